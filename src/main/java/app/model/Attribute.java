/*
 * Holds one model element with a fixed set of named properties and routes every change through
 * typed setters that compare old and new values, then call commitChange, fireChange and
 * registerChange in that order. Generic name-keyed accessors such as getProperty,
 * setStringProperty or setCollectionProperty map a property name string onto those setters and
 * getters and hand unknown names to the superclass. Owned children and element lists are linked
 * back to this element through per-property ChangeListener2 objects passed to addReferencedBy, and
 * some are re-registered with their own ChangeTracker. Saving writes only values that differ from
 * the constructor defaults, and loading reads each value back through the setters: owned children
 * in loadChildren, referenced elements in loadExtras. addDiagramExtras compares the base
 * classifier against a stored XML element and records add, update or delete entries.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Element whose base classifier is held either as a resolved UmlClass or as a plain name.
 * setBaseClassifier and setBaseClassifierName each clear the other field, so after any call to
 * either setter at most one of the two is non-null. Five element lists (attribute links,
 * stereotypes, comments, voices, references) are created lazily by their getters. Seven PM fields
 * each hold one referenced element with its own listener.
 */
public class Attribute extends AbstractModelElement2 implements v.IComponentObject {
   /**
    * Property names used as event names, XML tags and dispatch keys. The dispatch methods and
    * fireChange calls below compare against or pass string literals with the same values rather
    * than these constants, so renaming a constant alone changes no behaviour. Note the capital ID
    * in userID. The XML tags baseClassifier_string and documentation_plain have no constant.
    */
   public static final String PROP_ACTIVE = "active";
   public static final String PROP_FOR_DIAGRAM = "forDiagram";
   public static final String PROP_MULTIPLICITY_DETAIL = "multiplicityDetail";
   public static final String PROP_MULTIPLICITY = "multiplicity";
   public static final String PROP_BASE_CLASSIFIER = "baseClassifier";
   public static final String PROP_ATTRIBUTE_LINKS = "attributeLinks";
   public static final String PROP_CLASS = "class";
   public static final String PROP_STEREOTYPES = "stereotypes";
   public static final String PROP_TAGGED_VALUES = "taggedValues";
   public static final String PROP_QUALITY_SCORE = "qualityScore";
   public static final String PROP_QUALITY_REASON = "qualityReason";
   public static final String PROP_COMMENTS = "comments";
   public static final String PROP_DOCUMENTATION = "documentation";
   public static final String PROP_VOICES = "voices";
   public static final String PROP_REFERENCES = "references";
   public static final String PROP_TRANSIT_FROM = "transitFrom";
   public static final String PROP_TRANSIT_TO = "transitTo";
   public static final String PROP_PM_STATUS = "pmStatus";
   public static final String PROP_PM_DIFFICULTY = "pmDifficulty";
   public static final String PROP_PM_PRIORITY = "pmPriority";
   public static final String PROP_PM_VERSION = "pmVersion";
   public static final String PROP_PM_ITERATION = "pmIteration";
   public static final String PROP_PM_PHASE = "pmPhase";
   public static final String PROP_PM_DISCIPLINE = "pmDiscipline";
   public static final String PROP_PM_AUTHOR = "pmAuthor";
   public static final String PROP_PM_CREATE_DATE_TIME = "pmCreateDateTime";
   public static final String PROP_PM_LAST_MODIFIED = "pmLastModified";
   public static final String PROP_USER_ID = "userID";
   public static final String PROP_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   private boolean active;
   private String forDiagram;
   /**
    * Owned child element. While it is set it carries multiplicityDetailListener as a
    * back-reference, which is created on the first non-null assignment and dropped when the detail
    * is cleared.
    */
   private MultiplicityDetail multiplicityDetail;
   private ChangeListener2 multiplicityDetailListener;
   /**
    * Starts as "Unspecified", the same default the EnumDescriptor in getProperty offers, and
    * buildSaveStateInner skips that value.
    */
   private String multiplicity;
   /**
    * Resolved classifier and its fallback name; the setters keep at most one of the two non-null.
    * Both listeners below are built once in the constructor and attached to whichever UmlClass is
    * current, which is why the setters use them without null checks.
    */
   private UmlClass baseClassifier;
   private String baseClassifierName;
   private ChangeListener2 baseClassifierListener;
   private PropertyChangeListener baseClassifierPropertyListener;
   /**
    * Each lazily created list pairs with a listener, which getReferenceProperty creates when the
    * list first gains elements through a setter. Attribute links, comments, voices and references
    * also keep an ElementFactory5 that onChange stores and getProperty hands to ElementCommand.
    * That factory stays null until onChange supplies one.
    */
   private AttributeLinkContainer attributeLinks;
   private ChangeListener2 attributeLinksListener;
   private ElementFactory5 attributeLinksSource;
   private boolean classFlag;
   private StereotypeList stereotypes;
   private ChangeListener2 stereotypesListener;
   private TaggedValueList taggedValues;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 marks an unset score. It is the constructor value, the descriptor default and the value
    * buildSaveStateInner skips.
    */
   private int qualityScore;
   private String qualityReason;
   private CommentList comments;
   private ChangeListener2 commentsListener;
   private ElementFactory5 commentsSource;
   /**
    * documentation holds rich text and wins in getDocumentationHtml whenever it is non-null.
    * documentationPlain starts as the empty string, which is not saved, and is the field that
    * getPropertyValue and setStringProperty use for the name documentation.
    */
   private String documentation;
   private String documentationPlain;
   private VoiceList voices;
   /**
    * Listener for the voices list; getReferenceProperty("voices") creates and caches it here.
    */
   private ChangeListener2 votesListener;
   private ElementFactory5 voicesSource;
   private ReferenceList references;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesSource;
   private String transitFrom;
   private String transitTo;
   /**
    * Each PM field holds a referenced element with a PmListener that its setter creates on the
    * first non-null value. These fields are written as non-owned children and read back in
    * loadExtras.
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
   /**
    * pmAuthor and pmCreateDateTime start from DefaultsProvider and are written on every save,
    * whatever their value.
    */
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   /**
    * Changing userId triggers ElementIdManager.refreshElement. userIdLastNumericValue defaults to
    * 0, which save omits.
    */
   private String userId;
   private int userIdLastNumericValue;

   /**
    * Every field is set explicitly to the value that buildSaveStateInner treats as its default. A
    * freshly built element therefore saves only pmAuthor and pmCreateDateTime, plus whatever the
    * superclass writes.
    */
   public Attribute(ElementType type) {
      super(type);
      this.active = false;
      this.forDiagram = null;
      this.multiplicityDetail = null;
      this.multiplicityDetailListener = null;
      this.multiplicity = "Unspecified";
      this.baseClassifierName = null;
      // The two base classifier listeners are the only listeners created eagerly.
      // setBaseClassifier and setBaseClassifierName pass them to addReferencedBy,
      // addChangeListener and their remove counterparts without checking for null.
      this.baseClassifierListener = new AttributeBinding(this, "baseClassifier");
      this.baseClassifierPropertyListener = new ArgumentsChangeListener(this, "PROP_BASE_CLASSIFIER");
      this.attributeLinks = null;
      this.attributeLinksListener = null;
      this.attributeLinksSource = null;
      this.classFlag = false;
      this.stereotypes = null;
      this.stereotypesListener = null;
      this.taggedValues = null;
      this.taggedValuesListener = null;
      this.qualityScore = -1;
      this.qualityReason = null;
      this.comments = null;
      this.commentsListener = null;
      this.commentsSource = null;
      this.documentation = null;
      this.documentationPlain = "";
      this.voices = null;
      this.votesListener = null;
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
      // Both values come from DefaultsProvider at construction time. getProperty asks it again
      // each time it builds a descriptor, so the descriptor default may differ from what this
      // element stored.
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userId = null;
      this.userIdLastNumericValue = 0;
      this.setTypeName("object");
   }

   /**
    * Fires only on a real change. This commit, fire with old and new value, register order recurs
    * in the setters throughout the class.
    */
   public void setActive(boolean value) {
      if (this.active != value) {
         boolean oldValue = this.active;
         this.active = value;
         this.commitChange();
         this.fireChange("active", oldValue, value);
         this.registerChange();
      }

   }

   public boolean isActive() {
      return this.active;
   }

   /**
    * Builds a new descriptor on each call, keyed by the property name. The boolean after the
    * display label is false for baseClassifier, attributeLinks, class and stereotypes and true for
    * the others. For the scalar descriptors the last argument is the default they report, matching
    * the constructor values (false, null, "Unspecified", -1, 0). Unknown names fall through to the
    * superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String name) {
      if ("active".equals(name)) {
         return new BooleanPropertyDescriptor(this, "active", "Active", true, false);
      } else if ("forDiagram".equals(name)) {
         return new StringProperty(this, "forDiagram", "For Diagram", true, (String)null);
      } else if ("multiplicityDetail".equals(name)) {
         return new TaggedValuesDescriptor(this, "multiplicityDetail", "Multiplicity Detail", true, new String[]{"Multiplicity"}, false);
      } else if ("multiplicity".equals(name)) {
         // The choice list is fixed here, while setMultiplicity itself stores any string it is
         // given.
         return new EnumDescriptor(this, "multiplicity", "Multiplicity", true, "Unspecified", new String[]{"Unspecified", "0", "0..1", "0..*", "1", "1..*", "*"}, true);
      } else if ("baseClassifier".equals(name)) {
         return new ValueAttribute(this, "baseClassifier", "Base Classifier", false, new String[]{"Class"}, false);
      } else if ("attributeLinks".equals(name)) {
         // attributeLinksSource is whatever onChange last stored and is null before that. The same
         // holds for the comments, voices and references factories below.
         return new ElementCommand(this, "attributeLinks", "Attribute Links", false, new String[]{"AttributeLink"}, this.attributeLinksSource);
      } else if ("class".equals(name)) {
         return new BooleanPropertyDescriptor(this, "class", "Class", false, false);
      } else if ("stereotypes".equals(name)) {
         // Asking for this descriptor creates an empty stereotype list if none exists. No change
         // event fires for it, because getOrCreateStereotypes calls the setter with fireEvents
         // false.
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getOrCreateStereotypes(true));
      } else if ("taggedValues".equals(name)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(name)) {
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
      } else if ("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
      } else if ("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
      } else if ("transitFrom".equals(name)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
      } else if ("transitTo".equals(name)) {
         return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
      } else if ("pmStatus".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(name)) {
         // The default is fetched from DefaultsProvider on each call rather than read from the
         // field.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else {
         // userIDLastNumericValue is the last name handled here; anything else goes to
         // super.getProperty.
         return "userIDLastNumericValue".equals(name) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(name);
      }
   }

   /**
    * Returns one cached listener per list property and creates it on the first request:
    * stereotypes gets a StereotypeListener and the other four get a CollectionListener. Returning
    * the same instance each time matters, because the list setters later pass this exact object to
    * removeReferencedBy on the old elements.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String name) {
      if ("attributeLinks".equals(name)) {
         if (this.attributeLinksListener == null) {
            this.attributeLinksListener = new CollectionListener(this, "attributeLinks");
         }

         return this.attributeLinksListener;
      } else if ("stereotypes".equals(name)) {
         if (this.stereotypesListener == null) {
            this.stereotypesListener = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesListener;
      } else if ("comments".equals(name)) {
         if (this.commentsListener == null) {
            this.commentsListener = new CollectionListener(this, "comments");
         }

         return this.commentsListener;
      } else if ("voices".equals(name)) {
         if (this.votesListener == null) {
            this.votesListener = new CollectionListener(this, "voices");
         }

         return this.votesListener;
      } else if ("references".equals(name)) {
         if (this.referencesListener == null) {
            this.referencesListener = new CollectionListener(this, "references");
         }

         return this.referencesListener;
      } else {
         return super.getReferenceProperty(name);
      }
   }

   /**
    * Starts from the superclass element and adds an entry for a property only when it differs from
    * its constructor default. For a missing tag, loadChildren falls back to the current value, so
    * defaults come back without being stored. Children passed with true (multiplicityDetail,
    * attributeLinks, taggedValues, comments, voices, references) are the ones loadChildren reads
    * back. Those passed with false (baseClassifier, stereotypes and the PM fields) are read in
    * loadExtras.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      if (this.active) {
         this.writeBoolean(element, "active", this.active);
      }

      if (this.forDiagram != null) {
         this.writeString(element, "forDiagram", this.forDiagram);
      }

      if (this.multiplicityDetail != null) {
         this.writeChild(element, context, "multiplicityDetail", this.multiplicityDetail, true);
      }

      // Written when null or anything other than "Unspecified". For example, "0..*" is written,
      // while the default is skipped.
      if (this.multiplicity == null || !this.multiplicity.equals("Unspecified")) {
         this.writeString(element, "multiplicity", this.multiplicity);
      }

      // The name and the classifier use separate tags. Since the setters keep only one of them
      // non-null, normally just one of the two entries appears.
      if (this.baseClassifierName != null) {
         this.writeString(element, "baseClassifier_string", this.baseClassifierName);
      }

      if (this.baseClassifier != null) {
         this.writeChild(element, context, "baseClassifier", this.baseClassifier, false);
      }

      if (this.attributeLinks != null) {
         this.writeChild(element, context, "attributeLinks", this.attributeLinks, true);
      }

      if (this.classFlag) {
         this.writeBoolean(element, "class", this.classFlag);
      }

      if (this.stereotypes != null) {
         this.writeChild(element, context, "stereotypes", this.stereotypes, false);
      }

      if (this.taggedValues != null) {
         this.writeChild(element, context, "taggedValues", this.taggedValues, true);
      }

      if (this.qualityScore != -1) {
         this.writeInt(element, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(element, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         this.writeChild(element, context, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(element, "documentation", this.documentation);
      }

      // The plain text is skipped only when it equals the empty string; a null value still reaches
      // writeString.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         this.writeString(element, "documentation_plain", this.documentationPlain);
      }

      if (this.voices != null) {
         this.writeChild(element, context, "voices", this.voices, true);
      }

      if (this.references != null) {
         this.writeChild(element, context, "references", this.references, true);
      }

      if (this.transitFrom != null) {
         this.writeString(element, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(element, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {
         this.writeChild(element, context, "pmStatus", this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {
         this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {
         this.writeChild(element, context, "pmPriority", this.pmPriority, false);
      }

      if (this.pmVersion != null) {
         this.writeChild(element, context, "pmVersion", this.pmVersion, false);
      }

      if (this.pmIteration != null) {
         this.writeChild(element, context, "pmIteration", this.pmIteration, false);
      }

      if (this.pmPhase != null) {
         this.writeChild(element, context, "pmPhase", this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {
         this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
      }

      // These two entries are written with no default check, even when null.
      this.writeString(element, "pmAuthor", this.pmAuthor);
      this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);

      if (this.pmLastModified != null) {
         this.writeString(element, "pmLastModified", this.pmLastModified);
      }

      if (this.userId != null) {
         this.writeString(element, "userID", this.userId);
      }

      if (this.userIdLastNumericValue != 0) {
         this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      return element;
   }

   /**
    * Reads each owned value back through its public setter, using the current field as the
    * fallback for a missing tag. Absent tags therefore leave values unchanged, and the setters'
    * equality checks suppress events for them. Runs after super.loadChildren; referenced elements
    * are left to loadExtras.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, reader, options);
      this.setActive(this.readBoolean(element, "active", this.active));
      this.setForDiagram(this.readString(element, "forDiagram", this.forDiagram));
      // readChild receives the current detail. Only a non-null result replaces it, so a missing
      // tag keeps whatever detail is already attached.
      MultiplicityDetail detail = (MultiplicityDetail)this.readChild(element, reader, "multiplicityDetail", this.multiplicityDetail, true, options);
      if (detail != null) {
         this.setMultiplicityDetail(detail);
      }

      // setMultiplicity has no equality check, so this call fires a multiplicity change even when
      // the tag is absent and the value stays the same.
      this.setMultiplicity(this.readString(element, "multiplicity", this.multiplicity));
      this.setBaseClassifierName(this.readString(element, "baseClassifier_string", this.baseClassifierName));
      // For list properties a missing tag clears the list to null instead of keeping the old one.
      // When the tag is present, an empty container is installed first, so the setter's
      // per-element loop runs over zero elements. Each item then goes in through the container's
      // add.
      ModelNode2[] children = this.readChildren(element, reader, "attributeLinks", (ModelNode2[])null, true, options);
      // count is reused by each of the four list blocks in this method.
      int count;
      if (children == null) {
         this.setAttributeLinks((AttributeLinkContainer)null);
      } else {
         count = children.length;
         this.setAttributeLinks(new AttributeLinkContainer());

         for(int index = 0; index < count; ++index) {
            this.attributeLinks.add(children[index]);
         }
      }

      this.setClassFlag(this.readBoolean(element, "class", this.classFlag));
      // Same rule as for multiplicityDetail: only a non-null result replaces the current tagged
      // values.
      TaggedValueList values = (TaggedValueList)this.readChild(element, reader, "taggedValues", this.taggedValues, true, options);
      if (values != null) {
         this.setTaggedValues(values);
      }

      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // Comments, voices and references follow the attribute links pattern, where a missing tag
      // leaves the list null.
      children = this.readChildren(element, reader, "comments", (ModelNode2[])null, true, options);
      if (children == null) {
         this.setComments((CommentList)null);
      } else {
         count = children.length;
         this.setComments(new CommentList());

         for(int index = 0; index < count; ++index) {
            this.comments.add(children[index]);
         }
      }

      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
      children = this.readChildren(element, reader, "voices", (ModelNode2[])null, true, options);
      if (children == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = children.length;
         this.setVoices(new VoiceList());

         for(int index = 0; index < count; ++index) {
            this.voices.add(children[index]);
         }
      }

      children = this.readChildren(element, reader, "references", (ModelNode2[])null, true, options);
      if (children == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = children.length;
         this.setReferences(new ReferenceList());

         for(int index = 0; index < count; ++index) {
            this.references.add(children[index]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // Unlike the other fields, pmAuthor and pmCreateDateTime fall back to null, not to the
      // current value. A file without these tags therefore clears the DefaultsProvider values set
      // by the constructor.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(element, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   /**
    * Reads the non-owned references after the owned values: the base classifier, the stereotype
    * list and the seven PM elements. Each is requested from readChild or readChildren with the
    * owned flag set to false.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, reader, options);
      // A null result keeps the current classifier. A non-null one goes through setBaseClassifier,
      // which also clears any base classifier name that loadChildren read from
      // baseClassifier_string.
      UmlClass classifier = (UmlClass)this.readChild(element, reader, "baseClassifier", this.baseClassifier, false, options);
      if (classifier != null) {
         this.setBaseClassifier(classifier);
      }

      // Stereotypes are rebuilt as a StereotypeListImpl bound to this element. As with the owned
      // lists, a missing tag clears the list.
      ModelNode2[] children = this.readChildren(element, reader, "stereotypes", (ModelNode2[])null, false, options);
      if (children == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         int count = children.length;
         this.setStereotypes(new StereotypeListImpl(this));

         for(int index = 0; index < count; ++index) {
            this.stereotypes.add(children[index]);
         }
      }

      // Each PM element follows the same rule: null keeps the current value, and a non-null value
      // is set and gets its PmListener.
      PmStatus status = (PmStatus)this.readChild(element, reader, "pmStatus", this.pmStatus, false, options);
      if (status != null) {
         this.setPmStatus(status);
      }

      PmDifficulty difficulty = (PmDifficulty)this.readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
      if (difficulty != null) {
         this.setPmDifficulty(difficulty);
      }

      PmPriority priority = (PmPriority)this.readChild(element, reader, "pmPriority", this.pmPriority, false, options);
      if (priority != null) {
         this.setPmPriority(priority);
      }

      PmVersion version = (PmVersion)this.readChild(element, reader, "pmVersion", this.pmVersion, false, options);
      if (version != null) {
         this.setPmVersion(version);
      }

      PmIteration iteration = (PmIteration)this.readChild(element, reader, "pmIteration", this.pmIteration, false, options);
      if (iteration != null) {
         this.setPmIteration(iteration);
      }

      PmPhase phase = (PmPhase)this.readChild(element, reader, "pmPhase", this.pmPhase, false, options);
      if (phase != null) {
         this.setPmPhase(phase);
      }

      PmDiscipline discipline = (PmDiscipline)this.readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
      if (discipline != null) {
         this.setPmDiscipline(discipline);
      }

   }

   /**
    * Returns true when the name was handled here (active or class); any other name is delegated
    * and the superclass result returned.
    */
   @Override
   public boolean setBooleanProperty(String name, boolean value) {
      if ("active".equals(name)) {
         this.setActive(value);
         return true;
      } else if ("class".equals(name)) {
         this.setClassFlag(value);
         return true;
      } else {
         return super.setBooleanProperty(name, value);
      }
   }

   /**
    * Maps active and class onto their getters; other names go to super.
    */
   @Override
   public boolean isBooleanFlag(String name) {
      if ("active".equals(name)) {
         return this.isActive();
      } else {
         return "class".equals(name) ? this.isClassFlag() : super.isBooleanFlag(name);
      }
   }

   /**
    * Gives the text form of each scalar property. Booleans and ints go through String.valueOf, so
    * a quality score of -1 yields "-1". documentation returns the plain text, not the rich field.
    * baseClassifier returns getBaseClassifierName, which falls back to the resolved classifier's
    * name.
    */
   @Override
   public String getPropertyValue(String name) {
      if ("active".equals(name)) {
         return String.valueOf(this.isActive());
      } else if ("forDiagram".equals(name)) {
         return this.getForDiagram();
      } else if ("multiplicity".equals(name)) {
         return this.getMultiplicity();
      } else if ("baseClassifier".equals(name)) {
         return this.getBaseClassifierName();
      } else if ("class".equals(name)) {
         return String.valueOf(this.isClassFlag());
      } else if ("qualityScore".equals(name)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(name)) {
         return this.getQualityReason();
      } else if ("documentation".equals(name)) {
         return this.getDocumentationPlain();
      } else if ("transitFrom".equals(name)) {
         return this.getTransitFrom();
      } else if ("transitTo".equals(name)) {
         return this.getTransitTo();
      } else if ("pmAuthor".equals(name)) {
         return this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(name)) {
         return this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(name)) {
         return this.getPmLastModified();
      } else if ("userID".equals(name)) {
         return this.getUserId();
      } else {
         return "userIDLastNumericValue".equals(name) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(name);
      }
   }

   /**
    * Handles text writes for the string properties. documentation writes the plain-text field,
    * while setStringPropertyB writes the rich one. baseClassifier stores a name, which detaches
    * any resolved classifier. multiplicity is not handled here but through setEnumProperty.
    */
   @Override
   public boolean setStringProperty(String name, String value) {
      if ("forDiagram".equals(name)) {
         this.setForDiagram(value);
         return true;
      } else if ("baseClassifier".equals(name)) {
         this.setBaseClassifierName(value);
         return true;
      } else if ("qualityReason".equals(name)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(name)) {
         this.setDocumentationPlain(value);
         return true;
      } else if ("transitFrom".equals(name)) {
         this.setTransitFrom(value);
         return true;
      } else if ("transitTo".equals(name)) {
         this.setTransitTo(value);
         return true;
      } else if ("pmAuthor".equals(name)) {
         this.setPmAuthor(value);
         return true;
      } else if ("pmCreateDateTime".equals(name)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if ("pmLastModified".equals(name)) {
         this.setPmLastModified(value);
         return true;
      } else if ("userID".equals(name)) {
         this.setUserId(value);
         return true;
      } else {
         return super.setStringProperty(name, value);
      }
   }

   /**
    * Handles element writes. value is cast to the property's own type, so passing the wrong kind
    * of ModelNode2 throws ClassCastException. Each handled name returns true.
    */
   @Override
   public boolean setElementProperty(String name, ModelNode2 value) {
      if ("multiplicityDetail".equals(name)) {
         this.setMultiplicityDetail((MultiplicityDetail)value);
         return true;
      } else if ("baseClassifier".equals(name)) {
         this.setBaseClassifier((UmlClass)value);
         return true;
      } else if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else if ("pmStatus".equals(name)) {
         this.setPmStatus((PmStatus)value);
         return true;
      } else if ("pmDifficulty".equals(name)) {
         this.setPmDifficulty((PmDifficulty)value);
         return true;
      } else if ("pmPriority".equals(name)) {
         this.setPmPriority((PmPriority)value);
         return true;
      } else if ("pmVersion".equals(name)) {
         this.setPmVersion((PmVersion)value);
         return true;
      } else if ("pmIteration".equals(name)) {
         this.setPmIteration((PmIteration)value);
         return true;
      } else if ("pmPhase".equals(name)) {
         this.setPmPhase((PmPhase)value);
         return true;
      } else if ("pmDiscipline".equals(name)) {
         this.setPmDiscipline((PmDiscipline)value);
         return true;
      } else {
         return super.setElementProperty(name, value);
      }
   }

   /**
    * Returns the stored element or null. Unlike the list getters, nothing is created lazily here.
    */
   @Override
   public ModelNode2 getElementProperty(String name) {
      if ("multiplicityDetail".equals(name)) {
         return this.getMultiplicityDetail();
      } else if ("baseClassifier".equals(name)) {
         return this.getBaseClassifier();
      } else if ("taggedValues".equals(name)) {
         return this.getTaggedValues();
      } else if ("pmStatus".equals(name)) {
         return this.getPmStatus();
      } else if ("pmDifficulty".equals(name)) {
         return this.getPmDifficulty();
      } else if ("pmPriority".equals(name)) {
         return this.getPmPriority();
      } else if ("pmVersion".equals(name)) {
         return this.getPmVersion();
      } else if ("pmIteration".equals(name)) {
         return this.getPmIteration();
      } else if ("pmPhase".equals(name)) {
         return this.getPmPhase();
      } else {
         return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
      }
   }

   /**
    * Only the two owned children accept an add, and it simply replaces the current value through
    * the setter.
    */
   @Override
   public boolean addElementProperty(String name, ModelNode2 value) {
      if ("multiplicityDetail".equals(name)) {
         this.setMultiplicityDetail((MultiplicityDetail)value);
         return true;
      } else if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else {
         return super.addElementProperty(name, value);
      }
   }

   /**
    * Exposes the same two owned children that addElementProperty accepts.
    */
   @Override
   public ModelNode2 getElementRef(String name) {
      if ("multiplicityDetail".equals(name)) {
         return this.getMultiplicityDetail();
      } else {
         return "taggedValues".equals(name) ? this.getTaggedValues() : super.getElementRef(name);
      }
   }

   /**
    * Returns true as soon as any owned child or list member reports isOwnedByDiagram, then defers
    * to super. It checks references, voices, comments, taggedValues, attributeLinks and
    * multiplicityDetail, in that order. It reads the fields directly, so null lists are skipped
    * rather than created. Each list member is cast to ModelElement35, so a member of another type
    * throws ClassCastException.
    */
   @Override
   protected boolean isLocalOnly() {
      ModelElement35 child;
      Iterator iterator;
      if (this.references != null) {
         iterator = this.references.iterator();

         while(iterator.hasNext()) {
            child = (ModelElement35)iterator.next();
            if (child.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voices != null) {
         iterator = this.voices.iterator();

         while(iterator.hasNext()) {
            child = (ModelElement35)iterator.next();
            if (child.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.comments != null) {
         iterator = this.comments.iterator();

         while(iterator.hasNext()) {
            child = (ModelElement35)iterator.next();
            if (child.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
         return true;
      } else {
         if (this.attributeLinks != null) {
            iterator = this.attributeLinks.iterator();

            while(iterator.hasNext()) {
               child = (ModelElement35)iterator.next();
               if (child.isOwnedByDiagram()) {
                  return true;
               }
            }
         }

         if (this.multiplicityDetail != null && this.multiplicityDetail.isOwnedByDiagram()) {
            return true;
         } else {
            return super.isLocalOnly();
         }
      }
   }

   /**
    * multiplicity is set through this enum path, matching the EnumDescriptor in getProperty;
    * getStringProperty reads it back.
    */
   @Override
   public boolean setEnumProperty(String name, String value) {
      if ("multiplicity".equals(name)) {
         this.setMultiplicity(value);
         return true;
      } else {
         return super.setEnumProperty(name, value);
      }
   }

   @Override
   public String getStringProperty(String name) {
      return "multiplicity".equals(name) ? this.getMultiplicity() : super.getStringProperty(name);
   }

   /**
    * A second entry point for setting the base classifier as an element, with the same effect as
    * setElementProperty for that name.
    */
   @Override
   public boolean setElementPropertyB(String name, ModelNode2 value) {
      if ("baseClassifier".equals(name)) {
         this.setBaseClassifier((UmlClass)value);
         return true;
      } else {
         return super.setElementPropertyB(name, value);
      }
   }

   /**
    * For baseClassifier this stores value as the classifier name through setBaseClassifierName and
    * returns true, detaching any resolved classifier; no comparison takes place.
    */
   @Override
   public boolean hasStringProperty(String name, String value) {
      if ("baseClassifier".equals(name)) {
         this.setBaseClassifierName(value);
         return true;
      } else {
         return super.hasStringProperty(name, value);
      }
   }

   /**
    * Wraps the incoming reference in a new list of the property's own type, so value must be an
    * ElementList3 or the cast throws. A null value clears the list for every name except
    * stereotypes. That branch has no null test and always passes value into a new
    * StereotypeListImpl.
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference value) {
      if ("attributeLinks".equals(name)) {
         this.setAttributeLinks(value == null ? null : new AttributeLinkContainer((ElementList3)value));
         return true;
      } else if ("stereotypes".equals(name)) {
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      } else if ("comments".equals(name)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.setCollectionProperty(name, value);
      }
   }

   /**
    * Uses the public getters, which create an empty list on demand, so for these five names the
    * result is never null.
    */
   @Override
   public ElementReference getCollectionProperty(String name) {
      if ("attributeLinks".equals(name)) {
         return this.getAttributeLinks();
      } else if ("stereotypes".equals(name)) {
         return this.getStereotypes();
      } else if ("comments".equals(name)) {
         return this.getComments();
      } else if ("voices".equals(name)) {
         return this.getVoices();
      } else {
         return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
      }
   }

   /**
    * Performs the same replacement as setCollectionProperty for four lists. stereotypes is not
    * handled here and reaches the superclass.
    */
   @Override
   public boolean addCollectionProperty(String name, ElementReference value) {
      if ("attributeLinks".equals(name)) {
         this.setAttributeLinks(value == null ? null : new AttributeLinkContainer((ElementList3)value));
         return true;
      } else if ("comments".equals(name)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.addCollectionProperty(name, value);
      }
   }

   /**
    * Covers the same four lists as addCollectionProperty, again creating them on demand.
    */
   @Override
   public ElementReference getListProperty(String name) {
      if ("attributeLinks".equals(name)) {
         return this.getAttributeLinks();
      } else if ("comments".equals(name)) {
         return this.getComments();
      } else if ("voices".equals(name)) {
         return this.getVoices();
      } else {
         return "references".equals(name) ? this.getReferences() : super.getListProperty(name);
      }
   }

   /**
    * Stores the factory per list, and getProperty later passes it to ElementCommand. Stereotypes
    * has no factory here and goes to super.
    */
   @Override
   public void onChange(String name, ElementFactory5 factory) {
      if ("attributeLinks".equals(name)) {
         this.attributeLinksSource = factory;
      } else if ("comments".equals(name)) {
         this.commentsSource = factory;
      } else if ("voices".equals(name)) {
         this.voicesSource = factory;
      } else if ("references".equals(name)) {
         this.referencesSource = factory;
      } else {
         super.onChange(name, factory);
      }

   }

   /**
    * Handles the two int properties; setting qualityScore to -1 returns it to the unset state.
    */
   @Override
   public boolean setIntProperty(String name, int value) {
      if ("qualityScore".equals(name)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(name)) {
         this.setUserIdLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(name, value);
      }
   }

   @Override
   public int getIntProperty(String name) {
      if ("qualityScore".equals(name)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(name) ? this.getUserIdLastNumericValue() : super.getIntProperty(name);
      }
   }

   /**
    * For documentation this writes the rich-text field, whereas setStringProperty writes the plain
    * one.
    */
   @Override
   public boolean setStringPropertyB(String name, String value) {
      if ("documentation".equals(name)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(name, value);
      }
   }

   /**
    * asHtml is passed to getDocumentationHtml as its convertPlain flag.
    */
   @Override
   public String getStringPropertyFlag(String name, boolean asHtml) {
      return "documentation".equals(name) ? this.getDocumentationHtml(asHtml) : super.getStringPropertyFlag(name, asHtml);
   }

   /**
    * The reference check handles null on both sides before equals runs. Null to null, or "a" to an
    * equal "a", fires nothing, while null to "a" fires. The other string setters use the same
    * test.
    */
   public void setForDiagram(String value) {
      if (this.forDiagram != value && (this.forDiagram == null || !this.forDiagram.equals(value))) {
         String oldValue = this.forDiagram;
         this.forDiagram = value;
         this.commitChange();
         this.fireChange("forDiagram", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getForDiagram() {
      return this.forDiagram;
   }

   /**
    * Compares by identity, so an equal but distinct detail still counts as a change. Events fire
    * first, and only then does the listener move from the old detail to the new one.
    */
   public void setMultiplicityDetail(MultiplicityDetail detail) {
      if (this.multiplicityDetail != detail) {
         MultiplicityDetail oldDetail = this.multiplicityDetail;
         this.multiplicityDetail = detail;
         this.commitChange();
         this.fireChange("multiplicityDetail", oldDetail, detail);
         this.registerChange();
         if (oldDetail != null) {
            oldDetail.removeReferencedBy(this.multiplicityDetailListener);
         }

         ChangeTracker tracker;
         if (detail != null) {
            if (this.multiplicityDetailListener == null) {
               this.multiplicityDetailListener = new TaggedValueListener(this, "multiplicityDetail");
            }

            detail.addReferencedBy(this.multiplicityDetailListener);
            // The detail is re-registered with its own ChangeTracker; a detail without a tracker
            // is left as it is.
            tracker = detail.getChangeTracker();
            if (tracker != null) {
               tracker.track(detail, false);
               detail.setChangeTracker(tracker);
            }
         } else {
            // Dropping the listener means the next detail gets a new TaggedValueListener.
            this.multiplicityDetailListener = null;
         }

      }
   }

   public MultiplicityDetail getMultiplicityDetail() {
      return this.multiplicityDetail;
   }

   /**
    * There is no equality check: every call runs commit, fire and register, even when value equals
    * the current multiplicity.
    */
   public void setMultiplicity(String value) {
      String oldValue = this.multiplicity;
      this.multiplicity = value;
      this.commitChange();
      this.fireChange("multiplicity", (Object)oldValue, (Object)value);
      this.registerChange();
   }

   public String getMultiplicity() {
      return this.multiplicity;
   }

   /**
    * Works out whether anything changes. With null, it is a change only if a classifier or a name
    * is set. With a classifier, it is always a change while no classifier is set, so replacing a
    * name "Order" with a UmlClass counts. Otherwise equals decides.
    */
   public void setBaseClassifier(UmlClass classifier) {
      boolean changed = true;
      if (classifier == null) {
         changed = this.baseClassifier != null || this.baseClassifierName != null;
      } else if (this.baseClassifier != null) {
         changed = !classifier.equals(this.baseClassifier);
      }

      if (changed) {
         // Both listeners come off the old classifier before anything is attached to the new one.
         if (this.baseClassifier != null) {
            this.baseClassifier.removeReferencedBy(this.baseClassifierListener);
            this.baseClassifier.removeChangeListener(this.baseClassifierPropertyListener);
         }

         // The reported old value is whichever of classifier or name was set, so listeners may
         // receive either a String or a UmlClass as the old value.
         Object oldValue = this.baseClassifier != null ? this.baseClassifier : this.baseClassifierName;
         this.baseClassifier = classifier;
         // Clearing the name keeps the rule that at most one of classifier and name is set.
         this.baseClassifierName = null;
         if (classifier != null) {
            classifier.addReferencedBy(this.baseClassifierListener);
            classifier.addChangeListener(this.baseClassifierPropertyListener);
         }

         // Events fire after the listeners are attached, whereas setMultiplicityDetail fires
         // first.
         this.commitChange();
         this.fireChange("baseClassifier", oldValue, classifier);
         this.registerChange();
      }
   }

   public UmlClass getBaseClassifier() {
      return this.baseClassifier;
   }

   /**
    * Mirrors setBaseClassifier. A null name is a change only if something is set, and a non-null
    * name always counts as a change while no name is set. For example, name "Order" replacing a
    * resolved classifier fires with the UmlClass as old value and "Order" as new.
    */
   public void setBaseClassifierName(String value) {
      boolean changed = true;
      if (value == null) {
         changed = this.baseClassifierName != null || this.baseClassifier != null;
      } else if (this.baseClassifierName != null) {
         changed = !value.equals(this.baseClassifierName);
      }

      if (changed) {
         // The old classifier must be detached here because the field is cleared below. No
         // listener is attached to anything while only a bare name is held.
         if (this.baseClassifier != null) {
            this.baseClassifier.removeReferencedBy(this.baseClassifierListener);
            this.baseClassifier.removeChangeListener(this.baseClassifierPropertyListener);
         }

         Object oldValue = this.baseClassifierName != null ? this.baseClassifierName : this.baseClassifier;
         this.baseClassifierName = value;
         this.baseClassifier = null;
         this.commitChange();
         this.fireChange("baseClassifier", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * Falls back to the classifier's own name when only a classifier is set; with both null it
    * returns null.
    */
   public String getBaseClassifierName() {
      return this.baseClassifierName == null && this.baseClassifier != null ? this.baseClassifier.getName() : this.baseClassifierName;
   }

   // Records how the base classifier differs from its stored state; a null stored element means it is new.
   @Override
   protected void addDiagramExtras(XmlElement stored, ReferenceInfo changes, ChangeContext context) {
      super.addDiagramExtras(stored, changes, context);
      String storedName;
      PropertyValue property;
      // The first block compares the name. With no stored element, a set name gives an 'a' entry.
      // A stored element without a name gives a 'u' entry with only a new value. A differing
      // stored name gives 'u' with both values, even when the current name is null: stored "Order"
      // and current null yield new null, old "Order".
      if (stored == null) {
         if (this.baseClassifierName != null) {
            ChangeEntry entry = new ChangeEntry('a', "baseClassifier_string");
            entry.setNewValue(this.baseClassifierName);
            changes.addEntry(entry);
         }
      } else {
         property = stored.getProperty("baseClassifier_string");
         if (property == null || property.getValue() == null) {
            if (this.baseClassifierName != null) {
               ChangeEntry entry = new ChangeEntry('u', "baseClassifier_string");
               entry.setNewValue(this.baseClassifierName);
               changes.addEntry(entry);
            }
         } else {
            storedName = property.stringValue();
            if (this.baseClassifierName == null || !this.baseClassifierName.equals(storedName)) {
               ChangeEntry entry = new ChangeEntry('u', "baseClassifier_string");
               entry.setNewValue(this.baseClassifierName);
               entry.setOldValue(storedName);
               changes.addEntry(entry);
            }
         }
      }

      // The second block compares the classifier. With no stored element, a set classifier gives
      // an 'a' entry holding context.getReference with no TypeRef.
      UmlClass classifier;
      if (stored == null) {
         classifier = this.baseClassifier;
         if (classifier != null) {
            ChangeEntry entry = new ChangeEntry('a', "baseClassifier");
            entry.setNewValue(context.getReference(classifier, (TypeRef)null));
            changes.addEntry(entry);
         }
      } else {
         property = stored.getProperty("baseClassifier");
         classifier = this.baseClassifier;
         // When a classifier was stored, the context resolves the current classifier against the
         // stored TypeRef. A null result records nothing, kind 'd' records a deletion holding that
         // reference as old value, and any other kind records an update.
         if (property != null && property.getValue() != null) {
            TypeRef typeRef = property.getReference();
            ReferenceInfo reference = context.getReference(classifier, typeRef);
            if (reference != null) {
               if (reference.getKind() == 'd') {
                  ChangeEntry entry = new ChangeEntry('d', "baseClassifier");
                  entry.setOldValue(reference);
                  changes.addEntry(entry);
               } else {
                  ChangeEntry entry = new ChangeEntry('u', "baseClassifier");
                  entry.setNewValue(reference);
                  // These single-element arrays act as out parameters. The lookups fill names[0]
                  // and indexes[0], which the ReferenceInfo below reads.
                  String[] names = new String[1];
                  int[] indexes = new int[1];
                  // Look the stored target up by id first, then by name.
                  XmlElement target = context.getSavedModel().findByPath(typeRef.getPath(), names, indexes);
                  // findByPath runs first and findById is only the fallback; its extra name output
                  // is not used.
                  if (target == null) {
                     String[] extraNames = new String[1];
                     target = context.getSavedModel().findById(typeRef.getElementId(), names, indexes, extraNames);
                  }

                  // If neither lookup finds the stored target, the update entry is still added,
                  // just without an old value.
                  if (target != null) {
                     // The old value is rebuilt from the saved model as a resolved 'n' reference,
                     // using the target's id, type and name and the index the lookup found.
                     ReferenceInfo previous = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, target.getId(), names[0], target.getType(), indexes[0]);
                     previous.setName(target.getName());
                     previous.setResolved(true);
                     entry.setOldValue(previous);
                  }

                  changes.addEntry(entry);
               }
            }
         } else if (classifier != null) {
            ReferenceInfo reference = context.getReference(classifier, (TypeRef)null);
            if (reference != null) {
               ChangeEntry entry = new ChangeEntry('u', "baseClassifier");
               entry.setNewValue(reference);
               changes.addEntry(entry);
            }
         }
      }

   }

   /**
    * The public setter always fires events; getOrCreateAttributeLinks uses the flag variant to
    * stay silent.
    */
   public void setAttributeLinks(AttributeLinkContainer links) {
      this.setAttributeLinksWithFlag(links, true);
   }

   /**
    * Never returns null: an empty container is created on first access without firing a change.
    */
   public AttributeLinkContainer getAttributeLinks() {
      return this.getOrCreateAttributeLinks(true);
   }

   /**
    * Swaps the field first, then detaches the old container's elements from the listener and
    * releases it, then links the new container's elements. The listener is requested only when the
    * new container has at least one element, so an empty container leaves it as it was; a null
    * container drops it. attach runs after all elements are linked.
    */
   public void setAttributeLinksWithFlag(AttributeLinkContainer links, boolean fireEvents) {
      AttributeLinkContainer oldLinks = this.attributeLinks;
      this.attributeLinks = links;
      int count;
      if (oldLinks != null) {
         if (this.attributeLinksListener != null) {
            ModelNode2[] oldElements = oldLinks.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.attributeLinksListener);
            }
         }

         // release runs only after the old elements have been detached.
         oldLinks.release();
      }

      if (links != null) {
         ModelNode2[] elements = links.getElements();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.attributeLinksListener == null) {
            this.attributeLinksListener = this.getReferenceProperty("attributeLinks");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.attributeLinksListener);
            // Each element is re-registered with its own tracker, and its subscriptions are
            // preserved as described below.
            ChangeTracker tracker = elements[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               // Subscriptions taken before re-registering are restored afterwards.
               try {
                  subscriptions = elements[index].getModelViewArray();
                  tracker.track(elements[index], false);
                  elements[index].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     // clearViewsNoCheck empties the views first, so the saved subscriptions are
                     // re-added to an empty set rather than on top of whatever track left.
                     for(int i = 0; i < subscriptions.length; ++i) {
                        elements[index].addModelView(subscriptions[i]);
                     }
                  }

               }
            }
         }

         links.attach(this, "attributeLinks", true);
      } else {
         this.attributeLinksListener = null;
      }

      // With fireEvents false nothing is committed, fired or registered, which keeps lazy creation
      // from appearing as a change.
      if (fireEvents) {
         this.commitChange();
         this.fireChange("attributeLinks", oldLinks, links);
         this.registerChange();
      }

   }

   /**
    * With create false the field is returned as it is, possibly null.
    */
   protected AttributeLinkContainer getOrCreateAttributeLinks(boolean create) {
      if (create && this.attributeLinks == null) {
         this.setAttributeLinksWithFlag(new AttributeLinkContainer(), false);
      }

      return this.attributeLinks;
   }

   /**
    * Stored under the property name class; a Java field cannot be called class because it is a
    * keyword.
    */
   public void setClassFlag(boolean value) {
      if (this.classFlag != value) {
         boolean oldValue = this.classFlag;
         this.classFlag = value;
         this.commitChange();
         this.fireChange("class", oldValue, value);
         this.registerChange();
      }

   }

   public boolean isClassFlag() {
      return this.classFlag;
   }

   public void setStereotypes(StereotypeList list) {
      this.setStereotypesWithFlag(list, true);
   }

   public StereotypeList getStereotypes() {
      return this.getOrCreateStereotypes(true);
   }

   /**
    * Follows setAttributeLinksWithFlag with two differences. Elements are not re-registered with a
    * ChangeTracker, and the new list is bound through setOwner(this, "stereotypes", false) instead
    * of attach.
    */
   public void setStereotypesWithFlag(StereotypeList list, boolean fireEvents) {
      StereotypeList oldList = this.stereotypes;
      this.stereotypes = list;
      int count;
      if (oldList != null) {
         if (this.stereotypesListener != null) {
            ModelNode2[] oldElements = oldList.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.stereotypesListener);
            }
         }

         oldList.release();
      }

      if (list != null) {
         ModelNode2[] elements = list.getElements();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.stereotypesListener == null) {
            this.stereotypesListener = this.getReferenceProperty("stereotypes");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.stereotypesListener);
         }

         list.setOwner(this, "stereotypes", false);
      } else {
         this.stereotypesListener = null;
      }

      if (fireEvents) {
         this.commitChange();
         this.fireChange("stereotypes", oldList, list);
         this.registerChange();
      }

   }

   /**
    * New lists are StereotypeListImpl instances bound to this element, the same type that
    * loadExtras and setCollectionProperty build.
    */
   protected StereotypeList getOrCreateStereotypes(boolean create) {
      if (create && this.stereotypes == null) {
         this.setStereotypesWithFlag(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Same shape as setMultiplicityDetail: an identity check and events first. The
    * TaggedValueListener then moves from the old list to the new one, and the new list is
    * re-tracked.
    */
   public void setTaggedValues(TaggedValueList values) {
      if (this.taggedValues != values) {
         TaggedValueList oldValues = this.taggedValues;
         this.taggedValues = values;
         this.commitChange();
         this.fireChange("taggedValues", oldValues, values);
         this.registerChange();
         if (oldValues != null) {
            oldValues.removeReferencedBy(this.taggedValuesListener);
         }

         ChangeTracker tracker;
         if (values != null) {
            if (this.taggedValuesListener == null) {
               this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }

            values.addReferencedBy(this.taggedValuesListener);
            tracker = values.getChangeTracker();
            if (tracker != null) {
               tracker.track(values, false);
               values.setChangeTracker(tracker);
            }
         } else {
            this.taggedValuesListener = null;
         }

      }
   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   /**
    * Setting -1 returns the score to the unset state that save omits.
    */
   public void setQualityScore(int value) {
      if (this.qualityScore != value) {
         int oldValue = this.qualityScore;
         this.qualityScore = value;
         this.commitChange();
         this.fireChange("qualityScore", oldValue, value);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   public void setQualityReason(String value) {
      if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String oldValue = this.qualityReason;
         this.qualityReason = value;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   public void setComments(CommentList list) {
      this.setCommentsWithFlag(list, true);
   }

   public CommentList getComments() {
      return this.getOrCreateComments(true);
   }

   /**
    * Same sequence as setAttributeLinksWithFlag, applied to the comments list, including tracker
    * re-registration and the subscription restore.
    */
   public void setCommentsWithFlag(CommentList list, boolean fireEvents) {
      CommentList oldList = this.comments;
      this.comments = list;
      int count;
      if (oldList != null) {
         if (this.commentsListener != null) {
            ModelNode2[] oldElements = oldList.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.commentsListener);
            }
         }

         oldList.release();
      }

      if (list != null) {
         ModelNode2[] elements = list.getElements();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.commentsListener);
            ChangeTracker tracker = elements[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = elements[index].getModelViewArray();
                  tracker.track(elements[index], false);
                  elements[index].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     for(int i = 0; i < subscriptions.length; ++i) {
                        elements[index].addModelView(subscriptions[i]);
                     }
                  }

               }
            }
         }

         list.attach(this, "comments", true);
      } else {
         this.commentsListener = null;
      }

      if (fireEvents) {
         this.commitChange();
         this.fireChange("comments", oldList, list);
         this.registerChange();
      }

   }

   /**
    * Lazily creates an empty CommentList without firing events.
    */
   protected CommentList getOrCreateComments(boolean create) {
      if (create && this.comments == null) {
         this.setCommentsWithFlag(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * After the documentation event, a second event named htmlDocumentation fires on every actual
    * change. It carries the fixed values false and true, not the real old and new text.
    */
   public void setDocumentation(String value) {
      if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String oldValue = this.documentation;
         this.documentation = value;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)value);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationHtml() {
      return this.getDocumentationHtml(true);
   }

   /**
    * The rich field wins whenever it is non-null, even if empty. Otherwise the plain text is
    * returned, passed through TextUtils.toHtml only when convertPlain is true. For example,
    * documentation null, plain "a<b" and false return "a<b" unchanged.
    */
   public String getDocumentationHtml(boolean convertPlain) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return convertPlain ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Fires under the same name, documentation, as setDocumentation, plus htmlDocumentation, so
    * listeners cannot tell from the name which of the two fields changed.
    */
   public void setDocumentationPlain(String value) {
      if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
         String oldValue = this.documentationPlain;
         this.documentationPlain = value;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)value);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList list) {
      this.setVoicesWithFlag(list, true);
   }

   public VoiceList getVoices() {
      return this.getOrCreateVoices(true);
   }

   /**
    * Same sequence as setAttributeLinksWithFlag, using votesListener for the voices list.
    */
   public void setVoicesWithFlag(VoiceList list, boolean fireEvents) {
      VoiceList oldList = this.voices;
      this.voices = list;
      int count;
      if (oldList != null) {
         if (this.votesListener != null) {
            ModelNode2[] oldElements = oldList.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.votesListener);
            }
         }

         oldList.release();
      }

      if (list != null) {
         ModelNode2[] elements = list.getElements();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.votesListener == null) {
            this.votesListener = this.getReferenceProperty("voices");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.votesListener);
            ChangeTracker tracker = elements[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = elements[index].getModelViewArray();
                  tracker.track(elements[index], false);
                  elements[index].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     for(int i = 0; i < subscriptions.length; ++i) {
                        elements[index].addModelView(subscriptions[i]);
                     }
                  }

               }
            }
         }

         list.attach(this, "voices", true);
      } else {
         this.votesListener = null;
      }

      if (fireEvents) {
         this.commitChange();
         this.fireChange("voices", oldList, list);
         this.registerChange();
      }

   }

   protected VoiceList getOrCreateVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoicesWithFlag(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList list) {
      this.setReferencesWithFlag(list, true);
   }

   public ReferenceList getReferences() {
      return this.getOrCreateReferences(true);
   }

   /**
    * Same sequence as setAttributeLinksWithFlag, applied to the references list.
    */
   public void setReferencesWithFlag(ReferenceList list, boolean fireEvents) {
      ReferenceList oldList = this.references;
      this.references = list;
      int count;
      if (oldList != null) {
         if (this.referencesListener != null) {
            ModelNode2[] oldElements = oldList.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.referencesListener);
            }
         }

         oldList.release();
      }

      if (list != null) {
         ModelNode2[] elements = list.getElements();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.referencesListener);
            ChangeTracker tracker = elements[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = elements[index].getModelViewArray();
                  tracker.track(elements[index], false);
                  elements[index].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     for(int i = 0; i < subscriptions.length; ++i) {
                        elements[index].addModelView(subscriptions[i]);
                     }
                  }

               }
            }
         }

         list.attach(this, "references", true);
      } else {
         this.referencesListener = null;
      }

      if (fireEvents) {
         this.commitChange();
         this.fireChange("references", oldList, list);
         this.registerChange();
      }

   }

   protected ReferenceList getOrCreateReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferencesWithFlag(new ReferenceList(), false);
      }

      return this.references;
   }

   public void setTransitFrom(String value) {
      if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String oldValue = this.transitFrom;
         this.transitFrom = value;
         this.commitChange();
         this.fireChange("transitFrom", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String value) {
      if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
         String oldValue = this.transitTo;
         this.transitTo = value;
         this.commitChange();
         this.fireChange("transitTo", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Uses an identity check; events fire before the PmListener moves from the old element to the
    * new one. Unlike setTaggedValues there is no ChangeTracker step. Clearing the value discards
    * the listener, so the next value gets a new one. The other PM setters below repeat this shape,
    * each with its own PmListener keyed by its property name.
    */
   public void setPmStatus(PmStatus value) {
      if (this.pmStatus != value) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = value;
         this.commitChange();
         this.fireChange("pmStatus", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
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

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   public void setPmDifficulty(PmDifficulty value) {
      if (this.pmDifficulty != value) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = value;
         this.commitChange();
         this.fireChange("pmDifficulty", oldValue, value);
         this.registerChange();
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

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   public void setPmPriority(PmPriority value) {
      if (this.pmPriority != value) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = value;
         this.commitChange();
         this.fireChange("pmPriority", oldValue, value);
         this.registerChange();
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

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   public void setPmVersion(PmVersion value) {
      if (this.pmVersion != value) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = value;
         this.commitChange();
         this.fireChange("pmVersion", oldValue, value);
         this.registerChange();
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

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   public void setPmIteration(PmIteration value) {
      if (this.pmIteration != value) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = value;
         this.commitChange();
         this.fireChange("pmIteration", oldValue, value);
         this.registerChange();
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

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   public void setPmPhase(PmPhase value) {
      if (this.pmPhase != value) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = value;
         this.commitChange();
         this.fireChange("pmPhase", oldValue, value);
         this.registerChange();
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

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   public void setPmDiscipline(PmDiscipline value) {
      if (this.pmDiscipline != value) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = value;
         this.commitChange();
         this.fireChange("pmDiscipline", oldValue, value);
         this.registerChange();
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

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Accepts null, and a null author is still written on save, since that tag has no default
    * check.
    */
   public void setPmAuthor(String value) {
      if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = value;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   public void setPmCreateDateTime(String value) {
      if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = value;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   public void setPmLastModified(String value) {
      if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = value;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * ElementIdManager.refreshElement runs only after an actual change and after the events, so it
    * sees the new id.
    */
   public void setUserId(String value) {
      if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
         String oldValue = this.userId;
         this.userId = value;
         this.commitChange();
         this.fireChange("userID", (Object)oldValue, (Object)value);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * 0 is the default that save omits.
    */
   public void setUserIdLastNumericValue(int value) {
      if (this.userIdLastNumericValue != value) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = value;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", oldValue, value);
         this.registerChange();
      }

   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }
}
