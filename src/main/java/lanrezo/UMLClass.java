package lanrezo;

import java.util.List;

/**
 * Class that represents a Class node in the output UML diagram
 *
 */

public class UMLClass extends UMLNode 
{
	/**
	 * TYPE "UMLClass" keys the drawer map; CLASS_TYPE "Class" is the label from getClassType.
	 */
	public static final String TYPE = "UMLClass";
	public static final String CLASS_TYPE = "Class";
	public UMLClass(List<IUMLDependency> deps,
			List<UMLMethod> methods,List<UMLField> fields, String protectionLevel, String className) 
	{
		super(deps, methods,fields, protectionLevel, className);
		
	}


	@Override
	public String getType() 
	{
		return TYPE;
	}


	@Override
	public String getClassType() 
	{
		return CLASS_TYPE;
	}

}
