/*
 * Recolours the edge text of the wrapped dependency drawer with the BadDIPDependency's colour,
 * appended last so it overrules earlier attributes.
 */
package jalvotix;

import patternparser.BadDIPDependency;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the edge of a BadDIPDependency in its colour.
 */
public class BadDIPDependencyDrawer extends AbstractPatternDrawer {

	public BadDIPDependencyDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		BadDIPDependency dep = (BadDIPDependency) this.getEntity();
		return addAttributes(super.draw(), "color=\"" + dep.getColor() + "\"");
	}

}
