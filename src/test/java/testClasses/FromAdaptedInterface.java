/*
 * Fixture interface of three void methods, held by AdapterClass as the adapted source.
 */
package testClasses;

public interface FromAdaptedInterface {
	public void method1();
	public void method2();
	public void method3();
}
