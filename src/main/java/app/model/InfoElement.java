/*
 * Holds a model element's info properties and exposes them through string-keyed property hooks.
 * The properties are stereotypes, tagged values, quality data, comments, documentation, voices,
 * references, transit strings, project-management enums, author and date strings, and user IDs.
 * Each typed setter stores the value, calls commitChange, fireChange or fireIntChange, and
 * registerChange only when the value really differs. Collection and element setters also move a
 * lazily created listener from the old value's nodes to the new ones. The generic hooks route by
 * property name to those setters and getters and fall back to the superclass for any other name.
 * buildSaveStateInner writes the state to XML. loadChildren and loadExtras read it back through
 * the same setters, so loading fires the same change calls as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class InfoElement extends ModelElement {
	public static final String STEREOTYPES = "stereotypes";
	public static final String TAGGED_VALUES = "taggedValues";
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
	/**
	 * Each list field is paired with a binding listener from getReferenceProperty, which is added
	 * to every node of the current list; the binding is cleared to null whenever its list is set
	 * to null.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesBinding;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesBinding;
	/**
	 * -1 marks "no score": it is the descriptor default in getProperty, and buildSaveStateInner
	 * skips writing the score while it stays -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsBinding;
	/**
	 * Set only through onChange and handed to the comments descriptor in getProperty; it stays
	 * null until onChange has been called for COMMENTS.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Rich (HTML) documentation; when non-null it wins over documentationPlain in
	 * getDocumentationText for both the html and the plain request.
	 */
	private String documentation;
	/**
	 * Starts as the empty string rather than null, and buildSaveStateInner omits the attribute
	 * while it is still empty.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Author and creation time are taken from DefaultsProvider when the object is built, so a
	 * fresh element already has values; both are written unconditionally on save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;

    /**
     * Every InfoElement marks its meta value as "Info" right after the superclass is set up.
     */
    public InfoElement( ElementType elementInfo ) {
        super( elementInfo );
        setMetaValue( "Info" );
    }

    public void setStereotypes( StereotypeList value ) {
    	setStereotypes( value, true );
    }

    public StereotypeList getStereotypes() {
    	return ensureStereotypes( true );
    }

    /**
     * Replaces the whole stereotype list: unbinds and releases the old list, binds every node of
     * the new one to the shared listener, then fires events only if notify is true. The field is
     * assigned first, so code run from release or attach already sees the new list.
     */
    public void setStereotypes( StereotypeList value, boolean notify ) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        
        ChangeListener2 binding;
        ModelNode2[] nodes;
        int count, i;
        // Nodes are unbound only if a binding was ever created; a list that was always empty never
        // got one, so there is nothing to remove.
        if ( oldValue != null ) {
        	if ( stereotypesBinding != null ) {
	        	binding = stereotypesBinding;
	        	nodes = oldValue.getElements();
	        	count = nodes == null ? 0 : nodes.length;
	        	for ( i = 0; i < count; i++ ) {
	        		nodes[i].removeReferencedBy( binding );
	        	}
        	}
        	// The old list is released even when it had no binding, so a replaced list must not be
        	// reused by the caller.
        	oldValue.release();
        }
	    if ( value != null ) {
	    	nodes = value.getElements();
	    	count = nodes == null ? 0 : nodes.length;
	    	// The listener is created only when the new list has at least one node; for an empty
	    	// list the binding may stay null, and the loop below then runs zero times.
	    	if ( count > 0 && stereotypesBinding == null ) {
        		stereotypesBinding = getReferenceProperty( STEREOTYPES );
	    	}
        	binding = stereotypesBinding;
        	for ( i = 0; i < count; i++ ) {
        		nodes[i].addReferencedBy( binding );
        	}
	        // Unlike comments, voices and references, the stereotype list is attached with a false
	        // flag and its nodes get no change-tracker handling.
	        value.attach( this, STEREOTYPES, false );
	    } else {
        	stereotypesBinding = null;
	    }

  		// ensureStereotypes passes false here, so creating the default empty list never triggers
  		// commitChange, fireChange or registerChange.
  		if ( notify ) {
			commitChange();
			fireChange( STEREOTYPES, oldValue, value );
			registerChange();
  		}
    }

    /**
     * With create false this just returns the field, which may be null; with create true a missing
     * list is replaced by an empty StereotypeListImpl owned by this element, so getStereotypes
     * never returns null.
     */
    protected StereotypeList ensureStereotypes( boolean create ) {
        if ( create && stereotypes == null ) {
        	setStereotypes(
        		new StereotypeListImpl( this ), false );
        }
 		return stereotypes;
   }

	/**
	 * Builds a new descriptor on every call, chosen by exact name match; a name not handled here
	 * goes to the superclass. The labels and the type-name arrays are passed as they stand.
	 */
	@Override
	public PropertyDescriptor getProperty( String name ) {
		if ( STEREOTYPES.equals( name ) ) {
			// Asking for this descriptor has a side effect: ensureStereotypes(true) creates and
			// attaches an empty list if none exists yet.
			return new ProxyValueHolder(
				this, STEREOTYPES, "Stereotypes", false, new String[] {
					"Stereotype",
				}, ensureStereotypes( true ) );
		}
		if ( TAGGED_VALUES.equals( name ) ) {
			return new TaggedValuesDescriptor(
				this, TAGGED_VALUES, "Tagged Values", true, new String[] {
					"TaggedValueContainer",
				}, false );
		}
		if ( QUALITY_SCORE.equals( name ) ) {
			return new IntPropertyDescriptor(
				this, QUALITY_SCORE, "Quality Score", true, -1 );
		}
		if ( QUALITY_REASON.equals( name ) ) {
			return new StringProperty(
				this, QUALITY_REASON, "Quality Reason", true, null );
		}
		if ( COMMENTS.equals( name ) ) {
			// The comments, voices and references descriptors receive the factory stored by
			// onChange, which is null if onChange has not run for that property.
			return new ElementCommand(
				this, COMMENTS, "Comments", true, new String[] {
					"Comment",
				}, commentsRef );
		}
		if ( DOCUMENTATION.equals( name ) ) {
			return new DocumentationProperty(
				this, DOCUMENTATION, "Documentation", true, null );
		}
		if ( VOICES.equals( name ) ) {
			return new ElementCommand(
				this, VOICES, "Voices", true, new String[] {
					"Voice",
				}, voicesRef );
		}
		if ( REFERENCES.equals( name ) ) {
			return new ElementCommand(
				this, REFERENCES, "References", true, new String[] {
					"Reference",
				}, referencesRef );
		}
		if ( TRANSIT_FROM.equals( name ) ) {
			return new StringProperty(
				this, TRANSIT_FROM, "Transit From", true, null );
		}
		if ( TRANSIT_TO.equals( name ) ) {
			return new StringProperty(
				this, TRANSIT_TO, "Transit To", true, null );
		}
		if ( PM_STATUS.equals( name ) ) {
			return new EnumPropertyDescriptor(
				this, PM_STATUS, "Pm Status", true, new String[] {
					"PMStatus",
				} );
		}
		if ( PM_DIFFICULTY.equals( name ) ) {
			return new EnumPropertyDescriptor(
				this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {
					"PMDifficulty",
				} );
		}
		if ( PM_PRIORITY.equals( name ) ) {
			return new EnumPropertyDescriptor(
				this, PM_PRIORITY, "Pm Priority", true, new String[] {
					"PMPriority",
				} );
		}
		if ( PM_VERSION.equals( name ) ) {
			return new EnumPropertyDescriptor(
				this, PM_VERSION, "Pm Version", true, new String[] {
					"PMVersion",
				} );
		}
		if ( PM_ITERATION.equals( name ) ) {
			return new EnumPropertyDescriptor(
				this, PM_ITERATION, "Pm Iteration", true, new String[] {
					"PMIteration",
				} );
		}
		if ( PM_PHASE.equals( name ) ) {
			return new EnumPropertyDescriptor(
				this, PM_PHASE, "Pm Phase", true, new String[] {
					"PMPhase",
				} );
		}
		if ( PM_DISCIPLINE.equals( name ) ) {
			return new EnumPropertyDescriptor(
				this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {
					"PMDiscipline",
				} );
		}
		// The author and create-time descriptors use the same DefaultsProvider values as the field
		// initialisers, so their defaults match a newly built element.
		if ( PM_AUTHOR.equals( name ) ) {
			return new StringProperty(
				this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
		}
		if ( PM_CREATE_DATE_TIME.equals( name ) ) {
			return new StringProperty(
				this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
		}
		if ( PM_LAST_MODIFIED.equals( name ) ) {
			return new StringProperty(
				this, PM_LAST_MODIFIED, "Pm Last Modified", true, null );
		}
		if ( USER_ID.equals( name ) ) {
			return new StringProperty(
				this, USER_ID, "User ID", true, null );
		}
		if ( USER_ID_LAST_NUMERIC_VALUE.equals( name ) ) {
			return new IntPropertyDescriptor(
				this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0 );
		}
		return super.getProperty( name );
	}

	/**
	 * Returns one cached listener per reference-holding property and creates it on first request.
	 * Each list setter sets its binding field back to null when its list becomes null, so the next
	 * request after that makes a fresh listener.
	 */
	@Override
	public ChangeListener2 getReferenceProperty( String propName ) {
		if ( STEREOTYPES.equals( propName ) ) {
			if ( stereotypesBinding == null ) {
				stereotypesBinding =
					new StereotypeListener(
						this, STEREOTYPES );
			}
 			return stereotypesBinding;
		}
		if ( COMMENTS.equals( propName ) ) {
			if ( commentsBinding == null ) {
				commentsBinding =
					new CollectionListener(
						this, COMMENTS );
			}
 			return commentsBinding;
		}
		if ( VOICES.equals( propName ) ) {
			if ( voicesBinding == null ) {
				voicesBinding =
					new CollectionListener(
						this, VOICES );
			}
 			return voicesBinding;
		}
		if ( REFERENCES.equals( propName ) ) {
			if ( referencesBinding == null ) {
				referencesBinding =
					new CollectionListener(
						this, REFERENCES );
			}
 			return referencesBinding;
		}
	return super.getReferenceProperty( propName );
	}

	/**
	 * Appends this level's values to the superclass element. Most values are written only when
	 * they differ from their field default, such as null, -1, 0 or "", which keeps saved output
	 * small. The author and creation time are always written.
	 */
	@Override
	protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException {
		XmlElement _elem = super.buildSaveStateInner( context );
		if ( stereotypes != null ) {
			writeChild( _elem, context, STEREOTYPES, stereotypes, false );
		}
		if ( taggedValues != null ) {
			writeChild( _elem, context, TAGGED_VALUES, taggedValues, true );
		}
		if ( qualityScore != -1 ) {
			writeInt( _elem, QUALITY_SCORE, qualityScore );
		}
		if ( qualityReason != null ) {
			writeString( _elem, QUALITY_REASON, qualityReason );
		}
		if ( comments != null ) {
			writeChild( _elem, context, COMMENTS, comments, true );
		}
		if ( documentation != null ) {
			writeString( _elem, DOCUMENTATION, documentation );
		}
		// Writes documentationPlain when it is null or non-empty; only the default "" is skipped.
		// For example, "" writes nothing, while "x" writes documentation_plain="x".
		if ( documentationPlain == null
			|| !documentationPlain.equals( "" ) ) {

			writeString( _elem, "documentation_plain", documentationPlain );
		}
		if ( voices != null ) {
			writeChild( _elem, context, VOICES, voices, true );
		}
		if ( references != null ) {
			writeChild( _elem, context, REFERENCES, references, true );
		}
		if ( transitFrom != null ) {
			writeString( _elem, TRANSIT_FROM, transitFrom );
		}
		if ( transitTo != null ) {
			writeString( _elem, TRANSIT_TO, transitTo );
		}
		if ( pmStatus != null ) {
			writeChild( _elem, context, PM_STATUS, pmStatus, false );
		}
		if ( pmDifficulty != null ) {
			writeChild( _elem, context, PM_DIFFICULTY, pmDifficulty, false );
		}
		if ( pmPriority != null ) {
			writeChild( _elem, context, PM_PRIORITY, pmPriority, false );
		}
		if ( pmVersion != null ) {
			writeChild( _elem, context, PM_VERSION, pmVersion, false );
		}
		if ( pmIteration != null ) {
			writeChild( _elem, context, PM_ITERATION, pmIteration, false );
		}
		if ( pmPhase != null ) {
			writeChild( _elem, context, PM_PHASE, pmPhase, false );
		}
		if ( pmDiscipline != null ) {
			writeChild( _elem, context, PM_DISCIPLINE, pmDiscipline, false );
		}
		// Author and creation time have no guard, so they are written even when null.
		writeString( _elem, PM_AUTHOR, pmAuthor );
		writeString( _elem, PM_CREATE_DATE_TIME, pmCreateDateTime );
		if ( pmLastModified != null ) {
			writeString( _elem, PM_LAST_MODIFIED, pmLastModified );
		}
		if ( userID != null ) {
			writeString( _elem, USER_ID, userID );
		}
		// 0 is the field default, so a counter that has never advanced produces no attribute.
		if ( userIDLastNumericValue != 0 ) {
			writeInt( _elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue );
		}
		return _elem;
	}

	/**
	 * Reads this level's values after the superclass and applies each one through its public
	 * setter, so loading fires the same change calls as a user edit. Scalar reads pass the current
	 * field as the fallback value. Lists whose XML children are absent are reset to null, while an
	 * absent tagged-value child leaves the current list in place.
	 */
	@Override
	protected void loadChildren(
			XmlElement _elem, ReadContext context, ReadOptions options )
				throws IOException, ParseException {

		super.loadChildren( _elem, context, options );
		// readChild receives the current list, and setTaggedValues is called only on a non-null
		// result, so a missing child never clears existing tagged values.
		TaggedValueList _taggedValues =
			(TaggedValueList) readChild(
				_elem, context, TAGGED_VALUES, taggedValues, true, options );
		if ( _taggedValues != null ) {
			setTaggedValues( _taggedValues );
		}
		setQualityScore(
			readInt( _elem, QUALITY_SCORE, qualityScore ));
		setQualityReason(
			readString( _elem, QUALITY_REASON, qualityReason ));
		// A null array clears the list through setComments(null). Otherwise a new empty list is
		// installed first and filled afterwards.
		ModelNode2[] _comments_ =
			readChildren( _elem, context, COMMENTS, (ModelNode2[]) null, true, options );
		if ( _comments_ == null ) {
			setComments( (CommentList) null );
		} else {
			int _len = _comments_.length;
			// setComments sees an empty list here, so its per-node binding and tracking loop runs
			// zero times; the loaded nodes reach the list only through add.
			setComments( new CommentList() );
			for (int i = 0; i < _len; i++) {
				comments.add( _comments_[i] );
			}
		}
		setDocumentation(
			readString( _elem, DOCUMENTATION, documentation ));
		setDocumentationPlain(
			readString( _elem, "documentation_plain", documentationPlain ));
		ModelNode2[] _voices_ =
			readChildren( _elem, context, VOICES, (ModelNode2[]) null, true, options );
		if ( _voices_ == null ) {
			setVoices( (VoiceList) null );
		} else {
			int _len = _voices_.length;
			setVoices( new VoiceList() );
			for (int i = 0; i < _len; i++) {
				voices.add( _voices_[i] );
			}
		}
		ModelNode2[] _references_ =
			readChildren( _elem, context, REFERENCES, (ModelNode2[]) null, true, options );
		if ( _references_ == null ) {
			setReferences( (ReferenceList) null );
		} else {
			int _len = _references_.length;
			setReferences( new ReferenceList() );
			for (int i = 0; i < _len; i++) {
				references.add( _references_[i] );
			}
		}
		setTransitFrom(
			readString( _elem, TRANSIT_FROM, transitFrom ));
		setTransitTo(
			readString( _elem, TRANSIT_TO, transitTo ));
		// Unlike the neighbouring reads, author and creation time pass null as the fallback rather
		// than the current field value.
		setPmAuthor(
			readString( _elem, PM_AUTHOR, (String) null ));
		setPmCreateDateTime(
			readString( _elem, PM_CREATE_DATE_TIME, (String) null ));
		setPmLastModified(
			readString( _elem, PM_LAST_MODIFIED, pmLastModified ));
		setUserID(
			readString( _elem, USER_ID, userID ));
		setUserIDLastNumericValue(
			readInt( _elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue ));
	}

	/**
	 * Second loading pass, run through the superclass hook: reads stereotypes and the seven
	 * project-management values. Stereotype children are read with a false flag, while the lists
	 * in loadChildren use true.
	 */
	@Override
	protected void loadExtras( XmlElement _elem, ReadContext context, ReadOptions options )
				throws IOException, ParseException {

		super.loadExtras( _elem, context, options );
		// As in loadChildren, an absent stereotype child yields null and clears the list, while a
		// present one gets a fresh StereotypeListImpl bound to this element and then filled by
		// add.
		ModelNode2[] _stereotypes_ =
			readChildren( _elem, context, "stereotypes", (ModelNode2[]) null, false, options );
		if ( _stereotypes_ == null ) {
			setStereotypes( (StereotypeList) null );
		} else {
			int _len = _stereotypes_.length;
			setStereotypes( new StereotypeListImpl( this ) );
			for (int i = 0; i < _len; i++) {
				stereotypes.add( _stereotypes_[i] );
			}
		}
		// Each project-management value is set only when readChild returns non-null, so a missing
		// child keeps whatever value the element already had.
		PmStatus _pmStatus =
			(PmStatus) readChild( _elem, context, "pmStatus", pmStatus, false, options );
		if ( _pmStatus != null ) {
			setPmStatus( _pmStatus );
		}
		PmDifficulty _pmDifficulty =
			(PmDifficulty) readChild( _elem, context, "pmDifficulty", pmDifficulty, false, options );
		if ( _pmDifficulty != null ) {
			setPmDifficulty( _pmDifficulty );
		}
		PmPriority _pmPriority =
			(PmPriority) readChild( _elem, context, "pmPriority", pmPriority, false, options );
		if ( _pmPriority != null ) {
			setPmPriority( _pmPriority );
		}
		PmVersion _pmVersion =
			(PmVersion) readChild( _elem, context, "pmVersion", pmVersion, false, options );
		if ( _pmVersion != null ) {
			setPmVersion( _pmVersion );
		}
		PmIteration _pmIteration =
			(PmIteration) readChild( _elem, context, "pmIteration", pmIteration, false, options );
		if ( _pmIteration != null ) {
			setPmIteration( _pmIteration );
		}
		PmPhase _pmPhase =
			(PmPhase) readChild( _elem, context, "pmPhase", pmPhase, false, options );
		if ( _pmPhase != null ) {
			setPmPhase( _pmPhase );
		}
		PmDiscipline _pmDiscipline =
			(PmDiscipline) readChild( _elem, context, "pmDiscipline", pmDiscipline, false, options );
		if ( _pmDiscipline != null ) {
			setPmDiscipline( _pmDiscipline );
		}
   	}

    /**
     * Replaces, not merges, the named collection with a new wrapper over the given list. Comments,
     * voices and references map null to null, while the stereotypes branch always wraps value. It
     * returns true when the name was handled here.
     */
    @Override
    public boolean setCollectionProperty( String propName, ElementReference value ) {
		if ( STEREOTYPES.equals( propName ) ) {
			setStereotypes(
				new StereotypeListImpl( this, (ElementList3) value ) );
			return true;
		}
		if ( COMMENTS.equals( propName ) ) {
			setComments( value == null ? null : new CommentList( (ElementList3) value ));
    		return true;
		}
		if ( VOICES.equals( propName ) ) {
			setVoices( value == null ? null : new VoiceList( (ElementList3) value ));
    		return true;
		}
		if ( REFERENCES.equals( propName ) ) {
			setReferences( value == null ? null : new ReferenceList( (ElementList3) value ));
    		return true;
		}
		return super.setCollectionProperty( propName, value );
    }

    /**
     * Goes through the public getters, which create an empty list when none exists, so for these
     * names the result is never null.
     */
    @Override
    public ElementReference getCollectionProperty( String propName ) {
		if ( STEREOTYPES.equals( propName ) ) {
			return getStereotypes();
		}
		if ( COMMENTS.equals( propName ) ) {
			return getComments();
		}
		if ( VOICES.equals( propName ) ) {
			return getVoices();
		}
		if ( REFERENCES.equals( propName ) ) {
			return getReferences();
		}
    	return super.getCollectionProperty( propName );
    }

	/**
	 * Routes single-element properties to their typed setters after a cast. A value of the wrong
	 * runtime type throws ClassCastException before any state changes.
	 */
	@Override
	public boolean setElementProperty( String propName, ModelNode2 value ) {
		if ( TAGGED_VALUES.equals( propName ) ) {
			setTaggedValues( (TaggedValueList) value );
			return true;
		}
		if ( PM_STATUS.equals( propName ) ) {
			setPmStatus( (PmStatus) value );
			return true;
		}
		if ( PM_DIFFICULTY.equals( propName ) ) {
			setPmDifficulty( (PmDifficulty) value );
			return true;
		}
		if ( PM_PRIORITY.equals( propName ) ) {
			setPmPriority( (PmPriority) value );
			return true;
		}
		if ( PM_VERSION.equals( propName ) ) {
			setPmVersion( (PmVersion) value );
			return true;
		}
		if ( PM_ITERATION.equals( propName ) ) {
			setPmIteration( (PmIteration) value );
			return true;
		}
		if ( PM_PHASE.equals( propName ) ) {
			setPmPhase( (PmPhase) value );
			return true;
		}
		if ( PM_DISCIPLINE.equals( propName ) ) {
			setPmDiscipline( (PmDiscipline) value );
			return true;
		}
		return super.setElementProperty( propName, value );
	}

	@Override
	public ModelNode2 getElementProperty( String propName ) {
		if ( TAGGED_VALUES.equals( propName ) ) {
			return getTaggedValues();
		}
		if ( PM_STATUS.equals( propName ) ) {
			return getPmStatus();
		}
		if ( PM_DIFFICULTY.equals( propName ) ) {
			return getPmDifficulty();
		}
		if ( PM_PRIORITY.equals( propName ) ) {
			return getPmPriority();
		}
		if ( PM_VERSION.equals( propName ) ) {
			return getPmVersion();
		}
		if ( PM_ITERATION.equals( propName ) ) {
			return getPmIteration();
		}
		if ( PM_PHASE.equals( propName ) ) {
			return getPmPhase();
		}
		if ( PM_DISCIPLINE.equals( propName ) ) {
			return getPmDiscipline();
		}
		return super.getElementProperty( propName );
	}

	/**
	 * Adding tagged values replaces the whole TaggedValueList, the same as setElementProperty.
	 */
	@Override
	public boolean addElementProperty( String propName, ModelNode2 value ) {
		if ( TAGGED_VALUES.equals( propName ) ) {
			setTaggedValues( (TaggedValueList) value );
			return true;
		}
		return super.addElementProperty( propName, value );
	}

	@Override
	public ModelNode2 getElementRef( String propName ) {
		if ( TAGGED_VALUES.equals( propName ) ) {
			return getTaggedValues();
		}
		return super.getElementRef( propName );
	}

	/**
	 * Returns true as soon as any referenced, voice or comment node, or the tagged-value list,
	 * reports isOwnedByDiagram. The order checked is references, voices, comments, then tagged
	 * values. Only when none does is the superclass asked.
	 */
	@Override
	protected boolean isLocalOnly() {
		Iterator iter;
		if ( references != null ) {
			iter = references.iterator();
			while ( iter.hasNext() ) {
				// Each list element is cast to ModelElement35, so a list holding any other node
				// type throws ClassCastException here.
				if ( ((ModelElement35) iter.next()).isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if ( voices != null ) {
			iter = voices.iterator();
			while ( iter.hasNext() ) {
				if ( ((ModelElement35) iter.next()).isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if ( comments != null ) {
			iter = comments.iterator();
			while ( iter.hasNext() ) {
				if ( ((ModelElement35) iter.next()).isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if ( taggedValues != null ) {
			if ( taggedValues.isOwnedByDiagram() ) {
				return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Only the two int-backed properties are handled here; the setters do nothing when the value
	 * is unchanged.
	 */
	@Override
	public boolean setIntProperty( String propName, int value ) {
		if ( QUALITY_SCORE.equals( propName ) ) {
			setQualityScore( value );
			return true;
		}
		if ( USER_ID_LAST_NUMERIC_VALUE.equals( propName ) ) {
			setUserIDLastNumericValue( value );
			return true;
		}
		return super.setIntProperty( propName, value );
	}

	@Override
	public int getIntProperty( String propName ) {
		if ( QUALITY_SCORE.equals( propName ) ) {
			return getQualityScore();
		}
		if ( USER_ID_LAST_NUMERIC_VALUE.equals( propName ) ) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty( propName );
	}

	/**
	 * Int properties come back as decimal text, for example an unset quality score of -1 gives
	 * "-1". DOCUMENTATION returns the plain text, never the HTML field.
	 */
	@Override
	public String getPropertyValue( String propName ) {
		if ( QUALITY_SCORE.equals( propName ) ) {
			return String.valueOf( getQualityScore() );
		}
		if ( QUALITY_REASON.equals( propName ) ) {
			return getQualityReason();
		}
		if ( DOCUMENTATION.equals( propName ) ) {
			return getDocumentationPlain();
		}
		if ( TRANSIT_FROM.equals( propName ) ) {
			return getTransitFrom();
		}
		if ( TRANSIT_TO.equals( propName ) ) {
			return getTransitTo();
		}
		if ( PM_AUTHOR.equals( propName ) ) {
			return getPmAuthor();
		}
		if ( PM_CREATE_DATE_TIME.equals( propName ) ) {
			return getPmCreateDateTime();
		}
		if ( PM_LAST_MODIFIED.equals( propName ) ) {
			return getPmLastModified();
		}
		if ( USER_ID.equals( propName ) ) {
			return getUserID();
		}
		if ( USER_ID_LAST_NUMERIC_VALUE.equals( propName ) ) {
			return String.valueOf( getUserIDLastNumericValue() );
		}
		return super.getPropertyValue( propName );
	}

	/**
	 * For DOCUMENTATION the plain string setter is used; setStringPropertyB is the path that
	 * writes the HTML field.
	 */
	@Override
	public boolean setStringProperty( String propName, String value ) {
		if ( QUALITY_REASON.equals( propName ) ) {
			setQualityReason( value );
			return true;
		}
		if ( DOCUMENTATION.equals( propName ) ) {
			setDocumentationPlain( value );
			return true;
		}
		if ( TRANSIT_FROM.equals( propName ) ) {
			setTransitFrom( value );
			return true;
		}
		if ( TRANSIT_TO.equals( propName ) ) {
			setTransitTo( value );
			return true;
		}
		if ( PM_AUTHOR.equals( propName ) ) {
			setPmAuthor( value );
			return true;
		}
		if ( PM_CREATE_DATE_TIME.equals( propName ) ) {
			setPmCreateDateTime( value );
			return true;
		}
		if ( PM_LAST_MODIFIED.equals( propName ) ) {
			setPmLastModified( value );
			return true;
		}
		if ( USER_ID.equals( propName ) ) {
			setUserID( value );
			return true;
		}
        return super.setStringProperty( propName, value );
	}

    /**
     * Despite its name, this replaces the current list with a new wrapper around value, exactly
     * like setCollectionProperty.
     */
    @Override
    public boolean addCollectionProperty( String propName, ElementReference value ) {
		if ( COMMENTS.equals( propName ) ) {
			setComments( value == null ? null : new CommentList( (ElementList3) value ));
    		return true;
		}
		if ( VOICES.equals( propName ) ) {
			setVoices( value == null ? null : new VoiceList( (ElementList3) value ));
    		return true;
		}
		if ( REFERENCES.equals( propName ) ) {
			setReferences( value == null ? null : new ReferenceList( (ElementList3) value ));
    		return true;
		}
    	return super.addCollectionProperty( propName, value );
    }

    @Override
    public ElementReference getListProperty( String propName ) {
		if ( COMMENTS.equals( propName ) ) {
			return getComments();
		}
		if ( VOICES.equals( propName ) ) {
			return getVoices();
		}
		if ( REFERENCES.equals( propName ) ) {
			return getReferences();
		}
    	return super.getListProperty( propName );
    }

	/**
	 * Stores the factory passed for comments, voices or references so the next getProperty call
	 * hands it to that property's descriptor; any other name is passed to the superclass.
	 */
	@Override
	public void onChange( String propName, ElementFactory5 ref ) {
		if ( COMMENTS.equals( propName ) ) {
			commentsRef = ref;
			return;
		}
		if ( VOICES.equals( propName ) ) {
			voicesRef = ref;
			return;
		}
		if ( REFERENCES.equals( propName ) ) {
			referencesRef = ref;
			return;
		}
		super.onChange( propName, ref );
	}

    /**
     * Writes DOCUMENTATION into the HTML field, unlike setStringProperty, which writes the plain
     * field.
     */
    @Override
    public boolean setStringPropertyB( String propName, String value ) {
		if ( DOCUMENTATION.equals( propName ) ) {
			setDocumentation( value );
			return true;
		}
        return super.setStringPropertyB( propName, value );
    }

    /**
     * The html flag is passed through to getDocumentationText, which ignores it whenever the HTML
     * field is set.
     */
    @Override
    public String getStringPropertyFlag( String propName, boolean html ) {
		if ( DOCUMENTATION.equals( propName ) ) {
			return getDocumentationText( html );
		}
		return super.getStringPropertyFlag( propName, html );
    }

   /**
    * Compares by reference, so an equal but distinct list still counts as a change. Events are
    * fired before the binding moves, so listeners run while the old list is still bound.
    */
   public void setTaggedValues( TaggedValueList value ) {
        if ( taggedValues != value ) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
			commitChange();
			fireChange( TAGGED_VALUES, oldValue, value);
            registerChange();

            // The old list is unbound before any new listener is created, so it loses the listener
            // it actually had.
            if ( oldValue != null ) {
                oldValue.removeReferencedBy( taggedValuesBinding );
            }
            if ( value != null ) {
            	if ( taggedValuesBinding == null ) {
            		taggedValuesBinding =
						new TaggedValueListener(
                    		this, TAGGED_VALUES );
            	}
                value.addReferencedBy( taggedValuesBinding );
   				// When the new list already carries a change tracker, it is tracked again and set
   				// back on the list.
   				ChangeTracker tracker = value.getChangeTracker();
       			if ( tracker != null ) {
       				tracker.track( value, false);
       				value.setChangeTracker( tracker );
       			}
            } else {
            	taggedValuesBinding = null;
            }
        }
    }

   public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Fires an int change only on a real difference; for example, setting 5 twice fires once.
     */
    public void setQualityScore( int value ) {
        if ( qualityScore != value ) {
            int oldValue = qualityScore;
            qualityScore = value;
			commitChange();
			fireIntChange( QUALITY_SCORE, oldValue, value );
            registerChange();

        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The reference check plus null-safe equals treats two null values, or two equal strings, as
     * no change. For example, null to "a" changes, "a" to null changes, and null to null does not.
     */
    public void setQualityReason( String value ) {
        if ( qualityReason != value
        	&& ( qualityReason == null || !qualityReason.equals( value ))) {

            String oldValue = qualityReason;
            qualityReason = value;
			commitChange();
			fireChange( QUALITY_REASON, (Object) oldValue, (Object) value );
            registerChange();

        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments( CommentList value ) {
    	setComments( value, true );
    }

    public CommentList getComments() {
    	return ensureComments( true );
    }

    /**
     * Same replace, unbind, release, bind, attach and notify sequence as setStereotypes. In
     * addition, each new node that already has a change tracker is tracked again.
     */
    public void setComments( CommentList value, boolean notify ) {
        CommentList oldValue = comments;
        comments = value;
        
        ChangeListener2 binding;
        ModelNode2[] nodes;
        int count, i;
        if ( oldValue != null ) {
        	if ( commentsBinding != null ) {
	        	binding = commentsBinding;
	        	nodes = oldValue.getElements();
	        	count = nodes == null ? 0 : nodes.length;
	        	for ( i = 0; i < count; i++ ) {
	        		nodes[i].removeReferencedBy( binding );
	        	}
        	}
        	oldValue.release();
        }
	    if ( value != null ) {
	    	nodes = value.getElements();
	    	count = nodes == null ? 0 : nodes.length;
	    	if ( count > 0 && commentsBinding == null ) {
        		commentsBinding = getReferenceProperty( COMMENTS );
	    	}
        	binding = commentsBinding;
        	for ( i = 0; i < count; i++ ) {
        		nodes[i].addReferencedBy( binding );
   				// Tracking is redone only for nodes that already have a tracker; untracked nodes
   				// are just bound.
   				ChangeTracker t = nodes[i].getChangeTracker();
       			if ( t != null ) {
   					// The node's views are snapshotted before tracking. The finally block then
   					// clears and re-adds them, so the node keeps exactly its earlier subscriptions
   					// even if track throws. If getModelViewArray itself throws, subs is still null
   					// and nothing is restored.
   					Subscription[] subs = null;
					try{
						subs = nodes[i].getModelViewArray();
        				t.track( nodes[i], false);
    	    			nodes[i].setChangeTracker( t );
					} finally {
						// restore the subscriptions the node had before re-registering
						if ( subs != null ) {
							nodes[i].clearViewsNoCheck();
							for ( int j = 0; j < subs.length; j++ ) {
								nodes[i].addModelView( subs[j] );
							}
						}
					}
       			}
        	}
	        // Attached with a true flag, unlike the stereotype list.
	        value.attach( this, COMMENTS, true );
	    } else {
        	commentsBinding = null;
	    }

  		if ( notify ) {
			commitChange();
			fireChange( COMMENTS, oldValue, value );
			registerChange();
  		}
    }

    /**
     * Same contract as ensureStereotypes: no events fire when the default empty CommentList is
     * created.
     */
    protected CommentList ensureComments( boolean create ) {
        if ( create && comments == null ) {
        	setComments(
        		new CommentList(), false );
        }
 		return comments;
   }

    /**
     * Changes to either documentation field fire DOCUMENTATION with that field's old and new
     * values, then an extra htmlDocumentation boolean change from false to true.
     */
    public void setDocumentation( String value ) {
        if ( documentation != value && ( documentation == null || !documentation.equals( value ))) {
            String oldValue = documentation;
            documentation = value;
			commitChange();
			fireChange( DOCUMENTATION, (Object) oldValue, (Object) value );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    public String getDocumentation() {
        return getDocumentationText( true );
    }

    /**
     * The HTML field wins whenever it is non-null. Otherwise the plain text is converted only for
     * HTML requests. For example, with documentation null and plain "a", true returns
     * TextUtils.toHtml("a") and false returns "a".
     */
    public String getDocumentationText( boolean html ) {
    	if ( documentation != null ) {
    		return documentation;
    	}
		if ( html ) {
    		return TextUtils.toHtml( documentationPlain );
		} else {
    		return documentationPlain;
		}
    }

    /**
     * Fires the same DOCUMENTATION and htmlDocumentation calls as setDocumentation, so listeners
     * cannot tell from the property name which field changed.
     */
    public void setDocumentationPlain( String value ) {
        if ( documentationPlain != value && ( documentationPlain == null || !documentationPlain.equals( value ))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
			commitChange();
			fireChange( DOCUMENTATION, (Object) oldValue, (Object) value );
            registerChange();
            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices( VoiceList value ) {
    	setVoices( value, true );
    }

    public VoiceList getVoices() {
    	return ensureVoices( true );
    }

    /**
     * Identical to setComments but for the voice list and its own binding, including the tracker
     * re-registration with view snapshot and restore.
     */
    public void setVoices( VoiceList value, boolean notify ) {
        VoiceList oldValue = voices;
        voices = value;
        
        ChangeListener2 binding;
        ModelNode2[] nodes;
        int count, i;
        if ( oldValue != null ) {
        	if ( voicesBinding != null ) {
	        	binding = voicesBinding;
	        	nodes = oldValue.getElements();
	        	count = nodes == null ? 0 : nodes.length;
	        	for ( i = 0; i < count; i++ ) {
	        		nodes[i].removeReferencedBy( binding );
	        	}
        	}
        	oldValue.release();
        }
	    if ( value != null ) {
	    	nodes = value.getElements();
	    	count = nodes == null ? 0 : nodes.length;
	    	if ( count > 0 && voicesBinding == null ) {
        		voicesBinding = getReferenceProperty( VOICES );
	    	}
        	binding = voicesBinding;
        	for ( i = 0; i < count; i++ ) {
        		nodes[i].addReferencedBy( binding );
   				// Views are saved and restored around tracking just as in setComments.
   				ChangeTracker t = nodes[i].getChangeTracker();
       			if ( t != null ) {
   					Subscription[] subs = null;
					try{
						subs = nodes[i].getModelViewArray();
        				t.track( nodes[i], false);
    	    			nodes[i].setChangeTracker( t );
					} finally {
						if ( subs != null ) {
							nodes[i].clearViewsNoCheck();
							for ( int j = 0; j < subs.length; j++ ) {
								nodes[i].addModelView( subs[j] );
							}
						}
					}
       			}
        	}
	        value.attach( this, VOICES, true );
	    } else {
        	voicesBinding = null;
	    }

  		if ( notify ) {
			commitChange();
			fireChange( VOICES, oldValue, value );
			registerChange();
  		}
    }

    /**
     * Creates an empty VoiceList silently when asked to, so getVoices never returns null.
     */
    protected VoiceList ensureVoices( boolean create ) {
        if ( create && voices == null ) {
        	setVoices(
        		new VoiceList(), false );
        }
 		return voices;
   }

    public void setReferences( ReferenceList value ) {
    	setReferences( value, true );
    }

    public ReferenceList getReferences() {
    	return ensureReferences( true );
    }

    /**
     * Identical to setComments but for the reference list and its own binding and factory.
     */
    public void setReferences( ReferenceList value, boolean notify ) {
        ReferenceList oldValue = references;
        references = value;
        
        ChangeListener2 binding;
        ModelNode2[] nodes;
        int count, i;
        if ( oldValue != null ) {
        	if ( referencesBinding != null ) {
	        	binding = referencesBinding;
	        	nodes = oldValue.getElements();
	        	count = nodes == null ? 0 : nodes.length;
	        	for ( i = 0; i < count; i++ ) {
	        		nodes[i].removeReferencedBy( binding );
	        	}
        	}
        	oldValue.release();
        }
	    if ( value != null ) {
	    	nodes = value.getElements();
	    	count = nodes == null ? 0 : nodes.length;
	    	if ( count > 0 && referencesBinding == null ) {
        		referencesBinding = getReferenceProperty( REFERENCES );
	    	}
        	binding = referencesBinding;
        	for ( i = 0; i < count; i++ ) {
        		nodes[i].addReferencedBy( binding );
   				// Views are saved and restored around tracking just as in setComments.
   				ChangeTracker t = nodes[i].getChangeTracker();
       			if ( t != null ) {
   					Subscription[] subs = null;
					try{
						subs = nodes[i].getModelViewArray();
        				t.track( nodes[i], false);
    	    			nodes[i].setChangeTracker( t );
					} finally {
						if ( subs != null ) {
							nodes[i].clearViewsNoCheck();
							for ( int j = 0; j < subs.length; j++ ) {
								nodes[i].addModelView( subs[j] );
							}
						}
					}
       			}
        	}
	        value.attach( this, REFERENCES, true );
	    } else {
        	referencesBinding = null;
	    }

  		if ( notify ) {
			commitChange();
			fireChange( REFERENCES, oldValue, value );
			registerChange();
  		}
    }

    /**
     * Creates an empty ReferenceList silently when asked to, so getReferences never returns null.
     */
    protected ReferenceList ensureReferences( boolean create ) {
        if ( create && references == null ) {
        	setReferences(
        		new ReferenceList(), false );
        }
 		return references;
   }

    /**
     * Uses the same null-safe equality rule as setQualityReason before firing any change.
     */
    public void setTransitFrom( String value ) {
        if ( transitFrom != value && ( transitFrom == null || !transitFrom.equals( value ))) {
            String oldValue = transitFrom;
            transitFrom = value;
			commitChange();
			fireChange( TRANSIT_FROM, (Object) oldValue, (Object) value );
            registerChange();

        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo( String value ) {
        if ( transitTo != value && ( transitTo == null || !transitTo.equals( value ))) {
            String oldValue = transitTo;
            transitTo = value;
			commitChange();
			fireChange( TRANSIT_TO, (Object) oldValue, (Object) value );
            registerChange();

        }
    }

    public String getTransitTo() {
        return transitTo;
    }

   /**
    * The comparison is by reference only. Change calls run first; then the listener moves from the
    * old value to the new one, or is dropped when the new value is null.
    */
   public void setPmStatus( PmStatus value ) {
        if ( pmStatus != value ) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
			commitChange();
			fireChange( PM_STATUS, oldValue, value);
            registerChange();

            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmStatusBinding );
            }
            if ( value != null ) {
            	// The PmListener is created only when a non-null value arrives, and is reused
            	// until the value is set to null.
            	if ( pmStatusBinding == null ) {
            		pmStatusBinding =
						new PmListener(
                    		this, PM_STATUS );
            	}
                value.addReferencedBy( pmStatusBinding );
            } else {
            	pmStatusBinding = null;
            }
        }
    }

   public PmStatus getPmStatus() {
        return pmStatus;
    }

   /**
    * Same sequence as setPmStatus, with its own listener field.
    */
   public void setPmDifficulty( PmDifficulty value ) {
        if ( pmDifficulty != value ) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
			commitChange();
			fireChange( PM_DIFFICULTY, oldValue, value);
            registerChange();

            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmDifficultyBinding );
            }
            if ( value != null ) {
            	if ( pmDifficultyBinding == null ) {
            		pmDifficultyBinding =
						new PmListener(
                    		this, PM_DIFFICULTY );
            	}
                value.addReferencedBy( pmDifficultyBinding );
            } else {
            	pmDifficultyBinding = null;
            }
        }
    }

   public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

   /**
    * Same sequence as setPmStatus, with its own listener field.
    */
   public void setPmPriority( PmPriority value ) {
        if ( pmPriority != value ) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
			commitChange();
			fireChange( PM_PRIORITY, oldValue, value);
            registerChange();

            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmPriorityBinding );
            }
            if ( value != null ) {
            	if ( pmPriorityBinding == null ) {
            		pmPriorityBinding =
						new PmListener(
                    		this, PM_PRIORITY );
            	}
                value.addReferencedBy( pmPriorityBinding );
            } else {
            	pmPriorityBinding = null;
            }
        }
    }

   public PmPriority getPmPriority() {
        return pmPriority;
    }

   /**
    * Same sequence as setPmStatus, with its own listener field.
    */
   public void setPmVersion( PmVersion value ) {
        if ( pmVersion != value ) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
			commitChange();
			fireChange( PM_VERSION, oldValue, value);
            registerChange();

            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmVersionBinding );
            }
            if ( value != null ) {
            	if ( pmVersionBinding == null ) {
            		pmVersionBinding =
						new PmListener(
                    		this, PM_VERSION );
            	}
                value.addReferencedBy( pmVersionBinding );
            } else {
            	pmVersionBinding = null;
            }
        }
    }

   public PmVersion getPmVersion() {
        return pmVersion;
    }

   /**
    * Same sequence as setPmStatus, with its own listener field.
    */
   public void setPmIteration( PmIteration value ) {
        if ( pmIteration != value ) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
			commitChange();
			fireChange( PM_ITERATION, oldValue, value);
            registerChange();

            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmIterationBinding );
            }
            if ( value != null ) {
            	if ( pmIterationBinding == null ) {
            		pmIterationBinding =
						new PmListener(
                    		this, PM_ITERATION );
            	}
                value.addReferencedBy( pmIterationBinding );
            } else {
            	pmIterationBinding = null;
            }
        }
    }

   public PmIteration getPmIteration() {
        return pmIteration;
    }

   /**
    * Same sequence as setPmStatus, with its own listener field.
    */
   public void setPmPhase( PmPhase value ) {
        if ( pmPhase != value ) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
			commitChange();
			fireChange( PM_PHASE, oldValue, value);
            registerChange();

            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmPhaseBinding );
            }
            if ( value != null ) {
            	if ( pmPhaseBinding == null ) {
            		pmPhaseBinding =
						new PmListener(
                    		this, PM_PHASE );
            	}
                value.addReferencedBy( pmPhaseBinding );
            } else {
            	pmPhaseBinding = null;
            }
        }
    }

   public PmPhase getPmPhase() {
        return pmPhase;
    }

   /**
    * Same sequence as setPmStatus, with its own listener field.
    */
   public void setPmDiscipline( PmDiscipline value ) {
        if ( pmDiscipline != value ) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
			commitChange();
			fireChange( PM_DISCIPLINE, oldValue, value);
            registerChange();

            if ( oldValue != null ) {
                oldValue.removeReferencedBy( pmDisciplineBinding );
            }
            if ( value != null ) {
            	if ( pmDisciplineBinding == null ) {
            		pmDisciplineBinding =
						new PmListener(
                    		this, PM_DISCIPLINE );
            	}
                value.addReferencedBy( pmDisciplineBinding );
            } else {
            	pmDisciplineBinding = null;
            }
        }
    }

   public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * A value equal to the current author is ignored, so reapplying the default does not fire a
     * change.
     */
    public void setPmAuthor( String value ) {
        if ( pmAuthor != value && ( pmAuthor == null || !pmAuthor.equals( value ))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
			commitChange();
			fireChange( PM_AUTHOR, (Object) oldValue, (Object) value );
            registerChange();

        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the same null-safe equality rule; the initial value comes from DefaultsProvider.
     */
    public void setPmCreateDateTime( String value ) {
        if ( pmCreateDateTime != value && ( pmCreateDateTime == null || !pmCreateDateTime.equals( value ))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
			commitChange();
			fireChange( PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value );
            registerChange();

        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Calls commitChange and fireChange on a real change; registerChange is not called in this
     * setter.
     */
    public void setPmLastModified( String value ) {
        if ( pmLastModified != value && ( pmLastModified == null || !pmLastModified.equals( value ))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
			commitChange();
			fireChange( PM_LAST_MODIFIED, (Object) oldValue, (Object) value );

        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change calls, the element is passed to ElementIdManager.refreshElement, and only
     * when the ID really changed.
     */
    public void setUserID( String value ) {
        if ( userID != value && ( userID == null || !userID.equals( value ))) {
            String oldValue = userID;
            userID = value;
			commitChange();
			fireChange( USER_ID, (Object) oldValue, (Object) value );
            registerChange();

            ElementIdManager.getInstance().refreshElement( this );
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Fires an int change only on a real difference; 0 is the default and is not saved.
     */
    public void setUserIDLastNumericValue( int value ) {
        if ( userIDLastNumericValue != value ) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
			commitChange();
			fireIntChange( USER_ID_LAST_NUMERIC_VALUE, oldValue, value );
            registerChange();

        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

}
