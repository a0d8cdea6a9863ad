package jalvotix;

import lanrezo.AbstractDrawer;
import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Base of the pattern drawers. It wraps the drawer of the node or dependency that the pattern
 * wraps; getEntity() is the pattern itself, and draw() returns the wrapped drawer's text for a
 * subclass to rewrite.
 */
public abstract class AbstractPatternDrawer extends AbstractDrawer {

	private IDrawer underlying;

	/**
	 * @param drawer
	 *            the drawer of the wrapped node or dependency
	 * @param ent
	 *            the pattern
	 */
	public AbstractPatternDrawer(IDrawer drawer, IUMLEntity ent) {
		super(ent);
		this.underlying = drawer;
	}

	/**
	 * @return the text of the wrapped drawer
	 */
	@Override
	public String draw() {
		return this.underlying.draw();
	}

}
