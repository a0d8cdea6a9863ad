package patternparser;

import lanrezo.IUMLDependency;
import lanrezo.UMLEntity;

/**
 * This abstract class is an IUMLDependency decorator used to decorate and wrap up IUMLDependency in order to change one 
 * or more properties of the wrapped dependency 
 * @see IUMLDependency
 * @see UMLEntity
 * 
 *
 */
public abstract class UMLDependencyDecorator extends UMLEntity implements IUMLDependency{

	
	/**
	 * Every getter and setter forwards to this dependency. After the no-arg constructor it is
	 * null, so any forwarded call throws NullPointerException. Subclasses override only the
	 * properties they change.
	 */
	private IUMLDependency decorated;
	
	public UMLDependencyDecorator(IUMLDependency dep) {
		this.decorated = dep;
	}

	public UMLDependencyDecorator() {
		
	}


	@Override
	public String getTo() {
		return this.decorated.getTo();
	}

	@Override
	public String getFrom() {
		return this.decorated.getFrom();
	}

	@Override
	public boolean getIsCollection() {
		return this.decorated.getIsCollection();
	}

	@Override
	public boolean getIsBiDirectional() {
		return this.decorated.getIsBiDirectional();
	}

	@Override
	public void setIsBiDirectional(boolean biDirectional) {
		// Setters change the wrapped dependency itself, so the change is also seen through it.
		this.decorated.setIsBiDirectional(biDirectional);
		
	}
	
	@Override
	public void setIsCollection(boolean isCollection) {
		this.decorated.setIsCollection(isCollection);
	}
	
	public IUMLDependency getUnderlying() {
		return this.decorated;
	}
	
	@Override
	public String getDependencyType() {
		return this.decorated.getDependencyType();
	}

}
