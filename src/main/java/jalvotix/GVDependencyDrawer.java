package jalvotix;

import lanrezo.AbstractDrawer;
import lanrezo.ClassInheritanceDependency;
import lanrezo.HasADependency;
import lanrezo.IUMLDependency;
import lanrezo.IUMLEntity;
import lanrezo.InterfaceImplementDependency;

/**
 * Draws a dependency as a Graphviz edge from its FROM class to its TO class.
 */
public class GVDependencyDrawer extends AbstractDrawer {
	/**
	 * Creates a new GVDependencyDrawer
	 * 
	 * @param entity
	 *            the entity : IUMLDependency attached to this drawer
	 */
	public GVDependencyDrawer(IUMLEntity entity) {
		super(entity);
	}

	/**
	 * Inheritance is solid and interface implementation dashed, both with a hollow triangle; hasA
	 * is solid, Return/Arg and creates are dashed, with an open arrow. A collection gets a "*" at
	 * its head, and a bidirectional dependency arrows at both ends.
	 * 
	 * @return the GV String for the edge
	 */
	@Override
	public String draw() {
		IUMLDependency dep = (IUMLDependency) this.getEntity();
		String type = dep.getDependencyType();
		boolean inheritance = type.equals(ClassInheritanceDependency.CLASS_TYPE);
		boolean implementation = type.equals(InterfaceImplementDependency.CLASS_TYPE);
		String arrow = (inheritance || implementation) ? "onormal" : "vee";
		String style = (inheritance || type.equals(HasADependency.CLASS_TYPE)) ? "solid" : "dashed";

		StringBuilder builder = new StringBuilder();
		builder.append("\"").append(dep.getFrom()).append("\" -> \"").append(dep.getTo()).append("\" [ style=\"")
				.append(style).append("\", arrowhead=\"").append(arrow).append("\"");
		if (dep.getIsCollection())
			builder.append(", headlabel=\"*\"");
		if (dep.getIsBiDirectional())
			builder.append(", dir=\"both\", arrowtail=\"").append(arrow).append("\"");
		builder.append(" ];\n");
		return builder.toString();
	}

}
