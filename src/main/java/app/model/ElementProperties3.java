/*
 * Stores a model element's extra properties and exposes each one under a string key: stereotypes,
 * tagged values, quality score and reason, comments, two forms of documentation, voices,
 * references, transit endpoints, seven project-management values, author and timestamps, a user id
 * with a numeric counter, a guard condition and an expression. The generic accessors (getProperty,
 * the get/set String, Int, Element and Collection methods) compare the key against the constants
 * and pass unknown keys to the superclass. Most setters assign the field and then call
 * commitChange, fireChange and registerChange, in that order. The list setters and element setters
 * also keep listener back-references on the contained nodes in step with the field. Saving writes
 * only values that differ from their unset defaults, and loading reads them back in two phases
 * (loadExtras, then loadChildren) through the same setters, so listeners and change events follow.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementProperties3 extends ModelElement {
  /**
   * These keys serve as property names in getProperty, as dispatch keys in every generic accessor,
   * as element names when saving and loading, and as the property name in fired change events, so
   * renaming one changes all four.
   */
  public static final String STEREOTYPES_KEY = "stereotypes";
  public static final String TAGGED_VALUES_KEY = "taggedValues";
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
  public static final String GUARD_CONDITION_KEY = "guardCondition";
  public static final String EXPRESSION_KEY = "expression";

  /**
   * The stereotype list and its listener belong together: the listener is created only once the
   * list holds at least one element, and it is registered as a back-reference on each element of
   * the list.
   */
  private StereotypeList stereotypeContainer;
  private ChangeListener2 stereotypeLink;
  private TaggedValueList taggedValueSet;
  private ChangeListener2 taggedValueLink;
  /**
   * -1 means unset. The constructor, the descriptor default in getProperty and the skip test in
   * buildSaveStateInner all use this same sentinel.
   */
  private int qualityScore;
  private String qualityReason;
  private CommentList commentList;
  private ChangeListener2 commentLink;
  /**
   * Set only through onChange and passed unchanged to the Comments descriptor in getProperty. The
   * voice and reference refs below follow the same pattern.
   */
  private ElementFactory5 commentRef;
  /**
   * When non-null, documentation takes precedence over documentationPlain in getDocumentationText.
   * The plain form is used only as a fallback.
   */
  private String documentation;
  private String documentationPlain;
  private VoiceList voiceList;
  private ChangeListener2 voiceLink;
  private ElementFactory5 voiceRef;
  private ReferenceList referenceList;
  private ChangeListener2 referenceLink;
  private ElementFactory5 referenceRef;
  private String transitFrom;
  private String transitTo;
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusLink;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyLink;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityLink;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionLink;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationLink;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseLink;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineLink;
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userId;
  /**
   * 0 means unset. Saving skips it at 0, and loading uses the current value as the default when
   * the entry is absent.
   */
  private int userIdLastNumericValue;
  private String guardCondition;
  private String expression;

  /**
   * Each value starts at the sentinel that buildSaveStateInner skips (null, -1, 0 or the empty
   * plain documentation). A fresh element therefore saves nothing of its own except the author and
   * creation time.
   */
  public ElementProperties3(ElementType t) {
    super(t);
    stereotypeContainer = null;
    taggedValueSet = null;
    qualityScore = -1;
    qualityReason = null;
    commentList = null;
    documentation = null;
    documentationPlain = "";
    voiceList = null;
    referenceList = null;
    transitFrom = null;
    transitTo = null;
    pmStatus = null;
    pmDifficulty = null;
    pmPriority = null;
    pmVersion = null;
    pmIteration = null;
    pmPhase = null;
    pmDiscipline = null;
    // Author and creation time come from DefaultsProvider, matching the defaults of their
    // getProperty descriptors. buildSaveStateInner writes these two without any null check.
    pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    pmLastModified = null;
    userId = null;
    userIdLastNumericValue = 0;
    guardCondition = null;
    expression = null;
  }

  /**
   * Public form: always reports the change through commitChange, fireChange and registerChange.
   */
  public void setStereotypeContainer(StereotypeList l) {
    setStereotypeContainer(l, true);
  }

  /**
   * Never returns null. On first access it installs an empty list silently, without firing a
   * change event.
   */
  public StereotypeList getStereotypeContainer() {
    return getOrCreateStereotypeContainer(true);
  }

  /**
   * Swaps the stereotype list. The old list's elements lose the back-reference (only if a listener
   * exists), and the old list is released. Each element of the new list gains the listener, and
   * the list is attached to this element with flag false. Example: old [A,B] and new [C] leaves A
   * and B unlinked, releases the old list and links C. The flag b decides whether the swap is
   * reported as a change.
   */
  public void setStereotypeContainer(StereotypeList l, boolean b) {
    StereotypeList o = stereotypeContainer;
    stereotypeContainer = l;
    if (o != null) {
      if (stereotypeLink != null) {
        ModelNode2[] v = o.getElements();
        // A null element array is treated as length zero, so the loop is skipped.
        int f = (v == null ? 0 : v.length);
        for (int i = 0; i < f; i++)
          v[i].removeReferencedBy(stereotypeLink);
      }
      o.release();
    }
    if (l != null) {
      ModelNode2[] v = l.getElements();
      int f = (v == null ? 0 : v.length);
      // An empty new list does not create a listener. getReferenceProperty both creates and caches
      // the listener in stereotypeLink.
      if (f > 0 && stereotypeLink == null)
        stereotypeLink = getReferenceProperty(STEREOTYPES_KEY);
      for (int i = 0; i < f; i++)
        v[i].addReferencedBy(stereotypeLink);
      l.attach(this, STEREOTYPES_KEY, false);
    } else stereotypeLink = null;
    // b is false when the list is created lazily, so that internal creation does not appear as a
    // user edit.
    if (b) {
      commitChange();
      fireChange(STEREOTYPES_KEY, o, l);
      registerChange();
    }
  }

  /**
   * With b false, returns the current list, which may be null. With b true, creates and installs
   * an empty list without events.
   */
  protected StereotypeList getOrCreateStereotypeContainer(boolean b) {
    StereotypeList l = stereotypeContainer;
    if (b && l == null) {
      l = new StereotypeListImpl(this);
      setStereotypeContainer(l, false);
    }
    return l;
  }

  /**
   * Builds a new descriptor on every call; nothing is cached. The defaults given here (-1, 0,
   * DefaultsProvider author and time) match the constructor. The three ElementCommand descriptors
   * receive whatever factory onChange last recorded for their key, which is null before the first
   * onChange.
   */
  @Override
  public PropertyDescriptor getProperty(String k) {
    PropertyDescriptor p = null;
    if (STEREOTYPES_KEY.equals(k)) {
      // Passing getOrCreateStereotypeContainer(true) means that merely asking for this descriptor
      // creates an empty stereotype list.
      p = new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypeContainer(true));
    } else if (TAGGED_VALUES_KEY.equals(k)) {
      p = new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    } else if (QUALITY_SCORE_KEY.equals(k)) {
      p = new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    } else if (QUALITY_REASON_KEY.equals(k)) {
      p = new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    } else if (COMMENTS_KEY.equals(k)) {
      p = new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentRef);
    } else if (DOCUMENTATION_KEY.equals(k)) {
      p = new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    } else if (VOICES_KEY.equals(k)) {
      p = new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voiceRef);
    } else if (REFERENCES_KEY.equals(k)) {
      p = new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referenceRef);
    } else if (TRANSIT_FROM_KEY.equals(k)) {
      p = new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    } else if (TRANSIT_TO_KEY.equals(k)) {
      p = new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    } else if (PM_STATUS_KEY.equals(k)) {
      p = new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
    } else if (PM_DIFFICULTY_KEY.equals(k)) {
      p = new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
    } else if (PM_PRIORITY_KEY.equals(k)) {
      p = new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
    } else if (PM_VERSION_KEY.equals(k)) {
      p = new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
    } else if (PM_ITERATION_KEY.equals(k)) {
      p = new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
    } else if (PM_PHASE_KEY.equals(k)) {
      p = new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
    } else if (PM_DISCIPLINE_KEY.equals(k)) {
      p = new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
    } else if (PM_AUTHOR_KEY.equals(k)) {
      p = new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME_KEY.equals(k)) {
      p = new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,
          DefaultsProvider.getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED_KEY.equals(k)) {
      p = new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    } else if (USER_ID_KEY.equals(k)) {
      p = new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(k)) {
      p = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    } else if (GUARD_CONDITION_KEY.equals(k)) {
      p = new StringProperty(this, GUARD_CONDITION_KEY, "Guard Condition", true, null);
    } else if (EXPRESSION_KEY.equals(k)) {
      p = new StringProperty(this, EXPRESSION_KEY, "Expression", true, null);
    } else p = super.getProperty(k);
    return p;
  }

  /**
   * Returns one cached listener per key, creating it on first request, so repeated calls share an
   * instance until a setter clears the field. Stereotypes get a StereotypeListener and the three
   * collections get a CollectionListener. Tagged-value and project-management listeners are not
   * served here; their setters create them directly.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String k) {
    ChangeListener2 v = null;
    if (STEREOTYPES_KEY.equals(k)) {
      if (stereotypeLink == null) {
        stereotypeLink = new StereotypeListener(this, STEREOTYPES_KEY);
      }
      v = stereotypeLink;
    } else if (COMMENTS_KEY.equals(k)) {
      if (commentLink == null) {
        commentLink = new CollectionListener(this, COMMENTS_KEY);
      }
      v = commentLink;
    } else if (VOICES_KEY.equals(k)) {
      if (voiceLink == null) {
        voiceLink = new CollectionListener(this, VOICES_KEY);
      }
      v = voiceLink;
    } else if (REFERENCES_KEY.equals(k)) {
      if (referenceLink == null) {
        referenceLink = new CollectionListener(this, REFERENCES_KEY);
      }
      v = referenceLink;
    } else v = super.getReferenceProperty(k);
    return v;
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
    // The superclass content comes first. Each property below is then appended in a fixed order
    // and skipped when at its unset value. The boolean passed to writeChild matches the one
    // loadExtras and loadChildren pass when reading the same key (false for stereotypes and PM
    // values, true for tagged values and the three lists).
    XmlElement o = super.buildSaveStateInner(ctx);
    if (stereotypeContainer != null) {
      writeChild(o, ctx, STEREOTYPES_KEY, stereotypeContainer, false);
    }
    if (taggedValueSet != null) {
      writeChild(o, ctx, TAGGED_VALUES_KEY, taggedValueSet, true);
    }
    if (qualityScore != -1) {
      writeInt(o, QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null) {
      writeString(o, QUALITY_REASON_KEY, qualityReason);
    }
    if (commentList != null) {
      writeChild(o, ctx, COMMENTS_KEY, commentList, true);
    }
    if (documentation != null) {
      writeString(o, DOCUMENTATION_KEY, documentation);
    }
    // the plain documentation is skipped only when it is empty
    if (documentationPlain == null || !documentationPlain.equals("")) {
      // The element name here is a literal rather than a key constant. loadExtras reads the same
      // literal, so the two must change together.
      writeString(o, "documentation_plain", documentationPlain);
    }
    if (voiceList != null) {
      writeChild(o, ctx, VOICES_KEY, voiceList, true);
    }
    if (referenceList != null) {
      writeChild(o, ctx, REFERENCES_KEY, referenceList, true);
    }
    if (transitFrom != null) {
      writeString(o, TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null) {
      writeString(o, TRANSIT_TO_KEY, transitTo);
    }
    if (pmStatus != null) {
      writeChild(o, ctx, PM_STATUS_KEY, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(o, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(o, ctx, PM_PRIORITY_KEY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(o, ctx, PM_VERSION_KEY, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(o, ctx, PM_ITERATION_KEY, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(o, ctx, PM_PHASE_KEY, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(o, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }
    // Written with no null check, so these two entries appear in every save, even after loading
    // cleared them to null.
    writeString(o, PM_AUTHOR_KEY, pmAuthor);
    writeString(o, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(o, PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userId != null) {
      writeString(o, USER_ID_KEY, userId);
    }
    if (userIdLastNumericValue != 0) {
      writeInt(o, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
    }
    if (guardCondition != null) {
      writeString(o, GUARD_CONDITION_KEY, guardCondition);
    }
    if (expression != null) {
      writeString(o, EXPRESSION_KEY, expression);
    }
    return o;
  }

  @Override
  protected void loadExtras(XmlElement s, ReadContext ctx, ReadOptions opts)
      throws IOException, ParseException {
    // Each read passes the current field as its default, so an absent entry keeps the current
    // value, and the setter then does nothing because it compares old and new. The author and
    // creation-time reads are the exception: they default to null.
    super.loadExtras(s, ctx, opts);
    // The current tagged-value set is passed in as the existing node. The set is replaced only
    // when the read yields a non-null result.
    TaggedValueList o = (TaggedValueList) readChild(s, ctx, TAGGED_VALUES_KEY,
        (ModelNode2) taggedValueSet, true, opts);
    if (o != null) {
      setTaggedValueSet(o);
    }
    setQualityScore(readInt(s, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(s, QUALITY_REASON_KEY, qualityReason));
    // A missing comments entry clears the list to null. A present entry with zero children yields
    // an empty list rather than null.
    ModelNode2[] x = readChildren(s, ctx, COMMENTS_KEY, (ModelNode2[]) null, true, opts);
    if (x == null) {
      setCommentList((CommentList) null);
    } else {
      int f = x.length;
      // The empty list is installed first, so no comment listener is created at this point. The
      // elements then go in through commentList.add rather than the setter's back-reference loop.
      // Voices and references below follow the same steps.
      setCommentList(new CommentList());
      for (int i = 0; i < f; i++)
        commentList.add(x[i]);
    }
    String d = readString(s, DOCUMENTATION_KEY, documentation);
    setDocumentation(d);
    d = readString(s, "documentation_plain", documentationPlain);
    setDocumentationPlain(d);
    x = readChildren(s, ctx, VOICES_KEY, (ModelNode2[]) null, true, opts);
    if (x == null) {
      setVoiceList((VoiceList) null);
    } else {
      int f = x.length;
      setVoiceList(new VoiceList());
      for (int i = 0; i < f; i++)
        voiceList.add(x[i]);
    }
    x = readChildren(s, ctx, REFERENCES_KEY, (ModelNode2[]) null, true, opts);
    if (x == null) {
      setReferenceList((ReferenceList) null);
    } else {
      int f = x.length;
      setReferenceList(new ReferenceList());
      for (int i = 0; i < f; i++)
        referenceList.add(x[i]);
    }
    d = readString(s, TRANSIT_FROM_KEY, transitFrom);
    setTransitFrom(d);
    d = readString(s, TRANSIT_TO_KEY, transitTo);
    setTransitTo(d);
    // A null default means a save without an author entry ends with pmAuthor null, replacing the
    // DefaultsProvider value set by the constructor. The creation time behaves the same way.
    d = readString(s, PM_AUTHOR_KEY, (String) null);
    setPmAuthor(d);
    d = readString(s, PM_CREATE_DATE_TIME_KEY, (String) null);
    setPmCreateDateTime(d);
    d = readString(s, PM_LAST_MODIFIED_KEY, pmLastModified);
    setPmLastModified(d);
    d = readString(s, USER_ID_KEY, userId);
    setUserId(d);
    // The counter keeps its current value when the entry is absent, because the field itself is
    // the default.
    setUserIdLastNumericValue(readInt(s, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    d = readString(s, GUARD_CONDITION_KEY, guardCondition);
    setGuardCondition(d);
    setExpression(readString(s, EXPRESSION_KEY, expression));
  }

  @Override
  protected void loadChildren(XmlElement s, ReadContext ctx, ReadOptions opts)
      throws IOException, ParseException {
    // This second phase reads the stereotype list and the seven project-management values, all
    // with flag false as buildSaveStateInner wrote them.
    super.loadChildren(s, ctx, opts);
    // The stereotype list is rebuilt from scratch as a new StereotypeListImpl, or set to null when
    // the entry is absent.
    ModelNode2[] z = readChildren(s, ctx, STEREOTYPES_KEY, (ModelNode2[]) null, false, opts);
    if (z == null) {
      setStereotypeContainer((StereotypeList) null);
    } else {
      int f = z.length;
      setStereotypeContainer(new StereotypeListImpl(this));
      for (int i = 0; i < f; i++)
        stereotypeContainer.add(z[i]);
    }
    // Each PM value is replaced only when the read returns non-null. An absent entry leaves the
    // current value and its listener untouched.
    PmStatus o = (PmStatus) readChild(s, ctx, PM_STATUS_KEY, (ModelNode2) pmStatus, false, opts);
    if (o != null) {
      setPmStatus(o);
    }
    PmDifficulty g = (PmDifficulty) readChild(s, ctx, PM_DIFFICULTY_KEY, (ModelNode2) pmDifficulty, false, opts);
    if (g != null) {
      setPmDifficulty(g);
    }
    PmPriority p = (PmPriority) readChild(s, ctx, PM_PRIORITY_KEY, (ModelNode2) pmPriority, false, opts);
    if (p != null) {
      setPmPriority(p);
    }
    PmVersion v = (PmVersion) readChild(s, ctx, PM_VERSION_KEY, (ModelNode2) pmVersion, false, opts);
    if (v != null) {
      setPmVersion(v);
    }
    PmIteration i = (PmIteration) readChild(s, ctx, PM_ITERATION_KEY, (ModelNode2) pmIteration, false, opts);
    if (i != null) {
      setPmIteration(i);
    }
    PmPhase h = (PmPhase) readChild(s, ctx, PM_PHASE_KEY, (ModelNode2) pmPhase, false, opts);
    if (h != null) {
      setPmPhase(h);
    }
    PmDiscipline d = (PmDiscipline) readChild(s, ctx, PM_DISCIPLINE_KEY, (ModelNode2) pmDiscipline, false, opts);
    if (d != null) {
      setPmDiscipline(d);
    }
  }

  /**
   * Wraps the given ElementList3 in the list type of the key, installs it through the setter, and
   * returns true for the four handled keys. For comments, voices and references, a null e clears
   * the list.
   */
  @Override
  public boolean setCollectionProperty(String k, ElementReference e) {
    boolean b = false;
    if (STEREOTYPES_KEY.equals(k)) {
      setStereotypeContainer(new StereotypeListImpl(this, (ElementList3) e));
      b = true;
    } else if (COMMENTS_KEY.equals(k)) {
      // A non-null e must be an ElementList3, or the cast throws ClassCastException.
      setCommentList(e == null ? null : new CommentList((ElementList3) e));
      b = true;
    } else if (VOICES_KEY.equals(k)) {
      setVoiceList(e == null ? null : new VoiceList((ElementList3) e));
      b = true;
    } else if (REFERENCES_KEY.equals(k)) {
      setReferenceList(e == null ? null : new ReferenceList((ElementList3) e));
      b = true;
    } else b = super.setCollectionProperty(k, e);
    return b;
  }

  /**
   * Goes through the public getters, which create lists lazily, so the four handled keys never
   * yield null here.
   */
  @Override
  public ElementReference getCollectionProperty(String k) {
    ElementReference l = null;
    if (STEREOTYPES_KEY.equals(k)) {
      l = getStereotypeContainer();
    } else if (COMMENTS_KEY.equals(k)) {
      l = getComments();
    } else if (VOICES_KEY.equals(k)) {
      l = getVoiceList();
    } else if (REFERENCES_KEY.equals(k)) {
      l = getReferenceList();
    } else l = super.getCollectionProperty(k);
    return l;
  }

  /**
   * Casts r to the property's own type, so a node of the wrong type throws ClassCastException. A
   * null r clears the property and its listener.
   */
  @Override
  public boolean setElementProperty(String k, ModelNode2 r) {
    boolean b = false;
    if (TAGGED_VALUES_KEY.equals(k)) {
      setTaggedValueSet((TaggedValueList) r);
      b = true;
    } else if (PM_STATUS_KEY.equals(k)) {
      setPmStatus((PmStatus) r);
      b = true;
    } else if (PM_DIFFICULTY_KEY.equals(k)) {
      setPmDifficulty((PmDifficulty) r);
      b = true;
    } else if (PM_PRIORITY_KEY.equals(k)) {
      setPmPriority((PmPriority) r);
      b = true;
    } else if (PM_VERSION_KEY.equals(k)) {
      setPmVersion((PmVersion) r);
      b = true;
    } else if (PM_ITERATION_KEY.equals(k)) {
      setPmIteration((PmIteration) r);
      b = true;
    } else if (PM_PHASE_KEY.equals(k)) {
      setPmPhase((PmPhase) r);
      b = true;
    } else if (PM_DISCIPLINE_KEY.equals(k)) {
      setPmDiscipline((PmDiscipline) r);
      b = true;
    } else b = super.setElementProperty(k, r);
    return b;
  }

  @Override
  public ModelNode2 getElementProperty(String k) {
    // Returns the fields as they are, so the result may be null. Unlike the collection getters, no
    // lazy creation happens here.
    ModelNode2 r = null;
    if (TAGGED_VALUES_KEY.equals(k)) {
      r = getTaggedValueSet();
    } else if (PM_STATUS_KEY.equals(k)) {
      r = getPmStatus();
    } else if (PM_DIFFICULTY_KEY.equals(k)) {
      r = getPmDifficulty();
    } else if (PM_PRIORITY_KEY.equals(k)) {
      r = getPmPriority();
    } else if (PM_VERSION_KEY.equals(k)) {
      r = getPmVersion();
    } else if (PM_ITERATION_KEY.equals(k)) {
      r = getPmIteration();
    } else if (PM_PHASE_KEY.equals(k)) {
      r = getPmPhase();
    } else if (PM_DISCIPLINE_KEY.equals(k)) {
      r = getPmDiscipline();
    } else r = super.getElementProperty(k);
    return r;
  }

  @Override
  public boolean addElementProperty(String k, ModelNode2 t) {
    boolean b = false;
    if (TAGGED_VALUES_KEY.equals(k)) {
      setTaggedValueSet((TaggedValueList) t);
      b = true;
    } else b = super.addElementProperty(k, t);
    return b;
  }

  @Override
  public ModelNode2 getElementRef(String k) {
    ModelNode2 m = null;
    if (TAGGED_VALUES_KEY.equals(k)) {
      m = getTaggedValueSet();
    } else m = super.getElementRef(k);
    return m;
  }

  @Override
  protected boolean isLocalOnly() {
    Iterator i;
    ReferenceList o = referenceList;
    if (o != null) {
      for (i = o.iterator(); i.hasNext();) {
        ModelElement35 e = (ModelElement35) i.next();
        if (e.isOwnedByDiagram())
          return true;
      }
    }
    VoiceList v = voiceList;
    if (v != null) {
      for (i = v.iterator(); i.hasNext();) {
        ModelElement35 e = (ModelElement35) i.next();
        if (e.isOwnedByDiagram())
          return true;
      }
    }
    CommentList w = commentList;
    if (w != null) {
      for (i = w.iterator(); i.hasNext();) {
        ModelElement35 e = (ModelElement35) i.next();
        if (e.isOwnedByDiagram())
          return true;
      }
    }
    TaggedValueList t = taggedValueSet;
    if (t != null && t.isOwnedByDiagram())
      return true;
    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty(String k, int v) {
    boolean b = false;
    if (QUALITY_SCORE_KEY.equals(k)) {
      setQualityScore(v);
      b = true;
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(k)) {
      setUserIdLastNumericValue(v);
      b = true;
    } else b = super.setIntProperty(k, v);
    return b;
  }

  @Override
  public int getIntProperty(String k) {
    int v = 0;
    if (QUALITY_SCORE_KEY.equals(k)) {
      v = getQualityScore();
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(k)) {
      v = getUserIdLastNumericValue();
    } else v = super.getIntProperty(k);
    return v;
  }

  @Override
  public String getPropertyValue(String k) {
    String v = null;
    if (QUALITY_SCORE_KEY.equals(k)) {
      v = String.valueOf(getQualityScore());
    } else if (QUALITY_REASON_KEY.equals(k)) {
      v = getQualityReason();
    } else if (DOCUMENTATION_KEY.equals(k)) {
      v = getDocumentationPlain();
    } else if (TRANSIT_FROM_KEY.equals(k)) {
      v = getTransitFrom();
    } else if (TRANSIT_TO_KEY.equals(k)) {
      v = getTransitTo();
    } else if (PM_AUTHOR_KEY.equals(k)) {
      v = getPmAuthor();
    } else if (PM_CREATE_DATE_TIME_KEY.equals(k)) {
      v = getPmCreateDateTime();
    } else if (PM_LAST_MODIFIED_KEY.equals(k)) {
      v = getPmLastModified();
    } else if (USER_ID_KEY.equals(k)) {
      v = getUserId();
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(k)) {
      v = String.valueOf(getUserIdLastNumericValue());
    } else if (GUARD_CONDITION_KEY.equals(k)) {
      v = getGuardCondition();
    } else if (EXPRESSION_KEY.equals(k)) {
      v = getExpression();
    } else v = super.getPropertyValue(k);
    return v;
  }

  @Override
  public boolean setStringProperty(String k, String v) {
    boolean b = false;
    if (QUALITY_REASON_KEY.equals(k)) {
      setQualityReason(v);
      b = true;
    } else if (DOCUMENTATION_KEY.equals(k)) {
      setDocumentationPlain(v);
      b = true;
    } else if (TRANSIT_FROM_KEY.equals(k)) {
      setTransitFrom(v);
      b = true;
    } else if (TRANSIT_TO_KEY.equals(k)) {
      setTransitTo(v);
      b = true;
    } else if (PM_AUTHOR_KEY.equals(k)) {
      setPmAuthor(v);
      b = true;
    } else if (PM_CREATE_DATE_TIME_KEY.equals(k)) {
      setPmCreateDateTime(v);
      b = true;
    } else if (PM_LAST_MODIFIED_KEY.equals(k)) {
      setPmLastModified(v);
      b = true;
    } else if (USER_ID_KEY.equals(k)) {
      setUserId(v);
      b = true;
    } else if (GUARD_CONDITION_KEY.equals(k)) {
      setGuardCondition(v);
      b = true;
    } else if (EXPRESSION_KEY.equals(k)) {
      setExpression(v);
      b = true;
    } else b = super.setStringProperty(k, v);
    return b;
  }

  @Override
  public boolean addCollectionProperty(String k, ElementReference l) {
    boolean b = false;
    if (COMMENTS_KEY.equals(k)) {
      setCommentList(l == null ? null : new CommentList((ElementList3) l));
      b = true;
    } else if (VOICES_KEY.equals(k)) {
      setVoiceList(l == null ? null : new VoiceList((ElementList3) l));
      b = true;
    } else if (REFERENCES_KEY.equals(k)) {
      setReferenceList(l == null ? null : new ReferenceList((ElementList3) l));
      b = true;
    } else b = super.addCollectionProperty(k, l);
    return b;
  }

  @Override
  public ElementReference getListProperty(String k) {
    ElementReference l = null;
    if (COMMENTS_KEY.equals(k)) {
      l = getComments();
    } else if (VOICES_KEY.equals(k)) {
      l = getVoiceList();
    } else if (REFERENCES_KEY.equals(k)) {
      l = getReferenceList();
    } else l = super.getListProperty(k);
    return l;
  }

  @Override
  public void onChange(String k, ElementFactory5 r) {
    if (COMMENTS_KEY.equals(k)) {
      commentRef = r;
    } else if (VOICES_KEY.equals(k)) {
      voiceRef = r;
    } else if (REFERENCES_KEY.equals(k)) {
      referenceRef = r;
    } else super.onChange(k, r);
  }

  @Override
  public boolean setStringPropertyB(String k, String v) {
    boolean b = false;
    if (DOCUMENTATION_KEY.equals(k)) {
      setDocumentation(v);
      b = true;
    } else b = super.setStringPropertyB(k, v);
    return b;
  }

  @Override
  public String getStringPropertyFlag(String k, boolean b) {
    String l = null;
    if (DOCUMENTATION_KEY.equals(k)) {
      l = getDocumentationText(b);
    } else l = super.getStringPropertyFlag(k, b);
    return l;
  }

  // Accessors

  //--- Property TaggedValues ---
  public void setTaggedValueSet(TaggedValueList ks) {
    // Nothing happens when the same instance is passed again, because the check is by identity.
    // The change events fire before the listener bookkeeping. The old set loses the
    // back-reference, and the new set gains a TaggedValueListener created on demand.
    TaggedValueList o = taggedValueSet;
    if (o != ks) {
      o = taggedValueSet;
      taggedValueSet = ks;
      commitChange();
      fireChange(TAGGED_VALUES_KEY, o, ks);
      registerChange();
      if (o != null)
        o.removeReferencedBy(taggedValueLink);
      if (ks != null) {
        if (taggedValueLink == null)
          taggedValueLink = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        ks.addReferencedBy(taggedValueLink);
        // When the new set reports a direct repository, the set is tracked by it and given it as
        // its repository. Without one, the set is left as it is.
        ChangeTracker ct = ks.getDirectRepository();
        if (ct != null) {
          ct.track(ks, false);
          ks.setRepository(ct);
        }
      } else {
          // Clearing the set drops the listener, so a later set gets a new TaggedValueListener.
          taggedValueLink = null;
      }
    }
  }

  public TaggedValueList getTaggedValueSet() {
    return taggedValueSet;
  }

  //--- Property QualityScore ---
  public void setQualityScore(int i) {
    // An unchanged value fires nothing. Otherwise the int change event carries the old and new
    // numbers, for example -1 then 80.
    int b = qualityScore;
    if (b != i) {
      b = qualityScore;
      qualityScore = i;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, b, i);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  //--- Property QualityReason ---
  public void setQualityReason(String k) {
    // The setter is skipped when both are the same reference (including null and null) or equal
    // text. Example: "a" replaced by a new "a" fires nothing, while "a" replaced by null fires one
    // change. The other String setters use the same test.
    String o = qualityReason;
    if (o != k && (o == null || !o.equals(k))) {
      o = qualityReason;
      qualityReason = k;
      commitChange();
      fireChange(QUALITY_REASON_KEY, (Object) o, (Object) k);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  //--- Property Comments ---
  public void setCommentList(CommentList m) {
    setCommentList(m, true);
  }

  /**
   * Never returns null. The first call installs an empty CommentList without firing events.
   */
  public CommentList getComments() {
    return getOrCreateCommentList(true);
  }

  /**
   * Follows the same swap pattern as setStereotypeContainer. In addition, each new element with a
   * direct repository is tracked by that repository and given it as its repository, and the list
   * is attached with flag true.
   */
  public void setCommentList(CommentList m, boolean b) {
    CommentList o = commentList;
    commentList = m;
    if (o != null) {
      if (commentLink != null) {
        ModelNode2[] v = o.getElements();
        int f = (v == null ? 0 : v.length);
        for (int i = 0; i < f; i++)
          v[i].removeReferencedBy(commentLink);
      }
      o.release();
    }
    if (m != null) {
      ModelNode2[] v = m.getElements();
      int f = (v == null ? 0 : v.length);
      if (f > 0 && commentLink == null)
        commentLink = getReferenceProperty(COMMENTS_KEY);
      for (int i = 0; i < f; i++) {
        v[i].addReferencedBy(commentLink);
        ChangeTracker ct = v[i].getDirectRepository();
        if (ct != null) {
          Subscription[] s = null;
          try {
            // The element's views are captured before track and setRepository run, then cleared
            // and re-added in the finally block. Because s is set first, the same views come back
            // even if track or setRepository throws.
            s = v[i].getModelViewArray();
            ct.track(v[i], false);
            v[i].setRepository(ct);
          } finally {
            // put the element's earlier model views back
            if (s != null) {
              v[i].clearViewsNoCheck();
              for (int k = 0; k < s.length; k++)
                v[i].addModelView(s[k]);
            }
          }
        }
      }
      // Attached with true, unlike the false used for stereotypes. Voices and references use true
      // as well.
      m.attach(this, COMMENTS_KEY, true);
    } else commentLink = null;
    if (b) {
      commitChange();
      fireChange(COMMENTS_KEY, o, m);
      registerChange();
    }
  }

  /**
   * Lazy creation passes false, so creating the empty list does not count as a change.
   */
  protected CommentList getOrCreateCommentList(boolean b) {
    CommentList l = commentList;
    if (b && l == null) {
      l = new CommentList();
      setCommentList(l, false);
    }
    return l;
  }

  //--- Property Documentation ---
  public void setDocumentation(String k) {
    // Besides the documentation change, a boolean "htmlDocumentation" event from false to true
    // fires on every real change, including a change to null.
    String o = documentation;
    if (o != k && (o == null || !o.equals(k))) {
      o = documentation;
      documentation = k;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) o, (Object) k);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Defaults to HTML output for the plain fallback.
   */
  public String getDocumentationText() {
    return getDocumentationText(true);
  }

  /**
   * A non-null documentation field is returned unchanged, even "". Only when it is null is the
   * plain text used, passed through TextUtils.toHtml when b is true. Example: documentation null
   * with plain "x" gives "x" for b false and TextUtils.toHtml("x") for b true.
   */
  public String getDocumentationText(boolean b) {
    String k = documentation;
    if (k == null) {
      k = documentationPlain;
      if (b) {
        k = TextUtils.toHtml(k);
      }
    }
    return k;
  }

  //--- Property DocumentationPlain ---
  public void setDocumentationPlain(String k) {
    // Fires under DOCUMENTATION_KEY as well, so listeners on that key see changes to either form
    // and must read the values they need.
    String o = documentationPlain;
    if (o != k && (o == null || !o.equals(k))) {
      o = documentationPlain;
      documentationPlain = k;
      commitChange();
      fireChange(DOCUMENTATION_KEY, (Object) o, (Object) k);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  //--- Property Voices ---
  public void setVoiceList(VoiceList m) {
    // Public form that always reports the change.
    setVoiceList(m, true);
  }

  /**
   * Never returns null; the first call installs an empty VoiceList silently.
   */
  public VoiceList getVoiceList() {
    return getOrCreateVoiceList(true);
  }

  /**
   * Same steps as setCommentList, with the voice listener, VOICES_KEY, and repository tracking
   * that keeps each element's views.
   */
  public void setVoiceList(VoiceList m, boolean b) {
    VoiceList o = voiceList;
    voiceList = m;
    if (o != null) {
      if (voiceLink != null) {
        ModelNode2[] v = o.getElements();
        int f = (v == null ? 0 : v.length);
        for (int i = 0; i < f; i++)
          v[i].removeReferencedBy(voiceLink);
      }
      o.release();
    }
    if (m != null) {
      ModelNode2[] v = m.getElements();
      int f = (v == null ? 0 : v.length);
      if (f > 0 && voiceLink == null)
        voiceLink = getReferenceProperty(VOICES_KEY);
      for (int i = 0; i < f; i++) {
        v[i].addReferencedBy(voiceLink);
        ChangeTracker ct = v[i].getDirectRepository();
        if (ct != null) {
          Subscription[] s = null;
          try {
            // The views are captured before tracking and restored in the finally block, just as
            // for comments.
            s = v[i].getModelViewArray();
            ct.track(v[i], false);
            v[i].setRepository(ct);
          } finally {
            // put the element's earlier model views back
            if (s != null) {
              v[i].clearViewsNoCheck();
              for (int k = 0; k < s.length; k++)
                v[i].addModelView(s[k]);
            }
          }
        }
      }
      m.attach(this, VOICES_KEY, true);
    } else voiceLink = null;
    if (b) {
      commitChange();
      fireChange(VOICES_KEY, o, m);
      registerChange();
    }
  }

  /**
   * With b false, may return null; with b true, creates silently.
   */
  protected VoiceList getOrCreateVoiceList(boolean b) {
    VoiceList l = voiceList;
    if (b && l == null) {
      l = new VoiceList();
      setVoiceList(l, false);
    }
    return l;
  }

  //--- Property References ---
  public void setReferenceList(ReferenceList m) {
    setReferenceList(m, true);
  }

  /**
   * Never returns null; the first call installs an empty ReferenceList silently.
   */
  public ReferenceList getReferenceList() {
    return getOrCreateReferenceList(true);
  }

  /**
   * Same steps as setCommentList, with the reference listener and REFERENCES_KEY.
   */
  public void setReferenceList(ReferenceList m, boolean b) {
    ReferenceList o = referenceList;
    referenceList = m;
    if (o != null) {
      if (referenceLink != null) {
        ModelNode2[] v = o.getElements();
        int f = (v == null ? 0 : v.length);
        for (int i = 0; i < f; i++)
          v[i].removeReferencedBy(referenceLink);
      }
      o.release();
    }
    if (m != null) {
      ModelNode2[] v = m.getElements();
      int f = (v == null ? 0 : v.length);
      if (f > 0 && referenceLink == null)
        referenceLink = getReferenceProperty(REFERENCES_KEY);
      for (int i = 0; i < f; i++) {
        v[i].addReferencedBy(referenceLink);
        ChangeTracker ct = v[i].getDirectRepository();
        if (ct != null) {
          Subscription[] s = null;
          try {
            // The element's views survive tracking because they are restored in the finally block.
            s = v[i].getModelViewArray();
            ct.track(v[i], false);
            v[i].setRepository(ct);
          } finally {
            // put the element's earlier model views back
            if (s != null) {
              v[i].clearViewsNoCheck();
              for (int k = 0; k < s.length; k++)
                v[i].addModelView(s[k]);
            }
          }
        }
      }
      m.attach(this, REFERENCES_KEY, true);
    } else referenceLink = null;
    if (b) {
      commitChange();
      fireChange(REFERENCES_KEY, o, m);
      registerChange();
    }
  }

  /**
   * Lazy creation without change events, as for the other lists.
   */
  protected ReferenceList getOrCreateReferenceList(boolean b) {
    ReferenceList l = referenceList;
    if (b && l == null) {
      l = new ReferenceList();
      setReferenceList(l, false);
    }
    return l;
  }

  //--- Property TransitFrom ---
  public void setTransitFrom(String k) {
    // Uses the same equality test and event sequence as setQualityReason.
    String o = transitFrom;
    if (o != k && (o == null || !o.equals(k))) {
      o = transitFrom;
      transitFrom = k;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, (Object) o, (Object) k);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  //--- Property TransitTo ---
  public void setTransitTo(String k) {
    // Unchanged text fires nothing; otherwise the change is committed, fired and registered.
    String o = transitTo;
    if (o != k && (o == null || !o.equals(k))) {
      o = transitTo;
      transitTo = k;
      commitChange();
      fireChange(TRANSIT_TO_KEY, (Object) o, (Object) k);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  //--- Property PmStatus ---
  public void setPmStatus(PmStatus ks) {
    // Same pattern as setTaggedValueSet, with a PmListener and no repository tracking. The old
    // value loses the back-reference after the events fire, and a null value drops the listener.
    PmStatus o = pmStatus;
    if (o != ks) {
      o = pmStatus;
      pmStatus = ks;
      commitChange();
      fireChange(PM_STATUS_KEY, o, ks);
      registerChange();
      if (o != null)
        o.removeReferencedBy(pmStatusLink);
      if (ks != null) {
        if (pmStatusLink == null)
          pmStatusLink = new PmListener(this, PM_STATUS_KEY);
        ks.addReferencedBy(pmStatusLink);
      } else {
          pmStatusLink = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  //--- Property PmDifficulty ---
  public void setPmDifficulty(PmDifficulty ks) {
    // Identity comparison, then events, then the PmListener back-reference moves from the old
    // value to the new one.
    PmDifficulty o = pmDifficulty;
    if (o != ks) {
      o = pmDifficulty;
      pmDifficulty = ks;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, o, ks);
      registerChange();
      if (o != null)
        o.removeReferencedBy(pmDifficultyLink);
      if (ks != null) {
        if (pmDifficultyLink == null)
          pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
        ks.addReferencedBy(pmDifficultyLink);
      } else {
          pmDifficultyLink = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  //--- Property PmPriority ---
  public void setPmPriority(PmPriority ks) {
    // Same listener handover as setPmStatus, under PM_PRIORITY_KEY.
    PmPriority o = pmPriority;
    if (o != ks) {
      o = pmPriority;
      pmPriority = ks;
      commitChange();
      fireChange(PM_PRIORITY_KEY, o, ks);
      registerChange();
      if (o != null)
        o.removeReferencedBy(pmPriorityLink);
      if (ks != null) {
        if (pmPriorityLink == null)
          pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
        ks.addReferencedBy(pmPriorityLink);
      } else {
        pmPriorityLink = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  //--- Property PmVersion ---
  public void setPmVersion(PmVersion ks) {
    // Same listener handover as setPmStatus, under PM_VERSION_KEY.
    PmVersion o = pmVersion;
    if (o != ks) {
      o = pmVersion;
      pmVersion = ks;
      commitChange();
      fireChange(PM_VERSION_KEY, o, ks);
      registerChange();
      if (o != null)
        o.removeReferencedBy(pmVersionLink);
      if (ks != null) {
        if (pmVersionLink == null)
          pmVersionLink = new PmListener(this, PM_VERSION_KEY);
        ks.addReferencedBy(pmVersionLink);
      } else {
          pmVersionLink = null;
      } 
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  //--- Property PmIteration ---
  public void setPmIteration(PmIteration ks) {
    // Same listener handover as setPmStatus, under PM_ITERATION_KEY.
    PmIteration o = pmIteration;
    if (o != ks) {
      o = pmIteration;
      pmIteration = ks;
      commitChange();
      fireChange(PM_ITERATION_KEY, o, ks);
      registerChange();
      if (o != null)
        o.removeReferencedBy(pmIterationLink);
      if (ks != null) {
        if (pmIterationLink == null)
          pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
        ks.addReferencedBy(pmIterationLink);
      } else {
          pmIterationLink = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  //--- Property PmPhase ---
  public void setPmPhase(PmPhase ks) {
    // Same listener handover as setPmStatus, under PM_PHASE_KEY.
    PmPhase o = pmPhase;
    if (o != ks) {
      o = pmPhase;
      pmPhase = ks;
      commitChange();
      fireChange(PM_PHASE_KEY, o, ks);
      registerChange();
      if (o != null)
        o.removeReferencedBy(pmPhaseLink);
      if (ks != null) {
        if (pmPhaseLink == null)
          pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
        ks.addReferencedBy(pmPhaseLink);
      } else {
          pmPhaseLink = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  //--- Property PmDiscipline ---
  public void setPmDiscipline(PmDiscipline ks) {
    // Same listener handover as setPmStatus, under PM_DISCIPLINE_KEY.
    PmDiscipline o = pmDiscipline;
    if (o != ks) {
      o = pmDiscipline;
      pmDiscipline = ks;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, o, ks);
      registerChange();
      if (o != null)
        o.removeReferencedBy(pmDisciplineLink);
      if (ks != null) {
        if (pmDisciplineLink == null)
          pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
        ks.addReferencedBy(pmDisciplineLink);
      } else {
        pmDisciplineLink = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  //--- Property PmAuthor ---
  public void setPmAuthor(String k) {
    // A null argument is stored as given, and buildSaveStateInner will still write the entry.
    String o = pmAuthor;
    if (o != k && (o == null || !o.equals(k))) {
      o = pmAuthor;
      pmAuthor = k;
      commitChange();
      fireChange(PM_AUTHOR_KEY, (Object) o, (Object) k);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  //--- Property PmCreateDateTime ---
  public void setPmCreateDateTime(String k) {
    // Same equality test as the other String setters. The value is plain text, and no date parsing
    // happens here.
    String o = pmCreateDateTime;
    if (o != k && (o == null || !o.equals(k))) {
      o = pmCreateDateTime;
      pmCreateDateTime = k;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, (Object) o, (Object) k);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  //--- Property PmLastModified ---
  public void setPmLastModified(String k) {
    // Fires the change only when the text actually differs, using the same reference-or-equals
    // test.
    String o = pmLastModified;
    if (o != k && (o == null || !o.equals(k))) {
      o = pmLastModified;
      pmLastModified = k;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, (Object) o, (Object) k);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  //--- Property UserId ---
  public void setUserId(String k) {
    // After the change is registered, ElementIdManager is told about this element. This happens
    // only when the id really changes, so setting the same id again skips the notification.
    String o = userId;
    if (o != k && (o == null || !o.equals(k))) {
      o = userId;
      userId = k;
      commitChange();
      fireChange(USER_ID_KEY, (Object) o, (Object) k);
      registerChange();
      ElementIdManager.getInstance().updateCurrentUserId(this);
    }
  }

  public String getUserId() {
    return userId;
  }

  //--- Property UserIdLastNumericValue ---
  public void setUserIdLastNumericValue(int i) {
    // An unchanged counter fires nothing. Otherwise an int change is fired with old and new, for
    // example 0 then 3.
    int o = userIdLastNumericValue;
    if (o != i) {
      o = userIdLastNumericValue;
      userIdLastNumericValue = i;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, o, i);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }

  //--- Property GuardCondition ---
  public void setGuardCondition(String k) {
    // Same equality test and event sequence as the other String setters.
    String o = guardCondition;
    if (o != k && (o == null || !o.equals(k))) {
      o = guardCondition;
      guardCondition = k;
      commitChange();
      fireChange(GUARD_CONDITION_KEY, (Object) o, (Object) k);
      registerChange();
    }
  }

  public String getGuardCondition() {
    return guardCondition;
  }

  //--- Property Expression ---
  public void setExpression(String k) {
    // Same equality test and event sequence as the other String setters; a null value clears the
    // expression, and saving then omits it.
    String o = expression;
    if (o != k && (o == null || !o.equals(k))) {
      o = expression;
      expression = k;
      commitChange();
      fireChange(EXPRESSION_KEY, (Object) o, (Object) k);
      registerChange();
    }
  }

  public String getExpression() {
    return expression;
  }
}
