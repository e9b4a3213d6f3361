package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element with quality, documentation, comment, voice, reference,
 * project management and user id properties.
 */
public class WorkItem17 extends ModelElement35
{

  /**
   * Constant used to access quality score
   */
  public final static String  QUALITY_SCORE_KEY  = "qualityScore";

  /**
   * Constant used to access quality reason
   */
  public final static String  QUALITY_REASON_KEY = "qualityReason";

  /**
   * Constant used to access comments
   */
  public final static String  COMMENTS_KEY       = "comments";

  /**
   * Constant used to access documentation
   */
  public final static String  DOCUMENTATION_KEY  = "documentation";

  /**
   * Constant used to access voices
   */
  public final static String  VOICES_KEY         = "voices";

  /**
   * Constant used to access references
   */
  public final static String  REFERENCES_KEY     = "references";

  /**
   * Constant used to access transit from
   */
  public final static String  TRANSIT_FROM_KEY   = "transitFrom";

  /**
   * Constant used to access transit to
   */
  public final static String  TRANSIT_TO_KEY     = "transitTo";

  /**
   * Constant used to access pm status
   */
  public final static String  PM_STATUS_KEY      = "pmStatus";

  /**
   * Constant used to access pm difficulty
   */
  public final static String  PM_DIFFICULTY_KEY  = "pmDifficulty";

  /**
   * Constant used to access pm priority
   */
  public final static String  PM_PRIORITY_KEY    = "pmPriority";

  /**
   * Constant used to access pm version
   */
  public final static String  PM_VERSION_KEY     = "pmVersion";

  /**
   * Constant used to access pm iteration
   */
  public final static String  PM_ITERATION_KEY   = "pmIteration";

  /**
   * Constant used to access pm phase
   */
  public final static String  PM_PHASE_KEY       = "pmPhase";

  /**
   * Constant used to access pm discipline
   */
  public final static String  PM_DISCIPLINE_KEY  = "pmDiscipline";

  /**
   * Constant used to access pm author
   */
  public final static String  PM_AUTHOR_KEY      = "pmAuthor";

  /**
   * Constant used to access pm create date time
   */
  public final static String  PM_CREATE_DATE_TIME_KEY   = "pmCreateDateTime";

  /**
   * Constant used to access pm last modified
   */
  public final static String  PM_LAST_MODIFIED_KEY = "pmLastModified";

  /**
   * Constant used to access user id
   */
  public final static String  USER_ID_KEY        = "userID";

  /**
   * Constant used to access user id last numeric value
   */
  public final static String  USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

  /** Storage for the quality score property */
  private int                 qualityScore       = -1;

  /** Storage for the quality reason property */
  private String              qualityReason      = null;

  /** Storage for the comments property */
  private CommentList         comments           = null;

  /** Listener for the comments property */
  private ChangeListener2     commentsHandler;

  /** Stored reference to the factory for the comments property */
  private ElementFactory5     commentsFactory;

  /** Storage for the documentation property */
  private String              documentation;

  /** Storage for the documentation_plain property */
  private String              documentationPlain = "";

  /** Storage for the voices property */
  private VoiceList           voices             = null;

  /** Listener for the voices property */
  private ChangeListener2     voicesHandler;

  /** Stored reference to the factory for the voices property */
  private ElementFactory5     voicesFactory;

  /** Storage for the references property */
  private ReferenceList       references         = null;

  /** Listener for the references property */
  private ChangeListener2     referencesHandler;

  /** Stored reference to the factory for the references property */
  private ElementFactory5     referencesFactory;

  /** Storage for the transit_from property */
  private String              transitFrom        = null;

  /** Storage for the transit_to property */
  private String              transitTo          = null;

  /** Storage for the pmStatus property */
  private PmStatus            pmStatus           = null;

  /** Listener for the PmStatus property */
  private ChangeListener2     pmStatusHandler;

  /** Storage for the pmDifficulty property */
  private PmDifficulty        pmDifficulty       = null;

  /** Listener for the PmDifficulty property */
  private ChangeListener2     pmDifficultyHandler;

  /** Storage for the pmPriority property */
  private PmPriority          pmPriority         = null;

  /** Listener for the PmPriority property */
  private ChangeListener2     pmPriorityHandler;

  /** Storage for the pmVersion property */
  private PmVersion           pmVersion          = null;

  /** Listener for the PmVersion property */
  private ChangeListener2     pmVersionHandler;

  /** Storage for the pmIteration property */
  private PmIteration         pmIteration        = null;

  /** Listener for the PmIteration property */
  private ChangeListener2     pmIterationHandler;

  /** Storage for the pmPhase property */
  private PmPhase             pmPhase            = null;

  /** Listener for the PmPhase property */
  private ChangeListener2     pmPhaseHandler;

  /** Storage for the pmDiscipline property */
  private PmDiscipline        pmDiscipline       = null;

  /** Listener for the PmDiscipline property */
  private ChangeListener2     pmDisciplineHandler;

  /** Storage for the pmAuthor property */
  private String              pmAuthor           = DefaultsProvider.getInstance().getDefaultAuthor();

  /** Storage for the pmCreateDateTime property */
  private String              pmCreateDateTime   = DefaultsProvider.getInstance().getCreateDateTime();

  /** Storage for the pmLastModified property */
  private String              pmLastModified     = null;

  /** Storage for the userID property */
  private String userId = null;
  /**
   * Storage for the userIDLastNumericValue property
   */
  private int userIdNumericValue = 0;

  /**
   * Constructs a WorkItem.
   */
  public WorkItem17(ElementType type)
  {
    super(type);

    // This runs after the field initializers, so pmAuthor and pmCreateDateTime already hold the
    // defaults taken when this object was built.
    setMetaValue("Implementation");
  }

  // -----------------------------------------------------------------------
  // qualityScore
  // -----------------------------------------------------------------------

  /**
   * Sets the QualityScore property. This method will cause the QualityScore
   * property change event to be fired on this element.
   * 
   * @param value
   *          the new int value.
   */
  public void setQualityScore(int value)
  {
    // The event fires only on a real change. -1 is the unset value, which writeFields leaves out.
    if (this.qualityScore != value)
    {
      int oldValue = qualityScore;

      // Update the property's value.
      qualityScore = value;

      // Fire change notification.
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the value to use for this element's QualityScore property.
   * 
   * @return Returns the current int value.
   */
  public int getQualityScore()
  {
    return qualityScore;
  }

  // -----------------------------------------------------------------------
  // getProperty(String)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public PropertyDescriptor getProperty(String key)
  {
    // The key constants are the receivers of equals, so a null key matches nothing here and goes
    // to the superclass. The defaults of -1 for the score, 0 for the numeric user id and null for
    // most strings match the field initial values that writeFields leaves out.
    if (QUALITY_SCORE_KEY.equals(key))
    {
      // int Property : QualityScore
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    }
    else if (QUALITY_REASON_KEY.equals(key))
    {
      // String Property : QualityReason
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    }
    else if (COMMENTS_KEY.equals(key))
    {
      // List Property : Comments
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]
      {
        "Comment"
      }, commentsFactory);
    }
    else if (DOCUMENTATION_KEY.equals(key))
    {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation",
          true, null);
    }
    else if (VOICES_KEY.equals(key))
    {
      // List Property : Voices
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]
      {
        "Voice"
      }, voicesFactory);
    }
    else if (REFERENCES_KEY.equals(key))
    {
      // List Property : References
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]
      {
        "Reference"
      }, referencesFactory);
    }
    else if (TRANSIT_FROM_KEY.equals(key))
    {
      // String Property : TransitFrom
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    }
    else if (TRANSIT_TO_KEY.equals(key))
    {
      // String Property : TransitTo
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    }
    else if (PM_STATUS_KEY.equals(key))
    {
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]
      {
        "PMStatus"
      });
    }
    else if (PM_DIFFICULTY_KEY.equals(key))
    {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]
      {
        "PMDifficulty"
      });
    }
    else if (PM_PRIORITY_KEY.equals(key))
    {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]
      {
        "PMPriority"
      });
    }
    else if (PM_VERSION_KEY.equals(key))
    {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]
      {
        "PMVersion"
      });
    }
    else if (PM_ITERATION_KEY.equals(key))
    {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]
      {
        "PMIteration"
      });
    }
    else if (PM_PHASE_KEY.equals(key))
    {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]
      {
        "PMPhase"
      });
    }
    else if (PM_DISCIPLINE_KEY.equals(key))
    {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]
      {
        "PMDiscipline"
      });
    }
    else if (PM_AUTHOR_KEY.equals(key))
    {
      // String Property : PmAuthor
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(key))
    {
      // String Property : PmCreateDateTime
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance()
          .getCreateDateTime());
    }
    else if (PM_LAST_MODIFIED_KEY.equals(key))
    {
      // String Property : PmLastModified
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    }
    else if (USER_ID_KEY.equals(key))
    {
      // String Property : UserID
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
    {
      // int Property : UserIDLastNumericValue
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }

    return super.getProperty(key);
  }

  /** {@inheritDoc} */
  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    // One CollectionListener per list key is created on demand and cached. The instance removed
    // from old elements in the list setters is therefore the same one that was added.
    if (COMMENTS_KEY.equals(key))
    {
      if (commentsHandler == null)
      {
        commentsHandler = new CollectionListener(this, COMMENTS_KEY);
      }

      return commentsHandler;
    }
    else if (VOICES_KEY.equals(key))
    {
      if (voicesHandler == null)
      {
        voicesHandler = new CollectionListener(this, VOICES_KEY);
      }

      return voicesHandler;
    }
    else if (REFERENCES_KEY.equals(key))
    {
      if (referencesHandler == null)
      {
        referencesHandler = new CollectionListener(this, REFERENCES_KEY);
      }

      return referencesHandler;
    }

    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    // The superclass fields are written first, then this class's fields in a fixed order. pmAuthor
    // and pmCreateDateTime are written unconditionally, while every other field is written only
    // when set.
    XmlElement xml = super.buildSaveStateInner(context);

    // write "qualityScore" element.
    if (qualityScore != -1)
    {
      // -1 is the initial value and the descriptor default, so an unset score is not written.
      // Reading a file without it keeps the current score.
      writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
    }

    // write "qualityReason" element.
    if (qualityReason != null)
    {
      writeString(xml, QUALITY_REASON_KEY, qualityReason);
    }

    // write "comments" element.
    if (comments != null)
    {
      // The list is written whenever it exists, even when empty. Calling getComments creates an
      // empty list, so afterwards writeElement is called for it.
      writeChild(xml, context, COMMENTS_KEY, 
          comments, true);
    }

    // write "documentation" element.
    if (documentation != null)
    {
      writeString(xml, DOCUMENTATION_KEY, documentation);
    }

    // write "documentation_plain" element.
    if ((documentationPlain == null ) || !documentationPlain.equals(""))
    {
      // The empty string is the initial value and is left out. A null value still passes this test
      // and is handed to writeString.
      writeString(xml, "documentation_plain", documentationPlain);
    }

    // write "voices" element.
    if (voices != null)
    {
      writeChild(xml, context, VOICES_KEY, 
          voices, true);
    }

    // write "references" element.
    if (references != null)
    {
      writeChild(xml, context, REFERENCES_KEY, 
          references, true);
    }

    // write "transitFrom" element.
    if (transitFrom != null)
    {
      writeString(xml, TRANSIT_FROM_KEY, transitFrom);
    }

    // write "transitTo" element.
    if (transitTo != null)
    {
      writeString(xml, TRANSIT_TO_KEY, transitTo);
    }

    // write "pm status" element.
    if (pmStatus != null)
    {
      writeChild(xml, context, PM_STATUS_KEY, 
          pmStatus, false);
    }

    // write "pm difficulty" element.
    if (pmDifficulty != null)
    {
      writeChild(xml, context, PM_DIFFICULTY_KEY, 
          pmDifficulty, false);
    }

    // write "pm priority" element.
    if (pmPriority != null)
    {
      writeChild(xml, context, PM_PRIORITY_KEY, 
          pmPriority, false);
    }

    // write "pm version" element.
    if (pmVersion != null)
    {
      writeChild(xml, context, PM_VERSION_KEY, 
          pmVersion, false);
    }

    // write "pm iteration" element.
    if (pmIteration != null)
    {
      writeChild(xml, context, PM_ITERATION_KEY, 
          pmIteration, false);
    }

    // write "pm phase" element.
    if (pmPhase != null)
    {
      writeChild(xml, context, PM_PHASE_KEY, 
          pmPhase, false);
    }

    // write "pm discipline" element.
    if (pmDiscipline != null)
    {
      writeChild(xml, context, PM_DISCIPLINE_KEY,
          pmDiscipline, false);
    }

    // write "pmAuthor" element.
    writeString(xml, PM_AUTHOR_KEY, pmAuthor);

    // write "pmCreateDateTime" element.
    writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

    // write "pmLastModified" element.
    if (pmLastModified != null)
    {
      writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
    }

    // write "userID" element.
    if (userId != null)
    {
      writeString(xml, USER_ID_KEY, userId);
    }

    // write "userIDLastNumericValue" element.
    if (userIdNumericValue != 0)
    {
      // 0 is the initial value and the descriptor default, so it is not written.
      writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdNumericValue);
    }

    return xml;
  }

  @Override
  protected void loadChildren(XmlElement xml, ReadContext context,
      ReadOptions options) throws IOException, ParseException
  {
    // Most fields pass their current value as the default, so an element missing from the file
    // keeps what the object already holds. pmAuthor and pmCreateDateTime pass null instead, so a
    // file without them clears the author and creation time set at construction. The pm elements
    // are read in readPmFields, not here.
    super.loadChildren(xml, context, options);

    // read "qualityScore" element.
    setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore));

    // read "qualityReason" element.
    setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason));

    // read "comments" element.
    ModelNode2[] commentNodes = readChildren(xml, context, COMMENTS_KEY, 
        (ModelNode2[]) null, true, options);

    // A missing comments element gives null and clears the list. Otherwise a fresh list replaces
    // the current one, and setComments detaches the old one.
    if (commentNodes == null)
      setComments((CommentList) null);
    else
    {
      int count = commentNodes.length;
      setComments(new CommentList());

      for (int i = 0; i < count; i++)
      {
        // After setComments the field refers to the new list, so the elements are added to the
        // list just installed.
        comments.add(commentNodes[i]);
      }
    }

    // read "documentation" element.
    setDocumentation(readString(xml, DOCUMENTATION_KEY, documentation));

    // read "documentation_plain" element.
    setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));

    // read "voices" element.
    ModelNode2[] voiceNodes = readChildren(xml, context, VOICES_KEY, 
        (ModelNode2[]) null, true, options);

    // Same handling as the comments list above.
    if (voiceNodes == null)
      setVoices((VoiceList) null);
    else
    {
      int count = voiceNodes.length;
      setVoices(new VoiceList());

      for (int i = 0; i < count; i++)
      {
        voices.add(voiceNodes[i]);
      }
    }

    // read "references" element.
    ModelNode2[] referenceNodes = readChildren(xml, context, REFERENCES_KEY, 
        (ModelNode2[]) null, true, options);

    // Same handling as the comments list above.
    if (referenceNodes == null)
      setReferences((ReferenceList) null);
    else
    {
      int count = referenceNodes.length;
      setReferences(new ReferenceList());

      for (int i = 0; i < count; i++)
      {
        references.add(referenceNodes[i]);
      }
    }

    // read "transitFrom" element.
    setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom));

    // read "transitTo" element.
    setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo));

    // read "pmAuthor" element.
    setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));

    // read "pmCreateDateTime" element.
    setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));

    // read "pmLastModified" element.
    setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, pmLastModified));

    // read "userID" element.
    setUserId(readString(xml, USER_ID_KEY, userId));

    // read "userIDLastNumericValue" element.
    setUserIdNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdNumericValue));

  }

  /**
   * A pm element that reads back as null is not applied, so reading never clears a pm property and
   * a missing element keeps the current value. The current value is also passed as the default.
   */
  @Override
  protected void loadExtras(XmlElement xml, ReadContext context,
      ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(xml, context, options);

    // read "pmStatus" element.
    PmStatus status = (PmStatus) readChild(xml, context, PM_STATUS_KEY, 
        pmStatus, false, options);

    // Only a non-null result reaches the setter. The same rule applies to each pm field below.
    if (status != null)
      setPmStatus(status);

    // read "pmDifficulty" element.
    PmDifficulty difficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY_KEY, 
        pmDifficulty, false, options);

    if (difficulty != null)
      setPmDifficulty(difficulty);

    // read "pmPriority" element.
    PmPriority priority = (PmPriority) readChild(xml, context, PM_PRIORITY_KEY, 
        pmPriority, false, options);

    if (priority != null)
      setPmPriority(priority);

    // read "pmVersion" element.
    PmVersion version = (PmVersion) readChild(xml, context, PM_VERSION_KEY, 
        pmVersion, false, options);

    if (version != null)
      setPmVersion(version);

    // read "pmIteration" element.
    PmIteration iteration = (PmIteration) readChild(xml, context, PM_ITERATION_KEY, 
        pmIteration, false, options);

    if (iteration != null)
      setPmIteration(iteration);

    // read "pmPhase" element.
    PmPhase phase = (PmPhase) readChild(xml, context, PM_PHASE_KEY, 
        pmPhase, false, options);

    if (phase != null)
      setPmPhase(phase);

    // read "pmDiscipline" element.
    PmDiscipline discipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE_KEY,
        pmDiscipline, false, options);

    if (discipline != null)
      setPmDiscipline(discipline);
  }

  // -----------------------------------------------------------------------
  // setIntProperty(String, int)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public boolean setIntProperty(String key, int value)
  {

    if (QUALITY_SCORE_KEY.equals(key))
    {
      setQualityScore(value);
      return true;
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
    {
      setUserIdNumericValue(value);
      return true;
    }

    return super.setIntProperty(key, value);
  }

  // -----------------------------------------------------------------------
  // getIntProperty(String)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public int getIntProperty(String key)
  {

    if (QUALITY_SCORE_KEY.equals(key))
    {
      return getQualityScore();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
    {
      return getUserIdNumericValue();
    }

    return super.getIntProperty(key);
  }

  // -----------------------------------------------------------------------
  // getStringProperty(String)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public String getPropertyValue(String key)
  {

    // Int properties are also exposed as text. For example, an unset score gives "-1".
    if (QUALITY_SCORE_KEY.equals(key))
    {
      return String.valueOf(getQualityScore());
    }
    else if (QUALITY_REASON_KEY.equals(key))
    {
      return getQualityReason();
    }
    else if (DOCUMENTATION_KEY.equals(key))
    {
      // As a string property, DOCUMENTATION_KEY maps to the plain text, not to the documentation
      // field. The documentation field is reached through getDocumentationValue and
      // setDocumentationValue.
      return getDocumentationPlain();
    }
    else if (TRANSIT_FROM_KEY.equals(key))
    {
      return getTransitFrom();
    }
    else if (TRANSIT_TO_KEY.equals(key))
    {
      return getTransitTo();
    }
    else if (PM_AUTHOR_KEY.equals(key))
    {
      return getPmAuthor();
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(key))
    {
      return getPmCreateDateTime();
    }
    else if (PM_LAST_MODIFIED_KEY.equals(key))
    {
      return getPmLastModified();
    }
    else if (USER_ID_KEY.equals(key))
    {
      return getUserId();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
    {
      return String.valueOf(getUserIdNumericValue());
    }

    return super.getPropertyValue(key);
  }

  // -----------------------------------------------------------------------
  // setStringProperty(String, String)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public boolean setStringProperty(String key, String value)
  {
    if (QUALITY_REASON_KEY.equals(key))
    {
      setQualityReason(value);
      return true;
    }
    else if (DOCUMENTATION_KEY.equals(key))
    {
      // This writes the plain text only. The documentation field is set only through
      // setDocumentationValue or setDocumentation.
      setDocumentationPlain(value);
      return true;
    }
    else if (TRANSIT_FROM_KEY.equals(key))
    {
      setTransitFrom(value);
      return true;
    }
    else if (TRANSIT_TO_KEY.equals(key))
    {
      setTransitTo(value);
      return true;
    }
    else if (PM_AUTHOR_KEY.equals(key))
    {
      setPmAuthor(value);
      return true;
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(key))
    {
      setPmCreateDateTime(value);
      return true;
    }
    else if (PM_LAST_MODIFIED_KEY.equals(key))
    {
      setPmLastModified(value);
      return true;
    }
    else if (USER_ID_KEY.equals(key))
    {
      setUserId(value);
      return true;
    }

    return super.setStringProperty(key, value);
  }

  // -----------------------------------------------------------------------
  // setCollectionProperty(String, ElementReference)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public boolean setCollectionProperty(String key, ElementReference value)
  {
    if (COMMENTS_KEY.equals(key))
    {
      // value must be null or an ElementList3; any other ElementReference throws
      // ClassCastException. The field gets a new CommentList built from value, not value itself.
      setComments(value == null ? null : new CommentList(
          (ElementList3) value));
      return true;
    }
    else if (VOICES_KEY.equals(key))
    {
      // Same rule as for comments: the value must be null or an ElementList3.
      setVoices(value == null ? null : new VoiceList(
          (ElementList3) value));
      return true;
    }
    else if (REFERENCES_KEY.equals(key))
    {
      setReferences(value == null ? null : new ReferenceList(
          (ElementList3) value));
      return true;
    }
    return super.setCollectionProperty(key, value);
  }

  // -----------------------------------------------------------------------
  // getCollectionProperty(String)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public ElementReference getCollectionProperty(String key)
  {
    // getComments creates an empty list when none exists, so this lookup never returns null and
    // may install a list without firing a change.
    if (COMMENTS_KEY.equals(key))
    {
      return getComments();
    }
    else if (VOICES_KEY.equals(key))
    {
      return getVoices();
    }
    else if (REFERENCES_KEY.equals(key))
    {
      return getReferences();
    }

    return super.getCollectionProperty(key);
  }

  // -----------------------------------------------------------------------
  // addCollectionProperty(String, ElementReference)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public boolean addCollectionProperty(String key, ElementReference value)
  {
    // Same handling as setCollectionProperty for all three list keys.
    if (COMMENTS_KEY.equals(key))
    {
      setComments(value == null ? null : new CommentList(
          (ElementList3) value));
      return true;
    }
    else if (VOICES_KEY.equals(key))
    {
      setVoices(value == null ? null : new VoiceList(
          (ElementList3) value));
      return true;
    }
    else if (REFERENCES_KEY.equals(key))
    {
      setReferences(value == null ? null : new ReferenceList(
          (ElementList3) value));
      return true;
    }
    return super.addCollectionProperty(key, value);
  }

  // -----------------------------------------------------------------------
  // getListProperty(String)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public ElementReference getListProperty(String key)
  {
    if (COMMENTS_KEY.equals(key))
    {
      return getComments();
    }
    else if (VOICES_KEY.equals(key))
    {
      return getVoices();
    }
    else if (REFERENCES_KEY.equals(key))
    {
      return getReferences();
    }

    return super.getListProperty(key);
  }

  // -----------------------------------------------------------------------
  // onChange(String, ElementFactory5)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public void onChange(String key, ElementFactory5 factory)
  {
    if (COMMENTS_KEY.equals(key))
    {
      commentsFactory = factory;
    }
    else if (VOICES_KEY.equals(key))
    {
      voicesFactory = factory;
    }
    else if (REFERENCES_KEY.equals(key))
    {
      referencesFactory = factory;
    }
    else
      super.onChange(key, factory);
  }

  /** {@inheritDoc} */
  @Override
  protected boolean isLocalOnly()
  {
    // The fields are read directly, so no empty list is created here. The method returns true at
    // the first child whose isOwnedByDiagram() is true, checking references, then voices, then
    // comments, then the superclass.
    if (references != null)
    {
      Iterator<ModelElement35> it = references.iterator();
      while (it.hasNext())
      {
        if (it.next().isOwnedByDiagram())
          return true;
      }
    }

    if (voices != null)
    {
      Iterator<ModelElement35> it = voices.iterator();
      while (it.hasNext())
      {
        if (it.next().isOwnedByDiagram())
          return true;
      }
    }

    if (comments != null)
    {
      Iterator<ModelElement35> it = comments.iterator();
      while (it.hasNext())
      {
        if (it.next().isOwnedByDiagram())
          return true;
      }
    }

    return super.isLocalOnly();
  }

  // -----------------------------------------------------------------------
  // setStringPropertyB(String, String)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public boolean setStringPropertyB(String key, String value)
  {
    if (DOCUMENTATION_KEY.equals(key))
    {
      setDocumentation(value);
      return true;
    }
    else
      return super.setStringPropertyB(key, value);
  }

  // -----------------------------------------------------------------------
  // getStringPropertyFlag(String, boolean)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public String getStringPropertyFlag(String key, boolean value)
  {
    if (DOCUMENTATION_KEY.equals(key))
    {
      // value is the html flag passed to resolveDocumentation.
      return resolveDocumentation(value);
    }
    else
      return super.getStringPropertyFlag(key, value);
  }

  // -----------------------------------------------------------------------
  // setElementProperty(String, ModelNode2)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public boolean setElementProperty(String key, ModelNode2 value)
  {
    if (PM_STATUS_KEY.equals(key))
    {
      // A value of the wrong type for the key throws ClassCastException. null passes the cast and
      // clears the property.
      setPmStatus((PmStatus) value);
      return true;
    }
    else if (PM_DIFFICULTY_KEY.equals(key))
    {
      setPmDifficulty((PmDifficulty) value);
      return true;
    }
    else if (PM_PRIORITY_KEY.equals(key))
    {
      setPmPriority((PmPriority) value);
      return true;
    }
    else if (PM_VERSION_KEY.equals(key))
    {
      setPmVersion((PmVersion) value);
      return true;
    }
    else if (PM_ITERATION_KEY.equals(key))
    {
      setPmIteration((PmIteration) value);
      return true;
    }
    else if (PM_PHASE_KEY.equals(key))
    {
      setPmPhase((PmPhase) value);
      return true;
    }
    else if (PM_DISCIPLINE_KEY.equals(key))
    {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }

    return super.setElementProperty(key, value);
  }

  // -----------------------------------------------------------------------
  // getElementProperty(String)
  // -----------------------------------------------------------------------

  /** {@inheritDoc} */
  @Override
  public ModelNode2 getElementProperty(String key)
  {
    if (PM_STATUS_KEY.equals(key))
    {
      return getPmStatus();
    }
    else if (PM_DIFFICULTY_KEY.equals(key))
    {
      return getPmDifficulty();
    }
    else if (PM_PRIORITY_KEY.equals(key))
    {
      return getPmPriority();
    }
    else if (PM_VERSION_KEY.equals(key))
    {
      return getPmVersion();
    }
    else if (PM_ITERATION_KEY.equals(key))
    {
      return getPmIteration();
    }
    else if (PM_PHASE_KEY.equals(key))
    {
      return getPmPhase();
    }
    else if (PM_DISCIPLINE_KEY.equals(key))
    {
      return getPmDiscipline();
    }

    return super.getElementProperty(key);
  }

  // -----------------------------------------------------------------------
  // qualityReason
  // -----------------------------------------------------------------------

  /**
   * Sets the QualityReason property. This method will cause the QualityReason
   * property change event to be fired on this element.
   * 
   * @param value
   *          the new String value.
   */
  public void setQualityReason(String value)
  {
    // The reference test skips the case of null to null without calling equals, and equals then
    // covers a non-null current value. Null to non-null and non-null to null both count as
    // changes. For example, "a" to a different String object holding "a" fires nothing.
    if ((this.qualityReason != value)
        && ((this.qualityReason == null) || 
            !this.qualityReason.equals(value)))
    {
      String oldValue = qualityReason;

      // Update the property's value.
      qualityReason = value;

      // Fire change notification.
      commitChange();
      fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  /**
   * Gets the value to use for this element's QualityReason property.
   * 
   * @return Returns the current String value.
   */
  public String getQualityReason()
  {
    return qualityReason;
  }

  // -----------------------------------------------------------------------
  // comments
  // -----------------------------------------------------------------------

  /**
   * Sets the Comments property and fires the property change event on this
   * element.
   * 
   * @param value
   *          the new element reference value.
   */
  public void setComments(CommentList value)
  {
    setComments(value, true);
  }

  /**
   * Gets the value to use for this element's Comments property, creating an
   * empty collection if there is none.
   * 
   * @return the current element reference value.
   */
  public CommentList getComments()
  {
    return ensureComments(true);
  }

  /**
   * Sets the Comments property and optionally fires the property change
   * event on this element. The list listener is moved from the elements of
   * the old collection to the elements of the new one.
   * 
   * @param value
   *          the new element reference value.
   * @param fire
   *          <b>true</b> to fire the property change event.
   */
  public void setComments(CommentList value, boolean fire)
  {
    CommentList oldColl = comments;
    // The field is replaced before the old list is handled, so any code that reads comments during
    // listener removal or detach already sees the new list.
    comments = value;

    if (oldColl != null)
    {
      // Listeners are removed only when a handler exists. With no handler, this class has no
      // listener on the old elements to take off.
      if (commentsHandler != null)
      {
        ModelNode2[] elems = oldColl.getElements();
        int count = elems == null ? 0 : elems.length;

        for (int i = 0; i < count; i++)
          elems[i].removeReferencedBy(commentsHandler);
      }

      // detach is called on every replaced list, whether or not a handler existed.
      oldColl.release();
    }

    // Setting a null list also drops the cached handler, and a later non-empty list gets one again
    // through getListHandler.
    if (value != null)
    {
      ModelNode2[] elems = value.getElements();
      int count = elems == null ? 0 : elems.length;

      // The handler is created only when there are elements to attach it to. An empty list leaves
      // it null.
      if ((count > 0) && (commentsHandler == null))
        commentsHandler = getReferenceProperty(COMMENTS_KEY);

      for (int i = 0; i < count; i++)
      {
        elems[i].addReferencedBy(commentsHandler);

        ChangeTracker tracker = elems[i].getChangeTracker();

        if (tracker != null)
        {
          Subscription[] subscribers = null;

          try
          {
            // If getSubscriptions throws, subscribers stays null and the finally block leaves the
            // element's subscriptions as they are.
            subscribers = elems[i].getModelViewArray();

            // Removing the element from its tracker and then setting the same tracker back
            // re-registers it. The subscriptions are read just before this and put back in the
            // finally block, so they survive even when remove or setTracker throws.
            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          }
          finally
          {
            // Restore the element's original subscriptions.
            if (subscribers != null)
            {
              // The subscriptions are cleared first, so the element ends with exactly the saved
              // set, whatever remove or setTracker left on it.
              elems[i].clearViewsNoCheck();

              for (int j = 0; j < subscribers.length; j++)
                elems[i].addModelView(subscribers[j]);
            }
          }
        }
      }

      // Ownership is set even for an empty list, after the listeners and trackers of its elements
      // are in place.
      value.attach(this, COMMENTS_KEY, true);
    }
    else
      commentsHandler = null;

    // ensureComments passes fire=false, so creating the empty list from a getter fires no event
    // and skips commitChange and registerChange.
    if (fire)
    {
      // Fire change notification.
      commitChange();
      fireChange(COMMENTS_KEY, (Object) oldColl, (Object) value);
      registerChange();
    }
  }

  /**
   * Returns the collection containing all of the element's Comment objects.
   * 
   * @param create
   *          <b>true</b> if the method should create a new collection if
   *          the property does not have one.
   * 
   * @return the requested collection.
   */
  protected CommentList ensureComments(boolean create)
  {
    // With create=true, which is how getComments calls it, the result is never null. The empty
    // list is installed without a change event.
    if (create && (comments == null))
      setComments(new CommentList(), false);

    return comments;
  }

  // -----------------------------------------------------------------------
  // documentation
  // -----------------------------------------------------------------------

  /**
   * Sets the String Documentation property. This method will cause the
   * property change event and an htmlDocumentation change to be fired on
   * this element.
   * 
   * @param value
   *          the new String value.
   */
  public void setDocumentation(String value)
  {
    if (this.documentation != value)
    {
      if ((this.documentation == null) || 
          !this.documentation.equals(value))
      {
        String oldValue = documentation;

        // Update the property's value.
        documentation = value;

        // Fire change notification.
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
        registerChange();
        // This is always reported as a change from false to true, not as the real old and new
        // state.
        fireBoolChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * Gets the resolved version of an element's String Documentation
   * property.
   * 
   * This is equivalent to resolveDocumentation(true).
   * 
   * @return the current documentation value.
   */
  public String getResolvedDocumentation()
  {
    return resolveDocumentation(true);
  }

  /**
   * Returns the currently resolved version of this element's String
   * documentation property.
   * 
   * Note that the <code>html</code> parameter will be ignored if the
   * documentation property is set.
   * 
   * @param html
   *          <b>true</b> if the plain documentation should be converted
   *          to HTML.
   * 
   * @return the current documentation value.
   */
  public String resolveDocumentation(boolean html)
  {
    // A non-null documentation is returned as it is, so the html flag only affects the plain-text
    // fallback.
    String temp = documentation;

    if (temp != null)
      return temp;

    String plain = documentationPlain;

    // plain can be null here after setDocumentationPlain(null), or after reading a file that
    // stores no plain text while the field is null.
    if (html)
      return TextUtils.toHtml(plain);
    else
      return plain;
  }

  // -----------------------------------------------------------------------
  // documentationPlain
  // -----------------------------------------------------------------------

  /**
   * Sets the String Documentation Plain property. This method will cause
   * the documentation property change event and an htmlDocumentation
   * change to be fired on this element.
   *  
   * @param value
   *          the new String value.
   */
  public void setDocumentationPlain(String value)
  {
    if (documentationPlain != value)
    {
      if ((documentationPlain == null) || 
          !documentationPlain.equals(value))
      {
        String oldValue = documentationPlain;

        // Update the property's value.
        documentationPlain = value;

        // Fire change notification.
        commitChange();
        // This fires under DOCUMENTATION_KEY, the same key setDocumentation uses, so a listener
        // cannot tell which of the two fields changed.
        fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
        registerChange();
        // This is always reported as a change from false to true, not as the real old and new
        // state.
        fireBoolChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * Gets the value to use for this element's String Documentation Plain
   * property.
   *  
   * @return the current String value.
   */
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  // -----------------------------------------------------------------------
  // voices
  // -----------------------------------------------------------------------

  /**
   * Sets the Voices property and fires the property change event on this
   * element.
   * 
   * @param value
   *          the new element reference value.
   */
  public void setVoices(VoiceList value)
  {
    setVoices(value, true);
  }

  /**
   * Gets the value to use for this element's Voices property, creating an
   * empty collection if there is none.
   * 
   * @return the current element reference value.
   */
  public VoiceList getVoices()
  {
    return ensureVoices(true);
  }

  /**
   * Sets the Voices property and optionally fires the property change event
   * on this element. The list listener is moved from the elements of the
   * old collection to the elements of the new one.
   * 
   * @param value
   *          the new element reference value.
   * @param fire
   *          <b>true</b> to fire the property change event.
   */
  public void setVoices(VoiceList value, boolean fire)
  {
    // Same steps as setComments: the field is replaced first, the handler moves to the new
    // elements, and their trackers and subscriptions are reapplied.
    VoiceList oldColl = voices;
    voices = value;

    if (oldColl != null)
    {
      if (voicesHandler != null)
      {
        ModelNode2[] elems = oldColl.getElements();
        int count = elems == null ? 0 : elems.length;

        for (int i = 0; i < count; i++)
          elems[i].removeReferencedBy(voicesHandler);
      }

      oldColl.release();
    }

    if (value != null)
    {
      ModelNode2[] elems = value.getElements();
      int count = elems == null ? 0 : elems.length;

      if ((count > 0) && (voicesHandler == null))
        voicesHandler = getReferenceProperty(VOICES_KEY);

      for (int i = 0; i < count; i++)
      {
        elems[i].addReferencedBy(voicesHandler);

        ChangeTracker tracker = elems[i].getChangeTracker();

        if (tracker != null)
        {
          Subscription[] subscribers = null;

          try
          {
            subscribers = elems[i].getModelViewArray();

            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          }
          finally
          {
            // Restore the element's original subscriptions.
            if (subscribers != null)
            {
              elems[i].clearViewsNoCheck();

              for (int j = 0; j < subscribers.length; j++)
                elems[i].addModelView(subscribers[j]);
            }
          }
        }
      }

      value.attach(this, VOICES_KEY, true);
    }
    else
      voicesHandler = null;

    if (fire)
    {
      // Fire change notification.
      commitChange();
      fireChange(VOICES_KEY, (Object) oldColl, (Object) value);
      registerChange();
    }
  }

  /**
   * Returns the collection containing all of the element's Voice objects.
   * 
   * @param create
   *          <b>true</b> if the method should create a new collection if
   *          the property does not have one.
   * 
   * @return the requested collection.
   */
  protected VoiceList ensureVoices(boolean create)
  {
    // Lazy creation without an event, as in ensureComments.
    if (create && (voices == null))
      setVoices(new VoiceList(), false);

    return voices;
  }

  // -----------------------------------------------------------------------
  // references
  // -----------------------------------------------------------------------

  /**
   * Sets the References property and fires the property change event on
   * this element.
   * 
   * @param value
   *          the new element reference value.
   */
  public void setReferences(ReferenceList value)
  {
    setReferences(value, true);
  }

  /**
   * Gets the value to use for this element's References property, creating
   * an empty collection if there is none.
   * 
   * @return the current element reference value.
   */
  public ReferenceList getReferences()
  {
    return ensureReferences(true);
  }

  /**
   * Sets the References property and optionally fires the property change
   * event on this element. The list listener is moved from the elements of
   * the old collection to the elements of the new one.
   * 
   * @param value
   *          the new element reference value.
   * @param fire
   *          <b>true</b> to fire the property change event.
   */
  public void setReferences(ReferenceList value, boolean fire)
  {
    // Same steps as setComments: the field is replaced first, the handler moves to the new
    // elements, and their trackers and subscriptions are reapplied.
    ReferenceList oldColl = references;
    references = value;

    if (oldColl != null)
    {
      if (referencesHandler != null)
      {
        ModelNode2[] elems = oldColl.getElements();
        int count = elems == null ? 0 : elems.length;

        for (int i = 0; i < count; i++)
          elems[i].removeReferencedBy(referencesHandler);
      }

      oldColl.release();
    }

    if (value != null)
    {
      ModelNode2[] elems = value.getElements();
      int count = elems == null ? 0 : elems.length;

      if ((count > 0) && (referencesHandler == null))
        referencesHandler = getReferenceProperty(REFERENCES_KEY);

      for (int i = 0; i < count; i++)
      {
        elems[i].addReferencedBy(referencesHandler);

        ChangeTracker tracker = elems[i].getChangeTracker();

        if (tracker != null)
        {
          Subscription[] subscribers = null;

          try
          {
            subscribers = elems[i].getModelViewArray();

            tracker.track(elems[i], false);
            elems[i].setChangeTracker(tracker);
          }
          finally
          {
            // Restore the element's original subscriptions.
            if (subscribers != null)
            {
              elems[i].clearViewsNoCheck();

              for (int j = 0; j < subscribers.length; j++)
                elems[i].addModelView(subscribers[j]);
            }
          }
        }
      }

      value.attach(this, REFERENCES_KEY, true);
    }
    else
      referencesHandler = null;

    if (fire)
    {
      // Fire change notification.
      commitChange();
      fireChange(REFERENCES_KEY, (Object) oldColl, (Object) value);
      registerChange();
    }
  }

  /**
   * Returns the collection containing all of the element's Reference
   * objects.
   * 
   * @param create
   *          <b>true</b> if the method should create a new collection if
   *          the property does not have one.
   * 
   * @return the requested collection.
   */
  protected ReferenceList ensureReferences(boolean create)
  {
    // Lazy creation without an event, as in ensureComments.
    if (create && (references == null))
      setReferences(new ReferenceList(), false);

    return references;
  }

  // -----------------------------------------------------------------------
  // transitFrom
  // -----------------------------------------------------------------------

  /**
   * Sets the String TransitFrom property. This method will cause the
   * String TransitFrom property change event to be fired on this element.
   * 
   * @param value
   *          the new String value.
   */
  public void setTransitFrom(String value)
  {
    if ((transitFrom != value) && ((this.transitFrom == null) || 
        !this.transitFrom.equals(value)))
    {
      String oldValue = transitFrom;

      // Update the property's value.
      transitFrom = value;

      // Fire change notification.
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  /**
   * Gets the value to use for this element's String TransitFrom property.
   * 
   * @return the current String value.
   */
  public String getTransitFrom()
  {
    return transitFrom;
  }

  // -----------------------------------------------------------------------
  // transitTo
  // -----------------------------------------------------------------------

  /**
   * Sets the String TransitTo property. This method will cause the
   * String TransitTo property change event to be fired on this element.
   * 
   * @param value
   *          the new String value.
   */
  public void setTransitTo(String value)
  {
    if ((transitTo != value) && ((this.transitTo == null) || 
        !this.transitTo.equals(value)))
    {
      String oldValue = transitTo;

      // Update the property's value.
      transitTo = value;

      // Fire change notification.
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  /**
   * Gets the value to use for this element's String TransitTo property.
   * 
   * @return the current String value.
   */
  public String getTransitTo()
  {
    return transitTo;
  }

  // -----------------------------------------------------------------------
  // pmStatus
  // -----------------------------------------------------------------------

  /**
   * Sets the PmStatus property. This method will cause the PmStatus
   * property change event to be fired on this element.
   * 
   * @param value
   *          the new PmStatus value.
   */
  public void setPmStatus(PmStatus value)
  {
    // The comparison is by reference only, unlike the String setters, which also use equals. An
    // equal but distinct instance counts as a change and fires.
    if (pmStatus != value)
    {
      PmStatus oldValue = pmStatus;

      // Update the property's value.
      pmStatus = value;

      // Fire change notification.
      commitChange();
      // The event fires before the listener moves, so while it is being handled the old value
      // still carries pmStatusHandler.
      fireChange(PM_STATUS_KEY, (Object) oldValue, (Object) value);
      registerChange();

      // One cached handler is shared. It is removed from the old value here and added to the new
      // one below.
      if (oldValue != null)
        oldValue.removeReferencedBy(pmStatusHandler);

      // Setting null drops the handler, and the next non-null value gets a new PmListener.
      if (value != null)
      {
        if (pmStatusHandler == null)
          pmStatusHandler = new PmListener(this, PM_STATUS_KEY);

        value.addReferencedBy(pmStatusHandler);
      }
      else
        pmStatusHandler = null;
    }
  }

  /**
   * Gets the value to use for this element's PmStatus property.
   * 
   * @return the current PmStatus value.
   */
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  // -----------------------------------------------------------------------
  // pmDifficulty
  // -----------------------------------------------------------------------

  /**
   * Sets the PmDifficulty property. This method will cause the
   * PmDifficulty property change event to be fired on this element.
   * 
   * @param value
   *          the new PmDifficulty value.
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    // Reference comparison and listener handling are the same as in setPmStatus.
    if (pmDifficulty != value)
    {
      PmDifficulty oldValue = pmDifficulty;

      // Update the property's value.
      pmDifficulty = value;

      // Fire change notification.
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, (Object) oldValue, (Object) value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmDifficultyHandler);

      if (value != null)
      {
        if (pmDifficultyHandler == null)
          pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY_KEY);

        value.addReferencedBy(pmDifficultyHandler);
      }
      else
        pmDifficultyHandler = null;
    }
  }

  /**
   * Gets the value to use for this element's PmDifficulty property.
   * 
   * @return the current PmDifficulty value.
   */
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  // -----------------------------------------------------------------------
  // pmPriority
  // -----------------------------------------------------------------------

  /**
   * Sets the PmPriority property. This method will cause the PmPriority
   * property change event to be fired on this element.
   * 
   * @param value
   *          the new PmPriority value.
   */
  public void setPmPriority(PmPriority value)
  {
    // Reference comparison and listener handling are the same as in setPmStatus.
    if (pmPriority != value)
    {
      PmPriority oldValue = pmPriority;

      // Update the property's value.
      pmPriority = value;

      // Fire change notification.
      commitChange();
      fireChange(PM_PRIORITY_KEY, (Object) oldValue, (Object) value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmPriorityHandler);

      if (value != null)
      {
        if (pmPriorityHandler == null)
          pmPriorityHandler = new PmListener(this, PM_PRIORITY_KEY);

        value.addReferencedBy(pmPriorityHandler);
      }
      else
        pmPriorityHandler = null;
    }
  }

  /**
   * Gets the value to use for this element's PmPriority property.
   * 
   * @return the current PmPriority value.
   */
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  // -----------------------------------------------------------------------
  // pmVersion
  // -----------------------------------------------------------------------

  /**
   * Sets the PmVersion property. This method will cause the PmVersion
   * property change event to be fired on this element.
   * 
   * @param value
   *          the new PmVersion value.
   */
  public void setPmVersion(PmVersion value)
  {
    // Reference comparison and listener handling are the same as in setPmStatus.
    if (pmVersion != value)
    {
      PmVersion oldValue = pmVersion;

      // Update the property's value.
      pmVersion = value;

      // Fire change notification.
      commitChange();
      fireChange(PM_VERSION_KEY, (Object) oldValue, (Object) value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmVersionHandler);

      if (value != null)
      {
        if (pmVersionHandler == null)
          pmVersionHandler = new PmListener(this, PM_VERSION_KEY);

        value.addReferencedBy(pmVersionHandler);
      }
      else
        pmVersionHandler = null;
    }
  }

  /**
   * Gets the value to use for this element's PmVersion property.
   * 
   * @return the current PmVersion value.
   */
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  // -----------------------------------------------------------------------
  // pmIteration
  // -----------------------------------------------------------------------

  /**
   * Sets the PmIteration property. This method will cause the PmIteration
   * property change event to be fired on this element.
   * 
   * @param value
   *          the new PmIteration value.
   */
  public void setPmIteration(PmIteration value)
  {
    // Reference comparison and listener handling are the same as in setPmStatus.
    if (pmIteration != value)
    {
      PmIteration oldValue = pmIteration;

      // Update the property's value.
      pmIteration = value;

      // Fire change notification.
      commitChange();
      fireChange(PM_ITERATION_KEY, (Object) oldValue, (Object) value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmIterationHandler);

      if (value != null)
      {
        if (pmIterationHandler == null)
          pmIterationHandler = new PmListener(this, PM_ITERATION_KEY);

        value.addReferencedBy(pmIterationHandler);
      }
      else
        pmIterationHandler = null;
    }
  }

  /**
   * Gets the value to use for this element's PmIteration property.
   * 
   * @return the current PmIteration value.
   */
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  // -----------------------------------------------------------------------
  // pmPhase
  // -----------------------------------------------------------------------

  /**
   * Sets the PmPhase property. This method will cause the PmPhase property
   * change event to be fired on this element.
   * 
   * @param value
   *          the new PmPhase value.
   */
  public void setPmPhase(PmPhase value)
  {
    // Reference comparison and listener handling are the same as in setPmStatus.
    if (pmPhase != value)
    {
      PmPhase oldValue = pmPhase;

      // Update the property's value.
      pmPhase = value;

      // Fire change notification.
      commitChange();
      fireChange(PM_PHASE_KEY, (Object) oldValue, (Object) value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmPhaseHandler);

      if (value != null)
      {
        if (pmPhaseHandler == null)
          pmPhaseHandler = new PmListener(this, PM_PHASE_KEY);

        value.addReferencedBy(pmPhaseHandler);
      }
      else
        pmPhaseHandler = null;
    }
  }

  /**
   * Gets the value to use for this element's PmPhase property.
   * 
   * @return the current PmPhase value.
   */
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  // -----------------------------------------------------------------------
  // pmDiscipline
  // -----------------------------------------------------------------------

  /**
   * Sets the PmDiscipline property. This method will cause the
   * PmDiscipline property change event to be fired on this element.
   * 
   * @param value
   *          the new PmDiscipline value.
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    // Reference comparison and listener handling are the same as in setPmStatus.
    if (pmDiscipline != value)
    {
      PmDiscipline oldValue = pmDiscipline;

      // Update the property's value.
      pmDiscipline = value;

      // Fire change notification.
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, (Object) oldValue, (Object) value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmDisciplineHandler);

      if (value != null)
      {
        if (pmDisciplineHandler == null)
          pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE_KEY);

        value.addReferencedBy(pmDisciplineHandler);
      }
      else
        pmDisciplineHandler = null;
    }
  }

  /**
   * Gets the value to use for this element's PmDiscipline property.
   * 
   * @return the current PmDiscipline value.
   */
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  // -----------------------------------------------------------------------
  // pmAuthor
  // -----------------------------------------------------------------------

  /**
   * Sets the PmAuthor property. This method will cause the PmAuthor
   * property change event to be fired on this element.
   * 
   * @param value
   *          the new String value.
   */
  public void setPmAuthor(String value)
  {
    // Same null and equals rule as setQualityReason, written as two nested tests.
    if (this.pmAuthor != value)
    {
      if ((this.pmAuthor == null) || 
          !this.pmAuthor.equals(value))
      {
        String oldValue = pmAuthor;

        // Update the property's value.
        pmAuthor = value;

        // Fire change notification.
        commitChange();
        fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
        registerChange();
      }
    }
  }

  /**
   * Gets the value to use for this element's PmAuthor property.
   * 
   * @return the current String value.
   */
  public String getPmAuthor()
  {
    return pmAuthor;
  }

  // -----------------------------------------------------------------------
  // pmCreateDateTime
  // -----------------------------------------------------------------------

  /**
   * Sets the PmCreateDateTime property. This method will cause the
   * PmCreateDateTime property change event to be fired on this element.
   * 
   * @param value
   *          the new String value.
   */
  public void setPmCreateDateTime(String value)
  {
    if (this.pmCreateDateTime != value)
    {
      if ((this.pmCreateDateTime == null) || 
          !this.pmCreateDateTime.equals(value))
      {
        String oldValue = pmCreateDateTime;

        // Update the property's value.
        pmCreateDateTime = value;

        // Fire change notification.
        commitChange();
        fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
        registerChange();
      }
    }
  }

  /**
   * Gets the value to use for this element's PmCreateDateTime property.
   * 
   * @return the current String value.
   */
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  // -----------------------------------------------------------------------
  // pmLastModified
  // -----------------------------------------------------------------------

  /**
   * Sets the PmLastModified property. This method will cause the
   * PmLastModified property change event to be fired on this element.
   * 
   * @param value
   *          the new String value.
   */
  public void setPmLastModified(String value)
  {
    if (this.pmLastModified != value)
    {
      if ((this.pmLastModified == null) || 
          !this.pmLastModified.equals(value))
      {
        String oldValue = pmLastModified;

        // Update the property's value.
        pmLastModified = value;

        // Fire change notification; this property does not call registerChange().
        commitChange();
        fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
      }
    }
  }

  /**
   * Gets the value to use for this element's PmLastModified property.
   * 
   * @return the current String value.
   */
  public String getPmLastModified()
  {
    return pmLastModified;
  }

  // -----------------------------------------------------------------------
  // userID
  // -----------------------------------------------------------------------

  /**
   * Sets the UserID property. This method will cause the UserID
   * property change event to be fired on this element.
   * 
   * @param value
   *          the new String value.
   */
  public void setUserId(String value)
  {
    // refreshElement runs only on a real change, after the event and registerChange.
    if (this.userId != value)
    {
      if ((this.userId == null) || 
          !this.userId.equals(value))
      {
        String oldValue = userId;

        // Update the property's value.
        userId = value;

        // Fire change notification.
        commitChange();
        fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
        registerChange();

        // Notify the element id manager of the new user id.
        ElementIdManager.getInstance().refreshElement(this); 
      }
    }
  }

  /**
   * Gets the value to use for this element's UserID property.
   * 
   * @return the current String value.
   */
  public String getUserId()
  {
    return userId;
  }

  // -----------------------------------------------------------------------
  // userIDLastNumericValue
  // -----------------------------------------------------------------------

  /**
   * Sets the UserIDLastNumericValue property. This method will cause the
   * UserIDLastNumericValue property change event to be fired on this
   * element.
   * 
   * @param value
   *          the new int value.
   */
  public void setUserIdNumericValue(int value)
  {
    // 0 is the unset value, which writeFields leaves out.
    if (this.userIdNumericValue != value)
    {
      int oldValue = userIdNumericValue;

      // Update the property's value.
      userIdNumericValue = value;

      // Fire change notification.
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
      registerChange();
    }
  }

  /**
   * Gets the value to use for this element's UserIDLastNumericValue
   * property.
   * 
   * @return the current int value.
   */
  public int getUserIdNumericValue()
  {
    return userIdNumericValue;
  }

}
