/*
 * Holds the extra properties of a model element: stereotypes, tagged values, a quality score and
 * reason, comment, voice and reference collections, documentation in rich and plain form, transit
 * markers, seven PM nodes, author and date strings, and user-id values. Each typed setter returns
 * early when the value is unchanged; otherwise it stores the value and calls commitChange,
 * fireChange and registerChange in that order. The generic name-keyed accessors match on string
 * literals and hand any other name to ModelElement35. Collection members and PM nodes point back
 * to this element through lazily created ChangeListener2 links, which are added on assignment and
 * removed on replacement. Saving writes only values that differ from their defaults, and loading
 * splits the reads between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Any property name that this class does not recognise is passed to the matching ModelElement35
 * method, so these overrides add names and never remove them.
 */
public class ElementProperties25 extends ModelElement35 {
   /**
    * Property-name keys. The dispatch methods below repeat these strings as literals instead of
    * using the constants, so changing a value here also means changing every literal that matches
    * it.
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
   /**
    * The key is spelled "userID", unlike the field userId. Save, load and every accessor use this
    * spelling.
    */
   public static final String USER_ID = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   /**
    * Stays null until a getter or getProperty creates it on demand. Save writes it only while it
    * is non-null, so calling getStereotypes alone is enough for an empty list to be saved.
    */
   private StereotypeList stereotypes = null;
   /**
    * Listener that is added to each stereotype node. getReferenceProperty creates it the first
    * time a non-empty list is set, and it is reset to null whenever the list is set to null.
    */
   private ChangeListener2 stereotypesLink;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesLink;
   /**
    * -1 means unset. buildSaveStateInner skips the score while it is -1, and getProperty reports
    * -1 as its default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsLink;
   /**
    * Supplied through onChange and passed to the comments ElementCommand in getProperty. It is
    * null until onChange("comments", ...) has been called.
    */
   private ElementFactory5 commentsFactory;
   /**
    * Rich documentation form. While it is null, getDocumentationResolved falls back to
    * documentationPlain.
    */
   private String documentation;
   /**
    * Starts empty, and save skips it while it is empty. Both this field and documentation fire the
    * same "documentation" event.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesLink;
   private ElementFactory5 voicesFactory;
   private ReferenceList references = null;
   private ChangeListener2 referencesLink;
   private ElementFactory5 referencesFactory;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusLink;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyLink;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityLink;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionLink;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationLink;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseLink;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineLink;
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userId;
   /**
    * 0 means unset. Save omits it while it is 0, and getProperty reports 0 as its default.
    */
   private int userIdLastNumericValue;

   /**
    * Author and creation time are taken from the DefaultsProvider singleton once, at construction.
    * loadChildren later replaces both, reading them with a null fallback instead of these values.
    */
   public ElementProperties25(ElementType context) {
      super(context);
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userId = null;
      this.userIdLastNumericValue = 0;
   }

   /**
    * Public entry point. It always notifies, even when the new list is the same object as the old
    * one, because the internal setter has no equality check.
    */
   public void setStereotypes(StereotypeList newStereotypes) {
      this.setStereotypesInternal(newStereotypes, true);
   }

   /**
    * Never returns null: a missing list is first replaced by an empty StereotypeListImpl without
    * firing any event.
    */
   public StereotypeList getStereotypes() {
      return this.getStereotypesOrCreate(true);
   }

   /**
    * Swaps the stereotype list. The field is assigned first, then the old nodes are unlinked and
    * the old list is detached, then the new nodes are linked and the new list is attached. With
    * notify false, for example during lazy creation, no commit or change event happens.
    */
   public void setStereotypesInternal(StereotypeList newStereotypes, boolean notify) {
      StereotypeList oldStereotypes = this.stereotypes;
      this.stereotypes = newStereotypes;
      int index;
      int count;
      ModelNode2[] nodes;
      // Old nodes are unlinked only when a link exists. The link is created only for a non-empty
      // list, so a list that was empty since assignment has nothing to unlink.
      if (oldStereotypes != null) {
         if (this.stereotypesLink != null) {
            nodes = oldStereotypes.getElements();
            count = nodes == null ? 0 : nodes.length;

            for(index = 0; index < count; ++index) {
               nodes[index].removeReferencedBy(this.stereotypesLink);
            }
         }

         // The old list is detached even when it had no link, so it no longer stays attached to
         // this element.
         oldStereotypes.detach();
      }

      if (newStereotypes != null) {
         nodes = newStereotypes.getElements();
         count = nodes == null ? 0 : nodes.length;
         // The link is created only when at least one node needs it. With zero nodes the loop
         // below does not run, so a null link is never passed to addReferencedBy.
         if (count > 0 && this.stereotypesLink == null) {
            this.stereotypesLink = this.getReferenceProperty("stereotypes");
         }

         for(index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.stereotypesLink);
         }

         // Stereotypes attach with false, while comments, voices and references attach with true.
         // Save uses the same split for its writeChild flag.
         newStereotypes.attach(this, "stereotypes", false);
      } else {
         // Clearing the list drops the link, so the next non-empty list gets a link again through
         // getReferenceProperty.
         this.stereotypesLink = null;
      }

      // The order is commitChange, then fireChange with the old and new list, then registerChange.
      // It matches every other notifying setter in this class.
      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldStereotypes, newStereotypes);
         this.registerChange();
      }

   }

   /**
    * With create false, this can return null. The create path installs the list with notify false,
    * so no change event is fired.
    */
   protected StereotypeList getStereotypesOrCreate(boolean create) {
      if (create && this.stereotypes == null) {
         this.setStereotypesInternal(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Builds a new descriptor on each call, and each default passed in matches the field's initial
    * value. The stereotypes branch creates the list as a side effect, and the pmAuthor and
    * pmCreateDateTime defaults are read from DefaultsProvider again on every call.
    */
   @Override
   public PropertyDescriptor getProperty(String name) {
      if ("stereotypes".equals(name)) {
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesOrCreate(true));
      } else if ("taggedValues".equals(name)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if ("comments".equals(name)) {
         // The factories passed to these three commands are whatever onChange last stored, and
         // they are null before onChange has been called.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsFactory);
      } else if ("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if ("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesFactory);
      } else if ("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesFactory);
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
      } else {
         return "userIDLastNumericValue".equals(name) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(name);
      }
   }

   /**
    * Lazily creates one cached listener for each collection name and returns the same instance on
    * later calls. Stereotypes get a StereotypeListener and the other three get a
    * CollectionListener. Tagged-value and PM links are not created here; their own setters create
    * them.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String name) {
      if ("stereotypes".equals(name)) {
         if (this.stereotypesLink == null) {
            this.stereotypesLink = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesLink;
      } else if ("comments".equals(name)) {
         if (this.commentsLink == null) {
            this.commentsLink = new CollectionListener(this, "comments");
         }

         return this.commentsLink;
      } else if ("voices".equals(name)) {
         if (this.voicesLink == null) {
            this.voicesLink = new CollectionListener(this, "voices");
         }

         return this.voicesLink;
      } else if ("references".equals(name)) {
         if (this.referencesLink == null) {
            this.referencesLink = new CollectionListener(this, "references");
         }

         return this.referencesLink;
      } else {
         return super.getReferenceProperty(name);
      }
   }

   /**
    * Calls the superclass first, then appends children and values in a fixed order. Null or
    * sentinel values are omitted, so a missing entry on load means the default. Single nodes and
    * stereotypes use writeChild with false, and the lists use true.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      if (this.stereotypes != null) {
         this.writeChild(element, context, "stereotypes", this.stereotypes, false);
      }

      if (this.taggedValues != null) {
         this.writeChild(element, context, "taggedValues", this.taggedValues, true);
      }

      // For example, a score of 0 is written, but the default of -1 leaves no qualityScore entry.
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

      // Written whenever the plain text is not the empty starting value, and this includes the
      // case where it is null.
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

      // These two are the only strings written without a null check.
      this.writeString(element, "pmAuthor", this.pmAuthor);
      this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(element, "pmLastModified", this.pmLastModified);
      }

      if (this.userId != null) {
         this.writeString(element, "userID", this.userId);
      }

      // For example, a counter of 0 is skipped, while 7 is written as userIDLastNumericValue.
      if (this.userIdLastNumericValue != 0) {
         this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      return element;
   }

   /**
    * The superclass loads first, then each value goes through its notifying setter, so loading
    * fires change events. Most reads pass the current field as the fallback argument. Stereotypes
    * and PM nodes are read in loadExtras instead.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);
      // Tagged values are replaced only when a non-null list is read, so a null result leaves the
      // current list in place.
      TaggedValueList loadedTaggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValues, true, options);
      if (loadedTaggedValues != null) {
         this.setTaggedValues(loadedTaggedValues);
      }

      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // A null result clears the comments. Otherwise setComments installs an empty CommentList,
      // and then the loop appends each node that was read. setComments therefore runs its per-node
      // linking on zero elements.
      ModelNode2[] nodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
      int count;
      if (nodes == null) {
         this.setComments((CommentList)null);
      } else {
         count = nodes.length;
         this.setComments(new CommentList());

         for(int index = 0; index < count; ++index) {
            this.comments.add(nodes[index]);
         }
      }

      // Both documentation forms are restored separately, each with its own setter, and each
      // setter fires a "documentation" event when its value changes.
      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
      nodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
      if (nodes == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = nodes.length;
         this.setVoices(new VoiceList());

         for(int index = 0; index < count; ++index) {
            this.voices.add(nodes[index]);
         }
      }

      nodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
      if (nodes == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = nodes.length;
         this.setReferences(new ReferenceList());

         for(int index = 0; index < count; ++index) {
            this.references.add(nodes[index]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // Unlike the other strings, author and creation time use a null fallback, so the
      // constructor's defaults are not the fallback.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(element, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   /**
    * Loads stereotypes and the seven PM nodes. The order relative to loadChildren is set by the
    * superclass. Stereotypes are read with flag false, matching how they are saved.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
      ModelNode2[] nodes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
      int count;
      // A null result clears the stereotypes. Otherwise a StereotypeListImpl bound to this element
      // is installed empty, and the loaded nodes are then appended.
      if (nodes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         count = nodes.length;
         this.setStereotypes(new StereotypeListImpl(this));

         for(int index = 0; index < count; ++index) {
            this.stereotypes.add(nodes[index]);
         }
      }

      // Each PM node replaces the current one only when reading returns non-null, and each
      // replacement goes through its notifying setter.
      PmStatus loadedStatus = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
      if (loadedStatus != null) {
         this.setPmStatus(loadedStatus);
      }

      PmDifficulty loadedDifficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (loadedDifficulty != null) {
         this.setPmDifficulty(loadedDifficulty);
      }

      PmPriority loadedPriority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
      if (loadedPriority != null) {
         this.setPmPriority(loadedPriority);
      }

      PmVersion loadedVersion = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
      if (loadedVersion != null) {
         this.setPmVersion(loadedVersion);
      }

      PmIteration loadedIteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
      if (loadedIteration != null) {
         this.setPmIteration(loadedIteration);
      }

      PmPhase loadedPhase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
      if (loadedPhase != null) {
         this.setPmPhase(loadedPhase);
      }

      PmDiscipline loadedDiscipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (loadedDiscipline != null) {
         this.setPmDiscipline(loadedDiscipline);
      }

   }

   /**
    * Returns true for every name handled here. For comments, voices and references, a null value
    * clears the list. Stereotypes always get a new StereotypeListImpl built from value and bound
    * to this element.
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference value) {
      if ("stereotypes".equals(name)) {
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
    * These getters create empty lists on demand, so a query on a fresh element allocates the list
    * and makes it eligible for saving.
    */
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

   /**
    * Each branch casts value to the type of that property, so a node of the wrong type throws
    * ClassCastException. A null value clears the property.
    */
   @Override
   public boolean setElementProperty(String name, ModelNode2 value) {
      if ("taggedValues".equals(name)) {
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
    * These reads never create anything, so a property that was never set returns null.
    */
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
      } else {
         return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
      }
   }

   /**
    * For tagged values, "add" replaces the whole list through setTaggedValues instead of appending
    * to it.
    */
   @Override
   public boolean addElementProperty(String name, ModelNode2 value) {
      if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else {
         return super.addElementProperty(name, value);
      }
   }

   @Override
   public ModelNode2 getElementRef(String name) {
      return "taggedValues".equals(name) ? this.getTaggedValues() : super.getElementRef(name);
   }

   /**
    * Returns true as soon as any reference, voice or comment member, or the tagged-value list,
    * reports isOwnedByDiagram; otherwise the superclass decides. It reads the fields directly, so
    * absent lists are skipped rather than created. Stereotypes and PM nodes are not checked.
    */
   @Override
   protected boolean isLocalOnly() {
      ModelElement35 child;
      Iterator iterator;
      if (this.references != null) {
         iterator = this.references.iterator();

         while(iterator.hasNext()) {
            // Every member is cast to ModelElement35, so these lists must hold only that type.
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
         return super.isLocalOnly();
      }
   }

   /**
    * Returns true only for the two int properties this class owns. No range check is made, so any
    * int, including -1 and 0, is stored.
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
    * Int values are rendered with String.valueOf, so an unset score gives "-1". The
    * "documentation" name returns the plain form, not the rich one.
    */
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
         return "userIDLastNumericValue".equals(name) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(name);
      }
   }

   /**
    * "documentation" here sets the plain text. setStringPropertyB is the entry point for the rich
    * form under the same name.
    */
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

   /**
    * Same as setCollectionProperty for the three lists: the whole list is replaced, and null
    * clears it. Stereotypes are not accepted here and go to the superclass.
    */
   @Override
   public boolean addCollectionProperty(String name, ElementReference value) {
      if ("comments".equals(name)) {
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
    * Lists are created on demand here too, so callers always get a non-null list for these three
    * names.
    */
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

   /**
    * Only stores the factory. getProperty then reads it when it builds the ElementCommand for that
    * list.
    */
   @Override
   public void onChange(String name, ElementFactory5 factory) {
      if ("comments".equals(name)) {
         this.commentsFactory = factory;
      } else if ("voices".equals(name)) {
         this.voicesFactory = factory;
      } else if ("references".equals(name)) {
         this.referencesFactory = factory;
      } else {
         super.onChange(name, factory);
      }
   }

   /**
    * Stores rich documentation, which getDocumentationResolved and getStringPropertyFlag return in
    * preference to the plain text.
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
    * Passes asHtml on, so only a null rich form makes the flag matter.
    */
   @Override
   public String getStringPropertyFlag(String name, boolean asHtml) {
      return "documentation".equals(name) ? this.getDocumentationResolved(asHtml) : super.getStringPropertyFlag(name, asHtml);
   }

   /**
    * Compares by identity only. Notification happens before relinking, so listeners see the new
    * value before the new list carries the link. The old list is unlinked with the current link,
    * and a new link is created on first use.
    */
   public void setTaggedValues(TaggedValueList newTaggedValues) {
      if (this.taggedValues != newTaggedValues) {
         TaggedValueList oldTaggedValues = this.taggedValues;
         this.taggedValues = newTaggedValues;
         this.commitChange();
         this.fireChange("taggedValues", oldTaggedValues, newTaggedValues);
         this.registerChange();
         if (oldTaggedValues != null) {
            oldTaggedValues.removeReferencedBy(this.taggedValuesLink);
         }

         if (newTaggedValues != null) {
            if (this.taggedValuesLink == null) {
               this.taggedValuesLink = new TaggedValueListener(this, "taggedValues");
            }

            newTaggedValues.addReferencedBy(this.taggedValuesLink);
            // When the list already has a change tracker, it is tracked again with false and then
            // set back on the list.
            ChangeTracker tracker = newTaggedValues.getChangeTracker();
            if (tracker != null) {
               tracker.track(newTaggedValues, false);
               newTaggedValues.setChangeTracker(tracker);
            }
         } else {
            // Clearing drops the link, so a later list gets a new TaggedValueListener.
            this.taggedValuesLink = null;
         }

      }
   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   /**
    * Compares by value; for example, setting 5 twice fires one event. Setting -1 returns the score
    * to the unset state that save omits.
    */
   public void setQualityScore(int newScore) {
      if (this.qualityScore != newScore) {
         int oldScore = this.qualityScore;
         this.qualityScore = newScore;
         this.commitChange();
         this.fireChange("qualityScore", oldScore, newScore);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Null-aware comparison. For example, old and new null skips at the identity test; old "a" and
    * a different "a" object skips at equals; old null and new "x" fires.
    */
   public void setQualityReason(String newReason) {
      if (this.qualityReason != newReason && (this.qualityReason == null || !this.qualityReason.equals(newReason))) {
         String oldReason = this.qualityReason;
         this.qualityReason = newReason;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldReason, (Object)newReason);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Notifying form; getComments creates a list silently instead.
    */
   public void setComments(CommentList newComments) {
      this.setComments(newComments, true);
   }

   public CommentList getComments() {
      return this.getCommentsOrCreate(true);
   }

   /**
    * Same swap order as setStereotypesInternal, with two differences: the old list is released
    * instead of detached, and each new node that already has a change tracker is tracked again.
    * The node's view subscriptions are kept in place around that step.
    */
   public void setComments(CommentList newComments, boolean notify) {
      CommentList oldComments = this.comments;
      this.comments = newComments;
      int index;
      int count;
      ChangeTracker tracker;
      ModelNode2[] nodes;
      if (oldComments != null) {
         if (this.commentsLink != null) {
            nodes = oldComments.getElements();
            count = nodes == null ? 0 : nodes.length;

            for(index = 0; index < count; ++index) {
               nodes[index].removeReferencedBy(this.commentsLink);
            }
         }

         oldComments.release();
      }

      if (newComments != null) {
         nodes = newComments.getElements();
         count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.commentsLink == null) {
            this.commentsLink = this.getReferenceProperty("comments");
         }

         for(index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.commentsLink);
            // Only nodes that already carry a tracker are tracked again, and they keep that same
            // tracker.
            tracker = nodes[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               // The finally block rebuilds the views even when track or setChangeTracker throws.
               // If getModelViewArray throws, subscriptions stays null and nothing is cleared.
               try {
                  subscriptions = nodes[index].getModelViewArray();
                  tracker.track(nodes[index], false);
                  nodes[index].setChangeTracker(tracker);
               } finally {
                  // restore the subscriptions the node had before re-tracking
                  if (subscriptions != null) {
                     // Views are cleared and then re-added in their original array order, so a
                     // node with views A and B ends with A then B.
                     nodes[index].clearViewsNoCheck();

                     for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                        nodes[index].addModelView(subscriptions[subscriptionIndex]);
                     }
                  }

               }
            }
         }

         // Attach runs after every node is linked, and before any notification.
         newComments.attach(this, "comments", true);
      } else {
         this.commentsLink = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldComments, newComments);
         this.registerChange();
      }

   }

   /**
    * Same contract as getStereotypesOrCreate: creation is silent, and with create false the result
    * may be null.
    */
   protected CommentList getCommentsOrCreate(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Null-aware comparison, as in setQualityReason. After the usual three calls, it fires
    * "htmlDocumentation" with false and true as the old and new values.
    */
   public void setDocumentation(String newDocumentation) {
      if (this.documentation != newDocumentation && (this.documentation == null || !this.documentation.equals(newDocumentation))) {
         String oldDocumentation = this.documentation;
         this.documentation = newDocumentation;
         this.commitChange();
         this.fireChange("documentation", (Object)oldDocumentation, (Object)newDocumentation);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationHtml() {
      return this.getDocumentationResolved(true);
   }

   /**
    * A non-null rich form is returned unchanged whatever asHtml is. Otherwise the plain text is
    * returned raw, or converted by TextUtils.toHtml when asHtml is true.
    */
   public String getDocumentationResolved(boolean asHtml) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Uses the same event names as setDocumentation, so a "documentation" listener cannot tell from
    * the name which form changed.
    */
   public void setDocumentationPlain(String newText) {
      if (this.documentationPlain != newText && (this.documentationPlain == null || !this.documentationPlain.equals(newText))) {
         String oldText = this.documentationPlain;
         this.documentationPlain = newText;
         this.commitChange();
         this.fireChange("documentation", (Object)oldText, (Object)newText);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList newVoices) {
      this.setVoices(newVoices, true);
   }

   public VoiceList getVoices() {
      return this.getVoicesOrCreate(true);
   }

   /**
    * Same steps as setComments, applied to the voices list and voicesLink.
    */
   public void setVoices(VoiceList newVoices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = newVoices;
      int index;
      int count;
      ChangeTracker tracker;
      ModelNode2[] nodes;
      if (oldVoices != null) {
         if (this.voicesLink != null) {
            nodes = oldVoices.getElements();
            count = nodes == null ? 0 : nodes.length;

            for(index = 0; index < count; ++index) {
               nodes[index].removeReferencedBy(this.voicesLink);
            }
         }

         oldVoices.release();
      }

      if (newVoices != null) {
         nodes = newVoices.getElements();
         count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.voicesLink == null) {
            this.voicesLink = this.getReferenceProperty("voices");
         }

         for(index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.voicesLink);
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

         newVoices.attach(this, "voices", true);
      } else {
         this.voicesLink = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", oldVoices, newVoices);
         this.registerChange();
      }

   }

   /**
    * Silent creation; with create false, this may return null.
    */
   protected VoiceList getVoicesOrCreate(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList newReferences) {
      this.setReferences(newReferences, true);
   }

   public ReferenceList getReferences() {
      return this.getReferencesOrCreate(true);
   }

   /**
    * Same steps as setComments, applied to the references list and referencesLink.
    */
   public void setReferences(ReferenceList newReferences, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = newReferences;
      int index;
      int count;
      ChangeTracker tracker;
      ModelNode2[] nodes;
      if (oldReferences != null) {
         if (this.referencesLink != null) {
            nodes = oldReferences.getElements();
            count = nodes == null ? 0 : nodes.length;

            for(index = 0; index < count; ++index) {
               nodes[index].removeReferencedBy(this.referencesLink);
            }
         }

         oldReferences.release();
      }

      if (newReferences != null) {
         nodes = newReferences.getElements();
         count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.referencesLink == null) {
            this.referencesLink = this.getReferenceProperty("references");
         }

         for(index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.referencesLink);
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

         newReferences.attach(this, "references", true);
      } else {
         this.referencesLink = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", oldReferences, newReferences);
         this.registerChange();
      }

   }

   /**
    * Silent creation; with create false, this may return null.
    */
   protected ReferenceList getReferencesOrCreate(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Null-aware comparison: an equal string does nothing, and null to null does nothing.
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

   /**
    * Same contract as setTransitFrom, under the "transitTo" event.
    */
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
    * Same pattern as setTaggedValues without the tracker step: identity check, then notify, then
    * move the PmListener link from the old node to the new one. A null status drops the link.
    */
   public void setPmStatus(PmStatus newStatus) {
      if (this.pmStatus != newStatus) {
         PmStatus oldStatus = this.pmStatus;
         this.pmStatus = newStatus;
         this.commitChange();
         this.fireChange("pmStatus", oldStatus, newStatus);
         this.registerChange();
         if (oldStatus != null) {
            oldStatus.removeReferencedBy(this.pmStatusLink);
         }

         if (newStatus != null) {
            if (this.pmStatusLink == null) {
               this.pmStatusLink = new PmListener(this, "pmStatus");
            }

            newStatus.addReferencedBy(this.pmStatusLink);
         } else {
            this.pmStatusLink = null;
         }

      }
   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same pattern as setPmStatus, keyed "pmDifficulty".
    */
   public void setPmDifficulty(PmDifficulty newDifficulty) {
      if (this.pmDifficulty != newDifficulty) {
         PmDifficulty oldDifficulty = this.pmDifficulty;
         this.pmDifficulty = newDifficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldDifficulty, newDifficulty);
         this.registerChange();
         if (oldDifficulty != null) {
            oldDifficulty.removeReferencedBy(this.pmDifficultyLink);
         }

         if (newDifficulty != null) {
            if (this.pmDifficultyLink == null) {
               this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
            }

            newDifficulty.addReferencedBy(this.pmDifficultyLink);
         } else {
            this.pmDifficultyLink = null;
         }

      }
   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, keyed "pmPriority".
    */
   public void setPmPriority(PmPriority newPriority) {
      if (this.pmPriority != newPriority) {
         PmPriority oldPriority = this.pmPriority;
         this.pmPriority = newPriority;
         this.commitChange();
         this.fireChange("pmPriority", oldPriority, newPriority);
         this.registerChange();
         if (oldPriority != null) {
            oldPriority.removeReferencedBy(this.pmPriorityLink);
         }

         if (newPriority != null) {
            if (this.pmPriorityLink == null) {
               this.pmPriorityLink = new PmListener(this, "pmPriority");
            }

            newPriority.addReferencedBy(this.pmPriorityLink);
         } else {
            this.pmPriorityLink = null;
         }

      }
   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same pattern as setPmStatus, keyed "pmVersion".
    */
   public void setPmVersion(PmVersion newVersion) {
      if (this.pmVersion != newVersion) {
         PmVersion oldVersion = this.pmVersion;
         this.pmVersion = newVersion;
         this.commitChange();
         this.fireChange("pmVersion", oldVersion, newVersion);
         this.registerChange();
         if (oldVersion != null) {
            oldVersion.removeReferencedBy(this.pmVersionLink);
         }

         if (newVersion != null) {
            if (this.pmVersionLink == null) {
               this.pmVersionLink = new PmListener(this, "pmVersion");
            }

            newVersion.addReferencedBy(this.pmVersionLink);
         } else {
            this.pmVersionLink = null;
         }

      }
   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same pattern as setPmStatus, keyed "pmIteration".
    */
   public void setPmIteration(PmIteration newIteration) {
      if (this.pmIteration != newIteration) {
         PmIteration oldIteration = this.pmIteration;
         this.pmIteration = newIteration;
         this.commitChange();
         this.fireChange("pmIteration", oldIteration, newIteration);
         this.registerChange();
         if (oldIteration != null) {
            oldIteration.removeReferencedBy(this.pmIterationLink);
         }

         if (newIteration != null) {
            if (this.pmIterationLink == null) {
               this.pmIterationLink = new PmListener(this, "pmIteration");
            }

            newIteration.addReferencedBy(this.pmIterationLink);
         } else {
            this.pmIterationLink = null;
         }

      }
   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same pattern as setPmStatus, keyed "pmPhase".
    */
   public void setPmPhase(PmPhase newPhase) {
      if (this.pmPhase != newPhase) {
         PmPhase oldPhase = this.pmPhase;
         this.pmPhase = newPhase;
         this.commitChange();
         this.fireChange("pmPhase", oldPhase, newPhase);
         this.registerChange();
         if (oldPhase != null) {
            oldPhase.removeReferencedBy(this.pmPhaseLink);
         }

         if (newPhase != null) {
            if (this.pmPhaseLink == null) {
               this.pmPhaseLink = new PmListener(this, "pmPhase");
            }

            newPhase.addReferencedBy(this.pmPhaseLink);
         } else {
            this.pmPhaseLink = null;
         }

      }
   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same pattern as setPmStatus, keyed "pmDiscipline".
    */
   public void setPmDiscipline(PmDiscipline newDiscipline) {
      if (this.pmDiscipline != newDiscipline) {
         PmDiscipline oldDiscipline = this.pmDiscipline;
         this.pmDiscipline = newDiscipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldDiscipline, newDiscipline);
         this.registerChange();
         if (oldDiscipline != null) {
            oldDiscipline.removeReferencedBy(this.pmDisciplineLink);
         }

         if (newDiscipline != null) {
            if (this.pmDisciplineLink == null) {
               this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
            }

            newDiscipline.addReferencedBy(this.pmDisciplineLink);
         } else {
            this.pmDisciplineLink = null;
         }

      }
   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Null-aware comparison; null is accepted and is what loadChildren stores when no author was
    * read.
    */
   public void setPmAuthor(String newAuthor) {
      if (this.pmAuthor != newAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newAuthor))) {
         String oldAuthor = this.pmAuthor;
         this.pmAuthor = newAuthor;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldAuthor, (Object)newAuthor);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same contract as setPmAuthor; the value is stored as given, with no format check.
    */
   public void setPmCreateDateTime(String newDateTime) {
      if (this.pmCreateDateTime != newDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newDateTime))) {
         String oldDateTime = this.pmCreateDateTime;
         this.pmCreateDateTime = newDateTime;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldDateTime, (Object)newDateTime);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Null-aware comparison; it fires "pmLastModified" with the old and new strings.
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
    * After notifying, it passes this element to the ElementIdManager singleton's
    * updateCurrentUserId. That call happens only when the id actually changed.
    */
   public void setUserId(String newUserId) {
      if (this.userId != newUserId && (this.userId == null || !this.userId.equals(newUserId))) {
         String oldUserId = this.userId;
         this.userId = newUserId;
         this.commitChange();
         this.fireChange("userID", (Object)oldUserId, (Object)newUserId);
         this.registerChange();
         ElementIdManager.getInstance().updateCurrentUserId(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Plain int comparison, so, for example, setting 3 when the value is already 3 fires nothing.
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
}
