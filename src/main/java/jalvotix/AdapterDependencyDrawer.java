package jalvotix;

import patternparser.AdapterDependency;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * Draws the edge of an AdapterDependency labelled with its tag.
 */
public class AdapterDependencyDrawer extends AbstractPatternDrawer {

	public AdapterDependencyDrawer(IDrawer drawer, IUMLEntity ent) {
		super(drawer, ent);
	}

	@Override
	public String draw() {
		AdapterDependency dep = (AdapterDependency) this.getEntity();
		return addAttributes(super.draw(), "label=\"" + dep.getTag() + "\"");
	}

}
