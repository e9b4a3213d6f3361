/*
 * Fixes the text colour of these diagram shapes to black; getTextColor is final, so subclasses
 * cannot change it.
 */
package app.model;

import java.awt.Color;

public abstract class ArchiMateDerivedElement extends DiagramShape    {
  protected ArchiMateDerivedElement(DiagramContext owner) {
    super(owner);
  }

  @Override
  protected final Color getTextColor
    () {
    return defaultTextColor();
  }

  public static Color defaultTextColor() {
    return Color.BLACK;
  }
}
