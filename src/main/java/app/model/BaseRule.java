/*
 * Abstract rule element built on ModelElement35 that adds stereotypes, tagged values, quality
 * data, comments, documentation, voices, references, transit, project-management values, user id,
 * enforcement level, rule text, terms and facts. Each property can be reached through typed
 * getters and setters, or through key-based dispatch methods that match the *_KEY constants and
 * pass any other key to the superclass. Scalar setters act only when the value really changes;
 * they, and list setters called with notify true, call commitChange and fire a change event under
 * the property's key. List and element setters also move a per-property listener off the old
 * value's elements and onto the new ones. buildSaveStateInner writes the properties under the same
 * keys the loaders read, and the loaders apply what they read through the same setters, so loading
 * raises the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class BaseRule extends ModelElement35 {
    /**
     * Each key is the string that every dispatch method below matches against, and also the name
     * passed to the write and read helpers, so changing a value changes what is saved and what an
     * older save can be read back under.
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

    public static final String ENFORCEMENT_LEVEL_KEY = "enforcementLevel";

    public static final String RULE_TEXT_KEY = "ruleText";

    public static final String TERMS_KEY = "terms";

    public static final String FACTS_KEY = "facts";

    /**
     * Created lazily by getOrCreateStereotypeSet. Null means the list was never created or was
     * cleared, and buildSaveStateInner skips a null list.
     */
    private StereotypeList stereotypeSet = null;

    /**
     * Added to each stereotype element through addReferencedBy. It is set to null when the list is
     * cleared and fetched again through getReferenceProperty when a non-empty list is set.
     */
    private ChangeListener2 stereotypeListener;

    private TaggedValueList taggedValues = null;

    /**
     * Created directly in setTaggedValues rather than through getReferenceProperty, and dropped
     * again when the tagged values are set to null.
     */
    private ChangeListener2 taggedValuesListener;

    /**
     * -1 is the unset value. The descriptor in getProperty reports -1 as its default, and
     * buildSaveStateInner leaves the score out while it is -1.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList commentList = null;

    private ChangeListener2 commentListener;

    /**
     * Factory stored by onChange for the comments key and handed to the comments descriptor in
     * getProperty. It stays null until onChange has been called with that key.
     */
    private ElementFactory5 commentSource;

    /**
     * When non-null, it wins over documentationPlain in getResolvedDocumentation. It is written
     * through setStringPropertyB and setDocumentation.
     */
    private String documentation;

    /**
     * Starts as an empty string, not null. setStringProperty with the documentation key writes
     * here, and buildSaveStateInner leaves it out only while it still equals that empty start
     * value.
     */
    private String documentationPlain = "";

    private VoiceList voiceList = null;

    private ChangeListener2 voiceListener;

    /**
     * Factory stored by onChange for the voices key and handed to the voices descriptor.
     */
    private ElementFactory5 voiceSource;

    private ReferenceList referenceList = null;

    private ChangeListener2 referenceListener;

    /**
     * Factory stored by onChange for the references key and handed to the references descriptor.
     */
    private ElementFactory5 referenceSource;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each project-management value below has its own listener field. The listener is created in
     * the value's setter, added to the new value and removed from the old one.
     */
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
     * Seeded from DefaultsProvider when the object is built, the same source the author descriptor
     * uses for its default. buildSaveStateInner writes it whatever its value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Seeded from DefaultsProvider at construction and, like pmAuthor, written on every save
     * without a null check.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the unset value. It matches the descriptor default, and the value is not saved while it
     * is 0.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Held as a plain ProjectElement35. Its listener is a PmListener, the same kind the
     * project-management enumerations use.
     */
    private ProjectElement35 enforcementLevel = null;

    private ChangeListener2 enforcementLevelListener;

    private String ruleText = null;

    private TermList termList = null;

    private ChangeListener2 termListener;

    /**
     * Factory stored by onChange for the terms key and handed to the terms descriptor.
     */
    private ElementFactory5 termSource;

    private FactList factList = null;

    private ChangeListener2 factListener;

    /**
     * Factory stored by onChange for the facts key and handed to the facts descriptor.
     */
    private ElementFactory5 factSource;

    /**
     * Subclasses supply the element type; every instance is tagged with the meta value "Rule"
     * straight after the superclass constructor runs.
     */
    public BaseRule(ElementType elementType) {
        super(elementType);
        setMetaValue("Rule");
    }

    /**
     * The one-argument form always notifies, so replacing the list calls commitChange, fires an
     * event and registers the change.
     */
    public void setStereotypeSet(StereotypeList value) {
        setStereotypeSet(value, true);
    }

    /**
     * Never returns null. On first use it creates an empty list without firing an event, because
     * getOrCreateStereotypeSet passes notify false.
     */
    public StereotypeList getStereotypeSet() {
        return getOrCreateStereotypeSet(true);
    }

    /** @param value the new list*/
    public void setStereotypeSet(StereotypeList value, boolean notify) {
        // The field is switched to the new list before the old list's elements are detached and
        // released.
        StereotypeList oldValue = stereotypeSet;
        stereotypeSet = value;
        // Elements of the old list drop the listener only if one was ever created. The old list is
        // released in either case.
        if (oldValue != null) {
            if (stereotypeListener != null) {
                ModelNode2[] children = oldValue.getElements();
                // A null element array counts as zero elements, so neither loop runs for it.
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(stereotypeListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            // The listener is fetched only when the new list has elements. A non-empty list
            // therefore always has a listener to add, while an empty list keeps whatever listener
            // was there before, possibly none.
            if (count > 0) {
                if (stereotypeListener == null) {
                    stereotypeListener = getReferenceProperty(STEREOTYPES_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(stereotypeListener);
            }
            // This passes false where the comment, voice, reference, term and fact setters pass
            // true. Unlike those setters, it does no repository tracking for its elements.
            value.attach(this, STEREOTYPES_KEY, false);
        } else {
            // Clearing the list also drops the listener, so the next non-empty list gets one from
            // getReferenceProperty. That method returns a new listener when the field is null.
            stereotypeListener = null;
        }
        // With notify false, as from getOrCreateStereotypeSet, the swap happens silently. No
        // commit, event or registration takes place.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, value);
            registerChange();
        }
    }

    /** @return list (will create list if necessary if create parameter is true)*/
    protected StereotypeList getOrCreateStereotypeSet(
        boolean create
    ) {
        // Creation goes through the setter with notify false, so a read never shows up as an edit.
        // For example, the first getStereotypeSet call on a fresh rule attaches an empty
        // StereotypeListImpl and fires nothing.
        if (create && stereotypeSet == null) {
            setStereotypeSet(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    /** @return the property descriptor for the given key*/
    @Override
    public PropertyDescriptor getProperty(String key) {
        // A new descriptor is built on every call. The stereotypes branch forces the list to
        // exist, because it hands over getOrCreateStereotypeSet(true).
        if (STEREOTYPES_KEY.equals(key)) {
            return new ProxyValueHolder(this,
                STEREOTYPES_KEY,
                "Stereotypes", false,
                new String[] { "Stereotype" },
                getOrCreateStereotypeSet(true)
            );
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            // The tagged values descriptor is given no list. Reads and writes for this key go
            // through getElementProperty and setElementProperty instead.
            return new TaggedValuesDescriptor(this,
                TAGGED_VALUES_KEY,
                "Tagged Values", true,
                new String[] { "TaggedValueContainer" },
                false
            );
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            // The default of -1 matches the field's start value and the omit rule in
            // buildSaveStateInner.
            return new IntPropertyDescriptor(this,
                QUALITY_SCORE_KEY,
                "Quality Score", true,
                -1
            );
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this,
                QUALITY_REASON_KEY,
                "Quality Reason", true,
                null
            );
        } else if (COMMENTS_KEY.equals(key)) {
            // Collection descriptors take the factory that onChange stored for their key. It is
            // null if onChange has not yet been called for that key.
            return new ElementCommand(this,
                COMMENTS_KEY,
                "Comments", true,
                new String[] { "Comment" },
                this.commentSource
            );
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this,
                DOCUMENTATION_KEY,
                "Documentation", true,
                null
            );
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this,
                VOICES_KEY,
                "Voices", true,
                new String[] { "Voice" },
                this.voiceSource
            );
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this,
                REFERENCES_KEY,
                "References", true,
                new String[] { "Reference" },
                this.referenceSource
            );
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this,
                TRANSIT_FROM_KEY,
                "Transit From", true,
                null
            );
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this,
                TRANSIT_TO_KEY,
                "Transit To", true,
                null
            );
        } else if (PM_STATUS_KEY.equals(key)) {
            // Each project-management descriptor names one element type it accepts. The value
            // itself is set through setElementProperty.
            return new EnumPropertyDescriptor(this,
                PM_STATUS_KEY,
                "Pm Status", true,
                new String[] { "PMStatus" }
            );
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                PM_DIFFICULTY_KEY,
                "Pm Difficulty", true,
                new String[] { "PMDifficulty" }
            );
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                PM_PRIORITY_KEY,
                "Pm Priority", true,
                new String[] { "PMPriority" }
            );
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                PM_VERSION_KEY,
                "Pm Version", true,
                new String[] { "PMVersion" }
            );
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                PM_ITERATION_KEY,
                "Pm Iteration", true,
                new String[] { "PMIteration" }
            );
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                PM_PHASE_KEY,
                "Pm Phase", true,
                new String[] { "PMPhase" }
            );
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                PM_DISCIPLINE_KEY,
                "Pm Discipline", true,
                new String[] { "PMDiscipline" }
            );
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The default is asked of DefaultsProvider each time a descriptor is built, not read
            // from the field's start value.
            return new StringProperty(this,
                PM_AUTHOR_KEY,
                "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor()
            );
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this,
                PM_CREATE_DATE_TIME_KEY,
                "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime()
            );
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this,
                PM_LAST_MODIFIED_KEY,
                "Pm Last Modified", true,
                null
            );
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this,
                USER_ID_KEY,
                "User ID", true,
                null
            );
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            // The default of 0 matches the field's start value and the omit rule in
            // buildSaveStateInner.
            return new IntPropertyDescriptor(this,
                USER_ID_LAST_NUMERIC_VALUE_KEY,
                "User IDLast Numeric Value", true,
                0
            );
        } else if (ENFORCEMENT_LEVEL_KEY.equals(key)) {
            // The enforcement level is offered as an enumeration like the project-management
            // values and is set through setElementProperty.
            return new EnumPropertyDescriptor(this,
                ENFORCEMENT_LEVEL_KEY,
                "Enforcement Level", true,
                new String[] { "BMMBusinessRuleEnforcementLevel" }
            );
        } else if (RULE_TEXT_KEY.equals(key)) {
            return new StringProperty(this,
                RULE_TEXT_KEY,
                "Rule Text", true,
                null
            );
        } else if (TERMS_KEY.equals(key)) {
            return new ElementCommand(this,
                TERMS_KEY,
                "Terms", true,
                new String[] { "Term" },
                this.termSource
            );
        } else if (FACTS_KEY.equals(key)) {
            return new ElementCommand(this,
                FACTS_KEY,
                "Facts", true,
                new String[] { "Fact" },
                this.factSource
            );
        }
        // Any key not matched above is answered by the superclass.
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // Each listener is created on first request and cached in its field, so repeated calls
        // return the same instance until a setter sets the field back to null. Stereotypes get a
        // StereotypeListener, and the other collections get a CollectionListener.
        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypeListener == null) {
                stereotypeListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypeListener;
        } else if (COMMENTS_KEY.equals(key)) {
            if (commentListener == null) {
                commentListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentListener;
        } else if (VOICES_KEY.equals(key)) {
            if (voiceListener == null) {
                voiceListener = new CollectionListener(this, VOICES_KEY);
            }
            return voiceListener;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referenceListener == null) {
                referenceListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referenceListener;
        } else if (TERMS_KEY.equals(key)) {
            if (termListener == null) {
                termListener = new CollectionListener(this, TERMS_KEY);
            }
            return termListener;
        } else if (FACTS_KEY.equals(key)) {
            if (factListener == null) {
                factListener = new CollectionListener(this, FACTS_KEY);
            }
            return factListener;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass writes its part first, and the properties follow in a fixed order. The
        // last flag to writeChild is false for stereotypes, project-management values and
        // enforcement level, and true for the lists and tagged values. The readers pass the same
        // flag for each key.
        XmlElement result = super.buildSaveStateInner(context);
        if (stereotypeSet != null) {
            writeChild(result, context, STEREOTYPES_KEY, stereotypeSet, false);
        }
        if (taggedValues != null) {
            writeChild(result, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        // Only the -1 sentinel is skipped. A score of 0, for example, is written.
        if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON_KEY, qualityReason);
        }
        if (commentList != null) {
            writeChild(result, context, COMMENTS_KEY, commentList, true);
        }
        if (documentation != null) {
            writeString(result, DOCUMENTATION_KEY, documentation);
        }
        // This key is a literal, not a constant. loadChildren reads the same literal back, so both
        // places must change together.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain",
                documentationPlain);
        }
        if (voiceList != null) {
            writeChild(result, context, VOICES_KEY, voiceList, true);
        }
        if (referenceList != null) {
            writeChild(result, context, REFERENCES_KEY, referenceList, true);
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(result, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and create date are written without a null check, even when they still hold their
        // construction defaults.
        writeString(result, PM_AUTHOR_KEY, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(result, USER_ID_KEY, userId);
        }
        // Only 0 is skipped. A value of 5, for example, is written as an int.
        if (userIdLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (enforcementLevel != null) {
            writeChild(result, context, ENFORCEMENT_LEVEL_KEY, enforcementLevel, false);
        }
        if (ruleText != null) {
            writeString(result, RULE_TEXT_KEY, ruleText);
        }
        if (termList != null) {
            writeChild(result, context, TERMS_KEY, termList, true);
        }
        if (factList != null) {
            writeChild(result, context, FACTS_KEY, factList, true);
        }
        return result;
    }

    @Override
    protected void loadChildren(
        XmlElement element,
        ReadContext reader,
        ReadOptions options
    ) throws IOException, ParseException {
        // The superclass loads first. The keys read here and in loadExtras are the ones
        // buildSaveStateInner writes.
        super.loadChildren(element, reader, options);
        // The current list is passed as the fallback. The setter runs only when readChild returns
        // something, so a null result keeps the current tagged values.
        TaggedValueList taggedValuesTemp = (TaggedValueList) readChild(element,
            reader, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (taggedValuesTemp != null) {
            setTaggedValues(taggedValuesTemp);
        }
        // Scalars use their current value as the fallback. The setters skip equal values, so a
        // value read back unchanged fires no event.
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // A null result clears the comments. Otherwise an empty list is set first, which fires a
        // change, and the read elements are then added through the list's own add. The setter's
        // per-element loop therefore sees no elements.
        ModelNode2[] commentListTemp = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (commentListTemp == null) {
            setCommentList((CommentList) null);
        } else {
            int count = commentListTemp.length;
            setCommentList(new CommentList());
            for (int i = 0; i < count; ++i) {
                commentList.add(commentListTemp[i]);
            }
        }
        // The HTML and plain documentation are restored separately. getResolvedDocumentation later
        // prefers the HTML form when it is present.
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] voiceListTemp = readChildren(element, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voiceListTemp == null) {
            setVoiceList((VoiceList) null);
        } else {
            int count = voiceListTemp.length;
            setVoiceList(new VoiceList());
            for (int i = 0; i < count; ++i) {
                voiceList.add(voiceListTemp[i]);
            }
        }
        ModelNode2[] referenceListTemp = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (referenceListTemp == null) {
            setReferenceList((ReferenceList) null);
        } else {
            int count = referenceListTemp.length;
            setReferenceList(new ReferenceList());
            for (int i = 0; i < count; ++i) {
                referenceList.add(referenceListTemp[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Unlike the neighbouring reads, author and create date pass null as the fallback rather
        // than their current value.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(element, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setRuleText(readString(element, RULE_TEXT_KEY, ruleText));
        // Terms and facts follow the same rule as comments, voices and references: a null array
        // clears the list, and otherwise a new list is set and then filled.
        ModelNode2[] termListTemp = readChildren(element, reader, TERMS_KEY, (ModelNode2[]) null, true, options);
        if (termListTemp == null) {
            setTermList((TermList) null);
        } else {
            int count = termListTemp.length;
            setTermList(new TermList());
            for (int i = 0; i < count; ++i) {
                termList.add(termListTemp[i]);
            }
        }
        ModelNode2[] factListTemp = readChildren(element, reader, FACTS_KEY, (ModelNode2[]) null, true, options);
        if (factListTemp == null) {
            setFactList((FactList) null);
        } else {
            int count = factListTemp.length;
            setFactList(new FactList());
            for (int i = 0; i < count; ++i) {
                factList.add(factListTemp[i]);
            }
        }
    }

    @Override
    protected void loadExtras(
        XmlElement element,
        ReadContext reader,
        ReadOptions options
    ) throws IOException, ParseException {
        // Stereotypes, the project-management values and the enforcement level are read here, not
        // in loadChildren, each with the false flag used when they were written.
        super.loadExtras(element, reader, options);
        ModelNode2[] stereotypeSetTemp = readChildren(element, reader, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        // A null array clears the stereotype list. Otherwise a new StereotypeListImpl owned by
        // this rule is set and then filled through addItem.
        if (stereotypeSetTemp == null) {
            setStereotypeSet((StereotypeList) null);
        } else {
            int count = stereotypeSetTemp.length;
            setStereotypeSet(new StereotypeListImpl(this));
            for (int i = 0; i < count; ++i) {
                stereotypeSet.addItem(stereotypeSetTemp[i]);
            }
        }
        // Each project-management value replaces the current one only when readChild returns
        // non-null, so a missing entry leaves the current value as it is.
        PmStatus pmStatusTemp = (PmStatus) readChild(element,
            reader, PM_STATUS_KEY, pmStatus, false, options);
        if (pmStatusTemp != null) {
            setPmStatus(pmStatusTemp);
        }
        PmDifficulty pmDifficultyTemp = (PmDifficulty) readChild(element,
            reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (pmDifficultyTemp != null) {
            setPmDifficulty(pmDifficultyTemp);
        }
        PmPriority pmPriorityTemp = (PmPriority) readChild(element,
            reader, PM_PRIORITY_KEY, pmPriority, false, options);
        if (pmPriorityTemp != null) {
            setPmPriority(pmPriorityTemp);
        }
        PmVersion pmVersionTemp = (PmVersion) readChild(element,
            reader, PM_VERSION_KEY, pmVersion, false, options);
        if (pmVersionTemp != null) {
            setPmVersion(pmVersionTemp);
        }
        PmIteration pmIterationTemp = (PmIteration) readChild(element,
            reader, PM_ITERATION_KEY, pmIteration, false, options);
        if (pmIterationTemp != null) {
            setPmIteration(pmIterationTemp);
        }
        PmPhase pmPhaseTemp = (PmPhase) readChild(element,
            reader, PM_PHASE_KEY, pmPhase, false, options);
        if (pmPhaseTemp != null) {
            setPmPhase(pmPhaseTemp);
        }
        PmDiscipline pmDisciplineTemp = (PmDiscipline) readChild(element,
            reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (pmDisciplineTemp != null) {
            setPmDiscipline(pmDisciplineTemp);
        }
        // The enforcement level follows the same rule. A null result leaves the current level in
        // place.
        ProjectElement35 enforcementLevelTemp = (ProjectElement35) readChild(element,
            reader, ENFORCEMENT_LEVEL_KEY, enforcementLevel, false, options);
        if (enforcementLevelTemp != null) {
            setEnforcementLevel(enforcementLevelTemp);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        // Each matching key replaces its whole list by wrapping the given reference, which is cast
        // to ElementList3, in a new list of the right type. The cast throws ClassCastException for
        // any other type. The setter fires the change and moves the listeners.
        if (STEREOTYPES_KEY.equals(key)) {
            setStereotypeSet(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (COMMENTS_KEY.equals(key)) {
            // For the five list keys, a null reference clears the list instead of being wrapped.
            setCommentList((value == null ? null : new CommentList((ElementList3) value)));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoiceList((value == null ? null : new VoiceList((ElementList3) value)));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferenceList((value == null ? null : new ReferenceList((ElementList3) value)));
            return true;
        } else if (TERMS_KEY.equals(key)) {
            setTermList((value == null ? null : new TermList((ElementList3) value)));
            return true;
        } else if (FACTS_KEY.equals(key)) {
            setFactList((value == null ? null : new FactList((ElementList3) value)));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        // Every branch goes through a lazy getter, so asking for one of these keys creates an
        // empty list if none exists and never returns null.
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypeSet();
        } else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoiceList();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferenceList();
        } else if (TERMS_KEY.equals(key)) {
            return getTermList();
        } else if (FACTS_KEY.equals(key)) {
            return getFactList();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        // The value is cast to the property's type, so passing the wrong element type throws
        // ClassCastException before any state changes.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else if (ENFORCEMENT_LEVEL_KEY.equals(key)) {
            setEnforcementLevel((ProjectElement35) value);
            return true;
        }
        return super.setElementProperty(key, value);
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
        } else if (ENFORCEMENT_LEVEL_KEY.equals(key)) {
            return getEnforcementLevel();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        // For tagged values, an add is a full replacement through setTaggedValues.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        // Unlike the collection getters, this returns the tagged values field as it is, which can
        // be null.
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        // The lists are checked in a fixed order: facts, terms, references, voices, comments, then
        // the tagged values list itself. The first element owned by a diagram returns true. Fields
        // are read directly, so nothing is created here. Stereotypes are not checked.
        if (factList != null) {
            for (Iterator i = factList.iterator(); i.hasNext();) {
                // Each list element is cast to ModelElement35 before it is asked whether a diagram
                // owns it.
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (termList != null) {
            for (Iterator i = termList.iterator(); i.hasNext();) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (referenceList != null) {
            for (Iterator i = referenceList.iterator(); i.hasNext();) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            for (Iterator i = voiceList.iterator(); i.hasNext();) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            for (Iterator i = commentList.iterator(); i.hasNext();) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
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
        // Both int properties go through their setters, so setting the current value again is a
        // no-op with no event.
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        // Int values come back as text through String.valueOf, for example -1 as "-1".
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // The documentation key answers with the plain text field, not the resolved HTML form.
            return getDocumentationPlain();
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
        } else if (RULE_TEXT_KEY.equals(key)) {
            return getRuleText();
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // A string set on the documentation key goes into documentationPlain.
            // setStringPropertyB is the route that writes the HTML documentation field.
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(key)) {
            setUserId(value);
            return true;
        } else if (RULE_TEXT_KEY.equals(key)) {
            setRuleText(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /** @param key collection name
     *  @param value element reference (must be of type ElementList3)
     *  @return true if collection was to be set by this feature*/
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        // Unlike setCollectionProperty, there is no stereotypes branch here. For the five list
        // keys, an add replaces the whole list in the same way as a set.
        if (COMMENTS_KEY.equals(key)) {
            setCommentList((value == null ? null : new CommentList((ElementList3) value)));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoiceList((value == null ? null : new VoiceList((ElementList3) value)));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferenceList((value == null ? null : new ReferenceList((ElementList3) value)));
            return true;
        } else if (TERMS_KEY.equals(key)) {
            setTermList((value == null ? null : new TermList((ElementList3) value)));
            return true;
        } else if (FACTS_KEY.equals(key)) {
            setFactList((value == null ? null : new FactList((ElementList3) value)));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
        // This matches getCollectionProperty without the stereotypes key, and like it creates the
        // list if it is missing.
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoiceList();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferenceList();
        } else if (TERMS_KEY.equals(key)) {
            return getTermList();
        } else if (FACTS_KEY.equals(key)) {
            return getFactList();
        }
        return super.getListProperty(key);
    }

    /** @param key collection name
     * @param source element factory*/
    @Override
    public void onChange(String key, ElementFactory5 source) {
        // The factory for each list key is stored and returned early, so only other keys reach the
        // superclass. The stored factory is used by the next getProperty call for that key.
        if (COMMENTS_KEY.equals(key)) {
            this.commentSource = source;
            return;
        } else if (VOICES_KEY.equals(key)) {
            this.voiceSource = source;
            return;
        } else if (REFERENCES_KEY.equals(key)) {
            this.referenceSource = source;
            return;
        } else if (TERMS_KEY.equals(key)) {
            this.termSource = source;
            return;
        } else if (FACTS_KEY.equals(key)) {
            this.factSource = source;
            return;
        }
        super.onChange(key, source);
    }

    /** @param key documentation property
     * @param value documentation
     * @return true if key is documentation property*/
    @Override
    public boolean setStringPropertyB(String key, String value) {
        // This is the route that writes the HTML documentation field, as opposed to
        // setStringProperty, which writes the plain form.
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /** @param key documentation property
     * @param resolve if true resolve tokens
     * @return documentation*/
    @Override
    public String getStringPropertyFlag(String key, boolean resolve) {
        // The resolve flag is handed to getResolvedDocumentation, so false gives the stored text
        // without the HTML conversion of the plain form.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getResolvedDocumentation(resolve);
        }
        return super.getStringPropertyFlag(key, resolve);
    }

    /** Property taggedValues.
     *  (Collection)*/
    public void setTaggedValues(TaggedValueList taggedValues) {
        // Only reference identity is compared. An equal but distinct list still counts as a
        // change.
        if (this.taggedValues != taggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            // The event fires before the listener moves from the old list to the new one.
            fireChange(TAGGED_VALUES_KEY, oldTaggedValues, taggedValues);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesListener);
            }
            if (taggedValues != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                taggedValues.addReferencedBy(taggedValuesListener);
                // When the new list reports a direct repository, the list is tracked there and
                // given that repository as its own. A list without one is left as it is.
                ChangeTracker newRepository = taggedValues.getDirectRepository();
                if (newRepository != null) {
                    newRepository.track(taggedValues, false);
                    taggedValues.setRepository(newRepository);
                }
            } else {
                // Clearing drops the listener, so a later non-null list gets a new
                // TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /** Property qualityScore.
     *  (Scalar)*/
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /** Property qualityReason.
     *  (Scalar)*/
    public void setQualityReason(String qualityReason) {
        // Skipped when both are the same reference, which covers null to null, or equal text. For
        // example, null to "x" passes the null check and fires, and "x" to a distinct "x" is
        // skipped by equals.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /** Property comments.
     *  (Collection)*/
    public void setCommentList(CommentList value) {
        setCommentList(value, true);
    }

    /**
     * Never returns null. It creates an empty CommentList on first use without firing an event.
     */
    public CommentList getComments() {
        return getOrCreateCommentList(true);
    }

    /** Property comments.
     *  (Collection)
     *  @param value collection to set
     *  @param notify true to call fireChange*/
    public void setCommentList(CommentList value, boolean notify) {
        CommentList oldValue = commentList;
        commentList = value;
        // The old comments lose the listener before the old list is released, so they stop
        // reporting to this rule.
        if (oldValue != null) {
            if (commentListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(commentListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            // As with stereotypes, the listener is fetched only when the new list has elements.
            if (count > 0) {
                if (commentListener == null) {
                    commentListener = getReferenceProperty(COMMENTS_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(commentListener);
                // An element with a direct repository is tracked there again and given it as its
                // repository.
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    // The element's model views are saved before track and setRepository run. In
                    // the finally block they are cleared and added back, so the same views remain
                    // on the element even if tracking throws.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // The comment, voice, reference, term and fact setters attach with true, while the
            // stereotype setter passes false.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            commentListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /** @param create whether to create collection if it is not
     *  already created (internal)
     *  @return collection*/
    protected CommentList getOrCreateCommentList(
        boolean create
    ) {
        // Same lazy rule as the other lists: created with notify false, so reading comments never
        // counts as an edit.
        if (create && commentList == null) {
            setCommentList(new CommentList(), false);
        }
        return commentList;
    }

    /** Property documentation.
     *  (Scalar)*/
    public void setDocumentation(String documentation) {
        // The same change check as the other string setters: same reference or equal text means no
        // event.
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDocumentation, documentation);
            registerChange();
            // After the documentation event, a separate boolean change for "htmlDocumentation"
            // fires from false to true. setDocumentationPlain fires it as well.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Always resolves, so when no HTML documentation is set, callers get the plain text
        // converted by TextUtils.toHtml.
        return getResolvedDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null. Otherwise, with documentation null and plain
     * text "a", resolve true returns TextUtils.toHtml("a") and resolve false returns "a".
     */
    public String getResolvedDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /** Property documentationPlain.
     *  (Scalar)*/
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            // The plain text change is reported under DOCUMENTATION_KEY, not a key of its own, so
            // listeners on documentation see edits to either form.
            fireChange(DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /** Property voices.
     *  (Collection)*/
    public void setVoiceList(VoiceList value) {
        setVoiceList(value, true);
    }

    /**
     * Never returns null. It creates an empty VoiceList silently on first use.
     */
    public VoiceList getVoiceList() {
        return getOrCreateVoiceList(true);
    }

    /** Property voices.
     *  (Collection)
     *  @param value collection to set
     *  @param notify true to call fireChange*/
    public void setVoiceList(VoiceList value, boolean notify) {
        // This follows setCommentList step by step, using the voice listener and the voices key.
        VoiceList oldValue = voiceList;
        voiceList = value;
        if (oldValue != null) {
            if (voiceListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(voiceListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            if (count > 0) {
                if (voiceListener == null) {
                    voiceListener = getReferenceProperty(VOICES_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(voiceListener);
                // The voices get the same repository tracking and view save-and-restore as
                // comments.
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            voiceListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }

    /** @param create whether to create collection if it is not
     *  already created (internal)
     *  @return collection*/
    protected VoiceList getOrCreateVoiceList(
        boolean create
    ) {
        if (create && voiceList == null) {
            setVoiceList(new VoiceList(), false);
        }
        return voiceList;
    }

    /** Property references.
     *  (Collection)*/
    public void setReferenceList(ReferenceList value) {
        setReferenceList(value, true);
    }

    /**
     * Never returns null. It creates an empty ReferenceList silently on first use.
     */
    public ReferenceList getReferenceList() {
        return getOrCreateReferenceList(true);
    }

    /** Property references.
     *  (Collection)
     *  @param value collection to set
     *  @param notify true to call fireChange*/
    public void setReferenceList(ReferenceList value, boolean notify) {
        // This follows setCommentList step by step, using the reference listener and the
        // references key.
        ReferenceList oldValue = referenceList;
        referenceList = value;
        if (oldValue != null) {
            if (referenceListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(referenceListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            if (count > 0) {
                if (referenceListener == null) {
                    referenceListener = getReferenceProperty(REFERENCES_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(referenceListener);
                // References get the same repository tracking and view save-and-restore as
                // comments.
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            referenceListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }

    /** @param create whether to create collection if it is not
     *  already created (internal)
     *  @return collection*/
    protected ReferenceList getOrCreateReferenceList(
        boolean create
    ) {
        if (create && referenceList == null) {
            setReferenceList(new ReferenceList(), false);
        }
        return referenceList;
    }

    /** Property transitFrom.
     *  (Scalar)*/
    public void setTransitFrom(String transitFrom) {
        // Same reference or equal text means no event. Null to a value, or a value to null, always
        // fires.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /** Property transitTo.
     *  (Scalar)*/
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /** Property pmStatus.
     *  (Scalar)*/
    public void setPmStatus(PmStatus pmStatus) {
        // Only identity is compared. The event fires first, then the PmListener moves from the old
        // value to the new one.
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                // Clearing drops the listener, and the next non-null status gets a new PmListener.
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /** Property pmDifficulty.
     *  (Scalar)*/
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same pattern as setPmStatus: identity check, event, then the listener moves to the new
        // value.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /** Property pmPriority.
     *  (Scalar)*/
    public void setPmPriority(PmPriority pmPriority) {
        // Same pattern as setPmStatus for priority.
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /** Property pmVersion.
     *  (Scalar)*/
    public void setPmVersion(PmVersion pmVersion) {
        // Same pattern as setPmStatus for version.
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /** Property pmIteration.
     *  (Scalar)*/
    public void setPmIteration(PmIteration pmIteration) {
        // Same pattern as setPmStatus for iteration.
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /** Property pmPhase.
     *  (Scalar)*/
    public void setPmPhase(PmPhase pmPhase) {
        // Same pattern as setPmStatus for phase.
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /** Property pmDiscipline.
     *  (Scalar)*/
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same pattern as setPmStatus for discipline.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /** Property pmAuthor.
     *  (Scalar)*/
    public void setPmAuthor(String pmAuthor) {
        // A null author is accepted and stored. buildSaveStateInner still writes it, since author
        // has no omit rule.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /** Property pmCreateDateTime.
     *  (Scalar)*/
    public void setPmCreateDateTime(String pmCreateDateTime) {
        // A null create date is accepted and stored, for example when the loader finds no entry
        // and passes its null fallback.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /** Property pmLastModified.
     *  (Scalar)*/
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /** Property userId.
     *  (Scalar)*/
    public void setUserId(String userId) {
        // Same change check as the other strings. After the event is registered, ElementIdManager
        // refreshes this element so the new id is applied.
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldUserId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID_KEY, oldUserId, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /** Property userIdLastNumericValue.
     *  (Scalar)*/
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        // Compared by value. Setting the same number again fires nothing.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /** Property enforcementLevel.
     *  (Scalar)*/
    public void setEnforcementLevel(ProjectElement35 enforcementLevel) {
        // Only identity is compared. The event fires before the PmListener moves from the old
        // level to the new one.
        if (this.enforcementLevel != enforcementLevel) {
            ProjectElement35 oldEnforcementLevel = this.enforcementLevel;
            this.enforcementLevel = enforcementLevel;
            commitChange();
            fireChange(ENFORCEMENT_LEVEL_KEY, oldEnforcementLevel, enforcementLevel);
            registerChange();
            if (oldEnforcementLevel != null) {
                oldEnforcementLevel.removeReferencedBy(enforcementLevelListener);
            }
            if (enforcementLevel != null) {
                if (enforcementLevelListener == null) {
                    enforcementLevelListener = new PmListener(this, ENFORCEMENT_LEVEL_KEY);
                }
                enforcementLevel.addReferencedBy(enforcementLevelListener);
            } else {
                // Clearing drops the listener, and the next level gets a new PmListener for the
                // enforcement level key.
                this.enforcementLevelListener = null;
            }
        }
    }

    public ProjectElement35 getEnforcementLevel() {
        return enforcementLevel;
    }

    /** Property ruleText.
     *  (Scalar)*/
    public void setRuleText(String ruleText) {
        // Same reference or equal text means no event.
        if (this.ruleText != ruleText && (this.ruleText == null || !this.ruleText.equals(ruleText))) {
            String oldRuleText = this.ruleText;
            this.ruleText = ruleText;
            commitChange();
            fireChange(RULE_TEXT_KEY, oldRuleText, ruleText);
            registerChange();
        }
    }

    public String getRuleText() {
        return ruleText;
    }

    /** Property terms.
     *  (Collection)*/
    public void setTermList(TermList value) {
        setTermList(value, true);
    }

    /**
     * Never returns null. It creates an empty TermList silently on first use.
     */
    public TermList getTermList() {
        return getOrCreateTermList(true);
    }

    /** Property terms.
     *  (Collection)
     *  @param value collection to set
     *  @param notify true to call fireChange*/
    public void setTermList(TermList value, boolean notify) {
        // This follows setCommentList step by step, using the term listener and the terms key.
        TermList oldValue = termList;
        termList = value;
        if (oldValue != null) {
            if (termListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(termListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            if (count > 0) {
                if (termListener == null) {
                    termListener = getReferenceProperty(TERMS_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(termListener);
                // Terms get the same repository tracking and view save-and-restore as comments.
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, TERMS_KEY, true);
        } else {
            termListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(TERMS_KEY, oldValue, value);
            registerChange();
        }
    }

    /** @param create whether to create collection if it is not
     *  already created (internal)
     *  @return collection*/
    protected TermList getOrCreateTermList(
        boolean create
    ) {
        // Same lazy rule: created with notify false, so reading terms never counts as an edit.
        if (create && termList == null) {
            setTermList(new TermList(), false);
        }
        return termList;
    }

    /** Property facts.
     *  (Collection)*/
    public void setFactList(FactList value) {
        setFactList(value, true);
    }

    /**
     * Never returns null. It creates an empty FactList silently on first use.
     */
    public FactList getFactList() {
        return getOrCreateFactList(true);
    }

    /** Property facts.
     *  (Collection)
     *  @param value collection to set
     *  @param notify true to call fireChange*/
    public void setFactList(FactList value, boolean notify) {
        // This follows setCommentList step by step, using the fact listener and the facts key.
        FactList oldValue = factList;
        factList = value;
        if (oldValue != null) {
            if (factListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = (children == null ? 0 : children.length);
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(factListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int count = (children == null ? 0 : children.length);
            if (count > 0) {
                if (factListener == null) {
                    factListener = getReferenceProperty(FACTS_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(factListener);
                // Facts get the same repository tracking and view save-and-restore as comments.
                ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, FACTS_KEY, true);
        } else {
            factListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(FACTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /** @param create whether to create collection if it is not
     *  already created (internal)
     *  @return collection*/
    protected FactList getOrCreateFactList(
        boolean create
    ) {
        // Same lazy rule: created with notify false, so reading facts never counts as an edit.
        if (create && factList == null) {
            setFactList(new FactList(), false);
        }
        return factList;
    }
}
