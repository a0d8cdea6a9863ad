package beltador;

import jalvotix.JalvoTix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import projectRunner.Main;

import projectparser.ProjectParser;

import lanrezo.IUMLNode;

import lanlevan.LanleVan;

/**
 * Tests for GraphViz creater.
 * 
 * Make sure all nodes have a corresponding drawer in the GVDrawerFactory's map.
 */
public class JalvoTixTest {
	/**
	 * createFile writes ./GVfiles/graph.gv relative to the working directory, so that directory
	 * must exist for getFile to be non-null.
	 */
	@Test
	public void test() throws IOException {
		ArrayList<String> classNames = new ArrayList<>();
		classNames.add("lanlevan.LanleVan");
		classNames.add("lanlevan.AbstractEntityParser");
		classNames.add("java.lang.String");
		ProjectParser parser = new ProjectParser(classNames);
		parser.parseClasses();
		List<ClassNode> nodes = parser.getClassNodes();
		LanleVan umlParser = new LanleVan(nodes, new ArrayList<>());
		umlParser.parseNodes();
		List<IUMLNode> umlNodes = umlParser.getEntities();
		// The constructor already attaches drawers, so createFile can be called without
		// setRenderers.
		JalvoTix creator = new JalvoTix(umlNodes);
		creator.createFile();
		Assert.assertNotNull(creator.getFile());

	}

	/**
	 * This test merely creates a GV visualization using the main class to give
	 * a visual idea of how it looks, does not check for correctness
	 */
	@Test
	public void VisualTest() throws IOException {

		String[] classNames = new String[5];

		// The class names sit between the "-c--[" and "]" arguments.
		classNames[0] = "-c--[";
		classNames[1] = "lanlevan.LanleVan";
		classNames[2] = "lanlevan.AbstractEntityParser";
		classNames[3] = "java.lang.String";
		classNames[4] = "]";
		// No assertion: this passes unless Main throws, and the output must be checked by eye.
		Main.main(classNames);

	}

	/**
	 * An interface and an abstract class get their line above the name, and implementation and
	 * inheritance their edges.
	 */
	@Test
	public void nodeKindsTest() throws IOException {
		String[] args = { "-c--[", "lanlevan.LanleVan", "lanlevan.IEntityParser", "lanlevan.AbstractEntityParser",
				"lanlevan.PublicParser", "]" };
		Main.main(args);
		String graph = new String(Files.readAllBytes(Paths.get("GVfiles/graph.gv")));
		Assert.assertTrue(graph.contains("label=\"{\\<\\<interface\\>\\>\\nlanlevan_IEntityParser|"));
		Assert.assertTrue(graph.contains("label=\"{\\<\\<abstract\\>\\>\\nlanlevan_AbstractEntityParser|"));
		Assert.assertTrue(graph.contains("label=\"{lanlevan_PublicParser|"));
		Assert.assertTrue(graph.contains(
				"\"lanlevan_AbstractEntityParser\" -> \"lanlevan_IEntityParser\" [ style=\"dashed\", arrowhead=\"onormal\" ]"));
		Assert.assertTrue(graph.contains(
				"\"lanlevan_PublicParser\" -> \"lanlevan_AbstractEntityParser\" [ style=\"solid\", arrowhead=\"onormal\" ]"));
		// getSupportedEntityParsers returns a map of parsers.
		Assert.assertTrue(graph.contains(
				"\"lanlevan_LanleVan\" -> \"lanlevan_IEntityParser\" [ style=\"dashed\", arrowhead=\"vee\", headlabel=\"*\" ]"));
	}
}
