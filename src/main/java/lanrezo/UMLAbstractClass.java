/*
 * Abstract-class node passing all its data to UMLNode unchanged; it supplies only TYPE, the
 * drawer-lookup key, and CLASS_TYPE, the label getClassType returns.
 */
package lanrezo;

import java.util.List;

public class UMLAbstractClass extends UMLNode 
{
	public static final String TYPE = "UMLAbstract";
	public static final String CLASS_TYPE = "Abstract";
	public UMLAbstractClass(List<IUMLDependency> deps,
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
