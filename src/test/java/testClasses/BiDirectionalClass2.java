/*
 * Other half of the pair, with a public field typed BiDirectionalClass1.
 */
package testClasses;

public class BiDirectionalClass2 {
	public BiDirectionalClass1 field1;
}
