package lanrezo;

/**
 * AbstractDrawer keeps the entity null until it is set, so draw() must not assume one.
 */
public interface IDrawer 
{
    /**
     * This method call will do the necessary preformatting/ordering to draw the entity.
     * 
     * @return the drawn entity
     */
    public String draw();
    public IUMLEntity getEntity();
    public void setEntity(IUMLEntity ent);
}
