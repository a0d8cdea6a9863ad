package projectRunner;

/**
 * An interface that defines methods to load the configuration for this program
 * 
 *
 */
public interface IConfigurationLoader {
	/**
	 * gets the Configuration object load it is used by Project Runner and 
	 * runner Strategies 
	 */
	Configuration getConfiguration();
	/**
	 * invoked be the Project Runner to load the configuration file the configuration 
	 * file name is first passed to the object using the setConfigurationFile(String fileName)
	 * method.
	 */
	void loadConfiguration();
	/**
	 * sets the configuration file name to be read from
	 * @param fileName configuration file
	 */
	void setConfigurationFile(String fileName);
}
