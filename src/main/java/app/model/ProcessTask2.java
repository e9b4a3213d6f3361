/*
 * Defines an abstract process-task model element that holds several groups of properties: quality,
 * documentation, project-management, identity, messaging and implementation. It exposes them
 * through typed getters and setters and through string-keyed generic accessors; those accessors
 * dispatch on a property id and pass unknown ids to the superclass. Each setter ignores unchanged
 * values, assigns the field, then calls commitChange, fires a change event and, except for
 * pmLastModified, calls registerChange. Afterwards it moves a back-reference observer from the old
 * referenced element to the new one. buildSaveStateInner writes only non-default values. Loading
 * is split between loadChildren (plain values, lists, implementation) and loadExtras (single
 * element references).
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every dispatch method below handles its own ids and hands any other id to ModelElement35, so ids
 * defined higher up keep working through this class unchanged.
 */
public abstract class ProcessTask2 extends ModelElement35 {
   /**
    * Property ids. The dispatch methods compare against string literals with the same text rather
    * than these constants, so changing a value here does not change which ids those methods
    * recognise.
    */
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
   public static final String PARTNER_LINK = "partnerLink";
   public static final String OPERATION = "operation";
   public static final String INPUT_VARIABLE = "inputVariable";
   public static final String OUTPUT_VARIABLE = "outputVariable";
   public static final String CORRELATIONS = "correlations";
   public static final String IN_MESSAGE = "inMessage";
   public static final String OUT_MESSAGE = "outMessage";
   public static final String PERFORMER = "performer";
   public static final String IMPLEMENTATION = "implementation";
   /**
    * -1 marks an unset score: the constructor starts here, the property descriptor reports -1 as
    * the default, and buildSaveStateInner leaves the attribute out while the value is -1.
    */
   private int qualityScore;
   private String qualityReason;
   /**
    * Each list property keeps three fields. The list itself; a CollectionListener created on
    * demand by getReferenceProperty and registered on every element of the list; and a binding
    * stored by onChange and handed to the ElementCommand descriptor in getProperty. The binding
    * stays null until onChange supplies one.
    */
   private CommentList comments;
   private ChangeListener2 commentsObserver;
   private ElementFactory5 commentsBinding;
   /**
    * Rich documentation takes precedence: getDocumentationText returns it whenever it is non-null
    * and uses documentationPlain only when it is null.
    */
   private String documentation;
   /**
    * Starts as the empty string, which buildSaveStateInner treats as the default and does not
    * write.
    */
   private String documentationPlain;
   private VoiceList voices;
   private ChangeListener2 voicesObserver;
   private ElementFactory5 voicesBinding;
   private ReferenceList references;
   private ChangeListener2 referencesObserver;
   private ElementFactory5 referencesBinding;
   private String transitFrom;
   private String transitTo;
   private PmStatus pmStatus;
   /**
    * Each single element reference has an observer that is created when a non-null value is first
    * set. It is reused while values change and cleared when the reference is set to null.
    */
   private ChangeListener2 pmStatusObserver;
   private PmDifficulty pmDifficulty;
   private ChangeListener2 pmDifficultyObserver;
   private PmPriority pmPriority;
   private ChangeListener2 pmPriorityObserver;
   private PmVersion pmVersion;
   private ChangeListener2 pmVersionObserver;
   private PmIteration pmIteration;
   private ChangeListener2 pmIterationObserver;
   private PmPhase pmPhase;
   private ChangeListener2 pmPhaseObserver;
   private PmDiscipline pmDiscipline;
   private ChangeListener2 pmDisciplineObserver;
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userID;
   /**
    * Starts at 0 and is written on save only when non-zero.
    */
   private int userIDLastNumericValue;
   private ModelNode2 partnerLink;
   private ChangeListener2 partnerLinkObserver;
   private ModelNode2 operation;
   private ChangeListener2 operationObserver;
   private Variable inputVariable;
   private ChangeListener2 inputVariableObserver;
   private Variable outputVariable;
   private ChangeListener2 outputVariableObserver;
   private CorrelationList correlations;
   private ChangeListener2 correlationsObserver;
   private ElementFactory5 correlationsBinding;
   private ProcessMessage inMessage;
   private ChangeListener2 inMessageObserver;
   private ProcessMessage outMessage;
   private ChangeListener2 outMessageObserver;
   private CategoryList performer;
   private ChangeListener2 performerObserver;
   private ElementFactory5 performerBinding;
   /**
    * Unlike the other single references, implementation is saved and loaded as an owned child
    * (flag true) inside loadChildren, and its observer is a TaggedValueListener rather than a
    * PmListener.
    */
   private ModelNode2 implementation;
   private ChangeListener2 implementationObserver;

   /**
    * Fields are assigned directly rather than through the setters, so construction fires no change
    * events and registers no observers. setMetaValue runs last, after the defaults are in place.
    */
   public ProcessTask2(ElementType elementType) {
      super(elementType);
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
      // Author and creation time are read from the DefaultsProvider singleton once, here.
      // buildSaveStateInner writes them on every save, and loadChildren replaces them with
      // whatever readString gives for a null fallback.
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userID = null;
      this.userIDLastNumericValue = 0;
      this.partnerLink = null;
      this.operation = null;
      this.inputVariable = null;
      this.outputVariable = null;
      this.correlations = null;
      this.inMessage = null;
      this.outMessage = null;
      this.performer = null;
      this.implementation = null;
      setMetaValue("User");
   }

   /**
    * Equal values are ignored, so setting 5 when the score is already 5 fires nothing. Otherwise
    * the field changes before commitChange, and the int event carries the old and new values.
    */
   public void setQualityScore(int value) {
      if (this.qualityScore != value) {
         int old = this.qualityScore;
         this.qualityScore = value;
         commitChange();
         fireIntChange("qualityScore", old, value);
         registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * A fresh descriptor is built on every call. Enum descriptors carry the type names a reference
    * may have. Collection descriptors carry the binding last stored by onChange, which is still
    * null if onChange has not run for that list.
    */
   @Override
   public PropertyDescriptor getProperty(String propertyId) {
      if ("qualityScore".equals(propertyId)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(propertyId)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if ("comments".equals(propertyId)) {
         return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" },
               this.commentsBinding);
      } else if ("documentation".equals(propertyId)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if ("voices".equals(propertyId)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" },
               this.voicesBinding);
      } else if ("references".equals(propertyId)) {
         return new ElementCommand(this, "references", "References", true,
               new String[] { "Reference" }, this.referencesBinding);
      } else if ("transitFrom".equals(propertyId)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      } else if ("transitTo".equals(propertyId)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      } else if ("pmStatus".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true,
               new String[] { "PMStatus" });
      } else if ("pmDifficulty".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true,
               new String[] { "PMDifficulty" });
      } else if ("pmPriority".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true,
               new String[] { "PMPriority" });
      } else if ("pmVersion".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true,
               new String[] { "PMVersion" });
      } else if ("pmIteration".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true,
               new String[] { "PMIteration" });
      } else if ("pmPhase".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true,
               new String[] { "PMPhase" });
      } else if ("pmDiscipline".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true,
               new String[] { "PMDiscipline" });
      } else if ("pmAuthor".equals(propertyId)) {
         // The default shown for pmAuthor and pmCreateDateTime is requested from DefaultsProvider
         // on each call, so it can differ from the value captured when this element was
         // constructed.
         return new StringProperty(this, "pmAuthor", "Pm Author", true,
                  DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(propertyId)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true,
            DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(propertyId)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if ("userID".equals(propertyId)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else if ("userIDLastNumericValue".equals(propertyId)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else if ("partnerLink".equals(propertyId)) {
         // These allowed type names match the filter in setPartnerLink, and the operation entry
         // below matches the filter in setOperation.
         return new EnumPropertyDescriptor(this, "partnerLink", "Partner Link", true,
               new String[] { "BPELPartnerLink", "BPPool" });
      } else if ("operation".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "operation", "Operation", true,
               new String[] { "BPELOperation", "WSDLOperation" });
      } else if ("inputVariable".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "inputVariable", "Input Variable", true,
               new String[] { "BPELVariable" });
      } else if ("outputVariable".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "outputVariable", "Output Variable", true,
               new String[] { "BPELVariable" });
      } else if ("correlations".equals(propertyId)) {
         return new ElementCommand(this, "correlations", "Correlations", true,
               new String[] { "BPELCorrelation" }, this.correlationsBinding);
      } else if ("inMessage".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "inMessage", "In Message", true,
               new String[] { "BPMessage" });
      } else if ("outMessage".equals(propertyId)) {
         return new EnumPropertyDescriptor(this, "outMessage", "Out Message", true,
               new String[] { "BPMessage" });
      } else if ("performer".equals(propertyId)) {
         return new ElementCommand(this, "performer", "Performer", true,
               new String[] { "ValueSpecification" }, this.performerBinding);
      } else if ("implementation".equals(propertyId)) {
         // The four type names match the ones setImplementation accepts; an element of any other
         // type passed through the generic setters is ignored there.
         return new TaggedValuesDescriptor(this, "implementation", "Implementation", false,
               new String[] { "BPImplHumanTaskWebService", "BPImplWebService", "BPImplOther",
                     "XPDLImplementation" }, true);
      } else {
         return super.getProperty(propertyId);
      }
   }

   /**
    * Each listener is created once and cached in its field, so repeated calls return the same
    * instance. The list setters depend on this: the instance they later pass to removeReferencedBy
    * is the one they earlier passed to addReferencedBy.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String propertyId) {
      if ("comments".equals(propertyId)) {
         if (this.commentsObserver == null) {
            this.commentsObserver = new CollectionListener(this, "comments");
         }

         return this.commentsObserver;
      } else if ("voices".equals(propertyId)) {
         if (this.voicesObserver == null) {
            this.voicesObserver = new CollectionListener(this, "voices");
         }

         return this.voicesObserver;
      } else if ("references".equals(propertyId)) {
         if (this.referencesObserver == null) {
            this.referencesObserver = new CollectionListener(this, "references");
         }

         return this.referencesObserver;
      } else if ("correlations".equals(propertyId)) {
         if (this.correlationsObserver == null) {
            this.correlationsObserver = new CollectionListener(this, "correlations");
         }

         return this.correlationsObserver;
      } else if ("performer".equals(propertyId)) {
         if (this.performerObserver == null) {
            this.performerObserver = new CollectionListener(this, "performer");
         }

         return this.performerObserver;
      } else {
         return super.getReferenceProperty(propertyId);
      }
   }

   /**
    * Starts from the element built by the superclass and adds one entry per property, skipping
    * values equal to their defaults, so unset properties leave nothing in the saved form. Lists
    * and implementation are written with the flag true and single references with false; the
    * loaders pass the same flags when reading them back.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
      XmlElement result = super.buildSaveStateInner(writeContext);
      if (this.qualityScore != -1) {
         this.writeInt(result, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(result, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         // Every list entry is written whenever the list object exists, even if it is empty, so a
         // list created by a getter is saved too.
         this.writeChild(result, writeContext, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(result, "documentation", this.documentation);
      }

      // The plain text is written when it is null or non-empty, under the key documentation_plain,
      // which has no constant in this class. Only the empty string, the constructor default, is
      // left out. Example: "" writes nothing, "notes" writes an entry.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         this.writeString(result, "documentation_plain", this.documentationPlain);
      }

      if (this.voices != null) {
         this.writeChild(result, writeContext, "voices", this.voices, true);
      }

      if (this.references != null) {
         this.writeChild(result, writeContext, "references", this.references, true);
      }

      if (this.transitFrom != null) {
         this.writeString(result, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(result, "transitTo", this.transitTo);
      }

      // The seven project-management references are written with the flag false and read back in
      // loadExtras rather than loadChildren.
      if (this.pmStatus != null) {
         this.writeChild(result, writeContext, "pmStatus", this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {
         this.writeChild(result, writeContext, "pmDifficulty", this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {
         this.writeChild(result, writeContext, "pmPriority", this.pmPriority, false);
      }

      if (this.pmVersion != null) {
         this.writeChild(result, writeContext, "pmVersion", this.pmVersion, false);
      }

      if (this.pmIteration != null) {
         this.writeChild(result, writeContext, "pmIteration", this.pmIteration, false);
      }

      if (this.pmPhase != null) {
         this.writeChild(result, writeContext, "pmPhase", this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {
         this.writeChild(result, writeContext, "pmDiscipline", this.pmDiscipline, false);
      }

      // Author and creation time are written unconditionally, even when they still hold the values
      // taken from DefaultsProvider at construction.
      this.writeString(result, "pmAuthor", this.pmAuthor);
      this.writeString(result, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(result, "pmLastModified", this.pmLastModified);
      }

      if (this.userID != null) {
         this.writeString(result, "userID", this.userID);
      }

      if (this.userIDLastNumericValue != 0) {
         this.writeInt(result, "userIDLastNumericValue", this.userIDLastNumericValue);
      }

      if (this.partnerLink != null) {
         this.writeChild(result, writeContext, "partnerLink", this.partnerLink, false);
      }

      if (this.operation != null) {
         this.writeChild(result, writeContext, "operation", this.operation, false);
      }

      if (this.inputVariable != null) {
         this.writeChild(result, writeContext, "inputVariable", this.inputVariable, false);
      }

      if (this.outputVariable != null) {
         this.writeChild(result, writeContext, "outputVariable", this.outputVariable, false);
      }

      if (this.correlations != null) {
         this.writeChild(result, writeContext, "correlations", this.correlations, true);
      }

      if (this.inMessage != null) {
         this.writeChild(result, writeContext, "inMessage", this.inMessage, false);
      }

      if (this.outMessage != null) {
         this.writeChild(result, writeContext, "outMessage", this.outMessage, false);
      }

      if (this.performer != null) {
         this.writeChild(result, writeContext, "performer", this.performer, true);
      }

      if (this.implementation != null) {
         this.writeChild(result, writeContext, "implementation", this.implementation, true);
      }

      return result;
   }

   /**
    * Runs the superclass first, then reads each value with the current field as fallback. An
    * absent attribute therefore leaves the field as it is, and because the setters ignore equal
    * values, it fires no event. Lists are rebuilt: no children clears the list to null, otherwise
    * a new empty list is installed and the loaded elements are added to it.
    */
   @Override
   protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions)
         throws IOException, ParseException {
      super.loadChildren(xmlElement, readContext, readOptions);
      this.setQualityScore(this.readInt(xmlElement, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(xmlElement, "qualityReason", this.qualityReason));
      // A null fallback is passed instead of the current list, so the existing comments are never
      // reused as the result.
      ModelNode2[] elements = this.readChildren(xmlElement, readContext, "comments", (ModelNode2[]) null, true,
            readOptions);
      if (elements == null) {
         this.setComments((CommentList) null);
      } else {
         int length = elements.length;
         // setComments receives an empty list here, so its per-element loop does nothing and
         // creates no observer. The loaded elements are then added through CommentList.add.
         this.setComments(new CommentList());

         for (int index = 0; index < length; ++index) {
            this.comments.add(elements[index]);
         }
      }

      // Rich and plain documentation are read separately. documentation_plain falls back to the
      // current plain text, which is the empty string on a new element.
      this.setDocumentation(this.readString(xmlElement, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(xmlElement, "documentation_plain", this.documentationPlain));
      elements = this.readChildren(xmlElement, readContext, "voices", (ModelNode2[]) null, true, readOptions);
      if (elements == null) {
         this.setVoices((VoiceList) null);
      } else {
         int length = elements.length;
         this.setVoices(new VoiceList());

         for (int index = 0; index < length; ++index) {
            this.voices.add(elements[index]);
         }
      }

      elements = this.readChildren(xmlElement, readContext, "references", (ModelNode2[]) null, true, readOptions);
      if (elements == null) {
         this.setReferences((ReferenceList) null);
      } else {
         int length = elements.length;
         this.setReferences(new ReferenceList());

         for (int index = 0; index < length; ++index) {
            this.references.add(elements[index]);
         }
      }

      this.setTransitFrom(this.readString(xmlElement, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(xmlElement, "transitTo", this.transitTo));
      // Unlike the neighbouring reads, the fallback is null rather than the current value, so the
      // constructor's DefaultsProvider values are not kept when the saved form lacks these
      // entries.
      this.setPmAuthor(this.readString(xmlElement, "pmAuthor", (String) null));
      this.setPmCreateDateTime(this.readString(xmlElement, "pmCreateDateTime", (String) null));
      this.setPmLastModified(this.readString(xmlElement, "pmLastModified", this.pmLastModified));
      this.setUserID(this.readString(xmlElement, "userID", this.userID));
      // Falls back to the current counter, 0 on a new element, matching the save rule that omits
      // 0.
      this.setUserIDLastNumericValue(this.readInt(xmlElement, "userIDLastNumericValue", this.userIDLastNumericValue));
      elements = this.readChildren(xmlElement, readContext, "correlations", (ModelNode2[]) null, true, readOptions);
      if (elements == null) {
         this.setCorrelations((CorrelationList) null);
      } else {
         int length = elements.length;
         this.setCorrelations(new CorrelationList());

         for (int index = 0; index < length; ++index) {
            this.correlations.add(elements[index]);
         }
      }

      // Performer is rebuilt the same way as the other lists; an absent entry sets it to null.
      elements = this.readChildren(xmlElement, readContext, "performer", (ModelNode2[]) null, true, readOptions);
      if (elements == null) {
         this.setPerformer((CategoryList) null);
      } else {
         int length = elements.length;
         this.setPerformer(new CategoryList());

         for (int index = 0; index < length; ++index) {
            this.performer.add(elements[index]);
         }
      }

      // Implementation is applied only when a child was read, so a missing entry keeps the current
      // implementation instead of clearing it as the lists do.
      ModelNode2 loadedImplementation = this.readChild(xmlElement, readContext, "implementation",
            this.implementation, true, readOptions);
      if (loadedImplementation != null) {
         this.setImplementation(loadedImplementation);
      }

   }

   /**
    * Reads each single element reference with its current value as fallback and applies it only
    * when non-null, so a missing entry never clears a reference. The variable loadedPmStatus is
    * reused for all seven project-management properties and cast to the matching class each time;
    * a child of another class would throw ClassCastException.
    */
   @Override
   protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions)
         throws IOException, ParseException {
      super.loadExtras(xmlElement, readContext, readOptions);
      ModelNode2 loadedPmStatus = this.readChild(xmlElement, readContext, "pmStatus", this.pmStatus, false,
            readOptions);
      if (loadedPmStatus != null) {
         this.setPmStatus((PmStatus) loadedPmStatus);
      }

      loadedPmStatus = this.readChild(xmlElement, readContext, "pmDifficulty", this.pmDifficulty, false,
            readOptions);
      if (loadedPmStatus != null) {
         this.setPmDifficulty((PmDifficulty) loadedPmStatus);
      }

      loadedPmStatus = this.readChild(xmlElement, readContext, "pmPriority", this.pmPriority, false, readOptions);
      if (loadedPmStatus != null) {
         this.setPmPriority((PmPriority) loadedPmStatus);
      }

      loadedPmStatus = this.readChild(xmlElement, readContext, "pmVersion", this.pmVersion, false, readOptions);
      if (loadedPmStatus != null) {
         this.setPmVersion((PmVersion) loadedPmStatus);
      }

      loadedPmStatus = this.readChild(xmlElement, readContext, "pmIteration", this.pmIteration, false,
            readOptions);
      if (loadedPmStatus != null) {
         this.setPmIteration((PmIteration) loadedPmStatus);
      }

      loadedPmStatus = this.readChild(xmlElement, readContext, "pmPhase", this.pmPhase, false, readOptions);
      if (loadedPmStatus != null) {
         this.setPmPhase((PmPhase) loadedPmStatus);
      }

      loadedPmStatus = this.readChild(xmlElement, readContext, "pmDiscipline", this.pmDiscipline, false,
            readOptions);
      if (loadedPmStatus != null) {
         this.setPmDiscipline((PmDiscipline) loadedPmStatus);
      }

      // partnerLink and operation go through setters that filter by type name, so a loaded element
      // of another type is dropped without an event. The variables and messages are cast instead.
      ModelNode2 loadedPartnerLink = this.readChild(xmlElement, readContext, "partnerLink", this.partnerLink, false,
            readOptions);
      if (loadedPartnerLink != null) {
         this.setPartnerLink(loadedPartnerLink);
      }

      loadedPartnerLink = this.readChild(xmlElement, readContext, "operation", this.operation, false, readOptions);
      if (loadedPartnerLink != null) {
         this.setOperation(loadedPartnerLink);
      }

      loadedPartnerLink = this.readChild(xmlElement, readContext, "inputVariable", this.inputVariable, false,
            readOptions);
      if (loadedPartnerLink != null) {
         this.setInputVariable((Variable) loadedPartnerLink);
      }

      loadedPartnerLink = this.readChild(xmlElement, readContext, "outputVariable", this.outputVariable, false,
            readOptions);
      if (loadedPartnerLink != null) {
         this.setOutputVariable((Variable) loadedPartnerLink);
      }

      loadedPartnerLink = this.readChild(xmlElement, readContext, "inMessage", this.inMessage, false, readOptions);
      if (loadedPartnerLink != null) {
         this.setInMessage((ProcessMessage) loadedPartnerLink);
      }

      loadedPartnerLink = this.readChild(xmlElement, readContext, "outMessage", this.outMessage, false,
            readOptions);
      if (loadedPartnerLink != null) {
         this.setOutMessage((ProcessMessage) loadedPartnerLink);
      }

   }

   /**
    * Returns true for the two ids handled here; for any other id the result comes from the
    * superclass.
    */
   @Override
   public boolean setIntProperty(String propertyId, int value) {
      if ("qualityScore".equals(propertyId)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(propertyId)) {
         this.setUserIDLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(propertyId, value);
      }
   }

   @Override
   public int getIntProperty(String propertyId) {
      if ("qualityScore".equals(propertyId)) {
         return this.getQualityScore();
      } else if ("userIDLastNumericValue".equals(propertyId)) {
         return this.getUserIDLastNumericValue();
      } else {
         return super.getIntProperty(propertyId);
      }
   }

   /**
    * Gives the string form used by generic access. Ints go through String.valueOf, so an unset
    * score reads "-1". The id documentation returns the plain text, not the rich text that
    * getStringPropertyFlag returns.
    */
   @Override
   public String getPropertyValue(String propertyId) {
      if ("qualityScore".equals(propertyId)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(propertyId)) {
         return this.getQualityReason();
      } else if ("documentation".equals(propertyId)) {
         return this.getDocumentationPlain();
      } else if ("transitFrom".equals(propertyId)) {
         return this.getTransitFrom();
      } else if ("transitTo".equals(propertyId)) {
         return this.getTransitTo();
      } else if ("pmAuthor".equals(propertyId)) {
         return this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(propertyId)) {
         return this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(propertyId)) {
         return this.getPmLastModified();
      } else if ("userID".equals(propertyId)) {
         return this.getUserID();
      } else if ("userIDLastNumericValue".equals(propertyId)) {
         return String.valueOf(this.getUserIDLastNumericValue());
      } else {
         return super.getPropertyValue(propertyId);
      }
   }

   /**
    * The id documentation writes the plain text field here, while setStringPropertyB writes the
    * rich field under the same id.
    */
   @Override
   public boolean setStringProperty(String propertyId, String value) {
      if ("qualityReason".equals(propertyId)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(propertyId)) {
         this.setDocumentationPlain(value);
         return true;
      } else if ("transitFrom".equals(propertyId)) {
         this.setTransitFrom(value);
         return true;
      } else if ("transitTo".equals(propertyId)) {
         this.setTransitTo(value);
         return true;
      } else if ("pmAuthor".equals(propertyId)) {
         this.setPmAuthor(value);
         return true;
      } else if ("pmCreateDateTime".equals(propertyId)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if ("pmLastModified".equals(propertyId)) {
         this.setPmLastModified(value);
         return true;
      } else if ("userID".equals(propertyId)) {
         this.setUserID(value);
         return true;
      } else {
         return super.setStringProperty(propertyId, value);
      }
   }

   /**
    * Replaces the whole list with a new typed list built from the argument, which must be an
    * ElementList3 or the cast throws. A null argument clears the property and drops its observer.
    */
   @Override
   public boolean setCollectionProperty(String propertyId, ElementReference value) {
      if ("comments".equals(propertyId)) {
         this.setComments(value == null ? null : new CommentList((ElementList3) value));
         return true;
      } else if ("voices".equals(propertyId)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
         return true;
      } else if ("references".equals(propertyId)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
         return true;
      } else if ("correlations".equals(propertyId)) {
         this.setCorrelations(value == null ? null : new CorrelationList((ElementList3) value));
         return true;
      } else if ("performer".equals(propertyId)) {
         this.setPerformer(value == null ? null : new CategoryList((ElementList3) value));
         return true;
      } else {
         return super.setCollectionProperty(propertyId, value);
      }
   }

   /**
    * The getters behind these ids create an empty list on demand without firing an event, so for
    * these five ids the result is never null.
    */
   @Override
   public ElementReference getCollectionProperty(String propertyId) {
      if ("comments".equals(propertyId)) {
         return this.getComments();
      } else if ("voices".equals(propertyId)) {
         return this.getVoices();
      } else if ("references".equals(propertyId)) {
         return this.getReferences();
      } else if ("correlations".equals(propertyId)) {
         return this.getCorrelations();
      } else if ("performer".equals(propertyId)) {
         return this.getPerformer();
      } else {
         return super.getCollectionProperty(propertyId);
      }
   }

   /**
    * Behaves exactly like setCollectionProperty: the given list replaces the current one rather
    * than being appended to it.
    */
   @Override
   public boolean addCollectionProperty(String propertyId, ElementReference value) {
      if ("comments".equals(propertyId)) {
         this.setComments(value == null ? null : new CommentList((ElementList3) value));
         return true;
      } else if ("voices".equals(propertyId)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
         return true;
      } else if ("references".equals(propertyId)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
         return true;
      } else if ("correlations".equals(propertyId)) {
         this.setCorrelations(value == null ? null : new CorrelationList((ElementList3) value));
         return true;
      } else if ("performer".equals(propertyId)) {
         this.setPerformer(value == null ? null : new CategoryList((ElementList3) value));
         return true;
      } else {
         return super.addCollectionProperty(propertyId, value);
      }
   }

   /**
    * Returns the same objects as getCollectionProperty, including an empty list created on demand
    * when none exists.
    */
   @Override
   public ElementReference getListProperty(String propertyId) {
      if ("comments".equals(propertyId)) {
         return this.getComments();
      } else if ("voices".equals(propertyId)) {
         return this.getVoices();
      } else if ("references".equals(propertyId)) {
         return this.getReferences();
      } else if ("correlations".equals(propertyId)) {
         return this.getCorrelations();
      } else if ("performer".equals(propertyId)) {
         return this.getPerformer();
      } else {
         return super.getListProperty(propertyId);
      }
   }

   /**
    * Stores the binding for a list property so that later getProperty calls can hand it to that
    * list's ElementCommand descriptor; other links go to the superclass.
    */
   @Override
   public void onChange(String link, ElementFactory5 binding) {
      if ("comments".equals(link)) {
         this.commentsBinding = binding;
      } else if ("voices".equals(link)) {
         this.voicesBinding = binding;
      } else if ("references".equals(link)) {
         this.referencesBinding = binding;
      } else if ("correlations".equals(link)) {
         this.correlationsBinding = binding;
      } else if ("performer".equals(link)) {
         this.performerBinding = binding;
      } else {
         super.onChange(link, binding);
      }

   }

   /**
    * Returns true as soon as the implementation, or any element of the performer, correlations,
    * references, voices or comments lists, is owned by a diagram. It checks in that order and
    * stops at the first match; otherwise the superclass decides. Fields are read directly, so null
    * lists are skipped rather than created as the getters would.
    */
   @Override
   protected boolean isLocalOnly() {
      if (this.implementation != null && this.implementation.isOwnedByDiagram()) {
         return true;
      } else {
         Iterator iterator;
         if (this.performer != null) {
            iterator = this.performer.iterator();
            while (iterator.hasNext()) {
               // List elements are cast to ModelElement35; an element of another class would throw
               // ClassCastException.
               if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                  return true;
               }
            }
         }

         if (this.correlations != null) {
            iterator = this.correlations.iterator();
            while (iterator.hasNext()) {
               if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                  return true;
               }
            }
         }

         if (this.references != null) {
            iterator = this.references.iterator();
            while (iterator.hasNext()) {
               if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                  return true;
               }
            }
         }

         if (this.voices != null) {
            iterator = this.voices.iterator();
            while (iterator.hasNext()) {
               if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                  return true;
               }
            }
         }

         if (this.comments != null) {
            iterator = this.comments.iterator();
            while (iterator.hasNext()) {
               if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                  return true;
               }
            }
         }

         return super.isLocalOnly();
      }
   }

   /**
    * The id documentation here sets the rich text, whereas setStringProperty sets the plain text
    * under the same id.
    */
   @Override
   public boolean setStringPropertyB(String propertyId, String value) {
      if ("documentation".equals(propertyId)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(propertyId, value);
      }
   }

   /**
    * The flag is passed as getDocumentationText's plainText argument, so true yields HTML
    * converted from the plain text when no rich text is stored.
    */
   @Override
   public String getStringPropertyFlag(String propertyId, boolean encode) {
      if ("documentation".equals(propertyId)) {
         return this.getDocumentationText(encode);
      } else {
         return super.getStringPropertyFlag(propertyId, encode);
      }
   }

   /**
    * Casts the value to the property's class, so a wrong class throws ClassCastException. For
    * partnerLink, operation and implementation the setter can reject the value by type name, yet
    * true is still returned.
    */
   @Override
   public boolean setElementProperty(String propertyId, ModelNode2 value) {
      if ("pmStatus".equals(propertyId)) {
         this.setPmStatus((PmStatus) value);
         return true;
      } else if ("pmDifficulty".equals(propertyId)) {
         this.setPmDifficulty((PmDifficulty) value);
         return true;
      } else if ("pmPriority".equals(propertyId)) {
         this.setPmPriority((PmPriority) value);
         return true;
      } else if ("pmVersion".equals(propertyId)) {
         this.setPmVersion((PmVersion) value);
         return true;
      } else if ("pmIteration".equals(propertyId)) {
         this.setPmIteration((PmIteration) value);
         return true;
      } else if ("pmPhase".equals(propertyId)) {
         this.setPmPhase((PmPhase) value);
         return true;
      } else if ("pmDiscipline".equals(propertyId)) {
         this.setPmDiscipline((PmDiscipline) value);
         return true;
      } else if ("partnerLink".equals(propertyId)) {
         this.setPartnerLink(value);
         return true;
      } else if ("operation".equals(propertyId)) {
         this.setOperation(value);
         return true;
      } else if ("inputVariable".equals(propertyId)) {
         this.setInputVariable((Variable) value);
         return true;
      } else if ("outputVariable".equals(propertyId)) {
         this.setOutputVariable((Variable) value);
         return true;
      } else if ("inMessage".equals(propertyId)) {
         this.setInMessage((ProcessMessage) value);
         return true;
      } else if ("outMessage".equals(propertyId)) {
         this.setOutMessage((ProcessMessage) value);
         return true;
      } else if ("implementation".equals(propertyId)) {
         this.setImplementation(value);
         return true;
      } else {
         return super.setElementProperty(propertyId, value);
      }
   }

   @Override
   public ModelNode2 getElementProperty(String propertyId) {
      if ("pmStatus".equals(propertyId)) {
         return this.getPmStatus();
      } else if ("pmDifficulty".equals(propertyId)) {
         return this.getPmDifficulty();
      } else if ("pmPriority".equals(propertyId)) {
         return this.getPmPriority();
      } else if ("pmVersion".equals(propertyId)) {
         return this.getPmVersion();
      } else if ("pmIteration".equals(propertyId)) {
         return this.getPmIteration();
      } else if ("pmPhase".equals(propertyId)) {
         return this.getPmPhase();
      } else if ("pmDiscipline".equals(propertyId)) {
         return this.getPmDiscipline();
      } else if ("partnerLink".equals(propertyId)) {
         return this.getPartnerLink();
      } else if ("operation".equals(propertyId)) {
         return this.getOperation();
      } else if ("inputVariable".equals(propertyId)) {
         return this.getInputVariable();
      } else if ("outputVariable".equals(propertyId)) {
         return this.getOutputVariable();
      } else if ("inMessage".equals(propertyId)) {
         return this.getInMessage();
      } else if ("outMessage".equals(propertyId)) {
         return this.getOutMessage();
      } else if ("implementation".equals(propertyId)) {
         return this.getImplementation();
      } else {
         return super.getElementProperty(propertyId);
      }
   }

   /**
    * Only implementation is handled as an added element here, and adding it replaces any current
    * implementation.
    */
   @Override
   public boolean addElementProperty(String propertyId, ModelNode2 value) {
      if ("implementation".equals(propertyId)) {
         this.setImplementation(value);
         return true;
      } else {
         return super.addElementProperty(propertyId, value);
      }
   }

   /**
    * Only implementation is exposed as an element reference here; every other id goes to the
    * superclass.
    */
   @Override
   public ModelNode2 getElementRef(String propertyId) {
      if ("implementation".equals(propertyId)) {
         return this.getImplementation();
      } else {
         return super.getElementRef(propertyId);
      }
   }

   /**
    * The identity test catches the unchanged case cheaply, and the null guard keeps equals from
    * being called on null. Example: null to "x" changes the field, "x" to an equal string does
    * nothing, and "x" to null changes it because "x".equals(null) is false.
    */
   public void setQualityReason(String value) {
      if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String old = this.qualityReason;
         this.qualityReason = value;
         commitChange();
         fireChange("qualityReason", old, value);
         registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Always fires events; use the two-argument form with false to replace the list silently.
    */
   public void setComments(CommentList value) {
      this.setComments(value, true);
   }

   /**
    * Never returns null: a missing list is created empty through setComments with doEvent false,
    * so reading fires no change event.
    */
   public CommentList getComments() {
      return this.getOrCreateComments(true);
   }

   /**
    * The field is replaced first. The old list's elements then lose their back-reference and the
    * old list is released. Next, the new list's elements gain the back-reference and are
    * re-tracked, and the list is attached to this element. Events fire last and only when doEvent
    * is true.
    */
   public void setComments(CommentList value, boolean doEvent) {
      CommentList old = this.comments;
      this.comments = value;
      int length;
      int index;
      if (old != null) {
         // Without an observer, no back-reference was added to these elements, so there is nothing
         // to remove; the old list is still released.
         if (this.commentsObserver != null) {
            ModelNode2[] elements = old.getElements();
            // getElements may return null, which is treated as zero elements.
            length = elements == null ? 0 : elements.length;

            for (index = 0; index < length; ++index) {
               elements[index].removeReferencedBy(this.commentsObserver);
            }
         }

         old.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         length = elements == null ? 0 : elements.length;
         // An empty list creates no observer; an observer left from an earlier non-empty list is
         // kept.
         boolean needsObserver = length > 0;
         if (needsObserver && this.commentsObserver == null) {
            this.commentsObserver = this.getReferenceProperty("comments");
         }

         for (index = 0; index < length; ++index) {
            elements[index].addReferencedBy(this.commentsObserver);
            ChangeTracker changeTracker = elements[index].getChangeTracker();
            if (changeTracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker while keeping the element's subscriptions
               try {
                  subscriptions = elements[index].getModelViewArray();
                  changeTracker.track(elements[index], false);
                  elements[index].setChangeTracker(changeTracker);
               } finally {
                  // The finally block restores the saved subscriptions even if track throws: it
                  // clears the views and adds each saved subscription back in its original order.
                  // If reading the array failed, subscriptions stays null and nothing is cleared.
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     for (int idx = 0; idx < subscriptions.length; ++idx) {
                        elements[index].addModelView(subscriptions[idx]);
                     }
                  }

               }
            }
         }

         // Attaching happens only after every element carries the back-reference, with this
         // element as owner and comments as the property id.
         value.attach(this, "comments", true);
      } else {
         // Clearing the observer means the next non-empty list gets a fresh CollectionListener
         // from getReferenceProperty.
         this.commentsObserver = null;
      }

      // getOrCreateComments passes false, so lazily creating a list is invisible to listeners and
      // to the change registry.
      if (doEvent) {
         commitChange();
         fireChange("comments", old, value);
         registerChange();
      }

   }

   /**
    * With create false this returns the current list, which may be null; with true an empty list
    * is installed first without events.
    */
   protected CommentList getOrCreateComments(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * On every real update it fires the documentation change and then an htmlDocumentation flag
    * change from false to true, whether the new text is null or not.
    */
   public void setDocumentation(String value) {
      if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String old = this.documentation;
         this.documentation = value;
         commitChange();
         fireChange("documentation", old, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }

   }

   /**
    * Returns the rich text when set, otherwise the plain text converted to HTML.
    */
   public String getDocumentation() {
      return this.getDocumentationText(true);
   }

   /**
    * Example: with documentation null and documentationPlain "a", true returns
    * TextUtils.toHtml("a") and false returns "a". With documentation "x", both calls return "x".
    */
   public String getDocumentationText(boolean plainText) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return plainText ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Reports under the id documentation, the same id the rich setter uses, so a listener on that
    * id sees edits to either text. It also fires the same htmlDocumentation flag change.
    */
   public void setDocumentationPlain(String value) {
      if (this.documentationPlain != value
            && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
         String old = this.documentationPlain;
         this.documentationPlain = value;
         commitChange();
         fireChange("documentation", old, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList value) {
      this.setVoices(value, true);
   }

   /**
    * Creates an empty list without events when none exists, just as getComments does.
    */
   public VoiceList getVoices() {
      return this.getOrCreateVoices(true);
   }

   /**
    * Follows the same steps as setComments, using the voices observer and the id voices. The old
    * list is detached and released, the new elements are linked and re-tracked, and events fire
    * only when doEvent is true.
    */
   public void setVoices(VoiceList value, boolean doEvent) {
      VoiceList old = this.voices;
      this.voices = value;
      int length;
      int index;
      if (old != null) {
         if (this.voicesObserver != null) {
            ModelNode2[] elements = old.getElements();
            length = elements == null ? 0 : elements.length;

            for (index = 0; index < length; ++index) {
               elements[index].removeReferencedBy(this.voicesObserver);
            }
         }

         old.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         length = elements == null ? 0 : elements.length;
         // As in setComments, an empty list creates no observer and leaves an existing one in
         // place.
         boolean needsObserver = length > 0;
         if (needsObserver && this.voicesObserver == null) {
            this.voicesObserver = this.getReferenceProperty("voices");
         }

         for (index = 0; index < length; ++index) {
            elements[index].addReferencedBy(this.voicesObserver);
            ChangeTracker changeTracker = elements[index].getChangeTracker();
            if (changeTracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker while keeping the element's subscriptions
               try {
                  subscriptions = elements[index].getModelViewArray();
                  changeTracker.track(elements[index], false);
                  elements[index].setChangeTracker(changeTracker);
               } finally {
                  // Restores the saved subscriptions in their original order even if track throws.
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     for (int idx = 0; idx < subscriptions.length; ++idx) {
                        elements[index].addModelView(subscriptions[idx]);
                     }
                  }

               }
            }
         }

         value.attach(this, "voices", true);
      } else {
         // Dropping the observer lets getReferenceProperty create a new one for the next non-empty
         // voices list.
         this.voicesObserver = null;
      }

      // getOrCreateVoices passes false here, so a list created by a getter fires no events.
      if (doEvent) {
         commitChange();
         fireChange("voices", old, value);
         registerChange();
      }

   }

   /**
    * With create false this may return null; with true an empty list is installed without firing
    * events.
    */
   protected VoiceList getOrCreateVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList value) {
      this.setReferences(value, true);
   }

   public ReferenceList getReferences() {
      return this.getOrCreateReferences(true);
   }

   /**
    * Same sequence as setComments under the id references; isLocalOnly later scans the elements
    * installed here.
    */
   public void setReferences(ReferenceList value, boolean doEvent) {
      ReferenceList old = this.references;
      this.references = value;
      int length;
      int index;
      if (old != null) {
         if (this.referencesObserver != null) {
            ModelNode2[] elements = old.getElements();
            length = elements == null ? 0 : elements.length;

            for (index = 0; index < length; ++index) {
               elements[index].removeReferencedBy(this.referencesObserver);
            }
         }

         old.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         length = elements == null ? 0 : elements.length;
         boolean needsObserver = length > 0;
         // The observer is fetched through getReferenceProperty so that the cached instance is the
         // one later used by removeReferencedBy.
         if (needsObserver && this.referencesObserver == null) {
            this.referencesObserver = this.getReferenceProperty("references");
         }

         for (index = 0; index < length; ++index) {
            elements[index].addReferencedBy(this.referencesObserver);
            ChangeTracker changeTracker = elements[index].getChangeTracker();
            if (changeTracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker while keeping the element's subscriptions
               try {
                  subscriptions = elements[index].getModelViewArray();
                  changeTracker.track(elements[index], false);
                  elements[index].setChangeTracker(changeTracker);
               } finally {
                  // Restores the element's saved subscriptions in order, even when track fails.
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     for (int idx = 0; idx < subscriptions.length; ++idx) {
                        elements[index].addModelView(subscriptions[idx]);
                     }
                  }

               }
            }
         }

         value.attach(this, "references", true);
      } else {
         this.referencesObserver = null;
      }

      if (doEvent) {
         commitChange();
         fireChange("references", old, value);
         registerChange();
      }

   }

   /**
    * With create false the result may be null; with true an empty list is installed silently.
    */
   protected ReferenceList getOrCreateReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Uses the same null-safe comparison as setQualityReason; unlike the documentation setters, no
    * flag event follows.
    */
   public void setTransitFrom(String value) {
      if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String old = this.transitFrom;
         this.transitFrom = value;
         commitChange();
         fireChange("transitFrom", old, value);
         registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * Same comparison and event order as setTransitFrom.
    */
   public void setTransitTo(String value) {
      if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
         String old = this.transitTo;
         this.transitTo = value;
         commitChange();
         fireChange("transitTo", old, value);
         registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Compares by identity only. Events fire before the observer moves; then the old status drops
    * this element's PmListener and the new one receives it. The listener is created on the first
    * non-null value and reused afterwards.
    */
   public void setPmStatus(PmStatus value) {
      if (this.pmStatus != value) {
         PmStatus old = this.pmStatus;
         this.pmStatus = value;
         commitChange();
         fireChange("pmStatus", old, value);
         registerChange();
         // The observer passed here is the one registered when old was assigned, because it is
         // only replaced after a null assignment has cleared it.
         if (old != null) {
            old.removeReferencedBy(this.pmStatusObserver);
         }

         if (value != null) {
            if (this.pmStatusObserver == null) {
               this.pmStatusObserver = new PmListener(this, "pmStatus");
            }

            value.addReferencedBy(this.pmStatusObserver);
         } else {
            // Setting null drops the observer, so the next non-null status gets a new PmListener.
            this.pmStatusObserver = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same identity check, event order and PmListener handover as setPmStatus, under the id
    * pmDifficulty.
    */
   public void setPmDifficulty(PmDifficulty value) {
      if (this.pmDifficulty != value) {
         PmDifficulty old = this.pmDifficulty;
         this.pmDifficulty = value;
         commitChange();
         fireChange("pmDifficulty", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDifficultyObserver);
         }

         if (value != null) {
            if (this.pmDifficultyObserver == null) {
               this.pmDifficultyObserver = new PmListener(this, "pmDifficulty");
            }

            value.addReferencedBy(this.pmDifficultyObserver);
         } else {
            this.pmDifficultyObserver = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, with its own observer, under the id pmPriority.
    */
   public void setPmPriority(PmPriority value) {
      if (this.pmPriority != value) {
         PmPriority old = this.pmPriority;
         this.pmPriority = value;
         commitChange();
         fireChange("pmPriority", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPriorityObserver);
         }

         if (value != null) {
            if (this.pmPriorityObserver == null) {
               this.pmPriorityObserver = new PmListener(this, "pmPriority");
            }

            value.addReferencedBy(this.pmPriorityObserver);
         } else {
            this.pmPriorityObserver = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same pattern as setPmStatus under the id pmVersion; an equal but distinct object still counts
    * as a change because only identity is compared.
    */
   public void setPmVersion(PmVersion value) {
      if (this.pmVersion != value) {
         PmVersion old = this.pmVersion;
         this.pmVersion = value;
         commitChange();
         fireChange("pmVersion", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmVersionObserver);
         }

         if (value != null) {
            if (this.pmVersionObserver == null) {
               this.pmVersionObserver = new PmListener(this, "pmVersion");
            }

            value.addReferencedBy(this.pmVersionObserver);
         } else {
            this.pmVersionObserver = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same pattern as setPmStatus under the id pmIteration.
    */
   public void setPmIteration(PmIteration value) {
      if (this.pmIteration != value) {
         PmIteration old = this.pmIteration;
         this.pmIteration = value;
         commitChange();
         fireChange("pmIteration", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmIterationObserver);
         }

         if (value != null) {
            if (this.pmIterationObserver == null) {
               this.pmIterationObserver = new PmListener(this, "pmIteration");
            }

            value.addReferencedBy(this.pmIterationObserver);
         } else {
            this.pmIterationObserver = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same pattern as setPmStatus under the id pmPhase.
    */
   public void setPmPhase(PmPhase value) {
      if (this.pmPhase != value) {
         PmPhase old = this.pmPhase;
         this.pmPhase = value;
         commitChange();
         fireChange("pmPhase", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPhaseObserver);
         }

         if (value != null) {
            if (this.pmPhaseObserver == null) {
               this.pmPhaseObserver = new PmListener(this, "pmPhase");
            }

            value.addReferencedBy(this.pmPhaseObserver);
         } else {
            this.pmPhaseObserver = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same pattern as setPmStatus under the id pmDiscipline.
    */
   public void setPmDiscipline(PmDiscipline value) {
      if (this.pmDiscipline != value) {
         PmDiscipline old = this.pmDiscipline;
         this.pmDiscipline = value;
         commitChange();
         fireChange("pmDiscipline", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDisciplineObserver);
         }

         if (value != null) {
            if (this.pmDisciplineObserver == null) {
               this.pmDisciplineObserver = new PmListener(this, "pmDiscipline");
            }

            value.addReferencedBy(this.pmDisciplineObserver);
         } else {
            this.pmDisciplineObserver = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Null-safe comparison. loadChildren calls this with the stored author or the null-fallback
    * result, replacing the value taken at construction.
    */
   public void setPmAuthor(String value) {
      if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String old = this.pmAuthor;
         this.pmAuthor = value;
         commitChange();
         fireChange("pmAuthor", old, value);
         registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same comparison as setPmAuthor. loadChildren also calls this with a null fallback, so the
    * constructor's creation time is not used when loading.
    */
   public void setPmCreateDateTime(String value) {
      if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String old = this.pmCreateDateTime;
         this.pmCreateDateTime = value;
         commitChange();
         fireChange("pmCreateDateTime", old, value);
         registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Calls commitChange and fires the event but, unlike the other setters here, does not call
    * registerChange.
    */
   public void setPmLastModified(String value) {
      if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String old = this.pmLastModified;
         this.pmLastModified = value;
         commitChange();
         fireChange("pmLastModified", old, value);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the events, ElementIdManager.refreshElement is called with this element on every real
    * change, including a change to null.
    */
   public void setUserID(String value) {
      if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
         String old = this.userID;
         this.userID = value;
         commitChange();
         fireChange("userID", old, value);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserID() {
      return this.userID;
   }

   /**
    * Equal values are ignored; the default 0 is not written on save.
    */
   public void setUserIDLastNumericValue(int value) {
      if (this.userIDLastNumericValue != value) {
         int old = this.userIDLastNumericValue;
         this.userIDLastNumericValue = value;
         commitChange();
         fireIntChange("userIDLastNumericValue", old, value);
         registerChange();
      }

   }

   public int getUserIDLastNumericValue() {
      return this.userIDLastNumericValue;
   }

   /**
    * Accepts only null or an element whose type name is BPELPartnerLink or BPPool. Any other
    * element is ignored without an event, so the previous link stays. Example: passing an element
    * of type BPELVariable leaves partnerLink unchanged.
    */
   public void setPartnerLink(ModelNode2 value) {
      if (this.partnerLink != value && (value == null || "BPELPartnerLink".equals(value.getTypeName()) || "BPPool"
            .equals(value.getTypeName()))) {
         ModelNode2 old = this.partnerLink;
         this.partnerLink = value;
         commitChange();
         fireChange("partnerLink", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.partnerLinkObserver);
         }

         if (value != null) {
            if (this.partnerLinkObserver == null) {
               this.partnerLinkObserver = new PmListener(this, "partnerLink");
            }

            value.addReferencedBy(this.partnerLinkObserver);
         } else {
            this.partnerLinkObserver = null;
         }
      }

   }

   public ModelNode2 getPartnerLink() {
      return this.partnerLink;
   }

   /**
    * Same filter as setPartnerLink, with the type names BPELOperation and WSDLOperation.
    */
   public void setOperation(ModelNode2 value) {
      if (this.operation != value && (value == null || "BPELOperation".equals(value.getTypeName()) || "WSDLOperation"
            .equals(value.getTypeName()))) {
         ModelNode2 old = this.operation;
         this.operation = value;
         commitChange();
         fireChange("operation", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.operationObserver);
         }

         if (value != null) {
            if (this.operationObserver == null) {
               this.operationObserver = new PmListener(this, "operation");
            }

            value.addReferencedBy(this.operationObserver);
         } else {
            this.operationObserver = null;
         }
      }

   }

   public ModelNode2 getOperation() {
      return this.operation;
   }

   /**
    * No type-name filter applies; the Variable parameter type is the only restriction, and the
    * observer handover follows setPmStatus.
    */
   public void setInputVariable(Variable value) {
      if (this.inputVariable != value) {
         Variable old = this.inputVariable;
         this.inputVariable = value;
         commitChange();
         fireChange("inputVariable", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.inputVariableObserver);
         }

         if (value != null) {
            if (this.inputVariableObserver == null) {
               this.inputVariableObserver = new PmListener(this, "inputVariable");
            }

            value.addReferencedBy(this.inputVariableObserver);
         } else {
            this.inputVariableObserver = null;
         }
      }

   }

   public Variable getInputVariable() {
      return this.inputVariable;
   }

   /**
    * Mirrors setInputVariable for the output side, with its own observer field.
    */
   public void setOutputVariable(Variable value) {
      if (this.outputVariable != value) {
         Variable old = this.outputVariable;
         this.outputVariable = value;
         commitChange();
         fireChange("outputVariable", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.outputVariableObserver);
         }

         if (value != null) {
            if (this.outputVariableObserver == null) {
               this.outputVariableObserver = new PmListener(this, "outputVariable");
            }

            value.addReferencedBy(this.outputVariableObserver);
         } else {
            this.outputVariableObserver = null;
         }
      }

   }

   public Variable getOutputVariable() {
      return this.outputVariable;
   }

   public void setCorrelations(CorrelationList value) {
      this.setCorrelations(value, true);
   }

   /**
    * Creates an empty correlations list without events when none exists.
    */
   public CorrelationList getCorrelations() {
      return this.getOrCreateCorrelations(true);
   }

   /**
    * Same steps as setComments under the id correlations. isLocalOnly scans these elements after
    * the performer list.
    */
   public void setCorrelations(CorrelationList value, boolean doEvent) {
      CorrelationList old = this.correlations;
      this.correlations = value;
      int length;
      int index;
      if (old != null) {
         if (this.correlationsObserver != null) {
            ModelNode2[] elements = old.getElements();
            length = elements == null ? 0 : elements.length;

            for (index = 0; index < length; ++index) {
               elements[index].removeReferencedBy(this.correlationsObserver);
            }
         }

         old.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         length = elements == null ? 0 : elements.length;
         // An empty list creates no observer; an existing one stays.
         boolean needsObserver = length > 0;
         if (needsObserver && this.correlationsObserver == null) {
            this.correlationsObserver = this.getReferenceProperty("correlations");
         }

         for (index = 0; index < length; ++index) {
            elements[index].addReferencedBy(this.correlationsObserver);
            ChangeTracker changeTracker = elements[index].getChangeTracker();
            if (changeTracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker while keeping the element's subscriptions
               try {
                  subscriptions = elements[index].getModelViewArray();
                  changeTracker.track(elements[index], false);
                  elements[index].setChangeTracker(changeTracker);
               } finally {
                  // Restores the saved subscriptions in order, even if track throws.
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     for (int idx = 0; idx < subscriptions.length; ++idx) {
                        elements[index].addModelView(subscriptions[idx]);
                     }
                  }

               }
            }
         }

         value.attach(this, "correlations", true);
      } else {
         this.correlationsObserver = null;
      }

      // Events fire only when doEvent is true; getOrCreateCorrelations passes false.
      if (doEvent) {
         commitChange();
         fireChange("correlations", old, value);
         registerChange();
      }

   }

   protected CorrelationList getOrCreateCorrelations(boolean create) {
      if (create && this.correlations == null) {
         this.setCorrelations(new CorrelationList(), false);
      }

      return this.correlations;
   }

   /**
    * Identity check and PmListener handover as in setPmStatus. Unlike partnerLink and operation,
    * no type-name filter applies.
    */
   public void setInMessage(ProcessMessage value) {
      if (this.inMessage != value) {
         ProcessMessage old = this.inMessage;
         this.inMessage = value;
         commitChange();
         fireChange("inMessage", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.inMessageObserver);
         }

         if (value != null) {
            if (this.inMessageObserver == null) {
               this.inMessageObserver = new PmListener(this, "inMessage");
            }

            value.addReferencedBy(this.inMessageObserver);
         } else {
            this.inMessageObserver = null;
         }
      }

   }

   public ProcessMessage getInMessage() {
      return this.inMessage;
   }

   /**
    * Same as setInMessage, with its own observer field and the id outMessage.
    */
   public void setOutMessage(ProcessMessage value) {
      if (this.outMessage != value) {
         ProcessMessage old = this.outMessage;
         this.outMessage = value;
         commitChange();
         fireChange("outMessage", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.outMessageObserver);
         }

         if (value != null) {
            if (this.outMessageObserver == null) {
               this.outMessageObserver = new PmListener(this, "outMessage");
            }

            value.addReferencedBy(this.outMessageObserver);
         } else {
            this.outMessageObserver = null;
         }
      }

   }

   public ProcessMessage getOutMessage() {
      return this.outMessage;
   }

   public void setPerformer(CategoryList value) {
      this.setPerformer(value, true);
   }

   /**
    * Creates an empty performer list without events when none exists.
    */
   public CategoryList getPerformer() {
      return this.getOrCreatePerformer(true);
   }

   /**
    * Same steps as setComments under the id performer; isLocalOnly checks this list first, right
    * after the implementation.
    */
   public void setPerformer(CategoryList value, boolean doEvent) {
      CategoryList old = this.performer;
      this.performer = value;
      int length;
      int index;
      if (old != null) {
         if (this.performerObserver != null) {
            ModelNode2[] elements = old.getElements();
            length = elements == null ? 0 : elements.length;

            for (index = 0; index < length; ++index) {
               elements[index].removeReferencedBy(this.performerObserver);
            }
         }

         old.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         length = elements == null ? 0 : elements.length;
         // An empty list creates no observer and keeps any existing one.
         boolean needsObserver = length > 0;
         if (needsObserver && this.performerObserver == null) {
            this.performerObserver = this.getReferenceProperty("performer");
         }

         for (index = 0; index < length; ++index) {
            elements[index].addReferencedBy(this.performerObserver);
            ChangeTracker changeTracker = elements[index].getChangeTracker();
            if (changeTracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker while keeping the element's subscriptions
               try {
                  subscriptions = elements[index].getModelViewArray();
                  changeTracker.track(elements[index], false);
                  elements[index].setChangeTracker(changeTracker);
               } finally {
                  // Restores the saved subscriptions in order, even if track throws.
                  if (subscriptions != null) {
                     elements[index].clearViewsNoCheck();

                     for (int idx = 0; idx < subscriptions.length; ++idx) {
                        elements[index].addModelView(subscriptions[idx]);
                     }
                  }

               }
            }
         }

         value.attach(this, "performer", true);
      } else {
         this.performerObserver = null;
      }

      // Events fire only when doEvent is true; getOrCreatePerformer passes false.
      if (doEvent) {
         commitChange();
         fireChange("performer", old, value);
         registerChange();
      }

   }

   protected CategoryList getOrCreatePerformer(boolean create) {
      if (create && this.performer == null) {
         this.setPerformer(new CategoryList(), false);
      }

      return this.performer;
   }

   /**
    * Accepts only null or one of the four implementation type names and ignores anything else.
    * Besides handing over a TaggedValueListener as the other references do with PmListener, it
    * re-tracks the new value in its own change tracker. It does not save and restore subscriptions
    * the way the list setters do.
    */
   public void setImplementation(ModelNode2 value) {
      if (this.implementation != value && (value == null || "BPImplHumanTaskWebService".equals(value.getTypeName())
            || "BPImplWebService".equals(value.getTypeName()) || "BPImplOther".equals(value.getTypeName())
            || "XPDLImplementation".equals(value.getTypeName()))) {
         ModelNode2 old = this.implementation;
         this.implementation = value;
         commitChange();
         fireChange("implementation", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.implementationObserver);
         }

         if (value != null) {
            if (this.implementationObserver == null) {
               this.implementationObserver = new TaggedValueListener(this, "implementation");
            }

            value.addReferencedBy(this.implementationObserver);
            // Only the new value is re-tracked; the old implementation keeps whatever tracker it
            // had.
            ChangeTracker changeTracker = value.getChangeTracker();
            if (changeTracker != null) {
               changeTracker.track(value, false);
               value.setChangeTracker(changeTracker);
            }
         } else {
            this.implementationObserver = null;
         }
      }

   }

   public ModelNode2 getImplementation() {
      return this.implementation;
   }
}
