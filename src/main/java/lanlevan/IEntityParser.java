/*
 * Contract for parsers that turn ASM class nodes into UML nodes, keeping members whose protection
 * level passes validProtectionLevel. LanleVan gives a parser its classes through setClasses and
 * then calls parseClasses.
 */
package lanlevan;

import java.util.List;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

import lanrezo.IUMLNode;
import lanrezo.UMLField;
import lanrezo.UMLMethod;

public interface IEntityParser {
  
  /**
   * The returned string is the key under which LanleVan registers and selects this parser.
   */
  public String getArg();
  
  /**
   * PublicParser accepts only "public", ProtectedParser also accepts "protected", and
   * PrivateParser accepts every string.
   */
  public boolean validProtectionLevel(String protectionLevel);
  
  public List<IUMLNode> parseClasses();
  
  public List<IUMLNode> getNodes();
  
  public void setClasses(List<ClassNode> nodes);
  
  public IUMLNode parseClass(ClassNode node);
  
  public UMLMethod parseMethod(MethodNode node);
  
  public UMLField parseField(FieldNode node);
  
  public List<ClassNode> getClassNodes();

}
