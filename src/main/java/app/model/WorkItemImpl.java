/*
 * Holds a model element's quality data, documentation, three element lists (comments, voices,
 * references), transit endpoints, seven project-management values, author and timestamp strings,
 * and a user ID. It exposes them through typed getters and setters and through string-keyed
 * dispatch methods that handle their own keys and pass every other key to the superclass. The
 * scalar setters act only when the value really changes, then commit the change and fire it with
 * the old and new values. The list setters rewire back-reference listeners and change tracking for
 * each element, while the pm setters move one listener from the old referenced element to the new
 * one. buildSaveStateInner writes non-default values to XML, and loadChildren and loadExtras read
 * them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds the fields below to ModelElement35; each override matches its own keys first and otherwise
 * delegates, so a new field needs a branch in every dispatch method it should appear in.
 */
public class WorkItemImpl extends ModelElement35 {
	/**
	 * These keys serve both as XML entry names when saving and loading and as property names in
	 * the string-keyed dispatch methods, so renaming one changes the stored format as well as the
	 * property API.
	 */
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
	/**
	 * -1 marks an unset score: buildSaveStateInner skips it, and the property descriptor reports
	 * -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Null until a list is set or getComments creates an empty one; a null list is not written
	 * when saving.
	 */
	private CommentList comments = null;
	/**
	 * Created lazily through getReferenceProperty and registered on each element of the comments
	 * list; reset to null when the list is set to null.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Supplied through onChange and handed to the ElementCommand that getProperty builds for the
	 * comments key; null until onChange runs for that key.
	 */
	private ElementFactory5 commentsSource;
	/**
	 * Rich documentation; whenever it is non-null it takes precedence over plainDocumentation in
	 * getFormattedDocumentation.
	 */
	private String documentation = null;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as nothing to save; a null
	 * value, by contrast, is written.
	 */
	private String plainDocumentation = "";
	/**
	 * Voices and references follow the same list, listener and source pattern as comments.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each pm value has a paired listener that is registered on the referenced element while the
	 * value is set and dropped when the value becomes null.
	 */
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
	 * Author and creation time are taken from DefaultsProvider when the object is built, and
	 * buildSaveStateInner writes both without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means nothing stored: saving skips it and the property descriptor uses 0 as its default.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Passes the type to the superclass, then sets the same meta value for every instance.
	 */
	public WorkItemImpl( ElementType type ) {
		super( type );
		setMetaValue( "Implementation" );
	}

	/**
	 * Like the other scalar setters, does nothing when the value is unchanged; otherwise stores
	 * it, commits, fires the change with old and new values, then registers it. Example: going
	 * from -1 to 5 fires (qualityScore, -1, 5); a second call with 5 does nothing.
	 */
	public void setQualityScore( int qualityScore ) {
		if ( this.qualityScore != qualityScore ) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange( QUALITY_SCORE_KEY, oldQualityScore, qualityScore );
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. For the scalar descriptors the last argument is the
	 * default, matching the field initialisers: -1 for quality score, 0 for the last numeric
	 * value, null for most strings. Unknown names go to the superclass.
	 */
	public PropertyDescriptor getProperty( String name ) {
		if ( QUALITY_SCORE_KEY.equals( name ) ) {
			return new IntPropertyDescriptor( this, QUALITY_SCORE_KEY, "Quality Score", true, -1 );
		}
		else if ( QUALITY_REASON_KEY.equals( name ) ) {
			return new StringProperty( this, QUALITY_REASON_KEY, "Quality Reason", true, null );
		}
		else if ( COMMENTS_KEY.equals( name ) ) {
			// The list commands receive the source factory recorded by onChange, which is null if
			// onChange has not yet run for that key.
			return new ElementCommand( this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsSource );
		}
		else if ( DOCUMENTATION_KEY.equals( name ) ) {
			return new DocumentationProperty( this, DOCUMENTATION_KEY, "Documentation", true, null );
		}
		else if ( VOICES_KEY.equals( name ) ) {
			return new ElementCommand( this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesSource );
		}
		else if ( REFERENCES_KEY.equals( name ) ) {
			return new ElementCommand( this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesSource );
		}
		else if ( TRANSIT_FROM_KEY.equals( name ) ) {
			return new StringProperty( this, TRANSIT_FROM_KEY, "Transit From", true, null );
		}
		else if ( TRANSIT_TO_KEY.equals( name ) ) {
			return new StringProperty( this, TRANSIT_TO_KEY, "Transit To", true, null );
		}
		else if ( PM_STATUS_KEY.equals( name ) ) {
			// Each pm descriptor names the single element type allowed for that value.
			return new EnumPropertyDescriptor( this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"} );
		}
		else if ( PM_DIFFICULTY_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"} );
		}
		else if ( PM_PRIORITY_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"} );
		}
		else if ( PM_VERSION_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"} );
		}
		else if ( PM_ITERATION_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"} );
		}
		else if ( PM_PHASE_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"} );
		}
		else if ( PM_DISCIPLINE_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"} );
		}
		else if ( PM_AUTHOR_KEY.equals( name ) ) {
			// The author and creation-time defaults are requested from DefaultsProvider on each
			// call rather than read from this item's fields.
			return new StringProperty( this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
		}
		else if ( PM_CREATE_DATE_TIME_KEY.equals( name ) ) {
			return new StringProperty( this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
		}
		else if ( PM_LAST_MODIFIED_KEY.equals( name ) ) {
			return new StringProperty( this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null );
		}
		else if ( USER_ID_KEY.equals( name ) ) {
			return new StringProperty( this, USER_ID_KEY, "User ID", true, null );
		}
		else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( name ) ) {
			return new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0 );
		}
		else return super.getProperty( name );
	}

	/**
	 * Returns the listener for one of the three list keys, creating it on first request and
	 * caching it so later calls and the list setters share one instance per key; other keys go to
	 * the superclass.
	 */
	public ChangeListener2 getReferenceProperty( String name ) {
		if ( COMMENTS_KEY.equals( name ) ) {
			if ( commentsListener == null ) {
				commentsListener = new CollectionListener( this, COMMENTS_KEY );
			}
			return commentsListener;
		}
		else if ( VOICES_KEY.equals( name ) ) {
			if ( voicesListener == null ) {
				voicesListener = new CollectionListener( this, VOICES_KEY );
			}
			return voicesListener;
		}
		else if ( REFERENCES_KEY.equals( name ) ) {
			if ( referencesListener == null ) {
				referencesListener = new CollectionListener( this, REFERENCES_KEY );
			}
			return referencesListener;
		}
		else return super.getReferenceProperty( name );
	}

	/**
	 * Starts from the superclass element and appends only non-default values: a -1 score, null
	 * strings, null lists, null pm values, an empty plain documentation and a zero last numeric
	 * value are all left out. loadChildren passes the current field as the fallback for most of
	 * these keys.
	 */
	protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException {
		XmlElement e = super.buildSaveStateInner( context );
		if ( qualityScore != -1 ) {
			writeInt( e, QUALITY_SCORE_KEY, qualityScore );
		}
		if ( qualityReason != null ) {
			writeString( e, QUALITY_REASON_KEY, qualityReason );
		}
		if ( comments != null ) {
			// Lists are written with the flag true and pm values with false; readChildren and
			// readChild receive the same flags when loading.
			writeChild( e, context, COMMENTS_KEY, comments, true );
		}
		if ( documentation != null ) {
			writeString( e, DOCUMENTATION_KEY, documentation );
		}
		// Plain text is stored under the documentation key plus a _plain suffix so it does not
		// collide with the rich documentation entry; it is skipped only for the empty string, so a
		// null value is still written.
		if ( plainDocumentation == null || !plainDocumentation.equals( "" ) ) {
			writeString( e, DOCUMENTATION_KEY + "_plain", plainDocumentation );
		}
		if ( voices != null ) {
			writeChild( e, context, VOICES_KEY, voices, true );
		}
		if ( references != null ) {
			writeChild( e, context, REFERENCES_KEY, references, true );
		}
		if ( transitFrom != null ) {
			writeString( e, TRANSIT_FROM_KEY, transitFrom );
		}
		if ( transitTo != null ) {
			writeString( e, TRANSIT_TO_KEY, transitTo );
		}
		if ( pmStatus != null ) {
			writeChild( e, context, PM_STATUS_KEY, pmStatus, false );
		}
		if ( pmDifficulty != null ) {
			writeChild( e, context, PM_DIFFICULTY_KEY, pmDifficulty, false );
		}
		if ( pmPriority != null ) {
			writeChild( e, context, PM_PRIORITY_KEY, pmPriority, false );
		}
		if ( pmVersion != null ) {
			writeChild( e, context, PM_VERSION_KEY, pmVersion, false );
		}
		if ( pmIteration != null ) {
			writeChild( e, context, PM_ITERATION_KEY, pmIteration, false );
		}
		if ( pmPhase != null ) {
			writeChild( e, context, PM_PHASE_KEY, pmPhase, false );
		}
		if ( pmDiscipline != null ) {
			writeChild( e, context, PM_DISCIPLINE_KEY, pmDiscipline, false );
		}
		// Unlike the other strings, these two are written without a null check, so both entries
		// are always present in the output.
		writeString( e, PM_AUTHOR_KEY, pmAuthor );
		writeString( e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime );
		if ( pmLastModified != null ) {
			writeString( e, PM_LAST_MODIFIED_KEY, pmLastModified );
		}
		if ( userId != null ) {
			writeString( e, USER_ID_KEY, userId );
		}
		if ( userIdLastNumericValue != 0 ) {
			writeInt( e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue );
		}
		return e;
	}

	/**
	 * Reads the scalar and list fields back through their public setters after the superclass has
	 * loaded its own children, so each value that differs from the current field commits and fires
	 * a change. Most reads pass the current field as the fallback.
	 */
	protected void loadChildren( XmlElement e, ReadContext context, ReadOptions options ) throws IOException, ParseException {
		super.loadChildren( e, context, options );
		setQualityScore( readInt( e, QUALITY_SCORE_KEY, qualityScore ) );
		setQualityReason( readString( e, QUALITY_REASON_KEY, qualityReason ) );
		// A null result clears the list. Otherwise a fresh empty list is set first and filled
		// afterwards through add, so setComments sees no elements here and its per-element
		// listener and tracker loop does not run during loading.
		ModelNode2[] comments = readChildren( e, context, COMMENTS_KEY, ( ModelNode2[] ) null, true, options );
		if ( comments == null ) {
			setComments(( CommentList ) null );
		}
		else {
			int count = comments.length;
			setComments( new CommentList() );
			for ( int i = 0; i < count; ++i ) {
				this.comments.add( comments[i] );
			}
		}
		// Rich and plain documentation are loaded separately; both setters fire under the
		// documentation key.
		setDocumentation( readString( e, DOCUMENTATION_KEY, documentation ) );
		setPlainDocumentation( readString( e, DOCUMENTATION_KEY + "_plain", plainDocumentation ) );
		// Voices and references are rebuilt the same way as comments.
		ModelNode2[] voices = readChildren( e, context, VOICES_KEY, ( ModelNode2[] ) null, true, options );
		if ( voices == null ) {
			setVoices(( VoiceList ) null );
		}
		else {
			int count = voices.length;
			setVoices( new VoiceList() );
			for ( int i = 0; i < count; ++i ) {
				this.voices.add( voices[i] );
			}
		}
		ModelNode2[] references = readChildren( e, context, REFERENCES_KEY, ( ModelNode2[] ) null, true, options );
		if ( references == null ) {
			setReferences(( ReferenceList ) null );
		}
		else {
			int count = references.length;
			setReferences( new ReferenceList() );
			for ( int i = 0; i < count; ++i ) {
				this.references.add( references[i] );
			}
		}
		setTransitFrom( readString( e, TRANSIT_FROM_KEY, transitFrom ) );
		setTransitTo( readString( e, TRANSIT_TO_KEY, transitTo ) );
		// Author and creation time pass null as the fallback instead of the current field, unlike
		// the reads around them.
		setPmAuthor( readString( e, PM_AUTHOR_KEY, ( String ) null ) );
		setPmCreateDateTime( readString( e, PM_CREATE_DATE_TIME_KEY, ( String ) null ) );
		setPmLastModified( readString( e, PM_LAST_MODIFIED_KEY, pmLastModified ) );
		setUserId( readString( e, USER_ID_KEY, userId ) );
		setUserIdLastNumericValue( readInt( e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue ) );
	}

	/**
	 * Pm values are read here rather than in loadChildren. Each read passes the current value as
	 * the fallback, and the setter runs only for a non-null result, so a null read never clears an
	 * existing pm value.
	 */
	protected void loadExtras( XmlElement e, ReadContext context, ReadOptions options ) throws IOException, ParseException {
		super.loadExtras( e, context, options );
		PmStatus pmStatus = ( PmStatus ) readChild( e, context, PM_STATUS_KEY, this.pmStatus, false, options );
		if ( pmStatus != null ) {
			setPmStatus( pmStatus );
		}
		PmDifficulty pmDifficulty = ( PmDifficulty ) readChild( e, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options );
		if ( pmDifficulty != null ) {
			setPmDifficulty( pmDifficulty );
		}
		PmPriority pmPriority = ( PmPriority ) readChild( e, context, PM_PRIORITY_KEY, this.pmPriority, false, options );
		if ( pmPriority != null ) {
			setPmPriority( pmPriority );
		}
		PmVersion pmVersion = ( PmVersion ) readChild( e, context, PM_VERSION_KEY, this.pmVersion, false, options );
		if ( pmVersion != null ) {
			setPmVersion( pmVersion );
		}
		PmIteration pmIteration = ( PmIteration ) readChild( e, context, PM_ITERATION_KEY, this.pmIteration, false, options );
		if ( pmIteration != null ) {
			setPmIteration( pmIteration );
		}
		PmPhase pmPhase = ( PmPhase ) readChild( e, context, PM_PHASE_KEY, this.pmPhase, false, options );
		if ( pmPhase != null ) {
			setPmPhase( pmPhase );
		}
		PmDiscipline pmDiscipline = ( PmDiscipline ) readChild( e, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options );
		if ( pmDiscipline != null ) {
			setPmDiscipline( pmDiscipline );
		}
	}

	/**
	 * Returns true for the two int keys handled here; for any other key the result comes from the
	 * superclass.
	 */
	public boolean setIntProperty( String fieldName, int value ) {
		if ( QUALITY_SCORE_KEY.equals( fieldName ) ) {
			setQualityScore( value );
			return true;
		}
		else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( fieldName ) ) {
			setUserIdLastNumericValue( value );
			return true;
		}
		else return super.setIntProperty( fieldName, value );
	}

	/**
	 * Reads the same two int keys that setIntProperty writes.
	 */
	public int getIntProperty( String fieldName ) {
		if ( QUALITY_SCORE_KEY.equals( fieldName ) ) {
			return getQualityScore();
		}
		else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( fieldName ) ) {
			return getUserIdLastNumericValue();
		}
		else return super.getIntProperty( fieldName );
	}

	/**
	 * Ints are turned into text with String.valueOf, so an unset score yields "-1". The
	 * documentation key returns the plain text, not the rich documentation.
	 */
	public String getPropertyValue( String fieldName ) {
		if ( QUALITY_SCORE_KEY.equals( fieldName ) ) {
			return String.valueOf( getQualityScore() );
		}
		else if ( QUALITY_REASON_KEY.equals( fieldName ) ) {
			return getQualityReason();
		}
		else if ( DOCUMENTATION_KEY.equals( fieldName ) ) {
			return getPlainDocumentation();
		}
		else if ( TRANSIT_FROM_KEY.equals( fieldName ) ) {
			return getTransitFrom();
		}
		else if ( TRANSIT_TO_KEY.equals( fieldName ) ) {
			return getTransitTo();
		}
		else if ( PM_AUTHOR_KEY.equals( fieldName ) ) {
			return getPmAuthor();
		}
		else if ( PM_CREATE_DATE_TIME_KEY.equals( fieldName ) ) {
			return getPmCreateDateTime();
		}
		else if ( PM_LAST_MODIFIED_KEY.equals( fieldName ) ) {
			return getPmLastModified();
		}
		else if ( USER_ID_KEY.equals( fieldName ) ) {
			return getUserId();
		}
		else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( fieldName ) ) {
			return String.valueOf( getUserIdLastNumericValue() );
		}
		else return super.getPropertyValue( fieldName );
	}

	/**
	 * The documentation key writes the plain text; setStringPropertyB is the path that writes the
	 * rich documentation under the same key.
	 */
	public boolean setStringProperty( String fieldName, String value ) {
		if ( QUALITY_REASON_KEY.equals( fieldName ) ) {
			setQualityReason( value );
			return true;
		}
		else if ( DOCUMENTATION_KEY.equals( fieldName ) ) {
			setPlainDocumentation( value );
			return true;
		}
		else if ( TRANSIT_FROM_KEY.equals( fieldName ) ) {
			setTransitFrom( value );
			return true;
		}
		else if ( TRANSIT_TO_KEY.equals( fieldName ) ) {
			setTransitTo( value );
			return true;
		}
		else if ( PM_AUTHOR_KEY.equals( fieldName ) ) {
			setPmAuthor( value );
			return true;
		}
		else if ( PM_CREATE_DATE_TIME_KEY.equals( fieldName ) ) {
			setPmCreateDateTime( value );
			return true;
		}
		else if ( PM_LAST_MODIFIED_KEY.equals( fieldName ) ) {
			setPmLastModified( value );
			return true;
		}
		else if ( USER_ID_KEY.equals( fieldName ) ) {
			setUserId( value );
			return true;
		}
		else return super.setStringProperty( fieldName, value );
	}

	/**
	 * A non-null reference is cast to ElementList3, so any other type throws ClassCastException.
	 * It is wrapped in a new list of the matching type that replaces the current list, while null
	 * clears the list.
	 */
	public boolean setCollectionProperty( String fieldName, ElementReference r ) {
		if ( COMMENTS_KEY.equals( fieldName ) ) {
			setComments( r == null ? null : new CommentList(( ElementList3 ) r ) );
			return true;
		}
		else if ( VOICES_KEY.equals( fieldName ) ) {
			setVoices( r == null ? null : new VoiceList(( ElementList3 ) r ) );
			return true;
		}
		else if ( REFERENCES_KEY.equals( fieldName ) ) {
			setReferences( r == null ? null : new ReferenceList(( ElementList3 ) r ) );
			return true;
		}
		else return super.setCollectionProperty( fieldName, r );
	}

	/**
	 * Goes through the lazy getters, so asking for a list that is still null creates and stores an
	 * empty one without firing a change.
	 */
	public ElementReference getCollectionProperty( String fieldName ) {
		if ( COMMENTS_KEY.equals( fieldName ) ) {
			return getComments();
		}
		else if ( VOICES_KEY.equals( fieldName ) ) {
			return getVoices();
		}
		else if ( REFERENCES_KEY.equals( fieldName ) ) {
			return getReferences();
		}
		else return super.getCollectionProperty( fieldName );
	}

	/**
	 * Behaves exactly like setCollectionProperty: the passed list replaces the current one rather
	 * than being appended to it.
	 */
	public boolean addCollectionProperty( String fieldName, ElementReference r ) {
		if ( COMMENTS_KEY.equals( fieldName ) ) {
			setComments( r == null ? null : new CommentList(( ElementList3 ) r ) );
			return true;
		}
		else if ( VOICES_KEY.equals( fieldName ) ) {
			setVoices( r == null ? null : new VoiceList(( ElementList3 ) r ) );
			return true;
		}
		else if ( REFERENCES_KEY.equals( fieldName ) ) {
			setReferences( r == null ? null : new ReferenceList(( ElementList3 ) r ) );
			return true;
		}
		else return super.addCollectionProperty( fieldName, r );
	}

	/**
	 * Same lookups as getCollectionProperty, with the same lazy creation.
	 */
	public ElementReference getListProperty( String fieldName ) {
		if ( COMMENTS_KEY.equals( fieldName ) ) {
			return getComments();
		}
		else if ( VOICES_KEY.equals( fieldName ) ) {
			return getVoices();
		}
		else if ( REFERENCES_KEY.equals( fieldName ) ) {
			return getReferences();
		}
		else return super.getListProperty( fieldName );
	}

	/**
	 * Records the factory for the matching list key so the next getProperty call hands it to the
	 * ElementCommand; other keys go to the superclass.
	 */
	public void onChange( String fieldName, ElementFactory5 source ) {
		if ( COMMENTS_KEY.equals( fieldName ) ) {
			commentsSource = source;
		}
		else if ( VOICES_KEY.equals( fieldName ) ) {
			voicesSource = source;
		}
		else if ( REFERENCES_KEY.equals( fieldName ) ) {
			referencesSource = source;
		}
		else super.onChange( fieldName, source );
	}

	/**
	 * Returns true as soon as any element in references, then voices, then comments is owned by a
	 * diagram. Elements are cast to ModelElement35, so each list must hold only that type. Null
	 * lists are skipped, and the superclass decides when no element matches.
	 */
	protected boolean isLocalOnly() {
		if ( references != null ) {
			Iterator i = references.iterator();
			while ( i.hasNext() ) {
				ModelElement35 e = ( ModelElement35 ) i.next();
				if ( e.isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if ( voices != null ) {
			Iterator i = voices.iterator();
			while ( i.hasNext() ) {
				ModelElement35 e = ( ModelElement35 ) i.next();
				if ( e.isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if ( comments != null ) {
			Iterator i = comments.iterator();
			while ( i.hasNext() ) {
				ModelElement35 e = ( ModelElement35 ) i.next();
				if ( e.isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Stores the rich documentation, in contrast to setStringProperty, which stores the plain text
	 * under the same key.
	 */
	public boolean setStringPropertyB( String fieldName, String value ) {
		if ( DOCUMENTATION_KEY.equals( fieldName ) ) {
			setDocumentation( value );
			return true;
		}
		else return super.setStringPropertyB( fieldName, value );
	}

	/**
	 * For the documentation key, returns the formatted documentation as HTML or plain text
	 * according to asHtml.
	 */
	public String getStringPropertyFlag( String fieldName, boolean asHtml ) {
		if ( DOCUMENTATION_KEY.equals( fieldName ) ) {
			return getFormattedDocumentation( asHtml );
		}
		else return super.getStringPropertyFlag( fieldName, asHtml );
	}

	/**
	 * Each pm key casts the value to its own type, so a node of another type throws
	 * ClassCastException; null is accepted and clears the value.
	 */
	public boolean setElementProperty( String fieldName, ModelNode2 value ) {
		if ( PM_STATUS_KEY.equals( fieldName ) ) {
			setPmStatus(( PmStatus ) value );
			return true;
		}
		else if ( PM_DIFFICULTY_KEY.equals( fieldName ) ) {
			setPmDifficulty(( PmDifficulty ) value );
			return true;
		}
		else if ( PM_PRIORITY_KEY.equals( fieldName ) ) {
			setPmPriority(( PmPriority ) value );
			return true;
		}
		else if ( PM_VERSION_KEY.equals( fieldName ) ) {
			setPmVersion(( PmVersion ) value );
			return true;
		}
		else if ( PM_ITERATION_KEY.equals( fieldName ) ) {
			setPmIteration(( PmIteration ) value );
			return true;
		}
		else if ( PM_PHASE_KEY.equals( fieldName ) ) {
			setPmPhase(( PmPhase ) value );
			return true;
		}
		else if ( PM_DISCIPLINE_KEY.equals( fieldName ) ) {
			setPmDiscipline(( PmDiscipline ) value );
			return true;
		}
		else return super.setElementProperty( fieldName, value );
	}

	/**
	 * Returns the stored pm element as is; unlike the lists, nothing is created on demand, so the
	 * result may be null.
	 */
	public ModelNode2 getElementProperty( String fieldName ) {
		if ( PM_STATUS_KEY.equals( fieldName ) ) {
			return getPmStatus();
		}
		else if ( PM_DIFFICULTY_KEY.equals( fieldName ) ) {
			return getPmDifficulty();
		}
		else if ( PM_PRIORITY_KEY.equals( fieldName ) ) {
			return getPmPriority();
		}
		else if ( PM_VERSION_KEY.equals( fieldName ) ) {
			return getPmVersion();
		}
		else if ( PM_ITERATION_KEY.equals( fieldName ) ) {
			return getPmIteration();
		}
		else if ( PM_PHASE_KEY.equals( fieldName ) ) {
			return getPmPhase();
		}
		else if ( PM_DISCIPLINE_KEY.equals( fieldName ) ) {
			return getPmDiscipline();
		}
		else return super.getElementProperty( fieldName );
	}

	/**
	 * The reference check skips equals for the same instance or two nulls, and equals then catches
	 * equal but distinct strings. Example: null to "a" passes because the stored value is null,
	 * while "a" to another "a" does nothing.
	 */
	public void setQualityReason( String qualityReason ) {
		if ( this.qualityReason != qualityReason && ( this.qualityReason == null || !this.qualityReason.equals( qualityReason ) ) ) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange( QUALITY_REASON_KEY, ( Object ) oldQualityReason, ( Object ) qualityReason );
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Replaces the list and fires the change.
	 */
	public void setComments( CommentList comments ) {
		setComments( comments, true );
	}

	/**
	 * Never returns null: a missing list is created empty without firing a change.
	 */
	public CommentList getComments() {
		return getCommentsLazy( true );
	}

	/**
	 * The field is swapped first. Then every element of the old list loses its back-reference to
	 * the listener, and the old list is released before the new elements are wired. Passing fire
	 * as false skips commit, notification and registration.
	 */
	public void setComments( CommentList comments, boolean fire ) {
		CommentList oldComments = this.comments;
		this.comments = comments;
		if ( oldComments != null ) {
			if ( commentsListener != null ) {
				ModelNode2[] old = oldComments.getElements();
				// getElements may return null, which is counted as zero elements.
				int count = old == null ? 0 : old.length;
				for ( int i = 0; i < count; ++i ) {
					old[i].removeReferencedBy( commentsListener );
				}
			}
			oldComments.release();
		}
		if ( comments != null ) {
			ModelNode2[] nodes = comments.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The listener is fetched only when there is at least one element, so an empty list
			// leaves it null until getReferenceProperty is next called.
			if ( ( count > 0 ) && ( commentsListener == null ) ) {
				commentsListener = getReferenceProperty( COMMENTS_KEY );
			}
			for ( int i = 0; i < count; ++i ) {
				nodes[i].addReferencedBy( commentsListener );
				// An element that already has a direct repository is tracked again and its
				// repository reassigned. Its model views are captured first and restored in
				// finally, so they survive even if track or setRepository throws.
				ChangeTracker changeTracker = nodes[i].getDirectRepository();
				if ( changeTracker != null ) {
					Subscription[] models = null;
					try {
						models = nodes[i].getModelViewArray();
						changeTracker.track( nodes[i], false );
						nodes[i].setRepository( changeTracker );
					}
					finally {
						if ( models != null ) {
							nodes[i].clearViewsNoCheck();
							for ( int j = 0; j < models.length; ++j ) {
								nodes[i].addModelView(models[j] );
							}
						}
					}
				}
			}
			// The list is attached to this item under the comments key only after all of its
			// elements are wired.
			comments.attach( this, COMMENTS_KEY, true );
		}
		else {
			// A null list drops the listener, so a later non-null list gets a fresh one from
			// getReferenceProperty.
			commentsListener = null;
		}
		if ( fire ) {
			commitChange();
			fireChange( COMMENTS_KEY, oldComments, comments );
			registerChange();
		}
	}

	/**
	 * With create false this just returns the field, possibly null; with create true a null field
	 * is replaced by an empty list through the non-firing setter.
	 */
	protected CommentList getCommentsLazy( boolean create ) {
		if ( create && comments == null ) {
			setComments( new CommentList(), false );
		}
		return comments;
	}

	/**
	 * Besides the documentation change, also fires htmlDocumentation as a change from false to
	 * true.
	 */
	public void setDocumentation( String documentation ) {
		if ( this.documentation != documentation && ( this.documentation == null || !this.documentation.equals( documentation ) ) ) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange( DOCUMENTATION_KEY, ( Object ) oldDocumentation, ( Object ) documentation );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	 * Defaults to HTML output.
	 */
	public String getFormattedDocumentation() {
		return getFormattedDocumentation( true );
	}

	/**
	 * Rich documentation wins whenever it is non-null, even when asHtml is false. Otherwise the
	 * plain text is converted with TextUtils.toHtml for HTML callers or returned as is.
	 */
	public String getFormattedDocumentation( boolean asHtml ) {
		if ( documentation != null ) {
			return documentation;
		}
		if ( asHtml ) {
			return TextUtils.toHtml( plainDocumentation );
		}
		return plainDocumentation;
	}

	/**
	 * Fires under the same documentation key as setDocumentation and also fires the
	 * htmlDocumentation change, so the key alone does not tell listeners which form changed.
	 */
	public void setPlainDocumentation( String plainDocumentation ) {
		if ( this.plainDocumentation != plainDocumentation && ( this.plainDocumentation == null || !this.plainDocumentation.equals( plainDocumentation ) ) ) {
			String oldPlainDocumentation = this.plainDocumentation;
			this.plainDocumentation = plainDocumentation;
			commitChange();
			fireChange( DOCUMENTATION_KEY, ( Object ) oldPlainDocumentation, ( Object ) plainDocumentation );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	public void setVoices( VoiceList voices ) {
		setVoices( voices, true );
	}

	public VoiceList getVoices() {
		return getVoicesLazy( true );
	}

	/**
	 * Same swap, unwire, rewire, attach and fire sequence as setComments with a fire flag, applied
	 * to voices and their listener.
	 */
	public void setVoices( VoiceList voices, boolean fire ) {
		VoiceList oldVoices = this.voices;
		this.voices = voices;
		if ( oldVoices != null ) {
			if ( voicesListener != null ) {
				ModelNode2[] old = oldVoices.getElements();
				int count = old == null ? 0 : old.length;
				for ( int i = 0; i < count; ++i ) {
					old[i].removeReferencedBy( voicesListener );
				}
			}
			oldVoices.release();
		}
		if ( voices != null ) {
			ModelNode2[] nodes = voices.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if ( ( count > 0 ) && ( voicesListener == null ) ) {
				voicesListener = getReferenceProperty( VOICES_KEY );
			}
			for ( int i = 0; i < count; ++i ) {
				nodes[i].addReferencedBy( voicesListener );
				ChangeTracker changeTracker = nodes[i].getDirectRepository();
				if ( changeTracker != null ) {
					Subscription[] models = null;
					try {
						models = nodes[i].getModelViewArray();
						changeTracker.track( nodes[i], false );
						nodes[i].setRepository( changeTracker );
					}
					finally {
						if ( models != null ) {
							nodes[i].clearViewsNoCheck();
							for ( int j = 0; j < models.length; ++j ) {
								nodes[i].addModelView(models[j] );
							}
						}
					}
				}
			}
			voices.attach( this, VOICES_KEY, true );
		}
		else {
			voicesListener = null;
		}
		if ( fire ) {
			commitChange();
			fireChange( VOICES_KEY, oldVoices, voices );
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getCommentsLazy.
	 */
	protected VoiceList getVoicesLazy( boolean create ) {
		if ( create && voices == null ) {
			setVoices( new VoiceList(), false );
		}
		return voices;
	}

	public void setReferences( ReferenceList references ) {
		setReferences( references, true );
	}

	public ReferenceList getReferences() {
		return getReferencesLazy( true );
	}

	/**
	 * Same sequence as setComments with a fire flag, applied to references and their listener.
	 */
	public void setReferences( ReferenceList references, boolean fire ) {
		ReferenceList oldReferences = this.references;
		this.references = references;
		if ( oldReferences != null ) {
			if ( referencesListener != null ) {
				ModelNode2[] old = oldReferences.getElements();
				int count = old == null ? 0 : old.length;
				for ( int i = 0; i < count; ++i ) {
					old[i].removeReferencedBy( referencesListener );
				}
			}
			oldReferences.release();
		}
		if ( references != null ) {
			ModelNode2[] nodes = references.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if ( ( count > 0 ) && ( referencesListener == null ) ) {
				referencesListener = getReferenceProperty( REFERENCES_KEY );
			}
			for ( int i = 0; i < count; ++i ) {
				nodes[i].addReferencedBy( referencesListener );
				ChangeTracker changeTracker = nodes[i].getDirectRepository();
				if ( changeTracker != null ) {
					Subscription[] models = null;
					try {
						models = nodes[i].getModelViewArray();
						changeTracker.track( nodes[i], false );
						nodes[i].setRepository( changeTracker );
					}
					finally {
						if ( models != null ) {
							nodes[i].clearViewsNoCheck();
							for ( int j = 0; j < models.length; ++j ) {
								nodes[i].addModelView(models[j] );
							}
						}
					}
				}
			}
			references.attach( this, REFERENCES_KEY, true );
		}
		else {
			referencesListener = null;
		}
		if ( fire ) {
			commitChange();
			fireChange( REFERENCES_KEY, oldReferences, references );
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getCommentsLazy.
	 */
	protected ReferenceList getReferencesLazy( boolean create ) {
		if ( create && references == null ) {
			setReferences( new ReferenceList(), false );
		}
		return references;
	}

	/**
	 * Same null-safe comparison as setQualityReason.
	 */
	public void setTransitFrom( String transitFrom ) {
		if ( this.transitFrom != transitFrom && ( this.transitFrom == null || !this.transitFrom.equals( transitFrom ) ) ) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange( TRANSIT_FROM_KEY, ( Object ) oldTransitFrom, ( Object ) transitFrom );
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo( String transitTo ) {
		if ( this.transitTo != transitTo && ( this.transitTo == null || !this.transitTo.equals( transitTo ) ) ) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange( TRANSIT_TO_KEY, ( Object ) oldTransitTo, ( Object ) transitTo );
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity, so only a different instance counts as a change. After the change is
	 * fired, the back-reference moves from the old element to the new one, reusing one PmListener
	 * for this field; setting null drops the listener.
	 */
	public void setPmStatus( PmStatus pmStatus ) {
		if ( this.pmStatus != pmStatus ) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange( PM_STATUS_KEY, oldPmStatus, pmStatus );
			registerChange();
			if ( oldPmStatus != null ) {
				oldPmStatus.removeReferencedBy( pmStatusListener );
			}
			if ( pmStatus != null ) {
				if ( pmStatusListener == null ) {
					pmStatusListener = new PmListener( this, PM_STATUS_KEY );
				}
				pmStatus.addReferencedBy( pmStatusListener );
			}
			else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmDifficulty( PmDifficulty pmDifficulty ) {
		if ( this.pmDifficulty != pmDifficulty ) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange( PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty );
			registerChange();
			if ( oldPmDifficulty != null ) {
				oldPmDifficulty.removeReferencedBy( pmDifficultyListener );
			}
			if ( pmDifficulty != null ) {
				if ( pmDifficultyListener == null ) {
					pmDifficultyListener = new PmListener( this, PM_DIFFICULTY_KEY );
				}
				pmDifficulty.addReferencedBy( pmDifficultyListener );
			}
			else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmPriority( PmPriority pmPriority ) {
		if ( this.pmPriority != pmPriority ) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange( PM_PRIORITY_KEY, oldPmPriority, pmPriority );
			registerChange();
			if ( oldPmPriority != null ) {
				oldPmPriority.removeReferencedBy( pmPriorityListener );
			}
			if ( pmPriority != null ) {
				if ( pmPriorityListener == null ) {
					pmPriorityListener = new PmListener( this, PM_PRIORITY_KEY );
				}
				pmPriority.addReferencedBy( pmPriorityListener );
			}
			else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmVersion( PmVersion pmVersion ) {
		if ( this.pmVersion != pmVersion ) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange( PM_VERSION_KEY, oldPmVersion, pmVersion );
			registerChange();
			if ( oldPmVersion != null ) {
				oldPmVersion.removeReferencedBy( pmVersionListener );
			}
			if ( pmVersion != null ) {
				if ( pmVersionListener == null ) {
					pmVersionListener = new PmListener( this, PM_VERSION_KEY );
				}
				pmVersion.addReferencedBy( pmVersionListener );
			}
			else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmIteration( PmIteration pmIteration ) {
		if ( this.pmIteration != pmIteration ) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange( PM_ITERATION_KEY, oldPmIteration, pmIteration );
			registerChange();
			if ( oldPmIteration != null ) {
				oldPmIteration.removeReferencedBy( pmIterationListener );
			}
			if ( pmIteration != null ) {
				if ( pmIterationListener == null ) {
					pmIterationListener = new PmListener( this, PM_ITERATION_KEY );
				}
				pmIteration.addReferencedBy( pmIterationListener );
			}
			else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmPhase( PmPhase pmPhase ) {
		if ( this.pmPhase != pmPhase ) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange( PM_PHASE_KEY, oldPmPhase, pmPhase );
			registerChange();
			if ( oldPmPhase != null ) {
				oldPmPhase.removeReferencedBy( pmPhaseListener );
			}
			if ( pmPhase != null ) {
				if ( pmPhaseListener == null ) {
					pmPhaseListener = new PmListener( this, PM_PHASE_KEY );
				}
				pmPhase.addReferencedBy( pmPhaseListener );
			}
			else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmDiscipline( PmDiscipline pmDiscipline ) {
		if ( this.pmDiscipline != pmDiscipline ) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange( PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline );
			registerChange();
			if ( oldPmDiscipline != null ) {
				oldPmDiscipline.removeReferencedBy( pmDisciplineListener );
			}
			if ( pmDiscipline != null ) {
				if ( pmDisciplineListener == null ) {
					pmDisciplineListener = new PmListener( this, PM_DISCIPLINE_KEY );
				}
				pmDiscipline.addReferencedBy( pmDisciplineListener );
			}
			else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Same null-safe comparison as the other string setters; loadChildren may pass null here,
	 * which replaces the default from DefaultsProvider.
	 */
	public void setPmAuthor( String pmAuthor ) {
		if ( this.pmAuthor != pmAuthor && ( this.pmAuthor == null || !this.pmAuthor.equals( pmAuthor ) ) ) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange( PM_AUTHOR_KEY, ( Object ) oldPmAuthor, ( Object ) pmAuthor );
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Same null-safe comparison; loadChildren may pass null here as well.
	 */
	public void setPmCreateDateTime( String pmCreateDateTime ) {
		if ( this.pmCreateDateTime != pmCreateDateTime && ( this.pmCreateDateTime == null || !this.pmCreateDateTime.equals( pmCreateDateTime ) ) ) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange( PM_CREATE_DATE_TIME_KEY, ( Object ) oldPmCreateDateTime, ( Object ) pmCreateDateTime );
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified( String pmLastModified ) {
		if ( this.pmLastModified != pmLastModified && ( this.pmLastModified == null || !this.pmLastModified.equals( pmLastModified ) ) ) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange( PM_LAST_MODIFIED_KEY, ( Object ) oldPmLastModified, ( Object ) pmLastModified );
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Asks ElementIdManager to refresh this element, but only after the change has been committed,
	 * fired and registered.
	 */
	public void setUserId( String userId ) {
		if ( this.userId != userId && ( this.userId == null || !this.userId.equals( userId ) ) ) {
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange( USER_ID_KEY, ( Object ) oldUserId, ( Object ) userId );
			registerChange();
			ElementIdManager.getInstance().refreshElement( this );
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Plain int comparison; setting 0 restores the default that saving omits.
	 */
	public void setUserIdLastNumericValue( int userIdLastNumericValue ) {
		if ( this.userIdLastNumericValue != userIdLastNumericValue ) {
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange( USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIdLastNumericValue, userIdLastNumericValue );
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
}
