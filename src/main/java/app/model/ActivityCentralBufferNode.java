/*
 * Keeps the state of a central buffer node in an activity model and exposes it in three ways:
 * typed getters and setters, string-keyed generic accessors grouped by value kind, and an XML
 * element. buildSaveStateInner writes that element, and loadChildren and loadExtras read it back
 * in two passes. Most setters act only on a real change and then run commitChange, fireChange and
 * registerChange in that order. Each linked node carries a back-reference listener owned by this
 * element, added on link and removed on unlink. Collections are created lazily, and the type is
 * held either as a node or as a plain string, never both.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public abstract class ActivityCentralBufferNode extends ModelElement35 {
   /**
    * Property names used as event names and as keys in the generic accessors below. The methods
    * spell the same names as string literals rather than using these constants, so changing a
    * constant alone does not rename a property. USER_ID is "userID" with a capital D, while the
    * matching field is userId.
    */
   public static final String FLOW_RATE = "flowRate";
   public static final String PARAMETER = "parameter";
   public static final String IN_STATES = "inStates";
   public static final String UPPER_BOUND = "upperBound";
   public static final String ORDERING_KIND = "orderingKind";
   /**
    * Intended values for orderingKind. setOrderingKind stores any int without checking it against
    * them. The save code leaves the attribute out only for ORDERING_UNORDERED, which is also the
    * field default.
    */
   public static final int ORDERING_UNORDERED = 0;
   public static final int ORDERING_ORDERED = 1;
   public static final int ORDERING_UNIQUE = 2;
   public static final int ORDERING_UNIQUE_ORDERED = 3;
   public static final String CONTROL_TYPE = "controlType";
   public static final String TYPE = "type";
   public static final String TYPE_MODIFIER = "typeModifier";
   public static final String MUST_ISOLATE = "mustIsolate";
   public static final String LEAF = "leaf";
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
   public static final String USER_ID = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   /**
    * Linked flow-rate node. While it is non-null, flowRateListener is registered on it as a
    * back-reference, and setFlowRate moves that listener whenever the link changes.
    */
   private ModelNode2 flowRate = null;
   private ChangeListener2 flowRateListener;
   private Parameter4 parameter = null;
   private ChangeListener2 parameterListener;
   private StateList inStates = null;
   private ChangeListener2 inStatesListener;
   /**
    * An empty string is the default and is skipped on save. A null value fails the empty-string
    * test and is therefore passed to writeString.
    */
   private String upperBound = "";
   private int orderingKind = 0;
   private boolean controlType = false;
   /**
    * typeElement and typeString are kept mutually exclusive: setType clears the string and
    * setTypeString clears the node, so at most one is non-null at any time.
    */
   private ModelNode2 typeElement;
   private String typeString = null;
   /**
    * Both type listeners are created once per instance and reused for every type node. setType and
    * setTypeString detach them from the old node, and setType attaches them to the new one.
    */
   private ChangeListener2 typeListener = new AttributeBinding(this, "type");
   private PropertyChangeListener typePropertyListener = new ArgumentsChangeListener(this, "PROP_TYPE");
   private String typeModifier = "";
   private boolean mustIsolate = false;
   private boolean leaf = false;
   /**
    * setVisibility maps null to UNSPECIFIED, so this field starts non-null and stays non-null
    * through every setter call.
    */
   private Visibility visibility = Visibility.UNSPECIFIED;
   private StereotypeList stereotypes = null;
   private ChangeListener2 stereotypesListener;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 marks an unset score. It is the field default, the value the save code skips, and the
    * default the descriptor reports.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsListener;
   /**
    * Factories stored by onChange and handed to the ElementCommand descriptors for comments,
    * voices and references. They stay null until onChange supplies them.
    */
   private ElementFactory5 commentsRef;
   private String documentation = null;
   /**
    * Plain-text documentation. renderDocumentation uses it only while the rich documentation field
    * is null. Empty is the default and is not written on save.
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
    * Both defaults are fetched once from DefaultsProvider when the instance is built. loadChildren
    * later replaces them with whatever readString returns for the stored element.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * Zero is the default and is not written on save.
    */
   private int userIdLastNumericValue = 0;

   public ActivityCentralBufferNode(ElementType elementType) {
      super(elementType);
      // The meta value is the same for every instance, whatever ElementType the subclass passes to
      // the constructor.
      this.setMetaValue("CentralBufferNode");
   }

   /**
    * Replaces the flow-rate link. Identity, not equals, decides whether anything changed. A node
    * of another model type is dropped without any event and the old link stays. On a real change
    * the event fires first, then the listener moves to the new node, and the new node is
    * re-registered with its own change tracker.
    */
   public void setFlowRate(ModelNode2 flowRate) {
      if (this.flowRate != flowRate) {
         // only SysML flow rate elements (or null) are accepted
         boolean accepted = flowRate != null && !"SysMLFlowRateContinuous".equals(flowRate.getModelType2()) && !"SysMLFlowRateDiscrete".equals(flowRate.getModelType2()) ? false : true;
         if (!accepted) {
            return;
         }

         ModelNode2 oldFlowRate = this.flowRate;
         this.flowRate = flowRate;
         // Notification happens before the listeners move, so while the event is delivered the old
         // node still holds this element's listener.
         this.commitChange();
         this.fireChange("flowRate", oldFlowRate, flowRate);
         this.registerChange();
         // The single listener instance is shared across successive nodes, so it is removed from
         // the old node with the same reference that was added there.
         if (oldFlowRate != null) {
            oldFlowRate.removeReferencedBy(this.flowRateListener);
         }

         if (flowRate != null) {
            if (this.flowRateListener == null) {
               this.flowRateListener = new TaggedValueListener(this, "flowRate");
            }

            flowRate.addReferencedBy(this.flowRateListener);
            // The node is re-tracked by the tracker it already has and that tracker is set back on
            // it. A node without a tracker is linked but not tracked.
            ChangeTracker tracker = flowRate.getChangeTracker();
            if (tracker != null) {
               tracker.track(flowRate, false);
               flowRate.setChangeTracker(tracker);
            }
         } else {
            // Dropping the listener on null means the next non-null node gets a freshly built
            // TaggedValueListener.
            this.flowRateListener = null;
         }
      }

   }

   public ModelNode2 getFlowRate() {
      return this.flowRate;
   }

   /**
    * Builds a new descriptor on every call rather than caching one. Each descriptor carries the
    * property key, a display label, a boolean flag, and either the allowed element types or the
    * allowed choices, plus a default where the descriptor class takes one. Unknown names go to the
    * superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String property) {
      if ("flowRate".equals(property)) {
         return new TaggedValuesDescriptor(this, "flowRate", "Flow Rate", false, new String[]{"SysMLFlowRateContinuous", "SysMLFlowRateDiscrete"}, true);
      } else if ("parameter".equals(property)) {
         return new EnumPropertyDescriptor(this, "parameter", "Parameter", true, new String[]{"ActivityParameter"});
      } else if ("inStates".equals(property)) {
         return new ClassifierFeature(this, "inStates", "In States", true, new String[]{"State2"});
      } else if ("upperBound".equals(property)) {
         return new StringProperty(this, "upperBound", "Upper Bound", true, "");
      } else if ("orderingKind".equals(property)) {
         return new IntPropertyDescriptor(this, "orderingKind", "Ordering Kind", false, 0);
      } else if ("controlType".equals(property)) {
         return new BooleanPropertyDescriptor(this, "controlType", "Control Type", true, false);
      } else if ("type".equals(property)) {
         return new ValueAttribute(this, "type", "Type", false, new String[]{"Class", "DataType", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType"}, false);
      } else if ("typeModifier".equals(property)) {
         return new EnumDescriptor(this, "typeModifier", "Type Modifier", true, "", new String[]{"", "&", "*", "[]"}, true);
      } else if ("mustIsolate".equals(property)) {
         return new BooleanPropertyDescriptor(this, "mustIsolate", "Must Isolate", true, false);
      } else if ("leaf".equals(property)) {
         return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
      } else if ("visibility".equals(property)) {
         return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
      } else if ("stereotypes".equals(property)) {
         // Requesting the stereotypes descriptor creates and attaches an empty stereotype list as
         // a side effect when none exists yet, without firing a change event.
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getOrCreateStereotypes(true));
      } else if ("taggedValues".equals(property)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(property)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(property)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(property)) {
         // The comment, voice and reference descriptors receive whatever factory onChange last
         // stored, which is null if onChange has not run for that property.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsRef);
      } else if ("documentation".equals(property)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(property)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesRef);
      } else if ("references".equals(property)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesRef);
      } else if ("transitFrom".equals(property)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
      } else if ("transitTo".equals(property)) {
         return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
      } else if ("pmStatus".equals(property)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(property)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(property)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(property)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(property)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(property)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(property)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(property)) {
         // These defaults are read from DefaultsProvider when the descriptor is built, so they can
         // differ from the values captured in the field initialisers when the instance was
         // created.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(property)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(property)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(property)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else {
         // The last property is checked inline, and every other name falls through to the
         // superclass.
         return "userIDLastNumericValue".equals(property) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(property);
      }
   }

   /**
    * Returns the back-reference listener for a collection property, creating and caching it on
    * first request. The internal collection setters call this to obtain the listener they add to
    * each element. inStates and stereotypes use StereotypeListener, while comments, voices and
    * references use CollectionListener. Other names go to the superclass.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String property) {
      if ("inStates".equals(property)) {
         if (this.inStatesListener == null) {
            this.inStatesListener = new StereotypeListener(this, "inStates");
         }

         return this.inStatesListener;
      } else if ("stereotypes".equals(property)) {
         if (this.stereotypesListener == null) {
            this.stereotypesListener = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesListener;
      } else if ("comments".equals(property)) {
         if (this.commentsListener == null) {
            this.commentsListener = new CollectionListener(this, "comments");
         }

         return this.commentsListener;
      } else if ("voices".equals(property)) {
         if (this.voicesListener == null) {
            this.voicesListener = new CollectionListener(this, "voices");
         }

         return this.voicesListener;
      } else if ("references".equals(property)) {
         if (this.referencesListener == null) {
            this.referencesListener = new CollectionListener(this, "references");
         }

         return this.referencesListener;
      } else {
         return super.getReferenceProperty(property);
      }
   }

   /**
    * Adds this node's properties to the element built by the superclass. Most scalars are written
    * only when they differ from their field default, and most links and lists only when non-null.
    * writeChild gets true for flowRate, taggedValues, comments, voices and references, and false
    * for the other children.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      if (this.flowRate != null) {
         this.writeChild(element, context, "flowRate", this.flowRate, true);
      }

      if (this.parameter != null) {
         this.writeChild(element, context, "parameter", this.parameter, false);
      }

      if (this.inStates != null) {
         this.writeChild(element, context, "inStates", this.inStates, false);
      }

      if (this.upperBound == null || !this.upperBound.equals("")) {
         this.writeString(element, "upperBound", this.upperBound);
      }

      if (this.orderingKind != ORDERING_UNORDERED) {
         this.writeInt(element, "orderingKind", this.orderingKind);
      }

      if (this.controlType) {
         this.writeBoolean(element, "controlType", this.controlType);
      }

      // The string form is saved as type_string and the node form as a type child. Because the two
      // fields are exclusive, at most one of them appears in the output.
      if (this.typeString != null) {
         this.writeString(element, "type_string", this.typeString);
      }

      if (this.typeElement != null) {
         this.writeChild(element, context, "type", this.typeElement, false);
      }

      if (this.typeModifier == null || !this.typeModifier.equals("")) {
         this.writeString(element, "typeModifier", this.typeModifier);
      }

      if (this.mustIsolate) {
         this.writeBoolean(element, "mustIsolate", this.mustIsolate);
      }

      if (this.leaf) {
         this.writeBoolean(element, "leaf", this.leaf);
      }

      // Visibility is saved as its numeric code. A null visibility would be written as -1, the
      // same value that loadExtras reads as absent.
      if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
         this.writeInt(element, "visibility", this.visibility == null ? -1 : (int)this.visibility.code);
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

      // The plain text is saved as documentation_plain, separate from the rich form saved as
      // documentation just above.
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

      // Author and creation time are written unconditionally, even when null or empty, unlike the
      // conditional properties around them.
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
    * First loading pass. It reads the scalar properties, flowRate, taggedValues and the comments,
    * voices and references lists. For most scalars it passes the current field as the fallback to
    * readString, readInt or readBoolean. Every result goes through its public setter, so loading
    * fires the same change events as editing does.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);
      ModelNode2 readFlowRate = this.readChild(element, context, "flowRate", this.flowRate, true, options);
      // A null result leaves the current flow rate untouched instead of clearing it, and the value
      // still passes through the model-type filter in setFlowRate.
      if (readFlowRate != null) {
         this.setFlowRate(readFlowRate);
      }

      this.setUpperBound(this.readString(element, "upperBound", this.upperBound));
      this.setOrderingKind(this.readInt(element, "orderingKind", this.orderingKind));
      this.setControlType(this.readBoolean(element, "controlType", this.controlType));
      this.setTypeString(this.readString(element, "type_string", this.typeString));
      this.setTypeModifier(this.readString(element, "typeModifier", this.typeModifier));
      this.setMustIsolate(this.readBoolean(element, "mustIsolate", this.mustIsolate));
      this.setLeaf(this.readBoolean(element, "leaf", this.leaf));
      TaggedValueList readTaggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", (ModelNode2)this.taggedValues, true, options);
      if (readTaggedValues != null) {
         this.setTaggedValues(readTaggedValues);
      }

      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // For each list, a null array clears it. Otherwise an empty list is installed first and
      // filled afterwards, so the per-element listener and tracker loop in setCommentsInternal
      // runs on an empty list and the later add calls go straight to the list.
      ModelNode2[] readComments = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
      if (readComments == null) {
         this.setComments((CommentList)null);
      } else {
         int count = readComments.length;
         this.setComments(new CommentList());

         for(int index = 0; index < count; ++index) {
            this.comments.add(readComments[index]);
         }
      }

      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
      ModelNode2[] readVoices = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
      if (readVoices == null) {
         this.setVoices((VoiceList)null);
      } else {
         int count = readVoices.length;
         this.setVoices(new VoiceList());

         for(int index = 0; index < count; ++index) {
            this.voices.add(readVoices[index]);
         }
      }

      ModelNode2[] readReferences = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
      if (readReferences == null) {
         this.setReferences((ReferenceList)null);
      } else {
         int count = readReferences.length;
         this.setReferences(new ReferenceList());

         for(int index = 0; index < count; ++index) {
            this.references.add(readReferences[index]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // Unlike the neighbouring reads, author and creation time pass null as the fallback instead
      // of their current field values.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(element, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   /**
    * Second loading pass, for properties that refer to other elements: parameter, inStates, type,
    * stereotypes and the seven pm* links, plus visibility. Single links are replaced only when a
    * node is read, while a null collection read clears the list. writeChild and readChild use
    * false for all of these.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
      Parameter4 readParameter = (Parameter4)this.readChild(element, context, "parameter", (ModelNode2)this.parameter, false, options);
      if (readParameter != null) {
         this.setParameter(readParameter);
      }

      ModelNode2[] readStates = this.readChildren(element, context, "inStates", (ModelNode2[])null, false, options);
      if (readStates == null) {
         this.setInStates((StateList)null);
      } else {
         int count = readStates.length;
         this.setInStates(new StateList());

         for(int index = 0; index < count; ++index) {
            this.inStates.add(readStates[index]);
         }
      }

      ModelNode2 readType = this.readChild(element, context, "type", this.typeElement, false, options);
      if (readType != null) {
         this.setType(readType);
      }

      // -1 is the absent marker. Example: a stored code is cast to char and resolved by
      // Visibility.fromCode, while -1 calls setVisibility(null), which stores UNSPECIFIED.
      int visibilityCode = this.readInt(element, "visibility", -1);
      if (visibilityCode == -1) {
         this.setVisibility((Visibility)null);
      } else {
         this.setVisibility(Visibility.fromCode((char)visibilityCode));
      }

      ModelNode2[] readStereotypes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
      if (readStereotypes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         int count = readStereotypes.length;
         // The stereotype list is built with this element as its owner and filled through
         // addElement. The other lists use add.
         this.setStereotypes(new StereotypeListImpl(this));

         for(int index = 0; index < count; ++index) {
            this.stereotypes.addElement(readStereotypes[index]);
         }
      }

      PmStatus readStatus = (PmStatus)this.readChild(element, context, "pmStatus", (ModelNode2)this.pmStatus, false, options);
      if (readStatus != null) {
         this.setPmStatus(readStatus);
      }

      PmDifficulty readDifficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", (ModelNode2)this.pmDifficulty, false, options);
      if (readDifficulty != null) {
         this.setPmDifficulty(readDifficulty);
      }

      PmPriority readPriority = (PmPriority)this.readChild(element, context, "pmPriority", (ModelNode2)this.pmPriority, false, options);
      if (readPriority != null) {
         this.setPmPriority(readPriority);
      }

      PmVersion readVersion = (PmVersion)this.readChild(element, context, "pmVersion", (ModelNode2)this.pmVersion, false, options);
      if (readVersion != null) {
         this.setPmVersion(readVersion);
      }

      PmIteration readIteration = (PmIteration)this.readChild(element, context, "pmIteration", (ModelNode2)this.pmIteration, false, options);
      if (readIteration != null) {
         this.setPmIteration(readIteration);
      }

      PmPhase readPhase = (PmPhase)this.readChild(element, context, "pmPhase", (ModelNode2)this.pmPhase, false, options);
      if (readPhase != null) {
         this.setPmPhase(readPhase);
      }

      PmDiscipline readDiscipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", (ModelNode2)this.pmDiscipline, false, options);
      if (readDiscipline != null) {
         this.setPmDiscipline(readDiscipline);
      }

   }

   /**
    * Dispatches single-element properties by name to their typed setters, casting the value. A
    * non-null value of the wrong class throws ClassCastException instead of returning false. For
    * flowRate the result is true even when setFlowRate ignores the node because of its model type.
    */
   @Override
   public boolean setElementProperty(String property, ModelNode2 value) {
      if ("flowRate".equals(property)) {
         this.setFlowRate(value);
         return true;
      } else if ("parameter".equals(property)) {
         this.setParameter((Parameter4)value);
         return true;
      } else if ("type".equals(property)) {
         this.setType(value);
         return true;
      } else if ("taggedValues".equals(property)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else if ("pmStatus".equals(property)) {
         this.setPmStatus((PmStatus)value);
         return true;
      } else if ("pmDifficulty".equals(property)) {
         this.setPmDifficulty((PmDifficulty)value);
         return true;
      } else if ("pmPriority".equals(property)) {
         this.setPmPriority((PmPriority)value);
         return true;
      } else if ("pmVersion".equals(property)) {
         this.setPmVersion((PmVersion)value);
         return true;
      } else if ("pmIteration".equals(property)) {
         this.setPmIteration((PmIteration)value);
         return true;
      } else if ("pmPhase".equals(property)) {
         this.setPmPhase((PmPhase)value);
         return true;
      } else if ("pmDiscipline".equals(property)) {
         this.setPmDiscipline((PmDiscipline)value);
         return true;
      } else {
         return super.setElementProperty(property, value);
      }
   }

   /**
    * Read counterpart of setElementProperty, covering the same eleven names through the public
    * getters.
    */
   @Override
   public ModelNode2 getElementProperty(String property) {
      if ("flowRate".equals(property)) {
         return this.getFlowRate();
      } else if ("parameter".equals(property)) {
         return this.getParameter();
      } else if ("type".equals(property)) {
         return this.getType();
      } else if ("taggedValues".equals(property)) {
         return this.getTaggedValues();
      } else if ("pmStatus".equals(property)) {
         return this.getPmStatus();
      } else if ("pmDifficulty".equals(property)) {
         return this.getPmDifficulty();
      } else if ("pmPriority".equals(property)) {
         return this.getPmPriority();
      } else if ("pmVersion".equals(property)) {
         return this.getPmVersion();
      } else if ("pmIteration".equals(property)) {
         return this.getPmIteration();
      } else if ("pmPhase".equals(property)) {
         return this.getPmPhase();
      } else {
         return "pmDiscipline".equals(property) ? this.getPmDiscipline() : super.getElementProperty(property);
      }
   }

   /**
    * Only flowRate and taggedValues are handled here. Both replace the current value rather than
    * accumulate.
    */
   @Override
   public boolean addElementProperty(String property, ModelNode2 value) {
      if ("flowRate".equals(property)) {
         this.setFlowRate(value);
         return true;
      } else if ("taggedValues".equals(property)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else {
         return super.addElementProperty(property, value);
      }
   }

   /**
    * Returns the two properties that this class treats as element references. Other names go to
    * the superclass.
    */
   @Override
   public ModelNode2 getElementRef(String property) {
      if ("flowRate".equals(property)) {
         return this.getFlowRate();
      } else {
         return "taggedValues".equals(property) ? this.getTaggedValues() : super.getElementRef(property);
      }
   }

   /**
    * Returns true as soon as any comment, voice or reference entry, the tagged-value list, or the
    * flow-rate node reports isOwnedByDiagram. Otherwise the superclass decides. Each list entry is
    * cast to ModelElement35. The fields are read directly rather than through the getters, so
    * checking does not create empty lists.
    */
   @Override
   protected boolean isLocalOnly() {
      Iterator iterator;
      if (this.references != null) {
         iterator = this.references.iterator();
         while (iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voices != null) {
         iterator = this.voices.iterator();
         while (iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.comments != null) {
         iterator = this.comments.iterator();
         while (iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
         return true;
      } else {
         return this.flowRate != null && this.flowRate.isOwnedByDiagram() ? true : super.isLocalOnly();
      }
   }

   /**
    * Wraps the incoming reference, cast to ElementList3, in a new typed list. For inStates,
    * comments, voices and references, null clears the property. For stereotypes the value goes to
    * the StereotypeListImpl constructor without a null check.
    */
   @Override
   public boolean setCollectionProperty(String property, ElementReference value) {
      if ("inStates".equals(property)) {
         this.setInStates(value == null ? null : new StateList((ElementList3)value));
         return true;
      } else if ("stereotypes".equals(property)) {
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      } else if ("comments".equals(property)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(property)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(property)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.setCollectionProperty(property, value);
      }
   }

   /**
    * Uses the public getters, so reading a collection that was never set creates and attaches an
    * empty one without firing a change.
    */
   @Override
   public ElementReference getCollectionProperty(String property) {
      if ("inStates".equals(property)) {
         return this.getInStates();
      } else if ("stereotypes".equals(property)) {
         return this.getStereotypes();
      } else if ("comments".equals(property)) {
         return this.getComments();
      } else if ("voices".equals(property)) {
         return this.getVoices();
      } else {
         return "references".equals(property) ? this.getReferences() : super.getCollectionProperty(property);
      }
   }

   /**
    * "type" sets the type string, which clears any linked type node. "documentation" sets the
    * plain-text form; the rich form is set through setStringPropertyB.
    */
   @Override
   public boolean setStringProperty(String property, String value) {
      if ("upperBound".equals(property)) {
         this.setUpperBound(value);
         return true;
      } else if ("type".equals(property)) {
         this.setTypeString(value);
         return true;
      } else if ("qualityReason".equals(property)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(property)) {
         this.setDocumentationPlain(value);
         return true;
      } else if ("transitFrom".equals(property)) {
         this.setTransitFrom(value);
         return true;
      } else if ("transitTo".equals(property)) {
         this.setTransitTo(value);
         return true;
      } else if ("pmAuthor".equals(property)) {
         this.setPmAuthor(value);
         return true;
      } else if ("pmCreateDateTime".equals(property)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if ("pmLastModified".equals(property)) {
         this.setPmLastModified(value);
         return true;
      } else if ("userID".equals(property)) {
         this.setUserId(value);
         return true;
      } else {
         return super.setStringProperty(property, value);
      }
   }

   /**
    * Renders properties as text. Ints and booleans go through String.valueOf, so an unset quality
    * score reads "-1". "type" falls back to the linked node's name, and "documentation" returns
    * the plain form.
    */
   @Override
   public String getPropertyValue(String property) {
      if ("upperBound".equals(property)) {
         return this.getUpperBound();
      } else if ("orderingKind".equals(property)) {
         return String.valueOf(this.getOrderingKind());
      } else if ("controlType".equals(property)) {
         return String.valueOf(this.getControlType());
      } else if ("type".equals(property)) {
         return this.getTypeString();
      } else if ("typeModifier".equals(property)) {
         return this.getTypeModifier();
      } else if ("mustIsolate".equals(property)) {
         return String.valueOf(this.getMustIsolate());
      } else if ("leaf".equals(property)) {
         return String.valueOf(this.getLeaf());
      } else if ("visibility".equals(property)) {
         return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
      } else if ("qualityScore".equals(property)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(property)) {
         return this.getQualityReason();
      } else if ("documentation".equals(property)) {
         return this.getDocumentationPlain();
      } else if ("transitFrom".equals(property)) {
         return this.getTransitFrom();
      } else if ("transitTo".equals(property)) {
         return this.getTransitTo();
      } else if ("pmAuthor".equals(property)) {
         return this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(property)) {
         return this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(property)) {
         return this.getPmLastModified();
      } else if ("userID".equals(property)) {
         return this.getUserId();
      } else {
         return "userIDLastNumericValue".equals(property) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(property);
      }
   }

   /**
    * Each value is stored as given. For example, orderingKind accepts 7 even though only 0 to 3
    * have named constants.
    */
   @Override
   public boolean setIntProperty(String property, int value) {
      if ("orderingKind".equals(property)) {
         this.setOrderingKind(value);
         return true;
      } else if ("qualityScore".equals(property)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(property)) {
         this.setUserIdLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(property, value);
      }
   }

   /**
    * Read counterpart of setIntProperty for the same three names.
    */
   @Override
   public int getIntProperty(String property) {
      if ("orderingKind".equals(property)) {
         return this.getOrderingKind();
      } else if ("qualityScore".equals(property)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(property) ? this.getUserIdLastNumericValue() : super.getIntProperty(property);
      }
   }

   /**
    * Handles the three boolean flags that isBooleanFlag reads back.
    */
   @Override
   public boolean setBooleanProperty(String property, boolean value) {
      if ("controlType".equals(property)) {
         this.setControlType(value);
         return true;
      } else if ("mustIsolate".equals(property)) {
         this.setMustIsolate(value);
         return true;
      } else if ("leaf".equals(property)) {
         this.setLeaf(value);
         return true;
      } else {
         return super.setBooleanProperty(property, value);
      }
   }

   @Override
   public boolean isBooleanFlag(String property) {
      if ("controlType".equals(property)) {
         return this.getControlType();
      } else if ("mustIsolate".equals(property)) {
         return this.getMustIsolate();
      } else {
         return "leaf".equals(property) ? this.getLeaf() : super.isBooleanFlag(property);
      }
   }

   /**
    * Another entry point for "type" alone. It has the same effect as setElementProperty with that
    * name.
    */
   @Override
   public boolean setElementPropertyB(String property, ModelNode2 value) {
      if ("type".equals(property)) {
         this.setType(value);
         return true;
      } else {
         return super.setElementPropertyB(property, value);
      }
   }

   /**
    * For "type" this writes the type string, clearing any linked node, and returns true. Other
    * names are passed to the superclass.
    */
   @Override
   public boolean hasStringProperty(String property, String value) {
      if ("type".equals(property)) {
         this.setTypeString(value);
         return true;
      } else {
         return super.hasStringProperty(property, value);
      }
   }

   /**
    * visibility is resolved by name through Visibility.fromName. If that returns null,
    * setVisibility stores UNSPECIFIED. typeModifier is stored without checking it against the
    * descriptor's choices.
    */
   @Override
   public boolean setEnumProperty(String property, String value) {
      if ("typeModifier".equals(property)) {
         this.setTypeModifier(value);
         return true;
      } else if ("visibility".equals(property)) {
         this.setVisibility(Visibility.fromName(value));
         return true;
      } else {
         return super.setEnumProperty(property, value);
      }
   }

   /**
    * Returns the visibility's name, or null only if getVisibility returns null.
    */
   @Override
   public String getStringProperty(String property) {
      if ("typeModifier".equals(property)) {
         return this.getTypeModifier();
      } else if ("visibility".equals(property)) {
         Visibility current = this.getVisibility();
         return current == null ? null : current.getName();
      } else {
         return super.getStringProperty(property);
      }
   }

   /**
    * Replaces the whole list rather than appending to it. Null clears the list. inStates and
    * stereotypes are not handled here and go to the superclass.
    */
   @Override
   public boolean addCollectionProperty(String property, ElementReference value) {
      if ("comments".equals(property)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(property)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(property)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.addCollectionProperty(property, value);
      }
   }

   /**
    * Read counterpart of addCollectionProperty. Like the getters it uses, it creates an empty list
    * on first read.
    */
   @Override
   public ElementReference getListProperty(String property) {
      if ("comments".equals(property)) {
         return this.getComments();
      } else if ("voices".equals(property)) {
         return this.getVoices();
      } else {
         return "references".equals(property) ? this.getReferences() : super.getListProperty(property);
      }
   }

   /**
    * Only stores the factory. Descriptors already built by getProperty keep the factory they were
    * given, and the new one reaches only descriptors built later.
    */
   @Override
   public void onChange(String property, ElementFactory5 factory) {
      if ("comments".equals(property)) {
         this.commentsRef = factory;
      } else if ("voices".equals(property)) {
         this.voicesRef = factory;
      } else if ("references".equals(property)) {
         this.referencesRef = factory;
      } else {
         super.onChange(property, factory);
      }

   }

   /**
    * Sets the rich documentation. The plain form is set through setStringProperty with the same
    * name.
    */
   @Override
   public boolean setStringPropertyB(String property, String value) {
      if ("documentation".equals(property)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(property, value);
      }
   }

   /**
    * With html true this returns the rich documentation if set, otherwise the plain form converted
    * by TextUtils.toHtml. With html false the plain form is returned unconverted.
    */
   @Override
   public String getStringPropertyFlag(String property, boolean html) {
      return "documentation".equals(property) ? this.renderDocumentation(html) : super.getStringPropertyFlag(property, html);
   }

   /**
    * Same link pattern as setFlowRate, without the model-type filter or the change-tracker step.
    * The back-reference listener here is a PmListener.
    */
   public void setParameter(Parameter4 parameter) {
      if (this.parameter != parameter) {
         Parameter4 oldParameter = this.parameter;
         this.parameter = parameter;
         this.commitChange();
         this.fireChange("parameter", oldParameter, parameter);
         this.registerChange();
         if (oldParameter != null) {
            oldParameter.removeReferencedBy(this.parameterListener);
         }

         if (parameter != null) {
            if (this.parameterListener == null) {
               this.parameterListener = new PmListener(this, "parameter");
            }

            parameter.addReferencedBy(this.parameterListener);
         } else {
            this.parameterListener = null;
         }
      }

   }

   public Parameter4 getParameter() {
      return this.parameter;
   }

   /**
    * Public setter that always notifies. getOrCreateInStates uses the internal variant with notify
    * false.
    */
   public void setInStates(StateList inStates) {
      this.setInStatesInternal(inStates, true);
   }

   /**
    * Never returns null: a missing list is created empty and attached without firing a change.
    */
   public StateList getInStates() {
      return this.getOrCreateInStates(true);
   }

   /**
    * Swaps the state list. It detaches the listener from every element of the old list and
    * releases that list, then adds the listener to every element of the new list and attaches the
    * list to this element under inStates. There is no early exit, so passing the list already held
    * runs the full detach, release and attach sequence on it. Events fire only when notify is
    * true.
    */
   public void setInStatesInternal(StateList inStates, boolean notify) {
      StateList oldStates = this.inStates;
      this.inStates = inStates;
      if (oldStates != null) {
         if (this.inStatesListener != null) {
            ModelNode2[] oldNodes = oldStates.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.inStatesListener);
            }
         }

         oldStates.release();
      }

      if (inStates != null) {
         ModelNode2[] nodes = inStates.getElements();
         int count = nodes == null ? 0 : nodes.length;
         // The listener is fetched, and cached by getReferenceProperty, only when the new list has
         // at least one element. For an empty list it keeps its previous value, which may be null.
         if (count > 0 && this.inStatesListener == null) {
            this.inStatesListener = this.getReferenceProperty("inStates");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.inStatesListener);
         }

         // The inStates and stereotypes lists are attached with false, while comments, voices and
         // references pass true.
         inStates.attach(this, "inStates", false);
      } else {
         // Clearing the listener means the next non-empty list gets one built fresh by
         // getReferenceProperty.
         this.inStatesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("inStates", oldStates, inStates);
         this.registerChange();
      }

   }

   /**
    * Creates the list quietly with notify false, so lazy creation from a getter or descriptor
    * never fires an event.
    */
   protected StateList getOrCreateInStates(boolean create) {
      if (create && this.inStates == null) {
         this.setInStatesInternal(new StateList(), false);
      }

      return this.inStates;
   }

   /**
    * Two checks guard the change. The first skips the same object, and the second skips an equal
    * string. Example: current "5" and new null pass both checks and fire. Current null and new
    * null stop at the first check. The other string setters below use the same pair.
    */
   public void setUpperBound(String upperBound) {
      if (this.upperBound != upperBound) {
         if (this.upperBound == null || !this.upperBound.equals(upperBound)) {
            String oldUpperBound = this.upperBound;
            this.upperBound = upperBound;
            this.commitChange();
            this.fireChange("upperBound", (Object)oldUpperBound, (Object)upperBound);
            this.registerChange();
         }
      }
   }

   public String getUpperBound() {
      return this.upperBound;
   }

   /**
    * Stores the value without a range check and fires with the old and new ints.
    */
   public void setOrderingKind(int orderingKind) {
      if (this.orderingKind != orderingKind) {
         int oldOrderingKind = this.orderingKind;
         this.orderingKind = orderingKind;
         this.commitChange();
         this.fireChange("orderingKind", oldOrderingKind, orderingKind);
         this.registerChange();
      }
   }

   public int getOrderingKind() {
      return this.orderingKind;
   }

   public void setControlType(boolean controlType) {
      if (this.controlType != controlType) {
         boolean oldControlType = this.controlType;
         this.controlType = controlType;
         this.commitChange();
         this.fireChange("controlType", oldControlType, controlType);
         this.registerChange();
      }
   }

   public boolean getControlType() {
      return this.controlType;
   }

   /**
    * Decides changed case by case. Null is a change only if a node or string was held. A non-null
    * type is a change when no node was held or when it is not equal to the held node. Example:
    * holding the string "Foo" and passing a node gives changed = true, drops "Foo", and reports it
    * as the old value.
    */
   public void setType(ModelNode2 type) {
      boolean changed = true;
      if (type == null) {
         changed = this.typeElement != null || this.typeString != null;
      } else if (this.typeElement == null) {
         changed = true;
      } else {
         changed = !type.equals(this.typeElement);
      }

      if (changed) {
         // Both listeners come off the old node before the fields change, so the old node no
         // longer references or notifies this element.
         if (this.typeElement != null) {
            this.typeElement.removeReferencedBy(this.typeListener);
            this.typeElement.removeChangeListener(this.typePropertyListener);
         }

         // The old value reported is whichever form was held: the node if present, otherwise the
         // string, and null if neither was held.
         Object oldType = this.typeElement != null ? this.typeElement : this.typeString;
         this.typeElement = type;
         this.typeString = null;
         if (type != null) {
            type.addReferencedBy(this.typeListener);
            type.addChangeListener(this.typePropertyListener);
         }

         this.commitChange();
         this.fireChange("type", oldType, type);
         this.registerChange();
      }

   }

   /**
    * Returns null while the type is held as a string. getTypeString gives a name in either case.
    */
   public ModelNode2 getType() {
      return this.typeElement;
   }

   /**
    * Mirror of setType for a plain name. It clears any linked node and detaches both listeners
    * from it, but attaches nothing. Example: holding node X and calling with null gives changed =
    * true, unlinks X, and reports X as old and null as new.
    */
   public void setTypeString(String typeString) {
      boolean changed = true;
      if (typeString == null) {
         changed = this.typeString != null || this.typeElement != null;
      } else if (this.typeString == null) {
         changed = true;
      } else {
         changed = !typeString.equals(this.typeString);
      }

      if (changed) {
         if (this.typeElement != null) {
            this.typeElement.removeReferencedBy(this.typeListener);
            this.typeElement.removeChangeListener(this.typePropertyListener);
         }

         // The string is preferred as the old value, and the node is used only when no string was
         // held.
         Object oldType = this.typeString != null ? this.typeString : this.typeElement;
         this.typeString = typeString;
         this.typeElement = null;
         this.commitChange();
         this.fireChange("type", oldType, typeString);
         this.registerChange();
      }

   }

   /**
    * Falls back to the linked node's name when no string is held. It returns null only when
    * neither form is set or the node's name is null.
    */
   public String getTypeString() {
      return this.typeString == null && this.typeElement != null ? this.typeElement.getName() : this.typeString;
   }

   /**
    * Adds type_string and type entries to record, comparing the current values with a stored
    * element after the superclass adds its own entries. With no stored element, each present value
    * becomes an 'a' entry. With a stored element, a changed or newly present value becomes a 'u'
    * entry. A type reference that the context reports with kind 'd' becomes a 'd' entry.
    */
   @Override
   protected void addDiagramExtras(XmlElement stored, ReferenceInfo record, ChangeContext context) {
      super.addDiagramExtras(stored, record, context);
      ChangeEntry entry;
      if (stored == null) {
         if (this.typeString != null) {
            entry = new ChangeEntry('a', "type_string");
            entry.setNewValue(this.typeString);
            record.addEntry(entry);
         }
      } else {
         PropertyValue storedString = stored.getProperty("type_string");
         String oldString;
         // Example: stored "A" with current null gives a 'u' entry with new value null and old
         // value "A". Stored "A" with current "A" adds nothing.
         if (storedString != null && storedString.getValue() != null) {
            oldString = storedString.stringValue();
            if (this.typeString == null || !this.typeString.equals(oldString)) {
               entry = new ChangeEntry('u', "type_string");
               entry.setNewValue(this.typeString);
               entry.setOldValue(oldString);
               record.addEntry(entry);
            }
         } else if (this.typeString != null) {
            entry = new ChangeEntry('u', "type_string");
            entry.setNewValue(this.typeString);
            record.addEntry(entry);
         }
      }

      if (stored == null) {
         if (this.typeElement != null) {
            entry = new ChangeEntry('a', "type");
            entry.setNewValue(context.getReference(this.typeElement, (TypeRef)null));
            record.addEntry(entry);
         }
      } else {
         PropertyValue storedType = stored.getProperty("type");
         ModelNode2 type = this.typeElement;
         if (storedType != null && storedType.getValue() != null) {
            TypeRef typeRef = storedType.getReference();
            // The context compares the current node with the stored reference. A null result means
            // no type entry is recorded at all.
            ReferenceInfo change = context.getReference(type, typeRef);
            if (change != null) {
               if (change.getKind() == 'd') {
                  entry = new ChangeEntry('d', "type");
                  entry.setOldValue(change);
                  record.addEntry(entry);
               } else {
                  entry = new ChangeEntry('u', "type");
                  entry.setNewValue(change);
                  String[] names = new String[1];
                  int[] indexes = new int[1];
                  // The old target is looked up by path first and by element id only if that
                  // fails. names and indexes are one-slot arrays that the lookup fills in, and
                  // their first slots feed the old-value record.
                  XmlElement target = context.getSavedModel().findByPath(typeRef.getPath(), names, indexes);
                  if (target == null) {
                     String[] extraNames = new String[1];
                     target = context.getSavedModel().findById(typeRef.getElementId(), names, indexes, extraNames);
                  }

                  // If neither lookup finds the old target, the 'u' entry is still added, but
                  // without an old value.
                  if (target != null) {
                     ReferenceInfo oldRecord = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, target.getId(), names[0], target.getType(), indexes[0]);
                     oldRecord.setName(target.getName());
                     oldRecord.setResolved(true);
                     entry.setOldValue(oldRecord);
                  }

                  record.addEntry(entry);
               }
            }
         } else if (type != null) {
            ReferenceInfo change = context.getReference(type, (TypeRef)null);
            if (change != null) {
               entry = new ChangeEntry('u', "type");
               entry.setNewValue(change);
               record.addEntry(entry);
            }
         }
      }

   }

   /**
    * Same identity-then-equals check as setUpperBound. The value is not checked against the
    * choices "", "&", "*" and "[]" that the descriptor offers.
    */
   public void setTypeModifier(String typeModifier) {
      if (this.typeModifier != typeModifier) {
         if (this.typeModifier == null || !this.typeModifier.equals(typeModifier)) {
            String oldTypeModifier = this.typeModifier;
            this.typeModifier = typeModifier;
            this.commitChange();
            this.fireChange("typeModifier", (Object)oldTypeModifier, (Object)typeModifier);
            this.registerChange();
         }
      }
   }

   public String getTypeModifier() {
      return this.typeModifier;
   }

   public void setMustIsolate(boolean mustIsolate) {
      if (this.mustIsolate != mustIsolate) {
         boolean oldMustIsolate = this.mustIsolate;
         this.mustIsolate = mustIsolate;
         this.commitChange();
         this.fireChange("mustIsolate", oldMustIsolate, mustIsolate);
         this.registerChange();
      }
   }

   public boolean getMustIsolate() {
      return this.mustIsolate;
   }

   public void setLeaf(boolean leaf) {
      if (this.leaf != leaf) {
         boolean oldLeaf = this.leaf;
         this.leaf = leaf;
         this.commitChange();
         this.fireChange("leaf", oldLeaf, leaf);
         this.registerChange();
      }
   }

   public boolean getLeaf() {
      return this.leaf;
   }

   /**
    * There is no equality check here, so every call commits, fires and registers a change, even
    * with the current value. The stored value is never null.
    */
   public void setVisibility(Visibility visibility) {
      if (visibility == null) {
         visibility = Visibility.UNSPECIFIED;
      }

      Visibility oldVisibility = this.visibility;
      this.visibility = visibility;
      this.commitChange();
      // The event carries visibility names rather than the Visibility objects. oldVisibility is
      // non-null because the field starts as UNSPECIFIED and null is always mapped to it.
      this.fireChange("visibility", (Object)oldVisibility.getName(), (Object)visibility.getName());
      this.registerChange();
   }

   public Visibility getVisibility() {
      return this.visibility;
   }

   /**
    * Public setter that always notifies. The lazy path in getOrCreateStereotypes uses the internal
    * variant quietly.
    */
   public void setStereotypes(StereotypeList stereotypes) {
      this.setStereotypesInternal(stereotypes, true);
   }

   public StereotypeList getStereotypes() {
      return this.getOrCreateStereotypes(true);
   }

   /**
    * Same swap as setInStatesInternal, applied to stereotypes with StereotypeListener elements and
    * attach flag false.
    */
   public void setStereotypesInternal(StereotypeList stereotypes, boolean notify) {
      StereotypeList oldStereotypes = this.stereotypes;
      this.stereotypes = stereotypes;
      if (oldStereotypes != null) {
         if (this.stereotypesListener != null) {
            ModelNode2[] oldNodes = oldStereotypes.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.stereotypesListener);
            }
         }

         oldStereotypes.release();
      }

      if (stereotypes != null) {
         ModelNode2[] nodes = stereotypes.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.stereotypesListener == null) {
            this.stereotypesListener = this.getReferenceProperty("stereotypes");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.stereotypesListener);
         }

         stereotypes.attach(this, "stereotypes", false);
      } else {
         this.stereotypesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldStereotypes, stereotypes);
         this.registerChange();
      }

   }

   /**
    * The lazily created list is a StereotypeListImpl owned by this element. This runs when
    * getStereotypes or the stereotypes descriptor is requested.
    */
   protected StereotypeList getOrCreateStereotypes(boolean create) {
      if (create && this.stereotypes == null) {
         this.setStereotypesInternal(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Follows the setFlowRate pattern, including change-tracker re-registration, but without a type
    * filter. The back-reference listener goes on the list object itself, not on its elements.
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

            // The list is registered before its tracker step, so the tracker sees a list that
            // already references this element.
            taggedValues.addReferencedBy(this.taggedValuesListener);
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

   public void setQualityScore(int qualityScore) {
      if (this.qualityScore != qualityScore) {
         int oldQualityScore = this.qualityScore;
         this.qualityScore = qualityScore;
         this.commitChange();
         this.fireChange("qualityScore", oldQualityScore, qualityScore);
         this.registerChange();
      }
   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   public void setQualityReason(String qualityReason) {
      if (this.qualityReason != qualityReason) {
         if (this.qualityReason == null || !this.qualityReason.equals(qualityReason)) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            this.commitChange();
            this.fireChange("qualityReason", (Object)oldQualityReason, (Object)qualityReason);
            this.registerChange();
         }
      }
   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Public setter that always notifies. getComments creates an empty list quietly on first read.
    */
   public void setComments(CommentList comments) {
      this.setCommentsInternal(comments, true);
   }

   public CommentList getComments() {
      return this.getOrCreateComments(true);
   }

   /**
    * Like setInStatesInternal, but each new element is also re-registered with its own change
    * tracker, and the list is attached with true.
    */
   public void setCommentsInternal(CommentList comments, boolean notify) {
      CommentList oldComments = this.comments;
      this.comments = comments;
      if (oldComments != null) {
         if (this.commentsListener != null) {
            ModelNode2[] oldNodes = oldComments.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.commentsListener);
            }
         }

         oldComments.release();
      }

      if (comments != null) {
         ModelNode2[] nodes = comments.getElements();
         int count = nodes == null ? 0 : nodes.length;
         ChangeTracker tracker;
         if (count > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.commentsListener);
            tracker = nodes[index].getChangeTracker();
            if (tracker != null) {
               // Snapshot of the node's views, taken before tracking. If getModelViewArray throws,
               // it stays null and the finally block leaves the views alone.
               Subscription[] subscriptions = null;

               try {
                  subscriptions = nodes[index].getModelViewArray();
                  tracker.track(nodes[index], false);
                  nodes[index].setChangeTracker(tracker);
               } finally {
                  // restore the subscriptions the node had before re-registering
                  if (subscriptions != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                        nodes[index].addModelView(subscriptions[subscriptionIndex]);
                     }
                  }

               }
            }
         }

         // The flag is true here, as it is for voices and references, while inStates and
         // stereotypes pass false.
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
    * Creates the list without notifying. Because the new list is empty, the per-element tracker
    * loop does nothing on this path.
    */
   protected CommentList getOrCreateComments(boolean create) {
      if (create && this.comments == null) {
         this.setCommentsInternal(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Sets the rich documentation, which renderDocumentation returns in place of the plain form
    * whenever it is non-null.
    */
   public void setDocumentation(String documentation) {
      if (this.documentation != documentation) {
         if (this.documentation == null || !this.documentation.equals(documentation)) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
            this.registerChange();
            // A second event named htmlDocumentation follows with the fixed values false and true.
            // It carries no document content.
            this.fireChange("htmlDocumentation", false, true);
         }
      }
   }

   /**
    * Always asks for the HTML rendering, so plain text is converted when no rich documentation is
    * set.
    */
   public String getDocumentationHtml() {
      return this.renderDocumentation(true);
   }

   /**
    * Rich documentation wins whenever it is non-null, even if empty, and it is returned unchanged
    * for both html and plain requests. Example: with documentation null and plain text "notes",
    * html true returns TextUtils.toHtml("notes").
    */
   public String renderDocumentation(boolean html) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return html ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Same identity-then-equals check as setUpperBound, applied to the plain text.
    */
   public void setDocumentationPlain(String documentationPlain) {
      if (this.documentationPlain != documentationPlain) {
         if (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();
            // The event is named documentation, the same name setDocumentation uses, followed by
            // the same htmlDocumentation event.
            this.fireChange("documentation", (Object)oldDocumentationPlain, (Object)documentationPlain);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
         }
      }
   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   /**
    * Public setter that always notifies. getVoices creates an empty list quietly on first read.
    */
   public void setVoices(VoiceList voices) {
      this.setVoicesInternal(voices, true);
   }

   public VoiceList getVoices() {
      return this.getOrCreateVoices(true);
   }

   /**
    * Same swap as setCommentsInternal for voices: it moves listeners, re-registers each element
    * with its tracker while keeping its views, and attaches the list with true.
    */
   public void setVoicesInternal(VoiceList voices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = voices;
      if (oldVoices != null) {
         if (this.voicesListener != null) {
            ModelNode2[] oldNodes = oldVoices.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.voicesListener);
            }
         }

         oldVoices.release();
      }

      if (voices != null) {
         ModelNode2[] nodes = voices.getElements();
         int count = nodes == null ? 0 : nodes.length;
         ChangeTracker tracker;
         if (count > 0 && this.voicesListener == null) {
            this.voicesListener = this.getReferenceProperty("voices");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.voicesListener);
            tracker = nodes[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = nodes[index].getModelViewArray();
                  tracker.track(nodes[index], false);
                  nodes[index].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                        nodes[index].addModelView(subscriptions[subscriptionIndex]);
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

   protected VoiceList getOrCreateVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoicesInternal(new VoiceList(), false);
      }

      return this.voices;
   }

   /**
    * Public setter that always notifies. getReferences creates an empty list quietly on first
    * read.
    */
   public void setReferences(ReferenceList references) {
      this.setReferencesInternal(references, true);
   }

   public ReferenceList getReferences() {
      return this.getOrCreateReferences(true);
   }

   /**
    * Same swap as setCommentsInternal for references, using the referencesListener built by
    * getReferenceProperty.
    */
   public void setReferencesInternal(ReferenceList references, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = references;
      if (oldReferences != null) {
         if (this.referencesListener != null) {
            ModelNode2[] oldNodes = oldReferences.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.referencesListener);
            }
         }

         oldReferences.release();
      }

      if (references != null) {
         ModelNode2[] nodes = references.getElements();
         int count = nodes == null ? 0 : nodes.length;
         ChangeTracker tracker;
         if (count > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.referencesListener);
            tracker = nodes[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = nodes[index].getModelViewArray();
                  tracker.track(nodes[index], false);
                  nodes[index].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                        nodes[index].addModelView(subscriptions[subscriptionIndex]);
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

   protected ReferenceList getOrCreateReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferencesInternal(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Same identity-then-equals check as setUpperBound. Null is the default and is not saved.
    */
   public void setTransitFrom(String transitFrom) {
      if (this.transitFrom != transitFrom) {
         if (this.transitFrom == null || !this.transitFrom.equals(transitFrom)) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", (Object)oldTransitFrom, (Object)transitFrom);
            this.registerChange();
         }
      }
   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String transitTo) {
      if (this.transitTo != transitTo) {
         if (this.transitTo == null || !this.transitTo.equals(transitTo)) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange("transitTo", (Object)oldTransitTo, (Object)transitTo);
            this.registerChange();
         }
      }
   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Same link pattern as setParameter. The six pm* setters after it repeat it, each with its own
    * PmListener field and property name.
    */
   public void setPmStatus(PmStatus pmStatus) {
      if (this.pmStatus != pmStatus) {
         PmStatus oldPmStatus = this.pmStatus;
         this.pmStatus = pmStatus;
         this.commitChange();
         this.fireChange("pmStatus", oldPmStatus, pmStatus);
         this.registerChange();
         if (oldPmStatus != null) {
            oldPmStatus.removeReferencedBy(this.pmStatusListener);
         }

         // The listener is created on the first non-null link and reused for later ones, so only
         // one PmListener exists per property at a time.
         if (pmStatus != null) {
            if (this.pmStatusListener == null) {
               this.pmStatusListener = new PmListener(this, "pmStatus");
            }

            pmStatus.addReferencedBy(this.pmStatusListener);
         } else {
            this.pmStatusListener = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      if (this.pmDifficulty != pmDifficulty) {
         PmDifficulty oldPmDifficulty = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
         this.registerChange();
         if (oldPmDifficulty != null) {
            oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
         }

         if (pmDifficulty != null) {
            if (this.pmDifficultyListener == null) {
               this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
            }

            pmDifficulty.addReferencedBy(this.pmDifficultyListener);
         } else {
            this.pmDifficultyListener = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   public void setPmPriority(PmPriority pmPriority) {
      if (this.pmPriority != pmPriority) {
         PmPriority oldPmPriority = this.pmPriority;
         this.pmPriority = pmPriority;
         this.commitChange();
         this.fireChange("pmPriority", oldPmPriority, pmPriority);
         this.registerChange();
         if (oldPmPriority != null) {
            oldPmPriority.removeReferencedBy(this.pmPriorityListener);
         }

         if (pmPriority != null) {
            if (this.pmPriorityListener == null) {
               this.pmPriorityListener = new PmListener(this, "pmPriority");
            }

            pmPriority.addReferencedBy(this.pmPriorityListener);
         } else {
            this.pmPriorityListener = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   public void setPmVersion(PmVersion pmVersion) {
      if (this.pmVersion != pmVersion) {
         PmVersion oldPmVersion = this.pmVersion;
         this.pmVersion = pmVersion;
         this.commitChange();
         this.fireChange("pmVersion", oldPmVersion, pmVersion);
         this.registerChange();
         if (oldPmVersion != null) {
            oldPmVersion.removeReferencedBy(this.pmVersionListener);
         }

         if (pmVersion != null) {
            if (this.pmVersionListener == null) {
               this.pmVersionListener = new PmListener(this, "pmVersion");
            }

            pmVersion.addReferencedBy(this.pmVersionListener);
         } else {
            this.pmVersionListener = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   public void setPmIteration(PmIteration pmIteration) {
      if (this.pmIteration != pmIteration) {
         PmIteration oldPmIteration = this.pmIteration;
         this.pmIteration = pmIteration;
         this.commitChange();
         this.fireChange("pmIteration", oldPmIteration, pmIteration);
         this.registerChange();
         if (oldPmIteration != null) {
            oldPmIteration.removeReferencedBy(this.pmIterationListener);
         }

         if (pmIteration != null) {
            if (this.pmIterationListener == null) {
               this.pmIterationListener = new PmListener(this, "pmIteration");
            }

            pmIteration.addReferencedBy(this.pmIterationListener);
         } else {
            this.pmIterationListener = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   public void setPmPhase(PmPhase pmPhase) {
      if (this.pmPhase != pmPhase) {
         PmPhase oldPmPhase = this.pmPhase;
         this.pmPhase = pmPhase;
         this.commitChange();
         this.fireChange("pmPhase", oldPmPhase, pmPhase);
         this.registerChange();
         if (oldPmPhase != null) {
            oldPmPhase.removeReferencedBy(this.pmPhaseListener);
         }

         if (pmPhase != null) {
            if (this.pmPhaseListener == null) {
               this.pmPhaseListener = new PmListener(this, "pmPhase");
            }

            pmPhase.addReferencedBy(this.pmPhaseListener);
         } else {
            this.pmPhaseListener = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      if (this.pmDiscipline != pmDiscipline) {
         PmDiscipline oldPmDiscipline = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
         this.registerChange();
         if (oldPmDiscipline != null) {
            oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
         }

         if (pmDiscipline != null) {
            if (this.pmDisciplineListener == null) {
               this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
            }

            pmDiscipline.addReferencedBy(this.pmDisciplineListener);
         } else {
            this.pmDisciplineListener = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Same identity-then-equals check as setUpperBound. loadChildren passes null as the read
    * fallback for this value.
    */
   public void setPmAuthor(String pmAuthor) {
      if (this.pmAuthor != pmAuthor) {
         if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)oldPmAuthor, (Object)pmAuthor);
            this.registerChange();
         }
      }
   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same identity-then-equals check as setUpperBound. The save code writes this value even when
    * it is null.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {
      if (this.pmCreateDateTime != pmCreateDateTime) {
         if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
            this.registerChange();
         }
      }
   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Same identity-then-equals check as setUpperBound. Null is the default and is not saved.
    */
   public void setPmLastModified(String pmLastModified) {
      if (this.pmLastModified != pmLastModified) {
         if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)oldPmLastModified, (Object)pmLastModified);
         }
      }
   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * Same identity-then-equals check as setUpperBound, followed by an ElementIdManager refresh of
    * this element.
    */
   public void setUserId(String userId) {
      if (this.userId != userId) {
         if (this.userId == null || !this.userId.equals(userId)) {
            String oldUserId = this.userId;
            this.userId = userId;
            this.commitChange();
            this.fireChange("userID", (Object)oldUserId, (Object)userId);
            this.registerChange();
            // The refresh runs after the change events, on every real change of the user id,
            // including a change to null.
            ElementIdManager.getInstance().refreshElement(this);
         }
      }
   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Stores any int. Zero is the default and is the only value the save code omits.
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue) {
      if (this.userIdLastNumericValue != userIdLastNumericValue) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = userIdLastNumericValue;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", oldValue, userIdLastNumericValue);
         this.registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }
}
