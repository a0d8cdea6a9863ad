package jalvotix;

import patternparser.DecoratorDependency;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the edge of a DecoratorDependency labelled with its tag.
 */
public class DecoratorDependencyDrawer extends AbstractPatternDrawer {

	public DecoratorDependencyDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		DecoratorDependency dep = (DecoratorDependency) this.getEntity();
		return addAttributes(super.draw(), "label=\"" + dep.getTag() + "\"");
	}

}
