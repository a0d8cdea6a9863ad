/*
 * Finds the configuration file, falling back to a default path, and parses it as JSON into a
 * Configuration. loadConfiguration must run before getConfiguration returns the file's values. A
 * missing default file or a read failure ends the process with status 1.
 */
package projectRunner;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigurationLoader implements IConfigurationLoader {

	private File configFile = null;
	private static String defaultConfigFile = "./Configurations/defaultConfiguration.json";
	private Configuration config = Configuration.getInstance();
	private String configFileName;
	

	public ConfigurationLoader() {

	}

	public ConfigurationLoader(String configFile) {
		this();
		this.configFileName = configFile;
	}

	@Override
	public Configuration getConfiguration() {
		return this.config;
	}

	@Override
	public void loadConfiguration() {
		this.loadFile();
		try {
			// Allows comments in the JSON, which a strict JSON parser would reject.
			JsonFactory fact = new JsonFactory().configure(JsonParser.Feature.ALLOW_COMMENTS, true);
			ObjectMapper mapper = new ObjectMapper(fact);
			this.config = mapper.readValue(this.configFile, Configuration.class);
		} catch (IOException e) {
			System.err.println("could not read configuration file");
			e.printStackTrace();
			System.exit(1);
		}
	}

	private void loadFile() {
		String fileName = null;
		boolean defaultFile = false;
		if (this.configFileName == null || this.configFileName.equals("")) {
			fileName = defaultConfigFile;
			defaultFile = true;
		} else {
			fileName = this.configFileName;
		}
		Path path = Paths.get(fileName);
		// A relative name is resolved against the working directory.
		this.configFile = new File(path.toAbsolutePath().toString());
		if (!this.configFile.exists()) {
			System.err.println("coudl not open configurations file: " + path.toString());
			// A missing custom file falls back to the default by retrying once with the default
			// name. This cannot loop, because a missing default file exits.
			if (defaultFile) {
				System.exit(1);
			} else {
				this.configFileName = defaultConfigFile;
				this.loadFile();
			}
		}
	}
	
	@Override
	public void setConfigurationFile(String fileName) {
		this.configFileName = fileName;
	}
}
