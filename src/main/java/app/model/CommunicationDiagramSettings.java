/*
 * Holds two communication-diagram display flags, showSequenceNumbers and
 * createOneMessagePerDirection, on top of ReferenceEnd's diagram settings, and carries them
 * through XML write and read, named boolean property access, field descriptors, copying to another
 * settings object, and change recording. The constructor seeds showSequenceNumbers from the global
 * diagram options and createOneMessagePerDirection with true, and those values then act as
 * defaults: createOneMessagePerDirection is written to XML only when false, and a missing
 * attribute on read leaves the current value. The setters mark the object modified and notify
 * listeners only when a value actually changes.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class CommunicationDiagramSettings extends ReferenceEnd {

    public CommunicationDiagramSettings() {
        // diagramElementNames can be passed to super() because it is static; an instance field
        // cannot be referenced before the superclass constructor returns.
        super("CommunicationDiagram", diagramElementNames, true);
        // The value is taken from the global options at construction time; addDiagramExtras
        // compares against the same option to decide whether the flag counts as a change.
        showSequenceNumbers = AppContext.getInstance().getDiagramOptions().getShowSequenceNumbers();
        createOneMessagePerDirection = true;
    }

    @Override
    protected XmlElement writeAttributes(WriteContext writecontext) throws IOException {
        XmlElement xmlelement = super.writeAttributes(writecontext);
        // Written even when it matches the default, since that default comes from the global
        // options rather than being fixed.
        writeBoolean(xmlelement, showSequenceNumbersKey, showSequenceNumbers);
        // Only false is written, because true is the constructor default and a missing attribute
        // reads back as true. Example: false writes the key with false; true writes nothing.
        if (!createOneMessagePerDirection) {
            writeBoolean(xmlelement, createOneMessagePerDirectionKey, createOneMessagePerDirection);
        }
        return xmlelement;
    }

    @Override
    protected void readFields(XmlElement xmlelement, ReadContext xmlreader) throws IOException, ParseException {
        super.readFields(xmlelement, xmlreader);
        // Each read passes the current field as the fallback, so an absent attribute keeps the
        // constructor default instead of becoming false.
        showSequenceNumbers = readBoolean(xmlelement, showSequenceNumbersKey, showSequenceNumbers);
        createOneMessagePerDirection = readBoolean(xmlelement, createOneMessagePerDirectionKey, createOneMessagePerDirection);
    }

    @Override
    protected void readAttributes(XmlElement xmlelement, ReadContext xmlreader) throws IOException, ParseException {
        // The flags are read in readFields, not here.
        super.readAttributes(xmlelement, xmlreader);
    }

    @Override
    protected void addFieldDescriptors(Collection collection) {
        super.addFieldDescriptors(collection);
        // Both flags get a RuleResultSink descriptor of kind 'a', keyed by the same strings used
        // for XML and property access.
        collection.add(new RuleResultSink(this, showSequenceNumbersKey, 'a'));
        collection.add(new RuleResultSink(this, createOneMessagePerDirectionKey, 'a'));
    }

    @Override
    public void setBooleanProperty(String s, boolean flag) {
        // Keys are matched by exact string; any other key, including a misspelled one, falls
        // through to the superclass instead of failing here.
        if (showSequenceNumbersKey.equals(s)) {
            setShowSequenceNumbers(flag);
        } else if (createOneMessagePerDirectionKey.equals(s)) {
            setCreateOneMessagePerDirection(flag);
        } else {
            super.setBooleanProperty(s, flag);
        }
    }

    @Override
    public boolean getBooleanProperty(String s) {
        if (showSequenceNumbersKey.equals(s)) {
            return getShowSequenceNumbers();
        }
        if (createOneMessagePerDirectionKey.equals(s)) {
            return getCreateOneMessagePerDirection();
        } else {
            return super.getBooleanProperty(s);
        }
    }

    public void setShowSequenceNumbers(boolean flag) {
        // Equal values return early, so repeated sets neither mark the object modified nor fire an
        // event.
        if (flag != showSequenceNumbers) {
            boolean oldValue = showSequenceNumbers;
            showSequenceNumbers = flag;
            // The field is updated before the event fires, so a listener that calls
            // getShowSequenceNumbers sees the new value.
            markModified();
            fireChange(showSequenceNumbersKey, oldValue, flag);
        }
    }

    public boolean getShowSequenceNumbers() {
        return showSequenceNumbers;
    }

    @Override
    public void copyTo(DiagramElement4 diagramelement4) {
        super.copyTo(diagramelement4);
        // The cast throws ClassCastException if the target is not a CommunicationDiagramSettings;
        // copying goes through the setters, so the target fires events only for flags that differ.
        CommunicationDiagramSettings communicationdiagramsettings = (CommunicationDiagramSettings) diagramelement4;
        communicationdiagramsettings.setShowSequenceNumbers(getShowSequenceNumbers());
        communicationdiagramsettings.setCreateOneMessagePerDirection(getCreateOneMessagePerDirection());
    }

    // Records a change entry for each flag that differs from the stored element, or from its default when nothing is stored.
    @Override
    protected void addDiagramExtras(XmlElement xmlelement, ReferenceInfo changerecord, ChangeContext changecontext) {
        super.addDiagramExtras(xmlelement, changerecord, changecontext);
        // With no stored element, a flag is recorded as an 'a' entry carrying only its new value,
        // and only when it differs from the default.
        if (xmlelement == null) {
            if (showSequenceNumbers != AppContext.getInstance().getDiagramOptions().getShowSequenceNumbers()) {
                ChangeEntry changeentry = new ChangeEntry('a', showSequenceNumbersKey);
                changeentry.setRecorder(new ContextActionBase(changeentry, changerecord));
                changeentry.setNewValue(showSequenceNumbers);
                changerecord.addEntry(changeentry);
            }
        } else {
            label0:
            {
                // A stored value takes priority over the default, and the entry carries both
                // values. Example: stored false and current true give a 'u' entry with new value
                // true and old value false; equal values record nothing.
                PropertyValue propertyvalue = xmlelement.getProperty(showSequenceNumbersKey);
                // A property whose value is null is handled like an absent one and falls through
                // to the default comparison below.
                if (propertyvalue != null && propertyvalue.getValue() != null) {
                    boolean flag = propertyvalue.booleanValue();
                    if (showSequenceNumbers != flag) {
                        ChangeEntry changeentry = new ChangeEntry('u', showSequenceNumbersKey);
                        changeentry.setRecorder(new ContextActionBase(changeentry, changerecord));
                        changeentry.setNewValue(showSequenceNumbers);
                        changeentry.setOldValue(flag);
                        changerecord.addEntry(changeentry);
                    }
                    // Leaving the labeled block here skips the default comparison once a stored
                    // value has been found.
                    break label0;
                }
                // With no usable stored value, the flag is compared with the options default, and
                // a 'u' entry without an old value is recorded when they differ.
                if (showSequenceNumbers == AppContext.getInstance().getDiagramOptions().getShowSequenceNumbers()) {
                    break label0;
                }
                ChangeEntry changeentry = new ChangeEntry('u', showSequenceNumbersKey);
                changeentry.setRecorder(new ContextActionBase(changeentry, changerecord));
                changeentry.setNewValue(showSequenceNumbers);
                changerecord.addEntry(changeentry);
                break label0;
            }
        }
        // The second flag repeats the same pattern, but its default is the literal true from the
        // constructor rather than a global option.
        if (xmlelement == null) {
            if (!createOneMessagePerDirection) {
                ChangeEntry changeentry = new ChangeEntry('a', createOneMessagePerDirectionKey);
                changeentry.setRecorder(new ContextActionBase(changeentry, changerecord));
                changeentry.setNewValue(createOneMessagePerDirection);
                changerecord.addEntry(changeentry);
            }
        } else {
            label1:
            {
                PropertyValue propertyvalue = xmlelement.getProperty(createOneMessagePerDirectionKey);
                if (propertyvalue != null && propertyvalue.getValue() != null) {
                    boolean flag = propertyvalue.booleanValue();
                    if (createOneMessagePerDirection != flag) {
                        ChangeEntry changeentry = new ChangeEntry('u', createOneMessagePerDirectionKey);
                        changeentry.setRecorder(new ContextActionBase(changeentry, changerecord));
                        changeentry.setNewValue(createOneMessagePerDirection);
                        changeentry.setOldValue(flag);
                        changerecord.addEntry(changeentry);
                    }
                    break label1;
                }
                // True equals the default here, so only a current false produces an entry.
                if (createOneMessagePerDirection) {
                    break label1;
                }
                ChangeEntry changeentry = new ChangeEntry('u', createOneMessagePerDirectionKey);
                changeentry.setRecorder(new ContextActionBase(changeentry, changerecord));
                changeentry.setNewValue(createOneMessagePerDirection);
                changerecord.addEntry(changeentry);
                break label1;
            }
        }
    }

    public void setCreateOneMessagePerDirection(boolean flag) {
        if (flag != createOneMessagePerDirection) {
            boolean oldValue = createOneMessagePerDirection;
            createOneMessagePerDirection = flag;
            markModified();
            fireChange(createOneMessagePerDirectionKey, oldValue, flag);
        }
    }

    public boolean getCreateOneMessagePerDirection() {
        return createOneMessagePerDirection;
    }
    /**
     * These keys name the XML attributes, the property-access keys, the descriptors and the change
     * entries alike, so renaming one changes the persisted format.
     */
    public final static String showSequenceNumbersKey = "showSequenceNumbers";
    public final static String createOneMessagePerDirectionKey = "createOneMessagePerDirection";
    /**
     * Element type names handed to ReferenceEnd's constructor for this diagram kind.
     */
    private static final String diagramElementNames[] = {
            "DiagramInfo", "NOTE", "DiagramOverview", "Constraint", "Containment", "VisioShape", "GenericShape", "GenericConnector", "Anchor",
            "Package", "Subsystem", "Dependency", "CommunicationLifeLine", "InteractionLifeLineLink", "CommunicationMessage",
            "CommunicationReverseMessage", "CommunicationActor", "Generalization", "CollaborationSwimLane"
    };
    public static final String hashKeyOne = "0ToIrDm";
    public static final String hashKeyTwo = "1LyGnCbMsCps";
    /**
     * Protected, so subclasses can assign the flags directly; such writes skip markModified and
     * fireChange.
     */
    protected boolean showSequenceNumbers;
    protected boolean createOneMessagePerDirection;
}
