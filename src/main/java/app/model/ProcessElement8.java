/*
 * Holds the properties of a model element whose meta value is set to "Process" at construction.
 * These include stereotypes, tagged values, a quality score and reason, comment, voice and
 * reference lists, documentation in rich and plain form, transit endpoints, seven pm-prefixed
 * linked elements, author and timestamps, user id fields and a diagram id. They are exposed
 * through typed getters and setters and through string-keyed generic accessors, which fall back to
 * the superclass for unknown keys. A setter that changes a value calls commitChange, then
 * fireChange, and in most cases registerChange; list setters also move reference listeners from
 * the old children to the new ones. Saving writes only non-default values to XML, and loading
 * splits the work between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProcessElement8 extends ModelElement implements v.IBMMBusinessProcess {

   /**
    * Each key serves as the property name in getProperty and the generic accessors, as the event
    * name passed to fireChange, and as the child name used by the XML write and read helpers;
    * renaming one changes all three at once.
    */
   public static final String       stereotypesKey = "stereotypes";
   public static final String       taggedValuesKey = "taggedValues";
   public static final String       qualityScoreKey = "qualityScore";
   public static final String       qualityReasonKey = "qualityReason";
   public static final String       commentsKey = "comments";
   public static final String       documentationKey = "documentation";
   public static final String       voicesKey = "voices";
   public static final String       referencesKey = "references";
   public static final String       transitFromKey = "transitFrom";
   public static final String       transitToKey = "transitTo";
   public static final String       pmStatusKey = "pmStatus";
   public static final String       pmDifficultyKey = "pmDifficulty";
   public static final String       pmPriorityKey = "pmPriority";
   public static final String       pmVersionKey = "pmVersion";
   public static final String       pmIterationKey = "pmIteration";
   public static final String       pmPhaseKey = "pmPhase";
   public static final String       pmDisciplineKey = "pmDiscipline";
   public static final String       pmAuthorKey = "pmAuthor";
   public static final String       pmCreateDateTimeKey = "pmCreateDateTime";
   public static final String       pmLastModifiedKey = "pmLastModified";
   public static final String       userIdKey = "userID";
   public static final String       userIdLastNumericValueKey = "userIDLastNumericValue";
   public static final String       diagramIdKey = "diagramId";

   // member variables
   private StereotypeList           stereotypes = null;
   /**
    * Listener registered on every child of the stereotype list; obtained through
    * getReferenceProperty only when a non-empty list is set, and reset to null when the list is
    * cleared.
    */
   private ChangeListener2          stereotypesLink;
   private TaggedValueList          taggedValues = null;
   private ChangeListener2          taggedValuesLink;
   /**
    * -1 means "no score"; buildSaveStateInner skips writing it and getProperty reports -1 as the
    * default, so a real score of -1 cannot be told apart from an unset one.
    */
   private int                      qualityScore = -1;
   private String                   qualityReason = null;
   private CommentList              comments = null;
   private ChangeListener2          commentsLink;
   /**
    * Rich documentation; while it is null, getDocumentationText falls back to documentationPlain.
    */
   private String                   documentation;
   /**
    * Starts as the empty string rather than null, and the save code omits it only when it equals
    * "", so a null value is still written out.
    */
   private String                   documentationPlain = "";
   private VoiceList                voices = null;
   private ChangeListener2          voicesLink;
   private ReferenceList            references = null;
   private ChangeListener2          referencesLink;
   private String                   transitFrom = null;
   private String                   transitTo = null;
   private PmStatus                 pmStatus = null;
   private ChangeListener2          pmStatusLink;
   private PmDifficulty             pmDifficulty = null;
   private ChangeListener2          pmDifficultyLink;
   private PmPriority               pmPriority = null;
   private ChangeListener2          pmPriorityLink;
   private PmVersion                pmVersion = null;
   private ChangeListener2          pmVersionLink;
   private PmIteration              pmIteration = null;
   private ChangeListener2          pmIterationLink;
   private PmPhase                  pmPhase = null;
   private ChangeListener2          pmPhaseLink;
   private PmDiscipline             pmDiscipline = null;
   private ChangeListener2          pmDisciplineLink;
   /**
    * Author and creation time are taken from DefaultsProvider when the object is built, and
    * buildSaveStateInner always writes both, even when they are null.
    */
   private String                   pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String                   pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String                   pmLastModified = null;
   private String                   userId = null;
   /**
    * 0 means unset; buildSaveStateInner skips it and getProperty reports 0 as the default.
    */
   private int                      userIdLastNumericValue = 0;
   private String                   diagramId = null;

   /**
    * The element type goes to the superclass, and the meta value is fixed to "Process" for every
    * instance.
    */
   public ProcessElement8(ElementType elementType) {
      super(elementType);
      setMetaValue("Process");
   }

// ProcessElement8 methods

   public void setStereotypes(StereotypeList propValue) {
      // Public setter that always fires events; the two-argument form lets lazy creation skip
      // them.
      setStereotypes(propValue, true);
   }

   public StereotypeList getStereotypes() {
      // Never returns null: a missing list is created empty without firing any change event.
      return getStereotypesOrCreate(true);
   }

   /**
    * Swaps the stereotype list in a fixed order. The old children lose the listener before the old
    * list is released; the new children gain it before the list is given this element as owner.
    * Only after that are events fired, and only when fireUpdate is true. The listener is attached
    * only to children present at the moment of the call; children added later through add do not
    * pass through this loop.
    */
   public void setStereotypes(StereotypeList propValue, boolean fireUpdate) {
      boolean doObjectChanged = false;
      // Kept so that fireChange can report the previous list after the field has been overwritten.
      StereotypeList oldValue = stereotypes;
      stereotypes = propValue;
      if (oldValue != null) {
         if (stereotypesLink != null) {
            ModelNode2[] children = oldValue.getElements();
            // getElements may return null, which is treated the same as an empty array.
            int num = children == null ? 0 : children.length;
            for (int i = 0; i < num; ++i) {
               children[i].removeReferencedBy(stereotypesLink);
            }
         }
         oldValue.release();
      }
      if (stereotypes != null) {
         ModelNode2[] children = stereotypes.getElements();
         int num = (children == null) ? 0 : children.length;
         // The listener is only looked up when there is at least one child; getReferenceProperty
         // caches it in the same field, so repeated calls reuse one instance.
         if (num > 0 && stereotypesLink == null) {
            stereotypesLink = getReferenceProperty(stereotypesKey);
         }
         for (int i = 0; i < num; i++) {
            children[i].addReferencedBy(stereotypesLink);
         }
         stereotypes.setOwner(this, stereotypesKey, false);
      } else {
         // Dropping the link means the next non-empty list gets its listener fresh from
         // getReferenceProperty.
         stereotypesLink = null;
      }
      // With fireUpdate false, none of commitChange, fireChange or registerChange run, so the
      // change is invisible to listeners and to change registration.
      if (fireUpdate) {
         commitChange();
         fireChange(stereotypesKey, oldValue, propValue);
         doObjectChanged = true;
      }
      if (doObjectChanged) {
         registerChange();
      }
   }

   /**
    * With makeReal false this only returns the current field, which may be null; with true, a null
    * list is replaced by an empty StereotypeListImpl that is silently owned by this element.
    */
   protected StereotypeList getStereotypesOrCreate(boolean makeReal) {
      if (makeReal && stereotypes == null) {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return stereotypes;
   }

   @Override
   public PropertyDescriptor getProperty(String propName) {
      if (stereotypesKey.equals(propName)) {
         return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypesOrCreate(true));
      }
      if (taggedValuesKey.equals(propName)) {
         return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
      }
      if (qualityScoreKey.equals(propName)) {
         return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
      }
      if (qualityReasonKey.equals(propName)) {
         return new StringProperty(this, qualityReasonKey, "Quality Reason", true, (String)null);
      }
      if (commentsKey.equals(propName)) {
         // commentsCollection, like voicesCollection and referencesCollection below, is only set
         // by onChange, so this descriptor receives null until onChange has been called for the
         // key.
         return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsCollection);
      }
      if (documentationKey.equals(propName)) {
         return new DocumentationProperty(this, documentationKey, "Documentation", true, (String)null);
      }
      if (voicesKey.equals(propName)) {
         return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesCollection);
      }
      if (referencesKey.equals(propName)) {
         return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesCollection);
      }
      if (transitFromKey.equals(propName)) {
         return new StringProperty(this, transitFromKey, "Transit From", true, (String)null);
      }
      if (transitToKey.equals(propName)) {
         return new StringProperty(this, transitToKey, "Transit To", true, (String)null);
      }
      if (pmStatusKey.equals(propName)) {
         return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
      }
      if (pmDifficultyKey.equals(propName)) {
         return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
      }
      if (pmPriorityKey.equals(propName)) {
         return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
      }
      if (pmVersionKey.equals(propName)) {
         return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
      }
      if (pmIterationKey.equals(propName)) {
         return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
      }
      if (pmPhaseKey.equals(propName)) {
         return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
      }
      if (pmDisciplineKey.equals(propName)) {
         return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
      }
      if (pmAuthorKey.equals(propName)) {
         return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if (pmCreateDateTimeKey.equals(propName)) {
         return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if (pmLastModifiedKey.equals(propName)) {
         return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, (String)null);
      }
      if (userIdKey.equals(propName)) {
         return new StringProperty(this, userIdKey, "User ID", true, (String)null);
      }
      if (userIdLastNumericValueKey.equals(propName)) {
         return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
      }
      if (diagramIdKey.equals(propName)) {
         return new StringProperty(this, diagramIdKey, "Diagram Id", true, (String)null);
      }
      return super.getProperty(propName);
   }

   @Override
   public ChangeListener2 getReferenceProperty(String propertyName) {
      if (stereotypesKey.equals(propertyName)) {
         if (stereotypesLink == null) {
            stereotypesLink = new StereotypeListener(this, stereotypesKey);
         }
         return stereotypesLink;
      }
      if (commentsKey.equals(propertyName)) {
         if (commentsLink == null) {
            commentsLink = new CollectionListener(this, commentsKey);
         }
         return commentsLink;
      }
      if (voicesKey.equals(propertyName)) {
         if (voicesLink == null) {
            voicesLink = new CollectionListener(this, voicesKey);
         }
         return voicesLink;
      }
      if (referencesKey.equals(propertyName)) {
         if (referencesLink == null) {
            referencesLink = new CollectionListener(this, referencesKey);
         }
         return referencesLink;
      }
      return super.getReferenceProperty(propertyName);
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
      XmlElement root = super.buildSaveStateInner(wc);
      if (stereotypes != null) {
         writeChild(root, wc, stereotypesKey, stereotypes, false);
      }
      if (taggedValues != null) {
         writeChild(root, wc, taggedValuesKey, taggedValues, true);
      }
      if (qualityScore != -1) {
         writeInt(root, qualityScoreKey, qualityScore);
      }
      if (qualityReason != null) {
         writeString(root, qualityReasonKey, qualityReason);
      }
      if (comments != null) {
         writeChild(root, wc, commentsKey, comments, true);
      }
      if (documentation != null) {
         writeString(root, documentationKey, documentation);
      }
      // Written under the literal name "documentation_plain" instead of a key constant; the read
      // in loadChildren uses the same literal, so both must change together.
      if (documentationPlain == null || !documentationPlain.equals("")) {
         writeString(root, "documentation_plain", documentationPlain);
      }
      if (voices != null) {
         writeChild(root, wc, voicesKey, voices, true);
      }
      if (references != null) {
         writeChild(root, wc, referencesKey, references, true);
      }
      if (transitFrom != null) {
         writeString(root, transitFromKey, transitFrom);
      }
      if (transitTo != null) {
         writeString(root, transitToKey, transitTo);
      }
      if (pmStatus != null) {
         writeChild(root, wc, pmStatusKey, pmStatus, false);
      }
      if (pmDifficulty != null) {
         writeChild(root, wc, pmDifficultyKey, pmDifficulty, false);
      }
      if (pmPriority != null) {
         writeChild(root, wc, pmPriorityKey, pmPriority, false);
      }
      if (pmVersion != null) {
         writeChild(root, wc, pmVersionKey, pmVersion, false);
      }
      if (pmIteration != null) {
         writeChild(root, wc, pmIterationKey, pmIteration, false);
      }
      if (pmPhase != null) {
         writeChild(root, wc, pmPhaseKey, pmPhase, false);
      }
      if (pmDiscipline != null) {
         writeChild(root, wc, pmDisciplineKey, pmDiscipline, false);
      }
      // Written with no default check, so these two elements appear in every saved element.
      writeString(root, pmAuthorKey, pmAuthor);
      writeString(root, pmCreateDateTimeKey, pmCreateDateTime);
      if (pmLastModified != null) {
         writeString(root, pmLastModifiedKey, pmLastModified);
      }
      if (userId != null) {
         writeString(root, userIdKey, userId);
      }
      if (userIdLastNumericValue != 0) {
         writeInt(root, userIdLastNumericValueKey, userIdLastNumericValue);
      }
      if (diagramId != null) {
         writeString(root, diagramIdKey, diagramId);
      }
      return root;
   }

   @Override
   protected void loadChildren(XmlElement root, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(root, context, options);
      {
         // A null result leaves the existing tagged value list in place rather than clearing it.
         TaggedValueList child = (TaggedValueList)readChild(root, context, taggedValuesKey, taggedValues, true, options);
         if (child != null) {
            setTaggedValues(child);
         }
      }
      // Example: a stored score of 7 passes through setQualityScore, which fires one change for -1
      // to 7; a stored value equal to the current score fires nothing.
      setQualityScore(readInt(root, qualityScoreKey, qualityScore));
      setQualityReason(readString(root, qualityReasonKey, qualityReason));
      {
         // A null result clears the comments. Otherwise a fresh empty CommentList is set first,
         // firing its change, and the read children are appended afterwards; since the list is
         // empty when set, the listener and tracker loop in setComments does not run for them.
         ModelNode2[] children = readChildren(root, context, commentsKey, (ModelNode2[])null, true, options);
         if (children == null) {
            setComments((CommentList)null);
         } else {
            int num = children.length;
            setComments(new CommentList());
            for (int i = 0; i < num; ++i) {
               comments.add(children[i]);
            }
         }
      }
      // Rich documentation is restored before the plain form; both setters fire under
      // documentationKey plus an "htmlDocumentation" event.
      setDocumentation(readString(root, documentationKey, documentation));
      setDocumentationPlain(readString(root, "documentation_plain", documentationPlain));
      {
         // Same null-clears, otherwise set-empty-then-add pattern as for comments.
         ModelNode2[] children = readChildren(root, context, voicesKey, (ModelNode2[])null, true, options);
         if (children == null) {
            setVoices((VoiceList)null);
         } else {
            int num = children.length;
            setVoices(new VoiceList());
            for (int i = 0; i < num; ++i) {
               voices.add(children[i]);
            }
         }
      }
      {
         // Same pattern again, for the reference list.
         ModelNode2[] children = readChildren(root, context, referencesKey, (ModelNode2[])null, true, options);
         if (children == null) {
            setReferences((ReferenceList)null);
         } else {
            int num = children.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < num; ++i) {
               references.add(children[i]);
            }
         }
      }
      setTransitFrom(readString(root, transitFromKey, transitFrom));
      setTransitTo(readString(root, transitToKey, transitTo));
      // Because null is the fallback here instead of the field, the constructor defaults from
      // DefaultsProvider are not what gets passed as the fallback for these two reads.
      setPmAuthor(readString(root, pmAuthorKey, (String)null));
      setPmCreateDateTime(readString(root, pmCreateDateTimeKey, (String)null));
      setPmLastModified(readString(root, pmLastModifiedKey, pmLastModified));
      setUserId(readString(root, userIdKey, userId));
      setUserIdLastNumericValue(readInt(root, userIdLastNumericValueKey, userIdLastNumericValue));
      setDiagramId(readString(root, diagramIdKey, diagramId));
   }

   @Override
   protected void loadExtras(XmlElement root, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(root, context, options);
      {
         // A null result clears the stereotypes; otherwise an empty StereotypeListImpl is set
         // through the firing setter, and each read child is then appended with add.
         ModelNode2[] children = readChildren(root, context, stereotypesKey, (ModelNode2[])null, false, options);
         if (children == null) {
            setStereotypes((StereotypeList)null);
         } else {
            int num = children.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < num; ++i) {
               stereotypes.add(children[i]);
            }
         }
      }
      {
         // Each pm element is only replaced when one was read; a missing element keeps whatever
         // value the field already held.
         PmStatus child = (PmStatus)readChild(root, context, pmStatusKey, pmStatus, false, options);
         if (child != null) {
            setPmStatus(child);
         }
      }
      {
         PmDifficulty child = (PmDifficulty)readChild(root, context, pmDifficultyKey, pmDifficulty, false, options);
         if (child != null) {
            setPmDifficulty(child);
         }
      }
      {
         PmPriority child = (PmPriority)readChild(root, context, pmPriorityKey, pmPriority, false, options);
         if (child != null) {
            setPmPriority(child);
         }
      }
      {
         PmVersion child = (PmVersion)readChild(root, context, pmVersionKey, pmVersion, false, options);
         if (child != null) {
            setPmVersion(child);
         }
      }
      {
         PmIteration child = (PmIteration)readChild(root, context, pmIterationKey, pmIteration, false, options);
         if (child != null) {
            setPmIteration(child);
         }
      }
      {
         PmPhase child = (PmPhase)readChild(root, context, pmPhaseKey, pmPhase, false, options);
         if (child != null) {
            setPmPhase(child);
         }
      }
      {
         PmDiscipline child = (PmDiscipline)readChild(root, context, pmDisciplineKey, pmDiscipline, false, options);
         if (child != null) {
            setPmDiscipline(child);
         }
      }
   }

   @Override
   public boolean setCollectionProperty(String propName, ElementReference propValue) {
      if (stereotypesKey.equals(propName)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)propValue));
         return true;
      }
      if (commentsKey.equals(propName)) {
         setComments(propValue == null ? null : new CommentList((ElementList3)propValue));
         return true;
      }
      if (voicesKey.equals(propName)) {
         setVoices(propValue == null ? null : new VoiceList((ElementList3)propValue));
         return true;
      }
      if (referencesKey.equals(propName)) {
         setReferences(propValue == null ? null : new ReferenceList((ElementList3)propValue));
         return true;
      }
      return super.setCollectionProperty(propName, propValue);
   }

   @Override
   public ElementReference getCollectionProperty(String propName) {
      if (stereotypesKey.equals(propName)) {
         return getStereotypes();
      }
      if (commentsKey.equals(propName)) {
         return getComments();
      }
      if (voicesKey.equals(propName)) {
         return getVoices();
      }
      if (referencesKey.equals(propName)) {
         return getReferences();
      }
      return super.getCollectionProperty(propName);
   }

   @Override
   public boolean setElementProperty(String propName, ModelNode2 propValue) {
      if (taggedValuesKey.equals(propName)) {
         setTaggedValues((TaggedValueList)propValue);
         return true;
      }
      if (pmStatusKey.equals(propName)) {
         setPmStatus((PmStatus)propValue);
         return true;
      }
      if (pmDifficultyKey.equals(propName)) {
         setPmDifficulty((PmDifficulty)propValue);
         return true;
      }
      if (pmPriorityKey.equals(propName)) {
         setPmPriority((PmPriority)propValue);
         return true;
      }
      if (pmVersionKey.equals(propName)) {
         setPmVersion((PmVersion)propValue);
         return true;
      }
      if (pmIterationKey.equals(propName)) {
         setPmIteration((PmIteration)propValue);
         return true;
      }
      if (pmPhaseKey.equals(propName)) {
         setPmPhase((PmPhase)propValue);
         return true;
      }
      if (pmDisciplineKey.equals(propName)) {
         setPmDiscipline((PmDiscipline)propValue);
         return true;
      }
      return super.setElementProperty(propName, propValue);
   }

   @Override
   public ModelNode2 getElementProperty(String propName) {
      if (taggedValuesKey.equals(propName)) {
         return getTaggedValues();
      }
      if (pmStatusKey.equals(propName)) {
         return getPmStatus();
      }
      if (pmDifficultyKey.equals(propName)) {
         return getPmDifficulty();
      }
      if (pmPriorityKey.equals(propName)) {
         return getPmPriority();
      }
      if (pmVersionKey.equals(propName)) {
         return getPmVersion();
      }
      if (pmIterationKey.equals(propName)) {
         return getPmIteration();
      }
      if (pmPhaseKey.equals(propName)) {
         return getPmPhase();
      }
      if (pmDisciplineKey.equals(propName)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(propName);
   }

   @Override
   public boolean addElementProperty(String propName, ModelNode2 propValue) {
      if (taggedValuesKey.equals(propName)) {
         setTaggedValues((TaggedValueList)propValue);
         return true;
      }
      return super.addElementProperty(propName, propValue);
   }

   @Override
   public ModelNode2 getElementRef(String propName) {
      if (taggedValuesKey.equals(propName)) {
         return getTaggedValues();
      }
      return super.getElementRef(propName);
   }

   @Override
   protected boolean isLocalOnly() {
      if (references != null) {
         Iterator iter = references.iterator();
         while (iter.hasNext()) {
            ModelElement35 elem = (ModelElement35)iter.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (voices != null) {
         Iterator iter = voices.iterator();
         while (iter.hasNext()) {
            ModelElement35 elem = (ModelElement35)iter.next();
            if (elem.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (comments != null) {
         Iterator iter = comments.iterator();
         while (iter.hasNext()) {
            ModelElement35 elem = (ModelElement35)iter.next();
            if (elem.isOwnedByDiagram()) {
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
   public boolean setIntProperty(String varName, int value) {
      if (qualityScoreKey.equals(varName)) {
         setQualityScore(value);
         return true;
      }
      if (userIdLastNumericValueKey.equals(varName)) {
         setUserIdLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(varName, value);
   }

   @Override
   public int getIntProperty(String varName) {
      if (qualityScoreKey.equals(varName)) {
         return getQualityScore();
      }
      if (userIdLastNumericValueKey.equals(varName)) {
         return getUserIdLastNumericValue();
      }
      return super.getIntProperty(varName);
   }

   @Override
   public String getPropertyValue(String varName) {
      if (qualityScoreKey.equals(varName)) {
         return String.valueOf(this.getQualityScore());
      }
      if (qualityReasonKey.equals(varName)) {
         return this.getQualityReason();
      }
      if (documentationKey.equals(varName)) {
         return this.getDocumentationPlain();
      }
      if (transitFromKey.equals(varName)) {
         return this.getTransitFrom();
      }
      if (transitToKey.equals(varName)) {
         return this.getTransitTo();
      }
      if (pmAuthorKey.equals(varName)) {
         return this.getPmAuthor();
      }
      if (pmCreateDateTimeKey.equals(varName)) {
         return this.getPmCreateDateTime();
      }
      if (pmLastModifiedKey.equals(varName)) {
         return this.getPmLastModified();
      }
      if (userIdKey.equals(varName)) {
         return this.getUserId();
      }
      if (userIdLastNumericValueKey.equals(varName)) {
         return String.valueOf(getUserIdLastNumericValue());
      }
      if (diagramIdKey.equals(varName)) {
         return this.getDiagramId();
      }
      return super.getPropertyValue(varName);
   }

   @Override
   public boolean setStringProperty(String varName, String value) {
      if (qualityReasonKey.equals(varName)) {
         setQualityReason(value);
         return true;
      }
      if (documentationKey.equals(varName)) {
         setDocumentationPlain(value);
         return true;
      }
      if (transitFromKey.equals(varName)) {
         setTransitFrom(value);
         return true;
      }
      if (transitToKey.equals(varName)) {
         setTransitTo(value);
         return true;
      }
      if (pmAuthorKey.equals(varName)) {
         setPmAuthor(value);
         return true;
      }
      if (pmCreateDateTimeKey.equals(varName)) {
         setPmCreateDateTime(value);
         return true;
      }
      if (pmLastModifiedKey.equals(varName)) {
         setPmLastModified(value);
         return true;
      }
      if (userIdKey.equals(varName)) {
         setUserId(value);
         return true;
      }
      if (diagramIdKey.equals(varName)) {
         setDiagramId(value);
         return true;
      }
      return super.setStringProperty(varName, value);
   }

   @Override
   public boolean addCollectionProperty(String varName, ElementReference value) {
      if (commentsKey.equals(varName)) {
         setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      }
      if (voicesKey.equals(varName)) {
         setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      }
      if (referencesKey.equals(varName)) {
         setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      }
      return super.addCollectionProperty(varName, value);
   }

   @Override
   public ElementReference getListProperty(String varName) {
      if (commentsKey.equals(varName)) {
         return this.getComments();
      }
      if (voicesKey.equals(varName)) {
         return this.getVoices();
      }
      if (referencesKey.equals(varName)) {
         return this.getReferences();
      }
      return super.getListProperty(varName);
   }

// member variables
   private ElementFactory5          commentsCollection;
   private ElementFactory5          voicesCollection;
   private ElementFactory5          referencesCollection;

   @Override
   public void onChange(String prop, ElementFactory5 owner) {
      if (commentsKey.equals(prop)) {
         commentsCollection = owner;
         return;
      }
      if (voicesKey.equals(prop)) {
         voicesCollection = owner;
         return;
      }
      if (referencesKey.equals(prop)) {
         referencesCollection = owner;
         return;
      }
      super.onChange(prop, owner);
   }

   @Override
   public boolean setStringPropertyB(String varName, String value) {
      if (documentationKey.equals(varName)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(varName, value);
   }

   @Override
   public String getStringPropertyFlag(String varName, boolean plainText) {
      if (documentationKey.equals(varName)) {
         return this.getDocumentationText(plainText);
      }
      return super.getStringPropertyFlag(varName, plainText);
   }

// ProcessElement8 methods

   public void setTaggedValues(TaggedValueList propValue) {
      if (taggedValues != propValue) {
         TaggedValueList oldValue = taggedValues;
         taggedValues = propValue;
         commitChange();
         fireChange(taggedValuesKey, oldValue, propValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValuesLink);
         }
         if (propValue != null) {
            if (taggedValuesLink == null) {
               taggedValuesLink = new TaggedValueListener(this, taggedValuesKey);
            }
            propValue.addReferencedBy(taggedValuesLink);
            // When the new list carries a change tracker, it is tracked again and set back on the
            // list; a list without a tracker is left as is.
            ChangeTracker tracker2 = propValue.getChangeTracker();
            if(tracker2 != null){
               tracker2.track(propValue,false);
               propValue.setChangeTracker(tracker2);
            } 
         } else {
            taggedValuesLink = null;
         }
      }
   }

   public TaggedValueList getTaggedValues() {
      return taggedValues;
   }

   /**
    * Primitive comparison: setting the current value, for example -1 on an unset score, fires
    * nothing.
    */
   public void setQualityScore(int propValue) {
      if (qualityScore != propValue) {
         int oldValue = qualityScore;
         qualityScore = propValue;
         commitChange();
         fireChange(qualityScoreKey, oldValue, propValue);
         registerChange();
      }
   }

   public int getQualityScore() {
      return qualityScore;
   }

   public void setQualityReason(String propValue) {
      // Null-safe equality: the change is skipped for the same reference or equal text. Example:
      // null to "" fires, because null is not the same as ""; "a" to a distinct "a" does not fire.
      if (qualityReason != propValue && (qualityReason == null || !qualityReason.equals(propValue))) {
         String oldValue = qualityReason;
         qualityReason = propValue;
         commitChange();
         fireChange(qualityReasonKey, (Object)oldValue, (Object)propValue);
         registerChange();
      }
   }

   public String getQualityReason() {
      return qualityReason;
   }

   public void setComments(CommentList propValue) {
      // Always fires events; only the lazy getter uses the silent two-argument form.
      setComments(propValue, true);
   }

   public CommentList getComments() {
      // Never returns null; a missing list is created empty without events.
      return getCommentsOrCreate(true);
   }

   /**
    * Follows the same order as setStereotypes. In addition, each new child that has a change
    * tracker is tracked again with its views preserved, and the list is attached with attach
    * rather than given an owner with setOwner.
    */
   public void setComments(CommentList propValue, boolean fireUpdate) {
      boolean doObjectChanged = false;
      CommentList oldValue = comments;
      comments = propValue;
      if (oldValue != null) {
         if (commentsLink != null) {
            ModelNode2[] children = oldValue.getElements();
            int num = children == null ? 0 : children.length;
            for (int i = 0; i < num; ++i) {
               children[i].removeReferencedBy(commentsLink);
            }
         }
         oldValue.release();
      }
      if (comments != null) {
         ModelNode2[] children = comments.getElements();
         int num = (children == null) ? 0 : children.length;
         if (num > 0 && commentsLink == null) {
            commentsLink = getReferenceProperty(commentsKey);
         }
         for (int i = 0; i < num; i++) {
            children[i].addReferencedBy(commentsLink);
            // Children without a tracker only receive the reference listener.
            ChangeTracker t = children[i].getChangeTracker();
            if(t != null){
               // re-attach the child to its tracker, then restore the listeners it had before
               Subscription[] listeners = null;
               try {
                  // The views are captured before track runs, so the finally block can clear them
                  // and re-add the same set in the original order even if track throws. If
                  // getModelViewArray itself throws, listeners stays null and nothing is cleared.
                  listeners = children[i].getModelViewArray();
                  t.track(children[i],false);
                  children[i].setChangeTracker(t);
               } finally {
                  if(listeners != null){
                     children[i].clearViewsNoCheck();
                     for(int j=0; j < listeners.length; j++){
                        children[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         // Attached after all children are linked, and only when the list is non-null.
         comments.attach(this, commentsKey, true);
      } else {
         commentsLink = null;
      }
      if (fireUpdate) {
         commitChange();
         fireChange(commentsKey, oldValue, propValue);
         doObjectChanged = true;
      }
      if (doObjectChanged) {
         registerChange();
      }
   }

   /**
    * With makeReal false, this may return null.
    */
   protected CommentList getCommentsOrCreate(boolean makeReal) {
      if (makeReal && comments == null) {
         setComments(new CommentList(), false);
      }
      return comments;
   }

   /**
    * Besides the documentationKey event, it fires "htmlDocumentation" with false to true, so views
    * of the rendered form also refresh.
    */
   public void setDocumentation(String propValue) {
      if (documentation != propValue && (documentation == null || !documentation.equals(propValue))) {
         String oldValue = documentation;
         documentation = propValue;
         commitChange();
         fireChange(documentationKey, (Object)oldValue, (Object)propValue);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation() {
      // Always the parsed form: the rich field if set, otherwise the HTML conversion of the plain
      // text.
      return getDocumentationText(true);
   }

   /**
    * The rich field takes priority whenever it is non-null, even an empty string; only while it is
    * null does the parse flag choose between converted and raw plain text.
    */
   public String getDocumentationText(boolean parse) {
      if (documentation != null) {
         return documentation;
      }
      if (parse) {
         return TextUtils.toHtml(documentationPlain);
      }
      return documentationPlain;
   }

   /**
    * Fires under documentationKey, the same name used for the rich field, so listeners cannot tell
    * from the name which form changed; "htmlDocumentation" follows as well.
    */
   public void setDocumentationPlain(String propValue) {
      if (documentationPlain != propValue && (documentationPlain == null || !documentationPlain.equals(propValue))) {
         String oldValue = documentationPlain;
         documentationPlain = propValue;
         commitChange();
         fireChange(documentationKey, (Object)oldValue, (Object)propValue);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain() {
      // Returns the raw field, which starts as "" and may be null once set to null.
      return documentationPlain;
   }

   public void setVoices(VoiceList propValue) {
      // Firing form of the voices setter.
      setVoices(propValue, true);
   }

   public VoiceList getVoices() {
      // Never returns null; creates an empty list silently if needed.
      return getVoicesOrCreate(true);
   }

   /**
    * Same steps as setComments applied to voices: unlink and release the old list, link and
    * re-track the new children, attach, then fire events only when fireUpdate is true.
    */
   public void setVoices(VoiceList propValue, boolean fireUpdate) {
      boolean doObjectChanged = false;
      VoiceList oldValue = voices;
      voices = propValue;
      if (oldValue != null) {
         if (voicesLink != null) {
            ModelNode2[] children = oldValue.getElements();
            int num = children == null ? 0 : children.length;
            for (int i = 0; i < num; ++i) {
               children[i].removeReferencedBy(voicesLink);
            }
         }
         oldValue.release();
      }
      if (voices != null) {
         ModelNode2[] children = voices.getElements();
         int num = (children == null) ? 0 : children.length;
         if (num > 0 && voicesLink == null) {
            voicesLink = getReferenceProperty(voicesKey);
         }
         for (int i = 0; i < num; i++) {
            children[i].addReferencedBy(voicesLink);
            // Each child with a tracker is tracked again, and its views are snapshotted and
            // restored around the call.
            ChangeTracker t = children[i].getChangeTracker();
            if(t != null){
               // re-attach the child to its tracker, then restore the listeners it had before
               Subscription[] listeners = null;
               try {
                  listeners = children[i].getModelViewArray();
                  t.track(children[i],false);
                  children[i].setChangeTracker(t);
               } finally {
                  if(listeners != null){
                     children[i].clearViewsNoCheck();
                     for(int j=0; j < listeners.length; j++){
                        children[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         // The list is attached under voicesKey after its children are linked.
         voices.attach(this, voicesKey, true);
      } else {
         voicesLink = null;
      }
      if (fireUpdate) {
         commitChange();
         fireChange(voicesKey, oldValue, propValue);
         doObjectChanged = true;
      }
      if (doObjectChanged) {
         registerChange();
      }
   }

   /**
    * makeReal false returns the field as is, possibly null.
    */
   protected VoiceList getVoicesOrCreate(boolean makeReal) {
      if (makeReal && voices == null) {
         setVoices(new VoiceList(), false);
      }
      return voices;
   }

   public void setReferences(ReferenceList propValue) {
      // Firing form of the references setter.
      setReferences(propValue, true);
   }

   public ReferenceList getReferences() {
      // Never returns null; creates an empty list silently if needed.
      return getReferencesOrCreate(true);
   }

   /**
    * Same steps as setComments, applied to the reference list and its listener.
    */
   public void setReferences(ReferenceList propValue, boolean fireUpdate) {
      boolean doObjectChanged = false;
      ReferenceList oldValue = references;
      references = propValue;
      if (oldValue != null) {
         if (referencesLink != null) {
            ModelNode2[] children = oldValue.getElements();
            int num = children == null ? 0 : children.length;
            for (int i = 0; i < num; ++i) {
               children[i].removeReferencedBy(referencesLink);
            }
         }
         oldValue.release();
      }
      if (references != null) {
         ModelNode2[] children = references.getElements();
         int num = (children == null) ? 0 : children.length;
         if (num > 0 && referencesLink == null) {
            referencesLink = getReferenceProperty(referencesKey);
         }
         for (int i = 0; i < num; i++) {
            children[i].addReferencedBy(referencesLink);
            // Trackers are reapplied with views preserved, as in the other list setters.
            ChangeTracker t = children[i].getChangeTracker();
            if(t != null){
               // re-attach the child to its tracker, then restore the listeners it had before
               Subscription[] listeners = null;
               try {
                  listeners = children[i].getModelViewArray();
                  t.track(children[i],false);
                  children[i].setChangeTracker(t);
               } finally {
                  if(listeners != null){
                     children[i].clearViewsNoCheck();
                     for(int j=0; j < listeners.length; j++){
                        children[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         // Attached under referencesKey once all children are linked.
         references.attach(this, referencesKey, true);
      } else {
         referencesLink = null;
      }
      if (fireUpdate) {
         commitChange();
         fireChange(referencesKey, oldValue, propValue);
         doObjectChanged = true;
      }
      if (doObjectChanged) {
         registerChange();
      }
   }

   /**
    * makeReal false skips creation and may return null.
    */
   protected ReferenceList getReferencesOrCreate(boolean makeReal) {
      if (makeReal && references == null) {
         setReferences(new ReferenceList(), false);
      }
      return references;
   }

   public void setTransitFrom(String propValue) {
      // Null-safe text comparison, as in setQualityReason; only a real change fires events.
      if (transitFrom != propValue && (transitFrom == null || !transitFrom.equals(propValue))) {
         String oldValue = transitFrom;
         transitFrom = propValue;
         commitChange();
         fireChange(transitFromKey, (Object)oldValue, (Object)propValue);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return transitFrom;
   }

   public void setTransitTo(String propValue) {
      // Same null-safe comparison and event order as setTransitFrom.
      if (transitTo != propValue && (transitTo == null || !transitTo.equals(propValue))) {
         String oldValue = transitTo;
         transitTo = propValue;
         commitChange();
         fireChange(transitToKey, (Object)oldValue, (Object)propValue);
         registerChange();
      }
   }

   public String getTransitTo() {
      return transitTo;
   }

   /**
    * Identity comparison; events fire first, then the PmListener moves from the old element to the
    * new one. The listener is created on first use, reused while a value is present, and dropped
    * on null so the next value gets a new one.
    */
   public void setPmStatus(PmStatus propValue) {
      if (pmStatus != propValue) {
         PmStatus oldValue = pmStatus;
         pmStatus = propValue;
         commitChange();
         fireChange(pmStatusKey, oldValue, propValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusLink);
         }
         if (propValue != null) {
            if (pmStatusLink == null) {
               pmStatusLink = new PmListener(this, pmStatusKey);
            }
            propValue.addReferencedBy(pmStatusLink);
         } else {
            pmStatusLink = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return pmStatus;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field.
    */
   public void setPmDifficulty(PmDifficulty propValue) {
      if (pmDifficulty != propValue) {
         PmDifficulty oldValue = pmDifficulty;
         pmDifficulty = propValue;
         commitChange();
         fireChange(pmDifficultyKey, oldValue, propValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyLink);
         }
         if (propValue != null) {
            if (pmDifficultyLink == null) {
               pmDifficultyLink = new PmListener(this, pmDifficultyKey);
            }
            propValue.addReferencedBy(pmDifficultyLink);
         } else {
            pmDifficultyLink = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field.
    */
   public void setPmPriority(PmPriority propValue) {
      if (pmPriority != propValue) {
         PmPriority oldValue = pmPriority;
         pmPriority = propValue;
         commitChange();
         fireChange(pmPriorityKey, oldValue, propValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityLink);
         }
         if (propValue != null) {
            if (pmPriorityLink == null) {
               pmPriorityLink = new PmListener(this, pmPriorityKey);
            }
            propValue.addReferencedBy(pmPriorityLink);
         } else {
            pmPriorityLink = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return pmPriority;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field.
    */
   public void setPmVersion(PmVersion propValue) {
      if (pmVersion != propValue) {
         PmVersion oldValue = pmVersion;
         pmVersion = propValue;
         commitChange();
         fireChange(pmVersionKey, oldValue, propValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionLink);
         }
         if (propValue != null) {
            if (pmVersionLink == null) {
               pmVersionLink = new PmListener(this, pmVersionKey);
            }
            propValue.addReferencedBy(pmVersionLink);
         } else {
            pmVersionLink = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return pmVersion;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field.
    */
   public void setPmIteration(PmIteration propValue) {
      if (pmIteration != propValue) {
         PmIteration oldValue = pmIteration;
         pmIteration = propValue;
         commitChange();
         fireChange(pmIterationKey, oldValue, propValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationLink);
         }
         if (propValue != null) {
            if (pmIterationLink == null) {
               pmIterationLink = new PmListener(this, pmIterationKey);
            }
            propValue.addReferencedBy(pmIterationLink);
         } else {
            pmIterationLink = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return pmIteration;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field.
    */
   public void setPmPhase(PmPhase propValue) {
      if (pmPhase != propValue) {
         PmPhase oldValue = pmPhase;
         pmPhase = propValue;
         commitChange();
         fireChange(pmPhaseKey, oldValue, propValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseLink);
         }
         if (propValue != null) {
            if (pmPhaseLink == null) {
               pmPhaseLink = new PmListener(this, pmPhaseKey);
            }
            propValue.addReferencedBy(pmPhaseLink);
         } else {
            pmPhaseLink = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return pmPhase;
   }

   /**
    * Same pattern as setPmStatus, with its own listener field.
    */
   public void setPmDiscipline(PmDiscipline propValue) {
      if (pmDiscipline != propValue) {
         PmDiscipline oldValue = pmDiscipline;
         pmDiscipline = propValue;
         commitChange();
         fireChange(pmDisciplineKey, oldValue, propValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineLink);
         }
         if (propValue != null) {
            if (pmDisciplineLink == null) {
               pmDisciplineLink = new PmListener(this, pmDisciplineKey);
            }
            propValue.addReferencedBy(pmDisciplineLink);
         } else {
            pmDisciplineLink = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   /**
    * Null-safe text comparison; loadChildren routes the stored author through here.
    */
   public void setPmAuthor(String propValue) {
      if (pmAuthor != propValue && (pmAuthor == null || !pmAuthor.equals(propValue))) {
         String oldValue = pmAuthor;
         pmAuthor = propValue;
         commitChange();
         fireChange(pmAuthorKey, (Object)oldValue, (Object)propValue);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return pmAuthor;
   }

   /**
    * Same null-safe comparison and event order as the other string setters.
    */
   public void setPmCreateDateTime(String propValue) {
      if (pmCreateDateTime != propValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(propValue))) {
         String oldValue = pmCreateDateTime;
         pmCreateDateTime = propValue;
         commitChange();
         fireChange(pmCreateDateTimeKey, (Object)oldValue, (Object)propValue);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   /**
    * Unlike the other string setters, this one calls commitChange and fireChange but not
    * registerChange.
    */
   public void setPmLastModified(String propValue) {
      if (pmLastModified != propValue && (pmLastModified == null || !pmLastModified.equals(propValue))) {
         String oldValue = pmLastModified;
         pmLastModified = propValue;
         commitChange();
         fireChange(pmLastModifiedKey, (Object)oldValue, (Object)propValue);
      }
   }

   public String getPmLastModified() {
      return pmLastModified;
   }

   /**
    * After the usual events, ElementIdManager.hasValidName is called with this element; its return
    * value is not used here.
    */
   public void setUserId(String propValue) {
      if (userId != propValue && (userId == null || !userId.equals(propValue))) {
         String oldValue = userId;
         userId = propValue;
         commitChange();
         fireChange(userIdKey, (Object)oldValue, (Object)propValue);
         registerChange();
         ElementIdManager.getInstance().hasValidName(this);
      }
   }

   public String getUserId() {
      return userId;
   }

   /**
    * Primitive comparison; setting 0 on an unset value fires nothing.
    */
   public void setUserIdLastNumericValue(int propValue) {
      if (userIdLastNumericValue != propValue) {
         int oldValue = userIdLastNumericValue;
         userIdLastNumericValue = propValue;
         commitChange();
         fireChange(userIdLastNumericValueKey, oldValue, propValue);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return userIdLastNumericValue;
   }

   /**
    * Null-safe text comparison, as in the other string setters.
    */
   public void setDiagramId(String propValue) {
      if (diagramId != propValue && (diagramId == null || !diagramId.equals(propValue))) {
         String oldValue = diagramId;
         diagramId = propValue;
         commitChange();
         fireChange(diagramIdKey, (Object)oldValue, (Object)propValue);
         registerChange();
      }
   }

   public String getDiagramId() {
      return diagramId;
   }
}
