/*
 * Holds a model element's quality score and reason, its documentation in HTML and plain forms,
 * three owned lists (comments, voices, references), seven single-valued Pm* element links, and
 * author, timestamp and user ID strings. The scalar setters return early when the value is
 * unchanged. When a value does change, they store it, call commitChange and fire a change event
 * named by the property key, and most also call registerChange. The generic accessors
 * (getProperty, set/get*Property) dispatch on the same key constants and pass unknown keys to the
 * superclass. buildSaveStateInner writes most values only when they differ from their initial
 * value. loadChildren and loadExtras read the values back through the setters, so a loaded value
 * that differs from the current one raises the same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles this class's own keys first and hands every other key to the
 * ModelElement35 implementation, so a key added here must also appear in every dispatcher that
 * should recognise it.
 */
public class WorkItem36 extends ModelElement35 implements v.IDBColumnDomainRefRelationship
{
  /**
   * Each key serves as the event name passed to fire*Change, as the name under which the value is
   * written and read in the saved state, and as the pid matched by the generic accessors; renaming
   * one changes all three at once.
   */
  public final static String QUALITY_SCORE_KEY = "qualityScore";

  public final static String QUALITY_REASON_KEY = "qualityReason";

  public final static String COMMENTS_KEY = "comments";

  public final static String DOCUMENTATION_KEY = "documentation";

  public final static String VOICES_KEY = "voices";

  public final static String REFERENCES_KEY = "references";

  public final static String TRANSIT_FROM_KEY = "transitFrom";

  public final static String TRANSIT_TO_KEY = "transitTo";

  public final static String PM_STATUS_KEY = "pmStatus";

  public final static String PM_DIFFICULTY_KEY = "pmDifficulty";

  public final static String PM_PRIORITY_KEY = "pmPriority";

  public final static String PM_VERSION_KEY = "pmVersion";

  public final static String PM_ITERATION_KEY = "pmIteration";

  public final static String PM_PHASE_KEY = "pmPhase";

  public final static String PM_DISCIPLINE_KEY = "pmDiscipline";

  public final static String PM_AUTHOR_KEY = "pmAuthor";

  public final static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

  public final static String PM_LAST_MODIFIED_KEY = "pmLastModified";

  public final static String USER_ID_KEY = "userID";

  public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

  /**
   * -1 is the unset value: buildSaveStateInner skips writing it, and the Quality Score descriptor
   * is built with -1 as its trailing value.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  /**
   * Null until assigned or until a forcing getter creates it. buildSaveStateInner writes the list
   * whenever it is non-null, so an empty list is saved while a null one is not.
   */
  private CommentList comments = null;
  /**
   * Listener added to every element of comments through addReferencedBy; it is created lazily by
   * getReferenceProperty and set back to null when the list is cleared.
   */
  private ChangeListener2 commentsListener;

  /**
   * Factory supplied through onChange and handed to the Comments ElementCommand in getProperty; no
   * other method here reads it.
   */
  private ElementFactory5 commentsProperty;

  /**
   * HTML documentation; when non-null, getDocumentation returns it in preference to
   * documentationPlain.
   */
  private String documentation;

  /**
   * Plain-text documentation, starting as the empty string. buildSaveStateInner writes it under
   * documentation_plain whenever it is not empty, and that includes the null case.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;
  private ChangeListener2 voicesListener;

  private ElementFactory5 voicesProperty;

  private ReferenceList references = null;
  private ChangeListener2 referencesListener;

  private ElementFactory5 referencesProperty;

  private String transitFrom = null;

  private String transitTo = null;

  /**
   * Each Pm* link has a listener that is added to the linked element's referencedBy set while the
   * link is held; the listener is created on the first non-null assignment.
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
   * Both defaults are taken from DefaultsProvider when the instance is built. loadChildren then
   * replaces both with the stored values, or with null when the saved state lacks them.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private String pmLastModified = null;

  private String userID = null;

  /**
   * 0 is the unset value, matching the descriptor's trailing value and the skip in
   * buildSaveStateInner.
   */
  private int userIDLastNumericValue = 0;

  /**
   * Only forwards the context to the superclass; every field keeps its initializer, so pmAuthor
   * and pmCreateDateTime are already filled from DefaultsProvider when this returns.
   */
  public WorkItem36(ElementType context)
  {
    super(context);
  }

  /**
   * The field is stored before commitChange and the event. An equal value returns at once, with no
   * commit and no event.
   */
  public void setQualityScore(int value)
  {
    if (qualityScore != value)
    {
      int oldValue = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  /**
   * Builds a new descriptor on every call, matching pid by exact string equality. For the scalar
   * descriptors the trailing argument mirrors the field's initial value (-1, null, the
   * DefaultsProvider values, 0). Keys not listed here go to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String pid)
  {
    if (QUALITY_SCORE_KEY.equals(pid))
    {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    }
    if (QUALITY_REASON_KEY.equals(pid))
    {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    }
    if (COMMENTS_KEY.equals(pid))
    {
      // The list descriptors carry a one-entry array naming the allowed element type, together
      // with the factory last stored by onChange, which is still null if onChange was never called
      // for that key.
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsProperty);
    }
    if (DOCUMENTATION_KEY.equals(pid))
    {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    }
    if (VOICES_KEY.equals(pid))
    {
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesProperty);
    }
    if (REFERENCES_KEY.equals(pid))
    {
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesProperty);
    }
    if (TRANSIT_FROM_KEY.equals(pid))
    {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    }
    if (TRANSIT_TO_KEY.equals(pid))
    {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    }
    if (PM_STATUS_KEY.equals(pid))
    {
      // The Pm* descriptors pass a one-entry array naming the element type that may be linked
      // under the key.
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
    }
    if (PM_DIFFICULTY_KEY.equals(pid))
    {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    }
    if (PM_PRIORITY_KEY.equals(pid))
    {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
    }
    if (PM_VERSION_KEY.equals(pid))
    {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
    }
    if (PM_ITERATION_KEY.equals(pid))
    {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
    }
    if (PM_PHASE_KEY.equals(pid))
    {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
    }
    if (PM_DISCIPLINE_KEY.equals(pid))
    {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
    }
    if (PM_AUTHOR_KEY.equals(pid))
    {
      // The author and creation-time defaults are fetched from DefaultsProvider at each call
      // rather than copied from the fields.
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(pid))
    {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED_KEY.equals(pid))
    {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    }
    if (USER_ID_KEY.equals(pid))
    {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pid))
    {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(pid);
  }

  /**
   * For the three list keys, returns one cached CollectionListener per key and creates it on the
   * first request. The set*(value, fire) methods call this to obtain the listener they attach to
   * elements, so all elements of a list share one instance until the list is set to null.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String pid)
  {
    if (COMMENTS_KEY.equals(pid))
    {
      if (commentsListener == null)
      {
        commentsListener = new CollectionListener(this, COMMENTS_KEY);
      }
      return commentsListener;
    }
    if (VOICES_KEY.equals(pid))
    {
      if (voicesListener == null)
      {
        voicesListener = new CollectionListener(this, VOICES_KEY);
      }
      return voicesListener;
    }
    if (REFERENCES_KEY.equals(pid))
    {
      if (referencesListener == null)
      {
        referencesListener = new CollectionListener(this, REFERENCES_KEY);
      }
      return referencesListener;
    }
    return super.getReferenceProperty(pid);
  }

  /**
   * Adds this class's values to the superclass state. Values at their initial setting are skipped;
   * loadChildren reads most of them back with the current field as the default, so a skipped value
   * leaves the field unchanged on load.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement state = super.buildSaveStateInner(context);

    if (qualityScore != -1)
    {
      writeInt(state, QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null)
    {
      writeString(state, QUALITY_REASON_KEY, qualityReason);
    }
    if (comments != null)
    {
      // The trailing flag is true for the three lists and false for the Pm* links; readChildren in
      // loadChildren and readChild in loadExtras are called with the same flags.
      writeChild(state, context, COMMENTS_KEY, comments, true);
    }
    if (documentation != null)
    {
      writeString(state, DOCUMENTATION_KEY, documentation);
    }
    // The plain form is stored under a literal key that has no constant; loadChildren reads the
    // same literal, so the two must change together.
    if (documentationPlain == null || !documentationPlain.equals(""))
    {
      writeString(state, "documentation_plain", documentationPlain);
    }
    if (voices != null)
    {
      writeChild(state, context, VOICES_KEY, voices, true);
    }
    if (references != null)
    {
      writeChild(state, context, REFERENCES_KEY, references, true);
    }
    if (transitFrom != null)
    {
      writeString(state, TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null)
    {
      writeString(state, TRANSIT_TO_KEY, transitTo);
    }
    // The Pm* links are written alongside the other children but are read back in loadExtras, not
    // in loadChildren.
    if (pmStatus != null)
    {
      writeChild(state, context, PM_STATUS_KEY, pmStatus, false);
    }
    if (pmDifficulty != null)
    {
      writeChild(state, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }
    if (pmPriority != null)
    {
      writeChild(state, context, PM_PRIORITY_KEY, pmPriority, false);
    }
    if (pmVersion != null)
    {
      writeChild(state, context, PM_VERSION_KEY, pmVersion, false);
    }
    if (pmIteration != null)
    {
      writeChild(state, context, PM_ITERATION_KEY, pmIteration, false);
    }
    if (pmPhase != null)
    {
      writeChild(state, context, PM_PHASE_KEY, pmPhase, false);
    }
    if (pmDiscipline != null)
    {
      writeChild(state, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }
    // Author and creation time are written unconditionally, even when null.
    writeString(state, PM_AUTHOR_KEY, pmAuthor);
    writeString(state, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null)
    {
      writeString(state, PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userID != null)
    {
      writeString(state, USER_ID_KEY, userID);
    }
    if (userIDLastNumericValue != 0)
    {
      writeInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
    }
    return state;
  }

  /**
   * Restores the scalars and lists through the public setters, so each value that differs from the
   * current one goes through commitChange and fires its event. Most reads use the current field as
   * the default; author and creation time use null instead.
   */
  @Override
  protected void loadChildren(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadChildren(state, context, options);

    setQualityScore(readInt(state, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(state, QUALITY_REASON_KEY, qualityReason));

    // A null result means no children were found under the key and clears the list; a zero-length
    // array still installs a new, empty CommentList.
    ModelNode2[] childrenComments = readChildren(state, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);

    if (childrenComments == null)
    {
      setComments((CommentList) null);
    }
    else
    {
      int childrenCommentsLength = childrenComments.length;
      // The list is installed before it is filled, so the per-element steps in setComments see
      // only what the new CommentList holds at that moment; the loaded children are then appended
      // with add.
      setComments(new CommentList());
      for (int i = 0; i < childrenCommentsLength; ++i)
      {
        comments.add(childrenComments[i]);
      }
    }

    // The HTML form is read before the plain form; each setter that sees a change fires a
    // DOCUMENTATION_KEY event and the htmlDocumentation flag.
    setDocumentation(readString(state, DOCUMENTATION_KEY, documentation));
    setDocumentationPlain(readString(state, "documentation_plain", documentationPlain));

    // Voices follow the same null-versus-array handling as comments.
    ModelNode2[] childrenVoices = readChildren(state, context, VOICES_KEY, (ModelNode2[]) null, true, options);

    if (childrenVoices == null)
    {
      setVoices((VoiceList) null);
    }
    else
    {
      int childrenVoicesLength = childrenVoices.length;
      setVoices(new VoiceList());
      for (int i = 0; i < childrenVoicesLength; ++i)
      {
        voices.add(childrenVoices[i]);
      }
    }

    // References follow the same null-versus-array handling as comments.
    ModelNode2[] childrenReferences = readChildren(state, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);

    if (childrenReferences == null)
    {
      setReferences((ReferenceList) null);
    }
    else
    {
      int childrenReferencesLength = childrenReferences.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < childrenReferencesLength; ++i)
      {
        references.add(childrenReferences[i]);
      }
    }

    setTransitFrom(readString(state, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(state, TRANSIT_TO_KEY, transitTo));
    // With a null default, a state lacking these keys sets both fields to null, replacing the
    // DefaultsProvider values from construction.
    setPmAuthor(readString(state, PM_AUTHOR_KEY, (String) null));
    setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME_KEY, (String) null));
    setPmLastModified(readString(state, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserID(readString(state, USER_ID_KEY, userID));
    setUserIDLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
  }

  /**
   * Reads the seven Pm* links. A null result skips the setter, so a missing key never clears a
   * link that is already set.
   */
  @Override
  protected void loadExtras(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(state, context, options);

    // The current link is passed as the default, and the result is cast to the link's type; a
    // returned object of another type throws ClassCastException here.
    PmStatus value_pmStatus = (PmStatus) readChild(state, context, PM_STATUS_KEY, pmStatus, false, options);

    if (value_pmStatus != null)
    {
      setPmStatus(value_pmStatus);
    }

    PmDifficulty value_pmDifficulty = (PmDifficulty) readChild(state, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);

    if (value_pmDifficulty != null)
    {
      setPmDifficulty(value_pmDifficulty);
    }

    PmPriority value_pmPriority = (PmPriority) readChild(state, context, PM_PRIORITY_KEY, pmPriority, false, options);

    if (value_pmPriority != null)
    {
      setPmPriority(value_pmPriority);
    }

    PmVersion value_pmVersion = (PmVersion) readChild(state, context, PM_VERSION_KEY, pmVersion, false, options);

    if (value_pmVersion != null)
    {
      setPmVersion(value_pmVersion);
    }

    PmIteration value_pmIteration = (PmIteration) readChild(state, context, PM_ITERATION_KEY, pmIteration, false, options);

    if (value_pmIteration != null)
    {
      setPmIteration(value_pmIteration);
    }

    PmPhase value_pmPhase = (PmPhase) readChild(state, context, PM_PHASE_KEY, pmPhase, false, options);

    if (value_pmPhase != null)
    {
      setPmPhase(value_pmPhase);
    }

    PmDiscipline value_pmDiscipline = (PmDiscipline) readChild(state, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);

    if (value_pmDiscipline != null)
    {
      setPmDiscipline(value_pmDiscipline);
    }
  }

  /**
   * Returns true when one of the two int keys was handled here; for any other key the superclass
   * result is returned.
   */
  @Override
  public boolean setIntProperty(String pid, int value)
  {
    if (QUALITY_SCORE_KEY.equals(pid))
    {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pid))
    {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(pid, value);
  }

  @Override
  public int getIntProperty(String pid)
  {
    if (QUALITY_SCORE_KEY.equals(pid))
    {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pid))
    {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(pid);
  }

  /**
   * Ints are converted with String.valueOf, so an unset quality score reads as "-1". The
   * documentation key returns the plain text, not the HTML, and the list and Pm* keys are left to
   * the superclass.
   */
  @Override
  public String getPropertyValue(String pid)
  {
    if (QUALITY_SCORE_KEY.equals(pid))
    {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON_KEY.equals(pid))
    {
      return getQualityReason();
    }
    if (DOCUMENTATION_KEY.equals(pid))
    {
      return getDocumentationPlain();
    }
    if (TRANSIT_FROM_KEY.equals(pid))
    {
      return getTransitFrom();
    }
    if (TRANSIT_TO_KEY.equals(pid))
    {
      return getTransitTo();
    }
    if (PM_AUTHOR_KEY.equals(pid))
    {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(pid))
    {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_KEY.equals(pid))
    {
      return getPmLastModified();
    }
    if (USER_ID_KEY.equals(pid))
    {
      return getUserID();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pid))
    {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(pid);
  }

  /**
   * The documentation key stores into the plain form; the HTML form is reached only through
   * setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String pid, String value)
  {
    if (QUALITY_REASON_KEY.equals(pid))
    {
      setQualityReason(value);
      return true;
    }
    if (DOCUMENTATION_KEY.equals(pid))
    {
      setDocumentationPlain(value);
      return true;
    }
    if (TRANSIT_FROM_KEY.equals(pid))
    {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO_KEY.equals(pid))
    {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR_KEY.equals(pid))
    {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(pid))
    {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED_KEY.equals(pid))
    {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID_KEY.equals(pid))
    {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(pid, value);
  }

  /**
   * Builds a new typed list from value and installs it with events, while null clears the list.
   * value must be an ElementList3, or the cast throws before anything changes.
   */
  @Override
  public boolean setCollectionProperty(String pid, ElementReference value)
  {
    if (COMMENTS_KEY.equals(pid))
    {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    }
    if (VOICES_KEY.equals(pid))
    {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    }
    if (REFERENCES_KEY.equals(pid))
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.setCollectionProperty(pid, value);
  }

  /**
   * Uses the forcing getters, so asking for a list that is still null creates and attaches an
   * empty one without a change event.
   */
  @Override
  public ElementReference getCollectionProperty(String pid)
  {
    if (COMMENTS_KEY.equals(pid))
    {
      return getComments();
    }
    if (VOICES_KEY.equals(pid))
    {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(pid))
    {
      return getReferences();
    }
    return super.getCollectionProperty(pid);
  }

  /**
   * Handled exactly as in setCollectionProperty: the current list is replaced by a new one built
   * from value, not merged with it.
   */
  @Override
  public boolean addCollectionProperty(String pid, ElementReference value)
  {
    if (COMMENTS_KEY.equals(pid))
    {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    }
    if (VOICES_KEY.equals(pid))
    {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    }
    if (REFERENCES_KEY.equals(pid))
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.addCollectionProperty(pid, value);
  }

  /**
   * Same lookup as getCollectionProperty, including the lazy creation of empty lists.
   */
  @Override
  public ElementReference getListProperty(String pid)
  {
    if (COMMENTS_KEY.equals(pid))
    {
      return getComments();
    }
    if (VOICES_KEY.equals(pid))
    {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(pid))
    {
      return getReferences();
    }
    return super.getListProperty(pid);
  }

  /**
   * Stores the factory for a list key and returns; it is read only when getProperty builds that
   * list's descriptor.
   */
  @Override
  public void onChange(String pid, ElementFactory5 creator)
  {
    if (COMMENTS_KEY.equals(pid))
    {
      commentsProperty = creator;
      return;
    }
    if (VOICES_KEY.equals(pid))
    {
      voicesProperty = creator;
      return;
    }
    if (REFERENCES_KEY.equals(pid))
    {
      referencesProperty = creator;
      return;
    }
    super.onChange(pid, creator);
  }

  /**
   * Returns true as soon as any element of references, voices or comments reports
   * isOwnedByDiagram, checked in that order; otherwise the superclass decides. It reads the fields
   * directly, so null lists are skipped rather than created. Each element is cast to
   * ModelElement35, and any other type throws.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (references != null)
    {
      for (Iterator i = references.iterator(); i.hasNext(); )
      {
        if (((ModelElement35) i.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (voices != null)
    {
      for (Iterator i = voices.iterator(); i.hasNext(); )
      {
        if (((ModelElement35) i.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (comments != null)
    {
      for (Iterator i = comments.iterator(); i.hasNext(); )
      {
        if (((ModelElement35) i.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * The documentation key stores the HTML form; every other key goes to the superclass.
   */
  @Override
  public boolean setStringPropertyB(String pid, String value)
  {
    if (DOCUMENTATION_KEY.equals(pid))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(pid, value);
  }

  /**
   * flag selects HTML output for documentation, with the precedence described at
   * getDocumentation(boolean).
   */
  @Override
  public String getStringPropertyFlag(String pid, boolean flag)
  {
    if (DOCUMENTATION_KEY.equals(pid))
    {
      return getDocumentation(flag);
    }
    return super.getStringPropertyFlag(pid, flag);
  }

  /**
   * element is cast to the link's type before the setter runs, so a mismatched element throws
   * ClassCastException and leaves the link unchanged; null clears the link.
   */
  @Override
  public boolean setElementProperty(String pid, ModelNode2 element)
  {
    if (PM_STATUS_KEY.equals(pid))
    {
      setPmStatus((PmStatus) element);
      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(pid))
    {
      setPmDifficulty((PmDifficulty) element);
      return true;
    }
    if (PM_PRIORITY_KEY.equals(pid))
    {
      setPmPriority((PmPriority) element);
      return true;
    }
    if (PM_VERSION_KEY.equals(pid))
    {
      setPmVersion((PmVersion) element);
      return true;
    }
    if (PM_ITERATION_KEY.equals(pid))
    {
      setPmIteration((PmIteration) element);
      return true;
    }
    if (PM_PHASE_KEY.equals(pid))
    {
      setPmPhase((PmPhase) element);
      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(pid))
    {
      setPmDiscipline((PmDiscipline) element);
      return true;
    }
    return super.setElementProperty(pid ,element);
  }

  @Override
  public ModelNode2 getElementProperty(String pid)
  {
    if (PM_STATUS_KEY.equals(pid))
    {
      return getPmStatus();
    }
    if (PM_DIFFICULTY_KEY.equals(pid))
    {
      return getPmDifficulty();
    }
    if (PM_PRIORITY_KEY.equals(pid))
    {
      return getPmPriority();
    }
    if (PM_VERSION_KEY.equals(pid))
    {
      return getPmVersion();
    }
    if (PM_ITERATION_KEY.equals(pid))
    {
      return getPmIteration();
    }
    if (PM_PHASE_KEY.equals(pid))
    {
      return getPmPhase();
    }
    if (PM_DISCIPLINE_KEY.equals(pid))
    {
      return getPmDiscipline();
    }
    return super.getElementProperty(pid);
  }

  /**
   * The identity test covers the same reference and two nulls, and the null guard lets a null
   * field accept a value without calling equals on null. Example: field "a", value a separate "a"
   * instance → identity differs, equals is true, so nothing fires.
   */
  public void setQualityReason(String value)
  {
    if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
    {
      String oldValue = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  /**
   * Always fires an event, even when the list passed in is the current one.
   */
  public void setComments(CommentList value)
  {
    setComments(value, true);
  }

  public CommentList getComments()
  {
    return getComments(true);
  }

  /**
   * Swaps the list and rewires its elements. The old list's elements drop commentsListener and the
   * old list is released; then each element of the new list gains the listener and, if a
   * repository holds it, is tracked again. fire false is used by getComments(true), so lazily
   * created lists raise no event.
   */
  public void setComments(CommentList value, boolean fire)
  {
    CommentList oldValue = comments;
    comments = value;
    if (oldValue != null)
    {
      if (commentsListener != null)
      {
        // A null array from getElements is treated as zero elements.
        ModelNode2[] array = oldValue.getElements();
        int length = array == null ? 0 : array.length;
        for (int i = 0; i < length; ++i)
        {
          array[i].removeReferencedBy(commentsListener);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] array = value.getElements();
      int length = array == null ? 0 : array.length;
      // The listener is only obtained when there is an element to attach it to; with an empty list
      // a missing listener stays null, but attach still runs.
      if (length > 0 && commentsListener == null)
      {
        // getReferenceProperty also caches the new listener in this same field, so both
        // assignments hold one instance.
        commentsListener = getReferenceProperty(COMMENTS_KEY);
      }
      for (int i = 0; i < length; ++i)
      {
        array[i].addReferencedBy(commentsListener);
        // Only elements that already have a direct repository go through the re-track step; the
        // others only receive the listener.
        ChangeTracker tracker = array[i].getDirectRepository();
        if (tracker != null)
        {
          // re-register with the repository, then restore the element's views
          Subscription[] subscriptions = null;
          // The view subscriptions are captured before track and setRepository, and the finally
          // block clears them and adds them back even if either call throws, so the element ends
          // with the subscriptions it had before. If getModelViewArray itself throws, nothing is
          // restored.
          try
          {
            subscriptions = array[i].getModelViewArray();
            tracker.track(array[i], false);
            array[i].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j)
              {
                array[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // The list is attached to this element under its key only after every element has been
      // wired.
      value.attach(this, COMMENTS_KEY, true);
    }
    else
    {
      // Clearing the list also drops the listener, so a later non-empty list gets a new one from
      // getReferenceProperty.
      commentsListener = null;
    }
    // The events come after the rewiring, so anything they trigger sees the new list already
    // attached.
    if (fire)
    {
      commitChange();
      fireChange(COMMENTS_KEY, oldValue, value);
      registerChange();
    }
  }

  /**
   * With force, a null list is replaced by a new empty one without an event, so getComments()
   * never returns null; with force false the field is returned as it is.
   */
  protected CommentList getComments(boolean force)
  {
    if (force && comments == null)
    {
      setComments(new CommentList(), false);
    }

    return comments;
  }

  /**
   * Besides the DOCUMENTATION_KEY event, each change also fires htmlDocumentation as false to
   * true, whatever the text contains.
   */
  public void setDocumentation(String value)
  {
    if (documentation != value && (documentation == null || !documentation.equals(value)))
    {
      String oldValue = documentation;
      documentation = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation()
  {
    return getDocumentation(true);
  }

  /**
   * Non-null HTML wins. Otherwise the plain text is returned, converted with TextUtils.toHtml when
   * html is true. Example: documentation null, plain "a<b": html true gives the converted text,
   * html false gives "a<b" unchanged.
   */
  public String getDocumentation(boolean html)
  {
    if (documentation != null)
    {
      return documentation;
    }
    if (html)
    {
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }

  /**
   * Fires under DOCUMENTATION_KEY, the same name the HTML setter uses, so listeners cannot tell
   * the two forms apart by key; it also fires the htmlDocumentation flag.
   */
  public void setDocumentationPlain(String value)
  {
    if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
    {
      String oldValue = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  /**
   * Always fires an event, like setComments(CommentList).
   */
  public void setVoices(VoiceList value)
  {
    setVoices(value, true);
  }

  public VoiceList getVoices()
  {
    return getVoices(true);
  }

  /**
   * Same steps as setComments(CommentList, boolean), applied to voices and voicesListener: unwire
   * and release the old list, wire and re-track the new list's elements, attach, then notify if
   * fire is true.
   */
  public void setVoices(VoiceList value, boolean fire)
  {
    VoiceList oldValue = voices;
    voices = value;
    if (oldValue != null)
    {
      if (voicesListener != null)
      {
        ModelNode2[] array = oldValue.getElements();
        int length = array == null ? 0 : array.length;
        for (int i = 0; i < length; ++i)
        {
          array[i].removeReferencedBy(voicesListener);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] array = value.getElements();
      int length = array == null ? 0 : array.length;
      if (length > 0 && voicesListener == null)
      {
        voicesListener = getReferenceProperty(VOICES_KEY);
      }
      for (int i = 0; i < length; ++i)
      {
        array[i].addReferencedBy(voicesListener);
        ChangeTracker tracker = array[i].getDirectRepository();
        if (tracker != null)
        {
          // re-register with the repository, then restore the element's views
          Subscription[] subscriptions = null;
          // The views are captured and then restored in the finally block even if tracking throws,
          // as for comments.
          try
          {
            subscriptions = array[i].getModelViewArray();
            tracker.track(array[i], false);
            array[i].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j)
              {
                array[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      value.attach(this, VOICES_KEY, true);
    }
    else
    {
      voicesListener = null;
    }
    if (fire)
    {
      commitChange();
      fireChange(VOICES_KEY, oldValue, value);
      registerChange();
    }
  }

  /**
   * Same lazy, event-free creation as getComments(boolean).
   */
  protected VoiceList getVoices(boolean force)
  {
    if (force && voices == null)
    {
      setVoices(new VoiceList(), false);
    }

    return voices;
  }

  /**
   * Always fires an event, like setComments(CommentList).
   */
  public void setReferences(ReferenceList value)
  {
    setReferences(value, true);
  }

  public ReferenceList getReferences()
  {
    return getReferences(true);
  }

  /**
   * Same steps as setComments(CommentList, boolean), applied to references and referencesListener.
   */
  public void setReferences(ReferenceList value, boolean fire)
  {
    ReferenceList oldValue = references;
    references = value;
    if (oldValue != null)
    {
      if (referencesListener != null)
      {
        ModelNode2[] array = oldValue.getElements();
        int length = array == null ? 0 : array.length;
        for (int i = 0; i < length; ++i)
        {
          array[i].removeReferencedBy(referencesListener);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] array = value.getElements();
      int length = array == null ? 0 : array.length;
      if (length > 0 && referencesListener == null)
      {
        referencesListener = getReferenceProperty(REFERENCES_KEY);
      }
      for (int i = 0; i < length; ++i)
      {
        array[i].addReferencedBy(referencesListener);
        ChangeTracker tracker = array[i].getDirectRepository();
        if (tracker != null)
        {
          // re-register with the repository, then restore the element's views
          Subscription[] subscriptions = null;
          // The views are captured and then restored in the finally block even if tracking throws,
          // as for comments.
          try
          {
            subscriptions = array[i].getModelViewArray();
            tracker.track(array[i], false);
            array[i].setRepository(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; ++j)
              {
                array[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      value.attach(this, REFERENCES_KEY, true);
    }
    else
    {
      referencesListener = null;
    }
    if (fire)
    {
      commitChange();
      fireChange(REFERENCES_KEY, oldValue, value);
      registerChange();
    }
  }

  /**
   * Same lazy, event-free creation as getComments(boolean).
   */
  protected ReferenceList getReferences(boolean force)
  {
    if (force && references == null)
    {
      setReferences(new ReferenceList(), false);
    }

    return references;
  }

  /**
   * Same null-aware change test as setQualityReason.
   */
  public void setTransitFrom(String value)
  {
    if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
    {
      String oldValue = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  /**
   * Same null-aware change test as setQualityReason.
   */
  public void setTransitTo(String value)
  {
    if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
    {
      String oldValue = transitTo;
      transitTo = value;
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Compares by identity only. Unlike the list setters, the event fires before the listener moves
   * from the old element to the new one. The listener is reused across values and set to null when
   * the link is cleared.
   */
  public void setPmStatus(PmStatus value)
  {
    if (pmStatus != value)
    {
      PmStatus oldValue = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(PM_STATUS_KEY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        // pmStatusListener is non-null here whenever the old link was set through this method,
        // because every non-null assignment creates or keeps it.
        oldValue.removeReferencedBy(pmStatusListener);
      }
      if (value != null)
      {
        if (pmStatusListener == null)
        {
          pmStatusListener = new PmListener(this, PM_STATUS_KEY);
        }
        value.addReferencedBy(pmStatusListener);
      }
      else
      {
        pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  /**
   * Same steps as setPmStatus, using pmDifficultyListener.
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    if (pmDifficulty != value)
    {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmDifficultyListener);
      }
      if (value != null)
      {
        if (pmDifficultyListener == null)
        {
          pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
        }
        value.addReferencedBy(pmDifficultyListener);
      }
      else
      {
        pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  /**
   * Same steps as setPmStatus, using pmPriorityListener.
   */
  public void setPmPriority(PmPriority value)
  {
    if (pmPriority != value)
    {
      PmPriority oldValue = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmPriorityListener);
      }
      if (value != null)
      {
        if (pmPriorityListener == null)
        {
          pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
        }
        value.addReferencedBy(pmPriorityListener);
      }
      else
      {
        pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  /**
   * Same steps as setPmStatus, using pmVersionListener.
   */
  public void setPmVersion(PmVersion value)
  {
    if (pmVersion != value)
    {
      PmVersion oldValue = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(PM_VERSION_KEY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmVersionListener);
      }
      if (value != null)
      {
        if (pmVersionListener == null)
        {
          pmVersionListener = new PmListener(this, PM_VERSION_KEY);
        }
        value.addReferencedBy(pmVersionListener);
      }
      else
      {
        pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  /**
   * Same steps as setPmStatus, using pmIterationListener.
   */
  public void setPmIteration(PmIteration value)
  {
    if (pmIteration != value)
    {
      PmIteration oldValue = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmIterationListener);
      }
      if (value != null)
      {
        if (pmIterationListener == null)
        {
          pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
        }
        value.addReferencedBy(pmIterationListener);
      }
      else
      {
        pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  /**
   * Same steps as setPmStatus, using pmPhaseListener.
   */
  public void setPmPhase(PmPhase value)
  {
    if (pmPhase != value)
    {
      PmPhase oldValue = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(PM_PHASE_KEY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmPhaseListener);
      }
      if (value != null)
      {
        if (pmPhaseListener == null)
        {
          pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
        }
        value.addReferencedBy(pmPhaseListener);
      }
      else
      {
        pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  /**
   * Same steps as setPmStatus, using pmDisciplineListener.
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    if (pmDiscipline != value)
    {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmDisciplineListener);
      }
      if (value != null)
      {
        if (pmDisciplineListener == null)
        {
          pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
        }
        value.addReferencedBy(pmDisciplineListener);
      }
      else
      {
        pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  /**
   * Same null-aware change test as setQualityReason; loadChildren may pass null here when the
   * saved state has no author.
   */
  public void setPmAuthor(String value)
  {
    if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
    {
      String oldValue = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  /**
   * Same null-aware change test; loadChildren may likewise pass null when the saved state has no
   * creation time.
   */
  public void setPmCreateDateTime(String value)
  {
    if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
    {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  /**
   * Null-aware change test as in setQualityReason; the event carries the old and new strings.
   */
  public void setPmLastModified(String value)
  {
    if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
    {
      String oldValue = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  /**
   * After the notification, ElementIdManager is asked to refresh this element. This happens only
   * when the ID actually changes, including a change to or from null.
   */
  public void setUserID(String value)
  {
    if (userID != value && (userID == null || !userID.equals(value)))
    {
      String oldValue = userID;
      userID = value;
      commitChange();
      fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID()
  {
    return userID;
  }

  /**
   * Plain int comparison; 0 is the unset value that buildSaveStateInner skips.
   */
  public void setUserIDLastNumericValue(int value)
  {
    if (userIDLastNumericValue != value)
    {
      int oldValue = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return userIDLastNumericValue;
  }
}
