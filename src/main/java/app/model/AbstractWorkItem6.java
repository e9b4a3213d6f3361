package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base class for all work item classes.  Provides
 * common attributes and associations that all work item
 * elements support.
 */
public abstract class AbstractWorkItem6 extends ModelElement35
{
	// Attribute Keys
	/**
	 Quality Score - subjective measure of quality
	 */
	public static final String qualityScoreKey = "qualityScore";

	/**
	 Quality Reason - provides reasons for the quality score
	 */
	public static final String qualityReasonKey = "qualityReason";


	// Roles (to-many)
	/**
	 Comments - comments made about this element
	 */
	public static final String commentsKey = "comments";
	/**
	 Documentation - documentation elements for this model element
	 */
	public static final String documentationKey = "documentation";
	/**
	 Voices - share their opinion on this element
	 */
	public static final String voicesKey = "voices";
	/**
	 References - references made from this element to another
	 */
	public static final String referencesKey = "references";

	// Attributes
	/**
	 Transit From - identifies the source of the transfer of this model element to this repository
	 */
	public static final String transitFromKey = "transitFrom";
	/**
	 Transit To - identifies the destination of the transfer of this model element
	 */
	public static final String transitToKey = "transitTo";
	/**
	 Status - development status of the work item
	 */
	public static final String pmStatusKey = "pmStatus";
	/**
	 Difficulty - development difficulty of the work item
	 */
	public static final String pmDifficultyKey = "pmDifficulty";
	/**
	 Priority - development priority of the work item
	 */
	public static final String pmPriorityKey = "pmPriority";
	/**
	 Version - element is for which version
	 */
	public static final String pmVersionKey = "pmVersion";
	/**
	 Iteration - element is for which iteration
	 */
	public static final String pmIterationKey = "pmIteration";
	/**
	 Phase - development phase
	 */
	public static final String pmPhaseKey = "pmPhase";
	/**
	 Discipline - development discipline
	 */
	public static final String pmDisciplineKey = "pmDiscipline";
	/**
	 Created By - who originated the work item
	 */
	public static final String pmAuthorKey = "pmAuthor";
	/**
	 Date Created - date/time of item creation
	 */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	/**
	 Last Modified - date/time of last modification
	 */
	public static final String pmLastModifiedKey = "pmLastModified";
	/**
	 User ID - internal element unique id
	 */
	public static final String userIdKey = "userID";
	/**
	 User ID Last Numeric Value - this next value used to generate the element user id
	 */
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	/**
	 Foreign Key Reference - optional reference to this element's foreign key
	 */
	public static final String foreignKeyKey = "foreignKey";
	/**
	 Ref Column - optional reference to this element's data model column
	 */
	public static final String refColumnKey = "refColumn";

	/**
	 * -1 means no score has been given. Save skips it, and the descriptor uses it as the default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;


	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsFactory;
	/**
	 Documentation may come in the form of HTML text
	 */
	private String documentation = null;
	/**
	 * Starts as the empty string, not null. Save skips exactly this value, and renderDocumentation
	 * falls back to it when there is no HTML documentation.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;



	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;


	private String transitFrom = null;
	private String transitTo = null;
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
	 * Taken from DefaultsProvider when the object is built. A load replaces it with whatever the
	 * stored attribute holds, or null if it is missing.
	 */
	private String pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means no number has been used yet, and save omits it.
	 */
	private int userIdLastNumericValue = 0;
	private DbForeignKey foreignKey = null;
	private ChangeListener2 foreignKeyListener;
	private DBColumnElement refColumn = null;
	private ChangeListener2 refColumnListener;


	/**
	 Complete constructor.  Initializes the object with the
	 required values passed into the constructor.
	 */
	public AbstractWorkItem6( ElementType type )
	{
		super( type );
	}

	/**
	 Sets the value of the quality score attribute for this Work Item.
	 
	 param score the new value to assign.
	 */
	public void setQualityScore( int score )
	{
		// Setting the current value is a no-op, so no event fires. When the value does change, the
		// order is commit, fire, then register.
		if ( qualityScore != score )
		{
			int oldValue = qualityScore;
			qualityScore = score;
			commitChange();
			fireIntChange( qualityScoreKey, oldValue, score );
			registerChange();
		}
	}

	/**
	 Retrieves the value of the quality score attribute for this 
	 Work Item.
	 
	 return the value of the attribute.
	 */
	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 Retrieves the descriptor with metadata describing the 
	 property identified by propName.
	 
	 param propName the property name.
	 return the descriptor for the property, or null if none 
	 exists.
	 */
	@Override
	public PropertyDescriptor getProperty( String propName )
	{
		// Default values here mirror the field initializers: -1, 0, null, and for author and
		// creation time whatever DefaultsProvider returns at the moment of this call.
		if ( qualityScoreKey.equals( propName ) )
			return new IntPropertyDescriptor( this, qualityScoreKey, "Quality Score", true, -1 );
		if ( qualityReasonKey.equals( propName ) )
			return new StringProperty( this, qualityReasonKey, "Quality Reason", true, null );
		if ( commentsKey.equals( propName ) )
			return new ElementCommand( this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsFactory );
		if ( documentationKey.equals( propName ) )
			return new DocumentationProperty( this, documentationKey, "Documentation", true, null );
		if ( voicesKey.equals( propName ) )
			return new ElementCommand( this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesFactory );
		if ( referencesKey.equals( propName ) )
			return new ElementCommand( this, referencesKey, "References", true, new String[] { "Reference" }, referencesFactory );
		if ( transitFromKey.equals( propName ) )
			return new StringProperty( this, transitFromKey, "Transit From", true, null );
		if ( transitToKey.equals( propName ) )
			return new StringProperty( this, transitToKey, "Transit To", true, null );
		// Element-valued roles are described as enumerations over the named element type.
		if ( pmStatusKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" } );
		if ( pmDifficultyKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" } );
		if ( pmPriorityKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" } );
		if ( pmVersionKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" } );
		if ( pmIterationKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" } );
		if ( pmPhaseKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" } );
		if ( pmDisciplineKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" } );
		if ( pmAuthorKey.equals( propName ) )
			return new StringProperty( this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
		if ( pmCreateDateTimeKey.equals( propName ) )
			return new StringProperty( this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
		if ( pmLastModifiedKey.equals( propName ) )
			return new StringProperty( this, pmLastModifiedKey, "Pm Last Modified", true, null );
		if ( userIdKey.equals( propName ) )
			return new StringProperty( this, userIdKey, "User ID", true, null );
		if ( userIdLastNumericValueKey.equals( propName ) )
			return new IntPropertyDescriptor( this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0 );
		if ( foreignKeyKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, foreignKeyKey, "Foreign Key", true, new String[] { "DBForeignKey" } );
		if ( refColumnKey.equals( propName ) )
			return new EnumPropertyDescriptor( this, refColumnKey, "Ref Column", true, new String[] { "DBColumn" } );
		return super.getProperty( propName );
	}

	/**
	Returns the listener for changes in the named child collection.
	 */
	@Override
	public ChangeListener2 getReferenceProperty( String propName )
	{
		// Each role has one CollectionListener, created on first request and cached.
		// assignComments, assignVoices and assignReferences reuse it for every element they wire.
		if ( commentsKey.equals( propName ) )
		{
			if ( commentsListener == null )
				commentsListener = new CollectionListener( this, commentsKey );
			return commentsListener;
		}
		if ( voicesKey.equals( propName ) )
		{
			if ( voicesListener == null )
				voicesListener = new CollectionListener( this, voicesKey );
			return voicesListener;
		}
		if ( referencesKey.equals( propName ) )
		{
			if ( referencesListener == null )
				referencesListener = new CollectionListener( this, referencesKey );
			return referencesListener;
		}
		return super.getReferenceProperty( propName );
	}

	/**
	Write the attributes of this element to the XML document.
	 */
	@Override
	protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException
	{
		XmlElement element = super.buildSaveStateInner( context );
		// -1 is the "no score" value. It matches the field's initial value and the descriptor
		// default, so an unscored item writes nothing here.
		if ( qualityScore != -1 )
			writeInt( element, qualityScoreKey, qualityScore );
		if ( qualityReason != null )
			writeString( element, qualityReasonKey, qualityReason );
		if ( comments != null )
			writeChild( element, context, commentsKey, comments, true );
		if ( documentation != null )
			writeString( element, documentationKey, documentation );


		// The plain text is saved under the documentation key plus "_plain", for example
		// "documentation_plain". It is skipped only when it equals the empty string, which is its
		// initial value, so a null plain text is still written.
		if (documentationPlain == null || ! documentationPlain.equals(""))
			writeString(element, documentationKey + "_plain", documentationPlain);

		if ( voices != null )
			writeChild( element, context, voicesKey, voices, true );
		if ( references != null )
			writeChild( element, context, referencesKey, references, true );
		if ( transitFrom != null )
			writeString( element, transitFromKey, transitFrom );
		if ( transitTo != null )
			writeString( element, transitToKey, transitTo );
		if ( pmStatus != null )
			writeChild( element, context, pmStatusKey, pmStatus, false );
		if ( pmDifficulty != null )
			writeChild( element, context, pmDifficultyKey, pmDifficulty, false );
		if ( pmPriority != null )
			writeChild( element, context, pmPriorityKey, pmPriority, false );
		if ( pmVersion != null )
			writeChild( element, context, pmVersionKey, pmVersion, false );
		if ( pmIteration != null )
			writeChild( element, context, pmIterationKey, pmIteration, false );
		if ( pmPhase != null )
			writeChild( element, context, pmPhaseKey, pmPhase, false );
		if ( pmDiscipline != null )
			writeChild( element, context, pmDisciplineKey, pmDiscipline, false );
		// Author and creation time are always written, with no null check, unlike every other
		// attribute here.
		writeString( element, pmAuthorKey, pmAuthor );
		writeString( element, pmCreateDateTimeKey, pmCreateDateTime );
		if ( pmLastModified != null )
			writeString( element, pmLastModifiedKey, pmLastModified );
		if ( userId != null )
			writeString( element, userIdKey, userId );
		// 0 is the initial value and the descriptor default, so it is not written. A missing
		// attribute on load falls back to the current value.
		if ( userIdLastNumericValue != 0 )
			writeInt( element, userIdLastNumericValueKey, userIdLastNumericValue );
		if ( foreignKey != null )
			writeChild( element, context, foreignKeyKey, foreignKey, false );
		if ( refColumn != null )
			writeChild( element, context, refColumnKey, refColumn, false );
		return element;
	}

	/**
	Load all children of the element .
	 */
	@Override
	protected void loadChildren( XmlElement from, ReadContext context, ReadOptions options ) throws IOException, ParseException
	{
		super.loadChildren( from, context, options );

		setQualityScore( readInt( from, qualityScoreKey, qualityScore ) );

		// Passing the current value as the fallback keeps it when the attribute is absent.
		setQualityReason( readString( from, qualityReasonKey, qualityReason ) );
		// process comments

			ModelNode2[] tmpcomments = readChildren( from, context, commentsKey, null, true, options );
		if ( tmpcomments == null )
			setComments( (CommentList) null );
		else
		{
			int count = tmpcomments.length;
			// The new list is installed before it is filled. The per-element wiring in
			// assignComments therefore sees only what the list holds at that moment, and the later
			// adds go straight into the attached list.
			setComments( new CommentList() );
        	for ( int ii = 0; ii < count; ii++ )
				comments.add( tmpcomments[ii] );
        }

		setDocumentation( readString( from, documentationKey, documentation ) );

		setDocumentationPlain(readString(from, documentationKey + "_plain", documentationPlain));
		// process voices

			ModelNode2[] tmpvoices = readChildren( from, context, voicesKey, null, true, options );
		if ( tmpvoices == null )
			setVoices( (VoiceList) null );
		else
		{
			int count = tmpvoices.length;
			setVoices( new VoiceList() );
        	for ( int ii = 0; ii < count; ii++ )
				voices.add( tmpvoices[ii] );
        }
		// process references

			ModelNode2[] tmpreferences = readChildren( from, context, referencesKey, null, true, options );
		if ( tmpreferences == null )
			setReferences( (ReferenceList) null );
		else
		{
			int count = tmpreferences.length;
			setReferences( new ReferenceList() );
        	for ( int ii = 0; ii < count; ii++ )
				references.add( tmpreferences[ii] );
        }

		setTransitFrom( readString( from, transitFromKey, transitFrom ) );

		setTransitTo( readString( from, transitToKey, transitTo ) );

		// The fallback here is null rather than the current field, unlike most reads in this
		// method. The author set from DefaultsProvider at construction is not kept as the
		// fallback.
		setPmAuthor( readString( from, pmAuthorKey, null ) );

		// As with the author, the fallback is null rather than the creation time set from
		// DefaultsProvider at construction.
		setPmCreateDateTime( readString( from, pmCreateDateTimeKey, null ) );

		setPmLastModified( readString( from, pmLastModifiedKey, pmLastModified ) );

		setUserId( readString( from, userIdKey, userId ) );

		setUserIdLastNumericValue( readInt( from, userIdLastNumericValueKey, userIdLastNumericValue ) );
	}

	/**
	Load extras of the element .
	 */
	@Override
	protected void loadExtras( XmlElement from, ReadContext context, ReadOptions options ) throws IOException, ParseException
	{
		super.loadExtras( from, context, options );

		// A missing or null element leaves the current value in place instead of clearing it.
		// These element-valued roles are loaded here rather than in loadChildren.
		PmStatus pmStatusValue = ( PmStatus )readChild( from, context, pmStatusKey, pmStatus, false, options );
		if ( pmStatusValue != null )
			setPmStatus( pmStatusValue );

		PmDifficulty pmDifficultyValue = ( PmDifficulty )readChild( from, context, pmDifficultyKey, pmDifficulty, false, options );
		if ( pmDifficultyValue != null )
			setPmDifficulty( pmDifficultyValue );

		PmPriority pmPriorityValue = ( PmPriority )readChild( from, context, pmPriorityKey, pmPriority, false, options );
		if ( pmPriorityValue != null )
			setPmPriority( pmPriorityValue );

		PmVersion pmVersionValue = ( PmVersion )readChild( from, context, pmVersionKey, pmVersion, false, options );
		if ( pmVersionValue != null )
			setPmVersion( pmVersionValue );

		PmIteration pmIterationValue = ( PmIteration )readChild( from, context, pmIterationKey, pmIteration, false, options );
		if ( pmIterationValue != null )
			setPmIteration( pmIterationValue );

		PmPhase pmPhaseValue = ( PmPhase )readChild( from, context, pmPhaseKey, pmPhase, false, options );
		if ( pmPhaseValue != null )
			setPmPhase( pmPhaseValue );

		PmDiscipline pmDisciplineValue = ( PmDiscipline )readChild( from, context, pmDisciplineKey, pmDiscipline, false, options );
		if ( pmDisciplineValue != null )
			setPmDiscipline( pmDisciplineValue );

		DbForeignKey foreignKeyValue = ( DbForeignKey )readChild( from, context, foreignKeyKey, foreignKey, false, options );
		if ( foreignKeyValue != null )
			setForeignKey( foreignKeyValue );

		DBColumnElement refColumnValue = ( DBColumnElement )readChild( from, context, refColumnKey, refColumn, false, options );
		if ( refColumnValue != null )
			setRefColumn( refColumnValue );
	}

	@Override
	public boolean setIntProperty( String propName, int value )
	{
		// Returns true once handled here. Unknown names go to the superclass.
		if ( qualityScoreKey.equals( propName ) )
		{
			setQualityScore( value );
			return true;
		}
		if ( userIdLastNumericValueKey.equals( propName ) )
		{
			setUserIdLastNumericValue( value );
			return true;
		}
		return super.setIntProperty( propName, value );
	}

	@Override
	public int getIntProperty( String propName )
	{
		if ( qualityScoreKey.equals( propName ) )
		{
			return getQualityScore();
		}
		if ( userIdLastNumericValueKey.equals( propName ) )
		{
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty( propName );
	}

	@Override
	public String getPropertyValue( String propName )
	{
		if ( qualityScoreKey.equals( propName ) )
			return String.valueOf(getQualityScore());
		if ( qualityReasonKey.equals( propName ) )
			return getQualityReason();
		// The generic string access for documentation reads and writes the plain text. HTML goes
		// only through setDocumentationText and getStringPropertyFlag.
		if ( documentationKey.equals( propName ) )
			return getDocumentationPlain();
		if ( transitFromKey.equals( propName ) )
			return getTransitFrom();
		if ( transitToKey.equals( propName ) )
			return getTransitTo();
		if ( pmAuthorKey.equals( propName ) )
			return getPmAuthor();
		if ( pmCreateDateTimeKey.equals( propName ) )
			return getPmCreateDateTime();
		if ( pmLastModifiedKey.equals( propName ) )
			return getPmLastModified();
		if ( userIdKey.equals( propName ) )
			return getUserId();
		if ( userIdLastNumericValueKey.equals( propName ) )
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue( propName );
	}

	@Override
	public boolean setStringProperty( String propName, String value )
	{
		if ( qualityReasonKey.equals( propName ) )
		{
			setQualityReason( value );
			return true;
		}
		if ( documentationKey.equals( propName ) )
		{
			// Stores into the plain field. The HTML documentation is left as it is and still takes
			// precedence in renderDocumentation.
			setDocumentationPlain( value );
			return true;
		}
		if ( transitFromKey.equals( propName ) )
		{
			setTransitFrom( value );
			return true;
		}
		if ( transitToKey.equals( propName ) )
		{
			setTransitTo( value );
			return true;
		}
		if ( pmAuthorKey.equals( propName ) )
		{
			setPmAuthor( value );
			return true;
		}
		if ( pmCreateDateTimeKey.equals( propName ) )
		{
			setPmCreateDateTime( value );
			return true;
		}
		if ( pmLastModifiedKey.equals( propName ) )
		{
			setPmLastModified( value );
			return true;
		}
		if ( userIdKey.equals( propName ) )
		{
			setUserId( value );
			return true;
		}
		return super.setStringProperty( propName, value );
	}

	@Override
	public boolean setCollectionProperty( String propName, ElementReference collection )
	{
		if ( commentsKey.equals( propName ) )
		{
			// The incoming collection must be an ElementList3 or the cast throws. It is wrapped in
			// a new typed list that replaces the current one, and null removes the role.
			setComments( collection == null ? null : new CommentList( ( ElementList3 )collection ) );
			return true;
		}
		if ( voicesKey.equals( propName ) )
		{
			setVoices( collection == null ? null : new VoiceList( ( ElementList3 )collection ) );
			return true;
		}
		if ( referencesKey.equals( propName ) )
		{
			setReferences( collection == null ? null : new ReferenceList( ( ElementList3 )collection ) );
			return true;
		}
		return super.setCollectionProperty( propName, collection );
	}

	@Override
	public ElementReference getCollectionProperty( String propName )
	{
		if ( commentsKey.equals( propName ) )
		{
			return getComments();
		}
		if ( voicesKey.equals( propName ) )
		{
			return getVoices();
		}
		if ( referencesKey.equals( propName ) )
		{
			return getReferences();
		}
		return super.getCollectionProperty( propName );
	}

	/**
	Adds the collection of items to this element.
	 */
	@Override
	public boolean addCollectionProperty( String propName, ElementReference collection )
	{
		if ( commentsKey.equals( propName ) )
		{
			// This replaces the whole list, exactly as setCollectionProperty does. Nothing is
			// merged into the existing list.
			setComments( collection == null ? null : new CommentList( ( ElementList3 )collection ) );
			return true;
		}
		if ( voicesKey.equals( propName ) )
		{
			setVoices( collection == null ? null : new VoiceList( ( ElementList3 )collection ) );
			return true;
		}
		if ( referencesKey.equals( propName ) )
		{
			setReferences( collection == null ? null : new ReferenceList( ( ElementList3 )collection ) );
			return true;
		}
		return super.addCollectionProperty( propName, collection );
	}

	/**
	Returns the collection of items associated with the named role.
	 */
	@Override
	public ElementReference getListProperty( String propName )
	{
		if ( commentsKey.equals( propName ) )
		{
			return getComments();
		}
		if ( voicesKey.equals( propName ) )
		{
			return getVoices();
		}
		if ( referencesKey.equals( propName ) )
		{
			return getReferences();
		}
		return super.getListProperty( propName );
	}

	@Override
	public void onChange( String propName, ElementFactory5 factory )
	{

		// Stores the factory that getPropertyDescriptor passes to the collection's ElementCommand.
		// The factory stays null until this has been called for that role.
		if ( commentsKey.equals( propName ) )
		{
			commentsFactory = factory;
			return;
		}
		if ( voicesKey.equals( propName ) )
		{
			voicesFactory = factory;
			return;
		}
		if ( referencesKey.equals( propName ) )
		{
			referencesFactory = factory;
			return;
		}
		super.onChange( propName, factory );
	}

	@Override
	protected boolean isLocalOnly()
	{
		// Returns true as soon as any reference, voice or comment is owned by a diagram, checked
		// in that order, before asking the superclass. Every element must be a ModelElement35 or
		// the cast throws.
		if ( references != null )
		{
			Iterator iterator = references.iterator();
			while ( iterator.hasNext() )
				if ( ( ( ModelElement35 )iterator.next() ).isOwnedByDiagram() ) return true;
		}
		if ( voices != null )
		{
			Iterator iterator = voices.iterator();
			while ( iterator.hasNext() )
				if ( ( ( ModelElement35 )iterator.next() ).isOwnedByDiagram() ) return true;
		}
		if ( comments != null )
		{
			Iterator iterator = comments.iterator();
			while ( iterator.hasNext() )
				if ( ( ( ModelElement35 )iterator.next() ).isOwnedByDiagram() ) return true;
		}
		return super.isLocalOnly();
	}

	/**
	     Sets the text for a multi-line notes or description. Typically used by a
	     text control.
	     
	     @param propName the property ID.
	     @param text the text value.
	     @return true if the property support text or html data.
	     */
	@Override
	public boolean setStringPropertyB( String propName, String text )
	{
		if ( documentationKey.equals( propName ) )
		{
			// Text from a multi-line control is stored as the HTML documentation, not the plain
			// text.
			setDocumentation( text );
			return true;
		}
		return super.setStringPropertyB( propName, text );
	}

	@Override
	public String getStringPropertyFlag( String propType, boolean asHtml )
	{
		if ( documentationKey.equals( propType ) )
			return renderDocumentation( asHtml );
		return super.getStringPropertyFlag( propType, asHtml );
	}

	@Override
	public boolean setElementProperty( String propName, ModelNode2 element )
	{
		// The element must be of the role's type or the cast throws. Null clears the role and
		// drops its listener.
		if ( pmStatusKey.equals( propName ) )
		{
			setPmStatus( (PmStatus) element );
			return true;
		}
		if ( pmDifficultyKey.equals( propName ) )
		{
			setPmDifficulty( (PmDifficulty) element );
			return true;
		}
		if ( pmPriorityKey.equals( propName ) )
		{
			setPmPriority( (PmPriority) element );
			return true;
		}
		if ( pmVersionKey.equals( propName ) )
		{
			setPmVersion( (PmVersion) element );
			return true;
		}
		if ( pmIterationKey.equals( propName ) )
		{
			setPmIteration( (PmIteration) element );
			return true;
		}
		if ( pmPhaseKey.equals( propName ) )
		{
			setPmPhase( (PmPhase) element );
			return true;
		}
		if ( pmDisciplineKey.equals( propName ) )
		{
			setPmDiscipline( (PmDiscipline) element );
			return true;
		}
		if ( foreignKeyKey.equals( propName ) )
		{
			setForeignKey( (DbForeignKey) element );
			return true;
		}
		if ( refColumnKey.equals( propName ) )
		{
			setRefColumn( (DBColumnElement) element );
			return true;
		}
		return super.setElementProperty( propName, element );
	}

	@Override
	public ModelNode2 getElementProperty( String propName )
	{
		if ( pmStatusKey.equals( propName ) )
		{
			return getPmStatus();
		}
		if ( pmDifficultyKey.equals( propName ) )
		{
			return getPmDifficulty();
		}
		if ( pmPriorityKey.equals( propName ) )
		{
			return getPmPriority();
		}
		if ( pmVersionKey.equals( propName ) )
		{
			return getPmVersion();
		}
		if ( pmIterationKey.equals( propName ) )
		{
			return getPmIteration();
		}
		if ( pmPhaseKey.equals( propName ) )
		{
			return getPmPhase();
		}
		if ( pmDisciplineKey.equals( propName ) )
		{
			return getPmDiscipline();
		}
		if ( foreignKeyKey.equals( propName ) )
		{
			return getForeignKey();
		}
		if ( refColumnKey.equals( propName ) )
		{
			return getRefColumn();
		}
		return super.getElementProperty( propName );
	}

	public void setQualityReason( String value )
	{
		// Treats two null values, and two equal strings, as no change. A switch between null and a
		// value always counts as a change.
		if ( qualityReason != value && ( qualityReason == null || !qualityReason.equals( value ) ) )
		{
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange( qualityReasonKey, ( Object )oldValue, ( Object )value );
			registerChange();
		}
	}

	/**
	     Retrieves the value of the quality reason attribute for
	     this Work Item.
	     
	     @return the value of the attribute.
	     */
	public String getQualityReason()
	{
		return qualityReason;
	}

	/**
	     Sets the value of the comments role for this Work Item.
	     
	     @param comments the new value to assign.
	     */
	public void setComments( CommentList comments )
	{
		assignComments( comments, true );
	}

	/**
	     Retrieves the value of the comments role for this Work Item.
	     
	     @return the value of the association.
	     */
	public CommentList getComments()
	{
		// This never returns null. The first read creates and attaches an empty list, and from
		// then on the list is no longer null, so a save writes the role even if it is empty.
		return ensureComments( true );
	}

	/**
	     Assigns the value of the comments association for this Work Item.
	     <p>
	     
	     @param newValue the new value to assign.
	     */
	public void assignComments( CommentList newValue, boolean notifyListeners )
	{
		// The field is switched before the old list is torn down, so anything the old elements
		// trigger while being detached already sees the new list. Listeners are removed from old
		// elements only when a listener exists, and the old list is cleared whether or not it had
		// one.
		CommentList oldValue = comments;
		comments = newValue;
		if ( oldValue != null )
		 {
		if ( commentsListener != null )
		 {
		ModelNode2 elements[] = oldValue.getElements();
		int count = (elements == null ? 0 : elements.length );
		for ( int ii = 0; ii < count; ii++ )
		elements[ii].removeReferencedBy( commentsListener );
		}
			
			oldValue.release();
		}
		if ( newValue != null )
		 {
		ModelNode2 elements[] = newValue.getElements();
		int count = (elements == null ? 0 : elements.length );
		// The listener is created only when there is at least one element to attach it to. An
		// empty list leaves the field as it was, which may be null.
		if ( count > 0 && commentsListener == null )
		commentsListener = getReferenceProperty( commentsKey );
		for ( int ii = 0; ii < count; ii++ )
		 {
		elements[ii].addReferencedBy( commentsListener );
		ChangeTracker tracker = elements[ii].getDirectRepository();
		if ( tracker != null )
		 {
		// The element's model views are captured before the repository change and restored in the
		// finally block. A view list that was read survives even if track or setRepository throws.
		Subscription[] views = null;
		try
		 {
		views = elements[ii].getModelViewArray();
		tracker.track( elements[ii], false );
		elements[ii].setRepository( tracker );
		}
		finally
		 {
		if ( views != null )
		 {
		elements[ii].clearViewsNoCheck();
		for ( int jj = 0; jj < views.length; jj++ )
		elements[ii].addModelView( views[jj] );
		}
		}
		}
		}
			
			// Attaching happens after every element has its listener and repository, so the list
			// is bound to this owner only once its contents are wired.
			newValue.attach( this, commentsKey, true );
		}
		else
			commentsListener = null;

		// ensureComments passes false, so creating an empty list inside a getter fires no change
		// and registers nothing.
		if ( notifyListeners )
		{
			commitChange();
			fireChange( commentsKey, oldValue, newValue );
			registerChange();
		}
	}

	/**
	     Ensures that the property exists. Returns the property.
	     
	     @param create true to create the property if it doesn't exist yet.
	     @return the requested property or null.
	     */
	protected CommentList ensureComments( boolean create )
	{
		// With create false this only reports the current list, which may be null, and changes
		// nothing.
		if ( create && comments == null )
			assignComments( new CommentList(), false );
		return comments;
	}

	/**
	     Sets the value of the documentation role for this Work Item.
	     
	     @param value the new value to assign.
	     */
	public void setDocumentation( String value )
	{
		if ( documentation != value && ( documentation == null || !documentation.equals( value ) ) )
		{
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange( documentationKey, ( Object )oldValue, ( Object )value );
			registerChange();
			// Both documentation setters fire under the same documentation key and always report
			// "htmlDocumentation" as going from false to true, whichever field changed.
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	     Get rendered HTML text from the documentation.
	     @return String
	     */
	public String getRenderedDocumentation()
	{
		return renderDocumentation( true );
	}

	/**
	 * A non-null HTML documentation always wins and is returned unchanged, even when asHtml is
	 * false. Only the plain text is converted, and only when HTML is requested.
	 */
	public String renderDocumentation( boolean asHtml )
	{
		if ( documentation != null )
			return documentation;
		return asHtml ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	public void setDocumentationPlain( String value )
	{
		if ( documentationPlain != value && ( documentationPlain == null || !documentationPlain.equals( value ) ) )
		{
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange( documentationKey, ( Object )oldValue, ( Object )value );
			registerChange();
			// Fires the same key and flag as setDocumentation, so a listener cannot tell from the
			// key which of the two fields changed.
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	     Retrieves the value of the documentation role for this
	     Work Item.
	     
	     @return the value of the association.
	     */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	/**
	     Sets the value of the voices role for this Work Item.
	     
	     @param voices the new value to assign.
	     */
	public void setVoices( VoiceList voices )
	{
		assignVoices( voices, true );
	}

	/**
	     Retrieves the value of the voices role for this Work Item.
	     
	     @return the value of the association.
	     */
	public VoiceList getVoices()
	{
		return ensureVoices( true );
	}

	/**
	     Assigns the value of the voices association for this Work Item.
	     <p>
	     
	     @param newValue the new value to assign.
	     */
	public void assignVoices( VoiceList newValue, boolean notifyListeners )
	{
		// Same steps and rules as assignComments: switch the field, unhook and clear the old list,
		// wire each new element and keep its model views, attach, then notify unless the call came
		// from ensureVoices.
		VoiceList oldValue = voices;
		voices = newValue;
		if ( oldValue != null )
		 {
		if ( voicesListener != null )
		 {
		ModelNode2 elements[] = oldValue.getElements();
		int count = (elements == null ? 0 : elements.length );
		for ( int ii = 0; ii < count; ii++ )
		elements[ii].removeReferencedBy( voicesListener );
		}
			
			oldValue.release();
		}
		if ( newValue != null )
		 {
		ModelNode2 elements[] = newValue.getElements();
		int count = (elements == null ? 0 : elements.length );
		if ( count > 0 && voicesListener == null )
		voicesListener = getReferenceProperty( voicesKey );
		for ( int ii = 0; ii < count; ii++ )
		 {
		elements[ii].addReferencedBy( voicesListener );
		ChangeTracker tracker = elements[ii].getDirectRepository();
		if ( tracker != null )
		 {
		Subscription[] views = null;
		try
		 {
		views = elements[ii].getModelViewArray();
		tracker.track( elements[ii], false );
		elements[ii].setRepository( tracker );
		}
		finally
		 {
		if ( views != null )
		 {
		elements[ii].clearViewsNoCheck();
		for ( int jj = 0; jj < views.length; jj++ )
		elements[ii].addModelView( views[jj] );
		}
		}
		}
		}
			
			newValue.attach( this, voicesKey, true );
		}
		else
			voicesListener = null;

		if ( notifyListeners )
		{
			commitChange();
			fireChange( voicesKey, oldValue, newValue );
			registerChange();
		}
	}

	/**
	     Ensures that the property exists. Returns the property.
	     
	     @param create true to create the property if it doesn't exist yet.
	     @return the requested property or null.
	     */
	protected VoiceList ensureVoices( boolean create )
	{
		if ( create && voices == null )
			assignVoices( new VoiceList(), false );
		return voices;
	}

	/**
	     Sets the value of the references role for this Work Item.
	     
	     @param references the new value to assign.
	     */
	public void setReferences( ReferenceList references )
	{
		assignReferences( references, true );
	}

	/**
	     Retrieves the value of the references role for this Work Item.
	     
	     @return the value of the association.
	     */
	public ReferenceList getReferences()
	{
		return ensureReferences( true );
	}

	/**
	     Assigns the value of the references association for this Work Item.
	     <p>
	     
	     @param newValue the new value to assign.
	     */
	public void assignReferences( ReferenceList newValue, boolean notifyListeners )
	{
		// Same steps and rules as assignComments: switch the field, unhook and clear the old list,
		// wire each new element and keep its model views, attach, then notify unless the call came
		// from ensureReferences.
		ReferenceList oldValue = references;
		references = newValue;
		if ( oldValue != null )
		 {
		if ( referencesListener != null )
		 {
		ModelNode2 elements[] = oldValue.getElements();
		int count = (elements == null ? 0 : elements.length );
		for ( int ii = 0; ii < count; ii++ )
		elements[ii].removeReferencedBy( referencesListener );
		}
			
			oldValue.release();
		}
		if ( newValue != null )
		 {
		ModelNode2 elements[] = newValue.getElements();
		int count = (elements == null ? 0 : elements.length );
		if ( count > 0 && referencesListener == null )
		referencesListener = getReferenceProperty( referencesKey );
		for ( int ii = 0; ii < count; ii++ )
		 {
		elements[ii].addReferencedBy( referencesListener );
		ChangeTracker tracker = elements[ii].getDirectRepository();
		if ( tracker != null )
		 {
		Subscription[] views = null;
		try
		 {
		views = elements[ii].getModelViewArray();
		tracker.track( elements[ii], false );
		elements[ii].setRepository( tracker );
		}
		finally
		 {
		if ( views != null )
		 {
		elements[ii].clearViewsNoCheck();
		for ( int jj = 0; jj < views.length; jj++ )
		elements[ii].addModelView( views[jj] );
		}
		}
		}
		}
			
			newValue.attach( this, referencesKey, true );
		}
		else
			referencesListener = null;

		if ( notifyListeners )
		{
			commitChange();
			fireChange( referencesKey, oldValue, newValue );
			registerChange();
		}
	}

	/**
	     Ensures that the property exists. Returns the property.
	     
	     @param create true to create the property if it doesn't exist yet.
	     @return the requested property or null.
	     */
	protected ReferenceList ensureReferences( boolean create )
	{
		if ( create && references == null )
			assignReferences( new ReferenceList(), false );
		return references;
	}

	/**
	     Sets the value of the transitFrom role for this Work Item.
	     
	     @param transitFrom the new value to assign.
	     */
	public void setTransitFrom( String transitFrom )
	{
		if ( this.transitFrom != transitFrom && ( this.transitFrom == null || !this.transitFrom.equals( transitFrom ) ) )
		{
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange( transitFromKey, ( Object )oldValue, ( Object )transitFrom );
			registerChange();
		}
	}

	/**
	     Retrieves the value of the transitFrom role for this Work Item.
	     
	     @return the value of the association.
	     */
	public String getTransitFrom()
	{
		return transitFrom;
	}

	/**
	     Sets the value of the transitTo role for this Work Item.
	     
	     @param transitTo the new value to assign.
	     */
	public void setTransitTo( String transitTo )
	{
		if ( this.transitTo != transitTo && ( this.transitTo == null || !this.transitTo.equals( transitTo ) ) )
		{
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange( transitToKey, ( Object )oldValue, ( Object )transitTo );
			registerChange();
		}
	}

	/**
	     Retrieves the value of the transitTo role for this Work Item.
	     
	     @return the value of the association.
	     */
	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	     Sets the value of the pmStatus role for this Work Item.
	     
	     @param pmStatus the new value to assign.
	     */
	public void setPmStatus( PmStatus pmStatus )
	{
		// The comparison is by identity, so an equal but distinct object counts as a change. The
		// change is fired before the listener moves from the old value to the new one. The one
		// PmListener is reused across values and is discarded only when the role is cleared.
		if ( this.pmStatus != pmStatus )
		 {
		PmStatus oldValue = this.pmStatus;
		this.pmStatus = pmStatus;
		commitChange();
		fireChange( pmStatusKey, oldValue, pmStatus );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( pmStatusListener );
		if ( pmStatus != null )
		 {
		if ( pmStatusListener == null )
		pmStatusListener = new PmListener( this, pmStatusKey );
		pmStatus.addReferencedBy( pmStatusListener );
		}
		else
			pmStatusListener = null;

		}
	}

	/**
	     Retrieves the value of the pmStatus role for this Work Item.
	     
	     @return the value of the association.
	     */
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	     Sets the value of the pmDifficulty role for this Work Item.
	     
	     @param pmDifficulty the new value to assign.
	     */
	public void setPmDifficulty( PmDifficulty pmDifficulty )
	{
		if ( this.pmDifficulty != pmDifficulty )
		 {
		PmDifficulty oldValue = this.pmDifficulty;
		this.pmDifficulty = pmDifficulty;
		commitChange();
		fireChange( pmDifficultyKey, oldValue, pmDifficulty );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( pmDifficultyListener );
		if ( pmDifficulty != null )
		 {
		if ( pmDifficultyListener == null )
		pmDifficultyListener = new PmListener( this, pmDifficultyKey );
		pmDifficulty.addReferencedBy( pmDifficultyListener );
		}
		else
			pmDifficultyListener = null;

		}
	}

	/**
	     Retrieves the value of the pmDifficulty role for this Work Item.
	     
	     @return the value of the association.
	     */
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	     Sets the value of the pmPriority role for this Work Item.
	     
	     @param pmPriority the new value to assign.
	     */
	public void setPmPriority( PmPriority pmPriority )
	{
		if ( this.pmPriority != pmPriority )
		 {
		PmPriority oldValue = this.pmPriority;
		this.pmPriority = pmPriority;
		commitChange();
		fireChange( pmPriorityKey, oldValue, pmPriority );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( pmPriorityListener );
		if ( pmPriority != null )
		 {
		if ( pmPriorityListener == null )
		pmPriorityListener = new PmListener( this, pmPriorityKey );
		pmPriority.addReferencedBy( pmPriorityListener );
		}
		else
			pmPriorityListener = null;

		}
	}

	/**
	     Retrieves the value of the pmPriority role for this Work Item.
	     
	     @return the value of the association.
	     */
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	     Sets the value of the pmVersion role for this Work Item.
	     
	     @param pmVersion the new value to assign.
	     */
	public void setPmVersion( PmVersion pmVersion )
	{
		if ( this.pmVersion != pmVersion )
		 {
		PmVersion oldValue = this.pmVersion;
		this.pmVersion = pmVersion;
		commitChange();
		fireChange( pmVersionKey, oldValue, pmVersion );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( pmVersionListener );
		if ( pmVersion != null )
		 {
		if ( pmVersionListener == null )
		pmVersionListener = new PmListener( this, pmVersionKey );
		pmVersion.addReferencedBy( pmVersionListener );
		}
		else
			pmVersionListener = null;

		}
	}

	/**
	     Retrieves the value of the pmVersion role for this Work Item.
	     
	     @return the value of the association.
	     */
	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	     Sets the value of the pmIteration role for this Work Item.
	     
	     @param pmIteration the new value to assign.
	     */
	public void setPmIteration( PmIteration pmIteration )
	{
		if ( this.pmIteration != pmIteration )
		 {
		PmIteration oldValue = this.pmIteration;
		this.pmIteration = pmIteration;
		commitChange();
		fireChange( pmIterationKey, oldValue, pmIteration );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( pmIterationListener );
		if ( pmIteration != null )
		 {
		if ( pmIterationListener == null )
		pmIterationListener = new PmListener( this, pmIterationKey );
		pmIteration.addReferencedBy( pmIterationListener );
		}
		else
			pmIterationListener = null;

		}
	}

	/**
	     Retrieves the value of the pmIteration role for this Work Item.
	     
	     @return the value of the association.
	     */
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	     Sets the value of the pmPhase role for this Work Item.
	     
	     @param pmPhase the new value to assign.
	     */
	public void setPmPhase( PmPhase pmPhase )
	{
		if ( this.pmPhase != pmPhase )
		 {
		PmPhase oldValue = this.pmPhase;
		this.pmPhase = pmPhase;
		commitChange();
		fireChange( pmPhaseKey, oldValue, pmPhase );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( pmPhaseListener );
		if ( pmPhase != null )
		 {
		if ( pmPhaseListener == null )
		pmPhaseListener = new PmListener( this, pmPhaseKey );
		pmPhase.addReferencedBy( pmPhaseListener );
		}
		else
			pmPhaseListener = null;

		}
	}

	/**
	     Retrieves the value of the pmPhase role for this Work Item.
	     
	     @return the value of the association.
	     */
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	     Sets the value of the pmDiscipline role for this Work Item.
	     
	     @param pmDiscipline the new value to assign.
	     */
	public void setPmDiscipline( PmDiscipline pmDiscipline )
	{
		if ( this.pmDiscipline != pmDiscipline )
		 {
		PmDiscipline oldValue = this.pmDiscipline;
		this.pmDiscipline = pmDiscipline;
		commitChange();
		fireChange( pmDisciplineKey, oldValue, pmDiscipline );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( pmDisciplineListener );
		if ( pmDiscipline != null )
		 {
		if ( pmDisciplineListener == null )
		pmDisciplineListener = new PmListener( this, pmDisciplineKey );
		pmDiscipline.addReferencedBy( pmDisciplineListener );
		}
		else
			pmDisciplineListener = null;

		}
	}

	/**
	     Retrieves the value of the pmDiscipline role for this Work Item.
	     
	     @return the value of the association.
	     */
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	     Sets the value of the Author attribute for this Work Item.
	     
	     @param text the new value to assign.
	     */
	public void setPmAuthor( String text )
	{
		if ( pmAuthor != text && ( pmAuthor == null || !pmAuthor.equals( text ) ) )
		{
			String oldValue = pmAuthor;
			pmAuthor = text;
			commitChange();
			fireChange( pmAuthorKey, ( Object )oldValue, ( Object )text );
			registerChange();
		}
	}

	/**
	     Retrieves the value of the Author attribute for this Work
	     Item.
	     
	     @return the value of the attribute.
	     */
	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	     Sets the value of the Date Created attribute for this Work
	     Item.
	     
	     @param text the new value to assign.
	     */
	public void setPmCreateDateTime( String text )
	{
		if ( pmCreateDateTime != text && ( pmCreateDateTime == null || !pmCreateDateTime.equals( text ) ) )
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = text;
			commitChange();
			fireChange( pmCreateDateTimeKey, ( Object )oldValue, ( Object )text );
			registerChange();
		}
	}

	/**
	     Retrieves the value of the Date Created attribute for this
	     Work Item.
	     
	     @return the value of the attribute.
	     */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	     Sets the value of the Last Modified attribute for this Work
	     Item.
	     
	     @param text the new value to assign.
	     */
	public void setPmLastModified( String text )
	{
		// Unlike the other setters in this class, this one commits and fires the change but does
		// not call registerChange.
		if ( pmLastModified != text && ( pmLastModified == null || !pmLastModified.equals( text ) ) )
		{
			String oldValue = pmLastModified;
			pmLastModified = text;
			commitChange();
			fireChange( pmLastModifiedKey, ( Object )oldValue, ( Object )text );
		}
	}

	/**
	     Retrieves the value of the Last Modified attribute for this
	     Work Item.
	     
	     @return the value of the attribute.
	     */
	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	     Sets the value of the User ID attribute for this Element.
	     
	     @param text the new value to assign.
	     */
	public void setUserId( String text )
	{
		if ( userId != text && ( userId == null || !userId.equals( text ) ) )
		{
			String oldValue = userId;
			userId = text;
			commitChange();
			fireChange( userIdKey, ( Object )oldValue, ( Object )text );
			registerChange();
			// The new id is passed to ElementIdManager only after the change has been fired and
			// registered. The value is stored whatever that check finds.
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	/**
	     Retrieves the value of the User ID attribute for this
	     Element.
	     
	     @return the value of the attribute.
	     */
	public String getUserId()
	{
		return userId;
	}

	/**
	     Sets the value of the User ID Last Numeric Value attribute for
	     this Element.
	     
	     @param newValue the new value to assign.
	     */
	public void setUserIdLastNumericValue( int newValue )
	{
		if ( userIdLastNumericValue != newValue )
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = newValue;
			commitChange();
			fireIntChange( userIdLastNumericValueKey, oldValue, newValue );
			registerChange();
		}
	}

	/**
	     Retrieves the value of the User ID Last Numeric Value
	     attribute for this Element.
	     
	     @return the value of the attribute.
	     */
	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	/**
	     Sets the value of the foreignKeyReference role for this Work
	     Item.
	     
	     @param foreignKeyReference the new value to assign.
	     */
	public void setForeignKey( DbForeignKey foreignKeyReference )
	{
		// Same pattern as setPmStatus: identity comparison, change fired first, then the shared
		// PmListener moves from the old reference to the new one.
		if ( this.foreignKey != foreignKeyReference )
		 {
		DbForeignKey oldValue = this.foreignKey;
		this.foreignKey = foreignKeyReference;
		commitChange();
		fireChange( foreignKeyKey, oldValue, foreignKeyReference );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( foreignKeyListener );
		if ( foreignKeyReference != null )
		 {
		if ( foreignKeyListener == null )
		foreignKeyListener = new PmListener( this, foreignKeyKey );
		foreignKeyReference.addReferencedBy( foreignKeyListener );
		}
		else
			foreignKeyListener = null;

		}
	}

	/**
	     Retrieves the value of the foreignKeyReference role for
	     this Work Item.
	     
	     @return the value of the association.
	     */
	public DbForeignKey getForeignKey()
	{
		return foreignKey;
	}

	/**
	     Sets the value of the refColumn role for this Work Item.
	     
	     @param refColumn the new value to assign.
	     */
	public void setRefColumn( DBColumnElement refColumn )
	{
		// Same pattern as setPmStatus: identity comparison, change fired first, then the shared
		// PmListener moves from the old column to the new one.
		if ( this.refColumn != refColumn )
		 {
		DBColumnElement oldValue = this.refColumn;
		this.refColumn = refColumn;
		commitChange();
		fireChange( refColumnKey, oldValue, refColumn );
		registerChange();
		if ( oldValue != null )
		oldValue.removeReferencedBy( refColumnListener );
		if ( refColumn != null )
		 {
		if ( refColumnListener == null )
		refColumnListener = new PmListener( this, refColumnKey );
		refColumn.addReferencedBy( refColumnListener );
		}
		else
			refColumnListener = null;

		}
	}

	/**
	     Retrieves the value of the refColumn role for this
	     Work Item.
	     
	     @return the value of the association.
	     */
	public DBColumnElement getRefColumn()
	{
		return refColumn;
	}
}
