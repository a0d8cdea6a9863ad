/*
 * Extends parsing to the superclasses and interfaces of parsed classes, repeating until a pass
 * finds no new names. Each pass parses pending names through the wrapped parser, collects
 * referenced supertypes not yet listed, drops those matching a blacklist prefix, then adds the
 * rest and recurses.
 */
package projectparser;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public class RecursiveProjectParser extends ProjectParserDecorator {

	private List<String> blackList;

	public RecursiveProjectParser(IProjectParser parser,
			List<String> blacklist) {
		super(parser);
		this.blackList = blacklist;
	}

	@Override
	public void parseClasses() {
		super.parseClasses();

		List<ClassNode> nodes = getClassNodes();
		List<String> superNames = new ArrayList<>();
		// For ProjectParser this is a read-only view of the live list, so it also shows names
		// added in earlier passes.
		List<String> alreadyParsed = getClassNames();

		for (ClassNode node : nodes) {

			// add superNames
			if (node.superName != null) {
				String superClass = Type.getObjectType(node.superName)
						.getClassName();
				if (!alreadyParsed.contains(superClass)
						&& !superNames.contains(superClass)) {

					superNames.add(superClass);
				}
			}

			// add interface names
			List<String> interfaces = node.interfaces;
			if (interfaces != null) {

				for (String inter : interfaces) {
					String interfaceClass = Type.getObjectType(inter)
							.getClassName();
					if (!alreadyParsed.contains(interfaceClass)
							&& !superNames.contains(interfaceClass)) {
						superNames.add(interfaceClass);
					}

				}
			}
		}

		// remove class names we want blacklisted
		
		  for (int i = 0; i < superNames.size(); i++) {
			  boolean needToParse = true; 
			  String className = superNames.get(i);
			  
			  for (int j = 0; j < blackList.size(); j++){
				  // A prefix match, so an entry java. excludes java.lang.Object; empty entries are
				  // skipped since every name starts with an empty string.
				  if (className.startsWith(blackList.get(j)) && !blackList.get(j).isEmpty()) { 
					  needToParse = false; break; } } 
			  
			  if (!needToParse) { 
				  // i steps back because removal shifts the next name into the current index.
				  superNames.remove(className); i--; } }
		 

		// no super names found
		if (superNames.isEmpty()) {
			return;
		}

		for (String name : superNames) {
			this.addClassName(name);
		}

		// recurse through again
		parseClasses();
	}
}
