/*
 * Holds the editable properties of an operation model element and moves them between typed fields,
 * generic string-keyed accessors and a saved XML node. The properties are a synchronous flag, a
 * visibility, stereotypes, tagged values, a quality score and reason, comments, HTML and plain
 * documentation, voices, references, transit strings, seven pm child elements, author and date
 * strings, a user id and an operation child. Each generic get/set/add method handles its own keys
 * and passes any other key to the superclass. Every setter commits, fires and registers a change
 * and keeps a per-property observer linked to the referenced nodes. Saving writes only values that
 * differ from their defaults, and loading is split between loadProperties and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement35 with operation-specific properties; every generic accessor here falls
 * back to the superclass for keys it does not recognise.
 */
public class OperationElement extends ModelElement35 {
   /**
    * Key constants that match the string literals used in the dispatch methods and in the saved
    * node; the methods compare against the literals, so a renamed constant would not change the
    * behaviour.
    */
   public static final String SYNCHRONOUS = "synchronous";
   public static final String VISIBILITY = "visibility";
   public static final String STEREOTYPES = "stereotypes";
   public static final String TAGGED_VALUES = "taggedValues";
   public static final String QUALITY_SCORE = "qualityScore";
   public static final String QUALITY_REASON = "qualityReason";
   public static final String COMMENTS = "comments";
   public static final String DOCUMENTATION = "documentation";
   public static final String VOICES = "voices";
   public static final String REFERENCES = "references";
   public static final String TRANSIT_FROM = "transitFrom";
   public static final String TRANSIT_TO = "transitTo";
   public static final String PM_STATUS = "pmStatus";
   public static final String PM_DIFFICULTY = "pmDifficulty";
   public static final String PM_PRIORITY = "pmPriority";
   public static final String PM_VERSION = "pmVersion";
   public static final String PM_ITERATION = "pmIteration";
   public static final String PM_PHASE = "pmPhase";
   public static final String PM_DISCIPLINE = "pmDiscipline";
   public static final String PM_AUTHOR = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED = "pmLastModified";
   /**
    * The key is "userID" while the field is userId; the saved node and the generic accessors use
    * the key spelling.
    */
   public static final String USER_ID_KEY = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
   public static final String OPERATION_KEY = "operation";
   /**
    * Defaults to true, and buildSaveStateInner writes it only when false, so an absent attribute
    * on load keeps true.
    */
   private boolean synchronous = true;
   /**
    * Starts as UNSPECIFIED, and setVisibility turns null into UNSPECIFIED, so getName can be
    * called on the old value in setVisibility.
    */
   private Visibility visibility = Visibility.UNSPECIFIED;
   /**
    * Stays null until ensureStereotypes, setStereotypes or loading supplies a list; a null list is
    * not saved.
    */
   private StereotypeList stereotypes = null;
   /**
    * Observer registered on each stereotype node via addReferencedBy; it is created lazily through
    * getReferenceProperty and reset to null when the list is cleared.
    */
   private ChangeListener2 stereotypesObserver;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesObserver;
   /**
    * -1 marks an unset score: it is not written on save, and the descriptor in getProperty uses -1
    * as its default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsObserver;
   /**
    * Factory stored by onChange for the "comments" key and handed to the comments ElementCommand
    * in getProperty; it is null until onChange supplies it.
    */
   private ElementFactory5 commentsListener;
   /**
    * HTML documentation; when null, getDocumentation falls back to documentationPlain.
    */
   private String documentation;
   /**
    * Plain-text documentation, empty by default and saved under "documentation_plain" only when
    * non-empty.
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
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userId;
   /**
    * Zero is the default and is not written on save.
    */
   private int userIdLastNumericValue;
   private Operation operation;
   private ChangeListener2 operationObserver;

   /**
    * Fills the author and creation time from the shared DefaultsProvider; these two values are
    * written on every save, whatever they hold.
    */
   public OperationElement(ElementType type) {
      super(type);
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userId = null;
      this.userIdLastNumericValue = 0;
      this.operation = null;
      this.setName("Operation");
   }

   /**
    * Skips all events when the value is unchanged, and calls commitChange, the change event and
    * registerChange in the same order as the other setters.
    */
   public void setSynchronous(boolean newValue) {
      if (this.synchronous != newValue) {
         boolean oldValue = this.synchronous;
         this.synchronous = newValue;
         this.commitChange();
         this.fireBoolChange("synchronous", oldValue, newValue);
         this.registerChange();
      }

   }

   public boolean isSynchronous() {
      return this.synchronous;
   }

   /**
    * Maps each known key to a descriptor through a chain of conditional expressions, checked from
    * "synchronous" outward to "operation"; any other key goes to the superclass. The stereotypes
    * branch calls ensureStereotypes(true), so merely asking for that descriptor creates an empty
    * list. The comments, voices and references commands receive whatever factory onChange last
    * stored, possibly null. The pmAuthor and pmCreateDateTime defaults are read from
    * DefaultsProvider each time the method runs.
    */
   public PropertyDescriptor getProperty(String key) {
      return !"synchronous".equals(key) ? (!"visibility".equals(key) ? (!"stereotypes".equals(key) ? (!"taggedValues".equals(key) ? (!"qualityScore".equals(key) ? (!"qualityReason".equals(key) ? (!"comments".equals(key) ? (!"documentation".equals(key) ? (!"voices".equals(key) ? (!"references".equals(key) ? (!"transitFrom".equals(key) ? (!"transitTo".equals(key) ? (!"pmStatus".equals(key) ? (!"pmDifficulty".equals(key) ? (!"pmPriority".equals(key) ? (!"pmVersion".equals(key) ? (!"pmIteration".equals(key) ? (!"pmPhase".equals(key) ? (!"pmDiscipline".equals(key) ? (!"pmAuthor".equals(key) ? (!"pmCreateDateTime".equals(key) ? (!"pmLastModified".equals(key) ? (!"userID".equals(key) ? (!"userIDLastNumericValue".equals(key) ? (!"operation".equals(key) ? super.getProperty(key) : new EnumPropertyDescriptor(this, "operation", "Operation", true, new String[]{"Operation"})) : new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0)) : new StringProperty(this, "userID", "User ID", true, (String)null)) : new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null)) : new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime())) : new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor())) : new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"})) : new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"})) : new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"})) : new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"})) : new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"})) : new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"})) : new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"})) : new StringProperty(this, "transitTo", "Transit To", true, (String)null)) : new StringProperty(this, "transitFrom", "Transit From", true, (String)null)) : new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesListener)) : new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesListener)) : new DocumentationProperty(this, "documentation", "Documentation", true, (String)null)) : new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsListener)) : new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null)) : new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1)) : new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false)) : new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true))) : new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false)) : new BooleanPropertyDescriptor(this, "synchronous", "Synchronous", true, true);
   }

   /**
    * Returns a cached observer for the three collection keys and stereotypes, creating it on first
    * request. Later calls return the same instance until a setter resets the field to null. Tagged
    * values, the pm children and operation get their observers inside their own setters instead,
    * so those keys fall through to the superclass here.
    */
   public ChangeListener2 getReferenceProperty(String key) {
      if ("stereotypes".equals(key)) {
         if (this.stereotypesObserver == null) {
            this.stereotypesObserver = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesObserver;
      } else if ("comments".equals(key)) {
         if (this.commentsObserver == null) {
            this.commentsObserver = new CollectionListener(this, "comments");
         }

         return this.commentsObserver;
      } else if ("voices".equals(key)) {
         if (this.voicesObserver == null) {
            this.voicesObserver = new CollectionListener(this, "voices");
         }

         return this.voicesObserver;
      } else if ("references".equals(key)) {
         if (this.referencesObserver == null) {
            this.referencesObserver = new CollectionListener(this, "references");
         }

         return this.referencesObserver;
      } else {
         return super.getReferenceProperty(key);
      }
   }

   /**
    * Builds on the superclass node and adds only values that differ from their defaults.
    * loadProperties and loadExtras read each attribute with the current field as its fallback, so
    * an omitted value round-trips to the default. For example, a qualityScore of -1 is skipped
    * here, and on load readInt returns the field's own -1.
    */
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement node = super.buildSaveStateInner(context);
      if (!this.synchronous) {
         writeBoolean(node, "synchronous", this.synchronous);
      }

      // Visibility is saved as its numeric code, and null is written as -1. loadExtras reads -1
      // back as null, which setVisibility stores as UNSPECIFIED.
      if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
         this.writeInt(node, "visibility", this.visibility == null ? -1 : this.visibility.code);
      }

      if (this.stereotypes != null) {
         this.writeChild(node, context, "stereotypes", this.stereotypes, false);
      }

      if (this.taggedValues != null) {
         this.writeChild(node, context, "taggedValues", this.taggedValues, true);
      }

      if (this.qualityScore != -1) {
         this.writeInt(node, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(node, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         this.writeChild(node, context, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(node, "documentation", this.documentation);
      }

      // The plain text is stored under "documentation_plain", separate from the HTML
      // "documentation" attribute, so both survive a round trip.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         this.writeString(node, "documentation_plain", this.documentationPlain);
      }

      if (this.voices != null) {
         this.writeChild(node, context, "voices", this.voices, true);
      }

      if (this.references != null) {
         this.writeChild(node, context, "references", this.references, true);
      }

      if (this.transitFrom != null) {
         this.writeString(node, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(node, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {
         this.writeChild(node, context, "pmStatus", this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {
         this.writeChild(node, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {
         this.writeChild(node, context, "pmPriority", this.pmPriority, false);
      }

      if (this.pmVersion != null) {
         this.writeChild(node, context, "pmVersion", this.pmVersion, false);
      }

      if (this.pmIteration != null) {
         this.writeChild(node, context, "pmIteration", this.pmIteration, false);
      }

      if (this.pmPhase != null) {
         this.writeChild(node, context, "pmPhase", this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {
         this.writeChild(node, context, "pmDiscipline", this.pmDiscipline, false);
      }

      // Author and creation time are written without a null test, unlike the optional strings
      // around them.
      this.writeString(node, "pmAuthor", this.pmAuthor);
      this.writeString(node, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(node, "pmLastModified", this.pmLastModified);
      }

      if (this.userId != null) {
         this.writeString(node, "userID", this.userId);
      }

      if (this.userIdLastNumericValue != 0) {
         this.writeInt(node, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      if (this.operation != null) {
         this.writeChild(node, context, "operation", this.operation, false);
      }

      return node;
   }

   /**
    * Reads the scalar strings, the ints and the three lists; visibility, stereotypes, the pm
    * children and operation are read in loadExtras. Most reads pass the current field as the
    * fallback, so a missing attribute leaves the value as it is and the setter fires nothing.
    */
   protected void loadProperties(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadProperties(node, context, options);
      this.setSynchronous(readBoolean(node, "synchronous", this.synchronous));
      // Tagged values are replaced only when a child was read; a missing child keeps the current
      // list.
      TaggedValueList loadedTaggedValues = (TaggedValueList)this.readChild(node, context, "taggedValues", this.taggedValues, true, options);
      if (loadedTaggedValues != null) {
         this.setTaggedValues(loadedTaggedValues);
      }

      this.setQualityScore(this.readInt(node, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(node, "qualityReason", this.qualityReason));
      // The three collections use one shape. A null result from readChildren clears the list
      // through its setter. Otherwise a fresh empty list is installed first and the nodes are
      // added to it afterwards, so the setter's per-node loop sees zero elements for them. The
      // count and index variables are shared by all three loops.
      ModelNode2[] commentNodes = this.readChildren(node, context, "comments", (ModelNode2[]) null, true, options);
      int count;
      int index;
      if (commentNodes == null) {
         this.setComments((CommentList)null);
      } else {
         count = commentNodes.length;
         this.setComments(new CommentList());

         for(index = 0; index < count; ++index) {
            this.comments.add(commentNodes[index]);
         }
      }

      // HTML documentation is read before the plain text; each has its own setter and fires its
      // own change.
      this.setDocumentation(this.readString(node, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(node, "documentation_plain", this.documentationPlain));
      ModelNode2[] voiceNodes = this.readChildren(node, context, "voices", (ModelNode2[]) null, true, options);
      if (voiceNodes == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = voiceNodes.length;
         this.setVoices(new VoiceList());

         for(index = 0; index < count; ++index) {
            this.voices.add(voiceNodes[index]);
         }
      }

      ModelNode2[] referenceNodes = this.readChildren(node, context, "references", (ModelNode2[]) null, true, options);
      if (referenceNodes == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = referenceNodes.length;
         this.setReferences(new ReferenceList());

         for(index = 0; index < count; ++index) {
            this.references.add(referenceNodes[index]);
         }
      }

      this.setTransitFrom(this.readString(node, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(node, "transitTo", this.transitTo));
      // Author and creation time fall back to null rather than the current value, so a node
      // without them clears the constructor defaults.
      this.setPmAuthor(this.readString(node, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(node, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(node, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(node, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(node, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   /**
    * Reads the visibility code, stereotypes, the seven pm children and the operation child after
    * the superclass extras. The pm children and operation are replaced only when readChild returns
    * non-null, so a missing element keeps the current value, whereas a missing stereotypes element
    * clears the list.
    */
   protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(node, context, options);
      // -1 is the fallback when the attribute is absent and is also what buildSaveStateInner
      // writes for null, so both cases end as UNSPECIFIED. Any other value is narrowed to char
      // before Visibility.fromCode.
      int visibilityCode = this.readInt(node, "visibility", -1);
      if (visibilityCode == -1) {
         this.setVisibility((Visibility)null);
      } else {
         this.setVisibility(Visibility.fromCode((char)visibilityCode));
      }

      ModelNode2[] stereotypeNodes = this.readChildren(node, context, "stereotypes", (ModelNode2[]) null, false, options);
      int index;
      if (stereotypeNodes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         int count = stereotypeNodes.length;
         // The list is created bound to this element and installed before the nodes are added, as
         // with the collections in loadProperties.
         this.setStereotypes((StereotypeList)(new StereotypeListImpl(this)));

         for(index = 0; index < count; ++index) {
            this.stereotypes.add(stereotypeNodes[index]);
         }
      }

      PmStatus loadedStatus = (PmStatus)this.readChild(node, context, "pmStatus", this.pmStatus, false, options);
      if (loadedStatus != null) {
         this.setPmStatus(loadedStatus);
      }

      PmDifficulty loadedDifficulty = (PmDifficulty)this.readChild(node, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (loadedDifficulty != null) {
         this.setPmDifficulty(loadedDifficulty);
      }

      PmPriority loadedPriority = (PmPriority)this.readChild(node, context, "pmPriority", this.pmPriority, false, options);
      if (loadedPriority != null) {
         this.setPmPriority(loadedPriority);
      }

      PmVersion loadedVersion = (PmVersion)this.readChild(node, context, "pmVersion", this.pmVersion, false, options);
      if (loadedVersion != null) {
         this.setPmVersion(loadedVersion);
      }

      PmIteration loadedIteration = (PmIteration)this.readChild(node, context, "pmIteration", this.pmIteration, false, options);
      if (loadedIteration != null) {
         this.setPmIteration(loadedIteration);
      }

      PmPhase loadedPhase = (PmPhase)this.readChild(node, context, "pmPhase", this.pmPhase, false, options);
      if (loadedPhase != null) {
         this.setPmPhase(loadedPhase);
      }

      PmDiscipline loadedDiscipline = (PmDiscipline)this.readChild(node, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (loadedDiscipline != null) {
         this.setPmDiscipline(loadedDiscipline);
      }

      Operation loadedOperation = (Operation)this.readChild(node, context, "operation", this.operation, false, options);
      if (loadedOperation != null) {
         this.setOperation(loadedOperation);
      }

   }

   /**
    * Returns true when this class handled the key; otherwise it returns whatever the superclass
    * reports.
    */
   public boolean setBooleanProperty(String key, boolean value) {
      boolean handled = true;
      if ("synchronous".equals(key)) {
         this.setSynchronous(value);
      } else {
         handled = super.setBooleanProperty(key, value);
      }

      return handled;
   }

   public boolean isBooleanFlag(String key) {
      boolean result = false;
      if ("synchronous".equals(key)) {
         result = this.isSynchronous();
      } else {
         result = super.isBooleanFlag(key);
      }

      return result;
   }

   /**
    * Renders a property as text. Ints go through String.valueOf, so an unset quality score gives
    * "-1". The "documentation" key yields the plain text, not the HTML. The initial empty string
    * is replaced in every branch.
    */
   public String getPropertyValue(String key) {
      String result = "";
      if ("synchronous".equals(key)) {
         result = String.valueOf(this.isSynchronous());
      } else if ("visibility".equals(key)) {
         // Uses String.valueOf, that is toString. getStringProperty returns getName() for the same
         // key, and the two may differ.
         result = this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
      } else if ("qualityScore".equals(key)) {
         result = String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(key)) {
         result = this.getQualityReason();
      } else if ("documentation".equals(key)) {
         result = this.getDocumentationPlain();
      } else if ("transitFrom".equals(key)) {
         result = this.getTransitFrom();
      } else if ("transitTo".equals(key)) {
         result = this.getTransitTo();
      } else if ("pmAuthor".equals(key)) {
         result = this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(key)) {
         result = this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(key)) {
         result = this.getPmLastModified();
      } else if ("userID".equals(key)) {
         result = this.getUserId();
      } else if ("userIDLastNumericValue".equals(key)) {
         result = String.valueOf(this.getUserIdLastNumericValue());
      } else {
         result = super.getPropertyValue(key);
      }

      return result;
   }

   /**
    * Visibility is looked up by name; if fromName yields null, setVisibility stores UNSPECIFIED.
    */
   public boolean setEnumProperty(String key, String value) {
      boolean handled = true;
      if ("visibility".equals(key)) {
         this.setVisibility(Visibility.fromName(value));
      } else {
         handled = super.setEnumProperty(key, value);
      }

      return handled;
   }

   /**
    * Returns the visibility's getName() text, matching the names setEnumProperty accepts through
    * fromName.
    */
   public String getStringProperty(String key) {
      String result = null;
      if ("visibility".equals(key)) {
         Visibility currentVisibility = this.getVisibility();
         result = currentVisibility == null ? null : currentVisibility.getName();
      } else {
         result = super.getStringProperty(key);
      }

      return result;
   }

   /**
    * Installs a new list wrapping the given reference, which is cast to ElementList3. The
    * stereotypes branch wraps the reference without testing it for null. The other three map null
    * to a null list, which their setters treat as clearing the collection and dropping the
    * observer.
    */
   public boolean setCollectionProperty(String key, ElementReference reference) {
      boolean handled = true;
      if ("stereotypes".equals(key)) {
         this.setStereotypes((StereotypeList)(new StereotypeListImpl(this, (ElementList3)reference)));
      } else if ("comments".equals(key)) {
         this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
      } else if ("voices".equals(key)) {
         this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
      } else if ("references".equals(key)) {
         this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
      } else {
         handled = super.setCollectionProperty(key, reference);
      }

      return handled;
   }

   /**
    * The four branches go through the public getters, which create an empty list when none exists,
    * so these keys return a list rather than null.
    */
   public ElementReference getCollectionProperty(String key) {
      Object result = null;
      if ("stereotypes".equals(key)) {
         result = this.getStereotypes();
      } else if ("comments".equals(key)) {
         result = this.getComments();
      } else if ("voices".equals(key)) {
         result = this.getVoices();
      } else if ("references".equals(key)) {
         result = this.getReferences();
      } else {
         result = super.getCollectionProperty(key);
      }

      return (ElementReference)result;
   }

   /**
    * Each branch casts the child to the key's type, so a node of the wrong type raises
    * ClassCastException before any state changes.
    */
   public boolean setElementProperty(String key, ModelNode2 child) {
      boolean handled = true;
      if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)child);
      } else if ("pmStatus".equals(key)) {
         this.setPmStatus((PmStatus)child);
      } else if ("pmDifficulty".equals(key)) {
         this.setPmDifficulty((PmDifficulty)child);
      } else if ("pmPriority".equals(key)) {
         this.setPmPriority((PmPriority)child);
      } else if ("pmVersion".equals(key)) {
         this.setPmVersion((PmVersion)child);
      } else if ("pmIteration".equals(key)) {
         this.setPmIteration((PmIteration)child);
      } else if ("pmPhase".equals(key)) {
         this.setPmPhase((PmPhase)child);
      } else if ("pmDiscipline".equals(key)) {
         this.setPmDiscipline((PmDiscipline)child);
      } else if ("operation".equals(key)) {
         this.setOperation((Operation)child);
      } else {
         handled = super.setElementProperty(key, child);
      }

      return handled;
   }

   public ModelNode2 getElementProperty(String key) {
      ModelNode2 result = null;
      if ("taggedValues".equals(key)) {
         result = this.getTaggedValues();
      } else if ("pmStatus".equals(key)) {
         result = this.getPmStatus();
      } else if ("pmDifficulty".equals(key)) {
         result = this.getPmDifficulty();
      } else if ("pmPriority".equals(key)) {
         result = this.getPmPriority();
      } else if ("pmVersion".equals(key)) {
         result = this.getPmVersion();
      } else if ("pmIteration".equals(key)) {
         result = this.getPmIteration();
      } else if ("pmPhase".equals(key)) {
         result = this.getPmPhase();
      } else if ("pmDiscipline".equals(key)) {
         result = this.getPmDiscipline();
      } else if ("operation".equals(key)) {
         result = this.getOperation();
      } else {
         result = super.getElementProperty(key);
      }

      return result;
   }

   /**
    * For "taggedValues" the child replaces the whole list instead of being appended.
    */
   public boolean addElementProperty(String key, ModelNode2 child) {
      boolean handled = true;
      if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)child);
      } else {
         handled = super.addElementProperty(key, child);
      }

      return handled;
   }

   /**
    * Returns the tagged values list as it is, possibly null; other keys are answered by the
    * superclass.
    */
   public ModelNode2 getElementRef(String key) {
      ModelNode2 result = null;
      if ("taggedValues".equals(key)) {
         result = this.getTaggedValues();
      } else {
         result = super.getElementRef(key);
      }

      return result;
   }

   /**
    * Returns true as soon as any reference, voice or comment, or the tagged values list, reports
    * isOwnedByDiagram; otherwise the superclass decides. It reads the fields directly instead of
    * calling the getters, so checking does not create empty lists. The loops stop at the first
    * match, checking references, then voices, then comments.
    */
   protected boolean isLocalOnly() {
      if (this.references != null) {
         Iterator referenceIterator = this.references.iterator();

         while(referenceIterator.hasNext()) {
            if (((ModelElement)referenceIterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voices != null) {
         Iterator voiceIterator = this.voices.iterator();

         while(voiceIterator.hasNext()) {
            if (((ModelElement)voiceIterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.comments != null) {
         Iterator commentIterator = this.comments.iterator();

         while(commentIterator.hasNext()) {
            if (((ModelElement)commentIterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
         return true;
      } else {
         return super.isLocalOnly();
      }
   }

   /**
    * Both int keys go through their setters, so an unchanged value fires no event.
    */
   public boolean setIntProperty(String key, int value) {
      boolean handled = true;
      if ("qualityScore".equals(key)) {
         this.setQualityScore(value);
      } else if ("userIDLastNumericValue".equals(key)) {
         this.setUserIdLastNumericValue(value);
      } else {
         handled = super.setIntProperty(key, value);
      }

      return handled;
   }

   public int getIntProperty(String key) {
      int result;
      if ("qualityScore".equals(key)) {
         result = this.getQualityScore();
      } else if ("userIDLastNumericValue".equals(key)) {
         result = this.getUserIdLastNumericValue();
      } else {
         result = super.getIntProperty(key);
      }

      return result;
   }

   /**
    * "documentation" here sets the plain text; setStringPropertyB sets the HTML form for the same
    * key.
    */
   public boolean setStringProperty(String key, String value) {
      boolean handled = true;
      if ("qualityReason".equals(key)) {
         this.setQualityReason(value);
      } else if ("documentation".equals(key)) {
         this.setDocumentationPlain(value);
      } else if ("transitFrom".equals(key)) {
         this.setTransitFrom(value);
      } else if ("transitTo".equals(key)) {
         this.setTransitTo(value);
      } else if ("pmAuthor".equals(key)) {
         this.setPmAuthor(value);
      } else if ("pmCreateDateTime".equals(key)) {
         this.setPmCreateDateTime(value);
      } else if ("pmLastModified".equals(key)) {
         this.setPmLastModified(value);
      } else if ("userID".equals(key)) {
         this.setUserId(value);
      } else {
         handled = super.setStringProperty(key, value);
      }

      return handled;
   }

   /**
    * Like setCollectionProperty for the three lists, the reference replaces the current list
    * rather than adding to it. Stereotypes are not handled here and go to the superclass.
    */
   public boolean addCollectionProperty(String key, ElementReference reference) {
      boolean handled = true;
      if ("comments".equals(key)) {
         this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
      } else if ("voices".equals(key)) {
         this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
      } else if ("references".equals(key)) {
         this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
      } else {
         handled = super.addCollectionProperty(key, reference);
      }

      return handled;
   }

   /**
    * Goes through the lazy getters, so the three keys return a list even when none had been set.
    */
   public ElementReference getListProperty(String key) {
      ElementReference result = null;
      if ("comments".equals(key)) {
         result = this.getComments();
      } else if ("voices".equals(key)) {
         result = this.getVoices();
      } else if ("references".equals(key)) {
         result = this.getReferences();
      } else {
         result = super.getListProperty(key);
      }

      return result;
   }

   /**
    * Stores the factory for a collection key; only descriptors built by later getProperty calls
    * pick it up.
    */
   public void onChange(String key, ElementFactory5 factory) {
      if ("comments".equals(key)) {
         this.commentsListener = factory;
      } else if ("voices".equals(key)) {
         this.voicesListener = factory;
      } else if ("references".equals(key)) {
         this.referencesListener = factory;
      } else {
         super.onChange(key, factory);
      }

   }

   /**
    * Sets the HTML documentation, which takes precedence over the plain text in getDocumentation.
    */
   public boolean setStringPropertyB(String key, String value) {
      boolean handled = true;
      if ("documentation".equals(key)) {
         this.setDocumentation(value);
      } else {
         handled = super.setStringPropertyB(key, value);
      }

      return handled;
   }

   /**
    * convertPlain decides whether plain-text documentation is converted to HTML when no HTML
    * documentation is set.
    */
   public String getStringPropertyFlag(String key, boolean convertPlain) {
      String result = null;
      if ("documentation".equals(key)) {
         result = this.getDocumentation(convertPlain);
      } else {
         result = super.getStringPropertyFlag(key, convertPlain);
      }

      return result;
   }

   /**
    * Has no equality test, so setting the same visibility again still commits and fires. The event
    * carries the old and new names rather than the enum values.
    */
   public void setVisibility(Visibility newVisibility) {
      if (newVisibility == null) {
         newVisibility = Visibility.UNSPECIFIED;
      }

      Visibility oldVisibility = this.visibility;
      this.visibility = newVisibility;
      this.commitChange();
      this.fireChange("visibility", (Object)oldVisibility.getName(), (Object)newVisibility.getName());
      this.registerChange();
   }

   public Visibility getVisibility() {
      return this.visibility;
   }

   /**
    * Notifies listeners; ensureStereotypes uses the two-argument form with notify false so that
    * lazy creation fires no event.
    */
   public void setStereotypes(StereotypeList newStereotypes) {
      this.setStereotypes(newStereotypes, true);
   }

   public StereotypeList getStereotypes() {
      return this.ensureStereotypes(true);
   }

   /**
    * Swaps the stored list first, then unlinks each old node from the observer and clears the old
    * list. Each new node is then linked, and the new list is attached to this element. The
    * observer is created through getReferenceProperty only when the new list has at least one
    * node. For example, with a two-node list and no observer, a StereotypeListener is created and
    * both nodes get it through addReferencedBy. A null list drops the observer; an empty list
    * keeps any existing one.
    */
   public void setStereotypes(StereotypeList newStereotypes, boolean notify) {
      StereotypeList oldStereotypes = this.stereotypes;
      this.stereotypes = newStereotypes;
      int count;
      if (oldStereotypes != null) {
         if (this.stereotypesObserver != null) {
            ModelNode2[] oldNodes = oldStereotypes.getElements();
            count = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < count; ++index) {
               oldNodes[index].removeReferencedBy(this.stereotypesObserver);
            }
         }

         oldStereotypes.clear();
      }

      if (newStereotypes != null) {
         ModelNode2[] newNodes = newStereotypes.getElements();
         count = newNodes == null ? 0 : newNodes.length;
         if (count > 0 && this.stereotypesObserver == null) {
            this.stereotypesObserver = this.getReferenceProperty("stereotypes");
         }

         for(int index = 0; index < count; ++index) {
            newNodes[index].addReferencedBy(this.stereotypesObserver);
         }

         newStereotypes.attachTo(this, "stereotypes", false);
      } else {
         this.stereotypesObserver = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldStereotypes, newStereotypes);
         this.registerChange();
      }

   }

   /**
    * With create false this returns the current list, which may be null. With create true a
    * missing list is replaced by an empty one bound to this element, without events.
    */
   protected StereotypeList ensureStereotypes(boolean create) {
      if (create && this.stereotypes == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Compares by identity, so an equal but distinct list is still installed. Events fire before
    * the observer moves from the old list to the new one. If the new list has a direct repository,
    * it is tracked there and given that repository.
    */
   public void setTaggedValues(TaggedValueList newTaggedValues) {
      if (this.taggedValues != newTaggedValues) {
         TaggedValueList oldTaggedValues = this.taggedValues;
         this.taggedValues = newTaggedValues;
         this.commitChange();
         this.fireChange("taggedValues", oldTaggedValues, newTaggedValues);
         this.registerChange();
         if (oldTaggedValues != null) {
            oldTaggedValues.removeReferencedBy(this.taggedValuesObserver);
         }

         if (newTaggedValues != null) {
            if (this.taggedValuesObserver == null) {
               this.taggedValuesObserver = new TaggedValueListener(this, "taggedValues");
            }

            newTaggedValues.addReferencedBy(this.taggedValuesObserver);
            ChangeTracker repository = newTaggedValues.getDirectRepository();
            if (repository != null) {
               repository.track(newTaggedValues, false);
               newTaggedValues.setRepository(repository);
            }
         } else {
            this.taggedValuesObserver = null;
         }
      }

   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   /**
    * An unchanged score fires nothing; -1 can be set like any other value and then counts as unset
    * when saving.
    */
   public void setQualityScore(int newValue) {
      if (this.qualityScore != newValue) {
         int oldValue = this.qualityScore;
         this.qualityScore = newValue;
         this.commitChange();
         this.fireChange("qualityScore", oldValue, newValue);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Skips identical references and equal strings, and treats two nulls as equal. For example, old
    * "a" and new null proceed, because "a".equals(null) is false; old null and new null stop at
    * the first test.
    */
   public void setQualityReason(String newValue) {
      if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
         String oldValue = this.qualityReason;
         this.qualityReason = newValue;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldValue, (Object)newValue);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Notifying form of the comments setter; ensureComments bypasses it so that lazy creation fires
    * no event.
    */
   public void setComments(CommentList newComments) {
      this.setComments(newComments, true);
   }

   public CommentList getComments() {
      return this.ensureComments(true);
   }

   /**
    * Mirrors setStereotypes, but releases the old list instead of clearing it and also handles
    * repositories per node. For each new node that has a direct repository, its model views are
    * captured before it is tracked and given that repository. The finally block then restores the
    * views even if tracking throws. The list is attached only after all nodes are processed.
    */
   public void setComments(CommentList newComments, boolean notify) {
      CommentList oldComments = this.comments;
      this.comments = newComments;
      int count;
      int position;
      if (oldComments != null) {
         if (this.commentsObserver != null) {
            ModelNode2[] oldNodes = oldComments.getElements();
            count = oldNodes == null ? 0 : oldNodes.length;

            for(position = 0; position < count; ++position) {
               oldNodes[position].removeReferencedBy(this.commentsObserver);
            }
         }

         oldComments.release();
      }

      if (newComments != null) {
         ModelNode2[] newNodes = newComments.getElements();
         count = newNodes == null ? 0 : newNodes.length;
         if (count > 0 && this.commentsObserver == null) {
            this.commentsObserver = this.getReferenceProperty("comments");
         }

         for(int nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
            newNodes[nodeIndex].addReferencedBy(this.commentsObserver);
            ChangeTracker repository = newNodes[nodeIndex].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;
               try {
                  views = newNodes[nodeIndex].getModelViewArray();
                  repository.track(newNodes[nodeIndex], false);
                  newNodes[nodeIndex].setRepository(repository);
               } finally {
                  // re-attach the views that were present before the repository change
                  if (views != null) {
                     newNodes[nodeIndex].clearViewsNoCheck();

                     for(position = 0; position < views.length; ++position) {
                        newNodes[nodeIndex].addModelView(views[position]);
                     }
                  }

               }
            }
         }

         newComments.attach(this, "comments", true);
      } else {
         this.commentsObserver = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldComments, newComments);
         this.registerChange();
      }

   }

   /**
    * Lazily installs an empty comment list without events; with create false it may return null.
    */
   protected CommentList ensureComments(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Fires the "documentation" change and then an htmlDocumentation flag change from false to true
    * after registerChange.
    */
   public void setDocumentation(String newValue) {
      if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
         String oldValue = this.documentation;
         this.documentation = newValue;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)newValue);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentation() {
      return this.getDocumentation(true);
   }

   /**
    * HTML documentation wins whenever it is non-null, even if empty. Otherwise the plain text is
    * returned, passed through TextUtils.toHtml when convertPlain is true, or returned raw.
    */
   public String getDocumentation(boolean convertPlain) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return convertPlain ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Fires under the same "documentation" key as the HTML setter, so a listener on that key sees
    * edits to either form.
    */
   public void setDocumentationPlain(String newValue) {
      if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
         String oldValue = this.documentationPlain;
         this.documentationPlain = newValue;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)newValue);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   /**
    * Notifying form; ensureVoices uses the silent form.
    */
   public void setVoices(VoiceList newVoices) {
      this.setVoices(newVoices, true);
   }

   public VoiceList getVoices() {
      return this.ensureVoices(true);
   }

   /**
    * Same sequence as setComments for voices: unlink and release the old list, then link, re-home
    * and attach the new one, restoring each node's views after the repository change.
    */
   public void setVoices(VoiceList newVoices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = newVoices;
      int count;
      int position;
      if (oldVoices != null) {
         if (this.voicesObserver != null) {
            ModelNode2[] oldNodes = oldVoices.getElements();
            count = oldNodes == null ? 0 : oldNodes.length;

            for(position = 0; position < count; ++position) {
               oldNodes[position].removeReferencedBy(this.voicesObserver);
            }
         }

         oldVoices.release();
      }

      if (newVoices != null) {
         ModelNode2[] newNodes = newVoices.getElements();
         count = newNodes == null ? 0 : newNodes.length;
         if (count > 0 && this.voicesObserver == null) {
            this.voicesObserver = this.getReferenceProperty("voices");
         }

         for(int nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
            newNodes[nodeIndex].addReferencedBy(this.voicesObserver);
            ChangeTracker repository = newNodes[nodeIndex].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;
               try {
                  views = newNodes[nodeIndex].getModelViewArray();
                  repository.track(newNodes[nodeIndex], false);
                  newNodes[nodeIndex].setRepository(repository);
               } finally {
                  // re-attach the views that were present before the repository change
                  if (views != null) {
                     newNodes[nodeIndex].clearViewsNoCheck();

                     for(position = 0; position < views.length; ++position) {
                        newNodes[nodeIndex].addModelView(views[position]);
                     }
                  }

               }
            }
         }

         newVoices.attach(this, "voices", true);
      } else {
         this.voicesObserver = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", oldVoices, newVoices);
         this.registerChange();
      }

   }

   /**
    * Lazily installs an empty voice list without events; with create false it may return null.
    */
   protected VoiceList ensureVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList newReferences) {
      this.setReferences(newReferences, true);
   }

   /**
    * Never returns null, because ensureReferences creates an empty list when needed.
    */
   public ReferenceList getReferences() {
      return this.ensureReferences(true);
   }

   /**
    * Same sequence as setComments for references. The observer is created through
    * getReferenceProperty only when the new list has at least one node.
    */
   public void setReferences(ReferenceList newReferences, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = newReferences;
      int count;
      int position;
      if (oldReferences != null) {
         if (this.referencesObserver != null) {
            ModelNode2[] oldNodes = oldReferences.getElements();
            count = oldNodes == null ? 0 : oldNodes.length;

            for(position = 0; position < count; ++position) {
               oldNodes[position].removeReferencedBy(this.referencesObserver);
            }
         }

         oldReferences.release();
      }

      if (newReferences != null) {
         ModelNode2[] newNodes = newReferences.getElements();
         count = newNodes == null ? 0 : newNodes.length;
         if (count > 0 && this.referencesObserver == null) {
            this.referencesObserver = this.getReferenceProperty("references");
         }

         for(int nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
            newNodes[nodeIndex].addReferencedBy(this.referencesObserver);
            ChangeTracker repository = newNodes[nodeIndex].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;
               try {
                  views = newNodes[nodeIndex].getModelViewArray();
                  repository.track(newNodes[nodeIndex], false);
                  newNodes[nodeIndex].setRepository(repository);
               } finally {
                  // re-attach the views that were present before the repository change
                  if (views != null) {
                     newNodes[nodeIndex].clearViewsNoCheck();

                     for(position = 0; position < views.length; ++position) {
                        newNodes[nodeIndex].addModelView(views[position]);
                     }
                  }

               }
            }
         }

         newReferences.attach(this, "references", true);
      } else {
         this.referencesObserver = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", oldReferences, newReferences);
         this.registerChange();
      }

   }

   /**
    * Lazily installs an empty reference list without events; with create false it may return null.
    */
   protected ReferenceList ensureReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Uses the null-safe equality test of setQualityReason, so null to null fires nothing.
    */
   public void setTransitFrom(String newValue) {
      if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
         String oldValue = this.transitFrom;
         this.transitFrom = newValue;
         this.commitChange();
         this.fireChange("transitFrom", (Object)oldValue, (Object)newValue);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String newValue) {
      if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
         String oldValue = this.transitTo;
         this.transitTo = newValue;
         this.commitChange();
         this.fireChange("transitTo", (Object)oldValue, (Object)newValue);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * The pm child setters share this shape: an identity test, events, then unlinking the old node
    * and linking the new one. A PmListener keyed by the property name is created on first use and
    * dropped when the value becomes null.
    */
   public void setPmStatus(PmStatus newStatus) {
      if (this.pmStatus != newStatus) {
         PmStatus oldStatus = this.pmStatus;
         this.pmStatus = newStatus;
         this.commitChange();
         this.fireChange("pmStatus", oldStatus, newStatus);
         this.registerChange();
         if (oldStatus != null) {
            oldStatus.removeReferencedBy(this.pmStatusObserver);
         }

         if (newStatus != null) {
            if (this.pmStatusObserver == null) {
               this.pmStatusObserver = new PmListener(this, "pmStatus");
            }

            newStatus.addReferencedBy(this.pmStatusObserver);
         } else {
            this.pmStatusObserver = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same identity-checked pattern as setPmStatus, with its own PmListener.
    */
   public void setPmDifficulty(PmDifficulty newDifficulty) {
      if (this.pmDifficulty != newDifficulty) {
         PmDifficulty oldDifficulty = this.pmDifficulty;
         this.pmDifficulty = newDifficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldDifficulty, newDifficulty);
         this.registerChange();
         if (oldDifficulty != null) {
            oldDifficulty.removeReferencedBy(this.pmDifficultyObserver);
         }

         if (newDifficulty != null) {
            if (this.pmDifficultyObserver == null) {
               this.pmDifficultyObserver = new PmListener(this, "pmDifficulty");
            }

            newDifficulty.addReferencedBy(this.pmDifficultyObserver);
         } else {
            this.pmDifficultyObserver = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus; clearing the priority also drops its observer.
    */
   public void setPmPriority(PmPriority newPriority) {
      if (this.pmPriority != newPriority) {
         PmPriority oldPriority = this.pmPriority;
         this.pmPriority = newPriority;
         this.commitChange();
         this.fireChange("pmPriority", oldPriority, newPriority);
         this.registerChange();
         if (oldPriority != null) {
            oldPriority.removeReferencedBy(this.pmPriorityObserver);
         }

         if (newPriority != null) {
            if (this.pmPriorityObserver == null) {
               this.pmPriorityObserver = new PmListener(this, "pmPriority");
            }

            newPriority.addReferencedBy(this.pmPriorityObserver);
         } else {
            this.pmPriorityObserver = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same pattern as setPmStatus for the version child.
    */
   public void setPmVersion(PmVersion newVersion) {
      if (this.pmVersion != newVersion) {
         PmVersion oldVersion = this.pmVersion;
         this.pmVersion = newVersion;
         this.commitChange();
         this.fireChange("pmVersion", oldVersion, newVersion);
         this.registerChange();
         if (oldVersion != null) {
            oldVersion.removeReferencedBy(this.pmVersionObserver);
         }

         if (newVersion != null) {
            if (this.pmVersionObserver == null) {
               this.pmVersionObserver = new PmListener(this, "pmVersion");
            }

            newVersion.addReferencedBy(this.pmVersionObserver);
         } else {
            this.pmVersionObserver = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same pattern as setPmStatus for the iteration child.
    */
   public void setPmIteration(PmIteration newIteration) {
      if (this.pmIteration != newIteration) {
         PmIteration oldIteration = this.pmIteration;
         this.pmIteration = newIteration;
         this.commitChange();
         this.fireChange("pmIteration", oldIteration, newIteration);
         this.registerChange();
         if (oldIteration != null) {
            oldIteration.removeReferencedBy(this.pmIterationObserver);
         }

         if (newIteration != null) {
            if (this.pmIterationObserver == null) {
               this.pmIterationObserver = new PmListener(this, "pmIteration");
            }

            newIteration.addReferencedBy(this.pmIterationObserver);
         } else {
            this.pmIterationObserver = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same pattern as setPmStatus for the phase child.
    */
   public void setPmPhase(PmPhase newPhase) {
      if (this.pmPhase != newPhase) {
         PmPhase oldPhase = this.pmPhase;
         this.pmPhase = newPhase;
         this.commitChange();
         this.fireChange("pmPhase", oldPhase, newPhase);
         this.registerChange();
         if (oldPhase != null) {
            oldPhase.removeReferencedBy(this.pmPhaseObserver);
         }

         if (newPhase != null) {
            if (this.pmPhaseObserver == null) {
               this.pmPhaseObserver = new PmListener(this, "pmPhase");
            }

            newPhase.addReferencedBy(this.pmPhaseObserver);
         } else {
            this.pmPhaseObserver = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same pattern as setPmStatus for the discipline child.
    */
   public void setPmDiscipline(PmDiscipline newDiscipline) {
      if (this.pmDiscipline != newDiscipline) {
         PmDiscipline oldDiscipline = this.pmDiscipline;
         this.pmDiscipline = newDiscipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldDiscipline, newDiscipline);
         this.registerChange();
         if (oldDiscipline != null) {
            oldDiscipline.removeReferencedBy(this.pmDisciplineObserver);
         }

         if (newDiscipline != null) {
            if (this.pmDisciplineObserver == null) {
               this.pmDisciplineObserver = new PmListener(this, "pmDiscipline");
            }

            newDiscipline.addReferencedBy(this.pmDisciplineObserver);
         } else {
            this.pmDisciplineObserver = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Null-safe equality test; a value loaded as null replaces the constructor default, and save
    * still writes it.
    */
   public void setPmAuthor(String newValue) {
      if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = newValue;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldValue, (Object)newValue);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   public void setPmCreateDateTime(String newValue) {
      if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = newValue;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)newValue);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Skips unchanged values with the same null-safe test as the other string setters, then commits
    * and fires the change event.
    */
   public void setPmLastModified(String newValue) {
      if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = newValue;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldValue, (Object)newValue);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the change events, the shared ElementIdManager instance is asked to refresh this
    * element, so any id-based lookup it keeps sees the new value.
    */
   public void setUserId(String newValue) {
      if (this.userId != newValue && (this.userId == null || !this.userId.equals(newValue))) {
         String oldValue = this.userId;
         this.userId = newValue;
         this.commitChange();
         this.fireChange("userID", (Object)oldValue, (Object)newValue);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * The stored value is saved only when non-zero; an unchanged value fires nothing.
    */
   public void setUserIdLastNumericValue(int newValue) {
      if (this.userIdLastNumericValue != newValue) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = newValue;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", oldValue, newValue);
         this.registerChange();
      }

   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }

   /**
    * Same identity-checked relinking as the pm setters, using a PmListener keyed "operation".
    */
   public void setOperation(Operation newOperation) {
      if (this.operation != newOperation) {
         Operation oldOperation = this.operation;
         this.operation = newOperation;
         this.commitChange();
         this.fireChange("operation", oldOperation, newOperation);
         this.registerChange();
         if (oldOperation != null) {
            oldOperation.removeReferencedBy(this.operationObserver);
         }

         if (newOperation != null) {
            if (this.operationObserver == null) {
               this.operationObserver = new PmListener(this, "operation");
            }

            newOperation.addReferencedBy(this.operationObserver);
         } else {
            this.operationObserver = null;
         }
      }

   }

   public Operation getOperation() {
      return this.operation;
   }
}
