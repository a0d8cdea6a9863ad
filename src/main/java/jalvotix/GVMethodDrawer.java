package jalvotix;

import java.util.List;

import lanrezo.AbstractDrawer;
import lanrezo.IUMLEntity;
import lanrezo.UMLMethod;

/**
 * Class to present the GV representation of the UML method
 */

public class GVMethodDrawer extends AbstractDrawer {
	/**
	 * Creates a new GVMethodDrawer
	 * 
	 * @param entity
	 *            the entity: UMLMethod
	 */
	public GVMethodDrawer(IUMLEntity entity) {
		super(entity);

	}

	/**
	 * Creates a string for the method definition of the UML class
	 * 
	 * @return the string for the method
	 */
	@Override
	public String draw() {
		UMLMethod method = (UMLMethod) this.getEntity();
		StringBuilder builder = new StringBuilder();

		// Any protection level other than the two strings checked is drawn with the public "+"
		// mark.
		if (method.getProtectionLevel().equals("private"))
			builder.append("-");
		else if (method.getProtectionLevel().equals("protected"))
			builder.append("#");
		else
			builder.append("+");

		builder.append(" ");
		List<String> modifiers = method.getModifier();

		// Each modifier carries its own trailing space, so an empty list adds nothing before the
		// name.
		for (String mod : modifiers)
			builder.append(mod + " ");

		// > and < create prolems with graphviz
		String methodName = method.getName().replace(">", "\\>");
		methodName = methodName.replace("<", "\\<");
		builder.append(methodName);
		builder.append("(");
		// null arguments are skipped
		for (int i = 0; i < method.getArguments().size(); i++) {
			if (method.getArguments().get(i) != null) {
				builder.append(method.getArguments().get(i).replace("<", "\\<")
						.replace(">", "\\>"));
				builder.append(", ");
			}
		}
		// Removes the ", " after the last argument, so "a, b, " becomes "a, b".
		if (builder.charAt(builder.length() - 1) != '(') {

			builder.delete(builder.length() - 2, builder.length());
		}
		builder.append(")");

		// A null return type leaves out the " : type" suffix, as for constructors.
		if (method.getReturnType() != null) {
			builder.append(" : "
					+ method.getReturnType().replace(">", "\\>")
							.replace("<", "\\<"));
		}

		builder.append("\\l");
		return builder.toString();

	}

}
