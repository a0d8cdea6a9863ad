/*
 * Wraps a node as an Adapter participant with a pink class colour and a tag. The adapter keeps
 * "<Adapter>", while AdapterPatternDetector retags the target as "<target>" and the adaptee as
 * "<Adaptee>".
 */
package patternparser;

import lanrezo.IUMLNode;

/**
 * Pattern for classes and interfaces participating in the Adapter pattern
 * 
 *
 */
public class AdapterPattern extends AbstractPatternNode {
	public static final String TYPE = "AdapterPattern";
	private String tag = "<Adapter>";
	private String classColor = "pink";

	public AdapterPattern(IUMLNode decorated) {
		super(decorated);
	}

	public AdapterPattern() {
		// for subclassing
	}

	@Override
	public String getType() {
		return "AdapterPattern";
	}

	public String getTag() {
		return tag;
	}

	public String getClassColor() {
		return classColor;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

}
