package lanrezo;

/**
 * getDependencyType names the relation kind, while the inherited getType is the drawer key;
 * UMLDependency equality ignores the bidirectional flag.
 */
public interface IUMLDependency extends IUMLEntity{
	
	/**
	 * This method returns the kind of dependency: hasA, creates, etc.
	 * @return String
	 */
	public String getDependencyType();
	/**
	 * Returns the TO class name
	 * @return String
	 */
	public String getTo();
	/**
	 * returns the FROM class name
	 * @return String
	 */
	public String getFrom();
	
	/**
	 * Returns true if the origin class has a collection of the destination class
	 * @return boolean
	 */
	public boolean getIsCollection();
	/**
	 * Returns true if it is a bidirectional dependency
	 * @return boolean
	 */
	public boolean getIsBiDirectional();
	
	/**
	 * Set if it is bidirectional or not
	 */
	public void setIsBiDirectional(boolean b);
	
	/**
	 * Sets bool containing whether the dependency stores a collection of Nodes,or a single one.
	 */
	public void setIsCollection(boolean b);
}
