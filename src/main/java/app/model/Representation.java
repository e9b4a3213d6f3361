/*
 * Keeps the stereotypes, tagged values, comments, voices, references, documentation, quality
 * fields and project-management values of a model element. It exposes them through typed getters
 * and setters, and through string-keyed dispatch methods that override ModelElement and hand
 * unknown keys back to it. Scalar and single-node setters act only when old and new values differ,
 * calling commitChange and fireChange and, in most cases, registerChange. The list setters always
 * replace the list and notify only on request. Linked nodes are tied to this element through a
 * per-property ChangeListener2 passed to addReferencedBy. buildSaveStateInner writes non-default
 * values as XML children, and loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Concrete model element whose constructor sets the meta value Representation. The fields below
 * pair each linked value with a ChangeListener2 that is registered on the linked nodes. The three
 * element lists also get an ElementFactory5 supplied through onChange.
 */
public class Representation extends ModelElement {

  /**
   * These keys serve as property names for the dispatch methods, as event names in most fireChange
   * calls, and as XML child names in buildSaveStateInner and the load methods. Renaming one
   * therefore also changes the saved format.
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
  /**
   * Unlike its neighbours, this key has no _KEY suffix, yet it is used the same way;
   * buildSaveStateInner writes the same text as a literal instead of using the constant.
   */
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

  // ---- contained fields start
  private StereotypeList stereotypes = null;
  /**
   * One listener is shared by all current stereotypes through addReferencedBy. It is obtained from
   * getReferenceProperty the first time a non-empty list is set, and reset to null when the list
   * is set to null.
   */
  private ChangeListener2 stereotypesRef;

  /**
   * A single linked node rather than a list. Its listener is a TaggedValueListener built directly
   * in setTaggedValues, not through getReferenceProperty.
   */
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesRef;

  /**
   * -1 is the unset value: getProperty names it as the default and buildSaveStateInner skips
   * writing it, so a score of -1 never appears in saved XML.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  private CommentList comments = null;
  private ChangeListener2 commentsRef;
  /**
   * Factory received through onChange for the comments key and passed to the ElementCommand that
   * getProperty builds. It stays null until that onChange call; the voice and reference factories
   * follow the same rule.
   */
  private ElementFactory5 commentsFeature;

  /**
   * Rich documentation. null means none is set, in which case getDocumentation falls back to
   * documentationPlain.
   */
  private String documentation;

  /**
   * Starts as the empty string, which buildSaveStateInner treats as nothing to save; null, by
   * contrast, is written.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;
  private ChangeListener2 voicesRef;
  private ElementFactory5 voicesFeature;

  private ReferenceList references = null;
  private ChangeListener2 referencesRef;
  private ElementFactory5 referencesFeature;

  private String transitFrom = null;

  private String transitTo = null;

  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusRef;

  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyRef;

  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityRef;

  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionRef;

  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationRef;

  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseRef;

  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineRef;

  /**
   * Default author and creation time are taken from DefaultsProvider once, when the instance is
   * built. Both fields are written on every save without a null check.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

  private String pmLastModified = null;

  private String userID = null;

  /**
   * 0 is the unset value: buildSaveStateInner writes the counter only when it is non-zero, and
   * getProperty names 0 as its default.
   */
  private int userIDLastNumericValue = 0;

  // ---- contained fields end

  public Representation(ElementType elementType) {
    super(elementType);
    // The meta value is set only after ModelElement has been built with the given element type.
    setMetaValue("Representation");
  }

  // ---- element-type links - start
  public void setStereotypes(StereotypeList stereotypesNew) {
    // The one-argument form always notifies. The two-argument form exists so that lazy creation
    // can skip notification.
    setStereotypes(stereotypesNew, true);
  }
  public StereotypeList getStereotypes() {
    // Never returns null: a missing list is created empty on first access, without firing a
    // change.
    return getStereotypes(true);
  }
  /**
   * Swaps the stereotype list in a fixed order: store the new list, unlink and detach the old one,
   * link and attach the new one, then notify if asked. There is no equality check, so setting the
   * same list again still runs every step and, with notify true, fires a change.
   */
  public void setStereotypes(StereotypeList stereotypesNew, boolean notify) {
    StereotypeList stereotypesOld = this.stereotypes;
    this.stereotypes = stereotypesNew;

    if (stereotypesOld != null) {
      // Old elements are unlinked only when a listener exists; with a null stereotypesRef the loop
      // is skipped entirely.
      if (this.stereotypesRef != null) {
        ModelNode2[] elements = stereotypesOld.getElements();
        for (int i = 0, n = elements == null ? 0 : elements.length; i < n; i++) {
          elements[i].removeReferencedBy(this.stereotypesRef);
        }
      }
      // The old list is detached whether or not it had elements or a listener.
      stereotypesOld.detach();
    }

    if (stereotypesNew != null) {
      ModelNode2[] elements = stereotypesNew.getElements();
      for (int i = 0, n = elements == null ? 0 : elements.length; i < n; i++) {
        // The listener is fetched only if there is at least one element, so an empty list leaves
        // stereotypesRef as it was. The check sits inside the loop and only has an effect on the
        // first pass.
        if (n > 0 && this.stereotypesRef == null) this.stereotypesRef = this.getReferenceProperty("stereotypes");
        elements[i].addReferencedBy(this.stereotypesRef);
      }
      // attach receives false here, whereas the comment, voice and reference setters pass true.
      stereotypesNew.attach(this, "stereotypes", false);
    } else {
      // remove listeners
      this.stereotypesRef = null;
    }

    // With notify false the field and links change silently. getStereotypes(true) relies on this
    // so that a lazily created empty list is not recorded as an edit.
    if (notify) {
      this.commitChange();
      this.fireChange("stereotypes", stereotypesOld, stereotypesNew);
      this.registerChange();
    }
  }

  // creates the list without change notification
  protected StereotypeList getStereotypes(boolean createIfNull) {
    // Creates a StereotypeListImpl bound to this element; the other lazy getters build their lists
    // with no owner argument.
    if (createIfNull && this.stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
    return this.stereotypes;
  }


  // ---- element-type links - end
  @Override
  public PropertyDescriptor getProperty(String name)  {

    // Each call builds a fresh descriptor for the matched key, so callers hold no shared
    // descriptor state. The trailing default arguments mirror the field initialisers, for example
    // -1 for qualityScore and 0 for the user ID counter. Keys not matched here go to ModelElement.
    if (STEREOTYPES_KEY.equals(name)) {
      // Asking for this descriptor forces the stereotype list into existence, because
      // getStereotypes(true) creates an empty one when none is set.
      return new ProxyValueHolder(this, STEREOTYPES_KEY,
        "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true)
      );
    }
    if (TAGGED_VALUES_KEY.equals(name)) {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
        "Tagged Values", true, new String[] { "TaggedValueContainer" }, false
      );
    }
    if (QUALITY_SCORE_KEY.equals(name)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
        "Quality Score", true, -1
      );
    }
    if (QUALITY_REASON_KEY.equals(name)) {
      return new StringProperty(this, QUALITY_REASON_KEY,
        "Quality Reason", true, null
      );
    }
    // commentsFeature is whatever onChange last stored for comments, so before that call the
    // command receives null. The voice and reference commands below behave the same way.
    if (COMMENTS_KEY.equals(name)) {
      return new ElementCommand(this, COMMENTS_KEY,
        "Comments", true, new String[] { "Comment" }, commentsFeature
      );
    }
    if (DOCUMENTATION_KEY.equals(name)) {
      return new DocumentationProperty(this, DOCUMENTATION_KEY,
        "Documentation", true, null
      );
    }
    if (VOICES_KEY.equals(name)) {
      return new ElementCommand(this, VOICES_KEY,
        "Voices", true, new String[] { "Voice" }, voicesFeature
      );
    }
    if (REFERENCES_KEY.equals(name)) {
      return new ElementCommand(this, REFERENCES_KEY,
        "References", true, new String[] { "Reference" }, referencesFeature
      );
    }
    if (TRANSIT_FROM_KEY.equals(name)) {
      return new StringProperty(this, TRANSIT_FROM_KEY,
        "Transit From", true, null
      );
    }
    if (TRANSIT_TO_KEY.equals(name)) {
      return new StringProperty(this, TRANSIT_TO_KEY,
        "Transit To", true, null
      );
    }
    // The project-management properties are enumerations whose allowed type is named in the
    // one-element array.
    if (PM_STATUS_KEY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
        "Pm Status", true, new String[] { "PMStatus" }
      );
    }
    if (PM_DIFFICULTY_KEY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
        "Pm Difficulty", true, new String[] { "PMDifficulty" }
      );
    }
    if (PM_PRIORITY_KEY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
        "Pm Priority", true, new String[] { "PMPriority" }
      );
    }
    if (PM_VERSION_KEY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
        "Pm Version", true, new String[] { "PMVersion" }
      );
    }
    if (PM_ITERATION_KEY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
        "Pm Iteration", true, new String[] { "PMIteration" }
      );
    }
    if (PM_PHASE_KEY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY,
        "Pm Phase", true, new String[] { "PMPhase" }
      );
    }
    if (PM_DISCIPLINE_KEY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
        "Pm Discipline", true, new String[] { "PMDiscipline" }
      );
    }
    // The default author and creation time are read from DefaultsProvider again on each call. They
    // are not the values captured when this element was built.
    if (PM_AUTHOR_KEY.equals(name)) {
      return new StringProperty(this, PM_AUTHOR_KEY,
        "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()
      );
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
        "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()
      );
    }
    if (PM_LAST_MODIFIED_KEY.equals(name)) {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY,
        "Pm Last Modified", true, null
      );
    }
    if (USER_ID_KEY.equals(name)) {
      return new StringProperty(this, USER_ID_KEY,
        "User ID", true, null
      );
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
        "User IDLast Numeric Value", true, 0
      );
    }
    return super.getProperty(name);
  }

  /**
   * Returns one cached listener per list key, creating it on first request. The list setters call
   * this when they first need a listener, so the same object is used for both linking and
   * unlinking. Tagged values and the project-management values are not handled here; their setters
   * create their own listeners.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String property) {
    if (STEREOTYPES_KEY.equals(property)) {
      if (this.stereotypesRef == null) {
        this.stereotypesRef = new StereotypeListener(this, STEREOTYPES_KEY);
      }
      return this.stereotypesRef;
    }
    if (COMMENTS_KEY.equals(property)) {
      if (this.commentsRef == null) {
        this.commentsRef = new CollectionListener(this, COMMENTS_KEY);
      }
      return this.commentsRef;
    }
    if (VOICES_KEY.equals(property)) {
      if (this.voicesRef == null) {
        this.voicesRef = new CollectionListener(this, VOICES_KEY);
      }
      return this.voicesRef;
    }
    if (REFERENCES_KEY.equals(property)) {
      if (this.referencesRef == null) {
        this.referencesRef = new CollectionListener(this, REFERENCES_KEY);
      }
      return this.referencesRef;
    }
    return super.getReferenceProperty(property);
  }

  /**
   * Writes the superclass state first, then the fields of this class in a fixed order. Most values
   * are skipped while they still hold their unset value (null, -1 or 0), so a reader has to treat
   * absent children as defaults.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement e = super.buildSaveStateInner(context);

    if (this.stereotypes != null) {
      // The last flag is false for stereotypes and the project-management values, and true for
      // tagged values and the three element lists.
      writeChild(e, context, STEREOTYPES_KEY, this.stereotypes, false);
    }
    if (this.taggedValues != null) {
      writeChild(e, context, TAGGED_VALUES_KEY, this.taggedValues, true);
    }
    if (qualityScore != -1) {
      writeInt(e, QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null) {
      writeString(e, QUALITY_REASON_KEY, qualityReason);
    }
    if (this.comments != null) {
      writeChild(e, context, COMMENTS_KEY, this.comments, true);
    }
    if (this.documentation != null) {
      writeString(e, DOCUMENTATION_KEY, this.documentation);
    }
    // Written when null or non-empty. For example, with documentationPlain equal to "" nothing is
    // written, while "abc" or null produces a documentation_plain child.
    if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
      writeString(e, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(e, context, VOICES_KEY, this.voices, true);
    }
    if (this.references != null) {
      writeChild(e, context, REFERENCES_KEY, this.references, true);
    }
    if (transitFrom != null) {
      writeString(e, TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null) {
      writeString(e, TRANSIT_TO_KEY, transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(e, context, PM_STATUS_KEY, this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(e, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(e, context, PM_PRIORITY_KEY, this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(e, context, PM_VERSION_KEY, this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(e, context, PM_ITERATION_KEY, this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(e, context, PM_PHASE_KEY, this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(e, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
    }
    // Author and creation time have no null check, so they are written on every save.
    writeString(e, PM_AUTHOR_KEY, this.pmAuthor);
    writeString(e, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userID != null) {
      writeString(e, USER_ID_KEY, userID);
    }
    if (userIDLastNumericValue != 0) {
      writeInt(e, "userIDLastNumericValue", userIDLastNumericValue);
    }
    return e;
  }

  /**
   * Reads tagged values, quality, the three element lists, documentation, transit, author, dates
   * and user ID through the public setters. Any value that differs from the current one therefore
   * fires a change event. Stereotypes and the project-management values are read in loadExtras
   * instead.
   */
  @Override
  protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(e, context, options);
    // The current tagged values are passed to readChild, and its result replaces them only if it
    // is non-null, so an absent entry keeps what is already set.
    TaggedValueList elTaggedValues = (TaggedValueList)readChild(e, context, TAGGED_VALUES_KEY, this.taggedValues, true, options);
    if (elTaggedValues != null) setTaggedValues(elTaggedValues);
    // For most fields the current value is passed as the third argument of readInt or readString.
    // The pmAuthor and pmCreateDateTime reads pass null instead.
    setQualityScore(readInt(e, QUALITY_SCORE_KEY, this.qualityScore));
    setQualityReason(readString(e, QUALITY_REASON_KEY, this.qualityReason));

    {
      // Unlike tagged values, a null result clears the list. Otherwise a new empty list is
      // installed first, so the linking loop in setComments runs over zero elements. The read
      // items are then put in through the list's own add.
      ModelNode2[] childItems = readChildren(e, context, COMMENTS_KEY, null, true, options);
      if (childItems == null) {
        setComments((CommentList)null);
      } else {
        int len = childItems.length;
        setComments(new CommentList());
        for (int i = 0; i < len; i++) {
          this.comments.add(childItems[i]);
        }
      }
    }
    // Rich and plain documentation are read separately through their own setters, so each can fire
    // its own documentation event.
    setDocumentation(readString(e, DOCUMENTATION_KEY, this.documentation));
    setDocumentationPlain(readString(e, "documentation_plain", this.documentationPlain));

    {
      ModelNode2[] childItems = readChildren(e, context, VOICES_KEY, null, true, options);
      if (childItems == null) {
        setVoices((VoiceList)null);
      } else {
        int len = childItems.length;
        setVoices(new VoiceList());
        for (int i = 0; i < len; i++) {
          this.voices.add(childItems[i]);
        }
      }
    }

    {
      ModelNode2[] childItems = readChildren(e, context, REFERENCES_KEY, null, true, options);
      if (childItems == null) {
        setReferences((ReferenceList)null);
      } else {
        int len = childItems.length;
        setReferences(new ReferenceList());
        for (int i = 0; i < len; i++) {
          this.references.add(childItems[i]);
        }
      }
    }
    setTransitFrom(readString(e, TRANSIT_FROM_KEY, this.transitFrom));
    setTransitTo(readString(e, TRANSIT_TO_KEY, this.transitTo));
    // null, rather than the current field value, is passed here, unlike the neighbouring reads.
    setPmAuthor(readString(e, PM_AUTHOR_KEY, (String)null));
    setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String)null));
    setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, this.pmLastModified));
    setUserID(readString(e, USER_ID_KEY, this.userID));
    setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
  }

  /**
   * Reads stereotypes and the seven project-management values. Stereotypes follow the list rule of
   * loadChildren: absent clears the list, present replaces it with a new list bound to this
   * element. Each project-management value is replaced only when readChild returns non-null.
   */
  @Override
  protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(e, context, options);

    {
      ModelNode2[] childNodes = readChildren(e, context, STEREOTYPES_KEY, null, false, options);
      if (childNodes == null) {
        setStereotypes((StereotypeList)null);
      } else {
        int len = childNodes.length;
        setStereotypes(new StereotypeListImpl(this));
        for (int i = 0; i < len; i++) {
          stereotypes.add(childNodes[i]);
        }
      }
    }
    {
      // An absent entry leaves the current status unchanged; the six blocks below work the same
      // way.
      PmStatus el = (PmStatus)readChild(e, context, PM_STATUS_KEY, this.pmStatus, false, options);
      if (el != null) {
        setPmStatus(el);
      }
    }
    {
      PmDifficulty el = (PmDifficulty)readChild(e, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
      if (el != null) {
        setPmDifficulty(el);
      }
    }
    {
      PmPriority el = (PmPriority)readChild(e, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
      if (el != null) {
        setPmPriority(el);
      }
    }
    {
      PmVersion el = (PmVersion)readChild(e, context, PM_VERSION_KEY, this.pmVersion, false, options);
      if (el != null) {
        setPmVersion(el);
      }
    }
    {
      PmIteration el = (PmIteration)readChild(e, context, PM_ITERATION_KEY, this.pmIteration, false, options);
      if (el != null) {
        setPmIteration(el);
      }
    }
    {
      PmPhase el = (PmPhase)readChild(e, context, PM_PHASE_KEY, this.pmPhase, false, options);
      if (el != null) {
        setPmPhase(el);
      }
    }
    {
      PmDiscipline el = (PmDiscipline)readChild(e, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
      if (el != null) {
        setPmDiscipline(el);
      }
    }
  }

  /**
   * Replaces a whole list from a generic ElementReference, which is cast to ElementList3.
   * Returning true tells the caller the key was handled here. For comments, voices and references,
   * a null target clears the list.
   */
  @Override
  public boolean setCollectionProperty(String property, ElementReference target) {
    if (STEREOTYPES_KEY.equals(property)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)target));
      return true;
    }
    if (COMMENTS_KEY.equals(property)) {
      setComments(target == null ? null : new CommentList((ElementList3)target));
      return true;
    }
    if (VOICES_KEY.equals(property)) {
      setVoices(target == null ? null : new VoiceList((ElementList3)target));
      return true;
    }
    if (REFERENCES_KEY.equals(property)) {
      setReferences(target == null ? null : new ReferenceList((ElementList3)target));
      return true;
    }
    return super.setCollectionProperty(property, target);
  }

  /**
   * Goes through the public getters, so for these four keys a missing list is created empty and
   * the result is not null.
   */
  @Override
  public ElementReference getCollectionProperty(String property) {
    if (STEREOTYPES_KEY.equals(property)) {
      return getStereotypes();
    }
    if (COMMENTS_KEY.equals(property)) {
      return getComments();
    }
    if (VOICES_KEY.equals(property)) {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(property)) {
      return getReferences();
    }
    return super.getCollectionProperty(property);
  }

  /**
   * Sets a single linked node. The target is cast directly, so it has to be of the type that
   * belongs to the key. Tagged values and the seven project-management values are handled here;
   * other keys go to ModelElement.
   */
  @Override
  public boolean setElementProperty(String property, ModelNode2 target) {
    if (TAGGED_VALUES_KEY.equals(property)) {
      setTaggedValues((TaggedValueList)target);
      return true;
    }
    if (PM_STATUS_KEY.equals(property)) {
      setPmStatus((PmStatus)target);
      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(property)) {
      setPmDifficulty((PmDifficulty)target);
      return true;
    }
    if (PM_PRIORITY_KEY.equals(property)) {
      setPmPriority((PmPriority)target);
      return true;
    }
    if (PM_VERSION_KEY.equals(property)) {
      setPmVersion((PmVersion)target);
      return true;
    }
    if (PM_ITERATION_KEY.equals(property)) {
      setPmIteration((PmIteration)target);
      return true;
    }
    if (PM_PHASE_KEY.equals(property)) {
      setPmPhase((PmPhase)target);
      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(property)) {
      setPmDiscipline((PmDiscipline)target);
      return true;
    }
    return super.setElementProperty(property, target);
  }

  @Override
  public ModelNode2 getElementProperty(String property) {
    if (TAGGED_VALUES_KEY.equals(property)) {
      return getTaggedValues();
    }
    if (PM_STATUS_KEY.equals(property)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY_KEY.equals(property)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY_KEY.equals(property)) {
      return getPmPriority();
    }
    if (PM_VERSION_KEY.equals(property)) {
      return getPmVersion();
    }
    if (PM_ITERATION_KEY.equals(property)) {
      return getPmIteration();
    }
    if (PM_PHASE_KEY.equals(property)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE_KEY.equals(property)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(property);
  }

  /**
   * For tagged values, adding means replacing: the given node becomes the whole tagged-value list
   * through setTaggedValues.
   */
  @Override
  public boolean addElementProperty(String property, ModelNode2 element) {
    if (TAGGED_VALUES_KEY.equals(property)) {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    return super.addElementProperty(property, element);
  }

  /**
   * Only tagged values are exposed as an element ref here, and the field is returned as it is,
   * possibly null.
   */
  @Override
  public ModelNode2 getElementRef(String property) {
    if (TAGGED_VALUES_KEY.equals(property)) {
      return getTaggedValues();
    }
    return super.getElementRef(property);
  }

  // true if any contained comment, voice, reference or the tagged values are dirty
  @Override
  protected boolean isLocalOnly() {
    if (this.references != null) {
      Iterator iterator = this.references.iterator();
      while (iterator.hasNext()) {
        // Each item is cast to ModelElement35, so these lists are expected to hold only that type.
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null) {
      Iterator iterator = this.voices.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null) {
      Iterator iterator = this.comments.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
      return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Dispatches the two int-valued keys to their setters. There is no range check, so any int,
   * including the unset value -1, can be stored.
   */
  @Override
  public boolean setIntProperty(String property, int value) {
    if (QUALITY_SCORE_KEY.equals(property)) {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(property, value);
  }

  @Override
  public int getIntProperty(String property) {
    if (QUALITY_SCORE_KEY.equals(property)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(property);
  }

  /**
   * Returns text for both string and int fields; ints go through String.valueOf, so an unset
   * quality score comes back as "-1". The documentation key returns the plain text, not the rich
   * form.
   */
  @Override
  public String getPropertyValue(String property) {
    if (QUALITY_SCORE_KEY.equals(property)) {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON_KEY.equals(property)) {
      return getQualityReason();
    }
    if (DOCUMENTATION_KEY.equals(property)) {
      return getDocumentationPlain();
    }
    if (TRANSIT_FROM_KEY.equals(property)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO_KEY.equals(property)) {
      return getTransitTo();
    }
    if (PM_AUTHOR_KEY.equals(property)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_KEY.equals(property)) {
      return getPmLastModified();
    }
    if (USER_ID_KEY.equals(property)) {
      return getUserID();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(property);
  }

  @Override
  public boolean setStringProperty(String property, String value) {
    if (QUALITY_REASON_KEY.equals(property)) {
      setQualityReason(value);
      return true;
    }
    // The documentation key sets the plain text here; setStringPropertyB is the route to the rich
    // form.
    if (DOCUMENTATION_KEY.equals(property)) {
      setDocumentationPlain(value);
      return true;
    }
    if (TRANSIT_FROM_KEY.equals(property)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO_KEY.equals(property)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR_KEY.equals(property)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED_KEY.equals(property)) {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID_KEY.equals(property)) {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(property, value);
  }

  /**
   * Same mapping as setCollectionProperty for comments, voices and references: the given list
   * replaces the current one rather than being appended to it. Stereotypes are not handled here
   * and go to ModelElement.
   */
  @Override
  public boolean addCollectionProperty(String property, ElementReference target) {
    if (COMMENTS_KEY.equals(property)) {
      setComments(target == null ? null : new CommentList((ElementList3)target));
      return true;
    }
    if (VOICES_KEY.equals(property)) {
      setVoices(target == null ? null : new VoiceList((ElementList3)target));
      return true;
    }
    if (REFERENCES_KEY.equals(property)) {
      setReferences(target == null ? null : new ReferenceList((ElementList3)target));
      return true;
    }
    return super.addCollectionProperty(property, target);
  }

  @Override
  public ElementReference getListProperty(String property) {
    if (COMMENTS_KEY.equals(property)) {
      return getComments();
    }
    if (VOICES_KEY.equals(property)) {
      return getVoices();
    }
    if (REFERENCES_KEY.equals(property)) {
      return getReferences();
    }
    return super.getListProperty(property);
  }

  /**
   * Stores the factory for each element list; getProperty later hands it to the ElementCommand for
   * that key. Other keys go to ModelElement.
   */
  @Override
  public void onChange(String property, ElementFactory5 factory) {
    if (COMMENTS_KEY.equals(property)) {
      this.commentsFeature = factory;
      return;
    }
    if (VOICES_KEY.equals(property)) {
      this.voicesFeature = factory;
      return;
    }
    if (REFERENCES_KEY.equals(property)) {
      this.referencesFeature = factory;
      return;
    }
    super.onChange(property, factory);
  }

  @Override
  public boolean setStringPropertyB(String property, String value) {
    // Sets the rich documentation and leaves the plain text unchanged.
    if (DOCUMENTATION_KEY.equals(property)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(property, value);
  }

  @Override
  public String getStringPropertyFlag(String property, boolean convertPlain) {
    // convertPlain only matters when no rich documentation is set.
    if (DOCUMENTATION_KEY.equals(property)) {
      return getDocumentation(convertPlain);
    }
    return super.getStringPropertyFlag(property, convertPlain);
  }

  /**
   * Acts only when the reference differs. Events are fired before the listener links move, so
   * handlers see the new field value while the old node is still linked.
   */
  public void setTaggedValues(TaggedValueList taggedValuesNew) {
    if (this.taggedValues != taggedValuesNew) {
      TaggedValueList taggedValuesOld = this.taggedValues;
      this.taggedValues = taggedValuesNew;
      this.commitChange();
      this.fireChange("taggedValues", taggedValuesOld, taggedValuesNew);
      this.registerChange();
      if (taggedValuesOld != null) {
        taggedValuesOld.removeReferencedBy(this.taggedValuesRef);
      }
      if (taggedValuesNew != null) {
        if (this.taggedValuesRef == null) {
          this.taggedValuesRef = new TaggedValueListener(this, "taggedValues");
        }
        taggedValuesNew.addReferencedBy(this.taggedValuesRef);
        // If the new node already reports a change tracker, it is tracked again and the tracker is
        // set back on it. This is the same re-registration the list setters do per element, but
        // without saving and restoring views.
        ChangeTracker owner = taggedValuesNew.getChangeTracker();
        if (owner != null) {
          owner.track(taggedValuesNew, false);
          taggedValuesNew.setChangeTracker(owner);
        }
      } else {
        this.taggedValuesRef = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }

  public void setQualityScore(int qualityScoreNew) {
    // A plain int comparison: setting the same score again does nothing.
    if (this.qualityScore != qualityScoreNew) {
      int qualityScoreOld = this.qualityScore;
      this.qualityScore = qualityScoreNew;
      this.commitChange();
      this.fireChange("qualityScore", qualityScoreOld, qualityScoreNew);
      this.registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  public void setQualityReason(String qualityReasonNew) {
    // Change test shared by the string setters: it does nothing when both references are equal or
    // when old equals new. For example, null to null and "a" to an equal "a" do nothing, while
    // null to "x" and "x" to null both fire; the latter fires because "x".equals(null) is false.
    if (this.qualityReason != qualityReasonNew && (this.qualityReason == null || !this.qualityReason.equals(qualityReasonNew))) {
      String qualityReasonOld = this.qualityReason;
      this.qualityReason = qualityReasonNew;
      this.commitChange();
      this.fireChange("qualityReason", (Object)qualityReasonOld, (Object)qualityReasonNew);
      this.registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  public void setComments(CommentList commentsNew) {
    setComments(commentsNew, true);
  }

  public CommentList getComments() {
    return getComments(true);
  }

  /**
   * Same steps as setStereotypes, except that the old list is released instead of detached, attach
   * gets true, and each new element that already has a change tracker is re-registered with it.
   */
  public void setComments(CommentList commentsNew, boolean notify) {
    CommentList commentsOld = this.comments;
    this.comments = commentsNew;

    if (commentsOld != null) {
      if (this.commentsRef != null) {
        ModelNode2[] elements = commentsOld.getElements();
        for (int i = 0, n = elements == null ? 0 : elements.length; i < n; i++) {
          elements[i].removeReferencedBy(this.commentsRef);
        }
      }
      commentsOld.release();
    }

    if (commentsNew != null) {
      ModelNode2[] elements = commentsNew.getElements();
      int n = elements == null ? 0 : elements.length;
      // The listener is fetched once before the loop, and only if the list is non-empty, so an
      // empty list leaves commentsRef unchanged.
      if (n > 0 && this.commentsRef == null) this.commentsRef = this.getReferenceProperty("comments");
      for (int i = 0; i < n; i++) {
        elements[i].addReferencedBy(this.commentsRef);
        ChangeTracker owner = elements[i].getChangeTracker();
        if (owner != null) {
          // re-register with the owner while keeping the element's listeners
          Subscription[] listeners = null;
          try {
            // The element's views are copied before track and setChangeTracker, then cleared and
            // re-added from the copy in finally. The element therefore ends with the same views
            // even if one of those calls throws, provided the copy was taken.
            listeners = elements[i].getModelViewArray();
            owner.track(elements[i], false);
            elements[i].setChangeTracker(owner);
          } finally {
            if (listeners != null) {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < listeners.length; j++) {
                elements[i].addModelView(listeners[j]);
              }
            }
          }
        }
      }
      // attach runs after all elements are linked, and also when the list is empty.
      commentsNew.attach(this, "comments", true);
    } else {
      this.commentsRef = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange("comments", commentsOld, commentsNew);
      this.registerChange();
    }
  }

  protected CommentList getComments(boolean createIfNull) {
    // The empty CommentList is created without an owner; setComments then attaches it to this
    // element under the comments key.
    if (createIfNull && this.comments == null) setComments(new CommentList(), false);
    return this.comments;
  }

  public void setDocumentation(String documentationNew) {
    if (this.documentation != documentationNew && (this.documentation == null || !this.documentation.equals(documentationNew))) {
      String documentationOld = this.documentation;
      this.documentation = documentationNew;
      this.commitChange();
      this.fireChange("documentation", (Object)documentationOld, (Object)documentationNew);
      this.registerChange();
      // A second event, htmlDocumentation with false and true as old and new values, goes out
      // after registerChange.
      this.fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation() {
    return getDocumentation(true);
  }

  // falls back to the plain documentation, converted if requested
  public String getDocumentation(boolean convertPlain) {
    // Rich text wins whenever it is non-null, even if empty. For example, with documentation null
    // and documentationPlain "a", passing true returns TextUtils.toHtml("a") and passing false
    // returns "a".
    if (this.documentation != null) {
      return this.documentation;
    }
    if (convertPlain) {
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  public void setDocumentationPlain(String documentationPlainNew) {
    if (this.documentationPlain != documentationPlainNew && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlainNew))) {
      String documentationPlainOld = this.documentationPlain;
      this.documentationPlain = documentationPlainNew;
      this.commitChange();
      // Uses the same event name as setDocumentation, so a listener cannot tell from the name
      // which form changed.
      this.fireChange("documentation", (Object)documentationPlainOld, (Object)documentationPlainNew);
      this.registerChange();
      this.fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return this.documentationPlain;
  }

  public void setVoices(VoiceList voicesNew) {
    setVoices(voicesNew, true);
  }

  public VoiceList getVoices() {
    return getVoices(true);
  }

  /**
   * Same steps as setComments, applied to the voice list and its listener.
   */
  public void setVoices(VoiceList voicesNew, boolean notify) {
    VoiceList voicesOld = this.voices;
    this.voices = voicesNew;

    if (voicesOld != null) {
      if (this.voicesRef != null) {
        ModelNode2[] elements = voicesOld.getElements();
        for (int i = 0, n = elements == null ? 0 : elements.length; i < n; i++) {
          elements[i].removeReferencedBy(this.voicesRef);
        }
      }
      voicesOld.release();
    }

    if (voicesNew != null) {
      ModelNode2[] elements = voicesNew.getElements();
      int n = elements == null ? 0 : elements.length;
      if (n > 0 && this.voicesRef == null) this.voicesRef = this.getReferenceProperty("voices");
      for (int i = 0; i < n; i++) {
        elements[i].addReferencedBy(this.voicesRef);
        ChangeTracker owner = elements[i].getChangeTracker();
        if (owner != null) {
          Subscription[] listeners = null;
          try {
            listeners = elements[i].getModelViewArray();
            owner.track(elements[i], false);
            elements[i].setChangeTracker(owner);
          } finally {
            if (listeners != null) {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < listeners.length; j++) {
                elements[i].addModelView(listeners[j]);
              }
            }
          }
        }
      }
      voicesNew.attach(this, "voices", true);
    } else {
      this.voicesRef = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange("voices", voicesOld, voicesNew);
      this.registerChange();
    }
  }

  protected VoiceList getVoices(boolean createIfNull) {
    // Lazy creation with notify false, so merely reading voices never registers an edit.
    if (createIfNull && this.voices == null) setVoices(new VoiceList(), false);
    return this.voices;
  }

  public void setReferences(ReferenceList referencesNew) {
    setReferences(referencesNew, true);
  }

  public ReferenceList getReferences() {
    return getReferences(true);
  }

  /**
   * Same steps as setComments, applied to the reference list and its listener.
   */
  public void setReferences(ReferenceList referencesNew, boolean notify) {
    ReferenceList referencesOld = this.references;
    this.references = referencesNew;

    if (referencesOld != null) {
      if (this.referencesRef != null) {
        ModelNode2[] elements = referencesOld.getElements();
        for (int i = 0, n = elements == null ? 0 : elements.length; i < n; i++) {
          elements[i].removeReferencedBy(this.referencesRef);
        }
      }
      referencesOld.release();
    }

    if (referencesNew != null) {
      ModelNode2[] elements = referencesNew.getElements();
      int n = elements == null ? 0 : elements.length;
      if (n > 0 && this.referencesRef == null) this.referencesRef = this.getReferenceProperty("references");
      for (int i = 0; i < n; i++) {
        elements[i].addReferencedBy(this.referencesRef);
        ChangeTracker owner = elements[i].getChangeTracker();
        if (owner != null) {
          Subscription[] listeners = null;
          try {
            listeners = elements[i].getModelViewArray();
            owner.track(elements[i], false);
            elements[i].setChangeTracker(owner);
          } finally {
            if (listeners != null) {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < listeners.length; j++) {
                elements[i].addModelView(listeners[j]);
              }
            }
          }
        }
      }
      referencesNew.attach(this, "references", true);
    } else {
      this.referencesRef = null;
    }

    if (notify) {
      this.commitChange();
      this.fireChange("references", referencesOld, referencesNew);
      this.registerChange();
    }
  }

  protected ReferenceList getReferences(boolean createIfNull) {
    if (createIfNull && this.references == null) setReferences(new ReferenceList(), false);
    return this.references;
  }

  public void setTransitFrom(String transitFromNew) {
    // Same string change test as setQualityReason.
    if (this.transitFrom != transitFromNew && (this.transitFrom == null || !this.transitFrom.equals(transitFromNew))) {
      String transitFromOld = this.transitFrom;
      this.transitFrom = transitFromNew;
      this.commitChange();
      this.fireChange("transitFrom", (Object)transitFromOld, (Object)transitFromNew);
      this.registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String transitToNew) {
    if (this.transitTo != transitToNew && (this.transitTo == null || !this.transitTo.equals(transitToNew))) {
      String transitToOld = this.transitTo;
      this.transitTo = transitToNew;
      this.commitChange();
      this.fireChange("transitTo", (Object)transitToOld, (Object)transitToNew);
      this.registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * All seven project-management setters share this pattern: a reference comparison, change
   * events, then unlinking the old value and linking the new one. The PmListener is created once
   * and kept while a value is set. Setting null drops the listener, so the next non-null value
   * gets a new one.
   */
  public void setPmStatus(PmStatus pmStatusNew) {
    if (this.pmStatus != pmStatusNew) {
      PmStatus pmStatusOld = this.pmStatus;
      this.pmStatus = pmStatusNew;
      this.commitChange();
      this.fireChange("pmStatus", pmStatusOld, pmStatusNew);
      this.registerChange();
      // Unlinking happens after registerChange, so event handlers already see the new pmStatus
      // while the old one is still linked.
      if (pmStatusOld != null) {
        pmStatusOld.removeReferencedBy(this.pmStatusRef);
      }
      if (pmStatusNew != null) {
        if (this.pmStatusRef == null) {
          this.pmStatusRef = new PmListener(this, "pmStatus");
        }
        pmStatusNew.addReferencedBy(this.pmStatusRef);
      } else {
        this.pmStatusRef = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty pmDifficultyNew) {
    if (this.pmDifficulty != pmDifficultyNew) {
      PmDifficulty pmDifficultyOld = this.pmDifficulty;
      this.pmDifficulty = pmDifficultyNew;
      this.commitChange();
      this.fireChange("pmDifficulty", pmDifficultyOld, pmDifficultyNew);
      this.registerChange();
      if (pmDifficultyOld != null) {
        pmDifficultyOld.removeReferencedBy(this.pmDifficultyRef);
      }
      if (pmDifficultyNew != null) {
        if (this.pmDifficultyRef == null) {
          this.pmDifficultyRef = new PmListener(this, "pmDifficulty");
        }
        pmDifficultyNew.addReferencedBy(this.pmDifficultyRef);
      } else {
        this.pmDifficultyRef = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority pmPriorityNew) {
    if (this.pmPriority != pmPriorityNew) {
      PmPriority pmPriorityOld = this.pmPriority;
      this.pmPriority = pmPriorityNew;
      this.commitChange();
      this.fireChange("pmPriority", pmPriorityOld, pmPriorityNew);
      this.registerChange();
      if (pmPriorityOld != null) {
        pmPriorityOld.removeReferencedBy(this.pmPriorityRef);
      }
      if (pmPriorityNew != null) {
        if (this.pmPriorityRef == null) {
          this.pmPriorityRef = new PmListener(this, "pmPriority");
        }
        pmPriorityNew.addReferencedBy(this.pmPriorityRef);
      } else {
        this.pmPriorityRef = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion pmVersionNew) {
    if (this.pmVersion != pmVersionNew) {
      PmVersion pmVersionOld = this.pmVersion;
      this.pmVersion = pmVersionNew;
      this.commitChange();
      this.fireChange("pmVersion", pmVersionOld, pmVersionNew);
      this.registerChange();
      if (pmVersionOld != null) {
        pmVersionOld.removeReferencedBy(this.pmVersionRef);
      }
      if (pmVersionNew != null) {
        if (this.pmVersionRef == null) {
          this.pmVersionRef = new PmListener(this, "pmVersion");
        }
        pmVersionNew.addReferencedBy(this.pmVersionRef);
      } else {
        this.pmVersionRef = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration pmIterationNew) {
    if (this.pmIteration != pmIterationNew) {
      PmIteration pmIterationOld = this.pmIteration;
      this.pmIteration = pmIterationNew;
      this.commitChange();
      this.fireChange("pmIteration", pmIterationOld, pmIterationNew);
      this.registerChange();
      if (pmIterationOld != null) {
        pmIterationOld.removeReferencedBy(this.pmIterationRef);
      }
      if (pmIterationNew != null) {
        if (this.pmIterationRef == null) {
          this.pmIterationRef = new PmListener(this, "pmIteration");
        }
        pmIterationNew.addReferencedBy(this.pmIterationRef);
      } else {
        this.pmIterationRef = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase pmPhaseNew) {
    if (this.pmPhase != pmPhaseNew) {
      PmPhase pmPhaseOld = this.pmPhase;
      this.pmPhase = pmPhaseNew;
      this.commitChange();
      this.fireChange("pmPhase", pmPhaseOld, pmPhaseNew);
      this.registerChange();
      if (pmPhaseOld != null) {
        pmPhaseOld.removeReferencedBy(this.pmPhaseRef);
      }
      if (pmPhaseNew != null) {
        if (this.pmPhaseRef == null) {
          this.pmPhaseRef = new PmListener(this, "pmPhase");
        }
        pmPhaseNew.addReferencedBy(this.pmPhaseRef);
      } else {
        this.pmPhaseRef = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline pmDisciplineNew) {
    if (this.pmDiscipline != pmDisciplineNew) {
      PmDiscipline pmDisciplineOld = this.pmDiscipline;
      this.pmDiscipline = pmDisciplineNew;
      this.commitChange();
      this.fireChange("pmDiscipline", pmDisciplineOld, pmDisciplineNew);
      this.registerChange();
      if (pmDisciplineOld != null) {
        pmDisciplineOld.removeReferencedBy(this.pmDisciplineRef);
      }
      if (pmDisciplineNew != null) {
        if (this.pmDisciplineRef == null) {
          this.pmDisciplineRef = new PmListener(this, "pmDiscipline");
        }
        pmDisciplineNew.addReferencedBy(this.pmDisciplineRef);
      } else {
        this.pmDisciplineRef = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  public void setPmAuthor(String pmAuthorNew) {
    // Same string change test as setQualityReason; there is no check against the DefaultsProvider
    // default.
    if (this.pmAuthor != pmAuthorNew && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthorNew))) {
      String pmAuthorOld = this.pmAuthor;
      this.pmAuthor = pmAuthorNew;
      this.commitChange();
      this.fireChange("pmAuthor", (Object)pmAuthorOld, (Object)pmAuthorNew);
      this.registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String pmCreateDateTimeNew) {
    if (this.pmCreateDateTime != pmCreateDateTimeNew && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTimeNew))) {
      String pmCreateDateTimeOld = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTimeNew;
      this.commitChange();
      this.fireChange("pmCreateDateTime", (Object)pmCreateDateTimeOld, (Object)pmCreateDateTimeNew);
      this.registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String pmLastModifiedNew) {
    if (this.pmLastModified != pmLastModifiedNew && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModifiedNew))) {
      String pmLastModifiedOld = this.pmLastModified;
      this.pmLastModified = pmLastModifiedNew;
      this.commitChange();
      this.fireChange("pmLastModified", (Object)pmLastModifiedOld, (Object)pmLastModifiedNew);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserID(String userIDNew) {
    if (this.userID != userIDNew && (this.userID == null || !this.userID.equals(userIDNew))) {
      String userIDOld = this.userID;
      this.userID = userIDNew;
      this.commitChange();
      this.fireChange("userID", (Object)userIDOld, (Object)userIDNew);
      this.registerChange();
      // ElementIdManager.refreshElement is called only when the ID actually changed, after the
      // change events.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID() {
    return this.userID;
  }

  public void setUserIDLastNumericValue(int userIDLastNumericValueNew) {
    // Same int comparison as setQualityScore, with no range or sign check.
    if (this.userIDLastNumericValue != userIDLastNumericValueNew) {
      int userIDLastNumericValueOld = this.userIDLastNumericValue;
      this.userIDLastNumericValue = userIDLastNumericValueNew;
      this.commitChange();
      this.fireChange("userIDLastNumericValue", userIDLastNumericValueOld, userIDLastNumericValueNew);
      this.registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }
}
