package testClasses;

import java.util.List;
import java.util.Map;

/**
 * Fields typed by a type variable and an array of one, and a parameter of nested generic type.
 */
public class GenericTestClass<T> {
	private T item;
	private T[] all;

	public void put(T t, Map<String, List<T>> m) {
	}
}
