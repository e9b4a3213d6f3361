/*
 * Keeps the editable state of one kind of model element: guard, weight, probability, leaf flag,
 * visibility, stereotypes, tagged values, comments, voices, references, project-management fields,
 * user ID and a duration constraint. Each typed setter checks whether the value changed, stores
 * it, and then calls commitChange, fireChange and registerChange in that order. Setters for
 * referenced elements also move a listener from the old element to the new one through
 * removeReferencedBy and addReferencedBy. The generic key-based get and set methods route each
 * known key to these setters and getters, and pass every other key to ModelElement35.
 * buildSaveStateInner writes only values that differ from the constructor defaults, and loading is
 * split into loadProperties and loadExtras, which apply the read values back through the same
 * setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a concrete subclass supplies the ElementType. Each dispatch method here handles its
 * own keys and defers any other key to ModelElement35.
 */
public abstract class ActivityEdge extends ModelElement35 {
   /**
    * Property keys. The methods below compare against identical string literals rather than these
    * constants. USER_ID and USER_ID_LAST_NUMERIC_VALUE use the spelling "userID", which is also
    * the spelling in the save format and in change events, even though the field is named userId.
    */
   public static final String FLOW_RATE = "flowRate";
   public static final String GUARD = "guard";
   public static final String PROBABILITY = "probability";
   public static final String WEIGHT = "weight";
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
   public static final String DURATION_CONSTRAINT = "durationConstraint";
   /**
    * Referenced flow-rate node, or null. setFlowRate accepts only nodes whose model type is one of
    * the two SysML flow rate types. flowRateListener is registered on this node and is discarded
    * when the node is cleared.
    */
   private ModelNode2 flowRate;
   private ChangeListener2 flowRateListener;
   private String guard;
   private String probability;
   private String weight;
   private boolean leaf;
   /**
    * Never null once constructed, because setVisibility replaces null with UNSPECIFIED. That is
    * also why old.getName() in that setter always has an object to call.
    */
   private Visibility visibility;
   /**
    * Created lazily. The paired listener is registered on every member element and removed from
    * the members of a list that is replaced.
    */
   private StereotypeList stereotypes;
   private ChangeListener2 stereotypesListener;
   private TaggedValueList taggedValues;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 is the default. buildSaveStateInner does not write it, and the descriptor in getProperty
    * reports -1 as the default.
    */
   private int qualityScore;
   private String qualityReason;
   private CommentList comments;
   private ChangeListener2 commentsListener;
   /**
    * These factories arrive through onChange for the comments, voices and references keys, and
    * getProperty passes them into ElementCommand descriptors. They stay null until onChange has
    * run for their key.
    */
   private ElementFactory5 commentsRef;
   /**
    * There are two documentation forms. documentation is left null by the constructor and takes
    * precedence in resolveDocumentation. documentationPlain starts empty and is the fallback,
    * converted to HTML on request.
    */
   private String documentation;
   private String documentationPlain;
   private VoiceList voices;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesRef;
   private ReferenceList references;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesRef;
   private String transitFrom;
   private String transitTo;
   /**
    * Each pm element has its own PmListener. The listener is created on the first non-null
    * assignment, registered through addReferencedBy, and set back to null when the element is
    * cleared.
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
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userId;
   /**
    * 0 is the default and is not written on save.
    */
   private int userIdLastNumericValue;
   /**
    * Owned constraint element. It is tracked in its own repository like taggedValues, and
    * isLocalOnly consults it first.
    */
   private ElementProfile2 durationConstraint;
   private ChangeListener2 durationConstraintListener;

   /**
    * Sets each property to the same default that buildSaveStateInner treats as absent and that
    * getProperty reports as default, so a fresh edge saves without those entries. documentation is
    * not assigned here and keeps the field default of null.
    */
   public ActivityEdge(ElementType context) {
      super(context);
      this.flowRate = null;
      this.guard = "";
      this.probability = null;
      this.weight = "";
      this.leaf = false;
      this.visibility = Visibility.UNSPECIFIED;
      this.stereotypes = null;
      this.taggedValues = null;
      this.qualityScore = -1;
      this.qualityReason = null;
      this.comments = null;
      this.documentationPlain = "";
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
      // Both values come from the DefaultsProvider singleton at construction time.
      // buildSaveStateInner always writes them.
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userId = null;
      this.userIdLastNumericValue = 0;
      this.durationConstraint = null;
   }

   /**
    * The call does nothing when the node is already the current one, or when a non-null node's
    * model type is neither of the two accepted flow rate types; in that case the old value stays
    * and no error is raised. On a real change the three change calls run first. Then the old node
    * loses the listener and the new node gains it, with the listener created on first use. If the
    * new node reports a direct repository, that repository tracks it and is set as its repository.
    */
   public void setFlowRate(ModelNode2 newFlowRate) {
      // only SysML flow rate elements (continuous or discrete) are accepted
      if (this.flowRate != newFlowRate && (newFlowRate == null || "SysMLFlowRateContinuous".equals(newFlowRate.getModelType2()) || "SysMLFlowRateDiscrete".equals(newFlowRate.getModelType2()))) {
         ModelNode2 old = this.flowRate;
         this.flowRate = newFlowRate;
         this.commitChange();
         this.fireChange("flowRate", old, newFlowRate);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.flowRateListener);
         }

         if (newFlowRate != null) {
            if (this.flowRateListener == null) {
               this.flowRateListener = new TaggedValueListener(this, "flowRate");
            }

            newFlowRate.addReferencedBy(this.flowRateListener);
            ChangeTracker repo = newFlowRate.getDirectRepository();
            if (repo != null) {
               repo.track(newFlowRate, false);
               newFlowRate.setRepository(repo);
            }
         } else {
            // Clearing the field means the next non-null flow rate gets a fresh
            // TaggedValueListener rather than the one just removed.
            this.flowRateListener = null;
         }
      }
   }

   public ModelNode2 getFlowRate() {
      return this.flowRate;
   }

   /**
    * Builds a new descriptor on each call, with a display label, a flag and a default value
    * matching the constructor defaults; unknown names go to ModelElement35. The flowRate
    * descriptor lists the same two model types that setFlowRate accepts. The stereotypes branch
    * calls ensureStereotypes(true), so just asking for that descriptor creates an empty stereotype
    * list without a change event.
    */
   public PropertyDescriptor getProperty(String propertyName) {
      if ("flowRate".equals(propertyName)) {
         return new TaggedValuesDescriptor(this, "flowRate", "Flow Rate", false, new String[]{"SysMLFlowRateContinuous", "SysMLFlowRateDiscrete"}, true);
      } else if ("guard".equals(propertyName)) {
         return new StringProperty(this, "guard", "Guard", true, "");
      } else if ("probability".equals(propertyName)) {
         return new StringProperty(this, "probability", "Probability", true, (String)null);
      } else if ("weight".equals(propertyName)) {
         return new StringProperty(this, "weight", "Weight", true, "");
      } else if ("leaf".equals(propertyName)) {
         return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true, false);
      } else if ("visibility".equals(propertyName)) {
         // Choices are listed by display name, and setEnumProperty turns a chosen name back into a
         // value through Visibility.fromName.
         return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
      } else if ("stereotypes".equals(propertyName)) {
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
      } else if ("taggedValues".equals(propertyName)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(propertyName)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(propertyName)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(propertyName)) {
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsRef);
      } else if ("documentation".equals(propertyName)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(propertyName)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesRef);
      } else if ("references".equals(propertyName)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesRef);
      } else if ("transitFrom".equals(propertyName)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
      } else if ("transitTo".equals(propertyName)) {
         return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
      } else if ("pmStatus".equals(propertyName)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(propertyName)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(propertyName)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(propertyName)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(propertyName)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(propertyName)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(propertyName)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(propertyName)) {
         // The default is read from DefaultsProvider on each call, the same source the constructor
         // uses.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(propertyName)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(propertyName)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(propertyName)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else if ("userIDLastNumericValue".equals(propertyName)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else {
         return "durationConstraint".equals(propertyName) ? new TaggedValuesDescriptor(this, "durationConstraint", "Duration Constraint", true, new String[]{"GeneralDurationConstraint"}, false) : super.getProperty(propertyName);
      }
   }

   /**
    * Returns the listener for a collection key. It is created on the first request and cached in
    * its field, so repeated calls return the same instance until a setter clears the field by
    * assigning a null list. Stereotypes get a StereotypeListener and the other three lists get a
    * CollectionListener.
    */
   public ChangeListener2 getReferenceProperty(String key) {
      if ("stereotypes".equals(key)) {
         if (this.stereotypesListener == null) {
            this.stereotypesListener = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesListener;
      } else if ("comments".equals(key)) {
         if (this.commentsListener == null) {
            this.commentsListener = new CollectionListener(this, "comments");
         }

         return this.commentsListener;
      } else if ("voices".equals(key)) {
         if (this.voicesListener == null) {
            this.voicesListener = new CollectionListener(this, "voices");
         }

         return this.voicesListener;
      } else if ("references".equals(key)) {
         if (this.referencesListener == null) {
            this.referencesListener = new CollectionListener(this, "references");
         }

         return this.referencesListener;
      } else {
         return super.getReferenceProperty(key);
      }
   }

   /**
    * Starts from the state built by ModelElement35.buildSaveState and adds one entry per property,
    * usually only when the value differs from its constructor default. Loading reads each entry
    * with the current value as fallback, so an omitted default survives a round trip. The flag
    * passed to writeChild is true for flowRate, taggedValues, comments, voices, references and
    * durationConstraint, and false for stereotypes and the pm elements. Each matches the flag the
    * property is read back with.
    */
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement state = super.buildSaveState(context);
      if (this.flowRate != null) {
         this.writeChild(state, context, "flowRate", this.flowRate, true);
      }

      // Only the empty-string default is skipped; a null guard is still passed to writeString. For
      // example, guard "" writes nothing, while guard "x > 0" writes that text. weight follows the
      // same rule.
      if (this.guard == null || !this.guard.equals("")) {
         this.writeString(state, "guard", this.guard);
      }

      if (this.probability != null) {
         this.writeString(state, "probability", this.probability);
      }

      if (this.weight == null || !this.weight.equals("")) {
         this.writeString(state, "weight", this.weight);
      }

      if (this.leaf) {
         this.writeBoolean(state, "leaf", this.leaf);
      }

      // The enum's code is written as an int. Because UNSPECIFIED is skipped, the branch for a
      // null field is not reached for any value setVisibility can store.
      if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
         this.writeInt(state, "visibility", this.visibility == null ? -1 : this.visibility.code);
      }

      if (this.stereotypes != null) {
         this.writeChild(state, context, "stereotypes", this.stereotypes, false);
      }

      if (this.taggedValues != null) {
         this.writeChild(state, context, "taggedValues", this.taggedValues, true);
      }

      // Only the -1 default is skipped. Any other score, including 0, is written.
      if (this.qualityScore != -1) {
         this.writeInt(state, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(state, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         this.writeChild(state, context, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(state, "documentation", this.documentation);
      }

      // Stored under documentation_plain, separate from the documentation entry above, and skipped
      // when empty.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         this.writeString(state, "documentation_plain", this.documentationPlain);
      }

      if (this.voices != null) {
         this.writeChild(state, context, "voices", this.voices, true);
      }

      if (this.references != null) {
         this.writeChild(state, context, "references", this.references, true);
      }

      if (this.transitFrom != null) {
         this.writeString(state, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(state, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {
         this.writeChild(state, context, "pmStatus", this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {
         this.writeChild(state, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {
         this.writeChild(state, context, "pmPriority", this.pmPriority, false);
      }

      if (this.pmVersion != null) {
         this.writeChild(state, context, "pmVersion", this.pmVersion, false);
      }

      if (this.pmIteration != null) {
         this.writeChild(state, context, "pmIteration", this.pmIteration, false);
      }

      if (this.pmPhase != null) {
         this.writeChild(state, context, "pmPhase", this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {
         this.writeChild(state, context, "pmDiscipline", this.pmDiscipline, false);
      }

      // Written unconditionally. loadProperties reads both with a null fallback, so without these
      // entries loading would replace the constructor defaults with null.
      this.writeString(state, "pmAuthor", this.pmAuthor);
      this.writeString(state, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(state, "pmLastModified", this.pmLastModified);
      }

      if (this.userId != null) {
         this.writeString(state, "userID", this.userId);
      }

      if (this.userIdLastNumericValue != 0) {
         this.writeInt(state, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      if (this.durationConstraint != null) {
         this.writeChild(state, context, "durationConstraint", this.durationConstraint, true);
      }

      return state;
   }

   /**
    * First loading pass. Visibility, stereotypes and the pm elements are handled in loadExtras.
    * Each scalar is read with the current field value as fallback and applied through its setter,
    * so an absent entry leaves the value unchanged and only a real difference fires events. A
    * single child is applied only when readChild returns non-null, so a missing flowRate,
    * taggedValues or durationConstraint keeps the current one.
    */
   protected void loadProperties(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadProperties(state, context, options);
      ModelNode2 _flowRate = this.readChild(state, context, "flowRate", this.flowRate, true, options);
      if (_flowRate != null) {
         this.setFlowRate(_flowRate);
      }

      this.setGuard(this.readString(state, "guard", this.guard));
      this.setProbability(this.readString(state, "probability", this.probability));
      this.setWeight(this.readString(state, "weight", this.weight));
      this.setLeaf(this.readBoolean(state, "leaf", this.leaf));
      TaggedValueList _taggedValues = (TaggedValueList)this.readChild(state, context, "taggedValues", this.taggedValues, true, options);
      if (_taggedValues != null) {
         this.setTaggedValues(_taggedValues);
      }

      this.setQualityScore(this.readInt(state, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(state, "qualityReason", this.qualityReason));
      // Lists are replaced even when nothing is read: a null result from readChildren clears the
      // current comment list. Otherwise an empty CommentList is installed first and the read
      // elements are appended to this.comments afterwards. As a result, the per-element loop in
      // setComments runs over zero elements here.
      ModelNode2[] _comments = this.readChildren(state, context, "comments", (ModelNode2[])null, true, options);
      // Reused below to hold the element count for voices and references.
      int i;
      if (_comments == null) {
         this.setComments((CommentList)null);
      } else {
         int count = _comments.length;
         this.setComments(new CommentList());

         for(i = 0; i < count; ++i) {
            this.comments.add(_comments[i]);
         }
      }

      this.setDocumentation(this.readString(state, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(state, "documentation_plain", this.documentationPlain));
      ModelNode2[] _voices = this.readChildren(state, context, "voices", (ModelNode2[])null, true, options);
      if (_voices == null) {
         this.setVoices((VoiceList)null);
      } else {
         i = _voices.length;
         this.setVoices(new VoiceList());

         for(int index = 0; index < i; ++index) {
            this.voices.add(_voices[index]);
         }
      }

      ModelNode2[] _references = this.readChildren(state, context, "references", (ModelNode2[])null, true, options);
      if (_references == null) {
         this.setReferences((ReferenceList)null);
      } else {
         i = _references.length;
         this.setReferences(new ReferenceList());

         for(int index = 0; index < i; ++index) {
            this.references.add(_references[index]);
         }
      }

      this.setTransitFrom(this.readString(state, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(state, "transitTo", this.transitTo));
      // Null fallback, unlike the other reads. A saved state with no pmAuthor entry replaces the
      // constructor's author with null, and the next line does the same for pmCreateDateTime.
      this.setPmAuthor(this.readString(state, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(state, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(state, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(state, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(state, "userIDLastNumericValue", this.userIdLastNumericValue));
      ElementProfile2 _durationConstraint = (ElementProfile2)this.readChild(state, context, "durationConstraint", this.durationConstraint, true, options);
      if (_durationConstraint != null) {
         this.setDurationConstraint(_durationConstraint);
      }

   }

   /**
    * Second loading pass. It applies the same rules as loadProperties: children are applied when
    * found and lists are replaced or cleared. Stereotypes and pm elements are read with a false
    * flag.
    */
   protected void loadExtras(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(state, context, options);
      // Example: with no visibility entry, readInt yields -1, setVisibility(null) runs and the
      // field becomes UNSPECIFIED. A stored code is narrowed to char before the lookup in
      // fromCode.
      int _visibility = this.readInt(state, "visibility", -1);
      if (_visibility == -1) {
         this.setVisibility((Visibility)null);
      } else {
         this.setVisibility(Visibility.fromCode((char)_visibility));
      }

      // A null result clears the stereotype list. Otherwise a StereotypeListImpl bound to this
      // edge is installed and then filled, the same construction ensureStereotypes uses.
      ModelNode2[] _stereotypes = this.readChildren(state, context, "stereotypes", (ModelNode2[])null, false, options);
      int i;
      if (_stereotypes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         i = _stereotypes.length;
         this.setStereotypes(new StereotypeListImpl(this));

         for(int index = 0; index < i; ++index) {
            this.stereotypes.add(_stereotypes[index]);
         }
      }

      // Each pm element replaces the current one only when found, so a missing entry keeps the
      // existing value.
      PmStatus _pmStatus = (PmStatus)this.readChild(state, context, "pmStatus", this.pmStatus, false, options);
      if (_pmStatus != null) {
         this.setPmStatus(_pmStatus);
      }

      PmDifficulty _pmDifficulty = (PmDifficulty)this.readChild(state, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (_pmDifficulty != null) {
         this.setPmDifficulty(_pmDifficulty);
      }

      PmPriority _pmPriority = (PmPriority)this.readChild(state, context, "pmPriority", this.pmPriority, false, options);
      if (_pmPriority != null) {
         this.setPmPriority(_pmPriority);
      }

      PmVersion _pmVersion = (PmVersion)this.readChild(state, context, "pmVersion", this.pmVersion, false, options);
      if (_pmVersion != null) {
         this.setPmVersion(_pmVersion);
      }

      PmIteration _pmIteration = (PmIteration)this.readChild(state, context, "pmIteration", this.pmIteration, false, options);
      if (_pmIteration != null) {
         this.setPmIteration(_pmIteration);
      }

      PmPhase _pmPhase = (PmPhase)this.readChild(state, context, "pmPhase", this.pmPhase, false, options);
      if (_pmPhase != null) {
         this.setPmPhase(_pmPhase);
      }

      PmDiscipline _pmDiscipline = (PmDiscipline)this.readChild(state, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (_pmDiscipline != null) {
         this.setPmDiscipline(_pmDiscipline);
      }

   }

   /**
    * Routes each key to its typed setter and returns true. The cast throws ClassCastException for
    * a node of the wrong type. flowRate accepts any ModelNode2 here, and true is returned even
    * when setFlowRate discards the node because its model type is not one of the two allowed.
    */
   public boolean setElementProperty(String key, ModelNode2 _element) {
      if ("flowRate".equals(key)) {
         this.setFlowRate(_element);
         return true;
      } else if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)_element);
         return true;
      } else if ("pmStatus".equals(key)) {
         this.setPmStatus((PmStatus)_element);
         return true;
      } else if ("pmDifficulty".equals(key)) {
         this.setPmDifficulty((PmDifficulty)_element);
         return true;
      } else if ("pmPriority".equals(key)) {
         this.setPmPriority((PmPriority)_element);
         return true;
      } else if ("pmVersion".equals(key)) {
         this.setPmVersion((PmVersion)_element);
         return true;
      } else if ("pmIteration".equals(key)) {
         this.setPmIteration((PmIteration)_element);
         return true;
      } else if ("pmPhase".equals(key)) {
         this.setPmPhase((PmPhase)_element);
         return true;
      } else if ("pmDiscipline".equals(key)) {
         this.setPmDiscipline((PmDiscipline)_element);
         return true;
      } else if ("durationConstraint".equals(key)) {
         this.setDurationConstraint((ElementProfile2)_element);
         return true;
      } else {
         return super.setElementProperty(key, _element);
      }
   }

   /**
    * Mirrors setElementProperty. The same ten keys are read back through their getters.
    */
   public ModelNode2 getElementProperty(String key) {
      if ("flowRate".equals(key)) {
         return this.getFlowRate();
      } else if ("taggedValues".equals(key)) {
         return this.getTaggedValues();
      } else if ("pmStatus".equals(key)) {
         return this.getPmStatus();
      } else if ("pmDifficulty".equals(key)) {
         return this.getPmDifficulty();
      } else if ("pmPriority".equals(key)) {
         return this.getPmPriority();
      } else if ("pmVersion".equals(key)) {
         return this.getPmVersion();
      } else if ("pmIteration".equals(key)) {
         return this.getPmIteration();
      } else if ("pmPhase".equals(key)) {
         return this.getPmPhase();
      } else if ("pmDiscipline".equals(key)) {
         return this.getPmDiscipline();
      } else {
         return "durationConstraint".equals(key) ? this.getDurationConstraint() : super.getElementProperty(key);
      }
   }

   /**
    * Handles only flowRate, taggedValues and durationConstraint, and replaces the current value
    * rather than adding to it. Pm keys are not matched here and go to ModelElement35.
    */
   public boolean addElementProperty(String key, ModelNode2 _element) {
      if ("flowRate".equals(key)) {
         this.setFlowRate(_element);
         return true;
      } else if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)_element);
         return true;
      } else if ("durationConstraint".equals(key)) {
         this.setDurationConstraint((ElementProfile2)_element);
         return true;
      } else {
         return super.addElementProperty(key, _element);
      }
   }

   /**
    * Covers the same three keys as addElementProperty.
    */
   public ModelNode2 getElementRef(String key) {
      if ("flowRate".equals(key)) {
         return this.getFlowRate();
      } else if ("taggedValues".equals(key)) {
         return this.getTaggedValues();
      } else {
         return "durationConstraint".equals(key) ? this.getDurationConstraint() : super.getElementRef(key);
      }
   }

   /**
    * Returns true as soon as any element checked here is owned by a diagram. The order is the
    * duration constraint, each member of references, voices and comments, then tagged values and
    * the flow rate; if none matches, the answer comes from ModelElement35. The fields are read
    * directly rather than through the lazy getters, so a null list is skipped and not created.
    * Example: a single diagram-owned voice makes the result true.
    */
   protected boolean isLocalOnly() {
      if (this.durationConstraint != null && this.durationConstraint.isOwnedByDiagram()) {
         return true;
      } else {
         ModelElement35 ele;
         Iterator iterator;
         if (this.references != null) {
            iterator = this.references.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  break;
               }

               // Each member is cast to ModelElement35 to reach isOwnedByDiagram, so a member of
               // another type throws ClassCastException.
               ele = (ModelElement35)iterator.next();
               if (ele.isOwnedByDiagram()) {
                  return true;
               }
            }
         }

         if (this.voices != null) {
            iterator = this.voices.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  break;
               }

               ele = (ModelElement35)iterator.next();
               if (ele.isOwnedByDiagram()) {
                  return true;
               }
            }
         }

         if (this.comments != null) {
            iterator = this.comments.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  break;
               }

               ele = (ModelElement35)iterator.next();
               if (ele.isOwnedByDiagram()) {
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
   }

   /**
    * The documentation key sets the plain form; setStringPropertyB is the route to the rich
    * documentation. leaf, visibility and the int keys are not matched here and fall through to
    * ModelElement35.
    */
   public boolean setStringProperty(String key, String _value) {
      if ("guard".equals(key)) {
         this.setGuard(_value);
         return true;
      } else if ("probability".equals(key)) {
         this.setProbability(_value);
         return true;
      } else if ("weight".equals(key)) {
         this.setWeight(_value);
         return true;
      } else if ("qualityReason".equals(key)) {
         this.setQualityReason(_value);
         return true;
      } else if ("documentation".equals(key)) {
         this.setDocumentationPlain(_value);
         return true;
      } else if ("transitFrom".equals(key)) {
         this.setTransitFrom(_value);
         return true;
      } else if ("transitTo".equals(key)) {
         this.setTransitTo(_value);
         return true;
      } else if ("pmAuthor".equals(key)) {
         this.setPmAuthor(_value);
         return true;
      } else if ("pmCreateDateTime".equals(key)) {
         this.setPmCreateDateTime(_value);
         return true;
      } else if ("pmLastModified".equals(key)) {
         this.setPmLastModified(_value);
         return true;
      } else if ("userID".equals(key)) {
         this.setUserId(_value);
         return true;
      } else {
         return super.setStringProperty(key, _value);
      }
   }

   /**
    * Text form of each property. Booleans and ints go through String.valueOf, and documentation
    * returns the plain form, matching setStringProperty. Visibility can only yield null if the
    * field is null, which the constructor and setVisibility rule out.
    */
   public String getPropertyValue(String key) {
      if ("guard".equals(key)) {
         return this.getGuard();
      } else if ("probability".equals(key)) {
         return this.getProbability();
      } else if ("weight".equals(key)) {
         return this.getWeight();
      } else if ("leaf".equals(key)) {
         return String.valueOf(this.isLeaf());
      } else if ("visibility".equals(key)) {
         // Uses String.valueOf on the enum, while getStringProperty returns getName for the same
         // key.
         return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
      } else if ("qualityScore".equals(key)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(key)) {
         return this.getQualityReason();
      } else if ("documentation".equals(key)) {
         return this.getDocumentationPlain();
      } else if ("transitFrom".equals(key)) {
         return this.getTransitFrom();
      } else if ("transitTo".equals(key)) {
         return this.getTransitTo();
      } else if ("pmAuthor".equals(key)) {
         return this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(key)) {
         return this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(key)) {
         return this.getPmLastModified();
      } else if ("userID".equals(key)) {
         return this.getUserId();
      } else {
         return "userIDLastNumericValue".equals(key) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(key);
      }
   }

   public boolean setBooleanProperty(String key, boolean value) {
      if ("leaf".equals(key)) {
         this.setLeaf(value);
         return true;
      } else {
         return super.setBooleanProperty(key, value);
      }
   }

   public boolean isBooleanFlag(String key) {
      if ("leaf".equals(key)) {
         return this.isLeaf();
      } else {
         return super.isBooleanFlag(key);
      }
   }

   /**
    * Converts a display name such as "public" through Visibility.fromName. If that yields null,
    * setVisibility stores UNSPECIFIED.
    */
   public boolean setEnumProperty(String key, String _value) {
      if ("visibility".equals(key)) {
         this.setVisibility(Visibility.fromName(_value));
         return true;
      } else {
         return super.setEnumProperty(key, _value);
      }
   }

   public String getStringProperty(String key) {
      if ("visibility".equals(key)) {
         Visibility v = this.getVisibility();
         return v == null ? null : v.getName();
      } else {
         return super.getStringProperty(key);
      }
   }

   /**
    * Wraps the value in the concrete list type and replaces the current list, with events. For
    * comments, voices and references a null value clears the list. Stereotypes always get a new
    * StereotypeListImpl built from the value. The cast to ElementList3 throws for a value of
    * another type.
    */
   public boolean setCollectionProperty(String key, ElementReference value) {
      if ("stereotypes".equals(key)) {
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      } else if ("comments".equals(key)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(key)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(key)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.setCollectionProperty(key, value);
      }
   }

   /**
    * Goes through the lazy getters, so reading any of these keys creates an empty list if none
    * exists, and no event fires.
    */
   public ElementReference getCollectionProperty(String key) {
      if ("stereotypes".equals(key)) {
         return this.getStereotypes();
      } else if ("comments".equals(key)) {
         return this.getComments();
      } else if ("voices".equals(key)) {
         return this.getVoices();
      } else {
         return "references".equals(key) ? this.getReferences() : super.getCollectionProperty(key);
      }
   }

   public boolean setIntProperty(String key, int value) {
      if ("qualityScore".equals(key)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(key)) {
         this.setUserIdLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(key, value);
      }
   }

   public int getIntProperty(String key) {
      if ("qualityScore".equals(key)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(key) ? this.getUserIdLastNumericValue() : super.getIntProperty(key);
      }
   }

   /**
    * Same replacement as setCollectionProperty, but only for comments, voices and references;
    * stereotypes go to ModelElement35.
    */
   public boolean addCollectionProperty(String key, ElementReference value) {
      if ("comments".equals(key)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(key)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(key)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.addCollectionProperty(key, value);
      }
   }

   public ElementReference getListProperty(String key) {
      if ("comments".equals(key)) {
         return this.getComments();
      } else if ("voices".equals(key)) {
         return this.getVoices();
      } else {
         return "references".equals(key) ? this.getReferences() : super.getListProperty(key);
      }
   }

   /**
    * Stores the factory for each list key. A descriptor built by getProperty before this call
    * carries null for that key.
    */
   public void onChange(String key, ElementFactory5 elementFactory) {
      if ("comments".equals(key)) {
         this.commentsRef = elementFactory;
      } else if ("voices".equals(key)) {
         this.voicesRef = elementFactory;
      } else if ("references".equals(key)) {
         this.referencesRef = elementFactory;
      } else {
         super.onChange(key, elementFactory);
      }

   }

   public boolean setStringPropertyB(String key, String _value) {
      if ("documentation".equals(key)) {
         this.setDocumentation(_value);
         return true;
      } else {
         return super.setStringPropertyB(key, _value);
      }
   }

   /**
    * For documentation, resolveDocumentation picks the rich or plain form and applies the html
    * flag.
    */
   public String getStringPropertyFlag(String key, boolean html) {
      return "documentation".equals(key) ? this.resolveDocumentation(html) : super.getStringPropertyFlag(key, html);
   }

   /**
    * String setters share one change test: reference equality first, then equals when the old
    * value is non-null. Example: old "a" and a separate new "a" instance means no event; old null
    * and new "" means a change; old "a" and new null means equals is false, so the change fires.
    */
   public void setGuard(String newGuard) {
      if (this.guard != newGuard && (this.guard == null || !this.guard.equals(newGuard))) {
         String old = this.guard;
         this.guard = newGuard;
         this.commitChange();
         this.fireChange("guard", old, newGuard);
         this.registerChange();
      }
   }

   public String getGuard() {
      return this.guard;
   }

   public void setProbability(String newProbability) {
      if (this.probability != newProbability && (this.probability == null || !this.probability.equals(newProbability))) {
         String old = this.probability;
         this.probability = newProbability;
         this.commitChange();
         this.fireChange("probability", old, newProbability);
         this.registerChange();
      }
   }

   public String getProbability() {
      return this.probability;
   }

   public void setWeight(String newWeight) {
      if (this.weight != newWeight && (this.weight == null || !this.weight.equals(newWeight))) {
         String old = this.weight;
         this.weight = newWeight;
         this.commitChange();
         this.fireChange("weight", old, newWeight);
         this.registerChange();
      }
   }

   public String getWeight() {
      return this.weight;
   }

   /**
    * Fires a boolean change event instead of the object form used for strings.
    */
   public void setLeaf(boolean newLeaf) {
      if (this.leaf != newLeaf) {
         boolean old = this.leaf;
         this.leaf = newLeaf;
         this.commitChange();
         this.fireBoolChange("leaf", old, newLeaf);
         this.registerChange();
      }
   }

   public boolean isLeaf() {
      return this.leaf;
   }

   /**
    * Has no equality test, unlike the other setters. Every call, even with the current value, runs
    * the three change calls, and the event carries names from getName rather than the enum values.
    */
   public void setVisibility(Visibility newVisibility) {
      if (newVisibility == null) {
         newVisibility = Visibility.UNSPECIFIED;
      }

      Visibility old = this.visibility;
      this.visibility = newVisibility;
      this.commitChange();
      this.fireChange("visibility", old.getName(), newVisibility.getName());
      this.registerChange();
   }

   public Visibility getVisibility() {
      return this.visibility;
   }

   public void setStereotypes(StereotypeList newStereotypes) {
      this.setStereotypes(newStereotypes, true);
   }

   /**
    * Never returns null. A missing list is created through ensureStereotypes without an event, so
    * a read can leave the edge with an empty list that buildSaveStateInner then writes.
    */
   public StereotypeList getStereotypes() {
      return this.ensureStereotypes(true);
   }

   /**
    * Swaps lists and moves the reference listener. Members of the old list lose the listener if
    * one exists, and the old list is released. Members of the new list then gain the listener, and
    * the list is attached to this edge under the stereotypes key. Events fire last and only when
    * notify is true; ensureStereotypes passes false. No equality test is made, so passing the list
    * already held runs both halves on that same list.
    */
   public void setStereotypes(StereotypeList newStereotypes, boolean notify) {
      StereotypeList old = this.stereotypes;
      this.stereotypes = newStereotypes;
      if (old != null) {
         if (this.stereotypesListener != null) {
            ModelNode2[] _oldelements = old.getElements();
            int _oldcount = _oldelements == null ? 0 : _oldelements.length;

            for(int idx = 0; idx < _oldcount; ++idx) {
               _oldelements[idx].removeReferencedBy(this.stereotypesListener);
            }
         }

         old.release();
      }

      if (newStereotypes != null) {
         // New members are read with toArray here, while the old members above and the other list
         // setters use getElements.
         ModelNode2[] _newnodes = newStereotypes.toArray();
         int _newcount = _newnodes == null ? 0 : _newnodes.length;
         // The listener is requested only when the new list has members. getReferenceProperty
         // creates and caches it in the field, so this assignment stores the same object.
         if (_newcount > 0 && this.stereotypesListener == null) {
            this.stereotypesListener = this.getReferenceProperty("stereotypes");
         }

         for(int idx = 0; idx < _newcount; ++idx) {
            _newnodes[idx].addReferencedBy(this.stereotypesListener);
         }

         newStereotypes.attachTo(this, "stereotypes", false);
      } else {
         // With no list, the listener is dropped, so a later list gets a fresh one from
         // getReferenceProperty.
         this.stereotypesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", old, newStereotypes);
         this.registerChange();
      }

   }

   /**
    * With forceCreate true, installs an empty list bound to this edge without notification. With
    * false, it just returns the field, which may be null.
    */
   protected StereotypeList ensureStereotypes(boolean forceCreate) {
      if (forceCreate && this.stereotypes == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Same pattern as setFlowRate but without a type filter. Change is judged by reference only,
    * events fire first, then the TaggedValueListener moves and the new list is tracked by its
    * direct repository if it has one.
    */
   public void setTaggedValues(TaggedValueList newTaggedValues) {
      if (this.taggedValues != newTaggedValues) {
         TaggedValueList old = this.taggedValues;
         this.taggedValues = newTaggedValues;
         this.commitChange();
         this.fireChange("taggedValues", old, newTaggedValues);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.taggedValuesListener);
         }

         if (newTaggedValues != null) {
            if (this.taggedValuesListener == null) {
               this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }

            newTaggedValues.addReferencedBy(this.taggedValuesListener);
            ChangeTracker repo = newTaggedValues.getDirectRepository();
            if (repo != null) {
               repo.track(newTaggedValues, false);
               newTaggedValues.setRepository(repo);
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
    * Int setters compare by value and fire an int change event. Setting -1 restores the state in
    * which nothing is saved.
    */
   public void setQualityScore(int newQualityScore) {
      if (this.qualityScore != newQualityScore) {
         int old = this.qualityScore;
         this.qualityScore = newQualityScore;
         this.commitChange();
         this.fireIntChange("qualityScore", old, newQualityScore);
         this.registerChange();
      }
   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   public void setQualityReason(String newQualityReason) {
      if (this.qualityReason != newQualityReason && (this.qualityReason == null || !this.qualityReason.equals(newQualityReason))) {
         String old = this.qualityReason;
         this.qualityReason = newQualityReason;
         this.commitChange();
         this.fireChange("qualityReason", old, newQualityReason);
         this.registerChange();
      }
   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   public void setComments(CommentList newComments) {
      this.setComments(newComments, true);
   }

   public CommentList getComments() {
      return this.ensureComments(true);
   }

   /**
    * Same listener swap as setStereotypes, with one extra step per new member: a member that
    * reports a direct repository is tracked by it and given it as repository. The list is then
    * attached with flag true. Events fire only when notify is true.
    */
   public void setComments(CommentList newComments, boolean notify) {
      CommentList old = this.comments;
      this.comments = newComments;
      if (old != null) {
         if (this.commentsListener != null) {
            ModelNode2[] _oldelements = old.getElements();
            int _oldcount = _oldelements == null ? 0 : _oldelements.length;

            for(int idx = 0; idx < _oldcount; ++idx) {
               _oldelements[idx].removeReferencedBy(this.commentsListener);
            }
         }

         old.release();
      }

      if (newComments != null) {
         ModelNode2[] _newnodes = newComments.getElements();
         int _newcount = _newnodes == null ? 0 : _newnodes.length;
         if (_newcount > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(int idx = 0; idx < _newcount; ++idx) {
            _newnodes[idx].addReferencedBy(this.commentsListener);
            // The restoration sits in finally, so the views captured by getModelViewArray are put
            // back even if track or setRepository throws. If getModelViewArray itself throws,
            // views stays null and nothing is cleared.
            ChangeTracker child = _newnodes[idx].getDirectRepository();
            if (child != null) {
               Subscription[] views = null;

               try {
                  views = _newnodes[idx].getModelViewArray();
                  child.track(_newnodes[idx], false);
                  _newnodes[idx].setRepository(child);
               } finally {
                  // restore the views that were attached before re-attaching to the repository
                  if (views != null) {
                     // Clears the node's views, then re-adds each captured one in array order.
                     _newnodes[idx].clearViewsNoCheck();

                     for(int vIdx = 0; vIdx < views.length; ++vIdx) {
                        _newnodes[idx].addModelView(views[vIdx]);
                     }
                  }

               }
            }
         }

         // Attached with flag true here and in the voices and references setters, whereas
         // stereotypes use attachTo with false.
         newComments.attach(this, "comments", true);
      } else {
         this.commentsListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", old, newComments);
         this.registerChange();
      }

   }

   /**
    * Lazy creation without notification, so getComments can add a list that will later be saved.
    */
   protected CommentList ensureComments(boolean forceCreate) {
      if (forceCreate && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * After the documentation event, a second boolean event named htmlDocumentation is fired from
    * false to true on every change. setDocumentationPlain fires the same pair.
    */
   public void setDocumentation(String newDocumentation) {
      if (this.documentation != newDocumentation && (this.documentation == null || !this.documentation.equals(newDocumentation))) {
         String old = this.documentation;
         this.documentation = newDocumentation;
         this.commitChange();
         this.fireChange("documentation", old, newDocumentation);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation() {
      return this.resolveDocumentation(true);
   }

   /**
    * Rich documentation wins whenever it is non-null, whatever the html flag. Otherwise the plain
    * text is returned unchanged, or passed through TextUtils.toHtml when html is true. Example:
    * with documentation null and plain "Step one", html true returns toHtml("Step one") and html
    * false returns "Step one".
    */
   public String resolveDocumentation(boolean html) {
      return this.documentation != null ? this.documentation : (html ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain);
   }

   /**
    * Fires under the key "documentation", the same key the rich setter uses, so the event key
    * alone does not tell which form changed.
    */
   public void setDocumentationPlain(String newDocumentationPlain) {
      if (this.documentationPlain != newDocumentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(newDocumentationPlain))) {
         String old = this.documentationPlain;
         this.documentationPlain = newDocumentationPlain;
         this.commitChange();
         this.fireChange("documentation", old, newDocumentationPlain);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList newVoices) {
      this.setVoices(newVoices, true);
   }

   public VoiceList getVoices() {
      return this.ensureVoices(true);
   }

   /**
    * Mirrors setComments for the voice list: the listener is swapped, members are tracked in their
    * direct repository with views restored, and the list is attached with flag true.
    */
   public void setVoices(VoiceList newVoices, boolean notify) {
      VoiceList old = this.voices;
      this.voices = newVoices;
      if (old != null) {
         if (this.voicesListener != null) {
            ModelNode2[] _oldelements = old.getElements();
            int _oldcount = _oldelements == null ? 0 : _oldelements.length;

            for(int idx = 0; idx < _oldcount; ++idx) {
               _oldelements[idx].removeReferencedBy(this.voicesListener);
            }
         }

         old.release();
      }

      if (newVoices != null) {
         ModelNode2[] _newnodes = newVoices.getElements();
         int _newcount = _newnodes == null ? 0 : _newnodes.length;
         if (_newcount > 0 && this.voicesListener == null) {
            this.voicesListener = this.getReferenceProperty("voices");
         }

         for(int idx = 0; idx < _newcount; ++idx) {
            _newnodes[idx].addReferencedBy(this.voicesListener);
            ChangeTracker child = _newnodes[idx].getDirectRepository();
            if (child != null) {
               Subscription[] views = null;

               try {
                  views = _newnodes[idx].getModelViewArray();
                  child.track(_newnodes[idx], false);
                  _newnodes[idx].setRepository(child);
               } finally {
                  if (views != null) {
                     _newnodes[idx].clearViewsNoCheck();

                     for(int vIdx = 0; vIdx < views.length; ++vIdx) {
                        _newnodes[idx].addModelView(views[vIdx]);
                     }
                  }

               }
            }
         }

         newVoices.attach(this, "voices", true);
      } else {
         this.voicesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", old, newVoices);
         this.registerChange();
      }

   }

   protected VoiceList ensureVoices(boolean forceCreate) {
      if (forceCreate && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList newReferences) {
      this.setReferences(newReferences, true);
   }

   public ReferenceList getReferences() {
      return this.ensureReferences(true);
   }

   /**
    * Mirrors setComments for the reference list, using referencesListener.
    */
   public void setReferences(ReferenceList newReferences, boolean notify) {
      ReferenceList old = this.references;
      this.references = newReferences;
      if (old != null) {
         if (this.referencesListener != null) {
            ModelNode2[] _oldelements = old.getElements();
            int _oldcount = _oldelements == null ? 0 : _oldelements.length;

            for(int idx = 0; idx < _oldcount; ++idx) {
               _oldelements[idx].removeReferencedBy(this.referencesListener);
            }
         }

         old.release();
      }

      if (newReferences != null) {
         ModelNode2[] _newnodes = newReferences.getElements();
         int _newcount = _newnodes == null ? 0 : _newnodes.length;
         if (_newcount > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(int idx = 0; idx < _newcount; ++idx) {
            _newnodes[idx].addReferencedBy(this.referencesListener);
            ChangeTracker child = _newnodes[idx].getDirectRepository();
            if (child != null) {
               Subscription[] views = null;

               try {
                  views = _newnodes[idx].getModelViewArray();
                  child.track(_newnodes[idx], false);
                  _newnodes[idx].setRepository(child);
               } finally {
                  if (views != null) {
                     _newnodes[idx].clearViewsNoCheck();

                     for(int vIdx = 0; vIdx < views.length; ++vIdx) {
                        _newnodes[idx].addModelView(views[vIdx]);
                     }
                  }

               }
            }
         }

         newReferences.attach(this, "references", true);
      } else {
         this.referencesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", old, newReferences);
         this.registerChange();
      }

   }

   protected ReferenceList ensureReferences(boolean forceCreate) {
      if (forceCreate && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   public void setTransitFrom(String newTransitFrom) {
      if (this.transitFrom != newTransitFrom && (this.transitFrom == null || !this.transitFrom.equals(newTransitFrom))) {
         String old = this.transitFrom;
         this.transitFrom = newTransitFrom;
         this.commitChange();
         this.fireChange("transitFrom", old, newTransitFrom);
         this.registerChange();
      }
   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String newTransitTo) {
      if (this.transitTo != newTransitTo && (this.transitTo == null || !this.transitTo.equals(newTransitTo))) {
         String old = this.transitTo;
         this.transitTo = newTransitTo;
         this.commitChange();
         this.fireChange("transitTo", old, newTransitTo);
         this.registerChange();
      }
   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Pm setters compare by reference, fire events before moving the PmListener from the old
    * element to the new one, and, unlike setTaggedValues, do no repository tracking.
    */
   public void setPmStatus(PmStatus newPmStatus) {
      if (this.pmStatus != newPmStatus) {
         PmStatus old = this.pmStatus;
         this.pmStatus = newPmStatus;
         this.commitChange();
         this.fireChange("pmStatus", old, newPmStatus);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmStatusListener);
         }

         if (newPmStatus != null) {
            if (this.pmStatusListener == null) {
               this.pmStatusListener = new PmListener(this, "pmStatus");
            }

            newPmStatus.addReferencedBy(this.pmStatusListener);
         } else {
            this.pmStatusListener = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   public void setPmDifficulty(PmDifficulty newPmDifficulty) {
      if (this.pmDifficulty != newPmDifficulty) {
         PmDifficulty old = this.pmDifficulty;
         this.pmDifficulty = newPmDifficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", old, newPmDifficulty);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDifficultyListener);
         }

         if (newPmDifficulty != null) {
            if (this.pmDifficultyListener == null) {
               this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
            }

            newPmDifficulty.addReferencedBy(this.pmDifficultyListener);
         } else {
            this.pmDifficultyListener = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   public void setPmPriority(PmPriority newPmPriority) {
      if (this.pmPriority != newPmPriority) {
         PmPriority old = this.pmPriority;
         this.pmPriority = newPmPriority;
         this.commitChange();
         this.fireChange("pmPriority", old, newPmPriority);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPriorityListener);
         }

         if (newPmPriority != null) {
            if (this.pmPriorityListener == null) {
               this.pmPriorityListener = new PmListener(this, "pmPriority");
            }

            newPmPriority.addReferencedBy(this.pmPriorityListener);
         } else {
            this.pmPriorityListener = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   public void setPmVersion(PmVersion newPmVersion) {
      if (this.pmVersion != newPmVersion) {
         PmVersion old = this.pmVersion;
         this.pmVersion = newPmVersion;
         this.commitChange();
         this.fireChange("pmVersion", old, newPmVersion);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmVersionListener);
         }

         if (newPmVersion != null) {
            if (this.pmVersionListener == null) {
               this.pmVersionListener = new PmListener(this, "pmVersion");
            }

            newPmVersion.addReferencedBy(this.pmVersionListener);
         } else {
            this.pmVersionListener = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   public void setPmIteration(PmIteration newPmIteration) {
      if (this.pmIteration != newPmIteration) {
         PmIteration old = this.pmIteration;
         this.pmIteration = newPmIteration;
         this.commitChange();
         this.fireChange("pmIteration", old, newPmIteration);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmIterationListener);
         }

         if (newPmIteration != null) {
            if (this.pmIterationListener == null) {
               this.pmIterationListener = new PmListener(this, "pmIteration");
            }

            newPmIteration.addReferencedBy(this.pmIterationListener);
         } else {
            this.pmIterationListener = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   public void setPmPhase(PmPhase newPmPhase) {
      if (this.pmPhase != newPmPhase) {
         PmPhase old = this.pmPhase;
         this.pmPhase = newPmPhase;
         this.commitChange();
         this.fireChange("pmPhase", old, newPmPhase);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPhaseListener);
         }

         if (newPmPhase != null) {
            if (this.pmPhaseListener == null) {
               this.pmPhaseListener = new PmListener(this, "pmPhase");
            }

            newPmPhase.addReferencedBy(this.pmPhaseListener);
         } else {
            this.pmPhaseListener = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   public void setPmDiscipline(PmDiscipline newPmDiscipline) {
      if (this.pmDiscipline != newPmDiscipline) {
         PmDiscipline old = this.pmDiscipline;
         this.pmDiscipline = newPmDiscipline;
         this.commitChange();
         this.fireChange("pmDiscipline", old, newPmDiscipline);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDisciplineListener);
         }

         if (newPmDiscipline != null) {
            if (this.pmDisciplineListener == null) {
               this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
            }

            newPmDiscipline.addReferencedBy(this.pmDisciplineListener);
         } else {
            this.pmDisciplineListener = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   public void setPmAuthor(String newPmAuthor) {
      if (this.pmAuthor != newPmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newPmAuthor))) {
         String old = this.pmAuthor;
         this.pmAuthor = newPmAuthor;
         this.commitChange();
         this.fireChange("pmAuthor", old, newPmAuthor);
         this.registerChange();
      }
   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   public void setPmCreateDateTime(String newPmCreateDateTime) {
      if (this.pmCreateDateTime != newPmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newPmCreateDateTime))) {
         String old = this.pmCreateDateTime;
         this.pmCreateDateTime = newPmCreateDateTime;
         this.commitChange();
         this.fireChange("pmCreateDateTime", old, newPmCreateDateTime);
         this.registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   public void setPmLastModified(String newPmLastModified) {
      if (this.pmLastModified != newPmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(newPmLastModified))) {
         String old = this.pmLastModified;
         this.pmLastModified = newPmLastModified;
         this.commitChange();
         this.fireChange("pmLastModified", old, newPmLastModified);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the change events, the ElementIdManager singleton refreshes this element. Every path
    * that changes the user ID, including loadProperties and setStringProperty, therefore goes
    * through that refresh.
    */
   public void setUserId(String newUserId) {
      if (this.userId != newUserId && (this.userId == null || !this.userId.equals(newUserId))) {
         String old = this.userId;
         this.userId = newUserId;
         this.commitChange();
         this.fireChange("userID", old, newUserId);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserId() {
      return this.userId;
   }

   public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
      if (this.userIdLastNumericValue != newUserIdLastNumericValue) {
         int old = this.userIdLastNumericValue;
         this.userIdLastNumericValue = newUserIdLastNumericValue;
         this.commitChange();
         this.fireIntChange("userIDLastNumericValue", old, newUserIdLastNumericValue);
         this.registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }

   /**
    * Same pattern as setTaggedValues. Events fire first, the TaggedValueListener moves to the new
    * constraint, and the constraint is tracked by its direct repository when it reports one.
    */
   public void setDurationConstraint(ElementProfile2 newDurationConstraint) {
      if (this.durationConstraint != newDurationConstraint) {
         ElementProfile2 old = this.durationConstraint;
         this.durationConstraint = newDurationConstraint;
         this.commitChange();
         this.fireChange("durationConstraint", old, newDurationConstraint);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.durationConstraintListener);
         }

         if (newDurationConstraint != null) {
            if (this.durationConstraintListener == null) {
               this.durationConstraintListener = new TaggedValueListener(this, "durationConstraint");
            }

            newDurationConstraint.addReferencedBy(this.durationConstraintListener);
            ChangeTracker repo = newDurationConstraint.getDirectRepository();
            if (repo != null) {
               repo.track(newDurationConstraint, false);
               newDurationConstraint.setRepository(repo);
            }
         } else {
            this.durationConstraintListener = null;
         }
      }

   }

   public ElementProfile2 getDurationConstraint() {
      return this.durationConstraint;
   }
}
