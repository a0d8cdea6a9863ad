/*
 * Tags a node as a singleton when it has a private constructor, no non-private constructor, a
 * static method returning its own class type, and a dependency that points back to the class
 * itself. Each match is wrapped in a SingletonPattern, and all matches are added after the scan.
 */
package patternparser;

import java.util.ArrayList;
import java.util.List;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLMethod;

public class SingletonDetector extends AbstractPatternDetector {

	@Override
	public void detectPattern() {
		List<IUMLNode> newPatterns = new ArrayList<IUMLNode>();
		List<IUMLNode> nodes = this.getNodes();
		for (IUMLNode node : nodes) {
			boolean privateConstruc = false;
			boolean staticGetter = false;
			boolean publicConstruc = false;
			boolean dependencyCheck = false;
			List<IUMLDependency> deps = node.getDependencies();
			for (IUMLDependency dep : deps) {
				if (dep.getTo().equals(node.getClassName())) {
					dependencyCheck = true;
				}
			}
			List<UMLMethod> methods = node.getMethods();
			for (UMLMethod met : methods) {
				if (met.getName().equals("<init>") && met.getProtectionLevel().equals("private")) {
					privateConstruc = true;
				}
				// One non-private constructor rules the class out, so the scan stops here and the
				// other flags no longer matter.
				if (met.getName().equals("<init>") && !met.getProtectionLevel().equals("private")) {
					publicConstruc = true;
					break;
				}
				// The return type is compared with the class name as a string, so a static method
				// returning a supertype does not count.
				if (met.getReturnType().equals(node.getClassName())) {
					List<String> metTypes = met.getModifier();
					for (String mod : metTypes) {
						if (mod.equals("static")) {
							staticGetter = true;
							break;
						}
					}	
				}
			}
			if (privateConstruc && staticGetter && !publicConstruc && dependencyCheck) {
				IUMLNode singPattern = new SingletonPattern(node);
				newPatterns.add(singPattern);
			}
		}
		this.addPatterns(newPatterns);
	}

}
