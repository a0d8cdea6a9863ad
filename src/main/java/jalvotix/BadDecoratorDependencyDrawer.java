package jalvotix;

import patternparser.BadDecoratorDependency;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the edge of a BadDecoratorDependency labelled with its tag.
 */
public class BadDecoratorDependencyDrawer extends AbstractPatternDrawer {

	public BadDecoratorDependencyDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		BadDecoratorDependency dep = (BadDecoratorDependency) this.getEntity();
		return addAttributes(super.draw(), "label=\"" + dep.getTag() + "\"");
	}

}
