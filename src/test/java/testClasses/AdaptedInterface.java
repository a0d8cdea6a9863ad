/*
 * Fixture interface of three no-argument void methods, implemented by AdapterClass.
 */
package testClasses;

public interface AdaptedInterface {
	public void method1();
	public void method2();
	public void method3();
}
