/*
 * Holds the node list a detector reads and collects the pattern wrappers it finds. Subclasses read
 * getNodes in detectPattern and pass their results to addPatterns, which appends rather than
 * replaces. getAllNodes then returns each input node that no pattern wraps, followed by all the
 * patterns.
 */
package patternparser;

import java.util.ArrayList;
import java.util.List;

import lanrezo.IUMLNode;

/**
 * Patterndetector with basic methods for detecting patterns in a given List of
 * IUMLNodes
 * 
 *
 */
public abstract class AbstractPatternDetector implements IPatternDetector {

	private List<IUMLNode> nodes = new ArrayList<IUMLNode>();
	private List<IUMLNode> patterns = new ArrayList<IUMLNode>();

	/**
	 * @see patternparser.IPatternDetector#getPatterns()
	 */
	@Override
	public List<IUMLNode> getPatterns() {
		return patterns;
	}

	@Override
	public void setNodes(List<IUMLNode> nodes) {
		this.nodes = nodes;
	}

	@Override
	public List<IUMLNode> getNodes() {
		return nodes;
	}

	@Override
	public void addPatterns(List<IUMLNode> patterns) {
		this.patterns.addAll(patterns);
	}

	@Override
	public List<IUMLNode> getAllNodes() {
		List<IUMLNode> allNodes = new ArrayList<IUMLNode>();
		for (IUMLNode node : this.nodes) {
			boolean toAddNode = true;
			for (IUMLNode pat : patterns) {
				// Every stored pattern must be an AbstractPatternNode; any other IUMLNode passed
				// to addPatterns would make this cast throw.
				IUMLNode under = ((AbstractPatternNode) pat).getUnderlyingNode();
				if (under.equals(node)) {
					toAddNode = false;
					break;
				}
			}
			if (toAddNode)
				allNodes.add(node);
		}
		allNodes.addAll(patterns);
		return allNodes;
	}

}
