/*
 * Checks a field's modifiers, name and protection level as given to the constructor.
 */
package belraNix;

import java.util.ArrayList;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import lanrezo.UMLField;

public class UMLFieldTest 
{
	private ArrayList<String> modifiers = new ArrayList<String>();
	UMLField field1;
	@Before
	public void setUp() throws Exception 
	{
		// The list is an instance field, new for each test, so it holds just this one modifier
		// when the field is built.
		modifiers.add("modifierTest1");
		field1 = new UMLField("typeTest","protectionLevelTest",modifiers, "nameTest");
	}

	@After
	public void tearDown() throws Exception {}

	@Test
	public void testGetModifiers() 
	{	
		// getModifiers wraps that same list read-only, so contains sees the added entry.
		assertEquals(true, field1.getModifiers().contains("modifierTest1"));
	}

	@Test
	public void testGetVarName() 
	{
		assertEquals("nameTest", field1.getVarName());
	}

	@Test
	public void testGetProtectionLevel() 
	{
		assertEquals("protectionLevelTest", field1.getProtectionLevel());
	}

}
