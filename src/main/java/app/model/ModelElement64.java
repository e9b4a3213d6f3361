/*
 * Extends the base model element with many keyed properties: stereotypes, tagged values, a quality
 * score and reason, comments, documentation in a rich and a plain form, voices, references,
 * transit strings, seven project-management nodes, author and date strings, a user ID with a
 * numeric counter, and superclass and subclass strings. Generic accessors such as getProperty and
 * the set/get*Property family match the key constants and pass any other key to the superclass.
 * Each setter that changes a value calls commitChange, fireChange and, in most cases,
 * registerChange, in that order. The collection setters move a cached back-reference listener from
 * the old list's elements to the new list's elements. Saving writes only values that differ from
 * their defaults; loading is split between loadProperties and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement64 extends ModelElement {
    /**
     * Each key constant does two jobs: it is the property name given to fireChange, and it is the
     * name given to writeChild/writeString on save and to readChild/readString on load. Renaming a
     * constant therefore changes both the event key and the stored name.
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
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_SUPER_CLASSES = "superClasses";
    public static final String KEY_SUB_CLASSES = "subClasses";
    /**
     * Stays null until a caller asks for it with create set, until a load, or until
     * setCollectionProperty runs. The save step checks for null, so an empty list that has been
     * created is still written.
     */
    private StereotypeList stereotypes = null;
    /**
     * Back-reference listener added to every element of the current stereotype list.
     * getReferenceProperty creates it lazily and caches it, so the same instance can later be
     * removed from those elements.
     */
    private ChangeListener2 stereotypesListener;
    /**
     * Has no lazy creation; getTaggedValues can return null.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Created only inside setTaggedValues and cleared when the tagged value list is set to null.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means unset: the save step skips it, and the descriptor built by getProperty uses -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Filled in only through onChange with the comments key, then passed to the comments
     * ElementCommand descriptor. It stays null until onChange has been called.
     */
    private ElementFactory5 commentsHolder;
    /**
     * Rich documentation text. When it is null, getDocumentation falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null. Save skips it only while it equals "", so a
     * null value is written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Author and creation time come from DefaultsProvider when the object is built. Save writes
     * both without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset and is not written on save, the same way -1 is treated for qualityScore.
     */
    private int userIdLastNumericValue = 0;
    private String superClasses = null;
    private String subClasses = null;

    /**
     * Only passes the element type on to the superclass; every other field starts from its
     * initializer.
     */
    public ModelElement64(ElementType type) {
        super(type);
    }

    public void setStereotypes(StereotypeList value) {
        // The one-argument form always notifies. The lazy getter uses the two-argument form with
        // notify false so that a read fires no events.
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null, because a missing list is created empty first.
        return getStereotypes(true);
    }

    /**
     * Replaces the stereotype list. The steps are: remove the cached listener from the old list's
     * elements, release the old list, add the listener to each new element, attach the new list to
     * this element under the stereotypes key, then notify if asked.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = stereotypes;

        // The field is assigned before the old list is taken apart, so any code reached from
        // release or removeReferencedBy already sees the new list.
        stereotypes = value;

        // The old list is released even when there is no listener to remove. For example, an empty
        // list that never created a listener still gets release called.
        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] elements = oldValue.getElements();
                // A null element array counts as zero elements, so the loops below do nothing
                // instead of throwing.
                int count = (elements == null) ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(stereotypesListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = (elements == null) ? 0 : elements.length;

            // A listener is created only when the new list has at least one element. If an empty
            // list arrives and there is no listener, the field stays null and the add loop runs
            // zero times. If a listener already exists, it is reused.
            if (count > 0 && stereotypesListener == null) {
                // getReferenceProperty stores the instance in this field itself and returns it.
                // The assignment here stores the same object again.
                stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);
            }

            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(stereotypesListener);
            }

            // Stereotypes attach with false, whereas comments, voices and references attach with
            // true.
            value.attach(this, KEY_STEREOTYPES, false);
        } else {
            // Setting a null list drops the listener. The next non-empty list then causes a new
            // one to be created.
            stereotypesListener = null;
        }

        // With notify false, the caller is responsible for any change event. Lazy creation in
        // getStereotypes(true) depends on this, so that reading a property does not record a
        // change.
        if (notify) {
            commitChange();
            fireChange(KEY_STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * When create is false, this returns the field as it is, which may be null. When create is
     * true, an empty list built for this element is installed silently.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (KEY_STEREOTYPES.equals(key)) {
            return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true));
        } else if (KEY_TAGGED_VALUES.equals(key)) {
            return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" },
                    false);
        } else if (KEY_QUALITY_SCORE.equals(key)) {
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        } else if (KEY_QUALITY_REASON.equals(key)) {
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        } else if (KEY_COMMENTS.equals(key)) {
            // Passes commentsHolder as it stands at this moment; if onChange has not set it yet,
            // that is null. The voices and references branches behave the same way.
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsHolder);
        } else if (KEY_DOCUMENTATION.equals(key)) {
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        } else if (KEY_VOICES.equals(key)) {
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesHolder);
        } else if (KEY_REFERENCES.equals(key)) {
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesHolder);
        } else if (KEY_TRANSIT_FROM.equals(key)) {
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        } else if (KEY_TRANSIT_TO.equals(key)) {
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        } else if (KEY_PM_STATUS.equals(key)) {
            // The seven project-management keys all map to an EnumPropertyDescriptor. Each one
            // names a single type string that matches its key.
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        } else if (KEY_PM_DIFFICULTY.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (KEY_PM_PRIORITY.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (KEY_PM_VERSION.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        } else if (KEY_PM_ITERATION.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (KEY_PM_PHASE.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (KEY_PM_DISCIPLINE.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (KEY_PM_AUTHOR.equals(key)) {
            // The defaults for author and creation time are read from DefaultsProvider at the time
            // of the call. They can therefore differ from the values this element received when it
            // was built.
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (KEY_USER_ID.equals(key)) {
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (KEY_SUPER_CLASSES.equals(key)) {
            return new StringProperty(this, KEY_SUPER_CLASSES, "Super Classes", true, null);
        } else if (KEY_SUB_CLASSES.equals(key)) {
            return new StringProperty(this, KEY_SUB_CLASSES, "Sub Classes", true, null);
        } else {
            // Any key not matched above goes to the superclass, which is how the base element's
            // own properties stay reachable.
            return super.getProperty(key);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (KEY_STEREOTYPES.equals(key)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES);
            }
            return stereotypesListener;
        } else if (KEY_COMMENTS.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, KEY_COMMENTS);
            }
            return commentsListener;
        } else if (KEY_VOICES.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, KEY_VOICES);
            }
            return voicesListener;
        } else if (KEY_REFERENCES.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, KEY_REFERENCES);
            }
            return referencesListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement elem = super.buildSaveStateInner(ctx);

        if (stereotypes != null) {
            // Stereotypes and the project-management nodes are written with false as the last
            // argument. Tagged values, comments, voices and references use true.
            writeChild(elem, ctx, KEY_STEREOTYPES, stereotypes, false);
        }

        if (taggedValues != null) {
            writeChild(elem, ctx, KEY_TAGGED_VALUES, taggedValues, true);
        }

        if (qualityScore != -1) {
            writeInt(elem, KEY_QUALITY_SCORE, qualityScore);
        }

        if (qualityReason != null) {
            writeString(elem, KEY_QUALITY_REASON, qualityReason);
        }

        if (comments != null) {
            writeChild(elem, ctx, KEY_COMMENTS, comments, true);
        }

        if (documentation != null) {
            writeString(elem, KEY_DOCUMENTATION, documentation);
        }
        // The condition is true for null and for any non-empty text. For example, "" is skipped,
        // "abc" is written, and null is written.
        if (documentationPlain == null || (!documentationPlain.equals(""))) {
            // The stored name is the documentation key with "_plain" appended, which gives
            // "documentation_plain". loadProperties reads back that same name.
            writeString(elem, KEY_DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(elem, ctx, KEY_VOICES, voices, true);
        }

        if (references != null) {
            writeChild(elem, ctx, KEY_REFERENCES, references, true);
        }

        if (transitFrom != null) {
            writeString(elem, KEY_TRANSIT_FROM, transitFrom);
        }

        if (transitTo != null) {
            writeString(elem, KEY_TRANSIT_TO, transitTo);
        }

        if (pmStatus != null) {
            writeChild(elem, ctx, KEY_PM_STATUS, pmStatus, false);
        }

        if (pmDifficulty != null) {
            writeChild(elem, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false);
        }

        if (pmPriority != null) {
            writeChild(elem, ctx, KEY_PM_PRIORITY, pmPriority, false);
        }

        if (pmVersion != null) {
            writeChild(elem, ctx, KEY_PM_VERSION, pmVersion, false);
        }

        if (pmIteration != null) {
            writeChild(elem, ctx, KEY_PM_ITERATION, pmIteration, false);
        }

        if (pmPhase != null) {
            writeChild(elem, ctx, KEY_PM_PHASE, pmPhase, false);
        }

        if (pmDiscipline != null) {
            writeChild(elem, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false);
        }

        // Written even when null, unlike the other strings, which are each guarded by a null
        // check.
        writeString(elem, KEY_PM_AUTHOR, pmAuthor);
        writeString(elem, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModified != null) {
            writeString(elem, KEY_PM_LAST_MODIFIED, pmLastModified);
        }

        if (userId != null) {
            writeString(elem, KEY_USER_ID, userId);
        }

        // Only a non-zero counter is saved. For example, 0 is skipped and 5 is written.
        if (userIdLastNumericValue != 0) {
            writeInt(elem, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }

        if (superClasses != null) {
            writeString(elem, KEY_SUPER_CLASSES, superClasses);
        }

        if (subClasses != null) {
            writeString(elem, KEY_SUB_CLASSES, subClasses);
        }

        return elem;
    }

    @Override
    protected void loadProperties(XmlElement element, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadProperties(element, ctx, options);
        // The current list is given to readChild, and the setter runs only when a non-null list
        // comes back. A null result therefore leaves the existing tagged values in place.
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(element, ctx, KEY_TAGGED_VALUES, taggedValues, true, options);

        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }

        // The current value is passed as the fallback. If readInt returns it, the setter's
        // equality check turns the call into a no-op, so no change event fires.
        setQualityScore(readInt(element, KEY_QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, KEY_QUALITY_REASON, qualityReason));

        // Unlike tagged values, a null result here clears the collection by calling the setter
        // with null.
        ModelNode2[] commentsArray = readChildren(element, ctx, KEY_COMMENTS, (ModelNode2[]) null, true, options);

        if (commentsArray == null) {
            setComments((CommentList) null);
        } else {
            int count = commentsArray.length;

            // The setter runs on a list that is still empty, so its per-element listener and
            // tracker steps cover zero elements. The loaded elements then go in one by one through
            // add.
            setComments(new CommentList());

            for (int i = 0; i < count; i++) {
                comments.add(commentsArray[i]);
            }
        }

        // Both documentation forms take their current value as the fallback, so a missing entry
        // keeps what is already there.
        setDocumentation(readString(element, KEY_DOCUMENTATION, documentation));

        setDocumentationPlain(readString(element, KEY_DOCUMENTATION + "_plain", documentationPlain));

        ModelNode2[] voicesArray = readChildren(element, ctx, KEY_VOICES, (ModelNode2[]) null, true, options);

        if (voicesArray == null) {
            setVoices((VoiceList) null);
        } else {
            int count = voicesArray.length;

            setVoices(new VoiceList());

            for (int i = 0; i < count; i++) {
                voices.add(voicesArray[i]);
            }
        }

        ModelNode2[] referencesArray = readChildren(element, ctx, KEY_REFERENCES, (ModelNode2[]) null, true, options);

        if (referencesArray == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = referencesArray.length;

            setReferences(new ReferenceList());

            for (int i = 0; i < count; i++) {
                references.add(referencesArray[i]);
            }
        }

        setTransitFrom(readString(element, KEY_TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, KEY_TRANSIT_TO, transitTo));
        // Author and creation time take null as the fallback, not the current value. If readString
        // returns the fallback for a missing entry, the defaults set at construction are replaced
        // with null.
        setPmAuthor(readString(element, KEY_PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(element, KEY_USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setSuperClasses(readString(element, KEY_SUPER_CLASSES, superClasses));
        setSubClasses(readString(element, KEY_SUB_CLASSES, subClasses));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, ctx, options);

        // Stereotypes are read with false as the flag; the collections in loadProperties use true.
        ModelNode2[] stereotypesArray = readChildren(element, ctx, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);

        // As with comments, a null array clears the list. A non-null array creates a fresh list
        // owned by this element and adds each stereotype to it.
        if (stereotypesArray == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = stereotypesArray.length;

            setStereotypes(new StereotypeListImpl(this));

            for (int i = 0; i < count; i++) {
                stereotypes.add(stereotypesArray[i]);
            }
        }

        // Each node uses the same pattern: readChild receives the current node, and the setter
        // runs only when the result is non-null, so a missing entry keeps the current node.
        PmStatus newPmStatus = (PmStatus) readChild(element, ctx, KEY_PM_STATUS, pmStatus, false, options);

        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }

        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(element, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false, options);

        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }

        PmPriority newPmPriority = (PmPriority) readChild(element, ctx, KEY_PM_PRIORITY, pmPriority, false, options);

        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }

        PmVersion newPmVersion = (PmVersion) readChild(element, ctx, KEY_PM_VERSION, pmVersion, false, options);

        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }

        PmIteration newPmIteration = (PmIteration) readChild(element, ctx, KEY_PM_ITERATION, pmIteration, false, options);

        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }

        PmPhase newPmPhase = (PmPhase) readChild(element, ctx, KEY_PM_PHASE, pmPhase, false, options);

        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }

        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(element, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false, options);

        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference list) {
        if (KEY_STEREOTYPES.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
            return true;
        } else if (KEY_COMMENTS.equals(key)) {
            setComments((list == null) ? null : new CommentList((ElementList3) list));
            return true;
        } else if (KEY_VOICES.equals(key)) {
            setVoices((list == null) ? null : new VoiceList((ElementList3) list));
            return true;
        } else if (KEY_REFERENCES.equals(key)) {
            setReferences((list == null) ? null : new ReferenceList((ElementList3) list));
            return true;
        } else {
            return super.setCollectionProperty(key, list);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (KEY_STEREOTYPES.equals(key)) {
            return getStereotypes();
        } else if (KEY_COMMENTS.equals(key)) {
            return getComments();
        } else if (KEY_VOICES.equals(key)) {
            return getVoices();
        } else if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 node) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        } else if (KEY_PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) node);
            return true;
        } else if (KEY_PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        } else if (KEY_PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) node);
            return true;
        } else if (KEY_PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) node);
            return true;
        } else if (KEY_PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) node);
            return true;
        } else if (KEY_PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) node);
            return true;
        } else if (KEY_PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        } else {
            return super.setElementProperty(key, node);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            return getTaggedValues();
        } else if (KEY_PM_STATUS.equals(key)) {
            return getPmStatus();
        } else if (KEY_PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        } else if (KEY_PM_PRIORITY.equals(key)) {
            return getPmPriority();
        } else if (KEY_PM_VERSION.equals(key)) {
            return getPmVersion();
        } else if (KEY_PM_ITERATION.equals(key)) {
            return getPmIteration();
        } else if (KEY_PM_PHASE.equals(key)) {
            return getPmPhase();
        } else if (KEY_PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 node) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        } else {
            return super.addElementProperty(key, node);
        }
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(key);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator i = references.iterator();

            while (i.hasNext()) {
                // Every list element is cast to ModelElement35. An element of a different type
                // would throw a ClassCastException here.
                ModelElement35 element = (ModelElement35) i.next();

                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (voices != null) {
            Iterator i = voices.iterator();

            while (i.hasNext()) {
                ModelElement35 element = (ModelElement35) i.next();

                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (comments != null) {
            Iterator i = comments.iterator();

            while (i.hasNext()) {
                ModelElement35 element = (ModelElement35) i.next();

                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }

        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return getQualityScore();
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (KEY_QUALITY_REASON.equals(key)) {
            return getQualityReason();
        } else if (KEY_DOCUMENTATION.equals(key)) {
            return getDocumentationPlain();
        } else if (KEY_TRANSIT_FROM.equals(key)) {
            return getTransitFrom();
        } else if (KEY_TRANSIT_TO.equals(key)) {
            return getTransitTo();
        } else if (KEY_PM_AUTHOR.equals(key)) {
            return getPmAuthor();
        } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            return getPmCreateDateTime();
        } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return getPmLastModified();
        } else if (KEY_USER_ID.equals(key)) {
            return getUserId();
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (KEY_SUPER_CLASSES.equals(key)) {
            return getSuperClasses();
        } else if (KEY_SUB_CLASSES.equals(key)) {
            return getSubClasses();
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (KEY_QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if (KEY_TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (KEY_TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (KEY_PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (KEY_PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (KEY_USER_ID.equals(key)) {
            setUserId(value);
            return true;
        } else if (KEY_SUPER_CLASSES.equals(key)) {
            setSuperClasses(value);
            return true;
        } else if (KEY_SUB_CLASSES.equals(key)) {
            setSubClasses(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference list) {
        if (KEY_COMMENTS.equals(key)) {
            setComments((list == null) ? null : new CommentList((ElementList3) list));
            return true;
        } else if (KEY_VOICES.equals(key)) {
            setVoices((list == null) ? null : new VoiceList((ElementList3) list));
            return true;
        } else if (KEY_REFERENCES.equals(key)) {
            setReferences((list == null) ? null : new ReferenceList((ElementList3) list));
            return true;
        } else {
            return super.addCollectionProperty(key, list);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (KEY_COMMENTS.equals(key)) {
            return getComments();
        } else if (KEY_VOICES.equals(key)) {
            return getVoices();
        } else if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 holder) {
        if (KEY_COMMENTS.equals(key)) {
            commentsHolder = holder;
        } else if (KEY_VOICES.equals(key)) {
            voicesHolder = holder;
        } else if (KEY_REFERENCES.equals(key)) {
            referencesHolder = holder;
        } else {
            super.onChange(key, holder);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean plainText) {
        if (KEY_DOCUMENTATION.equals(key)) {
            return getDocumentation(plainText);
        } else {
            return super.getStringPropertyFlag(key, plainText);
        }
    }

    /**
     * Compares by identity only. It notifies before moving the listener, which is the reverse of
     * the collection setters. For a non-null list it then adds the listener and, if the list has a
     * direct repository, re-tracks the list with that repository and sets the repository on it.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;

            taggedValues = value;
            commitChange();
            fireChange(KEY_TAGGED_VALUES, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }

            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES);
                }

                value.addReferencedBy(taggedValuesListener);

                // When there is no direct repository, the listener is still added but no tracking
                // step happens.
                ChangeTracker tracker = value.getDirectRepository();

                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Accepts any int without a range check. Only -1 is special, and only for the save step.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;

            qualityScore = value;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Identity is checked first and equals second. Two nulls are skipped. A change from null
        // to text, or from text to null, goes ahead, because equals(null) returns false. Two equal
        // strings that are different objects are also skipped.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;

            qualityReason = value;
            commitChange();
            fireChange(KEY_QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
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
     * Same listener swap as setStereotypes. In addition, each new element that has a direct
     * repository is re-tracked with that repository. The element's model views are saved before
     * the re-track and restored after it.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = comments;

        comments = value;

        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = (elements == null) ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(commentsListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = (elements == null) ? 0 : elements.length;

            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(KEY_COMMENTS);
            }

            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(commentsListener);

                ChangeTracker tracker = elements[i].getDirectRepository();

                if (tracker != null) {
                    Subscription[] views = null;

                    // re-track the element, then restore the views it had before
                    try {
                        // The views are read before track and setRepository. The finally block
                        // clears them without checks and then adds them back in their original
                        // order, and it does this even if tracking throws. If getModelViewArray
                        // itself throws, views stays null and nothing is restored.
                        views = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            elements[i].clearViewsNoCheck();

                            for (int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            // Comments attach with true, unlike stereotypes.
            value.attach(this, KEY_COMMENTS, true);
        } else {
            commentsListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(KEY_COMMENTS, oldValue, value);
            registerChange();
        }
    }

    protected CommentList getComments(boolean create) {
        // With create false this can return null. The empty list made here is installed without
        // notifying.
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }

        return comments;
    }

    /**
     * After the normal notification it always fires an "htmlDocumentation" boolean change from
     * false to true, whatever the actual text.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;

            documentation = value;
            commitChange();
            fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getHtmlDocumentation() {
        // Returns the encoded form: the rich text when it is set, otherwise the plain text
        // converted by TextUtils.toHtml.
        return getDocumentation(true);
    }

    /**
     * Rich text takes priority whenever it is non-null. For example, if documentation is null and
     * the plain text is "a", a false flag returns "a" and a true flag returns
     * TextUtils.toHtml("a").
     */
    public String getDocumentation(boolean encodeFlag) {
        if (documentation != null) {
            return documentation;
        } else if (encodeFlag) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Fires under the same documentation key as the rich setter, so a listener cannot tell the two
     * forms apart by key alone. It also fires the same "htmlDocumentation" event.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;

            documentationPlain = value;
            commitChange();
            fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Has the same structure as setComments: swap the listener, release the old list, re-track
     * each element with a repository while keeping its views, attach with true, then notify if
     * asked.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;

        voices = value;

        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = (elements == null) ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(voicesListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = (elements == null) ? 0 : elements.length;

            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(KEY_VOICES);
            }

            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(voicesListener);

                ChangeTracker tracker = elements[i].getDirectRepository();

                if (tracker != null) {
                    Subscription[] views = null;

                    // re-track the element, then restore the views it had before
                    try {
                        views = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            elements[i].clearViewsNoCheck();

                            for (int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            value.attach(this, KEY_VOICES, true);
        } else {
            voicesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(KEY_VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy pattern as getComments: when create is set, an empty list is installed silently.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }

        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Has the same structure as setComments, applied to references and their own cached listener.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;

        references = value;

        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = (elements == null) ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(referencesListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = (elements == null) ? 0 : elements.length;

            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(KEY_REFERENCES);
            }

            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(referencesListener);

                ChangeTracker tracker = elements[i].getDirectRepository();

                if (tracker != null) {
                    Subscription[] views = null;

                    // re-track the element, then restore the views it had before
                    try {
                        views = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            elements[i].clearViewsNoCheck();

                            for (int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            value.attach(this, KEY_REFERENCES, true);
        } else {
            referencesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(KEY_REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy pattern as the other collection getters.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }

        return references;
    }

    public void setTransitFrom(String value) {
        // Uses the same null-safe equality check as the other string setters.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;

            transitFrom = value;
            commitChange();
            fireChange(KEY_TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;

            transitTo = value;
            commitChange();
            fireChange(KEY_TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, notifies, then moves a PmListener from the old node to the new one.
     * The listener is created on first use and dropped when the value is null. Unlike tagged
     * values, there is no repository tracking step. The other six project-management setters
     * follow the same pattern.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;

            pmStatus = value;
            commitChange();
            fireChange(KEY_PM_STATUS, oldValue, value);
            registerChange();

            // The old node's listener is removed after notification, so during the event the old
            // node still holds a back reference to this element.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }

            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, KEY_PM_STATUS);
                }

                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;

            pmDifficulty = value;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }

            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
                }

                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;

            pmPriority = value;
            commitChange();
            fireChange(KEY_PM_PRIORITY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }

            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
                }

                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;

            pmVersion = value;
            commitChange();
            fireChange(KEY_PM_VERSION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }

            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, KEY_PM_VERSION);
                }

                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;

            pmIteration = value;
            commitChange();
            fireChange(KEY_PM_ITERATION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }

            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
                }

                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;

            pmPhase = value;
            commitChange();
            fireChange(KEY_PM_PHASE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }

            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
                }

                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;

            pmDiscipline = value;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }

            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
                }

                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // Applies the same equality check as the other string setters. Setting null is allowed,
        // and the next save writes the author even when it is null.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;

            pmAuthor = value;
            commitChange();
            fireChange(KEY_PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;

            pmCreateDateTime = value;
            commitChange();
            fireChange(KEY_PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires the change but, unlike the other setters here, does not call
     * registerChange.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;

            pmLastModified = value;
            commitChange();
            fireChange(KEY_PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String value) {
        // After notifying, it asks ElementIdManager to refresh this element, so the ID manager
        // sees the new user ID once the change has been registered.
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;

            userId = value;
            commitChange();
            fireChange(KEY_USER_ID, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Changes only when the value differs. Setting the counter back to 0 removes it from the
        // next save.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;

            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setSuperClasses(String value) {
        // The superclass and subclass strings are stored as plain text, with the usual null-safe
        // change check and notification.
        if (superClasses != value && (superClasses == null || !superClasses.equals(value))) {
            String oldValue = superClasses;

            superClasses = value;
            commitChange();
            fireChange(KEY_SUPER_CLASSES, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getSuperClasses() {
        return superClasses;
    }

    public void setSubClasses(String value) {
        if (subClasses != value && (subClasses == null || !subClasses.equals(value))) {
            String oldValue = subClasses;

            subClasses = value;
            commitChange();
            fireChange(KEY_SUB_CLASSES, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getSubClasses() {
        return subClasses;
    }
}
