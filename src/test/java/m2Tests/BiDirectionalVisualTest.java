package m2Tests;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Assert;
import org.junit.Test;

import projectRunner.Main;

/**
 * Test for the bidirectional dependencies
 */
public class BiDirectionalVisualTest {

	/**
	 * The two classes are drawn with their members and one bidirectional edge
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
		Main.main(classNames);
		String graph = new String(Files.readAllBytes(Paths.get("GVfiles/graph.gv")));
		Assert.assertTrue(graph.contains("label=\"{testClasses_BiDirectionalClass1|+ testClasses_BiDirectionalClass2 : field1\\l|+ \\<init\\>() : void\\l}\""));
		Assert.assertTrue(graph.contains("label=\"{testClasses_BiDirectionalClass2|+ testClasses_BiDirectionalClass1 : field1\\l|"));
		// The two fields make one edge with arrows at both ends.
		Assert.assertEquals(1, graph.split("->").length - 1);
		Assert.assertTrue(graph.contains("\"testClasses_BiDirectionalClass2\" -> \"testClasses_BiDirectionalClass1\" [ style=\"solid\", arrowhead=\"vee\", dir=\"both\""));

	}

}
