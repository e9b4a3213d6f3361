/*
 * Holds the editable state of a PortType model element and moves it between typed fields,
 * string-keyed generic accessors and an XML save format. The key-based dispatch methods
 * (getProperty, setIntProperty, setStringProperty, setCollectionProperty, setElementProperty and
 * their getters) match a key to a typed setter or getter and pass any unmatched key to the
 * superclass. Most setters return early on an unchanged value, then call commitChange, fire a
 * change event and call registerChange, in that order. Saving writes only non-default values, and
 * loading restores them in two passes: loadChildren handles plain values and three collections,
 * and loadExtras handles the seven pm references and the operations list. The collection setters
 * and the pm setters keep back-references from each held element to a listener owned by this
 * element, removing them from old values and adding them to new ones.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property can be reached through its typed getter and setter or through the key-based
 * dispatch methods, and the two routes must stay in step when a property is added or renamed.
 */
public class PortType extends ModelElement35 {

   /**
    * The key constants hold the same text as the literal strings the dispatch methods compare
    * against. The methods use the literals directly, so editing a constant alone does not change
    * dispatch. The saved "documentation_plain" element has no constant.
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
   public static final String OPERATIONS_KEY = "operations";

	/**
	 * A value of -1 means unset. buildSaveStateInner skips it, and the qualityScore descriptor
	 * reports -1 as its default.
	 */
	private int qualityScore = -1;
                       	private String qualityReason = null;
                       	/**
                       	 * The comments list is created lazily by getComments(true). commentsLink
                       	 * is created on demand by getReferenceProperty, and commentsChannel is
                       	 * stored by onChange and handed to the comments descriptor.
                       	 */
                       	private CommentList comments = null;
                        private ChangeListener2 commentsLink;
                                          private ElementFactory5 commentsChannel;
                       	/**
                       	 * documentation starts as null and documentationPlain starts as "".
                       	 * getDocumentation returns documentation whenever it is non-null and
                       	 * otherwise derives its result from documentationPlain.
                       	 */
                       	private String documentation;
private String documentationPlain = "";

                       	private VoiceList voices = null;
                        private ChangeListener2 voicesLink;
                                          private ElementFactory5 voicesChannel;
                       	private ReferenceList references = null;
                        private ChangeListener2 referencesLink;
                                          private ElementFactory5 referencesChannel;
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
                       	 * pmAuthor and pmCreateDateTime take their starting values from the
                       	 * DefaultsProvider singleton when the object is built, and the save step
                       	 * always writes both of them.
                       	 */
                       	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
                       	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
                       	private String pmLastModified = null;
                       	private String userID = null;
                       	/**
                       	 * Zero is the default, and the save step skips it.
                       	 */
                       	private int userIDLastNumericValue = 0;
                       	private OperationList operations = null;
                        private ChangeListener2 operationsLink;

	/**
	 * Passes the element type to the superclass and then sets the meta value to "PortType".
	 */
	public PortType( ElementType e ) {
		super(e);
		setMetaValue("PortType");
	}
    
	/**
	 * The early return means assigning the current value fires no event. For a real change the
	 * order is commitChange, then fireIntChange with the old and new values, then registerChange.
	 */
	public void setQualityScore( int v ) {
		if (qualityScore == v) return;
		int old = qualityScore;
		qualityScore = v;
		commitChange();
		fireIntChange( "qualityScore", old, v );
		registerChange();
	}

	public int getQualityScore() {
		return qualityScore;
	}
	

   /**
    * Builds a new descriptor on every call, with nothing cached. The defaults passed in match the
    * field initialisers (-1, null, 0 and the DefaultsProvider values). The three ElementCommand
    * descriptors receive whatever channel onChange last stored, which is null until onChange has
    * run for that key. Any other key goes to the superclass.
    */
   @Override
	public PropertyDescriptor getProperty(String key) { 
		if( "qualityScore".equals( key ) ) { 
			return new IntPropertyDescriptor( this, "qualityScore", "Quality Score", true, -1 );
		}
		if( "qualityReason".equals( key ) ) { 
			return new StringProperty( this, "qualityReason", "Quality Reason", true, null );
		}
		if( "comments".equals( key ) ) { 
			return new ElementCommand( this, "comments", "Comments", true, new String[] { "Comment" }, commentsChannel );
		}
		if( "documentation".equals( key ) ) { 
			return new DocumentationProperty( this, "documentation", "Documentation", true, null );
		}
		if( "voices".equals( key ) ) { 
			return new ElementCommand( this, "voices", "Voices", true, new String[] { "Voice" }, voicesChannel );
		}
		if( "references".equals( key ) ) { 
			return new ElementCommand( this, "references", "References", true, new String[] { "Reference" }, referencesChannel );
		}
		if( "transitFrom".equals( key ) ) { 
			return new StringProperty( this, "transitFrom", "Transit From", true, null );
		}
		if( "transitTo".equals( key ) ) { 
			return new StringProperty( this, "transitTo", "Transit To", true, null );
		}
		if( "pmStatus".equals( key ) ) { 
			return new EnumPropertyDescriptor( this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" } );
		}
		if( "pmDifficulty".equals( key ) ) { 
			return new EnumPropertyDescriptor( this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" } );
		}
		if( "pmPriority".equals( key ) ) { 
			return new EnumPropertyDescriptor( this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" } );
		}
		if( "pmVersion".equals( key ) ) { 
			return new EnumPropertyDescriptor( this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" } );
		}
		if( "pmIteration".equals( key ) ) { 
			return new EnumPropertyDescriptor( this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" } );
		}
		if( "pmPhase".equals( key ) ) { 
			return new EnumPropertyDescriptor( this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" } );
		}
		if( "pmDiscipline".equals( key ) ) { 
			return new EnumPropertyDescriptor( this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" } );
		}
		if( "pmAuthor".equals( key ) ) { 
			return new StringProperty( this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
		}
		if( "pmCreateDateTime".equals( key ) ) { 
			return new StringProperty( this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
		}
		if( "pmLastModified".equals( key ) ) { 
			return new StringProperty( this, "pmLastModified", "Pm Last Modified", true, null );
		}
		if( "userID".equals( key ) ) { 
			return new StringProperty( this, "userID", "User ID", true, null );
		}
		if( "userIDLastNumericValue".equals( key ) ) { 
			return new IntPropertyDescriptor( this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0 );
		}
		if( "operations".equals( key ) ) { 
			return new ClassifierFeature( this, "operations", "Operations", true, new String[] { "BPELOperation" } );
		}
		return super.getProperty( key );
	}

   /**
    * Creates one listener per collection key the first time it is asked for and returns the cached
    * one after that. comments, voices and references get a CollectionListener, and operations gets
    * a StereotypeListener. The collection setters call this when they first need a link for a
    * non-empty list.
    */
   @Override
	public ChangeListener2 getReferenceProperty(String key) {
		if( "comments".equals( key ) ) {
			if( commentsLink == null ) commentsLink = new CollectionListener( this, "comments" );
			return commentsLink;
		}
		if( "voices".equals( key ) ) {
			if( voicesLink == null ) voicesLink = new CollectionListener( this, "voices" );
			return voicesLink;
		}
		if( "references".equals( key ) ) {
			if( referencesLink == null ) referencesLink = new CollectionListener( this, "references" );
			return referencesLink;
		}
		if( "operations".equals( key ) ) {
			if( operationsLink == null ) operationsLink = new StereotypeListener( this, "operations" );
			return operationsLink;
		}

		return super.getReferenceProperty( key );
	}

   /**
    * Starts from the superclass's element and adds a child only when the field differs from its
    * default, so a later load falls back to the default for anything left out. pmAuthor and
    * pmCreateDateTime are written unconditionally.
    */
   @Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement eRoot = super.buildSaveStateInner( context );

        if( qualityScore != -1 ) writeInt( eRoot, "qualityScore", qualityScore );
         				if( qualityReason != null ) writeString( eRoot, "qualityReason", qualityReason );
         				// The boolean passed to writeChild is true for the comments, voices and
         				// references lists and false for the pm references and operations. The
         				// matching readChild and readChildren calls use the same flags.
         				if( comments != null ) writeChild( eRoot, context, "comments", comments, true );
         				if( documentation != null ) writeString( eRoot, "documentation", documentation );
			// documentationPlain is written unless it is exactly "". For example, "" is skipped,
			// while "abc" or null is passed to writeString.
			if( documentationPlain == null || !documentationPlain.equals("")) writeString( eRoot, "documentation_plain", documentationPlain );
         				if( voices != null ) writeChild( eRoot, context, "voices", voices, true );
         				if( references != null ) writeChild( eRoot, context, "references", references, true );
         				if( transitFrom != null ) writeString( eRoot, "transitFrom", transitFrom );
         				if( transitTo != null ) writeString( eRoot, "transitTo", transitTo );
         				if( pmStatus != null ) writeChild( eRoot, context, "pmStatus", pmStatus, false );
         				if( pmDifficulty != null ) writeChild( eRoot, context, "pmDifficulty", pmDifficulty, false );
         				if( pmPriority != null ) writeChild( eRoot, context, "pmPriority", pmPriority, false );
         				if( pmVersion != null ) writeChild( eRoot, context, "pmVersion", pmVersion, false );
         				if( pmIteration != null ) writeChild( eRoot, context, "pmIteration", pmIteration, false );
         				if( pmPhase != null ) writeChild( eRoot, context, "pmPhase", pmPhase, false );
         				if( pmDiscipline != null ) writeChild( eRoot, context, "pmDiscipline", pmDiscipline, false );
         				{ writeString( eRoot, "pmAuthor", pmAuthor ); }
         				{ writeString( eRoot, "pmCreateDateTime", pmCreateDateTime ); }
         				if( pmLastModified != null ) writeString( eRoot, "pmLastModified", pmLastModified );
         				if( userID != null ) writeString( eRoot, "userID", userID );
         				if( userIDLastNumericValue != 0 ) writeInt( eRoot, "userIDLastNumericValue", userIDLastNumericValue );
         				if( operations != null ) writeChild( eRoot, context, "operations", operations, false );
return eRoot;
	}

   /**
    * Each local variable shadows its field and is read with the field's current value as the
    * default. A missing XML child therefore reaches the setter with an unchanged value, and the
    * setter returns early without firing.
    */
   @Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException { 
		super.loadChildren( element, context, options );
		int qualityScore = readInt( element, "qualityScore", this.qualityScore );
		setQualityScore( qualityScore );
		String qualityReason = readString( element, "qualityReason", this.qualityReason );
		setQualityReason( qualityReason );
		// When readChildren returns null, the comments list is cleared. Otherwise a new empty list
		// is installed through setComments and then filled with add, so the setter's per-child
		// hookup loop runs before these children are in the list.
		ModelNode2[] commentNodes=readChildren( element, context, "comments", ( ModelNode2[] )null, true, options );
		if( commentNodes == null) setComments((CommentList)null);
		else {
			int cnt = commentNodes.length;
			setComments(new CommentList());
			for( int i=0; i< cnt; i++ ) comments.add(commentNodes[i] );
		}
		String documentation = readString( element, "documentation", this.documentation );
		setDocumentation( documentation );
		String documentationPlain = readString( element, "documentation_plain", this.documentationPlain );
		setDocumentationPlain( documentationPlain );
		// The voices list is rebuilt the same way as comments: null clears it, and otherwise an
		// empty list is installed and then filled.
		ModelNode2[] voiceNodes=readChildren( element, context, "voices", ( ModelNode2[] )null, true, options );
		if( voiceNodes == null) setVoices((VoiceList)null);
		else {
			int cnt = voiceNodes.length;
			setVoices(new VoiceList());
			for( int i=0; i< cnt; i++ ) voices.add(voiceNodes[i] );
		}
		// The references list is rebuilt the same way as comments.
		ModelNode2[] referenceNodes=readChildren( element, context, "references", ( ModelNode2[] )null, true, options );
		if( referenceNodes == null) setReferences((ReferenceList)null);
		else {
			int cnt = referenceNodes.length;
			setReferences(new ReferenceList());
			for( int i=0; i< cnt; i++ ) references.add(referenceNodes[i] );
		}
		String transitFrom = readString( element, "transitFrom", this.transitFrom );
		setTransitFrom( transitFrom );
		String transitTo = readString( element, "transitTo", this.transitTo );
		setTransitTo( transitTo );
		// pmAuthor and pmCreateDateTime are read with a null default rather than the field value.
		// An XML element without them therefore sets both to null, replacing the constructor
		// defaults.
		String pmAuthor = readString( element, "pmAuthor", (String)null );
		setPmAuthor( pmAuthor );
		String pmCreateDateTime = readString( element, "pmCreateDateTime", (String)null );
		setPmCreateDateTime( pmCreateDateTime );
		String pmLastModified = readString( element, "pmLastModified", this.pmLastModified );
		setPmLastModified( pmLastModified );
		String userID = readString( element, "userID", this.userID );
		setUserID( userID );
		// An absent element keeps the current value, which is 0 on a fresh object.
		int userIDLastNumericValue = readInt( element, "userIDLastNumericValue", this.userIDLastNumericValue );
		setUserIDLastNumericValue( userIDLastNumericValue );}

   /**
    * Reads the seven pm references and the operations list after the superclass's extras. A pm
    * child that readChild returns as null leaves the current value in place, because its setter is
    * only called for non-null results.
    */
   @Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException { 
		super.loadExtras( element, context, options );
		PmStatus status=(PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);
		if( status != null) setPmStatus(status);
		PmDifficulty difficulty=(PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
		if( difficulty != null) setPmDifficulty(difficulty);
		PmPriority priority=(PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);
		if( priority != null) setPmPriority(priority);
		PmVersion version=(PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);
		if( version != null) setPmVersion(version);
		PmIteration iteration=(PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);
		if( iteration != null) setPmIteration(iteration);
		PmPhase phase=(PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);
		if( phase != null) setPmPhase(phase);
		PmDiscipline discipline=(PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
		if( discipline != null) setPmDiscipline(discipline);
		// Unlike the pm references, operations are replaced with null when readChildren returns
		// null. The false flag matches the one used by writeChild for operations.
		ModelNode2[] operationNodes=readChildren( element, context, "operations", ( ModelNode2[] )null, false, options );
		if( operationNodes == null) setOperations((OperationList)null);
		else {
			int cnt = operationNodes.length;
			setOperations(new OperationList());
			for( int i=0; i< cnt; i++ ) operations.add(operationNodes[i] );
		}}

   /**
    * Returns true when the key was handled here. Otherwise it returns whatever the superclass
    * returns for the key.
    */
   @Override
  public boolean setIntProperty(String key, int value) { 
		if( "qualityScore".equals( key ) ) { 
			setQualityScore( value );
			return true; 
		}
		if( "userIDLastNumericValue".equals( key ) ) { 
			setUserIDLastNumericValue( value );
			return true; 
		}
		return super.setIntProperty( key, value );
	}

   /**
    * Only the two int-valued keys are answered here, and the rest go to the superclass.
    */
   @Override
  public int getIntProperty(String key) { 
		if( "qualityScore".equals( key ) ) { 
			return getQualityScore( );
		}
		if( "userIDLastNumericValue".equals( key ) ) { 
			return getUserIDLastNumericValue( );
		}
		return super.getIntProperty( key );
	}

   /**
    * Int values are turned into text with String.valueOf, so an unset quality score gives "-1".
    * The "documentation" key returns documentationPlain, not the documentation field. Collection
    * and pm keys are not handled here and go to the superclass.
    */
   @Override
	public String getPropertyValue(String key) { 
		if( "qualityScore".equals( key ) ) {
			return String.valueOf(getQualityScore());
		}
 		if( "qualityReason".equals( key ) ) {
			return getQualityReason();
		}
 		if( "documentation".equals( key ) ) {
			return getDocumentationPlain();
		}
 		if( "transitFrom".equals( key ) ) {
			return getTransitFrom();
		}
 		if( "transitTo".equals( key ) ) {
			return getTransitTo();
		}
 		if( "pmAuthor".equals( key ) ) {
			return getPmAuthor();
		}
 		if( "pmCreateDateTime".equals( key ) ) {
			return getPmCreateDateTime();
		}
 		if( "pmLastModified".equals( key ) ) {
			return getPmLastModified();
		}
 		if( "userID".equals( key ) ) {
			return getUserID();
		}
 		if( "userIDLastNumericValue".equals( key ) ) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		return super.getPropertyValue( key );
	}

   /**
    * The "documentation" key writes documentationPlain. setStringPropertyB is the route that
    * writes the documentation field itself.
    */
   @Override
	public boolean setStringProperty(String key, String value) { 
		if( "qualityReason".equals( key ) ) {
			setQualityReason( value );
			return true; 
		}
		if( "documentation".equals( key ) ) {
			setDocumentationPlain( value );
			return true; 
		}
		if( "transitFrom".equals( key ) ) {
			setTransitFrom( value );
			return true; 
		}
		if( "transitTo".equals( key ) ) {
			setTransitTo( value );
			return true; 
		}
		if( "pmAuthor".equals( key ) ) {
			setPmAuthor( value );
			return true; 
		}
		if( "pmCreateDateTime".equals( key ) ) {
			setPmCreateDateTime( value );
			return true; 
		}
		if( "pmLastModified".equals( key ) ) {
			setPmLastModified( value );
			return true; 
		}
		if( "userID".equals( key ) ) {
			setUserID( value );
			return true; 
		}
		return super.setStringProperty( key, value );
	}

   /**
    * Wraps the incoming reference in a new typed list through a constructor taking ElementList3,
    * so a non-null value of any other type throws ClassCastException. A null value clears the
    * collection. All four collections, operations included, are handled.
    */
   @Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if( "comments".equals( key ) ) {
                setComments(value==null? null : new CommentList((ElementList3)value)); 
                return true; 
            }
 		if( "voices".equals( key ) ) {
                setVoices(value==null? null : new VoiceList((ElementList3)value)); 
                return true; 
            }
 		if( "references".equals( key ) ) {
                setReferences(value==null? null : new ReferenceList((ElementList3)value)); 
                return true; 
            }
 		if( "operations".equals( key ) ) {
                setOperations(value==null? null : new OperationList((ElementList3)value)); 
                return true; 
            }
 		return super.setCollectionProperty( key, value );
	}

   /**
    * The no-argument getters create an empty list without firing a change event when the field is
    * null. These four keys therefore never return null, and reading them can install a list as a
    * side effect.
    */
   @Override
	public ElementReference getListProperty(String key) { 
		if( "comments".equals( key ) ) { 
			return getComments();
		}
 		if( "voices".equals( key ) ) { 
			return getVoices();
		}
 		if( "references".equals( key ) ) { 
			return getReferences();
		}
 		if( "operations".equals( key ) ) { 
			return getOperations();
		}
 		return super.getListProperty( key );
	}

   /**
    * For comments, voices and references this replaces the whole list exactly as
    * setCollectionProperty does, rather than appending to it. operations is not handled here and
    * goes to the superclass.
    */
   @Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if( "comments".equals( key ) ) {
                setComments(value==null? null : new CommentList((ElementList3)value)); 
                return true; 
            }
 		if( "voices".equals( key ) ) {
                setVoices(value==null? null : new VoiceList((ElementList3)value)); 
                return true; 
            }
 		if( "references".equals( key ) ) {
                setReferences(value==null? null : new ReferenceList((ElementList3)value)); 
                return true; 
            }
 		return super.addCollectionProperty( key, value );
	}

   /**
    * Behaves like getListProperty, including lazy list creation, but covers only the three keys
    * without operations.
    */
   @Override
	public ElementReference getCollectionProperty(String key) { 
		if( "comments".equals( key ) ) { 
			return getComments();
		}
 		if( "voices".equals( key ) ) { 
			return getVoices();
		}
 		if( "references".equals( key ) ) { 
			return getReferences();
		}
 		return super.getCollectionProperty( key );
	}

   /**
    * Stores the factory for each collection key so that getProperty can pass it to that key's
    * ElementCommand descriptor. Other keys go to the superclass.
    */
   @Override
	public void onChange(String key, ElementFactory5 value) { 
		if( "comments".equals( key ) ) { 
			commentsChannel = value; 
			return;
		}
 		if( "voices".equals( key ) ) { 
			voicesChannel = value; 
			return;
		}
 		if( "references".equals( key ) ) { 
			referencesChannel = value; 
			return;
		}
 		super.onChange( key, value );
	}

   /**
    * Returns true as soon as any element in references, voices or comments reports
    * isOwnedByDiagram, checking in that order. Each element is cast to ModelElement35. operations
    * is not inspected. The fields are read directly, so a null list is skipped and no list is
    * created.
    */
   @Override
  protected boolean isLocalOnly() {
     if( references != null ) {
       Iterator it = references.iterator();
       while(it.hasNext()) {
          if( ((ModelElement35) it.next()).isOwnedByDiagram()) {
       		return true;}
      }
    }

     if( voices != null ) {
       Iterator it = voices.iterator();
       while(it.hasNext()) {
          if( ((ModelElement35) it.next()).isOwnedByDiagram()) {
       		return true;}
      }
    }

     if( comments != null ) {
       Iterator it = comments.iterator();
       while(it.hasNext()) {
          if( ((ModelElement35) it.next()).isOwnedByDiagram()) {
       		return true;}
      }
    }

  	return super.isLocalOnly();
  }

  /**
   * Writes the documentation field itself, where setStringProperty's "documentation" key writes
   * documentationPlain.
   */
  @Override 
	public boolean setStringPropertyB(String key, String value) { 
		if( "documentation".equals( key ) ) {
			setDocumentation( value );
			return true; 
		}
		return super.setStringPropertyB( key, value );
	}

  /**
   * Passes the flag to getDocumentation(boolean), so the result follows that method's choice
   * between the two documentation fields.
   */
  @Override 
	public String getStringPropertyFlag(String key, boolean plainText) { 
		if( "documentation".equals( key ) ) {
			return getDocumentation( plainText );
		}
		return super.getStringPropertyFlag( key, plainText );
	}

	/**
	 * Each value is cast to the pm type named by its key. A null value passes the cast and clears
	 * the reference, while a value of the wrong type throws ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) { 
		if( "pmStatus".equals( key ) ) { 
			setPmStatus((PmStatus) value);
			return true;
		}
		if( "pmDifficulty".equals( key ) ) { 
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if( "pmPriority".equals( key ) ) { 
			setPmPriority((PmPriority) value);
			return true;
		}
		if( "pmVersion".equals( key ) ) { 
			setPmVersion((PmVersion) value);
			return true;
		}
		if( "pmIteration".equals( key ) ) { 
			setPmIteration((PmIteration) value);
			return true;
		}
		if( "pmPhase".equals( key ) ) { 
			setPmPhase((PmPhase) value);
			return true;
		}
		if( "pmDiscipline".equals( key ) ) { 
			setPmDiscipline((PmDiscipline) value);
			return true;
		}

		return super.setElementProperty( key, value );
	}

	@Override
	public ModelNode2 getElementProperty(String key) { 
		if( "pmStatus".equals( key ) ) { 
			return getPmStatus();
		}
		if( "pmDifficulty".equals( key ) ) { 
			return getPmDifficulty();
		}
		if( "pmPriority".equals( key ) ) { 
			return getPmPriority();
		}
		if( "pmVersion".equals( key ) ) { 
			return getPmVersion();
		}
		if( "pmIteration".equals( key ) ) { 
			return getPmIteration();
		}
		if( "pmPhase".equals( key ) ) { 
			return getPmPhase();
		}
		if( "pmDiscipline".equals( key ) ) { 
			return getPmDiscipline();
		}

		return super.getElementProperty( key );
	}

	/**
	 * The identity test catches null to null and the same instance. equals catches distinct but
	 * equal strings. A change from null to text passes both tests, and a change from text to null
	 * fails equals(null) and goes ahead.
	 */
	public void setQualityReason(String v) {
		if( qualityReason == v ) return;
		if( qualityReason != null && qualityReason.equals( v )  ) return;
		String old = qualityReason;
		qualityReason = v;
		commitChange();
		fireChange("qualityReason", old, v);
		registerChange();
	}
	
	public String getQualityReason() {
		return qualityReason;
	}
	
	/**
	 * Fires a change, because it delegates with fire set to true.
	 */
	public void setComments( CommentList value ) { 
     setComments( value, true);
	}

	/**
	 * Creates an empty list on first read without firing a change, so the result is never null.
	 */
	public CommentList getComments() {
	   return getComments(true);
	}

	/**
	 * Replaces the field first. It then removes the back-references from the old children, but
	 * only when commentsLink exists, and releases the old list. Next it adds back-references from
	 * each new child, re-registers each child with its change tracker and attaches the list to
	 * this element under "comments". Events are fired only when fire is true.
	 */
	public void setComments(CommentList value, boolean fire) {
		CommentList old = comments;
		comments = value;
		if(old != null ) {
			if( commentsLink != null ) { 
				ModelNode2[] children = old.getElements();
				// A null element array counts as zero children.
				int cnt = children == null ? 0 : children.length;
				for( int i = 0; i < cnt; i++ ) children[i].removeReferencedBy(commentsLink);
			}
			old.release();
		}
		if(value != null ) {
			ModelNode2[] children = value.getElements();
			int cnt = children == null ? 0 : children.length;
			// The link is fetched only when the new list has children, so an empty list can be
			// attached while commentsLink is still null.
			if( cnt>0 && commentsLink == null ) commentsLink = getReferenceProperty("comments");
			for( int i = 0; i < cnt; i++ ) {
			     children[i].addReferencedBy(commentsLink);
				  ChangeTracker ct = children[i].getChangeTracker();
				  if ( ct != null ) {
					  // re-register the child with its tracker, keeping its subscriptions
					  Subscription[] tmp = null;
					  // The finally block restores the saved subscriptions even if track or
					  // setChangeTracker throws. It clears the child's views and re-adds each
					  // saved one in its original order. If getModelViewArray throws or returns
					  // null, tmp stays null and nothing is cleared.
					  try {
					       tmp = children[i].getModelViewArray();
					       ct.track(children[i], false);
					       children[i].setChangeTracker(ct);
					  } finally {
                     if ( tmp != null ) {
                        children[i].clearViewsNoCheck();
                        for (int x=0;x<tmp.length;x++ ) children[i].addModelView(tmp[x]);
                     }
                  }
               }
            }
			// The attach flag is true for comments, voices and references and false for
			// operations.
			value.attach(this, "comments", true);
		} else commentsLink = null;
		// fire is false only on the lazy-creation path in getComments(true), where reading the
		// list must not emit a change.
		if (fire) {
         commitChange();
         fireChange("comments", old, value);
         registerChange();
      }
	}

	/**
	 * Creates the list only when create is true and the field is null. With create false it can
	 * return null.
	 */
	protected CommentList getComments(boolean create) {
		if (create && comments == null) {
         setComments(new CommentList(), false);
      }
		return comments;
	}
	
	/**
	 * After the usual change event for "documentation", it fires a boolean change on
	 * "htmlDocumentation" from false to true.
	 */
	public void setDocumentation(String v) {
		if( documentation == v ) return;
		if( documentation != null && documentation.equals( v )  ) return;
		String old = documentation;
		documentation = v;
		commitChange();
		fireChange("documentation", old, v);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentation() {
		return getDocumentation(true);
	}
	
	/**
	 * A non-null documentation is returned as is, whatever the flag. Otherwise a true flag returns
	 * TextUtils.toHtml(documentationPlain), and a false flag returns documentationPlain unchanged.
	 * For example, with documentation null and documentationPlain "a", getDocumentation() returns
	 * toHtml("a").
	 */
	public String getDocumentation(boolean plainText) {
	   return (documentation != null)
	      ? documentation : plainText
	      ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	/**
	 * Fires under the same "documentation" key as setDocumentation, so a listener cannot tell from
	 * the key which of the two fields changed.
	 */
	public void setDocumentationPlain(String v) {
		if( documentationPlain == v ) return;
		if( documentationPlain != null && documentationPlain.equals( v )  ) return;
		String old = documentationPlain;
		documentationPlain = v;
		commitChange();
		fireChange("documentation", old, v);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Fires a change, because it delegates with fire set to true.
	 */
	public void setVoices( VoiceList value ) { 
     setVoices( value, true);
	}

	/**
	 * Creates an empty list on first read without firing a change.
	 */
	public VoiceList getVoices() {
	   return getVoices(true);
	}

	/**
	 * Follows the same steps and rules as setComments(CommentList, boolean), using voicesLink and
	 * attaching under "voices".
	 */
	public void setVoices(VoiceList value, boolean fire) {
		VoiceList old = voices;
		voices = value;
		if(old != null ) {
			if( voicesLink != null ) { 
				ModelNode2[] children = old.getElements();
				int cnt = children == null ? 0 : children.length;
				for( int i = 0; i < cnt; i++ ) children[i].removeReferencedBy(voicesLink);
			}
			old.release();
		}
		if(value != null ) {
			ModelNode2[] children = value.getElements();
			int cnt = children == null ? 0 : children.length;
			if( cnt>0 && voicesLink == null ) voicesLink = getReferenceProperty("voices");
			for( int i = 0; i < cnt; i++ ) {
			     children[i].addReferencedBy(voicesLink);
				  ChangeTracker ct = children[i].getChangeTracker();
				  if ( ct != null ) {
					  // re-register the child with its tracker, keeping its subscriptions
					  Subscription[] tmp = null;
					  // As in setComments, the finally block puts back the child's saved
					  // subscriptions after it is re-tracked.
					  try {
					       tmp = children[i].getModelViewArray();
					       ct.track(children[i], false);
					       children[i].setChangeTracker(ct);
					  } finally {
                     if ( tmp != null ) {
                        children[i].clearViewsNoCheck();
                        for (int x=0;x<tmp.length;x++ ) children[i].addModelView(tmp[x]);
                     }
                  }
               }
            }
			value.attach(this, "voices", true);
		} else voicesLink = null;
		if (fire) {
         commitChange();
         fireChange("voices", old, value);
         registerChange();
      }
	}

	/**
	 * Returns null only when create is false and no list has been set.
	 */
	protected VoiceList getVoices(boolean create) {
		if (create && voices == null) {
         setVoices(new VoiceList(), false);
      }
		return voices;
	}

	/**
	 * Fires a change, because it delegates with fire set to true.
	 */
	public void setReferences( ReferenceList value ) { 
     setReferences( value, true);
	}

	/**
	 * Creates an empty list on first read without firing a change.
	 */
	public ReferenceList getReferences() {
	   return getReferences(true);
	}

	/**
	 * Follows the same steps and rules as setComments(CommentList, boolean), using referencesLink
	 * and attaching under "references".
	 */
	public void setReferences(ReferenceList value, boolean fire) {
		ReferenceList old = references;
		references = value;
		if(old != null ) {
			if( referencesLink != null ) { 
				ModelNode2[] children = old.getElements();
				int cnt = children == null ? 0 : children.length;
				for( int i = 0; i < cnt; i++ ) children[i].removeReferencedBy(referencesLink);
			}
			old.release();
		}
		if(value != null ) {
			ModelNode2[] children = value.getElements();
			int cnt = children == null ? 0 : children.length;
			if( cnt>0 && referencesLink == null ) referencesLink = getReferenceProperty("references");
			for( int i = 0; i < cnt; i++ ) {
			     children[i].addReferencedBy(referencesLink);
				  ChangeTracker ct = children[i].getChangeTracker();
				  if ( ct != null ) {
					  // re-register the child with its tracker, keeping its subscriptions
					  Subscription[] tmp = null;
					  // As in setComments, the finally block puts back the child's saved
					  // subscriptions after it is re-tracked.
					  try {
					       tmp = children[i].getModelViewArray();
					       ct.track(children[i], false);
					       children[i].setChangeTracker(ct);
					  } finally {
                     if ( tmp != null ) {
                        children[i].clearViewsNoCheck();
                        for (int x=0;x<tmp.length;x++ ) children[i].addModelView(tmp[x]);
                     }
                  }
               }
            }
			value.attach(this, "references", true);
		} else referencesLink = null;
		if (fire) {
         commitChange();
         fireChange("references", old, value);
         registerChange();
      }
	}

	/**
	 * Returns null only when create is false and no list has been set.
	 */
	protected ReferenceList getReferences(boolean create) {
		if (create && references == null) {
         setReferences(new ReferenceList(), false);
      }
		return references;
	}
	
	/**
	 * Uses the same null-aware equality check as setQualityReason before committing and firing.
	 */
	public void setTransitFrom(String v) {
		if( transitFrom == v ) return;
		if( transitFrom != null && transitFrom.equals( v )  ) return;
		String old = transitFrom;
		transitFrom = v;
		commitChange();
		fireChange("transitFrom", old, v);
		registerChange();
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}
	
	/**
	 * Uses the same null-aware equality check as setQualityReason before committing and firing.
	 */
	public void setTransitTo(String v) {
		if( transitTo == v ) return;
		if( transitTo != null && transitTo.equals( v )  ) return;
		String old = transitTo;
		transitTo = v;
		commitChange();
		fireChange("transitTo", old, v);
		registerChange();
	}
	
	public String getTransitTo() {
		return transitTo;
	}
	
	/**
	 * The comparison is by identity only, so a different but equal instance still counts as a
	 * change. The events are fired before the back-reference moves: the old value is unhooked from
	 * pmStatusLink, the new one is hooked to a listener that is created if missing, and null drops
	 * the link.
	 */
	public void setPmStatus( PmStatus value ) { 
		if(this.pmStatus == value ) return;
		PmStatus old = this.pmStatus;
		this.pmStatus = value;
		commitChange();
		fireChange("pmStatus", old, value);
		registerChange();
		if(old != null ) old.removeReferencedBy(pmStatusLink);
		if(value != null ) {
			if(pmStatusLink == null) pmStatusLink = new PmListener( this,"pmStatus");
			value.addReferencedBy(pmStatusLink);
		} else pmStatusLink = null;
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, using pmDifficultyLink.
	 */
	public void setPmDifficulty( PmDifficulty value ) { 
		if(this.pmDifficulty == value ) return;
		PmDifficulty old = this.pmDifficulty;
		this.pmDifficulty = value;
		commitChange();
		fireChange("pmDifficulty", old, value);
		registerChange();
		if(old != null ) old.removeReferencedBy(pmDifficultyLink);
		if(value != null ) {
			if(pmDifficultyLink == null) pmDifficultyLink = new PmListener( this,"pmDifficulty");
			value.addReferencedBy(pmDifficultyLink);
		} else pmDifficultyLink = null;
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, using pmPriorityLink.
	 */
	public void setPmPriority( PmPriority value ) { 
		if(this.pmPriority == value ) return;
		PmPriority old = this.pmPriority;
		this.pmPriority = value;
		commitChange();
		fireChange("pmPriority", old, value);
		registerChange();
		if(old != null ) old.removeReferencedBy(pmPriorityLink);
		if(value != null ) {
			if(pmPriorityLink == null) pmPriorityLink = new PmListener( this,"pmPriority");
			value.addReferencedBy(pmPriorityLink);
		} else pmPriorityLink = null;
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, using pmVersionLink.
	 */
	public void setPmVersion( PmVersion value ) { 
		if(this.pmVersion == value ) return;
		PmVersion old = this.pmVersion;
		this.pmVersion = value;
		commitChange();
		fireChange("pmVersion", old, value);
		registerChange();
		if(old != null ) old.removeReferencedBy(pmVersionLink);
		if(value != null ) {
			if(pmVersionLink == null) pmVersionLink = new PmListener( this,"pmVersion");
			value.addReferencedBy(pmVersionLink);
		} else pmVersionLink = null;
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, using pmIterationLink.
	 */
	public void setPmIteration( PmIteration value ) { 
		if(this.pmIteration == value ) return;
		PmIteration old = this.pmIteration;
		this.pmIteration = value;
		commitChange();
		fireChange("pmIteration", old, value);
		registerChange();
		if(old != null ) old.removeReferencedBy(pmIterationLink);
		if(value != null ) {
			if(pmIterationLink == null) pmIterationLink = new PmListener( this,"pmIteration");
			value.addReferencedBy(pmIterationLink);
		} else pmIterationLink = null;
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, using pmPhaseLink.
	 */
	public void setPmPhase( PmPhase value ) { 
		if(this.pmPhase == value ) return;
		PmPhase old = this.pmPhase;
		this.pmPhase = value;
		commitChange();
		fireChange("pmPhase", old, value);
		registerChange();
		if(old != null ) old.removeReferencedBy(pmPhaseLink);
		if(value != null ) {
			if(pmPhaseLink == null) pmPhaseLink = new PmListener( this,"pmPhase");
			value.addReferencedBy(pmPhaseLink);
		} else pmPhaseLink = null;
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, using pmDisciplineLink.
	 */
	public void setPmDiscipline( PmDiscipline value ) { 
		if(this.pmDiscipline == value ) return;
		PmDiscipline old = this.pmDiscipline;
		this.pmDiscipline = value;
		commitChange();
		fireChange("pmDiscipline", old, value);
		registerChange();
		if(old != null ) old.removeReferencedBy(pmDisciplineLink);
		if(value != null ) {
			if(pmDisciplineLink == null) pmDisciplineLink = new PmListener( this,"pmDiscipline");
			value.addReferencedBy(pmDisciplineLink);
		} else pmDisciplineLink = null;
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * A load that finds no pmAuthor element passes null here, which replaces the constructor
	 * default.
	 */
	public void setPmAuthor(String v) {
		if( pmAuthor == v ) return;
		if( pmAuthor != null && pmAuthor.equals( v )  ) return;
		String old = pmAuthor;
		pmAuthor = v;
		commitChange();
		fireChange("pmAuthor", old, v);
		registerChange();
	}
	
	public String getPmAuthor() {
		return pmAuthor;
	}
	
	/**
	 * Like setPmAuthor, it is reached with null when the saved element lacks this value.
	 */
	public void setPmCreateDateTime(String v) {
		if( pmCreateDateTime == v ) return;
		if( pmCreateDateTime != null && pmCreateDateTime.equals( v )  ) return;
		String old = pmCreateDateTime;
		pmCreateDateTime = v;
		commitChange();
		fireChange("pmCreateDateTime", old, v);
		registerChange();
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	/**
	 * Unlike the neighbouring setters, it ends after fireChange and does not call registerChange.
	 */
	public void setPmLastModified(String v) {
		if( pmLastModified == v ) return;
		if( pmLastModified != null && pmLastModified.equals( v )  ) return;
		String old = pmLastModified;
		pmLastModified = v;
		commitChange();
		fireChange("pmLastModified", old, v);
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	/**
	 * Only after a real change, and after the events, it asks the ElementIdManager singleton to
	 * refresh this element.
	 */
	public void setUserID(String v) {
		if( userID == v ) return;
		if( userID != null && userID.equals( v )  ) return;
		String old = userID;
		userID = v;
		commitChange();
		fireChange("userID", old, v);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}
	
	public String getUserID() {
		return userID;
	}
	
	/**
	 * The early return means an unchanged value fires nothing. A real change is committed, fired
	 * as an int change and registered.
	 */
	public void setUserIDLastNumericValue( int v ) {
		if (userIDLastNumericValue == v) return;
		int old = userIDLastNumericValue;
		userIDLastNumericValue = v;
		commitChange();
		fireIntChange( "userIDLastNumericValue", old, v );
		registerChange();
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	

	/**
	 * Fires a change, because it delegates with fire set to true.
	 */
	public void setOperations( OperationList value ) { 
     setOperations( value, true);
	}

	/**
	 * Creates an empty list on first read without firing a change.
	 */
	public OperationList getOperations() {
	   return getOperations(true);
	}

	/**
	 * Swaps and releases lists and moves back-references like setComments, but does no
	 * change-tracker re-registration for the children and attaches with the flag set to false.
	 */
	public void setOperations(OperationList value, boolean fire) {
		OperationList old = operations;
		operations = value;
		if(old != null ) {
			if( operationsLink != null ) { 
				ModelNode2[] children = old.getElements();
				int cnt = children == null ? 0 : children.length;
				for( int i = 0; i < cnt; i++ ) children[i].removeReferencedBy(operationsLink);
			}
			old.release();
		}
		if(value != null ) {
			ModelNode2[] children = value.getElements();
			int cnt = children == null ? 0 : children.length;
			if( cnt>0 && operationsLink == null ) operationsLink = getReferenceProperty("operations");
			for( int i = 0; i < cnt; i++ ) children[i].addReferencedBy(operationsLink);
			value.attach(this, "operations", false);
		} else operationsLink = null;
		if (fire) {
         commitChange();
         fireChange("operations", old, value);
         registerChange();
      }
	}

	/**
	 * Returns null only when create is false and no list has been set.
	 */
	protected OperationList getOperations(boolean create) {
		if (create && operations == null) {
         setOperations(new OperationList(), false);
      }
		return operations;
	}
	
}
