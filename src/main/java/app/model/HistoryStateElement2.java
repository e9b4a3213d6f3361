/*
 * Holds the data of a history pseudostate in the model: single-valued child elements (deferrable
 * events, entry, exit and do-activity actions, tagged values, seven pm values), lazily created
 * collections (stereotypes, comments, voices, references) and plain string and int fields. Every
 * setter stores the value, calls commitChange, fires a change event and calls registerChange, then
 * moves the referenced-by listener from the old value to the new one. The generic key-based
 * accessors translate string keys into calls on the typed getters and setters and hand unknown
 * keys to the superclass. buildSaveStateInner writes only values that differ from their defaults,
 * and loadChildren and loadExtras read them back through the same setters, so listeners and change
 * events are applied during loading too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class HistoryStateElement2 extends AbstractModelElement2 {
   /**
    * The key constants hold the same strings that the methods below spell out as literals. The
    * methods do not read these constants, so changing a constant does not change any key the class
    * actually uses.
    */
   public static final String DEFERRABLE_EVENTS_KEY = "deferrableEvents";
   public static final String ENTRY_KEY = "entry";
   public static final String EXIT_KEY = "exit";
   public static final String DO_ACTIVITY_KEY = "doActivity";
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
   public static final String PSEUDO_KIND_KEY = "pseudoKind";
   /**
    * Each single-valued reference field is paired with a listener field. The setter creates the
    * listener on the first non-null assignment, reuses it for later values and sets it back to
    * null when the field is set to null.
    */
   private EventElement deferrableEvents = null;
   private ChangeListener2 deferrableEventsListener;
   private ActionElement entry = null;
   private ChangeListener2 entryListener;
   private ActionElement exit = null;
   private ChangeListener2 exitListener;
   private ActionElement doActivity = null;
   private ChangeListener2 doActivityListener;
   /**
    * Stays null until getStereotypesOrCreate, setStereotypes or a load fills it. Code that reads
    * the field directly, such as buildSaveStateInner, must therefore allow for null.
    */
   private StereotypeList stereotypesContainer = null;
   private ChangeListener2 stereotypesListener;
   private TaggedValueList taggedValuesContainer = null;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 marks an unset score. buildSaveStateInner skips writing -1, and getProperty gives -1 as
    * the descriptor default, so a stored score of 0 is still saved.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsListener;
   /**
    * These holders are filled only through onChange and are handed to the ElementCommand
    * descriptors in getProperty. They stay null until onChange has been called for their key.
    */
   private ElementFactory5 commentsHolder;
   /**
    * Two forms of documentation are kept. The non-null rich value in documentation wins in
    * getDocumentation. documentationPlain starts as an empty string and is the fallback, converted
    * with TextUtils.toHtml when HTML is asked for.
    */
   private String documentation = null;
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesHolder;
   private ReferenceList references = null;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesHolder;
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
    * pmAuthor and pmCreateDateTime are seeded from DefaultsProvider in the constructor, and
    * buildSaveStateInner writes them unconditionally.
    */
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userID;
   /**
    * 0 is the default. buildSaveStateInner omits it when it is 0, and getProperty gives 0 as the
    * descriptor default.
    */
   private int userIDLastNumericValue;
   /**
    * The constructor sets this field directly, and setPseudoKind turns null into DEEP_HISTORY, so
    * after construction the field is never null.
    */
   private PseudoStates pseudoKind;

   /**
    * Fields are set here directly, not through the setters, so construction fires no change events
    * and creates no listeners. The collections and single-valued children stay null until they are
    * set or created lazily.
    */
   public HistoryStateElement2(ElementType context) {
      super(context);
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userID = null;
      this.userIDLastNumericValue = 0;
      this.pseudoKind = PseudoStates.DEEP_HISTORY;
      // Tags this element with the meta value "HistoryState" through the superclass.
      this.setMetaValue("HistoryState");
   }

   /**
    * The early check compares references with !=, so passing the current object does nothing. An
    * equal but distinct object still counts as a change.
    */
   public void setDeferrableEvents(EventElement value) {
      if (this.deferrableEvents != value) {
         EventElement oldValue = this.deferrableEvents;
         this.deferrableEvents = value;
         // The sequence commitChange, fireChange, registerChange runs before the listeners are
         // rewired, so observers see the new value while the old child still holds this element's
         // listener.
         this.commitChange();
         this.fireChange("deferrableEvents", oldValue, value);
         this.registerChange();
         // The old child is detached with the listener that is still stored. That must happen
         // before the else branch below can null the field, or the old child would keep a listener
         // it can no longer be separated from.
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.deferrableEventsListener);
         }

         if (value != null) {
            if (this.deferrableEventsListener == null) {
               this.deferrableEventsListener = new TaggedValueListener(this, "deferrableEvents");
            }

            value.addReferencedBy(this.deferrableEventsListener);
            // If the new child already has a change tracker, the tracker is told to track the
            // child again (with false) and is set back on it. A child without a tracker is left
            // alone.
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }
         } else {
            // Dropping the listener means the next non-null value gets a fresh
            // TaggedValueListener.
            this.deferrableEventsListener = null;
         }
      }

   }

   public EventElement getDeferrableEvents() {
      return this.deferrableEvents;
   }

   /**
    * Builds a new descriptor object on every call. The default values given here mirror the field
    * defaults: qualityScore -1, userIDLastNumericValue 0, pseudoKind "deepHistory". Keys not
    * handled here go to the superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String key) {
      if ("deferrableEvents".equals(key)) {
         return new TaggedValuesDescriptor(this, "deferrableEvents", "Deferrable Events", true, new String[]{"DeferrableEventContainer"}, false);
      } else if ("entry".equals(key)) {
         return new TaggedValuesDescriptor(this, "entry", "Entry", true, new String[]{"Action"}, false);
      } else if ("exit".equals(key)) {
         return new TaggedValuesDescriptor(this, "exit", "Exit", true, new String[]{"Action"}, false);
      } else if ("doActivity".equals(key)) {
         return new TaggedValuesDescriptor(this, "doActivity", "Do Activity", true, new String[]{"Action"}, false);
      } else if ("stereotypes".equals(key)) {
         // Calling getStereotypesOrCreate(true) here has a side effect: when the field is null it
         // installs an empty StereotypeListImpl without firing a change.
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesOrCreate(true));
      } else if ("taggedValues".equals(key)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(key)) {
         return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(key)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(key)) {
         // The holder comes from an earlier onChange("comments", ...) call. Without one, null is
         // passed to ElementCommand.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsHolder);
      } else if ("documentation".equals(key)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(key)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesHolder);
      } else if ("references".equals(key)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesHolder);
      } else if ("transitFrom".equals(key)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
      } else if ("transitTo".equals(key)) {
         return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
      } else if ("pmStatus".equals(key)) {
         return new EnumProperty(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(key)) {
         return new EnumProperty(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(key)) {
         return new EnumProperty(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(key)) {
         return new EnumProperty(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(key)) {
         return new EnumProperty(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(key)) {
         return new EnumProperty(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(key)) {
         return new EnumProperty(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(key)) {
         // The default author and creation time are read from DefaultsProvider when this method
         // runs, not taken from the values stored in the constructor.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(key)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(key)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(key)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else if ("userIDLastNumericValue".equals(key)) {
         return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else {
         // The pseudo kind offers only the two names "shallowHistory" and "deepHistory", with
         // "deepHistory" as the default. This matches the constructor and the null handling in
         // setPseudoKind.
         return "pseudoKind".equals(key) ? new EnumDescriptor(this, "pseudoKind", "Pseudo Kind", true, "deepHistory", new String[]{"shallowHistory", "deepHistory"}, false) : super.getProperty(key);
      }
   }

   /**
    * Creates and caches one listener per collection key. The stereotypes key gets a
    * StereotypeListener and the other three keys get a CollectionListener. The collection setters
    * call this method to get their listener the first time a non-empty list arrives.
    */
   @Override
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
    * Starts from the element built by the superclass and adds only the fields that are set or
    * differ from their defaults. That keeps saved output small and lets the load defaults restore
    * the rest.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      if (this.deferrableEvents != null) {
         // Single-valued children and the other collections are written with the flag true.
         // Stereotypes and the pm values use false, and the read calls for those keys in
         // loadExtras use false as well.
         this.writeChild(element, context, "deferrableEvents", this.deferrableEvents, true);
      }

      if (this.entry != null) {
         this.writeChild(element, context, "entry", this.entry, true);
      }

      if (this.exit != null) {
         this.writeChild(element, context, "exit", this.exit, true);
      }

      if (this.doActivity != null) {
         this.writeChild(element, context, "doActivity", this.doActivity, true);
      }

      if (this.stereotypesContainer != null) {
         writeChild(element, context, "stereotypes", this.stereotypesContainer, false);
      }

      if (this.taggedValuesContainer != null) {
         this.writeChild(element, context, "taggedValues", this.taggedValuesContainer, true);
      }

      // A score of -1 is treated as absent and is not written. For example, 0 and 5 are written,
      // and on load readInt falls back to the current value when the entry is missing.
      if (this.qualityScore != -1) {
         this.writeInt(element, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(element, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         writeChild(element, context, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(element, "documentation", this.documentation);
      }

      // The empty-string default is skipped. Any other value, including null, is passed to
      // writeString under the key "documentation_plain", which is also the key read back in
      // loadChildren.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         this.writeString(element, "documentation_plain", this.documentationPlain);
      }

      if (this.voices != null) {
         writeChild(element, context, "voices", this.voices, true);
      }

      if (this.references != null) {
         writeChild(element, context, "references", this.references, true);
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

      // pmAuthor and pmCreateDateTime are written even when null. loadChildren reads them with a
      // null default, so an entry missing from the saved data clears the field.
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

      // Only a non-default kind is written, and null is encoded as -1. Example: DEEP_HISTORY is
      // omitted, loadExtras reads the default -1, calls setPseudoKind(null), and that becomes
      // DEEP_HISTORY again. SHALLOW_HISTORY is written as its code and restored through fromCode.
      if (this.pseudoKind == null || !this.pseudoKind.equals(PseudoStates.DEEP_HISTORY)) {
         this.writeInt(element, "pseudoKind", this.pseudoKind == null ? -1 : (int)this.pseudoKind.code);
      }

      return element;
   }

   /**
    * Reads the fields saved with the flag true. Each read passes the current value as the default,
    * so a missing entry leaves that field as it was. Pm values, stereotypes and pseudoKind are
    * handled in loadExtras.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, reader, options);
      // readChild gets the current child as its fallback. A non-null result goes through the
      // setter, so listeners and tracker registration are set up as for any edit. A null result
      // leaves the current child in place.
      EventElement loadedDeferrableEvents = (EventElement)this.readChild(element, reader, "deferrableEvents", this.deferrableEvents, true, options);
      if (loadedDeferrableEvents != null) {
         this.setDeferrableEvents(loadedDeferrableEvents);
      }

      ActionElement loadedEntry = (ActionElement)this.readChild(element, reader, "entry", this.entry, true, options);
      if (loadedEntry != null) {
         this.setEntry(loadedEntry);
      }

      ActionElement loadedExit = (ActionElement)this.readChild(element, reader, "exit", this.exit, true, options);
      if (loadedExit != null) {
         this.setExit(loadedExit);
      }

      ActionElement loadedDoActivity = (ActionElement)this.readChild(element, reader, "doActivity", this.doActivity, true, options);
      if (loadedDoActivity != null) {
         this.setDoActivity(loadedDoActivity);
      }

      TaggedValueList loadedTaggedValues = (TaggedValueList)this.readChild(element, reader, "taggedValues", this.taggedValuesContainer, true, options);
      if (loadedTaggedValues != null) {
         this.setTaggedValues(loadedTaggedValues);
      }

      // qualityScore and qualityReason use their current values as defaults. The setters fire only
      // when the value read differs from the stored one.
      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // A null array means no "comments" entry was found, and the collection becomes null. An
      // empty array installs an empty CommentList. The new list is installed first and then filled
      // through the field, so the per-element loop inside setComments runs over no elements.
      ModelNode2[] children = this.readChildren(element, reader, "comments", (ModelNode2[]) null, true, options);
      int index = 0;
      int count;
      if (children == null) {
         this.setComments((CommentList)null);
      } else {
         count = children.length;
         this.setComments(new CommentList());

         for(index = 0; index < count; ++index) {
            this.comments.add(children[index]);
         }
      }

      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      // The plain text is read with its current value as default. It uses the
      // "documentation_plain" key that buildSaveStateInner writes.
      this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
      // voices and references follow the same pattern as comments: null from readChildren clears
      // the collection, and otherwise a new list is installed and then filled.
      children = this.readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);
      index = 0;
      if (children == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = children.length;
         this.setVoices(new VoiceList());

         for(index = 0; index < count; ++index) {
            this.voices.add(children[index]);
         }
      }

      children = this.readChildren(element, reader, "references", (ModelNode2[]) null, true, options);
      index = 0;
      if (children == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = children.length;
         this.setReferences(new ReferenceList());

         for(index = 0; index < count; ++index) {
            this.references.add(children[index]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // Unlike the neighbouring reads, the default here is null and not the current value. A
      // document without pmAuthor or pmCreateDateTime therefore replaces the constructor defaults
      // with null.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserID(this.readString(element, "userID", this.userID));
      this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
   }

   /**
    * Reads the entries saved with the flag false, namely stereotypes and the pm values, and then
    * the pseudo kind.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, reader, options);
      // A missing stereotypes entry sets the container to null. getStereotypes creates a fresh
      // empty list on the next call.
      ModelNode2[] children = this.readChildren(element, reader, "stereotypes", (ModelNode2[]) null, false, options);
      int index = 0;
      int count;
      if (children == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         count = children.length;
         // The list is attached through setStereotypes while still empty, and its members are then
         // added with addElement directly on the field.
         this.setStereotypes(new StereotypeListImpl(this));

         for(index = 0; index < count; ++index) {
            this.stereotypesContainer.addElement(children[index]);
         }
      }

      // Each pm value is replaced only when one was read. A null result keeps the current value.
      PmStatus loadedStatus = (PmStatus)this.readChild(element, reader, "pmStatus", this.pmStatus, false, options);
      if (loadedStatus != null) {
         this.setPmStatus(loadedStatus);
      }

      PmDifficulty loadedDifficulty = (PmDifficulty)this.readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
      if (loadedDifficulty != null) {
         this.setPmDifficulty(loadedDifficulty);
      }

      PmPriority loadedPriority = (PmPriority)this.readChild(element, reader, "pmPriority", this.pmPriority, false, options);
      if (loadedPriority != null) {
         this.setPmPriority(loadedPriority);
      }

      PmVersion loadedVersion = (PmVersion)this.readChild(element, reader, "pmVersion", this.pmVersion, false, options);
      if (loadedVersion != null) {
         this.setPmVersion(loadedVersion);
      }

      PmIteration loadedIteration = (PmIteration)this.readChild(element, reader, "pmIteration", this.pmIteration, false, options);
      if (loadedIteration != null) {
         this.setPmIteration(loadedIteration);
      }

      PmPhase loadedPhase = (PmPhase)this.readChild(element, reader, "pmPhase", this.pmPhase, false, options);
      if (loadedPhase != null) {
         this.setPmPhase(loadedPhase);
      }

      PmDiscipline loadedDiscipline = (PmDiscipline)this.readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
      if (loadedDiscipline != null) {
         this.setPmDiscipline(loadedDiscipline);
      }

      // The saved code is read as an int with -1 meaning absent or null, and narrowed to char
      // because fromCode takes a char. Both -1 and the absent case reach setPseudoKind(null) and
      // end as DEEP_HISTORY.
      int kindCode = this.readInt(element, "pseudoKind", -1);
      if (kindCode == -1) {
         this.setPseudoKind((PseudoStates)null);
      } else {
         this.setPseudoKind(PseudoStates.fromCode((char)kindCode));
      }

   }

   /**
    * Casts value to the type that the key expects. A value of the wrong type throws
    * ClassCastException before any state changes. Returns true for each key handled here and
    * otherwise returns the superclass result.
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 value) {
      if ("deferrableEvents".equals(key)) {
         this.setDeferrableEvents((EventElement)value);
         return true;
      } else if ("entry".equals(key)) {
         this.setEntry((ActionElement)value);
         return true;
      } else if ("exit".equals(key)) {
         this.setExit((ActionElement)value);
         return true;
      } else if ("doActivity".equals(key)) {
         this.setDoActivity((ActionElement)value);
         return true;
      } else if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else if ("pmStatus".equals(key)) {
         this.setPmStatus((PmStatus)value);
         return true;
      } else if ("pmDifficulty".equals(key)) {
         this.setPmDifficulty((PmDifficulty)value);
         return true;
      } else if ("pmPriority".equals(key)) {
         this.setPmPriority((PmPriority)value);
         return true;
      } else if ("pmVersion".equals(key)) {
         this.setPmVersion((PmVersion)value);
         return true;
      } else if ("pmIteration".equals(key)) {
         this.setPmIteration((PmIteration)value);
         return true;
      } else if ("pmPhase".equals(key)) {
         this.setPmPhase((PmPhase)value);
         return true;
      } else if ("pmDiscipline".equals(key)) {
         this.setPmDiscipline((PmDiscipline)value);
         return true;
      } else {
         return super.setElementProperty(key, value);
      }
   }

   @Override
   public ModelNode2 getElementProperty(String key) {
      if ("deferrableEvents".equals(key)) {
         return this.getDeferrableEvents();
      } else if ("entry".equals(key)) {
         return this.getEntry();
      } else if ("exit".equals(key)) {
         return this.getExit();
      } else if ("doActivity".equals(key)) {
         return this.getDoActivity();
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
         return super.getElementProperty(key);
      }
   }

   /**
    * For these single-valued keys, adding simply replaces the value through the setter. Pm keys
    * are not handled here and fall through to the superclass.
    */
   @Override
   public boolean addElementProperty(String key, ModelNode2 value) {
      if ("deferrableEvents".equals(key)) {
         this.setDeferrableEvents((EventElement)value);
         return true;
      } else if ("entry".equals(key)) {
         this.setEntry((ActionElement)value);
         return true;
      } else if ("exit".equals(key)) {
         this.setExit((ActionElement)value);
         return true;
      } else if ("doActivity".equals(key)) {
         this.setDoActivity((ActionElement)value);
         return true;
      } else if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else {
         return super.addElementProperty(key, value);
      }
   }

   /**
    * Covers the same five keys as addElementProperty. The pm values are not returned as refs here
    * even though getElementProperty returns them.
    */
   @Override
   public ModelNode2 getElementRef(String key) {
      if ("deferrableEvents".equals(key)) {
         return this.getDeferrableEvents();
      } else if ("entry".equals(key)) {
         return this.getEntry();
      } else if ("exit".equals(key)) {
         return this.getExit();
      } else if ("doActivity".equals(key)) {
         return this.getDoActivity();
      } else if ("taggedValues".equals(key)) {
         return this.getTaggedValues();
      } else {
         return super.getElementRef(key);
      }
   }

   /**
    * Returns true as soon as any owned child reports isOwnedByDiagram. It checks the members of
    * references, voices and comments, then tagged values, do activity, exit, entry and deferrable
    * events, and otherwise defers to the superclass. It reads the fields directly, so it never
    * triggers lazy creation of empty lists.
    */
   @Override
   protected boolean isLocalOnly() {
      Iterator iterator;
      if (this.references != null) {
         iterator = this.references.iterator();
         while (iterator.hasNext()) {
            // Each collection member is cast to ModelElement35, so a member of another type throws
            // ClassCastException.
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

      if (this.taggedValuesContainer != null && this.taggedValuesContainer.isOwnedByDiagram()) {
         return true;
      } else if (this.doActivity != null && this.doActivity.isOwnedByDiagram()) {
         return true;
      } else if (this.exit != null && this.exit.isOwnedByDiagram()) {
         return true;
      } else if (this.entry != null && this.entry.isOwnedByDiagram()) {
         return true;
      } else if (this.deferrableEvents != null && this.deferrableEvents.isOwnedByDiagram()) {
         return true;
      } else {
         return super.isLocalOnly();
      }
   }

   /**
    * For stereotypes a new StereotypeListImpl is always built, even when value is null. The other
    * three keys map null to a null collection, and a non-null value is wrapped in a new list of
    * the matching type.
    */
   @Override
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
    * Goes through the getters, so asking for a collection that is null creates and installs an
    * empty one as a side effect.
    */
   @Override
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

   /**
    * Only the two int-valued fields are handled here. Other keys go to the superclass.
    */
   @Override
   public boolean setIntProperty(String key, int value) {
      if ("qualityScore".equals(key)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(key)) {
         this.setUserIDLastNumericValue(value);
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
         return "userIDLastNumericValue".equals(key) ? this.getUserIDLastNumericValue() : super.getIntProperty(key);
      }
   }

   /**
    * Renders values as strings. The int fields become decimal text, so an unset score gives "-1".
    * The "documentation" key returns the plain text, not the rich form. pseudoKind uses
    * String.valueOf, that is toString, whereas getStringProperty uses getName.
    */
   @Override
   public String getPropertyValue(String key) {
      if ("qualityScore".equals(key)) {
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
         return this.getUserID();
      } else if ("userIDLastNumericValue".equals(key)) {
         return String.valueOf(this.getUserIDLastNumericValue());
      } else {
         return "pseudoKind".equals(key) ? (this.getPseudoKind() == null ? null : String.valueOf(this.getPseudoKind())) : super.getPropertyValue(key);
      }
   }

   @Override
   public boolean setStringProperty(String key, String value) {
      if ("qualityReason".equals(key)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(key)) {
         // The "documentation" key here writes the plain-text field. The rich form is set through
         // setStringPropertyB.
         this.setDocumentationPlain(value);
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
         this.setUserID(value);
         return true;
      } else {
         return super.setStringProperty(key, value);
      }
   }

   /**
    * Replaces the whole collection instead of appending. Stereotypes are not handled here.
    */
   @Override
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

   @Override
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
    * Stores the holder that getProperty later passes to the ElementCommand for comments, voices or
    * references.
    */
   @Override
   public void onChange(String key, ElementFactory5 holder) {
      if ("comments".equals(key)) {
         this.commentsHolder = holder;
      } else if ("voices".equals(key)) {
         this.voicesHolder = holder;
      } else if ("references".equals(key)) {
         this.referencesHolder = holder;
      } else {
         super.onChange(key, holder);
      }

   }

   /**
    * Sets the rich documentation field. The plain-text field is left unchanged.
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

   @Override
   public String getStringPropertyFlag(String key, boolean asHtml) {
      // Delegates to getDocumentation, so asHtml only matters while the rich field is null.
      return "documentation".equals(key) ? this.getDocumentation(asHtml) : super.getStringPropertyFlag(key, asHtml);
   }

   @Override
   public boolean setEnumProperty(String key, String value) {
      if ("pseudoKind".equals(key)) {
         // A null from fromName becomes DEEP_HISTORY in setPseudoKind.
         this.setPseudoKind(PseudoStates.fromName(value));
         return true;
      } else {
         return super.setEnumProperty(key, value);
      }
   }

   @Override
   public String getStringProperty(String key) {
      if ("pseudoKind".equals(key)) {
         PseudoStates kind = this.getPseudoKind();
         // Uses getName, so the result matches the names offered in the descriptor from
         // getProperty.
         return kind == null ? null : kind.getName();
      } else {
         return super.getStringProperty(key);
      }
   }

   /**
    * Same store, notify and rewire sequence as setDeferrableEvents, with its own
    * TaggedValueListener under the key "entry".
    */
   public void setEntry(ActionElement value) {
      if (this.entry != value) {
         ActionElement oldValue = this.entry;
         this.entry = value;
         this.commitChange();
         this.fireChange("entry", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.entryListener);
         }

         if (value != null) {
            if (this.entryListener == null) {
               this.entryListener = new TaggedValueListener(this, "entry");
            }

            value.addReferencedBy(this.entryListener);
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }
         } else {
            this.entryListener = null;
         }
      }

   }

   public ActionElement getEntry() {
      return this.entry;
   }

   /**
    * Same sequence as setEntry, keyed "exit".
    */
   public void setExit(ActionElement value) {
      if (this.exit != value) {
         ActionElement oldValue = this.exit;
         this.exit = value;
         this.commitChange();
         this.fireChange("exit", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.exitListener);
         }

         if (value != null) {
            if (this.exitListener == null) {
               this.exitListener = new TaggedValueListener(this, "exit");
            }

            value.addReferencedBy(this.exitListener);
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }
         } else {
            this.exitListener = null;
         }
      }

   }

   public ActionElement getExit() {
      return this.exit;
   }

   /**
    * Same sequence as setEntry, keyed "doActivity".
    */
   public void setDoActivity(ActionElement value) {
      if (this.doActivity != value) {
         ActionElement oldValue = this.doActivity;
         this.doActivity = value;
         this.commitChange();
         this.fireChange("doActivity", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.doActivityListener);
         }

         if (value != null) {
            if (this.doActivityListener == null) {
               this.doActivityListener = new TaggedValueListener(this, "doActivity");
            }

            value.addReferencedBy(this.doActivityListener);
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }
         } else {
            this.doActivityListener = null;
         }
      }

   }

   public ActionElement getDoActivity() {
      return this.doActivity;
   }

   /**
    * Fires change notifications. Only the lazy creation path uses the quiet overload.
    */
   public void setStereotypes(StereotypeList value) {
      this.setStereotypes(value, true);
   }

   /**
    * Never returns null, because a missing container is created on demand without firing a change.
    */
   public StereotypeList getStereotypes() {
      return this.getStereotypesOrCreate(true);
   }

   /**
    * There is no check for an unchanged value. Passing the current list still unhooks, releases,
    * rehooks and reattaches it, and when notify is true it still fires.
    */
   public void setStereotypes(StereotypeList value, boolean notify) {
      StereotypeList oldValue = this.stereotypesContainer;
      this.stereotypesContainer = value;
      int count;
      if (oldValue != null) {
         // Old members are unhooked only if a listener exists. With no listener, none was ever
         // added, because the listener is fetched before any member is hooked.
         if (this.stereotypesListener != null) {
            ModelNode2[] oldElements = oldValue.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.stereotypesListener);
            }
         }

         // The replaced container is released after its members are unhooked.
         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         count = elements == null ? 0 : elements.length;
         // The listener is created only when the new list has members. An empty list installed on
         // a null listener leaves it null, and the loop below then runs zero times.
         if (count > 0 && this.stereotypesListener == null) {
            this.stereotypesListener = this.getReferenceProperty("stereotypes");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.stereotypesListener);
         }

         // The stereotypes list is attached with false, whereas comments, voices and references
         // are attached with true.
         value.attach(this, "stereotypes", false);
      } else {
         this.stereotypesListener = null;
      }

      // notify is false only when getStereotypesOrCreate installs its default list, so lazy
      // creation does not show up as a model change.
      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldValue, value);
         this.registerChange();
      }

   }

   protected StereotypeList getStereotypesOrCreate(boolean create) {
      if (create && this.stereotypesContainer == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypesContainer;
   }

   /**
    * Same single-valued pattern as setDeferrableEvents, with a TaggedValueListener keyed
    * "taggedValues" and tracker registration.
    */
   public void setTaggedValues(TaggedValueList value) {
      if (this.taggedValuesContainer != value) {
         TaggedValueList oldValue = this.taggedValuesContainer;
         this.taggedValuesContainer = value;
         this.commitChange();
         this.fireChange("taggedValues", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.taggedValuesListener);
         }

         if (value != null) {
            if (this.taggedValuesListener == null) {
               this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }

            value.addReferencedBy(this.taggedValuesListener);
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }
         } else {
            this.taggedValuesListener = null;
         }
      }

   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValuesContainer;
   }

   /**
    * An unchanged value fires nothing. A change is reported through fireIntChange with the old and
    * new ints.
    */
   public void setQualityScore(int value) {
      if (this.qualityScore != value) {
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
    * Skips when both are the same reference (this covers null to null) or equal by equals.
    * Example: "ok" replaced by a different "ok" instance fires nothing, and null to "ok" fires.
    */
   public void setQualityReason(String value) {
      if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String oldValue = this.qualityReason;
         this.qualityReason = value;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Public entry point that fires notifications.
    */
   public void setComments(CommentList value) {
      this.setComments(value, true);
   }

   public CommentList getComments() {
      return this.getCommentsOrCreate(true);
   }

   /**
    * Has the same replace, unhook and rehook flow as setStereotypes, plus re-registration of each
    * member with its change tracker.
    */
   public void setComments(CommentList value, boolean notify) {
      CommentList oldValue = this.comments;
      this.comments = value;
      int count;
      if (oldValue != null) {
         if (this.commentsListener != null) {
            ModelNode2[] oldElements = oldValue.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.commentsListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.commentsListener);
            ChangeTracker tracker = elements[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] records = null;

               // re-register with the tracker, then restore the element's pending change records
               try {
                  // The element's model views are saved before tracking. The finally block clears
                  // them and re-adds each saved one, even if track or setChangeTracker throws. If
                  // getModelViewArray itself fails, records stays null and nothing is restored.
                  records = elements[index].getModelViewArray();
                  tracker.track(elements[index], false);
                  elements[index].setChangeTracker(tracker);
               } finally {
                  if (records != null) {
                     elements[index].clearViewsNoCheck();

                     for(int recordIndex = 0; recordIndex < records.length; ++recordIndex) {
                        elements[index].addModelView(records[recordIndex]);
                     }
                  }

               }
            }
         }

         // The comments list is attached with true. It is attached after every member is hooked.
         value.attach(this, "comments", true);
      } else {
         this.commentsListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * The empty default is installed with notify false, so reading comments never fires a change.
    */
   protected CommentList getCommentsOrCreate(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Besides the usual change for "documentation", it fires "htmlDocumentation" going from false
    * to true on every real change.
    */
   public void setDocumentation(String value) {
      if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String oldValue = this.documentation;
         this.documentation = value;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)value);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   /**
    * Returns the HTML form: the rich field if set, otherwise the plain text converted.
    */
   public String getDocumentationOrDefault() {
      return this.getDocumentation(true);
   }

   /**
    * The rich field takes precedence whenever it is non-null. Example: documentation null and
    * documentationPlain "text" gives "text" for asHtml false and TextUtils.toHtml("text") for
    * asHtml true.
    */
   public String getDocumentation(boolean asHtml) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Fires under the same key "documentation" as setDocumentation, so listeners cannot tell the
    * two forms apart by key. The htmlDocumentation flag event is fired here as well.
    */
   public void setDocumentationPlain(String value) {
      if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
         String oldValue = this.documentationPlain;
         this.documentationPlain = value;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)value);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList value) {
      this.setVoices(value, true);
   }

   public VoiceList getVoices() {
      return this.getVoicesOrCreate(true);
   }

   /**
    * Mirrors setComments, including the tracker re-registration and view restore for each member,
    * and attaches the list with the key "voices".
    */
   public void setVoices(VoiceList value, boolean notify) {
      VoiceList oldValue = this.voices;
      this.voices = value;
      int count;
      if (oldValue != null) {
         if (this.voicesListener != null) {
            ModelNode2[] oldElements = oldValue.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.voicesListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.voicesListener == null) {
            this.voicesListener = this.getReferenceProperty("voices");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.voicesListener);
            ChangeTracker tracker = elements[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] records = null;

               try {
                  records = elements[index].getModelViewArray();
                  tracker.track(elements[index], false);
                  elements[index].setChangeTracker(tracker);
               } finally {
                  if (records != null) {
                     elements[index].clearViewsNoCheck();

                     for(int recordIndex = 0; recordIndex < records.length; ++recordIndex) {
                        elements[index].addModelView(records[recordIndex]);
                     }
                  }

               }
            }
         }

         value.attach(this, "voices", true);
      } else {
         this.voicesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * Lazy creation without notification, as in getCommentsOrCreate.
    */
   protected VoiceList getVoicesOrCreate(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList value) {
      this.setReferences(value, true);
   }

   public ReferenceList getReferences() {
      return this.getReferencesOrCreate(true);
   }

   /**
    * Mirrors setComments for references, including the tracker re-registration and view restore,
    * and attaches the list with the key "references".
    */
   public void setReferences(ReferenceList value, boolean notify) {
      ReferenceList oldValue = this.references;
      this.references = value;
      int count;
      if (oldValue != null) {
         if (this.referencesListener != null) {
            ModelNode2[] oldElements = oldValue.getElements();
            count = oldElements == null ? 0 : oldElements.length;

            for(int index = 0; index < count; ++index) {
               oldElements[index].removeReferencedBy(this.referencesListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] elements = value.getElements();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(int index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.referencesListener);
            ChangeTracker tracker = elements[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] records = null;

               try {
                  records = elements[index].getModelViewArray();
                  tracker.track(elements[index], false);
                  elements[index].setChangeTracker(tracker);
               } finally {
                  if (records != null) {
                     elements[index].clearViewsNoCheck();

                     for(int recordIndex = 0; recordIndex < records.length; ++recordIndex) {
                        elements[index].addModelView(records[recordIndex]);
                     }
                  }

               }
            }
         }

         value.attach(this, "references", true);
      } else {
         this.referencesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * Lazy creation without notification, so getReferences never returns null.
    */
   protected ReferenceList getReferencesOrCreate(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Null-safe equality as in setQualityReason, so only a real change fires.
    */
   public void setTransitFrom(String value) {
      if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String oldValue = this.transitFrom;
         this.transitFrom = value;
         this.commitChange();
         this.fireChange("transitFrom", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * Same null-safe equality rule as setTransitFrom.
    */
   public void setTransitTo(String value) {
      if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
         String oldValue = this.transitTo;
         this.transitTo = value;
         this.commitChange();
         this.fireChange("transitTo", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * The pm values get a PmListener listener and, unlike the actions, are not registered with a
    * change tracker.
    */
   public void setPmStatus(PmStatus value) {
      if (this.pmStatus != value) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = value;
         this.commitChange();
         this.fireChange("pmStatus", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusListener);
         }

         if (value != null) {
            if (this.pmStatusListener == null) {
               this.pmStatusListener = new PmListener(this, "pmStatus");
            }

            value.addReferencedBy(this.pmStatusListener);
         } else {
            this.pmStatusListener = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same pattern as setPmStatus, with a PmListener keyed "pmDifficulty".
    */
   public void setPmDifficulty(PmDifficulty value) {
      if (this.pmDifficulty != value) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = value;
         this.commitChange();
         this.fireChange("pmDifficulty", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyListener);
         }

         if (value != null) {
            if (this.pmDifficultyListener == null) {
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

   /**
    * Same pattern as setPmStatus, keyed "pmPriority".
    */
   public void setPmPriority(PmPriority value) {
      if (this.pmPriority != value) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = value;
         this.commitChange();
         this.fireChange("pmPriority", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityListener);
         }

         if (value != null) {
            if (this.pmPriorityListener == null) {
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

   /**
    * Same pattern as setPmStatus, keyed "pmVersion".
    */
   public void setPmVersion(PmVersion value) {
      if (this.pmVersion != value) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = value;
         this.commitChange();
         this.fireChange("pmVersion", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionListener);
         }

         if (value != null) {
            if (this.pmVersionListener == null) {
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

   /**
    * Same pattern as setPmStatus, keyed "pmIteration".
    */
   public void setPmIteration(PmIteration value) {
      if (this.pmIteration != value) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = value;
         this.commitChange();
         this.fireChange("pmIteration", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationListener);
         }

         if (value != null) {
            if (this.pmIterationListener == null) {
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

   /**
    * Same pattern as setPmStatus, keyed "pmPhase".
    */
   public void setPmPhase(PmPhase value) {
      if (this.pmPhase != value) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = value;
         this.commitChange();
         this.fireChange("pmPhase", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseListener);
         }

         if (value != null) {
            if (this.pmPhaseListener == null) {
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

   /**
    * Same pattern as setPmStatus, keyed "pmDiscipline".
    */
   public void setPmDiscipline(PmDiscipline value) {
      if (this.pmDiscipline != value) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = value;
         this.commitChange();
         this.fireChange("pmDiscipline", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineListener);
         }

         if (value != null) {
            if (this.pmDisciplineListener == null) {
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

   /**
    * Null-safe equality check. Because loadChildren reads pmAuthor with a null default, a load can
    * set this field to null.
    */
   public void setPmAuthor(String value) {
      if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = value;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same null-safe equality rule as setPmAuthor. It can also be set to null by a load that lacks
    * the entry.
    */
   public void setPmCreateDateTime(String value) {
      if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = value;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Unlike the other string setters, this one commits and fires the change but is not followed by
    * a registerChange call.
    */
   public void setPmLastModified(String value) {
      if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = value;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the change events, ElementIdManager is told to refresh this element, so the id manager
    * sees the new user ID. Unchanged values skip this step too.
    */
   public void setUserID(String value) {
      if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
         String oldValue = this.userID;
         this.userID = value;
         this.commitChange();
         this.fireChange("userID", (Object)oldValue, (Object)value);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserID() {
      return this.userID;
   }

   /**
    * Fires through fireIntChange only on a real change. 0 is the default and is omitted on save.
    */
   public void setUserIDLastNumericValue(int value) {
      if (this.userIDLastNumericValue != value) {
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

   /**
    * null is turned into DEEP_HISTORY first. No comparison is made, so the change is always
    * committed and fired, even when the kind is unchanged.
    */
   public void setPseudoKind(PseudoStates value) {
      if (value == null) {
         value = PseudoStates.DEEP_HISTORY;
      }

      PseudoStates oldValue = this.pseudoKind;
      this.pseudoKind = value;
      this.commitChange();
      // The event carries the names, not the enum values. oldValue cannot be null here, because
      // the constructor and this method are the only places that assign the field and neither
      // stores null.
      this.fireChange("pseudoKind", (Object)oldValue.getName(), (Object)value.getName());
      this.registerChange();
   }

   public PseudoStates getPseudoKind() {
      return this.pseudoKind;
   }
}
