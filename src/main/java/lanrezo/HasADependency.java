/*
 * Has-a dependency with no state of its own. Its TYPE, read once by the UMLDependency constructor,
 * takes part in equals and hashCode, and equals also checks the class, so it never equals another
 * kind.
 */
package lanrezo;

/**
 * Class represening the hasA dependency
 *
 */
public class HasADependency extends UMLDependency 
{
	public static final String CLASS_TYPE = "hasA";
	public static final String TYPE = "UMLHasADependency";
	
	
	public HasADependency(String to, String from, boolean isCollection,boolean isbiDirectional) {
		super(to, from, isCollection,isbiDirectional);
	}

	/* (non-Javadoc)
	 * @see lanrezo.IUMLDependency#getDependencyType()
	 */
	@Override
	public String getDependencyType() 
	{
		return CLASS_TYPE;
	}

	/* (non-Javadoc)
	 * @see lanrezo.IUMLEntity#getType()
	 */
	@Override
	public String getType() 
	{
		return TYPE;
	}

}
