/*
 * Provides an abstract model element that holds work-item data: a quality score and reason,
 * formatted and plain documentation, three child collections (comments, voices, references), seven
 * single references to Pm elements, author and timestamp strings, a user ID with a numeric counter
 * and an interrupting flag. Each value can be reached through its typed getter and setter or
 * through the key-based generic accessors. Those accessors match one of the key constants and
 * otherwise fall through to ModelElement35. A setter that changes a value normally calls
 * commitChange, fires a change event and then calls registerChange, while the collection setters
 * can skip those steps when fireEvent is false. Saving writes only values that differ from their
 * defaults, and loading is split between loadChildren (scalars and collections) and loadExtras
 * (the Pm references).
 */
package app.model;

import java.util.Iterator;

public abstract class AbstractWorkItem5 extends ModelElement35 {

  /**
   * The key constants are matched by every generic accessor and are also the names written by
   * buildSaveStateInner and read back in loadChildren and loadExtras, so renaming one changes both
   * the key-based API and the saved format.
   */
  public static final String qualityScoreKey="qualityScore";
  public static final String qualityReasonKey="qualityReason";
  
  public static final String commentsKey="comments";
  public static final String documentationKey="documentation";
  public static final String voicesKey="voices";
  public static final String referencesKey="references";
  public static final String transitFromKey="transitFrom";
  public static final String transitToKey="transitTo";
  public static final String pmStatusKey="pmStatus";
  public static final String pmDifficultyKey="pmDifficulty";
  public static final String pmPriorityKey="pmPriority";
  public static final String pmVersionKey="pmVersion";
  public static final String pmIterationKey="pmIteration";
  public static final String pmPhaseKey="pmPhase";
  public static final String pmDisciplineKey="pmDiscipline";
  public static final String pmAuthorKey="pmAuthor";
  public static final String pmCreateDateTimeKey="pmCreateDateTime";
  public static final String pmLastModifiedKey="pmLastModified";
  public static final String userIDKey="userID";
  public static final String userIDLastNumericValueKey="userIDLastNumericValue";
  public static final String interruptingKey="interrupting";

  /**
   * The value -1 marks an unset score: buildSaveStateInner does not write it, and the descriptor
   * built in getProperty reports -1 as the default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * This listener is registered on each element of comments through addReferencedBy.
   * getReferenceProperty creates it on demand, and it is set back to null when comments is
   * cleared.
   */
  private ChangeListener2 commentsLink;
  /**
   * onChange supplies this factory, and getProperty passes it to the ElementCommand for
   * commentsKey; it stays null until onChange runs for that key.
   */
  private ElementFactory5 commentsFactory;
  /**
   * setStringPropertyB sets this documentation text. When it is non-null, getDocumentationOrPlain
   * returns it whatever the html flag says.
   */
  private String documentation;
  /**
   * The plain documentation starts as the empty string, which buildSaveStateInner treats as
   * nothing to save. getPropertyValue and setStringProperty read and write this field under
   * documentationKey.
   */
  private String documentationPlain = "";
  /**
   * The voices and references fields follow the same collection, link and factory pattern as
   * comments above.
   */
  private VoiceList voices = null;
  private ChangeListener2 voicesLink;
  private ElementFactory5 voicesFactory;
  private ReferenceList references = null;
  private ChangeListener2 referencesLink;
  private ElementFactory5 referencesFactory;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  /**
   * This listener marks this element as referencing the current pmStatus. Each of the seven Pm
   * references has its own listener field, and each is managed the same way by its setter.
   */
  private ChangeListener2 pmStatusLink;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyLink;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityLink;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionLink;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationLink;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseLink;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineLink;
  /**
   * DefaultsProvider supplies the author and creation time when the object is built. Both are
   * written on every save, but loadChildren sets them to null when the saved data lacks them.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * The value 0 means unset, and it is saved only when the value is non-zero.
   */
  private int userIDLastNumericValue = 0;
  /**
   * This flag defaults to true, so buildSaveStateInner writes it only when it is false.
   */
  private boolean interrupting = true;

  /**
   * elementKind goes straight to ModelElement35, and every instance then gets the meta value set
   * on the next line.
   */
  public AbstractWorkItem5(ElementType elementKind) {
    super(elementKind);
    setMetaValue("ParallelMultiple");
  }

  /**
   * Nothing happens when the score is unchanged. Otherwise the new score is stored, committed and
   * fired as an int change that carries both values, and then the change is registered. For
   * example, going from -1 to 7 fires (qualityScore, -1, 7).
   */
  public void setQualityScore(int newValue) {
    if ( this.qualityScore != newValue ) {
      int oldQualityScore = this.qualityScore;
      this.qualityScore = newValue;
      commitChange();
      fireIntChange(qualityScoreKey, oldQualityScore, newValue);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }
  @Override
  public PropertyDescriptor getProperty(String key) {
    if (qualityScoreKey.equals(key)) {
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
   }
    if (qualityReasonKey.equals(key)) {
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
   }
    if (commentsKey.equals(key)) {
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, this.commentsFactory);
   }
    if (documentationKey.equals(key)) {
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
   }
    if (voicesKey.equals(key)) {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, this.voicesFactory);
   }
    if (referencesKey.equals(key)) {
      return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, this.referencesFactory);
   }
    if (transitFromKey.equals(key)) {
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
   }
    if (transitToKey.equals(key)) {
      return new StringProperty(this, transitToKey, "Transit To", true, null);
   }
    if (pmStatusKey.equals(key)) {
      // Each Pm reference is described with a single type name in the array passed to
      // EnumPropertyDescriptor.
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
   }
    if (pmDifficultyKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
   }
    if (pmPriorityKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
   }
    if (pmVersionKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
   }
    if (pmIterationKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
   }
    if (pmPhaseKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
   }
    if (pmDisciplineKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
   }
    if (pmAuthorKey.equals(key)) {
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
   }
    if (pmCreateDateTimeKey.equals(key)) {
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
   }
    if (pmLastModifiedKey.equals(key)) {
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
   }
    if (userIDKey.equals(key)) {
      return new StringProperty(this, userIDKey, "User ID", true, null);
   }
    if (userIDLastNumericValueKey.equals(key)) {
      return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
   }
    if (interruptingKey.equals(key)) {
      return new BooleanPropertyDescriptor(this, interruptingKey, "Interrupting", true, true);
    }
    return super.getProperty(key);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (commentsKey.equals(key)) {
      if (this.commentsLink == null) {
        this.commentsLink = new CollectionListener(this, commentsKey);
      }
      return this.commentsLink;
    }
    if (voicesKey.equals(key)) {
      if (this.voicesLink == null) {
        this.voicesLink = new CollectionListener(this, voicesKey);
      }
      return this.voicesLink;
    }
    if (referencesKey.equals(key)) {
      if (this.referencesLink == null) {
        this.referencesLink = new CollectionListener(this, referencesKey);
      }
      return this.referencesLink;
    }
    return super.getReferenceProperty(key);
  }

 @Override
 protected XmlElement buildSaveStateInner(WriteContext context) throws java.io.IOException
  {
    // Starts from the element that ModelElement35 builds and appends only values that differ from
    // their field defaults. A reader must therefore fall back to those same defaults when a name
    // is absent.
    XmlElement result = super.buildSaveStateInner(context);
    if (qualityScore != -1) {
      writeInt(result, qualityScoreKey, qualityScore);
    }
    if (qualityReason != null) {
      writeString(result, qualityReasonKey, qualityReason);
    }
    if (comments != null) {
      // Collections pass true as the last argument, and the Pm references further down pass false.
      // loadChildren and loadExtras read the same keys with the same flags, so keep the two sides
      // in step.
      writeChild(result, context, commentsKey, this.comments, true);
    }
    if (documentation != null) {
      writeString(result, documentationKey, documentation);
    }
    // The plain text is written under documentationKey plus the "_plain" suffix unless it is
    // exactly empty. A null value passes this test and is handed to writeString as null.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(result, documentationKey+"_plain", this.documentationPlain);
    }
    if (voices != null) {
      writeChild(result, context, voicesKey, this.voices, true);
    }
    if (references != null) {
      writeChild(result, context, referencesKey, this.references, true);
    }
    if (transitFrom != null) {
      writeString(result, transitFromKey, transitFrom);
    }
    if (transitTo != null) {
      writeString(result, transitToKey, transitTo);
    }
    if (pmStatus != null) {
      writeChild(result, context, pmStatusKey, this.pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(result, context, pmDifficultyKey, this.pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(result, context, pmPriorityKey, this.pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(result, context, pmVersionKey, this.pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(result, context, pmIterationKey, this.pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(result, context, pmPhaseKey, this.pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(result, context, pmDisciplineKey, this.pmDiscipline, false);
    }
    // The author and creation time are written on every save, even when they are null.
    writeString(result, pmAuthorKey, pmAuthor);
    writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(result, pmLastModifiedKey, pmLastModified);
    }
    if (userID != null) {
      writeString(result, userIDKey, userID);
    }
    // The counter is omitted at 0, and loadChildren falls back to the current value, which is 0 on
    // a new instance.
    if (userIDLastNumericValue != 0) {
      writeInt(result, userIDLastNumericValueKey, userIDLastNumericValue);
    }
    // Only false is written, because true is the default.
    if (!interrupting) {
      writeBoolean(result, interruptingKey, interrupting);
    }
    return result;
  }

  @Override
  protected void loadChildren(XmlElement accessor, ReadContext context, ReadOptions options) throws java.io.IOException, ParseException {
    // Each read passes the current field value as the fallback, so a name missing from the input
    // leaves that field as it was. pmAuthor and pmCreateDateTime are the exception: they fall back
    // to null. All values go through the public setters, so loading fires change events and
    // registers changes just as edits do.
    super.loadChildren(accessor, context, options);
    setQualityScore(readInt(accessor, qualityScoreKey, this.qualityScore));
    setQualityReason(readString(accessor, qualityReasonKey, this.qualityReason));
    // A null result clears the collection. Otherwise a fresh CommentList is installed through
    // setComments and then filled with each loaded node in order, so three saved comments lead to
    // three add calls.
    ModelNode2[] _comments = readChildren(accessor, context, commentsKey, (ModelNode2[]) null, true, options);
    if (_comments == null) {
      setComments((CommentList) null);
    } else {
      int _commentsCount = _comments.length;
      setComments(new CommentList());
      for (int _commentsLoopIndex = 0; _commentsLoopIndex < _commentsCount; _commentsLoopIndex++ ) {
        // The nodes are added to the list only after setComments has attached it. The setComments
        // loop over elements therefore ran on an empty list, and the loaded nodes pass only
        // through the list's own add.
        this.comments.add(_comments[_commentsLoopIndex]);
      }
    }
    setDocumentation(readString(accessor, documentationKey, this.documentation));
    // The plain text is read from the same "_plain" name that buildSaveStateInner writes, with the
    // current plain text as the fallback.
    setDocumentationPlain(readString(accessor, documentationKey+"_plain", this.documentationPlain));
    ModelNode2[] _voices = readChildren(accessor, context, voicesKey, (ModelNode2[]) null, true, options);
    if (_voices == null) {
      setVoices((VoiceList) null);
    } else {
      int _voicesCount = _voices.length;
      setVoices(new VoiceList());
      for (int _voicesLoopIndex = 0; _voicesLoopIndex < _voicesCount; _voicesLoopIndex++ ) {
        this.voices.add(_voices[_voicesLoopIndex]);
      }
    }
    ModelNode2[] _references = readChildren(accessor, context, referencesKey, (ModelNode2[]) null, true, options);
    if (_references == null) {
      setReferences((ReferenceList) null);
    } else {
      int _referencesCount = _references.length;
      setReferences(new ReferenceList());
      for (int _referencesLoopIndex = 0; _referencesLoopIndex < _referencesCount; _referencesLoopIndex++ ) {
        this.references.add(_references[_referencesLoopIndex]);
      }
    }
    setTransitFrom(readString(accessor, transitFromKey, this.transitFrom));
    setTransitTo(readString(accessor, transitToKey, this.transitTo));
    // The null fallback means that data without pmAuthor leaves the author null instead of keeping
    // the DefaultsProvider value set at construction. The same holds for pmCreateDateTime on the
    // next line.
    setPmAuthor(readString(accessor, pmAuthorKey, (String) null));
    setPmCreateDateTime(readString(accessor, pmCreateDateTimeKey, (String) null));
    setPmLastModified(readString(accessor, pmLastModifiedKey, this.pmLastModified));
    setUserID(readString(accessor, userIDKey, this.userID));
    setUserIDLastNumericValue(readInt(accessor, userIDLastNumericValueKey, this.userIDLastNumericValue));
    setInterrupting(readBoolean(accessor, interruptingKey, this.interrupting));
  }

  @Override
  protected void loadExtras(XmlElement accessor, ReadContext context, ReadOptions options) throws java.io.IOException, ParseException {
    // Reads the seven Pm references after the superclass extras. A reference is assigned only when
    // readChild returns non-null, so an absent entry keeps the current reference rather than
    // clearing it, which differs from how loadChildren treats the collections.
    super.loadExtras(accessor, context, options);
    PmStatus _pmStatus = (PmStatus) readChild(accessor, context, pmStatusKey, this.pmStatus, false, options);
    if (_pmStatus != null) {
      setPmStatus(_pmStatus);
    }
    PmDifficulty _pmDifficulty = (PmDifficulty) readChild(accessor, context, pmDifficultyKey, this.pmDifficulty, false, options);
    if (_pmDifficulty != null) {
      setPmDifficulty(_pmDifficulty);
    }
    PmPriority _pmPriority = (PmPriority) readChild(accessor, context, pmPriorityKey, this.pmPriority, false, options);
    if (_pmPriority != null) {
      setPmPriority(_pmPriority);
    }
    PmVersion _pmVersion = (PmVersion) readChild(accessor, context, pmVersionKey, this.pmVersion, false, options);
    if (_pmVersion != null) {
      setPmVersion(_pmVersion);
    }
    PmIteration _pmIteration = (PmIteration) readChild(accessor, context, pmIterationKey, this.pmIteration, false, options);
    if (_pmIteration != null) {
      setPmIteration(_pmIteration);
    }
    PmPhase _pmPhase = (PmPhase) readChild(accessor, context, pmPhaseKey, this.pmPhase, false, options);
    if (_pmPhase != null) {
      setPmPhase(_pmPhase);
    }
    PmDiscipline _pmDiscipline = (PmDiscipline) readChild(accessor, context, pmDisciplineKey, this.pmDiscipline, false, options);
    if (_pmDiscipline != null) {
      setPmDiscipline(_pmDiscipline);
    }
  }

  @Override
  public boolean setIntProperty(String key, int value) {
    if (qualityScoreKey.equals(key)) {
      setQualityScore(value);
      return true;
    }
    if (userIDLastNumericValueKey.equals(key)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key) {
    if (qualityScoreKey.equals(key)) {
      return getQualityScore();
    }
    if (userIDLastNumericValueKey.equals(key)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(key);
  }

  @Override
  public String getPropertyValue(String key) {
    if (qualityScoreKey.equals(key)) {
      return String.valueOf(getQualityScore());
    }
    if (qualityReasonKey.equals(key)) {
      return getQualityReason();
    }
    if (documentationKey.equals(key)) {
      return getDocumentationPlain();
    }
    if (transitFromKey.equals(key)) {
      return getTransitFrom();
    }
    if (transitToKey.equals(key)) {
      return getTransitTo();
    }
    if (pmAuthorKey.equals(key)) {
      return getPmAuthor();
    }
    if (pmCreateDateTimeKey.equals(key)) {
      return getPmCreateDateTime();
    }
    if (pmLastModifiedKey.equals(key)) {
      return getPmLastModified();
    }
    if (userIDKey.equals(key)) {
      return getUserID();
    }
    if (userIDLastNumericValueKey.equals(key)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    if (interruptingKey.equals(key)) {
      return String.valueOf(isInterrupting());
    }
    return super.getPropertyValue(key);
  }

  @Override
  public boolean setStringProperty(String key, String value) {
    if (qualityReasonKey.equals(key)) {
      setQualityReason(value);
      return true;
    }
    if (documentationKey.equals(key)) {
      setDocumentationPlain(value);
      return true;
    }
    if (transitFromKey.equals(key)) {
      setTransitFrom(value);
      return true;
    }
    if (transitToKey.equals(key)) {
      setTransitTo(value);
      return true;
    }
    if (pmAuthorKey.equals(key)) {
      setPmAuthor(value);
      return true;
    }
    if (pmCreateDateTimeKey.equals(key)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (pmLastModifiedKey.equals(key)) {
      setPmLastModified(value);
      return true;
    }
    if (userIDKey.equals(key)) {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(key, value);
  }

  @Override
  public boolean setCollectionProperty(String key, ElementReference value) {
    if (commentsKey.equals(key)) {
      setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
      return true;
    }
    if (voicesKey.equals(key)) {
      setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
      return true;
    }
    if (referencesKey.equals(key)) {
      setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.setCollectionProperty(key, value);
  }

  @Override
  public ElementReference getCollectionProperty(String key) {
    if (commentsKey.equals(key)) {
      return getComments();
    }
    if (voicesKey.equals(key)) {
      return getVoices();
    }
    if (referencesKey.equals(key)) {
      return getReferences();
    }
    return super.getCollectionProperty(key);
  }

  @Override
  public boolean addCollectionProperty(String key, ElementReference value) {
    if (commentsKey.equals(key)) {
      setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
      return true;
    }
    if (voicesKey.equals(key)) {
      setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
      return true;
    }
    if (referencesKey.equals(key)) {
      setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.addCollectionProperty(key, value);
  }

  @Override
  public ElementReference getListProperty(String key) {
    if (commentsKey.equals(key)) {
      return getComments();
    }
    if (voicesKey.equals(key)) {
      return getVoices();
    }
    if (referencesKey.equals(key)) {
      return getReferences();
    }
    return super.getListProperty(key);
  }

  @Override
  public void onChange(String key, ElementFactory5 factory) {
    if (commentsKey.equals(key)) {
      this.commentsFactory = factory;
      return;
    }
    if (voicesKey.equals(key)) {
      this.voicesFactory = factory;
      return;
    }
    if (referencesKey.equals(key)) {
      this.referencesFactory = factory;
      return;
    }
    super.onChange(key, factory);
  }

  @Override
  protected boolean isLocalOnly() {
    if (references != null) {
      Iterator idx = references.iterator();
      for ( ModelElement35 node; idx.hasNext(); ) {
        node = (ModelElement35) idx.next();
        if (node.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      Iterator idx = voices.iterator();
      for ( ModelElement35 node; idx.hasNext(); ) {
        node = (ModelElement35) idx.next();
        if (node.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      Iterator idx = comments.iterator();
      for ( ModelElement35 node; idx.hasNext(); ) {
        node = (ModelElement35) idx.next();
        if (node.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String key, String content) {
    if ( documentationKey.equals(key) ) {
      setDocumentation(content);
      return true;
    }
    return super.setStringPropertyB(key, content);
  }

  @Override
  public String getStringPropertyFlag(String propname, boolean html) {
    if (documentationKey.equals(propname)) {
      return getDocumentationOrPlain(html);
    }
    return super.getStringPropertyFlag(propname, html);
  }

  @Override
  public boolean setElementProperty(String refname, ModelNode2 value) {
    if (pmStatusKey.equals(refname)) {
      setPmStatus( (PmStatus) value );
      return true;
    }
    if (pmDifficultyKey.equals(refname)) {
      setPmDifficulty( (PmDifficulty) value );
      return true;
    }
    if (pmPriorityKey.equals(refname)) {
      setPmPriority( (PmPriority) value );
      return true;
    }
    if (pmVersionKey.equals(refname)) {
      setPmVersion( (PmVersion) value );
      return true;
    }
    if (pmIterationKey.equals(refname)) {
      setPmIteration( (PmIteration) value );
      return true;
    }
    if (pmPhaseKey.equals(refname)) {
      setPmPhase( (PmPhase) value );
      return true;
    }
    if (pmDisciplineKey.equals(refname)) {
      setPmDiscipline( (PmDiscipline) value );
      return true;
    }
    return super.setElementProperty(refname, value);
  }

  @Override
  public ModelNode2 getElementProperty(String refname) {
    if (pmStatusKey.equals(refname)) {
      return getPmStatus();
    }
    if (pmDifficultyKey.equals(refname)) {
      return getPmDifficulty();
    }
    if (pmPriorityKey.equals(refname)) {
      return getPmPriority();
    }
    if (pmVersionKey.equals(refname)) {
      return getPmVersion();
    }
    if (pmIterationKey.equals(refname)) {
      return getPmIteration();
    }
    if (pmPhaseKey.equals(refname)) {
      return getPmPhase();
    }
    if (pmDisciplineKey.equals(refname)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(refname);
  }

  @Override
  public boolean setBooleanProperty(String key, boolean value) {
    // interrupting is the only boolean handled by this class, both here and in isBooleanFlag.
    if (interruptingKey.equals(key)) {
      setInterrupting(value);
      return true;
    }
    return super.setBooleanProperty(key, value);
  }

  @Override
  public boolean isBooleanFlag(String key) {
    if (interruptingKey.equals(key)) {
      return isInterrupting();
    }
    return super.isBooleanFlag(key);
  }

  /**
   * This methods allows you to set 'qualityReason' attribute
   * <br>
   */
  public void setQualityReason(String newValue) {
    // The reference check skips the same object, including two nulls, and the equals branch skips
    // equal strings. A null current value with a non-null new value always counts as a change. For
    // example, null to "x" fires, "x" to a distinct "x" does not, and "x" to null fires.
    if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
      String oldQualityReason = this.qualityReason;
      this.qualityReason = newValue;
      commitChange();
      fireChange(qualityReasonKey, oldQualityReason, newValue);
      registerChange();
    }
  }

  /**
   * This method returns an element 'qualityReason' attribute.
   * <br>
   */
  public String getQualityReason() {
     return this.qualityReason;
  }

  /**
   * This methods allows you to set 'comments' collection
   * <br>
   */
  public void setComments(CommentList newValue) {
    // Replaces the collection and runs the commit, fire and register steps.
    setComments(newValue, true);
  }

  /**
   * This method returns an element 'comments' collection.
   * <br>
   *
   * @return <code>CommentList</code> collection of 'comments' elements
   */
  public CommentList getComments() {
    // Never returns null: when no list is set, an empty CommentList is created and installed
    // without firing an event.
    return ensureComments(true);
  }

  /**
   * Swaps the collection and moves the back-references from the old elements to the new ones. The
   * field is assigned first, so any code reached from the calls below already sees the new list.
   * fireEvent controls only the closing commit, fire and register steps, and ensureComments passes
   * false so that lazy creation stays silent.
   */
  public void setComments(CommentList newValue, boolean fireEvent) {
    CommentList oldCollection = this.comments;
    this.comments = newValue;
    // Old elements drop the back-reference only if a link exists, and the old list is released
    // whether or not it had one.
    if (oldCollection != null) {
      if (this.commentsLink != null) {
        ModelNode2[] _comments = oldCollection.getElements();
        int _commentsCount = _comments == null ? 0 : _comments.length;
        for (int _commentsLoopIndex = 0; _commentsLoopIndex < _commentsCount; _commentsLoopIndex++) {
          _comments[_commentsLoopIndex].removeReferencedBy(this.commentsLink);
        }
      }
      oldCollection.release();
    }
    if (newValue != null) {
      ModelNode2[] _comments = newValue.getElements();
      int _commentsCount = _comments == null ? 0 : _comments.length;
      // The link is obtained only when the new list has elements, so an empty list leaves it null.
      // getReferenceProperty also caches the link in commentsLink.
      if (_commentsCount > 0 && this.commentsLink == null) {
        this.commentsLink = getReferenceProperty(commentsKey);
      }
      for (int _commentsLoopIndex = 0; _commentsLoopIndex < _commentsCount; _commentsLoopIndex++) {
        _comments[_commentsLoopIndex].addReferencedBy(this.commentsLink);
        // When an element has a direct repository, that repository tracks it again and is
        // reassigned to it. The element's model views are captured first. In the finally block
        // they are cleared and re-added one by one, so views captured before the call are present
        // afterwards even if track or setRepository throws.
        ChangeTracker repository = _comments[_commentsLoopIndex].getDirectRepository();
        if (repository != null) {
          Subscription[] _aggregation = null;
          try {
            _aggregation = _comments[_commentsLoopIndex].getModelViewArray();
            repository.track(_comments[_commentsLoopIndex], false);
            _comments[_commentsLoopIndex].setRepository(repository);
          } finally {
            if (_aggregation != null) {
              _comments[_commentsLoopIndex].clearViewsNoCheck();
              for (int _viewIdx=0; _viewIdx < _aggregation.length; _viewIdx++) {
                _comments[_commentsLoopIndex].addModelView(_aggregation[_viewIdx]);
              }
            }
          }
        }
      }
      // The list is attached to this element under commentsKey even when it holds no elements.
      newValue.attach(this, commentsKey,  true);
    } else {
      // Clearing the collection also drops the cached listener, so the next non-empty list gets a
      // fresh one from getReferenceProperty.
      this.commentsLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange(commentsKey, oldCollection, newValue);
      registerChange();
    }
  }

  /**
   * With createCollection false this simply returns the field, which may be null.
   */
  protected CommentList ensureComments(boolean createCollection) {
    if (createCollection && this.comments == null) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

  /**
   * This methods allows you to set 'documentation' attribute
   * <br>
   */
  public void setDocumentation(String newValue) {
    // Fires under documentationKey, the same key that setDocumentationPlain uses, and then fires a
    // htmlDocumentation boolean change that always reports false to true, whatever the earlier
    // state was.
    if ( this.documentation != newValue &&
           (this.documentation == null || !this.documentation.equals(newValue)) ) {
      String oldDocumentation = this.documentation;
      this.documentation = newValue;
      commitChange();
      fireChange(documentationKey, oldDocumentation, newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * This method returns the 'documentation' attribute, or the plain documentation
   * converted to html when it is not set.
   * <br>
   */
  public String getFormattedDocumentation() {
    return getDocumentationOrPlain(true);
  }

  /**
   * This method returns element's documentation either in plain text or html format.
   * <br>
   *
   * @param html <code>boolean</code> requested format
   */
  public String getDocumentationOrPlain(boolean html) {
    // The formatted field wins whenever it is non-null, even if it is an empty string and the
    // plain text is not.
    if (this.documentation != null) {
      return this.documentation;
    }
    if (html) {
      // The conversion runs on every call, and the result is not stored.
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * This methods allows you to set 'documentationPlain' attribute
   * <br>
   */
  public void setDocumentationPlain(String newValue) {
    // Listeners on documentationKey receive both plain and formatted changes and cannot tell them
    // apart by key alone.
    if ( this.documentationPlain != newValue &&
           (this.documentationPlain == null || !this.documentationPlain.equals(newValue)) ) {
      String oldDocumentationPlain = this.documentationPlain;
      this.documentationPlain = newValue;
      commitChange();
      fireChange(documentationKey, oldDocumentationPlain, newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * This method returns an element 'documentationPlain' attribute.
   * <br>
   */
  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  /**
   * This methods allows you to set 'voices' collection
   * <br>
   */
  public void setVoices(VoiceList newValue) {
    setVoices(newValue, true);
  }

  /**
   * This method returns an element 'voices' collection.
   * <br>
   *
   * @return <code>VoiceList</code> collection of 'voices' elements
   */
  public VoiceList getVoices() {
    // Like getComments, this creates and installs an empty VoiceList without firing an event when
    // none is set.
    return ensureVoices(true);
  }

  /**
   * Follows the same steps as setComments(CommentList, boolean), applied to voices and voicesLink:
   * unlink and release the old list, link and re-track the new elements while keeping their model
   * views, attach, then optionally fire.
   */
  public void setVoices(VoiceList newValue, boolean fireEvent) {
    VoiceList oldCollection = this.voices;
    this.voices = newValue;
    if (oldCollection != null) {
      if (this.voicesLink != null) {
        ModelNode2[] _voices = oldCollection.getElements();
        int _voicesCount = _voices == null ? 0 : _voices.length;
        for (int _voicesLoopIndex = 0; _voicesLoopIndex < _voicesCount; _voicesLoopIndex++) {
          _voices[_voicesLoopIndex].removeReferencedBy(this.voicesLink);
        }
      }
      oldCollection.release();
    }
    if (newValue != null) {
      ModelNode2[] _voices = newValue.getElements();
      int _voicesCount = _voices == null ? 0 : _voices.length;
      // An empty VoiceList leaves voicesLink null until a later list has elements.
      if (_voicesCount > 0 && this.voicesLink == null) {
        this.voicesLink = getReferenceProperty(voicesKey);
      }
      for (int _voicesLoopIndex = 0; _voicesLoopIndex < _voicesCount; _voicesLoopIndex++) {
        _voices[_voicesLoopIndex].addReferencedBy(this.voicesLink);
        ChangeTracker repository = _voices[_voicesLoopIndex].getDirectRepository();
        if (repository != null) {
          Subscription[] _aggregation = null;
          try {
            _aggregation = _voices[_voicesLoopIndex].getModelViewArray();
            repository.track(_voices[_voicesLoopIndex], false);
            _voices[_voicesLoopIndex].setRepository(repository);
          } finally {
            if (_aggregation != null) {
              _voices[_voicesLoopIndex].clearViewsNoCheck();
              for (int _viewIdx=0; _viewIdx < _aggregation.length; _viewIdx++) {
                _voices[_voicesLoopIndex].addModelView(_aggregation[_viewIdx]);
              }
            }
          }
        }
      }
      newValue.attach(this, voicesKey,  true);
    } else {
      // A null list drops the cached listener, so getReferenceProperty creates a new one the next
      // time.
      this.voicesLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange(voicesKey, oldCollection, newValue);
      registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean createCollection) {
    if (createCollection && this.voices == null) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

  /**
   * This methods allows you to set 'references' collection
   * <br>
   */
  public void setReferences(ReferenceList newValue) {
    setReferences(newValue, true);
  }

  /**
   * This method returns an element 'references' collection.
   * <br>
   *
   * @return <code>ReferenceList</code> collection of 'references' elements
   */
  public ReferenceList getReferences() {
    // Lazily creates an empty ReferenceList without an event, which is also what
    // getCollectionProperty and getListProperty rely on.
    return ensureReferences(true);
  }

  /**
   * Follows the same steps as setComments(CommentList, boolean), applied to references and
   * referencesLink.
   */
  public void setReferences(ReferenceList newValue, boolean fireEvent) {
    ReferenceList oldCollection = this.references;
    this.references = newValue;
    if (oldCollection != null) {
      if (this.referencesLink != null) {
        ModelNode2[] _references = oldCollection.getElements();
        int _referencesCount = _references == null ? 0 : _references.length;
        for (int _referencesLoopIndex = 0; _referencesLoopIndex < _referencesCount; _referencesLoopIndex++) {
          _references[_referencesLoopIndex].removeReferencedBy(this.referencesLink);
        }
      }
      oldCollection.release();
    }
    if (newValue != null) {
      ModelNode2[] _references = newValue.getElements();
      int _referencesCount = _references == null ? 0 : _references.length;
      if (_referencesCount > 0 && this.referencesLink == null) {
        this.referencesLink = getReferenceProperty(referencesKey);
      }
      for (int _referencesLoopIndex = 0; _referencesLoopIndex < _referencesCount; _referencesLoopIndex++) {
        _references[_referencesLoopIndex].addReferencedBy(this.referencesLink);
        ChangeTracker repository = _references[_referencesLoopIndex].getDirectRepository();
        // Only elements that have a direct repository are re-tracked, and their captured model
        // views are restored in the finally block.
        if (repository != null) {
          Subscription[] _aggregation = null;
          try {
            _aggregation = _references[_referencesLoopIndex].getModelViewArray();
            repository.track(_references[_referencesLoopIndex], false);
            _references[_referencesLoopIndex].setRepository(repository);
          } finally {
            if (_aggregation != null) {
              _references[_referencesLoopIndex].clearViewsNoCheck();
              for (int _viewIdx=0; _viewIdx < _aggregation.length; _viewIdx++) {
                _references[_referencesLoopIndex].addModelView(_aggregation[_viewIdx]);
              }
            }
          }
        }
      }
      newValue.attach(this, referencesKey,  true);
    } else {
      this.referencesLink = null;
    }
    if (fireEvent) {
      commitChange();
      fireChange(referencesKey, oldCollection, newValue);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean createCollection) {
    if (createCollection && this.references == null) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

  /**
   * This methods allows you to set 'transitFrom' attribute
   * <br>
   */
  public void setTransitFrom(String newValue) {
    // Uses the same null-safe change test as setQualityReason before committing, firing and
    // registering.
    if ( this.transitFrom != newValue &&
           (this.transitFrom == null || !this.transitFrom.equals(newValue)) ) {
      String oldTransitFrom = this.transitFrom;
      this.transitFrom = newValue;
      commitChange();
      fireChange(transitFromKey, oldTransitFrom, newValue);
      registerChange();
    }
  }

  /**
   * This method returns an element 'transitFrom' attribute.
   * <br>
   */
  public String getTransitFrom() {
    return this.transitFrom;
  }

  /**
   * This methods allows you to set 'transitTo' attribute
   * <br>
   */
  public void setTransitTo(String newValue) {
    if ( this.transitTo != newValue &&
           (this.transitTo == null || !this.transitTo.equals(newValue)) ) {
      String oldTransitTo = this.transitTo;
      this.transitTo = newValue;
      commitChange();
      fireChange(transitToKey, oldTransitTo, newValue);
      registerChange();
    }
  }

  /**
   * This method returns an element 'transitTo' attribute.
   * <br>
   */
  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * This methods allows you to set 'pmStatus' reference
   * <br>
   */
  public void setPmStatus(PmStatus newPmStatus) {
    // Compares by identity only. The change is fired before the back-references move. The old
    // status drops pmStatusLink, and a new status receives it, with a PmListener created if none
    // exists. Assigning null discards the listener, so the next non-null status gets a fresh one.
    if (this.pmStatus != newPmStatus) {
      PmStatus oldPmStatus = this.pmStatus;
      this.pmStatus = newPmStatus;
      commitChange();
      fireChange(pmStatusKey, oldPmStatus, newPmStatus);
      registerChange();
      if (oldPmStatus != null) {
        oldPmStatus.removeReferencedBy(pmStatusLink);
      }
      if (newPmStatus != null) {
        if (pmStatusLink == null) {
          pmStatusLink = new PmListener(this, pmStatusKey);
        }
        newPmStatus.addReferencedBy(pmStatusLink);
      } else {
        pmStatusLink = null;
      }
    }
  }

  /**
   * This method returns an element 'pmStatus' reference.
   * <br>
   *
   * @return <code>PmStatus</code> element referenced by 'pmStatus'
   */
  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * This methods allows you to set 'pmDifficulty' reference
   * <br>
   */
  public void setPmDifficulty(PmDifficulty newPmDifficulty) {
    // Uses the same identity check and link handling as setPmStatus, with pmDifficultyLink.
    if (this.pmDifficulty != newPmDifficulty) {
      PmDifficulty oldPmDifficulty = this.pmDifficulty;
      this.pmDifficulty = newPmDifficulty;
      commitChange();
      fireChange(pmDifficultyKey, oldPmDifficulty, newPmDifficulty);
      registerChange();
      if (oldPmDifficulty != null) {
        oldPmDifficulty.removeReferencedBy(pmDifficultyLink);
      }
      if (newPmDifficulty != null) {
        if (pmDifficultyLink == null) {
          pmDifficultyLink = new PmListener(this, pmDifficultyKey);
        }
        newPmDifficulty.addReferencedBy(pmDifficultyLink);
      } else {
        pmDifficultyLink = null;
      }
    }
  }

  /**
   * This method returns an element 'pmDifficulty' reference.
   * <br>
   *
   * @return <code>PmDifficulty</code> element referenced by 'pmDifficulty'
   */
  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * This methods allows you to set 'pmPriority' reference
   * <br>
   */
  public void setPmPriority(PmPriority newPmPriority) {
    // Uses the same identity check and link handling as setPmStatus, with pmPriorityLink.
    if (this.pmPriority != newPmPriority) {
      PmPriority oldPmPriority = this.pmPriority;
      this.pmPriority = newPmPriority;
      commitChange();
      fireChange(pmPriorityKey, oldPmPriority, newPmPriority);
      registerChange();
      if (oldPmPriority != null) {
        oldPmPriority.removeReferencedBy(pmPriorityLink);
      }
      if (newPmPriority != null) {
        if (pmPriorityLink == null) {
          pmPriorityLink = new PmListener(this, pmPriorityKey);
        }
        newPmPriority.addReferencedBy(pmPriorityLink);
      } else {
        pmPriorityLink = null;
      }
    }
  }

  /**
   * This method returns an element 'pmPriority' reference.
   * <br>
   *
   * @return <code>PmPriority</code> element referenced by 'pmPriority'
   */
  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * This methods allows you to set 'pmVersion' reference
   * <br>
   */
  public void setPmVersion(PmVersion newPmVersion) {
    // Uses the same identity check and link handling as setPmStatus, with pmVersionLink.
    if (this.pmVersion != newPmVersion) {
      PmVersion oldPmVersion = this.pmVersion;
      this.pmVersion = newPmVersion;
      commitChange();
      fireChange(pmVersionKey, oldPmVersion, newPmVersion);
      registerChange();
      if (oldPmVersion != null) {
        oldPmVersion.removeReferencedBy(pmVersionLink);
      }
      if (newPmVersion != null) {
        if (pmVersionLink == null) {
          pmVersionLink = new PmListener(this, pmVersionKey);
        }
        newPmVersion.addReferencedBy(pmVersionLink);
      } else {
        pmVersionLink = null;
      }
    }
  }

  /**
   * This method returns an element 'pmVersion' reference.
   * <br>
   *
   * @return <code>PmVersion</code> element referenced by 'pmVersion'
   */
  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * This methods allows you to set 'pmIteration' reference
   * <br>
   */
  public void setPmIteration(PmIteration newPmIteration) {
    // Uses the same identity check and link handling as setPmStatus, with pmIterationLink.
    if (this.pmIteration != newPmIteration) {
      PmIteration oldPmIteration = this.pmIteration;
      this.pmIteration = newPmIteration;
      commitChange();
      fireChange(pmIterationKey, oldPmIteration, newPmIteration);
      registerChange();
      if (oldPmIteration != null) {
        oldPmIteration.removeReferencedBy(pmIterationLink);
      }
      if (newPmIteration != null) {
        if (pmIterationLink == null) {
          pmIterationLink = new PmListener(this, pmIterationKey);
        }
        newPmIteration.addReferencedBy(pmIterationLink);
      } else {
        pmIterationLink = null;
      }
    }
  }

  /**
   * This method returns an element 'pmIteration' reference.
   * <br>
   *
   * @return <code>PmIteration</code> element referenced by 'pmIteration'
   */
  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * This methods allows you to set 'pmPhase' reference
   * <br>
   */
  public void setPmPhase(PmPhase newPmPhase) {
    // Uses the same identity check and link handling as setPmStatus, with pmPhaseLink.
    if (this.pmPhase != newPmPhase) {
      PmPhase oldPmPhase = this.pmPhase;
      this.pmPhase = newPmPhase;
      commitChange();
      fireChange(pmPhaseKey, oldPmPhase, newPmPhase);
      registerChange();
      if (oldPmPhase != null) {
        oldPmPhase.removeReferencedBy(pmPhaseLink);
      }
      if (newPmPhase != null) {
        if (pmPhaseLink == null) {
          pmPhaseLink = new PmListener(this, pmPhaseKey);
        }
        newPmPhase.addReferencedBy(pmPhaseLink);
      } else {
        pmPhaseLink = null;
      }
    }
  }

  /**
   * This method returns an element 'pmPhase' reference.
   * <br>
   *
   * @return <code>PmPhase</code> element referenced by 'pmPhase'
   */
  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * This methods allows you to set 'pmDiscipline' reference
   * <br>
   */
  public void setPmDiscipline(PmDiscipline newPmDiscipline) {
    // Uses the same identity check and link handling as setPmStatus, with pmDisciplineLink.
    if (this.pmDiscipline != newPmDiscipline) {
      PmDiscipline oldPmDiscipline = this.pmDiscipline;
      this.pmDiscipline = newPmDiscipline;
      commitChange();
      fireChange(pmDisciplineKey, oldPmDiscipline, newPmDiscipline);
      registerChange();
      if (oldPmDiscipline != null) {
        oldPmDiscipline.removeReferencedBy(pmDisciplineLink);
      }
      if (newPmDiscipline != null) {
        if (pmDisciplineLink == null) {
          pmDisciplineLink = new PmListener(this, pmDisciplineKey);
        }
        newPmDiscipline.addReferencedBy(pmDisciplineLink);
      } else {
        pmDisciplineLink = null;
      }
    }
  }

  /**
   * This method returns an element 'pmDiscipline' reference.
   * <br>
   *
   * @return <code>PmDiscipline</code> element referenced by 'pmDiscipline'
   */
  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * This methods allows you to set 'pmAuthor' attribute
   * <br>
   */
  public void setPmAuthor(String newValue) {
    // A null newValue, which loadChildren passes when the author is missing, is stored as null,
    // and buildSaveStateInner later writes it as null.
    if ( this.pmAuthor != newValue &&
           (this.pmAuthor == null || !this.pmAuthor.equals(newValue)) ) {
      String oldPmAuthor = this.pmAuthor;
      this.pmAuthor = newValue;
      commitChange();
      fireChange(pmAuthorKey, oldPmAuthor, newValue);
      registerChange();
    }
  }

  /**
   * This method returns an element 'pmAuthor' attribute.
   * <br>
   */
  public String getPmAuthor() {
    return this.pmAuthor;
  }

  /**
   * This methods allows you to set 'pmCreateDateTime' attribute
   * <br>
   */
  public void setPmCreateDateTime(String newValue) {
    // Like setPmAuthor, this accepts the null that loadChildren passes when no creation time was
    // saved.
    if ( this.pmCreateDateTime != newValue &&
           (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue)) ) {
      String oldPmCreateDateTime = this.pmCreateDateTime;
      this.pmCreateDateTime = newValue;
      commitChange();
      fireChange(pmCreateDateTimeKey, oldPmCreateDateTime, newValue);
      registerChange();
    }
  }

  /**
   * This method returns an element 'pmCreateDateTime' attribute.
   * <br>
   */
  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * This methods allows you to set 'pmLastModified' attribute
   * <br>
   */
  public void setPmLastModified(String newValue) {
    if ( this.pmLastModified != newValue &&
           (this.pmLastModified == null || !this.pmLastModified.equals(newValue)) ) {
      String oldPmLastModified = this.pmLastModified;
      this.pmLastModified = newValue;
      commitChange();
      fireChange(pmLastModifiedKey, oldPmLastModified, newValue);
    }
  }

  /**
   * This method returns an element 'pmLastModified' attribute.
   * <br>
   */
  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * This methods allows you to set 'userID' attribute
   * <br>
   */
  public void setUserID(String newValue) {
    // After the usual change steps, ElementIdManager is asked to refresh this element. This
    // happens only when the ID actually changes, so setting an equal string does not trigger it.
    if ( this.userID != newValue &&
           (this.userID == null || !this.userID.equals(newValue)) ) {
      String oldUserID = this.userID;
      this.userID = newValue;
      commitChange();
      fireChange(userIDKey, oldUserID, newValue);
      registerChange();
      // Notify the id manager of the changed user ID
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  /**
   * This method returns an element 'userID' attribute.
   * <br>
   */
  public String getUserID() {
    return this.userID;
  }

  /**
   * This methods allows you to set 'userIDLastNumericValue' attribute
   * <br>
   */
  public void setUserIDLastNumericValue(int newValue) {
    // The value 0 is the unset value that buildSaveStateInner skips, and any change fires an int
    // event with both values.
    if ( this.userIDLastNumericValue != newValue ) {
      int oldUserIDLastNumericValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = newValue;
      commitChange();
      fireIntChange(userIDLastNumericValueKey, oldUserIDLastNumericValue, newValue);
      registerChange();
    }
  }

  /**
   * This method returns an element 'userIDLastNumericValue' attribute.
   * <br>
   */
  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }

  /**
   * This methods allows you to set 'interrupting' attribute
   * <br>
   */
  public void setInterrupting(boolean newValue) {
    // Changing the flag fires a boolean event; only false survives a save, because true is the
    // default.
    if ( this.interrupting != newValue ) {
      boolean oldInterrupting = this.interrupting;
      this.interrupting = newValue;
      commitChange();
      fireBoolChange(interruptingKey, oldInterrupting, newValue);
      registerChange();
    }
  }

  /**
   * This method returns an element 'interrupting' attribute.
   * <br>
   */
  public boolean isInterrupting() {
    return this.interrupting;
  }
}
