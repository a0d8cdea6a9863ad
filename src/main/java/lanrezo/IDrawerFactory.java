package lanrezo;

/**
 * Drawers are registered and looked up by the entity's getType() string; createDrawer returns null
 * for unregistered types.
 */
public interface IDrawerFactory {

	/**
	 * Returns the appropriate IDrawer instance for the entity.<br>
	 * <br>
	 * returns null if the entity type does not have an IDrawer class associated to it.
	 */
	public IDrawer createDrawer(IUMLEntity ent);
	
	/**
	 * Allows drawer concrete factories to add the drawer to the map
	 * @param entClass
	 * @param classname
	 */
	public void addDrawer(String entClass, Class<? extends IDrawer> classname);
}
