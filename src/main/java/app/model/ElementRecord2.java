/*
 * A model element that holds a quality score and reason, two forms of documentation, three owned
 * element lists (comments, voices, references), seven project-management element references and
 * several plain string and int attributes, and exposes each of them through name-keyed generic
 * accessors that override ModelElement35. The scalar setters share one sequence: return early when
 * the value is unchanged, store it, call commitChange, fire a change event carrying the old and
 * new values, then call registerChange. The list setters also move member back-references from the
 * old list to the new one, release the old list and attach the new one to this owner. Saving
 * writes mostly non-default values; loading restores plain values and lists in loadChildren and
 * the project-management references later, in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property added here is handled key by key in each accessor override, and any name not
 * matched falls through to the ModelElement35 implementation.
 */
public class ElementRecord2
        extends ModelElement35 {

  /**
   * Each key serves both as the property name in the generic accessors and as the child tag name
   * in buildSaveStateInner and loadChildren/loadExtras; renaming one changes the saved format.
   */
  public final static String qualityScoreKey = "qualityScore";
  public final static String qualityReasonKey = "qualityReason";
  public final static String commentsKey = "comments";
  public final static String documentationKey = "documentation";
  public final static String voicesKey = "voices";
  public final static String referencesKey = "references";
  public final static String transitFromKey = "transitFrom";
  public final static String transitToKey = "transitTo";
  public final static String pmStatusKey = "pmStatus";
  public final static String pmDifficultyKey = "pmDifficulty";
  public final static String pmPriorityKey = "pmPriority";
  public final static String pmVersionKey = "pmVersion";
  public final static String pmIterationKey = "pmIteration";
  public final static String pmPhaseKey = "pmPhase";
  public final static String pmDisciplineKey = "pmDiscipline";
  public final static String pmAuthorKey = "pmAuthor";
  public final static String pmCreateDateTimeKey = "pmCreateDateTime";
  public final static String pmLastModifiedKey = "pmLastModified";
  public final static String userIDKey = "userID";
  public final static String userIDLastNumericValueKey = "userIDLastNumericValue";
  public final static String elementIdKey = "elementId";
  public final static String valueKey = "value";

  /**
   * -1 marks the score as unset: buildSaveStateInner skips it, and the descriptor from getProperty
   * reports -1 as the default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * Listener added to every member of the comments list as a back-reference; getReferenceProperty
   * creates it lazily, and it is set back to null when the list is set to null.
   */
  private ChangeListener2 commentsBinding;
  /**
   * Element type recorded by onChange and handed to the ElementCommand built in getProperty; it
   * stays null until onChange has run for this key.
   */
  private ElementFactory5 commentsType;
  /**
   * Rich documentation form; toHtmlDocumentation returns it unchanged whenever it is non-null,
   * ahead of documentationPlain.
   */
  private String documentation;
  /**
   * Starts as the empty string. It is saved whenever it is not exactly "", so a null value is
   * written too.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesBinding;
  private ElementFactory5 voicesType;
  private ReferenceList references = null;
  private ChangeListener2 referencesBinding;
  private ElementFactory5 referencesType;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  /**
   * PmListener for the status reference; it is created on the first non-null assignment, reused
   * across replacements and dropped when the status becomes null.
   */
  private ChangeListener2 pmStatusBinding;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyBinding;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityBinding;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionBinding;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationBinding;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseBinding;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineBinding;
  /**
   * Filled from the DefaultsProvider singleton when the object is built; loadChildren overwrites
   * it, with null if the saved element has no author tag.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  /**
   * Same construction-time default as pmAuthor; this value and pmAuthor are the only ones
   * buildSaveStateInner always writes.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 counts as unset here: it is written only when non-zero, and loading keeps the current value
   * when the tag is absent.
   */
  private int userIDLastNumericValue = 0;
  private String elementId = null;
  private String value = null;

  /**
   * The element type goes to the base constructor first; setMetaValue("Input") then runs on the
   * initialised base object.
   */
  public ElementRecord2(ElementType elementType0) {
    super(elementType0);
    setMetaValue("Input");
  }

  /**
   * Compares the ints directly, so setting the same score again fires no event and records no
   * change. The order is store, commitChange, fireIntChange, registerChange; listeners therefore
   * see the new value already in the field.
   */
  public void setQualityScore(int qualityScore0) {
    if (qualityScore != qualityScore0) {
      int oldQualityScore = qualityScore;
      qualityScore = qualityScore0;
      commitChange();
      fireIntChange(qualityScoreKey, oldQualityScore, qualityScore0);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  @Override
  public PropertyDescriptor getProperty(String name) {
    if (qualityScoreKey.equals(name)) {
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    }
    if (qualityReasonKey.equals(name)) {
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    }
    if (commentsKey.equals(name)) {
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] {
          "Comment" }, commentsType);
    }
    if (documentationKey.equals(name)) {
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    }
    if (voicesKey.equals(name)) {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] {
          "Voice" }, voicesType);
    }
    if (referencesKey.equals(name)) {
      return new ElementCommand(this, referencesKey, "References", true, new String[] {
          "Reference" }, referencesType);
    }
    if (transitFromKey.equals(name)) {
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    }
    if (transitToKey.equals(name)) {
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    }
    if (pmStatusKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {
          "PMStatus" });
    }
    if (pmDifficultyKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {
          "PMDifficulty" });
    }
    if (pmPriorityKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {
          "PMPriority" });
    }
    if (pmVersionKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {
          "PMVersion" });
    }
    if (pmIterationKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {
          "PMIteration" });
    }
    if (pmPhaseKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {
          "PMPhase" });
    }
    if (pmDisciplineKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {
          "PMDiscipline" });
    }
    if (pmAuthorKey.equals(name)) {
      // The default author and creation time are fetched from DefaultsProvider on every call, so
      // the descriptor reflects the provider's current values, not the ones captured in the
      // fields.
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (pmCreateDateTimeKey.equals(name)) {
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (pmLastModifiedKey.equals(name)) {
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    }
    if (userIDKey.equals(name)) {
      return new StringProperty(this, userIDKey, "User ID", true, null);
    }
    if (userIDLastNumericValueKey.equals(name)) {
      return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    }
    if (elementIdKey.equals(name)) {
      return new StringProperty(this, elementIdKey, "Element Id", true, null);
    }
    if (valueKey.equals(name)) {
      return new StringProperty(this, valueKey, "Value", true, null);
    }
    return super.getProperty(name);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if (commentsKey.equals(name)) {
      if (commentsBinding == null)
        commentsBinding = new CollectionListener(this, commentsKey);
      return commentsBinding;
    }
    if (voicesKey.equals(name)) {
      if (voicesBinding == null)
        voicesBinding = new CollectionListener(this, voicesKey);
      return voicesBinding;
    }
    if (referencesKey.equals(name)) {
      if (referencesBinding == null)
        referencesBinding = new CollectionListener(this, referencesKey);
      return referencesBinding;
    }
    return super.getReferenceProperty(name);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element = super.buildSaveStateInner(context);
    if (qualityScore != -1)
      writeInt(element, qualityScoreKey, qualityScore);
    if (qualityReason != null)
      writeString(element, qualityReasonKey, qualityReason);
    if (comments != null)
      writeChild(element, context, commentsKey, comments, true);
    if (documentation != null)
      writeString(element, documentationKey, documentation);
    // The tag name here is a literal, not a key constant, and must match the one read in
    // loadChildren. The test passes for null and for any non-empty text; only "" is skipped.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(element, "documentation_plain", documentationPlain);
    if (voices != null)
      writeChild(element, context, voicesKey, voices, true);
    if (references != null)
      writeChild(element, context, referencesKey, references, true);
    if (transitFrom != null)
      writeString(element, transitFromKey, transitFrom);
    if (transitTo != null)
      writeString(element, transitToKey, transitTo);
    // Each project-management reference is written as a child element only when it is set;
    // loadExtras reads these tags back.
    if (pmStatus != null)
      writeChild(element, context, pmStatusKey, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(element, context, pmPriorityKey, pmPriority, false);
    if (pmVersion != null)
      writeChild(element, context, pmVersionKey, pmVersion, false);
    if (pmIteration != null)
      writeChild(element, context, pmIterationKey, pmIteration, false);
    if (pmPhase != null)
      writeChild(element, context, pmPhaseKey, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
    // Written without a null check, unlike the other strings.
    writeString(element, pmAuthorKey, pmAuthor);
    writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(element, pmLastModifiedKey, pmLastModified);
    if (userID != null)
      writeString(element, userIDKey, userID);
    if (userIDLastNumericValue != 0)
      writeInt(element, userIDLastNumericValueKey, userIDLastNumericValue);
    if (elementId != null)
      writeString(element, elementIdKey, elementId);
    if (value != null)
      writeString(element, valueKey, value);
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions readOptions)
          throws IOException, ParseException {
    // Most reads pass the current field value as the default, so a missing tag leaves that field
    // as it was. pmAuthor and pmCreateDateTime are the exceptions. Every value goes through its
    // public setter, so each restored value that differs fires a change event.
    super.loadChildren(element, context, readOptions);
    setQualityScore(readInt(element, qualityScoreKey, qualityScore));
    setQualityReason(readString(element, qualityReasonKey, qualityReason));
    // A null array means the tag was absent and clears the list. An empty array still yields an
    // empty, non-null list. The members are added to the field after setComments has run on the
    // still-empty list, so the per-member hook loop in setComments does not visit them.
    ModelNode2[] comments1 = readChildren(element, context, commentsKey, (ModelNode2[])null, true, readOptions);
    if (comments1 == null)
      setComments(null);
    else {
      int comments1Len = comments1.length;
      {
        setComments(new CommentList());
        for (int comments1Index = 0; comments1Index < comments1Len; comments1Index++)
          comments.add(comments1[comments1Index]);
      }
    }
    // The rich documentation form is read before the plain form, and each has its own tag.
    setDocumentation(readString(element, documentationKey, documentation));
    setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
    // Voices and references follow the same null/empty rules as comments.
    ModelNode2[] voices1 = readChildren(element, context, voicesKey, (ModelNode2[])null, true, readOptions);
    if (voices1 == null)
      setVoices(null);
    else {
      int voices1Len = voices1.length;
      {
        setVoices(new VoiceList());
        for (int voices1Index = 0; voices1Index < voices1Len; voices1Index++)
          voices.add(voices1[voices1Index]);
      }
    }
    ModelNode2[] references1 = readChildren(element, context, referencesKey, (ModelNode2[])null, true, readOptions);
    if (references1 == null)
      setReferences(null);
    else {
      int references1Len = references1.length;
      {
        setReferences(new ReferenceList());
        for (int references1Index = 0; references1Index < references1Len; references1Index++)
          references.add(references1[references1Index]);
      }
    }
    setTransitFrom(readString(element, transitFromKey, transitFrom));
    setTransitTo(readString(element, transitToKey, transitTo));
    // The default is null, not the current value: an element saved without an author tag ends up
    // with a null author even though the constructor set a default.
    setPmAuthor(readString(element, pmAuthorKey, (String)null));
    setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
    setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
    setUserID(readString(element, userIDKey, userID));
    setUserIDLastNumericValue(readInt(element, userIDLastNumericValueKey, userIDLastNumericValue));
    // The elementId tag is routed through setWebElementId, which stores it in the elementId field.
    setWebElementId(readString(element, elementIdKey, elementId));
    setValue(readString(element, valueKey, value));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions readOptions)
          throws IOException, ParseException {
    super.loadExtras(element, context, readOptions);
    PmStatus status1 = (PmStatus)readChild(element, context, pmStatusKey, pmStatus, false, readOptions);
    if (status1 != null)
      setPmStatus(status1);
    PmDifficulty difficulty1 = (PmDifficulty)readChild(element, context, pmDifficultyKey, pmDifficulty, false, readOptions);
    if (difficulty1 != null)
      setPmDifficulty(difficulty1);
    PmPriority priority1 = (PmPriority)readChild(element, context, pmPriorityKey, pmPriority, false, readOptions);
    if (priority1 != null)
      setPmPriority(priority1);
    PmVersion version1 = (PmVersion)readChild(element, context, pmVersionKey, pmVersion, false, readOptions);
    if (version1 != null)
      setPmVersion(version1);
    PmIteration iteration1 = (PmIteration)readChild(element, context, pmIterationKey, pmIteration, false, readOptions);
    if (iteration1 != null)
      setPmIteration(iteration1);
    PmPhase phase1 = (PmPhase)readChild(element, context, pmPhaseKey, pmPhase, false, readOptions);
    if (phase1 != null)
      setPmPhase(phase1);
    PmDiscipline discipline1 = (PmDiscipline)readChild(element, context, pmDisciplineKey, pmDiscipline, false, readOptions);
    if (discipline1 != null)
      setPmDiscipline(discipline1);
  }

  @Override
  public boolean setIntProperty(String name, int value) {
    if (qualityScoreKey.equals(name)) {
      setQualityScore(value);
      return true;
    }
    if (userIDLastNumericValueKey.equals(name)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name) {
    if (qualityScoreKey.equals(name)) {
      return getQualityScore();
    }
    if (userIDLastNumericValueKey.equals(name)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(name);
  }

  @Override
  public String getPropertyValue(String name) {
    if (qualityScoreKey.equals(name)) {
      return String.valueOf(getQualityScore());
    }
    if (qualityReasonKey.equals(name)) {
      return getQualityReason();
    }
    if (documentationKey.equals(name)) {
      return getDocumentationPlain();
    }
    if (transitFromKey.equals(name)) {
      return getTransitFrom();
    }
    if (transitToKey.equals(name)) {
      return getTransitTo();
    }
    if (pmAuthorKey.equals(name)) {
      return getPmAuthor();
    }
    if (pmCreateDateTimeKey.equals(name)) {
      return getPmCreateDateTime();
    }
    if (pmLastModifiedKey.equals(name)) {
      return getPmLastModified();
    }
    if (userIDKey.equals(name)) {
      return getUserID();
    }
    if (userIDLastNumericValueKey.equals(name)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    if (elementIdKey.equals(name)) {
      return getWebElementId();
    }
    if (valueKey.equals(name)) {
      return getValue();
    }
    return super.getPropertyValue(name);
  }

  @Override
  public boolean setStringProperty(String name, String value) {
    if (qualityReasonKey.equals(name)) {
      setQualityReason(value);
      return true;
    }
    if (documentationKey.equals(name)) {
      setDocumentationPlain(value);
      return true;
    }
    if (transitFromKey.equals(name)) {
      setTransitFrom(value);
      return true;
    }
    if (transitToKey.equals(name)) {
      setTransitTo(value);
      return true;
    }
    if (pmAuthorKey.equals(name)) {
      setPmAuthor(value);
      return true;
    }
    if (pmCreateDateTimeKey.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (pmLastModifiedKey.equals(name)) {
      setPmLastModified(value);
      return true;
    }
    if (userIDKey.equals(name)) {
      setUserID(value);
      return true;
    }
    if (elementIdKey.equals(name)) {
      setWebElementId(value);
      return true;
    }
    if (valueKey.equals(name)) {
      setValue(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    if (commentsKey.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }
    if (voicesKey.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }
    if (referencesKey.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(name, value);
  }

  @Override
  public ElementReference getCollectionProperty(String name) {
    if (commentsKey.equals(name)) {
      return getComments();
    }
    if (voicesKey.equals(name)) {
      return getVoices();
    }
    if (referencesKey.equals(name)) {
      return getReferences();
    }
    return super.getCollectionProperty(name);
  }

  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    if (commentsKey.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }
    if (voicesKey.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }
    if (referencesKey.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }

  @Override
  public ElementReference getListProperty(String name) {
    if (commentsKey.equals(name)) {
      return getComments();
    }
    if (voicesKey.equals(name)) {
      return getVoices();
    }
    if (referencesKey.equals(name)) {
      return getReferences();
    }
    return super.getListProperty(name);
  }

  @Override
  public void onChange(String name, ElementFactory5 dynamicType) {
    if (commentsKey.equals(name)) {
      commentsType = dynamicType;
      return;
    }
    if (voicesKey.equals(name)) {
      voicesType = dynamicType;
      return;
    }
    if (referencesKey.equals(name)) {
      referencesType = dynamicType;
      return;
    }
    super.onChange(name, dynamicType);
  }

  @Override
  protected boolean isLocalOnly() {
    if (references != null)
      for (Iterator iter = references.iterator(); iter.hasNext();)
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
    if (voices != null)
      for (Iterator iter = voices.iterator(); iter.hasNext();)
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
    if (comments != null)
      for (Iterator iter = comments.iterator(); iter.hasNext();)
        if (((ModelElement35)iter.next()).isOwnedByDiagram())
          return true;
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String name, String value) {
    if (documentationKey.equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  @Override
  public String getStringPropertyFlag(String name, boolean escape) {
    if (documentationKey.equals(name)) {
      return toHtmlDocumentation(escape);
    }
    return super.getStringPropertyFlag(name, escape);
  }

  @Override
  public boolean setElementProperty(String name, ModelNode2 element0) {
    if (pmStatusKey.equals(name)) {
      setPmStatus((PmStatus)element0);
      return true;
    }
    if (pmDifficultyKey.equals(name)) {
      setPmDifficulty((PmDifficulty)element0);
      return true;
    }
    if (pmPriorityKey.equals(name)) {
      setPmPriority((PmPriority)element0);
      return true;
    }
    if (pmVersionKey.equals(name)) {
      setPmVersion((PmVersion)element0);
      return true;
    }
    if (pmIterationKey.equals(name)) {
      setPmIteration((PmIteration)element0);
      return true;
    }
    if (pmPhaseKey.equals(name)) {
      setPmPhase((PmPhase)element0);
      return true;
    }
    if (pmDisciplineKey.equals(name)) {
      setPmDiscipline((PmDiscipline)element0);
      return true;
    }
    return super.setElementProperty(name, element0);
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
    if (pmStatusKey.equals(name)) {
      return getPmStatus();
    }
    if (pmDifficultyKey.equals(name)) {
      return getPmDifficulty();
    }
    if (pmPriorityKey.equals(name)) {
      return getPmPriority();
    }
    if (pmVersionKey.equals(name)) {
      return getPmVersion();
    }
    if (pmIterationKey.equals(name)) {
      return getPmIteration();
    }
    if (pmPhaseKey.equals(name)) {
      return getPmPhase();
    }
    if (pmDisciplineKey.equals(name)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(name);
  }

  /**
   * Null-safe comparison. The first test exits when both values are the same reference, including
   * both null. The second treats a null old value as changed and otherwise uses equals. For
   * example, "a" replaced by a distinct "a" fires nothing, while null replaced by "a" fires.
   */
  public void setQualityReason(String qualityReason0) {
    if (qualityReason != qualityReason0
            && (qualityReason == null || !qualityReason.equals(qualityReason0))) {
      String oldQualityReason = qualityReason;
      qualityReason = qualityReason0;
      commitChange();
      fireChange(qualityReasonKey, (Object)oldQualityReason, (Object)qualityReason0);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Public form that always fires the change event.
   */
  public void setComments(CommentList comments0) {
    setComments(comments0, true);
  }

  /**
   * Creates an empty list silently when none exists (no event, no registerChange), so callers
   * never receive null.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * There is no identity check: passing the list already held still unhooks and releases it, then
   * hooks and attaches it again. When transientChange is false, all of the structural work runs
   * but no event fires.
   */
  public void setComments(CommentList comments0, boolean transientChange) {
    CommentList oldComments = comments;

    comments = comments0;

    // Back-references are removed only if a binding exists; without one, no member was ever
    // hooked. The old list is released either way.
    if (oldComments != null) {
      if (commentsBinding != null) {
        ModelNode2 oldComments2[] = oldComments.getElements();

        // getElements may return null, which is treated as zero members.
        int oldComments1Len = oldComments2 == null ? 0 : oldComments2.length;
        {
          for (int oldComments1Index = 0; oldComments1Index < oldComments1Len; oldComments1Index++) {
            oldComments2[oldComments1Index].removeReferencedBy(commentsBinding);
          }
        }
      }
      oldComments.release();
    }

    if (comments0 != null) {
      ModelNode2 comments2[] = comments0.getElements();

      int comments1Len = comments2 == null ? 0 : comments2.length;
      {
        // The binding is created only when the new list has members. An empty list leaves the
        // binding as it was, possibly null, until a non-empty list arrives.
        if (comments1Len > 0 && commentsBinding == null) {
          commentsBinding = getReferenceProperty(commentsKey);
        }
        for (int comments1Index = 0; comments1Index < comments1Len; comments1Index++) {
          comments2[comments1Index].addReferencedBy(commentsBinding);
          // Re-register the element with its repository, keeping its model views
          ChangeTracker rep = comments2[comments1Index].getDirectRepository();
          // Members without a direct repository are hooked but not re-tracked.
          if (rep != null) {
            Subscription[] m2 = null;
            // The model views are captured before track runs and restored in the finally block,
            // even if track or setRepository throws. The views are cleared and then re-added in
            // their original order.
            try {
              m2 = comments2[comments1Index].getModelViewArray();
              rep.track(comments2[comments1Index], false);
              comments2[comments1Index].setRepository(rep);
            } finally {
              if (m2 != null) {
                comments2[comments1Index].clearViewsNoCheck();
                for (int m2Index = 0; m2Index < m2.length; m2Index++) {
                  comments2[comments1Index].addModelView(m2[m2Index]);
                }
              }
            }
          }
        }
      }
      // Runs for an empty list too; only a null list skips this step, in which case the binding is
      // also dropped.
      comments0.attach(this, commentsKey, true);
    }
    else
      commentsBinding = null;

    // ensureComments passes false, so lazy creation through the getter produces no event and no
    // registerChange.
    if (transientChange) {
      commitChange();
      fireChange(commentsKey, oldComments, comments0);
      registerChange();
    }
  }

  /**
   * When checkParentChain is false, the field is returned as it is and may be null.
   */
  protected CommentList ensureComments(boolean checkParentChain) {
    if (checkParentChain && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Beyond the usual sequence, a boolean "htmlDocumentation" change with the fixed values
   * false→true is fired after registerChange whenever the text changes.
   */
  public void setDocumentation(String documentation0) {
    if (documentation != documentation0
            && (documentation == null || !documentation.equals(documentation0))) {
      String oldDocumentation = documentation;
      documentation = documentation0;
      commitChange();
      fireChange(documentationKey, (Object)oldDocumentation, (Object)documentation0);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getHtmlDocumentation() {
    return toHtmlDocumentation(true);
  }

  /**
   * Prefers the rich form. When it is null, fallback decides the output. For example, with plain
   * text "x" and no rich form, true returns TextUtils.toHtml("x") and false returns "x" unchanged.
   */
  public String toHtmlDocumentation(boolean fallback) {
    if (documentation != null)
      return documentation;
    else {
      if (fallback)
        return TextUtils.toHtml(documentationPlain);
      else
        return documentationPlain;
    }
  }

  /**
   * The event is fired under documentationKey, the same key setDocumentation uses, so listeners
   * cannot tell from the name which form changed; both setters also fire the htmlDocumentation
   * signal.
   */
  public void setDocumentationPlain(String documentationPlain0) {
    if (documentationPlain != documentationPlain0
            && (documentationPlain == null || !documentationPlain.equals(documentationPlain0))) {
      String oldDocumentationPlain = documentationPlain;
      documentationPlain = documentationPlain0;
      commitChange();
      fireChange(documentationKey, (Object)oldDocumentationPlain, (Object)documentationPlain0);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  /**
   * Public form that always fires the change event; the two-argument overload does the work.
   */
  public void setVoices(VoiceList voices0) {
    setVoices(voices0, true);
  }

  /**
   * Lazily creates an empty VoiceList without firing an event, exactly as getComments does.
   */
  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same sequence as setComments(CommentList, boolean): unhook the old members through
   * voicesBinding, release the old list, hook and re-track the new members with their views
   * preserved, attach the new list, then fire the event if requested.
   */
  public void setVoices(VoiceList voices0, boolean transientChange) {
    VoiceList oldVoices = voices;

    voices = voices0;

    if (oldVoices != null) {
      if (voicesBinding != null) {
        ModelNode2 oldVoices2[] = oldVoices.getElements();

        int oldVoices1Len = oldVoices2 == null ? 0 : oldVoices2.length;
        {
          for (int oldVoices1Index = 0; oldVoices1Index < oldVoices1Len; oldVoices1Index++) {
            oldVoices2[oldVoices1Index].removeReferencedBy(voicesBinding);
          }
        }
      }
      oldVoices.release();
    }

    if (voices0 != null) {
      ModelNode2 voices2[] = voices0.getElements();

      int voices1Len = voices2 == null ? 0 : voices2.length;
      {
        if (voices1Len > 0 && voicesBinding == null) {
          voicesBinding = getReferenceProperty(voicesKey);
        }
        for (int voices1Index = 0; voices1Index < voices1Len; voices1Index++) {
          voices2[voices1Index].addReferencedBy(voicesBinding);
          // Re-register the element with its repository, keeping its model views
          ChangeTracker rep = voices2[voices1Index].getDirectRepository();
          if (rep != null) {
            Subscription[] m2 = null;
            try {
              m2 = voices2[voices1Index].getModelViewArray();
              rep.track(voices2[voices1Index], false);
              voices2[voices1Index].setRepository(rep);
            } finally {
              if (m2 != null) {
                voices2[voices1Index].clearViewsNoCheck();
                for (int m2Index = 0; m2Index < m2.length; m2Index++) {
                  voices2[voices1Index].addModelView(m2[m2Index]);
                }
              }
            }
          }
        }
      }
      voices0.attach(this, voicesKey, true);
    }
    else
      voicesBinding = null;

    if (transientChange) {
      commitChange();
      fireChange(voicesKey, oldVoices, voices0);
      registerChange();
    }
  }

  /**
   * When checkParentChain is false, returns the field unchanged, possibly null.
   */
  protected VoiceList ensureVoices(boolean checkParentChain) {
    if (checkParentChain && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList references0) {
    setReferences(references0, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same sequence as the comments and voices setters, using referencesBinding and referencesKey.
   */
  public void setReferences(ReferenceList references0, boolean transientChange) {
    ReferenceList oldReferences = references;

    references = references0;

    if (oldReferences != null) {
      if (referencesBinding != null) {
        ModelNode2 oldReferences2[] = oldReferences.getElements();

        int oldReferences1Len = oldReferences2 == null ? 0 : oldReferences2.length;
        {
          for (int oldReferences1Index = 0; oldReferences1Index < oldReferences1Len; oldReferences1Index++) {
            oldReferences2[oldReferences1Index].removeReferencedBy(referencesBinding);
          }
        }
      }
      oldReferences.release();
    }

    if (references0 != null) {
      ModelNode2 references2[] = references0.getElements();

      int references1Len = references2 == null ? 0 : references2.length;
      {
        if (references1Len > 0 && referencesBinding == null) {
          referencesBinding = getReferenceProperty(referencesKey);
        }
        for (int references1Index = 0; references1Index < references1Len; references1Index++) {
          references2[references1Index].addReferencedBy(referencesBinding);
          // Re-register the element with its repository, keeping its model views
          ChangeTracker rep = references2[references1Index].getDirectRepository();
          if (rep != null) {
            Subscription[] m2 = null;
            try {
              m2 = references2[references1Index].getModelViewArray();
              rep.track(references2[references1Index], false);
              references2[references1Index].setRepository(rep);
            } finally {
              if (m2 != null) {
                references2[references1Index].clearViewsNoCheck();
                for (int m2Index = 0; m2Index < m2.length; m2Index++) {
                  references2[references1Index].addModelView(m2[m2Index]);
                }
              }
            }
          }
        }
      }
      references0.attach(this, referencesKey, true);
    }
    else
      referencesBinding = null;

    if (transientChange) {
      commitChange();
      fireChange(referencesKey, oldReferences, references0);
      registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean checkParentChain) {
    if (checkParentChain && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Same null-safe string comparison and change sequence as setQualityReason.
   */
  public void setTransitFrom(String transitFrom0) {
    if (transitFrom != transitFrom0
            && (transitFrom == null || !transitFrom.equals(transitFrom0))) {
      String oldTransitFrom = transitFrom;
      transitFrom = transitFrom0;
      commitChange();
      fireChange(transitFromKey, (Object)oldTransitFrom, (Object)transitFrom0);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String transitTo0) {
    if (transitTo != transitTo0
            && (transitTo == null || !transitTo.equals(transitTo0))) {
      String oldTransitTo = transitTo;
      transitTo = transitTo0;
      commitChange();
      fireChange(transitToKey, (Object)oldTransitTo, (Object)transitTo0);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Compares by reference only. The event and registerChange run before the back-reference moves
   * from the old status to the new one. The old status is unhooked with the current binding. A
   * binding is created when the first non-null status arrives, and setting null drops it.
   */
  public void setPmStatus(PmStatus pmStatus0) {
    if (pmStatus != pmStatus0) {
      PmStatus oldPmStatus = pmStatus;
      pmStatus = pmStatus0;
      commitChange();
      fireChange(pmStatusKey, oldPmStatus, pmStatus0);
      registerChange();
      if (oldPmStatus != null) {
        oldPmStatus.removeReferencedBy(pmStatusBinding);
      }
      if (pmStatus0 != null) {
        if (pmStatusBinding == null) {
          pmStatusBinding = new PmListener(this, pmStatusKey);
        }
        pmStatus0.addReferencedBy(pmStatusBinding);
      }
      else {
        pmStatusBinding = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same reference-compare, event, then back-reference sequence as setPmStatus, with its own
   * binding.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty0) {
    if (pmDifficulty != pmDifficulty0) {
      PmDifficulty oldPmDifficulty = pmDifficulty;
      pmDifficulty = pmDifficulty0;
      commitChange();
      fireChange(pmDifficultyKey, oldPmDifficulty, pmDifficulty0);
      registerChange();
      if (oldPmDifficulty != null) {
        oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
      }
      if (pmDifficulty0 != null) {
        if (pmDifficultyBinding == null) {
          pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
        }
        pmDifficulty0.addReferencedBy(pmDifficultyBinding);
      }
      else {
        pmDifficultyBinding = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, using pmPriorityBinding.
   */
  public void setPmPriority(PmPriority pmPriority0) {
    if (pmPriority != pmPriority0) {
      PmPriority oldPmPriority = pmPriority;
      pmPriority = pmPriority0;
      commitChange();
      fireChange(pmPriorityKey, oldPmPriority, pmPriority0);
      registerChange();
      if (oldPmPriority != null) {
        oldPmPriority.removeReferencedBy(pmPriorityBinding);
      }
      if (pmPriority0 != null) {
        if (pmPriorityBinding == null) {
          pmPriorityBinding = new PmListener(this, pmPriorityKey);
        }
        pmPriority0.addReferencedBy(pmPriorityBinding);
      }
      else {
        pmPriorityBinding = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same pattern as setPmStatus, using pmVersionBinding.
   */
  public void setPmVersion(PmVersion pmVersion0) {
    if (pmVersion != pmVersion0) {
      PmVersion oldPmVersion = pmVersion;
      pmVersion = pmVersion0;
      commitChange();
      fireChange(pmVersionKey, oldPmVersion, pmVersion0);
      registerChange();
      if (oldPmVersion != null) {
        oldPmVersion.removeReferencedBy(pmVersionBinding);
      }
      if (pmVersion0 != null) {
        if (pmVersionBinding == null) {
          pmVersionBinding = new PmListener(this, pmVersionKey);
        }
        pmVersion0.addReferencedBy(pmVersionBinding);
      }
      else {
        pmVersionBinding = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same pattern as setPmStatus, using pmIterationBinding.
   */
  public void setPmIteration(PmIteration pmIteration0) {
    if (pmIteration != pmIteration0) {
      PmIteration oldPmIteration = pmIteration;
      pmIteration = pmIteration0;
      commitChange();
      fireChange(pmIterationKey, oldPmIteration, pmIteration0);
      registerChange();
      if (oldPmIteration != null) {
        oldPmIteration.removeReferencedBy(pmIterationBinding);
      }
      if (pmIteration0 != null) {
        if (pmIterationBinding == null) {
          pmIterationBinding = new PmListener(this, pmIterationKey);
        }
        pmIteration0.addReferencedBy(pmIterationBinding);
      }
      else {
        pmIterationBinding = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same pattern as setPmStatus, using pmPhaseBinding.
   */
  public void setPmPhase(PmPhase pmPhase0) {
    if (pmPhase != pmPhase0) {
      PmPhase oldPmPhase = pmPhase;
      pmPhase = pmPhase0;
      commitChange();
      fireChange(pmPhaseKey, oldPmPhase, pmPhase0);
      registerChange();
      if (oldPmPhase != null) {
        oldPmPhase.removeReferencedBy(pmPhaseBinding);
      }
      if (pmPhase0 != null) {
        if (pmPhaseBinding == null) {
          pmPhaseBinding = new PmListener(this, pmPhaseKey);
        }
        pmPhase0.addReferencedBy(pmPhaseBinding);
      }
      else {
        pmPhaseBinding = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same pattern as setPmStatus, using pmDisciplineBinding.
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline0) {
    if (pmDiscipline != pmDiscipline0) {
      PmDiscipline oldPmDiscipline = pmDiscipline;
      pmDiscipline = pmDiscipline0;
      commitChange();
      fireChange(pmDisciplineKey, oldPmDiscipline, pmDiscipline0);
      registerChange();
      if (oldPmDiscipline != null) {
        oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
      }
      if (pmDiscipline0 != null) {
        if (pmDisciplineBinding == null) {
          pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
        }
        pmDiscipline0.addReferencedBy(pmDisciplineBinding);
      }
      else {
        pmDisciplineBinding = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Null-safe comparison like setQualityReason; null is a storable value, and loadChildren relies
   * on that when the tag is absent.
   */
  public void setPmAuthor(String pmAuthor0) {
    if (pmAuthor != pmAuthor0
            && (pmAuthor == null || !pmAuthor.equals(pmAuthor0))) {
      String oldPmAuthor = pmAuthor;
      pmAuthor = pmAuthor0;
      commitChange();
      fireChange(pmAuthorKey, (Object)oldPmAuthor, (Object)pmAuthor0);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Same comparison and sequence as setPmAuthor; loadChildren can also set this to null.
   */
  public void setPmCreateDateTime(String pmCreateDateTime0) {
    if (pmCreateDateTime != pmCreateDateTime0
            && (pmCreateDateTime == null || !pmCreateDateTime.equals(pmCreateDateTime0))) {
      String oldPmCreateDateTime = pmCreateDateTime;
      pmCreateDateTime = pmCreateDateTime0;
      commitChange();
      fireChange(pmCreateDateTimeKey, (Object)oldPmCreateDateTime, (Object)pmCreateDateTime0);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Calls commitChange and fires the event but, unlike the other setters here, does not call
   * registerChange.
   */
  public void setPmLastModified(String pmLastModified0) {
    if (pmLastModified != pmLastModified0
            && (pmLastModified == null || !pmLastModified.equals(pmLastModified0))) {
      String oldPmLastModified = pmLastModified;
      pmLastModified = pmLastModified0;
      commitChange();
      fireChange(pmLastModifiedKey, (Object)oldPmLastModified, (Object)pmLastModified0);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the usual sequence, this element is passed to the ElementIdManager singleton's
   * asElement, but only when the ID actually changes.
   */
  public void setUserID(String userID0) {
    if (userID != userID0
            && (userID == null || !userID.equals(userID0))) {
      String oldUserID = userID;
      userID = userID0;
      commitChange();
      fireChange(userIDKey, (Object)oldUserID, (Object)userID0);
      registerChange();
      ElementIdManager.getInstance().asElement(this);
    }
  }

  public String getUserID() {
    return userID;
  }

  /**
   * Plain int comparison; an unchanged value fires nothing.
   */
  public void setUserIDLastNumericValue(int userIDLastNumericValue0) {
    if (userIDLastNumericValue != userIDLastNumericValue0) {
      int oldUserIDLastNumericValue = userIDLastNumericValue;
      userIDLastNumericValue = userIDLastNumericValue0;
      commitChange();
      fireIntChange(userIDLastNumericValueKey, oldUserIDLastNumericValue, userIDLastNumericValue0);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
   * Stores into the elementId field and fires under elementIdKey; the generic accessors map that
   * key to this method.
   */
  public void setWebElementId(String elementId0) {
    if (elementId != elementId0
            && (elementId == null || !elementId.equals(elementId0))) {
      String oldElementId = elementId;
      elementId = elementId0;
      commitChange();
      fireChange(elementIdKey, (Object)oldElementId, (Object)elementId0);
      registerChange();
    }
  }

  public String getWebElementId() {
    return elementId;
  }

  /**
   * Same null-safe comparison and change sequence as the other string setters.
   */
  public void setValue(String value0) {
    if (value != value0
            && (value == null || !value.equals(value0))) {
      String oldValue = value;
      value = value0;
      commitChange();
      fireChange(valueKey, (Object)oldValue, (Object)value0);
      registerChange();
    }
  }

  public String getValue() {
    return value;
  }

}
