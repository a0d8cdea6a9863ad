/*
 * Wraps the dependency that BadDIPDetector flags, from a class onto a concrete class, and colours
 * it magenta. getColor and getDepColor both return the same field.
 */
package patternparser;

import lanrezo.IUMLDependency;

/**
 * DependencyClass displaying a dependency violating the inversion principle
 * 
 *
 */
public class BadDIPDependency extends UMLDependencyDecorator {

	public static final String TYPE = "BadDIPDependency";
	private String depColor = "magenta";

	public BadDIPDependency(IUMLDependency dep) {
		super(dep);
	}

	public BadDIPDependency() {
		// for subclassing
	}

	public String getColor() {
		return this.depColor;
	}

	@Override
	public String getType() {
		return "BadDIPDependency";
	}

	public String getDepColor() {
		return this.depColor;
	}

}
