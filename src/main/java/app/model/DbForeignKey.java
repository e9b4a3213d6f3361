/*
 * Holds the properties of a database foreign key element on top of ModelElementBase, and maps
 * every name-keyed property call onto them. Each value lives in its own field. A typed setter
 * compares the old and new value, then calls commitChange, fireChange and registerChange. The
 * dispatchers (int, string, boolean, enum, element and collection get/set) translate a property
 * name into one of those setters or getters and pass any other name to the superclass.
 * buildSaveStateInner writes the fields out, and loadChildren and loadExtras read them back
 * through the same setters, so a load fires change events. Lists and referenced elements are
 * registered with their items through ChangeListener2 links, created lazily and dropped when the
 * value becomes null.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * This is the base for model elements that carry a fixed set of named properties. Each property
 * appears in several places that must agree: the field and its constructor default,
 * getPropertyDescriptor, the skip check in buildSaveStateInner, readFrom or loadExtras, and the
 * typed get/set dispatchers. Element- and list-valued properties also keep a ChangeListener2
 * field that follows the value.
 */
public abstract class DbForeignKey extends ModelElementBase
{
   /**
    * Property names. The same strings are the keys the dispatchers compare and the XML names used
    * by buildSaveStateInner and the load methods, so renaming one changes the saved format. The
    * plain documentation text is saved under "documentation_plain", which has no constant here.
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
   public static final String IDENTIFYING = "identifying";
   public static final String SUBTYPE = "subtype";
   public static final String ON_DELETE = "onDelete";
   public static final String ON_UPDATE = "onUpdate";
   public static final String FROM_PHRASE = "fromPhrase";
   public static final String TO_PHRASE = "toPhrase";
   public static final String SYNC_TYPE = "syncType";
   /**
    * Values for syncType. The constructor starts it at 1, and buildSaveStateInner leaves it out
    * while it equals SYNC_TYPE_DEFAULT.
    */
   public static final int SYNC_TYPE_NONE = 0;
   public static final int SYNC_TYPE_DEFAULT = 1;
   public static final String TO_MULTIPLICITY = "toMultiplicity";
   public static final String FROM_MULTIPLICITY = "fromMultiplicity";
   public static final String RELATIONSHIP_END_MODEL = "relationshipEndModel";
   public static final String INDEX_COLUMN = "indexColumn";
   public static final String SYNC_TO_ASSOCIATION = "syncToAssociation";
   /**
    * Values for syncToAssociation. The constructor starts it at 0, and it is written only when it
    * differs from SYNC_TO_ASSOCIATION_NONE.
    */
   public static final int SYNC_TO_ASSOCIATION_NONE = 0;
   public static final int SYNC_TO_ASSOCIATION_DEFAULT = 1;
   public static final String DATA_MODEL = "dataModel";
   /**
    * Values for dataModel. The constructor, the descriptor and the save check all use the literal
    * 2 as the default, which equals DATA_MODEL_MAX.
    */
   public static final int DATA_MODEL_NONE = 0;
   public static final int DATA_MODEL_DEFAULT = 1;
   public static final int DATA_MODEL_MAX = 2;
   public static final String FOREIGN_KEY_RELATIONSHIP_PATTERN = "foreignKeyRelationshipPattern";
   /**
    * Null until it is set or until getStereotypes creates an empty list. stereotypeLink is the
    * listener that the list's items are referenced by.
    */
   private StereotypeList stereotypeList;
   private ChangeListener2 stereotypeLink;
   private TaggedValueList taggedValueList;
   private ChangeListener2 taggedValueLink;
   /**
    * -1 is both the initial score and the value buildSaveStateInner skips.
    */
   private int qualityScore;
   private String qualityReason;
   private CommentList commentList;
   private ChangeListener2 commentLink;
   /**
    * Factories handed in through onChange for comments, voices and references. getProperty passes
    * them to the ElementCommand descriptors; each stays null until onChange has been called for
    * its list.
    */
   private ElementFactory5 commentSource;
   /**
    * documentation holds the rich text from setDocumentation or setStringPropertyB and may be
    * null. documentationPlain starts as the empty string and is the field that setStringProperty
    * and getPropertyValue use for "documentation". renderDocumentation prefers documentation
    * whenever it is not null.
    */
   private String documentation;
   private String documentationPlain;
   private VoiceList voiceList;
   private ChangeListener2 voiceLink;
   private ElementFactory5 voiceSource;
   private ReferenceList referenceList;
   private ChangeListener2 referenceLink;
   private ElementFactory5 referenceSource;
   private String transitFrom;
   private String transitTo;
   /**
    * Each Pm value has its own PmListener link. The link is created when a non-null value is set
    * and is set to null when the value is cleared.
    */
   private PmStatus pmStatus;
   private ChangeListener2 pmStatusLink;
   private PmDifficulty pmDifficulty;
   private ChangeListener2 pmDifficultyLink;
   private PmPriority pmPriority;
   private ChangeListener2 pmPriorityLink;
   private PmVersion pmVersion;
   private ChangeListener2 pmVersionLink;
   private PmIteration pmIteration;
   private ChangeListener2 pmIterationLink;
   private PmPhase pmPhase;
   private ChangeListener2 pmPhaseLink;
   private PmDiscipline pmDiscipline;
   private ChangeListener2 pmDisciplineLink;
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userId;
   private int userIdLastNumericValue;
   private boolean identifying;
   private boolean subtype;
   private String onDelete;
   private String onUpdate;
   private String fromPhrase;
   private String toPhrase;
   private int syncType;
   private String toMultiplicity;
   private String fromMultiplicity;
   /**
    * relationshipEndModel and indexColumn are single element references handled the same way as
    * the Pm values, also with PmListener links.
    */
   private AssociationEnd relationshipEndModel;
   private ChangeListener2 relationshipEndModelLink;
   private DBColumnElement indexColumn;
   private ChangeListener2 indexColumnLink;
   private int syncToAssociation;
   private int dataModel;
   private String foreignKeyRelationshipPattern;

   /**
    * Sets the defaults that buildSaveStateInner and getProperty compare against, so changing one
    * default means changing those too. pmAuthor and pmCreateDateTime come from DefaultsProvider at
    * construction, so each new element gets the current author and time; loadChildren may later
    * replace both.
    */
   public DbForeignKey(ElementType context) {
      super(context);
      this.stereotypeList = null;
      this.taggedValueList = null;
      this.qualityScore = -1;
      this.qualityReason = null;
      this.commentList = null;
      this.documentationPlain = "";
      this.voiceList = null;
      this.referenceList = null;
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
      this.identifying = false;
      this.subtype = false;
      this.onDelete = "";
      this.onUpdate = "";
      this.fromPhrase = null;
      this.toPhrase = null;
      this.syncType = 1;
      // "0..*" and "1" are also the values buildSaveStateInner skips and the EnumDescriptor
      // defaults in getProperty.
      this.toMultiplicity = "0..*";
      this.fromMultiplicity = "1";
      this.relationshipEndModel = null;
      this.indexColumn = null;
      this.syncToAssociation = 0;
      this.dataModel = 2;
      this.foreignKeyRelationshipPattern = null;
   }

   /**
    * Replaces the stereotype list and fires a change. A null argument clears the list and its
    * link.
    */
   public void setStereotypes(StereotypeList stereotypeList) {
      this.updateStereotypes(stereotypeList, true);
   }

   /**
    * Returns a list in every case: a missing list is created empty through resolveStereotypes
    * without firing an event.
    */
   public StereotypeList getStereotypes() {
      return this.resolveStereotypes(true);
   }

   /**
    * Swaps the stereotype list and moves the reference links from the old items to the new ones.
    * Old items are unlinked only when a link exists, and the old list is released whatever its
    * contents. fireEvent is false when resolveStereotypes creates the list lazily, so a read does
    * not show up as a change or undo step.
    */
   public void updateStereotypes(StereotypeList newValue, boolean fireEvent) {
      StereotypeList oldValue = this.stereotypeList;
      this.stereotypeList = newValue;
      ModelNode2[] items;
      int itemCount;
      int i;
      if (oldValue != null) {
         if (this.stereotypeLink != null) {
            items = oldValue.getElements();
            itemCount = items == null?0:items.length;

            for(i = 0; i < itemCount; ++i) {
               items[i].removeReferencedBy(this.stereotypeLink);
            }
         }

         oldValue.release();
      }

      if (newValue != null) {
         items = newValue.getElements();
         itemCount = items == null?0:items.length;
         // The link is fetched only when there are items to register, so an empty new list leaves
         // stereotypeLink as it was, null or not. Example: a new list of two stereotypes with no
         // link yet makes getReferenceProperty create a StereotypeListener, and both items get it.
         if (itemCount > 0 && this.stereotypeLink == null) {
            this.stereotypeLink = this.getReferenceProperty("stereotypes");
         }

         for(i = 0; i < itemCount; ++i) {
            items[i].addReferencedBy(this.stereotypeLink);
         }

         // attach gets false here, while comments, voices and references attach with true.
         newValue.attach(this, "stereotypes", false);
      } else {
         // Only a null list clears the link; the next non-empty list gets a fresh one from
         // getReferenceProperty.
         this.stereotypeLink = null;
      }

      // Commit, fire, then register is the order every firing setter of this class uses.
      if (fireEvent) {
         this.commitChange();
         this.fireChange("stereotypes", oldValue, newValue);
         this.registerChange();
      }

   }

   /**
    * With force false this only reads the field and may return null.
    */
   protected StereotypeList resolveStereotypes(boolean force) {
      if(force && this.stereotypeList == null) {
         this.updateStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypeList;
   }

   /**
    * Builds a new descriptor on each call, carrying the label, default and allowed values for that
    * name; unknown names go to the superclass. Asking for "stereotypes" creates the list if it is
    * missing. The comment, voice and reference descriptors get whatever factory onChange stored,
    * which may still be null.
    */
   @Override
   public PropertyDescriptor getProperty(String name) {

      if("stereotypes".equals(name)) {
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.resolveStereotypes(true));
      } else if("taggedValues".equals(name)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if("comments".equals(name)) {
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentSource);
      } else if("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voiceSource);
      } else if("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referenceSource);
      } else if("transitFrom".equals(name)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      } else if("transitTo".equals(name)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      } else if("pmStatus".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if("pmDifficulty".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if("pmPriority".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if("pmVersion".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if("pmIteration".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if("pmPhase".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if("pmDiscipline".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if("pmAuthor".equals(name)) {
         // The pmAuthor and pmCreateDateTime defaults are read from DefaultsProvider on each call,
         // so they can differ from what the constructor stored.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else if("userIDLastNumericValue".equals(name)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else if("identifying".equals(name)) {
         return new BooleanPropertyDescriptor(this, "identifying", "Identifying", false, false);
      } else if("subtype".equals(name)) {
         return new BooleanPropertyDescriptor(this, "subtype", "Subtype", false, false);
      } else if("onDelete".equals(name)) {
         // The first option of onDelete and onUpdate is the empty string, which is also the
         // default and the value not saved.
         return new EnumDescriptor(this, "onDelete", "On Delete", true, "", new String[]{"", "Cascade", "Set null", "Set default", "Restrict", "No action"}, true);
      } else if("onUpdate".equals(name)) {
         return new EnumDescriptor(this, "onUpdate", "On Update", true, "", new String[]{"", "Cascade", "Set null", "Set default", "Restrict", "No action"}, true);
      } else if("fromPhrase".equals(name)) {
         return new StringProperty(this, "fromPhrase", "From Phrase", true, null);
      } else if("toPhrase".equals(name)) {
         return new StringProperty(this, "toPhrase", "To Phrase", true, null);
      } else if("syncType".equals(name)) {
         return new IntPropertyDescriptor(this, "syncType", "Sync Type", false, SYNC_TYPE_DEFAULT);
      } else if("toMultiplicity".equals(name)) {
         // toMultiplicity allows four values with "0..*" as default; fromMultiplicity allows only
         // "0..1" and "1".
         return new EnumDescriptor(this, "toMultiplicity", "To Multiplicity", false, "0..*", new String[]{"0..1", "0..*", "1", "1..*"}, true);
      } else if("fromMultiplicity".equals(name)) {
         return new EnumDescriptor(this, "fromMultiplicity", "From Multiplicity", false, "1", new String[]{"0..1", "1"}, true);
      } else if("relationshipEndModel".equals(name)) {
         return new EnumPropertyDescriptor(this, "relationshipEndModel", "Relationship End Model", true, new String[]{"AssociationEnd"});
      } else if("indexColumn".equals(name)) {
         return new EnumPropertyDescriptor(this, "indexColumn", "Index Column", true, new String[]{"DBColumn"});
      } else if("syncToAssociation".equals(name)) {
         return new IntPropertyDescriptor(this, "syncToAssociation", "Sync To Association", true, SYNC_TO_ASSOCIATION_NONE);
      } else if("dataModel".equals(name)) {
         return new IntPropertyDescriptor(this, "dataModel", "Data Model", false, 2);
      } else {
         return "foreignKeyRelationshipPattern".equals(name)?new StringProperty(this, "foreignKeyRelationshipPattern", "Foreign Key Relationship Pattern", true, null):super.getProperty(name);
      }
   }

   /**
    * Returns the listener for stereotypes, comments, voices or references. It is created on first
    * request and kept in the matching link field, so repeated calls give the same object until an
    * update method nulls the field. Tagged values, the Pm values and the element references are
    * not served here; their setters create their own listeners.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String propertyName) {
      if("stereotypes".equals(propertyName)) {
         if(this.stereotypeLink == null) {
            this.stereotypeLink = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypeLink;
      } else if("comments".equals(propertyName)) {
         if(this.commentLink == null) {
            this.commentLink = new CollectionListener(this, "comments");
         }

         return this.commentLink;
      } else if("voices".equals(propertyName)) {
         if(this.voiceLink == null) {
            this.voiceLink = new CollectionListener(this, "voices");
         }

         return this.voiceLink;
      } else {
         // References use the same lazy creation as comments and voices, written as a conditional
         // expression.
         return "references".equals(propertyName)?(this.referenceLink == null?(this.referenceLink = new CollectionListener(this, "references")):this.referenceLink):super.getReferenceProperty(propertyName);
      }
   }

   // Values equal to their defaults are not written, except author and creation time.
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      // Properties are appended after the superclass content, in the same order as the fields are
      // declared.
      XmlElement result = super.buildSaveStateInner(context);
      if(this.stereotypeList != null) {
         // The stereotype list is written with false as the last argument; the other lists use
         // true, and the single Pm values use false.
         this.writeChild(result, context, "stereotypes", this.stereotypeList, false);
      }

      if(this.taggedValueList != null) {
         this.writeChild(result, context, "taggedValues", this.taggedValueList, true);
      }

      // qualityScore -1 writes nothing; any other score, 0 included, is written.
      if(this.qualityScore != -1) {
         this.writeInt(result, "qualityScore", this.qualityScore);
      }

      if(this.qualityReason != null) {
         this.writeString(result, "qualityReason", this.qualityReason);
      }

      // Only a null list is skipped. An empty list is still passed to writeChild, and getComments
      // creates empty lists, so reading comments once makes them part of the saved output.
      if(this.commentList != null) {
         this.writeChild(result, context, "comments", this.commentList, true);
      }

      if(this.documentation != null) {
         this.writeString(result, "documentation", this.documentation);
      }

      // Only the empty string is excluded. Example: documentationPlain "" is skipped, while null
      // and "abc" are both passed to writeString.
      if(this.documentationPlain == null || !this.documentationPlain.equals("")) {
         this.writeString(result, "documentation_plain", this.documentationPlain);
      }

      if(this.voiceList != null) {
         this.writeChild(result, context, "voices", this.voiceList, true);
      }

      if(this.referenceList != null) {
         this.writeChild(result, context, "references", this.referenceList, true);
      }

      if(this.transitFrom != null) {
         this.writeString(result, "transitFrom", this.transitFrom);
      }

      if(this.transitTo != null) {
         this.writeString(result, "transitTo", this.transitTo);
      }

      if(this.pmStatus != null) {
         this.writeChild(result, context, "pmStatus", this.pmStatus, false);
      }

      if(this.pmDifficulty != null) {
         this.writeChild(result, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if(this.pmPriority != null) {
         this.writeChild(result, context, "pmPriority", this.pmPriority, false);
      }

      if(this.pmVersion != null) {
         this.writeChild(result, context, "pmVersion", this.pmVersion, false);
      }

      if(this.pmIteration != null) {
         this.writeChild(result, context, "pmIteration", this.pmIteration, false);
      }

      if(this.pmPhase != null) {
         this.writeChild(result, context, "pmPhase", this.pmPhase, false);
      }

      if(this.pmDiscipline != null) {
         this.writeChild(result, context, "pmDiscipline", this.pmDiscipline, false);
      }

      this.writeString(result, "pmAuthor", this.pmAuthor);
      this.writeString(result, "pmCreateDateTime", this.pmCreateDateTime);
      if(this.pmLastModified != null) {
         this.writeString(result, "pmLastModified", this.pmLastModified);
      }

      if(this.userId != null) {
         this.writeString(result, "userID", this.userId);
      }

      if(this.userIdLastNumericValue != 0) {
         this.writeInt(result, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      // Booleans are written only when true.
      if(this.identifying) {
         this.writeBoolean(result, "identifying", this.identifying);
      }

      if(this.subtype) {
         this.writeBoolean(result, "subtype", this.subtype);
      }

      // As with documentation_plain, only the empty string is skipped, so a null onDelete is still
      // passed to writeString; onUpdate below follows the same rule.
      if(this.onDelete == null || !this.onDelete.equals("")) {
         this.writeString(result, "onDelete", this.onDelete);
      }

      if(this.onUpdate == null || !this.onUpdate.equals("")) {
         this.writeString(result, "onUpdate", this.onUpdate);
      }

      if(this.fromPhrase != null) {
         this.writeString(result, "fromPhrase", this.fromPhrase);
      }

      if(this.toPhrase != null) {
         this.writeString(result, "toPhrase", this.toPhrase);
      }

      // Example: syncType 1 writes nothing, while 0 is written.
      if(this.syncType != SYNC_TYPE_DEFAULT) {
         this.writeInt(result, "syncType", this.syncType);
      }

      if(this.toMultiplicity == null || !this.toMultiplicity.equals("0..*")) {
         this.writeString(result, "toMultiplicity", this.toMultiplicity);
      }

      if(this.fromMultiplicity == null || !this.fromMultiplicity.equals("1")) {
         this.writeString(result, "fromMultiplicity", this.fromMultiplicity);
      }

      // Single element references are written as child elements, like the Pm values, with false as
      // the last argument.
      if(this.relationshipEndModel != null) {
         this.writeChild(result, context, "relationshipEndModel", this.relationshipEndModel, false);
      }

      if(this.indexColumn != null) {
         this.writeChild(result, context, "indexColumn", this.indexColumn, false);
      }

      if(this.syncToAssociation != SYNC_TO_ASSOCIATION_NONE) {
         this.writeInt(result, "syncToAssociation", this.syncToAssociation);
      }

      // dataModel 2 is left out; 0 or 1 is written.
      if(this.dataModel != 2) {
         this.writeInt(result, "dataModel", this.dataModel);
      }

      if(this.foreignKeyRelationshipPattern != null) {
         this.writeString(result, "foreignKeyRelationshipPattern", this.foreignKeyRelationshipPattern);
      }

      return result;
   }

   /**
    * Reads the stored values back through the public setters, so each value that differs from the
    * current one fires and registers a change. Most reads pass the current field as the fallback
    * value. The three lists are replaced by null when readChildren gives null. Stereotypes, the Pm
    * values and the element references are read in loadExtras instead.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);
      // Tagged values are set only when readChild returns a list, so a null result leaves the
      // current list in place.
      TaggedValueList taggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValueList, true, options);
      if(taggedValues != null) {
         this.setTaggedValues(taggedValues);
      }

      int count;
      // readInt gets the current score as fallback, so setQualityScore fires only if the value
      // read differs.
      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // A null result clears the comments. Otherwise an empty CommentList is installed first and
      // the items are added to it afterwards through commentList.add, so the linking pass in
      // updateComments runs over no items.
      ModelNode2[] items = this.readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
      int i;
      if(items == null) {
         this.setComments((CommentList)null);
      } else {
         count = items.length;
         this.setComments(new CommentList());

         for(i = 0; i < count; ++i) {
            this.commentList.add(items[i]);
         }
      }

      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
      // Voices follow the comment pattern: a null result clears them, otherwise a new empty list
      // is filled item by item.
      items = this.readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
      if(items == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = items.length;
         this.setVoices(new VoiceList());

         for(i = 0; i < count; ++i) {
            this.voiceList.add(items[i]);
         }
      }

      // References follow the same pattern as comments and voices.
      items = this.readChildren(element, context, "references", (ModelNode2[]) null, true, options);
      if(items == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = items.length;
         this.setReferences(new ReferenceList());

         for(i = 0; i < count; ++i) {
            this.referenceList.add(items[i]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // pmAuthor and pmCreateDateTime get null as fallback, unlike the other strings, so the
      // values the constructor took from DefaultsProvider are not what is passed here.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(element, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
      this.setIdentifying(this.readBoolean(element, "identifying", this.identifying));
      this.setSubtype(this.readBoolean(element, "subtype", this.subtype));
      this.setOnDelete(this.readString(element, "onDelete", this.onDelete));
      this.setOnUpdate(this.readString(element, "onUpdate", this.onUpdate));
      this.setFromPhrase(this.readString(element, "fromPhrase", this.fromPhrase));
      this.setToPhrase(this.readString(element, "toPhrase", this.toPhrase));
      this.setSyncType(this.readInt(element, "syncType", this.syncType));
      this.setToMultiplicity(this.readString(element, "toMultiplicity", this.toMultiplicity));
      this.setFromMultiplicity(this.readString(element, "fromMultiplicity", this.fromMultiplicity));
      this.setSyncToAssociation(this.readInt(element, "syncToAssociation", this.syncToAssociation));
      this.setDataModel(this.readInt(element, "dataModel", this.dataModel));
      this.setForeignKeyRelationshipPattern(this.readString(element, "foreignKeyRelationshipPattern", this.foreignKeyRelationshipPattern));
   }

   /**
    * Runs after super.loadExtras and reads the stereotypes, the seven Pm values,
    * relationshipEndModel and indexColumn. Each single reference is set only when readChild
    * returns non-null. readChild gets the current value as fallback, and a setter given the object
    * it already holds does nothing because of its identity test. The stereotype list, by contrast,
    * is cleared when readChildren gives null.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
      // readChildren gets false here, whereas loadChildren passes true for comments, voices and
      // references.
      ModelNode2[] items = this.readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
      int count;
      if(items == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         count = items.length;
         // As with comments, the list starts empty and is filled after setStereotypes, so
         // updateStereotypes itself links no item.
         this.setStereotypes(new StereotypeListImpl(this));

         for(int i = 0; i < count; ++i) {
            this.stereotypeList.add(items[i]);
         }
      }

      // The cast assumes readChild returns a PmStatus for this name; the same holds for each cast
      // below.
      PmStatus status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
      if(status != null) {
         this.setPmStatus(status);
      }

      PmDifficulty difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
      if(difficulty != null) {
         this.setPmDifficulty(difficulty);
      }

      PmPriority priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
      if(priority != null) {
         this.setPmPriority(priority);
      }

      PmVersion version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
      if(version != null) {
         this.setPmVersion(version);
      }

      PmIteration iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
      if(iteration != null) {
         this.setPmIteration(iteration);
      }

      PmPhase phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
      if(phase != null) {
         this.setPmPhase(phase);
      }

      PmDiscipline discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
      if(discipline != null) {
         this.setPmDiscipline(discipline);
      }

      // relationshipEndModel and indexColumn are read the same way as the Pm values.
      AssociationEnd endModel = (AssociationEnd)this.readChild(element, context, "relationshipEndModel", this.relationshipEndModel, false, options);
      if(endModel != null) {
         this.setRelationshipEndModel(endModel);
      }

      DBColumnElement column = (DBColumnElement)this.readChild(element, context, "indexColumn", this.indexColumn, false, options);
      if(column != null) {
         this.setIndexColumn(column);
      }

   }

   /**
    * Returns true when the name is one of the four lists handled here, after replacing that list
    * through its setter, which fires a change. The argument is cast to ElementList3 and wrapped in
    * a new list of the matching type. For comments, voices and references, a null argument clears
    * the list.
    */
   @Override
   public boolean setCollectionProperty(String propertyName, ElementReference collection) {
      if("stereotypes".equals(propertyName)) {
         // The collection goes into a StereotypeListImpl owned by this element, the same owner
         // resolveStereotypes gives an empty list.
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)collection));
         return true;
      } else if("comments".equals(propertyName)) {
         this.setComments(collection == null?null:new CommentList((ElementList3)collection));
         return true;
      } else if("voices".equals(propertyName)) {
         this.setVoices(collection == null?null:new VoiceList((ElementList3)collection));
         return true;
      } else if("references".equals(propertyName)) {
         this.setReferences(collection == null?null:new ReferenceList((ElementList3)collection));
         return true;
      } else {
         return super.setCollectionProperty(propertyName, collection);
      }
   }

   /**
    * Goes through the getters, so asking for a list that was never set creates it empty instead of
    * returning null.
    */
   @Override
   public ElementReference getCollectionProperty(String propertyName) {
      return "stereotypes".equals(propertyName)?this.getStereotypes():("comments".equals(propertyName)?this.getComments():("voices".equals(propertyName)?this.getVoices():("references".equals(propertyName)?this.getReferences():super.getCollectionProperty(propertyName))));
   }

   /**
    * Sets tagged values, one of the seven Pm values, relationshipEndModel or indexColumn. The
    * element is cast to that property's type, so a node of another type raises ClassCastException.
    * Returns true for these names; otherwise the superclass answers.
    */
   @Override
   public boolean setElementProperty(String propertyName, ModelNode2 element) {
      if("taggedValues".equals(propertyName)) {
         this.setTaggedValues((TaggedValueList)element);
         return true;
      } else if("pmStatus".equals(propertyName)) {
         this.setPmStatus((PmStatus)element);
         return true;
      } else if("pmDifficulty".equals(propertyName)) {
         this.setPmDifficulty((PmDifficulty)element);
         return true;
      } else if("pmPriority".equals(propertyName)) {
         this.setPmPriority((PmPriority)element);
         return true;
      } else if("pmVersion".equals(propertyName)) {
         this.setPmVersion((PmVersion)element);
         return true;
      } else if("pmIteration".equals(propertyName)) {
         this.setPmIteration((PmIteration)element);
         return true;
      } else if("pmPhase".equals(propertyName)) {
         this.setPmPhase((PmPhase)element);
         return true;
      } else if("pmDiscipline".equals(propertyName)) {
         this.setPmDiscipline((PmDiscipline)element);
         return true;
      } else if("relationshipEndModel".equals(propertyName)) {
         this.setRelationshipEndModel((AssociationEnd)element);
         return true;
      } else if("indexColumn".equals(propertyName)) {
         this.setIndexColumn((DBColumnElement)element);
         return true;
      } else {
         return super.setElementProperty(propertyName, element);
      }
   }

   /**
    * Returns the field as stored, possibly null; nothing is created here, unlike the list getters.
    */
   @Override
   public ModelNode2 getElementProperty(String propertyName) {
      return "taggedValues".equals(propertyName)?this.getTaggedValues():("pmStatus".equals(propertyName)?this.getPmStatus():("pmDifficulty".equals(propertyName)?this.getPmDifficulty():("pmPriority".equals(propertyName)?this.getPmPriority():("pmVersion".equals(propertyName)?this.getPmVersion():("pmIteration".equals(propertyName)?this.getPmIteration():("pmPhase".equals(propertyName)?this.getPmPhase():("pmDiscipline".equals(propertyName)?this.getPmDiscipline():("relationshipEndModel".equals(propertyName)?this.getRelationshipEndModel():("indexColumn".equals(propertyName)?this.getIndexColumn():super.getElementProperty(propertyName))))))))));
   }

   /**
    * For tagged values "add" replaces the whole list, exactly as setElementProperty does.
    */
   @Override
   public boolean addElementProperty(String propertyName, ModelNode2 element) {
      if("taggedValues".equals(propertyName)) {
         this.setTaggedValues((TaggedValueList)element);
         return true;
      } else {
         return super.addElementProperty(propertyName, element);
      }
   }

   @Override
   public ModelNode2 getElementRef(String name) {
      // Tagged values are the only element reference this class serves here.
      return "taggedValues".equals(name)?this.getTaggedValues():super.getElementRef(name);
   }

   /**
    * True when any reference, voice or comment item, or the tagged value list, reports
    * isOwnedByDiagram; otherwise the superclass decides. The fields are read directly, so a
    * missing list is skipped rather than created. Each item is cast to ModelElement35.
    * Stereotypes, Pm values and the element references are not checked.
    */
   @Override
   protected boolean isLocalOnly() {
      if(this.referenceList != null) {
         Iterator iterator = this.referenceList.iterator();

         while(iterator.hasNext()) {
            ModelElement35 item = (ModelElement35)iterator.next();
            if(item.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if(this.voiceList != null) {
         Iterator iterator1 = this.voiceList.iterator();

         while(iterator1.hasNext()) {
            ModelElement35 item1 = (ModelElement35)iterator1.next();
            if(item1.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if(this.commentList != null) {
         Iterator iterator2 = this.commentList.iterator();

         while(iterator2.hasNext()) {
            ModelElement35 item2 = (ModelElement35)iterator2.next();
            if(item2.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      // The tagged value list is checked as a whole, not item by item.
      if(this.taggedValueList != null && this.taggedValueList.isOwnedByDiagram()) {
         return true;
      } else {
         return super.isLocalOnly();
      }
   }

   /**
    * Returns true for the five int properties after setting them; any other name is passed on.
    */
   @Override
   public boolean setIntProperty(String propertyName, int value) {
      if("qualityScore".equals(propertyName)) {
         this.setQualityScore(value);
         return true;
      } else if("userIDLastNumericValue".equals(propertyName)) {
         this.setUserIdLastNumericValue(value);
         return true;
      } else if("syncType".equals(propertyName)) {
         this.setSyncType(value);
         return true;
      } else if("syncToAssociation".equals(propertyName)) {
         this.setSyncToAssociation(value);
         return true;
      } else if("dataModel".equals(propertyName)) {
         this.setDataModel(value);
         return true;
      } else {
         return super.setIntProperty(propertyName, value);
      }
   }

   @Override
   public int getIntProperty(String propertyName) {
      if("qualityScore".equals(propertyName)) {
         return this.getQualityScore();
      } else if("userIDLastNumericValue".equals(propertyName)) {
         return this.getUserIdLastNumericValue();
      } else if("syncType".equals(propertyName)) {
         return this.getSyncType();
      } else if("syncToAssociation".equals(propertyName)) {
         return this.getSyncToAssociation();
      } else if("dataModel".equals(propertyName)) {
         return this.getDataModel();
      } else {
         return super.getIntProperty(propertyName);
      }
   }

   /**
    * Gives each scalar property as text. Ints and booleans go through String.valueOf, so
    * qualityScore -1 gives "-1" and identifying gives "true" or "false". Lists, Pm values and
    * element references are not handled here and go to the superclass.
    */
   @Override
   public String getPropertyValue(String propertyName) {
      if("qualityScore".equals(propertyName)) {
         return String.valueOf(this.getQualityScore());
      } else if("qualityReason".equals(propertyName)) {
         return this.getQualityReason();
      } else if("documentation".equals(propertyName)) {
         // Returns the plain text even when rich documentation is set; getStringPropertyFlag gives
         // the rendered form.
         return this.getDocumentationPlain();
      } else if("transitFrom".equals(propertyName)) {
         return this.getTransitFrom();
      } else if("transitTo".equals(propertyName)) {
         return this.getTransitTo();
      } else if("pmAuthor".equals(propertyName)) {
         return this.getPmAuthor();
      } else if("pmCreateDateTime".equals(propertyName)) {
         return this.getPmCreateDateTime();
      } else if("pmLastModified".equals(propertyName)) {
         return this.getPmLastModified();
      } else if("userID".equals(propertyName)) {
         return this.getUserId();
      } else if("userIDLastNumericValue".equals(propertyName)) {
         return String.valueOf(this.getUserIdLastNumericValue());
      } else if("identifying".equals(propertyName)) {
         return String.valueOf(this.isIdentifying());
      } else if("subtype".equals(propertyName)) {
         return String.valueOf(this.isSubtype());
      } else if("onDelete".equals(propertyName)) {
         return this.getOnDelete();
      } else if("onUpdate".equals(propertyName)) {
         return this.getOnUpdate();
      } else if("fromPhrase".equals(propertyName)) {
         return this.getFromPhrase();
      } else if("toPhrase".equals(propertyName)) {
         return this.getToPhrase();
      } else if("syncType".equals(propertyName)) {
         return String.valueOf(this.getSyncType());
      } else if("toMultiplicity".equals(propertyName)) {
         return this.getToMultiplicity();
      } else if("fromMultiplicity".equals(propertyName)) {
         return this.getFromMultiplicity();
      } else if("syncToAssociation".equals(propertyName)) {
         return String.valueOf(this.getSyncToAssociation());
      } else if("dataModel".equals(propertyName)) {
         return String.valueOf(this.getDataModel());
      } else {
         return "foreignKeyRelationshipPattern".equals(propertyName)?this.getForeignKeyRelationshipPattern():super.getPropertyValue(propertyName);
      }
   }

   /**
    * The name "documentation" sets documentationPlain here; the rich text goes through
    * setStringPropertyB. onDelete, onUpdate and the multiplicities are set through setEnumProperty
    * instead.
    */
   @Override
   public boolean setStringProperty(String propertyName, String value) {
      if("qualityReason".equals(propertyName)) {
         this.setQualityReason(value);
         return true;
      } else if("documentation".equals(propertyName)) {
         this.setDocumentationPlain(value);
         return true;
      } else if("transitFrom".equals(propertyName)) {
         this.setTransitFrom(value);
         return true;
      } else if("transitTo".equals(propertyName)) {
         this.setTransitTo(value);
         return true;
      } else if("pmAuthor".equals(propertyName)) {
         this.setPmAuthor(value);
         return true;
      } else if("pmCreateDateTime".equals(propertyName)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if("pmLastModified".equals(propertyName)) {
         this.setPmLastModified(value);
         return true;
      } else if("userID".equals(propertyName)) {
         this.setUserId(value);
         return true;
      } else if("fromPhrase".equals(propertyName)) {
         this.setFromPhrase(value);
         return true;
      } else if("toPhrase".equals(propertyName)) {
         this.setToPhrase(value);
         return true;
      } else if("foreignKeyRelationshipPattern".equals(propertyName)) {
         this.setForeignKeyRelationshipPattern(value);
         return true;
      } else {
         return super.setStringProperty(propertyName, value);
      }
   }

   /**
    * Wraps comments, voices and references the same way setCollectionProperty does. Stereotypes
    * are not accepted here and go to the superclass.
    */
   @Override
   public boolean addCollectionProperty(String propertyName, ElementReference collection) {
      if("comments".equals(propertyName)) {
         this.setComments(collection == null?null:new CommentList((ElementList3)collection));
         return true;
      } else if("voices".equals(propertyName)) {
         this.setVoices(collection == null?null:new VoiceList((ElementList3)collection));
         return true;
      } else if("references".equals(propertyName)) {
         this.setReferences(collection == null?null:new ReferenceList((ElementList3)collection));
         return true;
      } else {
         return super.addCollectionProperty(propertyName, collection);
      }
   }

   @Override
   public ElementReference getListProperty(String propertyName) {
      // Like getCollectionProperty without stereotypes; a missing list is created as well.
      return "comments".equals(propertyName)?this.getComments():("voices".equals(propertyName)?this.getVoices():("references".equals(propertyName)?this.getReferences():super.getListProperty(propertyName)));
   }

   /**
    * Stores the factory for comments, voices or references, which getProperty later passes to the
    * ElementCommand descriptors. The lists themselves are left untouched.
    */
   @Override
   public void onChange(String listProperty, ElementFactory5 listSource) {
      if("comments".equals(listProperty)) {
         this.commentSource = listSource;
      } else if("voices".equals(listProperty)) {
         this.voiceSource = listSource;
      } else if("references".equals(listProperty)) {
         this.referenceSource = listSource;
      } else {
         super.onChange(listProperty, listSource);
      }
   }

   @Override
   public boolean setStringPropertyB(String propertyName, String value) {
      // setStringPropertyB is the only dispatcher that reaches the rich documentation field.
      if("documentation".equals(propertyName)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(propertyName, value);
      }
   }

   @Override
   public String getStringPropertyFlag(String propertyName, boolean plain) {
      // For "documentation" the result is renderDocumentation(plain); that method decides which
      // field is used.
      return "documentation".equals(propertyName)?this.renderDocumentation(plain):super.getStringPropertyFlag(propertyName, plain);
   }

   @Override
   public boolean setBooleanProperty(String propertyName, boolean value) {
      if("identifying".equals(propertyName)) {
         this.setIdentifying(value);
         return true;
      } else if("subtype".equals(propertyName)) {
         this.setSubtype(value);
         return true;
      } else {
         return super.setBooleanProperty(propertyName, value);
      }
   }

   @Override
   public boolean isBooleanFlag(String propertyName) {
      // Reads identifying and subtype; other names go to the superclass.
      return "identifying".equals(propertyName)?this.isIdentifying():("subtype".equals(propertyName)?this.isSubtype():super.isBooleanFlag(propertyName));
   }

   @Override
   public boolean setEnumProperty(String propertyName, String value) {
      if("onDelete".equals(propertyName)) {
         this.setOnDelete(value);
         return true;
      } else if("onUpdate".equals(propertyName)) {
         this.setOnUpdate(value);
         return true;
      } else if("toMultiplicity".equals(propertyName)) {
         this.setToMultiplicity(value);
         return true;
      } else if("fromMultiplicity".equals(propertyName)) {
         this.setFromMultiplicity(value);
         return true;
      } else {
         return super.setEnumProperty(propertyName, value);
      }
   }

   /**
    * Returns only the four enum-valued strings; the other string properties are read through
    * getPropertyValue.
    */
   @Override
   public String getStringProperty(String propertyName) {
      return "onDelete".equals(propertyName)?this.getOnDelete():("onUpdate".equals(propertyName)?this.getOnUpdate():("toMultiplicity".equals(propertyName)?this.getToMultiplicity():("fromMultiplicity".equals(propertyName)?this.getFromMultiplicity():super.getStringProperty(propertyName))));
   }

   /**
    * Replaces the tagged value list when a different object is given. Unlike the update methods
    * for lists, the change is fired before the links move. The old list is then unlinked, and a
    * new list gets a TaggedValueListener (created if none exists) and is tracked again. Clearing
    * drops the link, so the next list gets a fresh listener.
    */
   public void setTaggedValues(TaggedValueList newValue) {
      if(this.taggedValueList != newValue) {
         TaggedValueList oldValue = this.taggedValueList;
         this.taggedValueList = newValue;
         this.commitChange();
         this.fireChange("taggedValues", oldValue, newValue);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.taggedValueLink);
         }

         if(newValue != null) {
            if(this.taggedValueLink == null) {
               this.taggedValueLink = new TaggedValueListener(this, "taggedValues");
            }

            newValue.addReferencedBy(this.taggedValueLink);
            // The list is tracked by the tracker it reports itself, not by one taken from this
            // element. With no tracker, the list is only linked.
            ChangeTracker tracker = newValue.getChangeTracker();
            if(tracker != null) {
               tracker.track(newValue, false);
               newValue.setChangeTracker(tracker);
            }
         } else {
            this.taggedValueLink = null;
         }
      }

   }

   /**
    * Unlike the list getters, this creates nothing and may return null.
    */
   public TaggedValueList getTaggedValues() {
      return this.taggedValueList;
   }

   /**
    * Int setters compare by value and do nothing for an equal value. Example: 5 to 5 fires
    * nothing, while -1 to 5 fires qualityScore with old -1 and new 5.
    */
   public void setQualityScore(int qualityScore) {
      if(this.qualityScore != qualityScore) {
         int oldValue = this.qualityScore;
         this.qualityScore = qualityScore;
         this.commitChange();
         this.fireChange("qualityScore", oldValue, qualityScore);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   public void setQualityReason(String qualityReason) {
      // References are compared first, then equals. Example: null to null and "a" to an equal "a"
      // do nothing, while null to "a" and "a" to null both fire. The other String setters use the
      // same test.
      if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
         String oldValue = this.qualityReason;
         this.qualityReason = qualityReason;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldValue, (Object)qualityReason);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Replaces the comment list and fires a change; null clears the list and its link.
    */
   public void setComments(CommentList commentList) {
      this.updateComments(commentList, true);
   }

   public CommentList getComments() {
      return this.resolveComments(true);
   }

   /**
    * Follows the same steps as updateStereotypes, with one addition. Each new item that reports a
    * change tracker is tracked again by that tracker and has it set back, with its model views
    * captured before and restored after. The list is then attached with true.
    */
   public void updateComments(CommentList newValue, boolean fireEvent) {
      CommentList oldValue = this.commentList;
      this.commentList = newValue;
      ModelNode2[] items;
      int itemCount;
      int i;
      if(oldValue != null) {
         if(this.commentLink != null) {
            items = oldValue.getElements();
            itemCount = items == null?0:items.length;

            for(i = 0; i < itemCount; ++i) {
               items[i].removeReferencedBy(this.commentLink);
            }
         }

         oldValue.release();
      }

      if(newValue != null) {
         items = newValue.getElements();
         itemCount = items == null?0:items.length;
         if(itemCount > 0 && this.commentLink == null) {
            this.commentLink = this.getReferenceProperty("comments");
         }

         for(i = 0; i < itemCount; ++i) {
            items[i].addReferencedBy(this.commentLink);
            ChangeTracker tracker = items[i].getChangeTracker();
            // Items without a tracker are linked but not tracked.
            if(tracker != null) {
               // the item's subscriptions are restored after it is re-attached to its tracker
               Subscription[] subscriptions = null;

               // If getModelViewArray throws, subscriptions stays null and nothing is restored. If
               // track or setChangeTracker throws, the finally block still clears the views and
               // re-adds the captured ones.
               try {
                  subscriptions = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setChangeTracker(tracker);
               } finally {
                  if(subscriptions != null) {
                     // Clearing first leaves only the captured views, re-added in array order.
                     items[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        items[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         newValue.attach(this, "comments", true);
      } else {
         this.commentLink = null;
      }

      if(fireEvent) {
         this.commitChange();
         this.fireChange("comments", oldValue, newValue);
         this.registerChange();
      }

   }

   /**
    * Lazy creation for getComments. fireEvent is false, so no change is committed, fired or
    * registered.
    */
   protected CommentList resolveComments(boolean force) {
      if(force && this.commentList == null) {
         this.updateComments(new CommentList(), false);
      }

      return this.commentList;
   }

   /**
    * Sets the rich text and fires both "documentation" and "htmlDocumentation". The second event
    * carries false and true rather than the text.
    */
   public void setDocumentation(String documentation) {
      if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
         String oldValue = this.documentation;
         this.documentation = documentation;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)documentation);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   /**
    * With no rich text set, this gives the toHtml form of the plain text.
    */
   public String getDocumentationText() {
      return this.renderDocumentation(true);
   }

   /**
    * Returns documentation whenever it is not null, whatever plain is. Otherwise plain true gives
    * documentationPlain passed through TextUtils.toHtml, and plain false gives documentationPlain
    * as stored. Example: with documentation null and plain text "a<b", false returns "a<b" and
    * true returns the toHtml result.
    */
   public String renderDocumentation(boolean plain) {
      return this.documentation != null?this.documentation:(plain?TextUtils.toHtml(this.documentationPlain):this.documentationPlain);
   }

   /**
    * Fires under the name "documentation", the same event name setDocumentation uses, so listeners
    * cannot tell from the name which field changed.
    */
   public void setDocumentationPlain(String documentationPlain) {
      if(this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
         String oldValue = this.documentationPlain;
         this.documentationPlain = documentationPlain;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)documentationPlain);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   /**
    * Replaces the voice list and fires; null clears it.
    */
   public void setVoices(VoiceList voiceList) {
      this.updateVoices(voiceList, true);
   }

   public VoiceList getVoices() {
      return this.resolveVoices(true);
   }

   /**
    * Uses the same linking, release, re-tracking and view-restoring steps as updateComments, with
    * voiceLink and a CollectionListener.
    */
   public void updateVoices(VoiceList newValue, boolean fireEvent) {
      VoiceList oldValue = this.voiceList;
      this.voiceList = newValue;
      ModelNode2[] items;
      int itemCount;
      int i;
      if(oldValue != null) {
         if(this.voiceLink != null) {
            items = oldValue.getElements();
            itemCount = items == null?0:items.length;

            for(i = 0; i < itemCount; ++i) {
               items[i].removeReferencedBy(this.voiceLink);
            }
         }

         oldValue.release();
      }

      if(newValue != null) {
         items = newValue.getElements();
         itemCount = items == null?0:items.length;
         if(itemCount > 0 && this.voiceLink == null) {
            this.voiceLink = this.getReferenceProperty("voices");
         }

         for(i = 0; i < itemCount; ++i) {
            items[i].addReferencedBy(this.voiceLink);
            ChangeTracker tracker = items[i].getChangeTracker();
            if(tracker != null) {
               Subscription[] allocatedSubscriptions = null;

               try {
                  allocatedSubscriptions = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setChangeTracker(tracker);
               } finally {
                  if(allocatedSubscriptions != null) {
                     items[i].clearViewsNoCheck();

                     for(int j = 0; j < allocatedSubscriptions.length; ++j) {
                        items[i].addModelView(allocatedSubscriptions[j]);
                     }
                  }

               }
            }
         }

         newValue.attach(this, "voices", true);
      } else {
         this.voiceLink = null;
      }

      if(fireEvent) {
         this.commitChange();
         this.fireChange("voices", oldValue, newValue);
         this.registerChange();
      }

   }

   /**
    * Lazy creation for getVoices without firing an event.
    */
   protected VoiceList resolveVoices(boolean force) {
      if(force && this.voiceList == null) {
         this.updateVoices(new VoiceList(), false);
      }

      return this.voiceList;
   }

   public void setReferences(ReferenceList referenceList) {
      this.updateReferences(referenceList, true);
   }

   public ReferenceList getReferences() {
      return this.resolveReferences(true);
   }

   /**
    * Uses the same steps as updateComments, for references, with referenceLink.
    */
   public void updateReferences(ReferenceList newValue, boolean fireEvent) {
      ReferenceList oldValue = this.referenceList;
      this.referenceList = newValue;
      ModelNode2[] items;
      int itemCount;
      int i;
      if(oldValue != null) {
         if(this.referenceLink != null) {
            items = oldValue.getElements();
            itemCount = items == null?0:items.length;

            for(i = 0; i < itemCount; ++i) {
               items[i].removeReferencedBy(this.referenceLink);
            }
         }

         oldValue.release();
      }

      if(newValue != null) {
         items = newValue.getElements();
         itemCount = items == null?0:items.length;
         if(itemCount > 0 && this.referenceLink == null) {
            this.referenceLink = this.getReferenceProperty("references");
         }

         for(i = 0; i < itemCount; ++i) {
            items[i].addReferencedBy(this.referenceLink);
            ChangeTracker tracker = items[i].getChangeTracker();
            if(tracker != null) {
               Subscription[] allocatedSubscriptions = null;

               try {
                  allocatedSubscriptions = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setChangeTracker(tracker);
               } finally {
                  if(allocatedSubscriptions != null) {
                     items[i].clearViewsNoCheck();

                     for(int j = 0; j < allocatedSubscriptions.length; ++j) {
                        items[i].addModelView(allocatedSubscriptions[j]);
                     }
                  }

               }
            }
         }

         newValue.attach(this, "references", true);
      } else {
         this.referenceLink = null;
      }

      if(fireEvent) {
         this.commitChange();
         this.fireChange("references", oldValue, newValue);
         this.registerChange();
      }

   }

   /**
    * Lazy creation for getReferences without firing an event.
    */
   protected ReferenceList resolveReferences(boolean force) {
      if(force && this.referenceList == null) {
         this.updateReferences(new ReferenceList(), false);
      }

      return this.referenceList;
   }

   /**
    * Stores any string, null included, using the reference-then-equals change test.
    */
   public void setTransitFrom(String transitFrom) {
      if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
         String oldValue = this.transitFrom;
         this.transitFrom = transitFrom;
         this.commitChange();
         this.fireChange("transitFrom", (Object)oldValue, (Object)transitFrom);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String transitTo) {
      if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
         String oldValue = this.transitTo;
         this.transitTo = transitTo;
         this.commitChange();
         this.fireChange("transitTo", (Object)oldValue, (Object)transitTo);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Replaces the status when a different object is given; the same object does nothing. The
    * change is fired first. Then the old value is unlinked from pmStatusLink, and the new one is
    * linked to a PmListener created on first use. Setting null drops the link, so the next value
    * gets a new PmListener.
    */
   public void setPmStatus(PmStatus pmStatus) {
      if(this.pmStatus != pmStatus) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = pmStatus;
         this.commitChange();
         this.fireChange("pmStatus", oldValue, pmStatus);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusLink);
         }

         if(pmStatus != null) {
            if(this.pmStatusLink == null) {
               this.pmStatusLink = new PmListener(this, "pmStatus");
            }

            pmStatus.addReferencedBy(this.pmStatusLink);
         } else {
            this.pmStatusLink = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Follows setPmStatus step for step, with its own difficulty link.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      if(this.pmDifficulty != pmDifficulty) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldValue, pmDifficulty);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyLink);
         }

         if(pmDifficulty != null) {
            if(this.pmDifficultyLink == null) {
               this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
            }

            pmDifficulty.addReferencedBy(this.pmDifficultyLink);
         } else {
            this.pmDifficultyLink = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Follows setPmStatus step for step, with its own priority link.
    */
   public void setPmPriority(PmPriority pmPriority) {
      if(this.pmPriority != pmPriority) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = pmPriority;
         this.commitChange();
         this.fireChange("pmPriority", oldValue, pmPriority);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityLink);
         }

         if(pmPriority != null) {
            if(this.pmPriorityLink == null) {
               this.pmPriorityLink = new PmListener(this, "pmPriority");
            }

            pmPriority.addReferencedBy(this.pmPriorityLink);
         } else {
            this.pmPriorityLink = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Follows setPmStatus step for step, with its own version link.
    */
   public void setPmVersion(PmVersion pmVersion) {
      if(this.pmVersion != pmVersion) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = pmVersion;
         this.commitChange();
         this.fireChange("pmVersion", oldValue, pmVersion);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionLink);
         }

         if(pmVersion != null) {
            if(this.pmVersionLink == null) {
               this.pmVersionLink = new PmListener(this, "pmVersion");
            }

            pmVersion.addReferencedBy(this.pmVersionLink);
         } else {
            this.pmVersionLink = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Follows setPmStatus step for step, with its own iteration link.
    */
   public void setPmIteration(PmIteration pmIteration) {
      if(this.pmIteration != pmIteration) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = pmIteration;
         this.commitChange();
         this.fireChange("pmIteration", oldValue, pmIteration);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationLink);
         }

         if(pmIteration != null) {
            if(this.pmIterationLink == null) {
               this.pmIterationLink = new PmListener(this, "pmIteration");
            }

            pmIteration.addReferencedBy(this.pmIterationLink);
         } else {
            this.pmIterationLink = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Follows setPmStatus step for step, with its own phase link.
    */
   public void setPmPhase(PmPhase pmPhase) {
      if(this.pmPhase != pmPhase) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = pmPhase;
         this.commitChange();
         this.fireChange("pmPhase", oldValue, pmPhase);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseLink);
         }

         if(pmPhase != null) {
            if(this.pmPhaseLink == null) {
               this.pmPhaseLink = new PmListener(this, "pmPhase");
            }

            pmPhase.addReferencedBy(this.pmPhaseLink);
         } else {
            this.pmPhaseLink = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Follows setPmStatus step for step, with its own discipline link.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      if(this.pmDiscipline != pmDiscipline) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldValue, pmDiscipline);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineLink);
         }

         if(pmDiscipline != null) {
            if(this.pmDisciplineLink == null) {
               this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
            }

            pmDiscipline.addReferencedBy(this.pmDisciplineLink);
         } else {
            this.pmDisciplineLink = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * loadChildren may pass null here, which replaces the author the constructor set.
    */
   public void setPmAuthor(String pmAuthor) {
      if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldValue, (Object)pmAuthor);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * loadChildren may pass null here too, replacing the constructor's creation time.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {
      if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)pmCreateDateTime);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   // Unlike the other setters, this one does not call registerChange().
   public void setPmLastModified(String pmLastModified) {
      if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldValue, (Object)pmLastModified);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the change is registered, ElementIdManager refreshes this element with the new ID.
    * Nothing is refreshed when the ID is unchanged.
    */
   public void setUserId(String userId) {
      if(this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
         String oldValue = this.userId;
         this.userId = userId;
         this.commitChange();
         this.fireChange("userID", (Object)oldValue, (Object)userId);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Int change test only; any int is stored.
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue) {
      if(this.userIdLastNumericValue != userIdLastNumericValue) {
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

   /**
    * Fires only on a real flip; buildSaveStateInner writes the flag only while it is true.
    */
   public void setIdentifying(boolean identifying) {
      if(this.identifying != identifying) {
         boolean oldValue = this.identifying;
         this.identifying = identifying;
         this.commitChange();
         this.fireChange("identifying", oldValue, identifying);
         this.registerChange();
      }

   }

   public boolean isIdentifying() {
      return this.identifying;
   }

   public void setSubtype(boolean subtype) {
      if(this.subtype != subtype) {
         boolean oldValue = this.subtype;
         this.subtype = subtype;
         this.commitChange();
         this.fireChange("subtype", oldValue, subtype);
         this.registerChange();
      }

   }

   public boolean isSubtype() {
      return this.subtype;
   }

   /**
    * The value is not checked against the EnumDescriptor options, so any string, null included, is
    * stored.
    */
   public void setOnDelete(String onDelete) {
      if(this.onDelete != onDelete && (this.onDelete == null || !this.onDelete.equals(onDelete))) {
         String oldValue = this.onDelete;
         this.onDelete = onDelete;
         this.commitChange();
         this.fireChange("onDelete", (Object)oldValue, (Object)onDelete);
         this.registerChange();
      }

   }

   public String getOnDelete() {
      return this.onDelete;
   }

   /**
    * Same as setOnDelete: any string is stored, and the empty string is the unsaved default.
    */
   public void setOnUpdate(String onUpdate) {
      if(this.onUpdate != onUpdate && (this.onUpdate == null || !this.onUpdate.equals(onUpdate))) {
         String oldValue = this.onUpdate;
         this.onUpdate = onUpdate;
         this.commitChange();
         this.fireChange("onUpdate", (Object)oldValue, (Object)onUpdate);
         this.registerChange();
      }

   }

   public String getOnUpdate() {
      return this.onUpdate;
   }

   public void setFromPhrase(String fromPhrase) {
      if(this.fromPhrase != fromPhrase && (this.fromPhrase == null || !this.fromPhrase.equals(fromPhrase))) {
         String oldValue = this.fromPhrase;
         this.fromPhrase = fromPhrase;
         this.commitChange();
         this.fireChange("fromPhrase", (Object)oldValue, (Object)fromPhrase);
         this.registerChange();
      }

   }

   public String getFromPhrase() {
      return this.fromPhrase;
   }

   public void setToPhrase(String toPhrase) {
      if(this.toPhrase != toPhrase && (this.toPhrase == null || !this.toPhrase.equals(toPhrase))) {
         String oldValue = this.toPhrase;
         this.toPhrase = toPhrase;
         this.commitChange();
         this.fireChange("toPhrase", (Object)oldValue, (Object)toPhrase);
         this.registerChange();
      }

   }

   public String getToPhrase() {
      return this.toPhrase;
   }

   /**
    * Any int is stored; the value is not checked against SYNC_TYPE_NONE or SYNC_TYPE_DEFAULT.
    */
   public void setSyncType(int syncType) {
      if(this.syncType != syncType) {
         int oldValue = this.syncType;
         this.syncType = syncType;
         this.commitChange();
         this.fireChange("syncType", oldValue, syncType);
         this.registerChange();
      }

   }

   public int getSyncType() {
      return this.syncType;
   }

   /**
    * Has no change test. Every call commits, fires and registers a change, even when the value is
    * already stored, and loadChildren calls it on each load.
    */
   public void setToMultiplicity(String toMultiplicity) {
      String oldValue = this.toMultiplicity;
      this.toMultiplicity = toMultiplicity;
      this.commitChange();
      this.fireChange("toMultiplicity", (Object)oldValue, (Object)toMultiplicity);
      this.registerChange();
   }

   public String getToMultiplicity() {
      return this.toMultiplicity;
   }

   /**
    * Like setToMultiplicity, every call fires and registers a change whether or not the value
    * differs.
    */
   public void setFromMultiplicity(String fromMultiplicity) {
      String oldValue = this.fromMultiplicity;
      this.fromMultiplicity = fromMultiplicity;
      this.commitChange();
      this.fireChange("fromMultiplicity", (Object)oldValue, (Object)fromMultiplicity);
      this.registerChange();
   }

   public String getFromMultiplicity() {
      return this.fromMultiplicity;
   }

   /**
    * Follows the setPmStatus steps; the link is also a PmListener, named "relationshipEndModel".
    */
   public void setRelationshipEndModel(AssociationEnd relationshipEndModel) {
      if(this.relationshipEndModel != relationshipEndModel) {
         AssociationEnd oldValue = this.relationshipEndModel;
         this.relationshipEndModel = relationshipEndModel;
         this.commitChange();
         this.fireChange("relationshipEndModel", oldValue, relationshipEndModel);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.relationshipEndModelLink);
         }

         if(relationshipEndModel != null) {
            if(this.relationshipEndModelLink == null) {
               this.relationshipEndModelLink = new PmListener(this, "relationshipEndModel");
            }

            relationshipEndModel.addReferencedBy(this.relationshipEndModelLink);
         } else {
            this.relationshipEndModelLink = null;
         }
      }

   }

   public AssociationEnd getRelationshipEndModel() {
      return this.relationshipEndModel;
   }

   /**
    * The column is linked through its own PmListener under the name "indexColumn", following the
    * setPmStatus steps.
    */
   public void setIndexColumn(DBColumnElement indexColumn) {
      if(this.indexColumn != indexColumn) {
         DBColumnElement oldValue = this.indexColumn;
         this.indexColumn = indexColumn;
         this.commitChange();
         this.fireChange("indexColumn", oldValue, indexColumn);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.indexColumnLink);
         }

         if(indexColumn != null) {
            if(this.indexColumnLink == null) {
               this.indexColumnLink = new PmListener(this, "indexColumn");
            }

            indexColumn.addReferencedBy(this.indexColumnLink);
         } else {
            this.indexColumnLink = null;
         }
      }

   }

   public DBColumnElement getIndexColumn() {
      return this.indexColumn;
   }

   /**
    * Any int is stored; only a value other than SYNC_TO_ASSOCIATION_NONE is saved.
    */
   public void setSyncToAssociation(int syncToAssociation) {
      if(this.syncToAssociation != syncToAssociation) {
         int oldValue = this.syncToAssociation;
         this.syncToAssociation = syncToAssociation;
         this.commitChange();
         this.fireChange("syncToAssociation", oldValue, syncToAssociation);
         this.registerChange();
      }

   }

   public int getSyncToAssociation() {
      return this.syncToAssociation;
   }

   /**
    * Any int is stored, with no check against DATA_MODEL_MAX; 2 is the default and the value not
    * saved.
    */
   public void setDataModel(int dataModel) {
      if(this.dataModel != dataModel) {
         int oldValue = this.dataModel;
         this.dataModel = dataModel;
         this.commitChange();
         this.fireChange("dataModel", oldValue, dataModel);
         this.registerChange();
      }

   }

   public int getDataModel() {
      return this.dataModel;
   }

   /**
    * Uses the reference-then-equals change test; null is both the default and the value not saved.
    */
   public void setForeignKeyRelationshipPattern(String foreignKeyRelationshipPattern) {
      if(this.foreignKeyRelationshipPattern != foreignKeyRelationshipPattern && (this.foreignKeyRelationshipPattern == null || !this.foreignKeyRelationshipPattern.equals(foreignKeyRelationshipPattern))) {
         String oldValue = this.foreignKeyRelationshipPattern;
         this.foreignKeyRelationshipPattern = foreignKeyRelationshipPattern;
         this.commitChange();
         this.fireChange("foreignKeyRelationshipPattern", (Object)oldValue, (Object)foreignKeyRelationshipPattern);
         this.registerChange();
      }

   }

   public String getForeignKeyRelationshipPattern() {
      return this.foreignKeyRelationshipPattern;
   }
}
