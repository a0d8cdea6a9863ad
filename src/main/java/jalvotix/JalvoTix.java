package jalvotix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import projectRunner.IFileCreator;

import lanrezo.IDrawer;
import lanrezo.IDrawerFactory;
import lanrezo.IUMLEntity;
import lanrezo.IUMLNode;

/**
 * An implementation of IFileCreator
 */
public class JalvoTix implements IFileCreator {
	private File file;
	private List<IUMLNode> entities;
	private IDrawerFactory fact;

	/**
	 * Creates a new JalvoTix
	 * 
	 * @param entities
	 *            the list of UML class nodes
	 */
	public JalvoTix(List<IUMLNode> entities) {
		this.entities = entities;
		fact = new GVDrawerFactory();
		// Drawers are attached only to the nodes given here; nodes passed later through
		// setEntities need setRenderers to be called again.
		setRenderers();

	}

	/**
	 * Creates a new JalvoTix with an empty list of nodes
	 */
	public JalvoTix() {
		this(new ArrayList<>());
	}

	/**
	 * Sets the entities that need to be added to the created graph
	 * 
	 * @param nodes
	 *            the list of UML class nodes
	 */
	@Override
	public void setEntities(List<IUMLNode> nodes) {
		// Existing drawers are not reassigned here; setRenderers must follow, as RenderPhase does.
		this.entities = nodes;

	}

	/**
	 * Set drawers for all the entities using a DrawerFactory
	 */
	@Override
	public void setRenderers() {
		// Nodes and their dependencies, fields and methods each get a drawer from the factory,
		// replacing any drawer set earlier.
		List<IUMLEntity> allEnts = new ArrayList<>();
		allEnts.addAll(entities);
		for (IUMLNode node : entities) {
			allEnts.addAll(node.getDependencies());
			allEnts.addAll(node.getFields());
			allEnts.addAll(node.getMethods());
		}

		for (IUMLEntity ent : allEnts) {
			IDrawer drawer = fact.createDrawer(ent);
			ent.setDrawer(drawer);

		}

	}

	/**
	 * Creates a GraphViz file with the contents defines by the GV drawers In
	 * case it is not possible to create a GraphVizFile,the program prints an
	 * error to the standard error
	 */
	@Override
	public void createFile() {
		// The path is relative to the working directory. createNewFile does not create the GVfiles
		// directory, so if it is missing the open below fails and file stays unset.
		Path path = Paths.get("./GVfiles/graph.gv");
		File gvFile = new File(path.toAbsolutePath().toString());
		if (!gvFile.exists()) {
			try {
				// On failure, execution still goes on to open the stream, which reports its own
				// error and returns.
				gvFile.createNewFile();
			} catch (IOException e) {
				System.err.println("could not create graphviz file");
				e.printStackTrace();

			}
		}
		FileOutputStream output;
		// Try first to open the GV file
		try {
			// Opening without append truncates an existing file, so each run overwrites the
			// previous graph.
			output = new FileOutputStream(gvFile);
		} catch (FileNotFoundException e) {
			System.err.println("could not load GraphViz file");
			return;

		}
		StringBuilder builder = new StringBuilder();

		// Bottom-to-top rank direction and orthogonal edges
		builder.append("digraph UML_Created { \n" + "rankdir=BT;\n");
		builder.append("splines=ortho;\n");

		for (int i = 0; i < entities.size(); i++) {
			builder.append(entities.get(i).draw() + "\n");
		}

		builder.append("}");
		String fileout = builder.toString();

		// replace some special characters
		fileout = fileout.replaceAll("\\.", "_");
		// '$' from nested class names becomes a space.
		fileout = fileout.replace('$', ' ');
		// Try writing to GV file, encoded with the platform default charset
		try (FileOutputStream stream = output) {
			stream.write(fileout.getBytes());
		} catch (IOException e) {
			System.err.println("could not write to GraphViz file");
			return;
		}

		// Set only when the write succeeded.
		file = gvFile;

	}

	/**
	 * Used to check the file creation
	 */
	@Override
	public File getFile() {

		return file;
	}

	/**
	 * Used to add an additional drawer for an IUMLEntity type
	 */
	@Override
	public void addRenderer(String entityType, Class<? extends IDrawer> drawer) {
		fact.addDrawer(entityType, drawer);

	}

}
