/*
 * Runs ProtectedParser over the same fixture classes as the private-parser tests and checks what
 * it keeps. The flow is the same: ProjectParser loads ClassNodes from the names, the entity parser
 * receives them through setClasses, parseClasses builds the nodes, and getNodes is read
 * afterwards. Node counts match the input list, while member counts show that private members are
 * left out and protected and public ones stay.
 */
package garleRen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import projectparser.ProjectParser;

import lanrezo.IUMLNode;
import lanrezo.UMLField;
import lanrezo.UMLMethod;

import lanlevan.IEntityParser;
import lanlevan.ProtectedParser;

public class ProtectedParserTest {
	/**
	 * These are set inside each test rather than in a setup method.
	 */
	List<String> classes;
	List<ClassNode> classNodes;
	IEntityParser par;

	@Test
	public void parseTest() {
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
		
		par = new ProtectedParser();
		par.setClasses(classNodes);
		par.parseClasses();
		
		List<IUMLNode> nodes = par.getNodes();
		// Ten names give ten nodes, so filtering by visibility does not drop whole classes here.
		Assert.assertEquals(10, nodes.size());
	}

	@Test
	public void methodTest() {
		classes = new ArrayList<String>();
		classes.add("java.lang.String");
		classes.add("java.lang.Double");
		classes.add("java.lang.Boolean");
		classes.add("java.lang.Integer");
		classes.add("java.lang.Byte");
		classes.add("java.lang.Character");
		classes.add("java.lang.Float");
		classes.add("testClasses.MethodTestClass");
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		classNodes = parser.getClassNodes();
		par = new ProtectedParser();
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
		// Three of MethodTestClass's methods remain: pubMethod, protectedMethod and the implicit
		// public constructor; the six private methods are dropped.
		Assert.assertEquals(3, methods.size());
	}

	@Test
	public void feildTest() {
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
		par = new ProtectedParser();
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
		// Only pubField and protectFeild remain of the class's six fields.
		Assert.assertEquals(2, fields.size());
	}
}
