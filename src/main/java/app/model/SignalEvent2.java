/*
 * Defines the abstract base for signal event model elements: scalar attributes, four owned
 * collections and seven linked project-management elements, each reachable three ways: typed
 * getters and setters, string-keyed generic accessors that pass unknown keys to the superclass,
 * and XML save and load. Most setters that see a real change follow one order: assign the field,
 * call commitChange, fire a change event with old and new values, then call registerChange.
 * Collection setters also move reference listeners from the old list's nodes to the new list's
 * nodes, and the pm setters move a per-key listener between linked elements. Saving leaves out
 * most fields while they hold their initial values, and loading feeds each value back through its
 * setter so the usual events fire.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Concrete subclasses pass their ElementType to the constructor. This class adds its own keys on
 * top of the inherited generic property protocol, so every override here checks its own keys first
 * and hands any other key to the superclass unchanged.
 */
public abstract class SignalEvent2 extends ModelElement35 {

    // ── Static keys ──
    public static final String qualityScoreKey = "qualityScore";
    /**
     * Each key string is used twice: as the property name in the generic accessors and as the XML
     * name in buildSaveStateInner and the load methods. Plain documentation is the one field
     * stored under a literal name instead of a key constant.
     */
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String propertiesKey = "properties";
    public static final String triggerTypeKey = "triggerType";
    /**
     * TRIGGER_NONE is the initial trigger type, the default the descriptor reports, and the value
     * at which saving leaves the trigger type out.
     */
    public static final int TRIGGER_NONE = 0;
    public static final int TRIGGER_DEFAULT = 1;
    public static final String interruptingKey = "interrupting";
    public static final String cancelActivityKey = "cancelActivity";

    /**
     * -1 is the initial score and the descriptor's default; buildSaveStateInner writes the score
     * only when it differs from -1.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    /**
     * Each owned collection has three fields: the list itself, a listener created on demand that
     * every member node is told references it, and the ElementFactory5 holder that onChange stores
     * and getProperty passes to the ElementCommand for that key.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsList;
    private ElementFactory5 commentsHolder;

    /**
     * Rich documentation starts null and, once set, takes precedence over the plain text in
     * getDocumentationText. The plain text is saved under "documentation_plain" and is skipped
     * only while it still equals its initial value.
     */
    private String documentation;
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesList;
    private ElementFactory5 voicesHolder;

    private ReferenceList references = null;
    private ChangeListener2 referencesList;
    private ElementFactory5 referencesHolder;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each project-management element has a listener field that its setter registers on the linked
     * element. The listener is created on the first non-null assignment, reused for later ones,
     * and discarded when the value becomes null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;

    /**
     * Author and creation time come from the DefaultsProvider singleton when the instance is
     * constructed, so every new instance starts with them set. buildSaveStateInner writes both
     * without any check.
     */
    private String pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the initial value and the descriptor's default; saving skips the attribute while it is
     * 0.
     */
    private int userIdLastNumericValue = 0;

    private PropertyList properties = null;
    private ChangeListener2 propertiesList;
    private ElementFactory5 propertiesHolder;

    private int triggerType = TRIGGER_NONE;

    /**
     * interrupting starts true and cancelActivity false. Saving writes each only when it departs
     * from that start, so a stored interrupting attribute is always false and a stored
     * cancelActivity attribute always true.
     */
    private boolean interrupting = true;

    private boolean cancelActivity = false;

    /**
     * The superclass is built for the given type first; the display name is then set to "Signal"
     * through the inherited setName.
     */
    public SignalEvent2(ElementType type) {
        super(type);
        setName("Signal");
    }

    /**
     * Does nothing when the value is unchanged, so repeated calls fire no events. Otherwise it
     * assigns, commits, fires an int change carrying the old and new values, and registers the
     * change, in that order.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange(qualityScoreKey, old, value);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call; nothing is cached. Each one carries this element, the
     * key, a display label, a flag and a default. Collection keys get an ElementCommand that holds
     * the allowed element type name and the holder onChange last stored for that key, which is
     * still null if onChange has not run. The trigger type descriptor is the only one here built
     * with false in the flag position.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(key)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals(key)) {
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsHolder);
        } else if (documentationKey.equals(key)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals(key)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesHolder);
        } else if (referencesKey.equals(key)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesHolder);
        } else if (transitFromKey.equals(key)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals(key)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        } else if (pmDifficultyKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (pmPriorityKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (pmVersionKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        } else if (pmIterationKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (pmPhaseKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (pmDisciplineKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (pmAuthorKey.equals(key)) {
            // Author and creation-time descriptors ask DefaultsProvider again when called, so the
            // default they report comes from the provider at that moment, not from the value this
            // instance started with.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, app.model.DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, app.model.DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIdKey.equals(key)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        } else if (userIdLastNumericValueKey.equals(key)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        } else if (propertiesKey.equals(key)) {
            return new ElementCommand(this, propertiesKey, "Properties", true, new String[]{"BPProperty"}, propertiesHolder);
        } else if (triggerTypeKey.equals(key)) {
            return new IntPropertyDescriptor(this, triggerTypeKey, "Trigger Type", false, TRIGGER_NONE);
        } else if (interruptingKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, interruptingKey, "Interrupting", true, true);
        } else if (cancelActivityKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, cancelActivityKey, "Cancel Activity", true, false);
        } else return super.getProperty(key);
    }

    /**
     * Creates the CollectionListener for a collection key on the first request and caches it in
     * the matching field. Every later call, and the collection setters, therefore share one
     * listener per key; any other key goes to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (commentsKey.equals(key)) {
            if (this.commentsList == null) {
                this.commentsList = new app.model.CollectionListener(this, commentsKey);
            }
            return this.commentsList;
        } else if (voicesKey.equals(key)) {
            if (this.voicesList == null) {
                this.voicesList = new app.model.CollectionListener(this, voicesKey);
            }
            return this.voicesList;
        } else if (referencesKey.equals(key)) {
            if (this.referencesList == null) {
                this.referencesList = new app.model.CollectionListener(this, referencesKey);
            }
            return this.referencesList;
        } else if (propertiesKey.equals(key)) {
            if (this.propertiesList == null) {
                this.propertiesList = new app.model.CollectionListener(this, propertiesKey);
            }
            return this.propertiesList;
        } else return super.getReferenceProperty(key);
    }

    /**
     * Extends the superclass element with this class's fields, leaving out most of them while they
     * equal their initial values. For example, a fresh instance writes no score (-1), no reason
     * (null) and no interrupting flag (true). Owned collections are written as children with true
     * as the last argument; the pm elements use false.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            writeInt(element, qualityScoreKey, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(element, qualityReasonKey, this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(element, context, commentsKey, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(element, documentationKey, this.documentation);
        }
        // The text is written when it is null or holds anything other than its initial value, so a
        // null is still saved.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(element, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(element, context, voicesKey, this.voices, true);
        }
        if (this.references != null) {
            writeChild(element, context, referencesKey, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(element, transitFromKey, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(element, transitToKey, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(element, context, pmStatusKey, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(element, context, pmDifficultyKey, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(element, context, pmPriorityKey, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(element, context, pmVersionKey, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(element, context, pmIterationKey, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(element, context, pmPhaseKey, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(element, context, pmDisciplineKey, this.pmDiscipline, false);
        }
        // Author and creation time are written on every save, with no null or default check.
        writeString(element, pmAuthorKey, this.pmAuthor);
        writeString(element, pmCreateDateTimeKey, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(element, pmLastModifiedKey, this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(element, userIdKey, this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(element, userIdLastNumericValueKey, this.userIdLastNumericValue);
        }
        if (this.properties != null) {
            writeChild(element, context, propertiesKey, this.properties, true);
        }
        if (this.triggerType != TRIGGER_NONE) {
            writeInt(element, triggerTypeKey, this.triggerType);
        }
        if (!this.interrupting) {
            writeBoolean(element, interruptingKey, this.interrupting);
        }
        if (this.cancelActivity) {
            writeBoolean(element, cancelActivityKey, this.cancelActivity);
        }
        return element;
    }

    /**
     * Restores scalar fields and owned collections through their public setters, so each loaded
     * value produces the same change events as an edit would. The pm elements are restored
     * separately in loadExtras. Most reads pass the field's current value as the default argument.
     */
    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext context, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, context, readOptions);
        setQualityScore(readInt(xmlElement, qualityScoreKey, this.qualityScore));
        setQualityReason(readString(xmlElement, qualityReasonKey, this.qualityReason));
        // A null result sets the collection to null. Otherwise a new empty list is installed first
        // and the children are appended to it one by one. For example, three comment children
        // produce one setComments call with an empty list followed by three add calls on that
        // list.
        ModelNode2[] children = readChildren(xmlElement, context, commentsKey, (ModelNode2[]) null, true, readOptions);
        if (children == null) {
            setComments((CommentList) null);
        } else {
            int length = children.length;
            this.setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                this.comments.add(children[i]);
            }

        }
        // Rich documentation is read first and plain text second, each through its own setter, so
        // each can fire its own change and htmlDocumentation events.
        this.setDocumentation(this.readString(xmlElement, documentationKey, this.documentation));
        this.setDocumentationPlain(this.readString(xmlElement, "documentation_plain", this.documentationPlain));
        children = readChildren(xmlElement, context, voicesKey, (ModelNode2[]) null, true, readOptions);
        if (children == null) {
            setVoices((VoiceList) null);
        } else {
            int length = children.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                this.voices.add(children[i]);
            }

        }
        children = readChildren(xmlElement, context, referencesKey, (ModelNode2[]) null, true, readOptions);
        if (children == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = children.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                this.references.add(children[i]);
            }

        }
        this.setTransitFrom(this.readString(xmlElement, transitFromKey, this.transitFrom));
        this.setTransitTo(this.readString(xmlElement, transitToKey, this.transitTo));
        // Unlike the neighbouring reads, author and creation time pass null as the default
        // argument instead of the values this instance took from DefaultsProvider.
        this.setPmAuthor(this.readString(xmlElement, pmAuthorKey, (String) null));
        this.setPmCreateDateTime(this.readString(xmlElement, pmCreateDateTimeKey, (String) null));
        this.setPmLastModified(this.readString(xmlElement, pmLastModifiedKey, this.pmLastModified));
        this.setUserId(this.readString(xmlElement, userIdKey, this.userId));
        this.setUserIdLastNumericValue(this.readInt(xmlElement, userIdLastNumericValueKey, this.userIdLastNumericValue));
        children = readChildren(xmlElement, context, propertiesKey, (ModelNode2[]) null, true, readOptions);
        if (children == null) {
            setProperties((PropertyList) null);
        } else {
            int length = children.length;
            this.setProperties(new PropertyList());
            for (int i = 0; i < length; i++) {
                this.properties.add(children[i]);
            }

        }
        // Trigger type and both flags are read last, each with its current value as the default.
        this.setTriggerType(this.readInt(xmlElement, triggerTypeKey, this.triggerType));
        this.setInterrupting(this.readBoolean(xmlElement, interruptingKey, this.interrupting));
        this.setCancelActivity(this.readBoolean(xmlElement, cancelActivityKey, this.cancelActivity));
    }

    /**
     * Reads each pm element as a single child, passing its current value as the default and false
     * as the flag. The setter runs only for a non-null result, so a null result never clears a
     * link that is already present.
     */
    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext context, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, context, readOptions);
        PmStatus status = (PmStatus) this.readChild(xmlElement, context, pmStatusKey, this.pmStatus, false, readOptions);
        if (status != null) {
            this.setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty) this.readChild(xmlElement, context, pmDifficultyKey, this.pmDifficulty, false, readOptions);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority) this.readChild(xmlElement, context, pmPriorityKey, this.pmPriority, false, readOptions);
        if (priority != null) {
            this.setPmPriority(priority);
        }
        PmVersion version = (PmVersion) this.readChild(xmlElement, context, pmVersionKey, this.pmVersion, false, readOptions);
        if (version != null) {
            this.setPmVersion(version);
        }
        PmIteration iteration = (PmIteration) this.readChild(xmlElement, context, pmIterationKey, this.pmIteration, false, readOptions);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase) this.readChild(xmlElement, context, pmPhaseKey, this.pmPhase, false, readOptions);
        if (phase != null) {
            this.setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline) this.readChild(xmlElement, context, pmDisciplineKey, this.pmDiscipline, false, readOptions);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }
    }

    /**
     * Returns true after routing a known key to its typed setter, so callers get the same change
     * check and events as a direct call. Any other key's result comes from the superclass.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (qualityScoreKey.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        } else if (triggerTypeKey.equals(key)) {
            setTriggerType(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    /**
     * Covers the same three int keys as setIntProperty; other keys are answered by the superclass.
     */
    @Override
    public int getIntProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return getQualityScore();
        } else if (userIdLastNumericValueKey.equals(key)) {
            return getUserIdLastNumericValue();
        } else if (triggerTypeKey.equals(key)) {
            return getTriggerType();
        } else {
            return super.getIntProperty(key);
        }
    }

    /**
     * Returns scalars as text: ints and booleans go through String.valueOf, so a fresh instance
     * reports "-1" for the quality score and "true" for interrupting. The documentation key yields
     * the plain text, not the rich text. Collection and pm keys are not handled here and fall
     * through to the superclass.
     */
    @Override
    public String getPropertyValue(String key) {
        if (qualityScoreKey.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(key)) {
            return getQualityReason();
        } else if (documentationKey.equals(key)) {
            return getDocumentationPlain();
        } else if (transitFromKey.equals(key)) {
            return getTransitFrom();
        } else if (transitToKey.equals(key)) {
            return getTransitTo();
        } else if (pmAuthorKey.equals(key)) {
            return getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(key)) {
            return getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(key)) {
            return getPmLastModified();
        } else if (userIdKey.equals(key)) {
            return getUserId();
        } else if (userIdLastNumericValueKey.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (triggerTypeKey.equals(key)) {
            return String.valueOf(getTriggerType());
        } else if (interruptingKey.equals(key)) {
            return String.valueOf(isInterrupting());
        } else if (cancelActivityKey.equals(key)) {
            return String.valueOf(isCancelActivity());
        } else return super.getPropertyValue(key);
    }

    /**
     * Accepts only string fields. The documentation key sets the plain text; the rich text is
     * reached through setStringPropertyB. Int and boolean keys are not handled here and reach the
     * superclass.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (qualityReasonKey.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(key)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Wraps a non-null argument in a new typed list built from it, or passes null to clear the
     * collection. The cast to ElementList3 means a non-null ElementReference of any other type
     * throws ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (commentsKey.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (propertiesKey.equals(key)) {
            setProperties(value == null ? null : new PropertyList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    /**
     * Goes through the public getters, which create an empty list on demand, so these four keys
     * never yield null.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (commentsKey.equals(key)) {
            return getComments();
        } else if (voicesKey.equals(key)) {
            return getVoices();
        } else if (referencesKey.equals(key)) {
            return getReferences();
        } else if (propertiesKey.equals(key)) {
            return getProperties();
        } else return super.getListProperty(key);
    }

    /**
     * Behaves exactly like setCollectionProperty: the whole collection is replaced by a new list
     * constructed from the argument. Nothing is appended to the existing list.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (commentsKey.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (propertiesKey.equals(key)) {
            setProperties(value == null ? null : new PropertyList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    /**
     * Same mapping as getListProperty, including on-demand creation of empty lists.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (commentsKey.equals(key)) {
            return getComments();
        } else if (voicesKey.equals(key)) {
            return getVoices();
        } else if (referencesKey.equals(key)) {
            return getReferences();
        } else if (propertiesKey.equals(key)) {
            return getProperties();
        } else return super.getCollectionProperty(key);
    }

    /**
     * Only stores the holder for a collection key so that later getProperty calls can pass it to
     * the ElementCommand. It fires no events and does not touch the lists.
     */
    @Override
    public void onChange(String key, ElementFactory5 value) {
        if (commentsKey.equals(key)) {
            this.commentsHolder = value;
        } else if (voicesKey.equals(key)) {
            this.voicesHolder = value;
        } else if (referencesKey.equals(key)) {
            this.referencesHolder = value;
        } else if (propertiesKey.equals(key)) {
            this.propertiesHolder = value;
        } else {
            super.onChange(key, value);
        }
    }

    /**
     * Returns true as soon as any member of properties, references, voices or comments, checked in
     * that order, reports isOwnedByDiagram. Only when none does is the superclass consulted. Each
     * member is cast to ModelElement35, so a list holding any other node type throws here. The
     * fields are read directly rather than through the getters, so a null list is skipped and
     * nothing is created.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.properties != null) {
            Iterator iterator = this.properties.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.references != null) {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Routes the documentation key to the rich documentation setter, whereas setStringProperty
     * routes the same key to the plain text.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (documentationKey.equals(key)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    /**
     * For documentation, delegates to getDocumentationText, which decides between rich text,
     * converted plain text and raw plain text.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean html) {
        if (documentationKey.equals(key)) {
            return this.getDocumentationText(html);
        } else {
            return super.getStringPropertyFlag(key, html);
        }
    }

    /**
     * Casts the node to the pm type for the key, so a node of another type throws
     * ClassCastException. null is accepted and unlinks the current element through the setter.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (pmStatusKey.equals(key)) {
            this.setPmStatus((PmStatus) value);
            return true;
        } else if (pmDifficultyKey.equals(key)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (pmPriorityKey.equals(key)) {
            this.setPmPriority((PmPriority) value);
            return true;
        } else if (pmVersionKey.equals(key)) {
            this.setPmVersion((PmVersion) value);
            return true;
        } else if (pmIterationKey.equals(key)) {
            this.setPmIteration((PmIteration) value);
            return true;
        } else if (pmPhaseKey.equals(key)) {
            this.setPmPhase((PmPhase) value);
            return true;
        } else if (pmDisciplineKey.equals(key)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    /**
     * Returns the linked pm element for the key, which may be null; any other key is answered by
     * the superclass.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (pmStatusKey.equals(key)) {
            return this.getPmStatus();
        } else if (pmDifficultyKey.equals(key)) {
            return this.getPmDifficulty();
        } else if (pmPriorityKey.equals(key)) {
            return this.getPmPriority();
        } else if (pmVersionKey.equals(key)) {
            return this.getPmVersion();
        } else if (pmIterationKey.equals(key)) {
            return this.getPmIteration();
        } else if (pmPhaseKey.equals(key)) {
            return this.getPmPhase();
        } else if (pmDisciplineKey.equals(key)) {
            return this.getPmDiscipline();
        } else return super.getElementProperty(key);
    }

    /**
     * Handles the two boolean flags through their setters, so an unchanged value fires nothing.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (interruptingKey.equals(key)) {
            setInterrupting(value);
            return true;
        } else if (cancelActivityKey.equals(key)) {
            setCancelActivity(value);
            return true;
        } else {
            return super.setBooleanProperty(key, value);
        }
    }

    /**
     * Reads the two boolean flags; any other key is answered by the superclass.
     */
    @Override
    public boolean isBooleanFlag(String key) {
        if (interruptingKey.equals(key)) {
            return isInterrupting();
        } else if (cancelActivityKey.equals(key)) {
            return isCancelActivity();
        } else {
            return super.isBooleanFlag(key);
        }
    }

    /**
     * The two-part test treats two nulls, or the same reference, as unchanged and otherwise falls
     * back to equals. A change from null to "low" passes the null check and fires events; setting
     * "low" again fires nothing.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String old = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange(qualityReasonKey, (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Replaces the comment list and always fires change events.
     */
    public void setComments(CommentList list) {
        this.setComments(list, true);
    }

    /**
     * Never returns null: a missing list is created through ensureComments without any change
     * events.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Swaps the comment list and rewires references. Each node of the old list stops naming the
     * comments listener and the old list is released. Each node of the new list is then registered
     * with the listener, and the list is attached to this element under the comments key. A null
     * list also discards the listener, so it is rebuilt on next use. Events fire only when notify
     * is true.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList old = this.comments;
        this.comments = list;
        // Old nodes are unregistered only if a listener exists; when none was ever created, no
        // node was registered with one.
        if (old != null) {
            if (this.commentsList != null) {
                ModelNode2[] nodes = old.getElements();
                int length = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < length; i++) {
                    nodes[i].removeReferencedBy(this.commentsList);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            int length = (nodes == null) ? 0 : nodes.length;
            // The listener is created only for a non-empty list, through getReferenceProperty so
            // the cached instance is shared. An empty list leaves the field as it was.
            if (length > 0 && this.commentsList == null) {
                this.commentsList = this.getReferenceProperty(this.commentsKey);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addReferencedBy(this.commentsList);
                // A node that already has a direct repository is tracked again and reassigned to
                // that same repository. Its model views are captured first; once captured, the
                // finally block clears them and re-adds them from the snapshot, so they survive
                // re-tracking even if track or setRepository throws.
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] oldviews = null;
                    try {
                        oldviews = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    } finally {
                        if (oldviews != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < oldviews.length; j++) {
                                nodes[i].addModelView(oldviews[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, this.commentsKey,true);
        } else {
            this.commentsList = null;
        }
        // With notify false, as ensureComments uses it, the swap happens with no commitChange,
        // change events or registerChange.
        if (notify) {
            this.commitChange();
            this.fireChange(this.commentsKey, old, list);
            this.registerChange();
        }
    }

    /**
     * With instantiate true, a null list is replaced by a new empty one without notification; with
     * false, the current field, possibly null, is returned unchanged.
     */
    protected CommentList ensureComments(boolean instantiate) {
        if (instantiate && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * After the usual change sequence it also fires an htmlDocumentation boolean change, reported
     * every time as going from false to true.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String old = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange(documentationKey, (Object) old, (Object) value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for the HTML form.
     */
    public String getDocumentationResolved() {
        return this.getDocumentationText(true);
    }

    /**
     * Rich documentation is returned whenever it is non-null, whatever the html flag. Only without
     * it does the flag matter: true converts the plain text through TextUtils.toHtml, false
     * returns it as stored. For example, with documentation null and plain text set, html true
     * gives the converted text and false the raw text.
     */
    public String getDocumentationText(boolean html) {
        if (this.documentation != null) {
            return this.documentation;
        } else if (html) {
            return TextUtils.toHtml(this.documentationPlain);
        } else {
            return this.documentationPlain;
        }
    }

    /**
     * Fires its change under the documentation key, the same key the rich setter uses, so
     * listeners on that key see edits to either form. The same htmlDocumentation event follows.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String old = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange(documentationKey, (Object) old, (Object) value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Replaces the voice list and always fires change events.
     */
    public void setVoices(VoiceList list) {
        this.setVoices(list, true);
    }

    /**
     * Never returns null; a missing list is created silently through ensureVoices.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Same rewiring as setComments, applied to the voices list and its listener: old nodes are
     * unregistered and the old list released, then new nodes are registered, re-tracked with their
     * views preserved, and the list is attached under the voices key.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList old = this.voices;
        this.voices = list;
        if (old != null) {
            if (this.voicesList != null) {
                ModelNode2[] nodes = old.getElements();
                int length = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < length; i++) {
                    nodes[i].removeReferencedBy(this.voicesList);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            int length = (nodes == null) ? 0 : nodes.length;
            if (length > 0 && this.voicesList == null) {
                this.voicesList = this.getReferenceProperty(this.voicesKey);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addReferencedBy(this.voicesList);
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] oldviews = null;
                    try {
                        oldviews = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    } finally {
                        if (oldviews != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < oldviews.length; j++) {
                                nodes[i].addModelView(oldviews[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, this.voicesKey,true);
        } else {
            this.voicesList = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(this.voicesKey, old, list);
            this.registerChange();
        }
    }

    /**
     * Creates an empty voice list without notification when asked to instantiate and none exists.
     */
    protected VoiceList ensureVoices(boolean instantiate) {
        if (instantiate && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Replaces the reference list and always fires change events.
     */
    public void setReferences(ReferenceList list) {
        this.setReferences(list, true);
    }

    /**
     * Never returns null; a missing list is created silently through ensureReferences.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same rewiring as setComments, applied to the references list and its listener; a null list
     * discards the listener.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList old = this.references;
        this.references = list;
        if (old != null) {
            if (this.referencesList != null) {
                ModelNode2[] nodes = old.getElements();
                int length = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < length; i++) {
                    nodes[i].removeReferencedBy(this.referencesList);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            int length = (nodes == null) ? 0 : nodes.length;
            if (length > 0 && this.referencesList == null) {
                this.referencesList = this.getReferenceProperty(this.referencesKey);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addReferencedBy(this.referencesList);
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] oldviews = null;
                    try {
                        oldviews = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    } finally {
                        if (oldviews != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < oldviews.length; j++) {
                                nodes[i].addModelView(oldviews[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, this.referencesKey,true);
        } else {
            this.referencesList = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(this.referencesKey, old, list);
            this.registerChange();
        }
    }

    /**
     * Creates an empty reference list without notification when asked to instantiate and none
     * exists.
     */
    protected ReferenceList ensureReferences(boolean instantiate) {
        if (instantiate && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Same null-aware change test as setQualityReason, followed by the standard event sequence.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String old = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange(transitFromKey, (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same null-aware change test as setQualityReason, followed by the standard event sequence.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String old = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange(transitToKey, (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by reference only, so assigning an equal but distinct object still counts as a
     * change. Events fire before the listener moves: the old element drops the link, then the
     * link, created on first use and otherwise reused, is added to the new element. For example,
     * switching from A to B removes the link from A and adds the same link object to B; setting
     * null removes it from A and discards the field.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus old = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange(pmStatusKey, (Object) old, (Object) value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmStatusLink);
            }
            if (value != null) {
                if (this.pmStatusLink == null) {
                    this.pmStatusLink = new app.model.PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(this.pmStatusLink);
            } else {
                this.pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the difficulty listener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange(pmDifficultyKey, (Object) old, (Object) value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyLink);
            }
            if (value != null) {
                if (this.pmDifficultyLink == null) {
                    this.pmDifficultyLink = new app.model.PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(this.pmDifficultyLink);
            } else {
                this.pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the priority listener.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority old = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange(pmPriorityKey, (Object) old, (Object) value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityLink);
            }
            if (value != null) {
                if (this.pmPriorityLink == null) {
                    this.pmPriorityLink = new app.model.PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(this.pmPriorityLink);
            } else {
                this.pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the version listener.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion old = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange(pmVersionKey, (Object) old, (Object) value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionLink);
            }
            if (value != null) {
                if (this.pmVersionLink == null) {
                    this.pmVersionLink = new app.model.PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(this.pmVersionLink);
            } else {
                this.pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the iteration listener.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration old = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange(pmIterationKey, (Object) old, (Object) value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationLink);
            }
            if (value != null) {
                if (this.pmIterationLink == null) {
                    this.pmIterationLink = new app.model.PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(this.pmIterationLink);
            } else {
                this.pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the phase listener.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase old = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange(pmPhaseKey, (Object) old, (Object) value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseLink);
            }
            if (value != null) {
                if (this.pmPhaseLink == null) {
                    this.pmPhaseLink = new app.model.PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(this.pmPhaseLink);
            } else {
                this.pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same reference comparison and link handling as setPmStatus, using the discipline listener.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange(pmDisciplineKey, (Object) old, (Object) value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineLink);
            }
            if (value != null) {
                if (this.pmDisciplineLink == null) {
                    this.pmDisciplineLink = new app.model.PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(this.pmDisciplineLink);
            } else {
                this.pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null-aware change test as for the other strings; loading calls this with whatever readString
     * returned for the author attribute.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String old = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange(pmAuthorKey, (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Null-aware change test as for the other strings; loading calls this with whatever readString
     * returned for the creation time attribute.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange(pmCreateDateTimeKey, (Object) old, (Object) value);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Commits and fires a change only when the value actually differs under the null-aware test.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String old = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange(pmLastModifiedKey, (Object) old, (Object) value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change events it asks the ElementIdManager singleton to refresh this element, and
     * it does so only when the id actually changed.
     */
    public void setUserId(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String old = this.userId;
            this.userId = value;
            this.commitChange();
            this.fireChange(userIdKey, (Object) old, (Object) value);
            this.registerChange();
            app.model.ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Int change test and event sequence as in setQualityScore.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireIntChange(userIdLastNumericValueKey, old, value);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Replaces the property list and always fires change events.
     */
    public void setProperties(PropertyList list) {
        this.setProperties(list, true);
    }

    /**
     * Never returns null; a missing list is created silently through ensureProperties.
     */
    public PropertyList getProperties() {
        return this.ensureProperties(true);
    }

    /**
     * Same rewiring as setComments, applied to the properties list and its listener; members are
     * attached under the properties key.
     */
    public void setProperties(PropertyList list, boolean notify) {
        PropertyList old = this.properties;
        this.properties = list;
        if (old != null) {
            if (this.propertiesList != null) {
                ModelNode2[] nodes = old.getElements();
                int length = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < length; i++) {
                    nodes[i].removeReferencedBy(this.propertiesList);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getElements();
            int length = (nodes == null) ? 0 : nodes.length;
            if (length > 0 && this.propertiesList == null) {
                this.propertiesList = this.getReferenceProperty(this.propertiesKey);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addReferencedBy(this.propertiesList);
                ChangeTracker repo = nodes[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] oldviews = null;
                    try {
                        oldviews = nodes[i].getModelViewArray();
                        repo.track(nodes[i], false);
                        nodes[i].setRepository(repo);
                    } finally {
                        if (oldviews != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < oldviews.length; j++) {
                                nodes[i].addModelView(oldviews[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, this.propertiesKey,true);
        } else {
            this.propertiesList = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(this.propertiesKey, old, list);
            this.registerChange();
        }
    }

    /**
     * Creates an empty property list without notification when asked to instantiate and none
     * exists.
     */
    protected PropertyList ensureProperties(boolean instantiate) {
        if (instantiate && this.properties == null) {
            this.setProperties(new PropertyList(), false);
        }
        return this.properties;
    }

    /**
     * Accepts any int; nothing here limits it to TRIGGER_NONE or TRIGGER_DEFAULT. Only a real
     * change fires the int event.
     */
    public void setTriggerType(int value) {
        if (this.triggerType != value) {
            int old = this.triggerType;
            this.triggerType = value;
            this.commitChange();
            this.fireIntChange(triggerTypeKey, old, value);
            this.registerChange();
        }
    }

    public int getTriggerType() {
        return this.triggerType;
    }

    /**
     * Fires a boolean change only when the flag flips; saving later writes it only while it is
     * false.
     */
    public void setInterrupting(boolean value) {
        if (this.interrupting != value) {
            boolean old = this.interrupting;
            this.interrupting = value;
            this.commitChange();
            this.fireBoolChange(interruptingKey, old, value);
            this.registerChange();
        }
    }

    public boolean isInterrupting() {
        return this.interrupting;
    }

    /**
     * Fires a boolean change only when the flag flips; saving later writes it only while it is
     * true.
     */
    public void setCancelActivity(boolean value) {
        if (this.cancelActivity != value) {
            boolean old = this.cancelActivity;
            this.cancelActivity = value;
            this.commitChange();
            this.fireBoolChange(cancelActivityKey, old, value);
            this.registerChange();
        }
    }

    public boolean isCancelActivity() {
        return this.cancelActivity;
    }
}
