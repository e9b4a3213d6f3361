/*
 * Stores an element's extra model data (stereotypes, tagged values, a quality score and reason,
 * rich and plain documentation, comment, voice and reference lists, transit endpoints, seven
 * pm-prefixed child values, author and date strings, and a user ID). It exposes that data through
 * typed getters and setters and through string-keyed generic accessors, which test the *_KEY
 * constants and pass any other name to the superclass. A setter that really changes a value calls
 * commitChange, then fires a change event keyed by the matching constant; most then call
 * registerChange. List members and single children are linked back to this element with
 * addReferencedBy, through a ChangeListener2 that is created on first need and dropped when the
 * property is cleared. Saving writes only values that differ from their unset state. Loading is
 * split between loadProperties and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The typed setters and the string-keyed dispatch methods all write the same private fields, so a
 * value set through setStringProperty is the one the typed getter returns. Each dispatch method
 * tests its own keys in order and hands any other name to the superclass.
 */
public class ElementDetails extends ModelElementBase implements v.ISysMLAllocate {
    /**
     * Each key has three roles: it is the name accepted by the generic accessors, the name the
     * save and load methods write and read, and the property name carried by change events.
     * Renaming one therefore also changes the saved format.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";
    public static final String TAGGED_VALUES_KEY = "taggedValues";
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY = "comments";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String VOICES_KEY = "voices";
    public static final String REFERENCES_KEY = "references";
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";
    public static final String PM_STATUS_KEY = "pmStatus";
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    public static final String PM_PRIORITY_KEY = "pmPriority";
    public static final String PM_VERSION_KEY = "pmVersion";
    public static final String PM_ITERATION_KEY = "pmIteration";
    public static final String PM_PHASE_KEY = "pmPhase";
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Stays null until a list is set or loaded, or until a caller asks for stereotypes with
     * resolve true. Saving skips it while it is null.
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Member or child nodes are registered with these ChangeListener2 descriptors through
     * addReferencedBy. Each is created on first need and set back to null when its property
     * becomes null, so the next non-null value gets a new one.
     */
    private ChangeListener2 stereotypesDescriptor;
    private TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValuesDescriptor;
    /**
     * -1 marks an unset score. Saving skips it, the Quality Score descriptor reports -1 as its
     * default, and loading uses the current value as the fallback when the key is absent.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsDescriptor;
    /**
     * The three factories stay null until onChange delivers one for their key. getProperty passes
     * whichever factory is current to the ElementCommand it builds.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Documentation is kept in two forms. This field holds the rich (HTML) text and starts as
     * null. plainDocumentation starts as the empty string. getDocumentation prefers the rich form
     * and converts the plain one only when asked to resolve.
     */
    private String documentation;
    private String plainDocumentation = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesDescriptor;
    private ElementFactory5 voicesFactory;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesDescriptor;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusDescriptor;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyDescriptor;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityDescriptor;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionDescriptor;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationDescriptor;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseDescriptor;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineDescriptor;
    /**
     * Author and creation time are filled from DefaultsProvider when the object is built. Saving
     * writes them every time, whether or not they have changed.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset. Saving skips it, and the int descriptor reports 0 as its default.
     */
    private int userIdLastNumericValue = 0;

    public ElementDetails(ElementType context) {
        super(context);
    }

    /**
     * This public form always notifies. The lazy getter uses the two-argument form with notify
     * false, so creating an empty list on read raises no change event.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Replaces the stereotype list. The field is assigned first. Old members are then unlinked
     * from the stereotype descriptor and the old list is emptied. New members are linked next, and
     * the new list is attached to this element. There is no check for an unchanged value, so with
     * notify true an event fires on every call.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypeSet;
        this.stereotypeSet = stereotypes;
        // If the descriptor is null, no member was linked through it by this setter, so only the
        // clear step runs.
        if (oldStereotypes != null) {
            if (stereotypesDescriptor != null) {
                ModelNode2[] nodes = oldStereotypes.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(stereotypesDescriptor);
                }
            }
            // The old stereotype list is cleared here, whereas the comment, voice and reference
            // setters call release on their old list.
            oldStereotypes.clear();
        }
        if (stereotypes != null) {
            ModelNode2[] nodes = stereotypes.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The descriptor is fetched through getReferenceProperty, which creates and caches a
            // StereotypeListener. An empty new list leaves it null, and the loop below then runs
            // zero times.
            if (count > 0 && stereotypesDescriptor == null) {
                stereotypesDescriptor = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(stereotypesDescriptor);
            }
            // Attach gets false here but true for comments, voices and references. The save and
            // load calls use the same false/true split for these keys.
            stereotypes.attach(this, STEREOTYPES_KEY, false);
        } else {
            // A null list also drops the cached descriptor, so getReferenceProperty builds a fresh
            // one the next time it is needed.
            stereotypesDescriptor = null;
        }
        // The commit, event and register calls run only after old members are unlinked and new
        // ones linked, so the event reports the finished state.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With resolve true, a missing list is created empty and installed without an event. With
     * resolve false, the raw field is returned and may be null.
     */
    protected StereotypeList getStereotypes(boolean resolve) {
        if (resolve && stereotypeSet == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    /**
     * Builds a new descriptor object on every call, one kind per key. Stereotypes get a
     * ProxyValueHolder, tagged values a TaggedValuesDescriptor, scalars int or string descriptors,
     * the three lists an ElementCommand, and the seven pm keys an EnumPropertyDescriptor. The
     * defaults given here match the field initializers and the save-skip rules, for example -1 for
     * the quality score and 0 for the last numeric user ID value.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES_KEY.equals(name)) {
            // Passes getStereotypes(true), so asking for this descriptor creates an empty
            // stereotype list if none exists yet.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(name)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(name)) {
            // The factory argument is whatever onChange last stored for this key, and is null
            // before the first such call.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsFactory);
        }
        if (DOCUMENTATION_KEY.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(name)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesFactory);
        }
        if (REFERENCES_KEY.equals(name)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesFactory);
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            // The default author and creation time are read from DefaultsProvider each time this
            // runs, the same source the field initializers use.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(name)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(name);
    }

    /**
     * Lazily creates and caches one listener per list-valued key: a StereotypeListener for
     * stereotypes and a CollectionListener for the other three. Repeated calls return the same
     * object the list setters use for addReferencedBy and removeReferencedBy. Tagged values and
     * the pm children are not handled here; their own setters build their listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES_KEY.equals(name)) {
            if (stereotypesDescriptor == null) {
                stereotypesDescriptor = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesDescriptor;
        }
        if (COMMENTS_KEY.equals(name)) {
            if (commentsDescriptor == null) {
                commentsDescriptor = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsDescriptor;
        }
        if (VOICES_KEY.equals(name)) {
            if (voicesDescriptor == null) {
                voicesDescriptor = new CollectionListener(this, VOICES_KEY);
            }
            return voicesDescriptor;
        }
        if (REFERENCES_KEY.equals(name)) {
            if (referencesDescriptor == null) {
                referencesDescriptor = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesDescriptor;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Adds this class's values to the element built by the superclass, writing each only when it
     * differs from its unset state. Null fields, a -1 quality score and a 0 numeric value are left
     * out. Children go through writeChild and scalars through writeString or writeInt. The boolean
     * given to writeChild matches the one the load methods pass to readChild or readChildren for
     * the same key.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        // Reads the field directly, not through the resolving getter, so saving never creates an
        // empty list.
        if (stereotypeSet != null) {
            writeChild(element, context, STEREOTYPES_KEY, stereotypeSet, false);
        }
        if (taggedValueList != null) {
            writeChild(element, context, TAGGED_VALUES_KEY, taggedValueList, true);
        }
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (commentList != null) {
            writeChild(element, context, COMMENTS_KEY, commentList, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // Plain text is written under its own name, documentation_plain, not under
        // DOCUMENTATION_KEY. It is skipped only while it still equals its initial empty value, so
        // a null value is still passed to writeString.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(element, "documentation_plain", plainDocumentation);
        }
        if (voiceList != null) {
            writeChild(element, context, VOICES_KEY, voiceList, true);
        }
        if (referenceList != null) {
            writeChild(element, context, REFERENCES_KEY, referenceList, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time have no skip test and are written on every save.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(element, USER_ID_KEY, userId);
        }
        // As with -1 for the quality score, 0 counts as unset. A stored 0 and an absent key load
        // the same way, since the load fallback is the current value.
        if (userIdLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        return element;
    }

    /**
     * Runs after the superclass and loads the scalars, tagged values and the three lists. Each
     * value goes through its public setter, so a loaded change fires the same events as an edit.
     * Most absent scalars and absent tagged values fall back to the current value, while an absent
     * list is set to null.
     */
    @Override
    protected void loadProperties(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadProperties(element, reader, options);
        // The current list is the fallback. A null result leaves the current tagged values in
        // place rather than clearing them.
        TaggedValueList loadedTaggedValues = (TaggedValueList) readChild(element, reader, TAGGED_VALUES_KEY, taggedValueList, true, options);
        if (loadedTaggedValues != null) {
            setTaggedValues(loadedTaggedValues);
        }
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // A null array means the key was absent. The comment list is then set to null, unlike
        // tagged values, which are kept.
        ModelNode2[] nodes = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int count = nodes.length;
            // An empty list is installed first, so the setter's member loop has nothing to link.
            // The loaded nodes are then appended with the list's own add.
            setComments(new CommentList());
            for (int index = 0; index < count; index++) {
                commentList.add(nodes[index]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setPlainDocumentation(readString(element, "documentation_plain", plainDocumentation));
        ModelNode2[] nodes1 = readChildren(element, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (nodes1 == null) {
            setVoices((VoiceList) null);
        } else {
            int count = nodes1.length;
            setVoices(new VoiceList());
            for (int index = 0; index < count; index++) {
                voiceList.add(nodes1[index]);
            }
        }
        ModelNode2[] nodes2 = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (nodes2 == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = nodes2.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < count; index++) {
                referenceList.add(nodes2[index]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Author and creation time fall back to null, not to the current value. A saved element
        // without these keys therefore replaces the DefaultsProvider values with null through the
        // setters.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(element, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

    /**
     * Runs after the superclass and loads the stereotype list and the seven pm children, apart
     * from loadProperties. Stereotypes follow the list rule: absent means null. Each pm child
     * follows the tagged-values rule: only a non-null result replaces the current value.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // The false flag matches the one writeChild uses for stereotypes, while the three other
        // lists are read with true.
        ModelNode2[] nodes = readChildren(element, reader, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = nodes.length;
            // StereotypeListImpl takes this element as its owner, unlike the other list types,
            // which are built without an argument during loading.
            setStereotypes(new StereotypeListImpl(this));
            for (int index = 0; index < count; index++) {
                stereotypeSet.add(nodes[index]);
            }
        }
        // The current status is the fallback and is replaced only by a non-null result, so an
        // absent child leaves it untouched. If the reader returns the same object, the identity
        // check in setPmStatus makes the call do nothing.
        PmStatus loadedStatus = (PmStatus) readChild(element, reader, PM_STATUS_KEY, pmStatus, false, options);
        if (loadedStatus != null) {
            setPmStatus(loadedStatus);
        }
        PmDifficulty loadedDifficulty = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (loadedDifficulty != null) {
            setPmDifficulty(loadedDifficulty);
        }
        PmPriority loadedPriority = (PmPriority) readChild(element, reader, PM_PRIORITY_KEY, pmPriority, false, options);
        if (loadedPriority != null) {
            setPmPriority(loadedPriority);
        }
        PmVersion loadedVersion = (PmVersion) readChild(element, reader, PM_VERSION_KEY, pmVersion, false, options);
        if (loadedVersion != null) {
            setPmVersion(loadedVersion);
        }
        PmIteration loadedIteration = (PmIteration) readChild(element, reader, PM_ITERATION_KEY, pmIteration, false, options);
        if (loadedIteration != null) {
            setPmIteration(loadedIteration);
        }
        PmPhase loadedPhase = (PmPhase) readChild(element, reader, PM_PHASE_KEY, pmPhase, false, options);
        if (loadedPhase != null) {
            setPmPhase(loadedPhase);
        }
        PmDiscipline loadedDiscipline = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (loadedDiscipline != null) {
            setPmDiscipline(loadedDiscipline);
        }
    }

    /**
     * Replaces a list in one step by wrapping the reference, cast to ElementList3, in the matching
     * list type and passing it to the notifying setter. For comments, voices and references, a
     * null reference sets the list to null. Returns true when the key was handled here.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        if (STEREOTYPES_KEY.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if (COMMENTS_KEY.equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(name, reference);
    }

    /**
     * Returns each list through its resolving getter, so a null field is first replaced by a new
     * empty list and these four keys never yield null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES_KEY.equals(name)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(name)) {
            return getComments();
        }
        if (VOICES_KEY.equals(name)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Handles the single-valued children: tagged values and the seven pm children. Each value is
     * cast to its type and passed to its setter, so a value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 association) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValues((TaggedValueList) association);
            return true;
        }
        if (PM_STATUS_KEY.equals(name)) {
            setPmStatus((PmStatus) association);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            setPmDifficulty((PmDifficulty) association);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            setPmPriority((PmPriority) association);
            return true;
        }
        if (PM_VERSION_KEY.equals(name)) {
            setPmVersion((PmVersion) association);
            return true;
        }
        if (PM_ITERATION_KEY.equals(name)) {
            setPmIteration((PmIteration) association);
            return true;
        }
        if (PM_PHASE_KEY.equals(name)) {
            setPmPhase((PmPhase) association);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            setPmDiscipline((PmDiscipline) association);
            return true;
        }
        return super.setElementProperty(name, association);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding is the same as setting: the given list replaces the current one.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 association) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            setTaggedValues((TaggedValueList) association);
            return true;
        }
        return super.addElementProperty(name, association);
    }

    /**
     * Only tagged values are answered here; every other name, the pm children included, goes to
     * the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES_KEY.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment (checked in that order) is owned by
     * a diagram, or the tagged-values list itself is. Members are cast to ModelElement. The fields
     * are read directly, so no empty list is created. If nothing matches, the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if (referenceList != null) {
            Iterator iterator = referenceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            Iterator iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            Iterator iterator = commentList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueList != null && taggedValueList.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles only the two int-valued keys. Their setters ignore a value equal to the current one.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Converts each value to text. Ints go through String.valueOf, so an unset quality score reads
     * as "-1". DOCUMENTATION_KEY returns the plain text, not the rich form that getDocumentation
     * gives.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(name)) {
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(name)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON_KEY.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(name)) {
            // Through this generic path, DOCUMENTATION_KEY writes the plain text.
            // setStringPropertyB is the path that writes the rich form.
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Wraps the reference the same way setCollectionProperty does for the three lists, with null
     * clearing the list. Stereotypes are not accepted here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        if (COMMENTS_KEY.equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(name, reference);
    }

    /**
     * Covers only the three lists, not stereotypes. Each is resolved, so a missing list is created
     * empty and returned.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS_KEY.equals(name)) {
            return getComments();
        }
        if (VOICES_KEY.equals(name)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory for each of the three lists, replacing any earlier one. getProperty reads
     * these when it builds the ElementCommand descriptors.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if (COMMENTS_KEY.equals(name)) {
            commentsFactory = factory;
            return;
        }
        if (VOICES_KEY.equals(name)) {
            voicesFactory = factory;
            return;
        }
        if (REFERENCES_KEY.equals(name)) {
            referencesFactory = factory;
            return;
        }
        super.onChange(name, factory);
    }

    /**
     * The rich-text counterpart of setStringProperty for documentation: it sets the documentation
     * field instead of the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Forwards the resolve flag. With false and no rich text set, the caller gets the plain text
     * unconverted.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean resolve) {
        if (DOCUMENTATION_KEY.equals(name)) {
            return getDocumentation(resolve);
        }
        return super.getStringPropertyFlag(name, resolve);
    }

    /**
     * Uses an identity comparison, so only a different object counts as a change. Events fire
     * first. Then the old list is unlinked from the descriptor and the new one linked, with a
     * TaggedValueListener created on first use and dropped when the value becomes null.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValueList != taggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValueList;
            this.taggedValueList = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldTaggedValues, taggedValues);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesDescriptor);
            }
            if (taggedValues != null) {
                if (taggedValuesDescriptor == null) {
                    taggedValuesDescriptor = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                taggedValues.addReferencedBy(taggedValuesDescriptor);
                // If the new list has a change tracker, the tracker tracks the list again and is
                // then stored back on the list.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            } else {
                taggedValuesDescriptor = null;
            }
        }
    }

    /**
     * Unlike the list getters, this returns the field as it is, so it may be null.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValueList;
    }

    /**
     * Compares ints directly and fires an int change only on a real change. For example, 3 to 3
     * does nothing, while 3 to 5 fires with old 3 and new 5.
     */
    public void setQualityScore(int score) {
        if (qualityScore != score) {
            int oldScore = qualityScore;
            qualityScore = score;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldScore, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // The reference test catches the same object and two nulls, and equals catches equal text
        // held in different objects. A null old value with a non-null new one, or the reverse,
        // counts as a change.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Follows the same swap sequence as setStereotypes, with two differences. The old list is
     * released rather than cleared, and each new member that has a change tracker is tracked again
     * and has that tracker set back on it. The field is assigned before the unlink step runs.
     */
    public void setComments(CommentList comments, boolean notify) {
        CommentList oldComments = commentList;
        commentList = comments;
        if (oldComments != null) {
            if (commentsDescriptor != null) {
                ModelNode2[] nodes = oldComments.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(commentsDescriptor);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] nodes = comments.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The CollectionListener for comments is created only when the new list has members.
            // An empty list leaves the descriptor as it was.
            if (count > 0 && commentsDescriptor == null) {
                commentsDescriptor = getReferenceProperty(COMMENTS_KEY);
            }
            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(commentsDescriptor);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's views
                    Subscription[] subscriptions = null;
                    // The member's views are captured before track runs, and the finally block
                    // restores them even if track or setChangeTracker throws. If getModelViewArray
                    // itself throws, subscriptions stays null and the views are left untouched.
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every member has been linked and tracked again.
            comments.attach(this, COMMENTS_KEY, true);
        } else {
            commentsDescriptor = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldComments, comments);
            registerChange();
        }
    }

    /**
     * With resolve true, a missing list is created empty and installed without an event. With
     * false, the field is returned and may be null.
     */
    protected CommentList getComments(boolean resolve) {
        if (resolve && commentList == null) {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * Sets the rich documentation. After the DOCUMENTATION_KEY event and registerChange, it fires
     * an htmlDocumentation boolean change from false to true. The plain setter fires the same
     * pair.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Returns the rich text whenever it is set. Otherwise resolve picks the form: true converts
     * the plain text with TextUtils.toHtml, and false returns the plain text as stored.
     */
    public String getDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    /**
     * Uses the same null-safe comparison and fires the same events as setDocumentation. The rich
     * field is left unchanged, so a rich value that is already set still takes precedence in
     * getDocumentation.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String oldValue = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same sequence as the two-argument setComments, using the voices descriptor, VOICES_KEY and
     * release on the old list.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        VoiceList oldVoices = voiceList;
        voiceList = voices;
        if (oldVoices != null) {
            if (voicesDescriptor != null) {
                ModelNode2[] nodes = oldVoices.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(voicesDescriptor);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesDescriptor == null) {
                voicesDescriptor = getReferenceProperty(VOICES_KEY);
            }
            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(voicesDescriptor);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's views
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES_KEY, true);
        } else {
            voicesDescriptor = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * With resolve true, a missing voice list is created empty and installed without an event.
     */
    protected VoiceList getVoices(boolean resolve) {
        if (resolve && voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same sequence as the two-argument setComments, using the references descriptor and
     * REFERENCES_KEY.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        ReferenceList oldReferences = referenceList;
        referenceList = references;
        if (oldReferences != null) {
            if (referencesDescriptor != null) {
                ModelNode2[] nodes = oldReferences.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(referencesDescriptor);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] nodes = references.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesDescriptor == null) {
                referencesDescriptor = getReferenceProperty(REFERENCES_KEY);
            }
            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(referencesDescriptor);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's views
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES_KEY, true);
        } else {
            referencesDescriptor = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, references);
            registerChange();
        }
    }

    /**
     * With resolve true, a missing reference list is created empty and installed without an event.
     */
    protected ReferenceList getReferences(boolean resolve) {
        if (resolve && referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    /**
     * Uses the same null-safe equality test as setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * The parameter shadows the field, so the field is always reached through this.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldTransitTo, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Uses an identity check on the child. When the child changes, events fire first and then the
     * back-reference moves: the old status is unlinked from pmStatusDescriptor and the new one
     * linked. A PmListener is created on first use, and the same listener is reused when one
     * non-null status replaces another.
     */
    public void setPmStatus(PmStatus status) {
        if (this.pmStatus != status) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = status;
            commitChange();
            fireChange(PM_STATUS_KEY, oldStatus, status);
            registerChange();
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(pmStatusDescriptor);
            }
            if (status != null) {
                if (pmStatusDescriptor == null) {
                    pmStatusDescriptor = new PmListener(this, PM_STATUS_KEY);
                }
                status.addReferencedBy(pmStatusDescriptor);
            } else {
                // Clearing the status drops the listener, so the next non-null status gets a new
                // PmListener.
                pmStatusDescriptor = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_DIFFICULTY_KEY.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (this.pmDifficulty != difficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = difficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldDifficulty, difficulty);
            registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(pmDifficultyDescriptor);
            }
            if (difficulty != null) {
                if (pmDifficultyDescriptor == null) {
                    pmDifficultyDescriptor = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                difficulty.addReferencedBy(pmDifficultyDescriptor);
            } else {
                pmDifficultyDescriptor = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority priority) {
        if (this.pmPriority != priority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = priority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPriority, priority);
            registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(pmPriorityDescriptor);
            }
            if (priority != null) {
                if (pmPriorityDescriptor == null) {
                    pmPriorityDescriptor = new PmListener(this, PM_PRIORITY_KEY);
                }
                priority.addReferencedBy(pmPriorityDescriptor);
            } else {
                pmPriorityDescriptor = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion version) {
        if (this.pmVersion != version) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = version;
            commitChange();
            fireChange(PM_VERSION_KEY, oldVersion, version);
            registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(pmVersionDescriptor);
            }
            if (version != null) {
                if (pmVersionDescriptor == null) {
                    pmVersionDescriptor = new PmListener(this, PM_VERSION_KEY);
                }
                version.addReferencedBy(pmVersionDescriptor);
            } else {
                pmVersionDescriptor = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration iteration) {
        if (this.pmIteration != iteration) {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = iteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldIteration, iteration);
            registerChange();
            if (oldIteration != null) {
                oldIteration.removeReferencedBy(pmIterationDescriptor);
            }
            if (iteration != null) {
                if (pmIterationDescriptor == null) {
                    pmIterationDescriptor = new PmListener(this, PM_ITERATION_KEY);
                }
                iteration.addReferencedBy(pmIterationDescriptor);
            } else {
                pmIterationDescriptor = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase phase) {
        if (this.pmPhase != phase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = phase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPhase, phase);
            registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(pmPhaseDescriptor);
            }
            if (phase != null) {
                if (pmPhaseDescriptor == null) {
                    pmPhaseDescriptor = new PmListener(this, PM_PHASE_KEY);
                }
                phase.addReferencedBy(pmPhaseDescriptor);
            } else {
                pmPhaseDescriptor = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener under PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (this.pmDiscipline != discipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = discipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldDiscipline, discipline);
            registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(pmDisciplineDescriptor);
            }
            if (discipline != null) {
                if (pmDisciplineDescriptor == null) {
                    pmDisciplineDescriptor = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                discipline.addReferencedBy(pmDisciplineDescriptor);
            } else {
                pmDisciplineDescriptor = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses a null-safe comparison. Loading passes null when the key is absent, and that counts
     * here as a change away from the default author.
     */
    public void setPmAuthor(String author) {
        if (this.pmAuthor != author && (this.pmAuthor == null || !this.pmAuthor.equals(author))) {
            String oldAuthor = this.pmAuthor;
            this.pmAuthor = author;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldAuthor, (Object) author);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same rule as setPmAuthor. A load without this key moves the value from the DefaultsProvider
     * time to null and fires an event.
     */
    public void setPmCreateDateTime(String createDateTime) {
        if (this.pmCreateDateTime != createDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(createDateTime))) {
            String oldCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = createDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldCreateDateTime, (Object) createDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the same null-safe comparison as the other string setters.
     */
    public void setPmLastModified(String lastModified) {
        if (this.pmLastModified != lastModified && (this.pmLastModified == null || !this.pmLastModified.equals(lastModified))) {
            String oldLastModified = this.pmLastModified;
            this.pmLastModified = lastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldLastModified, (Object) lastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change event, the element is passed to ElementIdManager.refreshElement. An
     * unchanged ID skips both the event and the refresh.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldUserId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldUserId, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Uses a plain int comparison, like setQualityScore. The value 0 also serves as the unset
     * marker when saving.
     */
    public void setUserIdLastNumericValue(int numericValue) {
        if (this.userIdLastNumericValue != numericValue) {
            int oldNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = numericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldNumericValue, numericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
