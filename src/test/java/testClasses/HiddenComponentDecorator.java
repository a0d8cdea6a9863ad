package testClasses;

/**
 * A public decorator of the package-private HiddenComponent, chained to the next decorator.
 */
public class HiddenComponentDecorator implements HiddenComponent {
	public HiddenComponent inner;
	public HiddenComponentDecorator next;

	@Override
	public void method1() {
		inner.method1();
	}
}
