/*
 * Base model element that holds project-management metadata (status, priority, phase and similar),
 * documentation, quality data, identifiers, and four child lists: stereotypes, comments, voices
 * and references. Generic accessors keyed by the string constants send each key to a typed setter
 * or getter and hand any other key to the superclass. Most setters follow one sequence: return
 * early if nothing changed, assign, commitChange, fire a typed change event, then registerChange.
 * When a child list or single child element is replaced, listener adapters are created on demand
 * and moved from the old children to the new ones, so each child knows this element refers to it.
 * Saving writes mostly non-default values, and loading passes values back through the same
 * setters, so a load fires change events only for values that actually differ.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractPmElement2 extends ModelElement {
   /**
    * Each key is used both by the generic property dispatch below and as the XML name in
    * buildSaveStateInner and the load methods, so renaming one changes the saved format and stops
    * files written under the old name from being read back.
    */
   public static final String IMPORT_KEY = "import";
   public static final String IMPORT_LOCATION_KEY = "importLocation";
   public static final String STEREOTYPES_KEY = "stereotypes";
   public static final String TAGGED_VALUES_KEY = "taggedValues";
   /** Use -1 to indicate an empty score */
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
   public static final String FIXED_KEY = "fixed";
   /**
    * These are the intended values of the fixed field. Nothing in this class enforces the range,
    * and setFixed and setIntProperty accept any int.
    */
   public static final int STATE_NONE = 0;
   public static final int STATE_PARTIAL = 1;
   public static final int STATE_FULL = 2;
   public static final String XSD_ID_KEY = "xsdId";
   public static final String VALUE_KEY = "value";
   
   /**
    * Saved only when true, so a false value is simply absent from the XML and loading falls back
    * to the current field value.
    */
   private boolean imported = false;
   private String importLocation = null;
   
   /**
    * Stays null until obtainStereotypes(true) runs, through getStereotypes, getCollectionProperty
    * or getProperty(STEREOTYPES_KEY). That call installs an empty list without firing a change
    * event.
    */
   private StereotypeList stereotypes = null;
   /**
    * Listener registered on every current stereotype child. It is created by getReferenceProperty,
    * reused while a list is set, and dropped to null when the list is set to null.
    */
   private ChangeListener2 stereotypesAdapter;
   
   private TaggedValueList taggedValues = null;
   /**
    * Listener added to the current TaggedValueList itself, not to its entries. It is created by
    * setTaggedValues and cleared when tagged values are set to null.
    */
   private ChangeListener2 taggedValuesAdapter;
   
   /**
    * -1 is the empty sentinel: buildSaveStateInner skips it, and the descriptor in getProperty
    * reports -1 as the default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   
   private CommentList comments = null;
   private ChangeListener2 commentsAdapter;
   /**
    * Factory passed in through onChange(COMMENTS_KEY, ...) and handed to the ElementCommand built
    * by getProperty. It stays null until onChange delivers one.
    */
   private ElementFactory5 commentsRef;
   /**
    * Rich documentation text. When it is non-null, resolveDocumentation returns it and ignores
    * documentationPlain.
    */
   private String documentation;
   /**
    * Starts as the empty string rather than null. The save step writes it only when it is
    * non-empty or null, so a fresh element stores no documentation_plain entry.
    */
   private String documentationPlain = "";
   
   private VoiceList voices = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesRef;
   private ReferenceList references = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesRef;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * Single child element, unlike the lists. The setter compares by identity and moves
    * pmStatusAdapter from the old value to the new one.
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
    * Default read from DefaultsProvider once, when the field is initialised. Loading replaces it
    * with null if the saved XML has no pmAuthor entry, because loadChildren reads it with a null
    * default.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   /**
    * Creation time captured when the object is built. A loaded element takes its stored value
    * instead, or null if the entry is missing.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 is the default and is not saved, so a loaded element without the entry keeps 0.
    */
   private int userIDLastNumericValue = 0;
   /**
    * Defaults to STATE_NONE.
    */
   private int fixed = STATE_NONE;
   private String xsdId = null;
   /**
    * Exposed under VALUE_KEY through getIntValue, and saved only when non-zero.
    */
   private int value = 0;

   public AbstractPmElement2(ElementType elementType) {
      // The element type is handed straight to ModelElement. Every field keeps its initialiser
      // value until a setter or load changes it.
      super(elementType);
   }

   public void setImported(boolean newValue) {
         // Returns early when the flag is unchanged, so repeating the same value produces no
         // commit or event. Otherwise the old value is kept so fireBoolChange can report the old
         // and new values.
         if (imported != newValue) {
            boolean oldValue = imported;
            imported = newValue;
            commitChange();
            fireBoolChange(IMPORT_KEY, oldValue, newValue);
            registerChange();
      }
   }

   public boolean isImported() {
      return imported;
   }

   @Override
   public PropertyDescriptor getProperty(String key) {
      if(IMPORT_KEY.equals(key)) {
         return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
      }
      if(IMPORT_LOCATION_KEY.equals(key)) {
         return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
      }
      if(STEREOTYPES_KEY.equals(key)) {
         // Passing obtainStereotypes(true) means that just asking for this descriptor creates an
         // empty stereotype list when none exists. That list is installed without a change event.
         return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes",
                                     false, new String[] {
                                        "Stereotype"},
                                        obtainStereotypes(true));
      }
      if(TAGGED_VALUES_KEY.equals(key)) {
         return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
                                           "Tagged Values", true,
                                           new String[] {
                                              "TaggedValueContainer"
                                           }, false);
      }
      if (QUALITY_SCORE_KEY.equals(key)) {
         return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true,
                                          -1);
      }
      if(QUALITY_REASON_KEY.equals(key)) {
         return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
      }
      if(COMMENTS_KEY.equals(key)) {
         // commentsRef is whatever onChange last stored for COMMENTS_KEY, and may be null if
         // onChange has not run. The voices and references branches below work the same way with
         // their own refs.
         return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
                                   new String[] {
                                      "Comment"},
                                      commentsRef);
      }
      if(DOCUMENTATION_KEY.equals(key)) {
         // Only the key is registered here. Reading and writing go through
         // getPropertyValue/setStringProperty for the plain form and
         // setStringPropertyB/getStringPropertyFlag for the rich form.
         return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation",
                                          true, null);
      }
      if(VOICES_KEY.equals(key)) {
         return new ElementCommand(this, VOICES_KEY, "Voices", true,
                                   new String[] {"Voice"},
                                   voicesRef);
      }
      if(REFERENCES_KEY.equals(key)) {
         return new ElementCommand(this, REFERENCES_KEY, "References", true,
                                   new String[] {"Reference"},
                                   referencesRef);
      }
      if(TRANSIT_FROM_KEY.equals(key)) {
         return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
      }
      if(TRANSIT_TO_KEY.equals(key)) {
         return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
      }
      if(PM_STATUS_KEY.equals(key)) {
         // Each PM enum descriptor names a single type string. The value itself is a ModelNode2,
         // set and read through setElementProperty and getElementProperty.
         return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
      }
      if(PM_DIFFICULTY_KEY.equals(key)) {
         return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
      }
      if(PM_PRIORITY_KEY.equals(key)) {
         return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
      }
      if(PM_VERSION_KEY.equals(key)) {
         return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
      }
      if(PM_ITERATION_KEY.equals(key)) {
         return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
      }
      if(PM_PHASE_KEY.equals(key)) {
         return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
      }
      if(PM_DISCIPLINE_KEY.equals(key)) {
         return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
      }
      if(PM_AUTHOR_KEY.equals(key)) {
         // The default shown here is fetched from DefaultsProvider on each call. It can therefore
         // differ from the value the pmAuthor field received when this object was built.
         return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if(PM_CREATE_DATE_TIME_KEY.equals(key)) {
         return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if(PM_LAST_MODIFIED_KEY.equals(key)) {
         return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
      }
      if(USER_ID_KEY.equals(key)) {
         return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
      }
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
         return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User ID" +
                                          "Last Numeric Value", true, 0);
      }
      if (FIXED_KEY.equals(key)) {
         return new IntPropertyDescriptor(this, FIXED_KEY, "Fixed", true, 0);
      }
      if(XSD_ID_KEY.equals(key)) {
         return new StringProperty(this, XSD_ID_KEY, "Xsd Id", true, null);
      }
      if (VALUE_KEY.equals(key)) {
         return new IntPropertyDescriptor(this, VALUE_KEY, "Value", true, 0);
      }
      return super.getProperty(key);
   }

   @Override
   public ChangeListener2 getReferenceProperty(String key) {
      if(STEREOTYPES_KEY.equals(key)) {
         if (stereotypesAdapter == null) {
            stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
         }
         return stereotypesAdapter;
      }
      if(COMMENTS_KEY.equals(key)) {
         if (commentsAdapter == null) {
            commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
         }
         return commentsAdapter;
      }
      if(VOICES_KEY.equals(key)) {
         if (voicesAdapter == null) {
            voicesAdapter = new CollectionListener(this, VOICES_KEY);
         }
         return voicesAdapter;
      }
      if(REFERENCES_KEY.equals(key)) {
         if (referencesAdapter == null) {
            referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
         }
         return referencesAdapter;
      }
      return super.getReferenceProperty(key);
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext writeContext)
   throws IOException {
      XmlElement e = super.buildSaveStateInner(writeContext);
      // Skips defaults: false, null, -1 and 0 values are not written. Loading then keeps the
      // field's current value, because each read uses the current field as its fallback.
      if (imported) {
         writeBoolean(e, IMPORT_KEY, imported);
      }
      if (importLocation != null) {
         writeString(e, IMPORT_LOCATION_KEY, importLocation);
      }
      if (stereotypes != null) {
         writeChild(e, writeContext, STEREOTYPES_KEY, stereotypes, false);
      }
      if (taggedValues != null) {
         writeChild(e, writeContext, TAGGED_VALUES_KEY, taggedValues, true);
      }
      if (qualityScore != -1) {
         writeInt(e, QUALITY_SCORE_KEY, qualityScore);
      }
      if (qualityReason != null) {
         writeString(e, QUALITY_REASON_KEY, qualityReason);
      }
      if (comments != null) {
         writeChild(e, writeContext, COMMENTS_KEY, comments, true);
      }
      if (documentation != null) {
         writeString(e, DOCUMENTATION_KEY, documentation);
      }
      // documentation_plain is written unless it is exactly the empty string. For example, "" is
      // skipped, "abc" is written, and a null value is still passed to writeString.
      if (documentationPlain == null || !documentationPlain.equals("")) {
         writeString(e, "documentation_plain", documentationPlain);
      }
      if (voices != null) {
         writeChild(e, writeContext, VOICES_KEY, voices, true);
      }
      if (references != null) {
         writeChild(e, writeContext, REFERENCES_KEY, references, true);
      }
      if (transitFrom != null) {
         writeString(e, TRANSIT_FROM_KEY, transitFrom);
      }
      if (transitTo != null) {
         writeString(e, TRANSIT_TO_KEY, transitTo);
      }
      if (pmStatus != null) {
         writeChild(e, writeContext, PM_STATUS_KEY, pmStatus, false);
      }
      if (pmDifficulty != null) {
         writeChild(e, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
      }
      if (pmPriority != null) {
         writeChild(e, writeContext, PM_PRIORITY_KEY, pmPriority, false);
      }
      if (pmVersion != null) {
         writeChild(e, writeContext, PM_VERSION_KEY, pmVersion, false);
      }
      if (pmIteration != null) {
         writeChild(e, writeContext, PM_ITERATION_KEY, pmIteration, false);
      }
      if (pmPhase != null) {
         writeChild(e, writeContext, PM_PHASE_KEY, pmPhase, false);
      }
      if (pmDiscipline != null) {
         writeChild(e, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
      }
      // Author and creation time are written unconditionally, even when null, unlike every other
      // string here.
      writeString(e, PM_AUTHOR_KEY, pmAuthor);
      writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
      if (pmLastModified != null) {
         writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
      }
      if (userID != null) {
         writeString(e, USER_ID_KEY, userID);
      }
      if (userIDLastNumericValue != 0) {
         writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
      }
      if (fixed != 0) {
         writeInt(e, FIXED_KEY, fixed);
      }
      if(xsdId != null) {
         writeString(e, XSD_ID_KEY, xsdId);
      }
      if (value != 0) {
         writeInt(e, VALUE_KEY, value);
      }
      return e;
   }

   @Override
   protected void loadChildren(XmlElement e, ReadContext r, ReadOptions opt)
   throws IOException, ParseException {
      super.loadChildren(e, r, opt);
      setImported(readBoolean(e, IMPORT_KEY, imported));
      setImportLocation(readString(e, IMPORT_LOCATION_KEY, importLocation));
      // Tagged values are replaced only when the read returns an object. A null result keeps the
      // existing list rather than clearing it.
      TaggedValueList newTaggedValues = (TaggedValueList) readChild(e, r,
         TAGGED_VALUES_KEY, taggedValues, true, opt);
      if (newTaggedValues != null) {
         setTaggedValues(newTaggedValues);
      }
      setQualityScore(readInt(e, QUALITY_SCORE_KEY, qualityScore));
      setQualityReason(readString(e, QUALITY_REASON_KEY, qualityReason));
      // Reading with a null default means a missing comments entry clears the list through
      // setComments(null). If the entry is present, a new CommentList is installed first and the
      // loaded nodes are then added one by one.
      ModelNode2[] newCommentsArray = readChildren(e, r,
         COMMENTS_KEY, (ModelNode2[]) null, true, opt);
      if (newCommentsArray == null) {
         setComments((CommentList) null);
      }
      else {
         int count = newCommentsArray.length;
         // The list is set while still empty, so the child wiring loop inside setComments runs
         // over no elements. The nodes added next go in only through CommentList.add.
         setComments(new CommentList());
         int i = 0;
         while (i < count) {
            comments.add(newCommentsArray[i++]);
         }
      }
      setDocumentation(readString(e, DOCUMENTATION_KEY, documentation));
      setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
      ModelNode2[] newVoicesArray = readChildren(e, r,
         VOICES_KEY, (ModelNode2[]) null, true, opt);
      if (newVoicesArray == null) {
         setVoices((VoiceList) null);
      }
      else {
         int count = newVoicesArray.length;
         setVoices(new VoiceList());
         int i = 0;
         while (i < count) {
            voices.add(newVoicesArray[i++]);
         }
      }
      ModelNode2[] newReferencesArray = readChildren(e, r,
         REFERENCES_KEY, (ModelNode2[]) null, true, opt);
      if (newReferencesArray == null) {
         setReferences((ReferenceList) null);
      }
      else {
         int count = newReferencesArray.length;
         setReferences(new ReferenceList());
         int i = 0;
         while (i < count) {
            references.add(newReferencesArray[i++]);
         }
      }
      setTransitFrom(readString(e, TRANSIT_FROM_KEY, transitFrom));
      setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
      // A null fallback here, rather than the current field, means a file without these entries
      // sets author and creation time to null. That overrides the values captured at construction.
      setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
      setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String) null));
      setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, pmLastModified));
      setUserID(readString(e, USER_ID_KEY, userID));
      setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY,
         userIDLastNumericValue));
      setFixed(readInt(e, FIXED_KEY, fixed));
      setXsdId(readString(e, XSD_ID_KEY, xsdId));
      setValue(readInt(e, VALUE_KEY, value));
   }

   @Override
   protected void loadExtras(XmlElement e, ReadContext r, ReadOptions opt)
   throws IOException, ParseException {
      super.loadExtras(e, r, opt);
      ModelNode2[] newStereotypes = readChildren(e, r, STEREOTYPES_KEY, (ModelNode2[])null,
         false, opt);
      // As with comments, an absent stereotypes entry sets the list to null, and a present one
      // builds a new StereotypeListImpl owned by this element before adding each node.
      if (newStereotypes == null) {
         setStereotypes((StereotypeList) null);
      }
      else {
         int count = newStereotypes.length;
         setStereotypes(new StereotypeListImpl(this));
         int i = 0;
         while (i < count) {
            stereotypes.add(newStereotypes[i++]);
         }
      }
      PmStatus newValue = (PmStatus) readChild(e, r, PM_STATUS_KEY,
         pmStatus, false, opt);
      // Each PM enum is set only when the read returns a non-null value. A missing entry leaves
      // the current enum in place rather than clearing it.
      if (newValue != null) {
         setPmStatus(newValue);
      }
      PmDifficulty newDifficultyValue = (PmDifficulty) readChild(e, r,
         PM_DIFFICULTY_KEY, pmDifficulty, false, opt);
      if (newDifficultyValue != null) {
         setPmDifficulty(newDifficultyValue);
      }
      PmPriority newPriorityValue = (PmPriority) readChild(e, r,
         PM_PRIORITY_KEY, pmPriority, false, opt);
      if (newPriorityValue != null) {
         setPmPriority(newPriorityValue);
      }
      PmVersion newVersionValue = (PmVersion) readChild(e, r,
         PM_VERSION_KEY, pmVersion, false, opt);
      if (newVersionValue != null) {
         setPmVersion(newVersionValue);
      }
      PmIteration newIterationValue = (PmIteration) readChild(e, r,
         PM_ITERATION_KEY, pmIteration, false, opt);
      if (newIterationValue != null) {
         setPmIteration(newIterationValue);
      }
      PmPhase newPhaseValue = (PmPhase) readChild(e, r,
         PM_PHASE_KEY, pmPhase, false, opt);
      if (newPhaseValue != null) {
         setPmPhase(newPhaseValue);
      }
      PmDiscipline newDisciplineValue = (PmDiscipline) readChild(e, r,
         PM_DISCIPLINE_KEY, pmDiscipline, false, opt);
      if (newDisciplineValue != null) {
         setPmDiscipline(newDisciplineValue);
      }
   }

   @Override
   public boolean setBooleanProperty(String key, boolean newValue) {
      if(IMPORT_KEY.equals(key)) {
         setImported(newValue);
         return true;
      }
      return super.setBooleanProperty(key, newValue);
   }

   @Override
   public boolean isBooleanFlag(String key) {
      if(IMPORT_KEY.equals(key)) {
         return isImported();
      }
      return super.isBooleanFlag(key);
   }

   @Override
   public String getPropertyValue(String key) {
      if(IMPORT_KEY.equals(key)) {
         return String.valueOf(isImported());
      }
      if(IMPORT_LOCATION_KEY.equals(key)) {
         return getImportLocation();
      }
      if (QUALITY_SCORE_KEY.equals(key)) {
         return String.valueOf(getQualityScore());
      }
      if(QUALITY_REASON_KEY.equals(key)) {
         return getQualityReason();
      }
      if(DOCUMENTATION_KEY.equals(key)) {
         // The documentation key reads the plain text here. The rich text or HTML form is obtained
         // through getStringPropertyFlag instead.
         return getDocumentationPlain();
      }
      if(TRANSIT_FROM_KEY.equals(key)) {
         return getTransitFrom();
      }
      if(TRANSIT_TO_KEY.equals(key)) {
         return getTransitTo();
      }
      if(PM_AUTHOR_KEY.equals(key)) {
         return getPmAuthor();
      }
      if(PM_CREATE_DATE_TIME_KEY.equals(key)) {
         return getPmCreateDateTime();
      }
      if(PM_LAST_MODIFIED_KEY.equals(key)) {
         return getPmLastModified();
      }
      if(USER_ID_KEY.equals(key)) {
         return getUserID();
      }
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
         return String.valueOf(getUserIdLastNumericValue());
      }
      if (FIXED_KEY.equals(key)) {
         return String.valueOf(getFixed());
      }
      if(XSD_ID_KEY.equals(key)) {
         return getXsdId();
      }
      if (VALUE_KEY.equals(key)) {
         return String.valueOf(getIntValue());
      }
      return super.getPropertyValue(key);
   }

   @Override
   public boolean setStringProperty(String key, String newValue) {
      if(IMPORT_LOCATION_KEY.equals(key)) {
         setImportLocation(newValue);
         return true;
      }
      if(QUALITY_REASON_KEY.equals(key)) {
         setQualityReason(newValue);
         return true;
      }
      if(DOCUMENTATION_KEY.equals(key)) {
         this.setDocumentationPlain(newValue);
         return true;
      }
      if(TRANSIT_FROM_KEY.equals(key)) {
         setTransitFrom(newValue);
         return true;
      }
      if(TRANSIT_TO_KEY.equals(key)) {
         setTransitTo(newValue);
         return true;
      }
      if(PM_AUTHOR_KEY.equals(key)) {
         setPmAuthor(newValue);
         return true;
      }
      if(PM_CREATE_DATE_TIME_KEY.equals(key)) {
         setPmCreateDateTime(newValue);
         return true;
      }
      if(PM_LAST_MODIFIED_KEY.equals(key)) {
         setPmLastModified(newValue);
         return true;
      }
      if(USER_ID_KEY.equals(key)) {
         setUserID(newValue);
         return true;
      }
      if(XSD_ID_KEY.equals(key)) {
         setXsdId(newValue);
         return true;
      }
      return super.setStringProperty(key, newValue);
   }

   @Override
   public boolean setCollectionProperty(String key, ElementReference elementRef) {
      if(STEREOTYPES_KEY.equals(key)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3) elementRef));
         return true;
      }
      if(COMMENTS_KEY.equals(key)) {
         setComments(elementRef == null ? null : new CommentList((ElementList3)
            elementRef));
         return true;
      }
      if(VOICES_KEY.equals(key)) {
         setVoices(elementRef == null ? null : new VoiceList((ElementList3)
            elementRef));
         return true;
      }
      if(REFERENCES_KEY.equals(key)) {
         setReferences(elementRef == null ? null : new ReferenceList((
            ElementList3) elementRef));
         return true;
      }
      return super.setCollectionProperty(key, elementRef);
   }

   @Override
   public ElementReference getCollectionProperty(String key) {
      if(STEREOTYPES_KEY.equals(key)) {
         return getStereotypes();
      }
      if(COMMENTS_KEY.equals(key)) {
         return getComments();
      }
      if(VOICES_KEY.equals(key)) {
         return getVoices();
      }
      if(REFERENCES_KEY.equals(key)) {
         return getReferences();
      }
      return super.getCollectionProperty(key);
   }

   @Override
   public boolean setElementProperty(String key, ModelNode2 element) {
      if(TAGGED_VALUES_KEY.equals(key)) {
         setTaggedValues((TaggedValueList) element);
         return true;
      }
      if(PM_STATUS_KEY.equals(key)) {
         setPmStatus((PmStatus) element);
         return true;
      }
      if(PM_DIFFICULTY_KEY.equals(key)) {
         setPmDifficulty((PmDifficulty) element);
         return true;
      }
      if(PM_PRIORITY_KEY.equals(key)) {
         setPmPriority((PmPriority) element);
         return true;
      }
      if(PM_VERSION_KEY.equals(key)) {
         setPmVersion((PmVersion) element);
         return true;
      }
      if(PM_ITERATION_KEY.equals(key)) {
         setPmIteration((PmIteration) element);
         return true;
      }
      if(PM_PHASE_KEY.equals(key)) {
         setPmPhase((PmPhase) element);
         return true;
      }
      if(PM_DISCIPLINE_KEY.equals(key)) {
         setPmDiscipline((PmDiscipline) element);
         return true;
      }
      return super.setElementProperty(key, element);
   }

   @Override
   public ModelNode2 getElementProperty(String key) {
      if(TAGGED_VALUES_KEY.equals(key)) {
         return getTaggedValues();
      }
      if(PM_STATUS_KEY.equals(key)) {
         return getPmStatus();
      }
      if(PM_DIFFICULTY_KEY.equals(key)) {
         return getPmDifficulty();
      }
      if(PM_PRIORITY_KEY.equals(key)) {
         return getPmPriority();
      }
      if(PM_VERSION_KEY.equals(key)) {
         return getPmVersion();
      }
      if(PM_ITERATION_KEY.equals(key)) {
         return getPmIteration();
      }
      if(PM_PHASE_KEY.equals(key)) {
         return getPmPhase();
      }
      if(PM_DISCIPLINE_KEY.equals(key)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(key);
   }

   @Override
   public boolean addElementProperty(String key, ModelNode2 element) {
      if(TAGGED_VALUES_KEY.equals(key)) {
         setTaggedValues((TaggedValueList) element);
         return true;
      }
      return super.addElementProperty(key, element);
   }

   @Override
   public ModelNode2 getElementRef(String key) {
      if(TAGGED_VALUES_KEY.equals(key)) {
         return getTaggedValues();
      }
      return super.getElementRef(key);
   }

   @Override
   protected boolean isLocalOnly() {
      // Check whether any element owned by this one is owned by a diagram
      if (references != null) {
         Iterator iter = references.iterator();
         while (iter.hasNext()) {
            // Each list item is cast to ModelElement35 to reach isOwnedByDiagram. An item of
            // another type would throw ClassCastException.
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
      if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
         return true;
      }
      return super.isLocalOnly();
   }

   @Override
   public boolean setIntProperty(String key, int newValue) {
      if(QUALITY_SCORE_KEY.equals(key)) {
         setQualityScore(newValue);
         return true;
      }
      if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
         setUserIdLastNumericValue(newValue);
         return true;
      }
      if(FIXED_KEY.equals(key)) {
         setFixed(newValue);
         return true;
      }
      if(VALUE_KEY.equals(key)) {
         setValue(newValue);
         return true;
      }
      return super.setIntProperty(key, newValue);
   }

   @Override
   public int getIntProperty(String key) {
      if(QUALITY_SCORE_KEY.equals(key)) {
         return getQualityScore();
      }
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
         return getUserIdLastNumericValue();
      }
      if (FIXED_KEY.equals(key)) {
         return getFixed();
      }
      if (VALUE_KEY.equals(key)) {
         return getIntValue();
      }
      return super.getIntProperty(key);
   }

   @Override
   public boolean addCollectionProperty(String key, ElementReference elementRef) {
      if (COMMENTS_KEY.equals(key)) {
         setComments(elementRef == null ? null : new CommentList((ElementList3)
            elementRef));
         return true;
      }
      if (VOICES_KEY.equals(key)) {
         setVoices(elementRef == null ? null : new VoiceList((ElementList3)
            elementRef));
         return true;
      }
      if (REFERENCES_KEY.equals(key)) {
         setReferences(elementRef == null ? null : new ReferenceList(
            (ElementList3) elementRef));
         return true;
      }
      return super.addCollectionProperty(key, elementRef);
   }

   @Override
   public ElementReference getListProperty(String key) {
      if (COMMENTS_KEY.equals(key)) {
         return getComments();
      }
      if (VOICES_KEY.equals(key)) {
         return getVoices();
      }
      if (REFERENCES_KEY.equals(key)) {
         return getReferences();
      }
      return super.getListProperty(key);
   }

   @Override
   public void onChange(String name, ElementFactory5 elementRef) {
      if(COMMENTS_KEY.equals(name)) {
         commentsRef = elementRef;
         return;
      }
      if(VOICES_KEY.equals(name)) {
         voicesRef = elementRef;
         return;
      }
      if(REFERENCES_KEY.equals(name)) {
         referencesRef = elementRef;
         return;
      }
      super.onChange(name, elementRef);
   }

   @Override
   public boolean setStringPropertyB(String key, String newValue) {
      if(DOCUMENTATION_KEY.equals(key)) {
         setDocumentation(newValue);
         return true;
      }
      return super.setStringPropertyB(key, newValue);
   }

   @Override
   public String getStringPropertyFlag(String key, boolean brief) {
      if(DOCUMENTATION_KEY.equals(key)) {
         return resolveDocumentation(brief);
      }
      return super.getStringPropertyFlag(key, brief);
   }

   public void setImportLocation(String newValue) {
      // Null-safe comparison: identical references, including null to null, skip the update. A
      // different reference with equal content also skips it because equals is checked. For
      // example, old "a" and new "a" fire nothing, while old null and new "a" fire once.
      if (importLocation != newValue && (importLocation == null ||
         !importLocation.equals(newValue))) {
         String oldValue = importLocation;
         importLocation = newValue;
         commitChange();
         fireChange(IMPORT_LOCATION_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public String getImportLocation() {
      return importLocation;
   }

   public void setStereotypes(StereotypeList newValue) {
      // Public setter that always commits and fires an event. The two-argument form lets internal
      // lazy creation skip both.
      setStereotypes(newValue, true);
   }

   public StereotypeList getStereotypes() {
      // Never returns null for a normal list type, because obtainStereotypes(true) creates an
      // empty list first.
      return obtainStereotypes(true);
   }

   public void setStereotypes(StereotypeList newValue, boolean doCommit) {
      // The field is assigned before the old children are detached and the new ones attached, so
      // callbacks triggered during wiring already see the new list. Unlike most setters there is
      // no equality check, so passing the current list again still detaches and reattaches its
      // children.
      StereotypeList oldValue = stereotypes;
      stereotypes = newValue;
      if (oldValue != null) {
         // Children are detached only if an adapter exists. If it was never created, no child was
         // given one, so there is nothing to remove.
         if (stereotypesAdapter != null) {
            // Must notify old children of their loss of a parent referrer
            ModelNode2[] children = oldValue.getElements();
            int count = (children == null ? 0 : children.length);
            int i = 0;
            while (i < count) {
               children[i++].removeReferencedBy(stereotypesAdapter);
            }
         }
         // release is called after the children have been read through getElements, so the old
         // list is still intact while the loop runs.
         oldValue.release();
      }
      if (newValue != null) {
         // Must notify new children of their new parent referrer
         ModelNode2[] children = newValue.getElements();
         int count = (children == null ? 0 : children.length);
         // The adapter is created only when there is at least one child to register. An empty list
         // leaves it null until getReferenceProperty is called.
         if (count > 0 && stereotypesAdapter == null) {
            stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
         }
         int i = 0;
         while (i < count) {
            children[i++].addReferencedBy(stereotypesAdapter);
         }
         // The stereotype list is attached with the flag false, while comments, voices and
         // references attach with true.
         newValue.attach(this, STEREOTYPES_KEY, false);
      }
      else {
         // Setting null drops the adapter, so a later non-empty list gets a new listener from
         // getReferenceProperty.
         stereotypesAdapter = null;
      }
      // With doCommit false, as used by obtainStereotypes, no commit, event or registration
      // happens, so lazily created lists do not show up as edits.
      if (doCommit) {
         commitChange();
         fireChange(STEREOTYPES_KEY, oldValue, newValue);
         registerChange();
      }
   }

   protected StereotypeList obtainStereotypes(boolean ensureNonNull) {
      // Returns the current list. Only when ensureNonNull is true and the field is null does it
      // install an empty StereotypeListImpl without events. With false, null may be returned.
      if (ensureNonNull && stereotypes == null) {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return stereotypes;
   }

   public void setTaggedValues(TaggedValueList newValue) {
      // Compares by identity only, so a different list with equal content is still treated as a
      // change. The change events fire before the adapter is moved from the old list to the new
      // one.
      if (taggedValues != newValue) {
         TaggedValueList oldValue = taggedValues;
         taggedValues = newValue;
         commitChange();
         fireChange(TAGGED_VALUES_KEY, oldValue, newValue);
         registerChange();
         // Remove old  model adapter, if any
         if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValuesAdapter);
         }
         // Add any new model adapter
         if (newValue != null) {
            if (taggedValuesAdapter == null) {
               taggedValuesAdapter = new TaggedValueListener(this,
                  TAGGED_VALUES_KEY);
            }
            newValue.addReferencedBy(taggedValuesAdapter);
            // Unmark it in its repository and attach it to that repository directly
            ChangeTracker ownerTracker = newValue.getDirectRepository();
            if (ownerTracker != null) {
               ownerTracker.track(newValue, false);
               newValue.setRepository(ownerTracker);
            }
         }
         else {
            taggedValuesAdapter = null;
         }
      }
   }

   public TaggedValueList getTaggedValues() {
      return taggedValues;
   }

   public void setQualityScore(int newValue) {
      // Any int is accepted, including -1, which is the empty sentinel that buildSaveStateInner
      // skips.
      if (qualityScore != newValue) {
         int oldValue = qualityScore;
         qualityScore = newValue;
         commitChange();
         fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public int getQualityScore() {
      return qualityScore;
   }

   public void setQualityReason(String newValue) {
      // Same null-safe identity-then-equals check as the other string setters. For example, null
      // to "" counts as a change, while "" to a second "" instance does not.
      if (qualityReason != newValue && (qualityReason == null ||
         !qualityReason.equals(newValue))) {
         String oldValue = qualityReason;
         qualityReason = newValue;
         commitChange();
         fireChange(QUALITY_REASON_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public String getQualityReason() {
      return qualityReason;
   }

   public void setComments(CommentList newValue) {
      // Public form always commits and fires an event. obtainComments uses the two-argument form
      // with doCommit false.
      setComments(newValue, true);
   }

   public CommentList getComments() {
      return obtainComments(true);
   }

   public void setComments(CommentList newValue, boolean doCommit) {
      // Same ordering as setStereotypes: assign, detach old children, release the old list, wire
      // new children, attach, then commit if asked. Each new child also gets re-tracked in its own
      // repository.
      CommentList oldValue = comments;
      comments = newValue;
      if (oldValue != null) {
         if (commentsAdapter != null) {
            // Must notify old children of their loss of a parent referrer
            ModelNode2[] children = oldValue.getElements();
            int count = (children == null ? 0 : children.length);
            int i = 0;
            while (i < count) {
               children[i++].removeReferencedBy(commentsAdapter);
            }
         }
         oldValue.release();
      }
      if (newValue != null) {
         // Must notify new children of their new parent referrer
         ModelNode2[] children = newValue.getElements();
         int count = (children == null ? 0 : children.length);
         if (count > 0 && commentsAdapter == null) {
            commentsAdapter = getReferenceProperty(COMMENTS_KEY);
         }
         int i = 0;
         while (i < count) {
            // The adapter is added before the repository step, so the child records this element
            // as a referrer even if tracking then throws.
            children[i].addReferencedBy(commentsAdapter);
            // Unmark the child in its repository and attach it to that
            // repository directly, restoring its model views afterwards
            ChangeTracker ownerTracker = children[i].getDirectRepository();
            if (ownerTracker != null) {
               // Saves the child's model views before track and setRepository. The finally block
               // clears the views and adds the saved ones back one by one, even if those calls
               // throw. For example, with views A and B, the child ends with exactly A and B. If
               // getModelViewArray returns null, nothing is restored.
               Subscription[] notify = null;
               try {
                  notify = children[i].getModelViewArray();
                  ownerTracker.track(children[i], false);
                  children[i].setRepository(ownerTracker);
               }
               finally {
                  if (notify != null) {
                     children[i].clearViewsNoCheck();
                     int j = 0;
                     while (j < notify.length) {
                        children[i].addModelView(notify[j++]);
                     }
                  }
               }
            }
            // The index moves forward only after all per-child work, because the try/finally block
            // still uses children[i].
            ++i;
         }
         // Attached with the flag true; stereotypes use false.
         newValue.attach(this, COMMENTS_KEY, true);
      }
      else {
         commentsAdapter = null;
      }
      if (doCommit) {
         commitChange();
         fireChange(COMMENTS_KEY, oldValue, newValue);
         registerChange();
      }
   }

   protected CommentList obtainComments(boolean ensureNonNull) {
      // With ensureNonNull true, installs an empty CommentList without commit or event, so read
      // access alone never registers an edit.
      if (ensureNonNull && comments == null) {
         setComments(new CommentList(), false);
      }
      return comments;
   }

   public void setDocumentation(String newValue) {
      // Besides the DOCUMENTATION_KEY change, a separate htmlDocumentation boolean event is fired
      // from false to true on every real change, whatever the actual values are.
      if (documentation != newValue && (documentation == null ||
         !documentation.equals(newValue))) {
         String oldValue = documentation;
         documentation = newValue;
         commitChange();
         fireChange(DOCUMENTATION_KEY, oldValue, newValue);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation() {
      // Always resolves references, so with no rich text the caller receives the HTML conversion
      // of the plain text.
      return resolveDocumentation(true);
   }

   public String resolveDocumentation(boolean resolveReferences) {
      // Falls back to the plain documentation, formatted when requested
      if (documentation != null) {
         return documentation;
      }
      if (resolveReferences) {
         return TextUtils.toHtml(documentationPlain);
      }
      return documentationPlain;
   }

   public void setDocumentationPlain(String newValue) {
      // Fires under DOCUMENTATION_KEY, the same key the rich setter uses, so listeners cannot tell
      // from the key which form changed. It is followed by the same htmlDocumentation event.
      if (documentationPlain != newValue && (documentationPlain == null ||
         !documentationPlain.equals(newValue))) {
         String oldValue = documentationPlain;
         documentationPlain = newValue;
         commitChange();
         fireChange(DOCUMENTATION_KEY, oldValue, newValue);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }
   
   public String getDocumentationPlain() {
      return documentationPlain;
   }

   public void setVoices(VoiceList newValue) {
      // Public form always commits and fires an event. obtainVoices uses the two-argument form to
      // create an empty list silently.
      setVoices(newValue, true);
   }

   public VoiceList getVoices() {
      return obtainVoices(true);
   }

   public void setVoices(VoiceList newValue, boolean doCommit) {
      // Same sequence as setComments, applied to voices: detach and release the old list, register
      // voicesAdapter on each new child, re-track each child in its repository while keeping its
      // model views, then attach with true.
      VoiceList oldValue = voices;
      voices = newValue;
      if (oldValue != null) {
         if (voicesAdapter != null) {
            // Must notify old children of their loss of a parent referrer
            ModelNode2[] children = oldValue.getElements();
            int count = (children == null ? 0 : children.length);
            int i = 0;
            while (i < count) {
               children[i++].removeReferencedBy(voicesAdapter);
            }
         }
         oldValue.release();
      }
      if (newValue != null) {
         // Must notify new children of their new parent referrer
         ModelNode2[] children = newValue.getElements();
         int count = (children == null ? 0 : children.length);
         if (count > 0 && voicesAdapter == null) {
            voicesAdapter = getReferenceProperty(VOICES_KEY);
         }
         int i = 0;
         while (i < count) {
            children[i].addReferencedBy(voicesAdapter);
            // Unmark the child in its repository and attach it to that
            // repository directly, restoring its model views afterwards
            ChangeTracker ownerTracker = children[i].getDirectRepository();
            if (ownerTracker != null) {
               Subscription[] notify = null;
               try {
                  notify = children[i].getModelViewArray();
                  ownerTracker.track(children[i], false);
                  children[i].setRepository(ownerTracker);
               }
               finally {
                  if (notify != null) {
                     children[i].clearViewsNoCheck();
                     int j = 0;
                     while (j < notify.length) {
                        children[i].addModelView(notify[j++]);
                     }
                  }
               }
            }
            ++i;
         }
         newValue.attach(this, VOICES_KEY, true);
      }
      else {
         voicesAdapter = null;
      }
      if (doCommit) {
         commitChange();
         fireChange(VOICES_KEY, oldValue, newValue);
         registerChange();
      }
   }

   protected VoiceList obtainVoices(boolean ensureNonNull) {
      // With ensureNonNull true, installs an empty VoiceList without commit or event.
      if (ensureNonNull && voices == null) {
         setVoices(new VoiceList(), false);
      }
      return voices;
   }

   public void setReferences(ReferenceList newValue) {
      // Public form always commits and fires an event. obtainReferences uses doCommit false.
      setReferences(newValue, true);
   }

   public ReferenceList getReferences() {
      return obtainReferences(true);
   }

   public void setReferences(ReferenceList newValue, boolean doCommit) {
      // Same sequence as setComments, applied to references with referencesAdapter. The old list
      // is released only after its children have been read and detached.
      ReferenceList oldValue = references;
      references = newValue;
      if (oldValue != null) {
         if (referencesAdapter != null) {
            // Must notify old children of their loss of a parent referrer
            ModelNode2[] children = oldValue.getElements();
            int count = (children == null ? 0 : children.length);
            int i = 0;
            while (i < count) {
               children[i++].removeReferencedBy(referencesAdapter);
            }
         }
         oldValue.release();
      }
      if (newValue != null) {
         // Must notify new children of their new parent referrer
         ModelNode2[] children = newValue.getElements();
         int count = (children == null ? 0 : children.length);
         if (count > 0 && referencesAdapter == null) {
            referencesAdapter = getReferenceProperty(REFERENCES_KEY);
         }
         int i = 0;
         while (i < count) {
            children[i].addReferencedBy(referencesAdapter);
            // Unmark the child in its repository and attach it to that
            // repository directly, restoring its model views afterwards
            ChangeTracker ownerTracker = children[i].getDirectRepository();
            if (ownerTracker != null) {
               Subscription[] notify = null;
               try {
                  notify = children[i].getModelViewArray();
                  ownerTracker.track(children[i], false);
                  children[i].setRepository(ownerTracker);
               }
               finally {
                  if (notify != null) {
                     children[i].clearViewsNoCheck();
                     int j = 0;
                     while (j < notify.length) {
                        children[i].addModelView(notify[j++]);
                     }
                  }
               }
            }
            ++i;
         }
         newValue.attach(this, REFERENCES_KEY, true);
      }
      else {
         referencesAdapter = null;
      }
      if (doCommit) {
         commitChange();
         fireChange(REFERENCES_KEY, oldValue, newValue);
         registerChange();
      }
   }

   protected ReferenceList obtainReferences(boolean ensureNonNull) {
      // With ensureNonNull true, installs an empty ReferenceList without commit or event.
      if (ensureNonNull && references == null) {
         setReferences(new ReferenceList(), false);
      }
      return references;
   }

   public void setTransitFrom(String newValue) {
      // Null-safe string change check, shared with the other string setters. A null value is not
      // written when saving.
      if (transitFrom != newValue && (transitFrom == null ||
         !transitFrom.equals(newValue))) {
         String oldValue = transitFrom;
         transitFrom = newValue;
         commitChange();
         fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return transitFrom;
   }

   public void setTransitTo(String newValue) {
      if (transitTo != newValue && (transitTo == null ||
         !transitTo.equals(newValue))) {
         String oldValue = transitTo;
         transitTo = newValue;
         commitChange();
         fireChange(TRANSIT_TO_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public String getTransitTo() {
      return transitTo;
   }

   public void setPmStatus(PmStatus newValue) {
      // Identity comparison only. The events fire before the adapter moves, and the same
      // pmStatusAdapter instance is removed from the old value and then added to the new one.
      if (pmStatus != newValue) {
         PmStatus oldValue = pmStatus;
         pmStatus = newValue;
         commitChange();
         fireChange(PM_STATUS_KEY, oldValue, newValue);
         registerChange();
         // Remove old  model adapter, if any
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusAdapter);
         }
         // Add any new model adapter
         if (newValue != null) {
            if (pmStatusAdapter == null) {
               pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
            }
            newValue.addReferencedBy(pmStatusAdapter);
         }
         else {
            // Clearing the status drops the adapter, so the next non-null status gets a new
            // PmListener.
            pmStatusAdapter = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return pmStatus;
   }

   public void setPmDifficulty(PmDifficulty newValue) {
      // Same pattern as setPmStatus, with pmDifficultyAdapter.
      if(pmDifficulty != newValue) {
         PmDifficulty oldValue = pmDifficulty;
         pmDifficulty = newValue;
         commitChange();
         fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
         registerChange();
         // Remove old  model adapter, if any
         if(oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyAdapter);
         }
         // Add any new model adapter
         if(newValue != null) {
            if(pmDifficultyAdapter == null) {
               pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
            }
            newValue.addReferencedBy(pmDifficultyAdapter);
         } else {
            pmDifficultyAdapter = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   public void setPmPriority(PmPriority newValue) {
      // Same pattern as setPmStatus, with pmPriorityAdapter.
      if(pmPriority != newValue) {
         PmPriority oldValue = pmPriority;
         pmPriority = newValue;
         commitChange();
         fireChange(PM_PRIORITY_KEY, oldValue, newValue);
         registerChange();
         // Remove old  model adapter, if any
         if(oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityAdapter);
         }
         // Add any new model adapter
         if(newValue != null) {
            if(pmPriorityAdapter == null) {
               pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
            }
            newValue.addReferencedBy(pmPriorityAdapter);
         } else {
            pmPriorityAdapter = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return pmPriority;
   }

   public void setPmVersion(PmVersion newValue) {
      // Same pattern as setPmStatus, with pmVersionAdapter.
      if(pmVersion != newValue) {
         PmVersion oldValue = pmVersion;
         pmVersion = newValue;
         commitChange();
         fireChange(PM_VERSION_KEY, oldValue, newValue);
         registerChange();
         // Remove old  model adapter, if any
         if(oldValue != null) {
            oldValue.removeReferencedBy(pmVersionAdapter);
         }
         // Add any new model adapter
         if(newValue != null) {
            if(pmVersionAdapter == null) {
               pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
            }
            newValue.addReferencedBy(pmVersionAdapter);
         } else {
            pmVersionAdapter = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return pmVersion;
   }

   public void setPmIteration(PmIteration newValue) {
      // Same pattern as setPmStatus, with pmIterationAdapter.
      if(pmIteration != newValue) {
         PmIteration oldValue = pmIteration;
         pmIteration = newValue;
         commitChange();
         fireChange(PM_ITERATION_KEY, oldValue, newValue);
         registerChange();
         // Remove old  model adapter, if any
         if(oldValue != null) {
            oldValue.removeReferencedBy(pmIterationAdapter);
         }
         // Add any new model adapter
         if(newValue != null) {
            if(pmIterationAdapter == null) {
               pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
            }
            newValue.addReferencedBy(pmIterationAdapter);
         } else {
            pmIterationAdapter = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return pmIteration;
   }

   public void setPmPhase(PmPhase newValue) {
      // Same pattern as setPmStatus, with pmPhaseAdapter.
      if(pmPhase != newValue) {
         PmPhase oldValue = pmPhase;
         pmPhase = newValue;
         commitChange();
         fireChange(PM_PHASE_KEY, oldValue, newValue);
         registerChange();
         // Remove old  model adapter, if any
         if(oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseAdapter);
         }
         // Add any new model adapter
         if(newValue != null) {
            if(pmPhaseAdapter == null) {
               pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
            }
            newValue.addReferencedBy(pmPhaseAdapter);
         } else {
            pmPhaseAdapter = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return pmPhase;
   }

   public void setPmDiscipline(PmDiscipline newValue) {
      // Same pattern as setPmStatus, with pmDisciplineAdapter.
      if(pmDiscipline != newValue) {
         PmDiscipline oldValue = pmDiscipline;
         pmDiscipline = newValue;
         commitChange();
         fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
         registerChange();
         // Remove old  model adapter, if any
         if(oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineAdapter);
         }
         // Add any new model adapter
         if(newValue != null) {
            if(pmDisciplineAdapter == null) {
               pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
            }
            newValue.addReferencedBy(pmDisciplineAdapter);
         } else {
            pmDisciplineAdapter = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   public void setPmAuthor(String newValue) {
      // Accepts null, which loadChildren passes when the saved XML has no author entry.
      if (pmAuthor != newValue && (pmAuthor == null ||
         !pmAuthor.equals(newValue))) {
         String oldValue = pmAuthor;
         pmAuthor = newValue;
         commitChange();
         fireChange(PM_AUTHOR_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return pmAuthor;
   }

   public void setPmCreateDateTime(String newValue) {
      // Accepts null, which loadChildren passes when the saved XML has no creation time entry.
      if (pmCreateDateTime != newValue && (pmCreateDateTime == null ||
         !pmCreateDateTime.equals(newValue))) {
         String oldValue = pmCreateDateTime;
         pmCreateDateTime = newValue;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   public void setPmLastModified(String newValue) {
      // Fed by loadChildren and by setStringProperty under PM_LAST_MODIFIED_KEY. A null value is
      // not saved.
      if (pmLastModified != newValue && (pmLastModified == null ||
         !pmLastModified.equals(newValue))) {
         String oldValue = pmLastModified;
         pmLastModified = newValue;
         commitChange();
         fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
      }
   }

   public String getPmLastModified() {
      return pmLastModified;
   }

   public void setUserID(String newValue) {
      // After the change events, ElementIdManager is asked to refresh this element, and this
      // happens only when the ID really changed.
      if (userID != newValue && (userID == null ||
         !userID.equals(newValue))) {
         String oldValue = userID;
         userID = newValue;
         commitChange();
         fireChange(USER_ID_KEY, oldValue, newValue);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserID() {
      return userID;
   }

   public void setUserIdLastNumericValue(int newValue) {
      // Plain int compare. The value is saved only when non-zero.
      if (userIDLastNumericValue != newValue) {
         int oldValue = userIDLastNumericValue;
         userIDLastNumericValue = newValue;
         commitChange();
         fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return userIDLastNumericValue;
   }

   public void setFixed(int newValue) {
      // No check against STATE_NONE, STATE_PARTIAL or STATE_FULL. Any int is stored and, if
      // non-zero, saved.
      if (fixed != newValue) {
         int oldValue = fixed;
         fixed = newValue;
         commitChange();
         fireIntChange(FIXED_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public int getFixed() {
      return fixed;
   }

   public void setXsdId(String newValue) {
      // Null-safe check. The right-hand equals runs only when xsdId is non-null.
      if (xsdId != newValue && (xsdId == null ||
         !this.xsdId.equals(newValue))) {
         String oldValue = xsdId;
         xsdId = newValue;
         commitChange();
         fireChange(XSD_ID_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public String getXsdId() {
      return xsdId;
   }

   public void setValue(int newValue) {
      // Fires under VALUE_KEY. The getter is named getIntValue, and getPropertyValue and
      // getIntProperty both use it.
      if (value != newValue) {
         int oldValue = value;
         value = newValue;
         commitChange();
         fireIntChange(VALUE_KEY, oldValue, newValue);
         registerChange();
      }
   }

   public int getIntValue() {
      return value;
   }

   /**
    * Returns the element's own repository from getRepository.
    */
   public ChangeTracker getStereotypeOwner() { return getRepository(); }
}
