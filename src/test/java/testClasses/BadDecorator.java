/*
 * Concrete fixture that supplies only method2, the one BadAbstractDecorator leaves abstract.
 */
package testClasses;

public class BadDecorator extends BadAbstractDecorator{

	@Override
	public void method2() {
		
	}
}
