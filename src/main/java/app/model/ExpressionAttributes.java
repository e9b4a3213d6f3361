/*
 * Holds the editable attributes of a model element whose meta value is "Expression". These are
 * plain strings and ints, three element lists (comments, voices, references) and eight
 * single-element links. Every setter follows one pattern: it does nothing for an unchanged value,
 * and otherwise calls commitChange, fires a named change event and, in most setters, calls
 * registerChange, so observers and change tracking see each edit. Name-keyed accessors such as
 * getProperty, setStringProperty and setElementProperty route a property name to the typed setter
 * and fall back to the superclass for any other name. buildSaveStateInner writes the non-default
 * values to XML, and loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ExpressionAttributes extends BaseModelElement {
   /**
    * The key constants repeat the literal names that the methods below use for events, XML
    * children and property lookup. Those methods compare against the literals, not the constants,
    * so renaming a constant alone changes no behaviour in this class.
    */
   public static final String KEY_QUALITY_SCORE = "qualityScore";
   public static final String KEY_QUALITY_REASON = "qualityReason";
   public static final String KEY_COMMENTS = "comments";
   public static final String KEY_DOCUMENTATION = "documentation";
   public static final String KEY_VOICES = "voices";
   public static final String KEY_REFERENCES = "references";
   public static final String KEY_TRANSIT_FROM = "transitFrom";
   public static final String KEY_TRANSIT_TO = "transitTo";
   public static final String KEY_PM_STATUS = "pmStatus";
   public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
   public static final String KEY_PM_PRIORITY = "pmPriority";
   public static final String KEY_PM_VERSION = "pmVersion";
   public static final String KEY_PM_ITERATION = "pmIteration";
   public static final String KEY_PM_PHASE = "pmPhase";
   public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
   public static final String KEY_PM_AUTHOR = "pmAuthor";
   public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
   public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
   public static final String KEY_USER_ID = "userID";
   public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   public static final String KEY_EVALUATES_TO_TYPE = "evaluatesToType";
   public static final String KEY_LANGUAGE = "language";
   public static final String KEY_BODY = "body";
   /**
    * -1 marks an unset score. buildSaveStateInner omits the score while it is -1, and getProperty
    * reports -1 as the descriptor default, so the two must stay in step.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   /**
    * Each of the three lists has three fields: the list itself, a listener created on demand that
    * every element in the list is linked to through addReferencedBy, and the factory source that
    * onChange records and getProperty passes into the list's ElementCommand.
    */
   private CommentList comments = null;
   private ChangeListener2 commentsListener;
   private ElementFactory5 commentsSource;
   /**
    * Rich documentation text. While it is null, renderDocumentation falls back to
    * documentationPlain, so this field takes precedence whenever it is set.
    */
   private String documentation;
   /**
    * Starts as empty text rather than null. buildSaveStateInner leaves it out only while it still
    * equals this initial value.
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
   /**
    * Each single-element link is paired with a PmListener that is registered on the linked element
    * through addReferencedBy. The listener is created when a non-null value is first set and
    * dropped when the link is cleared.
    */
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
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userID;
   /**
    * 0 is the unset value here. It is not written on save and is the default reported by
    * getProperty.
    */
   private int userIDLastNumericValue;
   private ItemSubject evaluatesToType;
   private ChangeListener2 evaluatesToTypeListener;
   private String language;
   private String body;

   public ExpressionAttributes(ElementType type) {
      super(type);
      // A new element is stamped with the author and creation time from the DefaultsProvider
      // singleton. loadChildren later overwrites both from the XML and sets them to null when the
      // XML has no such values.
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userID = null;
      this.userIDLastNumericValue = 0;
      this.evaluatesToType = null;
      this.language = null;
      this.body = null;
      // Sets the meta value to "Expression", which identifies the element kind for the superclass.
      this.setMetaValue("Expression");
   }

   public void setQualityScore(int value) {
      // Equal ints return at once, so repeating a value fires no event. Otherwise the new value is
      // stored before commitChange, fireIntChange reports old and new, and registerChange runs
      // last.
      if(this.qualityScore != value) {
         int oldValue = this.qualityScore;
         this.qualityScore = value;
         this.commitChange();
         this.fireIntChange("qualityScore", oldValue, value);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Builds a new descriptor on each call, giving the label, the true flag and the default value
    * that mirrors this class's initial field values. Names not listed fall through to the
    * superclass.
    */
   public PropertyDescriptor getProperty(String name) {
      if("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if("comments".equals(name)) {
         // The ElementCommand gets whatever source onChange last recorded for this list; before
         // any onChange call that is null.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
      } else if("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
      } else if("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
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
         // The author and creation-time defaults are read from DefaultsProvider when the
         // descriptor is built, not taken from the fields.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else if("userIDLastNumericValue".equals(name)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else if("evaluatesToType".equals(name)) {
         return new EnumPropertyDescriptor(this, "evaluatesToType", "Evaluates To Type", true, new String[]{"BPItemDefinition"});
      } else if("language".equals(name)) {
         return new StringProperty(this, "language", "Language", true, null);
      } else if("body".equals(name)) {
         return new StringProperty(this, "body", "Body", true, null);
      } else {
         return super.getProperty(name);
      }
   }

   /**
    * Returns a CollectionListener for one of the three lists, creating it on first request and
    * caching it in the matching field, so each list reuses one listener until its setter clears
    * it.
    */
   public ChangeListener2 getReferenceProperty(String name) {
      if("comments".equals(name)) {
         if(this.commentsListener == null) {
            this.commentsListener = new CollectionListener(this, "comments");
         }

         return this.commentsListener;
      } else if("voices".equals(name)) {
         if(this.voicesListener == null) {
            this.voicesListener = new CollectionListener(this, "voices");
         }

         return this.voicesListener;
      } else if("references".equals(name)) {
         if(this.referencesListener == null) {
            this.referencesListener = new CollectionListener(this, "references");
         }

         return this.referencesListener;
      } else {
         return super.getReferenceProperty(name);
      }
   }

   /**
    * Extends the superclass's XML element with this class's values. Most values are written only
    * when they differ from their defaults, which keeps saved files small and lets loading fall
    * back to the current value.
    */
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      // An unset score of -1 is not written. On load, readInt then keeps the field's current
      // value, which for a new element is -1.
      if(this.qualityScore != -1) {
         writeInt(element, "qualityScore", this.qualityScore);
      }

      if(this.qualityReason != null) {
         writeString(element, "qualityReason", this.qualityReason);
      }

      if(this.comments != null) {
         // Lists are written with the last argument true and the single-element links below with
         // false. These match the flags that loadChildren and loadExtras pass when they read them
         // back.
         writeChild(element, context, "comments", this.comments, true);
      }

      if(this.documentation != null) {
         writeString(element, "documentation", this.documentation);
      }

      // Written when null or when it holds any text other than its initial empty value. A null
      // plain text therefore still gets an entry.
      if(this.documentationPlain == null || !this.documentationPlain.equals("")) {
         writeString(element, "documentation_plain", this.documentationPlain);
      }

      if(this.voices != null) {
         writeChild(element, context, "voices", this.voices, true);
      }

      if(this.references != null) {
         writeChild(element, context, "references", this.references, true);
      }

      if(this.transitFrom != null) {
         writeString(element, "transitFrom", this.transitFrom);
      }

      if(this.transitTo != null) {
         writeString(element, "transitTo", this.transitTo);
      }

      if(this.pmStatus != null) {
         writeChild(element, context, "pmStatus", this.pmStatus, false);
      }

      if(this.pmDifficulty != null) {
         writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if(this.pmPriority != null) {
         writeChild(element, context, "pmPriority", this.pmPriority, false);
      }

      if(this.pmVersion != null) {
         writeChild(element, context, "pmVersion", this.pmVersion, false);
      }

      if(this.pmIteration != null) {
         writeChild(element, context, "pmIteration", this.pmIteration, false);
      }

      if(this.pmPhase != null) {
         writeChild(element, context, "pmPhase", this.pmPhase, false);
      }

      if(this.pmDiscipline != null) {
         writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
      }

      // Author and creation time are always written, even when null. loadChildren reads them with
      // a null default, so leaving them out would clear them on load.
      writeString(element, "pmAuthor", this.pmAuthor);
      writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
      if(this.pmLastModified != null) {
         writeString(element, "pmLastModified", this.pmLastModified);
      }

      if(this.userID != null) {
         writeString(element, "userID", this.userID);
      }

      // Zero is the default and is omitted. For example, 7 is written and 0 is not.
      if(this.userIDLastNumericValue != 0) {
         writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
      }

      if(this.evaluatesToType != null) {
         writeChild(element, context, "evaluatesToType", this.evaluatesToType, false);
      }

      if(this.language != null) {
         writeString(element, "language", this.language);
      }

      if(this.body != null) {
         writeString(element, "body", this.body);
      }

      return element;
   }

   /**
    * Reads the scalar values and the three lists. Each missing value defaults to the field's
    * current value, so loading into an element keeps what it had. Every setter called here fires
    * its usual change events.
    */
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);
      this.setQualityScore(readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(readString(element, "qualityReason", this.qualityReason));
      // A null result means the XML has no comments child. The list is then set to null rather
      // than to an empty list, which avoids writing an empty child on the next save.
      ModelNode2[] children = this.readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
      if(children == null) {
         this.setComments((CommentList)null);
      } else {
         int count = children.length;
         // The empty list is installed and attached through setComments first, and the loaded
         // nodes are then added to this.comments. The per-node linking loop in setComments
         // therefore runs over no elements here.
         this.setComments(new CommentList());

         for(int index = 0; index < count; ++index) {
            this.comments.add(children[index]);
         }
      }

      this.setDocumentation(readString(element, "documentation", this.documentation));
      this.setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
      children = this.readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
      if(children == null) {
         this.setVoices((VoiceList)null);
      } else {
         int count = children.length;
         this.setVoices(new VoiceList());

         for(int index = 0; index < count; ++index) {
            this.voices.add(children[index]);
         }
      }

      children = this.readChildren(element, context, "references", (ModelNode2[]) null, true, options);
      if(children == null) {
         this.setReferences((ReferenceList)null);
      } else {
         int count = children.length;
         this.setReferences(new ReferenceList());

         for(int index = 0; index < count; ++index) {
            this.references.add(children[index]);
         }
      }

      this.setTransitFrom(readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(readString(element, "transitTo", this.transitTo));
      // Unlike the other values, author and creation time default to null. A document without them
      // clears the stamp that the constructor applied.
      this.setPmAuthor(readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
      this.setUserID(readString(element, "userID", this.userID));
      this.setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
      this.setLanguage(readString(element, "language", this.language));
      this.setBody(readString(element, "body", this.body));
   }

   /**
    * Reads the eight single-element links. Each is set only when readChild returns a value, so a
    * missing child leaves the current link, and its listener, unchanged.
    */
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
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

      ItemSubject itemDefinition = (ItemSubject)this.readChild(element, context, "evaluatesToType", this.evaluatesToType, false, options);
      if(itemDefinition != null) {
         this.setEvaluatesToType(itemDefinition);
      }

   }

   /**
    * Returns true when the name is handled here. Other names go to the superclass, whose result is
    * returned as is.
    */
   public boolean setIntProperty(String name, int value) {
      if("qualityScore".equals(name)) {
         this.setQualityScore(value);
         return true;
      } else if("userIDLastNumericValue".equals(name)) {
         this.setUserIDLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(name, value);
      }
   }

   public int getIntProperty(String name) {
      if("qualityScore".equals(name)) {
         return this.getQualityScore();
      } else if("userIDLastNumericValue".equals(name)) {
         return this.getUserIDLastNumericValue();
      } else {
         return super.getIntProperty(name);
      }
   }

   /**
    * Returns each value as text: ints go through String.valueOf, so an unset score comes back as
    * "-1". Lists and element links are not covered here and go to the superclass.
    */
   public String getPropertyValue(String name) {
      if("qualityScore".equals(name)) {
         return String.valueOf(this.getQualityScore());
      } else if("qualityReason".equals(name)) {
         return this.getQualityReason();
      } else if("documentation".equals(name)) {
         // "documentation" reads the plain text, not the rich field, matching setStringProperty
         // below.
         return this.getDocumentationPlain();
      } else if("transitFrom".equals(name)) {
         return this.getTransitFrom();
      } else if("transitTo".equals(name)) {
         return this.getTransitTo();
      } else if("pmAuthor".equals(name)) {
         return this.getPmAuthor();
      } else if("pmCreateDateTime".equals(name)) {
         return this.getPmCreateDateTime();
      } else if("pmLastModified".equals(name)) {
         return this.getPmLastModified();
      } else if("userID".equals(name)) {
         return this.getUserID();
      } else if("userIDLastNumericValue".equals(name)) {
         return String.valueOf(this.getUserIDLastNumericValue());
      } else if("language".equals(name)) {
         return this.getLanguage();
      } else {
         // "body" is the last name handled locally; any other name goes to the superclass.
         return "body".equals(name)?this.getBody():super.getPropertyValue(name);
      }
   }

   /**
    * Sets string values by name and returns true for each name handled here. The two int names are
    * not covered and fall through to the superclass.
    */
   public boolean setStringProperty(String name, String value) {
      if("qualityReason".equals(name)) {
         this.setQualityReason(value);
         return true;
      } else if("documentation".equals(name)) {
         // Through this generic path "documentation" sets the plain text. setStringPropertyB is
         // the path that sets the rich text.
         this.setDocumentationPlain(value);
         return true;
      } else if("transitFrom".equals(name)) {
         this.setTransitFrom(value);
         return true;
      } else if("transitTo".equals(name)) {
         this.setTransitTo(value);
         return true;
      } else if("pmAuthor".equals(name)) {
         this.setPmAuthor(value);
         return true;
      } else if("pmCreateDateTime".equals(name)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if("pmLastModified".equals(name)) {
         this.setPmLastModified(value);
         return true;
      } else if("userID".equals(name)) {
         this.setUserID(value);
         return true;
      } else if("language".equals(name)) {
         this.setLanguage(value);
         return true;
      } else if("body".equals(name)) {
         this.setBody(value);
         return true;
      } else {
         return super.setStringProperty(name, value);
      }
   }

   /**
    * Replaces a whole list. A non-null value is cast to ElementList3 and wrapped in a new typed
    * list, so a reference of another type throws ClassCastException. Null clears the list, and
    * setComments then also drops its listener.
    */
   public boolean setCollectionProperty(String name, ElementReference value) {
      if("comments".equals(name)) {
         this.setComments(value == null?null:new CommentList((ElementList3)value));
         return true;
      } else if("voices".equals(name)) {
         this.setVoices(value == null?null:new VoiceList((ElementList3)value));
         return true;
      } else if("references".equals(name)) {
         this.setReferences(value == null?null:new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.setCollectionProperty(name, value);
      }
   }

   public ElementReference getCollectionProperty(String name) {
      // Goes through the getters, which create an empty list when none exists. Asking for a list
      // therefore makes buildSaveStateInner write an empty child afterwards.
      return "comments".equals(name)?this.getComments():("voices".equals(name)?this.getVoices():("references".equals(name)?this.getReferences():super.getCollectionProperty(name)));
   }

   /**
    * Has the same effect as setCollectionProperty: the given value replaces the whole list rather
    * than being appended to it.
    */
   public boolean addCollectionProperty(String name, ElementReference value) {
      if("comments".equals(name)) {
         this.setComments(value == null?null:new CommentList((ElementList3)value));
         return true;
      } else if("voices".equals(name)) {
         this.setVoices(value == null?null:new VoiceList((ElementList3)value));
         return true;
      } else if("references".equals(name)) {
         this.setReferences(value == null?null:new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.addCollectionProperty(name, value);
      }
   }

   /**
    * Same lookup as getCollectionProperty, including creating an empty list on demand.
    */
   public ElementReference getListProperty(String name) {
      return "comments".equals(name)?this.getComments():("voices".equals(name)?this.getVoices():("references".equals(name)?this.getReferences():super.getListProperty(name)));
   }

   /**
    * Records the factory source for a list name. getProperty later hands it to that list's
    * ElementCommand. Other names go to the superclass.
    */
   public void onChange(String name, ElementFactory5 source) {
      if("comments".equals(name)) {
         this.commentsSource = source;
      } else if("voices".equals(name)) {
         this.voicesSource = source;
      } else if("references".equals(name)) {
         this.referencesSource = source;
      } else {
         super.onChange(name, source);
      }

   }

   /**
    * Returns true as soon as any element in references, voices or comments reports
    * isOwnedByDiagram, checked in that order. Otherwise the superclass decides.
    */
   protected boolean isLocalOnly() {
      Iterator iterator;
      // Reads the fields directly rather than the getters, so this check never creates empty lists
      // as a side effect.
      if(this.references != null) {
         iterator = this.references.iterator();

         while(iterator.hasNext()) {
            ModelElement35 element = (ModelElement35)iterator.next();
            if(element.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if(this.voices != null) {
         iterator = this.voices.iterator();

         while(iterator.hasNext()) {
            ModelElement35 element = (ModelElement35)iterator.next();
            if(element.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if(this.comments != null) {
         iterator = this.comments.iterator();

         while(iterator.hasNext()) {
            ModelElement35 element = (ModelElement35)iterator.next();
            if(element.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      return super.isLocalOnly();
   }

   /**
    * The alternate string path: for "documentation" it sets the rich text, while setStringProperty
    * sets the plain text.
    */
   public boolean setStringPropertyB(String name, String value) {
      if("documentation".equals(name)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(name, value);
      }
   }

   /**
    * For "documentation" the flag picks HTML or plain output through renderDocumentation; other
    * names go to the superclass with the same flag.
    */
   public String getStringPropertyFlag(String name, boolean asHtml) {
      return "documentation".equals(name)?this.renderDocumentation(asHtml):super.getStringPropertyFlag(name, asHtml);
   }

   /**
    * Casts the node to the link's type before calling the setter, so a node of the wrong kind
    * throws ClassCastException. Null passes the cast and clears the link.
    */
   public boolean setElementProperty(String name, ModelNode2 value) {
      if("pmStatus".equals(name)) {
         this.setPmStatus((PmStatus)value);
         return true;
      } else if("pmDifficulty".equals(name)) {
         this.setPmDifficulty((PmDifficulty)value);
         return true;
      } else if("pmPriority".equals(name)) {
         this.setPmPriority((PmPriority)value);
         return true;
      } else if("pmVersion".equals(name)) {
         this.setPmVersion((PmVersion)value);
         return true;
      } else if("pmIteration".equals(name)) {
         this.setPmIteration((PmIteration)value);
         return true;
      } else if("pmPhase".equals(name)) {
         this.setPmPhase((PmPhase)value);
         return true;
      } else if("pmDiscipline".equals(name)) {
         this.setPmDiscipline((PmDiscipline)value);
         return true;
      } else if("evaluatesToType".equals(name)) {
         this.setEvaluatesToType((ItemSubject)value);
         return true;
      } else {
         return super.setElementProperty(name, value);
      }
   }

   public ModelNode2 getElementProperty(String name) {
      // Returns the current link for the given name without creating anything. Unknown names go to
      // the superclass.
      return "pmStatus".equals(name)?this.getPmStatus():("pmDifficulty".equals(name)?this.getPmDifficulty():("pmPriority".equals(name)?this.getPmPriority():("pmVersion".equals(name)?this.getPmVersion():("pmIteration".equals(name)?this.getPmIteration():("pmPhase".equals(name)?this.getPmPhase():("pmDiscipline".equals(name)?this.getPmDiscipline():("evaluatesToType".equals(name)?this.getEvaluatesToType():super.getElementProperty(name))))))));
   }

   public void setQualityReason(String value) {
      // The first test handles the same reference, including both values being null. The second
      // treats a null current value as changed and otherwise uses equals. For example, "a" to "a"
      // does nothing, and null to "a" fires an event.
      if(this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String oldValue = this.qualityReason;
         this.qualityReason = value;
         this.commitChange();
         this.fireChange("qualityReason", oldValue, value);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   public void setComments(CommentList newComments) {
      // Notifying form: it replaces the list and fires the "comments" change.
      this.setComments(newComments, true);
   }

   public CommentList getComments() {
      // Never returns null: a missing list is created empty without firing events.
      return this.ensureComments(true);
   }

   /**
    * Moves the comments link from the old list to the new one. The old list's nodes are unlinked
    * from the listener and the old list is released. Each new node is linked, moved back into its
    * tracker and the list is attached to this element. Events fire only when notify is true.
    */
   public void setComments(CommentList newComments, boolean notify) {
      CommentList oldComments = this.comments;
      // The field switches before the old list is released, so any callbacks during release or
      // attach already see the new list.
      this.comments = newComments;
      int count;
      int index;
      if(oldComments != null) {
         // Old nodes are unlinked only when a listener exists. If the listener was never created,
         // no node was linked to it.
         if(this.commentsListener != null) {
            ModelNode2[] oldNodes = oldComments.getElements();
            count = oldNodes == null?0:oldNodes.length;

            for(index = 0; index < count; ++index) {
               oldNodes[index].removeReferencedBy(this.commentsListener);
            }
         }

         oldComments.release();
      }

      if(newComments != null) {
         ModelNode2[] nodes = newComments.getElements();
         count = nodes == null?0:nodes.length;
         // The listener is created only when there are nodes to link. An empty list can leave it
         // null.
         if(count > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(index = 0; index < count; ++index) {
            ModelNode2 node = nodes[index];
            node.addReferencedBy(this.commentsListener);
            // Nodes that have a direct repository are passed to its track method and given that
            // tracker again through setRepository. Nodes without one are only linked.
            ChangeTracker tracker = node.getDirectRepository();
            if(tracker != null) {
               Subscription[] views = null;

               try {
                  // The views are captured before track runs, so the finally block can put them
                  // back even if track or setRepository throws.
                  views = node.getModelViewArray();
                  tracker.track(node, false);
                  node.setRepository(tracker);
               } finally {
                  // restore the node's views after re-attaching it to the repository
                  if(views != null) {
                     // Clearing before re-adding leaves the node with exactly the captured views,
                     // whatever track or setRepository did to its view set.
                     node.clearViewsNoCheck();

                     for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                        node.addModelView(views[viewIndex]);
                     }
                  }

               }
            }
         }

         // The attach call comes after every node has been linked.
         newComments.attach(this, "comments", true);
      } else {
         // Setting null drops the listener. The next non-empty list makes getReferenceProperty
         // create a new one.
         this.commentsListener = null;
      }

      // ensureComments passes false, so creating an empty list on demand fires no event.
      if(notify) {
         this.commitChange();
         this.fireChange("comments", oldComments, newComments);
         this.registerChange();
      }

   }

   protected CommentList ensureComments(boolean create) {
      // Only creates a list when asked to and none exists. The new list goes through the
      // non-notifying setComments.
      if(create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   public void setDocumentation(String value) {
      // Besides the "documentation" event, it always fires "htmlDocumentation" from false to true,
      // so observers of the rendered form refresh.
      if(this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String oldValue = this.documentation;
         this.documentation = value;
         this.commitChange();
         this.fireChange("documentation", oldValue, value);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationHtml() {
      return this.renderDocumentation(true);
   }

   public String renderDocumentation(boolean asHtml) {
      // The rich text wins whenever it is non-null. Otherwise the plain text is returned, escaped
      // through TextUtils.toHtml when asHtml is true. So with rich text null and plain "a<b", HTML
      // output is the toHtml form of "a<b".
      return this.documentation != null?this.documentation:(asHtml?TextUtils.toHtml(this.documentationPlain):this.documentationPlain);
   }

   public void setDocumentationPlain(String value) {
      // Fires the same "documentation" and "htmlDocumentation" events as setDocumentation, so
      // observers cannot tell from the event name which of the two texts changed.
      if(this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
         String oldValue = this.documentationPlain;
         this.documentationPlain = value;
         this.commitChange();
         this.fireChange("documentation", oldValue, value);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList newVoices) {
      // Notifying form: it replaces the voices list and fires the "voices" change.
      this.setVoices(newVoices, true);
   }

   public VoiceList getVoices() {
      // Never returns null; a missing list is created empty without events.
      return this.ensureVoices(true);
   }

   /**
    * Same steps as setComments, using voicesListener and the "voices" name: unlink and release the
    * old list, link and re-track the new nodes while keeping their views, attach, then notify if
    * asked.
    */
   public void setVoices(VoiceList newVoices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = newVoices;
      int count;
      int index;
      if(oldVoices != null) {
         if(this.voicesListener != null) {
            ModelNode2[] oldNodes = oldVoices.getElements();
            count = oldNodes == null?0:oldNodes.length;

            for(index = 0; index < count; ++index) {
               oldNodes[index].removeReferencedBy(this.voicesListener);
            }
         }

         oldVoices.release();
      }

      if(newVoices != null) {
         ModelNode2[] nodes = newVoices.getElements();
         count = nodes == null?0:nodes.length;
         if(count > 0 && this.voicesListener == null) {
            this.voicesListener = this.getReferenceProperty("voices");
         }

         for(index = 0; index < count; ++index) {
            ModelNode2 node = nodes[index];
            node.addReferencedBy(this.voicesListener);
            ChangeTracker tracker = node.getDirectRepository();
            if(tracker != null) {
               Subscription[] views = null;

               try {
                  views = node.getModelViewArray();
                  tracker.track(node, false);
                  node.setRepository(tracker);
               } finally {
                  if(views != null) {
                     node.clearViewsNoCheck();

                     for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                        node.addModelView(views[viewIndex]);
                     }
                  }

               }
            }
         }

         newVoices.attach(this, "voices", true);
      } else {
         this.voicesListener = null;
      }

      if(notify) {
         this.commitChange();
         this.fireChange("voices", oldVoices, newVoices);
         this.registerChange();
      }

   }

   protected VoiceList ensureVoices(boolean create) {
      // Creates an empty voices list only when asked to and none exists, without firing events.
      if(create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList newReferences) {
      // Notifying form: it replaces the references list and fires the "references" change.
      this.setReferences(newReferences, true);
   }

   public ReferenceList getReferences() {
      // Never returns null; a missing list is created empty without events.
      return this.ensureReferences(true);
   }

   /**
    * Same steps as setComments, using referencesListener and the "references" name. isLocalOnly
    * inspects this list first.
    */
   public void setReferences(ReferenceList newReferences, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = newReferences;
      int count;
      int index;
      if(oldReferences != null) {
         if(this.referencesListener != null) {
            ModelNode2[] oldNodes = oldReferences.getElements();
            count = oldNodes == null?0:oldNodes.length;

            for(index = 0; index < count; ++index) {
               oldNodes[index].removeReferencedBy(this.referencesListener);
            }
         }

         oldReferences.release();
      }

      if(newReferences != null) {
         ModelNode2[] nodes = newReferences.getElements();
         count = nodes == null?0:nodes.length;
         if(count > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(index = 0; index < count; ++index) {
            ModelNode2 node = nodes[index];
            node.addReferencedBy(this.referencesListener);
            ChangeTracker tracker = node.getDirectRepository();
            if(tracker != null) {
               Subscription[] views = null;

               try {
                  views = node.getModelViewArray();
                  tracker.track(node, false);
                  node.setRepository(tracker);
               } finally {
                  if(views != null) {
                     node.clearViewsNoCheck();

                     for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                        node.addModelView(views[viewIndex]);
                     }
                  }

               }
            }
         }

         newReferences.attach(this, "references", true);
      } else {
         this.referencesListener = null;
      }

      if(notify) {
         this.commitChange();
         this.fireChange("references", oldReferences, newReferences);
         this.registerChange();
      }

   }

   protected ReferenceList ensureReferences(boolean create) {
      // Creates an empty references list only when asked to and none exists, without firing
      // events.
      if(create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   public void setTransitFrom(String value) {
      // Same null-safe string comparison as setQualityReason; only a real change fires
      // "transitFrom".
      if(this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String oldValue = this.transitFrom;
         this.transitFrom = value;
         this.commitChange();
         this.fireChange("transitFrom", oldValue, value);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String value) {
      // Same null-safe string comparison; only a real change fires "transitTo".
      if(this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
         String oldValue = this.transitTo;
         this.transitTo = value;
         this.commitChange();
         this.fireChange("transitTo", oldValue, value);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   public void setPmStatus(PmStatus value) {
      // Compares by reference, so a different object that is equal still counts as a change.
      if(this.pmStatus != value) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = value;
         this.commitChange();
         this.fireChange("pmStatus", oldValue, value);
         this.registerChange();
         // The listener moves after the events fire. The old element is unlinked with the current
         // listener before any new one is made.
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusListener);
         }

         if(value != null) {
            if(this.pmStatusListener == null) {
               // A PmListener is created once and reused for later values until the link is
               // cleared.
               this.pmStatusListener = new PmListener(this, "pmStatus");
            }

            value.addReferencedBy(this.pmStatusListener);
         } else {
            // Clearing the link drops the listener, so a later value gets a new PmListener.
            this.pmStatusListener = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   public void setPmDifficulty(PmDifficulty value) {
      // Same reference check and listener hand-over as setPmStatus, for the difficulty link.
      if(this.pmDifficulty != value) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = value;
         this.commitChange();
         this.fireChange("pmDifficulty", oldValue, value);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyListener);
         }

         if(value != null) {
            if(this.pmDifficultyListener == null) {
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
      // Same reference check and listener hand-over as setPmStatus, for the priority link.
      if(this.pmPriority != value) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = value;
         this.commitChange();
         this.fireChange("pmPriority", oldValue, value);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityListener);
         }

         if(value != null) {
            if(this.pmPriorityListener == null) {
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
      // Same reference check and listener hand-over as setPmStatus, for the version link.
      if(this.pmVersion != value) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = value;
         this.commitChange();
         this.fireChange("pmVersion", oldValue, value);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionListener);
         }

         if(value != null) {
            if(this.pmVersionListener == null) {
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
      // Same reference check and listener hand-over as setPmStatus, for the iteration link.
      if(this.pmIteration != value) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = value;
         this.commitChange();
         this.fireChange("pmIteration", oldValue, value);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationListener);
         }

         if(value != null) {
            if(this.pmIterationListener == null) {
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
      // Same reference check and listener hand-over as setPmStatus, for the phase link.
      if(this.pmPhase != value) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = value;
         this.commitChange();
         this.fireChange("pmPhase", oldValue, value);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseListener);
         }

         if(value != null) {
            if(this.pmPhaseListener == null) {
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
      // Same reference check and listener hand-over as setPmStatus, for the discipline link.
      if(this.pmDiscipline != value) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = value;
         this.commitChange();
         this.fireChange("pmDiscipline", oldValue, value);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineListener);
         }

         if(value != null) {
            if(this.pmDisciplineListener == null) {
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

   public void setPmAuthor(String value) {
      // Null-safe string comparison; loadChildren may pass null here when the XML has no author.
      if(this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = value;
         this.commitChange();
         this.fireChange("pmAuthor", oldValue, value);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   public void setPmCreateDateTime(String value) {
      // Null-safe string comparison; loadChildren may pass null here when the XML has no creation
      // time.
      if(this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = value;
         this.commitChange();
         this.fireChange("pmCreateDateTime", oldValue, value);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   public void setPmLastModified(String value) {
      // Changes are detected with the same null-safe string comparison as the other string
      // setters.
      if(this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = value;
         this.commitChange();
         this.fireChange("pmLastModified", oldValue, value);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   public void setUserID(String value) {
      // After the usual events, ElementIdManager is asked to refresh this element, so it sees the
      // new ID.
      if(this.userID != value && (this.userID == null || !this.userID.equals(value))) {
         String oldValue = this.userID;
         this.userID = value;
         this.commitChange();
         this.fireChange("userID", oldValue, value);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserID() {
      return this.userID;
   }

   public void setUserIDLastNumericValue(int value) {
      // Equal ints are ignored. Otherwise fireIntChange reports old and new, for example 3 to 4.
      if(this.userIDLastNumericValue != value) {
         int oldValue = this.userIDLastNumericValue;
         this.userIDLastNumericValue = value;
         this.commitChange();
         this.fireIntChange("userIDLastNumericValue", oldValue, value);
         this.registerChange();
      }

   }

   public int getUserIDLastNumericValue() {
      return this.userIDLastNumericValue;
   }

   public void setEvaluatesToType(ItemSubject value) {
      // Compares by reference and then moves its own PmListener from the old item to the new one,
      // as setPmStatus does.
      if(this.evaluatesToType != value) {
         ItemSubject oldValue = this.evaluatesToType;
         this.evaluatesToType = value;
         this.commitChange();
         this.fireChange("evaluatesToType", oldValue, value);
         this.registerChange();
         if(oldValue != null) {
            oldValue.removeReferencedBy(this.evaluatesToTypeListener);
         }

         if(value != null) {
            if(this.evaluatesToTypeListener == null) {
               this.evaluatesToTypeListener = new PmListener(this, "evaluatesToType");
            }

            value.addReferencedBy(this.evaluatesToTypeListener);
         } else {
            this.evaluatesToTypeListener = null;
         }
      }

   }

   public ItemSubject getEvaluatesToType() {
      return this.evaluatesToType;
   }

   public void setLanguage(String value) {
      // Null-safe string comparison; only a real change fires "language".
      if(this.language != value && (this.language == null || !this.language.equals(value))) {
         String oldValue = this.language;
         this.language = value;
         this.commitChange();
         this.fireChange("language", oldValue, value);
         this.registerChange();
      }

   }

   public String getLanguage() {
      return this.language;
   }

   public void setBody(String value) {
      // Null-safe string comparison; only a real change fires "body".
      if(this.body != value && (this.body == null || !this.body.equals(value))) {
         String oldValue = this.body;
         this.body = value;
         this.commitChange();
         this.fireChange("body", oldValue, value);
         this.registerChange();
      }

   }

   public String getBody() {
      return this.body;
   }
}
