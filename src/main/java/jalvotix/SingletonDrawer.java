package jalvotix;

import patternparser.SingletonPattern;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Modifies the UMLNode representation to reflect the singleton pattern to
 * appear accurate on the graphiz rendered image. Adds a border color denoting
 * uniqueness of patterns
 */
public class SingletonDrawer extends AbstractPatternDrawer {

	/**
	 * The constructor
	 * 
	 * @param drawer
	 *            The drawer for the UMLNode this decorator modifies
	 * @param ent
	 *            The SingletetonPattern
	 */
	public SingletonDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	/**
	 * Calls the super class draw then modifies its drawing by adding a border
	 * color and adding the tag of the pattern to the name of the UMLNode
	 * 
	 * @return The modified String sent by the super class draw
	 */
	@Override
	public String draw() {
		// The entity is the pattern; the node text itself comes from the wrapped drawer through
		// super.draw().
		SingletonPattern pat = (SingletonPattern) this.getEntity();
		String sup = super.draw();
		// Assumes the node text has at least one "[", or index 1 below throws. The split drops the
		// brackets, so later pieces get " [ " put back.
		String[] nameAndatts = sup.split("\\[");
		String atts = nameAndatts[1];
		// The border color and white fill are put at the front of the first attribute list.
		atts = new StringBuilder()
				.append("[ color=\"")
				.append(pat.getBorderColor())
				.append("\"").append(" ").append("fillcolor=white").append(atts).toString();

		for (int i = 2; i < nameAndatts.length; i++)
			atts = atts + " [ " + nameAndatts[i];

		String finalString = nameAndatts[0] + " " + atts;

		// Requires "label=" in the text. The part of the label before the first "|" is taken as
		// the class name.
		String[] labelandOthers = finalString.split("label=");
		String label = labelandOthers[1];

		String[] classNameandOthers = label.split("\\|");
		String classname = classNameandOthers[0];

		// Adds a line break and the escaped pattern tag under the class name.
		classname += " " + "\\n"
				+ pat.getTag().replace("<", "\\<").replace(">", "\\>");
		classNameandOthers[0] = classname;

		String allClassName = "";
		for (int i = 0; i < classNameandOthers.length; i++) {
			allClassName += classNameandOthers[i] + "|";

		}

		// Removes the trailing "|" added by the rejoin loop.
		allClassName = allClassName.substring(0, allClassName.length() - 1);

		labelandOthers[1] = allClassName;

		String finalClassString = "";

		// Rejoins the pieces with "label= ", so the label text gains a space after "=" compared to
		// the input.
		for (int i = 0; i < labelandOthers.length; i++)
			finalClassString += labelandOthers[i] + "label= ";

		// strip the trailing "label= "
		finalClassString = finalClassString
				.substring(0, finalClassString.length() - 7);

		return finalClassString;
	}

}
