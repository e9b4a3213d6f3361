package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element for a testing procedure. Each *Key constant names a property in the accessor
 * methods and is also the XML attribute or child element name used in writeXml and readXml, so
 * renaming a key changes the stored format.
 */
public class TestingProcedure extends ModelElement35 {

	// property keys
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String testingProcedureContainerKey = "testingProcedureContainer";
	public static final String procedureKey = "procedure";
	public static final String expectedResultsKey = "expectedResults";
	
	// properties
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsLink;
	private ElementFactory5 commentsLoader;
	private String documentation;
	/**
	 * Starts as an empty string rather than null. writeXml omits it while it still has this value.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesLink;
	private ElementFactory5 voicesLoader;
	private ReferenceList references = null;
	private ChangeListener2 referencesLink;
	private ElementFactory5 referencesLoader;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusLink;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyLink;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityLink;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionLink;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationLink;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseLink;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineLink;
	/**
	 * Author and creation time come from Defaults when the object is constructed, not when it is
	 * saved.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	private int userIdLastNumericValue = 0;
	private TestingProcedure2 testingProcedureContainer = null;
	private ChangeListener2 testingProcedureContainerLink;
	private String procedure = null;
	private String expectedResults = null;


	public TestingProcedure(ElementType eType) {
		super( eType );
		setMetaValue( "TestingProcedure" );
	}


	public void setQualityScore( int value ) {
		if( this.qualityScore != value ) {
			int oldValue = this.qualityScore;

			this.qualityScore = value;

			commitChange();
			fireChange( qualityScoreKey, oldValue, value );
            registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}


	/**
	 * Each descriptor's default matches the field initializer. The exception is author and
	 * creation time, which call Defaults again and so get values current at the time of this call.
	 * Unknown keys fall through to the base class.
	 */
	@Override
	public PropertyDescriptor getProperty( String property )
	{
		if( qualityScoreKey.equals( property ) )
		{
			return new IntProperty(this, qualityScoreKey, "Quality Score", true,
				-1 );
		}
		else if( qualityReasonKey.equals( property ) )
		{
			return new StringProperty(this, qualityReasonKey, "Quality Reason",
				true, null );
		}
		else if( commentsKey.equals( property ) )
		{
			return new ElementCommand(this, commentsKey, "Comments", true,
				new String[] { "Comment" }, commentsLoader );
		}
		else if( documentationKey.equals( property ) )
		{
			return new DocumentationProperty(this, documentationKey,
				"Documentation", true, null );
		}
		else if( voicesKey.equals( property ) )
		{
			return new ElementCommand(this, voicesKey, "Voices", true,
				new String[] { "Voice" }, voicesLoader );
		}
		else if( referencesKey.equals( property ) )
		{
			return new ElementCommand(this, referencesKey, "References", true,
				new String[] { "Reference" }, referencesLoader );
		}
		else if( transitFromKey.equals( property ) )
		{
			return new StringProperty(this, transitFromKey, "Transit From",
				true, null );
		}
		else if( transitToKey.equals( property ) )
		{
			return new StringProperty(this, transitToKey, "Transit To", true,
				null );
		}
		else if( pmStatusKey.equals( property ) )
		{
			return new EnumProperty(this, pmStatusKey, "Pm Status", true,
				new String[] { "PMStatus" } );
		}
		else if( pmDifficultyKey.equals( property ) )
		{
			return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty",
				true, new String[] { "PMDifficulty" } );
		}
		else if( pmPriorityKey.equals( property ) )
		{
			return new EnumProperty(this, pmPriorityKey, "Pm Priority", true,
				new String[] { "PMPriority" } );
		}
		else if( pmVersionKey.equals( property ) )
		{
			return new EnumProperty(this, pmVersionKey, "Pm Version", true,
				new String[] { "PMVersion" } );
		}
		else if( pmIterationKey.equals( property ) )
		{
			return new EnumProperty(this, pmIterationKey, "Pm Iteration",
				true, new String[] { "PMIteration" } );
		}
		else if( pmPhaseKey.equals( property ) )
		{
			return new EnumProperty(this, pmPhaseKey, "Pm Phase", true,
				new String[] { "PMPhase" } );
		}
		else if( pmDisciplineKey.equals( property ) )
		{
			return new EnumProperty(this, pmDisciplineKey, "Pm Discipline",
				true, new String[] { "PMDiscipline" } );
		}
		else if( pmAuthorKey.equals( property ) )
		{
			return new StringProperty(this, pmAuthorKey, "Pm Author", true,
				DefaultsProvider.getInstance().getDefaultAuthor() );
		}
		else if( pmCreateDateTimeKey.equals( property ) )
		{
			return new StringProperty(this, pmCreateDateTimeKey,
				"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
		}
		else if( pmLastModifiedKey.equals( property ) )
		{
			return new StringProperty(this, pmLastModifiedKey,
				"Pm Last Modified", true, null );
		}
		else if( userIdKey.equals( property ) )
		{
			return new StringProperty(this, userIdKey, "User ID", true,
				null );
		}
		else if( userIdLastNumericValueKey.equals( property ) )
		{
			return new IntProperty(this, userIdLastNumericValueKey,
				"User IDLast Numeric Value", true, 0 );
		}
		else if( testingProcedureContainerKey.equals( property ) )
		{
			// The container is exposed as an enum-style property whose choices are of type
			// "TestingProcedureContainer".
			return new EnumProperty(this, testingProcedureContainerKey,
				"Testing Procedure Container", true, new String[] {
					"TestingProcedureContainer" } );
		}
		else if( procedureKey.equals( property ) )
		{
			return new StringProperty(this, procedureKey, "Procedure", true,
				null );
		}
		else if( expectedResultsKey.equals( property ) )
		{
			return new StringProperty(this, expectedResultsKey,
				"Expected Results", true, null );
		}

		return super.getProperty( property );
	}


	/**
	 *
	 * Get the adapter for the specified property.
	 *
	 * @param property - the name of the property whose adapter is to be retrieved
	 * @return the adapter for the specified property
	 *
	 */

	@Override
	public ChangeListener2 getReferenceProperty( String property )
	{
		// Each list adapter is created once and cached in the same field the list setters use, so
		// both paths hand out the same listener object.
		if( commentsKey.equals( property ) )
		{
			if( commentsLink == null )
				commentsLink = new CollectionListener( this, commentsKey );

			return commentsLink;
		}
		else if( voicesKey.equals( property ) )
		{
			if( voicesLink == null )
				voicesLink = new CollectionListener( this, voicesKey );

			return voicesLink;
		}
		else if( referencesKey.equals( property ) )
		{
			if( referencesLink == null )
				referencesLink = new CollectionListener( this, referencesKey );

			return referencesLink;
		}

		return super.getReferenceProperty( property );
	}


	/**
	 *
	 * Build the XML element for this object.
	 *
	 * @param context - the context for writing elements
	 * @return the element
	 *
	 */

	@Override
	protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException {
		XmlElement parent = super.buildSaveStateInner( context );

		// -1 is the unset score, matching both the field default and the descriptor default, so it
		// is not written. A missing attribute then reads back as the current value.
		if( qualityScore != -1 )
			writeInt( parent, qualityScoreKey, qualityScore );

		if( qualityReason != null )
			writeString( parent, qualityReasonKey, qualityReason );

		if( comments != null )
			writeChild( parent, context, commentsKey, comments, true );

		if( documentation != null )
			writeString( parent, documentationKey, documentation );

		// The plain documentation is stored under "documentation_plain" (documentationKey +
		// "_plain"). It is skipped only when it equals the initial "" value. A null plain text is
		// still passed to writeAttribute.
		if( documentationPlain == null || !documentationPlain.equals( "" ) )
			writeString( parent, documentationKey + "_plain", documentationPlain );

		if( voices != null )
			writeChild( parent, context, voicesKey, voices, true );

		if( references != null )
			writeChild( parent, context, referencesKey, references, true );

		if( transitFrom != null )
			writeString( parent, transitFromKey, transitFrom );

		if( transitTo != null )
			writeString( parent, transitToKey, transitTo );

		if( pmStatus != null )
			writeChild( parent, context, pmStatusKey, pmStatus, false );

		if( pmDifficulty != null )
			writeChild( parent, context, pmDifficultyKey, pmDifficulty, false );

		if( pmPriority != null )
			writeChild( parent, context, pmPriorityKey, pmPriority, false );

		if( pmVersion != null )
			writeChild( parent, context, pmVersionKey, pmVersion, false );

		if( pmIteration != null )
			writeChild( parent, context, pmIterationKey, pmIteration, false );

		if( pmPhase != null )
			writeChild( parent, context, pmPhaseKey, pmPhase, false );

		if( pmDiscipline != null )
			writeChild( parent, context, pmDisciplineKey, pmDiscipline, false );

		// Author and creation time are written without a null check, unlike the other attributes.
		// Both fields start out filled from Defaults.
		writeString( parent, pmAuthorKey, pmAuthor );

		writeString( parent, pmCreateDateTimeKey, pmCreateDateTime );

		if( pmLastModified != null )
			writeString( parent, pmLastModifiedKey, pmLastModified );

		if( userId != null )
			writeString( parent, userIdKey, userId );

		// Zero is the field default and is omitted, just as a score of -1 is.
		if( userIdLastNumericValue != 0 )
			writeInt( parent, userIdLastNumericValueKey, userIdLastNumericValue );

		if( testingProcedureContainer != null )
			writeChild( parent, context, testingProcedureContainerKey, testingProcedureContainer, false );

		if( procedure != null )
			writeString( parent, procedureKey, procedure );

		if( expectedResults != null )
			writeString( parent, expectedResultsKey, expectedResults );

		return parent;
	}


	/**
	 *
	 * Initialize the values of this object from the XML element.
	 *
	 * @param element - the XML element that contains the values of this object
	 * @param context - the context for reading elements
	 * @param opts - the read options
	 *
	 */

	@Override
	protected void loadChildren( XmlElement element, ReadContext context, ReadOptions opts )
		throws IOException, ParseException
	{
		super.loadChildren( element, context, opts );

		// Except for author and creation time, each read uses the current field as its default, so
		// an absent attribute leaves the value unchanged.
		setQualityScore( readInt( element, qualityScoreKey, qualityScore ) );
		setQualityReason( readString( element, qualityReasonKey, qualityReason ) );

		ModelNode2[] childArray;
		childArray = readChildren( element, context, commentsKey,
			(ModelNode2[]) null, true, opts);
		// A null array means the comments element was absent, and the list is cleared. Otherwise
		// the new empty list is installed first and the children are added afterwards, so the
		// listener and tracker loop in setComments sees no children during this call.
		if (childArray == null) {
			setComments((CommentList)null);
		} else {
			int childCount = childArray.length;
			setComments(new CommentList());

			for (int i = 0; i < childCount; i++) {
				comments.add(childArray[i]);
			}
		}
		setDocumentation( readString( element, documentationKey, documentation ) );
		setDocumentationPlain( readString( element, documentationKey + "_plain",
			documentationPlain ) );
		// As with comments, an absent element clears the list, and a present one is filled only
		// after the empty list is installed.
		childArray = readChildren( element, context, voicesKey,
			(ModelNode2[]) null, true, opts);
		if (childArray == null) {
			setVoices((VoiceList)null);
		} else {
			int childCount = childArray.length;
			setVoices(new VoiceList());

			for (int i = 0; i < childCount; i++) {
				voices.add(childArray[i]);
			}
		}
		childArray = readChildren( element, context, referencesKey,
			(ModelNode2[]) null, true, opts);
		if (childArray == null) {
			setReferences((ReferenceList)null);
		} else {
			int childCount = childArray.length;
			setReferences(new ReferenceList());

			for (int i = 0; i < childCount; i++) {
				references.add(childArray[i]);
			}
		}
		setTransitFrom( readString( element, transitFromKey, transitFrom ) );
		setTransitTo( readString( element, transitToKey, transitTo ) );
		// Author and creation time are read with a null default, not the current field. A file
		// without these attributes therefore replaces the Defaults values set at construction with
		// null instead of keeping them.
		setPmAuthor( readString( element, pmAuthorKey, (String)null ) );
		setPmCreateDateTime( readString( element, pmCreateDateTimeKey, (String)null ) );
		setPmLastModified( readString( element, pmLastModifiedKey, pmLastModified ) );
		setUserId( readString( element, userIdKey, userId ) );
		setUserIdLastNumericValue( readInt( element, userIdLastNumericValueKey,
			userIdLastNumericValue ) );
		setProcedure( readString( element, procedureKey, procedure ) );
		setExpectedResults( readString( element, expectedResultsKey, expectedResults ) );
	}


	/**
	 *
	 * Call after all model elements have been read.
	 *
	 * @param element - the XML element that contains the values of this object
	 * @param context - the context for reading elements
	 * @param opts - the read options
	 *
	 */

	@Override
	protected void loadExtras( XmlElement element, ReadContext context, ReadOptions opts )
		throws IOException, ParseException
	{
		// The single-valued element references are read here, after all model elements have been
		// read, instead of in readXml. A null result leaves the current value in place rather than
		// clearing it.
		super.loadExtras( element, context, opts );

		PmStatus refPmStatus = (PmStatus)readChild( element, context, pmStatusKey,
			pmStatus, false, opts );

		if( refPmStatus != null )
			setPmStatus( refPmStatus );

		PmDifficulty refPmDifficulty = (PmDifficulty)readChild( element, context,
			pmDifficultyKey, pmDifficulty, false, opts );

		if( refPmDifficulty != null )
			setPmDifficulty( refPmDifficulty );

		PmPriority refPmPriority = (PmPriority)readChild( element, context,
			pmPriorityKey, pmPriority, false, opts );

		if( refPmPriority != null )
			setPmPriority( refPmPriority );

		PmVersion refPmVersion = (PmVersion)readChild( element, context,
			pmVersionKey, pmVersion, false, opts );

		if( refPmVersion != null )
			setPmVersion( refPmVersion );

		PmIteration refPmIteration = (PmIteration)readChild( element, context,
			pmIterationKey, pmIteration, false, opts );

		if( refPmIteration != null )
			setPmIteration( refPmIteration );

		PmPhase refPmPhase = (PmPhase)readChild( element, context,
			pmPhaseKey, pmPhase, false, opts );

		if( refPmPhase != null )
			setPmPhase( refPmPhase );

		PmDiscipline refPmDiscipline = (PmDiscipline)readChild( element, context,
			pmDisciplineKey, pmDiscipline, false, opts );

		if( refPmDiscipline != null )
			setPmDiscipline( refPmDiscipline );

		TestingProcedure2 refTestingProcedureContainer = (TestingProcedure2)readChild( element,
			context, testingProcedureContainerKey,
			testingProcedureContainer, false, opts );

		if( refTestingProcedureContainer != null )
			setTestingProcedureContainer( refTestingProcedureContainer );
	}


	/**
	 * Set an int property of this object.
	 *
	 * @param key - the name of the property to set
	 * @param value - the value to be set
	 * @return true if the property was recognized, false if not
	 *
	 */

	@Override
	public boolean setIntProperty( String key, int value )
	{
		if( qualityScoreKey.equals( key ) )
		{
			setQualityScore( value );
			return true;
		}
		else if( userIdLastNumericValueKey.equals( key ) )
		{
			setUserIdLastNumericValue( value );
			return true;
		}

		return super.setIntProperty( key, value );
	}


	/**
	 *
	 * Get an int property of this object
	 *
	 * @param key - the name of the property
	 * @return int value for property
	 *
	 */

	@Override
	public int getIntProperty( String key )
	{
		if( qualityScoreKey.equals( key ) )
			return getQualityScore();
		else if( userIdLastNumericValueKey.equals( key ) )
			return getUserIdLastNumericValue();

		return super.getIntProperty( key );
	}


	/**
	 *
	 * Get the string value of a property.
	 *
	 * @param key - the name of the property
	 * @return string value for property
	 *
	 */

	@Override
	public String getPropertyValue( String key )
	{
		// Here and in setStringProperty the documentation key maps to the plain text. The long
		// string accessors map the same key to the HTML field.
		if( qualityScoreKey.equals( key ) )
			return String.valueOf( getQualityScore() );
		else if( qualityReasonKey.equals( key ) )
			return getQualityReason();
		else if( documentationKey.equals( key ) )
			return getDocumentationPlain();
		else if( transitFromKey.equals( key ) )
			return getTransitFrom();
		else if( transitToKey.equals( key ) )
			return getTransitTo();
		else if( pmAuthorKey.equals( key ) )
			return getPmAuthor();
		else if( pmCreateDateTimeKey.equals( key ) )
			return getPmCreateDateTime();
		else if( pmLastModifiedKey.equals( key ) )
			return getPmLastModified();
		else if( userIdKey.equals( key ) )
			return getUserId();
		else if( userIdLastNumericValueKey.equals( key ) )
			return String.valueOf( getUserIdLastNumericValue() );
		else if( procedureKey.equals( key ) )
			return getProcedure();
		else if( expectedResultsKey.equals( key ) )
			return getExpectedResults();

		return super.getPropertyValue( key );
	}


	/**
	 *
	 * Set a string property of this object.
	 *
	 * @param key - the name of the property to set
	 * @param value - the value to be set
	 * @return true if the property was recognized, false if not
	 *
	 */

	@Override
	public boolean setStringProperty( String key, String value )
	{
		if( qualityReasonKey.equals( key ) )
		{
			setQualityReason( value );
			return true;
		}
		else if( documentationKey.equals( key ) )
		{
			setDocumentationPlain( value );
			return true;
		}
		else if( transitFromKey.equals( key ) )
		{
			setTransitFrom( value );
			return true;
		}
		else if( transitToKey.equals( key ) )
		{
			setTransitTo( value );
			return true;
		}
		else if( pmAuthorKey.equals( key ) )
		{
			setPmAuthor( value );
			return true;
		}
		else if( pmCreateDateTimeKey.equals( key ) )
		{
			setPmCreateDateTime( value );
			return true;
		}
		else if( pmLastModifiedKey.equals( key ) )
		{
			setPmLastModified( value );
			return true;
		}
		else if( userIdKey.equals( key ) )
		{
			setUserId( value );
			return true;
		}
		else if( procedureKey.equals( key ) )
		{
			setProcedure( value );
			return true;
		}
		else if( expectedResultsKey.equals( key ) )
		{
			setExpectedResults( value );
			return true;
		}

		return super.setStringProperty( key, value );
	}


	/**
	 *
	 * Set an ElementRef property of this object.
	 *
	 * @param key - the name of the property to set
	 * @param value - the value to be set
	 * @return true if the property was recognized, false if not
	 *
	 */

	@Override
	public boolean setCollectionProperty( String key, ElementReference value )
	{
		// The value must be an ElementList or the cast throws ClassCastException. It is wrapped in
		// a new typed list, and null clears the property. The setter releases the previous list.
		if( commentsKey.equals( key ) )
		{
			setComments( value == null ? null :
				new CommentList( (ElementList3)value ) );
			return true;
		}
		else if( voicesKey.equals( key ) )
		{
			setVoices( value == null ? null :
				new VoiceList( (ElementList3)value ) );
			return true;
		}
		else if( referencesKey.equals( key ) )
		{
			setReferences( value == null ? null :
				new ReferenceList( (ElementList3)value ) );
			return true;
		}

		return super.setCollectionProperty( key, value );
	}


	/**
	 *
	 * Get the ElementRef for the specified property of
	 * this object.
	 *
	 * @param key - the name of the property whose value is to be retrieved
	 * @return the ElementRef for the specified property
	 *
	 */

	@Override
	public ElementReference getCollectionProperty( String key )
	{
		if( commentsKey.equals( key ) )
			return getComments();
		else if( voicesKey.equals( key ) )
			return getVoices();
		else if( referencesKey.equals( key ) )
			return getReferences();

		return super.getCollectionProperty( key );
	}


	/**
	 *
	 * Set an ElementList property of this object.
	 *
	 * @param key - the name of the property to set
	 * @param value - the value to be set
	 * @return true if the property was recognized, false if not
	 *
	 */

	@Override
	public boolean addCollectionProperty( String key, ElementReference value )
	{
		// Identical to setElementRefProperty: both entry points convert an ElementList into the
		// typed list the same way.
		if( commentsKey.equals( key ) )
		{
			setComments( value == null ? null :
				new CommentList( (ElementList3)value ) );
			return true;
		}
		else if( voicesKey.equals( key ) )
		{
			setVoices( value == null ? null :
				new VoiceList( (ElementList3)value ) );
			return true;
		}
		else if( referencesKey.equals( key ) )
		{
			setReferences( value == null ? null :
				new ReferenceList( (ElementList3)value ) );
			return true;
		}

		return super.addCollectionProperty( key, value );
	}


	/**
	 *
	 * Get the ElementList for the specified property of
	 * this object.
	 *
	 * @param key - the name of the property whose value is to be retrieved
	 * @return the ElementList for the specified property
	 *
	 */

	@Override
	public ElementReference getListProperty( String key )
	{
		if( commentsKey.equals( key ) )
			return getComments();
		else if( voicesKey.equals( key ) )
			return getVoices();
		else if( referencesKey.equals( key ) )
			return getReferences();

		return super.getListProperty( key );
	}


	/**
	 *
	 * Register a loader for the specified ElementList property.
	 *
	 * @param key - the name of the list property
	 * @param value - the loader
	 *
	 */

	@Override
	public void onChange( String key, ElementFactory5 value )
	{
		// The loader is only stored here; getPropertyDescriptor passes it to the ListProperty for
		// the matching list. Keys not handled here go to the base class.
		if( commentsKey.equals( key ) )
		{
			commentsLoader = value;
			return;
		}
		else if( voicesKey.equals( key ) )
		{
			voicesLoader = value;
			return;
		}
		else if( referencesKey.equals( key ) )
		{
			referencesLoader = value;
			return;
		}

		super.onChange( key, value );
	}


	/**
	 *
	 * Return true if any element in the references, voices or
	 * comments lists reports itself linked, otherwise defer to
	 * the base implementation.
	 *
	 */

	@Override
	protected boolean isLocalOnly()
	{
		// Reads the fields directly instead of the getters so the check creates no empty lists. It
		// stops at the first linked item, checking references, then voices, then comments.
		if( references != null )
		{
			for( Iterator iter = references.iterator();
				iter.hasNext(); )
			{
				if( ((ModelElement35)iter.next()).isOwnedByDiagram() )
					return true;
			}
		}

		if( voices != null )
		{
			for( Iterator iter = voices.iterator();
				iter.hasNext(); )
			{
				if( ((ModelElement35)iter.next()).isOwnedByDiagram() )
					return true;
			}
		}

		if( comments != null )
		{
			for( Iterator iter = comments.iterator();
				iter.hasNext(); )
			{
				if( ((ModelElement35)iter.next()).isOwnedByDiagram() )
					return true;
			}
		}

		return super.isLocalOnly();
	}


	/**
	 * Set a long string property of this object.
	 *
	 * @param property - the name of the property to set
	 * @param value - the property value to set
	 * @return true if the property was recognized (and set), false if not
	 *
	 */

	@Override
	public boolean setStringPropertyB( String property, String value )
	{
		// The long string form sets the HTML documentation field, not the plain text.
		if( documentationKey.equals( property ) )
		{
			setDocumentation( value );
			return true;
		}

		return super.setStringPropertyB( property, value );
	}


	/**
	 *
	 * Get a long string property of this object.
	 *
	 * @param property - the name of the property to get
	 * @param resolve - whether links should be resolved
	 *
	 */

	@Override
	public String getStringPropertyFlag( String property, boolean resolve )
	{
		if( documentationKey.equals( property ) )
		{
			return getDocumentation( resolve );
		}

		return super.getStringPropertyFlag( property, resolve );
	}


	/**
	 * Set a model element property of this object.
	 *
	 * @param key - the name of the property to set
	 * @param value - the value to be set
	 * @return true if the property was recognized, false if not
	 *
	 */

	@Override
	public boolean setElementProperty( String key, ModelNode2 value )
	{
		// A null value passes the cast and clears the property. A value of the wrong type throws
		// ClassCastException before anything changes.
		if( pmStatusKey.equals( key ) )
		{
			setPmStatus( (PmStatus)value );
			return true;
		}
		else if( pmDifficultyKey.equals( key ) )
		{
			setPmDifficulty( (PmDifficulty)value );
			return true;
		}
		else if( pmPriorityKey.equals( key ) )
		{
			setPmPriority( (PmPriority)value );
			return true;
		}
		else if( pmVersionKey.equals( key ) )
		{
			setPmVersion( (PmVersion)value );
			return true;
		}
		else if( pmIterationKey.equals( key ) )
		{
			setPmIteration( (PmIteration)value );
			return true;
		}
		else if( pmPhaseKey.equals( key ) )
		{
			setPmPhase( (PmPhase)value );
			return true;
		}
		else if( pmDisciplineKey.equals( key ) )
		{
			setPmDiscipline( (PmDiscipline)value );
			return true;
		}
		else if( testingProcedureContainerKey.equals( key ) )
		{
			setTestingProcedureContainer( (TestingProcedure2)value );
			return true;
		}

		return super.setElementProperty( key, value );
	}


	/**
	 *
	 * Get the value for the specified model element property of
	 * this object.
	 *
	 * @param key - the name of the property whose value is to be retrieved
	 * @return the value for the specified property
	 *
	 */

	@Override
	public ModelNode2 getElementProperty( String key )
	{
		if( pmStatusKey.equals( key ) )
			return getPmStatus();
		else if( pmDifficultyKey.equals( key ) )
			return getPmDifficulty();
		else if( pmPriorityKey.equals( key ) )
			return getPmPriority();
		else if( pmVersionKey.equals( key ) )
			return getPmVersion();
		else if( pmIterationKey.equals( key ) )
			return getPmIteration();
		else if( pmPhaseKey.equals( key ) )
			return getPmPhase();
		else if( pmDisciplineKey.equals( key ) )
			return getPmDiscipline();
		else if( testingProcedureContainerKey.equals( key ) )
			return getTestingProcedureContainer();

		return super.getElementProperty( key );
	}


	// qualityReason

	/**
	 *
	 * Set the value of the qualityReason property for this object.
	 *
	 * @param value - the value to set
	 *
	 */

	public void setQualityReason( String value )
	{
		if( this.qualityReason != value &&
			( this.qualityReason == null ||
			!this.qualityReason.equals( value ) ) )
		{
			String oldValue = this.qualityReason;

			this.qualityReason = value;

			commitChange();
			fireChange( qualityReasonKey, (Object)oldValue, (Object)value );
            registerChange();
		}
	}


	public String getQualityReason() {
		return this.qualityReason;
	}


	// comments

	/** Set the value of the comments property for this object. */
	public void setComments( CommentList value ) {
		// Always fires a change event. Use the two-argument form with false to install a list
		// silently.
		setComments( value, true );
	}


	/** Get the value of the comments property for this object. */
	public CommentList getComments() {
		return getComments( true );
	}


	/** Set the value of the comments property for this object. */
	public void setComments( CommentList value, boolean notify )
	{
		// There is no same-value check. Every call, even with the list already held, releases the
		// old list and rewires listeners, and it fires a change when notify is true.
		CommentList oldValue = this.comments;

		this.comments = value;

		if( oldValue != null )
		{
			// Listeners are detached from the old list's children using the link that was attached
			// to them, before the list is released. A null element array counts as zero children.
			ChangeListener2 link = commentsLink;

			if( link != null )
			{
				ModelNode2[] childArray = oldValue.getElements();
				int childCount = childArray == null ? 0 : childArray.length;

				for( int i = 0; i < childCount; i++ )
					childArray[i].removeReferencedBy( link );
			}

			oldValue.release();
		}

		// When value is null the cached adapter is dropped as well, and the next non-empty list
		// gets a new one from getAdapter.
		if( value != null )
		{
			ModelNode2[] childArray = value.getElements();
			int childCount = childArray == null ? 0 : childArray.length;

			// The adapter is created only when there is at least one child. getAdapter also caches
			// it in commentsLink, so every child shares one listener, which can later be removed
			// by reference.
			if( childCount > 0 && commentsLink == null )
				commentsLink = getReferenceProperty( commentsKey );

			for( int i = 0; i < childCount; i++ )
			{
				childArray[i].addReferencedBy( commentsLink );

				ChangeTracker tracker = childArray[i].getChangeTracker();

				if( tracker != null )
				{
					Subscription[] changeLog = null;

					// The child's existing change records are captured before registering with the
					// tracker and written back in the finally block. After register and
					// attachChangeTracker the child therefore holds the same records it had
					// before, even if either call throws. If getChangeRecords itself throws,
					// changeLog stays null and nothing is restored.
					try
					{
						changeLog = childArray[i].getModelViewArray();
						tracker.track( childArray[i], false );
						childArray[i].setChangeTracker( tracker );
					}
					finally
					{
						if( changeLog != null )
						{
							childArray[i].clearViewsNoCheck();

							for( int k = 0; k < changeLog.length; k++ )
								childArray[i].addModelView( changeLog[k] );
						}
					}
				}
			}

			// Ownership is assigned only after every child carries the listener and tracker.
			value.attach( this, commentsKey, true );
		}
		else
			commentsLink = null;

		if( notify )
		{
			commitChange();
			fireChange( commentsKey, oldValue, value );
            registerChange();
		}
	}


	/** Get the value of the comments property for this object.
	 * This version returns the internal data structure used
	 * to hold the Comments. The structure is created if it
	 * does not exist, and the create parameter is true.
	 */

	protected CommentList getComments( boolean create )
	{
		// With create true, a missing list is made empty and installed without a change event.
		// getComments() and getElementRefProperty both call this with true. Merely reading the
		// property therefore makes comments non-null, and writeXml then emits a comments element
		// even when it has no entries.
		if( create && comments == null )
			setComments( new CommentList(), false );

		return comments;
	}


	// documentation

	public void setDocumentation( String value )
	{
		// Strings are compared by reference first and then with equals. Setting an equal string,
		// or null over null, fires nothing. A real change fires the documentation event and then
		// an "htmlDocumentation" event whose false and true values only signal that the HTML form
		// has changed.
		if( documentation != value &&
			( documentation == null ||
			!documentation.equals( value ) ) )
		{
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(documentationKey, (Object)oldValue, (Object)value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}


	public String getDocumentation()
	{
		return getDocumentation( true );
	}


	/**
	 * The HTML documentation takes precedence. Only when it is null is the plain text used:
	 * converted with TextUtils.plainToHtml when resolve is true, and returned as is otherwise.
	 */
	public String getDocumentation( boolean resolve )
	{
		if( documentation != null )
			return documentation;

		if( resolve )
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}


	/**
	 * Fires under documentationKey, the same name setDocumentation uses, so a listener cannot tell
	 * from the name which of the two fields changed.
	 */
	public void setDocumentationPlain( String value )
	{
		if( documentationPlain != value &&
			( documentationPlain == null ||
			!documentationPlain.equals( value ) ) )
		{
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(documentationKey, (Object)oldValue, (Object)value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}


	public String getDocumentationPlain() {
		return documentationPlain;
	}


	// voices

	/** Set the value of the voices property for this object. */
	public void setVoices( VoiceList value ) {
		setVoices( value, true );
	}


	/** Get the value of the voices property for this object. */
	public VoiceList getVoices() {
		return getVoices( true );
	}


	/** Set the value of the voices property for this object. */
	public void setVoices( VoiceList value, boolean notify )
	{
		// Same rules as setComments: there is no same-value check, listeners are detached before
		// release, and the adapter is created only for a non-empty list and dropped when the value
		// is null.
		VoiceList oldValue = this.voices;

		this.voices = value;

		if( oldValue != null )
		{
			ChangeListener2 link = voicesLink;

			if( link != null )
			{
				ModelNode2[] childArray = oldValue.getElements();
				int childCount = childArray == null ? 0 : childArray.length;

				for( int i = 0; i < childCount; i++ )
					childArray[i].removeReferencedBy( link );
			}

			oldValue.release();
		}

		if( value != null )
		{
			ModelNode2[] childArray = value.getElements();
			int childCount = childArray == null ? 0 : childArray.length;

			if( childCount > 0 && voicesLink == null )
				voicesLink = getReferenceProperty( voicesKey );

			for( int i = 0; i < childCount; i++ )
			{
				childArray[i].addReferencedBy( voicesLink );

				ChangeTracker tracker = childArray[i].getChangeTracker();

				if( tracker != null )
				{
					Subscription[] changeLog = null;

					try
					{
						changeLog = childArray[i].getModelViewArray();
						tracker.track( childArray[i], false );
						childArray[i].setChangeTracker( tracker );
					}
					finally
					{
						if( changeLog != null )
						{
							childArray[i].clearViewsNoCheck();

							for( int k = 0; k < changeLog.length; k++ )
								childArray[i].addModelView( changeLog[k] );
						}
					}
				}
			}

			value.attach( this, voicesKey, true );
		}
		else
			voicesLink = null;

		if( notify )
		{
			commitChange();
			fireChange( voicesKey, oldValue, value );
            registerChange();
		}
	}


	/** Get the value of the voices property for this object.
	 * This version returns the internal data structure used
	 * to hold the Voices. The structure is created if it
	 * does not exist, and the create parameter is true.
	 */

	protected VoiceList getVoices( boolean create )
	{
		// As with comments, creating the list here fires no event, and a call with create true
		// leaves voices non-null for writeXml.
		if( create && voices == null )
			setVoices( new VoiceList(), false );

		return voices;
	}


	// references

	/** Set the value of the references property for this object. */
	public void setReferences( ReferenceList value ) {
		setReferences( value, true );
	}


	/** Get the value of the references property for this object. */
	public ReferenceList getReferences() {
		return getReferences( true );
	}


	/** Set the value of the references property for this object. */
	public void setReferences( ReferenceList value, boolean notify )
	{
		// Same rules as setComments: there is no same-value check, listeners are detached before
		// release, and the adapter is created only for a non-empty list and dropped when the value
		// is null.
		ReferenceList oldValue = this.references;

		this.references = value;

		if( oldValue != null )
		{
			ChangeListener2 link = referencesLink;

			if( link != null )
			{
				ModelNode2[] childArray = oldValue.getElements();
				int childCount = childArray == null ? 0 : childArray.length;

				for( int i = 0; i < childCount; i++ )
					childArray[i].removeReferencedBy( link );
			}

			oldValue.release();
		}

		if( value != null )
		{
			ModelNode2[] childArray = value.getElements();
			int childCount = childArray == null ? 0 : childArray.length;

			if( childCount > 0 && referencesLink == null )
				referencesLink = getReferenceProperty( referencesKey );

			for( int i = 0; i < childCount; i++ )
			{
				childArray[i].addReferencedBy( referencesLink );

				ChangeTracker tracker = childArray[i].getChangeTracker();

				if( tracker != null )
				{
					Subscription[] changeLog = null;

					try
					{
						changeLog = childArray[i].getModelViewArray();
						tracker.track( childArray[i], false );
						childArray[i].setChangeTracker( tracker );
					}
					finally
					{
						if( changeLog != null )
						{
							childArray[i].clearViewsNoCheck();

							for( int k = 0; k < changeLog.length; k++ )
								childArray[i].addModelView( changeLog[k] );
						}
					}
				}
			}

			value.attach( this, referencesKey, true );
		}
		else
			referencesLink = null;

		if( notify )
		{
			commitChange();
			fireChange( referencesKey, oldValue, value );
            registerChange();
		}
	}


	/** Get the value of the references property for this object.
	 * This version returns the internal data structure used
	 * to hold the Reference. The structure is created if it
	 * does not exist, and the create parameter is true.
	 */

	protected ReferenceList getReferences( boolean create )
	{
		if( create && references == null )
			setReferences( new ReferenceList(), false );

		return references;
	}


	// transitFrom

	public void setTransitFrom( String value )
	{
		if( this.transitFrom != value &&
			( this.transitFrom == null ||
			!this.transitFrom.equals( value ) ) )
		{
			String oldValue = this.transitFrom;

			this.transitFrom = value;

			commitChange();
			fireChange( transitFromKey, (Object)(oldValue), (Object)value );
            registerChange();
		}
	}


	public String getTransitFrom() {
		return this.transitFrom;
	}


	// transitTo

	public void setTransitTo( String value )
	{
		if( this.transitTo != value &&
			( this.transitTo == null ||
			!this.transitTo.equals( value ) ) )
		{
			String oldValue = this.transitTo;

			this.transitTo = value;

			commitChange();
			fireChange( transitToKey, (Object)(oldValue), (Object)value );
            registerChange();
		}
	}


	public String getTransitTo() {
		return this.transitTo;
	}


	// pmStatus

	public void setPmStatus( PmStatus value )
	{
		// Value objects are compared by reference. The change event fires before the listener
		// moves from the old value to the new one. The adapter is reused across values and
		// discarded only when the value becomes null.
		if( this.pmStatus != value )
		{
			PmStatus oldValue = this.pmStatus;

			this.pmStatus = value;

			commitChange();
			fireChange( pmStatusKey, oldValue, value );
            registerChange();

			if( oldValue != null )
				oldValue.removeReferencedBy( pmStatusLink );

			if( value != null )
			{
				if( pmStatusLink == null )
					pmStatusLink = new PmListener( this, pmStatusKey );

				value.addReferencedBy( pmStatusLink );
			}
			else
				pmStatusLink = null;
		}
	}


	public PmStatus getPmStatus() {
		return this.pmStatus;
	}


	// pmDifficulty

	public void setPmDifficulty( PmDifficulty value )
	{
		if( this.pmDifficulty != value )
		{
			PmDifficulty oldValue = this.pmDifficulty;

			this.pmDifficulty = value;

			commitChange();
			fireChange( pmDifficultyKey, oldValue, value );
            registerChange();

			if( oldValue != null )
				oldValue.removeReferencedBy( pmDifficultyLink );

			if( value != null )
			{
				if( pmDifficultyLink == null )
					pmDifficultyLink = new PmListener( this, pmDifficultyKey );

				value.addReferencedBy( pmDifficultyLink );
			}
			else
				pmDifficultyLink = null;
		}
	}


	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}


	// pmPriority

	public void setPmPriority( PmPriority value )
	{
		if( this.pmPriority != value )
		{
			PmPriority oldValue = this.pmPriority;

			this.pmPriority = value;

			commitChange();
			fireChange( pmPriorityKey, oldValue, value );
            registerChange();

			if( oldValue != null )
				oldValue.removeReferencedBy( pmPriorityLink );

			if( value != null )
			{
				if( pmPriorityLink == null )
					pmPriorityLink = new PmListener( this, pmPriorityKey );

				value.addReferencedBy( pmPriorityLink );
			}
			else
				pmPriorityLink = null;
		}
	}


	public PmPriority getPmPriority() {
		return this.pmPriority;
	}


	// pmVersion

	public void setPmVersion( PmVersion value )
	{
		if( this.pmVersion != value )
		{
			PmVersion oldValue = this.pmVersion;

			this.pmVersion = value;

			commitChange();
			fireChange( pmVersionKey, oldValue, value );
            registerChange();

			if( oldValue != null )
				oldValue.removeReferencedBy( pmVersionLink );

			if( value != null )
			{
				if( pmVersionLink == null )
					pmVersionLink = new PmListener( this, pmVersionKey );

				value.addReferencedBy( pmVersionLink );
			}
			else
				pmVersionLink = null;
		}
	}


	public PmVersion getPmVersion() {
		return this.pmVersion;
	}


	// pmIteration

	public void setPmIteration( PmIteration value )
	{
		if( this.pmIteration != value )
		{
			PmIteration oldValue = this.pmIteration;

			this.pmIteration = value;

			commitChange();
			fireChange( pmIterationKey, oldValue, value );
            registerChange();

			if( oldValue != null )
				oldValue.removeReferencedBy( pmIterationLink );

			if( value != null )
			{
				if( pmIterationLink == null )
					pmIterationLink = new PmListener( this, pmIterationKey );

				value.addReferencedBy( pmIterationLink );
			}
			else
				pmIterationLink = null;
		}
	}


	public PmIteration getPmIteration() {
		return this.pmIteration;
	}


	// pmPhase

	public void setPmPhase( PmPhase value )
	{
		if( this.pmPhase != value )
		{
			PmPhase oldValue = this.pmPhase;

			this.pmPhase = value;

			commitChange();
			fireChange( pmPhaseKey, oldValue, value );
            registerChange();

			if( oldValue != null )
				oldValue.removeReferencedBy( pmPhaseLink );

			if( value != null )
			{
				if( pmPhaseLink == null )
					pmPhaseLink = new PmListener( this, pmPhaseKey );

				value.addReferencedBy( pmPhaseLink );
			}
			else
				pmPhaseLink = null;
		}
	}


	public PmPhase getPmPhase() {
		return this.pmPhase;
	}


	// pmDiscipline

	public void setPmDiscipline( PmDiscipline value )
	{
		if( this.pmDiscipline != value )
		{
			PmDiscipline oldValue = this.pmDiscipline;

			this.pmDiscipline = value;

			commitChange();
			fireChange( pmDisciplineKey, oldValue, value );
            registerChange();

			if( oldValue != null )
				oldValue.removeReferencedBy( pmDisciplineLink );

			if( value != null )
			{
				if( pmDisciplineLink == null )
					pmDisciplineLink = new PmListener( this, pmDisciplineKey );

				value.addReferencedBy( pmDisciplineLink );
			}
			else
				pmDisciplineLink = null;
		}
	}


	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}


	// pmAuthor

	public void setPmAuthor( String value )
	{
		if( this.pmAuthor != value &&
			( this.pmAuthor == null ||
			!this.pmAuthor.equals( value ) ) )
		{
			String oldValue = this.pmAuthor;

			this.pmAuthor = value;

			commitChange();
			fireChange( pmAuthorKey, (Object)(oldValue), (Object)value );
            registerChange();
		}
	}


	public String getPmAuthor() {
		return this.pmAuthor;
	}


	// pmCreateDateTime

	public void setPmCreateDateTime( String value )
	{
		if( this.pmCreateDateTime != value &&
			( this.pmCreateDateTime == null ||
			!this.pmCreateDateTime.equals( value ) ) )
		{
			String oldValue = this.pmCreateDateTime;

			this.pmCreateDateTime = value;

			commitChange();
			fireChange( pmCreateDateTimeKey, (Object)(oldValue),
				(Object)value );
            registerChange();
		}
	}


	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}


	// pmLastModified

	public void setPmLastModified( String value )
	{
		if( this.pmLastModified != value &&
			( this.pmLastModified == null ||
			!this.pmLastModified.equals( value ) ) )
		{
			String oldValue = this.pmLastModified;

			this.pmLastModified = value;

			commitChange();
			fireChange( pmLastModifiedKey, (Object)(oldValue),
				(Object)value );
		}
	}


	public String getPmLastModified() {
		return this.pmLastModified;
	}


	// userId

	/**
	 *
	 * Set the userId property of this object.
	 *
	 * @param value the value to set
	 *
	 */

	public void setUserId( String value )
	{
		if( this.userId != value &&
			( this.userId == null ||
			!this.userId.equals( value ) ) )
		{
			String oldValue = this.userId;

			this.userId = value;

			commitChange();
			fireChange( userIdKey, (Object)(oldValue), (Object)value );
            registerChange();

			// The id manager is told only after listeners have seen the change, and only when the
			// id really differs.
			ElementIdManager.getInstance().refreshElement( this );
		}
	}


	/**
	 *
	 * Get the userId property of this object.
	 *
	 * @return the userId property of this object.
	 *
	 */

	public String getUserId() {
		return this.userId;
	}


	// userIdLastNumericValue

	public void setUserIdLastNumericValue( int value )
	{
		// Only a real change fires an event; setting the same value again does nothing.
		if( this.userIdLastNumericValue != value )
		{
			int oldValue = this.userIdLastNumericValue;

			this.userIdLastNumericValue = value;

			commitChange();
			fireChange( userIdLastNumericValueKey, oldValue, value );
            registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}


	// testingProcedureContainer

	public void setTestingProcedureContainer( TestingProcedure2 value )
	{
		// Follows the pm setters: the container is compared by reference and the event fires
		// before listeners move. It is watched through a PmListener keyed by
		// testingProcedureContainerKey.
		if( this.testingProcedureContainer != value )
		{
			TestingProcedure2 oldValue = this.testingProcedureContainer;

			this.testingProcedureContainer = value;

			commitChange();
			fireChange( testingProcedureContainerKey,
				oldValue, value );
            registerChange();

			if( oldValue != null )
				oldValue.removeReferencedBy( testingProcedureContainerLink );

			if( value != null )
			{
				if( testingProcedureContainerLink == null )
					testingProcedureContainerLink = new PmListener( this,
						testingProcedureContainerKey );

				value.addReferencedBy( testingProcedureContainerLink );
			}
			else
				testingProcedureContainerLink = null;
		}
	}


	public TestingProcedure2 getTestingProcedureContainer() {
		return this.testingProcedureContainer;
	}


	// procedure

	public void setProcedure( String value )
	{
		if( this.procedure != value &&
			( this.procedure == null ||
			!this.procedure.equals( value ) ) )
		{
			String oldValue = this.procedure;

			this.procedure = value;

			commitChange();
			fireChange( procedureKey, (Object)(oldValue), (Object)value );
            registerChange();
		}
	}


	public String getProcedure() {
		return this.procedure;
	}


	// expectedResults

	public void setExpectedResults( String value )
	{
		if( this.expectedResults != value &&
			( this.expectedResults == null ||
			!this.expectedResults.equals( value ) ) )
		{
			String oldValue = this.expectedResults;

			this.expectedResults = value;

			commitChange();
			fireChange( expectedResultsKey, (Object)(oldValue),
				(Object)value );
            registerChange();
		}
	}


	public String getExpectedResults() {
		return this.expectedResults;
	}
}
