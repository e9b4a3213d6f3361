/*
 * Stores a model element's attributes: three boolean flags, stereotypes, tagged values, comment,
 * voice and reference lists, documentation text in two forms, transit strings, PM attributes, a
 * user ID with a numeric counter, and a component. Code reads and writes them through typed
 * getters and setters or through string-keyed accessors; each accessor matches a key constant and
 * otherwise defers to ModelElement. The scalar setters return early when nothing changes, and
 * otherwise call commitChange before firing the change event. The list and single-element setters
 * also move a ChangeListener2 from the old referenced elements to the new ones.
 * buildSaveStateInner writes most fields only when they differ from their defaults. loadChildren
 * and loadExtras read the fields back through the same setters, so any loaded value that differs
 * from the current one raises a change event.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class UmlElementModel2 extends ModelElement
{
   // Schema flag and field names.
   public static final String KEY_ABSTRACT = "abstract";
   public static final String KEY_LEAF = "leaf";
   public static final String KEY_ROOT = "root";
   public static final String KEY_STEREOTYPES = "stereotypes";
   public static final String KEY_TAGGED_VALUES = "taggedValues";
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
   public static final String KEY_COMPONENT = "component";

   /**
    * All three flags start false, and buildSaveStateInner writes a flag only when it is true, so a
    * missing attribute in saved data means false.
    */
   private boolean abstractFlag = false;
   private boolean leafFlag = false;
   private boolean rootFlag = false;
   /**
    * Each reference-holding field is paired with a ChangeListener2 that the setter attaches to
    * every referenced element; the listener is set back to null whenever the field becomes null.
    */
   private StereotypeList stereotypeList = null;
   private ChangeListener2 stereotypesListener;
   private TaggedValueList taggedValueList = null;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 means no score: buildSaveStateInner skips the attribute at -1, and the IntProperty
    * descriptor uses -1 as its default.
    */
   private int qualityScoreValue = -1;
   private String qualityReasonValue = null;
   private CommentList commentList = null;
   private ChangeListener2 commentsListener;
   /**
    * The three holders are filled in only by onChange, and getProperty hands them to
    * ElementCommand, so they can still be null if onChange has not run for that key.
    */
   private ElementFactory5 commentsHolder;
   /**
    * documentationValue is the HTML form and may be null. When it is null, getDocumentation falls
    * back to documentationPlain, which starts as the empty string.
    */
   private String documentationValue;
   private String documentationPlain = "";
   private VoiceList voiceList = null;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesHolder;
   private ReferenceList referenceList = null;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesHolder;
   private String transitFromValue = null;
   private String transitToValue = null;
   private PmStatus pmStatusValue = null;
   private ChangeListener2 pmStatusListener;
   private PmDifficulty pmDifficultyValue = null;
   private ChangeListener2 pmDifficultyListener;
   private PmPriority pmPriorityValue = null;
   private ChangeListener2 pmPriorityListener;
   private PmVersion pmVersionValue = null;
   private ChangeListener2 pmVersionListener;
   private PmIteration pmIterationValue = null;
   private ChangeListener2 pmIterationListener;
   private PmPhase pmPhaseValue = null;
   private ChangeListener2 pmPhaseListener;
   private PmDiscipline pmDisciplineValue = null;
   private ChangeListener2 pmDisciplineListener;
   /**
    * The author and creation time are captured from DefaultsProvider when the object is
    * constructed, and buildSaveStateInner writes both unconditionally.
    */
   private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModifiedValue = null;
   private String userIdValue = null;
   /**
    * 0 is treated as unset here: it is the IntProperty default and is not written on save.
    */
   private int userIdLastNumericValue = 0;
   private ComponentElement componentValue = null;
   private ChangeListener2 componentListener;

   public UmlElementModel2(ElementType type)
   {
      super(type);
      // Runs after the superclass constructor, so the meta value is in place before any field of
      // this class is touched through a setter.
      setMetaValue("Instance");
   }

   /**
    * The equality check keeps repeated writes of the same value from producing a commit, an event
    * or a registered change. The order is commitChange, then fireBoolChange with the old and new
    * values, then registerChange. setLeaf and setRoot follow the same order.
    */
   public void setAbstract(boolean value)
   {
      if (this.abstractFlag == value)
      {
         return;
      }
      boolean oldValue = this.abstractFlag;
      this.abstractFlag = value;
      commitChange();
      fireBoolChange(KEY_ABSTRACT, oldValue, value);
      registerChange();
   }

   public boolean isAbstract()
   {
      return abstractFlag;
   }

   /**
    * Builds a fresh descriptor on every call rather than caching one; unknown keys go to the
    * superclass. Every branch except stereotypes and tagged values passes true as the fourth
    * constructor argument.
    */
   @Override
   public PropertyDescriptor getProperty(String key)
   {
      if (KEY_ABSTRACT.equals(key))
      {
         return new BooleanPropertyDescriptor(this, KEY_ABSTRACT, "Abstract", true, false);
      }
      if (KEY_LEAF.equals(key))
      {
         return new BooleanPropertyDescriptor(this, KEY_LEAF, "Leaf", true, false);
      }
      if (KEY_ROOT.equals(key))
      {
         return new BooleanPropertyDescriptor(this, KEY_ROOT, "Root", true, false);
      }
      if (KEY_STEREOTYPES.equals(key))
      {
         // ensureStereotypes(true) has a side effect: asking for this descriptor creates an empty
         // StereotypeListImpl if none exists. It does so without firing a change.
         return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
      }
      if (KEY_TAGGED_VALUES.equals(key))
      {
         return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      }
      if (KEY_QUALITY_SCORE.equals(key))
      {
         return new IntProperty(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
      }
      if (KEY_QUALITY_REASON.equals(key))
      {
         return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
      }
      if (KEY_COMMENTS.equals(key))
      {
         // commentsHolder is read at call time, so a descriptor built before onChange supplied the
         // holder carries null. The voices and references branches below behave the same way.
         return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"}, commentsHolder);
      }
      if (KEY_DOCUMENTATION.equals(key))
      {
         return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
      }
      if (KEY_VOICES.equals(key))
      {
         return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{"Voice"}, voicesHolder);
      }
      if (KEY_REFERENCES.equals(key))
      {
         return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{"Reference"}, referencesHolder);
      }
      if (KEY_TRANSIT_FROM.equals(key))
      {
         return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
      }
      if (KEY_TRANSIT_TO.equals(key))
      {
         return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
      }
      if (KEY_PM_STATUS.equals(key))
      {
         return new EnumProperty(this, KEY_PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
      }
      if (KEY_PM_DIFFICULTY.equals(key))
      {
         return new EnumProperty(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
      }
      if (KEY_PM_PRIORITY.equals(key))
      {
         return new EnumProperty(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
      }
      if (KEY_PM_VERSION.equals(key))
      {
         return new EnumProperty(this, KEY_PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
      }
      if (KEY_PM_ITERATION.equals(key))
      {
         return new EnumProperty(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
      }
      if (KEY_PM_PHASE.equals(key))
      {
         return new EnumProperty(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
      }
      if (KEY_PM_DISCIPLINE.equals(key))
      {
         return new EnumProperty(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
      }
      if (KEY_PM_AUTHOR.equals(key))
      {
         return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(key))
      {
         return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if (KEY_PM_LAST_MODIFIED.equals(key))
      {
         return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
      }
      if (KEY_USER_ID.equals(key))
      {
         return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
      {
         return new IntProperty(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
      }
      if (KEY_COMPONENT.equals(key))
      {
         return new EnumProperty(this, KEY_COMPONENT, "Component", true, new String[]{"Component"});
      }
      return super.getProperty(key);
   }

   /**
    * Creates the listener for a key on first request and caches it in its field, so later calls
    * and the list setters share one instance. Tagged values, the PM attributes and the component
    * are not handled here; their setters create their own listeners.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String key)
   {
      if (KEY_STEREOTYPES.equals(key))
      {
         if (stereotypesListener == null)
         {
            // Stereotypes use a StereotypeListener, while comments, voices and references each get
            // a CollectionListener bound to their own key.
            stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES);
         }
         return stereotypesListener;
      }
      if (KEY_COMMENTS.equals(key))
      {
         if (commentsListener == null)
         {
            commentsListener = new CollectionListener(this, KEY_COMMENTS);
         }
         return commentsListener;
      }
      if (KEY_VOICES.equals(key))
      {
         if (voicesListener == null)
         {
            voicesListener = new CollectionListener(this, KEY_VOICES);
         }
         return voicesListener;
      }
      if (KEY_REFERENCES.equals(key))
      {
         if (referencesListener == null)
         {
            referencesListener = new CollectionListener(this, KEY_REFERENCES);
         }
         return referencesListener;
      }
      else
      {
         return super.getReferenceProperty(key);
      }
   }

   /**
    * Adds this class's attributes and children to the element built by the superclass. Most values
    * are written only when they differ from their defaults, which keeps saved output small. The
    * last writeChild argument is true for tagged values and the three lists, and false for
    * stereotypes, the PM children and the component.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
   {
      XmlElement element = super.buildSaveStateInner(context);
      if (abstractFlag)
      {
         writeBoolean(element, KEY_ABSTRACT, abstractFlag);
      }
      if (leafFlag)
      {
         writeBoolean(element, KEY_LEAF, leafFlag);
      }
      if (rootFlag)
      {
         writeBoolean(element, KEY_ROOT, rootFlag);
      }
      if (stereotypeList != null)
      {
         writeChild(element, context, KEY_STEREOTYPES, stereotypeList, false);
      }
      if (taggedValueList != null)
      {
         writeChild(element, context, KEY_TAGGED_VALUES, taggedValueList, true);
      }
      if (qualityScoreValue != -1)
      {
         writeInt(element, KEY_QUALITY_SCORE, qualityScoreValue);
      }
      if (qualityReasonValue != null)
      {
         writeString(element, KEY_QUALITY_REASON, qualityReasonValue);
      }
      if (commentList != null)
      {
         writeChild(element, context, KEY_COMMENTS, commentList, true);
      }
      if (documentationValue != null)
      {
         writeString(element, KEY_DOCUMENTATION, documentationValue);
      }
      // Writes the plain text when it is null or non-empty, so the default "" produces no
      // attribute. For example, "" is skipped, "abc" is written, and null is passed to writeString
      // as is.
      if (documentationPlain == null || (!documentationPlain.equals("")))
      {
         // The plain text goes under the documentation key plus "_plain", so it sits beside the
         // HTML form under a separate name.
         writeString(element, KEY_DOCUMENTATION + "_plain", documentationPlain);
      }
      if (voiceList != null)
      {
         writeChild(element, context, KEY_VOICES, voiceList, true);
      }
      if (referenceList != null)
      {
         writeChild(element, context, KEY_REFERENCES, referenceList, true);
      }
      if (transitFromValue != null)
      {
         writeString(element, KEY_TRANSIT_FROM, transitFromValue);
      }
      if (transitToValue != null)
      {
         writeString(element, KEY_TRANSIT_TO, transitToValue);
      }
      if (pmStatusValue != null)
      {
         writeChild(element, context, KEY_PM_STATUS, pmStatusValue, false);
      }
      if (pmDifficultyValue != null)
      {
         writeChild(element, context, KEY_PM_DIFFICULTY, pmDifficultyValue, false);
      }
      if (pmPriorityValue != null)
      {
         writeChild(element, context, KEY_PM_PRIORITY, pmPriorityValue, false);
      }
      if (pmVersionValue != null)
      {
         writeChild(element, context, KEY_PM_VERSION, pmVersionValue, false);
      }
      if (pmIterationValue != null)
      {
         writeChild(element, context, KEY_PM_ITERATION, pmIterationValue, false);
      }
      if (pmPhaseValue != null)
      {
         writeChild(element, context, KEY_PM_PHASE, pmPhaseValue, false);
      }
      if (pmDisciplineValue != null)
      {
         writeChild(element, context, KEY_PM_DISCIPLINE, pmDisciplineValue, false);
      }
      // Unlike the neighbouring fields, the author and creation time are written even when null.
      writeString(element, KEY_PM_AUTHOR, pmAuthorValue);
      writeString(element, KEY_PM_CREATE_DATE_TIME, pmCreateDateTimeValue);
      if (pmLastModifiedValue != null)
      {
         writeString(element, KEY_PM_LAST_MODIFIED, pmLastModifiedValue);
      }
      if (userIdValue != null)
      {
         writeString(element, KEY_USER_ID, userIdValue);
      }
      if (userIdLastNumericValue != 0)
      {
         writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
      }
      if (componentValue != null)
      {
         writeChild(element, context, KEY_COMPONENT, componentValue, false);
      }
      return element;
   }

   /**
    * Runs the superclass load first, then sets each field through its public setter, using the
    * current value as the fallback where one is passed. Stereotypes, the PM enumerations and the
    * component are not read here; loadExtras handles them.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
   {
      super.loadChildren(element, reader, options);
      setAbstract(readBoolean(element, KEY_ABSTRACT, this.abstractFlag));
      setLeaf(readBoolean(element, KEY_LEAF, this.leafFlag));
      setRoot(readBoolean(element, KEY_ROOT, this.rootFlag));
      // Tagged values are replaced only when the read returns a non-null list; otherwise the
      // existing list stays in place.
      TaggedValueList taggedValues = (TaggedValueList)readChild(element, reader, KEY_TAGGED_VALUES, taggedValueList, true, options);
      if (taggedValues != null)
      {
         setTaggedValues(taggedValues);
      }
      setQualityScore(readInt(element, KEY_QUALITY_SCORE, this.qualityScoreValue));
      setQualityReason(readString(element, KEY_QUALITY_REASON, this.qualityReasonValue));
      // An absent comments child clears the list by passing null to setComments. Otherwise a fresh
      // empty CommentList is installed first, which fires the change, and the elements are then
      // added straight to that list. As a result, setComments' per-element listener and tracker
      // loop runs over zero elements here.
      ModelNode2[] comments = readChildren(element, reader, KEY_COMMENTS, (ModelNode2[]) null, true, options);
      if (comments == null)
      {
         this.setComments((CommentList)null);
      }
      else
      {
         int count = comments.length;
         setComments(new CommentList());
         for (int index = 0; index < count; index++)
         {
            this.commentList.add(comments[index]);
         }
      }
      // The HTML and plain forms are loaded separately, and each setter fires the shared
      // documentation key and the htmlDocumentation flag if its value changes.
      setDocumentation(readString(element, KEY_DOCUMENTATION, this.documentationValue));
      setDocumentationPlain(readString(element, KEY_DOCUMENTATION + "_plain", this.documentationPlain));
      ModelNode2[] voices = readChildren(element, reader, KEY_VOICES, (ModelNode2[]) null, true, options);
      if (voices == null)
      {
         this.setVoices((VoiceList)null);
      }
      else
      {
         int count = voices.length;
         setVoices(new VoiceList());
         for (int index = 0; index < count; index++)
         {
            this.voiceList.add(voices[index]);
         }
      }
      ModelNode2[] references = readChildren(element, reader, KEY_REFERENCES, (ModelNode2[]) null, true, options);
      if (references == null)
      {
         this.setReferences((ReferenceList)null);
      }
      else
      {
         int count = references.length;
         setReferences(new ReferenceList());
         for (int index = 0; index < count; index++)
         {
            this.referenceList.add(references[index]);
         }
      }
      setTransitFrom(readString(element, KEY_TRANSIT_FROM, this.transitFromValue));
      setTransitTo(readString(element, KEY_TRANSIT_TO, this.transitToValue));
      // The author and creation time pass null rather than the current value as the fallback. They
      // differ in this from the other string reads, which keep the current value.
      setPmAuthor(readString(element, KEY_PM_AUTHOR, (String)null));
      setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String)null));
      setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, this.pmLastModifiedValue));
      setUserId(readString(element, KEY_USER_ID, this.userIdValue));
      setUserIdLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
   }

   /**
    * Reads the stereotypes and the single-valued PM and component children after the superclass
    * extras. Stereotypes are read with false as the fifth argument, whereas the lists in
    * loadChildren pass true.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
   {
      super.loadExtras(element, reader, options);
      ModelNode2[] stereotypes = readChildren(element, reader, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);
      if (stereotypes == null)
      {
         this.setStereotypes((StereotypeList)null);
      }
      else
      {
         int count = stereotypes.length;
         // The list is installed first, then filled by calling add on it directly, the same
         // pattern loadChildren uses for comments, voices and references.
         setStereotypes(new StereotypeListImpl(this));
         for (int index = 0; index < count; index++)
         {
            this.stereotypeList.add(stereotypes[index]);
         }
      }
      // Each PM value and the component replace the current one only when the read yields
      // non-null. An absent child leaves the existing value, and its listener, untouched.
      PmStatus pmStatus = (PmStatus)readChild(element, reader, KEY_PM_STATUS, pmStatusValue, false, options);
      if (pmStatus != null)
      {
         setPmStatus(pmStatus);
      }
      PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, reader, KEY_PM_DIFFICULTY, pmDifficultyValue, false, options);
      if (pmDifficulty != null)
      {
         setPmDifficulty(pmDifficulty);
      }
      PmPriority pmPriorityValue2 = (PmPriority)readChild(element, reader, KEY_PM_PRIORITY, pmPriorityValue, false, options);
      if (pmPriorityValue2 != null)
      {
         setPmPriority(pmPriorityValue2);
      }
      PmVersion pmVersionValue2 = (PmVersion)readChild(element, reader, KEY_PM_VERSION, pmVersionValue, false, options);
      if (pmVersionValue2 != null)
      {
         setPmVersion(pmVersionValue2);
      }
      PmIteration pmIterationValue2 = (PmIteration)readChild(element, reader, KEY_PM_ITERATION, pmIterationValue, false, options);
      if (pmIterationValue2 != null)
      {
         setPmIteration(pmIterationValue2);
      }
      PmPhase pmPhaseValue2 = (PmPhase)readChild(element, reader, KEY_PM_PHASE, pmPhaseValue, false, options);
      if (pmPhaseValue2 != null)
      {
         setPmPhase(pmPhaseValue2);
      }
      PmDiscipline pmDisciplineValue2 = (PmDiscipline)readChild(element, reader, KEY_PM_DISCIPLINE, pmDisciplineValue, false, options);
      if (pmDisciplineValue2 != null)
      {
         setPmDiscipline(pmDisciplineValue2);
      }
      ComponentElement componentValue2 = (ComponentElement) readChild(element, reader, KEY_COMPONENT, componentValue, false, options);
      if (componentValue2 != null)
      {
         setComponent(componentValue2);
      }
   }

   /**
    * Returns true when this class handled the key, so callers can tell a handled key from one
    * passed to the superclass.
    */
   @Override
   public boolean setBooleanProperty(String key, boolean value)
   {
      if (KEY_ABSTRACT.equals(key))
      {
         setAbstract(value);
         return true;
      }
      if (KEY_LEAF.equals(key))
      {
         setLeaf(value);
         return true;
      }
      if (KEY_ROOT.equals(key))
      {
         setRoot(value);
         return true;
      }
      return super.setBooleanProperty(key, value);
   }

   @Override
   public boolean isBooleanFlag(String key)
   {
      if (KEY_ABSTRACT.equals(key))
      {
         return isAbstract();
      }
      if (KEY_LEAF.equals(key))
      {
         return isLeaf();
      }
      if (KEY_ROOT.equals(key))
      {
         return isRoot();
      }
      return super.isBooleanFlag(key);
   }

   /**
    * Converts the flags and integers with String.valueOf, for example -1 becomes "-1". The
    * documentation key returns the plain text, not the HTML form.
    */
   @Override
   public String getPropertyValue(String key)
   {
      if (KEY_ABSTRACT.equals(key))
      {
         return String.valueOf(isAbstract());
      }
      if (KEY_LEAF.equals(key))
      {
         return String.valueOf(isLeaf());
      }
      if (KEY_ROOT.equals(key))
      {
         return String.valueOf(isRoot());
      }
      if (KEY_QUALITY_SCORE.equals(key))
      {
         return String.valueOf(getQualityScore());
      }
      if (KEY_QUALITY_REASON.equals(key))
      {
         return getQualityReason();
      }
      if (KEY_DOCUMENTATION.equals(key))
      {
         // This is getDocumentationPlain, not getDocumentation, so the value is never converted to
         // HTML here.
         return getDocumentationPlain();
      }
      if (KEY_TRANSIT_FROM.equals(key))
      {
         return getTransitFrom();
      }
      if (KEY_TRANSIT_TO.equals(key))
      {
         return getTransitTo();
      }
      if (KEY_PM_AUTHOR.equals(key))
      {
         return getPmAuthor();
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(key))
      {
         return getPmCreateDateTime();
      }
      if (KEY_PM_LAST_MODIFIED.equals(key))
      {
         return getPmLastModified();
      }
      if (KEY_USER_ID.equals(key))
      {
         return getUserId();
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
      {
         return String.valueOf(getUserIdLastNumericValue());
      }
      return super.getPropertyValue(key);
   }

   /**
    * Wraps the incoming reference in a new list object and installs it through the firing setter.
    * For comments, voices and references a null ref clears the list, while stereotypes always get
    * a new StereotypeListImpl built around the ref.
    */
   @Override
   public boolean setCollectionProperty(String key, ElementReference ref)
   {
      if (KEY_STEREOTYPES.equals(key))
      {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
         return true;
      }
      if (KEY_COMMENTS.equals(key))
      {
         this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
         return true;
      }
      if (KEY_VOICES.equals(key))
      {
         this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
         return true;
      }
      if (KEY_REFERENCES.equals(key))
      {
         this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
         return true;
      }
      return super.setCollectionProperty(key, ref);
   }

   /**
    * Goes through the public getters, which create an empty list on first access. These four keys
    * therefore never return null.
    */
   @Override
   public ElementReference getCollectionProperty(String key)
   {
      if (KEY_STEREOTYPES.equals(key))
      {
         return getStereotypes();
      }
      if (KEY_COMMENTS.equals(key))
      {
         return getComments();
      }
      if (KEY_VOICES.equals(key))
      {
         return getVoices();
      }
      if (KEY_REFERENCES.equals(key))
      {
         return getReferences();
      }
      return super.getCollectionProperty(key);
   }

   /**
    * Each branch casts the node to the field's type, so passing a node of another type throws
    * ClassCastException. Null passes the cast and clears the value.
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 element)
   {
      if (KEY_TAGGED_VALUES.equals(key))
      {
         setTaggedValues((TaggedValueList) element);
         return true;
      }
      if (KEY_PM_STATUS.equals(key))
      {
         setPmStatus((PmStatus) element);
         return true;
      }
      if (KEY_PM_DIFFICULTY.equals(key))
      {
         setPmDifficulty((PmDifficulty) element);
         return true;
      }
      if (KEY_PM_PRIORITY.equals(key))
      {
         setPmPriority((PmPriority) element);
         return true;
      }
      if (KEY_PM_VERSION.equals(key))
      {
         setPmVersion((PmVersion) element);
         return true;
      }
      if (KEY_PM_ITERATION.equals(key))
      {
         setPmIteration((PmIteration) element);
         return true;
      }
      if (KEY_PM_PHASE.equals(key))
      {
         setPmPhase((PmPhase) element);
         return true;
      }
      if (KEY_PM_DISCIPLINE.equals(key))
      {
         setPmDiscipline((PmDiscipline) element);
         return true;
      }
      if (KEY_COMPONENT.equals(key))
      {
         setComponent((ComponentElement) element);
         return true;
      }
      return super.setElementProperty(key, element);
   }

   @Override
   public ModelNode2 getElementProperty(String key)
   {
      if (KEY_TAGGED_VALUES.equals(key))
      {
         return getTaggedValues();
      }
      if (KEY_PM_STATUS.equals(key))
      {
         return getPmStatus();
      }
      if (KEY_PM_DIFFICULTY.equals(key))
      {
         return getPmDifficulty();
      }
      if (KEY_PM_PRIORITY.equals(key))
      {
         return getPmPriority();
      }
      if (KEY_PM_VERSION.equals(key))
      {
         return getPmVersion();
      }
      if (KEY_PM_ITERATION.equals(key))
      {
         return getPmIteration();
      }
      if (KEY_PM_PHASE.equals(key))
      {
         return getPmPhase();
      }
      if (KEY_PM_DISCIPLINE.equals(key))
      {
         return getPmDiscipline();
      }
      if (KEY_COMPONENT.equals(key))
      {
         return getComponent();
      }
      return super.getElementProperty(key);
   }

   /**
    * For tagged values, adding replaces the whole list instead of merging into it; every other key
    * goes to the superclass.
    */
   @Override
   public boolean addElementProperty(String key, ModelNode2 element)
   {
      if (KEY_TAGGED_VALUES.equals(key))
      {
         setTaggedValues((TaggedValueList) element);
         return true;
      }
      return super.addElementProperty(key, element);
   }

   @Override
   public ModelNode2 getElementRef(String key)
   {
      if (KEY_TAGGED_VALUES.equals(key))
      {
         return getTaggedValues();
      }
      return super.getElementRef(key);
   }

   /**
    * Returns true as soon as any element in the reference, voice or comment list, or the tagged
    * value list itself, reports isOwnedByDiagram; otherwise it defers to the superclass. Each list
    * element is cast to ModelElement35, so an element of any other type throws ClassCastException.
    */
   @Override
   protected boolean isLocalOnly()
   {
      if (referenceList != null)
      {
         Iterator it = referenceList.iterator();
         while (it.hasNext())
         {
            ModelElement35 child = (ModelElement35) it.next();
            if (child.isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (voiceList != null)
      {
         Iterator it = voiceList.iterator();
         while (it.hasNext())
         {
            ModelElement35 child = (ModelElement35) it.next();
            if (child.isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (commentList != null)
      {
         Iterator it = commentList.iterator();
         while (it.hasNext())
         {
            ModelElement35 child = (ModelElement35) it.next();
            if (child.isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (taggedValueList != null)
      {
         if (taggedValueList.isOwnedByDiagram())
         {
            return true;
         }
      }

      return super.isLocalOnly();
   }

   /**
    * Keeps the same key sentinels as saving: setting -1 for the quality score or 0 for the counter
    * makes buildSaveStateInner omit the attribute.
    */
   @Override
   public boolean setIntProperty(String key, int value)
   {
      if (KEY_QUALITY_SCORE.equals(key))
      {
         setQualityScore(value);
         return true;
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
      {
         setUserIdLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(key, value);
   }

   @Override
   public int getIntProperty(String key)
   {
      if (KEY_QUALITY_SCORE.equals(key))
      {
         return getQualityScore();
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
      {
         return getUserIdLastNumericValue();
      }
      return super.getIntProperty(key);
   }

   @Override
   public boolean setStringProperty(String key, String value)
   {
      if (KEY_QUALITY_REASON.equals(key))
      {
         setQualityReason(value);
         return true;
      }
      // The documentation key sets the plain text on this path; the HTML form is set only through
      // setStringPropertyB.
      if (KEY_DOCUMENTATION.equals(key))
      {
         setDocumentationPlain(value);
         return true;
      }
      if (KEY_TRANSIT_FROM.equals(key))
      {
         setTransitFrom(value);
         return true;
      }
      if (KEY_TRANSIT_TO.equals(key))
      {
         setTransitTo(value);
         return true;
      }
      if (KEY_PM_AUTHOR.equals(key))
      {
         setPmAuthor(value);
         return true;
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(key))
      {
         setPmCreateDateTime(value);
         return true;
      }
      if (KEY_PM_LAST_MODIFIED.equals(key))
      {
         setPmLastModified(value);
         return true;
      }
      if (KEY_USER_ID.equals(key))
      {
         setUserId(value);
         return true;
      }
      return super.setStringProperty(key, value);
   }

   /**
    * Behaves like setCollectionProperty for comments, voices and references, replacing rather than
    * appending; stereotypes fall through to the superclass here.
    */
   @Override
   public boolean addCollectionProperty(String key, ElementReference ref)
   {
      if (KEY_COMMENTS.equals(key))
      {
         this.setComments(ref == null ? null : new CommentList((ElementList3)ref));
         return true;
      }
      if (KEY_VOICES.equals(key))
      {
         this.setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
         return true;
      }
      if (KEY_REFERENCES.equals(key))
      {
         this.setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
         return true;
      }
      return super.addCollectionProperty(key, ref);
   }

   @Override
   public ElementReference getListProperty(String key)
   {
      if (KEY_COMMENTS.equals(key))
      {
         return getComments();
      }
      if (KEY_VOICES.equals(key))
      {
         return getVoices();
      }
      if (KEY_REFERENCES.equals(key))
      {
         return getReferences();
      }
      return super.getListProperty(key);
   }

   /**
    * Only records the holder for the key; nothing fires. The stored holder is read the next time
    * getProperty builds the matching ElementCommand.
    */
   @Override
   public void onChange(String key, ElementFactory5 holder)
   {
      if (KEY_COMMENTS.equals(key))
      {
         this.commentsHolder = holder;
         return;
      }
      if (KEY_VOICES.equals(key))
      {
         this.voicesHolder = holder;
         return;
      }
      if (KEY_REFERENCES.equals(key))
      {
         this.referencesHolder = holder;
         return;
      }
      super.onChange(key, holder);
   }

   @Override
   public boolean setStringPropertyB(String key, String value)
   {
      if (KEY_DOCUMENTATION.equals(key))
      {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(key, value);
   }

   /**
    * The resolve flag goes to getDocumentation, where it decides whether plain text is converted
    * to HTML when no HTML form is stored.
    */
   @Override
   public String getStringPropertyFlag(String key, boolean resolve)
   {
      if (KEY_DOCUMENTATION.equals(key))
      {
         return getDocumentation(resolve);
      }
      return super.getStringPropertyFlag(key, resolve);
   }

   public void setLeaf(boolean value)
   {
      if (this.leafFlag == value)
      {
         return;
      }
      boolean oldValue = this.leafFlag;
      this.leafFlag = value;
      commitChange();
      fireBoolChange(KEY_LEAF, oldValue, value);
      registerChange();
   }

   public boolean isLeaf()
   {
      return leafFlag;
   }

   public void setRoot(boolean value)
   {
      if (this.rootFlag == value)
      {
         return;
      }
      boolean oldValue = this.rootFlag;
      this.rootFlag = value;
      commitChange();
      fireBoolChange(KEY_ROOT, oldValue, value);
      registerChange();
   }

   public boolean isRoot()
   {
      return rootFlag;
   }

   public void setStereotypes(StereotypeList newStereotypes)
   {
      setStereotypes(newStereotypes, true);
   }

   /**
    * Never returns null, because ensureStereotypes(true) creates and installs an empty list
    * silently when none exists.
    */
   public StereotypeList getStereotypes()
   {
      return ensureStereotypes(true);
   }

   /**
    * Swaps the field first, then unhooks the listener from every old element and clears the old
    * list. Next it hooks the listener onto every new element and attaches the new list to this
    * element with false. Unlike the comment, voice and reference setters, there is no identity
    * check and no repository handling, and the old list is cleared rather than released. When fire
    * is false, no commit, event or registration happens.
    */
   public void setStereotypes(StereotypeList newStereotypes, boolean fire)
   {
      StereotypeList oldStereotypes = stereotypeList;
      stereotypeList = newStereotypes;
      if (oldStereotypes != null)
      {
         if (stereotypesListener != null)
         {
            ModelNode2[] elements = oldStereotypes.getElements();
            // getElements may return null, which is treated as zero elements.
            int count = elements == null ? 0 : elements.length;
            for (int i = 0; i < count; i++)
            {
               elements[i].removeReferencedBy(stereotypesListener);
            }
         }
         oldStereotypes.clear();
      }
      if (newStereotypes != null)
      {
         ModelNode2[] elements = newStereotypes.getElements();
         int count = elements == null ? 0 : elements.length;
         if (count > 0)
         {
            // The listener is created through getReferenceProperty only when the new list has
            // elements, so an empty new list can leave it null.
            if (stereotypesListener == null)
            {
               stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);
            }
         }
         for (int i = 0; i < count; i++)
         {
            elements[i].addReferencedBy(stereotypesListener);
         }
         newStereotypes.attach(this, KEY_STEREOTYPES, false);
      }
      else
      {
         // Setting null drops the listener, so the next non-empty list obtains a new one from
         // getReferenceProperty.
         stereotypesListener = null;
      }
      if (fire)
      {
         commitChange();
         fireChange(KEY_STEREOTYPES, oldStereotypes, newStereotypes);
         registerChange();
      }
   }

   /**
    * Lazy creation passes fire=false, so reading the stereotypes never produces a change event or
    * an undo entry. With create false, the result may be null.
    */
   protected StereotypeList ensureStereotypes(boolean create)
   {
      if (create && stereotypeList == null)
      {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return stereotypeList;
   }

   /**
    * Unlike the list setters, this one fires and registers the change before moving its listener.
    * It creates a TaggedValueListener directly instead of going through getContainerListener.
    * Passing the same list again does nothing. When the new list has its own repository, it is
    * unmarked in that tracker and then set to use it.
    */
   public void setTaggedValues(TaggedValueList newTaggedValues)
   {
      if (this.taggedValueList != newTaggedValues)
      {
         TaggedValueList oldTaggedValues = taggedValueList;
         this.taggedValueList = newTaggedValues;
         commitChange();
         fireChange(KEY_TAGGED_VALUES, oldTaggedValues, newTaggedValues);
         registerChange();
         if (oldTaggedValues != null)
         {
            oldTaggedValues.removeReferencedBy(taggedValuesListener);
         }
         if (newTaggedValues != null)
         {
            if (taggedValuesListener == null)
            {
               taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES);
            }
            newTaggedValues.addReferencedBy(taggedValuesListener);
            // getDirectRepository is consulted only for a non-null new list; a list without its
            // own repository is left as it is.
            ChangeTracker tracker = newTaggedValues.getDirectRepository();
            if (tracker != null)
            {
               tracker.track(newTaggedValues, false);
               newTaggedValues.setRepository(tracker);
            }
         }
         else
         {
            taggedValuesListener = null;
         }
      }
   }

   public TaggedValueList getTaggedValues()
   {
      return taggedValueList;
   }

   /**
    * Plain int comparison, so setting the current score again is a no-op. Moving to or from -1
    * changes whether the score is saved.
    */
   public void setQualityScore(int value)
   {
      if (this.qualityScoreValue == value)
      {
         return;
      }
      int oldValue = this.qualityScoreValue;
      this.qualityScoreValue = value;
      commitChange();
      fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
      registerChange();
   }

   public int getQualityScore()
   {
      return qualityScoreValue;
   }

   /**
    * The identity check handles null to null, and equals handles equal non-null strings. For
    * example, null to "x" proceeds and fires, while "x" to "x" returns early.
    */
   public void setQualityReason(String value)
   {
      if (this.qualityReasonValue == value)
      {
         return;
      }
      if ((this.qualityReasonValue != null) && (this.qualityReasonValue.equals(value)))
      {
         return;
      }
      String oldValue = qualityReasonValue;
      qualityReasonValue = value;
      commitChange();
      fireChange(KEY_QUALITY_REASON, (Object) oldValue, (Object) value);
      registerChange();
   }

   public String getQualityReason()
   {
      return qualityReasonValue;
   }

   public void setComments(CommentList newComments)
   {
      setComments(newComments, true);
   }

   public CommentList getComments()
   {
      return ensureComments(true);
   }

   /**
    * Follows setStereotypes, except that the old list is released instead of cleared. In addition,
    * each new element that has its own repository is registered with that tracker. The new list is
    * attached with true.
    */
   public void setComments(CommentList newComments, boolean fire)
   {
      CommentList oldComments = commentList;
      commentList = newComments;
      if (oldComments != null)
      {
         if (commentsListener != null)
         {
            ModelNode2[] elements = oldComments.getElements();
            int count = elements == null ? 0 : elements.length;
            for (int i = 0; i < count; i++)
            {
               elements[i].removeReferencedBy(commentsListener);
            }
         }
         oldComments.release();
      }
      if (newComments != null)
      {
         ModelNode2[] elements = newComments.getElements();
         int count = elements == null ? 0 : elements.length;
         if (count > 0)
         {
            if (commentsListener == null)
            {
               commentsListener = getReferenceProperty(KEY_COMMENTS);
            }
         }
         for (int i = 0; i < count; i++)
         {
            elements[i].addReferencedBy(commentsListener);
            // Only elements that have a direct repository go through this block; the rest get the
            // listener and nothing else.
            ChangeTracker tracker = elements[i].getDirectRepository();
            if (tracker != null)
            {
               Subscription[] records = null;
               try
               {
                  // The views are copied before track and setRepository run. The finally block
                  // clears and re-adds them, so the element ends with the same subscriptions it
                  // had before, even when track or setRepository throws.
                  records = elements[i].getModelViewArray();    // backup the modelViews
                  tracker.track(elements[i], false);
                  elements[i].setRepository(tracker);
               }
               finally
               {
                  if (records != null)
                  {
                     elements[i].clearViewsNoCheck();
                     for (int j = 0; j < records.length; j++)
                     {
                        elements[i].addModelView(records[j]);
                     }
                  }
               }
            }
         }
         newComments.attach(this, KEY_COMMENTS, true);
      }
      else
      {
         commentsListener = null;
      }
      if (fire)
      {
         commitChange();
         fireChange(KEY_COMMENTS, oldComments, newComments);
         registerChange();
      }
   }

   /**
    * Creates an empty CommentList without firing when none exists. getComments therefore never
    * returns null, and the first read leaves no undo entry.
    */
   protected CommentList ensureComments(boolean create)
   {
      if (create && commentList == null)
      {
         setComments(new CommentList(), false);
      }
      return commentList;
   }

   /**
    * After the usual commit, fire and register, it also fires htmlDocumentation from false to true
    * on every real change. An unchanged value fires neither event.
    */
   public void setDocumentation(String value)
   {
      if (this.documentationValue == value)
      {
         return;
      }
      if ((this.documentationValue != null) && (this.documentationValue.equals(value)))
      {
         return;
      }
      String oldValue = documentationValue;
      documentationValue = value;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
   }

   public String getDocumentationValue()
   {
      return getDocumentation(true);
   }

   /**
    * A stored HTML value wins whenever it is non-null. Otherwise resolve chooses between
    * converting the plain text with TextUtils.toHtml and returning it raw. For example, with HTML
    * null and plain "a", resolve true returns toHtml("a") and resolve false returns "a".
    */
   public String getDocumentation(boolean resolve)
   {
      if (documentationValue != null)
      {
         return documentationValue;
      }
      else if (resolve)
      {
         return TextUtils.toHtml(documentationPlain);
      }
      else
      {
         return documentationPlain;
      }
   }

   /**
    * Fires under the same documentation key as the HTML setter, so listeners on that key cannot
    * tell which form changed. It also fires htmlDocumentation.
    */
   public void setDocumentationPlain(String value)
   {
      if (this.documentationPlain == value)
      {
         return;
      }
      if ((this.documentationPlain != null) && (this.documentationPlain.equals(value)))
      {
         return;
      }
      String oldValue = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object) oldValue, (Object) value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
   }

   public String getDocumentationPlain()
   {
      return documentationPlain;
   }

   public void setVoices(VoiceList newVoices)
   {
      setVoices(newVoices, true);
   }

   public VoiceList getVoices()
   {
      return ensureVoices(true);
   }

   /**
    * Identical in structure to setComments: release the old list, wire the listener and tracker
    * into each new element while keeping its views, attach with true, and fire only when asked.
    */
   public void setVoices(VoiceList newVoices, boolean fire)
   {
      VoiceList oldVoices = voiceList;
      voiceList = newVoices;
      if (oldVoices != null)
      {
         if (voicesListener != null)
         {
            ModelNode2[] elements = oldVoices.getElements();
            int count = elements == null ? 0 : elements.length;
            for (int i = 0; i < count; i++)
            {
               elements[i].removeReferencedBy(voicesListener);
            }
         }
         oldVoices.release();
      }
      if (newVoices != null)
      {
         ModelNode2[] elements = newVoices.getElements();
         int count = elements == null ? 0 : elements.length;
         if (count > 0)
         {
            if (voicesListener == null)
            {
               voicesListener = getReferenceProperty(KEY_VOICES);
            }
         }
         for (int i = 0; i < count; i++)
         {
            elements[i].addReferencedBy(voicesListener);
            ChangeTracker tracker = elements[i].getDirectRepository();
            if (tracker != null)
            {
               Subscription[] records = null;
               try
               {
                  records = elements[i].getModelViewArray();    // backup the modelViews
                  tracker.track(elements[i], false);
                  elements[i].setRepository(tracker);
               }
               finally
               {
                  if (records != null)
                  {
                     elements[i].clearViewsNoCheck();
                     for (int j = 0; j < records.length; j++)
                     {
                        elements[i].addModelView(records[j]);
                     }
                  }
               }
            }
         }
         newVoices.attach(this, KEY_VOICES, true);
      }
      else
      {
         voicesListener = null;
      }
      if (fire)
      {
         commitChange();
         fireChange(KEY_VOICES, oldVoices, newVoices);
         registerChange();
      }
   }

   protected VoiceList ensureVoices(boolean create)
   {
      if (create && voiceList == null)
      {
         setVoices(new VoiceList(), false);
      }
      return voiceList;
   }

   public void setReferences(ReferenceList newReferences)
   {
      setReferences(newReferences, true);
   }

   public ReferenceList getReferences()
   {
      return ensureReferences(true);
   }

   /**
    * Same structure as setComments and setVoices, using referencesListener and the references key.
    */
   public void setReferences(ReferenceList newReferences, boolean fire)
   {
      ReferenceList oldReferences = referenceList;
      referenceList = newReferences;
      if (oldReferences != null)
      {
         if (referencesListener != null)
         {
            ModelNode2[] elements = oldReferences.getElements();
            int count = elements == null ? 0 : elements.length;
            for (int i = 0; i < count; i++)
            {
               elements[i].removeReferencedBy(referencesListener);
            }
         }
         oldReferences.release();
      }
      if (newReferences != null)
      {
         ModelNode2[] elements = newReferences.getElements();
         int count = elements == null ? 0 : elements.length;
         if (count > 0)
         {
            if (referencesListener == null)
            {
               referencesListener = getReferenceProperty(KEY_REFERENCES);
            }
         }
         for (int i = 0; i < count; i++)
         {
            elements[i].addReferencedBy(referencesListener);
            ChangeTracker tracker = elements[i].getDirectRepository();
            if (tracker != null)
            {
               Subscription[] records = null;
               try
               {
                  records = elements[i].getModelViewArray();    // backup the modelViews
                  tracker.track(elements[i], false);
                  elements[i].setRepository(tracker);
               }
               finally
               {
                  if (records != null)
                  {
                     elements[i].clearViewsNoCheck();
                     for (int j = 0; j < records.length; j++)
                     {
                        elements[i].addModelView(records[j]);
                     }
                  }
               }
            }
         }
         newReferences.attach(this, KEY_REFERENCES, true);
      }
      else
      {
         referencesListener = null;
      }
      if (fire)
      {
         commitChange();
         fireChange(KEY_REFERENCES, oldReferences, newReferences);
         registerChange();
      }
   }

   protected ReferenceList ensureReferences(boolean create)
   {
      if (create && referenceList == null)
      {
         setReferences(new ReferenceList(), false);
      }
      return referenceList;
   }

   /**
    * Uses identity, then equals, like the other string setters, so only a real change commits,
    * fires and registers. setTransitTo matches this exactly.
    */
   public void setTransitFrom(String value)
   {
      if (this.transitFromValue == value)
      {
         return;
      }
      if ((this.transitFromValue != null) && (this.transitFromValue.equals(value)))
      {
         return;
      }
      String oldValue = transitFromValue;
      transitFromValue = value;
      commitChange();
      fireChange(KEY_TRANSIT_FROM, (Object) oldValue, (Object) value);
      registerChange();
   }

   public String getTransitFrom()
   {
      return transitFromValue;
   }

   public void setTransitTo(String value)
   {
      if (this.transitToValue == value)
      {
         return;
      }
      if ((this.transitToValue != null) && (this.transitToValue.equals(value)))
      {
         return;
      }
      String oldValue = transitToValue;
      transitToValue = value;
      commitChange();
      fireChange(KEY_TRANSIT_TO, (Object) oldValue, (Object) value);
      registerChange();
   }

   public String getTransitTo()
   {
      return transitToValue;
   }

   /**
    * Values are compared by identity. The change is fired and registered before the listener moves
    * from the old value to the new. The PmListener is created on first use and dropped when the
    * value becomes null, so a later value gets a fresh one.
    */
   public void setPmStatus(PmStatus newStatus)
   {
      if (this.pmStatusValue != newStatus)
      {
         PmStatus oldStatus = pmStatusValue;
         this.pmStatusValue = newStatus;
         commitChange();
         fireChange(KEY_PM_STATUS, oldStatus, newStatus);
         registerChange();
         if (oldStatus != null)
         {
            oldStatus.removeReferencedBy(pmStatusListener);
         }
         if (newStatus != null)
         {
            if (pmStatusListener == null)
            {
               pmStatusListener = new PmListener(this, KEY_PM_STATUS);
            }
            newStatus.addReferencedBy(pmStatusListener);
         }
         else
         {
            pmStatusListener = null;
         }
      }
   }

   public PmStatus getPmStatus()
   {
      return pmStatusValue;
   }

   /**
    * Same pattern as setPmStatus: identity comparison, fire and register first, then move
    * pmDifficultyListener, creating it on first use and dropping it on null.
    */
   public void setPmDifficulty(PmDifficulty newDifficulty)
   {
      if (this.pmDifficultyValue != newDifficulty)
      {
         PmDifficulty oldDifficulty = pmDifficultyValue;
         this.pmDifficultyValue = newDifficulty;
         commitChange();
         fireChange(KEY_PM_DIFFICULTY, oldDifficulty, newDifficulty);
         registerChange();
         if (oldDifficulty != null)
         {
            oldDifficulty.removeReferencedBy(pmDifficultyListener);
         }
         if (newDifficulty != null)
         {
            if (pmDifficultyListener == null)
            {
               pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
            }
            newDifficulty.addReferencedBy(pmDifficultyListener);
         }
         else
         {
            pmDifficultyListener = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty()
   {
      return pmDifficultyValue;
   }

   /**
    * Same pattern as setPmStatus, applied to the priority value and pmPriorityListener.
    */
   public void setPmPriority(PmPriority newPriority)
   {
      if (this.pmPriorityValue != newPriority)
      {
         PmPriority oldPriority = this.pmPriorityValue;
         this.pmPriorityValue = newPriority;
         commitChange();
         fireChange(KEY_PM_PRIORITY, oldPriority, newPriority);
         registerChange();
         if (oldPriority != null)
         {
            oldPriority.removeReferencedBy(pmPriorityListener);
         }
         if (newPriority != null)
         {
            if (pmPriorityListener == null)
            {
               pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
            }
            newPriority.addReferencedBy(pmPriorityListener);
         }
         else
         {
            pmPriorityListener = null;
         }
      }
   }

   public PmPriority getPmPriority()
   {
      return pmPriorityValue;
   }

   /**
    * Same pattern as setPmStatus, applied to the version value and pmVersionListener.
    */
   public void setPmVersion(PmVersion newVersion)
   {
      if (this.pmVersionValue != newVersion)
      {
         PmVersion oldVersion = this.pmVersionValue;
         this.pmVersionValue = newVersion;
         commitChange();
         fireChange(KEY_PM_VERSION, oldVersion, newVersion);
         registerChange();
         if (oldVersion != null)
         {
            oldVersion.removeReferencedBy(pmVersionListener);
         }
         if (newVersion != null)
         {
            if (pmVersionListener == null)
            {
               pmVersionListener = new PmListener(this, KEY_PM_VERSION);
            }
            newVersion.addReferencedBy(pmVersionListener);
         }
         else
         {
            pmVersionListener = null;
         }
      }
   }

   public PmVersion getPmVersion()
   {
      return pmVersionValue;
   }

   /**
    * Same pattern as setPmStatus, applied to the iteration value and pmIterationListener.
    */
   public void setPmIteration(PmIteration newIteration)
   {
      if (this.pmIterationValue != newIteration)
      {
         PmIteration oldIteration = this.pmIterationValue;
         this.pmIterationValue = newIteration;
         commitChange();
         fireChange(KEY_PM_ITERATION, oldIteration, newIteration);
         registerChange();
         if (oldIteration != null)
         {
            oldIteration.removeReferencedBy(pmIterationListener);
         }
         if (newIteration != null)
         {
            if (pmIterationListener == null)
            {
               pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
            }
            newIteration.addReferencedBy(pmIterationListener);
         }
         else
         {
            pmIterationListener = null;
         }
      }
   }

   public PmIteration getPmIteration()
   {
      return pmIterationValue;
   }

   /**
    * Same pattern as setPmStatus, applied to the phase value and pmPhaseListener.
    */
   public void setPmPhase(PmPhase newPhase)
   {
      if (this.pmPhaseValue != newPhase)
      {
         PmPhase oldPhase = this.pmPhaseValue;
         this.pmPhaseValue = newPhase;
         commitChange();
         fireChange(KEY_PM_PHASE, oldPhase, newPhase);
         registerChange();
         if (oldPhase != null)
         {
            oldPhase.removeReferencedBy(pmPhaseListener);
         }
         if (newPhase != null)
         {
            if (pmPhaseListener == null)
            {
               pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
            }
            newPhase.addReferencedBy(pmPhaseListener);
         }
         else
         {
            pmPhaseListener = null;
         }
      }
   }

   public PmPhase getPmPhase()
   {
      return pmPhaseValue;
   }

   /**
    * Same pattern as setPmStatus, applied to the discipline value and pmDisciplineListener.
    */
   public void setPmDiscipline(PmDiscipline newDiscipline)
   {
      if (this.pmDisciplineValue != newDiscipline)
      {
         PmDiscipline oldDiscipline = this.pmDisciplineValue;
         this.pmDisciplineValue = newDiscipline;
         commitChange();
         fireChange(KEY_PM_DISCIPLINE, oldDiscipline, newDiscipline);
         registerChange();
         if (oldDiscipline != null)
         {
            oldDiscipline.removeReferencedBy(pmDisciplineListener);
         }
         if (newDiscipline != null)
         {
            if (pmDisciplineListener == null)
            {
               pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
            }
            newDiscipline.addReferencedBy(pmDisciplineListener);
         }
         else
         {
            pmDisciplineListener = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline()
   {
      return pmDisciplineValue;
   }

   /**
    * Setting null is allowed and gets past both checks when the old author is non-null.
    * buildSaveStateInner still writes the attribute in that case.
    */
   public void setPmAuthor(String newAuthor)
   {
      if (this.pmAuthorValue == newAuthor)
      {
         return;
      }
      if ((this.pmAuthorValue != null) && (this.pmAuthorValue.equals(newAuthor)))
      {
         return;
      }
      String oldAuthor = pmAuthorValue;
      pmAuthorValue = newAuthor;
      commitChange();
      fireChange(KEY_PM_AUTHOR, (Object) oldAuthor, (Object) newAuthor);
      registerChange();
   }

   public String getPmAuthor()
   {
      return pmAuthorValue;
   }

   /**
    * loadChildren reads this with a null fallback, so the creation time captured at construction
    * can be replaced through this setter while loading.
    */
   public void setPmCreateDateTime(String newCreateDateTime)
   {
      if (this.pmCreateDateTimeValue == newCreateDateTime)
      {
         return;
      }
      if ((this.pmCreateDateTimeValue != null) && (this.pmCreateDateTimeValue.equals(newCreateDateTime)))
      {
         return;
      }
      String oldCreateDateTime = pmCreateDateTimeValue;
      pmCreateDateTimeValue = newCreateDateTime;
      commitChange();
      fireChange(KEY_PM_CREATE_DATE_TIME, (Object) oldCreateDateTime, (Object) newCreateDateTime);
      registerChange();
   }

   public String getPmCreateDateTime()
   {
      return pmCreateDateTimeValue;
   }

   /**
    * Compared by identity and then equals, like the other string setters; only a real change
    * reaches commitChange and fireChange.
    */
   public void setPmLastModified(String newLastModified)
   {
      if (this.pmLastModifiedValue == newLastModified)
      {
         return;
      }
      if ((this.pmLastModifiedValue != null) && (this.pmLastModifiedValue.equals(newLastModified)))
      {
         return;
      }
      String oldLastModified = pmLastModifiedValue;
      pmLastModifiedValue = newLastModified;
      commitChange();
      fireChange(KEY_PM_LAST_MODIFIED, (Object) oldLastModified, (Object) newLastModified);
   }

   public String getPmLastModified()
   {
      return pmLastModifiedValue;
   }

   /**
    * ElementIdManager.hasValidName is called with this element after the change is registered, and
    * only when the ID actually changed.
    */
   public void setUserId(String newUserId)
   {
      if (this.userIdValue == newUserId)
      {
         return;
      }
      if ((this.userIdValue != null) && (this.userIdValue.equals(newUserId)))
      {
         return;
      }
      String oldUserId = userIdValue;
      userIdValue = newUserId;
      commitChange();
      fireChange(KEY_USER_ID, (Object) oldUserId, (Object) newUserId);
      registerChange();
      ElementIdManager.getInstance().hasValidName(this);
   }

   public String getUserId()
   {
      return userIdValue;
   }

   /**
    * Plain int comparison; a value of 0 is valid in memory but is not written by
    * buildSaveStateInner.
    */
   public void setUserIdLastNumericValue(int newValue)
   {
      if (this.userIdLastNumericValue == newValue)
      {
         return;
      }
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = newValue;
      commitChange();
      fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
      registerChange();
   }

   public int getUserIdLastNumericValue()
   {
      return userIdLastNumericValue;
   }

   /**
    * Follows the same pattern as the PM setters, including the PmListener listener.
    */
   public void setComponent(ComponentElement newComponent)
   {
      if (this.componentValue != newComponent)
      {
         ComponentElement oldComponent = this.componentValue;
         this.componentValue = newComponent;
         commitChange();
         fireChange(KEY_COMPONENT, oldComponent, newComponent);
         registerChange();
         if (oldComponent != null)
         {
            oldComponent.removeReferencedBy(componentListener);
         }
         if (newComponent != null)
         {
            if (componentListener == null)
            {
               componentListener = new PmListener(this, KEY_COMPONENT);
            }
            newComponent.addReferencedBy(componentListener);
         }
         else
         {
            componentListener = null;
         }
      }
   }

   public ComponentElement getComponent()
   {
      return componentValue;
   }
}
