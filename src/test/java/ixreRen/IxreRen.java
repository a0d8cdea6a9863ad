/*
 * Checks that ProjectParser yields one ClassNode per listed class name, here one project class and
 * one platform class.
 */
package ixreRen;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import projectparser.ProjectParser;

public class IxreRen {

	private List<String> classes;
	private ProjectParser parser;
	
	/**
	 * Runs before each test, giving every test a fresh two-name list and a ProjectParser that has
	 * not parsed anything yet.
	 */
	@Before
	public void setUp() throws Exception {
		classes = new ArrayList<String>();
		classes.add("lanlevan.AbstractEntityParser");
		classes.add("java.lang.String");
		parser = new ProjectParser(classes);
	}

	@After
	public void tearDown() throws Exception {
	}
	@Test
	public void parseTest() {
		parser.parseClasses();
		List<ClassNode> classNodes = parser.getClassNodes();
		Assert.assertTrue(classNodes != null && classNodes.size() == 2);
	}

}
