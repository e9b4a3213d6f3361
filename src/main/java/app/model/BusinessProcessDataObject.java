/*
 * Adds an optional stateModelId string to a diagram element and carries it through each path the
 * base class offers: XML write and read, the field descriptor list, string property access by
 * name, copying and change recording. The read, property and copy paths all go through
 * setStateModelId, so each of them refreshes the element and fires a change event only when the
 * value really differs. A null id leaves no attribute in the written XML, and the change recorder
 * compares the id against the source element's stored property.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class BusinessProcessDataObject extends DiagramElement3
{
  public BusinessProcessDataObject()
  {
    // The no-argument constructor uses the "BPDataObject" tag, while subclasses pass their own tag
    // through the protected constructor.
    super("BPDataObject");
  }
  
  protected BusinessProcessDataObject(String tagName)
  {
    super(tagName);
  }
  
  @Override
  public String getTypeName()
  {
    return "BusinessProcessDiagram";
  }
  


  /**
   * Name under which the id is written as an XML attribute, exposed as a string property and
   * listed as a field descriptor; the methods below spell it as a literal, so renaming it here
   * means renaming those literals too.
   */
  public static final String STATE_MODEL_ID = "stateModelId";
  

  @Override
  protected XmlElement writeAttributes(WriteContext context)
    throws IOException
  {
    XmlElement element = super.writeAttributes(context);
    
    // A null id writes nothing, so the attribute is simply absent from the element.
    if (this.stateModelIdValue != null) {
      writeAttribute(element, "stateModelId", this.stateModelIdValue);
    }
    
    return element;
  }
  
  @Override
  protected void readFields(XmlElement element, ReadContext context)
    throws IOException, ParseException
  {
    super.readFields(element, context);
    
    // Goes through the setter so a loaded value triggers refresh and the change event; the current
    // value is handed to readAttribute as the fallback for a missing attribute.
    setStateModelId(readAttribute(element, "stateModelId", this.stateModelIdValue));
  }
  
  @Override
  protected void readAttributes(XmlElement element, ReadContext context, WriteOptions i18n)
    throws IOException, ParseException
  {
    super.readAttributes(element, context, i18n);
  }
  
  @Override
  protected void addFieldDescriptors(Collection result)
  {
    super.addFieldDescriptors(result);
    
    // Appended after the inherited descriptors, so the id comes last in the collection.
    result.add(new PropertyDescriptor2(this, "stateModelId", 'k'));
  }
  
  @Override
  public void setStringProperty(String property, String value)
  {
    // Only the exact key "stateModelId" is handled here; every other property name falls through
    // to the superclass.
    if ("stateModelId".equals(property))
    {
      setStateModelId(value);
    }
    else
    {
      super.setStringProperty(property, value);
    }
  }
  
  @Override
  public String getStringProperty(String property)
  {
    if ("stateModelId".equals(property)) {
      return getStateModelId();
    }
    return super.getStringProperty(property);
  }
  
  @Override
  protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker current, boolean selection)
  {
    // The cast requires super.createCopy to return an instance of this class; the id is then
    // copied across through the setter.
    DiagramElement2 cloneBase = super.createCopy(cache, current, selection);
    

    ((BusinessProcessDataObject)cloneBase).setStateModelId(getStateModelId());
    
    return cloneBase;
  }
  
  public void setStateModelId(String stateModelId)
  {
    // Null-aware comparison: null to null is unchanged, null to "x" or "x" to null is a change,
    // and "x" to "x" is not.
    boolean isChanged = stateModelId == null ? this.stateModelIdValue != null : !stateModelId.equals(this.stateModelIdValue);
    
    if (isChanged)
    {
      this.stateModelIdValue = stateModelId;
      

      // The element is refreshed before the event fires, and the event carries null rather than
      // the previous id.
      refresh();
      
      firePropertyChanged("stateModelId", null);
    }
  }
  
  public String getStateModelId()
  {
    return this.stateModelIdValue;
  }
  
  // Records an added ('a') or updated ('u') stateModelId compared to the source element
  @Override
  protected void readExtras(XmlElement source, ReferenceInfo diff, ChangeContext control)
  {
    super.readExtras(source, diff, control);
    
    // With no source element to compare against, any non-null id counts as newly added.
    if (source == null) {
      if (this.stateModelIdValue != null) {
        ChangeEntry entry = new ChangeEntry('a', "stateModelId");
        entry.setRecorder(new ChangeRecorder(entry, diff));
        entry.setNewValue(this.stateModelIdValue);
        diff.addEntry(entry);
      }
    }
    else {
      PropertyValue property = source.getProperty("stateModelId");
      // Both old and new values are recorded only when the source held a value that differs from the
      // current id, a null one included.
      if ((property != null) && (property.getValue() != null))
      {
        String original = property.stringValue();
        
        if ((this.stateModelIdValue == null) || (!this.stateModelIdValue.equals(original)))
        {
          ChangeEntry entry = new ChangeEntry('u', "stateModelId");
          entry.setRecorder(new ChangeRecorder(entry, diff));
          entry.setNewValue(this.stateModelIdValue);
          entry.setOldValue(original);
          diff.addEntry(entry);
        }
      }
      else if (this.stateModelIdValue != null) {
        ChangeEntry entry = new ChangeEntry('u', "stateModelId");
        entry.setRecorder(new ChangeRecorder(entry, diff));
        entry.setNewValue(this.stateModelIdValue);
        diff.addEntry(entry);
      }
    }
  }
  

  /**
   * Null until set; read and written only through the accessors above and the read, write and copy
   * paths.
   */
  protected String stateModelIdValue = null;
}
