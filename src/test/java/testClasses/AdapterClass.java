/*
 * Fixture implementing AdaptedInterface that stores a FromAdaptedInterface passed to its
 * constructor; its three methods have empty bodies.
 */
package testClasses;

public class AdapterClass implements AdaptedInterface{

	private FromAdaptedInterface underlysing;
	
	public AdapterClass(FromAdaptedInterface uner){
		this.underlysing = uner;
	}
	@Override
	public void method1() {
		
	}

	@Override
	public void method2() {
		
	}

	@Override
	public void method3() {
		
	}

}
