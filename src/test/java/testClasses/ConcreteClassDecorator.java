package testClasses;

/**
 * Decorates the concrete class ConcreteClass1, which ConcreteClass2 also extends.
 */
public class ConcreteClassDecorator extends ConcreteClass1 {
	private ConcreteClass1 underlying;

	@Override
	public void someMethod() {
		underlying.someMethod();
	}
}
