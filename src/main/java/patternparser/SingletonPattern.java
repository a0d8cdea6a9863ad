package patternparser;

import lanrezo.IUMLNode;

/**
 * Wraps a node so that it is tagged <Singleton> and drawn with a blue border.
 */
public class SingletonPattern extends AbstractPatternNode {

	public static final String TYPE = "SingletonPattern";
	private String borderColor = "blue";
	private String ClassTag = "<Singleton>";
	
	/**
	 * create a singleton pattern object that is has a dependency on the passed node
	 * @param node
	 */
	public SingletonPattern(IUMLNode node) {
		super(node);
	}
	
	/**
	 * This constructor wraps no node.
	 */
	public SingletonPattern() {
		
	}
	
	
	public String getTag() {
		return this.ClassTag;
	}

	public String getBorderColor() {
		return this.borderColor;
	}

	
	
	@Override
	public String getType() {
		return TYPE;
	}

}
