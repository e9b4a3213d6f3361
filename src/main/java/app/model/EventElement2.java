/*
 * Extends ModelElement with the properties of an event: stereotype, comment, voice and reference
 * lists, tagged values, quality and project-management fields, HTML and plain documentation,
 * transit strings, a user ID, an expression and an event type limited to four named kinds. Most
 * setters run the same sequence: store the value, call commitChange, call fireChange, call
 * registerChange. For element-valued fields they also move a per-field ChangeListener2 from the
 * old value to the new one. The generic key-based accessors dispatch on the *_KEY constants and
 * pass unknown keys to the superclass, so the same key strings connect descriptors, serialization
 * and property access. buildSaveStateInner writes fields that differ from their defaults, and
 * loadChildren and loadExtras read them back through the public setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each exposed or saved property has a public *_KEY constant naming it. List-valued and
 * element-valued fields are paired with a ChangeListener2 link that is attached to every current
 * item or value. The comments, voices and references lists also keep the ElementFactory5 that
 * onChange last recorded for their key.
 */
public class EventElement2 extends ModelElement {
    public final static String STEREOTYPES_KEY = "stereotypes";
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesLink;
    public final static String TAGGED_VALUES_KEY = "taggedValues";
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    public final static String QUALITY_SCORE_KEY = "qualityScore";
    /**
     * -1 means the score is unset. buildSaveStateInner skips the score at -1, and the descriptor
     * in getProperty uses -1 as its default, so a score set back to -1 is simply not saved.
     */
    private int qualityScore = -1;
    public final static String QUALITY_REASON_KEY = "qualityReason";
    private String qualityReason = null;
    public final static String COMMENTS_KEY = "comments";
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    /**
     * Factory for new comment items, stored only by onChange and handed to the comments descriptor
     * in getProperty. It is null until onChange is called for this key.
     */
    private ElementFactory5 commentsType;
    public final static String DOCUMENTATION_KEY = "documentation";
    private String documentation;
    /**
     * Plain-text form of the documentation, kept apart from the HTML form held in documentation.
     * getDocumentationHtml falls back to it whenever documentation is null.
     */
    private String plainDocumentation = "";
    public final static String VOICES_KEY = "voices";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesType;
    public final static String REFERENCES_KEY = "references";
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesType;
    public final static String TRANSIT_FROM_KEY = "transitFrom";
    private String transitFrom = null;
    public final static String TRANSIT_TO_KEY = "transitTo";
    private String transitTo = null;
    public final static String PM_STATUS_KEY = "pmStatus";
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    public final static String PM_DIFFICULTY_KEY = "pmDifficulty";
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    public final static String PM_PRIORITY_KEY = "pmPriority";
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    public final static String PM_VERSION_KEY = "pmVersion";
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    public final static String PM_ITERATION_KEY = "pmIteration";
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    public final static String PM_PHASE_KEY = "pmPhase";
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    public final static String PM_DISCIPLINE_KEY = "pmDiscipline";
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    public final static String PM_AUTHOR_KEY = "pmAuthor";
    /**
     * Author and creation time are taken from DefaultsProvider when the instance is constructed.
     * buildSaveStateInner passes both to writeString unconditionally, unlike the optional string
     * fields.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public final static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public final static String PM_LAST_MODIFIED_KEY = "pmLastModified";
    private String pmLastModified = null;
    public final static String USER_ID_KEY = "userID";
    private String userIdValue = null;
    public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * 0 means no value here: buildSaveStateInner skips it, and the descriptor in getProperty
     * reports 0 as its default.
     */
    private int userIdLastNumericValue = 0;
    public final static String EXPRESSION_KEY = "expression";
    private String expression = null;
    public final static String EVENT_TYPE_KEY = "eventType";
    /**
     * Only null or a node accepted by setEventType's name check is ever stored here. Its listener
     * link is a TaggedValueListener created lazily in setEventType.
     */
    private ModelNode2 eventType = null;
    private ChangeListener2 eventTypeLink;

    /**
     * Marks the element with the meta value "Event" and gives it a freshly created EventTypeTime
     * node. Because the node goes through setEventType, that setter's name filter, change events,
     * listener link and tracker registration all apply during construction.
     */
    public EventElement2(ElementType classType) {
        super(classType);
        setMetaValue("Event");
        setEventType(ElementType.forName("EventTypeTime").newModelElement());
    }

    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Replaces the stereotype list. The old list's items are unlinked from the listener and the
     * old list is released before the new list's items are linked. The cascade flag controls only
     * the commit, event and registration at the end, not the relinking.
     */
    public void setStereotypes(StereotypeList list, boolean cascade) {
        StereotypeList old = stereotypes;
        stereotypes = list;
        // remove old listener
        if (old != null) {
            if (stereotypesLink != null) {
                ModelNode2[] items = old.getElements();
                int count = (items == null) ? 0 : items.length;
                for (int i = 0; i < count; i++)
                    items[i].removeReferencedBy(stereotypesLink);
            }
            // release is called on the old list even when no listener was attached, and only after
            // its items have been unlinked.
            old.release();
        }
        if (list == null) {
            stereotypesLink = null;
        } else {
            // add new listener
            ModelNode2[] items = list.getItems();
            int count = (items == null) ? 0 : items.length;
            // The listener is fetched only when the new list has items. For an empty list the link
            // keeps its previous value, possibly null, and the linking loop does not run.
            if (count > 0) {
                if (stereotypesLink == null)
                    stereotypesLink = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < count; i++)
                items[i].addReferencedBy(stereotypesLink);
            // Unlike comments, voices and references, these items are not re-tracked with a
            // ChangeTracker. The list is bound with setOwner rather than attach.
            list.setOwner(this, STEREOTYPES_KEY, false);
        }


        // With cascade false, as in getStereotypesOrCreate, the swap happens with no commit, no
        // change event and no registration, so lazy creation does not show up as an edit.
        if (cascade) {
            commitChange();
            fireChange(STEREOTYPES_KEY, old, list);
            registerChange();
        }
    }

    /**
     * Returns the stereotype list, and when cascade is true and none exists, first installs an
     * empty StereotypeListImpl owned by this element without firing a change. With cascade false
     * it may return null.
     */
    protected StereotypeList getStereotypesOrCreate(boolean cascade) {
        if (cascade && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Builds a new descriptor for each recognised key on every call and returns the superclass's
     * descriptor for any other key. The string arrays name the element kinds each property holds.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            // Building this descriptor calls getStereotypesOrCreate(true), so merely asking for
            // the property creates an empty stereotype list if none exists.
            return new ProxyValueHolder(this, STEREOTYPES_KEY,
                    "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
                    "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
                    "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY,
                    "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            // Each list descriptor gets the factory last recorded by onChange for its key. That
            // factory is null if onChange has not yet run for the key.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsType);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesType);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesType);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY,
                    "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            // The seven project-management enums share one descriptor form and differ only in key,
            // label and the element kind they name.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
                    "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
                    "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
                    "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
                    "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
                    "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY,
                    "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
                    "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The default shown here is read from DefaultsProvider each time the descriptor is
            // built, not from the value captured in the field at construction.
            return new StringProperty(this, PM_AUTHOR_KEY,
                    "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
                    "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY,
                    "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY,
                    "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                    "User IDLast Numeric Value", true, 0);
        } else if (EXPRESSION_KEY.equals(key)) {
            return new StringProperty(this, EXPRESSION_KEY,
                    "Expression", true, null);
        } else if (EVENT_TYPE_KEY.equals(key)) {
            // Lists the same four node names that setEventType accepts. Unlike the tagged-values
            // descriptor, it passes false as the fourth argument.
            return new TaggedValuesDescriptor(this, EVENT_TYPE_KEY,
                    "Event Type", false, new String[]{
                "EventTypeTime",
                "EventTypeSignal",
                "EventTypeCall",
                "EventTypeChange"}, false);
        } else {
            return super.getProperty(key);
        }

    }

    /**
     * Creates each listener lazily and returns the same instance on later calls until a setter
     * clears the field. Stereotypes get a StereotypeListener; comments, voices and references get
     * a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypesLink == null)
                stereotypesLink = new StereotypeListener(this, STEREOTYPES_KEY);
            return stereotypesLink;
        } else if (COMMENTS_KEY.equals(key)) {
            if (commentsLink == null)
                commentsLink = new CollectionListener(this, COMMENTS_KEY);
            return commentsLink;
        } else if (VOICES_KEY.equals(key)) {
            if (voicesLink == null)
                voicesLink = new CollectionListener(this, VOICES_KEY);
            return voicesLink;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referencesLink == null)
                referencesLink = new CollectionListener(this, REFERENCES_KEY);
            return referencesLink;
        } else {
            return super.getReferenceProperty(key);
        }

    }

    /**
     * Appends this element's fields after the superclass's content, always in the same order. Each
     * optional field is written only when it differs from its default: non-null, or not -1 or 0
     * for the two ints.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx)
            throws IOException {
        XmlElement node = super.buildSaveStateInner(ctx);
        // The boolean passed to each writeChild matches the flag used when the same key is read
        // back. It is false for stereotypes and the project-management enums and true for tagged
        // values, comments, voices, references and the event type.
        if (stereotypes != null)
            writeChild(node, ctx, STEREOTYPES_KEY, stereotypes, false);
        if (taggedValues != null)
            writeChild(node, ctx, TAGGED_VALUES_KEY,
                    taggedValues, true);
        if (qualityScore != -1)
            writeInt(node, QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null)
            writeString(node, QUALITY_REASON_KEY, qualityReason);
        if (comments != null)
            writeChild(node, ctx, COMMENTS_KEY, comments, true);
        if (documentation != null)
            writeString(node, DOCUMENTATION_KEY, documentation);
        // The plain documentation is stored under the literal name "documentation_plain", which
        // loadChildren reads back with the same literal. There is no *_KEY constant for it.
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(node, "documentation_plain", plainDocumentation);
        if (voices != null)
            writeChild(node, ctx, VOICES_KEY, voices, true);
        if (references != null)
            writeChild(node, ctx, REFERENCES_KEY, references, true);
        if (transitFrom != null)
            writeString(node, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null)
            writeString(node, TRANSIT_TO_KEY, transitTo);
        if (pmStatus != null)
            writeChild(node, ctx, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(node, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(node, ctx, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null)
            writeChild(node, ctx, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null)
            writeChild(node, ctx, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null)
            writeChild(node, ctx, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(node, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // Author and creation time are written on every save, with no default check.
        writeString(node, PM_AUTHOR_KEY, pmAuthor);
        writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);
        if (userIdValue != null)
            writeString(node, USER_ID_KEY, userIdValue);
        if (userIdLastNumericValue != 0)
            writeInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        if (expression != null)
            writeString(node, EXPRESSION_KEY, expression);
        if (eventType != null)
            writeChild(node, ctx, EVENT_TYPE_KEY, eventType, true);
        return node;
    }

    /**
     * Reads back every field except the stereotypes and the seven project-management enums, which
     * loadExtras handles. Each read passes the current field value, or null for author and
     * creation time, as the fallback argument. Every value is applied through its public setter,
     * so change events fire during loading.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext ctx, ReadOptions opts)
            throws IOException, ParseException {
        super.loadChildren(elem, ctx, opts);
        TaggedValueList _taggedValues;
        _taggedValues = (TaggedValueList) readChild(elem, ctx, TAGGED_VALUES_KEY,
                taggedValues, true, opts);
        // A null result leaves the current list in place. If readChild hands back the current list
        // itself, setTaggedValues does nothing because of its identity check.
        if (_taggedValues != null) setTaggedValues(_taggedValues);
        setQualityScore(readInt(elem,
                QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(elem,
                QUALITY_REASON_KEY, qualityReason));
        {
            ModelNode2[] _comments = readChildren(elem, ctx, COMMENTS_KEY,
                    (ModelNode2[]) null, true, opts);
            // A null result clears comments. Otherwise a fresh empty CommentList is installed
            // first, so setComments' per-item linking loop sees no items, and the loaded items
            // then reach the list only through add.
            if (_comments == null) {
                setComments((CommentList) null);
            } else {
                int count = _comments.length;
                setComments(new CommentList());
                for (int i = 0; i < count; i++)
                    comments.add(_comments[i]);
            }
        }
        setDocumentation(readString(elem, DOCUMENTATION_KEY, documentation));
        setPlainDocumentation(readString(elem,
                "documentation_plain", plainDocumentation));
        {
            ModelNode2[] _voices = readChildren(elem, ctx, VOICES_KEY,
                    (ModelNode2[]) null, true, opts);
            if (_voices == null) {
                setVoices((VoiceList) null);
            } else {
                int count = _voices.length;
                setVoices(new VoiceList());
                for (int i = 0; i < count; i++)
                    voices.add(_voices[i]);
            }
        }
        {
            ModelNode2[] _references = readChildren(elem, ctx, REFERENCES_KEY,
                    (ModelNode2[]) null, true, opts);
            if (_references == null) {
                setReferences((ReferenceList) null);
            } else {
                int count = _references.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < count; i++)
                    references.add(_references[i]);
            }
        }
        setTransitFrom(readString(elem, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO_KEY, transitTo));
        // Null rather than the current field is passed as the fallback here, so the
        // DefaultsProvider values assigned at construction are not what is offered as the
        // fallback.
        setPmAuthor(readString(elem, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(elem,
                PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(elem,
                PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(elem, USER_ID_KEY, userIdValue));
        setUserIdLastNumericValue(readInt(elem,
                USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setExpression(readString(elem, EXPRESSION_KEY, expression));
        ModelNode2 _eventType;
        _eventType = readChild(elem, ctx, EVENT_TYPE_KEY,
                eventType, true, opts);
        // The event type is replaced only when a non-null node is read. setEventType can still
        // reject it by name.
        if (_eventType != null) setEventType(_eventType);
    }

    /**
     * Reads the stereotypes and the seven project-management enums. All of them use the false flag
     * that buildSaveStateInner used when writing them.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext ctx, ReadOptions opts)
            throws IOException, ParseException {
        super.loadExtras(elem, ctx, opts);
        {
            ModelNode2[] _stereotypes = readChildren(elem, ctx, STEREOTYPES_KEY,
                    (ModelNode2[]) null, false, opts);
            if (_stereotypes == null) {
                setStereotypes((StereotypeList) null);
            } else {
                int count = _stereotypes.length;
                // setStereotypes runs with cascade here, so installing the empty list fires a
                // change before addItem fills it from the loaded array.
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < count; i++)
                    stereotypes.addItem(_stereotypes[i]);
            }
        }
        PmStatus _pmStatus;
        _pmStatus = (PmStatus) readChild(elem, ctx, PM_STATUS_KEY,
                pmStatus, false, opts);
        // Each enum is replaced only when the read returns non-null. Its setter then moves the
        // PmListener link to the new value.
        if (_pmStatus != null) setPmStatus(_pmStatus);
        PmDifficulty _pmDifficulty;
        _pmDifficulty = (PmDifficulty) readChild(elem, ctx, PM_DIFFICULTY_KEY,
                pmDifficulty, false, opts);
        if (_pmDifficulty != null) setPmDifficulty(_pmDifficulty);
        PmPriority _pmPriority;
        _pmPriority = (PmPriority) readChild(elem, ctx, PM_PRIORITY_KEY,
                pmPriority, false, opts);
        if (_pmPriority != null) setPmPriority(_pmPriority);
        PmVersion _pmVersion;
        _pmVersion = (PmVersion) readChild(elem, ctx, PM_VERSION_KEY,
                pmVersion, false, opts);
        if (_pmVersion != null) setPmVersion(_pmVersion);
        PmIteration _pmIteration;
        _pmIteration = (PmIteration) readChild(elem, ctx, PM_ITERATION_KEY,
                pmIteration, false, opts);
        if (_pmIteration != null) setPmIteration(_pmIteration);
        PmPhase _pmPhase;
        _pmPhase = (PmPhase) readChild(elem, ctx, PM_PHASE_KEY,
                pmPhase, false, opts);
        if (_pmPhase != null) setPmPhase(_pmPhase);
        PmDiscipline _pmDiscipline;
        _pmDiscipline = (PmDiscipline) readChild(elem, ctx, PM_DISCIPLINE_KEY,
                pmDiscipline, false, opts);
        if (_pmDiscipline != null) setPmDiscipline(_pmDiscipline);
    }

    /**
     * Wraps the given reference in the typed list for the key and installs it through the
     * cascading setter. It returns true for the four list keys and otherwise returns the
     * superclass's answer.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference ref) {
        if (STEREOTYPES_KEY.equals(key)) {
            setStereotypes(new StereotypeListImpl(this,
                    (ElementList3) ref));
        } else if (COMMENTS_KEY.equals(key)) {
            // A null reference clears the list. Otherwise ref must be an ElementList3, or the cast
            // throws ClassCastException.
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
        } else if (VOICES_KEY.equals(key)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
        } else {
            return super.setCollectionProperty(key, ref);
        }

        return true;
    }

    /**
     * Goes through the public getters, so an absent list is created empty, without a change event,
     * instead of null being returned.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        } else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }

    }

    /**
     * Casts the value to the field's type, so a node of the wrong class for the key throws
     * ClassCastException. Recognised keys return true and others are passed to the superclass.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 val) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) val);
        } else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) val);
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) val);
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) val);
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) val);
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) val);
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) val);
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) val);
        } else if (EVENT_TYPE_KEY.equals(key)) {
            // The event type is passed on without a cast. setEventType's name filter decides
            // whether it is stored, yet this method still returns true when the value is rejected.
            setEventType(val);
        } else {
            return super.setElementProperty(key, val);
        }

        return true;
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        } else if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        } else if (EVENT_TYPE_KEY.equals(key)) {
            return getEventType();
        } else {
            return super.getElementProperty(key);
        }

    }

    /**
     * Only tagged values and the event type are handled here, both by replacing the current value
     * rather than adding to it. Other keys are passed to the superclass.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 elem) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) elem);
            return true;
        } else if (EVENT_TYPE_KEY.equals(key)) {
            setEventType(elem);
            return true;
        }
        return super.addElementProperty(key, elem);
    }

    /**
     * Returns the two single-element children directly; every other key is passed to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES_KEY.equals(key))
            return getTaggedValues();
        if (EVENT_TYPE_KEY.equals(key))
            return getEventType();
        return super.getElementRef(key);
    }

    // the owned elements are checked before the inherited check
    @Override
    protected boolean isLocalOnly() {
        // The first child found with isOwnedByDiagram true ends the check with true. Every event
        // type and list item must be a ModelElement35, or the cast throws ClassCastException.
        // Stereotypes and the project-management enums are not examined.
        if (eventType != null && ((ModelElement35) eventType).isOwnedByDiagram())
            return true;
        if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext(); )
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
        }
        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext(); )
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
        }
        if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext(); )
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
        }
        // Tagged values are checked on the list object itself, not on its items.
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Handles the two int fields through their setters, which fire only when the value actually
     * changes. Other keys are passed to the superclass.
     */
    @Override
    public boolean setIntProperty(String key, int val) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(val);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(val);
        } else {
            return super.setIntProperty(key, val);
        }

        return true;
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }

    }

    /**
     * Int fields are rendered with String.valueOf; an unset quality score, for example, yields
     * "-1". The documentation key returns the plain text, not the HTML form.
     */
    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return getPlainDocumentation();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (EXPRESSION_KEY.equals(key)) {
            return getExpression();
        } else {
            return super.getPropertyValue(key);
        }

    }

    /**
     * The documentation key writes the plain text here. The HTML form is set only through
     * setStringPropertyB. Recognised keys return true.
     */
    @Override
    public boolean setStringProperty(String key, String val) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(val);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            setPlainDocumentation(val);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(val);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(val);
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(val);
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(val);
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(val);
        } else if (USER_ID_KEY.equals(key)) {
            setUserId(val);
        } else if (EXPRESSION_KEY.equals(key)) {
            setExpression(val);
        } else {
            return super.setStringProperty(key, val);
        }

        return true;
    }

    /**
     * Same wrapping as setCollectionProperty for comments, voices and references. Stereotypes are
     * not handled here, so that key goes to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference ref) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
        } else if (VOICES_KEY.equals(key)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
        } else {
            return super.addCollectionProperty(key, ref);
        }

        return true;
    }

    /**
     * Like getCollectionProperty without the stereotypes branch. The getters create an empty list
     * when none exists.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }

    }

    /**
     * Records the factory for one of the three list keys; getProperty later passes it to the
     * matching ElementCommand. Other keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 val) {
        if (COMMENTS_KEY.equals(key)) {
            commentsType = val;
        } else if (VOICES_KEY.equals(key)) {
            voicesType = val;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesType = val;
        } else {
            super.onChange(key, val);
        }
    }

    /**
     * Writes the HTML documentation field directly, unlike setStringProperty, which writes the
     * plain form.
     */
    @Override
    public boolean setStringPropertyB(String key, String val) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(val);
        } else {
            return super.setStringPropertyB(key, val);
        }

        return true;
    }

    /**
     * Returns the HTML documentation, or the plain text converted when translate is true and no
     * HTML is stored.
     */
    @Override
    public String getStringPropertyFlag(String key,boolean translate) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationHtml(translate);
        } else {
            return super.getStringPropertyFlag(key,translate);
        }
    }

    // the event type is tracked together with this element
    @Override
    public void setRepository(ChangeTracker repository) {
        // Registration follows the superclass call. A null repository skips it, so nothing is
        // registered when the element is detached.
        super.setRepository(repository);
        if (repository != null) {
            repository.register(eventType);
        }
    }

    /**
     * Replaces the tagged-value list. The change is committed, fired and registered first, then
     * the listener link moves from the old list to the new one. Passing the current list does
     * nothing.
     */
    public void setTaggedValues(TaggedValueList val) {
        if (taggedValues != val) {
            TaggedValueList old = taggedValues;
            taggedValues = val;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, old, val);
            registerChange();
            if (old != null)
                old.removeReferencedBy(taggedValuesLink);
            if (val != null) {
                if (taggedValuesLink == null)
                    taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                val.addReferencedBy(taggedValuesLink);
                // The new list is re-tracked with the tracker it already reports. If it has none,
                // tracking is skipped.
                ChangeTracker ctx = val.getChangeTracker();
                if (ctx != null) {
                    ctx.track(val, false);
                    val.setChangeTracker(ctx);
                }
            } else {
                // Clearing the link means a later non-null list gets a freshly created
                // TaggedValueListener.
                taggedValuesLink = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Fires only on a real change. For example, setting 5 over -1 fires an int change with old -1
     * and new 5, and setting 5 again does nothing.
     */
    public void setQualityScore(int val) {
        if (qualityScore != val) {
            int old = qualityScore;
            qualityScore = val;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, val);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The identity test skips same-instance and null-to-null assignments. The equals test then
     * skips equal strings held in different instances. Any other change, including setting null
     * over a value, commits, fires and registers.
     */
    public void setQualityReason(String val) {
        if (qualityReason != val) {
            if (qualityReason == null || !qualityReason.equals(val)) {
                String old = qualityReason;
                qualityReason = val;
                commitChange();
                fireChange(QUALITY_REASON_KEY,
                        old, val);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList list) {
        setComments(list, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Same relinking as setStereotypes, with two additions: each new item is re-tracked with its
     * own ChangeTracker, and the list is bound with attach instead of setOwner.
     */
    public void setComments(CommentList list, boolean cascade) {
        CommentList old = comments;
        comments = list;
        // remove old listener
        if (old != null) {
            if (commentsLink != null) {
                ModelNode2[] items = old.getElements();
                int count = (items == null) ? 0 : items.length;
                for (int i = 0; i < count; i++)
                    items[i].removeReferencedBy(commentsLink);
            }
            old.release();
        }
        if (list != null) {
            // add new listener
            ModelNode2[] items = list.getItems();
            int count = (items == null) ? 0 : items.length;
            if (count > 0) {
                if (commentsLink == null)
                    commentsLink = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(commentsLink);
                ChangeTracker ctx = items[i].getChangeTracker();
                if (ctx != null) {
                    // The item's model views are captured before re-tracking so that they can be
                    // put back afterwards.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        ctx.track(items[i], false);
                        items[i].setChangeTracker(ctx);
                    } finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                items[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            // The list is bound to this element under the comments key only after all its items
            // are linked and tracked.
            list.attach(this, COMMENTS_KEY, true);
        } else {
            commentsLink = null;
        }


        if (cascade) {
            commitChange();
            fireChange(COMMENTS_KEY, old, list);
            registerChange();
        }
    }

    /**
     * Lazy creation uses cascade false, so getComments never fires a change and never returns
     * null.
     */
    protected CommentList getCommentsOrCreate(boolean cascade) {
        if (cascade && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * After the documentation change is fired and registered, a separate boolean change for
     * "htmlDocumentation" is fired, with false as old and true as new.
     */
    public void setDocumentation(String val) {
        if (documentation != val) {
            if (documentation == null || !documentation.equals(val)) {
                String old = documentation;
                documentation = val;
                commitChange();
                fireChange(DOCUMENTATION_KEY,
                        old, val);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation() {
        return getDocumentationHtml(true);
    }

    /**
     * Stored HTML wins. Without it, plain text is returned, passed through TextUtils.toHtml only
     * when translate is true.
     */
    public String getDocumentationHtml(boolean translate) {
        if (documentation != null)
            return documentation;
        else if(translate)
            return TextUtils.toHtml(plainDocumentation);
        else
            return plainDocumentation;
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, and then the same
     * "htmlDocumentation" change. Listeners on that key therefore cannot tell which form changed
     * from the key alone.
     */
    public void setPlainDocumentation(String val) {
        if (plainDocumentation != val) {
            if (plainDocumentation == null || !plainDocumentation.equals(val)) {
                String old = plainDocumentation;
                plainDocumentation = val;
                commitChange();
                fireChange(DOCUMENTATION_KEY,
                        old, val);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setComments with the voices key: unlink and release the old list, link and
     * re-track each new item while preserving its model views, then attach.
     */
    public void setVoices(VoiceList list, boolean cascade) {
        VoiceList old = voices;
        voices = list;
        // remove old listener
        if (old != null) {
            if (voicesLink != null) {
                ModelNode2[] items = old.getElements();
                int count = (items == null) ? 0 : items.length;
                for (int i = 0; i < count; i++)
                    items[i].removeReferencedBy(voicesLink);
            }
            old.release();
        }
        if (list != null) {
            // add new listener
            ModelNode2[] items = list.getItems();
            int count = (items == null) ? 0 : items.length;
            if (count > 0) {
                if (voicesLink == null)
                    voicesLink = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(voicesLink);
                ChangeTracker ctx = items[i].getChangeTracker();
                if (ctx != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        ctx.track(items[i], false);
                        items[i].setChangeTracker(ctx);
                    } finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                items[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            list.attach(this, VOICES_KEY, true);
        } else {
            voicesLink = null;
        }


        if (cascade) {
            commitChange();
            fireChange(VOICES_KEY, old, list);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList without a change event when none exists, so getVoices never
     * returns null.
     */
    protected VoiceList getVoicesOrCreate(boolean cascade) {
        if (cascade && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments with the references key and its CollectionListener.
     */
    public void setReferences(ReferenceList list, boolean cascade) {
        ReferenceList old = references;
        references = list;
        // remove old listener
        if (old != null) {
            if (referencesLink != null) {
                ModelNode2[] items = old.getElements();
                int count = (items == null) ? 0 : items.length;
                for (int i = 0; i < count; i++)
                    items[i].removeReferencedBy(referencesLink);
            }
            old.release();
        }
        if (list != null) {
            // add new listener
            ModelNode2[] items = list.getItems();
            int count = (items == null) ? 0 : items.length;
            if (count > 0) {
                if (referencesLink == null)
                    referencesLink = getReferenceProperty("references");
            }
            for (int i = 0; i < count; i++) {
                items[i].addReferencedBy(referencesLink);
                ChangeTracker ctx = items[i].getChangeTracker();
                if (ctx != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        ctx.track(items[i], false);
                        items[i].setChangeTracker(ctx);
                    } finally {
                        if (subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                items[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            list.attach(this, REFERENCES_KEY, true);
        } else {
            referencesLink = null;
        }


        if (cascade) {
            commitChange();
            fireChange(REFERENCES_KEY, old, list);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList without a change event when none exists, so getReferences
     * never returns null.
     */
    protected ReferenceList getReferencesOrCreate(boolean cascade) {
        if (cascade && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same identity-then-equality check as the other string setters; a change commits, fires and
     * registers.
     */
    public void setTransitFrom(String val) {
        if (transitFrom != val) {
            if (transitFrom == null || !transitFrom.equals(val)) {
                String old = transitFrom;
                transitFrom = val;
                commitChange();
                fireChange(TRANSIT_FROM_KEY,
                        old, val);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String val) {
        if (transitTo != val) {
            if (transitTo == null || !transitTo.equals(val)) {
                String old = transitTo;
                transitTo = val;
                commitChange();
                fireChange(TRANSIT_TO_KEY,
                        old, val);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Changes are compared by identity only. Events are fired before the PmListener link moves
     * from the old value to the new one.
     */
    public void setPmStatus(PmStatus val) {
        if (pmStatus != val) {
            PmStatus old = pmStatus;
            pmStatus = val;
            commitChange();
            fireChange(PM_STATUS_KEY, old, val);
            registerChange();
            // The old value is unlinked with the same listener instance that is then reused for
            // the new value. Clearing to null drops the link, so the next value gets a new
            // PmListener.
            if (old != null)
                old.removeReferencedBy(pmStatusLink);
            if (val != null) {
                if (pmStatusLink == null)
                    pmStatusLink = new PmListener(this, PM_STATUS_KEY);
                val.addReferencedBy(pmStatusLink);
            } else {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under the difficulty key.
     */
    public void setPmDifficulty(PmDifficulty val) {
        if (pmDifficulty != val) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = val;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, val);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDifficultyLink);
            if (val != null) {
                if (pmDifficultyLink == null)
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
                val.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under the priority key.
     */
    public void setPmPriority(PmPriority val) {
        if (pmPriority != val) {
            PmPriority old = pmPriority;
            pmPriority = val;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, val);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPriorityLink);
            if (val != null) {
                if (pmPriorityLink == null)
                    pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
                val.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under the version key.
     */
    public void setPmVersion(PmVersion val) {
        if (pmVersion != val) {
            PmVersion old = pmVersion;
            pmVersion = val;
            commitChange();
            fireChange(PM_VERSION_KEY, old, val);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmVersionLink);
            if (val != null) {
                if (pmVersionLink == null)
                    pmVersionLink = new PmListener(this, PM_VERSION_KEY);
                val.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under the iteration key.
     */
    public void setPmIteration(PmIteration val) {
        if (pmIteration != val) {
            PmIteration old = pmIteration;
            pmIteration = val;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, val);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmIterationLink);
            if (val != null) {
                if (pmIterationLink == null)
                    pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
                val.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under the phase key.
     */
    public void setPmPhase(PmPhase val) {
        if (pmPhase != val) {
            PmPhase old = pmPhase;
            pmPhase = val;
            commitChange();
            fireChange(PM_PHASE_KEY, old, val);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPhaseLink);
            if (val != null) {
                if (pmPhaseLink == null)
                    pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
                val.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under the discipline key.
     */
    public void setPmDiscipline(PmDiscipline val) {
        if (pmDiscipline != val) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = val;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, val);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDisciplineLink);
            if (val != null) {
                if (pmDisciplineLink == null)
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
                val.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * loadChildren calls this with whatever readString returns for the author, with null given as
     * the fallback.
     */
    public void setPmAuthor(String val) {
        if (pmAuthor != val) {
            if (pmAuthor == null || !pmAuthor.equals(val)) {
                String old = pmAuthor;
                pmAuthor = val;
                commitChange();
                fireChange(PM_AUTHOR_KEY,
                        old, val);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String val) {
        if (pmCreateDateTime != val) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(val)) {
                String old = pmCreateDateTime;
                pmCreateDateTime = val;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY,
                        old, val);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the same identity-then-equality check as the other string setters before committing and
     * firing.
     */
    public void setPmLastModified(String val) {
        if (pmLastModified != val) {
            if (pmLastModified == null || !pmLastModified.equals(val)) {
                String old = pmLastModified;
                pmLastModified = val;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY,
                        old, val);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is asked to refresh this element, so the
     * new ID is passed to it only after listeners have seen the change.
     */
    public void setUserId(String val) {
        if (userIdValue != val) {
            if (userIdValue == null || !userIdValue.equals(val)) {
                String old = userIdValue;
                userIdValue = val;
                commitChange();
                fireChange(USER_ID_KEY,
                        old, val);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return userIdValue;
    }

    /**
     * Fires only on a real change. For example, 0 to 3 fires with old 0 and new 3, and a value of
     * 0 is not saved.
     */
    public void setUserIdLastNumericValue(int val) {
        if (userIdLastNumericValue != val) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = val;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, val);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setExpression(String val) {
        if (expression != val) {
            if (expression == null || !expression.equals(val)) {
                String old = expression;
                expression = val;
                commitChange();
                fireChange(EXPRESSION_KEY,
                        old, val);
                registerChange();
            }
        }
    }

    public String getExpression() {
        return expression;
    }

    /**
     * Identity is checked first, so re-setting the current node does nothing. A node with any
     * other name, such as "Foo", is dropped with no event and no error, leaving the current type
     * in place.
     */
    public void setEventType(ModelNode2 val) {
        if (eventType != val) {
            // only null or one of the four known event types is accepted
            if (val == null
                    || "EventTypeTime".equals(val.getName())
                    || "EventTypeSignal".equals(val.getName())
                    || "EventTypeCall".equals(val.getName())
                    || "EventTypeChange".equals(val.getName())) {
                ModelNode2 old = eventType;
                eventType = val;
                commitChange();
                fireChange(EVENT_TYPE_KEY, old, val);
                registerChange();
                if (old != null)
                    old.removeReferencedBy(eventTypeLink);
                if (val != null) {
                    // The event type reuses the TaggedValueListener class under its own key,
                    // created on first use and cleared when the type is set to null.
                    if (eventTypeLink == null)
                        eventTypeLink = new TaggedValueListener(this, EVENT_TYPE_KEY);
                    val.addReferencedBy(eventTypeLink);
                    // As with tagged values, the node is re-tracked with the tracker it already
                    // reports, and tracking is skipped when it has none.
                    ChangeTracker ctx = val.getChangeTracker();
                    if (ctx != null) {
                        ctx.track(val, false);
                        val.setChangeTracker(ctx);
                    }
                } else {
                    eventTypeLink = null;
                }
            }
        }
    }

    public ModelNode2 getEventType() {
        return eventType;
    }

}
