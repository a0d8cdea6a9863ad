/*
 * Colours the edge text that the wrapped dependency drawer produces in the
 * BadInheritanceDependencyPattern's colour.
 */
package jalvotix;

import patternparser.BadInheritanceDependencyPattern;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the edge of a BadInheritanceDependencyPattern in its colour.
 */
public class BadInheritanceDependencyDrawer extends AbstractPatternDrawer {

	public BadInheritanceDependencyDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		BadInheritanceDependencyPattern dep = (BadInheritanceDependencyPattern) this.getEntity();
		// The color goes last in the first attribute list, so it overrules any color set earlier
		// there.
		return addAttributes(super.draw(), "color=\"" + dep.getColor() + "\"");
	}

}
