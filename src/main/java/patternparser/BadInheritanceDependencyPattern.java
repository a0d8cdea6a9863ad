/*
 * Wraps the classInheritance dependency that CompositionVSInheritanceDetector flags and colours it
 * dark orange, matching the BadInheritancePattern node. Its colour field has package access.
 */
package patternparser;

import lanrezo.IUMLDependency;

/**
 * Dependency for BadInheritancePattern
 * 
 *
 */
public class BadInheritanceDependencyPattern extends UMLDependencyDecorator {

	public static final String TYPE = "BadInheritanceDependencyPattern";
	String depColor = "darkorange";

	public BadInheritanceDependencyPattern(IUMLDependency dep) {
		super(dep);
	}

	public BadInheritanceDependencyPattern() {
		//for subclassing
	}

	public String getColor() {
		return this.depColor;
	}

	@Override
	public String getType() {
		return "BadInheritanceDependencyPattern";
	}
}
