/*
 * Stores the editable properties of one model element and keeps them in step with change events,
 * reference listeners and XML persistence. The properties are stereotypes, tagged values,
 * comments, voices, references, documentation, project-management values, authorship and
 * timestamps, a user ID, and a trigger, effect and guard. Values enter through typed setters,
 * through string-keyed generic accessors that dispatch to those setters, or through loadChildren
 * and loadExtras when a saved element is read. Most setters skip unchanged values, then store,
 * call commitChange, fire a change event and call registerChange, and finally move a per-property
 * listener from the old value to the new one. The four list properties are created lazily by their
 * getters, and buildSaveStateInner writes back only values that differ from their unset state.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every generic accessor below checks its own KEY_ constants first and passes any other key to the
 * same method in ModelElement35, so the superclass's keys stay reachable through the same calls.
 */
public class Transition3 extends ModelElement35 {
    /**
     * These strings serve as property keys in the generic accessors, as keys in the change events
     * and as the names written and read during save and load; the plain documentation text is
     * persisted under the literal "documentation_plain", which has no constant here.
     */
    public static final String KEY_STEREOTYPES = "stereotypes";
    public static final String KEY_TAGGED_VALUES = "taggedValues";
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_TRIGGER = "trigger";
    public static final String KEY_EFFECT = "effect";
    public static final String KEY_GUARD = "guard";
    
    /**
     * Null until getStereotypes, a load or a collection setter installs a list; reading it through
     * lazyStereotypes(false) avoids creating one.
     */
    private StereotypeList stereotypeHolder = null;
    /**
     * One listener is shared by every item of the current stereotype list; it is created only when
     * a non-empty list arrives or getReferenceProperty asks for it, and it is reset to null when
     * the list is cleared.
     */
    private ChangeListener2 stereotypesListener;
    /**
     * Tagged values are a single child element rather than a list, and their TaggedValueListener
     * is created in setTaggedValues itself instead of through getReferenceProperty.
     */
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score: it is the field default, the default handed to the property
     * descriptor and the value buildSaveStateInner skips.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonText = null;
    private CommentList commentSet = null;
    private ChangeListener2 commentsListener;
    /**
     * Each factory arrives through onChange and is handed to the ElementCommand descriptor that
     * getProperty builds for its key; it stays null until onChange delivers one.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Formatted documentation; when non-null it takes precedence over documentationPlainText in
     * getDocumentation.
     */
    private String documentationText;
    /**
     * Starts as an empty string rather than null, and that empty value is the one state of this
     * field that buildSaveStateInner leaves out.
     */
    private String documentationPlainText = "";
    private VoiceList voiceSet = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList referenceSet = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
    /**
     * These are plain names, not element references, so no listener or tracker is involved when
     * they change.
     */
    private String transitFromName = null;
    private String transitToName = null;
    /**
     * Each project-management value below pairs with a PmListener that its setter registers on
     * whichever value is current.
     */
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * These are the only two properties buildSaveStateInner writes without a condition, so a new
     * element saves the DefaultsProvider author and creation time even if nobody sets them.
     */
    private String pmAuthorName = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedValue = null;
    private String userIdValue = null;
    /**
     * 0 marks no numeric value: it is the descriptor default and the value buildSaveStateInner
     * does not write.
     */
    private int userIdNumericValue = 0;
    /**
     * Trigger, effect and guard are single children; each listener is a TaggedValueListener
     * created on first assignment and dropped when the value is set to null.
     */
    private EventElement2 triggerValue = null;
    private ChangeListener2 triggerListener;
    private ActionElement effectValue = null;
    private ChangeListener2 effectListener;
    private ModelElement25 guardValue = null;
    private ChangeListener2 guardListener;

    /**
     * Field initializers, including the two DefaultsProvider lookups, run only after this super
     * call returns, so those fields are still null while the superclass constructor runs.
     */
    public Transition3(ElementType context) {
        super(context);
    }
    
    /**
     * This public form always notifies; within this class the two-argument overload with notify
     * false is used only for lazy creation.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: when no list is held, lazyStereotypes installs an empty
     * StereotypeListImpl without firing an event, so a read does not show up as a model change.
     */
    public StereotypeList getStereotypes() {
        return lazyStereotypes(true);
    }
    
    /**
     * Replaces the whole list: it detaches the shared listener from the old list's items and
     * releases the old list, then registers the listener on the new list's items and attaches the
     * list to this element under KEY_STEREOTYPES. There is no equality check, so every call with
     * notify true fires an event.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        // The field is updated before the old list is released, so anything triggered by the
        // release or the listener removal already sees the new list.
        StereotypeList old = stereotypeHolder;
        stereotypeHolder = value;
        if (old != null) {
            // A null listener means no item of the old list was ever given one, because the add
            // loop below runs only after the listener has been created.
            if (stereotypesListener != null) {
                ModelNode2 items[] = old.getElements();
                // getElements may return null; that case is treated as an empty array.
                int size = items == null ? 0 : items.length;

                for (int counter = 0; counter < size; counter++)
                    items[counter].removeReferencedBy(stereotypesListener);
            }

            // The old list is released even when there was no listener to remove from its items.
            old.release();
        }
        if (value != null) {
            ModelNode2 items[] = value.getElements();
            int size = items == null ? 0 : items.length;
            // Example: installing an empty list leaves the listener null, while a list of two
            // stereotypes creates one StereotypeListener through getReferenceProperty, which
            // caches it in this same field, and both items register it.
            if (size > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);

            for (int counter = 0; counter < size; counter++)
                items[counter].addReferencedBy(stereotypesListener);
            // The third argument is false here, where the comment, voice and reference lists pass
            // true.
            value.attach(this, KEY_STEREOTYPES, false);
        } else
            stereotypesListener = null;
        if (notify) {
            // commitChange, then fireChange with the old and new list, then registerChange: the
            // same order the scalar setters use.
            commitChange();
            fireChange(KEY_STEREOTYPES, old, value);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null; with create true it fills the
     * field first, with notify false so no event fires.
     */
    protected StereotypeList lazyStereotypes(boolean create) {
        if (create && stereotypeHolder == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypeHolder;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (KEY_STEREOTYPES.equals(name))
            return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, lazyStereotypes(true));
        if (KEY_TAGGED_VALUES.equals(name))
            return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        if (KEY_QUALITY_SCORE.equals(name))
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        if (KEY_QUALITY_REASON.equals(name))
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        // These descriptors capture each factory as it stands at call time; a factory stored later
        // through onChange reaches only descriptors built after that.
        if (KEY_COMMENTS.equals(name))
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsFactory);
        if (KEY_DOCUMENTATION.equals(name))
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        if (KEY_VOICES.equals(name))
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesFactory);
        if (KEY_REFERENCES.equals(name))
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesFactory);
        if (KEY_TRANSIT_FROM.equals(name))
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        if (KEY_TRANSIT_TO.equals(name))
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        if (KEY_PM_STATUS.equals(name))
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        if (KEY_PM_DIFFICULTY.equals(name))
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if (KEY_PM_PRIORITY.equals(name))
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        if (KEY_PM_VERSION.equals(name))
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        if (KEY_PM_ITERATION.equals(name))
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        if (KEY_PM_PHASE.equals(name))
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        if (KEY_PM_DISCIPLINE.equals(name))
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        // The author and creation-time defaults are looked up again from DefaultsProvider on each
        // call, not taken from the fields.
        if (KEY_PM_AUTHOR.equals(name))
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (KEY_PM_CREATE_DATE_TIME.equals(name))
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (KEY_PM_LAST_MODIFIED.equals(name))
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (KEY_USER_ID.equals(name))
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        if (KEY_USER_ID_NUMERIC_VALUE.equals(name))
            return new IntPropertyDescriptor(this, KEY_USER_ID_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        if (KEY_TRIGGER.equals(name))
            return new TaggedValuesDescriptor(this, KEY_TRIGGER, "Trigger", true, new String[] { "Event" }, false);
        if (KEY_EFFECT.equals(name))
            return new TaggedValuesDescriptor(this, KEY_EFFECT, "Effect", true, new String[] { "Action" }, false);
        if (KEY_GUARD.equals(name))
            return new TaggedValuesDescriptor(this, KEY_GUARD, "Guard", true, new String[] { "Guard" }, false);
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (KEY_STEREOTYPES.equals(key)) {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES);
            return stereotypesListener;
        }
        if (KEY_COMMENTS.equals(key)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, KEY_COMMENTS);
            return commentsListener;
        }
        if (KEY_VOICES.equals(key)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, KEY_VOICES);
            return voicesListener;
        }
        if (KEY_REFERENCES.equals(key)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, KEY_REFERENCES);
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }
    
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypeHolder != null) writeChild(element, context, KEY_STEREOTYPES, stereotypeHolder, false);
        if (taggedValueSet != null) writeChild(element, context, KEY_TAGGED_VALUES, taggedValueSet, true);
        if (qualityScoreValue != -1) writeInt(element, KEY_QUALITY_SCORE, qualityScoreValue);
        if (qualityReasonText != null) writeString(element, KEY_QUALITY_REASON, qualityReasonText);
        if (commentSet != null) writeChild(element, context, KEY_COMMENTS, commentSet, true);
        if (documentationText != null) writeString(element, KEY_DOCUMENTATION, documentationText);
        // The plain text is written whenever it is not the empty string, including when it is
        // null; only the initial empty value is omitted.
        if (documentationPlainText == null || !documentationPlainText.equals("")) writeString(element, "documentation_plain", documentationPlainText);
        if (voiceSet != null) writeChild(element, context, KEY_VOICES, voiceSet, true);
        if (referenceSet != null) writeChild(element, context, KEY_REFERENCES, referenceSet, true);
        if (transitFromName != null) writeString(element, KEY_TRANSIT_FROM, transitFromName);
        if (transitToName != null) writeString(element, KEY_TRANSIT_TO, transitToName);
        if (pmStatusValue != null) writeChild(element, context, KEY_PM_STATUS, pmStatusValue, false);
        if (pmDifficultyValue != null) writeChild(element, context, KEY_PM_DIFFICULTY, pmDifficultyValue, false);
        if (pmPriorityValue != null) writeChild(element, context, KEY_PM_PRIORITY, pmPriorityValue, false);
        if (pmVersionValue != null) writeChild(element, context, KEY_PM_VERSION, pmVersionValue, false);
        if (pmIterationValue != null) writeChild(element, context, KEY_PM_ITERATION, pmIterationValue, false);
        if (pmPhaseValue != null) writeChild(element, context, KEY_PM_PHASE, pmPhaseValue, false);
        if (pmDisciplineValue != null) writeChild(element, context, KEY_PM_DISCIPLINE, pmDisciplineValue, false);
        writeString(element, KEY_PM_AUTHOR, pmAuthorName);
        writeString(element, KEY_PM_CREATE_DATE_TIME, pmCreateDateTimeValue);
        if (pmLastModifiedValue != null) writeString(element, KEY_PM_LAST_MODIFIED, pmLastModifiedValue);
        if (userIdValue != null) writeString(element, KEY_USER_ID, userIdValue);
        if (userIdNumericValue != 0) writeInt(element, KEY_USER_ID_NUMERIC_VALUE, userIdNumericValue);
        if (triggerValue != null) writeChild(element, context, KEY_TRIGGER, triggerValue, true);
        if (effectValue != null) writeChild(element, context, KEY_EFFECT, effectValue, true);
        if (guardValue != null) writeChild(element, context, KEY_GUARD, guardValue, true);
        return element;
    }
    
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        // Tagged values, trigger, effect and guard replace the current value only when something
        // was read; a null result leaves the existing child in place.
        TaggedValueList taggedValues = (TaggedValueList)readChild(element, reader, KEY_TAGGED_VALUES, taggedValueSet, true, options);
        if (taggedValues != null) setTaggedValues(taggedValues);
        setQualityScore(readInt(element, KEY_QUALITY_SCORE, qualityScoreValue));
        setQualityReason(readString(element, KEY_QUALITY_REASON, qualityReasonText));
        ModelNode2[] comments = readChildren(element, reader, KEY_COMMENTS, (ModelNode2[])null, true, options);
        // Lists follow a different rule: a null result clears the list through the setter, which
        // releases the old list.
        if (comments == null) setComments((CommentList)null);
        else {
            int count = comments.length;
            // The new list is installed while still empty, so setComments fires its event for an
            // empty list and runs its per-item listener and tracker work over no items; each
            // loaded comment then goes in through CommentList.add. Example: three saved comments
            // give one change event followed by three add calls.
            setComments(new CommentList());
            for (int counter = 0; counter < count; counter++)
                commentSet.add(comments[counter]);
        }
        setDocumentation(readString(element, KEY_DOCUMENTATION, documentationText));
        // The current plain text is the fallback, so an element saved with the empty default keeps
        // it.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlainText));
        ModelNode2[] voices = readChildren(element, reader, KEY_VOICES, (ModelNode2[])null, true, options);
        if (voices == null) setVoices((VoiceList)null);
        else {
            int count = voices.length;
            // As with comments, the voice list is installed empty and filled through
            // VoiceList.add.
            setVoices(new VoiceList());
            for (int counter = 0; counter < count; counter++)
                voiceSet.add(voices[counter]);
        }
        ModelNode2[] references = readChildren(element, reader, KEY_REFERENCES, (ModelNode2[])null, true, options);
        if (references == null) setReferences((ReferenceList)null);
        else {
            int count = references.length;
            // The reference list is handled the same way, through ReferenceList.add.
            setReferences(new ReferenceList());
            for (int counter = 0; counter < count; counter++)
                referenceSet.add(references[counter]);
        }
        setTransitFrom(readString(element, KEY_TRANSIT_FROM, transitFromName));
        setTransitTo(readString(element, KEY_TRANSIT_TO, transitToName));
        // Author and creation time fall back to null rather than to the current fields, so the
        // values set from DefaultsProvider at construction are not passed in as the fallback.
        setPmAuthor(readString(element, KEY_PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, pmLastModifiedValue));
        setUserId(readString(element, KEY_USER_ID, userIdValue));
        setUserIdNumericValue(readInt(element, KEY_USER_ID_NUMERIC_VALUE, userIdNumericValue));
        // Each cast assumes the child read under its key has the expected type; a non-null child
        // of another type throws ClassCastException.
        EventElement2 trigger = (EventElement2)readChild(element, reader, KEY_TRIGGER, triggerValue, true, options);
        if (trigger != null) setTrigger(trigger);
        ActionElement effect = (ActionElement)readChild(element, reader, KEY_EFFECT, effectValue, true, options);
        if (effect != null) setEffect(effect);
        ModelElement25 guard = (ModelElement25)readChild(element, reader, KEY_GUARD, guardValue, true, options);
        if (guard != null) setGuard(guard);
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        ModelNode2[] stereotypes = readChildren(element, reader, KEY_STEREOTYPES, (ModelNode2[])null, false, options);
        // An absent stereotype list clears the current one and releases it.
        if (stereotypes == null) setStereotypes((StereotypeList)null);
        else {
            int count = stereotypes.length;
            // As in loadChildren, the list is installed empty and filled afterwards through add.
            setStereotypes(new StereotypeListImpl(this));
            for (int counter = 0; counter < count; counter++)
                stereotypeHolder.add(stereotypes[counter]);
        }
        // Each project-management value replaces the current one only when a value was read.
        PmStatus pmStatus = (PmStatus)readChild(element, reader, KEY_PM_STATUS, pmStatusValue, false, options);
        if (pmStatus != null) setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, reader, KEY_PM_DIFFICULTY, pmDifficultyValue, false, options);
        if (pmDifficulty != null) setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority)readChild(element, reader, KEY_PM_PRIORITY, pmPriorityValue, false, options);
        if (pmPriority != null) setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion)readChild(element, reader, KEY_PM_VERSION, pmVersionValue, false, options);
        if (pmVersion != null) setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration)readChild(element, reader, KEY_PM_ITERATION, pmIterationValue, false, options);
        if (pmIteration != null) setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase)readChild(element, reader, KEY_PM_PHASE, pmPhaseValue, false, options);
        if (pmPhase != null) setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, reader, KEY_PM_DISCIPLINE, pmDisciplineValue, false, options);
        if (pmDiscipline != null) setPmDiscipline(pmDiscipline);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (KEY_STEREOTYPES.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if (KEY_COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (KEY_VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }
    
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (KEY_STEREOTYPES.equals(key)) return getStereotypes();
        if (KEY_COMMENTS.equals(key)) return getComments();
        if (KEY_VOICES.equals(key)) return getVoices();
        if (KEY_REFERENCES.equals(key)) return getReferences();
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if (KEY_PM_STATUS.equals(key)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        if (KEY_PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if (KEY_PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        if (KEY_PM_VERSION.equals(key)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        if (KEY_PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        if (KEY_PM_PHASE.equals(key)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        if (KEY_PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        if (KEY_TRIGGER.equals(key)) {
            setTrigger((EventElement2)value);
            return true;
        }
        if (KEY_EFFECT.equals(key)) {
            setEffect((ActionElement)value);
            return true;
        }
        if (KEY_GUARD.equals(key)) {
            setGuard((ModelElement25)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }
    
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (KEY_TAGGED_VALUES.equals(key)) return getTaggedValues();
        if (KEY_PM_STATUS.equals(key)) return getPmStatus();
        if (KEY_PM_DIFFICULTY.equals(key)) return getPmDifficulty();
        if (KEY_PM_PRIORITY.equals(key)) return getPmPriority();
        if (KEY_PM_VERSION.equals(key)) return getPmVersion();
        if (KEY_PM_ITERATION.equals(key)) return getPmIteration();
        if (KEY_PM_PHASE.equals(key)) return getPmPhase();
        if (KEY_PM_DISCIPLINE.equals(key)) return getPmDiscipline();
        if (KEY_TRIGGER.equals(key)) return getTrigger();
        if (KEY_EFFECT.equals(key)) return getEffect();
        if (KEY_GUARD.equals(key)) return getGuard();
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if (KEY_TRIGGER.equals(key)) {
            setTrigger((EventElement2)value);
            return true;
        }
        if (KEY_EFFECT.equals(key)) {
            setEffect((ActionElement)value);
            return true;
        }
        if (KEY_GUARD.equals(key)) {
            setGuard((ModelElement25)value);
            return true;
        }
        return super.addElementProperty(key, value);
    }
    
    @Override
    public ModelNode2 getElementRef(String key) {
        if (KEY_TAGGED_VALUES.equals(key)) return getTaggedValues();
        if (KEY_TRIGGER.equals(key)) return getTrigger();
        if (KEY_EFFECT.equals(key)) return getEffect();
        if (KEY_GUARD.equals(key)) return getGuard();
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (guardValue != null && guardValue.isOwnedByDiagram()) return true;
        if (effectValue != null && effectValue.isOwnedByDiagram()) return true;
        if (triggerValue != null && triggerValue.isOwnedByDiagram()) return true;
        if (referenceSet != null) {
            // List items are cast to ModelElement35; an item of another type would throw
            // ClassCastException.
            Iterator iterator = referenceSet.iterator();
            while (iterator.hasNext())
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
        }
        if (voiceSet != null) {
            Iterator iterator = voiceSet.iterator();
            while (iterator.hasNext())
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
        }
        if (commentSet != null) {
            Iterator iterator = commentSet.iterator();
            while (iterator.hasNext())
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
        }
        if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (KEY_USER_ID_NUMERIC_VALUE.equals(key)) {
            setUserIdNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }
    
    @Override
    public int getIntProperty(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) return getQualityScore();
        if (KEY_USER_ID_NUMERIC_VALUE.equals(key)) return getUserIdNumericValue();
        return super.getIntProperty(key);
    }
    
    @Override
    public String getPropertyValue(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) return String.valueOf(getQualityScore());
        if (KEY_QUALITY_REASON.equals(key)) return getQualityReason();
        if (KEY_DOCUMENTATION.equals(key)) return getDocumentationPlain();
        if (KEY_TRANSIT_FROM.equals(key)) return getTransitFrom();
        if (KEY_TRANSIT_TO.equals(key)) return getTransitTo();
        if (KEY_PM_AUTHOR.equals(key)) return getPmAuthor();
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) return getPmCreateDateTime();
        if (KEY_PM_LAST_MODIFIED.equals(key)) return getPmLastModified();
        if (KEY_USER_ID.equals(key)) return getUserId();
        if (KEY_USER_ID_NUMERIC_VALUE.equals(key)) return String.valueOf(getUserIdNumericValue());
        return super.getPropertyValue(key);
    }
    
    @Override
    public boolean setStringProperty(String key, String value) {
        if (KEY_QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (KEY_TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (KEY_TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (KEY_PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (KEY_PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (KEY_USER_ID.equals(key)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (KEY_COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (KEY_VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }
    
    @Override
    public ElementReference getListProperty(String key) {
        if (KEY_COMMENTS.equals(key)) return getComments();
        if (KEY_VOICES.equals(key)) return getVoices();
        if (KEY_REFERENCES.equals(key)) return getReferences();
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 value) {
        if (KEY_COMMENTS.equals(key)) {
            commentsFactory = value;
            return;
        }
        if (KEY_VOICES.equals(key)) {
            voicesFactory = value;
            return;
        }
        if (KEY_REFERENCES.equals(key)) {
            referencesFactory = value;
            return;
        }
        super.onChange(key, value);
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean decode) {
        if (KEY_DOCUMENTATION.equals(key)) return getDocumentation(decode);
        return super.getStringPropertyFlag(key, decode);
    }

    /**
     * Skips all work when the same object is passed again. The change event fires before the
     * listener bookkeeping, so at that moment the old list still carries this element's listener
     * and the new one does not yet.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValueSet != value) {
            TaggedValueList old = taggedValueSet;
            taggedValueSet = value;
            commitChange();
            fireChange(KEY_TAGGED_VALUES, old, value);
            registerChange();
            // The listener object is kept while values keep arriving; it is reset only when the
            // value becomes null.
            if (old != null) old.removeReferencedBy(taggedValuesListener);
            if (value != null) {
                if (taggedValuesListener == null) taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES);
                value.addReferencedBy(taggedValuesListener);
                // When the new value already belongs to a repository, it is tracked again there
                // and its repository is set to that tracker; a value without one is left as it is.
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else taggedValuesListener = null;
        }
    }
    
    public TaggedValueList getTaggedValues() {
        return taggedValueSet;
    }
    
    /**
     * Compares the ints directly; an equal value fires no event.
     */
    public void setQualityScore(int value) {
        if (qualityScoreValue != value) {
            int old = qualityScoreValue;
            qualityScoreValue = value;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, old, value);
            registerChange();
        }
    }
    
    public int getQualityScore() {
        return qualityScoreValue;
    }
    
    public void setQualityReason(String value) {
        // The identity test covers the both-null and same-object cases, and equals then catches
        // equal strings. Example: old null and new "low" fires; old "low" and new null fires
        // because "low".equals(null) is false; old null and new null fires nothing.
        if (qualityReasonText != value) {
            if (qualityReasonText == null || !qualityReasonText.equals(value)) {
                String old = qualityReasonText;
                qualityReasonText = value;
                commitChange();
                fireChange(KEY_QUALITY_REASON, (Object)old, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getQualityReason() {
        return qualityReasonText;
    }
    
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return lazyComments(true);
    }
    
    /**
     * Uses the same replacement steps as setStereotypes, and also re-tracks each item of the new
     * list with its repository when it has one. The list is attached with true as the third
     * argument.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList old = commentSet;
        commentSet = value;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2 items[] = old.getElements();
                int size = items == null ? 0 : items.length;

                for (int counter = 0; counter < size; counter++)
                    items[counter].removeReferencedBy(commentsListener);
            }

            old.release();
        }
        if (value != null) {
            ModelNode2 items[] = value.getElements();
            int size = items == null ? 0 : items.length;
            if (size > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(KEY_COMMENTS);

            for (int counter = 0; counter < size; counter++) {
                items[counter].addReferencedBy(commentsListener);
                ChangeTracker tracker = items[counter].getDirectRepository();
                if (tracker != null) {
                    // re-track the element, then restore the subscriptions it had before
                    Subscription subscriptions[] = null;
                    // The subscriptions are read before tracking, and the finally block clears and
                    // re-adds them in their original order even if track or setRepository throws.
                    // Example: an item with two subscriptions ends with the same two, re-added
                    // first then second. If reading them fails, subscriptions stays null and
                    // nothing is restored.
                    try {
                        subscriptions = items[counter].getModelViewArray();
                        tracker.track(items[counter], false);
                        items[counter].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[counter].clearViewsNoCheck();
                            for (int counter2 = 0; counter2 < subscriptions.length; counter2++)
                                items[counter].addModelView(subscriptions[counter2]);
                        }
                    }
                }
            }
            value.attach(this, KEY_COMMENTS, true);
        } else
            commentsListener = null;
        if (notify) {
            commitChange();
            fireChange(KEY_COMMENTS, old, value);
            registerChange();
        }
    }

    protected CommentList lazyComments(boolean create) {
        // create true installs an empty CommentList without an event; create false may return
        // null.
        if (create && commentSet == null)
            setComments(new CommentList(), false);
        return commentSet;
    }
    
    /**
     * After registerChange, fires a boolean htmlDocumentation change from false to true for any
     * value set, including null.
     */
    public void setDocumentation(String value) {
        if (documentationText != value) {
            if (documentationText == null || !documentationText.equals(value)) {
                String old = documentationText;
                documentationText = value;
                commitChange();
                fireChange(KEY_DOCUMENTATION, (Object)old, (Object)value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    
    public String getDocumentation() {
        return getDocumentation(true);
    }    
    
    /**
     * Formatted text, when present, is returned unchanged whatever decode is; otherwise the plain
     * text is returned as is, or passed through TextUtils.toHtml when decode is true.
     * getDocumentation() uses decode true.
     */
    public String getDocumentation(boolean decode) {
        if (documentationText != null) return documentationText;
        return decode ? TextUtils.toHtml(documentationPlainText) : documentationPlainText;
    }
    
    /**
     * Fires under the same KEY_DOCUMENTATION key as setDocumentation, followed by the same
     * htmlDocumentation event, so changes to either form are reported under one name.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlainText != value) {
            if (documentationPlainText == null || !documentationPlainText.equals(value)) {
                String old = documentationPlainText;
                documentationPlainText = value;
                commitChange();
                fireChange(KEY_DOCUMENTATION, (Object)old, (Object)value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    
    public String getDocumentationPlain() {
        return documentationPlainText;
    }
    
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return lazyVoices(true);
    }
    
    /**
     * Follows setComments step for step for the voice list, using the voices listener and
     * KEY_VOICES.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList old = voiceSet;
        voiceSet = value;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2 items[] = old.getElements();
                int size = items == null ? 0 : items.length;

                for (int counter = 0; counter < size; counter++)
                    items[counter].removeReferencedBy(voicesListener);
            }

            old.release();
        }
        if (value != null) {
            ModelNode2 items[] = value.getElements();
            int size = items == null ? 0 : items.length;
            if (size > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(KEY_VOICES);

            for (int counter = 0; counter < size; counter++) {
                items[counter].addReferencedBy(voicesListener);
                ChangeTracker tracker = items[counter].getDirectRepository();
                if (tracker != null) {
                    // re-track the element, then restore the subscriptions it had before
                    Subscription subscriptions[] = null;
                    // Subscriptions are saved and restored around re-tracking exactly as for
                    // comments.
                    try {
                        subscriptions = items[counter].getModelViewArray();
                        tracker.track(items[counter], false);
                        items[counter].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[counter].clearViewsNoCheck();
                            for (int counter2 = 0; counter2 < subscriptions.length; counter2++)
                                items[counter].addModelView(subscriptions[counter2]);
                        }
                    }
                }
            }
            value.attach(this, KEY_VOICES, true);
        } else
            voicesListener = null;
        if (notify) {
            commitChange();
            fireChange(KEY_VOICES, old, value);
            registerChange();
        }
    }

    /**
     * create true installs an empty VoiceList without an event; create false may return null.
     */
    protected VoiceList lazyVoices(boolean create) {
        if (create && voiceSet == null)
            setVoices(new VoiceList(), false);
        return voiceSet;
    }
    
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return lazyReferences(true);
    }
    
    /**
     * Follows setComments step for step for the reference list, using the references listener and
     * KEY_REFERENCES.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList old = referenceSet;
        referenceSet = value;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2 items[] = old.getElements();
                int size = items == null ? 0 : items.length;

                for (int counter = 0; counter < size; counter++)
                    items[counter].removeReferencedBy(referencesListener);
            }

            old.release();
        }
        if (value != null) {
            ModelNode2 items[] = value.getElements();
            int size = items == null ? 0 : items.length;
            if (size > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(KEY_REFERENCES);

            for (int counter = 0; counter < size; counter++) {
                items[counter].addReferencedBy(referencesListener);
                ChangeTracker tracker = items[counter].getDirectRepository();
                if (tracker != null) {
                    // re-track the element, then restore the subscriptions it had before
                    Subscription subscriptions[] = null;
                    // Subscriptions are saved and restored around re-tracking exactly as for
                    // comments.
                    try {
                        subscriptions = items[counter].getModelViewArray();
                        tracker.track(items[counter], false);
                        items[counter].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            items[counter].clearViewsNoCheck();
                            for (int counter2 = 0; counter2 < subscriptions.length; counter2++)
                                items[counter].addModelView(subscriptions[counter2]);
                        }
                    }
                }
            }
            value.attach(this, KEY_REFERENCES, true);
        } else
            referencesListener = null;
        if (notify) {
            commitChange();
            fireChange(KEY_REFERENCES, old, value);
            registerChange();
        }
    }

    /**
     * create true installs an empty ReferenceList without an event; create false may return null.
     */
    protected ReferenceList lazyReferences(boolean create) {
        if (create && referenceSet == null)
            setReferences(new ReferenceList(), false);
        return referenceSet;
    }
    
    /**
     * Uses the same null-safe comparison as setQualityReason; only the text changes, with no
     * listener or tracker.
     */
    public void setTransitFrom(String value) {
        if (transitFromName != value) {
            if (transitFromName == null || !transitFromName.equals(value)) {
                String old = transitFromName;
                transitFromName = value;
                commitChange();
                fireChange(KEY_TRANSIT_FROM, (Object)old, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getTransitFrom() {
        return transitFromName;
    }
    
    /**
     * Same comparison and notification as setTransitFrom, under KEY_TRANSIT_TO.
     */
    public void setTransitTo(String value) {
        if (transitToName != value) {
            if (transitToName == null || !transitToName.equals(value)) {
                String old = transitToName;
                transitToName = value;
                commitChange();
                fireChange(KEY_TRANSIT_TO, (Object)old, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getTransitTo() {
        return transitToName;
    }
    
    /**
     * Follows setTaggedValues, but registers a PmListener and does not re-track the value in a
     * repository.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatusValue != value) {
            PmStatus old = pmStatusValue;
            pmStatusValue = value;
            commitChange();
            fireChange(KEY_PM_STATUS, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(pmStatusListener);
            if (value != null) {
                if (pmStatusListener == null) pmStatusListener = new PmListener(this, KEY_PM_STATUS);
                value.addReferencedBy(pmStatusListener);
            } else pmStatusListener = null;
        }
    }
    
    public PmStatus getPmStatus() {
        return pmStatusValue;
    }
    
    /**
     * Same steps as setPmStatus for the difficulty value and its own listener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficultyValue != value) {
            PmDifficulty old = pmDifficultyValue;
            pmDifficultyValue = value;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(pmDifficultyListener);
            if (value != null) {
                if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
                value.addReferencedBy(pmDifficultyListener);
            } else pmDifficultyListener = null;
        }
    }
    
    public PmDifficulty getPmDifficulty() {
        return pmDifficultyValue;
    }
    
    /**
     * Same steps as setPmStatus for the priority value.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriorityValue != value) {
            PmPriority old = pmPriorityValue;
            pmPriorityValue = value;
            commitChange();
            fireChange(KEY_PM_PRIORITY, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(pmPriorityListener);
            if (value != null) {
                if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
                value.addReferencedBy(pmPriorityListener);
            } else pmPriorityListener = null;
        }
    }
    
    public PmPriority getPmPriority() {
        return pmPriorityValue;
    }
    
    /**
     * Same steps as setPmStatus for the version value.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersionValue != value) {
            PmVersion old = pmVersionValue;
            pmVersionValue = value;
            commitChange();
            fireChange(KEY_PM_VERSION, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(pmVersionListener);
            if (value != null) {
                if (pmVersionListener == null) pmVersionListener = new PmListener(this, KEY_PM_VERSION);
                value.addReferencedBy(pmVersionListener);
            } else pmVersionListener = null;
        }
    }
    
    public PmVersion getPmVersion() {
        return pmVersionValue;
    }
    
    /**
     * Same steps as setPmStatus for the iteration value.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIterationValue != value) {
            PmIteration old = pmIterationValue;
            pmIterationValue = value;
            commitChange();
            fireChange(KEY_PM_ITERATION, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(pmIterationListener);
            if (value != null) {
                if (pmIterationListener == null) pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
                value.addReferencedBy(pmIterationListener);
            } else pmIterationListener = null;
        }
    }
    
    public PmIteration getPmIteration() {
        return pmIterationValue;
    }
    
    /**
     * Same steps as setPmStatus for the phase value.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhaseValue != value) {
            PmPhase old = pmPhaseValue;
            pmPhaseValue = value;
            commitChange();
            fireChange(KEY_PM_PHASE, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(pmPhaseListener);
            if (value != null) {
                if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
                value.addReferencedBy(pmPhaseListener);
            } else pmPhaseListener = null;
        }
    }
    
    public PmPhase getPmPhase() {
        return pmPhaseValue;
    }
    
    /**
     * Same steps as setPmStatus for the discipline value.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDisciplineValue != value) {
            PmDiscipline old = pmDisciplineValue;
            pmDisciplineValue = value;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(pmDisciplineListener);
            if (value != null) {
                if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
                value.addReferencedBy(pmDisciplineListener);
            } else pmDisciplineListener = null;
        }
    }
    
    public PmDiscipline getPmDiscipline() {
        return pmDisciplineValue;
    }
    
    /**
     * The author may become null here, for example when loadChildren reads no value;
     * buildSaveStateInner still calls writeString for it.
     */
    public void setPmAuthor(String value) {
        if (pmAuthorName != value) {
            if (pmAuthorName == null || !pmAuthorName.equals(value)) {
                String old = pmAuthorName;
                pmAuthorName = value;
                commitChange();
                fireChange(KEY_PM_AUTHOR, (Object)old, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getPmAuthor() {
        return pmAuthorName;
    }
    
    /**
     * The creation time follows the same rules as the author, including the unconditional write on
     * save.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTimeValue != value) {
            if (pmCreateDateTimeValue == null || !pmCreateDateTimeValue.equals(value)) {
                String old = pmCreateDateTimeValue;
                pmCreateDateTimeValue = value;
                commitChange();
                fireChange(KEY_PM_CREATE_DATE_TIME, (Object)old, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getPmCreateDateTime() {
        return pmCreateDateTimeValue;
    }
    
    /**
     * Uses the same null-safe comparison; the value is saved only while it is non-null.
     */
    public void setPmLastModified(String value) {
        if (pmLastModifiedValue != value) {
            if (pmLastModifiedValue == null || !pmLastModifiedValue.equals(value)) {
                String old = pmLastModifiedValue;
                pmLastModifiedValue = value;
                commitChange();
                fireChange(KEY_PM_LAST_MODIFIED, (Object)old, (Object)value);
            }
        }
    }
    
    public String getPmLastModified() {
        return pmLastModifiedValue;
    }
    
    /**
     * After the notification sequence, asks ElementIdManager to refresh this element; the numeric
     * value below is a separate property and does not make this call.
     */
    public void setUserId(String value) {
        if (userIdValue != value) {
            if (userIdValue == null || !userIdValue.equals(value)) {
                String old = userIdValue;
                userIdValue = value;
                commitChange();
                fireChange(KEY_USER_ID, (Object)old, (Object)value);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }
    
    public String getUserId() {
        return userIdValue;
    }
    
    /**
     * Compares the ints directly; 0 is the unset value and is not saved.
     */
    public void setUserIdNumericValue(int value) {
        if (userIdNumericValue != value) {
            int old = userIdNumericValue;
            userIdNumericValue = value;
            commitChange();
            fireIntChange(KEY_USER_ID_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }
    
    public int getUserIdNumericValue() {
        return userIdNumericValue;
    }
    
    /**
     * Follows setTaggedValues with a TaggedValueListener under KEY_TRIGGER; the new trigger is
     * re-tracked in its own repository when it has one.
     */
    public void setTrigger(EventElement2 value) {
        if (triggerValue != value) {
            EventElement2 old = triggerValue;
            triggerValue = value;
            commitChange();
            fireChange(KEY_TRIGGER, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(triggerListener);
            if (value != null) {
                if (triggerListener == null) triggerListener = new TaggedValueListener(this, KEY_TRIGGER);
                value.addReferencedBy(triggerListener);
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else triggerListener = null;
        }
    }
    
    public EventElement2 getTrigger() {
        return triggerValue;
    }
    
    /**
     * Same steps as setTrigger for the effect, under KEY_EFFECT.
     */
    public void setEffect(ActionElement value) {
        if (effectValue != value) {
            ActionElement old = effectValue;
            effectValue = value;
            commitChange();
            fireChange(KEY_EFFECT, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(effectListener);
            if (value != null) {
                if (effectListener == null) effectListener = new TaggedValueListener(this, KEY_EFFECT);
                value.addReferencedBy(effectListener);
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else effectListener = null;
        }
    }
    
    public ActionElement getEffect() {
        return effectValue;
    }
    
    /**
     * Same steps as setTrigger for the guard, under KEY_GUARD.
     */
    public void setGuard(ModelElement25 value) {
        if (guardValue != value) {
            ModelElement25 old = guardValue;
            guardValue = value;
            commitChange();
            fireChange(KEY_GUARD, old, value);
            registerChange();
            if (old != null) old.removeReferencedBy(guardListener);
            if (value != null) {
                if (guardListener == null) guardListener = new TaggedValueListener(this, KEY_GUARD);
                value.addReferencedBy(guardListener);
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else guardListener = null;
        }
    }
    
    public ModelElement25 getGuard() {
        return guardValue;
    }
}
