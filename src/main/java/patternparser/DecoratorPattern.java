/*
 * Wraps a node taking part in the Decorator pattern, coloured green and tagged "<decorator>" by
 * default. setTag lets callers give other participants a different label on the same class.
 */
package patternparser;

import lanrezo.IUMLNode;

/**
 * Pattern for classes and interfaces participating in Decorator.
 * 
 *
 */
public class DecoratorPattern extends AbstractPatternNode {
	private String tag = "<decorator>";
	private String classColor = "green";
	public static final String TYPE = "DecoratorPattern";

	public DecoratorPattern(IUMLNode decorated) {
		super(decorated);
	}

	public DecoratorPattern(){
		//for subclassing
	}

	@Override
	public String getType() {
		return "DecoratorPattern";
	}

	public String getClassColor() {
		return this.classColor;
	}

	public String getTag() {
		return this.tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

}
