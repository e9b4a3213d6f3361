/*
 * Holds the state of a table model element: scalar properties, single referenced elements and
 * element lists, each with change notification, plus string-keyed accessors and XML save and load.
 * The notifying setters share one sequence: store the new value, then commitChange, fireChange
 * with old and new, and registerChange, except setPmLastModified, which stops after fireChange.
 * List properties are held lazily: the getters create an empty list through an ensure method with
 * notification off, and the setters move ChangeListener2 back-references from the old list's nodes
 * to the new list's nodes. The generic key-based overrides route a key to the typed accessor and
 * pass unknown keys to ModelElement. buildSaveStateInner writes most values only when they differ
 * from their defaults; loadChildren reads the children saved as owned, and loadExtras reads the
 * rest.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element of type name "Table" that keeps project-management metadata, documentation,
 * owned child lists such as comments and constraints, and reference-only lists of other tables and
 * foreign keys. Each referenced element or list node is given a listener through addReferencedBy,
 * so that node knows this table points at it.
 */
public class TableElement2 extends ModelElement {
   /**
    * Property keys for this element. The methods below compare against string literals rather than
    * these constants, so renaming or changing a constant alone has no effect; the literal in each
    * branch must change with it.
    */
   public static final String stereotypesKey = "stereotypes";
   public static final String taggedValuesKey = "taggedValues";
   public static final String qualityScoreKey = "qualityScore";
   public static final String qualityReasonKey = "qualityReason";
   public static final String commentsKey = "comments";
   public static final String documentationKey = "documentation";
   public static final String voicesKey = "voices";
   public static final String referencesKey = "references";
   public static final String transitFromKey = "transitFrom";
   public static final String transitToKey = "transitTo";
   public static final String pmStatusKey = "pmStatus";
   public static final String pmDifficultyKey = "pmDifficulty";
   public static final String pmPriorityKey = "pmPriority";
   public static final String pmVersionKey = "pmVersion";
   public static final String pmIterationKey = "pmIteration";
   public static final String pmPhaseKey = "pmPhase";
   public static final String pmDisciplineKey = "pmDiscipline";
   public static final String pmAuthorKey = "pmAuthor";
   public static final String pmCreateDateTimeKey = "pmCreateDateTime";
   public static final String pmLastModifiedKey = "pmLastModified";
   /**
    * The key is "userID", spelled differently from the field userId; the persisted attribute and
    * every key comparison use this spelling.
    */
   public static final String userIdKey = "userID";
   /**
    * The saved attribute and the key both use "userIDLastNumericValue", not the field's name.
    */
   public static final String userIdLastNumericKey = "userIDLastNumericValue";
   public static final String constraintsKey = "constraints";
   public static final String primaryKeyConstraintNameKey = "primaryKeyConstraintName";
   public static final String viewKey = "view";
   public static final String referencedTablesKey = "referencedTables";
   public static final String foreignKeysKey = "foreignKeys";
   /**
    * Null until first read or set; getStereotypes fills it with an empty StereotypeListImpl, and
    * the save skips it while it is still null.
    */
   private StereotypeList stereotypes;
   /**
    * Listener attached to every node of the stereotypes list, created on first need by
    * getReferenceProperty and cleared when the list is set to null.
    */
   private ChangeListener2 stereotypesRef;
   private TaggedValueList taggedValues;
   private ChangeListener2 taggedValuesRef;
   /**
    * -1 marks "no score": the constructor sets it, the property descriptor uses it as the default,
    * and the save omits the attribute while the score equals it.
    */
   private int qualityScore;
   private String qualityReason;
   private CommentList comments;
   private ChangeListener2 commentsRef;
   /**
    * Supplied through onChange and handed to the comments ElementCommand descriptor; it stays null
    * until onChange is called with the "comments" key.
    */
   private ElementFactory5 commentsFactory;
   /**
    * Rich documentation; when null, getDocumentationText falls back to documentationPlain. The
    * constructor never assigns it, so it starts null.
    */
   private String documentation;
   /**
    * Plain-text documentation, starting as the empty string; an empty value is not saved, while
    * null is.
    */
   private String documentationPlain;
   private VoiceList voices;
   private ChangeListener2 voicesRef;
   private ElementFactory5 voicesFactory;
   private ReferenceList references;
   private ChangeListener2 referencesRef;
   private ElementFactory5 referencesFactory;
   private String transitFrom;
   private String transitTo;
   private PmStatus pmStatus;
   private ChangeListener2 pmStatusRef;
   private PmDifficulty pmDifficulty;
   private ChangeListener2 pmDifficultyRef;
   private PmPriority pmPriority;
   private ChangeListener2 pmPriorityRef;
   private PmVersion pmVersion;
   private ChangeListener2 pmVersionRef;
   private PmIteration pmIteration;
   private ChangeListener2 pmIterationRef;
   private PmPhase pmPhase;
   private ChangeListener2 pmPhaseRef;
   private PmDiscipline pmDiscipline;
   private ChangeListener2 pmDisciplineRef;
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userId;
   /**
    * Starts at 0, the value the save treats as default and omits.
    */
   private int userIdLastNumericValue;
   private ConstraintList constraints;
   private ChangeListener2 constraintsRef;
   private ElementFactory5 constraintsFactory;
   private String primaryKeyConstraintName;
   /**
    * Saved only when true.
    */
   private boolean view;
   /**
    * Reference-only lists: their setters attach with a false flag and do not re-track nodes,
    * unlike the owned comment, voice, reference and constraint lists.
    */
   private TableList referencedTables;
   private ChangeListener2 referencedTablesRef;
   private ConnectorList2 foreignKeys;
   private ChangeListener2 foreignKeysRef;

   /**
    * Starts every list and referenced element as null so they are created lazily. The author and
    * creation time are taken from the DefaultsProvider singleton at construction, so each new
    * table gets the values current at that moment.
    */
   public TableElement2(ElementType elementType) {
      super(elementType);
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
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userId = null;
      this.userIdLastNumericValue = 0;
      this.constraints = null;
      this.primaryKeyConstraintName = null;
      this.view = false;
      this.referencedTables = null;
      this.foreignKeys = null;
      // Fixes the type name regardless of the ElementType passed to super.
      this.setTypeName("Table");
   }

   /**
    * Replaces the stereotypes list with full change notification.
    */
   public void setStereotypes(StereotypeList stereotypes) {
      this.setStereotypes(stereotypes, true);
   }

   /**
    * Never returns null: a missing list is created empty, without firing a change, before it is
    * returned.
    */
   public StereotypeList getStereotypes() {
      return this.ensureStereotypes(true);
   }

   /**
    * Swaps the stereotypes list and keeps back-references consistent: every node of the old list
    * drops this table's listener, and every node of the new list gets it. With notify false, as
    * used by ensureStereotypes, no change is committed, fired or registered.
    */
   public void setStereotypes(StereotypeList newStereotypes, boolean notify) {
      StereotypeList oldStereotypes = this.stereotypes;
      this.stereotypes = newStereotypes;
      if (oldStereotypes != null) {
         // With no listener there were no back-references to undo, so the old nodes are left as
         // they are and the old list is only released.
         if (this.stereotypesRef != null) {
            ModelNode2[] oldNodes = oldStereotypes.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.stereotypesRef);
            }
         }

         oldStereotypes.release();
      }

      if (newStereotypes != null) {
         ModelNode2[] nodes = newStereotypes.getElements();
         int count = nodes == null ? 0 : nodes.length;
         // The listener is fetched, and created if needed, only when the new list has at least one
         // node; an empty list keeps stereotypesRef unchanged.
         if (count > 0 && this.stereotypesRef == null) {
            this.stereotypesRef = this.getReferenceProperty("stereotypes");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.stereotypesRef);
         }

         // Stereotypes are taken over with setOwner rather than the attach call the other lists
         // use.
         newStereotypes.setOwner(this, "stereotypes", false);
      } else {
         // Clearing the reference means a later non-empty list gets a listener again through
         // getReferenceProperty.
         this.stereotypesRef = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldStereotypes, newStereotypes);
         this.registerChange();
      }

   }

   /**
    * With create false this returns the field as it is, possibly null; with create true a null
    * field is replaced by an empty list, quietly, through the notify-false setter.
    */
   protected StereotypeList ensureStereotypes(boolean create) {
      if (create && this.stereotypes == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Builds a fresh descriptor on every call; only the stereotypes branch has a side effect,
    * because ensureStereotypes creates the list if it is absent. Unknown keys go to ModelElement.
    */
   @Override
   public PropertyDescriptor getProperty(String key) {
      if ("stereotypes".equals(key)) {
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
      } else if ("taggedValues".equals(key)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(key)) {
         // The -1 default here matches the constructor and the save sentinel.
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(key)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if ("comments".equals(key)) {
         // Passes the factory last given through onChange for "comments", which may still be null.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsFactory);
      } else if ("documentation".equals(key)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if ("voices".equals(key)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesFactory);
      } else if ("references".equals(key)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesFactory);
      } else if ("transitFrom".equals(key)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      } else if ("transitTo".equals(key)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      } else if ("pmStatus".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(key)) {
         // The default author and creation time are looked up again on each call, so they reflect
         // the provider at the time of the request, not at construction.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(key)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(key)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if ("userID".equals(key)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else if ("userIDLastNumericValue".equals(key)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else if ("constraints".equals(key)) {
         return new ElementCommand(this, "constraints", "Constraints", true, new String[]{"UniqueConstraint"}, this.constraintsFactory);
      } else if ("primaryKeyConstraintName".equals(key)) {
         return new StringProperty(this, "primaryKeyConstraintName", "Primary Key Constraint Name", true, null);
      } else if ("view".equals(key)) {
         // The view descriptor is built with false as its fourth argument, where every other
         // descriptor here passes true.
         return new BooleanPropertyDescriptor(this, "view", "View", false, false);
      } else if ("referencedTables".equals(key)) {
         return new ClassifierFeature(this, "referencedTables", "Referenced Tables", true, new String[]{"Table"});
      } else {
         return "foreignKeys".equals(key) ? new ClassifierFeature(this, "foreignKeys", "Foreign Keys", true, new String[]{"ForeignKey"}) : super.getProperty(key);
      }
   }

   /**
    * Returns one cached listener per list key, creating it on first request. Comments, voices,
    * references and constraints get a CollectionListener; stereotypes, referenced tables and
    * foreign keys get a StereotypeListener. Tagged values and the project-management elements are
    * not handled here; their setters create their own listeners.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String key) {
      ChangeListener2 listener;
      if ("stereotypes".equals(key)) {
         if (this.stereotypesRef == null) {
            listener = new StereotypeListener(this, "stereotypes");
            this.stereotypesRef = listener;
         }

         return this.stereotypesRef;
      } else if ("comments".equals(key)) {
         if (this.commentsRef == null) {
            listener = new CollectionListener(this, "comments");
            this.commentsRef = listener;
         }

         return this.commentsRef;
      } else if ("voices".equals(key)) {
         if (this.voicesRef == null) {
            listener = new CollectionListener(this, "voices");
            this.voicesRef = listener;
         }

         return this.voicesRef;
      } else if ("references".equals(key)) {
         if (this.referencesRef == null) {
            listener = new CollectionListener(this, "references");
            this.referencesRef = listener;
         }

         return this.referencesRef;
      } else if ("constraints".equals(key)) {
         if (this.constraintsRef == null) {
            listener = new CollectionListener(this, "constraints");
            this.constraintsRef = listener;
         }

         return this.constraintsRef;
      } else if ("referencedTables".equals(key)) {
         if (this.referencedTablesRef == null) {
            // Referenced tables use the same listener type as stereotypes, not the collection
            // listener.
            listener = new StereotypeListener(this, "referencedTables");
            this.referencedTablesRef = listener;
         }

         return this.referencedTablesRef;
      } else if ("foreignKeys".equals(key)) {
         if (this.foreignKeysRef == null) {
            listener = new StereotypeListener(this, "foreignKeys");
            this.foreignKeysRef = listener;
         }

         return this.foreignKeysRef;
      } else {
         return super.getReferenceProperty(key);
      }
   }

   /**
    * Appends this element's values to the element built by ModelElement. Most values are written
    * only when they differ from their defaults; pmAuthor and pmCreateDateTime are written
    * unconditionally. Lists go through writeChild with true for owned lists and false for
    * stereotypes, the project-management elements, referenced tables and foreign keys, and
    * loadExtras reads back exactly the false group.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      // Testing the field rather than calling getStereotypes avoids creating an empty list just to
      // save it.
      if (this.stereotypes != null) {
         this.writeChild(element, context, "stereotypes", this.stereotypes, false);
      }

      if (this.taggedValues != null) {
         this.writeChild(element, context, "taggedValues", this.taggedValues, true);
      }

      // A score of -1 writes nothing; a score of 0 or 7 is written as is.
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

      // Skipped only when the plain text is exactly "": null is written, and "abc" is written.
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

      // Written even when null, so a loaded table always finds these attributes.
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

      if (this.constraints != null) {
         this.writeChild(element, context, "constraints", this.constraints, true);
      }

      if (this.primaryKeyConstraintName != null) {
         this.writeString(element, "primaryKeyConstraintName", this.primaryKeyConstraintName);
      }

      // False writes nothing, and true writes the attribute.
      if (this.view) {
         this.writeBoolean(element, "view", this.view);
      }

      if (this.referencedTables != null) {
         this.writeChild(element, context, "referencedTables", this.referencedTables, false);
      }

      if (this.foreignKeys != null) {
         this.writeChild(element, context, "foreignKeys", this.foreignKeys, false);
      }

      return element;
   }

   /**
    * Reads the owned children and scalar attributes after ModelElement has read its part. Each
    * scalar read passes the current field value as the default, so an absent attribute leaves the
    * field unchanged and its setter fires nothing.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);
      // Tagged values are only replaced when a child was read; a null result keeps whatever list
      // is already set.
      TaggedValueList readTaggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValues, true, options);
      if (readTaggedValues != null) {
         this.setTaggedValues(readTaggedValues);
      }

      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // A missing comments child sets the list to null, while a present one, even with no entries,
      // produces a new list; the later getter then recreates an empty list only when it is null.
      ModelNode2[] nodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
      int count;
      if (nodes == null) {
         this.setComments((CommentList)null);
      } else {
         count = nodes.length;
         // The empty list is installed first and the nodes are appended to the field afterwards,
         // so the setter sees a list with no elements and the nodes are added through the list's
         // own add.
         this.setComments(new CommentList());

         for(int i = 0; i < count; ++i) {
            this.comments.add(nodes[i]);
         }
      }

      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      // Loaded after the rich documentation; both setters fire the "documentation" key.
      this.setPlainDocumentation(this.readString(element, "documentation_plain", this.documentationPlain));
      nodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
      if (nodes == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = nodes.length;
         this.setVoices(new VoiceList());

         for(int i = 0; i < count; ++i) {
            this.voices.add(nodes[i]);
         }
      }

      nodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
      if (nodes == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = nodes.length;
         this.setReferences(new ReferenceList());

         for(int i = 0; i < count; ++i) {
            this.references.add(nodes[i]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // Unlike the neighbouring reads, these pass null rather than the current value, so the
      // constructor's default author and time do not serve as the default for an absent attribute.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(element, "userID", this.userId));
      // An absent attribute keeps the current value, 0 for a new table.
      this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
      nodes = this.readChildren(element, context, "constraints", (ModelNode2[])null, true, options);
      if (nodes == null) {
         this.setConstraints((ConstraintList)null);
      } else {
         count = nodes.length;
         this.setConstraints(new ConstraintList());

         for(int i = 0; i < count; ++i) {
            this.constraints.add(nodes[i]);
         }
      }

      this.setPrimaryKeyConstraintName(this.readString(element, "primaryKeyConstraintName", this.primaryKeyConstraintName));
      this.setView(this.readBoolean(element, "view", this.view));
   }

   /**
    * Reads the children that were saved with the false flag: stereotypes, the seven
    * project-management elements, referenced tables and foreign keys.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
      // A missing stereotypes child sets the field to null; the next getStereotypes call then
      // creates an empty list.
      ModelNode2[] nodes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
      if (nodes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         int count = nodes.length;
         this.setStereotypes(new StereotypeListImpl(this));

         for(int i = 0; i < count; ++i) {
            this.stereotypes.add(nodes[i]);
         }
      }

      // Each project-management element is set only when it was read, so a missing one keeps its
      // current value instead of being cleared.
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

      PmPhase readPhase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
      if (readPhase != null) {
         this.setPmPhase(readPhase);
      }

      PmDiscipline readDiscipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (readDiscipline != null) {
         this.setPmDiscipline(readDiscipline);
      }

      // Same pattern as the owned lists: absent means null, present means a new list filled node
      // by node.
      nodes = this.readChildren(element, context, "referencedTables", (ModelNode2[])null, false, options);
      if (nodes == null) {
         this.setReferencedTables((TableList)null);
      } else {
         int count = nodes.length;
         this.setReferencedTables(new TableList());

         for(int i = 0; i < count; ++i) {
            this.referencedTables.add(nodes[i]);
         }
      }

      nodes = this.readChildren(element, context, "foreignKeys", (ModelNode2[])null, false, options);
      if (nodes == null) {
         this.setForeignKeys((ConnectorList2)null);
      } else {
         int count = nodes.length;
         this.setForeignKeys(new ConnectorList2());

         for(int i = 0; i < count; ++i) {
            this.foreignKeys.add(nodes[i]);
         }
      }

   }

   /**
    * Replaces a whole list from a generic reference, wrapping the ElementList3 in the typed list
    * class. A null ref clears every list except stereotypes, and true tells the caller the key was
    * handled.
    */
   @Override
   public boolean setCollectionProperty(String key, ElementReference ref) {
      if ("stereotypes".equals(key)) {
         // The stereotypes branch has no null check and always wraps ref in a new
         // StereotypeListImpl.
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
         return true;
      } else if ("comments".equals(key)) {
         // The cast to ElementList3 means a ref of another type fails with ClassCastException.
         this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
         return true;
      } else if ("voices".equals(key)) {
         this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
         return true;
      } else if ("references".equals(key)) {
         this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
         return true;
      } else if ("constraints".equals(key)) {
         this.setConstraints(ref == null ? null : new ConstraintList((ElementList3)ref));
         return true;
      } else if ("referencedTables".equals(key)) {
         this.setReferencedTables(ref == null ? null : new TableList((ElementList3)ref));
         return true;
      } else if ("foreignKeys".equals(key)) {
         this.setForeignKeys(ref == null ? null : new ConnectorList2((ElementList3)ref));
         return true;
      } else {
         return super.setCollectionProperty(key, ref);
      }
   }

   /**
    * Goes through the getters, so for the seven keys handled here the result is never null: an
    * absent list is created empty first.
    */
   @Override
   public ElementReference getCollectionProperty(String key) {
      if ("stereotypes".equals(key)) {
         return this.getStereotypes();
      } else if ("comments".equals(key)) {
         return this.getComments();
      } else if ("voices".equals(key)) {
         return this.getVoices();
      } else if ("references".equals(key)) {
         return this.getReferences();
      } else if ("constraints".equals(key)) {
         return this.getConstraints();
      } else if ("referencedTables".equals(key)) {
         return this.getReferencedTables();
      } else {
         return "foreignKeys".equals(key) ? this.getForeignKeys() : super.getCollectionProperty(key);
      }
   }

   /**
    * Casts the node to the property's type, so a mismatched node throws ClassCastException; null
    * clears the property and detaches its listener.
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 node) {
      if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)node);
         return true;
      } else if ("pmStatus".equals(key)) {
         this.setPmStatus((PmStatus)node);
         return true;
      } else if ("pmDifficulty".equals(key)) {
         this.setPmDifficulty((PmDifficulty)node);
         return true;
      } else if ("pmPriority".equals(key)) {
         this.setPmPriority((PmPriority)node);
         return true;
      } else if ("pmVersion".equals(key)) {
         this.setPmVersion((PmVersion)node);
         return true;
      } else if ("pmIteration".equals(key)) {
         this.setPmIteration((PmIteration)node);
         return true;
      } else if ("pmPhase".equals(key)) {
         this.setPmPhase((PmPhase)node);
         return true;
      } else if ("pmDiscipline".equals(key)) {
         this.setPmDiscipline((PmDiscipline)node);
         return true;
      } else {
         return super.setElementProperty(key, node);
      }
   }

   @Override
   public ModelNode2 getElementProperty(String key) {
      if ("taggedValues".equals(key)) {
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
         return super.getElementProperty(key);
      }
   }

   /**
    * For tagged values, adding replaces the whole list rather than merging into it.
    */
   @Override
   public boolean addElementProperty(String key, ModelNode2 node) {
      if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)node);
         return true;
      } else {
         return super.addElementProperty(key, node);
      }
   }

   /**
    * Returns the tagged values list as stored, possibly null.
    */
   @Override
   public ModelNode2 getElementRef(String key) {
      return "taggedValues".equals(key) ? this.getTaggedValues() : super.getElementRef(key);
   }

   /**
    * Returns true as soon as any comment, voice, reference or constraint, or the tagged values
    * list, reports isOwnedByDiagram; only when none does is ModelElement asked. The fields are
    * read directly, so no empty list is created by the check.
    */
   @Override
   protected boolean isLocalOnly() {
      Iterator iterator;
      if (this.constraints != null) {
         for(iterator = this.constraints.iterator(); iterator.hasNext(); ) {
            // Each list entry is cast to ModelElement35, so an entry of another type throws
            // ClassCastException.
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.references != null) {
         for(iterator = this.references.iterator(); iterator.hasNext(); ) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voices != null) {
         for(iterator = this.voices.iterator(); iterator.hasNext(); ) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.comments != null) {
         for(iterator = this.comments.iterator(); iterator.hasNext(); ) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      // Tagged values are checked as one element, not per entry.
      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
         return true;
      } else {
         return super.isLocalOnly();
      }
   }

   /**
    * Handles the two int properties; any other key goes to ModelElement.
    */
   @Override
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

   @Override
   public int getIntProperty(String key) {
      if ("qualityScore".equals(key)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(key) ? this.getUserIdLastNumericValue() : super.getIntProperty(key);
      }
   }

   /**
    * Renders the stored values as text. Numeric and boolean values are converted with
    * String.valueOf, so a missing score reads as "-1" and view reads as "true" or "false".
    */
   @Override
   public String getPropertyValue(String key) {
      if ("qualityScore".equals(key)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(key)) {
         return this.getQualityReason();
      } else if ("documentation".equals(key)) {
         // The "documentation" key reads the plain text, not the rich documentation field.
         return this.getPlainDocumentation();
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
      } else if ("userIDLastNumericValue".equals(key)) {
         return String.valueOf(this.getUserIdLastNumericValue());
      } else if ("primaryKeyConstraintName".equals(key)) {
         return this.getPrimaryKeyConstraintName();
      } else {
         return "view".equals(key) ? String.valueOf(this.isView()) : super.getPropertyValue(key);
      }
   }

   /**
    * Sets a string property by key and reports true when handled. The "documentation" key writes
    * the plain text; the rich text is set only through setStringPropertyB.
    */
   @Override
   public boolean setStringProperty(String key, String value) {
      if ("qualityReason".equals(key)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(key)) {
         this.setPlainDocumentation(value);
         return true;
      } else if ("transitFrom".equals(key)) {
         this.setTransitFrom(value);
         return true;
      } else if ("transitTo".equals(key)) {
         this.setTransitTo(value);
         return true;
      } else if ("pmAuthor".equals(key)) {
         this.setPmAuthor(value);
         return true;
      } else if ("pmCreateDateTime".equals(key)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if ("pmLastModified".equals(key)) {
         this.setPmLastModified(value);
         return true;
      } else if ("userID".equals(key)) {
         this.setUserId(value);
         return true;
      } else if ("primaryKeyConstraintName".equals(key)) {
         this.setPrimaryKeyConstraintName(value);
         return true;
      } else {
         return super.setStringProperty(key, value);
      }
   }

   /**
    * Handles only the four owned lists, and like setCollectionProperty it replaces the list rather
    * than adding entries.
    */
   @Override
   public boolean addCollectionProperty(String key, ElementReference ref) {
      if ("comments".equals(key)) {
         this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
         return true;
      } else if ("voices".equals(key)) {
         this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
         return true;
      } else if ("references".equals(key)) {
         this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
         return true;
      } else if ("constraints".equals(key)) {
         this.setConstraints(ref == null ? null : new ConstraintList((ElementList3)ref));
         return true;
      } else {
         return super.addCollectionProperty(key, ref);
      }
   }

   /**
    * Returns the owned lists through their getters, creating any that are absent.
    */
   @Override
   public ElementReference getListProperty(String key) {
      if ("comments".equals(key)) {
         return this.getComments();
      } else if ("voices".equals(key)) {
         return this.getVoices();
      } else if ("references".equals(key)) {
         return this.getReferences();
      } else {
         return "constraints".equals(key) ? this.getConstraints() : super.getListProperty(key);
      }
   }

   /**
    * Stores the element factory for an owned list; getProperty passes it to that list's
    * ElementCommand, so it must be set before the descriptor is built to take effect.
    */
   @Override
   public void onChange(String key, ElementFactory5 factory) {
      if ("comments".equals(key)) {
         this.commentsFactory = factory;
      } else if ("voices".equals(key)) {
         this.voicesFactory = factory;
      } else if ("references".equals(key)) {
         this.referencesFactory = factory;
      } else if ("constraints".equals(key)) {
         this.constraintsFactory = factory;
      } else {
         super.onChange(key, factory);
      }
   }

   /**
    * The counterpart of setStringProperty for the rich documentation text.
    */
   @Override
   public boolean setStringPropertyB(String key, String value) {
      if ("documentation".equals(key)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(key, value);
      }
   }

   /**
    * With asHtml true, a table without rich documentation returns its plain text converted by
    * TextUtils.toHtml.
    */
   @Override
   public String getStringPropertyFlag(String key, boolean asHtml) {
      if ("documentation".equals(key)) {
         return this.getDocumentationText(asHtml);
      } else {
         return super.getStringPropertyFlag(key, asHtml);
      }
   }

   /**
    * Only the "view" flag is handled here; other keys go to ModelElement.
    */
   @Override
   public boolean setBooleanProperty(String key, boolean value) {
      if ("view".equals(key)) {
         this.setView(value);
         return true;
      } else {
         return super.setBooleanProperty(key, value);
      }
   }

   @Override
   public boolean isBooleanFlag(String key) {
      if ("view".equals(key)) {
         return this.isView();
      } else {
         return super.isBooleanFlag(key);
      }
   }

   /**
    * Identity comparison only: passing the same list does nothing, while an equal but distinct
    * list fires a change. The change is fired before the listener moves from the old list to the
    * new one.
    */
   public void setTaggedValues(TaggedValueList newTaggedValues) {
      if (this.taggedValues != newTaggedValues) {
         TaggedValueList oldTaggedValues = this.taggedValues;
         this.taggedValues = newTaggedValues;
         this.commitChange();
         this.fireChange("taggedValues", oldTaggedValues, newTaggedValues);
         this.registerChange();
         if (oldTaggedValues != null) {
            // The old list drops the same listener object the new list receives; taggedValuesRef
            // is only reset when the new list is null.
            oldTaggedValues.removeReferencedBy(this.taggedValuesRef);
         }

         if (newTaggedValues != null) {
            if (this.taggedValuesRef == null) {
               this.taggedValuesRef = new TaggedValueListener(this, "taggedValues");
            }

            newTaggedValues.addReferencedBy(this.taggedValuesRef);
            // When the new list already has a tracker, it is tracked again and the tracker
            // reassigned.
            ChangeTracker tracker = newTaggedValues.getChangeTracker();
            if (tracker != null) {
               tracker.track(newTaggedValues, false);
               newTaggedValues.setChangeTracker(tracker);
            }
         } else {
            this.taggedValuesRef = null;
         }

      }
   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   /**
    * Compares by value; setting the current score does nothing.
    */
   public void setQualityScore(int score) {
      if (this.qualityScore != score) {
         int oldScore = this.qualityScore;
         this.qualityScore = score;
         this.commitChange();
         this.fireChange("qualityScore", oldScore, score);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Fires only on a real change: reference equality skips the same string and both-null, and
    * equals skips an equal copy. For old null and new "x", or old "x" and new null, the change is
    * fired.
    */
   public void setQualityReason(String reason) {
      if (this.qualityReason != reason) {
         if (this.qualityReason == null || !this.qualityReason.equals(reason)) {
            String oldReason = this.qualityReason;
            this.qualityReason = reason;
            this.commitChange();
            this.fireChange("qualityReason", (Object)oldReason, (Object)reason);
            this.registerChange();
         }
      }
   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Replaces the comments list with full change notification.
    */
   public void setComments(CommentList comments) {
      this.setComments(comments, true);
   }

   /**
    * Never returns null; an absent list is created empty without a change event.
    */
   public CommentList getComments() {
      return this.ensureComments(true);
   }

   /**
    * Same back-reference swap as setStereotypes, plus tracker handling per node: each new node
    * that already has a ChangeTracker is tracked again while its existing view subscriptions are
    * kept.
    */
   public void setComments(CommentList newComments, boolean notify) {
      CommentList oldComments = this.comments;
      this.comments = newComments;
      if (oldComments != null) {
         if (this.commentsRef != null) {
            ModelNode2[] oldNodes = oldComments.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.commentsRef);
            }
         }

         oldComments.release();
      }

      if (newComments != null) {
         ModelNode2[] nodes = newComments.getElements();
         int count = nodes == null ? 0 : nodes.length;
         // Like the other lists, an empty new list does not create the listener.
         if (count > 0 && this.commentsRef == null) {
            this.commentsRef = this.getReferenceProperty("comments");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.commentsRef);
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker, then restore the node's previous subscriptions
               try {
                  // Views are captured before tracking, so they can be put back after the tracker
                  // call.
                  subscriptions = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     // Runs even if tracking throws, restoring the captured views; if capturing
                     // itself failed, subscriptions is still null and the node's views are left
                     // untouched.
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        nodes[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         // The owned lists attach with true; the reference-only lists use false.
         newComments.attach(this, "comments", true);
      } else {
         this.commentsRef = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldComments, newComments);
         this.registerChange();
      }

   }

   /**
    * Used by the getter with create true; create false only peeks at the field.
    */
   protected CommentList ensureComments(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Uses the same two-step equality test as the other string setters. After the "documentation"
    * change it also fires "htmlDocumentation" from false to true, so listeners of the rendered
    * form refresh.
    */
   public void setDocumentation(String text) {
      if (this.documentation != text) {
         if (this.documentation == null || !this.documentation.equals(text)) {
            String oldText = this.documentation;
            this.documentation = text;
            this.commitChange();
            this.fireChange("documentation", (Object)oldText, (Object)text);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
         }
      }
   }

   public String getDocumentation() {
      return this.getDocumentationText(true);
   }

   /**
    * Rich text wins whenever it is non-null. With rich null and plain "a<b", asHtml true returns
    * TextUtils.toHtml("a<b") and asHtml false returns "a<b".
    */
   public String getDocumentationText(boolean asHtml) {
      if (this.documentation != null) {
         return this.documentation;
      } else if (asHtml) {
         return TextUtils.toHtml(this.documentationPlain);
      } else {
         return this.documentationPlain;
      }
   }

   /**
    * Fires under the "documentation" key, the same key as setDocumentation, so listeners cannot
    * tell from the key which text changed.
    */
   public void setPlainDocumentation(String text) {
      if (this.documentationPlain != text) {
         if (this.documentationPlain == null || !this.documentationPlain.equals(text)) {
            String oldText = this.documentationPlain;
            this.documentationPlain = text;
            this.commitChange();
            this.fireChange("documentation", (Object)oldText, (Object)text);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
         }
      }
   }

   public String getPlainDocumentation() {
      return this.documentationPlain;
   }

   /**
    * Replaces the voices list with full change notification.
    */
   public void setVoices(VoiceList voices) {
      this.setVoices(voices, true);
   }

   /**
    * Never returns null; an absent list is created empty without a change event.
    */
   public VoiceList getVoices() {
      return this.ensureVoices(true);
   }

   /**
    * Same back-reference swap, tracker re-tracking and view restore as setComments, applied to
    * voice nodes.
    */
   public void setVoices(VoiceList newVoices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = newVoices;
      if (oldVoices != null) {
         if (this.voicesRef != null) {
            ModelNode2[] oldNodes = oldVoices.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.voicesRef);
            }
         }

         oldVoices.release();
      }

      if (newVoices != null) {
         ModelNode2[] nodes = newVoices.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.voicesRef == null) {
            this.voicesRef = this.getReferenceProperty("voices");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.voicesRef);
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker, then restore the node's previous subscriptions
               try {
                  // Views are captured before tracking, so they can be put back after the tracker
                  // call.
                  subscriptions = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        nodes[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         // Attaches as an owned list.
         newVoices.attach(this, "voices", true);
      } else {
         this.voicesRef = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", oldVoices, newVoices);
         this.registerChange();
      }

   }

   /**
    * Lazily creates the voices list without notification.
    */
   protected VoiceList ensureVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   /**
    * Replaces the references list with full change notification.
    */
   public void setReferences(ReferenceList references) {
      this.setReferences(references, true);
   }

   /**
    * Never returns null; an absent list is created empty without a change event.
    */
   public ReferenceList getReferences() {
      return this.ensureReferences(true);
   }

   /**
    * Same back-reference swap, tracker re-tracking and view restore as setComments, applied to
    * reference nodes.
    */
   public void setReferences(ReferenceList newReferences, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = newReferences;
      if (oldReferences != null) {
         if (this.referencesRef != null) {
            ModelNode2[] oldNodes = oldReferences.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.referencesRef);
            }
         }

         oldReferences.release();
      }

      if (newReferences != null) {
         ModelNode2[] nodes = newReferences.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.referencesRef == null) {
            this.referencesRef = this.getReferenceProperty("references");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.referencesRef);
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker, then restore the node's previous subscriptions
               try {
                  subscriptions = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        nodes[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         // Attaches as an owned list.
         newReferences.attach(this, "references", true);
      } else {
         this.referencesRef = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", oldReferences, newReferences);
         this.registerChange();
      }

   }

   /**
    * Lazily creates the references list without notification.
    */
   protected ReferenceList ensureReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Fires only when the value differs by reference and by equals; null is a valid value.
    */
   public void setTransitFrom(String value) {
      if (this.transitFrom != value) {
         if (this.transitFrom == null || !this.transitFrom.equals(value)) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", (Object)oldValue, (Object)value);
            this.registerChange();
         }
      }
   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * Same change test and notification as setTransitFrom.
    */
   public void setTransitTo(String value) {
      if (this.transitTo != value) {
         if (this.transitTo == null || !this.transitTo.equals(value)) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange("transitTo", (Object)oldValue, (Object)value);
            this.registerChange();
         }
      }
   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Identity comparison: the same object does nothing. After the change is fired, the old element
    * drops this table's listener and the new one gets it; a PmListener is created on first use and
    * cleared when the status becomes null.
    */
   public void setPmStatus(PmStatus status) {
      if (this.pmStatus != status) {
         PmStatus oldStatus = this.pmStatus;
         this.pmStatus = status;
         this.commitChange();
         this.fireChange("pmStatus", oldStatus, status);
         this.registerChange();
         if (oldStatus != null) {
            oldStatus.removeReferencedBy(this.pmStatusRef);
         }

         if (status != null) {
            if (this.pmStatusRef == null) {
               this.pmStatusRef = new PmListener(this, "pmStatus");
            }

            status.addReferencedBy(this.pmStatusRef);
         } else {
            this.pmStatusRef = null;
         }

      }
   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same pattern as setPmStatus, for the difficulty element.
    */
   public void setPmDifficulty(PmDifficulty difficulty) {
      if (this.pmDifficulty != difficulty) {
         PmDifficulty oldDifficulty = this.pmDifficulty;
         this.pmDifficulty = difficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldDifficulty, difficulty);
         this.registerChange();
         if (oldDifficulty != null) {
            oldDifficulty.removeReferencedBy(this.pmDifficultyRef);
         }

         if (difficulty != null) {
            if (this.pmDifficultyRef == null) {
               this.pmDifficultyRef = new PmListener(this, "pmDifficulty");
            }

            difficulty.addReferencedBy(this.pmDifficultyRef);
         } else {
            this.pmDifficultyRef = null;
         }

      }
   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, for the priority element.
    */
   public void setPmPriority(PmPriority priority) {
      if (this.pmPriority != priority) {
         PmPriority oldPriority = this.pmPriority;
         this.pmPriority = priority;
         this.commitChange();
         this.fireChange("pmPriority", oldPriority, priority);
         this.registerChange();
         if (oldPriority != null) {
            oldPriority.removeReferencedBy(this.pmPriorityRef);
         }

         if (priority != null) {
            if (this.pmPriorityRef == null) {
               this.pmPriorityRef = new PmListener(this, "pmPriority");
            }

            priority.addReferencedBy(this.pmPriorityRef);
         } else {
            this.pmPriorityRef = null;
         }

      }
   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same pattern as setPmStatus, for the version element.
    */
   public void setPmVersion(PmVersion version) {
      if (this.pmVersion != version) {
         PmVersion oldVersion = this.pmVersion;
         this.pmVersion = version;
         this.commitChange();
         this.fireChange("pmVersion", oldVersion, version);
         this.registerChange();
         if (oldVersion != null) {
            oldVersion.removeReferencedBy(this.pmVersionRef);
         }

         if (version != null) {
            if (this.pmVersionRef == null) {
               this.pmVersionRef = new PmListener(this, "pmVersion");
            }

            version.addReferencedBy(this.pmVersionRef);
         } else {
            this.pmVersionRef = null;
         }

      }
   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same pattern as setPmStatus, for the iteration element.
    */
   public void setPmIteration(PmIteration iteration) {
      if (this.pmIteration != iteration) {
         PmIteration oldIteration = this.pmIteration;
         this.pmIteration = iteration;
         this.commitChange();
         this.fireChange("pmIteration", oldIteration, iteration);
         this.registerChange();
         if (oldIteration != null) {
            oldIteration.removeReferencedBy(this.pmIterationRef);
         }

         if (iteration != null) {
            if (this.pmIterationRef == null) {
               this.pmIterationRef = new PmListener(this, "pmIteration");
            }

            iteration.addReferencedBy(this.pmIterationRef);
         } else {
            this.pmIterationRef = null;
         }

      }
   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same pattern as setPmStatus, for the phase element.
    */
   public void setPmPhase(PmPhase phase) {
      if (this.pmPhase != phase) {
         PmPhase oldPhase = this.pmPhase;
         this.pmPhase = phase;
         this.commitChange();
         this.fireChange("pmPhase", oldPhase, phase);
         this.registerChange();
         if (oldPhase != null) {
            oldPhase.removeReferencedBy(this.pmPhaseRef);
         }

         if (phase != null) {
            if (this.pmPhaseRef == null) {
               this.pmPhaseRef = new PmListener(this, "pmPhase");
            }

            phase.addReferencedBy(this.pmPhaseRef);
         } else {
            this.pmPhaseRef = null;
         }

      }
   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same pattern as setPmStatus, for the discipline element.
    */
   public void setPmDiscipline(PmDiscipline discipline) {
      if (this.pmDiscipline != discipline) {
         PmDiscipline oldDiscipline = this.pmDiscipline;
         this.pmDiscipline = discipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldDiscipline, discipline);
         this.registerChange();
         if (oldDiscipline != null) {
            oldDiscipline.removeReferencedBy(this.pmDisciplineRef);
         }

         if (discipline != null) {
            if (this.pmDisciplineRef == null) {
               this.pmDisciplineRef = new PmListener(this, "pmDiscipline");
            }

            discipline.addReferencedBy(this.pmDisciplineRef);
         } else {
            this.pmDisciplineRef = null;
         }

      }
   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Null is accepted here and, since the save writes pmAuthor unconditionally, it is passed to
    * writeString as null.
    */
   public void setPmAuthor(String author) {
      if (this.pmAuthor != author) {
         if (this.pmAuthor == null || !this.pmAuthor.equals(author)) {
            String oldAuthor = this.pmAuthor;
            this.pmAuthor = author;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)oldAuthor, (Object)author);
            this.registerChange();
         }
      }
   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same change test as the other string setters; the value is kept as an unparsed string.
    */
   public void setPmCreateDateTime(String dateTime) {
      if (this.pmCreateDateTime != dateTime) {
         if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(dateTime)) {
            String oldDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = dateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)oldDateTime, (Object)dateTime);
            this.registerChange();
         }
      }
   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Calls commitChange and fireChange but not registerChange, unlike the other setters here.
    */
   public void setPmLastModified(String lastModified) {
      if (this.pmLastModified != lastModified) {
         if (this.pmLastModified == null || !this.pmLastModified.equals(lastModified)) {
            String oldLastModified = this.pmLastModified;
            this.pmLastModified = lastModified;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)oldLastModified, (Object)lastModified);
         }
      }
   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After a real change and its notification, asks ElementIdManager's hasValidName about this
    * table and ignores any result.
    */
   public void setUserId(String id) {
      if (this.userId != id) {
         if (this.userId == null || !this.userId.equals(id)) {
            String oldId = this.userId;
            this.userId = id;
            this.commitChange();
            this.fireChange("userID", (Object)oldId, (Object)id);
            this.registerChange();
            ElementIdManager.getInstance().hasValidName(this);
         }
      }
   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Compares by value; setting the current number does nothing.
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

   /**
    * Replaces the constraints list with full change notification.
    */
   public void setConstraints(ConstraintList constraints) {
      this.setConstraints(constraints, true);
   }

   /**
    * Never returns null; an absent list is created empty without a change event.
    */
   public ConstraintList getConstraints() {
      return this.ensureConstraints(true);
   }

   /**
    * Same back-reference swap, tracker re-tracking and view restore as setComments, applied to
    * constraint nodes.
    */
   public void setConstraints(ConstraintList newConstraints, boolean notify) {
      ConstraintList oldConstraints = this.constraints;
      this.constraints = newConstraints;
      if (oldConstraints != null) {
         if (this.constraintsRef != null) {
            ModelNode2[] oldNodes = oldConstraints.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.constraintsRef);
            }
         }

         oldConstraints.release();
      }

      if (newConstraints != null) {
         ModelNode2[] nodes = newConstraints.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.constraintsRef == null) {
            this.constraintsRef = this.getReferenceProperty("constraints");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.constraintsRef);
            ChangeTracker tracker = nodes[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               // re-attach to the tracker, then restore the node's previous subscriptions
               try {
                  // Views are captured before tracking, so they can be put back after the tracker
                  // call.
                  subscriptions = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setChangeTracker(tracker);
               } finally {
                  if (subscriptions != null) {
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        nodes[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         // Attaches as an owned list.
         newConstraints.attach(this, "constraints", true);
      } else {
         this.constraintsRef = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("constraints", oldConstraints, newConstraints);
         this.registerChange();
      }

   }

   /**
    * Lazily creates the constraints list without notification.
    */
   protected ConstraintList ensureConstraints(boolean create) {
      if (create && this.constraints == null) {
         this.setConstraints(new ConstraintList(), false);
      }

      return this.constraints;
   }

   /**
    * Same two-step change test as the other string setters; null clears the name and is then left
    * out of the save.
    */
   public void setPrimaryKeyConstraintName(String name) {
      if (this.primaryKeyConstraintName != name) {
         if (this.primaryKeyConstraintName == null || !this.primaryKeyConstraintName.equals(name)) {
            String oldName = this.primaryKeyConstraintName;
            this.primaryKeyConstraintName = name;
            this.commitChange();
            this.fireChange("primaryKeyConstraintName", (Object)oldName, (Object)name);
            this.registerChange();
         }
      }
   }

   public String getPrimaryKeyConstraintName() {
      return this.primaryKeyConstraintName;
   }

   /**
    * Fires only on an actual flip between true and false.
    */
   public void setView(boolean isView) {
      if (this.view != isView) {
         boolean oldView = this.view;
         this.view = isView;
         this.commitChange();
         this.fireChange("view", oldView, isView);
         this.registerChange();
      }

   }

   public boolean isView() {
      return this.view;
   }

   /**
    * Replaces the referenced tables list with full change notification.
    */
   public void setReferencedTables(TableList tables) {
      this.setReferencedTables(tables, true);
   }

   /**
    * Never returns null; an absent list is created empty without a change event.
    */
   public TableList getReferencedTables() {
      return this.ensureReferencedTables(true);
   }

   /**
    * Moves back-references from the old table nodes to the new ones, but unlike the owned lists
    * does no tracker re-tracking, and attaches with false.
    */
   public void setReferencedTables(TableList newTables, boolean notify) {
      TableList oldTables = this.referencedTables;
      this.referencedTables = newTables;
      if (oldTables != null) {
         if (this.referencedTablesRef != null) {
            ModelNode2[] oldNodes = oldTables.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.referencedTablesRef);
            }
         }

         oldTables.release();
      }

      if (newTables != null) {
         ModelNode2[] nodes = newTables.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.referencedTablesRef == null) {
            this.referencedTablesRef = this.getReferenceProperty("referencedTables");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.referencedTablesRef);
         }

         // False marks the tables as referenced rather than owned by this element.
         newTables.attach(this, "referencedTables", false);
      } else {
         this.referencedTablesRef = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("referencedTables", oldTables, newTables);
         this.registerChange();
      }

   }

   /**
    * Lazily creates the referenced tables list without notification.
    */
   protected TableList ensureReferencedTables(boolean create) {
      if (create && this.referencedTables == null) {
         this.setReferencedTables(new TableList(), false);
      }

      return this.referencedTables;
   }

   /**
    * Replaces the foreign keys list with full change notification.
    */
   public void setForeignKeys(ConnectorList2 foreignKeys) {
      this.setForeignKeys(foreignKeys, true);
   }

   /**
    * Never returns null; an absent list is created empty without a change event.
    */
   public ConnectorList2 getForeignKeys() {
      return this.ensureForeignKeys(true);
   }

   /**
    * Same reference-only handling as setReferencedTables, applied to foreign key connectors.
    */
   public void setForeignKeys(ConnectorList2 newForeignKeys, boolean notify) {
      ConnectorList2 oldForeignKeys = this.foreignKeys;
      this.foreignKeys = newForeignKeys;
      if (oldForeignKeys != null) {
         if (this.foreignKeysRef != null) {
            ModelNode2[] oldNodes = oldForeignKeys.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int i = 0; i < oldCount; ++i) {
               oldNodes[i].removeReferencedBy(this.foreignKeysRef);
            }
         }

         oldForeignKeys.release();
      }

      if (newForeignKeys != null) {
         ModelNode2[] nodes = newForeignKeys.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.foreignKeysRef == null) {
            this.foreignKeysRef = this.getReferenceProperty("foreignKeys");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.foreignKeysRef);
         }

         // False marks the foreign keys as referenced rather than owned by this element.
         newForeignKeys.attach(this, "foreignKeys", false);
      } else {
         this.foreignKeysRef = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("foreignKeys", oldForeignKeys, newForeignKeys);
         this.registerChange();
      }

   }

   /**
    * Lazily creates the foreign keys list without notification.
    */
   protected ConnectorList2 ensureForeignKeys(boolean create) {
      if (create && this.foreignKeys == null) {
         this.setForeignKeys(new ConnectorList2(), false);
      }

      return this.foreignKeys;
   }

   // The names TableFacade reads and writes, one-liners over the properties above and the child and
   // relationship calls of ModelElement35.

   public int getChildCount(String kind) { return countChildren(kind); }

   /**
    * Delegates to the child iterator of ModelElement35 for the given kind.
    */
   public Iterator childIterator(String kind) { return childIteratorOfType(kind); }

   /**
    * Returns the children of the given kind as an array.
    */
   public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

   /**
    * Looks up one child by kind and name.
    */
   public ModelNode2 getChildByName(String kind, String name) { return findChild(kind, name); }

   /** The diagram views showing this table. */
   public Subscription[] getSubscriptions() { return getModelViewArray(); }

   /**
    * Writes the quality score, so -1 here means "no score" and is not saved.
    */
   public void setVisibility(int qualityScore) { setQualityScore(qualityScore); }

   /**
    * Returns the quality score, -1 when none is set.
    */
   public int getVisibility() { return getQualityScore(); }

   /**
    * The comments list, created empty if absent.
    */
   public CommentList getCommentList() { return getComments(); }

   /**
    * Returns the voices list, created empty if absent.
    */
   public VoiceList getConstraintRefList() { return getVoices(); }

   /**
    * Returns the references list, created empty if absent.
    */
   public ReferenceList getPartList() { return getReferences(); }

   /**
    * Writes the transitFrom value.
    */
   public void setSecondaryDocumentation(String transitFrom) { setTransitFrom(transitFrom); }

   /**
    * Reads the transitFrom value, possibly null.
    */
   public String getSecondaryDocumentation() { return getTransitFrom(); }

   /**
    * Writes the pmAuthor value.
    */
   public void setPmDocumentation(String pmAuthor) { setPmAuthor(pmAuthor); }

   /**
    * Reads the pmAuthor value.
    */
   public String getPmDocumentation() { return getPmAuthor(); }

   /**
    * Writes the pmCreateDateTime value.
    */
   public void setPmPhaseName(String pmCreateDateTime) { setPmCreateDateTime(pmCreateDateTime); }

   /**
    * Reads the pmCreateDateTime value.
    */
   public String getPmPhaseName() { return getPmCreateDateTime(); }

   /**
    * Writes userIdLastNumericValue; 0 is the unsaved default.
    */
   public void setPriority(int lastNumericValue) { setUserIdLastNumericValue(lastNumericValue); }

   /**
    * Reads userIdLastNumericValue.
    */
   public int getPriority() { return getUserIdLastNumericValue(); }

   /**
    * Returns the constraints list, created empty if absent.
    */
   public ConstraintList getModelElementList() { return getConstraints(); }

   /**
    * Returns the referenced tables list, created empty if absent.
    */
   public TableList getVoiceList() { return getReferencedTables(); }

   /**
    * Returns the foreign keys list, created empty if absent.
    */
   public ConnectorList2 getReferenceEntryList() { return getForeignKeys(); }
}
