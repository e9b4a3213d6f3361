/*
 * Holds project-wide style defaults: lists of fill-color, line and font models for shapes and
 * connectors, two single fill-color model references, two stroke-dash lists, and plain line, color
 * and font settings. Callers reach each value either through typed getters and setters or through
 * name-keyed accessors that match a property-name constant and pass any other name to the
 * superclass. Scalar and reference setters act only when the value differs, then run commitChange,
 * a fire call and registerChange in that order. List setters do the same only when proxyOp is
 * true, and they also move per-list observers from the old elements to the new ones. Saving skips
 * null lists and zero or empty scalars, and loading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each name-keyed override here handles only its own property names and passes any other name to
 * ModelElement. A new property therefore needs a branch in each relevant accessor and in the save
 * and load code.
 */
public class ProjectStyleDefaults extends ModelElement implements v.IProjectFormat {

  public static final int modelKindNone = 0;
  public static final int modelKindFirst = 1;
  public static final int modelKindSecond = 2;

  /**
   * Each name constant is used as the key in getProperty, in the save and load calls and in the
   * name-keyed accessors. Changing a string changes the key under which the value is both written
   * and looked up.
   */
  public static final java.lang.String fillColorModelsName = "fillColorModels";
  public static final java.lang.String connectorFillColorModelsName = "connectorFillColorModels";
  public static final java.lang.String defaultLineModelsName = "defaultLineModels";
  public static final java.lang.String connectorDefaultLineModelsName = "connectorDefaultLineModels";
  public static final java.lang.String shapeElementFontModelsName = "shapeElementFontModels";
  public static final java.lang.String connectorElementFontModelsName = "connectorElementFontModels";
  public static final java.lang.String globalFillColorModelName = "globalFillColorModel";
  public static final java.lang.String globalConnectorFillColorModelName = "globalConnectorFillColorModel";
  public static final java.lang.String lineModelStrokeDashsName = "lineModelStrokeDashs";
  public static final java.lang.String lineWeightName = "lineWeight";
  public static final java.lang.String lineModelCapName = "lineModelCap";
  public static final java.lang.String lineColorName = "lineColor";
  public static final java.lang.String lineTransparencyName = "lineTransparency";
  public static final java.lang.String connectorLineModelStrokeDashsName = "connectorLineModelStrokeDashs";
  public static final java.lang.String connectorLineWeightName = "connectorLineWeight";
  public static final java.lang.String connectorLineModelCapName = "connectorLineModelCap";
  /**
   * lineModelCap and connectorLineModelCap start at 0, the value of capKindNone. Their setters
   * store any int without checking it against these three constants.
   */
  public static final int capKindNone = 0;
  public static final int capKindRound = 1;
  public static final int capKindSquare = 2;
  public static final java.lang.String connectorLineColorName = "connectorLineColor";
  public static final java.lang.String connectorLineTransparencyName = "connectorLineTransparency";
  public static final java.lang.String defaultShapeBackgroundName = "defaultShapeBackground";
  public static final java.lang.String defaultShapeForegroundName = "defaultShapeForeground";
  public static final java.lang.String defaultFontColorName = "defaultFontColor";
  public static final java.lang.String defaultConnectorFontColorName = "defaultConnectorFontColor";
  /**
   * These names end in Key rather than Name but play the same role. Each serves as the property
   * name, the descriptor name and the XML key for the font name, style and size.
   */
  public static final java.lang.String defaultFontNameKey = "defaultFontName";
  public static final java.lang.String defaultFontStyleKey = "defaultFontStyle";
  public static final java.lang.String defaultFontSizeKey = "defaultFontSize";
  public static final java.lang.String defaultConnectorFontNameKey = "defaultConnectorFontName";
  public static final java.lang.String defaultConnectorFontStyleKey = "defaultConnectorFontStyle";
  public static final java.lang.String defaultConnectorFontSizeKey = "defaultConnectorFontSize";
  /**
   * Each list field is paired with an observer that is registered on every element of the list.
   * The observer stays null until getReferenceProperty or the list setter creates it, and it is
   * reset to null when the list is set to null. The lists themselves stay null until a setter or
   * an on-demand getter installs one.
   */
  private FillColorModelList fillColorModels = null;
  private ChangeListener2 fillColorModelsObserver;
  private FillColorModelList connectorFillColorModels = null;
  private ChangeListener2 connectorFillColorModelsObserver;
  private DefaultLineModelList defaultLineModels = null;
  private ChangeListener2 defaultLineModelsObserver;
  private DefaultLineModelList connectorDefaultLineModels = null;
  private ChangeListener2 connectorDefaultLineModelsObserver;
  private ElementFontModelList shapeElementFontModels = null;
  private ChangeListener2 shapeElementFontModelsObserver;
  private ElementFontModelList connectorElementFontModels = null;
  private ChangeListener2 connectorElementFontModelsObserver;
  /**
   * The two global references use observers that their setters create as PmListener, because
   * getReferenceProperty has no branch for these names. An observer is non-null whenever its
   * reference is non-null, since both fields are private and only the setter assigns them.
   */
  private FillColorModel2 globalFillColorModel = null;
  private ChangeListener2 globalFillColorModelObserver;
  private FillColorModel2 globalConnectorFillColorModel = null;
  private ChangeListener2 globalConnectorFillColorModelObserver;
  private CategoryList lineModelStrokeDashs = null;
  private ChangeListener2 lineModelStrokeDashsObserver;
  /**
   * The provider factories arrive only through onChange, and getProperty hands them to the
   * ElementCommand descriptor it builds. Until onChange supplies a factory, that descriptor
   * receives null.
   */
  private ElementFactory5 lineModelStrokeDashsProvider;
  /**
   * Zero is the starting value of every numeric setting. buildSaveStateInner omits any value equal
   * to 0, and getProperty reports 0 as the default, so these places must agree if a default ever
   * changes.
   */
  private double lineWeight = (double) 0;
  private int lineModelCap = 0;
  private int lineColor = 0;
  private int lineTransparency = 0;
  private CategoryList connectorLineModelStrokeDashs = null;
  private ChangeListener2 connectorLineModelStrokeDashsObserver;
  private ElementFactory5 connectorLineModelStrokeDashsProvider;
  private double connectorLineWeight = (double) 0;
  private int connectorLineModelCap = 0;
  private int connectorLineColor = 0;
  private int connectorLineTransparency = 0;
  private int defaultShapeBackground = 0;
  private int defaultShapeForeground = 0;
  private int defaultFontColor = 0;
  private int defaultConnectorFontColor = 0;
  /**
   * The font names start as the empty string, which is the value buildSaveStateInner does not
   * write.
   */
  private java.lang.String defaultFontName = "";
  private int defaultFontStyle = 0;
  private int defaultFontSize = 0;
  private java.lang.String defaultConnectorFontName = "";
  private int defaultConnectorFontStyle = 0;
  private int defaultConnectorFontSize = 0;

  /**
   * Only passes the element type to ModelElement. All lists, references and observers start null,
   * and all scalars start at zero or the empty string.
   */
  public ProjectStyleDefaults(ElementType elementType) {
    super(elementType);
  }

  @Override
  public PropertyDescriptor getProperty(final java.lang.String propertyName) {
    if (fillColorModelsName.equals(propertyName)) {
      return new ClassifierFeature(this, fillColorModelsName, "Fill Color Models", true, new java.lang.String[] {"ProjectFillColorModel"});
    } else if (connectorFillColorModelsName.equals(propertyName)) {
      return new ClassifierFeature(this, connectorFillColorModelsName, "Connector Fill Color Models", true, new java.lang.String[] {"ProjectFillColorModel"});
    } else if (defaultLineModelsName.equals(propertyName)) {
      return new ClassifierFeature(this, defaultLineModelsName, "Default Line Models", true, new java.lang.String[] {"ProjectDefaultLineModel"});
    } else if (connectorDefaultLineModelsName.equals(propertyName)) {
      return new ClassifierFeature(this, connectorDefaultLineModelsName, "Connector Default Line Models", true, new java.lang.String[] {"ProjectDefaultLineModel"});
    } else if (shapeElementFontModelsName.equals(propertyName)) {
      return new ClassifierFeature(this, shapeElementFontModelsName, "Shape Element Font Models", true, new java.lang.String[] {"ProjectElementFontModel"});
    } else if (connectorElementFontModelsName.equals(propertyName)) {
      return new ClassifierFeature(this, connectorElementFontModelsName, "Connector Element Font Models", true, new java.lang.String[] {"ProjectElementFontModel"});
    } else if (globalFillColorModelName.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, globalFillColorModelName, "Global Fill Color Model", true, new java.lang.String[] {"ProjectFillColorModel"});
    } else if (globalConnectorFillColorModelName.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, globalConnectorFillColorModelName, "Global Connector Fill Color Model", true, new java.lang.String[] {"ProjectFillColorModel"});
    } else if (lineModelStrokeDashsName.equals(propertyName)) {
      // The descriptor receives whatever the provider field holds at this moment. A later onChange
      // replaces the field but not the reference this descriptor already holds.
      return new ElementCommand(this, lineModelStrokeDashsName, "Line Model Stroke Dashs", true, new java.lang.String[] {"ValueSpecification"}, lineModelStrokeDashsProvider);
    } else if (lineWeightName.equals(propertyName)) {
      return new DoubleProperty(this, lineWeightName, "Line Weight", true, (double) 0);
    } else if (lineModelCapName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, lineModelCapName, "Line Model Cap", true, 0);
    } else if (lineColorName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, lineColorName, "Line Color", true, 0);
    } else if (lineTransparencyName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, lineTransparencyName, "Line Transparency", true, 0);
    } else if (connectorLineModelStrokeDashsName.equals(propertyName)) {
      return new ElementCommand(this, connectorLineModelStrokeDashsName, "Connector Line Model Stroke Dashs", true, new java.lang.String[] {"ValueSpecification"}, connectorLineModelStrokeDashsProvider);
    } else if (connectorLineWeightName.equals(propertyName)) {
      return new DoubleProperty(this, connectorLineWeightName, "Connector Line Weight", true, (double) 0);
    } else if (connectorLineModelCapName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, connectorLineModelCapName, "Connector Line Model Cap", true, 0);
    } else if (connectorLineColorName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, connectorLineColorName, "Connector Line Color", true, 0);
    } else if (connectorLineTransparencyName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, connectorLineTransparencyName, "Connector Line Transparency", true, 0);
    } else if (defaultShapeBackgroundName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, defaultShapeBackgroundName, "Default Shape Background", true, 0);
    } else if (defaultShapeForegroundName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, defaultShapeForegroundName, "Default Shape Foreground", true, 0);
    } else if (defaultFontColorName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, defaultFontColorName, "Default Font Color", true, 0);
    } else if (defaultConnectorFontColorName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, defaultConnectorFontColorName, "Default Connector Font Color", true, 0);
    } else if (defaultFontNameKey.equals(propertyName)) {
      return new StringProperty(this, defaultFontNameKey, "Default Font Name", true, "");
    } else if (defaultFontStyleKey.equals(propertyName)) {
      return new IntPropertyDescriptor(this, defaultFontStyleKey, "Default Font Style", true, 0);
    } else if (defaultFontSizeKey.equals(propertyName)) {
      return new IntPropertyDescriptor(this, defaultFontSizeKey, "Default Font Size", true, 0);
    } else if (defaultConnectorFontNameKey.equals(propertyName)) {
      return new StringProperty(this, defaultConnectorFontNameKey, "Default Connector Font Name", true, "");
    } else if (defaultConnectorFontStyleKey.equals(propertyName)) {
      return new IntPropertyDescriptor(this, defaultConnectorFontStyleKey, "Default Connector Font Style", true, 0);
    } else if (defaultConnectorFontSizeKey.equals(propertyName)) {
      return new IntPropertyDescriptor(this, defaultConnectorFontSizeKey, "Default Connector Font Size", true, 0);
    } else {
      // Any name not matched above reaches the superclass, including a misspelled key, and the
      // superclass decides what to return.
      return super.getProperty(propertyName);
    }
  }

  @Override
  public ChangeListener2 getReferenceProperty(final java.lang.String propertyName) {
    if (fillColorModelsName.equals(propertyName)) {
      if (fillColorModelsObserver == null) {
        fillColorModelsObserver = new StereotypeListener(this, fillColorModelsName);
      }
      return fillColorModelsObserver;
    } else if (connectorFillColorModelsName.equals(propertyName)) {
      if (connectorFillColorModelsObserver == null) {
        connectorFillColorModelsObserver = new StereotypeListener(this, connectorFillColorModelsName);
      }
      return connectorFillColorModelsObserver;
    } else if (defaultLineModelsName.equals(propertyName)) {
      if (defaultLineModelsObserver == null) {
        defaultLineModelsObserver = new StereotypeListener(this, defaultLineModelsName);
      }
      return defaultLineModelsObserver;
    } else if (connectorDefaultLineModelsName.equals(propertyName)) {
      if (connectorDefaultLineModelsObserver == null) {
        connectorDefaultLineModelsObserver = new StereotypeListener(this, connectorDefaultLineModelsName);
      }
      return connectorDefaultLineModelsObserver;
    } else if (shapeElementFontModelsName.equals(propertyName)) {
      if (shapeElementFontModelsObserver == null) {
        shapeElementFontModelsObserver = new StereotypeListener(this, shapeElementFontModelsName);
      }
      return shapeElementFontModelsObserver;
    } else if (connectorElementFontModelsName.equals(propertyName)) {
      if (connectorElementFontModelsObserver == null) {
        connectorElementFontModelsObserver = new StereotypeListener(this, connectorElementFontModelsName);
      }
      return connectorElementFontModelsObserver;
    } else if (lineModelStrokeDashsName.equals(propertyName)) {
      if (lineModelStrokeDashsObserver == null) {
        lineModelStrokeDashsObserver = new CollectionListener(this, lineModelStrokeDashsName);
      }
      return lineModelStrokeDashsObserver;
    } else if (connectorLineModelStrokeDashsName.equals(propertyName)) {
      if (connectorLineModelStrokeDashsObserver == null) {
        connectorLineModelStrokeDashsObserver = new CollectionListener(this, connectorLineModelStrokeDashsName);
      }
      return connectorLineModelStrokeDashsObserver;
    } else {
      return super.getReferenceProperty(propertyName);
    }
  }

  @Override
  protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException {
    XmlElement stateElement = super.buildSaveStateInner(writeContext);
    if (null != fillColorModels) {
      writeChild(stateElement, writeContext, fillColorModelsName, fillColorModels, false);
    }
    if (null != connectorFillColorModels) {
      writeChild(stateElement, writeContext, connectorFillColorModelsName, connectorFillColorModels, false);
    }
    if (null != defaultLineModels) {
      writeChild(stateElement, writeContext, defaultLineModelsName, defaultLineModels, false);
    }
    if (null != connectorDefaultLineModels) {
      writeChild(stateElement, writeContext, connectorDefaultLineModelsName, connectorDefaultLineModels, false);
    }
    if (null != shapeElementFontModels) {
      writeChild(stateElement, writeContext, shapeElementFontModelsName, shapeElementFontModels, false);
    }
    if (null != connectorElementFontModels) {
      writeChild(stateElement, writeContext, connectorElementFontModelsName, connectorElementFontModels, false);
    }
    if (null != globalFillColorModel) {
      // A single reference is written through writeChild here, and loadExtras reads it back
      // with readChild.
      writeChild(stateElement, writeContext, globalFillColorModelName, globalFillColorModel, false);
    }
    if (null != globalConnectorFillColorModel) {
      writeChild(stateElement, writeContext, globalConnectorFillColorModelName, globalConnectorFillColorModel, false);
    }
    if (null != lineModelStrokeDashs) {
      writeChild(stateElement, writeContext, lineModelStrokeDashsName, lineModelStrokeDashs, true);
    }
    // Each scalar is written only when it differs from zero, its starting value. For example, a
    // lineWeight of 1.5 is written as a double, while a lineWeight of 0 leaves no entry under
    // lineWeight at all.
    if (lineWeight != 0) {
      writeDouble(stateElement, lineWeightName, lineWeight);
    }
    if (lineModelCap != 0) {
      writeInt(stateElement, lineModelCapName, lineModelCap);
    }
    if (lineColor != 0) {
      writeInt(stateElement, lineColorName, lineColor);
    }
    if (lineTransparency != 0) {
      writeInt(stateElement, lineTransparencyName, lineTransparency);
    }
    if (null != connectorLineModelStrokeDashs) {
      writeChild(stateElement, writeContext, connectorLineModelStrokeDashsName, connectorLineModelStrokeDashs, true);
    }
    if (connectorLineWeight != 0) {
      writeDouble(stateElement, connectorLineWeightName, connectorLineWeight);
    }
    if (connectorLineModelCap != 0) {
      writeInt(stateElement, connectorLineModelCapName, connectorLineModelCap);
    }
    if (connectorLineColor != 0) {
      writeInt(stateElement, connectorLineColorName, connectorLineColor);
    }
    if (connectorLineTransparency != 0) {
      writeInt(stateElement, connectorLineTransparencyName, connectorLineTransparency);
    }
    if (defaultShapeBackground != 0) {
      writeInt(stateElement, defaultShapeBackgroundName, defaultShapeBackground);
    }
    if (defaultShapeForeground != 0) {
      writeInt(stateElement, defaultShapeForegroundName, defaultShapeForeground);
    }
    if (defaultFontColor != 0) {
      writeInt(stateElement, defaultFontColorName, defaultFontColor);
    }
    if (defaultConnectorFontColor != 0) {
      writeInt(stateElement, defaultConnectorFontColorName, defaultConnectorFontColor);
    }
    // A name equal to "" is skipped, matching the field initializer. A null name is still passed
    // to writeString, because the null test comes first and short-circuits the emptiness check.
    if (null == defaultFontName || !(defaultFontName.equals(""))) {
      writeString(stateElement, defaultFontNameKey, defaultFontName);
    }
    if (defaultFontStyle != 0) {
      writeInt(stateElement, defaultFontStyleKey, defaultFontStyle);
    }
    if (defaultFontSize != 0) {
      writeInt(stateElement, defaultFontSizeKey, defaultFontSize);
    }
    // The connector font name follows the same rule as the shape font name: empty is skipped,
    // while null and any other value are written.
    if (null == defaultConnectorFontName || !(defaultConnectorFontName.equals(""))) {
      writeString(stateElement, defaultConnectorFontNameKey, defaultConnectorFontName);
    }
    if (defaultConnectorFontStyle != 0) {
      writeInt(stateElement, defaultConnectorFontStyleKey, defaultConnectorFontStyle);
    }
    if (defaultConnectorFontSize != 0) {
      writeInt(stateElement, defaultConnectorFontSizeKey, defaultConnectorFontSize);
    }
    return stateElement;
  }

  @Override
  protected void loadChildren(final XmlElement saveStateElement, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {
    super.loadChildren(saveStateElement, readContext, options);
    // A null result from readChildren clears the list through the setter, which drops the observer
    // and releases the old list. Otherwise a new empty CategoryList is installed first and the
    // elements are added to the field afterwards. The setter's observer and repository steps
    // therefore see no elements, and each loaded element reaches the list only through add.
    ModelNode2[] value = readChildren(saveStateElement, readContext, lineModelStrokeDashsName, (ModelNode2[]) null, true, options);
    if (null == value) {
      setLineModelStrokeDashs(null);
    } else {
      int count = value.length;
      setLineModelStrokeDashs(new CategoryList());
      for (int i = 0; i < count; i++) {
        lineModelStrokeDashs.add(value[i]);
      }
    }
    setLineWeight(readDouble(saveStateElement, lineWeightName, lineWeight));
    setLineModelCap(readInt(saveStateElement, lineModelCapName, lineModelCap));
    setLineColor(readInt(saveStateElement, lineColorName, lineColor));
    setLineTransparency(readInt(saveStateElement, lineTransparencyName, lineTransparency));
    // The connector stroke dashes go through the same steps, using their own setter and field. The
    // value variable is reused, since the shape list has already taken the previous array's
    // elements.
    value = readChildren(saveStateElement, readContext, connectorLineModelStrokeDashsName, (ModelNode2[]) null, true, options);
    if (null == value) {
      setConnectorLineModelStrokeDashs(null);
    } else {
      int count = value.length;
      setConnectorLineModelStrokeDashs(new CategoryList());
      for (int i = 0; i < count; i++) {
        connectorLineModelStrokeDashs.add(value[i]);
      }
    }
    setConnectorLineWeight(readDouble(saveStateElement, connectorLineWeightName, connectorLineWeight));
    setConnectorLineModelCap(readInt(saveStateElement, connectorLineModelCapName, connectorLineModelCap));
    setConnectorLineColor(readInt(saveStateElement, connectorLineColorName, connectorLineColor));
    setConnectorLineTransparency(readInt(saveStateElement, connectorLineTransparencyName, connectorLineTransparency));
    setDefaultShapeBackground(readInt(saveStateElement, defaultShapeBackgroundName, defaultShapeBackground));
    setDefaultShapeForeground(readInt(saveStateElement, defaultShapeForegroundName, defaultShapeForeground));
    setDefaultFontColor(readInt(saveStateElement, defaultFontColorName, defaultFontColor));
    setDefaultConnectorFontColor(readInt(saveStateElement, defaultConnectorFontColorName, defaultConnectorFontColor));
    setDefaultFontName(readString(saveStateElement, defaultFontNameKey, defaultFontName));
    setDefaultFontStyle(readInt(saveStateElement, defaultFontStyleKey, defaultFontStyle));
    setDefaultFontSize(readInt(saveStateElement, defaultFontSizeKey, defaultFontSize));
    setDefaultConnectorFontName(readString(saveStateElement, defaultConnectorFontNameKey, defaultConnectorFontName));
    setDefaultConnectorFontStyle(readInt(saveStateElement, defaultConnectorFontStyleKey, defaultConnectorFontStyle));
    setDefaultConnectorFontSize(readInt(saveStateElement, defaultConnectorFontSizeKey, defaultConnectorFontSize));
  }

  @Override
  protected void loadExtras(final XmlElement saveStateElement, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {
    super.loadExtras(saveStateElement, readContext, options);
    ModelNode2[] value = readChildren(saveStateElement, readContext, fillColorModelsName, (ModelNode2[]) null, false, options);
    if (null == value) {
      setFillColorModels(null);
    } else {
      int count = value.length;
      setFillColorModels(new FillColorModelList());
      for (int i = 0; i < count; i++) {
        fillColorModels.add(value[i]);
      }
    }
    value = readChildren(saveStateElement, readContext, connectorFillColorModelsName, (ModelNode2[]) null, false, options);
    if (null == value) {
      setConnectorFillColorModels(null);
    } else {
      int count = value.length;
      setConnectorFillColorModels(new FillColorModelList());
      for (int i = 0; i < count; i++) {
        connectorFillColorModels.add(value[i]);
      }
    }
    value = readChildren(saveStateElement, readContext, defaultLineModelsName, (ModelNode2[]) null, false, options);
    if (null == value) {
      setDefaultLineModels(null);
    } else {
      int count = value.length;
      setDefaultLineModels(new DefaultLineModelList());
      for (int i = 0; i < count; i++) {
        defaultLineModels.add(value[i]);
      }
    }
    value = readChildren(saveStateElement, readContext, connectorDefaultLineModelsName, (ModelNode2[]) null, false, options);
    if (null == value) {
      setConnectorDefaultLineModels(null);
    } else {
      int count = value.length;
      setConnectorDefaultLineModels(new DefaultLineModelList());
      for (int i = 0; i < count; i++) {
        connectorDefaultLineModels.add(value[i]);
      }
    }
    value = readChildren(saveStateElement, readContext, shapeElementFontModelsName, (ModelNode2[]) null, false, options);
    if (null == value) {
      setShapeElementFontModels(null);
    } else {
      int count = value.length;
      setShapeElementFontModels(new ElementFontModelList());
      for (int i = 0; i < count; i++) {
        shapeElementFontModels.add(value[i]);
      }
    }
    value = readChildren(saveStateElement, readContext, connectorElementFontModelsName, (ModelNode2[]) null, false, options);
    if (null == value) {
      setConnectorElementFontModels(null);
    } else {
      int count = value.length;
      setConnectorElementFontModels(new ElementFontModelList());
      for (int i = 0; i < count; i++) {
        connectorElementFontModels.add(value[i]);
      }
    }
    // readChild receives the current reference as its fallback, and only a non-null result is
    // applied, so loading never clears an existing reference. A result that is the same instance
    // is a no-op, because the setter compares by identity. The cast throws ClassCastException if
    // readChild yields a different type.
    FillColorModel2 refValue = (FillColorModel2) readChild(saveStateElement, readContext, globalFillColorModelName, globalFillColorModel, false, options);
    if (null != refValue) {
      setGlobalFillColorModel(refValue);
    }
    refValue = (FillColorModel2) readChild(saveStateElement, readContext, globalConnectorFillColorModelName, globalConnectorFillColorModel, false, options);
    if (null != refValue) {
      setGlobalConnectorFillColorModel(refValue);
    }
  }

  @Override
  public boolean setCollectionProperty(final java.lang.String propertyName, final ElementReference collection) {
    if (fillColorModelsName.equals(propertyName)) {
      setFillColorModels(null == collection ? null : new FillColorModelList((ElementList3) collection));
      return true;
    } else if (connectorFillColorModelsName.equals(propertyName)) {
      setConnectorFillColorModels(null == collection ? null : new FillColorModelList((ElementList3) collection));
      return true;
    } else if (defaultLineModelsName.equals(propertyName)) {
      setDefaultLineModels(null == collection ? null : new DefaultLineModelList((ElementList3) collection));
      return true;
    } else if (connectorDefaultLineModelsName.equals(propertyName)) {
      setConnectorDefaultLineModels(null == collection ? null : new DefaultLineModelList((ElementList3) collection));
      return true;
    } else if (shapeElementFontModelsName.equals(propertyName)) {
      setShapeElementFontModels(null == collection ? null : new ElementFontModelList((ElementList3) collection));
      return true;
    } else if (connectorElementFontModelsName.equals(propertyName)) {
      setConnectorElementFontModels(null == collection ? null : new ElementFontModelList((ElementList3) collection));
      return true;
    } else if (lineModelStrokeDashsName.equals(propertyName)) {
      setLineModelStrokeDashs(null == collection ? null : new CategoryList((ElementList3) collection));
      return true;
    } else if (connectorLineModelStrokeDashsName.equals(propertyName)) {
      setConnectorLineModelStrokeDashs(null == collection ? null : new CategoryList((ElementList3) collection));
      return true;
    } else {
      return super.setCollectionProperty(propertyName, collection);
    }
  }

  @Override
  public ElementReference getCollectionProperty(final java.lang.String propertyName) {
    if (fillColorModelsName.equals(propertyName)) {
      return getFillColorModels();
    } else if (connectorFillColorModelsName.equals(propertyName)) {
      return getConnectorFillColorModels();
    } else if (defaultLineModelsName.equals(propertyName)) {
      return getDefaultLineModels();
    } else if (connectorDefaultLineModelsName.equals(propertyName)) {
      return getConnectorDefaultLineModels();
    } else if (shapeElementFontModelsName.equals(propertyName)) {
      return getShapeElementFontModels();
    } else if (connectorElementFontModelsName.equals(propertyName)) {
      return getConnectorElementFontModels();
    } else if (lineModelStrokeDashsName.equals(propertyName)) {
      return getLineModelStrokeDashs();
    } else if (connectorLineModelStrokeDashsName.equals(propertyName)) {
      return getConnectorLineModelStrokeDashs();
    } else {
      return super.getCollectionProperty(propertyName);
    }
  }

  @Override
  public boolean setElementProperty(final java.lang.String propertyName, final ModelNode2 element) {
    if (globalFillColorModelName.equals(propertyName)) {
      setGlobalFillColorModel((FillColorModel2) element);
      return true;
    } else if (globalConnectorFillColorModelName.equals(propertyName)) {
      setGlobalConnectorFillColorModel((FillColorModel2) element);
      return true;
    } else {
      return super.setElementProperty(propertyName, element);
    }
  }

  @Override
  public ModelNode2 getElementProperty(final java.lang.String propertyName) {
    if (globalFillColorModelName.equals(propertyName)) {
      return getGlobalFillColorModel();
    } else if (globalConnectorFillColorModelName.equals(propertyName)) {
      return getGlobalConnectorFillColorModel();
    } else {
      return super.getElementProperty(propertyName);
    }
  }

  @Override
  public boolean addCollectionProperty(final java.lang.String propertyName, final ElementReference collection) {
    if (lineModelStrokeDashsName.equals(propertyName)) {
      setLineModelStrokeDashs(null == collection ? null : new CategoryList((ElementList3) collection));
      return true;
    } else if (connectorLineModelStrokeDashsName.equals(propertyName)) {
      setConnectorLineModelStrokeDashs(null == collection ? null : new CategoryList((ElementList3) collection));
      return true;
    } else {
      return super.addCollectionProperty(propertyName, collection);
    }
  }

  @Override
  public ElementReference getListProperty(final java.lang.String propertyName) {
    if (lineModelStrokeDashsName.equals(propertyName)) {
      return getLineModelStrokeDashs();
    } else if (connectorLineModelStrokeDashsName.equals(propertyName)) {
      return getConnectorLineModelStrokeDashs();
    } else {
      return super.getListProperty(propertyName);
    }
  }

  @Override
  public void onChange(final java.lang.String propertyName, final ElementFactory5 collection) {
    if (lineModelStrokeDashsName.equals(propertyName)) {
      lineModelStrokeDashsProvider = collection;
    } else if (connectorLineModelStrokeDashsName.equals(propertyName)) {
      connectorLineModelStrokeDashsProvider = collection;
    } else {
      super.onChange(propertyName, collection);
    }
  }

  @Override
  protected boolean isLocalOnly() {
    if (null != connectorLineModelStrokeDashs) {
      for (Iterator it = connectorLineModelStrokeDashs.iterator(); it.hasNext(); ) {
        ModelElement35 element = (ModelElement35) it.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (null != lineModelStrokeDashs) {
      for (Iterator it = lineModelStrokeDashs.iterator(); it.hasNext(); ) {
        ModelElement35 element = (ModelElement35) it.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setDoubleProperty(final java.lang.String propertyName, final double propertyValue) {
    if (lineWeightName.equals(propertyName)) {
      setLineWeight(propertyValue);
      return true;
    } else if (connectorLineWeightName.equals(propertyName)) {
      setConnectorLineWeight(propertyValue);
      return true;
    } else {
      return super.setDoubleProperty(propertyName, propertyValue);
    }
  }

  @Override
  public double getDoubleProperty(final java.lang.String propertyName) {
    if (lineWeightName.equals(propertyName)) {
      return getLineWeight();
    } else if (connectorLineWeightName.equals(propertyName)) {
      return getConnectorLineWeight();
    } else {
      return super.getDoubleProperty(propertyName);
    }
  }

  @Override
  public java.lang.String getPropertyValue(final java.lang.String propertyName) {
    if (lineWeightName.equals(propertyName)) {
      return String.valueOf(getLineWeight());
    } else if (lineModelCapName.equals(propertyName)) {
      return String.valueOf(getLineModelCap());
    } else if (lineColorName.equals(propertyName)) {
      return String.valueOf(getLineColor());
    } else if (lineTransparencyName.equals(propertyName)) {
      return String.valueOf(getLineTransparency());
    } else if (connectorLineWeightName.equals(propertyName)) {
      return String.valueOf(getConnectorLineWeight());
    } else if (connectorLineModelCapName.equals(propertyName)) {
      return String.valueOf(getConnectorLineModelCap());
    } else if (connectorLineColorName.equals(propertyName)) {
      return String.valueOf(getConnectorLineColor());
    } else if (connectorLineTransparencyName.equals(propertyName)) {
      return String.valueOf(getConnectorLineTransparency());
    } else if (defaultShapeBackgroundName.equals(propertyName)) {
      return String.valueOf(getDefaultShapeBackground());
    } else if (defaultShapeForegroundName.equals(propertyName)) {
      return String.valueOf(getDefaultShapeForeground());
    } else if (defaultFontColorName.equals(propertyName)) {
      return String.valueOf(getDefaultFontColor());
    } else if (defaultConnectorFontColorName.equals(propertyName)) {
      return String.valueOf(getDefaultConnectorFontColor());
    } else if (defaultFontNameKey.equals(propertyName)) {
      return getDefaultFontName();
    } else if (defaultFontStyleKey.equals(propertyName)) {
      return String.valueOf(getDefaultFontStyle());
    } else if (defaultFontSizeKey.equals(propertyName)) {
      return String.valueOf(getDefaultFontSize());
    } else if (defaultConnectorFontNameKey.equals(propertyName)) {
      return getDefaultConnectorFontName();
    } else if (defaultConnectorFontStyleKey.equals(propertyName)) {
      return String.valueOf(getDefaultConnectorFontStyle());
    } else if (defaultConnectorFontSizeKey.equals(propertyName)) {
      return String.valueOf(getDefaultConnectorFontSize());
    } else {
      return super.getPropertyValue(propertyName);
    }
  }

  @Override
  public boolean setIntProperty(final java.lang.String propertyName, final int propertyValue) {
    if (lineModelCapName.equals(propertyName)) {
      setLineModelCap(propertyValue);
      return true;
    } else if (lineColorName.equals(propertyName)) {
      setLineColor(propertyValue);
      return true;
    } else if (lineTransparencyName.equals(propertyName)) {
      setLineTransparency(propertyValue);
      return true;
    } else if (connectorLineModelCapName.equals(propertyName)) {
      setConnectorLineModelCap(propertyValue);
      return true;
    } else if (connectorLineColorName.equals(propertyName)) {
      setConnectorLineColor(propertyValue);
      return true;
    } else if (connectorLineTransparencyName.equals(propertyName)) {
      setConnectorLineTransparency(propertyValue);
      return true;
    } else if (defaultShapeBackgroundName.equals(propertyName)) {
      setDefaultShapeBackground(propertyValue);
      return true;
    } else if (defaultShapeForegroundName.equals(propertyName)) {
      setDefaultShapeForeground(propertyValue);
      return true;
    } else if (defaultFontColorName.equals(propertyName)) {
      setDefaultFontColor(propertyValue);
      return true;
    } else if (defaultConnectorFontColorName.equals(propertyName)) {
      setDefaultConnectorFontColor(propertyValue);
      return true;
    } else if (defaultFontStyleKey.equals(propertyName)) {
      setDefaultFontStyle(propertyValue);
      return true;
    } else if (defaultFontSizeKey.equals(propertyName)) {
      setDefaultFontSize(propertyValue);
      return true;
    } else if (defaultConnectorFontStyleKey.equals(propertyName)) {
      setDefaultConnectorFontStyle(propertyValue);
      return true;
    } else if (defaultConnectorFontSizeKey.equals(propertyName)) {
      setDefaultConnectorFontSize(propertyValue);
      return true;
    } else {
      return super.setIntProperty(propertyName, propertyValue);
    }
  }

  @Override
  public int getIntProperty(final java.lang.String propertyName) {
    if (lineModelCapName.equals(propertyName)) {
      return getLineModelCap();
    } else if (lineColorName.equals(propertyName)) {
      return getLineColor();
    } else if (lineTransparencyName.equals(propertyName)) {
      return getLineTransparency();
    } else if (connectorLineModelCapName.equals(propertyName)) {
      return getConnectorLineModelCap();
    } else if (connectorLineColorName.equals(propertyName)) {
      return getConnectorLineColor();
    } else if (connectorLineTransparencyName.equals(propertyName)) {
      return getConnectorLineTransparency();
    } else if (defaultShapeBackgroundName.equals(propertyName)) {
      return getDefaultShapeBackground();
    } else if (defaultShapeForegroundName.equals(propertyName)) {
      return getDefaultShapeForeground();
    } else if (defaultFontColorName.equals(propertyName)) {
      return getDefaultFontColor();
    } else if (defaultConnectorFontColorName.equals(propertyName)) {
      return getDefaultConnectorFontColor();
    } else if (defaultFontStyleKey.equals(propertyName)) {
      return getDefaultFontStyle();
    } else if (defaultFontSizeKey.equals(propertyName)) {
      return getDefaultFontSize();
    } else if (defaultConnectorFontStyleKey.equals(propertyName)) {
      return getDefaultConnectorFontStyle();
    } else if (defaultConnectorFontSizeKey.equals(propertyName)) {
      return getDefaultConnectorFontSize();
    } else {
      return super.getIntProperty(propertyName);
    }
  }

  @Override
  public boolean setStringProperty(final java.lang.String propertyName, final java.lang.String propertyValue) {
    if (defaultFontNameKey.equals(propertyName)) {
      setDefaultFontName(propertyValue);
      return true;
    } else if (defaultConnectorFontNameKey.equals(propertyName)) {
      setDefaultConnectorFontName(propertyValue);
      return true;
    } else {
      return super.setStringProperty(propertyName, propertyValue);
    }
  }

  /**
   * Public entry point with proxyOp true, so the replacement is committed, announced and
   * registered.
   */
  public void setFillColorModels(final FillColorModelList value) {
    setFillColorModels(value, true);
  }

  /**
   * Creates and installs an empty list on first use through the proxyOp false path, so the
   * creation fires no change event.
   */
  public FillColorModelList getFillColorModels() {
    return getFillColorModelsOrCreate(true);
  }

  /**
   * Assigns the field first and then detaches the old list: each old element drops the observer
   * and the old list is released. Each element of the new list then gets the observer, and the
   * list is attached under this property's name. Swapping a two-element list for a three-element
   * one makes two removeReferencedBy calls, one release and three addReferencedBy calls with the
   * same observer. A null value discards the observer.
   */
  public void setFillColorModels(final FillColorModelList value, final boolean proxyOp) {
    final FillColorModelList oldValue = fillColorModels;
    fillColorModels = value;
    if (null != oldValue) {
      if (null != fillColorModelsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        // getElements may return null, which is counted as zero elements.
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(fillColorModelsObserver);
        }
      }
      // The old list is released whether or not an observer existed, and always after its elements
      // have been detached.
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      // An empty list with no observer yet creates none. The following loop then does not run, so
      // addReferencedBy never receives null.
      if (count > 0 && null == fillColorModelsObserver) {
        fillColorModelsObserver = getReferenceProperty(fillColorModelsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(fillColorModelsObserver);
      }
      value.attach(this, fillColorModelsName, false);
    } else {
      fillColorModelsObserver = null;
    }
    // With proxyOp false, commitChange, fireChange and registerChange are all skipped. The
    // on-demand getter relies on this to create lists silently.
    if (proxyOp) {
      commitChange();
      fireChange(fillColorModelsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  /**
   * With createOnDemand false this returns the field as it is, possibly null. With true it
   * installs an empty list first.
   */
  protected FillColorModelList getFillColorModelsOrCreate(final boolean createOnDemand) {
    if (createOnDemand && null == fillColorModels) {
      setFillColorModels(new FillColorModelList(), false);
    }
    return fillColorModels;
  }

  /**
   * Connector fill-color models follow the same setter, getter and on-demand pattern as the shape
   * fill-color models, with their own field and observer.
   */
  public void setConnectorFillColorModels(final FillColorModelList value) {
    setConnectorFillColorModels(value, true);
  }

  public FillColorModelList getConnectorFillColorModels() {
    return getConnectorFillColorModelsOrCreate(true);
  }

  /**
   * Runs the same detach, reattach and notify sequence as setFillColorModels, applied to the
   * connector fill-color list and its observer.
   */
  public void setConnectorFillColorModels(final FillColorModelList value, final boolean proxyOp) {
    final FillColorModelList oldValue = connectorFillColorModels;
    connectorFillColorModels = value;
    if (null != oldValue) {
      if (null != connectorFillColorModelsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(connectorFillColorModelsObserver);
        }
      }
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      if (count > 0 && null == connectorFillColorModelsObserver) {
        connectorFillColorModelsObserver = getReferenceProperty(connectorFillColorModelsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(connectorFillColorModelsObserver);
      }
      value.attach(this, connectorFillColorModelsName, false);
    } else {
      connectorFillColorModelsObserver = null;
    }
    if (proxyOp) {
      commitChange();
      fireChange(connectorFillColorModelsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  protected FillColorModelList getConnectorFillColorModelsOrCreate(final boolean createOnDemand) {
    if (createOnDemand && null == connectorFillColorModels) {
      setConnectorFillColorModels(new FillColorModelList(), false);
    }
    return connectorFillColorModels;
  }

  /**
   * Default line models use the same pair of setters and an on-demand getter that creates a
   * DefaultLineModelList.
   */
  public void setDefaultLineModels(final DefaultLineModelList value) {
    setDefaultLineModels(value, true);
  }

  public DefaultLineModelList getDefaultLineModels() {
    return getDefaultLineModelsOrCreate(true);
  }

  /**
   * Old line-model elements lose this list's observer before the old list is released. New
   * elements gain it, and the new list is attached with false.
   */
  public void setDefaultLineModels(final DefaultLineModelList value, final boolean proxyOp) {
    final DefaultLineModelList oldValue = defaultLineModels;
    defaultLineModels = value;
    if (null != oldValue) {
      if (null != defaultLineModelsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(defaultLineModelsObserver);
        }
      }
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      if (count > 0 && null == defaultLineModelsObserver) {
        defaultLineModelsObserver = getReferenceProperty(defaultLineModelsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(defaultLineModelsObserver);
      }
      value.attach(this, defaultLineModelsName, false);
    } else {
      defaultLineModelsObserver = null;
    }
    if (proxyOp) {
      commitChange();
      fireChange(defaultLineModelsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  protected DefaultLineModelList getDefaultLineModelsOrCreate(final boolean createOnDemand) {
    if (createOnDemand && null == defaultLineModels) {
      setDefaultLineModels(new DefaultLineModelList(), false);
    }
    return defaultLineModels;
  }

  /**
   * Connector line models mirror the shape line models, with their own field and observer.
   */
  public void setConnectorDefaultLineModels(final DefaultLineModelList value) {
    setConnectorDefaultLineModels(value, true);
  }

  public DefaultLineModelList getConnectorDefaultLineModels() {
    return getConnectorDefaultLineModelsOrCreate(true);
  }

  public void setConnectorDefaultLineModels(final DefaultLineModelList value, final boolean proxyOp) {
    final DefaultLineModelList oldValue = connectorDefaultLineModels;
    connectorDefaultLineModels = value;
    if (null != oldValue) {
      if (null != connectorDefaultLineModelsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(connectorDefaultLineModelsObserver);
        }
      }
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      if (count > 0 && null == connectorDefaultLineModelsObserver) {
        connectorDefaultLineModelsObserver = getReferenceProperty(connectorDefaultLineModelsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(connectorDefaultLineModelsObserver);
      }
      value.attach(this, connectorDefaultLineModelsName, false);
    } else {
      connectorDefaultLineModelsObserver = null;
    }
    if (proxyOp) {
      commitChange();
      fireChange(connectorDefaultLineModelsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  protected DefaultLineModelList getConnectorDefaultLineModelsOrCreate(final boolean createOnDemand) {
    if (createOnDemand && null == connectorDefaultLineModels) {
      setConnectorDefaultLineModels(new DefaultLineModelList(), false);
    }
    return connectorDefaultLineModels;
  }

  /**
   * Shape font models use ElementFontModelList and the same replace-and-notify sequence.
   */
  public void setShapeElementFontModels(final ElementFontModelList value) {
    setShapeElementFontModels(value, true);
  }

  public ElementFontModelList getShapeElementFontModels() {
    return getShapeElementFontModelsOrCreate(true);
  }

  public void setShapeElementFontModels(final ElementFontModelList value, final boolean proxyOp) {
    final ElementFontModelList oldValue = shapeElementFontModels;
    shapeElementFontModels = value;
    if (null != oldValue) {
      if (null != shapeElementFontModelsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(shapeElementFontModelsObserver);
        }
      }
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      if (count > 0 && null == shapeElementFontModelsObserver) {
        shapeElementFontModelsObserver = getReferenceProperty(shapeElementFontModelsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(shapeElementFontModelsObserver);
      }
      value.attach(this, shapeElementFontModelsName, false);
    } else {
      shapeElementFontModelsObserver = null;
    }
    if (proxyOp) {
      commitChange();
      fireChange(shapeElementFontModelsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  protected ElementFontModelList getShapeElementFontModelsOrCreate(final boolean createOnDemand) {
    if (createOnDemand && null == shapeElementFontModels) {
      setShapeElementFontModels(new ElementFontModelList(), false);
    }
    return shapeElementFontModels;
  }

  /**
   * Connector font models mirror the shape font models.
   */
  public void setConnectorElementFontModels(final ElementFontModelList value) {
    setConnectorElementFontModels(value, true);
  }

  public ElementFontModelList getConnectorElementFontModels() {
    return getConnectorElementFontModelsOrCreate(true);
  }

  public void setConnectorElementFontModels(final ElementFontModelList value, final boolean proxyOp) {
    final ElementFontModelList oldValue = connectorElementFontModels;
    connectorElementFontModels = value;
    if (null != oldValue) {
      if (null != connectorElementFontModelsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(connectorElementFontModelsObserver);
        }
      }
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      if (count > 0 && null == connectorElementFontModelsObserver) {
        connectorElementFontModelsObserver = getReferenceProperty(connectorElementFontModelsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(connectorElementFontModelsObserver);
      }
      value.attach(this, connectorElementFontModelsName, false);
    } else {
      connectorElementFontModelsObserver = null;
    }
    if (proxyOp) {
      commitChange();
      fireChange(connectorElementFontModelsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  protected ElementFontModelList getConnectorElementFontModelsOrCreate(final boolean createOnDemand) {
    if (createOnDemand && null == connectorElementFontModels) {
      setConnectorElementFontModels(new ElementFontModelList(), false);
    }
    return connectorElementFontModels;
  }

  /**
   * Acts only when the new reference differs by identity. The change is committed, fired and
   * registered before the observer moves, so listeners see the new field while the old element
   * still holds the observer. The old element then drops the observer. A non-null new value gets
   * the cached or newly created PmListener, and null discards it.
   */
  public void setGlobalFillColorModel(final FillColorModel2 value) {
    if (globalFillColorModel != value) {
      FillColorModel2 oldValue = globalFillColorModel;
      globalFillColorModel = value;
      commitChange();
      fireChange(globalFillColorModelName, oldValue, value);
      registerChange();
      if (null != oldValue) {
        // A non-null oldValue was installed by this setter, which also set the observer at that
        // time, so removeReferencedBy receives that observer.
        oldValue.removeReferencedBy(globalFillColorModelObserver);
      }
      if (null != value) {
        if (null == globalFillColorModelObserver) {
          // The listener is created once and reused while the reference moves between non-null
          // values. Only assigning null discards it.
          globalFillColorModelObserver = new PmListener(this, globalFillColorModelName);
        }
        value.addReferencedBy(globalFillColorModelObserver);
      } else {
        globalFillColorModelObserver = null;
      }
    }
  }

  /**
   * Returns the field without creating anything, so null means no global model has been set.
   */
  public FillColorModel2 getGlobalFillColorModel() {
    return globalFillColorModel;
  }

  /**
   * Runs the same sequence as setGlobalFillColorModel for the connector reference and its own
   * PmListener.
   */
  public void setGlobalConnectorFillColorModel(final FillColorModel2 value) {
    if (globalConnectorFillColorModel != value) {
      FillColorModel2 oldValue = globalConnectorFillColorModel;
      globalConnectorFillColorModel = value;
      commitChange();
      fireChange(globalConnectorFillColorModelName, oldValue, value);
      registerChange();
      if (null != oldValue) {
        oldValue.removeReferencedBy(globalConnectorFillColorModelObserver);
      }
      if (null != value) {
        if (null == globalConnectorFillColorModelObserver) {
          globalConnectorFillColorModelObserver = new PmListener(this, globalConnectorFillColorModelName);
        }
        value.addReferencedBy(globalConnectorFillColorModelObserver);
      } else {
        globalConnectorFillColorModelObserver = null;
      }
    }
  }

  public FillColorModel2 getGlobalConnectorFillColorModel() {
    return globalConnectorFillColorModel;
  }

  public void setLineModelStrokeDashs(final CategoryList value) {
    setLineModelStrokeDashs(value, true);
  }

  /**
   * Creates an empty CategoryList on the first call without firing a change.
   */
  public CategoryList getLineModelStrokeDashs() {
    return getLineModelStrokeDashsOrCreate(true);
  }

  /**
   * In addition to the steps of the model-list setters, each new element that has a direct
   * repository is tracked again and has its repository set. Its model views are saved before this
   * and restored afterwards. Elements without a repository only receive the observer.
   */
  public void setLineModelStrokeDashs(final CategoryList value, final boolean proxyOp) {
    final CategoryList oldValue = lineModelStrokeDashs;
    lineModelStrokeDashs = value;
    if (null != oldValue) {
      if (null != lineModelStrokeDashsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(lineModelStrokeDashsObserver);
        }
      }
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      if (count > 0 && null == lineModelStrokeDashsObserver) {
        lineModelStrokeDashsObserver = getReferenceProperty(lineModelStrokeDashsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(lineModelStrokeDashsObserver);
        // re-register the owned element with its repository, keeping its model views
        ChangeTracker tracker = elements[i].getDirectRepository();
        if (null != tracker) {
          Subscription[] subs = null;
          try {
            subs = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setRepository(tracker);
          } finally {
            // subs stays null when getModelViewArray throws or returns null, and in that case no
            // views are cleared or re-added.
            if (null != subs) {
              elements[i].clearViewsNoCheck();
              // The saved views are re-added in array order after clearViewsNoCheck.
              for (int cc = 0; cc < subs.length; cc++) {
                elements[i].addModelView(subs[cc]);
              }
            }
          }
        }
      }
      // Stroke-dash lists are attached with true; the model lists are attached with false. The
      // same split appears in the flag passed to writeChild and readChildren for these
      // properties.
      value.attach(this, lineModelStrokeDashsName, true);
    } else {
      // Discarding the observer means the next non-empty list gets a fresh one from
      // getReferenceProperty.
      lineModelStrokeDashsObserver = null;
    }
    if (proxyOp) {
      commitChange();
      fireChange(lineModelStrokeDashsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  protected CategoryList getLineModelStrokeDashsOrCreate(final boolean createOnDemand) {
    if (createOnDemand && null == lineModelStrokeDashs) {
      setLineModelStrokeDashs(new CategoryList(), false);
    }
    return lineModelStrokeDashs;
  }

  /**
   * Compares with !=, so a NaN argument always counts as a change, while -0.0 equals 0.0 and fires
   * nothing. A change fires a double-typed event carrying the old and new values.
   */
  public void setLineWeight(final double value) {
    if (lineWeight != value) {
      double oldValue = lineWeight;
      lineWeight = value;
      commitChange();
      fireDoubleChange(lineWeightName, oldValue, value);
      registerChange();
    }
  }

  public double getLineWeight() {
    return lineWeight;
  }

  /**
   * Stores any int, so values other than capKindNone, capKindRound and capKindSquare are kept and
   * saved as they are.
   */
  public void setLineModelCap(final int value) {
    if (lineModelCap != value) {
      int oldValue = lineModelCap;
      lineModelCap = value;
      commitChange();
      fireIntChange(lineModelCapName, oldValue, value);
      registerChange();
    }
  }

  public int getLineModelCap() {
    return lineModelCap;
  }

  /**
   * Colors are plain ints that are saved only when non-zero, so in the saved form a color whose
   * int value is 0 cannot be told apart from an unset one.
   */
  public void setLineColor(final int value) {
    if (lineColor != value) {
      int oldValue = lineColor;
      lineColor = value;
      commitChange();
      fireIntChange(lineColorName, oldValue, value);
      registerChange();
    }
  }

  public int getLineColor() {
    return lineColor;
  }

  /**
   * Transparency is stored as given and is not clamped to any range.
   */
  public void setLineTransparency(final int value) {
    if (lineTransparency != value) {
      int oldValue = lineTransparency;
      lineTransparency = value;
      commitChange();
      fireIntChange(lineTransparencyName, oldValue, value);
      registerChange();
    }
  }

  public int getLineTransparency() {
    return lineTransparency;
  }

  public void setConnectorLineModelStrokeDashs(final CategoryList value) {
    setConnectorLineModelStrokeDashs(value, true);
  }

  public CategoryList getConnectorLineModelStrokeDashs() {
    return getConnectorLineModelStrokeDashsOrCreate(true);
  }

  /**
   * Applies the same repository re-tracking and view restore as setLineModelStrokeDashs to the
   * connector list.
   */
  public void setConnectorLineModelStrokeDashs(final CategoryList value, final boolean proxyOp) {
    final CategoryList oldValue = connectorLineModelStrokeDashs;
    connectorLineModelStrokeDashs = value;
    if (null != oldValue) {
      if (null != connectorLineModelStrokeDashsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(connectorLineModelStrokeDashsObserver);
        }
      }
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      if (count > 0 && null == connectorLineModelStrokeDashsObserver) {
        connectorLineModelStrokeDashsObserver = getReferenceProperty(connectorLineModelStrokeDashsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(connectorLineModelStrokeDashsObserver);
        // re-register the owned element with its repository, keeping its model views
        ChangeTracker tracker = elements[i].getDirectRepository();
        if (null != tracker) {
          Subscription[] subs = null;
          try {
            subs = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setRepository(tracker);
          } finally {
            if (null != subs) {
              elements[i].clearViewsNoCheck();
              for (int cc = 0; cc < subs.length; cc++) {
                elements[i].addModelView(subs[cc]);
              }
            }
          }
        }
      }
      value.attach(this, connectorLineModelStrokeDashsName, true);
    } else {
      connectorLineModelStrokeDashsObserver = null;
    }
    if (proxyOp) {
      commitChange();
      fireChange(connectorLineModelStrokeDashsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  protected CategoryList getConnectorLineModelStrokeDashsOrCreate(final boolean createOnDemand) {
    if (createOnDemand && null == connectorLineModelStrokeDashs) {
      setConnectorLineModelStrokeDashs(new CategoryList(), false);
    }
    return connectorLineModelStrokeDashs;
  }

  /**
   * Has the same NaN and signed-zero behavior as setLineWeight.
   */
  public void setConnectorLineWeight(final double value) {
    if (connectorLineWeight != value) {
      double oldValue = connectorLineWeight;
      connectorLineWeight = value;
      commitChange();
      fireDoubleChange(connectorLineWeightName, oldValue, value);
      registerChange();
    }
  }

  public double getConnectorLineWeight() {
    return connectorLineWeight;
  }

  /**
   * Like the shape cap, this accepts any int.
   */
  public void setConnectorLineModelCap(final int value) {
    if (connectorLineModelCap != value) {
      int oldValue = connectorLineModelCap;
      connectorLineModelCap = value;
      commitChange();
      fireIntChange(connectorLineModelCapName, oldValue, value);
      registerChange();
    }
  }

  public int getConnectorLineModelCap() {
    return connectorLineModelCap;
  }

  public void setConnectorLineColor(final int value) {
    if (connectorLineColor != value) {
      int oldValue = connectorLineColor;
      connectorLineColor = value;
      commitChange();
      fireIntChange(connectorLineColorName, oldValue, value);
      registerChange();
    }
  }

  public int getConnectorLineColor() {
    return connectorLineColor;
  }

  public void setConnectorLineTransparency(final int value) {
    if (connectorLineTransparency != value) {
      int oldValue = connectorLineTransparency;
      connectorLineTransparency = value;
      commitChange();
      fireIntChange(connectorLineTransparencyName, oldValue, value);
      registerChange();
    }
  }

  public int getConnectorLineTransparency() {
    return connectorLineTransparency;
  }

  /**
   * The shape background and foreground, like the other color settings, are written on save only
   * when non-zero.
   */
  public void setDefaultShapeBackground(final int value) {
    if (defaultShapeBackground != value) {
      int oldValue = defaultShapeBackground;
      defaultShapeBackground = value;
      commitChange();
      fireIntChange(defaultShapeBackgroundName, oldValue, value);
      registerChange();
    }
  }

  public int getDefaultShapeBackground() {
    return defaultShapeBackground;
  }

  public void setDefaultShapeForeground(final int value) {
    if (defaultShapeForeground != value) {
      int oldValue = defaultShapeForeground;
      defaultShapeForeground = value;
      commitChange();
      fireIntChange(defaultShapeForegroundName, oldValue, value);
      registerChange();
    }
  }

  public int getDefaultShapeForeground() {
    return defaultShapeForeground;
  }

  public void setDefaultFontColor(final int value) {
    if (defaultFontColor != value) {
      int oldValue = defaultFontColor;
      defaultFontColor = value;
      commitChange();
      fireIntChange(defaultFontColorName, oldValue, value);
      registerChange();
    }
  }

  public int getDefaultFontColor() {
    return defaultFontColor;
  }

  public void setDefaultConnectorFontColor(final int value) {
    if (defaultConnectorFontColor != value) {
      int oldValue = defaultConnectorFontColor;
      defaultConnectorFontColor = value;
      commitChange();
      fireIntChange(defaultConnectorFontColorName, oldValue, value);
      registerChange();
    }
  }

  public int getDefaultConnectorFontColor() {
    return defaultConnectorFontColor;
  }

  /**
   * Equality is null-safe. Null to null and equal strings are no-ops, while "" to null or null to
   * "" fires a change. The event goes through fireChange with Object values rather than through a
   * typed fire call.
   */
  public void setDefaultFontName(final java.lang.String value) {
    if (!(defaultFontName == value || (null != defaultFontName && defaultFontName.equals(value)))) {
      java.lang.String oldValue = defaultFontName;
      defaultFontName = value;
      commitChange();
      fireChange(defaultFontNameKey, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getDefaultFontName() {
    return defaultFontName;
  }

  /**
   * Font style is an int that is not checked against any set of style values.
   */
  public void setDefaultFontStyle(final int value) {
    if (defaultFontStyle != value) {
      int oldValue = defaultFontStyle;
      defaultFontStyle = value;
      commitChange();
      fireIntChange(defaultFontStyleKey, oldValue, value);
      registerChange();
    }
  }

  public int getDefaultFontStyle() {
    return defaultFontStyle;
  }

  /**
   * A size of 0 is the unset value and is not saved, while a negative size is stored unchanged.
   */
  public void setDefaultFontSize(final int value) {
    if (defaultFontSize != value) {
      int oldValue = defaultFontSize;
      defaultFontSize = value;
      commitChange();
      fireIntChange(defaultFontSizeKey, oldValue, value);
      registerChange();
    }
  }

  public int getDefaultFontSize() {
    return defaultFontSize;
  }

  /**
   * Uses the same null-safe comparison as setDefaultFontName.
   */
  public void setDefaultConnectorFontName(final java.lang.String value) {
    if (!(defaultConnectorFontName == value || (null != defaultConnectorFontName && defaultConnectorFontName.equals(value)))) {
      java.lang.String oldValue = defaultConnectorFontName;
      defaultConnectorFontName = value;
      commitChange();
      fireChange(defaultConnectorFontNameKey, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public java.lang.String getDefaultConnectorFontName() {
    return defaultConnectorFontName;
  }

  public void setDefaultConnectorFontStyle(final int value) {
    if (defaultConnectorFontStyle != value) {
      int oldValue = defaultConnectorFontStyle;
      defaultConnectorFontStyle = value;
      commitChange();
      fireIntChange(defaultConnectorFontStyleKey, oldValue, value);
      registerChange();
    }
  }

  public int getDefaultConnectorFontStyle() {
    return defaultConnectorFontStyle;
  }

  /**
   * The connector font size follows the same rules as the shape font size: 0 is not saved and
   * other values are stored as given.
   */
  public void setDefaultConnectorFontSize(final int value) {
    if (defaultConnectorFontSize != value) {
      int oldValue = defaultConnectorFontSize;
      defaultConnectorFontSize = value;
      commitChange();
      fireIntChange(defaultConnectorFontSizeKey, oldValue, value);
      registerChange();
    }
  }

  public int getDefaultConnectorFontSize() {
    return defaultConnectorFontSize;
  }
}
