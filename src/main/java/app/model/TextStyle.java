/*
 * Declares a mutable text style. Composite setters apply a font, a family with bold and italic
 * flags, or label settings in one call, and single-property setters change one value. All setters
 * return a boolean. Matching getters expose the current values, font and style, and copyFrom takes
 * the values of another style.
 */
package app.model;

import java.awt.Color;
import java.awt.Font;

public interface TextStyle {

  public boolean applyFont(Font font, Color color);

  public boolean applyStyle(String family, boolean bold, boolean italic, int size, Color color);

  public boolean applyLabel(String font, int size, int weight, Color color);

  public boolean setColor(Color color);

  public boolean setSize(int size);

  public boolean setWeight(int weight);

  public boolean setName(String name);

  public boolean setBold(boolean bold);

  public boolean setItalic(boolean italic);

  public Color getColor();

  public int getSize();

  public String getName();

  public int getWeight();

  public boolean isBold();

  public boolean isItalic();

  public Font getFont();

  public FontStyle getStyle();

  public void copyFrom(TextStyle style);

}
