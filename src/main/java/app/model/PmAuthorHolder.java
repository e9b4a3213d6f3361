/*
 * Holds a single default value node and exposes it under the key defaultValue through the generic
 * property, descriptor, save and load calls. Every change goes through setDefaultValue, which
 * records and fires the change. It then moves a PmListener from the old node to the new one, so
 * that deleting, replacing or renaming the held node reaches this element. One listener is reused
 * across replacements and dropped once the value becomes null.
 */
package app.model;

import java.io.IOException;

/**
 * The project-management author container (model type "PMAuthorContainer"): holds the author
 * values as ValueSpecification children, one of which is its "defaultValue".
 */
public class PmAuthorHolder extends ModelElement implements v.IPMAuthorContainer
{
  public static final String DEFAULT_VALUE = "defaultValue";

  private ModelNode2 defaultValue = null;

  private ChangeListener2 listener;

  public PmAuthorHolder(ElementType type)
  {
    super(type);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement xml = super.buildSaveStateInner(context);
    if (this.defaultValue != null) {
      writeChild(xml, context,DEFAULT_VALUE,this.defaultValue,false);
    }
    return xml;
  }

  @Override
  protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions context) throws IOException, ParseException
  {
    super.loadExtras(xml, reader, context);
    ModelNode2 value = readChild(xml, reader,DEFAULT_VALUE,this.defaultValue,false, context);
    if (value != null) {
      // Setting through setDefaultValue rather than the field attaches the listener to the loaded
      // node.
      setDefaultValue(value);
    }
  }

  @Override
  public PropertyDescriptor getProperty(String key) {
    if (DEFAULT_VALUE.equals(key)) {
      return new EnumPropertyDescriptor(this, DEFAULT_VALUE, "Default Value", true, new String[] { "ValueSpecification" });
    }
    return super.getProperty(key);
  }

  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    if (DEFAULT_VALUE.equals(key)) {
      setDefaultValue(value);
      return true;
    }
    return super.setElementProperty(key, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if (DEFAULT_VALUE.equals(key)) {
      return getDefaultValue();
    }
    return super.getElementProperty(key);
  }

  public void setDefaultValue(ModelNode2 defaultValue)
  {
    // The check compares identity, so setting the same node again fires nothing and keeps the
    // listener.
    if (this.defaultValue != defaultValue) {
      ModelNode2 oldValue = this.defaultValue;
      this.defaultValue = defaultValue;
      commitChange();
      fireChange(DEFAULT_VALUE, oldValue, defaultValue);
      registerChange();
      if (oldValue != null) {
          // The old node is detached first, so it no longer drives this property once replaced.
          oldValue.removeReferencedBy(listener);
      }
      if (defaultValue != null) {
        if (listener == null) {
          listener = new PmListener(this, DEFAULT_VALUE);
        }
        defaultValue.addReferencedBy(listener);
      }
      else {
        listener = null;
      }
    }
  }

  public ModelNode2 getDefaultValue()
  {
    return defaultValue;
  }
}
