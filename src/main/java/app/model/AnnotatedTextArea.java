/*
 * Holds the state of an abstract text-area model element: scores, plain and HTML documentation,
 * three element collections (comments, voices, references), seven project-management enum
 * elements, author and date stamps, a user ID, the text and two scroll bar policies. Every setter
 * changes the field only on a real change, then calls commitChange, fires an event with old and
 * new values and calls registerChange. buildSaveStateInner writes non-default values to XML;
 * loadChildren reads back plain values and collections, and loadExtras then reads the enum
 * elements. The key-based accessors route each key constant to its typed setter or getter and pass
 * unknown keys on to ModelElement35.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses supply the ElementType. Each override here handles only the keys declared below and
 * hands every other key to ModelElement35, so overrides in subclasses must keep calling super to
 * keep these properties working.
 */
public abstract class AnnotatedTextArea extends ModelElement35 {

   /**
    * These key strings are passed as names to the write and read helpers and matched by the
    * key-based accessors, so changing one changes both the saved form and the property lookup.
    */
   public static final String QUALITY_SCORE_KEY = "qualityScore";
   public static final String QUALITY_REASON_KEY = "qualityReason";
   public static final String COMMENTS_KEY = "comments"; // Element Collection
   public static final String DOCUMENTATION_KEY = "documentation";
   public static final String VOICES_KEY = "voices"; // Element Collection
   public static final String REFERENCES_KEY = "references"; // Element Collection
   public static final String TRANSIT_FROM_KEY = "transitFrom";
   public static final String TRANSIT_TO_KEY = "transitTo";
   public static final String PM_STATUS_KEY = "pmStatus"; // Element, Enum Element
   public static final String PM_DIFFICULTY_KEY = "pmDifficulty"; // Element, Enum Element
   public static final String PM_PRIORITY_KEY = "pmPriority"; // Element, Enum Element
   public static final String PM_VERSION_KEY = "pmVersion"; // Element, Enum Element
   public static final String PM_ITERATION_KEY = "pmIteration"; // Element, Enum Element
   public static final String PM_PHASE_KEY = "pmPhase"; // Element, Enum Element
   public static final String PM_DISCIPLINE_KEY = "pmDiscipline"; // Element, Enum Element
   public static final String PM_AUTHOR_KEY = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
   public static final String USER_ID_KEY = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue"; // int
   public static final String TEXT_KEY = "text";
   public static final String HORIZONTAL_SCROLL_BAR_POLICY_KEY = "horizontalScrollBarPolicy"; // int
   public static final String VERTICAL_SCROLL_BAR_POLICY_KEY = "verticalScrollBarPolicy"; // int

   /**
    * -1 stands for no score: save skips it, and getProperty reports -1 as the default.
    */
   private int qualityScore = -1;
   private String  qualityReason = null;
   /**
    * Null until a setter or getComments creates a list; only a non-null list is saved.
    */
   private CommentList comments = null;
   /**
    * Created lazily by getReferenceProperty and reset to null when the list is cleared, so it
    * exists only while a comments list is attached or after an explicit lookup.
    */
   private ChangeListener2 commentsListener;
   /**
    * Set only through onChange and passed as is to the comments ElementCommand; it stays null
    * until onChange is called for this key.
    */
   private ElementFactory5 commentsType;
   private String  documentation;
   /**
    * Starts as the empty string, not null: save skips exactly the empty string, so a fresh element
    * writes no documentation_plain entry.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesType;
   private ReferenceList references = null;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesType;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * Each enum element field is paired with a listener that exists only while the element is
    * non-null; the setters create and drop it.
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
    * Evaluated once per new instance, so each element starts with the provider's author and date
    * at construction time; save writes both without any null check.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   /**
    * Null until set; unlike the two fields above it has no provider default and is saved only when
    * non-null.
    */
   private String pmLastModified = null;
   private String userId = null;
   /**
    * Zero is the default that save skips and getProperty reports.
    */
   private int userIdLastNumericValue = 0;
   private String text = null;
   /**
    * Both policies are plain ints with 0 as the default; save writes them only when non-zero.
    */
   private int horizontalScrollBarPolicy = 0;
   private int verticalScrollBarPolicy = 0;

   public AnnotatedTextArea(ElementType elementType) {
      super(elementType);
      // Fixes the meta value for every subclass; the setters below do not touch it.
      setMetaValue("TextArea");

   }

   public void setQualityScore(int qualityScore) {
      // Equal values return at once, so setting the current score fires no event and records no
      // change.
      if (this.qualityScore != qualityScore) {
         int oldQualityScore = this.qualityScore;
         // The field is assigned before the events, so a listener reading getQualityScore during
         // the event already sees the new value.
         this.qualityScore = qualityScore;
         commitChange();
         fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
         registerChange();
      }
   }

   /**
   * Get the 'qualityScore' value.
   */
   public int getQualityScore() {
      return qualityScore;
   }


   @Override
   public PropertyDescriptor getProperty(String propertyName) {
      // Defaults passed here match the initial field values: -1 for the score, null for the
      // strings and 0 for the other ints.
      if (QUALITY_SCORE_KEY.equals(propertyName)) return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
      if (QUALITY_REASON_KEY.equals(propertyName)) return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
      // Collection properties use ElementCommand with the element type cached by onChange; before
      // that call the type argument is null.
      if (COMMENTS_KEY.equals(propertyName)) return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"},
         commentsType);
      if (DOCUMENTATION_KEY.equals(propertyName)) return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
      if (VOICES_KEY.equals(propertyName)) return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"},
         voicesType);
      if (REFERENCES_KEY.equals(propertyName)) return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"},
         referencesType);
      if (TRANSIT_FROM_KEY.equals(propertyName)) return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
      if (TRANSIT_TO_KEY.equals(propertyName)) return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
      // Enum elements get an EnumPropertyDescriptor naming one enum type each; the seven cases
      // differ only in key, label and type name.
      if (PM_STATUS_KEY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
      if (PM_DIFFICULTY_KEY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
      if (PM_PRIORITY_KEY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
      if (PM_VERSION_KEY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
      if (PM_ITERATION_KEY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
      if (PM_PHASE_KEY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
      if (PM_DISCIPLINE_KEY.equals(propertyName)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
      // The provider is queried on every call, so the reported default follows the provider's
      // current value, not the value this instance got at construction.
      if (PM_AUTHOR_KEY.equals(propertyName)) return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      if (PM_LAST_MODIFIED_KEY.equals(propertyName)) return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
      if (USER_ID_KEY.equals(propertyName)) return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
      if (TEXT_KEY.equals(propertyName)) return new StringProperty(this, TEXT_KEY, "Text", true, null);
      if (HORIZONTAL_SCROLL_BAR_POLICY_KEY.equals(propertyName)) return new IntPropertyDescriptor(this, HORIZONTAL_SCROLL_BAR_POLICY_KEY, "Horizontal Scroll Bar Policy", true, 0);
      if (VERTICAL_SCROLL_BAR_POLICY_KEY.equals(propertyName)) return new IntPropertyDescriptor(this, VERTICAL_SCROLL_BAR_POLICY_KEY, "Vertical Scroll Bar Policy", true, 0);
      // Keys not listed above fall through to ModelElement35, which decides what an unknown key
      // yields.
      return super.getProperty(propertyName);
   }


   /** Get the change listener of a named collection, creating it on first use. */
   @Override
   public ChangeListener2 getReferenceProperty(String referenceName) {
      // The same listener instance is returned on every call until the matching list setter resets
      // the field on a null list; the list setters call this before their loops so all elements
      // share one listener.
      if (COMMENTS_KEY.equals(referenceName)) {
         if (commentsListener == null) {
            commentsListener = new CollectionListener(this, COMMENTS_KEY);
         }
         return commentsListener;
      }
      if (VOICES_KEY.equals(referenceName)) {
         if (voicesListener == null) {
            voicesListener = new CollectionListener(this, VOICES_KEY);
         }
         return voicesListener;
      }
      if (REFERENCES_KEY.equals(referenceName)) {
         if (referencesListener == null) {
            referencesListener = new CollectionListener(this, REFERENCES_KEY);
         }
         return referencesListener;
      }
      // Names other than the three collections are passed to the superclass.
      return super.getReferenceProperty(referenceName);
   }

   /**
    * Create attributes and child XmlElements of this ModelElement.
    *
    * Basic type properties are added as key-value pairs, collections and
    * enum elements as references.
    *
    * @return an XmlElement populated with the state of this ModelElement.
    * @throws IOException
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      // The superclass writes its own state first; this method only adds entries to the element it
      // returns.
      XmlElement saveElement = super.buildSaveStateInner(context);
      // Each optional value is written only when it differs from its initial default; a score of 7
      // is written as an int, a score of -1 is left out and loading then keeps the current value.
      if (qualityScore != -1)       writeInt(saveElement, QUALITY_SCORE_KEY, qualityScore);
      if (qualityReason != null)    writeString(saveElement, QUALITY_REASON_KEY, qualityReason);
      // A list is saved whenever it is non-null, even when empty, so calling getComments before
      // saving makes a comments entry appear.
      if (comments != null)         writeChild(saveElement, context, COMMENTS_KEY, comments, true);
      if (documentation != null)    writeString(saveElement, DOCUMENTATION_KEY, documentation);
      // Written when null or non-empty; only the initial empty string is skipped, so a plain text
      // of "note" is saved while "" is not.
      if (documentationPlain == null || !documentationPlain.equals("")) writeString(saveElement, "documentation_plain", documentationPlain);
      if (voices != null)           writeChild(saveElement, context, VOICES_KEY, voices, true);
      if (references != null)       writeChild(saveElement, context, REFERENCES_KEY, references, true);
      if (transitFrom != null)      writeString(saveElement, TRANSIT_FROM_KEY, transitFrom);
      if (transitTo != null)        writeString(saveElement, TRANSIT_TO_KEY, transitTo);
      // Enum elements go through writeChild like the collections but with the last flag false;
      // they are read back in loadExtras, not in loadChildren.
      if (pmStatus != null)         writeChild(saveElement, context, "pmStatus", pmStatus, false);
      if (pmDifficulty != null)     writeChild(saveElement, context, "pmDifficulty", pmDifficulty, false);
      if (pmPriority != null)       writeChild(saveElement, context, "pmPriority", pmPriority, false);
      if (pmVersion != null)        writeChild(saveElement, context, "pmVersion", pmVersion, false);
      if (pmIteration != null)      writeChild(saveElement, context, "pmIteration", pmIteration, false);
      if (pmPhase != null)          writeChild(saveElement, context, "pmPhase", pmPhase, false);
      if (pmDiscipline != null)     writeChild(saveElement, context, "pmDiscipline", pmDiscipline, false);
      // Author and creation date are written on every save, with no default check.
      writeString(saveElement, PM_AUTHOR_KEY, pmAuthor);
      writeString(saveElement, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
      if (pmLastModified != null)   writeString(saveElement, PM_LAST_MODIFIED_KEY, pmLastModified);
      if (userId != null)           writeString(saveElement, USER_ID_KEY, userId);
      if (userIdLastNumericValue != 0) writeInt(saveElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
      if (text != null)             writeString(saveElement, TEXT_KEY, text);
      if (horizontalScrollBarPolicy != 0) writeInt(saveElement, HORIZONTAL_SCROLL_BAR_POLICY_KEY, horizontalScrollBarPolicy);
      if (verticalScrollBarPolicy != 0) writeInt(saveElement, VERTICAL_SCROLL_BAR_POLICY_KEY, verticalScrollBarPolicy);
      return saveElement;
   }


   /**
    * Configure this ModelElement from the XML-based information.
    *
    * Missing attributes keep the current value. Collections are rebuilt from
    * the loaded child elements, or set to null when none are present.
    *
    * @param saveElement    an XmlElement describing the state of this ModelElement
    * @throws IOException
    */
   @Override
   protected void loadChildren(XmlElement saveElement, ReadContext context, ReadOptions p) throws IOException, ParseException {
      super.loadChildren(saveElement, context, p);
      // The current value is the read default, so a missing attribute makes the setter see an
      // equal value and fire nothing.
      setQualityScore(readInt(saveElement, QUALITY_SCORE_KEY, qualityScore));
      setQualityReason(readString(saveElement, QUALITY_REASON_KEY, qualityReason));
      {
         // A null default means no comments children yields null, which clears the list and its
         // listener.
         ModelNode2[] modelNodes = readChildren(saveElement, context, COMMENTS_KEY, (ModelNode2[]) null, true, p);
         if (modelNodes == null) {
            setComments((CommentList) null);
         }
         else {
            int count = modelNodes.length;
            // The list is attached while still empty and filled through add afterwards, so the
            // per-element loop in setComments sees no elements here; the change event carries the
            // new empty list.
            setComments(new CommentList());
            for (int i = 0; i < count; ++i) {
               comments.add(modelNodes[i]);
            }
         }
      }

      // Both documentation forms are loaded separately; each setter fires its own events when its
      // value differs.
      setDocumentation(readString(saveElement, DOCUMENTATION_KEY, documentation));
      setDocumentationPlain(readString(saveElement, "documentation_plain", documentationPlain));
      {
         // Voices follow the same null-or-rebuild rule as comments.
         ModelNode2[] modelNodes = readChildren(saveElement, context, VOICES_KEY, (ModelNode2[]) null, true, p);
         if (modelNodes == null) {
            setVoices((VoiceList) null);
         }
         else {
            int count = modelNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; ++i) {
               voices.add(modelNodes[i]);
            }
         }
      }

      {
         // References follow the same null-or-rebuild rule as comments.
         ModelNode2[] modelNodes = readChildren(saveElement, context, REFERENCES_KEY, (ModelNode2[]) null, true, p);
         if (modelNodes == null) {
            setReferences((ReferenceList) null);
         }
         else {
            int count = modelNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i) {
               references.add(modelNodes[i]);
            }
         }
      }

      setTransitFrom(readString(saveElement, TRANSIT_FROM_KEY, transitFrom));
      setTransitTo(readString(saveElement, TRANSIT_TO_KEY, transitTo));
      // Unlike the neighbouring reads, author and creation date default to null, so a saved
      // element without these attributes ends up with null instead of the provider values set at
      // construction.
      setPmAuthor(readString(saveElement, PM_AUTHOR_KEY, (String) null));
      setPmCreateDateTime(readString(saveElement, PM_CREATE_DATE_TIME_KEY, (String) null));
      // Last-modified, user ID, text and the policies keep their current value when absent.
      setPmLastModified(readString(saveElement, PM_LAST_MODIFIED_KEY, pmLastModified));
      setUserId(readString(saveElement, USER_ID_KEY, userId));
      setUserIdLastNumericValue(readInt(saveElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
      setText(readString(saveElement, TEXT_KEY, text));
      setHorizontalScrollBarPolicy(readInt(saveElement, HORIZONTAL_SCROLL_BAR_POLICY_KEY, horizontalScrollBarPolicy));
      setVerticalScrollBarPolicy(readInt(saveElement, VERTICAL_SCROLL_BAR_POLICY_KEY, verticalScrollBarPolicy));
   }

   /**
    * Load the referenced enum elements of saveElement.
    * @param saveElement
    * @throws IOException
    */
   @Override
   protected void loadExtras(XmlElement saveElement, ReadContext context, ReadOptions p) throws IOException, ParseException {
      // Superclass extras are loaded first, then the seven enum elements in a fixed order.
      super.loadExtras(saveElement, context, p);
      {
         // The current value serves as default and only a non-null result is applied, so a missing
         // entry leaves the enum element unchanged and this path never clears one.
         PmStatus pmStatus1 = (PmStatus) readChild(saveElement, context, PM_STATUS_KEY, pmStatus, false, p);
         if (pmStatus1 != null) {
            setPmStatus(pmStatus1);
         }
      }
      {
         // Same keep-if-null rule for difficulty; the blocks below repeat it for each remaining
         // enum.
         PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(saveElement, context, PM_DIFFICULTY_KEY, pmDifficulty, false, p);
         if (pmDifficulty1 != null) {
            setPmDifficulty(pmDifficulty1);
         }
      }
      {
         PmPriority pmPriority1 = (PmPriority) readChild(saveElement, context, PM_PRIORITY_KEY, pmPriority, false, p);
         if (pmPriority1 != null) {
            setPmPriority(pmPriority1);
         }
      }
      {
         PmVersion pmVersion1 = (PmVersion) readChild(saveElement, context, PM_VERSION_KEY, pmVersion, false, p);
         if (pmVersion1 != null) {
            setPmVersion(pmVersion1);
         }
      }
      {
         PmIteration pmIteration1 = (PmIteration) readChild(saveElement, context, PM_ITERATION_KEY, pmIteration, false, p);
         if (pmIteration1 != null) {
            setPmIteration(pmIteration1);
         }
      }
      {
         PmPhase pmPhase1 = (PmPhase) readChild(saveElement, context, PM_PHASE_KEY, pmPhase, false, p);
         if (pmPhase1 != null) {
            setPmPhase(pmPhase1);
         }
      }
      {
         PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(saveElement, context, PM_DISCIPLINE_KEY, pmDiscipline, false, p);
         if (pmDiscipline1 != null) {
            setPmDiscipline(pmDiscipline1);
         }
      }
   }

   @Override
   public boolean setIntProperty(String keyName, int value) {
      // Returns true when the key belongs to this class; only the four int keys are handled,
      // everything else goes to the superclass.
      if (QUALITY_SCORE_KEY.equals(keyName)) {
         setQualityScore(value);
         return true;
      }
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(keyName)) {
         setUserIdLastNumericValue(value);
         return true;
      }
      if (HORIZONTAL_SCROLL_BAR_POLICY_KEY.equals(keyName)) {
         setHorizontalScrollBarPolicy(value);
         return true;
      }
      if (VERTICAL_SCROLL_BAR_POLICY_KEY.equals(keyName)) {
         setVerticalScrollBarPolicy(value);
         return true;
      }
      return super.setIntProperty(keyName, value);
   }

   @Override
   public int getIntProperty(String keyName) {
      // Same four int keys as setIntProperty, read through their getters.
      if (QUALITY_SCORE_KEY.equals(keyName)) return getQualityScore();
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(keyName)) return getUserIdLastNumericValue();
      if (HORIZONTAL_SCROLL_BAR_POLICY_KEY.equals(keyName)) return getHorizontalScrollBarPolicy();
      if (VERTICAL_SCROLL_BAR_POLICY_KEY.equals(keyName)) return getVerticalScrollBarPolicy();
      return super.getIntProperty(keyName);
   }


   /**
    * Get the value of the named property as a string.
    */
   @Override
   public String getPropertyValue(String key) {
      // Ints become strings via String.valueOf, so an unset score yields "-1" rather than null.
      if (QUALITY_SCORE_KEY.equals(key))     return String.valueOf(getQualityScore());
      if (QUALITY_REASON_KEY.equals(key))    return getQualityReason();
      // Reports the plain documentation, not the HTML form held in documentation.
      if (DOCUMENTATION_KEY.equals(key))     return getDocumentationPlain();
      if (TRANSIT_FROM_KEY.equals(key))      return getTransitFrom();
      if (TRANSIT_TO_KEY.equals(key))        return getTransitTo();
      if (PM_AUTHOR_KEY.equals(key))         return getPmAuthor();
      if (PM_CREATE_DATE_TIME_KEY.equals(key)) return getPmCreateDateTime();
      if (PM_LAST_MODIFIED_KEY.equals(key))  return getPmLastModified();
      if (USER_ID_KEY.equals(key))             return getUserId();
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) return String.valueOf(getUserIdLastNumericValue());
      if (TEXT_KEY.equals(key))              return getText();
      if (HORIZONTAL_SCROLL_BAR_POLICY_KEY.equals(key)) return String.valueOf(getHorizontalScrollBarPolicy());
      if (VERTICAL_SCROLL_BAR_POLICY_KEY.equals(key)) return String.valueOf(getVerticalScrollBarPolicy());
      return super.getPropertyValue(key);
   }


   @Override
   public boolean setStringProperty(String keyName, String value) {
      // Returns true for each string key handled; collection and enum keys are not handled here
      // and reach the superclass.
      if (QUALITY_REASON_KEY.equals(keyName)) {
         setQualityReason(value);
         return true;
      }
      if (DOCUMENTATION_KEY.equals(keyName)) {
         // The documentation key sets the plain form here; setStringPropertyB sets the HTML form
         // under the same key.
         setDocumentationPlain(value);
         return true;
      }
      if (TRANSIT_FROM_KEY.equals(keyName)) {
         setTransitFrom(value);
         return true;
      }
      if (TRANSIT_TO_KEY.equals(keyName)) {
         setTransitTo(value);
         return true;
      }
      if (PM_AUTHOR_KEY.equals(keyName)) {
         setPmAuthor(value);
         return true;
      }
      if (PM_CREATE_DATE_TIME_KEY.equals(keyName)) {
         setPmCreateDateTime(value);
         return true;
      }
      if (PM_LAST_MODIFIED_KEY.equals(keyName)) {
         setPmLastModified(value);
         return true;
      }
      if (USER_ID_KEY.equals(keyName)) {
         setUserId(value);
         return true;
      }
      if (TEXT_KEY.equals(keyName)) {
         setText(value);
         return true;
      }
      return super.setStringProperty(keyName, value);
   }

   @Override
   public boolean setCollectionProperty(String keyName, ElementReference elements) {
      if (COMMENTS_KEY.equals(keyName)) {
         // A non-null argument is cast to ElementList3 and copied into a new typed list, so a
         // different ElementReference type throws ClassCastException; null clears the list and its
         // listener.
         setComments(elements == null ? null : new CommentList((ElementList3) elements));
         return true;
      }
      if (VOICES_KEY.equals(keyName)) {
         setVoices(elements == null ? null : new VoiceList((ElementList3) elements));
         return true;
      }
      if (REFERENCES_KEY.equals(keyName)) {
         setReferences(elements == null ? null : new ReferenceList((ElementList3) elements));
         return true;
      }
      return super.setCollectionProperty(keyName, elements);
   }

   @Override
   public ElementReference getCollectionProperty(String keyName) {
      // Goes through the creating getters, so these keys never return null and an absent list is
      // created without an event.
      if (COMMENTS_KEY.equals(keyName)) return getComments();   // Collection
      if (VOICES_KEY.equals(keyName)) return getVoices();   // Collection
      if (REFERENCES_KEY.equals(keyName)) return getReferences();   // Collection
      return super.getCollectionProperty(keyName);
   }

   @Override
   public boolean addCollectionProperty(String keyName, ElementReference elements) {
      // Follows the same path as setCollectionProperty: a new typed list built from the argument,
      // or null.
      if (COMMENTS_KEY.equals(keyName)) {
         setComments(elements == null ? null : new CommentList((ElementList3) elements));
         return true;
      }
      if (VOICES_KEY.equals(keyName)) {
         setVoices(elements == null ? null : new VoiceList((ElementList3) elements));
         return true;
      }
      if (REFERENCES_KEY.equals(keyName)) {
         setReferences(elements == null ? null : new ReferenceList((ElementList3) elements));
         return true;
      }
      return super.addCollectionProperty(keyName, elements);
   }

   @Override
   public ElementReference getListProperty(String keyName) {
      // Same lookups as getCollectionProperty, with the same create-on-read effect.
      if (COMMENTS_KEY.equals(keyName)) return getComments();   // Collection
      if (VOICES_KEY.equals(keyName)) return getVoices();   // Collection
      if (REFERENCES_KEY.equals(keyName)) return getReferences();   // Collection
      return super.getListProperty(keyName);
   }


   /** Cache the element type used for the named collection property. */
   @Override
   public void onChange(String key, ElementFactory5 keyType) {
      // Caches the type for the three collection keys and stops there; only other keys reach the
      // superclass.
      if (COMMENTS_KEY.equals(key)) {
         commentsType = keyType;
         return;
      }
      if (VOICES_KEY.equals(key)) {
         voicesType = keyType;
         return;
      }
      if (REFERENCES_KEY.equals(key)) {
         referencesType = keyType;
         return;
      }
      super.onChange(key, keyType);
   }


   @Override
   protected boolean isLocalOnly() {
      // Reads the fields directly rather than the getters, so the check never creates empty lists;
      // it returns true at the first element owned by a diagram, checking references, then voices,
      // then comments.
      if (references != null) {
         Iterator referencesIterator = references.iterator();
         while (referencesIterator.hasNext()) {
            // Each element is cast to ModelElement35; an element of another type throws
            // ClassCastException.
            if (((ModelElement35) referencesIterator.next()).isOwnedByDiagram()) return true;
         }
      }
      if (voices != null) {
         Iterator voicesIterator = voices.iterator();
         while (voicesIterator.hasNext()) {
            if (((ModelElement35) voicesIterator.next()).isOwnedByDiagram()) return true;
         }
      }
      if (comments != null) {
         Iterator commentIterator = comments.iterator();
         while (commentIterator.hasNext()) {
            if (((ModelElement35) commentIterator.next()).isOwnedByDiagram()) return true;
         }
      }
      // Only when no collection element is owned by a diagram does the superclass decide.
      return super.isLocalOnly();
   }

   /** Assign the value for the named String-type property. */
   @Override
   public boolean setStringPropertyB(String keyName, String value) {
      if (DOCUMENTATION_KEY.equals(keyName)) {
         // Targets the HTML documentation field, the counterpart of setStringProperty, which
         // targets the plain form for the same key.
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(keyName, value);
   }

   /** Fetch the value for the named String-type property. */
   @Override
   public String getStringPropertyFlag(String keyName, boolean isSave) {
      // isSave is passed on as useFallback, so with isSave true and only plain text set the caller
      // gets the HTML conversion, with false the raw plain text.
      if (DOCUMENTATION_KEY.equals(keyName)) return getDocumentationFallback(isSave);
      return super.getStringPropertyFlag(keyName, isSave);
   }


   /**
    * Sets the value of an (Element) property.
    * @return true if property was a recognized Element property for this class (and set).
    */
   @Override
   public boolean setElementProperty(String keyName, ModelNode2 enumElement) {
      // Casts to the enum type named by the key, so a node of another type throws
      // ClassCastException; null is accepted and clears the element.
      if (PM_STATUS_KEY.equals(keyName)) {
         setPmStatus((PmStatus) enumElement);
         return true;
      }
      if (PM_DIFFICULTY_KEY.equals(keyName)) {
         setPmDifficulty((PmDifficulty) enumElement);
         return true;
      }
      if (PM_PRIORITY_KEY.equals(keyName)) {
         setPmPriority((PmPriority) enumElement);
         return true;
      }
      if (PM_VERSION_KEY.equals(keyName)) {
         setPmVersion((PmVersion) enumElement);
         return true;
      }
      if (PM_ITERATION_KEY.equals(keyName)) {
         setPmIteration((PmIteration) enumElement);
         return true;
      }
      if (PM_PHASE_KEY.equals(keyName)) {
         setPmPhase((PmPhase) enumElement);
         return true;
      }
      if (PM_DISCIPLINE_KEY.equals(keyName)) {
         setPmDiscipline((PmDiscipline) enumElement);
         return true;
      }
      return super.setElementProperty(keyName, enumElement);
   }

   /**
    * Gets the named Element property.
    */
   @Override
   public ModelNode2 getElementProperty(String keyName) {
      // Returns the field as is, so null means the enum element is unset.
      if (PM_STATUS_KEY.equals(keyName)) return getPmStatus();   // ENUM_ELEMENT
      if (PM_DIFFICULTY_KEY.equals(keyName)) return getPmDifficulty();   // ENUM_ELEMENT
      if (PM_PRIORITY_KEY.equals(keyName)) return getPmPriority();   // ENUM_ELEMENT
      if (PM_VERSION_KEY.equals(keyName)) return getPmVersion();   // ENUM_ELEMENT
      if (PM_ITERATION_KEY.equals(keyName)) return getPmIteration();   // ENUM_ELEMENT
      if (PM_PHASE_KEY.equals(keyName)) return getPmPhase();   // ENUM_ELEMENT
      if (PM_DISCIPLINE_KEY.equals(keyName)) return getPmDiscipline();   // ENUM_ELEMENT
      return super.getElementProperty(keyName);
   }

   /**
    * Sets the 'qualityReason' value.
    */
   public void setQualityReason(String qualityReason) { // NONE=null
      // Null-safe comparison: both null is caught by the identity check, old null and new "x"
      // passes the null test, old "x" and new null fails equals, so only a real change fires.
      if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
         String oldQualityReason = this.qualityReason;
         this.qualityReason = qualityReason;
         commitChange();
         fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
         registerChange();
      }
   }

   /**
    * Get the 'qualityReason' value. null means None.
    */
   public String getQualityReason() {
      return qualityReason;
   }

   /**
    * Assign the comments value for this element.
    */
   public void setComments(CommentList commentList) {
      // The single-argument form always fires change events.
      setComments(commentList, true);
   }

   /**
    * Get the 'comments' value, creating an empty list if none is set.
    */
   public CommentList getComments() {
      // Never returns null; the first call on an element without comments creates an empty list
      // silently.
      return getCommentsOrCreate(true);
   }


   /**
    * Assign the value.
    */
   public void setComments(CommentList commentList, boolean isUndoable) {
      // The field is swapped first, so any callback during the steps below already sees the new
      // list.
      CommentList oldList = comments;
      comments = commentList;
      // handle listeners
      if (oldList != null) {
         // Old elements are unlinked only when a listener exists; the old list is released either
         // way.
         if (commentsListener != null) {
            ModelNode2[] modelNodes = oldList.getElements();
            int count = modelNodes == null ? 0 : modelNodes.length;
            for (int i = 0; i < count; ++i) {
               modelNodes[i].removeReferencedBy(commentsListener);
            }
         }
         oldList.release();
      }
      if (commentList != null) {
         ModelNode2[] modelNodes = commentList.getElements();
         int count = modelNodes == null ? 0 : modelNodes.length;
         // With no elements the listener stays null; with at least one, a single listener is
         // created before the loop so all elements share it.
         if (count > 0 && commentsListener == null) {
            commentsListener = getReferenceProperty(COMMENTS_KEY); // (create listener before loop)
         }
         for (int i = 0; i < count; ++i) {
            modelNodes[i].addReferencedBy(commentsListener);

            // re-register the element with its change tracker, restoring its subscriptions afterwards
            ChangeTracker anUndoInstance = modelNodes[i].getChangeTracker();
            if (anUndoInstance != null) {
               // The views are captured before track and put back in the finally block, so they
               // are restored even if track or setChangeTracker throws; if getModelViewArray
               // throws, arr stays null and nothing is restored.
               Subscription[] arr = null;
               try {
                  arr = modelNodes[i].getModelViewArray();
                  anUndoInstance.track(modelNodes[i], false);
                  modelNodes[i].setChangeTracker(anUndoInstance);
               } finally {
                  if (arr != null) {
                     modelNodes[i].clearViewsNoCheck();
                     for (int j = 0; j < arr.length; ++j) {
                        modelNodes[i].addModelView(arr[j]);
                     }
                  }
               }
            }
         }
         // Attached only after every element is linked to the listener.
         commentList.attach(this, COMMENTS_KEY, true);
      } else {
         // Dropping the listener on a null list makes the next non-empty list get a fresh one.
         commentsListener = null;
      }

      // fire changes
      if (isUndoable) {
         // With isUndoable false no commit, event or registration happens; getCommentsOrCreate
         // relies on this to create a list quietly.
         commitChange();
         fireChange(COMMENTS_KEY, oldList, commentList);
         registerChange();
      }
   }

   /**
    * With canCreate false the field is returned as is and may be null.
    */
   protected CommentList getCommentsOrCreate(boolean canCreate) {
      if (canCreate && comments == null) {
         setComments(new CommentList(), false); // created without firing a change
      }
      return comments;
   }


   /**
    * Assign the value.
    */
   public void setDocumentation(String value) { // NONE=null
      // Same null-safe comparison as the other string setters.
      if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String oldValue = this.documentation;
         this.documentation = value;
         commitChange();
         fireChange(DOCUMENTATION_KEY, oldValue, value);
         registerChange();
         // The htmlDocumentation event always reports false to true, whatever the new value is.
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Get the 'documentation' value, falling back to the converted plain documentation.
    */
   public String getDocumentationText() {
      return getDocumentationFallback(true);
   }
   /**
    * A non-null documentation always wins; with documentation null and plain text "a", true
    * returns TextUtils.toHtml("a") and false returns "a".
    */
   public String getDocumentationFallback(boolean useFallback) {
      if (documentation != null) {
         return documentation;
      }
      if (useFallback) return TextUtils.toHtml(documentationPlain);
      return documentationPlain;
   }

   /**
    * Sets the 'documentationPlain' value.
    */
   public void setDocumentationPlain(String documentationPlain) {
      // Fires under DOCUMENTATION_KEY like setDocumentation, so a listener cannot tell from the
      // key which form changed.
      if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
         String oldDocumentationPlain = this.documentationPlain;
         this.documentationPlain = documentationPlain;
         commitChange();
         fireChange(DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlain);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Get the 'documentationPlain' value.
    */
   public String getDocumentationPlain() {
      return documentationPlain;
   }

   /**
    * Assign the voices value for this element.
    */
   public void setVoices(VoiceList voiceList) {
      // The single-argument form always fires change events.
      setVoices(voiceList, true);
   }

   /**
    * Get the 'voices' value, creating an empty list if none is set.
    */
   public VoiceList getVoices() {
      // Never returns null; an absent list is created without firing a change.
      return getVoicesOrCreate(true);
   }


   /**
    * Assign the value.
    */
   public void setVoices(VoiceList voiceList, boolean isUndoable) {
      // Same protocol as setComments, with voicesListener and VOICES_KEY.
      VoiceList oldList = voices;
      voices = voiceList;
      // handle listeners
      if (oldList != null) {
         // Old elements are unlinked only when a listener exists; the old list is released either
         // way.
         if (voicesListener != null) {
            ModelNode2[] modelNodes = oldList.getElements();
            int count = modelNodes == null ? 0 : modelNodes.length;
            for (int i = 0; i < count; ++i) {
               modelNodes[i].removeReferencedBy(voicesListener);
            }
         }
         oldList.release();
      }
      if (voiceList != null) {
         ModelNode2[] modelNodes = voiceList.getElements();
         int count = modelNodes == null ? 0 : modelNodes.length;
         // One listener is created before the loop, and only when there are elements to link.
         if (count > 0 && voicesListener == null) {
            voicesListener = getReferenceProperty(VOICES_KEY); // (create listener before loop)
         }
         for (int i = 0; i < count; ++i) {
            modelNodes[i].addReferencedBy(voicesListener);

            // re-register the element with its change tracker, restoring its subscriptions afterwards
            ChangeTracker anUndoInstance = modelNodes[i].getChangeTracker();
            if (anUndoInstance != null) {
               Subscription[] arr = null;
               try {
                  arr = modelNodes[i].getModelViewArray();
                  anUndoInstance.track(modelNodes[i], false);
                  modelNodes[i].setChangeTracker(anUndoInstance);
               } finally {
                  if (arr != null) {
                     modelNodes[i].clearViewsNoCheck();
                     for (int j = 0; j < arr.length; ++j) {
                        modelNodes[i].addModelView(arr[j]);
                     }
                  }
               }
            }
         }
         // Attached only after every element is linked.
         voiceList.attach(this, VOICES_KEY, true);
      } else {
         // A null list drops the listener.
         voicesListener = null;
      }

      // fire changes
      if (isUndoable) {
         // With isUndoable false nothing is committed or fired.
         commitChange();
         fireChange(VOICES_KEY, oldList, voiceList);
         registerChange();
      }
   }

   /**
    * With canCreate false the field may come back null.
    */
   protected VoiceList getVoicesOrCreate(boolean canCreate) {
      if (canCreate && voices == null) {
         setVoices(new VoiceList(), false); // created without firing a change
      }
      return voices;
   }


   /**
    * Assign the references value for this element.
    */
   public void setReferences(ReferenceList referenceList) {
      // The single-argument form always fires change events.
      setReferences(referenceList, true);
   }

   /**
    * Get the 'references' value, creating an empty list if none is set.
    */
   public ReferenceList getReferences() {
      return getReferencesOrCreate(true);
   }


   /**
    * Assign the value.
    */
   public void setReferences(ReferenceList referenceList, boolean isUndoable) {
      // Same protocol as setComments, with referencesListener and REFERENCES_KEY.
      ReferenceList oldList = references;
      references = referenceList;
      // handle listeners
      if (oldList != null) {
         // Old elements are unlinked only when a listener exists; the old list is released either
         // way.
         if (referencesListener != null) {
            ModelNode2[] modelNodes = oldList.getElements();
            int count = modelNodes == null ? 0 : modelNodes.length;
            for (int i = 0; i < count; ++i) {
               modelNodes[i].removeReferencedBy(referencesListener);
            }
         }
         oldList.release();
      }
      if (referenceList != null) {
         ModelNode2[] modelNodes = referenceList.getElements();
         int count = modelNodes == null ? 0 : modelNodes.length;
         // One listener is created before the loop, and only when there are elements to link.
         if (count > 0 && referencesListener == null) {
            referencesListener = getReferenceProperty(REFERENCES_KEY); // (create listener before loop)
         }
         for (int i = 0; i < count; ++i) {
            modelNodes[i].addReferencedBy(referencesListener);

            // re-register the element with its change tracker, restoring its subscriptions afterwards
            ChangeTracker anUndoInstance = modelNodes[i].getChangeTracker();
            if (anUndoInstance != null) {
               Subscription[] arr = null;
               try {
                  arr = modelNodes[i].getModelViewArray();
                  anUndoInstance.track(modelNodes[i], false);
                  modelNodes[i].setChangeTracker(anUndoInstance);
               } finally {
                  if (arr != null) {
                     modelNodes[i].clearViewsNoCheck();
                     for (int j = 0; j < arr.length; ++j) {
                        modelNodes[i].addModelView(arr[j]);
                     }
                  }
               }
            }
         }
         // Attached only after every element is linked.
         referenceList.attach(this, REFERENCES_KEY, true);
      } else {
         // A null list drops the listener.
         referencesListener = null;
      }

      // fire changes
      if (isUndoable) {
         // With isUndoable false nothing is committed or fired.
         commitChange();
         fireChange(REFERENCES_KEY, oldList, referenceList);
         registerChange();
      }
   }

   /**
    * With canCreate false the field may come back null.
    */
   protected ReferenceList getReferencesOrCreate(boolean canCreate) {
      if (canCreate && references == null) {
         setReferences(new ReferenceList(), false); // created without firing a change
      }
      return references;
   }

   /**
    * Sets the 'transitFrom' value.
    */
   public void setTransitFrom(String transitFrom) { // NONE=null
      // Same null-safe comparison as setQualityReason; the events carry TRANSIT_FROM_KEY.
      if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
         String oldTransitFrom = this.transitFrom;
         this.transitFrom = transitFrom;
         commitChange();
         fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
         registerChange();
      }
   }

   /**
    * Get the 'transitFrom' value. null means None.
    */
   public String getTransitFrom() {
      return transitFrom;
   }

   /**
    * Sets the 'transitTo' value.
    */
   public void setTransitTo(String transitTo) { // NONE=null
      // Same null-safe comparison; the events carry TRANSIT_TO_KEY.
      if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
         String oldTransitTo = this.transitTo;
         this.transitTo = transitTo;
         commitChange();
         fireChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
         registerChange();
      }
   }

   /**
    * Get the 'transitTo' value. null means None.
    */
   public String getTransitTo() {
      return transitTo;
   }


   /**
    * Sets the 'PMStatus' value.
    */
   public void setPmStatus(PmStatus pmStatus) {
      // Enum elements are compared by identity only, so a different instance is a change even if
      // it looks equal.
      if (this.pmStatus != pmStatus) {
         PmStatus oldPmStatus = this.pmStatus;
         this.pmStatus = pmStatus;
         commitChange();
         fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
         registerChange();
         // remove old listener
         if (oldPmStatus != null) {
            // The old element is unlinked with the listener it was linked with, before the field
            // may be replaced below.
            oldPmStatus.removeReferencedBy(pmStatusListener);
         }
         // assign new and create listener
         if (pmStatus != null) {
            if (pmStatusListener == null) {
               // Enum elements use PmListener, not the CollectionListener used for the lists.
               pmStatusListener = new PmListener(this, PM_STATUS_KEY);
            }
            pmStatus.addReferencedBy(pmStatusListener);
         } else {
            // Clearing the element drops the listener, so a later value gets a new one.
            pmStatusListener = null;
         }
      }
   }

   /**
    * Get the 'pmStatus' value. null means None.
    */
   public PmStatus getPmStatus() {
      return pmStatus;
   }

   /**
    * Sets the 'PMDifficulty' value.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      // Same identity compare and listener swap as setPmStatus, keyed by PM_DIFFICULTY_KEY.
      if (this.pmDifficulty != pmDifficulty) {
         PmDifficulty oldPmDifficulty = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         commitChange();
         fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
         registerChange();
         // remove old listener
         if (oldPmDifficulty != null) {
            oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
         }
         // assign new and create listener
         if (pmDifficulty != null) {
            if (pmDifficultyListener == null) {
               pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
            }
            pmDifficulty.addReferencedBy(pmDifficultyListener);
         } else {
            pmDifficultyListener = null;
         }
      }
   }

   /**
    * Get the 'pmDifficulty' value. null means None.
    */
   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   /**
    * Sets the 'PMPriority' value.
    */
   public void setPmPriority(PmPriority pmPriority) {
      // Same identity compare and listener swap as setPmStatus, keyed by PM_PRIORITY_KEY.
      if (this.pmPriority != pmPriority) {
         PmPriority oldPmPriority = this.pmPriority;
         this.pmPriority = pmPriority;
         commitChange();
         fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
         registerChange();
         // remove old listener
         if (oldPmPriority != null) {
            oldPmPriority.removeReferencedBy(pmPriorityListener);
         }
         // assign new and create listener
         if (pmPriority != null) {
            if (pmPriorityListener == null) {
               pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
            }
            pmPriority.addReferencedBy(pmPriorityListener);
         } else {
            pmPriorityListener = null;
         }
      }
   }

   /**
    * Get the 'pmPriority' value. null means None.
    */
   public PmPriority getPmPriority() {
      return pmPriority;
   }

   /**
    * Sets the 'PMVersion' value.
    */
   public void setPmVersion(PmVersion pmVersion) {
      // Same identity compare and listener swap as setPmStatus, keyed by PM_VERSION_KEY.
      if (this.pmVersion != pmVersion) {
         PmVersion oldPmVersion = this.pmVersion;
         this.pmVersion = pmVersion;
         commitChange();
         fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
         registerChange();
         // remove old listener
         if (oldPmVersion != null) {
            oldPmVersion.removeReferencedBy(pmVersionListener);
         }
         // assign new and create listener
         if (pmVersion != null) {
            if (pmVersionListener == null) {
               pmVersionListener = new PmListener(this, PM_VERSION_KEY);
            }
            pmVersion.addReferencedBy(pmVersionListener);
         } else {
            pmVersionListener = null;
         }
      }
   }

   /**
    * Get the 'pmVersion' value. null means None.
    */
   public PmVersion getPmVersion() {
      return pmVersion;
   }

   /**
    * Sets the 'PMIteration' value.
    */
   public void setPmIteration(PmIteration pmIteration) {
      // Same identity compare and listener swap as setPmStatus, keyed by PM_ITERATION_KEY.
      if (this.pmIteration != pmIteration) {
         PmIteration oldPmIteration = this.pmIteration;
         this.pmIteration = pmIteration;
         commitChange();
         fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
         registerChange();
         // remove old listener
         if (oldPmIteration != null) {
            oldPmIteration.removeReferencedBy(pmIterationListener);
         }
         // assign new and create listener
         if (pmIteration != null) {
            if (pmIterationListener == null) {
               pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
            }
            pmIteration.addReferencedBy(pmIterationListener);
         } else {
            pmIterationListener = null;
         }
      }
   }

   /**
    * Get the 'pmIteration' value. null means None.
    */
   public PmIteration getPmIteration() {
      return pmIteration;
   }

   /**
    * Sets the 'PMPhase' value.
    */
   public void setPmPhase(PmPhase pmPhase) {
      // Same identity compare and listener swap as setPmStatus, keyed by PM_PHASE_KEY.
      if (this.pmPhase != pmPhase) {
         PmPhase oldPmPhase = this.pmPhase;
         this.pmPhase = pmPhase;
         commitChange();
         fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
         registerChange();
         // remove old listener
         if (oldPmPhase != null) {
            oldPmPhase.removeReferencedBy(pmPhaseListener);
         }
         // assign new and create listener
         if (pmPhase != null) {
            if (pmPhaseListener == null) {
               pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
            }
            pmPhase.addReferencedBy(pmPhaseListener);
         } else {
            pmPhaseListener = null;
         }
      }
   }

   /**
    * Get the 'pmPhase' value. null means None.
    */
   public PmPhase getPmPhase() {
      return pmPhase;
   }

   /**
    * Sets the 'PMDiscipline' value.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      // Same identity compare and listener swap as setPmStatus, keyed by PM_DISCIPLINE_KEY.
      if (this.pmDiscipline != pmDiscipline) {
         PmDiscipline oldPmDiscipline = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         commitChange();
         fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
         registerChange();
         // remove old listener
         if (oldPmDiscipline != null) {
            oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
         }
         // assign new and create listener
         if (pmDiscipline != null) {
            if (pmDisciplineListener == null) {
               pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
            }
            pmDiscipline.addReferencedBy(pmDisciplineListener);
         } else {
            pmDisciplineListener = null;
         }
      }
   }

   /**
    * Get the 'pmDiscipline' value. null means None.
    */
   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   /**
    * Sets the 'pmAuthor' value.
    */
   public void setPmAuthor(String pmAuthor) { // NONE=null
      // Null is accepted; loading a file without this attribute sets null through this setter.
      if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
         String oldPmAuthor = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         commitChange();
         fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
         registerChange();
      }
   }

   /**
    * Get the 'pmAuthor' value. null means None.
    */
   public String getPmAuthor() {
      return pmAuthor;
   }

   /**
    * Sets the 'pmCreateDateTime' value.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) { // NONE=null
      // Null is accepted; loading a file without this attribute sets null through this setter.
      if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String oldPmCreateDateTime = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
         registerChange();
      }
   }

   /**
    * Get the 'pmCreateDateTime' value. null means None.
    */
   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   /**
    * Sets the 'pmLastModified' value.
    */
   public void setPmLastModified(String pmLastModified) { // NONE=null
      // Same null-safe comparison; the field changes and the event fires only on a real change.
      if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
         String oldPmLastModified = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         commitChange();
         fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
      }
   }

   /**
    * Get the 'pmLastModified' value. null means None.
    */
   public String getPmLastModified() {
      return pmLastModified;
   }

   /**
    * Sets the 'userID' value.
    */
   public void setUserId(String userId) { // NONE=null
      // Same null-safe comparison as the other string setters.
      if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
         String oldUserID = this.userId;
         this.userId = userId;
         commitChange();
         fireChange(USER_ID_KEY, oldUserID, userId);
         registerChange();
         // ElementIdManager is refreshed only after a real change and after the events have fired.
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   /**
    * Get the 'userID' value. null means None.
    */
   public String getUserId() {
      return userId;
   }

   /**
    * Sets the 'userIDLastNumericValue' value.
    */
   public void setUserIdLastNumericValue(int value) {
      // Equal values return at once; 0 is the default that save leaves out.
      if (this.userIdLastNumericValue != value) {
         int oldvalue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = value;
         commitChange();
         fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldvalue, value);
         registerChange();
      }
   }

   /**
    * Get the 'userIDLastNumericValue' value.
    */
   public int getUserIdLastNumericValue() {
      return userIdLastNumericValue;
   }

   /**
    * Sets the 'text' value.
    */
   public void setText(String text) { // NONE=null
      // Same null-safe comparison; a null text is not saved.
      if (this.text != text && (this.text == null || !this.text.equals(text))) {
         String oldText = this.text;
         this.text = text;
         commitChange();
         fireChange(TEXT_KEY, oldText, text);
         registerChange();
      }
   }

   /**
    * Get the 'text' value. null means None.
    */
   public String getText() {
      return text;
   }

   /**
    * Sets the horizontal scroll bar policy.
    */
   public void setHorizontalScrollBarPolicy(int width) {
      // The width parameter carries the horizontal policy value; a non-zero value is saved, 0 is
      // left out.
      if (this.horizontalScrollBarPolicy != width) {
         int old = this.horizontalScrollBarPolicy;
         this.horizontalScrollBarPolicy = width;
         commitChange();
         fireIntChange(HORIZONTAL_SCROLL_BAR_POLICY_KEY, old, width);
         registerChange();
      }
   }

   /**
    * Get the horizontal scroll bar policy.
    */
   public int getHorizontalScrollBarPolicy() {
      return horizontalScrollBarPolicy;
   }

   /**
    * Sets the vertical scroll bar policy.
    */
   public void setVerticalScrollBarPolicy(int height) {
      // The height parameter carries the vertical policy value; a non-zero value is saved, 0 is
      // left out.
      if (this.verticalScrollBarPolicy != height) {
         int old = this.verticalScrollBarPolicy;
         this.verticalScrollBarPolicy = height;
         commitChange();
         fireIntChange(VERTICAL_SCROLL_BAR_POLICY_KEY, old, height);
         registerChange();
      }
   }

   /**
    * Get the vertical scroll bar policy.
    */
   public int getVerticalScrollBarPolicy() {
      return verticalScrollBarPolicy;
   }
}
