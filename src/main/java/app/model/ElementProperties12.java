/*
 * Holds the general-purpose properties that a model element carries on top of ModelElement35:
 * visibility, stereotypes, tagged values, quality data, comments, documentation, voices,
 * references, transit endpoints, a group of PM attributes and a user id. Each setter stores the
 * new value and then calls commitChange, fireChange and registerChange in that order, and
 * element-valued setters also rewire back-reference listeners on the values they hold.
 * String-keyed dispatch methods route a property key to the matching typed setter or getter and
 * pass unknown keys to the superclass. buildSaveStateInner writes mostly non-default values, and
 * loadChildren and loadExtras read them back through the same setters, so loading raises the same
 * change events as editing. The list-valued properties are created empty on first access through
 * their no-argument getters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key constant below equals the string literal that the dispatch, save and load methods match
 * on, because those methods use literals and not the constants; renaming a constant alone changes
 * no property name.
 */
public class ElementProperties12 extends ModelElement35 implements v.IDeepHistory {
   public static final String visibilityKey = "visibility";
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
   /**
    * The stored key spells "userID" with a capital D, while the field and accessors use userId.
    */
   public static final String userIdKey = "userID";
   public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
   /**
    * Starts at UNSPECIFIED, and setVisibility turns null into UNSPECIFIED, so getName can be
    * called on it without a null check; UNSPECIFIED is never written on save.
    */
   private Visibility visibility = Visibility.UNSPECIFIED;
   /**
    * Stays null until getStereotypes(true) or a setter installs a list; the no-argument getter
    * creates an empty list without firing a change.
    */
   private StereotypeList stereotypes = null;
   /**
    * Created lazily through getReferenceProperty when a list with at least one element is set, and
    * cleared to null when the list itself is set to null.
    */
   private ChangeListener2 stereotypesListener;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 means no score: it is the descriptor default, and buildSaveStateInner skips it, so an
    * unscored element saves no qualityScore attribute.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsListener;
   /**
    * Filled in by onChange and handed to the comments descriptor in getProperty; stays null if
    * onChange was never called for this key.
    */
   private ElementFactory5 commentsSource;
   /**
    * Rich documentation text; null means none, and in that case getDocumentation falls back to
    * documentationPlain.
    */
   private String documentation;
   /**
    * Plain documentation text, empty by default; the empty string is not saved, but null is.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesSource;
   private ReferenceList references = null;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesSource;
   private String transitFrom = null;
   private String transitTo = null;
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
    * Both PM defaults are fetched from DefaultsProvider when the element is constructed, and both
    * are always written on save, even when null.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 means no numeric value recorded and is not written on save.
    */
   private int userIdLastNumericValue = 0;

   public ElementProperties12(ElementType elementType) {
      super(elementType);
   }

   /**
    * Has no equality check, so every call fires and registers a change, even when the value is the
    * same.
    */
   public void setVisibility(Visibility newValue) {
      // Mapping null to UNSPECIFIED keeps the field non-null, which the getName calls in the event
      // below depend on.
      if (newValue == null) {
         newValue = Visibility.UNSPECIFIED;
      }

      Visibility oldValue = this.visibility;
      this.visibility = newValue;
      this.commitChange();
      // The event carries the visibility names, not the enum values.
      this.fireChange("visibility", oldValue.getName(), newValue.getName());
      this.registerChange();
   }

   public Visibility getVisibility() {
      return this.visibility;
   }

   /**
    * Builds a fresh descriptor on every call; each key maps to one descriptor type, and any key
    * not listed falls through to the superclass.
    */
   public PropertyDescriptor getProperty(String key) {
      if ("visibility".equals(key)) {
         // The descriptor offers the seven visibility labels with "Unspecified" as its default.
         return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
      } else if ("stereotypes".equals(key)) {
         // Passes getStereotypes(true), so asking for this descriptor creates an empty stereotype
         // list when none exists yet.
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypes(true));
      } else if ("taggedValues".equals(key)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(key)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(key)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if ("comments".equals(key)) {
         // Uses whatever factory onChange last stored for "comments"; the voices and references
         // descriptors below work the same way with their own sources.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
      } else if ("documentation".equals(key)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if ("voices".equals(key)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
      } else if ("references".equals(key)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
      } else if ("transitFrom".equals(key)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      } else if ("transitTo".equals(key)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      } else if ("pmStatus".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(key)) {
         // The default shown by the descriptor is read from DefaultsProvider again at this call,
         // not taken from the field.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(key)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(key)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if ("userID".equals(key)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else {
         return "userIDLastNumericValue".equals(key) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(key);
      }
   }

   /**
    * Returns the cached listener for a collection key and creates it on first request; stereotypes
    * get a StereotypeListener and the other three keys get a CollectionListener. Tagged values and
    * PM values are not handled here, because their setters build their own listeners.
    */
   public ChangeListener2 getReferenceProperty(String key) {
      if ("stereotypes".equals(key)) {
         if (this.stereotypesListener == null) {
            this.stereotypesListener = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesListener;
      } else if ("comments".equals(key)) {
         if (this.commentsListener == null) {
            this.commentsListener = new CollectionListener(this, "comments");
         }

         return this.commentsListener;
      } else if ("voices".equals(key)) {
         if (this.voicesListener == null) {
            this.voicesListener = new CollectionListener(this, "voices");
         }

         return this.voicesListener;
      } else if ("references".equals(key)) {
         if (this.referencesListener == null) {
            this.referencesListener = new CollectionListener(this, "references");
         }

         return this.referencesListener;
      } else {
         return super.getReferenceProperty(key);
      }
   }

   /**
    * Extends the superclass's saved element, adding an attribute or child for each property that
    * differs from its default; loadChildren and loadExtras read these same names back.
    */
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement e = super.buildSaveStateInner(context);
      // UNSPECIFIED is omitted; on load the missing attribute reads as -1, which loadExtras passes
      // to setVisibility(null), giving UNSPECIFIED again.
      if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
         this.writeInt(e, "visibility", this.visibility == null ? -1 : this.visibility.code);
      }

      if (this.stereotypes != null) {
         // Stereotypes and the PM values are written with a false final flag, and tagged values,
         // comments, voices and references are written with true; the matching reads use the same
         // flags.
         this.writeChild(e, context, "stereotypes", this.stereotypes, false);
      }

      if (this.taggedValues != null) {
         this.writeChild(e, context, "taggedValues", this.taggedValues, true);
      }

      if (this.qualityScore != -1) {
         this.writeInt(e, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(e, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         this.writeChild(e, context, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(e, "documentation", this.documentation);
      }

      // An empty plain text is skipped, but null is still written; on load a missing attribute
      // keeps the current plain text.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         this.writeString(e, "documentation_plain", this.documentationPlain);
      }

      if (this.voices != null) {
         this.writeChild(e, context, "voices", this.voices, true);
      }

      if (this.references != null) {
         this.writeChild(e, context, "references", this.references, true);
      }

      if (this.transitFrom != null) {
         this.writeString(e, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(e, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {
         this.writeChild(e, context, "pmStatus", this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {
         this.writeChild(e, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {
         this.writeChild(e, context, "pmPriority", this.pmPriority, false);
      }

      if (this.pmVersion != null) {
         this.writeChild(e, context, "pmVersion", this.pmVersion, false);
      }

      if (this.pmIteration != null) {
         this.writeChild(e, context, "pmIteration", this.pmIteration, false);
      }

      if (this.pmPhase != null) {
         this.writeChild(e, context, "pmPhase", this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {
         this.writeChild(e, context, "pmDiscipline", this.pmDiscipline, false);
      }

      // Written unconditionally, because loadChildren reads these two with a null default, and a
      // missing attribute would otherwise reset them to null.
      this.writeString(e, "pmAuthor", this.pmAuthor);
      this.writeString(e, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(e, "pmLastModified", this.pmLastModified);
      }

      if (this.userId != null) {
         this.writeString(e, "userID", this.userId);
      }

      if (this.userIdLastNumericValue != 0) {
         this.writeInt(e, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      return e;
   }

   /**
    * Runs after the superclass load. Each read uses the current field as its default, so a missing
    * attribute keeps the current value and the setter sees no change. The exceptions are pmAuthor
    * and pmCreateDateTime, which default to null.
    */
   protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(e, context, options);
      // The tagged values are replaced only when the file has them; a missing child keeps the
      // existing list.
      TaggedValueList newTaggedValues = (TaggedValueList)this.readChild(e, context, "taggedValues", this.taggedValues, true, options);
      if (newTaggedValues != null) {
         this.setTaggedValues(newTaggedValues);
      }

      this.setQualityScore(this.readInt(e, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(e, "qualityReason", this.qualityReason));
      // A missing comments child gives null and clears the list through setComments(null), so
      // unlike tagged values an absent collection is emptied and not kept.
      ModelNode2[] comments = this.readChildren(e, context, "comments", (ModelNode2[])null, true, options);
      // Shared element count for the comments, voices and references loops below.
      int length;
      if (comments == null) {
         this.setComments((CommentList)null);
      } else {
         length = comments.length;
         // setComments runs on the still-empty list, so its per-child listener and tracker loop
         // sees no elements; the loaded comments reach the list only through the list's own add.
         this.setComments(new CommentList());

         for(int i = 0; i < length; ++i) {
            this.comments.add(comments[i]);
         }
      }

      this.setDocumentation(this.readString(e, "documentation", this.documentation));
      // Rich and plain documentation are loaded separately, in that order; both setters fire the
      // same "documentation" event.
      this.setDocumentationPlain(this.readString(e, "documentation_plain", this.documentationPlain));
      // Same pattern as comments: absent means cleared, present means a new empty list filled by
      // add.
      ModelNode2[] voices = this.readChildren(e, context, "voices", (ModelNode2[])null, true, options);
      if (voices == null) {
         this.setVoices((VoiceList)null);
      } else {
         length = voices.length;
         this.setVoices(new VoiceList());

         for(int i = 0; i < length; ++i) {
            this.voices.add(voices[i]);
         }
      }

      // Same pattern again for references.
      ModelNode2[] references = this.readChildren(e, context, "references", (ModelNode2[])null, true, options);
      if (references == null) {
         this.setReferences((ReferenceList)null);
      } else {
         length = references.length;
         this.setReferences(new ReferenceList());

         for(int i = 0; i < length; ++i) {
            this.references.add(references[i]);
         }
      }

      this.setTransitFrom(this.readString(e, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(e, "transitTo", this.transitTo));
      // The default is null, not the current value, so a saved element without pmAuthor loads with
      // pmAuthor null instead of the constructor's default author.
      this.setPmAuthor(this.readString(e, "pmAuthor", (String)null));
      // Same null default for the creation timestamp.
      this.setPmCreateDateTime(this.readString(e, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(e, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(e, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(e, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   /**
    * Loads visibility, stereotypes and the PM values after the superclass extras.
    */
   protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(e, context, options);
      // -1 marks an absent attribute; any other value is cast to char and resolved by
      // Visibility.fromCode.
      int tmpVisibility = this.readInt(e, "visibility", -1);
      if (tmpVisibility == -1) {
         this.setVisibility((Visibility)null);
      } else {
         this.setVisibility(Visibility.fromCode((char)tmpVisibility));
      }

      // Read with a false flag to match how buildSaveStateInner wrote it; null clears the
      // stereotypes, otherwise a new StereotypeListImpl is set first and then filled with add.
      ModelNode2[] stereotypes = this.readChildren(e, context, "stereotypes", (ModelNode2[])null, false, options);
      int length;
      if (stereotypes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         length = stereotypes.length;
         this.setStereotypes(new StereotypeListImpl(this));

         for(int i = 0; i < length; ++i) {
            this.stereotypes.add(stereotypes[i]);
         }
      }

      // Each PM value is set only when present, so an absent child keeps the current value instead
      // of clearing it; stereotypes above are cleared instead.
      PmStatus tmpPmStatus = (PmStatus)this.readChild(e, context, "pmStatus", this.pmStatus, false, options);
      if (tmpPmStatus != null) {
         this.setPmStatus(tmpPmStatus);
      }

      PmDifficulty tmpPmDifficulty = (PmDifficulty)this.readChild(e, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (tmpPmDifficulty != null) {
         this.setPmDifficulty(tmpPmDifficulty);
      }

      PmPriority tmpPmPriority = (PmPriority)this.readChild(e, context, "pmPriority", this.pmPriority, false, options);
      if (tmpPmPriority != null) {
         this.setPmPriority(tmpPmPriority);
      }

      PmVersion tmpPmVersion = (PmVersion)this.readChild(e, context, "pmVersion", this.pmVersion, false, options);
      if (tmpPmVersion != null) {
         this.setPmVersion(tmpPmVersion);
      }

      PmIteration tmpPmIteration = (PmIteration)this.readChild(e, context, "pmIteration", this.pmIteration, false, options);
      if (tmpPmIteration != null) {
         this.setPmIteration(tmpPmIteration);
      }

      PmPhase tmpPmPhase = (PmPhase)this.readChild(e, context, "pmPhase", this.pmPhase, false, options);
      if (tmpPmPhase != null) {
         this.setPmPhase(tmpPmPhase);
      }

      PmDiscipline tmpPmDiscipline = (PmDiscipline)this.readChild(e, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (tmpPmDiscipline != null) {
         this.setPmDiscipline(tmpPmDiscipline);
      }

   }

   /**
    * Only visibility is an enum here; the name is resolved by Visibility.fromName, and a null
    * result becomes UNSPECIFIED inside setVisibility.
    */
   public boolean setEnumProperty(String key, String value) {
      if ("visibility".equals(key)) {
         this.setVisibility(Visibility.fromName(value));
         return true;
      } else {
         return super.setEnumProperty(key, value);
      }
   }

   /**
    * Returns the visibility's name; other keys go to the superclass.
    */
   public String getStringProperty(String key) {
      if ("visibility".equals(key)) {
         Visibility current = this.getVisibility();
         return current == null ? null : current.getName();
      } else {
         return super.getStringProperty(key);
      }
   }

   /**
    * Visibility here goes through String.valueOf, which can differ from the getName text in
    * getStringProperty. "documentation" returns the plain text, not the rich text, and an unscored
    * quality score returns "-1".
    */
   public String getPropertyValue(String key) {
      if ("visibility".equals(key)) {
         return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
      } else if ("qualityScore".equals(key)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(key)) {
         return this.getQualityReason();
      } else if ("documentation".equals(key)) {
         return this.getDocumentationPlain();
      } else if ("transitFrom".equals(key)) {
         return this.getTransitFrom();
      } else if ("transitTo".equals(key)) {
         return this.getTransitTo();
      } else if ("pmAuthor".equals(key)) {
         return this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(key)) {
         return this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(key)) {
         return this.getPmLastModified();
      } else if ("userID".equals(key)) {
         return this.getUserId();
      } else {
         return "userIDLastNumericValue".equals(key) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(key);
      }
   }

   /**
    * Each recognised key replaces the whole list with a new wrapper around the given ElementList3.
    * A null value clears comments, voices and references, but stereotypes are always wrapped in a
    * new StereotypeListImpl, even for a null value.
    */
   public boolean setCollectionProperty(String key, ElementReference value) {
      if ("stereotypes".equals(key)) {
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      } else if ("comments".equals(key)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(key)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(key)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.setCollectionProperty(key, value);
      }
   }

   /**
    * Goes through the creating getters, so reading an absent collection installs and returns an
    * empty list.
    */
   public ElementReference getCollectionProperty(String key) {
      if ("stereotypes".equals(key)) {
         return this.getStereotypes();
      } else if ("comments".equals(key)) {
         return this.getComments();
      } else if ("voices".equals(key)) {
         return this.getVoices();
      } else {
         return "references".equals(key) ? this.getReferences() : super.getCollectionProperty(key);
      }
   }

   /**
    * Casts the value to the property's type, so a node of the wrong type throws
    * ClassCastException; null clears the property through its setter.
    */
   public boolean setElementProperty(String key, ModelNode2 value) {
      if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else if ("pmStatus".equals(key)) {
         this.setPmStatus((PmStatus)value);
         return true;
      } else if ("pmDifficulty".equals(key)) {
         this.setPmDifficulty((PmDifficulty)value);
         return true;
      } else if ("pmPriority".equals(key)) {
         this.setPmPriority((PmPriority)value);
         return true;
      } else if ("pmVersion".equals(key)) {
         this.setPmVersion((PmVersion)value);
         return true;
      } else if ("pmIteration".equals(key)) {
         this.setPmIteration((PmIteration)value);
         return true;
      } else if ("pmPhase".equals(key)) {
         this.setPmPhase((PmPhase)value);
         return true;
      } else if ("pmDiscipline".equals(key)) {
         this.setPmDiscipline((PmDiscipline)value);
         return true;
      } else {
         return super.setElementProperty(key, value);
      }
   }

   public ModelNode2 getElementProperty(String key) {
      if ("taggedValues".equals(key)) {
         return this.getTaggedValues();
      } else if ("pmStatus".equals(key)) {
         return this.getPmStatus();
      } else if ("pmDifficulty".equals(key)) {
         return this.getPmDifficulty();
      } else if ("pmPriority".equals(key)) {
         return this.getPmPriority();
      } else if ("pmVersion".equals(key)) {
         return this.getPmVersion();
      } else if ("pmIteration".equals(key)) {
         return this.getPmIteration();
      } else if ("pmPhase".equals(key)) {
         return this.getPmPhase();
      } else {
         return "pmDiscipline".equals(key) ? this.getPmDiscipline() : super.getElementProperty(key);
      }
   }

   /**
    * For tagged values, adding replaces the whole list exactly as setElementProperty does.
    */
   public boolean addElementProperty(String key, ModelNode2 value) {
      if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else {
         return super.addElementProperty(key, value);
      }
   }

   public ModelNode2 getElementRef(String key) {
      if ("taggedValues".equals(key)) {
         return this.getTaggedValues();
      } else {
         return super.getElementRef(key);
      }
   }

   /**
    * Reports true as soon as any reference, voice or comment, or the tagged-value list, is owned
    * by a diagram; otherwise the superclass decides. It reads the fields directly, so no empty
    * list is created, and stereotypes and PM values are not checked.
    */
   protected boolean isLocalOnly() {
      if (this.references != null) {
         Iterator iterator = this.references.iterator();

         while(iterator.hasNext()) {
            // Every element is cast to ModelElement35, so a list element of any other type throws
            // ClassCastException.
            ModelElement35 o = (ModelElement35)iterator.next();
            if (o.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voices != null) {
         Iterator iterator = this.voices.iterator();

         while(iterator.hasNext()) {
            ModelElement35 o = (ModelElement35)iterator.next();
            if (o.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.comments != null) {
         Iterator iterator = this.comments.iterator();

         while(iterator.hasNext()) {
            ModelElement35 o = (ModelElement35)iterator.next();
            if (o.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
         return true;
      } else {
         return super.isLocalOnly();
      }
   }

   /**
    * Returns false only when neither this class nor the superclass handles the key.
    */
   public boolean setIntProperty(String key, int value) {
      if ("qualityScore".equals(key)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(key)) {
         this.setUserIdLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(key, value);
      }
   }

   public int getIntProperty(String key) {
      if ("qualityScore".equals(key)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(key) ? this.getUserIdLastNumericValue() : super.getIntProperty(key);
      }
   }

   /**
    * "documentation" here writes the plain text; the rich text is set through setStringPropertyB.
    */
   public boolean setStringProperty(String key, String value) {
      if ("qualityReason".equals(key)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(key)) {
         this.setDocumentationPlain(value);
         return true;
      } else if ("transitFrom".equals(key)) {
         this.setTransitFrom(value);
         return true;
      } else if ("transitTo".equals(key)) {
         this.setTransitTo(value);
         return true;
      } else if ("pmAuthor".equals(key)) {
         this.setPmAuthor(value);
         return true;
      } else if ("pmCreateDateTime".equals(key)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if ("pmLastModified".equals(key)) {
         this.setPmLastModified(value);
         return true;
      } else if ("userID".equals(key)) {
         this.setUserId(value);
         return true;
      } else {
         return super.setStringProperty(key, value);
      }
   }

   /**
    * Replaces the whole list, with null clearing it, the same as setCollectionProperty;
    * stereotypes are not accepted here and go to the superclass.
    */
   public boolean addCollectionProperty(String key, ElementReference value) {
      if ("comments".equals(key)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(key)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(key)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.addCollectionProperty(key, value);
      }
   }

   /**
    * Uses the creating getters, so an absent list comes back empty, not null.
    */
   public ElementReference getListProperty(String key) {
      if ("comments".equals(key)) {
         return this.getComments();
      } else if ("voices".equals(key)) {
         return this.getVoices();
      } else {
         return "references".equals(key) ? this.getReferences() : super.getListProperty(key);
      }
   }

   /**
    * Stores the factory that getProperty later passes to the descriptor of the same collection
    * key.
    */
   public void onChange(String key, ElementFactory5 value) {
      if ("comments".equals(key)) {
         this.commentsSource = value;
      } else if ("voices".equals(key)) {
         this.voicesSource = value;
      } else if ("references".equals(key)) {
         this.referencesSource = value;
      } else {
         super.onChange(key, value);
      }

   }

   /**
    * The rich-text counterpart of setStringProperty's "documentation" branch.
    */
   public boolean setStringPropertyB(String key, String value) {
      if ("documentation".equals(key)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(key, value);
      }
   }

   /**
    * The flag is passed on as getDocumentation's asPlainText, which decides whether the plain
    * fallback goes through TextUtils.toHtml.
    */
   public String getStringPropertyFlag(String key, boolean doCheck) {
      if ("documentation".equals(key)) {
         return this.getDocumentation(doCheck);
      } else {
         return super.getStringPropertyFlag(key, doCheck);
      }
   }

   /**
    * Always fires the change events.
    */
   public void setStereotypes(StereotypeList value) {
      this.setStereotypes(value, true);
   }

   /**
    * Creates an empty list on first call, so it never returns null.
    */
   public StereotypeList getStereotypes() {
      return this.getStereotypes(true);
   }

   /**
    * The field is assigned before the old list is unwired, so listeners reached through
    * removeReferencedBy or release already see the new value. Lazy creation passes false for fire,
    * so merely reading the list records no change.
    */
   public void setStereotypes(StereotypeList value, boolean fire) {
      StereotypeList oldValue = this.stereotypes;
      this.stereotypes = value;
      // Old children lose their back-reference only when a listener exists; the old list is
      // released in either case.
      if (oldValue != null) {
         if (this.stereotypesListener != null) {
            ModelNode2[] kids = oldValue.getElements();
            int len = kids == null ? 0 : kids.length;

            for(int i = 0; i < len; ++i) {
               kids[i].removeReferencedBy(this.stereotypesListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] kids = value.getElements();
         int len = kids == null ? 0 : kids.length;
         // The listener is created only when the new list has at least one element; for an empty
         // list it stays as it was, which may be null.
         if (len > 0 && this.stereotypesListener == null) {
            this.stereotypesListener = this.getReferenceProperty("stereotypes");
         }

         for(int i = 0; i < len; ++i) {
            kids[i].addReferencedBy(this.stereotypesListener);
         }

         // Stereotypes attach with false as the last argument, while comments, voices and
         // references attach with true.
         value.attach(this, "stereotypes", false);
      } else {
         // Setting null drops the listener, so a later non-empty list creates a fresh one.
         this.stereotypesListener = null;
      }

      if (fire) {
         this.commitChange();
         this.fireChange("stereotypes", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * With create false this returns the field as is, which may be null.
    */
   protected StereotypeList getStereotypes(boolean create) {
      if (create && this.stereotypes == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Only a different instance counts as a change. Unlike the list setters, the events fire before
    * the listener is moved, and the old list is not released.
    */
   public void setTaggedValues(TaggedValueList value) {
      if (this.taggedValues != value) {
         TaggedValueList oldValue = this.taggedValues;
         this.taggedValues = value;
         this.commitChange();
         this.fireChange("taggedValues", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            // The listener is non-null here, because it is created whenever a non-null list is
            // stored and cleared only when null is stored.
            oldValue.removeReferencedBy(this.taggedValuesListener);
         }

         if (value != null) {
            if (this.taggedValuesListener == null) {
               this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }

            value.addReferencedBy(this.taggedValuesListener);
            // When the list has a direct ChangeTracker, the tracker starts tracking it and becomes
            // its repository; with none, this step is skipped.
            ChangeTracker ct = value.getDirectRepository();
            if (ct != null) {
               ct.track(value, false);
               value.setRepository(ct);
            }
         } else {
            this.taggedValuesListener = null;
         }
      }

   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   /**
    * Skips equal values, so reloading an unchanged score fires nothing.
    */
   public void setQualityScore(int newValue) {
      if (this.qualityScore != newValue) {
         int oldValue = this.qualityScore;
         this.qualityScore = newValue;
         this.commitChange();
         this.fireIntChange("qualityScore", oldValue, newValue);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   public void setQualityReason(String newValue) {
      // Identity first, then equals. Old null and new "x" passes on the null test; old "x" and new
      // null passes because "x".equals(null) is false; old "x" and new "x" stops. The same test
      // guards each String setter below.
      if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
         String oldValue = this.qualityReason;
         this.qualityReason = newValue;
         this.commitChange();
         this.fireChange("qualityReason", oldValue, newValue);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Always fires the change events.
    */
   public void setComments(CommentList value) {
      this.setComments(value, true);
   }

   /**
    * Creates an empty list on first call, so it never returns null.
    */
   public CommentList getComments() {
      return this.getComments(true);
   }

   /**
    * Same detach, attach and release order as setStereotypes. In addition, each new child with a
    * direct ChangeTracker is tracked and given that tracker as its repository, and its model views
    * are kept across those two calls.
    */
   public void setComments(CommentList value, boolean fire) {
      CommentList oldValue = this.comments;
      this.comments = value;
      ModelNode2[] kids;
      int len;
      if (oldValue != null) {
         if (this.commentsListener != null) {
            kids = oldValue.getElements();
            // getElements may return null, which counts as zero children.
            len = kids == null ? 0 : kids.length;

            for(int i = 0; i < len; ++i) {
               kids[i].removeReferencedBy(this.commentsListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         kids = value.getElements();
         len = kids == null ? 0 : kids.length;
         // The listener is fetched through getReferenceProperty, which also caches it in the
         // field, only when there is a child to attach it to.
         if (len > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(int i = 0; i < len; ++i) {
            kids[i].addReferencedBy(this.commentsListener);
            ChangeTracker ct = kids[i].getDirectRepository();
            if (ct != null) {
               // Stays null if getModelViewArray throws, and then the finally block restores
               // nothing.
               Subscription[] subs = null;
               try {
                  subs = kids[i].getModelViewArray();
                  ct.track(kids[i], false);
                  kids[i].setRepository(ct);
               } finally {
                  // put the saved model views back on the child
                  if (subs != null) {
                     kids[i].clearViewsNoCheck();

                     for(int si = 0; si < subs.length; ++si) {
                        kids[i].addModelView(subs[si]);
                     }
                  }

               }
            }
         }

         // Called even for an empty list, so the list is bound to this element under "comments"
         // before any element is added.
         value.attach(this, "comments", true);
      } else {
         this.commentsListener = null;
      }

      if (fire) {
         this.commitChange();
         this.fireChange("comments", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * With create false this may return null; lazy creation passes false for fire, so it records no
    * change.
    */
   protected CommentList getComments(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Fires "documentation" and then an htmlDocumentation flag change from false to true;
    * setDocumentationPlain fires the same two events.
    */
   public void setDocumentation(String newValue) {
      if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
         String oldValue = this.documentation;
         this.documentation = newValue;
         this.commitChange();
         this.fireChange("documentation", oldValue, newValue);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentation() {
      return this.getDocumentation(true);
   }

   /**
    * The rich text wins whenever it is non-null. Otherwise the plain text is returned, passed
    * through TextUtils.toHtml when the flag is true. Example: rich null and plain "a" gives
    * toHtml("a") for true and "a" for false.
    */
   public String getDocumentation(boolean asPlainText) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return asPlainText ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Changes only the plain text; the rich field is untouched, so while it is non-null
    * getDocumentation keeps returning it.
    */
   public void setDocumentationPlain(String newValue) {
      if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
         String oldValue = this.documentationPlain;
         this.documentationPlain = newValue;
         this.commitChange();
         this.fireChange("documentation", oldValue, newValue);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   /**
    * Returns the raw plain text, which may be empty or null.
    */
   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   /**
    * Always fires the change events.
    */
   public void setVoices(VoiceList value) {
      this.setVoices(value, true);
   }

   /**
    * Creates an empty list on first call, so it never returns null.
    */
   public VoiceList getVoices() {
      return this.getVoices(true);
   }

   /**
    * Same steps as setComments, for voices: the field is stored, old children are unwired, the old
    * list is released, new children are wired and tracked with their views kept, and then the list
    * is attached.
    */
   public void setVoices(VoiceList value, boolean fire) {
      VoiceList oldValue = this.voices;
      this.voices = value;
      ModelNode2[] kids;
      int len;
      if (oldValue != null) {
         if (this.voicesListener != null) {
            kids = oldValue.getElements();
            len = kids == null ? 0 : kids.length;

            for(int i = 0; i < len; ++i) {
               kids[i].removeReferencedBy(this.voicesListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         kids = value.getElements();
         len = kids == null ? 0 : kids.length;
         if (len > 0 && this.voicesListener == null) {
            this.voicesListener = this.getReferenceProperty("voices");
         }

         for(int i = 0; i < len; ++i) {
            kids[i].addReferencedBy(this.voicesListener);
            ChangeTracker ct = kids[i].getDirectRepository();
            if (ct != null) {
               Subscription[] subs = null;
               try {
                  subs = kids[i].getModelViewArray();
                  ct.track(kids[i], false);
                  kids[i].setRepository(ct);
               } finally {
                  // put the saved model views back on the child
                  if (subs != null) {
                     kids[i].clearViewsNoCheck();

                     for(int si = 0; si < subs.length; ++si) {
                        kids[i].addModelView(subs[si]);
                     }
                  }

               }
            }
         }

         // Called even for an empty list, which binds it to this element under "voices".
         value.attach(this, "voices", true);
      } else {
         this.voicesListener = null;
      }

      if (fire) {
         this.commitChange();
         this.fireChange("voices", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * With create false this may return null; lazy creation records no change.
    */
   protected VoiceList getVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   /**
    * Always fires the change events.
    */
   public void setReferences(ReferenceList value) {
      this.setReferences(value, true);
   }

   /**
    * Creates an empty list on first call, so it never returns null.
    */
   public ReferenceList getReferences() {
      return this.getReferences(true);
   }

   /**
    * Same steps as setComments, for references; isLocalOnly later walks the elements stored here.
    */
   public void setReferences(ReferenceList value, boolean fire) {
      ReferenceList oldValue = this.references;
      this.references = value;
      ModelNode2[] kids;
      int len;
      if (oldValue != null) {
         if (this.referencesListener != null) {
            kids = oldValue.getElements();
            len = kids == null ? 0 : kids.length;

            for(int i = 0; i < len; ++i) {
               kids[i].removeReferencedBy(this.referencesListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         kids = value.getElements();
         len = kids == null ? 0 : kids.length;
         if (len > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(int i = 0; i < len; ++i) {
            kids[i].addReferencedBy(this.referencesListener);
            ChangeTracker ct = kids[i].getDirectRepository();
            if (ct != null) {
               Subscription[] subs = null;
               try {
                  subs = kids[i].getModelViewArray();
                  ct.track(kids[i], false);
                  kids[i].setRepository(ct);
               } finally {
                  // put the saved model views back on the child
                  if (subs != null) {
                     kids[i].clearViewsNoCheck();

                     for(int si = 0; si < subs.length; ++si) {
                        kids[i].addModelView(subs[si]);
                     }
                  }

               }
            }
         }

         // Called even for an empty list, which binds it to this element under "references".
         value.attach(this, "references", true);
      } else {
         this.referencesListener = null;
      }

      if (fire) {
         this.commitChange();
         this.fireChange("references", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * With create false this may return null; lazy creation records no change.
    */
   protected ReferenceList getReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Stored as a plain string and written only when non-null.
    */
   public void setTransitFrom(String newValue) {
      if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
         String oldValue = this.transitFrom;
         this.transitFrom = newValue;
         this.commitChange();
         this.fireChange("transitFrom", oldValue, newValue);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * Same rules as setTransitFrom.
    */
   public void setTransitTo(String newValue) {
      if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
         String oldValue = this.transitTo;
         this.transitTo = newValue;
         this.commitChange();
         this.fireChange("transitTo", oldValue, newValue);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Identity change check. Events fire first, then the old value's back-reference is removed and
    * a PmListener for "pmStatus" is created if needed and added to the new value. The six PM
    * setters below follow the same steps with their own listener field and key.
    */
   public void setPmStatus(PmStatus value) {
      if (this.pmStatus != value) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = value;
         this.commitChange();
         this.fireChange("pmStatus", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            // The listener is non-null here, since it exists whenever a non-null value is stored.
            oldValue.removeReferencedBy(this.pmStatusListener);
         }

         if (value != null) {
            if (this.pmStatusListener == null) {
               this.pmStatusListener = new PmListener(this, "pmStatus");
            }

            value.addReferencedBy(this.pmStatusListener);
         } else {
            this.pmStatusListener = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same steps as setPmStatus, keyed "pmDifficulty".
    */
   public void setPmDifficulty(PmDifficulty value) {
      if (this.pmDifficulty != value) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = value;
         this.commitChange();
         this.fireChange("pmDifficulty", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyListener);
         }

         if (value != null) {
            if (this.pmDifficultyListener == null) {
               this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
            }

            value.addReferencedBy(this.pmDifficultyListener);
         } else {
            this.pmDifficultyListener = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same steps as setPmStatus, keyed "pmPriority".
    */
   public void setPmPriority(PmPriority value) {
      if (this.pmPriority != value) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = value;
         this.commitChange();
         this.fireChange("pmPriority", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityListener);
         }

         if (value != null) {
            if (this.pmPriorityListener == null) {
               this.pmPriorityListener = new PmListener(this, "pmPriority");
            }

            value.addReferencedBy(this.pmPriorityListener);
         } else {
            this.pmPriorityListener = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same steps as setPmStatus, keyed "pmVersion".
    */
   public void setPmVersion(PmVersion value) {
      if (this.pmVersion != value) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = value;
         this.commitChange();
         this.fireChange("pmVersion", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionListener);
         }

         if (value != null) {
            if (this.pmVersionListener == null) {
               this.pmVersionListener = new PmListener(this, "pmVersion");
            }

            value.addReferencedBy(this.pmVersionListener);
         } else {
            this.pmVersionListener = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same steps as setPmStatus, keyed "pmIteration".
    */
   public void setPmIteration(PmIteration value) {
      if (this.pmIteration != value) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = value;
         this.commitChange();
         this.fireChange("pmIteration", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationListener);
         }

         if (value != null) {
            if (this.pmIterationListener == null) {
               this.pmIterationListener = new PmListener(this, "pmIteration");
            }

            value.addReferencedBy(this.pmIterationListener);
         } else {
            this.pmIterationListener = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same steps as setPmStatus, keyed "pmPhase".
    */
   public void setPmPhase(PmPhase value) {
      if (this.pmPhase != value) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = value;
         this.commitChange();
         this.fireChange("pmPhase", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseListener);
         }

         if (value != null) {
            if (this.pmPhaseListener == null) {
               this.pmPhaseListener = new PmListener(this, "pmPhase");
            }

            value.addReferencedBy(this.pmPhaseListener);
         } else {
            this.pmPhaseListener = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same steps as setPmStatus, keyed "pmDiscipline".
    */
   public void setPmDiscipline(PmDiscipline value) {
      if (this.pmDiscipline != value) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = value;
         this.commitChange();
         this.fireChange("pmDiscipline", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineListener);
         }

         if (value != null) {
            if (this.pmDisciplineListener == null) {
               this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
            }

            value.addReferencedBy(this.pmDisciplineListener);
         } else {
            this.pmDisciplineListener = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * loadChildren calls this with null when the attribute is absent, which replaces the
    * constructor's default.
    */
   public void setPmAuthor(String newValue) {
      if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = newValue;
         this.commitChange();
         this.fireChange("pmAuthor", oldValue, newValue);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same null-on-absent load behaviour as setPmAuthor.
    */
   public void setPmCreateDateTime(String newValue) {
      if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = newValue;
         this.commitChange();
         this.fireChange("pmCreateDateTime", oldValue, newValue);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
    */
   public void setPmLastModified(String newValue) {
      if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = newValue;
         this.commitChange();
         this.fireChange("pmLastModified", oldValue, newValue);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the events, the element is passed to ElementIdManager.asElement on every real change,
    * including a change to null.
    */
   public void setUserId(String newValue) {
      if (this.userId != newValue && (this.userId == null || !this.userId.equals(newValue))) {
         String oldValue = this.userId;
         this.userId = newValue;
         this.commitChange();
         this.fireChange("userID", oldValue, newValue);
         this.registerChange();
         ElementIdManager.getInstance().asElement(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Skips equal values; 0 is the unset value, which is neither saved nor fired when reloaded
    * unchanged.
    */
   public void setUserIdLastNumericValue(int newValue) {
      if (this.userIdLastNumericValue != newValue) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = newValue;
         this.commitChange();
         this.fireIntChange("userIDLastNumericValue", oldValue, newValue);
         this.registerChange();
      }

   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }
}
