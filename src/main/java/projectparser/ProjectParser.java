package projectparser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public class ProjectParser implements IProjectParser {

	private List<String> classNames;
	private List<ClassNode> classNodes;

	/**
	 * Keeps the given list itself, so addClassName and removeClassName change the caller's list,
	 * which must be modifiable.
	 */
	public ProjectParser(List<String> classNames) {

		classNodes = new ArrayList<>();
		this.classNames = classNames;

	}

	/**
	 * Setups the parser's local list of ClassNode objects. Must be called
	 * successfully before calls to other methods.
	 */
	@Override
	public void parseClasses() {

		List<String> toParse = new ArrayList<>();

		// Names that already have a node are skipped, so repeated calls parse only newly added
		// names. The comparison converts ASM's slash-separated internal name to dotted form.
		for (int i = 0; i < classNames.size(); i++) {
			boolean needToParse = true;
			String className = classNames.get(i);

			for (int j = 0; j < classNodes.size(); j++) {
				ClassNode currentNode = classNodes.get(j);
				String nodeName = Type.getObjectType(currentNode.name)
						.getClassName();
				if (className.equals(nodeName)) {
					needToParse = false;
					break;
				}
			}

			if (needToParse) {
				toParse.add(className);
			}
		}

		ClassReader reader = null;
		for (String className : toParse) {
			reader = null;
			try {
				// ClassReader looks the class up by name through the system class loader. A class
				// it cannot read is reported and skipped, leaving no node for it.
				reader = new ClassReader(className);
			} catch (IOException e) {
				System.err
						.println("Error: could not read the class: " + className);
				e.printStackTrace();
				continue;
			}

			ClassNode classNode = new ClassNode();
			reader.accept(classNode, ClassReader.EXPAND_FRAMES);
			this.classNodes.add(classNode);

		}

	}

	/**
	 * Returns the list of parsed ClassNode objects
	 * 
	 * @return ClassNode objects
	 */
	public List<ClassNode> getClassNodes() {
		// Read-only views, but they still reflect later parses and name changes.
		return Collections.unmodifiableList(this.classNodes);
	}

	/**
	 * Returns the list of internally stored class names
	 * 
	 * @return String classNames
	 */
	public List<String> getClassNames() {
		return Collections.unmodifiableList(this.classNames);
	}

	/**
	 * Add a new class to the internal list of classes
	 * 
	 * @param className
	 *            -- name of the class to add
	 */
	public void addClassName(String className) {
		if (!classNames.contains(className)) {
			classNames.add(className);
		}
	}

	/**
	 * Remove a class from the internal list of classes
	 * 
	 * @param className
	 *            -- name of the class to remove
	 */
	public void removeClassName(String className) {
		classNames.remove(className);
	}
}
