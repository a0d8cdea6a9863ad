package testClasses;

/**
 * Extends a concrete class and overrides its method, so it is no bad inheritance.
 */
public class OverridingClass extends ConcreteClass1 {
	@Override
	public void someMethod() {
	}
}
