package lanrezo;

/**
 * getType strings key drawer lookup in AbstractDrawerFactory, so entities returning the same
 * string get the same drawer class.
 */
public interface IUMLEntity 
{
    /**
     * Draw this entity
     * 
     * @return the drawn entity
     */
    public String draw();
    
    /**
     * Sets the drawer which will draw this entity
     * @param dr
     */
    public void setDrawer(IDrawer dr);
    
    /**
     * 
     * @return The name of the entity type so we know how to draw it
     */
    public String getType();
	    
}
