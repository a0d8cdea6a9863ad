/*
 * Runs Main.main end to end with command-line options and checks the Graphviz text written to
 * GVfiles/graph.gv. draw deletes that file before each run, so a graph from an earlier run cannot
 * satisfy an assertion. settings copies Settings/defaultSettings.json into a JUnit temporary file,
 * overriding the configuration file and both phase switches. configuration writes raw
 * configuration JSON in the same way. The tests cover the access-level options, recursion with a
 * blacklist, the phase switches, a lone file.creator setting, and fallbacks for missing files and
 * classes.
 */
package m2Tests;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.fasterxml.jackson.databind.ObjectMapper;

import projectRunner.Main;

/**
 * Runs the program through Main as a user would, and reads the drawn file.
 */
public class ProgramRunnerTest {

	/**
	 * The path is relative, so it resolves against the working directory the tests run in.
	 */
	private static final Path GRAPH = Paths.get("GVfiles/graph.gv");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static String draw(String... args) throws IOException {
		// If a run writes nothing, readAllBytes then throws NoSuchFileException instead of
		// returning a stale graph.
		Files.deleteIfExists(GRAPH);
		Main.main(args);
		return new String(Files.readAllBytes(GRAPH));
	}

	/**
	 * Writes the default settings with the given configuration file and phase switches, and
	 * returns the option that names them.
	 */
	private String settings(String configurationFile, boolean patternPhaseOn, boolean renderPhaseOn)
			throws IOException {
		ObjectMapper mapper = new ObjectMapper();
		@SuppressWarnings("unchecked")
		Map<String, Object> settings = mapper.readValue(new File("Settings/defaultSettings.json"), HashMap.class);
		settings.put("configurationFile", configurationFile);
		settings.put("patternPhaseOn", patternPhaseOn);
		settings.put("renderPhaseOn", renderPhaseOn);
		File file = folder.newFile();
		mapper.writeValue(file, settings);
		// The option is the "-f--" prefix joined directly to the path, with no space.
		return "-f--" + file.getPath();
	}

	private String configuration(String json) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), json.getBytes());
		return file.getPath();
	}

	@Test
	public void accessLevelTest() throws IOException {
		// Classes are passed as separate arguments between "-c--[" and "]".
		String graph = draw("-c--[", "testClasses.MethodTestClass", "]", "-public");
		assertTrue(graph.contains("+ pubMethod()"));
		assertFalse(graph.contains("protectedMethod"));
		graph = draw("-c--[", "testClasses.MethodTestClass", "]", "-protected");
		assertTrue(graph.contains("# protectedMethod()"));
		assertFalse(graph.contains("privateMethod"));
		// Field types are written with dots replaced by underscores, as node names are.
		assertTrue(draw("-c--[", "testClasses.FeildTestClass", "]", "-protected").contains("# java_lang_Boolean : protectFeild"));
		graph = draw("-c--[", "testClasses.MethodTestClass", "]", "-private");
		assertTrue(graph.contains("- privateMethod()"));
		// With no level given, the configuration's (private) is used; the classes given replace
		// its whitelist.
		graph = draw("-f--src/test/java/m4Tests/allTestSettings.json", "-c--[", "testClasses.MethodTestClass", "]");
		assertTrue(graph.contains("- privateMethod()"));
		assertFalse(graph.contains("Singleton1"));
	}

	@Test
	public void recursiveTest() throws IOException {
		String graph = draw("-c--[", "testClasses.recursiveTest1", "]", "-r");
		// With -r the superclass, the interface and java.lang.Object each become nodes of their
		// own.
		assertTrue(graph.contains("\"testClasses_SuperClassTest1\" ["));
		assertTrue(graph.contains("\"testClasses_InterfaceTest1\" ["));
		assertTrue(graph.contains("\"java_lang_Object\" ["));
		// No classes given: the whitelist is drawn, recursively, without the blacklisted ones.
		String config = configuration(
				"{\"whitelist\": [\"testClasses.recursiveTest1\"], \"recursive\": true, \"blacklist\": [\"java.\"]}");
		// No -c list is given, so the configuration's whitelist decides what is drawn.
		graph = draw(settings(config, true, true));
		assertTrue(graph.contains("\"testClasses_recursiveTest1\" ["));
		assertTrue(graph.contains("\"testClasses_SuperClassTest1\" ["));
		assertFalse(graph.contains("java_lang_Object"));
	}

	@Test
	public void settingsFileTest() throws IOException {
		String defaults = "./Configurations/defaultConfiguration.json";
		String graph = draw(settings(defaults, false, true), "-c--[", "testClasses.Singleton1", "]", "-private");
		assertTrue(graph.contains("\"testClasses_Singleton1\" ["));
		// With the pattern phase off, no Singleton tag is added to the label.
		assertFalse(graph.contains("Singleton\\>"));
		Files.deleteIfExists(GRAPH);
		// With the render phase off, no file may appear, so Main is called directly, because draw
		// would fail on the missing file.
		Main.main(new String[] { settings(defaults, true, false), "-c--[", "testClasses.Singleton1", "]" });
		assertFalse(Files.exists(GRAPH));
		// A configuration holding only file.creator must still produce the class node.
		graph = draw(settings(configuration("{\"file.creator\": \"jalvotix.JalvoTix\"}"), true, true), "-c--[",
				"testClasses.Singleton1", "]");
		assertTrue(graph.contains("\"testClasses_Singleton1\" ["));
	}

	@Test
	public void fallbackTest() throws IOException {
		// The default settings are used, and the class that cannot be read is left out.
		String graph = draw("-f--no/such/settings.json", "-c--[", "testClasses.BiDirectionalClass1", "no.such.Class",
				"]");
		assertTrue(graph.contains("\"testClasses_BiDirectionalClass1\" ["));
		// The default configuration is used, with its detectors and drawers.
		graph = draw(settings("no/such/configuration.json", true, true), "-c--[", "testClasses.Singleton1", "]",
				"-private");
		// The default configuration's detectors tag the class, and the angle brackets come out
		// escaped for the record label.
		assertTrue(graph.contains("\\<Singleton\\>"));
	}
}
