/*
 * Holds a model element's quality, documentation, project-management and user-ID attributes. Each
 * attribute sits behind a setter that ignores unchanged values. When a value does change, the
 * setter updates the field, fires a change event and records the change. String-keyed dispatch
 * methods (getProperty and the set/get property families) route generic access to those setters
 * and getters, and hand any name they do not know to the superclass. The comments, voices and
 * references collections, and the seven single PM references, are linked to listener objects that
 * the held elements are told about through addReferencedBy. Persistence runs through
 * buildSaveStateInner, loadChildren and loadExtras, which skip values equal to the fields' initial
 * values.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base model element with quality, documentation, project management and user ID properties.
 */
public abstract class WorkItemBase extends ModelElement35
{
    /**
     * Quality Score
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    /**
     * Quality Reason
     */
    public static final String QUALITY_REASON_KEY = "qualityReason";
    /**
     * Comment
     */
    public static final String COMMENTS_KEY = "comments";
    /**
     * Documentation
     */
    public static final String DOCUMENTATION_KEY = "documentation";
    /**
     * Voice
     */
    public static final String VOICES_KEY = "voices";
    /**
     * Reference
     */
    public static final String REFERENCES_KEY = "references";
    /**
     * Transit From
     */
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    /**
     * Transit To
     */
    public static final String TRANSIT_TO_KEY = "transitTo";
    /**
     * Pm Status
     */
    public static final String PM_STATUS_KEY = "pmStatus";
    /**
     * Pm Difficulty
     */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    /**
     * Pm Priority
     */
    public static final String PM_PRIORITY_KEY = "pmPriority";
    /**
     * Pm Version
     */
    public static final String PM_VERSION_KEY = "pmVersion";
    /**
     * Pm Iteration
     */
    public static final String PM_ITERATION_KEY = "pmIteration";
    /**
     * Pm Phase
     */
    public static final String PM_PHASE_KEY = "pmPhase";
    /**
     * Pm Discipline
     */
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    /**
     * Pm Author
     */
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    /**
     * Pm CreateDateTime
     */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    /**
     * Pm Last Modified
     */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    /**
     * User ID
     */
    public static final String USER_ID_KEY = "userID";
    /**
     * User IDLast Numeric Value
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Check Constraint
     */
    public static final String CHECK_CONSTRAINT_KEY = "checkConstraint";
    
    /**
     * Field for 'qualityScore'
     */
    private int qualityScore = -1;
    /**
     * Field for 'qualityReason'
     */
    private String qualityReason = null;
    /**
     * Field for 'comments'
     */
    private CommentList comments = null;
    /**
     * Listener passed to every comment element through addReferencedBy. getReferenceProperty
     * creates it lazily and caches it here, and setComments resets it to null when the list
     * becomes null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Factory stored by onChange for the comments key and handed to the descriptor that
     * getProperty builds. It stays null until onChange is called with that key.
     */
    private ElementFactory5 commentsSource;
    /**
     * Field for 'documentation'
     */
    private String documentation;
    /**
     * Field for 'documentationPlain'
     */
    private String documentationPlain = "";
    /**
     * Field for 'voices'
     */
    private VoiceList voices = null;
    /**
     * Listener given to each voice element. It follows the same lazy creation and null reset as
     * the comments adapter.
     */
    private ChangeListener2 voicesAdapter;
    /**
     * Factory for the voices descriptor, set only through onChange.
     */
    private ElementFactory5 voicesSource;
    /**
     * Field for 'references'
     */
    private ReferenceList references = null;
    /**
     * Listener given to each reference element. It is created and cleared the same way as the
     * comments adapter.
     */
    private ChangeListener2 referencesAdapter;
    /**
     * Factory for the references descriptor, set only through onChange.
     */
    private ElementFactory5 referencesSource;
    /**
     * Field for 'transitFrom'
     */
    private String transitFrom = null;
    /**
     * Field for 'transitTo'
     */
    private String transitTo = null;
    /**
     * Field for 'pmStatus'
     */
    private PmStatus pmStatus = null;
    /**
     * Listener registered on the current pmStatus element. It is created on the first non-null
     * assignment, reused while later values are non-null, and dropped when pmStatus becomes null.
     */
    private ChangeListener2 pmStatusListener;
    /**
     * Field for 'pmDifficulty'
     */
    private PmDifficulty pmDifficulty = null;
    /**
     * Listener for the current pmDifficulty element, with the same lifecycle as pmStatusListener.
     */
    private ChangeListener2 pmDifficultyListener;
    /**
     * Field for 'pmPriority'
     */
    private PmPriority pmPriority = null;
    /**
     * Listener for the current pmPriority element, with the same lifecycle as pmStatusListener.
     */
    private ChangeListener2 pmPriorityListener;
    /**
     * Field for 'pmVersion'
     */
    private PmVersion pmVersion = null;
    /**
     * Listener for the current pmVersion element, with the same lifecycle as pmStatusListener.
     */
    private ChangeListener2 pmVersionListener;
    /**
     * Field for 'pmIteration'
     */
    private PmIteration pmIteration = null;
    /**
     * Listener for the current pmIteration element, with the same lifecycle as pmStatusListener.
     */
    private ChangeListener2 pmIterationListener;
    /**
     * Field for 'pmPhase'
     */
    private PmPhase pmPhase = null;
    /**
     * Listener for the current pmPhase element, with the same lifecycle as pmStatusListener.
     */
    private ChangeListener2 pmPhaseListener;
    /**
     * Field for 'pmDiscipline'
     */
    private PmDiscipline pmDiscipline = null;
    /**
     * Listener for the current pmDiscipline element, with the same lifecycle as pmStatusListener.
     */
    private ChangeListener2 pmDisciplineListener;
    /**
     * Field for 'pmAuthor'
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Field for 'pmCreateDateTime'
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Field for 'pmLastModified'
     */
    private String pmLastModified = null;
    /**
     * Field for 'userId'
     */
    private String userId = null;
    /**
     * Field for 'userIdLastNumericValue'
     */
    private int userIdLastNumericValue = 0;
    /**
     * Field for 'checkConstraint'
     */
    private String checkConstraint = null;
    
    /**
     * Java runs field initializers after this super call returns, including the author and
     * creation time read from DefaultsProvider. Superclass code that runs during construction
     * therefore still sees these fields at their Java defaults.
     */
    public WorkItemBase(ElementType elementType)
    {
        super(elementType);
    }
    /**
     * Set the value of qualityScore.
     *
     * @param qualityScore a value
     */
    public void setQualityScore(int qualityScore)
    {
        // A plain int comparison means setting the score it already holds fires nothing. The field
        // is assigned before fireIntChange, so a listener that reads getQualityScore during the
        // event sees the new score.
        if (this.qualityScore != qualityScore)
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
            registerChange();
        }
    }
    /**
     * Return the value of qualityScore.
     *
     * @return the value
     */
    public int getQualityScore()
    {
        return qualityScore;
    }
    /**
     * Return a new instance of property descriptor for a named property.
     *
     * @return the property descriptor
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
        // Each call builds a fresh descriptor, and nothing is cached between calls. Names are
        // compared by calling equals on the constant, so a null name matches none of them and
        // reaches the superclass.
        if (QUALITY_SCORE_KEY.equals(propertyName))
        {
            // The default of -1 is also the field's initial value and the value
            // buildSaveStateInner treats as "not set", so the three must change together.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(propertyName))
        {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(propertyName))
        {
            // commentsSource is whatever onChange last stored for this key, or null if onChange
            // was never called for it.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsSource);
        }
        if (DOCUMENTATION_KEY.equals(propertyName))
        {
            // Documentation gets its own descriptor type rather than StringProperty, unlike the
            // other text attributes here.
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(propertyName))
        {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesSource);
        }
        if (REFERENCES_KEY.equals(propertyName))
        {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesSource);
        }
        if (TRANSIT_FROM_KEY.equals(propertyName))
        {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(propertyName))
        {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(propertyName))
        {
            // PM references get enum descriptors that carry a one-element type-name array, as the
            // collections do, but no factory.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(propertyName))
        {
            // The defaults are read from DefaultsProvider on each call. That is the same source
            // the pmAuthor and pmCreateDateTime field initializers use, so descriptor default and
            // initial value agree.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName))
        {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(propertyName))
        {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (CHECK_CONSTRAINT_KEY.equals(propertyName))
        {
            // This is the only descriptor built in this method whose fourth argument is false.
            return new StringProperty(this, CHECK_CONSTRAINT_KEY, "Check Constraint", false, null);
        }
        return super.getProperty(propertyName);
    }
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        // One CollectionListener per collection is cached. The instance given to children through
        // addReferencedBy must be the same one later passed to removeReferencedBy, and the cache
        // guarantees that.
        if (COMMENTS_KEY.equals(name))
        {
            if (commentsAdapter == null)
            {
                commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsAdapter;
        }
        if (VOICES_KEY.equals(name))
        {
            if (voicesAdapter == null)
            {
                voicesAdapter = new CollectionListener(this, VOICES_KEY);
            }
            return voicesAdapter;
        }
        if (REFERENCES_KEY.equals(name))
        {
            if (referencesAdapter == null)
            {
                referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(name);
    }
    /**
     * Build an xml element representing the persistent state of this object.
     *
     * @param context how to do the work
     * @return the newly constructed xml element
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // Each attribute is written only when it differs from its initial value: score -1, null
        // strings and lists, and plain documentation "". A freshly constructed element therefore
        // adds only the author and creation time, which are written unconditionally further down.
        XmlElement element = super.buildSaveStateInner(context);
        if (qualityScore != -1)
        {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        // A non-null list is written even when it is empty. Because getComments installs an empty
        // list on first use, merely reading the collection makes it appear in the saved output.
        if (comments != null)
        {
            writeChild(element, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null)
        {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // Only the exact empty string is skipped. A null plain text still goes to writeString. For
        // example, "" writes nothing, while "x" writes the key documentation_plain, which
        // loadChildren reads back under the same name.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(element, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(element, context, VOICES_KEY, voices, true);
        }
        if (references != null)
        {
            writeChild(element, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null)
        {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        // Single PM references pass false as the last argument to writeChild, where the three
        // collections pass true.
        if (pmStatus != null)
        {
            writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time are written on every save, even when null or unchanged from
        // their defaults.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null)
        {
            writeString(element, USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0)
        {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (checkConstraint != null)
        {
            writeString(element, CHECK_CONSTRAINT_KEY, checkConstraint);
        }
        return element;
    }
    /**
     * Load children using the supplied Load state.
     *
     * @param element    element to get information from
     * @param loadHelper object that tracks the loading of a model
     * @throws java.io.IOException if loading fails
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext loadHelper, ReadOptions options) throws IOException, ParseException
    {
        // The superclass loads its children first. Each scalar read is given the current field
        // value, so when the stored value matches, the setter's equality guard fires no event.
        super.loadChildren(element, loadHelper, options);
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // A null result clears the collection through setComments(null), which also releases any
        // existing list. Otherwise an empty list is installed first and filled through its own
        // add, so the per-child adapter and tracker loop in setComments runs over zero elements.
        ModelNode2[] tempComments = readChildren(element, loadHelper, COMMENTS_KEY, (ModelNode2[])null, true, options);
        if (tempComments == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int len = tempComments.length;
            setComments(new CommentList());
            for (int i = 0; i < len; i++)
            {
                comments.add(tempComments[i]);
            }
        }
        // HTML and plain documentation load from separate keys. The plain text sits under the
        // documentation key plus "_plain", matching the key buildSaveStateInner writes.
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(element, DOCUMENTATION_KEY + "_plain", documentationPlain));
        // Voices follow the same null-clears, otherwise install-then-add sequence as comments.
        ModelNode2[] tempVoices = readChildren(element, loadHelper, VOICES_KEY, (ModelNode2[])null, true, options);
        if (tempVoices == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int len = tempVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++)
            {
                voices.add(tempVoices[i]);
            }
        }
        // References follow the same null-clears, otherwise install-then-add sequence as comments.
        ModelNode2[] tempReferences = readChildren(element, loadHelper, REFERENCES_KEY, (ModelNode2[])null, true, options);
        if (tempReferences == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int len = tempReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++)
            {
                references.add(tempReferences[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Unlike the other reads, author and creation time pass null rather than the field, which
        // the initializers filled from DefaultsProvider.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        // Going through setUserId means a loaded ID that differs from the current one also
        // triggers the ElementIdManager update.
        setUserId(readString(element, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setCheckConstraint(readString(element, CHECK_CONSTRAINT_KEY, checkConstraint));
    }
    /**
     * Load extras using the supplied Load state.
     *
     * @param element    element to get information from
     * @param loadHelper object that tracks the loading of a model
     * @throws java.io.IOException if loading fails
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext loadHelper, ReadOptions options) throws IOException, ParseException
    {
        // PM references are read here rather than in loadChildren. Each one is applied only when
        // readChild returns non-null, so a null result leaves the current reference and its
        // listener untouched instead of clearing them.
        super.loadExtras(element, loadHelper, options);
        PmStatus tempPmStatus = (PmStatus)readChild(element, loadHelper, PM_STATUS_KEY, pmStatus, false, options);
        if (tempPmStatus != null)
        {
            setPmStatus(tempPmStatus);
        }
        PmDifficulty tempPmDifficulty = (PmDifficulty)readChild(element, loadHelper, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (tempPmDifficulty != null)
        {
            setPmDifficulty(tempPmDifficulty);
        }
        PmPriority tempPmPriority = (PmPriority)readChild(element, loadHelper, PM_PRIORITY_KEY, pmPriority, false, options);
        if (tempPmPriority != null)
        {
            setPmPriority(tempPmPriority);
        }
        PmVersion tempPmVersion = (PmVersion)readChild(element, loadHelper, PM_VERSION_KEY, pmVersion, false, options);
        if (tempPmVersion != null)
        {
            setPmVersion(tempPmVersion);
        }
        PmIteration tempPmIteration = (PmIteration)readChild(element, loadHelper, PM_ITERATION_KEY, pmIteration, false, options);
        if (tempPmIteration != null)
        {
            setPmIteration(tempPmIteration);
        }
        PmPhase tempPmPhase = (PmPhase)readChild(element, loadHelper, PM_PHASE_KEY, pmPhase, false, options);
        if (tempPmPhase != null)
        {
            setPmPhase(tempPmPhase);
        }
        PmDiscipline tempPmDiscipline = (PmDiscipline)readChild(element, loadHelper, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (tempPmDiscipline != null)
        {
            setPmDiscipline(tempPmDiscipline);
        }
    }
    @Override
    public boolean setIntProperty(String name, int value)
    {
        // Returns true only for the two int attributes defined here. Any other name gets whatever
        // the superclass returns.
        if (QUALITY_SCORE_KEY.equals(name))
        {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }
    @Override
    public int getIntProperty(String name)
    {
        // For an unset element this yields -1 for the quality score and 0 for the last numeric
        // value, their initial values.
        if (QUALITY_SCORE_KEY.equals(name))
        {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }
    @Override
    public String getPropertyValue(String name)
    {
        // Int attributes are turned into text with String.valueOf, so an unset score reads as
        // "-1". The documentation key maps to the plain text, not to the HTML field.
        if (QUALITY_SCORE_KEY.equals(name))
        {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(name))
        {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(name))
        {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(name))
        {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(name))
        {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(name))
        {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name))
        {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(name))
        {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(name))
        {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (CHECK_CONSTRAINT_KEY.equals(name))
        {
            return getCheckConstraint();
        }
        return super.getPropertyValue(name);
    }
    @Override
    public boolean setStringProperty(String name, String value)
    {
        // The documentation key here writes the plain text. setStringPropertyB is the route to the
        // HTML documentation field.
        if (QUALITY_REASON_KEY.equals(name))
        {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(name))
        {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(name))
        {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(name))
        {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(name))
        {
            setUserId(value);
            return true;
        }
        if (CHECK_CONSTRAINT_KEY.equals(name))
        {
            setCheckConstraint(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }
    @Override
    public boolean setCollectionProperty(String name, ElementReference value)
    {
        // The value is cast to ElementList3 and passed to a new typed list's constructor. A value
        // of another runtime type throws ClassCastException, and null clears the collection.
        // Either way the whole collection is replaced through the raising setter.
        if (COMMENTS_KEY.equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES_KEY.equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES_KEY.equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }
    /**
     * Return the named collection of elements.
     *
     * @return the collection of elements
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        // The getters create an empty list on demand, so for these three names the result is never
        // null, and a first call installs an empty collection.
        if (COMMENTS_KEY.equals(name))
        {
            return getComments();
        }
        if (VOICES_KEY.equals(name))
        {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(name))
        {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }
    /**
     * Replace the named collection of elements with a copy of the given one.
     *
     * @return true if the name was handled
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference item)
    {
        if (COMMENTS_KEY.equals(name))
        {
            // Behaves exactly like setCollectionProperty: the whole collection is replaced rather
            // than one item being appended.
            setComments(item == null ? null : new CommentList((ElementList3)item));
            return true;
        }
        if (VOICES_KEY.equals(name))
        {
            setVoices(item == null ? null : new VoiceList((ElementList3)item));
            return true;
        }
        if (REFERENCES_KEY.equals(name))
        {
            setReferences(item == null ? null : new ReferenceList((ElementList3)item));
            return true;
        }
        return super.addCollectionProperty(name, item);
    }
    /**
     * Return the named collection of elements.
     *
     * @return the collection of elements
     */
    @Override
    public ElementReference getListProperty(String name)
    {
        // Same routing as getCollectionProperty, including the silent creation of an empty list on
        // first access.
        if (COMMENTS_KEY.equals(name))
        {
            return getComments();
        }
        if (VOICES_KEY.equals(name))
        {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(name))
        {
            return getReferences();
        }
        return super.getListProperty(name);
    }
    @Override
    public void onChange(String name, ElementFactory5 source)
    {
        // Stores the factory for later getProperty calls. For these three names it returns without
        // calling the superclass, so the superclass never sees these keys.
        if (COMMENTS_KEY.equals(name))
        {
            commentsSource = source;
            return;
        }
        if (VOICES_KEY.equals(name))
        {
            voicesSource = source;
            return;
        }
        if (REFERENCES_KEY.equals(name))
        {
            referencesSource = source;
            return;
        }
        super.onChange(name, source);
    }
    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any element in references, voices or comments reports
        // isOwnedByDiagram. Only when none does is the decision left to the superclass. It reads
        // the fields directly, so unlike the getters it never creates an empty list.
        if (references != null)
        {
            Iterator i = references.iterator();
            while (i.hasNext())
            {
                // Every collection element is cast to ModelElement35. An element of another type
                // would throw ClassCastException here.
                ModelElement35 item = (ModelElement35)i.next();
                if (item.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voices != null)
        {
            Iterator i = voices.iterator();
            while (i.hasNext())
            {
                ModelElement35 item = (ModelElement35)i.next();
                if (item.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (comments != null)
        {
            Iterator i = comments.iterator();
            while (i.hasNext())
            {
                ModelElement35 item = (ModelElement35)i.next();
                if (item.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }
    @Override
    public boolean setStringPropertyB(String name, String value)
    {
        // This is the HTML documentation path. setStringProperty with the same key sets the plain
        // text instead.
        if (DOCUMENTATION_KEY.equals(name))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }
    @Override
    public String getStringPropertyFlag(String name, boolean expand)
    {
        if (DOCUMENTATION_KEY.equals(name))
        {
            // expand becomes the render flag. With no HTML documentation stored, true returns HTML
            // built from the plain text and false returns the plain text itself.
            return renderDocumentation(expand);
        }
        return super.getStringPropertyFlag(name, expand);
    }
    @Override
    public boolean setElementProperty(String name, ModelNode2 item)
    {
        // The item is cast to the PM type matching the key, so a mismatched type throws
        // ClassCastException. A null item passes the cast and clears that reference along with its
        // listener.
        if (PM_STATUS_KEY.equals(name))
        {
            setPmStatus((PmStatus)item);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(name))
        {
            setPmDifficulty((PmDifficulty)item);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(name))
        {
            setPmPriority((PmPriority)item);
            return true;
        }
        if (PM_VERSION_KEY.equals(name))
        {
            setPmVersion((PmVersion)item);
            return true;
        }
        if (PM_ITERATION_KEY.equals(name))
        {
            setPmIteration((PmIteration)item);
            return true;
        }
        if (PM_PHASE_KEY.equals(name))
        {
            setPmPhase((PmPhase)item);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(name))
        {
            setPmDiscipline((PmDiscipline)item);
            return true;
        }
        return super.setElementProperty(name, item);
    }
    /**
     * Return the value of the named element property.
     *
     * @return the value of the named element property
     */
    @Override
    public ModelNode2 getElementProperty(String name)
    {
        // Returns the stored reference as is, null when unset. For unknown names the superclass
        // decides.
        if (PM_STATUS_KEY.equals(name))
        {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(name))
        {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(name))
        {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(name))
        {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(name))
        {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(name))
        {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(name))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }
    /**
     * Set the value of qualityReason.
     *
     * @param qualityReason a value
     */
    public void setQualityReason(String qualityReason)
    {
        // Reference inequality is checked first, which covers both-null and the same instance;
        // equals is checked only when the current value is non-null. Example: current "a" and a
        // distinct "a" gives no event; current "a" and new null fires, since equals(null) is
        // false; current null and new "a" fires.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
        {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
            registerChange();
        }
    }
    /**
     * Return the value of qualityReason.
     *
     * @return the value
     */
    public String getQualityReason()
    {
        return qualityReason;
    }
    /**
     * Set the value of comments.
     *
     * @param comments a value
     */
    public void setComments(CommentList comments)
    {
        // This public form always raises a change event. Lazy creation in getCommentsOrCreate uses
        // the two-argument form with raise set to false.
        setComments(comments, true);
    }
    /**
     * Return the value of comments.
     *
     * @return the value
     */
    public CommentList getComments()
    {
        // Never returns null. The first call on an unset list installs an empty one without an
        // event, and buildSaveStateInner then writes that empty list.
        return getCommentsOrCreate(true);
    }
    /**
     * Set the value of comments.
     *
     * @param comments a value
     */
    public void setComments(CommentList comments, boolean raise)
    {
        // The field is replaced before the old list is detached and released, so any code reached
        // from release already sees the new list through the field.
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null)
        {
            // Old children are detached from the adapter only when one exists. The old list is
            // released in both cases.
            if (commentsAdapter != null)
            {
                ModelNode2[] oldChildren = oldComments.getElements();
                int len = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < len; i++)
                {
                    oldChildren[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (comments != null)
        {
            ModelNode2[] newChildren = comments.getElements();
            int len = newChildren == null ? 0 : newChildren.length;
            // The adapter is obtained through getReferenceProperty, which caches it in the same
            // field. With zero elements none is created and the loop below does not run.
            if (len > 0 && commentsAdapter == null)
            {
                commentsAdapter = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < len; i++)
            {
                newChildren[i].addReferencedBy(commentsAdapter);
                // Children with no tracker are only linked to the adapter. Those that have one are
                // re-registered with that same tracker below.
                ChangeTracker tracker = newChildren[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-register the child with its tracker, restoring its subscriptions afterwards
                    Subscription[] subs = null;
                    // The finally block restores the child's subscriptions even if track or
                    // setChangeTracker throws. If getModelViewArray itself fails, subs stays null
                    // and no views are cleared. Example: a child with two subscriptions has its
                    // views cleared and both re-added in their original order.
                    try
                    {
                        subs = newChildren[i].getModelViewArray();
                        tracker.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                            {
                                newChildren[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every child has been linked and re-tracked.
            comments.attach(this, COMMENTS_KEY, true);
        }
        else
        {
            // Dropping the adapter means the next non-empty list gets a new CollectionListener
            // from getReferenceProperty.
            commentsAdapter = null;
        }
        // With raise false there is no commit, event or registration. getCommentsOrCreate relies
        // on this so lazy creation stays silent.
        if (raise)
        {
            commitChange();
            fireChange(COMMENTS_KEY, oldComments, comments);
            registerChange();
        }
    }
    /**
     * Return the value of comments,
     * optionally create a new collection if it is missing.
     *
     * @param create true to create a collection when necessary
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        // With create set to false this returns the field as is, which may be null.
        // isLocalOnly-style callers can use that to inspect without installing a list.
        if (create && comments == null)
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }
    /**
     * Set the value of documentation.
     *
     * @param documentation a value
     */
    public void setDocumentation(String documentation)
    {
        // The guard has the same structure as setQualityReason. On a change it fires the
        // documentation event and then a separate htmlDocumentation boolean event.
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
        {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDocumentation, documentation);
            registerChange();
            // The htmlDocumentation event always reports false to true, whatever the old and new
            // documentation were.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    /**
     * Return a rendered version of documentation. If no documentation is present,
     * provide an html version of documentationPlain.
     *
     * @return html rendering of documentation
     */
    public String getRenderedDocumentation()
    {
        return renderDocumentation(true);
    }
    public String renderDocumentation(boolean render)
    {
        // Stored HTML documentation, when non-null, wins regardless of the flag. Example:
        // documentation null, plain "hi": render false returns "hi", and render true returns
        // TextUtils.toHtml("hi").
        if (documentation != null)
        {
            return documentation;
        }
        else if (render)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }
    /**
     * Set the value of documentationPlain.
     * Fires a change event for the documentation property
     * and a boolean property called htmlDocumentation.
     *
     * @param documentationPlain a value
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        // This fires under the same documentation key as setDocumentation, so a listener cannot
        // tell from the key alone which of the two fields changed.
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
        {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    /**
     * Return the value of documentationPlain.
     *
     * @return the value
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }
    /**
     * Set the value of voices.
     *
     * @param voices a value
     */
    public void setVoices(VoiceList voices)
    {
        // Mirrors setComments: the public form always raises a change event.
        setVoices(voices, true);
    }
    /**
     * Return the value of voices.
     *
     * @return the value
     */
    public VoiceList getVoices()
    {
        // Like getComments, this installs an empty voice list silently on first access and never
        // returns null.
        return getVoicesOrCreate(true);
    }
    /**
     * Set the value of voices.
     *
     * @param voices a value
     */
    public void setVoices(VoiceList voices, boolean raise)
    {
        // Same sequence as setComments(CommentList, boolean): swap the field, detach and release
        // the old list, link and re-track the new children, attach, then optionally raise.
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null)
        {
            if (voicesAdapter != null)
            {
                ModelNode2[] oldChildren = oldVoices.getElements();
                int len = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < len; i++)
                {
                    oldChildren[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (voices != null)
        {
            ModelNode2[] newChildren = voices.getElements();
            int len = newChildren == null ? 0 : newChildren.length;
            if (len > 0 && voicesAdapter == null)
            {
                voicesAdapter = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < len; i++)
            {
                newChildren[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = newChildren[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-register the child with its tracker, restoring its subscriptions afterwards
                    Subscription[] subs = null;
                    try
                    {
                        subs = newChildren[i].getModelViewArray();
                        tracker.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            // Subscriptions taken before track are put back after it, in their
                            // original order.
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                            {
                                newChildren[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // The voice list is attached only after all of its children have been processed.
            voices.attach(this, VOICES_KEY, true);
        }
        else
        {
            voicesAdapter = null;
        }
        if (raise)
        {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, voices);
            registerChange();
        }
    }
    /**
     * Return the value of voices,
     * optionally create a new collection if it is missing.
     *
     * @param create true to create a collection when necessary
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if (create && voices == null)
        {
            // Uses raise false, so creating the empty voice list fires no event.
            setVoices(new VoiceList(), false);
        }
        return voices;
    }
    /**
     * Set the value of references.
     *
     * @param references a value
     */
    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }
    /**
     * Return the value of references.
     *
     * @return the value
     */
    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }
    /**
     * Set the value of references.
     *
     * @param references a value
     */
    public void setReferences(ReferenceList references, boolean raise)
    {
        // Same sequence as setComments(CommentList, boolean), applied to the references list and
        // its adapter.
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null)
        {
            if (referencesAdapter != null)
            {
                ModelNode2[] oldChildren = oldReferences.getElements();
                int len = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < len; i++)
                {
                    oldChildren[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (references != null)
        {
            ModelNode2[] newChildren = references.getElements();
            int len = newChildren == null ? 0 : newChildren.length;
            if (len > 0 && referencesAdapter == null)
            {
                referencesAdapter = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < len; i++)
            {
                newChildren[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = newChildren[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-register the child with its tracker, restoring its subscriptions afterwards
                    Subscription[] subs = null;
                    try
                    {
                        subs = newChildren[i].getModelViewArray();
                        tracker.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            // Subscriptions taken before track are put back after it, whether or
                            // not track threw.
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                            {
                                newChildren[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES_KEY, true);
        }
        else
        {
            referencesAdapter = null;
        }
        if (raise)
        {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, references);
            registerChange();
        }
    }
    /**
     * Return the value of references,
     * optionally create a new collection if it is missing.
     *
     * @param create true to create a collection when necessary
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if (create && references == null)
        {
            // Uses raise false, so creating the empty reference list fires no event.
            setReferences(new ReferenceList(), false);
        }
        return references;
    }
    /**
     * Set the value of transitFrom.
     *
     * @param transitFrom a value
     */
    public void setTransitFrom(String transitFrom)
    {
        // The guard has the same structure as setQualityReason. Clearing to null counts as a
        // change when a value was set.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
        {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
            registerChange();
        }
    }
    /**
     * Return the value of transitFrom.
     *
     * @return the value
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }
    /**
     * Set the value of transitTo.
     *
     * @param transitTo a value
     */
    public void setTransitTo(String transitTo)
    {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
        {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
            registerChange();
        }
    }
    /**
     * Return the value of transitTo.
     *
     * @return the value
     */
    public String getTransitTo()
    {
        return transitTo;
    }
    /**
     * Set the value of pmStatus.
     *
     * @param pmStatus a value
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        // Comparison is by identity, not equals, so a distinct but equal element still counts as a
        // change and fires an event.
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            // The event fires before the listener moves from the old element to the new one.
            commitChange();
            fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null)
            {
                // pmStatusListener is still the instance that was added when the old value was
                // set, so this removes exactly that registration.
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null)
            {
                if (pmStatusListener == null)
                {
                    // Created once and then reused for each later non-null status, because the
                    // same PmListener object is bound to this element and key.
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            }
            else
            {
                // Cleared so that a later non-null status gets a newly created listener.
                pmStatusListener = null;
            }
        }
    }
    /**
     * Return the value of pmStatus.
     *
     * @return the value
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    /**
     * Set the value of pmDifficulty.
     *
     * @param pmDifficulty a value
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        // Identity comparison and listener handling are the same as setPmStatus, applied to the
        // difficulty reference.
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null)
            {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            }
            else
            {
                pmDifficultyListener = null;
            }
        }
    }
    /**
     * Return the value of pmDifficulty.
     *
     * @return the value
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }
    /**
     * Set the value of pmPriority.
     *
     * @param pmPriority a value
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        // Identity comparison and listener handling are the same as setPmStatus, applied to the
        // priority reference.
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null)
            {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            }
            else
            {
                pmPriorityListener = null;
            }
        }
    }
    /**
     * Return the value of pmPriority.
     *
     * @return the value
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }
    /**
     * Set the value of pmVersion.
     *
     * @param pmVersion a value
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        // Identity comparison and listener handling are the same as setPmStatus, applied to the
        // version reference.
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null)
            {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            }
            else
            {
                pmVersionListener = null;
            }
        }
    }
    /**
     * Return the value of pmVersion.
     *
     * @return the value
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }
    /**
     * Set the value of pmIteration.
     *
     * @param pmIteration a value
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        // Identity comparison and listener handling are the same as setPmStatus, applied to the
        // iteration reference.
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            }
            else
            {
                pmIterationListener = null;
            }
        }
    }
    /**
     * Return the value of pmIteration.
     *
     * @return the value
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }
    /**
     * Set the value of pmPhase.
     *
     * @param pmPhase a value
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        // Identity comparison and listener handling are the same as setPmStatus, applied to the
        // phase reference.
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null)
            {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            }
            else
            {
                pmPhaseListener = null;
            }
        }
    }
    /**
     * Return the value of pmPhase.
     *
     * @return the value
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    /**
     * Set the value of pmDiscipline.
     *
     * @param pmDiscipline a value
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        // Identity comparison and listener handling are the same as setPmStatus, applied to the
        // discipline reference.
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null)
            {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else
            {
                pmDisciplineListener = null;
            }
        }
    }
    /**
     * Return the value of pmDiscipline.
     *
     * @return the value
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
    /**
     * Set the value of pmAuthor.
     *
     * @param pmAuthor a value
     */
    public void setPmAuthor(String pmAuthor)
    {
        // Setting null after a default author counts as a change. buildSaveStateInner then writes
        // the null value, since the author is written unconditionally.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
        {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
            registerChange();
        }
    }
    /**
     * Return the value of pmAuthor.
     *
     * @return the value
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }
    /**
     * Set the value of pmCreateDateTime.
     *
     * @param pmCreateDateTime a value
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same equality guard as the other string setters. A null set here is still written on
        // save.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
        {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }
    /**
     * Return the value of pmCreateDateTime.
     *
     * @return the value
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }
    /**
     * Set the value of pmLastModified.
     *
     * @param pmLastModified a value
     */
    public void setPmLastModified(String pmLastModified)
    {
        // Same equality guard, but this setter commits and fires without calling registerChange,
        // unlike every other setter in this class.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
        {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
        }
    }
    /**
     * Return the value of pmLastModified.
     *
     * @return the value
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }
    /**
     * Set the value of userId.
     *
     * @param userId a value
     */
    public void setUserId(String userId)
    {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
        {
            String oldUserId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID_KEY, oldUserId, userId);
            registerChange();
            // ElementIdManager is notified only after an actual change has been committed, fired
            // and registered. The loading path through loadChildren reaches this call too.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }
    /**
     * Return the value of userId.
     *
     * @return the value
     */
    public String getUserId()
    {
        return userId;
    }
    /**
     * Set the value of userIdLastNumericValue.
     *
     * @param userIdLastNumericValue a value
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue)
    {
        // Plain int comparison, so 0, the initial value, is also the value buildSaveStateInner
        // skips.
        if (this.userIdLastNumericValue != userIdLastNumericValue)
        {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }
    /**
     * Return the value of userIdLastNumericValue.
     *
     * @return the value
     */
    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }
    /**
     * Set the value of checkConstraint.
     *
     * @param checkConstraint a value
     */
    public void setCheckConstraint(String checkConstraint)
    {
        // Same equality guard as the other string setters. Any non-null value, including "", is
        // written on save.
        if (this.checkConstraint != checkConstraint && (this.checkConstraint == null || !this.checkConstraint.equals(checkConstraint)))
        {
            String oldCheckConstraint = this.checkConstraint;
            this.checkConstraint = checkConstraint;
            commitChange();
            fireChange(CHECK_CONSTRAINT_KEY, oldCheckConstraint, checkConstraint);
            registerChange();
        }
    }
    /**
     * Return the value of checkConstraint.
     *
     * @return the value
     */
    public String getCheckConstraint()
    {
        return checkConstraint;
    }
}
