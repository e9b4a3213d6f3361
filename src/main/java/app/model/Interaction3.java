/*
 * Holds the properties of one interaction element and exposes them two ways: through typed getters
 * and setters, and through key-based accessors such as getProperty, setStringProperty and
 * setCollectionProperty, which match a key constant and forward to the typed method or to the
 * superclass. Setters that detect a change call commitChange and then fireChange with the old and
 * new values. The list setters and the single-element setters also move a per-key ChangeListener2
 * from the old elements to the new ones. Saving writes values that differ from their unset
 * defaults. Loading is split: tagged values, comments, voices, references and the plain values are
 * read in loadChildren, while stereotypes and the seven Pm elements are read in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Interaction3 extends ModelElement {

    /**
     * Each key string is used in three places: as the dispatch value in the key-based accessors,
     * as the entry name written by buildSaveStateInner and read back by the load methods, and as
     * the property name passed to fireChange. Renaming a key therefore also changes the saved
     * format.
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
     * Null until something asks for the list. getStereotypes and getProperty create an empty list
     * on demand, while buildSaveStateInner reads the field directly and skips it when it is null.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener added to every element of the current stereotype list through addReferencedBy, and
     * removed from the old list's elements when the list is replaced. getReferenceProperty creates
     * it on first need, and it is reset to null whenever the list is cleared.
     */
    private ChangeListener2 stereotypesFeature;

    /**
     * Single tagged-value container. Unlike the lists it is never created on demand, so
     * getTaggedValues can return null.
     */
    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesFeature;

    /**
     * -1 marks an unset score. buildSaveStateInner skips the score when it is -1, and the property
     * descriptor reports -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsFeature;

    /**
     * Factory handed to the Comments descriptor in getProperty. It stays null until onChange
     * delivers one for COMMENTS_KEY.
     */
    private ElementFactory5 commentsSource;

    /**
     * Rich documentation text. While it is non-null, resolveDocumentation returns it and ignores
     * plainDocumentation entirely.
     */
    private String documentation = null;

    /**
     * Starts as the empty string rather than null. It is saved under DOCUMENTATION_KEY plus
     * "_plain" only when it is not empty, so a new element saves no plain text.
     */
    private String plainDocumentation = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesFeature;

    /**
     * Factory for the Voices descriptor, stored by onChange for VOICES_KEY and null until then.
     */
    private ElementFactory5 voicesSource;

    private ReferenceList references = null;

    private ChangeListener2 referencesFeature;

    /**
     * Factory for the References descriptor, stored by onChange for REFERENCES_KEY and null until
     * then.
     */
    private ElementFactory5 referencesSource;

    /**
     * transitFrom and transitTo are free strings, null when unset; each is saved only when
     * non-null.
     */
    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each of the seven Pm fields below holds one element and is paired with a listener that its
     * setter registers on that element. The setter creates the listener with PmListener on the
     * first non-null assignment and drops it when the field is set to null.
     */
    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusFeature;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyFeature;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityFeature;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionFeature;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationFeature;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseFeature;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineFeature;

    /**
     * Author and creation time are seeded from DefaultsProvider when the object is built.
     * buildSaveStateInner passes both to writeString on every save, even when they are null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * Zero is the unset value: it is omitted on save and is the default reported by this key's
     * descriptor.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Passes the element type to ModelElement and records "Interaction" as the meta value. The
     * field initialisers above run after the super call and before setMetaValue.
     */
    public Interaction3(ElementType type) {
        super(type);
        setMetaValue("Interaction");
    }

    /**
     * This form always fires change events. getStereotypesOrCreate uses the two-argument form with
     * fire false instead, so creating the list on read records no change.
     */
    public void setStereotypes(StereotypeList ref) {
        setStereotypes(ref, true);
    }

    /**
     * Never returns null: a missing list is replaced by a new empty StereotypeListImpl owned by
     * this element before it is returned.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Assigns the field first, then detaches the old list and wires the new one. The old list's
     * elements lose the listener only if one exists, and the old list is released either way. A
     * listener is fetched for the new list only when it has at least one element, so an empty list
     * leaves stereotypesFeature as it was. The list is attached with false. Comments, voices and
     * references, by contrast, attach with true and also re-register their elements with a change
     * tracker.
     */
    public void setStereotypes(StereotypeList ref, boolean fire) {
        // Kept so it can be unwired, released and reported to fireChange as the previous value.
        StereotypeList old = stereotypes;
        stereotypes = ref;
        if (old != null) {
            if (stereotypesFeature != null) {
                ModelNode2 children[] = old.getElements();
                // getElements may return null; treating that as length zero makes a null result
                // and an empty list behave the same.
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(stereotypesFeature);
                }
            }
            old.release();
        }
        if (ref != null) {
            ModelNode2 children[] = ref.getElements();
            int len = children == null ? 0 : children.length;
            // Example: for a new list with 2 elements and no listener yet, getReferenceProperty
            // creates and caches a StereotypeListener, and the loop below registers both elements
            // with it.
            if (len > 0 && stereotypesFeature == null) {
                stereotypesFeature = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i = 0; i < len; i++) {
                children[i].addReferencedBy(stereotypesFeature);
            }
            ref.attach(this, STEREOTYPES_KEY, false);
        } else {
            // Clearing the list drops the listener, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            stereotypesFeature = null;
        }

        // The events run after the wiring, in the order commitChange, fireChange, registerChange.
        // By the time fireChange is called, the new list is already stored and attached.
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES_KEY, old, ref);
            registerChange();
        }
    }

    /**
     * With chooseEmptyContainer false, the field is returned as is and may be null. With true, a
     * null field is first filled with a new empty list through setStereotypes with fire false.
     */
    protected StereotypeList getStereotypesOrCreate(boolean chooseEmptyContainer) {
        if (chooseEmptyContainer && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Builds a fresh descriptor on each call, choosing its type by key. The list keys get
     * ElementCommand or ProxyValueHolder, the Pm keys get EnumPropertyDescriptor, and the plain
     * keys get StringProperty or IntPropertyDescriptor. The last argument of those plain
     * descriptors matches each field's initial value (-1, 0, null or the DefaultsProvider values).
     * Keys not matched here fall through to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            // The stereotype list itself is passed into the ProxyValueHolder, so asking for this
            // descriptor creates the list if it is missing.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        }
        if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            // Passes commentsSource as last stored by onChange; if onChange has not run for
            // COMMENTS_KEY, the descriptor receives null.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsSource);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesSource);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesSource);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            // DefaultsProvider is queried again on every call here, rather than reusing the value
            // the field was seeded with at construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Returns one cached listener per list key, creating it on first request: a StereotypeListener
     * for stereotypes and a CollectionListener for comments, voices and references. Tagged values
     * and the Pm elements are not matched here, because their setters create their own listeners,
     * so those keys go to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypesFeature == null) {
                stereotypesFeature = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesFeature;
        }
        if (COMMENTS_KEY.equals(key)) {
            if (commentsFeature == null) {
                commentsFeature = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsFeature;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesFeature == null) {
                voicesFeature = new CollectionListener(this, VOICES_KEY);
            }
            return voicesFeature;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesFeature == null) {
                referencesFeature = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesFeature;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Extends the superclass element with this class's properties. Each is written only when it
     * differs from its unset value (null, -1 or 0), except author and create time. The last
     * writeChild argument is true for tagged values, comments, voices and references, and false
     * for stereotypes and the Pm elements. loadChildren reads the true group and loadExtras reads
     * the false group with the same flag, so moving a key between groups means changing both
     * sides.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
        XmlElement element = super.buildSaveStateInner(wctx);

        // Fields are read directly rather than through the getters, so saving never creates an
        // empty list that was not already there.
        if (stereotypes != null) {
            writeChild(element, wctx, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, wctx, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(element, wctx, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // Written when the value is null or non-empty; only the empty string is skipped. Example:
        // "" writes nothing, while "Notes" writes an entry named "documentation_plain".
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(element, DOCUMENTATION_KEY + "_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(element, wctx, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, wctx, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, wctx, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, wctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, wctx, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, wctx, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, wctx, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, wctx, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, wctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // These two have no null check, unlike every other string field, so both are written on
        // every save.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        return element;
    }

    /**
     * Runs after the superclass has loaded its own children. Each scalar is read with the current
     * field value as the fallback argument and passed to its setter, so any value that changes
     * also fires its change events. Comments, voices and references are rebuilt as new lists, or
     * cleared when readChildren returns null.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext rctx, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, rctx, options);
        // A null result leaves the existing tagged values in place instead of clearing them,
        // unlike the three lists below.
        TaggedValueList a_taggedValues = (TaggedValueList) readChild(element, rctx, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (a_taggedValues != null) {
            setTaggedValues(a_taggedValues);
        }
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // The new list is installed before it is filled. setComments therefore sees no elements:
        // it fetches no listener and re-tracks nothing, and the elements then enter only through
        // the list's add.
        ModelNode2 a_comments[] = readChildren(element, rctx, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (a_comments == null) {
            setComments((CommentList) null);
        } else {
            int length = a_comments.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                comments.add(a_comments[i]);
            }
        }
        // Rich text is read before plain text. Each setter fires DOCUMENTATION_KEY and the
        // htmlDocumentation event when its value changes.
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setPlainDocumentation(readString(element, DOCUMENTATION_KEY + "_plain", plainDocumentation));
        ModelNode2 a_voices[] = readChildren(element, rctx, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (a_voices == null) {
            setVoices((VoiceList) null);
        } else {
            int length = a_voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(a_voices[i]);
            }
        }
        ModelNode2 a_references[] = readChildren(element, rctx, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (a_references == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = a_references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(a_references[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Author and create time use null as the fallback instead of the current value, unlike the
        // other strings here. The values seeded from DefaultsProvider are therefore not what is
        // offered when the entry is absent.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(element, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));

    }

    /**
     * Second loading phase, run after the superclass's extras. It reads the stereotypes and the
     * seven Pm elements, all of which were saved with the false flag.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext rctx, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, rctx, options);
        // Read with false, matching the save. The new StereotypeListImpl is installed empty and
        // then filled through add, so setStereotypes registers none of these elements with the
        // listener.
        ModelNode2 b_stereotypes[] = readChildren(element, rctx, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (b_stereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = b_stereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                stereotypes.add(b_stereotypes[i]);
            }
        }
        // Each Pm element is read with the current value passed as the existing object, and is set
        // only when the read returns non-null. A missing entry keeps what the field already holds.
        PmStatus b_pmStatus = (PmStatus) readChild(element, rctx, PM_STATUS_KEY, pmStatus, false, options);
        if (b_pmStatus != null) {
            setPmStatus(b_pmStatus);
        }
        PmDifficulty b_pmDifficulty = (PmDifficulty) readChild(element, rctx, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (b_pmDifficulty != null) {
            setPmDifficulty(b_pmDifficulty);
        }
        PmPriority b_pmPriority = (PmPriority) readChild(element, rctx, PM_PRIORITY_KEY, pmPriority, false, options);
        if (b_pmPriority != null) {
            setPmPriority(b_pmPriority);
        }
        PmVersion b_pmVersion = (PmVersion) readChild(element, rctx, PM_VERSION_KEY, pmVersion, false, options);
        if (b_pmVersion != null) {
            setPmVersion(b_pmVersion);
        }
        PmIteration b_pmIteration = (PmIteration) readChild(element, rctx, PM_ITERATION_KEY, pmIteration, false, options);
        if (b_pmIteration != null) {
            setPmIteration(b_pmIteration);
        }
        PmPhase b_pmPhase = (PmPhase) readChild(element, rctx, PM_PHASE_KEY, pmPhase, false, options);
        if (b_pmPhase != null) {
            setPmPhase(b_pmPhase);
        }
        PmDiscipline b_pmDiscipline = (PmDiscipline) readChild(element, rctx, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (b_pmDiscipline != null) {
            setPmDiscipline(b_pmDiscipline);
        }

    }

    /**
     * Replaces a list by wrapping the supplied ElementList3 in a new list of the key's type, so
     * the stored list is a new object built from value, not value itself. For comments, voices and
     * references, a null value clears the list. The cast throws ClassCastException for any other
     * kind of ElementReference. Returns true for the four keys handled here and the superclass's
     * answer for any other key.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (STEREOTYPES_KEY.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS_KEY.equals(key)) {
            setComments((value == null) ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices((value == null) ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null) ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * Goes through the creating getters, so for these four keys the result is never null.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Each handled key casts value to the field's type and calls the typed setter, which acts only
     * when the reference differs. A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    /**
     * Returns fields through plain getters, so null means the element is unset; no container is
     * created for these keys.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * Tagged values are single-valued, so "adding" replaces the current container through
     * setTaggedValues rather than merging into it.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    /**
     * Only tagged values are resolved here; any other key goes to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any element of the references, voices or comments list, or the
     * tagged-value container, reports isOwnedByDiagram. The lists are checked in that order and
     * the scan stops at the first match. Fields are read directly, so a missing list is skipped
     * rather than created. Each list element is cast to ModelElement35, so every element in these
     * lists must be of that type. Stereotypes and Pm elements are not checked; if nothing matches,
     * the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 child = (ModelElement35) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 child = (ModelElement35) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 child = (ModelElement35) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Routes the two integer keys to their setters and reports true; anything else is left to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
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
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * Returns the text form of a property. Integers are converted with String.valueOf, so an unset
     * quality score comes back as "-1". DOCUMENTATION_KEY returns the plain documentation, not the
     * rich text; getStringPropertyFlag gives the resolved form.
     */
    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return getPlainDocumentation();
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
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /**
     * DOCUMENTATION_KEY here sets the plain documentation; the rich text is set through
     * setStringPropertyB. The two integer keys are not matched here and fall to the superclass.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            setPlainDocumentation(value);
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
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * For comments, voices and references this behaves exactly like setCollectionProperty: the
     * whole list is replaced, not appended to. STEREOTYPES_KEY is not matched here and goes to the
     * superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (COMMENTS_KEY.equals(key)) {
            setComments((value == null) ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices((value == null) ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null) ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    /**
     * Uses the creating getters, so asking for one of these lists installs an empty one if none
     * exists.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the factory for one of the three list keys, replacing any earlier one. getProperty
     * reads the stored value when it builds that list's descriptor.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if (COMMENTS_KEY.equals(key)) {
            commentsSource = factory;
            return;
        }
        if (VOICES_KEY.equals(key)) {
            voicesSource = factory;
            return;
        }
        if (REFERENCES_KEY.equals(key)) {
            referencesSource = factory;
            return;
        }
        super.onChange(key, factory);
    }

    /**
     * The B variant targets the rich documentation field, while setStringProperty with the same
     * key targets the plain text.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * For DOCUMENTATION_KEY the result comes from resolveDocumentation, combining both
     * documentation fields; other keys go to the superclass.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean plainTextOnly) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(plainTextOnly);
        }
        return super.getStringPropertyFlag(key, plainTextOnly);
    }

    /**
     * Acts only when the reference differs, so an equal but distinct container still counts as a
     * change. The change events fire before the listener moves, so during fireChange the old
     * container still carries taggedValuesFeature. The listener is created on the first non-null
     * assignment and discarded when the value becomes null.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList old = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesFeature);
            }
            if (value != null) {
                if (taggedValuesFeature == null) {
                    taggedValuesFeature = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(taggedValuesFeature);
                // Re-registers the new container with its own change tracker and sets that tracker
                // on it again. A container without a tracker is left as it is.
                ChangeTracker vt = value.getChangeTracker();
                if (vt != null) {
                    vt.track(value, false);
                    value.setChangeTracker(vt);
                }
            } else {
                taggedValuesFeature = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Skips the events when the score is unchanged; for example, setting -1 on a fresh element
     * fires nothing.
     */
    public void setQualityScore(int i) {
        if (qualityScore != i) {
            int old = qualityScore;
            qualityScore = i;
            commitChange();
            fireChange(QUALITY_SCORE_KEY, old, i);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String s) {
        // The first test catches the same reference, including both values being null; the second
        // compares contents when the old value is not null. Traces: null to null fires nothing,
        // "a" to an equal "a" fires nothing, and both null to "a" and "a" to null fire.
        if (qualityReason != s && (qualityReason == null || !qualityReason.equals(s))) {
            String old = qualityReason;
            qualityReason = s;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) old, (Object) s);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList ref) {
        setComments(ref, true);
    }

    /**
     * Never returns null; an empty CommentList is installed without firing events when none
     * exists.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Works like setStereotypes, with two extra steps for each new element. Besides getting
     * commentsFeature through addReferencedBy, an element that has a change tracker is tracked
     * again by that tracker and given it back, with its subscriptions restored afterwards. The
     * list is attached with true. The old elements are unwired and the old list released before
     * the new one is wired. Events fire last, and only when fire is true.
     */
    public void setComments(CommentList ref, boolean fire) {
        CommentList old = comments;
        comments = ref;
        if (old != null) {
            if (commentsFeature != null) {
                ModelNode2 children[] = old.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(commentsFeature);
                }
            }
            old.release();
        }
        if (ref != null) {
            ModelNode2 children[] = ref.getElements();
            int len = children == null ? 0 : children.length;
            if (len > 0 && commentsFeature == null) {
                commentsFeature = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < len; i++) {
                children[i].addReferencedBy(commentsFeature);
                ChangeTracker vt = children[i].getChangeTracker();
                if (vt != null) {
                    // keep the node's subscriptions across re-registration with its tracker
                    Subscription subscriptions[] = null;
                    // The snapshot is reapplied in finally, so even if track or setChangeTracker
                    // throws, clearViewsNoCheck empties the element's views and each saved
                    // subscription is added back once. If getModelViewArray returns null, nothing
                    // is cleared or restored.
                    try {
                        subscriptions = children[i].getModelViewArray();
                        vt.track(children[i], false);
                        children[i].setChangeTracker(vt);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int ii = 0; ii < subscriptions.length; ii++) {
                                children[i].addModelView(subscriptions[ii]);
                            }
                        }
                    }
                }
            }
            ref.attach(this, COMMENTS_KEY, true);
        } else {
            commentsFeature = null;
        }

        if (fire) {
            commitChange();
            fireChange(COMMENTS_KEY, old, ref);
            registerChange();
        }
    }

    /**
     * With false this may return null. With true, it creates an empty list through setComments
     * with fire false, so no event is raised for it.
     */
    protected CommentList getCommentsOrCreate(boolean chooseEmptyContainer) {
        if (chooseEmptyContainer && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * After the events for DOCUMENTATION_KEY, fires a second event named "htmlDocumentation" with
     * false as the old value and true as the new one. setPlainDocumentation fires the same pair,
     * so listeners on that name hear about changes to either field.
     */
    public void setDocumentation(String s) {
        if (documentation != s && (documentation == null || !documentation.equals(s))) {
            String old = documentation;
            documentation = s;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) old, (Object) s);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Passes true, so when there is no rich text it returns the plain text converted by
     * TextUtils.toHtml, not the raw plain text.
     */
    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null, whatever the flag. Otherwise the flag
     * chooses between plainDocumentation converted by TextUtils.toHtml (true) and
     * plainDocumentation itself (false). Example: with documentation null and plain text "Hi",
     * true gives TextUtils.toHtml("Hi") and false gives "Hi".
     */
    public String resolveDocumentation(boolean plainTextOnly) {
        if (documentation != null) {
            return documentation;
        }
        if (plainTextOnly) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    /**
     * Fires its change under DOCUMENTATION_KEY, the same key setDocumentation uses, so a listener
     * on that key is notified for both fields.
     */
    public void setPlainDocumentation(String s) {
        if (plainDocumentation != s && (plainDocumentation == null || !plainDocumentation.equals(s))) {
            String old = plainDocumentation;
            plainDocumentation = s;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) old, (Object) s);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the raw field, which starts as the empty string and can become null through
     * setPlainDocumentation.
     */
    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList ref) {
        setVoices(ref, true);
    }

    /**
     * Never returns null; an empty VoiceList is installed without events when none exists.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setComments, using VOICES_KEY and voicesFeature: unwire and release the old
     * list, register each new element with the listener, re-track elements that have a change
     * tracker, attach with true, then fire if asked.
     */
    public void setVoices(VoiceList ref, boolean fire) {
        VoiceList old = voices;
        voices = ref;
        if (old != null) {
            if (voicesFeature != null) {
                ModelNode2 children[] = old.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(voicesFeature);
                }
            }
            old.release();
        }
        if (ref != null) {
            ModelNode2 children[] = ref.getElements();
            int len = children == null ? 0 : children.length;
            if (len > 0 && voicesFeature == null) {
                voicesFeature = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < len; i++) {
                children[i].addReferencedBy(voicesFeature);
                ChangeTracker vt = children[i].getChangeTracker();
                if (vt != null) {
                    // keep the node's subscriptions across re-registration with its tracker
                    Subscription subscriptions[] = null;
                    // As for comments, the finally block restores the element's saved
                    // subscriptions even if re-tracking throws.
                    try {
                        subscriptions = children[i].getModelViewArray();
                        vt.track(children[i], false);
                        children[i].setChangeTracker(vt);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int ii = 0; ii < subscriptions.length; ii++) {
                                children[i].addModelView(subscriptions[ii]);
                            }
                        }
                    }
                }
            }
            ref.attach(this, VOICES_KEY, true);
        } else {
            voicesFeature = null;
        }

        if (fire) {
            commitChange();
            fireChange(VOICES_KEY, old, ref);
            registerChange();
        }
    }

    /**
     * With true, fills a null field with an empty VoiceList without firing; with false, may return
     * null.
     */
    protected VoiceList getVoicesOrCreate(boolean chooseEmptyContainer) {
        if (chooseEmptyContainer && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList ref) {
        setReferences(ref, true);
    }

    /**
     * Never returns null; an empty ReferenceList is installed without events when none exists.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments, using REFERENCES_KEY and referencesFeature. The elements of this
     * list are also the first ones isLocalOnly scans.
     */
    public void setReferences(ReferenceList ref, boolean fire) {
        ReferenceList old = references;
        references = ref;
        if (old != null) {
            if (referencesFeature != null) {
                ModelNode2 children[] = old.getElements();
                int len = children == null ? 0 : children.length;
                for (int i = 0; i < len; i++) {
                    children[i].removeReferencedBy(referencesFeature);
                }
            }
            old.release();
        }
        if (ref != null) {
            ModelNode2 children[] = ref.getElements();
            int len = children == null ? 0 : children.length;
            if (len > 0 && referencesFeature == null) {
                referencesFeature = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < len; i++) {
                children[i].addReferencedBy(referencesFeature);
                ChangeTracker vt = children[i].getChangeTracker();
                if (vt != null) {
                    // keep the node's subscriptions across re-registration with its tracker
                    Subscription subscriptions[] = null;
                    // The subscription snapshot is restored in finally, so a failure in track or
                    // setChangeTracker still leaves the element with its earlier subscriptions.
                    try {
                        subscriptions = children[i].getModelViewArray();
                        vt.track(children[i], false);
                        children[i].setChangeTracker(vt);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int ii = 0; ii < subscriptions.length; ii++) {
                                children[i].addModelView(subscriptions[ii]);
                            }
                        }
                    }
                }
            }
            ref.attach(this, REFERENCES_KEY, true);
        } else {
            referencesFeature = null;
        }

        if (fire) {
            commitChange();
            fireChange(REFERENCES_KEY, old, ref);
            registerChange();
        }
    }

    /**
     * With true, fills a null field with an empty ReferenceList without firing; with false, may
     * return null.
     */
    protected ReferenceList getReferencesOrCreate(boolean chooseEmptyContainer) {
        if (chooseEmptyContainer && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Fires TRANSIT_FROM_KEY only when the text actually changes, using the same null-safe test as
     * setQualityReason.
     */
    public void setTransitFrom(String s) {
        if (transitFrom != s && (transitFrom == null || !transitFrom.equals(s))) {
            String old = transitFrom;
            transitFrom = s;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) s);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same null-safe change test, firing TRANSIT_TO_KEY.
     */
    public void setTransitTo(String s) {
        if (transitTo != s && (transitTo == null || !transitTo.equals(s))) {
            String old = transitTo;
            transitTo = s;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) old, (Object) s);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity comparison decides whether anything happens. The change fires before the listener
     * moves. The old element then loses pmStatusFeature, and the new one receives it, created with
     * PmListener on first use. Setting null drops the listener, so the next element gets a new
     * one.
     */
    public void setPmStatus(PmStatus p) {
        if (pmStatus != p) {
            PmStatus old = pmStatus;
            pmStatus = p;
            commitChange();
            fireChange(PM_STATUS_KEY, old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusFeature);
            }
            if (p != null) {
                if (pmStatusFeature == null) {
                    pmStatusFeature = new PmListener(this, PM_STATUS_KEY);
                }
                p.addReferencedBy(pmStatusFeature);
            } else {
                pmStatusFeature = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, using the difficulty element and pmDifficultyFeature.
     */
    public void setPmDifficulty(PmDifficulty p) {
        if (pmDifficulty != p) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = p;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyFeature);
            }
            if (p != null) {
                if (pmDifficultyFeature == null) {
                    pmDifficultyFeature = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                p.addReferencedBy(pmDifficultyFeature);
            } else {
                pmDifficultyFeature = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, using the priority element and pmPriorityFeature.
     */
    public void setPmPriority(PmPriority p) {
        if (pmPriority != p) {
            PmPriority old = pmPriority;
            pmPriority = p;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityFeature);
            }
            if (p != null) {
                if (pmPriorityFeature == null) {
                    pmPriorityFeature = new PmListener(this, PM_PRIORITY_KEY);
                }
                p.addReferencedBy(pmPriorityFeature);
            } else {
                pmPriorityFeature = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, using the version element and pmVersionFeature.
     */
    public void setPmVersion(PmVersion p) {
        if (pmVersion != p) {
            PmVersion old = pmVersion;
            pmVersion = p;
            commitChange();
            fireChange(PM_VERSION_KEY, old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionFeature);
            }
            if (p != null) {
                if (pmVersionFeature == null) {
                    pmVersionFeature = new PmListener(this, PM_VERSION_KEY);
                }
                p.addReferencedBy(pmVersionFeature);
            } else {
                pmVersionFeature = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, using the iteration element and pmIterationFeature.
     */
    public void setPmIteration(PmIteration p) {
        if (pmIteration != p) {
            PmIteration old = pmIteration;
            pmIteration = p;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationFeature);
            }
            if (p != null) {
                if (pmIterationFeature == null) {
                    pmIterationFeature = new PmListener(this, PM_ITERATION_KEY);
                }
                p.addReferencedBy(pmIterationFeature);
            } else {
                pmIterationFeature = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, using the phase element and pmPhaseFeature.
     */
    public void setPmPhase(PmPhase p) {
        if (pmPhase != p) {
            PmPhase old = pmPhase;
            pmPhase = p;
            commitChange();
            fireChange(PM_PHASE_KEY, old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseFeature);
            }
            if (p != null) {
                if (pmPhaseFeature == null) {
                    pmPhaseFeature = new PmListener(this, PM_PHASE_KEY);
                }
                p.addReferencedBy(pmPhaseFeature);
            } else {
                pmPhaseFeature = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, using the discipline element and pmDisciplineFeature.
     */
    public void setPmDiscipline(PmDiscipline p) {
        if (pmDiscipline != p) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = p;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, p);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineFeature);
            }
            if (p != null) {
                if (pmDisciplineFeature == null) {
                    pmDisciplineFeature = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                p.addReferencedBy(pmDisciplineFeature);
            } else {
                pmDisciplineFeature = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses the null-safe change test from setQualityReason. Whatever value ends up here, including
     * null, is written on every save.
     */
    public void setPmAuthor(String s) {
        if (pmAuthor != s && (pmAuthor == null || !pmAuthor.equals(s))) {
            String old = pmAuthor;
            pmAuthor = s;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) old, (Object) s);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same null-safe change test. Like the author, the value is written on every save.
     */
    public void setPmCreateDateTime(String s) {
        if (pmCreateDateTime != s && (pmCreateDateTime == null || !pmCreateDateTime.equals(s))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = s;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) s);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Fires PM_LAST_MODIFIED_KEY when the text changes. A null value is left out of the next save.
     */
    public void setPmLastModified(String s) {
        if (pmLastModified != s && (pmLastModified == null || !pmLastModified.equals(s))) {
            String old = pmLastModified;
            pmLastModified = s;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) s);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Uses the null-safe change test. After the change events it calls
     * ElementIdManager.getInstance().hasValidName(this), so the manager sees the element with its
     * new ID already stored.
     */
    public void setUserID(String s) {
        if (userID != s && (userID == null || !userID.equals(s))) {
            String old = userID;
            userID = s;
            commitChange();
            fireChange(USER_ID_KEY, (Object) old, (Object) s);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Integer change test. Setting the value back to 0 removes the entry from the next save.
     */
    public void setUserIDLastNumericValue(int i) {
        if (userIDLastNumericValue != i) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = i;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, i);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
