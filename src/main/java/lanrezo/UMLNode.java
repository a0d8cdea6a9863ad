package lanrezo;

import java.util.Collections;
import java.util.List;

/**********************************************************************
 * Represents the different entities that make up a UML class Diagram.
 *
 */
public abstract class UMLNode extends UMLEntity implements IUMLNode {
	private List<IUMLDependency> dependencies;
	private List<UMLMethod> methods;
	private List<UMLField> fields;
	private String protectionLevel;
	private String className;

	/**
	 * Lists are kept without copying and must support add and remove, since the add and remove
	 * methods change them in place.
	 */
	public UMLNode(List<IUMLDependency> deps, List<UMLMethod> methods, List<UMLField> fields, String protectionLevel,
			String className) {
		dependencies = deps;
		this.methods = methods;
		this.fields = fields;
		this.protectionLevel = protectionLevel;
		this.className = className;
	}

	/**
	 * Return a list of dependencies associated with the UML Node.
	 *
	 * @return
	 */
	@Override
	public List<IUMLDependency> getDependencies() {
		// A read-only view, not a copy: later addDependency or removeDependency calls show through
		// views already handed out, while callers cannot change the list directly.
		return Collections.unmodifiableList(dependencies);
	}

	/**
	 * Return the class name of the UML Node.
	 *
	 * @return
	 */
	@Override
	public String getClassName() {
		return className;
	}

	/**
	 * Returns a list of methods in the UML Node.
	 *
	 * @return
	 */
	@Override
	public List<UMLMethod> getMethods() {
		return Collections.unmodifiableList(methods);
	}

	/**
	 * Returns a list of fields in the UML Node.
	 *
	 * @return
	 */
	@Override
	public List<UMLField> getFields() {
		return Collections.unmodifiableList(fields);
	}

	/**
	 * Adds a dependency to the Uml Node.
	 */
	@Override
	public void addDependency(IUMLDependency dep) {
		dependencies.add(dep);
	}

	/**
	 * Removes a dependency from the UML Node.
	 */
	@Override
	public void removeDependency(IUMLDependency dep) {
		// Removes the first entry equal to dep; has no effect when it is absent.
		dependencies.remove(dep);
	}

	/**
	 * Add a method to the UML Node
	 *
	 * @param method
	 */
	@Override
	public void addMethod(UMLMethod method) {
		methods.add(method);
	}

	/**
	 * Add a field to the UML Node
	 *
	 * @param field
	 */
	@Override
	public void addField(UMLField field) {
		fields.add(field);
	}

	/**
	 * Remove a method from the UML Node
	 *
	 * @param methodName
	 */
	@Override
	public void removeMehtod(String methodName) {
		methods.removeIf(method -> method.getName().equals(methodName));
	}

	/**
	 * Remove a field from the UML Node
	 *
	 * @param string
	 */
	@Override
	public void removeField(String string) {
		fields.removeIf(field -> field.getVarName().equals(string));
	}

	/**
	 * The protection level of the node.
	 *
	 * @return
	 */
	@Override
	public String getProtectionLevel() {
		return protectionLevel;
	}
}
