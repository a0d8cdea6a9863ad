/*
 * Checks that a class-inheritance dependency hands back the to and from names and the false
 * collection flag it was built with; setUp builds a fresh one before each test.
 */
package belraNix;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import lanrezo.ClassInheritanceDependency;

public class ClassInheritanceDependencyTest {
	ClassInheritanceDependency dep;
	
	@Before
	public void setUp() throws Exception {
		dep = new ClassInheritanceDependency("toTest", "fromTest", false,false);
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
		assertEquals(false, dep.getIsCollection());
	}

}
