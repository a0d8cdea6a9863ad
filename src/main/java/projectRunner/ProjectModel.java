package projectRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.tree.ClassNode;

import lanrezo.IUMLNode;

/**
 * Contains all information related to the project. It is passed
 * in and out of all phase runners in the Controller.
 */
public class ProjectModel {
	/**
	 * A single shared instance is created eagerly. The constructor is private, so getInstance is
	 * the only way to obtain a model.
	 */
	private static ProjectModel instance = new ProjectModel();
	private List<String> classNames;
	private List<ClassNode> classNodes;
	private List<IUMLNode> umlNodes;
	private File drawableFile;
	private String configurationFileName;
	private List<String> commandLineArgs;
	private Configuration config;

	/**
	 * Constructor. Sets all the internal lists.
	 */
	private ProjectModel() {
		classNames = new ArrayList<>();
		classNodes = new ArrayList<>();
		umlNodes = new ArrayList<>();
		// These two stay null until their setters are called.
		drawableFile = null;
		configurationFileName = null;
		commandLineArgs = new ArrayList<>();
		// Starts with the shared Configuration; setConfiguration can replace it.
		config = Configuration.getInstance();
	}

	/**
	 * Returns List of classNames in this project.
	 * 
	 * @return List<String> classNames - the list of class names
	 */
	public List<String> getClassNames() {
		return classNames;
	}

	/**
	 * Returns List of ClassNode objects in this project.
	 * 
	 * @return List<ClassNode> classNodes - the list of ClassNode objects
	 */
	public List<ClassNode> getClassNodes() {
		return classNodes;
	}

	/**
	 * Returns List of UMLNode objects in this project.
	 * 
	 * @return List<IUMLNode> umlNodes - the list of IUMLNode objects
	 */
	public List<IUMLNode> getUmlNodes() {
		return umlNodes;
	}

	/**
	 * Returns drawableFile
	 * 
	 * @return File drawableFile -- file object that holds UML diagram
	 */
	public File getDrawableFile() {
		return drawableFile;
	}

	/**
	 * Returns filename of the configuration file
	 * 
	 * @return String configurationFileName -- name of the configuration file
	 */
	public String getConfigurationFileName() {
		return configurationFileName;
	}

	/**
	 * Sets class names
	 * 
	 * @param classNames
	 *            - list of classes to parse
	 */
	public void setClassNames(List<String> classNames) {
		// The setters store the given object itself, so later changes made by the caller show
		// through.
		this.classNames = classNames;
	}

	/**
	 * Sets class nodes
	 * 
	 * @param classNodes
	 */
	public void setClassNodes(List<ClassNode> classNodes) {
		this.classNodes = classNodes;
	}

	/**
	 * Sets UML nodes
	 * 
	 * @param umlNodes
	 */
	public void setUmlNodes(List<IUMLNode> umlNodes) {
		this.umlNodes = umlNodes;
	}

	/**
	 * Sets renderable file
	 * 
	 * @param drawableFile
	 */
	public void setDrawableFile(File drawableFile) {
		this.drawableFile = drawableFile;
	}

	/**
	 * Sets filename of configuration file
	 * 
	 * @param configurationFileName
	 */
	public void setConfigurationFileName(String configurationFileName) {
		this.configurationFileName = configurationFileName;
	}

	/**
	 * ProjectParserPhase checks this list for "-r" to turn on recursive parsing.
	 */
	public List<String> getCommandLineArgs() {
		return commandLineArgs;
	}

	public void setCommandLineArgs(List<String> commandLineArgs) {
		this.commandLineArgs = commandLineArgs;
	}

	/**
	 * Appends only names not already present, keeping their order; a name repeated within names is
	 * added once.
	 */
	public void addClassNames(List<String> names) {
		for (String className : names) {
			if (!classNames.contains(className)) {
				classNames.add(className);
			}
		}
	}

	public Configuration getConfig() {
		return config;
	}

	public void setConfiguration(Configuration config) {
		this.config = config;
	}

	/**
	 * Returns instance of ProjectModel class
	 * 
	 * @return ProjectModel instance -- class instance
	 */
	public static ProjectModel getInstance() {
		return instance;
	}
}
