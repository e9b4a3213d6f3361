/*
 * Holds the editable properties of one organization unit model element and keeps them in step with
 * listeners, change notification and XML persistence. The properties are of three kinds: lists of
 * child nodes (stereotypes, comments, voices, references), single referenced nodes (tagged values,
 * the pm* values, category), and plain strings and ints. Each setter that changes a value calls
 * commitChange, fireChange and registerChange in that order, then moves a cached listener from the
 * old node or nodes to the new ones. Name-keyed methods such as getProperty, setElementProperty
 * and setStringProperty route generic property access to the typed setters and getters, and hand
 * unknown names to the superclass. buildSaveStateInner writes only non-default values, and
 * loadChildren and loadExtras read them back in two separate passes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property name below is matched with string literals in the dispatch methods rather than
 * with these constants. A rename must therefore change both the constant and each literal.
 */
public class OrganizationUnit extends ModelElement {
   /**
    * Public keys for the property names. The userIDLastNumericValue key maps to the
    * userIdNumericValue field, and the pmPhase and pmDiscipline keys map to the phase and
    * discipline fields.
    */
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
   public static final String USER_ID = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   public static final String CATEGORY = "category";
   /**
    * Stays null until a setter or getOrCreateStereotypes(true) assigns a list. Code that reads the
    * field directly, such as the save and isLocalOnly paths, must handle null.
    */
   private StereotypeList stereotypes = null;
   /**
    * Created lazily and cached. It is added to each stereotype node's referenced-by set and
    * removed again when the list is replaced.
    */
   private ChangeListener2 stereotypesListener;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 marks an unset score. It matches the descriptor default in getProperty, and
    * buildSaveStateInner skips writing the score while it is -1.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsListener;
   /**
    * Set only through onChange and passed to the comments ElementCommand descriptor. It is null
    * until onChange runs for "comments".
    */
   private ElementFactory5 commentsSource;
   /**
    * When non-null, getDocumentationOrDefault returns this text in preference to
    * documentationPlain.
    */
   private String documentation;
   /**
    * Starts as the empty string rather than null. buildSaveStateInner omits it only while it
    * equals "", so the initial value is not saved.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesSource;
   private ReferenceList references = null;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesSource;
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
   /**
    * Backs the pmPhase property. Its listener field is named phaseAdapter rather than following
    * the pm*Listener pattern.
    */
   private PmPhase phase = null;
   private ChangeListener2 phaseAdapter;
   private PmDiscipline discipline = null;
   private ChangeListener2 disciplineAdapter;
   /**
    * Both values are read from DefaultsProvider once, when the object is constructed.
    * buildSaveStateInner writes them unconditionally.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 means unset. It matches the descriptor default, and buildSaveStateInner does not write it
    * while it is 0.
    */
   private int userIdNumericValue = 0;
   private ModelElement35 category = null;
   private ChangeListener2 categoryAdapter;

   /**
    * The type is passed to the superclass constructor before the meta value is set to "Unit".
    */
   public OrganizationUnit(ElementType type) {
      super(type);
      setMetaValue("Unit");
   }

   /**
    * Delegates with notify set to true, so listeners see a stereotypes change event.
    */
   public void setStereotypes(StereotypeList stereotypes) {
      this.setStereotypes(stereotypes, true);
   }

   /**
    * Never returns null. If no list exists yet, getOrCreateStereotypes builds an empty one without
    * firing a change.
    */
   public StereotypeList getStereotypes() {
      return this.getOrCreateStereotypes(true);
   }

   /**
    * Swaps the list in five steps: unhook the listener from every old node, detach the old list,
    * hook the listener onto every new node, attach the new list, and notify if asked. For example,
    * replacing a two-node list with a three-node list performs two removeReferencedBy calls and
    * three addReferencedBy calls. Passing null clears the cached listener, so a later non-empty
    * list gets a new one.
    */
   public void setStereotypes(StereotypeList stereotypes, boolean notify) {
      StereotypeList oldStereotypes = this.stereotypes;
      this.stereotypes = stereotypes;
      if (oldStereotypes != null) {
         // Old nodes are unhooked only when a listener was ever created; if the old list was
         // always empty, nothing is registered to remove.
         if (this.stereotypesListener != null) {
            ModelNode2[] oldNodes = oldStereotypes.getElements();
            // getElements may return null, which is treated as zero nodes.
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.stereotypesListener);
            }
         }

         oldStereotypes.detach();
      }

      if (stereotypes != null) {
         ModelNode2[] nodes = stereotypes.getElements();
         int count = nodes == null ? 0 : nodes.length;
         // getReferenceProperty also stores the new StereotypeListener in this field, so the
         // assignment here sets it to the same instance. The listener is created only when at
         // least one node needs it.
         if (count > 0 && this.stereotypesListener == null) {
            this.stereotypesListener = this.getReferenceProperty("stereotypes");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.stereotypesListener);
         }

         // Attaches with the flag false. The comments, voices and references setters attach with
         // true.
         stereotypes.attach(this, "stereotypes", false);
      } else {
         this.stereotypesListener = null;
      }

      // Callers that build a list internally pass notify false, so no event fires for lazy
      // creation. The order is commitChange, then fireChange with the old and new lists, then
      // registerChange.
      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldStereotypes, stereotypes);
         this.registerChange();
      }

   }

   /**
    * With create false this may return null. With create true, a missing list is replaced by a new
    * StereotypeListImpl owned by this element.
    */
   protected StereotypeList getOrCreateStereotypes(boolean create) {
      if (create && this.stereotypes == null) {
         // notify is false so that merely reading the property through a getter does not record an
         // edit.
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   @Override
   public PropertyDescriptor getProperty(String name) {
      if ("stereotypes".equals(name)) {
         // This is the only descriptor built with the fourth argument false; the others pass true.
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getOrCreateStereotypes(true));
      } else if ("taggedValues".equals(name)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if ("comments".equals(name)) {
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
      } else if ("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if ("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
      } else if ("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
      } else if ("transitFrom".equals(name)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      } else if ("transitTo".equals(name)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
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
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if ("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else if ("userIDLastNumericValue".equals(name)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else {
         // Category is the last recognised name. Every other unknown name falls through to the
         // superclass.
         return "category".equals(name) ? new EnumPropertyDescriptor(this, "category", "Category", true, new String[]{"BMMOrganizationUnitCategory"}) : super.getProperty(name);
      }
   }

   @Override
   public ChangeListener2 getReferenceProperty(String name) {
      if ("stereotypes".equals(name)) {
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
         if (this.voicesListener == null) {
            this.voicesListener = new CollectionListener(this, "voices");
         }

         return this.voicesListener;
      } else if ("references".equals(name)) {
         if (this.referencesListener == null) {
            this.referencesListener = new CollectionListener(this, "references");
         }

         return this.referencesListener;
      } else {
         return super.getReferenceProperty(name);
      }
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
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

      // The test is true for null and for any non-empty text, so only the initial "" is skipped.
      // Example: "" is not written, "x" is written, and null is passed to writeString.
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

      if (this.phase != null) {
         // The phase field is saved under the pmPhase key, and the discipline field under
         // pmDiscipline, so loading must use the same keys.
         this.writeChild(element, context, "pmPhase", this.phase, false);
      }

      if (this.discipline != null) {
         this.writeChild(element, context, "pmDiscipline", this.discipline, false);
      }

      // Unlike the other strings, these two are written even when null.
      this.writeString(element, "pmAuthor", this.pmAuthor);
      this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(element, "pmLastModified", this.pmLastModified);
      }

      if (this.userId != null) {
         this.writeString(element, "userID", this.userId);
      }

      if (this.userIdNumericValue != 0) {
         this.writeInt(element, "userIDLastNumericValue", this.userIdNumericValue);
      }

      if (this.category != null) {
         this.writeChild(element, context, "category", this.category, false);
      }

      return element;
   }

   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);
      // The current tagged values are the fallback, and the list is replaced only when the read
      // returns a non-null result.
      TaggedValueList readTaggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValues, true, options);
      if (readTaggedValues != null) {
         this.setTaggedValues(readTaggedValues);
      }

      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // Calls readChildren with a null fallback. A null result clears the comments through
      // setComments(null), which fires a change. Otherwise a new list is installed with
      // notification and the nodes are added to it afterwards, so the per-node loop in setComments
      // sees only what the new list held when it was installed.
      ModelNode2[] commentNodes = this.readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
      // count and index are declared once and reused by the comments, voices and references
      // blocks.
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

      // Both documentation setters fire their change under the name "documentation", so loading
      // can raise two events for that one name.
      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
      ModelNode2[] voiceNodes = this.readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
      int nodeIndex;
      if (voiceNodes == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = voiceNodes.length;
         this.setVoices(new VoiceList());

         for(nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
            this.voices.add(voiceNodes[nodeIndex]);
         }
      }

      ModelNode2[] referenceNodes = this.readChildren(element, context, "references", (ModelNode2[]) null, true, options);
      if (referenceNodes == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = referenceNodes.length;
         this.setReferences(new ReferenceList());

         for(nodeIndex = 0; nodeIndex < count; ++nodeIndex) {
            this.references.add(referenceNodes[nodeIndex]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // pmAuthor and pmCreateDateTime pass null as the fallback rather than the current value,
      // unlike the other strings read here.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(element, "userID", this.userId));
      this.setUserIdNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdNumericValue));
   }

   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
      // A null result sets stereotypes to null. Otherwise a fresh StereotypeListImpl is installed
      // with notification and then filled node by node.
      ModelNode2[] stereotypeNodes = this.readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
      int count;
      int index;
      if (stereotypeNodes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         count = stereotypeNodes.length;
         this.setStereotypes(new StereotypeListImpl(this));

         for(index = 0; index < count; ++index) {
            this.stereotypes.add(stereotypeNodes[index]);
         }
      }

      // The current value is passed as the fallback. If it comes back, setPmStatus sees the same
      // reference and does nothing. A null result leaves the field untouched, unlike the list
      // properties, where null clears them.
      PmStatus readStatus = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
      if (readStatus != null) {
         this.setPmStatus(readStatus);
      }

      PmDifficulty readDifficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (readDifficulty != null) {
         this.setPmDifficulty(readDifficulty);
      }

      PmPriority readPriority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
      if (readPriority != null) {
         this.setPmPriority(readPriority);
      }

      PmVersion readVersion = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
      if (readVersion != null) {
         this.setPmVersion(readVersion);
      }

      PmIteration readIteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
      if (readIteration != null) {
         this.setPmIteration(readIteration);
      }

      PmPhase readPhase = (PmPhase)this.readChild(element, context, "pmPhase", this.phase, false, options);
      if (readPhase != null) {
         this.setPmPhase(readPhase);
      }

      PmDiscipline readDiscipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.discipline, false, options);
      if (readDiscipline != null) {
         this.setPmDiscipline(readDiscipline);
      }

      ModelElement35 readCategory = (ModelElement35)this.readChild(element, context, "category", this.category, false, options);
      if (readCategory != null) {
         this.setCategory(readCategory);
      }

   }

   @Override
   public boolean setCollectionProperty(String name, ElementReference ref) {
      if ("stereotypes".equals(name)) {
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
         return true;
      } else if ("comments".equals(name)) {
         this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
         return true;
      } else {
         return super.setCollectionProperty(name, ref);
      }
   }

   @Override
   public ElementReference getCollectionProperty(String name) {
      if ("stereotypes".equals(name)) {
         return this.getStereotypes();
      } else if ("comments".equals(name)) {
         return this.getComments();
      } else if ("voices".equals(name)) {
         return this.getVoices();
      } else {
         return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
      }
   }

   @Override
   public boolean setElementProperty(String name, ModelNode2 node) {
      if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList)node);
         return true;
      } else if ("pmStatus".equals(name)) {
         this.setPmStatus((PmStatus)node);
         return true;
      } else if ("pmDifficulty".equals(name)) {
         this.setPmDifficulty((PmDifficulty)node);
         return true;
      } else if ("pmPriority".equals(name)) {
         this.setPmPriority((PmPriority)node);
         return true;
      } else if ("pmVersion".equals(name)) {
         this.setPmVersion((PmVersion)node);
         return true;
      } else if ("pmIteration".equals(name)) {
         this.setPmIteration((PmIteration)node);
         return true;
      } else if ("pmPhase".equals(name)) {
         this.setPmPhase((PmPhase)node);
         return true;
      } else if ("pmDiscipline".equals(name)) {
         this.setPmDiscipline((PmDiscipline)node);
         return true;
      } else if ("category".equals(name)) {
         this.setCategory((ModelElement35)node);
         return true;
      } else {
         return super.setElementProperty(name, node);
      }
   }

   @Override
   public ModelNode2 getElementProperty(String name) {
      if ("taggedValues".equals(name)) {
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
      } else if ("pmDiscipline".equals(name)) {
         return this.getPmDiscipline();
      } else {
         return "category".equals(name) ? this.getCategory() : super.getElementProperty(name);
      }
   }

   @Override
   public boolean addElementProperty(String name, ModelNode2 node) {
      if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList)node);
         return true;
      } else {
         return super.addElementProperty(name, node);
      }
   }

   @Override
   public ModelNode2 getElementRef(String name) {
      return "taggedValues".equals(name) ? this.getTaggedValues() : super.getElementRef(name);
   }

   @Override
   protected boolean isLocalOnly() {
      Iterator iterator;
      if (this.references != null) {
         iterator = this.references.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voices != null) {
         iterator = this.voices.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.comments != null) {
         iterator = this.comments.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      return this.taggedValues != null && this.taggedValues.isOwnedByDiagram() ? true : super.isLocalOnly();
   }

   @Override
   public boolean setIntProperty(String name, int value) {
      if ("qualityScore".equals(name)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(name)) {
         this.setUserIdNumericValue(value);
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
         return "userIDLastNumericValue".equals(name) ? this.getUserIdNumericValue() : super.getIntProperty(name);
      }
   }

   @Override
   public String getPropertyValue(String name) {
      if ("qualityScore".equals(name)) {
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
         return "userIDLastNumericValue".equals(name) ? String.valueOf(this.getUserIdNumericValue()) : super.getPropertyValue(name);
      }
   }

   @Override
   public boolean setStringProperty(String name, String value) {
      if ("qualityReason".equals(name)) {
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

   @Override
   public boolean addCollectionProperty(String name, ElementReference ref) {
      if ("comments".equals(name)) {
         this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
         return true;
      } else {
         return super.addCollectionProperty(name, ref);
      }
   }

   @Override
   public ElementReference getListProperty(String name) {
      if ("comments".equals(name)) {
         return this.getComments();
      } else if ("voices".equals(name)) {
         return this.getVoices();
      } else {
         return "references".equals(name) ? this.getReferences() : super.getListProperty(name);
      }
   }

   @Override
   public void onChange(String name, ElementFactory5 source) {
      if ("comments".equals(name)) {
         this.commentsSource = source;
      } else if ("voices".equals(name)) {
         this.voicesSource = source;
      } else if ("references".equals(name)) {
         this.referencesSource = source;
      } else {
         super.onChange(name, source);
      }

   }

   @Override
   public boolean setStringPropertyB(String name, String value) {
      if ("documentation".equals(name)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(name, value);
      }
   }

   @Override
   public String getStringPropertyFlag(String name, boolean html) {
      return "documentation".equals(name) ? this.getDocumentationOrDefault(html) : super.getStringPropertyFlag(name, html);
   }

   /**
    * Compares by reference, so an equal but distinct list is still installed. Notification happens
    * before the listener moves. The listener is created once and reused across swaps, and dropped
    * when the value becomes null.
    */
   public void setTaggedValues(TaggedValueList taggedValues) {
      if (this.taggedValues != taggedValues) {
         TaggedValueList oldTaggedValues = this.taggedValues;
         this.taggedValues = taggedValues;
         this.commitChange();
         this.fireChange("taggedValues", oldTaggedValues, taggedValues);
         this.registerChange();
         if (oldTaggedValues != null) {
            oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
         }

         if (taggedValues != null) {
            if (this.taggedValuesListener == null) {
               this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }

            taggedValues.addReferencedBy(this.taggedValuesListener);
            // When the new list already has a ChangeTracker, it is re-tracked and the same tracker
            // is set back on the list.
            ChangeTracker tracker = taggedValues.getChangeTracker();
            if (tracker != null) {
               tracker.track(taggedValues, false);
               taggedValues.setChangeTracker(tracker);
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
    * Fires an int change only when the value differs. For example, setting 5 while the score is
    * already 5 does nothing.
    */
   public void setQualityScore(int qualityScore) {
      if (this.qualityScore != qualityScore) {
         int oldQualityScore = this.qualityScore;
         this.qualityScore = qualityScore;
         this.commitChange();
         this.fireIntChange("qualityScore", oldQualityScore, qualityScore);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   public void setQualityReason(String qualityReason) {
      // Null-safe equality test. It skips the change when both are the same reference, including
      // both null, or when the current value equals the new one. For example, "a" replaced by a
      // different "a" instance fires nothing, while null replaced by "a" fires.
      if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
         String oldQualityReason = this.qualityReason;
         this.qualityReason = qualityReason;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldQualityReason, (Object)qualityReason);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Delegates with notify set to true.
    */
   public void setComments(CommentList comments) {
      this.setComments(comments, true);
   }

   /**
    * Never returns null, because a missing list is created empty without notification.
    */
   public CommentList getComments() {
      return this.getOrCreateComments(true);
   }

   /**
    * Follows the same sequence as the stereotypes setter, but with two differences: it calls
    * release on the old list instead of detach, and each new node that has a ChangeTracker is
    * re-tracked while its model views are preserved. The new list is attached with the flag true.
    */
   public void setComments(CommentList comments, boolean notify) {
      CommentList oldComments = this.comments;
      this.comments = comments;
      if (oldComments != null) {
         if (this.commentsListener != null) {
            ModelNode2[] oldNodes = oldComments.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.commentsListener);
            }
         }

         oldComments.release();
      }

      if (comments != null) {
         ModelNode2[] nodes = comments.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.commentsListener);
            // Nodes without a tracker skip re-tracking; they are only hooked to the listener.
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  // The view snapshot is taken before track, so the finally block restores exactly
                  // that set even if track or setChangeTracker throws. If getModelViewArray itself
                  // throws, the snapshot stays null and nothing is restored.
                  subscriptions = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               } finally {
                  // put back the subscriptions the node had before re-registering
                  if (subscriptions != null) {
                     // Clears the views and then re-adds each saved subscription in its original
                     // order.
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        nodes[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         comments.attach(this, "comments", true);
      } else {
         this.commentsListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldComments, comments);
         this.registerChange();
      }

   }

   /**
    * Same contract as getOrCreateStereotypes. create false may return null, and the created list
    * is installed without notification.
    */
   protected CommentList getOrCreateComments(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Uses the same null-safe equality test as the other string setters. After the change event it
    * always fires htmlDocumentation going from false to true.
    */
   public void setDocumentation(String documentation) {
      if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
         String oldDocumentation = this.documentation;
         this.documentation = documentation;
         this.commitChange();
         this.fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationOrDefault() {
      return this.getDocumentationOrDefault(true);
   }

   /**
    * If documentation is non-null, it is returned unchanged whatever the flag. Otherwise
    * documentationPlain is returned, converted with TextUtils.toHtml when html is true. For
    * example, with documentation null and plain text "a", html true gives TextUtils.toHtml("a")
    * and html false gives "a".
    */
   public String getDocumentationOrDefault(boolean html) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return html ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Fires under "documentation", not a separate name, and then fires the same htmlDocumentation
    * change as setDocumentation.
    */
   public void setDocumentationPlain(String documentationPlain) {
      if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
         String oldDocumentationPlain = this.documentationPlain;
         this.documentationPlain = documentationPlain;
         this.commitChange();
         this.fireChange("documentation", (Object)oldDocumentationPlain, (Object)documentationPlain);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   /**
    * Delegates with notify set to true.
    */
   public void setVoices(VoiceList voices) {
      this.setVoices(voices, true);
   }

   /**
    * Never returns null, because a missing list is created empty without notification.
    */
   public VoiceList getVoices() {
      return this.getOrCreateVoices(true);
   }

   /**
    * Mirrors setComments for the voices list: unhook old nodes, release the old list, hook and
    * re-track the new nodes while keeping their views, attach with true, then notify.
    */
   public void setVoices(VoiceList voices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = voices;
      if (oldVoices != null) {
         if (this.voicesListener != null) {
            ModelNode2[] oldNodes = oldVoices.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.voicesListener);
            }
         }

         oldVoices.release();
      }

      if (voices != null) {
         ModelNode2[] nodes = voices.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.voicesListener == null) {
            this.voicesListener = this.getReferenceProperty("voices");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.voicesListener);
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  // Captures the views before track so the finally block can restore them.
                  subscriptions = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               } finally {
                  // put back the subscriptions the node had before re-registering
                  if (subscriptions != null) {
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        nodes[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         voices.attach(this, "voices", true);
      } else {
         this.voicesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", oldVoices, voices);
         this.registerChange();
      }

   }

   /**
    * create false may return null. Creation passes notify false.
    */
   protected VoiceList getOrCreateVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   /**
    * Delegates with notify set to true.
    */
   public void setReferences(ReferenceList references) {
      this.setReferences(references, true);
   }

   /**
    * Never returns null, because a missing list is created empty without notification.
    */
   public ReferenceList getReferences() {
      return this.getOrCreateReferences(true);
   }

   /**
    * Mirrors setComments for the references list, including the release of the old list and
    * per-node re-tracking that keeps the existing model views.
    */
   public void setReferences(ReferenceList references, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = references;
      if (oldReferences != null) {
         if (this.referencesListener != null) {
            ModelNode2[] oldNodes = oldReferences.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.referencesListener);
            }
         }

         oldReferences.release();
      }

      if (references != null) {
         ModelNode2[] nodes = references.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.referencesListener);
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  // The snapshot precedes track so the finally block restores the same views.
                  subscriptions = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               } finally {
                  // put back the subscriptions the node had before re-registering
                  if (subscriptions != null) {
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        nodes[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         references.attach(this, "references", true);
      } else {
         this.referencesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", oldReferences, references);
         this.registerChange();
      }

   }

   /**
    * create false may return null. Creation passes notify false.
    */
   protected ReferenceList getOrCreateReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Fires only when the value changes under the null-safe equality test.
    */
   public void setTransitFrom(String transitFrom) {
      if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
         String oldTransitFrom = this.transitFrom;
         this.transitFrom = transitFrom;
         this.commitChange();
         this.fireChange("transitFrom", (Object)oldTransitFrom, (Object)transitFrom);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String transitTo) {
      if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
         String oldTransitTo = this.transitTo;
         this.transitTo = transitTo;
         this.commitChange();
         this.fireChange("transitTo", (Object)oldTransitTo, (Object)transitTo);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Compares by reference. It fires before moving the listener, reuses a single PmListener for
    * this property, and drops that listener when the value is set to null.
    */
   public void setPmStatus(PmStatus status) {
      if (this.pmStatus != status) {
         PmStatus oldStatus = this.pmStatus;
         this.pmStatus = status;
         this.commitChange();
         this.fireChange("pmStatus", oldStatus, status);
         this.registerChange();
         if (oldStatus != null) {
            oldStatus.removeReferencedBy(this.pmStatusListener);
         }

         if (status != null) {
            if (this.pmStatusListener == null) {
               this.pmStatusListener = new PmListener(this, "pmStatus");
            }

            status.addReferencedBy(this.pmStatusListener);
         } else {
            this.pmStatusListener = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same pattern as setPmStatus, with a PmListener named pmDifficulty.
    */
   public void setPmDifficulty(PmDifficulty difficulty) {
      if (this.pmDifficulty != difficulty) {
         PmDifficulty oldDifficulty = this.pmDifficulty;
         this.pmDifficulty = difficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldDifficulty, difficulty);
         this.registerChange();
         if (oldDifficulty != null) {
            oldDifficulty.removeReferencedBy(this.pmDifficultyListener);
         }

         if (difficulty != null) {
            if (this.pmDifficultyListener == null) {
               this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
            }

            difficulty.addReferencedBy(this.pmDifficultyListener);
         } else {
            this.pmDifficultyListener = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, with a PmListener named pmPriority.
    */
   public void setPmPriority(PmPriority priority) {
      if (this.pmPriority != priority) {
         PmPriority oldPriority = this.pmPriority;
         this.pmPriority = priority;
         this.commitChange();
         this.fireChange("pmPriority", oldPriority, priority);
         this.registerChange();
         if (oldPriority != null) {
            oldPriority.removeReferencedBy(this.pmPriorityListener);
         }

         if (priority != null) {
            if (this.pmPriorityListener == null) {
               this.pmPriorityListener = new PmListener(this, "pmPriority");
            }

            priority.addReferencedBy(this.pmPriorityListener);
         } else {
            this.pmPriorityListener = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same pattern as setPmStatus, with a PmListener named pmVersion.
    */
   public void setPmVersion(PmVersion version) {
      if (this.pmVersion != version) {
         PmVersion oldVersion = this.pmVersion;
         this.pmVersion = version;
         this.commitChange();
         this.fireChange("pmVersion", oldVersion, version);
         this.registerChange();
         if (oldVersion != null) {
            oldVersion.removeReferencedBy(this.pmVersionListener);
         }

         if (version != null) {
            if (this.pmVersionListener == null) {
               this.pmVersionListener = new PmListener(this, "pmVersion");
            }

            version.addReferencedBy(this.pmVersionListener);
         } else {
            this.pmVersionListener = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same pattern as setPmStatus, with a PmListener named pmIteration.
    */
   public void setPmIteration(PmIteration iteration) {
      if (this.pmIteration != iteration) {
         PmIteration oldIteration = this.pmIteration;
         this.pmIteration = iteration;
         this.commitChange();
         this.fireChange("pmIteration", oldIteration, iteration);
         this.registerChange();
         if (oldIteration != null) {
            oldIteration.removeReferencedBy(this.pmIterationListener);
         }

         if (iteration != null) {
            if (this.pmIterationListener == null) {
               this.pmIterationListener = new PmListener(this, "pmIteration");
            }

            iteration.addReferencedBy(this.pmIterationListener);
         } else {
            this.pmIterationListener = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Stores the value in the phase field and the listener in phaseAdapter, but fires under the
    * name pmPhase.
    */
   public void setPmPhase(PmPhase phase) {
      if (this.phase != phase) {
         PmPhase oldPhase = this.phase;
         this.phase = phase;
         this.commitChange();
         this.fireChange("pmPhase", oldPhase, phase);
         this.registerChange();
         if (oldPhase != null) {
            oldPhase.removeReferencedBy(this.phaseAdapter);
         }

         if (phase != null) {
            if (this.phaseAdapter == null) {
               this.phaseAdapter = new PmListener(this, "pmPhase");
            }

            phase.addReferencedBy(this.phaseAdapter);
         } else {
            this.phaseAdapter = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.phase;
   }

   /**
    * Stores the value in the discipline field and the listener in disciplineAdapter, but fires
    * under pmDiscipline.
    */
   public void setPmDiscipline(PmDiscipline discipline) {
      if (this.discipline != discipline) {
         PmDiscipline oldDiscipline = this.discipline;
         this.discipline = discipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldDiscipline, discipline);
         this.registerChange();
         if (oldDiscipline != null) {
            oldDiscipline.removeReferencedBy(this.disciplineAdapter);
         }

         if (discipline != null) {
            if (this.disciplineAdapter == null) {
               this.disciplineAdapter = new PmListener(this, "pmDiscipline");
            }

            discipline.addReferencedBy(this.disciplineAdapter);
         } else {
            this.disciplineAdapter = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.discipline;
   }

   /**
    * The null-safe equality test means that setting null while the field holds the construction
    * default fires a change.
    */
   public void setPmAuthor(String pmAuthor) {
      if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
         String oldPmAuthor = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldPmAuthor, (Object)pmAuthor);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   public void setPmCreateDateTime(String pmCreateDateTime) {
      if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String oldPmCreateDateTime = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Unlike the other string setters, this one calls commitChange and fireChange but not
    * registerChange.
    */
   public void setPmLastModified(String pmLastModified) {
      if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
         String oldPmLastModified = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldPmLastModified, (Object)pmLastModified);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After notifying, it passes this element to ElementIdManager.hasValidName, whose result is not
    * used here.
    */
   public void setUserId(String userId) {
      if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
         String oldUserId = this.userId;
         this.userId = userId;
         this.commitChange();
         this.fireChange("userID", (Object)oldUserId, (Object)userId);
         this.registerChange();
         ElementIdManager.getInstance().hasValidName(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Fires an int change only when the value differs.
    */
   public void setUserIdNumericValue(int userIdNumericValue) {
      if (this.userIdNumericValue != userIdNumericValue) {
         int oldUserIdNumericValue = this.userIdNumericValue;
         this.userIdNumericValue = userIdNumericValue;
         this.commitChange();
         this.fireIntChange("userIDLastNumericValue", oldUserIdNumericValue, userIdNumericValue);
         this.registerChange();
      }

   }

   public int getUserIdNumericValue() {
      return this.userIdNumericValue;
   }

   /**
    * Compares by reference. It uses a PmListener named "category", which is created once and
    * dropped when the value is set to null.
    */
   public void setCategory(ModelElement35 category) {
      if (this.category != category) {
         ModelElement35 oldCategory = this.category;
         this.category = category;
         this.commitChange();
         this.fireChange("category", oldCategory, category);
         this.registerChange();
         if (oldCategory != null) {
            oldCategory.removeReferencedBy(this.categoryAdapter);
         }

         if (category != null) {
            if (this.categoryAdapter == null) {
               this.categoryAdapter = new PmListener(this, "category");
            }

            category.addReferencedBy(this.categoryAdapter);
         } else {
            this.categoryAdapter = null;
         }
      }

   }

   public ModelElement35 getCategory() {
      return this.category;
   }
}
