/*
 * Runs one pattern detector over freshly parsed test classes and checks which nodes come back
 * wrapped as pattern types. detect parses the classes with the private parser, gives PatternParser
 * only that detector, and sorts the updated nodes by class name. Tests therefore index nodes in
 * alphabetical order of class name, not in the order the names were passed.
 */
package m4Tests;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

import patternparser.BadInheritanceDependencyPattern;
import patternparser.BadInheritancePattern;
import patternparser.CompositionVSInheritanceDetector;
import patternparser.IPatternDetector;
import patternparser.PatternParser;
import patternparser.SingletonDetector;
import patternparser.SingletonPattern;

import projectparser.ProjectParser;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;

import lanlevan.IEntityParser;
import lanlevan.PrivateParser;

/**
 * These tests check what SingletonDetector and CompositionVSInheritanceDetector make of the parsed
 * nodes.
 */
public class SingletonAndInheritanceTests {

	/**
	 * The nodes after the detector has run on the classes, by class name.
	 */
	private static List<IUMLNode> detect(IPatternDetector detector, String... classes) {
		ProjectParser parser = new ProjectParser(new ArrayList<String>(Arrays.asList(classes)));
		parser.parseClasses();
		IEntityParser par = new PrivateParser();
		par.setClasses(parser.getClassNodes());
		List<IPatternDetector> detectors = new ArrayList<IPatternDetector>();
		detectors.add(detector);
		PatternParser patParser = new PatternParser(par.parseClasses(), detectors);
		patParser.detectPatterns();
		List<IUMLNode> nodes = new ArrayList<IUMLNode>(patParser.getUpdatedlNodes());
		// Sorting makes indices stable: in singletonTest, ConcreteClass1 sorts before Singleton1,
		// so Singleton1 is index 1.
		nodes.sort((a, b) -> a.getClassName().compareTo(b.getClassName()));
		// Detection must neither add nor drop nodes.
		assertEquals(classes.length, nodes.size());
		return nodes;
	}

	@Test
	public void singletonTest() {
		List<IUMLNode> nodes = detect(new SingletonDetector(), "testClasses.Singleton1", "testClasses.ConcreteClass1");
		assertTrue(nodes.get(1) instanceof SingletonPattern);
		// A public constructor rules ConcreteClass1 out.
		assertFalse(nodes.get(0) instanceof SingletonPattern);
	}

	@Test
	public void badInheritanceTest() {
		// The sorted order is ConcreteClass1, ConcreteClass2, OverridingClass.
		List<IUMLNode> nodes = detect(new CompositionVSInheritanceDetector(), "testClasses.ConcreteClass1",
				"testClasses.ConcreteClass2", "testClasses.OverridingClass");
		assertFalse(nodes.get(0) instanceof BadInheritancePattern);
		assertTrue(nodes.get(1) instanceof BadInheritancePattern);
		// The flagged class keeps exactly one dependency, rewrapped as a
		// BadInheritanceDependencyPattern.
		assertEquals(1, nodes.get(1).getDependencies().size());
		IUMLDependency dep = nodes.get(1).getDependencies().get(0);
		assertTrue(dep instanceof BadInheritanceDependencyPattern);
		// Dependency targets use dotted class names, unlike the underscored names in the drawn
		// graph.
		assertEquals("testClasses.ConcreteClass1", dep.getTo());
		// OverridingClass overrides someMethod.
		assertFalse(nodes.get(2) instanceof BadInheritancePattern);
	}
}
