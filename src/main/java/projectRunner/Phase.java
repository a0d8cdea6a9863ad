package projectRunner;

/**
 * An interface that defines the structure of methods that a phase
 * should implement.
 * A phase is one of the major functionality to be done by the system 
 * 
 *
 */
public interface Phase {
	/**
	 * main method invoked by The project runner to set the ProgramModel 
	 * and run the Phase functionality
	 * 
	 * @param pm defined instance of ProgramModel to manage interaction  
	 * within the system
	 */
	 void runPhase(ProjectModel pm);
	 /**
	  * executed by Project runner after Phase is done to get ProgramModel
	  * used by system
	  * @return actual ProgramModel used by system
	  */
	 ProjectModel getResults();
}
