/*
 * Holds a work item's model state: quality score and reason, rich and plain documentation, three
 * child lists (comments, voices, references), seven linked PM elements, and several PM and user-id
 * strings. It exposes that state through typed getters and setters, and through key-based
 * accessors that compare a field name with the key constants and otherwise delegate to the
 * superclass. The scalar setters share one pattern: skip when unchanged, store, then call
 * commitChange, fire the change with old and new value, and registerChange. The list and PM
 * setters also link each child or related element back to a listener held by this item through
 * addReferencedBy. buildSaveStateInner writes the fields to an XmlElement, and loadChildren and
 * loadExtras read them back through the same setters, so a loaded value that differs fires the
 * same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key constant below is both the field name accepted by the string-keyed accessors and the
 * name passed to the save and load calls, so renaming one changes what is written and what is
 * looked up when reading.
 */
public class WorkItem69 extends ModelElement {

	/**
	 * The quality score for this Work Item
	 */
	public static final String qualityScoreKey = "qualityScore";

	/**
	 * The reason for the Work Item's quality score/rating
	 */
	public static final String qualityReasonKey = "qualityReason";

	/**
	 * All the comments associated with the Work Item
	 */
	public static final String commentsKey = "comments";

	/**
	 * Shared by two fields. The rich documentation is saved under this key and the plain text
	 * under this key plus "_plain". The string-keyed get and set accessors map it to the plain
	 * text, while setStringPropertyB and getStringPropertyFlag map it to the rich value.
	 */
	public static final String documentationKey = "documentation";

	/**
	 * All the voices associated with the Work Item
	 */
	public static final String voicesKey = "voices";

	/**
	 * All the references associated with the Work Item
	 */
	public static final String referencesKey = "references";

	/**
	 * Where this Work Item is moved from.
	 */
	public static final String transitFromKey = "transitFrom";

	/**
	 * Where this Work Item is moved to.
	 */
	public static final String transitToKey = "transitTo";
	/**
	 * PM Status field.
	 */
	public static final String pmStatusKey = "pmStatus";
	/**
	 * PM Difficulty field.
	 */
	public static final String pmDifficultyKey = "pmDifficulty";
	/**
	 * PM Priority field.
	 */
	public static final String pmPriorityKey = "pmPriority";
	/**
	 * PM Version field.
	 */
	public static final String pmVersionKey = "pmVersion";
	/**
	 * PM Iteration field.
	 */
	public static final String pmIterationKey = "pmIteration";
	/**
	 * PM Phase field.
	 */
	public static final String pmPhaseKey = "pmPhase";
	/**
	 * PM Discipline field.
	 */
	public static final String pmDisciplineKey = "pmDiscipline";
	/**
	 * PM Author field.
	 */
	public static final String pmAuthorKey = "pmAuthor";
	/**
	 * PM Create Date Time field.
	 */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	/**
	 * PM Last Modified field.
	 */
	public static final String pmLastModifiedKey = "pmLastModified";
	/**
	 * The user id of this element.
	 */
	public static final String userIDKey = "userID";
	/**
	 * The user id's last numeric value.
	 */
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

	/**
	 * The element type goes straight to the superclass, and every field here starts from its
	 * initializer, including pmAuthor and pmCreateDateTime, which are taken from DefaultsProvider
	 * at construction.
	 */
	public WorkItem69( ElementType type ) {
		super( type );
	}

	/**
	 * The quality score for this Work Item
	 * 
	 * @param value
	 *            The qualityScore to set.
	 */
	public void setQualityScore( int value ) {
		// Plain int comparison, so setting the same score again fires nothing. The steps after it
		// follow the order most setters here use: commitChange, fire old and new value,
		// registerChange.
		if ( this.qualityScore != value ) {
			int org = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange( qualityScoreKey, org, value );
			registerChange();
		}
	}

	/**
	 * Get qualityScore
	 * 
	 * @return the qualityScore value
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor on each call rather than caching one. For the int and string
	 * descriptors the last argument mirrors the field's initial value: -1 for the score, 0 for the
	 * numeric value, the DefaultsProvider values for author and creation time, and null for the
	 * rest. Unknown names go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String fieldName) {

		if ( qualityScoreKey.equals( fieldName ) ) {
			return new IntPropertyDescriptor( this, qualityScoreKey, "Quality Score", true, -1 );

		}

		if ( qualityReasonKey.equals( fieldName ) ) {
			return new StringProperty( this, qualityReasonKey, "Quality Reason", true, null );

		}

		if ( commentsKey.equals( fieldName ) ) {
			// The list descriptors receive whatever observer onChange has stored at the time of
			// this call, so a descriptor built before onChange keeps the earlier observer, or null
			// if none was set.
			return new ElementCommand( this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsObserver );

		}

		if ( documentationKey.equals( fieldName ) ) {
			return new DocumentationProperty( this, documentationKey, "Documentation", true, null );

		}

		if ( voicesKey.equals( fieldName ) ) {
			return new ElementCommand( this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesObserver );

		}

		if ( referencesKey.equals( fieldName ) ) {
			return new ElementCommand( this, referencesKey, "References", true, new String[] { "Reference" }, referencesObserver );

		}

		if ( transitFromKey.equals( fieldName ) ) {
			return new StringProperty( this, transitFromKey, "Transit From", true, null );

		}

		if ( transitToKey.equals( fieldName ) ) {
			return new StringProperty( this, transitToKey, "Transit To", true, null );

		}

		if ( pmStatusKey.equals( fieldName ) ) {
			// The seven PM relations below share one shape and differ only in key, label and the
			// single string in the array.
			return new EnumPropertyDescriptor( this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" } );

		}

		if ( pmDifficultyKey.equals( fieldName ) ) {
			return new EnumPropertyDescriptor( this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" } );

		}

		if ( pmPriorityKey.equals( fieldName ) ) {
			return new EnumPropertyDescriptor( this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" } );

		}

		if ( pmVersionKey.equals( fieldName ) ) {
			return new EnumPropertyDescriptor( this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" } );

		}

		if ( pmIterationKey.equals( fieldName ) ) {
			return new EnumPropertyDescriptor( this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" } );

		}

		if ( pmPhaseKey.equals( fieldName ) ) {
			return new EnumPropertyDescriptor( this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" } );

		}

		if ( pmDisciplineKey.equals( fieldName ) ) {
			return new EnumPropertyDescriptor( this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" } );

		}

		if ( pmAuthorKey.equals( fieldName ) ) {
			// DefaultsProvider is queried again on each call to getProperty; the value is not
			// reused from the field initializer.
			return new StringProperty( this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );

		}

		if ( pmCreateDateTimeKey.equals( fieldName ) ) {
			return new StringProperty( this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );

		}

		if ( pmLastModifiedKey.equals( fieldName ) ) {
			return new StringProperty( this, pmLastModifiedKey, "Pm Last Modified", true, null );

		}

		if ( userIDKey.equals( fieldName ) ) {
			return new StringProperty( this, userIDKey, "User ID", true, null );

		}

		if ( userIDLastNumericValueKey.equals( fieldName ) ) {
			return new IntPropertyDescriptor( this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0 );
		}

		return super.getProperty( fieldName );
	}

	/**
	 * Lazily creates one CollectionListener per list key and caches it in the matching adapter
	 * field, so repeated calls return the same listener until a list setter given null clears that
	 * field. The list setters call this to get the listener they link to each child.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String fieldName) {

		if ( commentsKey.equals( fieldName ) ) {
			if ( commentsAdapter == null ) {
				commentsAdapter = new CollectionListener( this, commentsKey );
			}
			return commentsAdapter;
		}

		if ( voicesKey.equals( fieldName ) ) {
			if ( voicesAdapter == null ) {
				voicesAdapter = new CollectionListener( this, voicesKey );
			}
			return voicesAdapter;
		}

		if ( referencesKey.equals( fieldName ) ) {
			if ( referencesAdapter == null ) {
				referencesAdapter = new CollectionListener( this, referencesKey );
			}
			return referencesAdapter;
		}

		return super.getReferenceProperty( fieldName );
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// Superclass content is written first. Most fields are then added only when they differ
		// from their initial value, so a default item writes little beyond the superclass part,
		// pmAuthor and pmCreateDateTime.
		XmlElement element = super.buildSaveStateInner( context );

		// -1 is the score's initial value, so an unscored item writes no qualityScore, and loading
		// then passes the current field as the fallback.
		if ( qualityScore != -1 ) {
			writeInt( element, qualityScoreKey, qualityScore );
		}

		if ( qualityReason != null ) {
			writeString( element, qualityReasonKey, qualityReason );
		}

		if ( comments != null ) {
			// Lists are written only when they exist. getComments creates an empty list on demand,
			// so simply reading the list through its getter can cause an empty comments child to
			// be written.
			writeChild( element, context, commentsKey, comments, true );
		}

		if ( documentation != null ) {
			writeString( element, documentationKey, documentation );
		}

		// Skipped only when the plain text equals the empty string it starts as; any other value,
		// null included, is written under documentation_plain.
		if ( documentationPlain == null || !documentationPlain.equals( "" ) ) {
			writeString( element, documentationKey + "_plain", documentationPlain );
		}

		if ( voices != null ) {
			writeChild( element, context, voicesKey, voices, true );
		}

		if ( references != null ) {
			writeChild( element, context, referencesKey, references, true );
		}

		if ( transitFrom != null ) {
			writeString( element, transitFromKey, transitFrom );
		}

		if ( transitTo != null ) {
			writeString( element, transitToKey, transitTo );
		}

		if ( pmStatus != null ) {
			// PM relations are written as child elements, not strings, and are read back in
			// loadExtras rather than loadChildren.
			writeChild( element, context, pmStatusKey, pmStatus, false);
		}

		if ( pmDifficulty != null ) {
			writeChild( element, context, pmDifficultyKey, pmDifficulty, false);
		}

		if ( pmPriority != null ) {
			writeChild( element, context, pmPriorityKey, pmPriority, false);
		}

		if ( pmVersion != null ) {
			writeChild( element, context, pmVersionKey, pmVersion, false);
		}

		if ( pmIteration != null ) {
			writeChild( element, context, pmIterationKey, pmIteration, false);
		}

		if ( pmPhase != null ) {
			writeChild( element, context, pmPhaseKey, pmPhase, false);
		}

		if ( pmDiscipline != null ) {
			writeChild( element, context, pmDisciplineKey, pmDiscipline, false);
		}

		// Author and creation time are written unconditionally, null included, unlike the fields
		// around them.
		writeString( element, pmAuthorKey, pmAuthor );

		writeString( element, pmCreateDateTimeKey, pmCreateDateTime );

		if ( pmLastModified != null ) {
			writeString( element, pmLastModifiedKey, pmLastModified );
		}

		if ( userID != null ) {
			writeString( element, userIDKey, userID );
		}

		// 0 is the initial value, matching the descriptor's value, so it is never written.
		if ( userIDLastNumericValue != 0 ) {
			writeInt( element, userIDLastNumericValueKey, userIDLastNumericValue );
		}

		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren( element, context, options );

		// Most reads pass the current field as the fallback. If readInt or readString returns that
		// same value, the setter's equality check makes the call a no-op.
		setQualityScore( readInt( element, qualityScoreKey, qualityScore ) );

		setQualityReason( readString( element, qualityReasonKey, qualityReason ) );

		// A null result clears the list through the firing setter. Otherwise a new empty list is
		// installed first (no children, so no adapter is created at that point) and the nodes are
		// then appended to it one by one with add.
		ModelNode2[] colls = readChildren( element, context, commentsKey, ( ModelNode2[] ) null, true, options );
		if ( colls == null ) {
			setComments( ( CommentList ) null );
		} else {
			int len = colls.length;
			setComments( new CommentList() );

			for ( int ii = 0; ii < len; ii++ ) {
				comments.add( colls[ii] );
			}

		}

		// The rich documentation goes through the one-argument setStringPropertyB, which also
		// fires htmlDocumentation; the plain text is read from the key with the "_plain" suffix,
		// matching the save step.
		setStringPropertyB( readString( element, documentationKey, documentation ) );
		setDocumentationPlain( readString( element, documentationKey + "_plain", documentationPlain ) );

		colls = readChildren( element, context, voicesKey, ( ModelNode2[] ) null, true, options );
		if ( colls == null ) {
			setVoices( ( VoiceList ) null );
		} else {
			int len = colls.length;
			setVoices( new VoiceList() );

			for ( int ii = 0; ii < len; ii++ ) {
				voices.add( colls[ii] );
			}

		}

		colls = readChildren( element, context, referencesKey, ( ModelNode2[] ) null, true, options );
		if ( colls == null ) {
			setReferences( ( ReferenceList ) null );
		} else {
			int len = colls.length;
			setReferences( new ReferenceList() );

			for ( int ii = 0; ii < len; ii++ ) {
				references.add( colls[ii] );
			}

		}

		setTransitFrom( readString( element, transitFromKey, transitFrom ) );

		setTransitTo( readString( element, transitToKey, transitTo ) );

		// These two reads use a null fallback, not the current field, unlike the reads around
		// them.
		setPmAuthor( readString( element, pmAuthorKey, ( String ) null ) );

		setPmCreateDateTime( readString( element, pmCreateDateTimeKey, ( String ) null ) );

		setPmLastModified( readString( element, pmLastModifiedKey, pmLastModified ) );

		setUserID( readString( element, userIDKey, userID ) );

		setUserIDLastNumericValue( readInt( element, userIDLastNumericValueKey, userIDLastNumericValue ) );

	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras( element, context, options );

		// Each PM relation is applied only when readChild returns non-null, so a missing child
		// leaves the current relation in place and nothing in this method clears one. Each cast
		// throws ClassCastException if readChild returns a different type.
		PmStatus p0 = ( PmStatus ) readChild( element, context, pmStatusKey, pmStatus, false, options );
		if ( p0 != null ) {
			setPmStatus( p0 );
		}

		PmDifficulty p1 = ( PmDifficulty ) readChild( element, context, pmDifficultyKey, pmDifficulty, false, options );
		if ( p1 != null ) {
			setPmDifficulty( p1 );
		}

		PmPriority p2 = ( PmPriority ) readChild( element, context, pmPriorityKey, pmPriority, false, options );
		if ( p2 != null ) {
			setPmPriority( p2 );
		}

		PmVersion p3 = ( PmVersion ) readChild( element, context, pmVersionKey, pmVersion, false, options );
		if ( p3 != null ) {
			setPmVersion( p3 );
		}

		PmIteration p4 = ( PmIteration ) readChild( element, context, pmIterationKey, pmIteration, false, options );
		if ( p4 != null ) {
			setPmIteration( p4 );
		}

		PmPhase p5 = ( PmPhase ) readChild( element, context, pmPhaseKey, pmPhase, false, options );
		if ( p5 != null ) {
			setPmPhase( p5 );
		}

		PmDiscipline p6 = ( PmDiscipline ) readChild( element, context, pmDisciplineKey, pmDiscipline, false, options );
		if ( p6 != null ) {
			setPmDiscipline( p6 );
		}

	}

	/**
	 * Key-based int access covers only the two int fields. A return of true means the key was
	 * handled here; any other key is decided by the superclass.
	 */
	public boolean setIntProperty( String fieldName, int value ) {

		if ( qualityScoreKey.equals( fieldName ) ) {
			this.setQualityScore( value );
			return true;
		}
		if ( userIDLastNumericValueKey.equals( fieldName ) ) {
			this.setUserIDLastNumericValue( value );
			return true;
		}

		return super.setIntProperty( fieldName, value );
	}

	public int getIntProperty( String fieldName ) {

		if ( qualityScoreKey.equals( fieldName ) ) {
			return getQualityScore();
		}
		if ( userIDLastNumericValueKey.equals( fieldName ) ) {
			return getUserIDLastNumericValue();
		}

		return super.getIntProperty( fieldName );
	}

	/**
	 * Ints are turned into text with String.valueOf, so an unset score gives "-1". The
	 * documentation key yields the plain text, not the rich documentation.
	 */
	public String getPropertyValue( String fieldName ) {

		if ( qualityScoreKey.equals( fieldName ) ) {
			return String.valueOf( this.getQualityScore() );
		}
		if ( qualityReasonKey.equals( fieldName ) ) {
			return getQualityReason();
		}
		if ( documentationKey.equals( fieldName ) ) {
			return getDocumentationPlain();
		}
		if ( transitFromKey.equals( fieldName ) ) {
			return getTransitFrom();
		}
		if ( transitToKey.equals( fieldName ) ) {
			return getTransitTo();
		}
		if ( pmAuthorKey.equals( fieldName ) ) {
			return getPmAuthor();
		}
		if ( pmCreateDateTimeKey.equals( fieldName ) ) {
			return getPmCreateDateTime();
		}
		if ( pmLastModifiedKey.equals( fieldName ) ) {
			return getPmLastModified();
		}
		if ( userIDKey.equals( fieldName ) ) {
			return getUserID();
		}
		if ( userIDLastNumericValueKey.equals( fieldName ) ) {
			return String.valueOf( this.getUserIDLastNumericValue() );
		}

		return super.getPropertyValue( fieldName );
	}

	/**
	 * The documentation key sets the plain text here, which fires a documentationKey change
	 * carrying plain values. The rich field is set through setStringPropertyB(String, String)
	 * instead.
	 */
	public boolean setStringProperty( String fieldName, String value ) {

		if ( qualityReasonKey.equals( fieldName ) ) {
			this.setQualityReason( value );
			return true;
		}
		if ( documentationKey.equals( fieldName ) ) {
			setDocumentationPlain( value );

			return true;
		}
		if ( transitFromKey.equals( fieldName ) ) {
			this.setTransitFrom( value );
			return true;
		}
		if ( transitToKey.equals( fieldName ) ) {
			this.setTransitTo( value );
			return true;
		}
		if ( pmAuthorKey.equals( fieldName ) ) {
			this.setPmAuthor( value );
			return true;
		}
		if ( pmCreateDateTimeKey.equals( fieldName ) ) {
			this.setPmCreateDateTime( value );
			return true;
		}
		if ( pmLastModifiedKey.equals( fieldName ) ) {
			this.setPmLastModified( value );
			return true;
		}
		if ( userIDKey.equals( fieldName ) ) {
			this.setUserID( value );
			return true;
		}

		return super.setStringProperty( fieldName, value );
	}

	/**
	 * Replaces the whole list. Null clears it; anything else must be an ElementList3 and is
	 * wrapped in a new typed list before the firing setter runs, so the previous list's children
	 * are unlinked and the old list is released.
	 */
	public boolean setCollectionProperty( String fieldName, ElementReference list ) {

		if ( commentsKey.equals( fieldName ) ) {
			this.setComments( list == null ? null : new CommentList( ( ElementList3 ) list ) );
			return true;
		}
		if ( voicesKey.equals( fieldName ) ) {
			this.setVoices( list == null ? null : new VoiceList( ( ElementList3 ) list ) );
			return true;
		}
		if ( referencesKey.equals( fieldName ) ) {
			this.setReferences( list == null ? null : new ReferenceList( ( ElementList3 ) list ) );
			return true;
		}

		return super.setCollectionProperty( fieldName, list );
	}

	/**
	 * Goes through the public getters, so asking for a list that was never set installs an empty
	 * one without firing a change.
	 */
	public ElementReference getCollectionProperty( String fieldName ) {

		if ( commentsKey.equals( fieldName ) ) {
			return getComments();
		}
		if ( voicesKey.equals( fieldName ) ) {
			return getVoices();
		}
		if ( referencesKey.equals( fieldName ) ) {
			return getReferences();
		}

		return super.getCollectionProperty( fieldName );
	}

	/**
	 * For these three keys this performs the same replacement as setCollectionProperty, including
	 * the null case.
	 */
	public boolean addCollectionProperty( String fieldName, ElementReference list ) {

		if ( commentsKey.equals( fieldName ) ) {
			this.setComments( list == null ? null : new CommentList( ( ElementList3 ) list ) );
			return true;
		}
		if ( voicesKey.equals( fieldName ) ) {
			this.setVoices( list == null ? null : new VoiceList( ( ElementList3 ) list ) );
			return true;
		}
		if ( referencesKey.equals( fieldName ) ) {
			this.setReferences( list == null ? null : new ReferenceList( ( ElementList3 ) list ) );
			return true;
		}

		return super.addCollectionProperty( fieldName, list );
	}

	/**
	 * Same lookup as getCollectionProperty, including the on-demand creation of an empty list.
	 */
	public ElementReference getListProperty( String fieldName ) {

		if ( commentsKey.equals( fieldName ) ) {
			return getComments();
		}
		if ( voicesKey.equals( fieldName ) ) {
			return getVoices();
		}
		if ( referencesKey.equals( fieldName ) ) {
			return getReferences();
		}

		return super.getListProperty( fieldName );
	}

	/**
	 * Stores the observer for one of the three lists and replaces any earlier one. It is read only
	 * when getProperty builds that list's descriptor, so descriptors that already exist are
	 * unaffected.
	 */
	public void onChange( String fieldName, ElementFactory5 listener ) {

		if ( commentsKey.equals( fieldName ) ) {
			commentsObserver = listener;
			return;
		}
		if ( voicesKey.equals( fieldName ) ) {
			voicesObserver = listener;
			return;
		}
		if ( referencesKey.equals( fieldName ) ) {
			referencesObserver = listener;
			return;
		}

		super.onChange( fieldName, listener );
	}

	/**
	 * Checks references, then voices, then comments, and returns true at the first child whose
	 * isOwnedByDiagram is true; only then does it ask the superclass. Null lists are skipped.
	 * Every child must be a ModelElement35, or the cast throws.
	 */
	protected boolean isLocalOnly() {

		if ( references != null ) {
			for ( Iterator itr = references.iterator(); itr.hasNext(); ) {
				ModelElement35 childNode = ( ModelElement35 ) itr.next();
				if ( childNode.isOwnedByDiagram() ) {
					return true;
				}
			}
		}

		if ( voices != null ) {
			for ( Iterator itr = voices.iterator(); itr.hasNext(); ) {
				ModelElement35 childNode = ( ModelElement35 ) itr.next();
				if ( childNode.isOwnedByDiagram() ) {
					return true;
				}
			}
		}

		if ( comments != null ) {
			for ( Iterator itr = comments.iterator(); itr.hasNext(); ) {
				ModelElement35 childNode = ( ModelElement35 ) itr.next();
				if ( childNode.isOwnedByDiagram() ) {
					return true;
				}
			}
		}

		return super.isLocalOnly();
	}

	/**
	 * The two-argument form dispatches by key; for the documentation key it calls the one-argument
	 * setStringPropertyB, which sets the rich field.
	 */
	public boolean setStringPropertyB( String fieldId, String value ) {
		if ( documentationKey.equals( fieldId ) ) {
			setStringPropertyB( value );
			return true;
		}
		return super.setStringPropertyB( fieldId, value );
	}

	/**
	 * For the documentation key the flag is passed to resolveDocumentation as preserveHtml, so
	 * true returns HTML converted by TextUtils.toHtml from the plain text when no rich
	 * documentation is set.
	 */
	public String getStringPropertyFlag( String fieldId, boolean convert ) {
		if ( documentationKey.equals( fieldId ) ) {
			return resolveDocumentation( convert );
		}
		return super.getStringPropertyFlag( fieldId, convert );
	}

	/**
	 * Casts the relation to the PM type for the key, so a mismatched type throws
	 * ClassCastException. Null passes the cast and clears the relation.
	 */
	public boolean setElementProperty( String fieldName, ModelNode2 relation ) {

		if ( pmStatusKey.equals( fieldName ) ) {
			this.setPmStatus( ( PmStatus ) relation );
			return true;
		}
		if ( pmDifficultyKey.equals( fieldName ) ) {
			this.setPmDifficulty( ( PmDifficulty ) relation );
			return true;
		}
		if ( pmPriorityKey.equals( fieldName ) ) {
			this.setPmPriority( ( PmPriority ) relation );
			return true;
		}
		if ( pmVersionKey.equals( fieldName ) ) {
			this.setPmVersion( ( PmVersion ) relation );
			return true;
		}
		if ( pmIterationKey.equals( fieldName ) ) {
			this.setPmIteration( ( PmIteration ) relation );
			return true;
		}
		if ( pmPhaseKey.equals( fieldName ) ) {
			this.setPmPhase( ( PmPhase ) relation );
			return true;
		}
		if ( pmDisciplineKey.equals( fieldName ) ) {
			this.setPmDiscipline( ( PmDiscipline ) relation );
			return true;
		}

		return super.setElementProperty( fieldName, relation );
	}

	public ModelNode2 getElementProperty( String fieldName ) {

		if ( pmStatusKey.equals( fieldName ) ) {
			return getPmStatus();
		}
		if ( pmDifficultyKey.equals( fieldName ) ) {
			return getPmDifficulty();
		}
		if ( pmPriorityKey.equals( fieldName ) ) {
			return getPmPriority();
		}
		if ( pmVersionKey.equals( fieldName ) ) {
			return getPmVersion();
		}
		if ( pmIterationKey.equals( fieldName ) ) {
			return getPmIteration();
		}
		if ( pmPhaseKey.equals( fieldName ) ) {
			return getPmPhase();
		}
		if ( pmDisciplineKey.equals( fieldName ) ) {
			return getPmDiscipline();
		}

		return super.getElementProperty( fieldName );
	}

	/**
	 * The reason for the Work Item's quality score/rating
	 * 
	 * @param value
	 *            The qualityReason to set.
	 */
	public void setQualityReason( String value ) {
		// The reference check runs first, then equals, so two nulls or the same instance skip the
		// event. Changing null to "x" fires because qualityReason is null; changing "x" to null
		// fires because "x".equals(null) is false.
		if ( qualityReason != value && ( qualityReason == null || !qualityReason.equals( value ) ) ) {
			String org = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange( qualityReasonKey, org, value );
			registerChange();
		}
	}

	/**
	 * Get qualityReason
	 * 
	 * @return Returns the qualityReason.
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * -1 marks an unset score: the save step skips it, and the descriptor reports the same value.
	 */
	private int qualityScore = -1;

	private String qualityReason;

	/**
	 * Set comments
	 * 
	 * @param value
	 *            The comments to set.
	 */
	public void setComments( CommentList value ) {
		setComments( value, true );
	}

	/**
	 * Get comments
	 * 
	 * @return Returns the comments.
	 */
	public CommentList getComments() {
		// Never returns null here: a missing list is replaced by a new empty one installed with
		// fire false, so reading triggers no change events.
		return getCommentsOrCreate( true );
	}

	/**
	 * Set comments
	 * 
	 * @param value
	 *            The comments to set.
	 */
	public void setComments( CommentList value, boolean fire ) {
		// The new list is stored before the old one is handled. The old list's children are
		// unlinked only if an adapter exists, because that adapter is what they were linked to.
		// org.release() runs whether or not there was an adapter.
		CommentList org = comments;
		comments = value;

		if ( org != null ) {
			if ( commentsAdapter != null ) {
				ModelNode2[] nodes = org.getElements();
				int len = nodes == null ? 0 : nodes.length;
				for ( int ii = 0; ii < len; ii++ ) {
					nodes[ii].removeReferencedBy( commentsAdapter );
				}
			}
			org.release();
		}
		if ( value != null ) {
			// A null from getElements counts as zero children. The adapter is created only when
			// there is at least one child; with an empty list and no adapter it stays null until a
			// later non-empty list creates it through getReferenceProperty.
			ModelNode2[] nodes = value.getElements();
			int len = nodes == null ? 0 : nodes.length;
			if ( len > 0 && commentsAdapter == null ) {
				commentsAdapter = getReferenceProperty( commentsKey );
			}
			for ( int ii = 0; ii < len; ii++ ) {
				nodes[ii].addReferencedBy( commentsAdapter );
				// Children with a direct repository are passed to tracker.track and setRepository.
				// Their model views are captured first, then cleared and added back in the same
				// order in the finally block, so the views are restored even if track or
				// setRepository throws.
				ChangeTracker tracker = nodes[ii].getDirectRepository();
				if ( tracker != null ) {
					Subscription[] list = null;
					try {
						list = nodes[ii].getModelViewArray();
						tracker.track( nodes[ii], false );
						nodes[ii].setRepository( tracker );
					} finally {

						if ( list != null ) {
							nodes[ii].clearViewsNoCheck();
							for ( int jj = 0; jj < list.length; jj++ ) {
								nodes[ii].addModelView( list[jj] );
							}
						}
					}
				}
			}
			// attach runs only after every child is linked to the adapter, and receives this item
			// and commentsKey.
			value.attach( this, commentsKey, true );

		} else {
			// A null list drops the adapter, so the next non-empty list gets a fresh
			// CollectionListener from getReferenceProperty.
			commentsAdapter = null;
		}

		// With fire false, as used by getCommentsOrCreate, the swap is silent: no commitChange, no
		// event and no registerChange.
		if ( fire ) {
			commitChange();
			fireChange( commentsKey, org, value );
			registerChange();
		}

	}

	/**
	 * With create false the field is returned as it is, possibly null. With create true an empty
	 * list is installed silently the first time.
	 */
	protected CommentList getCommentsOrCreate( boolean create ) {
		if ( create && comments == null ) {
			setComments( new CommentList(), false );
		}
		return comments;
	}

	/**
	 * Set the documentation.
	 * 
	 * @param pValue
	 *            The Documentation to set.
	 */
	public void setStringPropertyB( String pValue ) {
		// Besides the documentation change, this always fires htmlDocumentation from false to
		// true, whatever the old or new value.
		if ( documentation != pValue && ( documentation == null || !documentation.equals( pValue ) ) ) {
			String org = documentation;
			documentation = pValue;
			commitChange();
			fireChange( documentationKey, org, pValue );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	 * Get the documentation, falling back to the converted plain text.
	 * 
	 * @return Returns the Documentation.
	 */
	public String getDocumentationText() {
		return resolveDocumentation( true );
	}

	public String resolveDocumentation( boolean preserveHtml ) {
		// Rich documentation wins whenever it is non-null, even if it is empty. Otherwise the
		// plain text is used, passed through TextUtils.toHtml when preserveHtml is true: with
		// documentation null and plain "a", true yields toHtml("a") and false yields "a".
		return documentation != null ? documentation : preserveHtml ? TextUtils.toHtml( documentationPlain ) : documentationPlain;
	}

	/**
	 * Fires under documentationKey, the same name the rich setter uses, so listeners on that key
	 * receive plain-text changes as well as rich ones. It also fires htmlDocumentation.
	 */
	public void setDocumentationPlain( String pValue ) {
		if ( documentationPlain != pValue && ( documentationPlain == null || !documentationPlain.equals( pValue ) ) ) {
			String org = documentationPlain;
			documentationPlain = pValue;
			commitChange();
			fireChange( documentationKey, org, pValue );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Null until a list is set or until getComments creates an empty one.
	 */
	private CommentList comments = null;

	/**
	 * The listener each comment child is linked to through addReferencedBy. It is null until a
	 * non-empty list is set or getReferenceProperty is called for commentsKey.
	 */
	private ChangeListener2 commentsAdapter;

	/**
	 * Set by onChange and passed to the comments descriptor in getProperty.
	 */
	private ElementFactory5 commentsObserver;

	private String documentation;

	/**
	 * Starts as the empty string rather than null, and the save step skips exactly this value.
	 */
	private String documentationPlain = "";

	/**
	 * Set voices
	 * 
	 * @param value
	 *            The voices to set.
	 */
	public void setVoices( VoiceList value ) {
		setVoices( value, true );
	}

	/**
	 * Get voices
	 * 
	 * @return Returns the voices.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate( true );
	}

	/**
	 * Set voices
	 * 
	 * @param value
	 *            The voices to set.
	 */
	public void setVoices( VoiceList value, boolean fire ) {
		// Same steps as setComments(CommentList, boolean), using voicesAdapter, voicesKey and the
		// VoiceList.
		VoiceList org = voices;
		voices = value;

		if ( org != null ) {
			if ( voicesAdapter != null ) {
				ModelNode2[] nodes = org.getElements();
				int len = nodes == null ? 0 : nodes.length;
				for ( int ii = 0; ii < len; ii++ ) {
					nodes[ii].removeReferencedBy( voicesAdapter );
				}
			}
			org.release();
		}
		if ( value != null ) {
			ModelNode2[] nodes = value.getElements();
			int len = nodes == null ? 0 : nodes.length;
			if ( len > 0 && voicesAdapter == null ) {
				voicesAdapter = getReferenceProperty( voicesKey );
			}
			for ( int ii = 0; ii < len; ii++ ) {
				nodes[ii].addReferencedBy( voicesAdapter );
				ChangeTracker tracker = nodes[ii].getDirectRepository();
				if ( tracker != null ) {
					Subscription[] list = null;
					try {
						list = nodes[ii].getModelViewArray();
						tracker.track( nodes[ii], false );
						nodes[ii].setRepository( tracker );
					} finally {
						if ( list != null ) {
							nodes[ii].clearViewsNoCheck();
							for ( int jj = 0; jj < list.length; jj++ ) {
								nodes[ii].addModelView( list[jj] );
							}
						}
					}
				}
			}
			value.attach( this, voicesKey, true );

		} else {
			voicesAdapter = null;
		}

		if ( fire ) {
			commitChange();
			fireChange( voicesKey, org, value );
			registerChange();
		}

	}

	/**
	 * Same lazy, silent creation as getCommentsOrCreate.
	 */
	protected VoiceList getVoicesOrCreate( boolean create ) {
		if ( create && voices == null ) {
			setVoices( new VoiceList(), false );
		}
		return voices;
	}

	private VoiceList voices = null;

	private ChangeListener2 voicesAdapter;

	private ElementFactory5 voicesObserver;

	/**
	 * Set references
	 * 
	 * @param value
	 *            The References to set.
	 */
	public void setReferences( ReferenceList value ) {
		setReferences( value, true );
	}

	/**
	 * Get references
	 * 
	 * @return Returns the References.
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate( true );
	}

	/**
	 * Set references
	 * 
	 * @param value
	 *            The References to set.
	 */
	public void setReferences( ReferenceList value, boolean fire ) {
		// Same steps as setComments(CommentList, boolean), using referencesAdapter, referencesKey
		// and the ReferenceList.
		ReferenceList org = references;
		references = value;

		if ( org != null ) {
			if ( referencesAdapter != null ) {
				ModelNode2[] nodes = org.getElements();
				int len = nodes == null ? 0 : nodes.length;
				for ( int ii = 0; ii < len; ii++ ) {
					nodes[ii].removeReferencedBy( referencesAdapter );
				}
			}
			org.release();
		}
		if ( value != null ) {
			ModelNode2[] nodes = value.getElements();
			int len = nodes == null ? 0 : nodes.length;
			if ( len > 0 && referencesAdapter == null ) {
				referencesAdapter = getReferenceProperty( referencesKey );
			}
			for ( int ii = 0; ii < len; ii++ ) {
				nodes[ii].addReferencedBy( referencesAdapter );
				ChangeTracker tracker = nodes[ii].getDirectRepository();
				if ( tracker != null ) {
					Subscription[] list = null;
					try {
						list = nodes[ii].getModelViewArray();
						tracker.track( nodes[ii], false );
						nodes[ii].setRepository( tracker );
					} finally {
						if ( list != null ) {
							nodes[ii].clearViewsNoCheck();
							for ( int jj = 0; jj < list.length; jj++ ) {
								nodes[ii].addModelView( list[jj] );
							}
						}
					}
				}
			}
			value.attach( this, referencesKey, true );

		} else {
			referencesAdapter = null;
		}

		if ( fire ) {
			commitChange();
			fireChange( referencesKey, org, value );
			registerChange();
		}

	}

	protected ReferenceList getReferencesOrCreate( boolean create ) {
		if ( create && references == null ) {
			setReferences( new ReferenceList(), false );
		}
		return references;
	}

	private ReferenceList references = null;

	private ChangeListener2 referencesAdapter;

	private ElementFactory5 referencesObserver;

	/**
	 * Where this Work Item is moved from.
	 * 
	 * @param pValue
	 *            The transitFrom to set.
	 */
	public void setTransitFrom( String pValue ) {
		if ( transitFrom != pValue && ( transitFrom == null || !transitFrom.equals( pValue ) ) ) {
			String org = transitFrom;
			transitFrom = pValue;
			commitChange();
			fireChange( transitFromKey, org, pValue );
			registerChange();
		}
	}

	/**
	 * Where this Work Item is moved from.
	 * 
	 * @return Returns the transitFrom.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Where this Work Item is moved to.
	 * 
	 * @param pValue
	 *            The transitTo to set.
	 */
	public void setTransitTo( String pValue ) {
		if ( transitTo != pValue && ( transitTo == null || !transitTo.equals( pValue ) ) ) {
			String org = transitTo;
			transitTo = pValue;
			commitChange();
			fireChange( transitToKey, org, pValue );
			registerChange();
		}
	}

	/**
	 * Where this Work Item is moved to.
	 * 
	 * @return Returns the transitTo.
	 */
	public String getTransitTo() {
		return transitTo;
	}

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Set pmStatus
	 * 
	 * @param value
	 *            The pmStatus to set.
	 */
	public void setPmStatus( PmStatus value ) {
		// Identity comparison only, unlike the string setters. The events fire before the
		// referenced-by links move, so listeners run while the old element is still linked to the
		// adapter.
		if ( pmStatus != value ) {
			PmStatus org = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange( pmStatusKey, org, value );
			registerChange();
			// The old element is unlinked from the current adapter, which is then reused for the
			// new element. Clearing to null drops the adapter, so the next non-null value gets a
			// new PmListener.
			if ( org != null ) {
				org.removeReferencedBy( pmStatusAdapter );
			}
			if ( value != null ) {
				if ( pmStatusAdapter == null ) {
					pmStatusAdapter = new PmListener( this, pmStatusKey );
				}
				value.addReferencedBy( pmStatusAdapter );
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	/**
	 * Get pmStatus
	 * 
	 * @return Returns the pmStatus.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Set pmDifficulty
	 * 
	 * @param value
	 *            The pmDifficulty to set.
	 */
	public void setPmDifficulty( PmDifficulty value ) {
		// Same steps as setPmStatus, using pmDifficultyAdapter and pmDifficultyKey; the other PM
		// setters below follow the same pattern.
		if ( pmDifficulty != value ) {
			PmDifficulty org = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange( pmDifficultyKey, org, value );
			registerChange();
			if ( org != null ) {
				org.removeReferencedBy( pmDifficultyAdapter );
			}
			if ( value != null ) {
				if ( pmDifficultyAdapter == null ) {
					pmDifficultyAdapter = new PmListener( this, pmDifficultyKey );
				}
				value.addReferencedBy( pmDifficultyAdapter );
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	/**
	 * Get pmDifficulty
	 * 
	 * @return Returns the pmDifficulty.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Set pmPriority
	 * 
	 * @param value
	 *            The pmPriority to set.
	 */
	public void setPmPriority( PmPriority value ) {
		if ( pmPriority != value ) {
			PmPriority org = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange( pmPriorityKey, org, value );
			registerChange();
			if ( org != null ) {
				org.removeReferencedBy( pmPriorityAdapter );
			}
			if ( value != null ) {
				if ( pmPriorityAdapter == null ) {
					pmPriorityAdapter = new PmListener( this, pmPriorityKey );
				}
				value.addReferencedBy( pmPriorityAdapter );
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	/**
	 * Get pmPriority
	 * 
	 * @return Returns the pmPriority.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Set pmVersion
	 * 
	 * @param value
	 *            The pmVersion to set.
	 */
	public void setPmVersion( PmVersion value ) {
		if ( pmVersion != value ) {
			PmVersion org = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange( pmVersionKey, org, value );
			registerChange();
			if ( org != null ) {
				org.removeReferencedBy( pmVersionAdapter );
			}
			if ( value != null ) {
				if ( pmVersionAdapter == null ) {
					pmVersionAdapter = new PmListener( this, pmVersionKey );
				}
				value.addReferencedBy( pmVersionAdapter );
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	/**
	 * Get pmVersion
	 * 
	 * @return Returns the pmVersion.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Set pmIteration
	 * 
	 * @param value
	 *            The pmIteration to set.
	 */
	public void setPmIteration( PmIteration value ) {
		if ( pmIteration != value ) {
			PmIteration org = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange( pmIterationKey, org, value );
			registerChange();
			if ( org != null ) {
				org.removeReferencedBy( pmIterationAdapter );
			}
			if ( value != null ) {
				if ( pmIterationAdapter == null ) {
					pmIterationAdapter = new PmListener( this, pmIterationKey );
				}
				value.addReferencedBy( pmIterationAdapter );
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	/**
	 * Get pmIteration
	 * 
	 * @return Returns the pmIteration.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Set pmPhase
	 * 
	 * @param value
	 *            The pmPhase to set.
	 */
	public void setPmPhase( PmPhase value ) {
		if ( pmPhase != value ) {
			PmPhase org = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange( pmPhaseKey, org, value );
			registerChange();
			if ( org != null ) {
				org.removeReferencedBy( pmPhaseAdapter );
			}
			if ( value != null ) {
				if ( pmPhaseAdapter == null ) {
					pmPhaseAdapter = new PmListener( this, pmPhaseKey );
				}
				value.addReferencedBy( pmPhaseAdapter );
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	/**
	 * Get pmPhase
	 * 
	 * @return Returns the pmPhase.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Set pmDiscipline
	 * 
	 * @param value
	 *            The pmDiscipline to set.
	 */
	public void setPmDiscipline( PmDiscipline value ) {
		if ( pmDiscipline != value ) {
			PmDiscipline org = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange( pmDisciplineKey, org, value );
			registerChange();
			if ( org != null ) {
				org.removeReferencedBy( pmDisciplineAdapter );
			}
			if ( value != null ) {
				if ( pmDisciplineAdapter == null ) {
					pmDisciplineAdapter = new PmListener( this, pmDisciplineKey );
				}
				value.addReferencedBy( pmDisciplineAdapter );
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	/**
	 * Get pmDiscipline
	 * 
	 * @return Returns the pmDiscipline.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Set pmAuthor
	 * 
	 * @param pValue
	 *            The pmAuthor to set.
	 */
	public void setPmAuthor( String pValue ) {
		if ( pmAuthor != pValue && ( pmAuthor == null || !pmAuthor.equals( pValue ) ) ) {
			String org = pmAuthor;
			pmAuthor = pValue;
			commitChange();
			fireChange( pmAuthorKey, org, pValue );
			registerChange();
		}
	}

	/**
	 * Get pmAuthor
	 * 
	 * @return Returns the pmAuthor.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Set pmCreateDateTime
	 * 
	 * @param pValue
	 *            The pmCreateDateTime to set.
	 */
	public void setPmCreateDateTime( String pValue ) {
		if ( pmCreateDateTime != pValue && ( pmCreateDateTime == null || !pmCreateDateTime.equals( pValue ) ) ) {
			String org = pmCreateDateTime;
			pmCreateDateTime = pValue;
			commitChange();
			fireChange( pmCreateDateTimeKey, org, pValue );
			registerChange();
		}
	}

	/**
	 * Get pmCreateDateTime
	 * 
	 * @return Returns the pmCreateDateTime.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Set pmLastModified. Unlike the other setters this does not register the change.
	 * 
	 * @param pValue
	 *            The pmLastModified to set.
	 */
	public void setPmLastModified( String pValue ) {
		if ( pmLastModified != pValue && ( pmLastModified == null || !pmLastModified.equals( pValue ) ) ) {
			String org = pmLastModified;
			pmLastModified = pValue;
			commitChange();
			fireChange( pmLastModifiedKey, org, pValue );
		}
	}

	/**
	 * Get pmLastModified
	 * 
	 * @return Returns the pmLastModified.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Each PM relation has its own adapter, which is created on the first non-null value and
	 * dropped when the relation is cleared.
	 */
	private PmStatus pmStatus = null;

	// used by .. setPmStatus(PmStatus)
	private ChangeListener2 pmStatusAdapter;

	private PmDifficulty pmDifficulty = null;

	// used by .. setPmDifficulty(PmDifficulty)
	private ChangeListener2 pmDifficultyAdapter;

	private PmPriority pmPriority = null;

	// used by .. setPmPriority(PmPriority)
	private ChangeListener2 pmPriorityAdapter;

	private PmVersion pmVersion = null;

	// used by .. setPmVersion(PmVersion)
	private ChangeListener2 pmVersionAdapter;

	private PmIteration pmIteration = null;

	// used by .. setPmIteration(PmIteration)
	private ChangeListener2 pmIterationAdapter;

	private PmPhase pmPhase = null;

	// used by .. setPmPhase(PmPhase)
	private ChangeListener2 pmPhaseAdapter;

	private PmDiscipline pmDiscipline = null;

	// used by .. setPmDiscipline(PmDiscipline)
	private ChangeListener2 pmDisciplineAdapter;

	/**
	 * Taken from DefaultsProvider when the item is constructed. loadChildren replaces it with null
	 * if the loaded element has no pmAuthor entry.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Also taken from DefaultsProvider at construction; loading an element without this key sets
	 * it to null.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	/**
	 * Set the user id of this element.
	 * 
	 * @param pValue
	 *            The userID to set.
	 */
	public void setUserID( String pValue ) {
		// The usual change steps run, and the id manager is notified only when the value actually
		// changes, after registerChange.
		if ( userID != pValue && ( userID == null || !userID.equals( pValue ) ) ) {
			String org = userID;
			userID = pValue;
			commitChange();
			fireChange( userIDKey, org, pValue );
			registerChange();
			// Update the 'current user id' to the global user id repository
			ElementIdManager.getInstance().updateCurrentUserId( this );
		}
	}

	/**
	 * Get the user id of this element.
	 * 
	 * @return Returns the userID.
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * Set the user id's last numeric value.
	 * 
	 * @param pValue
	 *            The userIDLastNumericValue to set.
	 */
	public void setUserIDLastNumericValue( int pValue ) {
		// Compared by value. 0 is the initial value and is never written on save.
		if ( this.userIDLastNumericValue != pValue ) {
			int org = this.userIDLastNumericValue;
			this.userIDLastNumericValue = pValue;
			commitChange();
			fireIntChange( userIDLastNumericValueKey, org, pValue );
			registerChange();
		}
	}

	/**
	 * Get the user id's last numeric value.
	 * 
	 * @return Returns the userIDLastNumericValue.
	 */
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	private String userID = null;

	private int userIDLastNumericValue = 0;

}
