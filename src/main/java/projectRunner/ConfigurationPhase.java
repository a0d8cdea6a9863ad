/*
 * Loads the configuration named in the project model into that model and, when the command line
 * gave no classes, takes the configuration's whitelist as the classes to process.
 */
package projectRunner;

public class ConfigurationPhase implements Phase {

	private IConfigurationLoader configLoader = new ConfigurationLoader();
	private ProjectModel pm;
	
	@Override
	public void runPhase(ProjectModel pm) {
		this.pm = pm;
		String configFile = pm.getConfigurationFileName();
		
		this.configLoader.setConfigurationFile(configFile);
		this.configLoader.loadConfiguration();
		Configuration configuration = this.configLoader.getConfiguration();
		this.pm.setConfiguration(configuration);
		if (this.pm.getClassNames().isEmpty()) {
			this.pm.addClassNames(configuration.getWhiteList());
		}
	}

	@Override
	public ProjectModel getResults() {
		return this.pm;
	}

}
