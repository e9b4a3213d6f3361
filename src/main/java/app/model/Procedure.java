/*
 * Holds a procedure model element with text and int properties, four owned element lists
 * (comments, voices, references and procedure steps) and seven single Pm* element references.
 * Generic callers reach each property by key string through dispatch methods that handle their own
 * keys and pass any other key to the superclass. The typed setters do the real work: the scalar
 * and Pm setters skip unchanged values, and most then call commitChange, fire a change event and
 * call registerChange in that order. The list replace methods keep lazily created
 * CollectionListener bindings in step with the list contents, and the list getters create empty
 * lists on demand. buildSaveStateInner writes values that differ from their unset defaults to XML,
 * and loadChildren then loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below checks this class's keys first and returns the superclass result for
 * anything else. A new property therefore needs a branch in every dispatch method that should see
 * it.
 */
public class Procedure extends ModelElement35 {

   // property constants
   public static final String qualityScoreKey = "qualityScore";
   /**
    * Each key serves as the property name in the dispatch methods and as the XML name in save and
    * load. documentationKey also builds the plain-text XML name by appending "_plain".
    */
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
    * The stored name is "userID" with a capital ID, and both save and load use this string, so
    * changing it would stop values already written under this name from loading into userId.
    */
   public static final String userIdKey = "userID";
   public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
   public static final String bpProcedureStepsKey = "bpProcedureSteps";

   // properties
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   /**
    * Each list's binding is created lazily through getReferenceProperty and reset to null when its
    * list is set to null. Each *Type field holds the factory given to onChange and is passed into
    * that list's ElementCommand descriptor.
    */
   private ChangeListener2 commentsBinding;
   private ElementFactory5 commentsType;
   /**
    * documentationHtml stays null until it is set. While it is null, renderDocumentation builds
    * its output from the plain documentation field, which starts as an empty string rather than
    * null.
    */
   private String documentationHtml;
   private String documentation = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesBinding;
   private ElementFactory5 voicesType;
   private ReferenceList references = null;
   private ChangeListener2 referencesBinding;
   private ElementFactory5 referencesType;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * Each Pm* reference is compared by identity in its setter and has its own PmListener binding,
    * which is created the first time a non-null value is set.
    */
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusBinding;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyBinding;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityBinding;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionBinding;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationBinding;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseBinding;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineBinding;
   /**
    * Author and creation time come from DefaultsProvider when the object is constructed, not when
    * it is saved. They are the only properties that buildSaveStateInner writes without checking
    * for null or a default.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 means unset: it is not written on save, and it is the default given in this key's property
    * descriptor.
    */
   private int userIdLastNumericValue = 0;
   private StepList bpProcedureSteps = null;
   private ChangeListener2 bpProcedureStepsBinding;
   private ElementFactory5 bpProcedureStepsType;

   /**
    * Java runs the field initializers, including both DefaultsProvider calls, after the superclass
    * constructor returns and before setMetaValue, so those defaults are already in place when the
    * meta value is set.
    */
   public Procedure(ElementType classification) {
      super(classification);
      setMetaValue("Procedure");
   }

   /**
    * An equal int returns with no events. Otherwise the field is updated before commitChange,
    * fireIntChange and registerChange run, so listeners read the new value. -1 is the unset value
    * that buildSaveStateInner skips.
    */
   public void setQualityScore(int value) {
      if (qualityScore != value) {
         int oldValue = qualityScore;
         qualityScore = value;
         commitChange();
         fireIntChange(qualityScoreKey, oldValue, value);
         registerChange();
      } 
   }

   public int getQualityScore() {
      return qualityScore;
   }

   /**
    * Builds a new descriptor on every call, so callers can't compare descriptors by identity. The
    * defaults passed here match the field initializers: -1 for the quality score, 0 for the last
    * numeric value, and the DefaultsProvider values for author and create time. Each list key gets
    * an ElementCommand carrying the factory last stored by onChange for that key, or null if
    * onChange has not been called for it.
    */
   @Override
   public PropertyDescriptor getProperty(String key) {
      if (qualityScoreKey.equals(key)) {
         return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
      } 
      if (qualityReasonKey.equals(key)) {
         return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
      } 
      if (commentsKey.equals(key)) {
         return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsType);
      } 
      if (documentationKey.equals(key)) {
         return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
      } 
      if (voicesKey.equals(key)) {
         return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesType);
      } 
      if (referencesKey.equals(key)) {
         return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesType);
      } 
      if (transitFromKey.equals(key)) {
         return new StringProperty(this, transitFromKey, "Transit From", true, null);
      } 
      if (transitToKey.equals(key)) {
         return new StringProperty(this, transitToKey, "Transit To", true, null);
      } 
      if (pmStatusKey.equals(key)) {
         return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
      } 
      if (pmDifficultyKey.equals(key)) {
         return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
      } 
      if (pmPriorityKey.equals(key)) {
         return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
      } 
      if (pmVersionKey.equals(key)) {
         return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
      } 
      if (pmIterationKey.equals(key)) {
         return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
      } 
      if (pmPhaseKey.equals(key)) {
         return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
      } 
      if (pmDisciplineKey.equals(key)) {
         return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
      } 
      if (pmAuthorKey.equals(key)) {
         return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } 
      if (pmCreateDateTimeKey.equals(key)) {
         return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } 
      if (pmLastModifiedKey.equals(key)) {
         return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
      } 
      if (userIdKey.equals(key)) {
         return new StringProperty(this, userIdKey, "User ID", true, null);
      } 
      if (userIdLastNumericValueKey.equals(key)) {
         return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
      } 
      if (bpProcedureStepsKey.equals(key)) {
         return new ElementCommand(this, bpProcedureStepsKey, "Bp Procedure Steps", true, new String[] {"BPProcedureStep"}, bpProcedureStepsType);
      } 
      return super.getProperty(key);
   }

   /**
    * Creates one CollectionListener per list key on the first request and returns the cached one
    * afterwards. The replace methods call back into this method to get their binding, so both
    * paths fill and share the same field.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String key) {
      if (commentsKey.equals(key)) {
         if (commentsBinding == null) {
            commentsBinding = new CollectionListener(this, commentsKey);
         } 
         return commentsBinding;
      } 
      if (voicesKey.equals(key)) {
         if (voicesBinding == null) {
            voicesBinding = new CollectionListener(this, voicesKey);
         } 
         return voicesBinding;
      } 
      if (referencesKey.equals(key)) {
         if (referencesBinding == null) {
            referencesBinding = new CollectionListener(this, referencesKey);
         } 
         return referencesBinding;
      } 
      if (bpProcedureStepsKey.equals(key)) {
         if (bpProcedureStepsBinding == null) {
            bpProcedureStepsBinding = new CollectionListener(this, bpProcedureStepsKey);
         } 
         return bpProcedureStepsBinding;
      } 
      return super.getReferenceProperty(key);
   }

   /**
    * Calls the superclass first, then appends this class's values in a fixed order. Scalars are
    * written only when they differ from their unset value; for example, a qualityScore of -1 or a
    * userIdLastNumericValue of 0 is left out. Lists are tested on the field rather than through
    * the getter, so a list that getComments created empty is still written.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement xml = super.buildSaveStateInner(context);
      if (qualityScore != -1) {
         writeInt(xml, qualityScoreKey, qualityScore);
      } 
      if (qualityReason != null) {
         writeString(xml, qualityReasonKey, qualityReason);
      } 
      if (comments != null) {
         writeChild(xml, context, commentsKey, comments, true);
      } 
      // Stored HTML goes under documentationKey itself, and the plain text goes under
      // documentationKey + "_plain".
      if (documentationHtml != null) {
         writeString(xml, documentationKey, documentationHtml);
      } 
      // Plain text is skipped only when it equals the empty string. A null value passes this test
      // and is handed to writeString. For example, "Steps" is written and "" is not.
      if (documentation == null || !documentation.equals("")) {
         writeString(xml, documentationKey + "_plain", documentation);
      } 
      if (voices != null) {
         writeChild(xml, context, voicesKey, voices, true);
      } 
      if (references != null) {
         writeChild(xml, context, referencesKey, references, true);
      } 
      if (transitFrom != null) {
         writeString(xml, transitFromKey, transitFrom);
      } 
      if (transitTo != null) {
         writeString(xml, transitToKey, transitTo);
      } 
      // The seven Pm values are written with the last flag false, while the list children use
      // true. loadExtras reads them back with the same false flag.
      if (pmStatus != null) {
         writeChild(xml, context, pmStatusKey, pmStatus, false);
      } 
      if (pmDifficulty != null) {
         writeChild(xml, context, pmDifficultyKey, pmDifficulty, false);
      } 
      if (pmPriority != null) {
         writeChild(xml, context, pmPriorityKey, pmPriority, false);
      } 
      if (pmVersion != null) {
         writeChild(xml, context, pmVersionKey, pmVersion, false);
      } 
      if (pmIteration != null) {
         writeChild(xml, context, pmIterationKey, pmIteration, false);
      } 
      if (pmPhase != null) {
         writeChild(xml, context, pmPhaseKey, pmPhase, false);
      } 
      if (pmDiscipline != null) {
         writeChild(xml, context, pmDisciplineKey, pmDiscipline, false);
      } 
      // Written with no null check, unlike every other string property in this method.
      writeString(xml, pmAuthorKey, pmAuthor);
      writeString(xml, pmCreateDateTimeKey, pmCreateDateTime);
      if (pmLastModified != null) {
         writeString(xml, pmLastModifiedKey, pmLastModified);
      } 
      if (userId != null) {
         writeString(xml, userIdKey, userId);
      } 
      if (userIdLastNumericValue != 0) {
         writeInt(xml, userIdLastNumericValueKey, userIdLastNumericValue);
      } 
      if (bpProcedureSteps != null) {
         writeChild(xml, context, bpProcedureStepsKey, bpProcedureSteps, true);
      } 
      return xml;
   }

   /**
    * Runs after super.loadChildren and restores each value through its public setter, so each
    * restored value raises the usual change events when it differs. Most scalar reads pass the
    * current field as the fallback, but author and create time pass null. Pm references are not
    * read here; loadExtras reads them.
    */
   @Override
   protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(xml, context, options);
      setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
      setQualityReason(readString(xml, qualityReasonKey, qualityReason));
      // The local array shadows the field, which is why the loop writes through this.comments. A
      // null result clears the list. Otherwise a fresh empty list is installed first and filled
      // afterwards, so replaceComments sees zero elements and its per-item binding loop does
      // nothing during load.
      ModelNode2[] comments = readChildren(xml, context, commentsKey, (ModelNode2[])null, true, options);
      if (comments == null) {
         setComments((CommentList)null);
      } else {
         int count = comments.length;
         setComments(new CommentList());
         for (int i = 0; i < count; i++) {
            this.comments.add(comments[i]);
         }
      } 
      // HTML is read before plain text, and each setter fires its own documentation event if its
      // value changes.
      setDocumentation(readString(xml, documentationKey, documentationHtml));
      setDocumentationPlain(readString(xml, documentationKey + "_plain", documentation));
      ModelNode2[] voices = readChildren(xml, context, voicesKey, (ModelNode2[])null, true, options);
      if (voices == null) {
         setVoices((VoiceList)null);
      } else {
         int count = voices.length;
         setVoices(new VoiceList());
         for (int i = 0; i < count; i++) {
            this.voices.add(voices[i]);
         }
      } 
      ModelNode2[] references = readChildren(xml, context, referencesKey, (ModelNode2[])null, true, options);
      if (references == null) {
         setReferences((ReferenceList)null);
      } else {
         int count = references.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < count; i++) {
            this.references.add(references[i]);
         }
      } 
      setTransitFrom(readString(xml, transitFromKey, transitFrom));
      setTransitTo(readString(xml, transitToKey, transitTo));
      // Unlike the neighbouring reads, the fallback here is null, so the construction-time
      // DefaultsProvider value held in the field is not passed as the fallback.
      setPmAuthor(readString(xml, pmAuthorKey, (String)null));
      setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String)null));
      setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
      setUserId(readString(xml, userIdKey, userId));
      setUserIdLastNumericValue(readInt(xml, userIdLastNumericValueKey, userIdLastNumericValue));
      // Same null-or-fill pattern as for comments, with the local array again shadowing the field.
      ModelNode2[] bpProcedureSteps = readChildren(xml, context, bpProcedureStepsKey, (ModelNode2[])null, true, options);
      if (bpProcedureSteps == null) {
         setBpProcedureSteps((StepList)null);
      } else {
         int count = bpProcedureSteps.length;
         setBpProcedureSteps(new StepList());
         for (int i = 0; i < count; i++) {
            this.bpProcedureSteps.add(bpProcedureSteps[i]);
         }
      } 
   }

   /**
    * Reads the seven Pm references after super.loadExtras. Each is applied only when readChild
    * returns non-null, so a null result keeps the current reference instead of clearing it. Each
    * cast expects readChild to return the matching Pm type for its key.
    */
   @Override
   protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(xml, context, options);
      PmStatus pmStatusValue = (PmStatus)readChild(xml, context, pmStatusKey, pmStatus, false, options);
      if (pmStatusValue != null) {
         setPmStatus(pmStatusValue);
      } 
      PmDifficulty pmDifficultyValue = (PmDifficulty)readChild(xml, context, pmDifficultyKey, pmDifficulty, false, options);
      if (pmDifficultyValue != null) {
         setPmDifficulty(pmDifficultyValue);
      } 
      PmPriority pmPriorityValue = (PmPriority)readChild(xml, context, pmPriorityKey, pmPriority, false, options);
      if (pmPriorityValue != null) {
         setPmPriority(pmPriorityValue);
      } 
      PmVersion pmVersionValue = (PmVersion)readChild(xml, context, pmVersionKey, pmVersion, false, options);
      if (pmVersionValue != null) {
         setPmVersion(pmVersionValue);
      } 
      PmIteration pmIterationValue = (PmIteration)readChild(xml, context, pmIterationKey, pmIteration, false, options);
      if (pmIterationValue != null) {
         setPmIteration(pmIterationValue);
      } 
      PmPhase pmPhaseValue = (PmPhase)readChild(xml, context, pmPhaseKey, pmPhase, false, options);
      if (pmPhaseValue != null) {
         setPmPhase(pmPhaseValue);
      } 
      PmDiscipline pmDisciplineValue = (PmDiscipline)readChild(xml, context, pmDisciplineKey, pmDiscipline, false, options);
      if (pmDisciplineValue != null) {
         setPmDiscipline(pmDisciplineValue);
      } 
   }

   /**
    * Handles only the two int keys. It returns true once a key is handled; for any other key it
    * returns whatever the superclass returns.
    */
   @Override
   public boolean setIntProperty(String key, int value) {
      if (qualityScoreKey.equals(key)) {
         setQualityScore(value);
         return true;
      } 
      if (userIdLastNumericValueKey.equals(key)) {
         setUserIdLastNumericValue(value);
         return true;
      } 
      return super.setIntProperty(key,value);
   }

   @Override
   public int getIntProperty(String key) {
      if (qualityScoreKey.equals(key)) {
         return getQualityScore();
      } 
      if (userIdLastNumericValueKey.equals(key)) {
         return getUserIdLastNumericValue();
      } 
      return super.getIntProperty(key);
   }

   /**
    * Returns string forms for scalar keys only. Ints go through String.valueOf, so an unset
    * quality score reads as "-1". The documentation key returns the plain-text field, never the
    * HTML.
    */
   @Override
   public String getPropertyValue(String key) {
      if (qualityScoreKey.equals(key)) {
         return String.valueOf(getQualityScore());
      } 
      if (qualityReasonKey.equals(key)) {
         return getQualityReason();
      } 
      if (documentationKey.equals(key)) {
         return getDocumentationPlain();
      } 
      if (transitFromKey.equals(key)) {
         return getTransitFrom();
      } 
      if (transitToKey.equals(key)) {
         return getTransitTo();
      } 
      if (pmAuthorKey.equals(key)) {
         return getPmAuthor();
      } 
      if (pmCreateDateTimeKey.equals(key)) {
         return getPmCreateDateTime();
      } 
      if (pmLastModifiedKey.equals(key)) {
         return getPmLastModified();
      } 
      if (userIdKey.equals(key)) {
         return getUserId();
      } 
      if (userIdLastNumericValueKey.equals(key)) {
         return String.valueOf(getUserIdLastNumericValue());
      } 
      return super.getPropertyValue(key);
   }

   /**
    * The documentation key sets the plain text here; HTML documentation is set through
    * setStringPropertyB instead.
    */
   @Override
   public boolean setStringProperty(String key, String value) {
      if (qualityReasonKey.equals(key)) {
         setQualityReason(value);
         return true;
      } 
      if (documentationKey.equals(key)) {
         setDocumentationPlain(value);
         return true;
      } 
      if (transitFromKey.equals(key)) {
         setTransitFrom(value);
         return true;
      } 
      if (transitToKey.equals(key)) {
         setTransitTo(value);
         return true;
      } 
      if (pmAuthorKey.equals(key)) {
         setPmAuthor(value);
         return true;
      } 
      if (pmCreateDateTimeKey.equals(key)) {
         setPmCreateDateTime(value);
         return true;
      } 
      if (pmLastModifiedKey.equals(key)) {
         setPmLastModified(value);
         return true;
      } 
      if (userIdKey.equals(key)) {
         setUserId(value);
         return true;
      } 
      return super.setStringProperty(key,value);
   }

   /**
    * Wraps ref in a new typed list, so ref must be an ElementList3 or the cast throws
    * ClassCastException. A null ref clears the list, and the replace method then drops its
    * binding.
    */
   @Override
   public boolean setCollectionProperty(String key, ElementReference ref) {
      if (commentsKey.equals(key)) {
         setComments(ref == null ? null : new CommentList((ElementList3)ref));
         return true;
      } 
      if (voicesKey.equals(key)) {
         setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
         return true;
      } 
      if (referencesKey.equals(key)) {
         setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
         return true;
      } 
      if (bpProcedureStepsKey.equals(key)) {
         setBpProcedureSteps(ref == null ? null : new StepList((ElementList3)ref));
         return true;
      } 
      return super.setCollectionProperty(key,ref);
   }

   /**
    * Goes through the getters, which create an empty list when none exists, so these four keys
    * never yield null here.
    */
   @Override
   public ElementReference getCollectionProperty(String key) {
      if (commentsKey.equals(key)) {
         return getComments();
      } 
      if (voicesKey.equals(key)) {
         return getVoices();
      } 
      if (referencesKey.equals(key)) {
         return getReferences();
      } 
      if (bpProcedureStepsKey.equals(key)) {
         return getBpProcedureSteps();
      } 
      return super.getCollectionProperty(key);
   }

   /**
    * Does the same as setCollectionProperty: the key's whole list is replaced by a new list
    * wrapping ref, not appended to.
    */
   @Override
   public boolean addCollectionProperty(String key, ElementReference ref) {
      if (commentsKey.equals(key)) {
         setComments(ref == null ? null : new CommentList((ElementList3)ref));
         return true;
      } 
      if (voicesKey.equals(key)) {
         setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
         return true;
      } 
      if (referencesKey.equals(key)) {
         setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
         return true;
      } 
      if (bpProcedureStepsKey.equals(key)) {
         setBpProcedureSteps(ref == null ? null : new StepList((ElementList3)ref));
         return true;
      } 
      return super.addCollectionProperty(key,ref);
   }

   /**
    * Gives the same results as getCollectionProperty for the four list keys.
    */
   @Override
   public ElementReference getListProperty(String key) {
      if (commentsKey.equals(key)) {
         return getComments();
      } 
      if (voicesKey.equals(key)) {
         return getVoices();
      } 
      if (referencesKey.equals(key)) {
         return getReferences();
      } 
      if (bpProcedureStepsKey.equals(key)) {
         return getBpProcedureSteps();
      } 
      return super.getListProperty(key);
   }

   /**
    * Records the element factory for a list key, which getProperty later passes into that key's
    * ElementCommand. Each branch returns right after a match, so super.onChange sees only other
    * keys.
    */
   @Override
   public void onChange(String key, ElementFactory5 factory) {
      if (commentsKey.equals(key)) {
         commentsType = factory;
         return;
      } 
      if (voicesKey.equals(key)) {
         voicesType = factory;
         return;
      } 
      if (referencesKey.equals(key)) {
         referencesType = factory;
         return;
      } 
      if (bpProcedureStepsKey.equals(key)) {
         bpProcedureStepsType = factory;
         return;
      } 
      super.onChange(key,factory);
   }

   /**
    * Returns true as soon as any item in steps, references, voices or comments, checked in that
    * order, is owned by a diagram; otherwise it defers to the superclass. Every item is cast to
    * ModelElement35, so an item of another type would throw. Null lists are skipped; for example,
    * with all four lists null the answer is super.isLocalOnly().
    */
   @Override
   protected boolean isLocalOnly() {
      if (bpProcedureSteps != null) {
         Iterator itr = bpProcedureSteps.iterator();
         while (itr.hasNext()) {
            ModelElement35 elem = (ModelElement35)itr.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            } 
         }
      } 
      if (references != null) {
         Iterator itr = references.iterator();
         while (itr.hasNext()) {
            ModelElement35 elem = (ModelElement35)itr.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            } 
         }
      } 
      if (voices != null) {
         Iterator itr = voices.iterator();
         while (itr.hasNext()) {
            ModelElement35 elem = (ModelElement35)itr.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            } 
         }
      } 
      if (comments != null) {
         Iterator itr = comments.iterator();
         while (itr.hasNext()) {
            ModelElement35 elem = (ModelElement35)itr.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            } 
         }
      } 
      return super.isLocalOnly();
   }

   /**
    * Alternate string setter that sends the documentation key to the HTML field rather than the
    * plain one.
    */
   @Override
   public boolean setStringPropertyB(String key, String value) {
      if (documentationKey.equals(key)) {
         setDocumentation(value);
         return true;
      } 
      return super.setStringPropertyB(key, value);
   }

   /**
    * The plain flag is passed straight into renderDocumentation as createHtml. True turns the
    * plain text into HTML when no HTML is stored, and false returns the plain text unchanged.
    * Stored HTML is returned either way.
    */
   @Override
   public String getStringPropertyFlag(String key, boolean plain) {
      if (documentationKey.equals(key)) {
         return renderDocumentation(plain);
      } 
      return super.getStringPropertyFlag(key, plain);
   }

   /**
    * Casts comp to the Pm type for its key, so a mismatched element throws ClassCastException.
    * null passes the cast and clears the reference.
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 comp) {
      if (pmStatusKey.equals(key)) {
         setPmStatus((PmStatus)comp);
         return true;
      } 
      if (pmDifficultyKey.equals(key)) {
         setPmDifficulty((PmDifficulty)comp);
         return true;
      } 
      if (pmPriorityKey.equals(key)) {
         setPmPriority((PmPriority)comp);
         return true;
      } 
      if (pmVersionKey.equals(key)) {
         setPmVersion((PmVersion)comp);
         return true;
      } 
      if (pmIterationKey.equals(key)) {
         setPmIteration((PmIteration)comp);
         return true;
      } 
      if (pmPhaseKey.equals(key)) {
         setPmPhase((PmPhase)comp);
         return true;
      } 
      if (pmDisciplineKey.equals(key)) {
         setPmDiscipline((PmDiscipline)comp);
         return true;
      } 
      return super.setElementProperty(key,comp);
   }

   /**
    * Mirrors setElementProperty for the seven Pm keys and returns the current reference, possibly
    * null.
    */
   @Override
   public ModelNode2 getElementProperty(String key) {
      if (pmStatusKey.equals(key)) {
         return getPmStatus();
      } 
      if (pmDifficultyKey.equals(key)) {
         return getPmDifficulty();
      } 
      if (pmPriorityKey.equals(key)) {
         return getPmPriority();
      } 
      if (pmVersionKey.equals(key)) {
         return getPmVersion();
      } 
      if (pmIterationKey.equals(key)) {
         return getPmIteration();
      } 
      if (pmPhaseKey.equals(key)) {
         return getPmPhase();
      } 
      if (pmDisciplineKey.equals(key)) {
         return getPmDiscipline();
      } 
      return super.getElementProperty(key);
   }

   /**
    * The guard skips the update when old and new are the same reference, including both null, or
    * when the old value is non-null and equal. For example, old null and new "x" passes, while old
    * "x" and a distinct new "x" fails on equals.
    */
   public void setQualityReason(String value) {
      if (qualityReason != value && (this.qualityReason == null || !qualityReason.equals(value))) {
         String oldValue = qualityReason;
         qualityReason = value;
         commitChange();
         fireChange(qualityReasonKey, oldValue, value);
         registerChange();
      } 
   }

   public String getQualityReason() {
      return qualityReason;
   }

   /**
    * Has no equality check: every call replaces the list and raises events.
    */
   public void setComments(CommentList comments) {
      replaceComments(comments, true);
   }

   /**
    * Never returns null. A missing list is created empty through ensureComments without raising
    * events.
    */
   public CommentList getComments() {
      return ensureComments(true);
   }

   /**
    * Swaps the field first. Then, if a binding exists, the old list's items are detached from it,
    * and the old list is released. Each new item is registered with the binding, re-tracked by its
    * own repository and given back its model views. Finally the list is attached to this element
    * under commentsKey, and events fire only when raise is true.
    */
   public void replaceComments(CommentList value, boolean raise) {
      CommentList oldValue = comments;
      comments = value;
      if (oldValue != null) {
         if (commentsBinding != null) {
            ModelNode2[] items = oldValue.getElements();
            // getElements may return null, which is treated as zero items.
            int len = items == null ? 0 : items.length;
            for (int i = 0; i < len; i++) {
               items[i].removeReferencedBy(commentsBinding);
            } 
         } 
         oldValue.release();
      } 
      if (value != null) {
         ModelNode2[] items = value.getElements();
         int len = items == null ? 0 : items.length;
         // A binding is fetched only when there is at least one item, so installing an empty list
         // leaves a null binding null.
         if (len > 0 && commentsBinding == null) {
            commentsBinding = getReferenceProperty(commentsKey);
         } 
         for (int i = 0; i < len; i++) {
            items[i].addReferencedBy(commentsBinding);
            ChangeTracker repo = items[i].getDirectRepository();
            if (repo != null) {
               // Views are captured before track and setRepository and put back in finally,
               // clearing first. This way the item ends with exactly its captured views even if
               // either call throws. If getModelViewArray itself throws, views stays null and
               // nothing is restored.
               Subscription[] views = null;
               try {
                  views = items[i].getModelViewArray();
                  repo.track(items[i], false);
                  items[i].setRepository(repo);
               } finally {
                  if (views != null) {
                     items[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++) {
                        items[i].addModelView(views[j]);
                     } 
                  } 
               } 
            } 
         } 
         value.attach(this, commentsKey, true);
      } else {
         // A null list also drops the binding, so the next non-empty list gets its listener from
         // getReferenceProperty, which creates a new one.
         commentsBinding = null;
      } 
      if (raise) {
         commitChange();
         fireChange(commentsKey, oldValue, value);
         registerChange();
      } 
   }

   /**
    * With require false this only returns the field, which may be null. With true it installs an
    * empty list using raise false, so lazy creation fires no change event.
    */
   protected CommentList ensureComments(boolean require) {
      if (require && comments == null) {
         replaceComments(new CommentList(), false);
      } 
      return comments;
   }

   /**
    * Uses the same null-aware guard as setQualityReason. After the documentation change event it
    * also fires a boolean htmlDocumentation change from false to true.
    */
   public void setDocumentation(String value) {
      if (documentationHtml != value && (this.documentationHtml == null || !documentationHtml.equals(value))) {
         String oldValue = documentationHtml;
         documentationHtml = value;
         commitChange();
         fireChange(documentationKey, oldValue, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      } 
   }

   /**
    * Equivalent to renderDocumentation(true): HTML is produced from the plain text when none is
    * stored.
    */
   public String getDocumentationHtml() {
      return renderDocumentation(true);
   }

   /**
    * Stored HTML wins. Without it, createHtml true converts the plain text through
    * TextUtils.toHtml, and false returns the plain text as is. For example, with HTML null and
    * plain "", the result is toHtml("") in the first case and "" in the second.
    */
   public String renderDocumentation(boolean createHtml) {
      if (documentationHtml != null) {
         return documentationHtml;
      } 
      if (createHtml) {
         return TextUtils.toHtml(documentation);
      } 
      return documentation;
   }

   /**
    * Fires the same documentationKey event and htmlDocumentation false-to-true event as
    * setDocumentation, so the key alone doesn't tell listeners which field changed. The old and
    * new values carried here are plain text.
    */
   public void setDocumentationPlain(String value) {
      if (documentation != value && (this.documentation == null || !documentation.equals(value))) {
         String oldValue = documentation;
         documentation = value;
         commitChange();
         fireChange(documentationKey, oldValue, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      } 
   }

   public String getDocumentationPlain() {
      return documentation;
   }

   /**
    * Every call replaces the list and raises events, as setComments does.
    */
   public void setVoices(VoiceList voices) {
      replaceVoices(voices, true);
   }

   public VoiceList getVoices() {
      return ensureVoices(true);
   }

   /**
    * Follows the same steps as replaceComments, using voicesBinding and voicesKey.
    */
   public void replaceVoices(VoiceList value, boolean raise) {
      VoiceList oldValue = voices;
      voices = value;
      if (oldValue != null) {
         if (voicesBinding != null) {
            ModelNode2[] items = oldValue.getElements();
            int len = items == null ? 0 : items.length;
            for (int i = 0; i < len; i++) {
               items[i].removeReferencedBy(voicesBinding);
            } 
         } 
         oldValue.release();
      } 
      if (value != null) {
         ModelNode2[] items = value.getElements();
         int len = items == null ? 0 : items.length;
         if (len > 0 && voicesBinding == null) {
            voicesBinding = getReferenceProperty(voicesKey);
         } 
         for (int i = 0; i < len; i++) {
            items[i].addReferencedBy(voicesBinding);
            ChangeTracker repo = items[i].getDirectRepository();
            if (repo != null) {
               Subscription[] views = null;
               try {
                  views = items[i].getModelViewArray();
                  repo.track(items[i], false);
                  items[i].setRepository(repo);
               } finally {
                  if (views != null) {
                     items[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++) {
                        items[i].addModelView(views[j]);
                     } 
                  } 
               } 
            } 
         } 
         value.attach(this, voicesKey, true);
      } else {
         voicesBinding = null;
      } 
      if (raise) {
         commitChange();
         fireChange(voicesKey, oldValue, value);
         registerChange();
      } 
   }

   /**
    * Lazily creates an empty voices list without events when require is true.
    */
   protected VoiceList ensureVoices(boolean require) {
      if (require && voices == null) {
         replaceVoices(new VoiceList(), false);
      } 
      return voices;
   }

   /**
    * Every call replaces the list and raises events.
    */
   public void setReferences(ReferenceList references) {
      replaceReferences(references, true);
   }

   public ReferenceList getReferences() {
      return ensureReferences(true);
   }

   /**
    * Follows the same steps as replaceComments, using referencesBinding and referencesKey.
    */
   public void replaceReferences(ReferenceList value, boolean raise) {
      ReferenceList oldValue = references;
      references = value;
      if (oldValue != null) {
         if (referencesBinding != null) {
            ModelNode2[] items = oldValue.getElements();
            int len = items == null ? 0 : items.length;
            for (int i = 0; i < len; i++) {
               items[i].removeReferencedBy(referencesBinding);
            } 
         } 
         oldValue.release();
      } 
      if (value != null) {
         ModelNode2[] items = value.getElements();
         int len = items == null ? 0 : items.length;
         if (len > 0 && referencesBinding == null) {
            referencesBinding = getReferenceProperty(referencesKey);
         } 
         for (int i = 0; i < len; i++) {
            items[i].addReferencedBy(referencesBinding);
            ChangeTracker repo = items[i].getDirectRepository();
            if (repo != null) {
               Subscription[] views = null;
               try {
                  views = items[i].getModelViewArray();
                  repo.track(items[i], false);
                  items[i].setRepository(repo);
               } finally {
                  if (views != null) {
                     items[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++) {
                        items[i].addModelView(views[j]);
                     } 
                  } 
               } 
            } 
         } 
         value.attach(this, referencesKey, true);
      } else {
         referencesBinding = null;
      } 
      if (raise) {
         commitChange();
         fireChange(referencesKey, oldValue, value);
         registerChange();
      } 
   }

   /**
    * Lazily creates an empty references list without events when require is true.
    */
   protected ReferenceList ensureReferences(boolean require) {
      if (require && references == null) {
         replaceReferences(new ReferenceList(), false);
      } 
      return references;
   }

   /**
    * Uses the same null-aware guard as setQualityReason; null is the unset value that is not
    * saved.
    */
   public void setTransitFrom(String value) {
      if (transitFrom != value && (this.transitFrom == null || !transitFrom.equals(value))) {
         String oldValue = transitFrom;
         transitFrom = value;
         commitChange();
         fireChange(transitFromKey, oldValue, value);
         registerChange();
      } 
   }

   public String getTransitFrom() {
      return transitFrom;
   }

   /**
    * Uses the same null-aware guard and event order as setTransitFrom.
    */
   public void setTransitTo(String value) {
      if (transitTo != value && (this.transitTo == null || !transitTo.equals(value))) {
         String oldValue = transitTo;
         transitTo = value;
         commitChange();
         fireChange(transitToKey, oldValue, value);
         registerChange();
      } 
   }

   public String getTransitTo() {
      return transitTo;
   }

   /**
    * Compares by identity only, so an equal but distinct object still counts as a change. Events
    * fire before the listener moves: the old value drops pmStatusBinding and the new value
    * receives it, with a PmListener created on first use. Setting null discards the binding. A
    * non-null value always has a binding created by this setter, so the removal call has a
    * listener to pass.
    */
   public void setPmStatus(PmStatus value) {
      if (pmStatus != value) {
         PmStatus oldValue = pmStatus;
         pmStatus = value;
         commitChange();
         fireChange(pmStatusKey, oldValue, value);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusBinding);
         } 
         if (value != null) {
            if (pmStatusBinding == null) {
               pmStatusBinding = new PmListener(this, pmStatusKey);
            } 
            value.addReferencedBy(pmStatusBinding);
         } else {
            pmStatusBinding = null;
         } 
      } 
   }

   public PmStatus getPmStatus() {
      return pmStatus;
   }

   /**
    * Uses the same identity check, event order and binding handover as setPmStatus.
    */
   public void setPmDifficulty(PmDifficulty value) {
      if (pmDifficulty != value) {
         PmDifficulty oldValue = pmDifficulty;
         pmDifficulty = value;
         commitChange();
         fireChange(pmDifficultyKey, oldValue, value);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyBinding);
         } 
         if (value != null) {
            if (pmDifficultyBinding == null) {
               pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
            } 
            value.addReferencedBy(pmDifficultyBinding);
         } else {
            pmDifficultyBinding = null;
         } 
      } 
   }

   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   /**
    * Uses the same identity check, event order and binding handover as setPmStatus.
    */
   public void setPmPriority(PmPriority value) {
      if (pmPriority != value) {
         PmPriority oldValue = pmPriority;
         pmPriority = value;
         commitChange();
         fireChange(pmPriorityKey, oldValue, value);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityBinding);
         } 
         if (value != null) {
            if (pmPriorityBinding == null) {
               pmPriorityBinding = new PmListener(this, pmPriorityKey);
            } 
            value.addReferencedBy(pmPriorityBinding);
         } else {
            pmPriorityBinding = null;
         } 
      } 
   }

   public PmPriority getPmPriority() {
      return pmPriority;
   }

   /**
    * Uses the same identity check, event order and binding handover as setPmStatus.
    */
   public void setPmVersion(PmVersion value) {
      if (pmVersion != value) {
         PmVersion oldValue = pmVersion;
         pmVersion = value;
         commitChange();
         fireChange(pmVersionKey, oldValue, value);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionBinding);
         } 
         if (value != null) {
            if (pmVersionBinding == null) {
               pmVersionBinding = new PmListener(this, pmVersionKey);
            } 
            value.addReferencedBy(pmVersionBinding);
         } else {
            pmVersionBinding = null;
         } 
      } 
   }

   public PmVersion getPmVersion() {
      return pmVersion;
   }

   /**
    * Uses the same identity check, event order and binding handover as setPmStatus.
    */
   public void setPmIteration(PmIteration value) {
      if (pmIteration != value) {
         PmIteration oldValue = pmIteration;
         pmIteration = value;
         commitChange();
         fireChange(pmIterationKey, oldValue, value);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationBinding);
         } 
         if (value != null) {
            if (pmIterationBinding == null) {
               pmIterationBinding = new PmListener(this, pmIterationKey);
            } 
            value.addReferencedBy(pmIterationBinding);
         } else {
            pmIterationBinding = null;
         } 
      } 
   }

   public PmIteration getPmIteration() {
      return pmIteration;
   }

   /**
    * Uses the same identity check, event order and binding handover as setPmStatus.
    */
   public void setPmPhase(PmPhase value) {
      if (pmPhase != value) {
         PmPhase oldValue = pmPhase;
         pmPhase = value;
         commitChange();
         fireChange(pmPhaseKey, oldValue, value);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseBinding);
         } 
         if (value != null) {
            if (pmPhaseBinding == null) {
               pmPhaseBinding = new PmListener(this, pmPhaseKey);
            } 
            value.addReferencedBy(pmPhaseBinding);
         } else {
            pmPhaseBinding = null;
         } 
      } 
   }

   public PmPhase getPmPhase() {
      return pmPhase;
   }

   /**
    * Uses the same identity check, event order and binding handover as setPmStatus.
    */
   public void setPmDiscipline(PmDiscipline value) {
      if (pmDiscipline != value) {
         PmDiscipline oldValue = pmDiscipline;
         pmDiscipline = value;
         commitChange();
         fireChange(pmDisciplineKey, oldValue, value);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineBinding);
         } 
         if (value != null) {
            if (pmDisciplineBinding == null) {
               pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
            } 
            value.addReferencedBy(pmDisciplineBinding);
         } else {
            pmDisciplineBinding = null;
         } 
      } 
   }

   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   /**
    * Uses the same null-aware guard as the other string setters. During load it can receive null,
    * because loadChildren passes null as the fallback.
    */
   public void setPmAuthor(String value) {
      if (pmAuthor != value && (this.pmAuthor == null || !pmAuthor.equals(value))) {
         String oldValue = pmAuthor;
         pmAuthor = value;
         commitChange();
         fireChange(pmAuthorKey, oldValue, value);
         registerChange();
      } 
   }

   public String getPmAuthor() {
      return pmAuthor;
   }

   /**
    * Uses the same null-aware guard. The initial value comes from DefaultsProvider at
    * construction, and load passes null as the fallback.
    */
   public void setPmCreateDateTime(String value) {
      if (pmCreateDateTime != value && (this.pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
         String oldValue = pmCreateDateTime;
         pmCreateDateTime = value;
         commitChange();
         fireChange(pmCreateDateTimeKey, oldValue, value);
         registerChange();
      } 
   }

   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   /**
    * Uses the same null-aware guard; null is the unset value that buildSaveStateInner leaves out.
    */
   public void setPmLastModified(String value) {
      if (pmLastModified != value && (this.pmLastModified == null || !pmLastModified.equals(value))) {
         String oldValue = pmLastModified;
         pmLastModified = value;
         commitChange();
         fireChange(pmLastModifiedKey, oldValue, value);
      } 
   }

   public String getPmLastModified() {
      return pmLastModified;
   }

   /**
    * Only when the id actually changes, and after the change events, is this element passed to
    * ElementIdManager.hasValidName.
    */
   public void setUserId(String value) {
      if (userId != value && (this.userId == null || !userId.equals(value))) {
         String oldValue = userId;
         userId = value;
         commitChange();
         fireChange(userIdKey, oldValue, value);
         registerChange();
         ElementIdManager manager = ElementIdManager.getInstance();
         manager.hasValidName(this);
      } 
   }

   public String getUserId() {
      return userId;
   }

   /**
    * An equal int returns with no events; 0 is the unset value that is not saved.
    */
   public void setUserIdLastNumericValue(int value) {
      if (userIdLastNumericValue != value) {
         int oldValue = userIdLastNumericValue;
         userIdLastNumericValue = value;
         commitChange();
         fireIntChange(userIdLastNumericValueKey, oldValue, value);
         registerChange();
      } 
   }

   public int getUserIdLastNumericValue() {
      return userIdLastNumericValue;
   }

   /**
    * Every call replaces the step list and raises events.
    */
   public void setBpProcedureSteps(StepList bpProcedureSteps) {
      replaceBpProcedureSteps(bpProcedureSteps, true);
   }

   public StepList getBpProcedureSteps() {
      return ensureBpProcedureSteps(true);
   }

   /**
    * Follows the same steps as replaceComments, using bpProcedureStepsBinding and
    * bpProcedureStepsKey; isLocalOnly checks this list before the other three.
    */
   public void replaceBpProcedureSteps(StepList value, boolean raise) {
      StepList oldValue = bpProcedureSteps;
      bpProcedureSteps = value;
      if (oldValue != null) {
         if (bpProcedureStepsBinding != null) {
            ModelNode2[] items = oldValue.getElements();
            int len = items == null ? 0 : items.length;
            for (int i = 0; i < len; i++) {
               items[i].removeReferencedBy(bpProcedureStepsBinding);
            } 
         } 
         oldValue.release();
      } 
      if (value != null) {
         ModelNode2[] items = value.getElements();
         int len = items == null ? 0 : items.length;
         if (len > 0 && bpProcedureStepsBinding == null) {
            bpProcedureStepsBinding = getReferenceProperty(bpProcedureStepsKey);
         } 
         for (int i = 0; i < len; i++) {
            items[i].addReferencedBy(bpProcedureStepsBinding);
            ChangeTracker repo = items[i].getDirectRepository();
            if (repo != null) {
               Subscription[] views = null;
               try {
                  views = items[i].getModelViewArray();
                  repo.track(items[i], false);
                  items[i].setRepository(repo);
               } finally {
                  if (views != null) {
                     items[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++) {
                        items[i].addModelView(views[j]);
                     } 
                  } 
               } 
            } 
         } 
         value.attach(this, bpProcedureStepsKey, true);
      } else {
         bpProcedureStepsBinding = null;
      } 
      if (raise) {
         commitChange();
         fireChange(bpProcedureStepsKey, oldValue, value);
         registerChange();
      } 
   }

   /**
    * Lazily creates an empty step list without events when require is true, so getBpProcedureSteps
    * never returns null.
    */
   protected StepList ensureBpProcedureSteps(boolean require) {
      if (require && bpProcedureSteps == null) {
         replaceBpProcedureSteps(new StepList(), false);
      } 
      return bpProcedureSteps;
   }
}
