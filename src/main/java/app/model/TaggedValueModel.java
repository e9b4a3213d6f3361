/*
 * Holds the state of an element whose type name is set to TaggedValue: scalar attributes (quality,
 * documentation, transit, project-management fields, user id, type, multiplicity, value), three
 * owned lists (comments, voices, references) and links to other elements. Each setter runs the
 * same cycle of commitChange, fireChange with old and new values, then registerChange, and
 * element-valued setters also move a back-reference binding from the old target to the new one.
 * String keys route the generic property methods to these typed accessors and fall through to the
 * superclass for any other key. buildSaveStateInner saves the fields and skips those still at
 * their defaults; loadChildren restores scalars and owned lists, and loadExtras restores the
 * element links. addDiagramExtras emits change entries for the value against a saved version.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public abstract class TaggedValueModel extends ModelElement35 {
  /**
   * Key strings used by the dispatch methods, events and saved attributes; the method bodies below
   * repeat the literals rather than referring to these constants, so editing a constant alone does
   * not change any of them.
   */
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
  public static final String TYPE_KEY = "type";
  public static final int KIND_STRING = 0;
  public static final int KIND_ONE = 1;
  public static final int KIND_THREE = 3;
  public static final int KIND_FOUR = 4;
  public static final int KIND_INT = 5;
  public static final int KIND_FLOAT = 6;
  public static final int KIND_SEVEN = 7;
  public static final String MULTIPLICITY_KEY = "multiplicity";
  public static final String HTML_VALUE_KEY = "htmlValue";
  public static final String VALUE_KEY = "value";
  public static final String TAG_DEFINITION_KEY = "tagDefinition";
  public static final String TAG_DEFINITION_STEREOTYPE_KEY = "tagDefinitionStereotype";
  public static final String TAGGED_VALUES_KEY = "taggedValues";

  /**
   * -1 means no score: the constructor sets it, getProperty reports it as the default, and
   * buildSaveStateInner omits the attribute while it holds -1.
   */
  private int qualityScore;
  private String qualityReason;
  /**
   * Owned comment list, the listener registered as a back-reference on each member, and the
   * factory that onChange stores and getProperty hands to the comments ElementCommand.
   */
  private CommentList comments;
  private ChangeListener2 commentsBinding;
  private ElementFactory5 commentsHolder;
  /**
   * Rich documentation text; while it is null, getDocumentationText falls back to
   * documentationPlain, converting it with TextUtils.toHtml when HTML is requested.
   */
  private String documentation;
  /**
   * Plain documentation, empty by default; it is saved under documentation_plain whenever it is
   * not the empty string.
   */
  private String documentationPlain;
  /**
   * Same list, listener and factory triple as comments, here for voices; references below follow
   * the same pattern.
   */
  private VoiceList voices;
  private ChangeListener2 voicesBinding;
  private ElementFactory5 voicesHolder;
  private ReferenceList references;
  private ChangeListener2 referencesBinding;
  private ElementFactory5 referencesHolder;
  private String transitFrom;
  private String transitTo;
  /**
   * Each project-management link is paired with a PmListener binding that its setter creates on
   * the first non-null assignment and drops when the link is cleared to null.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusBinding;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyBinding;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityBinding;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionBinding;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationBinding;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseBinding;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineBinding;
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userId;
  private int userIdLastNumericValue;
  /**
   * Starts at 0 and is not saved at 0; its descriptor passes false as the fourth argument, as do
   * value, tagDefinition and tagDefinitionStereotype.
   */
  private int type;
  /**
   * Defaults to Unspecified, which is the first of the seven choices its EnumDescriptor offers and
   * the one value buildSaveStateInner does not write.
   */
  private String multiplicity;
  private String htmlValue;
  /**
   * Value held as an element; valueString holds it as text, and the setters keep at most one of
   * the two non-null. getValue prefers the text and otherwise returns the element's name.
   */
  private ModelNode2 value;
  private String valueString;
  /**
   * Listener pair built once in the constructor and moved between value elements by setValue and
   * setValueString: one is added as a back-reference, the other as a change listener.
   */
  private ChangeListener2 valueListener;
  private PropertyChangeListener valuePropertyListener;
  private TagDefinition tagDefinition;
  private ChangeListener2 tagDefinitionBinding;
  private StereotypeTaggedValueCleaner tagDefinitionStereotype;
  private ChangeListener2 tagDefinitionStereotypeBinding;
  /**
   * Held as a single element rather than as a member collection; setTaggedValues binds and
   * re-tracks the list as a whole.
   */
  private TaggedValueList taggedValues;
  private ChangeListener2 taggedValuesBinding;

  /**
   * Sets every field to the default that buildSaveStateInner skips and getProperty reports. Author
   * and creation time are taken from DefaultsProvider at construction time, so they are saved even
   * if never edited.
   */
  public TaggedValueModel(ElementType elementType) {
    super(elementType);
    qualityScore = -1;
    qualityReason = null;
    comments = null;
    documentation = null;
    documentationPlain = "";
    voices = null;
    references = null;
    transitFrom = null;
    transitTo = null;
    pmStatus = null;
    pmDifficulty = null;
    pmPriority = null;
    pmVersion = null;
    pmIteration = null;
    pmPhase = null;
    pmDiscipline = null;
    pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    pmLastModified = null;
    userId = null;
    userIdLastNumericValue = 0;
    type = 0;
    multiplicity = "Unspecified";
    htmlValue = null;
    valueString = null;
    // Built here so that setValue and setValueString can unregister the same instances they
    // registered on an earlier value element.
    valueListener = new AttributeBinding(this, "value");
    valuePropertyListener = new ArgumentsChangeListener(this, "PROP_VALUE");
    tagDefinition = null;
    tagDefinitionStereotype = null;
    taggedValues = null;
    setTypeName("TaggedValue");
  }

  /**
   * Changes only when the value differs. commitChange, fireChange with old and new, then
   * registerChange is the order every setter here follows, and fireChange runs after the field is
   * already updated.
   */
  public void setQualityScore(int qualityScore) {
    if(this.qualityScore != qualityScore) {
      int old = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireChange("qualityScore", old, qualityScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Builds a fresh descriptor on each call from the key, with a display label, a boolean flag and
   * a default, and defers unknown keys to the superclass. The defaults mirror the constructor: -1
   * for qualityScore, 0 for userIDLastNumericValue and type, Unspecified for multiplicity.
   */
  @Override
  public PropertyDescriptor getProperty(String key) {
    if("qualityScore".equals(key)) {
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    }
    if("qualityReason".equals(key)) {
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    }
    if("comments".equals(key)) {
      // The holder passed here is whatever onChange last stored for comments, and stays null until
      // onChange has been called with that key.
      return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsHolder);
    }
    if("documentation".equals(key)) {
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    }
    if("voices".equals(key)) {
      return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesHolder);
    }
    if("references".equals(key)) {
      return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesHolder);
    }
    if("transitFrom".equals(key)) {
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    }
    if("transitTo".equals(key)) {
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    }
    if("pmStatus".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
    }
    if("pmDifficulty".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
    }
    if("pmPriority".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
    }
    if("pmVersion".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
    }
    if("pmIteration".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
    }
    if("pmPhase".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
    }
    if("pmDiscipline".equals(key)) {
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
    }
    if("pmAuthor".equals(key)) {
      // The default is read from DefaultsProvider when the descriptor is built, so it can differ
      // from the value the constructor stored earlier.
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if("pmCreateDateTime".equals(key)) {
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if("pmLastModified".equals(key)) {
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    }
    if("userID".equals(key)) {
      return new StringProperty(this, "userID", "User ID", true, null);
    }
    if("userIDLastNumericValue".equals(key)) {
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    }
    if("type".equals(key)) {
      return new IntPropertyDescriptor(this, "type", "Type", false, 0);
    }
    if("multiplicity".equals(key)) {
      return new EnumDescriptor(this, "multiplicity", "Multiplicity", true, "Unspecified", new String[]{"Unspecified", "0", "0..1", "0..*", "1", "1..*", "*"}, true);
    }
    if("htmlValue".equals(key)) {
      return new StringProperty(this, "htmlValue", "Html Value", true, null);
    }
    if("value".equals(key)) {
      // Accepts elements of type TaggedValue or TaggedValueDefinition as the value.
      return new ValueAttribute(this, "value", "Value", false, new String[]{"TaggedValue", "TaggedValueDefinition"}, true);
    }
    if("tagDefinition".equals(key)) {
      return new EnumPropertyDescriptor(this, "tagDefinition", "Tag Definition", false, new String[]{"TaggedValueDefinition"});
    }
    if("tagDefinitionStereotype".equals(key)) {
      return new EnumPropertyDescriptor(this, "tagDefinitionStereotype", "Tag Definition Stereotype", false, new String[]{"Stereotype"});
    }
    if("taggedValues".equals(key)) {
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    }
    return super.getProperty(key);
  }

  /**
   * Returns the back-reference listener for a list key, creating a CollectionListener on first
   * request and caching it in the matching field, so repeated calls return one instance. The list
   * setters call this when a non-empty list arrives without a binding; clearing a list sets the
   * field to null, so the next request builds a new listener.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    if("comments".equals(key)) {
      if(commentsBinding == null) {
        commentsBinding = new CollectionListener(this, "comments");
      }
      return commentsBinding;
    }
    if("voices".equals(key)) {
      if(voicesBinding == null) {
        voicesBinding = new CollectionListener(this, "voices");
      }
      return voicesBinding;
    }
    if("references".equals(key)) {
      if(referencesBinding == null) {
        referencesBinding = new CollectionListener(this, "references");
      }
      return referencesBinding;
    }
    return super.getReferenceProperty(key);
  }

  /**
   * Adds this class's attributes to the element built by the superclass, skipping each field at
   * its constructor default; for a fresh instance only pmAuthor and pmCreateDateTime are written.
   * Owned lists are written with the last flag true, and the element links with false.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
    XmlElement elem = super.buildSaveStateInner(ctx);
    if(qualityScore != -1) {
      writeInt(elem, "qualityScore", qualityScore);
    }
    if(qualityReason != null) {
      writeString(elem, "qualityReason", qualityReason);
    }
    if(comments != null) {
      writeChild(elem, ctx, "comments", comments, true);
    }
    if(documentation != null) {
      writeString(elem, "documentation", documentation);
    }
    // The test is inverted relative to the other strings: only the empty-string default is
    // skipped, while a null value still goes to writeString.
    if(documentationPlain == null || !documentationPlain.equals("")) {
      writeString(elem, "documentation_plain", documentationPlain);
    }
    if(voices != null) {
      writeChild(elem, ctx, "voices", voices, true);
    }
    if(references != null) {
      writeChild(elem, ctx, "references", references, true);
    }
    if(transitFrom != null) {
      writeString(elem, "transitFrom", transitFrom);
    }
    if(transitTo != null) {
      writeString(elem, "transitTo", transitTo);
    }
    if(pmStatus != null) {
      writeChild(elem, ctx, "pmStatus", pmStatus, false);
    }
    if(pmDifficulty != null) {
      writeChild(elem, ctx, "pmDifficulty", pmDifficulty, false);
    }
    if(pmPriority != null) {
      writeChild(elem, ctx, "pmPriority", pmPriority, false);
    }
    if(pmVersion != null) {
      writeChild(elem, ctx, "pmVersion", pmVersion, false);
    }
    if(pmIteration != null) {
      writeChild(elem, ctx, "pmIteration", pmIteration, false);
    }
    if(pmPhase != null) {
      writeChild(elem, ctx, "pmPhase", pmPhase, false);
    }
    if(pmDiscipline != null) {
      writeChild(elem, ctx, "pmDiscipline", pmDiscipline, false);
    }
    // Both written on every save, whatever their value, unlike the other optional strings.
    writeString(elem, "pmAuthor", pmAuthor);
    writeString(elem, "pmCreateDateTime", pmCreateDateTime);
    if(pmLastModified != null) {
      writeString(elem, "pmLastModified", pmLastModified);
    }
    if(userId != null) {
      writeString(elem, "userID", userId);
    }
    if(userIdLastNumericValue != 0) {
      writeInt(elem, "userIDLastNumericValue", userIdLastNumericValue);
    }
    if(type != 0) {
      writeInt(elem, "type", type);
    }
    // Same inverted test as documentation_plain: Unspecified is skipped and null is still written.
    if(multiplicity == null || !multiplicity.equals("Unspecified")) {
      writeString(elem, "multiplicity", multiplicity);
    }
    if(htmlValue != null) {
      writeString(elem, "htmlValue", htmlValue);
    }
    // value_string and value are saved as separate attributes; through the setters at most one of
    // them is non-null, so at most one is written.
    if(valueString != null) {
      writeString(elem, "value_string", valueString);
    }
    if(value != null) {
      writeChild(elem, ctx, "value", value, false);
    }
    if(tagDefinition != null) {
      writeChild(elem, ctx, "tagDefinition", tagDefinition, false);
    }
    if(tagDefinitionStereotype != null) {
      writeChild(elem, ctx, "tagDefinitionStereotype", tagDefinitionStereotype, false);
    }
    if(taggedValues != null) {
      writeChild(elem, ctx, "taggedValues", taggedValues, true);
    }
    return elem;
  }

  /**
   * Restores the scalars and owned lists through the public setters, so each field that changes
   * fires its event. Most reads pass the current field as the fallback; pmAuthor and
   * pmCreateDateTime pass null instead, so the constructor defaults are not offered as fallback
   * for those two.
   */
  @Override
  protected void loadChildren(XmlElement elem, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(elem, ctx, options);
    setQualityScore(readInt(elem, "qualityScore", qualityScore));
    setQualityReason(readString(elem, "qualityReason", qualityReason));
    // A null array clears the list. Otherwise an empty list is installed first, so setComments
    // binds no members, and the nodes are then added with the list's own add. For example, three
    // saved comments give one comments event and three add calls.
    ModelNode2[] nodes = readChildren(elem, ctx, "comments", (ModelNode2[])null, true, options);
    if(nodes == null) {
      setComments(null);
    } else {
      int l = nodes.length;
      setComments(new CommentList());
      for(int i = 0; i < l; i++) {
        comments.add(nodes[i]);
      }
    }
    setDocumentation(readString(elem, "documentation", documentation));
    setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
    // Voices and then references follow the same clear-on-null, otherwise rebuild pattern as
    // comments.
    nodes = readChildren(elem, ctx, "voices", (ModelNode2[])null, true, options);
    if(nodes == null) {
      setVoices(null);
    } else {
      int l = nodes.length;
      setVoices(new VoiceList());
      for(int i = 0; i < l; i++) {
        voices.add(nodes[i]);
      }
    }
    nodes = readChildren(elem, ctx, "references", (ModelNode2[])null, true, options);
    if(nodes == null) {
      setReferences(null);
    } else {
      int l = nodes.length;
      setReferences(new ReferenceList());
      for(int i = 0; i < l; i++) {
        references.add(nodes[i]);
      }
    }
    setTransitFrom(readString(elem, "transitFrom", transitFrom));
    setTransitTo(readString(elem, "transitTo", transitTo));
    setPmAuthor(readString(elem, "pmAuthor", (String)null));
    setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String)null));
    setPmLastModified(readString(elem, "pmLastModified", pmLastModified));
    setUserId(readString(elem, "userID", userId));
    setUserIdLastNumericValue(readInt(elem, "userIDLastNumericValue", userIdLastNumericValue));
    setType(readInt(elem, "type", type));
    setMultiplicity(readString(elem, "multiplicity", multiplicity));
    setHtmlValue(readString(elem, "htmlValue", htmlValue));
    setValueString(readString(elem, "value_string", valueString));
    // A null result leaves the current list in place, whereas the three lists above are cleared
    // when their read returns null.
    TaggedValueList taggedValues = (TaggedValueList)readChild(elem, ctx, "taggedValues", this.taggedValues, true, options);
    if(taggedValues != null) {
      setTaggedValues(taggedValues);
    }
  }

  /**
   * Restores the links that buildSaveStateInner wrote with the false flag. Each read gets the
   * current value as fallback, and the setter runs only for a non-null result, so loading never
   * clears one of these links.
   */
  @Override
  protected void loadExtras(XmlElement elem, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(elem, ctx, options);
    PmStatus pmStatus_ = (PmStatus)readChild(elem, ctx, "pmStatus", pmStatus, false, options);
    if(pmStatus_ != null) {
      setPmStatus(pmStatus_);
    }
    PmDifficulty pmDifficulty_ = (PmDifficulty)readChild(elem, ctx, "pmDifficulty", pmDifficulty, false, options);
    if(pmDifficulty_ != null) {
      setPmDifficulty(pmDifficulty_);
    }
    PmPriority pmPriority_ = (PmPriority)readChild(elem, ctx, "pmPriority", pmPriority, false, options);
    if(pmPriority_ != null) {
      setPmPriority(pmPriority_);
    }
    PmVersion pmVersion_ = (PmVersion)readChild(elem, ctx, "pmVersion", pmVersion, false, options);
    if(pmVersion_ != null) {
      setPmVersion(pmVersion_);
    }
    PmIteration pmIteration_ = (PmIteration)readChild(elem, ctx, "pmIteration", pmIteration, false, options);
    if(pmIteration_ != null) {
      setPmIteration(pmIteration_);
    }
    PmPhase pmPhase_ = (PmPhase)readChild(elem, ctx, "pmPhase", pmPhase, false, options);
    if(pmPhase_ != null) {
      setPmPhase(pmPhase_);
    }
    PmDiscipline pmDiscipline_ = (PmDiscipline)readChild(elem, ctx, "pmDiscipline", pmDiscipline, false, options);
    if(pmDiscipline_ != null) {
      setPmDiscipline(pmDiscipline_);
    }
    // setValue clears valueString, so a non-null element read here replaces a value_string that
    // loadChildren restored earlier on the same instance.
    ModelNode2 value = readChild(elem, ctx, "value", this.value, false, options);
    if(value != null) {
      setValue(value);
    }
    TagDefinition tagDefinition = (TagDefinition)readChild(elem, ctx, "tagDefinition", this.tagDefinition, false, options);
    if(tagDefinition != null) {
      setTagDefinition(tagDefinition);
    }
    StereotypeTaggedValueCleaner tagDefinitionStereotype_ = (StereotypeTaggedValueCleaner)readChild(elem, ctx, "tagDefinitionStereotype", tagDefinitionStereotype, false, options);
    if(tagDefinitionStereotype_ != null) {
      setTagDefinitionStereotype(tagDefinitionStereotype_);
    }
  }

  /**
   * Int dispatch: returns true once one of the three int fields is set and otherwise defers to the
   * superclass.
   */
  @Override
  public boolean setIntProperty(String key, int value) {
    if("qualityScore".equals(key)) {
      setQualityScore(value);
      return true;
    }
    if("userIDLastNumericValue".equals(key)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    if("type".equals(key)) {
      setType(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }

  /**
   * Reads back the same three int fields by key; any other key goes to the superclass.
   */
  @Override
  public int getIntProperty(String key) {
    if("qualityScore".equals(key)) {
      return getQualityScore();
    }
    if("userIDLastNumericValue".equals(key)) {
      return getUserIdLastNumericValue();
    }
    if("type".equals(key)) {
      return getType();
    }
    return super.getIntProperty(key);
  }

  /**
   * Text view of the fields: ints go through String.valueOf (a qualityScore of -1 yields "-1"),
   * documentation yields the plain text rather than the rich one, and value yields getValue, which
   * is the stored string or else the element's name.
   */
  @Override
  public String getPropertyValue(String key) {
    if("qualityScore".equals(key)) {
      return String.valueOf(getQualityScore());
    }
    if("qualityReason".equals(key)) {
      return getQualityReason();
    }
    if("documentation".equals(key)) {
      return getDocumentationPlain();
    }
    if("transitFrom".equals(key)) {
      return getTransitFrom();
    }
    if("transitTo".equals(key)) {
      return getTransitTo();
    }
    if("pmAuthor".equals(key)) {
      return getPmAuthor();
    }
    if("pmCreateDateTime".equals(key)) {
      return getPmCreateDateTime();
    }
    if("pmLastModified".equals(key)) {
      return getPmLastModified();
    }
    if("userID".equals(key)) {
      return getUserId();
    }
    if("userIDLastNumericValue".equals(key)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    if("type".equals(key)) {
      return String.valueOf(getType());
    }
    if("multiplicity".equals(key)) {
      return getMultiplicity();
    }
    if("htmlValue".equals(key)) {
      return getHtmlValue();
    }
    if("value".equals(key)) {
      return getValue();
    }
    return super.getPropertyValue(key);
  }

  /**
   * For documentation this writes the plain field, and for value it stores text through
   * setValueString, which drops any value element; the rich documentation is set only through
   * setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String key, String value) {
    if("qualityReason".equals(key)) {
      setQualityReason(value);
      return true;
    }
    if("documentation".equals(key)) {
      setDocumentationPlain(value);
      return true;
    }
    if("transitFrom".equals(key)) {
      setTransitFrom(value);
      return true;
    }
    if("transitTo".equals(key)) {
      setTransitTo(value);
      return true;
    }
    if("pmAuthor".equals(key)) {
      setPmAuthor(value);
      return true;
    }
    if("pmCreateDateTime".equals(key)) {
      setPmCreateDateTime(value);
      return true;
    }
    if("pmLastModified".equals(key)) {
      setPmLastModified(value);
      return true;
    }
    if("userID".equals(key)) {
      setUserId(value);
      return true;
    }
    if("htmlValue".equals(key)) {
      setHtmlValue(value);
      return true;
    }
    if("value".equals(key)) {
      setValueString(value);
      return true;
    }
    return super.setStringProperty(key, value);
  }

  /**
   * Wraps the incoming list in a new typed list of the matching kind, which requires the argument
   * to be an ElementList3 because of the cast; null clears the list.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference list) {
    if("comments".equals(key)) {
      setComments(list == null?null:new CommentList((ElementList3)list));
      return true;
    }
    if("voices".equals(key)) {
      setVoices(list == null?null:new VoiceList((ElementList3)list));
      return true;
    }
    if("references".equals(key)) {
      setReferences(list == null?null:new ReferenceList((ElementList3)list));
      return true;
    }
    return super.setCollectionProperty(key, list);
  }

  /**
   * Goes through the creating getters, so asking for a list that is null installs an empty one
   * without firing an event.
   */
  @Override
  public ElementReference getListProperty(String key) {
    if("comments".equals(key)) {
      return getComments();
    }
    if("voices".equals(key)) {
      return getVoices();
    }
    if("references".equals(key)) {
      return getReferences();
    }
    return super.getListProperty(key);
  }

  /**
   * Same effect as setCollectionProperty: the whole list is replaced, and nothing is appended to
   * the current one.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference list) {
    if("comments".equals(key)) {
      setComments(list == null?null:new CommentList((ElementList3)list));
      return true;
    }
    if("voices".equals(key)) {
      setVoices(list == null?null:new VoiceList((ElementList3)list));
      return true;
    }
    if("references".equals(key)) {
      setReferences(list == null?null:new ReferenceList((ElementList3)list));
      return true;
    }
    return super.addCollectionProperty(key, list);
  }

  /**
   * Same lookups as getListProperty, with the same silent creation of an empty list.
   */
  @Override
  public ElementReference getCollectionProperty(String key) {
    if("comments".equals(key)) {
      return getComments();
    }
    if("voices".equals(key)) {
      return getVoices();
    }
    if("references".equals(key)) {
      return getReferences();
    }
    return super.getCollectionProperty(key);
  }

  /**
   * Stores the factory for one of the three list keys so that getProperty can pass it to that
   * list's ElementCommand; other keys go to the superclass.
   */
  @Override
  public void onChange(String key, ElementFactory5 factory) {
    if("comments".equals(key)) {
      commentsHolder = factory;
    } else {
      if("voices".equals(key)) {
        voicesHolder = factory;
      } else {
        if("references".equals(key)) {
          referencesHolder = factory;
        } else {
          super.onChange(key, factory);
        }
      }
    }
  }

  /**
   * Returns true as soon as the tagged-value list, or any member of references, voices or
   * comments, reports isOwnedByDiagram, checked in that order, and otherwise asks the superclass.
   * Reading the fields directly avoids the getters, which would create empty lists. Members are
   * cast to ModelElement35, so a member of any other type raises ClassCastException.
   */
  @Override
  protected boolean isLocalOnly() {
    if(taggedValues != null && taggedValues.isOwnedByDiagram()) {
      return true;
    }
    if(references != null) {
      for(Iterator iterator = references.iterator(); iterator.hasNext(); ) {
        ModelElement35 reference = (ModelElement35)iterator.next();
        if(reference.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if(voices != null) {
      for(Iterator iterator = voices.iterator(); iterator.hasNext(); ) {
        ModelElement35 voice = (ModelElement35)iterator.next();
        if(voice.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if(comments != null) {
      for(Iterator iterator = comments.iterator(); iterator.hasNext(); ) {
        ModelElement35 comment = (ModelElement35)iterator.next();
        if(comment.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Second string setter for documentation: this one writes the rich field, whereas
   * setStringProperty writes the plain one.
   */
  @Override
  public boolean setStringPropertyB(String key, String value) {
    if("documentation".equals(key)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }

  /**
   * Returns the documentation as HTML or as plain text according to the flag, through
   * getDocumentationText.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean html) {
    if("documentation".equals(key)) {
      return getDocumentationText(html);
    }
    return super.getStringPropertyFlag(key, html);
  }

  /**
   * Casts the element to the field's type before calling the typed setter, so an element of the
   * wrong type raises ClassCastException; a null passes the cast and clears the field.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 element) {
    if("pmStatus".equals(key)) {
      setPmStatus((PmStatus)element);
      return true;
    }
    if("pmDifficulty".equals(key)) {
      setPmDifficulty((PmDifficulty)element);
      return true;
    }
    if("pmPriority".equals(key)) {
      setPmPriority((PmPriority)element);
      return true;
    }
    if("pmVersion".equals(key)) {
      setPmVersion((PmVersion)element);
      return true;
    }
    if("pmIteration".equals(key)) {
      setPmIteration((PmIteration)element);
      return true;
    }
    if("pmPhase".equals(key)) {
      setPmPhase((PmPhase)element);
      return true;
    }
    if("pmDiscipline".equals(key)) {
      setPmDiscipline((PmDiscipline)element);
      return true;
    }
    if("value".equals(key)) {
      setValue(element);
      return true;
    }
    if("tagDefinition".equals(key)) {
      setTagDefinition((TagDefinition)element);
      return true;
    }
    if("tagDefinitionStereotype".equals(key)) {
      setTagDefinitionStereotype((StereotypeTaggedValueCleaner)element);
      return true;
    }
    if("taggedValues".equals(key)) {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    return super.setElementProperty(key, element);
  }

  /**
   * For value only the element form is returned, so the result is null while the value is held as
   * text.
   */
  @Override
  public ModelNode2 getElementProperty(String key) {
    if("pmStatus".equals(key)) {
      return getPmStatus();
    }
    if("pmDifficulty".equals(key)) {
      return getPmDifficulty();
    }
    if("pmPriority".equals(key)) {
      return getPmPriority();
    }
    if("pmVersion".equals(key)) {
      return getPmVersion();
    }
    if("pmIteration".equals(key)) {
      return getPmIteration();
    }
    if("pmPhase".equals(key)) {
      return getPmPhase();
    }
    if("pmDiscipline".equals(key)) {
      return getPmDiscipline();
    }
    if("value".equals(key)) {
      return getValueElement();
    }
    if("tagDefinition".equals(key)) {
      return getTagDefinition();
    }
    if("tagDefinitionStereotype".equals(key)) {
      return getTagDefinitionStereotype();
    }
    if("taggedValues".equals(key)) {
      return getTaggedValues();
    }
    return super.getElementProperty(key);
  }

  /**
   * Only multiplicity is handled here; the value is stored without checking it against the
   * descriptor's seven choices.
   */
  @Override
  public boolean setEnumProperty(String key, String value) {
    if("multiplicity".equals(key)) {
      setMultiplicity(value);
      return true;
    }
    return super.setEnumProperty(key, value);
  }

  @Override
  public String getStringProperty(String key) {
    if("multiplicity".equals(key)) {
      return getMultiplicity();
    }
    return super.getStringProperty(key);
  }

  /**
   * Extra element entry point for value only, with the same effect as setElementProperty for that
   * key.
   */
  @Override
  public boolean setElementPropertyB(String key, ModelNode2 element) {
    if("value".equals(key)) {
      setValue(element);
      return true;
    }
    return super.setElementPropertyB(key, element);
  }

  /**
   * For the value key this stores the string through setValueString and returns true; other keys
   * go to the superclass.
   */
  @Override
  public boolean hasStringProperty(String key, String value) {
    if("value".equals(key)) {
      setValueString(value);
      return true;
    }
    return super.hasStringProperty(key, value);
  }

  /**
   * Replaces the tagged-value list with the given element, cast to TaggedValueList.
   */
  @Override
  public boolean addElementProperty(String key, ModelNode2 element) {
    if("taggedValues".equals(key)) {
      setTaggedValues((TaggedValueList)element);
      return true;
    }
    return super.addElementProperty(key, element);
  }

  @Override
  public ModelNode2 getElementRef(String key) {
    if("taggedValues".equals(key)) {
      return getTaggedValues();
    }
    return super.getElementRef(key);
  }

  /**
   * Skips the update when both references are the same or the strings are equal: old and new null
   * stop at the first test, old "a" and new "a" stop at equals. The other String setters use the
   * same guard.
   */
  public void setQualityReason(String qualityReason) {
    if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String old = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange("qualityReason", (Object)old, (Object)qualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Notifying form of the two-argument setter.
   */
  public void setComments(CommentList comments) {
    setComments(comments, true);
  }

  /**
   * Never returns null: a missing list is created and attached with notification off, so reading
   * changes state without a change event.
   */
  public CommentList getComments() {
    return getCommentsOrCreate(true);
  }

  /**
   * Swaps the list and keeps back-references in step: members of the old list lose the binding and
   * the old list is released, then each member of the new list gains the binding, is re-registered
   * with its own change tracker, and the list is attached under comments. A null list drops the
   * binding. For example, replacing a two-member list with a three-member one removes two
   * back-references and adds three.
   */
  public void setComments(CommentList comments, boolean changeNotify) {
    CommentList old = this.comments;
    this.comments = comments;
    if(old != null) {
      if(commentsBinding != null) {
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null?0:nodes.length;
        for(int i = 0; i < count; i++) {
          nodes[i].removeReferencedBy(commentsBinding);
        }
      }
      old.release();
    }
    if(comments != null) {
      ModelNode2[] nodes = comments.getElements();
      int count = nodes == null?0:nodes.length;
      // The binding is created only when there are members; an empty list can leave it null
      // because the loop below then runs zero times.
      if(count > 0 && commentsBinding == null) {
        commentsBinding = getReferenceProperty("comments");
      }
      for(int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(commentsBinding);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if(tracker != null) {
          // re-register the node with its tracker while keeping its subscriptions
          Subscription[] subscriptions = null;
          // The subscriptions are captured before track, and the finally block clears the node's
          // views and re-adds the captured ones whether or not tracking throws; if capturing
          // itself fails, nothing is restored.
          try {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            if(subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for(int j = 0; j < subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // attach runs after every member is bound, with this element as owner and comments as the
      // key.
      comments.attach(this, "comments", true);
    } else {
      commentsBinding = null;
    }
    // getCommentsOrCreate passes false, so the empty list created on read fires no event and
    // registers no change.
    if(changeNotify) {
      commitChange();
      fireChange("comments", old, comments);
      registerChange();
    }
  }

  /**
   * With create false the field is returned as it is, which may be null.
   */
  protected CommentList getCommentsOrCreate(boolean create) {
    if(create && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * After the documentation event, a separate htmlDocumentation event is fired with the fixed pair
   * false and true, so its old and new values always differ.
   */
  public void setDocumentation(String documentation) {
    if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
      String old = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange("documentation", (Object)old, (Object)documentation);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always the HTML form: the rich text when set, otherwise the plain text converted.
   */
  public String getDocumentation() {
    return getDocumentationText(true);
  }

  /**
   * Example: with documentation null and plain "a<b", html true returns TextUtils.toHtml("a<b")
   * and html false returns "a<b"; once documentation is set, it is returned for either flag.
   */
  public String getDocumentationText(boolean html) {
    return this.documentation != null?this.documentation:(html?TextUtils.toHtml(documentationPlain):this.documentationPlain);
  }

  /**
   * Fires under the same documentation key as setDocumentation, so listeners cannot tell from the
   * key alone which form changed.
   */
  public void setDocumentationPlain(String documentationPlain) {
    if(this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
      String old = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange("documentation", (Object)old, (Object)documentationPlain);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList voices) {
    setVoices(voices, true);
  }

  /**
   * Never returns null; same silent creation as getComments.
   */
  public VoiceList getVoices() {
    return getVoicesOrCreate(true);
  }

  /**
   * Same flow as the two-argument setComments, using voicesBinding and the voices key.
   */
  public void setVoices(VoiceList voices, boolean changeNotify) {
    VoiceList old = this.voices;
    this.voices = voices;
    if(old != null) {
      if(voicesBinding != null) {
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null?0:nodes.length;
        for(int i = 0; i < count; i++) {
          nodes[i].removeReferencedBy(voicesBinding);
        }
      }
      old.release();
    }
    if(voices != null) {
      ModelNode2[] nodes = voices.getElements();
      int count = nodes == null?0:nodes.length;
      if(count > 0 && voicesBinding == null) {
        voicesBinding = getReferenceProperty("voices");
      }
      for(int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(voicesBinding);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if(tracker != null) {
          // re-register the node with its tracker while keeping its subscriptions
          Subscription[] subscriptions = null;
          try {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            if(subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for(int j = 0; j < subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      voices.attach(this, "voices", true);
    } else {
      voicesBinding = null;
    }
    if(changeNotify) {
      commitChange();
      fireChange("voices", old, voices);
      registerChange();
    }
  }

  protected VoiceList getVoicesOrCreate(boolean create) {
    if(create && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList references) {
    setReferences(references, true);
  }

  /**
   * Never returns null; same silent creation as getComments.
   */
  public ReferenceList getReferences() {
    return getReferencesOrCreate(true);
  }

  /**
   * Same flow as the two-argument setComments, using referencesBinding and the references key.
   */
  public void setReferences(ReferenceList references, boolean changeNotify) {
    ReferenceList old = this.references;
    this.references = references;
    if(old != null) {
      if(referencesBinding != null) {
        ModelNode2[] nodes = old.getElements();
        int count = nodes == null?0:nodes.length;
        for(int i = 0; i < count; i++) {
          nodes[i].removeReferencedBy(referencesBinding);
        }
      }
      old.release();
    }
    if(references != null) {
      ModelNode2[] nodes = references.getElements();
      int count = nodes == null?0:nodes.length;
      if(count > 0 && referencesBinding == null) {
        referencesBinding = getReferenceProperty("references");
      }
      for(int i = 0; i < count; i++) {
        nodes[i].addReferencedBy(referencesBinding);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if(tracker != null) {
          // re-register the node with its tracker while keeping its subscriptions
          Subscription[] subscriptions = null;
          try {
            subscriptions = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            if(subscriptions != null) {
              nodes[i].clearViewsNoCheck();
              for(int j = 0; j < subscriptions.length; j++) {
                nodes[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      references.attach(this, "references", true);
    } else {
      referencesBinding = null;
    }
    if(changeNotify) {
      commitChange();
      fireChange("references", old, references);
      registerChange();
    }
  }

  protected ReferenceList getReferencesOrCreate(boolean create) {
    if(create && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  public void setTransitFrom(String transitFrom) {
    if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
      String old = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange("transitFrom", (Object)old, (Object)transitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String transitTo) {
    if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
      String old = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange("transitTo", (Object)old, (Object)transitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Compares by identity, so a distinct but equal element still counts as a change. Events fire
   * first, then the binding moves: the old element loses pmStatusBinding, the new one gains it,
   * created on first use, and clearing to null drops the binding so a later assignment builds a
   * new PmListener. The other Pm setters and the two tag-definition setters follow the same steps.
   */
  public void setPmStatus(PmStatus pmStatus) {
    if(this.pmStatus != pmStatus) {
      PmStatus old = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange("pmStatus", old, pmStatus);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(pmStatusBinding);
      }
      if(pmStatus != null) {
        if(pmStatusBinding == null) {
          pmStatusBinding = new PmListener(this, "pmStatus");
        }
        pmStatus.addReferencedBy(pmStatusBinding);
      } else {
        pmStatusBinding = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    if(this.pmDifficulty != pmDifficulty) {
      PmDifficulty old = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange("pmDifficulty", old, pmDifficulty);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(pmDifficultyBinding);
      }
      if(pmDifficulty != null) {
        if(pmDifficultyBinding == null) {
          pmDifficultyBinding = new PmListener(this, "pmDifficulty");
        }
        pmDifficulty.addReferencedBy(pmDifficultyBinding);
      } else {
        pmDifficultyBinding = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority pmPriority) {
    if(this.pmPriority != pmPriority) {
      PmPriority old = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange("pmPriority", old, pmPriority);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(pmPriorityBinding);
      }
      if(pmPriority != null) {
        if(pmPriorityBinding == null) {
          pmPriorityBinding = new PmListener(this, "pmPriority");
        }
        pmPriority.addReferencedBy(pmPriorityBinding);
      } else {
        pmPriorityBinding = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  public void setPmVersion(PmVersion pmVersion) {
    if(this.pmVersion != pmVersion) {
      PmVersion old = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange("pmVersion", old, pmVersion);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(pmVersionBinding);
      }
      if(pmVersion != null) {
        if(pmVersionBinding == null) {
          pmVersionBinding = new PmListener(this, "pmVersion");
        }
        pmVersion.addReferencedBy(pmVersionBinding);
      } else {
        pmVersionBinding = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  public void setPmIteration(PmIteration pmIteration) {
    if(this.pmIteration != pmIteration) {
      PmIteration old = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange("pmIteration", old, pmIteration);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(pmIterationBinding);
      }
      if(pmIteration != null) {
        if(pmIterationBinding == null) {
          pmIterationBinding = new PmListener(this, "pmIteration");
        }
        pmIteration.addReferencedBy(pmIterationBinding);
      } else {
        pmIterationBinding = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  public void setPmPhase(PmPhase pmPhase) {
    if(this.pmPhase != pmPhase) {
      PmPhase old = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange("pmPhase", old, pmPhase);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(pmPhaseBinding);
      }
      if(pmPhase != null) {
        if(pmPhaseBinding == null) {
          pmPhaseBinding = new PmListener(this, "pmPhase");
        }
        pmPhase.addReferencedBy(pmPhaseBinding);
      } else {
        pmPhaseBinding = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    if(this.pmDiscipline != pmDiscipline) {
      PmDiscipline old = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange("pmDiscipline", old, pmDiscipline);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(pmDisciplineBinding);
      }
      if(pmDiscipline != null) {
        if(pmDisciplineBinding == null) {
          pmDisciplineBinding = new PmListener(this, "pmDiscipline");
        }
        pmDiscipline.addReferencedBy(pmDisciplineBinding);
      } else {
        pmDisciplineBinding = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  public void setPmAuthor(String pmAuthor) {
    if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String old = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange("pmAuthor", (Object)old, (Object)pmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String pmCreateDateTime) {
    if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String old = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange("pmCreateDateTime", (Object)old, (Object)pmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String pmLastModified) {
    if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String old = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange("pmLastModified", (Object)old, (Object)pmLastModified);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the usual event cycle, ElementIdManager is asked to refresh this element; an unchanged
   * id returns early and skips that call.
   */
  public void setUserId(String userId) {
    if(this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
      String old = this.userId;
      this.userId = userId;
      commitChange();
      fireChange("userID", (Object)old, (Object)userId);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId() {
    return userId;
  }

  public void setUserIdLastNumericValue(int userIdLastNumericValue) {
    if(this.userIdLastNumericValue != userIdLastNumericValue) {
      int old = this.userIdLastNumericValue;
      this.userIdLastNumericValue = userIdLastNumericValue;
      commitChange();
      fireChange("userIDLastNumericValue", old, userIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }

  /**
   * Plain int setter with the usual guard; the value is not checked against the KIND constants.
   */
  public void setType(int type) {
    if(this.type != type) {
      int old = this.type;
      this.type = type;
      commitChange();
      fireChange("type", old, type);
      registerChange();
    }
  }

  public int getType() {
    return type;
  }

  /**
   * Has no equality guard, so every call commits, fires and registers, including loadChildren's
   * restore of an unchanged value.
   */
  public void setMultiplicity(String multiplicity) {
    String old = this.multiplicity;
    this.multiplicity = multiplicity;
    commitChange();
    fireChange("multiplicity", (Object)old, (Object)multiplicity);
    registerChange();
  }

  public String getMultiplicity() {
    return multiplicity;
  }

  public void setHtmlValue(String htmlValue) {
    if(this.htmlValue != htmlValue && (this.htmlValue == null || !this.htmlValue.equals(htmlValue))) {
      String old = this.htmlValue;
      this.htmlValue = htmlValue;
      commitChange();
      fireChange("htmlValue", (Object)old, (Object)htmlValue);
      registerChange();
    }
  }

  public String getHtmlValue() {
    return htmlValue;
  }

  // The value is held either as an element or as a string; setting one clears the other.
  public void setValue(ModelNode2 value) {
    // b decides whether anything changes: null counts as a change when either form is held, and a
    // non-null element counts when no element is held or equals reports a difference. Example:
    // with valueString "x" and no element, setValue(null) still runs, clears "x" and fires old
    // "x", new null.
    boolean b;
    if(value == null) {
      b = this.value != null || valueString != null;
    } else {
      if(this.value == null) {
        b = true;
      } else {
        b = !value.equals(this.value);
      }
    }
    if(b) {
      // The listeners are taken off the old element before the swap so that it no longer reports
      // to this model.
      if(this.value != null) {
        this.value.removeReferencedBy(valueListener);
        this.value.removeChangeListener(valuePropertyListener);
      }
      // The old value reported is whichever form was held, element or string, so listeners may
      // receive either type as the old value.
      Object old = this.value != null?this.value:valueString;
      this.value = value;
      valueString = null;
      if(value != null) {
        value.addReferencedBy(valueListener);
        value.addChangeListener(valuePropertyListener);
      }
      commitChange();
      fireChange("value", old, value);
      registerChange();
    }
  }

  public ModelNode2 getValueElement() {
    return value;
  }

  /**
   * Mirror of setValue for the text form: it unregisters the listeners from any held element,
   * stores the text and drops the element. Example: holding element E, setValueString("y") fires
   * old E and new "y"; setValueString(null) with nothing held does nothing.
   */
  public void setValueString(String value) {
    boolean b;
    if(value == null) {
      b = valueString != null || this.value != null;
    } else {
      if(valueString == null) {
        b = true;
      } else {
        b = !value.equals(valueString);
      }
    }
    if(b) {
      if(this.value != null) {
        this.value.removeReferencedBy(valueListener);
        this.value.removeChangeListener(valuePropertyListener);
      }
      Object old = valueString != null?valueString:this.value;
      valueString = value;
      this.value = null;
      commitChange();
      fireChange("value", old, value);
      registerChange();
    }
  }

  /**
   * Prefers the string; only when it is null and an element is held does it return the element's
   * getName(), and it returns null when neither form is held.
   */
  public String getValue() {
    return valueString == null && value != null?value.getName():valueString;
  }

  /**
   * Adds change entries for value_string and then value to writer, comparing against the saved
   * version element. When version is null, each non-null form gets an entry of kind 'a' carrying
   * only the new value, and nothing is compared.
   */
  @Override
  protected void addDiagramExtras(XmlElement version, ReferenceInfo writer, ChangeContext ctx) {
    PropertyValue pv;
    super.addDiagramExtras(version, writer, ctx);
    if(version == null) {
      if(valueString != null) {
        ChangeEntry entry = new ChangeEntry('a', "value_string");
        entry.setNewValue(valueString);
        writer.addEntry(entry);
      }
    } else {
      // A missing or null saved string yields a 'u' entry only when the current string is
      // non-null, with no old value. A saved string yields a 'u' entry with both values whenever
      // the current one differs, including when it is null. Example: saved "x" and current "y"
      // give old "x", new "y"; saved "x" and current "x" give nothing.
      pv = version.getProperty("value_string");
      if(pv == null || pv.getValue() == null) {
        if(valueString != null) {
          ChangeEntry entry = new ChangeEntry('u', "value_string");
          entry.setNewValue(valueString);
          writer.addEntry(entry);
        }
      } else {
        String previous = pv.stringValue();
        if(valueString == null || !valueString.equals(previous)) {
          ChangeEntry entry = new ChangeEntry('u', "value_string");
          entry.setNewValue(valueString);
          entry.setOldValue(previous);
          writer.addEntry(entry);
        }
      }
    }
    if(version == null) {
      if(value != null) {
        ChangeEntry entry = new ChangeEntry('a', "value");
        entry.setNewValue(ctx.getReference(value, (TypeRef)null));
        writer.addEntry(entry);
      }
    } else {
      pv = version.getProperty("value");
      ModelNode2 current = value;
      TypeRef tr;
      // With a saved reference, the current element is resolved against it through
      // ctx.getReference: a null result writes nothing, kind 'd' writes a 'd' entry with that
      // reference as the old value, and any other kind writes a 'u' entry.
      if(pv != null && pv.getValue() != null) {
        tr = pv.getReference();
        ReferenceInfo reference = ctx.getReference(current, tr);
        if(reference != null) {
          ChangeEntry entry;
          if(reference.getKind() == 'd') {
            entry = new ChangeEntry('d', "value");
            entry.setOldValue(reference);
            writer.addEntry(entry);
          } else {
            entry = new ChangeEntry('u', "value");
            entry.setNewValue(reference);
            String[] scope = new String[1];
            int[] flags = new int[1];
            // The old side of the 'u' entry comes from the saved model: first by the saved path,
            // then by element id if the path finds nothing. The one-element arrays receive the
            // scope and flags from the lookup, and if both lookups fail the entry is written with
            // no old value.
            XmlElement origE = ctx.getSavedModel().findByPath(tr.getPath(), scope, flags);
            if(origE == null) {
              String[] names = new String[1];
              origE = ctx.getSavedModel().findById(tr.getElementId(), scope, flags, names);
            }
            if(origE != null) {
              // Kind 'n' reference built from the found element's id, type and name and from the
              // lookup's scope and flags, marked as resolved.
              ReferenceInfo original = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, origE.getId(), scope[0], origE.getType(), flags[0]);
              original.setName(origE.getName());
              original.setResolved(true);
              entry.setOldValue(original);
            }
            writer.addEntry(entry);
          }
        }
      } else {
        // Without a saved reference, a current element yields a 'u' entry with only the new
        // reference; with no element nothing is written.
        if(current != null) {
          tr = null;
          ReferenceInfo reference = ctx.getReference(current, tr);
          if(reference != null) {
            ChangeEntry entry = new ChangeEntry('u', "value");
            entry.setNewValue(reference);
            writer.addEntry(entry);
          }
        }
      }
    }
  }

  /**
   * Same steps as setPmStatus, with its own PmListener binding.
   */
  public void setTagDefinition(TagDefinition tagDefinition) {
    if(this.tagDefinition != tagDefinition) {
      TagDefinition old = this.tagDefinition;
      this.tagDefinition = tagDefinition;
      commitChange();
      fireChange("tagDefinition", old, tagDefinition);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(tagDefinitionBinding);
      }
      if(tagDefinition != null) {
        if(tagDefinitionBinding == null) {
          tagDefinitionBinding = new PmListener(this, "tagDefinition");
        }
        tagDefinition.addReferencedBy(tagDefinitionBinding);
      } else {
        tagDefinitionBinding = null;
      }
    }
  }

  public TagDefinition getTagDefinition() {
    return tagDefinition;
  }

  /**
   * Same steps as setPmStatus, with its own PmListener binding; the element is held as a
   * StereotypeTaggedValueCleaner.
   */
  public void setTagDefinitionStereotype(StereotypeTaggedValueCleaner tagDefinitionStereotype) {
    if(this.tagDefinitionStereotype != tagDefinitionStereotype) {
      StereotypeTaggedValueCleaner old = this.tagDefinitionStereotype;
      this.tagDefinitionStereotype = tagDefinitionStereotype;
      commitChange();
      fireChange("tagDefinitionStereotype", old, tagDefinitionStereotype);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(tagDefinitionStereotypeBinding);
      }
      if(tagDefinitionStereotype != null) {
        if(tagDefinitionStereotypeBinding == null) {
          tagDefinitionStereotypeBinding = new PmListener(this, "tagDefinitionStereotype");
        }
        tagDefinitionStereotype.addReferencedBy(tagDefinitionStereotypeBinding);
      } else {
        tagDefinitionStereotypeBinding = null;
      }
    }
  }

  public StereotypeTaggedValueCleaner getTagDefinitionStereotype() {
    return tagDefinitionStereotype;
  }

  /**
   * Identity guard and events, then the binding moves from the old list to the new one as in the
   * Pm setters, here using a TaggedValueListener. The new list itself is also re-registered with
   * its own change tracker, without the save and restore of subscriptions that setComments does
   * for each member.
   */
  public void setTaggedValues(TaggedValueList taggedValues) {
    if(this.taggedValues != taggedValues) {
      TaggedValueList old = this.taggedValues;
      this.taggedValues = taggedValues;
      commitChange();
      fireChange("taggedValues", old, taggedValues);
      registerChange();
      if(old != null) {
        old.removeReferencedBy(taggedValuesBinding);
      }
      if(taggedValues != null) {
        if(taggedValuesBinding == null) {
          taggedValuesBinding = new TaggedValueListener(this, "taggedValues");
        }
        taggedValues.addReferencedBy(taggedValuesBinding);
        ChangeTracker tracker = taggedValues.getChangeTracker();
        if(tracker != null) {
          tracker.track(taggedValues, false);
          taggedValues.setChangeTracker(tracker);
        }
      } else {
        taggedValuesBinding = null;
      }
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }
}
