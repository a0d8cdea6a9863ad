package jalvotix;

import lanrezo.AbstractDrawer;
import lanrezo.IUMLEntity;
import lanrezo.UMLField;

/**
 * Implementation of the draw method for UMLField objects
 */

public class GVFieldDrawer extends AbstractDrawer {
	/**
	 * Creates a new GVFieldDrawer
	 * 
	 * @param entity
	 *            the entity : UMLField attached to this drawer
	 */
	public GVFieldDrawer(IUMLEntity entity) {
		super(entity);

	}

	/**
	 * Creates a GV String for the field of a UML class
	 * 
	 * @return the GV String for the field
	 */
	@Override
	public String draw() {
		// The cast assumes this drawer is attached to a UMLField; any other entity here throws
		// ClassCastException.
		UMLField field = (UMLField) this.getEntity();

		StringBuilder builder = new StringBuilder();

		// Any protection level other than the two strings checked is drawn with the public "+"
		// mark.
		if (field.getProtectionLevel().equals("private"))
			builder.append("-");
		else if (field.getProtectionLevel().equals("protected"))
			builder.append("#");
		else
			builder.append("+");
		builder.append(" ");

		// Replace / with _ , < and > with \\< and \\>
		builder.append(field.getFieldType().replace("/", "_")
				.replace("<", "\\<").replace(">", "\\>"));

		builder.append(" : ");
		builder.append(field.getVarName());
		// Graphviz reads \l as a left-justified line break, so each field gets its own
		// left-aligned line in the record.
		builder.append("\\l");
		return builder.toString();

	}

}
