/*
 * Start class for the recursive parser test, extending SuperClassTest1 and implementing
 * InterfaceTest1.
 */
package testClasses;

public class recursiveTest1 extends SuperClassTest1 implements InterfaceTest1{
	
	public void doNothing(){}
}
