/*
 * Stores the common properties of term elements: quality score and reason, rich and plain
 * documentation, transit texts, author and timestamps, user ID data, position and length. It also
 * holds three owned node lists (comments, voices, references) and seven references to shared
 * project-management elements. Every setter follows one pattern: compare with the current value,
 * store the new value, then call commitChange, fireChange with old and new values, and usually
 * registerChange. The name-keyed accessors route a property name to those setters and getters and
 * pass unknown names to ModelElement35. buildSaveStateInner writes values that differ from their
 * initial ones; loadChildren and loadExtras read them back through the same setters, so loading
 * fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so concrete term types supply the ElementType given to the constructor. All state
 * added here lives in private fields reached through the setters and the name-keyed accessors.
 */
public abstract class AbstractTermItem extends ModelElement35
{
  /**
   * Each key is the name used in three places: fireChange events, the XML attribute or child name
   * in save and load, and the name matched by the string-keyed accessors. Renaming one therefore
   * changes stored files and event names together. The plain documentation text is the one value
   * saved under a literal name instead.
   */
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
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey =
    "userIDLastNumericValue";
  public static final String startPosKey = "startPos";
  public static final String lengthKey = "length";

  public AbstractTermItem(ElementType elType)
  {
      // The ElementType goes straight to ModelElement35, and setMetaValue then tags every instance
      // with the meta value Term.
      super(elType);
    setMetaValue("Term");
  }

  /**
   * -1 means no score. buildSaveStateInner skips the score when it is -1, and getProperty declares
   * -1 as its default, so a score of -1 is never written to a file.
   */
  private int qualityScore = -1;
  public void setQualityScore(int qualityScore)
  {
    // Ints compare by value, so setting the current score returns without any event. Otherwise the
    // field is already updated when commitChange and fireChange run.
    if(this.qualityScore != qualityScore)
    {
      int oldQualityScore = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireChange(qualityScoreKey, oldQualityScore, qualityScore);
      registerChange();
    }
  }
  public int getQualityScore()
  {
    return qualityScore;
  }

  private String qualityReason = null;
  public void setQualityReason(String qualityReason)
  {
    // The reference test covers the same object and null to null; the equals test catches equal
    // strings held in distinct objects. Trace: old null and new "x" passes the first test and
    // short-circuits past equals; old "x" and new null passes because "x".equals(null) is false.
    if(this.qualityReason != qualityReason &&
      (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
    {
      String oldQualityReason = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(qualityReasonKey, (Object)oldQualityReason, (Object)qualityReason);
      registerChange();
    }
  }
  public String getQualityReason()
  {
    return qualityReason;
  }

  /**
   * Owned list of comment nodes. commentsRef is the listener added to each node with
   * addReferencedBy. commentsHolder is the factory stored by onChange and handed to the Comments
   * descriptor in getProperty; it stays null until onChange runs for commentsKey.
   */
  private CommentList comments = null;
  private ChangeListener2 commentsRef;
  private ElementFactory5 commentsHolder;
  public void setComments(CommentList comments)
  {
    // The public setter always fires events. Only the lazy getter passes false, so creating an
    // empty list on demand stays silent.
    setComments(comments, true);
  }
  public CommentList getComments()
  {
    // Creates and stores an empty CommentList on first call, so the result is not null. Code that
    // must not create a list, such as isLocalOnly and buildSaveStateInner, reads the field
    // instead.
    return getComments(true);
  }
  /**
   * Replaces the list in a fixed order: the old nodes drop commentsRef before the old list is
   * released, then each new node gains commentsRef and is re-tracked, and finally the new list is
   * attached to this element under commentsKey. Passing null also clears commentsRef, so the next
   * non-empty list fetches a new listener.
   */
  public void setComments(CommentList comments, boolean fireEvents)
  {
    CommentList oldComments = this.comments;
    // The field is assigned before the old list is unlinked, so code reached from release or
    // attach that reads it sees the new list.
    this.comments = comments;
    if(oldComments != null)
    {
      // commentsRef is null when no listener was ever fetched. In that case there is nothing to
      // remove, and the old list is still released.
      if(commentsRef != null)
      {
        ModelNode2[] nodes = oldComments.getElements();
        // A null array from getElements counts as zero nodes.
        int count = nodes == null ? 0 : nodes.length;
        for(int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(commentsRef);
      }
      oldComments.release();
    }
    if(comments != null)
    {
      ModelNode2[] nodes = comments.getElements();
      int count = nodes == null ? 0 : nodes.length;
      // The listener is fetched only when at least one node needs it, so an empty list leaves
      // commentsRef null. getReferenceProperty creates the CollectionListener and also stores it
      // in commentsRef.
      if(count > 0 && commentsRef == null)
        commentsRef = getReferenceProperty(commentsKey);
      for(int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(commentsRef);
        // Detach the node from its previous parent while keeping its attachments
        ChangeTracker parent = nodes[i].getChangeTracker();
        // Nodes with no change tracker skip the re-tracking and only gain the reference.
        if(parent != null)
        {
          Subscription[] attachments = null;
          try
          {
            // The view array is captured before track runs. The finally block clears the node's
            // views and re-adds the captured ones in order, even if track or setChangeTracker
            // throws. If getModelViewArray itself throws, attachments stays null and nothing is
            // restored.
            attachments = nodes[i].getModelViewArray();
            // track is called with false, and the same tracker is then put back with
            // setChangeTracker, so the node ends with the tracker it started with.
            parent.track(nodes[i], false);
            nodes[i].setChangeTracker(parent);
          }
          finally
          {
            if(attachments != null)
            {
              nodes[i].clearViewsNoCheck();
              for(int j = 0; j < attachments.length; j++)
                nodes[i].addModelView(attachments[j]);
            }
          }
        }
      }
      // attach runs after every node is linked. It runs for an empty list as well.
      comments.attach(this, commentsKey, true);
    }
    else
      commentsRef = null;
    // With fireEvents false, all three notifications are skipped, but the unlinking, relinking and
    // attach above still happen.
    if(fireEvents)
    {
      commitChange();
      fireChange(commentsKey, oldComments, comments);
      registerChange();
    }
  }
  /**
   * Protected form of the getter. With create false it can return null.
   */
  protected CommentList getComments(boolean create)
  {
    if(create && comments == null)
      setComments(new CommentList(), false);
    return comments;
  }

  /**
   * documentation holds rich text and documentationPlain holds plain text. A non-null
   * documentation wins in getDocumentation. The plain text starts as an empty string, not null.
   */
  private String documentation;
  private String documentationPlain = "";
  public void setDocumentation(String documentation)
  {
    if(this.documentation != documentation &&
      (this.documentation == null || !this.documentation.equals(documentation)))
    {
      String oldDocumentation = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(documentationKey, (Object)oldDocumentation, (Object)documentation);
      registerChange();
      // After the documentation event, a second event under htmlDocumentation carries only false
      // and true as its old and new values, not the text.
      fireChange("htmlDocumentation", false, true);
    }
  }
  public String getDocumentation()
  {
    return getDocumentation(true);
  }
  public String getDocumentation(boolean rich)
  {
    // Trace: with documentation null and plain "a", the rich form returns TextUtils.toHtml("a")
    // and the non-rich form returns "a". Once documentation is set, both forms return it
    // unchanged, so edits to the plain text do not show until documentation is null again.
    if(documentation != null)
      return documentation;
    if(rich)
      return TextUtils.toHtml(documentationPlain);
    return documentationPlain;
  }
  public void setDocumentationPlain(String documentationPlain)
  {
    if(this.documentationPlain != documentationPlain &&
      (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
    {
      String oldDocumentationPlain = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      // Plain edits are reported under documentationKey, the same key setDocumentation uses, so
      // listeners on that key see changes to either text. The htmlDocumentation event follows.
      fireChange(documentationKey, (Object)oldDocumentationPlain, (Object)documentationPlain);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  /**
   * Voice list, handled with the same scheme as comments: voicesRef is the per-node listener and
   * voicesHolder comes from onChange.
   */
  private VoiceList voices = null;
  private ChangeListener2 voicesRef;
  private ElementFactory5 voicesHolder;
  public void setVoices(VoiceList voices)
  {
    setVoices(voices, true);
  }
  public VoiceList getVoices()
  {
    return getVoices(true);
  }
  /**
   * Same sequence as the comments setter, keyed by voicesKey: unlink and release the old list,
   * link and re-track the new nodes, attach, then fire if asked.
   */
  public void setVoices(VoiceList voices, boolean fireEvents)
  {
    VoiceList oldVoices = this.voices;
    this.voices = voices;
    if(oldVoices != null)
    {
      if(voicesRef != null)
      {
        ModelNode2[] nodes = oldVoices.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for(int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(voicesRef);
      }
      oldVoices.release();
    }
    if(voices != null)
    {
      ModelNode2[] nodes = voices.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if(count > 0 && voicesRef == null)
        voicesRef = getReferenceProperty(voicesKey);
      for(int i = 0; i < count; i++)
      {
        // Each node gains voicesRef before its tracker is reset. The view save and restore below
        // matches the comments case.
        nodes[i].addReferencedBy(voicesRef);
        // Detach the node from its previous parent while keeping its attachments
        ChangeTracker parent = nodes[i].getChangeTracker();
        if(parent != null)
        {
          Subscription[] attachments = null;
          try
          {
            attachments = nodes[i].getModelViewArray();
            parent.track(nodes[i], false);
            nodes[i].setChangeTracker(parent);
          }
          finally
          {
            if(attachments != null)
            {
              nodes[i].clearViewsNoCheck();
              for(int j = 0; j < attachments.length; j++)
                nodes[i].addModelView(attachments[j]);
            }
          }
        }
      }
      // The list is attached under voicesKey even when it holds no nodes.
      voices.attach(this, voicesKey, true);
    }
    else
      voicesRef = null;
    if(fireEvents)
    {
      commitChange();
      fireChange(voicesKey, oldVoices, voices);
      registerChange();
    }
  }
  /**
   * With create true, an empty VoiceList is stored without firing events.
   */
  protected VoiceList getVoices(boolean create)
  {
    if(create && voices == null)
      setVoices(new VoiceList(), false);
    return voices;
  }

  /**
   * Reference list, handled with the same scheme as comments and voices. isLocalOnly checks this
   * list first.
   */
  private ReferenceList references = null;
  private ChangeListener2 referencesRef;
  private ElementFactory5 referencesHolder;
  public void setReferences(ReferenceList references)
  {
    setReferences(references, true);
  }
  public ReferenceList getReferences()
  {
    return getReferences(true);
  }
  /**
   * Same sequence as the comments setter, keyed by referencesKey.
   */
  public void setReferences(ReferenceList references, boolean fireEvents)
  {
    ReferenceList oldReferences = this.references;
    this.references = references;
    if(oldReferences != null)
    {
      if(referencesRef != null)
      {
        ModelNode2[] nodes = oldReferences.getElements();
        int count = nodes == null ? 0 : nodes.length;
        for(int i = 0; i < count; i++)
          nodes[i].removeReferencedBy(referencesRef);
      }
      oldReferences.release();
    }
    if(references != null)
    {
      ModelNode2[] nodes = references.getElements();
      int count = nodes == null ? 0 : nodes.length;
      if(count > 0 && referencesRef == null)
        referencesRef = getReferenceProperty(referencesKey);
      for(int i = 0; i < count; i++)
      {
        nodes[i].addReferencedBy(referencesRef);
        // Detach the node from its previous parent while keeping its attachments
        ChangeTracker parent = nodes[i].getChangeTracker();
        if(parent != null)
        {
          Subscription[] attachments = null;
          try
          {
            attachments = nodes[i].getModelViewArray();
            parent.track(nodes[i], false);
            nodes[i].setChangeTracker(parent);
          }
          finally
          {
            if(attachments != null)
            {
              nodes[i].clearViewsNoCheck();
              for(int j = 0; j < attachments.length; j++)
                nodes[i].addModelView(attachments[j]);
            }
          }
        }
      }
      references.attach(this, referencesKey, true);
    }
    else
      referencesRef = null;
    if(fireEvents)
    {
      commitChange();
      fireChange(referencesKey, oldReferences, references);
      registerChange();
    }
  }
  /**
   * With create true, an empty ReferenceList is stored silently; with false the result can be
   * null.
   */
  protected ReferenceList getReferences(boolean create)
  {
    if(create && references == null)
      setReferences(new ReferenceList(), false);
    return references;
  }

  /**
   * The transit strings start as null and are saved only when non-null.
   */
  private String transitFrom = null;
  public void setTransitFrom(String transitFrom)
  {
    if(this.transitFrom != transitFrom &&
      (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
    {
      String oldTransitFrom = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(transitFromKey, (Object)oldTransitFrom, (Object)transitFrom);
      registerChange();
    }
  }
  public String getTransitFrom()
  {
    return transitFrom;
  }

  private String transitTo = null;
  public void setTransitTo(String transitTo)
  {
    if(this.transitTo != transitTo &&
      (this.transitTo == null || !this.transitTo.equals(transitTo)))
    {
      String oldTransitTo = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(transitToKey, (Object)oldTransitTo, (Object)transitTo);
      registerChange();
    }
  }
  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Reference to a shared PmStatus element, not an owned value. pmStatusRef is the PmListener
   * registered on whichever status is current.
   */
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusRef;
  public void setPmStatus(PmStatus pmStatus)
  {
    // Compared by identity only, so an equal but distinct object counts as a change.
    if(this.pmStatus != pmStatus)
    {
      PmStatus oldPmStatus = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(pmStatusKey, oldPmStatus, pmStatus);
      registerChange();
      // The reference is moved after the events fire: the old status drops the listener and the
      // new one gains it. The same PmListener object is reused across replacements. It is created
      // for the first non-null value and discarded when the value is set to null.
      if(oldPmStatus != null)
        oldPmStatus.removeReferencedBy(pmStatusRef);
      if(pmStatus != null)
      {
        if(pmStatusRef == null)
          pmStatusRef = new PmListener(this, pmStatusKey);
        pmStatus.addReferencedBy(pmStatusRef);
      }
      else
        pmStatusRef = null;
    }
  }
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyRef;
  /**
   * Same identity check and listener hand-over as setPmStatus, using pmDifficultyRef and
   * pmDifficultyKey.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty)
  {
    if(this.pmDifficulty != pmDifficulty)
    {
      PmDifficulty oldPmDifficulty = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(pmDifficultyKey, oldPmDifficulty, pmDifficulty);
      registerChange();
      if(oldPmDifficulty != null)
        oldPmDifficulty.removeReferencedBy(pmDifficultyRef);
      if(pmDifficulty != null)
      {
        if(pmDifficultyRef == null)
          pmDifficultyRef = new PmListener(this, pmDifficultyKey);
        pmDifficulty.addReferencedBy(pmDifficultyRef);
      }
      else
        pmDifficultyRef = null;
    }
  }
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityRef;
  /**
   * Same pattern as setPmStatus. The PmListener is built with pmPriorityKey, so its events name
   * this property.
   */
  public void setPmPriority(PmPriority pmPriority)
  {
    if(this.pmPriority != pmPriority)
    {
      PmPriority oldPmPriority = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(pmPriorityKey, oldPmPriority, pmPriority);
      registerChange();
      if(oldPmPriority != null)
        oldPmPriority.removeReferencedBy(pmPriorityRef);
      if(pmPriority != null)
      {
        if(pmPriorityRef == null)
          pmPriorityRef = new PmListener(this, pmPriorityKey);
        pmPriority.addReferencedBy(pmPriorityRef);
      }
      else
        pmPriorityRef = null;
    }
  }
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionRef;
  /**
   * Same pattern as setPmStatus, for the version reference and pmVersionRef.
   */
  public void setPmVersion(PmVersion pmVersion)
  {
    if(this.pmVersion != pmVersion)
    {
      PmVersion oldPmVersion = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(pmVersionKey, oldPmVersion, pmVersion);
      registerChange();
      if(oldPmVersion != null)
        oldPmVersion.removeReferencedBy(pmVersionRef);
      if(pmVersion != null)
      {
        if(pmVersionRef == null)
          pmVersionRef = new PmListener(this, pmVersionKey);
        pmVersion.addReferencedBy(pmVersionRef);
      }
      else
        pmVersionRef = null;
    }
  }
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationRef;
  /**
   * Same pattern as setPmStatus, for the iteration reference and pmIterationRef.
   */
  public void setPmIteration(PmIteration pmIteration)
  {
    if(this.pmIteration != pmIteration)
    {
      PmIteration oldPmIteration = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(pmIterationKey, oldPmIteration, pmIteration);
      registerChange();
      if(oldPmIteration != null)
        oldPmIteration.removeReferencedBy(pmIterationRef);
      if(pmIteration != null)
      {
        if(pmIterationRef == null)
          pmIterationRef = new PmListener(this, pmIterationKey);
        pmIteration.addReferencedBy(pmIterationRef);
      }
      else
        pmIterationRef = null;
    }
  }
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseRef;
  /**
   * Same pattern as setPmStatus, for the phase reference and pmPhaseRef.
   */
  public void setPmPhase(PmPhase pmPhase)
  {
    if(this.pmPhase != pmPhase)
    {
      PmPhase oldPmPhase = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(pmPhaseKey, oldPmPhase, pmPhase);
      registerChange();
      if(oldPmPhase != null)
        oldPmPhase.removeReferencedBy(pmPhaseRef);
      if(pmPhase != null)
      {
        if(pmPhaseRef == null)
          pmPhaseRef = new PmListener(this, pmPhaseKey);
        pmPhase.addReferencedBy(pmPhaseRef);
      }
      else
        pmPhaseRef = null;
    }
  }
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineRef;
  /**
   * Same pattern as setPmStatus, for the discipline reference and pmDisciplineRef.
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline)
  {
    if(this.pmDiscipline != pmDiscipline)
    {
      PmDiscipline oldPmDiscipline = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(pmDisciplineKey, oldPmDiscipline, pmDiscipline);
      registerChange();
      if(oldPmDiscipline != null)
        oldPmDiscipline.removeReferencedBy(pmDisciplineRef);
      if(pmDiscipline != null)
      {
        if(pmDisciplineRef == null)
          pmDisciplineRef = new PmListener(this, pmDisciplineKey);
        pmDiscipline.addReferencedBy(pmDisciplineRef);
      }
      else
        pmDisciplineRef = null;
    }
  }
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  /**
   * The initial author comes from DefaultsProvider when the object is built. getProperty reports
   * the same provider value as the default.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  public void setPmAuthor(String pmAuthor)
  {
    if(this.pmAuthor != pmAuthor &&
      (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
    {
      String oldPmAuthor = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(pmAuthorKey, (Object)oldPmAuthor, (Object)pmAuthor);
      registerChange();
    }
  }
  public String getPmAuthor()
  {
    return pmAuthor;
  }

  /**
   * The create time is likewise taken from DefaultsProvider when the object is built, so each new
   * term starts with it.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  public void setPmCreateDateTime(String pmCreateDateTime)
  {
    if(this.pmCreateDateTime != pmCreateDateTime &&
      (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
    {
      String oldPmCreateDateTime = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(pmCreateDateTimeKey, (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
      registerChange();
    }
  }
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  /**
   * Starts as null and is saved only when set.
   */
  private String pmLastModified = null;
  public void setPmLastModified(String pmLastModified)
  {
    // Uses the same null-aware string comparison as the other string setters.
    if(this.pmLastModified != pmLastModified &&
      (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
    {
      String oldPmLastModified = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(pmLastModifiedKey, (Object)oldPmLastModified, (Object)pmLastModified);
    }
  }
  public String getPmLastModified()
  {
    return pmLastModified;
  }

  private String userId = null;
  public void setUserId(String userId)
  {
    if(this.userId != userId &&
      (this.userId == null || !this.userId.equals(userId)))
    {
      String oldUserId = this.userId;
      this.userId = userId;
      commitChange();
      fireChange(userIdKey, (Object)oldUserId, (Object)userId);
      registerChange();
      // Runs after the change events, and only when the ID actually changed, so ElementIdManager
      // is given this element with the new ID already stored.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  public String getUserId()
  {
    return userId;
  }

  /**
   * 0 means unset here, and buildSaveStateInner omits it.
   */
  private int userIdLastNumericValue = 0;
  public void setUserIdLastNumericValue(int userIdLastNumericValue)
  {
    if(this.userIdLastNumericValue != userIdLastNumericValue)
    {
      int oldUserIdLastNumericValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = userIdLastNumericValue;
      commitChange();
      fireChange(userIdLastNumericValueKey, oldUserIdLastNumericValue, userIdLastNumericValue);
      registerChange();
    }
  }
  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }

  /**
   * Position and length both start at 0 and are saved only when non-zero.
   */
  private int startPos = 0;
  public void setStartPos(int startPos)
  {
    if(this.startPos != startPos)
    {
      int oldStartPos = this.startPos;
      this.startPos = startPos;
      commitChange();
      fireChange(startPosKey, oldStartPos, startPos);
      registerChange();
    }
  }
  public int getStartPos()
  {
    return startPos;
  }

  private int length = 0;
  public void setLength(int length)
  {
    if(this.length != length)
    {
      int oldLength = this.length;
      this.length = length;
      commitChange();
      fireChange(lengthKey, oldLength, length);
      registerChange();
    }
  }
  public int getLength()
  {
    return length;
  }
  
  /**
   * Builds a fresh descriptor on each call by matching the name against each key. The defaults
   * passed are -1, null, 0 or DefaultsProvider values, matching the field initializers. List
   * descriptors receive the holder stored by onChange, which is null until onChange has run for
   * that key.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    if(qualityScoreKey.equals(name))
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    else if(qualityReasonKey.equals(name))
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    else if(commentsKey.equals(name))
      return new ElementCommand(this, commentsKey, "Comments", 
        true, new String[]{"Comment"}, commentsHolder);
    else if(documentationKey.equals(name))
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    else if(voicesKey.equals(name))
      return new ElementCommand(this, voicesKey, "Voices", 
        true, new String[]{"Voice"}, voicesHolder);
    else if(referencesKey.equals(name))
      return new ElementCommand(this, referencesKey, "References", 
        true, new String[]{"Reference"}, referencesHolder);
    else if(transitFromKey.equals(name))
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    else if(transitToKey.equals(name))
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    else if(pmStatusKey.equals(name))
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", 
        true, new String[]{"PMStatus"});
    else if(pmDifficultyKey.equals(name))
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", 
        true, new String[]{"PMDifficulty"});
    else if(pmPriorityKey.equals(name))
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", 
        true, new String[]{"PMPriority"});
    else if(pmVersionKey.equals(name))
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", 
        true, new String[]{"PMVersion"});
    else if(pmIterationKey.equals(name))
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", 
        true, new String[]{"PMIteration"});
    else if(pmPhaseKey.equals(name))
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", 
        true, new String[]{"PMPhase"});
    else if(pmDisciplineKey.equals(name))
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", 
        true, new String[]{"PMDiscipline"});
    else if(pmAuthorKey.equals(name))
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, 
        DefaultsProvider.getInstance().getDefaultAuthor());
    else if(pmCreateDateTimeKey.equals(name))
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, 
        DefaultsProvider.getInstance().getCreateDateTime());
    else if(pmLastModifiedKey.equals(name))
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    else if(userIdKey.equals(name))
      return new StringProperty(this, userIdKey, "User ID", true, null);
    else if(userIdLastNumericValueKey.equals(name))
      return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User ID" + "Last Numeric Value", true, 0);
    else if(startPosKey.equals(name))
      return new IntPropertyDescriptor(this, startPosKey, "Start Pos", true, 0);
    else if(lengthKey.equals(name))
      return new IntPropertyDescriptor(this, lengthKey, "Length", true, 0);

    // Names not matched above are answered by ModelElement35.
    return super.getProperty(name);
  }
  
  /**
   * Creates each list's CollectionListener on first request and caches it in the same field the
   * list setter uses, so this method and the nodes share one listener per list.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name)
  {
    if(commentsKey.equals(name))
    {
      if(commentsRef == null)
        commentsRef = new CollectionListener(this, commentsKey);
      return commentsRef;
    }
    else if(voicesKey.equals(name))
    {
      if(voicesRef == null)
        voicesRef = new CollectionListener(this, voicesKey);
      return voicesRef;
    }
    else if(referencesKey.equals(name))
    {
      if(referencesRef == null)
        referencesRef = new CollectionListener(this, referencesKey);
      return referencesRef;
    }
    
    return super.getReferenceProperty(name);
  }
  
  /**
   * Writes after the superclass content. Each value is written only when it differs from its
   * initial value: -1 for the score, 0 for ints, null for most strings, and the empty string for
   * the plain text. pmAuthor and pmCreateDateTime are always written. Lists are written with true
   * and pm references with false as the last argument.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement elem = super.buildSaveStateInner(context);

    if(qualityScore != -1)
      writeInt(elem, qualityScoreKey, qualityScore);
    if(qualityReason != null)
      writeString(elem, qualityReasonKey, qualityReason);
    // The list fields are read directly, so a list is written only if something created it. An
    // empty list made by a getter is still written.
    if(comments != null)
      writeChild(elem, context, commentsKey, comments, true);
    if(documentation != null)
      writeString(elem, documentationKey, documentation);
    // The plain text is saved under documentation_plain, not documentationKey, so both texts can
    // coexist in one element. A null value is written; only the empty string is skipped.
    if(documentationPlain == null || !(documentationPlain.equals("")))
      writeString(elem, "documentation_plain", documentationPlain);
    if(voices != null)
      writeChild(elem, context, voicesKey, voices, true);
    if(references != null)
      writeChild(elem, context, referencesKey, references, true);
    if(transitFrom != null)
      writeString(elem, transitFromKey, transitFrom);
    if(transitTo != null)
      writeString(elem, transitToKey, transitTo);
    if(pmStatus != null)
      writeChild(elem, context, pmStatusKey, pmStatus, false);
    if(pmDifficulty != null)
      writeChild(elem, context, pmDifficultyKey, pmDifficulty, false);
    if(pmPriority != null)
      writeChild(elem, context, pmPriorityKey, pmPriority, false);
    if(pmVersion != null)
      writeChild(elem, context, pmVersionKey, pmVersion, false);
    if(pmIteration != null)
      writeChild(elem, context, pmIterationKey, pmIteration, false);
    if(pmPhase != null)
      writeChild(elem, context, pmPhaseKey, pmPhase, false);
    if(pmDiscipline != null)
      writeChild(elem, context, pmDisciplineKey, pmDiscipline, false);
    // Written unconditionally; loadChildren reads them back with a null default.
    writeString(elem, pmAuthorKey, pmAuthor);
    writeString(elem, pmCreateDateTimeKey, pmCreateDateTime);
    if(pmLastModified != null)
      writeString(elem, pmLastModifiedKey, pmLastModified);
    if(userId != null)
      writeString(elem, userIdKey, userId);
    if(userIdLastNumericValue != 0)
      writeInt(elem, userIdLastNumericValueKey, userIdLastNumericValue);
    if(startPos != 0)
      writeInt(elem, startPosKey, startPos);
    if(length != 0)
      writeInt(elem, lengthKey, length);
    return elem;
  }
  
  /**
   * Reads each value through its public setter, with the current field as the default, so a
   * missing attribute keeps the current value and a present one fires change events. Lists are
   * rebuilt from readChildren: null removes the list, otherwise a new list is set and then filled.
   */
  @Override
  protected void loadChildren(XmlElement elem, ReadContext reader, ReadOptions options)
                throws IOException, ParseException
  {
    super.loadChildren(elem, reader, options);

    setQualityScore(readInt(elem, qualityScoreKey, qualityScore));
    setQualityReason(readString(elem, qualityReasonKey, qualityReason));
    {
      // null as the default array means an absent child gives a null result and clears the
      // comments list.
      ModelNode2[] nodeArray = readChildren(elem, reader, commentsKey, 
        (ModelNode2[])null, true, options);
      if(nodeArray == null)
        setComments((CommentList)null);
      else
      {
        // This local length shadows the field only inside the block; setLength at the end reads
        // the field.
        int length = nodeArray.length;
        // The empty list is set first, firing the replacement events, and the nodes are then added
        // one by one with add.
        setComments(new CommentList());
        for(int i = 0; i < length; i++)
          this.comments.add(nodeArray[i]);
      }
    }
    // documentation is loaded before documentationPlain, and each fires its own events.
    setDocumentation(readString(elem, documentationKey, documentation));
    setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
    {
      ModelNode2[] nodeArray = readChildren(elem, reader, voicesKey, 
        (ModelNode2[])null, true, options);
      if(nodeArray == null)
        setVoices((VoiceList)null);
      else
      {
        int length = nodeArray.length;
        setVoices(new VoiceList());
        for(int i = 0; i < length; i++)
          this.voices.add(nodeArray[i]);
      }
    }
    {
      ModelNode2[] nodeArray = readChildren(elem, reader, referencesKey, 
        (ModelNode2[])null, true, options);
      if(nodeArray == null)
        setReferences((ReferenceList)null);
      else
      {
        int length = nodeArray.length;
        setReferences(new ReferenceList());
        for(int i = 0; i < length; i++)
          this.references.add(nodeArray[i]);
      }
    }
    setTransitFrom(readString(elem, transitFromKey, transitFrom));
    setTransitTo(readString(elem, transitToKey, transitTo));
    // Author and create time default to null instead of the current field, so a file without them
    // clears the values set by the field initializers.
    setPmAuthor(readString(elem, pmAuthorKey, (String)null));
    setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, (String)null));
    setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));
    setUserId(readString(elem, userIdKey, userId));
    setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue));
    setStartPos(readInt(elem, startPosKey, startPos));
    setLength(readInt(elem, lengthKey, length));
  }

  /**
   * Reads the seven pm elements after the superclass extras, each with its current value as
   * default. A null result leaves the field as it is, so a missing element never clears an
   * existing reference. Non-null results go through the setters, which move the PmListener.
   */
  @Override
  protected void loadExtras(XmlElement elem, ReadContext reader,
    ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(elem, reader, options);

    PmStatus pmStatus = (PmStatus)readChild(elem, reader, pmStatusKey, 
      this.pmStatus, false, options);
    if(pmStatus != null)
      setPmStatus(pmStatus);
    PmDifficulty pmDifficulty = (PmDifficulty)readChild(elem, reader, pmDifficultyKey, 
      this.pmDifficulty, false, options);
    if(pmDifficulty != null)
      setPmDifficulty(pmDifficulty);
    PmPriority pmPriority = (PmPriority)readChild(elem, reader, pmPriorityKey, 
      this.pmPriority, false, options);
    if(pmPriority != null)
      setPmPriority(pmPriority);
    PmVersion pmVersion = (PmVersion)readChild(elem, reader, pmVersionKey, 
      this.pmVersion, false, options);
    if(pmVersion != null)
      setPmVersion(pmVersion);
    PmIteration pmIteration = (PmIteration)readChild(elem, reader, pmIterationKey, 
      this.pmIteration, false, options);
    if(pmIteration != null)
      setPmIteration(pmIteration);
    PmPhase pmPhase = (PmPhase)readChild(elem, reader, pmPhaseKey, 
      this.pmPhase, false, options);
    if(pmPhase != null)
      setPmPhase(pmPhase);
    PmDiscipline pmDiscipline = (PmDiscipline)readChild(elem, reader, pmDisciplineKey, 
      this.pmDiscipline, false, options);
    if(pmDiscipline != null)
      setPmDiscipline(pmDiscipline);
  }

  /**
   * Handles the four int keys and returns true for them. Any other name goes to the superclass,
   * and its result is returned.
   */
  @Override
  public boolean setIntProperty(String name, int value)
  {
    if(qualityScoreKey.equals(name))
    {
      setQualityScore(value);
      return true;
    }
    else if(userIdLastNumericValueKey.equals(name))
    {
      setUserIdLastNumericValue(value);
      return true;
    }
    else if(startPosKey.equals(name))
    {
      setStartPos(value);
      return true;
    }
    else if(lengthKey.equals(name))
    {
      setLength(value);
      return true;
    }
    
    return super.setIntProperty(name, value);
  }
  
  /**
   * Int keys are read through the getters; an unset score yields -1.
   */
  @Override
  public int getIntProperty(String name)
  {
    if(qualityScoreKey.equals(name))
      return getQualityScore();
    else if(userIdLastNumericValueKey.equals(name))
      return getUserIdLastNumericValue();
    else if(startPosKey.equals(name))
      return getStartPos();
    else if(lengthKey.equals(name))
      return getLength();
    
    return super.getIntProperty(name);
  }
  
  /**
   * documentationKey maps to the plain text, not the rich text. Ints are rendered with
   * String.valueOf, so an unset score gives "-1". List and pm keys are not handled here and fall
   * through to the superclass.
   */
  @Override
  public String getPropertyValue(String name)
  {
    if(qualityScoreKey.equals(name))
      return String.valueOf(getQualityScore());
    else if(qualityReasonKey.equals(name))
      return getQualityReason();
    else if(documentationKey.equals(name))
      return getDocumentationPlain();
    else if(transitFromKey.equals(name))
      return getTransitFrom();
    else if(transitToKey.equals(name))
      return getTransitTo();
    else if(pmAuthorKey.equals(name))
      return getPmAuthor();
    else if(pmCreateDateTimeKey.equals(name))
      return getPmCreateDateTime();
    else if(pmLastModifiedKey.equals(name))
      return getPmLastModified();
    else if(userIdKey.equals(name))
      return getUserId();
    else if(userIdLastNumericValueKey.equals(name))
      return String.valueOf(getUserIdLastNumericValue());
    else if(startPosKey.equals(name))
      return String.valueOf(getStartPos());
    else if(lengthKey.equals(name))
      return String.valueOf(getLength());

    return super.getPropertyValue(name);
  }
  
  /**
   * documentationKey sets the plain text here; the rich text is set through setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String name, String value)
  {
    if(qualityReasonKey.equals(name))
    {
      setQualityReason(value);
      return true;
    }
    else if(documentationKey.equals(name))
    {
      setDocumentationPlain(value);
      return true;
    }
    else if(transitFromKey.equals(name))
    {
      setTransitFrom(value);
      return true;
    }
    else if(transitToKey.equals(name))
    {
      setTransitTo(value);
      return true;
    }
    else if(pmAuthorKey.equals(name))
    {
      setPmAuthor(value);
      return true;
    }
    else if(pmCreateDateTimeKey.equals(name))
    {
      setPmCreateDateTime(value);
      return true;
    }
    else if(pmLastModifiedKey.equals(name))
    {
      setPmLastModified(value);
      return true;
    }
    else if(userIdKey.equals(name))
    {
      setUserId(value);
      return true;
    }

    return super.setStringProperty(name, value);
  }
  
  /**
   * Wraps the given reference in a new typed list by casting it to ElementList3, so a value of
   * another type throws ClassCastException. null removes the list. The setter then handles
   * unlinking and events.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference value)
  {
    if(commentsKey.equals(name))
    {
      setComments(value == null? null : new CommentList((ElementList3)value));
      return true;
    }
    else if(voicesKey.equals(name))
    {
      setVoices(value == null? null : new VoiceList((ElementList3)value));
      return true;
    }
    else if(referencesKey.equals(name))
    {
      setReferences(value == null? null : new ReferenceList((ElementList3)value));
      return true;
    }

    return super.setCollectionProperty(name, value);
  }
  
  /**
   * Uses the creating getters, so asking for a list that does not exist yet stores an empty one
   * without events.
   */
  @Override
  public ElementReference getCollectionProperty(String name)
  {
    if(commentsKey.equals(name))
      return getComments();
    else if(voicesKey.equals(name))
      return getVoices();
    else if(referencesKey.equals(name))
      return getReferences();

    return super.getCollectionProperty(name);
  }
  
  /**
   * Replaces the whole list the same way as setCollectionProperty.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value)
  {
    if(commentsKey.equals(name))
    {
      setComments(value == null? null : new CommentList((ElementList3)value));
      return true;
    }
    else if(voicesKey.equals(name))
    {
      setVoices(value == null? null : new VoiceList((ElementList3)value));
      return true;
    }
    else if(referencesKey.equals(name))
    {
      setReferences(value == null? null : new ReferenceList((ElementList3)value));
      return true;
    }

    return super.addCollectionProperty(name, value);
  }
  
  /**
   * Same routing as getCollectionProperty, including creating a missing list.
   */
  @Override
  public ElementReference getListProperty(String name)
  {
    if(commentsKey.equals(name))
      return getComments();
    else if(voicesKey.equals(name))
      return getVoices();
    else if(referencesKey.equals(name))
      return getReferences();
    
    return super.getListProperty(name);
  }

  /**
   * Stores the factory for a list key, which later getProperty calls pass to the ElementCommand.
   * The method returns early so the superclass sees only other names.
   */
  @Override
  public void onChange(String name, ElementFactory5 holder)
  {
    if(commentsKey.equals(name))
    {
      commentsHolder = holder;
      return;
    }
    else if(voicesKey.equals(name))
    {
      voicesHolder = holder;
      return;
    }
    else if(referencesKey.equals(name))
    {
      referencesHolder = holder;
      return;
    }
    
    super.onChange(name, holder);
  }
  
  /**
   * Returns true as soon as any element in references, voices or comments, checked in that order,
   * is owned by a diagram. Otherwise the superclass decides. It reads the fields directly, so no
   * list is created, and it casts every element to ModelElement35.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if(references != null)
    {
      for(Iterator itr = references.iterator(); itr.hasNext();)
      {
        ModelElement35 el = (ModelElement35)itr.next();
        if(el.isOwnedByDiagram())
          return true;
      }
    }
    if(voices != null)
    {
      for(Iterator itr = voices.iterator(); itr.hasNext();)
      {
        ModelElement35 el = (ModelElement35)itr.next();
        if(el.isOwnedByDiagram())
          return true;
      }
    }
    if(comments != null)
    {
      for(Iterator itr = comments.iterator(); itr.hasNext();)
      {
        ModelElement35 el = (ModelElement35)itr.next();
        if(el.isOwnedByDiagram())
          return true;
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Rich-text entry for documentationKey, paired with getStringPropertyFlag.
   */
  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    if(documentationKey.equals(name))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }
  
  /**
   * rich is forwarded to getDocumentation, so even with false the stored rich documentation is
   * returned when it is set.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean rich)
  {
    if(documentationKey.equals(name))
      return getDocumentation(rich);
    return super.getStringPropertyFlag(name, rich);
  }
  
  /**
   * Casts the node to the type for its key, so a mismatched type throws ClassCastException. null
   * clears the reference through the setter, which also drops the listener.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 node)
  {
    if(pmStatusKey.equals(name))
    {
      setPmStatus((PmStatus)node);
      return true;
    }
    else if(pmDifficultyKey.equals(name))
    {
      setPmDifficulty((PmDifficulty)node);
      return true;
    }
    else if(pmPriorityKey.equals(name))
    {
      setPmPriority((PmPriority)node);
      return true;
    }
    else if(pmVersionKey.equals(name))
    {
      setPmVersion((PmVersion)node);
      return true;
    }
    else if(pmIterationKey.equals(name))
    {
      setPmIteration((PmIteration)node);
      return true;
    }
    else if(pmPhaseKey.equals(name))
    {
      setPmPhase((PmPhase)node);
      return true;
    }
    else if(pmDisciplineKey.equals(name))
    {
      setPmDiscipline((PmDiscipline)node);
      return true;
    }

    return super.setElementProperty(name, node);
  }
  
  /**
   * Returns the current pm reference, or null when none is set.
   */
  @Override
  public ModelNode2 getElementProperty(String name)
  {
    if(pmStatusKey.equals(name))
      return getPmStatus();
    else if(pmDifficultyKey.equals(name))
      return getPmDifficulty();
    else if(pmPriorityKey.equals(name))
      return getPmPriority();
    else if(pmVersionKey.equals(name))
      return getPmVersion();
    else if(pmIterationKey.equals(name))
      return getPmIteration();
    else if(pmPhaseKey.equals(name))
      return getPmPhase();
    else if(pmDisciplineKey.equals(name))
      return getPmDiscipline();

    return super.getElementProperty(name);
  }
}
