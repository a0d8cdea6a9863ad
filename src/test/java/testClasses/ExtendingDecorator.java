package testClasses;

/**
 * Decorates DecoratorInterface while extending ConcreteClass1, which is listed after the
 * interface.
 */
public class ExtendingDecorator extends ConcreteClass1 implements DecoratorInterface {
	private DecoratorInterface underlying;

	@Override
	public void method1() {
		underlying.method1();
	}

	@Override
	public void method2() {
		underlying.method2();
	}

	@Override
	public void method3() {
		underlying.method3();
	}
}
