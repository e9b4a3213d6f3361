/*
 * Organization is a model element that carries stereotypes, tagged values, quality fields,
 * comment/voice/reference collections, documentation in rich and plain form, transit strings,
 * seven project-management values, a category, authoring strings and a user ID. Each property has
 * a name constant, and the generic accessors (getProperty, setElementProperty, setStringProperty
 * and the rest) dispatch on that name and pass unknown names to ModelElement. Setters change a
 * field, then call commitChange, fire a change event with the old and new value, and usually call
 * registerChange. Referenced elements are registered with lazily created ChangeListener2 bindings
 * through addReferencedBy, and are removed from them when replaced. buildSaveStateInner writes
 * only non-default values to an XmlElement, and loadChildren and loadExtras read them back through
 * the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element registered under the meta value "Organization"; it keeps one field per property
 * plus, for referenced values, the listener binding those values are registered with.
 */
public class Organization
        extends ModelElement {

    /** Property name for the stereotypes field. */
    public static final String STEREOTYPES = "stereotypes";
    /** Property name for the taggedValues field. */
    public static final String TAGGED_VALUES = "taggedValues";
    /** Property name for the qualityScore field. */
    public static final String QUALITY_SCORE = "qualityScore";
    /** Property name for the qualityReason field. */
    public static final String QUALITY_REASON = "qualityReason";
    /** Property name for the comments field. */
    public static final String COMMENTS = "comments";
    /** Property name for the documentation field. */
    public static final String DOCUMENTATION = "documentation";
    /** Property name for the voices field. */
    public static final String VOICES = "voices";
    /** Property name for the references field. */
    public static final String REFERENCES = "references";
    /** Property name for the transitFrom field. */
    public static final String TRANSIT_FROM = "transitFrom";
    /** Property name for the transitTo field. */
    public static final String TRANSIT_TO = "transitTo";
    /** Property name for the pmStatus field. */
    public static final String PM_STATUS = "pmStatus";
    /** Property name for the pmDifficulty field. */
    public static final String PM_DIFFICULTY = "pmDifficulty";
    /** Property name for the pmPriority field. */
    public static final String PM_PRIORITY = "pmPriority";
    /** Property name for the pmVersion field. */
    public static final String PM_VERSION = "pmVersion";
    /** Property name for the pmIteration field. */
    public static final String PM_ITERATION = "pmIteration";
    /** Property name for the pmPhase field. */
    public static final String PM_PHASE = "pmPhase";
    /** Property name for the pmDiscipline field. */
    public static final String PM_DISCIPLINE = "pmDiscipline";
    /** Property name for the pmAuthor field. */
    public static final String PM_AUTHOR = "pmAuthor";
    /** Property name for the pmCreateDateTime field. */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /** Property name for the pmLastModified field. */
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    /** Property name for the userID field. */
    public static final String USER_ID = "userID";
    /** Property name for the userIDLastNumericValue field. */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /** Property name for the category field. */
    public static final String CATEGORY = "category";
    // Container fields

    private StereotypeList stereotypeList = null;
    /**
     * Listener that every stereotype element is registered with via addReferencedBy; obtained from
     * getReferenceProperty when a non-empty list is set, and reset to null when the list is
     * cleared.
     */
    private ChangeListener2 stereotypeBinding;
    /**
     * Holds the tagged value container directly; unlike the comment, voice and reference lists it
     * is never created lazily, so it stays null until set or loaded.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Created inside setTaggedValues on first non-null assignment, not by getReferenceProperty;
     * the same instance must be used for add and remove so the old container can be unregistered.
     */
    private ChangeListener2 taggedValuesBinding;
    // Scalar fields
    private int qualityScore = -1;
    /**
     * Null is the unset state; buildSaveStateInner omits the attribute while null, and
     * qualityScore likewise uses -1 as its unset value, matching the -1 default in its descriptor.
     */
    private String qualityReason = null;
    // Collection fields
    private CommentList comments = null;
    /**
     * Shared listener for the comment elements; getReferenceProperty creates and caches it so
     * setComments removes elements from the same instance it added them to.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Holder last passed to onChange for COMMENTS; getProperty hands it to the ElementCommand
     * descriptor and it remains null until onChange has been called.
     */
    private ElementFactory5 commentsReference;
    /**
     * Rich documentation text; when non-null getDocumentationText returns it unchanged, otherwise
     * the text is derived from documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which is the value buildSaveStateInner treats as default and
     * does not write; a null value is still written.
     */
    private String documentationPlain = "";
    /**
     * Voice elements owned through voicesBinding; getVoices creates an empty list on first access,
     * so the field is null only until then or after an explicit clear.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesReference;
    /**
     * Reference elements, handled exactly like comments and voices, including change-tracker
     * re-attachment in setReferences.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesReference;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management value below is paired with a PmListener binding that setPmX creates
     * on first non-null assignment and drops when the value is cleared.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusBinding;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyBinding;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityBinding;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionBinding;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationBinding;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseBinding;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * Captured from DefaultsProvider when the object is constructed, so each new instance takes
     * whatever author the provider returns at that moment.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Also taken from DefaultsProvider at construction; loadChildren later overwrites it with the
     * stored value, or with null when the attribute is absent.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the unset value; buildSaveStateInner skips it and the descriptor reports 0 as the
     * default.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Typed as PmTask but described in getProperty as an enumeration of type
     * "BMMInfluencingOrganizationCategory"; setElementProperty casts incoming values to PmTask.
     */
    private PmTask category = null;
    private ChangeListener2 categoryBinding;

    /**
     * The meta value tags the instance as an Organization for code that inspects it generically;
     * the element type itself is handled by ModelElement.
     */
    public Organization(ElementType type) {
        super(type);
        setMetaValue("Organization");
    }

    /**
     * Convenience overload that always fires the change event.
     */
    public void setStereotypeList(StereotypeList value) {
        setStereotypeList(value, true);
    }

    /**
     * Never returns null for a fresh element because ensureStereotypeList creates an empty list
     * silently, without firing an event.
     */
    public StereotypeList getStereotypeList() {
        return ensureStereotypeList(true);
    }

    /**
     * Swaps the stereotype list: the field is assigned first, then elements of the old list are
     * unregistered from the binding and the old list is released, then elements of the new list
     * are registered and the list is attached to this element. When fireEvent is false no change
     * is committed or broadcast, which lets lazy creation stay invisible to listeners.
     */
    public void setStereotypeList(StereotypeList value, boolean fireEvent) {
        final StereotypeList oldValue = stereotypeList;
        stereotypeList = value;
        // Old elements are only unregistered when a binding exists, because without one they were
        // never registered; the old list is released in either case.
        if (oldValue != null) {
            if (stereotypeBinding != null) {
                final ModelNode2[] v = oldValue.getElements();
                // A list may report null instead of an empty array, so null counts as zero
                // elements.
                final int c = v == null ? 0 : v.length;

                for (int i = 0; i < c; i++) {
                    v[i].removeReferencedBy(stereotypeBinding);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] v = value.getElements();
            final int c = v == null ? 0 : v.length;

            // The binding is fetched only when there is at least one element; for an empty list it
            // may stay null, and the loop below then runs zero times.
            if ((c > 0) && (stereotypeBinding == null)) {
                stereotypeBinding = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < c; i++) {
                v[i].addReferencedBy(stereotypeBinding);
            }
            // The third argument is false here, whereas comments, voices and references attach
            // with true.
            value.attach(
                    this,
                    STEREOTYPES,
                    false);
        } else {
            // Clearing the binding makes the next non-empty list obtain a fresh listener through
            // getReferenceProperty.
            stereotypeBinding = null;
        }
        // commitChange runs before fireChange and registerChange after it; the other setters in
        // this class keep the same order.
        if (fireEvent) {
            commitChange();
            fireChange(
                    STEREOTYPES,
                    oldValue,
                    value);
            registerChange();
        }
    }

    /**
     * Lazy creation path; with create false it only reports the current list, which may be null.
     */
    protected StereotypeList ensureStereotypeList(boolean create) {
        if (create && (stereotypeList == null)) {
            setStereotypeList(
                    new StereotypeListImpl(this),
                    false);
        }
        return stereotypeList;
    }

    /**
     * Builds a new descriptor on each call for the named property, giving its display label, a
     * boolean flag and either a type list or a default value; names not handled here fall through
     * to ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(
            String name) {
        // Asking for the stereotype descriptor forces the list into existence, since
        // ensureStereotypeList(true) is passed as the backing value.
        if (STEREOTYPES.equals(name)) {
            return new ProxyValueHolder(
                    this,
                    STEREOTYPES,
                    "Stereotypes",
                    false,
                    new String[]{"Stereotype"},
                    ensureStereotypeList(true));
        }
        // Tagged values are described by type "TaggedValueContainer"; unlike stereotypes, the
        // descriptor does not touch the field, so the container stays null if unset.
        if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(
                    this,
                    TAGGED_VALUES,
                    "Tagged Values",
                    true,
                    new String[]{"TaggedValueContainer"},
                    false);
        }
        // The default -1 matches both the field initializer and the value buildSaveStateInner
        // treats as unset.
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(
                    this,
                    QUALITY_SCORE,
                    "Quality Score",
                    true,
                    -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(
                    this,
                    QUALITY_REASON,
                    "Quality Reason",
                    true,
                    null);
        }
        // The holder argument is whatever onChange last stored for COMMENTS, possibly null; voices
        // and references below follow the same rule.
        if (COMMENTS.equals(name)) {
            return new ElementCommand(
                    this,
                    COMMENTS,
                    "Comments",
                    true,
                    new String[]{"Comment"},
                    commentsReference);
        }
        // Documentation gets its own descriptor type; the rich and plain texts behind it are
        // reached through setStringPropertyB and setStringProperty respectively.
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(
                    this,
                    DOCUMENTATION,
                    "Documentation",
                    true,
                    null);
        }
        if (VOICES.equals(name)) {
            return new ElementCommand(
                    this,
                    VOICES,
                    "Voices",
                    true,
                    new String[]{"Voice"},
                    voicesReference);
        }
        if (REFERENCES.equals(name)) {
            return new ElementCommand(
                    this,
                    REFERENCES,
                    "References",
                    true,
                    new String[]{"Reference"},
                    referencesReference);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(
                    this,
                    TRANSIT_FROM,
                    "Transit From",
                    true,
                    null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(
                    this,
                    TRANSIT_TO,
                    "Transit To",
                    true,
                    null);
        }
        // Each project-management descriptor names its enumeration type as a single-element array;
        // setElementProperty casts the matching value back to the concrete type.
        if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_STATUS,
                    "Pm Status",
                    true,
                    new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_DIFFICULTY,
                    "Pm Difficulty",
                    true,
                    new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_PRIORITY,
                    "Pm Priority",
                    true,
                    new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_VERSION,
                    "Pm Version",
                    true,
                    new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_ITERATION,
                    "Pm Iteration",
                    true,
                    new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_PHASE,
                    "Pm Phase",
                    true,
                    new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(
                    this,
                    PM_DISCIPLINE,
                    "Pm Discipline",
                    true,
                    new String[]{"PMDiscipline"});
        }
        // The default is read from DefaultsProvider at the time of this call, which may differ
        // from the value the field captured at construction.
        if (PM_AUTHOR.equals(name)) {
            return new StringProperty(
                    this,
                    PM_AUTHOR,
                    "Pm Author",
                    true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        }
        // Same as the author descriptor: the default creation time is looked up anew for each
        // descriptor built.
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(
                    this,
                    PM_CREATE_DATE_TIME,
                    "Pm Create Date Time",
                    true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(
                    this,
                    PM_LAST_MODIFIED,
                    "Pm Last Modified",
                    true,
                    null);
        }
        if (USER_ID.equals(name)) {
            return new StringProperty(
                    this,
                    USER_ID,
                    "User ID",
                    true,
                    null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(
                    this,
                    USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value",
                    true,
                    0);
        }
        // The category descriptor names an enumeration type different from its PmTask field type;
        // the cast in setElementProperty is what enforces the field type.
        if (CATEGORY.equals(name)) {
            return new EnumPropertyDescriptor(
                    this,
                    CATEGORY,
                    "Category",
                    true,
                    new String[]{"BMMInfluencingOrganizationCategory"});
        }
        // Any property name not listed above, including ones a subclass adds, is resolved by
        // ModelElement.
        return super.getProperty(name);
    }

    /**
     * Returns a cached listener per collection property, creating it on first request; returning
     * the same instance each time is what lets setStereotypeList, setComments, setVoices and
     * setReferences unregister exactly what they registered.
     */
    @Override
    public ChangeListener2 getReferenceProperty(
            String property) {
        // The stereotype binding is a StereotypeListener, while comments, voices and references
        // share the CollectionListener type with one instance each.
        if (STEREOTYPES.equals(property)) {
            if (stereotypeBinding == null) {
                stereotypeBinding = new StereotypeListener(
                        this,
                        STEREOTYPES);
            }
            return stereotypeBinding;
        } else if (COMMENTS.equals(property)) {
            if (commentsBinding == null) {
                commentsBinding = new CollectionListener(
                        this,
                        COMMENTS);
            }
            return commentsBinding;
        } else if (VOICES.equals(property)) {
            if (voicesBinding == null) {
                voicesBinding = new CollectionListener(
                        this,
                        VOICES);
            }
            return voicesBinding;
        } else if (REFERENCES.equals(property)) {
            if (referencesBinding == null) {
                referencesBinding = new CollectionListener(
                        this,
                        REFERENCES);
            }
            return referencesBinding;
        }
        // Tagged values and project-management bindings are not created here; their setters build
        // them directly.
        return super.getReferenceProperty(property);
    }

    /**
     * Extends the parent's XML element with this element's fields, writing only values that differ
     * from their defaults: null for strings and objects, -1 for qualityScore, 0 for
     * userIDLastNumericValue and the empty string for documentationPlain.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement root =
                super.buildSaveStateInner(context);

        // The last writeChild argument is false for stereotypes, the project-management values and
        // category, which loadExtras reads with false, and true for tagged values and the three
        // collections, which loadChildren reads with true.
        if (stereotypeList != null) {
            writeChild(
                    root,
                    context,
                    STEREOTYPES,
                    stereotypeList,
                    false);
        }
        if (taggedValues != null) {
            writeChild(
                    root,
                    context,
                    TAGGED_VALUES,
                    taggedValues,
                    true);
        }
        // Example: a score of 7 is written as an int attribute, while -1 is omitted and comes back
        // as -1 because loadChildren reads with the current field value as default.
        if (qualityScore != -1) {
            writeInt(
                    root,
                    QUALITY_SCORE,
                    qualityScore);
        }
        if (qualityReason != null) {
            writeString(
                    root,
                    QUALITY_REASON,
                    qualityReason);
        }
        if (comments != null) {
            writeChild(
                    root,
                    context,
                    COMMENTS,
                    comments,
                    true);
        }
        if (documentation != null) {
            writeString(
                    root,
                    DOCUMENTATION,
                    documentation);
        }
        // Written under the literal key "documentation_plain" rather than a constant, so
        // loadChildren must use the identical literal; a null value passes this test and is
        // written.
        if ((documentationPlain == null)
                || (!documentationPlain.equals(""))) {
            writeString(
                    root,
                    "documentation_plain",
                    documentationPlain);
        }
        if (voices != null) {
            writeChild(
                    root,
                    context,
                    VOICES,
                    voices,
                    true);
        }
        if (references != null) {
            writeChild(
                    root,
                    context,
                    REFERENCES,
                    references,
                    true);
        }
        if (transitFrom != null) {
            writeString(
                    root,
                    TRANSIT_FROM,
                    transitFrom);
        }
        if (transitTo != null) {
            writeString(
                    root,
                    TRANSIT_TO,
                    transitTo);
        }
        if (pmStatus != null) {
            writeChild(
                    root,
                    context,
                    PM_STATUS,
                    pmStatus,
                    false);
        }
        if (pmDifficulty != null) {
            writeChild(
                    root,
                    context,
                    PM_DIFFICULTY,
                    pmDifficulty,
                    false);
        }
        if (pmPriority != null) {
            writeChild(
                    root,
                    context,
                    PM_PRIORITY,
                    pmPriority,
                    false);
        }
        if (pmVersion != null) {
            writeChild(
                    root,
                    context,
                    PM_VERSION,
                    pmVersion,
                    false);
        }
        if (pmIteration != null) {
            writeChild(
                    root,
                    context,
                    PM_ITERATION,
                    pmIteration,
                    false);
        }
        if (pmPhase != null) {
            writeChild(
                    root,
                    context,
                    PM_PHASE,
                    pmPhase,
                    false);
        }
        if (pmDiscipline != null) {
            writeChild(
                    root,
                    context,
                    PM_DISCIPLINE,
                    pmDiscipline,
                    false);
        }
        // The author and creation time are written unconditionally, even when null, unlike every
        // other field in this method.
        writeString(
                root,
                PM_AUTHOR,
                pmAuthor);
        writeString(
                root,
                PM_CREATE_DATE_TIME,
                pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(
                    root,
                    PM_LAST_MODIFIED,
                    pmLastModified);
        }
        if (userID != null) {
            writeString(
                    root,
                    USER_ID,
                    userID);
        }
        // Zero is skipped, so a counter reset to 0 is not stored and is read back as whatever the
        // field held before loading.
        if (userIDLastNumericValue != 0) {
            writeInt(
                    root,
                    USER_ID_LAST_NUMERIC_VALUE,
                    userIDLastNumericValue);
        }
        if (category != null) {
            writeChild(
                    root,
                    context,
                    CATEGORY,
                    category,
                    false);
        }
        return root;
    }

    /**
     * Reads this element's scalar fields, tagged values and the three collections after the parent
     * has loaded its own children; every value goes through its public setter, so each change is
     * committed and fired like a user edit.
     */
    @Override
    protected void loadChildren(
            XmlElement root,
            ReadContext context,
            ReadOptions options)
            throws IOException,
            ParseException {
        super.loadChildren(
                root,
                context,
                options);

        // The current container is passed as the default, and the setter is only called for a
        // non-null result, so a missing element leaves the existing container in place.
        TaggedValueList taggedValuesValue =
                (TaggedValueList) readChild(
                        root,
                        context,
                        TAGGED_VALUES,
                        taggedValues,
                        true,
                        options);

        if (taggedValuesValue != null) {
            setTaggedValues(taggedValuesValue);
        }
        // Passing the current value as default means an absent attribute yields an unchanged
        // value, and the setter's equality check then makes the call a no-op.
        setQualityScore(
                readInt(
                        root,
                        QUALITY_SCORE,
                        qualityScore));
        setQualityReason(
                readString(
                        root,
                        QUALITY_REASON,
                        qualityReason));
        // Load collection comments
        final ModelNode2[] commentsArray =
                readChildren(
                        root,
                        context,
                        COMMENTS,
                        null,
                        true,
                        options);

        // A missing COMMENTS child clears the collection, releasing any list that was there
        // before.
        if (commentsArray == null) {
            setComments((CommentList) null);
        } else {
            final int c = commentsArray.length;

            // The empty list is installed first, so setComments registers no elements; the loaded
            // elements are then appended through the field, which now points to that new list.
            setComments(new CommentList());
            for (int i = 0; i < c; i++) {
                comments.add(commentsArray[i]);
            }
        }
        setDocumentation(
                readString(
                        root,
                        DOCUMENTATION,
                        documentation));
        // Uses the same "documentation_plain" literal that buildSaveStateInner writes.
        setDocumentationPlain(
                readString(
                        root,
                        "documentation_plain",
                        documentationPlain));
        // Load collection voices
        final ModelNode2[] voicesArray =
                readChildren(
                        root,
                        context,
                        VOICES,
                        null,
                        true,
                        options);

        // Voices are loaded exactly like comments: absent means cleared, present means a fresh
        // list filled in stored order.
        if (voicesArray == null) {
            setVoices((VoiceList) null);
        } else {
            final int c = voicesArray.length;

            setVoices(new VoiceList());
            for (int i = 0; i < c; i++) {
                voices.add(voicesArray[i]);
            }
        }
        // Load collection references
        final ModelNode2[] referencesArray =
                readChildren(
                        root,
                        context,
                        REFERENCES,
                        null,
                        true,
                        options);

        // References follow the comment and voice pattern.
        if (referencesArray == null) {
            setReferences((ReferenceList) null);
        } else {
            final int c = referencesArray.length;

            setReferences(new ReferenceList());
            for (int i = 0; i < c; i++) {
                references.add(referencesArray[i]);
            }
        }
        setTransitFrom(
                readString(
                        root,
                        TRANSIT_FROM,
                        transitFrom));
        setTransitTo(
                readString(
                        root,
                        TRANSIT_TO,
                        transitTo));
        // The default here is null rather than the current value, so a stored element without this
        // attribute ends up with a null author instead of the constructor's default.
        setPmAuthor(
                readString(
                        root,
                        PM_AUTHOR,
                        (String) null));
        // Same null default as the author: an absent attribute replaces the construction-time
        // timestamp with null.
        setPmCreateDateTime(
                readString(
                        root,
                        PM_CREATE_DATE_TIME,
                        (String) null));
        // Last-modified, user ID and the numeric counter fall back to their current values, so
        // absence leaves them unchanged.
        setPmLastModified(
                readString(
                        root,
                        PM_LAST_MODIFIED,
                        pmLastModified));
        setUserID(
                readString(
                        root,
                        USER_ID,
                        userID));
        setUserIDLastNumericValue(
                readInt(
                        root,
                        USER_ID_LAST_NUMERIC_VALUE,
                        userIDLastNumericValue));
    }

    /**
     * Reads the stereotypes, the seven project-management values and the category, all with the
     * final readChild flag set to false to match how buildSaveStateInner wrote them.
     */
    @Override
    protected void loadExtras(XmlElement root, ReadContext context, ReadOptions options)
            throws IOException,
            ParseException {
        super.loadExtras(
                root,
                context,
                options);
        // Load proxy stereotypes
        final ModelNode2[] stereotypesArray =
                readChildren(
                        root,
                        context,
                        STEREOTYPES,
                        null,
                        false,
                        options);

        // An absent STEREOTYPES child clears the list; otherwise a new empty list is set, firing
        // an event, and the read elements are added one by one with addElement.
        if (stereotypesArray == null) {
            setStereotypeList((StereotypeList) null);
        } else {
            final int c = stereotypesArray.length;

            setStereotypeList(new StereotypeListImpl(this));
            for (int i = 0; i < c; i++) {
                stereotypeList.addElement(stereotypesArray[i]);
            }
        }

        // Each project-management value is only assigned when present, so a missing element keeps
        // the current value instead of clearing it; the same holds for category.
        PmStatus pmStatusValue =
                (PmStatus) readChild(
                        root,
                        context,
                        PM_STATUS,
                        pmStatus,
                        false,
                        options);

        if (pmStatusValue != null) {
            setPmStatus(pmStatusValue);
        }
        PmDifficulty pmDifficultyValue =
                (PmDifficulty) readChild(
                        root,
                        context,
                        PM_DIFFICULTY,
                        pmDifficulty,
                        false,
                        options);

        if (pmDifficultyValue != null) {
            setPmDifficulty(pmDifficultyValue);
        }
        PmPriority pmPriorityValue =
                (PmPriority) readChild(
                        root,
                        context,
                        PM_PRIORITY,
                        pmPriority,
                        false,
                        options);

        if (pmPriorityValue != null) {
            setPmPriority(pmPriorityValue);
        }
        PmVersion pmVersionValue =
                (PmVersion) readChild(
                        root,
                        context,
                        PM_VERSION,
                        pmVersion,
                        false,
                        options);

        if (pmVersionValue != null) {
            setPmVersion(pmVersionValue);
        }
        PmIteration pmIterationValue =
                (PmIteration) readChild(
                        root,
                        context,
                        PM_ITERATION,
                        pmIteration,
                        false,
                        options);

        if (pmIterationValue != null) {
            setPmIteration(pmIterationValue);
        }
        PmPhase pmPhaseValue =
                (PmPhase) readChild(
                        root,
                        context,
                        PM_PHASE,
                        pmPhase,
                        false,
                        options);

        if (pmPhaseValue != null) {
            setPmPhase(pmPhaseValue);
        }
        PmDiscipline pmDisciplineValue =
                (PmDiscipline) readChild(
                        root,
                        context,
                        PM_DISCIPLINE,
                        pmDiscipline,
                        false,
                        options);

        if (pmDisciplineValue != null) {
            setPmDiscipline(pmDisciplineValue);
        }
        PmTask categoryValue =
                (PmTask) readChild(
                        root,
                        context,
                        CATEGORY,
                        category,
                        false,
                        options);

        if (categoryValue != null) {
            setCategory(categoryValue);
        }
    }

    /**
     * Replaces a whole collection by name and returns true when the name belongs to this class;
     * comments, voices and references wrap a non-null value in a new typed list and clear on null,
     * while the stereotype branch always builds a new StereotypeListImpl around the given value.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES.equals(name)) {
            setStereotypeList(new StereotypeListImpl(this, (ElementList5) value));
            return true;
        }
        if (COMMENTS.equals(name)) {
            setComments((value == null)
                    ? null
                    : new CommentList((ElementList5) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices((value == null)
                    ? null
                    : new VoiceList((ElementList5) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences((value == null)
                    ? null
                    : new ReferenceList((ElementList5) value));
            return true;
        }
        // Unknown names are delegated, and the parent's result decides whether the caller sees the
        // property as handled.
        return super.setCollectionProperty(
                name,
                value);
    }

    /**
     * All four getters used here create an empty list on demand, so none of these names yields
     * null from this class.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return getStereotypeList();
        }
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Values are cast to the field's concrete type, so passing an element of the wrong kind for a
     * name raises ClassCastException rather than being ignored.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (CATEGORY.equals(name)) {
            setCategory((PmTask) value);
            return true;
        }
        return super.setElementProperty(
                name,
                value);
    }

    /**
     * Returns the stored object for each element-valued property; these getters do not create
     * anything, so unset values come back as null.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        if (CATEGORY.equals(name)) {
            return getCategory();
        }
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding replaces the whole container, since the field holds a single
     * container and not a list.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(
                name,
                value);
    }

    /**
     * Only tagged values are resolved here; every other name is left to the parent.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Reports true as soon as any referenced, voice or comment element, or the tagged value
     * container, is owned by a diagram, checked in that order before asking the parent. The fields
     * are read directly, so this check never creates empty lists, and every collection element is
     * cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator iter = references.iterator(); iter.hasNext();) {
                final ModelElement35 element =
                        (ModelElement35) iter.next();

                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator iter = voices.iterator(); iter.hasNext();) {
                final ModelElement35 element =
                        (ModelElement35) iter.next();

                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator iter = comments.iterator(); iter.hasNext();) {
                final ModelElement35 element =
                        (ModelElement35) iter.next();

                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValues != null)
                && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Routes the two int properties to their setters so change events fire; other names go to the
     * parent.
     */
    @Override
    public boolean setIntProperty(String field, int value) {
        if (QUALITY_SCORE.equals(field)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(field)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(
                field,
                value);
    }

    /**
     * Returns the raw ints, including the -1 and 0 sentinels for unset values.
     */
    @Override
    public int getIntProperty(String field) {
        if (QUALITY_SCORE.equals(field)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(field)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(field);
    }

    /**
     * Gives a string view of scalar properties: ints are rendered with String.valueOf, so an unset
     * score reads "-1", and DOCUMENTATION yields the plain text rather than the rich text.
     * Project-management values and category are not handled here.
     */
    @Override
    public String getPropertyValue(String field) {
        if (QUALITY_SCORE.equals(field)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(field)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(field)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(field)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(field)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(field)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(field)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(field)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(field)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(field)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(field);
    }

    /**
     * DOCUMENTATION set through this path updates the plain text; the rich text is only reachable
     * through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String field, String value) {
        if (QUALITY_REASON.equals(field)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(field)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(field)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(field)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(field)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(field)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(field)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(field)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(
                field,
                value);
    }

    /**
     * Same mapping as setCollectionProperty for comments, voices and references; stereotypes are
     * not handled here and go to the parent.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments((value == null)
                    ? null
                    : new CommentList((ElementList5) value));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices((value == null)
                    ? null
                    : new VoiceList((ElementList5) value));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences((value == null)
                    ? null
                    : new ReferenceList((ElementList5) value));
            return true;
        }
        return super.addCollectionProperty(
                name,
                value);
    }

    /**
     * Exposes only the three owned collections as lists; stereotypes are reachable through
     * getCollectionProperty instead.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the holder that getProperty later passes to the ElementCommand descriptor for that
     * collection; each call replaces the previous holder for the name.
     */
    @Override
    public void onChange(String name, ElementFactory5 holder) {
        if (COMMENTS.equals(name)) {
            commentsReference = holder;
            return;
        }
        if (VOICES.equals(name)) {
            voicesReference = holder;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesReference = holder;
            return;
        }
        super.onChange(
                name,
                holder);
    }

    /**
     * Second string entry point, which for DOCUMENTATION sets the rich text instead of the plain
     * text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(
                name,
                value);
    }

    /**
     * For DOCUMENTATION the flag picks the format: true converts plain text to HTML when no rich
     * text exists, false returns the plain text as is.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean shortFormat) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationText(
                    shortFormat);
        }
        return super.getStringPropertyFlag(
                name,
                shortFormat);
    }

    /**
     * Does nothing when the same instance is passed again. Unlike the collection setters, the
     * change is committed and fired before the old container is unregistered and the new one is
     * registered with the binding.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            final TaggedValueList oldValue = taggedValues;

            taggedValues = value;
            commitChange();
            fireChange(
                    TAGGED_VALUES,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesBinding);
            }
            if (value != null) {
                if (taggedValuesBinding == null) {
                    taggedValuesBinding =
                            new TaggedValueListener(
                                    this,
                                    TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesBinding);
                // re-attach the new value to its change tracker
                final ChangeTracker tracker = value.getChangeTracker();

                // The new container is re-tracked with its own tracker and then handed that
                // tracker again; a container with no tracker is left untracked.
                if (tracker != null) {
                    tracker.track(
                            value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // Dropping the binding means the next non-null container gets a new
                // TaggedValueListener.
                taggedValuesBinding = null;
            }
        }
    }

    /**
     * Returns the field as is; unlike getComments there is no lazy creation, so null means no
     * container.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Int comparison skips no-op updates, so for example setting 5 when the score is already 5
     * fires nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            final int oldValue = qualityScore;

            qualityScore = value;
            commitChange();
            fireIntChange(
                    QUALITY_SCORE,
                    oldValue,
                    value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Fires only on a real change: null to null and equal strings are skipped, while "a" to
        // null proceeds because the non-null old value is not equal to null; the other string
        // setters use the same test.
        if (((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value)))) {
            final String oldValue = qualityReason;

            qualityReason = value;
            commitChange();
            fireChange(
                    QUALITY_REASON,
                    (Object) oldValue,
                    (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Convenience overload that always fires the change event.
     */
    public void setComments(CommentList value) {
        setComments(
                value,
                true);
    }

    /**
     * Creates and silently installs an empty list when none exists, so the result is never null.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Replaces the comment list as setStereotypeList does, then additionally re-tracks each new
     * element with its change tracker while keeping its model-view subscriptions, and attaches the
     * list with true.
     */
    public void setComments(CommentList value, boolean fireEvent) {
        final CommentList oldValue = comments;

        comments = value;
        if (oldValue != null) {
            if (commentsBinding != null) {
                final ModelNode2[] v = oldValue.getElements();
                final int c = v == null ? 0 : v.length;

                for (int i = 0; i < c; i++) {
                    v[i].removeReferencedBy(commentsBinding);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] v = value.getElements();
            final int c = v == null ? 0 : v.length;

            if ((c > 0) && (commentsBinding == null)) {
                commentsBinding = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < c; i++) {
                v[i].addReferencedBy(commentsBinding);
                // re-attach the element to its change tracker, keeping its subscriptions
                final ChangeTracker tracker = v[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        // The subscriptions are captured before tracking; the finally block clears
                        // the views and re-adds the captured ones, so they are restored even if
                        // tracking throws, provided the capture itself succeeded.
                        subscriptions = v[i].getModelViewArray();
                        tracker.track(
                                v[i], false);
                        v[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            v[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                v[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(
                    this,
                    COMMENTS,
                    true);
        } else {
            // With a null list the binding is dropped, so a later non-empty list gets a fresh
            // CollectionListener from getReferenceProperty.
            commentsBinding = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(
                    COMMENTS,
                    oldValue,
                    value);
            registerChange();
        }
    }

    /**
     * Used by getComments; the list is installed with fireEvent false so lazy creation commits
     * nothing.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && (comments == null)) {
            setComments(
                    new CommentList(),
                    false);
        }
        return comments;
    }

    /**
     * Sets the rich text and, after the DOCUMENTATION change event, also fires an
     * "htmlDocumentation" boolean change from false to true; setDocumentationPlain fires the same
     * pair under the same name.
     */
    public void setDocumentation(String value) {
        if (((documentation != value) && ((documentation == null) || !documentation.equals(value)))) {
            final String oldValue = documentation;

            documentation = value;
            commitChange();
            fireChange(
                    DOCUMENTATION,
                    (Object) oldValue,
                    (Object) value);
            registerChange();
            fireBoolChange(
                    "htmlDocumentation",
                    false,
                    true);
        }
    }

    /**
     * Equivalent to getDocumentationText(true): the rich text if set, otherwise the plain text
     * converted to HTML.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Example: with documentation null and plain text "a", a true flag returns
     * TextUtils.toHtml("a") and false returns "a"; once documentation is set, it is returned for
     * both flags.
     */
    public String getDocumentationText(
            boolean shortFormat) {
        if (documentation != null) {
            return documentation;
        }
        if (shortFormat) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Changes to the plain text are reported under the DOCUMENTATION name, so listeners cannot
     * tell from the name which of the two texts changed.
     */
    public void setDocumentationPlain(String value) {
        if (((documentationPlain != value) && ((documentationPlain == null) || !documentationPlain.equals(value)))) {
            final String oldValue = documentationPlain;

            documentationPlain = value;
            commitChange();
            fireChange(
                    DOCUMENTATION,
                    (Object) oldValue,
                    (Object) value);
            registerChange();
            fireBoolChange(
                    "htmlDocumentation",
                    false,
                    true);
        }
    }

    /**
     * Returns the plain text unchanged; it is "" on a fresh element and may be null after loading
     * or setting null.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Convenience overload that always fires the change event.
     */
    public void setVoices(VoiceList value) {
        setVoices(
                value,
                true);
    }

    /**
     * Lazily creates an empty voice list, so the result is not null.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same sequence as setComments: unregister and release the old list, register and re-track
     * each new element while preserving its subscriptions, attach with true, then fire if
     * requested.
     */
    public void setVoices(VoiceList value, boolean fireEvent) {
        final VoiceList oldValue = voices;

        voices = value;
        if (oldValue != null) {
            if (voicesBinding != null) {
                final ModelNode2[] v = oldValue.getElements();
                final int c = v == null ? 0 : v.length;

                for (int i = 0; i < c; i++) {
                    v[i].removeReferencedBy(voicesBinding);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] v = value.getElements();
            final int c = v == null ? 0 : v.length;

            if ((c > 0) && (voicesBinding == null)) {
                voicesBinding = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < c; i++) {
                v[i].addReferencedBy(voicesBinding);
                // re-attach the element to its change tracker, keeping its subscriptions
                final ChangeTracker tracker = v[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = v[i].getModelViewArray();
                        tracker.track(
                                v[i], false);
                        v[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            v[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                v[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(
                    this,
                    VOICES,
                    true);
        } else {
            voicesBinding = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(
                    VOICES,
                    oldValue,
                    value);
            registerChange();
        }
    }

    /**
     * Silent creation path used by getVoices.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && (voices == null)) {
            setVoices(
                    new VoiceList(),
                    false);
        }
        return voices;
    }

    /**
     * Convenience overload that always fires the change event.
     */
    public void setReferences(ReferenceList value) {
        setReferences(
                value,
                true);
    }

    /**
     * Lazily creates an empty reference list, so the result is not null.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same sequence as setComments and setVoices, using referencesBinding and the REFERENCES name.
     */
    public void setReferences(ReferenceList value, boolean fireEvent) {
        final ReferenceList oldValue = references;

        references = value;
        if (oldValue != null) {
            if (referencesBinding != null) {
                final ModelNode2[] v = oldValue.getElements();
                final int c = v == null ? 0 : v.length;

                for (int i = 0; i < c; i++) {
                    v[i].removeReferencedBy(referencesBinding);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] v = value.getElements();
            final int c = v == null ? 0 : v.length;

            if ((c > 0) && (referencesBinding == null)) {
                referencesBinding = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < c; i++) {
                v[i].addReferencedBy(referencesBinding);
                // re-attach the element to its change tracker, keeping its subscriptions
                final ChangeTracker tracker = v[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = v[i].getModelViewArray();
                        tracker.track(
                                v[i], false);
                        v[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            v[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                v[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(
                    this,
                    REFERENCES,
                    true);
        } else {
            referencesBinding = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(
                    REFERENCES,
                    oldValue,
                    value);
            registerChange();
        }
    }

    /**
     * Silent creation path used by getReferences.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && (references == null)) {
            setReferences(
                    new ReferenceList(),
                    false);
        }
        return references;
    }

    /**
     * String setter with the null-aware equality test; loadChildren reads it with the current
     * value as default.
     */
    public void setTransitFrom(String value) {
        if (((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value)))) {
            final String oldValue = transitFrom;

            transitFrom = value;
            commitChange();
            fireChange(
                    TRANSIT_FROM,
                    (Object) oldValue,
                    (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Mirrors setTransitFrom for the TRANSIT_TO property.
     */
    public void setTransitTo(String value) {
        if (((transitTo != value) && ((transitTo == null) || !transitTo.equals(value)))) {
            final String oldValue = transitTo;

            transitTo = value;
            commitChange();
            fireChange(
                    TRANSIT_TO,
                    (Object) oldValue,
                    (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Skips identical instances; otherwise fires the change, unregisters the old value from
     * pmStatusBinding and registers the new one, creating a PmListener on first use and dropping
     * it when cleared.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            final PmStatus oldValue = pmStatus;

            pmStatus = value;
            commitChange();
            fireChange(
                    PM_STATUS,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusBinding);
            }
            if (value != null) {
                if (pmStatusBinding == null) {
                    pmStatusBinding =
                            new PmListener(
                                    this,
                                    PM_STATUS);
                }
                value.addReferencedBy(pmStatusBinding);
            } else {
                pmStatusBinding = null;
            }
        }
    }

    /**
     * Returns the stored value, null when unset; no lazy creation.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, using pmDifficultyBinding.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            final PmDifficulty oldValue = pmDifficulty;

            pmDifficulty = value;
            commitChange();
            fireChange(
                    PM_DIFFICULTY,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyBinding);
            }
            if (value != null) {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding =
                            new PmListener(
                                    this,
                                    PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyBinding);
            } else {
                pmDifficultyBinding = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, using pmPriorityBinding.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            final PmPriority oldValue = pmPriority;

            pmPriority = value;
            commitChange();
            fireChange(
                    PM_PRIORITY,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityBinding);
            }
            if (value != null) {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding =
                            new PmListener(
                                    this,
                                    PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityBinding);
            } else {
                pmPriorityBinding = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, using pmVersionBinding.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            final PmVersion oldValue = pmVersion;

            pmVersion = value;
            commitChange();
            fireChange(
                    PM_VERSION,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionBinding);
            }
            if (value != null) {
                if (pmVersionBinding == null) {
                    pmVersionBinding =
                            new PmListener(
                                    this,
                                    PM_VERSION);
                }
                value.addReferencedBy(pmVersionBinding);
            } else {
                pmVersionBinding = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, using pmIterationBinding.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            final PmIteration oldValue = pmIteration;

            pmIteration = value;
            commitChange();
            fireChange(
                    PM_ITERATION,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationBinding);
            }
            if (value != null) {
                if (pmIterationBinding == null) {
                    pmIterationBinding =
                            new PmListener(
                                    this,
                                    PM_ITERATION);
                }
                value.addReferencedBy(pmIterationBinding);
            } else {
                pmIterationBinding = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, using pmPhaseBinding.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            final PmPhase oldValue = pmPhase;

            pmPhase = value;
            commitChange();
            fireChange(
                    PM_PHASE,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseBinding);
            }
            if (value != null) {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding =
                            new PmListener(
                                    this,
                                    PM_PHASE);
                }
                value.addReferencedBy(pmPhaseBinding);
            } else {
                pmPhaseBinding = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, using pmDisciplineBinding.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            final PmDiscipline oldValue = pmDiscipline;

            pmDiscipline = value;
            commitChange();
            fireChange(
                    PM_DISCIPLINE,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineBinding);
            }
            if (value != null) {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding =
                            new PmListener(
                                    this,
                                    PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineBinding);
            } else {
                pmDisciplineBinding = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-aware string setter; loadChildren may pass null here when the stored element lacks an
     * author.
     */
    public void setPmAuthor(String value) {
        if (((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value)))) {
            final String oldValue = pmAuthor;

            pmAuthor = value;
            commitChange();
            fireChange(
                    PM_AUTHOR,
                    (Object) oldValue,
                    (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-aware string setter; buildSaveStateInner writes the result unconditionally.
     */
    public void setPmCreateDateTime(String value) {
        if (((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value)))) {
            final String oldValue = pmCreateDateTime;

            pmCreateDateTime = value;
            commitChange();
            fireChange(
                    PM_CREATE_DATE_TIME,
                    (Object) oldValue,
                    (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null-aware string setter that commits and fires a PM_LAST_MODIFIED change for the new value.
     */
    public void setPmLastModified(String value) {
        if (((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value)))) {
            final String oldValue = pmLastModified;

            pmLastModified = value;
            commitChange();
            fireChange(
                    PM_LAST_MODIFIED,
                    (Object) oldValue,
                    (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual commit, event and registration, the element is passed to
     * ElementIdManager.refreshElement so the ID manager sees the new user ID; nothing happens when
     * the value is unchanged.
     */
    public void setUserID(String value) {
        if (((userID != value) && ((userID == null) || !userID.equals(value)))) {
            final String oldValue = userID;

            userID = value;
            commitChange();
            fireChange(
                    USER_ID,
                    (Object) oldValue,
                    (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Int setter; buildSaveStateInner omits the value while it is 0.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            final int oldValue = userIDLastNumericValue;

            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(
                    USER_ID_LAST_NUMERIC_VALUE,
                    oldValue,
                    value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same binding pattern as the project-management setters, using a PmListener registered under
     * the CATEGORY name.
     */
    public void setCategory(PmTask value) {
        if (category != value) {
            final PmTask oldValue = category;

            category = value;
            commitChange();
            fireChange(
                    CATEGORY,
                    oldValue,
                    value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(categoryBinding);
            }
            if (value != null) {
                if (categoryBinding == null) {
                    categoryBinding =
                            new PmListener(
                                    this,
                                    CATEGORY);
                }
                value.addReferencedBy(categoryBinding);
            } else {
                categoryBinding = null;
            }
        }
    }

    /**
     * Returns the stored category, null when unset.
     */
    public PmTask getCategory() {
        return category;
    }
}
