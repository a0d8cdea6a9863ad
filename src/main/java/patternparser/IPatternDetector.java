package patternparser;

import java.util.List;

import lanrezo.IUMLNode;

/**
 * Detects Design Patterns
 *
 */
public interface IPatternDetector {

	/**
	 * return newly recognized IUMLNodes that represent new UML concept that drove from the original class
	 */
	List<IUMLNode> getPatterns();
	
	/**
	 * set UMLNodes to start detecting Design Patterns at
	 * @param nodes
	 */
	void setNodes(List<IUMLNode> nodes);
	
	/**
	 * detects Design Patterns and add new IUMLNodes to managed list
	 */
	void detectPattern();
	
	/**
	 * returns all nodes including newly recognized one
	 */
	List<IUMLNode> getAllNodes();
	
	/**
	 * returns just nodes with out new one
	 */
	List<IUMLNode> getNodes();
	
	/**
	 * add recognized patterns to the managed list
	 * @param nodes
	 */
	void addPatterns(List<IUMLNode> nodes);
}
