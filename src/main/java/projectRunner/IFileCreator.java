package projectRunner;

import java.io.File;
import java.util.List;

import lanrezo.IDrawer;
import lanrezo.IUMLNode;

/**
 * Writes UML nodes to a file, picking a drawer for each entity from the renderers registered by
 * name.
 */
public interface IFileCreator {
	/**
	 * creates the actual file
	 */
	void createFile();
	
	/**
	 * returns the opened File object if the file was already created or null if the file was not created yet
	 * @return File
	 */
	File getFile();
	
	/**
	 * sets drawers for LanreZo or UMLNodeCollections
	 */
	void setRenderers();
	
	/**
	 * adds a drawer under the given name
	 */
	void addRenderer(String nameOfRenderer, Class<? extends IDrawer> renderer);
	
	/**
	 * sets the through entities to be saved on disk// allows the File Creator to know which entity drawer to use
	 */
	void setEntities(List<IUMLNode> entities);
}
