/*
 * Holds the editable state of a Signal model element: visibility, three boolean flags, stereotype
 * and tagged-value containers, comment, voice and reference collections, a quality score and
 * reason, rich and plain documentation, transit strings, seven project-management links, and
 * authorship and user-ID fields. Generic string-keyed accessors route each key to a typed setter
 * or getter and pass unknown keys to the superclass. Most setters store the value, call
 * commitChange, fire an event with the old and new values, then call registerChange. Saving writes
 * only values that differ from their defaults. Loading is split between loadChildren and
 * loadExtras, both of which go back through the setters, so listeners and events are wired up the
 * same way as during interactive edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property key is handled by a chain of string comparisons in each accessor, and a key that
 * is not matched falls through to the same method on ModelElement.
 */
public class SignalElement extends ModelElement implements v.ISignal {
  //ModelElement implementor (Signal...)
  private Visibility visibility = Visibility.UNSPECIFIED;
  private boolean abstractFlag;
  private boolean leafFlag;
  private boolean rootFlag;
  /**
   * Null until it is first requested or loaded. obtainStereotypes(true) fills it with an empty
   * list without firing an event.
   */
  private StereotypeList stereotypes;
  /**
   * Created lazily by getReferenceProperty and registered on each stereotype node as a
   * back-reference. It is reset to null when the list is set to null.
   */
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues;
  /**
   * Built directly by setTaggedValues rather than through getReferenceProperty, and dropped when
   * the tagged values are cleared.
   */
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 is the "no score" sentinel. The constructor, the descriptor default and the save test all
   * use it.
   */
  private int qualityScore;
  private String qualityReason;
  private CommentList comments;
  private ChangeListener2 commentsListener;
  /**
   * Factory received through onChange("comments") and handed to the Comments ElementCommand
   * descriptor. It stays null until onChange supplies one.
   */
  private ElementFactory5 commentsSource;
  /**
   * Rich documentation. When it is non-null it takes precedence over documentationPlain in
   * getDocumentation.
   */
  private String documentation;
  /**
   * Plain documentation text. It starts as the empty string, not null, and the save code skips
   * exactly that value.
   */
  private String documentationPlain;
  private VoiceList voices;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesSource;
  private ReferenceList references;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesSource;
  private String transitFrom;
  private String transitTo;
  /**
   * Each project-management link below is paired with a PmListener that is registered on the
   * linked node while the link is set.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineListener;
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userID;
  /**
   * Zero means unset, and zero is not written on save.
   */
  private int userIDLastNumericValue;
  /**
   * The methods below compare keys against their own string literals rather than these constants,
   * so a renamed key has to be changed in both places.
   */
  public static final String VISIBILITY_KEY = "visibility";
  public static final String ABSTRACT_KEY = "abstract";
  public static final String LEAF_KEY = "leaf";
  public static final String ROOT_KEY = "root";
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

  public SignalElement(ElementType elementType)
  {
    // The superclass is built first so the commit and fire calls in later setters have an
    // initialized element to work on. This constructor assigns fields directly and fires no
    // events.
    super(elementType);
    this.abstractFlag = false;
    this.leafFlag = false;
    this.rootFlag = false;
    this.stereotypes = null;
    this.stereotypesListener = null;
    this.taggedValues = null;
    this.taggedValuesListener = null;
    // -1 matches the sentinel checked in buildSaveStateInner, so a fresh element writes no
    // qualityScore.
    this.qualityScore = -1;
    this.qualityReason = null;
    this.comments = null;
    this.commentsListener = null;
    this.commentsSource = null;
    this.documentation = null;
    // Empty rather than null: buildSaveStateInner writes documentation_plain for null but skips
    // "".
    this.documentationPlain = "";
    this.voices = null;
    this.voicesListener = null;
    this.voicesSource = null;
    this.references = null;
    this.referencesListener = null;
    this.referencesSource = null;
    this.transitFrom = null;
    this.transitTo = null;
    this.pmStatus = null;
    this.pmStatusListener = null;
    this.pmDifficulty = null;
    this.pmDifficultyListener = null;
    this.pmPriority = null;
    this.pmPriorityListener = null;
    this.pmVersion = null;
    this.pmVersionListener = null;
    this.pmIteration = null;
    this.pmIterationListener = null;
    this.pmPhase = null;
    this.pmPhaseListener = null;
    this.pmDiscipline = null;
    this.pmDisciplineListener = null;
    // A new element is stamped with the provider's default author and creation time. These two
    // values are written on save even when they are null.
    this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    this.pmLastModified = null;
    this.userID = null;
    this.userIDLastNumericValue = 0;

    // Sets the type label that the superclass keeps for this element.
    setTypeName("Signal");
  }

  /**
   * There is no equality check, so every call commits and fires a change even when the value is
   * the same. A null argument is stored as UNSPECIFIED.
   */
  public void setVisibility(Visibility value)
  {
    if (value == null)
    {
      value = Visibility.UNSPECIFIED;
    }
    Visibility oldValue = this.visibility;
    this.visibility = value;
    commitChange();
    // The event carries the visibility names rather than the enum objects. oldValue is never null
    // here because the field always holds an enum.
    fireChange("visibility", oldValue.getName(), value.getName());
    registerChange();
  }

  public Visibility getVisibility()
  {
    return this.visibility;
  }

  /**
   * Builds a new descriptor on every call, so descriptors are not cached. For example, "leaf"
   * yields a BooleanPropertyDescriptor labelled "Leaf" with default false. Any name not listed
   * goes to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    // The names list gives the choices shown. "public" is passed as the descriptor's default,
    // which may differ from the Visibility.UNSPECIFIED used when saving.
    if ("visibility".equals(name)) {
      return new EnumDescriptor(this, "visibility", "Visibility", false, "public", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
    }
    if ("abstract".equals(name)) {
      return new BooleanPropertyDescriptor(this, "abstract", "Abstract", true, false);
    }
    if ("leaf".equals(name)) {
      return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
    }
    if ("root".equals(name)) {
      return new BooleanPropertyDescriptor(this, "root", "Root", true, false);
    }
    if ("stereotypes".equals(name)) {
      // obtainStereotypes(true) runs eagerly here, so merely requesting this descriptor creates an
      // empty stereotype list if none exists. buildSaveStateInner then writes that list, because
      // it is non-null.
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, obtainStereotypes(true));
    }
    if ("taggedValues".equals(name)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);     
    }
    else if ("qualityScore".equals(name)) {
      // The default of -1 matches the unset sentinel used by the field and the save code.
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);     
    }
    else if ("qualityReason".equals(name)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);    
    }
    else if ("comments".equals(name)) {
      // The factory set through onChange is passed in. It may be null if onChange has not yet been
      // called for "comments".
      return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);     
    }
    else if ("documentation".equals(name)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);     
    }
    else if ("voices".equals(name)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);     
    }
    else if ("references".equals(name)) {
      return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);     
    }
    else if ("transitFrom".equals(name)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);     
    }
    else if ("transitTo".equals(name)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);     
    }
    else if ("pmStatus".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
    }
    else if ("pmDifficulty".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });      
    }
    else if ("pmPriority".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
    }
    else if ("pmVersion".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
    }
    else if ("pmIteration".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
    }
    else if ("pmPhase".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
    }
    else if ("pmDiscipline".equals(name)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
    }
    else if ("pmAuthor".equals(name)) {
      // The default is read from the provider at the time the descriptor is built, so it follows
      // the provider's current author rather than the value this element was created with.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if ("pmCreateDateTime".equals(name)) {
      // Like pmAuthor, the default comes from the provider each time this branch runs.
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else if ("pmLastModified".equals(name)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    else if ("userID".equals(name)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    else if ("userIDLastNumericValue".equals(name)) {
      // The default of 0 matches the value that buildSaveStateInner omits.
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(name);
  }

  /**
   * Returns the back-reference listener for a collection key and creates it on first request. The
   * collection setters call this when a list with at least one element arrives. taggedValues and
   * the pm keys are not handled here; their setters build their own listeners, so those keys reach
   * the superclass.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    // Later calls for the same key return the cached listener, so one listener instance is shared
    // by every node in the stereotype list.
    if ("stereotypes".equals(key)) {
      if (this.stereotypesListener == null) {
        this.stereotypesListener = new StereotypeListener(this, "stereotypes");
      }
      return this.stereotypesListener;
    }
    if ("comments".equals(key)) {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, "comments");
      }
      return this.commentsListener;
    }
    if ("voices".equals(key)) {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, "voices");
      }
      return this.voicesListener;
    }
    if ("references".equals(key)) {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, "references");
      }
      return this.referencesListener;
    }
    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException
  {
    // The superclass fills in its own attributes first, and this method only appends keys to the
    // element it returns.
    XmlElement element = super.buildSaveStateInner(context);
    // UNSPECIFIED is the default and is omitted. Any other visibility is stored as its numeric
    // code. A null field would be written as -1, the value that loadExtras reads back as unset.
    if ((this.visibility == null) || (!this.visibility.equals(Visibility.UNSPECIFIED))) {
      writeInt(element, "visibility", this.visibility == null ? -1 : this.visibility.code);
    }
    // The boolean flags are written only when true, so a missing key means false.
    if (this.abstractFlag) {
      writeBoolean(element, "abstract", this.abstractFlag);
    }
    if (this.leafFlag) {
      writeBoolean(element, "leaf", this.leafFlag);
    }
    if (this.rootFlag) {
      writeBoolean(element, "root", this.rootFlag);
    }
    if (this.stereotypes != null) {
      writeChild(element, context, "stereotypes", this.stereotypes, false);
    }
    if (this.taggedValues != null) {
      writeChild(element, context, "taggedValues", this.taggedValues, true);
    }
    // For example, a score of 7 is written, while -1 produces no attribute at all.
    if (this.qualityScore != -1) {
      writeInt(element, "qualityScore", this.qualityScore);
    }
    if (this.qualityReason != null) {
      writeString(element, "qualityReason", this.qualityReason);
    }
    if (this.comments != null) {
      writeChild(element, context, "comments", this.comments, true);
    }
    if (this.documentation != null) {
      writeString(element, "documentation", this.documentation);
    }
    // The key on disk is documentation_plain, which differs from the "documentation" key used by
    // events and generic accessors. Only the exact empty string is skipped.
    if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
      writeString(element, "documentation_plain", this.documentationPlain);
    }
    if (this.voices != null) {
      writeChild(element, context, "voices", this.voices, true);
    }
    if (this.references != null) {
      writeChild(element, context, "references", this.references, true);
    }
    if (this.transitFrom != null) {
      writeString(element, "transitFrom", this.transitFrom);
    }
    if (this.transitTo != null) {
      writeString(element, "transitTo", this.transitTo);
    }
    // Each project-management link is written as a child element and only when it is set.
    // loadExtras reads these back.
    if (this.pmStatus != null) {
      writeChild(element, context, "pmStatus", this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      writeChild(element, context, "pmPriority", this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      writeChild(element, context, "pmVersion", this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      writeChild(element, context, "pmIteration", this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      writeChild(element, context, "pmPhase", this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
    }
    // These two values are written unconditionally, unlike every other string field here.
    writeString(element, "pmAuthor", this.pmAuthor);
    writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      writeString(element, "pmLastModified", this.pmLastModified);
    }
    if (this.userID != null) {
      writeString(element, "userID", this.userID);
    }
    // For example, 0 is omitted and 12 is written as an int attribute.
    if (this.userIDLastNumericValue != 0) {
      writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
    }
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
          throws IOException, ParseException
  {
    // Reads the superclass data first and then feeds each stored value through its setter, so
    // change events and listener wiring happen during load. Each scalar read is given the current
    // field value as its fallback argument.
    super.loadChildren(element, context, options);
    setAbstractFlag(readBoolean(element, "abstract", this.abstractFlag));
    setLeafFlag(readBoolean(element, "leaf", this.leafFlag));
    setRootFlag(readBoolean(element, "root", this.rootFlag));
    // The tagged-value list is replaced only when a child comes back non-null, so a missing child
    // leaves the existing list in place.
    TaggedValueList taggedValueList = (TaggedValueList)readChild(element, context, "taggedValues", this.taggedValues, true, options);
    if (taggedValueList != null) {
      setTaggedValues(taggedValueList);
    }
    setQualityScore(readInt(element, "qualityScore", this.qualityScore));
    setQualityReason(readString(element, "qualityReason", this.qualityReason));
    // A null result clears the comment collection through setComments. Otherwise a fresh
    // CommentList is installed and then filled.
    ModelNode2[] commentNodes = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
    if (commentNodes == null) {
      setComments((CommentList)null);
    }
    else
    {
      // The list is installed while it is still empty, so setComments' per-node listener and
      // tracker loop runs over nothing. The loaded nodes then enter through the list's own add.
      int i = commentNodes.length; setComments(new CommentList());
      for (int j = 0; j < i; j++) {
        this.comments.add(commentNodes[j]);
      }
    }
    setDocumentation(readString(element, "documentation", this.documentation));
    // This reads the documentation_plain key written by buildSaveStateInner, not "documentation".
    setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
    // Same pattern as the comments: null clears the collection, otherwise an empty VoiceList is
    // installed and then filled node by node.
    ModelNode2[] voiceNodes = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
    if (voiceNodes == null) {
      setVoices((VoiceList)null);
    }
    else
    {
      int i = voiceNodes.length; setVoices(new VoiceList());
      for (int j = 0; j < i; j++) {
        this.voices.add(voiceNodes[j]);
      }
    }
    // Same pattern again for references, with the element count taken before the list is
    // installed.
    ModelNode2[] referenceNodes = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
    if (referenceNodes == null) {
      setReferences((ReferenceList)null);
    }
    else
    {
      int i = referenceNodes.length; setReferences(new ReferenceList());
      for (int j = 0; j < i; j++) {
        this.references.add(referenceNodes[j]);
      }
    }
    setTransitFrom(readString(element, "transitFrom", this.transitFrom));
    setTransitTo(readString(element, "transitTo", this.transitTo));
    // These two reads use a null fallback instead of the current value, unlike the surrounding
    // fields, so the constructor defaults are not what gets passed in.
    setPmAuthor(readString(element, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
    setUserID(readString(element, "userID", this.userID));
    setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
           throws IOException, ParseException
  {
    // This second load pass handles visibility, stereotypes and the project-management links,
    // after the superclass's own extras.
    super.loadExtras(element, context, options);
    // -1 is both the fallback and the value written for a null visibility. It is mapped to null
    // here, which setVisibility turns into UNSPECIFIED.
    int visibility = readInt(element, "visibility", -1);
    if (visibility == -1) {
      setVisibility((Visibility)null);
    }
    else {
      // The stored int is narrowed to a char before the lookup, mirroring the code field that
      // buildSaveStateInner writes.
      setVisibility(Visibility.fromCode((char) visibility));
    }
    // Stereotype children are read with false as the flag argument, matching the false used when
    // writing them. A null result clears the list.
    ModelNode2[] nodes = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
    if (nodes == null) {
      setStereotypes((StereotypeList)null);
    }
    else
    {
      // StereotypeListImpl is given this element as its owner, as in obtainStereotypes.
      int i = nodes.length; setStereotypes(new StereotypeListImpl(this));
      for (int j = 0; j < i; j++) {
        this.stereotypes.add(nodes[j]);
      }
    }
    // Each link is replaced only when a non-null child is read, so a missing child keeps the
    // current link and does not clear it.
    PmStatus pmStatus = (PmStatus) readChild(element, context, "pmStatus", this.pmStatus, false, options);
    if (pmStatus != null) {
      setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
    if (pmDifficulty != null) {
      setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority = (PmPriority) readChild(element, context, "pmPriority", this.pmPriority, false, options);
    if (pmPriority != null) {
      setPmPriority(pmPriority);
    }
    PmVersion pmVersion = (PmVersion) readChild(element, context, "pmVersion", this.pmVersion, false, options);
    if (pmVersion != null) {
      setPmVersion(pmVersion);
    }
    PmIteration pmIteration = (PmIteration) readChild(element, context, "pmIteration", this.pmIteration, false, options);
    if (pmIteration != null) {
      setPmIteration(pmIteration);
    }
    PmPhase pmPhase = (PmPhase) readChild(element, context, "pmPhase", this.pmPhase, false, options);
    if (pmPhase != null) {
      setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
    if (pmDiscipline != null) {
      setPmDiscipline(pmDiscipline);
    }
  }

  /**
   * Only visibility is an enum handled here. The incoming name is resolved by Visibility.fromName,
   * and if that yields null, setVisibility stores UNSPECIFIED.
   */
  @Override
  public boolean setEnumProperty(String name, String value)
  {
    if ("visibility".equals(name)) {
      setVisibility(Visibility.fromName(value));
      return true;
    }
    return super.setEnumProperty(name, value);
  }

  /**
   * Returns the visibility's name, the same text that setVisibility puts in its change events.
   */
  @Override
  public String getStringProperty(String name)
  {
    if ("visibility".equals(name)) {
      Visibility value = getVisibility();
      return value == null ? null : value.getName();
    }
    return super.getStringProperty(name);
  }
  
  /**
   * Gives the text form of each scalar property for generic display. Ints and booleans go through
   * String.valueOf, so a score of -1 becomes "-1".
   */
  @Override
  public String getPropertyValue(String key)
  {
    if ("visibility".equals(key)) {
      // String.valueOf uses the enum's toString, whereas getStringProperty returns getName, so the
      // two accessors may give different text for the same visibility.
      return getVisibility() == null ? null : String.valueOf(getVisibility());
    }
    if ("abstract".equals(key)) {
      return String.valueOf(isAbstractFlag());
    }
    if ("leaf".equals(key)) {
      return String.valueOf(isLeafFlag());
    }
    if ("root".equals(key)) {
      return String.valueOf(isRootFlag());
    }
    if ("qualityScore".equals(key)) {
      return String.valueOf(getQualityScore());
    }
    if ("qualityReason".equals(key)) {
      return getQualityReason();
    }
    // The "documentation" key returns only the plain text and never the rich form or its HTML
    // conversion.
    if ("documentation".equals(key)) {
      return getDocumentationPlain();
    }
    if ("transitFrom".equals(key)) {
      return getTransitFrom();
    }
    if ("transitTo".equals(key)) {
      return getTransitTo();
    }
    if ("pmAuthor".equals(key)) {
      return getPmAuthor();
    }
    if ("pmCreateDateTime".equals(key)) {
      return getPmCreateDateTime();
    }
    if ("pmLastModified".equals(key)) {
      return getPmLastModified();
    }
    if ("userID".equals(key)) {
      return getUserID();
    }
    if ("userIDLastNumericValue".equals(key)) {
      return String.valueOf(getUserIDLastNumericValue());
    }
    return super.getPropertyValue(key);
  }

  /**
   * Returns true when the key was handled, so a caller can tell a handled key from one passed to
   * the superclass.
   */
  @Override
  public boolean setBooleanProperty(String key, boolean value)
  {
    if ("abstract".equals(key))
    {
      setAbstractFlag(value);
      return true;
    }
    if ("leaf".equals(key))
    {
      setLeafFlag(value);
      return true;
    }
    if ("root".equals(key))
    {
      setRootFlag(value);
      return true;
    }
    return super.setBooleanProperty(key, value);
  }

  /**
   * Reads the same three flags that setBooleanProperty writes and defers other keys to the
   * superclass.
   */
  @Override
  public boolean isBooleanFlag(String key)
  {
    if ("abstract".equals(key)) {
      return isAbstractFlag();
    }
    if ("leaf".equals(key)) {
      return isLeafFlag();
    }
    if ("root".equals(key)) {
      return isRootFlag();
    }
    return super.isBooleanFlag(key);
  }

  /**
   * Wraps the incoming reference, cast to ElementList3, in a new typed list and installs it
   * through the notifying setter. For comments, voices and references, null clears the collection.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference value)
  {
    if ("stereotypes".equals(key))
    {
      // The stereotype wrapper is given this element as its owner, like the one created in
      // obtainStereotypes.
      setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
      return true;
    }
    if ("comments".equals(key))
    {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    }
    if ("voices".equals(key))
    {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    }
    if ("references".equals(key))
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.setCollectionProperty(key, value);
  }

  /**
   * Each getter used here creates an empty list on demand, so this never returns null for these
   * four keys and may create a list as a side effect.
   */
  @Override
  public ElementReference getCollectionProperty(String key)
  {
    if ("stereotypes".equals(key)) {
      return getStereotypes();
    }
    if ("comments".equals(key)) {
      return getComments();
    }
    if ("voices".equals(key)) {
      return getVoices();
    }
    if ("references".equals(key)) {
      return getReferences();
    }
    return super.getCollectionProperty(key);
  }
  
  /**
   * Casts the node to the type each setter expects. A node of the wrong type makes the cast throw
   * ClassCastException.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 value)
  {
    if ("taggedValues".equals(key))
    {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    if ("pmStatus".equals(key))
    {
      setPmStatus((PmStatus) value);
      return true;
    }
    if ("pmDifficulty".equals(key))
    {
      setPmDifficulty((PmDifficulty) value);
      return true;
    }
    if ("pmPriority".equals(key))
    {
      setPmPriority((PmPriority) value);
      return true;
    }
    if ("pmVersion".equals(key))
    {
      setPmVersion((PmVersion) value);
      return true;
    }
    if ("pmIteration".equals(key))
    {
      setPmIteration((PmIteration) value);
      return true;
    }
    if ("pmPhase".equals(key))
    {
      setPmPhase((PmPhase) value);
      return true;
    }
    if ("pmDiscipline".equals(key))
    {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    return super.setElementProperty(key, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key)
  {
    if ("taggedValues".equals(key)) {
      return getTaggedValues();
    }
    if ("pmStatus".equals(key)) {
      return getPmStatus();
    }
    if ("pmDifficulty".equals(key)) {
      return getPmDifficulty();
    }
    if ("pmPriority".equals(key)) {
      return getPmPriority();
    }
    if ("pmVersion".equals(key)) {
      return getPmVersion();
    }
    if ("pmIteration".equals(key)) {
      return getPmIteration();
    }
    if ("pmPhase".equals(key)) {
      return getPmPhase();
    }
    if ("pmDiscipline".equals(key)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(key);
  }

  /**
   * For taggedValues, "add" replaces the whole list rather than appending to it.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 value)
  {
    if ("taggedValues".equals(name))
    {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    return super.addElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementRef(String name)
  {
    if ("taggedValues".equals(name)) {
      return getTaggedValues();
    }
    return super.getElementRef(name);
  }

  /**
   * Returns true as soon as any reference, voice or comment element, or the tagged-value list,
   * reports being owned by a diagram. Otherwise the superclass decides. The fields are read
   * directly, so no empty lists are created. Stereotypes and the project-management links are not
   * examined.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (this.references != null)
    {
      // Each element is cast to ModelElement35 before the ownership test.
      Iterator iterator = this.references.iterator();
      while (iterator.hasNext())
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.voices != null)
    {
      Iterator iterator = this.voices.iterator();
      while (iterator.hasNext())
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
    }
    if (this.comments != null)
    {
      Iterator iterator = this.comments.iterator();
      while (iterator.hasNext())
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
    }
    if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram()))
      return true;
    return super.isLocalOnly();
  }

  /**
   * Handles the two int-valued keys, returns true when it handled one, and passes any other key to
   * the superclass.
   */
  @Override
  public boolean setIntProperty(String key, int value)
  {
    if ("qualityScore".equals(key))
    {
      setQualityScore(value);
      return true;
    }
    if ("userIDLastNumericValue".equals(key))
    {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key)
  {
    if ("qualityScore".equals(key)) {
      return getQualityScore();
    }
    if ("userIDLastNumericValue".equals(key)) {
      return getUserIDLastNumericValue();
    }
    return super.getIntProperty(key);
  }


  /**
   * The generic "documentation" key writes the plain text. Rich documentation is set only through
   * setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String name, String value)
  {
    if ("qualityReason".equals(name))
    {
      setQualityReason(value);
      return true;
    }
    if ("documentation".equals(name))
    {
      setDocumentationPlain(value);
      return true;
    }
    if ("transitFrom".equals(name))
    {
      setTransitFrom(value);
      return true;
    }
    if ("transitTo".equals(name))
    {
      setTransitTo(value);
      return true;
    }
    if ("pmAuthor".equals(name))
    {
      setPmAuthor(value);
      return true;
    }
    if ("pmCreateDateTime".equals(name))
    {
      setPmCreateDateTime(value);
      return true;
    }
    if ("pmLastModified".equals(name))
    {
      setPmLastModified(value);
      return true;
    }
    if ("userID".equals(name))
    {
      setUserID(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  /**
   * Does the same as setCollectionProperty for comments, voices and references, replacing the
   * whole list. Stereotypes have no case here and go to the superclass.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value)
  {
    if ("comments".equals(name))
    {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    }
    if ("voices".equals(name))
    {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    }
    if ("references".equals(name))
    {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }

  /**
   * Like getCollectionProperty but without stereotypes, and with the same create-on-demand side
   * effect.
   */
  @Override
  public ElementReference getListProperty(String key)
  {
    if ("comments".equals(key)) {
      return getComments();
    }
    if ("voices".equals(key)) {
      return getVoices();
    }
    if ("references".equals(key)) {
      return getReferences();
    }
    return super.getListProperty(key);
  }

  /**
   * Records the element factory per collection. getProperty later passes it to the matching
   * ElementCommand descriptor. There is no change event and no commit.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory)
  {
    if ("comments".equals(key))
      this.commentsSource = factory;
    else if ("voices".equals(key))
      this.voicesSource = factory;
    else if ("references".equals(key))
      this.referencesSource = factory;
    else
      super.onChange(key, factory);
  }

  /**
   * This is the path that sets the rich documentation field, in contrast to setStringProperty,
   * which sets the plain text.
   */
  @Override
  public boolean setStringPropertyB(String name, String value)
  {
    if ("documentation".equals(name))
    {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  /**
   * The flag is passed on as getDocumentation's resolve argument, so true asks for HTML whenever
   * no rich text exists.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean flag)
  {
    if ("documentation".equals(key))
    {
      String text = getDocumentation(flag);
      return text;
    }
    return super.getStringPropertyFlag(key, flag);
  }

  /**
   * Events fire only on a real change, so setting the flag to its current value is silent. The
   * three flag setters share this pattern.
   */
  public void setAbstractFlag(boolean value)
  {
    if (this.abstractFlag != value)
    {
      boolean oldValue = this.abstractFlag;
      this.abstractFlag = value;
      commitChange();
      fireBoolChange("abstract", oldValue, value);
      registerChange();
    }
  }

  public boolean isAbstractFlag()
  {
    return this.abstractFlag;
  }

  public void setLeafFlag(boolean value)
  {
    if (this.leafFlag != value)
    {
      boolean oldValue = this.leafFlag;
      this.leafFlag = value;
      commitChange();
      fireBoolChange("leaf", oldValue, value);
      registerChange();
    }
  }

  public boolean isLeafFlag()
  {
    return this.leafFlag;
  }

  public void setRootFlag(boolean value)
  {
    if (this.rootFlag != value)
    {
      boolean oldValue = this.rootFlag;
      this.rootFlag = value;
      commitChange();
      fireBoolChange("root", oldValue, value);
      registerChange();
    }
  }

  public boolean isRootFlag()
  {
    return this.rootFlag;
  }

  /**
   * This public form always notifies. The two-argument form lets lazy creation skip the events.
   */
  public void setStereotypes(StereotypeList value)
  {
    setStereotypes(value, true);
  }

  /**
   * Never returns null, because a missing list is created silently on first access.
   */
  public StereotypeList getStereotypes()
  {
    return obtainStereotypes(true);
  }

  /**
   * Swaps the stereotype list. It unregisters the back-reference listener from every old node and
   * detaches the old list, then registers the listener on every new node and attaches the new
   * list. The field is assigned first, so it already holds the new list while the old one is being
   * torn down.
   */
  public void setStereotypes(StereotypeList value, boolean notify)
  {
    StereotypeList oldValue = this.stereotypes;
    this.stereotypes = value;
    int i;
    if (oldValue != null)
    {
      // If no listener was ever created, the old nodes were never registered, so there is nothing
      // to remove.
      if (this.stereotypesListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        // getElements may return null, which is treated the same as an empty array.
        i = nodes == null ? 0 : nodes.length;
        for (int j = 0; j < i; j++) {
          nodes[j].removeReferencedBy(this.stereotypesListener);
        }
      }
      oldValue.detach();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      i = nodes == null ? 0 : nodes.length;
      // The listener is created only when the new list has at least one node. For example, a list
      // of three nodes with no listener yet gets one through getReferenceProperty, and each of the
      // three nodes then receives it.
      if ((i > 0) && (this.stereotypesListener == null)) {
        this.stereotypesListener = getReferenceProperty("stereotypes");
      }
      for (int j = 0; j < i; j++) {
        nodes[j].addReferencedBy(this.stereotypesListener);
      }
      // The list is attached with false as its flag, whereas the comment, voice and reference
      // lists are attached with true.
      value.attach(this, "stereotypes", false);
    } else {
      // Clearing the list drops the listener, so a later non-empty list triggers a fresh one from
      // getReferenceProperty.
      this.stereotypesListener = null;
    }
    // obtainStereotypes passes false here, so creating an empty list on read neither commits nor
    // fires an event.
    if (notify)
    {
      commitChange();
      fireChange("stereotypes", oldValue, value);
      registerChange();
    }
  }

  protected StereotypeList obtainStereotypes(boolean create)
  {
    if ((create) && (this.stereotypes == null)) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return this.stereotypes;
  }

  /**
   * Uses identity comparison, so an equal but distinct list is still treated as a change. Unlike
   * the collection setters, the events fire before the listener is moved from the old list to the
   * new one.
   */
  public void setTaggedValues(TaggedValueList value)
  {
    if (this.taggedValues != value)
    {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = value;
      commitChange();
      fireChange("taggedValues", oldValue, value);
      registerChange();
      if (oldValue != null) {
        // This removes the listener that was added when oldValue was installed, since the field
        // still holds it at this point.
        oldValue.removeReferencedBy(this.taggedValuesListener);
      }
      if (value != null) {
        if (this.taggedValuesListener == null) {
          this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
        }
        value.addReferencedBy(this.taggedValuesListener);
        // If the new list already carries a change tracker, it is tracked again and the same
        // tracker is set back on it.
        ChangeTracker tracker = value.getChangeTracker();
        if (tracker != null)
        {
          tracker.track(value, false);
          value.setChangeTracker(tracker);
        }
      } else {
        this.taggedValuesListener = null;
      }
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return this.taggedValues;
  }

  /**
   * Fires only on a real change. For example, going from -1 to 5 fires an int change of -1 to 5.
   */
  public void setQualityScore(int value)
  {
    if (this.qualityScore != value)
    {
      int i = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", i, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return this.qualityScore;
  }

  public void setQualityReason(String value)
  {
    // Identity is tested first, then equals, with null handled on both sides. For example, null to
    // "x" passes because the old value is null, "x" to null passes because "x".equals(null) is
    // false, and "x" to an equal "x" is skipped. The other string setters use the same test.
    if ((this.qualityReason != value) && ((this.qualityReason == null) || (!this.qualityReason.equals(value))))
    {
      String oldValue = this.qualityReason;
      this.qualityReason = value;
      commitChange();
      fireChange("qualityReason", oldValue, value);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return this.qualityReason;
  }

  public void setComments(CommentList value)
  {
    // Notifying form of the comment setter. obtainComments uses the silent form instead.
    setComments(value, true);
  }

  public CommentList getComments()
  {
    // Never returns null, because a missing CommentList is created without firing events.
    return obtainComments(true);
  }

  /**
   * Works like setStereotypes, but releases the old list instead of detaching it. For each new
   * node that has a change tracker, it also re-tracks the node while keeping the node's model
   * views.
   */
  public void setComments(CommentList value, boolean notify)
  {
    CommentList oldValue = this.comments;
    this.comments = value;
    int i;
    if (oldValue != null)
    {
      if (this.commentsListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        i = nodes == null ? 0 : nodes.length;
        for (int j = 0; j < i; j++) {
          nodes[j].removeReferencedBy(this.commentsListener);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      i = nodes == null ? 0 : nodes.length;
      if ((i > 0) && (this.commentsListener == null)) {
        this.commentsListener = getReferenceProperty("comments");
      }
      for (int j = 0; j < i; j++)
      {
        nodes[j].addReferencedBy(this.commentsListener);
        // Nodes without a tracker skip the re-tracking block and only receive the back-reference
        // listener.
        ChangeTracker tracker = nodes[j].getChangeTracker();
        if (tracker != null)
        {
          Subscription[] subscriptions = null;
          try
          {
            // The node's views are captured before tracking because the views are cleared and
            // re-added afterwards.
            subscriptions = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setChangeTracker(tracker);
          }
          finally
          {
            // This runs in finally, so the captured views are restored even if track or
            // setChangeTracker throws. Clearing first avoids registering a view twice.
            if (subscriptions != null)
            {
              nodes[j].clearViewsNoCheck();
              for (int k = 0; k < subscriptions.length; k++) {
                nodes[j].addModelView(subscriptions[k]);
              }
            }
          }
        }
      }
      // Attached with true as the flag, like the voice and reference lists.
      value.attach(this, "comments", true);
    } else {
      this.commentsListener = null;
    }
    // With notify false, as used by obtainComments, nothing is committed or fired.
    if (notify)
    {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
    }
  }

  protected CommentList obtainComments(boolean create)
  {
    if ((create) && (this.comments == null)) {
      setComments(new CommentList(), false);
    }
    return this.comments;
  }

  /**
   * Any real change to the rich text also fires a fixed false-to-true change on htmlDocumentation,
   * so listeners on that key hear about every effective edit to either documentation field.
   */
  public void setDocumentation(String value)
  {
    if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value))))
    {
      String oldValue = this.documentation;
      this.documentation = value;
      commitChange();
      fireChange("documentation", oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always asks for the resolved form: the rich text if present, otherwise the plain text
   * converted by TextUtils.toHtml.
   */
  public String getHtmlDocumentation()
  {
    return getDocumentation(true);
  }

  /**
   * Rich documentation wins whenever it is non-null. Otherwise the plain text is returned,
   * converted to HTML only when resolve is true.
   */
  public String getDocumentation(boolean resolve)
  {
    if (this.documentation != null) {
      return this.documentation;
    }
    if (resolve) {
      // The plain text still goes through toHtml when it is the empty string.
      return TextUtils.toHtml(this.documentationPlain);
    }
    return this.documentationPlain;
  }

  /**
   * Fires under the same "documentation" key as the rich setter, so a listener cannot tell from
   * the key alone which of the two fields changed.
   */
  public void setDocumentationPlain(String value)
  {
    if ((this.documentationPlain != value) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(value))))
    {
      String oldValue = this.documentationPlain;
      this.documentationPlain = value;
      commitChange();
      fireChange("documentation", oldValue, value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return this.documentationPlain;
  }

  /**
   * Notifying form of the voice setter, which mirrors setComments.
   */
  public void setVoices(VoiceList value)
  {
    setVoices(value, true);
  }

  /**
   * Never returns null, because a missing VoiceList is created silently.
   */
  public VoiceList getVoices()
  {
    return obtainVoices(true);
  }

  /**
   * Same sequence as setComments: unregister from the old nodes, release the old list, register on
   * the new nodes, re-track each one while preserving its views, then attach.
   */
  public void setVoices(VoiceList value, boolean notify)
  {
    VoiceList oldValue = this.voices;
    this.voices = value;
    int i;
    if (oldValue != null)
    {
      if (this.voicesListener != null)
      {
        ModelNode2[] nodes = oldValue.getElements();
        i = nodes == null ? 0 : nodes.length;
        for (int j = 0; j < i; j++) {
          nodes[j].removeReferencedBy(this.voicesListener);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      ModelNode2[] nodes = value.getElements();
      i = nodes == null ? 0 : nodes.length;
      if ((i > 0) && (this.voicesListener == null)) {
        this.voicesListener = getReferenceProperty("voices");
      }
      for (int j = 0; j < i; j++)
      {
        nodes[j].addReferencedBy(this.voicesListener);
        ChangeTracker tracker = nodes[j].getChangeTracker();
        if (tracker != null)
        {
          // The views are captured first and restored in finally, exactly as in setComments.
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[j].clearViewsNoCheck();
              for (int k = 0; k < subscriptions.length; k++) {
                nodes[j].addModelView(subscriptions[k]);
              }
            }
          }
        }
      }
      value.attach(this, "voices", true);
    } else {
      this.voicesListener = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
    }
  }

  /**
   * Lazy creation passes notify false, so reading voices fires no event.
   */
  protected VoiceList obtainVoices(boolean create)
  {
    if ((create) && (this.voices == null)) {
      setVoices(new VoiceList(), false);
    }
    return this.voices;
  }

  /**
   * Notifying form of the reference setter.
   */
  public void setReferences(ReferenceList value)
  {
    setReferences(value, true);
  }

  /**
   * Never returns null, because a missing ReferenceList is created silently.
   */
  public ReferenceList getReferences()
  {
    return obtainReferences(true);
  }

  /**
   * Same sequence as setComments and setVoices. The loop variables are declared at method scope
   * but used the same way.
   */
  public void setReferences(ReferenceList value, boolean notify)
  {
    ReferenceList oldValue = this.references;
    this.references = value;
    int i;
    int j;
    ModelNode2[] nodes;
    if (oldValue != null)
    {
      if (this.referencesListener != null)
      {
        nodes = oldValue.getElements();
        i = nodes == null ? 0 : nodes.length;
        for (j = 0; j < i; j++) {
          nodes[j].removeReferencedBy(this.referencesListener);
        }
      }
      oldValue.release();
    }
    if (value != null)
    {
      nodes = value.getElements();
      i = nodes == null ? 0 : nodes.length;
      if ((i > 0) && (this.referencesListener == null)) {
        this.referencesListener = getReferenceProperty("references");
      }
      for (j = 0; j < i; j++)
      {
        nodes[j].addReferencedBy(this.referencesListener);
        ChangeTracker tracker = nodes[j].getChangeTracker();
        if (tracker != null)
        {
          // Views are captured before tracking and put back in finally, as in the other collection
          // setters.
          Subscription[] subscriptions = null;
          try
          {
            subscriptions = nodes[j].getModelViewArray();
            tracker.track(nodes[j], false);
            nodes[j].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              nodes[j].clearViewsNoCheck();
              for (int k = 0; k < subscriptions.length; k++) {
                nodes[j].addModelView(subscriptions[k]);
              }
            }
          }
        }
      }
      value.attach(this, "references", true);
    } else {
      this.referencesListener = null;
    }
    if (notify)
    {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
    }
  }

  /**
   * Lazy creation passes notify false, so reading references fires no event.
   */
  protected ReferenceList obtainReferences(boolean create)
  {
    if ((create) && (this.references == null)) {
      setReferences(new ReferenceList(), false);
    }
    return this.references;
  }

  /**
   * Uses the null-aware equality test shared by the string setters. The value is saved only when
   * it is non-null.
   */
  public void setTransitFrom(String value)
  {
    if ((this.transitFrom != value) && ((this.transitFrom == null) || (!this.transitFrom.equals(value))))
    {
      String oldValue = this.transitFrom;
      this.transitFrom = value;
      commitChange();
      fireChange("transitFrom", oldValue, value);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return this.transitFrom;
  }

  /**
   * Same pattern as setTransitFrom.
   */
  public void setTransitTo(String value)
  {
    if ((this.transitTo != value) && ((this.transitTo == null) || (!this.transitTo.equals(value))))
    {
      String oldValue = this.transitTo;
      this.transitTo = value;
      commitChange();
      fireChange("transitTo", oldValue, value);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return this.transitTo;
  }

  /**
   * Uses identity comparison. The events fire first, and then the PmListener moves from the old
   * status node to the new one. Clearing the link drops the listener, and a later link creates a
   * new one named after this property. The six other project-management setters follow the same
   * steps.
   */
  public void setPmStatus(PmStatus value)
  {
    if (this.pmStatus != value)
    {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange("pmStatus", oldValue, value);
      registerChange();
      if (oldValue != null) {
        // The listener removed here is the one that was added when oldValue was linked.
        oldValue.removeReferencedBy(this.pmStatusListener);
      }
      if (value != null) {
        if (this.pmStatusListener == null) {
          this.pmStatusListener = new PmListener(this, "pmStatus");
        }
        value.addReferencedBy(this.pmStatusListener);
      } else {
        this.pmStatusListener = null;
      }
    }                            
  }

  public PmStatus getPmStatus()
  {
    return this.pmStatus;
  }

  /**
   * Same steps as setPmStatus, keyed "pmDifficulty".
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    if (this.pmDifficulty != value)
    {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDifficultyListener);
      }
      if (value != null) {
        if (this.pmDifficultyListener == null) {
          this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
        }
        value.addReferencedBy(this.pmDifficultyListener);
      } else {
        this.pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return this.pmDifficulty;
  }

  /**
   * Same steps as setPmStatus, keyed "pmPriority".
   */
  public void setPmPriority(PmPriority value)
  {
    if (this.pmPriority != value)
    {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange("pmPriority", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPriorityListener);
      }
      if (value != null) {
        if (this.pmPriorityListener == null) {
          this.pmPriorityListener = new PmListener(this, "pmPriority");
        }
        value.addReferencedBy(this.pmPriorityListener);
      } else {
        this.pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return this.pmPriority;
  }

  /**
   * Same steps as setPmStatus, keyed "pmVersion".
   */
  public void setPmVersion(PmVersion value)
  {
    if (this.pmVersion != value)
    {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange("pmVersion", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmVersionListener);
      }
      if (value != null) {
        if (this.pmVersionListener == null) {
          this.pmVersionListener = new PmListener(this, "pmVersion");
        }
        value.addReferencedBy(this.pmVersionListener);
      } else {
        this.pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return this.pmVersion;
  }

  /**
   * Same steps as setPmStatus, keyed "pmIteration".
   */
  public void setPmIteration(PmIteration value)
  {
    if (this.pmIteration != value)
    {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange("pmIteration", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmIterationListener);
      }
      if (value != null) {
        if (this.pmIterationListener == null) {
          this.pmIterationListener = new PmListener(this, "pmIteration");
        }
        value.addReferencedBy(this.pmIterationListener);
      } else {
        this.pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return this.pmIteration;
  }

  /**
   * Same steps as setPmStatus, keyed "pmPhase".
   */
  public void setPmPhase(PmPhase value)
  {
    if (this.pmPhase != value)
    {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange("pmPhase", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmPhaseListener);
      }
      if (value != null) {
        if (this.pmPhaseListener == null) {
          this.pmPhaseListener = new PmListener(this, "pmPhase");
        }
        value.addReferencedBy(this.pmPhaseListener);
      } else {
        this.pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return this.pmPhase;
  }

  /**
   * Same steps as setPmStatus, keyed "pmDiscipline".
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    if (this.pmDiscipline != value)
    {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", oldValue, value);
      registerChange();
      if (oldValue != null) {
        oldValue.removeReferencedBy(this.pmDisciplineListener);
      }
      if (value != null) {
        if (this.pmDisciplineListener == null) {
          this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
        }
        value.addReferencedBy(this.pmDisciplineListener);
      } else {
        this.pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return this.pmDiscipline;
  }

  /**
   * Starts as the provider's default author. Because the null-aware test is used, passing null
   * after a value fires a change to null.
   */
  public void setPmAuthor(String value)
  {
    if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(value))))
    {
      String oldValue = this.pmAuthor;
      this.pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", oldValue, value);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return this.pmAuthor;
  }

  /**
   * Starts as the provider's creation time and is written on every save, even when null.
   */
  public void setPmCreateDateTime(String value)
  {
    if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(value))))
    {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", oldValue, value);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return this.pmCreateDateTime;
  }

  /**
   * Uses the same null-aware equality test. The value is saved only when it is non-null.
   */
  public void setPmLastModified(String value)
  {
    if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value))))
    {
      String oldValue = this.pmLastModified;
      this.pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", oldValue, value);
    }
  }

  public String getPmLastModified()
  {
    return this.pmLastModified;
  }

  /**
   * After a real change, ElementIdManager is asked to refresh this element. That call happens only
   * when the ID actually changes, and only after the events have fired.
   */
  public void setUserID(String value)
  {
    if ((this.userID != value) && ((this.userID == null) || (!this.userID.equals(value))))
    {
      String oldValue = this.userID;
      this.userID = value;
      commitChange();
      fireChange("userID", oldValue, value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID()
  {
    return this.userID;
  }

  /**
   * Fires an int change only when the value differs. Zero is treated as unset on save.
   */
  public void setUserIDLastNumericValue(int value)
  {
    if (this.userIDLastNumericValue != value)
    {
      int i = this.userIDLastNumericValue;
      this.userIDLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", i, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue()
  {
    return this.userIDLastNumericValue;
  }

  /**
   * Reports the element's repository as the ChangeTracker that owns it.
   */
  public ChangeTracker getOwner() { return getRepository(); }
}
