/*
 * Model element that holds entry, exit and do-activity action references, a deferrable-events
 * reference, tagged values, stereotype, comment, voice and reference lists, quality, documentation
 * and transit strings, a user id with a numeric counter, and a set of project-management values.
 * Generic callers reach every property through string keys: the dispatch methods map each key to a
 * typed setter or getter and pass unknown keys to the superclass. Most setters run commitChange,
 * fireChange and registerChange, then move a reference listener from the old value to the new one.
 * Saving writes only non-default values into an XmlElement. Loading is split: loadChildren reads
 * the entries saved with a true flag, and loadExtras reads stereotypes and the project-management
 * values saved with false.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class State3 extends ModelElement35 {
    /**
     * Each key string is used in several places: as the property id in getProperty, as the XML
     * child or attribute name in save and load, as the event name in fireChange, and as the
     * dispatch key in the generic property methods. Renaming a value changes the saved format.
     */
    public static final String doActivityKey = "doActivity";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityReasonKey = "qualityReason";
    public static final String documentationKey = "documentation";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String deferrableEventsKey = "deferrableEvents";
    public static final String stereotypesKey = "stereotypes";
    public static final String commentsKey = "comments";
    public static final String transitToKey = "transitTo";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String exitKey = "exit";
    public static final String entryKey = "entry";
    public static final String referencesKey = "references";
    public static final String voicesKey = "voices";
    public static final String qualityScoreKey = "qualityScore";
    public static final String transitFromKey = "transitFrom";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmIterationKey = "pmIteration";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String pmAuthorKey = "pmAuthor";

    /**
     * Field initializers run after the superclass constructor returns and before this body.
     * pmAuthor and pmCreateDateTime therefore take their DefaultsProvider values separately for
     * each new instance.
     */
    public State3(ElementType elementType) {
        super(elementType);

        // The meta value is fixed at construction, so every instance starts with this string
        // whatever element type is passed in.
        setMetaValue("SignalSending");
    }

    // Deferrable events
    private EventElement deferrableEvents = null;
    /**
     * One listener serves the current deferrableEvents value. It is created lazily, reused when
     * the value is replaced, and discarded when the value becomes null.
     */
    private ChangeListener2 deferrableEventsListener;

    /**
     * The identity check means that passing the current object again does nothing: no events fire
     * and the listeners are not touched.
     */
    public void setDeferrableEvents(EventElement value) {
        if (this.deferrableEvents != value) {
            EventElement _oldValue = this.deferrableEvents;
            this.deferrableEvents = value;
            // Events fire before the listener is moved. Anything that handles the change still
            // sees the old value registered with this element's listener.
            commitChange();
            fireChange(deferrableEventsKey, _oldValue, value);
            registerChange();
            // The old value must be detached with the same listener instance that was attached, so
            // the listener field is read here before it can be cleared or replaced.
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.deferrableEventsListener);
            }
            if (value != null) {
                // After a non-null to non-null replacement the listener already exists. It was
                // just removed from the old value and is now added to the new one.
                if (this.deferrableEventsListener == null) {
                    this.deferrableEventsListener =
                            new TaggedValueListener(this, deferrableEventsKey);
                }
                value.addReferencedBy(this.deferrableEventsListener);
                // A tracker held by the new value is made to track that value with a false flag,
                // and is then set back on it.
                ChangeTracker _tracker = value.getChangeTracker();
                if (_tracker != null) {
                    _tracker.track(value, false);
                    value.setChangeTracker(_tracker);
                }
            } else {
                // Clearing the listener means the next non-null value gets a fresh
                // TaggedValueListener bound to deferrableEventsKey.
                this.deferrableEventsListener = null;
            }
        }
    }

    public EventElement getDeferrableEvents() {
        return this.deferrableEvents;
    }


    /**
     * Returns a new descriptor on every call. Nothing is cached, so callers that compare
     * descriptors by identity will always see them as different.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (deferrableEventsKey.equals(key)) {
            return new TaggedValuesDescriptor(this,
                    deferrableEventsKey,
                    "Deferrable Events",
                    true,
                    new String[]{"DeferrableEventContainer"},
                    false);
        } else if (entryKey.equals(key)) {
            return new TaggedValuesDescriptor(this,
                    entryKey,
                    "Entry",
                    true,
                    new String[]{"Action"},
                    false);
        } else if (exitKey.equals(key)) {
            return new TaggedValuesDescriptor(this,
                    exitKey,
                    "Exit",
                    true,
                    new String[]{"Action"},
                    false);
        } else if (doActivityKey.equals(key)) {
            return new TaggedValuesDescriptor(this,
                    doActivityKey,
                    "Do Activity",
                    true,
                    new String[]{"Action"},
                    false);
        } else if (stereotypesKey.equals(key)) {
            // getOrCreateStereotypes(true) creates an empty list on first use without firing
            // events. Merely asking for this descriptor can therefore install a stereotype list.
            return new ProxyValueHolder(this, stereotypesKey,
                    "Stereotypes",
                    false,
                    new String[]{"Stereotype"},
                    this.getOrCreateStereotypes(true)
            );
        } else if (taggedValuesKey.equals(key)) {
            return new TaggedValuesDescriptor(this,
                    taggedValuesKey,
                    "Tagged Values",
                    true,
                    new String[]{"TaggedValueContainer"},
                    false);
        } else if (qualityScoreKey.equals(key)) {
            // The default of -1 matches the field's initial value and the save rule that leaves
            // out a score of -1.
            return new IntPropertyDescriptor(this,
                    qualityScoreKey,
                    "Quality Score",
                    true,
                    -1);
        } else if (qualityReasonKey.equals(key)) {
            return new StringProperty(this,
                    qualityReasonKey,
                    "Quality Reason",
                    true,
                    null);
        } else if (commentsKey.equals(key)) {
            // commentsContainer is set only through onChange, so this descriptor receives null
            // until onChange has been called with commentsKey.
            return new ElementCommand(this,
                    commentsKey,
                    "Comments",
                    true,
                    new String[]{"Comment"},
                    this.commentsContainer);
        } else if (documentationKey.equals(key)) {
            // The documentation descriptor shares its key with both documentation setters.
            // setStringProperty and setStringPropertyB send the same key to different fields.
            return new DocumentationProperty(this, documentationKey,
                    "Documentation",
                    true,
                    null);
        } else if (voicesKey.equals(key)) {
            return new ElementCommand(this,
                    voicesKey,
                    "Voices",
                    true,
                    new String[]{"Voice"},
                    this.voicesContainer);
        } else if (referencesKey.equals(key)) {
            return new ElementCommand(this,
                    referencesKey,
                    "References",
                    true,
                    new String[]{"Reference"},
                    this.referencesContainer);
        } else if (transitFromKey.equals(key)) {
            return new StringProperty(this,
                    transitFromKey,
                    "Transit From",
                    true,
                    null);
        } else if (transitToKey.equals(key)) {
            return new StringProperty(this,
                    transitToKey,
                    "Transit To",
                    true,
                    null);
        } else if (pmStatusKey.equals(key)) {
            return new EnumPropertyDescriptor(this,
                    pmStatusKey,
                    "Pm Status",
                    true,
                    new String[]{"PMStatus"});
        } else if (pmDifficultyKey.equals(key)) {
            return new EnumPropertyDescriptor(this,
                    pmDifficultyKey,
                    "Pm Difficulty",
                    true,
                    new String[]{"PMDifficulty"});
        } else if (pmPriorityKey.equals(key)) {
            return new EnumPropertyDescriptor(this,
                    pmPriorityKey,
                    "Pm Priority",
                    true,
                    new String[]{"PMPriority"});
        } else if (pmVersionKey.equals(key)) {
            return new EnumPropertyDescriptor(this,
                    pmVersionKey,
                    "Pm Version",
                    true,
                    new String[]{"PMVersion"});
        } else if (pmIterationKey.equals(key)) {
            return new EnumPropertyDescriptor(this,
                    pmIterationKey,
                    "Pm Iteration",
                    true,
                    new String[]{"PMIteration"});
        } else if (pmPhaseKey.equals(key)) {
            return new EnumPropertyDescriptor(this,
                    pmPhaseKey,
                    "Pm Phase",
                    true,
                    new String[]{"PMPhase"});
        } else if (pmDisciplineKey.equals(key)) {
            return new EnumPropertyDescriptor(this,
                    pmDisciplineKey,
                    "Pm Discipline",
                    true,
                    new String[]{"PMDiscipline"});
        } else if (pmAuthorKey.equals(key)) {
            // The default comes from DefaultsProvider at each call. It can differ from the value
            // the field was given when the element was built.
            return new StringProperty(this,
                    pmAuthorKey,
                    "Pm Author",
                    true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this,
                    pmCreateDateTimeKey,
                    "Pm Create Date Time",
                    true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this,
                    pmLastModifiedKey,
                    "Pm Last Modified",
                    true,
                    null);
        } else if (userIdKey.equals(key)) {
            return new StringProperty(this,
                    userIdKey,
                    "User ID",
                    true,
                    null);
        } else if (userIdLastNumericValueKey.equals(key)) {
            // A default of 0 matches the field's initial value and the save rule that leaves out
            // 0.
            return new IntPropertyDescriptor(this,
                    userIdLastNumericValueKey,
                    "User IDLast Numeric Value",
                    true,
                    0);
        }
        // Keys not handled above, including any this class does not declare, fall through to the
        // superclass.
        return super.getProperty(key);
    }

    /**
     * Listeners are created on first request and cached in their fields. The collection setters
     * call this method to obtain the listener they attach to each child.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (stereotypesKey.equals(key)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener =
                        new StereotypeListener(this, stereotypesKey);
            }
            return this.stereotypesListener;
        } else if (commentsKey.equals(key)) {
            if (this.commentsListener == null) {
                this.commentsListener =
                        new CollectionListener(this, commentsKey);
            }
            return this.commentsListener;
        } else if (voicesKey.equals(key)) {
            if (this.voicesListener == null) {
                this.voicesListener =
                        new CollectionListener(this, voicesKey);
            }
            return this.voicesListener;
        } else if (referencesKey.equals(key)) {
            if (this.referencesListener == null) {
                this.referencesListener =
                        new CollectionListener(this, referencesKey);
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    // Stereotypes
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;

    // Comments
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsContainer;

    // Voices
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesContainer;

    // References
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesContainer;

    /**
     * The superclass output is built first, and this class appends its own entries in a fixed
     * order. Null references, null strings and default integers are left out, so loading must keep
     * defaults for any key it does not find.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement result = super.buildSaveStateInner(context);
        if (deferrableEvents != null) {
            // Entries written with a true flag are the ones loadChildren reads back with true.
            // Entries written with false are read in loadExtras.
            this.writeChild(result, context, deferrableEventsKey, deferrableEvents, true);
        }
        if (entry != null) {
            this.writeChild(result, context, entryKey, entry, true);
        }
        if (exit != null) {
            this.writeChild(result, context, exitKey, exit, true);
        }
        if (doActivity != null) {
            this.writeChild(result, context, doActivityKey, doActivity, true);
        }
        if (stereotypes != null) {
            // Stereotypes use the false flag, matching their read in loadExtras.
            this.writeChild(result, context, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            this.writeChild(result, context, taggedValuesKey, taggedValues, true);
        }
        // -1 is the initial score, so a score that was never set is left out of the output.
        if (qualityScore != -1) {
            this.writeInt(result, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            this.writeString(result, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            this.writeChild(result, context, commentsKey, comments, true);
        }
        if (documentation != null) {
            this.writeString(result, documentationKey, documentation);
        }
        // The plain text is written whenever it is not the empty string, and that includes null.
        // With the initial empty string nothing is written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            this.writeString(result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            this.writeChild(result, context, voicesKey, voices, true);
        }
        if (references != null) {
            this.writeChild(result, context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            this.writeString(result, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            this.writeString(result, transitToKey, transitTo);
        }
        // All seven project-management values are written with false and read back in loadExtras.
        if (pmStatus != null) {
            this.writeChild(result, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            this.writeChild(result, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            this.writeChild(result, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            this.writeChild(result, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            this.writeChild(result, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            this.writeChild(result, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            this.writeChild(result, context, pmDisciplineKey, pmDiscipline, false);
        }
        // pmAuthor and pmCreateDateTime are written with no null check, unlike the other strings
        // here.
        this.writeString(result, pmAuthorKey, pmAuthor);
        this.writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            this.writeString(result, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            this.writeString(result, userIdKey, userId);
        }
        // 0 is the initial counter value, so the counter is written only after it has moved off 0.
        if (userIdLastNumericValue != 0) {
            this.writeInt(result, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        return result;
    }

    /**
     * Reads the entries written with the true flag. The superclass loads its part first, and each
     * value then goes through its public setter, so change events fire during loading.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        // The current field is passed as the fallback and the setter runs only for a non-null
        // result, so a missing child leaves the existing reference in place.
        EventElement deferrableEvents = (EventElement) this.readChild(element, reader, deferrableEventsKey, this.deferrableEvents, true, options);
        if (deferrableEvents != null) {
            this.setDeferrableEvents(deferrableEvents);
        }
        ActionElement entry = (ActionElement) this.readChild(element, reader, entryKey, this.entry, true, options);
        if (entry != null) {
            this.setEntry(entry);
        }
        ActionElement exit = (ActionElement) this.readChild(element, reader, exitKey, this.exit, true, options);
        if (exit != null) {
            this.setExit(exit);
        }
        ActionElement doActivity = (ActionElement) this.readChild(element, reader, doActivityKey, this.doActivity, true, options);
        if (doActivity != null) {
            this.setDoActivity(doActivity);
        }
        TaggedValueList taggedValues = (TaggedValueList) this.readChild(element, reader, taggedValuesKey, this.taggedValues, true, options);
        if (taggedValues != null) {
            this.setTaggedValues(taggedValues);
        }
        // The current value is the fallback here too. If that value is returned, the setter's
        // equality check makes the call do nothing.
        this.setQualityScore(this.readInt(element, qualityScoreKey, this.qualityScore));
        this.setQualityReason(this.readString(element, qualityReasonKey, this.qualityReason));
        // The fallback for lists is null, not the current list. A null result clears comments, and
        // the same holds for voices and references below.
        ModelNode2[] comments = this.readChildren(element, reader, commentsKey, (ModelNode2[]) null, true, options);
        if (comments == null) {
            this.setComments((CommentList) null);
        } else {
            int size = comments.length;
            // The list is installed empty and then filled. The per-child wiring loop in
            // setComments therefore finds no children at install time, and each loaded item
            // arrives through add instead.
            this.setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                this.comments.add(comments[i]);
            }
        }
        // Documentation is read before its plain form. Both setters fire documentationKey, so two
        // change events with the same key can fire while one element loads.
        this.setDocumentation(this.readString(element, documentationKey, this.documentation));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        ModelNode2[] voices = this.readChildren(element, reader, voicesKey, (ModelNode2[]) null, true, options);
        if (voices == null) {
            this.setVoices((VoiceList) null);
        } else {
            int size = voices.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < size; i++) {
                this.voices.add(voices[i]);
            }
        }
        ModelNode2[] references = this.readChildren(element, reader, referencesKey, (ModelNode2[]) null, true, options);
        if (references == null) {
            this.setReferences((ReferenceList) null);
        } else {
            int size = references.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) {
                this.references.add(references[i]);
            }
        }
        this.setTransitFrom(this.readString(element, transitFromKey, this.transitFrom));
        this.setTransitTo(this.readString(element, transitToKey, this.transitTo));
        // These two reads use null as the fallback rather than the current field. Unlike the other
        // strings, the DefaultsProvider values set at construction are not passed on.
        this.setPmAuthor(this.readString(element, pmAuthorKey, (String) null));
        this.setPmCreateDateTime(this.readString(element, pmCreateDateTimeKey, (String) null));
        this.setPmLastModified(this.readString(element, pmLastModifiedKey, this.pmLastModified));
        this.setUserId(this.readString(element, userIdKey, this.userId));
        this.setUserIdLastNumericValue(this.readInt(element, userIdLastNumericValueKey, this.userIdLastNumericValue));
    }

    /**
     * Reads the entries written with the false flag, namely stereotypes and the project-management
     * values, after the superclass extras.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // A null result clears the stereotype list. Otherwise a new StereotypeListImpl bound to
        // this element is installed and filled through addElement.
        ModelNode2[] stereotypes = this.readChildren(element, reader, stereotypesKey, (ModelNode2[]) null, false, options);
        if (stereotypes == null) {
            this.setStereotypes((StereotypeList) null);
        } else {
            int size = stereotypes.length;
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                this.stereotypes.addElement(stereotypes[i]);
            }
        }
        // As with the other single references, a missing value keeps the current one because the
        // setter runs only for a non-null result.
        PmStatus pmStatus = (PmStatus) this.readChild(element, reader, pmStatusKey, this.pmStatus, false, options);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) this.readChild(element, reader, pmDifficultyKey, this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) this.readChild(element, reader, pmPriorityKey, this.pmPriority, false, options);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) this.readChild(element, reader, pmVersionKey, this.pmVersion, false, options);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) this.readChild(element, reader, pmIterationKey, this.pmIteration, false, options);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) this.readChild(element, reader, pmPhaseKey, this.pmPhase, false, options);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) this.readChild(element, reader, pmDisciplineKey, this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }
    }

    // setElement / getElement
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        // Casts value to the type that each setter expects. A node of the wrong type for its key
        // throws ClassCastException. The return value is true for the keys handled here.
        if (deferrableEventsKey.equals(key)) {
            this.setDeferrableEvents((EventElement) value);
            return true;
        } else if (entryKey.equals(key)) {
            this.setEntry((ActionElement) value);
            return true;
        } else if (exitKey.equals(key)) {
            this.setExit((ActionElement) value);
            return true;
        } else if (doActivityKey.equals(key)) {
            this.setDoActivity((ActionElement) value);
            return true;
        } else if (taggedValuesKey.equals(key)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        } else if (pmStatusKey.equals(key)) {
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
        }
        // Keys outside the twelve single-reference properties are passed to the superclass.
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (deferrableEventsKey.equals(key)) {
            return this.getDeferrableEvents();
        } else if (entryKey.equals(key)) {
            return this.getEntry();
        } else if (exitKey.equals(key)) {
            return this.getExit();
        } else if (doActivityKey.equals(key)) {
            return this.getDoActivity();
        } else if (taggedValuesKey.equals(key)) {
            return this.getTaggedValues();
        } else if (pmStatusKey.equals(key)) {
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
        }
        return super.getElementProperty(key);
    }

    /**
     * Only the five action, event and tagged-value keys are handled here. The project-management
     * keys go to the superclass, unlike in setElementProperty.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (deferrableEventsKey.equals(key)) {
            this.setDeferrableEvents((EventElement) value);
            return true;
        } else if (entryKey.equals(key)) {
            this.setEntry((ActionElement) value);
            return true;
        } else if (exitKey.equals(key)) {
            this.setExit((ActionElement) value);
            return true;
        } else if (doActivityKey.equals(key)) {
            this.setDoActivity((ActionElement) value);
            return true;
        } else if (taggedValuesKey.equals(key)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    /**
     * Same five keys as addElementProperty. Each one returns the current field, which may be null.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if (deferrableEventsKey.equals(key)) {
            return this.getDeferrableEvents();
        } else if (entryKey.equals(key)) {
            return this.getEntry();
        } else if (exitKey.equals(key)) {
            return this.getExit();
        } else if (doActivityKey.equals(key)) {
            return this.getDoActivity();
        } else if (taggedValuesKey.equals(key)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as one owned child reports isOwnedByDiagram. The lists are checked
     * first, then the single references, and the superclass decides only when none match.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iter = this.references.iterator();
            while (iter.hasNext()) {
                // Every list item is cast to ModelElement35. An item of any other type throws
                // ClassCastException.
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iter = this.voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iter = this.comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The pm values are not checked here. Only the tagged values, the three actions and the
        // deferrable events are.
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        if (this.doActivity != null && this.doActivity.isOwnedByDiagram()) {
            return true;
        }
        if (this.exit != null && this.exit.isOwnedByDiagram()) {
            return true;
        }
        if (this.entry != null && this.entry.isOwnedByDiagram()) {
            return true;
        }
        if (this.deferrableEvents != null && this.deferrableEvents.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Replaces a whole list and returns true for the four list keys. Other keys go to the
     * superclass.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (stereotypesKey.equals(key)) {
            // Stereotypes are always wrapped in a new StereotypeListImpl, even when value is null,
            // so this path never sets the stereotype field to null.
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (commentsKey.equals(key)) {
            // For the other three lists a null value clears the list. A non-null value is wrapped
            // in a new typed list built from the ElementList3.
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * The getters called here create empty lists on demand, so a list key never returns null from
     * this method.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (stereotypesKey.equals(key)) {
            return this.getStereotypes();
        } else if (commentsKey.equals(key)) {
            return this.getComments();
        } else if (voicesKey.equals(key)) {
            return this.getVoices();
        } else if (referencesKey.equals(key)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Only the two integer properties are handled. Values are stored as given, with no range
     * check.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (qualityScoreKey.equals(key)) {
            this.setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(key)) {
            this.setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return this.getQualityScore();
        } else if (userIdLastNumericValueKey.equals(key)) {
            return this.getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * Integers are turned into text with String.valueOf. For example, an unset quality score gives
     * "-1" and an unset counter gives "0".
     */
    @Override
    public String getPropertyValue(String key) {
        if (qualityScoreKey.equals(key)) {
            return String.valueOf(this.getQualityScore());
        } else if (qualityReasonKey.equals(key)) {
            return this.getQualityReason();
        } else if (documentationKey.equals(key)) {
            // Returns the plain text field as stored, not resolveDocumentation, so a documentation
            // value set through setStringPropertyB is not reflected here.
            return this.getDocumentationPlain();
        } else if (transitFromKey.equals(key)) {
            return this.getTransitFrom();
        } else if (transitToKey.equals(key)) {
            return this.getTransitTo();
        } else if (pmAuthorKey.equals(key)) {
            return this.getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(key)) {
            return this.getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(key)) {
            return this.getPmLastModified();
        } else if (userIdKey.equals(key)) {
            return this.getUserId();
        } else if (userIdLastNumericValueKey.equals(key)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /**
     * The documentation key writes the plain text field. Setting the other documentation field
     * goes through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (qualityReasonKey.equals(key)) {
            this.setQualityReason(value);
            return true;
        } else if (documentationKey.equals(key)) {
            this.setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(key)) {
            this.setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(key)) {
            this.setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(key)) {
            this.setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(key)) {
            this.setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(key)) {
            this.setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * The B variant routes documentation to the field that resolveDocumentation returns first.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (documentationKey.equals(key)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * Despite the add name, each key replaces its whole list, exactly as setCollectionProperty
     * does. Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (commentsKey.equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    /**
     * Same three lists as addCollectionProperty. Each getter creates an empty list on demand, so
     * the result is not null.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (commentsKey.equals(key)) {
            return this.getComments();
        } else if (voicesKey.equals(key)) {
            return this.getVoices();
        } else if (referencesKey.equals(key)) {
            return this.getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the container that getProperty later passes to the comments, voices and references
     * descriptors. Any other key goes to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 container) {
        if (commentsKey.equals(key)) {
            this.commentsContainer = container;
        } else if (voicesKey.equals(key)) {
            this.voicesContainer = container;
        } else if (referencesKey.equals(key)) {
            this.referencesContainer = container;
        } else {
            super.onChange(key, container);
        }
    }

    /**
     * plain is passed to resolveDocumentation as its isHTML flag. A stored documentation value is
     * returned whatever the flag is.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean plain) {
        if (documentationKey.equals(key)) {
            return this.resolveDocumentation(plain);
        }
        return super.getStringPropertyFlag(key, plain);
    }

    // Entry
    private ActionElement entry = null;
    private ChangeListener2 entryListener;

    /**
     * Works like setDeferrableEvents: identity check, the three change calls, then the shared
     * TaggedValueListener moves from the old action to the new one and any tracker held by the new
     * action is refreshed.
     */
    public void setEntry(ActionElement value) {
        if (this.entry != value) {
            ActionElement _oldValue = this.entry;
            this.entry = value;
            commitChange();
            fireChange(entryKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.entryListener);
            }
            if (value != null) {
                if (this.entryListener == null) {
                    this.entryListener =
                            new TaggedValueListener(this, entryKey);
                }
                value.addReferencedBy(this.entryListener);
                ChangeTracker _tracker = value.getChangeTracker();
                if (_tracker != null) {
                    _tracker.track(value, false);
                    value.setChangeTracker(_tracker);
                }
            } else {
                this.entryListener = null;
            }
        }
    }

    public ActionElement getEntry() {
        return this.entry;
    }

    // Exit
    private ActionElement exit = null;
    private ChangeListener2 exitListener;

    /**
     * Same pattern as setEntry, using exitKey for the event and the listener.
     */
    public void setExit(ActionElement value) {
        if (this.exit != value) {
            ActionElement _oldValue = this.exit;
            this.exit = value;
            commitChange();
            fireChange(exitKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.exitListener);
            }
            if (value != null) {
                if (this.exitListener == null) {
                    this.exitListener =
                            new TaggedValueListener(this, exitKey);
                }
                value.addReferencedBy(this.exitListener);
                ChangeTracker _tracker = value.getChangeTracker();
                if (_tracker != null) {
                    _tracker.track(value, false);
                    value.setChangeTracker(_tracker);
                }
            } else {
                this.exitListener = null;
            }
        }
    }

    public ActionElement getExit() {
        return this.exit;
    }

    // DoActivity
    private ActionElement doActivity = null;
    private ChangeListener2 doActivityListener;

    /**
     * Same pattern as setEntry, using doActivityKey for the event and the listener.
     */
    public void setDoActivity(ActionElement value) {
        if (this.doActivity != value) {
            ActionElement _oldValue = this.doActivity;
            this.doActivity = value;
            commitChange();
            fireChange(doActivityKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.doActivityListener);
            }
            if (value != null) {
                if (this.doActivityListener == null) {
                    this.doActivityListener =
                            new TaggedValueListener(this, doActivityKey);
                }
                value.addReferencedBy(this.doActivityListener);
                ChangeTracker _tracker = value.getChangeTracker();
                if (_tracker != null) {
                    _tracker.track(value, false);
                    value.setChangeTracker(_tracker);
                }
            } else {
                this.doActivityListener = null;
            }
        }
    }

    public ActionElement getDoActivity() {
        return this.doActivity;
    }

    /**
     * Fires change events. Internal lazy creation uses the two-argument form with false instead.
     */
    public void setStereotypes(StereotypeList value) {
        this.setStereotypes(value, true);
    }

    /**
     * Never returns null, because a missing list is created first without firing events.
     */
    public StereotypeList getStereotypes() {
        return this.getOrCreateStereotypes(true);
    }

    /**
     * There is no identity check, so passing the current list still detaches its children,
     * releases it and attaches it again, and with fireEvents it also fires a change.
     */
    public void setStereotypes(StereotypeList value, boolean fireEvents) {
        // The field is assigned before the old list is cleaned up, so anything reached during
        // release already sees the new list.
        StereotypeList _oldValue = this.stereotypes;
        this.stereotypes = value;
        if (_oldValue != null) {
            // Children are detached only when a listener exists. A listener that was never created
            // was never added to them.
            if (this.stereotypesListener != null) {
                ModelNode2[] children = _oldValue.getElements();
                int length = children == null ? 0 : children.length;
                for (int i = 0; i < length; i++) {
                    children[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            // The old list is released whether or not its children were detached.
            _oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int length = children == null ? 0 : children.length;
            // The listener is fetched only when the new list has children. An empty list leaves it
            // null, which lets the detach loop skip it later.
            if (length > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = this.getReferenceProperty(stereotypesKey);
            }
            for (int i = 0; i < length; i++) {
                children[i].addReferencedBy(this.stereotypesListener);
            }
            // Stereotypes attach with false and go through no tracker step. The comment, voice and
            // reference lists attach with true.
            value.attach(this, stereotypesKey, false);
        } else {
            // A null list drops the listener. The next non-empty list gets a fresh one through
            // getReferenceProperty.
            this.stereotypesListener = null;
        }
        // With fireEvents false the list changes silently. getOrCreateStereotypes relies on this.
        if (fireEvents) {
            commitChange();
            fireChange(stereotypesKey, _oldValue, value);
            registerChange();
        }
    }

    /**
     * With readOnly true a missing list is created and installed silently. With false the current
     * field is returned and may be null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean readOnly) {
        if (readOnly) {
            if (this.stereotypes == null) {
                this.setStereotypes(new StereotypeListImpl(this), false);
            }
        }
        return this.stereotypes;
    }

    // taggedValues
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;

    /**
     * Same pattern as setEntry, applied to the tagged-value list as one reference under
     * taggedValuesKey.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList _oldValue = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.taggedValuesListener);
            }
            if (value != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener =
                            new TaggedValueListener(this, taggedValuesKey);
                }
                value.addReferencedBy(this.taggedValuesListener);
                ChangeTracker _tracker = value.getChangeTracker();
                if (_tracker != null) {
                    _tracker.track(value, false);
                    value.setChangeTracker(_tracker);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    // Quality score
    private int qualityScore = -1;

    /**
     * Compares ints directly. Setting the current score again fires nothing.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int _oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireChange(qualityScoreKey, _oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    // Quality reason
    private String qualityReason = null;

    /**
     * The identity test catches the same instance and null to null. The equals test then catches
     * equal text in a different instance. For example, "a" to a second "a" does nothing, while "a"
     * to null fires, because "a".equals(null) is false.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value) {
            if (this.qualityReason == null
                    || !this.qualityReason.equals(value)) {
                String _oldValue = this.qualityReason;
                this.qualityReason = value;
                commitChange();
                fireChange(qualityReasonKey, (Object) _oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Fires change events. getOrCreateComments uses the silent form instead.
     */
    public void setComments(CommentList value) {
        this.setComments(value, true);
    }

    public CommentList getComments() {
        return this.getOrCreateComments(true);
    }

    /**
     * Follows the same steps as setStereotypes(value, fireEvents). Each child also gets the
     * tracker step, and the list attaches with true.
     */
    public void setComments(CommentList value, boolean fireEvents) {
        CommentList _oldValue = this.comments;
        this.comments = value;
        if (_oldValue != null) {
            if (this.commentsListener != null) {
                ModelNode2[] children = _oldValue.getElements();
                int length = children == null ? 0 : children.length;
                for (int i = 0; i < length; i++) {
                    children[i].removeReferencedBy(this.commentsListener);
                }
            }
            _oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int length = children == null ? 0 : children.length;
            if (length > 0 && this.commentsListener == null) {
                this.commentsListener = this.getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < length; i++) {
                children[i].addReferencedBy(this.commentsListener);
                // Only children that already hold a tracker go through this step. The others are
                // just added to the listener.
                ChangeTracker _tracker = children[i].getChangeTracker();
                if (_tracker != null) {
                    Subscription[] tasks = null;
                    // The child's model views are taken before track runs. The finally block then
                    // clears the views and adds the saved ones back, so whatever track did to them
                    // is undone, even if track throws.
                    try {
                        tasks = children[i].getModelViewArray();
                        _tracker.track(children[i], false);
                        children[i].setChangeTracker(_tracker);
                    } finally {
                        // put back the subscriptions held before the tracker was attached
                        if (tasks != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < tasks.length; j++) {
                                children[i].addModelView(tasks[j]);
                            }
                        }
                    }
                }
            }
            // Attaches with true, unlike stereotypes, which use false.
            value.attach(this, commentsKey, true);
        } else {
            this.commentsListener = null;
        }
        if (fireEvents) {
            commitChange();
            fireChange(commentsKey, _oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy creation as getOrCreateStereotypes, installing a silent empty CommentList.
     */
    protected CommentList getOrCreateComments(boolean readOnly) {
        if (readOnly) {
            if (this.comments == null) {
                this.setComments(new CommentList(), false);
            }
        }
        return this.comments;
    }

    // documentation
    private String documentation = null;
    /**
     * Starts as the empty string, not null. The save method therefore skips it until it is
     * changed, and an untouched element resolves to the plain or HTML form of "".
     */
    private String documentationPlain = "";

    /**
     * Uses the same null-aware equality rule as setQualityReason. The event carries
     * documentationKey, which the plain setter also uses.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value) {
            if (this.documentation == null
                    || !this.documentation.equals(value)) {
                String _oldValue = this.documentation;
                this.documentation = value;
                commitChange();
                fireChange(documentationKey, (Object) _oldValue, (Object) value);
                registerChange();
                // A second event with false and true is fired under htmlDocumentation after every
                // real change of either documentation field.
                this.fireChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Passes true, so without a stored documentation value this returns the HTML form of the plain
     * text.
     */
    public String getDocumentation() {
        return this.resolveDocumentation(true);
    }

    /**
     * A stored documentation value wins in both modes. Otherwise isHTML picks the result: with
     * documentation null and plain text "x", true returns TextUtils.toHtml("x") and false returns
     * "x".
     */
    public String resolveDocumentation(boolean isHTML) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (isHTML) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Shares the documentation event key and the htmlDocumentation event with setDocumentation, so
     * listeners cannot tell from the key which field changed.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value) {
            if (this.documentationPlain == null
                    || !this.documentationPlain.equals(value)) {
                String _oldValue = this.documentationPlain;
                this.documentationPlain = value;
                this.commitChange();
                this.fireChange(documentationKey, (Object) _oldValue, (Object) value);
                this.registerChange();
                this.fireChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Same public and silent pair as the comments setters, applied to voices.
     */
    public void setVoices(VoiceList value) {
        this.setVoices(value, true);
    }

    public VoiceList getVoices() {
        return this.getOrCreateVoices(true);
    }

    /**
     * Identical in its steps to setComments(value, fireEvents), using voicesKey and
     * voicesListener, including the restore of the views around track.
     */
    public void setVoices(VoiceList value, boolean fireEvents) {
        VoiceList _oldValue = this.voices;
        this.voices = value;
        if (_oldValue != null) {
            if (this.voicesListener != null) {
                ModelNode2[] children = _oldValue.getElements();
                int length = children == null ? 0 : children.length;
                for (int i = 0; i < length; i++) {
                    children[i].removeReferencedBy(this.voicesListener);
                }
            }
            _oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int length = children == null ? 0 : children.length;
            if (length > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < length; i++) {
                children[i].addReferencedBy(this.voicesListener);
                ChangeTracker _tracker = children[i].getChangeTracker();
                if (_tracker != null) {
                    Subscription[] tasks = null;
                    try {
                        tasks = children[i].getModelViewArray();
                        _tracker.track(children[i], false);
                        children[i].setChangeTracker(_tracker);
                    } finally {
                        // put back the subscriptions held before the tracker was attached
                        if (tasks != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < tasks.length; j++) {
                                children[i].addModelView(tasks[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        } else {
            this.voicesListener = null;
        }
        if (fireEvents) {
            commitChange();
            fireChange(voicesKey, _oldValue, value);
            registerChange();
        }
    }

    /**
     * Installs a silent empty VoiceList when none exists and readOnly is true.
     */
    protected VoiceList getOrCreateVoices(boolean readOnly) {
        if (readOnly) {
            if (this.voices == null) {
                this.setVoices(new VoiceList(), false);
            }
        }
        return this.voices;
    }

    /**
     * Same public and silent pair, applied to references.
     */
    public void setReferences(ReferenceList value) {
        this.setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return this.getOrCreateReferences(true);
    }

    /**
     * Identical in its steps to setComments(value, fireEvents), using referencesKey and
     * referencesListener.
     */
    public void setReferences(ReferenceList value, boolean fireEvents) {
        ReferenceList _oldValue = this.references;
        this.references = value;
        if (_oldValue != null) {
            if (this.referencesListener != null) {
                ModelNode2[] children = _oldValue.getElements();
                int length = children == null ? 0 : children.length;
                for (int i = 0; i < length; i++) {
                    children[i].removeReferencedBy(this.referencesListener);
                }
            }
            _oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int length = children == null ? 0 : children.length;
            if (length > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < length; i++) {
                children[i].addReferencedBy(this.referencesListener);
                ChangeTracker _tracker = children[i].getChangeTracker();
                if (_tracker != null) {
                    Subscription[] tasks = null;
                    try {
                        tasks = children[i].getModelViewArray();
                        _tracker.track(children[i], false);
                        children[i].setChangeTracker(_tracker);
                    } finally {
                        // put back the subscriptions held before the tracker was attached
                        if (tasks != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < tasks.length; j++) {
                                children[i].addModelView(tasks[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        } else {
            this.referencesListener = null;
        }
        if (fireEvents) {
            commitChange();
            fireChange(referencesKey, _oldValue, value);
            registerChange();
        }
    }

    /**
     * Installs a silent empty ReferenceList when none exists and readOnly is true.
     */
    protected ReferenceList getOrCreateReferences(boolean readOnly) {
        if (readOnly) {
            if (this.references == null) {
                this.setReferences(new ReferenceList(), false);
            }
        }
        return this.references;
    }

    // Transit from
    private String transitFrom = null;

    /**
     * Same null-aware equality rule as setQualityReason. The value is free text, and nothing here
     * checks it against other elements.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value) {
            if (this.transitFrom == null || !this.transitFrom.equals(value)) {
                String _oldValue = this.transitFrom;
                this.transitFrom = value;
                commitChange();
                fireChange(transitFromKey, (Object) _oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    // Transit to
    private String transitTo = null;

    /**
     * Same rule as setTransitFrom, firing under transitToKey.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value) {
            if (this.transitTo == null || !this.transitTo.equals(value)) {
                String _oldValue = this.transitTo;
                this.transitTo = value;
                commitChange();
                fireChange(transitToKey, (Object) _oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    // pmStatus
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;

    /**
     * Like the action setters, except that it uses a PmListener and has no tracker step.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus _oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.pmStatusListener);
            }
            if (value != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener =
                            new PmListener(this, pmStatusKey);
                }
                // The same listener instance is reused across replacements and dropped only when
                // the value becomes null.
                value.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    // pmDifficulty
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;

    /**
     * Same pattern as setPmStatus, using pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty _oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.pmDifficultyListener);
            }
            if (value != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener =
                            new PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    // pmPriority
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;

    /**
     * Same pattern as setPmStatus, using pmPriorityKey.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority _oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.pmPriorityListener);
            }
            if (value != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener =
                            new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    // pmVersion
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;

    /**
     * Same pattern as setPmStatus, using pmVersionKey.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion _oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.pmVersionListener);
            }
            if (value != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener =
                            new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    // pmIteration
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;

    /**
     * Same pattern as setPmStatus, using pmIterationKey.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration _oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.pmIterationListener);
            }
            if (value != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener =
                            new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    // pmPhase
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;

    /**
     * Same pattern as setPmStatus, using pmPhaseKey.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase _oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.pmPhaseListener);
            }
            if (value != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener =
                            new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    // pmDiscipline
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;

    /**
     * Same pattern as setPmStatus, using pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline _oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, _oldValue, value);
            registerChange();
            if (_oldValue != null) {
                _oldValue.removeReferencedBy(this.pmDisciplineListener);
            }
            if (value != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener =
                            new PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    // Pm author
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Accepts null. The save method then still writes the author entry, because that write has no
     * null check.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(value)) {
                String _oldValue = this.pmAuthor;
                this.pmAuthor = value;
                commitChange();
                fireChange(pmAuthorKey, (Object) _oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    // Pm create date time
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Same rule as setPmAuthor. The value is stored as given, with no date parsing or format
     * check.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value) {
            if (this.pmCreateDateTime == null
                    || !this.pmCreateDateTime.equals(value)) {
                String _oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = value;
                commitChange();
                fireChange(pmCreateDateTimeKey, (Object) _oldValue, (Object) value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    // Pm last modified
    private String pmLastModified = null;

    /**
     * Unlike the other setters, this one makes no commitChange call, and it calls registerChange
     * before fireChange.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value) {
            if (this.pmLastModified == null
                    || !this.pmLastModified.equals(value)) {
                String _oldValue = this.pmLastModified;
                this.pmLastModified = value;
                this.registerChange();
                this.fireChange(pmLastModifiedKey, (Object) _oldValue, (Object) value);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    // User ID
    private String userId = null;

    /**
     * After the three change calls, ElementIdManager refreshes this element, so the manager learns
     * of the new id only after listeners have seen the event.
     */
    public void setUserId(String value) {
        if (this.userId != value) {
            if (this.userId == null || !this.userId.equals(value)) {
                String _oldValue = this.userId;
                this.userId = value;
                commitChange();
                fireChange(userIdKey, (Object) _oldValue, (Object) value);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return this.userId;
    }

    // User ID last numeric value
    private int userIdLastNumericValue = 0;

    /**
     * Stored as given, with no check that it agrees with the text in userId.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int _oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireChange(userIdLastNumericValueKey, _oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
