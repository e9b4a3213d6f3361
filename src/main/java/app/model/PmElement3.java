/*
 * Abstract model element that adds a set of properties on top of ModelElement: strings, two ints,
 * a boolean flag, four element lists and eight single referenced elements (tagged values and the
 * pm* values). Generic callers name a property by its key string, and each dispatch method tests
 * that key against the constants in turn, then hands any key it does not know to the superclass.
 * Most setters skip a value equal to the current one, then call commitChange, fire a change event
 * carrying the old and new values, and call registerChange. List and element setters also link
 * each referenced item to a listener adapter, which is created on demand and dropped when the
 * property is cleared. buildSaveStateInner writes only values that differ from their defaults,
 * while loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class PmElement3 extends ModelElement {
    
    /**
     * Each key has two roles: it is the property code that the dispatch methods compare against,
     * and it is the XML name used when saving and loading. Renaming a value therefore changes both
     * the API and the saved file format.
     */
    public static final String IMPORT_KEY = "import";
    
    public static final String IMPORT_LOCATION_KEY = "importLocation";
    
    public static final String STEREOTYPES_KEY = "stereotypes";
    
    public static final String TAGGED_VALUES_KEY = "taggedValues";
    
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    
    public static final String QUALITY_REASON_KEY = "qualityReason";
    
    public static final String COMMENTS_KEY = "comments";

    /**
     * Besides naming the documentation property, this key with "_plain" appended names the saved
     * plain-text copy. setStringProperty and getPropertyValue map the key to the plain field,
     * while setStringPropertyB and getStringPropertyFlag map it to the documentation field.
     */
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
    
    public static final String XSD_ID_KEY = "xsdId";
    
    /**
     * The stored string is "public", so this is the property code and the XML name, whatever the
     * constant is called.
     */
    public static final String VISIBILITY_KEY = "public";
    
    public static final String SYSTEM_FLAG_KEY = "system";
    
    /**
     * Saved only when true, so a false value leaves no trace in the output.
     */
    private boolean imported = false;
    
    private String importLocation = null;
    
    private StereotypeList stereotypeList = null;
    
    /**
     * Created on demand by getReferenceProperty or setStereotypes, and reset to null when the
     * stereotype list is cleared. The comments, voices and references adapters below follow the
     * same rule.
     */
    private ChangeListener2 stereotypesAdapter;
    
    private TaggedValueList taggedValueList = null;
    
    private ChangeListener2 taggedValuesAdapter;
    
    /**
     * -1 serves as the unset value: buildSaveStateInner skips it, and the descriptor from
     * getProperty uses it as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;
    
    private CommentList commentList = null;

    private ChangeListener2 commentsAdapter;
    
    /**
     * Stays null until onChange delivers a factory for COMMENTS_KEY. getProperty passes the
     * current value to the ElementCommand it builds, so a null here is passed on. The voices and
     * references descriptors work the same way.
     */
    private ElementFactory5 commentsDescriptor;

    /**
     * When null, getDocumentation falls back to documentationPlain.
     */
    private String documentation;
    
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write. A null value, by contrast, is written.
     */
    private String documentationPlain = "";
    
    private VoiceList voiceList = null;

    private ChangeListener2 voicesAdapter;

    private ElementFactory5 voicesDescriptor;
    
    private ReferenceList referenceList = null;

    private ChangeListener2 referencesAdapter;

    private ElementFactory5 referencesDescriptor;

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
     * Both defaults are fetched from the DefaultsProvider singleton when the object is built.
     * loadChildren replaces them, with null if the saved element lacks them.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;
    
    private String userId = null;

    /**
     * 0 is the default: it is not saved and is used as the fallback when loading.
     */
    private int userIdLastNumericValue = 0;

    private String xsdId = null;

    private String visibility = null;

    private String systemFlag = null;
    
    /**
     * Passes the element type straight to ModelElement; every other field starts from its
     * initializer.
     */
    public PmElement3(ElementType elementType) {
        super(elementType);
    }
    
    /**
     * The equality check stops a redundant event. Otherwise the call order is commitChange, then
     * the event, then registerChange, which is the order most setters here use.
     */
    public void setImported(boolean value) {
        if (imported == value)
            return;
        
        boolean oldValue = imported;
        imported = value;
        commitChange();
        fireBoolChange(IMPORT_KEY, oldValue, value);
        registerChange();
    }
    
    public boolean isImported() {
        return imported;
    }
    
    /**
     * Builds a new descriptor on every call instead of caching one. The stereotypes branch calls
     * getOrCreateStereotypes(true), so asking for that descriptor creates an empty list as a side
     * effect, and no change event is fired for it. The comments, voices and references branches
     * pass whatever factory onChange last stored, which may still be null.
     */
    @Override
    public PropertyDescriptor getProperty(String propCode) {
        if (IMPORT_KEY.equals(propCode))
            return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
        if (IMPORT_LOCATION_KEY.equals(propCode))
            return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
        if (STEREOTYPES_KEY.equals(propCode))
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        if (TAGGED_VALUES_KEY.equals(propCode))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        if (QUALITY_SCORE_KEY.equals(propCode))
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        if (QUALITY_REASON_KEY.equals(propCode))
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        if (COMMENTS_KEY.equals(propCode))
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsDescriptor);
        if (DOCUMENTATION_KEY.equals(propCode))
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        if (VOICES_KEY.equals(propCode))
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesDescriptor);
        if (REFERENCES_KEY.equals(propCode))
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesDescriptor);
        if (TRANSIT_FROM_KEY.equals(propCode))
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        if (TRANSIT_TO_KEY.equals(propCode))
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        if (PM_STATUS_KEY.equals(propCode))
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        if (PM_DIFFICULTY_KEY.equals(propCode))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if (PM_PRIORITY_KEY.equals(propCode))
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        if (PM_VERSION_KEY.equals(propCode))
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        if (PM_ITERATION_KEY.equals(propCode))
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        if (PM_PHASE_KEY.equals(propCode))
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        if (PM_DISCIPLINE_KEY.equals(propCode))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        // The author and create-time defaults are read again from DefaultsProvider on every call,
        // so they reflect its current values and not the ones captured when this object was built.
        if (PM_AUTHOR_KEY.equals(propCode))
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME_KEY.equals(propCode))
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED_KEY.equals(propCode))
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        if (USER_ID_KEY.equals(propCode))
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propCode))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        if (XSD_ID_KEY.equals(propCode))
            return new StringProperty(this, XSD_ID_KEY, "Xsd Id", true, null);
        if (VISIBILITY_KEY.equals(propCode))
            return new StringProperty(this, VISIBILITY_KEY, "Public", true, null);
        if (SYSTEM_FLAG_KEY.equals(propCode))
            return new StringProperty(this, SYSTEM_FLAG_KEY, "System", true, null);
        return super.getProperty(propCode);
    }

    /**
     * Returns one cached adapter per list key and creates it on first use: StereotypeListener for
     * stereotypes and CollectionListener for the other three. The tagged-value and pm* adapters
     * are not handed out here; their setters create them directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propCode) {
        if (STEREOTYPES_KEY.equals(propCode)) {
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
            return stereotypesAdapter;
        }
        if (COMMENTS_KEY.equals(propCode)) {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            return commentsAdapter;
        }
        if (VOICES_KEY.equals(propCode)) {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, VOICES_KEY);
            return voicesAdapter;
        }
        if (REFERENCES_KEY.equals(propCode)) {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            return referencesAdapter;
        }
        return super.getReferenceProperty(propCode);
    }
    
    /**
     * Appends this class's values to the element built by the superclass. Each value is written
     * only when it differs from its default: for example, a qualityScore of -1 is skipped and 5 is
     * written, and userIdLastNumericValue 0 is skipped. Lists and elements are skipped only when
     * null, so an empty list created by a getter is still written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement elem = super.buildSaveStateInner(writeContext);
        if (imported)
            writeBoolean(elem, IMPORT_KEY, imported);
        if (importLocation != null)
            writeString(elem, IMPORT_LOCATION_KEY, importLocation);
        if (stereotypeList != null)
            writeChild(elem, writeContext, STEREOTYPES_KEY, stereotypeList, false);
        if (taggedValueList != null)
            writeChild(elem, writeContext, TAGGED_VALUES_KEY, taggedValueList, true);
        if (qualityScore != -1)
            writeInt(elem, QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null)
            writeString(elem, QUALITY_REASON_KEY, qualityReason);
        if (commentList != null)
            writeChild(elem, writeContext, COMMENTS_KEY, commentList, true);
        if (documentation != null)
            writeString(elem, DOCUMENTATION_KEY, documentation);
        // Writes the plain text when it is null or non-empty; only the empty-string default is
        // omitted. For example, "" writes nothing, "abc" writes documentation_plain="abc", and
        // null writes a null string.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(elem, DOCUMENTATION_KEY+"_plain", documentationPlain);
        if (voiceList != null)
            writeChild(elem, writeContext, VOICES_KEY, voiceList, true);
        if (referenceList != null)
            writeChild(elem, writeContext, REFERENCES_KEY, referenceList, true);
        if (transitFrom != null)
            writeString(elem, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null)
            writeString(elem, TRANSIT_TO_KEY, transitTo);
        if (pmStatus != null)
            writeChild(elem, writeContext, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(elem, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(elem, writeContext, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null)
            writeChild(elem, writeContext, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null)
            writeChild(elem, writeContext, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null)
            writeChild(elem, writeContext, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(elem, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // These two are written unconditionally, even when null.
        writeString(elem, PM_AUTHOR_KEY, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(elem, PM_LAST_MODIFIED_KEY, pmLastModified);
        if (userId != null)
            writeString(elem, USER_ID_KEY, userId);
        if (userIdLastNumericValue != 0)
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        if (xsdId != null)
            writeString(elem, XSD_ID_KEY, xsdId);
        if (visibility != null)
            writeString(elem, VISIBILITY_KEY, visibility);
        if (systemFlag != null)
            writeString(elem, SYSTEM_FLAG_KEY, systemFlag);
        return elem;
    }

    /**
     * Each read passes the current field as its fallback, so an attribute missing from the XML
     * leaves that value unchanged. Because every value goes through its setter, each one that
     * differs fires a change event and calls commitChange.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(elem, readContext, readOptions);
        setImported(readBoolean(elem, IMPORT_KEY, imported));
        setImportLocation(readString(elem, IMPORT_LOCATION_KEY, importLocation));
        // A tagged-value list is applied only when readChild returns non-null, so a missing entry
        // keeps the current list instead of clearing it.
        TaggedValueList taggedValuesTemp = (TaggedValueList) readChild(elem, readContext, TAGGED_VALUES_KEY, taggedValueList, true, readOptions);
        if (taggedValuesTemp != null)
            setTaggedValues(taggedValuesTemp);
        setQualityScore(readInt(elem, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(elem, QUALITY_REASON_KEY, qualityReason));
        {
            // A null array from readChildren clears the comments. Otherwise setComments receives
            // an empty list, so its per-item linking loop runs over nothing, and the items are
            // then added to the list directly. Voices and references follow the same steps below.
            ModelNode2[] _commentsTemp = readChildren(elem, readContext, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions);
            if (_commentsTemp == null) {
                setComments((CommentList) null);
            } else {
                int _len = _commentsTemp.length;
                setComments(new CommentList());
                for (int i = 0; i < _len; i++)
                    this.commentList.add(_commentsTemp[i]);
            }
        }
        // The HTML-capable field is read first and the plain copy second, each through its own
        // setter, so each change fires its own DOCUMENTATION_KEY event.
        setDocumentation(readString(elem, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(elem, DOCUMENTATION_KEY+"_plain", documentationPlain));
        {
            ModelNode2[] _voicesTemp = readChildren(elem, readContext, VOICES_KEY, (ModelNode2[]) null, true, readOptions);
            if (_voicesTemp == null) {
                setVoices((VoiceList) null);
            } else {
                int _len = _voicesTemp.length;
                setVoices(new VoiceList());
                for (int i = 0; i < _len; i++)
                    this.voiceList.add(_voicesTemp[i]);
            }
        }
        {
            ModelNode2[] _referencesTemp = readChildren(elem, readContext, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions);
            if (_referencesTemp == null) {
                setReferences((ReferenceList) null);
            } else {
                int _len = _referencesTemp.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < _len; i++)
                    this.referenceList.add(_referencesTemp[i]);
            }
        }
        setTransitFrom(readString(elem, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO_KEY, transitTo));
        // Unlike the reads around it, these two fall back to null rather than the current value.
        // An element saved without pmAuthor therefore loads with pmAuthor null, replacing the
        // constructor's default.
        setPmAuthor(readString(elem, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(elem, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setXsdId(readString(elem, XSD_ID_KEY, xsdId));
        setVisibility(readString(elem, VISIBILITY_KEY, visibility));
        setSystemFlag(readString(elem, SYSTEM_FLAG_KEY, systemFlag));
    }
    
    /**
     * Reads stereotypes and the seven pm* values in a separate phase from loadChildren, after the
     * superclass's own extras.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(elem, readContext, readOptions);
        {
            // A null array clears the stereotypes. Otherwise a fresh StereotypeListImpl owned by
            // this element is installed and filled through addItem.
            ModelNode2[] _stereotypesTemp = readChildren(elem, readContext, STEREOTYPES_KEY, (ModelNode2[]) null, false, readOptions);
            if (_stereotypesTemp == null) {
                setStereotypes((StereotypeList) null);
            } else {
                int _len = _stereotypesTemp.length;
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < _len; i++)
                    this.stereotypeList.addItem(_stereotypesTemp[i]);
            }
        }
        {
            // Each pm* value is replaced only when readChild returns one, so a missing entry keeps
            // the current value. The fallback passed in is the current field.
            PmStatus _pmStatusTemp = (PmStatus) readChild(elem, readContext, PM_STATUS_KEY, this.pmStatus, false, readOptions);
            if (_pmStatusTemp != null)
                setPmStatus(_pmStatusTemp);
        }
        {
            PmDifficulty _pmDifficultyTemp = (PmDifficulty) readChild(elem, readContext, PM_DIFFICULTY_KEY, this.pmDifficulty, false, readOptions);
            if (_pmDifficultyTemp != null)
                setPmDifficulty(_pmDifficultyTemp);
        }
        {
            PmPriority _pmPriorityTemp = (PmPriority) readChild(elem, readContext, PM_PRIORITY_KEY, this.pmPriority, false, readOptions);
            if (_pmPriorityTemp != null)
                setPmPriority(_pmPriorityTemp);
        }
        {
            PmVersion _pmVersionTemp = (PmVersion) readChild(elem, readContext, PM_VERSION_KEY, this.pmVersion, false, readOptions);
            if (_pmVersionTemp != null)
                setPmVersion(_pmVersionTemp);
        }
        {
            PmIteration _pmIterationTemp = (PmIteration) readChild(elem, readContext, PM_ITERATION_KEY, this.pmIteration, false, readOptions);
            if (_pmIterationTemp != null)
                setPmIteration(_pmIterationTemp);
        }
        {
            PmPhase _pmPhaseTemp = (PmPhase) readChild(elem, readContext, PM_PHASE_KEY, this.pmPhase, false, readOptions);
            if (_pmPhaseTemp != null)
                setPmPhase(_pmPhaseTemp);
        }
        {
            PmDiscipline _pmDisciplineTemp = (PmDiscipline) readChild(elem, readContext, PM_DISCIPLINE_KEY, this.pmDiscipline, false, readOptions);
            if (_pmDisciplineTemp != null)
                setPmDiscipline(_pmDisciplineTemp);
        }
    }

    /**
     * Returns true once it has handled the key; any other key goes to the superclass, whose result
     * is returned.
     */
    @Override
    public boolean setBooleanProperty(String propertyCode, boolean value) {
        if (IMPORT_KEY.equals(propertyCode)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(propertyCode, value);
    }

    /**
     * Only IMPORT_KEY is a boolean flag at this level.
     */
    @Override
    public boolean isBooleanFlag(String propertyCode) {
        if (IMPORT_KEY.equals(propertyCode))
            return isImported();
        return super.isBooleanFlag(propertyCode);
    }
    
    /**
     * Converts typed values to strings: for example, qualityScore -1 gives "-1" and imported gives
     * "true" or "false". The documentation key returns the plain text, not the HTML-capable field.
     */
    @Override
    public String getPropertyValue(String propertyCode) {
        if (IMPORT_KEY.equals(propertyCode))
            return String.valueOf(isImported());
        if (IMPORT_LOCATION_KEY.equals(propertyCode))
            return getImportLocation();
        if (QUALITY_SCORE_KEY.equals(propertyCode))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON_KEY.equals(propertyCode))
            return getQualityReason();
        if (DOCUMENTATION_KEY.equals(propertyCode))
            return getDocumentationPlain();
        if (TRANSIT_FROM_KEY.equals(propertyCode))
            return getTransitFrom();
        if (TRANSIT_TO_KEY.equals(propertyCode))
            return getTransitTo();
        if (PM_AUTHOR_KEY.equals(propertyCode))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyCode))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED_KEY.equals(propertyCode))
            return getPmLastModified();
        if (USER_ID_KEY.equals(propertyCode))
            return getUserId();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyCode))
            return String.valueOf(getUserIdLastNumericValue());
        if (XSD_ID_KEY.equals(propertyCode))
            return getXsdId();
        if (VISIBILITY_KEY.equals(propertyCode))
            return getVisibility();
        if (SYSTEM_FLAG_KEY.equals(propertyCode))
            return getSystemFlag();
        return super.getPropertyValue(propertyCode);
    }

    /**
     * The documentation key sets the plain-text field here; setStringPropertyB is the route to the
     * documentation field itself.
     */
    @Override
    public boolean setStringProperty(String propertyCode, String value) {
        if (IMPORT_LOCATION_KEY.equals(propertyCode)) {
            setImportLocation(value);
            return true;
        }
        if (QUALITY_REASON_KEY.equals(propertyCode)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(propertyCode)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(propertyCode)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(propertyCode)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(propertyCode)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyCode)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyCode)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(propertyCode)) {
            setUserId(value);
            return true;
        }
        if (XSD_ID_KEY.equals(propertyCode)) {
            setXsdId(value);
            return true;
        }
        if (VISIBILITY_KEY.equals(propertyCode)) {
            setVisibility(value);
            return true;
        }
        if (SYSTEM_FLAG_KEY.equals(propertyCode)) {
            setSystemFlag(value);
            return true;
        }
        return super.setStringProperty(propertyCode, value);
    }
    
    /**
     * Each list arrives as an ElementList3 and is wrapped in the matching list type; a value of
     * another type throws ClassCastException. The comments, voices and references branches pass
     * null through to clear the list. The stereotypes branch has no null check and always wraps
     * the value in a new StereotypeListImpl.
     */
    @Override
    public boolean setCollectionProperty(String propertyCode, ElementReference value) {
        if (STEREOTYPES_KEY.equals(propertyCode)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS_KEY.equals(propertyCode)) {
            setComments(value == null? null: new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(propertyCode)) {
            setVoices(value == null? null: new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(propertyCode)) {
            setReferences(value == null? null: new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyCode, value);
    }
    
    /**
     * The getters used here create an empty list when the field is null, so these four keys return
     * a non-null list, and the first call may install one without firing an event.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyCode) {
        if (STEREOTYPES_KEY.equals(propertyCode))
          return getStereotypes();
        if (COMMENTS_KEY.equals(propertyCode))
            return getComments();
        if (VOICES_KEY.equals(propertyCode))
            return getVoices();
        if (REFERENCES_KEY.equals(propertyCode))
            return getReferences();
        return super.getCollectionProperty(propertyCode);
    }

    /**
     * Each value is cast to the property's type, so a mismatched node throws ClassCastException.
     * Passing null clears the property through its setter.
     */
    @Override
    public boolean setElementProperty(String propertyCode, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(propertyCode)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_KEY.equals(propertyCode)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(propertyCode)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(propertyCode)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(propertyCode)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(propertyCode)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(propertyCode)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(propertyCode)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propertyCode, value);
    }
    
    @Override
    public ModelNode2 getElementProperty(String propertyCode) {
        if (TAGGED_VALUES_KEY.equals(propertyCode))
            return getTaggedValues();
        if (PM_STATUS_KEY.equals(propertyCode))
            return getPmStatus();
        if (PM_DIFFICULTY_KEY.equals(propertyCode))
            return getPmDifficulty();
        if (PM_PRIORITY_KEY.equals(propertyCode))
            return getPmPriority();
        if (PM_VERSION_KEY.equals(propertyCode))
            return getPmVersion();
        if (PM_ITERATION_KEY.equals(propertyCode))
            return getPmIteration();
        if (PM_PHASE_KEY.equals(propertyCode))
            return getPmPhase();
        if (PM_DISCIPLINE_KEY.equals(propertyCode))
            return getPmDiscipline();
        return super.getElementProperty(propertyCode);
    }
    
    /**
     * For tagged values, "add" replaces the whole list instead of appending to it.
     */
    @Override
    public boolean addElementProperty(String propertyCode, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(propertyCode)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(propertyCode, value);
    }
    
    /**
     * Only tagged values are exposed here as an element reference; all other codes go to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementRef(String propertyCode) {
        if (TAGGED_VALUES_KEY.equals(propertyCode))
            return getTaggedValues();
        return super.getElementRef(propertyCode);
    }

    /**
     * Reports true as soon as any reference, voice or comment item, or the tagged-value list,
     * reports isOwnedByDiagram. Items are checked in that order. Each item is cast to
     * ModelElement35, so an item of another type throws ClassCastException. If none matches, the
     * superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if (referenceList != null) {
            Iterator iter = referenceList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voiceList != null) {
            Iterator iter = voiceList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (commentList != null) {
            Iterator iter = commentList.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValueList != null && taggedValueList.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Handles the two int-valued keys; any other code is delegated to the superclass.
     */
    @Override
    public boolean setIntProperty(String propertyCode, int value) {
        if (QUALITY_SCORE_KEY.equals(propertyCode)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyCode)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyCode, value);
    }
    
    @Override
    public int getIntProperty(String propertyCode) {
        if (QUALITY_SCORE_KEY.equals(propertyCode))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyCode))
            return getUserIdLastNumericValue();
        return super.getIntProperty(propertyCode);
    }

    /**
     * Same mapping as setCollectionProperty, so the whole list is replaced rather than extended.
     * Stereotypes are not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propertyCode, ElementReference value) {
        if (COMMENTS_KEY.equals(propertyCode)) {
            setComments(value == null? null: new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(propertyCode)) {
            setVoices(value == null? null: new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(propertyCode)) {
            setReferences(value == null? null: new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyCode, value);
    }
    
    /**
     * Like getCollectionProperty without stereotypes; the getters create an empty list on first
     * access.
     */
    @Override
    public ElementReference getListProperty(String propertyCode) {
        if (COMMENTS_KEY.equals(propertyCode))
            return getComments();
        if (VOICES_KEY.equals(propertyCode))
            return getVoices();
        if (REFERENCES_KEY.equals(propertyCode))
            return getReferences();
        return super.getListProperty(propertyCode);
    }

    /**
     * Stores the factory that getProperty later hands to the ElementCommand for that list. Keys
     * other than these three go to the superclass.
     */
    @Override
    public void onChange(String propertyCode, ElementFactory5 value) {
        if (COMMENTS_KEY.equals(propertyCode)) {
            commentsDescriptor = value;
            return;
        }
        if (VOICES_KEY.equals(propertyCode)) {
            voicesDescriptor = value;
            return;
        }
        if (REFERENCES_KEY.equals(propertyCode)) {
            referencesDescriptor = value;
            return;
        }
        super.onChange(propertyCode, value);
    }

    /**
     * The counterpart to setStringProperty for the documentation key: this one writes the
     * documentation field, not the plain copy.
     */
    @Override
    public boolean setStringPropertyB(String propertyCode, String value) {
        if (DOCUMENTATION_KEY.equals(propertyCode)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyCode, value);
    }

    /**
     * hasDefault selects whether a missing documentation value is filled from the plain text
     * converted to HTML; see getDocumentation.
     */
    @Override
    public String getStringPropertyFlag(String propertyCode, boolean hasDefault) {
        if (DOCUMENTATION_KEY.equals(propertyCode))
            return getDocumentation(hasDefault);
        return super.getStringPropertyFlag(propertyCode, hasDefault);
    }

    /**
     * The null-safe test treats two nulls, or equal strings, as no change, so no event fires. The
     * same test guards every String setter below.
     */
    public void setImportLocation(String value) {
        if (importLocation == value || (importLocation != null && importLocation.equals(value)))
            return;
        
        String oldValue = importLocation;
        importLocation = value;
        commitChange();
        fireChange(IMPORT_LOCATION_KEY, oldValue, value);
        registerChange();
    }
    
    public String getImportLocation() {
        return importLocation;
    }
    
    /**
     * Public entry point, which always fires the change event.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }
    
    /**
     * Creates and installs an empty list on first call, without an event or registerChange.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }
    
    /**
     * The field is replaced first, then the old list's items are unlinked from the adapter and the
     * old list is released, then the new items are linked and the new list is attached. There is
     * no identity check, so passing the current list releases it before attaching it again. doFire
     * false skips commitChange, the event and registerChange; getOrCreateStereotypes uses that for
     * silent creation.
     */
    public void setStereotypes(StereotypeList value, boolean doFire) {
        StereotypeList oldValue = stereotypeList;
        stereotypeList = value;
        if (oldValue != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] _refAry = oldValue.getElements();
                // getElements may return null, which is treated as zero items.
                int _size = _refAry == null? 0: _refAry.length;
                for (int i = 0; i < _size; i++)
                    _refAry[i].removeReferencedBy(stereotypesAdapter);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] _refAry = value.getElements();
            int _size = _refAry == null? 0: _refAry.length;
            // An adapter is fetched only when the new list has items. For an empty list the field
            // may stay null until getReferenceProperty is next called.
            if (_size > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
            for (int i = 0; i < _size; i++)
                _refAry[i].addReferencedBy(stereotypesAdapter);
            value.attach(this, STEREOTYPES_KEY, false);
        } else
            stereotypesAdapter = null;
        if (doFire) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * doCreate false returns the field as is, which may be null. true installs an empty
     * StereotypeListImpl silently, without firing an event.
     */
    protected StereotypeList getOrCreateStereotypes(boolean doCreate) {
        if (doCreate && stereotypeList == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypeList;
    }

    /**
     * Only identity is compared, so an equal but distinct list still counts as a change. The event
     * and registerChange run before the adapter links are updated.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValueList == value)
            return;
        
        TaggedValueList oldValue = taggedValueList;
        taggedValueList = value;
        commitChange();
        fireChange(TAGGED_VALUES_KEY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(taggedValuesAdapter);
        if (value != null) {
            // The adapter is a TaggedValueListener created here on first use, not obtained through
            // getReferenceProperty.
            if (taggedValuesAdapter == null)
                taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
            value.addReferencedBy(taggedValuesAdapter);
            // When the list already belongs to a ChangeTracker, it is tracked again there and its
            // repository is set once more.
            ChangeTracker repo = value.getRepository();
            if (repo != null) {
                repo.track(value, false);
                value.setRepository(repo);
            }
        } else
            taggedValuesAdapter = null;
    }
    
    public TaggedValueList getTaggedValues() {
        return taggedValueList;
    }
    
    /**
     * Compared by value, so setting the same score twice fires only once.
     */
    public void setQualityScore(int value) {
        if (qualityScore == value)
            return;
        
        int oldValue = qualityScore;
        qualityScore = value;
        commitChange();
        fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
        registerChange();
    }
    
    public int getQualityScore() {
        return qualityScore;
    }
    
    public void setQualityReason(String value) {
        if (qualityReason == value || (qualityReason != null && qualityReason.equals(value)))
            return;
        
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON_KEY, oldValue, value);
        registerChange();
    }
    
    public String getQualityReason() {
        return qualityReason;
    }
    
    /**
     * Public entry point, which always fires the change event.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }
    
    /**
     * As with getStereotypes, the first call installs an empty list silently.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }
    
    /**
     * Follows the same swap, unlink, release and relink order as setStereotypes. In addition, each
     * new item that already has a ChangeTracker is tracked again and its repository is set again.
     */
    public void setComments(CommentList value, boolean doFire) {
        CommentList oldValue = commentList;
        commentList = value;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] _refAry = oldValue.getElements();
                int _size = _refAry == null? 0: _refAry.length;
                for (int i = 0; i < _size; i++)
                    _refAry[i].removeReferencedBy(commentsAdapter);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] _refAry = value.getElements();
            int _size = _refAry == null? 0: _refAry.length;
            if (_size > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(COMMENTS_KEY);
            for (int i = 0; i < _size; i++) {
                _refAry[i].addReferencedBy(commentsAdapter);
                ChangeTracker repo = _refAry[i].getRepository();
                if (repo != null) {
                    // Re-attach to the repository, then restore the node's subscriptions.
                    Subscription[] subs = null;
                    try {
                        subs = _refAry[i].getModelViewArray();
                        repo.track(_refAry[i], false);
                        _refAry[i].setRepository(repo);
                    } finally {
                        if (subs != null) {
                            _refAry[i].clearViewsNoCheck();
                            for (int i1 = 0; i1 < subs.length; i1++)
                                _refAry[i].addModelView(subs[i1]);
                        }
                    }
                }
            }
            value.attach(this, COMMENTS_KEY, true);
        } else
            commentsAdapter = null;
        if (doFire) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * doCreate false may return null; true installs an empty CommentList without an event.
     */
    protected CommentList getOrCreateComments(boolean doCreate) {
        if (doCreate && commentList == null)
            setComments(new CommentList(), false);
        return commentList;
    }

    /**
     * After the DOCUMENTATION_KEY event, an "htmlDocumentation" boolean event from false to true
     * is also fired on every real change.
     */
    public void setDocumentation(String value) {
        if (documentation == value || (documentation != null && documentation.equals(value)))
            return;

        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange(DOCUMENTATION_KEY, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    /**
     * Same as getDocumentation(true): the result is never the raw plain text unless the
     * documentation field is set.
     */
    public String getDocumentationText() {
        return getDocumentation(true);
    }

    /**
     * Returns the documentation field when it is non-null. Otherwise the plain text is returned,
     * passed through TextUtils.toHtml when doFill is true. For example, with documentation null
     * and plain "a", doFill true gives toHtml("a") and false gives "a".
     */
    public String getDocumentation(boolean doFill){
        if(documentation != null)
            return documentation;
        if(doFill)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }
    
    /**
     * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, so a listener cannot tell
     * from the key which field changed. It is followed by the same "htmlDocumentation" event.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain == value || (documentationPlain != null && documentationPlain.equals(value)))
            return;
        
        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange(DOCUMENTATION_KEY, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }
    
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Public entry point, which always fires the change event.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }
    
    /**
     * The first call installs an empty VoiceList silently.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }
    
    /**
     * Same steps as setComments, including tracking each item again and restoring its
     * subscriptions, but for voices.
     */
    public void setVoices(VoiceList value, boolean doFire) {
        VoiceList oldValue = voiceList;
        voiceList = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] _refAry = oldValue.getElements();
                int _size = _refAry == null? 0: _refAry.length;
                for (int i = 0; i < _size; i++)
                    _refAry[i].removeReferencedBy(voicesAdapter);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] _refAry = value.getElements();
            int _size = _refAry == null? 0: _refAry.length;
            if (_size > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(VOICES_KEY);
            for (int i = 0; i < _size; i++) {
                _refAry[i].addReferencedBy(voicesAdapter);
                ChangeTracker repo = _refAry[i].getRepository();
                if (repo != null) {
                    // Re-attach to the repository, then restore the node's subscriptions.
                    Subscription[] subs = null;
                    try {
                        subs = _refAry[i].getModelViewArray();
                        repo.track(_refAry[i], false);
                        _refAry[i].setRepository(repo);
                    } finally {
                        if (subs != null) {
                            _refAry[i].clearViewsNoCheck();
                            for (int i1 = 0; i1 < subs.length; i1++)
                                _refAry[i].addModelView(subs[i1]);
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else
            voicesAdapter = null;
        if (doFire) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }
    
    /**
     * doCreate false may return null; true installs an empty VoiceList without an event.
     */
    protected VoiceList getOrCreateVoices(boolean doCreate) {
        if (doCreate && voiceList == null)
            setVoices(new VoiceList(), false);
        return voiceList;
    }
    
    /**
     * Public entry point, which always fires the change event.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }
    
    /**
     * The first call installs an empty ReferenceList silently.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setComments, including tracking each item again and restoring its
     * subscriptions, but for references.
     */
    public void setReferences(ReferenceList value, boolean doFire) {
        ReferenceList oldValue = referenceList;
        referenceList = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] _refAry = oldValue.getElements();
                int _size = _refAry == null? 0: _refAry.length;
                for (int i = 0; i < _size; i++)
                    _refAry[i].removeReferencedBy(referencesAdapter);
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] _refAry = value.getElements();
            int _size = _refAry == null? 0: _refAry.length;
            if (_size > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(REFERENCES_KEY);
            for (int i = 0; i < _size; i++) {
                _refAry[i].addReferencedBy(referencesAdapter);
                ChangeTracker repo = _refAry[i].getRepository();
                if (repo != null) {
                    // Re-attach to the repository, then restore the node's subscriptions.
                    Subscription[] subs = null;
                    try {
                        subs = _refAry[i].getModelViewArray();
                        repo.track(_refAry[i], false);
                        _refAry[i].setRepository(repo);
                    } finally {
                        if (subs != null) {
                            _refAry[i].clearViewsNoCheck();
                            for (int i1 = 0; i1 < subs.length; i1++)
                                _refAry[i].addModelView(subs[i1]);
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else
            referencesAdapter = null;
        if (doFire) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * doCreate false may return null; true installs an empty ReferenceList without an event.
     */
    protected ReferenceList getOrCreateReferences(boolean doCreate) {
        if (doCreate && referenceList == null)
            setReferences(new ReferenceList(), false);
        return referenceList;
    }

    /**
     * Plain string property with the null-safe equality guard; transitTo below works the same way.
     */
    public void setTransitFrom(String value) {
        if (transitFrom == value || (transitFrom != null && transitFrom.equals(value)))
            return;

        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM_KEY, oldValue, value);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }
    
    public void setTransitTo(String value) {
        if (transitTo == value || (transitTo != null && transitTo.equals(value)))
            return;

        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO_KEY, oldValue, value);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compared by identity. The event fires before the PmListener links move from the old value to
     * the new one. The adapter is created on first non-null value and dropped when the value is
     * set to null. The other pm* setters below repeat this pattern with their own keys.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus == value)
            return;

        PmStatus oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(PM_STATUS_KEY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmStatusAdapter);
        if (value != null) {
            if (pmStatusAdapter == null)
                pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
            value.addReferencedBy(pmStatusAdapter);
        } else
            pmStatusAdapter = null;
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_DIFFICULTY_KEY.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty == value)
            return;

        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(PM_DIFFICULTY_KEY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmDifficultyAdapter);
        if (value != null) {
            if (pmDifficultyAdapter == null)
                pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
            value.addReferencedBy(pmDifficultyAdapter);
        } else
            pmDifficultyAdapter = null;
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority == value)
            return;

        PmPriority oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(PM_PRIORITY_KEY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmPriorityAdapter);
        if (value != null) {
            if (pmPriorityAdapter == null)
                pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
            value.addReferencedBy(pmPriorityAdapter);
        } else
            pmPriorityAdapter = null;
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion == value)
            return;

        PmVersion oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(PM_VERSION_KEY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmVersionAdapter);
        if (value != null) {
            if (pmVersionAdapter == null)
                pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
            value.addReferencedBy(pmVersionAdapter);
        } else
            pmVersionAdapter = null;
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration == value)
            return;

        PmIteration oldValue = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange(PM_ITERATION_KEY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmIterationAdapter);
        if (value != null) {
            if (pmIterationAdapter == null)
                pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
            value.addReferencedBy(pmIterationAdapter);
        } else
            pmIterationAdapter = null;
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase == value)
            return;

        PmPhase oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(PM_PHASE_KEY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmPhaseAdapter);
        if (value != null) {
            if (pmPhaseAdapter == null)
                pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
            value.addReferencedBy(pmPhaseAdapter);
        } else
            pmPhaseAdapter = null;
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline == value)
            return;

        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(PM_DISCIPLINE_KEY, oldValue, value);
        registerChange();
        if (oldValue != null)
            oldValue.removeReferencedBy(pmDisciplineAdapter);
        if (value != null) {
            if (pmDisciplineAdapter == null)
                pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
            value.addReferencedBy(pmDisciplineAdapter);
        } else
            pmDisciplineAdapter = null;
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, and loadChildren sets null when the saved element has no author;
     * buildSaveStateInner still writes the field.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor == value || (pmAuthor != null && pmAuthor.equals(value)))
            return;

        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR_KEY, oldValue, value);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Like setPmAuthor, this may be set to null by loading, and it is written on every save.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime == value || (pmCreateDateTime != null && pmCreateDateTime.equals(value)))
            return;

        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * commitChange and the event run as in the other setters, but no registerChange call follows.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified == value || (pmLastModified != null && pmLastModified.equals(value)))
            return;

        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is told to refresh this element so that it
     * picks up the new id.
     */
    public void setUserId(String value) {
        if (userId == value || (userId != null && userId.equals(value)))
            return;

        String oldValue = userId;
        userId = value;
        commitChange();
        fireChange(USER_ID_KEY, oldValue, value);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Compared by value; 0 is the default that saving omits.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue == value)
            return;

        int oldValue = userIdLastNumericValue;
        userIdLastNumericValue = value;
        commitChange();
        fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
        registerChange();
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Plain string property with the null-safe equality guard.
     */
    public void setXsdId(String value) {
        if (xsdId == value || (xsdId != null && xsdId.equals(value)))
            return;

        String oldValue = xsdId;
        xsdId = value;
        commitChange();
        fireChange(XSD_ID_KEY, oldValue, value);
        registerChange();
    }

    public String getXsdId() {
        return xsdId;
    }

    /**
     * Saved and dispatched under the key string "public".
     */
    public void setVisibility(String value) {
        if (visibility == value || (visibility != null && visibility.equals(value)))
            return;

        String oldValue = visibility;
        visibility = value;
        commitChange();
        fireChange(VISIBILITY_KEY, oldValue, value);
        registerChange();
    }

    public String getVisibility() {
        return visibility;
    }

    /**
     * Plain string property saved under SYSTEM_FLAG_KEY when non-null.
     */
    public void setSystemFlag(String value) {
        if (systemFlag == value || (systemFlag != null && systemFlag.equals(value)))
            return;

        String oldValue = systemFlag;
        systemFlag = value;
        commitChange();
        fireChange(SYSTEM_FLAG_KEY, oldValue, value);
        registerChange();
    }

    public String getSystemFlag() {
        return systemFlag;
    }
}
