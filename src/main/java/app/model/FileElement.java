/*
 * Model element for a file: it holds an identifier, a value, a quality score and reason,
 * documentation in HTML and plain form, three child lists (comments, voices, references), seven
 * linked project-management classification elements, and author, date and user fields. The keyed
 * accessors (getProperty, setStringProperty, getPropertyValue and their int, boolean, element and
 * collection variants) send each key this class knows to a typed setter or getter and pass any
 * other key to ModelElement35. A setter does nothing when the new value equals the old one;
 * otherwise it commits and fires a change event under the property key. The three list setters
 * also move CollectionListener links and change-tracker registration from the old list's elements
 * to the new list's elements. buildSaveStateInner writes only values that differ from their
 * defaults. loadChildren reads the scalars and lists back, and loadExtras reads the linked
 * classification children.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each keyed override handles this class's keys and gives the base class any other key, so a key
 * misspelt here falls through to ModelElement35 without any error.
 */
public class FileElement extends ModelElement35 {

   /**
    * These constants name the keys used for saved attributes and events, but the methods below
    * repeat them as literals, so a rename must change both. userIdKey is "userID" with a capital
    * ID, while the field is userId.
    */
   public static final String elementIdKey = "elementId";
   public static final String valueKey = "value";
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
   public static final String userIdKey = "userID";
   public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
   public static final String requiredFieldKey = "requiredField";

   /**
    * Read and written through setWebElementId and getWebElementId under the key "elementId".
    */
   private String elementId = null;

   private String value = null;

   /**
    * -1 means no score. It matches the descriptor default in getProperty and is the value
    * buildSaveStateInner skips, so a score of -1 is never written.
    */
   private int qualityScore = -1;

   private String qualityReason = null;

   /**
    * Null until a list is set or until getComments creates an empty one.
    */
   private CommentList comments = null;

   /**
    * This CollectionListener is hooked to every element of the comments list. It is created lazily
    * and dropped when the list is set to null.
    */
   private ChangeListener2 commentsListener;

   /**
    * This factory is supplied through onChange and passed to the Comments command built in
    * getProperty.
    */
   private ElementFactory5 commentsFactory;

   /**
    * HTML form of the documentation. When it is null, getDocumentationText falls back to
    * documentationPlain.
    */
   private String documentation;

   /**
    * Starts as the empty string, which buildSaveStateInner treats as the default and does not
    * write.
    */
   private String documentationPlain = "";

   private VoiceList voices = null;

   private ChangeListener2 voicesListener;

   private ElementFactory5 voicesFactory;

   private ReferenceList references = null;

   private ChangeListener2 referencesListener;

   private ElementFactory5 referencesFactory;

   private String transitFrom = null;

   private String transitTo = null;

   /**
    * Linked classification element. Its listener exists only while a link is set and is hooked to
    * the linked element with addReferencedBy; the other six pm links below follow the same
    * pattern.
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

   /**
    * Taken from DefaultsProvider when the object is created. Loading a saved element that lacks a
    * pmAuthor attribute sets this to null, because loadChildren reads it with a null default.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

   /**
    * Taken from DefaultsProvider when the object is created. Like pmAuthor, it is read back with a
    * null default rather than the current value.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

   private String pmLastModified = null;

   private String userId = null;

   /**
    * 0 means unset. It is the default in getProperty and is not written when saving.
    */
   private int userIdLastNumericValue = 0;

   private boolean requiredField = false;


   /**
    * Tags the new element with the meta value "File" after the base constructor has run.
    */
   public FileElement(ElementType elementType) {
      super(elementType);
      setMetaValue("File");
   }

   public void setWebElementId(String elementId) {
      // The reference check skips identical or both-null values, and the equals check (guarded
      // against a null old value) skips equal strings. For example, old "a" and new null pass both
      // checks and fire. The order is commit, then the event with old and new values, then
      // registerChange.
      if ((this.elementId != elementId) && ((this.elementId == null) || !this.elementId.equals(elementId))) {
         String oldValue = this.elementId;
         this.elementId = elementId;
         commitChange();
         fireChange("elementId", oldValue, elementId);
         registerChange();
      }
   }

   public String getWebElementId() {
      return elementId;
   }

   /**
    * Builds a new descriptor on every call from the key, a display label, a flag passed as true
    * for every key here, and a default that mirrors the field's initial value (-1, 0, false, null
    * or the DefaultsProvider values).
    */
   @Override
   public PropertyDescriptor getProperty(String key) {
      if ("elementId".equals(key)) {
         return new StringProperty(this, "elementId", "Element Id", true, null);
      }
      else if ("value".equals(key)) {
         return new StringProperty(this, "value", "Value", true, null);
      }
      else if ("qualityScore".equals(key)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      }
      else if ("qualityReason".equals(key)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      }
      else if ("comments".equals(key)) {
         // A collection command carries the allowed child type name and the factory last supplied
         // through onChange. The factory is null if onChange has not yet run for this key.
         return new ElementCommand(this, "comments", "Comments", true, new String[] {
            "Comment"
         }, commentsFactory);
      }
      else if ("documentation".equals(key)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      }
      else if ("voices".equals(key)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[] {
            "Voice"
         }, voicesFactory);
      }
      else if ("references".equals(key)) {
         return new ElementCommand(this, "references", "References", true, new String[] {
            "Reference"
         }, referencesFactory);
      }
      else if ("transitFrom".equals(key)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      }
      else if ("transitTo".equals(key)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      }
      else if ("pmStatus".equals(key)) {
         // The pm keys are described as enumerations whose choice type is named in the array. The
         // values themselves are element links handled by setElementProperty and
         // getElementProperty.
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {
            "PMStatus"
         });
      }
      else if ("pmDifficulty".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {
            "PMDifficulty"
         });
      }
      else if ("pmPriority".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {
            "PMPriority"
         });
      }
      else if ("pmVersion".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {
            "PMVersion"
         });
      }
      else if ("pmIteration".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {
            "PMIteration"
         });
      }
      else if ("pmPhase".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {
            "PMPhase"
         });
      }
      else if ("pmDiscipline".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {
            "PMDiscipline"
         });
      }
      else if ("pmAuthor".equals(key)) {
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      else if ("pmCreateDateTime".equals(key)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      else if ("pmLastModified".equals(key)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      }
      else if ("userID".equals(key)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      }
      else if ("userIDLastNumericValue".equals(key)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      }
      else if ("requiredField".equals(key)) {
         return new BooleanPropertyDescriptor(this, "requiredField", "Required Field", true, false);
      }
      else {
         return super.getProperty(key);
      }
   }

   /**
    * Creates the listener for a child list key on first request and caches it in its field, so
    * later calls and the list setters share one instance. Other keys go to the base class.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String childKey) {
      if ("comments".equals(childKey)) {
         if (commentsListener == null) {
            commentsListener = new CollectionListener(this, "comments");
         }
         return commentsListener;
      }
      else if ("voices".equals(childKey)) {
         if (voicesListener == null) {
            voicesListener = new CollectionListener(this, "voices");
         }
         return voicesListener;
      }
      else if ("references".equals(childKey)) {
         if (referencesListener == null) {
            referencesListener = new CollectionListener(this, "references");
         }
         return referencesListener;
      }
      else {
         return super.getReferenceProperty(childKey);
      }
   }

   /**
    * Starts from the base class element and adds only values that differ from their defaults. A
    * new element therefore saves little beyond the base state, plus pmAuthor and pmCreateDateTime,
    * which are written every time.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      if (elementId != null) {
         writeString(element, "elementId", elementId);
      }
      if (value != null) {
         writeString(element, "value", value);
      }
      // The -1 sentinel is skipped, so loading leaves the score at whatever the element already
      // holds.
      if (qualityScore != -1) {
         writeInt(element, "qualityScore", qualityScore);
      }
      if (qualityReason != null) {
         writeString(element, "qualityReason", qualityReason);
      }
      if (comments != null) {
         // Child lists are written with the flag true and the pm links below with false.
         // loadChildren and loadExtras read them back with the same flags.
         writeChild(element, context, "comments", comments, true);
      }
      if (documentation != null) {
         writeString(element, "documentation", documentation);
      }
      // Written when it is null or non-empty, so only the empty string (the initial value) is
      // skipped. The attribute name documentation_plain differs from the "documentation" key used
      // for events.
      if ((documentationPlain == null) || !documentationPlain.equals("")) {
         writeString(element, "documentation_plain", documentationPlain);
      }
      if (voices != null) {
         writeChild(element, context, "voices", voices, true);
      }
      if (references != null) {
         writeChild(element, context, "references", references, true);
      }
      if (transitFrom != null) {
         writeString(element, "transitFrom", transitFrom);
      }
      if (transitTo != null) {
         writeString(element, "transitTo", transitTo);
      }
      if (pmStatus != null) {
         writeChild(element, context, "pmStatus", pmStatus, false);
      }
      if (pmDifficulty != null) {
         writeChild(element, context, "pmDifficulty", pmDifficulty, false);
      }
      if (pmPriority != null) {
         writeChild(element, context, "pmPriority", pmPriority, false);
      }
      if (pmVersion != null) {
         writeChild(element, context, "pmVersion", pmVersion, false);
      }
      if (pmIteration != null) {
         writeChild(element, context, "pmIteration", pmIteration, false);
      }
      if (pmPhase != null) {
         writeChild(element, context, "pmPhase", pmPhase, false);
      }
      if (pmDiscipline != null) {
         writeChild(element, context, "pmDiscipline", pmDiscipline, false);
      }
      // Written without a null check, so a null author or date is passed straight to writeString.
      writeString(element, "pmAuthor", pmAuthor);
      writeString(element, "pmCreateDateTime", pmCreateDateTime);
      if (pmLastModified != null) {
         writeString(element, "pmLastModified", pmLastModified);
      }
      if (userId != null) {
         writeString(element, "userID", userId);
      }
      // Only a nonzero counter is written, because 0 is the default.
      if (userIdLastNumericValue != 0) {
         writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
      }
      if (requiredField) {
         writeBoolean(element, "requiredField", requiredField);
      }
      return element;
   }

   /**
    * Each scalar read passes the current field as its default, so an attribute missing from the
    * element leaves the value unchanged. Every value goes through its public setter, so loading
    * fires the usual change events.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
      throws IOException, ParseException {
      super.loadChildren(element, context, options);
      setWebElementId(readString(element, "elementId", elementId));
      setValue(readString(element, "value", value));
      setQualityScore(readInt(element, "qualityScore", qualityScore));
      setQualityReason(readString(element, "qualityReason", qualityReason));
      // A missing comments child gives null and clears the list. Otherwise a new empty list is
      // installed first and the loaded nodes are appended one at a time. setCommentsInternal
      // therefore sees an empty list and does not create the listener at this point.
      ModelNode2[] comments = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
      if (comments == null) {
         setComments((CommentList) null);
      }
      else {
         int count = comments.length;
         setComments(new CommentList());
         for (int i = 0; i < count; i++) {
            this.comments.add(comments[i]);
         }
      }
      setDocumentation(readString(element, "documentation", documentation));
      setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
      // Same pattern as comments: null clears the list, otherwise an empty VoiceList is installed
      // and then filled.
      ModelNode2[] voices = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
      if (voices == null) {
         setVoices((VoiceList) null);
      }
      else {
         int count = voices.length;
         setVoices(new VoiceList());
         for (int i = 0; i < count; i++) {
            this.voices.add(voices[i]);
         }
      }
      // Same pattern again for references, through a new empty ReferenceList.
      ModelNode2[] references = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
      if (references == null) {
         setReferences((ReferenceList) null);
      }
      else {
         int count = references.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < count; i++) {
            this.references.add(references[i]);
         }
      }
      setTransitFrom(readString(element, "transitFrom", transitFrom));
      setTransitTo(readString(element, "transitTo", transitTo));
      // Read with a null default rather than the current value. buildSaveStateInner always writes
      // these two, so a file it saved normally contains them.
      setPmAuthor(readString(element, "pmAuthor", (String) null));
      setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
      setPmLastModified(readString(element, "pmLastModified", pmLastModified));
      setUserId(readString(element, "userID", userId));
      // An absent counter keeps the current value, because the default passed is the field itself.
      setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
      setRequiredField(readBoolean(element, "requiredField", requiredField));
   }

   /**
    * Reads the seven pm links after the base extras. Unlike the scalars, a null result is ignored
    * rather than clearing the current link, because the setter is called only when the result is
    * non-null.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
      throws IOException, ParseException {
      super.loadExtras(element, context, options);
      PmStatus pmStatus = (PmStatus) readChild(element, context, "pmStatus", this.pmStatus, false, options);
      if (pmStatus != null) {
         setPmStatus(pmStatus);
      }
      PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (pmDifficulty != null) {
         setPmDifficulty(pmDifficulty);
      }
      PmPriority pmPriority = (PmPriority) readChild(element, context, "pmPriority", this.pmPriority, false, options);
      if (pmPriority != null) {
         setPmPriority(pmPriority);
      }
      PmVersion pmVersion = (PmVersion) readChild(element, context, "pmVersion", this.pmVersion, false, options);
      if (pmVersion != null) {
         setPmVersion(pmVersion);
      }
      PmIteration pmIteration = (PmIteration) readChild(element, context, "pmIteration", this.pmIteration, false, options);
      if (pmIteration != null) {
         setPmIteration(pmIteration);
      }
      PmPhase pmPhase = (PmPhase) readChild(element, context, "pmPhase", this.pmPhase, false, options);
      if (pmPhase != null) {
         setPmPhase(pmPhase);
      }
      PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (pmDiscipline != null) {
         setPmDiscipline(pmDiscipline);
      }
   }

   /**
    * Sends each known key to its setter and returns true; any other key returns the base class
    * result. Here "documentation" sets the plain text, while setStringPropertyB sets the HTML
    * form.
    */
   @Override
   public boolean setStringProperty(String key, String value) {
      if ("elementId".equals(key)) {
         setWebElementId(value);
         return true;
      }
      else if ("value".equals(key)) {
         setValue(value);
         return true;
      }
      else if ("qualityReason".equals(key)) {
         setQualityReason(value);
         return true;
      }
      else if ("documentation".equals(key)) {
         setDocumentationPlain(value);
         return true;
      }
      else if ("transitFrom".equals(key)) {
         setTransitFrom(value);
         return true;
      }
      else if ("transitTo".equals(key)) {
         setTransitTo(value);
         return true;
      }
      else if ("pmAuthor".equals(key)) {
         setPmAuthor(value);
         return true;
      }
      else if ("pmCreateDateTime".equals(key)) {
         setPmCreateDateTime(value);
         return true;
      }
      else if ("pmLastModified".equals(key)) {
         setPmLastModified(value);
         return true;
      }
      else if ("userID".equals(key)) {
         setUserId(value);
         return true;
      }
      else {
         return super.setStringProperty(key, value);
      }
   }

   /**
    * Returns every value as a string. Ints and the boolean go through String.valueOf, so an unset
    * score gives "-1" and the default flag gives "false". "documentation" reports the plain text,
    * not the HTML.
    */
   @Override
   public String getPropertyValue(String key) {
      if ("elementId".equals(key)) {
         return getWebElementId();
      }
      else if ("value".equals(key)) {
         return getValue();
      }
      else if ("qualityScore".equals(key)) {
         return String.valueOf(getQualityScore());
      }
      else if ("qualityReason".equals(key)) {
         return getQualityReason();
      }
      else if ("documentation".equals(key)) {
         return getDocumentationPlain();
      }
      else if ("transitFrom".equals(key)) {
         return getTransitFrom();
      }
      else if ("transitTo".equals(key)) {
         return getTransitTo();
      }
      else if ("pmAuthor".equals(key)) {
         return getPmAuthor();
      }
      else if ("pmCreateDateTime".equals(key)) {
         return getPmCreateDateTime();
      }
      else if ("pmLastModified".equals(key)) {
         return getPmLastModified();
      }
      else if ("userID".equals(key)) {
         return getUserId();
      }
      else if ("userIDLastNumericValue".equals(key)) {
         return String.valueOf(getUserIdLastNumericValue());
      }
      else if ("requiredField".equals(key)) {
         return String.valueOf(isRequiredField());
      }
      else {
         return super.getPropertyValue(key);
      }
   }

   /**
    * Handles the two int keys and delegates the rest. String input for these keys is not handled
    * by setStringProperty.
    */
   @Override
   public boolean setIntProperty(String key, int data) {
      if ("qualityScore".equals(key)) {
         setQualityScore(data);
         return true;
      }
      else if ("userIDLastNumericValue".equals(key)) {
         setUserIdLastNumericValue(data);
         return true;
      }
      else {
         return super.setIntProperty(key, data);
      }
   }

   @Override
   public int getIntProperty(String key) {
      if ("qualityScore".equals(key)) {
         return getQualityScore();
      }
      else if ("userIDLastNumericValue".equals(key)) {
         return getUserIdLastNumericValue();
      }
      else {
         return super.getIntProperty(key);
      }
   }

   /**
    * The incoming reference is cast to ElementList3, which throws ClassCastException for any other
    * type, then wrapped in a new typed list that replaces the current one. Null clears the list.
    */
   @Override
   public boolean setCollectionProperty(String key, ElementReference references) {
      if ("comments".equals(key)) {
         setComments((references == null) ? null : new CommentList((ElementList3) references));
         return true;
      }
      else if ("voices".equals(key)) {
         setVoices((references == null) ? null : new VoiceList((ElementList3) references));
         return true;
      }
      else if ("references".equals(key)) {
         setReferences((references == null) ? null : new ReferenceList((ElementList3) references));
         return true;
      }
      else {
         return super.setCollectionProperty(key, references);
      }
   }

   /**
    * The getters create an empty list when none exists, so this never returns null for these keys
    * and may install a list without firing a change event.
    */
   @Override
   public ElementReference getCollectionProperty(String key) {
      if ("comments".equals(key)) {
         return getComments();
      }
      else if ("voices".equals(key)) {
         return getVoices();
      }
      else if ("references".equals(key)) {
         return getReferences();
      }
      else {
         return super.getCollectionProperty(key);
      }
   }

   /**
    * Behaves exactly like setCollectionProperty: the given children replace the list rather than
    * being appended to it.
    */
   @Override
   public boolean addCollectionProperty(String key, ElementReference children) {
      if ("comments".equals(key)) {
         setComments((children == null) ? null : new CommentList((ElementList3) children));
         return true;
      }
      else if ("voices".equals(key)) {
         setVoices((children == null) ? null : new VoiceList((ElementList3) children));
         return true;
      }
      else if ("references".equals(key)) {
         setReferences((children == null) ? null : new ReferenceList((ElementList3) children));
         return true;
      }
      else {
         return super.addCollectionProperty(key, children);
      }
   }

   /**
    * Returns the same lists as getCollectionProperty and has the same create-on-read side effect.
    */
   @Override
   public ElementReference getListProperty(String key) {
      if ("comments".equals(key)) {
         return getComments();
      }
      else if ("voices".equals(key)) {
         return getVoices();
      }
      else if ("references".equals(key)) {
         return getReferences();
      }
      else {
         return super.getListProperty(key);
      }
   }

   /**
    * Stores the factory for a child list key. getProperty passes it to the collection command, so
    * it must be set before the command is built if the command is to carry a non-null factory.
    */
   @Override
   public void onChange(String key, ElementFactory5 factory) {
      if ("comments".equals(key)) {
         commentsFactory = factory;
         return;
      }
      else if ("voices".equals(key)) {
         voicesFactory = factory;
         return;
      }
      else if ("references".equals(key)) {
         referencesFactory = factory;
         return;
      }
      else {
         super.onChange(key, factory);
      }
   }

   /**
    * Returns true as soon as any element in references, voices or comments (checked in that order)
    * reports isOwnedByDiagram; otherwise it defers to the base class. It reads the fields
    * directly, so null lists are skipped without being created. Each element is cast to
    * ModelElement35, so a list holding another type would throw.
    */
   @Override
   protected boolean isLocalOnly() {
      if (references != null) {
         Iterator iter = references.iterator();
         while (iter.hasNext()) {
            if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (voices != null) {
         Iterator iter = voices.iterator();
         while (iter.hasNext()) {
            if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (comments != null) {
         Iterator iter = comments.iterator();
         while (iter.hasNext()) {
            if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      return super.isLocalOnly();
   }

   /**
    * For "documentation" this setter stores the HTML form, unlike setStringProperty, which stores
    * the plain text.
    */
   @Override
   public boolean setStringPropertyB(String key, String value) {
      if ("documentation".equals(key)) {
         setDocumentation(value);
         return true;
      }
      else {
         return super.setStringPropertyB(key, value);
      }
   }

   /**
    * For "documentation" the flag chooses formatted output: true converts the plain text to HTML
    * when no HTML form is stored, and false returns the plain text.
    */
   @Override
   public String getStringPropertyFlag(String key, boolean formatted) {
      if ("documentation".equals(key)) {
         return getDocumentationText(formatted);
      }
      else {
         return super.getStringPropertyFlag(key, formatted);
      }
   }

   /**
    * Casts the node to the type the key expects, so a node of the wrong type throws
    * ClassCastException. Null is accepted and clears the link.
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 element) {
      if ("pmStatus".equals(key)) {
         setPmStatus((PmStatus) element);
         return true;
      }
      else if ("pmDifficulty".equals(key)) {
         setPmDifficulty((PmDifficulty) element);
         return true;
      }
      else if ("pmPriority".equals(key)) {
         setPmPriority((PmPriority) element);
         return true;
      }
      else if ("pmVersion".equals(key)) {
         setPmVersion((PmVersion) element);
         return true;
      }
      else if ("pmIteration".equals(key)) {
         setPmIteration((PmIteration) element);
         return true;
      }
      else if ("pmPhase".equals(key)) {
         setPmPhase((PmPhase) element);
         return true;
      }
      else if ("pmDiscipline".equals(key)) {
         setPmDiscipline((PmDiscipline) element);
         return true;
      }
      else {
         return super.setElementProperty(key, element);
      }
   }

   /**
    * Returns the stored link, which is null when none is set.
    */
   @Override
   public ModelNode2 getElementProperty(String key) {
      if ("pmStatus".equals(key)) {
         return getPmStatus();
      }
      else if ("pmDifficulty".equals(key)) {
         return getPmDifficulty();
      }
      else if ("pmPriority".equals(key)) {
         return getPmPriority();
      }
      else if ("pmVersion".equals(key)) {
         return getPmVersion();
      }
      else if ("pmIteration".equals(key)) {
         return getPmIteration();
      }
      else if ("pmPhase".equals(key)) {
         return getPmPhase();
      }
      else if ("pmDiscipline".equals(key)) {
         return getPmDiscipline();
      }
      else {
         return super.getElementProperty(key);
      }
   }

   @Override
   public boolean setBooleanProperty(String key, boolean data) {
      if ("requiredField".equals(key)) {
         setRequiredField(data);
         return true;
      }
      else {
         return super.setBooleanProperty(key, data);
      }
   }

   /**
    * Reports the stored flag for "requiredField"; other keys go to the base class.
    */
   @Override
   public boolean isBooleanFlag(String key) {
      if ("requiredField".equals(key)) {
         return isRequiredField();
      }
      else {
         return super.isBooleanFlag(key);
      }
   }

   public void setValue(String value) {
      // Same null-safe change test as setWebElementId; events use the key "value".
      if ((this.value != value) && ((this.value == null) || !this.value.equals(value))) {
         String oldValue = this.value;
         this.value = value;
         commitChange();
         fireChange("value", oldValue, value);
         registerChange();
      }
   }

   public String getValue() {
      return value;
   }

   public void setQualityScore(int qualityScore) {
      // Ints compare with !=, so any different value fires a change, including a return to -1
      // (unset).
      if (this.qualityScore != qualityScore) {
         int oldValue = this.qualityScore;
         this.qualityScore = qualityScore;
         commitChange();
         fireIntChange("qualityScore", oldValue, qualityScore);
         registerChange();
      }
   }

   public int getQualityScore() {
      return qualityScore;
   }

   public void setQualityReason(String qualityReason) {
      if ((this.qualityReason != qualityReason)
         && ((this.qualityReason == null) || !this.qualityReason.equals(qualityReason))) {
         String oldValue = this.qualityReason;
         this.qualityReason = qualityReason;
         commitChange();
         fireChange("qualityReason", oldValue, qualityReason);
         registerChange();
      }
   }

   public String getQualityReason() {
      return qualityReason;
   }

   public void setComments(CommentList comments) {
      // Always fires a change. Code that must stay silent calls setCommentsInternal with false.
      setCommentsInternal(comments, true);
   }

   public CommentList getComments() {
      // Never returns null: a missing list is created empty without firing a change event.
      return getOrCreateComments(true);
   }

   /**
    * The field is assigned first, so any callback during the swap already sees the new list. The
    * old list's elements are unhooked and the old list is released. Each new element is hooked to
    * the listener and re-tracked, then the list is attached to this element under "comments". With
    * isFireIf false, commit, event and registerChange are all skipped.
    */
   public void setCommentsInternal(CommentList comments, boolean isFireIf) {
      CommentList oldValue = this.comments;
      this.comments = comments;
      // Old elements are unhooked only when a listener exists; without one, none were hooked.
      if (oldValue != null) {
         if (commentsListener != null) {
            ModelNode2[] elements = oldValue.getElements();
            // getElements may return null, which is treated as zero elements.
            int l = (elements == null) ? 0 : elements.length;
            for (int i = 0; i < l; i++) {
               elements[i].removeReferencedBy(commentsListener);
            }
         }
         oldValue.release();
      }
      if (comments != null) {
         ModelNode2[] elements = comments.getElements();
         int l = (elements == null) ? 0 : elements.length;
         // The listener is created only when there is at least one element to hook, so an empty
         // list leaves it null.
         if ((l > 0) && (commentsListener == null)) {
            commentsListener = getReferenceProperty("comments");
         }
         for (int i = 0; i < l; i++) {
            elements[i].addReferencedBy(commentsListener);
            // Re-register the element with its change tracker, restoring its subscriptions afterwards
            ChangeTracker writeTracker = elements[i].getChangeTracker();
            if (writeTracker != null) {
               Subscription[] subs = null;
               try {
                  // Because the views are restored in finally, they are cleared and re-added even
                  // if track throws. If getModelViewArray itself throws, subs stays null and the
                  // views are left untouched.
                  subs = elements[i].getModelViewArray();
                  writeTracker.track(elements[i], false);
                  elements[i].setChangeTracker(writeTracker);
               }
               finally {
                  if (subs != null) {
                     elements[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        elements[i].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         // Attached only after every element has been hooked and re-tracked.
         comments.attach(this, "comments", true);
      }
      else {
         // With no list there is nothing to listen to, so the listener is dropped. The next
         // non-empty list gets a new one from getReferenceProperty.
         commentsListener = null;
      }
      if (isFireIf) {
         commitChange();
         fireChange("comments", oldValue, comments);
         registerChange();
      }
   }

   /**
    * With false this only reads the field, which may be null. With true it installs an empty list
    * through setCommentsInternal with events suppressed.
    */
   protected CommentList getOrCreateComments(boolean isCreateAsSideAffect) {
      if (isCreateAsSideAffect && (comments == null)) {
         setCommentsInternal(new CommentList(), false);
      }
      return comments;
   }

   public void setDocumentation(String documentation) {
      // Same change test as the other string setters. After the documentation event it fires an
      // htmlDocumentation event that reports false to true whatever the previous state was.
      if ((this.documentation != documentation)
         && ((this.documentation == null) || !this.documentation.equals(documentation))) {
         String oldValue = this.documentation;
         this.documentation = documentation;
         commitChange();
         fireChange("documentation", oldValue, documentation);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation() {
      // Returns the HTML form: the stored HTML if present, otherwise the plain text converted by
      // TextUtils.toHtml.
      return getDocumentationText(true);
   }

   /**
    * Stored HTML always wins, so processMetaTags matters only when documentation is null. Example:
    * with documentation null and plain "abc", true returns TextUtils.toHtml("abc") and false
    * returns "abc".
    */
   public String getDocumentationText(boolean processMetaTags) {
      if (documentation != null) {
         return documentation;
      }
      else {
         if (processMetaTags) {
            return TextUtils.toHtml(documentationPlain);
         }
         else {
            return documentationPlain;
         }
      }
   }

   /**
    * Fires under the key "documentation", the same key setDocumentation uses, so listeners cannot
    * tell the two forms apart by the event name.
    */
   public void setDocumentationPlain(String documentationPlain) {
      if ((this.documentationPlain != documentationPlain)
         && ((this.documentationPlain == null) || !this.documentationPlain.equals(documentationPlain))) {
         String oldValue = this.documentationPlain;
         this.documentationPlain = documentationPlain;
         commitChange();
         fireChange("documentation", oldValue, documentationPlain);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * May be null if null was loaded or set; it starts as the empty string.
    */
   public String getDocumentationPlain() {
      return documentationPlain;
   }

   public void setVoices(VoiceList voices) {
      // Always fires; getVoices creates an empty list on demand without firing, as comments does.
      setVoicesInternal(voices, true);
   }

   public VoiceList getVoices() {
      return getOrCreateVoices(true);
   }

   /**
    * Mirrors setCommentsInternal using voicesListener: unhook and release the old list, then hook,
    * re-track and attach the new one, firing only when isFireIf is true.
    */
   public void setVoicesInternal(VoiceList voices, boolean isFireIf) {
      VoiceList oldValue = this.voices;
      this.voices = voices;
      if (oldValue != null) {
         if (voicesListener != null) {
            ModelNode2[] elements = oldValue.getElements();
            int l = (elements == null) ? 0 : elements.length;
            for (int i = 0; i < l; i++) {
               elements[i].removeReferencedBy(voicesListener);
            }
         }
         oldValue.release();
      }
      if (voices != null) {
         ModelNode2[] elements = voices.getElements();
         int l = (elements == null) ? 0 : elements.length;
         if ((l > 0) && (voicesListener == null)) {
            voicesListener = getReferenceProperty("voices");
         }
         for (int i = 0; i < l; i++) {
            elements[i].addReferencedBy(voicesListener);
            ChangeTracker writeTracker = elements[i].getChangeTracker();
            if (writeTracker != null) {
               Subscription[] subs = null;
               try {
                  // As for comments, views are captured before re-tracking and restored in
                  // finally.
                  subs = elements[i].getModelViewArray();
                  writeTracker.track(elements[i], false);
                  elements[i].setChangeTracker(writeTracker);
               }
               finally {
                  if (subs != null) {
                     elements[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        elements[i].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         voices.attach(this, "voices", true);
      }
      else {
         voicesListener = null;
      }
      if (isFireIf) {
         commitChange();
         fireChange("voices", oldValue, voices);
         registerChange();
      }
   }

   protected VoiceList getOrCreateVoices(boolean isCreateAsSideAffect) {
      if (isCreateAsSideAffect && (voices == null)) {
         setVoicesInternal(new VoiceList(), false);
      }
      return voices;
   }

   public void setReferences(ReferenceList references) {
      // Always fires; getReferences creates an empty list on demand without firing.
      setReferencesInternal(references, true);
   }

   public ReferenceList getReferences() {
      return getOrCreateReferences(true);
   }

   /**
    * Mirrors setCommentsInternal using referencesListener and the "references" attachment key.
    */
   public void setReferencesInternal(ReferenceList references, boolean isFireIf) {
      ReferenceList oldValue = this.references;
      this.references = references;
      if (oldValue != null) {
         if (referencesListener != null) {
            ModelNode2[] elements = oldValue.getElements();
            int l = (elements == null) ? 0 : elements.length;
            for (int i = 0; i < l; i++) {
               elements[i].removeReferencedBy(referencesListener);
            }
         }
         oldValue.release();
      }
      if (references != null) {
         ModelNode2[] elements = references.getElements();
         int l = (elements == null) ? 0 : elements.length;
         if ((l > 0) && (referencesListener == null)) {
            referencesListener = getReferenceProperty("references");
         }
         for (int i = 0; i < l; i++) {
            elements[i].addReferencedBy(referencesListener);
            ChangeTracker writeTracker = elements[i].getChangeTracker();
            if (writeTracker != null) {
               Subscription[] subs = null;
               try {
                  // Views are captured here and restored in finally, as in the other two list
                  // setters.
                  subs = elements[i].getModelViewArray();
                  writeTracker.track(elements[i], false);
                  elements[i].setChangeTracker(writeTracker);
               }
               finally {
                  if (subs != null) {
                     elements[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        elements[i].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         references.attach(this, "references", true);
      }
      else {
         referencesListener = null;
      }
      if (isFireIf) {
         commitChange();
         fireChange("references", oldValue, references);
         registerChange();
      }
   }

   protected ReferenceList getOrCreateReferences(boolean isCreateAsSideAffect) {
      if (isCreateAsSideAffect && (references == null)) {
         setReferencesInternal(new ReferenceList(), false);
      }
      return references;
   }

   public void setTransitFrom(String transitFrom) {
      // Same null-safe change test as the other string setters, with events under "transitFrom".
      if ((this.transitFrom != transitFrom)
         && ((this.transitFrom == null) || !this.transitFrom.equals(transitFrom))) {
         String oldValue = this.transitFrom;
         this.transitFrom = transitFrom;
         commitChange();
         fireChange("transitFrom", oldValue, transitFrom);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return transitFrom;
   }

   public void setTransitTo(String transitTo) {
      if ((this.transitTo != transitTo)
         && ((this.transitTo == null) || !this.transitTo.equals(transitTo))) {
         String oldValue = this.transitTo;
         this.transitTo = transitTo;
         commitChange();
         fireChange("transitTo", oldValue, transitTo);
         registerChange();
      }
   }

   public String getTransitTo() {
      return transitTo;
   }

   public void setPmStatus(PmStatus pmStatus) {
      // Links compare by identity, so an equal but distinct instance counts as a change. The event
      // fires before the listener moves: the old link is unhooked, and the new one is hooked with
      // a PmListener created on first use and reused afterwards. Clearing the link discards the
      // listener.
      if (this.pmStatus != pmStatus) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = pmStatus;
         commitChange();
         fireChange("pmStatus", oldValue, pmStatus);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusListener);
         }
         if (pmStatus != null) {
            if (pmStatusListener == null) {
               pmStatusListener = new PmListener(this, "pmStatus");
            }
            pmStatus.addReferencedBy(pmStatusListener);
         }
         else {
            pmStatusListener = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return pmStatus;
   }

   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      // Same pattern as setPmStatus, using pmDifficultyListener.
      if (this.pmDifficulty != pmDifficulty) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         commitChange();
         fireChange("pmDifficulty", oldValue, pmDifficulty);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyListener);
         }
         if (pmDifficulty != null) {
            if (pmDifficultyListener == null) {
               pmDifficultyListener = new PmListener(this, "pmDifficulty");
            }
            pmDifficulty.addReferencedBy(pmDifficultyListener);
         }
         else {
            pmDifficultyListener = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   public void setPmPriority(PmPriority pmPriority) {
      // Same pattern as setPmStatus, using pmPriorityListener.
      if (this.pmPriority != pmPriority) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = pmPriority;
         commitChange();
         fireChange("pmPriority", oldValue, pmPriority);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityListener);
         }
         if (pmPriority != null) {
            if (pmPriorityListener == null) {
               pmPriorityListener = new PmListener(this, "pmPriority");
            }
            pmPriority.addReferencedBy(pmPriorityListener);
         }
         else {
            pmPriorityListener = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return pmPriority;
   }

   public void setPmVersion(PmVersion pmVersion) {
      // Same pattern as setPmStatus, using pmVersionListener.
      if (this.pmVersion != pmVersion) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = pmVersion;
         commitChange();
         fireChange("pmVersion", oldValue, pmVersion);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionListener);
         }
         if (pmVersion != null) {
            if (pmVersionListener == null) {
               pmVersionListener = new PmListener(this, "pmVersion");
            }
            pmVersion.addReferencedBy(pmVersionListener);
         }
         else {
            pmVersionListener = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return pmVersion;
   }

   public void setPmIteration(PmIteration pmIteration) {
      // Same pattern as setPmStatus, using pmIterationListener.
      if (this.pmIteration != pmIteration) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = pmIteration;
         commitChange();
         fireChange("pmIteration", oldValue, pmIteration);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationListener);
         }
         if (pmIteration != null) {
            if (pmIterationListener == null) {
               pmIterationListener = new PmListener(this, "pmIteration");
            }
            pmIteration.addReferencedBy(pmIterationListener);
         }
         else {
            pmIterationListener = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return pmIteration;
   }

   public void setPmPhase(PmPhase pmPhase) {
      // Same pattern as setPmStatus, using pmPhaseListener.
      if (this.pmPhase != pmPhase) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = pmPhase;
         commitChange();
         fireChange("pmPhase", oldValue, pmPhase);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseListener);
         }
         if (pmPhase != null) {
            if (pmPhaseListener == null) {
               pmPhaseListener = new PmListener(this, "pmPhase");
            }
            pmPhase.addReferencedBy(pmPhaseListener);
         }
         else {
            pmPhaseListener = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return pmPhase;
   }

   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      // Same pattern as setPmStatus, using pmDisciplineListener.
      if (this.pmDiscipline != pmDiscipline) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         commitChange();
         fireChange("pmDiscipline", oldValue, pmDiscipline);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineListener);
         }
         if (pmDiscipline != null) {
            if (pmDisciplineListener == null) {
               pmDisciplineListener = new PmListener(this, "pmDiscipline");
            }
            pmDiscipline.addReferencedBy(pmDisciplineListener);
         }
         else {
            pmDisciplineListener = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   public void setPmAuthor(String pmAuthor) {
      // Accepts null, which then reaches buildSaveStateInner, where the author is written without
      // a check.
      if ((this.pmAuthor != pmAuthor)
         && ((this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         commitChange();
         fireChange("pmAuthor", oldValue, pmAuthor);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return pmAuthor;
   }

   public void setPmCreateDateTime(String pmCreateDateTime) {
      // Stored as text; nothing here parses or checks the format.
      if ((this.pmCreateDateTime != pmCreateDateTime)
         && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         commitChange();
         fireChange("pmCreateDateTime", oldValue, pmCreateDateTime);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   public void setPmLastModified(String pmLastModified) {
      // Same null-safe change test, then commit and fire under "pmLastModified".
      if ((this.pmLastModified != pmLastModified)
         && ((this.pmLastModified == null) || !this.pmLastModified.equals(pmLastModified))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         commitChange();
         fireChange("pmLastModified", oldValue, pmLastModified);
      }
   }

   public String getPmLastModified() {
      return pmLastModified;
   }

   public void setUserId(String userId) {
      // Events use the key "userID".
      if ((this.userId != userId)
         && ((this.userId == null) || !this.userId.equals(userId))) {
         String oldValue = this.userId;
         this.userId = userId;
         commitChange();
         fireChange("userID", oldValue, userId);
         registerChange();
         // Runs only on an actual change, after the event. That includes changes made while
         // loading, because loadChildren goes through this setter.
         ElementIdManager.getInstance().updateCurrentUserId(this);
      }
   }

   public String getUserId() {
      return userId;
   }

   public void setUserIdLastNumericValue(int userIdLastNumericValue) {
      // Any different int fires, including a return to 0, which is then no longer written on save.
      if (this.userIdLastNumericValue != userIdLastNumericValue) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = userIdLastNumericValue;
         commitChange();
         fireIntChange("userIDLastNumericValue", oldValue, userIdLastNumericValue);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return userIdLastNumericValue;
   }

   public void setRequiredField(boolean requiredField) {
      // Only true is written on save, so false is the value an absent attribute leaves in place.
      if (this.requiredField != requiredField) {
         boolean oldValue = this.requiredField;
         this.requiredField = requiredField;
         commitChange();
         fireBoolChange("requiredField", oldValue, requiredField);
         registerChange();
      }
   }

   public boolean isRequiredField() {
      return requiredField;
   }
}
