package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base class for work items, holding quality, documentation, relation and
 * project management properties.
 */
public class WorkItem73 extends ModelElement35 {

  // ------------------------------------------------------------------------
  // Static fields
  // ------------------------------------------------------------------------

  /** Property key for 'qualityScore'. */
  public static final String qualityScoreKey = "qualityScore";

  /** Property key for 'qualityReason'. */
  public static final String qualityReasonKey = "qualityReason";

  /** Property key for 'comments'. */
  public static final String commentsKey = "comments";

  /** Property key for 'documentation'. */
  public static final String documentationKey = "documentation";

  /** Property key for 'voices'. */
  public static final String voicesKey = "voices";

  /** Property key for 'references'. */
  public static final String referencesKey = "references";

  /** Property key for 'transitFrom'. */
  public static final String transitFromKey = "transitFrom";

  /** Property key for 'transitTo'. */
  public static final String transitToKey = "transitTo";

  /** Property key for 'pmStatus'. */
  public static final String pmStatusKey = "pmStatus";

  /** Property key for 'pmDifficulty'. */
  public static final String pmDifficultyKey = "pmDifficulty";

  /** Property key for 'pmPriority'. */
  public static final String pmPriorityKey = "pmPriority";

  /** Property key for 'pmVersion'. */
  public static final String pmVersionKey = "pmVersion";

  /** Property key for 'pmIteration'. */
  public static final String pmIterationKey = "pmIteration";

  /** Property key for 'pmPhase'. */
  public static final String pmPhaseKey = "pmPhase";

  /** Property key for 'pmDiscipline'. */
  public static final String pmDisciplineKey = "pmDiscipline";

  /** Property key for 'pmAuthor'. */
  public static final String pmAuthorKey = "pmAuthor";

  /** Property key for 'pmCreateDateTime'. */
  public static final String pmCreateDateTimeKey = "pmCreateDateTime";

  /** Property key for 'pmLastModified'. */
  public static final String pmLastModifiedKey = "pmLastModified";

  /** Property key for 'userID'. */
  public static final String userIDKey = "userID";

  /** Property key for 'userIDLastNumericValue'. */
  public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

  /** Property key for 'dfId'. */
  public static final String dfIdKey = "dfId";

  // ------------------------------------------------------------------------
  // Fields
  // ------------------------------------------------------------------------

  /** Quality score; -1 when not set. */
  private int qualityScore = -1;

  /** Quality reason. */
  private String qualityReason = null;

  /** Comments. */
  private CommentList comments = null;

  /** The change listener for the comments relation. */
  private ChangeListener2 commentsRelation;

  /** Relation listener handed to the comments property descriptor. */
  private ElementFactory5 commentsListener;

  /** Documentation. */
  private String documentation;

  /**
   * Plain text documentation. This value is used as the value of the
   * documentation field unless 'documentation' is non-null.
   */
  private String documentationPlain = "";

  /** Voices. */
  private VoiceList voices = null;

  /** The change listener for the voices relation. */
  private ChangeListener2 voicesRelation;

  /** Relation listener handed to the voices property descriptor. */
  private ElementFactory5 voicesListener;

  /** Reference List. */
  private ReferenceList references = null;

  /** The change listener for the references relation. */
  private ChangeListener2 referencesRelation;

  /** Relation listener handed to the references property descriptor. */
  private ElementFactory5 referencesListener;

  /** Transit from. */
  private String transitFrom = null;

  /** Transit to. */
  private String transitTo = null;

  /** Pm Status. */
  private PmStatus pmStatus = null;

  /** The change listener for the pmStatus relation. */
  private ChangeListener2 pmStatusRelation;

  /** Pm Difficulty. */
  private PmDifficulty pmDifficulty = null;

  /** The change listener for the pmDifficulty relation. */
  private ChangeListener2 pmDifficultyRelation;

  /** Pm Priority. */
  private PmPriority pmPriority = null;

  /** The change listener for the pmPriority relation. */
  private ChangeListener2 pmPriorityRelation;

  /** Pm Version. */
  private PmVersion pmVersion = null;

  /** The change listener for the pmVersion relation. */
  private ChangeListener2 pmVersionRelation;

  /** Pm Iteration. */
  private PmIteration pmIteration = null;

  /** The change listener for the pmIteration relation. */
  private ChangeListener2 pmIterationRelation;

  /** Pm Phase. */
  private PmPhase pmPhase = null;

  /** The change listener for the pmPhase relation. */
  private ChangeListener2 pmPhaseRelation;

  /** Pm Discipline. */
  private PmDiscipline pmDiscipline = null;

  /** The change listener for the pmDiscipline relation. */
  private ChangeListener2 pmDisciplineRelation;

  /** Pm Author. */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  /** Pm Create DateTime. */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  /** Pm Last Modified. */
  private String pmLastModified = null;

  /** User ID. */
  private String userID = null;

  /** User IDLast Numeric Value. */
  private int userIDLastNumericValue = 0;

  /** Df Id. */
  private String dfId = null;

  // ------------------------------------------------------------------------
  // Constructors
  // ------------------------------------------------------------------------

  /**
   * Initializes a new instance with all fields set to null or other default
   * 
   * @param type the element type
   */
  public WorkItem73(ElementType type) {
    super(type);
    // The type name is set after the superclass constructor has run.
    setMetaValue("Entity");
  }

  // ------------------------------------------------------------------------
  // Methods
  // ------------------------------------------------------------------------

  /**
   * Set the quality score.
   * 
   * @param qualityScore The score.
   */
  public void setQualityScore(int qualityScore) {
    // Only a different value runs the commit, event and register steps, so setting the same score
    // twice fires one event.
    if (this.qualityScore != qualityScore) {
      int oldValue = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireIntChange(qualityScoreKey, oldValue, qualityScore);
      registerChange();
    }
  }

  /**
   * Get the quality score.
   * 
   * @return The score.
   */
  public int getQualityScore() {
    return qualityScore;
  }

  /** {@inheritDoc} */
  @Override
  public PropertyDescriptor getProperty(String key) {
    if (qualityScoreKey.equals(key)) {
      // The -1 default matches the field initializer and the write skip in writeFields.
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    } else if (qualityReasonKey.equals(key)) {
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    } else if (commentsKey.equals(key)) {
      // The listener field is read when the descriptor is built. A descriptor built before
      // setRelationListener has stored this key's listener carries null.
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"},
          commentsListener);
    } else if (documentationKey.equals(key)) {
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    } else if (voicesKey.equals(key)) {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"},
          voicesListener);
    } else if (referencesKey.equals(key)) {
      return new ElementCommand(this, referencesKey, "References", true,
          new String[] {"Reference"}, referencesListener);
    } else if (transitFromKey.equals(key)) {
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    } else if (transitToKey.equals(key)) {
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    } else if (pmStatusKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true,
          new String[] {"PMStatus"});
    } else if (pmDifficultyKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true,
          new String[] {"PMDifficulty"});
    } else if (pmPriorityKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true,
          new String[] {"PMPriority"});
    } else if (pmVersionKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true,
          new String[] {"PMVersion"});
    } else if (pmIterationKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true,
          new String[] {"PMIteration"});
    } else if (pmPhaseKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
    } else if (pmDisciplineKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true,
          new String[] {"PMDiscipline"});
    } else if (pmAuthorKey.equals(key)) {
      // The default comes from DefaultsProvider, the same call the field initializer uses.
      return new StringProperty(this, pmAuthorKey, "Pm Author", true,
          DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (pmCreateDateTimeKey.equals(key)) {
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true,
          DefaultsProvider.getInstance().getCreateDateTime());
    } else if (pmLastModifiedKey.equals(key)) {
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    } else if (userIDKey.equals(key)) {
      return new StringProperty(this, userIDKey, "User ID", true, null);
    } else if (userIDLastNumericValueKey.equals(key)) {
      // The 0 default matches the field initializer and the write skip in writeFields.
      return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value",
          true, 0);
    } else if (dfIdKey.equals(key)) {
      return new StringProperty(this, dfIdKey, "Df Id", true, null);
    } else {
      return super.getProperty(key);
    }
  }

  /** {@inheritDoc} */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (commentsKey.equals(key)) {
      if (commentsRelation == null) {
        // Created on first request and then cached. setComments sets this field to null when the
        // list is cleared, so the next request builds a new one.
        commentsRelation = new CollectionListener(this, commentsKey);
      }
      return commentsRelation;
    } else if (voicesKey.equals(key)) {
      if (voicesRelation == null) {
        voicesRelation = new CollectionListener(this, voicesKey);
      }
      return voicesRelation;
    } else if (referencesKey.equals(key)) {
      if (referencesRelation == null) {
        referencesRelation = new CollectionListener(this, referencesKey);
      }
      return referencesRelation;
    } else {
      return super.getReferenceProperty(key);
    }
  }

  /**
   * Writes the XML representation of the fields of this object to an
   * XmlElement, including all parent field, and returns the XmlElement in which
   * the fields have been written
   * 
   * @param context the WriteContext currently being used
   * @return the XmlElement in which the fields were written
   * @throws IOException if an IO-error occurs
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement xml = super.buildSaveStateInner(context);
    // -1 is the unset marker, matching the field initializer and the descriptor default, so an
    // unset score is not written.
    if (qualityScore != -1) {
      writeInt(xml, qualityScoreKey, qualityScore);
    }
    if (qualityReason != null) {
      writeString(xml, qualityReasonKey, qualityReason);
    }
    if (comments != null) {
      writeChild(xml, context, commentsKey, comments, true);
    }
    if (documentation != null) {
      writeString(xml, documentationKey, documentation);
    }
    // The attribute is skipped only when the plain text equals its initial value. A null plain
    // text still reaches writeAttribute.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(xml, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(xml, context, voicesKey, voices, true);
    }
    if (references != null) {
      writeChild(xml, context, referencesKey, references, true);
    }
    if (transitFrom != null) {
      writeString(xml, transitFromKey, transitFrom);
    }
    if (transitTo != null) {
      writeString(xml, transitToKey, transitTo);
    }
    if (pmStatus != null) {
      writeChild(xml, context, pmStatusKey, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(xml, context, pmDifficultyKey, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(xml, context, pmPriorityKey, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(xml, context, pmVersionKey, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(xml, context, pmIterationKey, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(xml, context, pmPhaseKey, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(xml, context, pmDisciplineKey, pmDiscipline, false);
    }
    // Author and creation time are written unconditionally. Every other field is skipped when it
    // holds its default.
    writeString(xml, pmAuthorKey, pmAuthor);
    writeString(xml, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(xml, pmLastModifiedKey, pmLastModified);
    }
    if (userID != null) {
      writeString(xml, userIDKey, userID);
    }
    // 0 is the default here, as in the field initializer and the descriptor, so it is not written.
    if (userIDLastNumericValue != 0) {
      writeInt(xml, userIDLastNumericValueKey, userIDLastNumericValue);
    }
    if (dfId != null) {
      writeString(xml, dfIdKey, dfId);
    }

    return xml;
  }

  /**
   * Reads the XML representation of the fields of this object from a
   * XmlElement, including all the fields of its parent.
   * 
   * @param xml the XmlElement in which the fields are written
   * @param context the ReadContext currently being used
   * @param options the ReadOptions currently being used
   * @throws IOException if an IO-error occurs
   * @throws ParseException if the XML data does not correspond to the format
   *           required by this object
   */
  @Override
  protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
      throws IOException, ParseException {
    super.loadChildren(xml, context, options);
    // Each read passes the field's current value as the default argument.
    setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
    setQualityReason(readString(xml, qualityReasonKey, qualityReason));
    ModelNode2[] children = null;
    // A null result clears the comments field with a change event. Otherwise setComments runs on
    // an empty CommentList, so its listener and tracker loop sees zero elements and creates no
    // relation listener. The read children are then added through addElement.
    children = readChildren(xml, context, commentsKey, children, true, options);

    if (children == null)
      setComments((CommentList) null);
    else {
      int count = children.length;
      setComments(new CommentList());

      for (int i = 0; i < count; i++)
        comments.add(children[i]);
    }

    setDocumentation(readString(xml, documentationKey, documentation));
    setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
    // Reset so the comments result is not passed to readElements as the default for voices.
    children = null;
    children = readChildren(xml, context, voicesKey, children, true, options);

    if (children == null)
      setVoices((VoiceList) null);
    else {
      int count = children.length;
      setVoices(new VoiceList());

      for (int i = 0; i < count; i++)
        voices.add(children[i]);
    }

    // Reset so the voices result is not passed to readElements as the default for references.
    children = null;
    children = readChildren(xml, context, referencesKey, children, true, options);

    if (children == null)
      setReferences((ReferenceList) null);
    else {
      int count = children.length;
      setReferences(new ReferenceList());

      for (int i = 0; i < count; i++)
        references.add(children[i]);
    }

    setTransitFrom(readString(xml, transitFromKey, transitFrom));
    setTransitTo(readString(xml, transitToKey, transitTo));
    // Author and creation time pass null as the default, not the current value as the other
    // attributes do. The constructor defaults from DefaultsProvider are therefore not what a
    // missing attribute falls back to.
    setPmAuthor(readString(xml, pmAuthorKey, (String) null));
    setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String) null));
    setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
    setUserID(readString(xml, userIDKey, userID));
    setUserIDLastNumericValue(readInt(xml, userIDLastNumericValueKey, userIDLastNumericValue));
    setDfId(readString(xml, dfIdKey, dfId));
  }

  /**
   * Reads only element references for this element from a XmlElement including
   * all element references of its parents.
   */
  @Override
  protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options)
      throws IOException, ParseException {
    super.loadExtras(xml, context, options);
    ModelNode2 element = null;
    // The pm relations are resolved here, not in readFields. A setter runs only when an element is
    // returned, so a null result leaves the current relation in place rather than clearing it.
    element = readChild(xml, context, pmStatusKey, pmStatus, false, options);

    if (element != null)
      setPmStatus((PmStatus) element);

    element = readChild(xml, context, pmDifficultyKey, pmDifficulty, false, options);

    if (element != null)
      setPmDifficulty((PmDifficulty) element);

    element = readChild(xml, context, pmPriorityKey, pmPriority, false, options);

    if (element != null)
      setPmPriority((PmPriority) element);

    element = readChild(xml, context, pmVersionKey, pmVersion, false, options);

    if (element != null)
      setPmVersion((PmVersion) element);

    element = readChild(xml, context, pmIterationKey, pmIteration, false, options);

    if (element != null)
      setPmIteration((PmIteration) element);

    element = readChild(xml, context, pmPhaseKey, pmPhase, false, options);

    if (element != null)
      setPmPhase((PmPhase) element);

    element = readChild(xml, context, pmDisciplineKey, pmDiscipline, false, options);

    if (element != null)
      setPmDiscipline((PmDiscipline) element);
  }

  /** {@inheritDoc} */
  @Override
  public boolean setIntProperty(String key, int value) {
    if (qualityScoreKey.equals(key)) {
      setQualityScore(value);
      return true;
    } else if (userIDLastNumericValueKey.equals(key)) {
      setUserIDLastNumericValue(value);
      return true;
    } else {
      return super.setIntProperty(key, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public int getIntProperty(String key) {
    if (qualityScoreKey.equals(key)) {
      return getQualityScore();
    } else if (userIDLastNumericValueKey.equals(key)) {
      return getUserIDLastNumericValue();
    } else {
      return super.getIntProperty(key);
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getPropertyValue(String key) {
    if (qualityScoreKey.equals(key)) {
      return String.valueOf(getQualityScore());
    } else if (qualityReasonKey.equals(key)) {
      return getQualityReason();
    } else if (documentationKey.equals(key)) {
      // The text for the documentation key is the plain field, never the rich documentation.
      return getDocumentationPlain();
    } else if (transitFromKey.equals(key)) {
      return getTransitFrom();
    } else if (transitToKey.equals(key)) {
      return getTransitTo();
    } else if (pmAuthorKey.equals(key)) {
      return getPmAuthor();
    } else if (pmCreateDateTimeKey.equals(key)) {
      return getPmCreateDateTime();
    } else if (pmLastModifiedKey.equals(key)) {
      return getPmLastModified();
    } else if (userIDKey.equals(key)) {
      return getUserID();
    } else if (userIDLastNumericValueKey.equals(key)) {
      return String.valueOf(getUserIDLastNumericValue());
    } else if (dfIdKey.equals(key)) {
      return getDfId();
    } else {
      return super.getPropertyValue(key);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean setStringProperty(String key, String value) {
    if (qualityReasonKey.equals(key)) {
      setQualityReason(value);
      return true;
    } else if (documentationKey.equals(key)) {
      // Through the string property path the documentation key sets the plain text. The rich value
      // is set only through setDocumentationProperty.
      setDocumentationPlain(value);
      return true;
    } else if (transitFromKey.equals(key)) {
      setTransitFrom(value);
      return true;
    } else if (transitToKey.equals(key)) {
      setTransitTo(value);
      return true;
    } else if (pmAuthorKey.equals(key)) {
      setPmAuthor(value);
      return true;
    } else if (pmCreateDateTimeKey.equals(key)) {
      setPmCreateDateTime(value);
      return true;
    } else if (pmLastModifiedKey.equals(key)) {
      setPmLastModified(value);
      return true;
    } else if (userIDKey.equals(key)) {
      setUserID(value);
      return true;
    } else if (dfIdKey.equals(key)) {
      setDfId(value);
      return true;
    } else {
      return super.setStringProperty(key, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean addCollectionProperty(String key, ElementReference value) {
    if (commentsKey.equals(key)) {
      // The incoming value is cast to ElementList3 and wrapped in a new typed list, so a value of
      // any other type throws ClassCastException. Null clears the relation. setCollectionProperty
      // uses the same mapping.
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    } else if (voicesKey.equals(key)) {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    } else if (referencesKey.equals(key)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    } else {
      return super.addCollectionProperty(key, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public ElementReference getListProperty(String key) {
    if (commentsKey.equals(key)) {
      // These getters create and store an empty list when none exists, so this method does not
      // return null for the three collection keys.
      return getComments();
    } else if (voicesKey.equals(key)) {
      return getVoices();
    } else if (referencesKey.equals(key)) {
      return getReferences();
    } else {
      return super.getListProperty(key);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean setCollectionProperty(String key, ElementReference value) {
    if (commentsKey.equals(key)) {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    } else if (voicesKey.equals(key)) {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    } else if (referencesKey.equals(key)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    } else {
      return super.setCollectionProperty(key, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public ElementReference getCollectionProperty(String key) {
    if (commentsKey.equals(key)) {
      return getComments();
    } else if (voicesKey.equals(key)) {
      return getVoices();
    } else if (referencesKey.equals(key)) {
      return getReferences();
    } else {
      return super.getCollectionProperty(key);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void onChange(String key, ElementFactory5 l) {
    if (commentsKey.equals(key)) {
      // Only stored here. Descriptors built after this call pick the listener up.
      commentsListener = l;
    } else if (voicesKey.equals(key)) {
      voicesListener = l;
    } else if (referencesKey.equals(key)) {
      referencesListener = l;
    } else {
      super.onChange(key, l);
    }
  }

  /**
   * Returns true if any in-line reference, voice or comment is owned by a
   * diagram; otherwise defers to the superclass.
   * 
   * @return true if any in-line child matches or the superclass returns true
   */
  @Override
  protected boolean isLocalOnly() {
    // Checked in the order references, voices, comments, stopping at the first child owned by a
    // diagram. Every child must be a ModelElement35, or the cast throws.
    if (references != null) {
      Iterator itr = references.iterator();
      while (itr.hasNext()) {
        ModelElement35 element = (ModelElement35) itr.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      Iterator itr = voices.iterator();
      while (itr.hasNext()) {
        ModelElement35 element = (ModelElement35) itr.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      Iterator itr = comments.iterator();
      while (itr.hasNext()) {
        ModelElement35 element = (ModelElement35) itr.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }

    return super.isLocalOnly();
  }

  /** {@inheritDoc} */
  @Override
  public boolean setStringPropertyB(String key, String value) {
    if (documentationKey.equals(key)) {
      setDocumentation(value);
      return true;
    } else {
      return super.setStringPropertyB(key, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getStringPropertyFlag(String key, boolean forWeb) {
    if (documentationKey.equals(key)) {
      return formatDocumentation(forWeb);
    } else {
      return super.getStringPropertyFlag(key, forWeb);
    }
  }

  /**
   * Set a related model element.
   * 
   * @param key the property key
   * @param value the related model element
   * @return true if the value was set
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 value) {
    if (pmStatusKey.equals(key)) {
      setPmStatus((PmStatus) value);
      return true;
    } else if (pmDifficultyKey.equals(key)) {
      setPmDifficulty((PmDifficulty) value);
      return true;
    } else if (pmPriorityKey.equals(key)) {
      setPmPriority((PmPriority) value);
      return true;
    } else if (pmVersionKey.equals(key)) {
      setPmVersion((PmVersion) value);
      return true;
    } else if (pmIterationKey.equals(key)) {
      setPmIteration((PmIteration) value);
      return true;
    } else if (pmPhaseKey.equals(key)) {
      setPmPhase((PmPhase) value);
      return true;
    } else if (pmDisciplineKey.equals(key)) {
      setPmDiscipline((PmDiscipline) value);
      return true;
    } else {
      return super.setElementProperty(key, value);
    }
  }

  /**
   * Get a related model element.
   * 
   * @param key the property key
   * @return the related model element, or null if not set
   */
  @Override
  public ModelNode2 getElementProperty(String key) {
    if (pmStatusKey.equals(key)) {
      return getPmStatus();
    } else if (pmDifficultyKey.equals(key)) {
      return getPmDifficulty();
    } else if (pmPriorityKey.equals(key)) {
      return getPmPriority();
    } else if (pmVersionKey.equals(key)) {
      return getPmVersion();
    } else if (pmIterationKey.equals(key)) {
      return getPmIteration();
    } else if (pmPhaseKey.equals(key)) {
      return getPmPhase();
    } else if (pmDisciplineKey.equals(key)) {
      return getPmDiscipline();
    } else {
      return super.getElementProperty(key);
    }
  }

  /**
   * Set the quality reason.
   * 
   * @param qualityReason The reason.
   */
  public void setQualityReason(String qualityReason) {
    // The identity check covers both-null and same-instance cases, and equals decides the rest. A
    // switch between null and a value always counts as a change.
    if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String oldValue = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(qualityReasonKey, oldValue, qualityReason);
      registerChange();
    }
  }

  /**
   * Get the quality reason.
   * 
   * @return The reason.
   */
  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Set comments and notify listeners.
   * 
   * @param comments list of comments
   */

  public void setComments(CommentList comments) {
    setComments(comments, true);
  }

  /**
   * Get comments. If no list has been set, an empty one is created first.
   * 
   * @return a List of Comment for this relation
   */
  public CommentList getComments() {
    // Never returns null. The first call stores an empty list as a side effect.
    return ensureComments(true);
  }

  /**
   * Set comments, optionally notifying listeners.
   * 
   * @param comments list of comments
   * @param notify whether to record and fire the change
   */
  public void setComments(CommentList comments, boolean notify) {
    // The field is replaced before the old list is released, so anything reached from detach
    // already reads the new list through this field. There is no equality check. Passing the list
    // already held detaches and re-attaches it, removes and re-adds the child listeners, and still
    // fires a change when notify is true.
    final CommentList oldValue = this.comments;
    this.comments = comments;
    if (oldValue != null) {
      // Old children lose the listener only if one was created. An empty list never creates one,
      // so a list that stayed empty has nothing to remove.
      if (commentsRelation != null) {
        final ModelNode2[] oldList = oldValue.getElements();
        final int oldCount = oldList == null ? 0 : oldList.length;
        for (int i = 0; i < oldCount; i++) {
          oldList[i].removeReferencedBy(commentsRelation);
        }
      }
      oldValue.release();
    }
    if (comments != null) {
      final ModelNode2[] newList = comments.getElements();
      final int newCount = newList == null ? 0 : newList.length;
      // The relation listener is created only for a non-empty list and is reused for every later
      // list. Setting null drops it, so the next non-empty list gets a fresh one from
      // getCollectionRelation.
      if (newCount > 0 && commentsRelation == null) {
        commentsRelation = getReferenceProperty(commentsKey);
      }
      for (int i = 0; i < newCount; i++) {
        newList[i].addReferencedBy(commentsRelation);
        // Re-register the child with its change tracker, keeping its subscriptions
        final ChangeTracker tracker = newList[i].getChangeTracker();
        if (tracker != null) {
          // Subscriptions are read before tracker.register and put back in the finally block, so
          // they survive the re-registration even when register or setChangeTracker throws. If
          // getSubscriptions itself throws, subscriptions stays null and nothing is cleared or
          // re-added.
          Subscription[] subscriptions = null;
          try {
            subscriptions = newList[i].getModelViewArray();
            tracker.track(newList[i], false);
            newList[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              newList[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                newList[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }

      // attach runs only after every child has its listener and tracker registration.
      comments.attach(this, commentsKey, true);
    } else {
      commentsRelation = null;
    }

    // With notify false, as used by ensureComments, the swap is silent. No commitChange, change
    // event or registerChange takes place.
    if (notify) {
      commitChange();
      fireChange(commentsKey, oldValue, comments);
      registerChange();
    }
  }

  /**
   * Returns the comments field. If create is true and the field is null, an
   * empty list is set first without notification.
   * 
   * @param create creates a new empty object list if one does not exist.
   * @return the comments list, or null
   */
  protected CommentList ensureComments(boolean create) {
    // Lazy creation goes through the silent setter, so reading getComments never records a change.
    // With create false the result may be null.
    if (create && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Sets the documentation of this Entity.
   * 
   * @param value the documentation to be set
   */
  public void setDocumentation(String value) {
    if ((documentation != value) && ((documentation == null) || !documentation.equals(value))) {
      String oldValue = documentation;
      documentation = value;

      commitChange();

      fireChange(documentationKey, oldValue, value);
      registerChange();
      // The htmlDocumentation flag is always reported as going from false to true, whatever the
      // old or new text.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Return the documentation formatted for HTML.
   * 
   * @return the formatted documentation
   */
  public String getFormattedDocumentation() {
    return formatDocumentation(true);
  }

  /**
   * Return formatted documentation text. If documentation is set, that value is
   * returned. Otherwise the plain documentation is returned, converted to HTML
   * when forWeb is true.
   * 
   * @param forWeb true if the output is intended to be used on the web.
   * 
   * @return the formatted documentation
   */
  public String formatDocumentation(boolean forWeb) {
    // Rich documentation, when non-null, wins for both flags and is returned unconverted. Only the
    // plain text is converted, and only for the web. For example, documentation "<p>a</p>" with
    // plain "b" yields "<p>a</p>" either way. With documentation null it yields toHtml("b") for
    // the web and "b" otherwise.
    if (documentation != null) {
      return documentation;
    } else if (forWeb) {
      return TextUtils.toHtml(documentationPlain);
    } else {
      return documentationPlain;
    }
  }

  /**
   * Set plain formatted documentation.
   * 
   * @param documentationPlain the formatted documentation
   */
  public void setDocumentationPlain(String documentationPlain) {
    if ((this.documentationPlain != documentationPlain) && ((this.documentationPlain == null) || !this.documentationPlain.equals(documentationPlain))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = documentationPlain;

      commitChange();

      // Plain text changes are reported under the same documentation key as rich documentation
      // changes. A listener on that key cannot tell from the key alone which field changed.
      fireChange(documentationKey, oldValue, documentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the plain version of documentation.
   * 
   * @return the plain documentation if any exists
   */
  public String getDocumentationPlain() {
    return documentationPlain;
  }

  /**
   * Set voices and notify listeners.
   * 
   * @param voices list of voices
   */

  public void setVoices(VoiceList voices) {
    setVoices(voices, true);
  }

  /**
   * Get voices. If no list has been set, an empty one is created first.
   * 
   * @return a List of Voice for this relation
   */
  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Set voices, optionally notifying listeners.
   * 
   * @param voices list of voices
   * @param notify whether to record and fire the change
   */
  public void setVoices(VoiceList voices, boolean notify) {
    // Same release, listener, tracker and attach sequence as setComments, for the voices relation.
    final VoiceList oldValue = this.voices;
    this.voices = voices;
    if (oldValue != null) {
      if (voicesRelation != null) {
        final ModelNode2[] oldList = oldValue.getElements();
        final int oldCount = oldList == null ? 0 : oldList.length;
        for (int i = 0; i < oldCount; i++) {
          oldList[i].removeReferencedBy(voicesRelation);
        }
      }
      oldValue.release();
    }
    if (voices != null) {
      final ModelNode2[] newList = voices.getElements();
      final int newCount = newList == null ? 0 : newList.length;
      if (newCount > 0 && voicesRelation == null) {
        voicesRelation = getReferenceProperty(voicesKey);
      }
      for (int i = 0; i < newCount; i++) {
        newList[i].addReferencedBy(voicesRelation);
        // Re-register the child with its change tracker, keeping its subscriptions
        final ChangeTracker tracker = newList[i].getChangeTracker();
        if (tracker != null) {
          // Subscriptions are saved before re-registration and restored in the finally block, as
          // in setComments.
          Subscription[] subscriptions = null;
          try {
            subscriptions = newList[i].getModelViewArray();
            tracker.track(newList[i], false);
            newList[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              newList[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                newList[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }

      voices.attach(this, voicesKey, true);
    } else {
      voicesRelation = null;
    }

    if (notify) {
      commitChange();
      fireChange(voicesKey, oldValue, voices);
      registerChange();
    }
  }

  /**
   * Returns the voices field. If create is true and the field is null, an
   * empty list is set first without notification.
   * 
   * @param create creates a new empty object list if one does not exist.
   * @return the voices list, or null
   */
  protected VoiceList ensureVoices(boolean create) {
    if (create && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  /**
   * Set references and notify listeners.
   * 
   * @param references list of references
   */

  public void setReferences(ReferenceList references) {
    setReferences(references, true);
  }

  /**
   * Get references. If no list has been set, an empty one is created first.
   * 
   * @return a List of Reference for this relation
   */
  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Set references, optionally notifying listeners.
   * 
   * @param references list of references
   * @param notify whether to record and fire the change
   */
  public void setReferences(ReferenceList references, boolean notify) {
    // Same release, listener, tracker and attach sequence as setComments, for the references
    // relation.
    final ReferenceList oldValue = this.references;
    this.references = references;
    if (oldValue != null) {
      if (referencesRelation != null) {
        final ModelNode2[] oldList = oldValue.getElements();
        final int oldCount = oldList == null ? 0 : oldList.length;
        for (int i = 0; i < oldCount; i++) {
          oldList[i].removeReferencedBy(referencesRelation);
        }
      }
      oldValue.release();
    }
    if (references != null) {
      final ModelNode2[] newList = references.getElements();
      final int newCount = newList == null ? 0 : newList.length;
      if (newCount > 0 && referencesRelation == null) {
        referencesRelation = getReferenceProperty(referencesKey);
      }
      for (int i = 0; i < newCount; i++) {
        newList[i].addReferencedBy(referencesRelation);
        // Re-register the child with its change tracker, keeping its subscriptions
        final ChangeTracker tracker = newList[i].getChangeTracker();
        if (tracker != null) {
          // Subscriptions are saved before re-registration and restored in the finally block, as
          // in setComments.
          Subscription[] subscriptions = null;
          try {
            subscriptions = newList[i].getModelViewArray();
            tracker.track(newList[i], false);
            newList[i].setChangeTracker(tracker);
          } finally {
            if (subscriptions != null) {
              newList[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                newList[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }

      references.attach(this, referencesKey, true);
    } else {
      referencesRelation = null;
    }

    if (notify) {
      commitChange();
      fireChange(referencesKey, oldValue, references);
      registerChange();
    }
  }

  /**
   * Returns the references field. If create is true and the field is null, an
   * empty list is set first without notification.
   * 
   * @param create creates a new empty object list if one does not exist.
   * @return the references list, or null
   */
  protected ReferenceList ensureReferences(boolean create) {
    if (create && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Sets the transitFrom of this WorkItem.
   * 
   * @param value the transitFrom to be set
   */
  public void setTransitFrom(String value) {
    if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
      String oldValue = transitFrom;
      transitFrom = value;

      commitChange();

      fireChange(transitFromKey, oldValue, value);
      registerChange();
    }
  }

  /**
   * Returns the transitFrom of this WorkItem.
   * 
   * @return the transitFrom
   */
  public String getTransitFrom() {
    return transitFrom;
  }

  /**
   * Sets the transitTo of this WorkItem.
   * 
   * @param value the transitTo to be set
   */
  public void setTransitTo(String value) {
    if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
      String oldValue = transitTo;
      transitTo = value;

      commitChange();

      fireChange(transitToKey, oldValue, value);
      registerChange();
    }
  }

  /**
   * Returns the transitTo of this WorkItem.
   * 
   * @return the transitTo
   */
  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Sets the pmStatus of this WorkItem.
   * 
   * @param value the pmStatus to be set
   */
  public void setPmStatus(PmStatus value) {
    // Related elements are compared by identity, not equals, so an equal but distinct instance
    // counts as a change.
    if (pmStatus != value) {
      PmStatus oldValue = pmStatus;
      pmStatus = value;

      commitChange();

      fireChange(pmStatusKey, oldValue, value);
      registerChange();

      // The listener moves to the new element only after the change has been fired and registered.
      // One PmListener is reused across non-null values and dropped when the value is cleared.
      if (oldValue != null)
        oldValue.removeReferencedBy(pmStatusRelation);

      if (value != null) {
        if (pmStatusRelation == null)
          pmStatusRelation = new PmListener(this, pmStatusKey);

        value.addReferencedBy(pmStatusRelation);
      } else {
        pmStatusRelation = null;
      }
    }
  }

  /**
   * Returns the pmStatus of this WorkItem.
   * 
   * @return the pmStatus
   */
  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Sets the pmDifficulty of this WorkItem.
   * 
   * @param value the pmDifficulty to be set
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (pmDifficulty != value) {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;

      commitChange();

      fireChange(pmDifficultyKey, oldValue, value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmDifficultyRelation);

      if (value != null) {
        if (pmDifficultyRelation == null)
          pmDifficultyRelation = new PmListener(this, pmDifficultyKey);

        value.addReferencedBy(pmDifficultyRelation);
      } else {
        pmDifficultyRelation = null;
      }
    }
  }

  /**
   * Returns the pmDifficulty of this WorkItem.
   * 
   * @return the pmDifficulty
   */
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Sets the pmPriority of this WorkItem.
   * 
   * @param value the pmPriority to be set
   */
  public void setPmPriority(PmPriority value) {
    if (pmPriority != value) {
      PmPriority oldValue = pmPriority;
      pmPriority = value;

      commitChange();

      fireChange(pmPriorityKey, oldValue, value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmPriorityRelation);

      if (value != null) {
        if (pmPriorityRelation == null)
          pmPriorityRelation = new PmListener(this, pmPriorityKey);

        value.addReferencedBy(pmPriorityRelation);
      } else {
        pmPriorityRelation = null;
      }
    }
  }

  /**
   * Returns the pmPriority of this WorkItem.
   * 
   * @return the pmPriority
   */
  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Sets the pmVersion of this WorkItem.
   * 
   * @param value the pmVersion to be set
   */
  public void setPmVersion(PmVersion value) {
    if (pmVersion != value) {
      PmVersion oldValue = pmVersion;
      pmVersion = value;

      commitChange();

      fireChange(pmVersionKey, oldValue, value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmVersionRelation);

      if (value != null) {
        if (pmVersionRelation == null)
          pmVersionRelation = new PmListener(this, pmVersionKey);

        value.addReferencedBy(pmVersionRelation);
      } else {
        pmVersionRelation = null;
      }
    }
  }

  /**
   * Returns the pmVersion of this WorkItem.
   * 
   * @return the pmVersion
   */
  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Sets the pmIteration of this WorkItem.
   * 
   * @param value the pmIteration to be set
   */
  public void setPmIteration(PmIteration value) {
    if (pmIteration != value) {
      PmIteration oldValue = pmIteration;
      pmIteration = value;

      commitChange();

      fireChange(pmIterationKey, oldValue, value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmIterationRelation);

      if (value != null) {
        if (pmIterationRelation == null)
          pmIterationRelation = new PmListener(this, pmIterationKey);

        value.addReferencedBy(pmIterationRelation);
      } else {
        pmIterationRelation = null;
      }
    }
  }

  /**
   * Returns the pmIteration of this WorkItem.
   * 
   * @return the pmIteration
   */
  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Sets the pmPhase of this WorkItem.
   * 
   * @param value the pmPhase to be set
   */
  public void setPmPhase(PmPhase value) {
    if (pmPhase != value) {
      PmPhase oldValue = pmPhase;
      pmPhase = value;

      commitChange();

      fireChange(pmPhaseKey, oldValue, value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmPhaseRelation);

      if (value != null) {
        if (pmPhaseRelation == null)
          pmPhaseRelation = new PmListener(this, pmPhaseKey);

        value.addReferencedBy(pmPhaseRelation);
      } else {
        pmPhaseRelation = null;
      }
    }
  }

  /**
   * Returns the pmPhase of this WorkItem.
   * 
   * @return the pmPhase
   */
  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Sets the pmDiscipline of this WorkItem.
   * 
   * @param value the pmDiscipline to be set
   */
  public void setPmDiscipline(PmDiscipline value) {
    if (pmDiscipline != value) {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;

      commitChange();

      fireChange(pmDisciplineKey, oldValue, value);
      registerChange();

      if (oldValue != null)
        oldValue.removeReferencedBy(pmDisciplineRelation);

      if (value != null) {
        if (pmDisciplineRelation == null)
          pmDisciplineRelation = new PmListener(this, pmDisciplineKey);

        value.addReferencedBy(pmDisciplineRelation);
      } else {
        pmDisciplineRelation = null;
      }
    }
  }

  /**
   * Returns the pmDiscipline of this WorkItem.
   * 
   * @return the pmDiscipline
   */
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Sets the pmAuthor of this WorkItem.
   * 
   * @param value the pmAuthor to be set
   */
  public void setPmAuthor(String value) {
    if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
      String oldValue = pmAuthor;
      pmAuthor = value;

      commitChange();

      fireChange(pmAuthorKey, oldValue, value);
      registerChange();
    }
  }

  /**
   * Returns the pmAuthor of this WorkItem.
   * 
   * @return the pmAuthor
   */
  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Sets the pmCreateDateTime of this WorkItem.
   * 
   * @param value the pmCreateDateTime to be set
   */
  public void setPmCreateDateTime(String value) {
    if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = value;

      commitChange();

      fireChange(pmCreateDateTimeKey, oldValue, value);
      registerChange();
    }
  }

  /**
   * Returns the pmCreateDateTime of this WorkItem.
   * 
   * @return the pmCreateDateTime
   */
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Sets the pmLastModified of this WorkItem.
   * 
   * @param value the pmLastModified to be set
   */
  public void setPmLastModified(String value) {
    if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
      String oldValue = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(pmLastModifiedKey, oldValue, value);
    }
  }

  /**
   * Returns the pmLastModified of this WorkItem.
   * 
   * @return the pmLastModified
   */
  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * Sets the userID of this WorkItem.
   * 
   * @param value the userID to be set
   */
  public void setUserID(String value) {
    if ((userID != value) && ((userID == null) || !userID.equals(value))) {
      String oldValue = userID;
      userID = value;

      commitChange();

      fireChange(userIDKey, oldValue, value);
      registerChange();

      // The id manager is refreshed after the change is registered, so it sees the new userID.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  /**
   * Returns the userID of this WorkItem.
   * 
   * @return the userID
   */
  public String getUserID() {
    return userID;
  }

  /**
   * Sets the userIDLastNumericValue of this WorkItem.
   * 
   * @param value the userIDLastNumericValue to be set
   */
  public void setUserIDLastNumericValue(int value) {
    // A plain int comparison, so only a different value fires an event.
    if (userIDLastNumericValue != value) {
      int oldValue = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange(userIDLastNumericValueKey, oldValue, value);
      registerChange();
    }
  }

  /**
   * Returns the userIDLastNumericValue of this WorkItem.
   * 
   * @return the userIDLastNumericValue
   */
  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
   * Sets the Df Id of this WorkItem.
   * 
   * @param value the Df Id to be set
   */
  public void setDfId(String value) {
    if ((dfId != value) && ((dfId == null) || !dfId.equals(value))) {
      String oldValue = dfId;
      dfId = value;

      commitChange();

      fireChange(dfIdKey, oldValue, value);
      registerChange();
    }
  }

  /**
   * Returns the Df Id of this WorkItem.
   * 
   * @return the Df Id
   */
  public String getDfId() {
    return dfId;
  }

}
