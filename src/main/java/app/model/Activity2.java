/*
 * An abstract model element that stores a fixed set of named properties: parameters, a reentrant
 * flag, pre- and postconditions, stereotypes, tagged values, a quality score and reason, comments,
 * two forms of documentation, voices, references, transit endpoints, project-management values,
 * authoring data, a user ID, a duration constraint and a diagram id. Generic accessors such as
 * getProperty, getPropertyValue and the set/get*Property methods look up a property by its string
 * key and pass unknown keys to the superclass. Every setter stores the new value and, when it
 * notifies, calls commitChange, fireChange with the old and new value, then registerChange.
 * Setters for lists and owned elements also move referenced-by listeners from the old value to the
 * new one. buildSaveStateInner writes most values only when they differ from their defaults, while
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property is held in a plain field. Lists and owned elements also have an observer field
 * holding the ChangeListener2 that is registered on them. The comments, voices and references
 * lists also carry an ElementFactory5 that onChange supplies.
 */
public abstract class Activity2 extends ModelElement35 {

    // Keys for properties.
    public static final String PARAMETERS_KEY = "parameters";
    /**
     * Every key is used twice: as the XML child name in buildSaveStateInner and the load methods,
     * and as the dispatch string in the generic accessors. Changing a key's text therefore changes
     * the saved format and breaks any caller that passes the literal.
     */
    public static final String REENTRANT_KEY = "reentrant";
    
    public static final String PRECONDITION_KEY = "precondition";
    public static final String POSTCONDITION_KEY = "postcondition";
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
    public static final String DURATION_CONSTRAINT_KEY = "durationConstraint";
    public static final String DIAGRAM_ID_KEY = "diagramId";

    // Member properties
    private TypedElementList parametersContainer = null;
    /**
     * Created lazily, either in setParameters when the new list has at least one element or
     * through getReferenceProperty. It is registered on each parameter element and reset to null
     * when the parameters are set to null.
     */
    private ChangeListener2 parametersObserver;
    private boolean reentrant = false;
    private String precondition = "";
    private String postcondition = "";
    private StereotypeList stereotypesContainer = null;
    private ChangeListener2 stereotypesObserver;
    private TaggedValueList taggedValuesContainer = null;
    private ChangeListener2 taggedValuesObserver;
    /**
     * -1 is the "unset" value. buildSaveStateInner skips writing -1 and the quality-score
     * descriptor in getProperty reports -1 as its default, so all three places must agree.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentsContainer = null;
    private ChangeListener2 commentsObserver;
    /**
     * Filled only by onChange(COMMENTS_KEY, ...) and handed to the comments descriptor in
     * getProperty. It stays null until onChange has run for this key.
     */
    private ElementFactory5 commentsType;
    /**
     * The rich documentation text. It defaults to null, so getDocumentation falls back to
     * documentationPlain until something sets it through setDocumentation or setStringPropertyB.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voicesContainer = null;
    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesType;
    private ReferenceList referencesContainer = null;
    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusObserver;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyObserver;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityObserver;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionObserver;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationObserver;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseObserver;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineObserver;
    /**
     * The author and creation time are taken from DefaultsProvider when the object is constructed.
     * buildSaveStateInner writes both of them unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default, and buildSaveStateInner omits the value when it is 0.
     */
    private int userIdLastNumericValue = 0;
    private ElementProfile2 durationConstraint = null;
    private ChangeListener2 durationConstraintObserver;
    private String diagramId = null;

    /**
     * The meta value is set right after the superclass constructor, before any field setter can
     * run for this instance.
     */
    public Activity2(ElementType elementType) {
        super(elementType);
        setMetaValue("Interaction");
    }


    /*
    *  دریافت یا تنظیم پارامترهای رویداد.
    */
    public void setParameters(TypedElementList value) {
        // Public entry point; it always notifies listeners.
        setParameters(value, true);
    }

    /**
     * Creates an empty list on first access and stores it without a change event, so callers get a
     * list instead of null.
     */
    public TypedElementList getParameters() {
        return getOrCreateParameters(true);
    }

    /**
     * The field is reassigned before the old list is detached. The old elements lose their
     * referenced-by link only if an observer exists, and the old list is then released. The new
     * elements get the observer, which is created only if the list is non-empty. Passing notify
     * false, as getOrCreateParameters does, updates all the links but sends no change events.
     */
    public void setParameters(TypedElementList value, boolean notify) {
        TypedElementList oldValue = parametersContainer;

        parametersContainer = value;

        if (oldValue != null) {
            if (parametersObserver != null) {
                ModelNode2[] elements = oldValue.getElements();
                // getElements may return null, which is treated as zero elements so that neither
                // loop runs.
                int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(parametersObserver);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;

            // getReferenceProperty also stores the listener in parametersObserver, so this
            // assignment and that method's cache point to the same object.
            if (count > 0 && parametersObserver == null) parametersObserver = getReferenceProperty(PARAMETERS_KEY);

            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(parametersObserver);
            }

            // Parameters are attached with false as the third argument. Comments, voices and
            // references pass true.
            value.attach(this, PARAMETERS_KEY, false);
        } else parametersObserver = null;

        // The commit/fire/register order matches the scalar setters. The old list has already been
        // released when listeners receive it as the previous value.
        if (notify) {
            commitChange();
            fireChange(PARAMETERS_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true it installs an empty list silently
     * on first use.
     */
    protected TypedElementList getOrCreateParameters(boolean create) {
        if (create && parametersContainer == null) setParameters(new TypedElementList(), false);
        return parametersContainer;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        // Builds a new descriptor on every call rather than caching one. Names not matched here
        // fall through to the superclass.
        if (PARAMETERS_KEY.equals(propertyName)) {
            return new ClassifierFeature(this, PARAMETERS_KEY, "Parameters", true, new String[]{"ActivityParameter"});
        }

        if (REENTRANT_KEY.equals(propertyName)) {
            return new BooleanPropertyDescriptor(this, REENTRANT_KEY, "Reentrant", true, false);
        }
        if (PRECONDITION_KEY.equals(propertyName)) {
            return new StringProperty(this, PRECONDITION_KEY, "Precondition", true, "");
        }
        if (POSTCONDITION_KEY.equals(propertyName)) {
            return new StringProperty(this, POSTCONDITION_KEY, "Postcondition", true, "");
        }
        if (STEREOTYPES_KEY.equals(propertyName)) {
            // The live stereotype list is passed to the descriptor, so asking for this descriptor
            // creates an empty stereotype list if none exists yet.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes",
                    false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            // The default of -1 matches the field's initial value and the skip test in
            // buildSaveStateInner.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            // commentsType may still be null here if onChange has not yet been called for
            // COMMENTS_KEY. The voices and references descriptors below behave the same way.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsType);
        }
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(propertyName)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesType);
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesType);
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            // DefaultsProvider is queried again on each call, so the default reported here comes
            // from the provider at call time, not from the value cached in the field at
            // construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (DURATION_CONSTRAINT_KEY.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, DURATION_CONSTRAINT_KEY, "Duration Constraint", true, new String[]{"GeneralDurationConstraint"}, false);
        }
        if (DIAGRAM_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, DIAGRAM_ID_KEY, "Diagram Id", true, null);
        }



        // Any name not listed above, including keys the superclass defines, is resolved by
        // ModelElement35.
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (PARAMETERS_KEY.equals(key)) {
            if (parametersObserver == null) parametersObserver = new StereotypeListener(this, PARAMETERS_KEY);
            return parametersObserver;
        }

        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypesObserver == null) stereotypesObserver = new StereotypeListener(this, STEREOTYPES_KEY);
            return stereotypesObserver;
        }
        if (COMMENTS_KEY.equals(key)) {
            if (commentsObserver == null) commentsObserver = new CollectionListener(this, COMMENTS_KEY);
            return commentsObserver;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesObserver == null) voicesObserver = new CollectionListener(this, VOICES_KEY);
            return voicesObserver;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesObserver == null) referencesObserver = new CollectionListener(this, REFERENCES_KEY);
            return referencesObserver;
        }





        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement e = super.buildSaveStateInner(context);
        if (parametersContainer != null) {
            // The last argument is false for parameters, stereotypes and the project-management
            // values, and true for tagged values, comments, voices, references and the duration
            // constraint. The load methods use the same split when reading.
            writeChild(e, context, PARAMETERS_KEY, parametersContainer, false);
        }

        if (reentrant) writeBoolean(e, REENTRANT_KEY, reentrant);
        if (precondition == null || !precondition.equals("")) writeString(e, PRECONDITION_KEY, precondition);
        if (postcondition == null || !postcondition.equals("")) writeString(e, POSTCONDITION_KEY, postcondition);

        if (stereotypesContainer != null) writeChild(e, context, STEREOTYPES_KEY, stereotypesContainer, false);

        if (taggedValuesContainer != null) writeChild(e, context, TAGGED_VALUES_KEY, taggedValuesContainer, true);

        if (qualityScore != -1) writeInt(e, QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null) writeString(e, QUALITY_REASON_KEY, qualityReason);

        if (commentsContainer != null) writeChild(e, context, COMMENTS_KEY, commentsContainer, true);
        if (documentation != null) writeString(e, DOCUMENTATION_KEY, documentation);
        // The plain text is stored under a literal name rather than a key constant. loadChildren
        // reads the same literal, so the two must stay identical.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(e, "documentation_plain", documentationPlain);
        if (voicesContainer != null) writeChild(e, context, VOICES_KEY, voicesContainer, true);
        if (referencesContainer != null) writeChild(e, context, REFERENCES_KEY, referencesContainer, true);

        if (transitFrom != null) writeString(e, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null) writeString(e, TRANSIT_TO_KEY, transitTo);
        if (pmStatus != null) writeChild(e, context, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null) writeChild(e, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null) writeChild(e, context, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null) writeChild(e, context, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null) writeChild(e, context, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null) writeChild(e, context, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null) writeChild(e, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // Unlike the other strings, author and creation time have no skip test and are written
        // even when null.
        writeString(e, PM_AUTHOR_KEY, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);

        if (userId != null) writeString(e, USER_ID_KEY, userId);
        if (userIdLastNumericValue != 0)
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        if (durationConstraint != null) writeChild(e, context, DURATION_CONSTRAINT_KEY, durationConstraint, true);
        if (diagramId != null) writeString(e, DIAGRAM_ID_KEY, diagramId);

        return e;
    }

    @Override
    protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(e, context, options);



        // If REENTRANT_KEY is absent, readBoolean returns the current reentrant value and
        // setReentrant sees no change, so no event fires.
        setReentrant(readBoolean(e, REENTRANT_KEY, reentrant));
        setPrecondition(readString(e, PRECONDITION_KEY, precondition));
        setPostcondition(readString(e, POSTCONDITION_KEY, postcondition));

        // When readChild returns null, the current tagged-value list is kept rather than cleared.
        TaggedValueList tvTL = (TaggedValueList) readChild(e, context, TAGGED_VALUES_KEY, taggedValuesContainer, true, options);
        if (tvTL != null) setTaggedValues(tvTL);

        setQualityScore(readInt(e, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(e, QUALITY_REASON_KEY, qualityReason));
        // A missing comments child clears the list to null. Otherwise a new empty list is
        // installed first and the elements are added to it afterwards, so the per-element loop in
        // setComments runs over an empty list.
        ModelNode2[] commentsModelNode2s = readChildren(e, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (commentsModelNode2s == null) {
            setComments((CommentList) null);
        } else {
            int count = commentsModelNode2s.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                commentsContainer.add(commentsModelNode2s[i]);
        }
        setDocumentation(readString(e, DOCUMENTATION_KEY, documentation));
        // Reads the literal name used by buildSaveStateInner. The fallback is the current plain
        // text, which starts as the empty string.
        setPlainDocumentation(readString(e, "documentation_plain", documentationPlain));
        // Voices follow the same path as comments: a missing child clears the list, otherwise a
        // new list is installed and then filled.
        ModelNode2[] voicesModelNode2s = readChildren(e, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voicesModelNode2s == null) {
            setVoices((VoiceList) null);
        } else {
            int count = voicesModelNode2s.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voicesContainer.add(voicesModelNode2s[i]);
        }
        // References follow the same path as comments and voices.
        ModelNode2[] referencesModelNode2s = readChildren(e, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (referencesModelNode2s == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = referencesModelNode2s.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                referencesContainer.add(referencesModelNode2s[i]);
        }


        setTransitFrom(readString(e, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
        // Author and creation time fall back to null, not to the current field. An element saved
        // without them therefore ends up with null instead of the values from DefaultsProvider set
        // at construction.
        setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, pmLastModified));

        setUserId(readString(e, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        // As with tagged values, a missing duration constraint keeps the existing one instead of
        // clearing it.
        ElementProfile2 durationConstraint2 = (ElementProfile2) readChild(e, context, DURATION_CONSTRAINT_KEY, durationConstraint, true, options);
        if (durationConstraint2 != null) setDurationConstraint(durationConstraint2);
        setDiagramId(readString(e, DIAGRAM_ID_KEY, diagramId));
    }

    @Override
    protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(e, context, options);



        ModelNode2[] modelNode2s = readChildren(e, context, PARAMETERS_KEY, (ModelNode2[]) null, false, options);
        if (modelNode2s == null) {
            // A missing parameters child sets the list to null. The next getParameters call then
            // creates a fresh empty list.
            setParameters((TypedElementList) null);
        } else {
            int count = modelNode2s.length;
            setParameters(new TypedElementList());
            for (int i = 0; i < count; i++) {
                parametersContainer.add(modelNode2s[i]);
            }
        }

        ModelNode2[] modelNode2s3 = readChildren(e, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (modelNode2s3 == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = modelNode2s3.length;
            // The stereotype list is built with this element as its owner, the same way
            // getOrCreateStereotypes builds it.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
                stereotypesContainer.add(modelNode2s3[i]);
        }

        // Each project-management value is replaced only when present in the XML. A null result
        // keeps the current value.
        PmStatus pmStatus2 = (PmStatus) readChild(e, context, PM_STATUS_KEY, pmStatus, false, options);
        if (pmStatus2 != null) setPmStatus(pmStatus2);
        PmDifficulty pmDifficulty2 = (PmDifficulty) readChild(e, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (pmDifficulty2 != null) setPmDifficulty(pmDifficulty2);
        PmPriority pmPriority2 = (PmPriority) readChild(e, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (pmPriority2 != null) setPmPriority(pmPriority2);
        PmVersion pmVersion2 = (PmVersion) readChild(e, context, PM_VERSION_KEY, pmVersion, false, options);
        if (pmVersion2 != null) setPmVersion(pmVersion2);
        PmIteration pmIteration2 = (PmIteration) readChild(e, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (pmIteration2 != null) setPmIteration(pmIteration2);
        PmPhase pmPhase2 = (PmPhase) readChild(e, context, PM_PHASE_KEY, pmPhase, false, options);
        if (pmPhase2 != null) setPmPhase(pmPhase2);
        PmDiscipline pmDiscipline2 = (PmDiscipline) readChild(e, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (pmDiscipline2 != null) setPmDiscipline(pmDiscipline2);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (PARAMETERS_KEY.equals(key)) {
            setParameters(value == null ? null : new TypedElementList((ElementList3) value));
            return true;
        }

        if (STEREOTYPES_KEY.equals(key)) {
            // Stereotypes have no null check: a StereotypeListImpl is always built, and a null
            // value is passed straight to its constructor.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }



        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (PARAMETERS_KEY.equals(key)) {
            return getParameters();
        }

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



        return super.getListProperty(key);
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (REENTRANT_KEY.equals(key)) {
            setReentrant(value);
            return true;
        }





        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if (REENTRANT_KEY.equals(key)) {
            return isReentrant();
        }

        return super.isBooleanFlag(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if (REENTRANT_KEY.equals(key)) {
            return String.valueOf(isReentrant());
        }
        if (PRECONDITION_KEY.equals(key)) {
            return getPrecondition();
        }
        if (POSTCONDITION_KEY.equals(key)) {
            return getPostcondition();
        }
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        if ("documentation".equals(key)) {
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
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (DIAGRAM_ID_KEY.equals(key)) {
            return getDiagramId();
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (PRECONDITION_KEY.equals(key)) {
            setPrecondition(value);
            return true;
        }
        if (POSTCONDITION_KEY.equals(key)) {
            setPostcondition(value);
            return true;
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            // Generic string writes to "documentation" update the plain text; only
            // setStringPropertyB reaches setDocumentation.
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
            setUserId(value);
            return true;
        }
        if (DIAGRAM_ID_KEY.equals(key)) {
            setDiagramId(value);
            return true;
        }

        return super.setStringProperty(key, value);
    }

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
        if (DURATION_CONSTRAINT_KEY.equals(key)) {
            setDurationConstraint((ElementProfile2) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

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
        if (DURATION_CONSTRAINT_KEY.equals(key)) {
            return getDurationConstraint();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (DURATION_CONSTRAINT_KEY.equals(key)) {
            setDurationConstraint((ElementProfile2) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        if (DURATION_CONSTRAINT_KEY.equals(key)) {
            return getDurationConstraint();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (durationConstraint != null && durationConstraint.isOwnedByDiagram()) return true;
        if (referencesContainer != null) {
            // Iterates the field directly rather than calling getReferences, so a missing list is
            // skipped instead of being created.
            Iterator e = referencesContainer.iterator();
            while (e.hasNext()) {
                ModelElement35 el = (ModelElement35) e.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }
        if (voicesContainer != null) {
            Iterator e = voicesContainer.iterator();
            while (e.hasNext()) {
                ModelElement35 el = (ModelElement35) e.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }
        if (commentsContainer != null) {
            Iterator e = commentsContainer.iterator();
            while (e.hasNext()) {
                ModelElement35 el = (ModelElement35) e.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }

        // The superclass is consulted only when none of this class's parts is owned by a diagram.
        if (taggedValuesContainer != null && taggedValuesContainer.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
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
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }

        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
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

    @Override
    public void onChange(String key, ElementFactory5 type) {
        if (COMMENTS_KEY.equals(key)) {
            commentsType = type;
            return;
        }
        if (VOICES_KEY.equals(key)) {
            voicesType = type;
            return;
        }
        if (REFERENCES_KEY.equals(key)) {
            referencesType = type;
            return;
        }


        super.onChange(key, type);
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
    public String getStringPropertyFlag(String key, boolean useDefault) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentation(useDefault);
        }

        return super.getStringPropertyFlag(key, useDefault);
    }

    /**
     * Fires only on a real change, in the same commit, fire, register order as the other scalar
     * setters.
     */
    public void setReentrant(boolean value) {
        if (reentrant != value) {
            boolean oldValue = reentrant;
            reentrant = value;
            commitChange();
            fireChange(REENTRANT_KEY, oldValue, value);
            registerChange();
        }
    }

    public boolean isReentrant() {
        return reentrant;
    }

    public void setPrecondition(String value) {
        // The identity test covers two nulls and the same instance. Otherwise the value counts as
        // changed if the old one is null or not equal. Examples: null to "x" fires; "a" to an
        // equal "a" does not; "a" to null fires, because "a".equals(null) is false.
        if (precondition != value && (precondition == null || !precondition.equals(value))) {
            String oldValue = precondition;
            precondition = value;
            commitChange();
            fireChange(PRECONDITION_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPrecondition() {
        return precondition;
    }

    public void setPostcondition(String value) {
        // Same change test as setPrecondition.
        if (postcondition != value && (postcondition == null || !postcondition.equals(value))) {
            String oldValue = postcondition;
            postcondition = value;
            commitChange();
            fireChange(POSTCONDITION_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPostcondition() {
        return postcondition;
    }

    public void setStereotypes(StereotypeList value) {
        // Public entry point; it always notifies listeners.
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Creates an empty StereotypeListImpl owned by this element on first access.
        return getOrCreateStereotypes(true);
    }

    /**
     * Mirrors setParameters: reassign, unlink and release the old list, link the new elements to a
     * lazily created listener, attach with false, then optionally notify.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = stereotypesContainer;

        stereotypesContainer = value;

        if (oldValue != null) {
            if (stereotypesObserver != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(stereotypesObserver);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;

            // The listener is created only when there are elements to register it on. An empty
            // list leaves stereotypesObserver as it was.
            if (count > 0 && stereotypesObserver == null) stereotypesObserver = getReferenceProperty(STEREOTYPES_KEY);
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(stereotypesObserver);
            }
            value.attach(this, STEREOTYPES_KEY, false);
        } else stereotypesObserver = null;

        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, value);
            registerChange();
        }
    }

    protected StereotypeList getOrCreateStereotypes(boolean create) {
        // With notify false, installing the empty list causes no change event.
        if (create && stereotypesContainer == null) setStereotypes(new StereotypeListImpl(this), false);
        return stereotypesContainer;
    }

    /**
     * Unlike the list setters, the listener here is registered on the list object itself, not on
     * each entry. The change event fires before the listeners are moved. Setting the same instance
     * again does nothing.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValuesContainer != value) {
            TaggedValueList oldValue = taggedValuesContainer;
            taggedValuesContainer = value;

            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(taggedValuesObserver);

            if (value != null) {
                if (taggedValuesObserver == null) taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES_KEY);

                value.addReferencedBy(taggedValuesObserver);

                // If the new list already has a change tracker, it is tracked again with the same
                // tracker and assigned back to the list. Without a tracker, this step is skipped.
                ChangeTracker changeTracker = value.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setChangeTracker(changeTracker);
                }

            } else taggedValuesObserver = null;
        }
    }

    /**
     * May return null; no empty list is created on access.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValuesContainer;
    }

    /**
     * The int change test is plain inequality. For example, setting 7 twice fires only once.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Same change test as setPrecondition; null is an allowed value and is also the default.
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

    public void setComments(CommentList value) {
        // Public entry point; it always notifies listeners.
        setComments(value, true);
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Like setParameters, but each new element that already has a change tracker is also tracked
     * again with that tracker. The list is attached with true.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = commentsContainer;

        commentsContainer = value;

        if (oldValue != null) {
            if (commentsObserver != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(commentsObserver);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;

            if (count > 0 && commentsObserver == null) commentsObserver = getReferenceProperty(COMMENTS_KEY);
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(commentsObserver);

                // Elements without a change tracker are only linked to the listener and are not
                // tracked again.
                ChangeTracker changeTracker = elements[i].getChangeTracker();
                if (changeTracker != null) {
                    // Keep the element's subscriptions across re-tracking.
                    Subscription[] subscriptions = null;
                    // The element's subscriptions are captured before track. The finally block
                    // clears the views and adds back each captured subscription, so the element
                    // ends with the captured set even if track throws. If getModelViewArray
                    // returns null or throws, nothing is restored.
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every element is linked, so the whole list joins this owner
            // under COMMENTS_KEY in one step.
            value.attach(this, COMMENTS_KEY, true);
        } else commentsObserver = null;

        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean create) {
        // An empty list is installed silently; its loop runs zero times, so no listener is created
        // yet.
        if (create && commentsContainer == null) setComments(new CommentList(), false);
        return commentsContainer;
    }

    /**
     * After the usual DOCUMENTATION_KEY event, a second event named "htmlDocumentation" fires with
     * false and true as old and new values.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();

            fireChange("htmlDocumentation", false, true);

        }
    }

    /**
     * Same as getDocumentation(true): the rich text, or the plain text converted to HTML.
     */
    public String getDocumentationOrDefault() {
        return getDocumentation(true);
    }

    /**
     * The rich text wins whenever it is non-null. Otherwise true returns TextUtils.toHtml of the
     * plain text and false returns the plain text itself. Example: with documentation null and
     * plain text "abc", true yields toHtml("abc") and false yields "abc".
     */
    public String getDocumentation(boolean asPlain) {
        if (documentation != null) return documentation;
        if (asPlain) return TextUtils.toHtml(documentationPlain);

        return documentationPlain;
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, followed by the same
     * "htmlDocumentation" event. A listener cannot tell which documentation field changed from the
     * key alone.
     */
    public void setPlainDocumentation(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);

        }
    }

    /**
     * Returns the raw plain text, which starts as the empty string.
     */
    public String getPlainDocumentation() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        // Public entry point; it always notifies listeners.
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setComments, using the voices listener and VOICES_KEY. This includes
     * re-tracking each element and restoring its subscriptions in finally.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voicesContainer;

        voicesContainer = value;

        if (oldValue != null) {
            if (voicesObserver != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(voicesObserver);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;

            if (count > 0 && voicesObserver == null) voicesObserver = getReferenceProperty(VOICES_KEY);
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(voicesObserver);

                ChangeTracker changeTracker = elements[i].getChangeTracker();
                if (changeTracker != null) {
                    // The subscriptions are captured and restored here exactly as in setComments.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else voicesObserver = null;

        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean create) {
        // Installs an empty VoiceList without a change event on first access.
        if (create && voicesContainer == null) setVoices(new VoiceList(), false);
        return voicesContainer;
    }

    public void setReferences(ReferenceList value) {
        // Public entry point; it always notifies listeners.
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setComments, using the references listener and REFERENCES_KEY.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = referencesContainer;

        referencesContainer = value;

        if (oldValue != null) {
            if (referencesObserver != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(referencesObserver);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;

            if (count > 0 && referencesObserver == null) referencesObserver = getReferenceProperty(REFERENCES_KEY);
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(referencesObserver);

                ChangeTracker changeTracker = elements[i].getChangeTracker();
                if (changeTracker != null) {
                    // The subscriptions are captured and restored here exactly as in setComments.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else referencesObserver = null;

        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);

            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        // Installs an empty ReferenceList without a change event on first access.
        if (create && referencesContainer == null) setReferences(new ReferenceList(), false);
        return referencesContainer;
    }

    public void setTransitFrom(String value) {
        // Same null-aware change test as the other string setters. A null transitFrom is not
        // saved.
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

    public void setTransitTo(String value) {
        // Same change test. A null transitTo is not saved.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Same pattern as setTaggedValues, without the change tracker step: fire the change,
     * unregister the listener from the old value, then register a PmListener on the new one.
     * Setting null drops the listener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;

            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(pmStatusObserver);

            if (value != null) {
                if (pmStatusObserver == null) pmStatusObserver = new PmListener(this, PM_STATUS_KEY);

                value.addReferencedBy(pmStatusObserver);

            } else pmStatusObserver = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_DIFFICULTY_KEY.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;

            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyObserver);

            if (value != null) {
                if (pmDifficultyObserver == null) pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);

                value.addReferencedBy(pmDifficultyObserver);

            } else pmDifficultyObserver = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;

            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(pmPriorityObserver);

            if (value != null) {
                if (pmPriorityObserver == null) pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);

                value.addReferencedBy(pmPriorityObserver);

            } else pmPriorityObserver = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;

            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(pmVersionObserver);

            if (value != null) {
                if (pmVersionObserver == null) pmVersionObserver = new PmListener(this, PM_VERSION_KEY);

                value.addReferencedBy(pmVersionObserver);

            } else pmVersionObserver = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;

            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(pmIterationObserver);

            if (value != null) {
                if (pmIterationObserver == null) pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);

                value.addReferencedBy(pmIterationObserver);

            } else pmIterationObserver = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;

            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(pmPhaseObserver);

            if (value != null) {
                if (pmPhaseObserver == null) pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);

                value.addReferencedBy(pmPhaseObserver);

            } else pmPhaseObserver = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;

            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineObserver);

            if (value != null) {
                if (pmDisciplineObserver == null) pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);

                value.addReferencedBy(pmDisciplineObserver);

            } else pmDisciplineObserver = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null. loadChildren passes null when the XML has no author, and buildSaveStateInner
     * still writes the field.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same handling as setPmAuthor: null is accepted and the field is always written on save.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Starts as null and is saved only when non-null. Its change test matches the other string
     * setters.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);

        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After a real change, ElementIdManager is told to refresh this element, so the manager's view
     * of the ID follows the new value. Unchanged values skip the refresh.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Int change test; 0 is the default and is not saved.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Same pattern as setTaggedValues, including re-tracking with an existing change tracker. The
     * listener is a TaggedValueListener keyed by DURATION_CONSTRAINT_KEY.
     */
    public void setDurationConstraint(ElementProfile2 value) {
        if (durationConstraint != value) {
            ElementProfile2 oldValue = durationConstraint;
            durationConstraint = value;

            commitChange();
            fireChange(DURATION_CONSTRAINT_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) oldValue.removeReferencedBy(durationConstraintObserver);

            if (value != null) {
                if (durationConstraintObserver == null) durationConstraintObserver = new TaggedValueListener(this, DURATION_CONSTRAINT_KEY);

                value.addReferencedBy(durationConstraintObserver);

                ChangeTracker changeTracker = value.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setChangeTracker(changeTracker);
                }

            } else durationConstraintObserver = null;
        }
    }

    /**
     * May return null; isLocalOnly checks this element's diagram ownership when it is set.
     */
    public ElementProfile2 getDurationConstraint() {
        return durationConstraint;
    }

    /**
     * Same null-aware change test as the other string setters; a null diagramId is not saved.
     */
    public void setDiagramId(String value) {
        if (diagramId != value && (diagramId == null || !diagramId.equals(value))) {
            String oldValue = diagramId;
            diagramId = value;
            commitChange();
            fireChange(DIAGRAM_ID_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getDiagramId() {
        return diagramId;
    }
}
