package lanrezo;

import java.util.List;

/**
 * Represents the functions associated with the entities of a UML diagram.
 *
 */
public class UMLMethod extends UMLEntity {
	/**
	 * Value returned by getType for every UMLMethod; code matching on the type string must use
	 * this exact constant.
	 */
	public final static String TYPE = "UMLMehtod";

	private String protectionLevel;
	private String name;
	private List<String> arguments;
	private List<String> modifiers;
	private String returnType;

	/**
	 * Constructor fo a Method in a UML Node.
	 *
	 * @param protectionLevel
	 * @param name
	 * @param arguments
	 * @param modifiers
	 * @param returnType
	 */
	public UMLMethod(String protectionLevel, String name, List<String> arguments, List<String> modifiers,
			String returnType) {
		// The argument and modifier lists are stored as given, not copied, so addArguments and
		// removeArguments change the caller's list.
		this.protectionLevel = protectionLevel;
		this.name = name;
		this.arguments = arguments;
		this.modifiers = modifiers;
		this.returnType = returnType;
	}

	/**
	 * Return the name of the Method.
	 *
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * Return a list of arguments the Method receives.
	 *
	 * @return
	 */
	public List<String> getArguments() {
		// Returns the live list, so changes made through it alter this method's arguments.
		return arguments;
	}

	/**
	 * Add an argument to the list of arguments the method receives.
	 *
	 * @param type
	 */
	public void addArguments(String type) {
		arguments.add(type);
	}

	/**
	 * Remove an argument from the list of arguments the method receives.
	 *
	 * @param varname
	 */
	public void removeArguments(String varname) {
		// Removes only the first equal entry; has no effect when the string is absent.
		arguments.remove(varname);
	}

	/**
	 * Return a list of modifiers for the method.
	 *
	 * @return
	 */
	public List<String> getModifier() {
		return modifiers;
	}

	/**
	 * Return the return type of the Method.
	 *
	 * @return
	 */
	public String getReturnType() {
		return returnType;
	}

	/**
	 * The protection level of the method.
	 *
	 * @return
	 */
	public String getProtectionLevel() {
		return protectionLevel;
	}

	@Override
	public String getType() {
		return TYPE;
	}
}
