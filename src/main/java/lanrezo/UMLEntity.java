package lanrezo;

public abstract class UMLEntity implements IUMLEntity 
{
    private IDrawer drawer;
    
    public UMLEntity()
    {
    	// Entities start without a drawer; setDrawer must supply one before draw() yields output.
    	this(null);
    }
    
    public UMLEntity(IDrawer draw)
    {
        this.drawer = draw;
    }
    
    /**
     * Draws the entity with its drawer, or returns an empty string if no drawer is set.
     * @return the drawn entity
     */
    @Override
    public String draw() {
    	if(drawer == null)
    	{
    		System.err.println("cannot print entity, an IDrawerFactory must render a drawer first for: " + this.getClass().getName());
    		return "";
    	}
    	return drawer.draw();
    }
    
    @Override
    public void setDrawer(IDrawer dr) {
        this.drawer = dr;
    }

    
}
