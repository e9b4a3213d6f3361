package app.model;

import java.io.IOException;

/**
 * A named fill of a project format ("ProjectFillColorModel"): fill type, gradient style,
 * transparency and two colors (RGB ints). The base type is the name the format looks it up by;
 * "Global" marks the format's global fill.
 */
public class FillColorModel2 extends ModelElement implements v.IProjectFillColorModel {

  public static final java.lang.String baseTypeName = "baseType";
  public static final java.lang.String fillColorTypeName = "fillColorType";
  public static final java.lang.String gradientStyleName = "fillColorGradientStyle";
  public static final java.lang.String transparencyName = "fillColorTransparency";
  public static final java.lang.String color1Name = "fillColorColor1";
  public static final java.lang.String color2Name = "fillColorColor2";

  private java.lang.String baseType = null;
  private int fillColorType = 0;
  private int gradientStyle = 0;
  private int transparency = 0;
  private int color1 = 0;
  private int color2 = 0;

  public FillColorModel2(ElementType elementType) {
    super(elementType);
  }

  @Override
  public PropertyDescriptor getProperty(final java.lang.String propertyName) {
    if (baseTypeName.equals(propertyName)) {
      return new StringProperty(this, baseTypeName, "Base Type", true, null);
    } else if (fillColorTypeName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, fillColorTypeName, "Fill Color Type", true, 0);
    } else if (gradientStyleName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, gradientStyleName, "Fill Color Gradient Style", true, 0);
    } else if (transparencyName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, transparencyName, "Fill Color Transparency", true, 0);
    } else if (color1Name.equals(propertyName)) {
      return new IntPropertyDescriptor(this, color1Name, "Fill Color Color1", true, 0);
    } else if (color2Name.equals(propertyName)) {
      return new IntPropertyDescriptor(this, color2Name, "Fill Color Color2", true, 0);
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
    if (fillColorType != 0) {
      writeInt(stateElement, fillColorTypeName, fillColorType);
    }
    if (gradientStyle != 0) {
      writeInt(stateElement, gradientStyleName, gradientStyle);
    }
    if (transparency != 0) {
      writeInt(stateElement, transparencyName, transparency);
    }
    if (color1 != 0) {
      writeInt(stateElement, color1Name, color1);
    }
    if (color2 != 0) {
      writeInt(stateElement, color2Name, color2);
    }
    return stateElement;
  }

  @Override
  protected void loadChildren(final XmlElement saveStateElement, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {
    super.loadChildren(saveStateElement, readContext, options);
    setBaseType(readString(saveStateElement, baseTypeName, baseType));
    setFillColorType(readInt(saveStateElement, fillColorTypeName, fillColorType));
    setGradientStyle(readInt(saveStateElement, gradientStyleName, gradientStyle));
    setTransparency(readInt(saveStateElement, transparencyName, transparency));
    setColor1(readInt(saveStateElement, color1Name, color1));
    setColor2(readInt(saveStateElement, color2Name, color2));
  }

  @Override
  public java.lang.String getPropertyValue(final java.lang.String propertyName) {
    if (baseTypeName.equals(propertyName)) {
      return getBaseType();
    } else if (fillColorTypeName.equals(propertyName)) {
      return String.valueOf(getFillColorType());
    } else if (gradientStyleName.equals(propertyName)) {
      return String.valueOf(getGradientStyle());
    } else if (transparencyName.equals(propertyName)) {
      return String.valueOf(getTransparency());
    } else if (color1Name.equals(propertyName)) {
      return String.valueOf(getColor1());
    } else if (color2Name.equals(propertyName)) {
      return String.valueOf(getColor2());
    } else {
      return super.getPropertyValue(propertyName);
    }
  }

  @Override
  public boolean setStringProperty(final java.lang.String propertyName, final java.lang.String propertyValue) {
    if (baseTypeName.equals(propertyName)) {
      setBaseType(propertyValue);
      return true;
    } else {
      return super.setStringProperty(propertyName, propertyValue);
    }
  }

  @Override
  public boolean setIntProperty(final java.lang.String propertyName, final int propertyValue) {
    if (fillColorTypeName.equals(propertyName)) {
      setFillColorType(propertyValue);
      return true;
    } else if (gradientStyleName.equals(propertyName)) {
      setGradientStyle(propertyValue);
      return true;
    } else if (transparencyName.equals(propertyName)) {
      setTransparency(propertyValue);
      return true;
    } else if (color1Name.equals(propertyName)) {
      setColor1(propertyValue);
      return true;
    } else if (color2Name.equals(propertyName)) {
      setColor2(propertyValue);
      return true;
    } else {
      return super.setIntProperty(propertyName, propertyValue);
    }
  }

  @Override
  public int getIntProperty(final java.lang.String propertyName) {
    if (fillColorTypeName.equals(propertyName)) {
      return getFillColorType();
    } else if (gradientStyleName.equals(propertyName)) {
      return getGradientStyle();
    } else if (transparencyName.equals(propertyName)) {
      return getTransparency();
    } else if (color1Name.equals(propertyName)) {
      return getColor1();
    } else if (color2Name.equals(propertyName)) {
      return getColor2();
    } else {
      return super.getIntProperty(propertyName);
    }
  }

  public void setBaseType(final java.lang.String value) {
    if (!(baseType == value || (null != baseType && baseType.equals(value)))) {
      java.lang.String oldValue = baseType;
      baseType = value;
      commitChange();
      fireChange(baseTypeName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getBaseType() {
    return baseType;
  }

  public void setFillColorType(final int value) {
    if (fillColorType != value) {
      int oldValue = fillColorType;
      fillColorType = value;
      commitChange();
      fireIntChange(fillColorTypeName, oldValue, value);
      registerChange();
    }
  }

  public int getFillColorType() {
    return fillColorType;
  }

  public void setGradientStyle(final int value) {
    if (gradientStyle != value) {
      int oldValue = gradientStyle;
      gradientStyle = value;
      commitChange();
      fireIntChange(gradientStyleName, oldValue, value);
      registerChange();
    }
  }

  public int getGradientStyle() {
    return gradientStyle;
  }

  public void setTransparency(final int value) {
    if (transparency != value) {
      int oldValue = transparency;
      transparency = value;
      commitChange();
      fireIntChange(transparencyName, oldValue, value);
      registerChange();
    }
  }

  public int getTransparency() {
    return transparency;
  }

  public void setColor1(final int value) {
    if (color1 != value) {
      int oldValue = color1;
      color1 = value;
      commitChange();
      fireIntChange(color1Name, oldValue, value);
      registerChange();
    }
  }

  public int getColor1() {
    return color1;
  }

  public void setColor2(final int value) {
    if (color2 != value) {
      int oldValue = color2;
      color2 = value;
      commitChange();
      fireIntChange(color2Name, oldValue, value);
      registerChange();
    }
  }

  public int getColor2() {
    return color2;
  }
}
