/*
 * Fixture whose single field is typed by the concrete class rather than its interface.
 */
package testClasses;

public class BadDIPviolatorClass {
	private BadDIPConcreteClass badthing;
}
