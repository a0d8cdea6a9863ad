/*
 * Wraps the hasA dependency from a bad decorator to the type it decorates. It returns a fixed
 * "<Bad Decoration>" tag and the BadDecoratorDependency type name.
 */
package patternparser;

import lanrezo.IUMLDependency;

/**
 * Special DependencyClass for BadDecoratorPattern
 * 
 *
 */
public class BadDecoratorDependency extends UMLDependencyDecorator {

	public static final String TYPE = "BadDecoratorDependency";
	private String tag = "<Bad Decoration>";

	public BadDecoratorDependency(IUMLDependency dep) {
		super(dep);
	}

	public BadDecoratorDependency() {
		//for subclassing
	}

	@Override
	public String getType() {
		return "BadDecoratorDependency";
	}

	public String getTag() {
		return tag;
	}

}
