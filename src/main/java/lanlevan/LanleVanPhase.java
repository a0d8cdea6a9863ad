/*
 * Pipeline phase that takes class nodes and configuration from the ProjectModel, builds parser
 * arguments, runs LanleVan and keeps its UML nodes. runPhase must run before getResults, which
 * writes the nodes and the arguments used back into the same model.
 */
package lanlevan;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.tree.ClassNode;

import projectRunner.Configuration;
import projectRunner.Phase;
import projectRunner.ProjectModel;

import lanrezo.IUMLNode;

public class LanleVanPhase implements Phase{

  private List<ClassNode> classNodes = new ArrayList<ClassNode>();
  private List<IUMLNode> umlNodes = new ArrayList<IUMLNode>();
  private List<String> commandLineArgs = new ArrayList<String>();
  private ProjectModel projectModel;
  
  public LanleVanPhase() {}

  @Override
  public void runPhase(ProjectModel pm) {
    projectModel = pm;
    classNodes = pm.getClassNodes();
    Configuration config = projectModel.getConfig();
    if (config.isSyntheicMethodsOn()) {
      // No parser is registered under "-syntheic", so this flag does not affect which parser
      // LanleVan picks.
      this.commandLineArgs.add("-syntheic");
    }
    String protectLevel = config.getProtectLevel();
    if(protectLevel != null) {
      // A level of "public" becomes "-public", which selects PublicParser.
      this.commandLineArgs.add("-" + protectLevel);
    }
    // Arguments given on the command line replace those from the configuration
    List<String> commandLineArgs = pm.getCommandLineArgs();
    if(!commandLineArgs.isEmpty()) {
      // The whole list is swapped, so the synthetic flag and level from the configuration are
      // dropped.
      this.commandLineArgs = commandLineArgs;
    }
    
    LanleVan parser = new LanleVan(this.classNodes, this.commandLineArgs);
    parser.parseNodes();
    umlNodes = parser.getEntities();
  }

  @Override
  public ProjectModel getResults() {
    // Throws if runPhase has not run, since projectModel is still null.
    projectModel.setUmlNodes(umlNodes);
    projectModel.setCommandLineArgs(commandLineArgs);
    return projectModel;
  }

}
