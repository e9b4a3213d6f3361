package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element whose type name is "Gate". Each setter acts only on a real change and runs
 * commitChange, then the change event, then registerChange. The lists are created lazily and
 * without an event.
 */
public class Gate2
  extends ModelElement35
{
//########################################
//  Class Variables
//########################################
  public static final String stereotypesKey = "stereotypes";
  public static final String taggedValuesKey = "taggedValues";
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
  public static final String userIDKey = "userID";
  public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

/**
 * The stereotypes property.
 */
  private StereotypeList stereotypes = null;
/**
 * A listener that watches for changes to ALL the elements
 *  in the Stereotypes
 *  property.
 */
  private ChangeListener2 stereotypesListener;
/**
 * The taggedValues property.
 */
  private TaggedValueList taggedValues = null;
/**
 * A listener that watches for changes to the
 *  taggedValues property.
 */
  private ChangeListener2 taggedValuesListener;
/**
 * The qualityScore property.
 */
  private int qualityScore = -1;
/**
 * The qualityReason property.
 */
  private String qualityReason = null;
/**
 * The comments property.
 */
  private CommentList comments = null;
/**
 * A listener that watches for changes to ALL the elements
 *  in the Comments
 *  property.
 */
  private ChangeListener2 commentsListener;
/**
 * The binding callback of the Comments property.
 */
  private ElementFactory5 commentsBinding;
/**
 * The documentation property.
 */
  private String documentation;
/**
 * The documentationPlain property.
 */
  private String documentationPlain = "";
/**
 * The voices property.
 */
  private VoiceList voices = null;
/**
 * A listener that watches for changes to ALL the elements
 *  in the Voices
 *  property.
 */
  private ChangeListener2 voicesListener;
/**
 * The binding callback of the Voices property.
 */
  private ElementFactory5 voicesBinding;
/**
 * The references property.
 */
  private ReferenceList references = null;
/**
 * A listener that watches for changes to ALL the elements
 *  in the References
 *  property.
 */
  private ChangeListener2 referencesListener;
/**
 * The binding callback of the References property.
 */
  private ElementFactory5 referencesBinding;
/**
 * The transitFrom property.
 */
  private String transitFrom = null;
/**
 * The transitTo property.
 */
  private String transitTo = null;
/**
 * The Pm properties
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
   * Both defaults are fetched once, when the element is built.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
/**
 * The userID property.
 */
  private String userID = null;
/**
 * The userIDLastNumericValue property.
 */
  private int userIDLastNumericValue = 0;
//########################################
//  Constructors
//########################################
/**
 * This constructor is used to create Gate objects.
 */
  public Gate2( ElementType type )
  {
    super( type );
    // The type name is "Gate", not the class name.
    setMetaValue("Gate");
  }
//########################################
//  Stereotypes Property
//########################################
/**
 * Adds elements to the list of elements in the Stereotypes
 *  property.
 */
  public void setStereotypes(StereotypeList newelems)
  {
    // This method will set notify equal to true
    setStereotypes(newelems, true);
  }
  public StereotypeList getStereotypes()
  {
    // Create the list if it doesn't exist yet.
    return getStereotypes( true );
  }
  public void setStereotypes(StereotypeList newelems, boolean notify)
  {
    StereotypeList oldelems = stereotypes;
    stereotypes = newelems;
    // Delete the elements in the old list, and remove the listener (if any).
    if ( oldelems != null )
    {
      if ( stereotypesListener != null )
      {
        // Iterate through any listeners on these elements, and remove them.
        ModelNode2[] elems = oldelems.getElements();
        // getElements may return null, which counts as zero elements.
        int count = elems == null ? 0 : elems.length;
        for ( int i = 0; i < count; ++i )
        {
          elems[i].removeReferencedBy(stereotypesListener);
        }
      }
      // The old list is cleared before the new one is read. Passing the list that is already
      // current therefore leaves it empty. The cleared list is also what listeners receive as the
      // old value below.
      oldelems.release();
    }
    // Add the elements in the new list, and assign the listener.
    if ( newelems != null )
    {
      // Stereotypes skip the repository move the other lists make, and pass false where the others
      // pass true to setOwner.
      ModelNode2[] elems = newelems.getElements();
      int count = elems == null ? 0 : elems.length;
      // The listener is created only for a non-empty list. With an empty list the loop below never
      // runs, so a null listener is never attached.
      if ( count > 0 )
      {
        // Make sure the change listener is created.
        if ( stereotypesListener == null )
        {
          stereotypesListener = getReferenceProperty("stereotypes");
        }
      }
      // Iterate through any listeners on these elements, and add them.
      for ( int i = 0; i < count; ++i )
      {
        elems[i].addReferencedBy(stereotypesListener);
      }
      // Now set the name for this list.
      newelems.attach(this, "stereotypes", false);
    }
    // Don't keep the listener around with a null collection.
    else
    {
      // The listener is dropped with a null list. A later non-empty list gets one through
      // getListener.
      stereotypesListener = null;
    }
    // Now fire the changed property message.
    if ( notify )
    {
      commitChange();
      // oldelems has already been cleared at this point.
      fireChange("stereotypes", oldelems, newelems);
      registerChange();
    }
  }
/**
 * Gets the StereotypeList or creates one if it doesn't exist yet.
 */
  protected StereotypeList getStereotypes(boolean create)
  {
    // Lazy creation passes notify false, so calling the getter never fires or registers a change.
    if ( create && stereotypes == null )
    {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }
//########################################
//  Implement getPropertyDescriptor method
//########################################
/**
 * Retrieves the PropertyDescriptor for a property name.
 */
  @Override
  public PropertyDescriptor getProperty( String name )
  {
    if ( "stereotypes".equals(name) )
    {
      // Asking for this descriptor creates the stereotypes list when it is null, with no change
      // event.
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
    }
    else if ( taggedValuesKey.equals(name) )
    {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    }
    else if ( qualityScoreKey.equals(name) )
    {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    else if ( qualityReasonKey.equals(name) )
    {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    else if ( commentsKey.equals(name) )
    {
      return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsBinding);
    }
    else if ( documentationKey.equals(name) )
    {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    else if ( voicesKey.equals(name) )
    {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesBinding);
    }
    else if ( referencesKey.equals(name) )
    {
      return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesBinding);
    }
    else if ( transitFromKey.equals(name) )
    {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }
    else if ( transitToKey.equals(name) )
    {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    else if ( pmStatusKey.equals(name) )
    {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
    }
    else if ( pmDifficultyKey.equals(name) )
    {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
    }
    else if ( pmPriorityKey.equals(name) )
    {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
    }
    else if ( pmVersionKey.equals(name) )
    {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
    }
    else if ( pmIterationKey.equals(name) )
    {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
    }
    else if ( pmPhaseKey.equals(name) )
    {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
    }
    else if ( pmDisciplineKey.equals(name) )
    {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
    }
    else if ( pmAuthorKey.equals(name) )
    {
      // This default is fetched from DefaultsProvider on every call, not taken from the field. For
      // pmCreateDateTime it need not equal the element's stored value.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if ( pmCreateDateTimeKey.equals(name) )
    {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else if ( pmLastModifiedKey.equals(name) )
    {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    else if ( userIDKey.equals(name) )
    {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    else if ( userIDLastNumericValueKey.equals(name) )
    {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    else return super.getProperty( name );
  }
//########################################
//  Implement getListener method
//########################################
/**
 * Returns a shared listener hooked up to fire off change events to a property.
 */
  @Override
  public ChangeListener2 getReferenceProperty( String name )
  {
    // Listeners are created once and shared. The set methods obtain theirs through this method, so
    // an override changes what they attach.
    if ( "stereotypes".equals(name) )
    {
      if ( stereotypesListener == null )
      {
        stereotypesListener = new StereotypeListener(this, "stereotypes");
      }
      return stereotypesListener;
    }
    else if ( commentsKey.equals(name) )
    {
      if ( commentsListener == null )
      {
        commentsListener = new CollectionListener(this, commentsKey);
      }
      return commentsListener;
    }
    else if ( voicesKey.equals(name) )
    {
      if ( voicesListener == null )
      {
        voicesListener = new CollectionListener(this, voicesKey);
      }
      return voicesListener;
    }
    else if ( referencesKey.equals(name) )
    {
      if ( referencesListener == null )
      {
        referencesListener = new CollectionListener(this, referencesKey);
      }
      return referencesListener;
    }
    else return super.getReferenceProperty( name );
  }
//########################################
//  Save State.
//########################################
/**
 * This method saves an element object to an XmlElement.
 */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
  {
    // The last flag of each writeElement must match the flag used when that entry is read back. It
    // is false for stereotypes and the Pm elements, and true for tagged values and the three
    // lists.
    XmlElement el = super.buildSaveStateInner(ctx);
    if ( stereotypes != null )
    {
      writeChild(el, ctx, "stereotypes", stereotypes, false);
    }
    if ( taggedValues != null )
    {
      writeChild(el, ctx, "taggedValues", taggedValues, true);
    }
    // -1 is the unset value. It matches the field initializer and the descriptor default, and it
    // is not written. Changing it means changing all three.
    if ( qualityScore != -1 )
    {
      writeInt(el, "qualityScore", qualityScore);
    }
    if ( qualityReason != null )
    {
      writeString(el, "qualityReason", qualityReason);
    }
    if ( comments != null )
    {
      writeChild(el, ctx, "comments", comments, true);
    }
    if ( documentation != null )
    {
      writeString(el, "documentation", documentation);
    }
    // Skipped only when equal to "", the field default. A null value is not skipped and is passed
    // to writeString.
    if ( documentationPlain == null || !documentationPlain.equals("") )
    {
      writeString(el, "documentation_plain", documentationPlain);
    }
    if ( voices != null )
    {
      writeChild(el, ctx, "voices", voices, true);
    }
    if ( references != null )
    {
      writeChild(el, ctx, "references", references, true);
    }
    if ( transitFrom != null )
    {
      writeString(el, "transitFrom", transitFrom);
    }
    if ( transitTo != null )
    {
      writeString(el, "transitTo", transitTo);
    }
    if ( this.pmStatus != null ) writeChild(el, ctx, "pmStatus", this.pmStatus, false);
    if ( this.pmDifficulty != null ) writeChild(el, ctx, "pmDifficulty", this.pmDifficulty, false);
    if ( this.pmPriority != null ) writeChild(el, ctx, "pmPriority", this.pmPriority, false);
    if ( this.pmVersion != null ) writeChild(el, ctx, "pmVersion", this.pmVersion, false);
    if ( this.pmIteration != null ) writeChild(el, ctx, "pmIteration", this.pmIteration, false);
    if ( this.pmPhase != null ) writeChild(el, ctx, "pmPhase", this.pmPhase, false);
    if ( this.pmDiscipline != null ) writeChild(el, ctx, "pmDiscipline", this.pmDiscipline, false);
    // pmAuthor and pmCreateDateTime are written with no null check, unlike the other strings.
    writeString(el, "pmAuthor", this.pmAuthor);
    writeString(el, "pmCreateDateTime", this.pmCreateDateTime);
    if ( this.pmLastModified != null ) writeString(el, "pmLastModified", this.pmLastModified);
    if ( userID != null )
    {
      writeString(el, "userID", userID);
    }
    // 0 is the unset value. It matches the initializer and the descriptor default, so 0 is never
    // written.
    if ( userIDLastNumericValue != 0 )
    {
      writeInt(el, "userIDLastNumericValue", userIDLastNumericValue);
    }
    return el;
  }
//########################################
//  Load State.
//########################################
  @Override
  protected void loadChildren(XmlElement self, ReadContext rdr, ReadOptions options) throws IOException, ParseException
  {
    super.loadChildren(self, rdr, options);
    // Tagged values are replaced only when one was read; a null result keeps the current value.
    TaggedValueList taggedValueList1 = (TaggedValueList)readChild(self, rdr, "taggedValues", this.taggedValues, true, options);
    if ( taggedValueList1 != null ) setTaggedValues(taggedValueList1);
    setQualityScore(readInt(self, "qualityScore", qualityScore));
    setQualityReason(readString(self, "qualityReason", qualityReason));
    // Read the stored elements, if any.
    ModelNode2[] comments1 = readChildren(self, rdr, "comments", (ModelNode2[])null, true, options);
    // Unlike tagged values, a missing comments entry sets the property to null rather than keeping
    // the current list.
    if ( comments1 == null )
    {
      setComments((CommentList)null);
    }
    else
    {
      // The list is still empty when passed to setComments. The per-element listener and
      // repository steps there run for none of these elements.
      int len = comments1.length;
      // Start with an empty list.
      setComments(new CommentList());
      // Fill in the elements.
      for ( int i = 0; i < len; ++i ) comments.add(comments1[i]);
    }
    setDocumentation(readString(self, "documentation", documentation));
    setDocumentationPlain(readString(self, "documentation_plain", documentationPlain));
    // Read the stored elements, if any.
    ModelNode2[] voices1 = readChildren(self, rdr, "voices", (ModelNode2[])null, true, options);
    if ( voices1 == null )
    {
      setVoices((VoiceList)null);
    }
    else
    {
      // As with comments, the list handed to setVoices is empty, and a missing entry sets voices
      // to null.
      int len = voices1.length;
      // Start with an empty list.
      setVoices(new VoiceList());
      // Fill in the elements.
      for ( int i = 0; i < len; ++i ) voices.add(voices1[i]);
    }
    // Read the stored elements, if any.
    ModelNode2[] references1 = readChildren(self, rdr, "references", (ModelNode2[])null, true, options);
    if ( references1 == null )
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      // As with comments, the list handed to setReferences is empty, and a missing entry sets
      // references to null.
      int len = references1.length;
      // Start with an empty list.
      setReferences(new ReferenceList());
      // Fill in the elements.
      for ( int i = 0; i < len; ++i ) references.add(references1[i]);
    }
    setTransitFrom(readString(self, "transitFrom", transitFrom));
    setTransitTo(readString(self, "transitTo", transitTo));
    // Unlike the other strings, the fallback here is null, not the current value that the field
    // initializers took from DefaultsProvider.
    setPmAuthor(readString(self, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(self, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(self, "pmLastModified", pmLastModified));
    setUserID(readString(self, "userID", userID));
    setUserIDLastNumericValue(readInt(self, "userIDLastNumericValue", userIDLastNumericValue));
  }
//########################################
//  Load extras.
//########################################
/**
 * This method pulls information out of an XmlReader and into
 *  an existing object.
 */
  @Override
  protected void loadExtras(XmlElement self, ReadContext rdr, ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(self, rdr, options);
    // Read the stored elements, if any.
    ModelNode2[] stereotypes1 = readChildren(self, rdr, "stereotypes", (ModelNode2[])null, false, options);
    if ( stereotypes1 == null )
    {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      int len = stereotypes1.length;
      // Start with an empty list.
      setStereotypes(new StereotypeListImpl(this));
      // Fill in the elements.
      for ( int i = 0; i < len; ++i ) stereotypes.addElement(stereotypes1[i]);
    }
    // Each Pm element is set only when one was read; a missing one keeps the current value.
    PmStatus pmStatusElement1 = (PmStatus)readChild(self, rdr, "pmStatus", this.pmStatus, false, options);
    if ( pmStatusElement1 != null ) setPmStatus(pmStatusElement1);
    PmDifficulty pmDifficultyElement1 = (PmDifficulty)readChild(self, rdr, "pmDifficulty", this.pmDifficulty, false, options);
    if ( pmDifficultyElement1 != null ) setPmDifficulty(pmDifficultyElement1);
    PmPriority pmPriorityElement1 = (PmPriority)readChild(self, rdr, "pmPriority", this.pmPriority, false, options);
    if ( pmPriorityElement1 != null ) setPmPriority(pmPriorityElement1);
    PmVersion pmVersionElement1 = (PmVersion)readChild(self, rdr, "pmVersion", this.pmVersion, false, options);
    if ( pmVersionElement1 != null ) setPmVersion(pmVersionElement1);
    PmIteration pmIterationElement1 = (PmIteration)readChild(self, rdr, "pmIteration", this.pmIteration, false, options);
    if ( pmIterationElement1 != null ) setPmIteration(pmIterationElement1);
    PmPhase pmPhaseElement1 = (PmPhase)readChild(self, rdr, "pmPhase", this.pmPhase, false, options);
    if ( pmPhaseElement1 != null ) setPmPhase(pmPhaseElement1);
    PmDiscipline pmDisciplineElement1 = (PmDiscipline)readChild(self, rdr, "pmDiscipline", this.pmDiscipline, false, options);
    if ( pmDisciplineElement1 != null ) setPmDiscipline(pmDisciplineElement1);
  }
//########################################
//  Set/Get Collection Property
//########################################
/**
 * This method will replace the specified collection property with a new collection of elements.
 */
  @Override
  public boolean setCollectionProperty(String name, ElementReference value)
  {
    boolean match = true;
    // match is never changed, so every name handled here returns true; stereotypes return
    // directly.
    if ( "stereotypes".equals(name) )
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
    }
    else if ( commentsKey.equals(name) )
    {
      // A null value sets the property to null instead of installing an empty list.
      setComments(value == null ? null : new CommentList((ElementList3)value));
    }
    else if ( voicesKey.equals(name) )
    {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
    }
    else if ( referencesKey.equals(name) )
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
    }
    else return super.setCollectionProperty(name, value);
    return match;
  }
  @Override
  public ElementReference getCollectionProperty(String name)
  {
    if ( "stereotypes".equals(name) )
    {
      // The creating getters are used, so these names never yield null here.
      return getStereotypes();
    }
    else if ( commentsKey.equals(name) )
    {
      return getComments();
    }
    else if ( voicesKey.equals(name) )
    {
      return getVoices();
    }
    else if ( referencesKey.equals(name) )
    {
      return getReferences();
    }
    else return super.getCollectionProperty(name);
  }
//########################################
//  Set/Get Element Property
//########################################
/**
 * This method will replace the specified element property with a new element.
 */
  @Override
  public boolean setElementProperty(String name, ModelNode2 element)
  {
    // Each branch casts without a check, so an element of the wrong type throws
    // ClassCastException. Unmatched names return the superclass result.
    if ( taggedValuesKey.equals(name) )
    {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    else if ( pmStatusKey.equals(name) )
    {
      setPmStatus((PmStatus)element);
    }
    else if ( pmDifficultyKey.equals(name) )
    {
      setPmDifficulty((PmDifficulty)element);
    }
    else if ( pmPriorityKey.equals(name) )
    {
      setPmPriority((PmPriority)element);
    }
    else if ( pmVersionKey.equals(name) )
    {
      setPmVersion((PmVersion)element);
    }
    else if ( pmIterationKey.equals(name) )
    {
      setPmIteration((PmIteration)element);
    }
    else if ( pmPhaseKey.equals(name) )
    {
      setPmPhase((PmPhase)element);
    }
    else if ( pmDisciplineKey.equals(name) )
    {
      setPmDiscipline((PmDiscipline)element);
    }
    else return super.setElementProperty(name, element);
    return true;
  }
  @Override
  public ModelNode2 getElementProperty(String name)
  {
    if ( taggedValuesKey.equals(name) )
    {
      return getTaggedValues();
    }
    else if ( pmStatusKey.equals(name) )
    {
      return getPmStatus();
    }
    else if ( pmDifficultyKey.equals(name) )
    {
      return getPmDifficulty();
    }
    else if ( pmPriorityKey.equals(name) )
    {
      return getPmPriority();
    }
    else if ( pmVersionKey.equals(name) )
    {
      return getPmVersion();
    }
    else if ( pmIterationKey.equals(name) )
    {
      return getPmIteration();
    }
    else if ( pmPhaseKey.equals(name) )
    {
      return getPmPhase();
    }
    else if ( pmDisciplineKey.equals(name) )
    {
      return getPmDiscipline();
    }
    else return super.getElementProperty(name);
  }
  /**
   * This method will set the value of an element property.
   */
  @Override
  public boolean addElementProperty( String name, ModelNode2 element )
  {
    // Only tagged values are handled, and the value replaces the current one rather than being
    // added to it.
    if ( "taggedValues".equals(name) )
    {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    else return super.addElementProperty( name, element );
  }
  /**
   * This method is useful for retrieving element properties (single references to other elements).
   */
  @Override
  public ModelNode2 getElementRef( String name )
  {
    if ( "taggedValues".equals(name) ) return getTaggedValues();
    else return super.getElementRef( name );
  }
/**
 * Returns true if any of the references, voices, comments or the tagged values
 *  is owned by a diagram.
 */
  @Override
  protected boolean isLocalOnly()
  {
    // Returns at the first element owned by a diagram. Every element of the three lists is cast to
    // ModelElement35. Stereotypes and the Pm elements are not checked.
    if ( references != null )
    {
      for ( Iterator iter = references.iterator(); iter.hasNext(); )
      {
        if ( ((ModelElement35)iter.next()).isOwnedByDiagram() ) return true;
      }
    }
    if ( voices != null )
    {
      for ( Iterator iter = voices.iterator(); iter.hasNext(); )
      {
        if ( ((ModelElement35)iter.next()).isOwnedByDiagram() ) return true;
      }
    }
    if ( comments != null )
    {
      for ( Iterator iter = comments.iterator(); iter.hasNext(); )
      {
        if ( ((ModelElement35)iter.next()).isOwnedByDiagram() ) return true;
      }
    }
    if ( taggedValues != null && taggedValues.isOwnedByDiagram() ) return true;
    return super.isLocalOnly();
  }
//########################################
//  Set/Get Integer Property
//########################################
/**
 * Sets the value of an Integer property.
 */
  @Override
  public boolean setIntProperty(String name, int value)
  {
    // match stays true for the two names handled here; for others the superclass decides.
    boolean match = true;
    if ( qualityScoreKey.equals(name) )
    {
      setQualityScore(value);
    }
    else if ( userIDLastNumericValueKey.equals(name) )
    {
      setUserIDLastNumericValue(value);
    }
    else match = super.setIntProperty(name, value);
    return match;
  }
/**
 * Gets the value of an Integer property.
 */
  @Override
  public int getIntProperty(String name)
  {
    if ( qualityScoreKey.equals(name) )
    {
      return getQualityScore();
    }
    else if ( userIDLastNumericValueKey.equals(name) )
    {
      return getUserIDLastNumericValue();
    }
    else return super.getIntProperty(name);
  }
//########################################
//  Get Property Value.
//########################################
  @Override
  public String getPropertyValue(String name)
  {
    // An unset score comes back as "-1". Documentation reads the plain text, never the HTML field.
    if ( qualityScoreKey.equals(name) )
    {
      return String.valueOf(getQualityScore());
    }
    else if ( qualityReasonKey.equals(name) )
    {
      return getQualityReason();
    }
    else if ( documentationKey.equals(name) )
    {
      return getDocumentationPlain();
    }
    else if ( transitFromKey.equals(name) )
    {
      return getTransitFrom();
    }
    else if ( transitToKey.equals(name) )
    {
      return getTransitTo();
    }
    else if ( pmAuthorKey.equals(name) )
    {
      return getPmAuthor();
    }
    else if ( pmCreateDateTimeKey.equals(name) )
    {
      return getPmCreateDateTime();
    }
    else if ( pmLastModifiedKey.equals(name) )
    {
      return getPmLastModified();
    }
    else if ( userIDKey.equals(name) )
    {
      return getUserID();
    }
    else if ( userIDLastNumericValueKey.equals(name) )
    {
      return String.valueOf(getUserIDLastNumericValue());
    }
    else return super.getPropertyValue(name);
  }
//########################################
//  Set String Property
//########################################
/**
 * Sets the value of an string property.
 */
  @Override
  public boolean setStringProperty(String name, String newvalue)
  {
    boolean match = true;
    if ( qualityReasonKey.equals(name) )
    {
      setQualityReason(newvalue);
    }
    else if ( "documentation".equals(name) )
    {
      // Under the "documentation" name this sets the plain text. setStringPropertyC sets the HTML
      // field instead, and getPropertyValue reads the plain text.
      setDocumentationPlain(newvalue);
    }
    else if ( transitFromKey.equals(name) )
    {
      setTransitFrom(newvalue);
    }
    else if ( transitToKey.equals(name) )
    {
      setTransitTo(newvalue);
    }
    else if ( pmAuthorKey.equals(name) )
    {
      setPmAuthor(newvalue);
    }
    else if ( pmCreateDateTimeKey.equals(name) )
    {
      setPmCreateDateTime(newvalue);
    }
    else if ( pmLastModifiedKey.equals(name) )
    {
      setPmLastModified(newvalue);
    }
    else if ( userIDKey.equals(name) )
    {
      setUserID(newvalue);
    }
    else match = super.setStringProperty(name, newvalue);
    return match;
  }
/**
 * Replaces the specified list property with a new collection of elements.
 */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value)
  {
    // Same replacement as setCollectionProperty for these three names. Stereotypes are not handled
    // here and go to the superclass.
    if ( "comments".equals(name) )
    {
      setComments(value == null ? null : new CommentList((ElementList3)value));
    }
    else if ( "voices".equals(name) )
    {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
    }
    else if ( "references".equals(name) )
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
    }
    else return super.addCollectionProperty(name, value);
    return true;
  }
/**
 * Returns the specified list property.
 */
  @Override
  public ElementReference getListProperty(String name)
  {
    // The creating getters are used, so these never return null.
    if ( "comments".equals(name) ) return getComments();
    if ( "voices".equals(name) ) return getVoices();
    if ( "references".equals(name) ) return getReferences();
    return super.getListProperty(name);
  }
/**
 * This method hooks up a callback method for element-type properties.
 */
  @Override
  public void onChange( String name, ElementFactory5 binding )
  {
    // Each stored binding is passed to the ElementCommand descriptor of its property. A later call
    // for the same name replaces it.
    if ( commentsKey.equals(name) )
    {
      commentsBinding = binding;
      return;
    }
    else if ( voicesKey.equals(name) )
    {
      voicesBinding = binding;
      return;
    }
    else if ( referencesKey.equals(name) )
    {
      referencesBinding = binding;
      return;
    }
    else super.onChange( name, binding );
  }
//########################################
//  ModelNode2 String Property  Special
//########################################
  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    if ( documentationKey.equals(name) )
    {
      setDocumentation(value);
      return true;
    }
    else return super.setStringPropertyB(name, value);
  }
/**
 * This method is the same as getStringProperty(), except it also takes a boolean argument for
 *  compositational properties.
 */
  @Override
  public String getStringPropertyFlag(String name, boolean flag)
  {
    // flag reaches getDocumentation: true turns stored plain text into HTML when no HTML is set.
    if ( documentationKey.equals(name) ) return getDocumentation(flag);
    else return super.getStringPropertyFlag(name, flag);
  }
//########################################
//  Specific Access Methods
//########################################

/**
 * Set the taggedValues property.
 */
  public void setTaggedValues( TaggedValueList taggedValues )
  {
    // Compared by reference. Unlike the collection setters, the event fires before the old
    // listener is detached and the new one attached.
    if ( this.taggedValues != taggedValues )
    {
      TaggedValueList oldvalue = this.taggedValues;
      this.taggedValues = taggedValues;
      commitChange();
      fireChange( "taggedValues", oldvalue, taggedValues );
      registerChange();
      // Remove the old property listener (if present).
      if ( oldvalue != null )
      {
        oldvalue.removeReferencedBy( this.taggedValuesListener );
      }
      // Add the new property listener.
      if ( taggedValues != null )
      {
        // Create the listener if not created already.
        if ( this.taggedValuesListener == null )
        {
          this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
        }
        taggedValues.addReferencedBy( this.taggedValuesListener );
        // Re-attach the tagged values to their change tracker, if they have one.
        ChangeTracker repository = taggedValues.getDirectRepository();
        if ( repository != null )
        {
          repository.track( taggedValues, false );
          taggedValues.setRepository( repository );
        }
      }
      else
      {
        this.taggedValuesListener = null;
      }
    }

  }

/**
 * Returns the value of the taggedValues property.
 */
  public TaggedValueList getTaggedValues()
  {
    return taggedValues;

  }

/**
 * Set the qualityScore property.
 */
  public void setQualityScore( int qualityScore )
  {
    // Unchanged scores fire nothing.
    if ( this.qualityScore != qualityScore )
    {
      int oldvalue = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireIntChange( "qualityScore", oldvalue, qualityScore );
      registerChange();
    }

  }

/**
 * Returns the value of the qualityScore property.
 */
  public int getQualityScore()
  {
    return qualityScore;

  }

/**
 * Set the qualityReason property.
 */
  public void setQualityReason( String qualityReason )
  {
    // Strings equal by reference or equals() fire nothing. Null to null is no change, but null and
    // "" differ.
    if ( this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)) )
    {
      String oldvalue = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange( "qualityReason", oldvalue, qualityReason );
      registerChange();
    }

  }

/**
 * Returns the value of the qualityReason property.
 */
  public String getQualityReason()
  {
    return qualityReason;

  }

/**
 * Adds elements to the list of elements in the Comments
 *  property.
 */
  public void setComments(CommentList newelems)
  {
    // This method will set notify equal to true
    setComments(newelems, true);
  }
  /**
   * Never returns null: a null field gets a new empty list, installed silently.
   */
  public CommentList getComments()
  {
    // Create the list if it doesn't exist yet.
    return getComments( true );
  }
  public void setComments(CommentList newelems, boolean notify)
  {
    CommentList oldelems = comments;
    comments = newelems;
    // Delete the elements in the old list, and remove the listener (if any).
    if ( oldelems != null )
    {
      if ( commentsListener != null )
      {
        // Iterate through any listeners on these elements, and remove them.
        ModelNode2[] elems = oldelems.getElements();
        int count = elems == null ? 0 : elems.length;
        for ( int i = 0; i < count; ++i )
        {
          elems[i].removeReferencedBy(commentsListener);
        }
      }
      // As with stereotypes, the old list is emptied here. Passing the current list back in leaves
      // it empty, and listeners get the emptied list as the old value.
      oldelems.release();
    }
    // Add the elements in the new list, and assign the listener.
    if ( newelems != null )
    {
      ModelNode2[] elems = newelems.getElements();
      int count = elems == null ? 0 : elems.length;
      // As with stereotypes, the listener is created only when there are elements to attach it to.
      if ( count > 0 )
      {
        // Make sure the change listener is created.
        if ( commentsListener == null )
        {
          commentsListener = getReferenceProperty(commentsKey);
        }
      }
      // Iterate through any listeners on these elements, and add them.
      for ( int i = 0; i < count; ++i )
      {
        elems[i].addReferencedBy(commentsListener);
        // Move any repositories up to our collection level.
        ChangeTracker repos = elems[i].getDirectRepository();
        if ( repos != null )
        {
          // The views are read before the element leaves its repository and are re-added in the
          // finally block. They come back even if removeElement or setRepository throws. If
          // getModelViewArray itself throws, ownerViews stays null and the views are left alone.
          Subscription[] ownerViews = null;
          try
          {
            ownerViews = elems[i].getModelViewArray();
            // removeElement is given false, and the same repository is set back on the element
            // right after.
            repos.track(elems[i], false);
            elems[i].setRepository(repos);
          }
          finally
          {
            if ( ownerViews != null )
            {
              // Clearing first means the element ends with the captured views, whatever the
              // repository steps did to its view list.
              elems[i].clearViewsNoCheck();
              for ( int j = 0; j < ownerViews.length; ++j )
              {
                elems[i].addModelView(ownerViews[j]);
              }
            }
          }
        }
      }
      // Now set the name for this list.
      newelems.attach(this, commentsKey, true);
    }
    // Don't keep the listener around with a null collection.
    else
    {
      commentsListener = null;
    }
    // Now fire the changed property message.
    if ( notify )
    {
      commitChange();
      fireChange(commentsKey, oldelems, newelems);
      registerChange();
    }
  }
/**
 * Gets the CommentList or creates one if it doesn't exist yet.
 */
  protected CommentList getComments(boolean create)
  {
    if ( create && comments == null )
    {
      // The lazily created list is installed with notify false, so no change is committed or
      // fired.
      setComments(new CommentList(), false);
    }
    return comments;
  }

/**
 * Set the documentation property.
 */
  public void setDocumentation( String documentation )
  {
    if ( this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)) )
    {
      String oldvalue = this.documentation;
      this.documentation = documentation;
      // The htmlDocumentation event after registerChange always carries false to true, so its
      // values say nothing about the real state.
      commitChange();
      fireChange( documentationKey, oldvalue, documentation );
      registerChange();
      // Also signal that the html documentation changed.
      fireBoolChange( "htmlDocumentation", false, true );
    }

  }

/**
 * Returns the value of the documentation property.
 */
  public String getDocumentation()
  {
    return getDocumentation(true);

  }
  public String getDocumentation(boolean flag)
  {
    if ( this.documentation != null ) return this.documentation;
    else
    {
      // A non-null HTML field always wins; only when it is null does the plain text count. With
      // flag true the plain text goes through TextUtils.toHtml, with false it is returned as
      // stored. getDocumentation() asks for the HTML form.
      if ( flag ) return TextUtils.toHtml(documentationPlain);
      else return documentationPlain;
    }

  }

/**
 * Set the documentationPlain property.
 */
  public void setDocumentationPlain( String documentationPlain )
  {
    if ( this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)) )
    {
      String oldvalue = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      // Fired under documentationKey, the same name setDocumentation uses, so listeners cannot
      // tell a plain-text change from an HTML change by name.
      fireChange( documentationKey, oldvalue, documentationPlain );
      registerChange();
      // Also signal that the html documentation changed.
      fireBoolChange( "htmlDocumentation", false, true );
    }

  }

/**
 * Returns the value of the documentationPlain property.
 */
  public String getDocumentationPlain()
  {
    return documentationPlain;

  }

/**
 * Adds elements to the list of elements in the Voices
 *  property.
 */
  public void setVoices(VoiceList newelems)
  {
    // This method will set notify equal to true
    setVoices(newelems, true);
  }
  public VoiceList getVoices()
  {
    // Create the list if it doesn't exist yet.
    return getVoices( true );
  }
  public void setVoices(VoiceList newelems, boolean notify)
  {
    VoiceList oldelems = voices;
    voices = newelems;
    // Delete the elements in the old list, and remove the listener (if any).
    if ( oldelems != null )
    {
      if ( voicesListener != null )
      {
        // Iterate through any listeners on these elements, and remove them.
        ModelNode2[] elems = oldelems.getElements();
        int count = elems == null ? 0 : elems.length;
        for ( int i = 0; i < count; ++i )
        {
          elems[i].removeReferencedBy(voicesListener);
        }
      }
      oldelems.release();
    }
    // Add the elements in the new list, and assign the listener.
    if ( newelems != null )
    {
      ModelNode2[] elems = newelems.getElements();
      int count = elems == null ? 0 : elems.length;
      if ( count > 0 )
      {
        // Make sure the change listener is created.
        if ( voicesListener == null )
        {
          voicesListener = getReferenceProperty(voicesKey);
        }
      }
      // Iterate through any listeners on these elements, and add them.
      for ( int i = 0; i < count; ++i )
      {
        elems[i].addReferencedBy(voicesListener);
        // Move any repositories up to our collection level.
        ChangeTracker repos = elems[i].getDirectRepository();
        if ( repos != null )
        {
          Subscription[] ownerViews = null;
          try
          {
            ownerViews = elems[i].getModelViewArray();
            repos.track(elems[i], false);
            elems[i].setRepository(repos);
          }
          finally
          {
            if ( ownerViews != null )
            {
              elems[i].clearViewsNoCheck();
              for ( int j = 0; j < ownerViews.length; ++j )
              {
                elems[i].addModelView(ownerViews[j]);
              }
            }
          }
        }
      }
      // Now set the name for this list.
      newelems.attach(this, voicesKey, true);
    }
    // Don't keep the listener around with a null collection.
    else
    {
      voicesListener = null;
    }
    // Now fire the changed property message.
    if ( notify )
    {
      commitChange();
      fireChange(voicesKey, oldelems, newelems);
      registerChange();
    }
  }
/**
 * Gets the VoiceList or creates one if it doesn't exist yet.
 */
  protected VoiceList getVoices(boolean create)
  {
    if ( create && voices == null )
    {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

/**
 * Adds elements to the list of elements in the References
 *  property.
 */
  public void setReferences(ReferenceList newelems)
  {
    // This method will set notify equal to true
    setReferences(newelems, true);
  }
  public ReferenceList getReferences()
  {
    // Create the list if it doesn't exist yet.
    return getReferences( true );
  }
  public void setReferences(ReferenceList newelems, boolean notify)
  {
    ReferenceList oldelems = references;
    references = newelems;
    // Delete the elements in the old list, and remove the listener (if any).
    if ( oldelems != null )
    {
      if ( referencesListener != null )
      {
        // Iterate through any listeners on these elements, and remove them.
        ModelNode2[] elems = oldelems.getElements();
        int count = elems == null ? 0 : elems.length;
        for ( int i = 0; i < count; ++i )
        {
          elems[i].removeReferencedBy(referencesListener);
        }
      }
      oldelems.release();
    }
    // Add the elements in the new list, and assign the listener.
    if ( newelems != null )
    {
      ModelNode2[] elems = newelems.getElements();
      int count = elems == null ? 0 : elems.length;
      if ( count > 0 )
      {
        // Make sure the change listener is created.
        if ( referencesListener == null )
        {
          referencesListener = getReferenceProperty(referencesKey);
        }
      }
      // Iterate through any listeners on these elements, and add them.
      for ( int i = 0; i < count; ++i )
      {
        elems[i].addReferencedBy(referencesListener);
        // Move any repositories up to our collection level.
        ChangeTracker repos = elems[i].getDirectRepository();
        if ( repos != null )
        {
          Subscription[] ownerViews = null;
          try
          {
            ownerViews = elems[i].getModelViewArray();
            repos.track(elems[i], false);
            elems[i].setRepository(repos);
          }
          finally
          {
            if ( ownerViews != null )
            {
              elems[i].clearViewsNoCheck();
              for ( int j = 0; j < ownerViews.length; ++j )
              {
                elems[i].addModelView(ownerViews[j]);
              }
            }
          }
        }
      }
      // Now set the name for this list.
      newelems.attach(this, referencesKey, true);
    }
    // Don't keep the listener around with a null collection.
    else
    {
      referencesListener = null;
    }
    // Now fire the changed property message.
    if ( notify )
    {
      commitChange();
      fireChange(referencesKey, oldelems, newelems);
      registerChange();
    }
  }
/**
 * Gets the ReferenceList or creates one if it doesn't exist yet.
 */
  protected ReferenceList getReferences(boolean create)
  {
    if ( create && references == null )
    {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

/**
 * Set the transitFrom property.
 */
  public void setTransitFrom( String transitFrom )
  {
    if ( this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)) )
    {
      String oldvalue = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange( transitFromKey, oldvalue, transitFrom );
      registerChange();
    }

  }

/**
 * Returns the value of the transitFrom property.
 */
  public String getTransitFrom()
  {
    return transitFrom;

  }

/**
 * Set the transitTo property.
 */
  public void setTransitTo( String transitTo )
  {
    if ( this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)) )
    {
      String oldvalue = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange( transitToKey, oldvalue, transitTo );
      registerChange();
    }

  }

/**
 * Returns the value of the transitTo property.
 */
  public String getTransitTo()
  {
    return transitTo;

  }

/**
 * Sets the pmStatus property.
 */
  public void setPmStatus( PmStatus pmStatus )
  {
    // Pm elements are compared by reference, so an equal but distinct element still fires a change
    // and swaps the listener.
    if ( this.pmStatus != pmStatus )
    {
      PmStatus oldvalue = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange( pmStatusKey, oldvalue, pmStatus );
      registerChange();
      if ( oldvalue != null )
      {
        oldvalue.removeReferencedBy( pmStatusListener );
      }
      if ( pmStatus != null )
      {
        if ( pmStatusListener == null )
        {
          // One PmListener per property, created on first use and dropped when the value becomes
          // null.
          pmStatusListener = new PmListener( this, pmStatusKey );
        }
        pmStatus.addReferencedBy( pmStatusListener );
      }
      else
      {
        pmStatusListener = null;
      }
    }
  }
/**
 * Gets the pmStatus property.
 */
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }
/**
 * Sets the Difficulty property.
 */
  public void setPmDifficulty( PmDifficulty pmDifficulty )
  {
    if ( this.pmDifficulty != pmDifficulty )
    {
      PmDifficulty oldvalue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange( pmDifficultyKey, oldvalue, pmDifficulty );
      registerChange();
      if ( oldvalue != null )
      {
        oldvalue.removeReferencedBy( pmDifficultyListener );
      }
      if ( pmDifficulty != null )
      {
        if ( pmDifficultyListener == null )
        {
          pmDifficultyListener = new PmListener( this, pmDifficultyKey );
        }
        pmDifficulty.addReferencedBy( pmDifficultyListener );
      }
      else
      {
        pmDifficultyListener = null;
      }
    }
  }
/**
 * Gets the Difficulty property.
 */
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }
/**
 * Sets the Priority property.
 */
  public void setPmPriority( PmPriority pmPriority )
  {
    if ( this.pmPriority != pmPriority )
    {
      PmPriority oldvalue = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange( pmPriorityKey, oldvalue, pmPriority );
      registerChange();
      if ( oldvalue != null )
      {
        oldvalue.removeReferencedBy( pmPriorityListener );
      }
      if ( pmPriority != null )
      {
        if ( pmPriorityListener == null )
        {
          pmPriorityListener = new PmListener( this, pmPriorityKey );
        }
        pmPriority.addReferencedBy( pmPriorityListener );
      }
      else
      {
        pmPriorityListener = null;
      }
    }
  }
/**
 * Gets the Priority property.
 */
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }
/**
 * Sets the Version property.
 */
  public void setPmVersion( PmVersion pmVersion )
  {
    if ( this.pmVersion != pmVersion )
    {
      PmVersion oldvalue = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange( pmVersionKey, oldvalue, pmVersion );
      registerChange();
      if ( oldvalue != null )
      {
        oldvalue.removeReferencedBy( pmVersionListener );
      }
      if ( pmVersion != null )
      {
        if ( pmVersionListener == null )
        {
          pmVersionListener = new PmListener( this, pmVersionKey );
        }
        pmVersion.addReferencedBy( pmVersionListener );
      }
      else
      {
        pmVersionListener = null;
      }
    }
  }
/**
 * Gets the Version property.
 */
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }
/**
 * Sets the Iteration property.
 */
  public void setPmIteration( PmIteration pmIteration )
  {
    if ( this.pmIteration != pmIteration )
    {
      PmIteration oldvalue = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange( pmIterationKey, oldvalue, pmIteration );
      registerChange();
      if ( oldvalue != null )
      {
        oldvalue.removeReferencedBy( pmIterationListener );
      }
      if ( pmIteration != null )
      {
        if ( pmIterationListener == null )
        {
          pmIterationListener = new PmListener( this, pmIterationKey );
        }
        pmIteration.addReferencedBy( pmIterationListener );
      }
      else
      {
        pmIterationListener = null;
      }
    }
  }
/**
 * Gets the Iteration property.
 */
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }
/**
 * Sets the Phase property.
 */
  public void setPmPhase( PmPhase pmPhase )
  {
    if ( this.pmPhase != pmPhase )
    {
      PmPhase oldvalue = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange( pmPhaseKey, oldvalue, pmPhase );
      registerChange();
      if ( oldvalue != null )
      {
        oldvalue.removeReferencedBy( pmPhaseListener );
      }
      if ( pmPhase != null )
      {
        if ( pmPhaseListener == null )
        {
          pmPhaseListener = new PmListener( this, pmPhaseKey );
        }
        pmPhase.addReferencedBy( pmPhaseListener );
      }
      else
      {
        pmPhaseListener = null;
      }
    }
  }
/**
 * Gets the Phase property.
 */
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }
/**
 * Sets the Discipline property.
 */
  public void setPmDiscipline( PmDiscipline pmDiscipline )
  {
    if ( this.pmDiscipline != pmDiscipline )
    {
      PmDiscipline oldvalue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange( pmDisciplineKey, oldvalue, pmDiscipline );
      registerChange();
      if ( oldvalue != null )
      {
        oldvalue.removeReferencedBy( pmDisciplineListener );
      }
      if ( pmDiscipline != null )
      {
        if ( pmDisciplineListener == null )
        {
          pmDisciplineListener = new PmListener( this, pmDisciplineKey );
        }
        pmDiscipline.addReferencedBy( pmDisciplineListener );
      }
      else
      {
        pmDisciplineListener = null;
      }
    }
  }
/**
 * Gets the Discipline property.
 */
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }
/**
 * Sets the Author property.
 */
  public void setPmAuthor( String text )
  {
    if ( this.pmAuthor != text && (this.pmAuthor == null || !this.pmAuthor.equals(text)) )
    {
      String oldvalue = this.pmAuthor;
      this.pmAuthor = text;
      commitChange();
      fireChange( pmAuthorKey, oldvalue, text );
      registerChange();
    }
  }
/**
 * Gets the Author property.
 */
  public String getPmAuthor()
  {
    return pmAuthor;
  }
/**
 * Sets the Create Date/Time property.
 */
  public void setPmCreateDateTime( String text )
  {
    if ( this.pmCreateDateTime != text && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(text)) )
    {
      String oldvalue = this.pmCreateDateTime;
      this.pmCreateDateTime = text;
      commitChange();
      fireChange( pmCreateDateTimeKey, oldvalue, text );
      registerChange();
    }
  }
/**
 * Gets the Create Date/Time property.
 */
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }
/**
 * Sets the Last Modified property.
 */
  public void setPmLastModified( String text )
  {
    if ( this.pmLastModified != text && (this.pmLastModified == null || !this.pmLastModified.equals(text)) )
    {
      String oldvalue = this.pmLastModified;
      this.pmLastModified = text;
      commitChange();
      fireChange( pmLastModifiedKey, oldvalue, text );
    }
  }
/**
 * Gets the Last Modified property.
 */
  public String getPmLastModified()
  {
    return pmLastModified;
  }
/**
 * Set the userID property.
 */
  public void setUserID( String userID )
  {
    if ( this.userID != userID && (this.userID == null || !this.userID.equals(userID)) )
    {
      String oldvalue = this.userID;
      this.userID = userID;
      // The ID manager is refreshed only after a real change, once the event has fired.
      commitChange();
      fireChange( userIDKey, oldvalue, userID );
      registerChange();
      // Refresh this element in the ID manager.
      ElementIdManager.getInstance().refreshElement(this);
    }

  }

/**
 * Returns the value of the userID property.
 */
  public String getUserID()
  {
    return userID;

  }

/**
 * Set the userIDLastNumericValue property.
 */
  public void setUserIDLastNumericValue( int userIDLastNumericValue )
  {
    // Unchanged values fire nothing.
    if ( this.userIDLastNumericValue != userIDLastNumericValue )
    {
      int oldvalue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = userIDLastNumericValue;
      commitChange();
      fireIntChange( userIDLastNumericValueKey, oldvalue, userIDLastNumericValue );
      registerChange();
    }

  }

/**
 * Returns the value of the userIDLastNumericValue property.
 */
  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;

  }

}
