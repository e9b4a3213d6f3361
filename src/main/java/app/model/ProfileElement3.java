/*
 * Holds the profile data of a model element: stereotype, comment, voice and reference lists, a
 * tagged-value list, seven project-management enum children, and a set of plain string and int
 * fields. Callers reach each value through typed getters and setters or through name-keyed
 * dispatch methods, which hand any name they do not claim to ModelElement. Scalar setters store
 * the value and then call commitChange, fireChange and registerChange. Child and list setters also
 * put a cached ChangeListener2 into each child's referenced-by set and take it out of the child
 * being replaced. buildSaveStateInner writes only the values that differ from their defaults, and
 * loadChildren and loadExtras read them back through the same setters, so loading fires change
 * events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProfileElement3
extends ModelElement {

   /**
    * Property-name keys used by the dispatch methods, by the events and by the saved XML. Several
    * methods spell the same names as string literals instead of these constants, so renaming a key
    * means changing both spellings. The plain documentation is saved as "documentation_plain",
    * which has no constant.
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
    * Stays null until ensureStereotypes or a setter fills it, so internal code that reads the
    * field directly must allow for null.
    */
   private StereotypeList stereotypes = null;

   /**
    * Listener placed in every stereotype's referenced-by set. It is cached so that the same
    * instance can later be removed, and it is dropped when the list is set to null.
    */
   private ChangeListener2 stereotypesFeature;

   private TaggedValueList taggedValues = null;

   private ChangeListener2 taggedValuesFeature;

   /**
    * -1 marks an unset score. buildSaveStateInner skips it, and the getProperty descriptor reports
    * -1 as the default.
    */
   private int qualityScore = -1;

   private String qualityReason = null;

   private CommentList comments = null;

   private ChangeListener2 commentsFeature;

   /**
    * Supplied by onChange and handed to the comments ElementCommand in getProperty. It is null
    * until onChange has run for "comments".
    */
   private ElementFactory5 commentsLink;

   /**
    * Rich documentation text. When it is null, getDocumentation falls back to plainDocumentation.
    */
   private String documentation;

   /**
    * buildSaveStateInner writes this field unless it equals the initial value, so a null here is
    * written.
    */
   private String plainDocumentation = "";

   private VoiceList voices = null;

   private ChangeListener2 voicesFeature;

   private ElementFactory5 voicesLink;

   private ReferenceList references = null;

   private ChangeListener2 referencesFeature;

   private ElementFactory5 referencesLink;

   private String transitFrom = null;

   private String transitTo = null;

   private PmStatus pmStatus = null;

   private ChangeListener2 pmStatusFeature;

   private PmDifficulty pmDifficulty = null;

   private ChangeListener2 pmDifficultyFeature;

   private PmPriority pmPriority = null;

   private ChangeListener2 pmPriorityFeature;

   private PmVersion pmVersion = null;

   private ChangeListener2 pmVersionFeature;

   private PmIteration pmIteration = null;

   private ChangeListener2 pmIterationFeature;

   private PmPhase pmPhase = null;

   private ChangeListener2 pmPhaseFeature;

   private PmDiscipline pmDiscipline = null;

   private ChangeListener2 pmDisciplineFeature;

   /**
    * Field initializers like this one run after super(type) returns. They are evaluated once per
    * instance, and the value is saved on every write, even if it was never changed.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

   private String pmLastModified = null;

   private String userID = null;

   /**
    * 0 is the unset value, and buildSaveStateInner writes the field only when it is nonzero.
    */
   private int userIDLastNumericValue = 0;

   public ProfileElement3(ElementType type) {

      super(type);

   }

   public void setStereotypes(StereotypeList stereotypeList) {

      // Passes startListening true, so a public replacement always commits and fires a
      // "stereotypes" change.
      setStereotypes(stereotypeList, true);

   }

   public StereotypeList getStereotypes() {

      // Passing true means this never returns null: the first call creates an empty list, and no
      // change event is fired for that creation.
      return this.ensureStereotypes(true);

   }

   public void setStereotypes(StereotypeList stereotypeList, boolean startListening) {

      // The old list is kept so that its elements can be unhooked from the listener and the list
      // released before the new one is wired up.
      StereotypeList oldValue = this.stereotypes;

      this.stereotypes = stereotypeList;

      // Takes the cached listener out of each old stereotype, then releases the old list. The
      // release happens even when no listener was ever created.
      if (oldValue != null) {
         if (this.stereotypesFeature != null) {
            ModelNode2[] array = oldValue.getElements();
            int length = array == null ? 0 : array.length;

            for (int i = 0; i < length; ++i) {
               array[i].removeReferencedBy(this.stereotypesFeature);
            }
         }
         oldValue.release();
      }

      if (stereotypeList != null) {
         ModelNode2[] array = stereotypeList.getElements();
         // getElements may return null, and that counts as zero elements, so the loop below does
         // not run.
         int length = array == null ? 0 : array.length;

         // The listener is fetched only when there is something to attach it to. Setting an empty
         // list while none exists leaves the feature null.
         if (length > 0 && this.stereotypesFeature == null) {
            this.stereotypesFeature = this.getReferenceProperty("stereotypes");
         }
         for (int i = 0; i < length; ++i) {
            array[i].addReferencedBy(this.stereotypesFeature);
         }

         // Stereotype lists are attached with false, while comment, voice and reference lists pass
         // true.
         stereotypeList.attach(this, "stereotypes", false);
      } else {

         // Dropping the listener means the next non-empty list gets a fresh one from
         // getReferenceProperty.
         this.stereotypesFeature = null;
      }

      // No equality guard comes first, so each call with startListening true fires a change, even
      // when the same list is passed again. ensureStereotypes passes false to avoid firing.
      if (startListening) {

         this.commitChange();

         this.fireChange("stereotypes", oldValue, stereotypeList);

         this.registerChange();
      }

   }

   protected StereotypeList ensureStereotypes(boolean createIfNecessary) {

      if (createIfNecessary && this.stereotypes == null) {

         // The new list is given this element as its owner and is installed without events. Lazy
         // creation is therefore invisible to listeners and to the change log.
         this.setStereotypes(
                 new StereotypeListImpl(this), false);
      }

      return this.stereotypes;

   }

   @Override
   public PropertyDescriptor getProperty(String propertyName) {

      // Each call builds a new descriptor, so callers should not count on getting the same
      // instance back. The label and default passed here are what the descriptor reports.
      PropertyDescriptor result;

      if ("stereotypes".equals(propertyName)) {

         // Building this descriptor forces the stereotype list into existence, as a side effect of
         // the request.
         result = new ProxyValueHolder(this, "stereotypes",
                 "Stereotypes", false,
                    new String[] { "Stereotype" }, this.ensureStereotypes(true));

      } else if ("taggedValues".equals(propertyName)) {

         result = new TaggedValuesDescriptor(this, "taggedValues",
                 "Tagged Values", true,
                    new String[] { "TaggedValueContainer" }, false);

      } else if ("qualityScore".equals(propertyName)) {

         // The default -1 matches the field's initial value and the unset test in
         // buildSaveStateInner.
         result = new IntPropertyDescriptor(this, "qualityScore",
                 "Quality Score", true, -1);

      } else if ("qualityReason".equals(propertyName)) {

         result = new StringProperty(this, "qualityReason",
                 "Quality Reason", true, null);

      } else if ("comments".equals(propertyName)) {

         // Uses commentsLink, which is null until onChange("comments", ...) has run.
         result = new ElementCommand(this, "comments",
                 "Comments", true,
                    new String[] { "Comment" }, this.commentsLink);

      } else if ("documentation".equals(propertyName)) {

         result = new DocumentationProperty(this, "documentation",
                 "Documentation", true, null);

      } else if ("voices".equals(propertyName)) {

         result = new ElementCommand(this, "voices",
                 "Voices", true,
                    new String[] { "Voice" }, this.voicesLink);

      } else if ("references".equals(propertyName)) {

         result = new ElementCommand(this, "references",
                 "References", true,
                    new String[] { "Reference" }, this.referencesLink);

      } else if (TRANSIT_FROM.equals(propertyName)) {

         result = new StringProperty(this, TRANSIT_FROM,
                 "Transit From", true, null);

      } else if (TRANSIT_TO.equals(propertyName)) {

         result = new StringProperty(this, TRANSIT_TO,
                 "Transit To", true, null);

      } else if (PM_STATUS.equals(propertyName)) {

         // Each of the seven project-management properties gets an enum descriptor whose allowed
         // type is named by the string array.
         result = new EnumPropertyDescriptor(this, PM_STATUS,
                 "Pm Status", true, new String[] { "PMStatus" });

      } else if (PM_DIFFICULTY.equals(propertyName)) {

         result = new EnumPropertyDescriptor(this, PM_DIFFICULTY,
                 "Pm Difficulty", true, new String[] { "PMDifficulty" });

      } else if (PM_PRIORITY.equals(propertyName)) {

         result = new EnumPropertyDescriptor(this, PM_PRIORITY,
                 "Pm Priority", true, new String[] { "PMPriority" });

      } else if (PM_VERSION.equals(propertyName)) {

         result = new EnumPropertyDescriptor(this, PM_VERSION,
                 "Pm Version", true, new String[] { "PMVersion" });

      } else if (PM_ITERATION.equals(propertyName)) {

         result = new EnumPropertyDescriptor(this, PM_ITERATION,
                 "Pm Iteration", true, new String[] { "PMIteration" });

      } else if (PM_PHASE.equals(propertyName)) {

         result = new EnumPropertyDescriptor(this, PM_PHASE,
                 "Pm Phase", true, new String[] { "PMPhase" });

      } else if (PM_DISCIPLINE.equals(propertyName)) {

         result = new EnumPropertyDescriptor(this, PM_DISCIPLINE,
                 "Pm Discipline", true, new String[] { "PMDiscipline" });

      } else if (PM_AUTHOR.equals(propertyName)) {

         // The default is looked up from DefaultsProvider when the descriptor is built, not copied
         // from the value the field received at construction.
         result = new StringProperty(this, PM_AUTHOR,
                 "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

      } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {

         result = new StringProperty(this, PM_CREATE_DATE_TIME,
                 "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

      } else if (PM_LAST_MODIFIED.equals(propertyName)) {

         result = new StringProperty(this, PM_LAST_MODIFIED,
                 "Pm Last Modified", true, null);

      } else if (USER_ID.equals(propertyName)) {

         result = new StringProperty(this, USER_ID,
                 "User ID", true, null);

      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {

         // The default 0 matches the field initializer and the nonzero test used when saving.
         result = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                 "User IDLast Numeric Value", true, 0);

      } else {

         // Names not claimed above go to ModelElement, so subclasses and the base class share one
         // lookup chain.
         result = super.getProperty(propertyName);
      }

      return result;

   }

   @Override
   public ChangeListener2 getReferenceProperty(String propertyName) {

      ChangeListener2 result;

      if ("stereotypes".equals(propertyName)) {
         // The listener is created once and cached. setStereotypes later removes this same
         // instance from each element, and removal depends on that identity.
         if (this.stereotypesFeature == null) {
            this.stereotypesFeature = new StereotypeListener(
                    this, "stereotypes");
         }
         result = this.stereotypesFeature;

      } else if ("comments".equals(propertyName)) {
         if (this.commentsFeature == null) {
            // Comments, voices and references each get their own CollectionListener, keyed by
            // their property name.
            this.commentsFeature = new CollectionListener(
                    this, "comments");
         }
         result = this.commentsFeature;

      } else if ("voices".equals(propertyName)) {
         if (this.voicesFeature == null) {
            this.voicesFeature = new CollectionListener(
                    this, "voices");
         }
         result = this.voicesFeature;

      } else if ("references".equals(propertyName)) {
         if (this.referencesFeature == null) {
            this.referencesFeature = new CollectionListener(
                    this, "references");
         }
         result = this.referencesFeature;

      } else {

         // Tagged values and the project-management enums are not handled here. Their setters
         // create their listeners directly, so those names reach the base class.
         result = super.getReferenceProperty(propertyName);
      }

      return result;

   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext context)
   throws IOException {

      // The base element's content is written first, and this class's children and attributes are
      // appended to the same XmlElement.
      XmlElement e = super.buildSaveStateInner(context);

      // Every optional value is written only when it differs from its default, either null, -1 or
      // 0. loadChildren passes the current value as its fallback, so a field that was skipped
      // keeps its default on load.
      if (this.stereotypes != null) {

         this.writeChild(e, context, "stereotypes",
                 this.stereotypes, false);
      }

      if (this.taggedValues != null) {

         this.writeChild(e, context, "taggedValues",
                 this.taggedValues, true);
      }

      if (this.qualityScore != -1) {

         this.writeInt(e, "qualityScore",
                 this.qualityScore);
      }

      if (this.qualityReason != null) {

         this.writeString(e, "qualityReason",
                 this.qualityReason);
      }

      if (this.comments != null) {

         this.writeChild(e, context, "comments",
                 this.comments, true);
      }

      if (this.documentation != null) {

         this.writeString(e, "documentation",
                 this.documentation);
      }

      // Writes when the plain text is null or non-empty, and skips only the exact initial value
      // "".
      if (this.plainDocumentation == null ||
              !this.plainDocumentation.equals("")) {

         this.writeString(e, "documentation_plain",
                 this.plainDocumentation);
      }

      if (this.voices != null) {

         this.writeChild(e, context, "voices",
                 this.voices, true);
      }

      if (this.references != null) {

         this.writeChild(e, context, "references",
                 this.references, true);
      }

      if (this.transitFrom != null) {

         this.writeString(e, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {

         this.writeString(e, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {

         this.writeChild(e, context, "pmStatus",
                 this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {

         this.writeChild(e, context, "pmDifficulty",
                 this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {

         this.writeChild(e, context, "pmPriority",
                 this.pmPriority, false);
      }

      if (this.pmVersion != null) {

         this.writeChild(e, context, "pmVersion",
                 this.pmVersion, false);
      }

      if (this.pmIteration != null) {

         this.writeChild(e, context, "pmIteration",
                 this.pmIteration, false);
      }

      if (this.pmPhase != null) {

         this.writeChild(e, context, "pmPhase",
                 this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {

         this.writeChild(e, context, "pmDiscipline",
                 this.pmDiscipline, false);
      }

      // Author and creation time are written without a null test, unlike the other strings.
      this.writeString(e, "pmAuthor", this.pmAuthor);

      this.writeString(e, "pmCreateDateTime", this.pmCreateDateTime);

      if (this.pmLastModified != null) {

         this.writeString(e, "pmLastModified", this.pmLastModified);
      }

      if (this.userID != null) {

         this.writeString(e, USER_ID, this.userID);
      }

      // Example: a value of 0 is omitted, and a value of 7 is written as the
      // userIDLastNumericValue integer.
      if (this.userIDLastNumericValue != 0) {

         this.writeInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
      }

      return e;

   }

   @Override
   protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {

      // The base children are loaded first. Stereotypes and the enum children are read later in
      // loadExtras, not here.
      super.loadChildren(e, context, options);

      TaggedValueList taggedValueList = (TaggedValueList) this.readChild(
              e, context, "taggedValues",
                 this.taggedValues, true, options);

      // A missing tagged-values child leaves the current list in place instead of clearing it.
      if (taggedValueList != null) {

         this.setTaggedValues(taggedValueList);
      }

      // Each scalar is read with its current value as the fallback. Because the setters skip equal
      // values, an absent attribute fires no event.
      this.setQualityScore(this.readInt(
                 e, "qualityScore", this.qualityScore));

      this.setQualityReason(this.readString(
                 e, "qualityReason", this.qualityReason));

      ModelNode2[] array = this.readChildren(e, context,
              "comments", (ModelNode2[]) null, true, options);

      // A null array clears the comments list. So, unlike tagged values, a missing comments child
      // removes any comments the element already has.
      if (array == null) {
         this.setComments((CommentList) null);

      } else {
         int size = array.length;
         // setComments runs on a still-empty list, so its per-element referenced-by and tracker
         // steps do nothing here. The loaded elements join afterwards through add.
         this.setComments(new CommentList());

         for (int i = 0; i < size; ++i) {
            this.comments.add(array[i]);
         }
      }

      // The rich and plain documentation are loaded independently, so a file can restore either
      // one, both or neither.
      this.setDocumentation(this.readString(
                 e, "documentation", this.documentation));

      this.setPlainDocumentation(this.readString(
                 e, "documentation_plain", this.plainDocumentation));

      // Voices and references follow the same rule as comments: a missing child clears the list.
      array = this.readChildren(e, context,
              "voices", (ModelNode2[]) null, true, options);

      if (array == null) {
         this.setVoices((VoiceList) null);

      } else {
         int size = array.length;
         this.setVoices(new VoiceList());

         for (int i = 0; i < size; ++i) {
            this.voices.add(array[i]);
         }
      }

      array = this.readChildren(e, context,
              "references", (ModelNode2[]) null, true, options);

      if (array == null) {
         this.setReferences((ReferenceList) null);

      } else {
         int size = array.length;
         this.setReferences(new ReferenceList());

         for (int i = 0; i < size; ++i) {
            this.references.add(array[i]);
         }
      }

      this.setTransitFrom(this.readString(
                 e, "transitFrom", this.transitFrom));

      this.setTransitTo(this.readString(
                 e, "transitTo", this.transitTo));

      // Passes null as the fallback rather than the current field, unlike its neighbours. Whatever
      // readString returns for a missing attribute replaces the constructor's DefaultsProvider
      // value.
      this.setPmAuthor(this.readString(
                 e, "pmAuthor", (String) null));

      // Same null fallback as pmAuthor, so the creation time set at construction is not kept as a
      // default.
      this.setPmCreateDateTime(this.readString(
                 e, "pmCreateDateTime", (String) null));

      this.setPmLastModified(this.readString(
                 e, "pmLastModified", this.pmLastModified));

      this.setUserID(this.readString(
                 e, USER_ID, this.userID));

      this.setUserIDLastNumericValue(this.readInt(
                 e, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));

   }

   @Override
   protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {

      super.loadExtras(e, context, options);

      // Stereotypes are read here with false where the other lists pass true. A null array clears
      // the stereotype list.
      ModelNode2[] array = this.readChildren(e, context,
              "stereotypes", (ModelNode2[]) null, false, options);

      if (array == null) {
         this.setStereotypes((StereotypeList) null);

      } else {
         int size = array.length;
         // The new list is owned by this element and is wired while still empty, so its elements
         // arrive through add, as with comments.
         this.setStereotypes(new StereotypeListImpl(this));

         for (int i = 0; i < size; ++i) {
            this.stereotypes.add(array[i]);
         }
      }

      // Each enum child is read with its current value as the fallback and installed only when
      // non-null. A missing child therefore keeps the current setting.
      PmStatus pmStatus1 = (PmStatus) this.readChild(e, context, "pmStatus", this.pmStatus, false, options);

      if (pmStatus1 != null) {
         this.setPmStatus(pmStatus1);
      }

      PmDifficulty pmDifficulty1 = (PmDifficulty) this.readChild(e, context, "pmDifficulty", this.pmDifficulty, false, options);

      if (pmDifficulty1 != null) {
         this.setPmDifficulty(pmDifficulty1);
      }

      PmPriority pmPriority1 = (PmPriority) this.readChild(e, context, "pmPriority", this.pmPriority, false, options);

      if (pmPriority1 != null) {
         this.setPmPriority(pmPriority1);
      }

      PmVersion pmVersion1 = (PmVersion) this.readChild(e, context, "pmVersion", this.pmVersion, false, options);

      if (pmVersion1 != null) {
         this.setPmVersion(pmVersion1);
      }

      PmIteration pmIteration1 = (PmIteration) this.readChild(e, context, "pmIteration", this.pmIteration, false, options);

      if (pmIteration1 != null) {
         this.setPmIteration(pmIteration1);
      }

      PmPhase pmPhase1 = (PmPhase) this.readChild(e, context, "pmPhase", this.pmPhase, false, options);

      if (pmPhase1 != null) {
         this.setPmPhase(pmPhase1);
      }

      PmDiscipline pmDiscipline1 = (PmDiscipline) this.readChild(e, context, "pmDiscipline", this.pmDiscipline, false, options);

      if (pmDiscipline1 != null) {
         this.setPmDiscipline(pmDiscipline1);
      }

   }

   @Override
   public boolean setCollectionProperty(String name, ElementReference ref) {

      boolean result;

      // A handled name returns true, and unknown names go to the base class.
      if ("stereotypes".equals(name)) {
         // The stereotype branch always wraps ref in a new owned list, whereas the three branches
         // below treat a null ref as clearing their list.
         this.setStereotypes(
                 new StereotypeListImpl(this, (ElementList3) ref));
         result = true;

      } else if ("comments".equals(name)) {
         this.setComments((ref == null) ? null
                 : new CommentList((ElementList3) ref));

         result = true;

      } else if ("voices".equals(name)) {
         this.setVoices((ref == null) ? null
                 : new VoiceList((ElementList3) ref));

         result = true;

      } else if ("references".equals(name)) {
         this.setReferences((ref == null) ? null
                 : new ReferenceList((ElementList3) ref));

         result = true;

      } else {

         result = super.setCollectionProperty(name, ref);
      }

      return result;

   }

   @Override
   public ElementReference getCollectionProperty(String name) {

      ElementReference result;

      // Each branch goes through a public getter that creates an empty list on demand. Asking for
      // one of these four names never returns null and may create the list.
      if ("stereotypes".equals(name)) {
         result = this.getStereotypes();

      } else if ("comments".equals(name)) {
         result = this.getComments();

      } else if ("voices".equals(name)) {
         result = this.getVoices();

      } else if ("references".equals(name)) {
         result = this.getReferences();

      } else {

         result = super.getCollectionProperty(name);
      }

      return result;

   }

   @Override
   public boolean setElementProperty(String name, ModelNode2 child) {

      boolean result;

      // child is cast to the property's type, so passing a node of the wrong kind throws
      // ClassCastException.
      if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList) child);
         result = true;

      } else if (PM_STATUS.equals(name)) {
         this.setPmStatus((PmStatus) child);
         result = true;

      } else if (PM_DIFFICULTY.equals(name)) {
         this.setPmDifficulty((PmDifficulty) child);
         result = true;

      } else if (PM_PRIORITY.equals(name)) {
         this.setPmPriority((PmPriority) child);
         result = true;

      } else if (PM_VERSION.equals(name)) {
         this.setPmVersion((PmVersion) child);
         result = true;

      } else if (PM_ITERATION.equals(name)) {
         this.setPmIteration((PmIteration) child);
         result = true;

      } else if (PM_PHASE.equals(name)) {
         this.setPmPhase((PmPhase) child);
         result = true;

      } else if (PM_DISCIPLINE.equals(name)) {
         this.setPmDiscipline((PmDiscipline) child);
         result = true;

      } else {

         result = super.setElementProperty(name, child);
      }

      return result;

   }

   @Override
   public ModelNode2 getElementProperty(String name) {

      ModelNode2 result;

      if ("taggedValues".equals(name)) {
         // The getters return the stored field directly, so this returns null for a property that
         // was never set.
         result = this.getTaggedValues();

      } else if (PM_STATUS.equals(name)) {
         result = this.getPmStatus();

      } else if (PM_DIFFICULTY.equals(name)) {
         result = this.getPmDifficulty();

      } else if (PM_PRIORITY.equals(name)) {
         result = this.getPmPriority();

      } else if (PM_VERSION.equals(name)) {
         result = this.getPmVersion();

      } else if (PM_ITERATION.equals(name)) {
         result = this.getPmIteration();

      } else if (PM_PHASE.equals(name)) {
         result = this.getPmPhase();

      } else if (PM_DISCIPLINE.equals(name)) {
         result = this.getPmDiscipline();

      } else {

         result = super.getElementProperty(name);
      }

      return result;

   }

   @Override
   public boolean addElementProperty(String name, ModelNode2 child) {

      boolean result;

      // For tagged values, "add" replaces the whole list, just as setElementProperty does.
      if ("taggedValues".equals(name)) {
         this.setTaggedValues((TaggedValueList) child);

         result = true;

      } else {

         result = super.addElementProperty(name, child);
      }

      return result;

   }

   @Override
   public ModelNode2 getElementRef(String name) {

      ModelNode2 result;

      // Only tagged values are served here. Every other name is resolved by the base class.
      if ("taggedValues".equals(name)) {
         result = this.getTaggedValues();

      } else {

         result = super.getElementRef(name);
      }

      return result;

   }

   @Override
   protected boolean isLocalOnly() {

      boolean result;

      // Reads the fields directly rather than through the getters, so the check does not create
      // empty lists.
      if (this.references != null) {

         // References, voices and comments are checked in that order, and the method returns true
         // at the first element owned by a diagram. Each element is cast to ModelElement35, and an
         // element of another class would throw ClassCastException.
         Iterator iter = this.references.iterator();

         for (;iter.hasNext();) {

            if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
               result = true;
               return result;
            }
         }
      }

      if (this.voices != null) {

         Iterator iter = this.voices.iterator();

         for (;iter.hasNext();) {

            if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
               result = true;
               return result;
            }
         }
      }

      if (this.comments != null) {

         Iterator iter = this.comments.iterator();

         for (;iter.hasNext();) {

            if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
               result = true;
               return result;
            }
         }
      }

      // The tagged-value list is tested as a single node, not per entry.
      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {

         result = true;
         return result;
      }

      // Only when none of this class's children are owned by a diagram does the base class decide.
      result = super.isLocalOnly();

      return result;

   }

   @Override
   public boolean setIntProperty(String name, int value) {

      boolean result;

      // qualityScore and userIDLastNumericValue are the only int names handled here.
      if ("qualityScore".equals(name)) {
         this.setQualityScore(value);
         result = true;

      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         this.setUserIDLastNumericValue(value);
         result = true;

      } else {

         result = super.setIntProperty(name, value);
      }

      return result;

   }

   @Override
   public int getIntProperty(String name) {

      int result;

      if ("qualityScore".equals(name)) {
         result = this.getQualityScore();

      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         result = this.getUserIDLastNumericValue();

      } else {

         result = super.getIntProperty(name);
      }

      return result;

   }

   @Override
   public String getPropertyValue(String name) {

      String result;

      if ("qualityScore".equals(name)) {
         // Ints are converted with String.valueOf, so an unset score comes back as "-1".
         result = String.valueOf(this.getQualityScore());

      } else if ("qualityReason".equals(name)) {
         result = this.getQualityReason();

      } else if ("documentation".equals(name)) {
         // The name "documentation" reads the plain text here. getStringPropertyFlag(name, resolveTokens)
         // reads the rich-or-converted value, and setStringValue writes the plain text while
         // setDocumentation(name, value) writes the rich one.
         result = this.getPlainDocumentation();

      } else if (TRANSIT_FROM.equals(name)) {
         result = this.getTransitFrom();

      } else if (TRANSIT_TO.equals(name)) {
         result = this.getTransitTo();

      } else if (PM_AUTHOR.equals(name)) {
         result = this.getPmAuthor();

      } else if (PM_CREATE_DATE_TIME.equals(name)) {
         result = this.getPmCreateDateTime();

      } else if (PM_LAST_MODIFIED.equals(name)) {
         result = this.getPmLastModified();

      } else if (USER_ID.equals(name)) {
         result = this.getUserID();

      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         result = String.valueOf(this.getUserIDLastNumericValue());

      } else {

         result = super.getPropertyValue(name);
      }

      return result;

   }

   @Override
   public boolean setStringProperty(String name, String value) {

      boolean result;

      // The int properties and the enum children are not settable by string. Their names fall
      // through to the base class.
      if ("qualityReason".equals(name)) {
         this.setQualityReason(value);
         result = true;

      } else if ("documentation".equals(name)) {
         // The string route writes the plain documentation. The rich field is set only through
         // setStringPropertyB or setDocumentation.
         this.setPlainDocumentation(value);
         result = true;

      } else if (TRANSIT_FROM.equals(name)) {
         this.setTransitFrom(value);
         result = true;

      } else if (TRANSIT_TO.equals(name)) {
         this.setTransitTo(value);
         result = true;

      } else if (PM_AUTHOR.equals(name)) {
         this.setPmAuthor(value);
         result = true;

      } else if (PM_CREATE_DATE_TIME.equals(name)) {
         this.setPmCreateDateTime(value);
         result = true;

      } else if (PM_LAST_MODIFIED.equals(name)) {
         this.setPmLastModified(value);
         result = true;

      } else if (USER_ID.equals(name)) {
         this.setUserID(value);
         result = true;

      } else {

         result = super.setStringProperty(name, value);
      }

      return result;

   }

   @Override
   public boolean addCollectionProperty(String name, ElementReference ref) {

      boolean result;

      // Same mapping as setCollectionProperty but without stereotypes. The target list is
      // replaced, not extended, and a null ref clears it.
      if ("comments".equals(name)) {
         this.setComments((ref == null) ? null
                 : new CommentList((ElementList3) ref));

         result = true;

      } else if ("voices".equals(name)) {
         this.setVoices((ref == null) ? null
                 : new VoiceList((ElementList3) ref));

         result = true;

      } else if ("references".equals(name)) {
         this.setReferences((ref == null) ? null
                 : new ReferenceList((ElementList3) ref));

         result = true;

      } else {

         result = super.addCollectionProperty(name, ref);
      }

      return result;

   }

   @Override
   public ElementReference getListProperty(String name) {

      ElementReference result;

      // Like getCollectionProperty, this creates an empty list on demand.
      if ("comments".equals(name)) {
         result = this.getComments();

      } else if ("voices".equals(name)) {
         result = this.getVoices();

      } else if ("references".equals(name)) {
         result = this.getReferences();

      } else {

         result = super.getListProperty(name);
      }

      return result;

   }

   @Override
   public void onChange(String name, ElementFactory5 list) {

      // Stores the factory that getProperty passes to the ElementCommand for the matching list.
      // Until this runs, those descriptors receive null.
      if ("comments".equals(name)) {
         this.commentsLink = list;

      } else if ("voices".equals(name)) {
         this.voicesLink = list;

      } else if ("references".equals(name)) {
         this.referencesLink = list;

      } else {

         super.onChange(name, list);
      }

   }

   @Override
   public boolean setStringPropertyB(String name, String value) {

      boolean result;

      // Only "documentation" is claimed here, and it writes the rich text, which is the
      // counterpart of setStringProperty writing the plain text.
      if ("documentation".equals(name)) {
         this.setDocumentation(value);
         result = true;

      } else {

         result = super.setStringPropertyB(name, value);
      }

      return result;

   }

   @Override
   public String getStringPropertyFlag(String name, boolean resolveTokens) {

      String result;

      if ("documentation".equals(name)) {
         // Returns the rich text when one is set. Otherwise resolveTokens decides between the HTML
         // conversion of the plain text and the raw plain text.
         result = this.getDocumentation(resolveTokens);

      } else {

         result = super.getStringPropertyFlag(name, resolveTokens);
      }

      return result;

   }

   public void setTaggedValues(TaggedValueList value) {

      // Only a reference check guards the update, so setting an equal but distinct list still
      // fires a change.
      if (this.taggedValues != value) {

         TaggedValueList oldValue = this.taggedValues;

         this.taggedValues = value;

         // The event fires before the referenced-by sets are updated. Listeners see the new field
         // value while the old list still holds the listener.
         this.commitChange();
         this.fireChange(TAGGED_VALUES, oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.taggedValuesFeature);
         }
         if (value != null) {
            // The listener is created here directly, not through getReferenceProperty, which does
            // not handle tagged values.
            if (this.taggedValuesFeature == null) {
               this.taggedValuesFeature = new TaggedValueListener(
                       this, TAGGED_VALUES);
            }
            value.addReferencedBy(this.taggedValuesFeature);
            // A list that already has a tracker is re-tracked with track(value, false) and has the
            // tracker set on it again.
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }

         } else {

            this.taggedValuesFeature = null;
         }

      }

   }

   public TaggedValueList getTaggedValues() {

      return this.taggedValues;

   }

   public void setQualityScore(int value) {

      // A plain int comparison, so setting the current score again fires nothing.
      if (this.qualityScore != value) {
         int oldValue = this.qualityScore;
         this.qualityScore = value;

         this.commitChange();
         this.fireIntChange(QUALITY_SCORE, oldValue, value);
         this.registerChange();

      }

   }

   public int getQualityScore() {

      return this.qualityScore;

   }

   public void setQualityReason(String value) {

      // The first test covers the same reference, including both values null. The second handles
      // the remaining cases. Example: current "a" and new null gives "a".equals(null), which is
      // false, so the change goes through. Current null and new "x" passes the null test and also
      // changes.
      if (this.qualityReason != value &&
              (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String oldValue = this.qualityReason;
         this.qualityReason = value;

         this.commitChange();
         this.fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
         this.registerChange();

      }

   }

   public String getQualityReason() {

      return this.qualityReason;

   }

   public void setComments(CommentList value) {

      this.setComments(value, true);

   }

   public CommentList getComments() {

      // Never null, because the first call creates an empty CommentList without firing an event.
      return this.ensureComments(true);

   }

   public void setComments(CommentList value, boolean startListening) {

      CommentList oldValue = this.comments;

      this.comments = value;

      // Same teardown as setStereotypes: the cached listener is removed from each old comment,
      // then the old list is released.
      if (oldValue != null) {
         if (this.commentsFeature != null) {
            ModelNode2[] array = oldValue.getElements();
            int length = array == null ? 0 : array.length;

            for (int i = 0; i < length; ++i) {
               array[i].removeReferencedBy(this.commentsFeature);
            }
         }
         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] array = value.getElements();
         int length = array == null ? 0 : array.length;

         // The listener is fetched through getReferenceProperty, which caches it in
         // commentsFeature, only when the new list has elements.
         if (length > 0 && this.commentsFeature == null) {
            this.commentsFeature = this.getReferenceProperty(COMMENTS);
         }
         for (int i = 0; i < length; ++i) {
            array[i].addReferencedBy(this.commentsFeature);
            // Comments that have a change tracker are re-registered with it. Tracking may disturb
            // the element's model-view subscriptions, so they are saved first.
            ChangeTracker tracker = array[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] oldSubscr = null;

               // The finally block restores the saved subscriptions even if track or
               // setChangeTracker throws, and the exception still propagates. If getModelViewArray
               // itself throws, oldSubscr stays null and nothing is restored.
               try {
                  oldSubscr = array[i].getModelViewArray();
                  tracker.track(array[i], false);
                  array[i].setChangeTracker(tracker);

               } finally {
                  if (oldSubscr != null) {
                     // The views are cleared first, so the restored set is exactly what was saved,
                     // with no duplicates.
                     array[i].clearViewsNoCheck();
                     for (int j = 0; j < oldSubscr.length; ++j) {
                        array[i].addModelView(oldSubscr[j]);
                     }
                  }
               }
            }
         }

         // Attached with true, unlike stereotype lists.
         value.attach(this, COMMENTS, true);

      } else {

         this.commentsFeature = null;
      }

      // ensureComments passes false, so lazy creation commits nothing and fires nothing.
      if (startListening) {

         this.commitChange();
         this.fireChange(COMMENTS, oldValue, value);
         this.registerChange();
      }

   }

   protected CommentList ensureComments(boolean createIfNecessary) {

      if (createIfNecessary && this.comments == null) {

         // Builds a plain CommentList, with no owner argument, unlike the stereotype list.
         this.setComments(new CommentList(), false);
      }

      return this.comments;

   }

   public void setDocumentation(String documentation1) {

      // Null-aware equality, as in setQualityReason, so an equal string fires nothing.
      if (this.documentation != documentation1 &&
              (this.documentation == null || !this.documentation.equals(documentation1))) {
         String oldValue = this.documentation;
         this.documentation = documentation1;

         this.commitChange();
         this.fireChange(DOCUMENTATION, (Object) oldValue, (Object) documentation1);
         this.registerChange();
         // After any real change, an "htmlDocumentation" event is also fired with the fixed values
         // false and true, whatever the text holds.
         this.fireBoolChange("htmlDocumentation", false, true);

      }

   }

   public String getDocumentation() {

      // Defaults to resolving, so callers get the rich text or an HTML rendering of the plain
      // text.
      return this.getDocumentation(true);

   }

   public String getDocumentation(boolean resolveTokens) {

      // Example: with documentation null and plain text "a", passing true returns
      // TextUtils.toHtml("a") and passing false returns "a". Once documentation is non-null, it is
      // returned in both cases.
      if (this.documentation != null) {
         return this.documentation;
      } else if (resolveTokens) {
         return TextUtils.toHtml(this.plainDocumentation);
      } else {
         return this.plainDocumentation;
      }

   }

   public void setPlainDocumentation(String value) {

      if (this.plainDocumentation != value &&
              (this.plainDocumentation == null || !this.plainDocumentation.equals(value))) {
         String oldValue = this.plainDocumentation;
         this.plainDocumentation = value;

         this.commitChange();
         // Fires under the same "documentation" name as the rich setter, so a listener cannot tell
         // from the name which form changed.
         this.fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);

      }

   }

   public String getPlainDocumentation() {

      return this.plainDocumentation;

   }

   public void setVoices(VoiceList value) {

      // Voices use the same replace, listener, tracker and event sequence as setComments.
      this.setVoices(value, true);

   }

   public VoiceList getVoices() {

      // Never null. The first call creates an empty VoiceList silently.
      return this.ensureVoices(true);

   }

   /**
    * Mirrors setComments(CommentList, boolean) step for step, using voicesFeature and the "voices"
    * key.
    */
   public void setVoices(VoiceList value, boolean startListening) {

      VoiceList oldValue = this.voices;

      this.voices = value;

      if (oldValue != null) {
         if (this.voicesFeature != null) {
            ModelNode2[] array = oldValue.getElements();
            int length = array == null ? 0 : array.length;

            for (int i = 0; i < length; ++i) {
               array[i].removeReferencedBy(this.voicesFeature);
            }
         }
         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] array = value.getElements();
         int length = array == null ? 0 : array.length;

         // A listener is obtained only when the new list has at least one voice.
         if (length > 0 && this.voicesFeature == null) {
            this.voicesFeature = this.getReferenceProperty(VOICES);
         }
         for (int i = 0; i < length; ++i) {
            array[i].addReferencedBy(this.voicesFeature);
            ChangeTracker tracker = array[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] oldSubscr = null;

               // As in setComments, the model-view subscriptions are restored in finally after
               // re-tracking, whether or not tracking throws.
               try {
                  oldSubscr = array[i].getModelViewArray();
                  tracker.track(array[i], false);
                  array[i].setChangeTracker(tracker);

               } finally {
                  if (oldSubscr != null) {
                     array[i].clearViewsNoCheck();
                     for (int j = 0; j < oldSubscr.length; ++j) {
                        array[i].addModelView(oldSubscr[j]);
                     }
                  }
               }
            }
         }

         value.attach(this, VOICES, true);

      } else {

         this.voicesFeature = null;
      }

      if (startListening) {

         this.commitChange();
         this.fireChange(VOICES, oldValue, value);
         this.registerChange();
      }

   }

   protected VoiceList ensureVoices(boolean createIfNecessary) {

      if (createIfNecessary && this.voices == null) {

         this.setVoices(new VoiceList(), false);
      }

      return this.voices;

   }

   /**
    * References use the same sequence as comments and voices.
    */
   public void setReferences(ReferenceList value) {

      this.setReferences(value, true);

   }

   public ReferenceList getReferences() {

      return this.ensureReferences(true);

   }

   /**
    * Mirrors setComments(CommentList, boolean), using referencesFeature and the "references" key.
    */
   public void setReferences(ReferenceList value, boolean startListening) {

      ReferenceList oldValue = this.references;

      this.references = value;

      if (oldValue != null) {
         if (this.referencesFeature != null) {
            ModelNode2[] array = oldValue.getElements();
            int length = array == null ? 0 : array.length;

            for (int i = 0; i < length; ++i) {
               array[i].removeReferencedBy(this.referencesFeature);
            }
         }
         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] array = value.getElements();
         int length = array == null ? 0 : array.length;

         // An empty reference list leaves referencesFeature null until one with elements is set.
         if (length > 0 && this.referencesFeature == null) {
            this.referencesFeature = this.getReferenceProperty(REFERENCES);
         }
         for (int i = 0; i < length; ++i) {
            array[i].addReferencedBy(this.referencesFeature);
            ChangeTracker tracker = array[i].getChangeTracker();
            if (tracker != null) {
               Subscription[] oldSubscr = null;

               // The subscriptions are saved before track and put back in finally, exactly as for
               // comments.
               try {
                  oldSubscr = array[i].getModelViewArray();
                  tracker.track(array[i], false);
                  array[i].setChangeTracker(tracker);

               } finally {
                  if (oldSubscr != null) {
                     array[i].clearViewsNoCheck();
                     for (int j = 0; j < oldSubscr.length; ++j) {
                        array[i].addModelView(oldSubscr[j]);
                     }
                  }
               }
            }
         }

         value.attach(this, REFERENCES, true);

      } else {

         this.referencesFeature = null;
      }

      if (startListening) {

         this.commitChange();
         this.fireChange(REFERENCES, oldValue, value);
         this.registerChange();
      }

   }

   protected ReferenceList ensureReferences(boolean createIfNecessary) {

      if (createIfNecessary && this.references == null) {

         this.setReferences(new ReferenceList(), false);
      }

      return this.references;

   }

   public void setTransitFrom(String value) {

      // Null-aware equality, so only a real change fires "transitFrom".
      if (this.transitFrom != value &&
              (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String oldValue = this.transitFrom;
         this.transitFrom = value;

         this.commitChange();
         this.fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
         this.registerChange();

      }

   }

   public String getTransitFrom() {

      return this.transitFrom;

   }

   public void setTransitTo(String value) {

      // Same null-aware guard as transitFrom.
      if (this.transitTo != value &&
              (this.transitTo == null || !this.transitTo.equals(value))) {
         String oldValue = this.transitTo;
         this.transitTo = value;

         this.commitChange();
         this.fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
         this.registerChange();

      }

   }

   public String getTransitTo() {

      return this.transitTo;

   }

   public void setPmStatus(PmStatus value) {

      // Reference comparison only, so two distinct enum nodes always count as a change.
      if (this.pmStatus != value) {

         PmStatus oldValue = this.pmStatus;

         this.pmStatus = value;

         // Events fire first, then the cached PmListener is moved from the old node to the new
         // one. A null value drops the listener.
         this.commitChange();
         this.fireChange(PM_STATUS, oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusFeature);
         }
         if (value != null) {
            if (this.pmStatusFeature == null) {
               this.pmStatusFeature = new PmListener(
                       this, PM_STATUS);
            }
            value.addReferencedBy(this.pmStatusFeature);
         } else {
            this.pmStatusFeature = null;
         }

      }

   }

   public PmStatus getPmStatus() {

      return this.pmStatus;

   }

   public void setPmDifficulty(PmDifficulty value) {

      // Same pattern as setPmStatus, using its own PmListener keyed by "pmDifficulty".
      if (this.pmDifficulty != value) {

         PmDifficulty oldValue = this.pmDifficulty;

         this.pmDifficulty = value;

         this.commitChange();
         this.fireChange(PM_DIFFICULTY, oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyFeature);
         }
         if (value != null) {
            if (this.pmDifficultyFeature == null) {
               this.pmDifficultyFeature = new PmListener(
                       this, PM_DIFFICULTY);
            }
            value.addReferencedBy(this.pmDifficultyFeature);
         } else {
            this.pmDifficultyFeature = null;
         }

      }

   }

   public PmDifficulty getPmDifficulty() {

      return this.pmDifficulty;

   }

   public void setPmPriority(PmPriority value) {

      // Same pattern as setPmStatus, keyed by "pmPriority".
      if (this.pmPriority != value) {

         PmPriority oldValue = this.pmPriority;

         this.pmPriority = value;

         this.commitChange();
         this.fireChange(PM_PRIORITY, oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityFeature);
         }
         if (value != null) {
            if (this.pmPriorityFeature == null) {
               this.pmPriorityFeature = new PmListener(
                       this, PM_PRIORITY);
            }
            value.addReferencedBy(this.pmPriorityFeature);
         } else {
            this.pmPriorityFeature = null;
         }

      }

   }

   public PmPriority getPmPriority() {

      return this.pmPriority;

   }

   public void setPmVersion(PmVersion value) {

      // Same pattern as setPmStatus, keyed by "pmVersion".
      if (this.pmVersion != value) {

         PmVersion oldValue = this.pmVersion;

         this.pmVersion = value;

         this.commitChange();
         this.fireChange(PM_VERSION, oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionFeature);
         }
         if (value != null) {
            if (this.pmVersionFeature == null) {
               this.pmVersionFeature = new PmListener(
                       this, PM_VERSION);
            }
            value.addReferencedBy(this.pmVersionFeature);
         } else {
            this.pmVersionFeature = null;
         }

      }

   }

   public PmVersion getPmVersion() {

      return this.pmVersion;

   }

   public void setPmIteration(PmIteration value) {

      // Same pattern as setPmStatus, keyed by "pmIteration".
      if (this.pmIteration != value) {

         PmIteration oldValue = this.pmIteration;

         this.pmIteration = value;

         this.commitChange();
         this.fireChange(PM_ITERATION, oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationFeature);
         }
         if (value != null) {
            if (this.pmIterationFeature == null) {
               this.pmIterationFeature = new PmListener(
                       this, PM_ITERATION);
            }
            value.addReferencedBy(this.pmIterationFeature);
         } else {
            this.pmIterationFeature = null;
         }

      }

   }

   public PmIteration getPmIteration() {

      return this.pmIteration;

   }

   public void setPmPhase(PmPhase value) {

      // Same pattern as setPmStatus, keyed by "pmPhase".
      if (this.pmPhase != value) {

         PmPhase oldValue = this.pmPhase;

         this.pmPhase = value;

         this.commitChange();
         this.fireChange(PM_PHASE, oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseFeature);
         }
         if (value != null) {
            if (this.pmPhaseFeature == null) {
               this.pmPhaseFeature = new PmListener(
                       this, PM_PHASE);
            }
            value.addReferencedBy(this.pmPhaseFeature);
         } else {
            this.pmPhaseFeature = null;
         }

      }

   }

   public PmPhase getPmPhase() {

      return this.pmPhase;

   }

   public void setPmDiscipline(PmDiscipline value) {

      // Same pattern as setPmStatus, keyed by "pmDiscipline".
      if (this.pmDiscipline != value) {

         PmDiscipline oldValue = this.pmDiscipline;

         this.pmDiscipline = value;

         this.commitChange();
         this.fireChange(PM_DISCIPLINE, oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineFeature);
         }
         if (value != null) {
            if (this.pmDisciplineFeature == null) {
               this.pmDisciplineFeature = new PmListener(
                       this, PM_DISCIPLINE);
            }
            value.addReferencedBy(this.pmDisciplineFeature);
         } else {
            this.pmDisciplineFeature = null;
         }

      }

   }

   public PmDiscipline getPmDiscipline() {

      return this.pmDiscipline;

   }

   public void setPmAuthor(String value) {

      // Null-aware equality, as in the other string setters. Setting null here replaces the
      // default author.
      if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = value;

         this.commitChange();
         this.fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
         this.registerChange();

      }

   }

   public String getPmAuthor() {

      return this.pmAuthor;

   }

   public void setPmCreateDateTime(String value) {

      // Same guard. loadChildren uses this setter to overwrite the value set at construction.
      if (this.pmCreateDateTime != value &&
              (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = value;

         this.commitChange();
         this.fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
         this.registerChange();

      }

   }

   public String getPmCreateDateTime() {

      return this.pmCreateDateTime;

   }

   public void setPmLastModified(String value) {

      if (this.pmLastModified != value &&
              (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = value;

         this.commitChange();
         this.fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);

      }

   }

   public String getPmLastModified() {

      return this.pmLastModified;

   }

   public void setUserID(String value) {

      // Null-aware equality, so the ID manager is refreshed only when the ID really changes.
      if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
         String oldValue = this.userID;
         this.userID = value;

         this.commitChange();
         this.fireChange(USER_ID, (Object) oldValue, (Object) value);
         this.registerChange();
         // Runs after the change events, so ElementIdManager sees the new userID on this element.
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserID() {

      return this.userID;

   }

   public void setUserIDLastNumericValue(int value) {

      // Plain int comparison, and 0 is the unset value that buildSaveStateInner omits.
      if (this.userIDLastNumericValue != value) {
         int oldValue = this.userIDLastNumericValue;
         this.userIDLastNumericValue = value;

         this.commitChange();
         this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
         this.registerChange();

      }

   }

   public int getUserIDLastNumericValue() {

      return this.userIDLastNumericValue;

   }

   // The properties and relationships under the names its plugin wrapper
   // (InfrastructureInterfaceWrapper) calls, mapped by the template's order.

   public int getStereotypeItemCount() { return getFromRelationshipCount(); }

   /**
    * Stereotype items map to the base class's from-relationships and tagged-value items to its
    * to-relationships. The count, array and iterator forms of each pair read the same source.
    */
   public ChildItem[] getStereotypeItems() { return getFromRelationships(); }

   public Iterator stereotypeItemIterator() { return iterateFromRelationships(); }

   public int getTaggedValueItemCount() { return getToRelationshipCount(); }

   public ChildItem[] getTaggedValueItems() { return getToRelationships(); }

   public Iterator taggedValueItemIterator() { return iterateToRelationships(); }

   /**
    * Suppliers map to the from-relationship ends and clients to the to-relationship ends.
    */
   public int getSupplierCount() { return getFromRelationshipEndCount(); }

   public ConnectorEnd[] getSupplierItems() { return getFromRelationshipEnds(); }

   public Iterator supplierIterator() { return iterateFromRelationshipEnds(); }

   public int getClientCount() { return getToRelationshipEndCount(); }

   public ConnectorEnd[] getClientItems() { return getToRelationshipEnds(); }

   public Iterator clientIterator() { return iterateToRelationshipEnds(); }

   /**
    * Delegates to getProperty, so each call builds a new descriptor with the same side effects,
    * for example creating the stereotype list.
    */
   public PropertyDescriptor createProperty(String key) { return getProperty(key); }

   /**
    * Returns the base class's model type name unchanged.
    */
   public String getBaseTypeName() { return getModelType(); }

   /** The owner of this element when it is of the given kind, else null. */
   public ModelNode2 getParent(String kind) {
      ElementOwner owner = getParent();
      // The owner is null-checked before kind is used, so a null kind with no owner returns null,
      // while a null kind with an owner throws NullPointerException. Example: an owner of model
      // type "Package" is returned for kind "Package" and null for any other kind.
      return owner != null && kind.equals(owner.getModelType()) ? owner : null;
   }

   /**
    * Returns the base class's repository typed as a ChangeTracker.
    */
   public ChangeTracker getModelOwner() { return getRepository(); }
}
