package testClasses;

import java.util.List;
import java.util.Map;

/**
 * Fields typed by a type variable, an array of one and a nested generic type, a parameter of
 * nested generic type and primitive parameters before an object one.
 */
public class GenericTestClass<T> {
	private T item;
	private T[] all;
	private Map<String, List<T>> index;

	public void put(T t, Map<String, List<T>> m) {
	}

	public void place(int at, long count, String name) {
	}
}
