/*
 * Implements a model element that holds a quality score and reason, three element lists (comments,
 * voices, references), documentation in a stored and a plain form, two transit strings, seven Pm
 * references, an error reference and code, author and timestamp strings, and a user id with a
 * numeric counter. Each property has a typed setter and getter, and the string-keyed accessors
 * (getProperty, the Int/String/Collection/List/Element property methods) dispatch on the KEY
 * constants and hand unknown keys to the superclass. A setter acts only when the value changes,
 * then calls commitChange, fires an event and mostly calls registerChange. The list and reference
 * setters also move referenced-by listeners from the old value to the new one. buildSaveStateInner
 * writes non-default values to XML, and loadChildren and loadExtras read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Requirement10 extends ModelElement35 {
    /**
     * Each KEY constant is used in three places: as the property name in the generic accessors, as
     * the XML entry name in save and load, and as the event name given to fireChange. Renaming one
     * changes all three at once.
     */
    public final static String QUALITY_SCORE_KEY = "qualityScore";

    public final static String QUALITY_REASON_KEY = "qualityReason";

    public final static String COMMENTS_KEY = "comments";

    public final static String DOCUMENTATION_KEY = "documentation";

    public final static String VOICES_KEY = "voices";

    public final static String REFERENCES_KEY = "references";

    public final static String TRANSIT_FROM_KEY = "transitFrom";

    public final static String TRANSIT_TO_KEY = "transitTo";

    public final static String PM_STATUS_KEY = "pmStatus";

    public final static String PM_DIFFICULTY_KEY = "pmDifficulty";

    public final static String PM_PRIORITY_KEY = "pmPriority";

    public final static String PM_VERSION_KEY = "pmVersion";

    public final static String PM_ITERATION_KEY = "pmIteration";

    public final static String PM_PHASE_KEY = "pmPhase";

    public final static String PM_DISCIPLINE_KEY = "pmDiscipline";

    public final static String PM_AUTHOR_KEY = "pmAuthor";

    public final static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    public final static String PM_LAST_MODIFIED_KEY = "pmLastModified";

    public final static String USER_ID_KEY = "userID";

    public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    public final static String ERROR_CODE_KEY = "errorCode";

    public final static String ERROR_KEY = "error";

    /**
     * -1 marks an unset score. buildSaveStateInner omits the score while it is -1, and getProperty
     * passes -1 as the score's last constructor argument.
     */
    private int qualityScore = -1;

    /**
     * Null means no reason was set; only non-null values are saved.
     */
    private String qualityReason = null;

    /**
     * Null means there is no list. getComments replaces null with an empty list without committing
     * or firing, and isLocalOnly and buildSaveStateInner read this field directly so that they do
     * not create one.
     */
    private CommentList comments = null;

    /**
     * Registered through addReferencedBy on every element of the current comments list.
     * getReferenceProperty creates it lazily, and setComments drops it when the list becomes null.
     */
    private ChangeListener2 commentsListener;

    /**
     * Filled only by onChange with COMMENTS_KEY, and passed to the ElementCommand that getProperty
     * builds for comments. It stays null until onChange supplies it.
     */
    private ElementFactory5 commentsSource;

    /**
     * When non-null, getDocumentationHtml returns this value for both of its modes and ignores
     * documentationPlain.
     */
    private String documentation;

    /**
     * Starts as the empty string, not null. That matters in buildSaveStateInner, which skips the
     * _plain entry only when the value equals "" exactly.
     */
    private String documentationPlain = "";

    /**
     * Same lifecycle as comments, with voicesListener and voicesSource.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesSource;

    /**
     * Same lifecycle as comments, with referencesListener and referencesSource.
     */
    private ReferenceList references = null;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesSource;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * setPmStatus keeps pmStatusListener registered on whichever PmStatus is current. The other Pm
     * fields and error follow the same pairing with their own listener fields.
     */
    private PmStatus pmStatus = null;

    /**
     * Created on the first non-null value and set back to null when the status is cleared, so it
     * exists only while a status is present.
     */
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
     * Seeded from DefaultsProvider when the instance is built, so a new element already has an
     * author and a creation time. Both are written on every save, even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * No default, and saved only when non-null.
     */
    private String pmLastModified = null;

    /**
     * Changes to this id also trigger ElementIdManager.refreshElement in setUserId.
     */
    private String userId = null;

    /**
     * 0 is the unset value. It is omitted on save and reported as the IntProperty's last argument.
     */
    private int userIdLastNumericValue = 0;

    private String errorCode = null;

    /**
     * Read back in loadExtras together with the Pm references, not in loadChildren.
     */
    private WorkItem53 error = null;

    private ChangeListener2 errorListener;


    /**
     * Java runs the field initializers, including the two DefaultsProvider calls, after
     * super(type) returns and before setMetaValue. So the author and creation time are already set
     * when the meta value becomes "Error".
     */
    public Requirement10(ElementType type) {
        super(type);
        setMetaValue("Error");
    }


    /**
     * An equal value is a no-op: no commit, no event, no registration. Otherwise the field is
     * written before fireIntChange, so a listener that calls getQualityScore during the event sees
     * the new value. For example, going from -1 to 7 fires (-1, 7). Setting 7 again does nothing.
     */
    public void setQualityScore(int value) {

        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();
        }
    }


    /**
     * Returns -1 until a score is set or loaded.
     */
    public int getQualityScore() {
        return this.qualityScore;
    }


    /**
     * Builds a new descriptor on every call; nothing is cached. For scalar keys the last argument
     * matches the field's initial value: -1 for the score, 0 for the counter, the DefaultsProvider
     * values for author and creation time, and null elsewhere. Enum keys get a one-entry type-name
     * array. List keys get an element type name plus the source that onChange stored. Unknown keys
     * go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            // commentsSource may still be null here if onChange has not yet been called for this
            // key.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsSource);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            // Documentation gets its own DocumentationProperty rather than a StringProperty,
            // unlike the other text keys.
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesSource);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesSource);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            return new EnumProperty(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumProperty(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumProperty(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumProperty(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumProperty(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            // Calls DefaultsProvider again rather than reading the pmAuthor field, so this reports
            // the provider's current author rather than this element's value.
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
            return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (ERROR_CODE_KEY.equals(key)) {
            return new StringProperty(this, ERROR_CODE_KEY, "Error Code", true, null);
        }
        if (ERROR_KEY.equals(key)) {
            // Described with the type name "BPError", while setElementProperty and
            // getElementProperty store it as a WorkItem53.
            return new EnumProperty(this, ERROR_KEY, "Error", true, new String[] {"BPError"});
        }
        // Any key not matched above is resolved by the superclass, which can also return its own
        // keys.
        return super.getProperty(key);
    }


    /**
     * Each list key gets one cached CollectionListener. Returning the same instance is what lets the
     * setters later remove exactly the listener they added.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String pAttribute) {

        if (COMMENTS_KEY.equals(pAttribute)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (VOICES_KEY.equals(pAttribute)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(pAttribute)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        // Keys other than the three list keys are handled by the superclass.
        return super.getReferenceProperty(pAttribute);
    }


    /**
     * Starts from the superclass XML and appends this class's entries in a fixed order. Most
     * entries are skipped while they hold their initial value: for example a qualityScore of 7 is
     * written and -1 is not. On load an absent entry falls back to the current field value, so
     * skipping a default round-trips it.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, QUALITY_REASON_KEY, qualityReason);
        }
        // The test is only for null. Once getComments has been called, an empty list exists and an
        // empty comments entry is written. A list that was never touched writes nothing.
        if (comments != null) {
            writeChild(xml, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(xml, DOCUMENTATION_KEY, documentation);
        }
        // Written whenever the value is not exactly "": "abc" is written, "" is skipped, and null
        // also passes the test. The entry name is DOCUMENTATION_KEY plus "_plain", which keeps it
        // apart from the stored documentation entry.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        // Lists are written with the final flag true, and the single-element references below with
        // false; loading passes the same flags.
        if (voices != null) {
            writeChild(xml, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(xml, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xml, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // The only two entries with no guard. They pair with loadChildren, which reads them with a
        // null fallback.
        writeString(xml, PM_AUTHOR_KEY, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(xml, USER_ID_KEY, userId);
        }
        // 0 is the counter's unset value, so only non-zero counts are saved.
        if (userIdLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (errorCode != null) {
            writeString(xml, ERROR_CODE_KEY, errorCode);
        }
        if (error != null) {
            writeChild(xml, context, ERROR_KEY, error, false);
        }
        return xml;
    }


    /**
     * Reads the scalar and list values through the public setters, so each restored value commits
     * and fires like a user edit when it differs from the current one. Most reads pass the current
     * field as the fallback, so a missing entry leaves that field as it is. Author and creation
     * time instead fall back to null: a file without pmAuthor clears the author that the
     * constructor seeded.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, reader, options);
        setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore)
        );
        setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason)
        );
        // A null default makes an absent comments entry come back as null, and the setter then
        // clears the list and its listener. Otherwise an empty CommentList is installed first and
        // filled afterwards through comments.add. The per-element loop in setComments therefore
        // runs over zero elements for this call.
        ModelNode2[] modelElement3List = readChildren(xml, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (modelElement3List == null) {
            setComments((CommentList)null);
        } else {
            int numberOfModelElems = modelElement3List.length;
            // The list is installed before it is filled, so the comments field already points to
            // it when the add loop runs.
            setComments(new CommentList());
            for (int i = 0; i < numberOfModelElems; i++) {
                comments.add(modelElement3List[i]);
            }
        }
        // Both documentation forms are restored. The stored form first and the plain form second,
        // each through its own setter, so each can fire its own events.
        setDocumentation(readString(xml, DOCUMENTATION_KEY, documentation
        ));
        setDocumentationPlain(readString(xml, DOCUMENTATION_KEY + "_plain", documentationPlain
        ));
        // Same null-or-rebuild handling as comments, applied to voices.
        modelElement3List = readChildren(xml, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (modelElement3List == null) {
            setVoices((VoiceList)null);
        } else {
            int numberOfModelElems = modelElement3List.length;
            setVoices(new VoiceList());
            for (int i = 0; i < numberOfModelElems; i++) {
                voices.add(modelElement3List[i]);
            }
        }

        // Same null-or-rebuild handling, applied to references.
        modelElement3List = readChildren(xml, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (modelElement3List == null) {
            setReferences((ReferenceList)null);
        } else {
            int numberOfModelElems = modelElement3List.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < numberOfModelElems; i++) {
                references.add(modelElement3List[i]);
            }
        }

        setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom)
        );
        setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo)
        );
        // The null fallback, unlike the current-value fallbacks around it, means a missing entry
        // replaces the constructor default with null.
        setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null)
        );
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null)
        );
        setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, pmLastModified)
        );
        setUserId(readString(xml, USER_ID_KEY, userId)
        );
        // The current counter is the fallback, so a file without this entry keeps the in-memory
        // count.
        setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue)
        );
        setErrorCode(readString(xml, ERROR_CODE_KEY, errorCode)
        );
    }


    /**
     * Restores the single-element references after the superclass extras. readChild gets the
     * current field as its default, and a null result is skipped rather than applied. So, unlike
     * the lists, a missing entry never clears an existing reference. Each cast assumes the child
     * resolves to the matching type; another type throws ClassCastException.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, reader, options);
        ModelNode2 modelElement3 = readChild(xml, reader, PM_STATUS_KEY, pmStatus, false, options);
        if (modelElement3 != null) {
            setPmStatus((PmStatus)modelElement3);
        }
        modelElement3 = readChild(xml, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (modelElement3 != null) {
            setPmDifficulty((PmDifficulty)modelElement3);
        }
        modelElement3 = readChild(xml, reader, PM_PRIORITY_KEY, pmPriority, false, options);
        if (modelElement3 != null) {
            setPmPriority((PmPriority)modelElement3);
        }
        modelElement3 = readChild(xml, reader, PM_VERSION_KEY, pmVersion, false, options);
        if (modelElement3 != null) {
            setPmVersion((PmVersion)modelElement3);
        }
        modelElement3 = readChild(xml, reader, PM_ITERATION_KEY, pmIteration, false, options);
        if (modelElement3 != null) {
            setPmIteration((PmIteration)modelElement3);
        }
        modelElement3 = readChild(xml, reader, PM_PHASE_KEY, pmPhase, false, options);
        if (modelElement3 != null) {
            setPmPhase((PmPhase)modelElement3);
        }
        modelElement3 = readChild(xml, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (modelElement3 != null) {
            setPmDiscipline((PmDiscipline)modelElement3);
        }
        // The error reference is restored through setError, which also attaches errorListener.
        modelElement3 = readChild(xml, reader, ERROR_KEY, error, false, options);
        if (modelElement3 != null) {
            setError((WorkItem53)modelElement3);
        }
    }


    /**
     * Returns true when this class handled the key, and otherwise whatever the superclass reports.
     */
    @Override
    public boolean setIntProperty(String pAttribute, int pValue) {
        if (QUALITY_SCORE_KEY.equals(pAttribute)) {
            setQualityScore(pValue);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pAttribute)) {
            setUserIdLastNumericValue(pValue);
            return true;
        }
        return super.setIntProperty(pAttribute, pValue);
    }


    @Override
    public int getIntProperty(String pName) {
        if (QUALITY_SCORE_KEY.equals(pName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(pName);
    }


    /**
     * Renders values as text for display. Integers go through String.valueOf, so an unset score
     * becomes "-1". DOCUMENTATION_KEY returns the plain form, not the stored form or its HTML
     * rendering. List and Pm keys are not handled here and fall to the superclass.
     */
    @Override
    public String getPropertyValue(String pName) {
        if (QUALITY_SCORE_KEY.equals(pName)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(pName)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(pName)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(pName)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(pName)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(pName)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(pName)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(pName)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(pName)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (ERROR_CODE_KEY.equals(pName)) {
            return getErrorCode();
        }
        return super.getPropertyValue(pName);
    }


    /**
     * DOCUMENTATION_KEY here writes the plain form, while setStringPropertyB writes the stored
     * form. Callers pick the variant by choosing the method, not the key.
     */
    @Override
    public boolean setStringProperty(String pAttribute, String pValue) {
        if (QUALITY_REASON_KEY.equals(pAttribute)) {
            setQualityReason(pValue);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(pAttribute)) {
            setDocumentationPlain(pValue);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(pAttribute)) {
            setTransitFrom(pValue);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(pAttribute)) {
            setTransitTo(pValue);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(pAttribute)) {
            setPmAuthor(pValue);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(pAttribute)) {
            setPmCreateDateTime(pValue);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(pAttribute)) {
            setPmLastModified(pValue);
            return true;
        }
        if (USER_ID_KEY.equals(pAttribute)) {
            setUserId(pValue);
            return true;
        }
        if (ERROR_CODE_KEY.equals(pAttribute)) {
            setErrorCode(pValue);
            return true;
        }
        return super.setStringProperty(pAttribute, pValue);
    }


    /**
     * Wraps the given reference in a new typed list, which requires it to be an ElementList3;
     * anything else throws ClassCastException. Null clears the list, and the setter then also
     * drops the cached listener.
     */
    @Override
    public boolean setCollectionProperty(String pAttribute, ElementReference pValue) {
        if (COMMENTS_KEY.equals(pAttribute)) {
            setComments(pValue == null ? null : new CommentList((ElementList3)pValue));
            return true;
        }
        if (VOICES_KEY.equals(pAttribute)) {
            setVoices(pValue == null ? null : new VoiceList((ElementList3)pValue));
            return true;
        }
        if (REFERENCES_KEY.equals(pAttribute)) {
            setReferences(pValue == null ? null : new ReferenceList((ElementList3)pValue));
            return true;
        }
        return super.setCollectionProperty(pAttribute, pValue);
    }


    @Override
    public ElementReference getCollectionProperty(String pAttribute) {
        if (COMMENTS_KEY.equals(pAttribute)) {
            return getComments();
        }
        if (VOICES_KEY.equals(pAttribute)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(pAttribute)) {
            return getReferences();
        }
        return super.getCollectionProperty(pAttribute);
    }


    /**
     * Same effect as setCollectionProperty for these keys: the whole list is replaced with a new
     * wrapper around the argument, not appended to.
     */
    @Override
    public boolean addCollectionProperty(String pAttribute, ElementReference pValue) {
        if (COMMENTS_KEY.equals(pAttribute)) {
            setComments(pValue == null ? null : new CommentList((ElementList3)pValue));
            return true;
        }
        if (VOICES_KEY.equals(pAttribute)) {
            setVoices(pValue == null ? null : new VoiceList((ElementList3)pValue));
            return true;
        }
        if (REFERENCES_KEY.equals(pAttribute)) {
            setReferences(pValue == null ? null : new ReferenceList((ElementList3)pValue));
            return true;
        }
        return super.addCollectionProperty(pAttribute, pValue);
    }


    /**
     * Both this and getCollectionProperty go through the public getters. These keys therefore
     * return an empty list rather than null when none existed, and that list is created without a
     * change event.
     */
    @Override
    public ElementReference getListProperty(String pAttribute) {
        if (COMMENTS_KEY.equals(pAttribute)) {
            return getComments();
        }
        if (VOICES_KEY.equals(pAttribute)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(pAttribute)) {
            return getReferences();
        }
        return super.getListProperty(pAttribute);
    }


    /**
     * Stores the source for the matching list key and returns. Nothing is committed or fired, so a
     * new source takes effect the next time getProperty builds that key's ElementCommand.
     */
    @Override
    public void onChange(String pAttribute, ElementFactory5 pValue) {
        if (COMMENTS_KEY.equals(pAttribute)) {
            this.commentsSource = pValue;
            return;
        }
        if (VOICES_KEY.equals(pAttribute)) {
            this.voicesSource = pValue;
            return;
        }
        if (REFERENCES_KEY.equals(pAttribute)) {
            this.referencesSource = pValue;
            return;
        }
        super.onChange(pAttribute, pValue);
    }


    /**
     * Returns true as soon as any element in references, voices or comments reports
     * isOwnedByDiagram, checked in that order; the superclass is consulted only when none does.
     * The fields are read directly, so an untouched list is skipped instead of being created. Each
     * item is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                ModelElement35 item = (ModelElement35)it.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                ModelElement35 item = (ModelElement35)it.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                ModelElement35 item = (ModelElement35)it.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }


    /**
     * The counterpart of setStringProperty for documentation: this path writes the stored form
     * through setDocumentation.
     */
    @Override
    public boolean setStringPropertyB(String attribute, String value) {
        if (DOCUMENTATION_KEY.equals(attribute)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(attribute, value);
    }


    /**
     * The boolean is passed straight through as getDocumentationHtml's html argument.
     */
    @Override
    public String getStringPropertyFlag(String attribute, boolean capitalize) {
        if (DOCUMENTATION_KEY.equals(attribute)) {
            return getDocumentationHtml(capitalize);
        }
        return super.getStringPropertyFlag(attribute, capitalize);
    }


    /**
     * Casts the argument to the type of the targeted field; a mismatched element throws
     * ClassCastException. Null is accepted and clears the reference together with its listener.
     */
    @Override
    public boolean setElementProperty(String pAttribute, ModelNode2 pValue) {
        if (PM_STATUS_KEY.equals(pAttribute)) {
            setPmStatus((PmStatus) pValue);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(pAttribute)) {
            setPmDifficulty((PmDifficulty) pValue);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(pAttribute)) {
            setPmPriority((PmPriority) pValue);
            return true;
        }
        if (PM_VERSION_KEY.equals(pAttribute)) {
            setPmVersion((PmVersion) pValue);
            return true;
        }
        if (PM_ITERATION_KEY.equals(pAttribute)) {
            setPmIteration((PmIteration) pValue);
            return true;
        }
        if (PM_PHASE_KEY.equals(pAttribute)) {
            setPmPhase((PmPhase) pValue);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(pAttribute)) {
            setPmDiscipline((PmDiscipline) pValue);
            return true;
        }
        if (ERROR_KEY.equals(pAttribute)) {
            setError((WorkItem53) pValue);
            return true;
        }
        return super.setElementProperty(pAttribute, pValue);
    }


    /**
     * Returns the field as stored. Null means no reference, and these getters do not create
     * defaults.
     */
    @Override
    public ModelNode2 getElementProperty(String pAttribute) {
        if (PM_STATUS_KEY.equals(pAttribute)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(pAttribute)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(pAttribute)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(pAttribute)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(pAttribute)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(pAttribute)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(pAttribute)) {
            return getPmDiscipline();
        }
        if (ERROR_KEY.equals(pAttribute)) {
            return getError();
        }
        return super.getElementProperty(pAttribute);
    }


    /**
     * The identity test covers two cases: both values null, or the same instance. The second part
     * then compares by content. Old null and new "x" is a change. Old "x" and new null also is,
     * because "x".equals(null) is false. Two distinct strings "a" are equal, so no event fires.
     * The string setters below all use this test.
     */
    public void setQualityReason(String value) {

        if ((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldValue, value);
            registerChange();
        }
    }


    public String getQualityReason() {
        return this.qualityReason;
    }


    /**
     * The public form always commits, fires and registers the change.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }


    /**
     * Never returns null: the first call on an empty field installs a new CommentList with commit
     * false. That call produces no event or registration, but it does make buildSaveStateInner
     * write an empty comments entry afterwards.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }


    /**
     * The field is assigned before any listener work, so code triggered while the elements are
     * moved already sees the new list. There is no equality check: passing the current list again
     * still runs every step, and with commit true it fires. Commit false lets ensureComments
     * install a default list silently.
     */
    public void setComments(CommentList value, boolean commit) {
        CommentList oldValue = comments;
        comments = value;
        ModelNode2[] modelElements;
        int elemCount;
        int i;
        // Old elements are unhooked only if a listener exists. When the old list was never
        // non-empty the listener may be null, and only release runs.
        if (oldValue != null) {
            if (commentsListener != null) {
                modelElements = oldValue.getElements();
                // getElements may return null, which is treated as zero elements.
                elemCount = (modelElements == null) ? (0) : (modelElements.length);
                for (i = 0; i < elemCount; i++) {
                    modelElements[i].removeReferencedBy(commentsListener);
                }

            }
            oldValue.release();
        }
        if (value != null) {
            modelElements = value.getElements();
            elemCount = (modelElements == null) ? (0) : (modelElements.length);
            // The listener is created only when there is at least one element. An empty list
            // leaves it null, and the loop below then does not run.
            if ((elemCount > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            ChangeTracker tracker;
            Subscription[] views;
            for (i = 0; i < elemCount; i++) {
                // Every element, including those with no repository, is first linked back to this
                // element through the shared listener.
                modelElements[i].addReferencedBy(commentsListener);
                tracker = modelElements[i].getRepository();
                if (tracker != null) {
                    // re-register the element with its repository, keeping its views
                    views = null;
                    try {
                        views = modelElements[i].getModelViewArray();
                        tracker.track(modelElements[i], false);
                        modelElements[i].setRepository(tracker);
                    } finally {
                        // Runs even when track or setRepository throws, so the views captured
                        // before tracking are put back, replacing whatever tracking left. If
                        // getModelViewArray itself throws, views stays null and nothing is
                        // restored.
                        if (views != null) {
                            modelElements[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                modelElements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after every element has been registered, so the list is linked to this
            // element and COMMENTS_KEY with its members already hooked.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            // Clearing the list also drops the cached adapter, so the next non-empty list gets a
            // fresh CollectionListener.
            commentsListener = null;
        }
        // Commit, fire and register follow the same order as the scalar setters, with the old and
        // new list objects as event values.
        if (commit) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }


    /**
     * With createIfNeeded false this is a plain read and can return null.
     */
    protected CommentList ensureComments(boolean createIfNeeded) {
        if (createIfNeeded && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }


    /**
     * Beyond the usual change event under DOCUMENTATION_KEY, this also fires a boolean
     * "htmlDocumentation" change from false to true. That second event fires on every real change,
     * whatever the old or new text.
     */
    public void setDocumentation(String value) {
        if ((documentation != value) && ((documentation == null) || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }


    public String getDocumentation() {
        return getDocumentationHtml(true);
    }


    /**
     * The stored form wins whenever it is non-null. Otherwise the plain text is returned as is, or
     * converted with TextUtils.toHtml when html is true. For example, with documentation null and
     * plain "a<b", true returns TextUtils.toHtml("a<b") and false returns "a<b". With
     * documentation "x", both return "x".
     */
    public String getDocumentationHtml(boolean html) {
        if (documentation != null) {
            return documentation;
        }
        if (html) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }


    /**
     * Fires under the same DOCUMENTATION_KEY as setDocumentation and the same "htmlDocumentation"
     * event. A listener cannot tell from the key which form changed.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value) && ((documentationPlain == null) || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }


    public String getDocumentationPlain() {
        return this.documentationPlain;
    }


    /**
     * The public form always commits, fires and registers.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }


    /**
     * Never returns null; an empty VoiceList is installed silently on first use.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }


    /**
     * Same sequence as setComments, applied to voices with voicesListener.
     */
    public void setVoices(VoiceList value, boolean commit) {
        VoiceList oldValue = voices;
        voices = value;
        ModelNode2[] modelElements;
        int elemCount;
        int i;
        if (oldValue != null) {
            if (voicesListener != null) {
                modelElements = oldValue.getElements();
                elemCount = (modelElements == null) ? (0) : (modelElements.length);
                for (i = 0; i < elemCount; i++) {
                    modelElements[i].removeReferencedBy(voicesListener);
                }

            }
            // release runs on the old list whether or not its elements were unhooked.
            oldValue.release();
        }
        if (value != null) {
            modelElements = value.getElements();
            elemCount = (modelElements == null) ? (0) : (modelElements.length);
            // Created only for a non-empty list, through getReferenceProperty so the cached
            // instance is reused.
            if ((elemCount > 0) && (voicesListener == null)) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            ChangeTracker tracker;
            Subscription[] views;
            for (i = 0; i < elemCount; i++) {
                modelElements[i].addReferencedBy(voicesListener);
                tracker = modelElements[i].getRepository();
                if (tracker != null) {
                    views = null;
                    try {
                        views = modelElements[i].getModelViewArray();
                        tracker.track(modelElements[i], false);
                        modelElements[i].setRepository(tracker);
                    } finally {
                        // Restores the captured views even if tracking threw, as in setComments.
                        if (views != null) {
                            modelElements[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                modelElements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            // Clearing voices drops the cached listener, so the next non-empty list gets a new
            // one.
            voicesListener = null;
        }
        if (commit) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }


    /**
     * With createIfNeeded false this can return null.
     */
    protected VoiceList ensureVoices(boolean createIfNeeded) {
        if (createIfNeeded && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }


    /**
     * The public form always commits, fires and registers.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }


    /**
     * Never returns null; an empty ReferenceList is installed silently on first use.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }


    /**
     * Same sequence as setComments, applied to references with referencesListener.
     */
    public void setReferences(ReferenceList value, boolean commit) {
        ReferenceList oldValue = references;
        references = value;
        ModelNode2[] modelElements;
        int elemCount;
        int i;
        if (oldValue != null) {
            if (referencesListener != null) {
                modelElements = oldValue.getElements();
                elemCount = (modelElements == null) ? (0) : (modelElements.length);
                for (i = 0; i < elemCount; i++) {
                    modelElements[i].removeReferencedBy(referencesListener);
                }

            }
            oldValue.release();
        }
        if (value != null) {
            modelElements = value.getElements();
            elemCount = (modelElements == null) ? (0) : (modelElements.length);
            // Created only for a non-empty list, through getReferenceProperty.
            if ((elemCount > 0) && (referencesListener == null)) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            ChangeTracker tracker;
            Subscription[] views;
            for (i = 0; i < elemCount; i++) {
                modelElements[i].addReferencedBy(referencesListener);
                tracker = modelElements[i].getRepository();
                if (tracker != null) {
                    views = null;
                    try {
                        views = modelElements[i].getModelViewArray();
                        tracker.track(modelElements[i], false);
                        modelElements[i].setRepository(tracker);
                    } finally {
                        // Restores the captured views even if tracking threw.
                        if (views != null) {
                            modelElements[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                modelElements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            // Clearing references also drops the cached listener.
            referencesListener = null;
        }
        if (commit) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }


    /**
     * With createIfNeeded false this can return null.
     */
    protected ReferenceList ensureReferences(boolean createIfNeeded) {
        if (createIfNeeded && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }


    /**
     * Same null-aware equality test as setQualityReason.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldValue, value);
            registerChange();
        }
    }


    public String getTransitFrom() {
        return this.transitFrom;
    }


    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldValue, value);
            registerChange();
        }
    }


    public String getTransitTo() {
        return this.transitTo;
    }


    /**
     * The listener is moved from the old value to the new one only after the change is committed,
     * fired and registered. The same PmListener instance is reused across values and dropped when
     * the value becomes null. The check is by identity, so an equal but distinct instance counts
     * as a change.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            // The old value is unhooked with the same listener instance that was added to it. The
            // listener is never replaced while a value is present.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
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


    /**
     * Same handover as setPmStatus, keyed by PM_DIFFICULTY_KEY.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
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


    /**
     * Same handover as setPmStatus, keyed by PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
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


    /**
     * Same handover as setPmStatus, keyed by PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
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


    /**
     * Same handover as setPmStatus, keyed by PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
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


    /**
     * Same handover as setPmStatus, keyed by PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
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


    /**
     * Same handover as setPmStatus, keyed by PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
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


    /**
     * Uses the null-aware test, so setting null over the seeded default counts as a change and
     * fires.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldValue, value);
            registerChange();
        }
    }


    public String getPmAuthor() {
        return this.pmAuthor;
    }


    /**
     * Same null-aware test; loadChildren can drive this to null when the entry is missing.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
            registerChange();
        }
    }


    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }


    /**
     * Unlike the other scalar setters, this one commits and fires but does not call
     * registerChange.
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
        }
    }


    public String getPmLastModified() {
        return pmLastModified;
    }


    /**
     * Runs on a real change only. After the usual commit, fire and register,
     * ElementIdManager.refreshElement is called with this element, so the manager is updated after
     * listeners have seen the new id.
     */
    public void setUserId(String value) {
        if ((userId != value) && ((userId == null) || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID_KEY, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }


    public String getUserId() {
        return this.userId;
    }


    /**
     * Same pattern as setQualityScore. Setting the current count again is a no-op.
     */
    public void setUserIdLastNumericValue(int value) {

        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }


    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }


    /**
     * Same null-aware test as setQualityReason.
     */
    public void setErrorCode(String value) {
        if ((errorCode != value) && ((errorCode == null) || !errorCode.equals(value))) {
            String oldValue = errorCode;
            errorCode = value;
            commitChange();
            fireChange(ERROR_CODE_KEY, oldValue, value);
            registerChange();
        }
    }


    public String getErrorCode() {
        return this.errorCode;
    }


    /**
     * Same listener handover as the Pm setters, using a PmListener keyed by ERROR_KEY.
     */
    public void setError(WorkItem53 value) {
        if (error != value) {
            WorkItem53 oldValue = error;
            error = value;
            commitChange();
            fireChange(ERROR_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(errorListener);
            }
            if (value != null) {
                if (errorListener == null) {
                    errorListener = new PmListener(this, ERROR_KEY);
                }
                value.addReferencedBy(errorListener);
            } else {
                errorListener = null;
            }
        }
    }


    public WorkItem53 getError() {
        return error;
    }

}
