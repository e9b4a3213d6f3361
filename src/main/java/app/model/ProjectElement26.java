/*
 * Extends a model element with stereotypes, tagged values, a quality score and reason, comments,
 * documentation, voices, references, transit strings, seven pm-typed references, authoring strings
 * and a user ID with a numeric counter. Every setter compares the new value with the old one,
 * assigns it, and then calls commitChange, fireChange and (in most setters) registerChange, in
 * that order. Generic string-keyed accessors such as getProperty, setElementProperty and
 * getPropertyValue handle their own keys and pass any other key to the superclass.
 * buildSaveStateInner writes only values that differ from their defaults. loadChildren reads
 * tagged values, scalars and the three owned lists, and loadExtras reads stereotypes and the pm
 * references. The list setters also move back-reference listeners from the old list's children to
 * the new list's children.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement26 extends ModelElement35 {
    /**
     * The *_KEY constants are used by the int and string accessor dispatchers, while the other
     * dispatchers, the savers and the fireChange calls repeat the same literals inline, so
     * changing a constant alone leaves those other branches matching the old text.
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
     * Starts as null and is created on demand by getOrCreateStereotypes, so a null here means no
     * list has been asked for or loaded yet.
     */
    private StereotypeList stereotypes = null;
    /**
     * Each *Link field holds the single listener registered as a back-reference on every child (or
     * on the single referenced element) of its property; it is created lazily and reset to null
     * when the property is cleared.
     */
    private ChangeListener2 stereotypesLink;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    /**
     * -1 marks an unset score: buildSaveStateInner skips it, and the property descriptor's default
     * is also -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    /**
     * Each *Holder field holds the factory that onChange stores for its key, and getProperty hands
     * it to the ElementCommand descriptor; it stays null until onChange is called for that key.
     */
    private ElementFactory5 commentsHolder;
    /**
     * documentation is the formatted text and is null when unset, while documentationPlain
     * defaults to an empty string; getDocumentationText prefers documentation when it is non-null.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesHolder;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Both defaults are taken from DefaultsProvider once per instance, at construction;
     * loadChildren later overwrites them with whatever the XML holds, null included.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is treated as unset: it is not saved, and it is the descriptor default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * The context is passed straight to the superclass; every collection and reference starts
     * empty or null and is filled in through the setters or the load methods.
     */
    public ProjectElement26(ElementType context) {
        super(context);
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the stereotype list: it detaches the back-reference listener from the old list's
     * items, clears the old list, registers the listener on each new element and attaches the new
     * list under "stereotypes". With notify false, no change events are sent, which lets lazy
     * creation run silently.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = value;
        // The old list is cleared even when no link exists, but the back-references are only
        // removed when a link was created earlier.
        if (oldStereotypes != null) {
            if (stereotypesLink != null) {
                ModelNode2[] children = oldStereotypes.getItems();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(stereotypesLink);
                }
            }
            oldStereotypes.clear();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            // A link is only made when the new list has at least one element, so an empty list
            // leaves stereotypesLink unchanged; it can still be null at that point.
            if (count > 0 && stereotypesLink == null) {
                stereotypesLink = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(stereotypesLink);
            }
            // Stereotypes attach with false as the third argument, while comments, voices and
            // references attach with true, matching the false/true flag the save and load code
            // passes for these keys.
            value.attach(this, "stereotypes", false);
        } else {
            // Setting null drops the listener, so the next non-empty list gets a fresh one from
            // getReferenceProperty.
            stereotypesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange("stereotypes", oldStereotypes, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is built and installed with notify false, so a plain getter
     * call never fires a change event; with create false it just returns the field, which may be
     * null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call for the keys this class owns, and any other key goes
     * to the superclass; the trailing constructor arguments carry each property's default, which
     * matches the sentinel the saver skips.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("stereotypes".equals(key)) {
            // Requesting the stereotypes descriptor creates the list as a side effect, because the
            // current list is passed in through getOrCreateStereotypes(true).
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        }
        if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(key)) {
            // The holder passed here is whatever onChange last stored for "comments"; before that
            // call it is null.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsHolder);
        }
        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesHolder);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesHolder);
        }
        if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(key)) {
            // The default author and create time are taken from DefaultsProvider on each call, so
            // they can differ from the values the fields received at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Returns the cached listener for the four list keys and creates it on first use; stereotypes
     * get a StereotypeListener and the other three lists get a CollectionListener. Tagged values
     * and the pm references are not handled here, because their setters create their own
     * listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (stereotypesLink == null) {
                stereotypesLink = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesLink;
        }
        if ("comments".equals(key)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, "comments");
            }
            return commentsLink;
        }
        if ("voices".equals(key)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, "voices");
            }
            return voicesLink;
        }
        if ("references".equals(key)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, "references");
            }
            return referencesLink;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Adds this class's values to the XML built by the superclass, skipping any value still at its
     * default: null lists and strings, a score of -1 and a counter of 0.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement xml = super.buildSaveStateInner(ctx);
        // The stereotypes and pm children are written with false as the last argument, and
        // taggedValues, comments, voices and references with true; loadChildren and loadExtras
        // read each key back with the same flag.
        if (stereotypes != null) {
            writeChild(xml, ctx, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xml, ctx, "taggedValues", taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(xml, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(xml, ctx, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(xml, "documentation", documentation);
        }
        // An empty plain text is skipped, but null is written: with "" nothing is saved, with null
        // the element is still emitted, and with "notes" it is saved as "notes".
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, ctx, "voices", voices, true);
        }
        if (references != null) {
            writeChild(xml, ctx, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(xml, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(xml, ctx, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, ctx, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, ctx, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, ctx, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, ctx, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, ctx, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, ctx, "pmDiscipline", pmDiscipline, false);
        }
        // pmAuthor and pmCreateDateTime are written with no null check, unlike every other string
        // here.
        writeString(xml, "pmAuthor", pmAuthor);
        writeString(xml, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, "pmLastModified", pmLastModified);
        }
        if (userId != null) {
            writeString(xml, "userID", userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(xml, "userIDLastNumericValue", userIdLastNumericValue);
        }
        return xml;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, ctx, options);
        // The current tagged values are passed in as the fallback, and the setter runs only when
        // the read yields a list; a missing element leaves the field as it was.
        TaggedValueList taggedValueList = (TaggedValueList)readChild(xml, ctx, "taggedValues", this.taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(xml, "qualityScore", this.qualityScore));
        setQualityReason(readString(xml, "qualityReason", this.qualityReason));
        // A missing comments element clears the list through the notifying setter; otherwise a new
        // list is installed first and then filled with add, so setComments sees an empty list at
        // install time.
        ModelNode2[] collection = readChildren(xml, ctx, "comments", null, true, options);
        if (collection == null) {
            setComments((CommentList)null);
        } else {
            int count = collection.length;
            setComments(new CommentList());
            for (int i = 0; i < count; ++i) {
                comments.add(collection[i]);
            }
        }
        setDocumentation(readString(xml, "documentation", this.documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", this.documentationPlain));
        collection = readChildren(xml, ctx, "voices", null, true, options);
        if (collection == null) {
            setVoices((VoiceList)null);
        } else {
            int count = collection.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; ++i) {
                voices.add(collection[i]);
            }
        }
        collection = readChildren(xml, ctx, "references", null, true, options);
        if (collection == null) {
            setReferences((ReferenceList)null);
        } else {
            int count = collection.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i) {
                references.add(collection[i]);
            }
        }
        setTransitFrom(readString(xml, "transitFrom", this.transitFrom));
        setTransitTo(readString(xml, "transitTo", this.transitTo));
        // Unlike the other strings, author and create time fall back to null, so a file without
        // these elements replaces the constructor defaults with null.
        setPmAuthor(readString(xml, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(xml, "pmLastModified", this.pmLastModified));
        setUserId(readString(xml, "userID", this.userId));
        // The counter falls back to the current value, so an absent element keeps it, which is 0
        // on a fresh instance.
        setUserIdLastNumericValue(readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, ctx, options);
        // A missing stereotypes element sets the list to null; otherwise a new StereotypeListImpl
        // bound to this element is installed and then filled.
        ModelNode2[] collection = readChildren(xml, ctx, "stereotypes", null, false, options);
        if (collection == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int count = collection.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; ++i) {
                stereotypes.add(collection[i]);
            }
        }
        // Each pm reference is replaced only when readChild returns a value, so an absent element
        // keeps the current reference, even a non-null one.
        PmStatus pmStatusProxy = (PmStatus)readChild(xml, ctx, "pmStatus", this.pmStatus, false, options);
        if (pmStatusProxy != null) {
            setPmStatus(pmStatusProxy);
        }
        PmDifficulty pmDifficultyProxy = (PmDifficulty)readChild(xml, ctx, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficultyProxy != null) {
            setPmDifficulty(pmDifficultyProxy);
        }
        PmPriority pmPriorityProxy = (PmPriority)readChild(xml, ctx, "pmPriority", this.pmPriority, false, options);
        if (pmPriorityProxy != null) {
            setPmPriority(pmPriorityProxy);
        }
        PmVersion pmVersionProxy = (PmVersion)readChild(xml, ctx, "pmVersion", this.pmVersion, false, options);
        if (pmVersionProxy != null) {
            setPmVersion(pmVersionProxy);
        }
        PmIteration pmIterationProxy = (PmIteration)readChild(xml, ctx, "pmIteration", this.pmIteration, false, options);
        if (pmIterationProxy != null) {
            setPmIteration(pmIterationProxy);
        }
        PmPhase pmPhaseProxy = (PmPhase)readChild(xml, ctx, "pmPhase", this.pmPhase, false, options);
        if (pmPhaseProxy != null) {
            setPmPhase(pmPhaseProxy);
        }
        PmDiscipline pmDisciplineProxy = (PmDiscipline)readChild(xml, ctx, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDisciplineProxy != null) {
            setPmDiscipline(pmDisciplineProxy);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference target) {
        if ("stereotypes".equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)target));
            return true;
        }
        if ("comments".equals(key)) {
            setComments(target == null ? null : new CommentList((ElementList3)target));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(target == null ? null : new VoiceList((ElementList3)target));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(target == null ? null : new ReferenceList((ElementList3)target));
            return true;
        }
        return super.setCollectionProperty(key, target);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
            return getStereotypes();
        }
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if ("references".equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 target) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList)target);
            return true;
        }
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus)target);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty)target);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority)target);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion)target);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration)target);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase)target);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline)target);
            return true;
        }
        return super.setElementProperty(key, target);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(key)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(key)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(key)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(key)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(key)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 target) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList)target);
            return true;
        }
        return super.addElementProperty(key, target);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                // Every element of these lists is cast to ModelElement35, so a list holding any
                // other node type throws here.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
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
        // Only the score and the numeric counter are int-valued here; any other key goes to the
        // superclass.
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        // The documentation key reads the plain text, not the formatted field.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(key)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(key)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference collection) {
        if ("comments".equals(key)) {
            setComments(collection == null ? null : new CommentList((ElementList3)collection));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
            return true;
        }
        return super.addCollectionProperty(key, collection);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if ("references".equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if ("comments".equals(key)) {
            commentsHolder = factory;
            return;
        }
        if ("voices".equals(key)) {
            voicesHolder = factory;
            return;
        }
        if ("references".equals(key)) {
            referencesHolder = factory;
            return;
        }
        super.onChange(key, factory);
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean formatted) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationText(formatted);
        }
        return super.getStringPropertyFlag(key, formatted);
    }

    /**
     * Acts only when the identity changes. It sends the change events first and then moves the
     * listener from the old list to the new one. If the new list reports a direct repository, the
     * list is tracked there and its repository is set to it.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldTaggedValues, value);
            registerChange();
            // The old list's back-reference is removed with the current link, and a null new value
            // then discards that link.
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesLink);
            }
            if (value != null) {
                if (taggedValuesLink == null) {
                    taggedValuesLink = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValuesLink);
                ChangeTracker maker = value.getDirectRepository();
                if (maker != null) {
                    maker.track(value, false);
                    value.setRepository(maker);
                }
            } else {
                taggedValuesLink = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * An int comparison, so setting -1 again fires nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldQualityScore = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldQualityScore, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // The identity test skips the same reference, and equals skips equal text. Going from null
        // to "x", or from "x" to null, fires; going from "x" to another "x" instance does not.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldQualityReason = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object)oldQualityReason, (Object)value);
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
        return getOrCreateComments(true);
    }

    /**
     * Works like setStereotypes but releases the old list instead of clearing it. Each new child
     * is also tracked in its own direct repository, and the list attaches with true.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldComments = comments;
        comments = value;
        if (oldComments != null) {
            if (commentsLink != null) {
                ModelNode2[] children = oldComments.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(commentsLink);
                }
            }
            // The old list is released even when no link exists, but back-references are removed
            // only if a link was made earlier.
            oldComments.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && commentsLink == null) {
                commentsLink = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(commentsLink);
                ChangeTracker maker = children[i].getDirectRepository();
                if (maker != null) {
                    // The child's views are captured before tracking, and the finally block clears
                    // and re-adds them, so a child keeps the same views after its repository is
                    // set, even when track throws.
                    Subscription[] savedViews = null;
                    try {
                        savedViews = children[i].getModelViewArray();
                        maker.track(children[i], false);
                        children[i].setRepository(maker);
                    }
                    finally {
                        if (savedViews != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; ++j) {
                                children[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "comments", true);
        } else {
            commentsLink = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", oldComments, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is created and installed silently (notify false).
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the formatted documentation. After the usual change events, it also fires an
     * htmlDocumentation change from false to true.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldDocumentation = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", (Object)oldDocumentation, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Prefers the formatted field. With documentation null and plain "a<b", formatted true returns
     * TextUtils.toHtml("a<b"), and false returns "a<b"; any non-null formatted value is returned
     * as it is, whatever the flag.
     */
    public String getDocumentationText(boolean formatted) {
        if (documentation != null) {
            return documentation;
        }
        if (formatted) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Uses the same identity-then-equals test as the other string setters, so the empty-string
     * default does not fire when "" is set again.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = value;
            commitChange();
            // The plain text fires under "documentation", the same key as the formatted field, so
            // one listener sees both kinds of edit.
            fireChange("documentation", (Object)oldDocumentationPlain, (Object)value);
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
        return getOrCreateVoices(true);
    }

    /**
     * Same sequence as setComments: detach from the old children, release the old list, link and
     * track each new child while keeping its views, and attach with true.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldVoices = voices;
        voices = value;
        if (oldVoices != null) {
            if (voicesLink != null) {
                ModelNode2[] children = oldVoices.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(voicesLink);
                }
            }
            oldVoices.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && voicesLink == null) {
                voicesLink = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(voicesLink);
                ChangeTracker maker = children[i].getDirectRepository();
                if (maker != null) {
                    Subscription[] savedViews = null;
                    try {
                        savedViews = children[i].getModelViewArray();
                        maker.track(children[i], false);
                        children[i].setRepository(maker);
                    }
                    finally {
                        if (savedViews != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; ++j) {
                                children[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            voicesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldVoices, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is created and installed silently (notify false).
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same sequence as setComments, applied to references under the "references" key.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldReferences = references;
        references = value;
        if (oldReferences != null) {
            if (referencesLink != null) {
                ModelNode2[] children = oldReferences.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(referencesLink);
                }
            }
            oldReferences.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && referencesLink == null) {
                referencesLink = getReferenceProperty("references");
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(referencesLink);
                ChangeTracker maker = children[i].getDirectRepository();
                if (maker != null) {
                    Subscription[] savedViews = null;
                    try {
                        savedViews = children[i].getModelViewArray();
                        maker.track(children[i], false);
                        children[i].setRepository(maker);
                    }
                    finally {
                        if (savedViews != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; ++j) {
                                children[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            referencesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", oldReferences, value);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is created and installed silently (notify false).
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the usual string-change test; the value is stored as given, with no check on its
     * format.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldTransitFrom = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object)oldTransitFrom, (Object)value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldTransitTo = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", (Object)oldTransitTo, (Object)value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Each pm setter follows the same pattern: on an identity change it fires events, removes its
     * PmListener from the old value, and registers it on the new one, creating the listener on
     * first use.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldPmStatus, value);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusLink);
            }
            if (value != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusLink);
            } else {
                // Clearing the reference drops the listener, and the next non-null value gets a
                // new one.
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, value);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyLink);
            }
            if (value != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldPmPriority, value);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityLink);
            }
            if (value != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldPmVersion, value);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionLink);
            }
            if (value != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldPmIteration, value);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationLink);
            }
            if (value != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldPmPhase, value);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseLink);
            }
            if (value != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, value);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineLink);
            }
            if (value != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * The author can be set to null here, and buildSaveStateInner still writes it without a null
     * check.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object)oldPmAuthor, (Object)value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * The value is stored as given, with no parsing.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object)oldPmCreateDateTime, (Object)value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * This setter calls commitChange and fireChange, but no registerChange follows.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object)oldPmLastModified, (Object)value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, ElementIdManager is asked to refresh this element, so it sees the
     * new ID only after listeners have been notified.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldUserId = userId;
            userId = value;
            commitChange();
            fireChange("userID", (Object)oldUserId, (Object)value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * An int comparison, so setting 0 again fires nothing; any other value is stored and later
     * saved.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
