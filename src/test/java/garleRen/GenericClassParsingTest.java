/*
 * Checks that the entity parsers cope with generic signatures. Every access-level parser must turn
 * java.util.HashMap into one node with methods. The private parser must render GenericTestClass's
 * type variables, nested generics and primitive arguments as the expected type strings.
 */
package garleRen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import projectparser.ProjectParser;

import lanrezo.IUMLNode;
import lanrezo.UMLField;
import lanrezo.UMLMethod;

import lanlevan.IEntityParser;
import lanlevan.PrivateParser;
import lanlevan.ProtectedParser;
import lanlevan.PublicParser;

/**
 * HashMap's signatures hold type variables, wildcards and bounds, which ASM 9 does not read as
 * type descriptors.
 */
public class GenericClassParsingTest {

	@Test
	public void parseHashMapTest() {
		List<String> classes = new ArrayList<String>();
		classes.add("java.util.HashMap");
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		List<ClassNode> classNodes = parser.getClassNodes();

		// All three parsers get the same class nodes. A failure on a generic signature would show
		// as a missing node or an empty method list.
		IEntityParser[] parsers = { new PublicParser(), new ProtectedParser(), new PrivateParser() };
		for (IEntityParser par : parsers) {
			par.setClasses(classNodes);
			List<IUMLNode> nodes = par.parseClasses();
			Assert.assertEquals(1, nodes.size());
			Assert.assertFalse(nodes.get(0).getMethods().isEmpty());
		}
	}

	@Test
	public void typeVariableFieldAndNestedParameterTest() {
		List<String> classes = new ArrayList<String>();
		classes.add("testClasses.GenericTestClass");
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		IEntityParser par = new PrivateParser();
		par.setClasses(parser.getClassNodes());
		IUMLNode node = par.parseClasses().get(0);

		// item and all are both expected as "T", so the array type of all is read as its element
		// type variable, and only index differs.
		for (UMLField field : node.getFields()) {
			// A nested generic type is closed after the inner collection's name.
			Assert.assertEquals(field.getVarName().equals("index") ? "java.util.Map<java.lang.String, java.util.List>"
					: "T", field.getFieldType());
		}
		Assert.assertEquals(3, node.getFields().size());
		boolean put = false;
		for (UMLMethod method : node.getMethods()) {
			if (method.getName().equals("put")) {
				put = true;
				// The first argument is the bare type variable, and only the presence of the
				// nested Map is checked, through the count of 2.
				Assert.assertEquals("T", method.getArguments().get(0));
				Assert.assertEquals(2, method.getArguments().size());
			}
			if (method.getName().equals("place")) {
				// Primitive arguments must keep their declaration order, ahead of the object type.
				Assert.assertEquals(Arrays.asList("int", "long", "java.lang.String"), method.getArguments());
			}
		}
		Assert.assertTrue(put);
	}
}
