/*
 * Parses the command line into a settings file, a bracketed class list and other dash options. It
 * then runs the whole program through ProgramRunner and opens the produced file with the desktop's
 * default application when the platform supports it.
 */
package projectRunner;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * main invoked running the whole system
 * 
 *
 */
public class Main {

	public static void main(String[] args) {
		String settingsFile = null;
		List<String> classnames = new ArrayList<String>();
		List<String> commandLineArgs = new ArrayList<String>();
		int startClasses = -1;
		int endClasses = -1;
		for (int i = 0; i < args.length; i++) {
			if (args[i].startsWith("-f--")) {
				// Drops the four-character -f-- prefix, so -f--conf.json gives conf.json.
				settingsFile = args[i].substring(4, args[i].length());
			} else if (args[i].startsWith("-c--[")) {
				startClasses = i + 1;
			} else if (args[i].endsWith("]")) {
				endClasses = i - 1;
			} else if (args[i].startsWith("-")) {
				commandLineArgs.add(args[i]);
			}
		}
		if (startClasses != -1) {
			if (endClasses != -1) {
				for (int i = startClasses; i <= endClasses; i++) {
					classnames.add(args[i]);
				}
			} else {
				System.err.println("Error: ther is no closing bracket for the classes");
				System.exit(1);
			}
		}
		ProjectModel pm = ProjectModel.getInstance();
		pm.setClassNames(classnames);
		pm.setCommandLineArgs(commandLineArgs);
		ProgramRunner runner = new ProgramRunner();
		if (settingsFile != null) {
			runner.setSettingsFile(settingsFile);
		}
		runner.loadProgram();
		pm = runner.executeProgram();
		File drawableFile = pm.getDrawableFile();
		if (drawableFile != null) {
			if (Desktop.isDesktopSupported()) {
				try {
					Desktop.getDesktop().open(drawableFile);
				} catch (IOException e) {
					System.err.println("could not open the drawableFile");
					e.printStackTrace();
				}
			}
		}
	}

}
