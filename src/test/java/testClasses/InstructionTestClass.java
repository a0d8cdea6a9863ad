/*
 * Fixture whose single method only declares and fills local variables of arrays, boxed values,
 * strings and generic collections, for parsing method bodies.
 */
package testClasses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstructionTestClass {

	public void testMethod() {
		String[] money = new String[2];
		int test = 0;
		String str = "";
		List<String> list = new ArrayList<String>();
		Double[] dub = new Double[1];
		Map<String, Integer> map = new HashMap<String, Integer>();
		Byte bite = 0;
		Boolean bool = true;
	}
}
