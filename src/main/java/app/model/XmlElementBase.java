/*
 * XML element node that checks names before it writes its id or namespace-declaration attributes,
 * and reads its XmlChild elements by kind.
 */
package app.model;

public class XmlElementBase extends XmlNode {

  protected static final String xmlnsPrefix = "xmlns";
  private static final String xmlnsAttr = "xmlns";

  protected XmlElementBase(DataNode modeltreenodeimpl) {
    super(modeltreenodeimpl);
  }

  /**
   * Invalid ids are dropped without notice. For example, "my-id.2" is stored but "2abc" is not,
   * because the first character must be able to start a Java identifier.
   */
  public void setId(String s) {
    if (isValidId(s)) {
      getAttributes().setAttribute("id", s);
    }
  }

  private String getId() {
    return getAttributes().getAttribute("id", "");
  }

  public XmlChild findXmlChild() {
    return (XmlChild) findChild(XmlChild.KIND);
  }

  public XmlChild getFirstXmlChild() {
    return (XmlChild) getChild(XmlChild.KIND, 0);
  }

  /**
   * Only names starting with "xmlns" are written or read, and getXmlns returns null for any other
   * name.
   */
  public void setXmlns(String s, String s1) {
    if (s.startsWith("xmlns")) {
      getAttributes().setAttribute(s, s1);
    }
  }

  public String getXmlns(String s) {
    if (s.startsWith("xmlns")) {
      return getAttributes().getAttribute(s);
    } else {
      return null;
    }
  }

  public PrefixedAttributes getXmlnsAttributes() {
    return new PrefixedAttributes(getAttributes(), "xmlns");
  }

  /**
   * s must be non-empty, because charAt(0) is read before any length check.
   */
  protected static boolean isValidId(String s) {
    if (Character.isJavaIdentifierStart(s.charAt(0))) {
      for (int i = 1, j = s.length(); i < j; i++) {
        if (!isNameChar(s.charAt(i))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * '-' and '.' are accepted on top of Java identifier parts; '_' is also listed, though it
   * already qualifies as one.
   */
  protected static boolean isNameChar(char c) {
    if (Character.isJavaIdentifierPart(c)) {
      return true;
    }
    switch (c) {
      case 45: // '-'
      case 46: // '.'
      case 95: // '_'
        return true;
    }
    return false;
  }

  protected static boolean isXmlnsName(String s) {
    return isXmlnsPrefixed(s) || isXmlnsDefault(s);
  }

  /**
   * For "xmlns:ns1", the text after the colon, "ns1", must pass isValidId.
   */
  protected static boolean isXmlnsPrefixed(String s) {
    if (s.startsWith("xmlns:")) {
      return isValidId(s.substring("xmlns".length() + 1));
    } else {
      return false;
    }
  }

  protected static boolean isXmlnsDefault(String s) {
    return "xmlns".equals(s);
  }
}
