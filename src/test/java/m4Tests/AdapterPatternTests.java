/*
 * Sends the three adapter test classes through ProjectParser, PrivateParser and a PatternParser
 * that holds only an AdapterPatternDetector. It then checks that every resulting node is an
 * AdapterPattern and that AdapterClass's dependency on FromAdaptedInterface is an
 * AdapterDependency. The second test passes the same classes to Main.main as command-line
 * arguments and asserts nothing, so it fails only if an exception escapes.
 */
package m4Tests;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import patternparser.AdapterDependency;
import patternparser.AdapterPattern;
import patternparser.AdapterPatternDetector;
import patternparser.IPatternDetector;
import patternparser.PatternParser;

import projectRunner.Main;

import projectparser.ProjectParser;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;

import lanlevan.IEntityParser;
import lanlevan.PrivateParser;

public class AdapterPatternTests {
	
	@Test
	public void AdapterPatternTest() {
		//parse 
		List<String> classes = new ArrayList<String>();
		classes.add("testClasses.AdaptedInterface");
		classes.add("testClasses.AdapterClass");
		classes.add("testClasses.FromAdaptedInterface");
		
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
		IPatternDetector dect = new AdapterPatternDetector();
		detectors.add(dect);
		// The detector list and the parsed nodes go in together; detectPatterns must run before
		// getUpdatedlNodes returns the converted nodes.
		PatternParser patParser = new PatternParser(nodes, detectors);
		patParser.detectPatterns();
		List<IUMLNode> patterns = patParser.getUpdatedlNodes();
		// Three classes go in, so the updated list must still hold exactly one node per class.
		assertEquals(3, patterns.size());
		//patterns should now all be adapter pattern
		for (IUMLNode node: patterns) {
			if (!(node instanceof AdapterPattern)) {
				fail("node not instance of adapter");
			}
		}
		//check to ensure that the dependency between Adapter and new AdapterInterface is detected
		boolean deppass = false;
		// A matching dependency of the wrong type fails at once, while a missing one is only
		// caught after the loops, through deppass still being false.
		for (IUMLNode node : patterns) {
			if (node.getClassName().equals("testClasses.AdapterClass")) {
				List<IUMLDependency> deps = node.getDependencies();
				for (IUMLDependency dep : deps) {
					if (dep.getTo().equals("testClasses.FromAdaptedInterface")) {
						if (!(dep instanceof AdapterDependency)) {
							fail("dep is not of type Adapter Dependency");
						}
						else {
							deppass = true;
						}
					}
				}
			}
		}
		if (!deppass) {
			fail("did not find dependency between adapterClass and new adapterInterface");
		}
	}

	@Test
	public void AdapterVisualTest() {
		// The tokens around the class names are passed as they stand; how they are read is up to
		// Main's argument handling.
		String classNames[] = {"-c--[", 
 			"testClasses.AdaptedInterface",
			"testClasses.AdapterClass",
			"testClasses.FromAdaptedInterface",
			"]","-private"
			};
		Main.main(classNames);
	}
}
