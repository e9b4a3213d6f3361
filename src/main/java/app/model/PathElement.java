/*
 * Holds the properties of a model element whose meta value is "Path": stereotype, comment, voice
 * and reference lists, a tagged value list, a quality score and reason, documentation in a stored
 * HTML form and a plain form, transit from/to strings, seven project-management values, author and
 * date strings, and a user id. Generic callers reach every property by its key string: the
 * name-keyed get/set methods test the key and otherwise fall through to ModelElement. Every setter
 * calls commitChange, then fireChange, and all but setPmLastModified then call registerChange. The
 * list setters also move the per-item referenced-by listener from the old list's items to the new
 * one's, release the old list and attach the new one. Persistence writes only values that differ
 * from their initial state in buildSaveStateInner, and reads them back in two phases, loadChildren
 * and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class PathElement extends ModelElement {
  /**
   * Each key is used both as the property name in the dispatch methods and as the XML child name
   * in buildSaveStateInner, loadChildren and loadExtras, so changing one changes which stored
   * child is read back.
   */
  public final static String stereotypesKey = "stereotypes";

  public final static String taggedValuesKey = "taggedValues";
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
  public final static String userIdKey = "userID";
  public final static String userIdLastNumericValueKey = "userIDLastNumericValue";

  /**
   * Null until a setter, ensureStereotypes or getStereotypes supplies a list; the adapter is the
   * listener registered on each contained item and is created only once the list has items.
   */
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesAdapter;

  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesAdapter;

  /**
   * -1 means unset: buildSaveStateInner skips it at -1 and the property descriptor uses -1 as its
   * default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsAdapter;
  private ElementFactory5 commentsLink;
  /**
   * Documentation is kept twice: this stored form, null when unset, takes precedence in
   * resolveDocumentation over the plain form below.
   */
  private String documentation;
  /**
   * Starts as the empty string, and buildSaveStateInner writes it unless it is exactly "", so a
   * new element stores no plain documentation.
   */
  private String documentationPlain = "";

  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesLink;

  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesLink;

  private String transitFrom = null;
  private String transitTo = null;

  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusAdapter;

  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyAdapter;

  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityAdapter;

  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionAdapter;

  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationAdapter;

  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseAdapter;

  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineAdapter;

  /**
   * Author and creation time are taken from DefaultsProvider when the element is constructed;
   * buildSaveStateInner writes both unconditionally, and loadChildren overwrites them with the
   * stored child or null.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 means unset: it is saved only when non-zero and the descriptor default is 0.
   */
  private int userIdLastNumericValue = 0;

  /**
   * The element type goes to ModelElement; the meta value is fixed to "Path" for every instance.
   */
  public PathElement(ElementType type) {
    super(type);
    setMetaValue("Path");
  }

  public void setStereotypes(StereotypeList value) {
    setStereotypes(value, true);
  }

  public StereotypeList getStereotypes() {
    return ensureStereotypes(true);
  }

  /**
   * The order matters. The old list's items lose the adapter before the list is released. The new
   * list's items gain it before the list is attached to this element under the stereotypes key. A
   * null value drops the adapter so a later list gets a fresh one. With fireEvent false, as
   * ensureStereotypes uses, no change is committed, fired or registered.
   */
  public void setStereotypes(StereotypeList value, boolean fireEvent) {
    StereotypeList oldValue = stereotypes;
    stereotypes = value;

    // cleanup
    if (oldValue != null) {
      if (stereotypesAdapter != null) {
        ModelNode2[] items = oldValue.getElements();
        // getElements may return null; that is treated the same as an empty list, so the loop is
        // skipped.
        int size = items == null ? 0 : items.length;
        for (int ii = 0; ii < size; ii++) {
          items[ii].removeReferencedBy(stereotypesAdapter);
        }
      }

      oldValue.release();
    }

    // update parents and listeners
    if (value != null) {

      ModelNode2[] items = value.getElements();
      int size = items == null ? 0 : items.length;

      // The adapter is fetched through getReferenceProperty, which creates and caches it, only
      // when at least one item needs it; an empty list leaves it null.
      if (size > 0 && stereotypesAdapter == null) stereotypesAdapter = getReferenceProperty(stereotypesKey);
      for (int ii = 0; ii < size; ii++) {
        items[ii].addReferencedBy(stereotypesAdapter);
      }

      // Stereotypes are attached with false, while comments, voices and references pass true.
      value.attach(this, stereotypesKey, false);
    } else {
      stereotypesAdapter = null;
    }

    // commitChange runs before the event and registerChange after it, the same order every setter
    // in this class uses.
    if (fireEvent) {

      commitChange();

      fireChange(stereotypesKey, oldValue, value);

      registerChange();
    }
  }

  /**
   * With doCreate true, a missing list is replaced by an empty StereotypeListImpl owned by this
   * element, installed without events, so getStereotypes never returns null. With doCreate false
   * the current field, possibly null, comes back.
   */
  protected StereotypeList ensureStereotypes(boolean doCreate) {
    if (doCreate && stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
    return stereotypes;
  }

  /**
   * A new descriptor is built on every call, and any name not listed goes to ModelElement. The
   * defaults passed match the field initializers: -1 for quality score, 0 for the last numeric
   * value, the DefaultsProvider values for author and creation time, and null for the plain
   * strings.
   */
  @Override
  public PropertyDescriptor getProperty(String name) {

    if (stereotypesKey.equals(name)) {
      // Asking for the stereotypes descriptor creates an empty stereotype list as a side effect,
      // through ensureStereotypes(true).
      return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
    }

    if (taggedValuesKey.equals(name)) {
      return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    }
    if (qualityScoreKey.equals(name)) {
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    }
    if (qualityReasonKey.equals(name)) {
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    }
    if (commentsKey.equals(name)) {
      // commentsLink is whatever factory onChange last stored for this key; it is null until then,
      // and the same holds for voicesLink and referencesLink below.
      return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsLink);
    }
    if (documentationKey.equals(name)) {
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    }

    if (voicesKey.equals(name)) {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesLink);
    }
    if (referencesKey.equals(name)) {
      return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesLink);
    }

    if (transitFromKey.equals(name)) {
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    }
    if (transitToKey.equals(name)) {
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    }

    if (pmStatusKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
    }
    if (pmDifficultyKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    }
    if (pmPriorityKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
    }
    if (pmVersionKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
    }
    if (pmIterationKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
    }
    if (pmPhaseKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
    }
    if (pmDisciplineKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
    }
    if (pmAuthorKey.equals(name)) {
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (pmCreateDateTimeKey.equals(name)) {
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (pmLastModifiedKey.equals(name)) {
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    }
    if (userIdKey.equals(name)) {
      return new StringProperty(this, userIdKey, "User ID", true, null);
    }
    if (userIdLastNumericValueKey.equals(name)) {
      return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(name);
  }

  /**
   * One listener is cached per collection key: a StereotypeListener for stereotypes and a
   * CollectionListener for comments, voices and references. The list setters call this method so
   * that all items of a list share the same adapter instance.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if (stereotypesKey.equals(name)) {
      if (stereotypesAdapter == null) {
        stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
      }
      return stereotypesAdapter;
    }
    if (commentsKey.equals(name)) {
      if (commentsAdapter == null) {
        commentsAdapter = new CollectionListener(this, commentsKey);
      }
      return commentsAdapter;
    }
    if (voicesKey.equals(name)) {
      if (voicesAdapter == null) {
        voicesAdapter = new CollectionListener(this, voicesKey);
      }
      return voicesAdapter;
    }
    if (referencesKey.equals(name)) {
      if (referencesAdapter == null) {
        referencesAdapter = new CollectionListener(this, referencesKey);
      }
      return referencesAdapter;
    }

    return super.getReferenceProperty(name);
  }

  /**
   * Appends this class's children to the node built by ModelElement and writes a value only when
   * it differs from its initial state. An element left as constructed therefore adds just the
   * author and creation-time strings. The boolean passed to writeChild is false for stereotypes
   * and the project-management values, which loadExtras reads with false, and true for the lists
   * loadChildren reads with true.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
    XmlElement node = super.buildSaveStateInner(ctx);

    if (stereotypes != null) writeChild(node, ctx, stereotypesKey, stereotypes, false);

    if (taggedValues != null) writeChild(node, ctx, taggedValuesKey, taggedValues, true);

    if (qualityScore != -1) writeInt(node, qualityScoreKey, qualityScore);

    if (qualityReason != null) writeString(node, qualityReasonKey, qualityReason);

    if (comments != null) writeChild(node, ctx, commentsKey, comments, true);

    if (documentation != null) writeString(node, documentationKey, documentation);
    // Uses the literal child name "documentation_plain", not documentationKey, so it does not
    // collide with the stored HTML documentation; loadChildren reads the same literal.
    if (!((documentationPlain != null) && (documentationPlain.equals("")))) {
      writeString(node, "documentation_plain", documentationPlain);
    }

    if (voices != null) writeChild(node, ctx, voicesKey, voices, true);

    if (references != null) writeChild(node, ctx, referencesKey, references, true);

    if (transitFrom != null) writeString(node, transitFromKey, transitFrom);

    if (transitTo != null) writeString(node, transitToKey, transitTo);

    if (pmStatus != null) writeChild(node, ctx, pmStatusKey, pmStatus, false);

    if (pmDifficulty != null) writeChild(node, ctx, pmDifficultyKey, pmDifficulty, false);

    if (pmPriority != null) writeChild(node, ctx, pmPriorityKey, pmPriority, false);

    if (pmVersion != null) writeChild(node, ctx, pmVersionKey, pmVersion, false);

    if (pmIteration != null) writeChild(node, ctx, pmIterationKey, pmIteration, false);

    if (pmPhase != null) writeChild(node, ctx, pmPhaseKey, pmPhase, false);

    if (pmDiscipline != null) writeChild(node, ctx, pmDisciplineKey, pmDiscipline, false);

    writeString(node, pmAuthorKey, pmAuthor);

    writeString(node, pmCreateDateTimeKey, pmCreateDateTime);

    if (pmLastModified != null) writeString(node, pmLastModifiedKey, pmLastModified);

    if (userId != null) writeString(node, userIdKey, userId);

    if (userIdLastNumericValue != 0) writeInt(node, userIdLastNumericValueKey, userIdLastNumericValue);

    return node;
  }

  /**
   * Scalar fields are read with their current value as the default, so a missing child leaves them
   * unchanged. A missing comments, voices or references child sets that list to null, and tagged
   * values are replaced only when a child is present. Each setter fires its change events during
   * loading.
   */
  @Override
  protected void loadChildren(XmlElement node, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(node, ctx, options);

    TaggedValueList nTaggedValues = (TaggedValueList) readChild(node, ctx, taggedValuesKey, taggedValues, true, options);
    if (nTaggedValues != null) setTaggedValues(nTaggedValues);

    setQualityScore(readInt(node, qualityScoreKey, qualityScore));

    setQualityReason(readString(node, qualityReasonKey, qualityReason));

    // A null result means no comments child was stored, and the list is cleared through the setter
    // so its old items lose their adapter.
    ModelNode2[] nComments = readChildren(node, ctx, commentsKey, (ModelNode2[]) null, true, options);
    if (nComments == null) {
      setComments((CommentList) null);
    } else {
      int nCommentsCount = nComments.length;
      // setComments runs its per-item loop over an empty list here, so the loaded items reach the
      // list only through add, with no adapter or change-tracking step from the setter.
      setComments(new CommentList());
      for (int ii = 0; ii < nCommentsCount; ii++) {
        comments.add(nComments[ii]);
      }
    }

    setDocumentation(readString(node, documentationKey, documentation));

    setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));

    ModelNode2[] nVoices = readChildren(node, ctx, voicesKey, (ModelNode2[]) null, true, options);
    if (nVoices == null) {
      setVoices((VoiceList) null);
    } else {
      int nVoicesCount = nVoices.length;
      setVoices(new VoiceList());
      for (int ii = 0; ii < nVoicesCount; ii++) {
        voices.add(nVoices[ii]);
      }
    }

    ModelNode2[] nReferences = readChildren(node, ctx, referencesKey, (ModelNode2[]) null, true, options);
    if (nReferences == null) {
      setReferences((ReferenceList) null);
    } else {
      int nReferencesCount = nReferences.length;
      setReferences(new ReferenceList());
      for (int ii = 0; ii < nReferencesCount; ii++) {
        references.add(nReferences[ii]);
      }
    }

    setTransitFrom(readString(node, transitFromKey, transitFrom));

    setTransitTo(readString(node, transitToKey, transitTo));

    // Author and creation time use null, not the current value, as the default, so a stored
    // element without these children ends with null rather than the DefaultsProvider values set at
    // construction.
    setPmAuthor(readString(node, pmAuthorKey, (String) null));

    setPmCreateDateTime(readString(node, pmCreateDateTimeKey, (String) null));

    setPmLastModified(readString(node, pmLastModifiedKey, pmLastModified));

    setUserId(readString(node, userIdKey, userId));

    setUserIdLastNumericValue(readInt(node, userIdLastNumericValueKey, userIdLastNumericValue));

  }

  /**
   * Runs after ModelElement's loadExtras. Stereotypes follow the same rebuild-or-clear rule as the
   * lists in loadChildren. Each project-management value is replaced only when its child is
   * present, otherwise the current value stays.
   */
  @Override
  protected void loadExtras(XmlElement node, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(node, ctx, options);

    ModelNode2[] nStereotypes = readChildren(node, ctx, stereotypesKey, (ModelNode2[]) null, false, options);
    if (nStereotypes == null) {
      setStereotypes((StereotypeList) null);
    } else {
      int nStereotypesCount = nStereotypes.length;
      // The new list is built empty and owned by this element, so setStereotypes finds no items
      // and creates no adapter; the loaded stereotypes are then handed over one by one through
      // add.
      setStereotypes(new StereotypeListImpl(this));
      for (int ii = 0; ii < nStereotypesCount; ii++) {
        stereotypes.add(nStereotypes[ii]);
      }
    }

    PmStatus nPmStatus = (PmStatus) readChild(node, ctx, pmStatusKey, pmStatus, false, options);
    if (nPmStatus != null) setPmStatus(nPmStatus);

    PmDifficulty nPmDifficulty = (PmDifficulty) readChild(node, ctx, pmDifficultyKey, pmDifficulty, false, options);
    if (nPmDifficulty != null) setPmDifficulty(nPmDifficulty);

    PmPriority nPmPriority = (PmPriority) readChild(node, ctx, pmPriorityKey, pmPriority, false, options);
    if (nPmPriority != null) setPmPriority(nPmPriority);

    PmVersion nPmVersion = (PmVersion) readChild(node, ctx, pmVersionKey, pmVersion, false, options);
    if (nPmVersion != null) setPmVersion(nPmVersion);

    PmIteration nPmIteration = (PmIteration) readChild(node, ctx, pmIterationKey, pmIteration, false, options);
    if (nPmIteration != null) setPmIteration(nPmIteration);

    PmPhase nPmPhase = (PmPhase) readChild(node, ctx, pmPhaseKey, pmPhase, false, options);
    if (nPmPhase != null) setPmPhase(nPmPhase);

    PmDiscipline nPmDiscipline = (PmDiscipline) readChild(node, ctx, pmDisciplineKey, pmDiscipline, false, options);
    if (nPmDiscipline != null) setPmDiscipline(nPmDiscipline);
  }

  /**
   * The value must be an ElementList3, or the cast throws ClassCastException. Stereotypes are
   * wrapped in a StereotypeListImpl owned by this element whether or not value is null, while the
   * other three keys turn a null value into a cleared list.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {

    if (stereotypesKey.equals(name)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
      return true;
    }
    if (commentsKey.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    }
    if (voicesKey.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    }
    if (referencesKey.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.setCollectionProperty(name, value);
  }

  /**
   * Each getter here creates an empty list on demand, so these four keys never yield null from
   * this method.
   */
  @Override
  public ElementReference getCollectionProperty(String name) {
    if (stereotypesKey.equals(name)) {
      return getStereotypes();
    }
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

  /**
   * Each value is cast to the type of its field, so passing a node of another type throws
   * ClassCastException instead of returning false.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 value) {
    if (taggedValuesKey.equals(name)) {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    if (pmStatusKey.equals(name)) {
      setPmStatus((PmStatus) value);
      return true;
    }
    if (pmDifficultyKey.equals(name)) {
      setPmDifficulty((PmDifficulty) value);
      return true;
    }
    if (pmPriorityKey.equals(name)) {
      setPmPriority((PmPriority) value);
      return true;
    }
    if (pmVersionKey.equals(name)) {
      setPmVersion((PmVersion) value);
      return true;
    }
    if (pmIterationKey.equals(name)) {
      setPmIteration((PmIteration) value);
      return true;
    }
    if (pmPhaseKey.equals(name)) {
      setPmPhase((PmPhase) value);
      return true;
    }
    if (pmDisciplineKey.equals(name)) {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    return super.setElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
    if (taggedValuesKey.equals(name)) {
      return getTaggedValues();
    }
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
   * Only tagged values are handled, and the new list replaces the old one rather than being merged
   * into it.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 value) {
    if (taggedValuesKey.equals(name)) {
      setTaggedValues((TaggedValueList) value);
      return true;
    }


    return super.addElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementRef(String name) {
    if (taggedValuesKey.equals(name)) {
      return getTaggedValues();
    }

    return super.getElementRef(name);
  }

  /**
   * Returns true as soon as one reference, voice or comment item, or the tagged value list,
   * reports that a diagram owns it. Each list item is cast to ModelElement35. The fields are read
   * directly, not through the getters, so the check never creates empty lists. Stereotypes and the
   * project-management values are not inspected. If none match, the answer comes from
   * ModelElement.
   */
  @Override
  protected boolean isLocalOnly() {

    if (references != null) {

      Iterator contents = references.iterator();
      while (contents.hasNext()) {
        ModelElement35 child = (ModelElement35) contents.next();
        if (child.isOwnedByDiagram()) return true;
      }
    }

    if (voices != null) {

      Iterator contents = voices.iterator();
      while (contents.hasNext()) {
        ModelElement35 child = (ModelElement35) contents.next();
        if (child.isOwnedByDiagram()) return true;
      }
    }

    if (comments != null) {

      Iterator contents = comments.iterator();
      while (contents.hasNext()) {
        ModelElement35 child = (ModelElement35) contents.next();
        if (child.isOwnedByDiagram()) return true;
      }
    }

    if (taggedValues != null) {
      if (taggedValues.isOwnedByDiagram()) return true;
    }

    return super.isLocalOnly();
  }

  /**
   * Accepts only the two int properties; a new value goes through its setter, so an unchanged
   * value fires nothing.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if (qualityScoreKey.equals(name)) {
      setQualityScore(value);
      return true;
    }

    if (userIdLastNumericValueKey.equals(name)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name) {
    if (qualityScoreKey.equals(name)) {
      return getQualityScore();
    }
    if (userIdLastNumericValueKey.equals(name)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(name);
  }

  /**
   * Int values come back as decimal strings, so an unset quality score reads "-1". For
   * documentation this returns the plain form, not the stored HTML form.
   */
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
    if (userIdKey.equals(name)) {
      return getUserId();
    }
    if (userIdLastNumericValueKey.equals(name)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(name);
  }

  /**
   * The documentation key sets the plain form here, whereas setStringPropertyB sets the stored
   * HTML form.
   */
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
    if (userIdKey.equals(name)) {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  /**
   * Same handling as setCollectionProperty for comments, voices and references; stereotypes are
   * not accepted here and go to ModelElement.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    if (commentsKey.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    }
    if (voicesKey.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    }
    if (referencesKey.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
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

  /**
   * Stores the factory that getProperty later passes to the ElementCommand for that list; other
   * names go to ModelElement.
   */
  @Override
  public void onChange(String name, ElementFactory5 fact) {
    if (commentsKey.equals(name)) {
      commentsLink = fact;
      return;
    }
    if (voicesKey.equals(name)) {
      voicesLink = fact;
      return;
    }
    if (referencesKey.equals(name)) {
      referencesLink = fact;
      return;
    }
    super.onChange(name, fact);
  }

  @Override
  public boolean setStringPropertyB(String name, String value) {
    if (documentationKey.equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  /**
   * html selects whether resolveDocumentation converts the plain form when no stored HTML form
   * exists.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean html) {
    if (documentationKey.equals(name)) {
      return resolveDocumentation(html);
    }
    return super.getStringPropertyFlag(name, html);
  }

  /**
   * Replacement is decided by reference identity only. Unlike the list setters, events fire before
   * the adapter moves from the old list to the new one. The new list's own change tracker is
   * registered for it with track(value, false) and set on it again. A null value fires the change
   * and drops the adapter.
   */
  public void setTaggedValues(TaggedValueList value) {
    if (taggedValues != value) {
      TaggedValueList oldValue = taggedValues;
      taggedValues = value;

      commitChange();

      fireChange(taggedValuesKey, oldValue, value);
      registerChange();

      if (oldValue != null) oldValue.removeReferencedBy(taggedValuesAdapter);

      if (value != null) {
        if (taggedValuesAdapter == null) {
          taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
        }
        value.addReferencedBy(taggedValuesAdapter);

        // initialize change tracking for the new list
        ChangeTracker changeTracker = value.getChangeTracker();
        if (changeTracker != null) {
          changeTracker.track(value, false);
          value.setChangeTracker(changeTracker);
        }
      } else {
        taggedValuesAdapter = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /**
   * Any differing int fires, including going back to -1, which also makes buildSaveStateInner stop
   * writing the score.
   */
  public void setQualityScore(int value) {
    if (qualityScore != value) {
      int oldValue = qualityScore;
      qualityScore = value;

      commitChange();

      fireChange(qualityScoreKey, oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * The identity check skips equal references, and the equals check catches equal contents. For
   * example, null to "x" fires because the old value is null, "x" to null fires because
   * "x".equals(null) is false, and "x" to a distinct "x" fires nothing.
   */
  public void setQualityReason(String value) {
    if (qualityReason != value) {
      if ((qualityReason == null) || (!(qualityReason.equals(value)))) {

        String oldValue = qualityReason;
        qualityReason = value;

        commitChange();

        fireChange(qualityReasonKey, oldValue, value);
        registerChange();
      }
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList value) {
    setComments(value, true);
  }

  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Same flow as setStereotypes, but each new item also has its change tracker applied, and the
   * list is attached with true.
   */
  public void setComments(CommentList value, boolean fireEvent) {
    CommentList oldValue = comments;
    comments = value;

    // cleanup
    if (oldValue != null) {
      if (commentsAdapter != null) {
        ModelNode2[] items = oldValue.getElements();
        int size = items == null ? 0 : items.length;
        for (int ii = 0; ii < size; ii++) {
          items[ii].removeReferencedBy(commentsAdapter);
        }
      }

      oldValue.release();
    }

    // update parents and listeners
    if (value != null) {

      ModelNode2[] items = value.getElements();
      int size = items == null ? 0 : items.length;

      // The adapter is created only for a non-empty list; an empty list leaves commentsAdapter as
      // it was, or null after a clear.
      if (size > 0 && commentsAdapter == null) commentsAdapter = getReferenceProperty(commentsKey);
      for (int ii = 0; ii < size; ii++) {
        items[ii].addReferencedBy(commentsAdapter);

        // initialize change tracking for the new list items
        ChangeTracker changeTracker = items[ii].getChangeTracker();
        if (changeTracker != null) {
          // keep the item's existing subscriptions and restore them afterwards
          Subscription[] subcriptions = null;
          try {
            subcriptions = items[ii].getModelViewArray();
            changeTracker.track(items[ii], false);
            items[ii].setChangeTracker(changeTracker);
          } finally {
            if (subcriptions != null) {
              items[ii].clearViewsNoCheck();
              for (int jj = 0; jj < subcriptions.length; jj++) {
                items[ii].addModelView(subcriptions[jj]);
              }
            }
          }
        }
      }

      value.attach(this, commentsKey, true);
    } else {
      commentsAdapter = null;
    }

    if (fireEvent) {

      commitChange();

      fireChange(commentsKey, oldValue, value);

      registerChange();
    }
  }

  /**
   * As with ensureStereotypes, an empty CommentList is installed without events, so getComments
   * never returns null.
   */
  protected CommentList ensureComments(boolean doCreate) {
    if (doCreate && comments == null) setComments(new CommentList(), false);
    return comments;
  }

  /**
   * Fires under documentationKey, the same key setDocumentationPlain uses, so a listener cannot
   * tell from the key which form changed. It then fires "htmlDocumentation" with false to true as
   * an extra signal.
   */
  public void setDocumentation(String value) {
    if (documentation != value) {
      if ((documentation == null) || (!(documentation.equals(value)))) {

        String oldValue = documentation;
        documentation = value;

        commitChange();

        fireChange(documentationKey, oldValue, value);
        registerChange();
        fireChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * Always asks for HTML: the stored form if set, otherwise the plain form converted by
   * TextUtils.toHtml.
   */
  public String getDocumentation() {
    return resolveDocumentation(true);
  }

  /**
   * A non-null stored form wins regardless of preferHtml. For example, with documentation null and
   * documentationPlain "a", true returns TextUtils.toHtml("a") and false returns "a". With
   * documentation set, both calls return it unchanged.
   */
  public String resolveDocumentation(boolean preferHtml) {
    if (documentation != null) return documentation;
    if (preferHtml) return TextUtils.toHtml(documentationPlain);
    return documentationPlain;
  }

  /**
   * Uses the same identity-then-equals test as the other string setters and fires the same two
   * events as setDocumentation.
   */
  public void setDocumentationPlain(String value) {
    if (documentationPlain != value) {
      if ((documentationPlain == null) || (!(documentationPlain.equals(value)))) {

        String oldValue = documentationPlain;
        documentationPlain = value;

        commitChange();

        fireChange(documentationKey, oldValue, value);
        registerChange();
        fireChange("htmlDocumentation", false, true);
      }
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList value) {
    setVoices(value, true);
  }

  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Identical in shape to setComments: old items lose voicesAdapter and the old list is released,
   * new items get the adapter and their change tracker with subscriptions restored, then the list
   * is attached with true.
   */
  public void setVoices(VoiceList value, boolean fireEvent) {
    VoiceList oldValue = voices;
    voices = value;

    // cleanup
    if (oldValue != null) {
      if (voicesAdapter != null) {
        ModelNode2[] items = oldValue.getElements();
        int size = items == null ? 0 : items.length;
        for (int ii = 0; ii < size; ii++) {
          items[ii].removeReferencedBy(voicesAdapter);
        }
      }

      oldValue.release();
    }

    // update parents and listeners
    if (value != null) {

      ModelNode2[] items = value.getElements();
      int size = items == null ? 0 : items.length;

      if (size > 0 && voicesAdapter == null) voicesAdapter = getReferenceProperty(voicesKey);
      for (int ii = 0; ii < size; ii++) {
        items[ii].addReferencedBy(voicesAdapter);

        // initialize change tracking for the new list items
        ChangeTracker changeTracker = items[ii].getChangeTracker();
        if (changeTracker != null) {
          // keep the item's existing subscriptions and restore them afterwards
          Subscription[] subcriptions = null;
          try {
            subcriptions = items[ii].getModelViewArray();
            changeTracker.track(items[ii], false);
            items[ii].setChangeTracker(changeTracker);
          } finally {
            if (subcriptions != null) {
              items[ii].clearViewsNoCheck();
              for (int jj = 0; jj < subcriptions.length; jj++) {
                items[ii].addModelView(subcriptions[jj]);
              }
            }
          }
        }
      }

      value.attach(this, voicesKey, true);
    } else {
      voicesAdapter = null;
    }

    if (fireEvent) {

      commitChange();

      fireChange(voicesKey, oldValue, value);

      registerChange();
    }
  }

  /**
   * Installs an empty VoiceList without events, so getVoices never returns null.
   */
  protected VoiceList ensureVoices(boolean doCreate) {
    if (doCreate && voices == null) setVoices(new VoiceList(), false);
    return voices;
  }

  public void setReferences(ReferenceList value) {
    setReferences(value, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Identical in shape to setComments and setVoices, using referencesAdapter and referencesKey.
   */
  public void setReferences(ReferenceList value, boolean fireEvent) {
    ReferenceList oldValue = references;
    references = value;

    // cleanup
    if (oldValue != null) {
      if (referencesAdapter != null) {
        ModelNode2[] items = oldValue.getElements();
        int size = items == null ? 0 : items.length;
        for (int ii = 0; ii < size; ii++) {
          items[ii].removeReferencedBy(referencesAdapter);
        }
      }

      oldValue.release();
    }

    // update parents and listeners
    if (value != null) {

      ModelNode2[] items = value.getElements();
      int size = items == null ? 0 : items.length;

      if (size > 0 && referencesAdapter == null) referencesAdapter = getReferenceProperty(referencesKey);
      for (int ii = 0; ii < size; ii++) {
        items[ii].addReferencedBy(referencesAdapter);

        // initialize change tracking for the new list items
        ChangeTracker changeTracker = items[ii].getChangeTracker();
        if (changeTracker != null) {
          // keep the item's existing subscriptions and restore them afterwards
          Subscription[] subcriptions = null;
          try {
            subcriptions = items[ii].getModelViewArray();
            changeTracker.track(items[ii], false);
            items[ii].setChangeTracker(changeTracker);
          } finally {
            if (subcriptions != null) {
              items[ii].clearViewsNoCheck();
              for (int jj = 0; jj < subcriptions.length; jj++) {
                items[ii].addModelView(subcriptions[jj]);
              }
            }
          }
        }
      }

      value.attach(this, referencesKey, true);
    } else {
      referencesAdapter = null;
    }

    if (fireEvent) {

      commitChange();

      fireChange(referencesKey, oldValue, value);

      registerChange();
    }
  }

  /**
   * Installs an empty ReferenceList without events, so getReferences never returns null.
   */
  protected ReferenceList ensureReferences(boolean doCreate) {
    if (doCreate && references == null) setReferences(new ReferenceList(), false);
    return references;
  }

  /**
   * Same rule as setQualityReason: an event fires only when identity and equals both show a
   * change.
   */
  public void setTransitFrom(String value) {
    if (transitFrom != value) {
      if ((transitFrom == null) || (!(transitFrom.equals(value)))) {

        String oldValue = transitFrom;
        transitFrom = value;

        commitChange();

        fireChange(transitFromKey, oldValue, value);
        registerChange();
      }
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String value) {
    if (transitTo != value) {
      if ((transitTo == null) || (!(transitTo.equals(value)))) {

        String oldValue = transitTo;
        transitTo = value;

        commitChange();

        fireChange(transitToKey, oldValue, value);
        registerChange();
      }
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Like setTaggedValues, the change is tested by identity and the events fire before the
   * PmListener moves to the new value. The listener is created lazily for this key and dropped
   * when the value becomes null. The other six project-management setters follow the same pattern.
   */
  public void setPmStatus(PmStatus value) {
    if (pmStatus != value) {
      PmStatus oldValue = pmStatus;
      pmStatus = value;

      commitChange();

      fireChange(pmStatusKey, oldValue, value);
      registerChange();
      if (oldValue != null) oldValue.removeReferencedBy(pmStatusAdapter);
      if (value != null) {
        if (pmStatusAdapter == null) {
          pmStatusAdapter = new PmListener(this, pmStatusKey);
        }
        value.addReferencedBy(pmStatusAdapter);
      } else {
        pmStatusAdapter = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  public void setPmDifficulty(PmDifficulty value) {
    if (pmDifficulty != value) {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;

      commitChange();

      fireChange(pmDifficultyKey, oldValue, value);
      registerChange();
      if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyAdapter);
      if (value != null) {
        if (pmDifficultyAdapter == null) {
          pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
        }
        value.addReferencedBy(pmDifficultyAdapter);
      } else {
        pmDifficultyAdapter = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority value) {
    if (pmPriority != value) {
      PmPriority oldValue = pmPriority;
      pmPriority = value;

      commitChange();

      fireChange(pmPriorityKey, oldValue, value);
      registerChange();
      if (oldValue != null) oldValue.removeReferencedBy(pmPriorityAdapter);
      if (value != null) {
        if (pmPriorityAdapter == null) {
          pmPriorityAdapter = new PmListener(this, pmPriorityKey);
        }
        value.addReferencedBy(pmPriorityAdapter);
      } else {
        pmPriorityAdapter = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  public void setPmVersion(PmVersion value) {
    if (pmVersion != value) {
      PmVersion oldValue = pmVersion;
      pmVersion = value;

      commitChange();

      fireChange(pmVersionKey, oldValue, value);
      registerChange();
      if (oldValue != null) oldValue.removeReferencedBy(pmVersionAdapter);
      if (value != null) {
        if (pmVersionAdapter == null) {
          pmVersionAdapter = new PmListener(this, pmVersionKey);
        }
        value.addReferencedBy(pmVersionAdapter);
      } else {
        pmVersionAdapter = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  public void setPmIteration(PmIteration value) {
    if (pmIteration != value) {
      PmIteration oldValue = pmIteration;
      pmIteration = value;

      commitChange();

      fireChange(pmIterationKey, oldValue, value);
      registerChange();
      if (oldValue != null) oldValue.removeReferencedBy(pmIterationAdapter);
      if (value != null) {
        if (pmIterationAdapter == null) {
          pmIterationAdapter = new PmListener(this, pmIterationKey);
        }
        value.addReferencedBy(pmIterationAdapter);
      } else {
        pmIterationAdapter = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  public void setPmPhase(PmPhase value) {
    if (pmPhase != value) {
      PmPhase oldValue = pmPhase;
      pmPhase = value;

      commitChange();

      fireChange(pmPhaseKey, oldValue, value);
      registerChange();
      if (oldValue != null) oldValue.removeReferencedBy(pmPhaseAdapter);
      if (value != null) {
        if (pmPhaseAdapter == null) {
          pmPhaseAdapter = new PmListener(this, pmPhaseKey);
        }
        value.addReferencedBy(pmPhaseAdapter);
      } else {
        pmPhaseAdapter = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value) {
    if (pmDiscipline != value) {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;

      commitChange();

      fireChange(pmDisciplineKey, oldValue, value);
      registerChange();
      if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineAdapter);
      if (value != null) {
        if (pmDisciplineAdapter == null) {
          pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
        }
        value.addReferencedBy(pmDisciplineAdapter);
      } else {
        pmDisciplineAdapter = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * loadChildren can pass null here when no author child was stored, which counts as a change from
   * any non-null author.
   */
  public void setPmAuthor(String value) {
    if (pmAuthor != value) {
      if ((pmAuthor == null) || (!(pmAuthor.equals(value)))) {

        String oldValue = pmAuthor;
        pmAuthor = value;

        commitChange();

        fireChange(pmAuthorKey, oldValue, value);
        registerChange();
      }
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String value) {
    if (pmCreateDateTime != value) {
      if ((pmCreateDateTime == null) || (!(pmCreateDateTime.equals(value)))) {

        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;

        commitChange();

        fireChange(pmCreateDateTimeKey, oldValue, value);
        registerChange();
      }
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
   */
  public void setPmLastModified(String value) {
    if (pmLastModified != value) {
      if ((pmLastModified == null) || (!(pmLastModified.equals(value)))) {

        String oldValue = pmLastModified;
        pmLastModified = value;

        commitChange();

        fireChange(pmLastModifiedKey, oldValue, value);
      }
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the usual events, ElementIdManager is asked to refresh this element so it sees the new
   * id, including when the id becomes null.
   */
  public void setUserId(String value) {
    if (userId != value) {
      if ((userId == null) || (!(userId.equals(value)))) {

        String oldValue = userId;
        userId = value;

        commitChange();

        fireChange(userIdKey, oldValue, value);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
      }
    }
  }

  public String getUserId() {
    return userId;
  }

  /**
   * A change back to 0 means buildSaveStateInner will no longer write this value.
   */
  public void setUserIdLastNumericValue(int value) {
    if (userIdLastNumericValue != value) {
      int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = value;

      commitChange();

      fireChange(userIdLastNumericValueKey, oldValue, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }


}
