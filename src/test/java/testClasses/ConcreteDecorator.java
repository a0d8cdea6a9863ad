/*
 * Concrete fixture that inherits all forwarding behavior from AbstractDecorator and adds nothing.
 */
package testClasses;

public class ConcreteDecorator extends AbstractDecorator{

}
