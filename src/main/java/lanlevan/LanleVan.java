/*
 * Chooses an entity parser from the command-line arguments and collects the UML nodes it builds
 * from a list of ASM class nodes. The constructor registers the public, protected and private
 * parsers under their argument keys. parseNodes picks a parser, hands it the class list and
 * appends its output to the entity list.
 */
package lanlevan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.tree.ClassNode;

import lanrezo.IUMLNode;

public class LanleVan {

  /**
   * Shared with the caller; addClassNode and removeClassNode change the list that was passed in.
   */
  private List<ClassNode> classNodes;
  /**
   * Grows on each parseNodes call, so calling it twice adds the results twice.
   */
  private List<IUMLNode> entities;
  private List<String> commandLineArgs;
  /**
   * Keyed by each parser's getArg value, so a parser with an existing key replaces the earlier
   * one.
   */
  private Map<String, IEntityParser> classParsers;

  public LanleVan(List<ClassNode> nodes, List<String> args) {
    this.classNodes = nodes;
    this.commandLineArgs = args;
    this.entities = new ArrayList<IUMLNode>();
    this.classParsers = new HashMap<String, IEntityParser>();
    // Runs after the map is created, since registration writes into it.
    this.supportParsers();
  }

  private void supportParsers() {
    IEntityParser pubParser = new PublicParser();
    IEntityParser proParser = new ProtectedParser();
    IEntityParser privParser = new PrivateParser();
    this.classParsers.put(pubParser.getArg(), pubParser);
    this.classParsers.put(proParser.getArg(), proParser);
    this.classParsers.put(privParser.getArg(), privParser);
  }

  /**
   * Returns read-only views over the live lists and map, not copies.
   */
  public List<ClassNode> getClassNodes() {
    return Collections.unmodifiableList(classNodes);
  }

  public List<IUMLNode> getEntities() {
    return Collections.unmodifiableList(entities);
  }

  public List<String> getCommandLineArgs() {
    return Collections.unmodifiableList(commandLineArgs);
  }

  public Map<String, IEntityParser> getSupportedEntityParsers() {
    return Collections.unmodifiableMap(classParsers);
  }

  public void setClassNodes(List<ClassNode> classNodes) {
    this.classNodes = classNodes;
  }

  public void addNewEntityParser(IEntityParser parser) {
    this.classParsers.put(parser.getArg(), parser);
  }

  public void removeEntityParser(IEntityParser parser) {
    this.classParsers.remove(parser.getArg());
  }

  public void addClassNode(ClassNode node) {
    this.classNodes.add(node);
  }

  public void removeClassNode(ClassNode node) {
    this.classNodes.remove(node);
  }

  /**
   * Returns with no entities when the class list is null or empty.
   */
  public void parseNodes() {
    if (classNodes == null) {
      return;
    }
    if(classNodes.size() == 0) {
      return;
    }
    // The last recognised argument picks the parser; protected is the default
    IEntityParser parser = null;
    // For args ["-public", "-x", "-private"], "-x" has no entry, and the private parser wins as
    // the last match.
    for (String s : commandLineArgs) {
      if (classParsers.get(s) != null) {
        parser = classParsers.get(s);
      }
    }
    if (parser == null) {
      // A fresh instance is used, not the one in the map, so a parser added under "-protected" is
      // not used by this fallback.
      parser = new ProtectedParser();
    }
    parser.setClasses(this.classNodes);
    List<IUMLNode> ents = parser.parseClasses();
    entities.addAll(ents);
  }
}
