package m4Tests;

import org.junit.Test;

import projectRunner.Main;

public class AllPatternTest {
	
	@Test
	public void AllPatterntest() {
		String args[] = new String[1];
		//Params
		String settingsFile = "-f--src/test/java/m4Tests/allTestSettings.json";
		args[0] = settingsFile;
		Main.main(args);
	}
}
