/*
 * Abstract model element that adds a fixed set of properties on top of ModelElement: an import
 * flag and location, stereotypes, tagged values, a quality score and reason, comments, voices,
 * references, rich and plain documentation, transit endpoints, pm attributes, and a user id with a
 * numeric counter. Each property can be reached through its typed getter and setter or through
 * string-keyed dispatch methods. Those methods route each *_KEY constant to the matching setter
 * and pass any other key to the superclass. Most setters, once they see a real change, run
 * commitChange, fire a change event and call registerChange, so editors, listeners and saving all
 * see the same state. List children and pm values are linked back to this element through per-key
 * ChangeListener2 objects created on demand. buildSaveStateInner, loadChildren and loadExtras move
 * the same fields to and from XML and skip values still at their starting state.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProjectElement28
			extends ModelElement
{
    /**
     * Property keys shared by the descriptor, dispatch, save and load methods; they are also the
     * names handed to the XML write and read helpers, so changing one changes what saved files
     * contain.
     */
    public static final String IMPORT_KEY = "import";
    public static final String IMPORT_LOCATION_KEY = "importLocation";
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

    private boolean imported;
    private String importLocation;
    /**
     * Stays null until getOrCreateStereotypes builds it or a setter installs one.
     */
    private StereotypeList stereotypes;

	/**
	 * Listener shared by every stereotype child; it is fetched only once the list has children and
	 * is dropped when the list is set to null.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues;

	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 means no score: the constructor starts here, and save omits the value while it stays -1.
	 */
	private int qualityScore;

	private String qualityReason;
	private CommentList comments;

	private ChangeListener2 commentsListener;
	/**
	 * Factory stored by onChange and handed to the Comments command in getProperty; it is null
	 * until onChange supplies one.
	 */
	private ElementFactory5 commentsFactory;
	/**
	 * Rich documentation set through setStringPropertyB; when non-null it takes precedence over
	 * plainDocumentation in resolveDocumentation, and the constructor leaves it at the Java
	 * default of null.
	 */
	private String documentation;
	/**
	 * Plain-text documentation; it starts as the empty string, which save treats as nothing to
	 * write.
	 */
	private String plainDocumentation;

	private VoiceList voices;
	private ChangeListener2 voicesListener;
	/**
	 * Set by onChange and read by the Voices command in getProperty.
	 */
	private ElementFactory5 voicesFactory;

	private ReferenceList references;
	private ChangeListener2 referencesListener;
	/**
	 * Set by onChange and read by the References command in getProperty.
	 */
	private ElementFactory5 referencesFactory;
	private String transitFrom;
	private String transitTo;

	private PmStatus pmStatus;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority;

	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline;

	private ChangeListener2 pmDisciplineListener;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userId;
	/**
	 * Starts at 0, which save treats as absent.
	 */
	private int userIdLastNumericValue;

    /**
     * All list, listener, factory and pm fields start null, so lists are created only on first
     * use; only pmAuthor and pmCreateDateTime get values, from DefaultsProvider, and save writes
     * those two without a null check.
     */
    public ProjectElement28(ElementType elementType)
    {
        super(elementType);

        this.imported = false;
        this.importLocation = null;
        this.stereotypes = null;

		this.stereotypesListener = null;
		this.taggedValues = null;

		this.taggedValuesListener = null;
		this.qualityScore = -1;

		this.qualityReason = null;
		this.comments = null;

		this.commentsListener = null;
		this.commentsFactory = null;
		this.plainDocumentation = "";
		this.voices = null;

		this.voicesListener = null;
		this.voicesFactory = null;
		this.references = null;

		this.referencesListener = null;
		this.referencesFactory = null;
		this.transitFrom = null;
		this.transitTo = null;
		this.pmStatus = null;

		this.pmStatusListener = null;
		this.pmDifficulty = null;
		this.pmDifficultyListener = null;
		this.pmPriority = null;

		this.pmPriorityListener = null;
		this.pmVersion = null;
		this.pmVersionListener = null;
		this.pmIteration = null;
		this.pmIterationListener = null;
		this.pmPhase = null;
		this.pmPhaseListener = null;
		this.pmDiscipline = null;

		this.pmDisciplineListener = null;
		// The author and creation time are fixed when the element is constructed, not when it is
		// first saved.
		this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		this.pmLastModified = null;
		this.userId = null;
		this.userIdLastNumericValue = 0;
    }

    public void setImported(boolean value)
    {
        // Events fire only when the flag actually flips; the old value is captured before
        // assignment, so the boolean event carries both states.
        if ( this.imported != value )
        {
            boolean old = this.imported;
            this.imported = value;
            commitChange();
            fireBoolChange(IMPORT_KEY, old, value);
            registerChange();
        }
    }

    public boolean isImported()
    {
        return this.imported;
    }

    /**
     * Builds a new descriptor on every call for this class's keys and defers all other keys to the
     * superclass. The trailing -1 and 0 for the two integer keys match the constructor's starting
     * values and the values save omits.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if ( IMPORT_KEY.equals(key) )
            return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
        if ( IMPORT_LOCATION_KEY.equals(key) )
            return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
        // Asking for the stereotypes descriptor creates the stereotype list if it is still null,
        // silently, because getOrCreateStereotypes installs it with fire=false.
        if ( STEREOTYPES_KEY.equals(key) )
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
		if ( TAGGED_VALUES_KEY.equals(key) )
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		if ( QUALITY_SCORE_KEY.equals(key) )
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		if ( QUALITY_REASON_KEY.equals(key) )
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		// commentsFactory is whatever onChange last stored; before that, the command receives
		// null.
		if ( COMMENTS_KEY.equals(key) )
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, this.commentsFactory);
		if ( DOCUMENTATION_KEY.equals(key) )
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		if ( VOICES_KEY.equals(key) )
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, this.voicesFactory);
		if ( REFERENCES_KEY.equals(key) )
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, this.referencesFactory);
		if ( TRANSIT_FROM_KEY.equals(key) )
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		if ( TRANSIT_TO_KEY.equals(key) )
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		if ( PM_STATUS_KEY.equals(key) )
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
		if ( PM_DIFFICULTY_KEY.equals(key) )
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if ( PM_PRIORITY_KEY.equals(key) )
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
		if ( PM_VERSION_KEY.equals(key) )
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
		if ( PM_ITERATION_KEY.equals(key) )
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
		if ( PM_PHASE_KEY.equals(key) )
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
		if ( PM_DISCIPLINE_KEY.equals(key) )
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
		if ( PM_AUTHOR_KEY.equals(key) )
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if ( PM_CREATE_DATE_TIME_KEY.equals(key) )
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if ( PM_LAST_MODIFIED_KEY.equals(key) )
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		if ( USER_ID_KEY.equals(key) )
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key) )
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        return super.getProperty(key);
    }

	/**
	 * Hands out one listener per list key, creating and caching it on first request. Every child
	 * of a list is therefore linked to the same object, and the set methods can later pass that
	 * object to removeReferencedBy. Tagged values and pm keys are not served here; their setters
	 * build their own listeners.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
        if ( STEREOTYPES_KEY.equals(key) )
        {
	        if ( this.stereotypesListener == null )
		        this.stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
	        return this.stereotypesListener;
        }
		if ( COMMENTS_KEY.equals(key) )
		{
			if ( this.commentsListener == null )
				this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
			return this.commentsListener;
		}
		if ( VOICES_KEY.equals(key) )
		{
			if ( this.voicesListener == null )
				this.voicesListener = new CollectionListener(this, VOICES_KEY);
			return this.voicesListener;
		}
		if ( REFERENCES_KEY.equals(key) )
		{
			if ( this.referencesListener == null )
				this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
			return this.referencesListener;
		}
		return super.getReferenceProperty(key);
	}

    /**
     * Appends this class's fields to the element built by the superclass, writing each one only
     * when it differs from its starting state. The flag is written only when true, the score only
     * when not -1, the counter only when not 0, and strings and children only when non-null. For
     * example, a new unedited element writes just pmAuthor and pmCreateDateTime here, provided no
     * getter has yet created an empty list.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext)
	    throws IOException
    {
        XmlElement e = super.buildSaveStateInner(writeContext);
        if ( this.imported )
            writeBoolean(e, IMPORT_KEY, this.imported);
        if ( this.importLocation != null )
            writeString(e, IMPORT_LOCATION_KEY, this.importLocation);
        if ( this.stereotypes != null )
            writeChild(e, writeContext, STEREOTYPES_KEY, this.stereotypes, false);
        if ( this.taggedValues != null )
            writeChild(e, writeContext, TAGGED_VALUES_KEY, this.taggedValues, true);
        if ( this.qualityScore != -1 )
            writeInt(e, QUALITY_SCORE_KEY, this.qualityScore);
        if ( this.qualityReason != null )
            writeString(e, QUALITY_REASON_KEY, this.qualityReason);
        if ( this.comments != null )
            writeChild(e, writeContext, COMMENTS_KEY, this.comments, true);
        if ( this.documentation != null )
            writeString(e, DOCUMENTATION_KEY, this.documentation);
        // Skipped only when the text is exactly empty, so a null plain text still reaches
        // writeString; the literal attribute name must match the one loadChildren reads.
        if ( this.plainDocumentation == null || !this.plainDocumentation.equals("") )
            writeString(e, "documentation_plain", this.plainDocumentation);
        if ( this.voices != null )
            writeChild(e, writeContext, VOICES_KEY, this.voices, true);
        if ( this.references != null )
            writeChild(e, writeContext, REFERENCES_KEY, this.references, true);
        if ( this.transitFrom != null )
            writeString(e, TRANSIT_FROM_KEY, this.transitFrom);
        if ( this.transitTo != null )
            writeString(e, TRANSIT_TO_KEY, this.transitTo);
        if ( this.pmStatus != null )
            writeChild(e, writeContext, PM_STATUS_KEY, this.pmStatus, false);
        if ( this.pmDifficulty != null )
            writeChild(e, writeContext, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        if ( this.pmPriority != null )
            writeChild(e, writeContext, PM_PRIORITY_KEY, this.pmPriority, false);
        if ( this.pmVersion != null )
            writeChild(e, writeContext, PM_VERSION_KEY, this.pmVersion, false);
        if ( this.pmIteration != null )
            writeChild(e, writeContext, PM_ITERATION_KEY, this.pmIteration, false);
        if ( this.pmPhase != null )
            writeChild(e, writeContext, PM_PHASE_KEY, this.pmPhase, false);
        if ( this.pmDiscipline != null )
            writeChild(e, writeContext, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        // Both fields start non-null, but loadChildren can set them to null, and they are written
        // either way.
        writeString(e, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if ( this.pmLastModified != null )
            writeString(e, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        if ( this.userId != null )
            writeString(e, USER_ID_KEY, this.userId);
        if ( this.userIdLastNumericValue != 0 )
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue);
        return e;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
	    throws IOException, ParseException
    {
        // Each scalar is read with the current field as fallback, so a missing attribute leaves
        // the field unchanged. Each value goes through its public setter, which fires events for
        // any real change.
        super.loadChildren(element, reader, options);
        setImported(readBoolean(element, IMPORT_KEY, this.imported));
        setImportLocation(readString(element, IMPORT_LOCATION_KEY, this.importLocation));
        // The tagged value list is replaced only when a child was actually read; a null result
        // keeps the current list.
        TaggedValueList taggedValues = (TaggedValueList)readChild(element, reader, TAGGED_VALUES_KEY, this.taggedValues, true, options);
        if ( taggedValues != null )
            setTaggedValues(taggedValues);
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, this.qualityReason));
	    ModelNode2[] comments = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[])null, true, options);
	    // A missing comments child clears the list to null; a present one, even with no entries,
	    // replaces it with a new list.
	    if ( comments == null )
	        setComments((CommentList)null);
	    else
	    {
	        int count = comments.length;
	        // The new list is installed while still empty and filled afterwards through
	        // this.comments.add, so the per-child linking and tracker work in setComments sees no
	        // children during this call.
	        setComments(new CommentList());
	        for ( int i = 0; i < count; i++ )
	            this.comments.add(comments[i]);
	    }
        setDocumentation(readString(element, DOCUMENTATION_KEY, this.documentation));
        setPlainDocumentation(readString(element, "documentation_plain", this.plainDocumentation));
	    ModelNode2[] voices = readChildren(element, reader, VOICES_KEY, (ModelNode2[])null, true, options);
	    if ( voices == null )
	        setVoices((VoiceList)null);
	    else
	    {
	        int count = voices.length;
	        setVoices(new VoiceList());
	        for ( int i = 0; i < count; i++ )
	            this.voices.add(voices[i]);
	    }
	    ModelNode2[] references = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[])null, true, options);
	    if ( references == null )
	        setReferences((ReferenceList)null);
	    else
	    {
	        int count = references.length;
	        setReferences(new ReferenceList());
	        for ( int i = 0; i < count; i++ )
	            this.references.add(references[i]);
	    }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, this.transitTo));
        // Unlike the other strings, author and creation time fall back to null, so a saved element
        // without these attributes loads with both fields null rather than keeping the constructor
        // defaults.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        setUserId(readString(element, USER_ID_KEY, this.userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
	    throws IOException, ParseException
    {
        // Stereotypes and pm values are read here, in a separate pass from loadChildren, and
        // passed false where loadChildren passes true for lists.
        super.loadExtras(element, reader, options);
	    ModelNode2[] stereotypes = readChildren(element, reader, STEREOTYPES_KEY, (ModelNode2[])null, false, options);
	    // Same rule as comments: a missing child clears the list, and a present one is replaced by
	    // a new StereotypeListImpl bound to this element and then filled.
	    if ( stereotypes == null )
	        setStereotypes((StereotypeList)null);
	    else
	    {
	        int count = stereotypes.length;
	        setStereotypes(new StereotypeListImpl(this));
	        for ( int i = 0; i < count; i++ )
	            this.stereotypes.add(stereotypes[i]);
	    }
        // readChild receives the current value, but the field is replaced only by a non-null
        // result, so a missing pm child keeps whatever is set now; the other pm values below
        // follow the same rule.
        PmStatus pmStatus = (PmStatus)readChild(element, reader, PM_STATUS_KEY, this.pmStatus, false, options);
        if ( pmStatus != null )
            setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if ( pmDifficulty != null )
            setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority)readChild(element, reader, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if ( pmPriority != null )
            setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion)readChild(element, reader, PM_VERSION_KEY, this.pmVersion, false, options);
        if ( pmVersion != null )
            setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration)readChild(element, reader, PM_ITERATION_KEY, this.pmIteration, false, options);
        if ( pmIteration != null )
            setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase)readChild(element, reader, PM_PHASE_KEY, this.pmPhase, false, options);
        if ( pmPhase != null )
            setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if ( pmDiscipline != null )
            setPmDiscipline(pmDiscipline);
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value)
    {
        // Returns true when this class handled the key; otherwise the superclass decides, which is
        // the contract of every dispatch method below.
        if ( IMPORT_KEY.equals(key) )
        {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key)
    {
        if ( IMPORT_KEY.equals(key) )
            return isImported();
        return super.isBooleanFlag(key);
    }

    /**
     * Converts each scalar to text; ints go through String.valueOf, so an unset score reads as
     * "-1".
     */
    @Override
    public String getPropertyValue(String key)
    {
        if ( IMPORT_KEY.equals(key) )
            return String.valueOf(isImported());
        if ( IMPORT_LOCATION_KEY.equals(key) )
            return getImportLocation();
		if ( QUALITY_SCORE_KEY.equals(key) )
			return String.valueOf(getQualityScore());
		if ( QUALITY_REASON_KEY.equals(key) )
			return getQualityReason();
		// Returns only the plain text, not resolveDocumentation, so a rich value set through
		// setStringPropertyB is not visible through this method.
		if ( DOCUMENTATION_KEY.equals(key) )
			return getPlainDocumentation();
		if ( TRANSIT_FROM_KEY.equals(key) )
			return getTransitFrom();
		if ( TRANSIT_TO_KEY.equals(key) )
			return getTransitTo();
		if ( PM_AUTHOR_KEY.equals(key) )
			return getPmAuthor();
		if ( PM_CREATE_DATE_TIME_KEY.equals(key) )
			return getPmCreateDateTime();
		if ( PM_LAST_MODIFIED_KEY.equals(key) )
			return getPmLastModified();
		if ( USER_ID_KEY.equals(key) )
			return getUserId();
		if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key) )
			return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value)
    {
        if ( IMPORT_LOCATION_KEY.equals(key) )
        {
            setImportLocation(value);
            return true;
        }
		if ( QUALITY_REASON_KEY.equals(key) )
		{
			setQualityReason(value);
			return true;
		}
		// The documentation key writes plainDocumentation here; the rich text has its own entry
		// point, setStringPropertyB.
		if ( DOCUMENTATION_KEY.equals(key) )
		{
			setPlainDocumentation(value);
			return true;
		}
		if ( TRANSIT_FROM_KEY.equals(key) )
		{
			setTransitFrom(value);
			return true;
		}
		if ( TRANSIT_TO_KEY.equals(key) )
		{
			setTransitTo(value);
			return true;
		}
		if ( PM_AUTHOR_KEY.equals(key) )
		{
			setPmAuthor(value);
			return true;
		}
		if ( PM_CREATE_DATE_TIME_KEY.equals(key) )
		{
			setPmCreateDateTime(value);
			return true;
		}
		if ( PM_LAST_MODIFIED_KEY.equals(key) )
		{
			setPmLastModified(value);
			return true;
		}
		if ( USER_ID_KEY.equals(key) )
		{
			setUserId(value);
			return true;
		}
        return super.setStringProperty(key, value);
    }

    /**
     * Wraps the incoming reference in a new list of the key's type and replaces the whole current
     * list through the firing setter.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference reference)
    {
        if ( STEREOTYPES_KEY.equals(key) )
        {
            // The stereotype branch wraps the reference with no null test and binds the list to
            // this element.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)reference));
            return true;
        }
		if ( COMMENTS_KEY.equals(key) )
		{
			// For comments, voices and references, a null reference clears the list instead of
			// wrapping it.
			setComments(reference == null ? null : new CommentList((ElementList3)reference));
			return true;
		}
		if ( VOICES_KEY.equals(key) )
		{
			setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
			return true;
		}
		if ( REFERENCES_KEY.equals(key) )
		{
			setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
			return true;
		}
        return super.setCollectionProperty(key, reference);
    }

    /**
     * Goes through the public getters, which create an empty list without firing when none exists,
     * so these four keys never return null here.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if ( STEREOTYPES_KEY.equals(key) )
            return getStereotypes();
		if ( COMMENTS_KEY.equals(key) )
			return getComments();
		if ( VOICES_KEY.equals(key) )
			return getVoices();
		if ( REFERENCES_KEY.equals(key) )
			return getReferences();
        return super.getCollectionProperty(key);
    }

	/**
	 * Casts the node to the key's type, so a node of another type throws ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		if ( TAGGED_VALUES_KEY.equals(key) )
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		if ( PM_STATUS_KEY.equals(key) )
		{
			setPmStatus((PmStatus)value);
			return true;
		}
		if ( PM_DIFFICULTY_KEY.equals(key) )
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if ( PM_PRIORITY_KEY.equals(key) )
		{
			setPmPriority((PmPriority)value);
			return true;
		}
		if ( PM_VERSION_KEY.equals(key) )
		{
			setPmVersion((PmVersion)value);
			return true;
		}
		if ( PM_ITERATION_KEY.equals(key) )
		{
			setPmIteration((PmIteration)value);
			return true;
		}
		if ( PM_PHASE_KEY.equals(key) )
		{
			setPmPhase((PmPhase)value);
			return true;
		}
		if ( PM_DISCIPLINE_KEY.equals(key) )
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if ( TAGGED_VALUES_KEY.equals(key) )
			return getTaggedValues();
		if ( PM_STATUS_KEY.equals(key) )
			return getPmStatus();
		if ( PM_DIFFICULTY_KEY.equals(key) )
			return getPmDifficulty();
		if ( PM_PRIORITY_KEY.equals(key) )
			return getPmPriority();
		if ( PM_VERSION_KEY.equals(key) )
			return getPmVersion();
		if ( PM_ITERATION_KEY.equals(key) )
			return getPmIteration();
		if ( PM_PHASE_KEY.equals(key) )
			return getPmPhase();
		if ( PM_DISCIPLINE_KEY.equals(key) )
			return getPmDiscipline();
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 value)
	{
        // Adding tagged values means replacing: the node becomes the whole tagged value list.
        if ( TAGGED_VALUES_KEY.equals(key) )
        {
	        setTaggedValues((TaggedValueList)value);
	        return true;
        }
        return super.addElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementRef(String key)
	{
        if ( TAGGED_VALUES_KEY.equals(key) )
	        return getTaggedValues();
        return super.getElementRef(key);
	}

	/**
	 * Answers true as soon as any reference, voice or comment, or the tagged value list itself, is
	 * owned by a diagram, checking them in that order. Otherwise it defers to the superclass. It
	 * reads the fields directly, so a null list is skipped and no list is created. Stereotypes and
	 * pm values are not consulted. Every list element is cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if ( this.references != null )
		{
			Iterator iterator = this.references.iterator();
			while ( iterator.hasNext() )
				if ( ((ModelElement35)iterator.next()).isOwnedByDiagram() )
					return true;
		}
		if ( this.voices != null )
		{
			Iterator iterator = this.voices.iterator();
			while ( iterator.hasNext() )
				if ( ((ModelElement35)iterator.next()).isOwnedByDiagram() )
					return true;
		}
		if ( this.comments != null )
		{
			Iterator iterator = this.comments.iterator();
			while ( iterator.hasNext() )
				if ( ((ModelElement35)iterator.next()).isOwnedByDiagram() )
					return true;
		}
		if ( this.taggedValues != null && this.taggedValues.isOwnedByDiagram() )
			return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int value)
	{
        // Only the quality score and the user id counter are int keys at this level.
        if ( QUALITY_SCORE_KEY.equals(key) )
        {
            setQualityScore(value);
            return true;
        }
		if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key) )
		{
			setUserIdLastNumericValue(value);
			return true;
		}
        return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
        if ( QUALITY_SCORE_KEY.equals(key) )
            return getQualityScore();
		if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key) )
			return getUserIdLastNumericValue();
        return super.getIntProperty(key);
	}

	/**
	 * Behaves like setCollectionProperty for these three keys, so the reference replaces the list
	 * rather than adding to it; stereotypes are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference reference)
    {
		if ( COMMENTS_KEY.equals(key) )
		{
			setComments(reference == null ? null : new CommentList((ElementList3)reference));
			return true;
		}
		if ( VOICES_KEY.equals(key) )
		{
			setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
			return true;
		}
		if ( REFERENCES_KEY.equals(key) )
		{
			setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
			return true;
		}
        return super.addCollectionProperty(key, reference);
    }

	/**
	 * Same as getCollectionProperty without stereotypes; a missing list is created silently.
	 */
	@Override
	public ElementReference getListProperty(String key)
    {
		if ( COMMENTS_KEY.equals(key) )
			return getComments();
		if ( VOICES_KEY.equals(key) )
			return getVoices();
		if ( REFERENCES_KEY.equals(key) )
			return getReferences();
        return super.getListProperty(key);
    }

	/**
	 * Stores the factory for the comments, voices or references command. getProperty reads it each
	 * time a descriptor is built, so only descriptors built after this call receive it.
	 */
	@Override
	public void onChange(String key, ElementFactory5 holder)
	{
		if ( COMMENTS_KEY.equals(key) )
		{
			this.commentsFactory = holder;
			return;
		}
		if ( VOICES_KEY.equals(key) )
		{
			this.voicesFactory = holder;
			return;
		}
		if ( REFERENCES_KEY.equals(key) )
		{
			this.referencesFactory = holder;
			return;
		}
		super.onChange(key, holder);
	}

	/**
	 * Second string channel: for documentation it sets the rich field, while setStringProperty
	 * sets the plain one.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if ( DOCUMENTATION_KEY.equals(key) )
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean asHtml)
	{
		if ( DOCUMENTATION_KEY.equals(key) )
			return resolveDocumentation(asHtml);
		return super.getStringPropertyFlag(key, asHtml);
	}

    public void setImportLocation(String value)
    {
        // Change test shared by every string setter: identical references, including null to null,
        // and equal strings are ignored. Anything else, such as "a" to null or null to "a",
        // commits, fires and registers.
        if ( this.importLocation != value && (this.importLocation == null || !this.importLocation.equals(value)) )
        {
            String old = this.importLocation;
            this.importLocation = value;
            commitChange();
            fireChange(IMPORT_LOCATION_KEY, old, value);
            registerChange();
        }
    }

    public String getImportLocation()
    {
        return this.importLocation;
    }

    /**
     * Firing form; the two-argument form with false replaces the list without events.
     */
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes()
    {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the list in three steps: unlink the old children from the listener and release the old
     * list, link the new children and attach the new list, then publish when fire is true. The
     * field is assigned first, so anything reached from release or attach already sees the new
     * value. There is no equality test, so passing the current list again releases it and then
     * relinks and reattaches it.
     */
    public void setStereotypes(StereotypeList value, boolean fire)
    {
        StereotypeList old = this.stereotypes;
        this.stereotypes = value;
        if ( old != null )
        {
            // Without a listener there is no link to undo, so the old children are left as they
            // are.
            if ( this.stereotypesListener != null )
            {
                ModelNode2[] children = old.getElements();
                int count = children == null ? 0 : children.length;
                for ( int i= 0; i < count; i++ )
                    children[i].removeReferencedBy(this.stereotypesListener);
            }
            old.release();
        }
        if ( value != null )
        {
            ModelNode2[] children = value.getElements();
            int count = children == null ? 0 : children.length;
            // The listener is fetched only when there are children to link; for an empty list it
            // stays as it was, possibly null.
            if ( count > 0 && this.stereotypesListener == null )
                this.stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            for ( int i= 0; i < count; i++ )
                children[i].addReferencedBy(this.stereotypesListener);
            value.attach(this, STEREOTYPES_KEY, false);
        }
        else
            this.stereotypesListener = null;
        if ( fire )
        {
            commitChange();
            fireChange(STEREOTYPES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * With create set, a missing list is built and installed with fire=false, so lazy creation
     * causes no commitChange, event or registerChange; with create false the result may be null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        if ( create && this.stereotypes == null )
            setStereotypes(new StereotypeListImpl(this), false);
        return this.stereotypes;
    }

	/**
	 * Compares by reference only. Unlike the list setters, it publishes the change before
	 * relinking, so the event fires while the old list still carries the listener. The listener
	 * carries over from one non-null list to the next and is dropped on null.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if ( this.taggedValues != value )
		{
			TaggedValueList old = this.taggedValues;
			this.taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES_KEY, old, value);
			registerChange();
            if ( old != null )
                old.removeReferencedBy(this.taggedValuesListener);
			if ( value != null )
			{
				if ( this.taggedValuesListener == null )
					this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				value.addReferencedBy(this.taggedValuesListener);
				// A list that already has a tracker is passed back to it through track(value,
				// false), and the tracker is set on the list again.
				ChangeTracker tracker = value.getChangeTracker();
				if ( tracker != null )
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
				this.taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return this.taggedValues;
	}

	public void setQualityScore(int value)
	{
		if ( this.qualityScore != value )
		{
			int old = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, old, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	public void setQualityReason(String value)
	{
		if ( this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value)) )
		{
			String old = this.qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, old, value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}

	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Same swap as setStereotypes, with one extra step per new child: a child that already has a
	 * ChangeTracker is tracked again and given the tracker back. The list is attached with true,
	 * where stereotypes pass false.
	 */
	public void setComments(CommentList value, boolean fire)
	{
		CommentList old = this.comments;
		this.comments = value;
		if ( old != null )
		{
			if ( this.commentsListener != null )
			{
				ModelNode2[] children = old.getElements();
				int count = children == null ? 0 : children.length;
				for ( int i= 0; i < count; i++ )
					children[i].removeReferencedBy(this.commentsListener);
			}
			old.release();
		}
		if ( value != null )
		{
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if ( count > 0 && this.commentsListener == null )
				this.commentsListener = getReferenceProperty(COMMENTS_KEY);
			for ( int i= 0; i < count; i++ )
			{
				children[i].addReferencedBy(this.commentsListener);
				// Children without a tracker are only linked to the listener.
				ChangeTracker tracker = children[i].getChangeTracker();
				if ( tracker != null )
				{
					// the node's views are restored after it is registered with the tracker again
					Subscription[] views = null;
					// The finally block runs even if track or setChangeTracker throws, so the
					// views captured first are put back in their original order either way.
					try
					{
						views = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					}
					finally
					{
						if ( views != null )
						{
							children[i].clearViews();
							for ( int j = 0; j < views.length; j++ )
								children[i].addModelView(views[j]);
						}
					}
				}
			}
			value.attach(this, COMMENTS_KEY, true);
		}
		else
			this.commentsListener = null;
		if ( fire )
		{
			commitChange();
			fireChange(COMMENTS_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Silent lazy creation, as in getOrCreateStereotypes.
	 */
	protected CommentList getOrCreateComments(boolean create)
	{
		if ( create && this.comments == null )
			setComments(new CommentList(), false);
		return this.comments;
	}

	/**
	 * After the documentation event, it also fires a boolean change on "htmlDocumentation" from
	 * false to true on every real change, whatever the new content.
	 */
	public void setDocumentation(String value)
	{
		if ( this.documentation != value && (this.documentation == null || !this.documentation.equals(value)) )
		{
			String old = this.documentation;
			this.documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always returns the HTML form: the rich text when set, otherwise the plain text passed
	 * through TextUtils.toHtml.
	 */
	public String getDocumentation()
	{
		return resolveDocumentation(true);
	}

	/**
	 * A non-null rich value is returned as is in both modes, so asHtml matters only while
	 * documentation is null. For example, with documentation null and plain text "x", asHtml true
	 * returns TextUtils.toHtml("x") and false returns "x".
	 */
	public String resolveDocumentation(boolean asHtml)
	{
		if ( this.documentation != null )
			return this.documentation;
        if ( asHtml )
	        return TextUtils.toHtml(this.plainDocumentation);
        return this.plainDocumentation;
	}

	/**
	 * Fires under the same DOCUMENTATION_KEY as setDocumentation, so listeners cannot tell from
	 * the key which field changed. Null is accepted, and buildSaveStateInner then writes it.
	 */
	public void setPlainDocumentation(String value)
	{
		if ( this.plainDocumentation != value && (this.plainDocumentation == null || !this.plainDocumentation.equals(value)) )
		{
			String old = this.plainDocumentation;
			this.plainDocumentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation()
	{
		return this.plainDocumentation;
	}

	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same swap as setComments, including re-tracking each child that has a tracker and restoring
	 * its views.
	 */
	public void setVoices(VoiceList value, boolean fire)
	{
		VoiceList old = this.voices;
		this.voices = value;
		if ( old != null )
		{
			if ( this.voicesListener != null )
			{
				ModelNode2[] children = old.getElements();
				int count = children == null ? 0 : children.length;
				for ( int i= 0; i < count; i++ )
					children[i].removeReferencedBy(this.voicesListener);
			}
			old.release();
		}
		if ( value != null )
		{
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if ( count > 0 && this.voicesListener == null )
				this.voicesListener = getReferenceProperty(VOICES_KEY);
			for ( int i= 0; i < count; i++ )
			{
				children[i].addReferencedBy(this.voicesListener);
				ChangeTracker tracker = children[i].getChangeTracker();
				if ( tracker != null )
				{
					Subscription[] views = null;
					try
					{
						views = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					}
					finally
					{
						if ( views != null )
						{
							children[i].clearViews();
							for ( int j = 0; j < views.length; j++ )
								children[i].addModelView(views[j]);
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		}
		else
			this.voicesListener = null;
		if ( fire )
		{
			commitChange();
			fireChange(VOICES_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Silent lazy creation, as in getOrCreateStereotypes.
	 */
	protected VoiceList getOrCreateVoices(boolean create)
	{
		if ( create && this.voices == null )
			setVoices(new VoiceList(), false);
		return this.voices;
	}

	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}

	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Same swap as setComments, applied to the reference list under REFERENCES_KEY.
	 */
	public void setReferences(ReferenceList value, boolean fire)
	{
		ReferenceList old = this.references;
		this.references = value;
		if ( old != null )
		{
			if ( this.referencesListener != null )
			{
				ModelNode2[] children = old.getElements();
				int count = children == null ? 0 : children.length;
				for ( int i= 0; i < count; i++ )
					children[i].removeReferencedBy(this.referencesListener);
			}
			old.release();
		}
		if ( value != null )
		{
			ModelNode2[] children = value.getElements();
			int count = children == null ? 0 : children.length;
			if ( count > 0 && this.referencesListener == null )
				this.referencesListener = getReferenceProperty(REFERENCES_KEY);
			for ( int i= 0; i < count; i++ )
			{
				children[i].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = children[i].getChangeTracker();
				if ( tracker != null )
				{
					Subscription[] views = null;
					try
					{
						views = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setChangeTracker(tracker);
					}
					finally
					{
						if ( views != null )
						{
							children[i].clearViews();
							for ( int j = 0; j < views.length; j++ )
								children[i].addModelView(views[j]);
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		}
		else
			this.referencesListener = null;
		if ( fire )
		{
			commitChange();
			fireChange(REFERENCES_KEY, old, value);
			registerChange();
		}
	}

	/**
	 * Silent lazy creation, as in getOrCreateStereotypes.
	 */
	protected ReferenceList getOrCreateReferences(boolean create)
	{
		if ( create && this.references == null )
			setReferences(new ReferenceList(), false);
		return this.references;
	}

	public void setTransitFrom(String value)
	{
		if ( this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value)) )
		{
			String old = this.transitFrom;
			this.transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, old, value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String value)
	{
		if ( this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value)) )
		{
			String old = this.transitTo;
			this.transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, old, value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * Same shape as setTaggedValues with a PmListener: reference comparison, events first, then
	 * the old value is unlinked and the new one linked with the cached or a new listener. The
	 * other pm setters below repeat this pattern with their own key and listener.
	 */
	public void setPmStatus(PmStatus value)
	{
		if ( this.pmStatus != value )
		{
			PmStatus old = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY, old, value);
			registerChange();
            if ( old != null )
                old.removeReferencedBy(this.pmStatusListener);
			if ( value != null )
			{
				if ( this.pmStatusListener == null )
					this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				value.addReferencedBy(this.pmStatusListener);
			}
			else
				this.pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value)
	{
		if ( this.pmDifficulty != value )
		{
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, old, value);
			registerChange();
            if ( old != null )
                old.removeReferencedBy(this.pmDifficultyListener);
			if ( value != null )
			{
				if ( this.pmDifficultyListener == null )
					this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				value.addReferencedBy(this.pmDifficultyListener);
			}
			else
				this.pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority value)
	{
		if ( this.pmPriority != value )
		{
			PmPriority old = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, old, value);
			registerChange();
            if ( old != null )
                old.removeReferencedBy(this.pmPriorityListener);
			if ( value != null )
			{
				if ( this.pmPriorityListener == null )
					this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				value.addReferencedBy(this.pmPriorityListener);
			}
			else
				this.pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion value)
	{
		if ( this.pmVersion != value )
		{
			PmVersion old = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY, old, value);
			registerChange();
            if ( old != null )
                old.removeReferencedBy(this.pmVersionListener);
			if ( value != null )
			{
				if ( this.pmVersionListener == null )
					this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				value.addReferencedBy(this.pmVersionListener);
			}
			else
				this.pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration value)
	{
		if ( this.pmIteration != value )
		{
			PmIteration old = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, old, value);
			registerChange();
			if ( old != null )
				old.removeReferencedBy(this.pmIterationListener);
			if ( value != null )
			{
				if ( this.pmIterationListener == null )
					this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				value.addReferencedBy(this.pmIterationListener);
			}
			else
				this.pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase value)
	{
		if ( this.pmPhase != value )
		{
			PmPhase old = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY, old, value);
			registerChange();
			if ( old != null )
				old.removeReferencedBy(this.pmPhaseListener);
			if ( value != null )
			{
				if ( this.pmPhaseListener == null )
					this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				value.addReferencedBy(this.pmPhaseListener);
			}
			else
				this.pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value)
	{
		if ( this.pmDiscipline != value )
		{
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, old, value);
			registerChange();
			if ( old != null )
				old.removeReferencedBy(this.pmDisciplineListener);
			if ( value != null )
			{
				if ( this.pmDisciplineListener == null )
					this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				value.addReferencedBy(this.pmDisciplineListener);
			}
			else
				this.pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}

	/**
	 * Accepts null; buildSaveStateInner then passes that null to writeString.
	 */
	public void setPmAuthor(String value)
	{
		if ( this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value)) )
		{
			String old = this.pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, old, value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String value)
	{
		if ( this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) )
		{
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, old, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String value)
	{
		if ( this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value)) )
		{
			String old = this.pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, old, value);
		}
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	public void setUserId(String value)
	{
		if ( this.userId != value && (this.userId == null || !this.userId.equals(value)) )
		{
			String old = this.userId;
			this.userId = value;
			commitChange();
			fireChange(USER_ID_KEY, old, value);
			registerChange();
			// After the change is registered, ElementIdManager's hasValidName is called with this
			// element; its result is not used here.
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId()
	{
		return this.userId;
	}

	/**
	 * Any int is accepted. Because 0 is also the value save omits, a counter reset to 0 is left
	 * out of the file, and on load a fresh element keeps 0.
	 */
	public void setUserIdLastNumericValue(int value)
	{
		if ( this.userIdLastNumericValue != value )
		{
			int old = this.userIdLastNumericValue;
			this.userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}
}
