/*
 * Use case diagram model that adds four options to its base: two booleans for showing extension
 * points and use case ids, whose starting values come from the application's diagram options, and
 * two int display options for use cases and actors that start at 0. Each option goes through typed
 * setters that mark the model modified and fire a change only when the value really changes, and
 * through named-property dispatch, XML write and read, copying, field descriptors and change
 * recording against an older element.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class UseCaseDiagram extends DiagramBase2
{
  /**
   * These keys name the options in XML attributes, named-property dispatch, descriptors, change
   * events and change entries alike; the actor key alone starts with an underscore.
   */
  public static final String showExtensionPointKey = "showUseCaseExtensionPoint";
  public static final String showUseCaseIdKey = "showUseCaseId";
  public static final String useCaseDisplayOptionKey = "useCaseDisplayOption";
  public static final String actorDisplayOptionKey = "_actorDisplayOption";

  /**
   * Values for useCaseDisplayOption; only displayNone is treated specially here, since it is left
   * out of the XML and of added change entries.
   */
  public static final int displayNone = 0;
  public static final int displayName = 1;
  public static final int displayStereotype = 2;
  public static final int displayBoth = 3;

  /**
   * Same scale for actorDisplayOption, with actorDisplayNone as the value left unwritten.
   */
  public static final int actorDisplayNone = 0;
  public static final int actorDisplayName = 1;
  public static final int actorDisplayStereotype = 2;
  public static final int actorDisplayBoth = 3;

  /**
   * Element type names handed to DiagramBase2 together with this diagram's type name.
   */
  private static final String[] elementTypeNames =
  {
    "DiagramInfo",
    "NOTE",
    "DiagramOverview",
    "Constraint",
    "Containment",
    "VisioShape",
    "GenericShape",
    "GenericConnector",
    "Anchor",
    "UseCase",
    "Actor",
    "System",
    "Package",
    "Subsystem",
    "Association",
    "Include",
    "Extend",
    "Dependency",
    "Generalization",
    "Realization",
    "Collaboration",
  };

  public static final String diagramTag = "0ucSch";

  /**
   * Read once per instance, so a new diagram starts from the current application options and later
   * option changes do not reach an existing diagram.
   */
  protected boolean showExtensionPoint = AppContext.getInstance().getDiagramOptions().isShowUseCaseExtensionPoint();
  protected boolean showUseCaseId = AppContext.getInstance().getDiagramOptions().isShowUseCaseId();
  /**
   * Both display options start at none (0), the value writeAttributes leaves out.
   */
  protected int useCaseDisplayOption = 0;
  protected int actorDisplayOption = 0;

  public UseCaseDiagram()
  {
    super("UseCaseDiagram", elementTypeNames, true);
  }

  /**
   * The archive entry of a use case description's text; the archive's real naming of it is not
   * known, so it is named like the other per-element resources ("kind/key").
   */
  public static String getDescriptionPath(String descriptionId)
  {
    return TextUtils.resourceName(descriptionId, "useCaseDescription");
  }

  @Override
  protected XmlElement writeAttributes(WriteContext context)
    throws IOException
  {
    // Base attributes are written first. Both booleans are always written, but each int option
    // only when nonzero, so a diagram left at none has no attribute for it.
    XmlElement element = super.writeAttributes(context);
    writeBoolean(element, showExtensionPointKey, showExtensionPoint);
    writeBoolean(element, showUseCaseIdKey, showUseCaseId);

    if (useCaseDisplayOption != displayNone)
    {
      writeInt(element, useCaseDisplayOptionKey, useCaseDisplayOption);
    }

    if (actorDisplayOption != actorDisplayNone)
    {
      writeInt(element, actorDisplayOptionKey, actorDisplayOption);
    }

    return element;
  }

  @Override
  protected void readFields(XmlElement element, ReadContext context)
    throws IOException, ParseException
  {
    super.readFields(element, context);

    // Each read passes the current field as the default, so a missing attribute keeps the starting
    // value: a file without useCaseDisplayOption leaves it at 0, matching what writeAttributes
    // omits. Fields are assigned directly, so loading marks nothing modified and fires no change.
    showExtensionPoint = readBoolean(element, showExtensionPointKey, showExtensionPoint);
    showUseCaseId = readBoolean(element, showUseCaseIdKey, showUseCaseId);
    useCaseDisplayOption = readInt(element, useCaseDisplayOptionKey, useCaseDisplayOption);
    actorDisplayOption= readInt(element, actorDisplayOptionKey, actorDisplayOption);
  }

  @Override
  protected void readAttributes(XmlElement element, ReadContext context)
      throws IOException, ParseException
  {
    super.readAttributes(element, context);
  }

  /**
   * Add property definitions
   * @param container Collection
   */
  @Override
  protected void addFieldDescriptors(Collection container)
  {
    super.addFieldDescriptors(container);

    // Each key is registered with a kind letter: 'a' for the two booleans and 'e' for the two int
    // options.
    container.add(new RuleResultSink(this, showExtensionPointKey, 'a'));
    container.add(new RuleResultSink(this, showUseCaseIdKey, 'a'));
    container.add(new RuleResultSink(this, useCaseDisplayOptionKey, 'e'));
    container.add(new RuleResultSink(this, actorDisplayOptionKey, 'e'));
  }

  @Override
  public void setBooleanProperty(String name, boolean value)
  {
    // Known keys go to the typed setters, so generic callers still get change events; any other
    // name falls through to the base class.
    if (showExtensionPointKey.equals(name))
    {
      setShowExtensionPoint(value);
    }
    else if (showUseCaseIdKey.equals(name))
    {
      setShowUseCaseId(value);
    }
    else
    {
      super.setBooleanProperty(name, value);
    }
  }

  @Override
  public boolean getBooleanProperty(String name)
  {
    // Known keys read this class's fields; any other name is answered by the base class.
    if (showExtensionPointKey.equals(name))
    {
      return this.isShowExtensionPoint();
    }

    if (showUseCaseIdKey.equals(name))
    {
      return this.isShowUseCaseId();
    }

    return super.getBooleanProperty(name);
  }

  @Override
  public void setIntProperty(String name, int value)
  {
    // Both int keys reach the typed setters, which accept any int; other names go to the base.
    if (useCaseDisplayOptionKey.equals(name))
    {
      setUseCaseDisplayOption(value);
    }
    else if (actorDisplayOptionKey.equals(name))
    {
      setActorDisplayOption(value);
    }
    else
    {
      super.setIntProperty(name, value);
    }
  }

  @Override
  public int getIntProperty(String name)
  {
    // Same dispatch for reads; unknown names fall through to the base class.
    if (useCaseDisplayOptionKey.equals(name))
    {
      return getUseCaseDisplayOption();
    }
    if (actorDisplayOptionKey.equals(name))
    {
      return getActorDisplayOption();
    }

    return super.getIntProperty(name);
  }

  public void setShowExtensionPoint(boolean newValue)
  {
    // The guard keeps repeated sets from marking the model modified or firing; the old value is
    // kept so the event carries both.
    if (newValue != this.showExtensionPoint)
    {
      boolean oldValue = this.showExtensionPoint;
      this.showExtensionPoint = newValue;

      markModified();
      this.fireChange(showExtensionPointKey, oldValue, newValue);
    }
  }

  public boolean isShowExtensionPoint()
  {
    return this.showExtensionPoint;
  }

  @Override
  public void copyTo(DiagramElement4 newModel)
  {
    // The base copy runs first, and newModel must be a UseCaseDiagram or the cast throws. Copying
    // through setters means the copy fires events only for options that differ from its own
    // values.
    super.copyTo(newModel);

    UseCaseDiagram copy = (UseCaseDiagram)newModel;

    copy.setShowExtensionPoint(this.isShowExtensionPoint());
    copy.setShowUseCaseId(this.isShowUseCaseId());
    copy.setUseCaseDisplayOption(this.getUseCaseDisplayOption());
    copy.setActorDisplayOption(this.getActorDisplayOption());
  }

  /**
   * Records an added ('a') or updated ('u') entry for each property that differs
   * from the old element or, without one, from its default.
   */
  @Override
  protected void addDiagramExtras(XmlElement old, ReferenceInfo record,
      ChangeContext context)
  {
    super.addDiagramExtras(old, record, context);

    // Without an old element the default is the application option, read at this moment rather
    // than at construction; an 'a' entry with only a new value is added when the field differs
    // from it.
    if (old == null)
    {
      if (showExtensionPoint != AppContext.getInstance().getDiagramOptions().isShowUseCaseExtensionPoint())
      {
        ChangeEntry entry = new ChangeEntry('a', showExtensionPointKey);
        entry.setRecorder(new ContextActionBase(entry, record));
        entry.setNewValue(showExtensionPoint);
        record.addEntry(entry);
      }
    }
    else
    {
      // If the old element stores the property, compare with that stored value and record old and
      // new: stored true, current false gives 'u' with old true, new false. Otherwise compare with
      // the default and record a 'u' entry holding only the new value.
      PropertyValue value = old.getProperty(showExtensionPointKey);

      if (value != null && value.getValue() != null)
      {
        boolean oldValue = value.booleanValue();

        if (showExtensionPoint != oldValue)
        {
          ChangeEntry entry = new ChangeEntry('u', showExtensionPointKey);
          entry.setRecorder(new ContextActionBase(entry, record));
          entry.setNewValue(showExtensionPoint);
          entry.setOldValue(oldValue);
          record.addEntry(entry);
        }
      }
      else if (showExtensionPoint != AppContext.getInstance().getDiagramOptions().isShowUseCaseExtensionPoint())
      {
        ChangeEntry entry = new ChangeEntry('u', showExtensionPointKey);
        entry.setRecorder(new ContextActionBase(entry, record));
        entry.setNewValue(showExtensionPoint);
        record.addEntry(entry);
      }
    }

    // Same three cases for showUseCaseId, again against the application option.
    if (old == null)
    {
      if (showUseCaseId != AppContext.getInstance().getDiagramOptions().isShowUseCaseId())
      {
        ChangeEntry entry = new ChangeEntry('a', showUseCaseIdKey);
        entry.setRecorder(new ContextActionBase(entry, record));
        entry.setNewValue(showUseCaseId);
        record.addEntry(entry);
      }
    }
    else
    {
      PropertyValue value = old.getProperty(showUseCaseIdKey);

      if (value != null && value.getValue() != null)
      {
        boolean oldValue = value.booleanValue();

        if (showUseCaseId != oldValue)
        {
          ChangeEntry entry = new ChangeEntry('u', showUseCaseIdKey);
          entry.setRecorder(new ContextActionBase(entry, record));
          entry.setNewValue(showUseCaseId);
          entry.setOldValue(oldValue);
          record.addEntry(entry);
        }
      }
      else if (showUseCaseId != AppContext.getInstance().getDiagramOptions().isShowUseCaseId())
      {
        ChangeEntry entry = new ChangeEntry('u', showUseCaseIdKey);
        entry.setRecorder(new ContextActionBase(entry, record));
        entry.setNewValue(showUseCaseId);
        record.addEntry(entry);
      }
    }

    // The int options use ChangeRecorder as recorder instead of ContextActionBase, and displayNone
    // (0) as the default.
    if (old == null)
    {
      if (useCaseDisplayOption != displayNone)
      {
        ChangeEntry entry = new ChangeEntry('a', useCaseDisplayOptionKey);
        entry.setRecorder(new ChangeRecorder(entry, record));
        entry.setNewValue(useCaseDisplayOption);
        record.addEntry(entry);
      }
    }
    else
    {
      PropertyValue value = old.getProperty(useCaseDisplayOptionKey);

      // A stored old value is compared as an int; a change from 1 to 3 records 'u' with old 1 and
      // new 3.
      if (value != null && value.getValue() != null)
      {
        int oldValue = value.intValue();

        if (useCaseDisplayOption != oldValue)
        {
          ChangeEntry entry = new ChangeEntry('u', useCaseDisplayOptionKey);
          entry.setRecorder(new ChangeRecorder(entry, record));
          entry.setNewValue(useCaseDisplayOption);
          entry.setOldValue(oldValue);
          record.addEntry(entry);
        }
      }
      else if (useCaseDisplayOption != displayNone)
      {
        ChangeEntry entry = new ChangeEntry('u', useCaseDisplayOptionKey);
        entry.setRecorder(new ChangeRecorder(entry, record));
        entry.setNewValue(useCaseDisplayOption);
        record.addEntry(entry);
      }
    }

    // Same cases for actorDisplayOption, with actorDisplayNone as the default.
    if (old == null)
    {
      if (actorDisplayOption != actorDisplayNone)
      {
        ChangeEntry entry = new ChangeEntry('a', actorDisplayOptionKey);
        entry.setRecorder(new ChangeRecorder(entry, record));
        entry.setNewValue(actorDisplayOption);
        record.addEntry(entry);
      }
    }
    else
    {
      PropertyValue value = old.getProperty(actorDisplayOptionKey);

      if (value != null && value.getValue() != null)
      {
        int oldValue = value.intValue();

        if (actorDisplayOption != oldValue)
        {
          ChangeEntry entry = new ChangeEntry('u', actorDisplayOptionKey);
          entry.setRecorder(new ChangeRecorder(entry, record));
          entry.setNewValue(actorDisplayOption);
          entry.setOldValue(oldValue);
          record.addEntry(entry);
        }
      }
      else if (actorDisplayOption != actorDisplayNone)
      {
        ChangeEntry entry = new ChangeEntry('u', actorDisplayOptionKey);
        entry.setRecorder(new ChangeRecorder(entry, record));
        entry.setNewValue(actorDisplayOption);
        record.addEntry(entry);
      }
    }
  }

  public void setShowUseCaseId(boolean newValue)
  {
    // Same guard as setShowExtensionPoint: no mark and no event unless the value changes.
    if (newValue != this.showUseCaseId)
    {
      boolean oldValue = this.showUseCaseId;
      this.showUseCaseId = newValue;

      markModified();
      this.fireChange(showUseCaseIdKey, oldValue, newValue);
    }
  }

  public boolean isShowUseCaseId()
  {
    return this.showUseCaseId;
  }

  public void setUseCaseDisplayOption(int newValue)
  {
    // Any int is stored; the guard skips events for an unchanged value.
    if (newValue != this.useCaseDisplayOption)
    {
      int oldValue = this.useCaseDisplayOption;
      this.useCaseDisplayOption = newValue;

      markModified();
      this.fireChange(useCaseDisplayOptionKey, oldValue, newValue);
    }
  }

  public int getUseCaseDisplayOption()
  {
    return this.useCaseDisplayOption;
  }


  public void setActorDisplayOption(int newValue)
  {
    // Same pattern for the actor option, firing actorDisplayOptionKey with old and new values.
    if (newValue != this.actorDisplayOption)
    {
      int oldValue = this.actorDisplayOption;
      this.actorDisplayOption = newValue;

      markModified();
      this.fireChange(actorDisplayOptionKey, oldValue, newValue);
    }
  }

  public int getActorDisplayOption()
  {
    return this.actorDisplayOption;
  }
}
