/*
 * Holds five font values for one model element and offers them two ways: as typed getters and
 * setters, and through ModelElement's property-by-name interface, where any name not handled here
 * is passed to the superclass. Saving writes a value only when it differs from its initial null or
 * 0. Loading pushes each stored value through its setter, so a load fires the same change events
 * an edit would. Each setter does nothing when the value is unchanged; otherwise it stores the
 * value, then commits, fires and registers the change in that order.
 */
package app.model;

import java.io.IOException;

/**
 * A named element font of a project format ("ProjectElementFontModel"): font name, style and
 * size, and color (RGB int). The base type is the name the format looks it up by.
 */
public class FontModel extends ModelElement {

  /**
   * Each key names the property in getProperty and friends and also the child written by
   * buildSaveStateInner, so renaming one changes the saved format. The color key sits in
   * colorName, unlike the other four.
   */
  public static final java.lang.String baseTypeName = "baseType";
  public static final java.lang.String fontNameKey = "fontName";
  public static final java.lang.String fontStyleKey = "fontStyle";
  public static final java.lang.String fontSizeKey = "fontSize";
  public static final java.lang.String colorName = "color";

  private java.lang.String baseType = null;
  private java.lang.String fontName = null;
  /**
   * No range check on style, size or color. Any int is stored, and 0 also marks the value as
   * absent when saving.
   */
  private int fontStyle = 0;
  private int fontSize = 0;
  private int color = 0;

  public FontModel(ElementType elementType) {
    super(elementType);
  }

  @Override
  public PropertyDescriptor getProperty(final java.lang.String propertyName) {
    if (baseTypeName.equals(propertyName)) {
      return new StringProperty(this, baseTypeName, "Base Type", true, null);
    } else if (fontNameKey.equals(propertyName)) {
      return new StringProperty(this, fontNameKey, "Font Name", true, null);
    } else if (fontStyleKey.equals(propertyName)) {
      return new IntPropertyDescriptor(this, fontStyleKey, "Font Style", true, 0);
    } else if (fontSizeKey.equals(propertyName)) {
      return new IntPropertyDescriptor(this, fontSizeKey, "Font Size", true, 0);
    } else if (colorName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, colorName, "Color", true, 0);
    } else {
      return super.getProperty(propertyName);
    }
  }

  /**
   * Values equal to their initial value (null or 0) are left out.
   */
  @Override
  protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException {
    XmlElement stateElement = super.buildSaveStateInner(writeContext);
    if (null != baseType) {
      writeString(stateElement, baseTypeName, baseType);
    }
    if (null != fontName) {
      writeString(stateElement, fontNameKey, fontName);
    }
    if (fontStyle != 0) {
      writeInt(stateElement, fontStyleKey, fontStyle);
    }
    if (fontSize != 0) {
      writeInt(stateElement, fontSizeKey, fontSize);
    }
    if (color != 0) {
      writeInt(stateElement, colorName, color);
    }
    return stateElement;
  }

  @Override
  protected void loadChildren(final XmlElement saveStateElement, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {
    // The superclass loads first, so its children are in place before these five values are set.
    super.loadChildren(saveStateElement, readContext, options);
    // The current value is the fallback, so a missing key keeps it and the setter fires nothing.
    // For example, a stored fontSize of 12 read into a fresh element calls setFontSize(12), which
    // fires a change from 0 to 12.
    setBaseType(readString(saveStateElement, baseTypeName, baseType));
    setFontName(readString(saveStateElement, fontNameKey, fontName));
    setFontStyle(readInt(saveStateElement, fontStyleKey, fontStyle));
    setFontSize(readInt(saveStateElement, fontSizeKey, fontSize));
    setColor(readInt(saveStateElement, colorName, color));
  }

  @Override
  public java.lang.String getPropertyValue(final java.lang.String propertyName) {
    if (baseTypeName.equals(propertyName)) {
      return getBaseType();
    } else if (fontNameKey.equals(propertyName)) {
      return getFontName();
    } else if (fontStyleKey.equals(propertyName)) {
      return String.valueOf(getFontStyle());
    } else if (fontSizeKey.equals(propertyName)) {
      return String.valueOf(getFontSize());
    } else if (colorName.equals(propertyName)) {
      return String.valueOf(getColor());
    } else {
      return super.getPropertyValue(propertyName);
    }
  }

  @Override
  public boolean setStringProperty(final java.lang.String propertyName, final java.lang.String propertyValue) {
    if (baseTypeName.equals(propertyName)) {
      setBaseType(propertyValue);
      return true;
    } else if (fontNameKey.equals(propertyName)) {
      setFontName(propertyValue);
      return true;
    } else {
      return super.setStringProperty(propertyName, propertyValue);
    }
  }

  @Override
  public boolean setIntProperty(final java.lang.String propertyName, final int propertyValue) {
    if (fontStyleKey.equals(propertyName)) {
      setFontStyle(propertyValue);
      return true;
    } else if (fontSizeKey.equals(propertyName)) {
      setFontSize(propertyValue);
      return true;
    } else if (colorName.equals(propertyName)) {
      setColor(propertyValue);
      return true;
    } else {
      return super.setIntProperty(propertyName, propertyValue);
    }
  }

  @Override
  public int getIntProperty(final java.lang.String propertyName) {
    if (fontStyleKey.equals(propertyName)) {
      return getFontStyle();
    } else if (fontSizeKey.equals(propertyName)) {
      return getFontSize();
    } else if (colorName.equals(propertyName)) {
      return getColor();
    } else {
      return super.getIntProperty(propertyName);
    }
  }

  public void setBaseType(final java.lang.String value) {
    // The first test catches the same reference, including both null. The second calls equals only
    // on a non-null current value. So null to "Arial" and "Arial" to null both count as changes.
    if (!(baseType == value || (null != baseType && baseType.equals(value)))) {
      java.lang.String oldValue = baseType;
      baseType = value;
      // The field already holds the new value when commitChange and fireChange run, so listeners
      // that read it back see the new value.
      commitChange();
      // The casts to Object pick the Object overload of fireChange for the String values.
      fireChange(baseTypeName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getBaseType() {
    return baseType;
  }

  public void setFontName(final java.lang.String value) {
    if (!(fontName == value || (null != fontName && fontName.equals(value)))) {
      java.lang.String oldValue = fontName;
      fontName = value;
      commitChange();
      fireChange(fontNameKey, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getFontName() {
    return fontName;
  }

  public void setFontStyle(final int value) {
    // The int setters skip the boxing done for the String setters and report through fireIntChange
    // instead.
    if (fontStyle != value) {
      int oldValue = fontStyle;
      fontStyle = value;
      commitChange();
      fireIntChange(fontStyleKey, oldValue, value);
      registerChange();
    }
  }

  public int getFontStyle() {
    return fontStyle;
  }

  public void setFontSize(final int value) {
    if (fontSize != value) {
      int oldValue = fontSize;
      fontSize = value;
      commitChange();
      fireIntChange(fontSizeKey, oldValue, value);
      registerChange();
    }
  }

  public int getFontSize() {
    return fontSize;
  }

  public void setColor(final int value) {
    if (color != value) {
      int oldValue = color;
      color = value;
      commitChange();
      fireIntChange(colorName, oldValue, value);
      registerChange();
    }
  }

  public int getColor() {
    return color;
  }
}
