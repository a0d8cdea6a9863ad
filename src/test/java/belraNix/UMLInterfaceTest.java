/*
 * Checks that an interface node reports "Interface", its CLASS_TYPE constant, as the class type.
 */
package belraNix;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import lanrezo.IUMLDependency;
import lanrezo.UMLField;
import lanrezo.UMLInterface;
import lanrezo.UMLMethod;
import lanrezo.UMLNode;

public class UMLInterfaceTest {
	/**
	 * JUnit 4 creates a new instance per test, so these lists are empty each time the node is
	 * built.
	 */
	private List<IUMLDependency> deps = new ArrayList<IUMLDependency>();
	private List<UMLMethod> methods = new ArrayList<UMLMethod>();
	private List<UMLField> fields = new ArrayList<UMLField>();
	UMLNode classNode1;
	
	@Before
	public void setUp() throws Exception 
	{
		classNode1 = new UMLInterface(deps, methods,fields, "protectionLevelTest", "classNode1");
	}

	@After
	public void tearDown() throws Exception {}
	@Test
	public void testGetClassType() {
		assertEquals("Interface",classNode1.getClassType());
	}

}
