/*
 * Fixture holding a public field of type BiDirectionalClass2, which in turn holds a field of this
 * type.
 */
package testClasses;

public class BiDirectionalClass1 {
	public BiDirectionalClass2 field1;
}
