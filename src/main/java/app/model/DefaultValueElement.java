package app.model;

import java.io.IOException;

/**
 * Element with one optional PMDiscipline-typed "defaultValue" property, exposed through the
 * generic property accessors and persisted as XML.
 */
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
  public PropertyDescriptor getPropertyDescriptor(String key)
  {
    if (DEFAULT_VALUE.equals(key)) {
        // The descriptor offers only PMDiscipline nodes as choices.
        String[] modelTypes = {"PMDiscipline"};
        return new EnumPropertyDescriptor(this,DEFAULT_VALUE,"Default Value", true, modelTypes);
    }
    return super.getPropertyDescriptor(key);
  }

  @Override
  public ChangeListener2 getListener(String key) {
    return super.getListener(key);
  }

  @Override
  protected XmlElement writeElement(WriteContext context) throws IOException
  {
    XmlElement xml = super.writeElement(context);
    // A null value writes nothing, so a missing entry reads back as null.
    if (this.defaultValue != null) {
      writeProperty(xml,context,DEFAULT_VALUE,this.defaultValue,false);
    }
    return xml;
  }

  @Override
  protected void readFields(XmlElement xml, XmlReader reader, ReadOptions context) throws IOException, ParseException
  {
    super.readFields(xml, reader, context);
  }

  @Override
  protected void readChildFields(XmlElement xml, XmlReader reader, ReadOptions context) throws IOException, ParseException
  {
    super.readChildFields(xml, reader, context);
    // Read after the superclass fields. A missing entry leaves the current value in place instead
    // of clearing it.
    PmDiscipline value = (PmDiscipline)readProperty(xml,reader,DEFAULT_VALUE,this.defaultValue,false, context);
    if (value != null) {
      setDefaultValue(value);
    }

  }

  @Override
  public boolean setProperty(String key, ModelNode2 value) {
    if (DEFAULT_VALUE.equals(key)) {
      setDefaultValue((PmDiscipline) value);
      return true;
    } 
    return super.setProperty(key, value);
  }

  @Override
  public ModelNode2 getProperty(String key) {
    if (DEFAULT_VALUE.equals(key)) {
      return getDefaultValue();
    }
    return super.getProperty(key);
  }

  public void setDefaultValue(PmDiscipline defaultValue)
  {
    // Compared by identity, so setting the same instance again fires no event and does not touch
    // listeners.
    if (this.defaultValue != defaultValue) {
      PmDiscipline oldValue = this.defaultValue;
      // The field is updated before the event fires, so handlers that call getDefaultValue see the
      // new value.
      this.defaultValue = defaultValue;
      beginChange();
      firePropertyChanged(DEFAULT_VALUE, oldValue, defaultValue);
      endChange();
      // One listener instance is moved from the old value to the new one. It is dropped when the
      // value becomes null and created again on the next non-null set.
      if (oldValue != null) {
          oldValue.removeListener(listener);
      }
      if (defaultValue != null) {
        if (listener == null) {
          listener = new PmListener(this, DEFAULT_VALUE);
        }
        defaultValue.addListener(listener);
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
