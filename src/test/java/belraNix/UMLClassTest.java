/*
 * Exercises a UMLClass node: its name, class type and protection level, adding and removing
 * fields, methods and dependencies, removal by name through a wrapping pattern node, and drawing
 * before any drawer is set. Each test starts from a node built on empty lists.
 */
package belraNix;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import lanrezo.HasADependency;
import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLClass;
import lanrezo.UMLField;
import lanrezo.UMLMethod;
import lanrezo.UMLNode;
import patternparser.SingletonPattern;

public class UMLClassTest {
	/**
	 * New lists per test instance, and JUnit 4 makes one instance per test method, so no test sees
	 * another's additions.
	 */
	private List<IUMLDependency> deps = new ArrayList<IUMLDependency>();
	private List<UMLMethod> methods = new ArrayList<UMLMethod>();
	private List<UMLField> fields = new ArrayList<UMLField>();
	UMLNode classNode1;
	
	@Before
	public void setUp() throws Exception 
	{
		classNode1 = new UMLClass(deps, methods,fields, "protectionLevelTest", "classNode1");
	}

	@After
	public void tearDown() throws Exception {}

	@Test
	public void testGetClassType() {
		assertEquals("Class",classNode1.getClassType());
	}

	@Test
	public void testGetClassName() {
		assertEquals("classNode1",classNode1.getClassName());
	}

	@Test
	public void testAddField() 
	{
		ArrayList<String> modifiers = new ArrayList<String>();
		modifiers.add("modifierTest1");
		UMLField field = new UMLField("typeTest","protectionLevelTest",modifiers, "nameTest");
		classNode1.addField(field);
		
		assertEquals(1,classNode1.getFields().size());
	}

	@Test
	public void testRemoveField() 
	{
		// No field was added in this test, so this removes a name that is absent; the test expects
		// the node to stay empty without an exception.
		classNode1.removeField("nameTest");
		
		assertEquals(0,classNode1.getFields().size());
	}

	@Test
	public void testAddMethod() 
	{
		ArrayList<String> modifiers = new ArrayList<String>();
		modifiers.add("modifierTest1");
		ArrayList<String> arguments = new ArrayList<String>();
		arguments.add("argumentTest1");
		UMLMethod method = new UMLMethod("protectionLevelTest", "nameTest", arguments, modifiers, "returnTypeTest");
		classNode1.addMethod(method);
		assertEquals(1,classNode1.getMethods().size());
	}

	@Test
	public void testRemoveMethod() 
	{
		// Same case for methods: the name was never added in this test.
		classNode1.removeMehtod("nameTest");
		assertEquals(0,classNode1.getMethods().size());
	}

	@Test
	public void testAddDependency() 
	{
		// Collection flag true, one-directional; only the resulting count is checked.
		IUMLDependency hasA = new HasADependency("to", "from",true,false);
		classNode1.addDependency(hasA);
		assertEquals(1, classNode1.getDependencies().size());
	}

	/**
	 * Only the member with the given name goes, through a pattern node too.
	 */
	@Test
	public void testRemoveMethodAndFieldByName() {
		classNode1.addMethod(new UMLMethod("public", "doIt", new ArrayList<String>(), new ArrayList<String>(), "void"));
		classNode1.addMethod(new UMLMethod("public", "keep", new ArrayList<String>(), new ArrayList<String>(), "void"));
		classNode1.addField(new UMLField("int", "private", new ArrayList<String>(), "count"));
		classNode1.addField(new UMLField("int", "private", new ArrayList<String>(), "other"));
		// Removals go through the wrapper, but the asserts read classNode1, so the test expects
		// them to reach the wrapped node.
		IUMLNode pattern = new SingletonPattern(classNode1);
		pattern.removeMehtod("doIt");
		pattern.removeField("count");
		assertEquals(1, classNode1.getMethods().size());
		assertEquals("keep", classNode1.getMethods().get(0).getName());
		assertEquals(1, classNode1.getFields().size());
		assertEquals("other", classNode1.getFields().get(0).getVarName());
	}

	@Test
	public void testGetProtectionLevel() {
		assertEquals("protectionLevelTest", classNode1.getProtectionLevel());
	}
	
	@Test
	public void badDrawTest()
	{
		// No drawer was ever set on the node, and the test expects draw to give the empty string
		// then.
		assertEquals("", classNode1.draw());
	}

}
