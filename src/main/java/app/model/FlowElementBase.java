/*
 * Holds the editable properties of a flow-style model element on top of AbstractModelElement2 and
 * routes generic property access by name. The generic get, set and has methods compare the name to
 * the *_KEY constants, call the matching typed setter or getter, and hand any other name to the
 * superclass. Most setters store the value, then run commitChange, a fire*Change event and
 * registerChange, and move ChangeListener2 objects so referenced nodes know this element points at
 * them. buildSaveStateInner writes mostly non-default values to XML, and loadChildren and
 * loadExtras read them back through the same public setters, so loading raises the same change
 * events as editing.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so instances come only from subclasses, which pass their ElementType up through the
 * constructor; the key constants are shared, but every field below, listeners included, belongs to
 * one instance.
 */
public abstract class FlowElementBase extends AbstractModelElement2 {

	/**
	 * Each *_KEY string has three roles: the name matched in the dispatch methods, the property
	 * name given to fireChange, and the XML key used by buildSaveStateInner and the two load
	 * methods, so renaming one changes the saved format.
	 */
	public static final String FLOW_RATE_KEY = "flowRate";
	public static final String PARAMETER_KEY = "parameter";
	public static final String IN_STATES_KEY = "inStates";
	public static final String UPPER_BOUND_KEY = "upperBound";
	public static final String ORDERING_KIND_KEY = "orderingKind";
	/**
	 * Values meant for orderingKind; setOrderingKind stores any int without checking it against
	 * these four, and only ORDERING_NONE, the initial value, is left out of the saved XML.
	 */
	public static final int ORDERING_NONE = 0;
	public static final int ORDERING_FIRST = 1;
	public static final int ORDERING_LAST = 2;
	public static final int ORDERING_ALL = 3;
	public static final String CONTROL_TYPE_KEY = "controlType";
	public static final String TYPE_KEY = "type";
	public static final String TYPE_MODIFIER_KEY = "typeModifier";
	public static final String MUST_ISOLATE_KEY = "mustIsolate";
	public static final String LEAF_KEY = "leaf";
	public static final String VISIBILITY_KEY = "visibility";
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

	/**
	 * The field initializers below run only after this super call returns, so they are not yet set
	 * while the superclass constructor runs.
	 */
	public FlowElementBase( ElementType type ) {
		super( type );
	}

	/**
	 * Changed only through setFlowRate, which admits null or a node whose model type is one of the
	 * two SysML flow-rate types; flowRateListener exists only while a node is set.
	 */
	private ModelNode2 flowRate = null;
	private ChangeListener2 flowRateListener;
	private Parameter4 parameter = null;
	private ChangeListener2 parameterListener;
	private StateList inStates = null;
	private ChangeListener2 inStatesListener;
	/**
	 * The empty string is the default and is not saved, while null is saved, because the save test
	 * checks for null before comparing with "".
	 */
	private String upperBound = "";
	private int orderingKind = 0;
	private boolean controlType = false;
	/**
	 * typeString and the type node declared at the end are kept mutually exclusive: setType nulls
	 * typeString and setTypeString nulls type, and getTypeString falls back to the node's name
	 * when only the node is set.
	 */
	private String typeString = null;
	/**
	 * Unlike the lazily made listeners, these two are built with each instance and reused for
	 * every type node, so setType and setTypeString can remove the very same objects from the node
	 * they drop.
	 */
	private ChangeListener2 typeListener = new AttributeBinding( this, "type" );
	private PropertyChangeListener typePropertyListener = new ArgumentsChangeListener( this, "PROP_TYPE" );
	private String typeModifier = "";
	private boolean mustIsolate = false;
	private boolean leaf = false;
	/**
	 * Starts at UNSPECIFIED and stays non-null through setVisibility, which maps null to
	 * UNSPECIFIED; saving and the string getters still test for null.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 is the unset value: it matches the descriptor default and is not written on save.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Set by onChange and handed to the ElementCommand descriptor built in getProperty; it stays
	 * null until onChange is called for COMMENTS_KEY, and the voices and references factories work
	 * the same way.
	 */
	private ElementFactory5 commentsFactory;
	/**
	 * Two documentation fields: documentation is returned as is whenever it is non-null, and
	 * plainDocumentation is read only when it is null; each has its own setter and its own save
	 * key.
	 */
	private String documentation = null;
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;
	private ReferenceList referenceList = null;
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
	 * Filled from DefaultsProvider when the instance is built; both values are written on every
	 * save, whether null, default or edited.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means unset and is not saved.
	 */
	private int userIDLastNumericValue = 0;
	private ModelNode2 type;

	/**
	 * An identity test decides whether anything happens, so setting the same node twice does
	 * nothing, and a node of any other model type is dropped without an error. Listeners hear the
	 * change before the reference bookkeeping: the old node loses flowRateListener, the new node
	 * gains it, and if the new node has a direct ChangeTracker it is tracked and given that
	 * repository.
	 */
	public void setFlowRate( ModelNode2 flowRate2 ) {
		if( flowRate != flowRate2 ) {
			if( flowRate2 == null || "SysMLFlowRateContinuous".equals( flowRate2.getModelType2() ) || "SysMLFlowRateDiscrete".equals( flowRate2.getModelType2() ) ) {
				ModelNode2 old = flowRate;
				flowRate = flowRate2;
				commitChange();
				fireChange( FLOW_RATE_KEY, old, flowRate2 );
				registerChange();
				if( old != null ) {
					old.removeReferencedBy( flowRateListener );
				}
				if( flowRate2 != null ) {
					if( flowRateListener == null ) {
						flowRateListener = new TaggedValueListener( this, FLOW_RATE_KEY );
					}
					flowRate2.addReferencedBy( flowRateListener );
					ChangeTracker repo = flowRate2.getDirectRepository();
					if( repo != null ) {
						repo.track( flowRate2, false );
						flowRate2.setRepository( repo );
					}
				} else {
					// Clearing the flow rate drops the listener, and a fresh TaggedValueListener is
					// made the next time a node is set.
					flowRateListener = null;
				}
			}
		}
	}

	public ModelNode2 getFlowRate() {
		return flowRate;
	}

	@Override
	public PropertyDescriptor getProperty( String name ) {
		if( FLOW_RATE_KEY.equals( name ) ) {
			return new TaggedValuesDescriptor( this, FLOW_RATE_KEY, "Flow Rate", false, new String[] { "SysMLFlowRateContinuous", "SysMLFlowRateDiscrete" }, true );
		} else if( PARAMETER_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PARAMETER_KEY, "Parameter", true, new String[] { "ActivityParameter" } );
		} else if( IN_STATES_KEY.equals( name ) ) {
			return new ClassifierFeature( this, IN_STATES_KEY, "In States", true, new String[] { "State2" } );
		} else if( UPPER_BOUND_KEY.equals( name ) ) {
			return new StringProperty( this, UPPER_BOUND_KEY, "Upper Bound", true, "" );
		} else if( ORDERING_KIND_KEY.equals( name ) ) {
			return new IntPropertyDescriptor( this, ORDERING_KIND_KEY, "Ordering Kind", false, 0 );
		} else if( CONTROL_TYPE_KEY.equals( name ) ) {
			return new BooleanPropertyDescriptor( this, CONTROL_TYPE_KEY, "Control Type", true, false );
		} else if( TYPE_KEY.equals( name ) ) {
			return new ValueAttribute( this, TYPE_KEY, "Type", false, new String[] { "Class", "DataType", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType" }, false );
		} else if( TYPE_MODIFIER_KEY.equals( name ) ) {
			return new EnumDescriptor( this, TYPE_MODIFIER_KEY, "Type Modifier", true, "", new String[] { "", "&", "*", "[]" }, true );
		} else if( MUST_ISOLATE_KEY.equals( name ) ) {
			return new BooleanPropertyDescriptor( this, MUST_ISOLATE_KEY, "Must Isolate", true, false );
		} else if( LEAF_KEY.equals( name ) ) {
			return new BooleanPropertyDescriptor( this, LEAF_KEY, "Leaf", true, false );
		} else if( VISIBILITY_KEY.equals( name ) ) {
			return new EnumDescriptor( this, VISIBILITY_KEY, "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false );
		} else if( STEREOTYPES_KEY.equals( name ) ) {
			// getStereotypesOrCreate(true) installs an empty list without firing an event when
			// none exists, so just asking for this descriptor can leave stereotypes non-null, and
			// it is then written on the next save.
			return new ProxyValueHolder( this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate( true ) );
		} else if( TAGGED_VALUES_KEY.equals( name ) ) {
			return new TaggedValuesDescriptor( this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false );
		} else if( QUALITY_SCORE_KEY.equals( name ) ) {
			return new IntPropertyDescriptor( this, QUALITY_SCORE_KEY, "Quality Score", true, -1 );
		} else if( QUALITY_REASON_KEY.equals( name ) ) {
			return new StringProperty( this, QUALITY_REASON_KEY, "Quality Reason", true, null );
		} else if( COMMENTS_KEY.equals( name ) ) {
			// The factory passed here is whatever onChange last stored for this key, possibly
			// null.
			return new ElementCommand( this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsFactory );
		} else if( DOCUMENTATION_KEY.equals( name ) ) {
			return new DocumentationProperty( this, DOCUMENTATION_KEY, "Documentation", true, null );
		} else if( VOICES_KEY.equals( name ) ) {
			return new ElementCommand( this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesFactory );
		} else if( REFERENCES_KEY.equals( name ) ) {
			return new ElementCommand( this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesFactory );
		} else if( TRANSIT_FROM_KEY.equals( name ) ) {
			return new StringProperty( this, TRANSIT_FROM_KEY, "Transit From", true, null );
		} else if( TRANSIT_TO_KEY.equals( name ) ) {
			return new StringProperty( this, TRANSIT_TO_KEY, "Transit To", true, null );
		} else if( PM_STATUS_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" } );
		} else if( PM_DIFFICULTY_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" } );
		} else if( PM_PRIORITY_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" } );
		} else if( PM_VERSION_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" } );
		} else if( PM_ITERATION_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" } );
		} else if( PM_PHASE_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" } );
		} else if( PM_DISCIPLINE_KEY.equals( name ) ) {
			return new EnumPropertyDescriptor( this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" } );
		} else if( PM_AUTHOR_KEY.equals( name ) ) {
			return new StringProperty( this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
		} else if( PM_CREATE_DATE_TIME_KEY.equals( name ) ) {
			return new StringProperty( this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
		} else if( PM_LAST_MODIFIED_KEY.equals( name ) ) {
			return new StringProperty( this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null );
		} else if( USER_ID_KEY.equals( name ) ) {
			return new StringProperty( this, USER_ID_KEY, "User ID", true, null );
		} else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( name ) ) {
			return new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0 );
		}
		return super.getProperty( name );
	}

	@Override
	public ChangeListener2 getReferenceProperty( String name ) {
		if( IN_STATES_KEY.equals( name ) ) {
			if( inStatesListener == null ) {
				inStatesListener = new StereotypeListener( this, name );
			}
			return inStatesListener;
		} else if( STEREOTYPES_KEY.equals( name ) ) {
			if( stereotypesListener == null ) {
				stereotypesListener = new StereotypeListener( this, name );
			}
			return stereotypesListener;
		} else if( COMMENTS_KEY.equals( name ) ) {
			if( commentsListener == null ) {
				commentsListener = new CollectionListener( this, name );
			}
			return commentsListener;
		} else if( VOICES_KEY.equals( name ) ) {
			if( voicesListener == null ) {
				voicesListener = new CollectionListener( this, name );
			}
			return voicesListener;
		} else if( REFERENCES_KEY.equals( name ) ) {
			if( referencesListener == null ) {
				referencesListener = new CollectionListener( this, name );
			}
			return referencesListener;
		}
		return super.getReferenceProperty( name );
	}

	@Override
	protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException {
		XmlElement element = super.buildSaveStateInner( context );
		if( flowRate != null ) {
			writeChild( element, context, FLOW_RATE_KEY, flowRate, true );
		}
		if( parameter != null ) {
			writeChild( element, context, PARAMETER_KEY, parameter, false );
		}
		if( inStates != null ) {
			writeChild( element, context, IN_STATES_KEY, inStates, false );
		}
		// Testing null first means a null upperBound is written rather than throwing from equals;
		// only the exact empty string is skipped.
		if( upperBound == null || !upperBound.equals( "" ) ) {
			writeString( element, UPPER_BOUND_KEY, upperBound );
		}
		if( orderingKind != ORDERING_NONE ) {
			writeInt( element, ORDERING_KIND_KEY, orderingKind );
		}
		if( controlType != false ) {
			writeBoolean( element, CONTROL_TYPE_KEY, controlType );
		}

		// Both forms of the type are written when present, the name under type_string and the node
		// as a child, though the setters leave at most one of them set.
		if (typeString != null)
			writeString(element, "type_string", typeString);
		if (type != null)
			writeChild(element, context, TYPE_KEY, type, false);
		if( typeModifier == null || !typeModifier.equals( "" ) ) {
			writeString( element, TYPE_MODIFIER_KEY, typeModifier );
		}
		if( mustIsolate != false ) {
			writeBoolean( element, MUST_ISOLATE_KEY, mustIsolate );
		}
		if( leaf != false ) {
			writeBoolean( element, LEAF_KEY, leaf );
		}
		// Visibility is stored as its char code widened to int, with -1 standing for null;
		// loadExtras casts the int back to char for Visibility.fromCode, and -1, the fallback it
		// passes to readInt, becomes UNSPECIFIED through setVisibility.
		if( visibility == null || !visibility.equals( Visibility.UNSPECIFIED ) ) {
			writeInt( element, VISIBILITY_KEY, visibility == null ? -1 : (int)visibility.code );
		}
		if( stereotypes != null ) {
			writeChild( element, context, STEREOTYPES_KEY, stereotypes, false );
		}
		if( taggedValues != null ) {
			writeChild( element, context, TAGGED_VALUES_KEY, taggedValues, true );
		}
		if( qualityScore != -1 ) {
			writeInt( element, QUALITY_SCORE_KEY, qualityScore );
		}
		if( qualityReason != null ) {
			writeString( element, QUALITY_REASON_KEY, qualityReason );
		}
		if( comments != null ) {
			writeChild( element, context, COMMENTS_KEY, comments, true );
		}
		if( documentation != null ) {
			writeString( element, DOCUMENTATION_KEY, documentation );
		}
		// The plain text is saved under its own key, documentation_plain, so both documentation
		// fields survive a round trip.
		if( plainDocumentation == null || !plainDocumentation.equals( "" ) ) {
			writeString( element, "documentation_plain", plainDocumentation );
		}
		if( voices != null ) {
			writeChild( element, context, VOICES_KEY, voices, true );
		}
		if( referenceList != null ) {
			writeChild( element, context, REFERENCES_KEY, referenceList, true );
		}
		if( transitFrom != null ) {
			writeString( element, TRANSIT_FROM_KEY, transitFrom );
		}
		if( transitTo != null ) {
			writeString( element, TRANSIT_TO_KEY, transitTo );
		}
		if( pmStatus != null ) {
			writeChild( element, context, PM_STATUS_KEY, pmStatus, false );
		}
		if( pmDifficulty != null ) {
			writeChild( element, context, PM_DIFFICULTY_KEY, pmDifficulty, false );
		}
		if( pmPriority != null ) {
			writeChild( element, context, PM_PRIORITY_KEY, pmPriority, false );
		}
		if( pmVersion != null ) {
			writeChild( element, context, PM_VERSION_KEY, pmVersion, false );
		}
		if( pmIteration != null ) {
			writeChild( element, context, PM_ITERATION_KEY, pmIteration, false );
		}
		if( pmPhase != null ) {
			writeChild( element, context, PM_PHASE_KEY, pmPhase, false );
		}
		if( pmDiscipline != null ) {
			writeChild( element, context, PM_DISCIPLINE_KEY, pmDiscipline, false );
		}
		// Written without a default check, unlike every other scalar in this method.
		writeString( element, PM_AUTHOR_KEY, pmAuthor );
		writeString( element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime );
		if( pmLastModified != null ) {
			writeString( element, PM_LAST_MODIFIED_KEY, pmLastModified );
		}
		if( userID != null ) {
			writeString( element, USER_ID_KEY, userID );
		}
		if( userIDLastNumericValue != 0 ) {
			writeInt( element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue );
		}
		return element;
	}

	@Override
	protected void loadChildren( XmlElement element, ReadContext context, ReadOptions options ) throws IOException, ParseException {
		super.loadChildren( element, context, options );
		ModelNode2 node;

		// When readChild returns null the current flow rate is kept, because null is never passed
		// to setFlowRate; a node that is not of a flow-rate type is then dropped by the setter.
		node = readChild( element, context, FLOW_RATE_KEY, flowRate, true, options );
		if( node != null ) {
			setFlowRate( node );
		}
		setUpperBound( readString( element, UPPER_BOUND_KEY, upperBound ) );
		setOrderingKind( readInt( element, ORDERING_KIND_KEY, orderingKind ) );
		setControlType( readBoolean( element, CONTROL_TYPE_KEY, controlType ) );
		setTypeString( readString( element, "type_string", typeString ) );
		setTypeModifier( readString( element, TYPE_MODIFIER_KEY, typeModifier ) );
		setMustIsolate( readBoolean( element, MUST_ISOLATE_KEY, mustIsolate ) );
		setLeaf( readBoolean( element, LEAF_KEY, leaf ) );

		node = readChild( element, context, TAGGED_VALUES_KEY, taggedValues, true, options );
		if( node != null ) {
			setTaggedValues( (TaggedValueList)node );
		}
		setQualityScore( readInt( element, QUALITY_SCORE_KEY, qualityScore ) );
		setQualityReason( readString( element, QUALITY_REASON_KEY, qualityReason ) );
		ModelNode2[] nodes;
		int i, n;
		// Unlike flowRate, a null result here clears the list. When nodes are found, the new
		// CommentList is installed while still empty and filled afterwards, so setComments runs
		// its per-element listener and repository steps over zero elements and not over these
		// nodes; voices and references below follow the same order.
		nodes = readChildren( element, context, COMMENTS_KEY, (ModelNode2[])null, true, options );
		if( nodes == null ) {
			setComments( (CommentList)null );
		} else {
			n = nodes.length;
			setComments( new CommentList() );
			for( i = 0; i < n; ++i ) {
				comments.add( nodes[i] );
			}
		}

		setDocumentation( readString( element, DOCUMENTATION_KEY, documentation ) );
		setPlainDocumentation( readString( element, "documentation_plain", plainDocumentation ) );

		nodes = readChildren( element, context, VOICES_KEY, (ModelNode2[])null, true, options );
		if( nodes == null ) {
			setVoices( (VoiceList)null );
		} else {
			n = nodes.length;
			setVoices( new VoiceList() );
			for( i = 0; i < n; ++i ) {
				voices.add( nodes[i] );
			}
		}

		nodes = readChildren( element, context, REFERENCES_KEY, (ModelNode2[])null, true, options );
		if( nodes == null ) {
			setReferences( (ReferenceList)null );
		} else {
			n = nodes.length;
			setReferences( new ReferenceList() );
			for( i = 0; i < n; ++i ) {
				referenceList.add( nodes[i] );
			}
		}

		setTransitFrom( readString( element, TRANSIT_FROM_KEY, transitFrom ) );
		setTransitTo( readString( element, TRANSIT_TO_KEY, transitTo ) );
		// These two pass null as the fallback rather than the current value, unlike the fields
		// around them.
		setPmAuthor( readString( element, PM_AUTHOR_KEY, (String)null ) );
		setPmCreateDateTime( readString( element, PM_CREATE_DATE_TIME_KEY, (String)null ) );
		setPmLastModified( readString( element, PM_LAST_MODIFIED_KEY, pmLastModified ) );
		setUserID( readString( element, USER_ID_KEY, userID ) );
		setUserIDLastNumericValue( readInt( element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue ) );
	}

	@Override
	protected void loadExtras( XmlElement element, ReadContext context, ReadOptions options ) throws IOException, ParseException {
		super.loadExtras( element, context, options );
		ModelNode2 node;

		node = readChild( element, context, PARAMETER_KEY, parameter, false, options );
		if( node != null ) {
			setParameter( (Parameter4)node );
		}
		ModelNode2[] nodes;
		int i, n;
		nodes = readChildren( element, context, IN_STATES_KEY, (ModelNode2[])null, false, options );
		if( nodes == null ) {
			setInStates( (StateList)null );
		} else {
			n = nodes.length;
			setInStates( new StateList() );
			for( i = 0; i < n; ++i ) {
				inStates.add( nodes[i] );
			}
		}
		// A saved type node replaces any name set earlier from type_string, because setType nulls
		// typeString.
		node = readChild( element, context, TYPE_KEY, type, false, options );
		if( node != null ) {
			setType( node );
		}
		int vi = readInt( element, VISIBILITY_KEY, -1 );
		if( vi == -1 ) {
			setVisibility( (Visibility)null );
		} else {
			setVisibility( Visibility.fromCode( (char)vi ) );
		}
		nodes = readChildren( element, context, STEREOTYPES_KEY, (ModelNode2[])null, false, options );
		if( nodes == null ) {
			setStereotypes( (StereotypeList)null );
		} else {
			n = nodes.length;
			// Stereotypes are filled into a StereotypeListImpl bound to this element, whereas the
			// other lists use their no-argument constructors.
			setStereotypes( new StereotypeListImpl( this ) );
			for( i = 0; i < n; ++i ) {
				stereotypes.add( nodes[i] );
			}
		}

		node = readChild( element, context, PM_STATUS_KEY, pmStatus, false, options );
		if( node != null ) {
			setPmStatus( (PmStatus)node );
		}
		node = readChild( element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options );
		if( node != null ) {
			setPmDifficulty( (PmDifficulty)node );
		}
		node = readChild( element, context, PM_PRIORITY_KEY, pmPriority, false, options );
		if( node != null ) {
			setPmPriority( (PmPriority)node );
		}
		node = readChild( element, context, PM_VERSION_KEY, pmVersion, false, options );
		if( node != null ) {
			setPmVersion( (PmVersion)node );
		}
		node = readChild( element, context, PM_ITERATION_KEY, pmIteration, false, options );
		if( node != null ) {
			setPmIteration( (PmIteration)node );
		}
		node = readChild( element, context, PM_PHASE_KEY, pmPhase, false, options );
		if( node != null ) {
			setPmPhase( (PmPhase)node );
		}
		node = readChild( element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options );
		if( node != null ) {
			setPmDiscipline( (PmDiscipline)node );
		}
	}

	@Override
	public boolean setElementProperty( String name, ModelNode2 value ) {
		if( FLOW_RATE_KEY.equals( name ) ) {
			setFlowRate( value );
			return true;
		} else if( PARAMETER_KEY.equals( name ) ) {
			setParameter( (Parameter4)value );
			return true;
		} else if( TYPE_KEY.equals( name ) ) {
			setType( value );
			return true;
		} else if( TAGGED_VALUES_KEY.equals( name ) ) {
			setTaggedValues( (TaggedValueList)value );
			return true;
		} else if( PM_STATUS_KEY.equals( name ) ) {
			setPmStatus( (PmStatus)value );
			return true;
		} else if( PM_DIFFICULTY_KEY.equals( name ) ) {
			setPmDifficulty( (PmDifficulty)value );
			return true;
		} else if( PM_PRIORITY_KEY.equals( name ) ) {
			setPmPriority( (PmPriority)value );
			return true;
		} else if( PM_VERSION_KEY.equals( name ) ) {
			setPmVersion( (PmVersion)value );
			return true;
		} else if( PM_ITERATION_KEY.equals( name ) ) {
			setPmIteration( (PmIteration)value );
			return true;
		} else if( PM_PHASE_KEY.equals( name ) ) {
			setPmPhase( (PmPhase)value );
			return true;
		} else if( PM_DISCIPLINE_KEY.equals( name ) ) {
			setPmDiscipline( (PmDiscipline)value );
			return true;
		}
		return super.setElementProperty( name, value );
	}

	@Override
	public ModelNode2 getElementProperty( String name ) {
		if( FLOW_RATE_KEY.equals( name ) ) {
			return getFlowRate();
		} else if( PARAMETER_KEY.equals( name ) ) {
			return getParameter();
		} else if( TYPE_KEY.equals( name ) ) {
			return getType();
		} else if( TAGGED_VALUES_KEY.equals( name ) ) {
			return getTaggedValues();
		} else if( PM_STATUS_KEY.equals( name ) ) {
			return getPmStatus();
		} else if( PM_DIFFICULTY_KEY.equals( name ) ) {
			return getPmDifficulty();
		} else if( PM_PRIORITY_KEY.equals( name ) ) {
			return getPmPriority();
		} else if( PM_VERSION_KEY.equals( name ) ) {
			return getPmVersion();
		} else if( PM_ITERATION_KEY.equals( name ) ) {
			return getPmIteration();
		} else if( PM_PHASE_KEY.equals( name ) ) {
			return getPmPhase();
		} else if( PM_DISCIPLINE_KEY.equals( name ) ) {
			return getPmDiscipline();
		}
		return super.getElementProperty( name );
	}

	@Override
	public boolean addElementProperty( String name, ModelNode2 value ) {
		if( FLOW_RATE_KEY.equals( name ) ) {
			setFlowRate( value );
			return true;
		} else if( TAGGED_VALUES_KEY.equals( name ) ) {
			setTaggedValues( (TaggedValueList)value );
			return true;
		}
		return super.addElementProperty( name, value );
	}

	@Override
	public ModelNode2 getElementRef( String name ) {
		if( FLOW_RATE_KEY.equals( name ) ) {
			return getFlowRate();
		} else if( TAGGED_VALUES_KEY.equals( name ) ) {
			return getTaggedValues();
		}
		return super.getElementRef( name );
	}

	@Override
	protected boolean isLocalOnly() {
		if( referenceList != null ) {
			Iterator i = referenceList.iterator();
			while( i.hasNext() ) {
				ModelElement35 me = (ModelElement35)i.next();
				if( me.isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if( voices != null ) {
			Iterator i = voices.iterator();
			while( i.hasNext() ) {
				ModelElement35 me = (ModelElement35)i.next();
				if( me.isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if( comments != null ) {
			Iterator i = comments.iterator();
			while( i.hasNext() ) {
				ModelElement35 me = (ModelElement35)i.next();
				if( me.isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if( taggedValues != null && taggedValues.isOwnedByDiagram() ) {
			return true;
		}
		if( flowRate != null && flowRate.isOwnedByDiagram() ) {
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setCollectionProperty( String name, ElementReference elements ) {
		if( IN_STATES_KEY.equals( name ) ) {
			setInStates( elements == null ? null : new StateList( (ElementList3)elements ) );
			return true;
		} else if( STEREOTYPES_KEY.equals( name ) ) {
			setStereotypes( new StereotypeListImpl( this, (ElementList3)elements ) );
			return true;
		} else if( COMMENTS_KEY.equals( name ) ) {
			setComments( elements == null ? null : new CommentList( (ElementList3)elements ) );
			return true;
		} else if( VOICES_KEY.equals( name ) ) {
			setVoices( elements == null ? null : new VoiceList( (ElementList3)elements ) );
			return true;
		} else if( REFERENCES_KEY.equals( name ) ) {
			setReferences( elements == null ? null : new ReferenceList( (ElementList3)elements ) );
			return true;
		}
		return super.setCollectionProperty( name, elements );
	}

	@Override
	public ElementReference getCollectionProperty( String name ) {
		if( IN_STATES_KEY.equals( name ) ) {
			return getInStates();
		} else if( STEREOTYPES_KEY.equals( name ) ) {
			return getStereotypes();
		} else if( COMMENTS_KEY.equals( name ) ) {
			return getComments();
		} else if( VOICES_KEY.equals( name ) ) {
			return getVoices();
		} else if( REFERENCES_KEY.equals( name ) ) {
			return getReferences();
		}
		return super.getCollectionProperty( name );
	}

	@Override
	public boolean setStringProperty( String name, String value ) {
		if( UPPER_BOUND_KEY.equals( name ) ) {
			setUpperBound( value );
			return true;
		} else if( TYPE_KEY.equals( name ) ) {
			setTypeString( value );
			return true;
		} else if( QUALITY_REASON_KEY.equals( name ) ) {
			setQualityReason( value );
			return true;
		} else if( DOCUMENTATION_KEY.equals( name ) ) {
			setPlainDocumentation( value );
			return true;
		} else if( TRANSIT_FROM_KEY.equals( name ) ) {
			setTransitFrom( value );
			return true;
		} else if( TRANSIT_TO_KEY.equals( name ) ) {
			setTransitTo( value );
			return true;
		} else if( PM_AUTHOR_KEY.equals( name ) ) {
			setPmAuthor( value );
			return true;
		} else if( PM_CREATE_DATE_TIME_KEY.equals( name ) ) {
			setPmCreateDateTime( value );
			return true;
		} else if( PM_LAST_MODIFIED_KEY.equals( name ) ) {
			setPmLastModified( value );
			return true;
		} else if( USER_ID_KEY.equals( name ) ) {
			setUserID( value );
			return true;
		}
		return super.setStringProperty( name, value );
	}

	@Override
	public String getPropertyValue( String name ) {
		if( UPPER_BOUND_KEY.equals( name ) ) {
			return getUpperBound();
		} else if( ORDERING_KIND_KEY.equals( name ) ) {
			return String.valueOf( getOrderingKind() );
		} else if( CONTROL_TYPE_KEY.equals( name ) ) {
			return String.valueOf( isControlType() );
		} else if( TYPE_KEY.equals( name ) ) {
			return getTypeString();
		} else if( TYPE_MODIFIER_KEY.equals( name ) ) {
			return getTypeModifier();
		} else if( MUST_ISOLATE_KEY.equals( name ) ) {
			return String.valueOf( isMustIsolate() );
		} else if( LEAF_KEY.equals( name ) ) {
			return String.valueOf( isLeaf() );
		} else if( VISIBILITY_KEY.equals( name ) ) {
			return getVisibility() == null ? null : String.valueOf( getVisibility() );
		} else if( QUALITY_SCORE_KEY.equals( name ) ) {
			return String.valueOf( getQualityScore() );
		} else if( QUALITY_REASON_KEY.equals( name ) ) {
			return getQualityReason();
		} else if( DOCUMENTATION_KEY.equals( name ) ) {
			return getPlainDocumentation();
		} else if( TRANSIT_FROM_KEY.equals( name ) ) {
			return getTransitFrom();
		} else if( TRANSIT_TO_KEY.equals( name ) ) {
			return getTransitTo();
		} else if( PM_AUTHOR_KEY.equals( name ) ) {
			return getPmAuthor();
		} else if( PM_CREATE_DATE_TIME_KEY.equals( name ) ) {
			return getPmCreateDateTime();
		} else if( PM_LAST_MODIFIED_KEY.equals( name ) ) {
			return getPmLastModified();
		} else if( USER_ID_KEY.equals( name ) ) {
			return getUserID();
		} else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( name ) ) {
			return String.valueOf( getUserIDLastNumericValue() );
		}
		return super.getPropertyValue( name );
	}

	@Override
	public boolean setIntProperty( String name, int value ) {
		if( ORDERING_KIND_KEY.equals( name ) ) {
			setOrderingKind( value );
			return true;
		} else if( QUALITY_SCORE_KEY.equals( name ) ) {
			setQualityScore( value );
			return true;
		} else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( name ) ) {
			setUserIDLastNumericValue( value );
			return true;
		}
		return super.setIntProperty( name, value );
	}

	@Override
	public int getIntProperty( String name ) {
		if( ORDERING_KIND_KEY.equals( name ) ) {
			return getOrderingKind();
		} else if( QUALITY_SCORE_KEY.equals( name ) ) {
			return getQualityScore();
		} else if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( name ) ) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty( name );
	}

	@Override
	public boolean setBooleanProperty( String name, boolean value ) {
		if( CONTROL_TYPE_KEY.equals( name ) ) {
			setControlType( value );
			return true;
		} else if( MUST_ISOLATE_KEY.equals( name ) ) {
			setMustIsolate( value );
			return true;
		} else if( LEAF_KEY.equals( name ) ) {
			setLeaf( value );
			return true;
		}
		return super.setBooleanProperty( name, value );
	}

	@Override
	public boolean isBooleanFlag( String name ) {
		if( CONTROL_TYPE_KEY.equals( name ) ) {
			return isControlType();
		} else if( MUST_ISOLATE_KEY.equals( name ) ) {
			return isMustIsolate();
		} else if( LEAF_KEY.equals( name ) ) {
			return isLeaf();
		}
		return super.isBooleanFlag( name );
	}

	@Override
	public boolean setElementPropertyB( String name, ModelNode2 value ) {
		if( TYPE_KEY.equals( name ) ) {
			setType( value );
			return true;
		}
		return super.setElementPropertyB( name, value );
	}

	@Override
	public boolean hasStringProperty( String name, String value ) {
		if( TYPE_KEY.equals( name ) ) {
			setTypeString( value );
			return true;
		}
		return super.hasStringProperty( name, value );
	}

	@Override
	public boolean setEnumProperty( String name, String value ) {
		if( TYPE_MODIFIER_KEY.equals( name ) ) {
			setTypeModifier( value );
			return true;
		} else if( VISIBILITY_KEY.equals( name ) ) {
			setVisibility( Visibility.fromName( value ) );
			return true;
		}
		return super.setEnumProperty( name, value );
	}

	@Override
	public String getStringProperty( String name ) {
		if( TYPE_MODIFIER_KEY.equals( name ) ) {
			return getTypeModifier();
		} else if( VISIBILITY_KEY.equals( name ) ) {
			Visibility value = getVisibility();
			return value == null ? null : value.getName();
		}
		return super.getStringProperty( name );
	}

	@Override
	public boolean addCollectionProperty( String name, ElementReference elements ) {
		if( COMMENTS_KEY.equals( name ) ) {
			setComments( elements == null ? null : new CommentList( (ElementList3)elements ) );
			return true;
		} else if( VOICES_KEY.equals( name ) ) {
			setVoices( elements == null ? null : new VoiceList( (ElementList3)elements ) );
			return true;
		} else if( REFERENCES_KEY.equals( name ) ) {
			setReferences( elements == null ? null : new ReferenceList( (ElementList3)elements ) );
			return true;
		}
		return super.addCollectionProperty( name, elements );
	}

	@Override
	public ElementReference getListProperty( String name ) {
		if( COMMENTS_KEY.equals( name ) ) {
			return getComments();
		} else if( VOICES_KEY.equals( name ) ) {
			return getVoices();
		} else if( REFERENCES_KEY.equals( name ) ) {
			return getReferences();
		}
		return super.getListProperty( name );
	}

	@Override
	public void onChange( String name, ElementFactory5 factory ) {
		if( COMMENTS_KEY.equals( name ) ) {
			commentsFactory = factory;
		} else if( VOICES_KEY.equals( name ) ) {
			voicesFactory = factory;
		} else if( REFERENCES_KEY.equals( name ) ) {
			referencesFactory = factory;
		} else {
			super.onChange( name, factory );
		}
	}

	@Override
	public boolean setStringPropertyB( String name, String s ) {
		if( DOCUMENTATION_KEY.equals( name ) ) {
			setDocumentation( s );
			return true;
		}
		return super.setStringPropertyB( name, s );
	}

	@Override
	public String getStringPropertyFlag( String name, boolean stripped ) {
		if( DOCUMENTATION_KEY.equals( name ) ) {
			return getDocumentationOrPlain( stripped );
		}
		return super.getStringPropertyFlag( name, stripped );
	}

	/**
	 * Follows setFlowRate without the model-type filter or the repository step: identity test,
	 * then notify, then move parameterListener, a PmListener made on first use, from the old node
	 * to the new one, dropping it when cleared.
	 */
	public void setParameter( Parameter4 parameter2 ) {
		if( parameter != parameter2 ) {
			Parameter4 old = parameter;
			parameter = parameter2;
			commitChange();
			fireChange( PARAMETER_KEY, old, parameter2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( parameterListener );
			}
			if( parameter2 != null ) {
				if( parameterListener == null ) {
					parameterListener = new PmListener( this, PARAMETER_KEY );
				}
				parameter2.addReferencedBy( parameterListener );
			} else {
				parameterListener = null;
			}
		}
	}

	public Parameter4 getParameter() {
		return parameter;
	}

	/**
	 * This public form always notifies; the getInStatesOrCreate path calls the two-argument form
	 * with false so that lazily creating an empty list raises no event.
	 */
	public void setInStates( StateList inStates ) {
		setInStates( inStates, true );
	}

	public StateList getInStates() {
		return getInStatesOrCreate( true );
	}

	/**
	 * Removes inStatesListener from each element of the old list, only if that listener exists,
	 * releases the old list, then registers the listener on each element of the new list and
	 * attaches the list to this element under IN_STATES_KEY. The listener is fetched only when the
	 * new list has elements and is dropped when the list is set to null; notification, when asked
	 * for, comes after all rewiring.
	 */
	public void setInStates( StateList inStates2, boolean notify ) {
		StateList old = inStates;
		inStates = inStates2;
		ModelNode2[] refs;
		int i, n;
		if( old != null ) {
			if( inStatesListener != null ) {
				refs = old.getElements();
				n = refs == null ? 0 : refs.length;
				for( i = 0; i < n; ++i ) {
					refs[i].removeReferencedBy( inStatesListener );
				}
			}
			old.release();
		}
		if( inStates2 != null ) {
			refs = inStates2.getElements();
			n = refs == null ? 0 : refs.length;
			if( n > 0 && inStatesListener == null ) {
				inStatesListener = getReferenceProperty( IN_STATES_KEY );
			}
			for( i = 0; i < n; ++i ) {
				refs[i].addReferencedBy( inStatesListener );
			}
			inStates2.attach( this, IN_STATES_KEY, false );
		} else {
			inStatesListener = null;
		}
		if( notify ) {
			commitChange();
			fireChange( IN_STATES_KEY, old, inStates2 );
			registerChange();
		}
	}

	/**
	 * With force true a missing list is replaced by an empty one without notifying, which is how
	 * getInStates never returns null; with false the field comes back as is, possibly null.
	 */
	protected StateList getInStatesOrCreate( boolean force ) {
		if( force && inStates == null ) {
			setInStates( new StateList(), false );
		}
		return inStates;
	}

	public void setUpperBound( String s ) {
		// The reference test skips the same object and the null test guards equals. Example: going
		// from "" to null fires with old "" and new null, while "" to a different "" string object
		// fires nothing, and null to null fires nothing.
		if( upperBound != s && (upperBound == null || !upperBound.equals( s )) ) {
			String old = upperBound;
			upperBound = s;
			commitChange();
			fireChange( UPPER_BOUND_KEY, old, s );
			registerChange();
		}
	}

	public String getUpperBound() {
		return upperBound;
	}

	public void setOrderingKind( int orderingKind2 ) {
		if( orderingKind != orderingKind2 ) {
			int old = orderingKind;
			orderingKind = orderingKind2;
			commitChange();
			fireIntChange( ORDERING_KIND_KEY, old, orderingKind2 );
			registerChange();
		}
	}

	public int getOrderingKind() {
		return orderingKind;
	}

	public void setControlType( boolean controlType2 ) {
		if( controlType != controlType2 ) {
			boolean old = controlType;
			controlType = controlType2;
			commitChange();
			fireBoolChange( CONTROL_TYPE_KEY, old, controlType2 );
			registerChange();
		}
	}

	public boolean isControlType() {
		return controlType;
	}

	public void setType( ModelNode2 type2 ) {
		// differ is worked out case by case: a null argument differs when either a node or a name
		// is set, so setType(null) also clears a name; a non-null argument differs from no node,
		// and otherwise equals decides. Example: with typeString "Foo" and no node, setType(null)
		// clears "Foo" and fires with old "Foo" and new null.
		boolean differ;
		if( type2 == null ) {
			differ = type != null || typeString != null;
		} else if( type == null ) {
			differ = true;
		} else {
			differ = !type2.equals( type );
		}
		if( differ ) {
			Object reference;
			// The old value given to listeners is the node when there was one, otherwise the old
			// name, so a TYPE_KEY event's old value can be a ModelNode2 or a String.
			if( type != null ) {
				type.removeReferencedBy( typeListener );
				type.removeChangeListener( typePropertyListener );
				reference = type;
			} else {
				reference = typeString;
			}
			type = type2;
			typeString = null;
			if( type != null ) {
				type.addReferencedBy( typeListener );
				type.addChangeListener( typePropertyListener );
			}
			commitChange();
			fireChange( TYPE_KEY, reference, type );
			registerChange();
		}
	}

	public ModelNode2 getType() {
		return type;
	}

	public void setTypeString( String typeString2 ) {
		// Mirror of setType: any name change drops the type node after removing both type
		// listeners from it, and the event's old value is the previous name if one was set,
		// otherwise the node. Example: with node T and no name, setTypeString("Bar") fires with
		// old T and new "Bar" and leaves type null.
		boolean differ;
		if( typeString2 == null ) {
			differ = typeString != null || type != null;
		} else if( typeString == null ) {
			differ = true;
		} else {
			differ = !typeString2.equals( typeString );
		}
		if( differ ) {
			if( type != null ) {
				type.removeReferencedBy( typeListener );
				type.removeChangeListener( typePropertyListener );
			}
			Object reference = typeString != null ? typeString : type;
			typeString = typeString2;
			type = null;
			commitChange();
			fireChange( TYPE_KEY, reference, typeString2 );
			registerChange();
		}
	}

	public String getTypeString() {
		// Prefers the stored name; only when it is null and a node is set does it return the
		// node's getName, otherwise null.
		return typeString == null && type != null ? type.getName() : typeString;
	}

	@Override
	protected void addDiagramExtras( XmlElement element, ReferenceInfo parent, ChangeContext context ) {
		super.addDiagramExtras( element, parent, context );
		if( element == null ) {
			if( typeString != null ) {
				ChangeEntry record = new ChangeEntry( 'a', "type_string" );
				record.setOldValue( typeString );
				parent.addEntry(record);
			}
		} else {
			PropertyValue att = element.getProperty( "type_string" );
			String s;
			// A saved type_string that differs from the current name gives a 'u' record carrying
			// both values; no saved value while a name is set here gives a 'u' record with only
			// the old value.
			if( att != null && att.getValue() != null ) {
				s = att.stringValue();
				if( typeString == null || !typeString.equals( s ) ) {
					ChangeEntry record = new ChangeEntry( 'u', "type_string" );
					record.setOldValue( typeString );
					record.setNewValue( s );
					parent.addEntry(record);
				}
			} else if( typeString != null ) {
				ChangeEntry record = new ChangeEntry( 'u', "type_string" );
				record.setOldValue( typeString );
				parent.addEntry(record);
			}
		}

		ReferenceInfo child;
		if( element == null ) {
			if( type != null ) {
				ChangeEntry record = new ChangeEntry( 'a', "type" );
				child = context.getReference( type, null );
				record.setOldValue( child );
				parent.addEntry(record);
			}
		} else {
			PropertyValue att = element.getProperty( "type" );
			ModelNode2 ref = type;
			TypeRef typeRef;
			// For the node, context.getReference pairs the current node with the saved reference,
			// and no record is made if it returns null. A result of kind 'd' becomes the new value
			// of a 'd' record; otherwise the saved target is looked up in context.getSavedModel()
			// and, when found, rebuilt as a resolved ReferenceInfo for the new value, and the 'u'
			// record is added either way, with only an old value if the lookup failed.
			if( att != null && att.getValue() != null ) {
				typeRef = att.getReference();
				child = context.getReference( ref, typeRef );
				if( child != null ) {
					if( child.getKind() == 'd' ) {
						ChangeEntry record = new ChangeEntry( 'd', "type" );
						record.setNewValue( child );
						parent.addEntry(record);
					} else {
						ChangeEntry record = new ChangeEntry( 'u', "type" );
						record.setOldValue( child );
						String[] nameRet = new String[1];
						int[] codeRet = new int[1];
						// resolve by name first, then fall back to the alias
						XmlElement se = context.getSavedModel().findByPath(typeRef.getPath(), nameRet, codeRet );
						if( se == null ) {
							se = context.getSavedModel().findById(typeRef.getElementId(), nameRet, codeRet, new String[1] );
						}
						if( se != null ) {
							// nameRet and codeRet are one-element arrays filled by whichever
							// lookup succeeded and read here; the extra String[1] given to
							// findById is not read afterwards.
							child = new ReferenceInfo( 'n', ReferenceInfo.DEFAULT_KIND, se.getId(), nameRet[0], se.getType(), codeRet[0] );
							child.setName(se.getName());
							child.setResolved( true );
							record.setNewValue( child );
						}
						parent.addEntry(record);
					}
				}
			} else if( ref != null ) {
				child = context.getReference( ref, null );
				if( child != null ) {
					ChangeEntry record = new ChangeEntry( 'u', "type" );
					record.setOldValue( child );
					parent.addEntry(record);
				}
			}
		}
	}

	public void setTypeModifier( String typeModifier2 ) {
		// Same change test as setUpperBound; its descriptor offers "", "&", "*" and "[]", but any
		// string, null included, is stored.
		if( typeModifier != typeModifier2 && (typeModifier == null || !typeModifier.equals( typeModifier2 )) ) {
			String old = typeModifier;
			typeModifier = typeModifier2;
			commitChange();
			fireChange( TYPE_MODIFIER_KEY, old, typeModifier2 );
			registerChange();
		}
	}

	public String getTypeModifier() {
		return typeModifier;
	}

	public void setMustIsolate( boolean mustIsolate2 ) {
		// The boolean and int setters compare with != and fire through fireBoolChange or
		// fireIntChange only on a real change.
		if( mustIsolate != mustIsolate2 ) {
			boolean old = mustIsolate;
			mustIsolate = mustIsolate2;
			commitChange();
			fireBoolChange( MUST_ISOLATE_KEY, old, mustIsolate2 );
			registerChange();
		}
	}

	public boolean isMustIsolate() {
		return mustIsolate;
	}

	public void setLeaf( boolean leaf2 ) {
		if( leaf != leaf2 ) {
			boolean old = leaf;
			leaf = leaf2;
			commitChange();
			fireBoolChange( LEAF_KEY, old, leaf2 );
			registerChange();
		}
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setVisibility( Visibility visibility2 ) {
		// No equality test: each call commits, fires and registers even when the value is
		// unchanged. Listeners get the names from getName rather than the Visibility objects, and
		// old.getName() depends on visibility never being null, which the null mapping above keeps
		// true.
		if( visibility2 == null ) {
			visibility2 = Visibility.UNSPECIFIED;
		}
		Visibility old = visibility;
		visibility = visibility2;
		commitChange();
		fireChange( VISIBILITY_KEY, old.getName(), visibility2.getName() );
		registerChange();
	}

	public Visibility getVisibility() {
		return visibility;
	}

	public void setStereotypes( StereotypeList stereotypes2 ) {
		setStereotypes( stereotypes2, true );
	}

	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate( true );
	}

	/**
	 * Same rewiring as setInStates, except that the new list's elements are read with getArray
	 * while the old list's come from getElements.
	 */
	public void setStereotypes( StereotypeList stereotypes2, boolean notify ) {
		StereotypeList old = stereotypes;
		stereotypes = stereotypes2;
		ModelNode2[] refs;
		int i, n;
		if( old != null ) {
			if( stereotypesListener != null ) {
				refs = old.getElements();
				n = refs == null ? 0 : refs.length;
				for( i = 0; i < n; ++i ) {
					refs[i].removeReferencedBy( stereotypesListener );
				}
			}
			old.release();
		}
		if( stereotypes2 != null ) {
			refs = stereotypes2.getArray();
			n = refs == null ? 0 : refs.length;
			if( n > 0 && stereotypesListener == null ) {
				stereotypesListener = getReferenceProperty( STEREOTYPES_KEY );
			}
			for( i = 0; i < n; ++i ) {
				refs[i].addReferencedBy( stereotypesListener );
			}
			stereotypes2.attach( this, STEREOTYPES_KEY, false );
		} else {
			stereotypesListener = null;
		}
		if( notify ) {
			commitChange();
			fireChange( STEREOTYPES_KEY, old, stereotypes2 );
			registerChange();
		}
	}

	/**
	 * With force true a missing list is replaced by a StereotypeListImpl bound to this element,
	 * without an event.
	 */
	protected StereotypeList getStereotypesOrCreate( boolean force ) {
		if( force && stereotypes == null ) {
			setStereotypes( new StereotypeListImpl( this ), false );
		}
		return stereotypes;
	}

	public void setTaggedValues( TaggedValueList taggedValues2 ) {
		// Follows setFlowRate's steps without a type filter: identity test, notify, move
		// taggedValuesListener to the new list, and hand the new list to its direct ChangeTracker
		// if it has one.
		if( taggedValues != taggedValues2 ) {
			TaggedValueList old = taggedValues;
			taggedValues = taggedValues2;
			commitChange();
			fireChange( TAGGED_VALUES_KEY, old, taggedValues2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( taggedValuesListener );
			}
			if( taggedValues2 != null ) {
				if( taggedValuesListener == null ) {
					taggedValuesListener = new TaggedValueListener( this, TAGGED_VALUES_KEY );
				}
				taggedValues2.addReferencedBy( taggedValuesListener );
				ChangeTracker repo = taggedValues2.getDirectRepository();
				if( repo != null ) {
					repo.track( taggedValues2, false );
					taggedValues2.setRepository( repo );
				}
			} else {
				taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	public void setQualityScore( int qualityScore2 ) {
		if( qualityScore != qualityScore2 ) {
			int old = qualityScore;
			qualityScore = qualityScore2;
			commitChange();
			fireIntChange( QUALITY_SCORE_KEY, old, qualityScore2 );
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason( String s ) {
		if( qualityReason != s && (qualityReason == null || !qualityReason.equals( s )) ) {
			String old = qualityReason;
			qualityReason = s;
			commitChange();
			fireChange( QUALITY_REASON_KEY, old, s );
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments( CommentList comments2 ) {
		setComments( comments2, true );
	}

	public CommentList getComments() {
		return getCommentsOrCreate( true );
	}

	/**
	 * Like setInStates, plus a repository step for each new element that has a direct
	 * ChangeTracker; the list is attached with a final flag of true, as voices and references are.
	 */
	public void setComments( CommentList comments2, boolean notify ) {
		CommentList old = comments;
		comments = comments2;
		ModelNode2[] refs;
		int i, n;
		if( old != null ) {
			if( commentsListener != null ) {
				refs = old.getElements();
				n = refs == null ? 0 : refs.length;
				for( i = 0; i < n; ++i ) {
					refs[i].removeReferencedBy( commentsListener );
				}
			}
			old.release();
		}
		if( comments2 != null ) {
			refs = comments2.getElements();
			n = refs == null ? 0 : refs.length;
			if( n > 0 && commentsListener == null ) {
				commentsListener = getReferenceProperty( COMMENTS_KEY );
			}
			for( i = 0; i < n; ++i ) {
				refs[i].addReferencedBy( commentsListener );
				ChangeTracker repo = refs[i].getDirectRepository();
				if( repo != null ) {
					// The element's model-view subscriptions are copied before track and
					// setRepository and restored in the finally block by clearing and re-adding
					// each one, so the element keeps the same views even if either call throws; if
					// getModelViewArray returns null or throws, nothing is restored.
					Subscription[] subs = null;
					try {
						subs = refs[i].getModelViewArray();
						repo.track( refs[i], false );
						refs[i].setRepository( repo );
					} finally {
						if( subs != null ) {
							refs[i].clearViewsNoCheck();
							for( int p = 0; p < subs.length; ++p ) {
								refs[i].addModelView( subs[p] );
							}
						}
					}
				}
			}
			comments2.attach( this, COMMENTS_KEY, true );
		} else {
			commentsListener = null;
		}
		if( notify ) {
			commitChange();
			fireChange( COMMENTS_KEY, old, comments2 );
			registerChange();
		}
	}

	protected CommentList getCommentsOrCreate( boolean force ) {
		if( force && comments == null ) {
			setComments( new CommentList(), false );
		}
		return comments;
	}

	public void setDocumentation( String s ) {
		// After the DOCUMENTATION_KEY event a second event, htmlDocumentation from false to true,
		// is fired each time; setPlainDocumentation fires the same pair, so listeners cannot tell
		// which of the two fields changed by key alone.
		if( documentation != s && (documentation == null || !documentation.equals( s )) ) {
			String old = documentation;
			documentation = s;
			commitChange();
			fireChange( DOCUMENTATION_KEY, old, s );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	public String getDocumentation() {
		return getDocumentationOrPlain( true );
	}

	/**
	 * A non-null documentation wins regardless of the flag. Otherwise a true flag passes the plain
	 * text through TextUtils.toHtml and false returns it untouched; getDocumentation passes true.
	 */
	public String getDocumentationOrPlain( boolean plain ) {
		if( documentation != null ) {
			return documentation;
		}
		return plain ? TextUtils.toHtml( plainDocumentation ) : plainDocumentation;
	}

	/**
	 * Sets the plain documentation text and notifies listeners of the change.
	 */
	public void setPlainDocumentation( String s ) {
		// Starts from "" rather than null, so "" is the value left out of the save, and the same
		// htmlDocumentation event follows the change.
		if( plainDocumentation != s && (plainDocumentation == null || !plainDocumentation.equals( s )) ) {
			String old = plainDocumentation;
			plainDocumentation = s;
			commitChange();
			fireChange( DOCUMENTATION_KEY, old, s );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	/**
	 * Returns the plain documentation text as stored, without stripping markup.
	 */
	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	public void setVoices( VoiceList voices2 ) {
		setVoices( voices2, true );
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate( true );
	}

	/**
	 * Same steps as setComments, using voicesListener and VOICES_KEY.
	 */
	public void setVoices( VoiceList voices2, boolean notify ) {
		VoiceList old = voices;
		voices = voices2;
		ModelNode2[] refs;
		int i, n;
		if( old != null ) {
			if( voicesListener != null ) {
				refs = old.getElements();
				n = refs == null ? 0 : refs.length;
				for( i = 0; i < n; ++i ) {
					refs[i].removeReferencedBy( voicesListener );
				}
			}
			old.release();
		}
		if( voices2 != null ) {
			refs = voices2.getElements();
			n = refs == null ? 0 : refs.length;
			if( n > 0 && voicesListener == null ) {
				voicesListener = getReferenceProperty( VOICES_KEY );
			}
			for( i = 0; i < n; ++i ) {
				refs[i].addReferencedBy( voicesListener );
				ChangeTracker repo = refs[i].getDirectRepository();
				if( repo != null ) {
					Subscription[] subs = null;
					try {
						subs = refs[i].getModelViewArray();
						repo.track( refs[i], false );
						refs[i].setRepository( repo );
					} finally {
						if( subs != null ) {
							refs[i].clearViewsNoCheck();
							for( int p = 0; p < subs.length; ++p ) {
								refs[i].addModelView( subs[p] );
							}
						}
					}
				}
			}
			voices2.attach( this, VOICES_KEY, true );
		} else {
			voicesListener = null;
		}
		if( notify ) {
			commitChange();
			fireChange( VOICES_KEY, old, voices2 );
			registerChange();
		}
	}

	protected VoiceList getVoicesOrCreate( boolean force ) {
		if( force && voices == null ) {
			setVoices( new VoiceList(), false );
		}
		return voices;
	}

	public void setReferences( ReferenceList references ) {
		setReferences( references, true );
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate( true );
	}

	/**
	 * Same steps as setComments, using referencesListener and REFERENCES_KEY; the list is kept in
	 * the field named referenceList.
	 */
	public void setReferences( ReferenceList references2, boolean notify ) {
		ReferenceList old = referenceList;
		referenceList = references2;
		ModelNode2[] refs;
		int i, n;
		if( old != null ) {
			if( referencesListener != null ) {
				refs = old.getElements();
				n = refs == null ? 0 : refs.length;
				for( i = 0; i < n; ++i ) {
					refs[i].removeReferencedBy( referencesListener );
				}
			}
			old.release();
		}
		if( references2 != null ) {
			refs = references2.getElements();
			n = refs == null ? 0 : refs.length;
			if( n > 0 && referencesListener == null ) {
				referencesListener = getReferenceProperty( REFERENCES_KEY );
			}
			for( i = 0; i < n; ++i ) {
				refs[i].addReferencedBy( referencesListener );
				ChangeTracker repo = refs[i].getDirectRepository();
				if( repo != null ) {
					Subscription[] subs = null;
					try {
						subs = refs[i].getModelViewArray();
						repo.track( refs[i], false );
						refs[i].setRepository( repo );
					} finally {
						if( subs != null ) {
							refs[i].clearViewsNoCheck();
							for( int p = 0; p < subs.length; ++p ) {
								refs[i].addModelView( subs[p] );
							}
						}
					}
				}
			}
			references2.attach( this, REFERENCES_KEY, true );
		} else {
			referencesListener = null;
		}
		if( notify ) {
			commitChange();
			fireChange( REFERENCES_KEY, old, references2 );
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate( boolean force ) {
		if( force && referenceList == null ) {
			setReferences( new ReferenceList(), false );
		}
		return referenceList;
	}

	public void setTransitFrom( String s ) {
		if( transitFrom != s && (transitFrom == null || !transitFrom.equals( s )) ) {
			String old = transitFrom;
			transitFrom = s;
			commitChange();
			fireChange( TRANSIT_FROM_KEY, old, s );
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo( String s ) {
		if( transitTo != s && (transitTo == null || !transitTo.equals( s )) ) {
			String old = transitTo;
			transitTo = s;
			commitChange();
			fireChange( TRANSIT_TO_KEY, old, s );
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * This and the six PM setters below share setParameter's pattern, each with its own PmListener
	 * made on first use and keyed by its property name.
	 */
	public void setPmStatus( PmStatus pmStatus2 ) {
		if( pmStatus != pmStatus2 ) {
			PmStatus old = pmStatus;
			pmStatus = pmStatus2;
			commitChange();
			fireChange( PM_STATUS_KEY, old, pmStatus2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( pmStatusListener );
			}
			if( pmStatus2 != null ) {
				if( pmStatusListener == null ) {
					pmStatusListener = new PmListener( this, PM_STATUS_KEY );
				}
				pmStatus2.addReferencedBy( pmStatusListener );
			} else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty( PmDifficulty pmDifficulty2 ) {
		if( pmDifficulty != pmDifficulty2 ) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = pmDifficulty2;
			commitChange();
			fireChange( PM_DIFFICULTY_KEY, old, pmDifficulty2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( pmDifficultyListener );
			}
			if( pmDifficulty2 != null ) {
				if( pmDifficultyListener == null ) {
					pmDifficultyListener = new PmListener( this, PM_DIFFICULTY_KEY );
				}
				pmDifficulty2.addReferencedBy( pmDifficultyListener );
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority( PmPriority pmPriority2 ) {
		if( pmPriority != pmPriority2 ) {
			PmPriority old = pmPriority;
			pmPriority = pmPriority2;
			commitChange();
			fireChange( PM_PRIORITY_KEY, old, pmPriority2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( pmPriorityListener );
			}
			if( pmPriority2 != null ) {
				if( pmPriorityListener == null ) {
					pmPriorityListener = new PmListener( this, PM_PRIORITY_KEY );
				}
				pmPriority2.addReferencedBy( pmPriorityListener );
			} else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion( PmVersion pmVersion2 ) {
		if( pmVersion != pmVersion2 ) {
			PmVersion old = pmVersion;
			pmVersion = pmVersion2;
			commitChange();
			fireChange( PM_VERSION_KEY, old, pmVersion2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( pmVersionListener );
			}
			if( pmVersion2 != null ) {
				if( pmVersionListener == null ) {
					pmVersionListener = new PmListener( this, PM_VERSION_KEY );
				}
				pmVersion2.addReferencedBy( pmVersionListener );
			} else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration( PmIteration pmIteration2 ) {
		if( pmIteration != pmIteration2 ) {
			PmIteration old = pmIteration;
			pmIteration = pmIteration2;
			commitChange();
			fireChange( PM_ITERATION_KEY, old, pmIteration2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( pmIterationListener );
			}
			if( pmIteration2 != null ) {
				if( pmIterationListener == null ) {
					pmIterationListener = new PmListener( this, PM_ITERATION_KEY );
				}
				pmIteration2.addReferencedBy( pmIterationListener );
			} else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase( PmPhase pmPhase2 ) {
		if( pmPhase != pmPhase2 ) {
			PmPhase old = pmPhase;
			pmPhase = pmPhase2;
			commitChange();
			fireChange( PM_PHASE_KEY, old, pmPhase2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( pmPhaseListener );
			}
			if( pmPhase2 != null ) {
				if( pmPhaseListener == null ) {
					pmPhaseListener = new PmListener( this, PM_PHASE_KEY );
				}
				pmPhase2.addReferencedBy( pmPhaseListener );
			} else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline( PmDiscipline pmDiscipline2 ) {
		if( pmDiscipline != pmDiscipline2 ) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = pmDiscipline2;
			commitChange();
			fireChange( PM_DISCIPLINE_KEY, old, pmDiscipline2 );
			registerChange();
			if( old != null ) {
				old.removeReferencedBy( pmDisciplineListener );
			}
			if( pmDiscipline2 != null ) {
				if( pmDisciplineListener == null ) {
					pmDisciplineListener = new PmListener( this, PM_DISCIPLINE_KEY );
				}
				pmDiscipline2.addReferencedBy( pmDisciplineListener );
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor( String s ) {
		if( pmAuthor != s && (pmAuthor == null || !pmAuthor.equals( s )) ) {
			String old = pmAuthor;
			pmAuthor = s;
			commitChange();
			fireChange( PM_AUTHOR_KEY, old, s );
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime( String s ) {
		if( pmCreateDateTime != s && (pmCreateDateTime == null || !pmCreateDateTime.equals( s )) ) {
			String old = pmCreateDateTime;
			pmCreateDateTime = s;
			commitChange();
			fireChange( PM_CREATE_DATE_TIME_KEY, old, s );
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified( String s ) {
		if( pmLastModified != s && (pmLastModified == null || !pmLastModified.equals( s )) ) {
			String old = pmLastModified;
			pmLastModified = s;
			commitChange();
			fireChange( PM_LAST_MODIFIED_KEY, old, s );
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserID( String s ) {
		// On a real change, after the event and registerChange, this element is passed to
		// ElementIdManager.refreshElement; nothing is passed when the value is unchanged.
		if( userID != s && (userID == null || !userID.equals( s )) ) {
			String old = userID;
			userID = s;
			commitChange();
			fireChange( USER_ID_KEY, old, s );
			registerChange();
			ElementIdManager.getInstance().refreshElement( this );
		}
	}

	public String getUserID() {
		return userID;
	}

	public void setUserIDLastNumericValue( int userIDLastNumericValue2 ) {
		// 0 is the unset value: it is skipped on save and is the descriptor default.
		if( userIDLastNumericValue != userIDLastNumericValue2 ) {
			int old = userIDLastNumericValue;
			userIDLastNumericValue = userIDLastNumericValue2;
			commitChange();
			fireIntChange( USER_ID_LAST_NUMERIC_VALUE_KEY, old, userIDLastNumericValue2 );
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
}
