/*
 * Forwards every IProjectParser call unchanged to a wrapped parser, so subclasses override only
 * the steps they extend and call super for the rest.
 */
package projectparser;

import java.util.List;

import org.objectweb.asm.tree.ClassNode;

public abstract class ProjectParserDecorator implements IProjectParser {

	/**
	 * The wrapped parser may itself be a decorator, so chains delegate down to a concrete parser.
	 */
	private IProjectParser underlying;

	public ProjectParserDecorator(IProjectParser parser) {
		this.underlying = parser;
	}

	@Override
	public void parseClasses() {
		underlying.parseClasses();

	}

	@Override
	public List<ClassNode> getClassNodes() {

		return underlying.getClassNodes();
	}

	@Override
	public List<String> getClassNames() {

		return underlying.getClassNames();
	}

	@Override
	public void addClassName(String className) {
		underlying.addClassName(className);
	}

	@Override
	public void removeClassName(String className) {
		underlying.removeClassName(className);
	}
}
