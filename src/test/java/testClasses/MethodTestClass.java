/*
 * Fixture with eight methods, one public, one protected and six private, covering void, String,
 * generic and array return types and mixed parameters.
 */
package testClasses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MethodTestClass {
	public void pubMethod(){}
	protected void protectedMethod(){}
	private void privateMethod(){}
	
	private String returnMethod(){return "";}
	private List<Integer> returnListMethod(){return new ArrayList<Integer>();}
	private Map<Long,Short> returnMapMethod(){return new HashMap<Long,Short>();}
	private Character[] returnArrayMethod(){return new Character[1];}
	/**
	 * Parameters mix a boxed value, a generic List, a generic Map and an array.
	 */
	private void paramMethod(Double dub, List<Boolean> bool, Map<Float,Byte> map, Number[] num){}
}
