package jalvotix;

import patternparser.BadDecoratorPattern;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the class of a BadDecoratorPattern filled in its colour, with its tag under the class name.
 */
public class BadDecoratorDrawer extends AbstractPatternDrawer {

	public BadDecoratorDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		BadDecoratorPattern pat = (BadDecoratorPattern) this.getEntity();
		return addTag(fill(super.draw(), pat.getClassColor()), pat.getTag());
	}

}
