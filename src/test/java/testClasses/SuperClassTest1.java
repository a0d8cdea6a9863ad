/*
 * Empty fixture superclass that recursiveTest1 extends.
 */
package testClasses;

public class SuperClassTest1 {
}
