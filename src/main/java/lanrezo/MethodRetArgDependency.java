package lanrezo;

/**
 * represents a methods use of another class as an argument or return type.
 *
 */
public class MethodRetArgDependency extends UMLDependency {
	
	/**
	 * TYPE keys the drawer lookup; CLASS_TYPE, with its slash, is what getDependencyType returns.
	 */
	public static final String TYPE = "UMLMetRetDependency";
	public static final String CLASS_TYPE = "Return/Arg";
	
	
	public MethodRetArgDependency(String to, String from, boolean isCollection,boolean biDirectional) {
		super(to, from, isCollection, biDirectional);
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public String getDependencyType() 
	{
		return CLASS_TYPE;
	}
}
