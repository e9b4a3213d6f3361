package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A work item element with quality, documentation, list and PM properties. Each setter fires a
 * property change only when the value differs, bracketed by prepareChange and completeChange. List
 * and PM values carry adapters that relay changes in their contents back to this item.
 */
public class WorkItem34 extends ModelElement35 {

    /**
     * Creatable element type constructor.
     *
     * @param type the element type of the element being instantiated
     */
    public WorkItem34(ElementType type) {
        super(type);
        // This runs after the superclass constructor, so any format set there is replaced.
        setMetaValue("XML");
    }

    /**
     * The quality_score property name.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";

    /**
     * The quality_reason property name.
     */
    public static final String QUALITY_REASON_KEY = "qualityReason";

    /**
     * The comments property name.
     */
    public static final String COMMENTS_KEY = "comments";

    /**
     * The documentation property name.
     */
    public static final String DOCUMENTATION_KEY = "documentation";

    /**
     * The voices property name.
     */
    public static final String VOICES_KEY = "voices";

    /**
     * The references property name.
     */
    public static final String REFERENCES_KEY = "references";

    /**
     * The transit_from property name.
     */
    public static final String TRANSIT_FROM_KEY = "transitFrom";

    /**
     * The transit_to property name.
     */
    public static final String TRANSIT_TO_KEY = "transitTo";

    /**
     * The pm_status property name.
     */
    public static final String PM_STATUS_KEY = "pmStatus";

    /**
     * The pm_difficulty property name.
     */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

    /**
     * The pm_priority property name.
     */
    public static final String PM_PRIORITY_KEY = "pmPriority";

    /**
     * The pm_version property name.
     */
    public static final String PM_VERSION_KEY = "pmVersion";

    /**
     * The pm_iteration property name.
     */
    public static final String PM_ITERATION_KEY = "pmIteration";

    /**
     * The pm_phase property name.
     */
    public static final String PM_PHASE_KEY = "pmPhase";

    /**
     * The pm_discipline property name.
     */
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    /**
     * The pm_author property name.
     */
    public static final String PM_AUTHOR_KEY = "pmAuthor";

    /**
     * The pm_createdatetime property name.
     */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /**
     * The pm_lastmodified property name.
     */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /**
     * The user_ID property name.
     */
    public static final String USER_ID_KEY = "userID";

    /**
     * The user_ID_last_numeric_value property name.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * The value property name.
     */
    public static final String TYPE_KEY = "value";

    /**
     * The quality_score property value.
     */
    private int qualityScore = -1;

    /**
     * The quality_reason property value.
     */
    private String qualityReason = null;

    /**
     * The comments property value.
     */
    private CommentList comments = null;

    /**
     * The binding core for the comments property value list.
     */
    private ChangeListener2 commentsBinding;

    /**
     * The type descriptor for the comments property value list.
     */
    private ElementFactory5 commentsType;

    /**
     * The documentation property value.
     */
    private String documentation;

    /**
     * The documentation_plain property value.
     */
    private String documentationPlain = "";

    /**
     * The voices property value.
     */
    private VoiceList voices = null;

    /**
     * The binding core for the voices property value list.
     */
    private ChangeListener2 voicesBinding;

    /**
     * The type descriptor for the voices property value list.
     */
    private ElementFactory5 voicesType;

    /**
     * The references property value.
     */
    private ReferenceList references = null;

    /**
     * The binding core for the references property value list.
     */
    private ChangeListener2 referencesBinding;

    /**
     * The type descriptor for the references property value list.
     */
    private ElementFactory5 referencesType;

    /**
     * The transit_from property value.
     */
    private String transitFrom = null;

    /**
     * The transit_to property value.
     */
    private String transitTo = null;

    /**
     * The pm_status property value.
     */
    private PmStatus pmStatus = null;

    /**
     * The binding core for the pm_status property value enum.
     */
    private ChangeListener2 pmStatusBinding;

    /**
     * The pm_difficulty property value.
     */
    private PmDifficulty pmDifficulty = null;

    /**
     * The binding core for the pm_difficulty property value enum.
     */
    private ChangeListener2 pmDifficultyBinding;

    /**
     * The pm_priority property value.
     */
    private PmPriority pmPriority = null;

    /**
     * The binding core for the pm_priority property value enum.
     */
    private ChangeListener2 pmPriorityBinding;

    /**
     * The pm_version property value.
     */
    private PmVersion pmVersion = null;

    /**
     * The binding core for the pm_version property value enum.
     */
    private ChangeListener2 pmVersionBinding;

    /**
     * The pm_iteration property value.
     */
    private PmIteration pmIteration = null;

    /**
     * The binding core for the pm_iteration property value enum.
     */
    private ChangeListener2 pmIterationBinding;

    /**
     * The pm_phase property value.
     */
    private PmPhase pmPhase = null;

    /**
     * The binding core for the pm_phase property value enum.
     */
    private ChangeListener2 pmPhaseBinding;

    /**
     * The pm_discipline property value.
     */
    private PmDiscipline pmDiscipline = null;

    /**
     * The binding core for the pm_discipline property value enum.
     */
    private ChangeListener2 pmDisciplineBinding;

    /**
     * The pm_author property value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * The pm_createdatetime property value.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * The pm_lastmodified property value.
     */
    private String pmLastModified = null;

    /**
     * The user_ID property value.
     */
    private String userId = null;

    /**
     * The user_ID_last_numeric_value property value.
     */
    private int userIdLastNumericValue = 0;

    /**
     * The value property value.
     */
    private String value = null;

    /**
     * Set the quality_score property value.
     *
     * @param qualityScore the new quality_score property value
     */
    public void setQualityScore(int qualityScore) {
        // Unchanged values fire nothing. The field is updated before the event, so listeners that
        // read the getter see the new score.
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    /**
     * Return the quality_score property value.
     *
     * @return the quality_score property value
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Return a descriptor for the named property.
     *
     * @param propertyName
     *            the name of a property for which to obtain a descriptor
     * @return a descriptor for the named property
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        // Each call builds a new descriptor. The default given for quality score is -1, which
        // matches the unset value that buildNode skips.
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return new IntProperty(this,
                    QUALITY_SCORE_KEY,
                    "Quality Score", true,
                    -1);
        }
        else if (QUALITY_REASON_KEY.equals(propertyName)) {
            return new StringProperty(this,
                    QUALITY_REASON_KEY,
                    "Quality Reason",
                    true,
                    null);
        }
        else if (COMMENTS_KEY.equals(propertyName)) {
            // commentsType is whatever setListHolder last stored, and it is null until then.
            return new ElementCommand(this,
                    COMMENTS_KEY,
                    "Comments",
                    true,
                    new String[] { "Comment" },
                    commentsType);
        }
        else if (DOCUMENTATION_KEY.equals(propertyName)) {
            return new DocumentationProperty(this,
                    DOCUMENTATION_KEY,
                    "Documentation",
                    true,
                    null);
        }
        else if (VOICES_KEY.equals(propertyName)) {
            return new ElementCommand(this,
                    VOICES_KEY,
                    "Voices",
                    true,
                    new String[] { "Voice" },
                    voicesType);
        }
        else if (REFERENCES_KEY.equals(propertyName)) {
            return new ElementCommand(this,
                    REFERENCES_KEY,
                    "References",
                    true,
                    new String[] { "Reference" },
                    referencesType);
        }
        else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return new StringProperty(this,
                    TRANSIT_FROM_KEY,
                    "Transit From",
                    true,
                    null);
        }
        else if (TRANSIT_TO_KEY.equals(propertyName)) {
            return new StringProperty(this,
                    TRANSIT_TO_KEY,
                    "Transit To",
                    true,
                    null);
        }
        else if (PM_STATUS_KEY.equals(propertyName)) {
            return new EnumProperty(this,
                    PM_STATUS_KEY,
                    "Pm Status",
                    true,
                    new String[] { "PMStatus" });
        }
        else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return new EnumProperty(this,
                    PM_DIFFICULTY_KEY,
                    "Pm Difficulty",
                    true,
                    new String[] { "PMDifficulty" });
        }
        else if (PM_PRIORITY_KEY.equals(propertyName)) {
            return new EnumProperty(this,
                    PM_PRIORITY_KEY,
                    "Pm Priority",
                    true,
                    new String[] { "PMPriority" });
        }
        else if (PM_VERSION_KEY.equals(propertyName)) {
            return new EnumProperty(this,
                    PM_VERSION_KEY,
                    "Pm Version",
                    true,
                    new String[] { "PMVersion" });
        }
        else if (PM_ITERATION_KEY.equals(propertyName)) {
            return new EnumProperty(this,
                    PM_ITERATION_KEY,
                    "Pm Iteration",
                    true,
                    new String[] { "PMIteration" });
        }
        else if (PM_PHASE_KEY.equals(propertyName)) {
            return new EnumProperty(this,
                    PM_PHASE_KEY,
                    "Pm Phase",
                    true,
                    new String[] { "PMPhase" });
        }
        else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return new EnumProperty(this,
                    PM_DISCIPLINE_KEY,
                    "Pm Discipline",
                    true,
                    new String[] { "PMDiscipline" });
        }
        else if (PM_AUTHOR_KEY.equals(propertyName)) {
            // The default is fetched from Defaults at each call, so it may differ from the value
            // the field received when this item was built.
            return new StringProperty(this,
                    PM_AUTHOR_KEY,
                    "Pm Author",
                    true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return new StringProperty(this,
                    PM_CREATE_DATE_TIME_KEY,
                    "Pm Create Date Time",
                    true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return new StringProperty(this,
                    PM_LAST_MODIFIED_KEY,
                    "Pm Last Modified",
                    true,
                    null);
        }
        else if (USER_ID_KEY.equals(propertyName)) {
            return new StringProperty(this,
                    USER_ID_KEY,
                    "User ID",
                    true,
                    null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return new IntProperty(this,
                    USER_ID_LAST_NUMERIC_VALUE_KEY,
                    "User IDLast Numeric Value",
                    true,
                    0);
        }
        else if (TYPE_KEY.equals(propertyName)) {
            return new StringProperty(this,
                    TYPE_KEY,
                    "Value",
                    true,
                    null);
        }
        else {
            return super.getProperty(propertyName);
        }

    }

    /**
     * Return a binding core for the named list property.
     *
     * @param propertyName the name of the list property
     * @return a binding core for the named list property
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // One adapter per list property is created on first request and returned on later
            // calls, so listeners added and removed through it match.
            if (commentsBinding == null) {
                commentsBinding = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsBinding;
        }
        else if (VOICES_KEY.equals(propertyName)) {
            if (voicesBinding == null) {
                voicesBinding = new CollectionListener(this, VOICES_KEY);
            }
            return voicesBinding;
        }
        else if (REFERENCES_KEY.equals(propertyName)) {
            if (referencesBinding == null) {
                referencesBinding = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesBinding;
        }
        else {
            return super.getReferenceProperty(propertyName);
        }
    }

    /**
     * Build an XML representation of the element.
     *
     * @param context the write context
     * @return the constructed element
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {

        // The inherited fields are written first, and this item's attributes and child elements
        // are added to the same node.
        XmlElement e = super.buildSaveStateInner(context);

        // -1 is the field's initial value and stands for no score. It is not written, and
        // readFields uses the current value as default, so an item read from a document without
        // the attribute keeps -1.
        if (qualityScore != -1) {
            writeInt(e, QUALITY_SCORE_KEY, qualityScore);
        }

        if (qualityReason != null) {
            writeString(e, QUALITY_REASON_KEY, qualityReason);
        }


        if (comments != null) {
            writeChild(e, context, COMMENTS_KEY, comments, true);
        }


        if (documentation != null) {
            writeString(e, DOCUMENTATION_KEY, documentation);
        }

        // Only the empty-string initial value is left out. Any other value is written under the
        // documentation key plus "_plain", the same name readFields reads back.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(e, DOCUMENTATION_KEY + "_plain",
                    documentationPlain);
        }


        if (voices != null) {
            writeChild(e, context, VOICES_KEY, voices, true);
        }


        if (references != null) {
            writeChild(e, context, REFERENCES_KEY, references, true);
        }

        if (transitFrom != null) {
            writeString(e, TRANSIT_FROM_KEY, transitFrom);
        }

        if (transitTo != null) {
            writeString(e, TRANSIT_TO_KEY, transitTo);
        }

        if (pmStatus != null) {
            writeChild(e, context, PM_STATUS_KEY, pmStatus, false);
        }

        if (pmDifficulty != null) {
            writeChild(e, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }

        if (pmPriority != null) {
            writeChild(e, context, PM_PRIORITY_KEY, pmPriority, false);
        }

        if (pmVersion != null) {
            writeChild(e, context, PM_VERSION_KEY, pmVersion, false);
        }

        if (pmIteration != null) {
            writeChild(e, context, PM_ITERATION_KEY, pmIteration, false);
        }

        if (pmPhase != null) {
            writeChild(e, context, PM_PHASE_KEY, pmPhase, false);
        }

        if (pmDiscipline != null) {
            writeChild(e, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }

        // Author and creation time are written unconditionally, unlike the other attributes.
        writeString(e, PM_AUTHOR_KEY, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
        }


        if (userId != null) {
            writeString(e, USER_ID_KEY,
                    userId);
        }

        // 0 is the initial value and is left out. readFields uses the current value as default, so
        // a fresh item reads it back as 0.
        if (userIdLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY,
                    userIdLastNumericValue);
        }

        if (value != null) {
            writeString(e, TYPE_KEY,
                    value);
        }

        return e;
    }

    /**
     * Read the field values from an XML element.
     *
     * @param e the XML element to read from
     * @param reader the XmlReader in use
     * @param options the read options
     * @throws IOException if reading fails
     * @throws ParseException if there is an error parsing the input
     */
    @Override
    protected void loadChildren(XmlElement e,
                              ReadContext reader,
                              ReadOptions options) throws IOException, ParseException {

        // The inherited fields are read before this item's own fields.
        super.loadChildren(e, reader, options);

        // Most attributes are read with the current field value as default. An absent attribute
        // leaves the field as it is, and the setter then fires no event.
        setQualityScore(readInt(e,
                QUALITY_SCORE_KEY,
                qualityScore));
        setQualityReason(readString(e,
                QUALITY_REASON_KEY,
                qualityReason));

        ModelNode2[] comments_val;
        int i;
        comments_val = readChildren(e,
                reader,
                COMMENTS_KEY,
                (ModelNode2[]) null,
                true,
                options);
        // A null result clears the list. A present but empty element gives an empty list, not
        // null, and buildNode writes that back as an element again.
        if (comments_val == null) {
            setComments((CommentList) null);
        } else {
            i = comments_val.length;
            // The new list is installed first so that the loop can add into the field directly.
            setComments(new CommentList());
            for (int index = 0; index < i; ++index) {
                comments.add(comments_val[index]);
            }
        }
        setDocumentation(readString(e,
                DOCUMENTATION_KEY,
                documentation));
        setDocumentationPlain(readString(e,
                DOCUMENTATION_KEY + "_plain",
                documentationPlain));

        ModelNode2[] voices_val;
        voices_val = readChildren(e,
                reader,
                VOICES_KEY,
                (ModelNode2[]) null,
                true,
                options);
        // The same rule as for comments applies: null clears the list, an empty array gives an
        // empty list.
        if (voices_val == null) {
            setVoices((VoiceList) null);
        } else {
            i = voices_val.length;
            setVoices(new VoiceList());
            for (int index = 0; index < i; ++index) {
                voices.add(voices_val[index]);
            }
        }

        ModelNode2[] references_val;
        references_val = readChildren(e,
                reader,
                REFERENCES_KEY,
                (ModelNode2[]) null,
                true,
                options);
        // The same rule as for comments applies: null clears the list, an empty array gives an
        // empty list.
        if (references_val == null) {
            setReferences((ReferenceList) null);
        } else {
            i = references_val.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < i; ++index) {
                references.add(references_val[index]);
            }
        }
        setTransitFrom(readString(e,
                TRANSIT_FROM_KEY,
                transitFrom));
        setTransitTo(readString(e,
                TRANSIT_TO_KEY,
                transitTo));


        // Author and creation time default to null, not to the current value. A document without
        // these attributes therefore replaces the values taken from Defaults at construction with
        // null.
        setPmAuthor(readString(e,
                PM_AUTHOR_KEY,
                (String) null));
        setPmCreateDateTime(readString(e,
                PM_CREATE_DATE_TIME_KEY,
                (String) null));
        setPmLastModified(readString(e,
                PM_LAST_MODIFIED_KEY,
                pmLastModified));


        setUserId(readString(e,
                USER_ID_KEY,
                userId));
        setUserIdLastNumericValue(readInt(e,
                USER_ID_LAST_NUMERIC_VALUE_KEY,
                userIdLastNumericValue));
        setValue(readString(e,
                TYPE_KEY,
                value));

    }

    /**
     * Read the PM field values from an XML element.
     *
     * @param e the XML element to read from
     * @param reader the XmlReader in use
     * @param options the read options
     * @throws IOException if reading fails
     * @throws ParseException if there is an error parsing the input
     */
    @Override
    protected void loadExtras(XmlElement e,
                                ReadContext reader,
                                ReadOptions options) throws IOException, ParseException {

        // PM values are read here, not in readFields. buildNode writes them as child elements, not
        // as attributes.
        super.loadExtras(e, reader, options);

        PmStatus pmStatusLocal;
        pmStatusLocal = (PmStatus) readChild(e,
                reader,
                PM_STATUS_KEY,
                pmStatus,
                false,
                options);
        // A null read leaves the current PM value in place, so an absent element never clears it.
        // The current value is also the default, and an identical result fires no event because of
        // the identity check in the setter.
        if (pmStatusLocal != null) {
            setPmStatus(pmStatusLocal);
        }

        PmDifficulty pmDifficultyLocal;
        pmDifficultyLocal = (PmDifficulty) readChild(e,
                reader,
                PM_DIFFICULTY_KEY,
                pmDifficulty,
                false,
                options);
        if (pmDifficultyLocal != null) {
            setPmDifficulty(pmDifficultyLocal);
        }

        PmPriority pmPriorityLocal;
        pmPriorityLocal = (PmPriority) readChild(e,
                reader,
                PM_PRIORITY_KEY,
                pmPriority,
                false,
                options);
        if (pmPriorityLocal != null) {
            setPmPriority(pmPriorityLocal);
        }

        PmVersion pmVersionLocal;
        pmVersionLocal = (PmVersion) readChild(e,
                reader,
                PM_VERSION_KEY,
                pmVersion,
                false,
                options);
        if (pmVersionLocal != null) {
            setPmVersion(pmVersionLocal);
        }

        PmIteration pmIterationLocal;
        pmIterationLocal = (PmIteration) readChild(e,
                reader,
                PM_ITERATION_KEY,
                pmIteration,
                false,
                options);
        if (pmIterationLocal != null) {
            setPmIteration(pmIterationLocal);
        }

        PmPhase pmPhaseLocal;
        pmPhaseLocal = (PmPhase) readChild(e,
                reader,
                PM_PHASE_KEY,
                pmPhase,
                false,
                options);
        if (pmPhaseLocal != null) {
            setPmPhase(pmPhaseLocal);
        }

        PmDiscipline pmDisciplineLocal;
        pmDisciplineLocal = (PmDiscipline) readChild(e,
                reader,
                PM_DISCIPLINE_KEY,
                pmDiscipline,
                false,
                options);
        if (pmDisciplineLocal != null) {
            setPmDiscipline(pmDisciplineLocal);
        }
    }

    /**
     * Set the value of a named primitive integer-valued property.
     *
     * @param propertyName the name of the property of interest
     * @param value the new property value
     * @return true if the named property is a known primitive integer-valued property,
     * false otherwise
     */
    @Override
    public boolean setIntProperty(String propertyName,
                        int value) {
        // Only the two int properties are handled here. Any other name goes to the superclass,
        // which decides the return value.
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        else {
            return super.setIntProperty(propertyName, value);
        }
    }

    /**
     * Return the value of a named primitive integer-valued property.
     *
     * @param propertyName the name of the property of interest
     * @return the value of the property
     */
    @Override
    public int getIntProperty(String propertyName) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return getUserIdLastNumericValue();
        }
        else {
            return super.getIntProperty(propertyName);
        }
    }

    /**
     * Return the string value of a named primitive property.
     *
     * @param propertyName the name of the property of interest
     * @return the value of the property
     */
    @Override
    public String getPropertyValue(String propertyName) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            // The int is returned as text, so an unset score reads as "-1". setStringProperty has
            // no branch for the int properties, so they cannot be set through it here.
            return String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON_KEY.equals(propertyName)) {
            return getQualityReason();
        }
        else if (DOCUMENTATION_KEY.equals(propertyName)) {
            // The string accessor returns the plain text. The rich documentation is reachable only
            // through getTextProperty.
            return getDocumentationPlain();
        }
        else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return getTransitFrom();
        }
        else if (TRANSIT_TO_KEY.equals(propertyName)) {
            return getTransitTo();
        }
        else if (PM_AUTHOR_KEY.equals(propertyName)) {
            return getPmAuthor();
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return getPmCreateDateTime();
        }
        else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return getPmLastModified();
        }
        else if (USER_ID_KEY.equals(propertyName)) {
            return getUserId();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        else if (TYPE_KEY.equals(propertyName)) {
            return getValue();
        }
        else {
            return super.getPropertyValue(propertyName);
        }
    }

    /**
     * Set the value of a named string-valued property.
     *
     * @param propertyName the name of the property of interest
     * @param value the new property value
     * @return true if the named property is a known string-valued property, false
     * otherwise
     */
    @Override
    public boolean setStringProperty(String propertyName,
                                String value) {
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            setQualityReason(value);
            return true;
        }
        else if (DOCUMENTATION_KEY.equals(propertyName)) {
            // This writes the plain text. setTextProperty is the path to the rich documentation.
            setDocumentationPlain(value);
            return true;
        }
        else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        }
        else if (TRANSIT_TO_KEY.equals(propertyName)) {
            setTransitTo(value);
            return true;
        }
        else if (PM_AUTHOR_KEY.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        }
        else if (USER_ID_KEY.equals(propertyName)) {
            setUserId(value);
            return true;
        }
        else if (TYPE_KEY.equals(propertyName)) {
            setValue(value);
            return true;
        }
        else {
            return super.setStringProperty(propertyName, value);
        }
    }

    /**
     * Set the value of a named element property.
     *
     * @param propertyName the name of the property to set
     * @param value the new value for the property
     * @return true if the named property is a known element property, false
     * otherwise
     */
    @Override
    public boolean setCollectionProperty(String propertyName,
                             ElementReference value) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // The value must be an ElementList or the cast throws ClassCastException. It is
            // wrapped in a new CommentList, not installed as given, and null clears the property.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES_KEY.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else {
            return super.setCollectionProperty(propertyName, value);
        }
    }

    /**
     * Return the value of a named element property.
     *
     * @param propertyName the name of the property to retrieve
     * @return the element property value
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // This goes through getComments, so asking for the property creates an empty list when
            // none exists.
            return getComments();
        }
        else if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        }
        else if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        }
        else {
            return super.getCollectionProperty(propertyName);
        }
    }

    /**
     * Set the value of a named child element property.
     *
     * @param propertyName the name of the property to set
     * @param value the new value for the property
     * @return true if the named property is a known child element property, false
     * otherwise
     */
    @Override
    public boolean addCollectionProperty(String propertyName,
                                 ElementReference value) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // This follows the same rules as setElementProperty: an ElementList is required, it is
            // wrapped in a new list, and null clears the property.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES_KEY.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else {
            return super.addCollectionProperty(propertyName, value);
        }
    }

    /**
     * Return the value of a named child element property.
     *
     * @param propertyName the name of the property to retrieve
     * @return the child element property value
     */
    @Override
    public ElementReference getListProperty(String propertyName) {
        if (COMMENTS_KEY.equals(propertyName)) {
            return getComments();
        }
        else if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        }
        else if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        }
        else {
            return super.getListProperty(propertyName);
        }
    }

    /**
     * Set the list holder for a named list property.
     *
     * @param propertyName the name of the list property
     * @param value the list holder for the named property
     */
    @Override
    public void onChange(String propertyName,
                      ElementFactory5 value) {
        // This only records the holder. Descriptors built after this call carry it, and lists
        // already set are not touched.
        if (COMMENTS_KEY.equals(propertyName)) {
            commentsType = value;
        }
        else if (VOICES_KEY.equals(propertyName)) {
            voicesType = value;
        }
        else if (REFERENCES_KEY.equals(propertyName)) {
            referencesType = value;
        }
        else {
            super.onChange(propertyName, value);
        }
    }

    /**
     * Return whether any item of the references, voices or comments lists
     * reports true, falling back to the inherited check.
     */
    @Override
    protected boolean isLocalOnly() {
        // The checks stop at the first item in references, then voices, then comments whose
        // isOwnedByDiagram is true. The inherited check runs only if no such item is found. Every
        // item is cast to ModelItem, so any other type in these lists throws ClassCastException.
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                ModelElement35 item = (ModelElement35) iter.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 item = (ModelElement35) iter.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 item = (ModelElement35) iter.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    /**
     * Set the value of the named text-valued property.
     *
     * @param propertyName
     *            the name of the property of interest
     * @param value
     *            the new property value
     * @return true if the named property is a known text-valued property;
     *         <code>false</code> otherwise
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        // This sets the rich documentation, not the plain text that setStringProperty handles.
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentation(value);
            return true;
        }
        else {
            return super.setStringPropertyB(propertyName, value);
        }
    }

    /**
     * Return a text-valued property value of the named property.
     *
     * @param propertyName
     *            the name of the property of interest
     * @param resolve
     *            true if the retrieved text should be resolved, false if
     *            unresolved text should be returned
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean resolve) {
        // The resolve flag is passed on, so the plain text is converted to HTML only on request,
        // and only when no rich documentation is set.
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return resolveDocumentation(resolve);
        }
        else {
            return super.getStringPropertyFlag(propertyName, resolve);
        }
    }

    /**
     * Set the value of a named model element property.
     *
     * @param propertyName the name of the property of interest
     * @param value the new value for the property
     * @return true if the named property is a known model element property, false otherwise
     */
    @Override
    public boolean setElementProperty(String propertyName,
                              ModelNode2 value) {
        if (PM_STATUS_KEY.equals(propertyName)) {
            // The value must be of the matching PM type, or the cast throws ClassCastException.
            // Null is accepted and clears the value.
            setPmStatus((PmStatus) value);
            return true;
        }
        else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if (PM_PRIORITY_KEY.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        else if (PM_VERSION_KEY.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        else if (PM_ITERATION_KEY.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        else if (PM_PHASE_KEY.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else {
            return super.setElementProperty(propertyName, value);
        }
    }

    /**
     * Return the value of a named model element property.
     *
     * @param propertyName the name of the property of interest
     * @return the value of the property
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (PM_STATUS_KEY.equals(propertyName)) {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY_KEY.equals(propertyName)) {
            return getPmPriority();
        }
        else if (PM_VERSION_KEY.equals(propertyName)) {
            return getPmVersion();
        }
        else if (PM_ITERATION_KEY.equals(propertyName)) {
            return getPmIteration();
        }
        else if (PM_PHASE_KEY.equals(propertyName)) {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return getPmDiscipline();
        }
        else {
            return super.getElementProperty(propertyName);
        }
    }

    /**
     * Set the quality_reason property value.
     *
     * @param newQualityReason the new quality_reason property value
     */
    public void setQualityReason(String newQualityReason) {
        // The identity check catches the same reference, including null to null, and equals
        // catches distinct but equal strings. Null to "x" and "x" to null both fire an event.
        if (qualityReason != newQualityReason &&
                (qualityReason == null || !qualityReason.equals(newQualityReason))) {
            String oldQualityReason = qualityReason;
            qualityReason = newQualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY,
                    (Object) oldQualityReason, (Object) newQualityReason);
            registerChange();
        }
    }

    /**
     * Return the quality_reason property value.
     *
     * @return the quality_reason property value
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Set the comments property value.
     *
     * @param list the comments property value list
     */
    public void setComments(CommentList list) {
        setCommentsInternal(list, true);
    }

    /**
     * Return the comments property value.
     *
     * @return the comments property value list
     */
    public CommentList getComments() {
        // This never returns null. A missing list is created empty and installed without an event.
        // After this call comments is non-null, so buildNode writes a comments element even if
        // nothing was added.
        return getCommentsOrCreate(true);
    }

    /**
     * Set the comments property value.
     *
     * @param list the comments property value list
     * @param notify true if listeners should be notified of the change,
     * false otherwise
     */
    public void setCommentsInternal(CommentList list,
                                    boolean notify) {
        CommentList oldValue = comments;
        this.comments = list;
        // Listeners are detached from the old list's items only when a binding exists, because
        // none were attached otherwise. The old list is released in either case, after the field
        // already points at the new list.
        if (oldValue != null) {
            if (commentsBinding != null) {
                ModelNode2[] itemArray = oldValue.getElements();
                // A null item array from getItems counts as zero items.
                int oldCount = itemArray == null ? 0 : itemArray.length;
                for (int i = 0; i < oldCount; ++i) {
                    itemArray[i].removeReferencedBy(commentsBinding);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] itemArray = list.getElements();
            int           itemCount = itemArray == null ? 0 : itemArray.length;

            // If the new list contains items, ensure that the list
            // content property has been bound.
            if (itemCount > 0 && commentsBinding == null) {
                commentsBinding =
                        getReferenceProperty(COMMENTS_KEY);
            }

            for (int i = 0; i < itemCount; ++i) {
                itemArray[i].addReferencedBy(commentsBinding);
                ChangeTracker
                        recorder = itemArray[i].getChangeTracker();
                if (recorder != null) {
                    Subscription[] changeRecords =
                            null;
                    // The item's pending change records are copied before the tracker is attached
                    // again, and put back in the finally block. Tracking the item again therefore
                    // cannot drop edits it has already recorded, and they come back even when
                    // track or setChangeTracker throws. If getChangeRecords itself throws,
                    // changeRecords stays null and nothing is replayed.
                    try {
                        changeRecords = itemArray[i].getModelViewArray();
                        recorder.track(itemArray[i], false);
                        itemArray[i].setChangeTracker(recorder);
                    } finally {
                        if (changeRecords != null) {
                            itemArray[i].clearViewsNoCheck();
                            // The records are replayed in their original array order after
                            // clearing, so the item ends with the same sequence it held before
                            // track ran.
                            for (int j = 0; j < changeRecords.length; ++j) {
                                itemArray[i].addModelView(changeRecords[j]);
                            }
                        }
                    }
                }
            }
            // The list takes this item as owner only after every item carries the binding.
            list.attach(this, COMMENTS_KEY, true);
        }
        else {
            // Setting the list to null drops the adapter. The next non-empty list gets a fresh one
            // through getListBinding.
            commentsBinding = null;
        }
        // With notify false, as getCommentsOrCreate uses it, the list is installed and owned but
        // no property change is fired.
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, list);
            registerChange();
        }
    }

    /**
     * Return the comments property value, and create one if necessary.
     *
     * @param create true if a CommentList should be created when none exists, false
     * otherwise
     * @return the comments property value list
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        // With create false the result is null when no list has been set.
        if (create && comments == null) {
            setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Set the documentation property value.
     *
     * @param newDocumentation the new documentation property value
     */
    public void setDocumentation(String newDocumentation) {
        // The same null-aware comparison applies, so setting equal text again fires neither event.
        if (documentation != newDocumentation &&
                (documentation == null || !documentation.equals(newDocumentation))) {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY,
                    (Object) oldDocumentation, (Object) newDocumentation);
            registerChange();
            // A second event with the fixed values false and true follows the completed change, so
            // listeners of htmlDocumentation always see old and new differ, whatever the text
            // became.
            fireChange("htmlDocumentation" /* NOI18N */,
                    false, true);
        }
    }

    /**
     * Return the resolved documentation property value.
     *
     * @return the resolved documentation property value
     */
    public String getDocumentationResolved() {
        return resolveDocumentation(true);
    }

    /**
     * Return the documentation property value, or the documentation_plain value
     * when no documentation is set.
     *
     * @param resolve true if the plain value should be converted, false otherwise
     * @return the documentation property value
     */
    public String resolveDocumentation(boolean resolve) {
        // Rich documentation wins whenever it is non-null. Only the plain text is converted, and
        // only when resolve is true. For example, with documentation null and plain text "a<b",
        // resolve true returns TextUtils.toHtml("a<b"), while resolve false returns "a<b"
        // unchanged.
        return documentation != null ? documentation :
                resolve ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Set the documentation_plain property value.
     *
     * @param newDocumentationPlain the new documentation_plain property value
     */
    public void setDocumentationPlain(String newDocumentationPlain) {
        // The same null-aware comparison applies. Setting "" on a fresh item fires nothing,
        // because "" is the initial value.
        if (documentationPlain != newDocumentationPlain &&
                (documentationPlain == null || !documentationPlain.equals(newDocumentationPlain))) {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = newDocumentationPlain;
            commitChange();
            // Plain text changes are reported under the same documentation key as rich
            // documentation. A listener on that key cannot tell from the name alone which of the
            // two fields changed.
            fireChange(DOCUMENTATION_KEY,
                    (Object) oldDocumentationPlain, (Object) newDocumentationPlain);
            registerChange();
            fireChange("htmlDocumentation" /* NOI18N */,
                    false, true);
        }
    }

    /**
     * Return the documentation_plain property value.
     *
     * @return the documentation_plain property value
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Set the voices property value.
     *
     * @param list the voices property value list
     */
    public void setVoices(VoiceList list) {
        setVoicesInternal(list, true);
    }

    /**
     * Return the voices property value.
     *
     * @return the voices property value list
     */
    public VoiceList getVoices() {
        // This never returns null. A missing voices list is created empty without an event, and
        // buildNode then writes it.
        return getVoicesOrCreate(true);
    }

    /**
     * Set the voices property value.
     *
     * @param list the voices property value list
     * @param notify true if listeners should be notified of the change,
     * false otherwise
     */
    public void setVoicesInternal(VoiceList list,
                                  boolean notify) {
        VoiceList oldValue = voices;
        this.voices = list;
        if (oldValue != null) {
            if (voicesBinding != null) {
                ModelNode2[] itemArray = oldValue.getElements();
                int oldCount = itemArray == null ? 0 : itemArray.length;
                for (int i = 0; i < oldCount; ++i) {
                    itemArray[i].removeReferencedBy(voicesBinding);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] itemArray = list.getElements();
            int           itemCount = itemArray == null ? 0 : itemArray.length;

            // If the new list contains items, ensure that the list
            // content property has been bound.
            if (itemCount > 0 && voicesBinding == null) {
                voicesBinding =
                        getReferenceProperty(VOICES_KEY);
            }

            for (int i = 0; i < itemCount; ++i) {
                itemArray[i].addReferencedBy(voicesBinding);
                ChangeTracker
                        recorder = itemArray[i].getChangeTracker();
                if (recorder != null) {
                    Subscription[] changeRecords =
                            null;
                    // The voice item's pending records are saved and restored around track in the
                    // same way as for comments, so they survive the tracker being attached again,
                    // even on an exception.
                    try {
                        changeRecords = itemArray[i].getModelViewArray();
                        recorder.track(itemArray[i], false);
                        itemArray[i].setChangeTracker(recorder);
                    } finally {
                        if (changeRecords != null) {
                            itemArray[i].clearViewsNoCheck();
                            for (int j = 0; j < changeRecords.length; ++j) {
                                itemArray[i].addModelView(changeRecords[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, VOICES_KEY, true);
        }
        else {
            voicesBinding = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, list);
            registerChange();
        }
    }

    /**
     * Return the voices property value, and create one if necessary.
     *
     * @param create true if a VoiceList should be created when none exists, false
     * otherwise
     * @return the voices property value list
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null) {
            setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Set the references property value.
     *
     * @param list the references property value list
     */
    public void setReferences(ReferenceList list) {
        setReferencesInternal(list, true);
    }

    /**
     * Return the references property value.
     *
     * @return the references property value list
     */
    public ReferenceList getReferences() {
        // This never returns null. A missing references list is created empty without an event,
        // and buildNode then writes it.
        return getReferencesOrCreate(true);
    }

    /**
     * Set the references property value.
     *
     * @param list the references property value list
     * @param notify true if listeners should be notified of the change,
     * false otherwise
     */
    public void setReferencesInternal(ReferenceList list,
                                      boolean notify) {
        ReferenceList oldValue = references;
        this.references = list;
        if (oldValue != null) {
            if (referencesBinding != null) {
                ModelNode2[] itemArray = oldValue.getElements();
                int oldCount = itemArray == null ? 0 : itemArray.length;
                for (int i = 0; i < oldCount; ++i) {
                    itemArray[i].removeReferencedBy(referencesBinding);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] itemArray = list.getElements();
            int           itemCount = itemArray == null ? 0 : itemArray.length;

            // If the new list contains items, ensure that the list
            // content property has been bound.
            if (itemCount > 0 && referencesBinding == null) {
                referencesBinding =
                        getReferenceProperty(REFERENCES_KEY);
            }

            for (int i = 0; i < itemCount; ++i) {
                itemArray[i].addReferencedBy(referencesBinding);
                ChangeTracker
                        recorder = itemArray[i].getChangeTracker();
                if (recorder != null) {
                    Subscription[] changeRecords =
                            null;
                    // The reference item's pending records are saved and restored around track in
                    // the same way as for comments, so they survive the tracker being attached
                    // again, even on an exception.
                    try {
                        changeRecords = itemArray[i].getModelViewArray();
                        recorder.track(itemArray[i], false);
                        itemArray[i].setChangeTracker(recorder);
                    } finally {
                        if (changeRecords != null) {
                            itemArray[i].clearViewsNoCheck();
                            for (int j = 0; j < changeRecords.length; ++j) {
                                itemArray[i].addModelView(changeRecords[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, REFERENCES_KEY, true);
        }
        else {
            referencesBinding = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, list);
            registerChange();
        }
    }

    /**
     * Return the references property value, and create one if necessary.
     *
     * @param create true if a ReferenceList should be created when none exists, false
     * otherwise
     * @return the references property value list
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Set the transit_from property value.
     *
     * @param newTransitFrom the new transit_from property value
     */
    public void setTransitFrom(String newTransitFrom) {
        if (transitFrom != newTransitFrom &&
                (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
            String oldTransitFrom = transitFrom;
            transitFrom = newTransitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY,
                    (Object) oldTransitFrom, (Object) newTransitFrom);
            registerChange();
        }
    }

    /**
     * Return the transit_from property value.
     *
     * @return the transit_from property value
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Set the transit_to property value.
     *
     * @param newTransitTo the new transit_to property value
     */
    public void setTransitTo(String newTransitTo) {
        if (transitTo != newTransitTo &&
                (transitTo == null || !transitTo.equals(newTransitTo))) {
            String oldTransitTo = transitTo;
            transitTo = newTransitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY,
                    (Object) oldTransitTo, (Object) newTransitTo);
            registerChange();
        }
    }

    /**
     * Return the transit_to property value.
     *
     * @return the transit_to property value
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Set the pm_status property value.
     *
     * @param newPmStatus the new pm_status property value
     */
    public void setPmStatus(PmStatus newPmStatus) {
        // PM values are compared by identity only, so an equal but distinct instance counts as a
        // change.
        if (pmStatus != newPmStatus) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY,
                    oldPmStatus, newPmStatus);
            registerChange();
            // The adapter moves from the old value to the new one only after listeners have been
            // told of the change. One adapter instance serves every value of this property and is
            // dropped when the value becomes null, so the next non-null value gets a new one.
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusBinding);
            }
            if (newPmStatus != null) {
                if (pmStatusBinding == null) {
                    pmStatusBinding =
                            new PmListener(this, PM_STATUS_KEY);
                }
                newPmStatus.addReferencedBy(pmStatusBinding);
            }
            else {
                pmStatusBinding = null;
            }
        }
    }

    /**
     * Return the pm_status property value.
     *
     * @return the pm_status property value
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Set the pm_difficulty property value.
     *
     * @param newPmDifficulty the new pm_difficulty property value
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        // PM difficulty is compared by identity, and its adapter moves to the new value after the
        // event, as for status.
        if (pmDifficulty != newPmDifficulty) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY,
                    oldPmDifficulty, newPmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
            }
            if (newPmDifficulty != null) {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding =
                            new PmListener(this, PM_DIFFICULTY_KEY);
                }
                newPmDifficulty.addReferencedBy(pmDifficultyBinding);
            }
            else {
                pmDifficultyBinding = null;
            }
        }
    }

    /**
     * Return the pm_difficulty property value.
     *
     * @return the pm_difficulty property value
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Set the pm_priority property value.
     *
     * @param newPmPriority the new pm_priority property value
     */
    public void setPmPriority(PmPriority newPmPriority) {
        // PM priority is compared by identity, and its adapter moves to the new value after the
        // event, as for status.
        if (pmPriority != newPmPriority) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY,
                    oldPmPriority, newPmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityBinding);
            }
            if (newPmPriority != null) {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding =
                            new PmListener(this, PM_PRIORITY_KEY);
                }
                newPmPriority.addReferencedBy(pmPriorityBinding);
            }
            else {
                pmPriorityBinding = null;
            }
        }
    }

    /**
     * Return the pm_priority property value.
     *
     * @return the pm_priority property value
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Set the pm_version property value.
     *
     * @param newPmVersion the new pm_version property value
     */
    public void setPmVersion(PmVersion newPmVersion) {
        // PM version is compared by identity, and its adapter moves to the new value after the
        // event, as for status.
        if (pmVersion != newPmVersion) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY,
                    oldPmVersion, newPmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionBinding);
            }
            if (newPmVersion != null) {
                if (pmVersionBinding == null) {
                    pmVersionBinding =
                            new PmListener(this, PM_VERSION_KEY);
                }
                newPmVersion.addReferencedBy(pmVersionBinding);
            }
            else {
                pmVersionBinding = null;
            }
        }
    }

    /**
     * Return the pm_version property value.
     *
     * @return the pm_version property value
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Set the pm_iteration property value.
     *
     * @param newPmIteration the new pm_iteration property value
     */
    public void setPmIteration(PmIteration newPmIteration) {
        // PM iteration is compared by identity, and its adapter moves to the new value after the
        // event, as for status.
        if (pmIteration != newPmIteration) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY,
                    oldPmIteration, newPmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationBinding);
            }
            if (newPmIteration != null) {
                if (pmIterationBinding == null) {
                    pmIterationBinding =
                            new PmListener(this, PM_ITERATION_KEY);
                }
                newPmIteration.addReferencedBy(pmIterationBinding);
            }
            else {
                pmIterationBinding = null;
            }
        }
    }

    /**
     * Return the pm_iteration property value.
     *
     * @return the pm_iteration property value
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Set the pm_phase property value.
     *
     * @param newPmPhase the new pm_phase property value
     */
    public void setPmPhase(PmPhase newPmPhase) {
        // PM phase is compared by identity, and its adapter moves to the new value after the
        // event, as for status.
        if (pmPhase != newPmPhase) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY,
                    oldPmPhase, newPmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseBinding);
            }
            if (newPmPhase != null) {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding =
                            new PmListener(this, PM_PHASE_KEY);
                }
                newPmPhase.addReferencedBy(pmPhaseBinding);
            }
            else {
                pmPhaseBinding = null;
            }
        }
    }

    /**
     * Return the pm_phase property value.
     *
     * @return the pm_phase property value
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Set the pm_discipline property value.
     *
     * @param newPmDiscipline the new pm_discipline property value
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        // PM discipline is compared by identity, and its adapter moves to the new value after the
        // event, as for status.
        if (pmDiscipline != newPmDiscipline) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY,
                    oldPmDiscipline, newPmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
            }
            if (newPmDiscipline != null) {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding =
                            new PmListener(this, PM_DISCIPLINE_KEY);
                }
                newPmDiscipline.addReferencedBy(pmDisciplineBinding);
            }
            else {
                pmDisciplineBinding = null;
            }
        }
    }

    /**
     * Return the pm_discipline property value.
     *
     * @return the pm_discipline property value
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Set the pm_author property value.
     *
     * @param newPmAuthor the new pm_author property value
     */
    public void setPmAuthor(String newPmAuthor) {
        if (pmAuthor != newPmAuthor &&
                (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = newPmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY,
                    (Object) oldPmAuthor, (Object) newPmAuthor);
            registerChange();
        }
    }

    /**
     * Return the pm_author property value.
     *
     * @return the pm_author property value
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Set the pm_createdatetime property value.
     *
     * @param newPmCreateDateTime the new pm_createdatetime property value
     */
    public void setPmCreateDateTime(String newPmCreateDateTime) {
        if (pmCreateDateTime != newPmCreateDateTime &&
                (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY,
                    (Object) oldPmCreateDateTime, (Object) newPmCreateDateTime);
            registerChange();
        }
    }

    /**
     * Return the pm_createdatetime property value.
     *
     * @return the pm_createdatetime property value
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Set the pm_lastmodified property value.
     *
     * @param newPmLastModified the new pm_lastmodified property value
     */
    public void setPmLastModified(String newPmLastModified) {
        if (pmLastModified != newPmLastModified &&
                (pmLastModified == null || !pmLastModified.equals(newPmLastModified))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = newPmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY,
                    (Object) oldPmLastModified, (Object) newPmLastModified);
        }
    }

    /**
     * Return the pm_lastmodified property value.
     *
     * @return the pm_lastmodified property value
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Set the user_ID property value.
     *
     * @param newUserId the new user_ID property value
     */
    public void setUserId(String newUserId) {
        if (userId != newUserId &&
                (userId == null || !userId.equals(newUserId))) {
            String oldUserId = userId;
            userId = newUserId;
            commitChange();
            fireChange(USER_ID_KEY,
                    (Object) oldUserId, (Object) newUserId);
            registerChange();
            // The id manager is told only after listeners have been notified, and only when the id
            // actually changed.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Return the user_ID property value.
     *
     * @return the user_ID property value
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Set the user_ID_last_numeric_value property value.
     *
     * @param newUserIdLastNumericValue the new user_ID_last_numeric_value property
     * value
     */
    public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
        // Unchanged values fire nothing. The field is updated before listeners are notified.
        if (userIdLastNumericValue != newUserIdLastNumericValue) {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY,
                    oldUserIdLastNumericValue, newUserIdLastNumericValue);
            registerChange();
        }
    }

    /**
     * Return the user_ID_last_numeric_value property value.
     *
     * @return the user_ID_last_numeric_value property value
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Set the value property value.
     *
     * @param newValue the new value property value
     */
    public void setValue(String newValue) {
        if (value != newValue &&
                (value == null || !value.equals(newValue))) {
            String oldValue = value;
            value = newValue;
            commitChange();
            fireChange(TYPE_KEY,
                    (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    /**
     * Return the value property value.
     *
     * @return the value property value
     */
    public String getValue() {
        return value;
    }
}
