/*
 * Sends the interface, abstract decorator and concrete decorator test classes through
 * ProjectParser, PrivateParser and a PatternParser that holds only a DecoratorPatternDetector. It
 * then checks that all three nodes became DecoratorPatterns and that the abstract decorator's hasA
 * dependency on the interface is a DecoratorDependency. Names are matched by prefix, so parsed
 * names that carry extra text after the class name still match. The second test runs the same
 * classes through Main.main without assertions.
 */
package m4Tests;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import patternparser.DecoratorDependency;
import patternparser.DecoratorPattern;
import patternparser.DecoratorPatternDetector;
import patternparser.IPatternDetector;
import patternparser.PatternParser;

import projectRunner.Main;

import projectparser.ProjectParser;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;

import lanlevan.IEntityParser;
import lanlevan.PrivateParser;

public class DecoratorPatternTests {
	
	@Test
	public void decoratorPatternTest() {
		//parse
		List<String> classes = new ArrayList<String>();
		classes.add("testClasses.DecoratorInterface");
		classes.add("testClasses.AbstractDecorator");
		classes.add("testClasses.ConcreteDecorator");
		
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
		IPatternDetector dect = new DecoratorPatternDetector();
		detectors.add(dect);
		// detectPatterns must run before getUpdatedlNodes, which returns the nodes after
		// detection.
		PatternParser patParser = new PatternParser(nodes, detectors);
		patParser.detectPatterns();
		List<IUMLNode> patterns = patParser.getUpdatedlNodes();
		// Exactly three nodes must remain, one per input class.
		assertEquals(3, patterns.size());
		//patterns should now all be decorator pattern
		for (IUMLNode node: patterns) {
			if (!(node instanceof DecoratorPattern)) {
				fail("node not instance of decorator");
			}
		}
		//check to ensure that the dependency between abstract decorator and decorator interface is detected
		boolean deppass = false;
		for (IUMLNode node : patterns) {
			// A prefix match accepts the class name followed by anything, such as a type parameter
			// list. It would also accept a longer class name that begins with the same text.
			if (node.getClassName().startsWith("testClasses.AbstractDecorator")) { //how do we use generic naming(abstract is <T>)
				List<IUMLDependency> deps = node.getDependencies();
				for (IUMLDependency dep : deps) {
					// Both conditions must hold: the target begins with the interface name, and
					// the dependency kind is exactly hasA. Other dependency kinds to the interface
					// are ignored.
					if (dep.getTo().startsWith("testClasses.DecoratorInterface") &&dep.getDependencyType().equals("hasA")) { //how do we use generic naming
						if (!(dep instanceof DecoratorDependency)) {
							fail("dep is not of type Decorator Dependency");
						}
						else {
							deppass = true;
						}
					}
				}
			}
		}
		// Fails only when no hasA dependency to the interface was found; a wrong dependency type
		// already failed inside the loop.
		if (!deppass) {
			fail("did not find dependency between decorator and decorator interface");
		}
	}

	@Test
	public void DecoratorVisualTest() {
		// The three decorator test classes go between the bracketing tokens, with -private as the
		// last argument.
		String classNames[] = {"-c--[", 
 			"testClasses.DecoratorInterface",
			"testClasses.AbstractDecorator",
			"testClasses.ConcreteDecorator",
			"]","-private"
			};
		Main.main(classNames);
	}
}
