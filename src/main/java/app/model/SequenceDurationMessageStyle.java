/*
 * Message style for sequence duration messages that adds one integer setting, yDiff, to
 * SequenceMessageStyle. The value arrives through XML reading, the generic int-property hooks and
 * copying. In this class each path stores it through setYDiff(), which fires a style change only
 * when the value differs. Writing omits zero, and readExtras() compares the current value with a
 * stored element to add change entries.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public class SequenceDurationMessageStyle extends SequenceMessageStyle {
  /**
   * The key names the XML attribute, the property descriptor and the int-property name that this
   * class intercepts.
   */
  public static final String yDiffKey ="yDiff";
  public static final String yDiffLabel = "yDiff";
  protected int yDiffValue = 0;

  public SequenceDurationMessageStyle() {
    super("SequenceDurationMessage");
  }


  protected SequenceDurationMessageStyle(String name) {
    super(name);
  }


  @Override
  protected XmlElement writeAttributes(WriteContext context) throws IOException {
    XmlElement element =super.writeAttributes(context);

    // Zero is not written. Because readFields() falls back to the current value, reading into a
    // new style still gives 0. A value of 12 is written under the yDiff key.
    if (yDiffValue != 0)
      ElementIdentity.writeInt(element,yDiffKey,yDiffValue);

    return element;
  }


  @Override
  protected void readFields(XmlElement element,ReadContext context) throws IOException,ParseException {
    super.readFields(element,context);

    // Going through setYDiff() fires a style change only if the value read differs from the
    // current one.
    setYDiff(ElementIdentity.readInt(element,yDiffKey,yDiffValue));
  }


  @Override
  protected void readAttributes(XmlElement element,ReadContext context,WriteOptions options) throws IOException,ParseException {

    super.readAttributes(element,context,options);

  }

  @Override
  protected void addFieldDescriptors(Collection properties) {
    super.addFieldDescriptors(properties);
    properties.add(new PropertyDescriptor2(this,yDiffKey,'e'));
  }


  @Override
  public void setIntProperty(String name,int value) {
    // yDiff is handled before super, and every other name is delegated.
    if (yDiffKey.equals(name)) {
      setYDiff(value);
      return;
    }
    super.setIntProperty(name,value);
  }


  @Override
  public int getIntProperty(String name) {
    if (yDiffKey.equals(name))
      return getYDiff();

    return super.getIntProperty(name);
  }

  
  @Override
  protected DiagramElement2 createCopy(ElementCache cache,ChangeTracker tracker,boolean flag) {
    DiagramElement2 element = super.createCopy(cache,tracker,flag);
    // The cast holds only if super.createCopy() returns an instance of this class. The value is
    // then set on the copy through its setter.
    SequenceDurationMessageStyle style = (SequenceDurationMessageStyle)element;

    style.setYDiff(getYDiff());
    return element;
  }
  public void setYDiff(int value) {
    if (value != yDiffValue) {
      yDiffValue = value;
      fireStyleChanged(yDiffKey);
    }
  }
  public int getYDiff() {
    return yDiffValue;
  }

  @Override
  protected void readExtras(XmlElement element,ReferenceInfo record,ChangeContext context) {
    super.readExtras(element,record,context);

    // 'a' records an added value, 'u' an updated one.
    if (element == null) {
      // With no stored element, a non-zero value is recorded as added. Zero matches the unwritten
      // default and adds nothing.
      if (yDiffValue != 0) {
        ChangeEntry entry = new ChangeEntry('a',"yDiff");
        entry.setRecorder(new ChangeRecorder(entry,record));
        entry.setNewValue(yDiffValue);
        record.addEntry(entry);
      }
    }
    else {
      PropertyValue stored =element.getProperty(yDiffKey);
      if (stored != null && stored.getValue() != null) {
        int storedValue =stored.intValue();

        // For a stored 4 and a current 10, one 'u' entry is added with new value 10 and old value
        // 4. Equal values add nothing.
        if (yDiffValue != storedValue) {
          ChangeEntry entry= new ChangeEntry('u',"yDiff");
          entry.setRecorder(new ChangeRecorder(entry,record));
          entry.setNewValue(yDiffValue);
          entry.setOldValue(storedValue);
          record.addEntry(entry);
        }
      }
      else if (yDiffValue != 0) {
        // The stored property is missing or has no value, so this entry carries only the new
        // value.
        ChangeEntry entry = new ChangeEntry('u',"yDiff");
        entry.setRecorder(new ChangeRecorder(entry,record));
        entry.setNewValue(yDiffValue);
        record.addEntry(entry);
      }
    }
  }
}
