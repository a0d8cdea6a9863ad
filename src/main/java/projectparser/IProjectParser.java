package projectparser;

import java.util.List;

import org.objectweb.asm.tree.ClassNode;

/**
 * Turns named classes into ASM ClassNode objects. Decorators wrap an implementation to widen what
 * parseClasses collects.
 */
public interface IProjectParser {

	/**
	 * Setups the parser's local list of ClassNode objects. Must be called
	 * successfully before calls to other methods.
	 */
	public void parseClasses();

	/**
	 * Returns the list of parsed ClassNode objects
	 * 
	 * @return ClassNode objects
	 */
	public List<ClassNode> getClassNodes();

	/**
	 * Returns the list of internally stored class names
	 * 
	 * @return String classNames
	 */
	public List<String> getClassNames();

	/**
	 * Add a new class to the internal list of classes
	 * 
	 * @param className
	 *            -- name of the class to add
	 */
	public void addClassName(String className);

	/**
	 * Remove a class from the internal list of classes
	 * 
	 * @param className
	 *            -- name of the class to remove
	 */
	public void removeClassName(String className);
}
