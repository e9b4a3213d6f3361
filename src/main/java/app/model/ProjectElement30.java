/*
 * Holds the shared properties of a model element: flags, texts, numbers, lists of linked elements
 * and single linked elements, kept as private fields behind typed setters and getters. Every typed
 * setter follows the same order: store the new value, call commitChange, fire a change event under
 * the property's key constant, then call registerChange. The name-keyed methods (getProperty,
 * setStringProperty, getElementProperty and the like) match a key constant and call the typed
 * accessor, passing unknown names on to ModelElement. Saving writes mostly non-default values;
 * loading is split between loadChildren and loadExtras, and both load through the same setters, so
 * loads also fire events. Collection and element setters keep one listener per property,
 * registered on the held items with addReferencedBy and removed with removeReferencedBy when the
 * value is replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProjectElement30 extends ModelElement {
    /**
     * Each key string serves twice: as the XML name in buildSaveStateInner and the load methods,
     * and as the name matched by the generic dispatch methods; the trailing comment gives the kind
     * of value kept under it.
     */
    public static final String IMPORT = "import"; // boolean


    public static final String IMPORT_LOCATION = "importLocation"; // String

    public static final String STEREOTYPES = "stereotypes"; // reference

    public static final String TAGGED_VALUES = "taggedValues"; // element

    /**
     * Quality score uses -1 as its unset value, both in the field and in the descriptor default.
     */
    public static final String QUALITY_SCORE = "qualityScore"; // int

    public static final String QUALITY_REASON = "qualityReason"; // String

    public static final String COMMENTS = "comments"; // reference

    public static final String DOCUMENTATION = "documentation"; // String

    public static final String VOICES = "voices"; // reference

    public static final String REFERENCES = "references"; // reference

    public static final String TRANSIT_FROM = "transitFrom"; // String

    public static final String TRANSIT_TO = "transitTo"; // String

    public static final String PM_STATUS = "pmStatus"; // element

    public static final String PM_DIFFICULTY = "pmDifficulty"; // element

    public static final String PM_PRIORITY = "pmPriority"; // element

    public static final String PM_VERSION = "pmVersion"; // element

    public static final String PM_ITERATION = "pmIteration"; // element

    public static final String PM_PHASE = "pmPhase"; // element

    public static final String PM_DISCIPLINE = "pmDiscipline"; // element

    public static final String PM_AUTHOR = "pmAuthor"; // String

    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime"; // String

    public static final String PM_LAST_MODIFIED = "pmLastModified"; // String

    public static final String USER_ID = "userID"; // String

    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue"; // int

    public static final String FIXED = "fixed"; // int
    /**
     * userIdLastNumericValue and fixedValue are compared with ZERO_VALUE when saving, so a zero is
     * left out of the XML.
     */
    public static final int ZERO_VALUE = 0;
    public static final int ONE_VALUE = 1;
    public static final int TWO_VALUE = 2;

    public static final String XSD_ID = "xsdId"; // String

    public static final String VALUE = "value"; // element

    /**
     * Saved only while true, so false is the value a loader sees when the entry is absent and the
     * default is kept.
     */
    private boolean importFlag = false;

    private String importLocation = null;

    /**
     * Starts null and is created on demand by getOrCreateStereotypes, which getStereotypes and the
     * STEREOTYPES descriptor both call, so public readers never see null.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener added to each stereotype in the list through addReferencedBy; it comes from
     * getReferenceProperty and is dropped when the list is set to null.
     */
    private ChangeListener2 stereotypesAdapter;

    private TaggedValueList taggedValues = null;

    /**
     * Unlike the list adapters, this listener is registered on the tagged value list object
     * itself, not on its items.
     */
    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 means no score; buildSaveStateInner skips it and getPropertyValue renders it as "-1".
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsAdapter;
    /**
     * Factory stored by onChange for COMMENTS and handed to the comments descriptor in
     * getProperty; it stays null until onChange is called for that key.
     */
    private ElementFactory5 commentsObserver;

    /**
     * When non-null this value wins in getDocumentation; when null the text is derived from
     * documentationPlain.
     */
    private String documentation;

    /**
     * Starts empty rather than null; the generic DOCUMENTATION string accessors read and write
     * this field, not documentation.
     */
    private String documentationPlain = ""; //$NON-NLS-1$

    private VoiceList voices = null;

    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesObserver;

    private ReferenceList references = null;

    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesObserver;

    private String transitFrom = null;

    private String transitTo = null;

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusAdapter;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyAdapter;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityAdapter;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionAdapter;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationAdapter;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseAdapter;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineAdapter;

    /**
     * Filled from DefaultsProvider when the object is built, before any load overwrites it.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Like pmAuthor, taken from DefaultsProvider at construction and always written on save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    private int userIdLastNumericValue = 0;

    private int fixedValue = 0;

    private String xsdId = null;

    /**
     * Only null or an element of one of the two model types accepted in setValue is ever stored
     * here.
     */
    private ModelNode2 value = null;

    private ChangeListener2 valueAdapter;

    /**
     * The element type is passed straight to ModelElement; all fields start at their declared
     * defaults.
     */
    public ProjectElement30( ElementType elementType) {
        super(elementType);
    }

    /**
     * Returns early when the flag is unchanged, so no commit, event or change registration happens
     * for a repeated value.
     */
    public void setImport(boolean flag) {
        if (importFlag != flag) {
            final boolean oldValue = importFlag;
            importFlag = flag;
            commitChange();
            fireChange(IMPORT, oldValue, flag);
            registerChange();
        }
    }

    public boolean isImport() {
        return importFlag;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if (IMPORT.equals(propertyName))
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);

        if (IMPORT_LOCATION.equals(propertyName))
            return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);

        // Asking for this descriptor runs getOrCreateStereotypes(true), so it creates an empty
        // stereotype list if none exists; that creation fires no event because it passes saveUndo
        // false.
        if (STEREOTYPES.equals(propertyName))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));

        if (TAGGED_VALUES.equals(propertyName))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false); //$NON-NLS-1$

        if (QUALITY_SCORE.equals(propertyName))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);

        if (QUALITY_REASON.equals(propertyName))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);

        // Receives the factory last stored by onChange, which may still be null.
        if (COMMENTS.equals(propertyName))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsObserver);

        if (DOCUMENTATION.equals(propertyName))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);

        if (VOICES.equals(propertyName))
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesObserver);

        if (REFERENCES.equals(propertyName))
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesObserver);

        if (TRANSIT_FROM.equals(propertyName))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);

        if (TRANSIT_TO.equals(propertyName))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);

        if (PM_STATUS.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});

        if (PM_DIFFICULTY.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});

        if (PM_PRIORITY.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});

        if (PM_VERSION.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});

        if (PM_ITERATION.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});

        if (PM_PHASE.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});

        if (PM_DISCIPLINE.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});

        // The default shown by the descriptor is read from DefaultsProvider at the time of this
        // call, matching how the field was initialised.
        if (PM_AUTHOR.equals(propertyName))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

        if (PM_CREATE_DATE_TIME.equals(propertyName))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

        if (PM_LAST_MODIFIED.equals(propertyName))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);

        if (USER_ID.equals(propertyName))
            return new StringProperty(this, USER_ID, "User ID", true, null);

        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);

        if (FIXED.equals(propertyName))
            return new IntPropertyDescriptor(this, FIXED, "Fixed", true, 0);

        if (XSD_ID.equals(propertyName))
            return new StringProperty(this, XSD_ID, "Xsd Id", true, null);

        // The two type names match the only model types setValue accepts.
        if (VALUE.equals(propertyName))
            return new EnumPropertyDescriptor(this, VALUE, "Value", true, new String[] {"XSDSimpleType", "ValueSpecification"});

        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (STEREOTYPES.equals(propertyName)) {
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            return stereotypesAdapter;
        }
        if (COMMENTS.equals(propertyName)) {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, COMMENTS);
            return commentsAdapter;
        }
        if (VOICES.equals(propertyName)) {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, VOICES);
            return voicesAdapter;
        }
        if (REFERENCES.equals(propertyName)) {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, REFERENCES);
            return referencesAdapter;
        }
        return super.getReferenceProperty(propertyName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);
        // Only a true flag is written, since false is the field default.
        if (importFlag)
            writeBoolean(xml, IMPORT, importFlag);
        if (importLocation != null)
            writeString(xml, IMPORT_LOCATION, importLocation);
        if (stereotypes != null)
            writeChild(xml, context, STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(xml, context, TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1)
            writeInt(xml, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(xml, QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(xml, context, COMMENTS, comments, true);
        if (documentation != null)
            writeString(xml, DOCUMENTATION, documentation);
        // The null test comes first so equals is never called on null; a null plain text is still
        // passed to writeString, and only an empty one is skipped.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null)
            writeChild(xml, context, VOICES, voices, true);
        if (references != null)
            writeChild(xml, context, REFERENCES, references, true);
        if (transitFrom != null)
            writeString(xml, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(xml, TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(xml, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(xml, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(xml, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(xml, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(xml, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(xml, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(xml, context, PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time are written with no null or default check, unlike the other
        // strings.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null) {
            writeString(xml, USER_ID, userId);
        }
        // A zero is left out; on load readInt receives the current field value as its fallback.
        if (userIdLastNumericValue != ZERO_VALUE)
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if (fixedValue != ZERO_VALUE)
            writeInt(xml, FIXED, fixedValue);
        if (xsdId != null)
            writeString(xml, XSD_ID, xsdId);
        if (value != null)
            writeChild(xml, context, VALUE, value, false);
        return xml;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, context, options);
        setImport(readBoolean(xml, IMPORT, importFlag));
        setImportLocation(readString(xml, IMPORT_LOCATION, importLocation));
        TaggedValueList tmpTaggedValues;
        // The current list is the fallback, and a null result leaves the existing tagged values in
        // place instead of clearing them.
        tmpTaggedValues = (TaggedValueList) readChild(xml, context, TAGGED_VALUES, taggedValues, true, options);
        if (tmpTaggedValues != null)
            setTaggedValues(tmpTaggedValues);
        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
        ModelNode2[] newComments;
        // Unlike tagged values, a null result here clears the comments through setComments(null).
        newComments = readChildren(xml, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (newComments == null) {
            setComments((CommentList) null);
        } else {
            int count2 = newComments.length;
            // An empty list is installed first and then filled through comments.add, so the
            // per-item adapter and tracker loop in setComments runs over zero items.
            setComments(new CommentList());
            for (int j2 = 0; j2 < count2; ++j2)
                comments.add(newComments[j2]);
        }
        // The rich field is set before the plain one; each setter fires its own DOCUMENTATION
        // event.
        setDocumentation(readString(xml, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        ModelNode2[] newVoices;
        newVoices = readChildren(xml, context, VOICES, (ModelNode2[]) null, true, options);
        if (newVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int count2 = newVoices.length;
            setVoices(new VoiceList());
            for (int j2 = 0; j2 < count2; ++j2)
                voices.add(newVoices[j2]);
        }
        ModelNode2[] newReferences;
        newReferences = readChildren(xml, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (newReferences == null) {
            setReferences((ReferenceList) null);
        } else {
            int count2 = newReferences.length;
            setReferences(new ReferenceList());
            for (int j2 = 0; j2 < count2; ++j2)
                references.add(newReferences[j2]);
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, transitTo));
        // Author and creation time use null as the fallback instead of the current value, which
        // differs from every other string in this method.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(xml, USER_ID, userId));
        setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setFixedValue(readInt(xml, FIXED, fixedValue));
        setXsdId(readString(xml, XSD_ID, xsdId));
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, context, options);
        ModelNode2[] newStereotypes;
        // A null result clears the stereotypes; otherwise a new StereotypeListImpl bound to this
        // element is installed empty and filled with addElement.
        newStereotypes = readChildren(xml, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (newStereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count2 = newStereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int j2 = 0; j2 < count2; ++j2)
                stereotypes.addElement(newStereotypes[j2]);
        }
        PmStatus tmpPmStatus;
        // Each PM element replaces the current one only when the read returns non-null, so a
        // missing child keeps the existing value.
        tmpPmStatus = (PmStatus) readChild(xml, context, PM_STATUS, pmStatus, false, options);
        if (tmpPmStatus != null)
            setPmStatus(tmpPmStatus);
        PmDifficulty tmpPmDifficulty;
        tmpPmDifficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (tmpPmDifficulty != null)
            setPmDifficulty(tmpPmDifficulty);
        PmPriority tmpPmPriority;
        tmpPmPriority = (PmPriority) readChild(xml, context, PM_PRIORITY, pmPriority, false, options);
        if (tmpPmPriority != null)
            setPmPriority(tmpPmPriority);
        PmVersion tmpPmVersion;
        tmpPmVersion = (PmVersion) readChild(xml, context, PM_VERSION, pmVersion, false, options);
        if (tmpPmVersion != null)
            setPmVersion(tmpPmVersion);
        PmIteration tmpPmIteration;
        tmpPmIteration = (PmIteration) readChild(xml, context, PM_ITERATION, pmIteration, false, options);
        if (tmpPmIteration != null)
            setPmIteration(tmpPmIteration);
        PmPhase tmpPmPhase;
        tmpPmPhase = (PmPhase) readChild(xml, context, PM_PHASE, pmPhase, false, options);
        if (tmpPmPhase != null)
            setPmPhase(tmpPmPhase);
        PmDiscipline tmpPmDiscipline;
        tmpPmDiscipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (tmpPmDiscipline != null)
            setPmDiscipline(tmpPmDiscipline);
        ModelNode2 tmpValue;
        // Goes through setValue, which drops elements whose model type is not one of the two
        // accepted names.
        tmpValue = readChild(xml, context, VALUE, value, false, options);
        if (tmpValue != null)
            setValue(tmpValue);
    }

    @Override
    public boolean setBooleanProperty(String propertyName, boolean flag) {
        if (IMPORT.equals(propertyName)) {
            setImport(flag);
            return true;
        }
        return super.setBooleanProperty(propertyName, flag);
    }

    @Override
    public boolean isBooleanFlag(String propertyName) {
        if (IMPORT.equals(propertyName))
            return isImport();
        return super.isBooleanFlag(propertyName);
    }

    @Override
    public String getPropertyValue(String propertyName) {
        if (IMPORT.equals(propertyName))
            return String.valueOf(isImport());
        if (IMPORT_LOCATION.equals(propertyName))
            return getImportLocation();
        if (QUALITY_SCORE.equals(propertyName))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(propertyName))
            return getQualityReason();
        // Returns the plain text field, not getDocumentation, so no HTML is derived here.
        if (DOCUMENTATION.equals(propertyName))
            return getDocumentationPlain();
        if (TRANSIT_FROM.equals(propertyName))
            return getTransitFrom();
        if (TRANSIT_TO.equals(propertyName))
            return getTransitTo();
        if (PM_AUTHOR.equals(propertyName))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(propertyName))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(propertyName))
            return getPmLastModified();
        if (USER_ID.equals(propertyName))
            return getUserId();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
            return String.valueOf(getUserIdLastNumericValue());
        if (FIXED.equals(propertyName))
            return String.valueOf(getFixedValue());
        if (XSD_ID.equals(propertyName))
            return getXsdId();
        return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(String propertyName, String text) {
        if (IMPORT_LOCATION.equals(propertyName)) {
            setImportLocation(text);
            return true;
        }
        if (QUALITY_REASON.equals(propertyName)) {
            setQualityReason(text);
            return true;
        }
        if (DOCUMENTATION.equals(propertyName)) {
            // The generic string path edits documentationPlain; the rich documentation field is
            // reached through setStringPropertyB.
            setDocumentationPlain(text);
            return true;
        }
        if (TRANSIT_FROM.equals(propertyName)) {
            setTransitFrom(text);
            return true;
        }
        if (TRANSIT_TO.equals(propertyName)) {
            setTransitTo(text);
            return true;
        }
        if (PM_AUTHOR.equals(propertyName)) {
            setPmAuthor(text);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            setPmCreateDateTime(text);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(propertyName)) {
            setPmLastModified(text);
            return true;
        }
        if (USER_ID.equals(propertyName)) {
            setUserId(text);
            return true;
        }
        if (XSD_ID.equals(propertyName)) {
            setXsdId(text);
            return true;
        }
        return super.setStringProperty(propertyName, text);
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference reference) {
        if (STEREOTYPES.equals(propertyName)) {
            // Stereotypes get a new StereotypeListImpl wrapping the reference with no null branch,
            // while the other three lists map a null reference to clearing the list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if (COMMENTS.equals(propertyName)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES.equals(propertyName)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES.equals(propertyName)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(propertyName, reference);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (STEREOTYPES.equals(propertyName))
            return getStereotypes();
        if (COMMENTS.equals(propertyName))
            return getComments();
        if (VOICES.equals(propertyName))
            return getVoices();
        if (REFERENCES.equals(propertyName))
            return getReferences();
        return super.getCollectionProperty(propertyName);
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 element) {
        if (TAGGED_VALUES.equals(propertyName)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        if (PM_STATUS.equals(propertyName)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if (PM_DIFFICULTY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if (PM_PRIORITY.equals(propertyName)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if (PM_VERSION.equals(propertyName)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if (PM_ITERATION.equals(propertyName)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if (PM_PHASE.equals(propertyName)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if (PM_DISCIPLINE.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        if (VALUE.equals(propertyName)) {
            setValue(element);
            return true;
        }
        return super.setElementProperty(propertyName, element);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (TAGGED_VALUES.equals(propertyName))
            return getTaggedValues();
        if (PM_STATUS.equals(propertyName))
            return getPmStatus();
        if (PM_DIFFICULTY.equals(propertyName))
            return getPmDifficulty();
        if (PM_PRIORITY.equals(propertyName))
            return getPmPriority();
        if (PM_VERSION.equals(propertyName))
            return getPmVersion();
        if (PM_ITERATION.equals(propertyName))
            return getPmIteration();
        if (PM_PHASE.equals(propertyName))
            return getPmPhase();
        if (PM_DISCIPLINE.equals(propertyName))
            return getPmDiscipline();
        if (VALUE.equals(propertyName))
            return getValueElement();
        return super.getElementProperty(propertyName);
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 element) {
        if (TAGGED_VALUES.equals(propertyName)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(propertyName, element);
    }

    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if (TAGGED_VALUES.equals(propertyName))
            return getTaggedValues();
        return super.getElementRef(propertyName);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator it = references.iterator(); it.hasNext();) {
                // Items are cast to ModelElement35, so each list entry must be of that type.
                ModelElement35 item = (ModelElement35) it.next();
                if (item.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            for (Iterator it = voices.iterator(); it.hasNext();) {
                ModelElement35 item = (ModelElement35) it.next();
                if (item.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            for (Iterator it = comments.iterator(); it.hasNext();) {
                ModelElement35 item = (ModelElement35) it.next();
                if (item.isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propertyName, int intValue) {
        if (QUALITY_SCORE.equals(propertyName)) {
            setQualityScore(intValue);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            setUserIdLastNumericValue(intValue);
            return true;
        }
        if (FIXED.equals(propertyName)) {
            setFixedValue(intValue);
            return true;
        }
        return super.setIntProperty(propertyName, intValue);
    }

    @Override
    public int getIntProperty(String propertyName) {
        if (QUALITY_SCORE.equals(propertyName))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
            return getUserIdLastNumericValue();
        if (FIXED.equals(propertyName))
            return getFixedValue();
        return super.getIntProperty(propertyName);
    }

    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference reference) {
        if (COMMENTS.equals(propertyName)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES.equals(propertyName)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES.equals(propertyName)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(propertyName, reference);
    }

    @Override
    public ElementReference getListProperty(String propertyName) {
        if (COMMENTS.equals(propertyName))
            return getComments();
        if (VOICES.equals(propertyName))
            return getVoices();
        if (REFERENCES.equals(propertyName))
            return getReferences();
        return super.getListProperty(propertyName);
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 objectFactory) {
        if (COMMENTS.equals(propertyName)) {
            commentsObserver = objectFactory;
            return;
        }
        if (VOICES.equals(propertyName)) {
            voicesObserver = objectFactory;
            return;
        }
        if (REFERENCES.equals(propertyName)) {
            referencesObserver = objectFactory;
            return;
        }
        super.onChange(propertyName, objectFactory);
    }

    @Override
    public boolean setStringPropertyB(String propertyName, String text) {
        if (DOCUMENTATION.equals(propertyName)) {
            setDocumentation(text);
            return true;
        }
        return super.setStringPropertyB(propertyName, text);
    }

    @Override
    public String getStringPropertyFlag(String propertyName, boolean checkFlag) {
        if (DOCUMENTATION.equals(propertyName))
            return getDocumentation(checkFlag);
        return super.getStringPropertyFlag(propertyName, checkFlag);
    }

    /**
     * The identity test catches null-to-null and same-object cases, and equals catches equal text
     * in different objects; for example null to "a" passes because the old value is null, and "a"
     * to an equal "a" is skipped.
     */
    public void setImportLocation(String text) {
        if (importLocation != text && (importLocation == null || !importLocation.equals(text))) {
            final String oldValue = importLocation;
            importLocation = text;
            commitChange();
            fireChange(IMPORT_LOCATION, (Object) oldValue, (Object) text);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    /**
     * The one-argument form always records the change and fires the event.
     */
    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    
    /**
     * Never returns null, because getOrCreateStereotypes(true) installs an empty list when none
     * exists.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * There is no unchanged-value check: the field is swapped, the listener removed from the old
     * items and the old list released, then the listener added to the new items and the new list
     * attached. The event fires only when saveUndo is true.
     */
    public void setStereotypes(StereotypeList list, boolean saveUndo) {
        final StereotypeList oldValue = stereotypes;
        stereotypes = list;
        if (oldValue != null) {
            // A null listener means no item was ever registered, so only the release is needed.
            if (stereotypesAdapter != null) {
                ModelNode2[] oldItems = oldValue.getElements();
                int count = oldItems == null ? 0 : oldItems.length;
                for (int k = 0; k < count; ++k)
                    oldItems[k].removeReferencedBy(stereotypesAdapter);
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] newItems = list.getElements();
            int count = newItems == null ? 0 : newItems.length;
            // The listener is created only when there are items; an empty list leaves the field as
            // it was.
            if (count > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            for (int k = 0; k < count; ++k) {
                newItems[k].addReferencedBy(stereotypesAdapter);
            }
            // Stereotypes attach with a false flag, while comments, voices and references attach
            // with true.
            list.attach(this, STEREOTYPES, false);
        } else
            stereotypesAdapter = null;
        // Lazy creation passes false here, so installing a default empty list fires no event and
        // records no change.
        if (saveUndo) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, list);
            registerChange();
        }
    }

    /**
     * With create false this returns the raw field, which may be null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Uses identity, so a different list with equal content still counts as a change. The event
     * fires before the listener is moved, unlike the list setters, which move listeners first.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (taggedValues != taggedValueList) {
            final TaggedValueList oldValue = taggedValues;
            taggedValues = taggedValueList;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, taggedValueList);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (taggedValueList != null) {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                taggedValueList.addReferencedBy(taggedValuesAdapter);
                // The list's existing tracker is asked to track the list again, without the
                // behaviour selected by the true flag, and is then set back on the list.
                ChangeTracker tracker = taggedValueList.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(tracker);
                }
            } else
                taggedValuesAdapter = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Ignores equal values; any int is accepted, including -1, which makes the score count as
     * unset on save.
     */
    public void setQualityScore(int intValue) {
        if (qualityScore != intValue) {
            final int oldValue = qualityScore;
            qualityScore = intValue;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, intValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String text) {
        if (qualityReason != text && (qualityReason == null || !qualityReason.equals(text))) {
            final String oldValue = qualityReason;
            qualityReason = text;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) text);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Records the change and fires the event; the two-argument form lets lazy creation skip both.
     */
    public void setComments(CommentList list) {
        setComments(list, true);
    }

    /**
     * Creates and installs an empty CommentList without an event when none exists.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Works like setStereotypes, with an extra step: each new item that has a change tracker is
     * tracked again and keeps its views.
     */
    public void setComments(CommentList list, boolean saveUndo) {
        final CommentList oldValue = comments;
        comments = list;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] oldItems = oldValue.getElements();
                int count = oldItems == null ? 0 : oldItems.length;
                for (int k = 0; k < count; ++k)
                    oldItems[k].removeReferencedBy(commentsAdapter);
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] newItems = list.getElements();
            int count = newItems == null ? 0 : newItems.length;
            if (count > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(COMMENTS);
            for (int k = 0; k < count; ++k) {
                newItems[k].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = newItems[k].getChangeTracker();
                if (tracker != null) {
                    // keep the item's subscriptions across the tracker reset
                    Subscription[] list2 = null;
                    // The views are read before tracking so that the finally block can put them
                    // back even if track or setChangeTracker throws.
                    try {
                        list2 = newItems[k].getModelViewArray();
                        tracker.track(newItems[k], false);
                        newItems[k].setChangeTracker(tracker);
                    } finally {
                        // When the snapshot is null, either because getModelViewArray returned
                        // null or because it threw, the views are left as they are.
                        if (list2 != null) {
                            newItems[k].clearViewsNoCheck();
                            for (int j = 0; j < list2.length; ++j)
                                newItems[k].addModelView(list2[j]);
                        }
                    }
                }
            }
            // Attaches with a true flag, as voices and references do.
            list.attach(this, COMMENTS, true);
        } else
            commentsAdapter = null;
        if (saveUndo) {
            commitChange();
            fireChange(COMMENTS, oldValue, list);
            registerChange();
        }
    }

    /**
     * Same lazy pattern as stereotypes: create false returns the raw field, create true installs
     * an empty list without an event.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * After the DOCUMENTATION event a second event named htmlDocumentation fires with false and
     * true as its values, on every real change.
     */
    public void setDocumentation(String text) {
        if (documentation != text && (documentation == null || !documentation.equals(text))) {
            final String oldValue = documentation;
            documentation = text;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) text);
            registerChange();
            fireChange("htmlDocumentation", false, true); //$NON-NLS-1$
        }
    }

    /**
     * Allows the derived form, so a null rich field yields HTML made from the plain text.
     */
    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Picks the rich field when present; otherwise, when documentation is null and plain is "a<b",
     * a true flag returns TextUtils.toHtml("a<b") and a false flag returns "a<b" as it is.
     */
    public String getDocumentation(boolean allowDerived) {
        if (documentation != null)
            return documentation;
        else if (allowDerived)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION key as setDocumentation, so listeners on that key cannot
     * tell which field changed except by the values.
     */
    public void setDocumentationPlain(String text) {
        if (documentationPlain != text && (documentationPlain == null || !documentationPlain.equals(text))) {
            final String oldValue = documentationPlain;
            documentationPlain = text;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) text);
            registerChange();
            fireChange("htmlDocumentation", false, true); //$NON-NLS-1$
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Records the change and fires the event through setVoices(list, true).
     */
    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /**
     * Never null for callers: an empty VoiceList is installed silently when none exists.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same listener swap, tracker refresh and view restore as setComments, applied to voices.
     */
    public void setVoices(VoiceList list, boolean saveUndo) {
        final VoiceList oldValue = voices;
        voices = list;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] oldItems = oldValue.getElements();
                int count = oldItems == null ? 0 : oldItems.length;
                for (int k = 0; k < count; ++k)
                    oldItems[k].removeReferencedBy(voicesAdapter);
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] newItems = list.getElements();
            int count = newItems == null ? 0 : newItems.length;
            if (count > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(VOICES);
            for (int k = 0; k < count; ++k) {
                newItems[k].addReferencedBy(voicesAdapter);
                // Items without a tracker get only the listener; for the others the views are
                // saved, tracking is refreshed and the saved views are put back in the finally
                // block.
                ChangeTracker tracker = newItems[k].getChangeTracker();
                if (tracker != null) {
                    Subscription[] list2 = null;
                    try {
                        list2 = newItems[k].getModelViewArray();
                        tracker.track(newItems[k], false);
                        newItems[k].setChangeTracker(tracker);
                    } finally {
                        if (list2 != null) {
                            newItems[k].clearViewsNoCheck();
                            for (int j = 0; j < list2.length; ++j)
                                newItems[k].addModelView(list2[j]);
                        }
                    }
                }
            }
            // Attached with a true flag like comments and references.
            list.attach(this, VOICES, true);
        } else
            voicesAdapter = null;
        if (saveUndo) {
            commitChange();
            fireChange(VOICES, oldValue, list);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Records the change and fires the event through setReferences(list, true).
     */
    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * Never null for callers: an empty ReferenceList is installed silently when none exists.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same listener swap, tracker refresh and view restore as setComments, applied to references.
     */
    public void setReferences(ReferenceList list, boolean saveUndo) {
        final ReferenceList oldValue = references;
        references = list;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] oldItems = oldValue.getElements();
                int count = oldItems == null ? 0 : oldItems.length;
                for (int k = 0; k < count; ++k)
                    oldItems[k].removeReferencedBy(referencesAdapter);
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] newItems = list.getElements();
            int count = newItems == null ? 0 : newItems.length;
            if (count > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(REFERENCES);
            for (int k = 0; k < count; ++k) {
                newItems[k].addReferencedBy(referencesAdapter);
                // As in setComments, only items reporting a tracker go through the save, re-track
                // and restore sequence.
                ChangeTracker tracker = newItems[k].getChangeTracker();
                if (tracker != null) {
                    Subscription[] list2 = null;
                    try {
                        list2 = newItems[k].getModelViewArray();
                        tracker.track(newItems[k], false);
                        newItems[k].setChangeTracker(tracker);
                    } finally {
                        if (list2 != null) {
                            newItems[k].clearViewsNoCheck();
                            for (int j = 0; j < list2.length; ++j)
                                newItems[k].addModelView(list2[j]);
                        }
                    }
                }
            }
            // Attached with a true flag like comments and voices.
            list.attach(this, REFERENCES, true);
        } else
            referencesAdapter = null;
        if (saveUndo) {
            commitChange();
            fireChange(REFERENCES, oldValue, list);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-safe equality test as setImportLocation, so equal text fires no event.
     */
    public void setTransitFrom(String text) {
        if (transitFrom != text && (transitFrom == null || !transitFrom.equals(text))) {
            final String oldValue = transitFrom;
            transitFrom = text;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) text);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same null-safe equality test as setImportLocation.
     */
    public void setTransitTo(String text) {
        if (transitTo != text && (transitTo == null || !transitTo.equals(text))) {
            final String oldValue = transitTo;
            transitTo = text;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) text);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity check, then event, then listener move; the listener is kept across non-null values,
     * so the instance removed from the old element is the one added earlier, and a null value
     * drops it.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            final PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, oldValue, pmStatus);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                pmStatus.addReferencedBy(pmStatusAdapter);
            } else
                pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            final PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            } else
                pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_PRIORITY.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            final PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, pmPriority);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (pmPriority != null) {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                pmPriority.addReferencedBy(pmPriorityAdapter);
            } else
                pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_VERSION.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            final PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, oldValue, pmVersion);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                pmVersion.addReferencedBy(pmVersionAdapter);
            } else
                pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_ITERATION.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            final PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldValue, pmIteration);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                pmIteration.addReferencedBy(pmIterationAdapter);
            } else
                pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_PHASE.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            final PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, oldValue, pmPhase);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                pmPhase.addReferencedBy(pmPhaseAdapter);
            } else
                pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            final PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            } else
                pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null; the value is still written on save with no null check.
     */
    public void setPmAuthor(String text) {
        if (pmAuthor != text && (pmAuthor == null || !pmAuthor.equals(text))) {
            final String oldValue = pmAuthor;
            pmAuthor = text;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) text);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Accepts null like setPmAuthor; saving writes whatever is held.
     */
    public void setPmCreateDateTime(String text) {
        if (pmCreateDateTime != text && (pmCreateDateTime == null || !pmCreateDateTime.equals(text))) {
            final String oldValue = pmCreateDateTime;
            pmCreateDateTime = text;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) text);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null-safe comparison as in the other string setters; null is written only when non-null on
     * save.
     */
    public void setPmLastModified(String text) {
        if (pmLastModified != text && (pmLastModified == null || !pmLastModified.equals(text))) {
            final String oldValue = pmLastModified;
            pmLastModified = text;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) text);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is asked to refresh this element so it sees
     * the new id.
     */
    public void setUserId(String text) {
        if (userId != text && (userId == null || !userId.equals(text))) {
            final String oldValue = userId;
            userId = text;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) text);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Equal values are ignored; a zero value is not saved.
     */
    public void setUserIdLastNumericValue(int intValue) {
        if (userIdLastNumericValue != intValue) {
            final int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = intValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, intValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Equal values are ignored; zero is the saved default, and ONE_VALUE and TWO_VALUE are the
     * other named values.
     */
    public void setFixedValue(int intValue) {
        if (fixedValue != intValue) {
            final int oldValue = fixedValue;
            fixedValue = intValue;
            commitChange();
            fireChange(FIXED, oldValue, intValue);
            registerChange();
        }
    }

    public int getFixedValue() {
        return fixedValue;
    }

    /**
     * Same null-safe equality test as setImportLocation.
     */
    public void setXsdId(String text) {
        if (xsdId != text && (xsdId == null || !xsdId.equals(text))) {
            final String oldValue = xsdId;
            xsdId = text;
            commitChange();
            fireChange(XSD_ID, (Object) oldValue, (Object) text);
            registerChange();
        }
    }

    public String getXsdId() {
        return xsdId;
    }

    /**
     * Accepts null or an element whose getModelType2 is XSDSimpleType or ValueSpecification; any
     * other type leaves the field unchanged with no error. Once accepted, it follows the same
     * event and PmListener steps as the PM setters.
     */
    public void setValue(ModelNode2 value) {
        if (this.value != value && (value == null || "XSDSimpleType".equals(value.getModelType2()) || "ValueSpecification".equals(value.getModelType2()))) { //$NON-NLS-1$ //$NON-NLS-2$
            final ModelNode2 oldValue = this.value;
            this.value = value;
            commitChange();
            fireChange(VALUE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(valueAdapter);
            }
            if (value != null) {
                if (valueAdapter == null)
                    valueAdapter = new PmListener(this, VALUE);
                value.addReferencedBy(valueAdapter);
            } else
                valueAdapter = null;
        }
    }

    /**
     * Returns the raw field, which may be null.
     */
    public ModelNode2 getValueElement() {
        return value;
    }
}
