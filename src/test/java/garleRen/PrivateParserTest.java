/*
 * Checks PrivateParser, which turns ASM ClassNodes into IUMLNode models, against small fixture
 * classes. Each test first lists class names, lets ProjectParser load them into ClassNodes, then
 * hands those to the entity parser through setClasses before calling parseClasses; getNodes is
 * read only after that call. The counts asserted here match a parser that keeps members of every
 * visibility, unlike the protected and public variants tested alongside. The last test calls
 * getFieldType directly to check how a generic signature is turned into a source-style type name.
 */
package garleRen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import projectparser.ProjectParser;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLField;
import lanrezo.UMLMethod;

import lanlevan.IEntityParser;
import lanlevan.PrivateParser;

public class PrivateParserTest {

	/**
	 * These shared fields are reassigned at the start of each test, so no state carries over from
	 * one test to the next.
	 */
	List<String> classes;
	List<ClassNode> classNodes;
	IEntityParser par;

	@Test
	public void classParseTest() {
		classes = new ArrayList<String>();
		classes.add("java.lang.String");
		classes.add("java.lang.Double");
		classes.add("java.lang.Boolean");
		classes.add("java.lang.Integer");
		classes.add("java.lang.Byte");
		classes.add("java.lang.Character");
		classes.add("java.lang.Float");
		classes.add("testClasses.FeildTestClass");
		classes.add("testClasses.InstructionTestClass");
		classes.add("testClasses.MethodTestClass");
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		classNodes = parser.getClassNodes();

		par = new PrivateParser();
		par.setClasses(classNodes);
		par.parseClasses();

		List<IUMLNode> nodes = par.getNodes();
		// Ten names go in and ten nodes come out, one per listed class; the loop below also checks
		// that java.lang.Object, though a supertype of them all, is not added as a node.
		Assert.assertEquals(10, nodes.size());
		Assert.assertNotEquals(nodes.get(0).getMethods().size(), 0);
		for (IUMLNode node : nodes) {
			if (node.getClassName().equals("java.lang.Object")) {
				Assert.fail();
			}

		}
		Assert.assertNotNull(nodes);
	}

	@Test
	public void methodParseTest() {
		classes = new ArrayList<String>();
		classes.add("java.lang.String");
		classes.add("java.lang.Double");
		classes.add("java.lang.Boolean");
		classes.add("java.lang.Integer");
		classes.add("java.lang.Byte");
		classes.add("java.lang.Character");
		classes.add("java.lang.Float");
		classes.add("java.lang.Number");
		classes.add("java.lang.Long");
		classes.add("java.lang.Short");
		classes.add("testClasses.MethodTestClass");
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		classNodes = parser.getClassNodes();

		par = new PrivateParser();
		par.setClasses(classNodes);
		par.parseClasses();

		List<IUMLNode> nodes = par.getNodes();
		IUMLNode pNode = null;
		for (IUMLNode node : nodes) {
			if (node.getClassName().equals("testClasses.MethodTestClass")) {
				pNode = node;
			}
		}
		Assert.assertNotNull(pNode);

		List<UMLMethod> methods = pNode.getMethods();
		// MethodTestClass declares eight methods; with its implicit public constructor that makes
		// nine, so private, protected and public methods are all kept.
		Assert.assertEquals(9, methods.size());
		String testName = null;
		for (UMLMethod met : methods) {
			if (met.getName().equals("privateMethod")) {
				testName = met.getName();
			}
		}
		Assert.assertNotNull(testName);
		List<IUMLDependency> deps = pNode.getDependencies();
		Assert.assertEquals(10, deps.size());
	}

	@Test
	public void fieldParseTest() {
		classes = new ArrayList<String>();
		classes.add("java.lang.String");
		classes.add("java.lang.Double");
		classes.add("java.lang.Boolean");
		classes.add("java.lang.Integer");
		classes.add("java.lang.Byte");
		classes.add("java.lang.Character");
		classes.add("java.lang.Float");
		classes.add("testClasses.FeildTestClass");
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		classNodes = parser.getClassNodes();

		par = new PrivateParser();
		par.setClasses(classNodes);
		par.parseClasses();

		List<IUMLNode> nodes = par.getNodes();
		IUMLNode pNode = null;
		for (IUMLNode node : nodes) {
			if (node.getClassName().equals("testClasses.FeildTestClass")) {
				pNode = node;
			}
		}
		Assert.assertNotNull(pNode);
		List<UMLField> fields = pNode.getFields();
		// All six fields of FeildTestClass are kept whatever their visibility, and each array or
		// generic collection field counts once.
		Assert.assertEquals(6, fields.size());
	}

	@Test
	public void FeildTypeTest() {
		String fieldSig = "Ljava.util.Map<Ljava.lang.String;Ljava.lang.Integer;>;";
		PrivateParser parser = new PrivateParser();
		// Worked example: the leading L and each trailing semicolon are dropped, and the type
		// arguments are joined by a comma and a space, which gives the expected string below.
		String fields = parser.getFieldType(fieldSig);
		String correct = "java.util.Map<java.lang.String, java.lang.Integer>";
		Assert.assertEquals(correct, fields);
	}

}
