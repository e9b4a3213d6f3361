/*
 * Swing text field that stores a char array reference and, on construction, installs a
 * CharArrayDocument bound to itself.
 */
package app.model;

import javax.swing.JTextField;

public class CharArrayTextField extends JTextField
{
  char[] chars = new char[0];

  public CharArrayTextField()
  {
    this.installDocument();
  }

  public CharArrayTextField(char[] chars)
  {
    // this() runs first, so the document exists before the chars are stored.
    this();
    this.setChars(chars);
  }

  public void setChars(char[] chars)
  {
    this.chars = chars;
  }

  public char[] getChars()
  {
    return this.chars;
  }

  private void installDocument()
  {
    this.setDocument(new CharArrayDocument(this));
  }
}
