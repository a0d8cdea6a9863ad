/*
 * Interface-implementation dependency adding only type strings to UMLDependency: CLASS_TYPE names
 * the link kind for getDependencyType, and TYPE is the drawer-lookup key returned by getType.
 */
package lanrezo;

/**
 * Represents a java interface implementation dependency
 *
 */
public class InterfaceImplementDependency extends UMLDependency
{

	public static final String CLASS_TYPE = "interfaceImplement";
	public static final String TYPE = "UMLInterfaceImpDependency";

	public InterfaceImplementDependency(String to, String from, boolean isCollection, boolean biDirectional)
	{
		super(to, from, isCollection, biDirectional);
	}

	@Override
	public String getDependencyType()
	{
		return CLASS_TYPE;
	}

	@Override
	public String getType()
	{
		return TYPE;
	}
}
