package jalvotix;

import lanrezo.AbstractDrawer;
import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Base of the pattern drawers. It wraps the drawer of the node or dependency that the pattern
 * wraps; getEntity() is the pattern itself, and draw() returns the wrapped drawer's text for a
 * subclass to rewrite.
 */
public abstract class AbstractPatternDrawer extends AbstractDrawer {

	private IDrawer underlying;

	/**
	 * @param drawer
	 *            the drawer of the wrapped node or dependency
	 * @param ent
	 *            the pattern
	 */
	public AbstractPatternDrawer(IDrawer drawer, IUMLEntity ent) {
		super(ent);
		this.underlying = drawer;
	}

	/**
	 * @return the text of the wrapped drawer
	 */
	@Override
	public String draw() {
		return this.underlying.draw();
	}

	/**
	 * Adds attributes at the end of the first attribute list, the node's or the edge's, so that
	 * they overrule what the wrapped drawers set: a node wrapped by two patterns is filled in the
	 * outer one's colour.
	 */
	protected String addAttributes(String text, String attributes) {
		int end = text.indexOf(" ];");
		return text.substring(0, end) + ", " + attributes + text.substring(end);
	}

	/**
	 * Fills a node's record with the colour.
	 */
	protected String fill(String text, String color) {
		return addAttributes(text, "style=\"filled\", fillcolor=\"" + color + "\"");
	}

	/**
	 * Adds the tag as a line under the class name, which ends at the label's first "|".
	 */
	protected String addTag(String text, String tag) {
		int nameEnd = text.indexOf("|", text.indexOf("label="));
		return text.substring(0, nameEnd) + " \\n" + tag.replace("<", "\\<").replace(">", "\\>")
				+ text.substring(nameEnd);
	}

}
