/*
 * Fixture with six fields, one public, one protected and four private, mixing plain, generic and
 * array types.
 */
package testClasses;

import java.util.List;
import java.util.Map;

public class FeildTestClass {
	public String pubField;
	protected Boolean protectFeild;
	private Integer privateFeild;
	private List<Double> collectionFeild;
	private Map<Byte,Character> mapFeild;
	private Float[] intArray;
}
