/*
 * Extends ModelElement with one optional property, defaultValue, which holds a PmDiscipline. The
 * property is reachable through the key-based property methods. It is written as a child when
 * saving and read back after the base extras when loading. Assignments go through setDefaultValue,
 * which records and announces the change and keeps one PmListener registered on whichever
 * discipline is current.
 */
package app.model;

import java.io.IOException;

public class DefaultValueElement extends ModelElement
{
  public static final String DEFAULT_VALUE = "defaultValue";

  private PmDiscipline defaultValue = null;

  private ChangeListener2 listener;

  public DefaultValueElement(ElementType type)
  {
    super(type);
  }

  @Override
  public PropertyDescriptor getProperty(String key)
  {
    if (DEFAULT_VALUE.equals(key)) {
        String[] modelTypes = {"PMDiscipline"};
        // Offers the property as an enum choice restricted to nodes of model type PMDiscipline,
        // under the label Default Value.
        return new EnumPropertyDescriptor(this,DEFAULT_VALUE,"Default Value", true, modelTypes);
    }
    return super.getProperty(key);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement xml = super.buildSaveStateInner(context);
    // Nothing is written when the value is unset, so on load readChild yields null and the field
    // stays null.
    if (this.defaultValue != null) {
      writeChild(xml, context,DEFAULT_VALUE,this.defaultValue,false);
    }
    return xml;
  }

  @Override
  protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions context) throws IOException, ParseException
  {
    super.loadChildren(xml, reader, context);
  }

  @Override
  protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions context) throws IOException, ParseException
  {
    super.loadExtras(xml, reader, context);
    // A null result is ignored, so a file without this child keeps any existing value and fires no
    // change.
    PmDiscipline value = (PmDiscipline)readChild(xml, reader,DEFAULT_VALUE,this.defaultValue,false, context);
    if (value != null) {
      setDefaultValue(value);
    }

  }

  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    if (DEFAULT_VALUE.equals(key)) {
      // A non-null node that is not a PmDiscipline fails here with ClassCastException.
      setDefaultValue((PmDiscipline) value);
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

  public void setDefaultValue(PmDiscipline defaultValue)
  {
    // Values are compared by identity, so assigning the same instance again fires nothing and
    // leaves the listener alone.
    if (this.defaultValue != defaultValue) {
      PmDiscipline oldValue = this.defaultValue;
      this.defaultValue = defaultValue;
      commitChange();
      fireChange(DEFAULT_VALUE, oldValue, defaultValue);
      registerChange();
      // The single listener moves from the old discipline to the new one and is reused. When the
      // value is cleared the listener is dropped, so the next non-null value gets a fresh
      // PmListener.
      if (oldValue != null) {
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

  public PmDiscipline getDefaultValue()
  {
    return defaultValue;
  }
}
