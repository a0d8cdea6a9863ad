package lanlevan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodNode;

import lanrezo.ClassInheritanceDependency;
import lanrezo.CreatesDependency;
import lanrezo.HasADependency;
import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.InterfaceImplementDependency;
import lanrezo.MethodRetArgDependency;
import lanrezo.UMLAbstractClass;
import lanrezo.UMLClass;
import lanrezo.UMLField;
import lanrezo.UMLInterface;
import lanrezo.UMLMethod;

/**********************************************************************
 * Base implementation of the IEntityParser. Responsible for parsing ClassNodes
 * to create UMLNodes and link them together with UMLDependencies.
 *
 */
public abstract class AbstractEntityParser implements IEntityParser {

	/**
	 * Grows across calls to parseClasses and is never cleared, including by setClasses.
	 */
	private List<IUMLNode> umlNodes;
	private List<ClassNode> classNodes;
	private List<String> classNames;

	public AbstractEntityParser() {
		// With null, classNames stays empty, so every dependency is filtered out until setClasses
		// is called; parseClasses needs classNodes set first.
		this(null);
	}

	/**
	 * Constructor for the base entity parser
	 *
	 * @param classes
	 */
	public AbstractEntityParser(List<ClassNode> classes) {
		classNodes = classes;
		umlNodes = new ArrayList<IUMLNode>();
		classNames = new ArrayList<String>();
		if (classNodes != null) {
			for (ClassNode node : classNodes) {
				// Internal names use slashes, e.g. "a/b/C" becomes "a.b.C", the form dependency
				// targets use so removeNonParsedDependencies can match them.
				classNames.add(Type.getObjectType(node.name).getClassName());
			}
		}
	}

	/**
	 * Set the ClassNodes that should be parsed
	 * 
	 * @param classNodes
	 */
	@Override
	public void setClasses(List<ClassNode> classNodes) {
		this.classNodes = classNodes;
		// Only the name list is rebuilt; nodes from earlier runs stay in umlNodes.
		classNames = new ArrayList<String>();
		for (ClassNode node : classNodes) {
			classNames.add(Type.getObjectType(node.name).getClassName());
		}
	}

	/**
	 * Return a list of IUMLNodes representing the ClassNodes that were parsed.
	 *
	 * @return
	 */
	@Override
	public List<IUMLNode> getNodes() {
		return Collections.unmodifiableList(umlNodes);
	}

	/**
	 * Return the list of all the ClassNodes that will be parsed.
	 *
	 * @return
	 */
	@Override
	public List<ClassNode> getClassNodes() {
		return classNodes;
	}

	/**
	 * Parses all of the ClassNode and creates IUMLNodes for each of them and
	 * links them together with IUMLDependencies.
	 */
	@Override
	public List<IUMLNode> parseClasses() {
		// Order matters: createBiDirectionalDependencies compares against nodes already in
		// umlNodes, so two opposite dependencies end up as one, held by whichever class is parsed
		// second.
		for (ClassNode node : classNodes) {

			IUMLNode umlNode = parseClass(node);
			// Null means validProtectionLevel rejected the class's access level, and the class is
			// left out of the diagram.
			if (umlNode != null) {
				umlNodes.add(umlNode);
			}

		}
		return umlNodes;

	}

	/**
	 * Parses a ClassNode and creates a IUMLNode.
	 *
	 * @param node
	 */
	@Override
	public IUMLNode parseClass(ClassNode node) {
		// Parse the class name using the ASM Type
		String className = Type.getObjectType(node.name).getClassName();

		// Parse the protection level of the ClassNode
		String protectionLevel = "";
		// Protected is tested before public; a class with none of these flags keeps "" and is kept
		// only if validProtectionLevel accepts it.
		if ((node.access & Opcodes.ACC_PROTECTED) > 0) {
			protectionLevel = "protected";
		} else if ((node.access & Opcodes.ACC_PUBLIC) > 0) {
			protectionLevel = "public";
		} else if ((node.access & Opcodes.ACC_PRIVATE) > 0) {
			protectionLevel = "private";
		}

		if (!validProtectionLevel(protectionLevel))
			return null;

		// Parse Dependencies
		List<IUMLDependency> umlDependencies = new ArrayList<IUMLDependency>();

		// Parse fields in the class
		List<FieldNode> fieldNodes = node.fields;

		// Fields rejected by parseField add no dependency.
		List<UMLField> umlFields = new ArrayList<UMLField>();
		for (FieldNode field : fieldNodes) {
			UMLField fieldUML = parseField(field);
			if (fieldUML != null) {
				umlFields.add(fieldUML);
				List<IUMLDependency> fieldDep = parseFieldDependency(fieldUML, className);
				umlDependencies.addAll(fieldDep);
			}
		}
		// Parse methods in the class
		List<MethodNode> methodNodes = node.methods;

		List<UMLMethod> umlMethods = new ArrayList<UMLMethod>();

		if (methodNodes != null) {
			for (MethodNode method : methodNodes) {
				UMLMethod methodUML = parseMethod(method);
				if (methodUML != null) {
					umlMethods.add(methodUML);
					// Local-variable and signature dependencies are collected only for methods
					// that parseMethod keeps.
					List<IUMLDependency> instrucDeps = parseInstructions(method, className);
					umlDependencies.addAll(instrucDeps);
					List<IUMLDependency> methodDeps = parseMethodDependencies(methodUML, className);
					umlDependencies.addAll(methodDeps);
				}
			}
		}
		// Construct the dependencies of the class.
		List<String> interfaceDependencies = node.interfaces;
		for (String interDep : interfaceDependencies) {
			String name = Type.getObjectType(interDep).getClassName();
			IUMLDependency dependency = new InterfaceImplementDependency(name, className, false, false);
			umlDependencies.add(dependency);
		}

		String superClassName = node.superName;
		if (superClassName != null) {
			String name = Type.getObjectType(superClassName).getClassName();
			IUMLDependency superClass = new ClassInheritanceDependency(name, className, false, false);
			umlDependencies.add(superClass);
		}

		// Must run before this node joins umlNodes, because it also removes reverse dependencies
		// from nodes parsed earlier.
		umlDependencies = optimizeDependencies(umlDependencies);

		// Create the appropriate UMLNode and return it.
		if ((node.access & Opcodes.ACC_INTERFACE) != 0) {
			// Tested before ACC_ABSTRACT because interfaces also carry the abstract flag.
			return new UMLInterface(umlDependencies, umlMethods, umlFields, protectionLevel, className);
		} else if ((node.access & Opcodes.ACC_ABSTRACT) != 0) {
			return new UMLAbstractClass(umlDependencies, umlMethods, umlFields, protectionLevel, className);
		}

		return new UMLClass(umlDependencies, umlMethods, umlFields, protectionLevel, className);

	}

	/**
	 * Parses a Field in a ClassNode
	 *
	 * @param field
	 */
	@Override
	public UMLField parseField(FieldNode field) {
		String protectionLevel = "";
		// Each later match overwrites the earlier one, so private wins, then public, then
		// protected.
		if ((field.access & Opcodes.ACC_PROTECTED) > 0) {
			protectionLevel = "protected";
		}
		if ((field.access & Opcodes.ACC_PUBLIC) > 0) {
			protectionLevel = "public";
		}
		if ((field.access & Opcodes.ACC_PRIVATE) > 0) {
			protectionLevel = "private";
		}

		if (!validProtectionLevel(protectionLevel))
			return null;

		String fieldName = field.name;
		// desc gives the erased type; a signature, present only for generic types, replaces it,
		// e.g. with "java.util.List<java.lang.String>".
		String fieldType = Type.getType(field.desc).getClassName();
		if (field.signature != null) {
			fieldType = getFieldType(field.signature);
		}
		List<String> modifiers = new ArrayList<String>();

		if ((field.access & Opcodes.ACC_FINAL) != 0) {
			modifiers.add("final");
		}
		if ((field.access & Opcodes.ACC_STATIC) != 0) {
			modifiers.add("static");
		}
		if ((field.access & Opcodes.ACC_VOLATILE) != 0) {
			modifiers.add("volatile");
		}

		return new UMLField(fieldType, protectionLevel, modifiers, fieldName);
	}

	/**
	 * Parses a Method in a ClassNode
	 *
	 * @param method
	 */
	@Override
	public UMLMethod parseMethod(MethodNode method) {
		String methodName = method.name;
		String protectionLevel = "";
		if ((method.access & Opcodes.ACC_PROTECTED) > 0) {
			protectionLevel = "protected";
		}
		if ((method.access & Opcodes.ACC_PUBLIC) > 0) {
			protectionLevel = "public";
		}
		if ((method.access & Opcodes.ACC_PRIVATE) > 0) {
			protectionLevel = "private";
		}
		if (!validProtectionLevel(protectionLevel))
			return null;

		List<String> modifiers = new ArrayList<String>();
		if ((method.access & Opcodes.ACC_FINAL) != 0) {
			modifiers.add("final");
		}
		if ((method.access & Opcodes.ACC_STATIC) != 0) {
			modifiers.add("static");
		}
		if ((method.access & Opcodes.ACC_SYNCHRONIZED) != 0) {
			modifiers.add("synchronized");
		}

		List<String> arguments = new ArrayList<String>();

		// The signature is preferred so that type arguments are kept.
		if (method.signature != null) {
			arguments = getMethodParameterTypes(method.signature);
		} else if (method.desc != null) {
			arguments = getMethodParameterTypes(method.desc);
		}
		// Taken from desc, then replaced when a signature is present.
		String returnType = Type.getReturnType(method.desc).getClassName();

		if (method.signature != null) {
			returnType = getMethodReturnType(method.signature);
		}
		return new UMLMethod(protectionLevel, methodName, arguments, modifiers, returnType);
	}

	/**
	 * Looks at the Arguments and ReturnTypes of a UML Method and creates
	 * dependencies.
	 *
	 * @param method
	 * @param className
	 * @return
	 */
	public List<IUMLDependency> parseMethodDependencies(UMLMethod method, String className) {
		List<IUMLDependency> newDeps = new ArrayList<IUMLDependency>();
		String retType = method.getReturnType();
		// Copy so the method's own argument list is left unchanged
		List<String> argTypes = new ArrayList<String>(method.getArguments());

		// The return type is appended so that one loop handles both returns and arguments.
		argTypes.add(retType);

		for (String type : argTypes) {
			// getMethodReturnType can return "", and void or empty types yield no dependency.
			if (type == null || type.equals("") || type.equals("void")) {
				continue;
			}
			// Array and generic element types pass true as the third argument; plain types pass
			// false.
			if (type.endsWith("[]")) {
				IUMLDependency dep = new MethodRetArgDependency(type.substring(0, type.length() - 2), className, true,
						false);
				newDeps.add(dep);
			} else if (type.contains("<")) {
				// E.g. "java.util.Map<java.lang.String, a.B>" gives "java.lang.String" and "a.B"
				// (the trailing '>' is dropped and the rest trimmed); the container type itself
				// gets no dependency.
				String[] split = type.split("<");
				if (split[1].contains(",")) {
					String[] typeSplit = split[1].split(",");
					IUMLDependency dep1 = new MethodRetArgDependency(typeSplit[0], className, true, false);
					String type2 = typeSplit[1].substring(0, typeSplit[1].length() - 1).trim();
					IUMLDependency dep2 = new MethodRetArgDependency(type2, className, true, false);

					newDeps.add(dep1);
					newDeps.add(dep2);
				} else {
					String conType = split[1].substring(0, split[1].length() - 1).trim();
					IUMLDependency dep = new MethodRetArgDependency(conType, className, true, false);
					newDeps.add(dep);
				}
			} else {
				IUMLDependency dep = new MethodRetArgDependency(type, className, false, false);
				newDeps.add(dep);
			}
		}

		return newDeps;
	}

	/**
	 * Looks at the type of a UML Field and creates dependencies.
	 *
	 * @param field
	 * @param className
	 * @return
	 */
	public List<IUMLDependency> parseFieldDependency(UMLField field, String className) {
		List<IUMLDependency> newDeps = new ArrayList<IUMLDependency>();
		String type = field.getFieldType();
		if (type.endsWith("[]")) {
			IUMLDependency dep = new HasADependency(type.substring(0, type.length() - 2), className, true, false);
			newDeps.add(dep);
		} else if (type.contains("<")) {
			String[] split = type.split("<");
			if (split[1].contains(",")) {
				String[] typeSplit = split[1].split(",");
				IUMLDependency dep1 = new HasADependency(typeSplit[0], className, true, false);
				String type2 = typeSplit[1].substring(0, typeSplit[1].length() - 1).trim();
				IUMLDependency dep2 = new HasADependency(type2, className, true, false);

				newDeps.add(dep1);
				newDeps.add(dep2);
			} else {
				String conType = split[1].substring(0, split[1].length() - 1).trim();
				IUMLDependency dep = new HasADependency(conType, className, true, false);
				newDeps.add(dep);
			}
		} else {
			IUMLDependency dep = new HasADependency(type, className, false, false);
			newDeps.add(dep);
		}
		return newDeps;
	}

	/**
	 * Looks through the local variables of a method and creates dependencies
	 * from them.
	 *
	 * @param method
	 * @param className
	 * @return
	 */
	public List<IUMLDependency> parseInstructions(MethodNode method, String className) {
		// Parse local variables/arguments
		List<IUMLDependency> deps = new ArrayList<IUMLDependency>();
		// Null when the method has no local variable table, and then no dependency is created.
		List<LocalVariableNode> localvars = method.localVariables;

		if (localvars == null)
			return deps;

		// Includes parameters and, for instance methods, "this", which points at the class itself;
		// removeDuplicateDependencies drops such self-references unless their type is "hasA" or
		// "Return/Arg".
		for (LocalVariableNode localvar : localvars) {
			String type = Type.getType(localvar.desc).getClassName();
			if (localvar.signature != null) {
				type = getFieldType(localvar.signature);
			} else {
				Type t = Type.getType(localvar.desc);
				// Primitives still get a dependency, but names like "int" match no parsed class,
				// so removeNonParsedDependencies discards them.
				if (t.equals(Type.BOOLEAN_TYPE) || t.equals(Type.BYTE_TYPE) || t.equals(Type.CHAR_TYPE)
						|| t.equals(Type.DOUBLE_TYPE) || t.equals(Type.FLOAT_TYPE) || t.equals(Type.INT_TYPE)
						|| t.equals(Type.LONG_TYPE) || t.equals(Type.SHORT_TYPE) || t.equals(Type.VOID_TYPE)) {
					IUMLDependency dep = new CreatesDependency(type, className, false, false);
					deps.add(dep);
					continue;
				}
				if (t.getSort() == Type.ARRAY) {
					String newType = t.getElementType().getClassName();
					IUMLDependency dep = new CreatesDependency(newType, className, true, false);
					deps.add(dep);
					continue;
				} else {
					IUMLDependency dependency = new CreatesDependency(type, className, false, false);
					deps.add(dependency);
					continue;
				}

			}
			// Only locals with a signature reach this point; every branch above ends in continue.
			if (type == null) {
				continue;
			}
			if (type.endsWith("[]")) {
				IUMLDependency dep = new CreatesDependency(type.substring(0, type.length() - 2), className, true,
						false);
				deps.add(dep);
			} else if (type.contains("<")) {
				String[] split = type.split("<");
				if (split[1].contains(",")) {
					String[] typeSplit = split[1].split(",");
					IUMLDependency dep1 = new CreatesDependency(typeSplit[0], className, true, false);
					String type2 = typeSplit[1].substring(0, typeSplit[1].length() - 1).trim();
					IUMLDependency dep2 = new CreatesDependency(type2, className, true, false);

					deps.add(dep1);
					deps.add(dep2);
				} else {
					String conType = split[1].substring(0, split[1].length() - 1).trim();
					IUMLDependency dep = new CreatesDependency(conType, className, true, false);
					deps.add(dep);
				}
			} else {
				IUMLDependency dep = new CreatesDependency(type, className, false, false);
				deps.add(dep);
			}
		}

		return deps;
	}

	/**
	 * Creates a list of compact dependencies from the dependencies collected
	 * from the ClassNodes.
	 *
	 * @return
	 */
	public List<IUMLDependency> optimizeDependencies(List<IUMLDependency> deps) {
		// Order matters: unknown targets are filtered first, then duplicates and weaker kinds are
		// removed, so at most one dependency per direction is left to merge into a bidirectional
		// one.
		List<IUMLDependency> newDeps = this.removeNonParsedDependencies(deps, classNames);

		newDeps = this.removeDuplicateDependencies(newDeps);

		newDeps = this.removeLowerClassifiedDependencies(newDeps);

		newDeps = this.createBiDirectionalDependencies(newDeps);

		return newDeps;
	}

	/**
	 * Removes dependencies that have a destination which were not given classes
	 * to parse
	 *
	 * @param umlDependencies
	 * @param classNames
	 * @return
	 */
	public List<IUMLDependency> removeNonParsedDependencies(List<IUMLDependency> umlDependencies,
			List<String> classNames) {
		List<IUMLDependency> newDeps = new ArrayList<IUMLDependency>();
		for (IUMLDependency dep : umlDependencies) {
			if (classNames.contains(dep.getTo())) {
				newDeps.add(dep);
			}
		}
		return newDeps;
	}

	/**
	 * Go through each dependency and find any dependencies has a reverse
	 * dependency in order to create a bidirectional dependency.
	 *
	 * @param umlDependencies
	 * @return
	 */
	public List<IUMLDependency> createBiDirectionalDependencies(List<IUMLDependency> umlDependencies) {
		List<IUMLDependency> newDeps = umlDependencies;
		// First pass merges opposite pairs within this class's own list, keeping the earlier one
		// and marking it bidirectional.
		for (int i = 0; i < newDeps.size(); i++) {
			IUMLDependency dep1 = newDeps.get(i);
			for (int j = i + 1; j < newDeps.size(); j++) {
				IUMLDependency dep2 = newDeps.get(j);
				if (dep1.getTo().equals(dep2.getFrom()) && dep1.getFrom().equals(dep2.getTo())) {
					dep1.setIsBiDirectional(true);
					newDeps.remove(j);
					break;
				}
			}
		}
		// Second pass looks at nodes already parsed; a matching reverse dependency of the same
		// kind and bidirectional flag is removed there, and this one is marked instead.
		for (IUMLNode node : umlNodes) {
			List<IUMLDependency> otherDeps = node.getDependencies();
			for (int i = 0; i < newDeps.size(); i++) {
				IUMLDependency currentDep = newDeps.get(i);
				for (IUMLDependency otherDep : otherDeps) {
					if (currentDep.getTo().equals(otherDep.getFrom()) && currentDep.getFrom().equals(otherDep.getTo())
							&& currentDep.getDependencyType().equals(otherDep.getDependencyType())
							&& currentDep.getIsBiDirectional() == otherDep.getIsBiDirectional()) {
						currentDep.setIsBiDirectional(true);
						node.removeDependency(otherDep);
						// This break is required: otherDeps is a live view of the list just
						// changed, and further iteration would throw
						// ConcurrentModificationException.
						break;
					}
				}
			}
		}

		return newDeps;
	}

	/**
	 * Removes dependencies that are weaker than another the greater dependency
	 * when there exists multiple dependencies from class A to class B.
	 *
	 * @param umlDependencies
	 * @return
	 */
	public List<IUMLDependency> removeLowerClassifiedDependencies(List<IUMLDependency> umlDependencies) {
		List<IUMLDependency> newDeps = umlDependencies;
		for (int i = 0; i < newDeps.size(); i++) {
			IUMLDependency dep1 = newDeps.get(i);
			for (int j = i + 1; j < newDeps.size(); j++) {
				IUMLDependency dep2 = newDeps.get(j);

				// Among dependencies with the same endpoints, only the strongest kind per
				// higherClassification survives, e.g. a field and a local of type B in A keep only
				// the HasA one.
				if (dep1.getTo().equals(dep2.getTo()) && dep1.getFrom().equals(dep2.getFrom())) {
					int higher = this.higherClassification(dep1, dep2);
					if (higher == 1) {
						// j-- so the element shifted into slot j is still checked.
						newDeps.remove(j);
						j--;
					} else if (higher == -1) {
						// dep1 is gone; i-- and break restart the outer loop at the element now in
						// slot i.
						newDeps.remove(i);
						i--;
						break;
					}
				}
			}
		}

		return newDeps;
	}

	/**
	 * Returns 1 if dep1 has a higher classification than dep2 , -1 if dep1 has
	 * a lower or the same classification as dep2, and 0 if either is not a
	 * classified dependency.
	 *
	 * @param dep1
	 * @param dep2
	 * @return
	 */
	public int higherClassification(IUMLDependency dep1, IUMLDependency dep2) {
		// Strength order from strongest: HasA, MethodRetArg, Creates. A lower index wins.
		List<Class> depOrder = new ArrayList<Class>();
		int pos1 = -1;
		int pos2 = -1;

		depOrder.add(HasADependency.class);
		depOrder.add(MethodRetArgDependency.class);
		depOrder.add(CreatesDependency.class);

		if (depOrder.contains(dep1.getClass()) && depOrder.contains(dep2.getClass())) {
			for (int i = 0; i < depOrder.size(); i++) {
				if (dep1.getClass().equals(depOrder.get(i))) {
					pos1 = i;
				}
				if (dep2.getClass().equals(depOrder.get(i))) {
					pos2 = i;
				}
			}
			// Equal kinds return -1, so of two same-kind dependencies the earlier one is removed.
			if (pos1 < pos2) {
				return 1;
			} else {
				return -1;
			}
		} else
			return 0;
	}

	/**
	 * Removes duplicate dependencies that exist.
	 *
	 * @param umlDependencies
	 * @return
	 */
	public List<IUMLDependency> removeDuplicateDependencies(List<IUMLDependency> umlDependencies) {
		List<IUMLDependency> newDeps = umlDependencies;

		for (int i = 0; i < newDeps.size(); i++) {
			IUMLDependency dep1 = newDeps.get(i);
			for (int j = i + 1; j < newDeps.size(); j++) {
				IUMLDependency dep2 = newDeps.get(j);

				// Same kind and endpoints: the collection version is kept over a plain one;
				// otherwise the later one is dropped.
				if (dep1.getDependencyType().equals(dep2.getDependencyType()) && dep1.getTo().equals(dep2.getTo())
						&& dep1.getFrom().equals(dep2.getFrom())) {
					if (!dep1.getIsCollection() && dep2.getIsCollection()) {
						newDeps.remove(dep1);
						i--;
						break;
					} else {
						newDeps.remove(j);
						j--;
					}

				}
			}
		}

		// Self-dependencies are dropped except "hasA" and "Return/Arg", so a field, argument or
		// return of a class's own type still shows.
		for (int i = 0; i < newDeps.size(); i++) {
			IUMLDependency dep = newDeps.get(i);
			if (dep.getFrom().equals(dep.getTo())) {
				String type = dep.getDependencyType();
				if (type.equals("hasA") || type.equals("Return/Arg")) {

				} else {
					newDeps.remove(i);
					i--;
				}
			}
		}
		return newDeps;
	}

	/**
	 *
	 * HELPER METHODS TO PARSE THE FIELDS AND METHODS SIGNATURES
	 *
	 */

	/**
	 * The class name of a type descriptor, or null for a signature piece that is no plain type
	 * descriptor, such as a type variable, a wildcard or a bound.
	 */
	private static String getDescriptorClassName(String descriptor) {
		try {
			return Type.getType(descriptor).getClassName();
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String getFieldType(String fieldSig) {
		String finalType = "";

		// E.g. "Ljava/util/List<Ljava/lang/String;>;" becomes "java.util.List<java.lang.String>";
		// a signature without '<' is read as a plain descriptor.
		String[] seperate = fieldSig.split("<");
		if (seperate.length > 1) {
			// its a collection
			String collection = Type.getType(seperate[0] + ";").getClassName();
			finalType = finalType + collection + "<";
			String[] sep2 = seperate[1].split(";");
			for (String s : sep2) {
				if (s.equals(">")) {
					// Drops the trailing ", " before closing with ">".
					finalType = finalType.substring(0, finalType.length() - 2);
					finalType = finalType + ">";
					break;
				}
				String t = getDescriptorClassName(s + ";");
				finalType = finalType + t + ", ";

			}
			// A nested type argument, e.g. Map<String, List<T>>, leaves no ">" piece here: the type
			// is closed after the inner collection's name.
			if (!finalType.endsWith(">"))
				finalType = finalType.substring(0, finalType.length() - 2) + ">";
		} else {
			// its just a a regular object type; a type variable, or an array of one, reads "T" as
			// a parameter does
			finalType = getDescriptorClassName(fieldSig);
			if (finalType == null)
				finalType = "T";
		}

		return finalType;
	}

	public String getMethodReturnType(String signature) {
		// E.g. "(I)Ljava/util/List<Ljava/lang/String;>;" becomes
		// "java.util.List<java.lang.String>"; "()V" becomes "void".
		String[] returnAndParam = signature.split("\\)");
		String newString = returnAndParam[1];
		newString = newString.replace("<", ";");
		newString = newString.replace(">", "");
		newString = newString.replace(";;", ";");
		String[] alltypes = newString.split(";");
		List<String> all = new ArrayList<String>();

		for (String s : alltypes) {

			if (!s.equals("V")) {
				all.add(s.concat(";"));
			} else
				all.add(s);
		}

		List<String> types = new ArrayList<String>();

		for (String s : all) {
			// Keeps object descriptors and V only; a primitive such as "I" has a one-character
			// descriptor and is skipped, as is a type variable or wildcard, and if nothing is left
			// the result is "".
			if (getDescriptorClassName(s) != null
					&& (Type.getType(s).toString().length() > 3 || Type.getType(s).toString().equals("V"))) {
				types.add(Type.getType(s).getClassName());
			}
		}
		if (types.size() == 0) {
			return "";
		}
		String type = types.get(0);

		if (types.size() > 1) {
			type = type + "<";
			for (int i = 1; i < types.size(); i++) {
				type += types.get(i) + ", ";
			}
			type = type.substring(0, type.length() - 2);
			type = type + ">";

			return type;
		} else
			return type;
	}

	/**
	 * E.g. "(Ljava/util/List<Ljava/lang/String;>;I)V" becomes ["java.util.List<java.lang.String>",
	 * "int"] and "(IJ)V" becomes ["int", "long"]; an open collection collects each piece until a
	 * ">" piece closes it, and a ">" with no collection open (the outer end of a nested one) is
	 * passed over.
	 */
	public List<String> getMethodParameterTypes(String signature) {
		String[] paramsS = signature.split("\\)");
		String params = paramsS[0];
		params = params.replace("(", "");
		String[] allParams = params.split(";");
		List<String> finalParams = new ArrayList<String>();
		String currentCollectionString = "";
		for (int i = 0; i < allParams.length; i++) {
			String current = allParams[i];
			// Empty pieces come from consecutive semicolons.
			if (current.equals("") || (current.equals(">") && currentCollectionString.equals(""))) {
				continue;
			} else if (currentCollectionString.equals("") && current.matches("\\[*[ZBCSIFJD].+")) {
				// A primitive, or an array of one, has no ";" after it, so the parameters after it
				// share its piece, e.g. "IJLjava/lang/String": it is read and the rest goes again.
				String first = current.replaceAll("^(\\[*.).*$", "$1");
				finalParams.add(Type.getType(first).getClassName());
				allParams[i--] = current.substring(first.length());
			} else if (current.equals(">")) {
				currentCollectionString = currentCollectionString.substring(0, currentCollectionString.length() - 2);
				currentCollectionString = currentCollectionString + ">";
				finalParams.add(currentCollectionString);
				currentCollectionString = "";
			} else if (current.contains("<")) {
				String[] split = current.split("<");
				String t = split[0] + ";";
				String collectType = getDescriptorClassName(t);
				currentCollectionString = collectType + "<";

				String t2 = split[1] + ";";
				String type1 = getDescriptorClassName(t2) + ", ";

				if (type1 != null) {
					// Falls back to reading the piece as an internal name when getType does not
					// turn it into a class name.
					if (type1.equals(t2 + ", ") || type1.equals("null")) {
						type1 = Type.getObjectType(t2).getClassName() + ", ";
					}
					currentCollectionString += type1;
				}
			} else if (!currentCollectionString.equals("")) {
				String type = getDescriptorClassName(current + ";");
				currentCollectionString += type + ", ";
			} else {
				// An array of a type variable is left out.
				if (current.startsWith("[T"))
					continue;
				else {
					String type = getDescriptorClassName(current + ";");

					if (type == null || type.equals("null")) {
						finalParams.add("T");
					} else
						finalParams.add(type);
				}
			}
		}

		return finalParams;
	}

}
