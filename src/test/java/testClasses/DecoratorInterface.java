/*
 * Fixture interface of three void methods, implemented by the decorator fixtures.
 */
package testClasses;

public interface DecoratorInterface {
	public void method1();
	public void method2();
	public void method3();
}
