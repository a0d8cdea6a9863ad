/*
 * Fixture that extends the concrete ConcreteClass1 and adds one empty public method.
 */
package testClasses;

public class ConcreteClass2 extends ConcreteClass1{
	public void thisIsVeryBad(){}
}
