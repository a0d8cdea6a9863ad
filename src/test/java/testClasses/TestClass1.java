/*
 * Fixture whose package-private generic map and list fields are filled in the constructor; its
 * methods take and return generic collection types.
 */
package testClasses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestClass1 {
	HashMap<String, Integer> maptest;
	List<Boolean> listTest;
	
	public TestClass1(){
		maptest = new HashMap<String, Integer>();
		listTest = new ArrayList<Boolean>();
	}
	public HashMap<String,Integer> mapreturntest(HashMap<String, Integer> map){
		return maptest;
	}
	public List<Double> listTest(){
		return new ArrayList<Double>();
	}
}
