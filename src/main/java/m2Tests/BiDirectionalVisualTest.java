package m2Tests;

import java.io.IOException;

import org.junit.Test;

import projectRunner.Main;

/**
 * Test for the bidirectional dependencies
 */
public class BiDirectionalVisualTest {

	/**
	 * Visually testing for the bi-directional dependency drawer
	 * 
	 * @throws IOException
	 *             in case an IOException occurs
	 */
	@Test
	public void test() throws IOException {
		String[] classNames = new String[4];

		classNames[0] = "-c--[";
		classNames[1] = "testClasses.BiDirectionalClass1";
		classNames[2] = "testClasses.BiDirectionalClass2";
		classNames[3] = "]";
		// Only checks that Main runs without throwing; the bidirectional arrows must be inspected
		// by eye.
		Main.main(classNames);

	}

}
