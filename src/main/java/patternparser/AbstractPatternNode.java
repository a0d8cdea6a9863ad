package patternparser;

import java.util.List;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLEntity;
import lanrezo.UMLField;
import lanrezo.UMLMethod;

/**
 * AbstractPatternNode is the abstract superclass of all patternNodes
 * it's a wrapper for the local IUMLNode guranteeing easy access to IUMLNode methods
 * as well as giving each node and pattern a reference to the pattern name
 * 
 *
 */
public abstract class AbstractPatternNode extends UMLEntity implements IUMLNode {

	private String patternName;
	/**
	 * All IUMLNode calls are forwarded to this node. Edits made through a pattern, such as
	 * swapping a dependency, change the wrapped node and every other wrapper around it.
	 */
	private IUMLNode decorated;

	public AbstractPatternNode(IUMLNode decorated) {
		this.decorated = decorated;
	}

	/**
	 * Leaves decorated null, so every forwarded method throws NullPointerException unless the
	 * subclass overrides it.
	 */
	public AbstractPatternNode() {
		//Do nothing here just for subclassing
	}

	@Override
	public String getClassName() {
		return this.decorated.getClassName();
	}

	@Override
	public List<UMLMethod> getMethods() {
		return this.decorated.getMethods();
	}

	@Override
	public List<UMLField> getFields() {
		return this.decorated.getFields();
	}

	@Override
	public void addDependency(IUMLDependency dep) {
		this.decorated.addDependency(dep);
	}

	@Override
	public void removeDependency(IUMLDependency dep) {
		this.decorated.removeDependency(dep);
	}

	@Override
	public void addMethod(UMLMethod method) {
		this.decorated.addMethod(method);
	}

	@Override
	public void addField(UMLField field) {
		this.decorated.addField(field);
	}

	@Override
	public void removeMehtod(String methodName) {
		this.decorated.removeMehtod(methodName);
	}

	@Override
	public void removeField(String fieldName) {
		this.decorated.removeField(fieldName);
	}

	@Override
	public String getProtectionLevel() {
		return this.decorated.getProtectionLevel();
	}

	@Override
	public List<IUMLDependency> getDependencies() {
		return this.decorated.getDependencies();
	}

	public String getPatternName() {
		return patternName;
	}
	
	/**
	 * getAllNodes compares this with equals() to hide the original node behind its pattern.
	 */
	public IUMLNode getUnderlyingNode() {
	return this.decorated;	
	}

	@Override
	public String getClassType() {
		return this.decorated.getClassType();
	}

}
