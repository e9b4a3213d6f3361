/*
 * Model element base class that keeps an element's import state, quality score, two forms of
 * documentation, comment, voice and reference collections, stereotypes, tagged values, seven
 * project-management values and XML-schema defaults. Each property has a typed getter and setter,
 * and is also reachable through string-keyed generic accessors that match on the public name
 * constants and otherwise defer to the superclass. Setters that see a real change call
 * commitChange, fire a change event and usually registerChange. Collection and element setters
 * also move back-links (removeReferencedBy/addReferencedBy) from the old value to the new one
 * through a cached listener, and release replaced lists. Saving writes only values that differ
 * from their defaults; loading is split between loadChildren and loadExtras along the same flag
 * that writeChild was given.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

// Base element with import, documentation, project-management and XML schema properties.
public abstract class AbstractImportableElement extends ModelElement {
   private boolean imported;
   public static final String IMPORT = "import";
   private String importLocation;
   public static final String IMPORT_LOCATION = "importLocation";
   private StereotypeList stereotypes;
   private ChangeListener2 stereotypesBinding;
   public static final String STEREOTYPES = "stereotypes";
   private TaggedValueList taggedValues;
   private ChangeListener2 taggedValuesListener;
   public static final String TAGGED_VALUES = "taggedValues";
   /**
    * -1 means no score has been set: the constructor, the getProperty descriptor and the save
    * check all use -1 as the default, so a score of -1 is never written out.
    */
   private int qualityScore;
   public static final String QUALITY_SCORE = "qualityScore";
   private String qualityReason;
   public static final String QUALITY_REASON = "qualityReason";
   private CommentList comments;
   private ChangeListener2 commentsBinding;
   /**
    * Factory handed in through onChange and passed on to the Comments ElementCommand descriptor;
    * it stays null until onChange is called with COMMENTS.
    */
   private ElementFactory5 commentsListener;
   public static final String COMMENTS = "comments";
   /**
    * Rich documentation text; while it is null, getDocumentationText falls back to
    * plainDocumentation.
    */
   private String documentation;
   /**
    * Starts as the empty string rather than null; the generic string accessors read and write this
    * field under the DOCUMENTATION key.
    */
   private String plainDocumentation;
   public static final String DOCUMENTATION = "documentation";
   private VoiceList voices;
   private ChangeListener2 voicesBinding;
   private ElementFactory5 voicesListener;
   public static final String VOICES = "voices";
   private ReferenceList references;
   private ChangeListener2 referencesBinding;
   private ElementFactory5 referencesListener;
   public static final String REFERENCES = "references";
   private String transitFrom;
   public static final String TRANSIT_FROM = "transitFrom";
   private String transitTo;
   public static final String TRANSIT_TO = "transitTo";
   private PmStatus pmStatus;
   private ChangeListener2 pmStatusBinding;
   public static final String PM_STATUS = "pmStatus";
   private PmDifficulty pmDifficulty;
   private ChangeListener2 pmDifficultyBinding;
   public static final String PM_DIFFICULTY = "pmDifficulty";
   private PmPriority pmPriority;
   private ChangeListener2 pmPriorityBinding;
   public static final String PM_PRIORITY = "pmPriority";
   private PmVersion pmVersion;
   private ChangeListener2 pmVersionBinding;
   public static final String PM_VERSION = "pmVersion";
   private PmIteration pmIteration;
   private ChangeListener2 pmIterationBinding;
   public static final String PM_ITERATION = "pmIteration";
   private PmPhase pmPhase;
   private ChangeListener2 pmPhaseBinding;
   public static final String PM_PHASE = "pmPhase";
   private PmDiscipline pmDiscipline;
   private ChangeListener2 pmDisciplineBinding;
   public static final String PM_DISCIPLINE = "pmDiscipline";
   private String pmAuthor;
   public static final String PM_AUTHOR = "pmAuthor";
   private String pmCreateDateTime;
   public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   private String pmLastModified;
   public static final String PM_LAST_MODIFIED = "pmLastModified";
   private String userId;
   /**
    * The stored key differs in case from the field name, and the XML attribute and the property
    * lookups both use this exact spelling.
    */
   public static final String USER_ID = "userID";
   /**
    * Defaults to 0 and is written on save only when nonzero.
    */
   private int userIdLastNumericValue;
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   private int attributeFormDefault;
   public static final String ATTRIBUTE_FORM_DEFAULT = "attributeFormDefault";
   /**
    * Values for attributeFormDefault; the setter takes any int without checking it against these
    * three.
    */
   public static final int KIND_NONE = 0;
   public static final int KIND_FIRST = 1;
   public static final int KIND_SECOND = 2;
   private CategoryList blockDefault;
   private ChangeListener2 blockDefaultBinding;
   public static final String BLOCK_DEFAULT = "blockDefault";
   private int elementFormDefault;
   public static final String ELEMENT_FORM_DEFAULT = "elementFormDefault";
   /**
    * Values for elementFormDefault; as with the KIND constants, no range check is done on
    * assignment.
    */
   public static final int FORM_NONE = 0;
   public static final int FORM_UNQUALIFIED = 1;
   public static final int FORM_QUALIFIED = 2;
   private CategoryList finalDefault;
   private ChangeListener2 finalDefaultBinding;
   public static final String FINAL_DEFAULT = "finalDefault";
   private String xsdId;
   public static final String XSD_ID = "xsdId";
   private String targetNamespace;
   public static final String TARGET_NAMESPACE = "targetNamespace";
   private String version;
   public static final String VERSION = "version";
   private String xmlLang;
   public static final String XML_LANG = "xmlLang";
   
   /**
    * Assigns fields directly, so construction fires no change events; each value set here matches
    * the default used by the save checks and the property descriptors.
    */
   public AbstractImportableElement(ElementType type) {
      super(type);
      this.imported = false;
      this.importLocation = null;
      this.stereotypes = null;
      this.taggedValues = null;
      this.qualityScore = -1;
      this.qualityReason = null;
      this.comments = null;
      this.plainDocumentation = "";
      this.voices = null;
      this.references = null;
      this.transitFrom = null;
      this.transitTo = null;
      this.pmStatus = null;
      this.pmDifficulty = null;
      this.pmPriority = null;
      this.pmVersion = null;
      this.pmIteration = null;
      this.pmPhase = null;
      this.pmDiscipline = null;
      // Author and creation time are seeded once from the DefaultsProvider singleton, and
      // buildSaveStateInner writes both unconditionally.
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userId = null;
      this.userIdLastNumericValue = 0;
      this.attributeFormDefault = KIND_NONE;
      this.blockDefault = null;
      this.elementFormDefault = FORM_NONE;
      this.finalDefault = null;
      this.xsdId = null;
      this.targetNamespace = null;
      this.version = null;
      this.xmlLang = null;
   }
   
   /**
    * Does nothing when the value is unchanged, so no event fires; otherwise stores it, then
    * commitChange, the change event and registerChange run in that order, the same sequence the
    * other scalar setters use.
    */
   public void setImport(boolean newValue) {
      if (imported != newValue) {
         boolean oldValue = imported;
         imported = newValue;
         commitChange();
         fireBoolChange(IMPORT, oldValue, newValue);
         registerChange();
      }
   }
   
   public boolean isImport() {
      return imported;
   }
   
   /**
    * Builds a new descriptor on every call; the trailing default argument of each mirrors the
    * constructor default (for example -1 for the quality score and 0 for the last numeric user ID
    * value). Unknown names go to the superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String propertyName) { 
      if (IMPORT.equals(propertyName)) {
         return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
      } else if (IMPORT_LOCATION.equals(propertyName)) {
         return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
      } else if (STEREOTYPES.equals(propertyName)) {
         // Calling ensureStereotypes(true) here means that merely asking for this descriptor
         // creates an empty stereotype list, silently, if none existed.
         return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype",}, ensureStereotypes(true));
      } else if (TAGGED_VALUES.equals(propertyName)) {
         return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer",}, false);
      } else if (QUALITY_SCORE.equals(propertyName)) {
         return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
      } else if (QUALITY_REASON.equals(propertyName)) {
         return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
      } else if (COMMENTS.equals(propertyName)) {
         // The three ElementCommand descriptors receive whatever factory onChange last stored for
         // that name, which may still be null.
         return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment",}, commentsListener);
      } else if (DOCUMENTATION.equals(propertyName)) {
         return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
      } else if (VOICES.equals(propertyName)) {
         return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice",}, voicesListener);
      } else if (REFERENCES.equals(propertyName)) {
         return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference",}, referencesListener);
      } else if (TRANSIT_FROM.equals(propertyName)) {
         return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
      } else if (TRANSIT_TO.equals(propertyName)) {
         return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
      } else if (PM_STATUS.equals(propertyName)) {
         return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus",});
      } else if (PM_DIFFICULTY.equals(propertyName)) {
         return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty",});
      } else if (PM_PRIORITY.equals(propertyName)) {
         return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority",});
      } else if (PM_VERSION.equals(propertyName)) {
         return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion",});
      } else if (PM_ITERATION.equals(propertyName)) {
         return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration",});
      } else if (PM_PHASE.equals(propertyName)) {
         return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase",});
      } else if (PM_DISCIPLINE.equals(propertyName)) {
         return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline",});
      } else if (PM_AUTHOR.equals(propertyName)) {
         // The default passed here is fetched again from DefaultsProvider on each call, so it can
         // differ from the value the constructor stored.
         return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
         return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if (PM_LAST_MODIFIED.equals(propertyName)) {
         return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
      } else if (USER_ID.equals(propertyName)) {
         return new StringProperty(this, USER_ID, "User ID", true, null);
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
         return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
      } else if (ATTRIBUTE_FORM_DEFAULT.equals(propertyName)) {
         return new IntPropertyDescriptor(this, ATTRIBUTE_FORM_DEFAULT, "Attribute Form Default", true, KIND_NONE);
      } else if (BLOCK_DEFAULT.equals(propertyName)) {
         // Block and final defaults are described as ClassifierFeature properties over
         // ValueSpecification elements, unlike the other lists.
         return new ClassifierFeature(this, BLOCK_DEFAULT, "Block Default", true, new String[]{"ValueSpecification",});
      } else if (ELEMENT_FORM_DEFAULT.equals(propertyName)) {
         return new IntPropertyDescriptor(this, ELEMENT_FORM_DEFAULT, "Element Form Default", true, FORM_NONE);
      } else if (FINAL_DEFAULT.equals(propertyName)) {
         return new ClassifierFeature(this, FINAL_DEFAULT, "Final Default", true, new String[]{"ValueSpecification",});
      } else if (XSD_ID.equals(propertyName)) {
         return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
      } else if (TARGET_NAMESPACE.equals(propertyName)) {
         return new StringProperty(this, TARGET_NAMESPACE, "Target Namespace", true, null);
      } else if (VERSION.equals(propertyName)) {
         return new StringProperty(this, VERSION, "Version", true, null);
      } else if (XML_LANG.equals(propertyName)) {
         return new StringProperty(this, XML_LANG, "Xml Lang", true, null);
      }
      return super.getProperty(propertyName);
   }
   
   /**
    * Creates each binding on first request and caches it in its field, so repeated calls return
    * the same instance until a setter clears that field. Stereotypes and the two category lists
    * get a StereotypeListener; comments, voices and references get a CollectionListener.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String propertyName) {
      if (STEREOTYPES.equals(propertyName)) {
         if (stereotypesBinding == null) {
            stereotypesBinding = new StereotypeListener(this, STEREOTYPES);
         }
         return stereotypesBinding;
      } else if (COMMENTS.equals(propertyName)) {
         if (commentsBinding == null) {
            commentsBinding = new CollectionListener(this, COMMENTS);
         }
         return commentsBinding;
      } else if (VOICES.equals(propertyName)) {
         if (voicesBinding == null) {
            voicesBinding = new CollectionListener(this, VOICES);
         }
         return voicesBinding;
      } else if (REFERENCES.equals(propertyName)) {
         if (referencesBinding == null) {
            referencesBinding = new CollectionListener(this, REFERENCES);
         }
         return referencesBinding;
      } else if (BLOCK_DEFAULT.equals(propertyName)) {
         if (blockDefaultBinding == null) {
            blockDefaultBinding = new StereotypeListener(this, BLOCK_DEFAULT);
         }
         return blockDefaultBinding;
      } else if (FINAL_DEFAULT.equals(propertyName)) {
         if (finalDefaultBinding == null) {
            finalDefaultBinding = new StereotypeListener(this, FINAL_DEFAULT);
         }
         return finalDefaultBinding;
      }
      return super.getReferenceProperty(propertyName);
   }
   
   @Override
   protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
      // The superclass fills the element first; everything below is added to that same XmlElement.
      XmlElement xml = super.buildSaveStateInner(ctx);
      // Only true is written; on load a missing key is read with the current value as default,
      // which for a new element is false.
      if (imported) {
         writeBoolean(xml, IMPORT, imported);
      }
      if (importLocation != null) {
         writeString(xml, IMPORT_LOCATION, importLocation);
      }
      // The boolean given to writeChild splits properties into two groups: false here for
      // stereotypes, PM values and category lists, which loadExtras reads back, and true for
      // tagged values, comments, voices and references, which loadChildren reads.
      if (stereotypes != null) {
         writeChild(xml, ctx, STEREOTYPES, stereotypes, false);
      }
      if (taggedValues != null) {
         writeChild(xml, ctx, TAGGED_VALUES, taggedValues, true);
      }
      if (qualityScore != -1) {
         writeInt(xml, QUALITY_SCORE, qualityScore);
      }
      if (qualityReason != null) {
         writeString(xml, QUALITY_REASON, qualityReason);
      }
      // Collection getters create empty lists on first access, so once any getter has run, an
      // empty collection child is written even though nothing was added.
      if (comments != null) {
         writeChild(xml, ctx, COMMENTS, comments, true);
      }
      if (documentation != null) {
         writeString(xml, DOCUMENTATION, documentation);
      }
      // Written under the key documentation_plain whenever the value is not the empty string, and
      // that includes null. With the constructor default of "" nothing is written.
      if (plainDocumentation == null || !plainDocumentation.equals("")) {
         writeString(xml, "documentation_plain", plainDocumentation);
      }
      if (voices != null) {
         writeChild(xml, ctx, VOICES, voices, true);
      }
      if (references != null) {
         writeChild(xml, ctx, REFERENCES, references, true);
      }
      if (transitFrom != null) {
         writeString(xml, TRANSIT_FROM, transitFrom);
      }
      if (transitTo != null) {
         writeString(xml, TRANSIT_TO, transitTo);
      }
      if (pmStatus != null) {
         writeChild(xml, ctx, PM_STATUS, pmStatus, false);
      }
      if (pmDifficulty != null) {
         writeChild(xml, ctx, PM_DIFFICULTY, pmDifficulty, false);
      }
      if (pmPriority != null) {
         writeChild(xml, ctx, PM_PRIORITY, pmPriority, false);
      }
      if (pmVersion != null) {
         writeChild(xml, ctx, PM_VERSION, pmVersion, false);
      }
      if (pmIteration != null) {
         writeChild(xml, ctx, PM_ITERATION, pmIteration, false);
      }
      if (pmPhase != null) {
         writeChild(xml, ctx, PM_PHASE, pmPhase, false);
      }
      if (pmDiscipline != null) {
         writeChild(xml, ctx, PM_DISCIPLINE, pmDiscipline, false);
      }
      // Author and creation time are written unconditionally, even when null, with no default
      // check.
      writeString(xml, PM_AUTHOR, pmAuthor);
      writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
      if (pmLastModified != null) {
         writeString(xml, PM_LAST_MODIFIED, pmLastModified);
      }
      if (userId != null) {
         writeString(xml, USER_ID, userId);
      }
      // Zero, KIND_NONE and FORM_NONE are all 0, so each of these three int properties is omitted
      // from the file when it holds 0.
      if (userIdLastNumericValue != 0) {
         writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
      }
      if (attributeFormDefault != KIND_NONE) {
         writeInt(xml, ATTRIBUTE_FORM_DEFAULT, attributeFormDefault);
      }
      if (blockDefault != null) {
         writeChild(xml, ctx, BLOCK_DEFAULT, blockDefault, false);
      }
      if (elementFormDefault != FORM_NONE) {
         writeInt(xml, ELEMENT_FORM_DEFAULT, elementFormDefault);
      }
      if (finalDefault != null) {
         writeChild(xml, ctx, FINAL_DEFAULT, finalDefault, false);
      }
      if (xsdId != null) {
         writeString(xml, XSD_ID, xsdId);
      }
      if (targetNamespace != null) {
         writeString(xml, TARGET_NAMESPACE, targetNamespace);
      }
      if (version != null) {
         writeString(xml, VERSION, version);
      }
      if (xmlLang != null) {
         writeString(xml, XML_LANG, xmlLang);
      }
      return xml;
   }
   
   @Override
   protected void loadChildren(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
      // Each read below passes the current field value as its default, so a key absent from the
      // XML leaves that property unchanged.
      super.loadChildren(xml, ctx, options);
      setImport(readBoolean(xml, IMPORT, imported));
      setImportLocation(readString(xml, IMPORT_LOCATION, importLocation));
      // Tagged values are replaced only when the XML holds them; a null read keeps the existing
      // list instead of clearing it.
      TaggedValueList tmpTaggedValues = (TaggedValueList) readChild(xml, ctx, TAGGED_VALUES, taggedValues, true, options);
      if (tmpTaggedValues != null) {
         setTaggedValues(tmpTaggedValues);
      }
      setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
      setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
      {
         // A null result clears the comment list through setComments(null), whereas an empty array
         // installs a new empty CommentList.
         ModelNode2[] tmpComments = readChildren(xml, ctx, COMMENTS, (ModelNode2[]) null, true, options);
         if (tmpComments == null) {
            setComments((CommentList) null);
         } else {
            int len = tmpComments.length;
            // The setter runs while the new list is still empty, so its per-element binding and
            // tracker loop does nothing for the items added next.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
               comments.add(tmpComments[i]);
            }
         }
      }
      // Rich and plain documentation are restored separately; each setter fires its own
      // DOCUMENTATION event when the value changes.
      setDocumentation(readString(xml, DOCUMENTATION, documentation));
      setPlainDocumentation(readString(xml, "documentation_plain", plainDocumentation));
      {
         ModelNode2[] tmpVoices = readChildren(xml, ctx, VOICES, (ModelNode2[]) null, true, options);
         if (tmpVoices == null) {
            setVoices((VoiceList) null);
         } else {
            int len = tmpVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
               voices.add(tmpVoices[i]);
            }
         }
      }
      {
         ModelNode2[] tmpReferences = readChildren(xml, ctx, REFERENCES, (ModelNode2[]) null, true, options);
         if (tmpReferences == null) {
            setReferences((ReferenceList) null);
         } else {
            int len = tmpReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
               references.add(tmpReferences[i]);
            }
         }
      }
      setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
      setTransitTo(readString(xml, TRANSIT_TO, transitTo));
      // These two reads default to null instead of the current value, so a file without the key
      // sets author or creation time to null and drops the value seeded by the constructor.
      setPmAuthor(readString(xml, PM_AUTHOR, (String)null));
      setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String)null));
      setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
      setUserId(readString(xml, USER_ID, userId));
      setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
      setAttributeFormDefault(readInt(xml, ATTRIBUTE_FORM_DEFAULT, attributeFormDefault));
      setElementFormDefault(readInt(xml, ELEMENT_FORM_DEFAULT, elementFormDefault));
      setXsdId(readString(xml, XSD_ID, xsdId));
      setTargetNamespace(readString(xml, TARGET_NAMESPACE, targetNamespace));
      setVersion(readString(xml, VERSION, version));
      setXmlLang(readString(xml, XML_LANG, xmlLang));
   }
   
   
   @Override
   protected void loadExtras(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
      // Reads the group that buildSaveStateInner saved with a false writeChild flag: stereotypes,
      // the seven PM values, and the block and final default lists.
      super.loadExtras(xml, ctx, options);
      {
         ModelNode2[] tmpStereotypes = readChildren(xml, ctx, STEREOTYPES, (ModelNode2[]) null, false, options);
         if (tmpStereotypes == null) {
            setStereotypes((StereotypeList) null);
         } else {
            int len = tmpStereotypes.length;
            // Unlike the other collections, the stereotype list is constructed bound to this
            // element.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
               stereotypes.add(tmpStereotypes[i]);
            }
         }
      }
      // Each PM value is replaced only when present in the XML; a missing child keeps the current
      // value, with no clearing to null.
      PmStatus tmpPmStatus = (PmStatus) readChild(xml, ctx, PM_STATUS, pmStatus, false, options);
      if (tmpPmStatus != null) {
         setPmStatus(tmpPmStatus);
      }
      PmDifficulty tmpPmDifficulty = (PmDifficulty) readChild(xml, ctx, PM_DIFFICULTY, pmDifficulty, false, options);
      if (tmpPmDifficulty != null) {
         setPmDifficulty(tmpPmDifficulty);
      }
      PmPriority tmpPmPriority = (PmPriority) readChild(xml, ctx, PM_PRIORITY, pmPriority, false, options);
      if (tmpPmPriority != null) {
         setPmPriority(tmpPmPriority);
      }
      PmVersion tmpPmVersion = (PmVersion) readChild(xml, ctx, PM_VERSION, pmVersion, false, options);
      if (tmpPmVersion != null) {
         setPmVersion(tmpPmVersion);
      }
      PmIteration tmpPmIteration = (PmIteration) readChild(xml, ctx, PM_ITERATION, pmIteration, false, options);
      if (tmpPmIteration != null) {
         setPmIteration(tmpPmIteration);
      }
      PmPhase tmpPmPhase = (PmPhase) readChild(xml, ctx, PM_PHASE, pmPhase, false, options);
      if (tmpPmPhase != null) {
         setPmPhase(tmpPmPhase);
      }
      PmDiscipline tmpPmDiscipline = (PmDiscipline) readChild(xml, ctx, PM_DISCIPLINE, pmDiscipline, false, options);
      if (tmpPmDiscipline != null) {
         setPmDiscipline(tmpPmDiscipline);
      }
      {
         // Same null-versus-empty handling as the comment list: a null read clears the block
         // default list, and an empty array leaves an empty CategoryList.
         ModelNode2[] tmpBlockDefault = readChildren(xml, ctx, BLOCK_DEFAULT, (ModelNode2[]) null, false, options);
         if (tmpBlockDefault == null) {
            setBlockDefault((CategoryList) null);
         } else {
            int len = tmpBlockDefault.length;
            setBlockDefault(new CategoryList());
            for (int i = 0; i < len; i++) {
               blockDefault.add(tmpBlockDefault[i]);
            }
         }
      }
      {
         ModelNode2[] tmpFinalDefault = readChildren(xml, ctx, FINAL_DEFAULT, (ModelNode2[]) null, false, options);
         if (tmpFinalDefault == null) {
            setFinalDefault((CategoryList) null);
         } else {
            int len = tmpFinalDefault.length;
            setFinalDefault(new CategoryList());
            for (int i = 0; i < len; i++) {
               finalDefault.add(tmpFinalDefault[i]);
            }
         }
      }
   }
   
   /**
    * The generic setters return true when they handle the name and otherwise return the superclass
    * result; callers can use that to tell whether the property exists.
    */
   @Override
   public boolean setBooleanProperty(String name, boolean value) { 
      if (IMPORT.equals(name)) {
         setImport(value);
         return true;
      }
      return super.setBooleanProperty(name, value);
   }
   
   @Override
   public boolean isBooleanFlag(String name) { 
      if (IMPORT.equals(name)) {
         return isImport();
      }
      return super.isBooleanFlag(name);
   }
   
   /**
    * Returns values as text; ints go through String.valueOf, so an unset quality score reads as
    * "-1", and null strings come back as null.
    */
   @Override
   public String getPropertyValue(String name) { 
      if (IMPORT.equals(name)) {
         return String.valueOf(isImport());
      } else if (IMPORT_LOCATION.equals(name)) {
         return getImportLocation();
      } else if (QUALITY_SCORE.equals(name)) {
         return String.valueOf(getQualityScore());
      } else if (QUALITY_REASON.equals(name)) {
         return getQualityReason();
      } else if (DOCUMENTATION.equals(name)) {
         // The DOCUMENTATION key yields the plain text here, not the rich documentation field.
         return getPlainDocumentation();
      } else if (TRANSIT_FROM.equals(name)) {
         return getTransitFrom();
      } else if (TRANSIT_TO.equals(name)) {
         return getTransitTo();
      } else if (PM_AUTHOR.equals(name)) {
         return getPmAuthor();
      } else if (PM_CREATE_DATE_TIME.equals(name)) {
         return getPmCreateDateTime();
      } else if (PM_LAST_MODIFIED.equals(name)) {
         return getPmLastModified();
      } else if (USER_ID.equals(name)) {
         return getUserId();
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         return String.valueOf(getUserIdLastNumericValue());
      } else if (ATTRIBUTE_FORM_DEFAULT.equals(name)) {
         return String.valueOf(getAttributeFormDefault());
      } else if (ELEMENT_FORM_DEFAULT.equals(name)) {
         return String.valueOf(getElementFormDefault());
      } else if (XSD_ID.equals(name)) {
         return getXsdId();
      } else if (TARGET_NAMESPACE.equals(name)) {
         return getTargetNamespace();
      } else if (VERSION.equals(name)) {
         return getVersion();
      } else if (XML_LANG.equals(name)) {
         return getXmlLang();
      }
      return super.getPropertyValue(name);
   }
   
   /**
    * Only string-typed properties are handled here; int, boolean and list properties fall through
    * to the superclass.
    */
   @Override
   public boolean setStringProperty(String name, String value) { 
      if (IMPORT_LOCATION.equals(name)) {
         setImportLocation(value);
         return true;
      } else if (QUALITY_REASON.equals(name)) {
         setQualityReason(value);
         return true;
      } else if (DOCUMENTATION.equals(name)) {
         // Under this accessor DOCUMENTATION writes the plain text; setStringPropertyB is the path
         // that writes the rich field.
         setPlainDocumentation(value);
         return true;
      } else if (TRANSIT_FROM.equals(name)) {
         setTransitFrom(value);
         return true;
      } else if (TRANSIT_TO.equals(name)) {
         setTransitTo(value);
         return true;
      } else if (PM_AUTHOR.equals(name)) {
         setPmAuthor(value);
         return true;
      } else if (PM_CREATE_DATE_TIME.equals(name)) {
         setPmCreateDateTime(value);
         return true;
      } else if (PM_LAST_MODIFIED.equals(name)) {
         setPmLastModified(value);
         return true;
      } else if (USER_ID.equals(name)) {
         setUserId(value);
         return true;
      } else if (XSD_ID.equals(name)) {
         setXsdId(value);
         return true;
      } else if (TARGET_NAMESPACE.equals(name)) {
         setTargetNamespace(value);
         return true;
      } else if (VERSION.equals(name)) {
         setVersion(value);
         return true;
      } else if (XML_LANG.equals(name)) {
         setXmlLang(value);
         return true;
      }
      return super.setStringProperty(name, value);
   }
   
   /**
    * Each list is wrapped in a new typed list built from the passed ElementList3, so a value of
    * another type fails with ClassCastException; a null value clears comments, voices, references
    * and the two category lists.
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference value) { 
      if (STEREOTYPES.equals(name)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
         return true;
      } else if (COMMENTS.equals(name)) {
         setComments(value == null ? null : new CommentList((ElementList3) value));
         return true;
      } else if (VOICES.equals(name)) {
         setVoices(value == null ? null : new VoiceList((ElementList3) value));
         return true;
      } else if (REFERENCES.equals(name)) {
         setReferences(value == null ? null : new ReferenceList((ElementList3) value));
         return true;
      } else if (BLOCK_DEFAULT.equals(name)) {
         setBlockDefault(value == null ? null : new CategoryList((ElementList3) value));
         return true;
      } else if (FINAL_DEFAULT.equals(name)) {
         setFinalDefault(value == null ? null : new CategoryList((ElementList3) value));
         return true;
      }
      return super.setCollectionProperty(name, value);
   }
   
   /**
    * All six branches go through getters that create an empty list when the field is null, so a
    * non-null list comes back for these names.
    */
   @Override
   public ElementReference getCollectionProperty(String name) { 
      if (STEREOTYPES.equals(name)) {
         return getStereotypes();
      } else if (COMMENTS.equals(name)) {
         return getComments();
      } else if (VOICES.equals(name)) {
         return getVoices();
      } else if (REFERENCES.equals(name)) {
         return getReferences();
      } else if (BLOCK_DEFAULT.equals(name)) {
         return getBlockDefault();
      } else if (FINAL_DEFAULT.equals(name)) {
         return getFinalDefault();
      }
      return super.getCollectionProperty(name);
   }
   
   /**
    * Casts the node to the expected type, so a node of the wrong class throws ClassCastException.
    * Passing null clears the value and, in these setters, its binding.
    */
   @Override
   public boolean setElementProperty(String name, ModelNode2 value) { 
      if (TAGGED_VALUES.equals(name)) {
         setTaggedValues((TaggedValueList) value);
         return true;
      } else if (PM_STATUS.equals(name)) {
         setPmStatus((PmStatus) value);
         return true;
      } else if (PM_DIFFICULTY.equals(name)) {
         setPmDifficulty((PmDifficulty) value);
         return true;
      } else if (PM_PRIORITY.equals(name)) {
         setPmPriority((PmPriority) value);
         return true;
      } else if (PM_VERSION.equals(name)) {
         setPmVersion((PmVersion) value);
         return true;
      } else if (PM_ITERATION.equals(name)) {
         setPmIteration((PmIteration) value);
         return true;
      } else if (PM_PHASE.equals(name)) {
         setPmPhase((PmPhase) value);
         return true;
      } else if (PM_DISCIPLINE.equals(name)) {
         setPmDiscipline((PmDiscipline) value);
         return true;
      }
      return super.setElementProperty(name, value);
   }
   
   @Override
   public ModelNode2 getElementProperty(String name) { 
      if (TAGGED_VALUES.equals(name)) {
         return getTaggedValues();
      } else if (PM_STATUS.equals(name)) {
         return getPmStatus();
      } else if (PM_DIFFICULTY.equals(name)) {
         return getPmDifficulty();
      } else if (PM_PRIORITY.equals(name)) {
         return getPmPriority();
      } else if (PM_VERSION.equals(name)) {
         return getPmVersion();
      } else if (PM_ITERATION.equals(name)) {
         return getPmIteration();
      } else if (PM_PHASE.equals(name)) {
         return getPmPhase();
      } else if (PM_DISCIPLINE.equals(name)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(name);
   }
   
   /**
    * For tagged values, adding replaces the whole list exactly as setElementProperty does; nothing
    * is merged.
    */
   @Override
   public boolean addElementProperty(String name, ModelNode2 value) { 
      if (TAGGED_VALUES.equals(name)) {
         setTaggedValues((TaggedValueList) value);
         return true;
      }
      return super.addElementProperty(name, value);
   }
   
   @Override
   public ModelNode2 getElementRef(String name) { 
      if (TAGGED_VALUES.equals(name)) {
         return this.getTaggedValues();
      }
      return super.getElementRef(name);
   }
   
   /**
    * Reports true as soon as any reference, voice or comment item, or the tagged-value list
    * itself, is owned by a diagram, checked in that order and stopping at the first hit; otherwise
    * defers to the superclass. It reads the fields directly, so unlike the getters it never
    * creates empty lists.
    */
   @Override
   protected boolean isLocalOnly() { 
      if (references != null) {
         Iterator iterator = references.iterator();
         while (iterator.hasNext()) {
            if (((ModelNode2) iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (voices != null) {
         Iterator iterator = voices.iterator();
         while (iterator.hasNext()) {
            if (((ModelNode2) iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (comments != null) {
         Iterator iterator = comments.iterator();
         while (iterator.hasNext()) {
            if (((ModelNode2) iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (taggedValues != null) {
         if (taggedValues.isOwnedByDiagram()) {
            return true;
         }
      }
      return super.isLocalOnly();
   }
   
   /**
    * The four int properties share one dispatch; values are stored as given, with no check against
    * the KIND or FORM constants.
    */
   @Override
   public boolean setIntProperty(String name, int value) { 
      if (QUALITY_SCORE.equals(name)) {
         setQualityScore(value);
         return true;
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         setUserIdLastNumericValue(value);
         return true;
      } else if (ATTRIBUTE_FORM_DEFAULT.equals(name)) {
         setAttributeFormDefault(value);
         return true;
      } else if (ELEMENT_FORM_DEFAULT.equals(name)) {
         setElementFormDefault(value);
         return true;
      }
      return super.setIntProperty(name, value);
   }
   
   @Override
   public int getIntProperty(String name) { 
      if (QUALITY_SCORE.equals(name)) {
         return getQualityScore();
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         return getUserIdLastNumericValue();
      } else if (ATTRIBUTE_FORM_DEFAULT.equals(name)) {
         return getAttributeFormDefault();
      } else if (ELEMENT_FORM_DEFAULT.equals(name)) {
         return getElementFormDefault();
      }
      return super.getIntProperty(name);
   }
   
   /**
    * Replaces rather than appends: the passed list becomes the new comment, voice or reference
    * list, and null clears it. Stereotypes and category lists are not handled here and fall
    * through to the superclass.
    */
   @Override
   public boolean addCollectionProperty(String name, ElementReference value) { 
      if (COMMENTS.equals(name)) {
         setComments(value == null ? null : new CommentList((ElementList3) value));
         return true;
      } else if (VOICES.equals(name)) {
         setVoices(value == null ? null : new VoiceList((ElementList3) value));
         return true;
      } else if (REFERENCES.equals(name)) {
         setReferences(value == null ? null : new ReferenceList((ElementList3) value));
         return true;
      }
      return super.addCollectionProperty(name, value);
   }
   
   @Override
   public ElementReference getListProperty(String name) { 
      if (COMMENTS.equals(name)) {
         return getComments();
      } else if (VOICES.equals(name)) {
         return getVoices();
      } else if (REFERENCES.equals(name)) {
         return getReferences();
      }
      return super.getListProperty(name);
   }
   
   /**
    * Only stores the factory for later getProperty descriptors; it fires no event, and a later
    * call for the same name overwrites the earlier factory.
    */
   @Override
   public void onChange(String name, ElementFactory5 listener) { 
      if (COMMENTS.equals(name)) {
         commentsListener = listener;
         return;
      } else if (VOICES.equals(name)) {
         voicesListener = listener;
         return;
      } else if (REFERENCES.equals(name)) {
         referencesListener = listener;
         return;
      }
      super.onChange(name, listener);
   }
   
   /**
    * The alternate string setter for DOCUMENTATION, routed to the rich documentation field.
    */
   @Override
   public boolean setStringPropertyB(String name, String value) { 
      if (DOCUMENTATION.equals(name)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(name, value);
   }
   
   /**
    * The flag is passed on as the asHtml argument of getDocumentationText.
    */
   @Override
   public String getStringPropertyFlag(String name, boolean flag) { 
      if (DOCUMENTATION.equals(name)) {
         return getDocumentationText(flag);
      }
      return super.getStringPropertyFlag(name, flag);
   }
   
   /**
    * The reference check skips the same instance and null-to-null; the equals check then skips
    * equal text. For example, "a" replaced by another "a" is a no-op, but null to "a" or "a" to
    * null fires an event. Every nullable string setter below uses this test.
    */
   public void setImportLocation(String newValue) {
      if (this.importLocation != newValue && (this.importLocation == null || !this.importLocation.equals(newValue))) {
         String oldValue = this.importLocation;
         this.importLocation = newValue;
         commitChange();
         fireChange(IMPORT_LOCATION, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getImportLocation() {
      return this.importLocation;
   }
   
   /**
    * Replaces the list with notification; the two-argument form with false is the silent path used
    * for lazy creation.
    */
   public void setStereotypes(StereotypeList newValue) { 
      setStereotypes(newValue, true);
   }
   
   /**
    * Never returns null: a missing list is created silently on first access.
    */
   public StereotypeList getStereotypes() {
      return ensureStereotypes(true);
   }
   
   /**
    * Assigns the field first, then unlinks each old element from the cached binding (only if a
    * binding exists) and releases the old list. Each new element is then linked, and the new list
    * is attached to this element. For example, replacing a 2-item list with a 3-item list makes 2
    * removeReferencedBy calls, one release and 3 addReferencedBy calls, then fires one STEREOTYPES
    * event carrying both lists when canNotify is true.
    */
   public void setStereotypes(StereotypeList newValue, boolean canNotify) { 
      StereotypeList tmp = stereotypes;
      stereotypes = newValue;
      if (tmp != null) {
         if (stereotypesBinding != null) {
            ModelNode2[] values = tmp.getElements();
            int len = values == null ? 0 : values.length;
            for (int i = 0; i < len; i++) {
               values[i].removeReferencedBy(stereotypesBinding);
            }
         }
         tmp.release();
      }
      if (newValue != null) {
         ModelNode2[] values = newValue.getElements();
         int len = values == null ? 0 : values.length;
         // The binding is created only when the new list has at least one element;
         // getReferenceProperty also caches it in the field. With an empty list and no binding,
         // the binding stays null.
         if (len > 0 && stereotypesBinding == null) {
            stereotypesBinding = getReferenceProperty(STEREOTYPES);
         }
         for (int i = 0; i < len; i++) {
            values[i].addReferencedBy(stereotypesBinding);
         }
         newValue.attach(this, STEREOTYPES, false);
      } else {
         // Clearing the list drops the binding, so the next non-empty list gets a fresh listener.
         stereotypesBinding = null;
      }
      if (canNotify) {
         commitChange();
         fireChange(STEREOTYPES, tmp, newValue);
         registerChange();
      }
   }
   
   /**
    * With create false this may return null; with create true it installs an empty list without
    * firing an event.
    */
   protected StereotypeList ensureStereotypes(boolean create) {
      if (create && stereotypes == null) {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return stereotypes;
   }
   
   /**
    * Compares by identity only. The change is committed and announced before the back-links move
    * from the old list to the new one, so listeners run while those links are still being
    * switched.
    */
   public void setTaggedValues(TaggedValueList newValue) {
      if (this.taggedValues != newValue) {
         TaggedValueList oldValue = this.taggedValues;
         this.taggedValues = newValue;
         commitChange();
         fireChange(TAGGED_VALUES, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValuesListener);
         }
         if (newValue != null) {
            if (taggedValuesListener == null) {
               taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
            }
            newValue.addReferencedBy(taggedValuesListener);
            // When the incoming list carries a change tracker, the tracker is asked to track it
            // anew and is then set back on the list.
            ChangeTracker tracker = newValue.getChangeTracker();
            if (tracker != null) {
               tracker.track(newValue, false);
               newValue.setChangeTracker(tracker);
            }
         } else {
            taggedValuesListener = null;
         }
      }
   }
   
   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }
   
   /**
    * The int setters compare with != and fire fireIntChange instead of fireChange; otherwise they
    * follow the same commit, fire, register order.
    */
   public void setQualityScore(int newValue) {
      if (this.qualityScore != newValue) {
         int oldValue = this.qualityScore;
         this.qualityScore = newValue;
         commitChange();
         fireIntChange(QUALITY_SCORE, oldValue, newValue);
         registerChange();
      }
   }
   
   public int getQualityScore() {
      return this.qualityScore;
   }
   
   public void setQualityReason(String newValue) {
      if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
         String oldValue = this.qualityReason;
         this.qualityReason = newValue;
         commitChange();
         fireChange(QUALITY_REASON, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getQualityReason() {
      return this.qualityReason;
   }
   
   public void setComments(CommentList newValue) { 
      setComments(newValue, true);
   }
   
   /**
    * Never returns null, since a missing list is created without notification.
    */
   public CommentList getComments() {
      return ensureComments(true);
   }
   
   /**
    * Follows the same unlink, release, link and attach steps as setStereotypes, adding one step
    * for each new element that has a change tracker. That step saves the element's model views,
    * re-tracks the element, and in the finally block clears its views and re-adds the saved ones,
    * so they are restored even if track throws.
    */
   public void setComments(CommentList newValue, boolean canNotify) { 
      CommentList tmp = comments;
      comments = newValue;
      if (tmp != null) {
         if (commentsBinding != null) {
            ModelNode2[] values = tmp.getElements();
            int len = values == null ? 0 : values.length;
            for (int i = 0; i < len; i++) {
               values[i].removeReferencedBy(commentsBinding);
            }
         }
         tmp.release();
      }
      if (newValue != null) {
         ModelNode2[] values = newValue.getElements();
         int len = values == null ? 0 : values.length;
         if (len > 0 && commentsBinding == null) {
            commentsBinding = getReferenceProperty(COMMENTS);
         }
         for (int i = 0; i < len; i++) {
            values[i].addReferencedBy(commentsBinding);
            ChangeTracker tracker = values[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] views = null;
               try {
                  views = values[i].getModelViewArray();
                  tracker.track(values[i], false);
                  values[i].setChangeTracker(tracker);
               } finally {
                  // Views are restored only when getModelViewArray returned an array; if that call
                  // itself throws, views stays null and nothing is cleared or re-added.
                  if (views != null) {
                     values[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++) {
                        values[i].addModelView(views[j]);
                     }
                  }
               }
            }
         }
         // Comments, voices and references attach with true, whereas stereotypes and category
         // lists attach with false.
         newValue.attach(this, COMMENTS, true);
      } else {
         commentsBinding = null;
      }
      if (canNotify) {
         commitChange();
         fireChange(COMMENTS, tmp, newValue);
         registerChange();
      }
   }
   
   /**
    * Same lazy-creation contract as ensureStereotypes: silent, and returns null only when create
    * is false and no list exists.
    */
   protected CommentList ensureComments(boolean create) {
      if (create && comments == null) {
         setComments(new CommentList(), false);
      }
      return comments;
   }
   
   /**
    * Every actual change also fires an htmlDocumentation boolean event whose old and new values
    * are always false and true, whatever the text.
    */
   public void setDocumentation(String newValue) { 
      if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
         String oldValue = this.documentation;
         this.documentation = newValue;
         commitChange();
         fireChange(DOCUMENTATION, oldValue, newValue);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }
   
   public String getDocumentationHtml() {
      return getDocumentationText(true);
   }
   
   /**
    * The rich documentation wins whenever it is non-null, even when asHtml is false. Only when it
    * is null does the plain text apply, passed through TextUtils.toHtml if asHtml is true and
    * returned as is otherwise.
    */
   public String getDocumentationText(boolean asHtml) {
      if (this.documentation != null) {
         return this.documentation;
      }
      return asHtml ? TextUtils.toHtml(plainDocumentation) : plainDocumentation;
   }
   
   /**
    * Fires under the same DOCUMENTATION name as setDocumentation, plus the same htmlDocumentation
    * event, so listeners cannot tell from the event name which of the two fields changed.
    */
   public void setPlainDocumentation(String newValue) {
      if (this.plainDocumentation != newValue && (this.plainDocumentation == null || !this.plainDocumentation.equals(newValue))) {
         String oldValue = this.plainDocumentation;
         this.plainDocumentation = newValue;
         commitChange();
         fireChange(DOCUMENTATION, oldValue, newValue);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }
   
   public String getPlainDocumentation() {
      return this.plainDocumentation;
   }
   
   /**
    * Notifying form of setVoices; the getter below creates an empty voice list silently on first
    * use.
    */
   public void setVoices(VoiceList newValue) { 
      setVoices(newValue, true);
   }
   
   public VoiceList getVoices() {
      return ensureVoices(true);
   }
   
   /**
    * Same algorithm as setComments: back-links move from old to new elements, tracked elements are
    * re-tracked with their model views saved and restored, and the list attaches with true.
    */
   public void setVoices(VoiceList newValue, boolean canNotify) { 
      VoiceList tmp = voices;
      voices = newValue;
      if (tmp != null) {
         if (voicesBinding != null) {
            ModelNode2[] values = tmp.getElements();
            int len = values == null ? 0 : values.length;
            for (int i = 0; i < len; i++) {
               values[i].removeReferencedBy(voicesBinding);
            }
         }
         tmp.release();
      }
      if (newValue != null) {
         ModelNode2[] values = newValue.getElements();
         int len = values == null ? 0 : values.length;
         if (len > 0 && voicesBinding == null) {
            voicesBinding = getReferenceProperty(VOICES);
         }
         for (int i = 0; i < len; i++) {
            values[i].addReferencedBy(voicesBinding);
            ChangeTracker tracker = values[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] views = null;
               // The try/finally makes sure each tracked voice gets its saved views back after
               // re-tracking, even when track fails.
               try {
                  views = values[i].getModelViewArray();
                  tracker.track(values[i], false);
                  values[i].setChangeTracker(tracker);
               } finally {
                  if (views != null) {
                     values[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++) {
                        values[i].addModelView(views[j]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, VOICES, true);
      } else {
         voicesBinding = null;
      }
      if (canNotify) {
         commitChange();
         fireChange(VOICES, tmp, newValue);
         registerChange();
      }
   }
   
   /**
    * Returns null only when create is false and no voice list exists.
    */
   protected VoiceList ensureVoices(boolean create) {
      if (create && voices == null) {
         setVoices(new VoiceList(), false);
      }
      return voices;
   }
   
   /**
    * Notifying form of setReferences; getReferences likewise creates an empty list on first
    * access.
    */
   public void setReferences(ReferenceList newValue) { 
      setReferences(newValue, true);
   }
   
   public ReferenceList getReferences() {
      return ensureReferences(true);
   }
   
   /**
    * Same algorithm as setComments, applied to the reference list and its CollectionListener
    * binding.
    */
   public void setReferences(ReferenceList newValue, boolean canNotify) { 
      ReferenceList tmp = references;
      references = newValue;
      if (tmp != null) {
         if (referencesBinding != null) {
            ModelNode2[] values = tmp.getElements();
            int len = values == null ? 0 : values.length;
            for (int i = 0; i < len; i++) {
               values[i].removeReferencedBy(referencesBinding);
            }
         }
         tmp.release();
      }
      if (newValue != null) {
         ModelNode2[] values = newValue.getElements();
         int len = values == null ? 0 : values.length;
         if (len > 0 && referencesBinding == null) {
            referencesBinding = getReferenceProperty(REFERENCES);
         }
         for (int i = 0; i < len; i++) {
            values[i].addReferencedBy(referencesBinding);
            ChangeTracker tracker = values[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] views = null;
               // Views are captured before tracking and re-added afterwards in the finally block,
               // exactly as for comments and voices.
               try {
                  views = values[i].getModelViewArray();
                  tracker.track(values[i], false);
                  values[i].setChangeTracker(tracker);
               } finally {
                  if (views != null) {
                     values[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++) {
                        values[i].addModelView(views[j]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, REFERENCES, true);
      } else {
         referencesBinding = null;
      }
      if (canNotify) {
         commitChange();
         fireChange(REFERENCES, tmp, newValue);
         registerChange();
      }
   }
   
   /**
    * Lazy creation goes through the silent setter, so no REFERENCES event fires for the empty
    * list.
    */
   protected ReferenceList ensureReferences(boolean create) {
      if (create && references == null) {
         setReferences(new ReferenceList(), false);
      }
      return references;
   }
   
   /**
    * Null-safe string setter using the same identity-then-equals test as setImportLocation;
    * transitTo below behaves the same way.
    */
   public void setTransitFrom(String newValue) {
      if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
         String oldValue = this.transitFrom;
         this.transitFrom = newValue;
         commitChange();
         fireChange(TRANSIT_FROM, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getTransitFrom() {
      return this.transitFrom;
   }
   
   public void setTransitTo(String newValue) {
      if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
         String oldValue = this.transitTo;
         this.transitTo = newValue;
         commitChange();
         fireChange(TRANSIT_TO, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getTransitTo() {
      return this.transitTo;
   }
   
   /**
    * Identity comparison; after the event, the old value loses and the new value gains a back-link
    * through one PmListener per property, created on first use. Setting null drops the listener so
    * a later value gets a new one.
    */
   public void setPmStatus(PmStatus newValue) {
      if (this.pmStatus != newValue) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = newValue;
         commitChange();
         fireChange(PM_STATUS, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusBinding);
         }
         if (newValue != null) {
            if (pmStatusBinding == null) {
               pmStatusBinding = new PmListener(this, PM_STATUS);
            }
            newValue.addReferencedBy(pmStatusBinding);
         } else {
            pmStatusBinding = null;
         }
      }
   }
   
   public PmStatus getPmStatus() {
      return this.pmStatus;
   }
   
   /**
    * Same pattern as setPmStatus, with its own PmListener keyed by PM_DIFFICULTY.
    */
   public void setPmDifficulty(PmDifficulty newValue) {
      if (this.pmDifficulty != newValue) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = newValue;
         commitChange();
         fireChange(PM_DIFFICULTY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyBinding);
         }
         if (newValue != null) {
            if (pmDifficultyBinding == null) {
               pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);
            }
            newValue.addReferencedBy(pmDifficultyBinding);
         } else {
            pmDifficultyBinding = null;
         }
      }
   }
   
   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }
   
   /**
    * Same pattern as setPmStatus, with its own PmListener keyed by PM_PRIORITY.
    */
   public void setPmPriority(PmPriority newValue) {
      if (this.pmPriority != newValue) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = newValue;
         commitChange();
         fireChange(PM_PRIORITY, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityBinding);
         }
         if (newValue != null) {
            if (pmPriorityBinding == null) {
               pmPriorityBinding = new PmListener(this, PM_PRIORITY);
            }
            newValue.addReferencedBy(pmPriorityBinding);
         } else {
            pmPriorityBinding = null;
         }
      }
   }
   
   public PmPriority getPmPriority() {
      return this.pmPriority;
   }
   
   /**
    * Same pattern as setPmStatus, with its own PmListener keyed by PM_VERSION.
    */
   public void setPmVersion(PmVersion newValue) {
      if (this.pmVersion != newValue) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = newValue;
         commitChange();
         fireChange(PM_VERSION, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionBinding);
         }
         if (newValue != null) {
            if (pmVersionBinding == null) {
               pmVersionBinding = new PmListener(this, PM_VERSION);
            }
            newValue.addReferencedBy(pmVersionBinding);
         } else {
            pmVersionBinding = null;
         }
      }
   }
   
   public PmVersion getPmVersion() {
      return this.pmVersion;
   }
   
   /**
    * Same pattern as setPmStatus, with its own PmListener keyed by PM_ITERATION.
    */
   public void setPmIteration(PmIteration newValue) {
      if (this.pmIteration != newValue) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = newValue;
         commitChange();
         fireChange(PM_ITERATION, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationBinding);
         }
         if (newValue != null) {
            if (pmIterationBinding == null) {
               pmIterationBinding = new PmListener(this, PM_ITERATION);
            }
            newValue.addReferencedBy(pmIterationBinding);
         } else {
            pmIterationBinding = null;
         }
      }
   }
   
   public PmIteration getPmIteration() {
      return this.pmIteration;
   }
   
   /**
    * Same pattern as setPmStatus, with its own PmListener keyed by PM_PHASE.
    */
   public void setPmPhase(PmPhase newValue) {
      if (this.pmPhase != newValue) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = newValue;
         commitChange();
         fireChange(PM_PHASE, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseBinding);
         }
         if (newValue != null) {
            if (pmPhaseBinding == null) {
               pmPhaseBinding = new PmListener(this, PM_PHASE);
            }
            newValue.addReferencedBy(pmPhaseBinding);
         } else {
            pmPhaseBinding = null;
         }
      }
   }
   
   public PmPhase getPmPhase() {
      return this.pmPhase;
   }
   
   /**
    * Same pattern as setPmStatus, with its own PmListener keyed by PM_DISCIPLINE.
    */
   public void setPmDiscipline(PmDiscipline newValue) {
      if (this.pmDiscipline != newValue) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = newValue;
         commitChange();
         fireChange(PM_DISCIPLINE, oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineBinding);
         }
         if (newValue != null) {
            if (pmDisciplineBinding == null) {
               pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);
            }
            newValue.addReferencedBy(pmDisciplineBinding);
         } else {
            pmDisciplineBinding = null;
         }
      }
   }
   
   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }
   
   /**
    * A null author is accepted and stored; since saving writes the author unconditionally, the
    * null value reaches the XML too.
    */
   public void setPmAuthor(String newValue) {
      if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = newValue;
         commitChange();
         fireChange(PM_AUTHOR, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getPmAuthor() {
      return this.pmAuthor;
   }
   
   /**
    * Same null-safe comparison; like the author, this value is written on every save.
    */
   public void setPmCreateDateTime(String newValue) {
      if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = newValue;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }
   
   /**
    * Starts null and is saved only once set; equal text is a no-op, as in the other string
    * setters.
    */
   public void setPmLastModified(String newValue) {
      if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = newValue;
         commitChange();
         fireChange(PM_LAST_MODIFIED, oldValue, newValue);
      }
   }
   
   public String getPmLastModified() {
      return this.pmLastModified;
   }
   
   /**
    * After the change events, the ElementIdManager singleton is asked to refresh this element,
    * which happens only when the ID actually changes.
    */
   public void setUserId(String newValue) {
      if (this.userId != newValue && (this.userId == null || !this.userId.equals(newValue))) {
         String oldValue = this.userId;
         this.userId = newValue;
         commitChange();
         fireChange(USER_ID, oldValue, newValue);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }
   
   public String getUserId() {
      return this.userId;
   }
   
   /**
    * Stored as given with no range check; 0 is both the default and the value omitted on save.
    */
   public void setUserIdLastNumericValue(int newValue) {
      if (this.userIdLastNumericValue != newValue) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = newValue;
         commitChange();
         fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
         registerChange();
      }
   }
   
   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }
   
   /**
    * Any int is stored; KIND_NONE (0) is the default, and it is the one value not written on save.
    */
   public void setAttributeFormDefault(int newValue) {
      if (this.attributeFormDefault != newValue) {
         int oldValue = this.attributeFormDefault;
         this.attributeFormDefault = newValue;
         commitChange();
         fireIntChange(ATTRIBUTE_FORM_DEFAULT, oldValue, newValue);
         registerChange();
      }
   }
   
   public int getAttributeFormDefault() {
      return this.attributeFormDefault;
   }
   
   public void setBlockDefault(CategoryList newValue) { 
      setBlockDefault(newValue, true);
   }
   
   public CategoryList getBlockDefault() {
      return ensureBlockDefault(true);
   }
   
   /**
    * Same steps as setStereotypes: no tracker handling, attach with false, and a
    * StereotypeListener binding created through getReferenceProperty only when the new list is
    * non-empty.
    */
   public void setBlockDefault(CategoryList newValue, boolean canNotify) { 
      CategoryList tmp = blockDefault;
      blockDefault = newValue;
      if (tmp != null) {
         if (blockDefaultBinding != null) {
            ModelNode2[] values = tmp.getElements();
            int len = values == null ? 0 : values.length;
            for (int i = 0; i < len; i++) {
               values[i].removeReferencedBy(blockDefaultBinding);
            }
         }
         tmp.release();
      }
      if (newValue != null) {
         ModelNode2[] values = newValue.getElements();
         int len = values == null ? 0 : values.length;
         if (len > 0 && blockDefaultBinding == null) {
            blockDefaultBinding = getReferenceProperty(BLOCK_DEFAULT);
         }
         for (int i = 0; i < len; i++) {
            values[i].addReferencedBy(blockDefaultBinding);
         }
         newValue.attach(this, BLOCK_DEFAULT, false);
      } else {
         blockDefaultBinding = null;
      }
      if (canNotify) {
         commitChange();
         fireChange(BLOCK_DEFAULT, tmp, newValue);
         registerChange();
      }
   }
   
   /**
    * Silent lazy creation, as for the other lists; getBlockDefault therefore never returns null.
    */
   protected CategoryList ensureBlockDefault(boolean create) {
      if (create && blockDefault == null) {
         setBlockDefault(new CategoryList(), false);
      }
      return blockDefault;
   }
   
   /**
    * Any int is stored; FORM_NONE (0) is the default and is not written on save.
    */
   public void setElementFormDefault(int newValue) {
      if (this.elementFormDefault != newValue) {
         int oldValue = this.elementFormDefault;
         this.elementFormDefault = newValue;
         commitChange();
         fireIntChange(ELEMENT_FORM_DEFAULT, oldValue, newValue);
         registerChange();
      }
   }
   
   public int getElementFormDefault() {
      return this.elementFormDefault;
   }
   
   public void setFinalDefault(CategoryList newValue) { 
      setFinalDefault(newValue, true);
   }
   
   public CategoryList getFinalDefault() {
      return ensureFinalDefault(true);
   }
   
   /**
    * Identical to setBlockDefault apart from the field, binding and event name.
    */
   public void setFinalDefault(CategoryList newValue, boolean canNotify) { 
      CategoryList tmp = finalDefault;
      finalDefault = newValue;
      if (tmp != null) {
         if (finalDefaultBinding != null) {
            ModelNode2[] values = tmp.getElements();
            int len = values == null ? 0 : values.length;
            for (int i = 0; i < len; i++) {
               values[i].removeReferencedBy(finalDefaultBinding);
            }
         }
         tmp.release();
      }
      if (newValue != null) {
         ModelNode2[] values = newValue.getElements();
         int len = values == null ? 0 : values.length;
         if (len > 0 && finalDefaultBinding == null) {
            finalDefaultBinding = getReferenceProperty(FINAL_DEFAULT);
         }
         for (int i = 0; i < len; i++) {
            values[i].addReferencedBy(finalDefaultBinding);
         }
         newValue.attach(this, FINAL_DEFAULT, false);
      } else {
         finalDefaultBinding = null;
      }
      if (canNotify) {
         commitChange();
         fireChange(FINAL_DEFAULT, tmp, newValue);
         registerChange();
      }
   }
   
   /**
    * Creates an empty final-default list without notification when create is true.
    */
   protected CategoryList ensureFinalDefault(boolean create) {
      if (create && finalDefault == null) {
         setFinalDefault(new CategoryList(), false);
      }
      return finalDefault;
   }
   
   /**
    * The schema string properties below (ID, target namespace, version, language) share the
    * null-safe test and the commit, fire, register order.
    */
   public void setXsdId(String newValue) {
      if (this.xsdId != newValue && (this.xsdId == null || !this.xsdId.equals(newValue))) {
         String oldValue = this.xsdId;
         this.xsdId = newValue;
         commitChange();
         fireChange(XSD_ID, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getXsdId() {
      return this.xsdId;
   }
   
   public void setTargetNamespace(String newValue) {
      if (this.targetNamespace != newValue && (this.targetNamespace == null || !this.targetNamespace.equals(newValue))) {
         String oldValue = this.targetNamespace;
         this.targetNamespace = newValue;
         commitChange();
         fireChange(TARGET_NAMESPACE, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getTargetNamespace() {
      return this.targetNamespace;
   }
   
   /**
    * Null by default and written on save only when set; loading keeps the current value if the key
    * is absent.
    */
   public void setVersion(String newValue) {
      if (this.version != newValue && (this.version == null || !this.version.equals(newValue))) {
         String oldValue = this.version;
         this.version = newValue;
         commitChange();
         fireChange(VERSION, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getVersion() {
      return this.version;
   }
   
   /**
    * Same null-safe pattern; the value is stored and written under the key xmlLang.
    */
   public void setXmlLang(String newValue) {
      if (this.xmlLang != newValue && (this.xmlLang == null || !this.xmlLang.equals(newValue))) {
         String oldValue = this.xmlLang;
         this.xmlLang = newValue;
         commitChange();
         fireChange(XML_LANG, oldValue, newValue);
         registerChange();
      }
   }
   
   public String getXmlLang() {
      return this.xmlLang;
   }
        
}
