/*
 * Empty fixture interface, implemented by BadDIPConcreteClass.
 */
package testClasses;

public interface BadDIPInterface {
}
