/*
 * Creates dependency whose state all lives in UMLDependency. getDependencyType gives the link kind
 * CLASS_TYPE, while getType gives TYPE, the key AbstractDrawerFactory.createDrawer looks up to
 * pick a drawer class.
 */
package lanrezo;

/**
 * Class represening the creates dependency
 *
 */
public class CreatesDependency extends UMLDependency 
{
	public static final String CLASS_TYPE = "creates";
	public static final String TYPE = "UMLCreatesADependency";
	
	
	public CreatesDependency(String to, String from, boolean isCollection,boolean isbiDirectional) {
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
