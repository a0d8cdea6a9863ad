/*
 * Flags concrete classes that inherit from another concrete class among the nodes without
 * overriding any of its methods. It first collects the nodes typed "Class". For each of them it
 * then checks the classInheritance dependencies. When none of the subclass's methods matches a
 * superclass method by both name and argument list, the subclass is wrapped in
 * BadInheritancePattern, and its inheritance edge is swapped for a highlighted copy.
 */
package patternparser;

import java.util.ArrayList;
import java.util.List;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLMethod;

/**
 * Detects the BadInheritancePattern in a Set of IUMLNodes
 * 
 *
 */
public class CompositionVSInheritanceDetector extends AbstractPatternDetector {

	@Override
	public void detectPattern() {
		List<IUMLNode> newPatterns = new ArrayList<IUMLNode>();
		List<IUMLNode> concreteClasses = new ArrayList<IUMLNode>();
		List<String> concreteClassNames = new ArrayList<String>();

		// Only nodes whose class type is "Class" count as concrete; nodes of any other class type
		// are neither checked nor accepted as superclasses.
		for (IUMLNode node : this.getNodes()) {
			if (node.getClassType().equals("Class")) {
				concreteClasses.add(node);
				concreteClassNames.add(node.getClassName());
			}
		}

		for (IUMLNode node : concreteClasses) {
			List<IUMLDependency> deps = node.getDependencies();
			for (int i = 0; i < deps.size(); i++) {
				IUMLDependency dep = deps.get(i);
				if (dep.getDependencyType().equals("classInheritance")) {
					// second check to catch implicit object method overriding
					if (concreteClassNames.contains(dep.getTo())
							&& !dep.getTo().equals("java.lang.Object")) {
						// get superClass node object
						IUMLNode superNode = null;
						// superNode cannot stay null here, because the name was found in
						// concreteClassNames, which was built from this same list.
						for (IUMLNode node2 : concreteClasses) {
							if (node2.getClassName().equals(dep.getTo())) {
								superNode = node2;
								break;
							}
						}
						List<UMLMethod> localMets = node.getMethods();
						List<UMLMethod> superMets = superNode.getMethods();
						boolean overrideMethod = false;
						for (UMLMethod localMet : localMets) {
							for (UMLMethod superMet : superMets) {
								// overriding local method
								if (!localMet.getName().equals("<init>")) {
									if (localMet.getName().equals(superMet.getName())) {
										if (localMet.getArguments().equals(superMet.getArguments())) {
											overrideMethod = true;
										}
									}
								}
							}
						}
						if (!overrideMethod) {
							IUMLNode pattern = new BadInheritancePattern(node);
							pattern.removeDependency(dep);
							IUMLDependency newDep = new BadInheritanceDependencyPattern(dep);
							pattern.addDependency(newDep);
							newPatterns.add(pattern);
							// Stops after the first flagged superclass, so each class yields at
							// most one pattern.
							break;
						}
					}

				}
			}
		}

		this.addPatterns(newPatterns);
	}
}
