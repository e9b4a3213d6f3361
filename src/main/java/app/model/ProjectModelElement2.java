/*
 * Holds a model element's extended properties: stereotypes, tagged values, a quality rating,
 * comments, documentation, voices, references, transit markers, project-management values and a
 * user id. It exposes them to a generic property layer that looks each one up by a feature string.
 * Setters for single values act only when the value changed; they then call commitChange, fire a
 * change event and, in most cases, call registerChange. List and Pm setters also move a
 * per-feature listener from the old value, or its members, onto the new one. The dispatch methods
 * answer this class's feature names and pass every other name to the superclass.
 * buildSaveStateInner writes fields that differ from their unset values, and loadChildren and
 * loadExtras read them back through the same public setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below checks this class's feature names first and delegates anything else to
 * ModelElement, so a new feature has to be added to each relevant dispatcher and to both save and
 * load to round-trip.
 */
public class ProjectModelElement2 extends ModelElement implements v.IGeneratedIDsContainer
{
  /**
   * These names serve as keys in every dispatch method and are also the names passed to
   * writeChild, writeString, readChild and readString, so changing one changes what save writes
   * and what load looks for.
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
   * Null until it is set or until getStereotypes creates an empty list; save skips it while it is
   * null.
   */
  private  StereotypeList stereotypes = null;
  /**
   * Listener that is added to each stereotype member through addReferencedBy and removed when the
   * list is replaced; getReferenceProperty creates it on demand, and it is cleared when the list
   * is set to null.
   */
  private  ChangeListener2 stereotypesFeature;
  private  TaggedValueList taggedValues = null;
  /**
   * Unlike the list listeners, this one is attached to the tagged-value list object itself rather
   * than to its members.
   */
  private  ChangeListener2 taggedValuesFeature;
  /**
   * -1 marks "no score". getProperty reports -1 as the descriptor value and save omits the
   * attribute at -1. A score of 7 is written and read back, but -1 never appears in the output.
   */
  private    int qualityScore = -1;
  private    String qualityReason = null;
  private  CommentList comments = null;
  private  ChangeListener2 commentsFeature;
  /**
   * This holder and the voices and references holders are supplied through onChange and passed
   * into the ElementCommand that getProperty builds; each stays null until onChange has run for
   * its feature.
   */
  private ElementFactory5 commentsList;
  /**
   * Rich documentation text; while it is null, getDocumentationText falls back to
   * plainDocumentation.
   */
  private  String documentation;
  /**
   * Starts as the empty string, so a freshly built element writes no plain-documentation attribute
   * until some text is set.
   */
  private  String plainDocumentation = "";
  private  VoiceList voices = null;
  private  ChangeListener2 voicesFeature;
  private ElementFactory5 voicesList;
  private  ReferenceList references = null;
  private  ChangeListener2 referencesFeature;
  private ElementFactory5 referencesList;
  private    String transitFrom = null;
  private    String transitTo = null;
  /**
   * Each Pm value is paired with a listener that is created on the first non-null set, reused
   * afterwards, and dropped when the value is set to null.
   */
  private  PmStatus pmStatus = null;
  private  ChangeListener2 pmStatusFeature;
  private  PmDifficulty pmDifficulty = null;
  private  ChangeListener2 pmDifficultyFeature;
  private  PmPriority pmPriority = null;
  private  ChangeListener2 pmPriorityFeature;
  private  PmVersion pmVersion = null;
  private  ChangeListener2 pmVersionFeature;
  private  PmIteration pmIteration = null;
  private  ChangeListener2 pmIterationFeature;
  private  PmPhase pmPhase = null;
  private  ChangeListener2 pmPhaseFeature;
  private  PmDiscipline pmDiscipline = null;
  private  ChangeListener2 pmDisciplineFeature;
  /**
   * Author and creation time are captured from the DefaultsProvider singleton when the element is
   * constructed, and save writes both without a null check.
   */
  private    String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private    String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private    String pmLastModified = null;
  private  String userId = null;
  /**
   * 0 marks the counter as unset: save omits it at 0, and getProperty reports 0 as the descriptor
   * value.
   */
  private int userIdLastNumericValue = 0;

  public ProjectModelElement2(ElementType type)
  {
    super(type);
  }

 /**
  Sets the list of stereotypes to which this element conforms.
  @param stereotypes The list of stereotypes to set.
  */
public void setStereotypes( StereotypeList stereotypes)
  {
    // The public form always runs the change sequence; the two-argument form lets lazy creation
    // skip it.
    setStereotypes(stereotypes, true);
  }

/**
  Gets (creating if nuecessary) the list of stereotypes
  @return   The list of stereotypes.
 */
public  StereotypeList getStereotypes()
  {
    // Never returns null, because a missing list is created and installed without firing any
    // change event.
    return getOrCreateStereotypes(true);
  }

/**
 * Replaces the stereotype list without comparing old and new. f decides whether commitChange,
 * fireChange and registerChange run at the end.
 */
public  void setStereotypes( StereotypeList stereotypes, boolean f)
  {
    // The field is switched before the old list is unhooked and released, so anything reached from
    // removeReferencedBy or release already sees the new list.
    StereotypeList old = this.stereotypes;
    this.stereotypes = stereotypes;
    if (old != null)
    {
      // Old members are unhooked only when a listener exists. A null result from getElements
      // counts as zero members, both here and for the new list.
      if (stereotypesFeature != null)
      {
        ModelNode2[] nowners = old.getElements();
        int count = nowners == null ? 0 : nowners.length;

        for (int i = 0; i < count; i++)
        {
          nowners[i].removeReferencedBy(stereotypesFeature);
        }
      }

      // The old list is released whether or not any members were unhooked.
      old.release();
    }

    if (stereotypes != null)
    {
      ModelNode2[] nowners = stereotypes.getElements();
      int count = nowners == null ? 0 : nowners.length;

      // The listener is fetched from getReferenceProperty, which caches it, and only when the new
      // list has members; an empty list leaves a null listener null.
      if (count > 0 && stereotypesFeature == null)
        stereotypesFeature = getReferenceProperty(STEREOTYPES);

      for (int i = 0; i < count; i++)
      {
        nowners[i].addReferencedBy(stereotypesFeature);
      }

      // The list records this element and the STEREOTYPES feature after its members are hooked.
      stereotypes.attach(this, STEREOTYPES, false);
    }
    else
    {
      // Dropping the listener means getReferenceProperty builds a fresh StereotypeListener the
      // next time a non-empty list arrives.
      stereotypesFeature = null;
    }

    // fireChange receives the old list after release has already run on it, so listeners should
    // not rely on its contents.
    if (f)
    {
      commitChange();
      fireChange(STEREOTYPES, old, stereotypes);
      registerChange();
    }
  }

  /**
   * With f false this only returns the current list, which may be null. With f true a missing list
   * is built with this element as owner and installed with false passed on, so creation fires no
   * event.
   */
  protected  StereotypeList getOrCreateStereotypes(boolean f)
  {
    if (f && stereotypes == null)
      setStereotypes(new StereotypeListImpl(this), false);

    return stereotypes;
  }

  @Override
  public PropertyDescriptor getProperty(String feature)
  {
    // A new descriptor is built on every call. The trailing -1 for quality score and 0 for the
    // user-id counter match the values save leaves out. Asking for STEREOTYPES creates the list if
    // it is missing. The author and creation-time descriptors query DefaultsProvider at call time,
    // so their values can differ from the ones captured at construction.
    if (STEREOTYPES.equals(feature))
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
    else if (TAGGED_VALUES.equals(feature))
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
    else if (QUALITY_SCORE.equals(feature))
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    else if (QUALITY_REASON.equals(feature))
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    else if (COMMENTS.equals(feature))
      return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsList);
    else if (DOCUMENTATION.equals(feature))
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    else if (VOICES.equals(feature))
      return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesList);
    else if (REFERENCES.equals(feature))
      return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesList);
    else if (TRANSIT_FROM.equals(feature))
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    else if (TRANSIT_TO.equals(feature))
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    else if (PM_STATUS.equals(feature))
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
    else if (PM_DIFFICULTY.equals(feature))
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
    else if (PM_PRIORITY.equals(feature))
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
    else if (PM_VERSION.equals(feature))
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
    else if (PM_ITERATION.equals(feature))
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
    else if (PM_PHASE.equals(feature))
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
    else if (PM_DISCIPLINE.equals(feature))
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
    else if (PM_AUTHOR.equals(feature))
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if (PM_CREATE_DATE_TIME.equals(feature))
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else if (PM_LAST_MODIFIED.equals(feature))
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    else if (USER_ID.equals(feature))
      return new StringProperty(this, USER_ID, "User ID", true, null);
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature))
    	return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    return super.getProperty(feature);
  }

/**
 * Returns one cached listener per feature and creates it on the first request, so the same
 * instance is later removed from the members it was added to. Tagged values and the Pm features
 * are not served here; their setters create their own listeners, and other names go to the
 * superclass.
 */
@Override
public ChangeListener2 getReferenceProperty(String feature)
  {
    ChangeListener2 f = null;

    if (STEREOTYPES.equals(feature))
    {
    	if (stereotypesFeature == null)
    		stereotypesFeature = new StereotypeListener(this, STEREOTYPES);
      f = stereotypesFeature;
    }
    else if (COMMENTS.equals(feature))
    {
    	if (commentsFeature == null)
			commentsFeature = new CollectionListener(this, COMMENTS);

      f = commentsFeature;
    }
    else if (VOICES.equals(feature))
    {
    	if (voicesFeature == null)
			voicesFeature = new CollectionListener(this, VOICES);

      f = voicesFeature;
    }
    else if (REFERENCES.equals(feature))
    {
    	if (referencesFeature == null)
   			referencesFeature = new CollectionListener(this, REFERENCES);

      f = referencesFeature;
    }
    else
      f = super.getReferenceProperty(feature);

    return f;
  }

  @Override
  protected XmlElement buildSaveStateInner( WriteContext context)
    throws IOException
  {
    // The superclass element is built first; this class adds one child or attribute per field that
    // is set.
    XmlElement xe = super.buildSaveStateInner(context);

    if (stereotypes != null)
      writeChild(xe, context, STEREOTYPES, stereotypes, false);

    if (taggedValues != null)
      writeChild(xe, context, TAGGED_VALUES, taggedValues, true);

    if (qualityScore != -1)
      writeInt(xe, QUALITY_SCORE, qualityScore);

    if (qualityReason != null)
      writeString(xe, QUALITY_REASON, qualityReason);

    if (comments != null)
      writeChild(xe, context, COMMENTS, comments, true);

    if (documentation != null)
      writeString(xe, DOCUMENTATION, documentation);

    // The plain text goes under the documentation name with a _plain suffix and is skipped only
    // when it equals the empty string, as on a new element.
    if (plainDocumentation == null || !plainDocumentation.equals(""))
      writeString(xe, DOCUMENTATION + "_plain", plainDocumentation);

    if (voices != null)
      writeChild(xe, context, VOICES, voices, true);

    if (references != null)
      writeChild(xe, context, REFERENCES, references, true);

    if (transitFrom != null)
      writeString(xe, TRANSIT_FROM, transitFrom);

    if (transitTo != null)
      writeString(xe, TRANSIT_TO, transitTo);

    // Pm values are written as child elements with false as the last writeChild argument, as
    // stereotypes are; tagged values, comments, voices and references pass true.
    if (pmStatus != null)
      writeChild(xe, context, PM_STATUS, pmStatus, false);

    if (pmDifficulty != null)
      writeChild(xe, context, PM_DIFFICULTY, pmDifficulty, false);

    if (pmPriority != null)
      writeChild(xe, context, PM_PRIORITY, pmPriority, false);

    if (pmVersion != null)
      writeChild(xe, context, PM_VERSION, pmVersion, false);

    if (pmIteration != null)
      writeChild(xe, context, PM_ITERATION, pmIteration, false);

    if (pmPhase != null)
      writeChild(xe, context, PM_PHASE, pmPhase, false);

    if (pmDiscipline != null)
      writeChild(xe, context, PM_DISCIPLINE, pmDiscipline, false);

    // Author and creation time are written on every save, unlike the other strings, which are
    // skipped while null.
    writeString(xe, PM_AUTHOR, pmAuthor);
    writeString(xe, PM_CREATE_DATE_TIME, pmCreateDateTime);

    if (pmLastModified != null)
      writeString(xe, PM_LAST_MODIFIED, pmLastModified);

    if (userId != null)
      writeString(xe, USER_ID, userId);
    // A counter of 0 is omitted; on load, readInt then receives the current value as its fallback.
    if (userIdLastNumericValue != 0)
    	writeInt(xe, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);

    return xe;
  }

  @Override
  protected  void loadChildren( XmlElement xe, ReadContext context, ReadOptions readOpts)
    throws IOException, ParseException
  {
    // Reads the fields of this class back through the public setters, so each loaded value fires
    // the same change events as an edit. Stereotypes and Pm values are read separately in
    // loadExtras.
    super.loadChildren(xe, context, readOpts);

    // The current list is passed to readChild; a null result leaves taggedValues untouched rather
    // than clearing it.
    TaggedValueList tvl = (TaggedValueList) readChild(xe, context, TAGGED_VALUES, taggedValues, true, readOpts);

    if (tvl != null)
      setTaggedValues(tvl);

    setQualityScore(readInt(xe, QUALITY_SCORE, qualityScore));
    setQualityReason(readString(xe, QUALITY_REASON, qualityReason));

    // A null result clears comments. Otherwise an empty CommentList is installed first, so
    // setComments finds no members to hook, and the read nodes are then appended one by one
    // through add.
    ModelNode2[] mvs = readChildren(xe, context, COMMENTS, (ModelNode2[]) null, true, readOpts);

    if (mvs == null)
      setComments((CommentList) null);
    else
    {
      int count = mvs.length;

      setComments(new CommentList());

      for (int i = 0; i < count; i++)
         comments.add(mvs[i]);
    }

    // Rich and plain documentation are read separately, the plain text from the _plain name that
    // save uses.
    setDocumentation(readString(xe, DOCUMENTATION, documentation));
    setPlainDocumentation(readString(xe, DOCUMENTATION + "_plain", plainDocumentation));

    // Voices follow the same clear-or-rebuild pattern as comments.
    mvs = readChildren(xe, context, VOICES, (ModelNode2[]) null, true, readOpts);

    if (mvs == null)
      setVoices((VoiceList) null);
    else
    {
      int count = mvs.length;

      setVoices(new VoiceList());

      for (int i = 0; i < count; i++)
         voices.add(mvs[i]);
    }

    // References follow the same clear-or-rebuild pattern as comments.
    mvs = readChildren(xe, context, REFERENCES, (ModelNode2[]) null, true, readOpts);

    if (mvs == null)
      setReferences((ReferenceList) null);
    else
    {
      int count = mvs.length;

      setReferences(new ReferenceList());

      for (int i = 0; i < count; i++)
         references.add(mvs[i]);
    }

    setTransitFrom(readString(xe, TRANSIT_FROM, transitFrom));
    setTransitTo(readString(xe, TRANSIT_TO, transitTo));

    // Author and creation time pass null as the readString fallback, while the other strings pass
    // their current field.
    setPmAuthor(readString(xe, PM_AUTHOR, (String) null));
    setPmCreateDateTime(readString(xe, PM_CREATE_DATE_TIME, (String) null));
    setPmLastModified(readString(xe, PM_LAST_MODIFIED, pmLastModified));

    setUserId(readString(xe, USER_ID, userId));    
    setUserIdLastNumericValue(readInt(xe, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
  }

  @Override
  protected  void loadExtras( XmlElement xe, ReadContext context, ReadOptions readOpts)
    throws IOException, ParseException
  {
    // A missing stereotype list clears the field, but each Pm value that reads as null keeps its
    // current value instead of being cleared.
    super.loadExtras(xe, context, readOpts);

    // Stereotypes pass false as the readChildren flag, whereas comments, voices and references
    // pass true.
    ModelNode2[] mvs = readChildren(xe, context, STEREOTYPES, (ModelNode2[]) null, false, readOpts);

    if (mvs == null)
      setStereotypes((StereotypeList) null);
    else
    {
      int count = mvs.length;

      // The list is installed empty, with this element as owner, before members are added, as in
      // loadChildren.
      setStereotypes(new StereotypeListImpl(this));

      for (int i = 0; i < count; i++)
         stereotypes.add(mvs[i]);
    }

    PmStatus psv = (PmStatus) readChild(xe, context, PM_STATUS, pmStatus, false, readOpts);

    if (psv != null)
      setPmStatus(psv);

    PmDifficulty pcv = (PmDifficulty) readChild(xe, context, PM_DIFFICULTY, pmDifficulty, false, readOpts);

    if (pcv != null)
      setPmDifficulty(pcv);

    PmPriority pfv = (PmPriority) readChild(xe, context, PM_PRIORITY, pmPriority, false, readOpts);

    if (pfv != null)
      setPmPriority(pfv);

    PmVersion ppv = (PmVersion) readChild(xe, context, PM_VERSION, pmVersion, false, readOpts);

    if (ppv != null)
      setPmVersion(ppv);

    PmIteration pifv = (PmIteration) readChild(xe, context, PM_ITERATION, pmIteration, false, readOpts);

    if (pifv != null)
      setPmIteration(pifv);

    PmPhase ppdv = (PmPhase) readChild(xe, context, PM_PHASE, pmPhase, false, readOpts);

    if (ppdv != null)
      setPmPhase(ppdv);

    PmDiscipline pdv = (PmDiscipline) readChild(xe, context, PM_DISCIPLINE, pmDiscipline, false, readOpts);

    if (pdv != null)
      setPmDiscipline(pdv);
  }

  @Override
  public boolean setCollectionProperty(String feature, ElementReference er)
  {
    // Each branch casts er to ElementList3, which throws ClassCastException for any other kind of
    // reference, wraps it in a new list of the feature's type, and installs it with change events.
    // Comments, voices and references treat a null er as a request to clear the list.
    if (STEREOTYPES.equals(feature))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) er));
      return true;
    }
    else if (COMMENTS.equals(feature))
    {
      setComments(er == null ? (CommentList) null : new CommentList((ElementList3) er));
      return true;
    }
    else if (VOICES.equals(feature))
    {
      setVoices(er == null ? (VoiceList) null : new VoiceList((ElementList3) er));
      return true;
    }
    else if (REFERENCES.equals(feature))
    {
      setReferences(er == null ? (ReferenceList) null : new ReferenceList((ElementList3) er));
      return true;
    }

    return super.setCollectionProperty(feature, er);
  }

  @Override
  public ElementReference getCollectionProperty( String feature)
  {
    // The four getters used here create empty lists on demand, so none of these branches returns
    // null.
    if (STEREOTYPES.equals(feature))
      return getStereotypes();
    else if (COMMENTS.equals(feature))
      return getComments();
    else if (VOICES.equals(feature))
      return getVoices();
    else if (REFERENCES.equals(feature))
      return getReferences();

    return super.getCollectionProperty(feature);
  }

  @Override
  public boolean setElementProperty(String feature, ModelNode2 element)
  {
    // The element is cast to the feature's type, so a node of another type throws
    // ClassCastException. A true result means the feature was handled here.
    if (TAGGED_VALUES.equals(feature))
    {
      setTaggedValues((TaggedValueList) element);
      return true;
    }
    else if (PM_STATUS.equals(feature))
    {
      setPmStatus((PmStatus) element);
      return true;
    }
    else if (PM_DIFFICULTY.equals(feature))
    {
      setPmDifficulty((PmDifficulty) element);
      return true;
    }
    else if (PM_PRIORITY.equals(feature))
    {
      setPmPriority((PmPriority) element);
      return true;
    }
    else if (PM_VERSION.equals(feature))
    {
      setPmVersion((PmVersion) element);
      return true;
    }
    else if (PM_ITERATION.equals(feature))
    {
      setPmIteration((PmIteration) element);
      return true;
    }
    else if (PM_PHASE.equals(feature))
    {
      setPmPhase((PmPhase) element);
      return true;
    }
    else if (PM_DISCIPLINE.equals(feature))
    {
      setPmDiscipline((PmDiscipline) element);
      return true;
    }

    return super.setElementProperty(feature, element);
  }

  @Override
  public ModelNode2 getElementProperty(String feature)
  {
    if (TAGGED_VALUES.equals(feature))
      return getTaggedValues();
    else if (PM_STATUS.equals(feature))
      return getPmStatus();
    else if (PM_DIFFICULTY.equals(feature))
      return getPmDifficulty();
    else if (PM_PRIORITY.equals(feature))
      return getPmPriority();
    else if (PM_VERSION.equals(feature))
      return getPmVersion();
    else if (PM_ITERATION.equals(feature))
      return getPmIteration();
    else if (PM_PHASE.equals(feature))
      return getPmPhase();
    else if (PM_DISCIPLINE.equals(feature))
      return getPmDiscipline();

    return super.getElementProperty(feature);
  }

  @Override
  public boolean addElementProperty(String feature, ModelNode2 element)
  {
    // Adding a tagged-value list replaces the current one rather than merging into it.
    if (TAGGED_VALUES.equals(feature))
    {
      setTaggedValues((TaggedValueList) element);
      return true;
    }

    return super.addElementProperty(feature, element);
  }

  @Override
  public  ModelNode2 getElementRef(String feature)
  {
    // Unlike the collection getters, this returns the tagged-value list as it is, possibly null.
    if (TAGGED_VALUES.equals(feature))
      return getTaggedValues();

    return super.getElementRef(feature);
  }

  @Override
  protected boolean isLocalOnly()
  {
    // Returns true as soon as one comment, voice or reference, or the tagged-value list, reports
    // isOwnedByDiagram; one diagram-owned voice among ten is enough. Each member is cast to
    // ModelElement35 while iterating, and the superclass decides only if nothing here matches.
    if (references != null)
    {
      Iterator i = references.iterator();

      while (i.hasNext())
      {
        if (((ModelElement35) i.next()).isOwnedByDiagram())
          return true;
      }
    }

    if (voices != null)
    {
      Iterator i = voices.iterator();

      while (i.hasNext())
      {
        if (((ModelElement35) i.next()).isOwnedByDiagram())
          return true;
      }
    }

    if (comments != null)
    {
      Iterator i = comments.iterator();

      while (i.hasNext())
      {
        if (((ModelElement35) i.next()).isOwnedByDiagram())
          return true;
      }
    }

    if (taggedValues != null && taggedValues.isOwnedByDiagram())
      return true;

    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty(String feature, int v)
  {
    // Both handled features return true; any other name returns whatever the superclass answers.
    if (QUALITY_SCORE.equals(feature))
      setQualityScore(v);
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature))
    	setUserIdLastNumericValue(v);
    else
      return super.setIntProperty(feature, v);

    return true;
  }

  @Override
  public int getIntProperty(String feature)
  {
    if (QUALITY_SCORE.equals(feature))
      return getQualityScore();
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature))
    	return getUserIdLastNumericValue();

    return super.getIntProperty(feature);
  }

  @Override
  public String getPropertyValue(String feature)
  {
    // DOCUMENTATION maps to the plain text here, not the rich text. Int features come back as
    // decimal strings, so an unset score reads as "-1" and an unset counter as "0".
    if (QUALITY_SCORE.equals(feature))
      return String.valueOf(getQualityScore());
    else if (QUALITY_REASON.equals(feature))
      return getQualityReason();
    else if (DOCUMENTATION.equals(feature))
      return getPlainDocumentation();
    else if (TRANSIT_FROM.equals(feature))
      return getTransitFrom();
    else if (TRANSIT_TO.equals(feature))
      return getTransitTo();
    else if (PM_AUTHOR.equals(feature))
      return getPmAuthor();
    else if (PM_CREATE_DATE_TIME.equals(feature))
      return getPmCreateDateTime();
    else if (PM_LAST_MODIFIED.equals(feature))
      return getPmLastModified();
    else if (USER_ID.equals(feature))
      return getUserId();
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(feature))
    	return String.valueOf(getUserIdLastNumericValue());

    return super.getPropertyValue(feature);
  }

  @Override
  public boolean setStringProperty(String feature, String v)
  {
    // DOCUMENTATION set through this method changes only the plain text; setStringPropertyB is the
    // route to the rich text.
    if (QUALITY_REASON.equals(feature))
      setQualityReason(v);
    else if (DOCUMENTATION.equals(feature))
      setPlainDocumentation(v);
    else if (TRANSIT_FROM.equals(feature))
      setTransitFrom(v);
    else if (TRANSIT_TO.equals(feature))
      setTransitTo(v);
    else if (PM_AUTHOR.equals(feature))
      setPmAuthor(v);
    else if (PM_CREATE_DATE_TIME.equals(feature))
      setPmCreateDateTime(v);
    else if (PM_LAST_MODIFIED.equals(feature))
      setPmLastModified(v);
    else if (USER_ID.equals(feature))
      setUserId(v);
    else
      return super.setStringProperty(feature, v);

    return true;
  }

  @Override
  public boolean addCollectionProperty(String feature, ElementReference er)
  {
    // This performs the same wrapping as setCollectionProperty and also replaces the list instead
    // of appending to it. Stereotypes are not handled here and go to the superclass.
    if (COMMENTS.equals(feature))
    {
      setComments(er == null ? (CommentList) null : new CommentList((ElementList3) er));
      return true;
    }
    else if (VOICES.equals(feature))
    {
      setVoices(er == null ? (VoiceList) null : new VoiceList((ElementList3) er));
      return true;
    }
    else if (REFERENCES.equals(feature))
    {
      setReferences(er == null ? (ReferenceList) null : new ReferenceList((ElementList3) er));
      return true;
    }

    return super.addCollectionProperty(feature, er);
  }

@Override
public  ElementReference getListProperty( String feature)
  {
    // Works like getCollectionProperty without stereotypes, and the lists are likewise created on
    // demand.
    if (COMMENTS.equals(feature))
      return getComments();
    else if (VOICES.equals(feature))
      return getVoices();
    else if (REFERENCES.equals(feature))
      return getReferences();

    return super.getListProperty(feature);
  }

@Override
public  void onChange( String feature,  ElementFactory5 holder)
  {
    // Stores the holder that getProperty later hands to ElementCommand; a second call for the same
    // feature overwrites the first.
    if (COMMENTS.equals(feature))
      commentsList = holder;
    else if (VOICES.equals(feature))
      voicesList = holder;
    else if (REFERENCES.equals(feature))
      referencesList = holder;
    else
      super.onChange(feature, holder);
  }

@Override
public  boolean setStringPropertyB( String feature,  String text)
  {
    // This is the rich-text counterpart of setStringProperty for DOCUMENTATION.
    if (DOCUMENTATION.equals(feature))
      setDocumentation(text);
    else
      return super.setStringPropertyB(feature, text);

    return true;
  }

  @Override
  public String getStringPropertyFlag(String keyword, boolean f)
  {
    // The flag is passed through: with true and no rich text, the plain text comes back converted
    // by TextUtils.toHtml.
    if (DOCUMENTATION.equals(keyword))
      return getDocumentationText(f);

    return super.getStringPropertyFlag(keyword, f);
  }

  /**
    Sets the list of tagged values.
    @param tvl The list of tagged values.
  */
public  void setTaggedValues(TaggedValueList tvl)
  {
    // Identity comparison only: a different list instance fires events even if its content is
    // identical. The event is fired before the listener is moved between lists.
    if (taggedValues != tvl)
    {
      TaggedValueList old = taggedValues;

      taggedValues = tvl;

      commitChange();
      fireChange(TAGGED_VALUES, old, tvl);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(taggedValuesFeature);
      }

      if (tvl != null)
      {

        // One TaggedValueListener is kept and reused across replacement lists until the list is
        // set to null.
        if (taggedValuesFeature ==  null)
        {
  		  taggedValuesFeature = new TaggedValueListener(this, TAGGED_VALUES);
        }

        tvl.addReferencedBy(taggedValuesFeature);

        // A list that already has a change tracker is tracked again by it and reassigned to it; a
        // list without one is not tracked here.
        ChangeTracker ct = tvl.getChangeTracker();

        if (ct != null)
        {
          ct.track(tvl, false);
          tvl.setChangeTracker(ct);
        }
      }
      else
        taggedValuesFeature = null;
    }
  }

  /**
    Gets the list of tagged values.
    @return   The list of tagged values.
  */
public  TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }

/**
    Sets the quality score.
    @param qs The quality score.
  */
public  void setQualityScore(int qs)
  {
    // Only a real change fires, so setting 5 twice produces one event.
    if (qualityScore != qs)
    {
      int old = qualityScore;

      qualityScore = qs;

      commitChange();
      fireIntChange(QUALITY_SCORE, old, qs);
      registerChange();
    }
  }

  /**
    Gets the quality score.
    @return   The int value => quality score.
  */
public  int getQualityScore()
  {
    return qualityScore;
  }

  /**
    Sets a text string describing the reasons for the given quality rating.
    @param qr The quality reason.
  */
public  void setQualityReason(String qr)
  {
    // Skips when the reference is the same or the text is equal. An old "low" followed by a
    // distinct "low" string fires nothing, while null to "low" fires. The other string setters use
    // this same test.
    if (qualityReason != qr && (qualityReason == null || !qualityReason.equals(qr)))
    {
      String old = qualityReason;

      qualityReason = qr;

      commitChange();
      fireChange(QUALITY_REASON, old, qr);
      registerChange();
    }
  }

  /**
    Gets a text string describing the quality of this element.
    @return   The quality reason.
  */
public  String getQualityReason()
  {
    return qualityReason;
  }

  /**
    Sets the list of comments for this element.
    @param cl The list of comments.
  */
public  void setComments(CommentList cl)
  {
    setComments(cl, true);
  }

  /**
    Gets (creating if necessary) the list of comments for this element.
    @return   The list of comments.
  */
public  CommentList getComments()
  {
    return getOrCreateComments(true);
  }

  /**
   * Follows the same replace-and-rehook steps as setStereotypes, plus change-tracker adoption for
   * each member. The list is attached with true where stereotypes pass false.
   */
  public  void setComments(CommentList comments, boolean f)
  {
    CommentList old = this.comments;
    this.comments = comments;
    if (old != null)
    {
      if (commentsFeature != null)
      {
        ModelNode2[] nowners = old.getElements();
        int count = nowners == null ? 0 : nowners.length;

        for (int i = 0; i < count; i++)
        {
          nowners[i].removeReferencedBy(commentsFeature);
        }
      }

      old.release();
    }

    if (comments != null)
    {
      ModelNode2[] nowners = comments.getElements();
      int count = nowners == null ? 0 : nowners.length;

      if (count > 0 && commentsFeature == null)
        commentsFeature = getReferenceProperty(COMMENTS);

      for (int i = 0; i < count; i++)
      {
        nowners[i].addReferencedBy(commentsFeature);

        // A member with a change tracker is tracked again by it and reassigned to it; members
        // without one are left alone.
        ChangeTracker ct = nowners[i].getChangeTracker();

        if (ct != null)
        {
          Subscription[] csubs = null;

          try
          {
            // The views are captured before track runs. The finally block clears them and re-adds
            // the captured ones, so the member ends with exactly its earlier views even if track
            // or setChangeTracker throws. If getModelViewArray itself throws, csubs stays null and
            // nothing is restored.
            csubs = nowners[i].getModelViewArray();

            ct.track(nowners[i], false);
            nowners[i].setChangeTracker(ct);
          }
          finally
          {
            if (csubs != null)
            {
              // Prevents the clearing out/removing of child subscribers.

              nowners[i].clearViewsNoCheck();

              for (int j = 0; j < csubs.length; j++)
                nowners[i].addModelView(csubs[j]);
            }
          }
        }
      }

      // Add "this" object as the parent

      comments.attach(this, COMMENTS, true);
    }
    else
    {
      commentsFeature = null;
    }

    if (f)
    {
      commitChange();
      fireChange(COMMENTS, old, comments);
      registerChange();
    }
  }

  /**
   * Lazy creation passes false, so merely reading comments never fires a change event.
   */
  protected  CommentList getOrCreateComments(boolean f)
  {
    if (f && comments == null)
      setComments(new CommentList(), false);

    return comments;
  }

  /**
    Sets the documentation for this element.
    @param doc The documentation for this element.
  */
public  void setDocumentation(String doc)
  {
    // Along with the DOCUMENTATION event, each real change also fires an htmlDocumentation boolean
    // event from false to true.
    if (documentation != doc && (documentation == null || !documentation.equals(doc)))
    {
      String old = documentation;

      documentation = doc;

      commitChange();
      fireChange(DOCUMENTATION, old, doc);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
    Gets the documentation for this element.
    @return   The documentation for this element.
  */
public  String getDocumentation()
  {
    // Returns the rich text, or the plain text converted to HTML when no rich text is set.
    return getDocumentationText(true);
  }

  public String getDocumentationText(boolean f)
  {
    // Rich text takes precedence whenever it is non-null.
    if (documentation != null)
      return documentation;

    // Without rich documentation, fall back to the plain text, converted if requested
    if (f)
      return TextUtils.toHtml(plainDocumentation);

    return plainDocumentation;
  }

  /**
    Sets the plain-text documentation for this element.
  */
public  void setPlainDocumentation(String doc)
  {
    // Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell from
    // the feature name which text changed; the values passed are the plain strings.
    if (plainDocumentation != doc && (plainDocumentation == null || !plainDocumentation.equals(doc)))
    {
      String old = plainDocumentation;

      plainDocumentation = doc;

      commitChange();
      fireChange(DOCUMENTATION, old, doc);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

public  String getPlainDocumentation()
  {
    return plainDocumentation;
  }

  /**
    Sets the list of Voices for this element.
    @param vl The list of Voices.
  */
public  void setVoices(VoiceList vl)
  {
    setVoices(vl, true);
  }

  /**
    Gets (creating if necessary) the list of voices for this element.
    @return   The list of voices.
  */
public  VoiceList getVoices()
  {
    return getOrCreateVoices(true);
  }

  /**
   * Applies the same sequence as setComments, including tracker adoption and view restoration, to
   * voices and voicesFeature.
   */
  public  void setVoices(VoiceList voices, boolean f)
  {
    VoiceList old = this.voices;
    this.voices = voices;
    if (old != null)
    {
      if (voicesFeature != null)
      {
        ModelNode2[] nowners = old.getElements();
        int count = nowners == null ? 0 : nowners.length;

        for (int i = 0; i < count; i++)
        {
          nowners[i].removeReferencedBy(voicesFeature);
        }
      }

      old.release();
    }

    if (voices != null)
    {
      ModelNode2[] nowners = voices.getElements();
      int count = nowners == null ? 0 : nowners.length;

      if (count > 0 && voicesFeature == null)
        voicesFeature = getReferenceProperty(VOICES);

      for (int i = 0; i < count; i++)
      {
        nowners[i].addReferencedBy(voicesFeature);

        ChangeTracker ct = nowners[i].getChangeTracker();

        if (ct != null)
        {
          Subscription[] csubs = null;

          try
          {
            csubs = nowners[i].getModelViewArray();

            ct.track(nowners[i], false);
            nowners[i].setChangeTracker(ct);
          }
          finally
          {
            if (csubs != null)
            {
              // Prevents the clearing out/removing of child subscribers.

              nowners[i].clearViewsNoCheck();

              for (int j = 0; j < csubs.length; j++)
                nowners[i].addModelView(csubs[j]);
            }
          }
        }
      }

      // Add "this" object as the parent

      voices.attach(this, VOICES, true);
    }
    else
    {
      voicesFeature = null;
    }

    if (f)
    {
      commitChange();
      fireChange(VOICES, old, voices);
      registerChange();
    }
  }

  protected  VoiceList getOrCreateVoices(boolean f)
  {
    // As with comments, lazy creation installs the list without firing events.
    if (f && voices == null)
      setVoices(new VoiceList(), false);

    return voices;
  }

  /**
    Sets the list of References for this element.
    @param rl The list of References.
  */
public  void setReferences(ReferenceList rl)
  {
    setReferences(rl, true);
  }

  /**
    Gets (creating if necessary) the list of references for this element.
    @return   The list of references.
  */
public  ReferenceList getReferences()
  {
    return getOrCreateReferences(true);
  }

  /**
   * Applies the same sequence as setComments to references and referencesFeature.
   */
  public  void setReferences(ReferenceList references, boolean f)
  {
    ReferenceList old = this.references;
    this.references = references;
    if (old != null)
    {
      if (referencesFeature != null)
      {
        ModelNode2[] nowners = old.getElements();
        int count = nowners == null ? 0 : nowners.length;

        for (int i = 0; i < count; i++)
        {
          nowners[i].removeReferencedBy(referencesFeature);
        }
      }

      old.release();
    }

    if (references != null)
    {
      ModelNode2[] nowners = references.getElements();
      int count = nowners == null ? 0 : nowners.length;

      if (count > 0 && referencesFeature == null)
        referencesFeature = getReferenceProperty(REFERENCES);

      for (int i = 0; i < count; i++)
      {
        nowners[i].addReferencedBy(referencesFeature);

        ChangeTracker ct = nowners[i].getChangeTracker();

        if (ct != null)
        {
          Subscription[] csubs = null;

          try
          {
            csubs = nowners[i].getModelViewArray();

            ct.track(nowners[i], false);
            nowners[i].setChangeTracker(ct);
          }
          finally
          {
            if (csubs != null)
            {
              // Prevents the clearing out/removing of child subscribers.

              nowners[i].clearViewsNoCheck();

              for (int j = 0; j < csubs.length; j++)
                nowners[i].addModelView(csubs[j]);
            }
          }
        }
      }

      // Add "this" object as the parent

      references.attach(this, REFERENCES, true);
    }
    else
    {
      referencesFeature = null;
    }

    if (f)
    {
      commitChange();
      fireChange(REFERENCES, old, references);
      registerChange();
    }
  }

  protected  ReferenceList getOrCreateReferences(boolean f)
  {
    // As with comments, lazy creation installs the list without firing events.
    if (f && references == null)
      setReferences(new ReferenceList(), false);

    return references;
  }

  /**
  Sets the reference by which this element flowed into its current state. */
  public void setTransitFrom(String v)
  {
    // Uses the same equality test as setQualityReason.
    if (transitFrom != v && (transitFrom == null || !transitFrom.equals(v)))
    {
      String old = transitFrom;
      transitFrom = v;

      commitChange();
      fireChange(TRANSIT_FROM, old, v);
      registerChange();
    }
  }

  /**
  Gets the reference by which this element flowed into its current state. */
  public String getTransitFrom( )
  {
    return transitFrom;
  }

  /**
  Sets the reference by which this element flows from its current state. */
  public void setTransitTo(String v)
  {
    // Uses the same equality test as setQualityReason.
    if (transitTo != v && (transitTo == null || !transitTo.equals(v)))
    {
      String old = transitTo;
      transitTo = v;

      commitChange();
      fireChange(TRANSIT_TO, old, v);
      registerChange();
    }
  }

  /**
  Gets the reference by which this element flows from its current state. */
  public String getTransitTo( )
  {
    return transitTo;
  }

  /**
  Sets the status of work done on this component.
  */
  public void setPmStatus(PmStatus v)
  {
    // Identity comparison only. commitChange, fireChange and registerChange run before the
    // listener is moved from the old value to the new one, and a null value drops the listener.
    // The other Pm setters repeat this sequence for their own field and listener.
    if (pmStatus != v)
    {
      PmStatus old = pmStatus;

      pmStatus = v;

      commitChange();
      fireChange(PM_STATUS, old, v);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmStatusFeature);
      }

      if (v != null)
      {

        // The listener is built once and reused when one non-null value replaces another.
        if (pmStatusFeature == null)
        {
  		  pmStatusFeature = new PmListener(this, PM_STATUS);
        }

        v.addReferencedBy(pmStatusFeature);
      }
      else
        pmStatusFeature = null;
    }
  }

  /**
  Gets the status of work done on this component.
  */
  public  PmStatus getPmStatus( )
  {
    return pmStatus;
  }

  /**
  Sets the amount of work (assigned) to this component. */
  public void setPmDifficulty(PmDifficulty v)
  {
    // Follows the same sequence as setPmStatus.
    if (pmDifficulty != v)
    {
      PmDifficulty old = pmDifficulty;

      pmDifficulty = v;

      commitChange();
      fireChange(PM_DIFFICULTY, old, v);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmDifficultyFeature);
      }

      if (v != null)
      {

        if (pmDifficultyFeature == null)
        {
  		  pmDifficultyFeature = new PmListener(this, PM_DIFFICULTY);
        }

        v.addReferencedBy(pmDifficultyFeature);
      }
      else
        pmDifficultyFeature = null;
    }
  }

  /**
  Gets the amount of work (assigned) to this component. */
  public  PmDifficulty getPmDifficulty( )
  {
    return pmDifficulty;
  }

  /**
  Sets the priority of the work for this component. */
  public void setPmPriority(PmPriority v)
  {
    // Follows the same sequence as setPmStatus.
    if (pmPriority != v)
    {
      PmPriority old = pmPriority;

      pmPriority = v;

      commitChange();
      fireChange(PM_PRIORITY, old, v);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmPriorityFeature);
      }

      if (v != null)
      {

        if (pmPriorityFeature == null)
        {
  		  pmPriorityFeature = new PmListener(this, PM_PRIORITY);
        }

        v.addReferencedBy(pmPriorityFeature);
      }
      else
        pmPriorityFeature = null;
    }
  }

  /**
  Gets the priority of the work for this component. */
  public  PmPriority getPmPriority( )
  {
    return pmPriority;
  }

  /**
  Sets the current/base version for this component. */
  public void setPmVersion(PmVersion v)
  {
    // Follows the same sequence as setPmStatus.
    if (pmVersion != v)
    {
      PmVersion old = pmVersion;

      pmVersion = v;

      commitChange();
      fireChange(PM_VERSION, old, v);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmVersionFeature);
      }

      if (v != null)
      {

        if (pmVersionFeature == null)
        {
  		  pmVersionFeature = new PmListener(this, PM_VERSION);
        }

        v.addReferencedBy(pmVersionFeature);
      }
      else
        pmVersionFeature = null;
    }
  }

  /**
  Gets the current/base version for this component. */
  public  PmVersion getPmVersion( )
  {
    return pmVersion;
  }

  /**
  Sets the iteration for this component. */
  public void setPmIteration(PmIteration v)
  {
    // Follows the same sequence as setPmStatus.
    if (pmIteration != v)
    {
      PmIteration old = pmIteration;

      pmIteration = v;

      commitChange();
      fireChange(PM_ITERATION, old, v);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmIterationFeature);
      }

      if (v != null)
      {

        if (pmIterationFeature == null)
        {
  		  pmIterationFeature = new PmListener(this, PM_ITERATION);
        }

        v.addReferencedBy(pmIterationFeature);
      }
      else
        pmIterationFeature = null;
    }
  }

  /**
  Gets the iteration for this component. */
  public  PmIteration getPmIteration( )
  {
    return pmIteration;
  }

  /**
  Sets the current phase (of development - analysis, design, etc.) for this component. */
  public void setPmPhase(PmPhase v)
  {
    // Follows the same sequence as setPmStatus.
    if (pmPhase != v)
    {
      PmPhase old = pmPhase;

      pmPhase = v;

      commitChange();
      fireChange(PM_PHASE, old, v);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmPhaseFeature);
      }

      if (v != null)
      {

        if (pmPhaseFeature == null)
        {
  		  pmPhaseFeature = new PmListener(this, PM_PHASE);
        }

        v.addReferencedBy(pmPhaseFeature);
      }
      else
        pmPhaseFeature = null;
    }
  }

  /**
  Gets the current phase (of development - analysis, design, etc.) for this component. */
  public  PmPhase getPmPhase( )
  {
    return pmPhase;
  }

  /**
  Sets the discipline for this component. */
  public void setPmDiscipline(PmDiscipline v)
  {
    // Follows the same sequence as setPmStatus.
    if (pmDiscipline != v)
    {
      PmDiscipline old = pmDiscipline;

      pmDiscipline = v;

      commitChange();
      fireChange(PM_DISCIPLINE, old, v);
      registerChange();

      if (old != null)
      {
        old.removeReferencedBy(pmDisciplineFeature);
      }

      if (v != null)
      {

        if (pmDisciplineFeature == null)
        {
  		  pmDisciplineFeature = new PmListener(this, PM_DISCIPLINE);
        }

        v.addReferencedBy(pmDisciplineFeature);
      }
      else
        pmDisciplineFeature = null;
    }
  }

  /**
  Get the discipline for this component. */
  public  PmDiscipline getPmDiscipline( )
  {
    return pmDiscipline;
  }

  /**
  Sets the author's name. */
  public void setPmAuthor(String v)
  {
    // Uses the same equality test as setQualityReason.
    if (pmAuthor != v && (pmAuthor == null || !pmAuthor.equals(v)))
    {
      String old = pmAuthor;

      pmAuthor = v;

      commitChange();
      fireChange(PM_AUTHOR, old, v);
      registerChange();
    }
  }

  /**
  Gets the author's name. */
  public  String getPmAuthor( )
  {
    return pmAuthor;
  }

  /**
  Sets the creation time for this element. */
  public  void setPmCreateDateTime(String v)
  {
    // Uses the same equality test as setQualityReason.
    if (pmCreateDateTime != v && (pmCreateDateTime == null || !pmCreateDateTime.equals(v)))
    {
      String old = pmCreateDateTime;

      pmCreateDateTime = v;

      commitChange();
      fireChange(PM_CREATE_DATE_TIME, old, v);
      registerChange();
    }
  }

  /**
  Gets the creation time for this element. */
  public  String getPmCreateDateTime( )
  {
    return pmCreateDateTime;
  }

  /**
  Sets the last modification date & time for this element. */
  public  void setPmLastModified(String v)
  {
    // Commits and fires PM_LAST_MODIFIED when the text changes.
    if (pmLastModified != v && (pmLastModified == null || !pmLastModified.equals(v)))
    {
      String old = pmLastModified;

      pmLastModified = v;

      commitChange();
      fireChange(PM_LAST_MODIFIED, old, v);
    }
  }

  /**
  Gets the the last modification date & time for this element. */
  public  String getPmLastModified( )
  {
    return pmLastModified;
  }

  /**
   Sets the user id of this element.
   @param userId The user id
   @see #getUserId
   */
  public void setUserId(String userId)
  {
    // After the change is registered, ElementIdManager refreshes this element so it picks up the
    // new id; an unchanged id triggers none of this.
    if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
    {
      String old = this.userId;

      this.userId = userId;

      commitChange();
      fireChange(USER_ID, old, userId);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  /**
   Gets the user id of this element.
   @return The user id
   @see #setUserId
   */
  public String getUserId( )
  {
    return userId;
  }

  /**
  Sets the userIdLastNumericValue property.
  @param value The userIdLastNumericValue property. */
  public void setUserIdLastNumericValue(int value)
  {
    // Plain int comparison; 0 is the unset value that save omits.
    if(this.userIdLastNumericValue != value)
    {
      int old = this.userIdLastNumericValue;

      this.userIdLastNumericValue = value;

      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
      registerChange();
    }
  }

  /**
  Gets the userIdLastNumericValue property.
  @return The userIdLastNumericValue property. */
  public int getUserIdLastNumericValue( )
  {
    return userIdLastNumericValue;
  }
}
