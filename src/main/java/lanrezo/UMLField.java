/*
 * Field entity holding a declared type, protection level, modifier list and name, all set in the
 * constructor and read through getters.
 */
package lanrezo;

import java.util.Collections;
import java.util.List;

/**
 * Represents a field in the diagram UMLClass
 *
 */
public class UMLField extends UMLEntity
{
	public static final String TYPE = "UMLField"; 
	
	private List<String> modifiers;
	private String varName;
	/**
	 * Declared type of the field, read by getFieldType; getType returns the TYPE constant instead,
	 * the entity name used for drawer lookup.
	 */
	private String type;
	private String protectionLevel;
	public UMLField(String type,String protectionLevel, List<String> modifiers, String varName )
	{
		this.modifiers = modifiers;
		this.varName = varName;
		this.type = type;
		this.protectionLevel = protectionLevel;
	}
	
	public List<String> getModifiers()
	{
		// A read-only view over the very list given to the constructor, so later changes by the
		// caller show through.
		return Collections.unmodifiableList(modifiers);
	}
	
	public String getVarName()
	{
		return this.varName;
	}
	
	public String getFieldType()
	{
		return this.type;
	}

	public String getProtectionLevel() {
		return protectionLevel;
	}

	@Override
	public String getType() {
		return TYPE;
	}
	
}
