/*
 * Holds the review, documentation, project-management and user-ID properties of a model element on
 * top of ConnectorEnd. Each property lives in a private field behind a typed getter and setter.
 * Every setter here that makes a change calls commitChange, then fireChange, and most then call
 * registerChange. The name-keyed methods (getProperty, setStringProperty, setElementProperty,
 * setCollectionProperty and the rest) turn a property name string into a call on those accessors,
 * and pass unknown names to the superclass. buildSaveStateInner writes the fields as named XML
 * children, and loadChildren and loadExtras read them back through the same setters. The four list
 * properties are swapped by replaceX methods, which move per-element listeners from the old list
 * to the new one and release the old list.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ReviewedElement extends ConnectorEnd {
  /**
   * Property names as strings; the dispatch methods below compare against the same literal text
   * rather than these constants, so renaming a key means changing both.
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
  public static final String userIDKey = "userID";
  public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
  
  /**
   * Each list or single-element property is paired with the ChangeListener2 that its elements get
   * through addReferencedBy; a listener is made lazily and dropped when its property is set to
   * null.
   */
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 is the initial value, and buildSaveStateInner skips writing it, so an unscored element
   * saves no qualityScore key.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * Providers come only from onChange and are handed to the ElementCommand descriptors in
   * getProperty; until onChange runs for a name, that descriptor gets null.
   */
  private ElementFactory5 commentsProvider;
  /**
   * Rich text takes priority: getRenderedDocumentation returns it whenever it is non-null, and
   * only falls back to documentationPlain when it is null.
   */
  private String documentation;
  /**
   * Starts as the empty string rather than null, and the save code skips exactly that empty value.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesProvider;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesProvider;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Both defaults are read from DefaultsProvider once per instance, when the field is initialised,
   * so every new element starts with the author and creation stamp current at that moment.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 is the initial value and is not written on save, matching the 0 default used by getProperty.
   */
  private int userIDLastNumericValue = 0;
  
  public ReviewedElement(ElementType type)  {
    super(type);
  }
  
  /**
   * Public path for replacing the stereotype list; unlike the lazy creation in
   * getOrCreateStereotypes, it fires and registers a change.
   */
  public void setStereotypes(StereotypeList childNode) {
    replaceStereotypes(childNode, true);
  }
  
  /**
   * Never returns null: on first access an empty StereotypeListImpl owned by this element is
   * created silently, with no change event.
   */
  public StereotypeList getStereotypes() {
    return getOrCreateStereotypes(true);
  }
  
  /**
   * Swaps the stereotype list. The old list's elements are unhooked from the shared listener and
   * the old list is released, then the new list's elements are hooked and the list is attached to
   * this element. Events are sent only when fireEvent is true. The field is assigned first, so
   * anything reached through release or attach already sees the new list.
   */
  public void replaceStereotypes(StereotypeList childNode, boolean fireEvent) {
    StereotypeList oldNode = stereotypes;
    stereotypes = childNode;
    // Old elements are unhooked only if a listener exists; if none was ever made (an empty list
    // was installed), there is nothing to remove.
    if (oldNode != null) {
      if (stereotypesListener != null) {
        ModelNode2[] nodes = oldNode.getElements();
        int numNodes = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < numNodes; i++) {
          nodes[i].removeReferencedBy(stereotypesListener);
        }
      } 
      oldNode.release();
    } 
    if (childNode != null) {
      ModelNode2[] nodes = childNode.getElements();
      int numNodes = nodes == null ? 0 : nodes.length;
      // The listener is fetched through getReferenceProperty, which builds and caches a
      // StereotypeListener. For an empty new list with no listener yet, none is made, and the loop
      // below does nothing.
      if (numNodes > 0 && stereotypesListener == null)
        stereotypesListener = getReferenceProperty("stereotypes"); 
      for (int i = 0; i < numNodes; i++)
        nodes[i].addReferencedBy(stereotypesListener); 
      // Stereotype lists are attached with false as the last argument, while comments, voices and
      // references pass true.
      childNode.attach(this, "stereotypes", false);
    } else {
      // Clearing the list also drops the listener, so the next non-empty list gets a fresh one.
      stereotypesListener = null;
    } 
    // fireEvent is false only on the lazy-creation path, so reading a list for the first time does
    // not show up as a change.
    if (fireEvent) {
      commitChange();
      fireChange("stereotypes", oldNode, childNode);
      registerChange();
    } 
  }
  
  /**
   * With create false this may return null; with create true it installs an empty list without
   * firing an event and returns it.
   */
  protected StereotypeList getOrCreateStereotypes(boolean create) {
    if (create && stereotypes == null)
      replaceStereotypes(new StereotypeListImpl(this), false); 
    return this.stereotypes;
  }
  
  @Override
  public PropertyDescriptor getProperty(String property) {
    if ("stereotypes".equals(property))
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true)); 
    if ("taggedValues".equals(property))
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false); 
    if ("qualityScore".equals(property))
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1); 
    if ("qualityReason".equals(property))
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null); 
    // The three list descriptors capture whatever provider field is set at call time; a later
    // onChange does not update a descriptor already handed out.
    if ("comments".equals(property))
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsProvider); 
    if ("documentation".equals(property))
      return new DocumentationProperty(this, "documentation", "Documentation", true, null); 
    if ("voices".equals(property))
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesProvider); 
    if ("references".equals(property))
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesProvider); 
    if ("transitFrom".equals(property))
      return new StringProperty(this, "transitFrom", "Transit From", true, null); 
    if ("transitTo".equals(property))
      return new StringProperty(this, "transitTo", "Transit To", true, null); 
    if ("pmStatus".equals(property))
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" }); 
    if ("pmDifficulty".equals(property))
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" }); 
    if ("pmPriority".equals(property))
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" }); 
    if ("pmVersion".equals(property))
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" }); 
    if ("pmIteration".equals(property))
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" }); 
    if ("pmPhase".equals(property))
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" }); 
    if ("pmDiscipline".equals(property))
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" }); 
    if ("pmAuthor".equals(property))
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()); 
    if ("pmCreateDateTime".equals(property))
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()); 
    if ("pmLastModified".equals(property))
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null); 
    if ("userID".equals(property))
      return new StringProperty(this, "userID", "User ID", true, null); 
    if ("userIDLastNumericValue".equals(property))
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0); 
    return super.getProperty(property);
  }
  
  @Override
  public ChangeListener2 getReferenceProperty(String property) {
    if ("stereotypes".equals(property)) {
      if (this.stereotypesListener == null)
        this.stereotypesListener = new StereotypeListener(this, "stereotypes"); 
      return this.stereotypesListener;
    } 
    if ("comments".equals(property)) {
      if (this.commentsListener == null)
        this.commentsListener = new CollectionListener(this, "comments"); 
      return this.commentsListener;
    } 
    if ("voices".equals(property)) {
      if (this.voicesListener == null)
        this.voicesListener = new CollectionListener(this, "voices"); 
      return this.voicesListener;
    } 
    if ("references".equals(property)) {
      if (this.referencesListener == null)
        this.referencesListener = new CollectionListener(this, "references"); 
      return this.referencesListener;
    } 
    return super.getReferenceProperty(property);
  }
  
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
    XmlElement elem = super.buildSaveStateInner(ctx);
    // The trailing flag of each writeChild matches the flag used to read that key back: false for
    // stereotypes and the Pm enums, which loadExtras reads, and true for tagged values and the
    // three lists, which loadChildren reads.
    if (this.stereotypes != null)
      writeChild(elem, ctx, "stereotypes", this.stereotypes, false); 
    if (this.taggedValues != null)
      writeChild(elem, ctx, "taggedValues", this.taggedValues, true); 
    if (this.qualityScore != -1)
      writeInt(elem, "qualityScore", this.qualityScore); 
    if (this.qualityReason != null)
      writeString(elem, "qualityReason", this.qualityReason); 
    if (this.comments != null)
      writeChild(elem, ctx, "comments", this.comments, true); 
    if (this.documentation != null)
      writeString(elem, "documentation", this.documentation); 
    // The plain text is skipped only when it equals the empty initial value, so a null plain text
    // is still passed to writeString.
    if (this.documentationPlain == null || !this.documentationPlain.equals(""))
      writeString(elem, "documentation_plain", this.documentationPlain); 
    if (this.voices != null)
      writeChild(elem, ctx, "voices", this.voices, true); 
    if (this.references != null)
      writeChild(elem, ctx, "references", this.references, true); 
    if (this.transitFrom != null)
      writeString(elem, "transitFrom", this.transitFrom); 
    if (this.transitTo != null)
      writeString(elem, "transitTo", this.transitTo); 
    if (this.pmStatus != null)
      writeChild(elem, ctx, "pmStatus", this.pmStatus, false); 
    if (this.pmDifficulty != null)
      writeChild(elem, ctx, "pmDifficulty", this.pmDifficulty, false); 
    if (this.pmPriority != null)
      writeChild(elem, ctx, "pmPriority", this.pmPriority, false); 
    if (this.pmVersion != null)
      writeChild(elem, ctx, "pmVersion", this.pmVersion, false); 
    if (this.pmIteration != null)
      writeChild(elem, ctx, "pmIteration", this.pmIteration, false); 
    if (this.pmPhase != null)
      writeChild(elem, ctx, "pmPhase", this.pmPhase, false); 
    if (this.pmDiscipline != null)
      writeChild(elem, ctx, "pmDiscipline", this.pmDiscipline, false); 
    // No null check here, unlike the neighbouring string fields; both values reach writeString
    // even after a setter has cleared them.
    writeString(elem, "pmAuthor", this.pmAuthor);
    writeString(elem, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null)
      writeString(elem, "pmLastModified", this.pmLastModified); 
    if (this.userID != null)
      writeString(elem, "userID", this.userID); 
    if (this.userIDLastNumericValue != 0)
      writeInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue); 
    return elem;
  }
  
  @Override
  protected void loadChildren(XmlElement elem, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(elem, ctx, options);
    // Tagged values are replaced only when the read yields a list; a null result leaves the
    // existing list in place. This differs from the comment, voice and reference lists below,
    // where null clears the list.
    TaggedValueList newList_taggedValues = (TaggedValueList)readChild(elem, ctx, "taggedValues", this.taggedValues, true, options);
    if (newList_taggedValues != null)
      setTaggedValues(newList_taggedValues); 
    setQualityScore(readInt(elem, "qualityScore", this.qualityScore));
    setQualityReason(readString(elem, "qualityReason", this.qualityReason));
    // A null result clears the list. Otherwise an empty CommentList is installed through
    // setComments, firing one change, and the read nodes are then appended with add.
    // replaceComments therefore runs over an empty list and hooks no listeners itself.
    ModelNode2[] children_comments = readChildren(elem, ctx, "comments", (ModelNode2[])null, true, options);
    if (children_comments == null) {
      setComments((CommentList)null);
    } else {
      int count = children_comments.length;
      setComments(new CommentList());
      for (int i = 0; i < count; i++)
        this.comments.add(children_comments[i]); 
    } 
    // Both documentation forms are restored separately, and each setter raises the same
    // "documentation" event name.
    setDocumentation(readString(elem, "documentation", this.documentation));
    setDocumentationPlain(readString(elem, "documentation_plain", this.documentationPlain));
    ModelNode2[] children_voices = readChildren(elem, ctx, "voices", (ModelNode2[])null, true, options);
    if (children_voices == null) {
      setVoices((VoiceList)null);
    } else {
      int count = children_voices.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; i++)
        this.voices.add(children_voices[i]); 
    } 
    ModelNode2[] children_references = readChildren(elem, ctx, "references", (ModelNode2[])null, true, options);
    if (children_references == null) {
      setReferences((ReferenceList)null);
    } else {
      int count = children_references.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; i++)
        this.references.add(children_references[i]); 
    } 
    setTransitFrom(readString(elem, "transitFrom", this.transitFrom));
    setTransitTo(readString(elem, "transitTo", this.transitTo));
    // These two pass null as the fallback instead of the current field. When the read returns its
    // fallback, the constructor-time defaults are replaced by null.
    setPmAuthor(readString(elem, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(elem, "pmLastModified", this.pmLastModified));
    setUserID(readString(elem, "userID", this.userID));
    setUserIDLastNumericValue(readInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue));
  }
  
  @Override
  protected void loadExtras(XmlElement elem, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(elem, ctx, options);
    // As with comments, a null result clears the list, while a non-null array builds a new
    // StereotypeListImpl owned by this element and fills it with addNode after it has been
    // installed.
    ModelNode2[] children_stereotypes = readChildren(elem, ctx, "stereotypes", (ModelNode2[])null, false, options);
    if (children_stereotypes == null) {
      setStereotypes((StereotypeList)null);
    } else {
      int count = children_stereotypes.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < count; i++)
        this.stereotypes.addNode(children_stereotypes[i]); 
    } 
    // Each Pm enum is replaced only when a child was read; a null result keeps the current value
    // instead of clearing it.
    PmStatus newEnum_pmStatus = (PmStatus)readChild(elem, ctx, "pmStatus", this.pmStatus, false, options);
    if (newEnum_pmStatus != null)
      setPmStatus(newEnum_pmStatus); 
    PmDifficulty newEnum_pmDifficulty = (PmDifficulty)readChild(elem, ctx, "pmDifficulty", this.pmDifficulty, false, options);
    if (newEnum_pmDifficulty != null)
      setPmDifficulty(newEnum_pmDifficulty); 
    PmPriority newEnum_pmPriority = (PmPriority)readChild(elem, ctx, "pmPriority", this.pmPriority, false, options);
    if (newEnum_pmPriority != null)
      setPmPriority(newEnum_pmPriority); 
    PmVersion newEnum_pmVersion = (PmVersion)readChild(elem, ctx, "pmVersion", this.pmVersion, false, options);
    if (newEnum_pmVersion != null)
      setPmVersion(newEnum_pmVersion); 
    PmIteration newEnum_pmIteration = (PmIteration)readChild(elem, ctx, "pmIteration", this.pmIteration, false, options);
    if (newEnum_pmIteration != null)
      setPmIteration(newEnum_pmIteration); 
    PmPhase newEnum_pmPhase = (PmPhase)readChild(elem, ctx, "pmPhase", this.pmPhase, false, options);
    if (newEnum_pmPhase != null)
      setPmPhase(newEnum_pmPhase); 
    PmDiscipline newEnum_pmDiscipline = (PmDiscipline)readChild(elem, ctx, "pmDiscipline", this.pmDiscipline, false, options);
    if (newEnum_pmDiscipline != null)
      setPmDiscipline(newEnum_pmDiscipline); 
  }
  
  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    if ("stereotypes".equals(name)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
    } 
    if ("comments".equals(name)) {
      setComments((value == null) ? 
          null : 
          new CommentList((ElementList3)value));
      return true;
    } 
    if ("voices".equals(name)) {
      setVoices((value == null) ? 
          null : 
          new VoiceList((ElementList3)value));
      return true;
    } 
    if ("references".equals(name)) {
      setReferences((value == null) ? 
          null : 
          new ReferenceList((ElementList3)value));
      return true;
    } 
    return super.setCollectionProperty(name, value);
  }
  
  @Override
  public ElementReference getCollectionProperty(String name) {
    if ("stereotypes".equals(name))
      return getStereotypes(); 
    if ("comments".equals(name))
      return getComments(); 
    if ("voices".equals(name))
      return getVoices(); 
    if ("references".equals(name))
      return getReferences(); 
    return super.getCollectionProperty(name);
  }
  
  @Override
  public boolean setElementProperty(String name, ModelNode2 element) {
    if ("taggedValues".equals(name)) {
      setTaggedValues((TaggedValueList)element);
      return true;
    } 
    if ("pmStatus".equals(name)) {
      setPmStatus((PmStatus)element);
      return true;
    } 
    if ("pmDifficulty".equals(name)) {
      setPmDifficulty((PmDifficulty)element);
      return true;
    } 
    if ("pmPriority".equals(name)) {
      setPmPriority((PmPriority)element);
      return true;
    } 
    if ("pmVersion".equals(name)) {
      setPmVersion((PmVersion)element);
      return true;
    } 
    if ("pmIteration".equals(name)) {
      setPmIteration((PmIteration)element);
      return true;
    } 
    if ("pmPhase".equals(name)) {
      setPmPhase((PmPhase)element);
      return true;
    } 
    if ("pmDiscipline".equals(name)) {
      setPmDiscipline((PmDiscipline)element);
      return true;
    } 
    return super.setElementProperty(name, element);
  }
  
  @Override
  public ModelNode2 getElementProperty(String name) {
    if ("taggedValues".equals(name))
      return getTaggedValues(); 
    if ("pmStatus".equals(name))
      return getPmStatus(); 
    if ("pmDifficulty".equals(name))
      return getPmDifficulty(); 
    if ("pmPriority".equals(name))
      return getPmPriority(); 
    if ("pmVersion".equals(name))
      return getPmVersion(); 
    if ("pmIteration".equals(name))
      return getPmIteration(); 
    if ("pmPhase".equals(name))
      return getPmPhase(); 
    if ("pmDiscipline".equals(name))
      return getPmDiscipline(); 
    return super.getElementProperty(name);
  }
  
  @Override
  public boolean addElementProperty(String name, ModelNode2 value) {
    if ("taggedValues".equals(name)) {
      setTaggedValues((TaggedValueList)value);
      return true;
    } 
    return super.addElementProperty(name, value);
  }
  
  @Override
  public ModelNode2 getElementRef(String name) {
    if ("taggedValues".equals(name))
      return getTaggedValues(); 
    return super.getElementRef(name);
  }
  
  @Override
  protected boolean isLocalOnly() {
    if (this.references != null)
      for (Iterator it = this.references.iterator(); it.hasNext(); ) {
        ModelElement35 e = (ModelElement35)it.next();
        if (e.isOwnedByDiagram())
          return true; 
      }  
    if (this.voices != null)
      for (Iterator it = this.voices.iterator(); it.hasNext(); ) {
        ModelElement35 e = (ModelElement35)it.next();
        if (e.isOwnedByDiagram())
          return true; 
      }  
    if (this.comments != null)
      for (Iterator it = this.comments.iterator(); it.hasNext(); ) {
        ModelElement35 e = (ModelElement35)it.next();
        if (e.isOwnedByDiagram())
          return true; 
      }  
    if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
      return true; 
    return super.isLocalOnly();
  }
  
  @Override
  public boolean setIntProperty(String name, int value) {
    if ("qualityScore".equals(name)) {
      setQualityScore(value);
      return true;
    } 
    if ("userIDLastNumericValue".equals(name)) {
      setUserIDLastNumericValue(value);
      return true;
    } 
    return super.setIntProperty(name, value);
  }
  
  @Override
  public int getIntProperty(String name) {
    if ("qualityScore".equals(name))
      return getQualityScore(); 
    if ("userIDLastNumericValue".equals(name))
      return getUserIDLastNumericValue(); 
    return super.getIntProperty(name);
  }
  
  @Override
  public String getPropertyValue(String name) {
    if ("qualityScore".equals(name))
      return String.valueOf(getQualityScore()); 
    if ("qualityReason".equals(name))
      return getQualityReason(); 
    if ("documentation".equals(name))
      return getDocumentationPlain(); 
    if ("transitFrom".equals(name))
      return getTransitFrom(); 
    if ("transitTo".equals(name))
      return getTransitTo(); 
    if ("pmAuthor".equals(name))
      return getPmAuthor(); 
    if ("pmCreateDateTime".equals(name))
      return getPmCreateDateTime(); 
    if ("pmLastModified".equals(name))
      return getPmLastModified(); 
    if ("userID".equals(name))
      return getUserID(); 
    if ("userIDLastNumericValue".equals(name))
      return String.valueOf(getUserIDLastNumericValue()); 
    return super.getPropertyValue(name);
  }
  
  @Override
  public boolean setStringProperty(String name, String value) {
    if ("qualityReason".equals(name)) {
      setQualityReason(value);
      return true;
    } 
    if ("documentation".equals(name)) {
      setDocumentationPlain(value);
      return true;
    } 
    if ("transitFrom".equals(name)) {
      setTransitFrom(value);
      return true;
    } 
    if ("transitTo".equals(name)) {
      setTransitTo(value);
      return true;
    } 
    if ("pmAuthor".equals(name)) {
      setPmAuthor(value);
      return true;
    } 
    if ("pmCreateDateTime".equals(name)) {
      setPmCreateDateTime(value);
      return true;
    } 
    if ("pmLastModified".equals(name)) {
      setPmLastModified(value);
      return true;
    } 
    if ("userID".equals(name)) {
      setUserID(value);
      return true;
    } 
    return super.setStringProperty(name, value);
  }
  
  @Override
  public boolean addCollectionProperty(String name, ElementReference elements) {
    if ("comments".equals(name)) {
      setComments((elements == null) ? 
          null : 
          new CommentList((ElementList3)elements));
      return true;
    } 
    if ("voices".equals(name)) {
      setVoices((elements == null) ? 
          null : 
          new VoiceList((ElementList3)elements));
      return true;
    } 
    if ("references".equals(name)) {
      setReferences((elements == null) ? 
          null : 
          new ReferenceList((ElementList3)elements));
      return true;
    } 
    return super.addCollectionProperty(name, elements);
  }
  
  @Override
  public ElementReference getListProperty(String name) {
    if ("comments".equals(name))
      return getComments(); 
    if ("voices".equals(name))
      return getVoices(); 
    if ("references".equals(name))
      return getReferences(); 
    return super.getListProperty(name);
  }
  
  @Override
  public void onChange(String prop, ElementFactory5 provider) {
    if ("comments".equals(prop)) {
      this.commentsProvider = provider;
      return;
    } 
    if ("voices".equals(prop)) {
      this.voicesProvider = provider;
      return;
    } 
    if ("references".equals(prop)) {
      this.referencesProvider = provider;
      return;
    } 
    super.onChange(prop, provider);
  }
  
  @Override
  public boolean setStringPropertyB(String name, String value) {
    if ("documentation".equals(name)) {
      setDocumentation(value);
      return true;
    } 
    return super.setStringPropertyB(name, value);
  }
  
  @Override
  public String getStringPropertyFlag(String name, boolean rich) {
    if ("documentation".equals(name))
      return getRenderedDocumentation(rich); 
    return super.getStringPropertyFlag(name, rich);
  }
  
  /**
   * Does nothing when the same instance is passed again. The change is committed and fired before
   * listeners move, so event handlers run while the old list is still linked to the listener. A
   * non-null new list gets the listener, created on first use, and is handed back to its own
   * change tracker, if it has one, through track followed by setChangeTracker.
   */
  public void setTaggedValues(TaggedValueList childNode) {
    if (this.taggedValues != childNode) {
      TaggedValueList oldNode = this.taggedValues;
      this.taggedValues = childNode;
      commitChange();
      fireChange("taggedValues", oldNode, childNode);
      registerChange();
      if (oldNode != null)
        oldNode.removeReferencedBy(this.taggedValuesListener); 
      if (childNode != null) {
        if (this.taggedValuesListener == null)
          this.taggedValuesListener = new TaggedValueListener(this, "taggedValues"); 
        childNode.addReferencedBy(this.taggedValuesListener);
        ChangeTracker tracker = childNode.getChangeTracker();
        if (tracker != null) {
          tracker.track(childNode, false);
          childNode.setChangeTracker(tracker);
        } 
      } else {
        // Setting null drops the listener, so the next list gets a new TaggedValueListener.
        this.taggedValuesListener = null;
      } 
    } 
  }
  
  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }
  
  /**
   * An int-valued event is fired only on a real change; setting -1 on an unscored element does
   * nothing.
   */
  public void setQualityScore(int newValue) {
    if (this.qualityScore != newValue) {
      int oldValue = this.qualityScore;
      this.qualityScore = newValue;
      commitChange();
      fireIntChange("qualityScore", oldValue, newValue);
      registerChange();
    } 
  }
  
  public int getQualityScore() {
    return this.qualityScore;
  }
  
  public void setQualityReason(String newValue) {
    // Skips the update when the values are the same reference or equal. For example, null to null
    // stops at the first test; null to "x" and "x" to null both pass, the latter because
    // "x".equals(null) is false.
    if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
      String oldValue = this.qualityReason;
      this.qualityReason = newValue;
      commitChange();
      fireChange("qualityReason", (Object)oldValue, (Object)newValue);
      registerChange();
    } 
  }
  
  public String getQualityReason() {
    return this.qualityReason;
  }
  
  /**
   * Firing replacement; the lazy path in getOrCreateComments uses the same code without events.
   */
  public void setComments(CommentList childNode) {
    replaceComments(childNode, true);
  }
  
  /**
   * Never null; the first call installs an empty CommentList silently.
   */
  public CommentList getComments() {
    return getOrCreateComments(true);
  }
  
  /**
   * Same swap as replaceStereotypes. In addition, each new element that has a change tracker is
   * re-registered with it while its model views are preserved, and the list is attached with true
   * as the last argument.
   */
  public void replaceComments(CommentList childNode, boolean fireEvent) {
    CommentList oldNode = this.comments;
    this.comments = childNode;
    if (oldNode != null) {
      if (this.commentsListener != null) {
        ModelNode2[] nodes = oldNode.getElements();
        int numNodes = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < numNodes; i++) {
          nodes[i].removeReferencedBy(this.commentsListener);
        } 
      } 
      oldNode.release();
    } 
    if (childNode != null) {
      ModelNode2[] nodes = childNode.getElements();
      int numNodes = nodes == null ? 0 : nodes.length;
      if (numNodes > 0 && this.commentsListener == null)
        this.commentsListener = getReferenceProperty("comments"); 
      for (int i = 0; i < numNodes; i++) {
        nodes[i].addReferencedBy(this.commentsListener);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null) {
          // the node keeps its own subscriptions across re-registration with its tracker
          Subscription[] subs = null;
          // The views are put back in finally, so they are restored even if track or
          // setChangeTracker throws. If reading the array itself fails, subs stays null and the
          // node's views are left untouched.
          try {
            subs = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              // Clearing before re-adding leaves the node holding the saved subscriptions rather
              // than adding them on top of whatever tracking left behind.
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++)
                nodes[i].addModelView(subs[j]); 
            } 
          } 
        } 
      } 
      childNode.attach(this, "comments", true);
    } else {
      this.commentsListener = null;
    } 
    if (fireEvent) {
      commitChange();
      fireChange("comments", oldNode, childNode);
      registerChange();
    } 
  }
  
  /**
   * Returns null only when create is false and no list has been set.
   */
  protected CommentList getOrCreateComments(boolean create) {
    if (create && this.comments == null)
      replaceComments(new CommentList(), false); 
    return this.comments;
  }
  
  /**
   * Besides the "documentation" event, a boolean "htmlDocumentation" event going from false to
   * true is fired on every real change, whatever the new text is.
   */
  public void setDocumentation(String newValue) {
    if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
      String oldValue = this.documentation;
      this.documentation = newValue;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    } 
  }
  
  /**
   * Always asks for the rendered form, so callers get the rich text or, if none is set, the plain
   * text converted by TextUtils.toHtml.
   */
  public String getDocumentation() {
    return getRenderedDocumentation(true);
  }
  
  // falls back to the plain text, converted when a rendered form is asked for
  public String getRenderedDocumentation(boolean rendered) {
    if (this.documentation != null)
      return this.documentation; 
    // For example, with no rich text and plain text set through setStringProperty("documentation",
    // ...), getDocumentation returns TextUtils.toHtml of that text, while
    // getPropertyValue("documentation") returns it unchanged.
    if (rendered)
      return TextUtils.toHtml(this.documentationPlain); 
    return this.documentationPlain;
  }
  
  /**
   * Fires under the same "documentation" name as the rich setter, plus the same
   * "htmlDocumentation" event, so listeners cannot tell the two forms apart by event name.
   */
  public void setDocumentationPlain(String newValue) {
    if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = newValue;
      commitChange();
      fireChange("documentation", (Object)oldValue, (Object)newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    } 
  }
  
  public String getDocumentationPlain() {
    return this.documentationPlain;
  }
  
  /**
   * Firing replacement of the voice list; mirrors setComments.
   */
  public void setVoices(VoiceList childNode) {
    replaceVoices(childNode, true);
  }
  
  public VoiceList getVoices() {
    return getOrCreateVoices(true);
  }
  
  /**
   * Identical in structure to replaceComments, for voices: unhook and release the old list, hook
   * and re-track each new element while keeping its model views, attach with true, then fire when
   * asked.
   */
  public void replaceVoices(VoiceList childNode, boolean fireEvent) {
    VoiceList oldNode = this.voices;
    this.voices = childNode;
    if (oldNode != null) {
      if (this.voicesListener != null) {
        ModelNode2[] nodes = oldNode.getElements();
        int numNodes = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < numNodes; i++) {
          nodes[i].removeReferencedBy(this.voicesListener);
        } 
      } 
      oldNode.release();
    } 
    if (childNode != null) {
      ModelNode2[] nodes = childNode.getElements();
      int numNodes = nodes == null ? 0 : nodes.length;
      if (numNodes > 0 && this.voicesListener == null)
        this.voicesListener = getReferenceProperty("voices"); 
      for (int i = 0; i < numNodes; i++) {
        nodes[i].addReferencedBy(this.voicesListener);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null) {
          // the node keeps its own subscriptions across re-registration with its tracker
          Subscription[] subs = null;
          try {
            subs = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++)
                nodes[i].addModelView(subs[j]); 
            } 
          } 
        } 
      } 
      childNode.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    } 
    if (fireEvent) {
      commitChange();
      fireChange("voices", oldNode, childNode);
      registerChange();
    } 
  }
  
  /**
   * Lazily installs an empty VoiceList without an event; returns null only when create is false
   * and none exists.
   */
  protected VoiceList getOrCreateVoices(boolean create) {
    if (create && this.voices == null)
      replaceVoices(new VoiceList(), false); 
    return this.voices;
  }
  
  /**
   * Firing replacement of the reference list; mirrors setComments.
   */
  public void setReferences(ReferenceList childNode) {
    replaceReferences(childNode, true);
  }
  
  public ReferenceList getReferences() {
    return getOrCreateReferences(true);
  }
  
  /**
   * Identical in structure to replaceComments, for references. isLocalOnly checks this list first.
   */
  public void replaceReferences(ReferenceList childNode, boolean fireEvent) {
    ReferenceList oldNode = this.references;
    this.references = childNode;
    if (oldNode != null) {
      if (this.referencesListener != null) {
        ModelNode2[] nodes = oldNode.getElements();
        int numNodes = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < numNodes; i++) {
          nodes[i].removeReferencedBy(this.referencesListener);
        } 
      } 
      oldNode.release();
    } 
    if (childNode != null) {
      ModelNode2[] nodes = childNode.getElements();
      int numNodes = nodes == null ? 0 : nodes.length;
      if (numNodes > 0 && this.referencesListener == null)
        this.referencesListener = getReferenceProperty("references"); 
      for (int i = 0; i < numNodes; i++) {
        nodes[i].addReferencedBy(this.referencesListener);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null) {
          // the node keeps its own subscriptions across re-registration with its tracker
          Subscription[] subs = null;
          try {
            subs = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              nodes[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; j++)
                nodes[i].addModelView(subs[j]); 
            } 
          } 
        } 
      } 
      childNode.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    } 
    if (fireEvent) {
      commitChange();
      fireChange("references", oldNode, childNode);
      registerChange();
    } 
  }
  
  /**
   * Same lazy creation as for comments and voices, without firing.
   */
  protected ReferenceList getOrCreateReferences(boolean create) {
    if (create && this.references == null)
      replaceReferences(new ReferenceList(), false); 
    return this.references;
  }
  
  /**
   * Same equality test as setQualityReason; null and equal values are handled as traced there.
   */
  public void setTransitFrom(String newValue) {
    if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
      String oldValue = this.transitFrom;
      this.transitFrom = newValue;
      commitChange();
      fireChange("transitFrom", (Object)oldValue, (Object)newValue);
      registerChange();
    } 
  }
  
  public String getTransitFrom() {
    return this.transitFrom;
  }
  
  /**
   * Mirrors setTransitFrom for the other endpoint string.
   */
  public void setTransitTo(String newValue) {
    if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
      String oldValue = this.transitTo;
      this.transitTo = newValue;
      commitChange();
      fireChange("transitTo", (Object)oldValue, (Object)newValue);
      registerChange();
    } 
  }
  
  public String getTransitTo() {
    return this.transitTo;
  }
  
  /**
   * Replaces the status element when the instance differs. The change is fired before the listener
   * moves from old to new. One PmListener is created on first use and reused for later values, and
   * setting null drops it.
   */
  public void setPmStatus(PmStatus childNode) {
    if (this.pmStatus != childNode) {
      PmStatus oldNode = this.pmStatus;
      this.pmStatus = childNode;
      commitChange();
      fireChange("pmStatus", oldNode, childNode);
      registerChange();
      if (oldNode != null)
        oldNode.removeReferencedBy(this.pmStatusListener); 
      if (childNode != null) {
        if (this.pmStatusListener == null)
          this.pmStatusListener = new PmListener(this, "pmStatus"); 
        childNode.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      } 
    } 
  }
  
  public PmStatus getPmStatus() {
    return this.pmStatus;
  }
  
  /**
   * Same pattern as setPmStatus, with its own PmListener keyed "pmDifficulty".
   */
  public void setPmDifficulty(PmDifficulty childNode) {
    if (this.pmDifficulty != childNode) {
      PmDifficulty oldNode = this.pmDifficulty;
      this.pmDifficulty = childNode;
      commitChange();
      fireChange("pmDifficulty", oldNode, childNode);
      registerChange();
      if (oldNode != null)
        oldNode.removeReferencedBy(this.pmDifficultyListener); 
      if (childNode != null) {
        if (this.pmDifficultyListener == null)
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty"); 
        childNode.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      } 
    } 
  }
  
  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }
  
  /**
   * Same pattern as setPmStatus, keyed "pmPriority".
   */
  public void setPmPriority(PmPriority childNode) {
    if (this.pmPriority != childNode) {
      PmPriority oldNode = this.pmPriority;
      this.pmPriority = childNode;
      commitChange();
      fireChange("pmPriority", oldNode, childNode);
      registerChange();
      if (oldNode != null)
        oldNode.removeReferencedBy(this.pmPriorityListener); 
      if (childNode != null) {
        if (this.pmPriorityListener == null)
          this.pmPriorityListener = new PmListener(this, "pmPriority"); 
        childNode.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      } 
    } 
  }
  
  public PmPriority getPmPriority() {
    return this.pmPriority;
  }
  
  /**
   * Same pattern as setPmStatus, keyed "pmVersion".
   */
  public void setPmVersion(PmVersion childNode) {
    if (this.pmVersion != childNode) {
      PmVersion oldNode = this.pmVersion;
      this.pmVersion = childNode;
      commitChange();
      fireChange("pmVersion", oldNode, childNode);
      registerChange();
      if (oldNode != null)
        oldNode.removeReferencedBy(this.pmVersionListener); 
      if (childNode != null) {
        if (this.pmVersionListener == null)
          this.pmVersionListener = new PmListener(this, "pmVersion"); 
        childNode.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      } 
    } 
  }
  
  public PmVersion getPmVersion() {
    return this.pmVersion;
  }
  
  /**
   * Same pattern as setPmStatus, keyed "pmIteration".
   */
  public void setPmIteration(PmIteration childNode) {
    if (this.pmIteration != childNode) {
      PmIteration oldNode = this.pmIteration;
      this.pmIteration = childNode;
      commitChange();
      fireChange("pmIteration", oldNode, childNode);
      registerChange();
      if (oldNode != null)
        oldNode.removeReferencedBy(this.pmIterationListener); 
      if (childNode != null) {
        if (this.pmIterationListener == null)
          this.pmIterationListener = new PmListener(this, "pmIteration"); 
        childNode.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      } 
    } 
  }
  
  public PmIteration getPmIteration() {
    return this.pmIteration;
  }
  
  /**
   * Same pattern as setPmStatus, keyed "pmPhase".
   */
  public void setPmPhase(PmPhase childNode) {
    if (this.pmPhase != childNode) {
      PmPhase oldNode = this.pmPhase;
      this.pmPhase = childNode;
      commitChange();
      fireChange("pmPhase", oldNode, childNode);
      registerChange();
      if (oldNode != null)
        oldNode.removeReferencedBy(this.pmPhaseListener); 
      if (childNode != null) {
        if (this.pmPhaseListener == null)
          this.pmPhaseListener = new PmListener(this, "pmPhase"); 
        childNode.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      } 
    } 
  }
  
  public PmPhase getPmPhase() {
    return this.pmPhase;
  }
  
  /**
   * Same pattern as setPmStatus, keyed "pmDiscipline".
   */
  public void setPmDiscipline(PmDiscipline childNode) {
    if (this.pmDiscipline != childNode) {
      PmDiscipline oldNode = this.pmDiscipline;
      this.pmDiscipline = childNode;
      commitChange();
      fireChange("pmDiscipline", oldNode, childNode);
      registerChange();
      if (oldNode != null)
        oldNode.removeReferencedBy(this.pmDisciplineListener); 
      if (childNode != null) {
        if (this.pmDisciplineListener == null)
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline"); 
        childNode.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      } 
    } 
  }
  
  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }
  
  /**
   * Accepts null; the save code still passes the value to writeString every time, without a null
   * check.
   */
  public void setPmAuthor(String newValue) {
    if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = newValue;
      commitChange();
      fireChange("pmAuthor", (Object)oldValue, (Object)newValue);
      registerChange();
    } 
  }
  
  public String getPmAuthor() {
    return this.pmAuthor;
  }
  
  /**
   * Same equality rule as the other string setters; the value is kept as a plain string and never
   * parsed here.
   */
  public void setPmCreateDateTime(String newValue) {
    if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = newValue;
      commitChange();
      fireChange("pmCreateDateTime", (Object)oldValue, (Object)newValue);
      registerChange();
    } 
  }
  
  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }
  
  /**
   * Uses the same null-aware equality test as the other string setters before committing and
   * firing.
   */
  public void setPmLastModified(String newValue) {
    if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = newValue;
      commitChange();
      fireChange("pmLastModified", (Object)oldValue, (Object)newValue);
    } 
  }
  
  public String getPmLastModified() {
    return this.pmLastModified;
  }
  
  /**
   * After the change is fired, ElementIdManager is asked to refresh this element, so the new ID is
   * applied only when the value really changed.
   */
  public void setUserID(String newValue) {
    if (this.userID != newValue && (this.userID == null || !this.userID.equals(newValue))) {
      String oldValue = this.userID;
      this.userID = newValue;
      commitChange();
      fireChange("userID", (Object)oldValue, (Object)newValue);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    } 
  }
  
  public String getUserID() {
    return this.userID;
  }
  
  /**
   * Fires an int-valued event on a real change; the 0 initial value is not saved.
   */
  public void setUserIDLastNumericValue(int newValue) {
    if (this.userIDLastNumericValue != newValue) {
      int oldValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = newValue;
      commitChange();
      fireIntChange("userIDLastNumericValue", oldValue, newValue);
      registerChange();
    } 
  }
  
  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }
}
