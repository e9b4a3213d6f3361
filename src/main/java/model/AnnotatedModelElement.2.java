/*
 * Defines an abstract model element that carries annotation features: an import flag and location,
 * stereotypes, tagged values, a quality score and reason, comments, two forms of documentation,
 * voices, references, transit values, project-management values, and user and schema ids. Each
 * feature is reachable through a string key. The key-based accessors dispatch each key to a typed
 * getter or setter and pass any other key to the superclass. Most setters check for a real change
 * and then call commitChange, a fire method and registerChange in that order. The list setters
 * also move listener proxies and ownership from the old list to the new one. saveAttributes writes
 * only values that differ from their defaults; loadAttributes restores scalars, comments, voices
 * and references, and loadLinks restores stereotypes and the project-management elements.
 */
package model;

import java.io.IOException;
import java.util.Iterator;

/** Abstract model element that adds import, stereotype, tagged value, comment,
 * documentation, project management and id features, all reachable by key.
 */
public abstract class AnnotatedModelElement extends ModelElement {
   // keys for this model element
   public static final String importKey = "import";
   /**
    * Each key below names a feature in createFeature and in the key-based accessors, and is the
    * entry name that saveAttributes writes and the load methods read.
    */
   public static final String importLocationKey = "importLocation";
   public static final String stereotypesKey = "stereotypes";
   public static final String taggedValuesKey = "taggedValues";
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
   public static final String xsdIdKey = "xsdId";
   public static final String schemaLocationKey = "schemaLocation";
   /**
    * Listener proxies, one per feature. Each is attached to the members of its list, or to its
    * single element, and is created on first need. Each setter resets its proxy to null when its
    * feature is set to null, so the next non-null value gets a new proxy.
    */
   private FeatureListener stereotypesProxy;
   private FeatureListener taggedValuesProxy;
   private FeatureListener commentsProxy;
   private FeatureListener voicesProxy;
   private FeatureListener referencesProxy;
   private FeatureListener pmStatusProxy;
   private FeatureListener pmDifficultyProxy;
   private FeatureListener pmPriorityProxy;
   private FeatureListener pmVersionProxy;
   private FeatureListener pmIterationProxy;
   private FeatureListener pmPhaseProxy;
   private FeatureListener pmDisciplineProxy;
   /**
    * Defaults here match what saveAttributes treats as unset: false, null, -1 and 0 values are not
    * written.
    */
   private boolean imported = false;
   private String importLocation = null;
   private StereotypeList stereotypes = null;
   private TaggedValueList taggedValues = null;
   /**
    * -1 marks an unset score. saveAttributes skips it, and createFeature offers -1 as the default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   /**
    * Holders stored by setFeatureReference and handed to the ListProperty descriptors that
    * createFeature builds. They stay null until set.
    */
   private ListHolder commentsReference;
   /**
    * Rich documentation. When it is non-null, getDocumentation returns it in preference to
    * documentationPlain.
    */
   private String documentation;
   /**
    * Starts as the empty string, which saveAttributes skips. getFeatureValue and setStringFeature
    * read and write this form for documentationKey.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ListHolder voicesReference;
   private ReferenceList references = null;
   private ListHolder referencesReference;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private PmDifficulty pmDifficulty = null;
   private PmPriority pmPriority = null;
   private PmVersion pmVersion = null;
   private PmIteration pmIteration = null;
   private PmPhase pmPhase = null;
   private PmDiscipline pmDiscipline = null;
   /**
    * Author and creation time come from the DefaultsProvider singleton once per new element, and
    * saveAttributes always writes them.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 marks an unset value. saveAttributes does not write it, and createFeature uses 0 as the
    * default.
    */
   private int userIdLastNumericValue = 0;
   private String xsdId = null;
   private String schemaLocation = null;

   /** constructs the model element with the specified element type.
    * @param type
    */
   public AnnotatedModelElement(ElementType type) {
      // Field initializers, including the DefaultsProvider calls, run only after super(type)
      // returns.
      super(type);
   }

   /**
    * An unchanged flag returns at once. Otherwise the new value is stored, commitChange runs, a
    * boolean change with the old and new values fires, and registerChange runs, which is the order
    * most setters here follow.
    */
   public void setImport(boolean flag) {
      if (imported != flag) {
         boolean oldVal = imported;
         imported = flag;
         commitChange();
         fireBoolChange(importKey, oldVal, flag);
         registerChange();
      }
   }

   public boolean isImport() {
      return imported;
   }

   /**
    * creates the property descriptor for the feature specified by key
    * @param key
    * @return  the property descriptor
    *
    **/
   @Override
   public PropertyDescriptor createFeature(String key) {
      // Builds a new descriptor with a display label on every call and passes unknown keys to the
      // superclass. The trailing defaults match the field initializers, such as -1 for
      // qualityScore, 0 for userIdLastNumericValue and the DefaultsProvider author and time.
      if (importKey.equals(key))
         return new BooleanPropertyDescriptor(this, importKey, "Import", true, false);
      if (importLocationKey.equals(key))
         return new StringProperty(this, importLocationKey, "Import Location", true, null);
      // Calling getStereotypesOrCreate(true) has a side effect: it installs an empty
      // StereotypeListImpl, without firing an event, when no stereotypes exist yet.
      if (stereotypesKey.equals(key))
         return new StereotypeProperty(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
      if (taggedValuesKey.equals(key))
         return new TaggedValuesProperty(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      if (qualityScoreKey.equals(key))
         return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
      if (qualityReasonKey.equals(key))
         return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
      // The comments, voices and references descriptors receive the holder stored by
      // setFeatureReference, which is null if none was ever set.
      if (commentsKey.equals(key))
         return new ListProperty(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsReference);
      if (documentationKey.equals(key))
         return new DocumentationProperty(this, key, "Documentation", true, null);
      if (voicesKey.equals(key))
         return new ListProperty(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesReference);
      if (referencesKey.equals(key))
         return new ListProperty(this, referencesKey, "References", true, new String[]{"Reference"}, referencesReference);
      if (transitFromKey.equals(key))
         return new StringProperty(this, transitFromKey, "Transit From", true, null);
      if (transitToKey.equals(key))
         return new StringProperty(this, transitToKey, "Transit To", true, null);
      if (pmStatusKey.equals(key))
         return new EnumProperty(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
      if (pmDifficultyKey.equals(key))
         return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
      if (pmPriorityKey.equals(key))
         return new EnumProperty(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
      if (pmVersionKey.equals(key))
         return new EnumProperty(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
      if (pmIterationKey.equals(key))
         return new EnumProperty(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
      if (pmPhaseKey.equals(key))
         return new EnumProperty(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
      if (pmDisciplineKey.equals(key))
         return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
      if (pmAuthorKey.equals(key))
         return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      if (pmCreateDateTimeKey.equals(key))
         return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultCreateDateTime());
      if (pmLastModifiedKey.equals(key))
         return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
      if (userIdKey.equals(key))
         return new StringProperty(this, userIdKey, "User ID", true, null);
      if (userIdLastNumericValueKey.equals(key))
         return new IntProperty(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
      if (xsdIdKey.equals(key))
         return new StringProperty(this, xsdIdKey, "Xsd Id", true, null);
      if (schemaLocationKey.equals(key))
         return new StringProperty(this, schemaLocationKey, "Schema Location", true, null);
      return super.createFeature(key);
   }

   /**
    * returns the feature proxy for the specified feature
    * @param key
    * @return   the feature proxy for the specified feature
    *
    **/
   @Override
   public FeatureListener getFeatureProxy(String key) {
      // Caches one proxy per list feature and creates it on the first request. Stereotypes get a
      // StereotypeListener, while comments, voices and references each get their own ListAdapter.
      // The set*Internal methods fetch proxies here, so the same instance is later removed from
      // the old members. Tagged values and project-management proxies are not served here; their
      // setters create them directly.
      if (stereotypesKey.equals(key)) {
         if (stereotypesProxy == null)
            stereotypesProxy = new StereotypeListener(this, stereotypesKey);
         return stereotypesProxy;
      }
      if (commentsKey.equals(key)) {
         if (commentsProxy == null)
            commentsProxy = new ListAdapter(this, commentsKey);
         return commentsProxy;
      }
      if (voicesKey.equals(key)) {
         if (voicesProxy == null)
            voicesProxy = new ListAdapter(this, voicesKey);
         return voicesProxy;
      }
      if (referencesKey.equals(key)) {
         if (referencesProxy == null)
            referencesProxy = new ListAdapter(this, referencesKey);
         return referencesProxy;
      }
      return super.getFeatureProxy(key);
   }

   // methods for handling XML tags

   /**
    * saves the features of this element
    * @param writeContext
    * @return   the xml element holding the saved features
    *
    **/
   @Override
   protected XmlElement saveAttributes(WriteContext writeContext)
           throws IOException {
      // Superclass attributes are written first. After that, each feature is written only when it
      // differs from its default.
      XmlElement element = super.saveAttributes(writeContext);
      if (imported) // only save if true
         saveBoolean(element, importKey, imported);
      if (importLocation != null)
         saveString(element, importLocationKey, importLocation);
      if (stereotypes != null)
         saveContainer(element, writeContext, stereotypesKey, stereotypes, false);
      // Tagged values are saved as a single element, unlike the list features, which go through
      // saveContainer.
      if (taggedValues != null)
         saveElement(element, writeContext, taggedValuesKey, taggedValues, true);
      if (qualityScore != -1)
         saveInt(element, qualityScoreKey, qualityScore);
      if (qualityReason != null)
         saveString(element, qualityReasonKey, qualityReason);
      if (comments != null)
         saveContainer(element, writeContext, commentsKey, comments, true);
      if (documentation != null)
         saveString(element, documentationKey, documentation);
      // Uses the literal name documentation_plain instead of a key constant. The value is written
      // when it is null or non-empty, so only the empty-string default is left out.
      if ((documentationPlain == null) || !documentationPlain.equals(""))
         saveString(element, "documentation_plain", documentationPlain);
      if (voices != null)
         saveContainer(element, writeContext, voicesKey, voices, true);
      if (references != null)
         saveContainer(element, writeContext, referencesKey, references, true);
      if (transitFrom != null)
         saveString(element, transitFromKey, transitFrom);
      if (transitTo != null)
         saveString(element, transitToKey, transitTo);
      // The project-management elements and the stereotypes are written here but are read back in
      // loadLinks, not loadAttributes.
      if (pmStatus != null)
         saveElement(element, writeContext, pmStatusKey, pmStatus, false);
      if (pmDifficulty != null)
         saveElement(element, writeContext, pmDifficultyKey, pmDifficulty, false);
      if (pmPriority != null)
         saveElement(element, writeContext, pmPriorityKey, pmPriority, false);
      if (pmVersion != null)
         saveElement(element, writeContext, pmVersionKey, pmVersion, false);
      if (pmIteration != null)
         saveElement(element, writeContext, pmIterationKey, pmIteration, false);
      if (pmPhase != null)
         saveElement(element, writeContext, pmPhaseKey, pmPhase, false);
      if (pmDiscipline != null)
         saveElement(element, writeContext, pmDisciplineKey, pmDiscipline, false);
      // These two are written without a null or default check.
      saveString(element, pmAuthorKey, pmAuthor);
      saveString(element, pmCreateDateTimeKey, pmCreateDateTime);
      if (pmLastModified != null)
         saveString(element, pmLastModifiedKey, pmLastModified);
      if (userId != null)
         saveString(element, userIdKey, userId);
      if (userIdLastNumericValue != 0)
         saveInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
      if (xsdId != null)
         saveString(element, xsdIdKey, xsdId);
      if (schemaLocation != null)
         saveString(element, schemaLocationKey, schemaLocation);
      return element;
   }

   /**
    * restores the element attributes
    * @param element
    * @param reader
    *
    **/
   @Override
   protected void loadAttributes(XmlElement element, XmlReader reader
   , ReadOptions options)
           throws IOException, ParseException {
      // Most scalars are read with the current field value as the fallback. They then pass through
      // the public setters, which fire events only when a value really differs.
      super.loadAttributes(element, reader, options);
      setImport(loadBoolean(element, importKey, imported));
      setImportLocation(loadString(element, importLocationKey, importLocation));
      // A null result leaves the current tagged values as they are. Only a non-null list replaces
      // them.
      TaggedValueList taggedValues2 = (TaggedValueList)loadElement(element, reader, taggedValuesKey, taggedValues, true, options);
      if (taggedValues2 != null)
         setTaggedValues(taggedValues2);
      setQualityScore(loadInt(element, qualityScoreKey, qualityScore));
      setQualityReason(loadString(element, qualityReasonKey, qualityReason));
      // A null array clears the comments. Otherwise setComments installs a fresh, still empty
      // CommentList, so its per-item loop handles nothing. The items are then appended through
      // comments.add, so two stored comments give length 2 and add items[0] and then items[1].
      ModelObject[] items = loadElements(element, reader, commentsKey, (ModelObject[])null, true, options);
      if (items == null)
         setComments((CommentList)null);
      else {
         int j0 = items.length;
         setComments(new CommentList());
         for (int j = 0; j < j0; j++)
            comments.add(items[j]);
      }
      // Both documentation forms are restored independently, each with its current value as the
      // fallback.
      setDocumentation(loadString(element, documentationKey, documentation));
      setDocumentationPlain(loadString(element, "documentation_plain", documentationPlain));
      // Voices follow the comments pattern: a null array clears them, and otherwise an empty
      // VoiceList is installed and then filled.
      items = loadElements(element, reader, voicesKey, (ModelObject[])null, true, options);
      if (items == null)
         setVoices((VoiceList)null);
      else {
         int j0 = items.length;
         setVoices(new VoiceList());
         for (int j = 0; j < j0; j++)
            voices.add(items[j]);
      }
      // References follow the same pattern with ReferenceList.
      items = loadElements(element, reader, referencesKey, (ModelObject[])null, true, options);
      if (items == null)
         setReferences((ReferenceList)null);
      else {
         int j0 = items.length;
         setReferences(new ReferenceList());
         for (int j = 0; j < j0; j++)
            references.add(items[j]);
      }
      setTransitFrom(loadString(element, transitFromKey, transitFrom));
      setTransitTo(loadString(element, transitToKey, transitTo));
      // Unlike the neighboring fields, the fallback for author and creation time is null instead
      // of the current value.
      setPmAuthor(loadString(element, pmAuthorKey, (String)null));
      setPmCreateDateTime(loadString(element, pmCreateDateTimeKey, (String)null));
      setPmLastModified(loadString(element, pmLastModifiedKey, pmLastModified));
      setUserId(loadString(element, userIdKey, userId));
      setUserIdLastNumericValue(loadInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
      setXsdId(loadString(element, xsdIdKey, xsdId));
      setSchemaLocation(loadString(element, schemaLocationKey, schemaLocation));
   }

   /**
    * restores the stereotypes and the project management links
    * @param element
    * @param reader
    *
    **/
   @Override
   protected void loadLinks(XmlElement element, XmlReader reader
   , ReadOptions options)
           throws IOException, ParseException {
      // Runs after the superclass links and restores the stereotypes and the seven
      // project-management elements written by saveAttributes.
      super.loadLinks(element, reader, options);
      // The stereotypes flag is false here, matching the saveContainer call. A null array sets the
      // stereotypes to null, which also drops stereotypesProxy.
      ModelObject[] items = loadElements(element, reader, stereotypesKey, (ModelObject[])null, false, options);
      if (items == null)
         setStereotypes((StereotypeList)null);
      else {
         int j0 = items.length;
         // The new StereotypeListImpl is bound to this element and filled after installation
         // through stereotypes.add.
         setStereotypes(new StereotypeListImpl(this));
         for (int j = 0; j < j0; j++)
            stereotypes.add(items[j]);
      }
      // Each project-management value is replaced only when loadElement returns non-null, so a
      // missing entry keeps the current value.
      PmStatus newPmStatus = (PmStatus)loadElement(element, reader, pmStatusKey, pmStatus, false, options);
      if (newPmStatus != null)
         setPmStatus(newPmStatus);
      PmDifficulty newPmDifficulty = (PmDifficulty)loadElement(element, reader, pmDifficultyKey, pmDifficulty, false, options);
      if (newPmDifficulty != null)
         setPmDifficulty(newPmDifficulty);
      PmPriority newPmPriority = (PmPriority)loadElement(element, reader, pmPriorityKey, pmPriority, false, options);
      if (newPmPriority != null)
         setPmPriority(newPmPriority);
      PmVersion newPmVersion = (PmVersion)loadElement(element, reader, pmVersionKey, pmVersion, false, options);
      if (newPmVersion != null)
         setPmVersion(newPmVersion);
      PmIteration newPmIteration = (PmIteration)loadElement(element, reader, pmIterationKey, pmIteration, false, options);
      if (newPmIteration != null)
         setPmIteration(newPmIteration);
      PmPhase newPmPhase = (PmPhase)loadElement(element, reader, pmPhaseKey, pmPhase, false, options);
      if (newPmPhase != null)
         setPmPhase(newPmPhase);
      PmDiscipline newPmDiscipline = (PmDiscipline)loadElement(element, reader, pmDisciplineKey, pmDiscipline, false, options);
      if (newPmDiscipline != null)
         setPmDiscipline(newPmDiscipline);
   }

   // key based accessor methods

   /**
    * modifies the feature specified by key to the given value.
    * @param key - the name of the feature
    * @param value - the new value
    * @return   true if the feature was found
    *
    **/
   @Override
   public boolean setBooleanFeature(String key, boolean value) {
      // Only the import flag is a boolean feature at this level; any other key goes to the
      // superclass.
      if (importKey.equals(key)) {
         setImport(value);
         return true;
      }
      return super.setBooleanFeature(key, value);
   }

   /**
    * returns the boolean value of the feature specified by key
    * @param key
    * @return   the value of the feature
    *
    **/
   @Override
   public boolean isFeatureSet(String key) {
      // For importKey this returns the flag itself, not whether it was ever assigned.
      if (importKey.equals(key))
         return isImport();
      return super.isFeatureSet(key);
   }

   /**
    * returns the string representation of the feature specified by key.
    * @param key
    * @return the string representation of the feature specified by key
    *
    **/
   @Override
   public String getFeatureValue(String key) {
      // Returns text for scalar features. Ints go through String.valueOf, so an unset quality
      // score reads "-1".
      if (importKey.equals(key))
         return String.valueOf(isImport());
      if (importLocationKey.equals(key))
         return getImportLocation();
      if (qualityScoreKey.equals(key))
         return String.valueOf(getQualityScore());
      if (qualityReasonKey.equals(key))
         return getQualityReason();
      // Returns the plain form, matching setStringFeature, which writes documentationPlain for the
      // same key. The rich form is reached through getFeatureText.
      if (documentationKey.equals(key)) {
         return getDocumentationPlain();
      }
      if (transitFromKey.equals(key))
         return getTransitFrom();
      if (transitToKey.equals(key))
         return getTransitTo();
      if (pmAuthorKey.equals(key))
         return getPmAuthor();
      if (pmCreateDateTimeKey.equals(key))
         return getPmCreateDateTime();
      if (pmLastModifiedKey.equals(key))
         return getPmLastModified();
      if (userIdKey.equals(key))
         return getUserId();
      if (userIdLastNumericValueKey.equals(key))
         return String.valueOf(getUserIdLastNumericValue());
      if (xsdIdKey.equals(key))
         return getXsdId();
      if (schemaLocationKey.equals(key))
         return getSchemaLocation();
      return super.getFeatureValue(key);
   }

   /**
    * modifies the feature specified by key to the given value.
    * @param key
    * @param value
    * @return  true if successful
    *
    **/
   @Override
   public boolean setStringFeature(String key, String value) {
      // Returns true for each key handled here. importKey is not a string feature, and
      // documentationKey routes to the plain documentation setter.
      if (importLocationKey.equals(key)) {
         setImportLocation(value);
         return true;
      }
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
      if (xsdIdKey.equals(key)) {
         setXsdId(value);
         return true;
      }
      if (schemaLocationKey.equals(key)) {
         setSchemaLocation(value);
         return true;
      }
      return super.setStringFeature(key, value);
   }

   /**
    * modifies the feature (part of) specified by key to the given value.
    * @param key
    * @param value
    * @return   true if successful
    *
    **/
   @Override
   public boolean setFeatureContainer(String key, ElementRef value) {
      // Wraps the given ElementList in a new list of the feature's type and installs it through
      // the event-firing setter. For comments, voices and references a null value clears the
      // feature, while the stereotypes case always builds a StereotypeListImpl bound to this
      // element.
      if (stereotypesKey.equals(key)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList)value));
         return true;
      }
      if (commentsKey.equals(key)) {
         setComments((value == null) ? null : new CommentList((ElementList)value));
         return true;
      }
      if (voicesKey.equals(key)) {
         setVoices((value == null) ? null : new VoiceList((ElementList)value));
         return true;
      }
      if (referencesKey.equals(key)) {
         setReferences((value == null) ? null : new ReferenceList((ElementList)value));
         return true;
      }
      return super.setFeatureContainer(key, value);
   }

   /**
    * returns the feature (part of) specified by key.
    * @param key
    * @return   the feature specified by key.
    *
    **/
   @Override
   public ElementRef getFeatureContainer(String key) {
      // Uses the creating getters, so reading one of these keys installs an empty list, without a
      // change event, when none exists.
      if (stereotypesKey.equals(key))
         return getStereotypes();
      if (commentsKey.equals(key))
         return getComments();
      if (voicesKey.equals(key))
         return getVoices();
      if (referencesKey.equals(key))
         return getReferences();
      return super.getFeatureContainer(key);
   }

   /**
    * modifies the feature (part of) specified by key to the given value.
    * @param key
    * @param value
    * @return   true if successful
    *
    **/
   @Override
   public boolean setFeatureElement(String key, ModelObject value) {
      // Each value is cast to the feature's type, so a mismatched object throws ClassCastException
      // before any state changes.
      if (taggedValuesKey.equals(key)) {
         setTaggedValues((TaggedValueList)value);
         return true;
      }
      if (pmStatusKey.equals(key)) {
         setPmStatus((PmStatus)value);
         return true;
      }
      if (pmDifficultyKey.equals(key)) {
         setPmDifficulty((PmDifficulty)value);
         return true;
      }
      if (pmPriorityKey.equals(key)) {
         setPmPriority((PmPriority)value);
         return true;
      }
      if (pmVersionKey.equals(key)) {
         setPmVersion((PmVersion)value);
         return true;
      }
      if (pmIterationKey.equals(key)) {
         setPmIteration((PmIteration)value);
         return true;
      }
      if (pmPhaseKey.equals(key)) {
         setPmPhase((PmPhase)value);
         return true;
      }
      if (pmDisciplineKey.equals(key)) {
         setPmDiscipline((PmDiscipline)value);
         return true;
      }
      return super.setFeatureElement(key, value);
   }

   /**
    * returns the feature (part of) specified by key.
    * @param key
    * @return    the feature specified by key.
    *
    **/
   @Override
   public ModelObject getFeatureElement(String key) {
      // These getters return the stored element, which is null when the feature is unset.
      if (taggedValuesKey.equals(key))
         return getTaggedValues();
      if (pmStatusKey.equals(key))
         return getPmStatus();
      if (pmDifficultyKey.equals(key))
         return getPmDifficulty();
      if (pmPriorityKey.equals(key))
         return getPmPriority();
      if (pmVersionKey.equals(key))
         return getPmVersion();
      if (pmIterationKey.equals(key))
         return getPmIteration();
      if (pmPhaseKey.equals(key))
         return getPmPhase();
      if (pmDisciplineKey.equals(key))
         return getPmDiscipline();
      return super.getFeatureElement(key);
   }

   /**
    * sets the specified item as the feature (part of) specified by key.
    * @param key
    * @param item
    * @return  true if successful
    *
    **/
   @Override
   public boolean addFeatureElement(String key, ModelObject item) {
      // For tagged values, "add" replaces the whole list through setTaggedValues instead of
      // appending to it.
      if (taggedValuesKey.equals(key)) {
         setTaggedValues((TaggedValueList)item);
         return true;
      }
      return super.addFeatureElement(key, item);
   }

   /**
    * returns a single element feature (part of) specified by key.
    * @param key
    * @return    the feature specified by key.
    *
    **/
   @Override
   public ModelObject getSingleElement(String key) {
      // Tagged values are the only single-element feature handled at this level.
      if (taggedValuesKey.equals(key))
         return getTaggedValues();
      return super.getSingleElement(key);
   }

   @Override
   protected boolean hasDirtyChildren() {
      // Returns true as soon as any reference, voice or comment, or the tagged value list, reports
      // isOwnedByDiagram, and asks the superclass otherwise. It reads the fields directly instead
      // of using the creating getters, so the check never installs empty lists, and it skips null
      // lists.
      if (references != null) {
         Iterator iter = references.iterator();
         while (iter.hasNext())
            if (((ModelItem)iter.next()).isOwnedByDiagram())
               return true;
      }
      if (voices != null) {
         Iterator iter = voices.iterator();
         while (iter.hasNext())
            if (((ModelItem)iter.next()).isOwnedByDiagram())
               return true;
      }
      if (comments != null) {
         Iterator iter = comments.iterator();
         while (iter.hasNext())
            if (((ModelItem)iter.next()).isOwnedByDiagram())
               return true;
      }
      if ((taggedValues != null) && taggedValues.isOwnedByDiagram())
         return true;
      return super.hasDirtyChildren();
   }

   /**
    * modifies the feature specified by key to the given value.
    * @param key - the name of the feature
    * @param value- the new value
    * @return   true if successful
    *
    **/
   @Override
   public boolean setIntegerFeature(String key, int value) {
      // Handles the two int features, quality score and the last numeric user-id value, and defers
      // any other key.
      if (qualityScoreKey.equals(key)) {
         setQualityScore(value);
         return true;
      }
      if (userIdLastNumericValueKey.equals(key)) {
         setUserIdLastNumericValue(value);
         return true;
      }
      return super.setIntegerFeature(key, value);
   }

   /**
    * returns the int specified by key.
    * @param key
    * @return the int value of the feature specified by key
    *
    **/
   @Override
   public int getIntegerFeature(String key) {
      // Returns the raw int, so an unset quality score gives -1 and an unset numeric value gives
      // 0.
      if (qualityScoreKey.equals(key))
         return getQualityScore();
      if (userIdLastNumericValueKey.equals(key))
         return getUserIdLastNumericValue();
      return super.getIntegerFeature(key);
   }

   /**
    * replaces the feature collection specified by key with the given items.
    * @param key
    * @param item
    * @return  true if successful
    *
    **/
   @Override
   public boolean addFeatureContainer(String key, ElementRef item) {
      // Like setFeatureContainer, this replaces the list instead of appending, and null clears it.
      // Stereotypes are not handled here.
      if (commentsKey.equals(key)) {
         setComments((item == null) ? null : new CommentList((ElementList)item));
         return true;
      }
      if (voicesKey.equals(key)) {
         setVoices((item == null) ? null : new VoiceList((ElementList)item));
         return true;
      }
      if (referencesKey.equals(key)) {
         setReferences((item == null) ? null : new ReferenceList((ElementList)item));
         return true;
      }
      return super.addFeatureContainer(key, item);
   }

   /**
    * returns the collection specified by key.
    * @param key
    * @return the collection specified by key
    *
    **/
   @Override
   public ElementRef getFeatureCollection(String key) {
      // Like getFeatureContainer, this creates an empty list on first read.
      if (commentsKey.equals(key))
         return getComments();
      if (voicesKey.equals(key))
         return getVoices();
      if (referencesKey.equals(key))
         return getReferences();
      return super.getFeatureCollection(key);
   }

   @Override
   public void setFeatureReference(String key, ListHolder value) {
      // Only stores the holder for later createFeature calls. No change event fires, and unknown
      // keys go to the superclass.
      if (commentsKey.equals(key))
         commentsReference = value;
      else if (voicesKey.equals(key))
         voicesReference = value;
      else if (referencesKey.equals(key))
         referencesReference = value;
      else
         super.setFeatureReference(key, value);
   }

   @Override
   public boolean setDocumentationFeature(String key, String value) {
      // Writes the rich documentation, whereas setStringFeature writes the plain form for the same
      // key.
      if (documentationKey.equals(key)) {
         setDocumentation(value);
         return true;
      }
      return super.setDocumentationFeature(key, value);
   }

   @Override
   public String getFeatureText(String key, boolean plain) {
      // The plain flag passes straight to getDocumentation, where true yields HTML built from the
      // plain text when no rich documentation exists.
      if (documentationKey.equals(key))
         return getDocumentation(plain);
      return super.getFeatureText(key, plain);
   }

   /**
    * Same change-check, commitChange, fire and registerChange order as setImport, using fireChange
    * for object values.
    */
   public void setImportLocation(String value) {
      // The identity test covers the same object and both-null cases, and equals covers the rest.
      // For example, old null and new "x" passes both tests and fires; old "x" and new null gives
      // "x".equals(null) false and fires; old "x" and new "x" stops.
      if (importLocation != value && (importLocation == null || !importLocation.equals(value))) {
         String oldVal = importLocation;
         importLocation = value;
         commitChange();
         fireChange(importLocationKey, oldVal, value);
         registerChange();
      }
   }

   public String getImportLocation() {
      return importLocation;
   }

   /**
    * Goes through setStereotypesInternal with events enabled.
    */
   public void setStereotypes(StereotypeList value) {
      setStereotypesInternal(value, true);
   }

   /**
    * Never returns null: a missing list is created silently first.
    */
   public StereotypeList getStereotypes() {
      return getStereotypesOrCreate(true);
   }

   /**
    * Swaps the list and then rewires listeners and ownership. There is no equality check, so
    * passing the current list detaches and reattaches it and, with fireEvent, still fires a
    * change.
    */
   public void setStereotypesInternal(StereotypeList value, boolean fireEvent) {
      StereotypeList oldVal = stereotypes;
      stereotypes = value;
      // The old list's members lose the proxy only if one exists, and the old list's owner is
      // always cleared.
      if (oldVal != null) {
         if (stereotypesProxy != null) {
            ModelObject[] l = oldVal.toArray();
            // A null array from toArray counts as zero members.
            int k0 = l == null ? 0 : l.length;
            for (int k = 0; k < k0; k++)
               l[k].removeListener(stereotypesProxy);
         }
         oldVal.clearOwner();
      }
      if (value != null) {
         ModelObject[] l = value.toArray();
         int k0 = l == null ? 0 : l.length;
         // The proxy is fetched only for a non-empty list, so installing an empty list leaves
         // stereotypesProxy as it was.
         if (k0 > 0 && stereotypesProxy == null)
            stereotypesProxy = getFeatureProxy(stereotypesKey);
         for (int k = 0; k < k0; k++)
            l[k].addListener(stereotypesProxy);
         // Binds the new list to this element under stereotypesKey.
         value.setOwner(this, stereotypesKey, false);
      } else
         stereotypesProxy = null;
      // Events fire after rewiring. getStereotypesOrCreate passes false, so creation inside a
      // getter stays silent.
      if (fireEvent) {
         commitChange();
         fireChange(stereotypesKey, oldVal, value);
         registerChange();
      }
   }

   /**
    * With create false this can return null, which lets callers test for a list without creating
    * one.
    */
   protected StereotypeList getStereotypesOrCreate(boolean create) {
      if (create && stereotypes == null)
         setStereotypesInternal(new StereotypeListImpl(this), false);
      return stereotypes;
   }

   /**
    * Uses an identity check only. Unlike the list setters, events fire before the proxy moves from
    * the old list to the new one.
    */
   public void setTaggedValues(TaggedValueList value) {
      if (taggedValues != value) {
         TaggedValueList oldVal = taggedValues;
         taggedValues = value;
         commitChange();
         fireChange(taggedValuesKey, oldVal, value);
         registerChange();
         if (oldVal != null)
            oldVal.removeListener(taggedValuesProxy);
         if (value != null) {
            // A TaggedValueAdapter is created on first need and then reused for later lists until
            // the feature is set to null.
            if (taggedValuesProxy == null)
               taggedValuesProxy = new TaggedValueAdapter(this, taggedValuesKey);
            value.addListener(taggedValuesProxy);
            // A new list that already has a repository is registered with it and given that
            // repository again.
            ChangeTracker repository = value.getRepository();
            if (repository != null) {
               repository.register(value, false);
               value.setRepository(repository);
            }
         } else
            taggedValuesProxy = null;
      }
   }

   public TaggedValueList getTaggedValues() {
      return taggedValues;
   }

   /**
    * Same sequence as the other scalar setters, with fireIntChange carrying the old and new ints.
    */
   public void setQualityScore(int value) {
      if (qualityScore != value) {
         int oldVal = qualityScore;
         qualityScore = value;
         commitChange();
         fireIntChange(qualityScoreKey, oldVal, value);
         registerChange();
      }
   }

   public int getQualityScore() {
      return qualityScore;
   }

   /**
    * String change check as in setImportLocation.
    */
   public void setQualityReason(String value) {
      if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
         String oldVal = qualityReason;
         qualityReason = value;
         commitChange();
         fireChange(qualityReasonKey, oldVal, value);
         registerChange();
      }
   }

   public String getQualityReason() {
      return qualityReason;
   }

   /**
    * Events fire after rewiring, through setCommentsInternal.
    */
   public void setComments(CommentList value) {
      setCommentsInternal(value, true);
   }

   /**
    * Never returns null: a missing list is created silently first.
    */
   public CommentList getComments() {
      return getCommentsOrCreate(true);
   }

   /**
    * Follows setStereotypesInternal for detaching, proxy creation and the null case. In addition,
    * each new member with a repository is registered with it again, and the list is bound with
    * setOwner flag true.
    */
   public void setCommentsInternal(CommentList value, boolean fireEvent) {
      CommentList oldVal = comments;
      comments = value;
      if (oldVal != null) {
         if (commentsProxy != null) {
            ModelObject[] l = oldVal.toArray();
            int k0 = l == null ? 0 : l.length;
            for (int k = 0; k < k0; k++)
               l[k].removeListener(commentsProxy);
         }
         oldVal.clearOwner();
      }
      if (value != null) {
         ModelObject[] l = value.toArray();
         int k0 = l == null ? 0 : l.length;
         if (k0 > 0 && commentsProxy == null)
            commentsProxy = getFeatureProxy(commentsKey);
         for (int k = 0; k < k0; k++) {
            l[k].addListener(commentsProxy);
            // Members without a repository skip the re-registration entirely.
            ChangeTracker repository = l[k].getRepository();
            if (repository != null) {
               // keep the element's model views across the repository update
               ChangeRecord[] changeRecords = null;
               // The views are captured before register. The finally block restores them even if
               // register or setRepository throws: it clears the views and adds back each saved
               // record in order. If getModelViewArray returns null or throws, nothing is
               // restored.
               try {
                  changeRecords = l[k].getModelViewArray();
                  repository.register(l[k], false);
                  l[k].setRepository(repository);
               } finally {
                  if (changeRecords != null) {
                     l[k].clearViewsNoCheck();
                     for (int i = 0; i < changeRecords.length; i++)
                        l[k].addModelView(changeRecords[i]);
                  }
               }
            }
         }
         value.setOwner(this, commentsKey, true);
      } else
         commentsProxy = null;
      if (fireEvent) {
         commitChange();
         fireChange(commentsKey, oldVal, value);
         registerChange();
      }
   }

   /**
    * With create false this can return null.
    */
   protected CommentList getCommentsOrCreate(boolean create) {
      if (create && comments == null)
         setCommentsInternal(new CommentList(), false);
      return comments;
   }

   /**
    * Fires under documentationKey and also fires a boolean htmlDocumentation event from false to
    * true on each real change, as setDocumentationPlain does. Both forms share documentationKey,
    * so the key alone does not show which form changed.
    */
   public void setDocumentation(String value) {
      if (documentation != value && (documentation == null || !documentation.equals(value))) {
         String oldVal = documentation;
         documentation = value;
         commitChange();
         fireChange(documentationKey, oldVal, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Returns the rich documentation if set, and otherwise the plain text converted by
    * TextUtils.toHtml.
    */
   public String getRenderedDocumentation() {
      return getDocumentation(true);
   }

   /**
    * Non-null rich documentation wins whatever plain is. Otherwise plain true returns
    * TextUtils.toHtml(documentationPlain) and plain false returns the raw text, so with
    * documentationPlain "a" the results are toHtml("a") and "a".
    */
   public String getDocumentation(boolean plain) {
      if (documentation != null)
         return documentation;
      if (plain)
         return TextUtils.toHtml(documentationPlain);
      return documentationPlain;
   }

   /**
    * Same check and event sequence as setDocumentation, applied to the plain form.
    */
   public void setDocumentationPlain(String value) {
      if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
         String oldVal = documentationPlain;
         documentationPlain = value;
         commitChange();
         fireChange(documentationKey, oldVal, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain() {
      return documentationPlain;
   }

   /**
    * Events fire after rewiring, through setVoicesInternal.
    */
   public void setVoices(VoiceList value) {
      setVoicesInternal(value, true);
   }

   public VoiceList getVoices() {
      return getVoicesOrCreate(true);
   }

   /**
    * Same steps as setCommentsInternal, applied to voices and voicesProxy.
    */
   public void setVoicesInternal(VoiceList value, boolean fireEvent) {
      VoiceList oldVal = voices;
      voices = value;
      if (oldVal != null) {
         if (voicesProxy != null) {
            ModelObject[] l = oldVal.toArray();
            int k0 = l == null ? 0 : l.length;
            for (int k = 0; k < k0; k++)
               l[k].removeListener(voicesProxy);
         }
         oldVal.clearOwner();
      }
      if (value != null) {
         ModelObject[] l = value.toArray();
         int k0 = l == null ? 0 : l.length;
         if (k0 > 0 && voicesProxy == null)
            voicesProxy = getFeatureProxy(voicesKey);
         // Each member gets the voices proxy and, if it has a repository, is re-registered while
         // its model views are kept.
         for (int k = 0; k < k0; k++) {
            l[k].addListener(voicesProxy);
            ChangeTracker repository = l[k].getRepository();
            if (repository != null) {
               // keep the element's model views across the repository update
               ChangeRecord[] changeRecords = null;
               // Views are saved before register and restored in the finally block, as for
               // comments.
               try {
                  changeRecords = l[k].getModelViewArray();
                  repository.register(l[k], false);
                  l[k].setRepository(repository);
               } finally {
                  if (changeRecords != null) {
                     l[k].clearViewsNoCheck();
                     for (int i = 0; i < changeRecords.length; i++)
                        l[k].addModelView(changeRecords[i]);
                  }
               }
            }
         }
         value.setOwner(this, voicesKey, true);
      } else
         voicesProxy = null;
      if (fireEvent) {
         commitChange();
         fireChange(voicesKey, oldVal, value);
         registerChange();
      }
   }

   /**
    * With create false this can return null.
    */
   protected VoiceList getVoicesOrCreate(boolean create) {
      if (create && voices == null)
         setVoicesInternal(new VoiceList(), false);
      return voices;
   }

   /**
    * Events fire after rewiring, through setReferencesInternal.
    */
   public void setReferences(ReferenceList value) {
      setReferencesInternal(value, true);
   }

   public ReferenceList getReferences() {
      return getReferencesOrCreate(true);
   }

   /**
    * Same steps as setCommentsInternal, applied to references and referencesProxy.
    */
   public void setReferencesInternal(ReferenceList value, boolean fireEvent) {
      ReferenceList oldVal = references;
      references = value;
      if (oldVal != null) {
         if (referencesProxy != null) {
            ModelObject[] l = oldVal.toArray();
            int k0 = l == null ? 0 : l.length;
            for (int k = 0; k < k0; k++)
               l[k].removeListener(referencesProxy);
         }
         oldVal.clearOwner();
      }
      if (value != null) {
         ModelObject[] l = value.toArray();
         int k0 = l == null ? 0 : l.length;
         if (k0 > 0 && referencesProxy == null)
            referencesProxy = getFeatureProxy(referencesKey);
         // Each member gets the references proxy and, if it has a repository, is re-registered
         // with its model views restored afterwards.
         for (int k = 0; k < k0; k++) {
            l[k].addListener(referencesProxy);
            ChangeTracker repository = l[k].getRepository();
            if (repository != null) {
               // keep the element's model views across the repository update
               ChangeRecord[] changeRecords = null;
               try {
                  changeRecords = l[k].getModelViewArray();
                  repository.register(l[k], false);
                  l[k].setRepository(repository);
               } finally {
                  if (changeRecords != null) {
                     l[k].clearViewsNoCheck();
                     for (int i = 0; i < changeRecords.length; i++)
                        l[k].addModelView(changeRecords[i]);
                  }
               }
            }
         }
         value.setOwner(this, referencesKey, true);
      } else
         referencesProxy = null;
      if (fireEvent) {
         commitChange();
         fireChange(referencesKey, oldVal, value);
         registerChange();
      }
   }

   /**
    * With create false this can return null.
    */
   protected ReferenceList getReferencesOrCreate(boolean create) {
      if (create && references == null)
         setReferencesInternal(new ReferenceList(), false);
      return references;
   }

   /**
    * String change check and event sequence as in setImportLocation.
    */
   public void setTransitFrom(String value) {
      if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
         String oldVal = transitFrom;
         transitFrom = value;
         commitChange();
         fireChange(transitFromKey, oldVal, value);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return transitFrom;
   }

   /**
    * Same pattern as setTransitFrom.
    */
   public void setTransitTo(String value) {
      if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
         String oldVal = transitTo;
         transitTo = value;
         commitChange();
         fireChange(transitToKey, oldVal, value);
         registerChange();
      }
   }

   public String getTransitTo() {
      return transitTo;
   }

   /**
    * Uses an identity check. The events fire first, and then a PmAdapter, created on first need,
    * moves from the old element to the new one. Null drops the proxy, and the next six
    * project-management setters repeat this pattern with their own proxy.
    */
   public void setPmStatus(PmStatus value) {
      if (pmStatus != value) {
         PmStatus oldVal = pmStatus;
         pmStatus = value;
         commitChange();
         fireChange(pmStatusKey, oldVal, value);
         registerChange();
         if (oldVal != null)
            oldVal.removeListener(pmStatusProxy);
         if (value != null) {
            if (pmStatusProxy == null)
               pmStatusProxy = new PmAdapter(this, pmStatusKey);
            value.addListener(pmStatusProxy);
         } else
            pmStatusProxy = null;
      }
   }

   public PmStatus getPmStatus() {
      return pmStatus;
   }

   /**
    * Same pattern as setPmStatus, with pmDifficultyProxy.
    */
   public void setPmDifficulty(PmDifficulty value) {
      if (pmDifficulty != value) {
         PmDifficulty oldVal = pmDifficulty;
         pmDifficulty = value;
         commitChange();
         fireChange(pmDifficultyKey, oldVal, value);
         registerChange();
         if (oldVal != null)
            oldVal.removeListener(pmDifficultyProxy);
         if (value != null) {
            if (pmDifficultyProxy == null)
               pmDifficultyProxy = new PmAdapter(this, pmDifficultyKey);
            value.addListener(pmDifficultyProxy);
         } else
            pmDifficultyProxy = null;
      }
   }

   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, with pmPriorityProxy.
    */
   public void setPmPriority(PmPriority value) {
      if (pmPriority != value) {
         PmPriority oldVal = pmPriority;
         pmPriority = value;
         commitChange();
         fireChange(pmPriorityKey, oldVal, value);
         registerChange();
         if (oldVal != null)
            oldVal.removeListener(pmPriorityProxy);
         if (value != null) {
            if (pmPriorityProxy == null)
               pmPriorityProxy = new PmAdapter(this, pmPriorityKey);
            value.addListener(pmPriorityProxy);
         } else
            pmPriorityProxy = null;
      }
   }

   public PmPriority getPmPriority() {
      return pmPriority;
   }

   /**
    * Same pattern as setPmStatus, with pmVersionProxy.
    */
   public void setPmVersion(PmVersion value) {
      if (pmVersion != value) {
         PmVersion oldVal = pmVersion;
         pmVersion = value;
         commitChange();
         fireChange(pmVersionKey, oldVal, value);
         registerChange();
         if (oldVal != null)
            oldVal.removeListener(pmVersionProxy);
         if (value != null) {
            if (pmVersionProxy == null)
               pmVersionProxy = new PmAdapter(this, pmVersionKey);
            value.addListener(pmVersionProxy);
         } else
            pmVersionProxy = null;
      }
   }

   public PmVersion getPmVersion() {
      return pmVersion;
   }

   /**
    * Same pattern as setPmStatus, with pmIterationProxy.
    */
   public void setPmIteration(PmIteration value) {
      if (pmIteration != value) {
         PmIteration oldVal = pmIteration;
         pmIteration = value;
         commitChange();
         fireChange(pmIterationKey, oldVal, value);
         registerChange();
         if (oldVal != null)
            oldVal.removeListener(pmIterationProxy);
         if (value != null) {
            if (pmIterationProxy == null)
               pmIterationProxy = new PmAdapter(this, pmIterationKey);
            value.addListener(pmIterationProxy);
         } else
            pmIterationProxy = null;
      }
   }

   public PmIteration getPmIteration() {
      return pmIteration;
   }

   /**
    * Same pattern as setPmStatus, with pmPhaseProxy.
    */
   public void setPmPhase(PmPhase value) {
      if (pmPhase != value) {
         PmPhase oldVal = pmPhase;
         pmPhase = value;
         commitChange();
         fireChange(pmPhaseKey, oldVal, value);
         registerChange();
         if (oldVal != null)
            oldVal.removeListener(pmPhaseProxy);
         if (value != null) {
            if (pmPhaseProxy == null)
               pmPhaseProxy = new PmAdapter(this, pmPhaseKey);
            value.addListener(pmPhaseProxy);
         } else
            pmPhaseProxy = null;
      }
   }

   public PmPhase getPmPhase() {
      return pmPhase;
   }

   /**
    * Same pattern as setPmStatus, with pmDisciplineProxy.
    */
   public void setPmDiscipline(PmDiscipline value) {
      if (pmDiscipline != value) {
         PmDiscipline oldVal = pmDiscipline;
         pmDiscipline = value;
         commitChange();
         fireChange(pmDisciplineKey, oldVal, value);
         registerChange();
         if (oldVal != null)
            oldVal.removeListener(pmDisciplineProxy);
         if (value != null) {
            if (pmDisciplineProxy == null)
               pmDisciplineProxy = new PmAdapter(this, pmDisciplineKey);
            value.addListener(pmDisciplineProxy);
         } else
            pmDisciplineProxy = null;
      }
   }

   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   /**
    * A null value counts as a change here, and saveAttributes still writes this field afterwards.
    */
   public void setPmAuthor(String value) {
      if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
         String oldVal = pmAuthor;
         pmAuthor = value;
         commitChange();
         fireChange(pmAuthorKey, oldVal, value);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return pmAuthor;
   }

   /**
    * Same string check as setPmAuthor. It is also written unconditionally on save.
    */
   public void setPmCreateDateTime(String value) {
      if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
         String oldVal = pmCreateDateTime;
         pmCreateDateTime = value;
         commitChange();
         fireChange(pmCreateDateTimeKey, oldVal, value);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   /**
    * After the change check it calls commitChange and fireChange but, unlike the neighboring
    * setters, not registerChange.
    */
   public void setPmLastModified(String value) {
      if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
         String oldVal = pmLastModified;
         pmLastModified = value;
         commitChange();
         fireChange(pmLastModifiedKey, oldVal, value);
      }
   }

   public String getPmLastModified() {
      return pmLastModified;
   }

   /**
    * After the events, ElementIdManager refreshes this element, so the refresh runs only on a real
    * id change.
    */
   public void setUserId(String value) {
      if (userId != value && (userId == null || !userId.equals(value))) {
         String oldVal = userId;
         userId = value;
         commitChange();
         fireChange(userIdKey, oldVal, value);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserId() {
      return userId;
   }

   /**
    * Int change check. A value of 0 leaves the field out of the saved XML.
    */
   public void setUserIdLastNumericValue(int value) {
      if (userIdLastNumericValue != value) {
         int oldVal = userIdLastNumericValue;
         userIdLastNumericValue = value;
         commitChange();
         fireIntChange(userIdLastNumericValueKey, oldVal, value);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return userIdLastNumericValue;
   }

   /**
    * String change check and event sequence as in setImportLocation.
    */
   public void setXsdId(String value) {
      if (xsdId != value && (xsdId == null || !xsdId.equals(value))) {
         String oldVal = xsdId;
         xsdId = value;
         commitChange();
         fireChange(xsdIdKey, oldVal, value);
         registerChange();
      }
   }

   public String getXsdId() {
      return xsdId;
   }

   /**
    * Same pattern as setXsdId.
    */
   public void setSchemaLocation(String value) {
      if (schemaLocation != value && (schemaLocation == null || !schemaLocation.equals(value))) {
         String oldVal = schemaLocation;
         schemaLocation = value;
         commitChange();
         fireChange(schemaLocationKey, oldVal, value);
         registerChange();
      }
   }

   public String getSchemaLocation() {
      return schemaLocation;
   }
}
