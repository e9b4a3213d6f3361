/*
 * Holds the properties of a dependency model element and connects three ways of reaching them:
 * typed getters and setters, string-keyed accessors used by generic property code, and XML save
 * and load. Most setters change a field only when the value really differs, then call
 * commitChange, fire a change event named by the property key and call registerChange. The four
 * list properties (stereotypes, comments, voices, references) are replaced as whole lists. The old
 * list's children lose the per-key listener and the old list is released; the new list's children
 * gain that listener and the list is attached to this element. Lists are created on first read.
 * Saving writes only values that differ from their defaults, and loading passes every value back
 * through the setters, so events fire and links are rebuilt.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property follows one pattern: a key constant, a field, a typed getter and setter, and a
 * branch in each key-based accessor that handles it. A new property needs all of these, or generic
 * editors and save/load will not see it.
 */
public class DependencyElement extends ModelElementBase implements v.IDependency {
   
   /**
    * These keys serve as event names in fireChange, as keys in the generic accessors and as the
    * names written and read by save and load; renaming one stops older saved data from being read
    * under it.
    */
   public static final String KEY_VISIBILITY               = "visibility";
   public static final String KEY_STEREOTYPES              = "stereotypes";
   public static final String KEY_TAGGED_VALUES            = "taggedValues";
   public static final String KEY_QUALITY_SCORE            = "qualityScore";
   public static final String KEY_QUALITY_REASON           = "qualityReason";
   public static final String KEY_COMMENTS                 = "comments";
   public static final String KEY_DOCUMENTATION            = "documentation";
   public static final String KEY_VOICES                   = "voices";
   public static final String KEY_REFERENCES               = "references";
   public static final String KEY_TRANSIT_FROM             = "transitFrom";
   public static final String KEY_TRANSIT_TO               = "transitTo";
   public static final String KEY_PM_STATUS                = "pmStatus";
   public static final String KEY_PM_DIFFICULTY            = "pmDifficulty";
   public static final String KEY_PM_PRIORITY              = "pmPriority";
   public static final String KEY_PM_VERSION               = "pmVersion";
   public static final String KEY_PM_ITERATION             = "pmIteration";
   public static final String KEY_PM_PHASE                 = "pmPhase";
   public static final String KEY_PM_DISCIPLINE            = "pmDiscipline";
   public static final String KEY_PM_AUTHOR                = "pmAuthor";
   public static final String KEY_PM_CREATE_DATE_TIME      = "pmCreateDateTime";
   public static final String KEY_PM_LAST_MODIFIED         = "pmLastModified";
   public static final String KEY_USER_ID                  = "userID";
   public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   
   /**
    * Never null after a set, because setVisibility turns null into UNSPECIFIED; UNSPECIFIED is
    * also the value that saving leaves out.
    */
   private Visibility visibility = Visibility.UNSPECIFIED;
   /**
    * Stays null until the stereotypes are first read or loaded; getStereotypeSet then creates an
    * empty list owned by this element.
    */
   private StereotypeList stereotypeSet = null;
   /**
    * One listener shared by all children of the current stereotype list; it is created on demand
    * by getReferenceProperty and dropped when the list is set to null.
    */
   private ChangeListener2 stereotypesLink;
   
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesLink;
   /**
    * -1 stands for no score: it is the descriptor default and the value that saving skips.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsLink;
   private ElementFactory5 commentsProvider;
   /**
    * The formatted documentation; while it is non-null, getDocumentationText returns it in place
    * of the plain text.
    */
   private String documentation = null;
   /**
    * Starts as the empty string, which saving skips; a null value, unlike the empty string, is
    * written out.
    */
   private String documentationPlain = "";
   
   private VoiceList voices = null;
   private ChangeListener2 voicesLink;
   private ElementFactory5 voicesProvider;
   private ReferenceList references = null;
   private ChangeListener2 referencesLink;
   private ElementFactory5 referencesProvider;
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
    * Stamped when the element is constructed, from the running user's name; loading overwrites it
    * with the saved value.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   /**
    * The clock is read once, at construction; the descriptor in getProperty reads it again, so the
    * two can differ.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 means unset and is not saved; a loaded element without the key keeps 0.
    */
   private int userIDLastNumericValue = 0;
   
   public DependencyElement(ElementType context) {
      super(context);
   }
   
   /**
    * Unlike the other setters, this one fires even when the value is unchanged, and its event
    * carries the visibility names, not the objects.
    */
   public void setVisibility(Visibility value) {
      if (value == null) {
         value = Visibility.UNSPECIFIED;
      }
      Visibility old = visibility;
      visibility = value;
      // commitChange comes first and registerChange last, around the event; the other setters use
      // the same order.
      commitChange();
      fireChange(KEY_VISIBILITY, old.getName(), value.getName());
      registerChange();
   }
   
   public Visibility getVisibility() {
      return visibility;
   }
   
   // -- Property metadata
   
   @Override
   public PropertyDescriptor getProperty(String key) {
      // A new descriptor is built on each call, and keys that are not handled here fall through to
      // the superclass at the end.
      if (KEY_VISIBILITY.equals(key)) {
         // The choices are fixed display names and the default is "Unspecified"; a chosen name
         // comes back through setEnumProperty and Visibility.fromName.
         return new EnumDescriptor(this, KEY_VISIBILITY, "Visibility",
               false, "Unspecified", new String[] { "Unspecified", "private", "protected",
                     "package", "protected internal", "internal", "public" }, false);
      }
      if (KEY_STEREOTYPES.equals(key)) {
         // Passes the lazily created list, so asking only for this descriptor already creates an
         // empty stereotype list; saving will then write it.
         return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes",
               false, new String[] { "Stereotype" }, getStereotypeSetLazy(true));
      }
      if (KEY_TAGGED_VALUES.equals(key)) {
         return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES,
               "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
      }
      if (KEY_QUALITY_SCORE.equals(key)) {
         return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, 
               "Quality Score", true, -1);
      }
      if (KEY_QUALITY_REASON.equals(key)) {
         return new StringProperty(this, KEY_QUALITY_REASON, 
               "Quality Reason", true, null);
      }
      if (KEY_COMMENTS.equals(key)) {
         // commentsProvider stays null until onChange stores one for this key, so a descriptor
         // built before that gets a null provider; voices and references work the same way.
         return new ElementCommand(this, KEY_COMMENTS, 
               "Comments", true, new String[] { "Comment" }, commentsProvider);
      }
      if (KEY_DOCUMENTATION.equals(key)) {
         return new DocumentationProperty(this, KEY_DOCUMENTATION, 
               "Documentation", true, null);
      }
      if (KEY_VOICES.equals(key)) {
         return new ElementCommand(this, KEY_VOICES, 
               "Voices", true, new String[] { "Voice" }, voicesProvider);
      }
      if (KEY_REFERENCES.equals(key)) {
         return new ElementCommand(this, KEY_REFERENCES, 
               "References", true, new String[] { "Reference" }, referencesProvider);
      }
      if (KEY_TRANSIT_FROM.equals(key)) {
         return new StringProperty(this, KEY_TRANSIT_FROM, 
               "Transit From", true, null);
      }
      if (KEY_TRANSIT_TO.equals(key)) {
         return new StringProperty(this, KEY_TRANSIT_TO, 
               "Transit To", true, null);
      }
      if (KEY_PM_STATUS.equals(key)) {
         return new EnumPropertyDescriptor(this, KEY_PM_STATUS, 
               "Pm Status", true, new String[] { "PMStatus" });
      }
      if (KEY_PM_DIFFICULTY.equals(key)) {
         return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, 
               "Pm Difficulty", true, new String[] { "PMDifficulty" });
      }
      if (KEY_PM_PRIORITY.equals(key)) {
         return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, 
               "Pm Priority", true, new String[] { "PMPriority" });
      }
      if (KEY_PM_VERSION.equals(key)) {
         return new EnumPropertyDescriptor(this, KEY_PM_VERSION, 
               "Pm Version", true, new String[] { "PMVersion" });
      }
      if (KEY_PM_ITERATION.equals(key)) {
         return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, 
               "Pm Iteration", true, new String[] { "PMIteration" });
      }
      if (KEY_PM_PHASE.equals(key)) {
         return new EnumPropertyDescriptor(this, KEY_PM_PHASE, 
               "Pm Phase", true, new String[] { "PMPhase" });
      }
      if (KEY_PM_DISCIPLINE.equals(key)) {
         return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, 
               "Pm Discipline", true, new String[] { "PMDiscipline" });
      }
      if (KEY_PM_AUTHOR.equals(key)) {
         // The default shown is computed now from the running user's name and does not have to
         // equal the pmAuthor field.
         return new StringProperty(this, KEY_PM_AUTHOR, 
               "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
         // Every call reads the clock again, so this default moves with time while the stored
         // pmCreateDateTime does not.
         return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, 
               "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if (KEY_PM_LAST_MODIFIED.equals(key)) {
         return new StringProperty(this, KEY_PM_LAST_MODIFIED, 
               "Pm Last Modified", true, null);
      }
      if (KEY_USER_ID.equals(key)) {
         return new StringProperty(this, KEY_USER_ID, 
               "User ID", true, null);
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
         return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, 
               "User IDLast Numeric Value", true, 0);
      }
      return super.getProperty(key);
   }
   
   /**
    * Creates and caches one listener per list key. The same object has to be passed later to
    * removeReferencedBy, or the old children stay linked. Tagged values and the Pm values get
    * their listeners in their own setters instead.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String key) {
      if (KEY_STEREOTYPES.equals(key)) {
         if (stereotypesLink == null) {
            stereotypesLink = new StereotypeListener(this, KEY_STEREOTYPES);
         }
         return stereotypesLink;
      }
      if (KEY_COMMENTS.equals(key)) {
         if (commentsLink == null) {
            commentsLink = new CollectionListener(this, KEY_COMMENTS);
         }
         return commentsLink;
      }
      if (KEY_VOICES.equals(key)) {
         if (voicesLink == null) {
            voicesLink = new CollectionListener(this, KEY_VOICES);
         }
         return voicesLink;
      }
      if (KEY_REFERENCES.equals(key)) {
         if (referencesLink == null) {
            referencesLink = new CollectionListener(this, KEY_REFERENCES);
         }
         return referencesLink;
      }
      return super.getReferenceProperty(key);
   }
   
   // -- Property I/O overrides
   
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      // The superclass writes its part first. After that each property is written only when it
      // differs from its default, so loading falls back to the defaults for keys that are missing.
      XmlElement e = super.buildSaveStateInner(context);
      if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
         // Stores the visibility code as a number; a null visibility would be written as -1, which
         // loadExtras reads back as UNSPECIFIED.
         writeInt(e, KEY_VISIBILITY, visibility == null ? -1 : (int) visibility.code);
      }
      if (stereotypeSet != null) {
         // Stereotypes and the Pm values are written with false, the lists and tagged values with
         // true; loading passes the same flag for the same key.
         writeChild(e, context, KEY_STEREOTYPES, stereotypeSet, false);
      }
      if (taggedValues != null) {
         writeChild(e, context, KEY_TAGGED_VALUES, taggedValues, true);
      }
      if (qualityScore != -1) {
         writeInt(e, KEY_QUALITY_SCORE, qualityScore);
      }
      if (qualityReason != null) {
         writeString(e, KEY_QUALITY_REASON, qualityReason);
      }
      if (comments != null) {
         writeChild(e, context, KEY_COMMENTS, comments, true);
      }
      if (documentation != null) {
         writeString(e, KEY_DOCUMENTATION, documentation);
      }
      // Skipped only when the plain text is exactly empty; it is stored under
      // "documentation_plain", not under KEY_DOCUMENTATION.
      if (documentationPlain == null || !documentationPlain.equals("")) {
         writeString(e, "documentation_plain", documentationPlain);
      }
      if (voices != null) {
         writeChild(e, context, KEY_VOICES, voices, true);
      }
      if (references != null) {
         writeChild(e, context, KEY_REFERENCES, references, true);
      }
      if (transitFrom != null) {
         writeString(e, KEY_TRANSIT_FROM, transitFrom);
      }
      if (transitTo != null) {
         writeString(e, KEY_TRANSIT_TO, transitTo);
      }
      if (pmStatus != null) {
         writeChild(e, context, KEY_PM_STATUS, pmStatus, false);
      }
      if (pmDifficulty != null) {
         writeChild(e, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
      }
      if (pmPriority != null) {
         writeChild(e, context, KEY_PM_PRIORITY, pmPriority, false);
      }
      if (pmVersion != null) {
         writeChild(e, context, KEY_PM_VERSION, pmVersion, false);
      }
      if (pmIteration != null) {
         writeChild(e, context, KEY_PM_ITERATION, pmIteration, false);
      }
      if (pmPhase != null) {
         writeChild(e, context, KEY_PM_PHASE, pmPhase, false);
      }
      if (pmDiscipline != null) {
         writeChild(e, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
      }
      // Author and creation time are written every time, even when null, since every element is
      // stamped at construction.
      writeString(e, KEY_PM_AUTHOR, pmAuthor);
      writeString(e, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
      if (pmLastModified != null) {
         writeString(e, KEY_PM_LAST_MODIFIED, pmLastModified);
      }
      if (userID != null) {
         writeString(e, KEY_USER_ID, userID);
      }
      if (userIDLastNumericValue != 0) {
         writeInt(e, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
      }
      return e;
   }
   
   /**
    * Reads the values saved as attributes and list children, after the superclass has read its
    * part. Each value goes through its setter, so events fire and links are rebuilt. Most reads
    * pass the current field as the fallback for a missing key.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext reader, 
         ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, reader, options);
      // Replaces the tagged values only when a child was found; when none was found, the list
      // already held is kept.
      TaggedValueList taggedValues = (TaggedValueList) readChild(element, reader,
            KEY_TAGGED_VALUES, this.taggedValues, true, options);
      if (taggedValues != null) {
         setTaggedValues(taggedValues);
      }
      setQualityScore(readInt(element, KEY_QUALITY_SCORE, qualityScore));
      setQualityReason(readString(element, KEY_QUALITY_REASON, qualityReason));
      // An absent comments entry clears the list through setComments(null). A present one sets a
      // new empty list first, so the per-child loop in setComments sees no children here. The read
      // children are then put into that list through its add.
      ModelNode2[] children = readChildren(element, reader, KEY_COMMENTS, 
            (ModelNode2[]) null, true, options);
      if (children == null) {
         setComments((CommentList) null);
      }
      else {
         int n = children.length;
         setComments(new CommentList());
         for (int i = 0; i < n; i++) {
            comments.add(children[i]);
         }
      }
      setDocumentation(readString(element, KEY_DOCUMENTATION, documentation));
      setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
      children = readChildren(element, reader, KEY_VOICES, (ModelNode2[]) null, true, options);
      if (children == null) {
         setVoices((VoiceList) null);
      }
      else {
         int n = children.length;
         setVoices(new VoiceList());
         for (int i = 0; i < n; i++) {
            voices.add(children[i]);
         }
      }
      children = readChildren(element, reader, KEY_REFERENCES, (ModelNode2[]) null, true, options);
      if (children == null) {
         setReferences((ReferenceList) null);
      }
      else {
         int n = children.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < n; i++) {
            references.add(children[i]);
         }
      }
      setTransitFrom(readString(element, KEY_TRANSIT_FROM, transitFrom));
      setTransitTo(readString(element, KEY_TRANSIT_TO, transitTo));
      // Author and creation time use null as the fallback, not the stamps made at construction, so
      // a saved element without these keys ends up with null.
      setPmAuthor(readString(element, KEY_PM_AUTHOR, (String) null));
      setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String) null));
      setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, pmLastModified));
      setUserID(readString(element, KEY_USER_ID, userID));
      setUserIDLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
   }
   
   /**
    * Reads visibility, stereotypes and the Pm values, after the superclass has read its own
    * extras.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext reader, 
         ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, reader, options);
      // -1 marks a missing visibility; any other number is cast to a char and looked up by code,
      // so a saved 3 becomes Visibility.fromCode((char) 3).
      int code = readInt(element, KEY_VISIBILITY, -1);
      if (code == -1) {
         setVisibility((Visibility) null);
      }
      else {
         setVisibility(Visibility.fromCode((char) code));
      }
      ModelNode2[] children = readChildren(element, reader, KEY_STEREOTYPES, 
            (ModelNode2[]) null, false, options);
      if (children == null) {
         setStereotypeSet((StereotypeList) null);
      }
      else {
         int n = children.length;
         // The list is owned by this element and set before it is filled, so the children go in
         // through the list's own add, not through the setter's loop.
         setStereotypeSet(new StereotypeListImpl(this));
         for (int i = 0; i < n; i++) {
            stereotypeSet.add(children[i]);
         }
      }
      // Each Pm value is replaced only when one was read; a missing key keeps the current value.
      PmStatus pmStatus = (PmStatus) readChild(element, reader,
            KEY_PM_STATUS, this.pmStatus, false, options);
      if (pmStatus != null) {
         setPmStatus(pmStatus);
      }
      PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, reader,
            KEY_PM_DIFFICULTY, this.pmDifficulty, false, options);
      if (pmDifficulty != null) {
         setPmDifficulty(pmDifficulty);
      }
      PmPriority pmPriority = (PmPriority) readChild(element, reader,
            KEY_PM_PRIORITY, this.pmPriority, false, options);
      if (pmPriority != null) {
         setPmPriority(pmPriority);
      }
      PmVersion pmVersion = (PmVersion) readChild(element, reader,
            KEY_PM_VERSION, this.pmVersion, false, options);
      if (pmVersion != null) {
         setPmVersion(pmVersion);
      }
      PmIteration pmIteration = (PmIteration) readChild(element, reader,
            KEY_PM_ITERATION, this.pmIteration, false, options);
      if (pmIteration != null) {
         setPmIteration(pmIteration);
      }
      PmPhase pmPhase = (PmPhase) readChild(element, reader,
            KEY_PM_PHASE, this.pmPhase, false, options);
      if (pmPhase != null) {
         setPmPhase(pmPhase);
      }
      PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, reader,
            KEY_PM_DISCIPLINE, this.pmDiscipline, false, options);
      if (pmDiscipline != null) {
         setPmDiscipline(pmDiscipline);
      }
   }
   
   // -- Property access by key
   
   @Override
   public boolean setEnumProperty(String key, String value) {
      // Visibility is set by name through Visibility.fromName. Returning true tells the caller the
      // key was handled; every other key goes to the superclass.
      if (KEY_VISIBILITY.equals(key)) {
         setVisibility(Visibility.fromName(value));
         return true;
      }
      return super.setEnumProperty(key, value);
   }
   
   @Override
   public String getStringProperty(String key) {
      // Returns the visibility name, the same form setEnumProperty accepts.
      if (KEY_VISIBILITY.equals(key)) {
         Visibility visibility = getVisibility();
         return (visibility == null) ? null : visibility.getName();
      }
      return super.getStringProperty(key);
   }
   
   @Override
   public String getPropertyValue(String key) {
      // Gives each value as text for generic callers. Quality score and the last numeric id are
      // turned into text and so are never null: an unset score reads "-1".
      // DefaultsCallback.applyDefault, which fills only null values, therefore never fills those
      // two.
      if (KEY_VISIBILITY.equals(key)) {
         return (getVisibility() == null) ? (String) null : 
               String.valueOf(getVisibility());
      }
      if (KEY_QUALITY_SCORE.equals(key)) {
         return String.valueOf(getQualityScore());
      }
      if (KEY_QUALITY_REASON.equals(key)) {
         return getQualityReason();
      }
      // The documentation key gives the plain text here, not the formatted text.
      if (KEY_DOCUMENTATION.equals(key)) {
         return getDocumentationPlain();
      }
      if (KEY_TRANSIT_FROM.equals(key)) {
         return getTransitFrom();
      }
      if (KEY_TRANSIT_TO.equals(key)) {
         return getTransitTo();
      }
      if (KEY_PM_AUTHOR.equals(key)) {
         return getPmAuthor();
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
         return getPmCreateDateTime();
      }
      if (KEY_PM_LAST_MODIFIED.equals(key)) {
         return getPmLastModified();
      }
      if (KEY_USER_ID.equals(key)) {
         return getUserID();
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
         return String.valueOf(getUserIDLastNumericValue());
      }
      return super.getPropertyValue(key);
   }
   
   /**
    * Stereotypes always get a new list owned by this element, even for a null value, while the
    * other three lists map null to having no list. A value that is not an ElementList3 fails the
    * cast.
    */
   @Override
   public boolean setCollectionProperty(String key, ElementReference value) {
      if (KEY_STEREOTYPES.equals(key)) {
         setStereotypeSet(new StereotypeListImpl(this, (ElementList3) value));
         return true;
      }
      if (KEY_COMMENTS.equals(key)) {
         setComments((value == null) ? (CommentList) null : 
               new CommentList((ElementList3) value));
         return true;
      }
      if (KEY_VOICES.equals(key)) {
         setVoices((value == null) ? (VoiceList) null : 
               new VoiceList((ElementList3) value));
         return true;
      }
      if (KEY_REFERENCES.equals(key)) {
         setReferences((value == null) ? (ReferenceList) null : 
               new ReferenceList((ElementList3) value));
         return true;
      }
      return super.setCollectionProperty(key, value);
   }
   
   @Override
   public ElementReference getCollectionProperty(String key) {
      if (KEY_STEREOTYPES.equals(key)) {
         return getStereotypeSet();
      }
      if (KEY_COMMENTS.equals(key)) {
         return getComments();
      }
      if (KEY_VOICES.equals(key)) {
         return getVoices();
      }
      if (KEY_REFERENCES.equals(key)) {
         return getReferences();
      }
      return super.getCollectionProperty(key);
   }
   
   /**
    * Each value is cast to the type of its key, so a wrong element type throws ClassCastException
    * instead of returning false.
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 value) {
      if (KEY_TAGGED_VALUES.equals(key)) {
         setTaggedValues((TaggedValueList) value);
         return true;
      }
      if (KEY_PM_STATUS.equals(key)) {
         setPmStatus((PmStatus) value);
         return true;
      }
      if (KEY_PM_DIFFICULTY.equals(key)) {
         setPmDifficulty((PmDifficulty) value);
         return true;
      }
      if (KEY_PM_PRIORITY.equals(key)) {
         setPmPriority((PmPriority) value);
         return true;
      }
      if (KEY_PM_VERSION.equals(key)) {
         setPmVersion((PmVersion) value);
         return true;
      }
      if (KEY_PM_ITERATION.equals(key)) {
         setPmIteration((PmIteration) value);
         return true;
      }
      if (KEY_PM_PHASE.equals(key)) {
         setPmPhase((PmPhase) value);
         return true;
      }
      if (KEY_PM_DISCIPLINE.equals(key)) {
         setPmDiscipline((PmDiscipline) value);
         return true;
      }
      return super.setElementProperty(key, value);
   }
   
   @Override
   public ModelNode2 getElementProperty(String key) {
      if (KEY_TAGGED_VALUES.equals(key)) {
         return getTaggedValues();
      }
      if (KEY_PM_STATUS.equals(key)) {
         return getPmStatus();
      }
      if (KEY_PM_DIFFICULTY.equals(key)) {
         return getPmDifficulty();
      }
      if (KEY_PM_PRIORITY.equals(key)) {
         return getPmPriority();
      }
      if (KEY_PM_VERSION.equals(key)) {
         return getPmVersion();
      }
      if (KEY_PM_ITERATION.equals(key)) {
         return getPmIteration();
      }
      if (KEY_PM_PHASE.equals(key)) {
         return getPmPhase();
      }
      if (KEY_PM_DISCIPLINE.equals(key)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(key);
   }
   
   /**
    * Replaces the tagged value list; it does not merge the given one into it.
    */
   @Override
   public boolean addElementProperty(String key, ModelNode2 value) {
      if (KEY_TAGGED_VALUES.equals(key)) {
         setTaggedValues((TaggedValueList) value);
         return true;
      }
      return super.addElementProperty(key, value);
   }
   
   @Override
   public ModelNode2 getElementRef(String key) {
      if (KEY_TAGGED_VALUES.equals(key)) {
         return getTaggedValues();
      }
      return super.getElementRef(key);
   }
   
   /**
    * True when any reference, voice or comment, or the tagged value list, is owned by a diagram;
    * the first match returns. The fields are read directly, so this check never creates the lazy
    * lists.
    */
   @Override
   protected boolean isLocalOnly() {
      if (references != null) {
         Iterator it = references.iterator();
         while (it.hasNext()) {
            if (((ModelElement35) it.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (voices != null) {
         Iterator it = voices.iterator();
         while (it.hasNext()) {
            if (((ModelElement35) it.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (comments != null) {
         Iterator it = comments.iterator();
         while (it.hasNext()) {
            if (((ModelElement35) it.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
         return true;
      }
      return super.isLocalOnly();
   }
   
   /**
    * Handles the two int properties; other keys are left to the superclass.
    */
   @Override
   public boolean setIntProperty(String key, int value) {
      if (KEY_QUALITY_SCORE.equals(key)) {
         setQualityScore(value);
         return true;
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
         setUserIDLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(key, value);
   }
   
   @Override
   public int getIntProperty(String key) {
      if (KEY_QUALITY_SCORE.equals(key)) {
         return getQualityScore();
      }
      if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
         return getUserIDLastNumericValue();
      }
      return super.getIntProperty(key);
   }
   
   /**
    * The documentation key sets the plain text here; formatted text goes in through
    * setStringPropertyB.
    */
   @Override
   public boolean setStringProperty(String key, String value) {
      if (KEY_QUALITY_REASON.equals(key)) {
         setQualityReason(value);
         return true;
      }
      if (KEY_DOCUMENTATION.equals(key)) {
         setDocumentationPlain(value);
         return true;
      }
      if (KEY_TRANSIT_FROM.equals(key)) {
         setTransitFrom(value);
         return true;
      }
      if (KEY_TRANSIT_TO.equals(key)) {
         setTransitTo(value);
         return true;
      }
      if (KEY_PM_AUTHOR.equals(key)) {
         setPmAuthor(value);
         return true;
      }
      if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
         setPmCreateDateTime(value);
         return true;
      }
      if (KEY_PM_LAST_MODIFIED.equals(key)) {
         setPmLastModified(value);
         return true;
      }
      if (KEY_USER_ID.equals(key)) {
         setUserID(value);
         return true;
      }
      return super.setStringProperty(key, value);
   }
   
   /**
    * Behaves like setCollectionProperty for the three lists and also replaces the whole list.
    * Stereotypes are not handled here and go to the superclass.
    */
   @Override
   public boolean addCollectionProperty(String key, ElementReference ref) {
      if (KEY_COMMENTS.equals(key)) {
         setComments((ref == null) ? (CommentList) null : 
               new CommentList((ElementList3) ref));
         return true;
      }
      if (KEY_VOICES.equals(key)) {
         setVoices((ref == null) ? (VoiceList) null : 
               new VoiceList((ElementList3) ref));
         return true;
      }
      if (KEY_REFERENCES.equals(key)) {
         setReferences((ref == null) ? (ReferenceList) null : 
               new ReferenceList((ElementList3) ref));
         return true;
      }
      return super.addCollectionProperty(key, ref);
   }
   
   @Override
   public ElementReference getListProperty(String key) {
      if (KEY_COMMENTS.equals(key)) {
         return getComments();
      }
      if (KEY_VOICES.equals(key)) {
         return getVoices();
      }
      if (KEY_REFERENCES.equals(key)) {
         return getReferences();
      }
      return super.getListProperty(key);
   }
   
   /**
    * Stores the factory that getProperty later hands to the ElementCommand descriptor of the same
    * key; keys not listed go to the superclass.
    */
   @Override
   public void onChange(String key, ElementFactory5 value) {
      if (KEY_COMMENTS.equals(key)) {
         commentsProvider = value;
         return;
      }
      if (KEY_VOICES.equals(key)) {
         voicesProvider = value;
         return;
      }
      if (KEY_REFERENCES.equals(key)) {
         referencesProvider = value;
         return;
      }
      super.onChange(key, value);
   }
   
   /**
    * The formatted counterpart of setStringProperty's documentation branch.
    */
   @Override
   public boolean setStringPropertyB(String key, String value) {
      if (KEY_DOCUMENTATION.equals(key)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(key, value);
   }
   
   /**
    * The flag is passed as wrap, so true gives HTML built from the plain text when no formatted
    * text exists.
    */
   @Override
   public String getStringPropertyFlag(String key, boolean defaultValue) {
      if (KEY_DOCUMENTATION.equals(key)) {
         return getDocumentationText(defaultValue);
      }
      return super.getStringPropertyFlag(key, defaultValue);
   }
   
   // -- Link lifecycle
   
   public void setStereotypeSet(StereotypeList value) {
      // Always fires and registers the change; the two-argument form with false is kept for lazy
      // creation.
      setStereotypeSet(value, true);
   }
   
   /**
    * Creates an empty list first when there is none, so this getter changes state, and the empty
    * list is then saved.
    */
   public StereotypeList getStereotypeSet() {
      return getStereotypeSetLazy(true);
   }
   
   /**
    * Swaps the list in a fixed order. First the field is set; then the old children are unlinked
    * (only if a link exists) and the old list is released. Next the new children are linked and
    * the new list is attached. With verify false no change is committed or fired, which the lazy
    * getter relies on so that a plain read does not record an edit.
    */
   public void setStereotypeSet(StereotypeList value, boolean verify) {
      StereotypeList old = stereotypeSet;
      stereotypeSet = value;
      if (old != null) {
         if (stereotypesLink != null) {
            ModelNode2[] children = old.getElements();
            // getElements may return null, which is treated as zero children.
            int count = (children == null) ? 0 : children.length;
            for (int i = 0; i < count; i++) {
               children[i].removeReferencedBy(stereotypesLink);
            }
         }
         old.release();
      }
      if (value != null) {
         ModelNode2[] children = value.getElements();
         int count = (children == null) ? 0 : children.length;
         // The link is fetched only when there is a child to link, so an empty new list can leave
         // it null until a later swap.
         if (count > 0 && stereotypesLink == null) {
            stereotypesLink = getReferenceProperty(KEY_STEREOTYPES);
         }
         for (int i = 0; i < count; i++) {
            children[i].addReferencedBy(stereotypesLink);
         }
         value.attach(this, KEY_STEREOTYPES, false);
      }
      else {
         // Dropping the link when the list goes away makes the next non-empty list get a new
         // listener from getReferenceProperty.
         stereotypesLink = null;
      }
      if (verify) {
         commitChange();
         fireChange(KEY_STEREOTYPES, old, value);
         registerChange();
      }
   }
   
   /**
    * With instantiate false this only reports the field and can return null.
    */
   protected StereotypeList getStereotypeSetLazy(boolean instantiate) {
      if (instantiate && stereotypeSet == null) {
         setStereotypeSet(new StereotypeListImpl(this), false);
      }
      return stereotypeSet;
   }
   
   /**
    * Compares by identity and fires before the links are swapped. The new list is then re-tracked
    * by its own change tracker, first through track and then setChangeTracker, when it has one.
    */
   public void setTaggedValues(TaggedValueList value) {
      if (taggedValues != value) {
         TaggedValueList old = taggedValues;
         taggedValues = value;
         commitChange();
         fireChange(KEY_TAGGED_VALUES, old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(taggedValuesLink);
         }
         if (value != null) {
            if (taggedValuesLink == null) {
               taggedValuesLink = new TaggedValueListener(this, KEY_TAGGED_VALUES);
            }
            value.addReferencedBy(taggedValuesLink);
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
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
    * An equal value changes nothing and fires nothing; the event goes out through fireIntChange
    * with the old and new ints.
    */
   public void setQualityScore(int value) {
      if (qualityScore != value) {
         int old = qualityScore;
         qualityScore = value;
         commitChange();
         fireIntChange(KEY_QUALITY_SCORE, old, value);
         registerChange();
      }
   }
   
   public int getQualityScore() {
      return qualityScore;
   }
   
   /**
    * Fires only for a real change: "a" replaced by an equal but separate "a" fires nothing, null
    * to "x" fires, and "x" to null fires because "x".equals(null) is false.
    */
   public void setQualityReason(String value) {
      if (qualityReason != value && (qualityReason == null || 
            !qualityReason.equals(value))) {
         String old = qualityReason;
         qualityReason = value;
         commitChange();
         fireChange(KEY_QUALITY_REASON, old, value);
         registerChange();
      }
   }
   
   public String getQualityReason() {
      return qualityReason;
   }
   
   public void setComments(CommentList value) {
      setComments(value, true);
   }
   
   public CommentList getComments() {
      return getCommentsLazy(true);
   }
   
   /**
    * Works like setStereotypeSet and, in addition, re-tracks each new child that has a change
    * tracker. Each re-tracked child keeps its model views, and the list is attached with true.
    */
   public void setComments(CommentList value, boolean verify) {
      CommentList old = comments;
      comments = value;
      if (old != null) {
         if (commentsLink != null) {
            ModelNode2[] children = old.getElements();
            int count = (children == null) ? 0 : children.length;
            for (int i = 0; i < count; i++) {
               children[i].removeReferencedBy(commentsLink);
            }
         }
         old.release();
      }
      if (value != null) {
         ModelNode2[] children = value.getElements();
         int count = (children == null) ? 0 : children.length;
         if (count > 0 && commentsLink == null) {
            commentsLink = getReferenceProperty(KEY_COMMENTS);
         }
         for (int i = 0; i < count; i++) {
            children[i].addReferencedBy(commentsLink);
            ChangeTracker tracker = children[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] listeners = null;
               try {
                  // The views are captured before track runs, and the finally block puts them back
                  // even if tracking throws. If this call itself throws, listeners stays null and
                  // nothing is restored.
                  listeners = children[i].getModelViewArray();
                  tracker.track(children[i], false);
                  children[i].setChangeTracker(tracker);
               }
               finally {
                  // put back the subscriptions captured before re-tracking
                  if (listeners != null) {
                     // The views are cleared and the captured ones added again in order, so the
                     // child ends up with exactly the captured set.
                     children[i].clearViewsNoCheck();
                     for (int j = 0; j < listeners.length; j++) {
                        children[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         value.attach(this, KEY_COMMENTS, true);
      }
      else {
         commentsLink = null;
      }
      if (verify) {
         commitChange();
         fireChange(KEY_COMMENTS, old, value);
         registerChange();
      }
   }
   
   /**
    * Same lazy creation as the stereotypes, without an event; reading comments once makes an empty
    * list that saving will write.
    */
   protected CommentList getCommentsLazy(boolean instantiate) {
      if (instantiate && comments == null) {
         setComments(new CommentList(), false);
      }
      return comments;
   }
   
   /**
    * After the usual change event, also fires "htmlDocumentation" going from false to true on
    * every real change.
    */
   public void setDocumentation(String value) {
      if (documentation != value && (documentation == null || 
            !documentation.equals(value))) {
         String old = documentation;
         documentation = value;
         commitChange();
         fireChange(KEY_DOCUMENTATION, old, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }
   
   public String getDocumentationText() {
      return getDocumentationText(true);
   }
   
   /**
    * The formatted text wins whenever it is non-null. Otherwise the plain text is converted with
    * TextUtils.toHtml when wrap is true and returned as it is when wrap is false.
    */
   public String getDocumentationText(boolean wrap) {
      if (documentation != null) {
         return documentation;
      }
      if (wrap) {
         return TextUtils.toHtml(documentationPlain);
      }
      return documentationPlain;
   }
   
   /**
    * Fires under KEY_DOCUMENTATION, the same key as the formatted text, so listeners cannot tell
    * the two apart by key.
    */
   public void setDocumentationPlain(String value) {
      if (documentationPlain != value && (documentationPlain == null || 
            !documentationPlain.equals(value))) {
         String old = documentationPlain;
         documentationPlain = value;
         commitChange();
         fireChange(KEY_DOCUMENTATION, old, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }
   
   public String getDocumentationPlain() {
      return documentationPlain;
   }
   
   public void setVoices(VoiceList value) {
      setVoices(value, true);
   }
   
   public VoiceList getVoices() {
      return getVoicesLazy(true);
   }
   
   /**
    * Same procedure as setComments, applied to the voice list and its own listener.
    */
   public void setVoices(VoiceList value, boolean verify) {
      VoiceList old = voices;
      voices = value;
      if (old != null) {
         if (voicesLink != null) {
            ModelNode2[] children = old.getElements();
            int count = (children == null) ? 0 : children.length;
            for (int i = 0; i < count; i++) {
               children[i].removeReferencedBy(voicesLink);
            }
         }
         old.release();
      }
      if (value != null) {
         ModelNode2[] children = value.getElements();
         int count = (children == null) ? 0 : children.length;
         if (count > 0 && voicesLink == null) {
            voicesLink = getReferenceProperty(KEY_VOICES);
         }
         for (int i = 0; i < count; i++) {
            children[i].addReferencedBy(voicesLink);
            ChangeTracker tracker = children[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] listeners = null;
               try {
                  listeners = children[i].getModelViewArray();
                  tracker.track(children[i], false);
                  children[i].setChangeTracker(tracker);
               }
               finally {
                  // put back the subscriptions captured before re-tracking
                  if (listeners != null) {
                     children[i].clearViewsNoCheck();
                     for (int j = 0; j < listeners.length; j++) {
                        children[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         value.attach(this, KEY_VOICES, true);
      }
      else {
         voicesLink = null;
      }
      if (verify) {
         commitChange();
         fireChange(KEY_VOICES, old, value);
         registerChange();
      }
   }
   
   protected VoiceList getVoicesLazy(boolean instantiate) {
      if (instantiate && voices == null) {
         setVoices(new VoiceList(), false);
      }
      return voices;
   }
   
   public void setReferences(ReferenceList value) {
      setReferences(value, true);
   }
   
   public ReferenceList getReferences() {
      return getReferencesLazy(true);
   }
   
   /**
    * Same procedure as setComments, applied to the reference list and its own listener.
    */
   public void setReferences(ReferenceList value, boolean verify) {
      ReferenceList old = references;
      references = value;
      if (old != null) {
         if (referencesLink != null) {
            ModelNode2[] children = old.getElements();
            int count = (children == null) ? 0 : children.length;
            for (int i = 0; i < count; i++) {
               children[i].removeReferencedBy(referencesLink);
            }
         }
         old.release();
      }
      if (value != null) {
         ModelNode2[] children = value.getElements();
         int count = (children == null) ? 0 : children.length;
         if (count > 0 && referencesLink == null) {
            referencesLink = getReferenceProperty(KEY_REFERENCES);
         }
         for (int i = 0; i < count; i++) {
            children[i].addReferencedBy(referencesLink);
            ChangeTracker tracker = children[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] listeners = null;
               try {
                  listeners = children[i].getModelViewArray();
                  tracker.track(children[i], false);
                  children[i].setChangeTracker(tracker);
               }
               finally {
                  // put back the subscriptions captured before re-tracking
                  if (listeners != null) {
                     children[i].clearViewsNoCheck();
                     for (int j = 0; j < listeners.length; j++) {
                        children[i].addModelView(listeners[j]);
                     }
                  }
               }
            }
         }
         value.attach(this, KEY_REFERENCES, true);
      }
      else {
         referencesLink = null;
      }
      if (verify) {
         commitChange();
         fireChange(KEY_REFERENCES, old, value);
         registerChange();
      }
   }
   
   /**
    * Lazy creation as for the other lists; no event is fired when the list is created.
    */
   protected ReferenceList getReferencesLazy(boolean instantiate) {
      if (instantiate && references == null) {
         setReferences(new ReferenceList(), false);
      }
      return references;
   }
   
   /**
    * Uses the same null-safe change test as setQualityReason; setTransitTo below does the same.
    */
   public void setTransitFrom(String value) {
      if (transitFrom != value && (transitFrom == null || 
            !transitFrom.equals(value))) {
         String old = transitFrom;
         transitFrom = value;
         commitChange();
         fireChange(KEY_TRANSIT_FROM, old, value);
         registerChange();
      }
   }
   
   public String getTransitFrom() {
      return transitFrom;
   }
   
   public void setTransitTo(String value) {
      if (transitTo != value && (transitTo == null || 
            !transitTo.equals(value))) {
         String old = transitTo;
         transitTo = value;
         commitChange();
         fireChange(KEY_TRANSIT_TO, old, value);
         registerChange();
      }
   }
   
   public String getTransitTo() {
      return transitTo;
   }
   
   /**
    * Compares by identity. Events fire first, then the old value is unlinked and the new one
    * linked with a PmListener that is created once and kept while a value is set. Setting null
    * drops the listener. The other Pm setters below follow the same steps.
    */
   public void setPmStatus(PmStatus value) {
      if (pmStatus != value) {
         PmStatus old = pmStatus;
         pmStatus = value;
         commitChange();
         fireChange(KEY_PM_STATUS, old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmStatusLink);
         }
         if (value != null) {
            if (pmStatusLink == null) {
               pmStatusLink = new PmListener(this, KEY_PM_STATUS);
            }
            value.addReferencedBy(pmStatusLink);
         }
         else {
            pmStatusLink = null;
         }
      }
   }
   
   public PmStatus getPmStatus() {
      return pmStatus;
   }
   
   public void setPmDifficulty(PmDifficulty value) {
      if (pmDifficulty != value) {
         PmDifficulty old = pmDifficulty;
         pmDifficulty = value;
         commitChange();
         fireChange(KEY_PM_DIFFICULTY, old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmDifficultyLink);
         }
         if (value != null) {
            if (pmDifficultyLink == null) {
               pmDifficultyLink = new PmListener(this, KEY_PM_DIFFICULTY);
            }
            value.addReferencedBy(pmDifficultyLink);
         }
         else {
            pmDifficultyLink = null;
         }
      }
   }
   
   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }
   
   public void setPmPriority(PmPriority value) {
      if (pmPriority != value) {
         PmPriority old = pmPriority;
         pmPriority = value;
         commitChange();
         fireChange(KEY_PM_PRIORITY, old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmPriorityLink);
         }
         if (value != null) {
            if (pmPriorityLink == null) {
               pmPriorityLink = new PmListener(this, KEY_PM_PRIORITY);
            }
            value.addReferencedBy(pmPriorityLink);
         }
         else {
            pmPriorityLink = null;
         }
      }
   }
   
   public PmPriority getPmPriority() {
      return pmPriority;
   }
   
   public void setPmVersion(PmVersion value) {
      if (pmVersion != value) {
         PmVersion old = pmVersion;
         pmVersion = value;
         commitChange();
         fireChange(KEY_PM_VERSION, old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmVersionLink);
         }
         if (value != null) {
            if (pmVersionLink == null) {
               pmVersionLink = new PmListener(this, KEY_PM_VERSION);
            }
            value.addReferencedBy(pmVersionLink);
         }
         else {
            pmVersionLink = null;
         }
      }
   }
   
   public PmVersion getPmVersion() {
      return pmVersion;
   }
   
   public void setPmIteration(PmIteration value) {
      if (pmIteration != value) {
         PmIteration old = pmIteration;
         pmIteration = value;
         commitChange();
         fireChange(KEY_PM_ITERATION, old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmIterationLink);
         }
         if (value != null) {
            if (pmIterationLink == null) {
               pmIterationLink = new PmListener(this, KEY_PM_ITERATION);
            }
            value.addReferencedBy(pmIterationLink);
         }
         else {
            pmIterationLink = null;
         }
      }
   }
   
   public PmIteration getPmIteration() {
      return pmIteration;
   }
   
   public void setPmPhase(PmPhase value) {
      if (pmPhase != value) {
         PmPhase old = pmPhase;
         pmPhase = value;
         commitChange();
         fireChange(KEY_PM_PHASE, old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmPhaseLink);
         }
         if (value != null) {
            if (pmPhaseLink == null) {
               pmPhaseLink = new PmListener(this, KEY_PM_PHASE);
            }
            value.addReferencedBy(pmPhaseLink);
         }
         else {
            pmPhaseLink = null;
         }
      }
   }
   
   public PmPhase getPmPhase() {
      return pmPhase;
   }
   
   public void setPmDiscipline(PmDiscipline value) {
      if (pmDiscipline != value) {
         PmDiscipline old = pmDiscipline;
         pmDiscipline = value;
         commitChange();
         fireChange(KEY_PM_DISCIPLINE, old, value);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(pmDisciplineLink);
         }
         if (value != null) {
            if (pmDisciplineLink == null) {
               pmDisciplineLink = new PmListener(this, KEY_PM_DISCIPLINE);
            }
            value.addReferencedBy(pmDisciplineLink);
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
    * Same null-safe test as the other string setters; null is accepted and is saved as such.
    */
   public void setPmAuthor(String value) {
      if (pmAuthor != value && (pmAuthor == null || 
            !pmAuthor.equals(value))) {
         String old = pmAuthor;
         pmAuthor = value;
         commitChange();
         fireChange(KEY_PM_AUTHOR, old, value);
         registerChange();
      }
   }
   
   public String getPmAuthor() {
      return pmAuthor;
   }
   
   public void setPmCreateDateTime(String value) {
      if (pmCreateDateTime != value && (pmCreateDateTime == null || 
            !pmCreateDateTime.equals(value))) {
         String old = pmCreateDateTime;
         pmCreateDateTime = value;
         commitChange();
         fireChange(KEY_PM_CREATE_DATE_TIME, old, value);
         registerChange();
      }
   }
   
   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }
   
   /**
    * Same change test as the other string setters; the value is committed and its event fired.
    */
   public void setPmLastModified(String value) {
      if (pmLastModified != value && (pmLastModified == null || 
            !pmLastModified.equals(value))) {
         String old = pmLastModified;
         pmLastModified = value;
         commitChange();
         fireChange(KEY_PM_LAST_MODIFIED, old, value);
      }
   }
   
   public String getPmLastModified() {
      return pmLastModified;
   }
   
   /**
    * After the change is registered, and only when the id really changed, the element is handed to
    * ElementIdManager.refreshElement.
    */
   public void setUserID(String value) {
      if (userID != value && (userID == null || 
            !userID.equals(value))) {
         String old = userID;
         userID = value;
         commitChange();
         fireChange(KEY_USER_ID, old, value);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }
   
   public String getUserID() {
      return userID;
   }
   
   /**
    * An equal value fires nothing; the event goes through fireIntChange like the quality score.
    */
   public void setUserIDLastNumericValue(int value) {
      if (userIDLastNumericValue != value) {
         int old = userIDLastNumericValue;
         userIDLastNumericValue = value;
         commitChange();
         fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, old, value);
         registerChange();
      }
   }
   
   public int getUserIDLastNumericValue() {
      return userIDLastNumericValue;
   }
}
