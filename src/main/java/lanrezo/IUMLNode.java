/*
 * Contract for a class-like diagram node holding dependencies, methods and fields, plus a
 * protection level and a class-type label.
 */
package lanrezo;

import java.util.List;

public interface IUMLNode extends IUMLEntity
{
	
	public List<IUMLDependency> getDependencies();
	public String getClassName();
	public List<UMLMethod> getMethods();
	public List<UMLField> getFields();
	
	public void addDependency(IUMLDependency dep);
	
	public void removeDependency(IUMLDependency dep);
	

	public void addMethod(UMLMethod method);
	
	public void addField(UMLField field);

	/**
	 * Both removals take a member name; UMLClassTest expects only the member with that name to go.
	 */
	public void removeMehtod(String methodName);
	
	public void removeField(String methodName);
	
	public String getProtectionLevel();
	public String getClassType();
}
