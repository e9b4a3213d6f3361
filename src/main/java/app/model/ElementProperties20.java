/*
 * Keeps a model element's extended properties on top of ModelElement35: stereotypes, tagged
 * values, a quality score and reason, comment, voice and reference lists, a rich and a plain
 * documentation text, transit strings, seven project-management elements, author and date stamps,
 * and a user id with a numeric counter. Each setter compares old and new, then calls commitChange,
 * fireChange and, in most setters, registerChange. Element-valued setters also move a listener
 * from the old value to the new one. String-keyed accessors such as getProperty and
 * setStringProperty route each key to the typed getter or setter, and pass any other key to the
 * superclass. buildSaveStateInner writes most properties to XML only when they differ from their
 * initial value. loadChildren and loadExtras read them back through the same setters, so loading
 * fires change events too.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each dispatch method below tests the keys it handles in a chain of equals checks and passes any
 * other key to the same method on ModelElement35, so a new property must be added to every
 * relevant chain.
 */
public class ElementProperties20 extends ModelElement35 {
   /**
    * The key constants hold the same strings that the dispatch methods and the XML writer and
    * reader spell out as literals; renaming a constant does not change those literals.
    */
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

   /**
    * Null until getStereotypes or getOrCreateStereotypes(true) creates an empty list;
    * buildSaveStateInner writes nothing while it is null.
    */
   private StereotypeList stereotypes = null;

   /**
    * The listener that setStereotypes registers on each list member so that member can refer back
    * to this element; it is cleared when the list is set to null.
    */
   private ChangeListener2 stereotypesAdapter;

   private TaggedValueList taggedValues = null;

   private ChangeListener2 taggedValuesAdapter;

   /**
    * -1 marks an unset score: buildSaveStateInner skips it, the descriptor's default is also -1,
    * and getPropertyValue reports it as "-1".
    */
   private int qualityScore = -1;

   private String qualityReason = null;

   private CommentList comments = null;

   private ChangeListener2 commentsAdapter;

   /**
    * Element factory received through onChange("comments", ...) and handed to the comments
    * ElementCommand in getProperty; it stays null until onChange supplies one.
    */
   private ElementFactory5 commentsDescriptor;

   /**
    * Rich documentation text; while it is null, getDocumentation falls back to documentationPlain.
    */
   private String documentation;

   /**
    * Starts as an empty string so a fresh element writes no documentation_plain entry; a null
    * value, unlike the empty string, is written.
    */
   private String documentationPlain = "";

   private VoiceList voices = null;

   private ChangeListener2 voicesAdapter;

   private ElementFactory5 voicesDescriptor;

   private ReferenceList references = null;

   private ChangeListener2 referencesAdapter;

   private ElementFactory5 referencesDescriptor;

   private String transitFrom = null;

   private String transitTo = null;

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
    * pmAuthor and pmCreateDateTime are seeded by the constructor and are always written on save,
    * even when null.
    */
   private String pmAuthor;

   private String pmCreateDateTime;

   private String pmLastModified;

   private String userId;

   /**
    * Zero is the unset value: buildSaveStateInner skips it, and the descriptor default is also 0.
    */
   private int userIdLastNumericValue;

   /**
    * After the superclass constructor runs, the author and creation stamp come from the
    * DefaultsProvider singleton, and every other stamp and id starts unset. Element-valued fields
    * and collections are left null and are built lazily or during loading.
    */
   public ElementProperties20(ElementType context) {
      super(context);
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userId = null;
      this.userIdLastNumericValue = 0;
   }

   /**
    * Public entry point; always records the change and fires the "stereotypes" event.
    */
   public void setStereotypes(StereotypeList stereotypes) {
      setStereotypes(stereotypes, true);
   }

   /**
    * Never returns null: a missing list is created empty on the first call. That creation passes
    * registerChange false, so a plain read fires no change event.
    */
   public StereotypeList getStereotypes() {
      return getOrCreateStereotypes(true);
   }

   /**
    * Assigns the field first, then unhooks the listener from each member of the old list and
    * releases it, then hooks the listener onto each member of the new list and sets the owner.
    * With registerChange false, no commit, event or change registration happens, which lazy
    * creation in getOrCreateStereotypes relies on. Example: replacing a two-member list with a
    * one-member list calls removeReferencedBy twice and addReferencedBy once.
    */
   public void setStereotypes(StereotypeList stereotypes, boolean registerChange) {
      StereotypeList local = this.stereotypes;
      this.stereotypes = stereotypes;
      // Old members are unhooked only if a listener was ever created; an empty list that never got
      // one is just released.
      if (local != null) {
         if (this.stereotypesAdapter != null) {
            ModelNode2[] members = local.getElements();
            // getElements may return null, which counts as zero members, so neither loop runs.
            int n = members == null ? 0 : members.length;
            for (int i = 0; i < n; i++) {
               members[i].removeReferencedBy(this.stereotypesAdapter);
            }
         }
         local.release();
      }
      if (stereotypes != null) {
         ModelNode2[] members = stereotypes.getElements();
         int n = members == null ? 0 : members.length;
         // The listener is fetched only when the new list has members. getReferenceProperty stores
         // the new StereotypeListener in this same field and returns the cached one on later
         // calls, so every member gets the same instance.
         if (n > 0 && this.stereotypesAdapter == null) {
            this.stereotypesAdapter = getReferenceProperty("stereotypes");
         }
         for (int i = 0; i < n; i++) {
            members[i].addReferencedBy(this.stereotypesAdapter);
         }
         // Stereotypes use setOwner with false, whereas the comment, voice and reference lists are
         // attached with attach and true.
         stereotypes.setOwner(this, "stereotypes", false);
      } else {
         // Clearing the listener along with the list means the next non-empty list gets one again
         // through getReferenceProperty.
         this.stereotypesAdapter = null;
      }
      if (registerChange) {
         // Every setter in this class keeps this order: commitChange, then fireChange with the old
         // and new values, then registerChange. Here the old value passed to fireChange has
         // already been released.
         commitChange();
         fireChange("stereotypes", local, stereotypes);
         registerChange();
      }
   }

   /**
    * With createIfNull false this only returns the field, which may be null.
    */
   protected StereotypeList getOrCreateStereotypes(boolean createIfNull) {
      if (createIfNull && this.stereotypes == null) {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return this.stereotypes;
   }

   @Override
   public PropertyDescriptor getProperty(String key) {
      if ("stereotypes".equals(key)) {
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
      }
      if ("taggedValues".equals(key)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
      }
      if ("qualityScore".equals(key)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      }
      if ("qualityReason".equals(key)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      }
      if ("comments".equals(key)) {
         // commentsDescriptor is null until onChange("comments", ...) has run, so a descriptor
         // built earlier gets no factory; voices and references behave the same.
         return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, this.commentsDescriptor);
      }
      if ("documentation".equals(key)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      }
      if ("voices".equals(key)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, this.voicesDescriptor);
      }
      if ("references".equals(key)) {
         return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, this.referencesDescriptor);
      }
      if ("transitFrom".equals(key)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      }
      if ("transitTo".equals(key)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      }
      if ("pmStatus".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
      }
      if ("pmDifficulty".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
      }
      if ("pmPriority".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
      }
      if ("pmVersion".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
      }
      if ("pmIteration".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
      }
      if ("pmPhase".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
      }
      if ("pmDiscipline".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
      }
      if ("pmAuthor".equals(key)) {
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if ("pmCreateDateTime".equals(key)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if ("pmLastModified".equals(key)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      }
      if ("userID".equals(key)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      }
      if ("userIDLastNumericValue".equals(key)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      }
      return super.getProperty(key);
   }

   @Override
   public ChangeListener2 getReferenceProperty(String key) {
      if ("stereotypes".equals(key)) {
         if (this.stereotypesAdapter == null) {
            this.stereotypesAdapter = new StereotypeListener(this, "stereotypes");
         }
         return this.stereotypesAdapter;
      }
      if ("comments".equals(key)) {
         if (this.commentsAdapter == null) {
            this.commentsAdapter = new CollectionListener(this, "comments");
         }
         return this.commentsAdapter;
      }
      if ("voices".equals(key)) {
         if (this.voicesAdapter == null) {
            this.voicesAdapter = new CollectionListener(this, "voices");
         }
         return this.voicesAdapter;
      }
      if ("references".equals(key)) {
         if (this.referencesAdapter == null) {
            this.referencesAdapter = new CollectionListener(this, "references");
         }
         return this.referencesAdapter;
      }
      return super.getReferenceProperty(key);
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement xml = super.buildSaveStateInner(context);
      if (this.stereotypes != null) {
         writeChild(xml, context, "stereotypes", this.stereotypes, false);
      }
      if (this.taggedValues != null) {
         writeChild(xml, context, "taggedValues", this.taggedValues, true);
      }
      if (this.qualityScore != -1) {
         writeInt(xml, "qualityScore", this.qualityScore);
      }
      if (this.qualityReason != null) {
         writeString(xml, "qualityReason", this.qualityReason);
      }
      if (this.comments != null) {
         writeChild(xml, context, "comments", this.comments, true);
      }
      if (this.documentation != null) {
         writeString(xml, "documentation", this.documentation);
      }
      // Written when null or non-empty. Example: "" is skipped, null is written, and "abc" is
      // written.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         writeString(xml, "documentation_plain", this.documentationPlain);
      }
      if (this.voices != null) {
         writeChild(xml, context, "voices", this.voices, true);
      }
      if (this.references != null) {
         writeChild(xml, context, "references", this.references, true);
      }
      if (this.transitFrom != null) {
         writeString(xml, "transitFrom", this.transitFrom);
      }
      if (this.transitTo != null) {
         writeString(xml, "transitTo", this.transitTo);
      }
      if (this.pmStatus != null) {
         writeChild(xml, context, "pmStatus", this.pmStatus, false);
      }
      if (this.pmDifficulty != null) {
         writeChild(xml, context, "pmDifficulty", this.pmDifficulty, false);
      }
      if (this.pmPriority != null) {
         writeChild(xml, context, "pmPriority", this.pmPriority, false);
      }
      if (this.pmVersion != null) {
         writeChild(xml, context, "pmVersion", this.pmVersion, false);
      }
      if (this.pmIteration != null) {
         writeChild(xml, context, "pmIteration", this.pmIteration, false);
      }
      if (this.pmPhase != null) {
         writeChild(xml, context, "pmPhase", this.pmPhase, false);
      }
      if (this.pmDiscipline != null) {
         writeChild(xml, context, "pmDiscipline", this.pmDiscipline, false);
      }
      // These two are written unconditionally, even if a setter or the loader has set them to
      // null.
      writeString(xml, "pmAuthor", this.pmAuthor);
      writeString(xml, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         writeString(xml, "pmLastModified", this.pmLastModified);
      }
      if (this.userId != null) {
         writeString(xml, "userID", this.userId);
      }
      if (this.userIdLastNumericValue != 0) {
         writeInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue);
      }
      return xml;
   }

   @Override
   protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(xml, reader, options);
      // Tagged values are replaced only when the read returns a non-null list; otherwise the
      // current list stays.
      TaggedValueList taggedValueList = (TaggedValueList) readChild(xml, reader, "taggedValues", this.taggedValues, true, options);
      if (taggedValueList != null) {
         setTaggedValues(taggedValueList);
      }
      setQualityScore(readInt(xml, "qualityScore", this.qualityScore));
      setQualityReason(readString(xml, "qualityReason", this.qualityReason));
      // A null result clears the list. Otherwise a fresh empty list is installed first and the
      // read nodes are then added to it one by one, so the listener hookup in setComments sees
      // zero members at that point.
      ModelNode2[] commentsArray = readChildren(xml, reader, "comments", (ModelNode2[]) null, true, options);
      if (commentsArray == null) {
         setComments((CommentList) null);
      } else {
         int n = commentsArray.length;
         setComments(new CommentList());
         for (int i = 0; i < n; i++) {
            this.comments.add(commentsArray[i]);
         }
      }
      setDocumentation(readString(xml, "documentation", this.documentation));
      setDocumentationPlain(readString(xml, "documentation_plain", this.documentationPlain));
      // Voices and then references follow the same rebuild pattern as comments.
      ModelNode2[] votesArray = readChildren(xml, reader, "voices", (ModelNode2[]) null, true, options);
      if (votesArray == null) {
         setVoices((VoiceList) null);
      } else {
         int n = votesArray.length;
         setVoices(new VoiceList());
         for (int i = 0; i < n; i++) {
            this.voices.add(votesArray[i]);
         }
      }
      ModelNode2[] referencesArray = readChildren(xml, reader, "references", (ModelNode2[]) null, true, options);
      if (referencesArray == null) {
         setReferences((ReferenceList) null);
      } else {
         int n = referencesArray.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < n; i++) {
            this.references.add(referencesArray[i]);
         }
      }
      setTransitFrom(readString(xml, "transitFrom", this.transitFrom));
      setTransitTo(readString(xml, "transitTo", this.transitTo));
      // Unlike the other string reads, these two fall back to null, so a document without them
      // clears the defaults the constructor placed there.
      setPmAuthor(readString(xml, "pmAuthor", (String) null));
      setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String) null));
      setPmLastModified(readString(xml, "pmLastModified", this.pmLastModified));
      setUserId(readString(xml, "userID", this.userId));
      setUserIdLastNumericValue(readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   @Override
   protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(xml, reader, options);
      ModelNode2[] stereotypesArray = readChildren(xml, reader, "stereotypes", (ModelNode2[]) null, false, options);
      if (stereotypesArray == null) {
         setStereotypes((StereotypeList) null);
      } else {
         int n = stereotypesArray.length;
         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < n; i++) {
            this.stereotypes.addElement(stereotypesArray[i]);
         }
      }
      PmStatus pmStatusArray = (PmStatus) readChild(xml, reader, "pmStatus", this.pmStatus, false, options);
      if (pmStatusArray != null) {
         setPmStatus(pmStatusArray);
      }
      PmDifficulty pmDifficultyArray = (PmDifficulty) readChild(xml, reader, "pmDifficulty", this.pmDifficulty, false, options);
      if (pmDifficultyArray != null) {
         setPmDifficulty(pmDifficultyArray);
      }
      PmPriority pmPriorityArray = (PmPriority) readChild(xml, reader, "pmPriority", this.pmPriority, false, options);
      if (pmPriorityArray != null) {
         setPmPriority(pmPriorityArray);
      }
      PmVersion pmVersionArray = (PmVersion) readChild(xml, reader, "pmVersion", this.pmVersion, false, options);
      if (pmVersionArray != null) {
         setPmVersion(pmVersionArray);
      }
      PmIteration pmIterationArray = (PmIteration) readChild(xml, reader, "pmIteration", this.pmIteration, false, options);
      if (pmIterationArray != null) {
         setPmIteration(pmIterationArray);
      }
      PmPhase pmPhaseArray = (PmPhase) readChild(xml, reader, "pmPhase", this.pmPhase, false, options);
      if (pmPhaseArray != null) {
         setPmPhase(pmPhaseArray);
      }
      PmDiscipline pmDisciplineArray = (PmDiscipline) readChild(xml, reader, "pmDiscipline", this.pmDiscipline, false, options);
      if (pmDisciplineArray != null) {
         setPmDiscipline(pmDisciplineArray);
      }
   }

   @Override
   public boolean setCollectionProperty(String key, ElementReference list) {
      if ("stereotypes".equals(key)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
         return true;
      }
      if ("comments".equals(key)) {
         setComments(list != null ? new CommentList((ElementList3) list) : null);
         return true;
      }
      if ("voices".equals(key)) {
         setVoices(list != null ? new VoiceList((ElementList3) list) : null);
         return true;
      }
      if ("references".equals(key)) {
         setReferences(list != null ? new ReferenceList((ElementList3) list) : null);
         return true;
      }
      return super.setCollectionProperty(key, list);
   }

   @Override
   public ElementReference getCollectionProperty(String key) {
      if ("stereotypes".equals(key)) {
         return getStereotypes();
      }
      if ("comments".equals(key)) {
         return getComments();
      }
      if ("voices".equals(key)) {
         return getVoices();
      }
      if ("references".equals(key)) {
         return getReferences();
      }
      return super.getCollectionProperty(key);
   }

   @Override
   public boolean setElementProperty(String key, ModelNode2 value) {
      if ("taggedValues".equals(key)) {
         setTaggedValues((TaggedValueList) value);
         return true;
      }
      if ("pmStatus".equals(key)) {
         setPmStatus((PmStatus) value);
         return true;
      }
      if ("pmDifficulty".equals(key)) {
         setPmDifficulty((PmDifficulty) value);
         return true;
      }
      if ("pmPriority".equals(key)) {
         setPmPriority((PmPriority) value);
         return true;
      }
      if ("pmVersion".equals(key)) {
         setPmVersion((PmVersion) value);
         return true;
      }
      if ("pmIteration".equals(key)) {
         setPmIteration((PmIteration) value);
         return true;
      }
      if ("pmPhase".equals(key)) {
         setPmPhase((PmPhase) value);
         return true;
      }
      if ("pmDiscipline".equals(key)) {
         setPmDiscipline((PmDiscipline) value);
         return true;
      }
      return super.setElementProperty(key, value);
   }

   @Override
   public ModelNode2 getElementProperty(String key) {
      if ("taggedValues".equals(key)) {
         return getTaggedValues();
      }
      if ("pmStatus".equals(key)) {
         return getPmStatus();
      }
      if ("pmDifficulty".equals(key)) {
         return getPmDifficulty();
      }
      if ("pmPriority".equals(key)) {
         return getPmPriority();
      }
      if ("pmVersion".equals(key)) {
         return getPmVersion();
      }
      if ("pmIteration".equals(key)) {
         return getPmIteration();
      }
      if ("pmPhase".equals(key)) {
         return getPmPhase();
      }
      if ("pmDiscipline".equals(key)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(key);
   }

   @Override
   public boolean addElementProperty(String key, ModelNode2 value) {
      if ("taggedValues".equals(key)) {
         setTaggedValues((TaggedValueList) value);
         return true;
      }
      return super.addElementProperty(key, value);
   }

   @Override
   public ModelNode2 getElementRef(String key) {
      if ("taggedValues".equals(key)) {
         return getTaggedValues();
      }
      return super.getElementRef(key);
   }

   @Override
   protected boolean isLocalOnly() {
      boolean result = false;
      if (this.references != null) {
         for (Iterator iter = this.references.iterator(); iter.hasNext(); result = ((ModelElement35) iter.next()).isOwnedByDiagram()) {
            if (result) {
               break;
            }
         }
      }
      // Each later check runs only while result is still false, so the first owned item found ends
      // the search.
      if (this.voices != null && !result) {
         for (Iterator iter = this.voices.iterator(); iter.hasNext(); result = ((ModelElement35) iter.next()).isOwnedByDiagram()) {
            if (result) {
               break;
            }
         }
      }
      if (this.comments != null && !result) {
         for (Iterator iter = this.comments.iterator(); iter.hasNext(); result = ((ModelElement35) iter.next()).isOwnedByDiagram()) {
            if (result) {
               break;
            }
         }
      }
      if (this.taggedValues != null && !result) {
         result = this.taggedValues.isOwnedByDiagram();
      }
      if (!result) {
         result = super.isLocalOnly();
      }
      return result;
   }

   @Override
   public boolean setIntProperty(String key, int value) {
      if ("qualityScore".equals(key)) {
         setQualityScore(value);
         return true;
      }
      if ("userIDLastNumericValue".equals(key)) {
         setUserIdLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(key, value);
   }

   @Override
   public int getIntProperty(String key) {
      if ("qualityScore".equals(key)) {
         return getQualityScore();
      }
      if ("userIDLastNumericValue".equals(key)) {
         return getUserIdLastNumericValue();
      }
      return super.getIntProperty(key);
   }

   @Override
   public String getPropertyValue(String key) {
      if ("qualityScore".equals(key)) {
         return String.valueOf(getQualityScore());
      }
      if ("qualityReason".equals(key)) {
         return getQualityReason();
      }
      if ("documentation".equals(key)) {
         return getDocumentationPlain();
      }
      if ("transitFrom".equals(key)) {
         return getTransitFrom();
      }
      if ("transitTo".equals(key)) {
         return getTransitTo();
      }
      if ("pmAuthor".equals(key)) {
         return getPmAuthor();
      }
      if ("pmCreateDateTime".equals(key)) {
         return getPmCreateDateTime();
      }
      if ("pmLastModified".equals(key)) {
         return getPmLastModified();
      }
      if ("userID".equals(key)) {
         return getUserId();
      }
      if ("userIDLastNumericValue".equals(key)) {
         return String.valueOf(getUserIdLastNumericValue());
      }
      return super.getPropertyValue(key);
   }

   @Override
   public boolean setStringProperty(String key, String value) {
      if ("qualityReason".equals(key)) {
         setQualityReason(value);
         return true;
      }
      if ("documentation".equals(key)) {
         setDocumentationPlain(value);
         return true;
      }
      if ("transitFrom".equals(key)) {
         setTransitFrom(value);
         return true;
      }
      if ("transitTo".equals(key)) {
         setTransitTo(value);
         return true;
      }
      if ("pmAuthor".equals(key)) {
         setPmAuthor(value);
         return true;
      }
      if ("pmCreateDateTime".equals(key)) {
         setPmCreateDateTime(value);
         return true;
      }
      if ("pmLastModified".equals(key)) {
         setPmLastModified(value);
         return true;
      }
      if ("userID".equals(key)) {
         setUserId(value);
         return true;
      }
      return super.setStringProperty(key, value);
   }

   @Override
   public boolean addCollectionProperty(String key, ElementReference list) {
      if ("comments".equals(key)) {
         setComments(list != null ? new CommentList((ElementList3) list) : null);
         return true;
      }
      if ("voices".equals(key)) {
         setVoices(list != null ? new VoiceList((ElementList3) list) : null);
         return true;
      }
      if ("references".equals(key)) {
         setReferences(list != null ? new ReferenceList((ElementList3) list) : null);
         return true;
      }
      return super.addCollectionProperty(key, list);
   }

   @Override
   public ElementReference getListProperty(String key) {
      if ("comments".equals(key)) {
         return getComments();
      }
      if ("voices".equals(key)) {
         return getVoices();
      }
      if ("references".equals(key)) {
         return getReferences();
      }
      return super.getListProperty(key);
   }

   @Override
   public void onChange(String key, ElementFactory5 elementFactory) {
      if ("comments".equals(key)) {
         this.commentsDescriptor = elementFactory;
      } else if ("voices".equals(key)) {
         this.voicesDescriptor = elementFactory;
      } else if ("references".equals(key)) {
         this.referencesDescriptor = elementFactory;
      } else {
         super.onChange(key, elementFactory);
      }
   }

   @Override
   public boolean setStringPropertyB(String key, String value) {
      if ("documentation".equals(key)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(key, value);
   }

   @Override
   public String getStringPropertyFlag(String key, boolean convertLinks) {
      if ("documentation".equals(key)) {
         return getDocumentation(convertLinks);
      }
      return super.getStringPropertyFlag(key, convertLinks);
   }

   /**
    * Identity comparison: an equal but distinct list still counts as a change. Events fire before
    * the listener moves from the old list to the new one, so handlers of the event still see the
    * old list hooked. The listener is built here directly rather than through
    * getReferenceProperty.
    */
   public void setTaggedValues(TaggedValueList value) {
      if (this.taggedValues != value) {
         TaggedValueList old = this.taggedValues;
         this.taggedValues = value;
         commitChange();
         fireChange("taggedValues", old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.taggedValuesAdapter);
         }
         if (value != null) {
            if (this.taggedValuesAdapter == null) {
               this.taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
            }
            value.addReferencedBy(this.taggedValuesAdapter);
            // The new list's own tracker, if it has one, is asked to track it again and is then
            // set back on the list.
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }
         } else {
            // Dropping the listener with a null list means a fresh TaggedValueListener is built
            // when a list is set again.
            this.taggedValuesAdapter = null;
         }
      }
   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   /**
    * No range check is made; any int is accepted, and -1 is treated as unset when saving.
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

   public void setQualityReason(String value) {
      // The identity test skips the equals call for the same instance; the null-safe equals then
      // filters equal strings. Example: null to null fires nothing, "a" to another "a" fires
      // nothing, and null to "x" fires. Every string setter in this class uses this check.
      if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String old = this.qualityReason;
         this.qualityReason = value;
         commitChange();
         fireChange("qualityReason", (Object) old, (Object) value);
         registerChange();
      }
   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   public void setComments(CommentList comments) {
      setComments(comments, true);
   }

   public CommentList getComments() {
      return getOrCreateComments(true);
   }

   /**
    * Works like setStereotypes, and in addition each new member's change tracker is re-attached
    * while its view subscriptions are kept. The list is attached with attach and true.
    */
   public void setComments(CommentList comments, boolean registerChange) {
      CommentList local = this.comments;
      this.comments = comments;
      if (local != null) {
         if (this.commentsAdapter != null) {
            ModelNode2[] members = local.getElements();
            int n = members == null ? 0 : members.length;
            for (int i = 0; i < n; i++) {
               members[i].removeReferencedBy(this.commentsAdapter);
            }
         }
         local.release();
      }
      if (comments != null) {
         ModelNode2[] members = comments.getElements();
         int n = members == null ? 0 : members.length;
         if (n > 0 && this.commentsAdapter == null) {
            this.commentsAdapter = getReferenceProperty("comments");
         }
         for (int i = 0; i < n; i++) {
            members[i].addReferencedBy(this.commentsAdapter);
            ChangeTracker traker = members[i].getChangeTracker();
            if (traker != null) {
               // re-attach the tracker, then restore the node's previous subscriptions
               Subscription[] listeners = null;
               try {
                  listeners = members[i].getModelViewArray();
                  traker.track(members[i], false);
                  members[i].setChangeTracker(traker);
               } finally {
                  if (listeners != null) {
                     // This runs in a finally block, so subscriptions are restored even if track
                     // or setChangeTracker throws. Clearing first makes the snapshot the member's
                     // full set of subscriptions afterwards. If the snapshot is null, nothing is
                     // cleared.
                     members[i].clearViewsNoCheck();
                     for (int j = 0; j < listeners.length; j++) {
                        members[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         // Attaching happens after every member is hooked, so attach sees members that already
         // carry the listener.
         comments.attach(this, "comments", true);
      } else {
         this.commentsAdapter = null;
      }
      if (registerChange) {
         commitChange();
         fireChange("comments", local, comments);
         registerChange();
      }
   }

   /**
    * Creates an empty CommentList without firing events; with createIfNull false it may return
    * null.
    */
   protected CommentList getOrCreateComments(boolean createIfNull) {
      if (createIfNull && this.comments == null) {
         setComments(new CommentList(), false);
      }
      return this.comments;
   }

   /**
    * Fires the "documentation" change and then a boolean "htmlDocumentation" change from false to
    * true on every real edit.
    */
   public void setDocumentation(String value) {
      if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String old = this.documentation;
         this.documentation = value;
         commitChange();
         fireChange("documentation", (Object) old, (Object) value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation() {
      return getDocumentation(true);
   }

   // Falls back to the plain documentation, converted when requested.
   public String getDocumentation(boolean convertLinks) {
      // A non-null rich value wins even when empty, and it is returned unconverted whatever
      // convertLinks says.
      if (this.documentation != null) {
         return this.documentation;
      }
      if (convertLinks) {
         // Only the plain text goes through TextUtils.toHtml, and only when convertLinks is true.
         return TextUtils.toHtml(this.documentationPlain);
      }
      return this.documentationPlain;
   }

   /**
    * Fires under the same "documentation" key as the rich setter, so a listener cannot tell from
    * the key which form changed. It also fires the same "htmlDocumentation" event.
    */
   public void setDocumentationPlain(String value) {
      if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
         String old = this.documentationPlain;
         this.documentationPlain = value;
         commitChange();
         fireChange("documentation", (Object) old, (Object) value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList voices) {
      setVoices(voices, true);
   }

   public VoiceList getVoices() {
      return getOrCreateVoices(true);
   }

   /**
    * Same steps as setComments, applied to voices and their own listener.
    */
   public void setVoices(VoiceList voices, boolean registerChange) {
      VoiceList local = this.voices;
      this.voices = voices;
      if (local != null) {
         if (this.voicesAdapter != null) {
            ModelNode2[] members = local.getElements();
            int n = members == null ? 0 : members.length;
            for (int i = 0; i < n; i++) {
               members[i].removeReferencedBy(this.voicesAdapter);
            }
         }
         local.release();
      }
      if (voices != null) {
         ModelNode2[] members = voices.getElements();
         int n = members == null ? 0 : members.length;
         if (n > 0 && this.voicesAdapter == null) {
            this.voicesAdapter = getReferenceProperty("voices");
         }
         for (int i = 0; i < n; i++) {
            members[i].addReferencedBy(this.voicesAdapter);
            ChangeTracker traker = members[i].getChangeTracker();
            if (traker != null) {
               // re-attach the tracker, then restore the node's previous subscriptions
               Subscription[] listeners = null;
               try {
                  listeners = members[i].getModelViewArray();
                  traker.track(members[i], false);
                  members[i].setChangeTracker(traker);
               } finally {
                  if (listeners != null) {
                     members[i].clearViewsNoCheck();
                     for (int j = 0; j < listeners.length; j++) {
                        members[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         voices.attach(this, "voices", true);
      } else {
         this.voicesAdapter = null;
      }
      if (registerChange) {
         commitChange();
         fireChange("voices", local, voices);
         registerChange();
      }
   }

   /**
    * Lazily creates an empty VoiceList without firing events.
    */
   protected VoiceList getOrCreateVoices(boolean createIfNull) {
      if (createIfNull && this.voices == null) {
         setVoices(new VoiceList(), false);
      }
      return this.voices;
   }

   public void setReferences(ReferenceList references) {
      setReferences(references, true);
   }

   public ReferenceList getReferences() {
      return getOrCreateReferences(true);
   }

   /**
    * Same steps as setComments, applied to references and their own listener.
    */
   public void setReferences(ReferenceList references, boolean registerChange) {
      ReferenceList local = this.references;
      this.references = references;
      if (local != null) {
         if (this.referencesAdapter != null) {
            ModelNode2[] members = local.getElements();
            int n = members == null ? 0 : members.length;
            for (int i = 0; i < n; i++) {
               members[i].removeReferencedBy(this.referencesAdapter);
            }
         }
         local.release();
      }
      if (references != null) {
         ModelNode2[] members = references.getElements();
         int n = members == null ? 0 : members.length;
         if (n > 0 && this.referencesAdapter == null) {
            this.referencesAdapter = getReferenceProperty("references");
         }
         for (int i = 0; i < n; i++) {
            members[i].addReferencedBy(this.referencesAdapter);
            ChangeTracker traker = members[i].getChangeTracker();
            if (traker != null) {
               // re-attach the tracker, then restore the node's previous subscriptions
               Subscription[] listeners = null;
               try {
                  listeners = members[i].getModelViewArray();
                  traker.track(members[i], false);
                  members[i].setChangeTracker(traker);
               } finally {
                  if (listeners != null) {
                     members[i].clearViewsNoCheck();
                     for (int j = 0; j < listeners.length; j++) {
                        members[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         references.attach(this, "references", true);
      } else {
         this.referencesAdapter = null;
      }
      if (registerChange) {
         commitChange();
         fireChange("references", local, references);
         registerChange();
      }
   }

   /**
    * Lazily creates an empty ReferenceList without firing events.
    */
   protected ReferenceList getOrCreateReferences(boolean createIfNull) {
      if (createIfNull && this.references == null) {
         setReferences(new ReferenceList(), false);
      }
      return this.references;
   }

   /**
    * Transit strings are saved only when non-null.
    */
   public void setTransitFrom(String value) {
      if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String old = this.transitFrom;
         this.transitFrom = value;
         commitChange();
         fireChange("transitFrom", (Object) old, (Object) value);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String value) {
      if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
         String old = this.transitTo;
         this.transitTo = value;
         commitChange();
         fireChange("transitTo", (Object) old, (Object) value);
         registerChange();
      }
   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Same pattern as setTaggedValues, without tracker handling: an identity check, events, then
    * the PmListener moves from the old value to the new one. The six setters that follow repeat
    * this pattern for their own fields and listeners.
    */
   public void setPmStatus(PmStatus p) {
      if (this.pmStatus != p) {
         PmStatus old = this.pmStatus;
         this.pmStatus = p;
         commitChange();
         fireChange("pmStatus", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmStatusAdapter);
         }
         if (p != null) {
            if (this.pmStatusAdapter == null) {
               this.pmStatusAdapter = new PmListener(this, "pmStatus");
            }
            p.addReferencedBy(this.pmStatusAdapter);
         } else {
            this.pmStatusAdapter = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   public void setPmDifficulty(PmDifficulty p) {
      if (this.pmDifficulty != p) {
         PmDifficulty old = this.pmDifficulty;
         this.pmDifficulty = p;
         commitChange();
         fireChange("pmDifficulty", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDifficultyAdapter);
         }
         if (p != null) {
            if (this.pmDifficultyAdapter == null) {
               this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
            }
            p.addReferencedBy(this.pmDifficultyAdapter);
         } else {
            this.pmDifficultyAdapter = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   public void setPmPriority(PmPriority p) {
      if (this.pmPriority != p) {
         PmPriority old = this.pmPriority;
         this.pmPriority = p;
         commitChange();
         fireChange("pmPriority", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPriorityAdapter);
         }
         if (p != null) {
            if (this.pmPriorityAdapter == null) {
               this.pmPriorityAdapter = new PmListener(this, "pmPriority");
            }
            p.addReferencedBy(this.pmPriorityAdapter);
         } else {
            this.pmPriorityAdapter = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   public void setPmVersion(PmVersion p) {
      if (this.pmVersion != p) {
         PmVersion old = this.pmVersion;
         this.pmVersion = p;
         commitChange();
         fireChange("pmVersion", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmVersionAdapter);
         }
         if (p != null) {
            if (this.pmVersionAdapter == null) {
               this.pmVersionAdapter = new PmListener(this, "pmVersion");
            }
            p.addReferencedBy(this.pmVersionAdapter);
         } else {
            this.pmVersionAdapter = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   public void setPmIteration(PmIteration p) {
      if (this.pmIteration != p) {
         PmIteration old = this.pmIteration;
         this.pmIteration = p;
         commitChange();
         fireChange("pmIteration", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmIterationAdapter);
         }
         if (p != null) {
            if (this.pmIterationAdapter == null) {
               this.pmIterationAdapter = new PmListener(this, "pmIteration");
            }
            p.addReferencedBy(this.pmIterationAdapter);
         } else {
            this.pmIterationAdapter = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   public void setPmPhase(PmPhase p) {
      if (this.pmPhase != p) {
         PmPhase old = this.pmPhase;
         this.pmPhase = p;
         commitChange();
         fireChange("pmPhase", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPhaseAdapter);
         }
         if (p != null) {
            if (this.pmPhaseAdapter == null) {
               this.pmPhaseAdapter = new PmListener(this, "pmPhase");
            }
            p.addReferencedBy(this.pmPhaseAdapter);
         } else {
            this.pmPhaseAdapter = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   public void setPmDiscipline(PmDiscipline p) {
      if (this.pmDiscipline != p) {
         PmDiscipline old = this.pmDiscipline;
         this.pmDiscipline = p;
         commitChange();
         fireChange("pmDiscipline", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDisciplineAdapter);
         }
         if (p != null) {
            if (this.pmDisciplineAdapter == null) {
               this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
            }
            p.addReferencedBy(this.pmDisciplineAdapter);
         } else {
            this.pmDisciplineAdapter = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * null is accepted, but buildSaveStateInner still writes the author entry.
    */
   public void setPmAuthor(String value) {
      if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String old = this.pmAuthor;
         this.pmAuthor = value;
         commitChange();
         fireChange("pmAuthor", (Object) old, (Object) value);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Like the author, this value is written on every save, even when null.
    */
   public void setPmCreateDateTime(String value) {
      if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String old = this.pmCreateDateTime;
         this.pmCreateDateTime = value;
         commitChange();
         fireChange("pmCreateDateTime", (Object) old, (Object) value);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Stored as a plain string with no format check, and saved only when non-null.
    */
   public void setPmLastModified(String value) {
      if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String old = this.pmLastModified;
         this.pmLastModified = value;
         commitChange();
         fireChange("pmLastModified", (Object) old, (Object) value);
      }
   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the change events, the ElementIdManager singleton is asked to refresh this element, so
    * it sees the new id.
    */
   public void setUserId(String value) {
      if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
         String old = this.userId;
         this.userId = value;
         commitChange();
         fireChange("userID", (Object) old, (Object) value);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Saved only when non-zero; setting it back to 0 drops it from the next save.
    */
   public void setUserIdLastNumericValue(int value) {
      if (this.userIdLastNumericValue != value) {
         int old = this.userIdLastNumericValue;
         this.userIdLastNumericValue = value;
         commitChange();
         fireIntChange("userIDLastNumericValue", old, value);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }
}
