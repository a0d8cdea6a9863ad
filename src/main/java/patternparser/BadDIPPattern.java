/*
 * Wraps a node that BadDIPDetector found depending on a concrete class whose public
 * non-constructor methods all share names with a supertype's methods. It gives the node a magenta
 * colour and a settable tag.
 */
package patternparser;

import lanrezo.IUMLNode;

/**
 * Pattern for classes violating the dependency inversion principle.
 * 
 *
 */
public class BadDIPPattern extends AbstractPatternNode {
	public static final String TYPE = "BadDIPPattern";
	private String classColor = "magenta";
	private String tag = "<Violates dependency Inversion>";

	public BadDIPPattern(IUMLNode decorated) {
		super(decorated);
	}

	public BadDIPPattern() {
		// for subclassing
	}

	public String getClassColor() {
		return this.classColor;
	}

	@Override
	public String getType() {
		return "BadDIPPattern";
	}

	public String getTag() {
		return this.tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

}
