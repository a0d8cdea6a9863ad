/*
 * Wraps a dependency to mark it as a decorator's link to the component it decorates. It has a
 * fixed "<decorated>" tag and the DecoratorDependency type name.
 */
package patternparser;

import lanrezo.IUMLDependency;

/**
 * Dependency for DecoratorPattern
 * 
 *
 */
public class DecoratorDependency extends UMLDependencyDecorator {

	private String tag = "<decorated>";
	public static final String TYPE = "DecoratorDependency";

	public DecoratorDependency(IUMLDependency dep) {
		super(dep);
	}

	public DecoratorDependency() {
		//for subclassing
	}

	@Override
	public String getType() {
		return "DecoratorDependency";
	}

	public String getTag() {
		return this.tag;
	}

}
