/*
 * Checks that a creates dependency built with to "toTest", from "fromTest" and no collection
 * returns those same values from its getters, using a new instance per test.
 */
package belraNix;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import lanrezo.CreatesDependency;

public class CreatesDependencyTest {

	CreatesDependency dep;
	
	@Before
	public void setUp() throws Exception {
		dep = new CreatesDependency("toTest", "fromTest", false,false);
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
