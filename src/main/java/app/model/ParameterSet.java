/*
 * Models a parameter-set element as a collection of typed properties. Each property can be reached
 * through its own getter and setter, and also through string-keyed generic accessors that dispatch
 * on the property name and pass names they do not handle to ModelElement35. A setter that changes
 * a value stores it, calls commitChange, fires a change carrying the old and new values and
 * usually calls registerChange. Setters for node-valued properties also move a listener adapter
 * from the old nodes to the new ones through removeReferencedBy and addReferencedBy. List
 * properties start as null, and the lazy getters create them empty on first read without firing a
 * change. Saving writes only values that differ from their defaults; loading is split between
 * loadChildren (scalars, tagged values, comments, voices, references) and loadExtras (visibility,
 * stereotypes, PM nodes, parameters).
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each generic accessor override handles its own subset of keys and delegates every other name to
 * the same method on ModelElement35. A key added here must therefore be added to each accessor
 * that should recognise it, or it silently reaches the superclass.
 */
public class ParameterSet extends ModelElement35 implements v.IParameterSet {
   /**
    * The method bodies compare against and write the same string literals directly instead of
    * using these constants. Changing a constant's value alone therefore changes neither the keys
    * matched by the accessors nor the XML names used on save and load.
    */
   public static final String VISIBILITY_KEY = "visibility";
   public static final String STEREOTYPES_KEY = "stereotypes";
   public static final String TAGGED_VALUES_KEY = "taggedValues";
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
   public static final String PARAMETERS_KEY = "parameters";
   public static final String CONDITION_KEY = "condition";
   public static final String PROBABILITY_KEY = "probability";
   /**
    * setVisibility replaces null with UNSPECIFIED, so values assigned through it are never null.
    * UNSPECIFIED is also the one value buildSaveStateInner leaves out of the saved XML.
    */
   private Visibility visibility = Visibility.UNSPECIFIED;
   /**
    * Stays null until getStereotypes, getProperty("stereotypes") or a load installs a list.
    * Reading through the lazy getter creates an empty StereotypeListImpl in place.
    */
   private StereotypeList stereotypes = null;
   /**
    * Registered on each stereotype node through addReferencedBy. It is created on demand via
    * getReferenceProperty and reset to null when the list is cleared.
    */
   private ChangeListener2 stereotypesAdapter;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesAdapter;
   /**
    * -1 is the starting value, the default of the IntPropertyDescriptor and the value
    * buildSaveStateInner skips. A saved element therefore only carries a qualityScore attribute
    * once it holds another number.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsAdapter;
   /**
    * Holder passed in by onChange("comments", ...) and handed to the ElementCommand built in
    * getProperty. It is null until onChange has run for that name.
    */
   private ElementFactory5 commentsListener;
   private String documentation = null;
   /**
    * Starts as the empty string rather than null. buildSaveStateInner skips exactly that value,
    * and any other value, including null, is written under "documentation_plain".
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesListener;
   private ReferenceList references = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesListener;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * Each PM field holds a single node paired with its own PmListener adapter. The adapter exists
    * only while the field is non-null.
    */
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusAdapter;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyAdapter;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityAdapter;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionAdapter;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationAdapter;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseAdapter;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineAdapter;
   /**
    * Both values are taken from DefaultsProvider when the element is constructed. They are written
    * on every save, and loadChildren reads them with a null fallback instead of the current value.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 is the default here, and buildSaveStateInner skips it. The generic accessors expose this
    * value as an int under "userIDLastNumericValue".
    */
   private int userIDLastNumericValue = 0;
   /**
    * Held as a plain ElementReference. getParametersLazy fills it with an empty ElementList3 on
    * first read, and loadExtras does the same before adding the loaded nodes.
    */
   private ElementReference parameters = null;
   private ChangeListener2 parametersAdapter;
   private String condition = null;
   private String probability = null;

   /**
    * Passes the element type to ModelElement35 and stamps the instance with the meta value
    * "ParameterSet".
    */
   public ParameterSet(ElementType type) {
      super(type);
      setMetaValue("ParameterSet");
   }

   /**
    * This setter has no equality guard, so assigning the current value still commits, fires and
    * registers a change. The event carries the display names of the old and new values (for
    * example "Unspecified" to "public"), not the enum constants.
    */
   public void setVisibility(Visibility visibility) {
      if (visibility == null) {
         visibility = Visibility.UNSPECIFIED;
      }

      Visibility oldVisibility = this.visibility;
      this.visibility = visibility;
      this.commitChange();
      this.fireChange("visibility", (Object)oldVisibility.getName(), (Object)visibility.getName());
      this.registerChange();
   }

   public Visibility getVisibility() {
      return this.visibility;
   }

   @Override
   public PropertyDescriptor getProperty(String name) {
      if ("visibility".equals(name)) {
         // The option labels double as the names Visibility.fromName receives via setEnumProperty.
         // "Unspecified" is both the descriptor default and the label for the field's initial
         // value.
         return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
      } else if ("stereotypes".equals(name)) {
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesLazy(true));
      } else if ("taggedValues".equals(name)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(name)) {
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsListener);
      } else if ("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesListener);
      } else if ("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesListener);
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
         // The default is read from DefaultsProvider at the time of the call, so it can differ
         // from the value the field received at construction.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else if ("userIDLastNumericValue".equals(name)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else if ("parameters".equals(name)) {
         // The parameters descriptor lists four accepted element kinds: input, output and value
         // pins plus activity parameter nodes.
         return new ClassifierFeature(this, "parameters", "Parameters", false, new String[]{"InputPin", "OutputPin", "ValuePin", "ActivityParameterNode"});
      } else if ("condition".equals(name)) {
         return new StringProperty(this, "condition", "Condition", true, (String)null);
      } else if ("probability".equals(name)) {
         return new StringProperty(this, "probability", "Probability", true, (String)null);
      } else {
         return super.getProperty(name);
      }
   }

   @Override
   public ChangeListener2 getReferenceProperty(String name) {
      if ("stereotypes".equals(name)) {
         if (this.stereotypesAdapter == null) {
            this.stereotypesAdapter = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesAdapter;
      } else if ("comments".equals(name)) {
         if (this.commentsAdapter == null) {
            this.commentsAdapter = new CollectionListener(this, "comments");
         }

         return this.commentsAdapter;
      } else if ("voices".equals(name)) {
         if (this.voicesAdapter == null) {
            this.voicesAdapter = new CollectionListener(this, "voices");
         }

         return this.voicesAdapter;
      } else if ("references".equals(name)) {
         if (this.referencesAdapter == null) {
            this.referencesAdapter = new CollectionListener(this, "references");
         }

         return this.referencesAdapter;
      } else if ("parameters".equals(name)) {
         if (this.parametersAdapter == null) {
            this.parametersAdapter = new StereotypeListener(this, "parameters");
         }

         return this.parametersAdapter;
      } else {
         return super.getReferenceProperty(name);
      }
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
         // Visibility is stored by its numeric code. -1 stands for a null visibility, and
         // loadExtras maps -1 back through setVisibility(null) to UNSPECIFIED.
         this.writeInt(element, "visibility", this.visibility == null ? -1 : this.visibility.code);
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

      // The attribute name "documentation_plain" differs from the property key "documentation"
      // used by the generic accessors. loadChildren reads the same "documentation_plain" name.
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

      // These two are written unconditionally, so even a null author or creation time reaches
      // writeString.
      this.writeString(element, "pmAuthor", this.pmAuthor);
      this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(element, "pmLastModified", this.pmLastModified);
      }

      if (this.userID != null) {
         this.writeString(element, "userID", this.userID);
      }

      if (this.userIDLastNumericValue != 0) {
         this.writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
      }

      if (this.parameters != null) {
         this.writeChild(element, context, "parameters", this.parameters, false);
      }

      if (this.condition != null) {
         this.writeString(element, "condition", this.condition);
      }

      if (this.probability != null) {
         this.writeString(element, "probability", this.probability);
      }

      return element;
   }

   @Override
   protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, reader, options);
      // The current tagged values are offered to readChild. A null result leaves the existing list
      // in place rather than clearing it.
      TaggedValueList taggedValueList = (TaggedValueList)this.readChild(element, reader, "taggedValues", this.taggedValues, true, options);
      if (taggedValueList != null) {
         this.setTaggedValues(taggedValueList);
      }

      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      ModelNode2[] commentNodes = this.readChildren(element, reader, "comments", (ModelNode2[]) null, true, options);
      if (commentNodes == null) {
         this.setComments((CommentList)null);
      } else {
         int length = commentNodes.length;
         // The list is installed while still empty, so the adapter and tracker loop in
         // setCommentsInternal sees no nodes. The nodes are then added straight into the list that
         // is already attached.
         this.setComments(new CommentList());

         for(int i = 0; i < length; ++i) {
            this.comments.add(commentNodes[i]);
         }
      }

      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
      ModelNode2[] voiceNodes = this.readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);
      if (voiceNodes == null) {
         this.setVoices((VoiceList)null);
      } else {
         int length = voiceNodes.length;
         // Same sequence as for comments: an empty VoiceList is installed through setVoices before
         // the loaded nodes are added to it.
         this.setVoices(new VoiceList());

         for(int i = 0; i < length; ++i) {
            this.voices.add(voiceNodes[i]);
         }
      }

      ModelNode2[] referenceNodes = this.readChildren(element, reader, "references", (ModelNode2[]) null, true, options);
      if (referenceNodes == null) {
         this.setReferences((ReferenceList)null);
      } else {
         int length = referenceNodes.length;
         // Same install-then-fill order for references, so setReferencesInternal runs against an
         // empty list.
         this.setReferences(new ReferenceList());

         for(int i = 0; i < length; ++i) {
            this.references.add(referenceNodes[i]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // Author and creation time use null as the fallback instead of the current value, unlike the
      // neighbouring string reads.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserID(this.readString(element, "userID", this.userID));
      this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
      this.setCondition(this.readString(element, "condition", this.condition));
      this.setProbability(this.readString(element, "probability", this.probability));
   }

   @Override
   protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, reader, options);
      // -1 serves both as the fallback when the attribute is absent and as the code saved for a
      // null visibility. Either way the result becomes UNSPECIFIED.
      int visibilityCode = this.readInt(element, "visibility", -1);
      if (visibilityCode == -1) {
         this.setVisibility((Visibility)null);
      } else {
         // The int read from XML is narrowed to char before lookup, because fromCode takes a char
         // code.
         this.setVisibility(Visibility.fromCode((char)visibilityCode));
      }

      ModelNode2[] stereotypeNodes = this.readChildren(element, reader, "stereotypes", (ModelNode2[]) null, false, options);
      if (stereotypeNodes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         int length = stereotypeNodes.length;
         // The stereotype list is built bound to this element, unlike the comment, voice and
         // reference lists, which are created with no owner argument.
         this.setStereotypes(new StereotypeListImpl(this));

         for(int i = 0; i < length; ++i) {
            this.stereotypes.add(stereotypeNodes[i]);
         }
      }

      // An absent pmStatus element leaves the current node in place. The same holds for the six PM
      // reads below.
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

      ModelNode2[] parameterNodes = this.readChildren(element, reader, "parameters", (ModelNode2[]) null, false, options);
      if (parameterNodes == null) {
         this.setParameters((ElementReference)null);
      } else {
         int length = parameterNodes.length;
         // Parameters are loaded into a plain ElementList3, the same type getParametersLazy
         // creates.
         this.setParameters(new ElementList3());

         for(int i = 0; i < length; ++i) {
            this.parameters.add(parameterNodes[i]);
         }
      }

   }

   @Override
   public boolean setEnumProperty(String name, String value) {
      if ("visibility".equals(name)) {
         this.setVisibility(Visibility.fromName(value));
         return true;
      } else {
         return super.setEnumProperty(name, value);
      }
   }

   @Override
   public String getStringProperty(String name) {
      Visibility currentVisibility;
      if ("visibility".equals(name)) {
         currentVisibility = this.getVisibility();
         return currentVisibility == null ? null : currentVisibility.getName();
      } else {
         return super.getStringProperty(name);
      }
   }

   @Override
   public String getPropertyValue(String name) {
      if ("visibility".equals(name)) {
         return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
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
         return this.getUserID();
      } else if ("userIDLastNumericValue".equals(name)) {
         return String.valueOf(this.getUserIDLastNumericValue());
      } else if ("condition".equals(name)) {
         return this.getCondition();
      } else {
         return "probability".equals(name) ? this.getProbability() : super.getPropertyValue(name);
      }
   }

   @Override
   public boolean setCollectionProperty(String name, ElementReference collection) {
      if ("stereotypes".equals(name)) {
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)collection));
         return true;
      } else if ("comments".equals(name)) {
         this.setComments(collection == null ? null : new CommentList((ElementList3)collection));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
         return true;
      } else if ("parameters".equals(name)) {
         this.setParameters(collection);
         return true;
      } else {
         return super.setCollectionProperty(name, collection);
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
      } else if ("references".equals(name)) {
         return this.getReferences();
      } else {
         return "parameters".equals(name) ? this.getParameters() : super.getCollectionProperty(name);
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
         return super.getElementProperty(name);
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
      if ("taggedValues".equals(name)) {
         return this.getTaggedValues();
      }
      return super.getElementRef(name);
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

      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
         return true;
      } else {
         return super.isLocalOnly();
      }
   }

   @Override
   public boolean setIntProperty(String name, int value) {
      if ("qualityScore".equals(name)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(name)) {
         this.setUserIDLastNumericValue(value);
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
         return "userIDLastNumericValue".equals(name) ? this.getUserIDLastNumericValue() : super.getIntProperty(name);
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
         this.setUserID(value);
         return true;
      } else if ("condition".equals(name)) {
         this.setCondition(value);
         return true;
      } else if ("probability".equals(name)) {
         this.setProbability(value);
         return true;
      } else {
         return super.setStringProperty(name, value);
      }
   }

   @Override
   public boolean addCollectionProperty(String name, ElementReference collection) {
      if ("comments".equals(name)) {
         this.setComments(collection == null ? null : new CommentList((ElementList3)collection));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
         return true;
      } else {
         return super.addCollectionProperty(name, collection);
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
   public void onChange(String name, ElementFactory5 holder) {
      if ("comments".equals(name)) {
         this.commentsListener = holder;
      } else if ("voices".equals(name)) {
         this.voicesListener = holder;
      } else if ("references".equals(name)) {
         this.referencesListener = holder;
      } else {
         super.onChange(name, holder);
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
   public String getStringPropertyFlag(String name, boolean asHtml) {
      return "documentation".equals(name) ? this.getDocumentationText(asHtml) : super.getStringPropertyFlag(name, asHtml);
   }

   /**
    * Public entry point, so the replacement is committed, fired and registered.
    */
   public void setStereotypes(StereotypeList stereotypes) {
      this.setStereotypesInternal(stereotypes, true);
   }

   /**
    * Never returns null, because a missing list is created empty without firing a change.
    */
   public StereotypeList getStereotypes() {
      return this.getStereotypesLazy(true);
   }

   /**
    * Swaps the stereotype list and moves reference registration from the old nodes to the new
    * ones. The old nodes are unregistered only if an adapter exists, and the old list is then
    * detached. The new nodes are registered and the list is attached under "stereotypes". A null
    * list also drops the adapter. With notify false, as used by lazy creation, nothing is
    * committed or fired.
    */
   public void setStereotypesInternal(StereotypeList stereotypes, boolean notify) {
      StereotypeList oldStereotypes = this.stereotypes;
      this.stereotypes = stereotypes;
      ModelNode2 node;
      ModelNode2[] nodes;
      int count;
      int i;
      if (oldStereotypes != null) {
         if (this.stereotypesAdapter != null) {
            // Stereotypes use toArray and detach, while the comment, voice, reference and
            // parameter lists use getElements and release.
            nodes = oldStereotypes.toArray();
            count = nodes == null ? 0 : nodes.length;

            for(i = 0; i < count; ++i) {
               node = nodes[i];
               node.removeReferencedBy(this.stereotypesAdapter);
            }
         }

         oldStereotypes.detach();
      }

      if (stereotypes != null) {
         nodes = stereotypes.toArray();
         count = nodes == null ? 0 : nodes.length;
         // An empty list does not create the adapter. getReferenceProperty already caches what it
         // builds in stereotypesAdapter, so this assignment stores the same object again.
         if (count > 0 && this.stereotypesAdapter == null) {
            this.stereotypesAdapter = this.getReferenceProperty("stereotypes");
         }

         for(i = 0; i < count; ++i) {
            node = nodes[i];
            node.addReferencedBy(this.stereotypesAdapter);
         }

         stereotypes.attach(this, "stereotypes", false);
      } else {
         this.stereotypesAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldStereotypes, stereotypes);
         this.registerChange();
      }

   }

   /**
    * With create false this returns the field as is, possibly null. With create true a missing
    * list is created silently.
    */
   protected StereotypeList getStereotypesLazy(boolean create) {
      if (create && this.stereotypes == null) {
         this.setStereotypesInternal(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Replaces the list only when it is a different instance. Unlike the list setters, the change
    * is committed and fired before the adapter moves from the old list to the new one. The new
    * list is then re-tracked by the tracker it already carries, if it has one.
    */
   public void setTaggedValues(TaggedValueList taggedValues) {
      if (this.taggedValues != taggedValues) {
         TaggedValueList oldTaggedValues = this.taggedValues;
         this.taggedValues = taggedValues;
         this.commitChange();
         this.fireChange("taggedValues", oldTaggedValues, taggedValues);
         this.registerChange();
         if (oldTaggedValues != null) {
            oldTaggedValues.removeReferencedBy(this.taggedValuesAdapter);
         }

         if (taggedValues != null) {
            if (this.taggedValuesAdapter == null) {
               this.taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
            }

            taggedValues.addReferencedBy(this.taggedValuesAdapter);
            // The tracker comes from the new list itself. The list is passed to track and the same
            // tracker is set on it again.
            ChangeTracker tracker = taggedValues.getChangeTracker();
            if (tracker != null) {
               tracker.track(taggedValues, false);
               taggedValues.setChangeTracker(tracker);
            }
         } else {
            // Clearing the list drops the adapter, and the next non-null list gets a new
            // TaggedValueListener.
            this.taggedValuesAdapter = null;
         }
      }

   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   /**
    * Acts only on a real change, so setting 5 when the score is already 5 fires no event.
    */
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
      // The identity check skips the equals call when both references are the same, including both
      // null. The null guard on the current value means a change from null to "x" proceeds. A
      // change from "a" to null also proceeds, because "a".equals(null) is false. An equal string
      // in a different instance is treated as no change.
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

   public void setComments(CommentList comments) {
      this.setCommentsInternal(comments, true);
   }

   public CommentList getComments() {
      return this.getCommentsLazy(true);
   }

   /**
    * Follows the same swap-and-reregister steps as setStereotypesInternal, with two differences:
    * the old list is released rather than detached, and the new list is attached with true instead
    * of false. It additionally re-tracks each new node with that node's own change tracker.
    */
   public void setCommentsInternal(CommentList comments, boolean notify) {
      CommentList oldComments = this.comments;
      this.comments = comments;
      ModelNode2 node;
      ModelNode2[] nodes;
      int count;
      int i;
      if (oldComments != null) {
         if (this.commentsAdapter != null) {
            nodes = oldComments.getElements();
            count = nodes == null ? 0 : nodes.length;

            for(i = 0; i < count; ++i) {
               node = nodes[i];
               node.removeReferencedBy(this.commentsAdapter);
            }
         }

         oldComments.release();
      }

      if (comments != null) {
         nodes = comments.getElements();
         count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.commentsAdapter == null) {
            this.commentsAdapter = this.getReferenceProperty("comments");
         }

         for(i = 0; i < count; ++i) {
            node = nodes[i];
            node.addReferencedBy(this.commentsAdapter);
            // The node's current subscriptions are saved before track runs. The finally block
            // clears and re-adds them even when track or setChangeTracker throws. If
            // getModelViewArray itself throws, subscriptions stays null and nothing is restored.
            ChangeTracker tracker = node.getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = node.getModelViewArray();
                  tracker.track(node, false);
                  node.setChangeTracker(tracker);
               } finally {
                  // restore the subscriptions the node had before re-registering
                  if (subscriptions != null) {
                     node.clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        node.addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         comments.attach(this, "comments", true);
      } else {
         this.commentsAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldComments, comments);
         this.registerChange();
      }

   }

   /**
    * Same lazy pattern as the stereotypes: the empty CommentList is installed with notify false,
    * so no change event accompanies its creation.
    */
   protected CommentList getCommentsLazy(boolean create) {
      if (create && this.comments == null) {
         this.setCommentsInternal(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * After the ordinary change event, a second "htmlDocumentation" event with the values false and
    * true is fired. This happens only when the text actually changed.
    */
   public void setDocumentation(String documentation) {
      if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
         String oldDocumentation = this.documentation;
         this.documentation = documentation;
         this.commitChange();
         this.fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentation() {
      return this.getDocumentationText(true);
   }

   /**
    * A non-null documentation field is returned unchanged in both modes. Otherwise the plain text
    * is returned as is, or converted by TextUtils.toHtml when asHtml is true. For example, with
    * documentation null and plain text "Step 1", asHtml false returns "Step 1".
    */
   public String getDocumentationText(boolean asHtml) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Fires under the key "documentation", the same key setDocumentation uses, followed by the same
    * "htmlDocumentation" event. Listeners cannot tell the two sources apart by key alone.
    */
   public void setDocumentationPlain(String documentationPlain) {
      if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
         String oldDocumentationPlain = this.documentationPlain;
         this.documentationPlain = documentationPlain;
         this.commitChange();
         this.fireChange("documentation", (Object)oldDocumentationPlain, (Object)documentationPlain);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList voices) {
      this.setVoicesInternal(voices, true);
   }

   public VoiceList getVoices() {
      return this.getVoicesLazy(true);
   }

   /**
    * Same sequence as setCommentsInternal, applied to voices under the key "voices", including the
    * per-node tracker step.
    */
   public void setVoicesInternal(VoiceList voices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = voices;
      ModelNode2 node;
      ModelNode2[] nodes;
      int count;
      int i;
      if (oldVoices != null) {
         if (this.voicesAdapter != null) {
            nodes = oldVoices.getElements();
            count = nodes == null ? 0 : nodes.length;

            for(i = 0; i < count; ++i) {
               node = nodes[i];
               node.removeReferencedBy(this.voicesAdapter);
            }
         }

         oldVoices.release();
      }

      if (voices != null) {
         nodes = voices.getElements();
         count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.voicesAdapter == null) {
            this.voicesAdapter = this.getReferenceProperty("voices");
         }

         for(i = 0; i < count; ++i) {
            node = nodes[i];
            node.addReferencedBy(this.voicesAdapter);
            // Same snapshot-and-restore of subscriptions around tracker registration as for
            // comments.
            ChangeTracker tracker = node.getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = node.getModelViewArray();
                  tracker.track(node, false);
                  node.setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     node.clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        node.addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         voices.attach(this, "voices", true);
      } else {
         this.voicesAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", oldVoices, voices);
         this.registerChange();
      }

   }

   /**
    * Creates an empty VoiceList silently when create is true and none exists.
    */
   protected VoiceList getVoicesLazy(boolean create) {
      if (create && this.voices == null) {
         this.setVoicesInternal(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList references) {
      this.setReferencesInternal(references, true);
   }

   public ReferenceList getReferences() {
      return this.getReferencesLazy(true);
   }

   /**
    * Same sequence as setCommentsInternal for the reference list under "references". isLocalOnly
    * inspects this list first.
    */
   public void setReferencesInternal(ReferenceList references, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = references;
      ModelNode2 node;
      ModelNode2[] nodes;
      int count;
      int i;
      if (oldReferences != null) {
         if (this.referencesAdapter != null) {
            nodes = oldReferences.getElements();
            count = nodes == null ? 0 : nodes.length;

            for(i = 0; i < count; ++i) {
               node = nodes[i];
               node.removeReferencedBy(this.referencesAdapter);
            }
         }

         oldReferences.release();
      }

      if (references != null) {
         nodes = references.getElements();
         count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.referencesAdapter == null) {
            this.referencesAdapter = this.getReferenceProperty("references");
         }

         for(i = 0; i < count; ++i) {
            node = nodes[i];
            node.addReferencedBy(this.referencesAdapter);
            // Same snapshot-and-restore of subscriptions around tracker registration as for
            // comments.
            ChangeTracker tracker = node.getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = node.getModelViewArray();
                  tracker.track(node, false);
                  node.setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     node.clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        node.addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         references.attach(this, "references", true);
      } else {
         this.referencesAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", oldReferences, references);
         this.registerChange();
      }

   }

   /**
    * Creates an empty ReferenceList silently when create is true and none exists.
    */
   protected ReferenceList getReferencesLazy(boolean create) {
      if (create && this.references == null) {
         this.setReferencesInternal(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Uses the same identity-then-equals test as the other string setters, so null and equal
    * strings fire nothing.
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
    * Acts only when the node instance differs. The change is fired first, then the old node drops
    * the adapter and the new node receives it. The PmListener is created on the first non-null
    * assignment and dropped when the status is cleared. The next five PM setters repeat this order
    * with their own fields.
    */
   public void setPmStatus(PmStatus status) {
      if (this.pmStatus != status) {
         PmStatus oldStatus = this.pmStatus;
         this.pmStatus = status;
         this.commitChange();
         this.fireChange("pmStatus", oldStatus, status);
         this.registerChange();
         if (oldStatus != null) {
            oldStatus.removeReferencedBy(this.pmStatusAdapter);
         }

         if (status != null) {
            if (this.pmStatusAdapter == null) {
               this.pmStatusAdapter = new PmListener(this, "pmStatus");
            }

            status.addReferencedBy(this.pmStatusAdapter);
         } else {
            this.pmStatusAdapter = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same order as setPmStatus: fire the change, then move the PmListener from the old difficulty
    * node to the new one.
    */
   public void setPmDifficulty(PmDifficulty difficulty) {
      if (this.pmDifficulty != difficulty) {
         PmDifficulty oldDifficulty = this.pmDifficulty;
         this.pmDifficulty = difficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldDifficulty, difficulty);
         this.registerChange();
         if (oldDifficulty != null) {
            oldDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
         }

         if (difficulty != null) {
            if (this.pmDifficultyAdapter == null) {
               this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
            }

            difficulty.addReferencedBy(this.pmDifficultyAdapter);
         } else {
            this.pmDifficultyAdapter = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same order as setPmStatus, applied to the priority node and its adapter.
    */
   public void setPmPriority(PmPriority priority) {
      if (this.pmPriority != priority) {
         PmPriority oldPriority = this.pmPriority;
         this.pmPriority = priority;
         this.commitChange();
         this.fireChange("pmPriority", oldPriority, priority);
         this.registerChange();
         if (oldPriority != null) {
            oldPriority.removeReferencedBy(this.pmPriorityAdapter);
         }

         if (priority != null) {
            if (this.pmPriorityAdapter == null) {
               this.pmPriorityAdapter = new PmListener(this, "pmPriority");
            }

            priority.addReferencedBy(this.pmPriorityAdapter);
         } else {
            this.pmPriorityAdapter = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same order as setPmStatus, applied to the version node and its adapter.
    */
   public void setPmVersion(PmVersion version) {
      if (this.pmVersion != version) {
         PmVersion oldVersion = this.pmVersion;
         this.pmVersion = version;
         this.commitChange();
         this.fireChange("pmVersion", oldVersion, version);
         this.registerChange();
         if (oldVersion != null) {
            oldVersion.removeReferencedBy(this.pmVersionAdapter);
         }

         if (version != null) {
            if (this.pmVersionAdapter == null) {
               this.pmVersionAdapter = new PmListener(this, "pmVersion");
            }

            version.addReferencedBy(this.pmVersionAdapter);
         } else {
            this.pmVersionAdapter = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same order as setPmStatus, applied to the iteration node and its adapter.
    */
   public void setPmIteration(PmIteration iteration) {
      if (this.pmIteration != iteration) {
         PmIteration oldIteration = this.pmIteration;
         this.pmIteration = iteration;
         this.commitChange();
         this.fireChange("pmIteration", oldIteration, iteration);
         this.registerChange();
         if (oldIteration != null) {
            oldIteration.removeReferencedBy(this.pmIterationAdapter);
         }

         if (iteration != null) {
            if (this.pmIterationAdapter == null) {
               this.pmIterationAdapter = new PmListener(this, "pmIteration");
            }

            iteration.addReferencedBy(this.pmIterationAdapter);
         } else {
            this.pmIterationAdapter = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same order as setPmStatus, applied to the phase node and its adapter.
    */
   public void setPmPhase(PmPhase phase) {
      if (this.pmPhase != phase) {
         PmPhase oldPhase = this.pmPhase;
         this.pmPhase = phase;
         this.commitChange();
         this.fireChange("pmPhase", oldPhase, phase);
         this.registerChange();
         if (oldPhase != null) {
            oldPhase.removeReferencedBy(this.pmPhaseAdapter);
         }

         if (phase != null) {
            if (this.pmPhaseAdapter == null) {
               this.pmPhaseAdapter = new PmListener(this, "pmPhase");
            }

            phase.addReferencedBy(this.pmPhaseAdapter);
         } else {
            this.pmPhaseAdapter = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same order as setPmStatus, applied to the discipline node and its adapter.
    */
   public void setPmDiscipline(PmDiscipline discipline) {
      if (this.pmDiscipline != discipline) {
         PmDiscipline oldDiscipline = this.pmDiscipline;
         this.pmDiscipline = discipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldDiscipline, discipline);
         this.registerChange();
         if (oldDiscipline != null) {
            oldDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
         }

         if (discipline != null) {
            if (this.pmDisciplineAdapter == null) {
               this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
            }

            discipline.addReferencedBy(this.pmDisciplineAdapter);
         } else {
            this.pmDisciplineAdapter = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Loading calls this with whatever readString returned for a null fallback, so the constructor
    * default can be replaced here.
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
    * After the change is registered, ElementIdManager is asked to refresh this element so it sees
    * the new ID. This refresh happens only when the value really changed.
    */
   public void setUserID(String userID) {
      if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
         String oldUserID = this.userID;
         this.userID = userID;
         this.commitChange();
         this.fireChange("userID", (Object)oldUserID, (Object)userID);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserID() {
      return this.userID;
   }

   /**
    * 0 is the default and is not saved. Setting the current value fires nothing.
    */
   public void setUserIDLastNumericValue(int userIDLastNumericValue) {
      if (this.userIDLastNumericValue != userIDLastNumericValue) {
         int oldValue = this.userIDLastNumericValue;
         this.userIDLastNumericValue = userIDLastNumericValue;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", oldValue, userIDLastNumericValue);
         this.registerChange();
      }

   }

   public int getUserIDLastNumericValue() {
      return this.userIDLastNumericValue;
   }

   public void setParameters(ElementReference parameters) {
      this.setParametersInternal(parameters, true);
   }

   public ElementReference getParameters() {
      return this.getParametersLazy(true);
   }

   /**
    * Follows setStereotypesInternal rather than the comment-list variant: nodes are registered
    * with the adapter but not re-tracked, and the list is attached with false. The old list is
    * still released rather than detached. The adapter comes from getReferenceProperty, which
    * builds a StereotypeListener for "parameters".
    */
   public void setParametersInternal(ElementReference parameters, boolean notify) {
      ElementReference oldParameters = this.parameters;
      this.parameters = parameters;
      ModelNode2 node;
      ModelNode2[] nodes;
      int count;
      int i;
      if (oldParameters != null) {
         if (this.parametersAdapter != null) {
            nodes = oldParameters.getElements();
            count = nodes == null ? 0 : nodes.length;

            for(i = 0; i < count; ++i) {
               node = nodes[i];
               node.removeReferencedBy(this.parametersAdapter);
            }
         }

         oldParameters.release();
      }

      if (parameters != null) {
         nodes = parameters.getElements();
         count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.parametersAdapter == null) {
            this.parametersAdapter = this.getReferenceProperty("parameters");
         }

         for(i = 0; i < count; ++i) {
            node = nodes[i];
            node.addReferencedBy(this.parametersAdapter);
         }

         parameters.attach(this, "parameters", false);
      } else {
         this.parametersAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("parameters", oldParameters, parameters);
         this.registerChange();
      }

   }

   /**
    * Creates an empty ElementList3 silently when create is true and no parameters are set.
    */
   protected ElementReference getParametersLazy(boolean create) {
      if (create && this.parameters == null) {
         this.setParametersInternal(new ElementList3(), false);
      }

      return this.parameters;
   }

   /**
    * Same identity-then-equals guard as the other string setters.
    */
   public void setCondition(String condition) {
      if (this.condition != condition && (this.condition == null || !this.condition.equals(condition))) {
         String oldCondition = this.condition;
         this.condition = condition;
         this.commitChange();
         this.fireChange("condition", (Object)oldCondition, (Object)condition);
         this.registerChange();
      }

   }

   public String getCondition() {
      return this.condition;
   }

   /**
    * Same identity-then-equals guard as the other string setters. The value is kept as a string
    * and is not parsed.
    */
   public void setProbability(String probability) {
      if (this.probability != probability && (this.probability == null || !this.probability.equals(probability))) {
         String oldProbability = this.probability;
         this.probability = probability;
         this.commitChange();
         this.fireChange("probability", (Object)oldProbability, (Object)probability);
         this.registerChange();
      }

   }

   public String getProbability() {
      return this.probability;
   }
}
