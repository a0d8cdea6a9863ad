package jalvotix;

import lanrezo.AbstractDrawer;
import lanrezo.IUMLDependency;
import lanrezo.IUMLEntity;
import lanrezo.IUMLNode;
import lanrezo.UMLAbstractClass;
import lanrezo.UMLField;
import lanrezo.UMLInterface;
import lanrezo.UMLMethod;

/**
 * Draws a class, abstract class or interface as a Graphviz record, followed by its dependencies.
 */
public class GVNodeDrawer extends AbstractDrawer {
	/**
	 * Creates a new GVNodeDrawer
	 * 
	 * @param entity
	 *            the entity : IUMLNode attached to this drawer
	 */
	public GVNodeDrawer(IUMLEntity entity) {
		super(entity);
	}

	/**
	 * The record's label holds the name, then the fields, then the methods, each drawn by its own
	 * drawer. Pattern drawers rewrite this text: the attribute list opens with "[ " and the name
	 * comes right after label="{, ending at the first "|".
	 * 
	 * @return the GV String for the node and its dependencies
	 */
	@Override
	public String draw() {
		IUMLNode node = (IUMLNode) this.getEntity();
		StringBuilder builder = new StringBuilder();

		builder.append("\"").append(node.getClassName()).append("\" [ shape=\"record\", label=\"{");
		// Angle brackets are escaped for the record label.
		if (node.getClassType().equals(UMLInterface.CLASS_TYPE))
			builder.append("\\<\\<interface\\>\\>\\n");
		else if (node.getClassType().equals(UMLAbstractClass.CLASS_TYPE))
			builder.append("\\<\\<abstract\\>\\>\\n");
		builder.append(node.getClassName()).append("|");

		for (UMLField field : node.getFields())
			builder.append(field.draw());
		builder.append("|");
		for (UMLMethod method : node.getMethods())
			builder.append(method.draw());
		builder.append("}\" ];\n");

		for (IUMLDependency dep : node.getDependencies())
			builder.append(dep.draw());
		return builder.toString();
	}

}
