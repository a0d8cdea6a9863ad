/*
 * Wraps an existing dependency to mark it as an adapter's link to its adaptee. It carries a
 * display tag that defaults to "<Adapted>" and can be replaced.
 */
package patternparser;

import lanrezo.IUMLDependency;

/**
 * Special dependency for adapter pattern 
 * 
 *
 */
public class AdapterDependency extends UMLDependencyDecorator {

	public static final String TYPE = "AdapterDependency";
	private String tag = "<Adapted>";

	public AdapterDependency(IUMLDependency dep) {
		super(dep);
	}

	public AdapterDependency() {
		//for subclassing
	}

	@Override
	public String getType() {
		return "AdapterDependency";
	}
	
	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	
	

}
