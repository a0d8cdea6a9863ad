/*
 * Checks a has-a dependency's getters, with the collection flag set, and its use as a hash-set
 * element.
 */
package belraNix;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import org.junit.Before;
import org.junit.Test;

import lanrezo.HasADependency;

public class HasADependencyTest {

	HasADependency dep;
	
	@Before
	public void setUp() throws Exception {
		dep = new HasADependency("toTest", "fromTest", true,false);
	}

	@After
	public void tearDown() throws Exception {}

	@Test
	public void testGetTo() {
		assertEquals("toTest", dep.getTo());
	}

	@Test
	public void testGetFrom() {
		assertEquals("fromTest", dep.getFrom());
	}

	@Test
	public void testGetA() {
		assertEquals(true, dep.getIsCollection());
	}

	/**
	 * An equal dependency, here one that differs only in direction, is found in a hash set.
	 */
	@Test
	public void testEqualInHashSet() {
		// The two dependencies differ only in the bidirectional flag, which equals and hashCode
		// both leave out, so they hash alike and compare equal.
		assertTrue(new HashSet<>(Arrays.asList(dep)).contains(new HasADependency("toTest", "fromTest", true, true)));
	}
}
