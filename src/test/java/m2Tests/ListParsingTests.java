/*
 * Checks how PrivateParser turns compiled classes and their signatures into dependencies and
 * readable type names. The four integration tests give fully qualified class names to
 * ProjectParser, pass the ASM ClassNodes it returns to a PrivateParser through setClasses and
 * parseClasses, find the node for one test class by name, and check which target names occur among
 * its dependencies. The last three tests call getMethodReturnType, getMethodParameterTypes and
 * getFieldType directly on generic signature strings. Each integration test assigns all three
 * fields again before use, so it takes no state from another test.
 */
package m2Tests;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import projectparser.ProjectParser;

import lanrezo.IUMLDependency;
import lanrezo.IUMLNode;
import lanrezo.UMLMethod;

import lanlevan.IEntityParser;
import lanlevan.PrivateParser;

public class ListParsingTests {
	/**
	 * Fully qualified, dot-separated class names handed to ProjectParser; every integration test
	 * builds a new list.
	 */
	List<String> classes;
	List<ClassNode> classNodes;
	/**
	 * Typed as the interface, so through this field only the IEntityParser calls setClasses,
	 * parseClasses and getNodes are used.
	 */
	IEntityParser par;
	
	//TestMethodDep
		@Test
		public void methodReturnDepTest() {
			//parse method test
			classes = new ArrayList<String>();
			// The JDK types are parsed along with the test class, and the assertions below look
			// for dependencies that point at several of them by these exact names.
			classes.add("java.lang.String");
			classes.add("java.lang.Double");
			classes.add("java.lang.Boolean");
			classes.add("java.lang.Integer");
			classes.add("java.lang.Long");
			classes.add("java.lang.Byte");
			classes.add("java.lang.Short");
			//Array
			classes.add("java.lang.Character");
			classes.add("java.lang.Float");
			
			// The test class goes last, but it is later found by name, so its place in the list
			// does not matter.
			classes.add("testClasses.MethodTestClass");
			// The calls run in a fixed order: construct, parseClasses, then getClassNodes. The
			// PrivateParser below follows the same order with setClasses, parseClasses, then
			// getNodes.
			ProjectParser parser = new ProjectParser(classes);
			parser.parseClasses();
			classNodes = parser.getClassNodes();
			
			
			par = new PrivateParser();
			par.setClasses(classNodes);
			par.parseClasses();
			
			List<IUMLNode> nodes = par.getNodes();
			IUMLNode pNode = null;
			//Check Dependencies
			for (IUMLNode node: nodes) {
				// The loop has no break, so if two nodes had this name the last one would be kept;
				// if none matches, pNode stays null and the next assertion fails.
				if (node.getClassName().equals("testClasses.MethodTestClass")) {
					pNode = node;
				}
			}
			assertNotNull(pNode);
			IUMLDependency returnMethod = null;
			IUMLDependency returnListMethod = null;
			IUMLDependency returnMapMethod1 = null;
			IUMLDependency returnMapMethod2 = null;
			IUMLDependency returnArrayMethod = null;
			// The expected targets match the type arguments in the signatures of
			// methodReturnTypeTest: Long and Short are the two arguments of a Map, and Integer is
			// the argument of a List. So the parser must look inside generic return types, not
			// only at the outer List or Map.
			List<IUMLDependency> deps = pNode.getDependencies();
			//will have depends on all fields at start and then these methoddeps
			for (IUMLDependency d: deps) {
				// Each dependency is tested against all five names on its own, so one loop fills
				// every slot. Only the presence of each target is asserted, not how many times it
				// occurs or what kind of dependency it is.
				if (d.getTo().equals("java.lang.String"))
					returnMethod = d;
				if (d.getTo().equals("java.lang.Integer"))
					returnListMethod = d;
				if (d.getTo().equals("java.lang.Long"))
					returnMapMethod1 = d;
				if (d.getTo().equals("java.lang.Short"))
					returnMapMethod2 = d;
				if (d.getTo().equals("java.lang.Character"))
					returnArrayMethod = d;
			}
			assertNotNull(returnMethod);
			assertNotNull(returnListMethod);
			assertNotNull(returnMapMethod1);
			assertNotNull(returnMapMethod2);
			assertNotNull(returnArrayMethod);
		}
		
		//TestMethodParamDep
		@Test
		public void methodParameterDetTest() {
			//parse method test
			classes = new ArrayList<String>();
			classes.add("java.lang.String");
			classes.add("java.lang.Double");
			classes.add("java.lang.Boolean");
			classes.add("java.lang.Integer");
			classes.add("java.lang.Byte");
			classes.add("java.lang.Character");
			classes.add("java.lang.Float");
			classes.add("java.lang.Number");
			
			classes.add("testClasses.MethodTestClass");
			ProjectParser parser = new ProjectParser(classes);
			parser.parseClasses();
			classNodes = parser.getClassNodes();
			
			
			par = new PrivateParser();
			par.setClasses(classNodes);
			par.parseClasses();
			
			List<IUMLNode> nodes = par.getNodes();
			IUMLNode pNode = null;
			//Check method paramters
			for (IUMLNode node: nodes) {
				if (node.getClassName().equals("testClasses.MethodTestClass")) {
					pNode = node;
				}
			}
			assertNotNull(pNode);
			// The lookup only proves that a method named paramMethod was parsed; the dependencies
			// checked below come from the whole class node, not from this method.
			List<UMLMethod> methodes = pNode.getMethods();
			UMLMethod paramMethod = null;
			for (UMLMethod m : methodes) {
				if (m.getName().equals("paramMethod")) {
					paramMethod = m;
				}
			}
			assertNotNull(paramMethod);
			IUMLDependency regParam = null;
			IUMLDependency listParam = null;
			IUMLDependency mapParam1 = null;
			IUMLDependency mapParam2 = null;
			IUMLDependency arrayParam = null;
			// The five targets match the parameter signature used in methodArgTypeTest: Double as
			// a plain parameter, Boolean inside a List, Float and Byte inside a Map, and Number as
			// an array element. The parser must therefore see through generic brackets and the
			// array prefix.
			List<IUMLDependency> deps = pNode.getDependencies();
			//dep must come from parameters in paramMethod
			for (IUMLDependency d: deps) {
				if (d.getTo().equals("java.lang.Double"))
					regParam = d;
				if (d.getTo().equals("java.lang.Boolean"))
					listParam = d;
				if (d.getTo().equals("java.lang.Float"))
					mapParam1 = d;
				if (d.getTo().equals("java.lang.Byte"))
					mapParam2 = d;
				if (d.getTo().equals("java.lang.Number"))
					arrayParam = d;
			}
			assertNotNull(regParam);
			assertNotNull(listParam);
			assertNotNull(mapParam1);
			assertNotNull(mapParam2);
			assertNotNull(arrayParam);
		}
		
		//Test FieldDep -
		@Test
		public void fieldDependencyTest() {
			//parse field test
			classes = new ArrayList<String>();
			classes.add("java.lang.String");
			classes.add("java.lang.Double");
			classes.add("java.lang.Boolean");
			classes.add("java.lang.Integer");
			classes.add("java.lang.Byte");
			classes.add("java.lang.Character");
			classes.add("java.lang.Float");
			classes.add("testClasses.FeildTestClass");
			ProjectParser parser = new ProjectParser(classes);
			parser.parseClasses();
			classNodes = parser.getClassNodes();
			
			
			par = new PrivateParser();
			par.setClasses(classNodes);
			par.parseClasses();
			
			List<IUMLNode> nodes = par.getNodes();
			IUMLNode pNode = null;
			//Check Dependencies
			for (IUMLNode node: nodes) {
				if (node.getClassName().equals("testClasses.FeildTestClass")) {
					pNode = node;
				}
			}
			assertNotNull(pNode);
			//7 deps: 5 fields, implements dep, and "object"
			List<IUMLDependency> deps = pNode.getDependencies();
			// An exact size makes the test fail if the parser repeats a target or leaves one out,
			// not only if a target is missing; the five looked up below fill five of the seven.
			assertEquals(7, deps.size());
			IUMLDependency regDep = null;
			IUMLDependency listDep = null;
			IUMLDependency mapDep1 = null;
			IUMLDependency mapDep2 = null;
			IUMLDependency arrayDep = null;
			for (IUMLDependency d: deps) {
				if (d.getTo().equals("java.lang.String"))
					regDep = d;
				if (d.getTo().equals("java.lang.Double"))
					listDep = d;
				if (d.getTo().equals("java.lang.Byte"))
					mapDep1 = d;
				if (d.getTo().equals("java.lang.Character"))
					mapDep2 = d;
				if (d.getTo().equals("java.lang.Float"))
					arrayDep = d;
			}
			assertNotNull(regDep);
			assertNotNull(listDep);
			assertNotNull(mapDep1);
			assertNotNull(mapDep2);
			assertNotNull(arrayDep);
		}
		
		//Test Instruction dep
		@Test
		public void parseInstructionTest() {
			//FieldInst, MethodInst
			classes = new ArrayList<String>();
			// Here the class under test comes first; the node lookup by name makes the order
			// irrelevant.
			classes.add("testClasses.InstructionTestClass");
			classes.add("java.lang.String");
			classes.add("java.lang.Double");
			classes.add("java.lang.Boolean");
			classes.add("java.lang.Integer");
			classes.add("java.lang.Byte");
			
			ProjectParser parser = new ProjectParser(classes);
			parser.parseClasses();
			classNodes = parser.getClassNodes();
			
			
			par = new PrivateParser();
			par.setClasses(classNodes);
			par.parseClasses();
			
			List<IUMLNode> nodes = par.getNodes();
			IUMLNode pNode = null;
			//Check Dependencies
			for (IUMLNode node: nodes) {
				if (node.getClassName().equals("testClasses.InstructionTestClass")) {
					pNode = node;
				}
			}
			assertNotNull(pNode);
			//5 deps
			List<IUMLDependency> deps = pNode.getDependencies();
			// Five dependencies and five different targets that must each be found mean each
			// target occurs exactly once. No duplicate and no other target, such as
			// java.lang.Object, can be present.
			assertEquals(5, deps.size());
			IUMLDependency regDep = null;
			IUMLDependency listDep = null;
			IUMLDependency mapDep1 = null;
			IUMLDependency mapDep2 = null;
			IUMLDependency arrayDep = null;
			for (IUMLDependency d: deps) {
				if (d.getTo().equals("java.lang.String"))
					regDep = d;
				if (d.getTo().equals("java.lang.Integer"))
					listDep = d;
				if (d.getTo().equals("java.lang.Byte"))
					mapDep1 = d;
				if (d.getTo().equals("java.lang.Boolean"))
					mapDep2 = d;
				if (d.getTo().equals("java.lang.Double"))
					arrayDep = d;
			}
			assertNotNull(regDep);
			assertNotNull(listDep);
			assertNotNull(mapDep1);
			assertNotNull(mapDep2);
			assertNotNull(arrayDep);
			// Plain locals are no collections.
			assertFalse(mapDep1.getIsCollection() || mapDep2.getIsCollection());
		}
		
		//Test getReturnType
		@Test
		public void methodReturnTypeTest() {
			PrivateParser pars = new PrivateParser();
			// These are JVM generic signatures: parameters sit inside the parentheses and the
			// return type follows them. Each reference type is written L...; with slashes, type
			// arguments go in angle brackets, and V stands for void.
			String test = "(Ljava/lang/Double;Ljava/util/List<Ljava/lang/Boolean;>;Ljava/util/Map<Ljava/lang/Float;Ljava/lang/Byte;>;[Ljava/lang/Number;)V";
			String test2 = "()Ljava/util/Map<Ljava/lang/Long;Ljava/lang/Short;>;";
			String test3 = "()Ljava/util/List<Ljava/lang/Integer;>;";
			String finalTest1 = pars.getMethodReturnType(test);
			String finalTest2 = pars.getMethodReturnType(test2);
			String finalTest3 = pars.getMethodReturnType(test3);
			String test1Look = "void";
			// Expected output: slashes become dots, the L prefix and ; suffix are dropped, and
			// type arguments are joined with ", ". So Map<Ljava/lang/Long;Ljava/lang/Short;>
			// becomes java.util.Map<java.lang.Long, java.lang.Short>.
			String test2Look = "java.util.Map<java.lang.Long, java.lang.Short>";
			String test3Look = "java.util.List<java.lang.Integer>";
			
			assertEquals(test1Look, finalTest1);
			assertEquals(test2Look, finalTest2);
			assertEquals(test3Look, finalTest3);
		}
		//test getMethodParams
		@Test
		public void methodArgTypeTest()
		{
			PrivateParser pars = new PrivateParser();
			String test = "(Ljava/lang/Double;Ljava/util/List<Ljava/lang/Boolean;>;Ljava/util/Map<Ljava/lang/Float;Ljava/lang/Byte;>;[Ljava/lang/Number;)V";
			// The return type V after the parentheses must not appear in the result; only the four
			// parameters are expected, in declaration order.
			List<String> finalTest = pars.getMethodParameterTypes(test);
			List<String> correct = new ArrayList<String>();
			String correct1 = "java.lang.Double";
			String correct2 = "java.util.List<java.lang.Boolean>";
			String correct3 = "java.util.Map<java.lang.Float, java.lang.Byte>";
			// The leading [ of [Ljava/lang/Number; becomes a trailing [] on the converted name.
			String correct4 = "java.lang.Number[]";
			correct.add(correct1);
			correct.add(correct2);
			correct.add(correct3);
			correct.add(correct4);
			// The sizes are compared first, so a short result fails here and the indexed loop
			// never reads past the end of finalTest.
			assertEquals(correct.size(), finalTest.size());
			for (int i =0; i<correct.size(); i++) {
				assertEquals(correct.get(i), finalTest.get(i));
			}
		}
		//in fields we need to parse generic type information from fields
		@Test
		public void feildTypeTest() {
			PrivateParser pars = new PrivateParser();
			// Field signatures have no parentheses; the whole string is one type and goes through
			// the same slash-to-dot and type-argument conversion.
			String test1 = "Ljava/util/List<Ljava/lang/Double;>;";
			String test2 = "Ljava/util/Map<Ljava/lang/Byte;Ljava/lang/Character;>;";
			String testFinal1 = pars.getFieldType(test1);
			String testFinal2 = pars.getFieldType(test2);
			String correct1 = "java.util.List<java.lang.Double>";
			String correct2 = "java.util.Map<java.lang.Byte, java.lang.Character>";
			assertEquals(correct1, testFinal1);
			assertEquals(correct2, testFinal2);
		}
}
