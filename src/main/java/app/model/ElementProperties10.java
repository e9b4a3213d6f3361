/*
 * Keeps a model element's extra properties: stereotypes, tagged values, a quality score and
 * reason, comments, documentation in HTML and plain form, voices, references, transit endpoints,
 * project-management enumerations, author and date strings, and a user id. String-keyed hooks such
 * as getProperty, setStringProperty and setElementProperty match a key constant, call the typed
 * setter or getter, and pass any other key to ModelElement35. When a value changes, most setters
 * call commitChange, fire an event with the old and new values, and then call registerChange.
 * Lists and referenced nodes are tied back to this element through cached ChangeListener2 objects
 * passed to addReferencedBy and removeReferencedBy. Saving writes only fields that differ from
 * their defaults. Loading runs in two passes: loadChildren reads tagged values, scalars and the
 * comment, voice and reference lists, and loadExtras reads stereotypes and the enumerations.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Overrides the property hooks of ModelElement35; each override handles only its own keys and
 * returns the superclass result for the rest.
 */
public class ElementProperties10 extends ModelElement35 {
   // Accept these attribute names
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

   /**
    * Null until the first getStereotypes call, which installs an empty list without firing an
    * event.
    */
   private StereotypeList stereotypes = null;
   /**
    * Listener registered on every stereotype node; made on demand by getReferenceProperty and
    * reset to null when the list is set to null.
    */
   private ChangeListener2 stereotypesLink;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesLink;
   /**
    * -1 means no score; buildSaveStateInner skips it at -1, and getProperty uses -1 as the
    * descriptor default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsLink;
   /**
    * Factory handed over through onChange and passed to the comments descriptor in getProperty;
    * null until onChange is called with COMMENTS.
    */
   private ElementFactory5 commentsSource;
   /**
    * HTML form of the documentation; null means none, and getDocumentationOrDefault then falls
    * back to the plain form.
    */
   private String documentation;
   /**
    * Plain-text documentation; it starts as "", and that is the only value the saver leaves out.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesLink;
   private ElementFactory5 voicesSource;
   private ReferenceList references = null;
   private ChangeListener2 referencesLink;
   private ElementFactory5 referencesSource;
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
   /**
    * Author and create time are taken from DefaultsProvider when the object is built, and the
    * saver always writes them.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 means unset, so the saver omits it at 0, matching the default in getProperty.
    */
   private int userIdLastNumericValue = 0;

   public ElementProperties10(ElementType context) {
      super(context);
   }

   public void setStereotypes(StereotypeList stereotypes) {
      setStereotypes(stereotypes, true);
   }

   public StereotypeList getStereotypes() {
      return getStereotypesOrCreate(true);
   }

   /**
    * Swaps the field first, then detaches the shared listener from every old element and releases
    * the old list, then hooks the new elements and attaches the list to this owner under
    * "stereotypes". When setConnector is false, the swap fires no event and is not committed or
    * registered; the lazy getter relies on this.
    */
   public void setStereotypes(StereotypeList newList, boolean setConnector) {
      StereotypeList old = this.stereotypes;
      this.stereotypes = newList;
      if (old != null) {
         if (stereotypesLink != null) {
            ModelNode2[] refs = old.getElements();
            // getElements may return null; this is treated as a list with no elements.
            int len = refs == null ? 0 : refs.length;
            for (int i = 0; i < len; i++) {
               refs[i].removeReferencedBy(stereotypesLink);
            }
         }
         old.release();
      }
      if (newList != null) {
         ModelNode2[] refs = newList.getElements();
         int len = refs == null ? 0 : refs.length;
         // The listener is only fetched when the new list has at least one element. An empty list
         // keeps whatever link was there before, which may be null.
         if (len > 0 && stereotypesLink == null) {
            stereotypesLink = getReferenceProperty("stereotypes");
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(stereotypesLink);
         }
         newList.attach(this, "stereotypes", false);
      }
      else {
         // Dropping the link on a null list makes the next non-empty list get a listener again
         // from getReferenceProperty.
         stereotypesLink = null;
      }
      if (setConnector) {
         commitChange();
         fireChange("stereotypes", old, newList);
         registerChange();
      }
   }

   /**
    * With ele false this only reads the field and may return null; with true it creates and
    * installs an empty StereotypeListImpl first.
    */
   protected StereotypeList getStereotypesOrCreate(boolean ele) {
      if(ele && stereotypes == null) {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return stereotypes;
   }

   /**
    * Builds a new descriptor on every call, with a display label and accepted type names per key.
    * The defaults given (-1, null, 0) match the field defaults the saver omits.
    */
   @Override
   public PropertyDescriptor getProperty(String resId) {
      if(STEREOTYPES.equals(resId)) {
         // Asking for the stereotypes descriptor forces the list to exist, so the descriptor never
         // gets null.
         return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
      }
      if(TAGGED_VALUES.equals(resId)) {
         return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      }
      if(QUALITY_SCORE.equals(resId)) {
         return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
      }
      if(QUALITY_REASON.equals(resId)) {
         return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
      }
      if(COMMENTS.equals(resId)) {
         // Hands over the factory last given to onChange for COMMENTS, which is null if onChange
         // has not run for that key.
         return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsSource);
      }
      if(DOCUMENTATION.equals(resId)) {
         return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
      }
      if(VOICES.equals(resId)) {
         return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesSource);
      }
      if(REFERENCES.equals(resId)) {
         return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesSource);
      }
      if(TRANSIT_FROM.equals(resId)) {
         return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
      }
      if(TRANSIT_TO.equals(resId)) {
         return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
      }
      if(PM_STATUS.equals(resId)) {
         return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
      }
      if(PM_DIFFICULTY.equals(resId)) {
         return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
      }
      if(PM_PRIORITY.equals(resId)) {
         return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
      }
      if(PM_VERSION.equals(resId)) {
         return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
      }
      if(PM_ITERATION.equals(resId)) {
         return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
      }
      if(PM_PHASE.equals(resId)) {
         return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
      }
      if(PM_DISCIPLINE.equals(resId)) {
         return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
      }
      if(PM_AUTHOR.equals(resId)) {
         // The default author is asked from the provider again on every call, not read from the
         // pmAuthor field.
         return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if(PM_CREATE_DATE_TIME.equals(resId)) {
         return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if(PM_LAST_MODIFIED.equals(resId)) {
         return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
      }
      if(USER_ID.equals(resId)) {
         return new StringProperty(this, USER_ID, "User ID", true, null);
      }
      if(USER_ID_LAST_NUMERIC_VALUE.equals(resId)) {
         return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
      }
      return super.getProperty(resId);
   }

   @Override
   public ChangeListener2 getReferenceProperty(String resId) {
      if(STEREOTYPES.equals(resId)) {
         if(stereotypesLink == null) {
            stereotypesLink = new StereotypeListener(this, STEREOTYPES);
         }
         return stereotypesLink;
      }
      if(COMMENTS.equals(resId)) {
         if(commentsLink == null) {
            commentsLink = new CollectionListener(this, COMMENTS);
         }
         return commentsLink;
      }
      if(VOICES.equals(resId)) {
         if(voicesLink == null) {
            voicesLink = new CollectionListener(this, VOICES);
         }
         return voicesLink;
      }
      if(REFERENCES.equals(resId)) {
         if(referencesLink == null) {
            referencesLink = new CollectionListener(this, REFERENCES);
         }
         return referencesLink;
      }
      return super.getReferenceProperty(resId);
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
      XmlElement root = super.buildSaveStateInner(wctx);
      if (stereotypes != null) {
         writeChild(root, wctx, STEREOTYPES, stereotypes, false);
      }
      if (taggedValues != null) {
         writeChild(root, wctx, TAGGED_VALUES, taggedValues, true);
      }
      if(qualityScore != -1) {
         writeInt(root, QUALITY_SCORE, qualityScore);
      }
      if(qualityReason != null) {
         writeString(root, QUALITY_REASON, qualityReason);
      }
      if(comments != null) {
         writeChild(root, wctx, COMMENTS, comments, true);
      }
      if(documentation != null){
         writeString(root, DOCUMENTATION, documentation);
      }
      // Writes under "documentation_plain" whenever the plain text is null or non-empty. Only the
      // initial "" is left out, so an empty plain text is not stored.
      if(documentationPlain==null || !documentationPlain.equals("")){
         writeString(root, DOCUMENTATION + "_plain", documentationPlain);
      }
      if(voices != null) {
         writeChild(root, wctx, VOICES, voices, true);
      }
      if(references != null) {
         writeChild(root, wctx, REFERENCES, references, true);
      }
      if(transitFrom != null) {
         writeString(root, TRANSIT_FROM, transitFrom);
      }
      if(transitTo != null) {
         writeString(root, TRANSIT_TO, transitTo);
      }
      if (pmStatus != null) {
         writeChild(root, wctx, PM_STATUS, pmStatus, false);
      }
      if (pmDifficulty != null) {
         writeChild(root, wctx, PM_DIFFICULTY, pmDifficulty, false);
      }
      if (pmPriority != null) {
         writeChild(root, wctx, PM_PRIORITY, pmPriority, false);
      }
      if (pmVersion != null) {
         writeChild(root, wctx, PM_VERSION, pmVersion, false);
      }
      if (pmIteration != null) {
         writeChild(root, wctx, PM_ITERATION, pmIteration, false);
      }
      if (pmPhase != null) {
         writeChild(root, wctx, PM_PHASE, pmPhase, false);
      }
      if (pmDiscipline != null) {
         writeChild(root, wctx, PM_DISCIPLINE, pmDiscipline, false);
      }
      // Author and create time are written with no null check, unlike the optional strings around
      // them.
      writeString(root, PM_AUTHOR, pmAuthor);
      writeString(root, PM_CREATE_DATE_TIME, pmCreateDateTime);
      if(pmLastModified != null) {
         writeString(root, PM_LAST_MODIFIED, pmLastModified);
      }
      if (userId != null) {
         writeString(root, USER_ID, userId);
      }
      if(userIdLastNumericValue != 0) {
         writeInt(root, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
      }
      return root;
   }

   @Override
   protected void loadChildren(XmlElement root, ReadContext rctx, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(root, rctx, options);
      // Tagged values are replaced only when an entry is found; a missing entry keeps the current
      // list.
      TaggedValueList tm = (TaggedValueList) readChild(root, rctx, TAGGED_VALUES, taggedValues, true, options);
      if (tm != null) {
         setTaggedValues(tm);
      }
      setQualityScore(readInt(root, QUALITY_SCORE, qualityScore));
      setQualityReason(readString(root, QUALITY_REASON, qualityReason));
      ModelNode2[] as = readChildren(root, rctx, COMMENTS, (ModelNode2[])null, true, options);
      // A missing comments entry clears the list to null, unlike tagged values, which keep the
      // current list.
      if(as == null){
         setComments((CommentList)null);
      }
      else{
         int len = as.length;
         CommentList col = new CommentList();
         // The list is installed while still empty, so the per-element loop in setComments runs
         // zero times; the elements are then added through the list's own add.
         setComments(col);
         for(int i=0; i<len; i++){
            col.add(as[i]);
         }
      }
      setDocumentation(readString(root, DOCUMENTATION, documentation));
      setDocumentationPlain(readString(root, DOCUMENTATION + "_plain", documentationPlain));
      as = readChildren(root, rctx, VOICES, (ModelNode2[])null, true, options);
      if(as == null){
         setVoices((VoiceList)null);
      }
      else{
         int len = as.length;
         VoiceList col = new VoiceList();
         setVoices(col);
         for(int i=0; i<len; i++){
            col.add(as[i]);
         }
      }
      as = readChildren(root, rctx, REFERENCES, (ModelNode2[])null, true, options);
      if(as == null){
         setReferences((ReferenceList)null);
      }
      else{
         int len = as.length;
         ReferenceList col = new ReferenceList();
         setReferences(col);
         for(int i=0; i<len; i++){
            col.add(as[i]);
         }
      }
      setTransitFrom(readString(root, TRANSIT_FROM, transitFrom));
      setTransitTo(readString(root, TRANSIT_TO, transitTo));
      // Author and create time fall back to null instead of the field. A file without them
      // therefore replaces the constructor defaults with null.
      setPmAuthor(readString(root, PM_AUTHOR, (String)null));
      setPmCreateDateTime(readString(root, PM_CREATE_DATE_TIME, (String)null));
      setPmLastModified(readString(root, PM_LAST_MODIFIED, pmLastModified));
      setUserId(readString(root, USER_ID, userId));
      setUserIdLastNumericValue(readInt(root, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
   }

   @Override
   protected void loadExtras(XmlElement root, ReadContext rctx, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(root, rctx, options);
      ModelNode2[] stereotypeList = readChildren(root, rctx, STEREOTYPES, (ModelNode2[])null, false, options);
      // No stereotypes entry resets the list to null. The getter will recreate an empty list on
      // the next read.
      if(stereotypeList == null) {
         setStereotypes((StereotypeList)null);
      }
      else{
         int len = stereotypeList.length;
         StereotypeList col = new StereotypeListImpl(this);
         setStereotypes(col);
         for(int i=0; i<len; i++) {
            col.add(stereotypeList[i]);
         }
      }
      // Each enumeration is replaced only when present; an absent entry keeps the current value.
      PmStatus pStatus = (PmStatus) readChild(root, rctx, PM_STATUS, pmStatus, false, options);
      if (pStatus != null) {
         setPmStatus(pStatus);
      }
      PmDifficulty pDiff = (PmDifficulty) readChild(root, rctx, PM_DIFFICULTY, pmDifficulty, false, options);
      if (pDiff != null) {
         setPmDifficulty(pDiff);
      }
      PmPriority pPrior = (PmPriority) readChild(root, rctx, PM_PRIORITY, pmPriority, false, options);
      if (pPrior != null) {
         setPmPriority(pPrior);
      }
      PmVersion pmVer = (PmVersion) readChild(root, rctx, PM_VERSION, pmVersion, false, options);
      if (pmVer != null) {
         setPmVersion(pmVer);
      }
      PmIteration pIt = (PmIteration) readChild(root, rctx, PM_ITERATION, pmIteration, false, options);
      if (pIt != null) {
         setPmIteration(pIt);
      }
      PmPhase pPh = (PmPhase) readChild(root, rctx, PM_PHASE, pmPhase, false, options);
      if (pPh != null) {
         setPmPhase(pPh);
      }
      PmDiscipline pDi = (PmDiscipline) readChild(root, rctx, PM_DISCIPLINE, pmDiscipline, false, options);
      if (pDi != null) {
         setPmDiscipline(pDi);
      }
   }

   @Override
   public boolean setCollectionProperty(String resId, ElementReference value) {
      if(STEREOTYPES.equals(resId)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      }
      if(COMMENTS.equals(resId)) {
         setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      }
      if(VOICES.equals(resId)) {
         setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      }
      if(REFERENCES.equals(resId)) {
         setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      }
      return super.setCollectionProperty(resId, value);
   }

   /**
    * The getters create empty lists on demand, so for these four keys the result is never null.
    */
   @Override
   public ElementReference getCollectionProperty(String resId){
      if(STEREOTYPES.equals(resId)) return getStereotypes();
      if(COMMENTS.equals(resId)) return getComments();
      if(VOICES.equals(resId)) return getVoices();
      if(REFERENCES.equals(resId)) return getReferences();
      return super.getCollectionProperty(resId);
   }

   @Override
   public boolean setElementProperty(String resId, ModelNode2 value) {
      if(TAGGED_VALUES.equals(resId)) {
         setTaggedValues((TaggedValueList)value);
         return true;
      }
      if (PM_STATUS.equals(resId)) {
         setPmStatus((PmStatus) value);
         return true;
      }
      if (PM_DIFFICULTY.equals(resId)) {
         setPmDifficulty((PmDifficulty) value);
         return true;
      }
      if (PM_PRIORITY.equals(resId)) {
         setPmPriority((PmPriority) value);
         return true;
      }
      if (PM_VERSION.equals(resId)) {
         setPmVersion((PmVersion) value);
         return true;
      }
      if (PM_ITERATION.equals(resId)) {
         setPmIteration((PmIteration) value);
         return true;
      }
      if (PM_PHASE.equals(resId)) {
         setPmPhase((PmPhase) value);
         return true;
      }
      if (PM_DISCIPLINE.equals(resId)) {
         setPmDiscipline((PmDiscipline) value);
         return true;
      }
      return super.setElementProperty(resId, value);
   }

   @Override
   public ModelNode2 getElementProperty(String resId){
      if(TAGGED_VALUES.equals(resId)) return getTaggedValues();
      if (PM_STATUS.equals(resId)) return getPmStatus();
      if (PM_DIFFICULTY.equals(resId)) return getPmDifficulty();
      if (PM_PRIORITY.equals(resId)) return getPmPriority();
      if (PM_VERSION.equals(resId)) return getPmVersion();
      if (PM_ITERATION.equals(resId)) return getPmIteration();
      if (PM_PHASE.equals(resId)) return getPmPhase();
      if (PM_DISCIPLINE.equals(resId)) return getPmDiscipline();
      return super.getElementProperty(resId);
   }

   @Override
   public boolean addElementProperty(String resId, ModelNode2 value){
      if(TAGGED_VALUES.equals(resId)) {
         setTaggedValues((TaggedValueList)value);
         return true;
      }
      return super.addElementProperty(resId, value);
   }

   @Override
   public ModelNode2 getElementRef(String resId){
      if(TAGGED_VALUES.equals(resId)) return getTaggedValues();
      return super.getElementRef(resId);
   }

   @Override
   protected boolean isLocalOnly() {
      if (references != null) {
         Iterator _i = references.iterator();
         while (_i.hasNext()) {
            ModelElement35 _elem = (ModelElement35)_i.next();
            if (_elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (voices != null) {
         Iterator _i = voices.iterator();
         while (_i.hasNext()) {
            ModelElement35 _elem = (ModelElement35)_i.next();
            if (_elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (comments != null) {
         Iterator _i = comments.iterator();
         while (_i.hasNext()) {
            ModelElement35 _elem = (ModelElement35)_i.next();
            if (_elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
         return true;
      }
      return super.isLocalOnly();
   }

   @Override
   public boolean setIntProperty(String resId, int value) {
      if (QUALITY_SCORE.equals(resId)) {
         setQualityScore(value);
         return true;
      }
      if(USER_ID_LAST_NUMERIC_VALUE.equals(resId)) {
         setUserIdLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(resId, value);
   }

   @Override
   public int getIntProperty(String resId) {
      if(QUALITY_SCORE.equals(resId)) return getQualityScore();
      if(USER_ID_LAST_NUMERIC_VALUE.equals(resId)) return getUserIdLastNumericValue();
      return super.getIntProperty(resId);
   }

   @Override
   public String getPropertyValue(String resId){
      if (QUALITY_SCORE.equals(resId)) return String.valueOf(getQualityScore());
      if (QUALITY_REASON.equals(resId)) return getQualityReason();
      if (DOCUMENTATION.equals(resId)) return getDocumentationPlain();
      if (TRANSIT_FROM.equals(resId)) return getTransitFrom();
      if (TRANSIT_TO.equals(resId)) return getTransitTo();
      if (PM_AUTHOR.equals(resId)) return getPmAuthor();
      if (PM_CREATE_DATE_TIME.equals(resId)) return getPmCreateDateTime();
      if (PM_LAST_MODIFIED.equals(resId)) return getPmLastModified();
      if (USER_ID.equals(resId)) return getUserId();
      if (USER_ID_LAST_NUMERIC_VALUE.equals(resId)) return String.valueOf(getUserIdLastNumericValue());
      return super.getPropertyValue(resId);
   }

   @Override
   public boolean setStringProperty(String resId, String value){
      if (QUALITY_REASON.equals(resId)) {
         setQualityReason(value);
         return true;
      }
      if (DOCUMENTATION.equals(resId)) {
         setDocumentationPlain(value);
         return true;
      }
      if(TRANSIT_FROM.equals(resId)) {
         setTransitFrom(value);
         return true;
      }
      if(TRANSIT_TO.equals(resId)) {
         setTransitTo(value);
         return true;
      }
      if (PM_AUTHOR.equals(resId)) {
         setPmAuthor(value);
         return true;
      }
      if (PM_CREATE_DATE_TIME.equals(resId)) {
         setPmCreateDateTime(value);
         return true;
      }
      if (PM_LAST_MODIFIED.equals(resId)) {
         setPmLastModified(value);
         return true;
      }
      if(USER_ID.equals(resId)) {
         setUserId(value);
         return true;
      }
      return super.setStringProperty(resId, value);
   }

   @Override
   public boolean addCollectionProperty(String resId, ElementReference value) {
      if(COMMENTS.equals(resId)) {
         setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      }
      if(VOICES.equals(resId)) {
         setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      }
      if(REFERENCES.equals(resId)) {
         setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      }
      return super.addCollectionProperty(resId, value);
   }

   @Override
   public ElementReference getListProperty(String resId){
      if(COMMENTS.equals(resId)) return getComments();
      if(VOICES.equals(resId)) return getVoices();
      if(REFERENCES.equals(resId)) return getReferences();
      return super.getListProperty(resId);
   }

   @Override
   public void onChange(String resId, ElementFactory5 source) {
      if(COMMENTS.equals(resId)) {
         commentsSource = source;
         return;
      }
      if(VOICES.equals(resId)) {
         voicesSource = source;
         return;
      }
      if(REFERENCES.equals(resId)) {
         referencesSource = source;
         return;
      }
      super.onChange(resId, source);
   }

   @Override
   public boolean setStringPropertyB(String resId, String value) {
      if(DOCUMENTATION.equals(resId)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(resId, value);
   }

   @Override
   public String getStringPropertyFlag(String resId, boolean resolve) {
      if (DOCUMENTATION.equals(resId)) return getDocumentationOrDefault(resolve);
      return super.getStringPropertyFlag(resId, resolve);
   }

   /**
    * Acts only when a different list object is given. Unlike the list setters, the event fires
    * before relinking: the listener is removed from the old list, then created if needed and added
    * to the new one. A null list drops the link.
    */
   public void setTaggedValues(TaggedValueList taggedValues) {
      if (this.taggedValues != taggedValues) {
         TaggedValueList old = this.taggedValues;
         this.taggedValues = taggedValues;
         commitChange();
         fireChange(TAGGED_VALUES, old, taggedValues);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(taggedValuesLink);
         }
         if (taggedValues != null) {
            if (taggedValuesLink == null) {
               taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
            }
            taggedValues.addReferencedBy(taggedValuesLink);
            // Registers the new list again with its own tracker, when it has one, and stores that
            // tracker back on it.
            ChangeTracker tracker = taggedValues.getChangeTracker();
            if (tracker != null) {
               tracker.track(taggedValues, false);
               taggedValues.setChangeTracker(tracker);
            }
         }
         else {
            taggedValuesLink = null;
         }
      }
   }

   public TaggedValueList getTaggedValues() {
      return taggedValues;
   }

   /**
    * Fires an int change only when the value really changes. For example, setting 5 twice fires
    * once.
    */
   public void setQualityScore(int qualityScore) {
      if (this.qualityScore != qualityScore) {
         int old = this.qualityScore;
         this.qualityScore = qualityScore;
         commitChange();
         fireIntChange(QUALITY_SCORE, old, qualityScore);
         registerChange();
      }
   }

   public int getQualityScore() {
      return qualityScore;
   }

   public void setQualityReason(String qualityReason) {
      // Skips when the value is the same reference or an equal string, so "a" replaced by a
      // distinct "a" fires nothing. Null to non-null passes, and non-null to null passes because
      // equals(null) is false.
      if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
         String old = this.qualityReason;
         this.qualityReason = qualityReason;
         commitChange();
         fireChange(QUALITY_REASON, old, qualityReason);
         registerChange();
      }
   }

   public String getQualityReason() {
      return qualityReason;
   }

   public void setComments(CommentList comments) {
      setComments(comments, true);
   }

   public CommentList getComments() {
      return getCommentsOrCreate(true);
   }

   /**
    * Same swap, detach, release and attach order as setStereotypes. It also registers each new
    * element with its own change tracker, and attaches the list with flag true.
    */
   public void setComments(CommentList newList, boolean setConnector) {
      CommentList old = this.comments;
      this.comments = newList;
      if (old != null) {
         if (commentsLink != null) {
            ModelNode2[] refs = old.getElements();
            int len = refs == null ? 0 : refs.length;
            for (int i = 0; i < len; i++) {
               refs[i].removeReferencedBy(commentsLink);
            }
         }
         old.release();
      }
      if (newList != null) {
         ModelNode2[] refs = newList.getElements();
         int len = refs == null ? 0 : refs.length;
         if (len > 0 && commentsLink == null) {
            commentsLink = getReferenceProperty("comments");
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(commentsLink);
            ChangeTracker tracker = refs[i].getChangeTracker();
            if (tracker != null) {
               // keep the node's subscriptions across re-registering it with its tracker
               Subscription[] subsOnSave = null;
               try {
                  // Takes a copy of the node's subscriptions before tracking. The finally block
                  // then clears them and adds each saved one back in the same order, even if track
                  // throws. If the copy is null, nothing is restored.
                  subsOnSave =  refs[i].getModelViewArray();
                  tracker.track(refs[i], false);
                  refs[i].setChangeTracker(tracker);
               }
               finally {
                  if (subsOnSave != null) {
                     refs[i].clearViewsNoCheck();
                     int subsLen = subsOnSave.length;
                     for (int j = 0; j < subsLen; j++) {
                        refs[i].addModelView(subsOnSave[j]);
                     }
                  }
               }
            }
         }
         newList.attach(this, "comments", true);
      }
      else {
         commentsLink = null;
      }
      if (setConnector) {
         commitChange();
         fireChange("comments", old, newList);
         registerChange();
      }
   }

   /**
    * Same lazy creation as getStereotypesOrCreate; the empty CommentList is installed without an
    * event.
    */
   protected CommentList getCommentsOrCreate(boolean ele) {
      if(ele && comments == null) {
         setComments(new CommentList(), false);
      }
      return comments;
   }

   /**
    * Besides the DOCUMENTATION event, it fires "htmlDocumentation" going from false to true on
    * every real change, including a change to null.
    */
   public void setDocumentation(String documentation) {
      if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
         String old = this.documentation;
         this.documentation = documentation;
         commitChange();
         fireChange(DOCUMENTATION, old, documentation);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation() {
      return getDocumentationOrDefault(true);
   }

   /**
    * Order of fallback: stored HTML, then plain text converted to HTML when defVal is true, then
    * plain text as is. For example, with HTML null and plain "x", true returns
    * TextUtils.toHtml("x").
    */
   public String getDocumentationOrDefault(boolean defVal) {
      if(this.documentation != null)return this.documentation;
      else if(defVal)return TextUtils.toHtml(this.documentationPlain);
      else return this.documentationPlain;
   }

   /**
    * Fires under the same DOCUMENTATION key as the HTML setter, so a listener cannot tell from the
    * key which form changed; it also fires "htmlDocumentation".
    */
   public void setDocumentationPlain(String documentationPlain) {
      if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
         String old = this.documentationPlain;
         this.documentationPlain = documentationPlain;
         commitChange();
         fireChange(DOCUMENTATION, old, documentationPlain);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain() {
      return documentationPlain;
   }

   public void setVoices(VoiceList voices) {
      setVoices(voices, true);
   }

   public VoiceList getVoices() {
      return getVoicesOrCreate(true);
   }

   /**
    * Same steps as setComments, including per-element tracker registration that keeps
    * subscriptions; keyed by VOICES.
    */
   public void setVoices(VoiceList newList, boolean setConnector) {
      VoiceList old = this.voices;
      this.voices = newList;
      if (old != null) {
         if (voicesLink != null) {
            ModelNode2[] refs = old.getElements();
            int len = refs == null ? 0 : refs.length;
            for (int i = 0; i < len; i++) {
               refs[i].removeReferencedBy(voicesLink);
            }
         }
         old.release();
      }
      if (newList != null) {
         ModelNode2[] refs = newList.getElements();
         int len = refs == null ? 0 : refs.length;
         if (len > 0 && voicesLink == null) {
            voicesLink = getReferenceProperty(VOICES);
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(voicesLink);
            ChangeTracker tracker = refs[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subsOnSave = null;
               try {
                  subsOnSave =  refs[i].getModelViewArray();
                  tracker.track(refs[i], false);
                  refs[i].setChangeTracker(tracker);
               }
               finally {
                  if (subsOnSave != null) {
                     refs[i].clearViewsNoCheck();
                     int subsLen = subsOnSave.length;
                     for (int j = 0; j < subsLen; j++) {
                        refs[i].addModelView(subsOnSave[j]);
                     }
                  }
               }
            }
         }

         newList.attach(this, VOICES, true);
      }
      else {
         voicesLink = null;
      }
      if (setConnector) {
         commitChange();
         fireChange(VOICES, old, newList);
         registerChange();
      }
   }

   /**
    * Lazily installs an empty VoiceList without an event when ele is true.
    */
   protected VoiceList getVoicesOrCreate(boolean ele) {
      if(ele && voices == null) {
         setVoices(new VoiceList(), false);
      }
      return voices;
   }

   public void setReferences(ReferenceList references) {
      setReferences(references, true);
   }

   public ReferenceList getReferences() {
      return getReferencesOrCreate(true);
   }

   /**
    * Same steps as setComments, keyed by REFERENCES; the listener comes from getReferenceProperty,
    * which makes a CollectionListener.
    */
   public void setReferences(ReferenceList newList, boolean setConnector) {
      ReferenceList old = this.references;
      this.references = newList;
      if (old != null) {
         if (referencesLink != null) {
            ModelNode2[] refs = old.getElements();
            int len = refs == null ? 0 : refs.length;
            for (int i = 0; i < len; i++) {
               refs[i].removeReferencedBy(referencesLink);
            }
         }
         old.release();
      }
      if (newList != null) {
         ModelNode2[] refs = newList.getElements();
         int len = refs == null ? 0 : refs.length;
         if (len > 0 && referencesLink == null) {
            referencesLink = getReferenceProperty(REFERENCES);
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(referencesLink);
            ChangeTracker tracker = refs[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] subsOnSave = null;
               try {
                  subsOnSave =  refs[i].getModelViewArray();
                  tracker.track(refs[i], false);
                  refs[i].setChangeTracker(tracker);
               }
               finally {
                  if (subsOnSave != null) {
                     refs[i].clearViewsNoCheck();
                     int subsLen = subsOnSave.length;
                     for (int j = 0; j < subsLen; j++) {
                        refs[i].addModelView(subsOnSave[j]);
                     }
                  }
               }
            }
         }

         newList.attach(this, REFERENCES, true);
      }
      else {
         referencesLink = null;
      }
      if (setConnector) {
         commitChange();
         fireChange(REFERENCES, old, newList);
         registerChange();
      }
   }

   /**
    * Lazily installs an empty ReferenceList without an event when ele is true.
    */
   protected ReferenceList getReferencesOrCreate(boolean ele) {
      if(ele && references == null) {
         setReferences(new ReferenceList(), false);
      }
      return references;
   }

   /**
    * Equality-checked string setter; only a real change is committed, fired and registered.
    */
   public void setTransitFrom(String transitFrom) {
      if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
         String old = this.transitFrom;
         this.transitFrom = transitFrom;
         commitChange();
         fireChange(TRANSIT_FROM, old, transitFrom);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return transitFrom;
   }

   /**
    * Same equality check as setTransitFrom, for the other end.
    */
   public void setTransitTo(String transitTo) {
      if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
         String old = this.transitTo;
         this.transitTo = transitTo;
         commitChange();
         fireChange(TRANSIT_TO, old, transitTo);
         registerChange();
      }
   }

   public String getTransitTo() {
      return transitTo;
   }

   /**
    * Acts only on a different object. The event fires first; then the PmListener moves from the
    * old value to the new one. A null value drops the listener, so the next non-null value gets a
    * new one.
    */
   public void setPmStatus(PmStatus pmStatus) {
      if (this.pmStatus != pmStatus) {
         PmStatus old = this.pmStatus;
         this.pmStatus = pmStatus;
         commitChange();
         fireChange(PM_STATUS, old, pmStatus);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmStatusLink);
         }
         if (pmStatus != null) {
            if (pmStatusLink == null) {
               pmStatusLink = new PmListener(this, PM_STATUS);
            }
            pmStatus.addReferencedBy(pmStatusLink);
         }
         else {
            pmStatusLink = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return pmStatus;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field and key.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      if (this.pmDifficulty != pmDifficulty) {
         PmDifficulty old = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         commitChange();
         fireChange(PM_DIFFICULTY, old, pmDifficulty);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmDifficultyLink);
         }
         if (pmDifficulty != null) {
            if (pmDifficultyLink == null) {
               pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
            }
            pmDifficulty.addReferencedBy(pmDifficultyLink);
         }
         else {
            pmDifficultyLink = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field and key.
    */
   public void setPmPriority(PmPriority pmPriority) {
      if (this.pmPriority != pmPriority) {
         PmPriority old = this.pmPriority;
         this.pmPriority = pmPriority;
         commitChange();
         fireChange(PM_PRIORITY, old, pmPriority);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmPriorityLink);
         }
         if (pmPriority != null) {
            if (pmPriorityLink == null) {
               pmPriorityLink = new PmListener(this, PM_PRIORITY);
            }
            pmPriority.addReferencedBy(pmPriorityLink);
         }
         else {
            pmPriorityLink = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return pmPriority;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field and key.
    */
   public void setPmVersion(PmVersion pmVersion) {
      if (this.pmVersion != pmVersion) {
         PmVersion old = this.pmVersion;
         this.pmVersion = pmVersion;
         commitChange();
         fireChange(PM_VERSION, old, pmVersion);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmVersionLink);
         }
         if (pmVersion != null) {
            if (pmVersionLink == null) {
               pmVersionLink = new PmListener(this, PM_VERSION);
            }
            pmVersion.addReferencedBy(pmVersionLink);
         }
         else {
            pmVersionLink = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return pmVersion;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field and key.
    */
   public void setPmIteration(PmIteration pmIteration) {
      if (this.pmIteration != pmIteration) {
         PmIteration old = this.pmIteration;
         this.pmIteration = pmIteration;
         commitChange();
         fireChange(PM_ITERATION, old, pmIteration);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmIterationLink);
         }
         if (pmIteration != null) {
            if (pmIterationLink == null) {
               pmIterationLink = new PmListener(this, PM_ITERATION);
            }
            pmIteration.addReferencedBy(pmIterationLink);
         }
         else {
            pmIterationLink = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return pmIteration;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field and key.
    */
   public void setPmPhase(PmPhase pmPhase) {
      if (this.pmPhase != pmPhase) {
         PmPhase old = this.pmPhase;
         this.pmPhase = pmPhase;
         commitChange();
         fireChange(PM_PHASE, old, pmPhase);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmPhaseLink);
         }
         if (pmPhase != null) {
            if (pmPhaseLink == null) {
               pmPhaseLink = new PmListener(this, PM_PHASE);
            }
            pmPhase.addReferencedBy(pmPhaseLink);
         }
         else {
            pmPhaseLink = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return pmPhase;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field and key.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      if (this.pmDiscipline != pmDiscipline) {
         PmDiscipline old = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         commitChange();
         fireChange(PM_DISCIPLINE, old, pmDiscipline);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmDisciplineLink);
         }
         if (pmDiscipline != null) {
            if (pmDisciplineLink == null) {
               pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
            }
            pmDiscipline.addReferencedBy(pmDisciplineLink);
         }
         else {
            pmDisciplineLink = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   /**
    * Equality-checked; loadChildren may pass null here when the saved author is missing.
    */
   public void setPmAuthor(String pmAuthor) {
      if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
         String old = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         commitChange();
         fireChange(PM_AUTHOR, old, pmAuthor);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return pmAuthor;
   }

   /**
    * Equality-checked like setPmAuthor; a null from loading replaces the default create time.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {
      if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String old = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME, old, pmCreateDateTime);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   /**
    * Equality-checked; commits and fires the change for the last-modified string.
    */
   public void setPmLastModified(String pmLastModified) {
      if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
         String old = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         commitChange();
         fireChange(PM_LAST_MODIFIED, old, pmLastModified);
      }
   }

   public String getPmLastModified() {
      return pmLastModified;
   }

   /**
    * After a real change, asks ElementIdManager to refresh this element so the change to userId
    * reaches it.
    */
   public void setUserId(String userId) {
      if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
         String old = this.userId;
         this.userId = userId;
         commitChange();
         fireChange(USER_ID, old, userId);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserId() {
      return userId;
   }

   /**
    * Changes fire an int event; loading reads this with the current value as fallback.
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue) {
      if (this.userIdLastNumericValue != userIdLastNumericValue) {
         int old = this.userIdLastNumericValue;
         this.userIdLastNumericValue = userIdLastNumericValue;
         commitChange();
         fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, userIdLastNumericValue);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return userIdLastNumericValue;
   }
}
