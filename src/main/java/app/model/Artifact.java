/*
 * Holds an artifact model element's extra properties (stereotypes, tagged values, quality score
 * and reason, comments, two forms of documentation, voices, references, transit endpoints, seven
 * project-management enumerations, author, timestamps and a user ID) and exposes them both through
 * typed accessors and through the name-keyed property methods inherited from ModelElement. The
 * name-keyed methods compare the name against a *_KEY constant and then either build a descriptor
 * or delegate to the typed accessor; unknown names go to super. Most setters that change a value
 * call commitChange, fireChange and registerChange in that order, and the list and element setters
 * also move ChangeListener2 adapters from the old value to the new one. buildSaveStateInner writes
 * non-default values to XML, and loadChildren and loadExtras read them back through the same
 * setters, so loading goes through the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Artifact extends ModelElement {

  public static final String STEREOTYPES_KEY = "stereotypes";
  /**
   * Null until first read through getStereotypeSet, a load, or a setter; obtainStereotypeSet
   * creates it on demand.
   */
  private StereotypeList stereotypeSet = null;
  /**
   * Listener registered on the elements present when a stereotype list is set; created through
   * getReferenceProperty and dropped when the list is set to null.
   */
  private ChangeListener2 stereotypeAdapter;

  public static final String TAGGED_VALUES_KEY = "taggedValues";
  /**
   * Unlike the comment, voice, reference and stereotype lists, this one is not created on demand,
   * so getTaggedValues can return null.
   */
  private TaggedValueList taggedValueSet = null;
  private ChangeListener2 taggedValueAdapter;

  public static final String QUALITY_SCORE_KEY = "qualityScore";
  /**
   * -1 marks an unset score: buildSaveStateInner skips the value only when it equals -1, and the
   * descriptor in getProperty uses -1 as its default too.
   */
  private int qualityScore = -1;

  public static final String QUALITY_REASON_KEY = "qualityReason";
  private String qualityReason = null;

  public static final String COMMENTS_KEY = "comments";
  private CommentList commentSet = null;
  private ChangeListener2 commentAdapter;
  /**
   * Factory delivered by onChange and handed to the Comments descriptor in getProperty; it stays
   * null until onChange has supplied one.
   */
  private ElementFactory5 commentsRef;

  public static final String DOCUMENTATION_KEY = "documentation";
  /**
   * Rich form; when it is null, resolveDocumentation falls back to documentationPlain.
   */
  private String documentation;
  /**
   * Plain-text form. The empty string is the one value buildSaveStateInner leaves out; a null here
   * is still written.
   */
  private String documentationPlain = "";

  public static final String VOICES_KEY = "voices";
  private VoiceList voiceSet = null;
  private ChangeListener2 voiceAdapter;
  private ElementFactory5 voicesRef;

  public static final String REFERENCES_KEY = "references";
  private ReferenceList referenceSet = null;
  private ChangeListener2 referenceAdapter;
  private ElementFactory5 referencesRef;

  public static final String TRANSIT_FROM_KEY = "transitFrom";
  private String transitFrom = null;

  public static final String TRANSIT_TO_KEY = "transitTo";
  private String transitTo = null;

  public static final String PM_STATUS_KEY = "pmStatus";
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusAdapter;

  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyAdapter;

  public static final String PM_PRIORITY_KEY = "pmPriority";
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityAdapter;

  public static final String PM_VERSION_KEY = "pmVersion";
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionAdapter;

  public static final String PM_ITERATION_KEY = "pmIteration";
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationAdapter;

  public static final String PM_PHASE_KEY = "pmPhase";
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseAdapter;

  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineAdapter;

  public static final String PM_AUTHOR_KEY = "pmAuthor";
  /**
   * Filled from DefaultsProvider when the object is built, so a new artifact starts with the
   * default author; loadChildren overwrites it, with null if the saved element lacks the key.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  /**
   * Filled from DefaultsProvider at construction and, like pmAuthor, replaced by null on load when
   * the key is absent.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  private String pmLastModified = null;

  public static final String USER_ID_KEY = "userID";
  private String userId = null;

  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  /**
   * 0 is the default and is not written on save.
   */
  private int userIdLastNumericValue = 0;

  /**
   * Java runs the field initialisers, including both DefaultsProvider calls, after super(type)
   * returns and before setMetaValue records the meta value for this element.
   */
  public Artifact(ElementType type) {
    super(type);
    setMetaValue("Artifact");
  }

  /**
   * Public form that passes notify as true, so listeners hear about the swap.
   */
  public void setStereotypeSet(StereotypeList s) {
    setStereotypeSet(s, true);
  }

  /**
   * Never returns null: on first access an empty StereotypeListImpl owned by this artifact is
   * installed without firing a change.
   */
  public StereotypeList getStereotypeSet() {
    return obtainStereotypeSet(true);
  }

  /**
   * Swaps the stereotype list and moves listener registration. The old list's elements are
   * detached from stereotypeAdapter and the old list is released before the new list is wired, so
   * an element present in both lists is removed and then re-added. The adapter is fetched only
   * when the new list has at least one element, so an empty list leaves a null adapter as it is.
   * With notify false, as used by obtainStereotypeSet, nothing is committed or fired.
   */
  public void setStereotypeSet(StereotypeList s, boolean notify) {
    StereotypeList old = stereotypeSet;
    stereotypeSet = s;
    if (old != null) {
      if (stereotypeAdapter != null) {
        ModelNode2[] children = old.getElements();
        // getElements may return null, which is treated as zero elements.
        int n = children == null ? 0 : children.length;
        for (int j = 0; j < n; j++) {
          children[j].removeReferencedBy(stereotypeAdapter);
        }
      }
      old.release();
    }
    if (s != null) {
      ModelNode2[] children = s.getElements();
      int n = children == null ? 0 : children.length;
      // getReferenceProperty creates a StereotypeListener and caches it in stereotypeAdapter
      // itself; this assignment stores the same object again.
      if (n > 0 && stereotypeAdapter == null) {
        stereotypeAdapter = getReferenceProperty(STEREOTYPES_KEY);
      }
      for (int i = 0; i < n; i++) {
        children[i].addReferencedBy(stereotypeAdapter);
      }
      // Stereotype lists are attached with false as the last argument, while comment, voice and
      // reference lists pass true.
      s.attach(this, STEREOTYPES_KEY, false);
    } else {
      // Clearing the adapter means the next non-empty list gets a fresh listener.
      stereotypeAdapter = null;
    }
    if (notify) {
      // There is no identity check in this setter, so the change is reported even when the same
      // list object is passed in again.
      commitChange();
      fireChange(STEREOTYPES_KEY, old, s);
      registerChange();
    }
  }

  /**
   * With b false this is a plain read that may return null; with b true a missing list is created
   * without notification.
   */
  protected StereotypeList obtainStereotypeSet(boolean b) {
    if (b && stereotypeSet == null) setStereotypeSet(new StereotypeListImpl(this), false);
    return stereotypeSet;
  }

  /**
   * Builds a new descriptor on every call, so two calls for the same key give different objects.
   * The stereotypes branch forces the list into existence because its descriptor receives the list
   * itself. The comment, voice and reference branches receive the factory stored by onChange,
   * which may still be null. The defaults passed here (-1, 0 and the DefaultsProvider values)
   * match the field initialisers.
   */
  @Override
  public PropertyDescriptor getProperty(String propertyName) {
    if (STEREOTYPES_KEY.equals(propertyName))
      return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, obtainStereotypeSet(true));
    if (TAGGED_VALUES_KEY.equals(propertyName))
      return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    if (QUALITY_SCORE_KEY.equals(propertyName))
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    if (QUALITY_REASON_KEY.equals(propertyName))
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    if (COMMENTS_KEY.equals(propertyName))
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsRef);

    if (DOCUMENTATION_KEY.equals(propertyName))
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    if (VOICES_KEY.equals(propertyName))
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesRef);
    if (REFERENCES_KEY.equals(propertyName))
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{
          "Reference"}, referencesRef);
    if (TRANSIT_FROM_KEY.equals(propertyName))
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    if (TRANSIT_TO_KEY.equals(propertyName))
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    if (PM_STATUS_KEY.equals(propertyName))
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
    if (PM_DIFFICULTY_KEY.equals(propertyName))
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    if (PM_PRIORITY_KEY.equals(propertyName))
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
    if (PM_VERSION_KEY.equals(propertyName))
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
    if (PM_ITERATION_KEY.equals(propertyName))
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
    if (PM_PHASE_KEY.equals(propertyName))
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
    if (PM_DISCIPLINE_KEY.equals(propertyName))
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
    if (PM_AUTHOR_KEY.equals(propertyName))
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if (PM_CREATE_DATE_TIME_KEY.equals(propertyName))
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if (PM_LAST_MODIFIED_KEY.equals(propertyName))
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    if (USER_ID_KEY.equals(propertyName))
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName))
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    return super.getProperty(propertyName);
  }

  /**
   * Creates one listener per collection key and caches it in the matching adapter field, so
   * repeated calls return the same object until a setter clears it. Tagged values and the
   * project-management fields are not handled here; their setters create their own listeners.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String childName) {
    if (STEREOTYPES_KEY.equals(childName)) {
      if (stereotypeAdapter == null) stereotypeAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
      return stereotypeAdapter;
    }
    if (COMMENTS_KEY.equals(childName)) {
      if (commentAdapter == null) commentAdapter = new CollectionListener(this, COMMENTS_KEY);
      return commentAdapter;
    }
    if (VOICES_KEY.equals(childName)) {
      if (voiceAdapter == null) voiceAdapter = new CollectionListener(this, VOICES_KEY);
      return voiceAdapter;
    }
    if (REFERENCES_KEY.equals(childName)) {
      if (referenceAdapter == null) referenceAdapter = new CollectionListener(this, REFERENCES_KEY);
      return referenceAdapter;
    }
    return super.getReferenceProperty(childName);
  }

  /**
   * Appends this class's values to the element built by super. Each value is written only when it
   * differs from its default: null for objects and strings, -1 for the quality score, 0 for the
   * last numeric value and the empty string for documentationPlain. Author and creation time are
   * written unconditionally. The flag passed to writeChild matches the one used on reading: false
   * for stereotypes and the enumerations, true for the other lists.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement e = super.buildSaveStateInner(context);
    // Reads the field rather than getStereotypeSet, so saving does not create empty lists.
    if (stereotypeSet != null)
      writeChild(e, context, STEREOTYPES_KEY, stereotypeSet, false);
    if (taggedValueSet != null)
      writeChild(e, context, TAGGED_VALUES_KEY, taggedValueSet, true);
    if (qualityScore != -1)
      writeInt(e, QUALITY_SCORE_KEY, qualityScore);
    if (qualityReason != null)
      writeString(e, QUALITY_REASON_KEY, qualityReason);
    if (commentSet != null)
      writeChild(e, context, COMMENTS_KEY, commentSet, true);
    if (documentation != null)
      writeString(e, DOCUMENTATION_KEY, documentation);
    // Example: "" is skipped, "notes" is written, and null is also handed to writeString. The
    // literal key must match the one read in loadChildren.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(e, "documentation_plain", documentationPlain);
    if (voiceSet != null)
      writeChild(e, context, VOICES_KEY, voiceSet, true);
    if (referenceSet != null)
      writeChild(e, context, REFERENCES_KEY, referenceSet, true);
    if (transitFrom != null)
      writeString(e, TRANSIT_FROM_KEY, transitFrom);
    if (transitTo != null)
      writeString(e, TRANSIT_TO_KEY, transitTo);
    if (pmStatus != null)
      writeChild(e, context, PM_STATUS_KEY, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(e, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(e, context, PM_PRIORITY_KEY, pmPriority, false);
    if (pmVersion != null)
      writeChild(e, context, PM_VERSION_KEY, pmVersion, false);
    if (pmIteration != null)
      writeChild(e, context, PM_ITERATION_KEY, pmIteration, false);
    if (pmPhase != null)
      writeChild(e, context, PM_PHASE_KEY, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(e, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    // Written even when null, unlike the surrounding optional strings.
    writeString(e, PM_AUTHOR_KEY, pmAuthor);
    writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
    if (userId != null)
      writeString(e, USER_ID_KEY, userId);
    if (userIdLastNumericValue != 0)
      writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
    return e;
  }

  /**
   * Reads back what buildSaveStateInner wrote, except stereotypes and the enumerations, which
   * loadExtras handles. Scalar reads pass the current field as the default, so a missing key
   * leaves the value as it was. Author and creation time pass null instead, so a missing key
   * clears them.
   */
  @Override
  protected void loadChildren(XmlElement e, ReadContext r, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(e, r, options);
    // A missing tagged-value child keeps the current list; nothing in this method clears it.
    TaggedValueList candidate1 = (TaggedValueList) readChild(e, r, TAGGED_VALUES_KEY, taggedValueSet, true, options);
    if (candidate1 != null)
      setTaggedValues(candidate1);
    setQualityScore(readInt(e, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(e, QUALITY_REASON_KEY, qualityReason));
    ModelNode2[] v;
    // A null result means no comments were stored, and the list is then removed rather than kept.
    // Otherwise a new empty list is installed first and filled afterwards with add, so
    // setCommentSet's per-child loop runs with n equal to 0 here and the children arrive only
    // through add.
    v = readChildren(e, r, COMMENTS_KEY, (ModelNode2[]) null, true, options);
    if (v == null) {
      setCommentSet((CommentList) null);
    } else {
      int n = v.length;
      setCommentSet(new CommentList());
      for (int i = 0; i < n; i++) {
        commentSet.add(v[i]);
      }
    }
    // Each read passes the current field as its default, so an absent key turns into a setter call
    // with an unchanged value, and the setter's comparison then suppresses any event.
    setDocumentation(readString(e, DOCUMENTATION_KEY, documentation));
    // Uses the same literal key that buildSaveStateInner writes; both places must change together.
    setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
    // Voices and references follow the same pattern as comments: removed when absent, otherwise
    // rebuilt from the loaded children.
    v = readChildren(e, r, VOICES_KEY, (ModelNode2[]) null, true, options);
    if (v == null) {
      setVoiceSet((VoiceList) null);
    } else {
      int n = v.length;
      setVoiceSet(new VoiceList());
      for (int i = 0; i < n; i++) {
        voiceSet.add(v[i]);
      }
    }
    v = readChildren(e, r, REFERENCES_KEY, (ModelNode2[]) null, true, options);
    if (v == null) {
      setReferenceSet((ReferenceList) null);
    } else {
      int n = v.length;
      setReferenceSet(new ReferenceList());
      for (int i = 0; i < n; i++) {
        referenceSet.add(v[i]);
      }
    }
    setTransitFrom(readString(e, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
    // The null default overrides the DefaultsProvider value set at construction whenever the key
    // is missing.
    setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
    setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String) null));
    setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserId(readString(e, USER_ID_KEY, userId));
    // The current value is the default, so a file without the key keeps whatever the field held
    // before loading.
    setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
  }

  /**
   * Reads stereotypes and the seven enumerations. Stereotypes are cleared when absent, like the
   * lists in loadChildren, while an absent enumeration keeps its current value. The loaded
   * stereotype list is owned by this artifact, as it is when created on demand.
   */
  @Override
  protected void loadExtras(XmlElement e, ReadContext r, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(e, r, options);
    ModelNode2[] s = readChildren(e, r, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
    if (s == null) {
      setStereotypeSet((StereotypeList) null);
    } else {
      int n = s.length;
      // The list is installed empty and then filled, so the per-element listener loop in
      // setStereotypeSet sees no elements at this point.
      setStereotypeSet(new StereotypeListImpl(this));
      for (int i = 0; i < n; i++) {
        stereotypeSet.add(s[i]);
      }
    }
    // readChild gets the current value as its fallback; only a non-null result is applied, so a
    // missing enumeration is never set to null here.
    PmStatus candidate1 = (PmStatus) readChild(e, r, PM_STATUS_KEY, pmStatus, false, options);
    if (candidate1 != null)
      setPmStatus(candidate1);
    PmDifficulty candidate2 = (PmDifficulty) readChild(e, r, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
    if (candidate2 != null)
      setPmDifficulty(candidate2);
    PmPriority candidate3 = (PmPriority) readChild(e, r, PM_PRIORITY_KEY, pmPriority, false, options);
    if (candidate3 != null)
      setPmPriority(candidate3);
    PmVersion candidate4 = (PmVersion) readChild(e, r, PM_VERSION_KEY, pmVersion, false, options);
    if (candidate4 != null)
      setPmVersion(candidate4);
    PmIteration candidate5 = (PmIteration) readChild(e, r, PM_ITERATION_KEY, pmIteration, false, options);
    if (candidate5 != null)
      setPmIteration(candidate5);
    PmPhase candidate6 = (PmPhase) readChild(e, r, PM_PHASE_KEY, pmPhase, false, options);
    if (candidate6 != null)
      setPmPhase(candidate6);
    PmDiscipline candidate7 = (PmDiscipline) readChild(e, r, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
    if (candidate7 != null)
      setPmDiscipline(candidate7);
  }

  /**
   * Replaces a whole list. For comments, voices and references a null object removes the list; for
   * stereotypes the object is wrapped without that check. Returning true marks the name as
   * handled, so super is not consulted.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference object) {
    if (STEREOTYPES_KEY.equals(name)) {
      setStereotypeSet(new StereotypeListImpl(this, (ElementList3) object));
      return true;
    }
    if (COMMENTS_KEY.equals(name)) {
      setCommentSet(object == null ? null : new CommentList((ElementList3) object));
      return true;
    }
    if (VOICES_KEY.equals(name)) {
      setVoiceSet(object == null ? null : new VoiceList((ElementList3) object));
      return true;
    }
    if (REFERENCES_KEY.equals(name)) {
      setReferenceSet(object == null ? null : new ReferenceList((ElementList3) object));
      return true;
    }
    return super.setCollectionProperty(name, object);
  }

  /**
   * Goes through the public getters, so asking for any of the four lists creates an empty one if
   * none exists.
   */
  @Override
  public ElementReference getCollectionProperty(String childName) {
    if (STEREOTYPES_KEY.equals(childName))
      return getStereotypeSet();
    if (COMMENTS_KEY.equals(childName))
      return getCommentSet();
    if (VOICES_KEY.equals(childName))
      return getVoiceSet();
    if (REFERENCES_KEY.equals(childName))
      return getReferenceSet();
    return super.getCollectionProperty(childName);
  }

  /**
   * Casts to the type the key implies, so an object of another type throws ClassCastException.
   * Each setter ignores an argument identical to the current value.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 object) {
    if (TAGGED_VALUES_KEY.equals(name)) {
      setTaggedValues((TaggedValueList) object);
      return true;
    }
    if (PM_STATUS_KEY.equals(name)) {
      setPmStatus((PmStatus) object);
      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(name)) {
      setPmDifficulty((PmDifficulty) object);
      return true;
    }
    if (PM_PRIORITY_KEY.equals(name)) {
      setPmPriority((PmPriority) object);
      return true;
    }
    if (PM_VERSION_KEY.equals(name)) {
      setPmVersion((PmVersion) object);
      return true;
    }
    if (PM_ITERATION_KEY.equals(name)) {
      setPmIteration((PmIteration) object);
      return true;
    }
    if (PM_PHASE_KEY.equals(name)) {
      setPmPhase((PmPhase) object);
      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(name)) {
      setPmDiscipline((PmDiscipline) object);
      return true;
    }
    return super.setElementProperty(name, object);
  }

  /**
   * Returns the fields as they are; none of these element values is created on demand, so null is
   * a normal result.
   */
  @Override
  public ModelNode2 getElementProperty(String name) {
    if (TAGGED_VALUES_KEY.equals(name))
      return getTaggedValues();
    if (PM_STATUS_KEY.equals(name))
      return getPmStatus();
    if (PM_DIFFICULTY_KEY.equals(name))
      return getPmDifficulty();
    if (PM_PRIORITY_KEY.equals(name))
      return getPmPriority();
    if (PM_VERSION_KEY.equals(name))
      return getPmVersion();
    if (PM_ITERATION_KEY.equals(name))
      return getPmIteration();
    if (PM_PHASE_KEY.equals(name))
      return getPmPhase();
    if (PM_DISCIPLINE_KEY.equals(name))
      return getPmDiscipline();
    return super.getElementProperty(name);
  }

  /**
   * For tagged values, adding replaces the whole list, exactly as setElementProperty does.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 object) {
    if (TAGGED_VALUES_KEY.equals(name)) {
      setTaggedValues((TaggedValueList) object);
      return true;
    }
    return super.addElementProperty(name, object);
  }

  /**
   * May return null, because tagged values are not created on demand.
   */
  @Override
  public ModelNode2 getElementRef(String name) {
    if (TAGGED_VALUES_KEY.equals(name))
      return getTaggedValues();
    return super.getElementRef(name);
  }

  /**
   * Returns true as soon as any reference, voice or comment element, or the tagged-value list, is
   * owned by a diagram; only when none is does it defer to super. It reads the fields directly, so
   * missing lists are skipped rather than created. Each element is cast to ModelElement35, so
   * these lists must hold only that type.
   */
  @Override
  protected boolean isLocalOnly() {
    if (referenceSet != null) {
      Iterator it = referenceSet.iterator();
      while (it.hasNext())
        if (((ModelElement35) it.next()).isOwnedByDiagram())
          return true;
    }
    if (voiceSet != null) {
      Iterator it = voiceSet.iterator();
      while (it.hasNext())
        if (((ModelElement35) it.next()).isOwnedByDiagram())
          return true;
    }
    if (commentSet != null) {
      Iterator it = commentSet.iterator();
      while (it.hasNext())
        if (((ModelElement35) it.next()).isOwnedByDiagram())
          return true;
    }
    if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram())
      return true;
    return super.isLocalOnly();
  }

  /**
   * Only the two int-backed keys are handled here; other names, including the string properties,
   * fall through to super.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if (QUALITY_SCORE_KEY.equals(name)) {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  /**
   * For an unset score this returns -1, the sentinel rather than a real score.
   */
  @Override
  public int getIntProperty(String name) {
    if (QUALITY_SCORE_KEY.equals(name))
      return getQualityScore();
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
      return getUserIdLastNumericValue();
    return super.getIntProperty(name);
  }

  /**
   * The documentation key returns the plain form, not the resolved HTML. Int values are turned
   * into text, so an unset score reads as "-1" and an untouched last numeric value as "0".
   */
  @Override
  public String getPropertyValue(String name) {
    if (QUALITY_SCORE_KEY.equals(name))
      return String.valueOf(getQualityScore());
    if (QUALITY_REASON_KEY.equals(name))
      return getQualityReason();
    if (DOCUMENTATION_KEY.equals(name))
      return getDocumentationPlain();
    if (TRANSIT_FROM_KEY.equals(name))
      return getTransitFrom();
    if (TRANSIT_TO_KEY.equals(name))
      return getTransitTo();
    if (PM_AUTHOR_KEY.equals(name))
      return getPmAuthor();
    if (PM_CREATE_DATE_TIME_KEY.equals(name))
      return getPmCreateDateTime();
    if (PM_LAST_MODIFIED_KEY.equals(name))
      return getPmLastModified();
    if (USER_ID_KEY.equals(name))
      return getUserId();
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
      return String.valueOf(getUserIdLastNumericValue());
    return super.getPropertyValue(name);
  }

  /**
   * Setting documentation by name changes documentationPlain; the rich form is reached only
   * through setStringPropertyB. The int-backed keys are not listed and fall through to super.
   */
  @Override
  public boolean setStringProperty(String name, String value) {
    if (QUALITY_REASON_KEY.equals(name)) {
      setQualityReason(value);
      return true;
    }
    if (DOCUMENTATION_KEY.equals(name)) {
      setDocumentationPlain(value);
      return true;
    }
    if (TRANSIT_FROM_KEY.equals(name)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO_KEY.equals(name)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR_KEY.equals(name)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED_KEY.equals(name)) {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID_KEY.equals(name)) {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  /**
   * Replaces a list in the same way as setCollectionProperty for comments, voices and references;
   * stereotypes are not handled here and go to super.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference object) {
    if (COMMENTS_KEY.equals(name)) {
      setCommentSet(object == null ? null : new CommentList((ElementList3) object));
      return true;
    }
    if (VOICES_KEY.equals(name)) {
      setVoiceSet(object == null ? null : new VoiceList((ElementList3) object));
      return true;
    }
    if (REFERENCES_KEY.equals(name)) {
      setReferenceSet(object == null ? null : new ReferenceList((ElementList3) object));
      return true;
    }
    return super.addCollectionProperty(name, object);
  }

  /**
   * Uses the public getters, so the requested list is created empty if it does not exist yet.
   */
  @Override
  public ElementReference getListProperty(String name) {
    if (COMMENTS_KEY.equals(name))
      return getCommentSet();
    if (VOICES_KEY.equals(name))
      return getVoiceSet();
    if (REFERENCES_KEY.equals(name))
      return getReferenceSet();
    return super.getListProperty(name);
  }

  /**
   * Stores the factory that getProperty later hands to the descriptor for that collection; each
   * call overwrites the previous factory for its key.
   */
  @Override
  public void onChange(String name, ElementFactory5 ref) {
    if (COMMENTS_KEY.equals(name)) {
      commentsRef = ref;
      return;
    }
    if (VOICES_KEY.equals(name)) {
      voicesRef = ref;
      return;
    }
    if (REFERENCES_KEY.equals(name)) {
      referencesRef = ref;
      return;
    }
    super.onChange(name, ref);
  }

  /**
   * The B variant writes the rich documentation field, while setStringProperty writes the plain
   * one.
   */
  @Override
  public boolean setStringPropertyB(String name, String value) {
    if (DOCUMENTATION_KEY.equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  /**
   * substitute is passed through as the html flag, so true can return plain text converted by
   * TextUtils.toHtml.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean substitute) {
    if (DOCUMENTATION_KEY.equals(name))
      return resolveDocumentation(substitute);
    return super.getStringPropertyFlag(name, substitute);
  }

  /**
   * Reacts only to a different reference, so an equal but distinct list still counts as a change.
   * The change is fired before the listener moves to the new list. The ChangeTracker block reads
   * the list's own tracker, has it track the list and sets it back on the list; a list without a
   * tracker is left untracked.
   */
  public void setTaggedValues(TaggedValueList s) {
    if (taggedValueSet != s) {
      TaggedValueList old = taggedValueSet;
      taggedValueSet = s;
      commitChange();
      fireChange(TAGGED_VALUES_KEY, old, s);
      registerChange();
      if (old != null)
        old.removeReferencedBy(taggedValueAdapter);
      if (s != null) {
        if (taggedValueAdapter == null) taggedValueAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        s.addReferencedBy(taggedValueAdapter);
        ChangeTracker t = s.getChangeTracker();
        if (t != null) {
          t.track(s, false);
          s.setChangeTracker(t);
        }
      } else {
        // A later non-null list gets a newly created TaggedValueListener.
        taggedValueAdapter = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValueSet;
  }

  /**
   * Fires with the old and new ints only on a real change; any int is accepted, including
   * negatives other than -1.
   */
  public void setQualityScore(int newScore) {
    if (qualityScore != newScore) {
      int old = qualityScore;
      qualityScore = newScore;
      commitChange();
      fireChange(QUALITY_SCORE_KEY, old, newScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * The reference test skips the unchanged case and the case where both values are null; the
   * equals test then skips equal strings. Example: "a" replaced by a different "a" object fires
   * nothing, "a" to null fires because equals(null) is false, and null to "a" fires because the
   * null test is true.
   */
  public void setQualityReason(String v) {
    if (qualityReason != v) {
      if (qualityReason == null || !qualityReason.equals(v)) {
        String old = qualityReason;
        qualityReason = v;
        commitChange();
        fireChange(QUALITY_REASON_KEY, (Object) old, (Object) v);
        registerChange();
      }
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setCommentSet(CommentList s) {
    setCommentSet(s, true);
  }

  /**
   * Never returns null; a missing list is created empty without firing a change.
   */
  public CommentList getCommentSet() {
    return obtainCommentSet(true);
  }

  /**
   * Same rewiring as setStereotypeSet, plus, for each new element that has a ChangeTracker,
   * tracking the element again and setting the tracker back on it. The list is attached with true
   * as the last argument.
   */
  public void setCommentSet(CommentList s, boolean notify) {
    CommentList old = commentSet;
    commentSet = s;
    if (old != null) {
      if (commentAdapter != null) {
        ModelNode2[] children = old.getElements();
        int n = children == null ? 0 : children.length;
        for (int j = 0; j < n; j++) {
          children[j].removeReferencedBy(commentAdapter);
        }
      }
      old.release();
    }
    if (s != null) {
      ModelNode2[] children = s.getElements();
      int n = children == null ? 0 : children.length;
      if (n > 0 && commentAdapter == null) {
        commentAdapter = getReferenceProperty(COMMENTS_KEY);
      }
      for (int i = 0; i < n; i++) {
        children[i].addReferencedBy(commentAdapter);
        // Re-attach the change tracker, restoring the child's subscriptions afterwards
        ChangeTracker t = children[i].getChangeTracker();
        if (t != null) {
          // Views are captured before tracking so the finally block can restore them even if
          // tracking throws; if getModelViewArray itself throws, subs stays null and nothing is
          // restored.
          Subscription[] subs = null;
          try {
            subs = children[i].getModelViewArray();
            t.track(children[i], false);
            children[i].setChangeTracker(t);
          } finally {
            if (subs != null) {
              // Clearing first means the element ends with the captured views re-added in their
              // captured order, whatever tracking did to its view list.
              children[i].clearViewsNoCheck();
              for (int k = 0; k < subs.length; k++)
                children[i].addModelView(subs[k]);
            }
          }
        }
      }
      s.attach(this, COMMENTS_KEY, true);
    } else {
      commentAdapter = null;
    }
    if (notify) {
      commitChange();
      fireChange(COMMENTS_KEY, old, s);
      registerChange();
    }
  }

  /**
   * With b false this may return null; with b true an empty CommentList is installed silently.
   */
  protected CommentList obtainCommentSet(boolean b) {
    if (b && commentSet == null) setCommentSet(new CommentList(), false);
    return commentSet;
  }

  /**
   * After the usual change sequence it fires a second event named htmlDocumentation, with false
   * and true as old and new values, so listeners of that name see a change even though this class
   * has no such field.
   */
  public void setDocumentation(String v) {
    if (documentation != v) {
      if (documentation == null || !documentation.equals(v)) {
        String old = documentation;
        documentation = v;
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object) old, (Object) v);
        registerChange();
        fireChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * Returns the HTML view: the rich form if set, otherwise the plain form converted by
   * TextUtils.toHtml.
   */
  public String getDocumentation() {
    return resolveDocumentation(true);
  }

  /**
   * The rich form wins whenever it is non-null, even when empty. Only a null documentation falls
   * back to documentationPlain, which is converted when html is true. Example: documentation null,
   * plain "x" and html false returns "x".
   */
  public String resolveDocumentation(boolean html) {
    if (documentation != null) return documentation;
    return html ? TextUtils.toHtml(documentationPlain) : documentationPlain;
  }

  /**
   * Fires under DOCUMENTATION_KEY, the same name setDocumentation uses, so listeners cannot tell
   * from the name which form changed; htmlDocumentation follows as in setDocumentation.
   */
  public void setDocumentationPlain(String v) {
    if (documentationPlain != v) {
      if (documentationPlain == null || !documentationPlain.equals(v)) {
        String old = documentationPlain;
        documentationPlain = v;
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object) old, (Object) v);
        registerChange();
        fireChange("htmlDocumentation", false, true);
      }
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoiceSet(VoiceList s) {
    setVoiceSet(s, true);
  }

  /**
   * Never returns null; an empty VoiceList is installed silently on first access.
   */
  public VoiceList getVoiceSet() {
    return obtainVoiceSet(true);
  }

  /**
   * Same steps as setCommentSet, applied with voiceAdapter and attached under VOICES_KEY,
   * including the capture and restore of each element's views around re-tracking.
   */
  public void setVoiceSet(VoiceList s, boolean notify) {
    VoiceList old = voiceSet;
    voiceSet = s;
    if (old != null) {
      if (voiceAdapter != null) {
        ModelNode2[] children = old.getElements();
        int n = children == null ? 0 : children.length;
        for (int j = 0; j < n; j++) {
          children[j].removeReferencedBy(voiceAdapter);
        }
      }
      old.release();
    }
    if (s != null) {
      ModelNode2[] children = s.getElements();
      int n = children == null ? 0 : children.length;
      if (n > 0 && voiceAdapter == null) {
        voiceAdapter = getReferenceProperty(VOICES_KEY);
      }
      for (int i = 0; i < n; i++) {
        children[i].addReferencedBy(voiceAdapter);
        ChangeTracker t = children[i].getChangeTracker();
        if (t != null) {
          Subscription[] subs = null;
          try {
            subs = children[i].getModelViewArray();
            t.track(children[i], false);
            children[i].setChangeTracker(t);
          } finally {
            if (subs != null) {
              children[i].clearViewsNoCheck();
              for (int k = 0; k < subs.length; k++)
                children[i].addModelView(subs[k]);
            }
          }
        }
      }
      s.attach(this, VOICES_KEY, true);
    } else {
      voiceAdapter = null;
    }
    if (notify) {
      commitChange();
      fireChange(VOICES_KEY, old, s);
      registerChange();
    }
  }

  /**
   * With b false this may return null; with b true an empty list is created without notification.
   */
  protected VoiceList obtainVoiceSet(boolean b) {
    if (b && voiceSet == null) setVoiceSet(new VoiceList(), false);
    return voiceSet;
  }

  public void setReferenceSet(ReferenceList s) {
    setReferenceSet(s, true);
  }

  /**
   * Never returns null; an empty ReferenceList is installed silently on first access.
   */
  public ReferenceList getReferenceSet() {
    return obtainReferenceSet(true);
  }

  /**
   * Same steps as setCommentSet, applied with referenceAdapter and attached under REFERENCES_KEY.
   */
  public void setReferenceSet(ReferenceList s, boolean notify) {
    ReferenceList old = referenceSet;
    referenceSet = s;
    if (old != null) {
      if (referenceAdapter != null) {
        ModelNode2[] children = old.getElements();
        int n = children == null ? 0 : children.length;
        for (int j = 0; j < n; j++) {
          children[j].removeReferencedBy(referenceAdapter);
        }
      }
      old.release();
    }
    if (s != null) {
      ModelNode2[] children = s.getElements();
      int n = children == null ? 0 : children.length;
      if (n > 0 && referenceAdapter == null) {
        referenceAdapter = getReferenceProperty(REFERENCES_KEY);
      }
      for (int i = 0; i < n; i++) {
        children[i].addReferencedBy(referenceAdapter);
        ChangeTracker t = children[i].getChangeTracker();
        if (t != null) {
          Subscription[] subs = null;
          try {
            subs = children[i].getModelViewArray();
            t.track(children[i], false);
            children[i].setChangeTracker(t);
          } finally {
            if (subs != null) {
              children[i].clearViewsNoCheck();
              for (int k = 0; k < subs.length; k++)
                children[i].addModelView(subs[k]);
            }
          }
        }
      }
      s.attach(this, REFERENCES_KEY, true);
    } else {
      referenceAdapter = null;
    }
    if (notify) {
      commitChange();
      fireChange(REFERENCES_KEY, old, s);
      registerChange();
    }
  }

  /**
   * With b false this may return null; with b true an empty list is created without notification.
   */
  protected ReferenceList obtainReferenceSet(boolean b) {
    if (b && referenceSet == null) setReferenceSet(new ReferenceList(), false);
    return referenceSet;
  }

  /**
   * Same null-safe comparison as setQualityReason, so equal strings do not fire.
   */
  public void setTransitFrom(String v) {
    if (transitFrom != v) {
      if (transitFrom == null || !transitFrom.equals(v)) {
        String old = transitFrom;
        transitFrom = v;
        commitChange();
        fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) v);
        registerChange();
      }
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  /**
   * Same null-safe comparison as setQualityReason.
   */
  public void setTransitTo(String v) {
    if (transitTo != v) {
      if (transitTo == null || !transitTo.equals(v)) {
        String old = transitTo;
        transitTo = v;
        commitChange();
        fireChange(TRANSIT_TO_KEY, (Object) old, (Object) v);
        registerChange();
      }
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Compared by reference, so a distinct but equal status still counts as a change. The event is
   * fired before the PmListener moves from the old status to the new one. The listener is created
   * once and reused until the status is set to null.
   */
  public void setPmStatus(PmStatus s) {
    if (pmStatus != s) {
      PmStatus old = pmStatus;
      pmStatus = s;
      commitChange();
      fireChange(PM_STATUS_KEY, old, s);
      registerChange();
      if (old != null) old.removeReferencedBy(pmStatusAdapter);
      if (s != null) {
        if (pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
        s.addReferencedBy(pmStatusAdapter);
      } else {
        pmStatusAdapter = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same sequence as setPmStatus: fire the change, then move the PmListener registered under
   * PM_DIFFICULTY_KEY.
   */
  public void setPmDifficulty(PmDifficulty s) {
    if (pmDifficulty != s) {
      PmDifficulty old = pmDifficulty;
      pmDifficulty = s;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, old, s);
      registerChange();
      if (old != null) old.removeReferencedBy(pmDifficultyAdapter);
      if (s != null) {
        if (pmDifficultyAdapter == null)
          pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
        s.addReferencedBy(pmDifficultyAdapter);
      } else {
        pmDifficultyAdapter = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same sequence as setPmStatus, keyed by PM_PRIORITY_KEY.
   */
  public void setPmPriority(PmPriority s) {
    if (pmPriority != s) {
      PmPriority old = pmPriority;
      pmPriority = s;
      commitChange();
      fireChange(PM_PRIORITY_KEY, old, s);
      registerChange();
      if (old != null) old.removeReferencedBy(pmPriorityAdapter);
      if (s != null) {
        if (pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
        s.addReferencedBy(pmPriorityAdapter);
      } else {
        pmPriorityAdapter = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same sequence as setPmStatus, keyed by PM_VERSION_KEY.
   */
  public void setPmVersion(PmVersion s) {
    if (pmVersion != s) {
      PmVersion old = pmVersion;
      pmVersion = s;
      commitChange();
      fireChange(PM_VERSION_KEY, old, s);
      registerChange();
      if (old != null) old.removeReferencedBy(pmVersionAdapter);
      if (s != null) {
        if (pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
        s.addReferencedBy(pmVersionAdapter);
      } else {
        pmVersionAdapter = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same sequence as setPmStatus, keyed by PM_ITERATION_KEY.
   */
  public void setPmIteration(PmIteration s) {
    if (pmIteration != s) {
      PmIteration old = pmIteration;
      pmIteration = s;
      commitChange();
      fireChange(PM_ITERATION_KEY, old, s);
      registerChange();
      if (old != null) old.removeReferencedBy(pmIterationAdapter);
      if (s != null) {
        if (pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
        s.addReferencedBy(pmIterationAdapter);
      } else {
        pmIterationAdapter = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same sequence as setPmStatus, keyed by PM_PHASE_KEY.
   */
  public void setPmPhase(PmPhase s) {
    if (pmPhase != s) {
      PmPhase old = pmPhase;
      pmPhase = s;
      commitChange();
      fireChange(PM_PHASE_KEY, old, s);
      registerChange();
      if (old != null) old.removeReferencedBy(pmPhaseAdapter);
      if (s != null) {
        if (pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
        s.addReferencedBy(pmPhaseAdapter);
      } else {
        pmPhaseAdapter = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same sequence as setPmStatus, keyed by PM_DISCIPLINE_KEY.
   */
  public void setPmDiscipline(PmDiscipline s) {
    if (pmDiscipline != s) {
      PmDiscipline old = pmDiscipline;
      pmDiscipline = s;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, old, s);
      registerChange();
      if (old != null) old.removeReferencedBy(pmDisciplineAdapter);
      if (s != null) {
        if (pmDisciplineAdapter == null)
          pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
        s.addReferencedBy(pmDisciplineAdapter);
      } else {
        pmDisciplineAdapter = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Null-safe comparison as in setQualityReason; loadChildren can pass null here when the saved
   * element has no author.
   */
  public void setPmAuthor(String v) {
    if (pmAuthor != v) {
      if (pmAuthor == null || !pmAuthor.equals(v)) {
        String old = pmAuthor;
        pmAuthor = v;
        commitChange();
        fireChange(PM_AUTHOR_KEY, (Object) old, (Object) v);
        registerChange();
      }
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Null-safe comparison as in setQualityReason; null is accepted and is then written out as is on
   * the next save.
   */
  public void setPmCreateDateTime(String v) {
    if (pmCreateDateTime != v) {
      if (pmCreateDateTime == null || !pmCreateDateTime.equals(v)) {
        String old = pmCreateDateTime;
        pmCreateDateTime = v;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) v);
        registerChange();
      }
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Skips reference-identical and equal strings, as in setQualityReason, before firing under
   * PM_LAST_MODIFIED_KEY.
   */
  public void setPmLastModified(String v) {
    if (pmLastModified != v) {
      if (pmLastModified == null || !pmLastModified.equals(v)) {
        String old = pmLastModified;
        pmLastModified = v;
        commitChange();
        fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) v);
      }
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After firing, asks ElementIdManager to refresh this element, so the manager is contacted only
   * when the ID actually differs.
   */
  public void setUserId(String v) {
    if (userId != v) {
      if (userId == null || !userId.equals(v)) {
        String old = userId;
        userId = v;
        commitChange();
        fireChange(USER_ID_KEY, (Object) old, (Object) v);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
      }
    }
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Any int is accepted; 0 is the default that buildSaveStateInner leaves out of the saved state.
   */
  public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
    if (userIdLastNumericValue != newUserIdLastNumericValue) {
      int old = userIdLastNumericValue;
      userIdLastNumericValue = newUserIdLastNumericValue;
      commitChange();
      fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, newUserIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }
}
