package lanrezo;

import java.util.Objects;

/**
 * Abstract class representing an abstract dependency
 *
 */
public abstract class UMLDependency extends UMLEntity implements
		IUMLDependency {
	private String classTo;
	private String classFrom;
	private String type;
	private boolean isCollection;
	private boolean isBiDirectional;
	
	
	public UMLDependency(String to,String from,boolean isCollection,boolean biDirectional)
	{
		classTo = to;
		classFrom= from;
		this.isCollection = isCollection;
		this.isBiDirectional = biDirectional;
		// This calls the subclass getType() before the subclass constructor finishes. It works
		// because every subclass returns a static constant, not an instance field.
		type = getType();
	}
	@Override
	public String getTo() {
		return classTo;
	}

	@Override
	public String getFrom() {
		return classFrom;
	}

	@Override
	public boolean getIsCollection() {
		return isCollection;
	}

	/* (non-Javadoc)
	 * @see lanrezo.IUMLDependency#getIsBiDirectional()
	 */
	@Override
	public boolean getIsBiDirectional() {
		return isBiDirectional;
	}
	/* (non-Javadoc)
	 * @see lanrezo.IUMLDependency#setIsBiDirectional(boolean)
	 */
	@Override
	public void setIsBiDirectional(boolean b) {
		this.isBiDirectional = b;
	}

	@Override
	public void setIsCollection(boolean b) {
		this.isCollection = b;	
			
	}

	/**
	 * Overriding dependency uniquness makes it easier to compare and make sure that duplicates dont appear.
	 * Dependencies are equal when their classFrom, classTo, collection flag and type are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Instances of different subclasses are never equal, even when their endpoints match.
		if (getClass() != obj.getClass())
			return false;
		UMLDependency other = (UMLDependency) obj;
		if (classFrom == null) {
			if (other.classFrom != null)
				return false;
		} else if (!classFrom.equals(other.classFrom))
			return false;
		if (classTo == null) {
			if (other.classTo != null)
				return false;
		} else if (!classTo.equals(other.classTo))
			return false;
		

		// The bidirectional flag is not compared, so two dependencies differing only in direction
		// count as equal.
		if (isCollection != other.isCollection)
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		return true;
	}

	/**
	 * Built from the same fields as equals, so equal dependencies meet in a hash-based set or map.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(classFrom, classTo, isCollection, type);
	}

}
