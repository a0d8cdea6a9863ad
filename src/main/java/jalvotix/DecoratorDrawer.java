package jalvotix;

import patternparser.DecoratorPattern;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the class of a DecoratorPattern filled in its colour, with its tag under the class name.
 */
public class DecoratorDrawer extends AbstractPatternDrawer {

	public DecoratorDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		DecoratorPattern pat = (DecoratorPattern) this.getEntity();
		return addTag(fill(super.draw(), pat.getClassColor()), pat.getTag());
	}

}
