/*
 * Runs the program's Main entry point with a settings file, reads back the Graphviz text in
 * GVfiles/graph.gv, and checks that chosen nodes and edges carry the colours, stereotype labels
 * and edge labels of detected patterns. Both tests check lines through assertLine. Each Main run
 * overwrites the same file, so a graph must be read right after the run that made it.
 */
package m4Tests;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import org.junit.Test;

import projectRunner.Main;

public class AllPatternTest {
	
	@Test
	public void AllPatterntest() throws IOException {
		String args[] = new String[1];
		//Params
		String settingsFile = "-f--src/test/java/m4Tests/allTestSettings.json";
		args[0] = settingsFile;
		Main.main(args);
		String graph = new String(Files.readAllBytes(Paths.get("GVfiles/graph.gv")));
		// Node names in the graph put an underscore after the package name, and the doubled
		// backslashes leave one backslash before each angle bracket in the label text.
		assertLine(graph, "AbstractDecorator", "fillcolor=\"green\"", "\\<decorator\\>");
		assertLine(graph, "ConcreteDecorator", "fillcolor=\"green\"", "\\<decorator\\>");
		// Edge lines start with the source node, so an edge check names both ends.
		assertLine(graph, "AbstractDecorator\" -> \"testClasses_DecoratorInterface", "label=\"<decorated>\"");
		assertLine(graph, "AdaptedInterface", "fillcolor=\"pink\"", "\\<target\\>");
		assertLine(graph, "AdapterClass", "fillcolor=\"pink\"", "\\<Adapter\\>");
		assertLine(graph, "FromAdaptedInterface", "fillcolor=\"pink\"", "\\<Adaptee\\>");
		assertLine(graph, "AdapterClass\" -> \"testClasses_FromAdaptedInterface", "label=\"<Adapted>\"");
		// Wrapped by both decorator detectors, the outer, bad one's colour shows.
		assertLine(graph, "DecoratorInterface", "fillcolor=\"red\" ]", "\\<decorated\\> \\n\\<decorated\\>");
		assertLine(graph, "BadAbstractDecorator", "fillcolor=\"red\"", "\\<Bad Decorator\\>");
		assertLine(graph, "BadDecorator", "fillcolor=\"red\"", "\\<Bad Decorator\\>");
		assertLine(graph, "BadAbstractDecorator\" -> \"testClasses_DecoratorInterface", "label=\"<Bad Decoration>\"");
		assertLine(graph, "BadDIPviolatorClass", "fillcolor=\"magenta\"", "\\<Violates dependency Inversion\\>");
		assertLine(graph, "BadDIPviolatorClass\" -> \"testClasses_BadDIPConcreteClass", "color=\"magenta\"");
		assertLine(graph, "ConcreteClass2", "fillcolor=\"darkorange\"", "testClasses_ConcreteClass2|");
		assertLine(graph, "ConcreteClass2\" -> \"testClasses_ConcreteClass1", "color=\"darkorange\"");
		// contains also matches inside fillcolor="blue", so either attribute passes this check.
		assertLine(graph, "Singleton1", "color=\"blue\"", "\\<Singleton\\>");
	}

	/**
	 * A decorator and an adapter beside a second supertype, a subclass of a decorated class and,
	 * drawn public, a decorator of a component that the parser leaves out.
	 */
	@Test
	public void otherSupertypesTest() throws IOException {
		String settingsFile = "-f--src/test/java/m4Tests/allTestSettings.json";
		// The class list sits between the "-c--[" and "]" arguments.
		Main.main(new String[] { settingsFile, "-c--[", "testClasses.DecoratorInterface", "testClasses.ExtendingDecorator",
				"testClasses.ConcreteClass1", "testClasses.ConcreteClassDecorator", "testClasses.ConcreteClass2",
				"testClasses.AdaptedInterface", "testClasses.TwoInterfaceAdapter", "testClasses.FromAdaptedInterface",
				"testClasses.InterfaceTest1", "]", "-private" });
		String graph = new String(Files.readAllBytes(Paths.get("GVfiles/graph.gv")));
		assertLine(graph, "ExtendingDecorator\" -> \"testClasses_DecoratorInterface", "label=\"<decorated>\"");
		assertLine(graph, "ConcreteClassDecorator\" -> \"testClasses_ConcreteClass1", "label=\"<decorated>\"");
		// The quote and bracket limit the match to the node line, not edges leaving
		// ConcreteClass2.
		assertLine(graph, "ConcreteClass2\" [", "testClasses_ConcreteClass2|");
		// Checked over the whole graph text, not one line.
		assertFalse(graph.contains("Bad Decorator"));
		assertLine(graph, "TwoInterfaceAdapter", "fillcolor=\"pink\"", "\\<Adapter\\>");
		Main.main(new String[] { settingsFile, "-c--[", "testClasses.HiddenComponent",
				"testClasses.HiddenComponentDecorator", "]", "-public" });
		// Reread because the second run replaced the file.
		graph = new String(Files.readAllBytes(Paths.get("GVfiles/graph.gv")));
		assertLine(graph, "HiddenComponentDecorator\" [", "+ method1() : void");
	}

	/**
	 * Some line that starts with the node or edge holds all the parts.
	 */
	private static void assertLine(String graph, String start, String... parts) {
		for (String line : graph.split("\n")) {
			// The start is matched as a prefix, so "AdapterClass" fits both its node line and its
			// edge to FromAdaptedInterface, and the parts decide which line passes.
			if (line.startsWith("\"testClasses_" + start) && Arrays.stream(parts).allMatch(line::contains)) {
				return;
			}
		}
		// Reached only when no line matched, naming the start and the parts.
		fail(start + " lacks " + Arrays.toString(parts));
	}
}
