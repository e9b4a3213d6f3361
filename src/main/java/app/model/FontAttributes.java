/*
 * Holds text formatting for a model element: vertical alignment, font colour, font size, font
 * style, font type and format. Each value can be reached by key through the generic property
 * accessors, which fall back to the superclass for unknown keys. Each value is also saved to and
 * loaded from XML. Setters fire a change only when the value really differs, so reloading
 * unchanged values is silent. Defaults of 0 and null are left out of the saved element.
 */
package app.model;

import java.io.IOException;

public class FontAttributes extends ModelElement35 {
  public static final String VERTICAL_ALIGNMENT_KEY = "verticalAlignment";

  public static final String FONT_COLOR_KEY = "fontColor";

  public static final String FONT_SIZE_KEY = "fontSize";

  public static final String FONT_STYLE_KEY = "fontStyle";

  public static final String FONT_TYPE_KEY = "fontType";

  public static final String FORMAT_KEY = "format";

  /**
   * 0 is the default and is not written on save; the same holds for fontColor and fontSize.
   */
  private int verticalAlignment = 0;

  private int fontColor = 0;

  private int fontSize = 0;

  /**
   * null is the default and is not written on save; the same holds for fontType and format.
   */
  private String fontStyle = null;

  private String fontType = null;

  private String format = null;

  public FontAttributes(ElementType elementType) {
    super(elementType);
  }

  @Override
  public PropertyDescriptor getProperty(String key) {
    // Returns a new descriptor on each call for a known key. The int descriptors default to 0 and
    // the string ones to null, matching the field defaults.
    if ("verticalAlignment".equals(key))
    {
      return new IntPropertyDescriptor(this, "verticalAlignment", "Vertical Alignment", true, 0);
    }if ("fontColor".equals(key))
    {
      return new IntPropertyDescriptor(this, "fontColor", "Font Color", true, 0);
    }if ("fontSize".equals(key))
    {
      return new IntPropertyDescriptor(this, "fontSize", "Font Size", true, 0);
    }if ("fontStyle".equals(key))
    {
      return new StringProperty(this, "fontStyle", "Font Style", true, null);
    }if ("fontType".equals(key))
    {
      return new StringProperty(this, "fontType", "Font Type", true, null);
    }if ("format".equals(key))
    {
      return new StringProperty(this, "format", "Format", true, null);
    }

    return super.getProperty(key);
  }

  /**
   * Adds no reference properties of its own; every key goes to the superclass.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
  {
    // The superclass builds the element first, so these attributes are added to the element it
    // returns.
    XmlElement element = super.buildSaveStateInner(writeContext);

    // Zero is skipped, so after a save and load a font size of 0 cannot be told apart from an
    // unset one.
    if (this.verticalAlignment != 0) {
      writeInt(element, "verticalAlignment", this.verticalAlignment);
    }
    if (this.fontColor != 0) {
      writeInt(element, "fontColor", this.fontColor);
    }
    if (this.fontSize != 0) {
      writeInt(element, "fontSize", this.fontSize);
    }
    if (this.fontStyle != null) {
      writeString(element, "fontStyle", this.fontStyle);
    }
    if (this.fontType != null) {
      writeString(element, "fontType", this.fontType);
    }
    if (this.format != null) {
      writeString(element, "format", this.format);
    }
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    // Each read falls back to the current field value, so an attribute absent from the XML leaves
    // its field unchanged. Values that differ go through the setters and fire changes.
    super.loadChildren(element, context, options);

    setVerticalAlignment(readInt(element, "verticalAlignment", this.verticalAlignment));

    setFontColor(readInt(element, "fontColor", this.fontColor));

    setFontSize(readInt(element, "fontSize", this.fontSize));

    setFontStyle(readString(element, "fontStyle", this.fontStyle));

    setFontType(readString(element, "fontType", this.fontType));

    setFormat(readString(element, "format", this.format));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(element, context, options);
  }

  /**
   * Only the three int keys are handled here; string keys such as fontStyle go to the superclass,
   * and its result is returned.
   */
  @Override
  public boolean setIntProperty(String key, int value)
  {
    boolean result;
    if ("verticalAlignment".equals(key)) {
      result = true;
      setVerticalAlignment(value);
    }
    else if ("fontColor".equals(key)) {
      result = true;
      setFontColor(value);
    }
    else if ("fontSize".equals(key)) {
      result = true;
      setFontSize(value);
    } else {
      result = super.setIntProperty(key, value);
    }

    return result;
  }

  @Override
  public int getIntProperty(String key)
  {
    int value;
    if ("verticalAlignment".equals(key))
      value = getVerticalAlignment();
    else if ("fontColor".equals(key))
      value = getFontColor();
    else if ("fontSize".equals(key))
      value = getFontSize();
    else {
      value = super.getIntProperty(key);
    }
    return value;
  }

  /**
   * Ints are rendered with String.valueOf, so an unset size reads as "0", while an unset string
   * property returns null.
   */
  @Override
  public String getPropertyValue(String key)
  {
    String value;
    if ("verticalAlignment".equals(key))
      value = String.valueOf(getVerticalAlignment());
    else if ("fontColor".equals(key))
      value = String.valueOf(getFontColor());
    else if ("fontSize".equals(key))
      value = String.valueOf(getFontSize());
    else if ("fontStyle".equals(key))
      value = getFontStyle();
    else if ("fontType".equals(key))
      value = getFontType();
    else if ("format".equals(key))
      value = getFormat();
    else {
      value = super.getPropertyValue(key);
    }
    return value;
  }

  /**
   * Returns true for its three keys whether or not the value actually changed.
   */
  @Override
  public boolean setStringProperty(String key, String value)
  {
    boolean result;
    if ("fontStyle".equals(key)) {
      result = true;
      setFontStyle(value);
    }
    else if ("fontType".equals(key)) {
      result = true;
      setFontType(value);
    }
    else if ("format".equals(key)) {
      result = true;
      setFormat(value);
    } else {
      result = super.setStringProperty(key, value);
    }
    return result;
  }

  public void setVerticalAlignment(int verticalAlignment)
  {
    // Does nothing when the value is equal. Otherwise the field is updated before commitChange and
    // fireChange, so the getter already returns the new value during the change event;
    // registerChange runs last. Every other setter here follows the same order.
    if (this.verticalAlignment != verticalAlignment) {
      int oldValue = this.verticalAlignment;
      this.verticalAlignment = verticalAlignment;
      commitChange();
      fireChange("verticalAlignment", oldValue, verticalAlignment);
      registerChange();
    }
  }

  public int getVerticalAlignment()
  {
    return this.verticalAlignment;
  }

  public void setFontColor(int fontColor)
  {
    if (this.fontColor != fontColor) {
      int oldValue = this.fontColor;
      this.fontColor = fontColor;
      commitChange();
      fireChange("fontColor", oldValue, fontColor);
      registerChange();
    }
  }

  public int getFontColor()
  {
    return this.fontColor;
  }

  public void setFontSize(int fontSize)
  {
    if (this.fontSize != fontSize) {
      int oldValue = this.fontSize;
      this.fontSize = fontSize;
      commitChange();
      fireChange("fontSize", oldValue, fontSize);
      registerChange();
    }
  }

  public int getFontSize()
  {
    return this.fontSize;
  }

  public void setFontStyle(String fontStyle)
  {
    // Two nulls or equal strings count as no change: the identity test catches the same reference
    // or both null, and equals catches equal content. For example, going from null to "bold"
    // passes the identity test and the null test, so a change fires.
    if ((this.fontStyle != fontStyle) && ((this.fontStyle == null) || (!this.fontStyle.equals(fontStyle)))) {
      String oldValue = this.fontStyle;
      this.fontStyle = fontStyle;
      commitChange();
      fireChange("fontStyle", (Object) oldValue, (Object) fontStyle);
      registerChange();
    }
  }

  public String getFontStyle()
  {
    return this.fontStyle;
  }

  public void setFontType(String fontType)
  {
    if ((this.fontType != fontType) && ((this.fontType == null) || (!this.fontType.equals(fontType)))) {
      String oldValue = this.fontType;
      this.fontType = fontType;
      commitChange();
      fireChange("fontType", (Object) oldValue, (Object) fontType);
      registerChange();
    }
  }

  public String getFontType()
  {
    return this.fontType;
  }

  public void setFormat(String format)
  {
    if ((this.format != format) && ((this.format == null) || (!this.format.equals(format)))) {
      String oldValue = this.format;
      this.format = format;
      commitChange();
      fireChange("format", (Object) oldValue, (Object) format);
      registerChange();
    }
  }

  public String getFormat()
  {
    return this.format;
  }
}
