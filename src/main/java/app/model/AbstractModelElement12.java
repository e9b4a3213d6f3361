/*
 * Holds the shared annotations of a model element: stereotypes, tagged values, a quality score and
 * reason, comments, documentation in a rich and a plain form, voices, references, transit strings,
 * seven PM node values, PM author and date strings, and a user ID. It exposes them through typed
 * getters and setters and through string-keyed generic accessors, and hands any unknown key to
 * ModelElement35. Most setters that change a value call commitChange, fireChange and
 * registerChange in that order. List and node setters also link each held node back to a
 * per-property ChangeListener2 handle. buildSaveStateInner writes the non-default values, and
 * loadChildren and loadExtras read them back through the same setters, so loading fires change
 * events too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractModelElement12 extends ModelElement35 {

    /**
     * These keys name each property everywhere it appears: in getProperty descriptors, saved XML
     * child and attribute names, generic accessor dispatch and fireChange events. loadExtras
     * spells the PM keys as literals with the same text, so renaming a constant also means
     * changing those literals or older files stop loading.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /** 
     *  Stereotype (AbstractModelElement12)
     */
    private StereotypeList stereotypes = null;
    /**
     * This handle is registered with every stereotype in the current list through addReferencedBy.
     * It is allocated only when a non-empty list is set, and it is reset to null when the list is
     * cleared.
     */
    private ChangeListener2 stereotypeHandle;

    /** 
     *  Tagged value (AbstractModelElement12)
     */
    private TaggedValueList taggedValues = null;
    /**
     * This handle is registered on the tagged value list as a whole rather than on its items. It
     * is created on the first non-null list and dropped when the list is set to null.
     */
    private ChangeListener2 taggedValuesHandle;

    /** 
     *  Quality Score (AbstractModelElement12)
     */
    private int qualityScore = -1;

    /** 
     *  Quality Reason (AbstractModelElement12)
     */
    private String qualityReason = null;

    /** 
     *  Comment (AbstractModelElement12)
     */
    private CommentList comments = null;
    /**
     * This handle is shared by every comment in the list. It comes from getReferenceProperty, so
     * the same CollectionListener instance is reused until the list is set to null.
     */
    private ChangeListener2 commentsHandle;
    /**
     * This adapter is supplied only through onChange and is passed into the ElementCommand that
     * getProperty returns for COMMENTS. It stays null until onChange has been called for that key.
     */
    private ElementFactory5 commentsAdapter;

    /** 
     *  Documentation (AbstractModelElement12)
     */
    private String documentation;
    /**
     * The plain text form starts as the empty string, while the rich form starts as null.
     * getDocumentation returns this text, or its HTML conversion, whenever documentation is null.
     */
    private String documentationPlain = "";

    /** 
     *  Voices (AbstractModelElement12)
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesHandle;
    private ElementFactory5 voicesAdapter;

    /** 
     *  References (AbstractModelElement12)
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesHandle;
    private ElementFactory5 referencesAdapter;

    /** 
     *  Transit From (AbstractModelElement12)
     */
    private String transitFrom = null;

    /** 
     *  Transit To (AbstractModelElement12)
     */
    private String transitTo = null;

    /** 
     *  PM Status (AbstractModelElement12)
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandle;

    /** 
     *  PM Difficulty (AbstractModelElement12)
     */
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandle;

    /** 
     *  PM Priority (AbstractModelElement12)
     */
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandle;

    /** 
     *  PM Version (AbstractModelElement12)
     */
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandle;

    /** 
     *  PM Iteration (AbstractModelElement12)
     */
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandle;

    /** 
     *  PM Phase (AbstractModelElement12)
     */
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandle;

    /** 
     *  PM Discipline (AbstractModelElement12)
     */
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandle;

    /** 
     *  PM Author (AbstractModelElement12)
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /** 
     *  PM Create Date Time (AbstractModelElement12)
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /** 
     *  PM Last Modified (AbstractModelElement12)
     */
    private String pmLastModified = null;

    /** 
     *  User ID (AbstractModelElement12)
     */
    private String userId = null;

    /** 
     *  User ID Last Numeric Value (AbstractModelElement12)
     */
    private int userIdLastNumericValue = 0;

    /**
     * Constructor
     */
    public AbstractModelElement12(ElementType context) {
        // The element type goes straight to the superclass. Every field here keeps its initializer
        // value until a setter or a load runs.
        super(context);
    }

    /** 
     *  property Stereotypes
     */
    public void setStereotypes(StereotypeList value) {
        // This form always notifies, so replacing the list commits, fires STEREOTYPES and
        // registers the change.
        setStereotypes(value,true);
    }

    public StereotypeList getStereotypes() {
        // Passing true means the first read creates an empty list silently instead of returning
        // null. A maintainer who needs to test for absence must read the field through
        // getStereotypes(false).
        return getStereotypes(true);
    }

    /**
     * The new list is stored before the old one is detached, so listeners see the final state. Old
     * items are unlinked from the handle only if a handle exists, and the old list is then
     * released. New items are linked to the handle, which is allocated lazily. With notify false,
     * as used by lazy creation and loading, nothing is committed or fired.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;

        if (oldValue != null) {
            if (stereotypeHandle != null) {
                ModelNode2[] items = oldValue.getElements();
                // getElements may return null, and that is treated as an empty list, so the loop
                // runs zero times.
                int size = items == null ? 0 : items.length;
                for (int i=0; i<size; i++) {
                    items[i].removeReferencedBy(stereotypeHandle);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] items = value.getElements();
            int size = items == null ? 0 : items.length;

            // An empty list does not allocate a handle. If no handle exists yet, the loop below
            // then has no items to link.
            if (size > 0 && stereotypeHandle == null) {
                stereotypeHandle = getReferenceProperty(STEREOTYPES);
            }

            for (int i=0; i<size; i++) {
                items[i].addReferencedBy(stereotypeHandle);
            }
            // The false flag here differs from the true that comments, voices and references pass
            // to attach.
            value.attach(this, STEREOTYPES,false);
        } else {
            // Clearing the list also drops the handle, so the next non-empty list will get a
            // freshly allocated listener from getReferenceProperty.
            stereotypeHandle = null;
        }

        // The order commitChange, fireChange, registerChange is the same in every setter that
        // notifies.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    protected StereotypeList getStereotypes(boolean ensure) {
        if (ensure && stereotypes == null) {
            // Lazy creation uses notify false. A getter call therefore never produces an undoable
            // change or a STEREOTYPES event.
            setStereotypes(new StereotypeListImpl(this),false);
        }

        return stereotypes;
    }

    /**
     *  Gets a property descriptor for the property with the given name
     *
     *  @return PropertyDescriptor the property descriptor for the property described by propId
     */
    @Override
    public PropertyDescriptor getProperty(String propId) {
        if (STEREOTYPES.equals(propId)) {
            // Building the stereotype descriptor forces an empty list into existence through
            // getStereotypes(true). Merely inspecting the property therefore allocates a list and
            // a StereotypeListImpl.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{ "Stereotype"}, getStereotypes(true));
        } else if (TAGGED_VALUES.equals(propId)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{ "TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(propId)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(propId)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(propId)) {
            // The comment, voice and reference descriptors receive whatever adapter onChange last
            // stored. That adapter is null if onChange has not run for that key.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{ "Comment"},commentsAdapter);
        } else if (DOCUMENTATION.equals(propId)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(propId)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{ "Voice"},voicesAdapter);
        } else if (REFERENCES.equals(propId)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{ "Reference"},referencesAdapter);
        } else if (TRANSIT_FROM.equals(propId)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(propId)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(propId)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{ "PMStatus"});
        } else if (PM_DIFFICULTY.equals(propId)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{ "PMDifficulty"});
        } else if (PM_PRIORITY.equals(propId)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{ "PMPriority"});
        } else if (PM_VERSION.equals(propId)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{ "PMVersion"});
        } else if (PM_ITERATION.equals(propId)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{ "PMIteration"});
        } else if (PM_PHASE.equals(propId)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{ "PMPhase"});
        } else if (PM_DISCIPLINE.equals(propId)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{ "PMDiscipline"});
        } else if (PM_AUTHOR.equals(propId)) {
            // The author and create-time defaults are fetched from DefaultsProvider each time a
            // descriptor is built, so they can differ from the values captured when this element
            // was constructed.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(propId)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(propId)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(propId)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propId)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            // Any key not listed here is resolved by ModelElement35, which keeps inherited
            // properties reachable.
            return super.getProperty(propId);
        }
    }

    /**
     *  Allocates a change handle for the named property
     *
     *  @return ChangeListener2 a new change handle for the property
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propId) {
        // Each branch creates its listener once and caches it in the field, so repeated calls
        // return the same object. The setX(list) methods rely on this when they assign the result
        // back to the handle field.
        if (STEREOTYPES.equals(propId)) {
            if (stereotypeHandle == null) {
                stereotypeHandle = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypeHandle;
        } else if (COMMENTS.equals(propId)) {
            if (commentsHandle == null) {
                commentsHandle = new CollectionListener(this, COMMENTS);
            }
            return commentsHandle;
        } else if (VOICES.equals(propId)) {
            if (voicesHandle == null) {
                voicesHandle = new CollectionListener(this, VOICES);
            }
            return voicesHandle;
        } else if (REFERENCES.equals(propId)) {
            if (referencesHandle == null) {
                referencesHandle = new CollectionListener(this, REFERENCES);
            }
            return referencesHandle;
        } else {
            return super.getReferenceProperty(propId);
        }
    }

    /**
     *  Writes this object to an XML element
     *
     *  @param context the write context
     *  @throws java.io.IOException if the operation fails
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass content is written first, and this class adds its own children and
        // attributes to the same element. Each property is skipped when it holds its default, so a
        // fresh element adds only the author and create-time strings.
        XmlElement to = super.buildSaveStateInner(context);

        if (stereotypes != null) {
            // Stereotypes are written with false where tagged values, comments, voices and
            // references pass true. The PM nodes also use false, and on load they are read back in
            // loadExtras rather than loadChildren.
            writeChild(to, context, STEREOTYPES, stereotypes, false);
        }

        if (taggedValues != null) {
            writeChild(to, context, TAGGED_VALUES, taggedValues, true);
        }

        if (qualityScore != -1) {
            writeInt(to, QUALITY_SCORE, qualityScore);
        }

        if (qualityReason != null) {
            writeString(to, QUALITY_REASON, qualityReason);
        }

        if (comments != null) {
            writeChild(to, context, COMMENTS, comments, true);
        }

        if (documentation != null) {
            writeString(to, DOCUMENTATION, documentation);
        }

        // The plain text is written when it is null or non-empty. For example, the default "" is
        // skipped, "abc" is written, and null is written as a null string. The key is the literal
        // documentation_plain, not a constant.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(to, "documentation_plain", documentationPlain);
        }

        if (voices != null) {
            writeChild(to, context, VOICES, voices, true);
        }

        if (references != null) {
            writeChild(to, context, REFERENCES, references, true);
        }

        if (transitFrom != null) {
            writeString(to, TRANSIT_FROM, transitFrom);
        }

        if (transitTo != null) {
            writeString(to, TRANSIT_TO, transitTo);
        }

        if (pmStatus != null) {
            writeChild(to, context, PM_STATUS, pmStatus, false);
        }

        if (pmDifficulty != null) {
            writeChild(to, context, PM_DIFFICULTY, pmDifficulty, false);
        }

        if (pmPriority != null) {
            writeChild(to, context, PM_PRIORITY, pmPriority, false);
        }

        if (pmVersion != null) {
            writeChild(to, context, PM_VERSION, pmVersion, false);
        }

        if (pmIteration != null) {
            writeChild(to, context, PM_ITERATION, pmIteration, false);
        }

        if (pmPhase != null) {
            writeChild(to, context, PM_PHASE, pmPhase, false);
        }

        if (pmDiscipline != null) {
            writeChild(to, context, PM_DISCIPLINE, pmDiscipline, false);
        }

        // The author and creation strings have no default check, so they are written on every save
        // whatever they hold.
        writeString(to, PM_AUTHOR, pmAuthor);
        writeString(to, PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModified != null) {
            writeString(to, PM_LAST_MODIFIED, pmLastModified);
        }

        if (userId != null) {
            writeString(to, USER_ID, userId);
        }

        if (userIdLastNumericValue != 0) {
            writeInt(to, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }return to;
    }

    /**
     *  Reads this object's properties from the given XML element
     *
     *  @param from the XML element to read from
     *  @throws java.io.IOException if the operation fails
     *  @throws ParseException if the operation fails
     */
    @Override
    protected void loadChildren(XmlElement from, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Everything except stereotypes and PM values is read here, each through its public
        // setter, so loading fires the same change events as an edit would.
        super.loadChildren(from, context, options);

        // A missing tagged-value child leaves the current list untouched, because setTaggedValues
        // runs only for a non-null result.
        TaggedValueList _taggedValues = (TaggedValueList) readChild(from, context, TAGGED_VALUES, taggedValues, true, options);
        if (_taggedValues != null) {
            setTaggedValues(_taggedValues);
        }

        // The current value is passed as the fallback, so an absent attribute keeps the field
        // unchanged. For example, a score of -1 stays -1.
        setQualityScore(readInt(from, QUALITY_SCORE, qualityScore));

        setQualityReason(readString(from, QUALITY_REASON, qualityReason));

        // If the element has no comments child, the list is cleared through setComments(null).
        // Otherwise a fresh CommentList is installed, and then each read node is appended.
        ModelNode2[] p_comments = readChildren(from, context, COMMENTS, (ModelNode2[])null, true, options);
        if (p_comments == null) {
            setComments((CommentList)null);
        } else {
            int size = p_comments.length;
            // setComments runs on the still-empty list, so the handle and tracker wiring in
            // setComments covers none of the nodes added by the loop below.
            setComments(new CommentList());
            for (int i=0; i<size; i++) {
                comments.add(p_comments[i]);
            }
        }

        setDocumentation(readString(from, DOCUMENTATION, documentation));

        setDocumentationPlain(readString(from, "documentation_plain", documentationPlain));

        ModelNode2[] p_voices = readChildren(from, context, VOICES, (ModelNode2[])null, true, options);
        if (p_voices == null) {
            setVoices((VoiceList)null);
        } else {
            int size = p_voices.length;
            setVoices(new VoiceList());
            for (int i=0; i<size; i++) {
                voices.add(p_voices[i]);
            }
        }

        ModelNode2[] p_references = readChildren(from, context, REFERENCES, (ModelNode2[])null, true, options);
        if (p_references == null) {
            setReferences((ReferenceList)null);
        } else {
            int size = p_references.length;
            setReferences(new ReferenceList());
            for (int i=0; i<size; i++) {
                references.add(p_references[i]);
            }
        }

        setTransitFrom(readString(from, TRANSIT_FROM, transitFrom));

        setTransitTo(readString(from, TRANSIT_TO, transitTo));

        // Unlike the neighbouring reads, these two pass null as the fallback instead of the
        // current field value. An element saved without these attributes therefore loads with null
        // author and create time, not the constructor defaults.
        setPmAuthor(readString(from, PM_AUTHOR, (String)null));

        setPmCreateDateTime(readString(from, PM_CREATE_DATE_TIME, (String)null));

        setPmLastModified(readString(from, PM_LAST_MODIFIED, pmLastModified));

        setUserId(readString(from, USER_ID, userId));

        setUserIdLastNumericValue(readInt(from, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     *  Reads the extended properties (stereotypes and PM values) from the given XML element.
     *
     *  @param from the XML element to read from
     *  @throws java.io.IOException if the operation fails
     *  @throws ParseException if the operation fails
     */
    @Override
    protected void loadExtras(XmlElement from, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Stereotypes and PM values are read in this separate pass after the superclass extras.
        // They depend on the same ReadContext and ReadOptions as loadChildren.
        super.loadExtras(from, context, options);

        // The false argument matches how buildSaveStateInner wrote the stereotypes child. A
        // missing child clears the list, while a present one rebuilds it through addItem.
        ModelNode2[] p_stereotypes = readChildren(from, context, STEREOTYPES, (ModelNode2[])null, false, options);
        if (p_stereotypes == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int size = p_stereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i=0; i<size; i++) {
                stereotypes.addItem(p_stereotypes[i]);
            }
        }

        // Each PM value is replaced only when a node is read. An absent child keeps the current
        // value instead of clearing it.
        PmStatus _pmStatus = (PmStatus) readChild(from, context, "pmStatus", pmStatus, false, options);
        if (_pmStatus != null) {
            setPmStatus(_pmStatus);
        }

        PmDifficulty _pmDifficulty = (PmDifficulty) readChild(from, context, "pmDifficulty", pmDifficulty, false, options);
        if (_pmDifficulty != null) {
            setPmDifficulty(_pmDifficulty);
        }

        PmPriority _pmPriority = (PmPriority) readChild(from, context, "pmPriority", pmPriority, false, options);
        if (_pmPriority != null) {
            setPmPriority(_pmPriority);
        }

        PmVersion _pmVersion = (PmVersion) readChild(from, context, "pmVersion", pmVersion, false, options);
        if (_pmVersion != null) {
            setPmVersion(_pmVersion);
        }

        PmIteration _pmIteration = (PmIteration) readChild(from, context, "pmIteration", pmIteration, false, options);
        if (_pmIteration != null) {
            setPmIteration(_pmIteration);
        }

        PmPhase _pmPhase = (PmPhase) readChild(from, context, "pmPhase", pmPhase, false, options);
        if (_pmPhase != null) {
            setPmPhase(_pmPhase);
        }

        PmDiscipline _pmDiscipline = (PmDiscipline) readChild(from, context, "pmDiscipline", pmDiscipline, false, options);
        if (_pmDiscipline != null) {
            setPmDiscipline(_pmDiscipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String id, ElementReference value) {
        if (STEREOTYPES.equals(id)) {
            // The stereotype branch always wraps the argument in a new StereotypeListImpl, whereas
            // the three branches below turn a null value into a cleared list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        } else if (COMMENTS.equals(id)) {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3)value));
            return true;
        } else if (VOICES.equals(id)) {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3)value));
            return true;
        } else if (REFERENCES.equals(id)) {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(id, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String id) {
        if (STEREOTYPES.equals(id)) {
            return getStereotypes();
        } else if (COMMENTS.equals(id)) {
            return getComments();
        } else if (VOICES.equals(id)) {
            return getVoices();
        } else if (REFERENCES.equals(id)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(id);
        }
    }

    @Override
    public boolean setElementProperty(String id, ModelNode2 value) {
        if (TAGGED_VALUES.equals(id)) {
            // The cast assumes the caller passes a node of the matching type. A mismatched node
            // throws ClassCastException.
            setTaggedValues((TaggedValueList)value);
            return true;
        } else if (PM_STATUS.equals(id)) {
            setPmStatus((PmStatus)value);
            return true;
        } else if (PM_DIFFICULTY.equals(id)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        } else if (PM_PRIORITY.equals(id)) {
            setPmPriority((PmPriority)value);
            return true;
        } else if (PM_VERSION.equals(id)) {
            setPmVersion((PmVersion)value);
            return true;
        } else if (PM_ITERATION.equals(id)) {
            setPmIteration((PmIteration)value);
            return true;
        } else if (PM_PHASE.equals(id)) {
            setPmPhase((PmPhase)value);
            return true;
        } else if (PM_DISCIPLINE.equals(id)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        } else {
            return super.setElementProperty(id, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String id) {
        if (TAGGED_VALUES.equals(id)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(id)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(id)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(id)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(id)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(id)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(id)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(id)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(id);
        }
    }

    /**
     * For tagged values, adding replaces the whole list, exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String id, ModelNode2 value) {
        if (TAGGED_VALUES.equals(id)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        } else {
            return super.addElementProperty(id, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String id) {
        if (TAGGED_VALUES.equals(id)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(id);
        }
    }

    /**
     * The element is reported local-only as soon as any reference, voice or comment, or the tagged
     * value list, is owned by a diagram. The checks run in that order and the first hit returns
     * true. Otherwise the answer comes from the superclass.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                // Every list item is cast to ModelElement35, so an item of another type would
                // throw here.
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String id, int value) {
        if (QUALITY_SCORE.equals(id)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(id, value);
        }
    }

    @Override
    public int getIntProperty(String id) {
        if (QUALITY_SCORE.equals(id)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(id);
        }
    }

    @Override
    public String getPropertyValue(String id) {
        if (QUALITY_SCORE.equals(id)) {
            // Integers come back as decimal text, so an unscored element yields "-1".
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(id)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(id)) {
            // The DOCUMENTATION key returns the plain text here, not the rich documentation field.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(id)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(id)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(id)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(id)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(id)) {
            return getPmLastModified();
        } else if (USER_ID.equals(id)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(id);
        }
    }

    @Override
    public boolean setStringProperty(String id, String value) {
        if (QUALITY_REASON.equals(id)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(id)) {
            // Setting DOCUMENTATION as a string writes the plain text. The rich field is written
            // only through setStringPropertyB.
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(id)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(id)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(id)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(id)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(id)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(id)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(id, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String id, ElementReference value) {
        if (COMMENTS.equals(id)) {
            // These branches replace the whole list with a new wrapper around the argument rather
            // than appending to the existing one.
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3)value));
            return true;
        } else if (VOICES.equals(id)) {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3)value));
            return true;
        } else if (REFERENCES.equals(id)) {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(id, value);
        }
    }

    @Override
    public ElementReference getListProperty(String id) {
        if (COMMENTS.equals(id)) {
            return getComments();
        } else if (VOICES.equals(id)) {
            return getVoices();
        } else if (REFERENCES.equals(id)) {
            return getReferences();
        } else {
            return super.getListProperty(id);
        }
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 adapter) {
        if (COMMENTS.equals(propertyName)) {
            commentsAdapter = adapter;
        } else if (VOICES.equals(propertyName)) {
            voicesAdapter = adapter;
        } else if (REFERENCES.equals(propertyName)) {
            referencesAdapter = adapter;
        } else {
            super.onChange(propertyName, adapter);
        }
    }

    @Override
    public boolean setStringPropertyB(String id, String value) {
        if (DOCUMENTATION.equals(id)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(id, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String id, boolean resolved) {
        if (DOCUMENTATION.equals(id)) {
            // The flag is passed on unchanged, so true yields the HTML conversion of the plain
            // text whenever the rich field is null.
            return getDocumentation(resolved);
        } else {
            return super.getStringPropertyFlag(id, resolved);
        }
    }

    /** 
     *  Tagged Value (AbstractModelElement12)
     */
    public void setTaggedValues(TaggedValueList value) {
        // The check is by reference, so setting the same list object again does nothing. Here the
        // change is fired before the old and new lists are unlinked and linked, which is the
        // reverse of the order used by the collection setters.
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesHandle);
            }

            if (value != null) {
                if (taggedValuesHandle == null) {
                    taggedValuesHandle = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesHandle);
                // The list is re-registered with the tracker it already reports, using track with
                // false, and then pointed at that tracker. When it reports no tracker this step is
                // skipped.
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value,false);
                    value.setRepository(tracker);
                }
            } else {
                taggedValuesHandle = null;
            }
        }
    }

    /** 
     *  Tagged Value (AbstractModelElement12)
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /** 
     *  Score of the elements quality (AbstractModelElement12)
     */
    public void setQualityScore(int value) {
        // Primitive comparison means setting an equal score, such as 5 over 5, fires no event.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    /** 
     *  Score of the elements quality (AbstractModelElement12)
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /** 
     *  Reason of quality (AbstractModelElement12)
     */
    public void setQualityReason(String value) {
        // The reference test skips identical objects, including null over null. The equals test
        // then skips equal text, so "a" over a different "a" fires nothing. Non-null over null and
        // null over non-null both fire.
        if (qualityReason != value) {
            if (qualityReason == null || !qualityReason.equals(value)) {
                String oldValue = qualityReason;
                qualityReason = value;
                commitChange();
                fireChange(QUALITY_REASON, (Object)oldValue, (Object)value);
                registerChange();
            }
        }
    }

    /** 
     *  Reason of quality (AbstractModelElement12)
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /** 
     *  Comment (AbstractModelElement12)
     */
    public void setComments(CommentList value) {
        setComments(value,true);
    }

    /** 
     *  Comment (AbstractModelElement12)
     */
    public CommentList getComments() {
        // This getter, like getStereotypes(), creates an empty list on first access without firing
        // an event.
        return getComments(true);
    }

    /** 
     *  Comment (AbstractModelElement12)
     */
    public void setComments(CommentList value, boolean notify) {
        // This follows the same detach, store and attach pattern as setStereotypes, and also
        // re-registers each comment with its own tracker. The list is attached with true, unlike
        // stereotypes.
        CommentList oldValue = comments;
        comments = value;

        if (oldValue != null) {
            if (commentsHandle != null) {
                ModelNode2[] items = oldValue.getElements();
                int size = items == null ? 0 : items.length;
                for (int i=0; i<size; i++) {
                    items[i].removeReferencedBy(commentsHandle);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] items = value.getElements();
            int size = items == null ? 0 : items.length;

            if (size > 0 && commentsHandle == null) {
                commentsHandle = getReferenceProperty(COMMENTS);
            }

            for (int i=0; i<size; i++) {
                items[i].addReferencedBy(commentsHandle);
                // The views are captured before tracking, and the finally block clears and
                // restores them. This leaves the item with its earlier subscriptions even if track
                // or setRepository changed or failed. If getModelViewArray itself throws, subs is
                // still null and nothing is restored.
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i],false);
                        items[i].setRepository(tracker);
                    }
                    finally {
                        if (subs != null) {
                            items[i].clearViewsNoCheck();
                            for (int j=0; j<subs.length; j++) items[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            value.attach(this, COMMENTS,true);
        } else {
            commentsHandle = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    protected CommentList getComments(boolean ensure) {
        if (ensure && comments == null) {
            // The empty list is installed with notify false, and because it has no items no handle
            // is allocated.
            setComments(new CommentList(),false);
        }
        return comments;
    }

    /** 
     *  Documentation (AbstractModelElement12)
     */
    public void setDocumentation(String value) {
        // This follows the same null-aware equality rule as setQualityReason. It also fires
        // htmlDocumentation with false to true after registerChange, so views of the derived HTML
        // refresh.
        if (documentation != value) {
            if (documentation == null || !documentation.equals(value)) {
                String oldValue = documentation;
                documentation = value;
                commitChange();
                fireChange(DOCUMENTATION, (Object)oldValue, (Object)value);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    /** 
     *  Documentation (AbstractModelElement12)
     */
    public String getDocumentation() {
        // The no-argument form passes true, so with no rich text it returns the HTML conversion of
        // the plain text.
        return getDocumentation(true);
    }

    /** 
     *  Returns the documentation if set; otherwise the plain documentation, formatted when requested (AbstractModelElement12)
     */
    public String getDocumentation(boolean plain) {
        // The rich text always wins when it is set. Only when it is null does the flag choose
        // between TextUtils.toHtml of the plain text and the plain text itself. For example, with
        // documentation null and plain "x", true returns toHtml("x") and false returns "x".
        if (documentation != null) {
            return documentation;
        }
        if (plain) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /** 
     *  the plain documentation (AbstractModelElement12)
     */
    public void setDocumentationPlain(String value) {
        // Changes to the plain text are announced under the DOCUMENTATION key, not a separate key.
        // Listeners on DOCUMENTATION therefore see edits to either form, followed by
        // htmlDocumentation.
        if (documentationPlain != value) {
            if (documentationPlain == null || !documentationPlain.equals(value)) {
                String oldValue = documentationPlain;
                documentationPlain = value;
                commitChange();
                fireChange(DOCUMENTATION, (Object)oldValue, (Object)value);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    /** 
     *  the plain documentation (AbstractModelElement12)
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /** 
     *  Voice (AbstractModelElement12)
     */
    public void setVoices(VoiceList value) {
        setVoices(value,true);
    }

    /** 
     *  Voice (AbstractModelElement12)
     */
    public VoiceList getVoices() {
        return getVoices(true);
    }

    /** 
     *  Voice (AbstractModelElement12)
     */
    public void setVoices(VoiceList value, boolean notify) {
        // Voices follow the comments pattern exactly: unlink the old items and release the list,
        // link and re-track the new items under a lazily allocated handle, attach with true, then
        // notify if asked.
        VoiceList oldValue = voices;
        voices = value;

        if (oldValue != null) {
            if (voicesHandle != null) {
                ModelNode2[] items = oldValue.getElements();
                int size = items == null ? 0 : items.length;
                for (int i=0; i<size; i++) {
                    items[i].removeReferencedBy(voicesHandle);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] items = value.getElements();
            int size = items == null ? 0 : items.length;

            if (size > 0 && voicesHandle == null) {
                voicesHandle = getReferenceProperty(VOICES);
            }

            for (int i=0; i<size; i++) {
                items[i].addReferencedBy(voicesHandle);
                // Captured views are restored after tracking, as in setComments.
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i],false);
                        items[i].setRepository(tracker);
                    }
                    finally {
                        if (subs != null) {
                            items[i].clearViewsNoCheck();
                            for (int j=0; j<subs.length; j++) items[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            value.attach(this, VOICES,true);
        } else {
            voicesHandle = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    protected VoiceList getVoices(boolean ensure) {
        if (ensure && voices == null) {
            // The first read creates an empty VoiceList silently.
            setVoices(new VoiceList(),false);
        }
        return voices;
    }

    /** 
     *  References (AbstractModelElement12)
     */
    public void setReferences(ReferenceList value) {
        setReferences(value,true);
    }

    /** 
     *  References (AbstractModelElement12)
     */
    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /** 
     *  References (AbstractModelElement12)
     */
    public void setReferences(ReferenceList value, boolean notify) {
        // References follow the same detach, link, re-track and attach sequence as comments and
        // voices, under the REFERENCES handle.
        ReferenceList oldValue = references;
        references = value;

        if (oldValue != null) {
            if (referencesHandle != null) {
                ModelNode2[] items = oldValue.getElements();
                int size = items == null ? 0 : items.length;
                for (int i=0; i<size; i++) {
                    items[i].removeReferencedBy(referencesHandle);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] items = value.getElements();
            int size = items == null ? 0 : items.length;

            if (size > 0 && referencesHandle == null) {
                referencesHandle = getReferenceProperty(REFERENCES);
            }

            for (int i=0; i<size; i++) {
                items[i].addReferencedBy(referencesHandle);
                // Tracker re-registration keeps the item's view subscriptions, as in setComments.
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i],false);
                        items[i].setRepository(tracker);
                    }
                    finally {
                        if (subs != null) {
                            items[i].clearViewsNoCheck();
                            for (int j=0; j<subs.length; j++) items[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            value.attach(this, REFERENCES,true);
        } else {
            referencesHandle = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean ensure) {
        if (ensure && references == null) {
            // The first read creates an empty ReferenceList without firing an event.
            setReferences(new ReferenceList(),false);
        }
        return references;
    }

    /** 
     *  Transit from (AbstractModelElement12)
     */
    public void setTransitFrom(String value) {
        // This is the same null-aware equality rule as the other string setters: identical or
        // equal text fires nothing.
        if (transitFrom != value) {
            if (transitFrom == null || !transitFrom.equals(value)) {
                String oldValue = transitFrom;
                transitFrom = value;
                commitChange();
                fireChange(TRANSIT_FROM, (Object)oldValue, (Object)value);
                registerChange();
            }
        }
    }

    /** 
     *  Transit from (AbstractModelElement12)
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /** 
     *  Transit to (AbstractModelElement12)
     */
    public void setTransitTo(String value) {
        if (transitTo != value) {
            if (transitTo == null || !transitTo.equals(value)) {
                String oldValue = transitTo;
                transitTo = value;
                commitChange();
                fireChange(TRANSIT_TO, (Object)oldValue, (Object)value);
                registerChange();
            }
        }
    }

    /** 
     *  Transit to (AbstractModelElement12)
     */
    public String getTransitTo() {
        return transitTo;
    }

    /** 
     *  PM Status (AbstractModelElement12)
     */
    public void setPmStatus(PmStatus value) {
        // PM nodes are compared by reference only. The event fires first, then the old node is
        // unlinked from the handle and the new one linked. The PmListener handle is created once
        // and set to null when the value is cleared.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusHandle);
            }

            if (value != null) {
                if (pmStatusHandle == null) {
                    pmStatusHandle = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusHandle);
            } else {
                pmStatusHandle = null;
            }
        }
    }

    /** 
     *  PM Status (AbstractModelElement12)
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /** 
     *  PM Difficulty (AbstractModelElement12)
     */
    public void setPmDifficulty(PmDifficulty value) {
        // This is the same identity check, fire, then relink sequence as setPmStatus, with its own
        // handle.
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyHandle);
            }

            if (value != null) {
                if (pmDifficultyHandle == null) {
                    pmDifficultyHandle = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyHandle);
            } else {
                pmDifficultyHandle = null;
            }
        }
    }

    /** 
     *  PM Difficulty (AbstractModelElement12)
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /** 
     *  PM Priority (AbstractModelElement12)
     */
    public void setPmPriority(PmPriority value) {
        // This mirrors setPmStatus for the priority node and its handle.
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityHandle);
            }

            if (value != null) {
                if (pmPriorityHandle == null) {
                    pmPriorityHandle = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityHandle);
            } else {
                pmPriorityHandle = null;
            }
        }
    }

    /** 
     *  PM Priority (AbstractModelElement12)
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /** 
     *  PM Version (AbstractModelElement12)
     */
    public void setPmVersion(PmVersion value) {
        // This mirrors setPmStatus for the version node and its handle.
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionHandle);
            }

            if (value != null) {
                if (pmVersionHandle == null) {
                    pmVersionHandle = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionHandle);
            } else {
                pmVersionHandle = null;
            }
        }
    }

    /** 
     *  PM Version (AbstractModelElement12)
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /** 
     *  PM Iteration (AbstractModelElement12)
     */
    public void setPmIteration(PmIteration value) {
        // This mirrors setPmStatus for the iteration node and its handle.
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationHandle);
            }

            if (value != null) {
                if (pmIterationHandle == null) {
                    pmIterationHandle = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationHandle);
            } else {
                pmIterationHandle = null;
            }
        }
    }

    /** 
     *  PM Iteration (AbstractModelElement12)
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /** 
     *  PM Phase (AbstractModelElement12)
     */
    public void setPmPhase(PmPhase value) {
        // This mirrors setPmStatus for the phase node and its handle.
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseHandle);
            }

            if (value != null) {
                if (pmPhaseHandle == null) {
                    pmPhaseHandle = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseHandle);
            } else {
                pmPhaseHandle = null;
            }
        }
    }

    /** 
     *  PM Phase (AbstractModelElement12)
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /** 
     *  PM Discipline (AbstractModelElement12)
     */
    public void setPmDiscipline(PmDiscipline value) {
        // This mirrors setPmStatus for the discipline node and its handle.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineHandle);
            }

            if (value != null) {
                if (pmDisciplineHandle == null) {
                    pmDisciplineHandle = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineHandle);
            } else {
                pmDisciplineHandle = null;
            }
        }
    }

    /** 
     *  PM Discipline (AbstractModelElement12)
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /** 
     *  PM Author (AbstractModelElement12)
     */
    public void setPmAuthor(String value) {
        // This uses the null-aware string comparison, so loading an identical author fires
        // nothing.
        if (pmAuthor != value) {
            if (pmAuthor == null || !pmAuthor.equals(value)) {
                String oldValue = pmAuthor;
                pmAuthor = value;
                commitChange();
                fireChange(PM_AUTHOR, (Object)oldValue, (Object)value);
                registerChange();
            }
        }
    }

    /** 
     *  PM Author (AbstractModelElement12)
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /** 
     *  PM Create Date Time (AbstractModelElement12)
     */
    public void setPmCreateDateTime(String value) {
        // This uses the same comparison as setPmAuthor. A load with no creation attribute sets the
        // value to null and fires a change.
        if (pmCreateDateTime != value) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) {
                String oldValue = pmCreateDateTime;
                pmCreateDateTime = value;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME, (Object)oldValue, (Object)value);
                registerChange();
            }
        }
    }

    /** 
     *  PM Create Date Time (AbstractModelElement12)
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /** 
     *  PM Last Modified (AbstractModelElement12)
     */
    public void setPmLastModified(String value) {
        // Equal text is skipped as in the other string setters. This setter calls commitChange and
        // fireChange but not registerChange.
        if (pmLastModified != value) {
            if (pmLastModified == null || !pmLastModified.equals(value)) {
                String oldValue = pmLastModified;
                pmLastModified = value;
                commitChange();
                fireChange(PM_LAST_MODIFIED, (Object)oldValue, (Object)value);
            }
        }
    }

    /** 
     *  PM Last Modified (AbstractModelElement12)
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /** 
     *  User ID (AbstractModelElement12)
     */
    public void setUserId(String value) {
        // After the usual change sequence, ElementIdManager is told about this element, so its
        // record of the current user ID follows each real change. Equal text skips that update as
        // well.
        if (userId != value) {
            if (userId == null || !userId.equals(value)) {
                String oldValue = userId;
                userId = value;
                commitChange();
                fireChange(USER_ID, (Object)oldValue, (Object)value);
                registerChange();
                // Update id manager
            	ElementIdManager.getInstance().updateCurrentUserId(this);
            }
        }
    }

    /** 
     *  User ID (AbstractModelElement12)
     */
    public String getUserId() {
        return userId;
    }

    /** 
     *  User ID Last Numeric Value (AbstractModelElement12)
     */
    public void setUserIdLastNumericValue(int value) {
        // Setting the counter to its current value does nothing. A change to any value other than
        // 0 will also be written on save.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    /** 
     *  User ID Last Numeric Value (AbstractModelElement12)
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
