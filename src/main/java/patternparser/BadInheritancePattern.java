package patternparser;

import lanrezo.IUMLNode;

/**
 * Pattern for classes inheriting from a concrete class without overriding any
 * of its methods
 * 
 *
 */
public class BadInheritancePattern extends AbstractPatternNode {
	public static final String TYPE = "BadInheritancePattern";
	private String classColor;

	public BadInheritancePattern(IUMLNode node) {
		super(node);
		// Set only here. The no-arg constructor leaves classColor null.
		classColor = "darkorange";
	}

	public BadInheritancePattern() {
		//for subclassing
	}

	public String getClassColor() {
		return this.classColor;
	}

	@Override
	public String getType() {
		return "BadInheritancePattern";
	}

}
