package patternparser;

import java.util.ArrayList;
import java.util.List;

import lanrezo.IUMLNode;

public class PatternParser {

	private List<IUMLNode> nodes;
	private List<IUMLNode> patterns;
	private List<IPatternDetector> detectors;

	public PatternParser(List<IUMLNode> umlNodes, List<IPatternDetector> detectors) {
		this.nodes = umlNodes;
		this.detectors = detectors;
		this.patterns = new ArrayList<IUMLNode>();
	}
	
	
	/**
	 * loops through the detectors one by one and keeps all new pattern found as one list
	 */
	public void detectPatterns() {
		// patterns starts as the same list object as nodes, not a copy. Detectors run in list
		// order, and each one gets the previous detector's getAllNodes result, so later detectors
		// see patterns found earlier.
		this.patterns = this.nodes;
		for (IPatternDetector detect : detectors) {
			detect.setNodes(this.patterns);
			detect.detectPattern();
			this.patterns = detect.getAllNodes();
		}
	}
	
	/**
	 * getter for originally set UMLNodes to detect new one from
	 */
	public List<IUMLNode> getOriginalNodes() {
		return this.nodes;
	}
	
	/**
	 * getter for UMLNodes after running the detectors.
	 */
	public List<IUMLNode> getUpdatedlNodes() {
		return this.patterns;
	}
	
	public List<IPatternDetector> getCurrentDetectors() {
		return this.detectors;
	}
	
	public void setUmlNodes(List<IUMLNode> nodes) {
		this.nodes = nodes;
	}
	
	public void addDetector(IPatternDetector detector) {
		this.detectors.add(detector);
	}
	
	public void removDetector(IPatternDetector detector) {
		this.detectors.remove(detector);
	}
}
