package patternparser;

import java.util.ArrayList;
import java.util.List;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLMethod;

/**
 * Detects the BadDecoratorPattern in a Set of IUMLNodes
 * 
 *
 */
public class BadDecoratorPatternDetector extends AbstractPatternDetector {

	/**
	 * Flags a node that extends or implements a type and holds a hasA to it or one of its direct
	 * supertypes, yet lacks some public non-constructor method of that type. Complete decorators
	 * are not flagged here.
	 */
	@Override
	public void detectPattern() {
		List<IUMLNode> patternNodes = new ArrayList<IUMLNode>();

		List<IUMLNode> nodes = this.getNodes();

		for (IUMLNode node : nodes) {
			IUMLNode decoratedNode = null;
			IUMLDependency decoratorDependency = null;
			String decoratedClass = null;
			boolean extendingDecorator = false;

			List<IUMLDependency> deps = node.getDependencies();
			// Before run, make sure is not a decoratedClass for an Existing
			// pattern or has already flagged to prevent redundant flags.
			for (IUMLDependency dep : deps) {
				// Only patterns found earlier in node order count, and not the "<decorated>"
				// wrappers.
				for (IUMLNode patternNode : patternNodes) {
					if (patternNode.getClassName().equals(dep.getTo())
							&& !((BadDecoratorPattern) patternNode).getTag().equals("<decorated>")
							&& dep.getDependencyType().equals("classInheritance")) {
						extendingDecorator = true;
					}
				}
			}
			if (extendingDecorator) {
				IUMLNode decoratorPattern = new BadDecoratorPattern(node);
				patternNodes.add(decoratorPattern);
				continue;
			}
			// Determine decoratedClass
			for (IUMLDependency dep : deps) {
				if (dep.getDependencyType().equals("interfaceImplement")
						|| dep.getDependencyType().equals("classInheritance")) {
					List<String> superNodes = new ArrayList<>();
					// With several supertypes, the first one with a hasA match becomes
					// decoratedClass.
					decoratedClass = dep.getTo();
					superNodes.add(decoratedClass);
					// first, check if actually a decorator
					for (IUMLNode supers : nodes) {
						// Only one level above the decorated type is collected. Its own supertypes
						// are not followed further.
						if (supers.getClassName().equals(decoratedClass)) {
							// great found superclass
							List<IUMLDependency> superDeps = supers.getDependencies();
							for (IUMLDependency superDep : superDeps) {
								if (superDep.getDependencyType().equals("interfaceImplement")
										|| superDep.getDependencyType().equals("classInheritance")) {
									// add to list = 2nd,3rd,etc superclass
									superNodes.add(superDep.getTo());
								}
							}
						}
					}
					for (IUMLDependency dep2 : deps) {
						if (dep2.getDependencyType().equals("hasA")) {
							for (String superName : superNodes) {
								if (dep2.getTo().equals(superName)) {
									decoratorDependency = dep2;
								}
							}
						}
					}
					if (decoratorDependency != null)
						break;
				}
			}
			if (decoratedClass == null || decoratorDependency == null)
				continue; // check for decorated class + hasA, there must be both
							// to be a decorator
			// find superclass
			for (IUMLNode node2 : nodes) {
				if (node2.getClassName().equals(decoratedClass)) {
					decoratedNode = node2;
					break;
				}
			}
			// A decorated type that is not among the nodes, e.g. one the parser left out, is
			// passed over.
			if (decoratedNode == null)
				continue;

			List<UMLMethod> superMethods = decoratedNode.getMethods();
			List<UMLMethod> localMethods = node.getMethods();

			boolean allMethodsImp = true;
			for (UMLMethod met : superMethods) {
				boolean methodNotImp = true;
				if (met.getProtectionLevel().equals("public")) {
					if (!met.getName().equals("<init>")) {
						for (UMLMethod met2 : localMethods) {
							// Methods are matched by name and ordered argument list.
							if (met2.getName().equals(met.getName()) && met2.getArguments().equals(met.getArguments())) {
								methodNotImp = false;
								break;
							}
						}
						if (methodNotImp)
							allMethodsImp = false;
					}
				}
			}

			if (!allMethodsImp) {
				BadDecoratorPattern decorated = new BadDecoratorPattern(decoratedNode);
				decorated.setTag("<decorated>");
				patternNodes.add(decorated);

				IUMLNode decoratorPattern = new BadDecoratorPattern(node);
				patternNodes.add(decoratorPattern);

				// Replaced through the wrapper, so the underlying node's dependency list changes
				// as well.
				decoratorPattern.removeDependency(decoratorDependency);
				IUMLDependency depPattern = new BadDecoratorDependency(decoratorDependency);
				decoratorPattern.addDependency(depPattern);
			} 
		}
		this.addPatterns(patternNodes);
	}

}
