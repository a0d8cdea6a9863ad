/*
 * Checks that RecursiveProjectParser, wrapping a plain ProjectParser, reaches classes beyond the
 * single one listed.
 */
package ixreRen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import projectparser.IProjectParser;
import projectparser.ProjectParser;
import projectparser.RecursiveProjectParser;

public class RecurisvieParserTest {

	List<String> classes;
	List<ClassNode> classNodes;

	@Test
	public void parseTest() {
	
		classes = new ArrayList<String>();
		classes.add("testClasses.recursiveTest1");
		ProjectParser parser = new ProjectParser(classes);
		IProjectParser recParser = new RecursiveProjectParser(parser, new ArrayList<String>());
		 recParser.parseClasses();
		 classNodes = recParser.getClassNodes();
		// One start class yields four nodes, so the wrapper adds classes it reaches from that
		// start; recursiveTest1 extends SuperClassTest1 and implements InterfaceTest1.
		Assert.assertEquals(4, classNodes.size());
		
	}
}
