/*
 * Entity parser that keeps members at every protection level, selected by "-private".
 */
package lanlevan;

public class PrivateParser extends AbstractEntityParser{
  
  public static final String ARG = "-private";
  
  public String getArg() {
    return PrivateParser.ARG;
  }

  public boolean validProtectionLevel(String protectionLevel) {
    return true;
  }
}
