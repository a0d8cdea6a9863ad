/*
 * Entity parser selected by "-protected" that keeps protected and public members.
 */
package lanlevan;

public class ProtectedParser extends AbstractEntityParser {

  public static final String ARG = "-protected";
  
  public String getArg() {
    return ProtectedParser.ARG;
  }

  public boolean validProtectionLevel(String protectionLevel) {
    // Comparison ignores case, so "PUBLIC" passes; a null level throws.
    if(!protectionLevel.toLowerCase().equals("protected") && !protectionLevel.toLowerCase().equals("public")){
      return false;
    } else {
      return true;
    }
  }
}
