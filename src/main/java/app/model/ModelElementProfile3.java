/*
 * Extends ModelElement35 with profile data: stereotypes, tagged values, a quality score and
 * reason, comments, HTML and plain documentation, voices, references, transit strings, seven PM
 * element values, author and date strings, and a user ID with a numeric counter. The generic
 * string-keyed accessors (getProperty, the set/get Element, Int, String and Collection variants)
 * match the name against the *_KEY constants, route it to a typed setter or getter, and pass
 * unknown names to the superclass. Setters that change a value call commitChange, then fireChange
 * or fireIntChange with old and new values, and most then call registerChange. Collection setters
 * move a shared adapter from the old list's elements to the new list's elements.
 * buildSaveStateInner writes the non-default fields to XML; loadChildren and loadExtras read them
 * back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElementProfile3 extends ModelElement35
{
  /**
   * Each key serves three roles: the property name matched by the dispatch methods, the XML child
   * name in save and load, and the name passed to fireChange.
   */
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
   * Null until a list is set or a creating getter runs; buildSaveStateInner reads the field
   * directly, so a null list is simply not saved.
   */
  private StereotypeList stereotypeList = null;
  /**
   * One listener shared by every stereotype element through addReferencedBy; created lazily by
   * getReferenceProperty and reset to null when the list is set to null.
   */
  private ChangeListener2 stereotypeAdapter;
  private TaggedValueList taggedValueList = null;
  private ChangeListener2 taggedValueAdapter;
  /**
   * -1 is the default: buildSaveStateInner skips it and the getProperty descriptor uses the same
   * value.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList commentList = null;
  private ChangeListener2 commentAdapter;
  /**
   * Whatever onChange last stored for the comments name; handed to the ElementCommand built by
   * getProperty and null until onChange is called.
   */
  private ElementFactory5 commentListener;
  /**
   * When non-null this HTML text wins over documentationPlain in resolveDocumentation.
   */
  private String documentation;
  /**
   * Starts empty, and the save step skips it while it is still the empty default.
   */
  private String documentationPlain = "";
  private VoiceList voiceList = null;
  private ChangeListener2 voiceAdapter;
  private ElementFactory5 voiceListener;
  private ReferenceList referenceList = null;
  private ChangeListener2 referenceAdapter;
  private ElementFactory5 referenceListener;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusAdapter;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyAdapter;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityAdapter;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionAdapter;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationAdapter;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseAdapter;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineAdapter;
  /**
   * Author and creation time take their DefaultsProvider values when the object is built and are
   * written on every save, even if unchanged.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the default that buildSaveStateInner skips and the getProperty descriptor reports.
   */
  private int userIdLastNumericValue = 0;

  public ModelElementProfile3( ElementType context )
  {
    // Only forwards the context; every field here keeps its declared initializer.
    super( context );
  }

  public void setStereotypes( StereotypeList list )
  {
    // Public form; always fires the change events.
    setStereotypes( list , true );
  }

  public StereotypeList getStereotypes( )
  {
    // Never returns null: a missing list is created empty through setStereotypes(list, false), so
    // the lazy creation fires no event.
    return getOrCreateStereotypes( true );
  }

  /**
   * Swaps the list in four steps: store the new list, unhook and release the old one, hook the new
   * elements to the adapter, then fire events if asked. It has no same-value check, unlike the
   * scalar setters.
   */
  public void setStereotypes( StereotypeList list , boolean fireChange )
  {
    // The old list is kept both for unhooking and as the old value in the change event.
    StereotypeList oldValue = stereotypeList;

    stereotypeList = list;

    if ( oldValue != null )
    {
      if ( stereotypeAdapter != null )
      {
        ModelNode2[] elements = oldValue.getElements();
        // A null element array is treated as empty, so the loop simply does not run.
        int nElements = elements == null ? 0 : elements.length;

        for ( int i = 0; i < nElements; i++ )
        {
          // The adapter comes off each old element before release, so the released elements no
          // longer reach this object through it.
          elements[i].removeReferencedBy( stereotypeAdapter );
        }
      }

      oldValue.release();
    }

    if ( list != null )
    {
      ModelNode2[] elements = list.getElements();
      int nElements = elements == null ? 0 : elements.length;

      // The adapter is only created when there is something to hook. For example, an empty new
      // list with a null adapter leaves stereotypeAdapter null and the loop runs zero times.
      if ( nElements > 0 && stereotypeAdapter == null )
      {
        // getReferenceProperty creates the StereotypeListener, stores it in this same field and
        // returns it, so every element shares one adapter.
        stereotypeAdapter = getReferenceProperty( "stereotypes" );
      }

      for ( int i = 0; i < nElements; i++ )
      {
        elements[i].addReferencedBy( stereotypeAdapter );
      }

      // Stereotypes register ownership with setOwner; comments, voices and references use attach
      // instead.
      list.setOwner( this , "stereotypes" , false );
    }
    else
    {
      // Clearing the adapter means the next non-empty list gets a new one from
      // getReferenceProperty.
      stereotypeAdapter = null;
    }

    // Order matters: commitChange runs before the event is fired with the old and new lists, and
    // registerChange runs last.
    if ( fireChange )
    {
      commitChange();
      fireChange( "stereotypes" , oldValue , list );
      registerChange();
    }
  }

  /**
   * With createIfNeeded false this may return null; callers that must not create a list should
   * pass false.
   */
  protected StereotypeList getOrCreateStereotypes( boolean createIfNeeded )
  {
    if ( createIfNeeded )
    {
      if ( stereotypeList == null )
      {
        setStereotypes( new StereotypeListImpl( this ) , false );
      }
    }
    return stereotypeList;
  }

  @Override
  public PropertyDescriptor getProperty( String propertyName )
  {
    if ( STEREOTYPES_KEY.equals( propertyName ))
    {
      // Only the stereotypes descriptor is handed the live list, and asking for it forces the list
      // to exist.
      return new ProxyValueHolder( this , propertyName , "Stereotypes", false, new String[]{ "Stereotype" }, getOrCreateStereotypes( true ) );
    }
    else if ( TAGGED_VALUES_KEY.equals( propertyName ))
    {
      return new TaggedValuesDescriptor( this , propertyName , "Tagged Values", true, new String[]{ "TaggedValueContainer" }, false );
    }
    else if ( QUALITY_SCORE_KEY.equals( propertyName ))
    {
      return new IntPropertyDescriptor( this , propertyName , "Quality Score", true, -1 );
    }
    else if ( QUALITY_REASON_KEY.equals( propertyName ))
    {
      return new StringProperty( this , propertyName , "Quality Reason", true, null );
    }
    else if ( COMMENTS_KEY.equals( propertyName ))
    {
      // Comments, voices and references descriptors carry the listener stored by onChange, which
      // is null until onChange has been called for that name.
      return new ElementCommand( this , propertyName , "Comments", true, new String[]{ "Comment" }, commentListener );
    }
    else if ( DOCUMENTATION_KEY.equals( propertyName ))
    {
      return new DocumentationProperty( this , propertyName , "Documentation", true, null );
    }
    else if ( VOICES_KEY.equals( propertyName ))
    {
      return new ElementCommand( this , propertyName , "Voices", true, new String[]{ "Voice" }, voiceListener );
    }
    else if ( REFERENCES_KEY.equals( propertyName ))
    {
      return new ElementCommand( this , propertyName , "References", true, new String[]{ "Reference" }, referenceListener );
    }
    else if ( TRANSIT_FROM_KEY.equals( propertyName ))
    {
      return new StringProperty( this , propertyName , "Transit From", true, null );
    }
    else if ( TRANSIT_TO_KEY.equals( propertyName ))
    {
      return new StringProperty( this , propertyName , "Transit To", true, null );
    }
    else if ( PM_STATUS_KEY.equals( propertyName ))
    {
      return new EnumPropertyDescriptor( this , propertyName , "Pm Status", true, new String[]{ "PMStatus" } );
    }
    else if ( PM_DIFFICULTY_KEY.equals( propertyName ))
    {
      return new EnumPropertyDescriptor( this , propertyName , "Pm Difficulty", true, new String[]{ "PMDifficulty" } );
    }
    else if ( PM_PRIORITY_KEY.equals( propertyName ))
    {
      return new EnumPropertyDescriptor( this , propertyName , "Pm Priority", true, new String[]{ "PMPriority" } );
    }
    else if ( PM_VERSION_KEY.equals( propertyName ))
    {
      return new EnumPropertyDescriptor( this , propertyName , "Pm Version", true, new String[]{ "PMVersion" } );
    }
    else if ( PM_ITERATION_KEY.equals( propertyName ))
    {
      return new EnumPropertyDescriptor( this , propertyName , "Pm Iteration", true, new String[]{ "PMIteration" } );
    }
    else if ( PM_PHASE_KEY.equals( propertyName ))
    {
      return new EnumPropertyDescriptor( this , propertyName , "Pm Phase", true, new String[]{ "PMPhase" } );
    }
    else if ( PM_DISCIPLINE_KEY.equals( propertyName ))
    {
      return new EnumPropertyDescriptor( this , propertyName , "Pm Discipline", true, new String[]{ "PMDiscipline" } );
    }
    else if ( PM_AUTHOR_KEY.equals( propertyName ))
    {
      return new StringProperty( this , propertyName , "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
    }
    else if ( PM_CREATE_DATE_TIME_KEY.equals( propertyName ))
    {
      return new StringProperty( this , propertyName , "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
    }
    else if ( PM_LAST_MODIFIED_KEY.equals( propertyName ))
    {
      return new StringProperty( this , propertyName , "Pm Last Modified", true, null );
    }
    else if ( USER_ID_KEY.equals( propertyName ))
    {
      return new StringProperty( this , propertyName , "User ID", true, null );
    }
    else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( propertyName ))
    {
      return new IntPropertyDescriptor( this , propertyName , "User IDLast Numeric Value", true, 0 );
    }
    return super.getProperty( propertyName );
  }

  @Override
  public ChangeListener2 getReferenceProperty( String propertyName )
  {
    if ( STEREOTYPES_KEY.equals( propertyName ))
    {
      if ( stereotypeAdapter == null )
      {
        stereotypeAdapter = new StereotypeListener( this , propertyName );
      }
      return stereotypeAdapter;
    }
    else if ( COMMENTS_KEY.equals( propertyName ))
    {
      if ( commentAdapter == null )
      {
        commentAdapter = new CollectionListener( this , propertyName );
      }
      return commentAdapter;
    }
    else if ( VOICES_KEY.equals( propertyName ))
    {
      if ( voiceAdapter == null )
      {
        voiceAdapter = new CollectionListener( this , propertyName );
      }
      return voiceAdapter;
    }
    else if ( REFERENCES_KEY.equals( propertyName ))
    {
      if ( referenceAdapter == null )
      {
        referenceAdapter = new CollectionListener( this , propertyName );
      }
      return referenceAdapter;
    }
    return super.getReferenceProperty( propertyName );
  }

  @Override
  protected XmlElement buildSaveStateInner( WriteContext writeContext )
    throws IOException
  {
    XmlElement element = super.buildSaveStateInner( writeContext );

    // Reads the field, not getStereotypes, so saving never creates an empty list.
    if ( stereotypeList != null )
    {
      writeChild( element , writeContext , STEREOTYPES_KEY , stereotypeList , false );
    }
    if ( taggedValueList != null )
    {
      writeChild( element , writeContext , TAGGED_VALUES_KEY , taggedValueList , true );
    }
    if ( qualityScore != -1 )
    {
      writeInt( element , QUALITY_SCORE_KEY , qualityScore );
    }
    if ( qualityReason != null )
    {
      writeString( element , QUALITY_REASON_KEY , qualityReason );
    }
    if ( commentList != null )
    {
      writeChild( element , writeContext , COMMENTS_KEY , commentList , true );
    }
    if ( documentation != null )
    {
      writeString( element , DOCUMENTATION_KEY , documentation );
    }
    // Written when null or non-empty. The initial "" is skipped, while a null value is still
    // passed to writeString.
    if ( documentationPlain == null || ! documentationPlain.equals( "" ))
    {
      writeString( element , "documentation_plain" , documentationPlain );
    }
    if ( voiceList != null )
    {
      writeChild( element , writeContext , VOICES_KEY , voiceList , true );
    }
    if ( referenceList != null )
    {
      writeChild( element , writeContext , REFERENCES_KEY , referenceList , true );
    }
    if ( transitFrom != null )
    {
      writeString( element , TRANSIT_FROM_KEY , transitFrom );
    }
    if ( transitTo != null )
    {
      writeString( element , TRANSIT_TO_KEY , transitTo );
    }
    if ( pmStatus != null )
    {
      writeChild( element , writeContext , PM_STATUS_KEY , pmStatus , false );
    }
    if ( pmDifficulty != null )
    {
      writeChild( element , writeContext , PM_DIFFICULTY_KEY , pmDifficulty , false );
    }
    if ( pmPriority != null )
    {
      writeChild( element , writeContext , PM_PRIORITY_KEY , pmPriority , false );
    }
    if ( pmVersion != null )
    {
      writeChild( element , writeContext , PM_VERSION_KEY , pmVersion , false );
    }
    if ( pmIteration != null )
    {
      writeChild( element , writeContext , PM_ITERATION_KEY , pmIteration , false );
    }
    if ( pmPhase != null )
    {
      writeChild( element , writeContext , PM_PHASE_KEY , pmPhase , false );
    }
    if ( pmDiscipline != null )
    {
      writeChild( element , writeContext , PM_DISCIPLINE_KEY , pmDiscipline , false );
    }
    // Written without a null check, so both keys appear in every saved element.
    writeString( element , PM_AUTHOR_KEY , pmAuthor );
    writeString( element , PM_CREATE_DATE_TIME_KEY , pmCreateDateTime );
    if ( pmLastModified != null )
    {
      writeString( element , PM_LAST_MODIFIED_KEY , pmLastModified );
    }
    if ( userId != null )
    {
      writeString( element , USER_ID_KEY , userId );
    }
    if ( userIdLastNumericValue != 0 )
    {
      writeInt( element , USER_ID_LAST_NUMERIC_VALUE_KEY , userIdLastNumericValue );
    }
    return element;
  }

  @Override
  protected void loadChildren( XmlElement element ,
                                 ReadContext readContext ,
                                 ReadOptions options )
    throws IOException, ParseException
  {
    super.loadChildren( element , readContext , options );

    TaggedValueList tempValue = (TaggedValueList)readChild(
      element , readContext , TAGGED_VALUES_KEY , taggedValueList , true , options );
    // The tagged values are replaced only when something was read. A null result keeps the current
    // list, unlike comments, voices and references, which are cleared when absent.
    if ( tempValue != null )
    {
      setTaggedValues( tempValue );
    }

    setQualityScore( readInt( element , QUALITY_SCORE_KEY , qualityScore ));
    setQualityReason( readString( element , QUALITY_REASON_KEY , qualityReason ));

    ModelNode2[] values = readChildren( element ,
                                readContext ,
                                COMMENTS_KEY ,
                                (ModelNode2[])null ,
                                true ,
                                options );
    // No comments element clears the list entirely rather than leaving an empty one.
    if ( values == null )
    {
      setComments( (CommentList)null );
    }
    else
    {
      int nValues = values.length;
      // The fresh list is set while still empty, so setComments hooks no elements. The nodes read
      // from XML are then added one by one through commentList.add.
      setComments( new CommentList() );
      for ( int i = 0; i < nValues; i++ )
      {
        commentList.add( values[i] );
      }
    }
    // Both documentation fields are read, and both setters fire under the documentation key.
    setDocumentation( readString( element , DOCUMENTATION_KEY , documentation ));
    setDocumentationPlain( readString( element , "documentation_plain" , documentationPlain ));

    values = readChildren( element ,
                readContext ,
                VOICES_KEY ,
                (ModelNode2[])null ,
                true ,
                options );
    // Same pattern as comments: clear when absent, otherwise set an empty VoiceList and add each
    // node.
    if ( values == null )
    {
      setVoices( (VoiceList)null );
    }
    else
    {
      int nValues = values.length;
      setVoices( new VoiceList() );
      for ( int i = 0; i < nValues; i++ )
      {
        voiceList.add( values[i] );
      }
    }

    values = readChildren( element ,
                readContext ,
                REFERENCES_KEY ,
                (ModelNode2[])null ,
                true ,
                options );
    // Same pattern again for references.
    if ( values == null )
    {
      setReferences( (ReferenceList)null );
    }
    else
    {
      int nValues = values.length;
      setReferences( new ReferenceList() );
      for ( int i = 0; i < nValues; i++ )
      {
        referenceList.add( values[i] );
      }
    }

    setTransitFrom( readString( element , TRANSIT_FROM_KEY , transitFrom ));
    setTransitTo( readString( element , TRANSIT_TO_KEY , transitTo ));
    // Null is passed here instead of the current author or creation time, unlike the other string
    // reads.
    setPmAuthor( readString( element , PM_AUTHOR_KEY , (String)null ));
    setPmCreateDateTime( readString( element , PM_CREATE_DATE_TIME_KEY , (String)null ));
    setPmLastModified( readString( element , PM_LAST_MODIFIED_KEY , pmLastModified ));
    setUserId( readString( element , USER_ID_KEY , userId ));
    setUserIdLastNumericValue( readInt( element , USER_ID_LAST_NUMERIC_VALUE_KEY , userIdLastNumericValue ));
  }

  @Override
  protected void loadExtras( XmlElement element ,
                                   ReadContext readContext ,
                                   ReadOptions options )
    throws IOException, ParseException
  {
    super.loadExtras( element , readContext , options );

    ModelNode2[] values = readChildren( element ,
                                 readContext ,
                                 STEREOTYPES_KEY ,
                                 (ModelNode2[])null ,
                                 false ,
                                 options );
    // A missing stereotypes element sets the list to null, firing the change. A present one starts
    // an empty StereotypeListImpl owned by this element and fills it node by node.
    if ( values == null )
    {
      setStereotypes( (StereotypeList)null );
    }
    else
    {
      int nValues = values.length;
      setStereotypes( new StereotypeListImpl( this ) );
      for ( int i = 0; i < nValues; i++ )
      {
        stereotypeList.add( values[i] );
      }
    }

    // Each PM value is set only when readChild returns non-null, so an absent value keeps what the
    // element already holds.
    PmStatus tempValue = (PmStatus)readChild(
      element , readContext , PM_STATUS_KEY , pmStatus , false , options );
    if ( tempValue != null )
    {
      setPmStatus( tempValue );
    }
    PmDifficulty tempValue2 = (PmDifficulty)readChild(
      element , readContext , PM_DIFFICULTY_KEY , pmDifficulty , false , options );
    if ( tempValue2 != null )
    {
      setPmDifficulty( tempValue2 );
    }
    PmPriority tempValue3 = (PmPriority)readChild(
      element , readContext , PM_PRIORITY_KEY , pmPriority , false , options );
    if ( tempValue3 != null )
    {
      setPmPriority( tempValue3 );
    }
    PmVersion tempValue4 = (PmVersion)readChild(
      element , readContext , PM_VERSION_KEY , pmVersion , false , options );
    if ( tempValue4 != null )
    {
      setPmVersion( tempValue4 );
    }
    PmIteration tempValue5 = (PmIteration)readChild(
      element , readContext , PM_ITERATION_KEY , pmIteration , false , options );
    if ( tempValue5 != null )
    {
      setPmIteration( tempValue5 );
    }
    PmPhase tempValue6 = (PmPhase)readChild(
      element , readContext , PM_PHASE_KEY , pmPhase , false , options );
    if ( tempValue6 != null )
    {
      setPmPhase( tempValue6 );
    }
    PmDiscipline tempValue7 = (PmDiscipline)readChild(
      element , readContext , PM_DISCIPLINE_KEY , pmDiscipline , false , options );
    if ( tempValue7 != null )
    {
      setPmDiscipline( tempValue7 );
    }
  }

  /**
   * Set an Element reference.
   * Returns true if the property name is handled here.
   *
   * @param propertyName feature name.
   * @param value  new value.
   * @return boolean.
   */
  @Override
  public boolean setCollectionProperty( String propertyName , ElementReference value )
  {
    // Each branch builds a list wrapper around the given ElementList3. The cast throws
    // ClassCastException for any other ElementReference type. The stereotypes branch wraps the
    // value even when it is null; the other three turn null into a null list.
    if ( STEREOTYPES_KEY.equals( propertyName ))
    {
      setStereotypes( new StereotypeListImpl( this , (ElementList3)value ) );
      return true;
    }
    else if ( COMMENTS_KEY.equals( propertyName ))
    {
      setComments( value == null ? null : new CommentList( (ElementList3)value ) );
      return true;
    }
    else if ( VOICES_KEY.equals( propertyName ))
    {
      setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
      return true;
    }
    else if ( REFERENCES_KEY.equals( propertyName ))
    {
      setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
      return true;
    }
    else
    {
      return super.setCollectionProperty( propertyName , value );
    }
  }

  @Override
  public ElementReference getCollectionProperty( String propertyName )
  {
    // These branches call the creating getters, so for these four keys the result is never null.
    if ( STEREOTYPES_KEY.equals( propertyName ))
    {
      return getStereotypes();
    }
    else if ( COMMENTS_KEY.equals( propertyName ))
    {
      return getComments();
    }
    else if ( VOICES_KEY.equals( propertyName ))
    {
      return getVoices();
    }
    else if ( REFERENCES_KEY.equals( propertyName ))
    {
      return getReferences();
    }
    else
    {
      return super.getCollectionProperty( propertyName );
    }
  }

  @Override
  public boolean setElementProperty( String feature , ModelNode2 value )
  {
    // Casts to the type tied to each key; a node of the wrong type throws ClassCastException.
    // Passing null clears the value through the same setter.
    if ( TAGGED_VALUES_KEY.equals( feature ))
    {
      setTaggedValues( (TaggedValueList)value );
      return true;
    }
    else if ( PM_STATUS_KEY.equals( feature ))
    {
      setPmStatus( (PmStatus)value );
      return true;
    }
    else if ( PM_DIFFICULTY_KEY.equals( feature ))
    {
      setPmDifficulty( (PmDifficulty)value );
      return true;
    }
    else if ( PM_PRIORITY_KEY.equals( feature ))
    {
      setPmPriority( (PmPriority)value );
      return true;
    }
    else if ( PM_VERSION_KEY.equals( feature ))
    {
      setPmVersion( (PmVersion)value );
      return true;
    }
    else if ( PM_ITERATION_KEY.equals( feature ))
    {
      setPmIteration( (PmIteration)value );
      return true;
    }
    else if ( PM_PHASE_KEY.equals( feature ))
    {
      setPmPhase( (PmPhase)value );
      return true;
    }
    else if ( PM_DISCIPLINE_KEY.equals( feature ))
    {
      setPmDiscipline( (PmDiscipline)value );
      return true;
    }
    else
    {
      return super.setElementProperty( feature , value );
    }
  }

  @Override
  public ModelNode2 getElementProperty( String feature )
  {
    // Plain field reads: unlike the collection getters, these can return null.
    if ( TAGGED_VALUES_KEY.equals( feature ))
    {
      return getTaggedValues();
    }
    else if ( PM_STATUS_KEY.equals( feature ))
    {
      return getPmStatus();
    }
    else if ( PM_DIFFICULTY_KEY.equals( feature ))
    {
      return getPmDifficulty();
    }
    else if ( PM_PRIORITY_KEY.equals( feature ))
    {
      return getPmPriority();
    }
    else if ( PM_VERSION_KEY.equals( feature ))
    {
      return getPmVersion();
    }
    else if ( PM_ITERATION_KEY.equals( feature ))
    {
      return getPmIteration();
    }
    else if ( PM_PHASE_KEY.equals( feature ))
    {
      return getPmPhase();
    }
    else if ( PM_DISCIPLINE_KEY.equals( feature ))
    {
      return getPmDiscipline();
    }
    else
    {
      return super.getElementProperty( feature );
    }
  }

  @Override
  public boolean addElementProperty( String feature , ModelNode2 value )
  {
    // For tagged values adding means replacing: the given list becomes the whole value.
    if ( TAGGED_VALUES_KEY.equals( feature ))
    {
      setTaggedValues( (TaggedValueList)value );
      return true;
    }
    else
    {
      return super.addElementProperty( feature , value );
    }
  }

  @Override
  public ModelNode2 getElementRef( String feature )
  {
    // Same result as getElementProperty for tagged values.
    if ( TAGGED_VALUES_KEY.equals( feature ))
    {
      return getTaggedValues();
    }
    else
    {
      return super.getElementRef( feature );
    }
  }

  /**
   * @return true if any reference, voice or comment, or the tagged values,
   *         report isOwnedByDiagram(); otherwise the super implementation's result.
   */
  @Override
  protected boolean isLocalOnly()
  {
    // Checks references, then voices, then comments, then the tagged values, and returns at the
    // first match. For example, a second voice owned by a diagram returns true without looking at
    // comments. Fields are read directly, so no lists are created.
    if ( referenceList != null )
    {
      for ( Iterator it = referenceList.iterator(); it.hasNext(); )
      {
        // Each list entry is cast to ModelElement35; any other type would throw
        // ClassCastException.
        if ( ((ModelElement35)it.next()).isOwnedByDiagram() )
        {
          return true;
        }
      }
    }
    if ( voiceList != null )
    {
      for ( Iterator it = voiceList.iterator(); it.hasNext(); )
      {
        if ( ((ModelElement35)it.next()).isOwnedByDiagram() )
        {
          return true;
        }
      }
    }
    if ( commentList != null )
    {
      for ( Iterator it = commentList.iterator(); it.hasNext(); )
      {
        if ( ((ModelElement35)it.next()).isOwnedByDiagram() )
        {
          return true;
        }
      }
    }
    if ( taggedValueList != null && taggedValueList.isOwnedByDiagram() )
    {
      return true;
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty( String propertyName , int value )
  {
    // Values are stored without range checks; any int, including -1 for the quality score, is
    // accepted.
    if ( QUALITY_SCORE_KEY.equals( propertyName ))
    {
      setQualityScore( value );
      return true;
    }
    else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( propertyName ))
    {
      setUserIdLastNumericValue( value );
      return true;
    }
    else
    {
      return super.setIntProperty( propertyName , value );
    }
  }

  @Override
  public int getIntProperty( String propertyName )
  {
    if ( QUALITY_SCORE_KEY.equals( propertyName ))
    {
      return getQualityScore();
    }
    else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( propertyName ))
    {
      return getUserIdLastNumericValue();
    }
    else
    {
      return super.getIntProperty( propertyName );
    }
  }

  @Override
  public String getPropertyValue( String propertyName )
  {
    // Integer fields become text through String.valueOf, so the default quality score yields "-1".
    if ( QUALITY_SCORE_KEY.equals( propertyName ))
    {
      return String.valueOf( getQualityScore() );
    }
    else if ( QUALITY_REASON_KEY.equals( propertyName ))
    {
      return getQualityReason();
    }
    else if ( DOCUMENTATION_KEY.equals( propertyName ))
    {
      // The documentation key reports the plain text, not the HTML field that resolveDocumentation
      // prefers.
      return getDocumentationPlain();
    }
    else if ( TRANSIT_FROM_KEY.equals( propertyName ))
    {
      return getTransitFrom();
    }
    else if ( TRANSIT_TO_KEY.equals( propertyName ))
    {
      return getTransitTo();
    }
    else if ( PM_AUTHOR_KEY.equals( propertyName ))
    {
      return getPmAuthor();
    }
    else if ( PM_CREATE_DATE_TIME_KEY.equals( propertyName ))
    {
      return getPmCreateDateTime();
    }
    else if ( PM_LAST_MODIFIED_KEY.equals( propertyName ))
    {
      return getPmLastModified();
    }
    else if ( USER_ID_KEY.equals( propertyName ))
    {
      return getUserId();
    }
    else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( propertyName ))
    {
      return String.valueOf( getUserIdLastNumericValue() );
    }
    else
    {
      return super.getPropertyValue( propertyName );
    }
  }

  @Override
  public boolean setStringProperty( String propertyName , String value )
  {
    // The documentation key writes the plain text here; setStringPropertyB is the path that sets
    // the HTML field.
    if ( QUALITY_REASON_KEY.equals( propertyName ))
    {
      setQualityReason( value );
      return true;
    }
    else if ( DOCUMENTATION_KEY.equals( propertyName ))
    {
      setDocumentationPlain( value );
      return true;
    }
    else if ( TRANSIT_FROM_KEY.equals( propertyName ))
    {
      setTransitFrom( value );
      return true;
    }
    else if ( TRANSIT_TO_KEY.equals( propertyName ))
    {
      setTransitTo( value );
      return true;
    }
    else if ( PM_AUTHOR_KEY.equals( propertyName ))
    {
      setPmAuthor( value );
      return true;
    }
    else if ( PM_CREATE_DATE_TIME_KEY.equals( propertyName ))
    {
      setPmCreateDateTime( value );
      return true;
    }
    else if ( PM_LAST_MODIFIED_KEY.equals( propertyName ))
    {
      setPmLastModified( value );
      return true;
    }
    else if ( USER_ID_KEY.equals( propertyName ))
    {
      setUserId( value );
      return true;
    }
    else
    {
      return super.setStringProperty( propertyName , value );
    }
  }

  /**
   * Assign an Element reference.
   * Returns true if the property name is handled here.
   *
   * @param propertyName feature name.
   * @param value  new value.
   * @return boolean.
   */
  @Override
  public boolean addCollectionProperty( String propertyName , ElementReference value )
  {
    // Same wrapping as setCollectionProperty for these three keys. Stereotypes are not handled
    // here, so that name goes to the superclass.
    if ( COMMENTS_KEY.equals( propertyName ))
    {
      setComments( value == null ? null : new CommentList( (ElementList3)value ) );
      return true;
    }
    else if ( VOICES_KEY.equals( propertyName ))
    {
      setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
      return true;
    }
    else if ( REFERENCES_KEY.equals( propertyName ))
    {
      setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
      return true;
    }
    else
    {
      return super.addCollectionProperty( propertyName , value );
    }
  }

  @Override
  public ElementReference getListProperty( String propertyName )
  {
    // Stereotypes are not listed here; that name reaches the superclass.
    if ( COMMENTS_KEY.equals( propertyName ))
    {
      return getComments();
    }
    else if ( VOICES_KEY.equals( propertyName ))
    {
      return getVoices();
    }
    else if ( REFERENCES_KEY.equals( propertyName ))
    {
      return getReferences();
    }
    else
    {
      return super.getListProperty( propertyName );
    }
  }

  @Override
  public void onChange( String propertyName , ElementFactory5 listener )
  {
    // Stores the listener for the next getProperty call on that name, replacing any earlier one;
    // nothing is fired.
    if ( COMMENTS_KEY.equals( propertyName ))
    {
      commentListener = listener;
    }
    else if ( VOICES_KEY.equals( propertyName ))
    {
      voiceListener = listener;
    }
    else if ( REFERENCES_KEY.equals( propertyName ))
    {
      referenceListener = listener;
    }
    else
    {
      super.onChange( propertyName , listener );
    }
  }

  /**
   * Set the Documentation feature.
   * @param propertyName feature name.
   * @param value  new value.
   * @return boolean.
   */
  @Override
  public boolean setStringPropertyB( String propertyName , String value )
  {
    if ( DOCUMENTATION_KEY.equals( propertyName ))
    {
      setDocumentation( value );
      return true;
    }
    else
    {
      return super.setStringPropertyB( propertyName , value );
    }
  }

  /**
   * getFeatureText()
   * @param propertyName feature name.
   * @param fill boolean
   * @return String.
   */
  @Override
  public String getStringPropertyFlag( String propertyName , boolean fill )
  {
    if ( DOCUMENTATION_KEY.equals( propertyName ))
    {
      // Delegates to resolveDocumentation, so fill picks between HTML-converted and raw plain text
      // when no HTML is set.
      return resolveDocumentation( fill );
    }
    else
    {
      return super.getStringPropertyFlag( propertyName , fill );
    }
  }

  /**
   * Swaps the tagged value list only when the reference differs. The events fire before the
   * adapter moves, and the adapter is created here as a TaggedValueListener, not through
   * getReferenceProperty. The adapter field is null only while the list field is null.
   */
  public void setTaggedValues( TaggedValueList list )
  {
    if ( taggedValueList != list )
    {
      TaggedValueList oldValue = taggedValueList;

      taggedValueList = list;

      commitChange();

      fireChange( TAGGED_VALUES_KEY , oldValue , list );

      registerChange();

      if ( oldValue != null )
      {
        // The old list keeps no reference to this element's adapter after the swap.
        oldValue.removeReferencedBy( taggedValueAdapter );
      }
      if ( list != null )
      {
        if ( taggedValueAdapter == null )
        {
          taggedValueAdapter = new TaggedValueListener( this , TAGGED_VALUES_KEY );
        }

        list.addReferencedBy( taggedValueAdapter );
        // If the new list already has a ChangeTracker, the list is tracked again and the same
        // tracker is set back on it.
        ChangeTracker tracker = list.getChangeTracker();
        if ( tracker != null )
        {
          tracker.track( list , false);
          list.setChangeTracker( tracker );
        }
      }
      else
      {
        taggedValueAdapter = null;
      }
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return taggedValueList;
  }

  public void setQualityScore( int score )
  {
    // Same int means no events; only a real change reaches fireIntChange.
    if ( qualityScore != score )
    {
      int oldValue = qualityScore;

      qualityScore = score;

      commitChange();

      fireIntChange( QUALITY_SCORE_KEY , oldValue , score );

      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  public void setQualityReason( String reason )
  {
    // Null-safe change test. The identity check covers equal references and two nulls. The equals
    // test then covers the rest: for example, old "a" and new "a" in a different String object is
    // no change, while old null and new "x", or old "x" and new null, are changes.
    if (( qualityReason != reason ) &&
        ( qualityReason == null || ! qualityReason.equals( reason )))
    {
      String oldValue = qualityReason;

      qualityReason = reason;

      commitChange();

      fireChange( QUALITY_REASON_KEY , (Object)oldValue , (Object)reason );

      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments( CommentList list )
  {
    // Fires the change events; getOrCreateComments uses the two-argument form with false.
    setComments( list , true );
  }

  public CommentList getComments( )
  {
    return getOrCreateComments( true );
  }

  /**
   * Follows setStereotypes, with two differences: each new element with a ChangeTracker is tracked
   * again, and the list is tied to this element with attach rather than setOwner.
   */
  public void setComments( CommentList list , boolean fireChange )
  {
    CommentList oldValue = commentList;

    commentList = list;

    if ( oldValue != null )
    {
      if ( commentAdapter != null )
      {
        ModelNode2[] elements = oldValue.getElements();
        int nElements = elements == null ? 0 : elements.length;

        for ( int i = 0; i < nElements; i++ )
        {
          elements[i].removeReferencedBy( commentAdapter );
        }
      }

      // The old list is released only after every element has dropped the comment adapter.
      oldValue.release();
    }

    if ( list != null )
    {
      ModelNode2[] elements = list.getElements();
      int nElements = elements == null ? 0 : elements.length;

      if ( nElements > 0 && commentAdapter == null )
      {
        commentAdapter = getReferenceProperty( COMMENTS_KEY );
      }

      for ( int i = 0; i < nElements; i++ )
      {
        elements[i].addReferencedBy( commentAdapter );
        // Only elements that already carry a tracker go through tracking again; the others are
        // just hooked to the adapter.
        ChangeTracker tracker = elements[i].getChangeTracker();
        if ( tracker != null )
        {
          // Re-register with the tracker, then restore the element's previous subscriptions
          Subscription [] subs = null;
          try
          {
            subs = elements[i].getModelViewArray();
            tracker.track( elements[i] , false);
            elements[i].setChangeTracker( tracker );
          }
          finally
          {
            // Runs in finally, so the views come back even when track or setChangeTracker throws.
            // If getModelViewArray threw or returned null, nothing is cleared.
            if ( subs != null )
            {
              elements[i].clearViewsNoCheck();
              for ( int k = 0; k < subs.length; k++ )
              {
                elements[i].addModelView( subs[k] );
              }
            }
          }
        }
      }

      // Attach happens after every element is hooked and tracked, and before any event fires.
      list.attach( this , COMMENTS_KEY , true );
    }
    else
    {
      // A null list also drops the adapter; the next non-empty list gets one from
      // getReferenceProperty.
      commentAdapter = null;
    }

    if ( fireChange )
    {
      commitChange();
      fireChange( COMMENTS_KEY , oldValue , list );
      registerChange();
    }
  }

  protected CommentList getOrCreateComments( boolean createIfNeeded )
  {
    // Creating without events means a plain getComments call does not mark the element as changed.
    if ( createIfNeeded )
    {
      if ( commentList == null )
      {
        setComments( new CommentList() , false );
      }
    }
    return commentList;
  }

  public void setDocumentation( String docu )
  {
    // Same null-safe change test as setQualityReason.
    if (( documentation != docu ) &&
        ( documentation == null || ! documentation.equals( docu )))
    {
      String oldValue = documentation;

      documentation = docu;

      commitChange();

      fireChange( DOCUMENTATION_KEY , (Object)oldValue , (Object)docu );

      registerChange();
      // The htmlDocumentation boolean event always goes out with false as the old value and true
      // as the new one, whatever the text.
      fireBoolChange( "htmlDocumentation" , false , true );
    }
  }

  public String getDocumentationText()
  {
    // Shortcut for resolveDocumentation with fill set, giving HTML in every case.
    return resolveDocumentation( true );
  }

  /**
   * HTML wins when set: if documentation is "<p>x</p>", that is returned whatever fill is. When
   * documentation is null, fill true returns TextUtils.toHtml of the plain text, and fill false
   * returns the plain text as stored.
   */
  public String resolveDocumentation( boolean fill )
  {
    if ( documentation != null )
    {
      return documentation;
    }
    else
    {
      if ( fill )
      {
        return TextUtils.toHtml( documentationPlain );
      }
      else
      {
        return documentationPlain;
      }
    }
  }

  /**
   * Fires under DOCUMENTATION_KEY, the same name as setDocumentation, and also fires the
   * htmlDocumentation boolean event.
   */
  public void setDocumentationPlain( String docu )
  {
    if (( documentationPlain != docu ) &&
        ( documentationPlain == null || ! documentationPlain.equals( docu )))
    {
      String oldValue = documentationPlain;

      documentationPlain = docu;

      commitChange();

      fireChange( DOCUMENTATION_KEY , (Object)oldValue , (Object)docu );

      registerChange();
      fireBoolChange( "htmlDocumentation" , false , true );
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices( VoiceList list )
  {
    setVoices( list , true );
  }

  /**
   * Never null: an empty VoiceList is created without events when missing.
   */
  public VoiceList getVoices( )
  {
    return getOrCreateVoices( true );
  }

  /**
   * Same steps as setComments, with the voices adapter and key: unhook and release the old list,
   * hook and track the new elements, attach the list, then fire events if asked.
   */
  public void setVoices( VoiceList list , boolean fireChange )
  {
    VoiceList oldValue = voiceList;

    voiceList = list;

    if ( oldValue != null )
    {
      if ( voiceAdapter != null )
      {
        ModelNode2[] elements = oldValue.getElements();
        int nElements = elements == null ? 0 : elements.length;

        for ( int i = 0; i < nElements; i++ )
        {
          elements[i].removeReferencedBy( voiceAdapter );
        }
      }

      oldValue.release();
    }

    if ( list != null )
    {
      ModelNode2[] elements = list.getElements();
      int nElements = elements == null ? 0 : elements.length;

      if ( nElements > 0 && voiceAdapter == null )
      {
        // Lazily created through getReferenceProperty, which stores it in voiceAdapter as well.
        voiceAdapter = getReferenceProperty( VOICES_KEY );
      }

      for ( int i = 0; i < nElements; i++ )
      {
        elements[i].addReferencedBy( voiceAdapter );
        ChangeTracker tracker = elements[i].getChangeTracker();
        if ( tracker != null )
        {
          // Re-register with the tracker, then restore the element's previous subscriptions
          Subscription [] subs = null;
          try
          {
            subs = elements[i].getModelViewArray();
            tracker.track( elements[i] , false);
            elements[i].setChangeTracker( tracker );
          }
          finally
          {
            if ( subs != null )
            {
              elements[i].clearViewsNoCheck();
              for ( int k = 0; k < subs.length; k++ )
              {
                elements[i].addModelView( subs[k] );
              }
            }
          }
        }
      }

      list.attach( this , VOICES_KEY , true );
    }
    else
    {
      voiceAdapter = null;
    }

    if ( fireChange )
    {
      commitChange();
      fireChange( VOICES_KEY , oldValue , list );
      registerChange();
    }
  }

  /**
   * With createIfNeeded false the result may be null.
   */
  protected VoiceList getOrCreateVoices( boolean createIfNeeded )
  {
    if ( createIfNeeded )
    {
      if ( voiceList == null )
      {
        setVoices( new VoiceList() , false );
      }
    }
    return voiceList;
  }

  public void setReferences( ReferenceList list )
  {
    setReferences( list , true );
  }

  public ReferenceList getReferences( )
  {
    // Never null: an empty ReferenceList is created without events when missing.
    return getOrCreateReferences( true );
  }

  /**
   * Same steps as setComments, with the references adapter and key.
   */
  public void setReferences( ReferenceList list , boolean fireChange )
  {
    ReferenceList oldValue = referenceList;

    referenceList = list;

    if ( oldValue != null )
    {
      if ( referenceAdapter != null )
      {
        ModelNode2[] elements = oldValue.getElements();
        int nElements = elements == null ? 0 : elements.length;

        for ( int i = 0; i < nElements; i++ )
        {
          elements[i].removeReferencedBy( referenceAdapter );
        }
      }

      oldValue.release();
    }

    if ( list != null )
    {
      ModelNode2[] elements = list.getElements();
      int nElements = elements == null ? 0 : elements.length;

      if ( nElements > 0 && referenceAdapter == null )
      {
        // getReferenceProperty creates a CollectionListener on first use and caches it in
        // referenceAdapter.
        referenceAdapter = getReferenceProperty( REFERENCES_KEY );
      }

      for ( int i = 0; i < nElements; i++ )
      {
        elements[i].addReferencedBy( referenceAdapter );
        ChangeTracker tracker = elements[i].getChangeTracker();
        if ( tracker != null )
        {
          // Re-register with the tracker, then restore the element's previous subscriptions
          Subscription [] subs = null;
          try
          {
            subs = elements[i].getModelViewArray();
            tracker.track( elements[i] , false);
            elements[i].setChangeTracker( tracker );
          }
          finally
          {
            if ( subs != null )
            {
              elements[i].clearViewsNoCheck();
              for ( int k = 0; k < subs.length; k++ )
              {
                elements[i].addModelView( subs[k] );
              }
            }
          }
        }
      }

      list.attach( this , REFERENCES_KEY , true );
    }
    else
    {
      referenceAdapter = null;
    }

    if ( fireChange )
    {
      commitChange();
      fireChange( REFERENCES_KEY , oldValue , list );
      registerChange();
    }
  }

  /**
   * With createIfNeeded false the result may be null.
   */
  protected ReferenceList getOrCreateReferences( boolean createIfNeeded )
  {
    if ( createIfNeeded )
    {
      if ( referenceList == null )
      {
        setReferences( new ReferenceList() , false );
      }
    }
    return referenceList;
  }

  public void setTransitFrom( String from )
  {
    // Null-safe change test; an equal string in a new object fires nothing.
    if (( transitFrom != from ) &&
        ( transitFrom == null || ! transitFrom.equals( from )))
    {
      String oldValue = transitFrom;

      transitFrom = from;

      commitChange();

      fireChange( TRANSIT_FROM_KEY , (Object)oldValue , (Object)from );

      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo( String to )
  {
    // Same null-safe change test as setTransitFrom.
    if (( transitTo != to ) &&
        ( transitTo == null || ! transitTo.equals( to )))
    {
      String oldValue = transitTo;

      transitTo = to;

      commitChange();

      fireChange( TRANSIT_TO_KEY , (Object)oldValue , (Object)to );

      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  public void setPmStatus( PmStatus status )
  {
    // PM values are compared by reference only. A change fires events first, then moves the
    // PmListener adapter from the old value to the new one, creating it on first use and dropping
    // it when set to null.
    if ( this.pmStatus != status )
    {
      PmStatus oldValue = this.pmStatus;

      this.pmStatus = status;

      commitChange();

      fireChange( PM_STATUS_KEY , oldValue , status );

      registerChange();

      if ( oldValue != null )
      {
        oldValue.removeReferencedBy( pmStatusAdapter );
      }
      if ( status != null )
      {
        if ( pmStatusAdapter == null )
        {
          pmStatusAdapter = new PmListener( this , PM_STATUS_KEY );
        }
        status.addReferencedBy( pmStatusAdapter );
      }
      else
      {
        pmStatusAdapter = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  public void setPmDifficulty( PmDifficulty difficulty )
  {
    // Same reference-swap pattern as setPmStatus, with its own adapter and key.
    if ( this.pmDifficulty != difficulty )
    {
      PmDifficulty oldValue = this.pmDifficulty;

      this.pmDifficulty = difficulty;

      commitChange();

      fireChange( PM_DIFFICULTY_KEY , oldValue , difficulty );

      registerChange();

      if ( oldValue != null )
      {
        oldValue.removeReferencedBy( pmDifficultyAdapter );
      }
      if ( difficulty != null )
      {
        if ( pmDifficultyAdapter == null )
        {
          pmDifficultyAdapter = new PmListener( this , PM_DIFFICULTY_KEY );
        }
        difficulty.addReferencedBy( pmDifficultyAdapter );
      }
      else
      {
        pmDifficultyAdapter = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  public void setPmPriority( PmPriority priority )
  {
    // Same reference-swap pattern as setPmStatus.
    if ( this.pmPriority != priority )
    {
      PmPriority oldValue = this.pmPriority;

      this.pmPriority = priority;

      commitChange();

      fireChange( PM_PRIORITY_KEY , oldValue , priority );

      registerChange();

      if ( oldValue != null )
      {
        oldValue.removeReferencedBy( pmPriorityAdapter );
      }
      if ( priority != null )
      {
        if ( pmPriorityAdapter == null )
        {
          pmPriorityAdapter = new PmListener( this , PM_PRIORITY_KEY );
        }
        priority.addReferencedBy( pmPriorityAdapter );
      }
      else
      {
        pmPriorityAdapter = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  public void setPmVersion( PmVersion version )
  {
    // Same reference-swap pattern as setPmStatus.
    if ( this.pmVersion != version )
    {
      PmVersion oldValue = this.pmVersion;

      this.pmVersion = version;

      commitChange();

      fireChange( PM_VERSION_KEY , oldValue , version );

      registerChange();

      if ( oldValue != null )
      {
        oldValue.removeReferencedBy( pmVersionAdapter );
      }
      if ( version != null )
      {
        if ( pmVersionAdapter == null )
        {
          pmVersionAdapter = new PmListener( this , PM_VERSION_KEY );
        }
        version.addReferencedBy( pmVersionAdapter );
      }
      else
      {
        pmVersionAdapter = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  public void setPmIteration( PmIteration iteration )
  {
    // Same reference-swap pattern as setPmStatus.
    if ( this.pmIteration != iteration )
    {
      PmIteration oldValue = this.pmIteration;

      this.pmIteration = iteration;

      commitChange();

      fireChange( PM_ITERATION_KEY , oldValue , iteration );

      registerChange();

      if ( oldValue != null )
      {
        oldValue.removeReferencedBy( pmIterationAdapter );
      }
      if ( iteration != null )
      {
        if ( pmIterationAdapter == null )
        {
          pmIterationAdapter = new PmListener( this , PM_ITERATION_KEY );
        }
        iteration.addReferencedBy( pmIterationAdapter );
      }
      else
      {
        pmIterationAdapter = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  public void setPmPhase( PmPhase phase )
  {
    // Same reference-swap pattern as setPmStatus.
    if ( this.pmPhase != phase )
    {
      PmPhase oldValue = this.pmPhase;

      this.pmPhase = phase;

      commitChange();

      fireChange( PM_PHASE_KEY , oldValue , phase );

      registerChange();

      if ( oldValue != null )
      {
        oldValue.removeReferencedBy( pmPhaseAdapter );
      }
      if ( phase != null )
      {
        if ( pmPhaseAdapter == null )
        {
          pmPhaseAdapter = new PmListener( this , PM_PHASE_KEY );
        }
        phase.addReferencedBy( pmPhaseAdapter );
      }
      else
      {
        pmPhaseAdapter = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  public void setPmDiscipline( PmDiscipline discipline )
  {
    // Same reference-swap pattern as setPmStatus.
    if ( this.pmDiscipline != discipline )
    {
      PmDiscipline oldValue = this.pmDiscipline;

      this.pmDiscipline = discipline;

      commitChange();

      fireChange( PM_DISCIPLINE_KEY , oldValue , discipline );

      registerChange();

      if ( oldValue != null )
      {
        oldValue.removeReferencedBy( pmDisciplineAdapter );
      }
      if ( discipline != null )
      {
        if ( pmDisciplineAdapter == null )
        {
          pmDisciplineAdapter = new PmListener( this , PM_DISCIPLINE_KEY );
        }
        discipline.addReferencedBy( pmDisciplineAdapter );
      }
      else
      {
        pmDisciplineAdapter = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  public void setPmAuthor( String author )
  {
    // Null-safe change test. Loading can pass null here, which replaces the DefaultsProvider
    // author when the stored element lacks the key.
    if (( this.pmAuthor != author ) &&
        ( this.pmAuthor == null || ! this.pmAuthor.equals( author )))
    {
      String oldValue = this.pmAuthor;

      this.pmAuthor = author;

      commitChange();

      fireChange( PM_AUTHOR_KEY , (Object)oldValue , (Object)author );

      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  public void setPmCreateDateTime( String date )
  {
    // Same null-safe change test. As with the author, a load that finds no stored value may set
    // this to null.
    if (( this.pmCreateDateTime != date ) &&
        ( this.pmCreateDateTime == null || ! this.pmCreateDateTime.equals( date )))
    {
      String oldValue = this.pmCreateDateTime;

      this.pmCreateDateTime = date;

      commitChange();

      fireChange( PM_CREATE_DATE_TIME_KEY , (Object)oldValue , (Object)date );

      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  public void setPmLastModified( String date )
  {
    // Null-safe change test; the new value is stored and fired under the last-modified key.
    if (( this.pmLastModified != date ) &&
        ( this.pmLastModified == null || ! this.pmLastModified.equals( date )))
    {
      String oldValue = this.pmLastModified;

      this.pmLastModified = date;

      commitChange();

      fireChange( PM_LAST_MODIFIED_KEY , (Object)oldValue , (Object)date );
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  public void setUserId( String id )
  {
    // Null-safe change test. After the events, the element itself is passed to
    // ElementIdManager.hasValidName.
    if (( this.userId != id ) &&
        ( this.userId == null || ! this.userId.equals( id )))
    {
      String oldValue = this.userId;

      this.userId = id;

      commitChange();

      fireChange( USER_ID_KEY , (Object)oldValue , (Object)id );

      registerChange();
      ElementIdManager.getInstance().hasValidName( this );
    }
  }

  public String getUserId()
  {
    return userId;
  }

  public void setUserIdLastNumericValue( int value )
  {
    // Any int is accepted; 0 is the default that is left out of saved files.
    if ( this.userIdLastNumericValue != value )
    {
      int oldValue = this.userIdLastNumericValue;

      this.userIdLastNumericValue = value;

      commitChange();

      fireIntChange( USER_ID_LAST_NUMERIC_VALUE_KEY , oldValue , value );

      registerChange();
    }
  }

  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }

}
