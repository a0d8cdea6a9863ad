/*
 * Builds and runs a pipeline of phases described by a JSON settings file. loadProgram reads the
 * settings, loads each phase class by name through the system class loader and appends an instance
 * to the phase list in a fixed order: configuration, project parser, lanleVan, then pattern parser
 * and render when their flags are on. executeProgram must follow loadProgram and passes the shared
 * project model through the phases in that order.
 */
package projectRunner;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import jalvotix.RenderPhase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import patternparser.PatternParserPhase;

import projectparser.ProjectParserPhase;

import lanlevan.LanleVanPhase;

public class ProgramRunner {

	/**
	 * Phases in execution order, filled only by loadProgram, so executeProgram on a fresh runner
	 * runs nothing and returns the initial model.
	 */
	private List<Phase> phases;
	/**
	 * Explicit settings path; null or empty selects the default path, and loadSettingsFile resets
	 * it to null when the named file is missing.
	 */
	private String fileName;
	/**
	 * Relative path, resolved against the process working directory by toAbsolutePath in
	 * loadSettingsFile.
	 */
	private String defaultFileName = "./Settings/defaultSettings.json";
	/**
	 * Starts as the shared ProjectModel singleton and is replaced by each phase's result in
	 * executeProgram.
	 */
	private ProjectModel projectModel;
	private Map<String, Object> settings;

	public ProgramRunner() {
		this.phases = new ArrayList<>();
		this.fileName = null;
		this.projectModel = ProjectModel.getInstance();
		this.settings = new HashMap<>();
	}

	public ProgramRunner(String settingsFileName) {
		this();
		this.fileName = settingsFileName;
	}

	/**
	 * load settings file, parse, instantiate the configured phase classes
	 */
	public void loadProgram() {
		// Settings must be loaded first because every phase name and flag below is read from them;
		// a missing default file or an unreadable file ends the process before any phase is built.
		loadSettingsFile();
		String configFileName = (String) settings.get("configurationFile");
		this.projectModel.setConfigurationFileName(configFileName);

		String configurationPhaseRunnerName = (String) settings
				.get("configurationPhase");
		String projectParserPhaseRunnerName = (String) settings
				.get("projectParserPhase");
		String umlParserPhaseRunnerName = (String) settings
				.get("lanleVanPhase");
		String patternDetectorPhaseRunnerName = (String) settings
				.get("patternParserPhase");
		String renderPhaseRunnerName = (String) settings.get("umlRenderPhase");
		// Both flags must be present as JSON booleans; a missing key unboxes null and throws
		// NullPointerException.
		boolean patternPhaseOn = (Boolean) settings.get("patternPhaseOn");
		boolean renderPhaseOn = (Boolean) settings.get("renderPhaseOn");

		// These built-in instances are used only in the null-instance branches below.
		Phase configLoaderPhase = new ConfigurationPhase();
		Phase projectParsePhase = new ProjectParserPhase();
		Phase umlParsePhase = new LanleVanPhase();
		Phase patternDetectorPhase = new PatternParserPhase();
		Phase rendererPhase = new RenderPhase();
		Class<? extends Phase> clazz = null;
		// Phase names are fully qualified class names, so each class must be reachable from the
		// application class path.
		ClassLoader loader = ClassLoader.getSystemClassLoader();

		try {

			clazz = (Class<? extends Phase>) loader
					.loadClass(configurationPhaseRunnerName);
			Phase phase = clazz.newInstance();

			if (phase == null) {
				System.err
						.println("could not instanciate configuration phase runner. Make sure the runner has a emptyargument constructor");
				System.out.println("using default configuration loader");
				phase = configLoaderPhase;
			}

			// The order of these add calls is the order executeProgram runs the phases.
			phases.add(phase);
		} catch (ClassNotFoundException | InstantiationException
				| IllegalAccessException e) {
			// A failed load only logs; the phase is left out and the remaining phases are still
			// loaded.
			System.err
					.println("could not load configuration phase : "
							+ configurationPhaseRunnerName);
			e.printStackTrace();
		}

		try {
			clazz = (Class<? extends Phase>) loader
					.loadClass(projectParserPhaseRunnerName);
			Phase phase = clazz.newInstance();

			if (phase == null) {
				System.err
						.println("could not instanciate project parser phase runner. Make sure the runner has a emptyargument constructor");
				System.out.println("using default projectParser phase runner");
				phase = projectParsePhase;
			}

			phases.add(phase);
		} catch (ClassNotFoundException | InstantiationException
				| IllegalAccessException e) {
			System.err.println("could not load projectParser phase : "
					+ projectParserPhaseRunnerName);
			e.printStackTrace();
		}

		try {
			clazz = (Class<? extends Phase>) loader
					.loadClass(umlParserPhaseRunnerName);
			Phase phase = clazz.newInstance();

			if (phase == null) {
				System.err
						.println("could not instanciate umlParser phase runner. Make sure the runner has a emptyargument constructor");
				System.out
						.println("using default umlEntity parser phase runner");
				phase = umlParsePhase;
			}

			phases.add(phase);
		} catch (ClassNotFoundException | InstantiationException
				| IllegalAccessException e) {
			System.err.println("could not load umlParser phase : "
					+ umlParserPhaseRunnerName);

			e.printStackTrace();
		}
		// When a flag is false its phase is never loaded, so the earlier phases form the whole
		// pipeline.
		if (patternPhaseOn) {
			try {
				clazz = (Class<? extends Phase>) loader
						.loadClass(patternDetectorPhaseRunnerName);
				Phase phase = clazz.newInstance();

				if (phase == null) {
					System.err
							.println("could not instanciate patternParser phase runner. Make sure the runner has a emptyargument constructor");
					System.out.println("using default pattern detector phase runner");
					phase = patternDetectorPhase;
				}

				phases.add(phase);
			} catch (ClassNotFoundException | InstantiationException
					| IllegalAccessException e) {
				System.err.println("could not load patternParser phase : "
						+ patternDetectorPhaseRunnerName);

				e.printStackTrace();
			}
		}
		if (renderPhaseOn) {
			try {
				clazz = (Class<? extends Phase>) loader
						.loadClass(renderPhaseRunnerName);
				Phase phase = clazz.newInstance();

				if (phase == null) {
					System.err
							.println("could not instanciate render phase runner. Make sure the runner has a emptyargument constructor");
					System.out.println("using default renderer phase runner");
					phase = rendererPhase;
				}

				phases.add(phase);
			} catch (ClassNotFoundException | InstantiationException
					| IllegalAccessException e) {
				System.err.println("could not load render phase : "
						+ renderPhaseRunnerName);

				e.printStackTrace();
			}
		}

	}

	// load settings for particular developers,
	// or use default settings
	private void loadSettingsFile() {
		String fileName = null;
		boolean defaultFile = false;
		// Null and empty both fall back to the default path.
		if (this.fileName != null && !this.fileName.equals("")) {
			fileName = this.fileName;
		} else {
			fileName = defaultFileName;
			defaultFile = true;
		}
		Path path = Paths.get(fileName);
		File settings = new File(path.toAbsolutePath().toString());
		if (!settings.exists()) {
			System.err.println("coudl not open settings file: "
					+ path.toString());
			// A missing default file has no further fallback, so the process exits; a missing
			// custom file clears fileName and recurses once, which then takes the default branch.
			if (defaultFile) {
				System.exit(1);
			} else {
				System.err.println("loading default settings file instead");
				this.fileName = null;
				loadSettingsFile();
				// Returning here keeps this call from reading the missing file after the recursive
				// call has already loaded the default.
				return;
			}
		}

		try {
			// Comments are allowed so settings files may hold notes that strict JSON would reject.
			JsonFactory fact = new JsonFactory().configure(
					JsonParser.Feature.ALLOW_COMMENTS, true);
			ObjectMapper mapper = new ObjectMapper(fact);
			// A raw HashMap gives JSON strings as String and true or false as Boolean, which the
			// casts in loadProgram rely on.
			this.settings = mapper.readValue(settings, HashMap.class);
		} catch (IOException e) {
			System.err.println("could not read settings file");
			e.printStackTrace();
			System.exit(1);
		}

	}

	public ProjectModel executeProgram() {
		// Each phase runs on the model returned by the one before it; getResults is read after
		// runPhase because phases such as ProjectParserPhase record their model inside runPhase.
		for (Phase p : phases) {
			p.runPhase(projectModel);
			this.projectModel = p.getResults();
		}
		return this.projectModel;
	}

	/**
	 * Takes effect only on the next loadProgram call.
	 */
	public void setSettingsFile(String fileName) {
		this.fileName = fileName;
	}
}
