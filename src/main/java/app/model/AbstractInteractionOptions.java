/*
 * Holds four display settings for interaction diagrams: three flags for the message operation
 * signature (show parameter names, show arguments, show the signature) and an integer lifeline
 * presentation option. It ties these settings into the inherited XML persistence, generic property
 * access and change-tracking machinery. Each setter stores only a real change, marks the element
 * modified and fires a change event under the same key used as the XML attribute name.
 * writeAttributes leaves out values that equal their defaults, and readFields falls back to the
 * current field value when a key is absent. addDiagramExtras compares the fields with a stored
 * XmlElement and records change entries for the differences.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class AbstractInteractionOptions extends ReferenceEnd
{
  public static final String OPAQUE_TOKEN = "0EdRtFmNm";
  /**
   * Values for lifeLinePresentationOption; 0 matches the field's initial value and is the value
   * writeAttributes leaves out.
   */
  public static final int LIFELINE_OPTION_0 = 0;
  public static final int LIFELINE_OPTION_1 = 1;
  public static final int LIFELINE_OPTION_2 = 2;
  /**
   * These keys double as XML attribute names, property keys and event names, but the methods below
   * spell the same literals inline, so renaming a key means changing every copy of the string.
   */
  public static final String SHOW_PARAMETER_NAMES_KEY = "showParameterNamesInMessageOperationSignature";
  public static final String SHOW_ARGUMENTS_KEY = "showArgumentsInMessagesOperationSignature";
  public static final String SHOW_MESSAGES_SIGNATURE_KEY = "showMessagesOperationSignature";
  public static final String LIFELINE_PRESENTATION_KEY = "interactionLifeLinePresentationOption";
  protected boolean showParameterNames = true;
  protected boolean showArguments = true;
  /**
   * Captured from the global diagram options when the object is built; later changes to that
   * global setting do not reach this field, although addDiagramExtras reads the global value again
   * when it compares.
   */
  protected boolean showMessages = AppContext.getInstance().getDiagramOptions().getShowMessagesOperationSignature();
  protected int lifeLinePresentationOption = 0;

  public AbstractInteractionOptions(String name, String[] tagNames, boolean useElementName)
  {
    super(name, tagNames, useElementName);
  }

  protected XmlElement writeAttributes(WriteContext context)
    throws IOException
  {
    // The two flags that default to true are written only when false, and the lifeline option only
    // when non-zero. showMessages is written every time, so the saved value does not depend on the
    // global default at reload.
    XmlElement result = super.writeAttributes(context);
    if (!this.showParameterNames) {
      writeBoolean(result, "showParameterNamesInMessageOperationSignature", this.showParameterNames);
    }
    if (!this.showArguments) {
      writeBoolean(result, "showArgumentsInMessagesOperationSignature", this.showArguments);
    }
    writeBoolean(result, "showMessagesOperationSignature", this.showMessages);
    if (this.lifeLinePresentationOption != 0) {
      writeInt(result, "interactionLifeLinePresentationOption", this.lifeLinePresentationOption);
    }
    return result;
  }

  protected void readFields(XmlElement element, ReadContext context)
    throws IOException, ParseException
  {
    // Each read passes the current field as the fallback, so a missing key keeps the default; for
    // example, a file without showParameterNames leaves it true.
    super.readFields(element, context);
    this.showParameterNames = readBoolean(element, "showParameterNamesInMessageOperationSignature", this.showParameterNames);
    this.showArguments = readBoolean(element, "showArgumentsInMessagesOperationSignature", this.showArguments);
    this.showMessages = readBoolean(element, "showMessagesOperationSignature", this.showMessages);
    this.lifeLinePresentationOption = readInt(element, "interactionLifeLinePresentationOption", this.lifeLinePresentationOption);
  }

  protected void readAttributes(XmlElement element, ReadContext context)
    throws IOException, ParseException
  {
    super.readAttributes(element, context);
  }

  protected void addFieldDescriptors(Collection descriptors)
  {
    super.addFieldDescriptors(descriptors);
    // The three boolean keys share the type code 'a' and the integer key uses 'e'.
    descriptors.add(new RuleResultSink(this, "showParameterNamesInMessageOperationSignature", 'a'));
    descriptors.add(new RuleResultSink(this, "showArgumentsInMessagesOperationSignature", 'a'));
    descriptors.add(new RuleResultSink(this, "showMessagesOperationSignature", 'a'));
    descriptors.add(new RuleResultSink(this, "interactionLifeLinePresentationOption", 'e'));
  }

  public void setBooleanProperty(String key, boolean value)
  {
    // Routes the three boolean keys through their setters, so generic property access also marks
    // the element modified and fires events; any other key goes to the superclass.
    if ("showParameterNamesInMessageOperationSignature".equals(key)) {
      setShowParameterNames(value);
    } else if ("showArgumentsInMessagesOperationSignature".equals(key)) {
      setShowArguments(value);
    } else if ("showMessagesOperationSignature".equals(key))
      setShowMessages(value);
    else
      super.setBooleanProperty(key, value);
  }

  public boolean getBooleanProperty(String key)
  {
    if ("showParameterNamesInMessageOperationSignature".equals(key))
      return getShowParameterNames();
    if ("showArgumentsInMessagesOperationSignature".equals(key))
      return getShowArguments();
    if ("showMessagesOperationSignature".equals(key)) {
      return getShowMessages();
    }
    return super.getBooleanProperty(key);
  }

  public void setIntProperty(String key, int value)
  {
    // Only the lifeline key is handled here; every other integer key is delegated to the
    // superclass.
    if ("interactionLifeLinePresentationOption".equals(key))
      setLifeLinePresentationOption(value);
    else
      super.setIntProperty(key, value);
  }

  public int getIntProperty(String key)
  {
    if ("interactionLifeLinePresentationOption".equals(key)) {
      return getLifeLinePresentationOption();
    }
    return super.getIntProperty(key);
  }

  public void setShowParameterNames(boolean newValue)
  {
    // Does nothing when the value is unchanged, so setting the same value neither marks the
    // element modified nor fires an event.
    if (newValue != this.showParameterNames) {
      boolean oldValue = this.showParameterNames;
      this.showParameterNames = newValue;
      markModified();
      fireChange("showParameterNamesInMessageOperationSignature", oldValue, newValue);
    }
  }

  public boolean getShowParameterNames() {
    return this.showParameterNames;
  }

  public void copyTo(DiagramElement4 target)
  {
    super.copyTo(target);
    // The target must be an AbstractInteractionOptions, or the cast throws ClassCastException.
    // Values pass through the target's setters, so the target fires events only for settings that
    // actually differ.
    AbstractInteractionOptions owner = (AbstractInteractionOptions)target;
    owner.setShowParameterNames(getShowParameterNames());
    owner.setShowArguments(getShowArguments());
    owner.setShowMessages(getShowMessages());
    owner.setLifeLinePresentationOption(getLifeLinePresentationOption());
  }

  protected void addDiagramExtras(XmlElement element, ReferenceInfo changes, ChangeContext context)
  {
    super.addDiagramExtras(element, changes, context);
    // The same three-way pattern repeats for each setting. With no element, an 'a' entry holding
    // the old value is added if the field differs from its default. With an element that lacks the
    // property or has a null value, a 'u' entry with only the old value is added under the same
    // condition. With a stored value, a 'u' entry carrying both the old and the new value is added
    // when they differ. Example: showArguments false and element null gives one 'a' entry with old
    // value false.
    if (element == null) {
      if (!this.showParameterNames) {
        ChangeEntry entry = new ChangeEntry('a', "showParameterNamesInMessageOperationSignature");
        entry.setRecorder(new ContextActionBase(entry, changes));
        entry.setOldValue(this.showParameterNames);
        changes.addEntry(entry);
      }
    }
    else {
      PropertyValue property = element.getProperty("showParameterNamesInMessageOperationSignature");
      if ((property == null) || (property.getValue() == null))
      {
        if (!this.showParameterNames) {
          ChangeEntry entry = new ChangeEntry('u', "showParameterNamesInMessageOperationSignature");
          entry.setRecorder(new ContextActionBase(entry, changes));
          entry.setOldValue(this.showParameterNames);
          changes.addEntry(entry);
        }
      }
      else {
        boolean newValue = property.booleanValue();
        if (this.showParameterNames != newValue) {
          ChangeEntry entry = new ChangeEntry('u', "showParameterNamesInMessageOperationSignature");
          entry.setRecorder(new ContextActionBase(entry, changes));
          entry.setOldValue(this.showParameterNames);
          entry.setNewValue(newValue);
          changes.addEntry(entry);
        }
      }
    }
    if (element == null) {
      if (!this.showArguments) {
        ChangeEntry entry = new ChangeEntry('a', "showArgumentsInMessagesOperationSignature");
        entry.setRecorder(new ContextActionBase(entry, changes));
        entry.setOldValue(this.showArguments);
        changes.addEntry(entry);
      }
    }
    else {
      PropertyValue property = element.getProperty("showArgumentsInMessagesOperationSignature");
      if ((property == null) || (property.getValue() == null))
      {
        if (!this.showArguments) {
          ChangeEntry entry = new ChangeEntry('u', "showArgumentsInMessagesOperationSignature");
          entry.setRecorder(new ContextActionBase(entry, changes));
          entry.setOldValue(this.showArguments);
          changes.addEntry(entry);
        }
      }
      else {
        boolean newValue = property.booleanValue();
        if (this.showArguments != newValue) {
          ChangeEntry entry = new ChangeEntry('u', "showArgumentsInMessagesOperationSignature");
          entry.setRecorder(new ContextActionBase(entry, changes));
          entry.setOldValue(this.showArguments);
          entry.setNewValue(newValue);
          changes.addEntry(entry);
        }
      }
    }
    if (element == null) {
      // The default used here is the current global option, read again, not the value captured
      // when this object was built.
      if (this.showMessages != AppContext.getInstance().getDiagramOptions().getShowMessagesOperationSignature()) {
        ChangeEntry entry = new ChangeEntry('a', "showMessagesOperationSignature");
        entry.setRecorder(new ContextActionBase(entry, changes));
        entry.setOldValue(this.showMessages);
        changes.addEntry(entry);
      }
    }
    else {
      PropertyValue property = element.getProperty("showMessagesOperationSignature");
      if ((property == null) || (property.getValue() == null))
      {
        if (this.showMessages != AppContext.getInstance().getDiagramOptions().getShowMessagesOperationSignature()) {
          ChangeEntry entry = new ChangeEntry('u', "showMessagesOperationSignature");
          entry.setRecorder(new ContextActionBase(entry, changes));
          entry.setOldValue(this.showMessages);
          changes.addEntry(entry);
        }
      }
      else {
        boolean newValue = property.booleanValue();
        if (this.showMessages != newValue) {
          ChangeEntry entry = new ChangeEntry('u', "showMessagesOperationSignature");
          entry.setRecorder(new ContextActionBase(entry, changes));
          entry.setOldValue(this.showMessages);
          entry.setNewValue(newValue);
          changes.addEntry(entry);
        }
      }
    }
    if (element == null) {
      if (this.lifeLinePresentationOption != 0) {
        ChangeEntry entry = new ChangeEntry('a', "interactionLifeLinePresentationOption");
        // The lifeline entries use ChangeRecorder as recorder, while the three boolean settings
        // use ContextActionBase.
        entry.setRecorder(new ChangeRecorder(entry, changes));
        entry.setOldValue(this.lifeLinePresentationOption);
        changes.addEntry(entry);
      }
    }
    else {
      PropertyValue property = element.getProperty("interactionLifeLinePresentationOption");
      if ((property == null) || (property.getValue() == null))
      {
        if (this.lifeLinePresentationOption != 0) {
          ChangeEntry entry = new ChangeEntry('u', "interactionLifeLinePresentationOption");
          entry.setRecorder(new ChangeRecorder(entry, changes));
          entry.setOldValue(this.lifeLinePresentationOption);
          changes.addEntry(entry);
        }
      }
      else {
        int newValue = property.intValue();
        if (this.lifeLinePresentationOption != newValue) {
          ChangeEntry entry = new ChangeEntry('u', "interactionLifeLinePresentationOption");
          entry.setRecorder(new ChangeRecorder(entry, changes));
          entry.setOldValue(this.lifeLinePresentationOption);
          entry.setNewValue(newValue);
          changes.addEntry(entry);
        }
      }
    }
  }

  public void setShowArguments(boolean newValue) {
    // Same guard as setShowParameterNames: no event and no modified mark when the value is
    // unchanged.
    if (newValue != this.showArguments) {
      boolean oldValue = this.showArguments;
      this.showArguments = newValue;
      markModified();
      fireChange("showArgumentsInMessagesOperationSignature", oldValue, newValue);
    }
  }

  public boolean getShowArguments() {
    return this.showArguments;
  }
  public void setShowMessages(boolean newValue) {
    if (newValue != this.showMessages) {
      boolean oldValue = this.showMessages;
      this.showMessages = newValue;
      markModified();
      fireChange("showMessagesOperationSignature", oldValue, newValue);
    }
  }

  public boolean getShowMessages() {
    return this.showMessages;
  }

  public void setLifeLinePresentationOption(int newValue) {
    // Any int is stored as given; nothing restricts it to the three LIFELINE_OPTION constants.
    if (newValue != this.lifeLinePresentationOption) {
      int oldValue = this.lifeLinePresentationOption;
      this.lifeLinePresentationOption = newValue;
      markModified();
      fireChange("interactionLifeLinePresentationOption", oldValue, newValue);
    }
  }

  public int getLifeLinePresentationOption() {
    return this.lifeLinePresentationOption;
  }
}
