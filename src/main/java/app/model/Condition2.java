/*
 * Holds the editable properties of a model element whose meta value is set to "Condition", and
 * exposes them both through typed getters and setters and through name-keyed property dispatch.
 * Each setter compares old and new values, changes the field, then calls commitChange, fireChange
 * or fireIntChange, and registerChange in that order; the pm setters also rewire a listener on the
 * old and new value. The collection properties (stereotypes, comments, voices, references) share
 * one pattern: they are lazily created, each element is registered with a per-collection handler,
 * and the list is attached back to this element. buildSaveStateInner writes the fields to XML
 * under the same name constants that loadChildren and loadExtras read back through the setters.
 * Documentation is kept twice, as an HTML string and as a plain string, and the documentation
 * getters choose between the two.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base holding the shared property set; subclasses supply the ElementType passed to the
 * constructor.
 */
public abstract class Condition2 extends ModelElement {
    /**
     * Property names used as keys in every dispatch method below, as XML names in save and load,
     * and as the event name passed to fireChange; the plain documentation text is saved under
     * DOCUMENTATION with "_plain" appended.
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
     * Null until set, loaded, or lazily created by getStereotypes(true); null and an empty list
     * are different states for saving.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener registered on every stereotype element; created on demand through
     * getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 stereotypesHandler;

    /**
     * Saved and restored as a single child element, not as an element collection; its listener is
     * built directly in setTaggedValues.
     */
    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesHandler;

    /**
     * The value -1 means unset: buildSaveStateInner skips it, and the property descriptor uses -1
     * as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsHandler;

    /**
     * Factory passed into the comments ElementCommand descriptor; stays null until onChange
     * delivers one under the COMMENTS name.
     */
    private ElementFactory5 commentsDescriptor;

    /**
     * HTML form of the documentation; when null, getDocumentation falls back to
     * plainDocumentation.
     */
    private String documentation;

    /**
     * Plain form of the documentation, starting as the empty string; the empty string is not
     * saved, while null and any other value are.
     */
    private String plainDocumentation = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesHandler;

    private ElementFactory5 voicesDescriptor;

    private ReferenceList references = null;

    private ChangeListener2 referencesHandler;

    private ElementFactory5 referencesDescriptor;

    private String transitFrom = null;

    private String transitTo = null;

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusHandler;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyHandler;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityHandler;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionHandler;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationHandler;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseHandler;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineHandler;

    /**
     * Filled from DefaultsProvider when each instance is built, so a new element starts with the
     * default author rather than null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Set once per instance at construction; loadChildren overwrites it with the saved value, or
     * with null when none is read.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * Zero means unset, and buildSaveStateInner does not write it.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Passes the element type to ModelElement, then stores "Condition" as the meta value.
     */
    public Condition2(ElementType elementType) {
        super(elementType);
        setMetaValue("Condition");
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Swaps the stereotype list. It first unregisters the old elements from the handler and
     * releases the old list, then registers the new elements and attaches the new list under
     * STEREOTYPES. commit=false skips the three change calls; the lazy getter uses it so that
     * creating an empty default list raises no event.
     */
    public void setStereotypes(StereotypeList value, boolean commit) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        // Old elements are unregistered only if a handler exists; for an old list that never had
        // items, no handler was ever created.
        if (oldValue != null) {
            if (this.stereotypesHandler != null) {
                ModelNode2[] items = oldValue.getElements();
                int s = items != null ? items.length : 0;
                for (int i = 0; i < s; ++i) {
                    items[i].removeReferencedBy(stereotypesHandler);
                }
            }
            // The old list is released whether or not any of its items were unregistered.
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int s = items != null ? items.length : 0;
            // The handler is fetched only when there is at least one element. An empty new list
            // with no handler leaves stereotypesHandler null, and the loop below then does
            // nothing.
            if (s > 0 && stereotypesHandler == null) {
                stereotypesHandler = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < s; ++i) {
                ModelNode2 item = items[i];
                item.addReferencedBy(stereotypesHandler);
            }
            // The third argument is false here, while comments, voices and references attach with
            // true.
            value.attach(this, STEREOTYPES, false);
        } else
            stereotypesHandler = null;
        // When committing, the events fire after the handler rewiring, so listeners see the new
        // list already attached.
        if (commit) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create=true, a missing list is replaced by an empty StereotypeListImpl through the
     * commit=false setter; with create=false, this may return null.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && this.stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Builds a fresh descriptor on each call for every property this class declares, falling
     * through to ModelElement for any other name. The stereotypes descriptor forces the list to
     * exist by passing getStereotypes(true). The three ElementCommand descriptors receive whatever
     * factory onChange last stored, which may be null. The pm author and create-time descriptors
     * read DefaultsProvider at call time as their default.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name))
            return new ProxyValueHolder(this,
                    STEREOTYPES,
                    "Stereotypes",
                    false, new String[] {
                    "Stereotype"},
                    getStereotypes(true));
        else if (TAGGED_VALUES.equals(name))
            return new TaggedValuesDescriptor(this,
                    TAGGED_VALUES,
                    "Tagged Values",
                    true, new String[] {
                    "TaggedValueContainer"},
                    false);
        else if (QUALITY_SCORE.equals(name))
            return new IntPropertyDescriptor(this,
                    QUALITY_SCORE,
                    "Quality Score",
                    true,
                    -1);
        else if (QUALITY_REASON.equals(name))
            return new StringProperty(this,
                    QUALITY_REASON,
                    "Quality Reason",
                    true,
                    null);
        else if (COMMENTS.equals(name))
            return new ElementCommand(this,
                    COMMENTS,
                    "Comments",
                    true, new String[] {
                    "Comment"},
                    commentsDescriptor);
        else if (DOCUMENTATION.equals(name))
            return new DocumentationProperty(this,
                    DOCUMENTATION,
                    "Documentation",
                    true,
                    null);
        else if (VOICES.equals(name))
            return new ElementCommand(this,
                    VOICES,
                    "Voices",
                    true, new String[] {
                    "Voice"},
                    voicesDescriptor);
        else if (REFERENCES.equals(name))
            return new ElementCommand(this,
                    REFERENCES,
                    "References",
                    true, new String[] {
                    "Reference"},
                    referencesDescriptor);
        else if (TRANSIT_FROM.equals(name))
            return new StringProperty(this,
                    TRANSIT_FROM,
                    "Transit From",
                    true,
                    null);
        else if (TRANSIT_TO.equals(name))
            return new StringProperty(this,
                    TRANSIT_TO,
                    "Transit To",
                    true,
                    null);
        else if (PM_STATUS.equals(name))
            return new EnumPropertyDescriptor(this,
                    PM_STATUS,
                    "Pm Status",
                    true, new String[] {
                    "PMStatus"});
        else if (PM_DIFFICULTY.equals(name))
            return new EnumPropertyDescriptor(this,
                    PM_DIFFICULTY,
                    "Pm Difficulty",
                    true, new String[] {
                    "PMDifficulty"});
        else if (PM_PRIORITY.equals(name))
            return new EnumPropertyDescriptor(this,
                    PM_PRIORITY,
                    "Pm Priority",
                    true, new String[] {
                    "PMPriority"});
        else if (PM_VERSION.equals(name))
            return new EnumPropertyDescriptor(this,
                    PM_VERSION,
                    "Pm Version",
                    true, new String[] {
                    "PMVersion"});
        else if (PM_ITERATION.equals(name))
            return new EnumPropertyDescriptor(this,
                    PM_ITERATION,
                    "Pm Iteration",
                    true, new String[] {
                    "PMIteration"});
        else if (PM_PHASE.equals(name))
            return new EnumPropertyDescriptor(this,
                    PM_PHASE,
                    "Pm Phase",
                    true, new String[] {
                    "PMPhase"});
        else if (PM_DISCIPLINE.equals(name))
            return new EnumPropertyDescriptor(this,
                    PM_DISCIPLINE,
                    "Pm Discipline",
                    true, new String[] {
                    "PMDiscipline"});
        else if (PM_AUTHOR.equals(name))
            return new StringProperty(this,
                    PM_AUTHOR,
                    "Pm Author",
                    true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        else if (PM_CREATE_DATE_TIME.equals(name))
            return new StringProperty(this,
                    PM_CREATE_DATE_TIME,
                    "Pm Create Date Time",
                    true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        else if (PM_LAST_MODIFIED.equals(name))
            return new StringProperty(this,
                    PM_LAST_MODIFIED,
                    "Pm Last Modified",
                    true,
                    null);
        else if (USER_ID.equals(name))
            return new StringProperty(this,
                    USER_ID,
                    "User ID",
                    true,
                    null);
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return new IntPropertyDescriptor(this,
                    USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value",
                    true,
                    0);
        // Names not matched above, including a null name, are resolved by the superclass.
        return super.getProperty(name);
    }

    /**
     * Returns one cached listener per collection name and creates it on first request: a
     * StereotypeListener for stereotypes and a CollectionListener for each of the other three. The
     * collection setters call this, so both paths share the same handler object.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypesHandler == null)
                stereotypesHandler = new StereotypeListener(this, STEREOTYPES);
            return stereotypesHandler;
        } else if (COMMENTS.equals(name)) {
            if (commentsHandler == null)
                commentsHandler = new CollectionListener(this, COMMENTS);
            return commentsHandler;
        } else if (VOICES.equals(name)) {
            if (voicesHandler == null)
                voicesHandler = new CollectionListener(this, VOICES);
            return voicesHandler;
        } else if (REFERENCES.equals(name)) {
            if (referencesHandler == null)
                referencesHandler = new CollectionListener(this, REFERENCES);
            return referencesHandler;
        }
        // Tagged values and the pm properties are not handled here; their setters build their own
        // listeners.
        return super.getReferenceProperty(name);
    }

    /**
     * Adds this class's fields to the XML element built by the superclass, each one guarded by its
     * unset value (null, -1 or 0). This keeps unset properties out of the saved data, and
     * loadChildren then reads them back through its defaults.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        XmlElement data = super.buildSaveStateInner(context);

        // Stereotypes and the pm values are written with false as the last argument, and tagged
        // values and the three collections with true; loadChildren and loadExtras read each of
        // them back with the matching flag.
        if (stereotypes != null)
            writeChild(data,
                    context,
                    STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(data,
                    context,
                    TAGGED_VALUES, taggedValues, true);
        // Example: a score of 0 is saved, but -1 is not, because -1 is the unset marker.
        if (qualityScore != -1)
            writeInt(data,
                    QUALITY_SCORE,
                    qualityScore);
        if (qualityReason != null)
            writeString(data,
                    QUALITY_REASON,
                    qualityReason);
        if (comments != null)
            writeChild(data,
                    context,
                    COMMENTS, comments, true);
        // Only a non-null HTML documentation is written; the plain form is handled separately on
        // the next line.
        if (documentation != null)
            writeString(data, DOCUMENTATION, documentation);
        // Written when the plain text is null or non-empty. For example, "" is skipped, "note" is
        // written, and null is passed to writeString.
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(data, DOCUMENTATION + "_plain", plainDocumentation);
        if (voices != null)
            writeChild(data,
                    context,
                    VOICES, voices, true);
        if (references != null)
            writeChild(data,
                    context,
                    REFERENCES, references, true);
        if (transitFrom != null)
            writeString(data,
                    TRANSIT_FROM,
                    transitFrom);
        if (transitTo != null)
            writeString(data,
                    TRANSIT_TO,
                    transitTo);
        if (pmStatus != null)
            writeChild(data,
                    context,
                    PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(data,
                    context,
                    PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(data,
                    context,
                    PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(data,
                    context,
                    PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(data,
                    context,
                    PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(data,
                    context,
                    PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(data,
                    context,
                    PM_DISCIPLINE, pmDiscipline, false);
        // Author and create time are written unconditionally, even when null, so they are always
        // present in the saved element.
        writeString(data, PM_AUTHOR, pmAuthor);
        writeString(data, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(data,
                    PM_LAST_MODIFIED,
                    pmLastModified);
        if (userID != null)
            writeString(data,
                    USER_ID,
                    userID);
        if (userIDLastNumericValue != 0)
            writeInt(data,
                    USER_ID_LAST_NUMERIC_VALUE,
                    userIDLastNumericValue);
        return data;
    }

    /**
     * Restores the child-level properties through their public setters, so each restored value
     * goes through the same change calls and handler wiring as an edit. Most string and int reads
     * pass the current field as the fallback argument. Tagged values are replaced only when
     * readChild returns a list.
     */
    @Override
    protected void loadChildren(XmlElement data,
                                  ReadContext context,
                                  ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(data, context, options);
        TaggedValueList newTaggedValueList;
        // The current list is passed in, and a null result leaves the existing tagged values
        // untouched.
        newTaggedValueList = (TaggedValueList) readChild(data,
                context,
                TAGGED_VALUES,
                taggedValues, true, options);
        if (newTaggedValueList != null)
            setTaggedValues(newTaggedValueList);
        setQualityScore(readInt(data,
                QUALITY_SCORE,
                qualityScore));
        setQualityReason(readString(data,
                QUALITY_REASON,
                qualityReason));

        ModelNode2[] commentListTemp;
        // A null array clears the comment list. Otherwise a new empty list is installed and the
        // read items are appended to the field directly. Because the list is empty when
        // setComments runs, its per-item loop sees no elements and no commentsHandler is fetched
        // there.
        commentListTemp = readChildren(data,
                context,
                COMMENTS, (ModelNode2[]) null, true, options);
        if (commentListTemp == null)
            setComments((CommentList) null);
        else {
            int len = commentListTemp.length;
            setComments(new CommentList());
            for (int i = 0; i < len; ++i)
                comments.add(commentListTemp[i]);
        }
        // The HTML and plain documentation are read as separate entries, DOCUMENTATION and
        // DOCUMENTATION + "_plain".
        setDocumentation(readString(data,
                DOCUMENTATION,
                documentation));
        setPlainDocumentation(readString(data,
                DOCUMENTATION + "_plain",
                plainDocumentation));

        ModelNode2[] voiceListTemp;
        // Voices use the same null-or-rebuild pattern as comments.
        voiceListTemp = readChildren(data,
                context,
                VOICES, (ModelNode2[]) null, true, options);
        if (voiceListTemp == null)
            setVoices((VoiceList) null);
        else {
            int len = voiceListTemp.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; ++i)
                voices.add(voiceListTemp[i]);
        }

        ModelNode2[] referenceListTemp;
        // References use the same null-or-rebuild pattern as comments.
        referenceListTemp = readChildren(data,
                context,
                REFERENCES, (ModelNode2[]) null, true, options);
        if (referenceListTemp == null)
            setReferences((ReferenceList) null);
        else {
            int len = referenceListTemp.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; ++i)
                references.add(referenceListTemp[i]);
        }
        setTransitFrom(readString(data,
                TRANSIT_FROM,
                transitFrom));
        setTransitTo(readString(data,
                TRANSIT_TO,
                transitTo));
        // Unlike the other strings, author and create time pass null rather than the current field
        // as the fallback argument, so the constructor defaults do not serve as the fallback here.
        setPmAuthor(readString(data,
                PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(data,
                PM_CREATE_DATE_TIME, (String) null));
        // The last-modified value is restored through its setter like the other strings.
        setPmLastModified(readString(data,
                PM_LAST_MODIFIED,
                pmLastModified));
        setUserID(readString(data,
                USER_ID,
                userID));
        setUserIDLastNumericValue(readInt(data,
                USER_ID_LAST_NUMERIC_VALUE,
                userIDLastNumericValue));
    }

    /**
     * Restores stereotypes and the seven pm values after the superclass extras. These are the
     * properties that buildSaveStateInner writes with the false flag, and they are read back with
     * false here.
     */
    @Override
    protected void loadExtras(XmlElement data,
                                      ReadContext context,
                                      ReadOptions options)
            throws IOException,
            ParseException {
        super.loadExtras(data, context, options);

        ModelNode2[] stereotypeListTemp;
        // A null array clears the stereotypes. Otherwise a new StereotypeListImpl owned by this
        // element is installed and each item is added through addItem.
        stereotypeListTemp = readChildren(data,
                context,
                STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypeListTemp == null)
            setStereotypes((StereotypeList) null);
        else {
            int len = stereotypeListTemp.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; ++i)
                stereotypes.addItem(stereotypeListTemp[i]);
        }
        PmStatus newPmStatusList;
        // Each pm value is replaced only when readChild returns a non-null value; the current
        // value is passed in as the fallback.
        newPmStatusList = (PmStatus) readChild(data,
                context,
                PM_STATUS,
                pmStatus, false, options);
        if (newPmStatusList != null)
            setPmStatus(newPmStatusList);
        PmDifficulty newPmDifficultyList;
        newPmDifficultyList = (PmDifficulty) readChild(data,
                context,
                PM_DIFFICULTY,
                pmDifficulty, false, options);
        if (newPmDifficultyList != null)
            setPmDifficulty(newPmDifficultyList);
        PmPriority newPmPriorityList;
        newPmPriorityList = (PmPriority) readChild(data,
                context,
                PM_PRIORITY,
                pmPriority, false, options);
        if (newPmPriorityList != null)
            setPmPriority(newPmPriorityList);
        PmVersion newPmVersionList;
        newPmVersionList = (PmVersion) readChild(data,
                context,
                PM_VERSION,
                pmVersion, false, options);
        if (newPmVersionList != null)
            setPmVersion(newPmVersionList);
        PmIteration newPmIterationList;
        newPmIterationList = (PmIteration) readChild(data,
                context,
                PM_ITERATION,
                pmIteration, false, options);
        if (newPmIterationList != null)
            setPmIteration(newPmIterationList);
        PmPhase newPmPhaseList;
        newPmPhaseList = (PmPhase) readChild(data,
                context,
                PM_PHASE,
                pmPhase, false, options);
        if (newPmPhaseList != null)
            setPmPhase(newPmPhaseList);
        PmDiscipline newPmDisciplineList;
        newPmDisciplineList = (PmDiscipline) readChild(data,
                context,
                PM_DISCIPLINE,
                pmDiscipline, false, options);
        if (newPmDisciplineList != null)
            setPmDiscipline(newPmDisciplineList);
    }

    /**
     * Replaces a whole collection from a generic ElementReference that is cast to ElementList3,
     * and returns true when the name is one of the four collections.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES.equals(name)) {
            // For stereotypes, the value is wrapped in a new StereotypeListImpl even when it is
            // null, while the other three map null to a null list.
            setStereotypes(new StereotypeListImpl(this,
                    (ElementList3) value));
            return true;
        } else if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Goes through the public getters, which create an empty list when none exists, so a known
     * collection name never returns null from this class.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name))
            return getStereotypes();
        else if (COMMENTS.equals(name))
            return getComments();
        else if (VOICES.equals(name))
            return getVoices();
        else if (REFERENCES.equals(name))
            return getReferences();
        return super.getCollectionProperty(name);
    }

    /**
     * Assigns a single-element property by casting the value to the type expected for that name; a
     * value of another type throws ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name))
            return getTaggedValues();
        else if (PM_STATUS.equals(name))
            return getPmStatus();
        else if (PM_DIFFICULTY.equals(name))
            return getPmDifficulty();
        else if (PM_PRIORITY.equals(name))
            return getPmPriority();
        else if (PM_VERSION.equals(name))
            return getPmVersion();
        else if (PM_ITERATION.equals(name))
            return getPmIteration();
        else if (PM_PHASE.equals(name))
            return getPmPhase();
        else if (PM_DISCIPLINE.equals(name))
            return getPmDiscipline();
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding means replacing the whole list through setTaggedValues.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Only tagged values are resolved here, and they come back without being created on demand.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name))
            return getTaggedValues();
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment element is owned by a diagram,
     * checked in that order, or when the tagged-value list itself is. Otherwise the superclass
     * decides. Each collection is read from its field, so a collection that was never created is
     * skipped rather than created. Every element must be a ModelElement35, or the cast throws.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator<?> children = this.references.iterator();
            while (children.hasNext())
                if (((ModelElement35) children.next()).isOwnedByDiagram())
                    return true;
        }
        if (voices != null) {
            Iterator<?> children = this.voices.iterator();
            while (children.hasNext())
                if (((ModelElement35) children.next()).isOwnedByDiagram())
                    return true;
        }
        if (comments != null) {
            Iterator<?> children = this.comments.iterator();
            while (children.hasNext())
                if (((ModelElement35) children.next()).isOwnedByDiagram())
                    return true;
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Routes the two int properties to their setters, which fire only when the value differs.
     */
    @Override
    public boolean setIntProperty(String name, int newValue) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(newValue);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(newValue);
            return true;
        }
        return super.setIntProperty(name, newValue);
    }

    /**
     * Returns the stored ints, including the unset markers -1 and 0.
     */
    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name))
            return getQualityScore();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return getUserIDLastNumericValue();
        return super.getIntProperty(name);
    }

    /**
     * Gives a string view of the scalar properties. DOCUMENTATION maps to the plain text, not the
     * HTML, and the ints are turned into strings, so an unset quality score returns "-1".
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name))
            return String.valueOf(getQualityScore());
        else if (QUALITY_REASON.equals(name))
            return getQualityReason();
        else if (DOCUMENTATION.equals(name))
            return getPlainDocumentation();
        else if (TRANSIT_FROM.equals(name))
            return getTransitFrom();
        else if (TRANSIT_TO.equals(name))
            return getTransitTo();
        else if (PM_AUTHOR.equals(name))
            return getPmAuthor();
        else if (PM_CREATE_DATE_TIME.equals(name))
            return getPmCreateDateTime();
        else if (PM_LAST_MODIFIED.equals(name))
            return getPmLastModified();
        else if (USER_ID.equals(name))
            return getUserID();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(name);
    }

    /**
     * Here DOCUMENTATION writes the plain text; setStringPropertyB is the path that writes the
     * HTML form.
     */
    @Override
    public boolean setStringProperty(String name, String newValue) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(newValue);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setPlainDocumentation(newValue);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(newValue);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(newValue);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(newValue);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(newValue);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(newValue);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserID(newValue);
            return true;
        }
        return super.setStringProperty(name, newValue);
    }

    /**
     * Each of the three collections is replaced wholesale, the same way setCollectionProperty does
     * it; stereotypes are not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Uses the lazily creating getters, so a list is created on first access.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name))
            return getComments();
        else if (VOICES.equals(name))
            return getVoices();
        else if (REFERENCES.equals(name))
            return getReferences();
        return super.getListProperty(name);
    }

    /**
     * Stores the element factory per collection name; getProperty later hands it to the matching
     * ElementCommand descriptor.
     */
    @Override
    public void onChange(String name, ElementFactory5 value) {
        if (COMMENTS.equals(name)) {
            commentsDescriptor = value;
            return;
        } else if (VOICES.equals(name)) {
            voicesDescriptor = value;
            return;
        } else if (REFERENCES.equals(name)) {
            referencesDescriptor = value;
            return;
        }
        super.onChange(name, value);
    }

    /**
     * Writes the HTML documentation, while setStringProperty writes the plain form.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * With returnDefault true, a missing HTML text is built from the plain text; with false, the
     * plain text is returned raw.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean returnDefault) {
        if (DOCUMENTATION.equals(name))
            return getDocumentation(returnDefault);
        return super.getStringPropertyFlag(name, returnDefault);
    }

    /**
     * Acts only when the reference changes, compared by identity. Unlike the collection setters,
     * it calls commitChange, fireChange and registerChange before moving the listener from the old
     * list to the new one. A null value drops the handler, and the next non-null value gets a
     * fresh TaggedValueListener.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(taggedValuesHandler);
            if (value != null) {
                if (taggedValuesHandler == null)
                    taggedValuesHandler = new TaggedValueListener(this, TAGGED_VALUES);
                value.addReferencedBy(taggedValuesHandler);
                // The new list's own tracker is asked to track the list and is then set back on
                // it; when the list has no tracker, this step is skipped.
                ChangeTracker newTracker = value.getChangeTracker();
                if (newTracker != null) {
                    newTracker.track(value, false);
                    value.setChangeTracker(newTracker);
                }
            } else
                taggedValuesHandler = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * The integer setters compare by value and call fireIntChange instead of fireChange; setting
     * the same number does nothing.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The identity test returns early when both values are null or are the same object; the equals
     * test catches equal but distinct strings. Example: from "a" to null, equals is false, so the
     * change goes through.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason == value)
            return;
        if (qualityReason != null && qualityReason.equals(value))
            return;
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON, oldValue, value);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Same detach, release, register and attach sequence as setStereotypes, with one more step per
     * element: a non-null change tracker is re-applied to each element. Lists are attached with
     * true, and commit=false again skips the events, for use by the lazy getter.
     */
    public void setComments(CommentList value, boolean commit) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (this.commentsHandler != null) {
                ModelNode2[] items = oldValue.getElements();
                int s = items != null ? items.length : 0;
                for (int i = 0; i < s; ++i) {
                    items[i].removeReferencedBy(commentsHandler);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int s = items != null ? items.length : 0;
            // The handler is fetched only when the new list has elements, so an empty list can
            // leave commentsHandler null.
            if (s > 0 && commentsHandler == null) {
                commentsHandler = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < s; ++i) {
                ModelNode2 item = items[i];
                item.addReferencedBy(commentsHandler);
                // Each element's own tracker, if it has one, tracks the element and is stored back
                // on it.
                ChangeTracker newTracker = item.getChangeTracker();
                if (newTracker != null) {
                    // The element's view subscriptions are copied before tracking, and the finally
                    // block clears and re-adds them. The element ends up with the same views it
                    // had before, even if tracking throws partway through.
                    Subscription[] livePump = null;
                    try {
                        livePump = item.getModelViewArray();
                        newTracker.track(items[i], false);
                        items[i].setChangeTracker(newTracker);
                    } finally {
                        // If getModelViewArray itself throws, livePump stays null and the views
                        // are left as they are.
                        if (livePump != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < livePump.length; ++j)
                                items[i].addModelView(livePump[j]);
                        }
                    }
                }
            }
            // The list is attached only after every element has been registered and tracked.
            value.attach(this, COMMENTS, true);
        } else
            commentsHandler = null;
        if (commit) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * create=false returns the raw field, which may be null; create=true installs an empty
     * CommentList without firing events.
     */
    protected CommentList getComments(boolean create) {
        if (create && this.comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Fires under DOCUMENTATION and then raises a boolean change named "htmlDocumentation" from
     * false to true; setPlainDocumentation raises the same pair.
     */
    public void setDocumentation(String value) {
        if (this.documentation == value)
            return;
        if (documentation != null && documentation.equals(value))
            return;
        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange(DOCUMENTATION, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Example: with documentation null and plain text "a<b", useDefaults true returns
     * TextUtils.toHtml("a<b"), while false returns "a<b" unchanged.
     */
    public String getDocumentation(boolean useDefaults) {
        if (documentation != null)
            return documentation;
        if (useDefaults)
            return TextUtils.toHtml(plainDocumentation);
        else
            return plainDocumentation;
    }

    /**
     * Fires under the same DOCUMENTATION name as the HTML setter, so listeners get the same event
     * name whichever form changes.
     */
    public void setPlainDocumentation(String value) {
        if (this.plainDocumentation == value)
            return;
        if (plainDocumentation != null && plainDocumentation.equals(value))
            return;
        String oldValue = plainDocumentation;
        plainDocumentation = value;
        commitChange();
        fireChange(DOCUMENTATION, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Mirrors setComments for the voice list: unregister and release the old list, then register,
     * re-track and attach the new one.
     */
    public void setVoices(VoiceList value, boolean commit) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (this.voicesHandler != null) {
                ModelNode2[] items = oldValue.getElements();
                int s = items != null ? items.length : 0;
                for (int i = 0; i < s; ++i) {
                    items[i].removeReferencedBy(voicesHandler);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int s = items != null ? items.length : 0;
            if (s > 0 && voicesHandler == null) {
                voicesHandler = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < s; ++i) {
                ModelNode2 item = items[i];
                item.addReferencedBy(voicesHandler);
                ChangeTracker newTracker = item.getChangeTracker();
                if (newTracker != null) {
                    Subscription[] livePump = null;
                    try {
                        livePump = item.getModelViewArray();
                        newTracker.track(items[i], false);
                        items[i].setChangeTracker(newTracker);
                    } finally {
                        if (livePump != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < livePump.length; ++j)
                                items[i].addModelView(livePump[j]);
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else
            voicesHandler = null;
        if (commit) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazily creates an empty VoiceList without events when create is true and none exists.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Mirrors setComments for the reference list, using the references handler and the REFERENCES
     * attach name.
     */
    public void setReferences(ReferenceList value, boolean commit) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (this.referencesHandler != null) {
                ModelNode2[] items = oldValue.getElements();
                int s = items != null ? items.length : 0;
                for (int i = 0; i < s; ++i) {
                    items[i].removeReferencedBy(referencesHandler);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int s = items != null ? items.length : 0;
            if (s > 0 && referencesHandler == null) {
                referencesHandler = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < s; ++i) {
                ModelNode2 item = items[i];
                item.addReferencedBy(referencesHandler);
                ChangeTracker newTracker = item.getChangeTracker();
                if (newTracker != null) {
                    Subscription[] livePump = null;
                    try {
                        livePump = item.getModelViewArray();
                        newTracker.track(items[i], false);
                        items[i].setChangeTracker(newTracker);
                    } finally {
                        if (livePump != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < livePump.length; ++j)
                                items[i].addModelView(livePump[j]);
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else
            referencesHandler = null;
        if (commit) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazily creates an empty ReferenceList without events when create is true and none exists.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && this.references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Uses the same null-safe equality guard as setQualityReason before notifying.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom == value)
            return;
        if (transitFrom != null && transitFrom.equals(value))
            return;
        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM, oldValue, value);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo == value)
            return;
        if (transitTo != null && transitTo.equals(value))
            return;
        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO, oldValue, value);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Each pm setter follows this shape. If the value changed by identity, it calls the change
     * sequence, unregisters the old value's listener, and registers the new value with a
     * PmListener created on first use. A null value discards the listener.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            // The old value is unregistered with the handler that was current before any new one
            // is created, so the same listener object comes off the old value and goes onto the
            // new one.
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusHandler);
            if (value != null) {
                if (pmStatusHandler == null)
                    pmStatusHandler = new PmListener(this, PM_STATUS);
                value.addReferencedBy(pmStatusHandler);
            } else
                pmStatusHandler = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyHandler);
            if (value != null) {
                if (pmDifficultyHandler == null)
                    pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY);
                value.addReferencedBy(pmDifficultyHandler);
            } else
                pmDifficultyHandler = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityHandler);
            if (value != null) {
                if (pmPriorityHandler == null)
                    pmPriorityHandler = new PmListener(this, PM_PRIORITY);
                value.addReferencedBy(pmPriorityHandler);
            } else
                pmPriorityHandler = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionHandler);
            if (value != null) {
                if (pmVersionHandler == null)
                    pmVersionHandler = new PmListener(this, PM_VERSION);
                value.addReferencedBy(pmVersionHandler);
            } else
                pmVersionHandler = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationHandler);
            if (value != null) {
                if (pmIterationHandler == null)
                    pmIterationHandler = new PmListener(this, PM_ITERATION);
                value.addReferencedBy(pmIterationHandler);
            } else
                pmIterationHandler = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseHandler);
            if (value != null) {
                if (pmPhaseHandler == null)
                    pmPhaseHandler = new PmListener(this, PM_PHASE);
                value.addReferencedBy(pmPhaseHandler);
            } else
                pmPhaseHandler = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineHandler);
            if (value != null) {
                if (pmDisciplineHandler == null)
                    pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE);
                value.addReferencedBy(pmDisciplineHandler);
            } else
                pmDisciplineHandler = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Equal strings do nothing; a change from the constructor default to a loaded value fires
     * PM_AUTHOR.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor == value)
            return;
        if (pmAuthor != null && pmAuthor.equals(value))
            return;
        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR, oldValue, value);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Compares and notifies like the other string setters; loadChildren calls it with null when no
     * create time is read.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime == value)
            return;
        if (pmCreateDateTime != null && pmCreateDateTime.equals(value))
            return;
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, oldValue, value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Compares like the other string setters, then calls commitChange and fireChange under
     * PM_LAST_MODIFIED.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified == value)
            return;
        if (pmLastModified != null && pmLastModified.equals(value))
            return;
        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED, oldValue, value);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change sequence, it passes this element to ElementIdManager.hasValidName.
     */
    public void setUserID(String value) {
        if (this.userID == value)
            return;
        if (userID != null && userID.equals(value))
            return;
        String oldValue = userID;
        userID = value;
        commitChange();
        fireChange(USER_ID, oldValue, value);
        registerChange();
        ElementIdManager.getInstance().hasValidName(this);
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Changes the stored number only when it differs, then calls the int change sequence; zero is
     * the unset value that buildSaveStateInner skips.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
