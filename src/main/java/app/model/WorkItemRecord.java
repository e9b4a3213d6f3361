package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element with quality, documentation, voice, reference, project management and user id
 * fields.
 * 
 * The following features are implemented:
 * <ul>
 * <li>{@link app.model.WorkItemRecord#getQualityScore <em>Quality Score</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getQualityReason <em>Quality Reason</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getComments <em>Comments</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getDocumentationPlain <em>Documentation</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getVoices <em>Voices</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getReferences <em>References</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getTransitFrom <em>Transit From</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getTransitTo <em>Transit To</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmStatus <em>Pm Status</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmDifficulty <em>Pm Difficulty</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmPriority <em>Pm Priority</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmVersion <em>Pm Version</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmIteration <em>Pm Iteration</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmPhase <em>Pm Phase</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmDiscipline <em>Pm Discipline</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmAuthor <em>Pm Author</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmCreateDateTime <em>Pm Create Date Time</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getPmLastModified <em>Pm Last Modified</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getUserId <em>User ID</em>}</li>
 * <li>{@link app.model.WorkItemRecord#getUserIdLastNumericValue <em>User IDLast Numeric Value
 * </em>}</li>
 * <li>{@link app.model.WorkItemRecord#getValue <em>Value</em>}</li>
 * </ul>
 */
public class WorkItemRecord extends ModelElement35
{
	/** Constant string for <em>qualityScore</em> */
	public static final String qualityScoreKey = "qualityScore";

	/** Constant string for <em>qualityReason</em> */
	public static final String qualityReasonKey = "qualityReason";

	/** Constant string for <em>comments</em> */
	public static final String commentsKey = "comments";

	/** Constant string for <em>documentation</em> */
	public static final String documentationKey = "documentation";

	/** Constant string for <em>voices</em> */
	public static final String voicesKey = "voices";

	/** Constant string for <em>references</em> */
	public static final String referencesKey = "references";

	/** Constant string for <em>transitFrom</em> */
	public static final String transitFromKey = "transitFrom";

	/** Constant string for <em>transitTo</em> */
	public static final String transitToKey = "transitTo";

	/** Constant string for <em>pmStatus</em> */
	public static final String pmStatusKey = "pmStatus";

	/** Constant string for <em>pmDifficulty</em> */
	public static final String pmDifficultyKey = "pmDifficulty";

	/** Constant string for <em>pmPriority</em> */
	public static final String pmPriorityKey = "pmPriority";

	/** Constant string for <em>pmVersion</em> */
	public static final String pmVersionKey = "pmVersion";

	/** Constant string for <em>pmIteration</em> */
	public static final String pmIterationKey = "pmIteration";

	/** Constant string for <em>pmPhase</em> */
	public static final String pmPhaseKey = "pmPhase";

	/** Constant string for <em>pmDiscipline</em> */
	public static final String pmDisciplineKey = "pmDiscipline";

	/** Constant string for <em>pmAuthor</em> */
	public static final String pmAuthorKey = "pmAuthor";

	/** Constant string for <em>pmCreateDateTime</em> */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";

	/** Constant string for <em>pmLastModified</em> */
	public static final String pmLastModifiedKey = "pmLastModified";

	/** Constant string for <em>userID</em> */
	public static final String userIdKey = "userID";

	/** Constant string for <em>userIDLastNumericValue</em> */
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

	/** Constant string for <em>value</em> */
	public static final String valueKey = "value";

	/**
	 * Initialize instance.
	 * 
	 * @param aElementType the element type
	 */
	public WorkItemRecord( ElementType aElementType )
	{
		super( aElementType );
	}

	/**
	 * These initializers run after super(aElementType) returns, so anything the superclass
	 * constructor triggers sees qualityScore as 0 and pmAuthor as null. The defaults for -1 and 0
	 * match the values fieldFor reports and the values createRecord skips.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsHandler;

	private ElementFactory5 commentsLink;

	private String documentation;

	private String documentationPlain = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesHandler;

	private ElementFactory5 voicesLink;

	private ReferenceList references = null;

	private ChangeListener2 referencesHandler;

	private ElementFactory5 referencesLink;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;

	private ChangeListener2 pmStatusHandler;

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyHandler;

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityHandler;

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionHandler;

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationHandler;

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseHandler;

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineHandler;

	/**
	 * The default author and create date-time are taken from DefaultsProvider once, when the
	 * instance is constructed.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	private int userIdLastNumericValue = 0;

	private String value = null;

	/**
	 * Replace field {@link #qualityScore}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setQualityScore( int aNew )
	{
		// An event is fired only when the value actually changes. commitChange runs before the
		// event and registerChange after it.
		int old = qualityScore;
		if ( old != aNew )
		{
			qualityScore = aNew;
			commitChange();
			fireIntChange( qualityScoreKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Access field {@link #qualityScore}.
	 * 
	 * @pre none
	 * @post result == qualityScore
	 * @return The current value of the field
	 */
	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Allows to retrieve the field informations for the provided role.
	 * 
	 * @param aRole The role to work on
	 * @return The field property of the provided role if available
	 */
	@Override
	public PropertyDescriptor getProperty(String aRole)
	{
		// The defaults given here (-1, 0, and the DefaultsProvider values) mirror the field
		// initializers. The "value" field is the only one built with false for the flag that every
		// other field passes as true.
		if ( qualityScoreKey.equals( aRole ) )
			return new IntPropertyDescriptor( this, qualityScoreKey, "Quality Score", true, -1 );
		if ( qualityReasonKey.equals( aRole ) )
			return new StringProperty( this, qualityReasonKey, "Quality Reason", true, null );
		if ( commentsKey.equals( aRole ) )
			return new ElementCommand( this, commentsKey, "Comments", true, new String[]
			{
				"Comment"
			}, commentsLink );
		if ( documentationKey.equals( aRole ) )
			return new DocumentationProperty( this, documentationKey, "Documentation", true, null );
		if ( voicesKey.equals( aRole ) )
			return new ElementCommand( this, voicesKey, "Voices", true, new String[]
			{
				"Voice"
			}, voicesLink );
		if ( referencesKey.equals( aRole ) )
			return new ElementCommand( this, referencesKey, "References", true, new String[]
			{
				"Reference"
			}, referencesLink );
		if ( transitFromKey.equals( aRole ) )
			return new StringProperty( this, transitFromKey, "Transit From", true, null );
		if ( transitToKey.equals( aRole ) )
			return new StringProperty( this, transitToKey, "Transit To", true, null );
		if ( pmStatusKey.equals( aRole ) )
			return new EnumPropertyDescriptor( this, pmStatusKey, "Pm Status", true, new String[]
			{
				"PMStatus"
			} );
		if ( pmDifficultyKey.equals( aRole ) )
			return new EnumPropertyDescriptor( this, pmDifficultyKey, "Pm Difficulty", true, new String[]
			{
				"PMDifficulty"
			} );
		if ( pmPriorityKey.equals( aRole ) )
			return new EnumPropertyDescriptor( this, pmPriorityKey, "Pm Priority", true, new String[]
			{
				"PMPriority"
			} );
		if ( pmVersionKey.equals( aRole ) )
			return new EnumPropertyDescriptor( this, pmVersionKey, "Pm Version", true, new String[]
			{
				"PMVersion"
			} );
		if ( pmIterationKey.equals( aRole ) )
			return new EnumPropertyDescriptor( this, pmIterationKey, "Pm Iteration", true, new String[]
			{
				"PMIteration"
			} );
		if ( pmPhaseKey.equals( aRole ) )
			return new EnumPropertyDescriptor( this, pmPhaseKey, "Pm Phase", true, new String[]
			{
				"PMPhase"
			} );
		if ( pmDisciplineKey.equals( aRole ) )
			return new EnumPropertyDescriptor( this, pmDisciplineKey, "Pm Discipline", true, new String[]
			{
				"PMDiscipline"
			} );
		if ( pmAuthorKey.equals( aRole ) )
			return new StringProperty( this, pmAuthorKey, "Pm Author", true, DefaultsProvider
					.getInstance().getDefaultAuthor() );
		if ( pmCreateDateTimeKey.equals( aRole ) )
			return new StringProperty( this, pmCreateDateTimeKey, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime() );
		if ( pmLastModifiedKey.equals( aRole ) )
			return new StringProperty( this, pmLastModifiedKey, "Pm Last Modified", true, null );
		if ( userIdKey.equals( aRole ) )
			return new StringProperty( this, userIdKey, "User ID", true, null );
		if ( userIdLastNumericValueKey.equals( aRole ) )
			return new IntPropertyDescriptor( this, userIdLastNumericValueKey,
					"User IDLast Numeric Value", true, 0 );
		if ( valueKey.equals( aRole ) )
			return new StringProperty( this, valueKey, "Value", false, null );
		else
			return super.getProperty( aRole );
	}

	/**
	 * Retrieves the change handler of a list field, creating it on first use.
	 * 
	 * @param aFeatureName The field name to work on
	 * @return The handler of the provided field
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String aFeatureName)
	{
		// The handlers are created lazily, and the same instance is returned for the same key
		// until the list field is cleared. The setters depend on this so they can add and remove
		// the same handler.
		if ( commentsKey.equals( aFeatureName ) )
		{
			if ( commentsHandler == null )
				commentsHandler = new CollectionListener( this, commentsKey );
			return commentsHandler;
		}
		else if ( voicesKey.equals( aFeatureName ) )
		{
			if ( voicesHandler == null )
				voicesHandler = new CollectionListener( this, voicesKey );
			return voicesHandler;
		}
		else if ( referencesKey.equals( aFeatureName ) )
		{
			if ( referencesHandler == null )
				referencesHandler = new CollectionListener( this, referencesKey );
			return referencesHandler;
		}
		return super.getReferenceProperty( aFeatureName );
	}

	/**
	 * Creates the record of this element and writes the fields into it.
	 * 
	 * @param aContext Must be supplied by the caller and must be forwarded to other write-methods
	 * @return the newly created XmlElement
	 * @exception IOException if any error occurred
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext aContext) throws IOException
	{
		XmlElement record = super.buildSaveStateInner( aContext );
		// -1 marks an unset score and is never written. An explicitly set score of -1 is therefore
		// indistinguishable from unset after a save and load.
		if ( qualityScore != -1 )
			writeInt( record, qualityScoreKey, qualityScore );
		if ( qualityReason != null )
			writeString( record, qualityReasonKey, qualityReason );
		if ( comments != null )
			writeChild( record, aContext, commentsKey, comments, true );
		if ( documentation != null )
			writeString( record, documentationKey, documentation );
		// An empty plain documentation, which is the initial value, is skipped. Any other value is
		// written under "documentation_plain", the same name loadChildren reads.
		if ( documentationPlain == null || !documentationPlain.equals( "" ) )
			writeString( record, "documentation_plain", documentationPlain );
		if ( voices != null )
			writeChild( record, aContext, voicesKey, voices, true );
		if ( references != null )
			writeChild( record, aContext, referencesKey, references, true );
		if ( transitFrom != null )
			writeString( record, transitFromKey, transitFrom );
		if ( transitTo != null )
			writeString( record, transitToKey, transitTo );
		if ( pmStatus != null )
			writeChild( record, aContext, pmStatusKey, pmStatus, false );
		if ( pmDifficulty != null )
			writeChild( record, aContext, pmDifficultyKey, pmDifficulty, false );
		if ( pmPriority != null )
			writeChild( record, aContext, pmPriorityKey, pmPriority, false );
		if ( pmVersion != null )
			writeChild( record, aContext, pmVersionKey, pmVersion, false );
		if ( pmIteration != null )
			writeChild( record, aContext, pmIterationKey, pmIteration, false );
		if ( pmPhase != null )
			writeChild( record, aContext, pmPhaseKey, pmPhase, false );
		if ( pmDiscipline != null )
			writeChild( record, aContext, pmDisciplineKey, pmDiscipline, false );
		// Author and create date-time are always written, even when null, while the other optional
		// fields are skipped when null.
		writeString( record, pmAuthorKey, pmAuthor );
		writeString( record, pmCreateDateTimeKey, pmCreateDateTime );
		if ( pmLastModified != null )
			writeString( record, pmLastModifiedKey, pmLastModified );
		if ( userId != null )
			writeString( record, userIdKey, userId );
		// 0 is the initial value and is not written, so loading a record without the field keeps
		// 0.
		if ( userIdLastNumericValue != 0 )
			writeInt( record, userIdLastNumericValueKey, userIdLastNumericValue );
		if ( value != null )
			writeString( record, valueKey, value );
		return record;
	}

	/**
	 * Read the properties and contained elements of this element.
	 * 
	 * @param aRecord The data to read from
	 * @param aContext Must be supplied by the caller and must be forwarded to other read methods
	 * @param aOptions Will be passed by the read method initiating the loading process
	 * @exception IOException if any error occurred
	 */
	@Override
	protected void loadChildren( XmlElement aRecord, ReadContext aContext, ReadOptions aOptions )
			throws IOException, ParseException
	{
		super.loadChildren( aRecord, aContext, aOptions );
		// Each readField call passes the current value as its default, so a field that is absent
		// from the record keeps its present value.
		setQualityScore( readInt( aRecord, qualityScoreKey, qualityScore ) );
		setQualityReason( readString( aRecord, qualityReasonKey, qualityReason ) );
		ModelNode2[] nodes = readChildren( aRecord, aContext, commentsKey, (ModelNode2[])null, true,
				aOptions );
		// A missing comments element yields a null list rather than an empty one. Otherwise a new
		// list is installed and attached first, and the elements are then added to it in record
		// order.
		if ( nodes == null )
			setComments( (CommentList)null );
		else
		{
			int count = nodes.length;
			setComments( new CommentList() );
			for (int pos = 0; pos < count; pos++ )
				comments.add( nodes[pos] );
		}
		setDocumentation( readString( aRecord, documentationKey, documentation ) );
		setDocumentationPlain( readString( aRecord, "documentation_plain", documentationPlain ) );
		ModelNode2[] voiceNodes = readChildren( aRecord, aContext, voicesKey, (ModelNode2[])null,
				true, aOptions );
		if ( voiceNodes == null )
			setVoices( (VoiceList)null );
		else
		{
			int count = voiceNodes.length;
			setVoices( new VoiceList() );
			for (int pos = 0; pos < count; pos++ )
				voices.add( voiceNodes[pos] );
		}
		ModelNode2[] referenceNodes = readChildren( aRecord, aContext, referencesKey,
				(ModelNode2[])null, true, aOptions );
		if ( referenceNodes == null )
			setReferences( (ReferenceList)null );
		else
		{
			int count = referenceNodes.length;
			setReferences( new ReferenceList() );
			for (int pos = 0; pos < count; pos++ )
				references.add( referenceNodes[pos] );
		}
		setTransitFrom( readString( aRecord, transitFromKey, transitFrom ) );
		setTransitTo( readString( aRecord, transitToKey, transitTo ) );
		// pmAuthor and pmCreateDateTime are read with a null default instead of the current value.
		// A record that lacks them therefore replaces the DefaultsProvider values with null.
		setPmAuthor( readString( aRecord, pmAuthorKey, (String)null ) );
		setPmCreateDateTime( readString( aRecord, pmCreateDateTimeKey, (String)null ) );
		setPmLastModified( readString( aRecord, pmLastModifiedKey, pmLastModified ) );
		setUserId( readString( aRecord, userIdKey, userId ) );
		setUserIdLastNumericValue( readInt( aRecord, userIdLastNumericValueKey,
				userIdLastNumericValue ) );
		setValue( readString( aRecord, valueKey, value ) );
	}

	/**
	 * Resolve the links of the reference fields.
	 * 
	 * @param aRecord The data to read from
	 * @param aContext Must be supplied by the caller and must be forwarded to other read methods
	 * @param aOptions Will be passed by the read method initiating the loading process
	 * @exception IOException if any error occurred
	 */
	@Override
	protected void loadExtras(XmlElement aRecord, ReadContext aContext, ReadOptions aOptions)
			throws IOException, ParseException
	{
		// References to the Pm elements are resolved in this second pass, after loadFrom. Each one
		// is assigned only when resolution returns non-null, so an unresolved or absent link keeps
		// the current value.
		super.loadExtras( aRecord, aContext, aOptions );
		PmStatus pmStatusLink = (PmStatus)readChild( aRecord, aContext, pmStatusKey, pmStatus,
				false, aOptions );
		if ( pmStatusLink != null )
			setPmStatus( pmStatusLink );
		PmDifficulty pmDifficultyLink = (PmDifficulty)readChild( aRecord, aContext,
				pmDifficultyKey, pmDifficulty, false, aOptions );
		if ( pmDifficultyLink != null )
			setPmDifficulty( pmDifficultyLink );
		PmPriority pmPriorityLink = (PmPriority)readChild( aRecord, aContext, pmPriorityKey,
				pmPriority, false, aOptions );
		if ( pmPriorityLink != null )
			setPmPriority( pmPriorityLink );
		PmVersion pmVersionLink = (PmVersion)readChild( aRecord, aContext, pmVersionKey,
				pmVersion, false, aOptions );
		if ( pmVersionLink != null )
			setPmVersion( pmVersionLink );
		PmIteration pmIterationLink = (PmIteration)readChild( aRecord, aContext, pmIterationKey,
				pmIteration, false, aOptions );
		if ( pmIterationLink != null )
			setPmIteration( pmIterationLink );
		PmPhase pmPhaseLink = (PmPhase)readChild( aRecord, aContext, pmPhaseKey, pmPhase, false,
				aOptions );
		if ( pmPhaseLink != null )
			setPmPhase( pmPhaseLink );
		PmDiscipline pmDisciplineLink = (PmDiscipline)readChild( aRecord, aContext,
				pmDisciplineKey, pmDiscipline, false, aOptions );
		if ( pmDisciplineLink != null )
			setPmDiscipline( pmDisciplineLink );
	}

	/**
	 * Store properties into the field by the provided field name.
	 * 
	 * @param aFieldName The symbolic name of the field to set
	 * @param aValue The value which should be stored into the field
	 * @return true, if the field was known and the value was stored, else the superclass's result.
	 */
	@Override
	public boolean setIntProperty(String aFieldName, int aValue)
	{
		// Only qualityScore and userIDLastNumericValue are handled here. Other names are
		// delegated, and the superclass's answer is returned.
		if ( qualityScoreKey.equals( aFieldName ) )
		{
			setQualityScore( aValue );
			return true;
		}
		if ( userIdLastNumericValueKey.equals( aFieldName ) )
		{
			setUserIdLastNumericValue( aValue );
			return true;
		}
		return super.setIntProperty( aFieldName, aValue );
	}

	/**
	 * Retrieve properties from the field by the provided field name.
	 * 
	 * @param aFieldName The symbolic name of the field
	 * @return The property's value, if the field was known, else the superclass's result
	 */
	@Override
	public int getIntProperty(String aFieldName)
	{
		if ( qualityScoreKey.equals( aFieldName ) )
			return getQualityScore();
		if ( userIdLastNumericValueKey.equals( aFieldName ) )
			return getUserIdLastNumericValue();
		return super.getIntProperty( aFieldName );
	}

	/**
	 * Retrieve properties from the field by the provided field name.
	 * 
	 * @param aFieldName The symbolic name of the field
	 * @return The property's value, if the field was known, else the superclass's result.
	 */
	@Override
	public String getPropertyValue(String aFieldName)
	{
		// Int fields are rendered with String.valueOf, so an unset score reads as "-1".
		if ( qualityScoreKey.equals( aFieldName ) )
			return String.valueOf( getQualityScore() );
		if ( qualityReasonKey.equals( aFieldName ) )
			return getQualityReason();
		// By name, "documentation" reads and writes the plain text. The HTML text is reached only
		// through setDocumentation(String, String) and getTextField.
		if ( documentationKey.equals( aFieldName ) )
			return getDocumentationPlain();
		if ( transitFromKey.equals( aFieldName ) )
			return getTransitFrom();
		if ( transitToKey.equals( aFieldName ) )
			return getTransitTo();
		if ( pmAuthorKey.equals( aFieldName ) )
			return getPmAuthor();
		if ( pmCreateDateTimeKey.equals( aFieldName ) )
			return getPmCreateDateTime();
		if ( pmLastModifiedKey.equals( aFieldName ) )
			return getPmLastModified();
		if ( userIdKey.equals( aFieldName ) )
			return getUserId();
		if ( userIdLastNumericValueKey.equals( aFieldName ) )
			return String.valueOf( getUserIdLastNumericValue() );
		if ( valueKey.equals( aFieldName ) )
			return getValue();
		return super.getPropertyValue( aFieldName );
	}

	/**
	 * Store properties into the field by the provided field name.
	 * 
	 * @param aFieldName The symbolic name of the field to set
	 * @param aValue The value which should be stored into the field
	 * @return true, if the field was known and the value was stored, else the superclass's result.
	 */
	@Override
	public boolean setStringProperty(String aFieldName, String aValue)
	{
		if ( qualityReasonKey.equals( aFieldName ) )
		{
			setQualityReason( aValue );
			return true;
		}
		if ( documentationKey.equals( aFieldName ) )
		{
			setDocumentationPlain( aValue );
			return true;
		}
		if ( transitFromKey.equals( aFieldName ) )
		{
			setTransitFrom( aValue );
			return true;
		}
		if ( transitToKey.equals( aFieldName ) )
		{
			setTransitTo( aValue );
			return true;
		}
		if ( pmAuthorKey.equals( aFieldName ) )
		{
			setPmAuthor( aValue );
			return true;
		}
		if ( pmCreateDateTimeKey.equals( aFieldName ) )
		{
			setPmCreateDateTime( aValue );
			return true;
		}
		if ( pmLastModifiedKey.equals( aFieldName ) )
		{
			setPmLastModified( aValue );
			return true;
		}
		if ( userIdKey.equals( aFieldName ) )
		{
			setUserId( aValue );
			return true;
		}
		if ( valueKey.equals( aFieldName ) )
		{
			setValue( aValue );
			return true;
		}
		return super.setStringProperty( aFieldName, aValue );
	}

	/**
	 * Store properties into the field by the provided field name.
	 * 
	 * @param aFieldName The symbolic name of the field to set
	 * @param aValue The reference which should be stored into the field
	 * @return true, if the field was known and the value was stored, else the superclass's result.
	 */
	@Override
	public boolean addCollectionProperty(String aFieldName, ElementReference aValue)
	{
		if ( commentsKey.equals( aFieldName ) )
		{
			// A non-null value must be an ElementList3; otherwise the cast throws
			// ClassCastException. A new list is built around it and installed with events fired.
			setComments( aValue == null ? (CommentList)null : new CommentList(
					(ElementList3)aValue ) );
			return true;
		}
		if ( voicesKey.equals( aFieldName ) )
		{
			setVoices( aValue == null ? (VoiceList)null
					: new VoiceList( (ElementList3)aValue ) );
			return true;
		}
		if ( referencesKey.equals( aFieldName ) )
		{
			setReferences( aValue == null ? (ReferenceList)null : new ReferenceList(
					(ElementList3)aValue ) );
			return true;
		}
		return super.addCollectionProperty( aFieldName, aValue );
	}

	/**
	 * Retrieve properties from the field by the provided field name.
	 * 
	 * @param aFieldName The symbolic name of the field
	 * @return The property's value, if the field was known, else the superclass's result.
	 */
	@Override
	public ElementReference getListProperty(String aFieldName)
	{
		if ( commentsKey.equals( aFieldName ) )
			return getComments();
		if ( voicesKey.equals( aFieldName ) )
			return getVoices();
		if ( referencesKey.equals( aFieldName ) )
			return getReferences();
		return super.getListProperty( aFieldName );
	}

	/**
	 * Set field according to the given field name.
	 * 
	 * @param aFieldName The symbolic name of the field
	 * @param aValue The field's new value
	 * @return true, if the field was known, else the superclass's result.
	 */
	@Override
	public boolean setCollectionProperty(String aFieldName, ElementReference aValue)
	{
		if ( commentsKey.equals( aFieldName ) )
		{
			setComments( aValue == null ? (CommentList)null : new CommentList(
					(ElementList3)aValue ) );
			return true;
		}
		if ( voicesKey.equals( aFieldName ) )
		{
			setVoices( aValue == null ? (VoiceList)null
					: new VoiceList( (ElementList3)aValue ) );
			return true;
		}
		if ( referencesKey.equals( aFieldName ) )
		{
			setReferences( aValue == null ? (ReferenceList)null : new ReferenceList(
					(ElementList3)aValue ) );
			return true;
		}
		return super.setCollectionProperty( aFieldName, aValue );
	}

	/**
	 * Retrieve property value for the provided field name.
	 * 
	 * @param aFieldName The symbolic name of the field
	 * @return The field's value, if the field was known, else the superclass's result.
	 */
	@Override
	public ElementReference getCollectionProperty(String aFieldName)
	{
		if ( commentsKey.equals( aFieldName ) )
			return getComments();
		if ( voicesKey.equals( aFieldName ) )
			return getVoices();
		if ( referencesKey.equals( aFieldName ) )
			return getReferences();
		return super.getCollectionProperty( aFieldName );
	}

	/**
	 * Set the field's link.
	 * 
	 * @param aFeatureName The name of the field to set
	 * @param aLink The link for the field
	 */
	@Override
	public void onChange(String aFeatureName, ElementFactory5 aLink)
	{
		if ( commentsKey.equals( aFeatureName ) )
			commentsLink = aLink;
		else if ( voicesKey.equals( aFeatureName ) )
			voicesLink = aLink;
		else if ( referencesKey.equals( aFeatureName ) )
			referencesLink = aLink;
		else
			super.onChange( aFeatureName, aLink );
	}

	/**
	 * Tests whether any child element of the list fields reports true, else asks the superclass.
	 * 
	 * @return true, if any child element reports true, else the superclass's result.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		// Reports true as soon as any element in references, voices or comments answers
		// isOwnedByDiagram with true. The superclass is asked only when none does.
		if ( references != null )
			for (Iterator iter = references.iterator(); iter.hasNext();)
				if ( ((ModelElement35)iter.next()).isOwnedByDiagram() )
					return true;
		if ( voices != null )
			for (Iterator iter = voices.iterator(); iter.hasNext();)
				if ( ((ModelElement35)iter.next()).isOwnedByDiagram() )
					return true;
		if ( comments != null )
			for (Iterator iter = comments.iterator(); iter.hasNext();)
				if ( ((ModelElement35)iter.next()).isOwnedByDiagram() )
					return true;
		return super.isLocalOnly();
	}

	/**
	 * Replace field {@link #documentation}.
	 * 
	 * @param aFieldName The name of the field to replace
	 * @param aNew The field's new value
	 * @return true, if the field was known, else the superclass's result.
	 */
	@Override
	public boolean setStringPropertyB(String aFieldName, String aNew)
	{
		if ( documentationKey.equals( aFieldName ) )
		{
			setDocumentation( aNew );
			return true;
		}
		else
			return super.setStringPropertyB( aFieldName, aNew );
	}

	/**
	 * Access field {@link #documentation}.
	 * 
	 * @param aFieldName The name of the field to retrieve
	 * @param aResolveLink If true, the plain documentation is returned converted
	 * @return The field's value or a replacement text, or null if not set
	 */
	@Override
	public String getStringPropertyFlag(String aFieldName, boolean aResolveLink)
	{
		// With aResolveLink the fallback plain text is converted. The documentation field, when
		// set, is returned unchanged in both cases.
		if ( documentationKey.equals( aFieldName ) )
		{
			return getDocumentationText( aResolveLink );
		}
		else
			return super.getStringPropertyFlag( aFieldName, aResolveLink );
	}

	/**
	 * Set field according to the given field name.
	 * 
	 * @param aFieldName The symbolic name of the field
	 * @param aValue The field's new value
	 * @return true, if the field was known, else the superclass's result.
	 */
	@Override
	public boolean setElementProperty(String aFieldName, ModelNode2 aValue)
	{
		// The value is cast to the field's type, so a node of another type throws
		// ClassCastException before anything is stored.
		if ( pmStatusKey.equals( aFieldName ) )
		{
			setPmStatus( (PmStatus)aValue );
			return true;
		}
		if ( pmDifficultyKey.equals( aFieldName ) )
		{
			setPmDifficulty( (PmDifficulty)aValue );
			return true;
		}
		if ( pmPriorityKey.equals( aFieldName ) )
		{
			setPmPriority( (PmPriority)aValue );
			return true;
		}
		if ( pmVersionKey.equals( aFieldName ) )
		{
			setPmVersion( (PmVersion)aValue );
			return true;
		}
		if ( pmIterationKey.equals( aFieldName ) )
		{
			setPmIteration( (PmIteration)aValue );
			return true;
		}
		if ( pmPhaseKey.equals( aFieldName ) )
		{
			setPmPhase( (PmPhase)aValue );
			return true;
		}
		if ( pmDisciplineKey.equals( aFieldName ) )
		{
			setPmDiscipline( (PmDiscipline)aValue );
			return true;
		}
		return super.setElementProperty( aFieldName, aValue );
	}

	/**
	 * Retrieve property value for the provided field name.
	 * 
	 * @param aFieldName The symbolic name of the field
	 * @return The field's value, if the field was known, else the superclass's result.
	 */
	@Override
	public ModelNode2 getElementProperty(String aFieldName)
	{
		if ( pmStatusKey.equals( aFieldName ) )
			return getPmStatus();
		if ( pmDifficultyKey.equals( aFieldName ) )
			return getPmDifficulty();
		if ( pmPriorityKey.equals( aFieldName ) )
			return getPmPriority();
		if ( pmVersionKey.equals( aFieldName ) )
			return getPmVersion();
		if ( pmIterationKey.equals( aFieldName ) )
			return getPmIteration();
		if ( pmPhaseKey.equals( aFieldName ) )
			return getPmPhase();
		if ( pmDisciplineKey.equals( aFieldName ) )
			return getPmDiscipline();
		return super.getElementProperty( aFieldName );
	}

	/**
	 * Replace field {@link #qualityReason}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setQualityReason( String aNew )
	{
		String old = qualityReason;
		// The identity check covers null-to-null and same-instance assignments. equals covers
		// equal strings, so only a real change fires an event, and a change from a value to null
		// does fire.
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			qualityReason = aNew;
			commitChange();
			fireChange( qualityReasonKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Access field {@link #qualityReason}.
	 * 
	 * @pre none
	 * @post result == qualityReason
	 * @return The current value of the field
	 */
	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	 * Replace field {@link #comments}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setComments( CommentList aNew )
	{
		setComments( aNew, true );
	}

	/**
	 * Access field {@link #comments}. An empty list is created if none is set.
	 * 
	 * @return The field's value
	 */
	public CommentList getComments()
	{
		return getCommentsOrInit( true );
	}

	/**
	 * Replace field {@link #comments}.
	 * 
	 * @param doFire if set, then fire a change event, else do a silent update
	 * @param aNew The field's new value
	 */
	public void setComments( CommentList aNew, boolean doFire )
	{
		CommentList old = comments;
		// The field is replaced before the old list is unwired, so listeners reached through
		// detach or the event already see the new list.
		comments = aNew;
		if ( old != null )
		{
			// Links from the old elements back to this record are cut before the list is detached.
			// This is skipped when no handler was ever created, because then no such links were
			// added.
			if ( commentsHandler != null )
			{
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++ )
					elements[i].removeReferencedBy( commentsHandler );
			}
			old.release();
		}
		if ( aNew != null )
		{
			ModelNode2[] elements = aNew.getElements();
			int count = elements == null ? 0 : elements.length;
			// The handler is created only when there is at least one element to link. An empty
			// list leaves it null, and the loop below does not run.
			if ( count > 0 && commentsHandler == null )
				commentsHandler = getReferenceProperty( commentsKey );
			for (int i = 0; i < count; i++ )
			{
				elements[i].addReferencedBy( commentsHandler );
				ChangeTracker oldRepo = elements[i].getDirectRepository();
				if ( oldRepo != null )
				{
					// Each element that already has a repository is removed from it and then
					// handed the same repository again. Its views are captured first, because
					// removal may drop them.
					Subscription[] views = null;
					try
					{
						views = elements[i].getModelViewArray();
						oldRepo.track( elements[i], false );
						elements[i].setRepository( oldRepo );
					}
					finally
					{
						// Views are restored even if removal or re-setting throws. If capturing
						// them failed, views stays null and nothing is restored.
						if ( views != null )
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++ )
								elements[i].addModelView( views[j] );
						}
					}
				}
			}
			// Attaching happens after every element is linked, so the list is wired to this record
			// under commentsKey only once the elements are in a consistent state.
			aNew.attach( this, commentsKey, true );
		}
		else
			commentsHandler = null;
		// With doFire false the swap is silent: no commit, no change event and no registration.
		// getCommentsOrInit relies on this so that a read does not count as an edit.
		if ( doFire )
		{
			commitChange();
			fireChange( commentsKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Retrieve the property's value and automatically initialize it.
	 * 
	 * @param doInit Iff true, a newly created list is set to the property
	 * @return The current value
	 */
	protected CommentList getCommentsOrInit( boolean doInit )
	{
		// getComments, getObject and getLinkedObject all come through here with doInit true, so
		// after any read comments is non-null and createRecord will write the comments element
		// even if the list is empty.
		if ( doInit && comments == null )
			setComments( new CommentList(), false );
		return comments;
	}

	/**
	 * Replace field {@link #documentation}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setDocumentation( String aNew )
	{
		String old = documentation;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			documentation = aNew;
			commitChange();
			fireChange( documentationKey, old, aNew );
			registerChange();
			// Both documentation setters fire a false-to-true change on "htmlDocumentation" after
			// the documentation event, whatever the new value is, including null.
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	 * Access field {@link #documentation}, falling back to the converted plain documentation.
	 * 
	 * @return The current documentation text
	 */
	public String getDocumentationRendered()
	{
		return getDocumentationText( true );
	}

	/**
	 * Returns {@link #documentation} if set, else {@link #documentationPlain}, converted if
	 * aResolveLink is true.
	 */
	public String getDocumentationText( boolean aResolveLink )
	{
		// The documentation field takes precedence whenever it is non-null. The plain text is used
		// only as a fallback, and with aResolveLink it is converted by TextUtils.fromPlainText.
		if ( documentation != null )
			return documentation;
		if ( aResolveLink )
			return TextUtils.toHtml( documentationPlain );
		else
			return documentationPlain;
	}

	/**
	 * Replace field {@link #documentationPlain}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setDocumentationPlain( String aNew )
	{
		String old = documentationPlain;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			documentationPlain = aNew;
			commitChange();
			// The plain variant fires under documentationKey, not a key of its own, so listeners
			// cannot tell which of the two texts changed.
			fireChange( documentationKey, old, aNew );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	 * Access field {@link #documentationPlain}.
	 * 
	 * @pre none
	 * @post result == documentationPlain
	 * @return The current value of the field
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	 * Replace field {@link #voices}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setVoices( VoiceList aNew )
	{
		setVoices( aNew, true );
	}

	/**
	 * Access field {@link #voices}. An empty list is created if none is set.
	 * 
	 * @return The field's value
	 */
	public VoiceList getVoices()
	{
		return getVoicesOrInit( true );
	}

	/**
	 * Replace field {@link #voices}.
	 * 
	 * @param doFire if set, then fire a change event, else do a silent update
	 * @param aNew The field's new value
	 */
	public void setVoices( VoiceList aNew, boolean doFire )
	{
		VoiceList old = voices;
		voices = aNew;
		if ( old != null )
		{
			if ( voicesHandler != null )
			{
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++ )
					elements[i].removeReferencedBy( voicesHandler );
			}
			old.release();
		}
		if ( aNew != null )
		{
			ModelNode2[] elements = aNew.getElements();
			int count = elements == null ? 0 : elements.length;
			// Same rewiring as setComments: the handler is created only when there are elements,
			// and the old elements are unlinked before the old list is detached.
			if ( count > 0 && voicesHandler == null )
				voicesHandler = getReferenceProperty( voicesKey );
			for (int i = 0; i < count; i++ )
			{
				elements[i].addReferencedBy( voicesHandler );
				ChangeTracker oldRepo = elements[i].getDirectRepository();
				if ( oldRepo != null )
				{
					Subscription[] views = null;
					try
					{
						views = elements[i].getModelViewArray();
						// As in setComments, the element leaves its repository and is given the
						// same one back, and its captured views are re-added in the finally block.
						oldRepo.track( elements[i], false );
						elements[i].setRepository( oldRepo );
					}
					finally
					{
						if ( views != null )
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++ )
								elements[i].addModelView( views[j] );
						}
					}
				}
			}
			aNew.attach( this, voicesKey, true );
		}
		else
			voicesHandler = null;
		// Silent when doFire is false, which getVoicesOrInit uses to create an empty list on read.
		if ( doFire )
		{
			commitChange();
			fireChange( voicesKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Retrieve the property's value and automatically initialize it.
	 * 
	 * @param doInit Iff true, a newly created list is set to the property
	 * @return The current value
	 */
	protected VoiceList getVoicesOrInit( boolean doInit )
	{
		if ( doInit && voices == null )
			setVoices( new VoiceList(), false );
		return voices;
	}

	/**
	 * Replace field {@link #references}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setReferences( ReferenceList aNew )
	{
		setReferences( aNew, true );
	}

	/**
	 * Access field {@link #references}. An empty list is created if none is set.
	 * 
	 * @return The field's value
	 */
	public ReferenceList getReferences()
	{
		return getReferencesOrInit( true );
	}

	/**
	 * Replace field {@link #references}.
	 * 
	 * @param doFire if set, then fire a change event, else do a silent update
	 * @param aNew The field's new value
	 */
	public void setReferences( ReferenceList aNew, boolean doFire )
	{
		ReferenceList old = references;
		references = aNew;
		if ( old != null )
		{
			if ( referencesHandler != null )
			{
				ModelNode2[] elements = old.getElements();
				int count = elements == null ? 0 : elements.length;
				for (int i = 0; i < count; i++ )
					elements[i].removeReferencedBy( referencesHandler );
			}
			old.release();
		}
		if ( aNew != null )
		{
			ModelNode2[] elements = aNew.getElements();
			int count = elements == null ? 0 : elements.length;
			// Same rewiring as setComments. The handler is lazily created and reused, and it is
			// dropped when the list is cleared.
			if ( count > 0 && referencesHandler == null )
				referencesHandler = getReferenceProperty( referencesKey );
			for (int i = 0; i < count; i++ )
			{
				elements[i].addReferencedBy( referencesHandler );
				ChangeTracker oldRepo = elements[i].getDirectRepository();
				if ( oldRepo != null )
				{
					Subscription[] views = null;
					try
					{
						views = elements[i].getModelViewArray();
						// The element is removed from its repository and handed the same
						// repository again, and its views are restored afterwards even on failure.
						oldRepo.track( elements[i], false );
						elements[i].setRepository( oldRepo );
					}
					finally
					{
						if ( views != null )
						{
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++ )
								elements[i].addModelView( views[j] );
						}
					}
				}
			}
			aNew.attach( this, referencesKey, true );
		}
		else
			referencesHandler = null;
		// Silent when doFire is false, which getReferencesOrInit uses to create an empty list on
		// read.
		if ( doFire )
		{
			commitChange();
			fireChange( referencesKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Retrieve the property's value and automatically initialize it.
	 * 
	 * @param doInit Iff true, a newly created list is set to the property
	 * @return The current value
	 */
	protected ReferenceList getReferencesOrInit( boolean doInit )
	{
		if ( doInit && references == null )
			setReferences( new ReferenceList(), false );
		return references;
	}

	/**
	 * Replace field {@link #transitFrom}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setTransitFrom( String aNew )
	{
		String old = transitFrom;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			transitFrom = aNew;
			commitChange();
			fireChange( transitFromKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Access field {@link #transitFrom}.
	 * 
	 * @pre none
	 * @post result == transitFrom
	 * @return The current value of the field
	 */
	public String getTransitFrom()
	{
		return transitFrom;
	}

	/**
	 * Replace field {@link #transitTo}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setTransitTo( String aNew )
	{
		String old = transitTo;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			transitTo = aNew;
			commitChange();
			fireChange( transitToKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Access field {@link #transitTo}.
	 * 
	 * @pre none
	 * @post result == transitTo
	 * @return The current value of the field
	 */
	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Replace field {@link #pmStatus}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmStatus( PmStatus aNew )
	{
		PmStatus old = pmStatus;
		if ( old != aNew )
		{
			pmStatus = aNew;
			commitChange();
			fireChange( pmStatusKey, old, aNew );
			registerChange();
			// The change event is fired before the listener is moved, so observers of the event
			// still see the old value referenced by this record. The same handler object is reused
			// across values and is removed from the old value before being added to the new one.
			if ( old != null )
				old.removeReferencedBy( pmStatusHandler );
			if ( aNew != null )
			{
				// The handler exists only while pmStatus is non-null. It is recreated on the next
				// non-null assignment.
				if ( pmStatusHandler == null )
					pmStatusHandler = new PmListener( this, pmStatusKey );
				aNew.addReferencedBy( pmStatusHandler );
			}
			else
				pmStatusHandler = null;
		}
	}

	/**
	 * Access field {@link #pmStatus}.
	 * 
	 * @pre none
	 * @post result == pmStatus
	 * @return The current value of the field
	 */
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Replace field {@link #pmDifficulty}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmDifficulty( PmDifficulty aNew )
	{
		PmDifficulty old = pmDifficulty;
		if ( old != aNew )
		{
			pmDifficulty = aNew;
			commitChange();
			fireChange( pmDifficultyKey, old, aNew );
			registerChange();
			if ( old != null )
				old.removeReferencedBy( pmDifficultyHandler );
			if ( aNew != null )
			{
				if ( pmDifficultyHandler == null )
					pmDifficultyHandler = new PmListener( this, pmDifficultyKey );
				aNew.addReferencedBy( pmDifficultyHandler );
			}
			else
				pmDifficultyHandler = null;
		}
	}

	/**
	 * Access field {@link #pmDifficulty}.
	 * 
	 * @pre none
	 * @post result == pmDifficulty
	 * @return The current value of the field
	 */
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Replace field {@link #pmPriority}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmPriority( PmPriority aNew )
	{
		PmPriority old = pmPriority;
		if ( old != aNew )
		{
			pmPriority = aNew;
			commitChange();
			fireChange( pmPriorityKey, old, aNew );
			registerChange();
			if ( old != null )
				old.removeReferencedBy( pmPriorityHandler );
			if ( aNew != null )
			{
				if ( pmPriorityHandler == null )
					pmPriorityHandler = new PmListener( this, pmPriorityKey );
				aNew.addReferencedBy( pmPriorityHandler );
			}
			else
				pmPriorityHandler = null;
		}
	}

	/**
	 * Access field {@link #pmPriority}.
	 * 
	 * @pre none
	 * @post result == pmPriority
	 * @return The current value of the field
	 */
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Replace field {@link #pmVersion}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmVersion( PmVersion aNew )
	{
		PmVersion old = pmVersion;
		if ( old != aNew )
		{
			pmVersion = aNew;
			commitChange();
			fireChange( pmVersionKey, old, aNew );
			registerChange();
			if ( old != null )
				old.removeReferencedBy( pmVersionHandler );
			if ( aNew != null )
			{
				if ( pmVersionHandler == null )
					pmVersionHandler = new PmListener( this, pmVersionKey );
				aNew.addReferencedBy( pmVersionHandler );
			}
			else
				pmVersionHandler = null;
		}
	}

	/**
	 * Access field {@link #pmVersion}.
	 * 
	 * @pre none
	 * @post result == pmVersion
	 * @return The current value of the field
	 */
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Replace field {@link #pmIteration}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmIteration( PmIteration aNew )
	{
		PmIteration old = pmIteration;
		if ( old != aNew )
		{
			pmIteration = aNew;
			commitChange();
			fireChange( pmIterationKey, old, aNew );
			registerChange();
			if ( old != null )
				old.removeReferencedBy( pmIterationHandler );
			if ( aNew != null )
			{
				if ( pmIterationHandler == null )
					pmIterationHandler = new PmListener( this, pmIterationKey );
				aNew.addReferencedBy( pmIterationHandler );
			}
			else
				pmIterationHandler = null;
		}
	}

	/**
	 * Access field {@link #pmIteration}.
	 * 
	 * @pre none
	 * @post result == pmIteration
	 * @return The current value of the field
	 */
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Replace field {@link #pmPhase}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmPhase( PmPhase aNew )
	{
		PmPhase old = pmPhase;
		if ( old != aNew )
		{
			pmPhase = aNew;
			commitChange();
			fireChange( pmPhaseKey, old, aNew );
			registerChange();
			if ( old != null )
				old.removeReferencedBy( pmPhaseHandler );
			if ( aNew != null )
			{
				if ( pmPhaseHandler == null )
					pmPhaseHandler = new PmListener( this, pmPhaseKey );
				aNew.addReferencedBy( pmPhaseHandler );
			}
			else
				pmPhaseHandler = null;
		}
	}

	/**
	 * Access field {@link #pmPhase}.
	 * 
	 * @pre none
	 * @post result == pmPhase
	 * @return The current value of the field
	 */
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Replace field {@link #pmDiscipline}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmDiscipline( PmDiscipline aNew )
	{
		PmDiscipline old = pmDiscipline;
		if ( old != aNew )
		{
			pmDiscipline = aNew;
			commitChange();
			fireChange( pmDisciplineKey, old, aNew );
			registerChange();
			if ( old != null )
				old.removeReferencedBy( pmDisciplineHandler );
			if ( aNew != null )
			{
				if ( pmDisciplineHandler == null )
					pmDisciplineHandler = new PmListener( this, pmDisciplineKey );
				aNew.addReferencedBy( pmDisciplineHandler );
			}
			else
				pmDisciplineHandler = null;
		}
	}

	/**
	 * Access field {@link #pmDiscipline}.
	 * 
	 * @pre none
	 * @post result == pmDiscipline
	 * @return The current value of the field
	 */
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Replace field {@link #pmAuthor}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmAuthor( String aNew )
	{
		String old = pmAuthor;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			pmAuthor = aNew;
			commitChange();
			fireChange( pmAuthorKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Access field {@link #pmAuthor}.
	 * 
	 * @pre none
	 * @post result == pmAuthor
	 * @return The current value of the field
	 */
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Replace field {@link #pmCreateDateTime}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmCreateDateTime( String aNew )
	{
		String old = pmCreateDateTime;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			pmCreateDateTime = aNew;
			commitChange();
			fireChange( pmCreateDateTimeKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Access field {@link #pmCreateDateTime}.
	 * 
	 * @pre none
	 * @post result == pmCreateDateTime
	 * @return The current value of the field
	 */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Replace field {@link #pmLastModified}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setPmLastModified( String aNew )
	{
		String old = pmLastModified;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			pmLastModified = aNew;
			commitChange();
			fireChange( pmLastModifiedKey, old, aNew );
		}
	}

	/**
	 * Access field {@link #pmLastModified}.
	 * 
	 * @pre none
	 * @post result == pmLastModified
	 * @return The current value of the field
	 */
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * Replace field {@link #userId}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setUserId( String aNew )
	{
		String old = userId;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			userId = aNew;
			commitChange();
			fireChange( userIdKey, old, aNew );
			registerChange();
			// The id manager is refreshed only after the new userId is stored and announced, so it
			// reads the updated value.
			ElementIdManager.getInstance().refreshElement( this );
		}
	}

	/**
	 * Access field {@link #userId}.
	 * 
	 * @pre none
	 * @post result == userId
	 * @return The current value of the field
	 */
	public String getUserId()
	{
		return userId;
	}

	/**
	 * Replace field {@link #userIdLastNumericValue}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setUserIdLastNumericValue( int aNew )
	{
		int old = userIdLastNumericValue;
		if ( old != aNew )
		{
			userIdLastNumericValue = aNew;
			commitChange();
			fireIntChange( userIdLastNumericValueKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Access field {@link #userIdLastNumericValue}.
	 * 
	 * @pre none
	 * @post result == userIdLastNumericValue
	 * @return The current value of the field
	 */
	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/**
	 * Replace field {@link #value}.
	 * 
	 * @param aNew The field's new value
	 */
	public void setValue( String aNew )
	{
		String old = value;
		if ( old != aNew && ( old == null || !old.equals( aNew ) ) )
		{
			value = aNew;
			commitChange();
			fireChange( valueKey, old, aNew );
			registerChange();
		}
	}

	/**
	 * Access field {@link #value}.
	 * 
	 * @pre none
	 * @post result == value
	 * @return The current value of the field
	 */
	public String getValue()
	{
		return value;
	}
}
