package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base class for ToggleButton models.
 */
public abstract class ProjectToggleButton extends ModelElement35 {

	// Attribute constants
	public static final String QUALITY_SCORE = "qualityScore";
	public static final String QUALITY_REASON = "qualityReason";
	public static final String COMMENTS = "comments";
	public static final String DOCUMENTATION = "documentation";
	public static final String VOICES = "voices";
	public static final String REFERENCES = "references";
	public static final String TRANSIT_FROM = "transitFrom";
	public static final String TRANSIT_TO = "transitTo";
	public static final String PM_STATUS = "pmStatus";
	public static final String PM_DIFFICULTY = "pmDifficulty";
	public static final String PM_PRIORITY = "pmPriority";
	public static final String PM_VERSION = "pmVersion";
	public static final String PM_ITERATION = "pmIteration";
	public static final String PM_PHASE = "pmPhase";
	public static final String PM_DISCIPLINE = "pmDiscipline";
	public static final String PM_AUTHOR = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	public static final String USER_ID = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String CAPTION = "caption";
	public static final String MNEMONIC = "mnemonic";
	public static final String ICON_PATH = "iconPath";
	public static final String SELECTED = "selected";

	// Simple properties
	private int qualityScore = -1;
	private String qualityReason = null;

	// Child collections
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsSource;
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesSource;

	private String transitFrom = null;
	private String transitTo = null;

	// Project-management references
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
	 * These values are taken once, when the element is constructed.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;
	private String caption = null;
	private String mnemonic = null;
	private String iconPath = null;
	private boolean selected = false;

	/**
	 * Constructs a ModelElement of the given type.
	 */
	public ProjectToggleButton(ElementType elementType) {
		super( elementType );
		// The type name is set after the superclass constructor has run.
		setMetaValue("ToggleButton" );
	}

	/**
	 * Sets the value of the QualityScore property.
	 */
	public void setQualityScore(int score) {
		// Like the other setters, this fires nothing on an unchanged value. On a real change it
		// commits, then fires, then registers.
		if (qualityScore != score) {
			int oldScore = qualityScore;
			qualityScore = score;
			commitChange();
			fireIntChange( QUALITY_SCORE, oldScore, score );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the QualityScore property.
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Creates a PropertyDescriptor of the given name.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (QUALITY_SCORE.equals( name )) {
			// The defaults given to the descriptors match the field initial values and the values
			// that writeState leaves out: -1, 0, false and null.
			return new IntPropertyDescriptor( this, QUALITY_SCORE, "Quality Score", true, -1 );
		}
		if (QUALITY_REASON.equals( name )) {
			return new StringProperty( this, QUALITY_REASON, "Quality Reason", true, null );
		}
		if (COMMENTS.equals( name )) {
			// The factory is passed as it stands at this call. A later setSource does not reach a
			// descriptor that was already built.
			return new ElementCommand( this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsSource );
		}
		if (DOCUMENTATION.equals( name )) {
			return new DocumentationProperty( this, DOCUMENTATION, "Documentation", true, null );
		}
		if (VOICES.equals( name )) {
			return new ElementCommand( this, VOICES, "Voices", true, new String[] { "Voice" }, voicesSource );
		}
		if (REFERENCES.equals( name )) {
			return new ElementCommand( this, REFERENCES, "References", true, new String[] { "Reference" }, referencesSource );
		}
		if (TRANSIT_FROM.equals( name )) {
			return new StringProperty( this, TRANSIT_FROM, "Transit From", true, null );
		}
		if (TRANSIT_TO.equals( name )) {
			return new StringProperty( this, TRANSIT_TO, "Transit To", true, null );
		}
		if (PM_STATUS.equals( name )) {
			return new EnumPropertyDescriptor( this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" } );
		}
		if (PM_DIFFICULTY.equals( name )) {
			return new EnumPropertyDescriptor( this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" } );
		}
		if (PM_PRIORITY.equals( name )) {
			return new EnumPropertyDescriptor( this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" } );
		}
		if (PM_VERSION.equals( name )) {
			return new EnumPropertyDescriptor( this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" } );
		}
		if (PM_ITERATION.equals( name )) {
			return new EnumPropertyDescriptor( this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" } );
		}
		if (PM_PHASE.equals( name )) {
			return new EnumPropertyDescriptor( this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" } );
		}
		if (PM_DISCIPLINE.equals( name )) {
			return new EnumPropertyDescriptor( this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" } );
		}
		if (PM_AUTHOR.equals( name )) {
			// The descriptor asks DefaultsProvider again when it is built, so its default can
			// differ from the value this element captured at construction.
			return new StringProperty( this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
		}
		if (PM_CREATE_DATE_TIME.equals( name )) {
			return new StringProperty( this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
		}
		if (PM_LAST_MODIFIED.equals( name )) {
			return new StringProperty( this, PM_LAST_MODIFIED, "Pm Last Modified", true, null );
		}
		if (USER_ID.equals( name )) {
			return new StringProperty( this, USER_ID, "User ID", true, null );
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals( name )) {
			return new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0 );
		}
		if (CAPTION.equals( name )) {
			return new StringProperty( this, CAPTION, "Caption", true, null );
		}
		if (MNEMONIC.equals( name )) {
			return new StringProperty( this, MNEMONIC, "Mnemonic", true, null );
		}
		if (ICON_PATH.equals( name )) {
			return new StringProperty( this, ICON_PATH, "Icon Path", true, null );
		}
		if (SELECTED.equals( name )) {
			return new BooleanPropertyDescriptor( this, SELECTED, "Selected", true, false );
		}
		return super.getProperty( name );
	}

	/**
	 * Returns the listener associated with a collection property.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (COMMENTS.equals( name )) {
			// Listeners are cached so that replaceComments removes the same instance it added.
			if (commentsListener == null) commentsListener = new CollectionListener( this, COMMENTS );
			return commentsListener;
		}
		if (VOICES.equals( name )) {
			if (voicesListener == null) voicesListener = new CollectionListener( this, VOICES );
			return voicesListener;
		}
		if (REFERENCES.equals( name )) {
			if (referencesListener == null) referencesListener = new CollectionListener( this, REFERENCES );
			return referencesListener;
		}
		return super.getReferenceProperty( name );
	}

	/**
	 * Writes the state of this instance to an XML stream.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
		throws IOException
	{
		XmlElement element = super.buildSaveStateInner( context );
		// -1 is the unset score and is not written. On reading, an absent attribute keeps the
		// current value.
		if (qualityScore != -1) {
			writeInt( element, QUALITY_SCORE, qualityScore );
		}
		if (qualityReason != null) {
			writeString( element, QUALITY_REASON, qualityReason );
		}
		if (comments != null) {
			writeChild( element, context, COMMENTS, comments, true );
		}
		if (documentation != null) {
			writeString( element, DOCUMENTATION, documentation );
		}
		// The plain text starts as an empty string, and that value is not written. Null is not
		// treated as the default, so it still reaches writeString.
		if ((documentationPlain == null) || ! documentationPlain.equals( "" )) {
			writeString( element, DOCUMENTATION + "_plain", documentationPlain );
		}
		if (voices != null) {
			writeChild( element, context, VOICES, voices, true );
		}
		if (references != null) {
			writeChild( element, context, REFERENCES, references, true );
		}
		if (transitFrom != null) {
			writeString( element, TRANSIT_FROM, transitFrom );
		}
		if (transitTo != null) {
			writeString( element, TRANSIT_TO, transitTo );
		}
		if (pmStatus != null) {
			writeChild( element, context, PM_STATUS, pmStatus, false );
		}
		if (pmDifficulty != null) {
			writeChild( element, context, PM_DIFFICULTY, pmDifficulty, false );
		}
		if (pmPriority != null) {
			writeChild( element, context, PM_PRIORITY, pmPriority, false );
		}
		if (pmVersion != null) {
			writeChild( element, context, PM_VERSION, pmVersion, false );
		}
		if (pmIteration != null) {
			writeChild( element, context, PM_ITERATION, pmIteration, false );
		}
		if (pmPhase != null) {
			writeChild( element, context, PM_PHASE, pmPhase, false );
		}
		if (pmDiscipline != null) {
			writeChild( element, context, PM_DISCIPLINE, pmDiscipline, false );
		}
		// Author and creation time are written whatever their value, unlike the other fields,
		// because readState does not keep the current value when they are absent.
		writeString( element, PM_AUTHOR, pmAuthor );
		writeString( element, PM_CREATE_DATE_TIME, pmCreateDateTime );
		if (pmLastModified != null) {
			writeString( element, PM_LAST_MODIFIED, pmLastModified );
		}
		if (userID != null) {
			writeString( element, USER_ID, userID );
		}
		// Zero is the default and is left out, which matches the fallback on reading.
		if (userIDLastNumericValue != 0) {
			writeInt( element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue );
		}
		if (caption != null) {
			writeString( element, CAPTION, caption );
		}
		if (mnemonic != null) {
			writeString( element, MNEMONIC, mnemonic );
		}
		if (iconPath != null) {
			writeString( element, ICON_PATH, iconPath );
		}
		// Only true is written. An absent attribute leaves the current value in place.
		if (selected) {
			writeBoolean( element, SELECTED, selected );
		}
		return element;
	}

	/**
	 * Reads the state of this instance from an XML stream.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren( element, readContext, options );
		// Each read falls back to the current value, so absent attributes leave fields unchanged.
		// The setters fire only when the value really differs.
		setQualityScore( readInt( element, QUALITY_SCORE, qualityScore ) );
		setQualityReason( readString( element, QUALITY_REASON, qualityReason ) );
		// A null result clears the list, while an empty array gives an empty list. The two are
		// written differently, since writeState skips only a null list.
		ModelNode2[] children = readChildren( element, readContext, COMMENTS, (ModelNode2[]) null, true, options );
		if (children == null) {
			setComments( (CommentList) null );
		}
		else {
			int count;
			count = children.length;
			// The children are added after the new list is installed, so the per-child wiring loop
			// in replaceComments runs on an empty list and never sees them.
			setComments( new CommentList() );
			for (int index = 0; index < count; index++) {
				comments.add( children[index] );
			}
		}
		setDocumentation( readString( element, DOCUMENTATION, documentation ) );
		// The "_plain" suffix must match the key used in writeState.
		setDocumentationPlain( readString( element, DOCUMENTATION + "_plain", documentationPlain ) );
		children = readChildren( element, readContext, VOICES, (ModelNode2[]) null, true, options );
		if (children == null) {
			setVoices( (VoiceList) null );
		}
		else {
			int count;
			count = children.length;
			setVoices( new VoiceList() );
			for (int index = 0; index < count; index++) {
				voices.add( children[index] );
			}
		}
		children = readChildren( element, readContext, REFERENCES, (ModelNode2[]) null, true, options );
		if (children == null) {
			setReferences( (ReferenceList) null );
		}
		else {
			int count;
			count = children.length;
			setReferences( new ReferenceList() );
			for (int index = 0; index < count; index++) {
				references.add( children[index] );
			}
		}
		setTransitFrom( readString( element, TRANSIT_FROM, transitFrom ) );
		setTransitTo( readString( element, TRANSIT_TO, transitTo ) );
		// Author and creation time fall back to null rather than to the current value, so an
		// element read without these attributes loses the defaults it got at construction.
		setPmAuthor( readString( element, PM_AUTHOR, (String) null ) );
		setPmCreateDateTime( readString( element, PM_CREATE_DATE_TIME, (String) null ) );
		setPmLastModified( readString( element, PM_LAST_MODIFIED, pmLastModified ) );
		setUserID( readString( element, USER_ID, userID ) );
		setUserIDLastNumericValue( readInt( element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue ) );
		setCaption( readString( element, CAPTION, caption ) );
		setMnemonic( readString( element, MNEMONIC, mnemonic ) );
		setIconPath( readString( element, ICON_PATH, iconPath ) );
		setSelected( readBoolean( element, SELECTED, selected ) );
	}

	/**
	 * Resolves references to other instances.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions options)
		throws IOException, ParseException
	{
		super.loadExtras( element, readContext, options );
		// A null result leaves the current reference in place, so a missing attribute never clears
		// a project-management value. The current value is passed as the fallback.
		PmStatus pmStatus1 = (PmStatus) readChild( element, readContext, PM_STATUS, pmStatus, false, options );
		if (pmStatus1 != null) setPmStatus( pmStatus1 );
		PmDifficulty pmDifficulty1 = (PmDifficulty) readChild( element, readContext, PM_DIFFICULTY, pmDifficulty, false, options );
		if (pmDifficulty1 != null) setPmDifficulty( pmDifficulty1 );
		PmPriority pmPriority1 = (PmPriority) readChild( element, readContext, PM_PRIORITY, pmPriority, false, options );
		if (pmPriority1 != null) setPmPriority( pmPriority1 );
		PmVersion pmVersion1 = (PmVersion) readChild( element, readContext, PM_VERSION, pmVersion, false, options );
		if (pmVersion1 != null) setPmVersion( pmVersion1 );
		PmIteration pmIteration1 = (PmIteration) readChild( element, readContext, PM_ITERATION, pmIteration, false, options );
		if (pmIteration1 != null) setPmIteration( pmIteration1 );
		PmPhase pmPhase1 = (PmPhase) readChild( element, readContext, PM_PHASE, pmPhase, false, options );
		if (pmPhase1 != null) setPmPhase( pmPhase1 );
		PmDiscipline pmDiscipline1 = (PmDiscipline) readChild( element, readContext, PM_DISCIPLINE, pmDiscipline, false, options );
		if (pmDiscipline1 != null) setPmDiscipline( pmDiscipline1 );
	}

	/**
	 * Updates the value of an integer property.
	 * @param name the property name
	 * @param value the new value
	 * @return true if the property was handled
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals( name )) {
			setQualityScore( value );
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals( name )) {
			setUserIDLastNumericValue( value );
			return true;
		}
		return super.setIntProperty( name, value );
	}

	/**
	 * Obtains the value of an integer property.
	 * @param name the property name
	 * @return the value of the property
	 */
	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals( name )) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals( name )) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty( name );
	}

	/**
	 * Obtains the value of a String property.
	 * @param name the property name
	 * @return the value of the property
	 */
	@Override
	public String getPropertyValue(String name) {
		// Numeric and boolean values are turned into text here. setString has no branch for these
		// names, so writing them as strings falls through to the superclass.
		if (QUALITY_SCORE.equals( name )) {
			return String.valueOf( getQualityScore() );
		}
		if (QUALITY_REASON.equals( name )) {
			return getQualityReason();
		}
		// By name, the "documentation" property reads and writes the plain text. The formatted
		// text is reached only through setDocumentationValue and getDocumentationDisplay.
		if (DOCUMENTATION.equals( name )) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM.equals( name )) {
			return getTransitFrom();
		}
		if (TRANSIT_TO.equals( name )) {
			return getTransitTo();
		}
		if (PM_AUTHOR.equals( name )) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals( name )) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals( name )) {
			return getPmLastModified();
		}
		if (USER_ID.equals( name )) {
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals( name )) {
			return String.valueOf( getUserIDLastNumericValue() );
		}
		if (CAPTION.equals( name )) {
			return getCaption();
		}
		if (MNEMONIC.equals( name )) {
			return getMnemonic();
		}
		if (ICON_PATH.equals( name )) {
			return getIconPath();
		}
		if (SELECTED.equals( name )) {
			return String.valueOf( isSelected() );
		}
		return super.getPropertyValue( name );
	}

	/**
	 * Sets the value of a string property or reference.
	 * @param name the name of the property or reference
	 * @param value the new value
	 * @return true if the property or reference was handled
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals( name )) {
			setQualityReason( value );
			return true;
		}
		// This stores the plain variant, not the formatted field that setDocumentationValue uses
		// for the same name.
		if (DOCUMENTATION.equals( name )) {
			setDocumentationPlain( value );
			return true;
		}
		if (TRANSIT_FROM.equals( name )) {
			setTransitFrom( value );
			return true;
		}
		if (TRANSIT_TO.equals( name )) {
			setTransitTo( value );
			return true;
		}
		if (PM_AUTHOR.equals( name )) {
			setPmAuthor( value );
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals( name )) {
			setPmCreateDateTime( value );
			return true;
		}
		if (PM_LAST_MODIFIED.equals( name )) {
			setPmLastModified( value );
			return true;
		}
		if (USER_ID.equals( name )) {
			setUserID( value );
			return true;
		}
		if (CAPTION.equals( name )) {
			setCaption( value );
			return true;
		}
		if (MNEMONIC.equals( name )) {
			setMnemonic( value );
			return true;
		}
		if (ICON_PATH.equals( name )) {
			setIconPath( value );
			return true;
		}
		return super.setStringProperty( name, value );
	}

	/**
	 * Sets the value of a collection-valued property.
	 * @param name the name of the property
	 * @param reference a reference to a collection
	 * @return true if the property was handled
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference reference) {
		if (COMMENTS.equals( name )) {
			// A non-null reference must be an ElementList3, or the cast throws. It is wrapped in a
			// new typed list rather than stored as given.
			setComments( reference == null ? null : new CommentList( (ElementList3) reference ) );
			return true;
		}
		if (VOICES.equals( name )) {
			setVoices( reference == null ? null : new VoiceList( (ElementList3) reference ) );
			return true;
		}
		if (REFERENCES.equals( name )) {
			setReferences( reference == null ? null : new ReferenceList( (ElementList3) reference ) );
			return true;
		}
		return super.setCollectionProperty( name, reference );
	}

	/**
	 * Obtains a reference to a collection property.
	 * @param name the name of the property or reference
	 * @return an ElementReference for the property or reference
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (COMMENTS.equals( name )) {
			return getComments();
		}
		if (VOICES.equals( name )) {
			return getVoices();
		}
		if (REFERENCES.equals( name )) {
			return getReferences();
		}
		return super.getCollectionProperty( name );
	}

	/**
	 * Sets the value of a collection-valued property.
	 * @param name the name of the property
	 * @param reference a reference to a collection
	 * @return true if the property was handled
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference reference) {
		// This handles names the same way as setObject.
		if (COMMENTS.equals( name )) {
			setComments( reference == null ? null : new CommentList( (ElementList3) reference ) );
			return true;
		}
		if (VOICES.equals( name )) {
			setVoices( reference == null ? null : new VoiceList( (ElementList3) reference ) );
			return true;
		}
		if (REFERENCES.equals( name )) {
			setReferences( reference == null ? null : new ReferenceList( (ElementList3) reference ) );
			return true;
		}
		return super.addCollectionProperty( name, reference );
	}

	/**
	 * Obtains a reference to a collection property.
	 * @param name the name of the property or reference
	 * @return an ElementReference for the property or reference
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals( name )) {
			return getComments();
		}
		if (VOICES.equals( name )) {
			return getVoices();
		}
		if (REFERENCES.equals( name )) {
			return getReferences();
		}
		return super.getListProperty( name );
	}

	/**
	 * Sets a factory for a child list.
	 * @param name identifies the list to be associated with the factory
	 * @param source the ElementFactory to be associated with the list
	 */
	@Override
	public void onChange(String name, ElementFactory5 source) {
		if (COMMENTS.equals( name )) {
			commentsSource = source;
			return;
		}
		if (VOICES.equals( name )) {
			voicesSource = source;
			return;
		}
		if (REFERENCES.equals( name )) {
			referencesSource = source;
			return;
		}
		super.onChange( name, source );
	}

	/**
	 * Determines whether any of the children of this element have been modified.
	 */
	@Override
	protected boolean isLocalOnly() {
		// The first child in any list reporting isOwnedByDiagram ends the search with true. The
		// lists are checked in the order references, voices, comments. Each element is cast to
		// ModelElement35, so any other element type throws ClassCastException.
		if (references != null) {
			for (Iterator iter = references.iterator(); iter.hasNext(); ) {
				ModelElement35	child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (Iterator iter = voices.iterator(); iter.hasNext(); ) {
				ModelElement35	child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (Iterator iter = comments.iterator(); iter.hasNext(); ) {
				ModelElement35	child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets a documentation value.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		// The formatted text is stored here, not the plain text that setString uses for the same
		// name.
		if (DOCUMENTATION.equals( name )) {
			setDocumentation( value );
			return true;
		}
		return super.setStringPropertyB( name, value );
	}

	/**
	 * Obtains a documentation value.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean forDisplay) {
		if (DOCUMENTATION.equals( name )) {
			return getDocumentationText( forDisplay );
		}
		return super.getStringPropertyFlag( name, forDisplay );
	}

	/**
	 * Sets a project-management reference property.
	 * @param name identifies the property
	 * @param value the new value of the property
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if (PM_STATUS.equals( name )) {
			setPmStatus( (PmStatus) value );
			return true;
		}
		if (PM_DIFFICULTY.equals( name )) {
			setPmDifficulty( (PmDifficulty) value );
			return true;
		}
		if (PM_PRIORITY.equals( name )) {
			setPmPriority( (PmPriority) value );
			return true;
		}
		if (PM_VERSION.equals( name )) {
			setPmVersion( (PmVersion) value );
			return true;
		}
		if (PM_ITERATION.equals( name )) {
			setPmIteration( (PmIteration) value );
			return true;
		}
		if (PM_PHASE.equals( name )) {
			setPmPhase( (PmPhase) value );
			return true;
		}
		if (PM_DISCIPLINE.equals( name )) {
			setPmDiscipline( (PmDiscipline) value );
			return true;
		}
		return super.setElementProperty( name, value );
	}

	/**
	 * Returns a project-management reference property.
	 * @param name identifies the property
	 * @return the value of the property
	 */
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (PM_STATUS.equals( name )) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY.equals( name )) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY.equals( name )) {
			return getPmPriority();
		}
		if (PM_VERSION.equals( name )) {
			return getPmVersion();
		}
		if (PM_ITERATION.equals( name )) {
			return getPmIteration();
		}
		if (PM_PHASE.equals( name )) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE.equals( name )) {
			return getPmDiscipline();
		}
		return super.getElementProperty( name );
	}

	/**
	 * Sets a boolean property.
	 * @param name the name of the property
	 * @param value the new value of the property
	 * @return true if the property was handled
	 */
	@Override
	public boolean setBooleanProperty(String name, boolean value) {
		if (SELECTED.equals( name )) {
			setSelected( value );
			return true;
		}
		return super.setBooleanProperty( name, value );
	}

	/**
	 * Obtains the value of a boolean property.
	 * @param name the name of the property
	 * @return the value of the property
	 */
	@Override
	public boolean isBooleanFlag(String name) {
		if (SELECTED.equals( name )) {
			return isSelected();
		}
		return super.isBooleanFlag( name );
	}

	/**
	 * Sets the value of the QualityReason property.
	 */
	public void setQualityReason(String reason) {
		// The identity test covers both values being null. After that, a null current value always
		// counts as a change, and equals handles a null new value.
		if ((qualityReason != reason) && ((qualityReason == null) || ! qualityReason.equals( reason ))) {
			String oldReason = qualityReason;
			qualityReason = reason;
			commitChange();
			fireChange( QUALITY_REASON, oldReason, reason );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the QualityReason property.
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Sets the value of the Comments property.
	 */
	public void setComments(CommentList newComments) {
		replaceComments( newComments, true );
	}

	/**
	 * Obtains the value of the Comments property.
	 */
	public CommentList getComments() {
		return ensureComments( true );
	}

	/**
	 * Replaces the value of the Comments property.
	 */
	public void replaceComments(CommentList newComments, boolean fire) {
		CommentList oldComments = comments;
		comments = newComments;
		if (oldComments != null) {
			// Children are detached only if a listener was ever created, since addReferencedBy was
			// called only with that listener.
			if (commentsListener != null) {
				ModelNode2[] children = oldComments.getElements();
				int childCount = (children == null) ? 0 : children.length;
				for (int index = 0; index < childCount; index++) {
					children[index].removeReferencedBy( commentsListener );
				}
			}
			// The list being replaced is cleared before the new list's children are read, so the
			// current list instance must not be passed back in as the new value, or it is emptied
			// before it is wired up.
			oldComments.release();
		}
		if (newComments != null) {
			ModelNode2[] children = newComments.getElements();
			int childCount = (children == null) ? 0 : children.length;
			// The listener is created only when there is at least one child to attach it to. An
			// empty list leaves it unset.
			if ((childCount > 0) && (commentsListener == null)) commentsListener = getReferenceProperty( COMMENTS );
			for (int index = 0; index < childCount; index++) {
				children[index].addReferencedBy( commentsListener );
				ChangeTracker tracker = children[index].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions;
					subscriptions = null;
					// The child's views are captured before it is registered with its repository
					// and put back in the finally block, so the child keeps exactly the views it
					// had even if registration throws. If reading the views throws, nothing is
					// restored.
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track( children[index], false);
						children[index].setRepository( tracker );
					}
					finally {
						if (subscriptions != null) {
							children[index].clearViewsNoCheck();
							for (int viewIndex = 0; viewIndex < subscriptions.length; viewIndex++) {
								children[index].addModelView( subscriptions[viewIndex] );
							}
						}
					}
				}
			}
			// The owner is set only after every child has been attached and registered.
			newComments.attach( this, COMMENTS, true );
		}
		else {
			// With no list, the listener is discarded, and getListener builds a new one when next
			// needed.
			commentsListener = null;
		}
		// ensureComments passes false here, so creating an empty list on first access records and
		// fires nothing.
		if (fire) {
			commitChange();
			fireChange( COMMENTS, oldComments, newComments );
			registerChange();
		}
	}

	/**
	 * Ensures that a value exists for the Comments property.
	 */
	protected CommentList ensureComments(boolean fire) {
		// With fire false this may return null. With fire true an empty list is created and stored
		// without an event, so calling getComments is enough to make writeState emit a Comments
		// reference.
		if (fire && (comments == null)) {
			replaceComments( new CommentList(), false );
		}
		return comments;
	}

	/**
	 * Sets the value of the Documentation property.
	 */
	public void setDocumentation(String value) {
		if ((documentation != value) && ((documentation == null) || ! documentation.equals( value ))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange( DOCUMENTATION, oldValue, value );
			registerChange();
			// Every real change fires htmlDocumentation as false to true, whatever the previous
			// state was.
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	 * Obtains the formatted documentation text.
	 */
	public String getDocumentationHtml() {
		return getDocumentationText( true );
	}

	/**
	 * Obtains the documentation text.
	 */
	public String getDocumentationText(boolean formatted) {
		// A non-null formatted text always wins. Otherwise the plain text is used, and only the
		// formatted path passes it through TextUtils.nullToEmpty, so a null plain text comes back
		// as null when formatted is false.
		if (documentation != null) return documentation;
		if (formatted) return TextUtils.toHtml( documentationPlain );
		return documentationPlain;
	}

	/**
	 * Sets the value of the plain Documentation property.
	 */
	public void setDocumentationPlain(String value) {
		if ((documentationPlain != value) && ((documentationPlain == null) || ! documentationPlain.equals( value ))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			// Changes to the plain text are announced under the same DOCUMENTATION name as the
			// formatted text, so listeners cannot tell the two apart by name.
			fireChange( DOCUMENTATION, oldValue, value );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	 * Obtains the value of the plain Documentation property.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Sets the value of the Voices property.
	 */
	public void setVoices(VoiceList newVoices) {
		replaceVoices( newVoices, true );
	}

	/**
	 * Obtains the value of the Voices property.
	 */
	public VoiceList getVoices() {
		return ensureVoices( true );
	}

	/**
	 * Replaces the value of the Voices property.
	 */
	public void replaceVoices(VoiceList newVoices, boolean fire) {
		// Voices follow the same replacement rules as replaceComments, including the rule not to
		// pass in the current list.
		VoiceList oldVoices = voices;
		voices = newVoices;
		if (oldVoices != null) {
			if (voicesListener != null) {
				ModelNode2[] children = oldVoices.getElements();
				int childCount = (children == null) ? 0 : children.length;
				for (int index = 0; index < childCount; index++) {
					children[index].removeReferencedBy( voicesListener );
				}
			}
			oldVoices.release();
		}
		if (newVoices != null) {
			ModelNode2[] children = newVoices.getElements();
			int childCount = (children == null) ? 0 : children.length;
			if ((childCount > 0) && (voicesListener == null)) voicesListener = getReferenceProperty( VOICES );
			for (int index = 0; index < childCount; index++) {
				children[index].addReferencedBy( voicesListener );
				ChangeTracker tracker = children[index].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions;
					subscriptions = null;
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track( children[index], false);
						children[index].setRepository( tracker );
					}
					finally {
						if (subscriptions != null) {
							children[index].clearViewsNoCheck();
							for (int viewIndex = 0; viewIndex < subscriptions.length; viewIndex++) {
								children[index].addModelView( subscriptions[viewIndex] );
							}
						}
					}
				}
			}
			newVoices.attach( this, VOICES, true );
		}
		else {
			voicesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange( VOICES, oldVoices, newVoices );
			registerChange();
		}
	}

	/**
	 * Ensures that a value exists for the Voices property.
	 */
	protected VoiceList ensureVoices(boolean fire) {
		// Like ensureComments, this creates the empty list only when fire is true, and records no
		// change when it does.
		if (fire && (voices == null)) {
			replaceVoices( new VoiceList(), false );
		}
		return voices;
	}

	/**
	 * Sets the value of the References property.
	 */
	public void setReferences(ReferenceList newReferences) {
		replaceReferences( newReferences, true );
	}

	/**
	 * Obtains the value of the References property.
	 */
	public ReferenceList getReferences() {
		return ensureReferences( true );
	}

	/**
	 * Replaces the value of the References property.
	 */
	public void replaceReferences(ReferenceList newReferences, boolean fire) {
		// References follow the same replacement rules as replaceComments, including the rule not
		// to pass in the current list.
		ReferenceList oldReferences = references;
		references = newReferences;
		if (oldReferences != null) {
			if (referencesListener != null) {
				ModelNode2[] children = oldReferences.getElements();
				int childCount = (children == null) ? 0 : children.length;
				for (int index = 0; index < childCount; index++) {
					children[index].removeReferencedBy( referencesListener );
				}
			}
			oldReferences.release();
		}
		if (newReferences != null) {
			ModelNode2[] children = newReferences.getElements();
			int childCount = (children == null) ? 0 : children.length;
			if ((childCount > 0) && (referencesListener == null)) referencesListener = getReferenceProperty( REFERENCES );
			for (int index = 0; index < childCount; index++) {
				children[index].addReferencedBy( referencesListener );
				ChangeTracker tracker = children[index].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions;
					subscriptions = null;
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track( children[index], false);
						children[index].setRepository( tracker );
					}
					finally {
						if (subscriptions != null) {
							children[index].clearViewsNoCheck();
							for (int viewIndex = 0; viewIndex < subscriptions.length; viewIndex++) {
								children[index].addModelView( subscriptions[viewIndex] );
							}
						}
					}
				}
			}
			newReferences.attach( this, REFERENCES, true );
		}
		else {
			referencesListener = null;
		}
		if (fire) {
			commitChange();
			fireChange( REFERENCES, oldReferences, newReferences );
			registerChange();
		}
	}

	/**
	 * Ensures that a value exists for the References property.
	 */
	protected ReferenceList ensureReferences(boolean fire) {
		// Like ensureComments, this creates the empty list only when fire is true, and records no
		// change when it does.
		if (fire && (references == null)) {
			replaceReferences( new ReferenceList(), false );
		}
		return references;
	}

	/**
	 * Sets the value of the TransitFrom property.
	 */
	public void setTransitFrom(String value) {
		if ((transitFrom != value) && ((transitFrom == null) || ! transitFrom.equals( value ))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange( TRANSIT_FROM, oldValue, value );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the TransitFrom property.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Sets the value of the TransitTo property.
	 */
	public void setTransitTo(String value) {
		if ((transitTo != value) && ((transitTo == null) || ! transitTo.equals( value ))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange( TRANSIT_TO, oldValue, value );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the TransitTo property.
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Sets the value of the PmStatus property.
	 */
	public void setPmStatus(PmStatus status) {
		// Project-management values are compared by identity only. An equal but distinct object
		// still counts as a change and moves the listener.
		if (pmStatus != status) {
			PmStatus oldStatus = pmStatus;
			pmStatus = status;
			commitChange();
			fireChange( PM_STATUS, oldStatus, status );
			registerChange();
			// The same listener instance is moved from the old value to the new one. It is dropped
			// only when the value becomes null and is recreated on the next non-null value.
			if (oldStatus != null) oldStatus.removeReferencedBy( pmStatusListener );
			if (status != null) {
				if (pmStatusListener == null) pmStatusListener = new PmListener( this, PM_STATUS );
				status.addReferencedBy( pmStatusListener );
			}
			else {
				pmStatusListener = null;
			}
		}
	}

	/**
	 * Obtains the value of the PmStatus property.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Sets the value of the PmDifficulty property.
	 */
	public void setPmDifficulty(PmDifficulty difficulty) {
		if (pmDifficulty != difficulty) {
			PmDifficulty oldDifficulty = pmDifficulty;
			pmDifficulty = difficulty;
			commitChange();
			fireChange( PM_DIFFICULTY, oldDifficulty, difficulty );
			registerChange();
			if (oldDifficulty != null) oldDifficulty.removeReferencedBy( pmDifficultyListener );
			if (difficulty != null) {
				if (pmDifficultyListener == null) pmDifficultyListener = new PmListener( this, PM_DIFFICULTY );
				difficulty.addReferencedBy( pmDifficultyListener );
			}
			else {
				pmDifficultyListener = null;
			}
		}
	}

	/**
	 * Obtains the value of the PmDifficulty property.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Sets the value of the PmPriority property.
	 */
	public void setPmPriority(PmPriority priority) {
		if (pmPriority != priority) {
			PmPriority oldPriority = pmPriority;
			pmPriority = priority;
			commitChange();
			fireChange( PM_PRIORITY, oldPriority, priority );
			registerChange();
			if (oldPriority != null) oldPriority.removeReferencedBy( pmPriorityListener );
			if (priority != null) {
				if (pmPriorityListener == null) pmPriorityListener = new PmListener( this, PM_PRIORITY );
				priority.addReferencedBy( pmPriorityListener );
			}
			else {
				pmPriorityListener = null;
			}
		}
	}

	/**
	 * Obtains the value of the PmPriority property.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Sets the value of the PmVersion property.
	 */
	public void setPmVersion(PmVersion version) {
		if (pmVersion != version) {
			PmVersion oldVersion = pmVersion;
			pmVersion = version;
			commitChange();
			fireChange( PM_VERSION, oldVersion, version );
			registerChange();
			if (oldVersion != null) oldVersion.removeReferencedBy( pmVersionListener );
			if (version != null) {
				if (pmVersionListener == null) pmVersionListener = new PmListener( this, PM_VERSION );
				version.addReferencedBy( pmVersionListener );
			}
			else {
				pmVersionListener = null;
			}
		}
	}

	/**
	 * Obtains the value of the PmVersion property.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Sets the value of the PmIteration property.
	 */
	public void setPmIteration(PmIteration iteration) {
		if (pmIteration != iteration) {
			PmIteration oldIteration = pmIteration;
			pmIteration = iteration;
			commitChange();
			fireChange( PM_ITERATION, oldIteration, iteration );
			registerChange();
			if (oldIteration != null) oldIteration.removeReferencedBy( pmIterationListener );
			if (iteration != null) {
				if (pmIterationListener == null) pmIterationListener = new PmListener( this, PM_ITERATION );
				iteration.addReferencedBy( pmIterationListener );
			}
			else {
				pmIterationListener = null;
			}
		}
	}

	/**
	 * Obtains the value of the PmIteration property.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Sets the value of the PmPhase property.
	 */
	public void setPmPhase(PmPhase phase) {
		if (pmPhase != phase) {
			PmPhase oldPhase = pmPhase;
			pmPhase = phase;
			commitChange();
			fireChange( PM_PHASE, oldPhase, phase );
			registerChange();
			if (oldPhase != null) oldPhase.removeReferencedBy( pmPhaseListener );
			if (phase != null) {
				if (pmPhaseListener == null) pmPhaseListener = new PmListener( this, PM_PHASE );
				phase.addReferencedBy( pmPhaseListener );
			}
			else {
				pmPhaseListener = null;
			}
		}
	}

	/**
	 * Obtains the value of the PmPhase property.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Sets the value of the PmDiscipline property.
	 */
	public void setPmDiscipline(PmDiscipline discipline) {
		if (pmDiscipline != discipline) {
			PmDiscipline oldDiscipline = pmDiscipline;
			pmDiscipline = discipline;
			commitChange();
			fireChange( PM_DISCIPLINE, oldDiscipline, discipline );
			registerChange();
			if (oldDiscipline != null) oldDiscipline.removeReferencedBy( pmDisciplineListener );
			if (discipline != null) {
				if (pmDisciplineListener == null) pmDisciplineListener = new PmListener( this, PM_DISCIPLINE );
				discipline.addReferencedBy( pmDisciplineListener );
			}
			else {
				pmDisciplineListener = null;
			}
		}
	}

	/**
	 * Obtains the value of the PmDiscipline property.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Sets the value of the PmAuthor property.
	 */
	public void setPmAuthor(String author) {
		if ((pmAuthor != author) && ((pmAuthor == null) || ! pmAuthor.equals( author ))) {
			String oldAuthor = pmAuthor;
			pmAuthor = author;
			commitChange();
			fireChange( PM_AUTHOR, oldAuthor, author );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the PmAuthor property.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Sets the value of the PmCreateDateTime property.
	 */
	public void setPmCreateDateTime(String dateTime) {
		if ((pmCreateDateTime != dateTime) && ((pmCreateDateTime == null) || ! pmCreateDateTime.equals( dateTime ))) {
			String oldDateTime = pmCreateDateTime;
			pmCreateDateTime = dateTime;
			commitChange();
			fireChange( PM_CREATE_DATE_TIME, oldDateTime, dateTime );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the PmCreateDateTime property.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Sets the value of the PmLastModified property.
	 */
	public void setPmLastModified(String lastModified) {
		if ((pmLastModified != lastModified) && ((pmLastModified == null) || ! pmLastModified.equals( lastModified ))) {
			String oldLastModified = pmLastModified;
			pmLastModified = lastModified;
			commitChange();
			fireChange( PM_LAST_MODIFIED, oldLastModified, lastModified );
		}
	}

	/**
	 * Obtains the value of the PmLastModified property.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Sets the value of the UserID property.
	 */
	public void setUserID(String id) {
		if ((userID != id) && ((userID == null) || ! userID.equals( id ))) {
			String oldId = userID;
			userID = id;
			commitChange();
			fireChange( USER_ID, oldId, id );
			registerChange();
			// The ID manager is refreshed only on a real change, after the change has been
			// registered.
			app.model.ElementIdManager.getInstance().refreshElement( this );
		}
	}

	/**
	 * Obtains the value of the UserID property.
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * Sets the value of the UserIDLastNumericValue property.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange( USER_ID_LAST_NUMERIC_VALUE, oldValue, value );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the UserIDLastNumericValue property.
	 */
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Sets the value of the Caption property.
	 */
	public void setCaption(String value) {
		if ((caption != value) && ((caption == null) || ! caption.equals( value ))) {
			String oldValue = caption;
			caption = value;
			commitChange();
			fireChange( CAPTION, oldValue, value );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the Caption property.
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * Sets the value of the Mnemonic property.
	 */
	public void setMnemonic(String value) {
		if ((mnemonic != value) && ((mnemonic == null) || ! mnemonic.equals( value ))) {
			String oldValue = mnemonic;
			mnemonic = value;
			commitChange();
			fireChange( MNEMONIC, oldValue, value );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the Mnemonic property.
	 */
	public String getMnemonic() {
		return mnemonic;
	}

	/**
	 * Sets the value of the IconPath property.
	 */
	public void setIconPath(String value) {
		if ((iconPath != value) && ((iconPath == null) || ! iconPath.equals( value ))) {
			String oldValue = iconPath;
			iconPath = value;
			commitChange();
			fireChange( ICON_PATH, oldValue, value );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the IconPath property.
	 */
	public String getIconPath() {
		return iconPath;
	}

	/**
	 * Sets the value of the Selected property.
	 */
	public void setSelected(boolean value) {
		if (selected != value) {
			boolean oldValue = selected;
			selected = value;
			commitChange();
			fireBoolChange( SELECTED, oldValue, value );
			registerChange();
		}
	}

	/**
	 * Obtains the value of the Selected property.
	 */
	public boolean isSelected() {
		return selected;
	}

}
