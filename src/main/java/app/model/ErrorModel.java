/*
 * Holds one error element of a model: a quality score and reason, documentation as markup and
 * plain text, three owned lists (comments, voices, references), project-management attributes,
 * identifiers, a fault, a fault variable, an error code and an error reference. Each typed setter
 * skips unchanged values, then calls commitChange, fires a change event under the matching key
 * constant, and calls registerChange. Setters that hold another element also move a listener from
 * the old target to the new one. Generic key-based accessors route known keys to these setters and
 * getters and pass any other key to the superclass. Saving writes mostly non-default values, and
 * loading is split between loadChildren (plain values and lists) and loadExtras (single referenced
 * elements).
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each list property keeps three fields: the list, a lazily created CollectionListener that
 * children are marked as referenced by, and a binding holder handed to the property descriptor.
 * Each single-element property keeps the element and a PmListener.
 */
public class ErrorModel extends BaseModelElement {
  /**
   * These key strings are shared by the property descriptors, the key-dispatch methods, the saved
   * XML child names and the change events, so renaming one changes the saved format and the event
   * keys together.
   */
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  public static final String QUALITY_REASON_KEY = "qualityReason";
  public static final String COMMENTS_KEY = "comments";
  public static final String DOCUMENTATION_KEY = "documentation";
  public static final String VOICES_KEY = "voices";
  public static final String REFERENCES_KEY = "references";
  public static final String TRANSIT_FROM_KEY = "transitFrom";
  public static final String TRANSIT_TO_KEY = "transitTo";
  public static final String PM_STATUS_KEY = "pmStatus";
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
  public static final String PM_PRIORITY_KEY = "pmPriority";
  public static final String PM_VERSION_KEY = "pmVersion";
  public static final String PM_ITERATION_KEY = "pmIteration";
  public static final String PM_PHASE_KEY = "pmPhase";
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
  public static final String PM_AUTHOR_KEY = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  public static final String USER_ID_KEY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  public static final String FAULT_KEY = "fault";
  public static final String FAULT_VARIABLE_KEY = "faultVariable";
  public static final String ERROR_CODE_KEY = "errorCode";
  public static final String ERROR_KEY = "error";

  /**
   * -1 marks "no score": the save step skips it, and the descriptor default is also -1.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  /**
   * Null until set or first read through getComments, which creates an empty list.
   */
  private CommentList comments = null;
  private ChangeListener2 commentsHandler;
  /**
   * Stored by onChange and passed into the ElementCommand descriptor built in getProperty; until
   * onChange runs, that descriptor gets null.
   */
  private ElementFactory5 commentsBinding;

  /**
   * Markup form; null means "not set", and resolveDocumentation then falls back to the plain form.
   */
  private String documentation;
  /**
   * Starts as the empty string, which the save step treats as "nothing to write"; a null value is
   * still written.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;
  private ChangeListener2 voicesHandler;
  private ElementFactory5 voicesBinding;

  private ReferenceList references = null;
  private ChangeListener2 referencesHandler;
  private ElementFactory5 referencesBinding;

  private String transitFrom = null;

  private String transitTo = null;

  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusHandler;

  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyHandler;

  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityHandler;

  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionHandler;

  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationHandler;

  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseHandler;

  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineHandler;

  /**
   * Taken from the defaults provider when the object is built; loading overwrites it with the
   * stored value or null.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private String pmLastModified = null;

  private String userId = null;
  /**
   * 0 is the unset value; the save step skips it.
   */
  private int userIdLastNumericValue = 0;

  /**
   * Typed as the general node type because setFault accepts two different message type names.
   */
  private ModelNode2 fault = null;
  private ChangeListener2 faultHandler;

  private Variable faultVariable = null;
  private ChangeListener2 faultVariableHandler;

  private String errorCode = null;

  private WorkItem53 error = null;
  private ChangeListener2 errorHandler;

  /**
   * The meta value "Error" is set once here and never changed in this class.
   */
  public ErrorModel(ElementType elementType) {
    super(elementType);
    setMetaValue("Error");
  }

  /**
   * Stores and announces the score only when it differs; with the same score, no commit, event or
   * registration happens.
   */
  public void setQualityScore(int score) {
    if (qualityScore != score) {
      int oldScore = qualityScore;
      qualityScore = score;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, oldScore, score);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Builds a new descriptor on every call. Enum descriptors list the type names the property
   * accepts; for example, fault accepts "BPMessage" or "WSDLMessage". Unknown keys go to the
   * superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String key) {
    if (QUALITY_SCORE_KEY.equals(key)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    } else if (QUALITY_REASON_KEY.equals(key)) {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    } else if (COMMENTS_KEY.equals(key)) {
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment"}, commentsBinding);
    } else if (DOCUMENTATION_KEY.equals(key)) {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    } else if (VOICES_KEY.equals(key)) {
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice"}, voicesBinding);
    } else if (REFERENCES_KEY.equals(key)) {
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference"}, referencesBinding);
    } else if (TRANSIT_FROM_KEY.equals(key)) {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    } else if (TRANSIT_TO_KEY.equals(key)) {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    } else if (PM_STATUS_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus"});
    } else if (PM_DIFFICULTY_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty"});
    } else if (PM_PRIORITY_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority"});
    } else if (PM_VERSION_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion"});
    } else if (PM_ITERATION_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration"});
    } else if (PM_PHASE_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase"});
    } else if (PM_DISCIPLINE_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline"});
    } else if (PM_AUTHOR_KEY.equals(key)) {
      // The default shown for author and create time comes from the defaults provider when this
      // runs, not from the field's current value.
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    } else if (USER_ID_KEY.equals(key)) {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    } else if (FAULT_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, FAULT_KEY, "Fault", true, new String[] { "BPMessage", "WSDLMessage"});
    } else if (FAULT_VARIABLE_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, FAULT_VARIABLE_KEY, "Fault Variable", true, new String[] { "BPELVariable"});
    } else if (ERROR_CODE_KEY.equals(key)) {
      return new StringProperty(this, ERROR_CODE_KEY, "Error Code", true, null);
    } else if (ERROR_KEY.equals(key)) {
      return new EnumPropertyDescriptor(this, ERROR_KEY, "Error", true, new String[] { "BPError"});
    } else {
      return super.getProperty(key);
    }
  }

  /**
   * Creates at most one CollectionListener per list key and reuses it. The setXInternal methods
   * call this to get the handler before marking children.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (COMMENTS_KEY.equals(key)) {
      if (commentsHandler == null) {
        commentsHandler = new CollectionListener(this, COMMENTS_KEY);
      }
      return commentsHandler;
    } else if (VOICES_KEY.equals(key)) {
      if (voicesHandler == null) {
        voicesHandler = new CollectionListener(this, VOICES_KEY);
      }
      return voicesHandler;
    } else if (REFERENCES_KEY.equals(key)) {
      if (referencesHandler == null) {
        referencesHandler = new CollectionListener(this, REFERENCES_KEY);
      }
      return referencesHandler;
    } else {
      return super.getReferenceProperty(key);
    }
  }

  /**
   * Starts from the superclass element and adds only non-default values. Lists are written with
   * the flag true and single referenced elements with false. Author and create time are written
   * with no null check.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element = super.buildSaveStateInner(context);

    if (qualityScore != -1) {
      writeInt(element, QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null) {
      writeString(element, QUALITY_REASON_KEY, qualityReason);
    }
    if (comments != null) {
      writeChild(element, context, COMMENTS_KEY, comments, true);
    }
    if (documentation != null) {
      writeString(element, DOCUMENTATION_KEY, documentation);
    }
    // Written under the key "documentation_plain" unless the value is exactly "". For example, ""
    // is skipped, while "note" or null is written.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(element, DOCUMENTATION_KEY+"_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(element, context, VOICES_KEY, voices, true);
    }
    if (references != null) {
      writeChild(element, context, REFERENCES_KEY, references, true);
    }
    if (transitFrom != null) {
      writeString(element, TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null) {
      writeString(element, TRANSIT_TO_KEY, transitTo);
    }
    if (pmStatus != null) {
      writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }
    // Unconditional, unlike the neighbouring fields, so these two keys appear in every saved
    // element.
    writeString(element, PM_AUTHOR_KEY, pmAuthor);
    writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userId != null) {
      writeString(element, USER_ID_KEY, userId);
    }
    if (userIdLastNumericValue != 0) {
      writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
    }
    if (fault != null) {
      writeChild(element, context, FAULT_KEY, fault, false);
    }
    if (faultVariable != null) {
      writeChild(element, context, FAULT_VARIABLE_KEY, faultVariable, false);
    }
    if (errorCode != null) {
      writeString(element, ERROR_CODE_KEY, errorCode);
    }
    if (error != null) {
      writeChild(element, context, ERROR_KEY, error, false);
    }

    return element;
  }

  /**
   * Most reads pass the field's current value as the fallback and feed the result through the
   * public setter, so changes fire events. Single-element references are left to loadExtras.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions readOp) throws IOException, ParseException {
    super.loadChildren(element, reader, readOp);

    setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
    // A null result clears the list. Otherwise a new empty list is set first and the children are
    // added through the list afterwards, so the per-child marking loop in setCommentsInternal runs
    // on zero children at that point.
    ModelNode2[] commentsChildren = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[]) null, true, readOp);
    if (commentsChildren == null) {
      setComments((CommentList) null);
    } else {
      int count = commentsChildren.length;
      setComments(new CommentList());
      for (int i = 0; i < count; i++) comments.add(commentsChildren[i]);
    }
    setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
    setDocumentationPlain(readString(element, DOCUMENTATION_KEY + "_plain", documentationPlain));
    ModelNode2[] voicesChildren = readChildren(element, reader, VOICES_KEY, (ModelNode2[]) null, true, readOp);
    if (voicesChildren == null) {
      setVoices((VoiceList) null);
    } else {
      int count = voicesChildren.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; i++) voices.add(voicesChildren[i]);
    }
    ModelNode2[] referencesChildren = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[]) null, true, readOp);
    if (referencesChildren == null) {
      setReferences((ReferenceList) null);
    } else {
      int count = referencesChildren.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; i++) references.add(referencesChildren[i]);
    }
    setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
    // Unlike the other reads, author and create time pass null as the fallback instead of the
    // current default-filled value.
    setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
    setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
    setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserId(readString(element, USER_ID_KEY, userId));
    setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    setErrorCode(readString(element, ERROR_CODE_KEY, errorCode));
  }

  /**
   * Reads each referenced element. A non-null result is cast to the property's concrete type and
   * applied through its setter; a null result leaves the current reference untouched, so this step
   * never clears a reference.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions readOp) throws IOException, ParseException {
    super.loadExtras(element, reader, readOp);

    ModelNode2 node;
    node = readChild(element, reader, PM_STATUS_KEY, pmStatus, false, readOp);
    if (node != null) setPmStatus((PmStatus) node);
    node = readChild(element, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, readOp);
    if (node != null) setPmDifficulty((PmDifficulty) node);
    node = readChild(element, reader, PM_PRIORITY_KEY, pmPriority, false, readOp);
    if (node != null) setPmPriority((PmPriority) node);
    node = readChild(element, reader, PM_VERSION_KEY, pmVersion, false, readOp);
    if (node != null) setPmVersion((PmVersion) node);
    node = readChild(element, reader, PM_ITERATION_KEY, pmIteration, false, readOp);
    if (node != null) setPmIteration((PmIteration) node);
    node = readChild(element, reader, PM_PHASE_KEY, pmPhase, false, readOp);
    if (node != null) setPmPhase((PmPhase) node);
    node = readChild(element, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, readOp);
    if (node != null) setPmDiscipline((PmDiscipline) node);
    node = readChild(element, reader, FAULT_KEY, fault, false, readOp);
    // No cast here: setFault itself filters by type name and ignores nodes that are not BPMessage
    // or WSDLMessage.
    if (node != null) setFault(node);
    node = readChild(element, reader, FAULT_VARIABLE_KEY, faultVariable, false, readOp);
    if (node != null) setFaultVariable((Variable) node);
    node = readChild(element, reader, ERROR_KEY, error, false, readOp);
    if (node != null) setError((WorkItem53) node);
  }

  /**
   * Returns true when this class handled the key; otherwise the superclass result is returned.
   */
  @Override
  public boolean setIntProperty(String key, int value) {
    if (QUALITY_SCORE_KEY.equals(key)) { setQualityScore(value); return true; }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) { setUserIdLastNumericValue(value); return true; }
    return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key) {
    if (QUALITY_SCORE_KEY.equals(key)) { return getQualityScore(); }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) { return getUserIdLastNumericValue(); }
    return super.getIntProperty(key);
  }

  /**
   * Ints are turned into text with String.valueOf, so an unset score gives "-1". The documentation
   * key returns the plain form, not the markup.
   */
  @Override
  public String getPropertyValue(String key) {
    if (QUALITY_SCORE_KEY.equals(key)) { return String.valueOf(getQualityScore()); }
    if (QUALITY_REASON_KEY.equals(key)) { return getQualityReason(); }
    if (DOCUMENTATION_KEY.equals(key)) { return getDocumentationPlain(); }
    if (TRANSIT_FROM_KEY.equals(key)) { return getTransitFrom(); }
    if (TRANSIT_TO_KEY.equals(key)) { return getTransitTo(); }
    if (PM_AUTHOR_KEY.equals(key)) { return getPmAuthor(); }
    if (PM_CREATE_DATE_TIME_KEY.equals(key)) { return getPmCreateDateTime(); }
    if (PM_LAST_MODIFIED_KEY.equals(key)) { return getPmLastModified(); }
    if (USER_ID_KEY.equals(key)) { return getUserId(); }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) { return String.valueOf(getUserIdLastNumericValue()); }
    if (ERROR_CODE_KEY.equals(key)) { return getErrorCode(); }
    return super.getPropertyValue(key);
  }

  /**
   * The documentation key here sets the plain form; the markup form is set through
   * setStringPropertyB. Both paths fire a change under the same DOCUMENTATION_KEY.
   */
  @Override
  public boolean setStringProperty(String key, String value) {
    if (QUALITY_REASON_KEY.equals(key)) { setQualityReason(value); return true; }
    if (DOCUMENTATION_KEY.equals(key)) { setDocumentationPlain(value); return true; }
    if (TRANSIT_FROM_KEY.equals(key)) { setTransitFrom(value); return true; }
    if (TRANSIT_TO_KEY.equals(key)) { setTransitTo(value); return true; }
    if (PM_AUTHOR_KEY.equals(key)) { setPmAuthor(value); return true; }
    if (PM_CREATE_DATE_TIME_KEY.equals(key)) { setPmCreateDateTime(value); return true; }
    if (PM_LAST_MODIFIED_KEY.equals(key)) { setPmLastModified(value); return true; }
    if (USER_ID_KEY.equals(key)) { setUserId(value); return true; }
    if (ERROR_CODE_KEY.equals(key)) { setErrorCode(value); return true; }
    return super.setStringProperty(key, value);
  }

  /**
   * A non-null value is cast to ElementList3 and copied into a new list of the concrete type; null
   * clears the property.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference value) {
    if (COMMENTS_KEY.equals(key)) { setComments(value == null ? null : new CommentList((ElementList3) value)); return true; }
    if (VOICES_KEY.equals(key)) { setVoices(value == null ? null : new VoiceList((ElementList3) value)); return true; }
    if (REFERENCES_KEY.equals(key)) { setReferences(value == null ? null : new ReferenceList((ElementList3) value)); return true; }
    return super.setCollectionProperty(key, value);
  }

  @Override
  public ElementReference getCollectionProperty(String key) {
    if (COMMENTS_KEY.equals(key)) { return getComments(); }
    if (VOICES_KEY.equals(key)) { return getVoices(); }
    if (REFERENCES_KEY.equals(key)) { return getReferences(); }
    return super.getCollectionProperty(key);
  }

  /**
   * Same effect as setCollectionProperty: the whole list is replaced by a copy of value, not
   * appended to.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference value) {
    if (COMMENTS_KEY.equals(key)) { setComments(value == null ? (CommentList) null : new CommentList( (ElementList3) value)); return true; }
    if (VOICES_KEY.equals(key)) { setVoices(value == null ? (VoiceList) null : new VoiceList( (ElementList3) value)); return true; }
    if (REFERENCES_KEY.equals(key)) { setReferences(value == null ? (ReferenceList) null : new ReferenceList( (ElementList3) value)); return true; }
    return super.addCollectionProperty(key, value);
  }

  /**
   * Goes through the getters, which create an empty list when none exists, so these keys never
   * return null here.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if (COMMENTS_KEY.equals(key)) { return getComments(); }
    if (VOICES_KEY.equals(key)) { return getVoices(); }
    if (REFERENCES_KEY.equals(key)) { return getReferences(); }
    return super.getListProperty(key);
  }

  /**
   * Records binding holders per list key so later getProperty calls can pass them to
   * ElementCommand; other keys go to the superclass.
   */
  @Override
  public void onChange(String key, ElementFactory5 holder) {
    if (COMMENTS_KEY.equals(key)) { commentsBinding = holder; return; }
    if (VOICES_KEY.equals(key)) { voicesBinding = holder; return; }
    if (REFERENCES_KEY.equals(key)) { referencesBinding = holder; return; }
    super.onChange(key, holder);
  }

  /**
   * Returns true as soon as any child in references, voices or comments (checked in that order)
   * reports being owned by a diagram. Null lists are skipped, and the superclass decides
   * otherwise.
   */
  @Override
  protected boolean isLocalOnly() {
    if (references != null) for (Iterator iterator = references.iterator(); iterator.hasNext(); ) {
      ModelElement35 child = (ModelElement35) iterator.next();
      if (child.isOwnedByDiagram()) return true;
    }
    if (voices != null) for (Iterator iterator = voices.iterator(); iterator.hasNext(); ) {
      ModelElement35 child = (ModelElement35) iterator.next();
      if (child.isOwnedByDiagram()) return true;
    }
    if (comments != null) for (Iterator iterator = comments.iterator(); iterator.hasNext(); ) {
      ModelElement35 child = (ModelElement35) iterator.next();
      if (child.isOwnedByDiagram()) return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Sets the markup form of documentation, in contrast to setStringProperty, which sets the plain
   * form.
   */
  @Override
  public boolean setStringPropertyB(String propertyName, String value) {
    if (DOCUMENTATION_KEY.equals(propertyName)) { setDocumentation(value); return true; }
    else return super.setStringPropertyB(propertyName, value);
  }

  /**
   * The markup flag is passed straight on as resolveDocumentation's parse flag.
   */
  @Override
  public String getStringPropertyFlag(String propertyName, boolean markup) {
    if (DOCUMENTATION_KEY.equals(propertyName)) {
      return resolveDocumentation(markup);
    } else {
      return super.getStringPropertyFlag(propertyName, markup);
    }
  }

  /**
   * Each value is cast to the property's type, so a node of the wrong class throws
   * ClassCastException, except for fault, whose setter checks the type name instead.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 element) {
    if (PM_STATUS_KEY.equals(key)) { setPmStatus((PmStatus) element); return true; }
    if (PM_DIFFICULTY_KEY.equals(key)) { setPmDifficulty((PmDifficulty) element); return true; }
    if (PM_PRIORITY_KEY.equals(key)) { setPmPriority((PmPriority) element); return true; }
    if (PM_VERSION_KEY.equals(key)) { setPmVersion((PmVersion) element); return true; }
    if (PM_ITERATION_KEY.equals(key)) { setPmIteration((PmIteration) element); return true; }
    if (PM_PHASE_KEY.equals(key)) { setPmPhase((PmPhase) element); return true; }
    if (PM_DISCIPLINE_KEY.equals(key)) { setPmDiscipline((PmDiscipline) element); return true; }
    if (FAULT_KEY.equals(key)) { setFault(element); return true; }
    if (FAULT_VARIABLE_KEY.equals(key)) { setFaultVariable((Variable) element); return true; }
    if (ERROR_KEY.equals(key)) { setError((WorkItem53) element); return true; }
    return super.setElementProperty(key, element);
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if (PM_STATUS_KEY.equals(key)) { return getPmStatus(); }
    if (PM_DIFFICULTY_KEY.equals(key)) { return getPmDifficulty(); }
    if (PM_PRIORITY_KEY.equals(key)) { return getPmPriority(); }
    if (PM_VERSION_KEY.equals(key)) { return getPmVersion(); }
    if (PM_ITERATION_KEY.equals(key)) { return getPmIteration(); }
    if (PM_PHASE_KEY.equals(key)) { return getPmPhase(); }
    if (PM_DISCIPLINE_KEY.equals(key)) { return getPmDiscipline(); }
    if (FAULT_KEY.equals(key)) { return getFault(); }
    if (FAULT_VARIABLE_KEY.equals(key)) { return getFaultVariable(); }
    if (ERROR_KEY.equals(key)) { return getError(); }
    return super.getElementProperty(key);
  }

  /**
   * The reference check first covers two nulls or the same string, and equals then compares
   * contents. Example: old "x", new null passes because "x".equals(null) is false; old null, new
   * "x" passes on the null test.
   */
  public void setQualityReason(String reason) {
    if (qualityReason != reason && (qualityReason == null || !qualityReason.equals(reason))) {
      String oldReason = qualityReason;
      qualityReason = reason;
      commitChange();
      fireChange(QUALITY_REASON_KEY, (Object) oldReason, (Object) reason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList newComments) {
    setCommentsInternal(newComments, true);
  }

  /**
   * Never returns null: a missing list is created empty with events turned off, so a plain read
   * causes no commit or change event.
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Swaps the list and keeps the "referenced by" markers in step. The new list is assigned first,
   * then the handler is removed from every old child and the old list released, then the handler
   * is added to every new child and the list attached. The event is fired only when fireevent is
   * true.
   */
  public void setCommentsInternal(CommentList newComments, boolean fireevent) {
    CommentList oldComments = this.comments;

    this.comments = newComments;

    // If no handler was ever created, the old children were never marked, so only the release is
    // needed.
    if (oldComments != null) {
      if (commentsHandler != null) {
        ModelNode2[] children = oldComments.getElements();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeReferencedBy(commentsHandler);
        }
      }
      oldComments.release();
    }

    if (newComments != null) {
      ModelNode2[] children = newComments.getElements();
      int count = children == null ? 0 : children.length;
      // The handler is created only when the new list has children; if it already exists, it is
      // reused.
      if (count > 0 && commentsHandler == null) {
        commentsHandler = getReferenceProperty(COMMENTS_KEY);
      }
      for (int i = 0; i < count; i++) {
        children[i].addReferencedBy(commentsHandler);
        // Only children that already have a tracker are tracked again; the rest are left as they
        // are.
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker while keeping the child's subscriptions
          Subscription[] sub = null;
          try {
            sub = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          } finally {
            if (sub != null) {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < sub.length; j++) {
                children[i].addModelView(sub[j]);
              }
            }
          }
        }
      }
      newComments.attach(this, COMMENTS_KEY, true);
    } else {
      // Dropping the handler when the list is cleared means a later list gets a fresh one from
      // getReferenceProperty.
      commentsHandler = null;
    }

    // ensureComments passes false so that creating a list on demand neither commits nor notifies.
    if (fireevent) {
      commitChange();
      fireChange(COMMENTS_KEY, oldComments, newComments);
      registerChange();
    }
  }

  /**
   * With forceCreate false this can return null; with true it returns a list that is never null.
   */
  protected CommentList ensureComments(boolean forceCreate) {
    if (forceCreate && comments == null) {
      setCommentsInternal(new CommentList(), false);
    }
    return comments;
  }

  /**
   * After the normal change event, this also fires "htmlDocumentation" going from false to true on
   * each real change.
   */
  public void setDocumentation(String markup) {
    if (documentation != markup && (documentation == null || !documentation.equals(markup))) {
      String oldValue = documentation;
      documentation = markup;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) markup);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always asks for parsed output: the markup if set, otherwise the plain text converted to HTML.
   */
  public String getDocumentationText() {
    return resolveDocumentation(true);
  }

  /**
   * The markup wins whenever it is non-null. Otherwise the plain text is returned, converted with
   * TextUtils.toHtml only when parse is true; for example, markup null, plain "a" and parse false
   * return "a".
   */
  public String resolveDocumentation(boolean parse) {
    if (documentation != null) {
      return documentation;
    } else {
      return parse ? TextUtils.toHtml(documentationPlain) :
             documentationPlain;
    }
  }

  /**
   * Fires the same DOCUMENTATION_KEY and "htmlDocumentation" events as setDocumentation, so
   * listeners cannot tell the two forms apart by key.
   */
  public void setDocumentationPlain(String value) {
    if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
      String oldValue = this.documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList newVoices) {
    setVoicesInternal(newVoices, true);
  }

  /**
   * Like getComments, creates an empty list silently when none exists.
   */
  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Same detach, release, mark, re-track and attach order as setCommentsInternal, using
   * voicesHandler and VOICES_KEY.
   */
  public void setVoicesInternal(VoiceList newVoices, boolean fireevent) {
    VoiceList oldVoices = this.voices;

    this.voices = newVoices;

    if (oldVoices != null) {
      if (voicesHandler != null) {
        ModelNode2[] children = oldVoices.getElements();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeReferencedBy(voicesHandler);
        }
      }
      oldVoices.release();
    }

    if (newVoices != null) {
      ModelNode2[] children = newVoices.getElements();
      int count = children == null ? 0 : children.length;
      if (count > 0 && voicesHandler == null) {
        voicesHandler = getReferenceProperty(VOICES_KEY);
      }
      for (int i = 0; i < count; i++) {
        children[i].addReferencedBy(voicesHandler);
        ChangeTracker tracker = children[i].getChangeTracker();
        // Keeps the child's subscriptions across tracking again, restoring them in finally as in
        // the comments path.
        if (tracker != null) {
          Subscription[] sub = null;
          try {
            sub = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          } finally {
            if (sub != null) {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < sub.length; j++) {
                children[i].addModelView(sub[j]);
              }
            }
          }
        }
      }
      newVoices.attach(this, VOICES_KEY, true);
    } else {
      voicesHandler = null;
    }

    if (fireevent) {
      commitChange();
      fireChange(VOICES_KEY, oldVoices, newVoices);
      registerChange();
    }
  }

  /**
   * With forceCreate false, callers must handle null.
   */
  protected VoiceList ensureVoices(boolean forceCreate) {
    if (forceCreate && voices == null) {
      setVoicesInternal(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList newReferences) {
    setReferencesInternal(newReferences, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Same steps as setCommentsInternal, using referencesHandler and REFERENCES_KEY.
   */
  public void setReferencesInternal(ReferenceList newReferences, boolean fireevent) {
    ReferenceList oldReferences = this.references;

    this.references = newReferences;

    if (oldReferences != null) {
      if (referencesHandler != null) {
        ModelNode2[] children = oldReferences.getElements();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeReferencedBy(referencesHandler);
        }
      }
      oldReferences.release();
    }

    if (newReferences != null) {
      ModelNode2[] children = newReferences.getElements();
      int count = children == null ? 0 : children.length;
      if (count > 0 && referencesHandler == null) {
        referencesHandler = getReferenceProperty(REFERENCES_KEY);
      }
      for (int i = 0; i < count; i++) {
        children[i].addReferencedBy(referencesHandler);
        ChangeTracker tracker = children[i].getChangeTracker();
        // The saved subscriptions are restored in finally even if tracking fails.
        if (tracker != null) {
          Subscription[] sub = null;
          try {
            sub = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          } finally {
            if (sub != null) {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < sub.length; j++) {
                children[i].addModelView(sub[j]);
              }
            }
          }
        }
      }
      newReferences.attach(this, REFERENCES_KEY, true);
    } else {
      referencesHandler = null;
    }

    if (fireevent) {
      commitChange();
      fireChange(REFERENCES_KEY, oldReferences, newReferences);
      registerChange();
    }
  }

  /**
   * Lazy creation passes fireevent false, so reading references never produces an event.
   */
  protected ReferenceList ensureReferences(boolean forceCreate) {
    if (forceCreate && references == null) {
      setReferencesInternal(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Null-safe string comparison as in setQualityReason; an equal value does nothing.
   */
  public void setTransitFrom(String from) {
    if (transitFrom != from && (transitFrom == null || !transitFrom.equals(from))) {
      String oldFrom = transitFrom;
      transitFrom = from;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object) oldFrom, (Object) from);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String to) {
    if (transitTo != to && (transitTo == null || !transitTo.equals(to))) {
      String oldTo = transitTo;
      transitTo = to;
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object) oldTo, (Object) to);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Compares by identity only. After the event, the shared listener is removed from the old status
   * and added to the new one. It is created lazily on first use and dropped when the status is
   * cleared.
   */
  public void setPmStatus(PmStatus newStatus) {
    if (pmStatus != newStatus) {
      PmStatus oldStatus = pmStatus;
      pmStatus = newStatus;
      commitChange();
      fireChange(PM_STATUS_KEY, oldStatus, newStatus);
      registerChange();
      // The handler field still holds the listener that was added to the old status, so the right
      // one is removed.
      if (oldStatus != null) {
        oldStatus.removeReferencedBy(pmStatusHandler);
      }
      if (newStatus != null) {
        if (pmStatusHandler == null) {
          pmStatusHandler = new PmListener(this, PM_STATUS_KEY);
        }
        newStatus.addReferencedBy(pmStatusHandler);
      } else {
        pmStatusHandler = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same identity check and listener move as setPmStatus, keyed by PM_DIFFICULTY_KEY.
   */
  public void setPmDifficulty(PmDifficulty newDifficulty) {
    if (pmDifficulty != newDifficulty) {
      PmDifficulty oldDifficulty = pmDifficulty;
      pmDifficulty = newDifficulty;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, oldDifficulty, newDifficulty);
      registerChange();
      if (oldDifficulty != null) {
        oldDifficulty.removeReferencedBy(pmDifficultyHandler);
      }
      if (newDifficulty != null) {
        if (pmDifficultyHandler == null) {
          pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY_KEY);
        }
        newDifficulty.addReferencedBy(pmDifficultyHandler);
      } else {
        pmDifficultyHandler = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, keyed by PM_PRIORITY_KEY.
   */
  public void setPmPriority(PmPriority newPriority) {
    if (pmPriority != newPriority) {
      PmPriority oldPriority = pmPriority;
      pmPriority = newPriority;
      commitChange();
      fireChange(PM_PRIORITY_KEY, oldPriority, newPriority);
      registerChange();
      if (oldPriority != null) {
        oldPriority.removeReferencedBy(pmPriorityHandler);
      }
      if (newPriority != null) {
        if (pmPriorityHandler == null) {
          pmPriorityHandler = new PmListener(this, PM_PRIORITY_KEY);
        }
        newPriority.addReferencedBy(pmPriorityHandler);
      } else {
        pmPriorityHandler = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same pattern as setPmStatus, keyed by PM_VERSION_KEY.
   */
  public void setPmVersion(PmVersion newVersion) {
    if (pmVersion != newVersion) {
      PmVersion oldVersion = pmVersion;
      pmVersion = newVersion;
      commitChange();
      fireChange(PM_VERSION_KEY, oldVersion, newVersion);
      registerChange();
      if (oldVersion != null) {
        oldVersion.removeReferencedBy(pmVersionHandler);
      }
      if (newVersion != null) {
        if (pmVersionHandler == null) {
          pmVersionHandler = new PmListener(this, PM_VERSION_KEY);
        }
        newVersion.addReferencedBy(pmVersionHandler);
      } else {
        pmVersionHandler = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same pattern as setPmStatus, keyed by PM_ITERATION_KEY.
   */
  public void setPmIteration(PmIteration newIteration) {
    if (pmIteration != newIteration) {
      PmIteration oldIteration = pmIteration;
      pmIteration = newIteration;
      commitChange();
      fireChange(PM_ITERATION_KEY, oldIteration, newIteration);
      registerChange();
      if (oldIteration != null) {
        oldIteration.removeReferencedBy(pmIterationHandler);
      }
      if (newIteration != null) {
        if (pmIterationHandler == null) {
          pmIterationHandler = new PmListener(this, PM_ITERATION_KEY);
        }
        newIteration.addReferencedBy(pmIterationHandler);
      } else {
        pmIterationHandler = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same pattern as setPmStatus, keyed by PM_PHASE_KEY.
   */
  public void setPmPhase(PmPhase newPhase) {
    if (pmPhase != newPhase) {
      PmPhase oldPhase = pmPhase;
      pmPhase = newPhase;
      commitChange();
      fireChange(PM_PHASE_KEY, oldPhase, newPhase);
      registerChange();
      if (oldPhase != null) {
        oldPhase.removeReferencedBy(pmPhaseHandler);
      }
      if (newPhase != null) {
        if (pmPhaseHandler == null) {
          pmPhaseHandler = new PmListener(this, PM_PHASE_KEY);
        }
        newPhase.addReferencedBy(pmPhaseHandler);
      } else {
        pmPhaseHandler = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same pattern as setPmStatus, keyed by PM_DISCIPLINE_KEY.
   */
  public void setPmDiscipline(PmDiscipline newDiscipline) {
    if (pmDiscipline != newDiscipline) {
      PmDiscipline oldDiscipline = pmDiscipline;
      pmDiscipline = newDiscipline;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, oldDiscipline, newDiscipline);
      registerChange();
      if (oldDiscipline != null) {
        oldDiscipline.removeReferencedBy(pmDisciplineHandler);
      }
      if (newDiscipline != null) {
        if (pmDisciplineHandler == null) {
          pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE_KEY);
        }
        newDiscipline.addReferencedBy(pmDisciplineHandler);
      } else {
        pmDisciplineHandler = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * A null author is accepted and stored; the save step then writes it with no null check.
   */
  public void setPmAuthor(String author) {
    if (pmAuthor != author && (pmAuthor == null || !pmAuthor.equals(author))) {
      String oldAuthor = pmAuthor;
      pmAuthor = author;
      commitChange();
      fireChange(PM_AUTHOR_KEY, (Object) oldAuthor, (Object) author);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Accepts any string, including null; no date format is checked here.
   */
  public void setPmCreateDateTime(String time) {
    if (pmCreateDateTime != time && (pmCreateDateTime == null || !pmCreateDateTime.equals(time))) {
      String oldTime = pmCreateDateTime;
      pmCreateDateTime = time;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldTime, (Object) time);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Commits and fires PM_LAST_MODIFIED_KEY only when the value actually changes.
   */
  public void setPmLastModified(String time) {
    if (pmLastModified != time && (pmLastModified == null || !pmLastModified.equals(time))) {
      String oldTime = pmLastModified;
      pmLastModified = time;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, (Object) oldTime, (Object) time);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the change event, the element ID manager is asked to refresh this element so it sees the
   * new user ID.
   */
  public void setUserId(String id) {
    if (userId != id && (userId == null || !userId.equals(id))) {
      String oldId = userId;
      userId = id;
      commitChange();
      fireChange(USER_ID_KEY, (Object) oldId, (Object) id);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Compares plain ints; setting 0 makes the value unset again for saving.
   */
  public void setUserIdLastNumericValue(int value) {
    if (userIdLastNumericValue != value) {
      int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }

  /**
   * Accepts only null or a node whose type name is "BPMessage" or "WSDLMessage"; any other node is
   * ignored with no event. For example, a node typed "BPELVariable" leaves fault unchanged.
   */
  public void setFault(ModelNode2 newFault) {
    if (fault != newFault && (newFault == null || "BPMessage".equals(newFault.getTypeName()) || "WSDLMessage".equals(newFault.getTypeName()))) {
      ModelNode2 oldFault = fault;
      fault = newFault;
      commitChange();
      fireChange(FAULT_KEY, oldFault, newFault);
      registerChange();
      if (oldFault != null) {
        oldFault.removeReferencedBy(faultHandler);
      }
      if (newFault != null) {
        if (faultHandler == null) {
          faultHandler = new PmListener(this, FAULT_KEY);
        }
        newFault.addReferencedBy(faultHandler);
      } else {
        faultHandler = null;
      }
    }
  }

  public ModelNode2 getFault() {
    return fault;
  }

  /**
   * Same identity check and listener move as the PM setters, keyed by FAULT_VARIABLE_KEY.
   */
  public void setFaultVariable(Variable newVariable) {
    if (faultVariable != newVariable) {
      Variable oldVariable = faultVariable;
      faultVariable = newVariable;
      commitChange();
      fireChange(FAULT_VARIABLE_KEY, oldVariable, newVariable);
      registerChange();
      if (oldVariable != null) {
        oldVariable.removeReferencedBy(faultVariableHandler);
      }
      if (newVariable != null) {
        if (faultVariableHandler == null) {
          faultVariableHandler = new PmListener(this, FAULT_VARIABLE_KEY);
        }
        newVariable.addReferencedBy(faultVariableHandler);
      } else {
        faultVariableHandler = null;
      }
    }
  }

  public Variable getFaultVariable() {
    return faultVariable;
  }

  /**
   * Null-safe comparison; an equal code does nothing.
   */
  public void setErrorCode(String code) {
    if (errorCode != code && (errorCode == null || !errorCode.equals(code))) {
      String oldCode = errorCode;
      errorCode = code;
      commitChange();
      fireChange(ERROR_CODE_KEY, (Object) oldCode, (Object) code);
      registerChange();
    }
  }

  public String getErrorCode() {
    return errorCode;
  }

  /**
   * Same identity check and listener move as the PM setters, keyed by ERROR_KEY.
   */
  public void setError(WorkItem53 newError) {
    if (error != newError) {
      WorkItem53 oldError = error;
      error = newError;
      commitChange();
      fireChange(ERROR_KEY, oldError, newError);
      registerChange();
      if (oldError != null) {
        oldError.removeReferencedBy(errorHandler);
      }
      if (newError != null) {
        if (errorHandler == null) {
          errorHandler = new PmListener(this, ERROR_KEY);
        }
        newError.addReferencedBy(errorHandler);
      } else {
        errorHandler = null;
      }
    }
  }

  public WorkItem53 getError() {
    return error;
  }
}
