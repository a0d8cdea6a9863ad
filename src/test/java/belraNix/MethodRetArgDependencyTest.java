/*
 * Checks the getters of a return/argument dependency built as a collection, so testGetA expects
 * getIsCollection to give back true; setUp rebuilds it before each test.
 */
package belraNix;

import org.junit.After;
import static org.junit.Assert.assertEquals;
import org.junit.Before;
import org.junit.Test;

import lanrezo.MethodRetArgDependency;

public class MethodRetArgDependencyTest {
	MethodRetArgDependency dep;
	
	@Before
	public void setUp() throws Exception {
		dep = new MethodRetArgDependency("toTest", "fromTest", true,false);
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
}
