/*
 * Stores the properties of a model element whose meta value is set to "voice": stereotypes, tagged
 * values, comments, nested voices and references, documentation, project-management enumerations
 * and plain scalar fields. Name-keyed accessors compare the requested key with the key constants
 * and forward to typed setters and getters, handing unknown keys to the superclass. On a real
 * change, most setters call commitChange, fire an event and call registerChange, and the list
 * setters also move a per-property listener from the old list's items to the new list's. Saving
 * writes mostly non-default values to XML, and the two load methods read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element "Voice".
 */

public abstract class ProjectElement19  extends  ModelElement35
{

  //#############################################################
  // Constant definitions
  //#############################################################

	 public static final String stereotypesKey                   = "stereotypes";
  /**
   * Each key is used both as the XML child name in buildSaveStateInner and the load methods and as
   * the property name matched by the name-keyed accessors, so renaming one changes the stored file
   * format and every lookup that uses it at once.
   */
  public static final String taggedValuesKey                  = "taggedValues";
  public static final String qualityScoreKey                  = "qualityScore";
  public static final String qualityReasonKey                 = "qualityReason";
  public static final String commentsKey                      = "comments";
  public static final String documentationKey                 = "documentation";
  public static final String voicesKey                        = "voices";
  public static final String referencesKey                    = "references";
  public static final String transitFromKey                   = "transitFrom";
  public static final String transitToKey                     = "transitTo";
  public static final String pmStatusKey                      = "pmStatus";
  public static final String pmDifficultyKey                  = "pmDifficulty";
  public static final String pmPriorityKey                    = "pmPriority";
  public static final String pmVersionKey                     = "pmVersion";
  public static final String pmIterationKey                   = "pmIteration";
  public static final String pmPhaseKey                       = "pmPhase";
  public static final String pmDisciplineKey                  = "pmDiscipline";
  public static final String pmAuthorKey                      = "pmAuthor";
  public static final String pmCreateDateTimeKey              = "pmCreateDateTime";
  public static final String pmLastModifiedKey                = "pmLastModified";
  public static final String userIDKey                        = "userID";
  public static final String userIDLastNumericValueKey        = "userIDLastNumericValue";
  public static final String activeKey                        = "active";
  public static final String durationKey                      = "duration";
  public static final String nicknameIDKey                    = "nicknameID";
  public static final String typeKey                          = "type";
  public static final int INDEX_ZERO = 0;
  public static final int INDEX_ONE = 1;

  public static final String valueKey                         = "value";

  //#############################################################
  // Variable declarations
  //#############################################################

  private StereotypeList stereotypes   = null;
  /**
   * Stays null until a non-empty stereotype list is set, then holds the listener from
   * getReferenceProperty that is registered on each stereotype item; a null list resets it so the
   * next non-empty list gets a fresh listener.
   */
  private  ChangeListener2 stereotypesListener;
	
  /**
   * Null until a list is set; buildSaveStateInner writes it only when non-null, and
   * setTaggedValues registers its listener on the list object itself rather than on its items.
   */
  private  TaggedValueList  taggedValues = null;
  /**
   * Created lazily in setTaggedValues as a TaggedValueListener and cleared when the tagged values
   * are set to null.
   */
  private ChangeListener2 taggedValuesListener;

  /**
   * -1 is the unset marker: the property descriptor reports -1 as its default and
   * buildSaveStateInner skips writing the score while it holds -1.
   */
  private  int qualityScore = -1;

  /**
   * Null means unset; it is written on save only when non-null.
   */
  private  String qualityReason = null;

  private  CommentList  comments = null;
  /**
   * Listener placed on each comment item by setComments; getReferenceProperty creates it as a
   * CollectionListener on first need.
   */
  private ChangeListener2 commentsListener;
  /**
   * Stored by onChange for the comments key and passed to the ElementCommand descriptor in
   * getProperty, so it is null until onChange has run for comments.
   */
  private ElementFactory5 commentsLink;


  /**
   * Rich documentation text; when null, getDocumentation derives its result from
   * documentationPlain instead.
   */
  private String documentation;
  /**
   * Starts as the empty string, which is the value buildSaveStateInner skips; any other value,
   * including null, is written under "documentation_plain".
   */
  private String documentationPlain = "";
  /**
   * Nested voice list, handled the same way as comments: items get voicesListener, and voicesLink
   * comes from onChange for the voices key.
   */
  private  VoiceList  voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesLink;

  /**
   * Reference list, handled like comments and voices, with referencesListener on its items and
   * referencesLink supplied by onChange.
   */
  private  ReferenceList  references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesLink;

  /**
   * Both transit strings are null when unset and are saved only when non-null.
   */
  private  String transitFrom = null;

  private  String transitTo = null;

  /**
   * Each of the seven project-management enumeration fields has a paired listener that the
   * matching setter creates as a PmListener on first non-null assignment, adds to the value, and
   * clears when the value is set to null.
   */
  private  PmStatus  pmStatus = null;
  private ChangeListener2 pmStatusListener;

  private  PmDifficulty  pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener;

  private  PmPriority  pmPriority = null;
  private ChangeListener2 pmPriorityListener;

  private  PmVersion  pmVersion = null;
  private ChangeListener2 pmVersionListener;

  private  PmIteration  pmIteration = null;
  private ChangeListener2 pmIterationListener;

  private  PmPhase  pmPhase = null;
  private ChangeListener2 pmPhaseListener;

  private  PmDiscipline  pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener;

  /**
   * Filled from DefaultsProvider when the instance is created; buildSaveStateInner writes it
   * without a null check, unlike the other strings.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  /**
   * Captured from DefaultsProvider once at construction, then written on every save together with
   * pmAuthor.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  /**
   * Null until set; saved only when non-null.
   */
  private String pmLastModified  = null;

  /**
   * Null until set; a real change through setUserID also passes this element to ElementIdManager.
   */
  private String userID = null;

  /**
   * Zero is the default and is not written on save; descriptor and field agree on 0.
   */
  private int userIDLastNumericValue = 0;


  /**
   * The default false is not written on save; only true is stored.
   */
  private boolean active = false;

  /**
   * Zero duration is skipped on save, so a stored file holds only non-zero values.
   */
  private int duration = 0;

  /**
   * Null until set; saved only when non-null.
   */
  private String nicknameID = null;


  /**
   * Zero is both the default and the value skipped on save; its descriptor is the one created with
   * false as its boolean argument among the int properties.
   */
  private int type = 0;



  /**
   * Null until set; saved only when non-null, and read or written through setStringProperty and
   * getPropertyValue under valueKey.
   */
  private String value                   = null;

  //#############################################################
  // Constructors
  //#############################################################

  /**
   * Constructor for the ProjectElement, defines the element type.
   * @param elementType
   */
  public ProjectElement19(ElementType elementType)
  {
    // The superclass receives the element type; property fields above are already initialised by
    // the time setMetaValue runs.
    super(elementType);
    // The meta value is "voice" whatever elementType was passed in.
    setMetaValue("voice");

  }

  
  /**
   * Public form of the stereotype setter; passing true means the change is committed, fired and
   * registered.
   */
  public void setStereotypes(StereotypeList newValue) {
	  setStereotypes(newValue,true); 
  }
  /**
   * Goes through the make=true getter, so the first call installs an empty StereotypeListImpl
   * silently and callers receive a list rather than null on that path.
   */
  public StereotypeList getStereotypes() {
	  return getStereotypes(true); 
  }
  /**
   * Replaces the stereotype list in three steps: detach the old list's items from the listener and
   * release the old list, register the listener on each new item and attach the new list, then
   * fire events if register is true. Example: with no listener yet and a new list of 2
   * stereotypes, count is 2, so getReferenceProperty creates the listener and both items get
   * addReferencedBy. The field is assigned first, so code reached during these calls already sees
   * the new list.
   */
  public void setStereotypes(StereotypeList newValue, boolean register) {
	    StereotypeList oldValue = stereotypes;
	    stereotypes = newValue;
	    if (oldValue!=null){
	      // The listener can be null even with an old list, when every earlier list was empty;
	      // then there is nothing to detach.
	      if (stereotypesListener!=null){
	               ModelNode2[] items = oldValue.getElements();
	        // getElements may return null; that is treated as zero items so the loop is skipped.
	        int count = (items==null?0:items.length);
	        for (int i=0; i<count; i++) {
	          items[i].removeReferencedBy(stereotypesListener);
	        }
	      }
	      // The old list is released only after its items no longer point at this element's
	      // listener.
	      oldValue.release();
	    }
	    if (newValue!=null){
	           ModelNode2[] items = newValue.getElements();
	      int count = (items==null?0:items.length);
	      // An empty new list does not create a listener; the loop below then runs zero times, so
	      // the null listener is never used.
	      if (count>0 && stereotypesListener==null){
	        stereotypesListener = getReferenceProperty(stereotypesKey);
	      }
	      for (int i=0; i<count; i++) {
	        items[i].addReferencedBy(stereotypesListener);
	      }
	      // The new list is attached to this element under stereotypesKey with false as third
	      // argument, whereas the comments, voices and references setters pass true.
	      newValue.attach(this,stereotypesKey,false);
	    } else {
	      // Dropping the listener with a null list means a later non-empty list goes through
	      // getReferenceProperty, which builds a new StereotypeListener because the field is null.
	      stereotypesListener = null;
	    }
	    // register is false only from getStereotypes(true) creating the default list, so that lazy
	    // creation does not mark the element changed or fire events.
	    if (register) {
	      commitChange();
	      fireChange(stereotypesKey,oldValue,newValue);
	      registerChange();
	    }
	  }
	  
	  /**
	   * With make false this can return null; with make true it installs an empty list through
	   * setStereotypes(..., false) without firing anything.
	   */
	  protected StereotypeList getStereotypes(boolean make) {
	    if (make && stereotypes==null) {
	      setStereotypes(new StereotypeListImpl(this),false);
	    }
	    return stereotypes;
	  }

  
  /**
   * Returns the descriptor of the given property.
   * @param propertyName
   * @return PropertyDescriptor
   */
  @Override
  public PropertyDescriptor getProperty(final String propertyName)
  {
    //###############
    //find property
    //###############
    if(stereotypesKey.equals(propertyName))
    {

      // A new descriptor is built on each call; passing getStereotypes(true) means that merely
      // asking for this descriptor creates an empty stereotype list if none exists.
      return new ProxyValueHolder(this,stereotypesKey,
                                  "Stereotypes",
                                  false,
                                  new String[]{"Stereotype"},
                                  getStereotypes(true));

    }
    else if(taggedValuesKey.equals(propertyName))
    {

      // Tagged values use their own descriptor type, and the trailing false argument differs from
      // the true passed by the list descriptors.
      return new TaggedValuesDescriptor(this,
                                        taggedValuesKey,
                                        "Tagged Values",
                                        true,
                                        new String[]{"TaggedValueContainer"},
                                        false);

    }
    else if(qualityScoreKey.equals(propertyName))
    {

      // The default -1 matches the field's initial value and the sentinel that buildSaveStateInner
      // skips.
      return new IntPropertyDescriptor(  this,
                                         qualityScoreKey,
                                         "Quality Score",
                                         true,
                                         -1);

    }
    else if(qualityReasonKey.equals(propertyName))
    {

      return new StringProperty(  this,
                                  qualityReasonKey,
                                  "Quality Reason",
                                  true,
                                  null);

    }
    else if(commentsKey.equals(propertyName))
    {

      // commentsLink is whatever onChange last stored for the comments key, possibly null.
      return new ElementCommand(  this,
                                  commentsKey,
                                  "Comments",
                                  true,
                                  new String[] {"Comment"},commentsLink);

    }
    else if(documentationKey.equals(propertyName))
    {

      // Documentation gets its own descriptor type even though the value is split between the rich
      // and plain fields.
      return new DocumentationProperty(  this,
                                         documentationKey,
                                         "Documentation",
                                         true,
                                         null);

    }
    else if(voicesKey.equals(propertyName))
    {

      // Uses voicesLink from onChange in the same way as the comments descriptor.
      return new ElementCommand(  this,
                                  voicesKey,
                                  "Voices",
                                  true,
                                  new String[] {"Voice"},voicesLink);

    }
    else if(referencesKey.equals(propertyName))
    {

      // Uses referencesLink from onChange in the same way as the comments descriptor.
      return new ElementCommand(  this,
                                  referencesKey,
                                  "References",
                                  true,
                                  new String[] {"Reference"},referencesLink);

    }
    else if(transitFromKey.equals(propertyName))
    {

      return new StringProperty(  this,
                                  transitFromKey,
                                  "Transit From",
                                  true,
                                  null);

    }
    else if(transitToKey.equals(propertyName))
    {

      return new StringProperty(  this,
                                  transitToKey,
                                  "Transit To",
                                  true,
                                  null);

    }
    else if(pmStatusKey.equals(propertyName))
    {

      // Each project-management enumeration descriptor names its value type in the one-element
      // string array; the seven branches differ only in key, label and that type name.
      return new EnumPropertyDescriptor(  this,
                                          pmStatusKey,
                                          "Pm Status",
                                          true,
                                          new String[]{"PMStatus"});

    }
    else if(pmDifficultyKey.equals(propertyName))
    {

      return new EnumPropertyDescriptor(  this,
                                          pmDifficultyKey,
                                          "Pm Difficulty",
                                          true,
                                          new String[]{"PMDifficulty"});

    }
    else if(pmPriorityKey.equals(propertyName))
    {

      return new EnumPropertyDescriptor(  this,
                                          pmPriorityKey,
                                          "Pm Priority",
                                          true,
                                          new String[]{"PMPriority"});

    }
    else if(pmVersionKey.equals(propertyName))
    {

      return new EnumPropertyDescriptor(  this,
                                          pmVersionKey,
                                          "Pm Version",
                                          true,
                                          new String[]{"PMVersion"});

    }
    else if(pmIterationKey.equals(propertyName))
    {

      return new EnumPropertyDescriptor(  this,
                                          pmIterationKey,
                                          "Pm Iteration",
                                          true,
                                          new String[]{"PMIteration"});

    }
    else if(pmPhaseKey.equals(propertyName))
    {

      return new EnumPropertyDescriptor(  this,
                                          pmPhaseKey,
                                          "Pm Phase",
                                          true,
                                          new String[]{"PMPhase"});

    }
    else if(pmDisciplineKey.equals(propertyName))
    {

      return new EnumPropertyDescriptor(  this,
                                          pmDisciplineKey,
                                          "Pm Discipline",
                                          true,
                                          new String[]{"PMDiscipline"});

    }
    else if(pmAuthorKey.equals(propertyName))
    {

      // The default author is fetched from DefaultsProvider on each lookup, the same source the
      // field initializer used.
      return new StringProperty(  this,
                                  pmAuthorKey,
                                  "Pm Author",
                                  true,
                                  DefaultsProvider.getInstance().getDefaultAuthor());

    }
    else if(pmCreateDateTimeKey.equals(propertyName))
    {

      // The default is fetched from DefaultsProvider at lookup time rather than read from the
      // pmCreateDateTime field.
      return new StringProperty(  this,
                                  pmCreateDateTimeKey,
                                  "Pm Create Date Time",
                                  true,
                                  DefaultsProvider.getInstance().getCreateDateTime());

    }
    else if(pmLastModifiedKey.equals(propertyName))
    {

      return new StringProperty(  this,
                                  pmLastModifiedKey,
                                  "Pm Last Modified",
                                  true,
                                  null);

    }
    else if(userIDKey.equals(propertyName))
    {

      return new StringProperty(  this,
                                  userIDKey,
                                  "User ID",
                                  true,
                                  null);

    }
    else if(userIDLastNumericValueKey.equals(propertyName))
    {

      // Default 0 matches the field and the value skipped on save.
      return new IntPropertyDescriptor(  this,
                                         userIDLastNumericValueKey,
                                         "User IDLast Numeric Value",
                                         true,
                                         0);

    }
    else if(activeKey.equals(propertyName))
    {

      // Default false matches the field and the value skipped on save.
      return new BooleanPropertyDescriptor(  this,
                                             activeKey,
                                             "Active",
                                             true,
                                             false);

    }
    else if(durationKey.equals(propertyName))
    {

      return new IntPropertyDescriptor(  this,
                                         durationKey,
                                         "Duration",
                                         true,
                                         0);

    }
    else if(nicknameIDKey.equals(propertyName))
    {

      return new StringProperty(  this,
                                  nicknameIDKey,
                                  "Nickname ID",
                                  true,
                                  null);

    }
    else if(typeKey.equals(propertyName))
    {

      // The type descriptor passes false as its boolean argument, unlike the other int
      // descriptors.
      return new IntPropertyDescriptor(  this,
                                         typeKey,
                                         "Type",
                                         false,
                                         0);

    }
    else if(valueKey.equals(propertyName))
    {

      return new StringProperty(  this,
                                  valueKey,
                                  "Value",
                                  true,
                                  null);
    }
    else
    {
      //else look in base class
      return super.getProperty(propertyName);
    }

  }

  /**
   * Returns the listener for the given property, creating it on first use.
   * @param property
   * @return ChangeListener2
   */
  @Override
  public ChangeListener2 getReferenceProperty(final String property)
  {
    // Returns a cached listener per list property, creating it the first time; the list setters
    // call this when they first need a listener, so one instance is reused until a setter clears
    // the field with a null list.
    if(stereotypesKey.equals(property))
    {

      if(stereotypesListener == null)
      {
        // Stereotypes use a StereotypeListener, whereas comments, voices and references use a
        // CollectionListener.
        stereotypesListener = new StereotypeListener(this,stereotypesKey);
      }
      return stereotypesListener;

    }
    else if(commentsKey.equals(property))
    {

      if(commentsListener == null)
      {
        // The listener is stored in the field, so setComments and later calls get the same
        // instance.
        commentsListener = new CollectionListener(this,commentsKey);
      }
      return commentsListener;

    }
    else if(voicesKey.equals(property))
    {

      if(voicesListener == null)
      {
        voicesListener = new CollectionListener(this,voicesKey);
      }
      return voicesListener;

    }
    else if(referencesKey.equals(property))
    {

      if(referencesListener == null)
      {
        referencesListener = new CollectionListener(this,referencesKey);
      }
      return referencesListener;

    }
    else
    {
      //else call super.getReferenceProperty()
      return super.getReferenceProperty(property);
    }
  }

  /**
   * Writes the properties of this element.
   * @param context
   * @return XmlElement
   * @throws IOException
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)  throws IOException {
    // The superclass writes its own content first and returns the element that this method appends
    // to and returns.
    XmlElement parentElement = super.buildSaveStateInner(context);
    //##################################
    //write own properties to xml
    //##################################
  	if (stereotypes!=null) {
      // Stereotypes are written with false as the last argument, the tagged values and the other
      // lists with true.
      writeChild(parentElement,context,stereotypesKey,stereotypes,false);
    }
    if(taggedValues != null)
    {
      writeChild(parentElement, context, taggedValuesKey, taggedValues, true);
    }

    // Example: a score of 7 is written, while -1 (unset) produces no qualityScore child.
    if(qualityScore != -1)
    {
      writeInt(parentElement, qualityScoreKey, qualityScore);
    }

    if(qualityReason != null)
    {
      writeString(parentElement, qualityReasonKey, qualityReason);
    }

    if(comments != null)
    {
      writeChild(parentElement, context, commentsKey, comments, true);
    }

    if(documentation != null)
    {
      writeString(parentElement, documentationKey, documentation);
    }

    // The literal "documentation_plain" is used here and in loadChildren instead of a key
    // constant. Example: "" is skipped, "abc" is written, and null also passes the test because of
    // the first condition.
    if(documentationPlain == null || !documentationPlain.equals(""))
    {
      writeString(parentElement, "documentation_plain", documentationPlain);
    }

    if(voices != null)
    {
      writeChild(parentElement, context, voicesKey, voices, true);
    }

    if(references != null)
    {
      writeChild(parentElement, context, referencesKey, references, true);
    }

    if(transitFrom != null)
    {
      writeString(parentElement, transitFromKey, transitFrom);
    }

    if(transitTo != null)
    {
      writeString(parentElement, transitToKey, transitTo);
    }

    // Each project-management value is written only when set, with false as the last argument like
    // stereotypes.
    if(pmStatus != null)
    {
      writeChild(parentElement, context, pmStatusKey, pmStatus, false);
    }

    if(pmDifficulty != null)
    {
      writeChild(parentElement, context, pmDifficultyKey, pmDifficulty, false);
    }

    if(pmPriority != null)
    {
      writeChild(parentElement, context, pmPriorityKey, pmPriority, false);
    }

    if(pmVersion != null)
    {
      writeChild(parentElement, context, pmVersionKey, pmVersion, false);
    }

    if(pmIteration != null)
    {
      writeChild(parentElement, context, pmIterationKey, pmIteration, false);
    }

    if(pmPhase != null)
    {
      writeChild(parentElement, context, pmPhaseKey, pmPhase, false);
    }

    if(pmDiscipline != null)
    {
      writeChild(parentElement, context, pmDisciplineKey, pmDiscipline, false);
    }

    // Author and creation time are written unconditionally, since the constructor fills both from
    // DefaultsProvider.
    writeString(parentElement, pmAuthorKey, pmAuthor);

    writeString(parentElement, pmCreateDateTimeKey, pmCreateDateTime);

    if(pmLastModified != null)
    {
      writeString(parentElement, pmLastModifiedKey, pmLastModified);
    }

    if(userID != null)
    {
      writeString(parentElement, userIDKey, userID);
    }

    // The int and boolean fields below are skipped when they hold their defaults (0 or false), so
    // absent children on load mean those defaults.
    if(userIDLastNumericValue != 0)
    {
      writeInt(parentElement, userIDLastNumericValueKey, userIDLastNumericValue);
    }

    if(active != false)
    {
      writeBoolean(parentElement, activeKey, active);
    }

    if(duration != 0)
    {
      writeInt(parentElement, durationKey, duration);
    }

    if(nicknameID != null)
    {
      writeString(parentElement, nicknameIDKey, nicknameID);
    }

    if(type != 0)
    {
      writeInt(parentElement, typeKey, type);
    }

    if(value != null)
    {
      writeString(parentElement, valueKey, value);
    }

    // The returned element holds the superclass content followed by these properties.
    return parentElement;
  }

  /**
   * Reads the properties of this element.
   * @param xsElement
   * @param xmlReader
   * @param readOptions
   * @throws IOException
   * @throws ParseException
   */
  @Override
  protected void loadChildren(XmlElement xsElement, ReadContext xmlReader,
                                ReadOptions readOptions)  throws IOException, ParseException{
    // The superclass reads its content first; this method then reads the properties not handled in
    // loadExtras.
    super.loadChildren(xsElement, xmlReader, readOptions);
    //##################################
    //set properties from xml to this class
    //##################################
    TaggedValueList valueTaggedValues = null;
    // The current tagged values are passed as the fallback to readChild.
    valueTaggedValues = (TaggedValueList) readChild(xsElement,
                                                    xmlReader,
                                                    taggedValuesKey,
                                                    taggedValues,
                                                    true,
                                                    readOptions);

    // A null result leaves the existing tagged values in place rather than clearing them.
    if(valueTaggedValues != null)
    {
      setTaggedValues(valueTaggedValues);
    }

    //#######################
    //set qualityScore property
    //#######################
    setQualityScore(readInt(xsElement, qualityScoreKey, qualityScore));

    //########################
    //set qualityReason property
    //########################
    setQualityReason(readString(xsElement, qualityReasonKey, qualityReason));

    //########################
    //read "comments" elements
    //########################
    CommentList valueComments = null;

    // Comment items are read as an array of nodes with a null fallback, then wrapped in a new
    // CommentList below.
    ModelNode2[]  valueCommentsLink = readChildren(xsElement,
                                                 xmlReader,
                                                 commentsKey,
                                                 (ModelNode2[]) null,
                                                 true,
                                                 readOptions);

    // No comments element clears the list through setComments, which fires a change event.
    if(valueCommentsLink == null)
    {
      setComments((CommentList) null);
    }
    else
    {
      // The new empty list is installed first so setComments sees zero items, and the items are
      // then appended through the comments field, which now points at that list.
      int commentCount = valueCommentsLink.length;
      valueComments = new CommentList();
      setComments(valueComments);
      for(int commentIndex = 0; commentIndex < commentCount; commentIndex++)
      {
        comments.add(valueCommentsLink[commentIndex]);
      }
    }

    //########################
    //set documentation property
    //########################
    setDocumentation(readString(xsElement, documentationKey, documentation));

    //########################
    //set documentationPlain property
    //########################
    setDocumentationPlain(readString(xsElement, "documentation_plain",
                                     documentationPlain));

    //########################
    //read "voices" elements
    //########################
    VoiceList valueVoices = null;

    // Voices are read like comments: an array of nodes turned into a new VoiceList.
    ModelNode2[]  valueVoicesLink = readChildren(xsElement,
                                                 xmlReader,
                                                 voicesKey,
                                                 (ModelNode2[]) null,
                                                 true,
                                                 readOptions);

    // A missing voices element clears the list through setVoices and fires a change.
    if(valueVoicesLink == null)
    {
      setVoices((VoiceList) null);
    }
    else
    {
      // As with comments, the empty list is installed before the loop, which appends each node
      // through the voices field.
      int voiceCount = valueVoicesLink.length;
      valueVoices = new VoiceList();
      setVoices(valueVoices);
      for(int voiceIndex = 0; voiceIndex < voiceCount; voiceIndex++)
      {
        voices.add(valueVoicesLink[voiceIndex]);
      }
    }

    //########################
    //read "references" elements
    //########################
    ReferenceList valueReferences = null;

    // References are read like comments and voices.
    ModelNode2[]  valueReferencesLink = readChildren(xsElement,
                                                 xmlReader,
                                                 referencesKey,
                                                 (ModelNode2[]) null,
                                                 true,
                                                 readOptions);

    // A missing references element clears the list and fires a change.
    if(valueReferencesLink == null)
    {
      setReferences((ReferenceList) null);
    }
    else
    {
      // The empty ReferenceList is set first, then the loop fills it through the references field.
      int referenceCount = valueReferencesLink.length;
      valueReferences = new ReferenceList();
      setReferences(valueReferences);
      for(int referenceIndex = 0; referenceIndex < referenceCount; referenceIndex++)
      {
        references.add(valueReferencesLink[referenceIndex]);
      }
    }

    //#######################
    //set transitFrom property
    //#######################
    setTransitFrom(readString(xsElement, transitFromKey, transitFrom));

    //#######################
    //set transitTo property
    //#######################
    setTransitTo(readString(xsElement, transitToKey, transitTo));

    //########################
    //set pmAuthor property
    //########################
    setPmAuthor(readString(xsElement, pmAuthorKey, null));

    //########################
    //set pmCreateDateTime property
    //########################
    setPmCreateDateTime(readString(xsElement, pmCreateDateTimeKey, null));

    //########################
    //set pmLastModified property
    //########################
    setPmLastModified(readString(xsElement, pmLastModifiedKey, pmLastModified));

    //#######################
    //set userID property
    //#######################
    setUserID(readString(xsElement, userIDKey, userID));

    //#######################
    //set userIDLastNumericValue property
    //#######################
    setUserIDLastNumericValue(readInt(xsElement, userIDLastNumericValueKey,
                                      userIDLastNumericValue));

    //########################
    //set active property
    //########################
    setActive(readBoolean(xsElement, activeKey, active));

    //#######################
    //set duration property
    //#######################
    setDuration(readInt(xsElement, durationKey, duration));

    //#######################
    //set nicknameID property
    //#######################
    setNicknameID(readString(xsElement, nicknameIDKey, nicknameID));

    //#######################
    //set type property
    //#######################
    setType(readInt(xsElement, typeKey, type));

    //#######################
    //set value property
    //#######################
    setValue(readString(xsElement, valueKey, value));
  }

  /**
   * Reads the related elements of this element.
   * @param xsElement
   * @param xmlReader
   * @param readOptions
   * @throws IOException
   * @throws ParseException
   */
  @Override
  protected void loadExtras(XmlElement xsElement,
                                       ReadContext xmlReader,
                                       ReadOptions readOptions)  throws IOException, ParseException{
    // Runs after the superclass; stereotypes and the project-management enumerations are read here
    // rather than in loadChildren.
    super.loadExtras(xsElement, xmlReader, readOptions);
    //##################################
    //read all related classes
    //##################################
  	 ModelNode2[]  valueStereotypesLink = readChildren(xsElement,
  			                                              xmlReader, 
  			                                              stereotypesKey,
  			                                              (ModelNode2[]) null,
  			                                              false,
  			                                              readOptions);
     // A missing stereotypes element clears the list through setStereotypes, which fires a change
     // event.
     if(valueStereotypesLink == null)
     {
       setStereotypes((StereotypeList) null);
     }
     else
     {
       int stereotypeCount = valueStereotypesLink.length;
       // The one-argument setter is used, so installing the empty list fires events before the
       // loop fills it through the stereotypes field.
       setStereotypes(new StereotypeListImpl(this));
       for(int stereotypeIndex = 0;
           stereotypeIndex < stereotypeCount;
           stereotypeIndex++)
       {
         stereotypes.add(valueStereotypesLink[stereotypeIndex]);
       }
     }

    //########################
    //set pmStatus property
    //########################
    PmStatus valuePmStatus = null;
    // The current status is the fallback, and a null result leaves it unchanged; the same pattern
    // follows for difficulty, priority, version, iteration, phase and discipline.
    valuePmStatus = (PmStatus) readChild(xsElement,
                                         xmlReader,
                                         pmStatusKey,
                                         pmStatus,
                                         false,
                                         readOptions);

    // Only a non-null result goes through setPmStatus, which also moves the status listener to the
    // new value.
    if(valuePmStatus != null)
    {
      setPmStatus(valuePmStatus);
    }

    //########################
    //set pmDifficulty property
    //########################
    PmDifficulty valuePmDifficulty = null;
    valuePmDifficulty = (PmDifficulty) readChild(xsElement,
                                                 xmlReader,
                                                 pmDifficultyKey,
                                                 pmDifficulty,
                                                 false,
                                                 readOptions);

    if(valuePmDifficulty != null)
    {
      setPmDifficulty(valuePmDifficulty);
    }

    //########################
    //set pmPriority property
    //########################
    PmPriority valuePmPriority = null;
    valuePmPriority = (PmPriority) readChild(xsElement,
                                             xmlReader,
                                             pmPriorityKey,
                                             pmPriority,
                                             false,
                                             readOptions);

    if(valuePmPriority != null)
    {
      setPmPriority(valuePmPriority);
    }

    //########################
    //set pmVersion property
    //########################
    PmVersion valuePmVersion = null;
    valuePmVersion = (PmVersion) readChild(xsElement,
                                           xmlReader,
                                           pmVersionKey,
                                           pmVersion,
                                           false,
                                           readOptions);

    if(valuePmVersion != null)
    {
      setPmVersion(valuePmVersion);
    }

    //########################
    //set pmIteration property
    //########################
    PmIteration valuePmIteration = null;
    valuePmIteration = (PmIteration) readChild(xsElement,
                                               xmlReader,
                                               pmIterationKey,
                                               pmIteration,
                                               false,
                                               readOptions);

    if(valuePmIteration != null)
    {
      setPmIteration(valuePmIteration);
    }

    //########################
    //set pmPhase property
    //########################
    PmPhase valuePmPhase = null;
    valuePmPhase = (PmPhase) readChild(xsElement,
                                       xmlReader,
                                       pmPhaseKey,
                                       pmPhase,
                                       false,
                                       readOptions);

    if(valuePmPhase != null)
    {
      setPmPhase(valuePmPhase);
    }

    //########################
    //set pmDiscipline property
    //########################
    PmDiscipline valuePmDiscipline = null;
    valuePmDiscipline = (PmDiscipline) readChild(xsElement,
                                                 xmlReader,
                                                 pmDisciplineKey,
                                                 pmDiscipline,
                                                 false,
                                                 readOptions);

    if(valuePmDiscipline != null)
    {
      setPmDiscipline(valuePmDiscipline);
    }

  }
  /**
   * Sets an object property.
   * @param property
   * @param link
   * @return boolean
   */
  @Override
  public boolean setCollectionProperty(String property, ElementReference link)
  {
    //###################
    //set "stereotypes"
    //###################
  	if (stereotypesKey.equals(property)){
      // The stereotypes branch has no null test and hands the link straight to StereotypeListImpl
      // with this element as owner.
      setStereotypes(new StereotypeListImpl(this,(ElementList3)link));
      return true;
    } else
    if(commentsKey.equals(property))
    {

      // A null link clears comments; otherwise the link is cast to ElementList3, which throws
      // ClassCastException for other reference types.
      setComments((link == null) ? null : new CommentList((ElementList3)link));
      return true;

    }
    else if(voicesKey.equals(property))
    {

      // Same null handling and cast as the comments branch.
      setVoices((link == null) ? null : new VoiceList((ElementList3)link));
      return true;

    }
    else if(referencesKey.equals(property))
    {

      // Same null handling and cast as the comments branch.
      setReferences((link == null) ? null : new ReferenceList((ElementList3)link));
      return true;

    }
    else
    {
      // Keys not handled here return whatever the superclass reports.
      return super.setCollectionProperty(property, link);
    }
  }

  /**
   * Returns an object property.
   * @param property
   * @return ElementReference
   */
  @Override
  public ElementReference getCollectionProperty(String property)
  {
    //###################
    //get "stereotypes"
    //###################
    if (stereotypesKey.equals(property))
    {
      // The collection getters here use make=true, so reading an unset list creates an empty one
      // without firing events.
      return getStereotypes();
    }
    else if(commentsKey.equals(property))
    {

      return getComments();

    }
    else if(voicesKey.equals(property))
    {

      return getVoices();

    }
    else if(referencesKey.equals(property))
    {

      return getReferences();

    }
    else
    {
      return super.getCollectionProperty(property);
    }


  }

  /**
   * Sets an element property.
   * @param property
   * @param node
   * @return boolean
   */
  @Override
  public boolean setElementProperty(String property, ModelNode2 node)
  {
    //###################
    //set taggedValues
    //###################
    if(taggedValuesKey.equals(property))
    {

      // The node is cast to the property's type; a node of another type throws ClassCastException,
      // and null clears the property.
      setTaggedValues((TaggedValueList) node);
      return true;

    }
    //###################
    //set pmStatus
    //###################
    else if(pmStatusKey.equals(property))
    {

      // The enumeration branches below all delegate to their setters, which swap listeners as well
      // as the value.
      setPmStatus((PmStatus) node);
      return true;

    }
    //###################
    //set pmDifficulty
    //###################
    else if(pmDifficultyKey.equals(property))
    {

      setPmDifficulty((PmDifficulty) node);
      return true;

    }
    //###################
    //set pmPriority
    //###################
    else if(pmPriorityKey.equals(property))
    {

      setPmPriority((PmPriority) node);
      return true;

    }
    //###################
    //set pmVersion
    //###################
    else if(pmVersionKey.equals(property))
    {

      setPmVersion((PmVersion) node);
      return true;

    }
    //###################
    //set pmIteration
    //###################
    else if(pmIterationKey.equals(property))
    {

      setPmIteration((PmIteration) node);
      return true;

    }
    //###################
    //set pmPhase
    //###################
    else if(pmPhaseKey.equals(property))
    {

      setPmPhase((PmPhase) node);
      return true;

    }
    //###################
    //set pmDiscipline
    //###################
    else if(pmDisciplineKey.equals(property))
    {

      setPmDiscipline((PmDiscipline) node);
      return true;

    }
    else
    {
      //else call super.setElementProperty()
      return super.setElementProperty(property, node);
    }
  }

  /**
   * Returns an element property.
   * @param property
   * @return ModelNode2
   */
  @Override
  public ModelNode2 getElementProperty(String property)
  {
    //###################
    //get taggedValues
    //###################
    if(taggedValuesKey.equals(property))
    {

      // Returns the stored value as is, so unset properties come back null.
      return getTaggedValues();

    }
    //###################
    //get pmStatus
    //###################
    else if(pmStatusKey.equals(property))
    {

      return getPmStatus();

    }
    //###################
    //get pmDifficulty
    //###################
    else if(pmDifficultyKey.equals(property))
    {

      return getPmDifficulty();

    }
    //###################
    //get pmPriority
    //###################
    else if(pmPriorityKey.equals(property))
    {

      return getPmPriority();

    }
    //###################
    //get pmVersion
    //###################
    else if(pmVersionKey.equals(property))
    {

      return getPmVersion();

    }
    //###################
    //get pmIteration
    //###################
    else if(pmIterationKey.equals(property))
    {

      return getPmIteration();

    }
    //###################
    //get pmPhase
    //###################
    else if(pmPhaseKey.equals(property))
    {

      return getPmPhase();

    }
    //###################
    //get pmDiscipline
    //###################
    else if(pmDisciplineKey.equals(property))
    {

      return getPmDiscipline();

    }
    else
    {
      //else call super.getElementProperty
      return super.getElementProperty(property);
    }

  }

  /**
   * Only tagged values are handled here, and adding replaces the whole list through
   * setTaggedValues instead of merging into it.
   */
  @Override
  public boolean addElementProperty(String property, ModelNode2 node)
  {
  	//###################
  	//set taggedValues
  	//###################
  	if(taggedValuesKey.equals(property))
  	{
  	  setTaggedValues((TaggedValueList) node);
  	  return true;
  	}
  	return super.addElementProperty( property, node);

  }

  /**
   * Tagged values are returned by reference; other keys go to the superclass.
   */
  @Override
  public ModelNode2 getElementRef(String property)
  {
  	//###################
  	//get taggedValues
  	//###################
  	if(taggedValuesKey.equals(property))
  	{
  	  return getTaggedValues();
  	}
  	return super.getElementRef(property);

  }
  
  /**
   * Returns true as soon as a reference, voice or comment item, or the tagged-value list, reports
   * isOwnedByDiagram; references are checked first, then voices, then comments, and unset lists
   * are skipped.
   */
  @Override
  protected boolean isLocalOnly() {
		    // any child reporting a change makes this element count as modified
	  if (references!=null) {
	    Iterator iter = references.iterator();
	    while (iter.hasNext()) {
	      // Each item is cast to ModelElement35; an item of another type throws
	      // ClassCastException.
	      ModelElement35 child = (ModelElement35)iter.next();
	      if (child.isOwnedByDiagram()) {
	        return true;
	      }
	    }
	  }
	  if (voices!=null) {
	    Iterator iter = voices.iterator();
	    while (iter.hasNext()) {
	      ModelElement35 child = (ModelElement35)iter.next();
	      if (child.isOwnedByDiagram()) {
	        return true;
	      }
	    }
	  }
	  if (comments!=null) {
	    Iterator iter = comments.iterator();
	    while (iter.hasNext()) {
	      ModelElement35 child = (ModelElement35)iter.next();
	      if (child.isOwnedByDiagram()) {
	        return true;
	      }
	    }
	  }
	  if (taggedValues!=null && taggedValues.isOwnedByDiagram()) {
	    return true;
	  }
	
    // With no local match, the superclass decides.
    return super.isLocalOnly();

  }

  @Override
  public boolean setIntProperty(String property, int value)
  {
    //###################
    //set qualityScore
    //###################
    if(qualityScoreKey.equals(property))
    {

      // Int keys go to the typed setters, which fire only when the value differs.
      setQualityScore(value);
      return true;

    }
    //###################
    //set userIDLastNumericValue
    //###################
    else if(userIDLastNumericValueKey.equals(property))
    {

      setUserIDLastNumericValue(value);
      return true;

    }
    //###################
    //set duration
    //###################
    else if(durationKey.equals(property))
    {

      setDuration(value);
      return true;

    }
    //###################
    //set type
    //###################
    else if(typeKey.equals(property))
    {

      setType(value);
      return true;

    }
    else
    {
      //else call super.setIntProperty()
      return super.setIntProperty(property, value);
    }


  }

  @Override
  public int getIntProperty(String property)
  {
    //#####################
    //read int for qualityScore
    //#####################
    if(qualityScoreKey.equals(property))
    {

      // Reads the stored values directly; unset score comes back as -1.
      return getQualityScore();

    }
    //#####################
    //read int for userIDLastNumericValue
    //#####################
    else if(userIDLastNumericValueKey.equals(property))
    {

      return getUserIDLastNumericValue();

    }
    //#####################
    //read int for duration
    //#####################
    else if(durationKey.equals(property))
    {

      return getDuration();

    }
    //#####################
    //read int for type
    //#####################
    else if(typeKey.equals(property))
    {

      return getType();

    }
    else
    {
      //else call super.getIntProperty()
      return super.getIntProperty(property);
    }

  }

  @Override
  public String getPropertyValue(String property)
  {
    //####################
    //read String for qualityScore
    //####################
    if(qualityScoreKey.equals(property))
    {

      // Example: an unset score is returned as "-1", not null.
      return String.valueOf(getQualityScore());

    }
    //####################
    //read String for qualityReason
    //####################
    else if(qualityReasonKey.equals(property))
    {

      return getQualityReason();

    }
    //####################
    //read String for documentation
    //####################
    else if(documentationKey.equals(property))
    {

      // The documentation key yields the plain field, not the rich text from getDocumentation.
      return getDocumentationPlain();

    }
    //####################
    //read String for transitFrom
    //####################
    else if(transitFromKey.equals(property))
    {

      return getTransitFrom();

    }
    //####################
    //read String for transitTo
    //####################
    else if(transitToKey.equals(property))
    {

      return getTransitTo();

    }
    //####################
    //read String for pmAuthor
    //####################
    else if(pmAuthorKey.equals(property))
    {

      return getPmAuthor();

    }
    //####################
    //read String for pmCreateDateTime
    //####################
    else if(pmCreateDateTimeKey.equals(property))
    {

      return getPmCreateDateTime();

    }
    //####################
    //read String for pmLastModified
    //####################
    else if(pmLastModifiedKey.equals(property))
    {

      return getPmLastModified();

    }
    //####################
    //read String for userID
    //####################
    else if(userIDKey.equals(property))
    {

      return getUserID();

    }
    //####################
    //read String for userIDLastNumericValue
    //####################
    else if(userIDLastNumericValueKey.equals(property))
    {

      return String.valueOf(getUserIDLastNumericValue());

    }
    //####################
    //read String for active
    //####################
    else if(activeKey.equals(property))
    {

      // Returns "true" or "false".
      return String.valueOf(isActive());

    }
    //####################
    //read String for duration
    //####################
    else if(durationKey.equals(property))
    {

      return String.valueOf(getDuration());

    }
    //####################
    //read String for nicknameID
    //####################
    else if(nicknameIDKey.equals(property))
    {

      return getNicknameID();

    }
    //####################
    //read String for type
    //####################
    else if(typeKey.equals(property))
    {

      // Ints are converted with String.valueOf, so type 0 becomes "0".
      return String.valueOf(getType());

    }
    //####################
    //read String for value
    //####################
    else if(valueKey.equals(property))
    {

      return getValue();

    }
    else
    {
      //else call super.getPropertyValue()
      return super.getPropertyValue(property);
    }


  }

  @Override
  public boolean setStringProperty(String property,String text)
  {
    //#####################
    //set String for qualityReason
    //#####################
    if(qualityReasonKey.equals(property))
    {

      setQualityReason(text);
      return true;

    }
    //#####################
    //set String for documentation
    //#####################
    else if(documentationKey.equals(property))
    {

      // Plain text goes to documentationPlain here; setStringPropertyB is the path that sets the
      // rich documentation field.
      setDocumentationPlain(text);
      return true;

    }
    //#####################
    //set String for transitFrom
    //#####################
    else if(transitFromKey.equals(property))
    {

      // Each remaining branch forwards to the setter that ignores equal values.
      setTransitFrom(text);
      return true;

    }
    //#####################
    //set String for transitTo
    //#####################
    else if(transitToKey.equals(property))
    {

      setTransitTo(text);
      return true;

    }
    //#####################
    //set String for pmAuthor
    //#####################
    else if(pmAuthorKey.equals(property))
    {

      setPmAuthor(text);
      return true;

    }
    //#####################
    //set String for pmCreateDateTime
    //#####################
    else if(pmCreateDateTimeKey.equals(property))
    {

      setPmCreateDateTime(text);
      return true;

    }
    //#####################
    //set String for pmLastModified
    //#####################
    else if(pmLastModifiedKey.equals(property))
    {

      setPmLastModified(text);
      return true;

    }
    //#####################
    //set String for userID
    //#####################
    else if(userIDKey.equals(property))
    {

      setUserID(text);
      return true;

    }
    //#####################
    //set String for nicknameID
    //#####################
    else if(nicknameIDKey.equals(property))
    {

      setNicknameID(text);
      return true;

    }
    //#####################
    //set String for value
    //#####################
    else if(valueKey.equals(property))
    {

      // Int and boolean properties are not accepted by this method; unmatched keys go to the
      // superclass.
      setValue(text);
      return true;

    }
    else
    {
      //call super.setStringProperty
      return super.setStringProperty(property, text);

    }

  }

  /**
   * Same behaviour as setCollectionProperty for these three keys: the whole list is replaced, and
   * a null link clears it.
   */
  @Override
  public boolean addCollectionProperty(String property, ElementReference link)
  {
    //###############
    //set comments
    //###############
    if(commentsKey.equals(property))
    {

      setComments((link == null) ? null : new CommentList((ElementList3)link));
      return true;

    }
    //###############
    //set voices
    //###############
    else if(voicesKey.equals(property))
    {

      setVoices((link == null) ? null : new VoiceList((ElementList3)link));
      return true;

    }
    //###############
    //set references
    //###############
    else if(referencesKey.equals(property))
    {

      setReferences((link == null) ? null : new ReferenceList((ElementList3)link));
      return true;

    }
    else
    {
      return super.addCollectionProperty(property, link);
    }


  }

  @Override
  public ElementReference getListProperty(String property)
  {
    //###############
    //get comments
    //###############
    if(commentsKey.equals(property))
    {

      // Returns through the make=true getters, creating an empty list when none is set.
      return getComments();

    }
    //###############
    //get voices
    //###############
    else if(voicesKey.equals(property))
    {

      return getVoices();

    }
    //###############
    //get references
    //###############
    else if(referencesKey.equals(property))
    {

      return getReferences();

    }
    else
    {
      return super.getListProperty(property);
    }

  }

  /**
   * Stores the ElementFactory5 for a list property so the next getProperty call for that key
   * passes it to its ElementCommand; no change event is fired.
   */
  @Override
  public void onChange(String propertyName, ElementFactory5 lLink)
  {
    //#####################
    //set comments
    //#####################
    if(commentsKey.equals(propertyName))
    {

      commentsLink = lLink;

    }
    //#####################
    //set voices
    //#####################
    else if(voicesKey.equals(propertyName))
    {

      voicesLink = lLink;

    }
    //#####################
    //set references
    //#####################
    else if(referencesKey.equals(propertyName))
    {

      referencesLink = lLink;

    }
    else
    {
      super.onChange(propertyName, lLink);
    }
  }

  //#############################################################
  // Method declarations
  //#############################################################

  /**
   * Sets a documentation property.
   * @param property
   * @param text
   * @return boolean
   */
  @Override
  public boolean setStringPropertyB(String property,String text)
  {
    // Writes the rich documentation field, the counterpart of setStringProperty writing the plain
    // field for the same key.
    if(documentationKey.equals(property))
    {

      setDocumentation(text);
      return true;

    }
    else
    {
      return super.setStringPropertyB(property, text);
    }
  }

  /**
   * Returns a documentation property.
   * @param property
   * @param plainText
   * @return String
   */
  @Override
  public String getStringPropertyFlag(String property,boolean plainText)
  {
    // Passes plainText to getDocumentation, which decides between the rich and plain fields.
    if(documentationKey.equals(property))
    {

      return getDocumentation(plainText);

    }
    else
    {
      return super.getStringPropertyFlag(property, plainText);
    }
  }

  /**
   * boolean property for active
   */
  @Override
  public boolean setBooleanProperty(String property, boolean value)
  {
    //####################
    //set boolean for active
    //####################
    if(activeKey.equals(property))
    {

      // Delegates to setActive, which fires a boolean change only when the value differs.
      setActive(value);
      return true;

    }
    else
    {
      return super.setBooleanProperty(property, value);
    }

  }

  @Override
  public boolean isBooleanFlag(String property)
  {
    //################
    //get boolean for active
    //################
    if(activeKey.equals(property))
    {

      // Returns the stored flag, false by default.
      return isActive();

    }
    else
    {
      return super.isBooleanFlag(property);
    }

  }

  /**
   * Assigning the property
   * @param taggedValues - TaggedValueList
   */
  public void setTaggedValues(TaggedValueList taggedValues)
  {
    // Uses identity comparison, so setting the same list object again does nothing. Events are
    // fired before the listener moves, so listeners see the new list before it carries this
    // element's listener.
    if(this.taggedValues != taggedValues)
    {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = taggedValues;
      commitChange();
      fireChange(ProjectElement19.taggedValuesKey, oldValue, taggedValues);
      registerChange();
      // The old list loses the listener before the new one gets it.
      if(oldValue != null)
      {
        oldValue.removeReferencedBy(taggedValuesListener);
      }
      if(taggedValues != null)
      {
        // The listener is created once and reused for later lists until a null assignment clears
        // it.
        if(taggedValuesListener == null)
        {
          taggedValuesListener = new TaggedValueListener(this,
              ProjectElement19.taggedValuesKey);
        }
        taggedValues.addReferencedBy(taggedValuesListener);
        //set repository
        ChangeTracker repository = taggedValues.getRepository();
        // When the new list already has a repository, the list is tracked there again and the
        // repository is set back on it.
        if(repository != null)
        {
          repository.track(taggedValues, false);
          taggedValues.setRepository(repository);
        }
      }
      else
      {
        // Clearing the listener means the next non-null list gets a fresh TaggedValueListener.
        taggedValuesListener = null;
      }
    }
  }

  /**
   * Retrieving the property
   *
   * @return TaggedValueList
   */
  public TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }

  /**
   * Assigning the property
   * @param qualityScore - int
   */
  public void setQualityScore(int qualityScore)
  {
    // Example: setting 5 on an unset score fires an int change from -1 to 5; setting 5 again fires
    // nothing.
    if(this.qualityScore != qualityScore)
    {
      int oldValue = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireIntChange(ProjectElement19.qualityScoreKey, oldValue, qualityScore);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return int
   */
  public int getQualityScore()
  {
    return qualityScore;
  }

  /**
   * Assigning the property
   * @param qualityReason - String
   */
  public void setQualityReason(String qualityReason)
  {
    // The identity test handles null-to-null, and equals handles equal but distinct strings.
    // Example: "a" to a new "a" does nothing, null to "a" fires, and "a" to null fires because the
    // stored value is non-null and not equal to null.
    if(this.qualityReason != qualityReason && (this.qualityReason == null ||
                                               !this.qualityReason.equals(
                                                   qualityReason)))
    {
      String oldValue = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(ProjectElement19.qualityReasonKey, oldValue, qualityReason);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getQualityReason()
  {
    return qualityReason;
  }

  /**
   * Assigning the property
   * @param comments - CommentList
   */
  public void setComments(CommentList comments)
  {
	  // Public setter; true means the change is committed, fired and registered.
	  setComments(comments,true);
  }
  public CommentList getComments()
  {
	  // Creates an empty CommentList on first call without firing events.
	  return getComments(true);
  }
  
  /**
   * Works like setStereotypes, plus each new item that has a repository is tracked there again.
   * trigger false skips commit, events and registration, as used by lazy creation.
   */
  public void setComments(CommentList value, boolean trigger)
  {
    CommentList oldValue = comments;
    comments = value;
    if(oldValue != null)
    {
      if(commentsListener != null)
      {
        ModelNode2[] items = oldValue.getElements();
        // getElements may return null, which counts as zero items.
        int count = (items == null ? 0 : items.length);
        for(int index = 0; index < count; index++)
        {
          items[index].removeReferencedBy(commentsListener);
        }
      }
      // The old list is released after its items are detached from the listener.
      oldValue.release();
    }
    if(value != null)
    {
      ModelNode2[] items = value.getElements();
      int count = (items == null ? 0 : items.length);
      // An empty list leaves a null listener unset, and the loop below then does nothing.
      if(count > 0 && commentsListener == null)
      {
        commentsListener = getReferenceProperty(commentsKey);
      }
      for(int index = 0; index < count; index++)
      {
        items[index].addReferencedBy(commentsListener);
        // Items without a repository only get the listener; items with one are re-tracked below.
        ChangeTracker repository = items[index].getRepository();
        if(repository != null)
        {
          Subscription[] subs = null;
          try
          {
            // The item's model views are saved before tracking, and the finally block clears them
            // and adds the saved ones back, so the views are restored even if tracking or
            // setRepository throws.
            subs = items[index].getModelViewArray();
            repository.track(items[index], false);
            items[index].setRepository(repository);
          }
          finally
          {
            if(subs != null)
            {
              // clearViewsNoCheck then addModelView rebuild the view list from the saved array in
              // its original order.
              items[index].clearViewsNoCheck();
              for(int j = 0; j < subs.length; j++)
              {
                items[index].addModelView(subs[j]);
              }
            }
          }
        }
      }
      // The list is attached under commentsKey with true as third argument, after all items are
      // registered.
      value.attach(this, commentsKey, true);
    }
    else
    {
      commentsListener = null;
    }
    // Events are fired after the listener work, so observers see items already registered.
    if(trigger)
    {
      commitChange();
      fireChange(commentsKey, oldValue, value);
      registerChange();
    }
  }
  /**
   * make false can return null; make true installs an empty list silently.
   */
  protected CommentList getComments(boolean make)
  {
    if(make && comments == null)
    {
      setComments(new CommentList(),false);
    }
    return comments;
  }
  
  /**
   * Assigning the property
   * @param documentation - String
   */
  public void setDocumentation(String documentation)
  {
    // On a real change it fires the documentation change and also a boolean "htmlDocumentation"
    // change that is always sent as false to true.
    if(this.documentation != documentation && (this.documentation == null ||
                                               !this.documentation.equals(
        documentation)))
    {
      String oldValue = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(ProjectElement19.documentationKey, oldValue, documentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getDocumentation()
  {
    return getDocumentation(true);
  }

  /**
   * Example: with documentation "<b>x</b>" both flags return it unchanged; with documentation null
   * and documentationPlain "a", true returns TextUtils.toHtml("a") and false returns "a".
   */
  public String getDocumentation(boolean plain)
  {
    if(documentation != null)
    {
      return documentation;
    }
    else if(plain)
    {
      return TextUtils.toHtml(documentationPlain);
    }
    else
    {
      return documentationPlain;
    }
  }

  /**
   * Assigning the property
   * @param documentationPlain - String
   */
  public void setDocumentationPlain(String documentationPlain)
  {
    // Fires under documentationKey, the same key as the rich setter, plus the fixed
    // htmlDocumentation event; equal values are ignored as in setQualityReason.
    if(this.documentationPlain != documentationPlain &&
       (this.documentationPlain == null ||
        !this.documentationPlain.equals(documentationPlain)))
    {
      String oldValue = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange(ProjectElement19.documentationKey, oldValue, documentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  /**
   * Assigning the property
   * @param voices - VoiceList
   */
  public void setVoices(VoiceList voices)
  {
	  // Public setter; fires events because trigger is true.
	  setVoices(voices,true);
  }
  public VoiceList getVoices()
  {
	  return getVoices(true);
  }
  
  /**
   * Same steps as setComments for the voice list: move the listener, re-track items with a
   * repository while preserving their views, attach the list, then fire if trigger is true.
   */
  public void setVoices(VoiceList value, boolean trigger)
  {
    VoiceList oldValue = voices;
    voices = value;
    if(oldValue != null)
    {
      if(voicesListener != null)
      {
        ModelNode2[] items = oldValue.getElements();
        int count = (items == null ? 0 : items.length);
        for(int index = 0; index < count; index++)
        {
          items[index].removeReferencedBy(voicesListener);
        }
      }
      // The old voice list is released only after its items lose the listener.
      oldValue.release();
    }
    if(value != null)
    {
      ModelNode2[] items = value.getElements();
      int count = (items == null ? 0 : items.length);
      // The listener is created only for a non-empty list.
      if(count > 0 && voicesListener == null)
      {
        voicesListener = getReferenceProperty(voicesKey);
      }
      for(int index = 0; index < count; index++)
      {
        items[index].addReferencedBy(voicesListener);
        ChangeTracker repository = items[index].getRepository();
        if(repository != null)
        {
          Subscription[] subs = null;
          try
          {
            // Views are saved first and restored in finally, as in setComments.
            subs = items[index].getModelViewArray();
            repository.track(items[index], false);
            items[index].setRepository(repository);
          }
          finally
          {
            if(subs != null)
            {
              items[index].clearViewsNoCheck();
              for(int j = 0; j < subs.length; j++)
              {
                items[index].addModelView(subs[j]);
              }
            }
          }
        }
      }
      // Attached under voicesKey once its items are registered.
      value.attach(this, voicesKey, true);
    }
    else
    {
      voicesListener = null;
    }
    if(trigger)
    {
      commitChange();
      fireChange(voicesKey, oldValue, value);
      registerChange();
    }
  }
  /**
   * make true installs an empty VoiceList with trigger false.
   */
  protected VoiceList getVoices(boolean make)
  {
    if(make && voices == null)
    {
      setVoices(new VoiceList(), false );
    }
    return voices;
  }
  
  /**
   * Assigning the property
   * @param references - ReferenceList
   */
  public void setReferences(ReferenceList references)
  {
	  // Public setter; fires events because trigger is true.
	  setReferences(references,true);
  }
  public ReferenceList getReferences()
  {
	  return getReferences(true);
  }
  
  /**
   * Same steps as setComments for the reference list, keyed by referencesKey.
   */
  public void setReferences(ReferenceList value, boolean trigger)
  {
    ReferenceList oldValue = references;
    references = value;
    if(oldValue != null)
    {
      if(referencesListener != null)
      {
        ModelNode2[] items = oldValue.getElements();
        int count = (items == null ? 0 : items.length);
        for(int index = 0; index < count; index++)
        {
          items[index].removeReferencedBy(referencesListener);
        }
      }
      // Released after detaching its items from referencesListener.
      oldValue.release();
    }
    if(value != null)
    {
      ModelNode2[] items = value.getElements();
      int count = (items == null ? 0 : items.length);
      // No listener is created for an empty list.
      if(count > 0 && referencesListener == null)
      {
        referencesListener = getReferenceProperty(referencesKey);
      }
      for(int index = 0; index < count; index++)
      {
        items[index].addReferencedBy(referencesListener);
        ChangeTracker repository = items[index].getRepository();
        if(repository != null)
        {
          Subscription[] subs = null;
          try
          {
            // Views are saved and restored around the repository calls, as in setComments.
            subs = items[index].getModelViewArray();
            repository.track(items[index], false);
            items[index].setRepository(repository);
          }
          finally
          {
            if(subs != null)
            {
              items[index].clearViewsNoCheck();
              for(int j = 0; j < subs.length; j++)
              {
                items[index].addModelView(subs[j]);
              }
            }
          }
        }
      }
      // Attached under referencesKey once its items are registered.
      value.attach(this, referencesKey, true);
    }
    else
    {
      referencesListener = null;
    }
    if(trigger)
    {
      commitChange();
      fireChange(referencesKey, oldValue, value);
      registerChange();
    }
  }
  /**
   * make true installs an empty ReferenceList with trigger false.
   */
  protected ReferenceList getReferences(boolean make)
  {
    if(make && references == null)
    {
      setReferences(new ReferenceList(),false);
    }
    return references;
  }

  /**
   * Assigning the property
   * @param transitFrom - String
   */
  public void setTransitFrom(String transitFrom)
  {
    // Equal strings and null-to-null are ignored; any other change is committed, fired and
    // registered.
    if(this.transitFrom != transitFrom && (this.transitFrom == null ||
                                           !this.transitFrom.equals(transitFrom)))
    {
      String oldValue = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(ProjectElement19.transitFromKey, oldValue, transitFrom);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getTransitFrom()
  {
    return transitFrom;
  }

  /**
   * Assigning the property
   * @param transitTo - String
   */
  public void setTransitTo(String transitTo)
  {
    // Same change test and event order as setTransitFrom.
    if(this.transitTo != transitTo && (this.transitTo == null ||
                                       !this.transitTo.equals(transitTo)))
    {
      String oldValue = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(ProjectElement19.transitToKey, oldValue, transitTo);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Assigning the property
   * @param pmStatus - PmStatus
   */
  public void setPmStatus(PmStatus pmStatus)
  {
    // Identity comparison; after firing, the listener moves from the old status to the new one,
    // created as a PmListener on first use and cleared for null.
    if(this.pmStatus != pmStatus)
    {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(ProjectElement19.pmStatusKey, oldValue, pmStatus);
      registerChange();
      if(oldValue != null)
      {
        oldValue.removeReferencedBy(pmStatusListener);
      }
      if(pmStatus != null)
      {
        if(pmStatusListener == null)
        {
          pmStatusListener = new PmListener(this, ProjectElement19.pmStatusKey);
        }
        pmStatus.addReferencedBy(pmStatusListener);
      }
      else
      {
        pmStatusListener = null;
      }
    }
  }

  /**
   * Retrieving the property
   *
   * @return PmStatus
   */
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  /**
   * Assigning the property
   * @param pmDifficulty - PmDifficulty
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty)
  {
    // Same pattern as setPmStatus for difficulty.
    if(this.pmDifficulty != pmDifficulty)
    {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(ProjectElement19.pmDifficultyKey, oldValue, pmDifficulty);
      registerChange();
      if(oldValue != null)
      {
        oldValue.removeReferencedBy(pmDifficultyListener);
      }
      if(pmDifficulty != null)
      {
        if(pmDifficultyListener == null)
        {
          pmDifficultyListener = new PmListener(this,
                                                ProjectElement19.pmDifficultyKey);
        }
        pmDifficulty.addReferencedBy(pmDifficultyListener);
      }
      else
      {
        pmDifficultyListener = null;
      }
    }
  }

  /**
   * Retrieving the property
   *
   * @return PmDifficulty
   */
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  /**
   * Assigning the property
   * @param pmPriority - PmPriority
   */
  public void setPmPriority(PmPriority pmPriority)
  {
    // Same pattern as setPmStatus for priority.
    if(this.pmPriority != pmPriority)
    {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(ProjectElement19.pmPriorityKey, oldValue, pmPriority);
      registerChange();
      if(oldValue != null)
      {
        oldValue.removeReferencedBy(pmPriorityListener);
      }
      if(pmPriority != null)
      {
        if(pmPriorityListener == null)
        {
          pmPriorityListener = new PmListener(this,
                                              ProjectElement19.pmPriorityKey);
        }
        pmPriority.addReferencedBy(pmPriorityListener);
      }
      else
      {
        pmPriorityListener = null;
      }
    }
  }

  /**
   * Retrieving the property
   *
   * @return PmPriority
   */
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  /**
   * Assigning the property
   * @param pmVersion - PmVersion
   */
  public void setPmVersion(PmVersion pmVersion)
  {
    // Same pattern as setPmStatus for version.
    if(this.pmVersion != pmVersion)
    {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(ProjectElement19.pmVersionKey, oldValue, pmVersion);
      registerChange();
      if(oldValue != null)
      {
        oldValue.removeReferencedBy(pmVersionListener);
      }
      if(pmVersion != null)
      {
        if(pmVersionListener == null)
        {
          pmVersionListener = new PmListener(this,
                                             ProjectElement19.pmVersionKey);
        }
        pmVersion.addReferencedBy(pmVersionListener);
      }
      else
      {
        pmVersionListener = null;
      }
    }
  }

  /**
   * Retrieving the property
   *
   * @return PmVersion
   */
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  /**
   * Assigning the property
   * @param pmIteration - PmIteration
   */
  public void setPmIteration(PmIteration pmIteration)
  {
    // Same pattern as setPmStatus for iteration.
    if(this.pmIteration != pmIteration)
    {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(ProjectElement19.pmIterationKey, oldValue, pmIteration);
      registerChange();
      if(oldValue != null)
      {
        oldValue.removeReferencedBy(pmIterationListener);
      }
      if(pmIteration != null)
      {
        if(pmIterationListener == null)
        {
          pmIterationListener = new PmListener(this,
                                               ProjectElement19.pmIterationKey);
        }
        pmIteration.addReferencedBy(pmIterationListener);
      }
      else
      {
        pmIterationListener = null;
      }
    }
  }

  /**
   * Retrieving the property
   *
   * @return PmIteration
   */
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  /**
   * Assigning the property
   * @param pmPhase - PmPhase
   */
  public void setPmPhase(PmPhase pmPhase)
  {
    // Same pattern as setPmStatus for phase.
    if(this.pmPhase != pmPhase)
    {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(ProjectElement19.pmPhaseKey, oldValue, pmPhase);
      registerChange();
      if(oldValue != null)
      {
        oldValue.removeReferencedBy(pmPhaseListener);
      }
      if(pmPhase != null)
      {
        if(pmPhaseListener == null)
        {
          pmPhaseListener = new PmListener(this, ProjectElement19.pmPhaseKey);
        }
        pmPhase.addReferencedBy(pmPhaseListener);
      }
      else
      {
        pmPhaseListener = null;
      }
    }
  }

  /**
   * Retrieving the property
   *
   * @return PmPhase
   */
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  /**
   * Assigning the property
   * @param pmDiscipline - PmDiscipline
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline)
  {
    // Same pattern as setPmStatus for discipline.
    if(this.pmDiscipline != pmDiscipline)
    {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(ProjectElement19.pmDisciplineKey, oldValue, pmDiscipline);
      registerChange();
      if(oldValue != null)
      {
        oldValue.removeReferencedBy(pmDisciplineListener);
      }
      if(pmDiscipline != null)
      {
        if(pmDisciplineListener == null)
        {
          pmDisciplineListener = new PmListener(this,
                                                ProjectElement19.pmDisciplineKey);
        }
        pmDiscipline.addReferencedBy(pmDisciplineListener);
      }
      else
      {
        pmDisciplineListener = null;
      }
    }
  }

  /**
   * Retrieving the property
   *
   * @return PmDiscipline
   */
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  /**
   * Assigning the property
   * @param pmAuthor - String
   */
  public void setPmAuthor(String pmAuthor)
  {
    // loadChildren calls this with null as the read fallback rather than the current value, so the
    // loaded author replaces the constructor default.
    if(this.pmAuthor != pmAuthor && (this.pmAuthor == null ||
                                     !this.pmAuthor.equals(pmAuthor)))
    {
      String oldValue = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(ProjectElement19.pmAuthorKey, oldValue, pmAuthor);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getPmAuthor()
  {
    return pmAuthor;
  }

  /**
   * Assigning the property
   * @param pmCreateDateTime - String
   */
  public void setPmCreateDateTime(String pmCreateDateTime)
  {
    // As with the author, loadChildren reads this with a null fallback, so the loaded value
    // replaces the one captured at construction.
    if(this.pmCreateDateTime != pmCreateDateTime &&
       (this.pmCreateDateTime == null ||
        !this.pmCreateDateTime.equals(pmCreateDateTime)))
    {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(ProjectElement19.pmCreateDateTimeKey, oldValue,
                 pmCreateDateTime);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  /**
   * Assigning the property
   * @param pmLastModified - String
   */
  public void setPmLastModified(String pmLastModified)
  {
    // On a real change it commits and fires the change; unlike the other string setters, it does
    // not call registerChange.
    if(this.pmLastModified != pmLastModified &&
       (this.pmLastModified == null ||
        !this.pmLastModified.equals(pmLastModified)))
    {
      String oldValue = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(ProjectElement19.pmLastModifiedKey, oldValue, pmLastModified);
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getPmLastModified()
  {
    return pmLastModified;
  }

  /**
   * Assigning the property
   * @param userID - String
   */
  public void setUserID(String userID)
  {
    // After a real change is committed, fired and registered, the element is passed to
    // ElementIdManager; equal values skip both the events and that call.
    if(this.userID != userID && (this.userID == null ||
                                 !this.userID.equals(userID)))
    {
      String oldValue = this.userID;
      this.userID = userID;
      commitChange();
      fireChange(ProjectElement19.userIDKey, oldValue, userID);
      registerChange();
      // hand the element with its new user id to the id manager
      ElementIdManager.getInstance().asElement(this);
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getUserID()
  {
    return userID;
  }

  /**
   * Assigning the property
   * @param userIDLastNumericValue - int
   */
  public void setUserIDLastNumericValue(int userIDLastNumericValue)
  {
    // Example: changing from 0 to 3 fires an int change 0 to 3, and the value 3 is then written on
    // save.
    if(this.userIDLastNumericValue != userIDLastNumericValue)
    {
      int oldValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = userIDLastNumericValue;
      commitChange();
      fireIntChange(ProjectElement19.userIDLastNumericValueKey, oldValue,
                    userIDLastNumericValue);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return int
   */
  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }

  /**
   * Assigning the property
   * @param active - boolean
   */
  public void setActive(boolean active)
  {
    // Uses fireBoolChange instead of fireChange; only true is later written on save.
    if(this.active != active)
    {
      boolean oldValue = this.active;
      this.active = active;
      commitChange();
      fireBoolChange(ProjectElement19.activeKey, oldValue, active);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return boolean
   */
  public boolean isActive()
  {
    return active;
  }

  /**
   * Assigning the property
   * @param duration - int
   */
  public void setDuration(int duration)
  {
    // Fires an int change on a real change; 0 is skipped on save.
    if(this.duration != duration)
    {
      int oldValue = this.duration;
      this.duration = duration;
      commitChange();
      fireIntChange(ProjectElement19.durationKey, oldValue, duration);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return int
   */
  public int getDuration()
  {
    return duration;
  }

  /**
   * Assigning the property
   * @param nicknameID - String
   */
  public void setNicknameID(String nicknameID)
  {
    // Same change test and event order as the other string setters.
    if(this.nicknameID != nicknameID && (this.nicknameID == null ||
                                         !this.nicknameID.equals(nicknameID)))
    {
      String oldValue = this.nicknameID;
      this.nicknameID = nicknameID;
      commitChange();
      fireChange(ProjectElement19.nicknameIDKey, oldValue, nicknameID);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getNicknameID()
  {
    return nicknameID;
  }

  /**
   * Assigning the property
   * @param type - int
   */
  public void setType(int type)
  {
    // Fires an int change on a real change; 0 is skipped on save.
    if(this.type != type)
    {
      int oldValue = this.type;
      this.type = type;
      commitChange();
      fireIntChange(ProjectElement19.typeKey, oldValue, type);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return int
   */
  public int getType()
  {
    return type;
  }

  /**
   * Assigning the property
   * @param value - String
   */
  public void setValue(String value)
  {
    // Same change test and event order as the other string setters; null is not written on save.
    if(this.value != value && (this.value == null ||
                               !this.value.equals(value)))
    {
      String oldValue = this.value;
      this.value = value;
      commitChange();
      fireChange(ProjectElement19.valueKey, oldValue, value);
      registerChange();
    }
  }

  /**
   * Retrieving the property
   *
   * @return String
   */
  public String getValue()
  {
    return value;
  }

}
