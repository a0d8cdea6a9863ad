package patternparser;

import java.util.ArrayList;
import java.util.List;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLMethod;

/**
 * Detects the BadDIPPattern in a Set of IUMLNodes
 * 
 *
 */
public class BadDIPDetector extends AbstractPatternDetector {

	/**
	 * Flags a node that depends on a concrete class B when every public non-constructor method of
	 * B appears by name in one of B's supertypes. The node could depend on that supertype instead.
	 */
	@Override
	public void detectPattern() {
		List<IUMLNode> newPatterns = new ArrayList<IUMLNode>();
		List<IUMLNode> concreteClasses = new ArrayList<IUMLNode>();
		List<String> concreteClassNames = new ArrayList<String>();

		for (IUMLNode node : this.getNodes()) {
			if (node.getClassType().equals("Class")) {
				concreteClasses.add(node);
				concreteClassNames.add(node.getClassName());
			}
		}

		for (IUMLNode node : this.getNodes()) {
			IUMLNode concreteClassNode = null;
			IUMLNode higherLevelNode = null;
			List<IUMLDependency> deps = node.getDependencies();
			for (int i = 0; i < deps.size(); i++) {
				IUMLDependency depZ = deps.get(i);
				// Only classInheritance dependencies are skipped. interfaceImplement, hasA and
				// other kinds go on.
				if (depZ.getDependencyType().equals("classInheritance")) {
					continue;
				}
				// this is for 'core' of detector, no longer need Z!
				String classNameB = depZ.getTo();
				// Only nodes of classType "Class" qualify, so dependencies on interfaces or types
				// outside the node list are ignored.
				if (concreteClassNames.contains(classNameB)) {

					// get concrete class node
					IUMLNode classB = null;
					for (IUMLNode nodeB : concreteClasses) {
						if (nodeB.getClassName().equals(classNameB)) {
							classB = nodeB;
							// need to establish as class node later on, but this
							// way avoids creating new node objects
							concreteClassNode = nodeB;
						}
					}

					// concreteClass dependencies
					List<IUMLDependency> depsB = classB.getDependencies();
					for (int j = 0; j < depsB.size(); j++) {
						IUMLDependency depOfB = depsB.get(j);
						if ((depOfB.getDependencyType().equals("classInheritance"))
								|| (depOfB.getDependencyType().equals("interfaceImplement"))) {

							// get higherLevelNode; a supertype that is not among the nodes is
							// passed over
							higherLevelNode = null;
							for (IUMLNode node2 : this.getNodes()) {
								if (node2.getClassName().equals(depOfB.getTo())) {
									higherLevelNode = node2;
								}
							}
							if (higherLevelNode == null)
								continue;

							// compare methods of concreteClass and higherLevelNode
							List<UMLMethod> concreteMets = concreteClassNode.getMethods();
							List<UMLMethod> higherMets = higherLevelNode.getMethods();
							boolean newMethod = false;
							for (UMLMethod conMet : concreteMets) {
								boolean methodofSuperclass = false;
								if (conMet.getProtectionLevel().equals("public") && !conMet.getName().equals("<init>")) {
									for (UMLMethod highMet : higherMets) {
										// Matching is by name only, so an overload with different
										// arguments still counts as present.
										if (conMet.getName().equals(highMet.getName())) {
											methodofSuperclass = true;
										}
									}
									if (!methodofSuperclass) {
										newMethod = true;
										break;
									}
								}
							}
							// break leaves only B's supertype loop. The node's other dependencies
							// are still checked, so a node can get one BadDIPPattern per offending
							// dependency.
							if (!newMethod) {
								IUMLNode pattern = new BadDIPPattern(node);
								pattern.removeDependency(depZ);
								IUMLDependency newDep = new BadDIPDependency(depZ);
								pattern.addDependency(newDep);
								newPatterns.add(pattern);
								break;
							}
						}
					}
				}
			}
		}
		this.addPatterns(newPatterns);
	}

}
