/*
 * Fixture interface with one method, implemented by recursiveTest1.
 */
package testClasses;

public interface InterfaceTest1 {
	public void doNothing();
}
