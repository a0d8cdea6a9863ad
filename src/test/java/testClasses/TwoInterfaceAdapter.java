package testClasses;

/**
 * Adapts a FromAdaptedInterface to AdaptedInterface, listed after a second interface.
 */
public class TwoInterfaceAdapter implements InterfaceTest1, AdaptedInterface {

	private FromAdaptedInterface adaptee;

	public TwoInterfaceAdapter(FromAdaptedInterface adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void doNothing() {
	}

	@Override
	public void method1() {
		adaptee.method1();
	}

	@Override
	public void method2() {
		adaptee.method2();
	}

	@Override
	public void method3() {
		adaptee.method3();
	}
}
