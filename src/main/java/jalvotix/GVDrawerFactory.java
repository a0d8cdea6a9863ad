/*
 * Maps each entity type the parser makes to the drawer class that renders it: the three node kinds
 * share GVNodeDrawer, the five dependency kinds share GVDependencyDrawer, and fields and methods
 * have their own drawers.
 */
package jalvotix;

import lanrezo.AbstractDrawerFactory;
import lanrezo.ClassInheritanceDependency;
import lanrezo.CreatesDependency;
import lanrezo.HasADependency;
import lanrezo.InterfaceImplementDependency;
import lanrezo.MethodRetArgDependency;
import lanrezo.UMLAbstractClass;
import lanrezo.UMLClass;
import lanrezo.UMLField;
import lanrezo.UMLInterface;
import lanrezo.UMLMethod;

/**
 * The drawer factory of JalvoTix: a Graphviz drawer for every entity type the parser makes.
 * Pattern drawers are added to it through JalvoTix.addRenderer.
 */
public class GVDrawerFactory extends AbstractDrawerFactory {

	@Override
	public void populate() {
		this.addDrawer(UMLClass.TYPE, GVNodeDrawer.class);
		this.addDrawer(UMLAbstractClass.TYPE, GVNodeDrawer.class);
		this.addDrawer(UMLInterface.TYPE, GVNodeDrawer.class);
		// One drawer serves all five dependency kinds because GVDependencyDrawer picks the
		// arrowhead and line style from the dependency's type.
		this.addDrawer(ClassInheritanceDependency.TYPE, GVDependencyDrawer.class);
		this.addDrawer(InterfaceImplementDependency.TYPE, GVDependencyDrawer.class);
		this.addDrawer(HasADependency.TYPE, GVDependencyDrawer.class);
		this.addDrawer(MethodRetArgDependency.TYPE, GVDependencyDrawer.class);
		this.addDrawer(CreatesDependency.TYPE, GVDependencyDrawer.class);
		// Field and method text ends up inside the node's record label, where GVNodeDrawer calls
		// their draw().
		this.addDrawer(UMLField.TYPE, GVFieldDrawer.class);
		this.addDrawer(UMLMethod.TYPE, GVMethodDrawer.class);
	}

}
