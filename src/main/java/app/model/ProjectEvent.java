package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectEvent extends ModelElement
{
  /**
   * Property names, each used as the event name, the XML child or attribute name and the key for
   * the name-based dispatch methods, so changing one string changes all three at once.
   */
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
   * Stays null until getStereotypes(true) or a load creates a list; buildSaveStateInner skips a
   * null list, so an event that never touched its stereotypes writes nothing for them.
   */
  private StereotypeList stereotypes = null;
  /**
   * Registered on every stereotype in the current list through addReferencedBy, removed from the
   * old list's members when the list is replaced, and dropped when the list is set to null.
   */
  private ChangeListener2 stereotypesAdapter;

  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesAdapter;

  /**
   * -1 marks "no score": it is the initial value, the default given to IntPropertyDescriptor in
   * getProperty, and the one value buildSaveStateInner does not write.
   */
  private int qualityScore = -1;
  private String qualityReason = null;

  private CommentList comments = null;
  private ChangeListener2 commentsAdapter;
  /**
   * Set only through onChange and handed to the ElementCommand descriptor that getProperty builds
   * for comments; it is null until onChange has been called with the comments name.
   */
  private ElementFactory5 commentsHolder;

  /**
   * HTML form of the documentation; while it is null, getDocumentation falls back to
   * documentationPlain, converted with TextUtils.toHtml if allowed.
   */
  private String documentation;
  /**
   * Plain-text documentation; it starts as an empty string, and buildSaveStateInner leaves out
   * that initial value but writes null or any non-empty text.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesHolder;

  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesHolder;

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
   * Both values come from the DefaultsProvider singleton when the object is built, and
   * buildSaveStateInner writes them without a null check, unlike every other string field.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the initial value, the descriptor default and the value buildSaveStateInner skips.
   */
  private int userIdLastNumericValue = 0;

  public ProjectEvent(final ElementType type)
  {
    // The superclass stores the element type; the meta value is then fixed to "Event" for every
    // instance.
    super(type);
    setMetaValue("Event");
  }

  public void setStereotypes(final StereotypeList newValue)
  {
    // Public form of the setter; it always fires, unlike the lazy creation in
    // getStereotypes(boolean), which passes false.
    setStereotypes(newValue, true);
  }

  public StereotypeList getStereotypes()
  {
    // Never returns null: an empty list is created and attached silently on first access.
    return getStereotypes(true);
  }

  public void setStereotypes(final StereotypeList newValue, final boolean fire)
  {
    // The field is swapped first so that anything reacting to release or attach on either list
    // already sees the new value.
    StereotypeList oldValue = stereotypes;
    stereotypes = newValue;
    if(oldValue != null)
    {
      // The old members are unhooked only if an adapter was ever created; with no adapter there is
      // nothing registered on them.
      if(stereotypesAdapter != null)
      {
        ModelNode2[] children = oldValue.getElements();
        int size = children == null ? 0 : children.length;
        for(int i = 0; i < size; i++)
          children[i].removeReferencedBy(stereotypesAdapter);
      }
      // Released after its members are unhooked, so release runs on a list whose children no
      // longer point back here.
      oldValue.release();
    }
    if(newValue != null)
    {
      ModelNode2[] children = newValue.getElements();
      int size = children == null ? 0 : children.length;
      // The adapter is fetched through getReferenceProperty only when there is at least one child;
      // an empty list leaves a null adapter in place and the loop below does nothing.
      if(size > 0)
      {
        if(stereotypesAdapter == null)
          stereotypesAdapter = getReferenceProperty(STEREOTYPES);
      }
      for(int i = 0; i < size; i++)
        children[i].addReferencedBy(stereotypesAdapter);
      // Attached with a false flag, whereas comments, voices and references pass true; stereotypes
      // also skip the repository tracking those lists do.
      newValue.attach(this, STEREOTYPES, false);
    }
    else
      stereotypesAdapter = null;
    // Events go out only after all links are in place, so listeners see the new list fully wired;
    // fire is false for the lazy creation inside getStereotypes(boolean).
    if(fire)
    {
      commitChange();
      fireChange(STEREOTYPES, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Used with true by getStereotypes() and getProperty, so merely reading the property creates and
   * attaches an empty StereotypeListImpl, without an event.
   */
  protected StereotypeList getStereotypes(final boolean createIfNull)
  {
    if(createIfNull && stereotypes == null)
      setStereotypes(new StereotypeListImpl(this), false);
    return stereotypes;
  }

  @Override
  public PropertyDescriptor getProperty(final String name)
  {
    if(STEREOTYPES.equals(name))
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
    else if(TAGGED_VALUES.equals(name))
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    else if(QUALITY_SCORE.equals(name))
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    else if(QUALITY_REASON.equals(name))
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    else if(COMMENTS.equals(name))
      return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsHolder);
    else if(DOCUMENTATION.equals(name))
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    else if(VOICES.equals(name))
      return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesHolder);
    else if(REFERENCES.equals(name))
      return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesHolder);
    else if(TRANSIT_FROM.equals(name))
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    else if(TRANSIT_TO.equals(name))
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    else if(PM_STATUS.equals(name))
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
    else if(PM_DIFFICULTY.equals(name))
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    else if(PM_PRIORITY.equals(name))
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
    else if(PM_VERSION.equals(name))
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
    else if(PM_ITERATION.equals(name))
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
    else if(PM_PHASE.equals(name))
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
    else if(PM_DISCIPLINE.equals(name))
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
    else if(PM_AUTHOR.equals(name))
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if(PM_CREATE_DATE_TIME.equals(name))
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else if(PM_LAST_MODIFIED.equals(name))
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    else if(USER_ID.equals(name))
      return new StringProperty(this, USER_ID, "User ID", true, null);
    else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    else
      return super.getProperty(name);
  }

  @Override
  public ChangeListener2 getReferenceProperty(final String name)
  {
    if(STEREOTYPES.equals(name))
    {
      // Stereotypes get a StereotypeListener, while comments, voices and references get a
      // CollectionListener.
      if(stereotypesAdapter == null)
        stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
      return stereotypesAdapter;
    }
    else if(COMMENTS.equals(name))
    {
      if(commentsAdapter == null)
        commentsAdapter = new CollectionListener(this, COMMENTS);
      return commentsAdapter;
    }
    else if(VOICES.equals(name))
    {
      if(voicesAdapter == null)
        voicesAdapter = new CollectionListener(this, VOICES);
      return voicesAdapter;
    }
    else if(REFERENCES.equals(name))
    {
      if(referencesAdapter == null)
        referencesAdapter = new CollectionListener(this, REFERENCES);
      return referencesAdapter;
    }
    else
      return super.getReferenceProperty(name);
  }

  @Override
  protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException
  {
    XmlElement result = super.buildSaveStateInner(context);
    // The last argument of writeChild is false for stereotypes and the project-management values
    // and true for tagged values and the three lists, matching the flags used by the read calls in
    // loadChildren and loadExtras.
    if(stereotypes != null)
      writeChild(result, context, STEREOTYPES, stereotypes, false);
    if(taggedValues != null)
      writeChild(result, context, TAGGED_VALUES, taggedValues, true);
    if(qualityScore != -1)
      writeInt(result, QUALITY_SCORE, qualityScore);
    if(qualityReason != null)
      writeString(result, QUALITY_REASON, qualityReason);
    if(comments != null)
      writeChild(result, context, COMMENTS, comments, true);
    if(documentation != null)
      writeString(result, DOCUMENTATION, documentation);
    // Example: the initial "" is skipped, while "x" or null is written under the name
    // documentation_plain, which has no constant of its own.
    if(documentationPlain == null || !documentationPlain.equals(""))
      writeString(result, "documentation_plain", documentationPlain);
    if(voices != null)
      writeChild(result, context, VOICES, voices, true);
    if(references != null)
      writeChild(result, context, REFERENCES, references, true);
    if(transitFrom != null)
      writeString(result, TRANSIT_FROM, transitFrom);
    if(transitTo != null)
      writeString(result, TRANSIT_TO, transitTo);
    if(pmStatus != null)
      writeChild(result, context, PM_STATUS, pmStatus, false);
    if(pmDifficulty != null)
      writeChild(result, context, PM_DIFFICULTY, pmDifficulty, false);
    if(pmPriority != null)
      writeChild(result, context, PM_PRIORITY, pmPriority, false);
    if(pmVersion != null)
      writeChild(result, context, PM_VERSION, pmVersion, false);
    if(pmIteration != null)
      writeChild(result, context, PM_ITERATION, pmIteration, false);
    if(pmPhase != null)
      writeChild(result, context, PM_PHASE, pmPhase, false);
    if(pmDiscipline != null)
      writeChild(result, context, PM_DISCIPLINE, pmDiscipline, false);
    // Written unconditionally, so a null author or create time still reaches writeString.
    writeString(result, PM_AUTHOR, pmAuthor);
    writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
    if(pmLastModified != null)
      writeString(result, PM_LAST_MODIFIED, pmLastModified);
    if(userId != null)
      writeString(result, USER_ID, userId);
    if(userIdLastNumericValue != 0)
      writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
    return result;
  }

  @Override
  protected void loadChildren(final XmlElement input, final ReadContext context, final ReadOptions options) throws IOException, ParseException
  {
    super.loadChildren(input, context, options);
    // The current field is passed as the default to readChild, and the result is applied only when
    // non-null, so a missing child leaves the tagged values as they were.
    TaggedValueList objTaggedValues = (TaggedValueList)readChild(input, context, TAGGED_VALUES, taggedValues, true, options);
    if(objTaggedValues != null)
      setTaggedValues(objTaggedValues);
    setQualityScore(readInt(input, QUALITY_SCORE, qualityScore));
    setQualityReason(readString(input, QUALITY_REASON, qualityReason));
    // A null result from readChildren clears the comments, unlike tagged values, which are kept
    // when absent.
    ModelNode2[] objComments = readChildren(input, context, COMMENTS, (ModelNode2[])null, true, options);
    if(objComments == null)
      setComments(null);
    else
    {
      int size = objComments.length;
      // The empty list is installed through setComments first so it is attached and tracked before
      // the loaded nodes are added to the field's list one by one.
      setComments(new CommentList());
      for(int i = 0; i < size; i++)
        comments.add(objComments[i]);
    }
    // Both documentation forms are read independently; each setter fires its own DOCUMENTATION and
    // htmlDocumentation events.
    setDocumentation(readString(input, DOCUMENTATION, documentation));
    setDocumentationPlain(readString(input, "documentation_plain", documentationPlain));
    ModelNode2[] objVoices = readChildren(input, context, VOICES, (ModelNode2[])null, true, options);
    if(objVoices == null)
      setVoices(null);
    else
    {
      int size = objVoices.length;
      setVoices(new VoiceList());
      for(int i = 0; i < size; i++)
        voices.add(objVoices[i]);
    }
    ModelNode2[] objReferences = readChildren(input, context, REFERENCES, (ModelNode2[])null, true, options);
    if(objReferences == null)
      setReferences(null);
    else
    {
      int size = objReferences.length;
      setReferences(new ReferenceList());
      for(int i = 0; i < size; i++)
        references.add(objReferences[i]);
    }
    setTransitFrom(readString(input, TRANSIT_FROM, transitFrom));
    setTransitTo(readString(input, TRANSIT_TO, transitTo));
    // Author and create time are read with a null default rather than the current field value,
    // unlike the other strings here.
    setPmAuthor(readString(input, PM_AUTHOR, (String)null));
    setPmCreateDateTime(readString(input, PM_CREATE_DATE_TIME, (String)null));
    setPmLastModified(readString(input, PM_LAST_MODIFIED, pmLastModified));
    setUserId(readString(input, USER_ID, userId));
    setUserIdLastNumericValue(readInt(input, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
  }

  @Override
  protected void loadExtras(final XmlElement input, final ReadContext context, final ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(input, context, options);
    // Stereotypes are read with a false flag, matching the false used when they are written.
    ModelNode2[] objStereotypes = readChildren(input, context, STEREOTYPES, (ModelNode2[])null, false, options);
    if(objStereotypes == null)
      setStereotypes(null);
    else
    {
      int size = objStereotypes.length;
      // The new list is attached to this element by setStereotypes before the loaded nodes are
      // appended to it.
      setStereotypes(new StereotypeListImpl(this));
      for(int i = 0; i < size; i++)
        stereotypes.add(objStereotypes[i]);
    }
    // Each enum element replaces the current one only when the XML holds it; otherwise the
    // existing value stays.
    PmStatus objPmStatus = (PmStatus)readChild(input, context, PM_STATUS, pmStatus, false, options);
    if(objPmStatus != null)
      setPmStatus(objPmStatus);
    PmDifficulty objPmDifficulty = (PmDifficulty)readChild(input, context, PM_DIFFICULTY, pmDifficulty, false, options);
    if(objPmDifficulty != null)
      setPmDifficulty(objPmDifficulty);
    PmPriority objPmPriority = (PmPriority)readChild(input, context, PM_PRIORITY, pmPriority, false, options);
    if(objPmPriority != null)
      setPmPriority(objPmPriority);
    PmVersion objPmVersion = (PmVersion)readChild(input, context, PM_VERSION, pmVersion, false, options);
    if(objPmVersion != null)
      setPmVersion(objPmVersion);
    PmIteration objPmIteration = (PmIteration)readChild(input, context, PM_ITERATION, pmIteration, false, options);
    if(objPmIteration != null)
      setPmIteration(objPmIteration);
    PmPhase objPmPhase = (PmPhase)readChild(input, context, PM_PHASE, pmPhase, false, options);
    if(objPmPhase != null)
      setPmPhase(objPmPhase);
    PmDiscipline objPmDiscipline = (PmDiscipline)readChild(input, context, PM_DISCIPLINE, pmDiscipline, false, options);
    if(objPmDiscipline != null)
      setPmDiscipline(objPmDiscipline);
  }

  @Override
  public boolean setCollectionProperty(final String name, final ElementReference feature)
  {
    if(STEREOTYPES.equals(name))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)feature));
      return true;
    }
    else if(COMMENTS.equals(name))
    {
      // A null feature clears comments; voices and references below follow the same rule.
      setComments(feature == null ? null : new CommentList((ElementList3)feature));
      return true;
    }
    else if(VOICES.equals(name))
    {
      setVoices(feature == null ? null : new VoiceList((ElementList3)feature));
      return true;
    }
    else if(REFERENCES.equals(name))
    {
      setReferences(feature == null ? null : new ReferenceList((ElementList3)feature));
      return true;
    }
    else
      return super.setCollectionProperty(name, feature);
  }

  @Override
  public ElementReference getCollectionProperty(final String name)
  {
    if(STEREOTYPES.equals(name))
      return getStereotypes();
    else if(COMMENTS.equals(name))
      return getComments();
    else if(VOICES.equals(name))
      return getVoices();
    else if(REFERENCES.equals(name))
      return getReferences();
    else
      return super.getCollectionProperty(name);
  }

  @Override
  public boolean setElementProperty(final String name, final ModelNode2 element)
  {
    if(TAGGED_VALUES.equals(name))
    {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    else if(PM_STATUS.equals(name))
    {
      setPmStatus((PmStatus)element);
      return true;
    }
    else if(PM_DIFFICULTY.equals(name))
    {
      setPmDifficulty((PmDifficulty)element);
      return true;
    }
    else if(PM_PRIORITY.equals(name))
    {
      setPmPriority((PmPriority)element);
      return true;
    }
    else if(PM_VERSION.equals(name))
    {
      setPmVersion((PmVersion)element);
      return true;
    }
    else if(PM_ITERATION.equals(name))
    {
      setPmIteration((PmIteration)element);
      return true;
    }
    else if(PM_PHASE.equals(name))
    {
      setPmPhase((PmPhase)element);
      return true;
    }
    else if(PM_DISCIPLINE.equals(name))
    {
      setPmDiscipline((PmDiscipline)element);
      return true;
    }
    else
      return super.setElementProperty(name, element);
  }

  @Override
  public ModelNode2 getElementProperty(final String name)
  {
    if(TAGGED_VALUES.equals(name))
      return getTaggedValues();
    else if(PM_STATUS.equals(name))
      return getPmStatus();
    else if(PM_DIFFICULTY.equals(name))
      return getPmDifficulty();
    else if(PM_PRIORITY.equals(name))
      return getPmPriority();
    else if(PM_VERSION.equals(name))
      return getPmVersion();
    else if(PM_ITERATION.equals(name))
      return getPmIteration();
    else if(PM_PHASE.equals(name))
      return getPmPhase();
    else if(PM_DISCIPLINE.equals(name))
      return getPmDiscipline();
    else
      return super.getElementProperty(name);
  }

  @Override
  public boolean addElementProperty(final String name, final ModelNode2 element)
  {
    if(TAGGED_VALUES.equals(name))
    {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    else
      return super.addElementProperty(name, element);
  }

  @Override
  public ModelNode2 getElementRef(final String name)
  {
    if(TAGGED_VALUES.equals(name))
      return getTaggedValues();
    else
      return super.getElementRef(name);
  }

  @Override
  protected boolean isLocalOnly()
  {
    ModelElement35 element;
    if(references != null)
    {
      for(Iterator i = references.iterator(); i.hasNext(); )
      {
        element = (ModelElement35)i.next();
        if(element.isOwnedByDiagram())
          return true;
      }
    }
    if(voices != null)
    {
      for(Iterator i = voices.iterator(); i.hasNext(); )
      {
        element = (ModelElement35)i.next();
        if(element.isOwnedByDiagram())
          return true;
      }
    }
    if(comments != null)
    {
      for(Iterator i = comments.iterator(); i.hasNext(); )
      {
        element = (ModelElement35)i.next();
        if(element.isOwnedByDiagram())
          return true;
      }
    }
    if(taggedValues != null && taggedValues.isOwnedByDiagram())
      return true;
    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty(final String name, final int value)
  {
    if(QUALITY_SCORE.equals(name))
    {
      setQualityScore(value);
      return true;
    }
    else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
    {
      setUserIdLastNumericValue(value);
      return true;
    }
    else
      return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(final String name)
  {
    if(QUALITY_SCORE.equals(name))
      return getQualityScore();
    else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
      return getUserIdLastNumericValue();
    else
      return super.getIntProperty(name);
  }

  @Override
  public String getPropertyValue(final String name)
  {
    if(QUALITY_SCORE.equals(name))
      return String.valueOf(getQualityScore());
    else if(QUALITY_REASON.equals(name))
      return getQualityReason();
    else if(DOCUMENTATION.equals(name))
      return getDocumentationPlain();
    else if(TRANSIT_FROM.equals(name))
      return getTransitFrom();
    else if(TRANSIT_TO.equals(name))
      return getTransitTo();
    else if(PM_AUTHOR.equals(name))
      return getPmAuthor();
    else if(PM_CREATE_DATE_TIME.equals(name))
      return getPmCreateDateTime();
    else if(PM_LAST_MODIFIED.equals(name))
      return getPmLastModified();
    else if(USER_ID.equals(name))
      return getUserId();
    else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
      return String.valueOf(getUserIdLastNumericValue());
    else
      return super.getPropertyValue(name);
  }

  @Override
  public boolean setStringProperty(final String name, final String value)
  {
    if(QUALITY_REASON.equals(name))
    {
      setQualityReason(value);
      return true;
    }
    else if(DOCUMENTATION.equals(name))
    {
      // The generic string setter writes the plain documentation; the HTML form is set only
      // through setStringPropertyB.
      setDocumentationPlain(value);
      return true;
    }
    else if(TRANSIT_FROM.equals(name))
    {
      setTransitFrom(value);
      return true;
    }
    else if(TRANSIT_TO.equals(name))
    {
      setTransitTo(value);
      return true;
    }
    else if(PM_AUTHOR.equals(name))
    {
      setPmAuthor(value);
      return true;
    }
    else if(PM_CREATE_DATE_TIME.equals(name))
    {
      setPmCreateDateTime(value);
      return true;
    }
    else if(PM_LAST_MODIFIED.equals(name))
    {
      setPmLastModified(value);
      return true;
    }
    else if(USER_ID.equals(name))
    {
      setUserId(value);
      return true;
    }
    else
      return super.setStringProperty(name, value);
  }

  @Override
  public boolean addCollectionProperty(final String name, final ElementReference reference)
  {
    if(COMMENTS.equals(name))
    {
      setComments(reference == null ? null : new CommentList((ElementList3)reference));
      return true;
    }
    else if(VOICES.equals(name))
    {
      setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
      return true;
    }
    else if(REFERENCES.equals(name))
    {
      setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
      return true;
    }
    else
      return super.addCollectionProperty(name, reference);
  }

  @Override
  public ElementReference getListProperty(final String name)
  {
    if(COMMENTS.equals(name))
      return getComments();
    else if(VOICES.equals(name))
      return getVoices();
    else if(REFERENCES.equals(name))
      return getReferences();
    else
      return super.getListProperty(name);
  }

  @Override
  public void onChange(final String name, final ElementFactory5 value)
  {
    if(COMMENTS.equals(name))
    {
      commentsHolder = value;
      return;
    }
    else if(VOICES.equals(name))
    {
      voicesHolder = value;
      return;
    }
    else if(REFERENCES.equals(name))
    {
      referencesHolder = value;
      return;
    }
    else
      super.onChange(name, value);
  }

  @Override
  public boolean setStringPropertyB(final String name, final String value)
  {
    if(DOCUMENTATION.equals(name))
    {
      setDocumentation(value);
      return true;
    }
    else
      return super.setStringPropertyB(name, value);
  }

  @Override
  public String getStringPropertyFlag(final String name, final boolean convertSpecial)
  {
    if(DOCUMENTATION.equals(name))
      return getDocumentation(convertSpecial);
    else
      return super.getStringPropertyFlag(name, convertSpecial);
  }

  /**
   * Acts only on a different instance, not on equal content. Unlike the list setters, it fires its
   * events before moving the adapter from the old list to the new one.
   */
  public void setTaggedValues(final TaggedValueList value)
  {
    if(taggedValues != value)
    {
      TaggedValueList oldValue = taggedValues;
      taggedValues = value;
      commitChange();
      fireChange(TAGGED_VALUES, oldValue, value);
      registerChange();
      if(oldValue != null)
        oldValue.removeReferencedBy(taggedValuesAdapter);
      if(value != null)
      {
        // One TaggedValueListener is created on first use and reused for later lists until a null
        // value drops it.
        if(taggedValuesAdapter == null)
          taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
        value.addReferencedBy(taggedValuesAdapter);
        // When the list reports a direct repository, that repository tracks the list and becomes
        // its repository.
        ChangeTracker directRepository = value.getDirectRepository();
        if(directRepository != null)
        {
          directRepository.track(value, false);
          value.setRepository(directRepository);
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

  public void setQualityScore(final int value)
  {
    // Plain int comparison, so setting the current value, including -1, does nothing and fires
    // nothing.
    if(qualityScore != value)
    {
      int oldValue = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange(QUALITY_SCORE, oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  public void setQualityReason(final String value)
  {
    // The identity test catches null to null and the same instance; equals then catches equal
    // text, so replacing "ok" with a different "ok" string fires nothing.
    if(qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
    {
      String oldValue = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange(QUALITY_REASON, oldValue, value);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments(final CommentList newValue)
  {
    setComments(newValue, true);
  }

  public CommentList getComments()
  {
    return getComments(true);
  }

  /**
   * Same sequence as setStereotypes: swap the field, unhook and release the old list, hook the
   * adapter onto the new children, attach, then fire if asked. Comments also move each child onto
   * its own direct repository.
   */
  public void setComments(final CommentList newValue, final boolean fire)
  {
    CommentList oldValue = comments;
    comments = newValue;
    if(oldValue != null)
    {
      if(commentsAdapter != null)
      {
        ModelNode2[] children = oldValue.getElements();
        int size = children == null ? 0 : children.length;
        for(int i = 0; i < size; i++)
          children[i].removeReferencedBy(commentsAdapter);
      }
      oldValue.release();
    }
    if(newValue != null)
    {
      ModelNode2[] children = newValue.getElements();
      int size = children == null ? 0 : children.length;
      if(size > 0)
      {
        if(commentsAdapter == null)
          commentsAdapter = getReferenceProperty(COMMENTS);
      }
      for(int i = 0; i < size; i++)
      {
        children[i].addReferencedBy(commentsAdapter);
        // Children without a direct repository keep whatever repository they had.
        ChangeTracker directRepository = children[i].getDirectRepository();
        if(directRepository != null)
        {
          Subscription[] oldSubscriptions = null;
          try
          {
            // The child's model views are saved before track and setRepository run; the finally
            // block clears the views and adds the saved ones back, so the child keeps the same
            // subscriptions after the switch even if tracking throws. If reading the views throws,
            // nothing is saved and nothing is restored.
            oldSubscriptions = children[i].getModelViewArray();
            directRepository.track(children[i], false);
            children[i].setRepository(directRepository);
          }
          finally
          {
            if(oldSubscriptions != null)
            {
              children[i].clearViewsNoCheck();
              for(int j = 0; j < oldSubscriptions.length; j++)
                children[i].addModelView(oldSubscriptions[j]);
            }
          }
        }
      }
      // Attached only after every child has been linked and tracked.
      newValue.attach(this, COMMENTS, true);
    }
    else
      commentsAdapter = null;
    if(fire)
    {
      commitChange();
      fireChange(COMMENTS, oldValue, newValue);
      registerChange();
    }
  }

  protected CommentList getComments(final boolean createIfNull)
  {
    // Lazy creation passes false, so a read through getComments() installs an empty list without
    // an event.
    if(createIfNull && comments == null)
      setComments(new CommentList(), false);
    return comments;
  }

  public void setDocumentation(final String value)
  {
    // Changes the HTML form, fires DOCUMENTATION and then an htmlDocumentation event from false to
    // true.
    if(documentation != value && (documentation == null || !documentation.equals(value)))
    {
      String oldValue = documentation;
      documentation = value;
      commitChange();
      fireChange(DOCUMENTATION, oldValue, value);
      registerChange();
      // Fired with the fixed pair false and true on every change, whatever the new value is.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation()
  {
    return getDocumentation(true);
  }

  /**
   * Example: with documentation null and plain text "a<b", true returns TextUtils.toHtml("a<b")
   * and false returns "a<b"; once documentation is set, it is returned in both cases.
   */
  public String getDocumentation(final boolean allowConvert)
  {
    if(documentation != null)
      return documentation;
    else if(allowConvert)
      return TextUtils.toHtml(documentationPlain);
    else
      return documentationPlain;
  }

  /**
   * Shares the DOCUMENTATION event name with the HTML setter, so listeners cannot tell from the
   * name alone which form changed.
   */
  public void setDocumentationPlain(final String value)
  {
    if(documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
    {
      String oldValue = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange(DOCUMENTATION, oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices(final VoiceList newValue)
  {
    setVoices(newValue, true);
  }

  public VoiceList getVoices()
  {
    return getVoices(true);
  }

  /**
   * Same steps as setComments, with the voices adapter, VOICES as event name and attach flag true.
   */
  public void setVoices(final VoiceList newValue, final boolean fire)
  {
    VoiceList oldValue = voices;
    voices = newValue;
    if(oldValue != null)
    {
      if(voicesAdapter != null)
      {
        ModelNode2[] children = oldValue.getElements();
        int size = children == null ? 0 : children.length;
        for(int i = 0; i < size; i++)
          children[i].removeReferencedBy(voicesAdapter);
      }
      oldValue.release();
    }
    if(newValue != null)
    {
      ModelNode2[] children = newValue.getElements();
      int size = children == null ? 0 : children.length;
      if(size > 0)
      {
        if(voicesAdapter == null)
          voicesAdapter = getReferenceProperty(VOICES);
      }
      for(int i = 0; i < size; i++)
      {
        children[i].addReferencedBy(voicesAdapter);
        ChangeTracker directRepository = children[i].getDirectRepository();
        if(directRepository != null)
        {
          Subscription[] oldSubscriptions = null;
          try
          {
            oldSubscriptions = children[i].getModelViewArray();
            directRepository.track(children[i], false);
            children[i].setRepository(directRepository);
          }
          finally
          {
            if(oldSubscriptions != null)
            {
              children[i].clearViewsNoCheck();
              for(int j = 0; j < oldSubscriptions.length; j++)
                children[i].addModelView(oldSubscriptions[j]);
            }
          }
        }
      }
      newValue.attach(this, VOICES, true);
    }
    else
      voicesAdapter = null;
    if(fire)
    {
      commitChange();
      fireChange(VOICES, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Lazily installs an empty VoiceList without firing.
   */
  protected VoiceList getVoices(final boolean createIfNull)
  {
    if(createIfNull && voices == null)
      setVoices(new VoiceList(), false);
    return voices;
  }

  public void setReferences(final ReferenceList newValue)
  {
    setReferences(newValue, true);
  }

  public ReferenceList getReferences()
  {
    return getReferences(true);
  }

  /**
   * Same steps as setComments, with the references adapter and the REFERENCES name.
   */
  public void setReferences(final ReferenceList newValue, final boolean fire)
  {
    ReferenceList oldValue = references;
    references = newValue;
    if(oldValue != null)
    {
      if(referencesAdapter != null)
      {
        ModelNode2[] children = oldValue.getElements();
        int size = children == null ? 0 : children.length;
        for(int i = 0; i < size; i++)
          children[i].removeReferencedBy(referencesAdapter);
      }
      oldValue.release();
    }
    if(newValue != null)
    {
      ModelNode2[] children = newValue.getElements();
      int size = children == null ? 0 : children.length;
      if(size > 0)
      {
        if(referencesAdapter == null)
          referencesAdapter = getReferenceProperty(REFERENCES);
      }
      for(int i = 0; i < size; i++)
      {
        children[i].addReferencedBy(referencesAdapter);
        ChangeTracker directRepository = children[i].getDirectRepository();
        if(directRepository != null)
        {
          Subscription[] oldSubscriptions = null;
          try
          {
            oldSubscriptions = children[i].getModelViewArray();
            directRepository.track(children[i], false);
            children[i].setRepository(directRepository);
          }
          finally
          {
            if(oldSubscriptions != null)
            {
              children[i].clearViewsNoCheck();
              for(int j = 0; j < oldSubscriptions.length; j++)
                children[i].addModelView(oldSubscriptions[j]);
            }
          }
        }
      }
      newValue.attach(this, REFERENCES, true);
    }
    else
      referencesAdapter = null;
    if(fire)
    {
      commitChange();
      fireChange(REFERENCES, oldValue, newValue);
      registerChange();
    }
  }

  /**
   * Lazily installs an empty ReferenceList without firing.
   */
  protected ReferenceList getReferences(final boolean createIfNull)
  {
    if(createIfNull && references == null)
      setReferences(new ReferenceList(), false);
    return references;
  }

  public void setTransitFrom(final String value)
  {
    // Null-tolerant change test: a change from null to "A" or from "A" to null fires, and "A" to
    // an equal "A" does not; the same test guards every string setter below.
    if(transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
    {
      String oldValue = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(TRANSIT_FROM, oldValue, value);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(final String value)
  {
    if(transitTo != value && (transitTo == null || !transitTo.equals(value)))
    {
      String oldValue = transitTo;
      transitTo = value;
      commitChange();
      fireChange(TRANSIT_TO, oldValue, value);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Compares instances only. When the value changes, the PmListener moves from the old element to
   * the new one after the events fire, and a null value drops the listener; the other six
   * project-management setters follow the same pattern with their own listener field.
   */
  public void setPmStatus(final PmStatus value)
  {
    if(pmStatus != value)
    {
      PmStatus oldValue = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(PM_STATUS, oldValue, value);
      registerChange();
      if(oldValue != null)
        oldValue.removeReferencedBy(pmStatusAdapter);
      if(value != null)
      {
        // The listener is created once and kept across changes between non-null values.
        if(pmStatusAdapter == null)
          pmStatusAdapter = new PmListener(this, PM_STATUS);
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

  public void setPmDifficulty(final PmDifficulty value)
  {
    if(pmDifficulty != value)
    {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY, oldValue, value);
      registerChange();
      if(oldValue != null)
        oldValue.removeReferencedBy(pmDifficultyAdapter);
      if(value != null)
      {
        if(pmDifficultyAdapter == null)
          pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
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

  public void setPmPriority(final PmPriority value)
  {
    if(pmPriority != value)
    {
      PmPriority oldValue = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY, oldValue, value);
      registerChange();
      if(oldValue != null)
        oldValue.removeReferencedBy(pmPriorityAdapter);
      if(value != null)
      {
        if(pmPriorityAdapter == null)
          pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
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

  public void setPmVersion(final PmVersion value)
  {
    if(pmVersion != value)
    {
      PmVersion oldValue = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(PM_VERSION, oldValue, value);
      registerChange();
      if(oldValue != null)
        oldValue.removeReferencedBy(pmVersionAdapter);
      if(value != null)
      {
        if(pmVersionAdapter == null)
          pmVersionAdapter = new PmListener(this, PM_VERSION);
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

  public void setPmIteration(final PmIteration value)
  {
    if(pmIteration != value)
    {
      PmIteration oldValue = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION, oldValue, value);
      registerChange();
      if(oldValue != null)
        oldValue.removeReferencedBy(pmIterationAdapter);
      if(value != null)
      {
        if(pmIterationAdapter == null)
          pmIterationAdapter = new PmListener(this, PM_ITERATION);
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

  public void setPmPhase(final PmPhase value)
  {
    if(pmPhase != value)
    {
      PmPhase oldValue = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(PM_PHASE, oldValue, value);
      registerChange();
      if(oldValue != null)
        oldValue.removeReferencedBy(pmPhaseAdapter);
      if(value != null)
      {
        if(pmPhaseAdapter == null)
          pmPhaseAdapter = new PmListener(this, PM_PHASE);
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

  public void setPmDiscipline(final PmDiscipline value)
  {
    if(pmDiscipline != value)
    {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE, oldValue, value);
      registerChange();
      if(oldValue != null)
        oldValue.removeReferencedBy(pmDisciplineAdapter);
      if(value != null)
      {
        if(pmDisciplineAdapter == null)
          pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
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

  public void setPmAuthor(final String value)
  {
    if(pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
    {
      String oldValue = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(PM_AUTHOR, oldValue, value);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  public void setPmCreateDateTime(final String value)
  {
    if(pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
    {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, oldValue, value);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  public void setPmLastModified(final String value)
  {
    // Commits and fires a PM_LAST_MODIFIED event when the text changes.
    if(pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
    {
      String oldValue = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(PM_LAST_MODIFIED, oldValue, value);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  public void setUserId(final String value)
  {
    // After the usual commit and events, ElementIdManager is told about this element, and only
    // when the id really changed.
    if(userId != value && (userId == null || !userId.equals(value)))
    {
      String oldValue = userId;
      userId = value;
      commitChange();
      fireChange(USER_ID, oldValue, value);
      registerChange();
      ElementIdManager.getInstance().updateCurrentUserId(this);
    }
  }

  public String getUserId()
  {
    return userId;
  }

  public void setUserIdLastNumericValue(final int value)
  {
    // Int comparison; the initial 0 counts as a value like any other, so setting 0 on a new
    // element does nothing.
    if(userIdLastNumericValue != value)
    {
      int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }

  /**
   * Exposes the element's repository, as returned by getRepository, under another name.
   */
  public ChangeTracker getTimestamp() { return getRepository(); }
}
