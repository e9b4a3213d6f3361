/*
 * Adds import, stereotype, tagged-value, quality, documentation, comment, voice, reference,
 * transit, project-management, user-id and XSD attributes to ModelElement, and exposes each one
 * through the string-keyed property API by matching the key against the KEY_ constants and
 * otherwise delegating to super. Scalar setters do nothing when the value is unchanged; when it
 * changes they store it, then call commitChange before fireChange. List-valued attributes are
 * created lazily by their getters, and replacing a list moves a shared ChangeListener2 binding
 * from the old list's nodes to the new ones. buildSaveStateInner writes mostly non-default values,
 * and loading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so only subclasses are built; the constructor just forwards the element type. A
 * subclass overriding any of the keyed property methods should fall back to these versions, which
 * in turn fall back to ModelElement.
 */
public abstract class ModelElement30 extends ModelElement {

   /**
    * Each key string serves as the attribute or child name in buildSaveStateInner and the load
    * methods, and also as the key in the property API. Changing a value therefore changes the
    * saved format as well as the property lookups.
    */
   public static final String KEY_IMPORT = "import";
   public static final String KEY_IMPORT_LOCATION = "importLocation";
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
   public static final String KEY_FIXED = "fixed";

   public static final int STATE_NONE = 0;
   public static final int STATE_ONE = 1;
   public static final int STATE_TWO = 2;

   public static final String KEY_XSD_ID = "xsdId";
   public static final String KEY_VALUE = "value";

   private boolean imported = false;
   private String importLocation = null;
   /**
    * Stays null until it is set or lazily created by getStereotypes; buildSaveStateInner writes
    * the child only when this is non-null, so an empty list created by a getter is still saved.
    */
   private StereotypeList stereotypes = null;
   /**
    * One ChangeListener2 instance is registered on every node of the current stereotype list, so
    * the same object can later be removed from those nodes; it is created on demand and reset to
    * null when the list is set to null.
    */
   private ChangeListener2 stereotypesBinding;
   private TaggedValueList taggedValues = null;
   /**
    * Unlike the list bindings, this one is created directly in setTaggedValues as a
    * TaggedValueListener rather than through getReferenceProperty.
    */
   private ChangeListener2 taggedValuesBinding;
   /**
    * Uses -1 as the unset value: buildSaveStateInner writes the score only when it differs from
    * -1, and getProperty gives -1 as the descriptor default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsBinding;
   /**
    * Holds the ElementFactory5 handed in by onChange for the comments key; getProperty passes it
    * to the Comments descriptor and it is null until onChange has run for that key. The voices and
    * references listeners below work the same way.
    */
   private ElementFactory5 commentsListener;
   /**
    * Rich documentation text; when non-null it takes precedence over plainDocumentation in
    * getDocumentationText.
    */
   private String documentation = null;
   /**
    * Starts as the empty string rather than null, and that empty default is not written on save.
    */
   private String plainDocumentation = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesBinding;
   private ElementFactory5 voicesListener;
   private ReferenceList references = null;
   private ChangeListener2 referencesBinding;
   private ElementFactory5 referencesListener;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusBinding;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyBinding;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityBinding;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionBinding;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationBinding;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseBinding;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineBinding;
   /**
    * Both PM defaults are read from the DefaultsProvider singleton when each instance is
    * constructed, so every element captures the values current at its creation.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * Zero is treated as the default for this and the following int fields: a zero value is never
    * written on save.
    */
   private int userIdLastNumericValue = 0;
   private int fixed = 0;

   private String xsdId = null;
   private int value = 0;

   public ModelElement30(ElementType elementType) {
      super(elementType);
   }

   /**
    * The inequality guard means a load that reads back the same flag fires no change event.
    */
   public void setImported(boolean newValue) {
      if (this.imported != newValue) {
         boolean oldValue = this.imported;
         this.imported = newValue;
         this.commitChange();
         fireChange(KEY_IMPORT, oldValue, newValue);
         this.registerChange();
      }
   }

   public boolean isImported() {
      return this.imported;
   }
   
   /**
    * A new descriptor object is built on every call and is not cached. Its default argument
    * mirrors the field initialiser, for example -1 for the quality score and 0 for the int fields.
    * Keys not listed here go to super.
    */
   @Override
   public PropertyDescriptor getProperty(String property) {
      if (KEY_IMPORT.equals(property)) {
         return new BooleanPropertyDescriptor(this, KEY_IMPORT, "Import", true, false);
      }
      if (KEY_IMPORT_LOCATION.equals(property)) {
         return new StringProperty(this, KEY_IMPORT_LOCATION, "Import Location", true, null);
      }
      if (KEY_STEREOTYPES.equals(property)) {
         // Calling getStereotypesOrCreate(true) here creates an empty stereotype list as a side
         // effect when none exists, and that list is then written by the next save.
         return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
      }
      if (KEY_TAGGED_VALUES.equals(property)) {
         return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      }
      if (KEY_QUALITY_SCORE.equals(property)) {
         return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
      }
      if (KEY_QUALITY_REASON.equals(property)) {
         return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
      }
      if (KEY_COMMENTS.equals(property)) {
         // commentsListener is whatever onChange last stored for KEY_COMMENTS, and is null if
         // onChange was never called for it; the voices and references descriptors below follow
         // the same rule.
         return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"}, commentsListener);
      }
      if (KEY_DOCUMENTATION.equals(property)) {
         // Only the documentation key gets a DocumentationProperty; its default is null, matching
         // the rich documentation field.
         return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
      }
      if (KEY_VOICES.equals(property)) {
         return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{"Voice"}, voicesListener);
      }
      if (KEY_REFERENCES.equals(property)) {
         return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{"Reference"}, referencesListener);
      }
      if (KEY_TRANSIT_FROM.equals(property)) {
         return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
      }
      if (KEY_TRANSIT_TO.equals(property)) {
         return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
      }
      if (KEY_PM_STATUS.equals(property)) {
         return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
      }
      if (KEY_PM_DIFFICULTY.equals(property)) {
         return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
      }
      if (KEY_PM_PRIORITY.equals(property)) {
         return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
      }
      if (KEY_PM_VERSION.equals(property)) {
         return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
      }
      if (KEY_PM_ITERATION.equals(property)) {
         return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
      }
      if (KEY_PM_PHASE.equals(property)) {
         return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
      }
      if (KEY_PM_DISCIPLINE.equals(property)) {
         return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
      }
      if (KEY_PM_AUTHOR.equals(property)) {
         // The default is fetched again from DefaultsProvider on each call instead of being read
         // from the pmAuthor field; the create-date-time descriptor below does the same.
         return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(property)) {
         return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if (KEY_PM_LAST_MODIFIED.equals(property)) {
         return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
      }
      if (KEY_USER_ID.equals(property)) {
         return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
         return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
      }
      if (KEY_FIXED.equals(property)) {
         return new IntPropertyDescriptor(this, KEY_FIXED, "Fixed", true, 0);
      }
      if (KEY_XSD_ID.equals(property)) {
         return new StringProperty(this, KEY_XSD_ID, "Xsd Id", true, null);
      }
      if (KEY_VALUE.equals(property)) {
         return new IntPropertyDescriptor(this, KEY_VALUE, "Value", true, 0);
      }
      return super.getProperty(property);
   }
   
   @Override
   public ChangeListener2 getReferenceProperty(String key) {
      if (KEY_STEREOTYPES.equals(key)) {
         if (this.stereotypesBinding == null) {
            this.stereotypesBinding = new StereotypeListener(this, KEY_STEREOTYPES);
         }
         return this.stereotypesBinding;
      }
      if (KEY_COMMENTS.equals(key)) {
         if (this.commentsBinding == null) {
            this.commentsBinding = new CollectionListener(this, KEY_COMMENTS);
         }
         return this.commentsBinding;
      }
      if (KEY_VOICES.equals(key)) {
         if (this.voicesBinding == null) {
            this.voicesBinding = new CollectionListener(this, KEY_VOICES);
         }
         return this.voicesBinding;
      }
      if (KEY_REFERENCES.equals(key)) {
         if (this.referencesBinding == null) {
            this.referencesBinding = new CollectionListener(this, KEY_REFERENCES);
         }
         return this.referencesBinding;
      }
      return super.getReferenceProperty(key);
   }
   
   @Override
   protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
      XmlElement result = super.buildSaveStateInner(ctx);
      if (this.imported) {
         // Only true is ever written. A false flag leaves no entry, so on load readBoolean
         // receives the current field as its default.
         writeBoolean(result, KEY_IMPORT, this.imported);
      }
      if (this.importLocation != null) {
         writeString(result, KEY_IMPORT_LOCATION, this.importLocation);
      }
      if (this.stereotypes != null) {
         // The last boolean argument matches the one passed to the corresponding readChild or
         // readChildren call on load: false for stereotypes and the PM attributes, and true for
         // tagged values, comments, voices and references.
         writeChild(result, ctx, KEY_STEREOTYPES, this.stereotypes, false);
      }
      if (this.taggedValues != null) {
         writeChild(result, ctx, KEY_TAGGED_VALUES, this.taggedValues, true);
      }
      // For example, a score of 0 is written as 0, while the unset value -1 is omitted.
      if (this.qualityScore != -1) {
         writeInt(result, KEY_QUALITY_SCORE, this.qualityScore);
      }
      if (this.qualityReason != null) {
         writeString(result, KEY_QUALITY_REASON, this.qualityReason);
      }
      if (this.comments != null) {
         writeChild(result, ctx, KEY_COMMENTS, this.comments, true);
      }
      if (this.documentation != null) {
         writeString(result, KEY_DOCUMENTATION, this.documentation);
      }

      // The plain text is stored under its own literal name, and loadChildren reads it back under
      // the same name; the default empty string is not written.
      if((this.plainDocumentation==null || !this.plainDocumentation.equals("")))
         writeString(result,"documentation_plain", this.plainDocumentation);
      
      if (this.voices != null) {
         writeChild(result, ctx, KEY_VOICES, this.voices, true);
      }
      if (this.references != null) {
         writeChild(result, ctx, KEY_REFERENCES, this.references, true);
      }
      if (this.transitFrom != null) {
         writeString(result, KEY_TRANSIT_FROM, this.transitFrom);
      }
      if (this.transitTo != null) {
         writeString(result, KEY_TRANSIT_TO, this.transitTo);
      }
      if (this.pmStatus != null) {
         writeChild(result, ctx, KEY_PM_STATUS, this.pmStatus, false);
      }
      if (this.pmDifficulty != null) {
         writeChild(result, ctx, KEY_PM_DIFFICULTY, this.pmDifficulty, false);
      }
      if (this.pmPriority != null) {
         writeChild(result, ctx, KEY_PM_PRIORITY, this.pmPriority, false);
      }
      if (this.pmVersion != null) {
         writeChild(result, ctx, KEY_PM_VERSION, this.pmVersion, false);
      }
      if (this.pmIteration != null) {
         writeChild(result, ctx, KEY_PM_ITERATION, this.pmIteration, false);
      }
      if (this.pmPhase != null) {
         writeChild(result, ctx, KEY_PM_PHASE, this.pmPhase, false);
      }
      if (this.pmDiscipline != null) {
         writeChild(result, ctx, KEY_PM_DISCIPLINE, this.pmDiscipline, false);
      }
      // These two values are written without a null guard, unlike the optional strings around
      // them.
      writeString(result, KEY_PM_AUTHOR, this.pmAuthor);
      writeString(result, KEY_PM_CREATE_DATE_TIME, this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         writeString(result, KEY_PM_LAST_MODIFIED, this.pmLastModified);
      }
      if (this.userId != null) {
         writeString(result, KEY_USER_ID, this.userId);
      }
      // A value of 0 is omitted. On load, readInt then receives the current field, which is 0 for
      // a new element.
      if (this.userIdLastNumericValue != 0) {
         writeInt(result, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
      }
      if (this.fixed != 0) {
         writeInt(result, KEY_FIXED, this.fixed);
      }
      if (this.xsdId != null) {
         writeString(result, KEY_XSD_ID, this.xsdId);
      }
      if (this.value != 0) {
         writeInt(result, KEY_VALUE, this.value);
      }
      return result;
   }
   
   @Override
   protected void loadChildren(XmlElement element, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
      super.loadChildren(element, ctx, opts);
      setImported(readBoolean(element, KEY_IMPORT, this.imported));
      setImportLocation(readString(element, KEY_IMPORT_LOCATION, this.importLocation));
      // Tagged values are replaced only when readChild returns non-null; otherwise the existing
      // list is kept.
      TaggedValueList taggedValueList = (TaggedValueList)readChild(element, ctx, KEY_TAGGED_VALUES, this.taggedValues, true, opts);
      if (taggedValueList != null) {
         setTaggedValues(taggedValueList);
      }
      setQualityScore(readInt(element, KEY_QUALITY_SCORE, this.qualityScore));
      setQualityReason(readString(element, KEY_QUALITY_REASON, this.qualityReason));
      // readChildren is given a null default here, and a null result clears the comment list
      // through setComments(null), which releases any previous list.
      ModelNode2[] comments = readChildren(element, ctx, KEY_COMMENTS, (ModelNode2[])null, true, opts);
      if (comments == null) {
         setComments((CommentList)null);
      }
      else{
         int len = comments.length;
         // The empty list is installed first, so the per-node binding and tracker loop in
         // setComments runs over no nodes. The loaded nodes then reach the list through add.
         // Voices and references below follow the same pattern.
         setComments(new CommentList());
         for (int i = 0; i < len; i++) {
            this.comments.add(comments[i]);
         }
      }
      setDocumentation(readString(element, KEY_DOCUMENTATION, this.documentation));

      // Uses the same literal name that buildSaveStateInner writes, independent of
      // KEY_DOCUMENTATION.
      setPlainDocumentation(readString(element, "documentation_plain", this.plainDocumentation));

      ModelNode2[] voices = readChildren(element, ctx, KEY_VOICES, (ModelNode2[])null, true, opts);
      if (voices == null) {
         setVoices((VoiceList)null);
      }
      else {
         int len = voices.length;
         setVoices(new VoiceList());
         for (int i = 0; i < len; i++) {
            this.voices.add(voices[i]);
         }
      }
      ModelNode2[] refs = readChildren(element, ctx, KEY_REFERENCES, (ModelNode2[])null, true, opts);
      if (refs == null) {
         setReferences((ReferenceList)null);
      }
      else {
         int len = refs.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < len; i++) {
            this.references.add(refs[i]);
         }
      }
      setTransitFrom(readString(element, KEY_TRANSIT_FROM, this.transitFrom));
      setTransitTo(readString(element, KEY_TRANSIT_TO, this.transitTo));
      // Unlike the neighbouring reads, author and create date pass null as the default rather than
      // the current field, so the constructor-time values from DefaultsProvider are not offered as
      // the fallback.
      setPmAuthor(readString(element, KEY_PM_AUTHOR, (String)null));
      setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String)null));
      setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, this.pmLastModified));
      setUserId(readString(element, KEY_USER_ID, this.userId));
      setUserIdLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
      setFixed(readInt(element, KEY_FIXED, this.fixed));
      setXsdId(readString(element, KEY_XSD_ID, this.xsdId));
      setValue(readInt(element, KEY_VALUE, this.value));
   }
   
   @Override
   protected void loadExtras(XmlElement element, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
      super.loadExtras(element, ctx, opts);
      ModelNode2[] stereotypes = readChildren(element, ctx, KEY_STEREOTYPES, (ModelNode2[])null, false, opts);
      if (stereotypes == null) {
         setStereotypes((StereotypeList)null);
      }
      else {
         int len = stereotypes.length;
         // Stereotypes go into a StereotypeListImpl bound to this element and are added with
         // addNode, not with add as in the other lists.
         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < len; i++) {
            this.stereotypes.addNode(stereotypes[i]);
         }
      }
      // Each PM attribute is replaced only when readChild returns non-null, so a missing entry
      // leaves the current value and its binding in place.
      PmStatus status = (PmStatus)readChild(element, ctx, KEY_PM_STATUS, this.pmStatus, false, opts);
      if (status != null) {
         setPmStatus(status);
      }
      PmDifficulty difficulty = (PmDifficulty)readChild(element, ctx, KEY_PM_DIFFICULTY, this.pmDifficulty, false, opts);
      if (difficulty != null) {
         setPmDifficulty(difficulty);
      }
      PmPriority priority = (PmPriority)readChild(element, ctx, KEY_PM_PRIORITY, this.pmPriority, false, opts);
      if (priority != null) {
         setPmPriority(priority);
      }
      PmVersion version = (PmVersion)readChild(element, ctx, KEY_PM_VERSION, this.pmVersion, false, opts);
      if (version != null) {
         setPmVersion(version);
      }
      PmIteration iteration = (PmIteration)readChild(element, ctx, KEY_PM_ITERATION, this.pmIteration, false, opts);
      if (iteration != null) {
         setPmIteration(iteration);
      }
      PmPhase phase = (PmPhase)readChild(element, ctx, KEY_PM_PHASE, this.pmPhase, false, opts);
      if (phase != null) {
         setPmPhase(phase);
      }
      PmDiscipline discipline = (PmDiscipline)readChild(element, ctx, KEY_PM_DISCIPLINE, this.pmDiscipline, false, opts);
      if (discipline != null) {
         setPmDiscipline(discipline);
      }
   }
   
   @Override
   public boolean setBooleanProperty(String key, boolean value) {
      if (KEY_IMPORT.equals(key)) {
         setImported(value);
         return true;
      }
      return super.setBooleanProperty(key, value);
   }
   
   @Override
   public boolean isBooleanFlag(String key) {
      if (KEY_IMPORT.equals(key)) {
         return isImported();
      }
      return super.isBooleanFlag(key);
   }
   
   @Override
   public String getPropertyValue(String key) {
      if (KEY_IMPORT.equals(key)) {
         return String.valueOf(isImported());
      }
      if (KEY_IMPORT_LOCATION.equals(key)) {
         return getImportLocation();
      }
      if (KEY_QUALITY_SCORE.equals(key)) {
         return String.valueOf(getQualityScore());
      }
      if (KEY_QUALITY_REASON.equals(key)) {
         return getQualityReason();
      }
      if (KEY_DOCUMENTATION.equals(key)) {
         // The documentation key returns the plain text, not the rich documentation or its HTML
         // rendering.
         return getPlainDocumentation();
      }
      if (KEY_TRANSIT_FROM.equals(key)) {
         return getTransitFrom();
      }
      if (KEY_TRANSIT_TO.equals(key)) {
         return getTransitTo();
      }
      if (KEY_PM_AUTHOR.equals(key)) {
         return getPmAuthor();
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
         return getPmCreateDateTime();
      }
      if (KEY_PM_LAST_MODIFIED.equals(key)) {
         return getPmLastModified();
      }
      if (KEY_USER_ID.equals(key)) {
         return getUserId();
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
         return String.valueOf(getUserIdLastNumericValue());
      }
      if (KEY_FIXED.equals(key)) {
         return String.valueOf(getFixed());
      }
      if (KEY_XSD_ID.equals(key)) {
         return getXsdId();
      }
      if (KEY_VALUE.equals(key)) {
         return String.valueOf(getIntValue());
      }
      return super.getPropertyValue(key);
   }
   
   @Override
   public boolean setStringProperty(String key, String value) {
      if (KEY_IMPORT_LOCATION.equals(key)) {
         setImportLocation(value);
         return true;
      }
      if (KEY_QUALITY_REASON.equals(key)) {
         setQualityReason(value);
         return true;
      }
      if (KEY_DOCUMENTATION.equals(key)) {
         setPlainDocumentation(value);
         return true;
      }
      if (KEY_TRANSIT_FROM.equals(key)) {
         setTransitFrom(value);
         return true;
      }
      if (KEY_TRANSIT_TO.equals(key)) {
         setTransitTo(value);
         return true;
      }
      if (KEY_PM_AUTHOR.equals(key)) {
         setPmAuthor(value);
         return true;
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
         setPmCreateDateTime(value);
         return true;
      }
      if (KEY_PM_LAST_MODIFIED.equals(key)) {
         setPmLastModified(value);
         return true;
      }
      if (KEY_USER_ID.equals(key)) {
         setUserId(value);
         return true;
      }
      if (KEY_XSD_ID.equals(key)) {
         setXsdId(value);
         return true;
      }
      return super.setStringProperty(key, value);
   }
   
   @Override
   public boolean setCollectionProperty(String key, ElementReference value) {
      if (KEY_STEREOTYPES.equals(key)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      }
      if (KEY_COMMENTS.equals(key)) {
         setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
         return true;
      }
      if (KEY_VOICES.equals(key)) {
         setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
         return true;
      }
      if (KEY_REFERENCES.equals(key)) {
         setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
         return true;
      }
      return super.setCollectionProperty(key, value);
   }
   
   @Override
   public ElementReference getCollectionProperty(String key) {
      if (KEY_STEREOTYPES.equals(key)) {
         return getStereotypes();
      }
      if (KEY_COMMENTS.equals(key)) {
         return getComments();
      }
      if (KEY_VOICES.equals(key)) {
         return getVoices();
      }
      if (KEY_REFERENCES.equals(key)) {
         return getReferences();
      }
      return super.getCollectionProperty(key);
   }
   
   @Override
   public boolean setElementProperty(String key, ModelNode2 value) {
      if (KEY_TAGGED_VALUES.equals(key)) {
         setTaggedValues((TaggedValueList)value);
         return true;
      }
      if (KEY_PM_STATUS.equals(key)) {
         setPmStatus((PmStatus)value);
         return true;
      }
      if (KEY_PM_DIFFICULTY.equals(key)) {
         setPmDifficulty((PmDifficulty)value);
         return true;
      }
      if (KEY_PM_PRIORITY.equals(key)) {
         setPmPriority((PmPriority)value);
         return true;
      }
      if (KEY_PM_VERSION.equals(key)) {
         setPmVersion((PmVersion)value);
         return true;
      }
      if (KEY_PM_ITERATION.equals(key)) {
         setPmIteration((PmIteration)value);
         return true;
      }
      if (KEY_PM_PHASE.equals(key)) {
         setPmPhase((PmPhase)value);
         return true;
      }
      if (KEY_PM_DISCIPLINE.equals(key)) {
         setPmDiscipline((PmDiscipline)value);
         return true;
      }
      return super.setElementProperty(key, value);
   }
   
   @Override
   public ModelNode2 getElementProperty(String key) {
      if (KEY_TAGGED_VALUES.equals(key)) {
         return getTaggedValues();
      }
      if (KEY_PM_STATUS.equals(key)) {
         return getPmStatus();
      }
      if (KEY_PM_DIFFICULTY.equals(key)) {
         return getPmDifficulty();
      }
      if (KEY_PM_PRIORITY.equals(key)) {
         return getPmPriority();
      }
      if (KEY_PM_VERSION.equals(key)) {
         return getPmVersion();
      }
      if (KEY_PM_ITERATION.equals(key)) {
         return getPmIteration();
      }
      if (KEY_PM_PHASE.equals(key)) {
         return getPmPhase();
      }
      if (KEY_PM_DISCIPLINE.equals(key)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(key);
   }
   
   @Override
   public boolean addElementProperty(String key, ModelNode2 value) {
      if (KEY_TAGGED_VALUES.equals(key)) {
         setTaggedValues((TaggedValueList)value);
         return true;
      }
      return super.addElementProperty(key, value);
   }
   
   @Override
   public ModelNode2 getElementRef(String key) {
      if (KEY_TAGGED_VALUES.equals(key)) {
         return getTaggedValues();
      }
      return super.getElementRef(key);
   }
   
   @Override
   protected boolean isLocalOnly() {
      if (this.references != null) {
         Iterator iter = this.references.iterator();
         while (iter.hasNext()) {
            // Every list element is cast to ModelElement35, so an element of another type raises
            // ClassCastException here.
            if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (this.voices != null) {
         Iterator iter = this.voices.iterator();
         while (iter.hasNext()) {
            if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (this.comments != null) {
         Iterator iter = this.comments.iterator();
         while (iter.hasNext()) {
            if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (this.taggedValues != null) {
         if (this.taggedValues.isOwnedByDiagram()) {
            return true;
         }
      }
      return super.isLocalOnly();
   }
   
   @Override
   public boolean setIntProperty(String key, int value) {
      if (KEY_QUALITY_SCORE.equals(key)) {
         setQualityScore(value);
         return true;
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
         setUserIdLastNumericValue(value);
         return true;
      }
      if (KEY_FIXED.equals(key)) {
         setFixed(value);
         return true;
      }
      if (KEY_VALUE.equals(key)) {
         setValue(value);
         return true;
      }
      return super.setIntProperty(key, value);
   }
   
   @Override
   public int getIntProperty(String key) {
      if (KEY_QUALITY_SCORE.equals(key)) {
         return getQualityScore();
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
         return getUserIdLastNumericValue();
      }
      if (KEY_FIXED.equals(key)) {
         return getFixed();
      }
      if (KEY_VALUE.equals(key)) {
         return getIntValue();
      }
      return super.getIntProperty(key);
   }
   
   @Override
   public boolean addCollectionProperty(String key, ElementReference value) {
      if (KEY_COMMENTS.equals(key)) {
         setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
         return true;
      }
      if (KEY_VOICES.equals(key)) {
         setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
         return true;
      }
      if (KEY_REFERENCES.equals(key)) {
         setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
         return true;
      }
      return super.addCollectionProperty(key, value);
   }
   
   @Override
   public ElementReference getListProperty(String key) {
      if (KEY_COMMENTS.equals(key)) {
         return getComments();
      }
      if (KEY_VOICES.equals(key)) {
         return getVoices();
      }
      if (KEY_REFERENCES.equals(key)) {
         return getReferences();
      }
      return super.getListProperty(key);
   }
   
   @Override
   public void onChange(String key, ElementFactory5 value) {
      if (KEY_COMMENTS.equals(key)) {
         this.commentsListener = value;
         return;
      }
      if (KEY_VOICES.equals(key)) {
         this.voicesListener = value;
         return;
      }
      if (KEY_REFERENCES.equals(key)) {
         this.referencesListener = value;
         return;
      }
      super.onChange(key, value);
   }
   
   @Override
   public boolean setStringPropertyB(String key, String value) {
      if (KEY_DOCUMENTATION.equals(key)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(key, value);
   }
   
   @Override
   public String getStringPropertyFlag(String key, boolean rendered) {
      if (KEY_DOCUMENTATION.equals(key)) {
         return getDocumentationText(rendered);
      }
      return super.getStringPropertyFlag(key, rendered);
   }
   
   public void setImportLocation(String newValue) {
      // The reference check skips identical objects, including null to null, and equals catches
      // equal strings. For example, "x" to a new "x" fires nothing, null to "x" fires, and "x" to
      // null fires because "x".equals(null) is false. The other string setters use the same guard.
      if ((this.importLocation != newValue) && ((this.importLocation == null) || (!this.importLocation.equals(newValue)))) {
         String oldValue = this.importLocation;
         this.importLocation = newValue;
         commitChange();
         fireChange(KEY_IMPORT_LOCATION, (Object)oldValue, (Object)newValue);
         registerChange();
      }
   }
   
   public String getImportLocation() {
      return this.importLocation;
   }

   public void setStereotypes(StereotypeList newValue) {
      // Public setters always pass updateParent true, so a replacement fires a change event even
      // when the same list is set again.
      setStereotypes(newValue, true);
   }
   
   public StereotypeList getStereotypes() {
      // Never returns null, because a missing list is created silently first.
      return getStereotypesOrCreate(true);
   }
   
   /**
    * The field is assigned before any rebinding. The binding is then removed from the old list's
    * nodes, but only if a binding exists, and the old list is released. Next the binding is added
    * to each new node, and the new list is attached under KEY_STEREOTYPES. The change event comes
    * last and only when updateParent is true.
    */
   public void setStereotypes(StereotypeList newValue, boolean updateParent) {
      StereotypeList oldValue = this.stereotypes;
      this.stereotypes = newValue;
      if (oldValue != null) {
         if (this.stereotypesBinding != null) {
            ModelNode2[] nodes = oldValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            for (int i = 0; i < len; i++) {
               // The binding object passed here is the same one that was added when these nodes
               // were installed, which is why it is kept in a field.
               nodes[i].removeReferencedBy(this.stereotypesBinding);
            }
         }
         oldValue.release();
      }
      if (newValue != null) {
         ModelNode2[] nodes = newValue.getElements();
         int len = nodes == null ? 0 : nodes.length;
         // The binding is created only when the new list has nodes, so installing an empty list
         // leaves it null until a later list brings nodes.
         if ((len > 0) && (this.stereotypesBinding == null)) {
            this.stereotypesBinding = getReferenceProperty(KEY_STEREOTYPES);
         }
         for (int i = 0; i < len; i++) {
            nodes[i].addReferencedBy(this.stereotypesBinding);
         }
         // Stereotypes are attached with false, while comments, voices and references pass true.
         // Unlike those lists, this loop does not re-register nodes with a change tracker.
         newValue.attach(this, KEY_STEREOTYPES, false);
      }
      else {
         // Setting the list to null drops the binding, so the next non-empty list gets a fresh one
         // from getReferenceProperty.
         this.stereotypesBinding = null;
      }
      // Passing false, as the lazy creators do, installs the list without commitChange, fireChange
      // or registerChange.
      if (updateParent) {
         commitChange();
         fireChange(KEY_STEREOTYPES, oldValue, newValue);
         registerChange();
      }
   }
   
   protected StereotypeList getStereotypesOrCreate(boolean create) {
      // With create false this may return null; it is used by callers that must not create a list
      // as a side effect.
      if ((this.stereotypes == null) && (create)) {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return this.stereotypes;
   }
   
   /**
    * The comparison is by identity only. The change event fires before the binding moves from the
    * old list to the new one, which is the reverse of the order used in the list setters.
    */
   public void setTaggedValues(TaggedValueList newValue) {
      if (this.taggedValues != newValue) {
         TaggedValueList oldValue = this.taggedValues;
         this.taggedValues = newValue;
         commitChange();
         fireChange(KEY_TAGGED_VALUES, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.taggedValuesBinding);
         }
         if (newValue != null) {
            if (this.taggedValuesBinding == null) {
               this.taggedValuesBinding = new TaggedValueListener(this, KEY_TAGGED_VALUES);
            }
            newValue.addReferencedBy(this.taggedValuesBinding);
            // The tracker is read from the new list itself, then the list is tracked and the same
            // tracker is set back on it. A list without a tracker is left untracked.
            ChangeTracker tracker = newValue.getChangeTracker();
            if (tracker != null) {
               tracker.track(newValue, false);
               newValue.setChangeTracker(tracker);
            }
         }
         else {
            this.taggedValuesBinding = null;
         }
      }
   }
   
   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }
   
   public void setQualityScore(int newValue) {
      // An int comparison, so setting the same score again fires nothing; -1 restores the unsaved
      // default.
      if (this.qualityScore != newValue) {
         int oldValue = this.qualityScore;
         this.qualityScore = newValue;
         commitChange();
         fireChange(KEY_QUALITY_SCORE, oldValue, newValue);
         registerChange();
      }
   }
   
   public int getQualityScore() {
      return this.qualityScore;
   }
   
   /**
    * Same null-safe guard as setImportLocation.
    */
   public void setQualityReason(String newValue) {
      if ((this.qualityReason != newValue) && ((this.qualityReason == null) || (!this.qualityReason.equals(newValue)))) {
         String oldValue = this.qualityReason;
         this.qualityReason = newValue;
         commitChange();
         fireChange(KEY_QUALITY_REASON, (Object)oldValue, (Object)newValue);
         registerChange();
      }
   }
   
   public String getQualityReason() {
      return this.qualityReason;
   }
   
   public void setComments(CommentList newValue) {
      setComments(newValue, true);
   }
   
   public CommentList getComments() {
      return getCommentsOrCreate(true);
   }
   
   /**
    * Follows the same steps as the two-argument setStereotypes. In addition, each new node that
    * already has a change tracker is tracked again, and the list is attached with true.
    */
   public void setComments(CommentList newValue, boolean updateParent) {
      CommentList oldValue = this.comments;
      this.comments = newValue;
      if (oldValue != null) {
         if (this.commentsBinding != null) {
            ModelNode2[] nodes = oldValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            for (int i = 0; i < len; i++) {
               nodes[i].removeReferencedBy(this.commentsBinding);
            }
         }
         oldValue.release();
      }
      if (newValue != null) {
         ModelNode2[] nodes = newValue.getElements();
         int len = nodes == null ? 0 : nodes.length;
         if ((len > 0) && (this.commentsBinding == null)) {
            this.commentsBinding = getReferenceProperty(KEY_COMMENTS);
         }
         for (int i = 0; i < len; i++) {
            nodes[i].addReferencedBy(this.commentsBinding);
            // The tracker belongs to the node, not to this element, so each node is handled
            // separately and nodes without one are skipped.
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               // re-registering with the tracker must not lose the node's subscriptions
               Subscription[] subs = null;
               // Because the restore is in finally, the views captured before tracking are put
               // back even if track or setChangeTracker throws. If getModelViewArray itself
               // throws, subs is still null and nothing is restored.
               try {
                  subs = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               }
               finally {
                  if (subs != null) {
                     // The current views are cleared and the saved ones are added back in their
                     // original order, so any views added during tracking are dropped.
                     nodes[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        nodes[i].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, KEY_COMMENTS, true);
      }
      else {
         this.commentsBinding = null;
      }
      if (updateParent) {
         commitChange();
         fireChange(KEY_COMMENTS, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Like getStereotypesOrCreate, this installs an empty list without firing a change event when
    * create is true.
    */
   protected CommentList getCommentsOrCreate(boolean create) {
      if ((this.comments == null) && (create)) {
         setComments(new CommentList(), false);
      }
      return this.comments;
   }
   
   /**
    * Fires a KEY_DOCUMENTATION event with the old and new strings, then a separate
    * htmlDocumentation event whose values are always false and true rather than the texts.
    */
   public void setDocumentation(String newValue) {
      if ((this.documentation != newValue) && ((this.documentation == null) || (!this.documentation.equals(newValue)))) {
         String oldValue = this.documentation;
         this.documentation = newValue;
         commitChange();
         fireChange(KEY_DOCUMENTATION, (Object)oldValue, (Object)newValue);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }
   
   public String getDocumentation() {
      // Always requests the expanded form, so when the rich text is null the result is the HTML
      // rendering of the plain text.
      return getDocumentationText(true);
   }
   
   /**
    * The rich text wins whenever it is non-null, regardless of expand. Only when it is null does
    * the plain text come back, run through TextUtils.toHtml if expand is true and returned
    * unchanged if it is false.
    */
   public String getDocumentationText(boolean expand) {
      if(this.documentation!=null)
         return this.documentation;
      return expand?TextUtils.toHtml(this.plainDocumentation):this.plainDocumentation;
   }
   
   /**
    * Fires the same two events as setDocumentation under the same key. While the rich
    * documentation is non-null, changing the plain text does not change what getDocumentation
    * returns.
    */
   public void setPlainDocumentation(String newValue) {
      if ((this.plainDocumentation != newValue) && ((this.plainDocumentation == null) || (!this.plainDocumentation.equals(newValue)))) {
         String oldValue = this.plainDocumentation;
         this.plainDocumentation = newValue;
         commitChange();
         fireChange(KEY_DOCUMENTATION, (Object)oldValue, (Object)newValue);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }
   
   /**
    * Returns the raw field, which starts as the empty string; getPropertyValue uses this for the
    * documentation key.
    */
   public String getPlainDocumentation() {
      return this.plainDocumentation;
   }
   
   public void setVoices(VoiceList newValue) {
      setVoices(newValue, true);
   }
   
   public VoiceList getVoices() {
      return getVoicesOrCreate(true);
   }
   
   /**
    * Identical in structure to setComments, including the per-node tracker re-registration and
    * attaching with true; only the field, binding and key differ.
    */
   public void setVoices(VoiceList newValue, boolean updateParent) {
      VoiceList oldValue = this.voices;
      this.voices = newValue;
      if (oldValue != null) {
         if (this.voicesBinding != null) {
            ModelNode2[] nodes = oldValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            for (int i = 0; i < len; i++) {
               nodes[i].removeReferencedBy(this.voicesBinding);
            }
         }
         oldValue.release();
      }
      if (newValue != null) {
         ModelNode2[] nodes = newValue.getElements();
         int len = nodes == null ? 0 : nodes.length;
         if ((len > 0) && (this.voicesBinding == null)) {
            this.voicesBinding = getReferenceProperty(KEY_VOICES);
         }
         for (int i = 0; i < len; i++) {
            nodes[i].addReferencedBy(this.voicesBinding);
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               // re-registering with the tracker must not lose the node's subscriptions
               Subscription[] subs = null;
               try {
                  subs = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               }
               finally {
                  if (subs != null) {
                     nodes[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        nodes[i].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, KEY_VOICES, true);
      }
      else {
         this.voicesBinding = null;
      }
      if (updateParent) {
         commitChange();
         fireChange(KEY_VOICES, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Creates an empty VoiceList silently when asked to, so getVoices never returns null.
    */
   protected VoiceList getVoicesOrCreate(boolean create) {
      if ((this.voices == null) && (create)) {
         setVoices(new VoiceList(), false);
      }
      return this.voices;
   }
   
   public void setReferences(ReferenceList newValue) {
      setReferences(newValue, true);
   }
   
   public ReferenceList getReferences() {
      return getReferencesOrCreate(true);
   }
   
   /**
    * Same steps as setComments, applied to the reference list and its binding under
    * KEY_REFERENCES.
    */
   public void setReferences(ReferenceList newValue, boolean updateParent) {
      ReferenceList oldValue = this.references;
      this.references = newValue;
      if (oldValue != null) {
         if (this.referencesBinding != null) {
            ModelNode2[] nodes = oldValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            for (int i = 0; i < len; i++) {
               nodes[i].removeReferencedBy(this.referencesBinding);
            }
         }
         oldValue.release();
      }
      if (newValue != null) {
         ModelNode2[] nodes = newValue.getElements();
         int len = nodes == null ? 0 : nodes.length;
         if ((len > 0) && (this.referencesBinding == null)) {
            this.referencesBinding = getReferenceProperty(KEY_REFERENCES);
         }
         for (int i = 0; i < len; i++) {
            nodes[i].addReferencedBy(this.referencesBinding);
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               // re-registering with the tracker must not lose the node's subscriptions
               Subscription[] subs = null;
               try {
                  subs = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               }
               finally {
                  if (subs != null) {
                     nodes[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        nodes[i].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, KEY_REFERENCES, true);
      }
      else {
         this.referencesBinding = null;
      }
      if (updateParent) {
         commitChange();
         fireChange(KEY_REFERENCES, oldValue, newValue);
         registerChange();
      }
   }
   
   /**
    * Creates an empty ReferenceList without firing a change event, so getReferences never returns
    * null.
    */
   protected ReferenceList getReferencesOrCreate(boolean create) {
      if ((this.references == null) && (create)) {
         setReferences(new ReferenceList(), false);
      }
      return this.references;
   }
   
   /**
    * Plain string attribute with the null-safe guard; it has no binding or side effects beyond the
    * change events.
    */
   public void setTransitFrom(String newValue) {
      if ((this.transitFrom != newValue) && ((this.transitFrom == null) || (!this.transitFrom.equals(newValue)))) {
         String oldValue = this.transitFrom;
         this.transitFrom = newValue;
         commitChange();
         fireChange(KEY_TRANSIT_FROM, (Object)oldValue, (Object)newValue);
         registerChange();
      }
   }
   
   public String getTransitFrom() {
      return this.transitFrom;
   }
   
   /**
    * Same guard and event order as setTransitFrom.
    */
   public void setTransitTo(String newValue) {
      if ((this.transitTo != newValue) && ((this.transitTo == null) || (!this.transitTo.equals(newValue)))) {
         String oldValue = this.transitTo;
         this.transitTo = newValue;
         commitChange();
         fireChange(KEY_TRANSIT_TO, (Object)oldValue, (Object)newValue);
         registerChange();
      }
   }
   
   public String getTransitTo() {
      return this.transitTo;
   }
   
   /**
    * Identity comparison, then change events, then the PmListener binding moves from the old value
    * to the new one. The binding is created once per key and dropped when the value becomes null.
    * The remaining PM setters follow this pattern with their own keys.
    */
   public void setPmStatus(PmStatus newValue) {
      if (this.pmStatus != newValue) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = newValue;
         commitChange();
         fireChange(KEY_PM_STATUS, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusBinding);
         }
         if (newValue != null) {
            if (this.pmStatusBinding == null) {
               this.pmStatusBinding = new PmListener(this, KEY_PM_STATUS);
            }
            newValue.addReferencedBy(this.pmStatusBinding);
         }
         else {
            this.pmStatusBinding = null;
         }
      }
   }
   
   public PmStatus getPmStatus() {
      return this.pmStatus;
   }
   
   /**
    * Same structure as setPmStatus, with a PmListener created for KEY_PM_DIFFICULTY.
    */
   public void setPmDifficulty(PmDifficulty newValue) {
      if (this.pmDifficulty != newValue) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = newValue;
         commitChange();
         fireChange(KEY_PM_DIFFICULTY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyBinding);
         }
         if (newValue != null) {
            if (this.pmDifficultyBinding == null) {
               this.pmDifficultyBinding = new PmListener(this, KEY_PM_DIFFICULTY);
            }
            newValue.addReferencedBy(this.pmDifficultyBinding);
         }
         else {
            this.pmDifficultyBinding = null;
         }
      }
   }
   
   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }
   
   /**
    * Same structure as setPmStatus, with a PmListener created for KEY_PM_PRIORITY.
    */
   public void setPmPriority(PmPriority newValue) {
      if (this.pmPriority != newValue) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = newValue;
         commitChange();
         fireChange(KEY_PM_PRIORITY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityBinding);
         }
         if (newValue != null) {
            if (this.pmPriorityBinding == null) {
               this.pmPriorityBinding = new PmListener(this, KEY_PM_PRIORITY);
            }
            newValue.addReferencedBy(this.pmPriorityBinding);
         }
         else {
            this.pmPriorityBinding = null;
         }
      }
   }
   
   public PmPriority getPmPriority() {
      return this.pmPriority;
   }
   
   /**
    * Same structure as setPmStatus, with a PmListener created for KEY_PM_VERSION.
    */
   public void setPmVersion(PmVersion newValue) {
      if (this.pmVersion != newValue) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = newValue;
         commitChange();
         fireChange(KEY_PM_VERSION, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionBinding);
         }
         if (newValue != null) {
            if (this.pmVersionBinding == null) {
               this.pmVersionBinding = new PmListener(this, KEY_PM_VERSION);
            }
            newValue.addReferencedBy(this.pmVersionBinding);
         }
         else {
            this.pmVersionBinding = null;
         }
      }
   }
   
   public PmVersion getPmVersion() {
      return this.pmVersion;
   }
   
   /**
    * Same structure as setPmStatus, with a PmListener created for KEY_PM_ITERATION.
    */
   public void setPmIteration(PmIteration newValue) {
      if (this.pmIteration != newValue) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = newValue;
         commitChange();
         fireChange(KEY_PM_ITERATION, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationBinding);
         }
         if (newValue != null) {
            if (this.pmIterationBinding == null) {
               this.pmIterationBinding = new PmListener(this, KEY_PM_ITERATION);
            }
            newValue.addReferencedBy(this.pmIterationBinding);
         }
         else {
            this.pmIterationBinding = null;
         }
      }
   }
   
   public PmIteration getPmIteration() {
      return this.pmIteration;
   }
   
   /**
    * Same structure as setPmStatus, with a PmListener created for KEY_PM_PHASE.
    */
   public void setPmPhase(PmPhase newValue) {
      if (this.pmPhase != newValue) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = newValue;
         commitChange();
         fireChange(KEY_PM_PHASE, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseBinding);
         }
         if (newValue != null) {
            if (this.pmPhaseBinding == null) {
               this.pmPhaseBinding = new PmListener(this, KEY_PM_PHASE);
            }
            newValue.addReferencedBy(this.pmPhaseBinding);
         }
         else {
            this.pmPhaseBinding = null;
         }
      }
   }
   
   public PmPhase getPmPhase() {
      return this.pmPhase;
   }
   
   /**
    * Same structure as setPmStatus, with a PmListener created for KEY_PM_DISCIPLINE.
    */
   public void setPmDiscipline(PmDiscipline newValue) {
      if (this.pmDiscipline != newValue) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = newValue;
         commitChange();
         fireChange(KEY_PM_DISCIPLINE, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineBinding);
         }
         if (newValue != null) {
            if (this.pmDisciplineBinding == null) {
               this.pmDisciplineBinding = new PmListener(this, KEY_PM_DISCIPLINE);
            }
            newValue.addReferencedBy(this.pmDisciplineBinding);
         }
         else {
            this.pmDisciplineBinding = null;
         }
      }
   }
   
   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }
   
   /**
    * Accepts null. buildSaveStateInner writes this value without a null check.
    */
   public void setPmAuthor(String newValue) {
      if ((this.pmAuthor != newValue) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(newValue)))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = newValue;
         commitChange();
         fireChange(KEY_PM_AUTHOR, (Object)oldValue, (Object)newValue);
         registerChange();
      }
   }
   
   public String getPmAuthor() {
      return this.pmAuthor;
   }
   
   /**
    * Same guard as setPmAuthor. The initial value comes from DefaultsProvider at construction, and
    * loading passes null as its default.
    */
   public void setPmCreateDateTime(String newValue) {
      if ((this.pmCreateDateTime != newValue) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(newValue)))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = newValue;
         commitChange();
         fireChange(KEY_PM_CREATE_DATE_TIME, (Object)oldValue, (Object)newValue);
         registerChange();
      }
   }
   
   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }
   
   /**
    * Uses the same null-safe guard as the other string setters, followed by commitChange and
    * fireChange.
    */
   public void setPmLastModified(String newValue) {
      if ((this.pmLastModified != newValue) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(newValue)))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = newValue;
         commitChange();
         fireChange(KEY_PM_LAST_MODIFIED, (Object)oldValue, (Object)newValue);
      }
   }
   
   public String getPmLastModified() {
      return this.pmLastModified;
   }
   
   /**
    * After the events, ElementIdManager.refreshElement is called with this element. This is the
    * only setter here that calls out to another component.
    */
   public void setUserId(String newValue) {
      if ((this.userId != newValue) && ((this.userId == null) || (!this.userId.equals(newValue)))) {
         String oldValue = this.userId;
         this.userId = newValue;
         commitChange();
         fireChange(KEY_USER_ID, (Object)oldValue, (Object)newValue);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }
   
   public String getUserId() {
      return this.userId;
   }
   
   /**
    * An int comparison; a value of 0 is also the unsaved default.
    */
   public void setUserIdLastNumericValue(int newValue) {
      if (this.userIdLastNumericValue != newValue) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = newValue;
         commitChange();
         fireChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
         registerChange();
      }
   }
   
   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }
   
   /**
    * An int comparison; a value of 0 is not written on save.
    */
   public void setFixed(int newValue) {
      if (this.fixed != newValue) {
         int oldValue = this.fixed;
         this.fixed = newValue;
         commitChange();
         fireChange(KEY_FIXED, oldValue, newValue);
         registerChange();
      }
   }
   
   public int getFixed() {
      return this.fixed;
   }
   
   /**
    * Same null-safe string guard; the value is written only when non-null.
    */
   public void setXsdId(String newValue) {
      if ((this.xsdId != newValue) && ((this.xsdId == null) || (!this.xsdId.equals(newValue)))) {
         String oldValue = this.xsdId;
         this.xsdId = newValue;
         commitChange();
         fireChange(KEY_XSD_ID, (Object)oldValue, (Object)newValue);
         registerChange();
      }
   }
   
   public String getXsdId() {
      return this.xsdId;
   }
   
   /**
    * The getter for this field is getIntValue, which getPropertyValue and getIntProperty use for
    * KEY_VALUE.
    */
   public void setValue(int newValue) {
      if (this.value != newValue) {
         int oldValue = this.value;
         this.value = newValue;
         commitChange();
         fireChange(KEY_VALUE, oldValue, newValue);
         registerChange();
      }
   }
   
   public int getIntValue() {
      return this.value;
   }

}
