package jalvotix;

import patternparser.AdapterPattern;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the class of an AdapterPattern filled in its colour, with its tag under the class name.
 */
public class AdapterDrawer extends AbstractPatternDrawer {

	public AdapterDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		AdapterPattern pat = (AdapterPattern) this.getEntity();
		return addTag(fill(super.draw(), pat.getClassColor()), pat.getTag());
	}

}
