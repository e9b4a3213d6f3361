/*
 * Holds a work item's quality score, rich and plain documentation text, comment, voice and
 * reference lists, seven Pm-typed values and several string and int fields, and exposes each one
 * through string-keyed property accessors that fall through to the ModelElement superclass for
 * unknown keys. A setter that detects a change calls commitChange and then fires a property event
 * carrying the old and new values, and nearly all of them then call registerChange. The three
 * lists and the seven Pm values are linked back to this element through lazily created listener
 * adapters, which are detached from an outgoing value and registered on an incoming one.
 * buildSaveStateInner writes a field to XML only when it differs from its starting value. Loading
 * is split in two: loadChildren restores the plain fields and the lists, and loadExtras restores
 * the Pm values.
 */
package app.model;

import java.io.IOException;

public class WorkItem18 extends ModelElement
  {
  /**
   * Each key serves both as the property name used by the accessor methods and as the XML tag name
   * used during save and load; the plain documentation text is the exception and uses the literal
   * tag documentation_plain.
   */
  public static final String QUALITY_SCORE_KEY     = "qualityScore";
  public static final String QUALITY_REASON_KEY    = "qualityReason";
  public static final String COMMENTS_KEY          = "comments";
  public static final String DOCUMENTATION_KEY     = "documentation";
  public static final String VOICES_KEY            = "voices";
  public static final String REFERENCES_KEY        = "references";
  public static final String TRANSIT_FROM_KEY      = "transitFrom";
  public static final String TRANSIT_TO_KEY        = "transitTo";
  public static final String PM_STATUS_KEY         = "pmStatus";
  public static final String PM_DIFFICULTY_KEY     = "pmDifficulty";
  public static final String PM_PRIORITY_KEY       = "pmPriority";
  public static final String PM_VERSION_KEY        = "pmVersion";
  public static final String PM_ITERATION_KEY      = "pmIteration";
  public static final String PM_PHASE_KEY          = "pmPhase";
  public static final String PM_DISCIPLINE_KEY     = "pmDiscipline";
  public static final String PM_AUTHOR_KEY         = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_KEY  = "pmLastModified";
  public static final String USER_ID_KEY           = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

  /**
   * -1 marks an unset score: buildSaveStateInner skips the field at -1, and the Quality Score
   * descriptor also reports -1 as its default.
   */
  private int qualityScore = -1;

  private java.lang.String qualityReason = null;

  /**
   * Null until a list is assigned or until getComments creates an empty one; saving and
   * isLocalOnly both skip a null list.
   */
  private CommentList commentList = null;

  /**
   * Listener registered on every element of the comment list; created lazily through
   * getReferenceProperty and reset to null when the list is set to null.
   */
  private ChangeListener2 commentsAdapter;

  /**
   * Loader stored by onChange and passed to the Comments descriptor built in getProperty; it stays
   * null until onChange has been called with the comments key.
   */
  private ElementFactory5 commentsLoader;

  /**
   * Rich documentation text; whenever it is non-null, renderDocumentation returns it in preference
   * to documentationPlain.
   */
  private java.lang.String documentation;

  /**
   * Starts as the empty string, which buildSaveStateInner treats as nothing to write; a null value
   * is written.
   */
  private java.lang.String documentationPlain = "";

  private VoiceList voiceList = null;

  private ChangeListener2 voicesAdapter;

  private ElementFactory5 voicesLoader;

  private ReferenceList referenceList = null;

  private ChangeListener2 referencesAdapter;

  private ElementFactory5 referencesLoader;

  private java.lang.String transitFrom = null;

  private java.lang.String transitTo = null;

  /**
   * Each Pm value has its own adapter, which the matching setter creates on the first non-null
   * assignment and discards when the value is set to null.
   */
  private PmStatus pmStatusValue = null;

  private ChangeListener2 pmStatusAdapter;

  private PmDifficulty pmDifficultyValue = null;

  private ChangeListener2 pmDifficultyAdapter;

  private PmPriority pmPriorityValue = null;

  private ChangeListener2 pmPriorityAdapter;

  private PmVersion pmVersionValue = null;

  private ChangeListener2 pmVersionAdapter;

  private PmIteration pmIterationValue = null;

  private ChangeListener2 pmIterationAdapter;

  private PmPhase pmPhaseValue = null;

  private ChangeListener2 pmPhaseAdapter;

  private PmDiscipline pmDisciplineValue = null;

  private ChangeListener2 pmDisciplineAdapter;

  /**
   * Both defaults are fetched from DefaultsProvider when the instance is constructed, so each new
   * item gets the values current at that moment; both fields are written on every save whatever
   * they hold.
   */
  private java.lang.String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  private java.lang.String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private java.lang.String pmLastModified = null;

  private java.lang.String userId = null;

  /**
   * 0 counts as unset for saving, so the field is skipped while it is zero.
   */
  private int userIdLastNumericValue = 0;

  // Constructors
  public WorkItem18(ElementType type)
    {
    super(type);
    }

  /**
   * Does nothing when the value is unchanged; otherwise stores it, then calls commitChange, fires
   * an int change event with the old and new score, and calls registerChange, in that order.
   */
  public void setQualityScore(int v)
    {
    if (qualityScore != v)
      {
      int old = qualityScore;
      qualityScore = v;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, old, v);
      registerChange();
      }
    }

  public int getQualityScore()
    {
    return qualityScore;
    }

  /**
   * Builds a new descriptor on every call for the requested key, carrying a display label, a true
   * flag and the same default the field starts with: -1 for the score, 0 for the numeric user ID
   * value, null for most strings, DefaultsProvider values for author and creation time. List keys
   * get an ElementCommand naming the element type and the loader stored by onChange; Pm keys get
   * an EnumPropertyDescriptor naming their type. Any other key goes to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String prop)
    {
    if (QUALITY_SCORE_KEY.equals(prop))
      {
      return new IntPropertyDescriptor(WorkItem18.this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
      }
    else if (QUALITY_REASON_KEY.equals(prop))
      {
      return new StringProperty(WorkItem18.this, QUALITY_REASON_KEY, "Quality Reason", true, null);
      }
    else if (COMMENTS_KEY.equals(prop))
      {
      // commentsLoader is read when the descriptor is built, so a descriptor created before
      // onChange has supplied a loader carries null.
      return new ElementCommand(WorkItem18.this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsLoader);
      }
    else if (DOCUMENTATION_KEY.equals(prop))
      {
      return new DocumentationProperty(WorkItem18.this, DOCUMENTATION_KEY, "Documentation", true, null);
      }
    else if (VOICES_KEY.equals(prop))
      {
      return new ElementCommand(WorkItem18.this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesLoader);
      }
    else if (REFERENCES_KEY.equals(prop))
      {
      return new ElementCommand(WorkItem18.this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesLoader);
      }
    else if (TRANSIT_FROM_KEY.equals(prop))
      {
      return new StringProperty(WorkItem18.this, TRANSIT_FROM_KEY, "Transit From", true, null);
      }
    else if (TRANSIT_TO_KEY.equals(prop))
      {
      return new StringProperty(WorkItem18.this, TRANSIT_TO_KEY, "Transit To", true, null);
      }
    else if (PM_STATUS_KEY.equals(prop))
      {
      return new EnumPropertyDescriptor(WorkItem18.this, PM_STATUS_KEY, "Pm Status", true, new java.lang.String[]{"PMStatus"});
      }
    else if (PM_DIFFICULTY_KEY.equals(prop))
      {
      return new EnumPropertyDescriptor(WorkItem18.this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new java.lang.String[]{"PMDifficulty"});
      }
    else if (PM_PRIORITY_KEY.equals(prop))
      {
      return new EnumPropertyDescriptor(WorkItem18.this, PM_PRIORITY_KEY, "Pm Priority", true, new java.lang.String[]{"PMPriority"});
      }
    else if (PM_VERSION_KEY.equals(prop))
      {
      return new EnumPropertyDescriptor(WorkItem18.this, PM_VERSION_KEY, "Pm Version", true, new java.lang.String[]{"PMVersion"});
      }
    else if (PM_ITERATION_KEY.equals(prop))
      {
      return new EnumPropertyDescriptor(WorkItem18.this, PM_ITERATION_KEY, "Pm Iteration", true, new java.lang.String[]{"PMIteration"});
      }
    else if (PM_PHASE_KEY.equals(prop))
      {
      return new EnumPropertyDescriptor(WorkItem18.this, PM_PHASE_KEY, "Pm Phase", true, new java.lang.String[]{"PMPhase"});
      }
    else if (PM_DISCIPLINE_KEY.equals(prop))
      {
      return new EnumPropertyDescriptor(WorkItem18.this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new java.lang.String[]{"PMDiscipline"});
      }
    else if (PM_AUTHOR_KEY.equals(prop))
      {
      // The default is fetched again from DefaultsProvider on each call, so it can differ from the
      // value this field received at construction.
      return new StringProperty(WorkItem18.this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
    else if (PM_CREATE_DATE_TIME_KEY.equals(prop))
      {
      return new StringProperty(WorkItem18.this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
    else if (PM_LAST_MODIFIED_KEY.equals(prop))
      {
      return new StringProperty(WorkItem18.this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
      }
    else if (USER_ID_KEY.equals(prop))
      {
      return new StringProperty(WorkItem18.this, USER_ID_KEY, "User ID", true, null);
      }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop))
      {
      return new IntPropertyDescriptor(WorkItem18.this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
      }

    else
      return super.getProperty(prop);
    }

  /**
   * Returns one CollectionListener per list key, created on the first request and reused after
   * that, so the adapter that assignComments, assignVoices and assignReferences register on list
   * elements is the same object on every call. The string literals match COMMENTS_KEY, VOICES_KEY
   * and REFERENCES_KEY.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String property)
    {
    if ("comments".equals(property))
      {
      if (commentsAdapter == null)
        {
        commentsAdapter = new CollectionListener(this, "comments");
        }
      return commentsAdapter;
      }
    else if ("voices".equals(property))
      {
      if (voicesAdapter == null)
        {
        voicesAdapter = new CollectionListener(this, "voices");
        }
      return voicesAdapter;
      }
    else if ("references".equals(property))
      {
      if (referencesAdapter == null)
        {
        referencesAdapter = new CollectionListener(this, "references");
        }
      return referencesAdapter;
      }
    else
      return super.getReferenceProperty(property);
    }

  /**
   * Starts from the element built by the superclass and appends each field only when it differs
   * from its starting value: score not -1, strings and lists not null, numeric user ID value not
   * 0. For example, a fresh item with only the score set to 7 gets, besides the superclass
   * content, a qualityScore entry plus the author and creation time that are written on every
   * save.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext imp) throws IOException
    {
    XmlElement elem = super.buildSaveStateInner(imp);

    if (qualityScore != -1)
      writeInt(elem, QUALITY_SCORE_KEY, qualityScore);
    if (qualityReason != null)
      writeString(elem, QUALITY_REASON_KEY, qualityReason);
    if (commentList != null)
      writeChild(elem, imp, COMMENTS_KEY, commentList, true);
    if (documentation != null)
      writeString(elem, DOCUMENTATION_KEY, documentation);
    // Unlike the other strings, the plain documentation is skipped when it equals its empty-string
    // default and is written when it is null: "notes" is written, and "" is not.
    if (documentationPlain == null || (!documentationPlain.equals("")))
      writeString(elem, "documentation_plain", documentationPlain);
    if (voiceList != null)
      writeChild(elem, imp, VOICES_KEY, voiceList, true);
    if (referenceList != null)
      writeChild(elem, imp, REFERENCES_KEY, referenceList, true);
    if (transitFrom != null)
      writeString(elem, TRANSIT_FROM_KEY, transitFrom);
    if (transitTo != null)
      writeString(elem, TRANSIT_TO_KEY, transitTo);
    // The Pm values are written with false as the last writeChild argument and the lists with
    // true; loading passes the same flags to readChild and readChildren.
    if (pmStatusValue != null)
      writeChild(elem, imp, PM_STATUS_KEY, pmStatusValue, false);
    if (pmDifficultyValue != null)
      writeChild(elem, imp, PM_DIFFICULTY_KEY, pmDifficultyValue, false);
    if (pmPriorityValue != null)
      writeChild(elem, imp, PM_PRIORITY_KEY, pmPriorityValue, false);
    if (pmVersionValue != null)
      writeChild(elem, imp, PM_VERSION_KEY, pmVersionValue, false);
    if (pmIterationValue != null)
      writeChild(elem, imp, PM_ITERATION_KEY, pmIterationValue, false);
    if (pmPhaseValue != null)
      writeChild(elem, imp, PM_PHASE_KEY, pmPhaseValue, false);
    if (pmDisciplineValue != null)
      writeChild(elem, imp, PM_DISCIPLINE_KEY, pmDisciplineValue, false);
    // Author and creation time have no guard and are written on every save, including when they
    // hold null.
    writeString(elem, PM_AUTHOR_KEY, pmAuthor);
    writeString(elem, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(elem, PM_LAST_MODIFIED_KEY, pmLastModified);
    if (userId != null)
      writeString(elem, USER_ID_KEY, userId);
    if (userIdLastNumericValue != 0)
      writeInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);

    return elem;
    }

  /**
   * Restores the fields through their public setters, so each restored value that differs from the
   * current one fires the usual change events. Most reads pass the current field as the fallback,
   * but author and creation time pass null. The Pm values are not read here but in loadExtras.
   */
  @Override
  protected void loadChildren(XmlElement elem, ReadContext ctx, ReadOptions options) throws IOException, ParseException
    {
    super.loadChildren(elem, ctx, options);

    // readInt receives the current score as its fallback, so the score keeps its value whenever
    // readInt returns that fallback.
    setQualityScore(readInt(elem, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(elem, QUALITY_REASON_KEY, qualityReason));

    {
    // A null array clears the list. Otherwise setComments first installs an empty CommentList,
    // which runs the attach step and fires its events with that empty list, and the loop then adds
    // each node directly to commentList.
    ModelNode2[] nodes =
            readChildren(elem, ctx, COMMENTS_KEY, (ModelNode2[])null, true, options);
    if (nodes == null)
      setComments((CommentList)null);
    else
      {
      int n = nodes.length;
      setComments(new CommentList());
      for (int i = 0; i != n; i++)
        commentList.add(nodes[i]);
      }
    }

    setDocumentation(readString(elem, DOCUMENTATION_KEY, documentation));
    // Read under the literal tag documentation_plain, the same tag buildSaveStateInner writes.
    setDocumentationPlain(
            readString(elem, "documentation_plain", documentationPlain));

    {
    ModelNode2[] nodes =
            readChildren(elem, ctx, VOICES_KEY, (ModelNode2[])null, true, options);
    if (nodes == null)
      setVoices((VoiceList)null);
    else
      {
      int n = nodes.length;
      setVoices(new VoiceList());
      for (int i = 0; i != n; i++)
        voiceList.add(nodes[i]);
      }
    }

    {
    ModelNode2[] nodes =
            readChildren(elem, ctx, REFERENCES_KEY, (ModelNode2[])null, true, options);
    if (nodes == null)
      setReferences((ReferenceList)null);
    else
      {
      int n = nodes.length;
      setReferences(new ReferenceList());
      for (int i = 0; i != n; i++)
        referenceList.add(nodes[i]);
      }
    }

    setTransitFrom(readString(elem, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(elem, TRANSIT_TO_KEY, transitTo));

    // The fallback here is null rather than the current value, so when readString returns its
    // fallback, the DefaultsProvider values set at construction are replaced by null.
    setPmAuthor(
            readString(elem, PM_AUTHOR_KEY, (java.lang.String)null));
    setPmCreateDateTime(
            readString(elem, PM_CREATE_DATE_TIME_KEY, (java.lang.String)null));
    setPmLastModified(readString(elem, PM_LAST_MODIFIED_KEY, pmLastModified));
    // When the restored id differs from the current one, setUserId also passes this element to
    // ElementIdManager.
    setUserId(readString(elem, USER_ID_KEY, userId));
    setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

  /**
   * Reads each Pm value with readChild, passing the current value and false, and assigns it only
   * when the result is non-null; a null result leaves the current value and its adapter untouched.
   * Each cast expects readChild to return the Pm type that matches its key.
   */
  @Override
  protected void loadExtras(XmlElement elem, ReadContext ctx, ReadOptions options) throws IOException, ParseException
    {
    super.loadExtras(elem, ctx, options);

    PmStatus pmStatus = (PmStatus)readChild(elem, ctx, PM_STATUS_KEY, pmStatusValue, false, options);
    if (pmStatus != null)
      setPmStatus(pmStatus);

    PmDifficulty pmDifficulty = (PmDifficulty)readChild(elem, ctx, PM_DIFFICULTY_KEY, pmDifficultyValue, false, options);
    if (pmDifficulty != null)
      setPmDifficulty(pmDifficulty);

    PmPriority pmPriority = (PmPriority)readChild(elem, ctx, PM_PRIORITY_KEY, pmPriorityValue, false, options);
    if (pmPriority != null)
      setPmPriority(pmPriority);

    PmVersion pmVersion = (PmVersion)readChild(elem, ctx, PM_VERSION_KEY, pmVersionValue, false, options);
    if (pmVersion != null)
      setPmVersion(pmVersion);

    PmIteration pmIteration = (PmIteration)readChild(elem, ctx, PM_ITERATION_KEY, pmIterationValue, false, options);
    if (pmIteration != null)
      setPmIteration(pmIteration);

    PmPhase pmPhase = (PmPhase)readChild(elem, ctx, PM_PHASE_KEY, pmPhaseValue, false, options);
    if (pmPhase != null)
      setPmPhase(pmPhase);

    PmDiscipline pmDiscipline = (PmDiscipline)readChild(elem, ctx, PM_DISCIPLINE_KEY, pmDisciplineValue, false, options);
    if (pmDiscipline != null)
      setPmDiscipline(pmDiscipline);
    }

  /**
   * Routes the two int keys to their setters and returns true; for any other key it returns
   * whatever the superclass reports.
   */
  @Override
  public boolean setIntProperty(String prop, int v)
    {
    if (QUALITY_SCORE_KEY.equals(prop))
      {
      setQualityScore(v);
      return true;
      }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop))
      {
      setUserIdLastNumericValue(v);
      return true;
      }
    else
      {
      return super.setIntProperty(prop, v);
      }
    }

  @Override
  public int getIntProperty(String prop)
    {
    if (QUALITY_SCORE_KEY.equals(prop))
      {
      return getQualityScore();
      }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop))
      {
      return getUserIdLastNumericValue();
      }
    else
      return super.getIntProperty(prop);
    }

  /**
   * Returns string forms of the scalar fields; the ints go through String.valueOf, so an unset
   * score reads as "-1". The documentation key returns only the plain text, not the rich text held
   * in documentation; lists and Pm values are left to the superclass.
   */
  @Override
  public java.lang.String getPropertyValue(String prop)
    {
    if (QUALITY_SCORE_KEY.equals(prop))
      {
      return java.lang.String.valueOf(getQualityScore());
      }
    else if (QUALITY_REASON_KEY.equals(prop))
      {
      return getQualityReason();
      }
    else if (DOCUMENTATION_KEY.equals(prop))
      {
      return getDocumentationPlain();
      }
    else if (TRANSIT_FROM_KEY.equals(prop))
      {
      return getTransitFrom();
      }
    else if (TRANSIT_TO_KEY.equals(prop))
      {
      return getTransitTo();
      }
    else if (PM_AUTHOR_KEY.equals(prop))
      {
      return getPmAuthor();
      }
    else if (PM_CREATE_DATE_TIME_KEY.equals(prop))
      {
      return getPmCreateDateTime();
      }
    else if (PM_LAST_MODIFIED_KEY.equals(prop))
      {
      return getPmLastModified();
      }
    else if (USER_ID_KEY.equals(prop))
      {
      return getUserId();
      }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop))
      {
      return String.valueOf(getUserIdLastNumericValue());
      }
    else
      return super.getPropertyValue(prop);
    }

  /**
   * The documentation key writes documentationPlain, matching getPropertyValue; the rich text is
   * set through setStringPropertyB instead.
   */
  @Override
  public boolean setStringProperty(String prop, java.lang.String v)
    {
    if (QUALITY_REASON_KEY.equals(prop))
      {
      setQualityReason(v);
      return true;
      }
    else if (DOCUMENTATION_KEY.equals(prop))
      {
      setDocumentationPlain(v);
      return true;
      }
    else if (TRANSIT_FROM_KEY.equals(prop))
      {
      setTransitFrom(v);
      return true;
      }
    else if (TRANSIT_TO_KEY.equals(prop))
      {
      setTransitTo(v);
      return true;
      }
    else if (PM_AUTHOR_KEY.equals(prop))
      {
      setPmAuthor(v);
      return true;
      }
    else if (PM_CREATE_DATE_TIME_KEY.equals(prop))
      {
      setPmCreateDateTime(v);
      return true;
      }
    else if (PM_LAST_MODIFIED_KEY.equals(prop))
      {
      setPmLastModified(v);
      return true;
      }
    else if (USER_ID_KEY.equals(prop))
      {
      setUserId(v);
      return true;
      }
    else
      return super.setStringProperty(prop, v);
    }

  /**
   * Works the same way as setCollectionProperty and replaces the whole list rather than adding to
   * it. The argument is cast to ElementList3 and wrapped in a new typed list, so a reference of
   * any other type throws ClassCastException; null clears the list.
   */
  @Override
  public boolean addCollectionProperty(String property, ElementReference element)
    {
    if (COMMENTS_KEY.equals(property))
      {
      setComments(element == null ? null : new CommentList((ElementList3)element));
      return true;
      }
    else if (VOICES_KEY.equals(property))
      {
      setVoices(element == null ? null : new VoiceList((ElementList3)element));
      return true;
      }
    else if (REFERENCES_KEY.equals(property))
      {
      setReferences(element == null ? null : new ReferenceList((ElementList3)element));
      return true;
      }
    else
      return super.addCollectionProperty(property, element);
    }

  /**
   * Goes through the public getters, which create and attach an empty list when none exists, so a
   * missing list is not reported as null.
   */
  @Override
  public ElementReference getListProperty(String property)
    {
    if (COMMENTS_KEY.equals(property))
      return getComments();
    else if (VOICES_KEY.equals(property))
      return getVoices();
    else if (REFERENCES_KEY.equals(property))
      return getReferences();
    else
      return super.getListProperty(property);
    }

  /**
   * Each call builds a new list object from the argument and passes it to the setter, which
   * releases the list being replaced.
   */
  @Override
  public boolean setCollectionProperty(String property, ElementReference element)
    {
    if (COMMENTS_KEY.equals(property))
      {
      setComments(element == null ? null : new CommentList((ElementList3)element));
      return true;
      }
    else if (VOICES_KEY.equals(property))
      {
      setVoices(element == null ? null : new VoiceList((ElementList3)element));
      return true;
      }
    else if (REFERENCES_KEY.equals(property))
      {
      setReferences(element == null ? null : new ReferenceList((ElementList3)element));
      return true;
      }
    else
      return super.setCollectionProperty(property, element);
    }

  /**
   * Performs the same lookups as getListProperty, including creating an empty list on first
   * access.
   */
  @Override
  public ElementReference getCollectionProperty(String property)
    {
    if (COMMENTS_KEY.equals(property))
      return getComments();
    else if (VOICES_KEY.equals(property))
      return getVoices();
    else if (REFERENCES_KEY.equals(property))
      return getReferences();
    else
      return super.getCollectionProperty(property);
    }

  /**
   * Stores one loader per list key; getProperty reads these fields when it builds the
   * ElementCommand descriptors, so they must be set before those descriptors are requested.
   */
  @Override
  public void onChange(String property, ElementFactory5 ldr)
    {
    if (COMMENTS_KEY.equals(property))
      commentsLoader = ldr;
    else if (VOICES_KEY.equals(property))
      voicesLoader = ldr;
    else if (REFERENCES_KEY.equals(property))
      referencesLoader = ldr;
    else
      super.onChange(property, ldr);
    }

  /**
   * Returns true as soon as any element of the reference, voice or comment list, checked in that
   * order, reports isOwnedByDiagram; each element is cast to ModelElement35. Null lists are
   * skipped, and when no element matches, the superclass decides.
   */
  @Override
  protected boolean isLocalOnly()
    {
    if (referenceList != null)
      {
      for (java.util.Iterator iter = referenceList.iterator(); iter.hasNext(); )
        {
        ModelElement35 elem = (ModelElement35)iter.next();
        if (elem.isOwnedByDiagram())
          return true;
        }
      }
    if (voiceList != null)
      {
      for (java.util.Iterator iter = voiceList.iterator(); iter.hasNext(); )
        {
        ModelElement35 elem = (ModelElement35)iter.next();
        if (elem.isOwnedByDiagram())
          return true;
        }
      }
    if (commentList != null)
      {
      for (java.util.Iterator iter = commentList.iterator(); iter.hasNext(); )
        {
        ModelElement35 elem = (ModelElement35)iter.next();
        if (elem.isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
    }

  /**
   * For the documentation key this sets the rich documentation field, unlike setStringProperty,
   * which sets the plain text.
   */
  @Override
  public boolean setStringPropertyB(String property, java.lang.String doc)
    {
    if (DOCUMENTATION_KEY.equals(property))
      {
      setDocumentation(doc);
      return true;
      }
    else
      return super.setStringPropertyB(property, doc);
    }

  /**
   * For the documentation key this delegates to renderDocumentation, so when no rich text is set,
   * html chooses between the plain text and its TextUtils.toHtml form.
   */
  @Override
  public java.lang.String getStringPropertyFlag(String property, boolean html)
    {
    if (DOCUMENTATION_KEY.equals(property))
      return renderDocumentation(html);
    else
      return super.getStringPropertyFlag(property, html);
    }

  /**
   * Casts the entity to the Pm type of its key before calling the setter; an entity of another
   * type throws ClassCastException, and null clears the value.
   */
  @Override
  public boolean setElementProperty(java.lang.String property, ModelNode2 entity)
    {
    if (PM_STATUS_KEY.equals(property))
      {
      setPmStatus((PmStatus)entity);
      return true;
      }
    else if (PM_DIFFICULTY_KEY.equals(property))
      {
      setPmDifficulty((PmDifficulty)entity);
      return true;
      }
    else if (PM_PRIORITY_KEY.equals(property))
      {
      setPmPriority((PmPriority)entity);
      return true;
      }
    else if (PM_VERSION_KEY.equals(property))
      {
      setPmVersion((PmVersion)entity);
      return true;
      }
    else if (PM_ITERATION_KEY.equals(property))
      {
      setPmIteration((PmIteration)entity);
      return true;
      }
    else if (PM_PHASE_KEY.equals(property))
      {
      setPmPhase((PmPhase)entity);
      return true;
      }
    else if (PM_DISCIPLINE_KEY.equals(property))
      {
      setPmDiscipline((PmDiscipline)entity);
      return true;
      }
    else
      return super.setElementProperty(property, entity);
    }

  @Override
  public ModelNode2 getElementProperty(java.lang.String property)
    {
    if (PM_STATUS_KEY.equals(property))
      return getPmStatus();
    else if (PM_DIFFICULTY_KEY.equals(property))
      return getPmDifficulty();
    else if (PM_PRIORITY_KEY.equals(property))
      return getPmPriority();
    else if (PM_VERSION_KEY.equals(property))
      return getPmVersion();
    else if (PM_ITERATION_KEY.equals(property))
      return getPmIteration();
    else if (PM_PHASE_KEY.equals(property))
      return getPmPhase();
    else if (PM_DISCIPLINE_KEY.equals(property))
      return getPmDiscipline();

    else
      return super.getElementProperty(property);
    }

  /**
   * The identity test skips the case where the same reference is passed, and the equals test
   * catches equal strings held in different objects. Null works in both directions: from null to
   * "x", the null check lets the change through; from "x" to null, equals(null) is false, so the
   * change also goes through.
   */
  public void setQualityReason(java.lang.String v)
    {
    if (qualityReason != v)
      if (qualityReason == null || !qualityReason.equals(v))
        {
        java.lang.String old = qualityReason;
        qualityReason = v;
        commitChange();
        fireChange(QUALITY_REASON_KEY, old, v);
        registerChange();
        }
    }

  /**
   *
   * @return  The value of the qualityReason property
   */
  public java.lang.String getQualityReason()
    {
    return qualityReason;
    }

  /**
   * Public form of assignComments that fires change events on every call.
   */
  public void setComments(CommentList v)
    {
    assignComments(v, true);
    }

  /**
   *
   * @return  The value of the commentList property, created when missing
   */
  public CommentList getComments()
    {
    return ensureComments(true);
    }

  /**
   * Installs the new list before cleaning up the old one. If commentsAdapter is set, each element
   * of the old list drops its reference to it, and the old list is then released. For a non-empty
   * new list, the adapter is fetched or created, registered on each element, and each element's
   * change tracker is applied again; the list is then attached to this item under the comments
   * key. A null list clears the adapter. There is no check that v differs from the current list,
   * so with fire set to true, events go out on every call.
   */
  public void assignComments(CommentList v, boolean fire)
    {
    CommentList old = commentList;
    commentList = v;
    if (old != null)
      {
      if (commentsAdapter != null)
        {
        ModelNode2[] nodes = old.getElements();
        // getElements may return null, which counts as zero elements.
        int n = (nodes == null ? 0 : nodes.length);
        for (int i = 0; i != n; i++)
          nodes[i].removeReferencedBy(commentsAdapter);
        }
      old.release();
      }

    if (v != null)
      {
      ModelNode2[] elems = v.getElements();
      int n = (elems == null ? 0 : elems.length);

      // The adapter is fetched only when there is at least one element, so an empty list can leave
      // commentsAdapter null; in that case the loop below does not run.
      if (n > 0 && commentsAdapter == null)
        commentsAdapter = getReferenceProperty(COMMENTS_KEY);

      for (int i = 0; i != n; i++)
        {
        elems[i].addReferencedBy(commentsAdapter);

      // When the element has a tracker, its subscriptions are saved, track(element, false) is
      // called, and the same tracker is set on the element again. The finally block then clears
      // the element's views and re-adds the saved ones, so the element keeps its subscriptions
      // even if track throws.
      ChangeTracker prevTracker = elems[i].getChangeTracker();
        if (prevTracker != null)
          {
        // detach the previous tracker, restoring the element's subscriptions afterwards
        Subscription[] subscriptions = null;
        try
        {
              subscriptions = elems[i].getModelViewArray();
              prevTracker.track(elems[i], false);
              elems[i].setChangeTracker(prevTracker);
              }
            finally
            {
              if (subscriptions != null)
                {
              elems[i].clearViewsNoCheck();
              for (int j = 0; j != subscriptions.length; j++)
                elems[i].addModelView(subscriptions[j]);
                }
              }
            }
          }

      // attach also runs for an empty list, and only after every element has been registered.
      v.attach(this, COMMENTS_KEY, true);
      }
    else
      commentsAdapter = null;

    // ensureComments passes false, so creating a list lazily fires no events.
    if (fire)
      {
      commitChange();
      fireChange(COMMENTS_KEY, old, v);
      registerChange();
      }
    }

  /**
   * If create is true and no list exists, installs a new empty CommentList without firing events;
   * if create is false, it returns the field as it is, which may be null.
   */
  protected CommentList ensureComments(boolean create)
    {
    if (create && commentList == null)
      assignComments(new CommentList(), false);
    return commentList;
    }

  /**
   * Uses the same change test as setQualityReason. After the documentation event it also fires an
   * htmlDocumentation boolean event with the fixed values false and true, because
   * getHtmlDocumentation depends on this field.
   */
  public void setDocumentation(java.lang.String v)
    {
    if (documentation != v)
      if (documentation == null || !documentation.equals(v))
        {
        java.lang.String old = documentation;
        documentation = v;
        commitChange();
        fireChange(DOCUMENTATION_KEY, old, v);
        registerChange();
        fireBoolChange("htmlDocumentation",
                       false, true);
        }
    }

  /**
   * Equivalent to renderDocumentation(true).
   */
  public java.lang.String getHtmlDocumentation()
    {
    return renderDocumentation(true);
    }

  /**
   * The rich documentation is returned whenever it is non-null, whatever html is. Otherwise html
   * true returns TextUtils.toHtml of the plain text, and false returns the plain text as it is; on
   * a fresh item that plain text is the empty string.
   */
  public java.lang.String renderDocumentation(boolean html)
    {
    if (documentation != null)
      return documentation;
    else if (html)
      return TextUtils.toHtml(documentationPlain);
    else
      return documentationPlain;
    }

  /**
   * Fires under DOCUMENTATION_KEY, the same key setDocumentation uses, followed by the same
   * htmlDocumentation event, because renderDocumentation falls back to this text.
   */
  public void setDocumentationPlain(java.lang.String v)
    {
    if (documentationPlain != v)
      if (documentationPlain == null || !documentationPlain.equals(v))
        {
        java.lang.String old = documentationPlain;
        documentationPlain = v;
        commitChange();
        fireChange(DOCUMENTATION_KEY, old, v);
        registerChange();
        fireBoolChange("htmlDocumentation",
                       false, true);
        }
    }

  /**
   *
   * @return  The value of the documentationPlain property
   */
  public java.lang.String getDocumentationPlain()
    {
    return documentationPlain;
    }

  /**
   * Public form of assignVoices that fires change events on every call.
   */
  public void setVoices(VoiceList v)
    {
    assignVoices(v, true);
    }

  /**
   *
   * @return  The value of the voiceList property, created when missing
   */
  public VoiceList getVoices()
    {
    return ensureVoices(true);
    }

  /**
   * Follows the same sequence as assignComments, applied to voiceList and voicesAdapter: detach
   * and release the old list, register the adapter and apply the tracker again on each new
   * element, attach under the voices key, and fire events only when fire is true.
   */
  public void assignVoices(VoiceList v, boolean fire)
    {
    VoiceList old = voiceList;
    voiceList = v;
    if (old != null)
      {
      if (voicesAdapter != null)
        {
        ModelNode2[] nodes = old.getElements();
        int n = (nodes == null ? 0 : nodes.length);
        for (int i = 0; i != n; i++)
          nodes[i].removeReferencedBy(voicesAdapter);
        }
      old.release();
      }

    if (v != null)
      {
      ModelNode2[] elems = v.getElements();
      int n = (elems == null ? 0 : elems.length);

      if (n > 0 && voicesAdapter == null)
        voicesAdapter = getReferenceProperty(VOICES_KEY);

      for (int i = 0; i != n; i++)
        {
        elems[i].addReferencedBy(voicesAdapter);

      // Applies the tracker again and restores the saved subscriptions in finally, as
      // assignComments does for comments.
      ChangeTracker prevTracker = elems[i].getChangeTracker();
        if (prevTracker != null)
          {
        // detach the previous tracker, restoring the element's subscriptions afterwards
        Subscription[] subscriptions = null;
        try
        {
              subscriptions = elems[i].getModelViewArray();
              prevTracker.track(elems[i], false);
              elems[i].setChangeTracker(prevTracker);
              }
            finally
            {
              if (subscriptions != null)
                {
              elems[i].clearViewsNoCheck();
              for (int j = 0; j != subscriptions.length; j++)
                elems[i].addModelView(subscriptions[j]);
                }
              }
            }
          }

      v.attach(this, VOICES_KEY, true);
      }
    else
      voicesAdapter = null;

    if (fire)
      {
      commitChange();
      fireChange(VOICES_KEY, old, v);
      registerChange();
      }
    }

  /**
   * If create is true and no list exists, installs a new empty VoiceList without firing events;
   * otherwise returns the field, which may be null.
   */
  protected VoiceList ensureVoices(boolean create)
    {
    if (create && voiceList == null)
      assignVoices(new VoiceList(), false);
    return voiceList;
    }

  /**
   * Public form of assignReferences that fires change events on every call.
   */
  public void setReferences(ReferenceList v)
    {
    assignReferences(v, true);
    }

  /**
   *
   * @return  The value of the referenceList property, created when missing
   */
  public ReferenceList getReferences()
    {
    return ensureReferences(true);
    }

  /**
   * Follows the same sequence as assignComments, applied to referenceList and referencesAdapter,
   * attaching the new list under the references key.
   */
  public void assignReferences(ReferenceList v, boolean fire)
    {
    ReferenceList old = referenceList;
    referenceList = v;
    if (old != null)
      {
      if (referencesAdapter != null)
        {
        ModelNode2[] nodes = old.getElements();
        int n = (nodes == null ? 0 : nodes.length);
        for (int i = 0; i != n; i++)
          nodes[i].removeReferencedBy(referencesAdapter);
        }
      old.release();
      }

    if (v != null)
      {
      ModelNode2[] elems = v.getElements();
      int n = (elems == null ? 0 : elems.length);

      if (n > 0 && referencesAdapter == null)
        referencesAdapter = getReferenceProperty(REFERENCES_KEY);

      for (int i = 0; i != n; i++)
        {
        elems[i].addReferencedBy(referencesAdapter);

      // Applies the tracker again and restores the saved subscriptions in finally, as
      // assignComments does for comments.
      ChangeTracker prevTracker = elems[i].getChangeTracker();
        if (prevTracker != null)
          {
        // detach the previous tracker, restoring the element's subscriptions afterwards
        Subscription[] subscriptions = null;
        try
        {
              subscriptions = elems[i].getModelViewArray();
              prevTracker.track(elems[i], false);
              elems[i].setChangeTracker(prevTracker);
              }
            finally
            {
              if (subscriptions != null)
                {
              elems[i].clearViewsNoCheck();
              for (int j = 0; j != subscriptions.length; j++)
                elems[i].addModelView(subscriptions[j]);
                }
              }
            }
          }

      v.attach(this, REFERENCES_KEY, true);
      }
    else
      referencesAdapter = null;

    if (fire)
      {
      commitChange();
      fireChange(REFERENCES_KEY, old, v);
      registerChange();
      }
    }

  /**
   * If create is true and no list exists, installs a new empty ReferenceList without firing
   * events; otherwise returns the field, which may be null.
   */
  protected ReferenceList ensureReferences(boolean create)
    {
    if (create && referenceList == null)
      assignReferences(new ReferenceList(), false);
    return referenceList;
    }

  /**
   *
   * @param  v  The new value of the transitFrom property
   */
  public void setTransitFrom(java.lang.String v)
    {
    // Uses the same null-aware change test as the other string setters, followed by commitChange,
    // the event and registerChange.
    if (transitFrom != v)
      if (transitFrom == null || !transitFrom.equals(v))
        {
        java.lang.String old = transitFrom;
        transitFrom = v;
        commitChange();
        fireChange(TRANSIT_FROM_KEY, old, v);
        registerChange();
        }
    }

  /**
   *
   * @return  The value of the transitFrom property
   */
  public java.lang.String getTransitFrom()
    {
    return transitFrom;
    }

  public void setTransitTo(java.lang.String v)
    {
    if (transitTo != v)
      if (transitTo == null || !transitTo.equals(v))
        {
        java.lang.String old = transitTo;
        transitTo = v;
        commitChange();
        fireChange(TRANSIT_TO_KEY, old, v);
        registerChange();
        }
    }

  public java.lang.String getTransitTo()
    {
    return transitTo;
    }


// PMStatus
  public void setPmStatus(PmStatus v)
    {
    // Compares by identity only, so a distinct but equal PmStatus counts as a change. The events
    // fire before the adapter moves: the old value drops pmStatusAdapter, the adapter is created
    // on the first non-null assignment and registered on the new value, and setting null discards
    // it.
    if (pmStatusValue != v)
      {
      PmStatus old = pmStatusValue;
      pmStatusValue = v;
      commitChange();
      fireChange(PM_STATUS_KEY, old, v);
      registerChange();
      // A switch from one non-null value to another keeps the same adapter, so the adapter removed
      // here is the one that was registered on old.
      if (old != null)
        {
      old.removeReferencedBy(pmStatusAdapter);
        }
      if (v != null)
        {
      if (pmStatusAdapter == null)
        {
        pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
            }
      v.addReferencedBy(pmStatusAdapter);
          }
      else
        pmStatusAdapter = null;
      }
    }

  public PmStatus getPmStatus()
    {
    return pmStatusValue;
    }

// PMDifficulty
  public void setPmDifficulty(PmDifficulty v)
    {
    // Same pattern as setPmStatus, applied to the difficulty value and pmDifficultyAdapter.
    if (pmDifficultyValue != v)
      {
      PmDifficulty old = pmDifficultyValue;
      pmDifficultyValue = v;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, old, v);
      registerChange();
      if (old != null)
        {
      old.removeReferencedBy(pmDifficultyAdapter);
        }
      if (v != null)
        {
      if (pmDifficultyAdapter == null)
        {
        pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
            }
      v.addReferencedBy(pmDifficultyAdapter);
          }
      else
        pmDifficultyAdapter = null;
      }
    }

  public PmDifficulty getPmDifficulty()
    {
    return pmDifficultyValue;
    }

// PMPriority
  public void setPmPriority(PmPriority v)
    {
    // Same pattern as setPmStatus, applied to the priority value and pmPriorityAdapter.
    if (pmPriorityValue != v)
      {
      PmPriority old = pmPriorityValue;
      pmPriorityValue = v;
      commitChange();
      fireChange(PM_PRIORITY_KEY, old, v);
      registerChange();
      if (old != null)
        {
      old.removeReferencedBy(pmPriorityAdapter);
        }
      if (v != null)
        {
      if (pmPriorityAdapter == null)
        {
        pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
            }
      v.addReferencedBy(pmPriorityAdapter);
          }
      else
        pmPriorityAdapter = null;
      }
    }

  public PmPriority getPmPriority()
    {
    return pmPriorityValue;
    }

// PMVersion
  public void setPmVersion(PmVersion v)
    {
    // Same pattern as setPmStatus, applied to the version value and pmVersionAdapter.
    if (pmVersionValue != v)
      {
      PmVersion old = pmVersionValue;
      pmVersionValue = v;
      commitChange();
      fireChange(PM_VERSION_KEY, old, v);
      registerChange();
      if (old != null)
        {
      old.removeReferencedBy(pmVersionAdapter);
        }
      if (v != null)
        {
      if (pmVersionAdapter == null)
        {
        pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
            }
      v.addReferencedBy(pmVersionAdapter);
          }
      else
        pmVersionAdapter = null;
      }
    }

  public PmVersion getPmVersion()
    {
    return pmVersionValue;
    }

// PMIteration
  public void setPmIteration(PmIteration v)
    {
    // Same pattern as setPmStatus, applied to the iteration value and pmIterationAdapter.
    if (pmIterationValue != v)
      {
      PmIteration old = pmIterationValue;
      pmIterationValue = v;
      commitChange();
      fireChange(PM_ITERATION_KEY, old, v);
      registerChange();
      if (old != null)
        {
      old.removeReferencedBy(pmIterationAdapter);
        }
      if (v != null)
        {
      if (pmIterationAdapter == null)
        {
        pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
            }
      v.addReferencedBy(pmIterationAdapter);
          }
      else
        pmIterationAdapter = null;
      }
    }

  public PmIteration getPmIteration()
    {
    return pmIterationValue;
    }
// PMPhase
  public void setPmPhase(PmPhase v)
    {
    // Same pattern as setPmStatus, applied to the phase value and pmPhaseAdapter.
    if (pmPhaseValue != v)
      {
      PmPhase old = pmPhaseValue;
      pmPhaseValue = v;
      commitChange();
      fireChange(PM_PHASE_KEY, old, v);
      registerChange();
      if (old != null)
        {
      old.removeReferencedBy(pmPhaseAdapter);
        }
      if (v != null)
        {
      if (pmPhaseAdapter == null)
        {
        pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
            }
      v.addReferencedBy(pmPhaseAdapter);
          }
      else
        pmPhaseAdapter = null;
      }
    }

  public PmPhase getPmPhase()
    {
    return pmPhaseValue;
    }

// PMDiscipline
  public void setPmDiscipline(PmDiscipline v)
    {
    // Same pattern as setPmStatus, applied to the discipline value and pmDisciplineAdapter.
    if (pmDisciplineValue != v)
      {
      PmDiscipline old = pmDisciplineValue;
      pmDisciplineValue = v;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, old, v);
      registerChange();
      if (old != null)
        {
      old.removeReferencedBy(pmDisciplineAdapter);
        }
      if (v != null)
        {
      if (pmDisciplineAdapter == null)
        {
        pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
            }
      v.addReferencedBy(pmDisciplineAdapter);
          }
      else
        pmDisciplineAdapter = null;
      }
    }

  public PmDiscipline getPmDiscipline()
    {
    return pmDisciplineValue;
    }

// PMAuthor
  public void setPmAuthor(java.lang.String v)
    {
    // Null-aware change test; loading can set this field to null, and saving writes whatever it
    // holds.
    if (pmAuthor != v)
      if (pmAuthor == null || !pmAuthor.equals(v))
        {
        java.lang.String old = pmAuthor;
        pmAuthor = v;
        commitChange();
        fireChange(PM_AUTHOR_KEY, old, v);
        registerChange();
        }
    }

  public java.lang.String getPmAuthor()
    {
    return pmAuthor;
    }

// PMCreateDateTime
  public void setPmCreateDateTime(java.lang.String v)
    {
    // Null-aware change test; as with the author, loading can set this to null, and saving writes
    // it without a guard.
    if (pmCreateDateTime != v)
      if (pmCreateDateTime == null || !pmCreateDateTime.equals(v))
        {
        java.lang.String old = pmCreateDateTime;
        pmCreateDateTime = v;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME_KEY, old, v);
        registerChange();
        }
    }

  public java.lang.String getPmCreateDateTime()
    {
    return pmCreateDateTime;
    }

// PMLastModified
  public void setPmLastModified(java.lang.String v)
    {
    // Calls commitChange and fires the event, with no registerChange call after them.
    if (pmLastModified != v)
      if (pmLastModified == null || !pmLastModified.equals(v))
        {
        java.lang.String old = pmLastModified;
        pmLastModified = v;
        commitChange();
        fireChange(PM_LAST_MODIFIED_KEY, old, v);
        }
    }

  public java.lang.String getPmLastModified()
    {
    return pmLastModified;
    }

  public void setUserId(java.lang.String v)
    {
    // After the usual commit, event and registerChange, passes this element to ElementIdManager
    // through hasValidName.
    if (userId != v)
      if (userId == null || !userId.equals(v))
        {
        java.lang.String old = userId;
        userId = v;
        commitChange();
        fireChange(USER_ID_KEY, old, v);
        registerChange();
        ElementIdManager.getInstance().hasValidName(this);
        }
    }

  /**
   *
   * @return  The value of the userId property
   */
  public java.lang.String getUserId()
    {
    return userId;
    }

  public void setUserIdLastNumericValue(int v)
    {
    // Same int pattern as setQualityScore; 0 is both the starting value and the value saving
    // skips.
    if (userIdLastNumericValue != v)
      {
      int old = userIdLastNumericValue;
      userIdLastNumericValue = v;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, v);
      registerChange();
      }
    }

  public int getUserIdLastNumericValue()
    {
    return userIdLastNumericValue;
    }

  }
