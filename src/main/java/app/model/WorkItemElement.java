/*
 * Extends ModelElement35 with work-item data. That data is a quality score and reason, three
 * element lists (comments, voices, references), HTML and plain documentation, transit endpoints,
 * seven PM element references, author, creation and modification strings, a user ID with a numeric
 * counter, a template binding, and a type held either as an element or as a string, plus a
 * modifier. A string-keyed property layer routes each key to a typed getter or setter and hands
 * unknown keys to the superclass. Setters that change a value call commitChange, fire a change
 * event, and in most cases call registerChange. Element-valued setters also move a referenced-by
 * handler from the old value to the new one. Saving writes non-default values to an XmlElement,
 * loadChildren and loadExtras read them back, and addDiagramExtras turns differences between the
 * type fields and a saved XmlElement into change entries.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public class WorkItemElement extends ModelElement35 {
  /**
   * These keys serve as property names, event names and XML child names. Plain documentation and
   * the type string are the exceptions: they are saved under the literal names
   * "documentation_plain" and "type_string".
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
  public static final String TEMPLATE_TYPE_BIND_INFO_KEY = "templateTypeBindInfo";
  public static final String TYPE_KEY = "type";
  public static final String TYPE_MODIFIER_KEY = "typeModifier";
  /**
   * -1 marks an unset score: buildSaveStateInner skips it and the property descriptor uses -1 as
   * its default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  /**
   * Stays null until getComments or a setter supplies a list; getComments creates an empty list
   * without firing an event, and a null list is not saved.
   */
  private CommentList comments = null;
  /**
   * Registered on every comment element through addReferencedBy; it is created lazily through
   * getReferenceProperty and set back to null when the list is cleared.
   */
  private ChangeListener2 commentsHandler;
  /**
   * Filled only by onChange and passed to the comments ElementCommand in getProperty, so it is
   * null until onChange has run for this key.
   */
  private ElementFactory5 commentsProxy;
  /**
   * Null means there is no HTML form, so documentationOrPlain falls back to the plain text.
   */
  private String documentationHtml;
  /**
   * Defaults to the empty string, which is the one value buildSaveStateInner does not write; a
   * null value is written.
   */
  private String documentation = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesHandler;
  private ElementFactory5 voicesProxy;
  private ReferenceList references = null;
  private ChangeListener2 referencesHandler;
  private ElementFactory5 referencesProxy;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusHandler;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyHandler;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityHandler;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionHandler;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationHandler;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseHandler;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineHandler;
  /**
   * Author and creation time come from DefaultsProvider when the object is built, and both are
   * saved unconditionally, null included.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 counts as unset and is not saved.
   */
  private int userIDLastNumericValue = 0;
  private TemplateTypeBinding templateTypeBindInfo = null;
  private ChangeListener2 templateTypeBindInfoHandler;
  /**
   * type and typeString are kept exclusive: setType clears typeString and setTypeString clears
   * type, so at most one is non-null after either setter.
   */
  private ModelNode2 type;
  private String typeString = null;
  /**
   * Built eagerly, unlike the PM handlers, because setType and setTypeString use it without a null
   * check.
   */
  private ChangeListener2 typeHandler = new AttributeBinding(this, TYPE_KEY);
  /**
   * Added as a change listener on the current type element and removed again when the type is
   * replaced.
   */
  private PropertyChangeListener typeListener = new ArgumentsChangeListener(this, "PROP_TYPE");
  /**
   * The empty string is the default and is not saved; the descriptor offers only "", "&", "*" and
   * "[]".
   */
  private String typeModifier = "";

  @Override
  public PropertyDescriptor getProperty(String string) {
    // Each call builds a new descriptor for the key, and keys not matched here go to the
    // superclass. Defaults for author and creation time are fetched from DefaultsProvider again on
    // every call.
    if (QUALITY_SCORE_KEY.equals(string)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    }
    if (QUALITY_REASON_KEY.equals(string)) {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    }
    if (COMMENTS_KEY.equals(string)) {
      // Receives the current commentsProxy, which is null unless onChange has already supplied one
      // for this key.
      return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, this.commentsProxy);
    }
    if (DOCUMENTATION_KEY.equals(string)) {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    }
    if (VOICES_KEY.equals(string)) {
      return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, this.voicesProxy);
    }
    if (REFERENCES_KEY.equals(string)) {
      return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, this.referencesProxy);
    }
    if (TRANSIT_FROM_KEY.equals(string)) {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    }
    if (TRANSIT_TO_KEY.equals(string)) {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    }
    if (PM_STATUS_KEY.equals(string)) {
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
    }
    if (PM_DIFFICULTY_KEY.equals(string)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    }
    if (PM_PRIORITY_KEY.equals(string)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
    }
    if (PM_VERSION_KEY.equals(string)) {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
    }
    if (PM_ITERATION_KEY.equals(string)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
    }
    if (PM_PHASE_KEY.equals(string)) {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
    }
    if (PM_DISCIPLINE_KEY.equals(string)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
    }
    if (PM_AUTHOR_KEY.equals(string)) {
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(string)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED_KEY.equals(string)) {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    }
    if (USER_ID_KEY.equals(string)) {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(string)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }
    if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(string)) {
      return new TaggedValuesDescriptor(this, TEMPLATE_TYPE_BIND_INFO_KEY, "Template Type Bind Info", true, new String[]{"TemplateTypeBindInfo"}, false);
    }
    if (TYPE_KEY.equals(string)) {
      // The type descriptor is the only one here built with false as its fourth argument, and it
      // accepts the element kinds "Class" and "DataType".
      return new ValueAttribute(this, TYPE_KEY, "Type", false, new String[]{"Class","DataType"}, false);
    }
    if (TYPE_MODIFIER_KEY.equals(string)) {
      // The modifier descriptor carries the allowed values; setTypeModifier itself does not check
      // against them.
      return new EnumDescriptor(this, TYPE_MODIFIER_KEY, "Type Modifier", true, "", new String[]{"", "&", "*", "[]"}, true);
    }
    return super.getProperty(string);
  }

  /**
   * Field initializers, including the DefaultsProvider values, run only after this superclass
   * constructor call returns.
   */
  public WorkItemElement(ElementType modelElementType) {
    super(modelElementType);
  }

  public void setQualityScore(int n) {
    // Setting the same value is a no-op that fires nothing. The old value is kept so the event can
    // report both, and commitChange runs before the event while registerChange runs after it.
    if (this.qualityScore != n) {
      int n2 = this.qualityScore;
      this.qualityScore = n;
      commitChange();
      fireIntChange(QUALITY_SCORE_KEY, n2, n);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScore;
  }

  @Override
  public ChangeListener2 getReferenceProperty(String string) {
    if (COMMENTS_KEY.equals(string)) {
      if (this.commentsHandler == null) {
        this.commentsHandler = new CollectionListener(this, COMMENTS_KEY);
      }
      return this.commentsHandler;
    }
    if (VOICES_KEY.equals(string)) {
      if (this.voicesHandler == null) {
        this.voicesHandler = new CollectionListener(this, VOICES_KEY);
      }
      return this.voicesHandler;
    }
    if (REFERENCES_KEY.equals(string)) {
      if (this.referencesHandler == null) {
        this.referencesHandler = new CollectionListener(this, REFERENCES_KEY);
      }
      return this.referencesHandler;
    }
    return super.getReferenceProperty(string);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
    // The superclass content comes first; each field below is written only when it differs from
    // its default.
    XmlElement xmlElement = super.buildSaveStateInner(writeContext);
    if (this.qualityScore != -1) {
      this.writeInt(xmlElement, QUALITY_SCORE_KEY, this.qualityScore);
    }
    if (this.qualityReason != null) {
      this.writeString(xmlElement, QUALITY_REASON_KEY, this.qualityReason);
    }
    if (this.comments != null) {
      // Lists are written with true as the last argument, while the PM references and the type
      // element below use false.
      this.writeChild(xmlElement, writeContext, COMMENTS_KEY, this.comments, true);
    }
    if (this.documentationHtml != null) {
      this.writeString(xmlElement, DOCUMENTATION_KEY, this.documentationHtml);
    }
    // This condition skips only the empty string: a null plain text is still written, while "" is
    // left out.
    if (this.documentation == null || !this.documentation.equals("")) {
      this.writeString(xmlElement, "documentation_plain", this.documentation);
    }
    if (this.voices != null) {
      this.writeChild(xmlElement, writeContext, VOICES_KEY, this.voices, true);
    }
    if (this.references != null) {
      this.writeChild(xmlElement, writeContext, REFERENCES_KEY, this.references, true);
    }
    if (this.transitFrom != null) {
      this.writeString(xmlElement, TRANSIT_FROM_KEY, this.transitFrom);
    }
    if (this.transitTo != null) {
      this.writeString(xmlElement, TRANSIT_TO_KEY, this.transitTo);
    }
    if (this.pmStatus != null) {
      this.writeChild(xmlElement, writeContext, PM_STATUS_KEY, this.pmStatus, false);
    }
    if (this.pmDifficulty != null) {
      this.writeChild(xmlElement, writeContext, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
    }
    if (this.pmPriority != null) {
      this.writeChild(xmlElement, writeContext, PM_PRIORITY_KEY, this.pmPriority, false);
    }
    if (this.pmVersion != null) {
      this.writeChild(xmlElement, writeContext, PM_VERSION_KEY, this.pmVersion, false);
    }
    if (this.pmIteration != null) {
      this.writeChild(xmlElement, writeContext, PM_ITERATION_KEY, this.pmIteration, false);
    }
    if (this.pmPhase != null) {
      this.writeChild(xmlElement, writeContext, PM_PHASE_KEY, this.pmPhase, false);
    }
    if (this.pmDiscipline != null) {
      this.writeChild(xmlElement, writeContext, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
    }
    // These two are written even when null, unlike every other string field here.
    this.writeString(xmlElement, PM_AUTHOR_KEY, this.pmAuthor);
    this.writeString(xmlElement, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
    if (this.pmLastModified != null) {
      this.writeString(xmlElement, PM_LAST_MODIFIED_KEY, this.pmLastModified);
    }
    if (this.userID != null) {
      this.writeString(xmlElement, USER_ID_KEY, this.userID);
    }
    if (this.userIDLastNumericValue != 0) {
      this.writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue);
    }
    if (this.templateTypeBindInfo != null) {
      this.writeChild(xmlElement, writeContext, TEMPLATE_TYPE_BIND_INFO_KEY, this.templateTypeBindInfo, true);
    }
    // Because type and typeString are exclusive, normally only one of these two entries appears in
    // the output.
    if (this.typeString != null) {
      this.writeString(xmlElement, "type_string", this.typeString);
    }
    if (this.type != null) {
      this.writeChild(xmlElement, writeContext, TYPE_KEY, this.type, false);
    }
    // Same rule as the plain documentation: "" is skipped and null is written.
    if (this.typeModifier == null || !this.typeModifier.equals("")) {
      this.writeString(xmlElement, TYPE_MODIFIER_KEY, this.typeModifier);
    }
    return xmlElement;
  }

  @Override
  protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
    // Each read passes the current field as its fallback, and the result goes through the public
    // setter, so reading fires the same change events as a user edit.
    super.loadChildren(xmlElement, readContext, readOptions);
    this.setQualityScore(this.readInt(xmlElement, QUALITY_SCORE_KEY, this.qualityScore));
    this.setQualityReason(this.readString(xmlElement, QUALITY_REASON_KEY, this.qualityReason));
    // A null result clears the list. Otherwise setComments installs an empty list, whose
    // per-element loop therefore does nothing, and the read elements are then added through the
    // list's own add.
    ModelNode2[] arrmodelNode = this.readChildren(xmlElement, readContext, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions);
    if (arrmodelNode == null) {
      this.setComments((CommentList)null);
    } else {
      int n = arrmodelNode.length;
      this.setComments(new CommentList());
      for (int i = 0; i < n; ++i) {
        this.comments.add(arrmodelNode[i]);
      }
    }
    // HTML is read before plain text, and both setters fire under the documentation key.
    this.setDocumentation(this.readString(xmlElement, DOCUMENTATION_KEY, this.documentationHtml));
    this.setDocumentationPlain(this.readString(xmlElement, "documentation_plain", this.documentation));
    arrmodelNode = this.readChildren(xmlElement, readContext, VOICES_KEY, (ModelNode2[]) null, true, readOptions);
    if (arrmodelNode == null) {
      this.setVoices((VoiceList)null);
    } else {
      int n = arrmodelNode.length;
      this.setVoices(new VoiceList());
      for (int i = 0; i < n; ++i) {
        this.voices.add(arrmodelNode[i]);
      }
    }
    arrmodelNode = this.readChildren(xmlElement, readContext, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions);
    if (arrmodelNode == null) {
      this.setReferences((ReferenceList)null);
    } else {
      int n = arrmodelNode.length;
      this.setReferences(new ReferenceList());
      for (int i = 0; i < n; ++i) {
        this.references.add(arrmodelNode[i]);
      }
    }
    this.setTransitFrom(this.readString(xmlElement, TRANSIT_FROM_KEY, this.transitFrom));
    this.setTransitTo(this.readString(xmlElement, TRANSIT_TO_KEY, this.transitTo));
    // Unlike the neighbouring reads, the fallback here is null rather than the current field, so
    // the DefaultsProvider values from construction are not offered as fallbacks.
    this.setPmAuthor(this.readString(xmlElement, PM_AUTHOR_KEY, (String)null));
    this.setPmCreateDateTime(this.readString(xmlElement, PM_CREATE_DATE_TIME_KEY, (String)null));
    this.setPmLastModified(this.readString(xmlElement, PM_LAST_MODIFIED_KEY, this.pmLastModified));
    this.setUserID(this.readString(xmlElement, USER_ID_KEY, this.userID));
    this.setUserIDLastNumericValue(this.readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
    // The binding is replaced only when one is read; a missing entry leaves any current binding in
    // place.
    TemplateTypeBinding templateTypeBinding = (TemplateTypeBinding)this.readChild(xmlElement, readContext, TEMPLATE_TYPE_BIND_INFO_KEY, this.templateTypeBindInfo, true, readOptions);
    if (templateTypeBinding != null) {
      this.setTemplateTypeBindInfo(templateTypeBinding);
    }
    // setTypeString clears the type element as a side effect of storing the string.
    this.setTypeString(this.readString(xmlElement, "type_string", this.typeString));
    this.setTypeModifier(this.readString(xmlElement, TYPE_MODIFIER_KEY, this.typeModifier));
  }

  @Override
  protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
    // The PM references and the type element are read here, not in loadChildren. Each is applied
    // only when non-null, so a missing entry never clears an existing reference.
    super.loadExtras(xmlElement, readContext, readOptions);
    PmStatus pmStatus = (PmStatus)this.readChild(xmlElement, readContext, PM_STATUS_KEY, this.pmStatus, false, readOptions);
    if (pmStatus != null) {
      this.setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty = (PmDifficulty)this.readChild(xmlElement, readContext, PM_DIFFICULTY_KEY, this.pmDifficulty, false, readOptions);
    if (pmDifficulty != null) {
      this.setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority = (PmPriority)this.readChild(xmlElement, readContext, PM_PRIORITY_KEY, this.pmPriority, false, readOptions);
    if (pmPriority != null) {
      this.setPmPriority(pmPriority);
    }
    PmVersion pmVersion = (PmVersion)this.readChild(xmlElement, readContext, PM_VERSION_KEY, this.pmVersion, false, readOptions);
    if (pmVersion != null) {
      this.setPmVersion(pmVersion);
    }
    PmIteration pmIteration = (PmIteration)this.readChild(xmlElement, readContext, PM_ITERATION_KEY, this.pmIteration, false, readOptions);
    if (pmIteration != null) {
      this.setPmIteration(pmIteration);
    }
    PmPhase pmPhase = (PmPhase)this.readChild(xmlElement, readContext, PM_PHASE_KEY, this.pmPhase, false, readOptions);
    if (pmPhase != null) {
      this.setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline = (PmDiscipline)this.readChild(xmlElement, readContext, PM_DISCIPLINE_KEY, this.pmDiscipline, false, readOptions);
    if (pmDiscipline != null) {
      this.setPmDiscipline(pmDiscipline);
    }
    // setType clears typeString, so a type element read here replaces any type_string that
    // loadChildren has already applied.
    ModelNode2 propertyClassifier = this.readChild(xmlElement, readContext, TYPE_KEY, this.type, false, readOptions);
    if (propertyClassifier != null) {
      this.setType(propertyClassifier);
    }
  }

  @Override
  public boolean setIntProperty(String string, int n) {
    if (QUALITY_SCORE_KEY.equals(string)) {
      this.setQualityScore(n);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(string)) {
      this.setUserIDLastNumericValue(n);
      return true;
    }
    return super.setIntProperty(string, n);
  }

  @Override
  public int getIntProperty(String string) {
    if (QUALITY_SCORE_KEY.equals(string)) {
      return this.getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(string)) {
      return this.getUserIDLastNumericValue();
    }
    return super.getIntProperty(string);
  }

  @Override
  public String getPropertyValue(String string) {
    if (QUALITY_SCORE_KEY.equals(string)) {
      return String.valueOf(this.getQualityScore());
    }
    if (QUALITY_REASON_KEY.equals(string)) {
      return this.getQualityReason();
    }
    if (DOCUMENTATION_KEY.equals(string)) {
      return this.getDocumentationPlain();
    }
    if (TRANSIT_FROM_KEY.equals(string)) {
      return this.getTransitFrom();
    }
    if (TRANSIT_TO_KEY.equals(string)) {
      return this.getTransitTo();
    }
    if (PM_AUTHOR_KEY.equals(string)) {
      return this.getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(string)) {
      return this.getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED_KEY.equals(string)) {
      return this.getPmLastModified();
    }
    if (USER_ID_KEY.equals(string)) {
      return this.getUserID();
    }
    if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(string)) {
      return String.valueOf(this.getUserIDLastNumericValue());
    }
    if (TYPE_KEY.equals(string)) {
      return this.getTypeString();
    }
    if (TYPE_MODIFIER_KEY.equals(string)) {
      return this.getTypeModifier();
    }
    return super.getPropertyValue(string);
  }

  @Override
  public boolean setStringProperty(String string, String string2) {
    if (QUALITY_REASON_KEY.equals(string)) {
      this.setQualityReason(string2);
      return true;
    }
    if (DOCUMENTATION_KEY.equals(string)) {
      this.setDocumentationPlain(string2);
      return true;
    }
    if (TRANSIT_FROM_KEY.equals(string)) {
      this.setTransitFrom(string2);
      return true;
    }
    if (TRANSIT_TO_KEY.equals(string)) {
      this.setTransitTo(string2);
      return true;
    }
    if (PM_AUTHOR_KEY.equals(string)) {
      this.setPmAuthor(string2);
      return true;
    }
    if (PM_CREATE_DATE_TIME_KEY.equals(string)) {
      this.setPmCreateDateTime(string2);
      return true;
    }
    if (PM_LAST_MODIFIED_KEY.equals(string)) {
      this.setPmLastModified(string2);
      return true;
    }
    if (USER_ID_KEY.equals(string)) {
      this.setUserID(string2);
      return true;
    }
    if (TYPE_KEY.equals(string)) {
      this.setTypeString(string2);
      return true;
    }
    return super.setStringProperty(string, string2);
  }

  @Override
  public boolean setCollectionProperty(String string, ElementReference elementReference) {
    if (COMMENTS_KEY.equals(string)) {
      this.setComments(elementReference == null ? null : new CommentList((ElementList3)elementReference));
      return true;
    }
    if (VOICES_KEY.equals(string)) {
      this.setVoices(elementReference == null ? null : new VoiceList((ElementList3)elementReference));
      return true;
    }
    if (REFERENCES_KEY.equals(string)) {
      this.setReferences(elementReference == null ? null : new ReferenceList((ElementList3)elementReference));
      return true;
    }
    return super.setCollectionProperty(string, elementReference);
  }

  @Override
  public ElementReference getCollectionProperty(String string) {
    if (COMMENTS_KEY.equals(string)) {
      return this.getComments();
    }
    if (VOICES_KEY.equals(string)) {
      return this.getVoices();
    }
    if (REFERENCES_KEY.equals(string)) {
      return this.getReferences();
    }
    return super.getCollectionProperty(string);
  }

  @Override
  public boolean addCollectionProperty(String string, ElementReference elementReference) {
    if (COMMENTS_KEY.equals(string)) {
      this.setComments(elementReference == null ? null : new CommentList((ElementList3)elementReference));
      return true;
    }
    if (VOICES_KEY.equals(string)) {
      this.setVoices(elementReference == null ? null : new VoiceList((ElementList3)elementReference));
      return true;
    }
    if (REFERENCES_KEY.equals(string)) {
      this.setReferences(elementReference == null ? null : new ReferenceList((ElementList3)elementReference));
      return true;
    }
    return super.addCollectionProperty(string, elementReference);
  }

  @Override
  public ElementReference getListProperty(String string) {
    if (COMMENTS_KEY.equals(string)) {
      return this.getComments();
    }
    if (VOICES_KEY.equals(string)) {
      return this.getVoices();
    }
    if (REFERENCES_KEY.equals(string)) {
      return this.getReferences();
    }
    return super.getListProperty(string);
  }

  @Override
  public void onChange(String string, ElementFactory5 listHolder) {
    if (COMMENTS_KEY.equals(string)) {
      this.commentsProxy = listHolder;
      return;
    }
    if (VOICES_KEY.equals(string)) {
      this.voicesProxy = listHolder;
      return;
    }
    if (REFERENCES_KEY.equals(string)) {
      this.referencesProxy = listHolder;
      return;
    }
    super.onChange(string, listHolder);
  }

  @Override
  protected boolean isLocalOnly() {
    if (this.templateTypeBindInfo != null && this.templateTypeBindInfo.isOwnedByDiagram()) {
      return true;
    }
    if (this.references != null) {
      Iterator iterator = this.references.iterator();
      while (iterator.hasNext()) {
        // Elements are cast to ModelElement, so a list entry of another class would throw
        // ClassCastException.
        ModelElement modelElement = (ModelElement)iterator.next();
        if (!modelElement.isOwnedByDiagram()) continue;
        return true;
      }
    }
    if (this.voices != null) {
      Iterator iterator = this.voices.iterator();
      while (iterator.hasNext()) {
        ModelElement modelElement = (ModelElement)iterator.next();
        if (!modelElement.isOwnedByDiagram()) continue;
        return true;
      }
    }
    if (this.comments != null) {
      Iterator iterator = this.comments.iterator();
      while (iterator.hasNext()) {
        ModelElement modelElement = (ModelElement)iterator.next();
        if (!modelElement.isOwnedByDiagram()) continue;
        return true;
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String string, String string2) {
    if (DOCUMENTATION_KEY.equals(string)) {
      this.setDocumentation(string2);
      return true;
    }
    return super.setStringPropertyB(string, string2);
  }

  @Override
  public String getStringPropertyFlag(String string, boolean bl) {
    if (DOCUMENTATION_KEY.equals(string)) {
      return this.documentationOrPlain(bl);
    }
    return super.getStringPropertyFlag(string, bl);
  }

  @Override
  public boolean setElementProperty(String string, ModelNode2 modelElement) {
    if (PM_STATUS_KEY.equals(string)) {
      this.setPmStatus((PmStatus)modelElement);
      return true;
    }
    if (PM_DIFFICULTY_KEY.equals(string)) {
      this.setPmDifficulty((PmDifficulty)modelElement);
      return true;
    }
    if (PM_PRIORITY_KEY.equals(string)) {
      this.setPmPriority((PmPriority)modelElement);
      return true;
    }
    if (PM_VERSION_KEY.equals(string)) {
      this.setPmVersion((PmVersion)modelElement);
      return true;
    }
    if (PM_ITERATION_KEY.equals(string)) {
      this.setPmIteration((PmIteration)modelElement);
      return true;
    }
    if (PM_PHASE_KEY.equals(string)) {
      this.setPmPhase((PmPhase)modelElement);
      return true;
    }
    if (PM_DISCIPLINE_KEY.equals(string)) {
      this.setPmDiscipline((PmDiscipline)modelElement);
      return true;
    }
    if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(string)) {
      this.setTemplateTypeBindInfo((TemplateTypeBinding)modelElement);
      return true;
    }
    if (TYPE_KEY.equals(string)) {
      this.setType(modelElement);
      return true;
    }
    return super.setElementProperty(string, modelElement);
  }

  @Override
  public ModelNode2 getElementProperty(String string) {
    if (PM_STATUS_KEY.equals(string)) {
      return this.getPmStatus();
    }
    if (PM_DIFFICULTY_KEY.equals(string)) {
      return this.getPmDifficulty();
    }
    if (PM_PRIORITY_KEY.equals(string)) {
      return this.getPmPriority();
    }
    if (PM_VERSION_KEY.equals(string)) {
      return this.getPmVersion();
    }
    if (PM_ITERATION_KEY.equals(string)) {
      return this.getPmIteration();
    }
    if (PM_PHASE_KEY.equals(string)) {
      return this.getPmPhase();
    }
    if (PM_DISCIPLINE_KEY.equals(string)) {
      return this.getPmDiscipline();
    }
    if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(string)) {
      return this.getTemplateTypeBindInfo();
    }
    if (TYPE_KEY.equals(string)) {
      return this.getType();
    }
    return super.getElementProperty(string);
  }

  @Override
  public boolean addElementProperty(String string, ModelNode2 modelElement) {
    if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(string)) {
      this.setTemplateTypeBindInfo((TemplateTypeBinding)modelElement);
      return true;
    }
    return super.addElementProperty(string, modelElement);
  }

  @Override
  public ModelNode2 getElementRef(String string) {
    if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(string)) {
      return this.getTemplateTypeBindInfo();
    }
    return super.getElementRef(string);
  }

  @Override
  public boolean setElementPropertyB(String string, ModelNode2 modelElement) {
    if (TYPE_KEY.equals(string)) {
      this.setType(modelElement);
      return true;
    }
    return super.setElementPropertyB(string, modelElement);
  }

  @Override
  public boolean hasStringProperty(String string, String string2) {
    if (TYPE_KEY.equals(string)) {
      this.setTypeString(string2);
      return true;
    }
    return super.hasStringProperty(string, string2);
  }

  @Override
  public boolean setEnumProperty(String string, String string2) {
    if (TYPE_MODIFIER_KEY.equals(string)) {
      this.setTypeModifier(string2);
      return true;
    }
    return super.setEnumProperty(string, string2);
  }

  @Override
  public String getStringProperty(String string) {
    if (TYPE_MODIFIER_KEY.equals(string)) {
      return this.getTypeModifier();
    }
    return super.getStringProperty(string);
  }

  public void setQualityReason(String string) {
    // The identity test covers both values being null; equals covers distinct but equal strings.
    // Example: old null, new "x" gives a change, while old "x" and a separate "x" gives none.
    if (this.qualityReason != string && (this.qualityReason == null || !this.qualityReason.equals(string))) {
      String string2 = this.qualityReason;
      this.qualityReason = string;
      commitChange();
      fireChange(QUALITY_REASON_KEY, string2, string);
      registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReason;
  }

  public void setComments(CommentList commentList) {
    // Passes true so the replacement fires a change event, unlike the silent lazy creation in
    // getCommentsOrCreate.
    this.setCommentsList(commentList, true);
  }

  public CommentList getComments() {
    // Never returns null, because a missing list is created silently.
    return this.getCommentsOrCreate(true);
  }

  public void setCommentsList(CommentList commentList, boolean bl) {
    // The field is swapped before the old list is processed. The old elements lose this handler
    // and the old list is released, then the new elements gain the handler, their change trackers
    // are re-tracked, and the new list is attached. There is no check for passing the current list
    // again.
    CommentList commentList2 = this.comments;
    this.comments = commentList;
    if (commentList2 != null) {
      // When no handler exists, no elements were ever registered with one, so there is nothing to
      // remove.
      if (this.commentsHandler != null) {
        ModelNode2[] arrmodelNode = commentList2.getElements();
        int n = arrmodelNode == null ? 0 : arrmodelNode.length;
        for (int i = 0; i < n; ++i) {
          arrmodelNode[i].removeReferencedBy(this.commentsHandler);
        }
      }
      commentList2.release();
    }
    if (commentList != null) {
      ModelNode2[] arrmodelNode = commentList.getElements();
      int n = arrmodelNode == null ? 0 : arrmodelNode.length;
      // An empty list leaves the handler null; it is created only once there is at least one
      // element to register it on.
      if (n > 0 && this.commentsHandler == null) {
        this.commentsHandler = this.getReferenceProperty(COMMENTS_KEY);
      }
      for (int i = 0; i < n; ++i) {
        arrmodelNode[i].addReferencedBy(this.commentsHandler);
        ChangeTracker changeTracker = arrmodelNode[i].getChangeTracker();
        if (changeTracker == null) continue;
        // The element's model views are captured before track and restored in finally, so track
        // and setChangeTracker cannot leave the view subscriptions altered. The continue inside
        // try still runs the finally block.
        Subscription[] arrsubscription = null;
        try {
          arrsubscription = arrmodelNode[i].getModelViewArray();
          changeTracker.track(arrmodelNode[i], false);
          arrmodelNode[i].setChangeTracker(changeTracker);
          continue;
        }
        finally {
          // If getModelViewArray itself throws, the array is still null and no views are cleared
          // or restored.
          if (arrsubscription != null) {
            arrmodelNode[i].clearViewsNoCheck();
            int n2 = 0;
            while (n2 < arrsubscription.length) {
              arrmodelNode[i].addModelView(arrsubscription[n2]);
              ++n2;
            }
          }
        }
      }
      commentList.attach(this, COMMENTS_KEY, true);
    } else {
      // A null list drops the handler, so the next non-empty list gets a new one from
      // getReferenceProperty.
      this.commentsHandler = null;
    }
    // When the flag is false, the list is swapped and attached without commitChange, events or
    // registerChange.
    if (bl) {
      commitChange();
      fireChange(COMMENTS_KEY, commentList2, commentList);
      registerChange();
    }
  }

  protected CommentList getCommentsOrCreate(boolean bl) {
    // With false this returns the field unchanged, possibly null; with true it installs an empty
    // list without firing events.
    if (bl && this.comments == null) {
      this.setCommentsList(new CommentList(), false);
    }
    return this.comments;
  }

  public void setDocumentation(String string) {
    // Besides the documentation event, this fires an "htmlDocumentation" flag change from false to
    // true, even when the new HTML value is null.
    if (this.documentationHtml != string && (this.documentationHtml == null || !this.documentationHtml.equals(string))) {
      String string2 = this.documentationHtml;
      this.documentationHtml = string;
      commitChange();
      fireChange(DOCUMENTATION_KEY, string2, string);
      registerChange();
      this.fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationOrPlain() {
    // Returns the HTML form or, when none is stored, the plain text converted to HTML.
    return this.documentationOrPlain(true);
  }

  public String documentationOrPlain(boolean bl) {
    // A stored HTML form always wins. Otherwise the plain text is returned either converted by
    // TextUtils.toHtml or as is; for example, HTML null, plain "x" and flag false returns "x".
    if (this.documentationHtml != null) {
      return this.documentationHtml;
    }
    return bl ? TextUtils.toHtml(this.documentation) : this.documentation;
  }

  public void setDocumentationPlain(String string) {
    // Fires the same documentation key and "htmlDocumentation" flag as setDocumentation, so
    // listeners cannot tell the two forms apart by key alone.
    if (this.documentation != string && (this.documentation == null || !this.documentation.equals(string))) {
      String string2 = this.documentation;
      this.documentation = string;
      commitChange();
      fireChange(DOCUMENTATION_KEY, string2, string);
      registerChange();
      this.fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain() {
    return this.documentation;
  }

  public void setVoices(VoiceList voiceList) {
    // Fires a change event; the lazy creation in getVoicesOrCreate does not.
    this.setVoicesList(voiceList, true);
  }

  public VoiceList getVoices() {
    // Never returns null, because a missing list is created silently.
    return this.getVoicesOrCreate(true);
  }

  public void setVoicesList(VoiceList voiceList, boolean bl) {
    // Same sequence as setCommentsList, applied to the voices list with voicesHandler and
    // VOICES_KEY.
    VoiceList voiceList2 = this.voices;
    this.voices = voiceList;
    if (voiceList2 != null) {
      if (this.voicesHandler != null) {
        ModelNode2[] arrmodelNode = voiceList2.getElements();
        int n = arrmodelNode == null ? 0 : arrmodelNode.length;
        for (int i = 0; i < n; ++i) {
          arrmodelNode[i].removeReferencedBy(this.voicesHandler);
        }
      }
      voiceList2.release();
    }
    if (voiceList != null) {
      ModelNode2[] arrmodelNode = voiceList.getElements();
      int n = arrmodelNode == null ? 0 : arrmodelNode.length;
      // The handler is created only when the new list has at least one element.
      if (n > 0 && this.voicesHandler == null) {
        this.voicesHandler = this.getReferenceProperty(VOICES_KEY);
      }
      for (int i = 0; i < n; ++i) {
        arrmodelNode[i].addReferencedBy(this.voicesHandler);
        ChangeTracker changeTracker = arrmodelNode[i].getChangeTracker();
        if (changeTracker == null) continue;
        // The views captured here are restored in finally after re-tracking, as in the comments
        // list.
        Subscription[] arrsubscription = null;
        try {
          arrsubscription = arrmodelNode[i].getModelViewArray();
          changeTracker.track(arrmodelNode[i], false);
          arrmodelNode[i].setChangeTracker(changeTracker);
          continue;
        }
        finally {
          if (arrsubscription != null) {
            arrmodelNode[i].clearViewsNoCheck();
            int n2 = 0;
            while (n2 < arrsubscription.length) {
              arrmodelNode[i].addModelView(arrsubscription[n2]);
              ++n2;
            }
          }
        }
      }
      voiceList.attach(this, VOICES_KEY, true);
    } else {
      // Clearing the list drops the handler so a later list gets a fresh one.
      this.voicesHandler = null;
    }
    if (bl) {
      commitChange();
      fireChange(VOICES_KEY, voiceList2, voiceList);
      registerChange();
    }
  }

  protected VoiceList getVoicesOrCreate(boolean bl) {
    // False returns the field as is; true creates an empty list without events.
    if (bl && this.voices == null) {
      this.setVoicesList(new VoiceList(), false);
    }
    return this.voices;
  }

  public void setReferences(ReferenceList referenceList) {
    // Fires a change event, unlike getReferencesOrCreate.
    this.setReferencesList(referenceList, true);
  }

  public ReferenceList getReferences() {
    // Never returns null for the same reason as getComments.
    return this.getReferencesOrCreate(true);
  }

  public void setReferencesList(ReferenceList referenceList, boolean bl) {
    // Same sequence as setCommentsList, applied to the references list, whose elements are also
    // checked by isLocalOnly.
    ReferenceList referenceList2 = this.references;
    this.references = referenceList;
    if (referenceList2 != null) {
      if (this.referencesHandler != null) {
        ModelNode2[] arrmodelNode = referenceList2.getElements();
        int n = arrmodelNode == null ? 0 : arrmodelNode.length;
        for (int i = 0; i < n; ++i) {
          arrmodelNode[i].removeReferencedBy(this.referencesHandler);
        }
      }
      referenceList2.release();
    }
    if (referenceList != null) {
      ModelNode2[] arrmodelNode = referenceList.getElements();
      int n = arrmodelNode == null ? 0 : arrmodelNode.length;
      // An empty list leaves referencesHandler null.
      if (n > 0 && this.referencesHandler == null) {
        this.referencesHandler = this.getReferenceProperty(REFERENCES_KEY);
      }
      for (int i = 0; i < n; ++i) {
        arrmodelNode[i].addReferencedBy(this.referencesHandler);
        ChangeTracker changeTracker = arrmodelNode[i].getChangeTracker();
        if (changeTracker == null) continue;
        // Views are snapshotted before track and restored in finally.
        Subscription[] arrsubscription = null;
        try {
          arrsubscription = arrmodelNode[i].getModelViewArray();
          changeTracker.track(arrmodelNode[i], false);
          arrmodelNode[i].setChangeTracker(changeTracker);
          continue;
        }
        finally {
          if (arrsubscription != null) {
            arrmodelNode[i].clearViewsNoCheck();
            int n2 = 0;
            while (n2 < arrsubscription.length) {
              arrmodelNode[i].addModelView(arrsubscription[n2]);
              ++n2;
            }
          }
        }
      }
      referenceList.attach(this, REFERENCES_KEY, true);
    } else {
      // Clearing the list drops the handler so a later list gets a fresh one.
      this.referencesHandler = null;
    }
    if (bl) {
      commitChange();
      fireChange(REFERENCES_KEY, referenceList2, referenceList);
      registerChange();
    }
  }

  protected ReferenceList getReferencesOrCreate(boolean bl) {
    // False returns the field as is; true creates an empty list without events.
    if (bl && this.references == null) {
      this.setReferencesList(new ReferenceList(), false);
    }
    return this.references;
  }

  public void setTransitFrom(String string) {
    // Changes are detected with the same identity-then-equals test as setQualityReason.
    if (this.transitFrom != string && (this.transitFrom == null || !this.transitFrom.equals(string))) {
      String string2 = this.transitFrom;
      this.transitFrom = string;
      commitChange();
      fireChange(TRANSIT_FROM_KEY, string2, string);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

  public void setTransitTo(String string) {
    // Same change test and event order as setTransitFrom.
    if (this.transitTo != string && (this.transitTo == null || !this.transitTo.equals(string))) {
      String string2 = this.transitTo;
      this.transitTo = string;
      commitChange();
      fireChange(TRANSIT_TO_KEY, string2, string);
      registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  public void setPmStatus(PmStatus pmStatus) {
    // Uses identity only, so a distinct object that compares equal still counts as a change. The
    // events fire before the handler moves from the old value to the new one, and clearing to null
    // drops the handler so the next value gets a new PmListener.
    if (this.pmStatus != pmStatus) {
      PmStatus pmStatus2 = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(PM_STATUS_KEY, pmStatus2, pmStatus);
      registerChange();
      if (pmStatus2 != null) {
        pmStatus2.removeReferencedBy(this.pmStatusHandler);
      }
      if (pmStatus != null) {
        if (this.pmStatusHandler == null) {
          this.pmStatusHandler = new PmListener(this, PM_STATUS_KEY);
        }
        pmStatus.addReferencedBy(this.pmStatusHandler);
      } else {
        this.pmStatusHandler = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    // Same sequence as setPmStatus, with its own lazily created PmListener for the difficulty key.
    if (this.pmDifficulty != pmDifficulty) {
      PmDifficulty pmDifficulty2 = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, pmDifficulty2, pmDifficulty);
      registerChange();
      if (pmDifficulty2 != null) {
        pmDifficulty2.removeReferencedBy(this.pmDifficultyHandler);
      }
      if (pmDifficulty != null) {
        if (this.pmDifficultyHandler == null) {
          this.pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY_KEY);
        }
        pmDifficulty.addReferencedBy(this.pmDifficultyHandler);
      } else {
        this.pmDifficultyHandler = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority pmPriority) {
    // Same sequence as setPmStatus, applied to the priority reference.
    if (this.pmPriority != pmPriority) {
      PmPriority pmPriority2 = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(PM_PRIORITY_KEY, pmPriority2, pmPriority);
      registerChange();
      if (pmPriority2 != null) {
        pmPriority2.removeReferencedBy(this.pmPriorityHandler);
      }
      if (pmPriority != null) {
        if (this.pmPriorityHandler == null) {
          this.pmPriorityHandler = new PmListener(this, PM_PRIORITY_KEY);
        }
        pmPriority.addReferencedBy(this.pmPriorityHandler);
      } else {
        this.pmPriorityHandler = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion pmVersion) {
    // Same sequence as setPmStatus, applied to the version reference.
    if (this.pmVersion != pmVersion) {
      PmVersion pmVersion2 = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(PM_VERSION_KEY, pmVersion2, pmVersion);
      registerChange();
      if (pmVersion2 != null) {
        pmVersion2.removeReferencedBy(this.pmVersionHandler);
      }
      if (pmVersion != null) {
        if (this.pmVersionHandler == null) {
          this.pmVersionHandler = new PmListener(this, PM_VERSION_KEY);
        }
        pmVersion.addReferencedBy(this.pmVersionHandler);
      } else {
        this.pmVersionHandler = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration pmIteration) {
    // Same sequence as setPmStatus, applied to the iteration reference.
    if (this.pmIteration != pmIteration) {
      PmIteration pmIteration2 = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(PM_ITERATION_KEY, pmIteration2, pmIteration);
      registerChange();
      if (pmIteration2 != null) {
        pmIteration2.removeReferencedBy(this.pmIterationHandler);
      }
      if (pmIteration != null) {
        if (this.pmIterationHandler == null) {
          this.pmIterationHandler = new PmListener(this, PM_ITERATION_KEY);
        }
        pmIteration.addReferencedBy(this.pmIterationHandler);
      } else {
        this.pmIterationHandler = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase pmPhase) {
    // Same sequence as setPmStatus, applied to the phase reference.
    if (this.pmPhase != pmPhase) {
      PmPhase pmPhase2 = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(PM_PHASE_KEY, pmPhase2, pmPhase);
      registerChange();
      if (pmPhase2 != null) {
        pmPhase2.removeReferencedBy(this.pmPhaseHandler);
      }
      if (pmPhase != null) {
        if (this.pmPhaseHandler == null) {
          this.pmPhaseHandler = new PmListener(this, PM_PHASE_KEY);
        }
        pmPhase.addReferencedBy(this.pmPhaseHandler);
      } else {
        this.pmPhaseHandler = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    // Same sequence as setPmStatus, applied to the discipline reference.
    if (this.pmDiscipline != pmDiscipline) {
      PmDiscipline pmDiscipline2 = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, pmDiscipline2, pmDiscipline);
      registerChange();
      if (pmDiscipline2 != null) {
        pmDiscipline2.removeReferencedBy(this.pmDisciplineHandler);
      }
      if (pmDiscipline != null) {
        if (this.pmDisciplineHandler == null) {
          this.pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE_KEY);
        }
        pmDiscipline.addReferencedBy(this.pmDisciplineHandler);
      } else {
        this.pmDisciplineHandler = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  public void setPmAuthor(String string) {
    // loadChildren calls this with null as the fallback, so an absent author can replace the
    // construction default.
    if (this.pmAuthor != string && (this.pmAuthor == null || !this.pmAuthor.equals(string))) {
      String string2 = this.pmAuthor;
      this.pmAuthor = string;
      commitChange();
      fireChange(PM_AUTHOR_KEY, string2, string);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthor;
  }

  public void setPmCreateDateTime(String string) {
    // Same change test as setPmAuthor; the value is saved even when null.
    if (this.pmCreateDateTime != string && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(string))) {
      String string2 = this.pmCreateDateTime;
      this.pmCreateDateTime = string;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME_KEY, string2, string);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

  public void setPmLastModified(String string) {
    // Unlike the other setters, this one calls commitChange and fires the event but does not call
    // registerChange.
    if (this.pmLastModified != string && (this.pmLastModified == null || !this.pmLastModified.equals(string))) {
      String string2 = this.pmLastModified;
      this.pmLastModified = string;
      commitChange();
      fireChange(PM_LAST_MODIFIED_KEY, string2, string);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModified;
  }

  public void setUserID(String string) {
    // After the events, ElementIdManager.refreshElement is called on this element so it sees the
    // new ID value.
    if (this.userID != string && (this.userID == null || !this.userID.equals(string))) {
      String string2 = this.userID;
      this.userID = string;
      commitChange();
      fireChange(USER_ID_KEY, string2, string);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID() {
    return this.userID;
  }

  public void setUserIDLastNumericValue(int n) {
    // Fires an int change with old and new values; 0 is the unset value, which is not saved.
    if (this.userIDLastNumericValue != n) {
      int n2 = this.userIDLastNumericValue;
      this.userIDLastNumericValue = n;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, n2, n);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }

  public void setTemplateTypeBindInfo(TemplateTypeBinding templateTypeBinding) {
    // Identity decides whether anything changed. After the events, the handler moves as in the PM
    // setters, but it is a TaggedValueListener, and the new binding is re-tracked by its change
    // tracker without preserving model views.
    if (this.templateTypeBindInfo != templateTypeBinding) {
      TemplateTypeBinding templateTypeBinding2 = this.templateTypeBindInfo;
      this.templateTypeBindInfo = templateTypeBinding;
      commitChange();
      fireChange(TEMPLATE_TYPE_BIND_INFO_KEY, templateTypeBinding2, templateTypeBinding);
      registerChange();
      if (templateTypeBinding2 != null) {
        templateTypeBinding2.removeReferencedBy(this.templateTypeBindInfoHandler);
      }
      if (templateTypeBinding != null) {
        if (this.templateTypeBindInfoHandler == null) {
          this.templateTypeBindInfoHandler = new TaggedValueListener(this, TEMPLATE_TYPE_BIND_INFO_KEY);
        }
        templateTypeBinding.addReferencedBy(this.templateTypeBindInfoHandler);
        ChangeTracker changeTracker = templateTypeBinding.getChangeTracker();
        if (changeTracker != null) {
          changeTracker.track(templateTypeBinding, false);
          templateTypeBinding.setChangeTracker(changeTracker);
        }
      } else {
        this.templateTypeBindInfoHandler = null;
      }
    }
  }

  public TemplateTypeBinding getTemplateTypeBindInfo() {
    return this.templateTypeBindInfo;
  }

  // The type is held either as a model element or as a plain string; setting one clears the other.
  public void setType(ModelNode2 modelElement) {
    // Decides whether anything changes. A null argument counts only if either form is currently
    // set, and otherwise equals against the current element decides. Example: type null and
    // typeString "int", then setType(null) counts as a change and clears "int".
    boolean bl;
    if (modelElement == null) {
      bl = this.type != null || this.typeString != null;
    } else if (this.type == null) {
      bl = true;
    } else {
      bl = !modelElement.equals(this.type);
    }
    if (!bl) {
      return;
    }
    // The handler and listener are removed from the outgoing element before the field is replaced,
    // so they stay only on the current type.
    if (this.type != null) {
      this.type.removeReferencedBy(this.typeHandler);
      this.type.removeChangeListener(this.typeListener);
    }
    // The event's old value is whichever form was held, the element taking precedence, so it may
    // be a String or an element.
    Object oldType = this.type != null ? this.type : this.typeString;
    this.type = modelElement;
    this.typeString = null;
    if (this.type != null) {
      this.type.addReferencedBy(this.typeHandler);
      this.type.addChangeListener(this.typeListener);
    }
    this.commitChange();
    this.fireChange(TYPE_KEY, oldType, modelElement);
    this.registerChange();
  }

  public ModelNode2 getType() {
    return this.type;
  }

  public void setTypeString(String string) {
    // Mirror of setType. A null argument counts as a change when either form is set, a first
    // string always counts, and otherwise equals decides.
    boolean bl;
    if (string == null) {
      bl = this.typeString != null || this.type != null;
    } else if (this.typeString == null) {
      bl = true;
    } else {
      bl = !string.equals(this.typeString);
    }
    if (!bl) {
      return;
    }
    // Any type element loses its handler and listener here, because the string replaces it.
    if (this.type != null) {
      this.type.removeReferencedBy(this.typeHandler);
      this.type.removeChangeListener(this.typeListener);
    }
    // The old value reported prefers the previous string, falling back to the element.
    Object oldType = this.typeString != null ? this.typeString : this.type;
    this.typeString = string;
    this.type = null;
    this.commitChange();
    this.fireChange(TYPE_KEY, oldType, string);
    this.registerChange();
  }

  public String getTypeString() {
    // With no stored string, the type element's name stands in, so getPropertyValue for the type
    // key reports that name.
    if (this.typeString == null && this.type != null) {
      return this.type.getName();
    }
    return this.typeString;
  }

  @Override
  protected void addDiagramExtras(XmlElement xmlElement, ReferenceInfo changeRecord, ChangeContext changeContext) {
    super.addDiagramExtras(xmlElement, changeRecord, changeContext);
    if (xmlElement == null) {
      if (this.typeString != null) {
        ChangeEntry changeEntry = new ChangeEntry('a', "type_string");
        changeEntry.setNewValue(this.typeString);
        changeRecord.addEntry(changeEntry);
      }
    } else {
      // A saved type_string that differs from the current one, including a current null, yields a
      // 'u' entry carrying both old and new values.
      PropertyValue propertyValue = xmlElement.getProperty("type_string");
      if (propertyValue != null && propertyValue.getValue() != null) {
        String string = propertyValue.stringValue();
        if (this.typeString == null || !this.typeString.equals(string)) {
          ChangeEntry changeEntry = new ChangeEntry('u', "type_string");
          changeEntry.setNewValue(this.typeString);
          changeEntry.setOldValue(string);
          changeRecord.addEntry(changeEntry);
        }
      } else if (this.typeString != null) {
        ChangeEntry changeEntry = new ChangeEntry('u', "type_string");
        changeEntry.setNewValue(this.typeString);
        changeRecord.addEntry(changeEntry);
      }
    }
    if (xmlElement == null) {
      if (this.type != null) {
        ChangeEntry changeEntry = new ChangeEntry('a', TYPE_KEY);
        changeEntry.setNewValue(changeContext.getReference(this.type, null));
        changeRecord.addEntry(changeEntry);
      }
    } else {
      // The current element and the saved reference are passed to changeContext.getReference, and
      // a null result adds no entry. A 'd' result is recorded as the old value; any other result
      // becomes the new value of a 'u' entry.
      PropertyValue propertyValue = xmlElement.getProperty(TYPE_KEY);
      ModelNode2 modelElement = this.type;
      if (propertyValue != null && propertyValue.getValue() != null) {
        TypeRef typeRef = propertyValue.getReference();
        ReferenceInfo changeRecord2 = changeContext.getReference(modelElement, typeRef);
        if (changeRecord2 != null) {
          ChangeEntry changeEntry;
          if (changeRecord2.getKind() == 'd') {
            changeEntry = new ChangeEntry('d', TYPE_KEY);
            changeEntry.setOldValue(changeRecord2);
            changeRecord.addEntry(changeEntry);
          } else {
            changeEntry = new ChangeEntry('u', TYPE_KEY);
            changeEntry.setNewValue(changeRecord2);
            // One-slot arrays act as out-parameters that findByPath or findById fill in, and slot
            // 0 of each is read when building the old-value record.
            String[] arrstring = new String[1];
            int[] arrn = new int[1];
            XmlElement xmlElement2 = changeContext.getSavedModel().findByPath(typeRef.getPath(), arrstring, arrn);
            // When the saved element cannot be found by path, it is looked up again by element id.
            if (xmlElement2 == null) {
              String[] arrstring2 = new String[1];
              xmlElement2 = changeContext.getSavedModel().findById(typeRef.getElementId(), arrstring, arrn, arrstring2);
            }
            // The old value is set only when the saved element was found; otherwise the 'u' entry
            // carries just the new value.
            if (xmlElement2 != null) {
              ReferenceInfo changeRecord3 = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, xmlElement2.getId(), arrstring[0], xmlElement2.getType(), arrn[0]);
              changeRecord3.setName(xmlElement2.getName());
              changeRecord3.setResolved(true);
              changeEntry.setOldValue(changeRecord3);
            }
            changeRecord.addEntry(changeEntry);
          }
        }
      } else if (modelElement != null) {
        ReferenceInfo changeRecord2 = changeContext.getReference(modelElement, null);
        if (changeRecord2 != null) {
          ChangeEntry changeEntry = new ChangeEntry('u', TYPE_KEY);
          changeEntry.setNewValue(changeRecord2);
          changeRecord.addEntry(changeEntry);
        }
      }
    }
  }

  public void setTypeModifier(String string) {
    // Same identity-then-equals change test as the other string setters; the descriptor's value
    // list is not enforced here.
    if (this.typeModifier != string && (this.typeModifier == null || !this.typeModifier.equals(string))) {
      String string2 = this.typeModifier;
      this.typeModifier = string;
      commitChange();
      fireChange(TYPE_MODIFIER_KEY, string2, string);
      registerChange();
    }
  }

  public String getTypeModifier() {
    return this.typeModifier;
  }
}
