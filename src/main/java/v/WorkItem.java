package v;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element carrying quality data, documentation in both HTML and plain form, three owned
 * collections (comments, voices, references), project attributes linked to other elements, and
 * user id data. Each setter fires a property change between beforeChange and afterChange, and only
 * when the value really changes.
 */
public class WorkItem extends ModelElement {
  /** The 'Quality Score' attribute. */
  public static final String qualityScoreKey = "qualityScore";
  /** The 'Quality Reason' attribute. */
  public static final String qualityReasonKey = "qualityReason";
  /** The 'Comments' collection. */
  public static final String commentsKey = "comments";
  /** The 'Documentation' attribute. */
  public static final String documentationKey = "documentation";
  /** The 'Voices' collection. */
  public static final String voicesKey = "voices";
  /** The 'References' collection. */
  public static final String referencesKey = "references";
  /** The 'Transit From' attribute. */
  public static final String transitFromKey = "transitFrom";
  /** The 'Transit To' attribute. */
  public static final String transitToKey = "transitTo";
  /** The 'Pm Status' attribute. */
  public static final String pmStatusKey = "pmStatus";
  /** The 'Pm Difficulty' attribute. */
  public static final String pmDifficultyKey = "pmDifficulty";
  /** The 'Pm Priority' attribute. */
  public static final String pmPriorityKey = "pmPriority";
  /** The 'Pm Version' attribute. */
  public static final String pmVersionKey = "pmVersion";
  /** The 'Pm Iteration' attribute. */
  public static final String pmIterationKey = "pmIteration";
  /** The 'Pm Phase' attribute. */
  public static final String pmPhaseKey = "pmPhase";
  /** The 'Pm Discipline' attribute. */
  public static final String pmDisciplineKey = "pmDiscipline";
  /** The 'Pm Author' attribute. */
  public static final String pmAuthorKey = "pmAuthor";
  /** The 'Pm Create Date Time' attribute. */
  public static final String pmCreateDateTimeKey = "pmCreateDateTime";
  /** The 'Pm Last Modified' attribute. */
  public static final String pmLastModifiedKey = "pmLastModified";
  /** The 'User ID' attribute. */
  public static final String userIdKey = "userID";
  /** The 'User IDLast Numeric Value' attribute. */
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  /** The 'Ascending' attribute. */
  public static final String ascendingKey = "ascending";
  /** The 'Order By Attribute' link. */
  public static final String orderByAttributeKey = "orderByAttribute";

  /**
   * -1 marks the score as unset and is never written to XML.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  /**
   * Stays null until getComments or ensureComments creates it, or a value is set. toXml only
   * writes the collection when it is non-null.
   */
  private CommentList comments = null;
  /** @see #getChildListener */
  private ElementChangeListener commentsLink;
  /** @see #setElementFactory */
  private ElementFactory commentsFactory;
  /**
   * HTML form of the documentation. Null means the plain form below is used.
   */
  private String documentation;
  /**
   * Starts as the empty string, which toXml leaves out. Null is kept as a distinct value.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  /** @see #getChildListener */
  private ElementChangeListener voicesLink;
  /** @see #setElementFactory */
  private ElementFactory voicesFactory;
  private ReferenceList references = null;
  /** @see #getChildListener */
  private ElementChangeListener referencesLink;
  /** @see #setElementFactory */
  private ElementFactory referencesFactory;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ElementChangeListener pmStatusLink;
  private PmDifficulty pmDifficulty = null;
  private ElementChangeListener pmDifficultyLink;
  private PmPriority pmPriority = null;
  private ElementChangeListener pmPriorityLink;
  private PmVersion pmVersion = null;
  private ElementChangeListener pmVersionLink;
  private PmIteration pmIteration = null;
  private ElementChangeListener pmIterationLink;
  private PmPhase pmPhase = null;
  private ElementChangeListener pmPhaseLink;
  private PmDiscipline pmDiscipline = null;
  private ElementChangeListener pmDisciplineLink;
  /**
   * Taken from DefaultsProvider when the element is constructed. Loading from XML replaces it,
   * with null if the attribute is missing.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the default and is not written to XML.
   */
  private int userIdLastNumericValue = 0;
  /**
   * true is the default and only false is written to XML.
   */
  private boolean ascending = true;
  private AttributeElement orderByAttribute = null;
  private ElementChangeListener orderByAttributeLink;

  /**
   * Constructor.
   * 
   * @param type The element type.
   */
  public WorkItem(final ElementType type) {
    super(type);
  }

  /**
   * Sets a new value for the 'Quality Score' attribute.
   * 
   * @param newValue The property value.
   */
  public void setQualityScore(final int newValue) {
    // Equal values fire no event. The field is updated before beforeChange runs.
    if (qualityScore != newValue) {
      final int oldValue = qualityScore;
      qualityScore = newValue;
      beforeChange();
      firePropertyChange(qualityScoreKey, oldValue, newValue);
      afterChange();
    }
  }

  /**
   * Returns the current value of the 'Quality Score' attribute.
   * 
   * @return The value.
   */
  public int getQualityScore() {
    return qualityScore;
  }

  /** {@inheritDoc} */
  @Override
  public PropertyDescriptor getPropertyDescriptor(final String name) {
    if (qualityScoreKey.equals(name)) {
      // The defaults given here match the field initialisers and the values toXml leaves out: -1
      // for the score, 0 for the numeric value, true for ascending.
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    }
    else if (qualityReasonKey.equals(name)) {
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    }
    else if (commentsKey.equals(name)) {
      // The element factory is whatever setElementFactory last stored for this key. It is null
      // until one is set.
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsFactory);
    }
    else if (documentationKey.equals(name)) {
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    }
    else if (voicesKey.equals(name)) {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesFactory);
    }
    else if (referencesKey.equals(name)) {
      return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesFactory);
    }
    else if (transitFromKey.equals(name)) {
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    }
    else if (transitToKey.equals(name)) {
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    }
    else if (pmStatusKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
    }
    else if (pmDifficultyKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
    }
    else if (pmPriorityKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
    }
    else if (pmVersionKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
    }
    else if (pmIterationKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
    }
    else if (pmPhaseKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
    }
    else if (pmDisciplineKey.equals(name)) {
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
    }
    else if (pmAuthorKey.equals(name)) {
      // The default author and creation time are asked of DefaultsProvider each time a descriptor
      // is built, so they may differ from the values captured when this element was constructed.
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (pmCreateDateTimeKey.equals(name)) {
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultCreateDateTime());
    }
    else if (pmLastModifiedKey.equals(name)) {
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    }
    else if (userIdKey.equals(name)) {
      return new StringProperty(this, userIdKey, "User ID", true, null);
    }
    else if (userIdLastNumericValueKey.equals(name)) {
      return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    }
    else if (ascendingKey.equals(name)) {
      return new BooleanPropertyDescriptor(this, ascendingKey, "Ascending", true, true);
    }
    else if (orderByAttributeKey.equals(name)) {
      return new EnumPropertyDescriptor(this, orderByAttributeKey, "Order By Attribute", true, new String[] {"Attribute"});
    }
    else {
      return super.getPropertyDescriptor(name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public ElementChangeListener getChildListener(final String featureName) {
    if (commentsKey.equals(featureName)) {
      // One CollectionListener per collection is created on first request and cached, so the add
      // and remove calls in the setters use the same instance.
      if (commentsLink == null) {
        commentsLink = new CollectionListener(this, commentsKey);
      }
      return commentsLink;
    }
    else if (voicesKey.equals(featureName)) {
      if (voicesLink == null) {
        voicesLink = new CollectionListener(this, voicesKey);
      }
      return voicesLink;
    }
    else if (referencesKey.equals(featureName)) {
      if (referencesLink == null) {
        referencesLink = new CollectionListener(this, referencesKey);
      }
      return referencesLink;
    }
    else {
      return super.getChildListener(featureName);
    }
  }

  /** {@inheritDoc} */
  @Override
  protected XmlElement toXml(final WriteContext context) throws IOException {
    // The superclass writes its own attributes first and this element appends to the same tag.
    final XmlElement xmlTag = super.toXml(context);
    // Values equal to their defaults are not written: a score of -1, a numeric value of 0, an
    // ascending value of true and null references. On reading, a missing attribute falls back to
    // the field's current value. A fresh element therefore round-trips with no attributes for
    // these.
    if (qualityScore != -1) {
      writeAttribute(xmlTag, qualityScoreKey, qualityScore);
    }
    if (qualityReason != null) {
      writeAttribute(xmlTag, qualityReasonKey, qualityReason);
    }
    if (comments != null) {
      writeReference(xmlTag, context, commentsKey, comments, true);
    }
    if (documentation != null) {
      writeAttribute(xmlTag, documentationKey, documentation);
    }
    // The plain text is written under its own attribute name, "documentation_plain", and is left
    // out only when it is the empty string, its initial value.
    if (documentationPlain == null || documentationPlain.equals("") == false) {
      writeAttribute(xmlTag, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeReference(xmlTag, context, voicesKey, voices, true);
    }
    if (references != null) {
      writeReference(xmlTag, context, referencesKey, references, true);
    }
    if (transitFrom != null) {
      writeAttribute(xmlTag, transitFromKey, transitFrom);
    }
    if (transitTo != null) {
      writeAttribute(xmlTag, transitToKey, transitTo);
    }
    if (pmStatus != null) {
      writeReference(xmlTag, context, pmStatusKey, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeReference(xmlTag, context, pmDifficultyKey, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeReference(xmlTag, context, pmPriorityKey, pmPriority, false);
    }
    if (pmVersion != null) {
      writeReference(xmlTag, context, pmVersionKey, pmVersion, false);
    }
    if (pmIteration != null) {
      writeReference(xmlTag, context, pmIterationKey, pmIteration, false);
    }
    if (pmPhase != null) {
      writeReference(xmlTag, context, pmPhaseKey, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeReference(xmlTag, context, pmDisciplineKey, pmDiscipline, false);
    }
    // Author and creation time are written even when null, unlike every other attribute here,
    // which is left out at its default.
    writeAttribute(xmlTag, pmAuthorKey, pmAuthor);
    writeAttribute(xmlTag, pmCreateDateTimeKey, pmCreateDateTime);
    if (pmLastModified != null) {
      writeAttribute(xmlTag, pmLastModifiedKey, pmLastModified);
    }
    if (userId != null) {
      writeAttribute(xmlTag, userIdKey, userId);
    }
    if (userIdLastNumericValue != 0) {
      writeAttribute(xmlTag, userIdLastNumericValueKey, userIdLastNumericValue);
    }
    if (ascending != true) {
      writeAttribute(xmlTag, ascendingKey, ascending);
    }
    if (orderByAttribute != null) {
      writeReference(xmlTag, context, orderByAttributeKey, orderByAttribute, false);
    }
    return xmlTag;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void readXml(final XmlElement customXmlTag, final ReadContext context, final ReadOptions options)
      throws IOException, ParseException {
    super.readXml(customXmlTag,context, options);
    // Each value goes through its setter, so reading fires property change events for every value
    // that differs from the current one.
    setQualityScore(readAttribute(customXmlTag, qualityScoreKey, qualityScore));
    setQualityReason(readAttribute(customXmlTag, qualityReasonKey, qualityReason));
    // Null means the XML had no comments entry, and then the collection is cleared rather than
    // left as it was.
    final ModelNode[] newComments = readReferences(customXmlTag, context, commentsKey, (ModelNode[])null, true, options);
    if (newComments == null) {
      setComments((CommentList)null);
    }
    else {
      int size = newComments.length;
      // The empty list is installed first and filled afterwards through the field. The setter then
      // sees no children and fires one event for the empty list, not one per element.
      setComments(new CommentList());
      for (int i = 0; i < size; i++) {
        comments.add(newComments[i]);
      }
    }
    setDocumentation(readAttribute(customXmlTag, documentationKey, documentation));
    setDocumentationPlain(readAttribute(customXmlTag, "documentation_plain", documentationPlain));
    final ModelNode[] newVoices = readReferences(customXmlTag, context, voicesKey, (ModelNode[])null, true, options);
    if (newVoices == null) {
      setVoices((VoiceList)null);
    }
    else {
      int size = newVoices.length;
      setVoices(new VoiceList());
      for (int i = 0; i < size; i++) {
        voices.add(newVoices[i]);
      }
    }
    final ModelNode[] newReferences = readReferences(customXmlTag, context, referencesKey, (ModelNode[])null, true, options);
    if (newReferences == null) {
      setReferences((ReferenceList)null);
    }
    else {
      int size = newReferences.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < size; i++) {
        references.add(newReferences[i]);
      }
    }
    setTransitFrom(readAttribute(customXmlTag, transitFromKey, transitFrom));
    setTransitTo(readAttribute(customXmlTag, transitToKey, transitTo));
    // A missing pmAuthor attribute reads as null, not as the current value, so loading clears the
    // default author set at construction. Other attributes fall back to their current field value.
    setPmAuthor(readAttribute(customXmlTag, pmAuthorKey, (String)null));
    // A missing pmCreateDateTime attribute likewise reads as null and replaces the default
    // creation time.
    setPmCreateDateTime(readAttribute(customXmlTag, pmCreateDateTimeKey, (String)null));
    setPmLastModified(readAttribute(customXmlTag, pmLastModifiedKey, pmLastModified));
    setUserId(readAttribute(customXmlTag, userIdKey, userId));
    setUserIdLastNumericValue(readAttribute(customXmlTag, userIdLastNumericValueKey, userIdLastNumericValue));
    setAscending(readAttribute(customXmlTag, ascendingKey, ascending));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void resolveReferences(final XmlElement customXmlTag, final ReadContext context, final ReadOptions options)
      throws IOException, ParseException {
    // Single-valued links are read in this pass, not in readXml. A null result keeps the current
    // value instead of clearing it, so loading never unsets a link that was already set.
    super.resolveReferences(customXmlTag, context, options);
    final PmStatus newPmStatus = (PmStatus)readReference(customXmlTag, context, pmStatusKey, pmStatus, false, options);
    if (newPmStatus != null) {
      setPmStatus(newPmStatus);
    }
    final PmDifficulty newPmDifficulty = (PmDifficulty)readReference(customXmlTag, context, pmDifficultyKey, pmDifficulty, false, options);
    if (newPmDifficulty != null) {
      setPmDifficulty(newPmDifficulty);
    }
    final PmPriority newPmPriority = (PmPriority)readReference(customXmlTag, context, pmPriorityKey, pmPriority, false, options);
    if (newPmPriority != null) {
      setPmPriority(newPmPriority);
    }
    final PmVersion newPmVersion = (PmVersion)readReference(customXmlTag, context, pmVersionKey, pmVersion, false, options);
    if (newPmVersion != null) {
      setPmVersion(newPmVersion);
    }
    final PmIteration newPmIteration = (PmIteration)readReference(customXmlTag, context, pmIterationKey, pmIteration, false, options);
    if (newPmIteration != null) {
      setPmIteration(newPmIteration);
    }
    final PmPhase newPmPhase = (PmPhase)readReference(customXmlTag, context, pmPhaseKey, pmPhase, false, options);
    if (newPmPhase != null) {
      setPmPhase(newPmPhase);
    }
    final PmDiscipline newPmDiscipline = (PmDiscipline)readReference(customXmlTag, context, pmDisciplineKey, pmDiscipline, false, options);
    if (newPmDiscipline != null) {
      setPmDiscipline(newPmDiscipline);
    }
    final AttributeElement newOrderByAttribute = (AttributeElement)readReference(customXmlTag, context, orderByAttributeKey, orderByAttribute, false, options);
    if (newOrderByAttribute != null) {
      setOrderByAttribute(newOrderByAttribute);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean setIntProperty(final String featureName, final int value) {
    // Returns true only for the two int attributes of this class. Any other name is left to the
    // superclass.
    if (qualityScoreKey.equals(featureName)) {
      setQualityScore(value);
      return true;
    }
    else if (userIdLastNumericValueKey.equals(featureName)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    else {
      return super.setIntProperty(featureName, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public int getIntProperty(final String featureName) {
    if (qualityScoreKey.equals(featureName)) {
      return getQualityScore();
    }
    else if (userIdLastNumericValueKey.equals(featureName)) {
      return getUserIdLastNumericValue();
    }
    else {
      return super.getIntProperty(featureName);
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getStringProperty(final String featureName) {
    if (qualityScoreKey.equals(featureName)) {
      // The int is rendered as decimal text, so an unset score reads as "-1".
      return String.valueOf(getQualityScore());
    }
    else if (qualityReasonKey.equals(featureName)) {
      return getQualityReason();
    }
    else if (documentationKey.equals(featureName)) {
      // The string form of documentation is the plain text, while setHtmlProperty and
      // getHtmlProperty work on the HTML field. Both share the same key.
      return getDocumentationPlain();
    }
    else if (transitFromKey.equals(featureName)) {
      return getTransitFrom();
    }
    else if (transitToKey.equals(featureName)) {
      return getTransitTo();
    }
    else if (pmAuthorKey.equals(featureName)) {
      return getPmAuthor();
    }
    else if (pmCreateDateTimeKey.equals(featureName)) {
      return getPmCreateDateTime();
    }
    else if (pmLastModifiedKey.equals(featureName)) {
      return getPmLastModified();
    }
    else if (userIdKey.equals(featureName)) {
      return getUserId();
    }
    else if (userIdLastNumericValueKey.equals(featureName)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    else if (ascendingKey.equals(featureName)) {
      return String.valueOf(isAscending());
    }
    else {
      return super.getStringProperty(featureName);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean setStringProperty(final String featureName, final String value) {
    if (qualityReasonKey.equals(featureName)) {
      setQualityReason(value);
      return true;
    }
    else if (documentationKey.equals(featureName)) {
      // Setting documentation as a string updates only the plain text. An HTML value already set
      // still takes precedence in getDocumentationHtml.
      setDocumentationPlain(value);
      return true;
    }
    else if (transitFromKey.equals(featureName)) {
      setTransitFrom(value);
      return true;
    }
    else if (transitToKey.equals(featureName)) {
      setTransitTo(value);
      return true;
    }
    else if (pmAuthorKey.equals(featureName)) {
      setPmAuthor(value);
      return true;
    }
    else if (pmCreateDateTimeKey.equals(featureName)) {
      setPmCreateDateTime(value);
      return true;
    }
    else if (pmLastModifiedKey.equals(featureName)) {
      setPmLastModified(value);
      return true;
    }
    else if (userIdKey.equals(featureName)) {
      setUserId(value);
      return true;
    }
    else {
      return super.setStringProperty(featureName, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean setCollectionValue(final String featureName, final ElementReference value) {
    if (commentsKey.equals(featureName)) {
      // The incoming reference is cast to ElementList and wrapped in a new CommentList. Any other
      // ElementReference type throws ClassCastException, and null clears the collection.
      setComments(value == null ? null : new CommentList((ElementList)value));
      return true;
    }
    else if (voicesKey.equals(featureName)) {
      setVoices(value == null ? null : new VoiceList((ElementList)value));
      return true;
    }
    else if (referencesKey.equals(featureName)) {
      setReferences(value == null ? null : new ReferenceList((ElementList)value));
      return true;
    }
    else {
      return super.setCollectionValue(featureName, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public ElementReference getCollectionValue(final String featureName) {
    if (commentsKey.equals(featureName)) {
      return getComments();
    }
    else if (voicesKey.equals(featureName)) {
      return getVoices();
    }
    else if (referencesKey.equals(featureName)) {
      return getReferences();
    }
    else {
      return super.getCollectionValue(featureName);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean setContainedCollection(final String featureName, final ElementReference value) {
    if (commentsKey.equals(featureName)) {
      // Same handling as setCollectionValue: the contained and the plain collection view are one
      // and the same field.
      setComments(value == null ? null : new CommentList((ElementList)value));
      return true;
    }
    else if (voicesKey.equals(featureName)) {
      setVoices(value == null ? null : new VoiceList((ElementList)value));
      return true;
    }
    else if (referencesKey.equals(featureName)) {
      setReferences(value == null ? null : new ReferenceList((ElementList)value));
      return true;
    }
    else {
      return super.setContainedCollection(featureName, value);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ElementReference getContainedCollection(final String featureName) {
    if (commentsKey.equals(featureName)) {
      return getComments();
    }
    else if (voicesKey.equals(featureName)) {
      return getVoices();
    }
    else if (referencesKey.equals(featureName)) {
      return getReferences();
    }
    else {
      return super.getContainedCollection(featureName);
    }
  }

  /** {@inheritDoc} */
  @Override
  public void setElementFactory(final String featureName, final ElementFactory newFactory) {
    if (commentsKey.equals(featureName)) {
      commentsFactory = newFactory;
    }
    else if (voicesKey.equals(featureName)) {
      voicesFactory = newFactory;
    }
    else if (referencesKey.equals(featureName)) {
      referencesFactory = newFactory;
    }
    else {
      super.setElementFactory(featureName, newFactory);
    }
  }

  /** {@inheritDoc} */
  @Override
  protected boolean containsDiagramOwnedElement() {
    boolean result = false;
    if (references != null) {
      final Iterator iterator = references.iterator();
      // Scanning stops at the first element owned by a diagram, and the remaining collections are
      // skipped once result is true. Every element is cast to OwnedModelElement, so any other type
      // throws ClassCastException.
      while (result == false && iterator.hasNext()) {
        result |= ((OwnedModelElement)iterator.next()).isOwnedByDiagram();
      }
    }
    if (voices != null) {
      final Iterator iterator = voices.iterator();
      while (result == false && iterator.hasNext()) {
        result |= ((OwnedModelElement)iterator.next()).isOwnedByDiagram();
      }
    }
    if (comments != null) {
      final Iterator iterator = comments.iterator();
      while (result == false && iterator.hasNext()) {
        result |= ((OwnedModelElement)iterator.next()).isOwnedByDiagram();
      }
    }
    // The superclass is only asked when none of the three collections holds a diagram-owned
    // element.
    return result || super.containsDiagramOwnedElement();
  }

  /** {@inheritDoc} */
  @Override
  public boolean setHtmlProperty(final String name, final String value) {
    // Only documentation is handled as HTML here. Every other name goes to the superclass.
    if (documentationKey.equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setHtmlProperty(name, value);
  }

  /** {@inheritDoc} */
  @Override
  public String getHtmlProperty(final String name, final boolean resolve) {
    if (documentationKey.equals(name)) {
      return getDocumentationHtml(resolve);
    }
    return super.getHtmlProperty(name, resolve);
  }

  /** {@inheritDoc} */
  @Override
  public boolean setNodeProperty(final String featureName, final ModelNode value) {
    // The value is cast to the link's type, so a node of another type throws ClassCastException.
    // Null unlinks.
    if (pmStatusKey.equals(featureName)) {
      setPmStatus((PmStatus)value);
      return true;
    }
    else if (pmDifficultyKey.equals(featureName)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    else if (pmPriorityKey.equals(featureName)) {
      setPmPriority((PmPriority)value);
      return true;
    }
    else if (pmVersionKey.equals(featureName)) {
      setPmVersion((PmVersion)value);
      return true;
    }
    else if (pmIterationKey.equals(featureName)) {
      setPmIteration((PmIteration)value);
      return true;
    }
    else if (pmPhaseKey.equals(featureName)) {
      setPmPhase((PmPhase)value);
      return true;
    }
    else if (pmDisciplineKey.equals(featureName)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    else if (orderByAttributeKey.equals(featureName)) {
      setOrderByAttribute((AttributeElement)value);
      return true;
    }
    else {
      return super.setNodeProperty(featureName, value);
    }
  }

  /** {@inheritDoc} */
  @Override
  public ModelNode getNodeProperty(final String name) {
    if (pmStatusKey.equals(name)) {
      return getPmStatus();
    }
    else if (pmDifficultyKey.equals(name)) {
      return getPmDifficulty();
    }
    else if (pmPriorityKey.equals(name)) {
      return getPmPriority();
    }
    else if (pmVersionKey.equals(name)) {
      return getPmVersion();
    }
    else if (pmIterationKey.equals(name)) {
      return getPmIteration();
    }
    else if (pmPhaseKey.equals(name)) {
      return getPmPhase();
    }
    else if (pmDisciplineKey.equals(name)) {
      return getPmDiscipline();
    }
    else if (orderByAttributeKey.equals(name)) {
      return getOrderByAttribute();
    }
    else {
      return super.getNodeProperty(name);
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean setBooleanProperty(final String name, final boolean value) {
    // Only ascending is a boolean here. Other names go to the superclass.
    if (ascendingKey.equals(name)) {
      setAscending(value);
      return true;
    }
    return super.setBooleanProperty(name, value);
  }

  /** {@inheritDoc} */
  @Override
  public boolean getBooleanProperty(final String name) {
    if (ascendingKey.equals(name)) {
      return isAscending();
    }
    return super.getBooleanProperty(name);
  }

  /**
   * Sets a new value for the 'Quality Reason' attribute.
   * 
   * @param newValue The property value.
   */
  public void setQualityReason(final String newValue) {
    // The identity check skips the work when both values are null or the same instance. The equals
    // check then catches equal strings in different instances. Setting null over a non-null value
    // still counts as a change.
    if (qualityReason != newValue) {
      if (qualityReason == null || (!qualityReason.equals(newValue))) {
        final String oldValue = qualityReason;
        qualityReason = newValue;
        beforeChange();
        firePropertyChange(qualityReasonKey, (Object)oldValue, (Object)newValue);
        afterChange();
      }
    }
  }

  /**
   * Returns the current value of the 'Quality Reason' attribute.
   * 
   * @return The value.
   */
  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Sets a new value for the 'Comments' collection.
   * 
   * @param newValue The collection value.
   * @see #setComments(CommentList, boolean)
   */
  public void setComments(final CommentList newValue) {
    setComments(newValue, true);
  }

  /**
   * Returns the content of the 'Comments' collection.
   * 
   * @return The collection.
   * @see #ensureComments(boolean)
   */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Sets a new value for the 'Comments' collection.
   * 
   * @param newValue The collection value.
   * @param notify <code>true</code> to send change notifications.
   * @see #ensureComments(boolean)
   */
  public void setComments(final CommentList newValue, final boolean notify) {
    final CommentList oldValue = comments;
    comments = newValue;
    // The shared listener is removed from the old children before the old list is disposed.
    // Otherwise those children would keep reporting changes to this element after leaving the
    // collection.
    if (oldValue != null) {
      if (commentsLink != null) {
        final ModelNode[] children = oldValue.toArray();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeChangeListener(commentsLink);
        }
      }
      oldValue.dispose();
    }
    if (newValue != null) {
      final ModelNode[] children = newValue.toArray();
      int count = children == null ? 0 : children.length;
      // The listener is only created once there is a child to attach it to, so an empty list
      // leaves commentsLink unset.
      if (count > 0 && commentsLink == null) {
        commentsLink = getChildListener(commentsKey);
      }
      for (int i = 0; i < count; i++) {
        children[i].addChangeListener(commentsLink);
        // A child that already has a change tracker is refreshed against its new place. Its
        // subscriptions are saved first so they can be put back afterwards.
        final ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[i].getSubscriptions();
            tracker.refresh(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally {
            // restore the subscriptions the child had before
            if (subscriptions != null) {
              children[i].clearSubscriptions();
              for (int j = 0; j < subscriptions.length; j++) {
                children[i].addSubscription(subscriptions[j]);
              }
            }
          }
        }
      }
      // Ownership passes to the new list only after listeners are attached. The final true flag is
      // passed for every contained collection in this class.
      newValue.setOwner(this, commentsKey, true);
    }
    else {
      // Clearing the collection also drops the cached listener, so getChildListener builds a fresh
      // one the next time.
      commentsLink = null;
    }
    // With notify false, as in ensureComments, the list is swapped without events, so lazily
    // creating an empty list is not seen as an edit.
    if (notify == true) {
      beforeChange();
      firePropertyChange(commentsKey, oldValue, newValue);
      afterChange();
    }
  }

  /**
   * Returns the content of the 'Comments' collection, creating a new instance if one does not exist and create is set.
   * 
   * @return The collection.
   * @see #setComments(CommentList, boolean)
   */
  protected CommentList ensureComments(final boolean create) {
    // getComments always goes through here with create set, so once it has been called comments is
    // never null and toXml writes the (possibly empty) collection.
    if (create == true && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Sets a new value for the 'Documentation' attribute.
   * 
   * @param newValue The property value.
   */
  public void setDocumentation(final String newValue) {
    if (documentation != newValue) {
      if (documentation == null || (!documentation.equals(newValue))) {
        final String oldValue = documentation;
        documentation = newValue;
        beforeChange();
        firePropertyChange(documentationKey, (Object)oldValue, (Object)newValue);
        afterChange();
        // A second event is fired under "htmlDocumentation" with false and true. These always
        // differ, so listeners of the HTML form are always told, whichever of the two
        // documentation fields changed.
        firePropertyChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * Returns the value of the 'Documentation' attribute as HTML, converting the plain documentation if needed.
   * 
   * @return The value.
   */
  public String getDocumentationHtml() {
    return getDocumentationHtml(true);
  }

  /**
   * Returns the 'Documentation' attribute; when it is not set, the plain documentation, converted to HTML if resolve is set.
   * 
   * @return The value.
   */
  public String getDocumentationHtml(final boolean resolve) {
    // A set HTML value always wins. The plain text is only used while documentation is null, and
    // is converted to HTML only when resolve is true.
    if (documentation != null) {
      return documentation;
    }
    else if (resolve == true) {
      return TextUtils.plainToHtml(documentationPlain);
    }
    else {
      return documentationPlain;
    }
  }

  /**
   * Sets a new value for the plain documentation of this element.
   * 
   * @param newValue The property value.
   */
  public void setDocumentationPlain(final String newValue) {
    if (documentationPlain != newValue) {
      if (documentationPlain == null || (!documentationPlain.equals(newValue))) {
        final String oldValue = documentationPlain;
        documentationPlain = newValue;
        beforeChange();
        // The plain setter fires under documentationKey too, so listeners cannot tell from the key
        // alone which of the two fields changed.
        firePropertyChange(documentationKey, (Object)oldValue, (Object)newValue);
        afterChange();
        firePropertyChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * Returns the plain documentation of this element.
   * 
   * @return The value.
   */
  public String getDocumentationPlain() {
    return documentationPlain;
  }

  /**
   * Sets a new value for the 'Voices' collection.
   * 
   * @param newValue The collection value.
   * @see #setVoices(VoiceList, boolean)
   */
  public void setVoices(final VoiceList newValue) {
    setVoices(newValue, true);
  }

  /**
   * Returns the content of the 'Voices' collection.
   * 
   * @return The collection.
   * @see #ensureVoices(boolean)
   */
  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Sets a new value for the 'Voices' collection.
   * 
   * @param newValue The collection value.
   * @param notify <code>true</code> to send change notifications.
   * @see #ensureVoices(boolean)
   */
  public void setVoices(final VoiceList newValue, final boolean notify) {
    final VoiceList oldValue = voices;
    voices = newValue;
    if (oldValue != null) {
      if (voicesLink != null) {
        final ModelNode[] children = oldValue.toArray();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeChangeListener(voicesLink);
        }
      }
      oldValue.dispose();
    }
    if (newValue != null) {
      final ModelNode[] children = newValue.toArray();
      int count = children == null ? 0 : children.length;
      if (count > 0 && voicesLink == null) {
        voicesLink = getChildListener(voicesKey);
      }
      for (int i = 0; i < count; i++) {
        children[i].addChangeListener(voicesLink);
        final ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[i].getSubscriptions();
            tracker.refresh(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally {
            // restore the subscriptions the child had before
            if (subscriptions != null) {
              children[i].clearSubscriptions();
              for (int j = 0; j < subscriptions.length; j++) {
                children[i].addSubscription(subscriptions[j]);
              }
            }
          }
        }
      }
      newValue.setOwner(this, voicesKey, true);
    }
    else {
      voicesLink = null;
    }
    if (notify == true) {
      beforeChange();
      firePropertyChange(voicesKey, oldValue, newValue);
      afterChange();
    }
  }

  /**
   * Returns the content of the 'Voices' collection, creating a new instance if one does not exist and create is set.
   * 
   * @return The collection.
   * @see #setVoices(VoiceList, boolean)
   */
  protected VoiceList ensureVoices(final boolean create) {
    // Creates the empty voices list without firing an event. getVoices therefore never returns
    // null.
    if (create == true && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  /**
   * Sets a new value for the 'References' collection.
   * 
   * @param newValue The collection value.
   * @see #setReferences(ReferenceList, boolean)
   */
  public void setReferences(final ReferenceList newValue) {
    setReferences(newValue, true);
  }

  /**
   * Returns the content of the 'References' collection.
   * 
   * @return The collection.
   * @see #ensureReferences(boolean)
   */
  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Sets a new value for the 'References' collection.
   * 
   * @param newValue The collection value.
   * @param notify <code>true</code> to send change notifications.
   * @see #ensureReferences(boolean)
   */
  public void setReferences(final ReferenceList newValue, final boolean notify) {
    final ReferenceList oldValue = references;
    references = newValue;
    if (oldValue != null) {
      if (referencesLink != null) {
        final ModelNode[] children = oldValue.toArray();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeChangeListener(referencesLink);
        }
      }
      oldValue.dispose();
    }
    if (newValue != null) {
      final ModelNode[] children = newValue.toArray();
      int count = children == null ? 0 : children.length;
      if (count > 0 && referencesLink == null) {
        referencesLink = getChildListener(referencesKey);
      }
      for (int i = 0; i < count; i++) {
        children[i].addChangeListener(referencesLink);
        final ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = children[i].getSubscriptions();
            tracker.refresh(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally {
            // restore the subscriptions the child had before
            if (subscriptions != null) {
              children[i].clearSubscriptions();
              for (int j = 0; j < subscriptions.length; j++) {
                children[i].addSubscription(subscriptions[j]);
              }
            }
          }
        }
      }
      newValue.setOwner(this, referencesKey, true);
    }
    else {
      referencesLink = null;
    }
    if (notify == true) {
      beforeChange();
      firePropertyChange(referencesKey, oldValue, newValue);
      afterChange();
    }
  }

  /**
   * Returns the content of the 'References' collection, creating a new instance if one does not exist and create is set.
   * 
   * @return The collection.
   * @see #setReferences(ReferenceList, boolean)
   */
  protected ReferenceList ensureReferences(final boolean create) {
    // Creates the empty references list without firing an event. getReferences therefore never
    // returns null.
    if (create == true && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Sets a new value for the 'Transit From' attribute.
   * 
   * @param newValue The property value.
   */
  public void setTransitFrom(final String newValue) {
    if (transitFrom != newValue) {
      if (transitFrom == null || (!transitFrom.equals(newValue))) {
        final String oldValue = transitFrom;
        transitFrom = newValue;
        beforeChange();
        firePropertyChange(transitFromKey, (Object)oldValue, (Object)newValue);
        afterChange();
      }
    }
  }

  /**
   * Returns the current value of the 'Transit From' attribute.
   * 
   * @return The value.
   */
  public String getTransitFrom() {
    return transitFrom;
  }

  /**
   * Sets a new value for the 'Transit To' attribute.
   * 
   * @param newValue The property value.
   */
  public void setTransitTo(final String newValue) {
    if (transitTo != newValue) {
      if (transitTo == null || (!transitTo.equals(newValue))) {
        final String oldValue = transitTo;
        transitTo = newValue;
        beforeChange();
        firePropertyChange(transitToKey, (Object)oldValue, (Object)newValue);
        afterChange();
      }
    }
  }

  /**
   * Returns the current value of the 'Transit To' attribute.
   * 
   * @return The value.
   */
  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Sets a new value for the 'Pm Status' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmStatus(final PmStatus newValue) {
    // Comparison is by identity. The change event fires before the listener is moved, so listeners
    // observe the new value while the old element is still being watched.
    if (pmStatus != newValue) {
      final PmStatus oldValue = pmStatus;
      pmStatus = newValue;
      beforeChange();
      firePropertyChange(pmStatusKey, oldValue, newValue);
      afterChange();
      // The old linked element stops notifying this element. Otherwise changes to a no longer
      // linked status would still reach it.
      if (oldValue != null) {
        oldValue.removeChangeListener(pmStatusLink);
      }
      if (newValue != null) {
        // One PmListener per link is created lazily and reused across values. It is dropped when
        // the link is set to null.
        if (pmStatusLink == null) {
          pmStatusLink = new PmListener(this, pmStatusKey);
        }
        newValue.addChangeListener(pmStatusLink);
      }
      else {
        pmStatusLink = null;
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Status' attribute.
   * 
   * @return The value.
   */
  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Sets a new value for the 'Pm Difficulty' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmDifficulty(final PmDifficulty newValue) {
    if (pmDifficulty != newValue) {
      final PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = newValue;
      beforeChange();
      firePropertyChange(pmDifficultyKey, oldValue, newValue);
      afterChange();
      if (oldValue != null) {
        oldValue.removeChangeListener(pmDifficultyLink);
      }
      if (newValue != null) {
        if (pmDifficultyLink == null) {
          pmDifficultyLink = new PmListener(this, pmDifficultyKey);
        }
        newValue.addChangeListener(pmDifficultyLink);
      }
      else {
        pmDifficultyLink = null;
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Difficulty' attribute.
   * 
   * @return The value.
   */
  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Sets a new value for the 'Pm Priority' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmPriority(final PmPriority newValue) {
    if (pmPriority != newValue) {
      final PmPriority oldValue = pmPriority;
      pmPriority = newValue;
      beforeChange();
      firePropertyChange(pmPriorityKey, oldValue, newValue);
      afterChange();
      if (oldValue != null) {
        oldValue.removeChangeListener(pmPriorityLink);
      }
      if (newValue != null) {
        if (pmPriorityLink == null) {
          pmPriorityLink = new PmListener(this, pmPriorityKey);
        }
        newValue.addChangeListener(pmPriorityLink);
      }
      else {
        pmPriorityLink = null;
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Priority' attribute.
   * 
   * @return The value.
   */
  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Sets a new value for the 'Pm Version' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmVersion(final PmVersion newValue) {
    if (pmVersion != newValue) {
      final PmVersion oldValue = pmVersion;
      pmVersion = newValue;
      beforeChange();
      firePropertyChange(pmVersionKey, oldValue, newValue);
      afterChange();
      if (oldValue != null) {
        oldValue.removeChangeListener(pmVersionLink);
      }
      if (newValue != null) {
        if (pmVersionLink == null) {
          pmVersionLink = new PmListener(this, pmVersionKey);
        }
        newValue.addChangeListener(pmVersionLink);
      }
      else {
        pmVersionLink = null;
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Version' attribute.
   * 
   * @return The value.
   */
  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Sets a new value for the 'Pm Iteration' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmIteration(final PmIteration newValue) {
    if (pmIteration != newValue) {
      final PmIteration oldValue = pmIteration;
      pmIteration = newValue;
      beforeChange();
      firePropertyChange(pmIterationKey, oldValue, newValue);
      afterChange();
      if (oldValue != null) {
        oldValue.removeChangeListener(pmIterationLink);
      }
      if (newValue != null) {
        if (pmIterationLink == null) {
          pmIterationLink = new PmListener(this, pmIterationKey);
        }
        newValue.addChangeListener(pmIterationLink);
      }
      else {
        pmIterationLink = null;
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Iteration' attribute.
   * 
   * @return The value.
   */
  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Sets a new value for the 'Pm Phase' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmPhase(final PmPhase newValue) {
    if (pmPhase != newValue) {
      final PmPhase oldValue = pmPhase;
      pmPhase = newValue;
      beforeChange();
      firePropertyChange(pmPhaseKey, oldValue, newValue);
      afterChange();
      if (oldValue != null) {
        oldValue.removeChangeListener(pmPhaseLink);
      }
      if (newValue != null) {
        if (pmPhaseLink == null) {
          pmPhaseLink = new PmListener(this, pmPhaseKey);
        }
        newValue.addChangeListener(pmPhaseLink);
      }
      else {
        pmPhaseLink = null;
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Phase' attribute.
   * 
   * @return The value.
   */
  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Sets a new value for the 'Pm Discipline' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmDiscipline(final PmDiscipline newValue) {
    if (pmDiscipline != newValue) {
      final PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = newValue;
      beforeChange();
      firePropertyChange(pmDisciplineKey, oldValue, newValue);
      afterChange();
      if (oldValue != null) {
        oldValue.removeChangeListener(pmDisciplineLink);
      }
      if (newValue != null) {
        if (pmDisciplineLink == null) {
          pmDisciplineLink = new PmListener(this, pmDisciplineKey);
        }
        newValue.addChangeListener(pmDisciplineLink);
      }
      else {
        pmDisciplineLink = null;
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Discipline' attribute.
   * 
   * @return The value.
   */
  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Sets a new value for the 'Pm Author' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmAuthor(final String newValue) {
    if (pmAuthor != newValue) {
      if (pmAuthor == null || (!pmAuthor.equals(newValue))) {
        final String oldValue = pmAuthor;
        pmAuthor = newValue;
        beforeChange();
        firePropertyChange(pmAuthorKey, (Object)oldValue, (Object)newValue);
        afterChange();
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Author' attribute.
   * 
   * @return The value.
   */
  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Sets a new value for the 'Pm Create Date Time' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmCreateDateTime(final String newValue) {
    if (pmCreateDateTime != newValue) {
      if (pmCreateDateTime == null || (!pmCreateDateTime.equals(newValue))) {
        final String oldValue = pmCreateDateTime;
        pmCreateDateTime = newValue;
        beforeChange();
        firePropertyChange(pmCreateDateTimeKey, (Object)oldValue, (Object)newValue);
        afterChange();
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Create Date Time' attribute.
   * 
   * @return The value.
   */
  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Sets a new value for the 'Pm Last Modified' attribute.
   * 
   * @param newValue The property value.
   */
  public void setPmLastModified(final String newValue) {
    if (pmLastModified != newValue) {
      if (pmLastModified == null || (!pmLastModified.equals(newValue))) {
        final String oldValue = pmLastModified;
        pmLastModified = newValue;
        beforeChange();
        firePropertyChange(pmLastModifiedKey, (Object)oldValue, (Object)newValue);
      }
    }
  }

  /**
   * Returns the current value of the 'Pm Last Modified' attribute.
   * 
   * @return The value.
   */
  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * Sets a new value for the 'User ID' attribute.
   * 
   * @param newValue The property value.
   */
  public void setUserId(final String newValue) {
    if (userId != newValue) {
      if (userId == null || (!userId.equals(newValue))) {
        final String oldValue = userId;
        userId = newValue;
        beforeChange();
        firePropertyChange(userIdKey, (Object)oldValue, (Object)newValue);
        afterChange();
        // After the events, the id manager is told about the new user id of this element. This
        // happens only when the value actually changed.
        ElementIdManager.getInstance().updateCurrentUserId(this);
      }
    }
  }

  /**
   * Returns the current value of the 'User ID' attribute.
   * 
   * @return The value.
   */
  public String getUserId() {
    return userId;
  }

  /**
   * Sets a new value for the 'User IDLast Numeric Value' attribute.
   * 
   * @param newValue The property value.
   */
  public void setUserIdLastNumericValue(final int newValue) {
    // Equal values fire no event. 0 is the value toXml leaves out.
    if (userIdLastNumericValue != newValue) {
      final int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = newValue;
      beforeChange();
      firePropertyChange(userIdLastNumericValueKey, oldValue, newValue);
      afterChange();
    }
  }

  /**
   * Returns the current value of the 'User IDLast Numeric Value' attribute.
   * 
   * @return The value.
   */
  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }

  /**
   * Sets a new value for the 'Ascending' attribute.
   * 
   * @param newValue The property value.
   */
  public void setAscending(final boolean newValue) {
    // Equal values fire no event, so toggling to the current state is silent.
    if (ascending != newValue) {
      final boolean oldValue = ascending;
      ascending = newValue;
      beforeChange();
      firePropertyChange(ascendingKey, oldValue, newValue);
      afterChange();
    }
  }

  /**
   * Returns the current value of the 'Ascending' attribute.
   * 
   * @return The value.
   */
  public boolean isAscending() {
    return ascending;
  }

  /**
   * Sets a new value for the 'Order By Attribute' link.
   * 
   * @param newValue The link value.
   */
  public void setOrderByAttribute(final AttributeElement newValue) {
    // The same rules as the project links: identity comparison, the event fires first, then the
    // listener moves to the new attribute element.
    if (orderByAttribute != newValue) {
      final AttributeElement oldValue = orderByAttribute;
      orderByAttribute = newValue;
      beforeChange();
      firePropertyChange(orderByAttributeKey, oldValue, newValue);
      afterChange();
      if (oldValue != null) {
        oldValue.removeChangeListener(orderByAttributeLink);
      }
      if (newValue != null) {
        if (orderByAttributeLink == null) {
          orderByAttributeLink = new PmListener(this, orderByAttributeKey);
        }
        newValue.addChangeListener(orderByAttributeLink);
      }
      else {
        orderByAttributeLink = null;
      }
    }
  }

  /**
   * Returns the current value of the 'Order By Attribute' link.
   * 
   * @return The link value.
   */
  public AttributeElement getOrderByAttribute() {
    return orderByAttribute;
  }
}
