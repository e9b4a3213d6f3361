package app.model;

import java.io.IOException;
import java.util.Iterator;

/** Base model element holding stereotypes, tagged values, comments, documentation and project-management attributes. **/
public abstract class ModelElement13 extends ModelElement {
/** XML attribute for saving object's state. **/
public static final String importKey = "import";
/** XML attribute for saving object's state. **/
public static final String importLocationKey = "importLocation";
/** XML attribute for saving object's state. **/
public static final String stereotypesKey = "stereotypes";
/** XML attribute for saving object's state. **/
public static final String taggedValuesKey = "taggedValues";
/** XML attribute for saving object's state. **/
public static final String qualityScoreKey = "qualityScore";
/** XML attribute for saving object's state. **/
public static final String qualityReasonKey = "qualityReason";
/** XML attribute for saving object's state. **/
public static final String commentsKey = "comments";
/** XML attribute for saving object's state. **/
public static final String documentationKey = "documentation";
/** XML attribute for saving object's state. **/
public static final String voicesKey = "voices";
/** XML attribute for saving object's state. **/
public static final String referencesKey = "references";
/** XML attribute for saving object's state. **/
public static final String transitFromKey = "transitFrom";
/** XML attribute for saving object's state. **/
public static final String transitToKey = "transitTo";
/** XML attribute for saving object's state. **/
public static final String pmStatusKey = "pmStatus";
/** XML attribute for saving object's state. **/
public static final String pmDifficultyKey = "pmDifficulty";
/** XML attribute for saving object's state. **/
public static final String pmPriorityKey = "pmPriority";
/** XML attribute for saving object's state. **/
public static final String pmVersionKey = "pmVersion";
/** XML attribute for saving object's state. **/
public static final String pmIterationKey = "pmIteration";
/** XML attribute for saving object's state. **/
public static final String pmPhaseKey = "pmPhase";
/** XML attribute for saving object's state. **/
public static final String pmDisciplineKey = "pmDiscipline";
/** XML attribute for saving object's state. **/
public static final String pmAuthorKey = "pmAuthor";
/** XML attribute for saving object's state. **/
public static final String pmCreateDateTimeKey = "pmCreateDateTime";
/** XML attribute for saving object's state. **/
public static final String pmLastModifiedKey = "pmLastModified";
/** XML attribute for saving object's state. **/
public static final String userIdKey = "userID";
/** XML attribute for saving object's state. **/
public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
/** XML attribute for saving object's state. **/
public static final String fixedKey = "fixed";
  /**
   * Named values for the fixed field, which starts at zeroMode; buildSaveStateInner writes fixed
   * only when it is nonzero, so zeroMode never appears in a saved file.
   */
  public static final int zeroMode = 0;
  public static final int oneMode = 1;
  public static final int twoMode = 2;
/** XML attribute for saving object's state. **/
public static final String xsdIdKey = "xsdId";
/** XML attribute for saving object's state. **/
public static final String valueKey = "value";

  /**
   * Written to the saved state only when true, so false is the value a missing attribute implies.
   */
  private boolean imported = false;
  private String importLocation = null;
  /**
   * Stays null until ensureStereotypes, setStereotypes or loading fills it; getStereotypes and the
   * stereotypes descriptor both create an empty list on demand.
   */
  private StereotypeList stereotypes = null;
  /**
   * One listener shared by every stereotype in the list; it is created lazily and set back to null
   * when the list is set to null, so a new list gets a fresh listener.
   */
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 marks an unset score; buildSaveStateInner skips it, and the descriptor from getProperty
   * uses -1 as its default too.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * Holder passed in through onChange and handed to the ElementCommand that getProperty builds for
   * the comments key; it stays null until onChange has been called for that key.
   */
  private ElementFactory5 commentsRef;
  /**
   * Raw documentation text; when null, getDocumentationText falls back to documentationPlain, so
   * the two fields together give one documentation value.
   */
  private String documentation;
  /**
   * Starts as an empty string, not null, which is the one value buildSaveStateInner leaves out of
   * the saved state.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesRef;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesRef;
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
   * Filled from DefaultsProvider once per element when the instance is built; buildSaveStateInner
   * always writes it, and loadChildren overwrites it, with null if the attribute is missing.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  /**
   * Filled from DefaultsProvider when the instance is built, with the same unconditional save and
   * null-fallback load as pmAuthor.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  private int userIdLastNumericValue = 0;
  /**
   * Holds one of zeroMode, oneMode or twoMode by default, though setFixed and setIntProperty store
   * any int they are given.
   */
  private int fixed = zeroMode;
  private String xsdId = null;
  /**
   * Read through getIntValue, not getValue, in every accessor and in the save and load code.
   */
  private int value = 0;
  

  /**
   * The field initialisers above, including the two DefaultsProvider lookups, run after this
   * superclass constructor call has returned, as Java orders instance initialisation.
   */
  public ModelElement13(ElementType elementType) {
    super(elementType);
  }
  /**
   * Follows the common setter pattern: an unchanged value returns at once; otherwise the field is
   * updated before commitChange, fireBoolChange gets the old and new flags, and registerChange is
   * called last.
   */
  public void setImported(boolean newValue) {
    if (imported != newValue) {
      boolean oldValue = imported;
      imported = newValue;
      commitChange();
      fireBoolChange(importKey, oldValue, newValue);
      registerChange();
    }
  }
  public boolean getImported() { return imported; }
  @Override
  public PropertyDescriptor getProperty(String key) {
    if (importKey.equals(key)) {
      return new BooleanPropertyDescriptor(this, importKey, "Import", true, false);
    }
    if (importLocationKey.equals(key)) {
      return new StringProperty(this, importLocationKey, "Import Location", true, null);
    }
    if (stereotypesKey.equals(key)) {
      return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {
          "Stereotype"}, ensureStereotypes(true));
    }
    if (taggedValuesKey.equals(key)) {
      return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {
        "TaggedValueContainer"}, false);
    }
    if (qualityScoreKey.equals(key)) {
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    }
    if (qualityReasonKey.equals(key)) {
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    }
    if (commentsKey.equals(key)) {
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] {
        "Comment"
      }, commentsRef);
    }
    if (documentationKey.equals(key)) {
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    }
    if (voicesKey.equals(key)) {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] {
        "Voice"
      }, voicesRef);
    }
    if (referencesKey.equals(key)) {
      return new ElementCommand(this, referencesKey, "References", true, new String[] {
        "Reference"
      }, referencesRef);
    }
    if (transitFromKey.equals(key)) {
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    }
    if (transitToKey.equals(key)) {
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    }
    if (pmStatusKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {
        "PMStatus"
      });
    }
    if (pmDifficultyKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {
        "PMDifficulty"
      });
    }
    if (pmPriorityKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {
        "PMPriority"
      });
    }
    if (pmVersionKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {
        "PMVersion"
      });
    }
    if (pmIterationKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {
        "PMIteration"
      });
    }
    if (pmPhaseKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {
        "PMPhase"
      });
    }
    if (pmDisciplineKey.equals(key)) {
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {
        "PMDiscipline"
      });
    }
    if (pmAuthorKey.equals(key)) {
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (pmCreateDateTimeKey.equals(key)) {
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (pmLastModifiedKey.equals(key)) {
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    }
    if (userIdKey.equals(key)) {
      return new StringProperty(this, userIdKey, "User ID", true, null);
    }
    if (userIdLastNumericValueKey.equals(key)) {
      return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    }
    if (fixedKey.equals(key)) {
      return new IntPropertyDescriptor(this, fixedKey, "Fixed", true, 0);
    }
    if (xsdIdKey.equals(key)) {
      return new StringProperty(this, xsdIdKey, "Xsd Id", true, null);
    }
    if (valueKey.equals(key)) {
      return new IntPropertyDescriptor(this, valueKey, "Value", true, 0);
    }
    return super.getProperty(key);
  }
  
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if (stereotypesKey.equals(key)) {
      if (stereotypesListener == null) {
        stereotypesListener = new StereotypeListener(this, stereotypesKey);
      }
      return stereotypesListener;
    }
    if (commentsKey.equals(key)) {
      if (commentsListener == null) {
        commentsListener = new CollectionListener(this, commentsKey);
      }
      return commentsListener;
    }
    if (voicesKey.equals(key)) {
      if (voicesListener == null) {
        voicesListener = new CollectionListener(this, voicesKey);
      }
      return voicesListener;
    }
    if (referencesKey.equals(key)) {
      if (referencesListener == null) {
        referencesListener = new CollectionListener(this, referencesKey);
      }
      return referencesListener;
    }
    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext root) throws IOException {
    XmlElement node = super.buildSaveStateInner(root);
    if (getImported()) {
      writeBoolean(node, importKey, getImported());
    }
    if (getImportLocation() != null) {
      writeString(node, importLocationKey, getImportLocation());
    }
    if (stereotypes != null) {
      writeChild(node, root, stereotypesKey, stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(node, root, taggedValuesKey, taggedValues, true);
    }
    if (getQualityScore() != -1) {
      writeInt(node, qualityScoreKey, getQualityScore());
    }
    if (getQualityReason() != null) {
      writeString(node, qualityReasonKey, getQualityReason());
    }
    if (comments != null) {
      writeChild(node, root, commentsKey, comments, true);
    }
    // The null test is on the raw field, and getDocumentation returns that field unchanged
    // whenever it is non-null, so the stored text is written exactly as held.
    if (documentation != null) {
      writeString(node, documentationKey, getDocumentation());
    }
    // Skipped only when the plain text equals the empty string it starts with; a null or any other
    // text is written. The attribute name is a literal here and in loadChildren rather than a
    // constant, so the two must be kept in step by hand.
    if (getDocumentationPlain() == null || !getDocumentationPlain().equals("")) {
      writeString(node, "documentation_plain", getDocumentationPlain());
    }
    if (voices != null) {
      writeChild(node, root, voicesKey, voices, true);
    }
    if (references != null) {
      writeChild(node, root, referencesKey, references, true);
    }
    if (getTransitFrom() != null) {
      writeString(node, transitFromKey, getTransitFrom());
    }
    if (getTransitTo() != null) {
      writeString(node, transitToKey, getTransitTo());
    }
    if (pmStatus != null) {
      writeChild(node, root, pmStatusKey, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(node, root, pmDifficultyKey, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(node, root, pmPriorityKey, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(node, root, pmVersionKey, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(node, root, pmIterationKey, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(node, root, pmPhaseKey, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(node, root, pmDisciplineKey, pmDiscipline, false);
    }
    // Always written, with no default check, so a file saved here always carries both the author
    // and the create date.
    writeString(node, pmAuthorKey, getPmAuthor());
    writeString(node, pmCreateDateTimeKey, getPmCreateDateTime());
    if (getPmLastModified() != null) {
      writeString(node, pmLastModifiedKey, getPmLastModified());
    }
    if (getUserId() != null) {
      writeString(node, userIdKey, getUserId());
    }
    if (getUserIdLastNumericValue() != 0) {
      writeInt(node, userIdLastNumericValueKey, getUserIdLastNumericValue());
    }
    if (getFixed() != 0) {
      writeInt(node, fixedKey, getFixed());
    }
    if (getXsdId() != null) {
      writeString(node, xsdIdKey, getXsdId());
    }
    if (getIntValue() != 0) {
      writeInt(node, valueKey, getIntValue());
    }
  
    return node;
  }

  @Override
  protected void loadChildren(XmlElement elem, ReadContext root, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(elem, root, options);
    setImported(readBoolean(elem, importKey, imported));
    setImportLocation(readString(elem, importLocationKey, importLocation));
      // Reused in turn for the comments, voices and references arrays; readChildren returns null
      // when the key is absent, which each branch below takes to mean the list should be cleared.
      ModelNode2[] drawArray = null;
  
      // Tagged values are replaced only when the element has them; a missing entry keeps the
      // current list instead of clearing it, unlike comments, voices and references.
      TaggedValueList taggedValuesVal = (TaggedValueList)readChild(elem, root, taggedValuesKey, taggedValues, true, options);
      if (taggedValuesVal != null) {
        setTaggedValues(taggedValuesVal);
      }
    setQualityScore(readInt(elem, qualityScoreKey, getQualityScore()));
    setQualityReason(readString(elem, qualityReasonKey, getQualityReason()));
      // Absent comments set the list to null. Otherwise a new empty list is attached first and the
      // loaded children are added to it afterwards, so setComments' per-child loop runs over zero
      // elements and the children are added one at a time through the list's add.
      drawArray = readChildren(elem, root, commentsKey, (ModelNode2[])null, true, options);
      if (drawArray == null) {
        setComments((CommentList)null);
      } else {
        int drawCount = drawArray.length;
        setComments(new CommentList());
        for (int drawCtr = 0; drawCtr < drawCount; drawCtr++) { 
          comments.add(drawArray[drawCtr]);
        }
      }
    setDocumentation(readString(elem, documentationKey, documentation));
    setDocumentationPlain(readString(elem, "documentation_plain", getDocumentationPlain()));
      // Same handling as comments: null clears the voices list, and otherwise an empty VoiceList
      // is attached and then filled in array order.
      drawArray = readChildren(elem, root, voicesKey, (ModelNode2[])null, true, options);
      if (drawArray == null) {
        setVoices((VoiceList)null);
      } else {
        int drawCount = drawArray.length;
        setVoices(new VoiceList());
        for (int drawCtr = 0; drawCtr < drawCount; drawCtr++) { 
          voices.add(drawArray[drawCtr]);
        }
      }
      // Same handling again for references, so all three collections are rebuilt from the file on
      // every load instead of being merged with what was there.
      drawArray = readChildren(elem, root, referencesKey, (ModelNode2[])null, true, options);
      if (drawArray == null) {
        setReferences((ReferenceList)null);
      } else {
        int drawCount = drawArray.length;
        setReferences(new ReferenceList());
        for (int drawCtr = 0; drawCtr < drawCount; drawCtr++) { 
          references.add(drawArray[drawCtr]);
        }
      }
    setTransitFrom(readString(elem, transitFromKey, getTransitFrom()));
    setTransitTo(readString(elem, transitToKey, getTransitTo()));
    // Unlike the other strings, author and create date fall back to null, so loading an element
    // without these attributes replaces the DefaultsProvider values set at construction with null.
    setPmAuthor(readString(elem, pmAuthorKey, null));
    setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, null));
    setPmLastModified(readString(elem, pmLastModifiedKey, getPmLastModified()));
    setUserId(readString(elem, userIdKey, getUserId()));
    setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, getUserIdLastNumericValue()));
    setFixed(readInt(elem, fixedKey, getFixed()));
    setXsdId(readString(elem, xsdIdKey, getXsdId()));
    // The saved key is "value", and the fallback is the current integer, so a missing attribute
    // keeps the current integer value.
    setValue(readInt(elem, valueKey, getIntValue()));
  }
  @Override
  protected void loadExtras(XmlElement elem, ReadContext root, ReadOptions options) 
      throws IOException, ParseException {
    super.loadExtras(elem, root, options);
    ModelNode2[] drawArray = null;
    // Read with the flag false, the same flag buildSaveStateInner wrote them with. A missing entry
    // sets the stereotypes to null; otherwise a new StereotypeListImpl owned by this element is
    // set and the loaded elements are added to it.
    drawArray = readChildren(elem, root, stereotypesKey, (ModelNode2[])null, false, options);
    if (drawArray == null) {
      setStereotypes((StereotypeList)null);
    } else {
      int drawCount = drawArray.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int drawCtr = 0; drawCtr < drawCount; drawCtr++) { 
        stereotypes.add(drawArray[drawCtr]);
      }
    }
    // Each pm enumeration is replaced only when one was read; when the key is absent the current
    // value and its listener stay in place.
    PmStatus pmStatusVal = (PmStatus)readChild(elem, root, pmStatusKey, pmStatus, false, options);
    if (pmStatusVal != null) {
      setPmStatus(pmStatusVal);
    }
    PmDifficulty pmDifficultyVal = (PmDifficulty)readChild(elem, root, pmDifficultyKey, pmDifficulty, false, options);
    if (pmDifficultyVal != null) {
      setPmDifficulty(pmDifficultyVal);
    }
    PmPriority pmPriorityVal = (PmPriority)readChild(elem, root, pmPriorityKey, pmPriority, false, options);
    if (pmPriorityVal != null) {
      setPmPriority(pmPriorityVal);
    }
    PmVersion pmVersionVal = (PmVersion)readChild(elem, root, pmVersionKey, pmVersion, false, options);
    if (pmVersionVal != null) {
      setPmVersion(pmVersionVal);
    }
    PmIteration pmIterationVal = (PmIteration)readChild(elem, root, pmIterationKey, pmIteration, false, options);
    if (pmIterationVal != null) {
      setPmIteration(pmIterationVal);
    }
    PmPhase pmPhaseVal = (PmPhase)readChild(elem, root, pmPhaseKey, pmPhase, false, options);
    if (pmPhaseVal != null) {
      setPmPhase(pmPhaseVal);
    }
    PmDiscipline pmDisciplineVal = (PmDiscipline)readChild(elem, root, pmDisciplineKey, pmDiscipline, false, options);
    if (pmDisciplineVal != null) {
      setPmDiscipline(pmDisciplineVal);
    }
  }
/**
 * Sets a boolean property value.
 * @param key The property id.
 * @param value The property value.
 */
@Override
public boolean setBooleanProperty(String key, boolean value) {
  // The import flag is the only boolean key this class handles; for any other key the superclass's
  // result is returned unchanged.
  if (importKey.equals(key)) {
    setImported(value);
    return true;
  }
  return super.setBooleanProperty(key, value);
}
/**
 * Retrieves a boolean value for an element property
 * @param key The property to return.
 * @return The element's property value.
 */
@Override
public boolean isBooleanFlag(String key) {
  // Only the import key is answered here, through getImported; every other key goes to the
  // superclass.
  if (importKey.equals(key)) {
    return getImported();
  }
  return super.isBooleanFlag(key);
}

/**
 * Retrieves a text representation for the element.
 * @param key The element property.
 * @return The element's property value.
 */
@Override
public String getPropertyValue(String key) {
  // Integer fields are returned as decimal strings, for example a quality score of -1 becomes
  // "-1", and the import flag becomes "true" or "false". String fields come back as stored,
  // including null. The documentation key returns the plain text, not the raw text that
  // getDocumentation would give.
  if (importKey.equals(key)) {
    return String.valueOf(getImported());
  }
  if (importLocationKey.equals(key)) {
    return getImportLocation();
  }
  if (qualityScoreKey.equals(key)) {
    return String.valueOf(getQualityScore());
  }
  if (qualityReasonKey.equals(key)) {
    return getQualityReason();
  }
  if (documentationKey.equals(key)) {
    return getDocumentationPlain();
  }
  if (transitFromKey.equals(key)) {
    return getTransitFrom();
  }
  if (transitToKey.equals(key)) {
    return getTransitTo();
  }
  if (pmAuthorKey.equals(key)) {
    return getPmAuthor();
  }
  if (pmCreateDateTimeKey.equals(key)) {
    return getPmCreateDateTime();
  }
  if (pmLastModifiedKey.equals(key)) {
    return getPmLastModified();
  }
  if (userIdKey.equals(key)) {
    return getUserId();
  }
  if (userIdLastNumericValueKey.equals(key)) {
    return String.valueOf(getUserIdLastNumericValue());
  }
  if (fixedKey.equals(key)) {
    return String.valueOf(getFixed());
  }
  if (xsdIdKey.equals(key)) {
    return getXsdId();
  }
  if (valueKey.equals(key)) {
    return String.valueOf(getIntValue());
  }
  return super.getPropertyValue(key);
}

/**
 * Sets the text representation for an element.
 * @param key The element property.
 * @param value The element's property value.
 * @return true, if the value was set, false otherwise.
 */
@Override
public boolean setStringProperty(String key, String value) {
  
  // The integer keys and the import flag are not handled here and go to the superclass; the
  // documentation key writes the plain text, while setStringPropertyB writes the raw field.
  if (importLocationKey.equals(key)) {
    setImportLocation(value);
    return true;
  }
  if (qualityReasonKey.equals(key)) {
    setQualityReason(value);
    return true;
  }
  if (documentationKey.equals(key)) {
    setDocumentationPlain(value);
    return true;
  }
  if (transitFromKey.equals(key)) {
    setTransitFrom(value);
    return true;
  }
  if (transitToKey.equals(key)) {
    setTransitTo(value);
    return true;
  }
  if (pmAuthorKey.equals(key)) {
    setPmAuthor(value);
    return true;
  }
  if (pmCreateDateTimeKey.equals(key)) {
    setPmCreateDateTime(value);
    return true;
  }
  if (pmLastModifiedKey.equals(key)) {
    setPmLastModified(value);
    return true;
  }
  if (userIdKey.equals(key)) {
    setUserId(value);
    return true;
  }
  if (xsdIdKey.equals(key)) {
    setXsdId(value);
    return true;
  }
  return super.setStringProperty(key, value);
}

/**
 * Sets a collection for a child element.
 * @param key The child key in the parent node.
 * @param collection The child collection to set.
 * @return true if the key was handled here, otherwise the result of the superclass.
 * @exception ClassCastException Thrown if the collection is not a recognized
 *   type.
 */
@Override
public boolean setCollectionProperty(String key, ElementReference collection) {
  // Each branch wraps the incoming ElementList3 in a new list of this class's own type before
  // setting it. For comments, voices and references a null collection clears the slot; the
  // stereotypes branch always builds a StereotypeListImpl owned by this element.
  if (stereotypesKey.equals(key)) {
    setStereotypes(new StereotypeListImpl(this, (ElementList3)collection));
    return true;
  }
  if (commentsKey.equals(key)) {
    setComments((collection == null) ? null : 
      new CommentList((ElementList3)collection));
    return true;
  }
  if (voicesKey.equals(key)) {
    setVoices((collection == null) ? null : 
      new VoiceList((ElementList3)collection));
    return true;
  }
  if (referencesKey.equals(key)) {
    setReferences((collection == null) ? null : 
      new ReferenceList((ElementList3)collection));
    return true;
  }
  return super.setCollectionProperty(key, collection);
}

@Override
public ElementReference getCollectionProperty(String key) {
  // Goes through the lazy getters, so each of these four keys creates and returns an empty list
  // when none has been set yet.
  if (stereotypesKey.equals(key)) {
    return getStereotypes();
  }
  if (commentsKey.equals(key)) {
    return getComments();
  }
  if (voicesKey.equals(key)) {
    return getVoices();
  }
  if (referencesKey.equals(key)) {
    return getReferences();
  }
  return super.getCollectionProperty(key);
}

@Override
public boolean setElementProperty(String key, ModelNode2 value) {
  if (taggedValuesKey.equals(key)) {
    setTaggedValues((TaggedValueList)value);
    return true;
  }
  if (pmStatusKey.equals(key)) {
    setPmStatus((PmStatus)value);
    return true;
  }
  if (pmDifficultyKey.equals(key)) {
    setPmDifficulty((PmDifficulty)value);
    return true;
  }
  if (pmPriorityKey.equals(key)) {
    setPmPriority((PmPriority)value);
    return true;
  }
  if (pmVersionKey.equals(key)) {
    setPmVersion((PmVersion)value);
    return true;
  }
  if (pmIterationKey.equals(key)) {
    setPmIteration((PmIteration)value);
    return true;
  }
  if (pmPhaseKey.equals(key)) {
    setPmPhase((PmPhase)value);
    return true;
  }
  if (pmDisciplineKey.equals(key)) {
    setPmDiscipline((PmDiscipline)value);
    return true;
  }
  return super.setElementProperty(key, value);
}

@Override
public ModelNode2 getElementProperty(String key) {
  if (taggedValuesKey.equals(key)) {
    return getTaggedValues();
  }
  if (pmStatusKey.equals(key)) {
    return getPmStatus();
  }
  if (pmDifficultyKey.equals(key)) {
    return getPmDifficulty();
  }
  if (pmPriorityKey.equals(key)) {
    return getPmPriority();
  }
  if (pmVersionKey.equals(key)) {
    return getPmVersion();
  }
  if (pmIterationKey.equals(key)) {
    return getPmIteration();
  }
  if (pmPhaseKey.equals(key)) {
    return getPmPhase();
  }
  if (pmDisciplineKey.equals(key)) {
    return getPmDiscipline();
  }
  return super.getElementProperty(key);
}

@Override
public boolean addElementProperty(String key, ModelNode2 child) {
  // For tagged values an add replaces the whole list through setTaggedValues, since the element
  // holds at most one.
  if (taggedValuesKey.equals(key)) {
    setTaggedValues((TaggedValueList)child);
    return true;
  }
  return super.addElementProperty(key, child);
}

@Override
public ModelNode2 getElementRef(String key) {
  if (taggedValuesKey.equals(key)) {
    return getTaggedValues();
  }
  return super.getElementRef(key);
}

/** True if any reference, voice, comment or the tagged values are owned by a diagram. **/
@Override
protected boolean isLocalOnly() {
  if (references != null) {
    Iterator iterator = references.iterator();
    while (iterator.hasNext()) {
      if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
        return true;
      }
    }
  }
  if (voices != null) {
    Iterator iterator = voices.iterator();
    while (iterator.hasNext()) {
      if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
        return true;
      }
    }
  }
  if (comments != null) {
    Iterator iterator = comments.iterator();
    while (iterator.hasNext()) {
      if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
        return true;
      }
    }
  }
  if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
    return true;
  }
  return super.isLocalOnly();
}
/**
 * Sets an integer value for an element property
 * @param key The property to set.
 * @param value The property's integer value.
 * @return true if the integer could be set, false otherwise.
 */
  @Override
  public boolean setIntProperty(String key, int value) {
    // Handles the four integer fields; the import flag and the string keys are not accepted here
    // and go to the superclass.
    if (qualityScoreKey.equals(key)) {
      setQualityScore(value);
      return true;
    }
    if (userIdLastNumericValueKey.equals(key)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    if (fixedKey.equals(key)) {
      setFixed(value);
      return true;
    }
    if (valueKey.equals(key)) {
      setValue(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }
/**
 * Gets an integer property value for an element property
 * @param key The element property.
 * @return The property's integer value.
 */
  @Override
  public int getIntProperty(String key) {
    // Mirrors setIntProperty for the same four keys, returning the stored integers, for example -1
    // for an unset quality score.
    if (qualityScoreKey.equals(key)) {
      return getQualityScore();
    }
    if (userIdLastNumericValueKey.equals(key)) {
      return getUserIdLastNumericValue();
    }
    if (fixedKey.equals(key)) {
      return getFixed();
    }
    if (valueKey.equals(key)) {
      return getIntValue();
    }
    return super.getIntProperty(key);
  }
@Override
public boolean addCollectionProperty(String key, ElementReference child) {
  // Replaces the whole list rather than appending, exactly as setCollectionProperty does, and null
  // clears it. Stereotypes are not handled here, so an add for that key goes to the superclass.
  if (commentsKey.equals(key)) {
    setComments((child == null) ? null : 
      new CommentList((ElementList3)child));
    return true;
  }
  if (voicesKey.equals(key)) {
    setVoices((child == null) ? null : 
      new VoiceList((ElementList3)child));
    return true;
  }
  if (referencesKey.equals(key)) {
    setReferences((child == null) ? null : 
      new ReferenceList((ElementList3)child));
    return true;
  }
  return super.addCollectionProperty(key, child);
}

@Override
public ElementReference getListProperty(String key) {
  if (commentsKey.equals(key)) {
    return getComments();
  }
  if (voicesKey.equals(key)) {
    return getVoices();
  }
  if (referencesKey.equals(key)) {
    return getReferences();
  }
  return super.getListProperty(key);
}

@Override
public void onChange(String key, ElementFactory5 holder) {
  if (commentsKey.equals(key)) {
    commentsRef = holder;
    return;
  }
  if (voicesKey.equals(key)) {
    voicesRef = holder;
    return;
  }
  if (referencesKey.equals(key)) {
    referencesRef = holder;
    return;
  }
  super.onChange(key, holder);
}
  @Override
  public boolean setStringPropertyB(String key, String value) {
    // Sets the raw documentation field, which getDocumentationText then prefers over the plain
    // text.
    if (documentationKey.equals(key)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }
  @Override
  public String getStringPropertyFlag(String key, boolean htmlFlag) {
    // For documentation, returns the raw field when set, and otherwise the plain text, passed
    // through TextUtils.toHtml only when htmlFlag is true.
    if (documentationKey.equals(key)) {
      return getDocumentationText(htmlFlag);
    }
    return super.getStringPropertyFlag(key, htmlFlag);
  }
  public void setImportLocation(String newValue) {
    // A change happens only if the references differ and the values are not equal: null to null is
    // skipped, "a" to a separate "a" is skipped by equals, and null to "a" or "a" to null is
    // applied.
    if (importLocation != newValue &&
        (importLocation == null || !importLocation.equals(newValue))) {
      String oldValue = importLocation;
      importLocation = newValue;
      commitChange();
      fireChange(importLocationKey, oldValue, newValue);
      registerChange();
    }
  }
  public String getImportLocation() { return importLocation; }
  public void setStereotypes(StereotypeList newStereotypes) {
    // Always fires a change event; ensureStereotypes uses the two-argument form with false so that
    // lazy creation stays silent.
    setStereotypes(newStereotypes, true);
  }
  public StereotypeList getStereotypes() {
    // Never returns null, because ensureStereotypes(true) attaches a new empty StereotypeListImpl
    // first when the field is null.
    return ensureStereotypes(true);
  }

  public void setStereotypes(StereotypeList newStereotypes, boolean registerChange) {
    // The field is updated before the old list is handled, so listeners reached during that work
    // already see the new list. The old elements are taken off the shared listener only if it
    // exists, and the old list is then cleared. The listener is created only when the new list has
    // at least one element; the list is then given this element as its owner. A null list drops
    // the listener. Change events fire last and only when registerChange is true.
    StereotypeList oldStereotypes = stereotypes;
    stereotypes = newStereotypes;
    if (oldStereotypes != null) {
      if (stereotypesListener != null) {
        ModelNode2[] childArray = oldStereotypes.getElements();
        int arraySize = (childArray == null) ? 0 : childArray.length;
        for (int ctr = 0; ctr < arraySize; ctr++) {
          childArray[ctr].removeReferencedBy(stereotypesListener);
        }
      }
      oldStereotypes.clear();
    }
    if (newStereotypes != null) {
      ModelNode2[] childArray = newStereotypes.getElements();
      int arraySize = (childArray == null) ? 0 : childArray.length;
      if (arraySize > 0 && stereotypesListener == null) {
        stereotypesListener = getReferenceProperty(stereotypesKey);
      }
      for (int ctr = 0; ctr < arraySize; ctr++) {
        childArray[ctr].addReferencedBy(stereotypesListener);
      }
      newStereotypes.setOwner(this, stereotypesKey, false);
    } else {
      stereotypesListener = null;
    }
    if (registerChange) {
      commitChange();
      fireChange(stereotypesKey, oldStereotypes, newStereotypes);
      registerChange();
    }
  }
  protected StereotypeList ensureStereotypes(boolean create) {
    // Creates the list with registerChange false, so a read through getStereotypes or the
    // stereotypes descriptor does not fire a change event.
    if (create && stereotypes == null) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }

  public void setTaggedValues(TaggedValueList newList) {
    // The check is on identity only, so setting an equal but separate list still fires. The change
    // events fire before the listener moves from the old list to the new one. When the new list
    // has a direct repository, that tracker is asked to track the list and is then set as its
    // repository.
    if (taggedValues != newList) {
      TaggedValueList oldList = taggedValues;
      taggedValues = newList;
      commitChange();
      fireChange(taggedValuesKey, oldList, newList);
      registerChange();
      if (oldList != null) {
        oldList.removeReferencedBy(taggedValuesListener);
      }
      if (newList != null) {
        if (taggedValuesListener == null) {
          taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
        }
        newList.addReferencedBy(taggedValuesListener);
        ChangeTracker trackerVal = newList.getDirectRepository();
        if (trackerVal != null) {
          trackerVal.track(newList, false);
          newList.setRepository(trackerVal);
        }
      } else {
        taggedValuesListener = null;
      }
    }
  }
  public TaggedValueList getTaggedValues() { return taggedValues; }
  public void setQualityScore(int newValue) {
    // Plain int comparison; the event passes both values to fireIntChange, for example -1 to 7.
    if (qualityScore != newValue) {
      int oldValue = qualityScore;
      qualityScore = newValue;
      commitChange();
      fireIntChange(qualityScoreKey, oldValue, newValue);
      registerChange();
    }
  }
  public int getQualityScore() { return qualityScore; }
  public void setQualityReason(String newValue) {
    // Uses the same null-safe two-step comparison as setImportLocation, so equal text in a
    // separate string object fires nothing.
    if (qualityReason != newValue &&
        (qualityReason == null || !qualityReason.equals(newValue))) {
      String oldValue = qualityReason;
      qualityReason = newValue;
      commitChange();
      fireChange(qualityReasonKey, oldValue, newValue);
      registerChange();
    }
  }
  public String getQualityReason() { return qualityReason; }
  public void setComments(CommentList newComments) {
    // Always fires a change event; the lazy getter uses the silent two-argument form instead.
    setComments(newComments, true);
  }
  public CommentList getComments() {
    // Never returns null, because ensureComments(true) attaches an empty CommentList first when
    // needed.
    return ensureComments(true);
  }

  public void setComments(CommentList newComments, boolean registerChange) {
    // The old comments are taken off the listener and the list is released. Each new child then
    // gets the listener, and if it has a direct repository it is tracked and given that
    // repository. The child's model views are copied before tracking, and the finally block clears
    // the child's views and adds the copies back, so the child ends with the views it had before,
    // even if tracking throws. attach links the list to this element under commentsKey, and events
    // fire only when registerChange is true.
    CommentList oldComments = comments;
    comments = newComments;
    if (oldComments != null) {
      if (commentsListener != null) {
        ModelNode2[] childArray = oldComments.getElements();
        int arraySize = (childArray == null) ? 0 : childArray.length;
        for (int ctr = 0; ctr < arraySize; ctr++) {
          childArray[ctr].removeReferencedBy(commentsListener);
        }
      }
      oldComments.release();
    }
    if (newComments != null) {
      ModelNode2[] childArray = newComments.getElements();
      int arraySize = (childArray == null) ? 0 : childArray.length;
      if (arraySize > 0 && commentsListener == null) {
        commentsListener = getReferenceProperty(commentsKey);
      }
      for (int ctr = 0; ctr < arraySize; ctr++) {
        childArray[ctr].addReferencedBy(commentsListener);
        ChangeTracker trackerVal = childArray[ctr].getDirectRepository();
        if (trackerVal != null) {
          Subscription[] restoreArray = null;
          try {
            restoreArray = childArray[ctr].getModelViewArray();
            trackerVal.track(childArray[ctr], false);
            childArray[ctr].setRepository(trackerVal);
          } finally {
            if (restoreArray != null) {
              childArray[ctr].clearViewsNoCheck();
              for (int tmpCtr = 0; tmpCtr < restoreArray.length; tmpCtr++) {
                // restore the views the child had before it was attached
                childArray[ctr].addModelView(restoreArray[tmpCtr]);
              }
            }
          }
        }
      }
      newComments.attach(this, commentsKey, true);
    } else {
      commentsListener = null;
    }
    if (registerChange) {
      commitChange();
      fireChange(commentsKey, oldComments, newComments);
      registerChange();
    }
  }
  protected CommentList ensureComments(boolean create) {
    // Silent lazy creation, in the same way as ensureStereotypes, with an empty CommentList.
    if (create && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }
  public void setDocumentation(String newValue) {
    // After the usual change event on documentationKey, fireBoolChange for "htmlDocumentation"
    // always passes false then true, whatever the new text is.
    if (documentation != newValue && 
      (documentation == null || !documentation.equals(newValue))) {
      String oldValue = documentation;
      documentation = newValue;
      commitChange();
      fireChange(documentationKey, oldValue, newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  /**
   * Always asks for the HTML form, so it returns the raw field or, when that is null, the plain
   * text converted by TextUtils.toHtml.
   */
  public String getDocumentation() { return getDocumentationText(true); }
  public String getDocumentationText(boolean htmlFlag) {
    // The raw field wins whenever it is non-null, whatever the flag. For example, with the field
    // null and the plain text "a<b", true returns TextUtils.toHtml("a<b") and false returns "a<b".
    if (documentation != null) { return documentation; }
    return (htmlFlag) ? TextUtils.toHtml(getDocumentationPlain()) : getDocumentationPlain();
  }
  public void setDocumentationPlain(String newValue) {
    // Fires under documentationKey, the same key setDocumentation uses, so listeners of that key
    // hear about both forms; the "htmlDocumentation" event follows in the same way.
    if (documentationPlain != newValue && 
      (documentationPlain == null || !documentationPlain.equals(newValue))) {
      String oldValue = documentationPlain;
      documentationPlain = newValue;
      commitChange();
      fireChange(documentationKey, oldValue, newValue);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }
  public String getDocumentationPlain() { return documentationPlain; }
  public void setVoices(VoiceList newVoices) {
    // Always fires a change event; only ensureVoices uses the silent form.
    setVoices(newVoices, true);
  }
  public VoiceList getVoices() {
    // Never returns null; an empty VoiceList is attached silently when none exists.
    return ensureVoices(true);
  }

  public void setVoices(VoiceList newVoices, boolean registerChange) {
    // Same sequence as the comments setter: detach and release the old list, link and track each
    // new child while keeping its model views, attach the list under voicesKey, then fire events
    // only if registerChange is true.
    VoiceList oldVoices = voices;
    voices = newVoices;
    if (oldVoices != null) {
      if (voicesListener != null) {
        ModelNode2[] childArray = oldVoices.getElements();
        int arraySize = (childArray == null) ? 0 : childArray.length;
        for (int ctr = 0; ctr < arraySize; ctr++) {
          childArray[ctr].removeReferencedBy(voicesListener);
        }
      }
      oldVoices.release();
    }
    if (newVoices != null) {
      ModelNode2[] childArray = newVoices.getElements();
      int arraySize = (childArray == null) ? 0 : childArray.length;
      if (arraySize > 0 && voicesListener == null) {
        voicesListener = getReferenceProperty(voicesKey);
      }
      for (int ctr = 0; ctr < arraySize; ctr++) {
        childArray[ctr].addReferencedBy(voicesListener);
        ChangeTracker trackerVal = childArray[ctr].getDirectRepository();
        if (trackerVal != null) {
          Subscription[] restoreArray = null;
          try {
            restoreArray = childArray[ctr].getModelViewArray();
            trackerVal.track(childArray[ctr], false);
            childArray[ctr].setRepository(trackerVal);
          } finally {
            if (restoreArray != null) {
              childArray[ctr].clearViewsNoCheck();
              for (int tmpCtr = 0; tmpCtr < restoreArray.length; tmpCtr++) {
                // restore the views the child had before it was attached
                childArray[ctr].addModelView(restoreArray[tmpCtr]);
              }
            }
          }
        }
      }
      newVoices.attach(this, voicesKey, true);
    } else {
      voicesListener = null;
    }
    if (registerChange) {
      commitChange();
      fireChange(voicesKey, oldVoices, newVoices);
      registerChange();
    }
  }
  protected VoiceList ensureVoices(boolean create) {
    // Silent lazy creation of an empty VoiceList.
    if (create && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }
  public void setReferences(ReferenceList newReferences) {
    // Always fires a change event; only ensureReferences uses the silent form.
    setReferences(newReferences, true);
  }
  public ReferenceList getReferences() {
    // Never returns null; an empty ReferenceList is attached silently when none exists.
    return ensureReferences(true);
  }

  public void setReferences(ReferenceList newReferences, boolean registerChange) {
    // Same sequence as the comments setter, keyed by referencesKey; the listener comes from
    // getReferenceProperty and is created only when the new list has at least one element.
    ReferenceList oldReferences = references;
    references = newReferences;
    if (oldReferences != null) {
      if (referencesListener != null) {
        ModelNode2[] childArray = oldReferences.getElements();
        int arraySize = (childArray == null) ? 0 : childArray.length;
        for (int ctr = 0; ctr < arraySize; ctr++) {
          childArray[ctr].removeReferencedBy(referencesListener);
        }
      }
      oldReferences.release();
    }
    if (newReferences != null) {
      ModelNode2[] childArray = newReferences.getElements();
      int arraySize = (childArray == null) ? 0 : childArray.length;
      if (arraySize > 0 && referencesListener == null) {
        referencesListener = getReferenceProperty(referencesKey);
      }
      for (int ctr = 0; ctr < arraySize; ctr++) {
        childArray[ctr].addReferencedBy(referencesListener);
        ChangeTracker trackerVal = childArray[ctr].getDirectRepository();
        if (trackerVal != null) {
          Subscription[] restoreArray = null;
          try {
            restoreArray = childArray[ctr].getModelViewArray();
            trackerVal.track(childArray[ctr], false);
            childArray[ctr].setRepository(trackerVal);
          } finally {
            if (restoreArray != null) {
              childArray[ctr].clearViewsNoCheck();
              for (int tmpCtr = 0; tmpCtr < restoreArray.length; tmpCtr++) {
                // restore the views the child had before it was attached
                childArray[ctr].addModelView(restoreArray[tmpCtr]);
              }
            }
          }
        }
      }
      newReferences.attach(this, referencesKey, true);
    } else {
      referencesListener = null;
    }
    if (registerChange) {
      commitChange();
      fireChange(referencesKey, oldReferences, newReferences);
      registerChange();
    }
  }
  protected ReferenceList ensureReferences(boolean create) {
    // Silent lazy creation of an empty ReferenceList.
    if (create && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }
  public void setTransitFrom(String newValue) {
    // Null-safe two-step comparison, so only a real change of the text fires an event.
    if (transitFrom != newValue &&
        (transitFrom == null || !transitFrom.equals(newValue))) {
      String oldValue = transitFrom;
      transitFrom = newValue;
      commitChange();
      fireChange(transitFromKey, oldValue, newValue);
      registerChange();
    }
  }
  public String getTransitFrom() { return transitFrom; }
  public void setTransitTo(String newValue) {
    // Same comparison and event order as setTransitFrom, using transitToKey.
    if (transitTo != newValue &&
        (transitTo == null || !transitTo.equals(newValue))) {
      String oldValue = transitTo;
      transitTo = newValue;
      commitChange();
      fireChange(transitToKey, oldValue, newValue);
      registerChange();
    }
  }
  public String getTransitTo() { return transitTo; }
  public void setPmStatus(PmStatus newList) {
    // Identity check, then the change events, then the listener moves from the old value to the
    // new one. A PmListener for this key is created on first use and dropped when the value is set
    // to null. Unlike tagged values, no repository step is done.
    if (pmStatus != newList) {
      PmStatus oldList = pmStatus;
      pmStatus = newList;
      commitChange();
      fireChange(pmStatusKey, oldList, newList);
      registerChange();
      if (oldList != null) {
        oldList.removeReferencedBy(pmStatusListener);
      }
      if (newList != null) {
        if (pmStatusListener == null) {
          pmStatusListener = new PmListener(this, pmStatusKey);
        }
        newList.addReferencedBy(pmStatusListener);
      } else {
        pmStatusListener = null;
      }
    }
  }
  public PmStatus getPmStatus() { return pmStatus; }
  public void setPmDifficulty(PmDifficulty newList) {
    // Same pattern as setPmStatus, with its own PmListener for pmDifficultyKey.
    if (pmDifficulty != newList) {
      PmDifficulty oldList = pmDifficulty;
      pmDifficulty = newList;
      commitChange();
      fireChange(pmDifficultyKey, oldList, newList);
      registerChange();
      if (oldList != null) {
        oldList.removeReferencedBy(pmDifficultyListener);
      }
      if (newList != null) {
        if (pmDifficultyListener == null) {
          pmDifficultyListener = new PmListener(this, pmDifficultyKey);
        }
        newList.addReferencedBy(pmDifficultyListener);
      } else {
        pmDifficultyListener = null;
      }
    }
  }
  public PmDifficulty getPmDifficulty() { return pmDifficulty; }
  public void setPmPriority(PmPriority newList) {
    // Same pattern as setPmStatus, with its own PmListener for pmPriorityKey.
    if (pmPriority != newList) {
      PmPriority oldList = pmPriority;
      pmPriority = newList;
      commitChange();
      fireChange(pmPriorityKey, oldList, newList);
      registerChange();
      if (oldList != null) {
        oldList.removeReferencedBy(pmPriorityListener);
      }
      if (newList != null) {
        if (pmPriorityListener == null) {
          pmPriorityListener = new PmListener(this, pmPriorityKey);
        }
        newList.addReferencedBy(pmPriorityListener);
      } else {
        pmPriorityListener = null;
      }
    }
  }
  public PmPriority getPmPriority() { return pmPriority; }
  public void setPmVersion(PmVersion newList) {
    // Same pattern as setPmStatus, with its own PmListener for pmVersionKey.
    if (pmVersion != newList) {
      PmVersion oldList = pmVersion;
      pmVersion = newList;
      commitChange();
      fireChange(pmVersionKey, oldList, newList);
      registerChange();
      if (oldList != null) {
        oldList.removeReferencedBy(pmVersionListener);
      }
      if (newList != null) {
        if (pmVersionListener == null) {
          pmVersionListener = new PmListener(this, pmVersionKey);
        }
        newList.addReferencedBy(pmVersionListener);
      } else {
        pmVersionListener = null;
      }
    }
  }
  public PmVersion getPmVersion() { return pmVersion; }
  public void setPmIteration(PmIteration newList) {
    // Same pattern as setPmStatus, with its own PmListener for pmIterationKey.
    if (pmIteration != newList) {
      PmIteration oldList = pmIteration;
      pmIteration = newList;
      commitChange();
      fireChange(pmIterationKey, oldList, newList);
      registerChange();
      if (oldList != null) {
        oldList.removeReferencedBy(pmIterationListener);
      }
      if (newList != null) {
        if (pmIterationListener == null) {
          pmIterationListener = new PmListener(this, pmIterationKey);
        }
        newList.addReferencedBy(pmIterationListener);
      } else {
        pmIterationListener = null;
      }
    }
  }
  public PmIteration getPmIteration() { return pmIteration; }
  public void setPmPhase(PmPhase newList) {
    // Same pattern as setPmStatus, with its own PmListener for pmPhaseKey.
    if (pmPhase != newList) {
      PmPhase oldList = pmPhase;
      pmPhase = newList;
      commitChange();
      fireChange(pmPhaseKey, oldList, newList);
      registerChange();
      if (oldList != null) {
        oldList.removeReferencedBy(pmPhaseListener);
      }
      if (newList != null) {
        if (pmPhaseListener == null) {
          pmPhaseListener = new PmListener(this, pmPhaseKey);
        }
        newList.addReferencedBy(pmPhaseListener);
      } else {
        pmPhaseListener = null;
      }
    }
  }
  public PmPhase getPmPhase() { return pmPhase; }
  public void setPmDiscipline(PmDiscipline newList) {
    // Same pattern as setPmStatus, with its own PmListener for pmDisciplineKey.
    if (pmDiscipline != newList) {
      PmDiscipline oldList = pmDiscipline;
      pmDiscipline = newList;
      commitChange();
      fireChange(pmDisciplineKey, oldList, newList);
      registerChange();
      if (oldList != null) {
        oldList.removeReferencedBy(pmDisciplineListener);
      }
      if (newList != null) {
        if (pmDisciplineListener == null) {
          pmDisciplineListener = new PmListener(this, pmDisciplineKey);
        }
        newList.addReferencedBy(pmDisciplineListener);
      } else {
        pmDisciplineListener = null;
      }
    }
  }
  public PmDiscipline getPmDiscipline() { return pmDiscipline; }
  public void setPmAuthor(String newValue) {
    // Accepts null, which loadChildren passes when the attribute is missing, and fires only when
    // the value really changes.
    if (pmAuthor != newValue &&
        (pmAuthor == null || !pmAuthor.equals(newValue))) {
      String oldValue = pmAuthor;
      pmAuthor = newValue;
      commitChange();
      fireChange(pmAuthorKey, oldValue, newValue);
      registerChange();
    }
  }
  public String getPmAuthor() { return pmAuthor; }
  public void setPmCreateDateTime(String newValue) {
    // Accepts null in the same way as setPmAuthor, which replaces the construction-time default.
    if (pmCreateDateTime != newValue &&
        (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = newValue;
      commitChange();
      fireChange(pmCreateDateTimeKey, oldValue, newValue);
      registerChange();
    }
  }
  public String getPmCreateDateTime() { return pmCreateDateTime; }
  public void setPmLastModified(String newValue) {
    // Null-safe comparison like the other string setters; it calls commitChange and then
    // fireChange with the old and new text.
    if (pmLastModified != newValue &&
        (pmLastModified == null || !pmLastModified.equals(newValue))) {
      String oldValue = pmLastModified;
      pmLastModified = newValue;
      commitChange();
      fireChange(pmLastModifiedKey, oldValue, newValue);
    }
  }
  public String getPmLastModified() { return pmLastModified; }
  public void setUserId(String newValue) {
    // After the change events, ElementIdManager is asked to refresh this element, so it is called
    // only when the id really changes, not for every set.
    if (userId != newValue &&
        (userId == null || !userId.equals(newValue))) {
      String oldValue = userId;
      userId = newValue;
      commitChange();
      fireChange(userIdKey, oldValue, newValue);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }
  public String getUserId() { return userId; }
  public void setUserIdLastNumericValue(int newValue) {
    // Plain int comparison, with fireIntChange getting the old and new counters.
    if (userIdLastNumericValue != newValue) {
      int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = newValue;
      commitChange();
      fireIntChange(userIdLastNumericValueKey, oldValue, newValue);
      registerChange();
    }
  }
  public int getUserIdLastNumericValue() { return userIdLastNumericValue; }
  public void setFixed(int newValue) {
    // Plain int comparison; any int is stored, not just zeroMode, oneMode or twoMode.
    if (fixed != newValue) {
      int oldValue = fixed;
      fixed = newValue;
      commitChange();
      fireIntChange(fixedKey, oldValue, newValue);
      registerChange();
    }
  }
  public int getFixed() { return fixed; }
  public void setXsdId(String newValue) {
    // Null-safe two-step comparison like the other string setters, with events under xsdIdKey.
    if (xsdId != newValue &&
        (xsdId == null || !xsdId.equals(newValue))) {
      String oldValue = xsdId;
      xsdId = newValue;
      commitChange();
      fireChange(xsdIdKey, oldValue, newValue);
      registerChange();
    }
  }
  public String getXsdId() { return xsdId; }
  public void setValue(int newValue) {
    // Stores the integer behind valueKey; the change event passes the old and new ints to
    // fireIntChange.
    if (value != newValue) {
      int oldValue = value;
      value = newValue;
      commitChange();
      fireIntChange(valueKey, oldValue, newValue);
      registerChange();
    }
  }
  /**
   * The getter for the value field, used by the save, load and key-based accessors.
   */
  public int getIntValue() { return value; }
}
