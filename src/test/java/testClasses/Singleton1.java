/*
 * Fixture with a private constructor and a static getter for a static field of its own type.
 */
package testClasses;

public class Singleton1 {

	private static Singleton1 instance;
	
	private Singleton1(){
		
	}
	
	public static Singleton1 getInstance(){
		return instance;
	}
}
