package m2Tests;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.objectweb.asm.tree.ClassNode;

import lanrezo.CreatesDependency;
import lanrezo.HasADependency;
import lanrezo.IUMLDependency;
import lanrezo.MethodRetArgDependency;

import lanlevan.AbstractEntityParser;
import lanlevan.IEntityParser;
import lanlevan.PrivateParser;

/**
 * This test class creates several lists of dependencies from a couple of
 * classes ,expecting , the specific results of each method to be present if
 * those methods are called.
 */
public class DependencyOptimizerTest {

	List<String> classes;
	List<ClassNode> classNodes;
	IEntityParser par;
	
	@Test
	public void optimizeDepsTest(){
		
		// Do not use abstract class to initialize
		AbstractEntityParser parser = new PrivateParser();
		// Same A to B endpoints, differing only in the third flag, which the getIsCollection check
		// below reads back.
		IUMLDependency hasA1 = new HasADependency("A", "B", false, false);
		IUMLDependency hasA2 = new HasADependency("A", "B", true, false);
		
		List<IUMLDependency> deps1 = new ArrayList<IUMLDependency>();
		deps1.add(hasA1);
		deps1.add(hasA2);
		
		// as expected collection overrules
		List<IUMLDependency> finalDeps = parser
				.removeDuplicateDependencies(deps1);
		Assert.assertEquals(1, finalDeps.size());
		Assert.assertTrue(finalDeps.get(0).getIsCollection());
		
		CreatesDependency CreatesA1 = new CreatesDependency("A", "B", false,
				false);
		// leaves only has a A-B
		List<IUMLDependency> deps2 = new ArrayList<IUMLDependency>();
		deps2.add(CreatesA1);
		deps2.add(hasA1);
		finalDeps = parser.removeLowerClassifiedDependencies(deps2);
		Assert.assertEquals(1, finalDeps.size());
		Assert.assertEquals(HasADependency.class, finalDeps.get(0).getClass());
		
		// The reverse of hasA1, so together they form a two-way pair.
		IUMLDependency hasA3 = new HasADependency("B", "A", false, false);
		// there is an A-->B and A<--B dependency

		List<IUMLDependency> deps3 = new ArrayList<IUMLDependency>();
		deps3.add(hasA1);
		deps3.add(hasA3);

		List<IUMLDependency> finalDeps3 = parser
				.createBiDirectionalDependencies(deps3);
		// The A to B and B to A pair is expected to merge into one entry flagged bidirectional.
		Assert.assertEquals(1, finalDeps3.size());
		Assert.assertTrue(finalDeps3.get(0).getIsBiDirectional());
		
		// Same endpoints as CreatesA1. The expected survivor is this one, so a creates dependency
		// ranks below a method argument or return dependency.
		IUMLDependency Met1 = new MethodRetArgDependency("A", "B", false, false);
		
		List<IUMLDependency> deps4 = new ArrayList<IUMLDependency>();
		deps4.add(CreatesA1);
		deps4.add(Met1);
		
		// leave only A-B
		List<IUMLDependency> finalDeps4 = parser
				.removeLowerClassifiedDependencies(deps4);
		Assert.assertEquals(1, finalDeps4.size());
		Assert.assertEquals(MethodRetArgDependency.class, finalDeps4.get(0)
				.getClass());
		
		List<String> classNamesTest = new ArrayList<String>();
		classNamesTest.add("A");
		classNamesTest.add("B");
		
		// C is not in classNamesTest, so only this A to C entry should be dropped. The expected
		// size counts the A to B entries still in deps4.
		IUMLDependency hasA4 = new HasADependency("A", "C", false, false);

		deps4.add(hasA4);
		List<IUMLDependency> finalDeps5 = parser.removeNonParsedDependencies(deps4, classNamesTest);
		
		// the A-C dependency is removed
		
		Assert.assertEquals(2, finalDeps5.size());
		
		
		

}

	/**
	 * Of two equal dependencies the later one goes, so one that was already kept is not lost and
	 * the collection still overrules the plain one after it.
	 */
	@Test
	public void removeDuplicatesKeepsCollectionTest() {
		AbstractEntityParser parser = new PrivateParser();
		List<IUMLDependency> deps = new ArrayList<IUMLDependency>();
		deps.add(new CreatesDependency("A", "B", false, false));
		deps.add(new MethodRetArgDependency("C", "B", true, false));
		deps.add(new CreatesDependency("A", "B", false, false));
		deps.add(new MethodRetArgDependency("C", "B", false, false));
		List<IUMLDependency> finalDeps = parser.removeDuplicateDependencies(deps);
		Assert.assertEquals(2, finalDeps.size());
		Assert.assertTrue(finalDeps.get(1).getIsCollection());
	}
}
