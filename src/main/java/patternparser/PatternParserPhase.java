/*
 * Builds the detectors named in the configuration, runs them over the project's UML nodes through
 * PatternParser, and stores the resulting node list back in the project model.
 */
package patternparser;

import java.util.ArrayList;
import java.util.List;

import projectRunner.Configuration;
import projectRunner.Phase;
import projectRunner.ProjectModel;

import lanrezo.IUMLNode;

public class PatternParserPhase implements Phase {

	private ProjectModel pm;
	private PatternParser parser = null;
	
	@SuppressWarnings("unchecked")
	@Override
	public void runPhase(ProjectModel pm) {
		this.pm = pm;
		Configuration config = this.pm.getConfig();
		List<IUMLNode> regNodes = this.pm.getUmlNodes();
		List<IPatternDetector> detectors = new ArrayList<IPatternDetector>();
		List<String> detects = config.getDetectors();
		// A null detector list, such as an explicit null in the JSON, leaves no detectors, so the
		// model keeps its original nodes.
		if (detects != null) {
			ClassLoader loader = ClassLoader.getSystemClassLoader();
			for (String detector : detects) {
				try {
					Class<? extends IPatternDetector> clazz = (Class<? extends IPatternDetector>) loader.loadClass(detector);
					IPatternDetector dect = clazz.newInstance();
					detectors.add(dect);
				} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
					System.err.println("could not load detector : " + detector);
					e.printStackTrace();
				}
			}
		}
		this.parser = new PatternParser(regNodes, detectors);
		this.parser.detectPatterns();
		this.pm.setUmlNodes(this.parser.getUpdatedlNodes());
	}

	@Override
	public ProjectModel getResults() {
		return this.pm;
	}

}
