/*
 * Inheritance dependency adding only two strings to UMLDependency: getDependencyType returns
 * CLASS_TYPE as the link kind, and getType returns TYPE, which the UMLDependency constructor
 * stores and equals compares.
 */
package lanrezo;

/**
 * Class Inheritance dependency class
 *
 */
public class ClassInheritanceDependency extends UMLDependency {
	
	public static final String CLASS_TYPE = "classInheritance";
	public static final String TYPE = "UMLClassInheritanceDep";
	
	public ClassInheritanceDependency(String to, String from, boolean isCollection,boolean isbiDirectional) 
	{
		super(to, from, isCollection,isbiDirectional);
	}

	@Override
	public String getDependencyType() 
	{
		return CLASS_TYPE;
	}

	@Override
	public String getType() {
		return TYPE;
	}
	
	

}
