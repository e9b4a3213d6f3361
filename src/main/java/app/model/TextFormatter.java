package app.model;

import java.awt.Color;
import java.awt.Font;

public class TextFormatter {

  private static TextFormatter instance = null;

  /**
   * Created lazily on the first call. The same instance is returned afterwards.
   */
  public static TextFormatter getInstance() {
    if (instance == null) {
      instance = new TextFormatter();
    }
    return instance;
  }

  /**
   * Normally use getInstance instead.
   */
  private TextFormatter() {
  }  
  
  /**
   * Each call returns a new ElementFactory4.
   */
  public ElementFactory4 createRenderer() {
    return new ElementFactory4();
  }

  public RenderedText renderText(String text, Font font, Color foreground) {
    TextStyle2 ts = new TextStyle2(text, font, foreground);
    return this.renderStyled(ts);
  }

  /**
   * StyledText gets the styled text first, then the plain text, in that order.
   */
  public RenderedText renderStyled(TextStyle2 style1) {
    PooledObject doc = this.newDocument();
    doc.setText(style1.getName());
    doc.applyStyle(style1);
    String width1 = doc.getStyledText();
    String height1 = doc.getPlainText();
    return new RenderedText(width1, height1);
  }

  /**
   * Takes the text of the given document and formats it in a new document.
   */
  public String renderDocument(PooledObject doc) {
    // Only the text of the source document's text pane is carried over. Its styling is not.
    String text = doc.getTextPane().getText();
    PooledObject uidoc = this.newDocument();
    uidoc.setText(text);
    uidoc.format();
    return uidoc.getContent(false);
  }

  /**
   * Goes through two documents: this one and the one renderDocument creates.
   */
  public String renderPlain(String text) {
    PooledObject doc = this.newDocument();
    doc.setText(text);
    return this.renderDocument(doc);
  }

  /**
   * Escapes plain text and wraps each line in HTML paragraph tags, keeping 
   * runs of spaces and tabs visible. Returns null for null or empty text.
   */
  public String toHtml(String text) {
    String result = null;
    if (text != null && text.length() > 0) {
      String temp = text;
      // escape special HTML entities
      temp = temp.replaceAll("&", "&amp;");
      // The ampersand is replaced first. Otherwise the ampersands of &lt; and &gt; would be
      // escaped again.
      temp = temp.replaceAll("<", "&lt;");
      temp = temp.replaceAll(">", "&gt;");
      // convert tabs to spaces
      temp = temp.replaceAll("\t", "         ");
      // change consequtive spaces to alternating spaces and nonbreaking spaces
      int n = temp.lastIndexOf("  ");
      while (n >= 0) {
        String s1 = "";
        if (n > 0) {
          s1 = temp.substring(0, n);
        }
        String s2 = "";
        if (n+2 < temp.length()) {
          s2 = temp.substring(n+2, temp.length());
        }
        temp = s1 + " &nbsp;" + s2;
        n = temp.lastIndexOf("  ");
      }
      // wrap in html and body tags, one paragraph per line
      StringBuffer doc = new StringBuffer("<html><body>");
      int i;
      // Every newline closes a paragraph, so "a\n\nb" gives <p>a</p><p></p><p>b</p>.
      n = 0;
      i = temp.indexOf('\n', n);
      while (i >= 0) {
        doc.append("<p>");
        doc.append(temp.substring(n, i));
        doc.append("</p>");
        n = i + 1;
        i = temp.indexOf('\n', n);
      }
      // A trailing newline adds no empty final paragraph.
      if (n < temp.length()) {
        doc.append("<p>");
        doc.append(temp.substring(n));
        doc.append("</p>");
      }
      doc.append("</body></html>");
      result = doc.toString();
    }
    return result;
  }

  /**
   * Returns styled text without the format step that renderDocument applies.
   */
  public String renderTextOnly(String text) {
    PooledObject doc = this.newDocument();
    doc.setText(text);
    return doc.getStyledText();
  }

  /**
   * Takes plain text, escapes it and adds paragraph tags.
   */
  public String renderEscaped(String text) {
    // toHtml returns null for null or empty text, and that null is passed on to setText.
    String escaped = this.toHtml(text);
    PooledObject doc = this.newDocument();
    doc.setText(escaped);
    return this.renderDocument(doc);
  }

  /**
   * Creates a new document with both coordinate options switched off.
   */
  protected PooledObject newDocument() {
    // Each call builds a fresh document, so callers never share state.
    PooledObject doc = new PooledObject(PooledObjectKind.DEFAULT);
    doc.setDiagramAware(false);
    doc.setTrackCoordinates(false);
    return doc;
  }

}
