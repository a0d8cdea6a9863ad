/*
 * Sends the three bad-decorator test classes through ProjectParser, PrivateParser and a
 * PatternParser that holds only a BadDecoratorPatternDetector. It then checks that every node came
 * back as a BadDecoratorPattern and that BadAbstractDecorator's hasA dependency on
 * DecoratorInterface is a BadDecoratorDependency. The second test runs the same classes through
 * Main.main and asserts nothing beyond its finishing without an exception.
 */
package m4Tests;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import patternparser.BadDecoratorDependency;
import patternparser.BadDecoratorPattern;
import patternparser.BadDecoratorPatternDetector;
import patternparser.IPatternDetector;
import patternparser.PatternParser;

import projectRunner.Main;

import projectparser.ProjectParser;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;

import lanlevan.IEntityParser;
import lanlevan.PrivateParser;

public class BadDecoratorPatternTests {
	
	@Test
	public void badDecoratorTest() {
		//parse 
		List<String> classes = new ArrayList<String>();
		classes.add("testClasses.DecoratorInterface");
		classes.add("testClasses.BadAbstractDecorator");
		classes.add("testClasses.BadDecorator");
		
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
		IPatternDetector dect = new BadDecoratorPatternDetector();
		detectors.add(dect);
		// detectPatterns must run before getUpdatedlNodes, which returns the nodes after
		// detection.
		PatternParser patParser = new PatternParser(nodes, detectors);
		patParser.detectPatterns();
		List<IUMLNode> patterns = patParser.getUpdatedlNodes();
		// One node per input class must remain after detection.
		assertEquals(3, patterns.size());
		//patterns should now all be bad decorator pattern
		for (IUMLNode node: patterns) {
			if (!(node instanceof BadDecoratorPattern)) {
				fail("node not instance of bad decorator");
			}
		}
		//check to ensure that the dependency between bad abstract decorator and decorator interface is detected
		boolean deppass = false;
		for (IUMLNode node : patterns) {
			if (node.getClassName().equals("testClasses.BadAbstractDecorator")) { 
				List<IUMLDependency> deps = node.getDependencies();
				for (IUMLDependency dep : deps) {
					// Only the dependency whose type is hasA is checked, so any other dependency
					// to the same interface is skipped and need not be a BadDecoratorDependency.
					if (dep.getTo().equals("testClasses.DecoratorInterface") && dep.getDependencyType().equals("hasA")) {
						if (!(dep instanceof BadDecoratorDependency)) {
							fail("dep is not of type Bad decorator dependency");
						}
						else {
							deppass = true;
						}
					}
				}
			}
		}
		// Reached with deppass false when no hasA dependency to the interface was found at all; a
		// wrong type would already have failed inside the loop.
		if (!deppass) {
			fail("did not find dependency between badDecorator and decorator Interface");
		}
	}

	@Test
	public void AdapterVisualTest() {
		// The decorator interface and the two bad-decorator classes are placed between the
		// bracketing tokens, with -private after them.
		String classNames[] = {"-c--[", 
 			"testClasses.DecoratorInterface",
			"testClasses.BadAbstractDecorator",
			"testClasses.BadDecorator",
			"]","-private"
			};
		Main.main(classNames);
	}
}
