/*
 * Holds the editable state of a lifeline model element and routes it through change notification,
 * persistence and generic property access. Most typed setters store the value and then call
 * commitChange, fireChange (or fireIntChange) and registerChange, in that order. The string-keyed
 * methods such as getProperty, setStringProperty and getElementProperty dispatch to those typed
 * accessors and pass unknown keys up to ModelElement. The four list properties (stereotypes,
 * comments, voices, references) keep one listener registered on every contained node, while tagged
 * values and the PM values keep one listener on their single node. buildSaveStateInner writes most
 * values only when they differ from their initial values, and loadChildren and loadExtras read
 * them back in two phases.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below checks its own keys first and only then falls back to the superclass, so a
 * key handled here shadows a same-named key handled by ModelElement.
 */
public class LifelineElement extends ModelElement {
  /**
   * These key constants hold the same text as the string literals used in the dispatch methods and
   * XML names below; the methods compare against the literals, not the constants, so renaming a
   * key means changing both places.
   */
  public static final String stereotypesKey = "stereotypes";
  public static final String taggedValuesKey = "taggedValues";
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
  /**
   * The key text uses a capital "ID", and the dispatch methods and the saved XML name use that
   * same spelling, while the Java field is named userId.
   */
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

  /**
   * Stays null until something reads it through getStereotypes or getProperty, which create an
   * empty list without firing a change; buildSaveStateInner skips it while it is null.
   */
  private StereotypeList stereotypes = null;
  /**
   * Listener registered on each stereotype node; obtained through getReferenceProperty and reset
   * to null whenever the list itself is set to null.
   */
  private ChangeListener2 stereotypesAdapter;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesAdapter;
  /**
   * -1 marks "no score": it is the initial value, the default passed to the property descriptor,
   * and the value buildSaveStateInner omits from the saved XML.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsAdapter;
  /**
   * Set only through onChange and handed to the comments descriptor in getProperty; it stays null
   * until onChange has been called for "comments".
   */
  private ElementFactory5 commentsListener;
  private String documentation;
  /**
   * Starts as the empty string rather than null; buildSaveStateInner writes it only when it
   * differs from that initial value, and getDocumentationOrDefault falls back to it when no HTML
   * documentation is stored.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesListener;
  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesListener;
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
   * Author and creation time are filled from DefaultsProvider when the element is constructed, and
   * both are written on every save regardless of their value.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the initial value and is omitted from the saved XML, the same way -1 is for qualityScore.
   */
  private int userIdLastNumericValue = 0;

  public LifelineElement(ElementType elementType) {
    super(elementType);
    setMetaValue("Lifeline");
  }

  public void setStereotypes(StereotypeList newStereotypes) {
    setStereotypesAndNotify(newStereotypes, true);
  }

  /**
   * Never returns null: a missing list is created empty and installed silently, so callers can add
   * to the result directly.
   */
  public StereotypeList getStereotypes() {
    return getStereotypesOrCreate(true);
  }

  public void setStereotypesAndNotify(StereotypeList newStereotypes,
          boolean notify) {
    // The old list is unhooked before the new one is hooked, so a node that is in both lists is
    // removed from the adapter and then added to it again.
    StereotypeList old = stereotypes;
    stereotypes = newStereotypes;
    if (old != null) {
      if (stereotypesAdapter != null) {
        ModelNode2[] oldElements = old.getElements();
        // getElements may return null; that case is treated as a list with zero elements, so the
        // loop body never runs.
        int count = oldElements == null ? 0 : oldElements.length;
        for (int i = 0; i < count; i++) {
          oldElements[i].removeReferencedBy(stereotypesAdapter);
        }
      }
      old.release();
    }
    if (newStereotypes != null) {
      ModelNode2[] newElements = newStereotypes.getElements();
      int count = newElements == null ? 0 : newElements.length;
      // The adapter is fetched only when there is at least one node to register; for an empty list
      // it keeps whatever value it already had, which may be null.
      if (count > 0 && stereotypesAdapter == null) {
        stereotypesAdapter = getReferenceProperty("stereotypes");
      }
      for (int i = 0; i < count; i++) {
        newElements[i].addReferencedBy(stereotypesAdapter);
      }
      // Stereotype lists are attached with false as the third argument, while comments, voices and
      // references pass true.
      newStereotypes.attach(this, "stereotypes", false);
    } else {
      // Dropping the adapter here means the next non-empty list receives a fresh listener, because
      // getReferenceProperty creates a new one whenever the field is null.
      stereotypesAdapter = null;
    }
    // With notify false, as in lazy creation, the field and the node registration change but no
    // change event is raised and nothing is committed or registered.
    if (notify) {
      commitChange();
      fireChange("stereotypes", old, newStereotypes);
      registerChange();
    }
  }

  /**
   * With create false this returns the field as it is, possibly null; with create true it installs
   * an empty StereotypeListImpl owned by this element, without notification.
   */
  protected StereotypeList getStereotypesOrCreate(boolean create) {
    if (create && stereotypes == null) {
      StereotypeList value = new StereotypeListImpl(this);
      setStereotypesAndNotify(value, false);
    }
    return stereotypes;
  }

  @Override
  public PropertyDescriptor getProperty(String key) {
    if ("stereotypes".equals(key)) {
      // Asking for this descriptor forces the stereotype list into existence through
      // getStereotypesOrCreate(true), so even a read-only property query can install an empty
      // list.
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false,
              new String[] { "Stereotype" }, getStereotypesOrCreate(true));
    }
    if ("taggedValues".equals(key)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values",
              true, new String[] { "TaggedValueContainer" }, false);
    }
    if ("qualityScore".equals(key)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score",
              true, -1);
    }
    if ("qualityReason".equals(key)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true,
              null);
    }
    if ("comments".equals(key)) {
      // The factory passed here is whatever onChange last stored for "comments"; before that call
      // the descriptor receives null. Voices and references follow the same rule.
      return new ElementCommand(this, "comments", "Comments", true,
              new String[] { "Comment" }, commentsListener);
    }
    if ("documentation".equals(key)) {
      return new DocumentationProperty(this, "documentation", "Documentation",
              true, null);
    }
    if ("voices".equals(key)) {
      return new ElementCommand(this, "voices", "Voices", true,
              new String[] { "Voice" }, voicesListener);
    }
    if ("references".equals(key)) {
      return new ElementCommand(this, "references", "References", true,
              new String[] { "Reference" }, referencesListener);
    }
    if ("transitFrom".equals(key)) {
      return new StringProperty(this, "transitFrom", "Transit From", true,
              null);
    }
    if ("transitTo".equals(key)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    if ("pmStatus".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true,
              new String[] { "PMStatus" });
    }
    if ("pmDifficulty".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty",
              true, new String[] { "PMDifficulty" });
    }
    if ("pmPriority".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority",
              true, new String[] { "PMPriority" });
    }
    if ("pmVersion".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true,
              new String[] { "PMVersion" });
    }
    if ("pmIteration".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration",
              true, new String[] { "PMIteration" });
    }
    if ("pmPhase".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true,
              new String[] { "PMPhase" });
    }
    if ("pmDiscipline".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline",
              true, new String[] { "PMDiscipline" });
    }
    if ("pmAuthor".equals(key)) {
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider
              .getInstance().getDefaultAuthor());
    }
    if ("pmCreateDateTime".equals(key)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time",
              true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if ("pmLastModified".equals(key)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified",
              true, null);
    }
    if ("userID".equals(key)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    if ("userIDLastNumericValue".equals(key)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue",
              "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(key);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if ("stereotypes".equals(key)) {
      if (stereotypesAdapter == null)
        stereotypesAdapter = new StereotypeListener(this, "stereotypes");
      return stereotypesAdapter;
    }
    if ("comments".equals(key)) {
      if (commentsAdapter == null)
        commentsAdapter = new CollectionListener(this, "comments");
      return commentsAdapter;
    }
    if ("voices".equals(key)) {
      if (voicesAdapter == null)
        voicesAdapter = new CollectionListener(this, "voices");
      return voicesAdapter;
    }
    if ("references".equals(key)) {
      if (referencesAdapter == null)
        referencesAdapter = new CollectionListener(this, "references");
      return referencesAdapter;
    }
    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext manager) throws IOException {
    XmlElement element = super.buildSaveStateInner(manager);
    if (stereotypes != null) {
      writeChild(element, manager, "stereotypes", stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(element, manager, "taggedValues", taggedValues, true);
    }
    // Example: a new element with qualityScore -1 writes no qualityScore attribute; after
    // setQualityScore(3) the attribute is written with value 3.
    if (qualityScore != -1) {
      writeInt(element, "qualityScore", qualityScore);
    }
    if (qualityReason != null) {
      writeString(element, "qualityReason", qualityReason);
    }
    if (comments != null) {
      writeChild(element, manager, "comments", comments, true);
    }
    if (documentation != null) {
      writeString(element, "documentation", documentation);
    }
    // The plain text is skipped only when it equals the empty initial value; a null value does
    // reach writeString.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(element, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(element, manager, "voices", voices, true);
    }
    if (references != null) {
      writeChild(element, manager, "references", references, true);
    }
    if (transitFrom != null) {
      writeString(element, "transitFrom", transitFrom);
    }
    if (transitTo != null) {
      writeString(element, "transitTo", transitTo);
    }
    if (pmStatus != null) {
      writeChild(element, manager, "pmStatus", pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(element, manager, "pmDifficulty", pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(element, manager, "pmPriority", pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(element, manager, "pmVersion", pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(element, manager, "pmIteration", pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(element, manager, "pmPhase", pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(element, manager, "pmDiscipline", pmDiscipline, false);
    }
    // These two are written unconditionally, unlike every other scalar here.
    writeString(element, "pmAuthor", pmAuthor);
    writeString(element, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(element, "pmLastModified", pmLastModified);
    }
    if (userId != null) {
      writeString(element, "userID", userId);
    }
    if (userIdLastNumericValue != 0) {
      writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
    }
    return element;
  }

  @Override
  protected void loadChildren(XmlElement xmlElement, ReadContext context,
          ReadOptions options) throws IOException, ParseException {
    super.loadChildren(xmlElement, context, options);
    // A null result leaves the current tagged values in place; tagged values are never cleared by
    // loading.
    TaggedValueList newTaggedValues = (TaggedValueList) readChild(
            xmlElement, context, "taggedValues", taggedValues, true, options);
    if (newTaggedValues != null) {
      setTaggedValues(newTaggedValues);
    }
    setQualityScore(readInt(xmlElement, "qualityScore",
            qualityScore));
    setQualityReason(readString(xmlElement, "qualityReason",
            qualityReason));
    {
      ModelNode2[] newComments = readChildren(
              xmlElement, context, "comments", (ModelNode2[]) null, true,
              options);
      // Unlike tagged values, a missing comments child clears the list to null. Otherwise a new
      // empty list is installed first and filled afterwards, so the per-node loop in
      // setCommentsAndNotify runs over no nodes and the nodes reach the list only through add.
      if (newComments == null)
        setComments((CommentList) null);
      else {
        int count = newComments.length;
        setComments(new CommentList());
        for (int i = 0; i < count; i++) {
          comments.add(newComments[i]);
        }
      }
    }
    setDocumentation(readString(xmlElement, "documentation",
            documentation));
    setDocumentationPlain(readString(xmlElement,
            "documentation_plain", documentationPlain));
    {
      ModelNode2[] newVoices = readChildren(
              xmlElement, context, "voices", (ModelNode2[]) null, true, options);
      if (newVoices == null)
        setVoices((VoiceList) null);
      else {
        int count = newVoices.length;
        setVoices(new VoiceList());
        for (int i = 0; i < count; i++) {
          voices.add(newVoices[i]);
        }
      }
    }
    {
      ModelNode2[] newReferences = readChildren(
              xmlElement, context, "references", (ModelNode2[]) null, true,
              options);
      if (newReferences == null)
        setReferences((ReferenceList) null);
      else {
        int count = newReferences.length;
        setReferences(new ReferenceList());
        for (int i = 0; i < count; i++) {
          references.add(newReferences[i]);
        }
      }
    }
    setTransitFrom(readString(xmlElement, "transitFrom",
            transitFrom));
    setTransitTo(readString(xmlElement, "transitTo",
            transitTo));
    // These two use null as the default rather than the current value, so a file without pmAuthor
    // leaves pmAuthor null instead of the DefaultsProvider author set at construction.
    setPmAuthor(readString(xmlElement, "pmAuthor", (String) null));
    setPmCreateDateTime(readString(xmlElement,
            "pmCreateDateTime", (String) null));
    setPmLastModified(readString(xmlElement,
            "pmLastModified", pmLastModified));
    setUserId(readString(xmlElement, "userID", userId));
    setUserIdLastNumericValue(readInt(xmlElement,
            "userIDLastNumericValue", userIdLastNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement xmlElement,
          ReadContext context, ReadOptions options) throws IOException,
          ParseException {
    super.loadExtras(xmlElement, context, options);
    {
      ModelNode2[] newStereotypes = readChildren(
              xmlElement, context, "stereotypes", (ModelNode2[]) null, false,
              options);
      // A missing stereotypes child clears the list to null; otherwise an owned StereotypeListImpl
      // is installed empty and filled node by node.
      if (newStereotypes == null)
        setStereotypes((StereotypeList) null);
      else {
        int count = newStereotypes.length;
        setStereotypes(new StereotypeListImpl(this));
        for (int i = 0; i < count; i++) {
          stereotypes.add(newStereotypes[i]);
        }
      }
    }
    // Each PM value is replaced only when present in the XML; a null result keeps the current
    // value.
    PmStatus newPmStatus = (PmStatus) readChild(xmlElement, context, "pmStatus", pmStatus, false, options);
    if (newPmStatus != null) {
      setPmStatus(newPmStatus);
    }
    PmDifficulty newPmDifficulty = (PmDifficulty) readChild(xmlElement, context, "pmDifficulty",
            pmDifficulty, false, options);
    if (newPmDifficulty != null) {
      setPmDifficulty(newPmDifficulty);
    }
    PmPriority newPmPriority = (PmPriority) readChild(
            xmlElement, context, "pmPriority", pmPriority, false, options);
    if (newPmPriority != null) {
      setPmPriority(newPmPriority);
    }
    PmVersion newPmVersion = (PmVersion) readChild(
            xmlElement, context, "pmVersion", pmVersion, false, options);
    if (newPmVersion != null) {
      setPmVersion(newPmVersion);
    }
    PmIteration newPmIteration = (PmIteration) readChild(xmlElement, context,
            "pmIteration", pmIteration, false, options);
    if (newPmIteration != null) {
      setPmIteration(newPmIteration);
    }
    PmPhase newPmPhase = (PmPhase) readChild(xmlElement, context, "pmPhase",
            pmPhase, false, options);
    if (newPmPhase != null) {
      setPmPhase(newPmPhase);
    }
    PmDiscipline newPmDiscipline = (PmDiscipline) readChild(
            xmlElement, context, "pmDiscipline", pmDiscipline, false, options);
    if (newPmDiscipline != null) {
      setPmDiscipline(newPmDiscipline);
    }
  }

  @Override
  public boolean setCollectionProperty(String propertyKey,
          ElementReference listValue) {
    if ("stereotypes".equals(propertyKey)) {
      // The cast to ElementList3 throws ClassCastException if listValue is some other
      // ElementReference.
      setStereotypes(new StereotypeListImpl(this, (ElementList3) listValue));
      return true;
    }
    if ("comments".equals(propertyKey)) {
      setComments(listValue == null ? null : new CommentList(
              (ElementList3) listValue));
      return true;
    }
    if ("voices".equals(propertyKey)) {
      setVoices(listValue == null ? null : new VoiceList((ElementList3) listValue));
      return true;
    }
    if ("references".equals(propertyKey)) {
      setReferences(listValue == null ? null : new ReferenceList(
              (ElementList3) listValue));
      return true;
    }
    return super.setCollectionProperty(propertyKey, listValue);
  }

  @Override
  public ElementReference getCollectionProperty(String propertyKey) {
    if ("stereotypes".equals(propertyKey)) {
      return getStereotypes();
    }
    if ("comments".equals(propertyKey)) {
      return getComments();
    }
    if ("voices".equals(propertyKey)) {
      return getVoices();
    }
    if ("references".equals(propertyKey)) {
      return getReferences();
    }
    return super.getCollectionProperty(propertyKey);
  }

  @Override
  public boolean setElementProperty(String propertyKey,
          ModelNode2 elementValue) {
    if ("taggedValues".equals(propertyKey)) {
      setTaggedValues((TaggedValueList) elementValue);
      return true;
    }
    if ("pmStatus".equals(propertyKey)) {
      setPmStatus((PmStatus) elementValue);
      return true;
    }
    if ("pmDifficulty".equals(propertyKey)) {
      setPmDifficulty((PmDifficulty) elementValue);
      return true;
    }
    if ("pmPriority".equals(propertyKey)) {
      setPmPriority((PmPriority) elementValue);
      return true;
    }
    if ("pmVersion".equals(propertyKey)) {
      setPmVersion((PmVersion) elementValue);
      return true;
    }
    if ("pmIteration".equals(propertyKey)) {
      setPmIteration((PmIteration) elementValue);
      return true;
    }
    if ("pmPhase".equals(propertyKey)) {
      setPmPhase((PmPhase) elementValue);
      return true;
    }
    if ("pmDiscipline".equals(propertyKey)) {
      setPmDiscipline((PmDiscipline) elementValue);
      return true;
    }
    return super.setElementProperty(propertyKey, elementValue);
  }

  @Override
  public ModelNode2 getElementProperty(String propertyKey) {
    if ("taggedValues".equals(propertyKey)) {
      return getTaggedValues();
    }
    if ("pmStatus".equals(propertyKey)) {
      return getPmStatus();
    }
    if ("pmDifficulty".equals(propertyKey)) {
      return getPmDifficulty();
    }
    if ("pmPriority".equals(propertyKey)) {
      return getPmPriority();
    }

    if ("pmVersion".equals(propertyKey)) {
      return getPmVersion();
    }
    if ("pmIteration".equals(propertyKey)) {
      return getPmIteration();
    }
    if ("pmPhase".equals(propertyKey)) {
      return getPmPhase();
    }
    if ("pmDiscipline".equals(propertyKey)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(propertyKey);
  }

  @Override
  public boolean addElementProperty(String taggedValueKey,
          ModelNode2 values) {
    if ("taggedValues".equals(taggedValueKey)) {
      setTaggedValues((TaggedValueList) values);
      return true;
    }
    return super.addElementProperty(taggedValueKey, values);
  }

  @Override
  public ModelNode2 getElementRef(String taggedValueKey) {
    if ("taggedValues".equals(taggedValueKey)) {
      return getTaggedValues();
    }
    return super.getElementRef(taggedValueKey);
  }

  @Override
  protected boolean isLocalOnly() {
    if (references != null) {
      Iterator i = references.iterator();
      while (i.hasNext()) {
        // Each list element is cast to ModelElement35; an element of another type raises
        // ClassCastException.
        if (((ModelElement35) i.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (voices != null) {
      Iterator i = voices.iterator();
      while (i.hasNext()) {
        if (((ModelElement35) i.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (comments != null) {
      Iterator i = comments.iterator();
      while (i.hasNext()) {
        if (((ModelElement35) i.next()).isOwnedByDiagram())
          return true;
      }
    }

    if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
      return true;
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty(String propertyKey, int intValue) {

    if ("qualityScore".equals(propertyKey)) {
      setQualityScore(intValue);
      return true;
    }
    if ("userIDLastNumericValue".equals(propertyKey)) {
      setUserIdLastNumericValue(intValue);
      return true;
    }
    return super.setIntProperty(propertyKey, intValue);
  }

  @Override
  public int getIntProperty(String propertyKey) {
    if ("qualityScore".equals(propertyKey)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(propertyKey)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(propertyKey);
  }

  @Override
  public String getPropertyValue(String propertyKey) {

    if ("qualityScore".equals(propertyKey)) {
      return String.valueOf(getQualityScore());
    }
    if ("qualityReason".equals(propertyKey)) {
      return getQualityReason();
    }
    if ("documentation".equals(propertyKey)) {
      // The "documentation" key reads the plain text, not the HTML form; getStringPropertyFlag is
      // the path to the HTML form.
      return getDocumentationPlain();
    }
    if ("transitFrom".equals(propertyKey)) {
      return getTransitFrom();
    }
    if ("transitTo".equals(propertyKey)) {
      return getTransitTo();
    }
    if ("pmAuthor".equals(propertyKey)) {
      return getPmAuthor();
    }
    if ("pmCreateDateTime".equals(propertyKey)) {
      return getPmCreateDateTime();
    }
    if ("pmLastModified".equals(propertyKey)) {
      return getPmLastModified();
    }
    if ("userID".equals(propertyKey)) {
      return getUserId();
    }
    if ("userIDLastNumericValue".equals(propertyKey)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(propertyKey);
  }

  @Override
  public boolean setStringProperty(String propertyKey, String textValue) {

    if ("qualityReason".equals(propertyKey)) {
      setQualityReason(textValue);
      return true;
    }
    if ("documentation".equals(propertyKey)) {
      setDocumentationPlain(textValue);
      return true;
    }
    if ("transitFrom".equals(propertyKey)) {
      setTransitFrom(textValue);
      return true;
    }
    if ("transitTo".equals(propertyKey)) {
      setTransitTo(textValue);
      return true;
    }
    if ("pmAuthor".equals(propertyKey)) {
      setPmAuthor(textValue);
      return true;
    }
    if ("pmCreateDateTime".equals(propertyKey)) {
      setPmCreateDateTime(textValue);
      return true;
    }
    if ("pmLastModified".equals(propertyKey)) {
      setPmLastModified(textValue);
      return true;
    }
    if ("userID".equals(propertyKey)) {
      setUserId(textValue);
      return true;
    }
    return super.setStringProperty(propertyKey, textValue);
  }

  @Override
  public boolean addCollectionProperty(String propertyKey,
          ElementReference referenceLinks) {

    if ("comments".equals(propertyKey)) {
      setComments(referenceLinks == null ? null : new CommentList(
              (ElementList3) referenceLinks));
      return true;
    }
    if ("voices".equals(propertyKey)) {
      setVoices(referenceLinks == null ? null : new VoiceList(
              (ElementList3) referenceLinks));
      return true;
    }
    if ("references".equals(propertyKey)) {
      setReferences(referenceLinks == null ? null : new ReferenceList(
              (ElementList3) referenceLinks));
      return true;
    }
    return super.addCollectionProperty(propertyKey, referenceLinks);
  }

  @Override
  public ElementReference getListProperty(String propertyKey) {

    if ("comments".equals(propertyKey)) {
      return getComments();
    }
    if ("voices".equals(propertyKey)) {
      return getVoices();
    }
    if ("references".equals(propertyKey)) {
      return getReferences();
    }
    return super.getListProperty(propertyKey);
  }

  @Override
  public void onChange(String propertyName,
          ElementFactory5 factoryCollection) {

    if ("comments".equals(propertyName)) {
      commentsListener = factoryCollection;
      return;
    }
    if ("voices".equals(propertyName)) {
      voicesListener = factoryCollection;
      return;
    }
    if ("references".equals(propertyName)) {
      referencesListener = factoryCollection;
      return;
    }
    super.onChange(propertyName, factoryCollection);
  }

  @Override
  public boolean setStringPropertyB(String propertyName,
          String documentationText) {

    if ("documentation".equals(propertyName)) {
      setDocumentation(documentationText);
      return true;
    }
    return super.setStringPropertyB(propertyName, documentationText);
  }

  @Override
  public String getStringPropertyFlag(String propertyName, boolean syncDefaults) {

    if ("documentation".equals(propertyName)) {
      return getDocumentationOrDefault(syncDefaults);
    }
    return super.getStringPropertyFlag(propertyName, syncDefaults);
  }

  /**
   * Compares by identity only; an equal but distinct list still counts as a change.
   */
  public void setTaggedValues(TaggedValueList newTaggedValues) {
    if (taggedValues != newTaggedValues) {
      TaggedValueList old = taggedValues;
      taggedValues = newTaggedValues;
      // The change event is raised before the listener moves from the old list to the new one.
      commitChange();
      fireChange("taggedValues", old, newTaggedValues);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(taggedValuesAdapter);
      }
      if (newTaggedValues != null) {
        if (taggedValuesAdapter == null) {
          taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
        }
        newTaggedValues.addReferencedBy(taggedValuesAdapter);
        // The new list is tracked again by its own tracker and the tracker is then set back on it;
        // unlike the list setters, its subscriptions are not saved and restored around this step.
        ChangeTracker tracker = newTaggedValues.getChangeTracker();
        if (tracker != null) {
          tracker.track(newTaggedValues, false);
          newTaggedValues.setChangeTracker(tracker);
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
   * Fires only on a real change; setting the same int again does nothing.
   */
  public void setQualityScore(int newQualityScore) {
    if (qualityScore != newQualityScore) {
      int old = qualityScore;
      qualityScore = newQualityScore;
      commitChange();
      fireIntChange("qualityScore", old, newQualityScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  public void setQualityReason(String newQualityReason) {
    // The identity test covers two nulls and the same instance; the second test is null-safe.
    // Example: from "a" to null, "a".equals(null) is false, so the change fires; from null to "a",
    // the null check lets it fire too.
    if (qualityReason != newQualityReason
        && (qualityReason == null || !qualityReason.equals(newQualityReason))) {
      String old = qualityReason;
      qualityReason = newQualityReason;
      commitChange();
      fireChange("qualityReason", old, newQualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList newComments) {
    setCommentsAndNotify(newComments, true);
  }

  public CommentList getComments() {
    return getCommentsOrCreate(true);
  }

  /**
   * Same structure as setStereotypesAndNotify, with one more step: each new node that has a change
   * tracker is re-registered with it.
   */
  public void setCommentsAndNotify(CommentList newComments, boolean notify) {
    CommentList old = comments;
    comments = newComments;
    if (old != null) {
      if (commentsAdapter != null) {
        ModelNode2[] oldElements = old.getElements();
        int count = oldElements == null ? 0 : oldElements.length;
        for (int i = 0; i < count; i++) {
          oldElements[i].removeReferencedBy(commentsAdapter);
        }
      }
      // The old list is released only after its nodes have left the adapter.
      old.release();
    }
    if (newComments != null) {
      ModelNode2[] newElements = newComments.getElements();
      int count = newElements == null ? 0 : newElements.length;
      if (count > 0 && commentsAdapter == null) {
        commentsAdapter = getReferenceProperty("comments");
      }
      for (int i = 0; i < count; i++) {
        newElements[i].addReferencedBy(commentsAdapter);
        // Nodes without a tracker get only the adapter registration.
        ChangeTracker tracker = newElements[i].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker, then restore the node's own subscriptions
          Subscription[] subs = null;
          try {
            // The subscriptions are captured before track; the finally block puts them back even
            // if track or setChangeTracker throws. If getModelViewArray itself throws, subs stays
            // null and nothing is restored.
            subs = newElements[i].getModelViewArray();
            tracker.track(newElements[i], false);
            newElements[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              // Clearing first means the restored set is exactly the captured one, without
              // duplicates of subscriptions that are still present.
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++) {
                newElements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      // Attaching after the loop means the list joins this owner only once every node already
      // carries the adapter.
      newComments.attach(this, "comments", true);
    } else {
      commentsAdapter = null;
    }
    if (notify) {
      commitChange();
      fireChange("comments", old, newComments);
      registerChange();
    }
  }

  /**
   * Lazy creation passes notify false, so the first getComments call creates the list without any
   * change event.
   */
  protected CommentList getCommentsOrCreate(boolean create) {
    if (create && comments == null) {
      CommentList value = new CommentList();
      setCommentsAndNotify(value, false);
    }
    return comments;
  }

  public void setDocumentation(String newDocumentation) {
    if (documentation != newDocumentation
        && (documentation == null || !documentation.equals(newDocumentation))) {
      String old = documentation;
      documentation = newDocumentation;
      commitChange();
      fireChange("documentation", old, newDocumentation);
      registerChange();
      // Besides the "documentation" change, this always fires "htmlDocumentation" from false to
      // true.
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the stored HTML when present, otherwise the plain text converted by TextUtils.toHtml.
   */
  public String getDocumentationText() {
    return getDocumentationOrDefault(true);
  }

  /**
   * Example: with documentation null and plain text "a", true returns TextUtils.toHtml("a") and
   * false returns "a"; once HTML is stored, both return it.
   */
  public String getDocumentationOrDefault(boolean useDefault) {
    if (documentation != null) {
      return documentation;
    }
    if (useDefault) {
      return TextUtils.toHtml(documentationPlain);
    }
    return documentationPlain;
  }

  public void setDocumentationPlain(String newDocumentationPlain) {
    if (documentationPlain != newDocumentationPlain
        && (documentationPlain == null || !documentationPlain
                .equals(newDocumentationPlain))) {
      String old = documentationPlain;
      documentationPlain = newDocumentationPlain;
      commitChange();
      // Fires under the same "documentation" key as setDocumentation, so listeners cannot tell
      // from the key alone which form changed.
      fireChange("documentation", old, newDocumentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList newVoices) {
    setVoicesAndNotify(newVoices, true);
  }

  public VoiceList getVoices() {
    return getVoicesOrCreate(true);
  }

  /**
   * Mirrors setCommentsAndNotify: unhook and release the old list, register each new node with the
   * adapter and re-register it with its tracker while keeping its subscriptions, then attach with
   * true.
   */
  public void setVoicesAndNotify(VoiceList newVoices, boolean notify) {
    VoiceList old = voices;
    voices = newVoices;
    if (old != null) {
      if (voicesAdapter != null) {
        ModelNode2[] oldElements = old.getElements();
        int count = oldElements == null ? 0 : oldElements.length;
        for (int i = 0; i < count; i++) {
          oldElements[i].removeReferencedBy(voicesAdapter);
        }
      }
      old.release();
    }
    if (newVoices != null) {
      ModelNode2[] newElements = newVoices.getElements();
      int count = newElements == null ? 0 : newElements.length;
      if (count > 0 && voicesAdapter == null) {
        voicesAdapter = getReferenceProperty("voices");
      }
      for (int i = 0; i < count; i++) {
        newElements[i].addReferencedBy(voicesAdapter);
        ChangeTracker tracker = newElements[i].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker, then restore the node's own subscriptions
          Subscription[] subs = null;
          try {
            subs = newElements[i].getModelViewArray();
            tracker.track(newElements[i], false);
            newElements[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++) {
                newElements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      newVoices.attach(this, "voices", true);
    } else {
      voicesAdapter = null;
    }
    if (notify) {
      commitChange();
      fireChange("voices", old, newVoices);
      registerChange();
    }
  }

  /**
   * Creates an empty VoiceList silently, so getVoices never returns null.
   */
  protected VoiceList getVoicesOrCreate(boolean create) {
    if (create && voices == null) {
      VoiceList value = new VoiceList();
      setVoicesAndNotify(value, false);
    }
    return voices;
  }

  public void setReferences(ReferenceList newReferences) {
    setReferencesAndNotify(newReferences, true);
  }

  public ReferenceList getReferences() {
    return getReferencesOrCreate(true);
  }

  /**
   * Mirrors setCommentsAndNotify for the references list, with the same order of unhooking,
   * registering, tracking and attaching.
   */
  public void setReferencesAndNotify(ReferenceList newReferences, boolean notify) {
    ReferenceList old = references;
    references = newReferences;
    if (old != null) {
      if (referencesAdapter != null) {
        ModelNode2[] oldElements = old.getElements();
        int count = oldElements == null ? 0 : oldElements.length;
        for (int i = 0; i < count; i++) {
          oldElements[i].removeReferencedBy(referencesAdapter);
        }
      }
      old.release();
    }
    if (newReferences != null) {
      ModelNode2[] newElements = newReferences.getElements();
      int count = newElements == null ? 0 : newElements.length;
      if (count > 0 && referencesAdapter == null) {
        referencesAdapter = getReferenceProperty("references");
      }
      for (int i = 0; i < count; i++) {
        newElements[i].addReferencedBy(referencesAdapter);
        ChangeTracker tracker = newElements[i].getChangeTracker();
        if (tracker != null) {
          // re-register with the tracker, then restore the node's own subscriptions
          Subscription[] subs = null;
          try {
            subs = newElements[i].getModelViewArray();
            tracker.track(newElements[i], false);
            newElements[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++) {
                newElements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }
      newReferences.attach(this, "references", true);
    } else {
      referencesAdapter = null;
    }
    if (notify) {
      commitChange();
      fireChange("references", old, newReferences);
      registerChange();
    }
  }

  /**
   * Creates an empty ReferenceList silently, so getReferences never returns null.
   */
  protected ReferenceList getReferencesOrCreate(boolean create) {
    if (create && references == null) {
      ReferenceList value = new ReferenceList();
      setReferencesAndNotify(value, false);
    }
    return references;
  }

  public void setTransitFrom(String newTransitFrom) {
    // Same null-safe comparison as setQualityReason; only a real change fires.
    if (transitFrom != newTransitFrom
        && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
      String old = transitFrom;
      transitFrom = newTransitFrom;
      commitChange();
      fireChange("transitFrom", old, newTransitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String newTransitTo) {
    // Follows the same comparison and notification rules as setTransitFrom.
    if (transitTo != newTransitTo
        && (transitTo == null || !transitTo.equals(newTransitTo))) {
      String old = transitTo;
      transitTo = newTransitTo;
      commitChange();
      fireChange("transitTo", old, newTransitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Identity comparison only. The change is fired first, then the single PmListener is moved from
   * the old node to the new one; clearing to null drops the listener so the next value gets a new
   * one.
   */
  public void setPmStatus(PmStatus newPmStatus) {
    if (pmStatus != newPmStatus) {
      PmStatus old = pmStatus;
      pmStatus = newPmStatus;
      commitChange();
      fireChange("pmStatus", old, newPmStatus);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmStatusAdapter);
      }
      if (newPmStatus != null) {
        if (pmStatusAdapter == null) {
          pmStatusAdapter = new PmListener(this, "pmStatus");
        }
        newPmStatus.addReferencedBy(pmStatusAdapter);
      } else {
        pmStatusAdapter = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Follows the same pattern as setPmStatus, with its own listener field.
   */
  public void setPmDifficulty(PmDifficulty newPmDifficulty) {
    if (pmDifficulty != newPmDifficulty) {
      PmDifficulty old = pmDifficulty;
      pmDifficulty = newPmDifficulty;
      commitChange();
      fireChange("pmDifficulty", old, newPmDifficulty);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmDifficultyAdapter);
      }
      if (newPmDifficulty != null) {
        if (pmDifficultyAdapter == null) {
          pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
        }
        newPmDifficulty.addReferencedBy(pmDifficultyAdapter);
      } else {
        pmDifficultyAdapter = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus for priority.
   */
  public void setPmPriority(PmPriority newPmPriority) {
    if (pmPriority != newPmPriority) {
      PmPriority old = pmPriority;
      pmPriority = newPmPriority;
      commitChange();
      fireChange("pmPriority", old, newPmPriority);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmPriorityAdapter);
      }
      if (newPmPriority != null) {
        if (pmPriorityAdapter == null) {
          pmPriorityAdapter = new PmListener(this, "pmPriority");
        }
        newPmPriority.addReferencedBy(pmPriorityAdapter);
      } else {
        pmPriorityAdapter = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same pattern as setPmStatus for version.
   */
  public void setPmVersion(PmVersion newPmVersion) {
    if (pmVersion != newPmVersion) {
      PmVersion old = pmVersion;
      pmVersion = newPmVersion;
      commitChange();
      fireChange("pmVersion", old, newPmVersion);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmVersionAdapter);
      }
      if (newPmVersion != null) {
        if (pmVersionAdapter == null) {
          pmVersionAdapter = new PmListener(this, "pmVersion");
        }
        newPmVersion.addReferencedBy(pmVersionAdapter);
      } else {
        pmVersionAdapter = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same pattern as setPmStatus for iteration.
   */
  public void setPmIteration(PmIteration newPmIteration) {
    if (pmIteration != newPmIteration) {
      PmIteration old = pmIteration;
      pmIteration = newPmIteration;
      commitChange();
      fireChange("pmIteration", old, newPmIteration);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmIterationAdapter);
      }
      if (newPmIteration != null) {
        if (pmIterationAdapter == null) {
          pmIterationAdapter = new PmListener(this, "pmIteration");
        }
        newPmIteration.addReferencedBy(pmIterationAdapter);
      } else {
        pmIterationAdapter = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same pattern as setPmStatus for phase.
   */
  public void setPmPhase(PmPhase newPmPhase) {
    if (pmPhase != newPmPhase) {
      PmPhase old = pmPhase;
      pmPhase = newPmPhase;
      commitChange();
      fireChange("pmPhase", old, newPmPhase);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmPhaseAdapter);
      }
      if (newPmPhase != null) {
        if (pmPhaseAdapter == null) {
          pmPhaseAdapter = new PmListener(this, "pmPhase");
        }
        newPmPhase.addReferencedBy(pmPhaseAdapter);
      } else {
        pmPhaseAdapter = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same pattern as setPmStatus for discipline.
   */
  public void setPmDiscipline(PmDiscipline newPmDiscipline) {
    if (pmDiscipline != newPmDiscipline) {
      PmDiscipline old = pmDiscipline;
      pmDiscipline = newPmDiscipline;
      commitChange();
      fireChange("pmDiscipline", old, newPmDiscipline);
      registerChange();
      if (old != null) {
        old.removeReferencedBy(pmDisciplineAdapter);
      }
      if (newPmDiscipline != null) {
        if (pmDisciplineAdapter == null) {
          pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
        }
        newPmDiscipline.addReferencedBy(pmDisciplineAdapter);
      } else {
        pmDisciplineAdapter = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  public void setPmAuthor(String newPmAuthor) {
    // null is accepted here; loadChildren passes null when the saved XML has no pmAuthor.
    if (pmAuthor != newPmAuthor
        && (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
      String old = pmAuthor;
      pmAuthor = newPmAuthor;
      commitChange();
      fireChange("pmAuthor", old, newPmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String newPmCreateDateTime) {
    // Like setPmAuthor, this can receive null from loadChildren when the attribute is absent.
    if (pmCreateDateTime != newPmCreateDateTime
        && (pmCreateDateTime == null || !pmCreateDateTime
                .equals(newPmCreateDateTime))) {
      String old = pmCreateDateTime;
      pmCreateDateTime = newPmCreateDateTime;
      commitChange();
      fireChange("pmCreateDateTime", old, newPmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String newPmLastModified) {
    // Null-safe comparison as in the other string setters.
    if (pmLastModified != newPmLastModified
        && (pmLastModified == null || !pmLastModified
                .equals(newPmLastModified))) {
      String old = pmLastModified;
      pmLastModified = newPmLastModified;
      commitChange();
      // This setter calls commitChange and fireChange but not registerChange.
      fireChange("pmLastModified", old, newPmLastModified);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  public void setUserId(String newUserId) {
    // Same null-safe comparison as the other string setters.
    if (userId != newUserId
        && (userId == null || !userId.equals(newUserId))) {
      String old = userId;
      userId = newUserId;
      commitChange();
      fireChange("userID", old, newUserId);
      registerChange();
      // After the change event, ElementIdManager is asked to refresh this element, and only when
      // the id really changed.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId() {
    return userId;
  }

  public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
    // Plain int comparison; an unchanged value fires nothing.
    if (userIdLastNumericValue != newUserIdLastNumericValue) {
      int old = userIdLastNumericValue;
      userIdLastNumericValue = newUserIdLastNumericValue;
      commitChange();
      fireIntChange("userIDLastNumericValue", old,
              newUserIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }
}
