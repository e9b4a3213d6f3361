/*
 * Holds the state of a collaboration model element and exposes it through typed, key-based
 * accessors. The state covers boolean flags, a quality score, rich and plain documentation,
 * several child lists, project-management values, user ids, visibility and code-linking settings.
 * Most setters compare the new value with the current one, store it, then call commitChange, fire
 * a change event with old and new values, and call registerChange. List setters and single-element
 * setters wire each referenced node to a per-key observer through addReferencedBy and
 * removeReferencedBy, and unhook the previous value when it is replaced. buildSaveStateInner
 * writes only values that differ from their defaults. loadExtras and loadChildren read those
 * values back through the same setters, so loading fires the same events that editing does.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key-based override in this class handles its own keys and passes any other key to
 * ModelElement. Callers therefore get both this class's properties and the inherited ones through
 * one entry point.
 */
public class CollaborationElement2 extends ModelElement {
  
  /**
   * These KEY_ strings serve three purposes: property names for the get/set dispatch methods,
   * event names passed to fire*Change, and attribute or child names in the XML written by
   * buildSaveStateInner. Renaming one changes the saved format.
   */
  public static final String KEY_ABSTRACT = "abstract";
  public static final String KEY_LEAF = "leaf";
  public static final String KEY_ROOT = "root";
  public static final String KEY_STEREOTYPES = "stereotypes";
  public static final String KEY_TAGGED_VALUES = "taggedValues";
  public static final String KEY_QUALITY_SCORE = "qualityScore";
  public static final String KEY_QUALITY_REASON = "qualityReason";
  public static final String KEY_COMMENTS = "comments";
  public static final String KEY_DOCUMENTATION = "documentation";
  public static final String KEY_VOICES = "voices";
  public static final String KEY_REFERENCES = "references";
  public static final String KEY_TRANSIT_FROM = "transitFrom";
  public static final String KEY_TRANSIT_TO = "transitTo";
  public static final String KEY_PM_STATUS = "pmStatus";
  public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
  public static final String KEY_PM_PRIORITY = "pmPriority";
  public static final String KEY_PM_VERSION = "pmVersion";
  public static final String KEY_PM_ITERATION = "pmIteration";
  public static final String KEY_PM_PHASE = "pmPhase";
  public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
  public static final String KEY_PM_AUTHOR = "pmAuthor";
  public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
  public static final String KEY_USER_ID = "userID";
  public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String KEY_VISIBILITY = "visibility";
  public static final String KEY_CODE_SIGNATURE = "codeSignature";
  public static final String KEY_CONNECT_TO_CODE_MODEL = "connectToCodeModel";
  
  /**
   * The three flags default to false, and the save code writes each one only when it is true.
   */
  private boolean abstractFlag = false;
  private boolean leafFlag = false;
  private boolean rootFlag = false;
  /**
   * Stays null until ensureStereotypes(true) or a setter installs a list. The save code skips it
   * while it is null.
   */
  private StereotypeList stereotypes = null;
  /**
   * One observer is shared by every element of the current stereotype list. It is created on
   * demand by getReferenceProperty and set back to null when the list is set to null.
   */
  private ChangeListener2 stereotypesObserver;
  private TaggedValueList taggedValues = null;
  /**
   * Created by setTaggedValues rather than getReferenceProperty. It is dropped when the tagged
   * values are cleared.
   */
  private ChangeListener2 taggedValuesObserver;
  /**
   * -1 marks "no score". The save code skips -1, and the property descriptor also uses -1 as its
   * default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsObserver;
  /**
   * Stores whatever onChange last received for the comments key, and getProperty hands it to the
   * ElementCommand it builds. It stays null until onChange is called.
   */
  private ElementFactory5 commentsListener;
  /**
   * Holds the rich documentation text. While it is null, renderDocumentation falls back to
   * documentationPlain.
   */
  private String documentation = null;
  /**
   * Starts as an empty string rather than null. The save code omits it while it is empty, so a
   * fresh element writes no plain documentation.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesObserver;
  private ElementFactory5 voicesListener;
  private ReferenceList references = null;
  private ChangeListener2 referencesObserver;
  private ElementFactory5 referencesListener;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusObserver;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyObserver;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityObserver;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionObserver;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationObserver;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseObserver;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineObserver;
  /**
   * Filled from DefaultsProvider when the element is constructed. buildSaveStateInner writes both
   * this field and pmCreateDateTime unconditionally.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 is the default, and the save code writes the value only when it is non-zero.
   */
  private int userIdLastNumericValue = 0;
  /**
   * setVisibility replaces null with UNSPECIFIED, so this field keeps a non-null value when it is
   * changed through the setter.
   */
  private Visibility visibility = Visibility.UNSPECIFIED;
  private String codeSignature = null;
  /**
   * Defaults to 1, and the value is saved only when it differs from 1.
   */
  private int connectToCodeModel = 1;

  public CollaborationElement2(ElementType etype) {
    super(etype);
    // Tags every instance with the meta value "Collaboration", whatever element type the
    // constructor receives.
    setMetaValue("Collaboration");
  }

  /**
   * An equal value returns without any side effect, so no event fires and the element is not
   * marked changed. Otherwise the order is: store, commitChange, fire the boolean change with old
   * and new values, then registerChange.
   */
  public void setAbstract(boolean aAbstract) {
    if(this.abstractFlag != aAbstract) {
      boolean oldValue = this.abstractFlag;
      this.abstractFlag = aAbstract;
      commitChange();
      fireBoolChange(KEY_ABSTRACT, oldValue, aAbstract);
      registerChange();
    }
  }

  public boolean isAbstract() {
    return abstractFlag;
  }


  /**
   * Builds a new descriptor on each call by matching the name against each key in turn, and falls
   * through to super for unknown names. Descriptor defaults repeat the field defaults: -1 for
   * quality score, 0 for the last numeric id value and 1 for the code-model link.
   */
  @Override
  public PropertyDescriptor getProperty(String propertyName) {
    if(KEY_ABSTRACT.equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, KEY_ABSTRACT, "Abstract", true, false);
    }

    if(KEY_LEAF.equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, KEY_LEAF, "Leaf", true, false);
    }

    if(KEY_ROOT.equals(propertyName)) {
      return new BooleanPropertyDescriptor(this, KEY_ROOT, "Root", true, false);
    }

    // Calling ensureStereotypes(true) here means that merely asking for this descriptor creates
    // and installs an empty stereotype list when none exists. That list is installed without a
    // change event.
    if(KEY_STEREOTYPES.equals(propertyName)) {
      return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, 
                                    new String[]{"Stereotype"}, ensureStereotypes(true));
    }

    if(KEY_TAGGED_VALUES.equals(propertyName)) {
      return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true,
                                          new String[]{"TaggedValueContainer"}, false);
    }

    if(KEY_QUALITY_SCORE.equals(propertyName)) {
      return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
    }

    if(KEY_QUALITY_REASON.equals(propertyName)) {
      return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
    }

    // Passes the factory stored by onChange for this key, which is null if onChange has not been
    // called for comments. The voices and references branches below do the same with their own
    // fields.
    if(KEY_COMMENTS.equals(propertyName)) {
      return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"}, commentsListener);
    }

    if(KEY_DOCUMENTATION.equals(propertyName)) {
      return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
    }

    if(KEY_VOICES.equals(propertyName)) {
      return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{"Voice"}, voicesListener);
    }

    if(KEY_REFERENCES.equals(propertyName)) {
      return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{"Reference"},
                                  referencesListener);
    }

    if(KEY_TRANSIT_FROM.equals(propertyName)) {
      return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
    }

    if(KEY_TRANSIT_TO.equals(propertyName)) {
      return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
    }

    if(KEY_PM_STATUS.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, 
                                    new String[]{"PMStatus"});
    }

    if(KEY_PM_DIFFICULTY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, 
                                    new String[]{"PMDifficulty"});
    }

    if(KEY_PM_PRIORITY.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, 
                                    new String[]{"PMPriority"});
    }

    if(KEY_PM_VERSION.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, 
                                    new String[]{"PMVersion"});
    }

    if(KEY_PM_ITERATION.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, 
                                    new String[]{"PMIteration"});
    }

    if(KEY_PM_PHASE.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, 
                                    new String[]{"PMPhase"});
    }

    if(KEY_PM_DISCIPLINE.equals(propertyName)) {
      return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, 
                                    new String[]{"PMDiscipline"});
    }

    // The default is read from DefaultsProvider again on each call, so it reflects the provider's
    // current value rather than the one the field captured at construction. The create-date
    // descriptor below works the same way.
    if(KEY_PM_AUTHOR.equals(propertyName)) {
      return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, 
                                  DefaultsProvider.getInstance().getDefaultAuthor());
    }

    if(KEY_PM_CREATE_DATE_TIME.equals(propertyName)) {
      return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, 
                                  DefaultsProvider.getInstance().getCreateDateTime());
    }

    if(KEY_PM_LAST_MODIFIED.equals(propertyName)) {
      return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }

    if(KEY_USER_ID.equals(propertyName)) {
      return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
    }

    if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
      return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", 
                                        true, 0);
    }

    // Offers seven fixed choice strings with "Unspecified" as the default. Unlike the other
    // descriptors, it passes false in the position where they pass true.
    if(KEY_VISIBILITY.equals(propertyName)) {
      return new EnumDescriptor(this, KEY_VISIBILITY, "Visibility", false, "Unspecified",
                                  new String[] {"Unspecified", "private", "protected", "package", 
                                  "protected internal", "internal", "public"}, false);
    }

    if(KEY_CODE_SIGNATURE.equals(propertyName)) {
      return new CodeSignatureDescriptor(this, KEY_CODE_SIGNATURE, "Code Signature", true);
    }

    if(KEY_CONNECT_TO_CODE_MODEL.equals(propertyName)) {
      return new IntPropertyDescriptor(this, KEY_CONNECT_TO_CODE_MODEL, "Connect To Code Model", true, 
                                        1);
    }
    return super.getProperty(propertyName);
  }

  /**
   * Lazily creates one observer per collection key, caches it in its field and returns the same
   * instance afterwards. Because the same instance is returned, the addReferencedBy calls in the
   * list setters pair with the later removeReferencedBy calls. Tagged-value and PM observers are
   * not created here.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String propertyName) {
    if(KEY_STEREOTYPES.equals(propertyName)) {
      // A null field, either never created or cleared when the list was set to null, gets a fresh
      // StereotypeListener.
      if(this.stereotypesObserver == null) {
        this.stereotypesObserver = new StereotypeListener(this, KEY_STEREOTYPES);
      }
      return this.stereotypesObserver;
    }

    if(KEY_COMMENTS.equals(propertyName)) {
      if(this.commentsObserver == null) {
        this.commentsObserver = new CollectionListener(this, KEY_COMMENTS);
      }
      return this.commentsObserver;
    }

    if(KEY_VOICES.equals(propertyName)) {
      if(this.voicesObserver == null) {
        this.voicesObserver = new CollectionListener(this, KEY_VOICES);
      }
      return this.voicesObserver;
    }

    if(KEY_REFERENCES.equals(propertyName)) {
      if(this.referencesObserver == null) {
        this.referencesObserver = new CollectionListener(this, KEY_REFERENCES);
      }
      return this.referencesObserver;
    }

    return super.getReferenceProperty(propertyName);
  }

  /**
   * Starts from the parent's XML element and adds only non-default values. Flags are written when
   * true, objects and strings when non-null, and ints when they differ from their sentinel.
   * pmAuthor and pmCreateDateTime are the exceptions and are always written.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element = super.buildSaveStateInner(context);
    if(this.abstractFlag) {
      writeBoolean(element, KEY_ABSTRACT, this.abstractFlag);
    }

    if(this.leafFlag) {
      writeBoolean(element, KEY_LEAF, this.leafFlag);
    }

    if(this.rootFlag) {
      writeBoolean(element, KEY_ROOT, this.rootFlag);
    }

    if(this.stereotypes != null) {
      // Stereotypes and the PM values are written with false as the last argument and read back in
      // loadChildren with false. Tagged values, comments, voices and references use true and are
      // read in loadExtras with true. Keep each pair matched when changing either side.
      writeChild(element, context, KEY_STEREOTYPES, this.stereotypes, false);
    }

    if(this.taggedValues != null) {
      writeChild(element, context, KEY_TAGGED_VALUES, this.taggedValues, true);
    }

    // Example: a score of 7 is written as the int 7, while the unset value -1 is left out
    // entirely.
    if(this.qualityScore != -1) {
      writeInt(element, KEY_QUALITY_SCORE, this.qualityScore);
    }

    if(this.qualityReason != null) {
      writeString(element, KEY_QUALITY_REASON, this.qualityReason);
    }

    if(this.comments != null) {
      writeChild(element, context, KEY_COMMENTS, this.comments, true);
    }

    if(this.documentation != null) {
      writeString(element, KEY_DOCUMENTATION, this.documentation);
    }

    // This writes the value when it is null or non-empty, so only the empty string is skipped. The
    // literal key here must stay identical to the one used by loadExtras.
    if(this.documentationPlain == null || !this.documentationPlain.equals("")) {
      writeString(element, "documentation_plain", this.documentationPlain);
    }

    if(this.voices != null) {
      writeChild(element, context, KEY_VOICES, this.voices, true);
    }

    if(this.references != null) {
      writeChild(element, context, KEY_REFERENCES, this.references, true);
    }

    if(this.transitFrom != null) {
      writeString(element, KEY_TRANSIT_FROM, this.transitFrom);
    }

    if(this.transitTo != null) {
      writeString(element, KEY_TRANSIT_TO, this.transitTo);
    }

    if(this.pmStatus != null) {
      writeChild(element,context, KEY_PM_STATUS, this.pmStatus, false);
    }

    if(this.pmDifficulty != null) {
      writeChild(element,context, KEY_PM_DIFFICULTY, this.pmDifficulty, false);
    }

    if(this.pmPriority != null) {
      writeChild(element,context, KEY_PM_PRIORITY, this.pmPriority, false);
    }

    if(this.pmVersion != null) {
      writeChild(element,context, KEY_PM_VERSION, this.pmVersion, false);
    }

    if(this.pmIteration != null) {
      writeChild(element,context, KEY_PM_ITERATION, this.pmIteration, false);
    }

    if(this.pmPhase != null) {
      writeChild(element,context, KEY_PM_PHASE, this.pmPhase, false);
    }

    if(this.pmDiscipline != null) {
      writeChild(element,context, KEY_PM_DISCIPLINE, this.pmDiscipline, false);
    }

    // Written even when null or equal to the provider defaults, because loadExtras reads these two
    // keys with a null fallback instead of the current field value.
    writeString(element, KEY_PM_AUTHOR, this.pmAuthor);
    writeString(element, KEY_PM_CREATE_DATE_TIME, this.pmCreateDateTime);
    if(this.pmLastModified != null) {
      writeString(element, KEY_PM_LAST_MODIFIED, this.pmLastModified);
    }

    if(this.userId != null) {
      writeString(element, KEY_USER_ID, this.userId);
    }

    if(this.userIdLastNumericValue != 0) {
      writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
    }

    // Stores the enum's code widened to int. A null visibility would be written as -1, which
    // loadChildren treats the same way as the UNSPECIFIED value that is left out of the output.
    if(this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
      writeInt(element, KEY_VISIBILITY, this.visibility == null ? -1 : (int)this.visibility.code);
    }

    if(this.codeSignature != null) {
      writeString(element, KEY_CODE_SIGNATURE, this.codeSignature);
    }

    if(this.connectToCodeModel != 1) {
      writeInt(element, KEY_CONNECT_TO_CODE_MODEL, this.connectToCodeModel);
    }

    return element;
  }

  /**
   * Runs the parent first and then feeds each read value through its setter. Most reads pass the
   * current field as the fallback, so when an attribute is absent the setter receives the value
   * already held and returns without firing.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions opts) throws IOException, ParseException {
    super.loadExtras(element, context, opts);
    setAbstract(readBoolean(element, KEY_ABSTRACT, this.abstractFlag));
    setLeaf(readBoolean(element, KEY_LEAF, this.leafFlag));
    setRoot(readBoolean(element, KEY_ROOT, this.rootFlag));
    // The tagged values are replaced only when a list was actually read. A null result leaves the
    // existing list in place rather than clearing it.
    TaggedValueList list = (TaggedValueList)readChild(element, context, KEY_TAGGED_VALUES, this.taggedValues, true, opts);
    if(list != null) {
      setTaggedValues(list);
    }

    setQualityScore(readInt(element, KEY_QUALITY_SCORE, this.qualityScore));
    setQualityReason(readString(element, KEY_QUALITY_REASON, this.qualityReason));
    // A null result clears comments through setComments. Otherwise an empty CommentList is
    // installed first, so the per-element wiring loop in setComments runs over zero elements, and
    // then each read element is appended with the list's own add.
    ModelNode2[] els = readChildren(element, context, KEY_COMMENTS, (ModelNode2[])null, true, opts);
    if(els == null) {
      setComments((CommentList)null);
    }
    else {
      int count = els.length;
      setComments(new CommentList());

      for(int i = 0; i < count; ++i) {
        this.comments.add(els[i]);
      }
    }

    // The rich text is loaded before the plain text. Each setter fires under KEY_DOCUMENTATION and
    // also fires the htmlDocumentation event when its value changes.
    setDocumentation(readString(element, KEY_DOCUMENTATION, this.documentation));
    setPlainDocumentation(readString(element, "documentation_plain", this.documentationPlain));
    els = readChildren(element, context, KEY_VOICES, (ModelNode2[])null, true, opts);
    if(els == null) {
      setVoices((VoiceList)null);
    }
    else {
      int count = els.length;
      setVoices(new VoiceList());

      for(int i = 0; i < count; ++i) {
        this.voices.add(els[i]);
      }
    }

    // References use the same null-clears and install-then-append pattern as comments and voices.
    els = readChildren(element, context, KEY_REFERENCES, (ModelNode2[])null, true, opts);
    if(els == null) {
      setReferences((ReferenceList)null);
    }
    else {
      int count = els.length;
      setReferences(new ReferenceList());

      for(int i = 0; i < count; ++i) {
        this.references.add(els[i]);
      }
    }

    setTransitFrom(readString(element, KEY_TRANSIT_FROM, this.transitFrom));
    setTransitTo(readString(element, KEY_TRANSIT_TO, this.transitTo));
    // Unlike the neighbouring reads, these two pass null as the fallback instead of the current
    // field value. The save code always writes both keys to match this.
    setPmAuthor(readString(element, KEY_PM_AUTHOR, (String)null));
    setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String)null));
    setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, this.pmLastModified));
    setUserId(readString(element, KEY_USER_ID, this.userId));
    setUserIdLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
    setCodeSignature(readString(element, KEY_CODE_SIGNATURE, this.codeSignature));
    setConnectToCodeModel(readInt(element, KEY_CONNECT_TO_CODE_MODEL, this.connectToCodeModel));
  }

  /**
   * Reads the children that buildSaveStateInner wrote with false as the last argument: stereotypes
   * and the seven PM values. It also restores visibility.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions opts) throws IOException, ParseException {
    super.loadChildren(element, context, opts);
    ModelNode2[] els = readChildren(element, context, KEY_STEREOTYPES, (ModelNode2[])null, false, opts);
    if(els == null) {
      setStereotypes((StereotypeList)null);
    }
    else {
      int count = els.length;
      // The new list is created with this element as its owner, unlike the comment, voice and
      // reference lists in loadExtras. Elements are appended after setStereotypes has installed
      // the empty list.
      setStereotypes(new StereotypeListImpl(this));

      for(int i = 0; i < count; ++i) {
        this.stereotypes.add(els[i]);
      }
    }

    // Each PM value is set only when a child was read, so a missing child keeps the current value
    // rather than clearing it.
    PmStatus pm = (PmStatus)readChild(element, context, KEY_PM_STATUS, this.pmStatus, false, opts);
    if(pm != null) {
      setPmStatus(pm);
    }

    PmDifficulty pmd = (PmDifficulty)readChild(element, context, KEY_PM_DIFFICULTY, this.pmDifficulty, false, opts);
    if(pmd != null) {
      setPmDifficulty(pmd);
    }

    PmPriority pmp = (PmPriority)readChild(element, context, KEY_PM_PRIORITY, this.pmPriority, false, opts);
    if(pmp != null) {
      setPmPriority(pmp);
    }

    PmVersion pmv = (PmVersion)readChild(element, context, KEY_PM_VERSION, this.pmVersion, false, opts);
    if(pmv != null) {
      setPmVersion(pmv);
    }

    PmIteration pmi = (PmIteration)readChild(element, context, KEY_PM_ITERATION, this.pmIteration, false, opts);
    if(pmi != null) {
      setPmIteration(pmi);
    }

    PmPhase pmp2 = (PmPhase)readChild(element, context, KEY_PM_PHASE, this.pmPhase, false, opts);
    if(pmp2 != null) {
      setPmPhase(pmp2);
    }

    PmDiscipline pmd2 = (PmDiscipline)readChild(element, context, KEY_PM_DISCIPLINE, this.pmDiscipline, false, opts);
    if(pmd2 != null) {
      setPmDiscipline(pmd2);
    }

    // -1 is the fallback and the value written for null. It maps to setVisibility(null), which
    // stores UNSPECIFIED. Any other number is narrowed back to char for fromCode, reversing the
    // int widening used on save.
    int pm2 = readInt(element, KEY_VISIBILITY, -1);
    if(pm2 == -1) {
      setVisibility((Visibility)null);
    }
    else {
      setVisibility(Visibility.fromCode((char)pm2));
    }

  }

  /**
   * Returns true when the key is one of the three flags handled here. Otherwise it returns
   * whatever the parent reports.
   */
  @Override
  public boolean setBooleanProperty(String key, boolean value) {
    if(KEY_ABSTRACT.equals(key)) {
      this.setAbstract(value);
      return true;
    }
    else if(KEY_LEAF.equals(key)) {
      this.setLeaf(value);
      return true;
    }
    else if(KEY_ROOT.equals(key)) {
      this.setRoot(value);
      return true;
    }
    else {
      return super.setBooleanProperty(key, value);
    }
  }

  @Override
  public boolean isBooleanFlag(String key) {
    if(KEY_ABSTRACT.equals(key)) {
      return this.isAbstract();
    }
    else if(KEY_LEAF.equals(key)) {
      return this.isLeaf();
    }
    else if(KEY_ROOT.equals(key)) {
      return this.isRoot();
    }
    else {
      return super.isBooleanFlag(key);
    }
  }

  /**
   * Returns a string form of each scalar property. Ints and booleans go through String.valueOf, so
   * a score of -1 comes back as "-1".
   */
  @Override
  public String getPropertyValue(String key) {
    if(KEY_ABSTRACT.equals(key)) {
      return String.valueOf(this.isAbstract());
    }
    else if(KEY_LEAF.equals(key)) {
      return String.valueOf(this.isLeaf());
    }
    else if(KEY_ROOT.equals(key)) {
      return String.valueOf(this.isRoot());
    }
    else if(KEY_QUALITY_SCORE.equals(key)) {
      return String.valueOf(this.getQualityScore());
    }
    else if(KEY_QUALITY_REASON.equals(key)) {
      return this.getQualityReason();
    }
    else if(KEY_DOCUMENTATION.equals(key)) {
      // The documentation key returns the plain text here, not the rich text. Use
      // getStringPropertyFlag to get the rendered form.
      return this.getPlainDocumentation();
    }
    else if(KEY_TRANSIT_FROM.equals(key)) {
      return this.getTransitFrom();
    }
    else if(KEY_TRANSIT_TO.equals(key)) {
      return this.getTransitTo();
    }
    else if(KEY_PM_AUTHOR.equals(key)) {
      return this.getPmAuthor();
    }
    else if(KEY_PM_CREATE_DATE_TIME.equals(key)) {
      return this.getPmCreateDateTime();
    }
    else if(KEY_PM_LAST_MODIFIED.equals(key)) {
      return this.getPmLastModified();
    }
    else if(KEY_USER_ID.equals(key)) {
      return this.getUserId();
    }
    else if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return String.valueOf(this.getUserIdLastNumericValue());
    }
    else if(KEY_VISIBILITY.equals(key)) {
      // Uses String.valueOf on the enum, whereas getStringProperty returns getName(). The two
      // methods can therefore give different strings for the same visibility.
      return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
    }
    else if(KEY_CODE_SIGNATURE.equals(key)) {
      return this.getCodeSignature();
    }
    else if(KEY_CONNECT_TO_CODE_MODEL.equals(key)) {
      return String.valueOf(this.getConnectToCodeModel());
    }
    else {
      return super.getPropertyValue(key);
    }
  }

  /**
   * Wraps the incoming reference in the typed list for the key and installs it with notification,
   * so replacing a collection fires a change event. For comments, voices and references, a null
   * reference clears the list.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference reference) {
    if(KEY_STEREOTYPES.equals(key)) {
      // The stereotype branch has no null check and always builds a StereotypeListImpl owned by
      // this element around the given reference.
      this.setStereotypes(new StereotypeListImpl(this, (ElementList3)reference));
      return true;
    }
    else if(KEY_COMMENTS.equals(key)) {
      this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
      return true;
    }
    else if(KEY_VOICES.equals(key)) {
      this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
      return true;
    }
    else if(KEY_REFERENCES.equals(key)) {
      this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
      return true;
    }
    else {
      return super.setCollectionProperty(key, reference);
    }
  }

  /**
   * Goes through the public getters, which call ensure*(true). Reading any of these four keys
   * therefore never returns null, and creates an empty list silently when none exists yet.
   */
  @Override
  public ElementReference getCollectionProperty(String key) {
    if(KEY_STEREOTYPES.equals(key)) {
      return this.getStereotypes();
    }
    else if(KEY_COMMENTS.equals(key)) {
      return this.getComments();
    }
    else if(KEY_VOICES.equals(key)) {
      return this.getVoices();
    }
    else if(KEY_REFERENCES.equals(key)) {
      return this.getReferences();
    }
    else {
      return super.getCollectionProperty(key);
    }
  }

  /**
   * Casts the given node to the type that matches the key, so a node of the wrong type throws
   * ClassCastException before any state changes.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 element) {
    if(KEY_TAGGED_VALUES.equals(key)) {
      this.setTaggedValues((TaggedValueList)element);
      return true;
    }
    else if(KEY_PM_STATUS.equals(key)) {
      this.setPmStatus((PmStatus)element);
      return true;
    }
    else if(KEY_PM_DIFFICULTY.equals(key)) {
      this.setPmDifficulty((PmDifficulty)element);
      return true;
    }
    else if(KEY_PM_PRIORITY.equals(key)) {
      this.setPmPriority((PmPriority)element);
      return true;
    }
    else if(KEY_PM_VERSION.equals(key)) {
      this.setPmVersion((PmVersion)element);
      return true;
    }
    else if(KEY_PM_ITERATION.equals(key)) {
      this.setPmIteration((PmIteration)element);
      return true;
    }
    else if(KEY_PM_PHASE.equals(key)) {
      this.setPmPhase((PmPhase)element);
      return true;
    }
    else if(KEY_PM_DISCIPLINE.equals(key)) {
      this.setPmDiscipline((PmDiscipline)element);
      return true;
    }
    else {
      return super.setElementProperty(key, element);
    }
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if(KEY_TAGGED_VALUES.equals(key)) {
      return this.getTaggedValues();
    }
    else if(KEY_PM_STATUS.equals(key)) {
      return this.getPmStatus();
    }
    else if(KEY_PM_DIFFICULTY.equals(key)) {
      return this.getPmDifficulty();
    }
    else if(KEY_PM_PRIORITY.equals(key)) {
      return this.getPmPriority();
    }
    else if(KEY_PM_VERSION.equals(key)) {
      return this.getPmVersion();
    }
    else if(KEY_PM_ITERATION.equals(key)) {
      return this.getPmIteration();
    }
    else if(KEY_PM_PHASE.equals(key)) {
      return this.getPmPhase();
    }
    else if(KEY_PM_DISCIPLINE.equals(key)) {
      return this.getPmDiscipline();
    }
    else {
      return super.getElementProperty(key);
    }
  }


  /**
   * For tagged values, "add" replaces the whole list through setTaggedValues rather than appending
   * to it.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 element) {
    if(KEY_TAGGED_VALUES.equals(name)) {
      this.setTaggedValues((TaggedValueList)element);
      return true;
    }

    return super.addElementProperty(name, element);
  }

  @Override
  public ModelNode2 getElementRef(String name) {
    if(KEY_TAGGED_VALUES.equals(name)) {
      return this.getTaggedValues();
    }
    else {
      return super.getElementRef(name);
    }
  }


  /**
   * Reports local-only when any reference, voice or comment element is owned by a diagram, or when
   * the tagged value list itself is. It returns on the first match. It reads the raw fields rather
   * than the getters, so checking never creates empty lists.
   */
  @Override
  protected boolean isLocalOnly() {
    if(this.references != null) {
      Iterator i = this.references.iterator();

      while(i.hasNext()) {
        // Each element is cast to ModelElement35 to reach isOwnedByDiagram, so a list element of
        // another type would throw ClassCastException here.
        if(((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if(this.voices != null) {
      Iterator i = this.voices.iterator();

      while(i.hasNext()) {
        if(((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if(this.comments != null) {
      Iterator i = this.comments.iterator();

      while(i.hasNext()) {
        if(((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    // Tagged values are checked as one node, not element by element. When nothing here matches,
    // the parent decides.
    if(this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
      return true;
    }
    else {
      return super.isLocalOnly();
    }
  }

  /**
   * Routes the three int keys to their setters. None of them checks a range, so any int is
   * accepted, including the -1 and 0 sentinels.
   */
  @Override
  public boolean setIntProperty(String key, int value) {
    if(KEY_QUALITY_SCORE.equals(key)) {
      this.setQualityScore(value);
      return true;
    }
    else if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      this.setUserIdLastNumericValue(value);
      return true;
    }
    else if(KEY_CONNECT_TO_CODE_MODEL.equals(key)) {
      this.setConnectToCodeModel(value);
      return true;
    }
    else {
      return super.setIntProperty(key, value);
    }
  }

  @Override
  public int getIntProperty(String key) {
    if(KEY_QUALITY_SCORE.equals(key)) {
      return this.getQualityScore();
    }
    else if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
      return this.getUserIdLastNumericValue();
    }
    else if(KEY_CONNECT_TO_CODE_MODEL.equals(key)) {
      return this.getConnectToCodeModel();
    }
    else {
      return super.getIntProperty(key);
    }
  }

  /**
   * The documentation key writes the plain text through setPlainDocumentation. The rich text is
   * written only through setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String key, String value) {
    if(KEY_QUALITY_REASON.equals(key)) {
      this.setQualityReason(value);
      return true;
    }
    else if(KEY_DOCUMENTATION.equals(key)) {
      this.setPlainDocumentation(value);
      return true;
    }
    else if(KEY_TRANSIT_FROM.equals(key)) {
      this.setTransitFrom(value);
      return true;
    }
    else if(KEY_TRANSIT_TO.equals(key)) {
      this.setTransitTo(value);
      return true;
    }
    else if(KEY_PM_AUTHOR.equals(key)) {
      this.setPmAuthor(value);
      return true;
    }
    else if(KEY_PM_CREATE_DATE_TIME.equals(key)) {
      this.setPmCreateDateTime(value);
      return true;
    }
    else if(KEY_PM_LAST_MODIFIED.equals(key)) {
      this.setPmLastModified(value);
      return true;
    }
    else if(KEY_USER_ID.equals(key)) {
      this.setUserId(value);
      return true;
    }
    else if(KEY_CODE_SIGNATURE.equals(key)) {
      this.setCodeSignature(value);
      return true;
    }
    else {
      return super.setStringProperty(key, value);
    }
  }

  /**
   * Behaves like setCollectionProperty for comments, voices and references, but has no stereotype
   * branch, so that key falls through to the parent.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference element) {
    if(KEY_COMMENTS.equals(key)) {
      this.setComments(element == null ? null : new CommentList((ElementList3)element));
      return true;
    }
    else if(KEY_VOICES.equals(key)) {
      this.setVoices(element == null ? null : new VoiceList((ElementList3)element));
      return true;
    }
    else if(KEY_REFERENCES.equals(key)) {
      this.setReferences(element == null ? null : new ReferenceList((ElementList3)element));
      return true;
    }
    else {
      return super.addCollectionProperty(key, element);
    }
  }

  /**
   * Like getCollectionProperty without the stereotype key. Each getter creates an empty list on
   * first access, so these keys never yield null.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if(KEY_COMMENTS.equals(key)) {
      return this.getComments();
    }
    else if(KEY_VOICES.equals(key)) {
      return this.getVoices();
    }
    else if(KEY_REFERENCES.equals(key)) {
      return this.getReferences();
    }
    else {
      return super.getListProperty(key);
    }
  }

  /**
   * Only stores the factory for later getProperty calls. Lists that are already installed are not
   * touched.
   */
  @Override
  public void onChange(String key, ElementFactory5 l) {
    if(KEY_COMMENTS.equals(key)) {
      this.commentsListener = l;
    }
    else if(KEY_VOICES.equals(key)) {
      this.voicesListener = l;
    }
    else if(KEY_REFERENCES.equals(key)) {
      this.referencesListener = l;
    }
    else {
      super.onChange(key, l);
    }
  }

  /**
   * The rich-text counterpart of setStringProperty's documentation branch. Both setters fire under
   * the same KEY_DOCUMENTATION event name.
   */
  @Override
  public boolean setStringPropertyB(String key, String value) {
    if(KEY_DOCUMENTATION.equals(key)) {
      this.setDocumentation(value);
      return true;
    }
    else {
      return super.setStringPropertyB(key, value);
    }
  }

  /**
   * Delegates to renderDocumentation, so a missing rich text falls back to the plain text,
   * converted to HTML when asHtml is true.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean asHtml) {
    if(KEY_DOCUMENTATION.equals(key)) {
      return this.renderDocumentation(asHtml);
    }
    else {
      return super.getStringPropertyFlag(key, asHtml);
    }
  }

  /**
   * Looks up the enum by name. If that lookup yields null, setVisibility stores UNSPECIFIED in its
   * place.
   */
  @Override
  public boolean setEnumProperty(String key, String value) {
    if(KEY_VISIBILITY.equals(key)) {
      this.setVisibility(Visibility.fromName(value));
      return true;
    }
    else {
      return super.setEnumProperty(key, value);
    }
  }

  /**
   * Returns getName(), the same form that setEnumProperty accepts, so a value read here can be
   * written back through setEnumProperty.
   */
  @Override
  public String getStringProperty(String key) {
    if(KEY_VISIBILITY.equals(key)) {
      Visibility v = this.getVisibility();
      return v == null ? null : v.getName();
    }
    else {
      return super.getStringProperty(key);
    }
  }

  /**
   * Follows the same no-op-on-equal rule and event order as setAbstract.
   */
  public void setLeaf(boolean leaf) {
    if(this.leafFlag != leaf) {
      boolean oldValue = this.leafFlag;
      this.leafFlag = leaf;
      commitChange();
      fireBoolChange(KEY_LEAF, oldValue, leaf);
      registerChange();
    }
  }

  public boolean isLeaf() {
    return this.leafFlag;
  }

  public void setRoot(boolean root) {
    if(this.rootFlag != root) {
      boolean oldValue = this.rootFlag;
      this.rootFlag = root;
      commitChange();
      fireBoolChange(KEY_ROOT, oldValue, root);
      registerChange();
    }
  }

  public boolean isRoot() {
    return this.rootFlag;
  }

  /**
   * This overload always notifies.
   */
  public void setStereotypes(StereotypeList stereotypes) {
    this.setStereotypes(stereotypes, true);
  }

  /**
   * Never returns null, because ensureStereotypes(true) installs an empty list silently when none
   * exists.
   */
  public StereotypeList getStereotypes() {
    return this.ensureStereotypes(true);
  }

  /**
   * The field is swapped before any wiring so that the old list can be unhooked afterwards. Old
   * elements are unhooked only when an observer exists. The old list is then released, the new
   * elements are hooked, and the list is attached. Change events come last and only when notify is
   * true. Unlike the comment, voice and reference setters, it does not re-track elements with
   * their repository.
   */
  public void setStereotypes(StereotypeList stereotypes, boolean notify) {
    StereotypeList current = this.stereotypes;
    this.stereotypes = stereotypes;
    if(current != null) {
      if(this.stereotypesObserver != null) {
        ModelNode2[] oldElements = current.getElements();
        // getElements may return null, and that case is treated as zero elements.
        int els = oldElements == null ? 0 : oldElements.length;

        for(int j = 0; j < els; ++j) {
          oldElements[j].removeReferencedBy(this.stereotypesObserver);
        }
      }

      // Released after its elements have been unhooked, so the unhooking still sees the old list's
      // contents.
      current.release();
    }

    if(stereotypes != null) {
      int els ;
      ModelNode2[] newElements = stereotypes.getElements();
      if(newElements == null) {
        els = 0;
      }
      else {
        els = newElements.length;
      }

      // The observer is created only when there is at least one element. Example: installing an
      // empty list while the observer is null leaves it null, and the loop below runs zero times.
      if(els > 0 && this.stereotypesObserver == null) {
        this.stereotypesObserver = this.getReferenceProperty(KEY_STEREOTYPES);
      }

      for(int j = 0; j < els; ++j) {
        newElements[j].addReferencedBy(this.stereotypesObserver);
      }

      // Attached with false, where comments, voices and references attach with true.
      stereotypes.attach(this, KEY_STEREOTYPES, false);
    }
    else {
      // Clearing the list drops the observer, so the next non-empty list gets a fresh one from
      // getReferenceProperty.
      this.stereotypesObserver = null;
    }

    // Callers that create a list lazily pass false here, so the element is not marked changed and
    // no event fires.
    if(notify) {
      commitChange();
      fireChange(KEY_STEREOTYPES, current, stereotypes);
      registerChange();
    }

  }

  /**
   * With create true, this always returns a non-null list and installs the new one without
   * notification. With create false, it can return null.
   */
  protected StereotypeList ensureStereotypes(boolean create) {
    if(create && this.stereotypes == null) {
      StereotypeListImpl v = new StereotypeListImpl(this);
      this.setStereotypes(v, false);
    }

    return this.stereotypes;
  }

  /**
   * Compares by identity, so passing an equal but distinct list still counts as a change. Unlike
   * the list setters, the events fire before the observer is rewired.
   */
  public void setTaggedValues(TaggedValueList taggedValues) {
    if(this.taggedValues != taggedValues) {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = taggedValues;
      commitChange();
      fireChange(KEY_TAGGED_VALUES, oldValue, taggedValues);
      registerChange();
      if(oldValue != null) {
        // The observer passed here is the one created when oldValue was installed, since it is
        // dropped only when the value becomes null.
        oldValue.removeReferencedBy(this.taggedValuesObserver);
      }

      if(taggedValues != null) {
        if(this.taggedValuesObserver == null) {
          this.taggedValuesObserver = new TaggedValueListener(this, KEY_TAGGED_VALUES);
        }

        taggedValues.addReferencedBy(this.taggedValuesObserver);
        // When the new list belongs to a repository, it is tracked again there and the repository
        // is reassigned. Unlike the comment list path, no view snapshot is taken.
        ChangeTracker tracker = taggedValues.getRepository();
        if(tracker != null) {
          tracker.track(taggedValues, false);
          taggedValues.setRepository(tracker);
        }
      }
      else {
        // Dropping the observer means a later non-null list gets a new TaggedValueListener.
        this.taggedValuesObserver = null;
      }
    }

  }

  public TaggedValueList getTaggedValues() {
    return this.taggedValues;
  }

  /**
   * There is no range check. Setting -1 makes the score count as unset for saving.
   */
  public void setQualityScore(int qualityScore) {
    if(this.qualityScore != qualityScore) {
      int oldValue = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireIntChange(KEY_QUALITY_SCORE, oldValue, qualityScore);
      registerChange();
    }

  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  /**
   * Comparing by reference first and then with equals makes null-to-null and equal strings no-ops.
   * Example: "a" to null differs, because "a".equals(null) is false, so it fires. null to "a" also
   * fires, because the current value is null.
   */
  public void setQualityReason(String qualityReason) {
    if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String oldValue = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(KEY_QUALITY_REASON, oldValue, qualityReason);
      registerChange();
    }

  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  /**
   * This overload always notifies.
   */
  public void setComments(CommentList comments) {
    this.setComments(comments, true);
  }

  /**
   * Never returns null, because ensureComments(true) installs an empty list silently when none
   * exists.
   */
  public CommentList getComments() {
    return this.ensureComments(true);
  }

  /**
   * Follows the same order as setStereotypes. In addition, each new element that has a repository
   * is tracked again there, with its model views saved before and restored afterwards. The list is
   * attached with true.
   */
  public void setComments(CommentList comments, boolean notify) {
    CommentList current = this.comments;
    this.comments = comments;
    if(current != null) {
      if(this.commentsObserver != null) {
        ModelNode2[] oldElements = current.getElements();
        int els = oldElements == null ? 0 : oldElements.length;

        for(int j = 0; j < els; ++j) {
          oldElements[j].removeReferencedBy(this.commentsObserver);
        }
      }

      current.release();
    }

    if(comments != null) {
      int els ;
      ModelNode2[] newElements = comments.getElements();
      if(newElements == null) {
        els = 0;
      }
      else {
        els = newElements.length;
      }

      // The observer is created only when the new list has elements. An empty list with no
      // observer leaves it null.
      if(els > 0 && this.commentsObserver == null) {
        this.commentsObserver = this.getReferenceProperty(KEY_COMMENTS);
      }

      for(int j = 0; j < els; ++j) {
        newElements[j].addReferencedBy(this.commentsObserver);
        // Only elements that already belong to a repository are tracked again. Elements without
        // one are only registered with the observer.
        ChangeTracker tracker = newElements[j].getRepository();
        if(tracker != null) {
          Subscription[] subscriptions = null;

          try {
            // The views are snapshotted before tracking. The finally block restores them even if
            // track or setRepository throws.
            subscriptions = newElements[j].getModelViewArray();
            tracker.track(newElements[j], false);
            newElements[j].setRepository(tracker);
          }
          finally {
            // restore the views that re-registering dropped
            if(subscriptions != null) {
              newElements[j].clearViewsNoCheck();

              for(int i = 0; i < subscriptions.length; ++i) {
                newElements[j].addModelView(subscriptions[i]);
              }
            }

          }
        }
      }

      comments.attach(this, KEY_COMMENTS, true);
    }
    else {
      this.commentsObserver = null;
    }

    if(notify) {
      commitChange();
      fireChange(KEY_COMMENTS, current, comments);
      registerChange();
    }

  }

  /**
   * With create true, this always returns a non-null list, installed without notification. With
   * create false, it can return null.
   */
  protected CommentList ensureComments(boolean create) {
    if(create && this.comments == null) {
      CommentList v = new CommentList();
      this.setComments(v, false);
    }

    return this.comments;
  }

  /**
   * Uses the same null-aware comparison as setQualityReason. After the normal events, it also
   * fires htmlDocumentation with the fixed values false and true, whatever the text contains.
   */
  public void setDocumentation(String documentation) {
    if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
      String oldValue = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(KEY_DOCUMENTATION, oldValue, documentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }

  }

  /**
   * Always asks for HTML, so a missing rich text falls back to the converted plain text.
   */
  public String getRenderedDocumentation() {
    return this.renderDocumentation(true);
  }

  // Falls back to the plain text, converted to HTML when asked for.
  public String renderDocumentation(boolean asHtml) {
    // A non-null rich value is returned unchanged even when asHtml is false. Only the plain
    // fallback is converted.
    return this.documentation != null ? this.documentation : (asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain);
  }

  /**
   * Fires under KEY_DOCUMENTATION, the same key used by setDocumentation, so listeners cannot tell
   * from the key which of the two texts changed.
   */
  public void setPlainDocumentation(String documentationPlain) {
    if(this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange(KEY_DOCUMENTATION, oldValue, documentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }

  }

  public String getPlainDocumentation() {
    return this.documentationPlain;
  }

  /**
   * This overload always notifies.
   */
  public void setVoices(VoiceList voices) {
    this.setVoices(voices, true);
  }

  /**
   * Never returns null, because ensureVoices(true) installs an empty list silently when none
   * exists.
   */
  public VoiceList getVoices() {
    return this.ensureVoices(true);
  }

  /**
   * Works the same way as setComments: unhook and release the old list, hook the new elements,
   * track each one again with its repository while keeping its views, attach with true, and notify
   * last.
   */
  public void setVoices(VoiceList voices, boolean notify) {
    VoiceList current = this.voices;
    this.voices = voices;
    if(current != null) {
      if(this.voicesObserver != null) {
        ModelNode2[] oldElements = current.getElements();
        int els = oldElements == null ? 0 : oldElements.length;

        for(int j = 0; j < els; ++j) {
          oldElements[j].removeReferencedBy(this.voicesObserver);
        }
      }

      current.release();
    }

    if(voices != null) {
      int els ;
      ModelNode2[] newElements = voices.getElements();
      if(newElements == null) {
        els = 0;
      }
      else {
        els = newElements.length;
      }

      if(els > 0 && this.voicesObserver == null) {
        this.voicesObserver = this.getReferenceProperty(KEY_VOICES);
      }

      for(int j = 0; j < els; ++j) {
        newElements[j].addReferencedBy(this.voicesObserver);
        ChangeTracker tracker = newElements[j].getRepository();
        if(tracker != null) {
          Subscription[] subscriptions = null;

          try {
            // The views are saved before tracking, and the finally block below puts them back even
            // if track throws.
            subscriptions = newElements[j].getModelViewArray();
            tracker.track(newElements[j], false);
            newElements[j].setRepository(tracker);
          }
          finally {
            if(subscriptions != null) {
              newElements[j].clearViewsNoCheck();

              for(int i = 0; i < subscriptions.length; ++i) {
                newElements[j].addModelView(subscriptions[i]);
              }
            }

          }
        }
      }

      voices.attach(this, KEY_VOICES, true);
    }
    else {
      this.voicesObserver = null;
    }

    if(notify) {
      commitChange();
      fireChange(KEY_VOICES, current, voices);
      registerChange();
    }

  }

  /**
   * With create true, this always returns a non-null list, installed without notification. With
   * create false, it can return null.
   */
  protected VoiceList ensureVoices(boolean create) {
    if(create && this.voices == null) {
      VoiceList v = new VoiceList();
      this.setVoices(v, false);
    }

    return this.voices;
  }

  /**
   * This overload always notifies.
   */
  public void setReferences(ReferenceList references) {
    this.setReferences(references, true);
  }

  /**
   * Never returns null, because ensureReferences(true) installs an empty list silently when none
   * exists.
   */
  public ReferenceList getReferences() {
    return this.ensureReferences(true);
  }

  /**
   * Works the same way as setComments and setVoices, using the references observer.
   */
  public void setReferences(ReferenceList references, boolean notify) {
    ReferenceList current = this.references;
    this.references = references;
    if(current != null) {
      if(this.referencesObserver != null) {
        ModelNode2[] oldElements = current.getElements();
        int els = oldElements == null ? 0 : oldElements.length;

        for(int j = 0; j < els; ++j) {
          oldElements[j].removeReferencedBy(this.referencesObserver);
        }
      }

      current.release();
    }

    if(references != null) {
      int els ;
      ModelNode2[] newElements = references.getElements();
      if(newElements == null) {
        els = 0;
      }
      else {
        els = newElements.length;
      }

      if(els > 0 && this.referencesObserver == null) {
        this.referencesObserver = this.getReferenceProperty(KEY_REFERENCES);
      }

      for(int j = 0; j < els; ++j) {
        newElements[j].addReferencedBy(this.referencesObserver);
        ChangeTracker tracker = newElements[j].getRepository();
        if(tracker != null) {
          Subscription[] subscriptions = null;

          try {
            // The views are saved first, and the finally block restores them after tracking even
            // if track throws.
            subscriptions = newElements[j].getModelViewArray();
            tracker.track(newElements[j], false);
            newElements[j].setRepository(tracker);
          }
          finally {
            if(subscriptions != null) {
              newElements[j].clearViewsNoCheck();

              for(int i = 0; i < subscriptions.length; ++i) {
                newElements[j].addModelView(subscriptions[i]);
              }
            }

          }
        }
      }

      references.attach(this, KEY_REFERENCES, true);
    }
    else {
      this.referencesObserver = null;
    }

    if(notify) {
      commitChange();
      fireChange(KEY_REFERENCES, current, references);
      registerChange();
    }

  }

  /**
   * With create true, this always returns a non-null list, installed without notification. With
   * create false, it can return null.
   */
  protected ReferenceList ensureReferences(boolean create) {
    if(create && this.references == null) {
      ReferenceList v = new ReferenceList();
      this.setReferences(v, false);
    }

    return this.references;
  }

  /**
   * Uses the null-aware string comparison, so only a real change fires. The transitTo setter below
   * follows the same rule.
   */
  public void setTransitFrom(String transitFrom) {
    if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
      String oldValue = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(KEY_TRANSIT_FROM, oldValue, transitFrom);
      registerChange();
    }

  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String transitTo) {
    if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
      String oldValue = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(KEY_TRANSIT_TO, oldValue, transitTo);
      registerChange();
    }

  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Compares by identity and fires before rewiring. The old value is unhooked from the shared
   * PmListener, and the new value is hooked to it, creating the listener on first use. The other
   * six PM setters follow the same pattern with their own fields.
   */
  public void setPmStatus(PmStatus pmStatus) {
    if(this.pmStatus != pmStatus) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(KEY_PM_STATUS, oldValue, pmStatus);
      registerChange();
      if(oldValue != null) {
        oldValue.removeReferencedBy(this.pmStatusObserver);
      }

      if(pmStatus != null) {
        if(this.pmStatusObserver == null) {
          this.pmStatusObserver = new PmListener(this, KEY_PM_STATUS);
        }

        pmStatus.addReferencedBy(this.pmStatusObserver);
      }
      else {
        // Setting null drops the listener, so the next non-null value gets a fresh PmListener.
        this.pmStatusObserver = null;
      }
    }

  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  /**
   * Identity comparison, events first, then the difficulty observer is moved from the old value to
   * the new one.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    if(this.pmDifficulty != pmDifficulty) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(KEY_PM_DIFFICULTY, oldValue, pmDifficulty);
      registerChange();
      if(oldValue != null) {
        oldValue.removeReferencedBy(this.pmDifficultyObserver);
      }

      if(pmDifficulty != null) {
        if(this.pmDifficultyObserver == null) {
          this.pmDifficultyObserver = new PmListener(this, KEY_PM_DIFFICULTY);
        }

        pmDifficulty.addReferencedBy(this.pmDifficultyObserver);
      }
      else {
        this.pmDifficultyObserver = null;
      }
    }

  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  /**
   * Identity comparison, events first, then the priority observer is moved from the old value to
   * the new one.
   */
  public void setPmPriority(PmPriority pmPriority) {
    if(this.pmPriority != pmPriority) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(KEY_PM_PRIORITY, oldValue, pmPriority);
      registerChange();
      if(oldValue != null) {
        oldValue.removeReferencedBy(this.pmPriorityObserver);
      }

      if(pmPriority != null) {
        if(this.pmPriorityObserver == null) {
          this.pmPriorityObserver = new PmListener(this, KEY_PM_PRIORITY);
        }

        pmPriority.addReferencedBy(this.pmPriorityObserver);
      }
      else {
        this.pmPriorityObserver = null;
      }
    }

  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  /**
   * Identity comparison, events first, then the version observer is moved from the old value to
   * the new one.
   */
  public void setPmVersion(PmVersion pmVersion) {
    if(this.pmVersion != pmVersion) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(KEY_PM_VERSION, oldValue, pmVersion);
      registerChange();
      if(oldValue != null) {
        oldValue.removeReferencedBy(this.pmVersionObserver);
      }

      if(pmVersion != null) {
        if(this.pmVersionObserver == null) {
          this.pmVersionObserver = new PmListener(this, KEY_PM_VERSION);
        }

        pmVersion.addReferencedBy(this.pmVersionObserver);
      }
      else {
        this.pmVersionObserver = null;
      }
    }

  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  /**
   * Identity comparison, events first, then the iteration observer is moved from the old value to
   * the new one.
   */
  public void setPmIteration(PmIteration pmIteration) {
    if(this.pmIteration != pmIteration) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(KEY_PM_ITERATION, oldValue, pmIteration);
      registerChange();
      if(oldValue != null) {
        oldValue.removeReferencedBy(this.pmIterationObserver);
      }

      if(pmIteration != null) {
        if(this.pmIterationObserver == null) {
          this.pmIterationObserver = new PmListener(this, KEY_PM_ITERATION);
        }

        pmIteration.addReferencedBy(this.pmIterationObserver);
      }
      else {
        this.pmIterationObserver = null;
      }
    }

  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  /**
   * Identity comparison, events first, then the phase observer is moved from the old value to the
   * new one.
   */
  public void setPmPhase(PmPhase pmPhase) {
    if(this.pmPhase != pmPhase) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(KEY_PM_PHASE, oldValue, pmPhase);
      registerChange();
      if(oldValue != null) {
        oldValue.removeReferencedBy(this.pmPhaseObserver);
      }

      if(pmPhase != null) {
        if(this.pmPhaseObserver == null) {
          this.pmPhaseObserver = new PmListener(this, KEY_PM_PHASE);
        }

        pmPhase.addReferencedBy(this.pmPhaseObserver);
      }
      else {
        this.pmPhaseObserver = null;
      }
    }

  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  /**
   * Identity comparison, events first, then the discipline observer is moved from the old value to
   * the new one.
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    if(this.pmDiscipline != pmDiscipline) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(KEY_PM_DISCIPLINE, oldValue, pmDiscipline);
      registerChange();
      if(oldValue != null) {
        oldValue.removeReferencedBy(this.pmDisciplineObserver);
      }

      if(pmDiscipline != null) {
        if(this.pmDisciplineObserver == null) {
          this.pmDisciplineObserver = new PmListener(this, KEY_PM_DISCIPLINE);
        }

        pmDiscipline.addReferencedBy(this.pmDisciplineObserver);
      }
      else {
        this.pmDisciplineObserver = null;
      }
    }

  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
   * Accepts null. Both this value and the create date-time are written on save even when null.
   */
  public void setPmAuthor(String pmAuthor) {
    if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(KEY_PM_AUTHOR, oldValue, pmAuthor);
      registerChange();
    }

  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String pmCreateDateTime) {
    if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
      registerChange();
    }

  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  /**
   * Uses the null-aware comparison and then calls commitChange and fireChange for the
   * last-modified key.
   */
  public void setPmLastModified(String pmLastModified) {
    if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(KEY_PM_LAST_MODIFIED, oldValue, pmLastModified);
    }

  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  /**
   * After the change events, it calls ElementIdManager's hasValidName check with this element.
   */
  public void setUserId(String userId) {
    if(this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
      String oldValue = this.userId;
      this.userId = userId;
      commitChange();
      fireChange(KEY_USER_ID, oldValue, userId);
      registerChange();
      ElementIdManager.getInstance().hasValidName(this);
    }

  }

  public String getUserId() {
    return this.userId;
  }

  /**
   * There is no range check. 0 is the default, and the save code skips it.
   */
  public void setUserIdLastNumericValue(int userIdLastNumericValue) {
    if(this.userIdLastNumericValue != userIdLastNumericValue) {
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = userIdLastNumericValue;
      commitChange();
      fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
      registerChange();
    }

  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }

  /**
   * Fires on every call, including when the value has not changed. The event carries the old and
   * new names, not the enum values. Because null becomes UNSPECIFIED and the field starts as
   * UNSPECIFIED, oldValue has a value when getName() is called on it.
   */
  public void setVisibility(Visibility visibility) {
    if(visibility == null) {
      visibility = Visibility.UNSPECIFIED;
    }

    Visibility oldValue = this.visibility;
    this.visibility = visibility;
    commitChange();
    fireChange(KEY_VISIBILITY, oldValue.getName(), visibility.getName());
    registerChange();
  }

  public Visibility getVisibility() {
    return this.visibility;
  }

  public void setCodeSignature(String codeSignature) {
    if(this.codeSignature != codeSignature && (this.codeSignature == null || !this.codeSignature.equals(codeSignature))) {
      String oldValue = this.codeSignature;
      this.codeSignature = codeSignature;
      commitChange();
      fireChange(KEY_CODE_SIGNATURE, oldValue, codeSignature);
      registerChange();
    }

  }

  public String getCodeSignature() {
    return this.codeSignature;
  }

  /**
   * 1 is the default and is not saved. Any other int is stored and written as it is.
   */
  public void setConnectToCodeModel(int connectToCodeModel) {
    if(this.connectToCodeModel != connectToCodeModel) {
      int oldValue = this.connectToCodeModel;
      this.connectToCodeModel = connectToCodeModel;
      commitChange();
      fireIntChange(KEY_CONNECT_TO_CODE_MODEL, oldValue, connectToCodeModel);
      registerChange();
    }

  }

  public int getConnectToCodeModel() {
    return this.connectToCodeModel;
  }

  /**
   * Returns the same ChangeTracker that getRepository gives.
   */
  public ChangeTracker getProject() { return getRepository(); }
}
