/*
 * Keeps one priority container's default priority as a single reference. It is saved as the
 * "defaultValue" child, read back on load and offered to property editors under the same key.
 * Loading and property edits both go through setPmPriority, which fires the change and moves the
 * reference watcher from the old priority to the new one.
 */
package app.model;

import java.io.IOException;

/**
 * The project-management priority container (model type "PMPriorityContainer"): holds the
 * priorities as PMPriority children, one of which is its "defaultValue" (PriorityFacade's
 * pmPriority).
 */
public class PriorityListElement extends ModelElement implements v.IPMPriorityContainer
{
  /**
   * The same key names the saved child, the property descriptor and both element-property lookups,
   * so these stay in step.
   */
  public static final String DEFAULT_VALUE = "defaultValue";

  private PmPriority defaultValue = null;

  /**
   * Watcher on the current default. It is made once, reused across changes and dropped when the
   * default becomes null.
   */
  private ChangeListener2 listener;

  public PriorityListElement(ElementType type)
  {
    super(type);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement xml = super.buildSaveStateInner(context);
    // With no default, no child is written.
    if (this.defaultValue != null) {
      writeChild(xml, context, DEFAULT_VALUE, this.defaultValue, false);
    }
    return xml;
  }

  @Override
  protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions context) throws IOException, ParseException
  {
    super.loadExtras(xml, reader, context);
    // If readChild gives null, the current default stays as it is. Otherwise the value goes
    // through setPmPriority, so the watcher is registered just as it is for an edit.
    ModelNode2 value = readChild(xml, reader, DEFAULT_VALUE, this.defaultValue, false, context);
    if (value != null) {
      setPmPriority((PmPriority) value);
    }
  }

  @Override
  public PropertyDescriptor getProperty(String key) {
    if (DEFAULT_VALUE.equals(key)) {
      return new EnumPropertyDescriptor(this, DEFAULT_VALUE, "Default Value", true, new String[] { "PMPriority" });
    }
    return super.getProperty(key);
  }

  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    if (DEFAULT_VALUE.equals(key)) {
      // The value is cast, so anything other than a PmPriority or null throws ClassCastException.
      setPmPriority((PmPriority) value);
      return true;
    }
    return super.setElementProperty(key, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if (DEFAULT_VALUE.equals(key)) {
      return getPmPriority();
    }
    return super.getElementProperty(key);
  }

  /**
   * Sets the default priority; it is watched so that its deletion clears the reference.
   */
  public void setPmPriority(PmPriority priority)
  {
    // Setting the same instance again does nothing: no commit, event or registration.
    if (this.defaultValue != priority) {
      PmPriority oldValue = this.defaultValue;
      this.defaultValue = priority;
      // The field is set before the change is committed and fired, so getPmPriority already
      // returns the new default at that point.
      commitChange();
      fireChange(DEFAULT_VALUE, oldValue, priority);
      registerChange();
      if (oldValue != null) {
        // The old priority loses the watcher, so deleting it later leaves this default untouched.
        oldValue.removeReferencedBy(listener);
      }
      if (priority != null) {
        if (listener == null) {
          listener = new PmListener(this, DEFAULT_VALUE);
        }
        priority.addReferencedBy(listener);
      }
      else {
        // With no default there is nothing to watch, and a later non-null set makes a fresh
        // watcher.
        listener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return defaultValue;
  }
}
