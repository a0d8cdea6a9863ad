package testClasses;

/**
 * A package-private component, which the public parser leaves out of the nodes.
 */
interface HiddenComponent {
	public void method1();
}
