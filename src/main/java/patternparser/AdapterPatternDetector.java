package patternparser;

import java.util.ArrayList;
import java.util.List;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLMethod;

/**
 * Detects the AdapterPattern in a Set of IUMLNodes
 * 
 *
 */
public class AdapterPatternDetector extends AbstractPatternDetector {
	/**
	 * A node is an adapter when all of these hold: it extends or implements a target, has exactly
	 * one hasA (the adaptee), has a constructor taking the adaptee, and declares every public
	 * target method with the same arguments. Each match adds three wrappers.
	 */
	@Override
	public void detectPattern() {
		List<IUMLNode> patternNodes = new ArrayList<IUMLNode>();

		List<IUMLNode> nodes = this.getNodes();

		for (IUMLNode node : nodes) {
			boolean notAdapter = false;
			IUMLNode adapteeNode = null;
			IUMLNode targetNode = null;
			IUMLDependency adapterDependency = null;
			String targetClass = null;
			String adapteeClass = null;

			List<IUMLDependency> deps = node.getDependencies();

			// determine adapteeClass and targetClass
			for (IUMLDependency dep : deps) {
				// A node that both inherits from a type and holds a hasA to that same type is
				// rejected outright.
				if (dep.getDependencyType().equals("interfaceImplement") || dep.getDependencyType().equals("classInheritance")) {
					for (IUMLDependency dep2 : deps) {
						if (dep2.getTo().equals(dep.getTo()) && dep2.getDependencyType().equals("hasA")) {
							notAdapter = true;
							// won't implement,no need to keep looking

							break;
						}
					}
					if (notAdapter)
						break;

					// determine single responsibility principle (only adapts one
					// class)
					// Ideally, should check for each constructor, but detector
					// would have to track said constructors to not count
					// collisions

					// if single responsibilty, go on to determine adaptee and
					// last name confirming target (if multiple inheritance)
					boolean singleResponsibility = true;
					// The hasA dependencies are counted afresh for each supertype.
					adapteeClass = null;
					for (IUMLDependency dep2 : deps) {
						if (dep2.getDependencyType().equals("hasA")) {
							if (adapteeClass != null) {
								singleResponsibility = false;
								break;
							} else {
								adapteeClass = dep2.getTo();
								adapterDependency = dep2;
							}
						}
					}
					if (!singleResponsibility) {
						notAdapter = true;
						break;
					}
					// With several supertypes, the last one listed becomes the target.
					targetClass = dep.getTo();
				}
			}
			if (notAdapter)
				continue;
			else {
				// now get the Nodes for adaptee and target
				for (IUMLNode targ : nodes) {
					if (targ.getClassName().equals(targetClass))
						targetNode = targ;
					else if (targ.getClassName().equals(adapteeClass))
						adapteeNode = targ;
				}
			}

			// check for adaptee class in only constructor of adapter
			boolean adapterConstructor = false;
			List<UMLMethod> localMethods;
			// If the target or adaptee is not among the given nodes, for example a library type,
			// the node is skipped.
			if (targetNode != null && adapteeNode != null) {
				localMethods = node.getMethods();

				for (UMLMethod met : localMethods) {
					// "<init>" is the JVM constructor name. Any constructor with an argument of
					// exactly the adaptee's class name qualifies.
					if (met.getName().equals("<init>")) {
						List<String> args = met.getArguments();
						for (String arg : args) {
							if (arg.equals(adapteeNode.getClassName()))
								adapterConstructor = true;
						}
					}
				}
			} else
				continue;

			// check to see if all methods implemented by localNode
			List<UMLMethod> targetMethods = targetNode.getMethods();
			boolean allMethodsImplemented = true;
			for (UMLMethod targetMet : targetMethods) {
				boolean targetMetImplemented = false;
				// Only public target methods must be matched, by name and ordered argument list. A
				// target with no public methods passes.
				if (targetMet.getProtectionLevel().equals("public")) {
					for (UMLMethod localMet : localMethods) {
						if (localMet.getName().equals(targetMet.getName()) && localMet.getArguments().equals(targetMet.getArguments())) {
							targetMetImplemented = true;
						}
					}
					if (!targetMetImplemented)
						allMethodsImplemented = false;
				}
			}

			if (allMethodsImplemented && adapterConstructor) {
				// Target and adaptee wrappers are made once per adapter, so a target shared by two
				// adapters is listed twice.
				AdapterPattern target = new AdapterPattern(targetNode);
				target.setTag("<target>");
				patternNodes.add(target);

				IUMLNode adapterPattern = new AdapterPattern(node);
				patternNodes.add(adapterPattern);

				// The hasA is replaced through the wrapper, so the original node's dependency list
				// changes too.
				adapterPattern.removeDependency(adapterDependency);
				IUMLDependency depPattern = new AdapterDependency(adapterDependency);
				adapterPattern.addDependency(depPattern);

				AdapterPattern adaptee = new AdapterPattern(adapteeNode);
				adaptee.setTag("<Adaptee>");
				patternNodes.add(adaptee);
			} 
		}
		this.addPatterns(patternNodes);
	}

}
