/*
 * Checks a UMLMethod's name, argument list, modifiers, return type and protection level; setUp
 * builds it from two empty lists that are new for each test.
 */
package belraNix;

import java.util.ArrayList;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import lanrezo.UMLMethod;

public class UMLMethodTest {
	private ArrayList<String> modifiers = new ArrayList<String>();
	private ArrayList<String> arguments = new ArrayList<String>();
	UMLMethod method1;
	@Before
	public void setUp() throws Exception 
	{
		method1 = new UMLMethod("protectionLevelTest","nameTest", arguments, modifiers, "returnTypeTest");
	}

	@After
	public void tearDown() throws Exception {}

	@Test
	public void testGetName() 
	{
		assertEquals("nameTest", method1.getName());
	}

	@Test
	public void testAddArguments() 
	{
		// The arguments list starts empty in every test, so one added argument gives a size of 1.
		method1.addArguments("addArgumentsTest");
		assertEquals(1, method1.getArguments().size());
	}

	@Test
	public void testRemoveArguments() {
		// Nothing was added in this test, so the removed argument is absent and the list is
		// expected to stay empty.
		method1.removeArguments("addArgumentsTest");
		assertEquals(0, method1.getArguments().size());
	}

	@Test
	public void testGetModifiers() {
		assertEquals(0, method1.getModifier().size());
	}

	@Test
	public void testGetReturnType() {
		assertEquals("returnTypeTest", method1.getReturnType());
	}

	@Test
	public void testGetProtectionLevels() {
		assertEquals("protectionLevelTest", method1.getProtectionLevel());
	}

}
