/*
 * Holds a model element's stereotypes, tagged values, quality score, documentation, comment, voice
 * and reference lists, transit labels, project-management enums and user ID. It exposes all of
 * these to generic callers through string-keyed get and set dispatchers, and each dispatcher
 * passes any name it does not recognise on to the superclass. Typed setters swap the stored field,
 * move change listeners from the old value to the new one, and mostly end with commitChange,
 * fireChange and registerChange. Saving appends mostly non-default values to the superclass's
 * XmlElement. Loading reads them back in two hooks: loadChildren handles items written with a true
 * child flag, and loadExtras handles the stereotypes and pm enums written with false.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Overrides ModelElement's property, reference, load and save hooks to add the features below.
 * Every override tests its own feature names first and defers to the superclass for anything else.
 */
public class FunctionElement3
  extends ModelElement implements v.IArchiMateBusinessFunction
{
  /**
   * These keys equal the literals compared in the dispatch methods below, but those methods use
   * the literals rather than these constants. Renaming a key therefore means changing both places.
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
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  
  /**
   * The superclass is built from the element type first, so that setMetaValue runs on an already
   * initialised element.
   */
  public FunctionElement3(ElementType type)
  {
    super(type);
    setMetaValue("Function");
  }
  
  /**
   * Stays null until a list is set, loaded, or lazily created by a getter.
   */
  private StereotypeList stereotypes = null;
  /**
   * One listener shared by every stereotype in the current list; it is dropped whenever the list
   * is set to null.
   */
  private ChangeListener2 stereotypesListener;
  
  public void setStereotypes(StereotypeList p_stereotypes)
  {
    setStereotypes(p_stereotypes, true);
  }
  
  /**
   * Never returns null here. A missing list is replaced by an empty one, created without firing
   * change events.
   */
  public StereotypeList getStereotypes()
  {
    return getOrCreateStereotypes(true);
  }
  
  /**
   * Order matters: the field is swapped first, then the old children are detached and released,
   * then the new children are wired in, and only then are events fired. With fireEvents false the
   * swap happens silently, which the lazy-creation path relies on.
   */
  public void setStereotypes(StereotypeList p_stereotypes, boolean fireEvents)
  {
    StereotypeList oldValue = this.stereotypes;
    this.stereotypes = p_stereotypes;
    if (oldValue != null)
    {
      // If the listener is null, no child was ever registered with it, so there is nothing to
      // remove.
      if (this.stereotypesListener != null)
      {
        ModelNode2[] children = oldValue.getElements();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeReferencedBy(this.stereotypesListener);
        }
      }
      // Release happens only after every old child has stopped referencing this element's
      // listener.
      oldValue.release();
    }
    if (p_stereotypes != null)
    {
      ModelNode2[] children = p_stereotypes.getElements();
      int count = children == null ? 0 : children.length;
      // The listener is obtained only when there is at least one child. An empty list leaves the
      // field null until a non-empty list arrives.
      if ((count > 0) && (this.stereotypesListener == null)) {
        // getReferenceProperty itself stores the new listener in the same field, so this
        // assignment just keeps the value it created.
        this.stereotypesListener = getReferenceProperty("stereotypes");
      }
      for (int i = 0; i < count; i++) {
        children[i].addReferencedBy(this.stereotypesListener);
      }
      p_stereotypes.setOwner(this, "stereotypes", false);
    }
    else
    {
      // Clearing the listener here means the next non-empty list gets a fresh one from
      // getReferenceProperty.
      this.stereotypesListener = null;
    }
    if (fireEvents)
    {
      commitChange();
      fireChange("stereotypes", oldValue, p_stereotypes);
      registerChange();
    }
  }
  
  /**
   * With create true, a missing list is built with this element as owner and installed silently.
   * With create false, the method may return null.
   */
  protected StereotypeList getOrCreateStereotypes(boolean create)
  {
    if ((create) && (this.stereotypes == null)) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return this.stereotypes;
  }
  
  /**
   * Builds a new descriptor on every call. The defaults given to the descriptors match the fields'
   * initial values: -1 for the quality score, 0 for the numeric ID counter, and the
   * DefaultsProvider author and creation time.
   */
  @Override
  public PropertyDescriptor getProperty(String featureName)
  {
    if ("stereotypes".equals(featureName)) {
      // Asking for this descriptor creates the stereotype list as a side effect, because the list
      // itself is handed to the holder.
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
    }
    if ("taggedValues".equals(featureName)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
    }
    if ("qualityScore".equals(featureName)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if ("qualityReason".equals(featureName)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if ("comments".equals(featureName)) {
      // The factory passed here is whatever onChange last stored for this feature. It is null if
      // onChange has not yet been called for it.
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsFeature);
    }
    if ("documentation".equals(featureName)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if ("voices".equals(featureName)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFeature);
    }
    if ("references".equals(featureName)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFeature);
    }
    if ("transitFrom".equals(featureName)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }
    if ("transitTo".equals(featureName)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    if ("pmStatus".equals(featureName)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }
    if ("pmDifficulty".equals(featureName)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
    }
    if ("pmPriority".equals(featureName)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }
    if ("pmVersion".equals(featureName)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }
    if ("pmIteration".equals(featureName)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }
    if ("pmPhase".equals(featureName)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }
    if ("pmDiscipline".equals(featureName)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    if ("pmAuthor".equals(featureName)) {
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if ("pmCreateDateTime".equals(featureName)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if ("pmLastModified".equals(featureName)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    if ("userID".equals(featureName)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    if ("userIDLastNumericValue".equals(featureName)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(featureName);
  }
  
  /**
   * Lazily creates one listener per collection feature and returns the same instance on later
   * calls. Tagged values and the pm enums are not served here; their setters create their own
   * listeners.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String feature)
  {
    if ("stereotypes".equals(feature))
    {
      if (this.stereotypesListener == null) {
        this.stereotypesListener = new StereotypeListener(this, "stereotypes");
      }
      return this.stereotypesListener;
    }
    if ("comments".equals(feature))
    {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, "comments");
      }
      return this.commentsListener;
    }
    if ("voices".equals(feature))
    {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, "voices");
      }
      return this.voicesListener;
    }
    if ("references".equals(feature))
    {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, "references");
      }
      return this.referencesListener;
    }
    return super.getReferenceProperty(feature);
  }
  
  /**
   * The superclass builds the root element first and this method appends to it. Most features are
   * skipped when they still hold their initial value, so a fresh element adds little.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
  {
    XmlElement root = super.buildSaveStateInner(context);
    if (this.stereotypes != null) {
      // Written with the child flag false, matching loadExtras, which reads stereotypes back with
      // false. Features written with true are read back in loadChildren.
      writeChild(root, context, "stereotypes", this.stereotypes, false);
    }
    if (this.taggedValues != null) {
      writeChild(root, context, "taggedValues", this.taggedValues, true);
    }
    // -1 is the field's initial value, so an unscored element writes no qualityScore entry.
    if (this.qualityScore != -1) {
      writeInt(root, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(root, "qualityReason", this.qualityReason);
    }
    if (this.comments != null) {
      writeChild(root, context, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(root, "documentation", this.documentation);
    }
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
      writeString(root, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(root, context, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(root, context, "references", this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(root, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(root, "transitTo", this.transitTo);
    }
    if (this.pmStatus != null) {
      writeChild(root, context, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(root, context, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(root, context, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(root, context, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(root, context, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(root, context, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(root, context, "pmDiscipline", this.pmDiscipline, false);
    }
    // Author and creation time are written with no null or default check, unlike the neighbouring
    // strings.
    writeString(root, "pmAuthor", this.pmAuthor);
    writeString(root, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(root, "pmLastModified", this.pmLastModified);
    }
    if (this.userId != null) {
      writeString(root, "userID", this.userId);
    }
    // 0 is the initial value, so the counter is saved only once it has moved.
    if (this.userIdLastNumericValue != 0) {
      writeInt(root, "userIDLastNumericValue", this.userIdLastNumericValue);
    }
    return root;
  }
  
  /**
   * The superclass loads first. Each scalar read here passes the current field as its fallback,
   * and the result always goes through the setter, so a value that differs from the current one
   * fires change events.
   */
  @Override
  protected void loadChildren(XmlElement root, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadChildren(root, context, options);
    // Only a non-null result replaces the current tagged values; a null result leaves them
    // untouched.
    ModelNode2 retVal = readChild(root, context, "taggedValues", this.taggedValues, true, options);
    TaggedValueList contents = (TaggedValueList)retVal;
    if (contents != null) {
      setTaggedValues(contents);
    }
    int value = readInt(root, "qualityScore", this.qualityScore);
    setQualityScore(value);
    String value2 = readString(root, "qualityReason", this.qualityReason);
    setQualityReason(value2);
    // A null result clears the comments through setComments(null), which fires events. A non-null
    // result installs a new list first and then adds each item with add, so the items do not go
    // through setComments' per-child wiring loop.
    ModelNode2[] collection = readChildren(root, context, "comments", (ModelNode2[])null, true, options);
    if (collection == null) {
      setComments((CommentList)null);
    } else {
      // For example, three loaded comments cause one setComments call followed by three add calls
      // on the freshly set list.
      int size = collection.length;
      setComments(new CommentList());
      for (int index = 0; index < size; index++) {
        this.comments.add(collection[index]);
      }
    }
    value2 = readString(root, "documentation", this.documentation);
    setDocumentation(value2);
    value2 = readString(root, "documentation_plain", this.documentationPlain);
    setDocumentationPlain(value2);
    collection = readChildren(root, context, "voices", (ModelNode2[])null, true, options);
    if (collection == null) {
      setVoices((VoiceList)null);
    } else {
      int size = collection.length;
      setVoices(new VoiceList());
      for (int index = 0; index < size; index++) {
        this.voices.add(collection[index]);
      }
    }
    collection = readChildren(root, context, "references", (ModelNode2[])null, true, options);
    if (collection == null) {
      setReferences((ReferenceList)null);
    } else {
      int size = collection.length;
      setReferences(new ReferenceList());
      for (int index = 0; index < size; index++) {
        this.references.add(collection[index]);
      }
    }
    value2 = readString(root, "transitFrom", this.transitFrom);
    setTransitFrom(value2);
    value2 = readString(root, "transitTo", this.transitTo);
    setTransitTo(value2);
    
    // Unlike the other string reads, this one passes null rather than the current field as the
    // fallback. The same is true for pmCreateDateTime below.
    value2 = readString(root, "pmAuthor", (String)null);
    setPmAuthor(value2);
    value2 = readString(root, "pmCreateDateTime", (String)null);
    setPmCreateDateTime(value2);
    value2 = readString(root, "pmLastModified", this.pmLastModified);
    setPmLastModified(value2);
    value2 = readString(root, "userID", this.userId);
    setUserId(value2);
    value = readInt(root, "userIDLastNumericValue", this.userIdLastNumericValue);
    setUserIdLastNumericValue(value);
  }
  
  @Override
  protected void loadExtras(XmlElement root, ReadContext context, ReadOptions options)
    throws IOException, ParseException
  {
    super.loadExtras(root, context, options);
    // Read with the child flag false, matching how buildSaveStateInner writes stereotypes.
    ModelNode2[] collection = readChildren(root, context, "stereotypes", (ModelNode2[])null, false, options);
    if (collection == null) {
      setStereotypes((StereotypeList)null);
    } else {
      int size = collection.length;
      // The new list is given this element as its owner through the constructor. The comment,
      // voice and reference lists take no owner argument and are attached inside their setters
      // instead.
      setStereotypes(new StereotypeListImpl(this));
      for (int index = 0; index < size; index++) {
        this.stereotypes.add(collection[index]);
      }
    }
    // Each pm enum is replaced only when the read returns non-null. A missing entry keeps whatever
    // value the element already had.
    ModelNode2 retVal = readChild(root, context, "pmStatus", this.pmStatus, false, options);
    PmStatus contents = (PmStatus)retVal;
    if (contents != null) {
      setPmStatus(contents);
    }
    retVal = readChild(root, context, "pmDifficulty", this.pmDifficulty, false, options);
    PmDifficulty contents2 = (PmDifficulty)retVal;
    if (contents2 != null) {
      setPmDifficulty(contents2);
    }
    retVal = readChild(root, context, "pmPriority", this.pmPriority, false, options);
    PmPriority contents3 = (PmPriority)retVal;
    if (contents3 != null) {
      setPmPriority(contents3);
    }
    retVal = readChild(root, context, "pmVersion", this.pmVersion, false, options);
    PmVersion contents4 = (PmVersion)retVal;
    if (contents4 != null) {
      setPmVersion(contents4);
    }
    retVal = readChild(root, context, "pmIteration", this.pmIteration, false, options);
    PmIteration contents5 = (PmIteration)retVal;
    if (contents5 != null) {
      setPmIteration(contents5);
    }
    retVal = readChild(root, context, "pmPhase", this.pmPhase, false, options);
    PmPhase contents6 = (PmPhase)retVal;
    if (contents6 != null) {
      setPmPhase(contents6);
    }
    retVal = readChild(root, context, "pmDiscipline", this.pmDiscipline, false, options);
    PmDiscipline contents7 = (PmDiscipline)retVal;
    if (contents7 != null) {
      setPmDiscipline(contents7);
    }
  }
  
  /**
   * Wraps the incoming ElementList3 in the typed list for the feature and installs it with events.
   * If content is not an ElementList3, the cast throws ClassCastException. For comments, voices
   * and references, a null content clears the list.
   */
  @Override
  public boolean setCollectionProperty(String featureName, ElementReference content)
  {
    if ("stereotypes".equals(featureName))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)content));
      return true;
    }
    if ("comments".equals(featureName))
    {
      setComments(content == null ? null : new CommentList((ElementList3)content));
      return true;
    }
    if ("voices".equals(featureName))
    {
      setVoices(content == null ? null : new VoiceList((ElementList3)content));
      return true;
    }
    if ("references".equals(featureName))
    {
      setReferences(content == null ? null : new ReferenceList((ElementList3)content));
      return true;
    }
    return super.setCollectionProperty(featureName, content);
  }
  
  /**
   * The getters used here lazily create empty lists, so these four names always yield a non-null
   * list.
   */
  @Override
  public ElementReference getCollectionProperty(String featureName)
  {
    if ("stereotypes".equals(featureName)) {
      return getStereotypes();
    }
    if ("comments".equals(featureName)) {
      return getComments();
    }
    if ("voices".equals(featureName)) {
      return getVoices();
    }
    if ("references".equals(featureName)) {
      return getReferences();
    }
    return super.getCollectionProperty(featureName);
  }
  
  /**
   * Each branch casts the value to the feature's type, so a mismatched node throws
   * ClassCastException. Null passes the cast and clears the feature.
   */
  @Override
  public boolean setElementProperty(String feature, ModelNode2 value)
  {
    if ("taggedValues".equals(feature))
    {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    if ("pmStatus".equals(feature))
    {
      setPmStatus((PmStatus)value);
      return true;
    }
    if ("pmDifficulty".equals(feature))
    {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if ("pmPriority".equals(feature))
    {
      setPmPriority((PmPriority)value);
      return true;
    }
    if ("pmVersion".equals(feature))
    {
      setPmVersion((PmVersion)value);
      return true;
    }
    if ("pmIteration".equals(feature))
    {
      setPmIteration((PmIteration)value);
      return true;
    }
    if ("pmPhase".equals(feature))
    {
      setPmPhase((PmPhase)value);
      return true;
    }
    if ("pmDiscipline".equals(feature))
    {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(feature, value);
  }
  
  /**
   * These getters do not create anything, so the result is null when a feature has never been set.
   */
  @Override
  public ModelNode2 getElementProperty(String feature)
  {
    if ("taggedValues".equals(feature)) {
      return getTaggedValues();
    }
    if ("pmStatus".equals(feature)) {
      return getPmStatus();
    }
    if ("pmDifficulty".equals(feature)) {
      return getPmDifficulty();
    }
    if ("pmPriority".equals(feature)) {
      return getPmPriority();
    }
    if ("pmVersion".equals(feature)) {
      return getPmVersion();
    }
    if ("pmIteration".equals(feature)) {
      return getPmIteration();
    }
    if ("pmPhase".equals(feature)) {
      return getPmPhase();
    }
    if ("pmDiscipline".equals(feature)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(feature);
  }
  
  /**
   * Replaces the whole tagged-value list rather than merging into it, exactly as
   * setElementProperty does.
   */
  @Override
  public boolean addElementProperty(String feature, ModelNode2 value)
  {
    if ("taggedValues".equals(feature))
    {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    return super.addElementProperty(feature, value);
  }
  
  @Override
  public ModelNode2 getElementRef(String feature)
  {
    if ("taggedValues".equals(feature)) {
      return getTaggedValues();
    }
    return super.getElementRef(feature);
  }
  
  /**
   * Returns true as soon as any reference, voice or comment, or the tagged-value list, is owned by
   * a diagram. The check order is references, voices, comments, then tagged values. Stereotypes
   * are not examined. If nothing matches, the superclass decides.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (this.references != null)
    {
      Iterator it = this.references.iterator();
      while (it.hasNext())
      {
        // Every entry in these lists must be a ModelElement35, or this cast throws
        // ClassCastException.
        ModelElement35 child = (ModelElement35)it.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.voices != null)
    {
      Iterator it = this.voices.iterator();
      while (it.hasNext())
      {
        ModelElement35 child = (ModelElement35)it.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (this.comments != null)
    {
      Iterator it = this.comments.iterator();
      while (it.hasNext())
      {
        ModelElement35 child = (ModelElement35)it.next();
        if (child.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }
  
  /**
   * Only the two int features are handled here. Returning true tells the caller the name was
   * consumed.
   */
  @Override
  public boolean setIntProperty(String feature, int value)
  {
    if ("qualityScore".equals(feature))
    {
      setQualityScore(value);
      return true;
    }
    if ("userIDLastNumericValue".equals(feature))
    {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(feature, value);
  }
  
  @Override
  public int getIntProperty(String feature)
  {
    if ("qualityScore".equals(feature)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(feature)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(feature);
  }
  
  /**
   * Int features come back as decimal strings; for example, an unset quality score yields "-1".
   * The documentation feature returns the plain text, not the HTML form.
   */
  @Override
  public String getPropertyValue(String feature)
  {
    if ("qualityScore".equals(feature)) {
      return String.valueOf(getQualityScore());
    }
    if ("qualityReason".equals(feature)) {
      return getQualityReason();
    }
    if ("documentation".equals(feature)) {
      return getDocumentationPlain();
    }
    if ("transitFrom".equals(feature)) {
      return getTransitFrom();
    }
    if ("transitTo".equals(feature)) {
      return getTransitTo();
    }
    if ("pmAuthor".equals(feature)) {
      return getPmAuthor();
    }
    if ("pmCreateDateTime".equals(feature)) {
      return getPmCreateDateTime();
    }
    if ("pmLastModified".equals(feature)) {
      return getPmLastModified();
    }
    if ("userID".equals(feature)) {
      return getUserId();
    }
    if ("userIDLastNumericValue".equals(feature)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(feature);
  }
  
  /**
   * Writing documentation here changes the plain text. The HTML form is written only through
   * setStringPropertyB. Int features are not handled here and fall through to the superclass.
   */
  @Override
  public boolean setStringProperty(String feature, String value)
  {
    if ("qualityReason".equals(feature))
    {
      setQualityReason(value);
      return true;
    }
    if ("documentation".equals(feature))
    {
      setDocumentationPlain(value);
      return true;
    }
    if ("transitFrom".equals(feature))
    {
      setTransitFrom(value);
      return true;
    }
    if ("transitTo".equals(feature))
    {
      setTransitTo(value);
      return true;
    }
    if ("pmAuthor".equals(feature))
    {
      setPmAuthor(value);
      return true;
    }
    if ("pmCreateDateTime".equals(feature))
    {
      setPmCreateDateTime(value);
      return true;
    }
    if ("pmLastModified".equals(feature))
    {
      setPmLastModified(value);
      return true;
    }
    if ("userID".equals(feature))
    {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(feature, value);
  }
  
  /**
   * Behaves like setCollectionProperty for comments, voices and references. Stereotypes are not
   * handled here, so that name goes to the superclass.
   */
  @Override
  public boolean addCollectionProperty(String featureName, ElementReference content)
  {
    if ("comments".equals(featureName))
    {
      setComments(content == null ? null : new CommentList((ElementList3)content));
      return true;
    }
    if ("voices".equals(featureName))
    {
      setVoices(content == null ? null : new VoiceList((ElementList3)content));
      return true;
    }
    if ("references".equals(featureName))
    {
      setReferences(content == null ? null : new ReferenceList((ElementList3)content));
      return true;
    }
    return super.addCollectionProperty(featureName, content);
  }
  
  @Override
  public ElementReference getListProperty(String featureName)
  {
    if ("comments".equals(featureName)) {
      return getComments();
    }
    if ("voices".equals(featureName)) {
      return getVoices();
    }
    if ("references".equals(featureName)) {
      return getReferences();
    }
    return super.getListProperty(featureName);
  }
  
  /**
   * Stores the factory that getProperty later passes to the ElementCommand for the same feature.
   * Each call overwrites the previous factory.
   */
  @Override
  public void onChange(String feature, ElementFactory5 factory)
  {
    if ("comments".equals(feature))
    {
      this.commentsFeature = factory;
      return;
    }
    if ("voices".equals(feature))
    {
      this.voicesFeature = factory;
      return;
    }
    if ("references".equals(feature))
    {
      this.referencesFeature = factory;
      return;
    }
    super.onChange(feature, factory);
  }
  
  /**
   * Routes documentation to the HTML field, while setStringProperty routes it to the plain field.
   */
  @Override
  public boolean setStringPropertyB(String feature, String value)
  {
    if ("documentation".equals(feature))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(feature, value);
  }
  
  /**
   * With returnDefault true, a missing HTML documentation is derived from the plain text; with
   * false, the plain text is returned unchanged.
   */
  @Override
  public String getStringPropertyFlag(String feature, boolean returnDefault)
  {
    if ("documentation".equals(feature)) {
      return getDocumentationWithDefault(returnDefault);
    }
    return super.getStringPropertyFlag(feature, returnDefault);
  }
  
  /**
   * The list and its listener are replaced together by setTaggedValues; the listener is null
   * whenever the list is.
   */
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  
  /**
   * Changes only when the new list is a different object; an equal but distinct list still counts
   * as a change. Events fire before the listener moves, so listeners notified by fireChange may
   * still see the old list registered.
   */
  public void setTaggedValues(TaggedValueList p_taggedValues)
  {
    if (this.taggedValues != p_taggedValues)
    {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = p_taggedValues;
      commitChange();
      fireChange("taggedValues", oldValue, p_taggedValues);
      registerChange();
      
      TaggedValueList child1 = oldValue;
      if (child1 != null) {
        // Deregistration uses the same listener instance that was registered when this list was
        // installed.
        child1.removeReferencedBy(this.taggedValuesListener);
      }
      child1 = p_taggedValues;
      if (child1 != null)
      {
        if (this.taggedValuesListener == null) {
          // Created once and reused for later lists until the list is set to null.
          this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
        }
        p_taggedValues.addReferencedBy(this.taggedValuesListener);
        
        // Re-registers the list with the tracker it already carries; if it has none, this step is
        // skipped.
        ChangeTracker tracker = p_taggedValues.getChangeTracker();
        if (tracker != null)
        {
          tracker.track(p_taggedValues, false);
          p_taggedValues.setChangeTracker(tracker);
        }
      }
      else
      {
        this.taggedValuesListener = null;
      }
    }
  }
  
  public TaggedValueList getTaggedValues()
  {
    return this.taggedValues;
  }
  
  /**
   * -1 marks an unscored element. The save check and the descriptor default both depend on this
   * value.
   */
  private int qualityScore = -1;
  
  
  /**
   * Ints are compared by value, so setting the current score again fires nothing.
   */
  public void setQualityScore(int p_qualityScore)
  {
    if (this.qualityScore != p_qualityScore)
    {
      int oldValue = this.qualityScore;
      this.qualityScore = p_qualityScore;
      commitChange();
      fireChange("qualityScore", oldValue, p_qualityScore);
      registerChange();
    }
  }
  
  public int getQualityScore()
  {
    return this.qualityScore;
  }
  
  private String qualityReason = null;
  
  
  /**
   * The guard treats null safely. Null to null is caught by the reference test, null to text
   * passes because the current value is null, and text to null passes because equals(null) is
   * false. For example, changing "ok" to a new "ok" string fires nothing.
   */
  public void setQualityReason(String p_qualityReason)
  {
    if ((this.qualityReason != p_qualityReason) && ((this.qualityReason == null) || (!this.qualityReason.equals(p_qualityReason))))
    {
      String oldValue = this.qualityReason;
      this.qualityReason = p_qualityReason;
      commitChange();
      fireChange("qualityReason", (Object)oldValue, (Object)p_qualityReason);
      registerChange();
    }
  }
  
  public String getQualityReason()
  {
    return this.qualityReason;
  }
  
  /**
   * The list, the factory stored by onChange, and the listener shared by all current comments.
   */
  private CommentList comments = null;
  private ElementFactory5 commentsFeature;
  private ChangeListener2 commentsListener;
  
  public void setComments(CommentList p_comments)
  {
    setComments(p_comments, true);
  }
  
  public CommentList getComments()
  {
    return getOrCreateComments(true);
  }
  
  /**
   * Follows the same steps as setStereotypes. In addition, each new child that already has a
   * change tracker is re-tracked by that tracker.
   */
  public void setComments(CommentList p_comments, boolean fireEvents)
  {
    CommentList oldValue = this.comments;
    this.comments = p_comments;
    if (oldValue != null)
    {
      if (this.commentsListener != null)
      {
        ModelNode2[] children = oldValue.getElements();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeReferencedBy(this.commentsListener);
        }
      }
      oldValue.release();
    }
    if (p_comments != null)
    {
      ModelNode2[] children = p_comments.getElements();
      int count = children == null ? 0 : children.length;
      if ((count > 0) && (this.commentsListener == null)) {
        this.commentsListener = getReferenceProperty("comments");
      }
      for (int i = 0; i < count; i++)
      {
        children[i].addReferencedBy(this.commentsListener);
        
        // Children without a tracker are only registered with the listener.
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null)
        {
          Subscription[] subscriptions = null;
          try
          {
            // The views are captured before tracking so that they can be put back afterwards.
            subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            // restore the subscriptions the child had before re-attaching
            if (subscriptions != null)
            {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                children[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // The list is attached to this element only after every child has been wired in.
      p_comments.attach(this, "comments", true);
    }
    else
    {
      this.commentsListener = null;
    }
    if (fireEvents)
    {
      commitChange();
      fireChange("comments", oldValue, p_comments);
      registerChange();
    }
  }
  
  /**
   * Lazy creation is silent, so reading comments never counts as a user change.
   */
  protected CommentList getOrCreateComments(boolean create)
  {
    if ((create) && (this.comments == null)) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }
  
  /**
   * The HTML documentation. Null means it is derived from the plain text when read.
   */
  private String documentation = null;
  
  
  /**
   * After the normal documentation event, a second event announces htmlDocumentation going from
   * false to true.
   */
  public void setDocumentation(String p_documentation)
  {
    if ((this.documentation != p_documentation) && ((this.documentation == null) || (!this.documentation.equals(p_documentation))))
    {
      String oldValue = this.documentation;
      this.documentation = p_documentation;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)p_documentation);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentation()
  {
    return getDocumentationWithDefault(true);
  }
  
  /**
   * For example, with the HTML field null and plain text "a<b", true returns
   * TextUtils.toHtml("a<b") and false returns "a<b" unchanged. A non-null HTML field is returned
   * as is in both cases.
   */
  public String getDocumentationWithDefault(boolean returnDefault)
  {
    if (this.documentation != null) {
      return this.documentation;
    }
    return returnDefault ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
  }
  
  
  
  
  
  
  
  
  /**
   * Starts as the empty string rather than null, unlike the other string fields.
   */
  private String documentationPlain = "";
  
  
  /**
   * Fires under the documentation name, just like the HTML setter, followed by the same
   * htmlDocumentation event. Listeners therefore cannot tell from the name which of the two forms
   * changed.
   */
  public void setDocumentationPlain(String p_documentationPlain)
  {
    if ((this.documentationPlain != p_documentationPlain) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(p_documentationPlain))))
    {
      String oldValue = this.documentationPlain;
      this.documentationPlain = p_documentationPlain;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)p_documentationPlain);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }
  
  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }
  
  /**
   * The list, the factory stored by onChange, and the listener shared by all current voices.
   */
  private VoiceList voices = null;
  private ElementFactory5 voicesFeature;
  private ChangeListener2 voicesListener;
  
  public void setVoices(VoiceList p_voices)
  {
    setVoices(p_voices, true);
  }
  
  public VoiceList getVoices()
  {
    return getOrCreateVoices(true);
  }
  
  /**
   * Identical in structure to setComments, using the voice list, the voice listener and the voices
   * key.
   */
  public void setVoices(VoiceList p_voices, boolean fireEvents)
  {
    VoiceList oldValue = this.voices;
    this.voices = p_voices;
    if (oldValue != null)
    {
      if (this.voicesListener != null)
      {
        ModelNode2[] children = oldValue.getElements();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeReferencedBy(this.voicesListener);
        }
      }
      oldValue.release();
    }
    if (p_voices != null)
    {
      ModelNode2[] children = p_voices.getElements();
      int count = children == null ? 0 : children.length;
      if ((count > 0) && (this.voicesListener == null)) {
        this.voicesListener = getReferenceProperty("voices");
      }
      for (int i = 0; i < count; i++)
      {
        children[i].addReferencedBy(this.voicesListener);
        
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null)
        {
          // Even if tracking throws, the finally block still restores the views that were captured
          // beforehand.
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                children[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // Attached only after all children are registered and tracked.
      p_voices.attach(this, "voices", true);
    }
    else
    {
      this.voicesListener = null;
    }
    if (fireEvents)
    {
      commitChange();
      fireChange("voices", oldValue, p_voices);
      registerChange();
    }
  }
  
  protected VoiceList getOrCreateVoices(boolean create)
  {
    if ((create) && (this.voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }
  
  /**
   * The list, the factory stored by onChange, and the listener shared by all current references.
   */
  private ReferenceList references = null;
  private ElementFactory5 referencesFeature;
  private ChangeListener2 referencesListener;
  
  public void setReferences(ReferenceList p_references)
  {
    setReferences(p_references, true);
  }
  
  public ReferenceList getReferences()
  {
    return getOrCreateReferences(true);
  }
  
  /**
   * Identical in structure to setComments, using the reference list, the reference listener and
   * the references key.
   */
  public void setReferences(ReferenceList p_references, boolean fireEvents)
  {
    ReferenceList oldValue = this.references;
    this.references = p_references;
    if (oldValue != null)
    {
      if (this.referencesListener != null)
      {
        ModelNode2[] children = oldValue.getElements();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          children[i].removeReferencedBy(this.referencesListener);
        }
      }
      oldValue.release();
    }
    if (p_references != null)
    {
      ModelNode2[] children = p_references.getElements();
      int count = children == null ? 0 : children.length;
      if ((count > 0) && (this.referencesListener == null)) {
        this.referencesListener = getReferenceProperty("references");
      }
      for (int i = 0; i < count; i++)
      {
        children[i].addReferencedBy(this.referencesListener);
        
        ChangeTracker tracker = children[i].getChangeTracker();
        if (tracker != null)
        {
          // Even if tracking throws, the finally block still restores the views that were captured
          // beforehand.
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = children[i].getModelViewArray();
            tracker.track(children[i], false);
            children[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              children[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                children[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // Attached only after all children are registered and tracked.
      p_references.attach(this, "references", true);
    }
    else
    {
      this.referencesListener = null;
    }
    if (fireEvents)
    {
      commitChange();
      fireChange("references", oldValue, p_references);
      registerChange();
    }
  }
  
  protected ReferenceList getOrCreateReferences(boolean create)
  {
    if ((create) && (this.references == null)) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }
  
  private String transitFrom = null;
  
  
  /**
   * Uses the same null-safe equality guard as setQualityReason.
   */
  public void setTransitFrom(String p_transitFrom)
  {
    if ((this.transitFrom != p_transitFrom) && ((this.transitFrom == null) || (!this.transitFrom.equals(p_transitFrom))))
    {
      String oldValue = this.transitFrom;
      this.transitFrom = p_transitFrom;
      commitChange();
      fireChange("transitFrom", (Object)oldValue, (Object)p_transitFrom);
      registerChange();
    }
  }
  
  public String getTransitFrom()
  {
    return this.transitFrom;
  }
  
  private String transitTo = null;
  
  
  /**
   * Uses the same null-safe equality guard as setQualityReason.
   */
  public void setTransitTo(String p_transitTo)
  {
    if ((this.transitTo != p_transitTo) && ((this.transitTo == null) || (!this.transitTo.equals(p_transitTo))))
    {
      String oldValue = this.transitTo;
      this.transitTo = p_transitTo;
      commitChange();
      fireChange("transitTo", (Object)oldValue, (Object)p_transitTo);
      registerChange();
    }
  }
  
  public String getTransitTo()
  {
    return this.transitTo;
  }
  
  /**
   * The status node and the listener it is registered with; both are null when no status is set.
   */
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusListener;
  
  /**
   * Compares by identity, fires events first, then moves the listener from the old node to the new
   * one. Setting null drops the listener, so a later value gets a fresh one.
   */
  public void setPmStatus(PmStatus p_pmStatus)
  {
    if (this.pmStatus != p_pmStatus)
    {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = p_pmStatus;
      commitChange();
      fireChange("pmStatus", oldValue, p_pmStatus);
      registerChange();
      
      PmStatus child1 = oldValue;
      if (child1 != null) {
        child1.removeReferencedBy(this.pmStatusListener);
      }
      child1 = p_pmStatus;
      if (child1 != null)
      {
        if (this.pmStatusListener == null) {
          // Each pm feature has its own PmListener, tagged with the feature name.
          this.pmStatusListener = new PmListener(this, "pmStatus");
        }
        p_pmStatus.addReferencedBy(this.pmStatusListener);
      }
      else
      {
        this.pmStatusListener = null;
      }
    }
  }
  
  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }
  
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener;
  
  /**
   * Follows the same identity check, event firing and listener handoff as setPmStatus.
   */
  public void setPmDifficulty(PmDifficulty p_pmDifficulty)
  {
    if (this.pmDifficulty != p_pmDifficulty)
    {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = p_pmDifficulty;
      commitChange();
      fireChange("pmDifficulty", oldValue, p_pmDifficulty);
      registerChange();
      
      PmDifficulty child1 = oldValue;
      if (child1 != null) {
        child1.removeReferencedBy(this.pmDifficultyListener);
      }
      child1 = p_pmDifficulty;
      if (child1 != null)
      {
        if (this.pmDifficultyListener == null) {
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
        }
        p_pmDifficulty.addReferencedBy(this.pmDifficultyListener);
      }
      else
      {
        this.pmDifficultyListener = null;
      }
    }
  }
  
  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }
  
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityListener;
  
  /**
   * Follows the same identity check, event firing and listener handoff as setPmStatus.
   */
  public void setPmPriority(PmPriority p_pmPriority)
  {
    if (this.pmPriority != p_pmPriority)
    {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = p_pmPriority;
      commitChange();
      fireChange("pmPriority", oldValue, p_pmPriority);
      registerChange();
      
      PmPriority child1 = oldValue;
      if (child1 != null) {
        child1.removeReferencedBy(this.pmPriorityListener);
      }
      child1 = p_pmPriority;
      if (child1 != null)
      {
        if (this.pmPriorityListener == null) {
          this.pmPriorityListener = new PmListener(this, "pmPriority");
        }
        p_pmPriority.addReferencedBy(this.pmPriorityListener);
      }
      else
      {
        this.pmPriorityListener = null;
      }
    }
  }
  
  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }
  
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionListener;
  
  /**
   * Follows the same identity check, event firing and listener handoff as setPmStatus.
   */
  public void setPmVersion(PmVersion p_pmVersion)
  {
    if (this.pmVersion != p_pmVersion)
    {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = p_pmVersion;
      commitChange();
      fireChange("pmVersion", oldValue, p_pmVersion);
      registerChange();
      
      PmVersion child1 = oldValue;
      if (child1 != null) {
        child1.removeReferencedBy(this.pmVersionListener);
      }
      child1 = p_pmVersion;
      if (child1 != null)
      {
        if (this.pmVersionListener == null) {
          this.pmVersionListener = new PmListener(this, "pmVersion");
        }
        p_pmVersion.addReferencedBy(this.pmVersionListener);
      }
      else
      {
        this.pmVersionListener = null;
      }
    }
  }
  
  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }
  
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationListener;
  
  /**
   * Follows the same identity check, event firing and listener handoff as setPmStatus.
   */
  public void setPmIteration(PmIteration p_pmIteration)
  {
    if (this.pmIteration != p_pmIteration)
    {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = p_pmIteration;
      commitChange();
      fireChange("pmIteration", oldValue, p_pmIteration);
      registerChange();
      
      PmIteration child1 = oldValue;
      if (child1 != null) {
        child1.removeReferencedBy(this.pmIterationListener);
      }
      child1 = p_pmIteration;
      if (child1 != null)
      {
        if (this.pmIterationListener == null) {
          this.pmIterationListener = new PmListener(this, "pmIteration");
        }
        p_pmIteration.addReferencedBy(this.pmIterationListener);
      }
      else
      {
        this.pmIterationListener = null;
      }
    }
  }
  
  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }
  
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseListener;
  
  /**
   * Follows the same identity check, event firing and listener handoff as setPmStatus.
   */
  public void setPmPhase(PmPhase p_pmPhase)
  {
    if (this.pmPhase != p_pmPhase)
    {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = p_pmPhase;
      commitChange();
      fireChange("pmPhase", oldValue, p_pmPhase);
      registerChange();
      
      PmPhase child1 = oldValue;
      if (child1 != null) {
        child1.removeReferencedBy(this.pmPhaseListener);
      }
      child1 = p_pmPhase;
      if (child1 != null)
      {
        if (this.pmPhaseListener == null) {
          this.pmPhaseListener = new PmListener(this, "pmPhase");
        }
        p_pmPhase.addReferencedBy(this.pmPhaseListener);
      }
      else
      {
        this.pmPhaseListener = null;
      }
    }
  }
  
  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }
  
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener;
  
  /**
   * Follows the same identity check, event firing and listener handoff as setPmStatus.
   */
  public void setPmDiscipline(PmDiscipline p_pmDiscipline)
  {
    if (this.pmDiscipline != p_pmDiscipline)
    {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = p_pmDiscipline;
      commitChange();
      fireChange("pmDiscipline", oldValue, p_pmDiscipline);
      registerChange();
      
      PmDiscipline child1 = oldValue;
      if (child1 != null) {
        child1.removeReferencedBy(this.pmDisciplineListener);
      }
      child1 = p_pmDiscipline;
      if (child1 != null)
      {
        if (this.pmDisciplineListener == null) {
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
        }
        p_pmDiscipline.addReferencedBy(this.pmDisciplineListener);
      }
      else
      {
        this.pmDisciplineListener = null;
      }
    }
  }
  
  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }
  
  /**
   * Filled from DefaultsProvider when the element is constructed, so a new element already has an
   * author before any load.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  
  
  public void setPmAuthor(String p_pmAuthor)
  {
    if ((this.pmAuthor != p_pmAuthor) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(p_pmAuthor))))
    {
      String oldValue = this.pmAuthor;
      this.pmAuthor = p_pmAuthor;
      commitChange();
      fireChange("pmAuthor", (Object)oldValue, (Object)p_pmAuthor);
      registerChange();
    }
  }
  
  public String getPmAuthor()
  {
    return this.pmAuthor;
  }
  
  /**
   * Also taken from DefaultsProvider at construction, and written on every save.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  
  
  public void setPmCreateDateTime(String p_pmCreateDateTime)
  {
    if ((this.pmCreateDateTime != p_pmCreateDateTime) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(p_pmCreateDateTime))))
    {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = p_pmCreateDateTime;
      commitChange();
      fireChange("pmCreateDateTime", (Object)oldValue, (Object)p_pmCreateDateTime);
      registerChange();
    }
  }
  
  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }
  
  private String pmLastModified = null;
  
  
  /**
   * Uses the same null-safe equality guard as the other string setters.
   */
  public void setPmLastModified(String p_pmLastModified)
  {
    if ((this.pmLastModified != p_pmLastModified) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(p_pmLastModified))))
    {
      String oldValue = this.pmLastModified;
      this.pmLastModified = p_pmLastModified;
      commitChange();
      fireChange("pmLastModified", (Object)oldValue, (Object)p_pmLastModified);
    }
  }
  
  public String getPmLastModified()
  {
    return this.pmLastModified;
  }
  
  private String userId = null;
  
  
  /**
   * Once the events have fired, the ID manager is asked to refresh this element so that it sees
   * the new ID.
   */
  public void setUserId(String p_userId)
  {
    if ((this.userId != p_userId) && ((this.userId == null) || (!this.userId.equals(p_userId))))
    {
      String oldValue = this.userId;
      this.userId = p_userId;
      commitChange();
      fireChange("userID", (Object)oldValue, (Object)p_userId);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  
  public String getUserId()
  {
    return this.userId;
  }
  
  /**
   * 0 is the initial value and the save threshold; a zero counter is not written.
   */
  private int userIdLastNumericValue = 0;
  
  
  /**
   * Ints are compared by value, so setting the current counter again fires nothing.
   */
  public void setUserIdLastNumericValue(int p_userIdLastNumericValue)
  {
    if (this.userIdLastNumericValue != p_userIdLastNumericValue)
    {
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = p_userIdLastNumericValue;
      commitChange();
      fireChange("userIDLastNumericValue", oldValue, p_userIdLastNumericValue);
      registerChange();
    }
  }
  
  public int getUserIdLastNumericValue()
  {
    return this.userIdLastNumericValue;
  }
}
