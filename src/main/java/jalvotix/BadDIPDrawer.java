package jalvotix;

import patternparser.BadDIPPattern;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the class of a BadDIPPattern filled in its colour, with its tag under the class name.
 */
public class BadDIPDrawer extends AbstractPatternDrawer {

	public BadDIPDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		BadDIPPattern pat = (BadDIPPattern) this.getEntity();
		return addTag(fill(super.draw(), pat.getClassColor()), pat.getTag());
	}

}
