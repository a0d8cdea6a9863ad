/*
 * Abstract DecoratorInterface fixture with empty method1 and method3 that holds a
 * DecoratorInterface field it never calls.
 */
package testClasses;

public abstract class BadAbstractDecorator implements DecoratorInterface{

	private DecoratorInterface underlying;

	@Override
	public void method1() {

	}


	@Override
	public void method3() {

	}
}
