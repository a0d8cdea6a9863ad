package patternparser;

import java.util.ArrayList;
import java.util.List;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLMethod;

/**
 * Marks a class as a decorator when three things hold. It implements or extends a type. It has a
 * hasA dependency to that type or to one of that type's direct supertypes. It declares every
 * public method of that type with the same name and arguments. Subclasses of a decorator already
 * found here are marked as well.
 */
public class DecoratorPatternDetector extends AbstractPatternDetector {

	@Override
	public void detectPattern() {
		List<IUMLNode> patternNodes = new ArrayList<IUMLNode>();
		List<IUMLNode> nodes = this.getNodes();
		nodeLoop:
		for (IUMLNode node : nodes) {
			IUMLNode decoratedNode = null;
			IUMLDependency decoratorDependency = null;
			String decoratedClass = null;
			List<IUMLDependency> deps = node.getDependencies();
			boolean extendingDecorator = false;
			// check whether this class inherits from a class already recognized as a pattern node
			dependencyLoop:
			for (IUMLDependency dep : deps) {
				for (IUMLNode patternNode : patternNodes) {
					// Only a decorator counts, not a "<decorated>" component. patternNodes holds only
					// nodes found earlier in this loop, so a subclass listed before its decorator is
					// not caught here.
					if (patternNode.getClassName().equals(dep.getTo()) 
							&& ((DecoratorPattern) patternNode).getTag().equals("<decorator>")
							&& dep.getDependencyType().equals("classInheritance")) {
						extendingDecorator = true;
						break dependencyLoop;
					}
				}
			}
			// class is a decorator pattern
			if (extendingDecorator) {
				IUMLNode decoratorPattern = new DecoratorPattern(node);
				patternNodes.add(decoratorPattern);
				continue nodeLoop;
			}
			// get the decorated component of the decorator
			for (IUMLDependency dep : deps) {
				// The first supertype with a hasA match is the one checked below.
				// decoratorDependency keeps the last hasA match found for it.
				if (dep.getDependencyType().equals("interfaceImplement") || dep.getDependencyType().equals("classInheritance")) {
					List<String> superNodes = new ArrayList<String>();
					decoratedClass = dep.getTo();
					superNodes.add(decoratedClass);
					// get all the super class or super interface of the decorated component
					for (IUMLNode supers : nodes) {
						if (supers.getClassName().equals(decoratedClass)) {
							List<IUMLDependency> superDeps = supers.getDependencies();
							for (IUMLDependency superDep : superDeps) {
								if (!superDep.getDependencyType().equals("interfaceImplement") 
										&& !superDep.getDependencyType().equals("classInheritance")) {
									continue;
								}
								superNodes.add(superDep.getTo());
							}
						}
					}
					// get hasA dependency to decorated component or its super class(super inteface)
					for (IUMLDependency dep2 : deps) {
						if (dep2.getDependencyType().equals("hasA")) {
							for (String superName : superNodes) {
								if (dep2.getTo().equals(superName)) {
									decoratorDependency = dep2;
									break;
								}
							}
						}
					}
					if (decoratorDependency != null)
						break;
				}
			}
			if (decoratedClass != null && decoratorDependency != null) {
				// get the decorated component node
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
				// check whether all public methods of decorated component are implemented in this class
				boolean allMethodsImp = true;
				// If the decorated class has no public methods, allMethodsImp stays true.
				for (UMLMethod met : superMethods) {
					boolean methodNotImp = true;
					if (met.getProtectionLevel().equals("public")) {
						for (UMLMethod met2 : localMethods) {
							if (met2.getName().equals(met.getName()) 
									&& met2.getArguments().equals(met.getArguments())) {
								// method found in this class
								methodNotImp = false;
								break;
							} 
						}
						if (methodNotImp) {
							allMethodsImp = false;
						}
					}
				}
				// found a decorator pattern
				if (allMethodsImp) {
					// The decorated node is added once for each decorator found for it.
					DecoratorPattern decorated = new DecoratorPattern(decoratedNode);
					decorated.setTag("<decorated>");
					patternNodes.add(decorated);
					IUMLNode decoratorPattern = new DecoratorPattern(node);
					patternNodes.add(decoratorPattern);
					// On the new pattern node, the hasA dependency is replaced by a
					// DecoratorDependency that wraps it.
					decoratorPattern.removeDependency(decoratorDependency);
					IUMLDependency depPattern = new DecoratorDependency(decoratorDependency);
					decoratorPattern.addDependency(depPattern);
				}
			}
		}
		this.addPatterns(patternNodes);
	}

}
