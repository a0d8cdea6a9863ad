/*
 * Sends the three bad-DIP test classes through ProjectParser, PrivateParser and a PatternParser
 * that holds only a BadDIPDetector. It then checks that the violator class became a BadDIPPattern
 * and that its dependency on the concrete class became a BadDIPDependency. The second test passes
 * the same classes to Main.main and asserts nothing, so it passes unless an exception is thrown.
 */
package m4Tests;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import patternparser.BadDIPDependency;
import patternparser.BadDIPDetector;
import patternparser.BadDIPPattern;
import patternparser.IPatternDetector;
import patternparser.PatternParser;

import projectRunner.Main;

import projectparser.ProjectParser;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;

import lanlevan.IEntityParser;
import lanlevan.PrivateParser;

public class BadDIPTests {
	
	@Test
	public void  BadDIPtest() {
		//parse 
		List<String> classes = new ArrayList<String>();
		classes.add("testClasses.BadDIPInterface");
		classes.add("testClasses.BadDIPviolatorClass");
		classes.add("testClasses.BadDIPConcreteClass");
		
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		List<ClassNode> classNodes = new ArrayList<ClassNode>();
		classNodes = parser.getClassNodes();
		
		IEntityParser par = new PrivateParser();
		par.setClasses(classNodes);
		par.parseClasses();
		//nodes
		List<IUMLNode> nodes = par.getNodes();
		//build pattern detector
		List<IPatternDetector> detectors = new ArrayList<IPatternDetector>();
		IPatternDetector dect = new BadDIPDetector();
		detectors.add(dect);
		// detectPatterns must run before getUpdatedlNodes, which returns the nodes after
		// detection.
		PatternParser patParser = new PatternParser(nodes, detectors);
		patParser.detectPatterns();
		List<IUMLNode> patterns = patParser.getUpdatedlNodes();
		// Three classes in, three nodes out: detection must neither drop nor add a node.
		assertEquals(3, patterns.size());
		//the violator should now be a bad DIP pattern
		for (IUMLNode node: patterns) {
			if (node.getClassName().equals("testClasses.BadDIPviolatorClass")) {
				if (!(node instanceof BadDIPPattern)) {
					fail("node not instance of badDIPPattern");
				}
			}
		}
		//check to ensure that the dependency between violator and concrete class is detected
		boolean deppass = false;
		// deppass stays false unless a dependency to the concrete class exists and has the right
		// type; a wrong type fails right away inside the loop.
		for (IUMLNode node : patterns) {
			if (node.getClassName().equals("testClasses.BadDIPviolatorClass")) {
				List<IUMLDependency> deps = node.getDependencies();
				for (IUMLDependency dep : deps) {
					if (dep.getTo().equals("testClasses.BadDIPConcreteClass")) {
						if (!(dep instanceof BadDIPDependency)) {
							fail("dep is not of type BadDIP Dependency");
						}
						else {
							deppass = true;
						}
					}
				}
			}
		}
		if (!deppass) {
			fail("did not find dependency between badDIP violator and BADDIP concrete class");
		}
	}

	@Test
	public void AdapterVisualTest() {
		// The same argument layout as the adapter visual test, with the bad-DIP classes between
		// the bracketing tokens.
		String classNames[] = {"-c--[", 
 			"testClasses.BadDIPInterface",
			"testClasses.BadDIPviolatorClass",
			"testClasses.BadDIPConcreteClass",
			"]","-private"
			};
		Main.main(classNames);
	}
}
