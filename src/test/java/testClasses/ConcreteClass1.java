/*
 * Plain fixture class with one empty public method, used as a superclass.
 */
package testClasses;

public class ConcreteClass1 {
	public void someMethod(){}
}
