/*
 * Abstract fixture implementing DecoratorInterface whose three methods each forward to a held
 * DecoratorInterface field.
 */
package testClasses;

public abstract class AbstractDecorator implements DecoratorInterface{

	private DecoratorInterface underlying;
	
	@Override
	public void method1() {
		underlying.method1();
		
	}

	@Override
	public void method2() {
		underlying.method2();
		
	}

	@Override
	public void method3() {
		underlying.method3();
		
	}

}
