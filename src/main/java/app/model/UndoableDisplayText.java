/*
 * Supplies undo and redo labels for an undoable item. The enabled flag selects which label
 * computeDisplayText returns: redo when set, undo when clear. canUndo and canRedo flip that flag,
 * but once the item is marked undoable the flag is frozen and both return false. Blank results
 * become null through fallbackDisplayText, whose trace hook does nothing because isTraceEnabled
 * returns false.
 */
package app.model;

public class UndoableDisplayText
  implements UndoableDisplay
{
  private boolean enabled;
  private boolean undoable;
  private String undoDisplayName;
  private String redoDisplayName;

  public UndoableDisplayText()
  {
    // With no name, both labels start null, so getDisplayText returns null until names are set.
    this(null);
  }

  public UndoableDisplayText(String displayName) {
    this(displayName, displayName);
  }

  public UndoableDisplayText(String undoDisplayName, String redoDisplayName) {
    setDisplayNames(undoDisplayName, redoDisplayName);
  }

  /**
   * Also clears the enabled flag, so new names start on the undo label, unless the item is already
   * undoable.
   */
  protected void setDisplayNames(String undoDisplayName, String redoDisplayName) {
    setEnabled(false);
    setUndoDisplayName(undoDisplayName);
    setRedoDisplayName(redoDisplayName);
  }

  public boolean setEnabled(boolean flag) {
    boolean done = false;
    // Once undoable is true, the flag can no longer change and false is returned. For example,
    // after setUndoable(true), canUndo() leaves the flag as it was and returns false.
    if (!isUndoable()) {
      enabled = flag;
      done = true;
    }
    return done;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setUndoable(boolean flag) {
    undoable = flag;
  }

  public boolean isUndoable() {
    return undoable;
  }

  protected void setUndoDisplayName(String name) {
    undoDisplayName = name;
  }

  public String getUndoDisplayName() {
    return undoDisplayName;
  }

  protected void setRedoDisplayName(String name) {
    redoDisplayName = name;
  }

  public String getRedoDisplayName() {
    return redoDisplayName;
  }

  /**
   * Sets the flag so computeDisplayText returns the redo label; returns false and changes nothing
   * if the item is undoable.
   */
  public boolean canUndo()
  {
    return setEnabled(true);
  }

  public boolean canRedo()
  {
    return setEnabled(false);
  }

  public final String getDisplayText(DisplayMessage message) {
    return getDisplayText(message, (Object)null);
  }

  public final String getDisplayText(DisplayMessage message, Object argument)
  {
    // A single null argument becomes a null array rather than a one-element array holding null.
    if (argument != null) {
      return getDisplayText(message, new Object[] { argument });
    }
    return getDisplayText(message, (Object[])null);
  }

  public final String getDisplayText(DisplayMessage message, Object[] arguments)
  {
    return fallbackDisplayText(computeDisplayText(message, arguments), message, arguments);
  }

  protected String computeDisplayText(DisplayMessage message, Object[] arguments)
  {
    String text;
    if (isEnabled())
      text = getRedoDisplayName();
    else {
      text = getUndoDisplayName();
    }
    return text;
  }

  protected String fallbackDisplayText(String text, DisplayMessage message, Object[] arguments)
  {
    // Whitespace-only text counts as missing: "  " trims to length 0 and is returned as null.
    if ((text == null) || (text.trim().length() == 0)) {
      traceDisplay(this, message, arguments);
      text = null;
    }
    return text;
  }

  public void copyFrom(UndoableDisplay source, boolean copyDisplayNames) {
    if (source != null) {
      // The enabled flag is copied before undoable, because copying undoable first could freeze
      // the flag before it is set.
      setEnabled(source.isEnabled());
      setUndoable(source.isUndoable());

      if ((source instanceof UndoableDisplayText) && (copyDisplayNames)) {
        UndoableDisplayText sourceInstance = (UndoableDisplayText)source;
        String undoDisplayName = sourceInstance.getUndoDisplayName();
        // Blank names in the source are not copied, so this object's own labels are kept.
        if ((undoDisplayName != null) && (undoDisplayName.trim().length() > 0)) {
          setUndoDisplayName(undoDisplayName);
        }

        String redoDisplayName = sourceInstance.getRedoDisplayName();
        if ((redoDisplayName != null) && (redoDisplayName.trim().length() > 0))
          setRedoDisplayName(redoDisplayName);
      }
    }
  }

  public static boolean isTraceEnabled()
  {
    return false;
  }

  public static void traceDisplay(UndoableDisplay undoableItem, DisplayMessage message, Object[] arguments)
  {
    // isTraceEnabled always returns false here, so the trace text below is never built.
    if (isTraceEnabled()) {
      String text = "showTraceForDevelopment(";

      if (undoableItem == null)
        text = text + "null, ";
      else {
        text = text + undoableItem.getClass().getName() + ", ";
      }

      if (message == null)
        text = text + "null, ";
      else {
        text = text + message.getClass().getName() + ", ";
      }

      if (arguments == null)
        text = text + "null";
      else {
        text = text + "{";
        for (int i = 0; i < arguments.length; i++) {
          if (i > 0) {
            text = text + ", ";
          }
          if (arguments[i] == null)
            text = text + "null";
          else
            text = text + arguments[i].getClass().getName();
        }
        text = text + "}";
      }

      text = text + ")";
      Logger.trace(text);

      if (undoableItem != null) {
        text = " - isDisplayNameForRedo : " + undoableItem.isEnabled();
        Logger.trace(text);

        if ((undoableItem instanceof UndoableDisplayText)) {
          UndoableDisplayText undoableDisplayText = (UndoableDisplayText)undoableItem;

          text = " - getUndoDisplayName : " + undoableDisplayText.getUndoDisplayName();
          Logger.trace(text);

          text = " - getRedoDisplayName : " + undoableDisplayText.getRedoDisplayName();
          Logger.trace(text);
        }

      }

      Logger.flush();
    }
  }
}
