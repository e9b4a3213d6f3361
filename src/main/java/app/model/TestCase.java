/*
 * Holds the properties of a test case model element and keeps each one in step with a common
 * change, persistence and listener scheme. Each property has a key constant, a field and a setter;
 * a setter ignores equal values and otherwise calls commitChange, fires a change event and calls
 * registerChange. The generic accessors (getProperty, set/getIntProperty, set/getStringProperty,
 * collection and element property methods) match a key name, forward to the typed setter or
 * getter, and pass unknown names to the superclass. buildSaveStateInner writes only values that
 * differ from their defaults. Loading happens in two passes: loadProperties restores scalar values
 * and the four element lists, then loadExtras restores the seven Pm* element references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

// Test case: qualityScore, qualityReason, comments, documentation, procedure, expectedResults, steps
public class TestCase extends ModelElement35 
{
    /**
     * Key names double as XML entry names in buildSaveStateInner and loadProperties and as event
     * names in the fire calls, so renaming one changes the saved format as well as the property
     * id.
     */
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_PROCEDURE = "procedure";
    public static final String KEY_EXPECTED_RESULTS = "expectedResults";
    public static final String KEY_STEPS = "steps";

    /**
     * -1 marks "no score": buildSaveStateInner skips it, and the descriptor in getProperty gives
     * -1 as its default.
     */
    private int qualityScore = -1;
    /**
     * null means unset; a null reason is left out of the saved state.
     */
    private String qualityReason = null;
    /**
     * Each of the four element lists (comments, voices, references, steps) comes with a listener
     * adapter and an element factory; the list stays null until set or until a getter creates an
     * empty one.
     */
    private CommentList comments = null;
    /**
     * Cached by getReferenceProperty, added to every element of comments and removed from the old
     * elements when the list is replaced; reset to null when comments becomes null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Stored by onChange and handed to the ElementCommand that getProperty builds for comments;
     * null until onChange has run for this key.
     */
    private ElementFactory5 commentsType;
    /**
     * HTML form of the documentation; null means none, and renderDocumentation then falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text form; the empty string is the default and is not saved, while null is saved.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each Pm* reference is paired with its own PmListener adapter, created on first non-null
     * assignment and dropped when the reference is cleared.
     */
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
     * Taken from DefaultsProvider when the object is built, so a new test case starts with the
     * current default author; it is always written on save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Also set at construction from DefaultsProvider and always written on save, whatever its
     * value.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default; buildSaveStateInner skips it and the descriptor in getProperty reports 0
     * as its default.
     */
    private int userIdLastNumericValue = 0;
    private String procedure = null;
    private String expectedResults = null;
    private TypedSubclassList steps = null;
    private ChangeListener2 stepsAdapter;
    private ElementFactory5 stepsType;

    public TestCase(ElementType elementType)
    {
        // The superclass constructor runs before any field here is used; the field initialisers
        // above, including both DefaultsProvider lookups, run after it returns.
        super(elementType);
        // Sets the meta value to the same string that getProperty offers as the only choice for
        // steps.
        setMetaValue("TestCaseStep");
    }

    /**
     * Only a real change goes through the commit, event and register sequence; setting the same
     * score twice fires nothing.
     */
    public void setQualityScore(int score)
    {
	if (qualityScore != score)
	{
	    int oldScore = qualityScore;
	    qualityScore = score;
	    commitChange();
	    // Int events carry the old and new primitive values; for example moving from -1 to 5 fires
	    // (qualityScore, -1, 5).
	    fireIntChange(KEY_QUALITY_SCORE, oldScore, score);
	    registerChange();
	}
    }

    public int getQualityScore() { return qualityScore; }

    /**
     * Builds a new descriptor on each call, choosing its kind by key: Int or String descriptors
     * for scalars, DocumentationProperty for documentation, ElementCommand with one allowed type
     * and the factory stored by onChange for lists, and EnumPropertyDescriptor for the Pm*
     * references.
     */
    public PropertyDescriptor getProperty(String name)
    {
	if (KEY_QUALITY_SCORE.equals(name))
	    return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE,
					     "Quality Score", true, -1);
	if (KEY_QUALITY_REASON.equals(name))
	    return new StringProperty(this, KEY_QUALITY_REASON,
				      "Quality Reason", true, null);
	if (KEY_COMMENTS.equals(name))
	{
	    String[] choices = { "Comment" };
	    // commentsType is whatever onChange last stored; if onChange has not run for this key the
	    // command gets null.
	    return new ElementCommand(this, KEY_COMMENTS, "Comments", true, choices, commentsType);
	}
	if (KEY_DOCUMENTATION.equals(name))
	    return new DocumentationProperty(this, KEY_DOCUMENTATION,
					     "Documentation", true, null);
	if (KEY_VOICES.equals(name))
	{
	    String[] choices = { "Voice" };
	    return new ElementCommand(this, KEY_VOICES, "Voices", true, choices, voicesType);
	}
	if (KEY_REFERENCES.equals(name))
	{
	    String[] choices = { "Reference" };
	    return new ElementCommand(this, KEY_REFERENCES, "References", true, choices, referencesType);
	}
	if (KEY_TRANSIT_FROM.equals(name))
	    return new StringProperty(this, KEY_TRANSIT_FROM,
				      "Transit From", true, null);
	if (KEY_TRANSIT_TO.equals(name))
	    return new StringProperty(this, KEY_TRANSIT_TO,
				      "Transit To", true, null);
	if (KEY_PM_STATUS.equals(name))
	{
	    String[] choices = { "PMStatus" };
	    return new EnumPropertyDescriptor(this, KEY_PM_STATUS,
					      "Pm Status", true, choices);
	}
	if (KEY_PM_DIFFICULTY.equals(name))
	{
	    String[] choices = { "PMDifficulty" };
	    return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY,
					      "Pm Difficulty", true, choices);
	}
	if (KEY_PM_PRIORITY.equals(name))
	{
	    String[] choices = { "PMPriority" };
	    return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY,
					      "Pm Priority", true, choices);
	}
	if (KEY_PM_VERSION.equals(name))
	{
	    String[] choices = { "PMVersion" };
	    return new EnumPropertyDescriptor(this, KEY_PM_VERSION,
					      "Pm Version", true, choices);
	}
	if (KEY_PM_ITERATION.equals(name))
	{
	    String[] choices = { "PMIteration" };
	    return new EnumPropertyDescriptor(this, KEY_PM_ITERATION,
					      "Pm Iteration", true, choices);
	}
	if (KEY_PM_PHASE.equals(name))
	{
	    String[] choices = { "PMPhase" };
	    return new EnumPropertyDescriptor(this, KEY_PM_PHASE,
					      "Pm Phase", true, choices);
	}
	if (KEY_PM_DISCIPLINE.equals(name))
	{
	    String[] choices = { "PMDiscipline" };
	    return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE,
					      "Pm Discipline", true, choices);
	}
	// The default given here is read from DefaultsProvider at call time, so it can differ from the
	// value the field got at construction.
	if (KEY_PM_AUTHOR.equals(name))
	    return new StringProperty(this, KEY_PM_AUTHOR,
				      "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	if (KEY_PM_CREATE_DATE_TIME.equals(name))
	    return new StringProperty(this, KEY_PM_CREATE_DATE_TIME,
				      "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	if (KEY_PM_LAST_MODIFIED.equals(name))
	    return new StringProperty(this, KEY_PM_LAST_MODIFIED,
				      "Pm Last Modified", true, null);
	if (KEY_USER_ID.equals(name))
	    return new StringProperty(this, KEY_USER_ID,
				      "User ID", true, null);
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(name))
	    return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE,
					     "User IDLast Numeric Value", true, 0);
	if (KEY_PROCEDURE.equals(name))
	    return new StringProperty(this, KEY_PROCEDURE,
				      "Procedure", true, null);
	if (KEY_EXPECTED_RESULTS.equals(name))
	    return new StringProperty(this, KEY_EXPECTED_RESULTS,
				      "Expected Results", true, null);
	if (KEY_STEPS.equals(name))
	{
	    String[] choices = { "TestCaseStep" };
	    return new ElementCommand(this, KEY_STEPS, "Steps", true, choices, stepsType);
	}
	// Any key not matched above is resolved by the superclass.
	return super.getProperty(name);
    }

    /**
     * Gives one cached CollectionListener per list key, created on first request; the setX methods
     * also call this to create the adapter lazily when a non-empty list arrives.
     */
    public ChangeListener2 getReferenceProperty(String name)
    {
	if (KEY_COMMENTS.equals(name))
        {
            // The lazy check means repeated calls return the same listener, so adding and removing
            // it on elements stays balanced.
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
            return commentsAdapter;
        }
	else if (KEY_VOICES.equals(name))
        {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, KEY_VOICES);
            return voicesAdapter;
        }
	else if (KEY_REFERENCES.equals(name))
        {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
            return referencesAdapter;
        }
	else if (KEY_STEPS.equals(name))
        {
            if (stepsAdapter == null)
                stepsAdapter = new CollectionListener(this, KEY_STEPS);
            return stepsAdapter;
        }
	// Non-list names, including the Pm* keys whose PmListener adapters are built inside their
	// setters, go to the superclass.
	return super.getReferenceProperty(name);
    }

    /**
     * Starts from the superclass state and appends only entries that differ from their defaults,
     * so a freshly built test case adds little beyond author and creation time.
     */
    protected XmlElement buildSaveStateInner(WriteContext context)
      throws IOException
    {
        XmlElement state = super.buildSaveStateInner(context);
	if (qualityScore != -1)
	{
	    writeInt(state, KEY_QUALITY_SCORE, qualityScore);
	}
	if (qualityReason != null)
	{
	    writeString(state, KEY_QUALITY_REASON, qualityReason);
	}
	// Reads the field directly rather than calling getComments, so saving never creates an empty
	// list; a non-null but empty list is still written.
	if (comments != null)
	{
	    writeChild(state, context, KEY_COMMENTS, comments, true);
	}
	if (documentation != null)
	{
            writeString(state, KEY_DOCUMENTATION, documentation);
	}
	// Writes plain text when it is null or non-empty; only the empty-string default is skipped.
	// For example "" is omitted but "Check login" is saved under documentation_plain.
	if (documentationPlain == null || !documentationPlain.equals(""))
	{
	    writeString(state, "documentation_plain", documentationPlain);
	}
	if (voices != null)
	{
	    writeChild(state, context, KEY_VOICES, voices, true);
	}
	if (references != null)
	{
	    writeChild(state, context, KEY_REFERENCES, references, true);
	}
	if (transitFrom != null)
	{
	    writeString(state, KEY_TRANSIT_FROM, transitFrom);
	}
	if (transitTo != null)
	{
	    writeString(state, KEY_TRANSIT_TO, transitTo);
	}
	// The Pm* values go through writeChild with false in the flag position, where the four lists
	// pass true; loadExtras reads them back with the same false value.
	if (pmStatus != null)
	{
	    writeChild(state, context, KEY_PM_STATUS, pmStatus, false);
	}
	if (pmDifficulty != null)
	{
	    writeChild(state, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
	}
	if (pmPriority != null)
	{
	    writeChild(state, context, KEY_PM_PRIORITY, pmPriority, false);
	}
	if (pmVersion != null)
	{
	    writeChild(state, context, KEY_PM_VERSION, pmVersion, false);
	}
	if (pmIteration != null)
	{
	    writeChild(state, context, KEY_PM_ITERATION, pmIteration, false);
	}
	if (pmPhase != null)
	{
	    writeChild(state, context, KEY_PM_PHASE, pmPhase, false);
	}
	if (pmDiscipline != null)
	{
	    writeChild(state, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
	}
	// Author and creation time have no skip test and are written even when null.
	writeString(state, KEY_PM_AUTHOR, pmAuthor);
	writeString(state, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
	if (pmLastModified != null)
	{
	    writeString(state, KEY_PM_LAST_MODIFIED, pmLastModified);
	}
	if (userId != null)
	{
	    writeString(state, KEY_USER_ID, userId);
	}
	// Compares against 0, the field's initial value, matching the default used by getProperty and
	// loadProperties.
	if (userIdLastNumericValue != 0)
	{
	    writeInt(state, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
	}
	if (procedure != null)
	{
            writeString(state, KEY_PROCEDURE, procedure);
	}
	if (expectedResults != null)
	{
            writeString(state, KEY_EXPECTED_RESULTS, expectedResults);
	}
	if (steps != null)
	{
	    writeChild(state, context, KEY_STEPS, steps, true);
	}
	return state;
    }

    /**
     * First of two loading passes: restores scalar fields and the four element lists, each through
     * its public setter so every change commits and fires events like a user edit.
     */
    protected void loadProperties(XmlElement state, ReadContext context, ReadOptions op)
	throws IOException, ParseException
    {
	super.loadProperties(state, context, op);
	// The current field value is passed as the fallback argument of each read.
	setQualityScore(readInt(state, KEY_QUALITY_SCORE, qualityScore));
	setQualityReason(readString(state, KEY_QUALITY_REASON, qualityReason));
	{
	    ModelNode2[] elements = readChildren(state, context, KEY_COMMENTS, (ModelNode2[])null, true, op);
	    if (elements == null) setComments(null);
	    else
	    {
		int n = elements.length;
		// The new list is installed before its elements are added, so the setter's per-element
		// loop runs over an empty list and the elements enter afterwards through add.
		setComments(new CommentList());
		for (int i = 0; i < n; i++)
		{
			comments.add(elements[i]);
		}
	    }
	}
	setDocumentation(readString(state, KEY_DOCUMENTATION, documentation));
	// Plain documentation is loaded after the HTML form from its own documentation_plain entry.
	setDocumentationPlain(readString(state, "documentation_plain", documentationPlain));
	{
	    ModelNode2[] elements = readChildren(state, context, KEY_VOICES, (ModelNode2[])null, true, op);
	    if (elements == null) setVoices(null);
	    else
	    {
		int n = elements.length;
		setVoices(new VoiceList());
		for (int i = 0; i < n; i++)
		{
			voices.add(elements[i]);
		}
	    }
	}
	{
	    ModelNode2[] elements = readChildren(state, context, KEY_REFERENCES, (ModelNode2[])null, true, op);
	    if (elements == null) setReferences(null);
	    else
	    {
		int n = elements.length;
		setReferences(new ReferenceList());
		for (int i = 0; i < n; i++)
		{
			references.add(elements[i]);
		}
	    }
	}
	setTransitFrom(readString(state, KEY_TRANSIT_FROM, transitFrom));
	setTransitTo(readString(state, KEY_TRANSIT_TO, transitTo));
	// Unlike the other reads, author and creation time pass null as the fallback rather than the
	// value set at construction.
	setPmAuthor(readString(state, KEY_PM_AUTHOR, (String)null));
	setPmCreateDateTime(readString(state, KEY_PM_CREATE_DATE_TIME, (String)null));
	setPmLastModified(readString(state, KEY_PM_LAST_MODIFIED, pmLastModified));
	setUserId(readString(state, KEY_USER_ID, userId));
	setUserIdLastNumericValue(readInt(state, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	setProcedure(readString(state, KEY_PROCEDURE, procedure));
	setExpectedResults(readString(state, KEY_EXPECTED_RESULTS, expectedResults));
	{
	    ModelNode2[] elements = readChildren(state, context, KEY_STEPS, (ModelNode2[])null, true, op);
	    if (elements == null) setSteps(null);
	    else
	    {
		int n = elements.length;
		setSteps(new TypedSubclassList());
		for (int i = 0; i < n; i++)
		{
			steps.add(elements[i]);
		}
	    }
	}
    }

    /**
     * Second loading pass, run through the superclass call first: restores the seven Pm*
     * references with readChild, casting each result to its Pm type.
     */
    protected void loadExtras(XmlElement state, ReadContext context, ReadOptions op)
	throws IOException, ParseException
    {
	super.loadExtras(state, context, op);
	{
	    PmStatus value = (PmStatus) readChild(state, context, KEY_PM_STATUS, pmStatus, false, op);
	    // Only a non-null result is applied, so a missing entry leaves the current reference in
	    // place instead of clearing it.
	    if (value != null) setPmStatus(value);
	}
	{
	    PmDifficulty value = (PmDifficulty) readChild(state, context, KEY_PM_DIFFICULTY, pmDifficulty, false, op);
	    if (value != null) setPmDifficulty(value);
	}
	{
	    PmPriority value = (PmPriority) readChild(state, context, KEY_PM_PRIORITY, pmPriority, false, op);
	    if (value != null) setPmPriority(value);
	}
	{
	    PmVersion value = (PmVersion) readChild(state, context, KEY_PM_VERSION, pmVersion, false, op);
	    if (value != null) setPmVersion(value);
	}
	{
	    PmIteration value = (PmIteration) readChild(state, context, KEY_PM_ITERATION, pmIteration, false, op);
	    if (value != null) setPmIteration(value);
	}
	{
	    PmPhase value = (PmPhase) readChild(state, context, KEY_PM_PHASE, pmPhase, false, op);
	    if (value != null) setPmPhase(value);
	}
	{
	    PmDiscipline value = (PmDiscipline) readChild(state, context, KEY_PM_DISCIPLINE, pmDiscipline, false, op);
	    if (value != null) setPmDiscipline(value);
	}
    }

    /**
     * Returns true when this class handled the key; unknown names are passed up and their result
     * returned.
     */
    public boolean setIntProperty(String name, int value)
    {
	if (KEY_QUALITY_SCORE.equals(name))
	{
	    setQualityScore(value);
	    return true;
	}
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(name))
	{
	    setUserIdLastNumericValue(value);
	    return true;
	}
	return super.setIntProperty(name, value);
    }

    public int getIntProperty(String name)
    {
	if (KEY_QUALITY_SCORE.equals(name))
	    return getQualityScore();
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(name))
	    return getUserIdLastNumericValue();
	return super.getIntProperty(name);
    }

    /**
     * Gives a string form of each scalar property; int values go through String.valueOf, so an
     * unset score reads as "-1".
     */
    public String getPropertyValue(String name)
    {
	if (KEY_QUALITY_SCORE.equals(name))
	    return String.valueOf(getQualityScore());
	if (KEY_QUALITY_REASON.equals(name))
	    return getQualityReason();
	// Documentation reads back as the plain form here, not the HTML form; renderDocumentation
	// serves the HTML through getStringPropertyFlag.
	if (KEY_DOCUMENTATION.equals(name))
	    return getDocumentationPlain();
	if (KEY_TRANSIT_FROM.equals(name))
	    return getTransitFrom();
	if (KEY_TRANSIT_TO.equals(name))
	    return getTransitTo();
	if (KEY_PM_AUTHOR.equals(name))
	    return getPmAuthor();
	if (KEY_PM_CREATE_DATE_TIME.equals(name))
	    return getPmCreateDateTime();
	if (KEY_PM_LAST_MODIFIED.equals(name))
	    return getPmLastModified();
	if (KEY_USER_ID.equals(name))
	    return getUserId();
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(name))
	    return String.valueOf(getUserIdLastNumericValue());
	if (KEY_PROCEDURE.equals(name))
	    return getProcedure();
	if (KEY_EXPECTED_RESULTS.equals(name))
	    return getExpectedResults();
	return super.getPropertyValue(name);
    }

    /**
     * Generic string writes mirror getPropertyValue: the documentation key writes the plain form,
     * and the HTML form is written through setStringPropertyB.
     */
    public boolean setStringProperty(String name, String value)
    {
	if (KEY_QUALITY_REASON.equals(name))
	{
	    setQualityReason(value);
	    return true;
	}
	if (KEY_DOCUMENTATION.equals(name))
	{
	    setDocumentationPlain(value);
	    return true;
	}
	if (KEY_TRANSIT_FROM.equals(name))
	{
	    setTransitFrom(value);
	    return true;
	}
	if (KEY_TRANSIT_TO.equals(name))
	{
	    setTransitTo(value);
	    return true;
	}
	if (KEY_PM_AUTHOR.equals(name))
	{
	    setPmAuthor(value);
	    return true;
	}
	if (KEY_PM_CREATE_DATE_TIME.equals(name))
	{
	    setPmCreateDateTime(value);
	    return true;
	}
	if (KEY_PM_LAST_MODIFIED.equals(name))
	{
	    setPmLastModified(value);
	    return true;
	}
	if (KEY_USER_ID.equals(name))
	{
	    setUserId(value);
	    return true;
	}
	if (KEY_PROCEDURE.equals(name))
	{
	    setProcedure(value);
	    return true;
	}
	if (KEY_EXPECTED_RESULTS.equals(name))
	{
	    setExpectedResults(value);
	    return true;
	}
	return super.setStringProperty(name, value);
    }

    /**
     * Wraps the given reference, cast to ElementList3, in a new list of the matching type and
     * installs it through the notifying setter; a null ref clears the list.
     */
    public boolean setCollectionProperty(String name, ElementReference ref)
    {
	if (KEY_COMMENTS.equals(name))
	{
	    setComments((ref == null) ? null : new CommentList((ElementList3)ref));
	    return true;
	}
	if (KEY_VOICES.equals(name))
	{
	    setVoices((ref == null) ? null : new VoiceList((ElementList3)ref));
	    return true;
	}
	if (KEY_REFERENCES.equals(name))
	{
	    setReferences((ref == null) ? null : new ReferenceList((ElementList3)ref));
	    return true;
	}
	if (KEY_STEPS.equals(name))
	{
	    setSteps((ref == null) ? null : new TypedSubclassList((ElementList3)ref));
	    return true;
	}
	return super.setCollectionProperty(name, ref);
    }

    public ElementReference getCollectionProperty(String name)
    {
	// Going through the getters means this call creates and attaches an empty list when the field
	// is null.
	if (KEY_COMMENTS.equals(name))
	    return getComments();
	if (KEY_VOICES.equals(name))
	    return getVoices();
	if (KEY_REFERENCES.equals(name))
	    return getReferences();
	if (KEY_STEPS.equals(name))
	    return getSteps();
	return super.getCollectionProperty(name);
    }

    /**
     * Same handling as setCollectionProperty: the given reference becomes a new list that takes
     * the place of the current one.
     */
    public boolean addCollectionProperty(String name, ElementReference ref)
    {
	if (KEY_COMMENTS.equals(name))
	{
	    setComments((ref == null) ? null : new CommentList((ElementList3)ref));
	    return true;
	}
	if (KEY_VOICES.equals(name))
	{
	    setVoices((ref == null) ? null : new VoiceList((ElementList3)ref));
	    return true;
	}
	if (KEY_REFERENCES.equals(name))
	{
	    setReferences((ref == null) ? null : new ReferenceList((ElementList3)ref));
	    return true;
	}
	if (KEY_STEPS.equals(name))
	{
	    setSteps((ref == null) ? null : new TypedSubclassList((ElementList3)ref));
	    return true;
	}
	return super.addCollectionProperty(name, ref);
    }

    /**
     * Returns the same lists as getCollectionProperty and also creates an empty one on demand.
     */
    public ElementReference getListProperty(String name)
    {
	if (KEY_COMMENTS.equals(name))
	    return getComments();
	if (KEY_VOICES.equals(name))
	    return getVoices();
	if (KEY_REFERENCES.equals(name))
	    return getReferences();
	if (KEY_STEPS.equals(name))
	    return getSteps();
	return super.getListProperty(name);
    }

    /**
     * Records the element factory for a list key; getProperty hands it to the ElementCommand for
     * that list, so it must be set before descriptors are built if a factory is needed.
     */
    public void onChange(String name, ElementFactory5 type)
    {
	if (KEY_COMMENTS.equals(name))
	{
	    commentsType = type;
	    return;
	}
	if (KEY_VOICES.equals(name))
	{
	    voicesType = type;
	    return;
	}
	if (KEY_REFERENCES.equals(name))
	{
	    referencesType = type;
	    return;
	}
	if (KEY_STEPS.equals(name))
	{
	    stepsType = type;
	    return;
	}
	super.onChange(name, type);
    }

    /**
     * True as soon as any element of steps, references, voices or comments reports
     * isOwnedByDiagram; otherwise the superclass decides.
     */
    protected boolean isLocalOnly()
    {
	// Uses the fields, not the getters, so this check never creates empty lists; a null list is
	// simply skipped.
	if (steps != null)
        {
            for (Iterator it = steps.iterator(); it.hasNext();)
            {
                if (((ModelNode2)it.next()).isOwnedByDiagram())
                    return true;
            }
        }
	if (references != null)
        {
            for (Iterator it = references.iterator(); it.hasNext();)
            {
                if (((ModelNode2)it.next()).isOwnedByDiagram())
                    return true;
            }
        }
	if (voices != null)
        {
            for (Iterator it = voices.iterator(); it.hasNext();)
            {
                if (((ModelNode2)it.next()).isOwnedByDiagram())
                    return true;
            }
        }
	if (comments != null)
        {
            for (Iterator it = comments.iterator(); it.hasNext();)
            {
                if (((ModelNode2)it.next()).isOwnedByDiagram())
                    return true;
            }
        }
	return super.isLocalOnly();
    }

    /**
     * The B variant writes the HTML documentation, while setStringProperty with the same key
     * writes the plain text.
     */
    public boolean setStringPropertyB(String name, String value)
    {
        if (KEY_DOCUMENTATION.equals(name))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * With resolve true an element that has only plain documentation returns it converted by
     * TextUtils.toHtml; with false it returns the raw plain text.
     */
    public String getStringPropertyFlag(String name, boolean resolve)
    {
        if (KEY_DOCUMENTATION.equals(name))
            return renderDocumentation(resolve);
        return super.getStringPropertyFlag(name, resolve);
    }

    /**
     * The cast to the matching Pm type happens before the setter runs, so an element of another
     * type throws ClassCastException and nothing changes.
     */
    public boolean setElementProperty(String name, ModelNode2 element)
    {
	if (KEY_PM_STATUS.equals(name))
	{
	    setPmStatus((PmStatus)element);
	    return true;
	}
	if (KEY_PM_DIFFICULTY.equals(name))
	{
	    setPmDifficulty((PmDifficulty)element);
	    return true;
	}
	if (KEY_PM_PRIORITY.equals(name))
	{
	    setPmPriority((PmPriority)element);
	    return true;
	}
	if (KEY_PM_VERSION.equals(name))
	{
	    setPmVersion((PmVersion)element);
	    return true;
	}
	if (KEY_PM_ITERATION.equals(name))
	{
	    setPmIteration((PmIteration)element);
	    return true;
	}
	if (KEY_PM_PHASE.equals(name))
	{
	    setPmPhase((PmPhase)element);
	    return true;
	}
	if (KEY_PM_DISCIPLINE.equals(name))
	{
	    setPmDiscipline((PmDiscipline)element);
	    return true;
	}
	return super.setElementProperty(name, element);
    }

    public ModelNode2 getElementProperty(String name)
    {
	if (KEY_PM_STATUS.equals(name))
	    return getPmStatus();
	if (KEY_PM_DIFFICULTY.equals(name))
	    return getPmDifficulty();
	if (KEY_PM_PRIORITY.equals(name))
	    return getPmPriority();
	if (KEY_PM_VERSION.equals(name))
	    return getPmVersion();
	if (KEY_PM_ITERATION.equals(name))
	    return getPmIteration();
	if (KEY_PM_PHASE.equals(name))
	    return getPmPhase();
	if (KEY_PM_DISCIPLINE.equals(name))
	    return getPmDiscipline();
	return super.getElementProperty(name);
    }

    /**
     * Equality test handles null on both sides: same reference (both null included) or equals
     * returns early, so only a real change fires an event.
     */
    public void setQualityReason(String qualityReason)
    {
        if (this.qualityReason == qualityReason ||
            this.qualityReason != null &&
            this.qualityReason.equals(qualityReason))
	    return;
	String oldQualityReason = this.qualityReason;
	this.qualityReason = qualityReason;
	commitChange();
	fireChange(KEY_QUALITY_REASON, oldQualityReason, qualityReason);
	registerChange();
    }

    public String getQualityReason() { return qualityReason; }

    /**
     * The one-argument form always notifies; the two-argument form lets internal callers install a
     * list silently.
     */
    public void setComments(CommentList comments)
    {
        setComments(comments, true);
    }

    /**
     * Never returns null: a missing list is created and attached here without firing a change
     * event.
     */
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * Swaps in a new comments list: unhooks the adapter from the old elements and releases the old
     * list, hooks the adapter onto each new element, registers each element again with its
     * repository, attaches the list to this owner, and fires a change only when flag is true.
     */
    public void setComments(CommentList comments, boolean flag)
    {
        CommentList old = this.comments;
        // The field is replaced before the old list is released, so the new list is already in
        // place while the old one is released.
        this.comments = comments;
        if (old != null)
        {
            // If the adapter was never created, no element had it added, so there is nothing to
            // remove.
            if (commentsAdapter != null)
            {
                ModelNode2[] elements = old.getElements();
                int n = elements == null ? 0 : elements.length;
                for (int i = 0; i < n; i++)
                {
                    elements[i].removeReferencedBy(commentsAdapter);//remove the model's listener
                }
            }
            old.release();
        }
        if (comments != null)
        {
            ModelNode2[] elements = comments.getElements();
            int n = elements == null ? 0 : elements.length;
            // The adapter is created only for a non-empty list; an empty list gets no adapter, and
            // a null list clears it below.
            if (n > 0 && commentsAdapter == null)
            {
                commentsAdapter = getReferenceProperty(KEY_COMMENTS);
            }
            for (int i = 0; i < n; i++)
            {
                ModelNode2 e = elements[i];
                e.addReferencedBy(commentsAdapter);//add the model's listener
                ChangeTracker inner = e.getDirectRepository();
                // Elements with no direct repository skip the tracking step and keep only the
                // adapter.
                if (inner != null)
                {
                    // re-register the element with its tracker, restoring its views afterwards
                    Subscription[] views = null;
                    try {
                        views = e.getModelViewArray();
                        inner.track(e, false);
                        e.setRepository(inner);
                    } finally {
                        if (views != null) {
                            e.clearViewsNoCheck();//reattach
                            for (int j = 0; j < views.length; j++)
                                e.addModelView(views[j]);
                        }
                    }
                }
            }
            // Attaches the list to this owner under the comments key so it knows its parent and
            // property.
            comments.attach(this, KEY_COMMENTS, true);
        }
        else
        {
            commentsAdapter = null;
        }
        // getCommentsOrCreate passes false here, so creating an empty list on demand neither
        // commits nor fires an event.
        if (flag)
        {
            commitChange();
            fireChange(KEY_COMMENTS, old, comments);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null; with true a null list is
     * replaced by an attached empty one, for example a fresh test case gets an empty CommentList
     * and no event.
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        if (create)
        {
            if (comments == null)
                setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the HTML documentation; besides the normal event it always fires htmlDocumentation as a
     * change from false to true.
     */
    public void setDocumentation(String html)
    {
        if (documentation == html ||
            documentation != null &&
            documentation.equals(html))
	    return;
	String oldDocumentation = documentation;
	documentation = html;
	commitChange();
	fireChange(KEY_DOCUMENTATION, oldDocumentation, html);
	registerChange();
	fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationHtml() { return renderDocumentation(true); }

    /**
     * HTML wins whenever present; only when it is null does the plain text matter. For example
     * documentation null and plain "a" gives TextUtils.toHtml("a") with convert true and "a" with
     * convert false.
     */
    public String renderDocumentation(boolean convert)
    {
        if (documentation != null)
            return documentation;
        else if (convert)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    /**
     * Fires under the same documentation key as the HTML setter, so listeners cannot tell from the
     * key which form changed.
     */
    public void setDocumentationPlain(String text)
    {
        if (documentationPlain == text ||
            documentationPlain != null &&
            documentationPlain.equals(text))
	    return;
	String oldDocumentationPlain = documentationPlain;
	documentationPlain = text;
	commitChange();
	fireChange(KEY_DOCUMENTATION, oldDocumentationPlain, text);
	registerChange();
	fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() { return documentationPlain; }

    /**
     * Same one-argument notifying wrapper as setComments.
     */
    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Same swap sequence as setComments, applied to the voices list and its adapter.
     */
    public void setVoices(VoiceList voices, boolean flag)
    {
        VoiceList old = this.voices;
        this.voices = voices;
        if (old != null)
        {
            if (voicesAdapter != null)
            {
                ModelNode2[] elements = old.getElements();
                int n = elements == null ? 0 : elements.length;
                for (int i = 0; i < n; i++)
                {
                    elements[i].removeReferencedBy(voicesAdapter);//remove the model's listener
                }
            }
            old.release();
        }
        if (voices != null)
        {
            ModelNode2[] elements = voices.getElements();
            int n = elements == null ? 0 : elements.length;
            if (n > 0 && voicesAdapter == null)
            {
                voicesAdapter = getReferenceProperty(KEY_VOICES);
            }
            for (int i = 0; i < n; i++)
            {
                ModelNode2 e = elements[i];
                e.addReferencedBy(voicesAdapter);//add the model's listener
                ChangeTracker inner = e.getDirectRepository();
                if (inner != null)
                {
                    // re-register the element with its tracker, restoring its views afterwards
                    Subscription[] views = null;
                    try {
                        // Views are captured before track is called so they can be put back by the
                        // finally block.
                        views = e.getModelViewArray();
                        inner.track(e, false);
                        e.setRepository(inner);
                    } finally {
                        if (views != null) {
                            e.clearViewsNoCheck();//reattach
                            for (int j = 0; j < views.length; j++)
                                e.addModelView(views[j]);
                        }
                    }
                }
            }
            // Attached to this owner under the voices key only when the list is non-null.
            voices.attach(this, KEY_VOICES, true);
        }
        else
        {
            voicesAdapter = null;
        }
        if (flag)
        {
            commitChange();
            fireChange(KEY_VOICES, old, voices);
            registerChange();
        }
    }

    /**
     * Creates an empty, attached voices list without notification when create is true and none
     * exists.
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if (create)
        {
            if (voices == null)
                setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Same swap sequence as setComments, applied to the references list and its adapter.
     */
    public void setReferences(ReferenceList references, boolean flag)
    {
        ReferenceList old = this.references;
        this.references = references;
        if (old != null)
        {
            if (referencesAdapter != null)
            {
                ModelNode2[] elements = old.getElements();
                int n = elements == null ? 0 : elements.length;
                for (int i = 0; i < n; i++)
                {
                    elements[i].removeReferencedBy(referencesAdapter);//remove the model's listener
                }
            }
            old.release();
        }
        if (references != null)
        {
            ModelNode2[] elements = references.getElements();
            int n = elements == null ? 0 : elements.length;
            if (n > 0 && referencesAdapter == null)
            {
                referencesAdapter = getReferenceProperty(KEY_REFERENCES);
            }
            for (int i = 0; i < n; i++)
            {
                ModelNode2 e = elements[i];
                e.addReferencedBy(referencesAdapter);//add the model's listener
                ChangeTracker inner = e.getDirectRepository();
                if (inner != null)
                {
                    // re-register the element with its tracker, restoring its views afterwards
                    Subscription[] views = null;
                    try {
                        // The finally block restores the captured views even if tracking fails.
                        views = e.getModelViewArray();
                        inner.track(e, false);
                        e.setRepository(inner);
                    } finally {
                        if (views != null) {
                            e.clearViewsNoCheck();//reattach
                            for (int j = 0; j < views.length; j++)
                                e.addModelView(views[j]);
                        }
                    }
                }
            }
            references.attach(this, KEY_REFERENCES, true);
        }
        else
        {
            referencesAdapter = null;
        }
        if (flag)
        {
            commitChange();
            fireChange(KEY_REFERENCES, old, references);
            registerChange();
        }
    }

    /**
     * Creates an empty references list silently when create is true and the field is null.
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if (create)
        {
            if (references == null)
                setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-tolerant comparison as in setQualityReason, so null to null is a no-op.
     */
    public void setTransitFrom(String transitFrom)
    {
        if (this.transitFrom == transitFrom ||
            this.transitFrom != null &&
            this.transitFrom.equals(transitFrom))
	    return;
	String oldTransitFrom = this.transitFrom;
	this.transitFrom = transitFrom;
	commitChange();
	fireChange(KEY_TRANSIT_FROM, oldTransitFrom, transitFrom);
	registerChange();
    }

    public String getTransitFrom() { return transitFrom; }

    public void setTransitTo(String transitTo)
    {
        if (this.transitTo == transitTo ||
            this.transitTo != null &&
            this.transitTo.equals(transitTo))
	    return;
	String oldTransitTo = this.transitTo;
	this.transitTo = transitTo;
	commitChange();
	fireChange(KEY_TRANSIT_TO, oldTransitTo, transitTo);
	registerChange();
    }

    public String getTransitTo() { return transitTo; }

    /**
     * Compares by identity only; an equal but distinct PmStatus still counts as a change. The
     * event fires first and the listener is moved from the old to the new status afterwards.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus == pmStatus)
            return;
	PmStatus old = this.pmStatus;
	this.pmStatus = pmStatus;
	commitChange();
	fireChange(KEY_PM_STATUS, old, pmStatus);
	registerChange();
        if (old != null)
	{
	    old.removeReferencedBy(pmStatusAdapter);
	}
        if (pmStatus != null)
	{
            // The adapter is reused across changes and only created when missing, so one
            // PmListener serves every status this element points at over time.
            if (pmStatusAdapter == null)
		pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
            pmStatus.addReferencedBy(pmStatusAdapter);
        }
        else
	{
            // Clearing the status drops the adapter; the next non-null assignment creates a new
            // one.
            pmStatusAdapter = null;
	}
    }

    public PmStatus getPmStatus() { return pmStatus; }

    /**
     * Same identity test and listener move as setPmStatus, for difficulty.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty == pmDifficulty)
            return;
	PmDifficulty old = this.pmDifficulty;
	this.pmDifficulty = pmDifficulty;
	commitChange();
	fireChange(KEY_PM_DIFFICULTY, old, pmDifficulty);
	registerChange();
        if (old != null)
	{
	    old.removeReferencedBy(pmDifficultyAdapter);
	}
        if (pmDifficulty != null)
	{
            if (pmDifficultyAdapter == null)
		pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
            pmDifficulty.addReferencedBy(pmDifficultyAdapter);
        }
        else
	{
            pmDifficultyAdapter = null;
	}
    }

    public PmDifficulty getPmDifficulty() { return pmDifficulty; }

    /**
     * Same identity test and listener move as setPmStatus, for priority.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority == pmPriority)
            return;
	PmPriority old = this.pmPriority;
	this.pmPriority = pmPriority;
	commitChange();
	fireChange(KEY_PM_PRIORITY, old, pmPriority);
	registerChange();
        if (old != null)
	{
	    old.removeReferencedBy(pmPriorityAdapter);
	}
        if (pmPriority != null)
	{
            if (pmPriorityAdapter == null)
		pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
            pmPriority.addReferencedBy(pmPriorityAdapter);
        }
        else
	{
            pmPriorityAdapter = null;
	}
    }

    public PmPriority getPmPriority() { return pmPriority; }

    /**
     * Same identity test and listener move as setPmStatus, for version.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion == pmVersion)
            return;
	PmVersion old = this.pmVersion;
	this.pmVersion = pmVersion;
	commitChange();
	fireChange(KEY_PM_VERSION, old, pmVersion);
	registerChange();
        if (old != null)
	{
	    old.removeReferencedBy(pmVersionAdapter);
	}
        if (pmVersion != null)
	{
            if (pmVersionAdapter == null)
		pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
            pmVersion.addReferencedBy(pmVersionAdapter);
        }
        else
	{
            pmVersionAdapter = null;
	}
    }

    public PmVersion getPmVersion() { return pmVersion; }

    /**
     * Same identity test and listener move as setPmStatus, for iteration.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration == pmIteration)
            return;
	PmIteration old = this.pmIteration;
	this.pmIteration = pmIteration;
	commitChange();
	fireChange(KEY_PM_ITERATION, old, pmIteration);
	registerChange();
        if (old != null)
	{
	    old.removeReferencedBy(pmIterationAdapter);
	}
        if (pmIteration != null)
	{
            if (pmIterationAdapter == null)
		pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
            pmIteration.addReferencedBy(pmIterationAdapter);
        }
        else
	{
            pmIterationAdapter = null;
	}
    }

    public PmIteration getPmIteration() { return pmIteration; }

    /**
     * Same identity test and listener move as setPmStatus, for phase.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase == pmPhase)
            return;
	PmPhase old = this.pmPhase;
	this.pmPhase = pmPhase;
	commitChange();
	fireChange(KEY_PM_PHASE, old, pmPhase);
	registerChange();
        if (old != null)
	{
	    old.removeReferencedBy(pmPhaseAdapter);
	}
        if (pmPhase != null)
	{
            if (pmPhaseAdapter == null)
		pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
            pmPhase.addReferencedBy(pmPhaseAdapter);
        }
        else
	{
            pmPhaseAdapter = null;
	}
    }

    public PmPhase getPmPhase() { return pmPhase; }

    /**
     * Same identity test and listener move as setPmStatus, for discipline.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline == pmDiscipline)
            return;
	PmDiscipline old = this.pmDiscipline;
	this.pmDiscipline = pmDiscipline;
	commitChange();
	fireChange(KEY_PM_DISCIPLINE, old, pmDiscipline);
	registerChange();
        if (old != null)
	{
	    old.removeReferencedBy(pmDisciplineAdapter);
	}
        if (pmDiscipline != null)
	{
            if (pmDisciplineAdapter == null)
		pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
            pmDiscipline.addReferencedBy(pmDisciplineAdapter);
        }
        else
	{
            pmDisciplineAdapter = null;
	}
    }

    public PmDiscipline getPmDiscipline() { return pmDiscipline; }

    /**
     * Author may be set to null here, and loadProperties does so when the saved entry yields null.
     */
    public void setPmAuthor(String pmAuthor)
    {
        if (this.pmAuthor == pmAuthor ||
            this.pmAuthor != null &&
            this.pmAuthor.equals(pmAuthor))
	    return;
	String oldPmAuthor = this.pmAuthor;
	this.pmAuthor = pmAuthor;
	commitChange();
	fireChange(KEY_PM_AUTHOR, oldPmAuthor, pmAuthor);
	registerChange();
    }

    public String getPmAuthor() { return pmAuthor; }

    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        if (this.pmCreateDateTime == pmCreateDateTime ||
            this.pmCreateDateTime != null &&
            this.pmCreateDateTime.equals(pmCreateDateTime))
	    return;
	String oldPmCreateDateTime = this.pmCreateDateTime;
	this.pmCreateDateTime = pmCreateDateTime;
	commitChange();
	fireChange(KEY_PM_CREATE_DATE_TIME, oldPmCreateDateTime, pmCreateDateTime);
	registerChange();
    }

    public String getPmCreateDateTime() { return pmCreateDateTime; }

    /**
     * Commits and fires the change event but has no registerChange call after it.
     */
    public void setPmLastModified(String pmLastModified)
    {
        if (this.pmLastModified == pmLastModified ||
            this.pmLastModified != null &&
            this.pmLastModified.equals(pmLastModified))
	    return;
	String oldPmLastModified = this.pmLastModified;
	this.pmLastModified = pmLastModified;
	commitChange();
	fireChange(KEY_PM_LAST_MODIFIED, oldPmLastModified, pmLastModified);
    }

    public String getPmLastModified() { return pmLastModified; }

    /**
     * After the change is registered, ElementIdManager is asked to refresh this element so it sees
     * the new id.
     */
    public void setUserId(String userId)
    {
        if (this.userId == userId ||
            this.userId != null &&
            this.userId.equals(userId))
	    return;
	String oldUserId = this.userId;
	this.userId = userId;
	commitChange();
	fireChange(KEY_USER_ID, oldUserId, userId);
	registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId() { return userId; }

    /**
     * Primitive comparison, so a repeated value fires nothing; the int event carries old and new
     * numbers.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue)
    {
        if (this.userIdLastNumericValue == userIdLastNumericValue)
            return;
	int oldUserIdLastNumericValue = this.userIdLastNumericValue;
	this.userIdLastNumericValue = userIdLastNumericValue;
	commitChange();
	fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, userIdLastNumericValue);
	registerChange();
    }

    public int getUserIdLastNumericValue() { return userIdLastNumericValue; }

    /**
     * Null-tolerant comparison as in setQualityReason.
     */
    public void setProcedure(String procedure)
    {
        if (this.procedure == procedure ||
            this.procedure != null &&
            this.procedure.equals(procedure))
	    return;
	String oldProcedure = this.procedure;
	this.procedure = procedure;
	commitChange();
	fireChange(KEY_PROCEDURE, oldProcedure, procedure);
	registerChange();
    }

    public String getProcedure() { return procedure; }

    /**
     * Null-tolerant comparison as in setQualityReason.
     */
    public void setExpectedResults(String expectedResults)
    {
        if (this.expectedResults == expectedResults ||
            this.expectedResults != null &&
            this.expectedResults.equals(expectedResults))
	    return;
	String oldExpectedResults = this.expectedResults;
	this.expectedResults = expectedResults;
	commitChange();
	fireChange(KEY_EXPECTED_RESULTS, oldExpectedResults, expectedResults);
	registerChange();
    }

    public String getExpectedResults() { return expectedResults; }

    /**
     * Same one-argument notifying wrapper as setComments, for steps.
     */
    public void setSteps(TypedSubclassList steps)
    {
        setSteps(steps, true);
    }

    public TypedSubclassList getSteps()
    {
        return getStepsOrCreate(true);
    }

    /**
     * Same swap sequence as setComments, applied to the steps list; this is the list that
     * getProperty offers with the TestCaseStep choice.
     */
    public void setSteps(TypedSubclassList steps, boolean flag)
    {
        TypedSubclassList old = this.steps;
        this.steps = steps;
        if (old != null)
        {
            if (stepsAdapter != null)
            {
                ModelNode2[] elements = old.getElements();
                int n = elements == null ? 0 : elements.length;
                for (int i = 0; i < n; i++)
                {
                    elements[i].removeReferencedBy(stepsAdapter);//remove the model's listener
                }
            }
            old.release();
        }
        if (steps != null)
        {
            ModelNode2[] elements = steps.getElements();
            int n = elements == null ? 0 : elements.length;
            // The adapter comes from getReferenceProperty, so it is the same cached listener the
            // generic lookup returns.
            if (n > 0 && stepsAdapter == null)
            {
                stepsAdapter = getReferenceProperty(KEY_STEPS);
            }
            for (int i = 0; i < n; i++)
            {
                ModelNode2 e = elements[i];
                e.addReferencedBy(stepsAdapter);//add the model's listener
                ChangeTracker inner = e.getDirectRepository();
                if (inner != null)
                {
                    // re-register the element with its tracker, restoring its views afterwards
                    Subscription[] views = null;
                    try {
                        views = e.getModelViewArray();
                        inner.track(e, false);
                        e.setRepository(inner);
                    } finally {
                        if (views != null) {
                            e.clearViewsNoCheck();//reattach
                            for (int j = 0; j < views.length; j++)
                                e.addModelView(views[j]);
                        }
                    }
                }
            }
            // Attaches the steps list to this owner under the steps key.
            steps.attach(this, KEY_STEPS, true);
        }
        else
        {
            stepsAdapter = null;
        }
        if (flag)
        {
            commitChange();
            fireChange(KEY_STEPS, old, steps);
            registerChange();
        }
    }

    /**
     * Creates an empty steps list silently when create is true and none exists; with create false
     * it may return null.
     */
    protected TypedSubclassList getStepsOrCreate(boolean create)
    {
        if (create)
        {
            if (steps == null)
                setSteps(new TypedSubclassList(), false);
        }
        return steps;
    }

}
