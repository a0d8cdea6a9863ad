/*
 * Empty fixture class whose only relation is implementing BadDIPInterface.
 */
package testClasses;

public class BadDIPConcreteClass implements BadDIPInterface {
}
