package jalvotix;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import projectRunner.Configuration;
import projectRunner.IFileCreator;
import projectRunner.Phase;
import projectRunner.ProjectModel;

import lanrezo.IDrawer;
import lanrezo.IUMLEntity;

/**
 * The render phase
 */
public class RenderPhase implements Phase {
	private File file;
	private ProjectModel pm;

	/**
	 * Runs the render phase Create a graph viz drawable file from the UMLNodes
	 * in the PM, and set the file in PM at the end
	 * 
	 * @param pm
	 *            the ProjectModel which contains the IUMLNodes,specifies, each
	 *            IUMLEntity renderers, and the File Creator used to create the
	 *            GV file
	 */
	@Override
	public void runPhase(ProjectModel pm) {
		this.pm = pm;
		Configuration config = this.pm.getConfig();

		IFileCreator fileCreator = null;
		String fileCreatorName = config.getFileCreator();
		// The creator, entity and drawer classes named in the configuration must all be reachable
		// through the system class loader.
		ClassLoader loader = ClassLoader.getSystemClassLoader();

		if (fileCreatorName == null) {
			System.out.println("no file creator specified. Using default creator");
			fileCreator = new JalvoTix();
		} else {
			try {
				@SuppressWarnings("unchecked")
				Class<? extends IFileCreator> fileCreatorClass = (Class<? extends IFileCreator>) loader.loadClass(fileCreatorName);
				// Needs an accessible no-argument constructor. A failed load ends the phase before
				// the drawable file is set on the model.
				fileCreator = fileCreatorClass.newInstance();
			} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
				System.err.println("could not load IFileCreator class : " + fileCreatorName);
				return;
			}
		}

		Map<String, String> renderersList = config.getPatternsToDrawers();
		if (renderersList != null) {
			// Keys are entity class names and values are drawer class names. A pair that fails to
			// load is reported and skipped, and the rest still register.
			for (String key : renderersList.keySet()) {
				String drawerName = renderersList.get(key);

				try {
					@SuppressWarnings("unchecked")
					Class<? extends IUMLEntity> entity = (Class<? extends IUMLEntity>) loader.loadClass(key);
					// The entity is created only to read its type string, which keys the drawer in
					// the creator.
					IUMLEntity ent = entity.getConstructor().newInstance();
					String type = ent.getType();
					@SuppressWarnings("unchecked")
					Class<? extends IDrawer> drawer = (Class<? extends IDrawer>) loader.loadClass(drawerName);
					// Registration must come before setRenderers below, which is when drawers are
					// taken from the factory.
					fileCreator.addRenderer(type, drawer);
				} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
					System.err.println("could not load drawer : " + drawerName + " for : " + key);
					System.err.println("make sure " + key + " has a 0 argument constructor");
					e.printStackTrace();
				}
			}
		}

		// This order matters: the current nodes must be set before drawers are attached, and
		// drawers attached before the file is drawn.
		fileCreator.setEntities(this.pm.getUmlNodes());
		fileCreator.setRenderers();
		fileCreator.createFile();
		this.file = fileCreator.getFile();

		// With the default creator this is null when the GV file could not be opened.
		this.pm.setDrawableFile(file);

	}

	/**
	 * Getter for the PM
	 */
	@Override
	public ProjectModel getResults() {

		return pm;
	}

}
