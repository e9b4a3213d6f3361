/*
 * Model element holding a line style's base type, weight, cap, color, transparency and an owned
 * list of dash entries. Generic getters and setters dispatch on the property names, and any
 * unknown name falls through to the superclass. A scalar setter does nothing when the value is
 * unchanged; otherwise it commits, fires a change event and registers the change, in that order.
 * Replacing the dash list moves the shared observer from the old entries to the new ones and
 * re-registers the new entries with their repository. Saving writes only non-initial values, and
 * loading falls back to the current value for any missing key.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A named line style of a project format ("ProjectDefaultLineModel"): dash values (owned
 * ValueSpecification entries holding the numbers as text), weight, cap, color (RGB int) and
 * transparency. The base type is the name the format looks it up by.
 */
public class DefaultLineModel extends ModelElement {

  /**
   * These names serve both as the keys in saved state and as the names the generic accessors
   * dispatch on.
   */
  public static final java.lang.String baseTypeName = "baseType";
  public static final java.lang.String weightName = "lineWeight";
  public static final java.lang.String capName = "lineModelCap";
  public static final java.lang.String colorName = "lineColor";
  public static final java.lang.String transparencyName = "lineTransparency";
  public static final java.lang.String dashModelsName = "lineModelStrokeDashs";

  /**
   * These initial values match the defaults of the descriptors built in getProperty, and
   * buildSaveStateInner leaves out any value still at them.
   */
  private java.lang.String baseType = null;
  private double weight = (double) 0;
  private int cap = 0;
  private int color = 0;
  private int transparency = 0;
  private CategoryList dashModels = null;
  /**
   * One observer is shared by every entry of the dash list; it is created lazily, by
   * getReferenceProperty or when a non-empty list is set.
   */
  private ChangeListener2 dashModelsObserver;
  /**
   * This factory is set only through onChange and is handed to the dash descriptor.
   */
  private ElementFactory5 dashModelsProvider;

  public DefaultLineModel(ElementType elementType) {
    super(elementType);
  }

  /**
   * A new descriptor is built on each call; the dash descriptor accepts ValueSpecification entries
   * and uses the provider, which is null until onChange supplies one.
   */
  @Override
  public PropertyDescriptor getProperty(final java.lang.String propertyName) {
    if (baseTypeName.equals(propertyName)) {
      return new StringProperty(this, baseTypeName, "Base Type", true, null);
    } else if (weightName.equals(propertyName)) {
      return new DoubleProperty(this, weightName, "Line Weight", true, (double) 0);
    } else if (capName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, capName, "Line Model Cap", true, 0);
    } else if (colorName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, colorName, "Line Color", true, 0);
    } else if (transparencyName.equals(propertyName)) {
      return new IntPropertyDescriptor(this, transparencyName, "Line Transparency", true, 0);
    } else if (dashModelsName.equals(propertyName)) {
      return new ElementCommand(this, dashModelsName, "Line Model Stroke Dashs", true, new java.lang.String[] {"ValueSpecification"}, dashModelsProvider);
    } else {
      return super.getProperty(propertyName);
    }
  }

  /**
   * Once created, the same observer is returned on every call, so removeReferencedBy can later be
   * given the same object that addReferencedBy received.
   */
  @Override
  public ChangeListener2 getReferenceProperty(final java.lang.String propertyName) {
    if (dashModelsName.equals(propertyName)) {
      if (dashModelsObserver == null) {
        dashModelsObserver = new CollectionListener(this, dashModelsName);
      }
      return dashModelsObserver;
    } else {
      return super.getReferenceProperty(propertyName);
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
    // A non-null list is written even when it is empty, and getDashModels can create such an empty
    // list.
    if (null != dashModels) {
      writeChild(stateElement, writeContext, dashModelsName, dashModels, true);
    }
    // Exact comparison with 0, so both 0.0 and -0.0 are omitted.
    if (weight != 0) {
      writeDouble(stateElement, weightName, weight);
    }
    if (cap != 0) {
      writeInt(stateElement, capName, cap);
    }
    if (color != 0) {
      writeInt(stateElement, colorName, color);
    }
    if (transparency != 0) {
      writeInt(stateElement, transparencyName, transparency);
    }
    return stateElement;
  }

  @Override
  protected void loadChildren(final XmlElement saveStateElement, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {
    super.loadChildren(saveStateElement, readContext, options);
    // Each read falls back to the current field value when the key is absent and goes through the
    // setter, so a value that differs fires a change event.
    setBaseType(readString(saveStateElement, baseTypeName, baseType));
    // When readChildren returns null, the list stays null rather than empty, so a list absent from
    // the saved state is also absent from the next save.
    ModelNode2[] value = readChildren(saveStateElement, readContext, dashModelsName, (ModelNode2[]) null, true, options);
    if (null == value) {
      setDashModels(null);
    } else {
      // setDashModels runs here with an empty list, so its per-entry observer and repository loop
      // does not run for the entries added below.
      setDashModels(new CategoryList());
      for (int i = 0; i < value.length; i++) {
        dashModels.add(value[i]);
      }
    }
    setWeight(readDouble(saveStateElement, weightName, weight));
    setCap(readInt(saveStateElement, capName, cap));
    setColor(readInt(saveStateElement, colorName, color));
    setTransparency(readInt(saveStateElement, transparencyName, transparency));
  }

  @Override
  public boolean setCollectionProperty(final java.lang.String propertyName, final ElementReference collection) {
    if (dashModelsName.equals(propertyName)) {
      // A null collection clears the list; anything else is cast to ElementList3 and copied into a
      // new CategoryList.
      setDashModels(null == collection ? null : new CategoryList((ElementList3) collection));
      return true;
    } else {
      return super.setCollectionProperty(propertyName, collection);
    }
  }

  @Override
  public ElementReference getCollectionProperty(final java.lang.String propertyName) {
    if (dashModelsName.equals(propertyName)) {
      // This goes through the getter, so asking for the collection creates an empty list without
      // recording a change.
      return getDashModels();
    } else {
      return super.getCollectionProperty(propertyName);
    }
  }

  @Override
  public void onChange(final java.lang.String propertyName, final ElementFactory5 collection) {
    if (dashModelsName.equals(propertyName)) {
      // The factory is only stored; descriptors already returned by getProperty keep the provider
      // they were built with.
      dashModelsProvider = collection;
    } else {
      super.onChange(propertyName, collection);
    }
  }

  /**
   * One dash entry owned by a diagram makes the result true; otherwise the superclass decides.
   */
  @Override
  protected boolean isLocalOnly() {
    // A null list is left null here, unlike in getDashModels, so this check creates nothing.
    if (null != dashModels) {
      for (Iterator it = dashModels.iterator(); it.hasNext(); ) {
        // Each entry is cast to ModelElement35, so an entry of any other type throws
        // ClassCastException.
        ModelElement35 element = (ModelElement35) it.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Numbers come back as decimal text, for example a weight of 1.5 as "1.5"; the dash list has no
   * text form and falls through to the superclass.
   */
  @Override
  public java.lang.String getPropertyValue(final java.lang.String propertyName) {
    if (baseTypeName.equals(propertyName)) {
      return getBaseType();
    } else if (weightName.equals(propertyName)) {
      return String.valueOf(getWeight());
    } else if (capName.equals(propertyName)) {
      return String.valueOf(getCap());
    } else if (colorName.equals(propertyName)) {
      return String.valueOf(getColor());
    } else if (transparencyName.equals(propertyName)) {
      return String.valueOf(getTransparency());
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

  /**
   * Weight is absent here because it is a double, so an int call for lineWeight goes to the
   * superclass.
   */
  @Override
  public boolean setIntProperty(final java.lang.String propertyName, final int propertyValue) {
    if (capName.equals(propertyName)) {
      setCap(propertyValue);
      return true;
    } else if (colorName.equals(propertyName)) {
      setColor(propertyValue);
      return true;
    } else if (transparencyName.equals(propertyName)) {
      setTransparency(propertyValue);
      return true;
    } else {
      return super.setIntProperty(propertyName, propertyValue);
    }
  }

  @Override
  public int getIntProperty(final java.lang.String propertyName) {
    if (capName.equals(propertyName)) {
      return getCap();
    } else if (colorName.equals(propertyName)) {
      return getColor();
    } else if (transparencyName.equals(propertyName)) {
      return getTransparency();
    } else {
      return super.getIntProperty(propertyName);
    }
  }

  @Override
  public boolean setDoubleProperty(final java.lang.String propertyName, final double propertyValue) {
    if (weightName.equals(propertyName)) {
      setWeight(propertyValue);
      return true;
    } else {
      return super.setDoubleProperty(propertyName, propertyValue);
    }
  }

  @Override
  public double getDoubleProperty(final java.lang.String propertyName) {
    if (weightName.equals(propertyName)) {
      return getWeight();
    } else {
      return super.getDoubleProperty(propertyName);
    }
  }

  public void setBaseType(final java.lang.String value) {
    // An update is skipped for the same reference or equal strings; null to null skips, while "a"
    // to null or null to "a" proceeds.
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

  public void setWeight(final double value) {
    // Uses !=, so NaN never equals itself and setting NaN records a change even when NaN is
    // already held.
    if (weight != value) {
      double oldValue = weight;
      weight = value;
      commitChange();
      fireChange(weightName, (Object) Double.valueOf(oldValue), (Object) Double.valueOf(value));
      registerChange();
    }
  }

  public double getWeight() {
    return weight;
  }

  public void setCap(final int value) {
    if (cap != value) {
      int oldValue = cap;
      cap = value;
      commitChange();
      fireIntChange(capName, oldValue, value);
      registerChange();
    }
  }

  public int getCap() {
    return cap;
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

  /**
   * This form records the change, while getDashModels uses the two-argument form with false to
   * avoid doing so.
   */
  public void setDashModels(final CategoryList value) {
    setDashModels(value, true);
  }

  /**
   * Created on first read without recording a change.
   */
  public CategoryList getDashModels() {
    if (null == dashModels) {
      setDashModels(new CategoryList(), false);
    }
    return dashModels;
  }

  /**
   * Moves the observer from the old list's entries to the new one's and attaches the new list as
   * owned; the entries are registered again with their repository, keeping their model views.
   */
  public void setDashModels(final CategoryList value, final boolean proxyOp) {
    // The field already points at the new list by the time the old list is detached and released.
    final CategoryList oldValue = dashModels;
    dashModels = value;
    if (null != oldValue) {
      if (null != dashModelsObserver) {
        ModelNode2[] elements = oldValue.getElements();
        // A null result from getElements counts as no entries.
        int count = null == elements ? 0 : elements.length;
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(dashModelsObserver);
        }
      }
      // The old list is released even when no observer was ever created.
      oldValue.release();
    }
    if (null != value) {
      ModelNode2[] elements = value.getElements();
      int count = null == elements ? 0 : elements.length;
      // The observer is created only when the new list has entries; for an empty list it stays as
      // it was, possibly null.
      if (count > 0 && null == dashModelsObserver) {
        dashModelsObserver = getReferenceProperty(dashModelsName);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(dashModelsObserver);
        // An entry without a direct repository skips re-tracking and keeps its views untouched.
        ChangeTracker tracker = elements[i].getDirectRepository();
        if (null != tracker) {
          Subscription[] subs = null;
          try {
            // The views are captured before tracking, then cleared and added back one by one in
            // finally, so each entry ends with the views it had even if track or setRepository
            // throws.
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
      value.attach(this, dashModelsName, true);
    } else {
      // A null list drops the observer, so the next non-empty list or getReferenceProperty call
      // creates a new one.
      dashModelsObserver = null;
    }
    // When proxyOp is false the swap is silent: there is no commit, event or registration.
    if (proxyOp) {
      commitChange();
      fireChange(dashModelsName, (Object) oldValue, (Object) value);
      registerChange();
    }
  }
}
