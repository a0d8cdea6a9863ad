package lanrezo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import patternparser.AbstractPatternNode;
import patternparser.UMLDependencyDecorator;

/**
 * Abstract factory class that will return IDrawers for the IUMLEntities passed in.
 * Each concrete subclass of AbstractDrawerFactory will supply their own mappings for desired 
 * concrete IDrawer classes.
 */
public abstract class AbstractDrawerFactory implements IDrawerFactory {
	
	
	/**
	 * Map from entity type to the drawer class that draws it
	 */
	private Map<String, Class<? extends IDrawer> > entityDrawers;
	public AbstractDrawerFactory()
	{
		entityDrawers = new HashMap<String, Class<? extends IDrawer> >();
		// populate() runs inside this constructor, before any subclass field initializers or
		// constructor body, so overrides can rely on addDrawer but not on their own fields.
		populate();
	}

	/**
	 * Called by the constructor so that concrete drawer factories can fill the
	 * entityDrawers map with a series of calls to addDrawer().
	 */
	public abstract void populate();

	
	/**
	 * Returns an IDrawer that knows how to draw the passed in IUMLEntity, chosen by the
	 * entity's type.
	 * <br/>
	 * returns null if the passed in IUMLEntity does not have an associated drawer.
	 * <br/>
	 * Pattern nodes and dependency decorators get a drawer wrapping the drawer of their
	 * underlying entity.
	 */
	@Override
	public IDrawer createDrawer(IUMLEntity ent) {

		// Lookup is by the entity's getType() string, not its Java class; ent must not be null.
		Class<? extends IDrawer> drawClass = entityDrawers.get(ent.getType());
		
		if(drawClass == null)
		{
			// Unmapped types print an error and return null, so callers must handle a null drawer.
			System.err.println("Error: drawerer not supported for type: " + ent.getClass().getName());
			return null;
		}
		
		IDrawer drawer = null;
		//hard coded polymorphic casting :-( .
		if (ent instanceof AbstractPatternNode)
		{
			// Pattern nodes are checked first. Their underlying node gets a drawer created
			// recursively, and that drawer is null if its type is unmapped.
			AbstractPatternNode patternNode = (AbstractPatternNode)ent;
			IUMLEntity under = patternNode.getUnderlyingNode();
			IDrawer underDrawer = createDrawer(under);
			try {
				// The drawer class needs a public constructor taking (IDrawer, IUMLEntity) in that
				// order, since getConstructor finds only public ones.
				Constructor<? extends IDrawer> cont = drawClass.getConstructor(IDrawer.class, IUMLEntity.class);
				drawer = cont.newInstance(underDrawer, ent);
			} catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				// Any reflection failure is reported and null is returned.
				System.err.println("Could not construct IDrawer of type " + drawClass.getName());
				e.printStackTrace();
			}
			return drawer;
		}
		else if(ent instanceof UMLDependencyDecorator)
		{
			// Dependency decorators follow the same wrapping rule as pattern nodes.
			UMLDependencyDecorator patternDep = (UMLDependencyDecorator) ent;
			IUMLEntity under = patternDep.getUnderlying();
			IDrawer underDrawer = createDrawer(under);
			try {
				Constructor<? extends IDrawer> cont = drawClass.getConstructor(IDrawer.class, IUMLEntity.class);
				drawer = cont.newInstance(underDrawer, ent);
			} catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				System.err.println("Could not construct IDrawer of type " + drawClass.getName());
				e.printStackTrace();
			}
			return drawer;
		}
		else
		{
			try {
				// Plain entities need a public constructor taking a single IUMLEntity.
				Constructor<? extends IDrawer> cont = drawClass.getConstructor(IUMLEntity.class);
				drawer = cont.newInstance(ent);
			} catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				System.err.println("Could not construct IDrawer of type " + drawClass.getName());
				e.printStackTrace();
			}
			return drawer;
		}
		
	}

	/**
	 * Allows concrete drawer factories to add drawers to the storage map.This is meant to be called in the
	 * overriden populate() method of this class.
	 * 
	 */
	@Override
	public void addDrawer(String entClass, Class<? extends IDrawer> drawerClass) 
	{
		// A second mapping for the same type replaces the first.
		entityDrawers.put(entClass, drawerClass);
	}

}
