/*
 * Wraps a node flagged by BadDecoratorPatternDetector and colours it red. Decorators keep the
 * "<Bad Decorator>" tag, while the decorated type is retagged "<decorated>". The detector checks
 * that tag so a decorated type is not treated as a decorator to extend.
 */
package patternparser;

import lanrezo.IUMLNode;

/**
 * Bad Design: Code is more complicated than is necessary.
 * 
 *
 */
public class BadDecoratorPattern extends AbstractPatternNode {
	public static final String TYPE = "BadDecoratorPattern";
	private String classColor = "red";
	private String tag = "<Bad Decorator>";

	public BadDecoratorPattern(IUMLNode decorated) {
		super(decorated);
	}

	public BadDecoratorPattern() {
		// for subclassing
	}

	@Override
	public String getType() {
		return "BadDecoratorPattern";
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public String getClassColor() {
		return classColor;
	}

}
