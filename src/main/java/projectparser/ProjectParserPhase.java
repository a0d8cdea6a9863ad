/*
 * Runs class parsing as a pipeline phase: it takes the class names already on the model, drops
 * duplicates, builds a parser that also follows superclasses and interfaces when recursion is set
 * by configuration or by the -r argument, and stores the parsed class nodes back on the model.
 */
package projectparser;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.tree.ClassNode;

import projectRunner.Configuration;
import projectRunner.Phase;
import projectRunner.ProjectModel;

public class ProjectParserPhase implements Phase {

	private ProjectModel pm;
	private IProjectParser parser = null;

	@Override
	public void runPhase(ProjectModel pm) {

		this.pm = pm;
		Configuration config = this.pm.getConfig();

		List<String> takes = pm.getClassNames();
		ArrayList<String> whiteList = new ArrayList<>();
		ArrayList<String> blackList = new ArrayList<>();

		for (String s : takes) {
			if (!whiteList.contains(s)) {
				whiteList.add(s);
			}
		}

		// add black list...
		List<String> configBlackList = config.getBlackList();
		if (configBlackList != null) {
			for (String s : configBlackList) {
				// Entries are trimmed because RecursiveProjectParser matches them as name
				// prefixes.
				s = s.trim();
				if (!blackList.contains(s)) {
					blackList.add(s);
				}
			}
		}

		parser = new ProjectParser(whiteList);
		if(config.isRecursive()){
			parser = new RecursiveProjectParser(parser, blackList);
		}

		List<String> commandLineArgs = pm.getCommandLineArgs();

		if (commandLineArgs.contains("-r")) {
			parser = new RecursiveProjectParser(parser, blackList);
		}

		parser.parseClasses();
		List<ClassNode> nodes = parser.getClassNodes();

		this.pm.setClassNodes(nodes);

	}

	@Override
	public ProjectModel getResults() {
		return pm;
	}
}
