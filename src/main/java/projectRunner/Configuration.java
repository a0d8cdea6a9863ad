/*
 * Holds the program's settings in one object whose fields map to keys of a JSON configuration file
 * through Jackson annotations. A key missing from the file keeps the default set on its field.
 */
package projectRunner;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

	/**
	 * Jackson's readValue in ConfigurationLoader builds a new object through the private
	 * constructor, so a loaded configuration is not this instance.
	 */
	private static Configuration instance = new Configuration();
	@JsonProperty("protection.level")
	private String protectLevel = "protected";
	@JsonProperty("whitelist")
	private List<String> whiteList = new ArrayList<String>();
	@JsonProperty("blacklist")
	private List<String> blackList = new ArrayList<String>();
	@JsonProperty("recursive")
	private boolean isRecursive = false;
	/**
	 * Fully qualified class names that PatternParserPhase loads and runs in list order. Each
	 * detector receives the nodes left by the one before it.
	 */
	@JsonProperty("pattern.detectors")
	private List<String> detectors = new ArrayList<String>();
	@JsonProperty("pattern.drawers")
	private Map<String, String> patternsToDrawers = new HashMap<String, String>();
	@JsonProperty("synthetic.methods")
	private boolean SyntheicMethodsOn = false;
	@JsonProperty("file.creator")
	private String fileCreator = null;
	
	/**
	 * Private, so other code goes through getInstance, though Jackson can still call it when it
	 * reads a file.
	 */
	private Configuration() {
		
	}

	public static final Configuration getInstance() {
		return instance;
	}
	
	@JsonGetter("protection.level")
	public String getProtectLevel() {
		return protectLevel;
	}

	@JsonGetter("whitelist")
	public List<String> getWhiteList() {
		return whiteList;
	}

	@JsonGetter("blacklist")
	public List<String> getBlackList() {
		return blackList;
	}

	@JsonGetter("recursive")
	public boolean isRecursive() {
		return isRecursive;
	}
	
	@JsonGetter("pattern.detectors")
	public List<String> getDetectors() {
		return detectors;
	}
	
	@JsonGetter("pattern.drawers")
	public Map<String, String> getPatternsToDrawers() {
		return this.patternsToDrawers;
	}
	
	@JsonGetter("synthetic.methods")
	public boolean isSyntheicMethodsOn() {
		return this.SyntheicMethodsOn;
	}
	
	@JsonSetter("protection.level")
	public void setProtectLevel(String protectLevel) {
		this.protectLevel = protectLevel;
	}

	@JsonSetter("whitelist")
	public void setWhiteList(List<String> whiteList) {
		// The whitelist becomes the class list in ConfigurationPhase when the command line gave no
		// classes.
		this.whiteList = whiteList;
	}

	@JsonSetter("blacklist")
	public void setBlackList(List<String> blackList) {
		this.blackList = blackList;
	}

	@JsonSetter("recursive")
	public void setRecursive(boolean isRecursive) {
		this.isRecursive = isRecursive;
	}
	
	/**
	 * Accepts null, which PatternParserPhase treats as no detectors.
	 */
	@JsonSetter("pattern.detectors")
	public void setDetectors(List<String> detectors) {
		this.detectors = detectors;
	}
	
	@JsonSetter("pattern.drawers")
	public void setPatternsToDrawers(Map<String, String> patternsToDrawers) {
		this.patternsToDrawers = patternsToDrawers;
	}
	
	@JsonSetter("synthetic.methods")
	public void setSyntheicMethodsOn(boolean syntheicMethodsOn) {
		this.SyntheicMethodsOn = syntheicMethodsOn;
	}
	@JsonSetter("file.creator")
	public void setFileCreator(String creator) {
		this.fileCreator = creator;
	}
	
	@JsonGetter("file.creator")
	public String getFileCreator() {
		return this.fileCreator;
	}
}
