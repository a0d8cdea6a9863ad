/*
 * Entity parser selected by "-public" that keeps only public members.
 */
package lanlevan;

public class PublicParser extends AbstractEntityParser {

  public static final String ARG = "-public";
  
  public String getArg() {
    return PublicParser.ARG;
  }

  public boolean validProtectionLevel(String protectionLevel) {
    // Case is ignored, so "Public" also passes.
    if(protectionLevel.toLowerCase().equals("public")){
      return true;
    } else {
      return false;
    }
  }
}
