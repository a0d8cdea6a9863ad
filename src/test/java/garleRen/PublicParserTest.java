/*
 * Runs PublicParser over fixture classes and checks that only public members remain. Each test
 * loads the named classes with ProjectParser, passes the ClassNodes to the parser with setClasses,
 * calls parseClasses and only then reads getNodes. The class lists here hold eight names, so the
 * node count asserted is eight.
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
import lanlevan.PublicParser;

public class PublicParserTest {

	/**
	 * These are reassigned at the start of each test, so each test builds its own parser chain.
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
		classes.add("testClasses.MethodTestClass");
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		classNodes = parser.getClassNodes();
		
		par = new PublicParser();
		par.setClasses(classNodes);
		par.parseClasses();
		
		List<IUMLNode> nodes = par.getNodes();
		// Eight listed classes give eight nodes; the public filter keeps all eight classes and
		// trims only their members.
		Assert.assertEquals(8, nodes.size());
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
		par = new PublicParser();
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
		// pubMethod and the implicit public constructor are the two public methods of
		// MethodTestClass; its protected and private methods are left out.
		Assert.assertEquals(2, methods.size());
		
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
		
		par = new PublicParser();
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
		// pubField is the only public one of FeildTestClass's six fields.
		Assert.assertEquals(1, fields.size());
	}
}
