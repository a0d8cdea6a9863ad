/*
 * Base for drawers that keeps the one entity to draw; the no-argument constructor leaves it null
 * until setEntity is called.
 */
package lanrezo;

public abstract class AbstractDrawer implements IDrawer {

    private IUMLEntity entity;

    public AbstractDrawer(IUMLEntity entity) {
        this.entity = entity;
    }

    public AbstractDrawer() {
        this.entity = null;
    }

    @Override
    public IUMLEntity getEntity() {
        return this.entity;
    }

    @Override
    public void setEntity(IUMLEntity ent) {
        this.entity = ent;
    }

}
