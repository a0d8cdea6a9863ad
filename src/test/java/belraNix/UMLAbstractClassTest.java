/*
 * Checks that an abstract-class node reports "Abstract" as its class type.
 */
package belraNix;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import lanrezo.IUMLDependency;
import lanrezo.UMLAbstractClass;
import lanrezo.UMLField;
import lanrezo.UMLMethod;
import lanrezo.UMLNode;

public class UMLAbstractClassTest {
	/**
	 * JUnit 4 builds a new test instance per test method, so these lists start empty for every
	 * test.
	 */
	private List<IUMLDependency> deps = new ArrayList<IUMLDependency>();
	private List<UMLMethod> methods = new ArrayList<UMLMethod>();
	private List<UMLField> fields = new ArrayList<UMLField>();
	UMLNode classNode1;
	
	@Before
	public void setUp() throws Exception 
	{
		classNode1 = new UMLAbstractClass(deps, methods,fields, "protectionLevelTest", "classNode1");
	}

	@After
	public void tearDown() throws Exception {}
	@Test
	public void testGetClassType() {
		// The value is the CLASS_TYPE constant, the same label every UMLAbstractClass returns.
		assertEquals("Abstract",classNode1.getClassType());
	}

}
