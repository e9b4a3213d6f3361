/*
 * Holds ten independent display modes, one int per category, and carries them through saving,
 * loading, generic property access, copying and change recording. Each category has a string key,
 * OFF, ON and ALL values of 0, 1 and 2, a field that starts at OFF, and a setter that refreshes
 * and fires a property change only when the value actually changes. Saving writes only modes other
 * than OFF, and loading falls back to the current field when a key is absent, so an element left
 * at its defaults round-trips with no extra attributes. The change-recording pass compares each
 * mode with a base element and emits add or update entries.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

/**
 * Persisted base for elements carrying display mode options, such as whether
 * operations, constraints, ports, parts or properties are shown.
 */
public abstract class ShowModeOptions
extends DiagramElement3
{
  /**
   * The setters store any int without checking it against these three values, and saving writes
   * any value other than 0 as it stands.
   */
  public static final int SHOW_OPERATIONS_OFF = 0x0;
  public static final int SHOW_OPERATIONS_ON = 0x1;
  public static final int SHOW_OPERATIONS_ALL = 0x2;

  /**
   * Each key names its mode wherever the value leaves the field: as the saved attribute name, the
   * generic property key, the argument to the field descriptor and the change entry key. Renaming
   * one means files saved under the old name no longer supply that mode, so on load it keeps its
   * current value.
   */
  public static final String SHOW_OPERATIONS_KEY = "showOperations";

  public static final int SHOW_CONSTRAINTS_OFF = 0x0;
  public static final int SHOW_CONSTRAINTS_ON = 0x1;
  public static final int SHOW_CONSTRAINTS_ALL = 0x2;

  public static final String SHOW_CONSTRAINTS_KEY = "showConstraints";

  public static final int SHOW_FLOW_PROPERTIES_OFF = 0x0;
  public static final int SHOW_FLOW_PROPERTIES_ON = 0x1;
  public static final int SHOW_FLOW_PROPERTIES_ALL = 0x2;

  public static final String SHOW_FLOW_PROPERTIES_KEY = "showFlowProperties";

  public static final int SHOW_PARTICIPANT_PROPERTIES_OFF = 0x0;
  public static final int SHOW_PARTICIPANT_PROPERTIES_ON = 0x1;
  public static final int SHOW_PARTICIPANT_PROPERTIES_ALL = 0x2;

  public static final String SHOW_PARTICIPANT_PROPERTIES_KEY = "showParticipantProperties";

  public static final int SHOW_STANDARD_PORTS_OFF = 0x0;
  public static final int SHOW_STANDARD_PORTS_ON = 0x1;
  public static final int SHOW_STANDARD_PORTS_ALL = 0x2;

  public static final String SHOW_STANDARD_PORTS_KEY = "showStandardPorts";

  public static final int SHOW_FLOW_PORTS_OFF = 0x0;
  public static final int SHOW_FLOW_PORTS_ON = 0x1;
  public static final int SHOW_FLOW_PORTS_ALL = 0x2;

  public static final String SHOW_FLOW_PORTS_KEY = "showFlowPorts";

  public static final int SHOW_PARTS_OFF = 0x0;
  public static final int SHOW_PARTS_ON = 0x1;
  public static final int SHOW_PARTS_ALL = 0x2;

  public static final String SHOW_PARTS_KEY = "showParts";

  public static final int SHOW_REFERENCES_OFF = 0x0;
  public static final int SHOW_REFERENCES_ON = 0x1;
  public static final int SHOW_REFERENCES_ALL = 0x2;

  public static final String SHOW_REFERENCES_KEY = "showReferences";

  public static final int SHOW_VALUES_OFF = 0x0;
  public static final int SHOW_VALUES_ON = 0x1;
  public static final int SHOW_VALUES_ALL = 0x2;

  public static final String SHOW_VALUES_KEY = "showValues";

  public static final int SHOW_PROPERTIES_OFF = 0x0;
  public static final int SHOW_PROPERTIES_ON = 0x1;
  public static final int SHOW_PROPERTIES_ALL = 0x2;

  public static final String SHOW_PROPERTIES_KEY = "showProperties";

  /**
   * Current mode per category. These fields are protected, so a subclass may assign them directly,
   * but doing so skips the refresh and property change that the setters perform.
   */
  protected int operationsMode;
  protected int constraintsMode;
  protected int flowPropertiesMode;
  protected int participantPropertiesMode;
  protected int standardPortsMode;
  protected int flowPortsMode;
  protected int partsMode;
  protected int referencesMode;
  protected int valuesMode;
  protected int propertiesMode;

  /**
   * All ten modes start at OFF. This default is what writeAttributes leaves out and what
   * readFields keeps when a key is missing.
   */
  public ShowModeOptions(String name)
  {
    super(name);

    this.operationsMode = SHOW_OPERATIONS_OFF;
    this.constraintsMode = SHOW_CONSTRAINTS_OFF;
    this.flowPropertiesMode = SHOW_FLOW_PROPERTIES_OFF;
    this.participantPropertiesMode = SHOW_PARTICIPANT_PROPERTIES_OFF;
    this.standardPortsMode = SHOW_STANDARD_PORTS_OFF;
    this.flowPortsMode = SHOW_FLOW_PORTS_OFF;
    this.partsMode = SHOW_PARTS_OFF;
    this.referencesMode = SHOW_REFERENCES_OFF;
    this.valuesMode = SHOW_VALUES_OFF;
    this.propertiesMode = SHOW_PROPERTIES_OFF;
  }

  /**
   * Starts from the attribute element built by the base class and adds an int only for modes other
   * than OFF. For example, with operationsMode 2, partsMode 1 and the rest 0, only
   * showOperations=2 and showParts=1 are added. An element with every mode OFF writes nothing
   * beyond the base attributes.
   */
  @Override
  protected XmlElement writeAttributes(WriteContext context) throws IOException
  {
    XmlElement props = super.writeAttributes(context);

    if (this.operationsMode != SHOW_OPERATIONS_OFF)
      ElementIdentity.writeInt(props, SHOW_OPERATIONS_KEY, this.operationsMode);

    if (this.constraintsMode != SHOW_CONSTRAINTS_OFF)
      ElementIdentity.writeInt(props, SHOW_CONSTRAINTS_KEY, this.constraintsMode);

    if (this.flowPropertiesMode != SHOW_FLOW_PROPERTIES_OFF)
      ElementIdentity.writeInt(props, SHOW_FLOW_PROPERTIES_KEY, this.flowPropertiesMode);

    if (this.participantPropertiesMode != SHOW_PARTICIPANT_PROPERTIES_OFF)
      ElementIdentity.writeInt(props, SHOW_PARTICIPANT_PROPERTIES_KEY, this.participantPropertiesMode);

    if (this.standardPortsMode != SHOW_STANDARD_PORTS_OFF)
      ElementIdentity.writeInt(props, SHOW_STANDARD_PORTS_KEY, this.standardPortsMode);

    if (this.flowPortsMode != SHOW_FLOW_PORTS_OFF)
      ElementIdentity.writeInt(props, SHOW_FLOW_PORTS_KEY, this.flowPortsMode);

    if (this.partsMode != SHOW_PARTS_OFF)
      ElementIdentity.writeInt(props, SHOW_PARTS_KEY, this.partsMode);

    if (this.referencesMode != SHOW_REFERENCES_OFF)
      ElementIdentity.writeInt(props, SHOW_REFERENCES_KEY, this.referencesMode);

    if (this.valuesMode != SHOW_VALUES_OFF)
      ElementIdentity.writeInt(props, SHOW_VALUES_KEY, this.valuesMode);

    if (this.propertiesMode != SHOW_PROPERTIES_OFF)
      ElementIdentity.writeInt(props, SHOW_PROPERTIES_KEY, this.propertiesMode);

    return props;
  }

  /**
   * Each mode is read with its current field value as the fallback, so a missing key leaves that
   * mode unchanged. Values go through the setters, so only modes that differ from the field
   * trigger refresh and an event. For an element at defaults reading showValues=1 and no other
   * key, only setShowValues acts.
   */
  @Override
  protected void readFields(XmlElement props, ReadContext context) throws IOException, ParseException
  {
    // Inherited fields load first, so any refresh caused by a changed mode runs after the base
    // state is read.
    super.readFields(props, context);
    setShowOperations(ElementIdentity.readInt(props, SHOW_OPERATIONS_KEY, this.operationsMode));
    setShowConstraints(ElementIdentity.readInt(props, SHOW_CONSTRAINTS_KEY, this.constraintsMode));
    setShowFlowProperties(ElementIdentity.readInt(props, SHOW_FLOW_PROPERTIES_KEY, this.flowPropertiesMode));
    setShowParticipantProperties(ElementIdentity.readInt(props, SHOW_PARTICIPANT_PROPERTIES_KEY, this.participantPropertiesMode));
    setShowStandardPorts(ElementIdentity.readInt(props, SHOW_STANDARD_PORTS_KEY, this.standardPortsMode));
    setShowFlowPorts(ElementIdentity.readInt(props, SHOW_FLOW_PORTS_KEY, this.flowPortsMode));
    setShowParts(ElementIdentity.readInt(props, SHOW_PARTS_KEY, this.partsMode));
    setShowReferences(ElementIdentity.readInt(props, SHOW_REFERENCES_KEY, this.referencesMode));
    setShowValues(ElementIdentity.readInt(props, SHOW_VALUES_KEY, this.valuesMode));
    setShowProperties(ElementIdentity.readInt(props, SHOW_PROPERTIES_KEY, this.propertiesMode));
  }

  /**
   * Only delegates; the modes are restored in readFields, not here.
   */
  @Override
  protected void readAttributes(XmlElement props, ReadContext context, WriteOptions options) throws IOException, ParseException
  {
    super.readAttributes(props, context, options);
  }

  /**
   * Appends one descriptor per mode after the inherited ones, in the order of the constants, each
   * built from this element, the mode key and the same 'e' code.
   */
  @Override
  protected void addFieldDescriptors(Collection list)
  {
    super.addFieldDescriptors(list);
    list.add(new PropertyDescriptor2(this, SHOW_OPERATIONS_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_CONSTRAINTS_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_FLOW_PROPERTIES_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_PARTICIPANT_PROPERTIES_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_STANDARD_PORTS_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_FLOW_PORTS_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_PARTS_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_REFERENCES_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_VALUES_KEY, 'e'));
    list.add(new PropertyDescriptor2(this, SHOW_PROPERTIES_KEY, 'e'));
  }

  /**
   * Routes a generic int write by key to the matching setter, so it gets the same change check,
   * refresh and event. The first match returns. Any other key, including null because the constant
   * is the receiver of equals, goes to the base class.
   */
  @Override
  public void setIntProperty(String key, int value)
  {
    if (SHOW_OPERATIONS_KEY.equals(key)) { setShowOperations(value); return; }
    if (SHOW_CONSTRAINTS_KEY.equals(key)) { setShowConstraints(value); return; }
    if (SHOW_FLOW_PROPERTIES_KEY.equals(key)) { setShowFlowProperties(value); return; }
    if (SHOW_PARTICIPANT_PROPERTIES_KEY.equals(key)) { setShowParticipantProperties(value); return; }
    if (SHOW_STANDARD_PORTS_KEY.equals(key)) { setShowStandardPorts(value); return; }
    if (SHOW_FLOW_PORTS_KEY.equals(key)) { setShowFlowPorts(value); return; }
    if (SHOW_PARTS_KEY.equals(key)) { setShowParts(value); return; }
    if (SHOW_REFERENCES_KEY.equals(key)) { setShowReferences(value); return; }
    if (SHOW_VALUES_KEY.equals(key)) { setShowValues(value); return; }
    if (SHOW_PROPERTIES_KEY.equals(key)) { setShowProperties(value); return; }
    super.setIntProperty(key, value);
  }

  /**
   * Mirror of setIntProperty for reads: a mode key is answered by its getter, and any other key by
   * the base class.
   */
  @Override
  public int getIntProperty(String key)
  {
    if (SHOW_OPERATIONS_KEY.equals(key)) return getShowOperations();
    if (SHOW_CONSTRAINTS_KEY.equals(key)) return getShowConstraints();
    if (SHOW_FLOW_PROPERTIES_KEY.equals(key)) return getShowFlowProperties();
    if (SHOW_PARTICIPANT_PROPERTIES_KEY.equals(key)) return getShowParticipantProperties();
    if (SHOW_STANDARD_PORTS_KEY.equals(key)) return getShowStandardPorts();
    if (SHOW_FLOW_PORTS_KEY.equals(key)) return getShowFlowPorts();
    if (SHOW_PARTS_KEY.equals(key)) return getShowParts();
    if (SHOW_REFERENCES_KEY.equals(key)) return getShowReferences();
    if (SHOW_VALUES_KEY.equals(key)) return getShowValues();
    if (SHOW_PROPERTIES_KEY.equals(key)) return getShowProperties();
    return super.getIntProperty(key);
  }

  /**
   * The base class builds the copy, and the cast throws ClassCastException if that copy is not a
   * ShowModeOptions. Modes are copied through the setters, so on the copy only those differing
   * from its current value cause a refresh and event.
   */
  @Override
  protected DiagramElement2 createCopy(ElementCache map, ChangeTracker changeTracker, boolean create)
  {
    DiagramElement2 result = super.createCopy(map, changeTracker, create);

    ShowModeOptions mode = (ShowModeOptions) result;
    mode.setShowOperations(getShowOperations());
    mode.setShowConstraints(getShowConstraints());
    mode.setShowFlowProperties(getShowFlowProperties());
    mode.setShowParticipantProperties(getShowParticipantProperties());
    mode.setShowStandardPorts(getShowStandardPorts());
    mode.setShowFlowPorts(getShowFlowPorts());
    mode.setShowParts(getShowParts());
    mode.setShowReferences(getShowReferences());
    mode.setShowValues(getShowValues());
    mode.setShowProperties(getShowProperties());

    return result;
  }

  /**
   * Stores a new mode, then calls refresh and fires a change for SHOW_OPERATIONS_KEY with null as
   * the second argument. Setting the value already held, such as 1 over 1, does nothing. The nine
   * setters below follow the same pattern.
   */
  public void setShowOperations(int value)
  {
    if (value != this.operationsMode)
    {
      // The field is assigned before refresh and the event, so both see the new mode.
      this.operationsMode = value;
      refresh();
      firePropertyChanged(SHOW_OPERATIONS_KEY, null);
    }
  }

  public int getShowOperations()
  {
    return this.operationsMode;
  }

  /**
   * Records into rec how the current modes differ from a base element, one block per mode in the
   * order of the constants. With no base, a mode other than OFF gives an 'a' entry holding only
   * the new value. With a base that holds a value, a differing mode gives a 'u' entry with both
   * new and old values. With a base that lacks the key or holds null, a mode other than OFF gives
   * a 'u' entry with only the new value. Every other case adds nothing.
   */
  @Override
  protected void readExtras(XmlElement base, ReferenceInfo rec, ChangeContext context)
  {
    // Any entries the base class adds go into rec before the mode entries.
    super.readExtras(base, rec, context);
    // All ten blocks reuse these two locals, and each block assigns them before use, so nothing
    // carries over from one mode to the next.
    ChangeEntry entry;
    int b;

    if (base == null)
    {
      // Example: operationsMode 1 with no base adds one 'a' entry with new value 1, while
      // operationsMode 0 adds none.
      if (this.operationsMode != SHOW_OPERATIONS_OFF)
      {
        entry = new ChangeEntry('a', SHOW_OPERATIONS_KEY);
        // Each entry gets a ChangeRecorder built from the entry and rec before its values are set
        // and it is added to rec.
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.operationsMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_OPERATIONS_KEY);
      // Both the property and its value must be present before intValue is read; otherwise the
      // else branch treats the base as having no setting.
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        // Example: a base value of 2 with a current value of 0 gives a 'u' entry with new 0 and
        // old 2. Here OFF is recorded, unlike in the no-base case.
        if (this.operationsMode != b)
        {
          entry = new ChangeEntry('u', SHOW_OPERATIONS_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.operationsMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.operationsMode != SHOW_OPERATIONS_OFF)
      {
        // Reached when the base has no usable value. A mode other than OFF counts as a change, and
        // no old value is set on the entry.
        entry = new ChangeEntry('u', SHOW_OPERATIONS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.operationsMode);
        rec.addEntry(entry);
      }
    }

    // Constraints use the same three cases. For example, a base lacking showConstraints with
    // constraintsMode 1 adds one 'u' entry with new value 1 and no old value.
    if (base == null)
    {
      if (this.constraintsMode != SHOW_CONSTRAINTS_OFF)
      {
        entry = new ChangeEntry('a', SHOW_CONSTRAINTS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.constraintsMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_CONSTRAINTS_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.constraintsMode != b)
        {
          entry = new ChangeEntry('u', SHOW_CONSTRAINTS_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.constraintsMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.constraintsMode != SHOW_CONSTRAINTS_OFF)
      {
        entry = new ChangeEntry('u', SHOW_CONSTRAINTS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.constraintsMode);
        rec.addEntry(entry);
      }
    }

    // Flow properties: with no base and flowPropertiesMode 2, an 'a' entry with new value 2 is
    // added.
    if (base == null)
    {
      if (this.flowPropertiesMode != SHOW_FLOW_PROPERTIES_OFF)
      {
        entry = new ChangeEntry('a', SHOW_FLOW_PROPERTIES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.flowPropertiesMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_FLOW_PROPERTIES_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.flowPropertiesMode != b)
        {
          entry = new ChangeEntry('u', SHOW_FLOW_PROPERTIES_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.flowPropertiesMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.flowPropertiesMode != SHOW_FLOW_PROPERTIES_OFF)
      {
        entry = new ChangeEntry('u', SHOW_FLOW_PROPERTIES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.flowPropertiesMode);
        rec.addEntry(entry);
      }
    }

    // Participant properties: a base value of 1 and a current value of 1 match, so nothing is
    // recorded.
    if (base == null)
    {
      if (this.participantPropertiesMode != SHOW_PARTICIPANT_PROPERTIES_OFF)
      {
        entry = new ChangeEntry('a', SHOW_PARTICIPANT_PROPERTIES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.participantPropertiesMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_PARTICIPANT_PROPERTIES_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.participantPropertiesMode != b)
        {
          entry = new ChangeEntry('u', SHOW_PARTICIPANT_PROPERTIES_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.participantPropertiesMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.participantPropertiesMode != SHOW_PARTICIPANT_PROPERTIES_OFF)
      {
        entry = new ChangeEntry('u', SHOW_PARTICIPANT_PROPERTIES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.participantPropertiesMode);
        rec.addEntry(entry);
      }
    }

    // Standard ports: a base value of 0 and a current value of 1 give a 'u' entry with new 1 and
    // old 0.
    if (base == null)
    {
      if (this.standardPortsMode != SHOW_STANDARD_PORTS_OFF)
      {
        entry = new ChangeEntry('a', SHOW_STANDARD_PORTS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.standardPortsMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_STANDARD_PORTS_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.standardPortsMode != b)
        {
          entry = new ChangeEntry('u', SHOW_STANDARD_PORTS_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.standardPortsMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.standardPortsMode != SHOW_STANDARD_PORTS_OFF)
      {
        entry = new ChangeEntry('u', SHOW_STANDARD_PORTS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.standardPortsMode);
        rec.addEntry(entry);
      }
    }

    // Flow ports: with a base whose showFlowPorts value is null and flowPortsMode 0, nothing is
    // added.
    if (base == null)
    {
      if (this.flowPortsMode != SHOW_FLOW_PORTS_OFF)
      {
        entry = new ChangeEntry('a', SHOW_FLOW_PORTS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.flowPortsMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_FLOW_PORTS_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.flowPortsMode != b)
        {
          entry = new ChangeEntry('u', SHOW_FLOW_PORTS_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.flowPortsMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.flowPortsMode != SHOW_FLOW_PORTS_OFF)
      {
        entry = new ChangeEntry('u', SHOW_FLOW_PORTS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.flowPortsMode);
        rec.addEntry(entry);
      }
    }

    // Parts: with no base and partsMode 0, no entry is added, since OFF is never reported as an
    // addition.
    if (base == null)
    {
      if (this.partsMode != SHOW_PARTS_OFF)
      {
        entry = new ChangeEntry('a', SHOW_PARTS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.partsMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_PARTS_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.partsMode != b)
        {
          entry = new ChangeEntry('u', SHOW_PARTS_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.partsMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.partsMode != SHOW_PARTS_OFF)
      {
        entry = new ChangeEntry('u', SHOW_PARTS_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.partsMode);
        rec.addEntry(entry);
      }
    }

    // References: a base value of 1 and a current value of 2 give a 'u' entry with new 2 and old
    // 1.
    if (base == null)
    {
      if (this.referencesMode != SHOW_REFERENCES_OFF)
      {
        entry = new ChangeEntry('a', SHOW_REFERENCES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.referencesMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_REFERENCES_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.referencesMode != b)
        {
          entry = new ChangeEntry('u', SHOW_REFERENCES_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.referencesMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.referencesMode != SHOW_REFERENCES_OFF)
      {
        entry = new ChangeEntry('u', SHOW_REFERENCES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.referencesMode);
        rec.addEntry(entry);
      }
    }

    // Values: a base lacking the key with valuesMode 2 adds a 'u' entry with new value 2 only.
    if (base == null)
    {
      if (this.valuesMode != SHOW_VALUES_OFF)
      {
        entry = new ChangeEntry('a', SHOW_VALUES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.valuesMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_VALUES_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.valuesMode != b)
        {
          entry = new ChangeEntry('u', SHOW_VALUES_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.valuesMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.valuesMode != SHOW_VALUES_OFF)
      {
        entry = new ChangeEntry('u', SHOW_VALUES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.valuesMode);
        rec.addEntry(entry);
      }
    }

    // Last block: properties follow the same rules, so once it finishes rec holds at most one
    // entry per mode from this method.
    if (base == null)
    {
      if (this.propertiesMode != SHOW_PROPERTIES_OFF)
      {
        entry = new ChangeEntry('a', SHOW_PROPERTIES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.propertiesMode);
        rec.addEntry(entry);
      }
    }
    else
    {
      PropertyValue pv = base.getProperty(SHOW_PROPERTIES_KEY);
      if ((pv != null) && pv.getValue() != null)
      {
        b = pv.intValue();
        if (this.propertiesMode != b)
        {
          entry = new ChangeEntry('u', SHOW_PROPERTIES_KEY);
          entry.setRecorder(new ChangeRecorder(entry, rec));
          entry.setNewValue(this.propertiesMode);
          entry.setOldValue(b);
          rec.addEntry(entry);
        }
      }
      else if (this.propertiesMode != SHOW_PROPERTIES_OFF)
      {
        entry = new ChangeEntry('u', SHOW_PROPERTIES_KEY);
        entry.setRecorder(new ChangeRecorder(entry, rec));
        entry.setNewValue(this.propertiesMode);
        rec.addEntry(entry);
      }
    }
  }

  /**
   * Same change check as setShowOperations. In this class it is also reached from readFields,
   * setIntProperty and createCopy.
   */
  public void setShowConstraints(int value)
  {
    if (value != this.constraintsMode)
    {
      this.constraintsMode = value;
      refresh();
      firePropertyChanged(SHOW_CONSTRAINTS_KEY, null);
    }
  }

  public int getShowConstraints()
  {
    return this.constraintsMode;
  }

  /**
   * Example: with the current value 1, setShowFlowProperties(2) stores 2, refreshes and fires
   * SHOW_FLOW_PROPERTIES_KEY. A second call with 2 is ignored.
   */
  public void setShowFlowProperties(int value)
  {
    if (value != this.flowPropertiesMode)
    {
      this.flowPropertiesMode = value;
      refresh();
      firePropertyChanged(SHOW_FLOW_PROPERTIES_KEY, null);
    }
  }

  public int getShowFlowProperties()
  {
    return this.flowPropertiesMode;
  }

  public void setShowParticipantProperties(int value)
  {
    if (value != this.participantPropertiesMode)
    {
      this.participantPropertiesMode = value;
      refresh();
      firePropertyChanged(SHOW_PARTICIPANT_PROPERTIES_KEY, null);
    }
  }

  public int getShowParticipantProperties()
  {
    return this.participantPropertiesMode;
  }

  public void setShowStandardPorts(int value)
  {
    if (value != this.standardPortsMode)
    {
      this.standardPortsMode = value;
      refresh();
      firePropertyChanged(SHOW_STANDARD_PORTS_KEY, null);
    }
  }

  public int getShowStandardPorts()
  {
    return this.standardPortsMode;
  }

  public void setShowFlowPorts(int value)
  {
    if (value != this.flowPortsMode)
    {
      this.flowPortsMode = value;
      refresh();
      firePropertyChanged(SHOW_FLOW_PORTS_KEY, null);
    }
  }

  public int getShowFlowPorts()
  {
    return this.flowPortsMode;
  }

  /**
   * Any int is accepted. For example, 5 is stored and, being non-zero, is written on the next
   * save.
   */
  public void setShowParts(int value)
  {
    if (value != this.partsMode)
    {
      this.partsMode = value;
      refresh();
      firePropertyChanged(SHOW_PARTS_KEY, null);
    }
  }

  public int getShowParts()
  {
    return this.partsMode;
  }

  public void setShowReferences(int value)
  {
    if (value != this.referencesMode)
    {
      this.referencesMode = value;
      refresh();
      firePropertyChanged(SHOW_REFERENCES_KEY, null);
    }
  }

  public int getShowReferences()
  {
    return this.referencesMode;
  }

  public void setShowValues(int value)
  {
    if (value != this.valuesMode)
    {
      this.valuesMode = value;
      refresh();
      firePropertyChanged(SHOW_VALUES_KEY, null);
    }
  }

  public int getShowValues()
  {
    return this.valuesMode;
  }

  public void setShowProperties(int value)
  {
    if (value != this.propertiesMode)
    {
      this.propertiesMode = value;
      refresh();
      firePropertyChanged(SHOW_PROPERTIES_KEY, null);
    }
  }

  /**
   * Returns the stored mode as is. getIntProperty and createCopy read through these getters.
   */
  public int getShowProperties()
  {
    return this.propertiesMode;
  }

  }
