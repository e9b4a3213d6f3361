/*
 * Holds a model element's descriptive metadata (stereotypes, tagged values, quality score and
 * reason, comments, rich and plain documentation, voices, references, transit endpoints, seven pm*
 * element references, author, timestamps and user-ID counters) and exposes each feature through
 * typed setters and through name-keyed generic accessors. A setter that changes a value runs
 * commitChange and then fireChange, and most then run registerChange, so generic edits, XML
 * loading and direct calls notify listeners the same way. List features keep their items linked
 * back to this element through lazily created listeners. On replacement, those listeners are
 * detached from the old list's items and attached to the new list's items. buildSaveStateInner
 * writes non-default values to XML, and loadChildren and loadExtras read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementMetadata7 extends ModelElement {
   /**
    * Feature names shared by getProperty, the XML save and load code and the name-keyed accessors
    * below. Those methods compare against identical string literals rather than these constants,
    * so changing a constant alone does not change any stored or looked-up key.
    */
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
    * Stereotype list. It stays null until a setter or getStereotypesOrCreate(true) installs one,
    * and buildSaveStateInner skips it while it is null.
    */
   private StereotypeList stereotypeContainer = null;
   /**
    * Listener registered on every item of the current stereotype list. It is obtained on demand
    * through getReferenceProperty and reset to null when the list is cleared, so a later non-empty
    * list gets a fresh instance.
    */
   private ChangeListener2 stereotypesListener;
   /**
    * A single tagged-value container element rather than a list. Its listener is created in
    * setTaggedValues and dropped when the container is set to null.
    */
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 means no score. It is the constructor value, the descriptor default in getProperty, and
    * the one value buildSaveStateInner leaves out of the XML.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsListener;
   /**
    * Observers for comments, voices and references are stored by onChange and handed to the
    * ElementCommand descriptors that getProperty builds. Until onChange runs for a feature, that
    * feature's descriptor receives null.
    */
   private ElementFactory5 commentsObserver;
   /**
    * Rich documentation and its plain-text counterpart are independent fields. getDocumentation
    * returns the rich one whenever it is non-null and falls back to the plain one otherwise.
    */
   private String documentation;
   private String plainDocumentation;
   private VoiceList voices = null;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesObserver;
   private ReferenceList references = null;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesObserver;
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
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified;
   private String userID;
   /**
    * 0 means unset. It is both the constructor value and the value that save omits.
    */
   private int userIDLastNumericValue;

   /**
    * Author and creation time come from the shared DefaultsProvider at construction.
    * plainDocumentation starts as the empty string, which save omits, while every list and pm*
    * reference starts null.
    */
   public ElementMetadata7(ElementType type) {
      super(type);
      this.plainDocumentation = "";
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.pmLastModified = null;
      this.userID = null;
      this.userIDLastNumericValue = 0;
   }

   /**
    * This overload always passes event true, so replacing the list records an edit and notifies
    * listeners.
    */
   public void setStereotypes(StereotypeList list) {
      this.setStereotypes(list, true);
   }

   /**
    * Never returns null, because a missing list is created silently, without a change event,
    * through getStereotypesOrCreate.
    */
   public StereotypeList getStereotypes() {
      return this.getStereotypesOrCreate(true);
   }

   /**
    * Swaps the stereotype list and moves the back-references. Items of the old list lose this
    * element's listener and the old list is released; items of the new list gain the listener and
    * the new list is attached to this element under "stereotypes". The field is updated before
    * either list is touched. With event true, the method commits, fires "stereotypes" with the old
    * and new lists, and registers the change, in that order.
    */
   public void setStereotypes(StereotypeList list, boolean event) {
      StereotypeList old = this.stereotypeContainer;
      this.stereotypeContainer = list;
      int count;
      int index;
      if (old != null) {
         if (this.stereotypesListener != null) {
            // Items are detached only when a listener exists. The old list's items come from
            // getElements, while the new list is read with getItems below.
            ModelNode2[] elements = old.getElements();
            count = elements == null ? 0 : elements.length;

            for(index = 0; index < count; ++index) {
               elements[index].removeReferencedBy(this.stereotypesListener);
            }
         }

         // The old list is released whether or not any listener was detached from its items.
         old.release();
      }

      if (list != null) {
         ModelNode2[] elements = list.getItems();
         count = elements == null ? 0 : elements.length;
         // The listener is fetched only when there is at least one item to register it on. For
         // example, an empty new list with no listener yet skips this, the loop below runs zero
         // times, and the field stays null.
         if (count > 0 && this.stereotypesListener == null) {
            this.stereotypesListener = this.getReferenceProperty("stereotypes");
         }

         for(index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.stereotypesListener);
         }

         // Stereotype lists are attached with false, whereas comments, voices and references pass
         // true.
         list.attach(this, "stereotypes", false);
      } else {
         // Clearing the list also drops the listener, so the next non-empty list obtains a new one
         // from getReferenceProperty.
         this.stereotypesListener = null;
      }

      // Lazy creation passes event false, so simply reading an absent list does not record an edit
      // or notify anyone.
      if (event) {
         this.commitChange();
         this.fireChange("stereotypes", old, list);
         this.registerChange();
      }

   }

   /**
    * With create false, this can return null. With create true, an empty StereotypeListImpl is
    * installed without events, and later calls return that same instance.
    */
   protected StereotypeList getStereotypesOrCreate(boolean create) {
      if (create && this.stereotypeContainer == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypeContainer;
   }

   /**
    * Builds a fresh descriptor on every call, keyed by feature name, with a display label, a
    * boolean flag and either a default value or element-type filter; unknown names fall through to
    * the superclass. The stereotypes branch calls getStereotypesOrCreate(true), so merely asking
    * for that descriptor creates and attaches an empty list.
    */
   @Override
   public PropertyDescriptor getProperty(String name) {
      if ("stereotypes".equals(name)) {
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesOrCreate(true));
      } else if ("taggedValues".equals(name)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(name)) {
         return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if ("comments".equals(name)) {
         // The observer passed here is whatever onChange last stored for this feature. It may be
         // null.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsObserver);
      } else if ("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if ("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesObserver);
      } else if ("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesObserver);
      } else if ("transitFrom".equals(name)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      } else if ("transitTo".equals(name)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      } else if ("pmStatus".equals(name)) {
         return new EnumProperty(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(name)) {
         return new EnumProperty(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(name)) {
         return new EnumProperty(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(name)) {
         return new EnumProperty(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(name)) {
         return new EnumProperty(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(name)) {
         return new EnumProperty(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(name)) {
         return new EnumProperty(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(name)) {
         // The author and creation-time defaults are read from DefaultsProvider at call time,
         // which is the same source the constructor uses.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if ("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else {
         // Any name not matched above, including names of superclass features, is delegated to the
         // superclass.
         return "userIDLastNumericValue".equals(name) ? new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(name);
      }
   }

   /**
    * Returns the per-feature listener and creates it on first request: a StereotypeListener for
    * stereotypes, and a CollectionListener for comments, voices and references. Other features go
    * to the superclass. Repeated calls return the same instance until a setter clears the field.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String feature) {
      if ("stereotypes".equals(feature)) {
         if (this.stereotypesListener == null) {
            this.stereotypesListener = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesListener;
      } else if ("comments".equals(feature)) {
         if (this.commentsListener == null) {
            this.commentsListener = new CollectionListener(this, "comments");
         }

         return this.commentsListener;
      } else if ("voices".equals(feature)) {
         if (this.voicesListener == null) {
            this.voicesListener = new CollectionListener(this, "voices");
         }

         return this.voicesListener;
      } else if ("references".equals(feature)) {
         if (this.referencesListener == null) {
            this.referencesListener = new CollectionListener(this, "references");
         }

         return this.referencesListener;
      } else {
         return super.getReferenceProperty(feature);
      }
   }

   /**
    * Extends the superclass XML by writing each feature only when it differs from its unset value:
    * null for objects and strings, -1 for qualityScore and 0 for userIDLastNumericValue.
    * Stereotypes and the pm* children are written with the last argument false, matching how
    * loadExtras reads them. Tagged values and the three lists use true, matching loadChildren.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement xml = super.buildSaveStateInner(context);
      if (this.stereotypeContainer != null) {
         this.writeChild(xml, context, "stereotypes", this.stereotypeContainer, false);
      }

      if (this.taggedValues != null) {
         this.writeChild(xml, context, "taggedValues", this.taggedValues, true);
      }

      if (this.qualityScore != -1) {
         this.writeInt(xml, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(xml, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         this.writeChild(xml, context, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(xml, "documentation", this.documentation);
      }

      // Plain documentation is skipped only when it equals the empty string; a null value still
      // reaches writeString. For example, a new element with no plain text writes nothing here,
      // but after setPlainDocumentation(null) it writes the attribute.
      if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
         this.writeString(xml, "documentation_plain", this.plainDocumentation);
      }

      if (this.voices != null) {
         this.writeChild(xml, context, "voices", this.voices, true);
      }

      if (this.references != null) {
         this.writeChild(xml, context, "references", this.references, true);
      }

      if (this.transitFrom != null) {
         this.writeString(xml, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(xml, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {
         this.writeChild(xml, context, "pmStatus", this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {
         this.writeChild(xml, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {
         this.writeChild(xml, context, "pmPriority", this.pmPriority, false);
      }

      if (this.pmVersion != null) {
         this.writeChild(xml, context, "pmVersion", this.pmVersion, false);
      }

      if (this.pmIteration != null) {
         this.writeChild(xml, context, "pmIteration", this.pmIteration, false);
      }

      if (this.pmPhase != null) {
         this.writeChild(xml, context, "pmPhase", this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {
         this.writeChild(xml, context, "pmDiscipline", this.pmDiscipline, false);
      }

      // Author and creation time are written on every save, even when null.
      this.writeString(xml, "pmAuthor", this.pmAuthor);
      this.writeString(xml, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(xml, "pmLastModified", this.pmLastModified);
      }

      if (this.userID != null) {
         this.writeString(xml, "userID", this.userID);
      }

      if (this.userIDLastNumericValue != 0) {
         this.writeInt(xml, "userIDLastNumericValue", this.userIDLastNumericValue);
      }

      return xml;
   }

   /**
    * Reads this class's child features after the superclass ones and applies them through the
    * public setters. Each differing value therefore commits, fires and registers a change just as
    * a normal edit would. Stereotypes and the pm* children are read in loadExtras, not here.
    */
   @Override
   protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(xml, context, options);
      // The current container is passed as the fallback. A non-null result goes through
      // setTaggedValues, which moves the listener and re-tracks the container, while a null result
      // leaves the field unchanged.
      TaggedValueList oldTaggedValues = (TaggedValueList)this.readChild(xml, context, "taggedValues", this.taggedValues, true, options);
      if (oldTaggedValues != null) {
         this.setTaggedValues(oldTaggedValues);
      }

      // The current values are passed as the fallback argument. When readInt or readString returns
      // that value, the setter sees no difference and fires nothing.
      this.setQualityScore(this.readInt(xml, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(xml, "qualityReason", this.qualityReason));
      // A null result clears the comments list. Otherwise, an empty CommentList is installed first
      // and the loaded items are then appended to it. As a result, the setter sees zero items,
      // fetches no listener and tracks nothing before the add calls run.
      ModelNode2[] elements = this.readChildren(xml, context, "comments", (ModelNode2[])null, true, options);
      int count;
      int index;
      if (elements == null) {
         this.setComments((CommentList)null);
      } else {
         count = elements.length;
         this.setComments(new CommentList());

         for(index = 0; index < count; ++index) {
            this.comments.add(elements[index]);
         }
      }

      this.setDocumentation(this.readString(xml, "documentation", this.documentation));
      this.setPlainDocumentation(this.readString(xml, "documentation_plain", this.plainDocumentation));
      // Voices follow the same pattern as comments: a null result clears the list, and otherwise
      // an empty list is installed and then filled.
      ModelNode2[] elements2 = this.readChildren(xml, context, "voices", (ModelNode2[])null, true, options);
      if (elements2 == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = elements2.length;
         this.setVoices(new VoiceList());

         for(index = 0; index < count; ++index) {
            this.voices.add(elements2[index]);
         }
      }

      // References follow the same pattern as comments and voices.
      ModelNode2[] elements3 = this.readChildren(xml, context, "references", (ModelNode2[])null, true, options);
      if (elements3 == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = elements3.length;
         this.setReferences(new ReferenceList());

         for(index = 0; index < count; ++index) {
            this.references.add(elements3[index]);
         }
      }

      this.setTransitFrom(this.readString(xml, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(xml, "transitTo", this.transitTo));
      // Author and creation time use null as the fallback rather than the current value. If
      // readString returns that fallback, the constructor defaults are replaced by null, and the
      // next save writes null back.
      this.setPmAuthor(this.readString(xml, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(xml, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(xml, "pmLastModified", this.pmLastModified));
      // setUserID also calls ElementIdManager.updateCurrentUserId when the loaded value differs
      // from the current one.
      this.setUserID(this.readString(xml, "userID", this.userID));
      this.setUserIDLastNumericValue(this.readInt(xml, "userIDLastNumericValue", this.userIDLastNumericValue));
   }

   /**
    * This is a second load pass, run after the superclass's own extras, for stereotypes and the
    * seven pm* references. Stereotypes use the same install-empty-then-add pattern as the lists in
    * loadChildren, with a StereotypeListImpl owned by this element. Each pm* child replaces the
    * current value only when readChild returns non-null.
    */
   @Override
   protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(xml, context, options);
      ModelNode2[] elements = this.readChildren(xml, context, "stereotypes", (ModelNode2[])null, false, options);
      if (elements == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         int count = elements.length;
         // This setter call fires a change event, unlike the silent creation in
         // getStereotypesOrCreate.
         this.setStereotypes(new StereotypeListImpl(this));

         for(int index = 0; index < count; ++index) {
            this.stereotypeContainer.add(elements[index]);
         }
      }

      PmStatus oldPmStatus = (PmStatus)this.readChild(xml, context, "pmStatus", this.pmStatus, false, options);
      if (oldPmStatus != null) {
         this.setPmStatus(oldPmStatus);
      }

      PmDifficulty oldPmDifficulty = (PmDifficulty)this.readChild(xml, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (oldPmDifficulty != null) {
         this.setPmDifficulty(oldPmDifficulty);
      }

      PmPriority oldPmPriority = (PmPriority)this.readChild(xml, context, "pmPriority", this.pmPriority, false, options);
      if (oldPmPriority != null) {
         this.setPmPriority(oldPmPriority);
      }

      PmVersion oldPmVersion = (PmVersion)this.readChild(xml, context, "pmVersion", this.pmVersion, false, options);
      if (oldPmVersion != null) {
         this.setPmVersion(oldPmVersion);
      }

      PmIteration oldPmIteration = (PmIteration)this.readChild(xml, context, "pmIteration", this.pmIteration, false, options);
      if (oldPmIteration != null) {
         this.setPmIteration(oldPmIteration);
      }

      PmPhase oldPmPhase = (PmPhase)this.readChild(xml, context, "pmPhase", this.pmPhase, false, options);
      if (oldPmPhase != null) {
         this.setPmPhase(oldPmPhase);
      }

      PmDiscipline oldPmDiscipline = (PmDiscipline)this.readChild(xml, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (oldPmDiscipline != null) {
         this.setPmDiscipline(oldPmDiscipline);
      }

   }

   /**
    * Replaces whole lists by name and returns true for the four list features handled here.
    * Comments, voices and references map a null value to a null list. Stereotypes always wrap the
    * value in a new StereotypeListImpl owned by this element.
    */
   @Override
   public boolean setCollectionProperty(String property, ElementReference value) {
      if ("stereotypes".equals(property)) {
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      } else if ("comments".equals(property)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(property)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(property)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.setCollectionProperty(property, value);
      }
   }

   /**
    * Delegates to the getters, which create empty lists on demand, so these four names never yield
    * null.
    */
   @Override
   public ElementReference getCollectionProperty(String property) {
      if ("stereotypes".equals(property)) {
         return this.getStereotypes();
      } else if ("comments".equals(property)) {
         return this.getComments();
      } else if ("voices".equals(property)) {
         return this.getVoices();
      } else {
         return "references".equals(property) ? this.getReferences() : super.getCollectionProperty(property);
      }
   }

   /**
    * Sets the single-element features by name, casting to each feature's type. A non-null value of
    * another type throws ClassCastException before any state changes.
    */
   @Override
   public boolean setElementProperty(String property, ModelNode2 value) {
      if ("taggedValues".equals(property)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else if ("pmStatus".equals(property)) {
         this.setPmStatus((PmStatus)value);
         return true;
      } else if ("pmDifficulty".equals(property)) {
         this.setPmDifficulty((PmDifficulty)value);
         return true;
      } else if ("pmPriority".equals(property)) {
         this.setPmPriority((PmPriority)value);
         return true;
      } else if ("pmVersion".equals(property)) {
         this.setPmVersion((PmVersion)value);
         return true;
      } else if ("pmIteration".equals(property)) {
         this.setPmIteration((PmIteration)value);
         return true;
      } else if ("pmPhase".equals(property)) {
         this.setPmPhase((PmPhase)value);
         return true;
      } else if ("pmDiscipline".equals(property)) {
         this.setPmDiscipline((PmDiscipline)value);
         return true;
      } else {
         return super.setElementProperty(property, value);
      }
   }

   /**
    * Returns the current single-element value directly, so the result is null when the feature is
    * unset; nothing is created here.
    */
   @Override
   public ModelNode2 getElementProperty(String property) {
      if ("taggedValues".equals(property)) {
         return this.getTaggedValues();
      } else if ("pmStatus".equals(property)) {
         return this.getPmStatus();
      } else if ("pmDifficulty".equals(property)) {
         return this.getPmDifficulty();
      } else if ("pmPriority".equals(property)) {
         return this.getPmPriority();
      } else if ("pmVersion".equals(property)) {
         return this.getPmVersion();
      } else if ("pmIteration".equals(property)) {
         return this.getPmIteration();
      } else if ("pmPhase".equals(property)) {
         return this.getPmPhase();
      } else {
         return "pmDiscipline".equals(property) ? this.getPmDiscipline() : super.getElementProperty(property);
      }
   }

   /**
    * Only taggedValues is handled here. Adding a container replaces the current one through
    * setTaggedValues rather than merging the two.
    */
   @Override
   public boolean addElementProperty(String property, ModelNode2 value) {
      if ("taggedValues".equals(property)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else {
         return super.addElementProperty(property, value);
      }
   }

   @Override
   public ModelNode2 getElementRef(String property) {
      if ("taggedValues".equals(property)) {
         return this.getTaggedValues();
      } else {
         return super.getElementRef(property);
      }
   }

   /**
    * Returns true as soon as any item in references, voices or comments (checked in that order),
    * or the tagged-value container, reports isOwnedByDiagram. Otherwise the superclass decides.
    * Null lists are skipped rather than created, and every list item is cast to ModelElement35, so
    * each item must be of that type.
    */
   @Override
   protected boolean isLocalOnly() {
      Iterator i;
      if (this.references != null) {
         i = this.references.iterator();

         while(i.hasNext()) {
            ModelElement35 item = (ModelElement35)i.next();
            if (item.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voices != null) {
         i = this.voices.iterator();

         while(i.hasNext()) {
            ModelElement35 item = (ModelElement35)i.next();
            if (item.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.comments != null) {
         i = this.comments.iterator();

         while(i.hasNext()) {
            ModelElement35 item = (ModelElement35)i.next();
            if (item.isOwnedByDiagram()) {
               return true;
            }
         }
      }

      // The tagged-value check runs last and short-circuits the superclass call when it succeeds.
      return this.taggedValues != null && this.taggedValues.isOwnedByDiagram() ? true : super.isLocalOnly();
   }

   /**
    * Only the two int features are routed here. Other names go to the superclass, whose return
    * value is passed through.
    */
   @Override
   public boolean setIntProperty(String property, int value) {
      if ("qualityScore".equals(property)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(property)) {
         this.setUserIDLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(property, value);
      }
   }

   @Override
   public int getIntProperty(String property) {
      if ("qualityScore".equals(property)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(property) ? this.getUserIDLastNumericValue() : super.getIntProperty(property);
      }
   }

   /**
    * Returns each feature as text. Ints go through String.valueOf, so an unset quality score reads
    * as "-1". For "documentation", this returns the plain text and not the rich documentation
    * field.
    */
   @Override
   public String getPropertyValue(String property) {
      if ("qualityScore".equals(property)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(property)) {
         return this.getQualityReason();
      } else if ("documentation".equals(property)) {
         return this.getPlainDocumentation();
      } else if ("transitFrom".equals(property)) {
         return this.getTransitFrom();
      } else if ("transitTo".equals(property)) {
         return this.getTransitTo();
      } else if ("pmAuthor".equals(property)) {
         return this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(property)) {
         return this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(property)) {
         return this.getPmLastModified();
      } else if ("userID".equals(property)) {
         return this.getUserID();
      } else {
         return "userIDLastNumericValue".equals(property) ? String.valueOf(this.getUserIDLastNumericValue()) : super.getPropertyValue(property);
      }
   }

   /**
    * For "documentation", this writes the plain text. The rich field is set through
    * setStringPropertyB instead.
    */
   @Override
   public boolean setStringProperty(String property, String value) {
      if ("qualityReason".equals(property)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(property)) {
         this.setPlainDocumentation(value);
         return true;
      } else if ("transitFrom".equals(property)) {
         this.setTransitFrom(value);
         return true;
      } else if ("transitTo".equals(property)) {
         this.setTransitTo(value);
         return true;
      } else if ("pmAuthor".equals(property)) {
         this.setPmAuthor(value);
         return true;
      } else if ("pmCreateDateTime".equals(property)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if ("pmLastModified".equals(property)) {
         this.setPmLastModified(value);
         return true;
      } else if ("userID".equals(property)) {
         this.setUserID(value);
         return true;
      } else {
         return super.setStringProperty(property, value);
      }
   }

   /**
    * Handles the same lists as setCollectionProperty except stereotypes, which go to the
    * superclass here. The wrapped value replaces the whole current list.
    */
   @Override
   public boolean addCollectionProperty(String property, ElementReference value) {
      if ("comments".equals(property)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(property)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(property)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.addCollectionProperty(property, value);
      }
   }

   /**
    * Works like getCollectionProperty without stereotypes. The three lists are created on demand,
    * so they never come back null.
    */
   @Override
   public ElementReference getListProperty(String property) {
      if ("comments".equals(property)) {
         return this.getComments();
      } else if ("voices".equals(property)) {
         return this.getVoices();
      } else {
         return "references".equals(property) ? this.getReferences() : super.getListProperty(property);
      }
   }

   /**
    * Stores the observer for comments, voices or references and replaces any earlier one.
    * getProperty passes it to the next descriptor it builds for that feature.
    */
   @Override
   public void onChange(String feature, ElementFactory5 observer) {
      if ("comments".equals(feature)) {
         this.commentsObserver = observer;
      } else if ("voices".equals(feature)) {
         this.voicesObserver = observer;
      } else if ("references".equals(feature)) {
         this.referencesObserver = observer;
      } else {
         super.onChange(feature, observer);
      }

   }

   /**
    * Sets the rich documentation field, the counterpart of the plain-text path in
    * setStringProperty.
    */
   @Override
   public boolean setStringPropertyB(String property, String value) {
      if ("documentation".equals(property)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(property, value);
      }
   }

   /**
    * The flag is forwarded to getDocumentation, so true converts the plain text to HTML when no
    * rich documentation exists.
    */
   @Override
   public String getStringPropertyFlag(String property, boolean value) {
      return "documentation".equals(property) ? this.getDocumentation(value) : super.getStringPropertyFlag(property, value);
   }

   /**
    * Acts only when a different container is given. Events fire first, then the old container
    * loses the listener and the new one gains it. A new container with a direct repository is
    * tracked there and given that repository as its own.
    */
   public void setTaggedValues(TaggedValueList list) {
      if (this.taggedValues != list) {
         TaggedValueList old = this.taggedValues;
         this.taggedValues = list;
         this.commitChange();
         this.fireChange("taggedValues", old, list);
         this.registerChange();
         if (old != null) {
            // A non-null old container was installed by this method, which set the listener at
            // that time, so the same instance is detached here.
            old.removeReferencedBy(this.taggedValuesListener);
         }

         if (list != null) {
            if (this.taggedValuesListener == null) {
               this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }

            list.addReferencedBy(this.taggedValuesListener);
            ChangeTracker repository = list.getDirectRepository();
            if (repository != null) {
               repository.track(list, false);
               list.setRepository(repository);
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
    * Plain int comparison. Setting -1 marks the score as unset, and save then omits it.
    */
   public void setQualityScore(int value) {
      if (this.qualityScore != value) {
         int old = this.qualityScore;
         this.qualityScore = value;
         this.commitChange();
         this.fireChange("qualityScore", old, value);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Skips the update when the new value is the same reference or is equal by equals. For example,
    * an old "a" and a new "a" in another instance fail the second test, so nothing fires. Null to
    * null is caught by the first test, and null to any string counts as a change.
    */
   public void setQualityReason(String value) {
      if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String old = this.qualityReason;
         this.qualityReason = value;
         this.commitChange();
         this.fireChange("qualityReason", (Object)old, (Object)value);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   public void setComments(CommentList list) {
      this.setComments(list, true);
   }

   public CommentList getComments() {
      return this.getCommentsOrCreate(true);
   }

   /**
    * Performs the same swap as setStereotypes, and also tracks each new item that has a direct
    * repository there and assigns that repository to the item. The item's model views are copied
    * before tracking and restored in the finally block, after clearing, so the item ends with the
    * same views whether tracking succeeds or throws.
    */
   public void setComments(CommentList list, boolean event) {
      CommentList old = this.comments;
      this.comments = list;
      int count;
      int index;
      if (old != null) {
         if (this.commentsListener != null) {
            ModelNode2[] elements = old.getElements();
            count = elements == null ? 0 : elements.length;

            for(index = 0; index < count; ++index) {
               elements[index].removeReferencedBy(this.commentsListener);
            }
         }

         old.release();
      }

      if (list != null) {
         ModelNode2[] elements = list.getItems();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.commentsListener);
            ChangeTracker repository = elements[index].getDirectRepository();
            if (repository != null) {
               // extras stays null if getModelViewArray itself throws, and in that case the
               // finally block leaves the views untouched.
               Subscription[] extras = null;

               try {
                  extras = elements[index].getModelViewArray();
                  repository.track(elements[index], false);
                  elements[index].setRepository(repository);
               } finally {
                  if (extras != null) {
                     elements[index].clearViewsNoCheck();

                     for(int i = 0; i < extras.length; ++i) {
                        elements[index].addModelView(extras[i]);
                     }
                  }

               }
            }
         }

         // Comments are attached with true, as voices and references are.
         list.attach(this, "comments", true);
      } else {
         this.commentsListener = null;
      }

      if (event) {
         this.commitChange();
         this.fireChange("comments", old, list);
         this.registerChange();
      }

   }

   /**
    * With create false, this can return null. Otherwise, an empty CommentList is installed
    * silently with event false and then reused on later calls.
    */
   protected CommentList getCommentsOrCreate(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Fires "documentation" with the old and new text, registers the change, and then fires an
    * "htmlDocumentation" event with false and true as its values.
    */
   public void setDocumentation(String value) {
      if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String old = this.documentation;
         this.documentation = value;
         this.commitChange();
         this.fireChange("documentation", (Object)old, (Object)value);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   /**
    * Passes true, so when no rich documentation exists the plain text comes back converted by
    * TextUtils.toHtml.
    */
   public String getDocumentationOrPlain() {
      return this.getDocumentation(true);
   }

   /**
    * Rich documentation wins whenever it is non-null. Otherwise, plain set to true returns
    * TextUtils.toHtml of the plain text, and false returns the plain text as stored.
    */
   public String getDocumentation(boolean plain) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return plain ? TextUtils.toHtml(this.plainDocumentation) : this.plainDocumentation;
      }
   }

   /**
    * Uses the same "documentation" event name as setDocumentation, so a listener on that name sees
    * changes to either field, followed by the same "htmlDocumentation" event.
    */
   public void setPlainDocumentation(String value) {
      if (this.plainDocumentation != value && (this.plainDocumentation == null || !this.plainDocumentation.equals(value))) {
         String old = this.plainDocumentation;
         this.plainDocumentation = value;
         this.commitChange();
         this.fireChange("documentation", (Object)old, (Object)value);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getPlainDocumentation() {
      return this.plainDocumentation;
   }

   public void setVoices(VoiceList list) {
      this.setVoices(list, true);
   }

   public VoiceList getVoices() {
      return this.getVoicesOrCreate(true);
   }

   /**
    * Mirrors setComments for the voices list and its listener, including repository tracking with
    * view preservation and attaching with true.
    */
   public void setVoices(VoiceList list, boolean event) {
      VoiceList old = this.voices;
      this.voices = list;
      int count;
      int index;
      if (old != null) {
         if (this.voicesListener != null) {
            ModelNode2[] elements = old.getElements();
            count = elements == null ? 0 : elements.length;

            for(index = 0; index < count; ++index) {
               elements[index].removeReferencedBy(this.voicesListener);
            }
         }

         old.release();
      }

      if (list != null) {
         ModelNode2[] elements = list.getItems();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.voicesListener == null) {
            this.voicesListener = this.getReferenceProperty("voices");
         }

         for(index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.voicesListener);
            ChangeTracker repository = elements[index].getDirectRepository();
            if (repository != null) {
               Subscription[] extras = null;

               try {
                  extras = elements[index].getModelViewArray();
                  repository.track(elements[index], false);
                  elements[index].setRepository(repository);
               } finally {
                  if (extras != null) {
                     elements[index].clearViewsNoCheck();

                     for(int i = 0; i < extras.length; ++i) {
                        elements[index].addModelView(extras[i]);
                     }
                  }

               }
            }
         }

         list.attach(this, "voices", true);
      } else {
         this.voicesListener = null;
      }

      if (event) {
         this.commitChange();
         this.fireChange("voices", old, list);
         this.registerChange();
      }

   }

   /**
    * Silent lazy creation of an empty VoiceList, as in the comments and stereotypes variants.
    */
   protected VoiceList getVoicesOrCreate(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   public void setReferences(ReferenceList list) {
      this.setReferences(list, true);
   }

   public ReferenceList getReferences() {
      return this.getReferencesOrCreate(true);
   }

   /**
    * Mirrors setComments for the references list and its listener. Detaching, release, tracking
    * and the final event sequence are the same.
    */
   public void setReferences(ReferenceList list, boolean event) {
      ReferenceList old = this.references;
      this.references = list;
      int count;
      int index;
      if (old != null) {
         if (this.referencesListener != null) {
            ModelNode2[] elements = old.getElements();
            count = elements == null ? 0 : elements.length;

            for(index = 0; index < count; ++index) {
               elements[index].removeReferencedBy(this.referencesListener);
            }
         }

         old.release();
      }

      if (list != null) {
         ModelNode2[] elements = list.getItems();
         count = elements == null ? 0 : elements.length;
         if (count > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(index = 0; index < count; ++index) {
            elements[index].addReferencedBy(this.referencesListener);
            ChangeTracker repository = elements[index].getDirectRepository();
            if (repository != null) {
               Subscription[] extras = null;

               try {
                  extras = elements[index].getModelViewArray();
                  repository.track(elements[index], false);
                  elements[index].setRepository(repository);
               } finally {
                  if (extras != null) {
                     elements[index].clearViewsNoCheck();

                     for(int i = 0; i < extras.length; ++i) {
                        elements[index].addModelView(extras[i]);
                     }
                  }

               }
            }
         }

         list.attach(this, "references", true);
      } else {
         this.referencesListener = null;
      }

      if (event) {
         this.commitChange();
         this.fireChange("references", old, list);
         this.registerChange();
      }

   }

   /**
    * Silent lazy creation of an empty ReferenceList. With create false, this can return null.
    */
   protected ReferenceList getReferencesOrCreate(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Detects changes with the same identity-then-equals test as setQualityReason, so equal strings
    * in different instances fire nothing.
    */
   public void setTransitFrom(String value) {
      if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String old = this.transitFrom;
         this.transitFrom = value;
         this.commitChange();
         this.fireChange("transitFrom", (Object)old, (Object)value);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String value) {
      if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
         String old = this.transitTo;
         this.transitTo = value;
         this.commitChange();
         this.fireChange("transitTo", (Object)old, (Object)value);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Compares by identity only. After the events, the old value loses the listener and the new one
    * gains a PmListener created on first need; clearing the value drops the listener. The other
    * six pm* setters follow this same sequence under their own feature names.
    */
   public void setPmStatus(PmStatus value) {
      if (this.pmStatus != value) {
         PmStatus old = this.pmStatus;
         this.pmStatus = value;
         this.commitChange();
         this.fireChange("pmStatus", old, value);
         this.registerChange();
         // A non-null old value was installed here with the listener already set, so the same
         // PmListener is removed from it.
         if (old != null) {
            old.removeReferencedBy(this.pmStatusListener);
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
    * Same sequence as setPmStatus, under the "pmDifficulty" feature name and with its own listener
    * field.
    */
   public void setPmDifficulty(PmDifficulty value) {
      if (this.pmDifficulty != value) {
         PmDifficulty old = this.pmDifficulty;
         this.pmDifficulty = value;
         this.commitChange();
         this.fireChange("pmDifficulty", old, value);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDifficultyListener);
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

   public void setPmPriority(PmPriority value) {
      if (this.pmPriority != value) {
         PmPriority old = this.pmPriority;
         this.pmPriority = value;
         this.commitChange();
         this.fireChange("pmPriority", old, value);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPriorityListener);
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

   public void setPmVersion(PmVersion value) {
      if (this.pmVersion != value) {
         PmVersion old = this.pmVersion;
         this.pmVersion = value;
         this.commitChange();
         this.fireChange("pmVersion", old, value);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmVersionListener);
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
    * Same sequence as setPmStatus, under the "pmIteration" feature name.
    */
   public void setPmIteration(PmIteration value) {
      if (this.pmIteration != value) {
         PmIteration old = this.pmIteration;
         this.pmIteration = value;
         this.commitChange();
         this.fireChange("pmIteration", old, value);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmIterationListener);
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

   public void setPmPhase(PmPhase value) {
      if (this.pmPhase != value) {
         PmPhase old = this.pmPhase;
         this.pmPhase = value;
         this.commitChange();
         this.fireChange("pmPhase", old, value);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPhaseListener);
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

   public void setPmDiscipline(PmDiscipline value) {
      if (this.pmDiscipline != value) {
         PmDiscipline old = this.pmDiscipline;
         this.pmDiscipline = value;
         this.commitChange();
         this.fireChange("pmDiscipline", old, value);
         this.registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDisciplineListener);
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
    * loadChildren calls this with readString's result and a null fallback, so author can become
    * null through loading.
    */
   public void setPmAuthor(String value) {
      if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String old = this.pmAuthor;
         this.pmAuthor = value;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)old, (Object)value);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same string change test as the other setters. loadChildren also uses a null fallback for this
    * value.
    */
   public void setPmCreateDateTime(String value) {
      if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String old = this.pmCreateDateTime;
         this.pmCreateDateTime = value;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)old, (Object)value);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Uses the same string change test, then commits and fires a "pmLastModified" event.
    */
   public void setPmLastModified(String value) {
      if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String old = this.pmLastModified;
         this.pmLastModified = value;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)old, (Object)value);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the usual events, ElementIdManager.updateCurrentUserId receives this element. An
    * unchanged value skips that call as well as the events.
    */
   public void setUserID(String value) {
      if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
         String old = this.userID;
         this.userID = value;
         this.commitChange();
         this.fireChange("userID", (Object)old, (Object)value);
         this.registerChange();
         ElementIdManager.getInstance().updateCurrentUserId(this);
      }

   }

   public String getUserID() {
      return this.userID;
   }

   /**
    * Plain int comparison. 0 is the unset value that save omits.
    */
   public void setUserIDLastNumericValue(int value) {
      if (this.userIDLastNumericValue != value) {
         int old = this.userIDLastNumericValue;
         this.userIDLastNumericValue = value;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", old, value);
         this.registerChange();
      }

   }

   public int getUserIDLastNumericValue() {
      return this.userIDLastNumericValue;
   }
}
