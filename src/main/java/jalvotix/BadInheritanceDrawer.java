package jalvotix;

import patternparser.BadInheritancePattern;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the class of a BadInheritancePattern filled in its colour.
 */
public class BadInheritanceDrawer extends AbstractPatternDrawer {

	public BadInheritanceDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		BadInheritancePattern pat = (BadInheritancePattern) this.getEntity();
		return fill(super.draw(), pat.getClassColor());
	}

}
