/*
 * Holds the work-item properties of a model element on top of ModelElement35: stereotypes, tagged
 * values, quality data, plain and HTML documentation, comment, voice and reference lists, transit
 * endpoints, seven PM classifiers, author and timestamps, and a user ID. Scalar setters follow one
 * pattern: skip an unchanged value, store the new one, then call commitChange and fireChange, and
 * in most cases registerChange. List and element setters also move a per-key ChangeListener2 off
 * the old children and onto the new ones. The generic get, set and add property methods dispatch
 * on the *_KEY strings and fall back to the superclass for unknown keys. buildSaveStateInner,
 * loadChildren and loadExtras move the same keys to and from an XmlElement.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adapter fields are created lazily, either through getReferenceProperty or inside a setter, and
 * are reset to null when their value is set to null.
 */
public class WorkItem43 extends ModelElement35
{
  // property keys
  public static final String STEREOTYPES_KEY = "stereotypes"; //$NON-NLS-1$

  public static final String TAGGED_VALUES_KEY = "taggedValues"; //$NON-NLS-1$
  public static final String QUALITY_SCORE_KEY = "qualityScore"; //$NON-NLS-1$
  public static final String QUALITY_REASON_KEY = "qualityReason"; //$NON-NLS-1$
  public static final String COMMENTS_KEY = "comments"; //$NON-NLS-1$
  public static final String DOCUMENTATION_KEY = "documentation"; //$NON-NLS-1$
  public static final String VOICES_KEY = "voices"; //$NON-NLS-1$
  public static final String REFERENCES_KEY = "references"; //$NON-NLS-1$
  public static final String TRANSIT_FROM_KEY = "transitFrom"; //$NON-NLS-1$
  public static final String TRANSIT_TO_KEY = "transitTo"; //$NON-NLS-1$
  public static final String PM_STATUS_KEY = "pmStatus"; //$NON-NLS-1$
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty"; //$NON-NLS-1$
  public static final String PM_PRIORITY_KEY = "pmPriority"; //$NON-NLS-1$
  public static final String PM_VERSION_KEY = "pmVersion"; //$NON-NLS-1$
  public static final String PM_ITERATION_KEY = "pmIteration"; //$NON-NLS-1$
  public static final String PM_PHASE_KEY = "pmPhase"; //$NON-NLS-1$
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline"; //$NON-NLS-1$
  public static final String PM_AUTHOR_KEY = "pmAuthor"; //$NON-NLS-1$
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime"; //$NON-NLS-1$
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified"; //$NON-NLS-1$
  public static final String USER_ID_KEY = "userID"; //$NON-NLS-1$
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue"; //$NON-NLS-1$

  /**
   * Null until getStereotypes() or a load installs a list; the lazy getter creates an empty
   * StereotypeListImpl owned by this element.
   */
  private StereotypeList stereotypes = null;
  /**
   * The listener on every stereotype node; it comes from getReferenceProperty, so it is the same
   * instance that method caches.
   */
  private ChangeListener2 stereotypesAdapter;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesAdapter;
  /**
   * -1 is the unset state: buildSaveStateInner skips it and getProperty's descriptor uses -1 as
   * its default, so a real score of 0 is still saved.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsAdapter;
  /**
   * Supplied through onChange and passed to the Comments ElementCommand in getProperty; it stays
   * null until onChange delivers one.
   */
  private ElementFactory5 commentsBinding;
  /**
   * HTML form of the documentation; while null, getDocumentation falls back to documentationPlain.
   */
  private String documentation;
  /**
   * Plain-text documentation; the empty string is the unset state that buildSaveStateInner leaves
   * out.
   */
  private String documentationPlain = ""; //$NON-NLS-1$
  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesBinding;
  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesBinding;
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
   * Author and creation time are taken from DefaultsProvider as each instance is constructed, and
   * buildSaveStateInner writes both on every save.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 is the unset state; buildSaveStateInner does not save it and the descriptor uses 0 as its
   * default.
   */
  private int userIDLastNumericValue = 0;

  public WorkItem43(ElementType context)
  {
    super(context);
  }

  public void setStereotypes(StereotypeList value)
  {
    setStereotypes(value, true);
  }

  public StereotypeList getStereotypes()
  {
    return getStereotypes(true);
  }

  /**
   * Swaps the stereotype list. The old nodes lose the adapter and the old list is released before
   * the new nodes are wired, so a node present in both lists ends up registered again, not
   * dropped. With notify false, nothing is committed or fired; this is how getStereotypes(true)
   * installs its default list without an event.
   */
  public void setStereotypes(StereotypeList value, boolean notify)
  {
    StereotypeList old = stereotypes;
    stereotypes = value;
    if(old != null)
    {
      // The adapter is removed only when one exists; a list that was set while empty never fetched
      // one.
      if(stereotypesAdapter != null)
      {
		ModelNode2[] nodesArr = old.getElements();
		int arrSize =  (nodesArr == null) ? 0 : nodesArr.length;
		
		for(int i = 0; i < arrSize; i++)
          nodesArr[i].removeReferencedBy(stereotypesAdapter);
      }
      
      old.release();
    }
    
    if(value != null)
    {
      ModelNode2[] totVisible = value.getElements();
      int arrSize = (totVisible == null) ? 0 : totVisible.length;
      
      // The adapter is fetched only when the new list has nodes. For an empty list it stays as it
      // was, possibly null, and the loop below runs zero times.
      if((arrSize > 0) && (stereotypesAdapter == null))
        stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
      
      for(int i = 0; i < arrSize; i++)
        totVisible[i].addReferencedBy(stereotypesAdapter);
      
      // Binds the list to this element under its key; stereotypes pass false here, while comments,
      // voices and references pass true.
      value.attach(this, STEREOTYPES_KEY, false);
    }
    else
	{
	    
      // Clearing the list clears the adapter too, so the next non-empty list gets a fresh listener
      // from getReferenceProperty.
      stereotypesAdapter = null;
    
	}
    
    if (notify)
    {
      commitChange();
      fireChange(STEREOTYPES_KEY, old, value);
      registerChange();
    }
  }

  /**
   * With create true the result is never null, because a missing list is replaced by an empty one
   * without notification. With create false the field is returned as it is.
   */
  protected StereotypeList getStereotypes(boolean create)
  {
    if (create)
    {
      if (stereotypes == null)
      {
        StereotypeList list = new StereotypeListImpl(this);
        setStereotypes(list, false);
      }
    }
    return stereotypes;
  }

  @Override
  public PropertyDescriptor getProperty(String propKey)
  {
    if (STEREOTYPES_KEY.equals(propKey))
      return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
    if (TAGGED_VALUES_KEY.equals(propKey))
      return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);

    if (QUALITY_SCORE_KEY.equals(propKey))
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    if (QUALITY_REASON_KEY.equals(propKey))
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);

    // commentsBinding may still be null here if onChange has not run for this key; the same holds
    // for the voices and references bindings below.
    if (COMMENTS_KEY.equals(propKey))
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsBinding);
    if (DOCUMENTATION_KEY.equals(propKey))
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);

    if (VOICES_KEY.equals(propKey))
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesBinding);
    if (REFERENCES_KEY.equals(propKey))
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesBinding);

    if (TRANSIT_FROM_KEY.equals(propKey))
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    if (TRANSIT_TO_KEY.equals(propKey))
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);

    if (PM_STATUS_KEY.equals(propKey))
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
    if (PM_DIFFICULTY_KEY.equals(propKey))
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});

    if (PM_PRIORITY_KEY.equals(propKey))
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
    if (PM_VERSION_KEY.equals(propKey))
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});

    if (PM_ITERATION_KEY.equals(propKey))
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
    if (PM_PHASE_KEY.equals(propKey))
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
    if (PM_DISCIPLINE_KEY.equals(propKey))
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});

    // These defaults are queried from DefaultsProvider on each call, not read from the current
    // pmAuthor or pmCreateDateTime fields.
    if (PM_AUTHOR_KEY.equals(propKey))
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if (PM_CREATE_DATE_TIME_KEY.equals(propKey))
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

    if (PM_LAST_MODIFIED_KEY.equals(propKey))
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);

    if (USER_ID_KEY.equals(propKey))
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);

    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propKey))
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);

    return super.getProperty(propKey);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String propName)
  {
    if (STEREOTYPES_KEY.equals(propName))
    {
      if (stereotypesAdapter == null)
        stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
      return stereotypesAdapter;
    }

    if (COMMENTS_KEY.equals(propName))
    {
      if (commentsAdapter == null)
        commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
      return commentsAdapter;
    }
    if (VOICES_KEY.equals(propName))
    {
      if (voicesAdapter == null)
        voicesAdapter = new CollectionListener(this, VOICES_KEY);
      return voicesAdapter;
    }
    if (REFERENCES_KEY.equals(propName))
    {
      if (referencesAdapter == null)
        referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
      return referencesAdapter;
    }

    return super.getReferenceProperty(propName);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement mel = super.buildSaveStateInner(context);
    if (stereotypes != null)
      writeChild(mel, context, STEREOTYPES_KEY, stereotypes, false);
    if (taggedValues != null)
      writeChild(mel, context, TAGGED_VALUES_KEY, taggedValues, true);
    if (qualityScore != -1)
      writeInt(mel, QUALITY_SCORE_KEY, qualityScore);
    if (qualityReason != null)
      writeString(mel, QUALITY_REASON_KEY, qualityReason);
    if (comments != null)
      writeChild(mel, context, COMMENTS_KEY, comments, true);
    if (documentation != null)
      writeString(mel, DOCUMENTATION_KEY, documentation);
    // documentation_plain is written for every value except the empty string, so a null value also
    // reaches writeString.
    if (documentationPlain == null || !documentationPlain.equals("")) //$NON-NLS-1$
      writeString(mel, "documentation_plain", documentationPlain); //$NON-NLS-1$
    if (voices != null)
      writeChild(mel, context, VOICES_KEY, voices, true);
    if (references != null)
      writeChild(mel, context, REFERENCES_KEY, references, true);
    if (transitFrom != null)
      writeString(mel, TRANSIT_FROM_KEY, transitFrom);
    if (transitTo != null)
      writeString(mel, TRANSIT_TO_KEY, transitTo);
    if (pmStatus != null)
      writeChild(mel, context, PM_STATUS_KEY, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(mel, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(mel, context, PM_PRIORITY_KEY, pmPriority, false);
    if (pmVersion != null)
      writeChild(mel, context, PM_VERSION_KEY, pmVersion, false);
    if (pmIteration != null)
      writeChild(mel, context, PM_ITERATION_KEY, pmIteration, false);
    if (pmPhase != null)
      writeChild(mel, context, PM_PHASE_KEY, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(mel, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    // Author and creation time are written without a null check, unlike every other field.
    writeString(mel, PM_AUTHOR_KEY, pmAuthor);
    writeString(mel, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(mel, PM_LAST_MODIFIED_KEY, pmLastModified);
    if (userID != null)
      writeString(mel, USER_ID_KEY, userID);
    if (userIDLastNumericValue != 0)
      writeInt(mel, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
    return mel;
  }

  @Override
  protected void loadChildren(XmlElement mel, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadChildren(mel, context, options);
    // A null result keeps the existing tagged values rather than clearing them.
    TaggedValueList taggedValuesNewLocal = (TaggedValueList)readChild(mel, context, TAGGED_VALUES_KEY, taggedValues, true, options);
    if (null != taggedValuesNewLocal)
    {
      setTaggedValues(taggedValuesNewLocal);
    }

    setQualityScore(readInt(mel, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(mel, QUALITY_REASON_KEY, qualityReason));
    // A null array clears the comments. Otherwise an empty list is installed first, so setComments
    // wires no elements itself, and each element then arrives through add on the already attached
    // list.
    ModelNode2[] commentsLocal = readChildren(mel, context, COMMENTS_KEY, (ModelNode2[])null, true, options);

    if (commentsLocal == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int sizeLocal = commentsLocal.length;

      setComments(new CommentList());
      for (int commentsLocalIterStartColonI = 0; commentsLocalIterStartColonI < sizeLocal; ++commentsLocalIterStartColonI)
        comments.add(commentsLocal[commentsLocalIterStartColonI]);
    }
    setDocumentation(readString(mel, DOCUMENTATION_KEY, documentation));
    setDocumentationPlain(readString(mel, "documentation_plain", documentationPlain)); //$NON-NLS-1$
    ModelNode2[] voicesLocal = readChildren(mel, context, VOICES_KEY, (ModelNode2[])null, true, options);

    if (voicesLocal == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int sizeLocal = voicesLocal.length;

      setVoices(new VoiceList());
      for (int voicesLocalIterStartColonI = 0; voicesLocalIterStartColonI < sizeLocal; ++voicesLocalIterStartColonI)
        voices.add(voicesLocal[voicesLocalIterStartColonI]);
    }
    ModelNode2[] referencesLocal = readChildren(mel, context, REFERENCES_KEY, (ModelNode2[])null, true, options);

    if (referencesLocal == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int sizeLocal = referencesLocal.length;

      setReferences(new ReferenceList());
      for (int referencesLocalIterStartColonI = 0; referencesLocalIterStartColonI < sizeLocal; ++referencesLocalIterStartColonI)
        references.add(referencesLocal[referencesLocalIterStartColonI]);
    }
    setTransitFrom(readString(mel, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(mel, TRANSIT_TO_KEY, transitTo));

    // These two reads pass null as the fallback instead of the current field, unlike the reads
    // around them.
    setPmAuthor(readString(mel, PM_AUTHOR_KEY, (String)null));
    setPmCreateDateTime(readString(mel, PM_CREATE_DATE_TIME_KEY, (String)null));
    setPmLastModified(readString(mel, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserID(readString(mel, USER_ID_KEY, userID));
    setUserIDLastNumericValue(readInt(mel, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement mel, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(mel, context, options);
    // The fifth argument is false here, while the comment, voice and reference reads pass true.
    ModelNode2[] stereotypesLocal = readChildren(mel, context, STEREOTYPES_KEY, (ModelNode2[])null, false, options);

    if (stereotypesLocal == null)
    {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      int sizeLocal = stereotypesLocal.length;

      setStereotypes(new StereotypeListImpl(this));
      for (int stereotypesLocalIterStartColonI = 0; stereotypesLocalIterStartColonI < sizeLocal; ++stereotypesLocalIterStartColonI)
        stereotypes.add(stereotypesLocal[stereotypesLocalIterStartColonI]);
    }
    PmStatus pmStatusNewLocal = (PmStatus)readChild(mel, context, PM_STATUS_KEY, pmStatus, false, options);
    if (null != pmStatusNewLocal)
    {
      setPmStatus(pmStatusNewLocal);
    }

    PmDifficulty pmDifficultyNewLocal = (PmDifficulty)readChild(mel, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
    if (null != pmDifficultyNewLocal)
    {
      setPmDifficulty(pmDifficultyNewLocal);
    }

    PmPriority pmPriorityNewLocal = (PmPriority)readChild(mel, context, PM_PRIORITY_KEY, pmPriority, false, options);
    if (null != pmPriorityNewLocal)
    {
      setPmPriority(pmPriorityNewLocal);
    }

    PmVersion pmVersionNewLocal = (PmVersion)readChild(mel, context, PM_VERSION_KEY, pmVersion, false, options);
    if (null != pmVersionNewLocal)
    {
      setPmVersion(pmVersionNewLocal);
    }

    PmIteration pmIterationNewLocal = (PmIteration)readChild(mel, context, PM_ITERATION_KEY, pmIteration, false, options);
    if (null != pmIterationNewLocal)
    {
      setPmIteration(pmIterationNewLocal);
    }

    PmPhase pmPhaseNewLocal = (PmPhase)readChild(mel, context, PM_PHASE_KEY, pmPhase, false, options);
    if (null != pmPhaseNewLocal)
    {
      setPmPhase(pmPhaseNewLocal);
    }

    PmDiscipline pmDisciplineNewLocal = (PmDiscipline)readChild(mel, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
    if (null != pmDisciplineNewLocal)
    {
      setPmDiscipline(pmDisciplineNewLocal);
    }
  }

  @Override
  public boolean setCollectionProperty(String propertyName, ElementReference value)
  {
    if (STEREOTYPES_KEY.equals(propertyName))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));

      return true;
    }
    if (COMMENTS_KEY.equals(propertyName))
    {
      setComments(value == null ? null : new CommentList((ElementList3)value));

      return true;
    }
    if (VOICES_KEY.equals(propertyName))
    {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));

      return true;
    }
    if (REFERENCES_KEY.equals(propertyName))
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));

      return true;
    }

    return super.setCollectionProperty(propertyName, value);
  }

  @Override
  public ElementReference getCollectionProperty(String propertyName)
  {
    if (STEREOTYPES_KEY.equals(propertyName))
      return getStereotypes();

    if (COMMENTS_KEY.equals(propertyName))
      return getComments();
    if (VOICES_KEY.equals(propertyName))
      return getVoices();
    if (REFERENCES_KEY.equals(propertyName))
      return getReferences();

    return super.getCollectionProperty(propertyName);
  }

  @Override
  public boolean setElementProperty(String propertyName, ModelNode2 value)
  {
    if (TAGGED_VALUES_KEY.equals(propertyName))
    {
      setTaggedValues((TaggedValueList)value);

      return true;
    }
    if (PM_STATUS_KEY.equals(propertyName))
    {
      setPmStatus((PmStatus)value);

      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(propertyName))
    {
      setPmDifficulty((PmDifficulty)value);

      return true;
    }
    if (PM_PRIORITY_KEY.equals(propertyName))
    {
      setPmPriority((PmPriority)value);

      return true;
    }
    if (PM_VERSION_KEY.equals(propertyName))
    {
      setPmVersion((PmVersion)value);

      return true;
    }
    if (PM_ITERATION_KEY.equals(propertyName))
    {
      setPmIteration((PmIteration)value);

      return true;
    }
    if (PM_PHASE_KEY.equals(propertyName))
    {
      setPmPhase((PmPhase)value);

      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(propertyName))
    {
      setPmDiscipline((PmDiscipline)value);

      return true;
    }

    return super.setElementProperty(propertyName, value);
  }

  @Override
  public ModelNode2 getElementProperty(String propertyName)
  {
    if (TAGGED_VALUES_KEY.equals(propertyName))
      return getTaggedValues();
    if (PM_STATUS_KEY.equals(propertyName))
      return getPmStatus();
    if (PM_DIFFICULTY_KEY.equals(propertyName))
      return getPmDifficulty();
    if (PM_PRIORITY_KEY.equals(propertyName))
      return getPmPriority();
    if (PM_VERSION_KEY.equals(propertyName))
      return getPmVersion();
    if (PM_ITERATION_KEY.equals(propertyName))
      return getPmIteration();
    if (PM_PHASE_KEY.equals(propertyName))
      return getPmPhase();
    if (PM_DISCIPLINE_KEY.equals(propertyName))
      return getPmDiscipline();

    return super.getElementProperty(propertyName);
  }

  @Override
  public boolean addElementProperty(String propName, ModelNode2 value)
  {
    if (TAGGED_VALUES_KEY.equals(propName))
      { setTaggedValues((TaggedValueList)value); return true;}
    
    return super.addElementProperty(propName, value);
  }

  @Override
  public ModelNode2 getElementRef(String propertyName)
  {
    if (TAGGED_VALUES_KEY.equals(propertyName))
      return getTaggedValues();

    return super.getElementRef(propertyName);
  }

  @Override
  protected boolean isLocalOnly()
  {
    if (references != null)
    {
      Iterator children = references.iterator();
      while(children.hasNext())
        if(((ModelElement35)children.next()).isOwnedByDiagram())
          return true;
    }

    if (voices != null)
    {
      Iterator children = voices.iterator();
      while(children.hasNext())
        if (((ModelElement35)children.next()).isOwnedByDiagram())
          return true;
    }

    if (comments != null)
    {
      Iterator children = comments.iterator();
      while(children.hasNext())
        if (((ModelElement35)children.next()).isOwnedByDiagram())
          return true;
    }

    if (taggedValues != null)
    {
      if (taggedValues.isOwnedByDiagram())
        return true;
    }

    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty(String name, int value)
  {
    if (QUALITY_SCORE_KEY.equals(name))
      { setQualityScore(value); return true;}
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
      { setUserIDLastNumericValue(value); return true;}
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name)
  {
    if (QUALITY_SCORE_KEY.equals(name))
      return getQualityScore();
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
      return getUserIDLastNumericValue();
    return super.getIntProperty(name);
  }

  @Override
  public String getPropertyValue(String name)
  {
    // Ints are converted with String.valueOf, so an unset quality score reads as "-1".
    if (QUALITY_SCORE_KEY.equals(name))
      return String.valueOf(getQualityScore());
    if (QUALITY_REASON_KEY.equals(name))
      return getQualityReason();
    // Returns the plain text, not the HTML form returned by getDocumentation.
    if (DOCUMENTATION_KEY.equals(name))
      return getDocumentationPlain();
    if (TRANSIT_FROM_KEY.equals(name))
      return getTransitFrom();
    if (TRANSIT_TO_KEY.equals(name))
      return getTransitTo();
    if (PM_AUTHOR_KEY.equals(name))
      return getPmAuthor();
    if (PM_CREATE_DATE_TIME_KEY.equals(name))
      return getPmCreateDateTime();
    if (PM_LAST_MODIFIED_KEY.equals(name))
      return getPmLastModified();
    if (USER_ID_KEY.equals(name))
      return getUserID();
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
      return String.valueOf(getUserIDLastNumericValue());
    return super.getPropertyValue(name);
  }

  @Override
  public boolean setStringProperty(String name, String value)
  {
    if (QUALITY_REASON_KEY.equals(name))
      { setQualityReason(value); return true;}
    if (DOCUMENTATION_KEY.equals(name))
      { setDocumentationPlain(value); return true;}
    if (TRANSIT_FROM_KEY.equals(name))
      { setTransitFrom(value); return true;}
    if (TRANSIT_TO_KEY.equals(name))
      { setTransitTo(value); return true;}
    if (PM_AUTHOR_KEY.equals(name))
      { setPmAuthor(value); return true;}
    if (PM_CREATE_DATE_TIME_KEY.equals(name))
      { setPmCreateDateTime(value); return true;}
    if (PM_LAST_MODIFIED_KEY.equals(name))
      { setPmLastModified(value); return true;}
    if (USER_ID_KEY.equals(name))
      { setUserID(value); return true;}
    return super.setStringProperty(name, value);
  }

  @Override
  public boolean addCollectionProperty(String key, ElementReference value)
  {
    if (COMMENTS_KEY.equals(key))
      { setComments(value == null ? null : new CommentList((ElementList3)value)); return true;}
    if (VOICES_KEY.equals(key))
      { setVoices(value == null ? null : new VoiceList((ElementList3)value)); return true;}
    if (REFERENCES_KEY.equals(key))
      { setReferences(value == null ? null : new ReferenceList((ElementList3)value)); return true;}
    return super.addCollectionProperty(key, value);
  }

  @Override
  public ElementReference getListProperty(String propertyName)
  {
    if (COMMENTS_KEY.equals(propertyName))
      return getComments();
    if (VOICES_KEY.equals(propertyName))
      return getVoices();
    if (REFERENCES_KEY.equals(propertyName))
      return getReferences();
    return super.getListProperty(propertyName);
  }

  @Override
  public void onChange(String propName, ElementFactory5 binding)
  {
    if (COMMENTS_KEY.equals(propName))
      commentsBinding = binding;
    else if (VOICES_KEY.equals(propName))
      voicesBinding = binding;
    else if (REFERENCES_KEY.equals(propName))
      referencesBinding = binding;
    else
      super.onChange(propName, binding);
  }

  @Override
  public boolean setStringPropertyB(String key, String value)
  {
    if (DOCUMENTATION_KEY.equals(key))
      { setDocumentation(value); return true;}
    return super.setStringPropertyB(key, value);
  }

  @Override
  public String getStringPropertyFlag(String key, boolean flag)
  {
    if (DOCUMENTATION_KEY.equals(key))
      return getDocumentation(flag);
    return super.getStringPropertyFlag(key, flag);
  }

  /**
   * Compares by identity only, so an equal but distinct list still notifies. Notification happens
   * before the listener moves from the old element to the new one. If the new value reports a
   * direct repository, it is tracked there and assigned to that repository.
   */
  public void setTaggedValues(TaggedValueList value)
  {
    if (taggedValues != value)
    {
      TaggedValueList old = taggedValues;
      taggedValues = value;
      commitChange();
      fireChange(TAGGED_VALUES_KEY, old, value);
      registerChange();
      if (old != null)
        old.removeReferencedBy(taggedValuesAdapter);
      if (value != null)
      {
        if (taggedValuesAdapter == null)
          taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        value.addReferencedBy(taggedValuesAdapter);
        ChangeTracker repo = value.getDirectRepository();

        if (repo != null)
        {
          repo.track(value, false);
          value.setRepository(repo);
        }
      }
      else
        taggedValuesAdapter = null;
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }

  /**
   * Unchanged values fire nothing. Example: setting 5 on a fresh element fires one change from -1
   * to 5, and setting 5 again fires nothing.
   */
  public void setQualityScore(int value)
  {
    if (qualityScore != value)
    {
      int old = qualityScore;
      qualityScore = value;
      commitChange();
      fireChange(QUALITY_SCORE_KEY, old, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  /**
   * The guard skips the update when both are the same reference, including both null, or when
   * equals matches. Replacing a non-null value with null passes because equals(null) is false.
   */
  public void setQualityReason(String value)
  {
    if ((qualityReason != value) && ((qualityReason == null) || (!qualityReason.equals(value))))
    {
      String old = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange(QUALITY_REASON_KEY, (Object)old, (Object)value);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments(CommentList value)
  {
    setComments(value, true);
  }

  public CommentList getComments()
  {
    return getComments(true);
  }

  /**
   * Same swap as setStereotypes, except that each new element reporting a direct repository is
   * tracked there and reassigned while its model views are kept.
   */
  public void setComments(CommentList value, boolean notify)
  {
    CommentList old = comments;
    comments = value;
    if(old != null)
    {
      if(commentsAdapter != null)
      {
		ModelNode2[] nodesArr = old.getElements();
		int arrSize =  (nodesArr == null) ? 0 : nodesArr.length;

		for(int i = 0; i < arrSize; i++)
          nodesArr[i].removeReferencedBy(commentsAdapter);
      }
      
      old.release();
    }
    
    if(value != null)
    {
      ModelNode2[] totVisible = value.getElements();
      int arrSize = (totVisible == null) ? 0 : totVisible.length;
      
      if((arrSize > 0) && (commentsAdapter == null))
        commentsAdapter = getReferenceProperty(COMMENTS_KEY);
      
      for(int i = 0; i < arrSize; i++)
      {
        ModelNode2 element = totVisible[i];
        element.addReferencedBy(commentsAdapter);
        ChangeTracker repo = element.getDirectRepository();

        if (repo != null)
        {
          // re-register with the repository, restoring the element's model views afterwards
          Subscription[] subs = null;
          
          // getModelViewArray is called inside try, so if it throws, subs stays null and finally
          // leaves the views alone. Once the snapshot exists, the views are cleared and re-added
          // in their original order even if track or setRepository throws.
          try
          {
            subs = element.getModelViewArray();
            repo.track(element, false);
            element.setRepository(repo);
          }
          finally
          {
            if (subs != null)
            {
              element.clearViewsNoCheck();
              for (int j = 0; j < subs.length; j ++)
                element.addModelView(subs[j]);
            }
          }
        }
      }
      
      // true here; setStereotypes passes false.
      value.attach(this, COMMENTS_KEY, true);
      
    }
    else
	{
	    
      commentsAdapter = null;
    
	}
    
    if(notify)
    {
      commitChange();
      fireChange(COMMENTS_KEY, old, value);
      registerChange();
    }
  }

  /**
   * Same lazy rule as getStereotypes(boolean): create true installs an empty CommentList quietly
   * when none exists.
   */
  protected CommentList getComments(boolean create)
  {
    if (create)
    {
      if (comments == null)
      {
        CommentList list = new CommentList();
        setComments(list, false);
      }
    }
    return comments;
  }

  /**
   * Stores the HTML form and fires under DOCUMENTATION_KEY, the same key that
   * setDocumentationPlain uses, plus an htmlDocumentation change from false to true.
   */
  public void setDocumentation(String value)
  {
    if ((documentation != value) && ((documentation == null) || (!documentation.equals(value))))
    {
      String old = documentation;
      documentation = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object)old, (Object)value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true); //$NON-NLS-1$
    }
  }

  public String getDocumentation()
  {
    return getDocumentation(true);
  }

  /**
   * Example: with documentation null and documentationPlain "a", conversion true returns
   * TextUtils.toHtml("a") and false returns "a"; once documentation is set, both return it
   * unchanged.
   */
  public String getDocumentation(boolean conversion)
  {
    if (documentation != null)
      return documentation;
    else
    {
      if (conversion)
        return TextUtils.toHtml(documentationPlain);
      else
        return documentationPlain;
    }
  }

  /**
   * Leaves the HTML field alone, so getDocumentation keeps returning a stored HTML value in
   * preference to the plain text set here.
   */
  public void setDocumentationPlain(String value)
  {
    if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value))))
    {
      String old = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object)old, (Object)value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true); //$NON-NLS-1$
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices(VoiceList value)
  {
    setVoices(value, true);
  }

  public VoiceList getVoices()
  {
    return getVoices(true);
  }

  /**
   * Follows setComments step for step, using the voices field, adapter and key.
   */
  public void setVoices(VoiceList value, boolean notify)
  {
    VoiceList old = voices;
    voices = value;
    if(old != null)
    {
      if(voicesAdapter != null)
      {
		ModelNode2[] nodesArr = old.getElements();
		int arrSize =  (nodesArr == null) ? 0 : nodesArr.length;
		
		for(int i = 0; i < arrSize; i++)
          nodesArr[i].removeReferencedBy(voicesAdapter);
      }
      
      old.release();
    }
    
    if(value != null)
    {
      ModelNode2[] totVisible = value.getElements();
      int arrSize = (totVisible == null) ? 0 : totVisible.length;
      
      if((arrSize > 0) && (voicesAdapter == null))
        voicesAdapter = getReferenceProperty(VOICES_KEY);
      
      for(int i = 0; i < arrSize; i++)
      {
        ModelNode2 element = totVisible[i];
        element.addReferencedBy(voicesAdapter);
        ChangeTracker repo = element.getDirectRepository();

        if (repo != null)
        {
          Subscription[] subs = null;
          
          try
          {
            subs = element.getModelViewArray();
            repo.track(element, false);
            element.setRepository(repo);
          }
          finally
          {
            if (subs != null)
            {
              element.clearViewsNoCheck();
              for (int j = 0; j < subs.length; j ++)
                element.addModelView(subs[j]);
            }
          }
        }
      }
      
      value.attach(this, VOICES_KEY, true);
      
    }
    else
	{
	    
      voicesAdapter = null;
    
	}
    
    if(notify)
    {
      commitChange();
      fireChange(VOICES_KEY, old, value);
      registerChange();
    }
  }

  /**
   * create true installs an empty VoiceList without notification when none exists.
   */
  protected VoiceList getVoices(boolean create)
  {
    if (create)
    {
      if (voices == null)
      {
        VoiceList list = new VoiceList();
        setVoices(list, false);
      }
    }
    return voices;
  }

  public void setReferences(ReferenceList value)
  {
    setReferences(value, true);
  }

  public ReferenceList getReferences()
  {
    return getReferences(true);
  }

  /**
   * Follows setComments step for step, using the references field, adapter and key.
   */
  public void setReferences(ReferenceList value, boolean notify)
  {
    ReferenceList old = references;
    references = value;
    if(old != null)
    {
      if(referencesAdapter != null)
      {
        ModelNode2[] nodesArr = old.getElements();
        int arrSize =  (nodesArr == null) ? 0 : nodesArr.length;
		
      for(int i = 0; i < arrSize; i++)
          nodesArr[i].removeReferencedBy(referencesAdapter);
      }
      old.release();
    }
    
    if(value != null)
    {
      ModelNode2[] totVisible = value.getElements();
      int arrSize = (totVisible == null) ? 0 : totVisible.length;
      
      if((arrSize > 0) && (referencesAdapter == null))
        referencesAdapter = getReferenceProperty(REFERENCES_KEY);
      
      for(int i = 0; i < arrSize; i++)
      {
        ModelNode2 element = totVisible[i];
        element.addReferencedBy(referencesAdapter);
        ChangeTracker repo = element.getDirectRepository();

        if (repo != null)
        {
          Subscription[] subs = null;
          
          try
          {
            subs = element.getModelViewArray();
            repo.track(element, false);
            element.setRepository(repo);
          }
          finally
          {
            if (subs != null)
            {
              element.clearViewsNoCheck();
              for (int j = 0; j < subs.length; j ++)
                element.addModelView(subs[j]);
            }
          }
        }
      }
      
      value.attach(this, REFERENCES_KEY, true);
      
    }
    else
    {
      referencesAdapter = null;
    }
    if(notify)
    {
      commitChange();
      fireChange(REFERENCES_KEY, old, value);
      registerChange();
    }
  }

  /**
   * create true installs an empty ReferenceList without notification when none exists.
   */
  protected ReferenceList getReferences(boolean create)
  {
    if (create)
    {
      if (references == null)
      {
        ReferenceList list = new ReferenceList();
        setReferences(list, false);
      }
    }
    return references;
  }

  /**
   * Uses the same null-safe equality guard as setQualityReason; setTransitTo below does the same
   * for the other endpoint.
   */
  public void setTransitFrom(String value)
  {
    if ((transitFrom != value) && ((transitFrom == null) || (!transitFrom.equals(value))))
    {
      String old = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object)old, (Object)value);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(String value)
  {
    if ((transitTo != value) && ((transitTo == null) || (!transitTo.equals(value))))
    {
      String old = transitTo;
      transitTo = value;
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object)old, (Object)value);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Compares by identity. The PmListener is created for the first non-null value, moved from the
   * old classifier to the new one after notification, and dropped when the value becomes null. The
   * other six classifier setters follow the same steps with their own key and listener field.
   */
  public void setPmStatus(PmStatus value)
  {
    if (pmStatus != value)
    {
      PmStatus old = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(PM_STATUS_KEY, old, value);
      registerChange();
      if (old != null)
        old.removeReferencedBy(pmStatusAdapter);
      if (value != null)
      {
        if (pmStatusAdapter == null)
          pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
        value.addReferencedBy(pmStatusAdapter);
      }
      else
        pmStatusAdapter = null;
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  public void setPmDifficulty(PmDifficulty value)
  {
    if (pmDifficulty != value)
    {
      PmDifficulty old = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, old, value);
      registerChange();
      if (old != null)
        old.removeReferencedBy(pmDifficultyAdapter);
      if (value != null)
      {
        if (pmDifficultyAdapter == null)
          pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
        value.addReferencedBy(pmDifficultyAdapter);
      }
      else
        pmDifficultyAdapter = null;
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority value)
  {
    if (pmPriority != value)
    {
      PmPriority old = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY_KEY, old, value);
      registerChange();
      if (old != null)
        old.removeReferencedBy(pmPriorityAdapter);
      if (value != null)
      {
        if (pmPriorityAdapter == null)
          pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
        value.addReferencedBy(pmPriorityAdapter);
      }
      else
        pmPriorityAdapter = null;
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  public void setPmVersion(PmVersion value)
  {
    if (pmVersion != value)
    {
      PmVersion old = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(PM_VERSION_KEY, old, value);
      registerChange();
      if (old != null)
        old.removeReferencedBy(pmVersionAdapter);
      if (value != null)
      {
        if (pmVersionAdapter == null)
          pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
        value.addReferencedBy(pmVersionAdapter);
      }
      else
        pmVersionAdapter = null;
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  public void setPmIteration(PmIteration value)
  {
    if (pmIteration != value)
    {
      PmIteration old = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION_KEY, old, value);
      registerChange();
      if (old != null)
        old.removeReferencedBy(pmIterationAdapter);
      if (value != null)
      {
        if (pmIterationAdapter == null)
          pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
        value.addReferencedBy(pmIterationAdapter);
      }
      else
        pmIterationAdapter = null;
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  public void setPmPhase(PmPhase value)
  {
    if (pmPhase != value)
    {
      PmPhase old = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(PM_PHASE_KEY, old, value);
      registerChange();
      if (old != null)
        old.removeReferencedBy(pmPhaseAdapter);
      if (value != null)
      {
        if (pmPhaseAdapter == null)
          pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
        value.addReferencedBy(pmPhaseAdapter);
      }
      else
        pmPhaseAdapter = null;
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value)
  {
    if (pmDiscipline != value)
    {
      PmDiscipline old = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, old, value);
      registerChange();
      if (old != null)
        old.removeReferencedBy(pmDisciplineAdapter);
      if (value != null)
      {
        if (pmDisciplineAdapter == null)
          pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
        value.addReferencedBy(pmDisciplineAdapter);
      }
      else
        pmDisciplineAdapter = null;
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  /**
   * loadChildren may pass null here, which replaces the DefaultsProvider author whenever the
   * current author is non-null.
   */
  public void setPmAuthor(String value)
  {
    if ((pmAuthor != value) && ((pmAuthor == null) || (!pmAuthor.equals(value))))
    {
      String old = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(PM_AUTHOR_KEY, (Object)old, (Object)value);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  /**
   * As with the author, a null from loadChildren replaces a non-null creation time.
   */
  public void setPmCreateDateTime(String value)
  {
    if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value))))
    {
      String old = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, (Object)old, (Object)value);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String value)
  {
    if ((pmLastModified != value) && ((pmLastModified == null) || (!pmLastModified.equals(value))))
    {
      String old = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, (Object)old, (Object)value);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  /**
   * After notification the element is passed to ElementIdManager.refreshElement, so the manager is
   * refreshed only when the ID actually changes.
   */
  public void setUserID(String value)
  {
    if ((userID != value) && ((userID == null) || (!userID.equals(value))))
    {
      String old = userID;
      userID = value;
      commitChange();
      fireChange(USER_ID_KEY, (Object)old, (Object)value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID()
  {
    return userID;
  }

  /**
   * Compares by value; setting 0 on a fresh element fires nothing, and the value is saved only
   * while it is non-zero.
   */
  public void setUserIDLastNumericValue(int value)
  {
    if (userIDLastNumericValue != value)
    {
      int old = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }
}
