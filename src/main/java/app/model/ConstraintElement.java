/*
 * Holds the state of one constraint model element: one specification, a set of constrained
 * elements, a visibility, stereotypes, tagged values, owned comments, voices and references,
 * documentation in a rich and a plain form, seven project-management links, and several plain
 * strings and ints. Every setter stores the new value and then calls commitChange, fireChange with
 * the old and new values, and registerChange. For element-valued properties it also moves a
 * per-property listener from the old target to the new one. Keyed accessors such as getProperty,
 * setElementProperty and setCollectionProperty match a key string and pass unknown keys to the
 * superclass. buildSaveStateInner writes only non-default values, and loadChildren and loadExtras
 * read them back through the same setters, so loading fires the same notifications as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element for a constraint, layered on BaseModelElement; each override below handles its
 * own keys and passes every other key to the superclass implementation.
 */
public class ConstraintElement extends BaseModelElement implements v.IConstraintElement {
   /**
    * The element type is handed straight to the base class; all fields start at their declared
    * defaults.
    */
   public ConstraintElement(ElementType type) {
      super(type);
   }

   /**
    * Each KEY_ constant holds the same text as the string literals used in the dispatch methods
    * and the XML read and write calls below, so renaming a key means changing both the constant
    * and every literal.
    */
   public static final String KEY_SPECIFICATION = "specification";
   /**
    * The single element held as the specification; null means none is set, and it is left out of
    * the saved XML while null.
    */
   private AnnotatedElement specification = null;
   /**
    * Created on the first non-null setSpecification and set back to null when the specification is
    * cleared, so it exists only while a specification is attached.
    */
   private ChangeListener2 specificationListener;
   public static final String KEY_CONSTRAINED_ELEMENTS = "constrainedElements";
   /**
    * Stays null until getConstrainedElements, a load or a keyed setter assigns it; the getter
    * replaces null with an empty ElementList3.
    */
   private ElementReference constrainedElements = null;
   private ChangeListener2 constrainedElementsListener;
   public static final String KEY_VISIBILITY = "visibility";
   /**
    * The setter maps null to UNSPECIFIED, so this field is never null after any setter call;
    * saving skips it while it is UNSPECIFIED.
    */
   private Visibility visibility = Visibility.UNSPECIFIED;
   public static final String KEY_STEREOTYPES = "stereotypes";
   /**
    * Created lazily by getOrCreateStereotypes, which getProperty also calls when asked for the
    * stereotypes descriptor.
    */
   private StereotypeList stereotypes;
   private ChangeListener2 stereotypesListener;
   public static final String KEY_TAGGED_VALUES = "taggedValues";
   private TaggedValueList taggedValues;
   private ChangeListener2 taggedValuesListener;
   public static final String KEY_QUALITY_SCORE = "qualityScore";
   /**
    * -1 marks no score; saving skips it at -1, and the property descriptor reports -1 as the
    * default to match.
    */
   private int qualityScore = -1;
   public static final String KEY_QUALITY_REASON = "qualityReason";
   private String qualityReason;
   public static final String KEY_COMMENTS = "comments";
   private CommentList comments;
   private ChangeListener2 commentsListener;
   /**
    * Stored by onChange("comments") and handed to the ElementCommand descriptor that getProperty
    * builds; it stays null until onChange is called.
    */
   private ElementFactory5 commentsCallback;
   public static final String KEY_DOCUMENTATION = "documentation";
   /**
    * Rich documentation text; when non-null it takes precedence over plainDocumentation in
    * resolveDocumentation.
    */
   private String documentation;
   /**
    * Plain documentation text; it starts empty, and the empty string is not written on save, so a
    * load leaves it empty.
    */
   private String plainDocumentation = "";
   public static final String KEY_VOICES = "voices";
   private VoiceList voices;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesCallback;
   public static final String KEY_REFERENCES = "references";
   private ReferenceList references;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesCallback;
   public static final String KEY_TRANSIT_FROM = "transitFrom";
   private String transitFrom;
   public static final String KEY_TRANSIT_TO = "transitTo";
   private String transitTo;
   public static final String KEY_PM_STATUS = "pmStatus";
   private PmStatus pmStatus;
   private ChangeListener2 pmStatusListener;
   public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
   private PmDifficulty pmDifficulty;
   private ChangeListener2 pmDifficultyListener;
   public static final String KEY_PM_PRIORITY = "pmPriority";
   private PmPriority pmPriority;
   private ChangeListener2 pmPriorityListener;
   public static final String KEY_PM_VERSION = "pmVersion";
   private PmVersion pmVersion;
   private ChangeListener2 pmVersionListener;
   public static final String KEY_PM_ITERATION = "pmIteration";
   private PmIteration pmIteration;
   private ChangeListener2 pmIterationListener;
   public static final String KEY_PM_PHASE = "pmPhase";
   private PmPhase pmPhase;
   private ChangeListener2 pmPhaseListener;
   public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
   private PmDiscipline pmDiscipline;
   private ChangeListener2 pmDisciplineListener;
   public static final String KEY_PM_AUTHOR = "pmAuthor";
   /**
    * Filled from DefaultsProvider when the object is built; loadChildren can replace it with null
    * when the saved XML has no pmAuthor entry.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
   /**
    * Taken from DefaultsProvider at construction; like pmAuthor, it is written on every save and
    * reset by every load.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
   private String pmLastModified;
   public static final String KEY_USER_ID = "userID";
   private String userID;
   public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   /**
    * 0 is the default and is not saved, so an unsaved value and an explicit 0 load back the same
    * way.
    */
   private int userIDLastNumericValue;

   /**
    * Compares by reference, so an equal but distinct element still counts as a change.
    * Notifications fire first; only after that is the listener moved from the old specification to
    * the new one.
    */
   public void setSpecification(AnnotatedElement value) {
      if (this.specification != value) {
         AnnotatedElement oldValue = this.specification;
         this.specification = value;
         this.commitChange();
         this.fireChange("specification", oldValue, value);
         this.registerChange();
         // Detaching from the old target stops it from reporting changes back to this element once
         // it is no longer the specification.
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.specificationListener);
         }

         if (value != null) {
            // The listener is built once and reused for each later non-null specification until a
            // null clears it.
            if (this.specificationListener == null) {
               this.specificationListener = new TaggedValueListener(this, "specification");
            }

            value.addReferencedBy(this.specificationListener);
            // A specification that already belongs to a change tracker is registered with that
            // same tracker again, and the tracker is stored back on it.
            ChangeTracker tracker;
            if ((tracker = value.getChangeTracker()) != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }
         } else {
            // Dropping the listener here makes the next non-null specification build a fresh one.
            this.specificationListener = null;
         }
      }

   }

   /**
    * Unlike the collection getters, this does not create a value on demand and can return null.
    */
   public AnnotatedElement getSpecification() {
      return this.specification;
   }

   /**
    * Builds a new descriptor on each call, giving the display label, a boolean flag and the
    * default or allowed types for the key. Keys not listed here go to the superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String key) {
      if ("specification".equals(key)) {
         // Allowed type for the specification is given by name as ValueSpecification.
         return new TaggedValuesDescriptor(this, "specification", "Specification", true, new String[]{"ValueSpecification"}, false);
      } else if ("constrainedElements".equals(key)) {
         return new ClassifierFeature(this, "constrainedElements", "Constrained Elements", true, new String[0]);
      } else if ("visibility".equals(key)) {
         // The seven visibility names given here are the choices offered, with Unspecified as the
         // default; setEnumProperty turns the chosen name back into a Visibility with fromName.
         return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
      } else if ("stereotypes".equals(key)) {
         // Asking for this descriptor creates an empty stereotype list if none exists, without
         // firing a change.
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getOrCreateStereotypes(true));
      } else if ("taggedValues".equals(key)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(key)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(key)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(key)) {
         // The descriptor gets whatever callback onChange has stored, which may still be null;
         // later onChange calls do not update descriptors already built.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsCallback);
      } else if ("documentation".equals(key)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(key)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesCallback);
      } else if ("references".equals(key)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesCallback);
      } else if ("transitFrom".equals(key)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
      } else if ("transitTo".equals(key)) {
         return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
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
         // The default author is read from DefaultsProvider again on each call instead of reusing
         // the value captured in the field initializer.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(key)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(key)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(key)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else {
         // The last key is handled inline; any other key goes to the superclass.
         return "userIDLastNumericValue".equals(key) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(key);
      }
   }

   /**
    * Returns the listener for the five collection keys, creating it on first request and caching
    * it in its field. constrainedElements and stereotypes get a StereotypeListener; comments,
    * voices and references get a CollectionListener. The collection setters call this when they
    * first need a listener.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String key) {
      if ("constrainedElements".equals(key)) {
         // The cached instance is returned until the matching setter is given null, which resets
         // the field so the next call builds a new one.
         if (this.constrainedElementsListener == null) {
            this.constrainedElementsListener = new StereotypeListener(this, "constrainedElements");
         }

         return this.constrainedElementsListener;
      } else if ("stereotypes".equals(key)) {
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
    * Adds this class's properties to the element built by the superclass, in a fixed order,
    * skipping each value that is at its default. Entries written with the last flag true are the
    * ones loadChildren reads; entries written with false are read in loadExtras.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      if (this.specification != null) {
         // Written with the flag true, matching the readChild call in loadChildren.
         this.writeChild(element, context, "specification", this.specification, true);
      }

      if (this.constrainedElements != null) {
         // Written with the flag false, so loadExtras, not loadChildren, reads it back.
         this.writeChild(element, context, "constrainedElements", this.constrainedElements, false);
      }

      // Only a non-default visibility is written, as its numeric code. A null field would be
      // written as -1, and loadExtras turns -1 back into UNSPECIFIED through setVisibility(null),
      // so an absent entry and UNSPECIFIED load the same way.
      if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
         this.writeInt(element, "visibility", this.visibility == null ? -1 : this.visibility.code);
      }

      if (this.stereotypes != null) {
         this.writeChild(element, context, "stereotypes", this.stereotypes, false);
      }

      if (this.taggedValues != null) {
         this.writeChild(element, context, "taggedValues", this.taggedValues, true);
      }

      // The -1 sentinel is not written; loadChildren's default of the current score then leaves
      // the field unchanged.
      if (this.qualityScore != -1) {
         this.writeInt(element, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(element, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         this.writeChild(element, context, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(element, "documentation", this.documentation);
      }

      // The plain text is written when it is non-empty or null, under the separate name
      // documentation_plain; the empty default is skipped.
      if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
         this.writeString(element, "documentation_plain", this.plainDocumentation);
      }

      if (this.voices != null) {
         this.writeChild(element, context, "voices", this.voices, true);
      }

      if (this.references != null) {
         this.writeChild(element, context, "references", this.references, true);
      }

      if (this.transitFrom != null) {
         this.writeString(element, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(element, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {
         // The project-management links are written with the flag false and read back in
         // loadExtras.
         this.writeChild(element, context, "pmStatus", this.pmStatus, false);
      }

      if (this.pmDifficulty != null) {
         this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
      }

      if (this.pmPriority != null) {
         this.writeChild(element, context, "pmPriority", this.pmPriority, false);
      }

      if (this.pmVersion != null) {
         this.writeChild(element, context, "pmVersion", this.pmVersion, false);
      }

      if (this.pmIteration != null) {
         this.writeChild(element, context, "pmIteration", this.pmIteration, false);
      }

      if (this.pmPhase != null) {
         this.writeChild(element, context, "pmPhase", this.pmPhase, false);
      }

      if (this.pmDiscipline != null) {
         this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
      }

      // Author and creation time are written on every save, whatever their value, so loadChildren,
      // which defaults both to null, always finds them in XML saved here.
      this.writeString(element, "pmAuthor", this.pmAuthor);
      this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(element, "pmLastModified", this.pmLastModified);
      }

      if (this.userID != null) {
         this.writeString(element, "userID", this.userID);
      }

      // Zero is the default and is skipped.
      if (this.userIDLastNumericValue != 0) {
         this.writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
      }

      return element;
   }

   /**
    * Reads each string and int using the current field value as the default, so an absent entry
    * leaves the field unchanged because the setters skip equal values. Comments, voices,
    * references, pmAuthor and pmCreateDateTime are the exceptions: when absent they are set to
    * null.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);
      AnnotatedElement specificationValue;
      // The specification is replaced only when the XML yields one; an absent entry keeps the
      // current value instead of clearing it.
      if ((specificationValue = (AnnotatedElement)this.readChild(element, context, "specification", this.specification, true, options)) != null) {
         this.setSpecification(specificationValue);
      }

      TaggedValueList taggedValuesValue;
      if ((taggedValuesValue = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValues, true, options)) != null) {
         this.setTaggedValues(taggedValuesValue);
      }

      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      ModelNode2[] items;
      int count;
      // An absent comments entry clears the list. Otherwise setComments receives a new empty list,
      // so its per-item listener and tracker loop runs zero times, and the read items are then
      // added through the list's own add.
      if ((items = this.readChildren(element, context, "comments", (ModelNode2[]) null, true, options)) == null) {
         this.setComments((CommentList)null);
      } else {
         count = items.length;
         this.setComments(new CommentList());

         for(int i = 0; i < count; ++i) {
            this.comments.add(items[i]);
         }
      }

      // The rich and plain documentation are read separately, each defaulting to its current
      // value, under the same names buildSaveStateInner uses.
      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      this.setPlainDocumentation(this.readString(element, "documentation_plain", this.plainDocumentation));
      // Same approach as comments: null when absent, otherwise a new empty VoiceList filled
      // through add.
      if ((items = this.readChildren(element, context, "voices", (ModelNode2[]) null, true, options)) == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = items.length;
         this.setVoices(new VoiceList());

         for(int i = 0; i < count; ++i) {
            this.voices.add(items[i]);
         }
      }

      // Same approach as comments and voices.
      if ((items = this.readChildren(element, context, "references", (ModelNode2[]) null, true, options)) == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = items.length;
         this.setReferences(new ReferenceList());

         for(int i = 0; i < count; ++i) {
            this.references.add(items[i]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // A null default here, rather than the current value, means XML without a pmAuthor entry
      // clears the default set at construction.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      // Same as pmAuthor: a missing entry sets the creation time to null.
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserID(this.readString(element, "userID", this.userID));
      this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
   }

   /**
    * Reads the entries written with the flag false: constrained elements, visibility, stereotypes
    * and the seven project-management links.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
      ModelNode2[] items;
      int count;
      // A missing entry clears the constrained elements; otherwise a new ElementList3 is set,
      // without a listener because it is empty, and then filled through add.
      if ((items = this.readChildren(element, context, "constrainedElements", (ModelNode2[]) null, false, options)) == null) {
         this.setConstrainedElements((ElementReference)null);
      } else {
         count = items.length;
         this.setConstrainedElements(new ElementList3());

         for(int i = 0; i < count; ++i) {
            this.constrainedElements.add(items[i]);
         }
      }

      int visibilityCode;
      // -1 is both the default and the code written for null, so either case becomes UNSPECIFIED
      // through setVisibility(null).
      if ((visibilityCode = this.readInt(element, "visibility", -1)) == -1) {
         this.setVisibility((Visibility)null);
      } else {
         // The int read from XML is narrowed to char because fromCode takes a char code.
         this.setVisibility(Visibility.fromCode((char)visibilityCode));
      }

      if ((items = this.readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options)) == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         count = items.length;
         // The stereotype list is bound to this element at construction and then filled through
         // add.
         this.setStereotypes(new StereotypeListImpl(this));

         for(int i = 0; i < count; ++i) {
            this.stereotypes.add(items[i]);
         }
      }

      PmStatus status;
      // Each link is replaced only when present in the XML; an absent entry keeps the current
      // value.
      if ((status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options)) != null) {
         this.setPmStatus(status);
      }

      PmDifficulty difficulty;
      if ((difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options)) != null) {
         this.setPmDifficulty(difficulty);
      }

      PmPriority priority;
      if ((priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options)) != null) {
         this.setPmPriority(priority);
      }

      PmVersion version;
      if ((version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options)) != null) {
         this.setPmVersion(version);
      }

      PmIteration iteration;
      if ((iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options)) != null) {
         this.setPmIteration(iteration);
      }

      PmPhase phase;
      if ((phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options)) != null) {
         this.setPmPhase(phase);
      }

      PmDiscipline discipline;
      if ((discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options)) != null) {
         this.setPmDiscipline(discipline);
      }

   }

   /**
    * Handles the single-element keys; the casts are unchecked, so an item of the wrong type raises
    * ClassCastException. Returns true when the key is handled here.
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 item) {
      if ("specification".equals(key)) {
         this.setSpecification((AnnotatedElement)item);
         return true;
      } else if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)item);
         return true;
      } else if ("pmStatus".equals(key)) {
         this.setPmStatus((PmStatus)item);
         return true;
      } else if ("pmDifficulty".equals(key)) {
         this.setPmDifficulty((PmDifficulty)item);
         return true;
      } else if ("pmPriority".equals(key)) {
         this.setPmPriority((PmPriority)item);
         return true;
      } else if ("pmVersion".equals(key)) {
         this.setPmVersion((PmVersion)item);
         return true;
      } else if ("pmIteration".equals(key)) {
         this.setPmIteration((PmIteration)item);
         return true;
      } else if ("pmPhase".equals(key)) {
         this.setPmPhase((PmPhase)item);
         return true;
      } else if ("pmDiscipline".equals(key)) {
         this.setPmDiscipline((PmDiscipline)item);
         return true;
      } else {
         return super.setElementProperty(key, item);
      }
   }

   /**
    * Mirror of setElementProperty for the same nine keys; returns null when a property is unset.
    */
   @Override
   public ModelNode2 getElementProperty(String key) {
      if ("specification".equals(key)) {
         return this.getSpecification();
      } else if ("taggedValues".equals(key)) {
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
    * For these two single-valued keys, adding an element replaces the current one instead of
    * appending.
    */
   @Override
   public boolean addElementProperty(String key, ModelNode2 item) {
      if ("specification".equals(key)) {
         this.setSpecification((AnnotatedElement)item);
         return true;
      } else if ("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)item);
         return true;
      } else {
         return super.addElementProperty(key, item);
      }
   }

   /**
    * Only specification and taggedValues are given as element references here; the
    * project-management links are not.
    */
   @Override
   public ModelNode2 getElementRef(String key) {
      if ("specification".equals(key)) {
         return this.getSpecification();
      } else {
         return "taggedValues".equals(key) ? this.getTaggedValues() : super.getElementRef(key);
      }
   }

   /**
    * Returns true as soon as one owned child reports isOwnedByDiagram, checking references,
    * voices, comments, taggedValues and then specification; only if none does is the superclass
    * asked. Items in the three lists are cast to ModelElement35, so they must be of that type.
    */
   @Override
   protected boolean isLocalOnly() {
      Iterator iterator;
      if (this.references != null) {
         iterator = this.references.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voices != null) {
         iterator = this.voices.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.comments != null) {
         iterator = this.comments.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
         return true;
      } else {
         return this.specification != null && this.specification.isOwnedByDiagram() ? true : super.isLocalOnly();
      }
   }

   /**
    * Replaces whole collections by key. constrainedElements is stored as given. The other keys are
    * wrapped in their list type, and comments, voices and references become null for a null
    * collection.
    */
   @Override
   public boolean setCollectionProperty(String key, ElementReference collection) {
      if ("constrainedElements".equals(key)) {
         this.setConstrainedElements(collection);
         return true;
      } else if ("stereotypes".equals(key)) {
         // The stereotype wrapper is built even when collection is null, so this key never clears
         // the field to null.
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)collection));
         return true;
      } else if ("comments".equals(key)) {
         this.setComments(collection == null ? null : new CommentList((ElementList3)collection));
         return true;
      } else if ("voices".equals(key)) {
         this.setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
         return true;
      } else if ("references".equals(key)) {
         this.setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
         return true;
      } else {
         return super.setCollectionProperty(key, collection);
      }
   }

   /**
    * These getters create an empty collection on demand, so none of these five keys returns null
    * here.
    */
   @Override
   public ElementReference getCollectionProperty(String key) {
      if ("constrainedElements".equals(key)) {
         return this.getConstrainedElements();
      } else if ("stereotypes".equals(key)) {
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
    * Only visibility is an enum here; fromName turns a name back into a Visibility.
    */
   @Override
   public boolean setEnumProperty(String key, String name) {
      if ("visibility".equals(key)) {
         this.setVisibility(Visibility.fromName(name));
         return true;
      } else {
         return super.setEnumProperty(key, name);
      }
   }

   /**
    * Gives the visibility as its display name, the form used in the change events fired by
    * setVisibility.
    */
   @Override
   public String getStringProperty(String key) {
      if ("visibility".equals(key)) {
         Visibility current;
         return (current = this.getVisibility()) == null ? null : current.getName();
      } else {
         return super.getStringProperty(key);
      }
   }

   /**
    * Gives values as text: visibility through String.valueOf rather than getName, ints through
    * String.valueOf, so an unset quality score gives "-1", and documentation as its plain form.
    */
   @Override
   public String getPropertyValue(String key) {
      if ("visibility".equals(key)) {
         return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
      } else if ("qualityScore".equals(key)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(key)) {
         return this.getQualityReason();
      } else if ("documentation".equals(key)) {
         return this.getPlainDocumentation();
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
         return this.getUserID();
      } else {
         return "userIDLastNumericValue".equals(key) ? String.valueOf(this.getUserIDLastNumericValue()) : super.getPropertyValue(key);
      }
   }

   /**
    * qualityScore and userIDLastNumericValue are the only int keys; both go through their setters,
    * which skip unchanged values.
    */
   @Override
   public boolean setIntProperty(String key, int value) {
      if ("qualityScore".equals(key)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(key)) {
         this.setUserIDLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(key, value);
      }
   }

   @Override
   public int getIntProperty(String key) {
      if ("qualityScore".equals(key)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(key) ? this.getUserIDLastNumericValue() : super.getIntProperty(key);
      }
   }

   /**
    * The documentation key sets the plain form here; the rich form goes through
    * setStringPropertyB.
    */
   @Override
   public boolean setStringProperty(String key, String value) {
      if ("qualityReason".equals(key)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(key)) {
         this.setPlainDocumentation(value);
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
         this.setUserID(value);
         return true;
      } else {
         return super.setStringProperty(key, value);
      }
   }

   /**
    * Adding a collection under one of these keys replaces the whole list, wrapping it as in
    * setCollectionProperty.
    */
   @Override
   public boolean addCollectionProperty(String key, ElementReference collection) {
      if ("comments".equals(key)) {
         this.setComments(collection == null ? null : new CommentList((ElementList3)collection));
         return true;
      } else if ("voices".equals(key)) {
         this.setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
         return true;
      } else if ("references".equals(key)) {
         this.setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
         return true;
      } else {
         return super.addCollectionProperty(key, collection);
      }
   }

   /**
    * Like getCollectionProperty, these getters create an empty list on demand, so the result is
    * not null for the three keys.
    */
   @Override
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
    * Stores the callback that getProperty passes to the ElementCommand descriptor for comments,
    * voices or references; descriptors already built keep the old one.
    */
   @Override
   public void onChange(String key, ElementFactory5 callback) {
      if ("comments".equals(key)) {
         this.commentsCallback = callback;
      } else if ("voices".equals(key)) {
         this.voicesCallback = callback;
      } else if ("references".equals(key)) {
         this.referencesCallback = callback;
      } else {
         super.onChange(key, callback);
      }
   }

   /**
    * The variant of setStringProperty that writes the rich documentation instead of the plain
    * form.
    */
   @Override
   public boolean setStringPropertyB(String key, String value) {
      if ("documentation".equals(key)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(key, value);
      }
   }

   /**
    * The html flag chooses between the stored text and the HTML conversion of the plain form; see
    * resolveDocumentation.
    */
   @Override
   public String getStringPropertyFlag(String key, boolean html) {
      return "documentation".equals(key) ? this.resolveDocumentation(html) : super.getStringPropertyFlag(key, html);
   }

   /**
    * Public setter that always fires a change.
    */
   public void setConstrainedElements(ElementReference value) {
      this.setConstrainedElements(value, true);
   }

   /**
    * The first call creates an empty list without firing a change, so reading never looks like an
    * edit.
    */
   public ElementReference getConstrainedElements() {
      return this.getOrCreateConstrainedElements(true);
   }

   /**
    * No equality check: old items lose the listener and the old list is released before the new
    * one is attached, even when both are the same object. The listener is requested only once
    * there are items. Notifications are sent last, and only when notify is true.
    */
   public void setConstrainedElements(ElementReference value, boolean notify) {
      ElementReference oldValue = this.constrainedElements;
      this.constrainedElements = value;
      ModelNode2[] items;
      int count;
      int i;
      if (oldValue != null) {
         if (this.constrainedElementsListener != null) {
            // A null element array from getElements counts as empty.
            count = (items = oldValue.getElements()) == null ? 0 : items.length;

            for(i = 0; i < count; ++i) {
               items[i].removeReferencedBy(this.constrainedElementsListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         count = (items = value.getElements()) == null ? 0 : items.length;
         // With an empty list no listener is created, and the loop below does nothing.
         if (count > 0 && this.constrainedElementsListener == null) {
            this.constrainedElementsListener = this.getReferenceProperty("constrainedElements");
         }

         for(i = 0; i < count; ++i) {
            items[i].addReferencedBy(this.constrainedElementsListener);
         }

         // The collection is attached with the flag false, as for stereotypes; comments, voices
         // and references pass true.
         value.attach(this, "constrainedElements", false);
      } else {
         // Clearing the collection also drops the cached listener, so getReferenceProperty builds
         // a new one next time.
         this.constrainedElementsListener = null;
      }

      // notify false is used by getOrCreateConstrainedElements, so lazy creation fires no events.
      if (notify) {
         this.commitChange();
         this.fireChange("constrainedElements", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * With create false this returns the field, which may be null; with true it fills null with an
    * empty list.
    */
   protected ElementReference getOrCreateConstrainedElements(boolean create) {
      if (create && this.constrainedElements == null) {
         this.setConstrainedElements(new ElementList3(), false);
      }

      return this.constrainedElements;
   }

   /**
    * Null becomes UNSPECIFIED, so the field is never null. There is no equality check, so every
    * call fires. The event carries names rather than Visibility values, and oldValue is non-null
    * because the field starts at UNSPECIFIED.
    */
   public void setVisibility(Visibility value) {
      if (value == null) {
         value = Visibility.UNSPECIFIED;
      }

      Visibility oldValue = this.visibility;
      this.visibility = value;
      this.commitChange();
      this.fireChange("visibility", (Object)oldValue.getName(), (Object)value.getName());
      this.registerChange();
   }

   public Visibility getVisibility() {
      return this.visibility;
   }

   /**
    * Public setter that always fires a change.
    */
   public void setStereotypes(StereotypeList value) {
      this.setStereotypes(value, true);
   }

   /**
    * Creates an empty StereotypeListImpl on first read, without notification.
    */
   public StereotypeList getStereotypes() {
      return this.getOrCreateStereotypes(true);
   }

   /**
    * Follows the same steps as setConstrainedElements(value, notify): unhook and release the old
    * list, hook each item of the new one, attach it with flag false, then notify if asked.
    */
   public void setStereotypes(StereotypeList value, boolean notify) {
      StereotypeList oldValue = this.stereotypes;
      this.stereotypes = value;
      ModelNode2[] items;
      int count;
      int i;
      if (oldValue != null) {
         if (this.stereotypesListener != null) {
            count = (items = oldValue.getElements()) == null ? 0 : items.length;

            for(i = 0; i < count; ++i) {
               items[i].removeReferencedBy(this.stereotypesListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         // Null from getElements counts as zero items.
         count = (items = value.getElements()) == null ? 0 : items.length;
         if (count > 0 && this.stereotypesListener == null) {
            this.stereotypesListener = this.getReferenceProperty("stereotypes");
         }

         for(i = 0; i < count; ++i) {
            items[i].addReferencedBy(this.stereotypesListener);
         }

         value.attach(this, "stereotypes", false);
      } else {
         this.stereotypesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * With create true, null is replaced by an empty list bound to this element, with notify false.
    */
   protected StereotypeList getOrCreateStereotypes(boolean create) {
      if (create && this.stereotypes == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypes;
   }

   /**
    * Follows the same steps as setSpecification: a reference check, notifications first, then the
    * listener moves and the new value is registered with its change tracker again.
    */
   public void setTaggedValues(TaggedValueList value) {
      if (this.taggedValues != value) {
         TaggedValueList oldValue = this.taggedValues;
         this.taggedValues = value;
         this.commitChange();
         this.fireChange("taggedValues", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.taggedValuesListener);
         }

         if (value != null) {
            if (this.taggedValuesListener == null) {
               this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }

            value.addReferencedBy(this.taggedValuesListener);
            ChangeTracker tracker;
            if ((tracker = value.getChangeTracker()) != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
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
    * Unchanged values are ignored; -1 means no score.
    */
   public void setQualityScore(int value) {
      if (this.qualityScore != value) {
         int oldValue = this.qualityScore;
         this.qualityScore = value;
         this.commitChange();
         this.fireChange("qualityScore", oldValue, value);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * The reference check catches two nulls and the same instance, and equals catches equal
    * strings. For example "a" replaced by a different "a" fires nothing, while null to "a" fires.
    */
   public void setQualityReason(String value) {
      if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
         String oldValue = this.qualityReason;
         this.qualityReason = value;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Public setter that always fires a change.
    */
   public void setComments(CommentList value) {
      this.setComments(value, true);
   }

   /**
    * Creates an empty CommentList on first read, without notification.
    */
   public CommentList getComments() {
      return this.getOrCreateComments(true);
   }

   /**
    * Like the constrained-elements setter, but each new item that has a change tracker is also
    * registered with that tracker again, with its subscriptions saved and restored. The list is
    * attached with flag true, and notifications fire only when notify is true.
    */
   public void setComments(CommentList value, boolean notify) {
      CommentList oldValue = this.comments;
      this.comments = value;
      int i;
      if (oldValue != null) {
         if (this.commentsListener != null) {
            ModelNode2[] oldItems = oldValue.getElements();
            int oldCount = oldItems == null ? 0 : oldItems.length;

            for(i = 0; i < oldCount; ++i) {
               oldItems[i].removeReferencedBy(this.commentsListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] items;
         // A null element array counts as zero items.
         int count = (items = value.getElements()) == null ? 0 : items.length;
         // The listener is created only when there is at least one item to hook.
         if (count > 0 && this.commentsListener == null) {
            this.commentsListener = this.getReferenceProperty("comments");
         }

         for(i = 0; i < count; ++i) {
            items[i].addReferencedBy(this.commentsListener);
            ChangeTracker tracker;
            if ((tracker = items[i].getChangeTracker()) != null) {
               // Stays null if getModelViewArray throws, in which case the finally block has
               // nothing to restore.
               Subscription[] subscriptions = null;

               // the item's subscriptions are restored after it is registered with the tracker again
               try {
                  subscriptions = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setChangeTracker(tracker);
               } finally {
                  // Clearing and then adding the saved array restores the item's subscriptions in
                  // their original order, whether or not tracking succeeded.
                  if (subscriptions != null) {
                     items[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        items[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         value.attach(this, "comments", true);
      } else {
         // A null list drops the listener so a later list gets a fresh one.
         this.commentsListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * Lazy creation passes notify false, so the first getComments fires no change.
    */
   protected CommentList getOrCreateComments(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Besides the documentation event, a second htmlDocumentation event is fired with false and
    * true as its old and new values.
    */
   public void setDocumentation(String value) {
      if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
         String oldValue = this.documentation;
         this.documentation = value;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)value);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   /**
    * Always the HTML form; use resolveDocumentation(false) for the stored plain text.
    */
   public String getDocumentation() {
      return this.resolveDocumentation(true);
   }

   /**
    * The rich text wins whenever it is non-null, whatever html says. Otherwise the plain text is
    * returned, passed through TextUtils.toHtml when html is true; with the default empty plain
    * text and no rich text, html false returns the empty string.
    */
   public String resolveDocumentation(boolean html) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return html ? TextUtils.toHtml(this.plainDocumentation) : this.plainDocumentation;
      }
   }

   /**
    * Fires under the documentation key, the same key as setDocumentation, followed by
    * htmlDocumentation, so the event key alone does not say which form changed.
    */
   public void setPlainDocumentation(String value) {
      if (this.plainDocumentation != value && (this.plainDocumentation == null || !this.plainDocumentation.equals(value))) {
         String oldValue = this.plainDocumentation;
         this.plainDocumentation = value;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)value);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getPlainDocumentation() {
      return this.plainDocumentation;
   }

   /**
    * Public setter that always fires a change.
    */
   public void setVoices(VoiceList value) {
      this.setVoices(value, true);
   }

   /**
    * Creates an empty VoiceList on first read, without notification.
    */
   public VoiceList getVoices() {
      return this.getOrCreateVoices(true);
   }

   /**
    * Same steps as setComments: unhook and release the old list, hook each new item, register
    * tracked items with their tracker again while keeping their subscriptions, attach with flag
    * true, then notify if asked.
    */
   public void setVoices(VoiceList value, boolean notify) {
      VoiceList oldValue = this.voices;
      this.voices = value;
      int i;
      if (oldValue != null) {
         if (this.voicesListener != null) {
            ModelNode2[] oldItems = oldValue.getElements();
            int oldCount = oldItems == null ? 0 : oldItems.length;

            for(i = 0; i < oldCount; ++i) {
               oldItems[i].removeReferencedBy(this.voicesListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] items;
         int count = (items = value.getElements()) == null ? 0 : items.length;
         if (count > 0 && this.voicesListener == null) {
            this.voicesListener = this.getReferenceProperty("voices");
         }

         for(i = 0; i < count; ++i) {
            items[i].addReferencedBy(this.voicesListener);
            ChangeTracker tracker;
            if ((tracker = items[i].getChangeTracker()) != null) {
               // Null if the subscription read throws; nothing is restored then.
               Subscription[] subscriptions = null;

               // the item's subscriptions are restored after it is registered with the tracker again
               try {
                  subscriptions = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setChangeTracker(tracker);
               } finally {
                  // The saved subscriptions are put back in order after the item is tracked again.
                  if (subscriptions != null) {
                     items[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        items[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         value.attach(this, "voices", true);
      } else {
         this.voicesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * With create true, null is replaced by an empty VoiceList with notify false.
    */
   protected VoiceList getOrCreateVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   /**
    * Public setter that always fires a change.
    */
   public void setReferences(ReferenceList value) {
      this.setReferences(value, true);
   }

   /**
    * Creates an empty ReferenceList on first read, without notification.
    */
   public ReferenceList getReferences() {
      return this.getOrCreateReferences(true);
   }

   /**
    * Same steps as setComments and setVoices, under the references key.
    */
   public void setReferences(ReferenceList value, boolean notify) {
      ReferenceList oldValue = this.references;
      this.references = value;
      int i;
      if (oldValue != null) {
         if (this.referencesListener != null) {
            ModelNode2[] oldItems = oldValue.getElements();
            int oldCount = oldItems == null ? 0 : oldItems.length;

            for(i = 0; i < oldCount; ++i) {
               oldItems[i].removeReferencedBy(this.referencesListener);
            }
         }

         oldValue.release();
      }

      if (value != null) {
         ModelNode2[] items;
         int count = (items = value.getElements()) == null ? 0 : items.length;
         if (count > 0 && this.referencesListener == null) {
            this.referencesListener = this.getReferenceProperty("references");
         }

         for(i = 0; i < count; ++i) {
            items[i].addReferencedBy(this.referencesListener);
            ChangeTracker tracker;
            if ((tracker = items[i].getChangeTracker()) != null) {
               // Null if the subscription read throws; nothing is restored then.
               Subscription[] subscriptions = null;

               // the item's subscriptions are restored after it is registered with the tracker again
               try {
                  subscriptions = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setChangeTracker(tracker);
               } finally {
                  // The saved subscriptions are put back in order after the item is tracked again.
                  if (subscriptions != null) {
                     items[i].clearViewsNoCheck();

                     for(int j = 0; j < subscriptions.length; ++j) {
                        items[i].addModelView(subscriptions[j]);
                     }
                  }

               }
            }
         }

         value.attach(this, "references", true);
      } else {
         this.referencesListener = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", oldValue, value);
         this.registerChange();
      }

   }

   /**
    * With create true, null is replaced by an empty ReferenceList with notify false.
    */
   protected ReferenceList getOrCreateReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * The same null-safe equality check as setQualityReason decides whether anything fires.
    */
   public void setTransitFrom(String value) {
      if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
         String oldValue = this.transitFrom;
         this.transitFrom = value;
         this.commitChange();
         this.fireChange("transitFrom", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * The same null-safe equality check decides whether anything fires.
    */
   public void setTransitTo(String value) {
      if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
         String oldValue = this.transitTo;
         this.transitTo = value;
         this.commitChange();
         this.fireChange("transitTo", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Reference comparison; the PmListener moves from the old status to the new one after the
    * notifications. Unlike setSpecification, the new value is not registered with a change
    * tracker.
    */
   public void setPmStatus(PmStatus value) {
      if (this.pmStatus != value) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = value;
         this.commitChange();
         this.fireChange("pmStatus", oldValue, value);
         this.registerChange();
         if (oldValue != null) {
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
    * Same steps as setPmStatus, with a listener of its own.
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
    * Same steps as setPmStatus, with a listener of its own.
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
    * Same steps as setPmStatus, with a listener of its own.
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
    * Same steps as setPmStatus, with a listener of its own.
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
    * Same steps as setPmStatus, with a listener of its own.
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
    * Same steps as setPmStatus, with a listener of its own.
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
    * Null-safe equality check; loadChildren can pass null here when the XML has no author.
    */
   public void setPmAuthor(String value) {
      if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = value;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Null-safe equality check; like pmAuthor, a load without this entry sets null.
    */
   public void setPmCreateDateTime(String value) {
      if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = value;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Changes are detected with the same null-safe equality check as the other string setters.
    */
   public void setPmLastModified(String value) {
      if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = value;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the usual notifications, ElementIdManager.refreshElement is called so it sees the new
    * ID; nothing happens when the value is unchanged.
    */
   public void setUserID(String value) {
      if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
         String oldValue = this.userID;
         this.userID = value;
         this.commitChange();
         this.fireChange("userID", (Object)oldValue, (Object)value);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserID() {
      return this.userID;
   }

   /**
    * Unchanged values fire nothing; 0 is the default and is not saved.
    */
   public void setUserIDLastNumericValue(int value) {
      if (this.userIDLastNumericValue != value) {
         int oldValue = this.userIDLastNumericValue;
         this.userIDLastNumericValue = value;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", oldValue, value);
         this.registerChange();
      }

   }

   public int getUserIDLastNumericValue() {
      return this.userIDLastNumericValue;
   }
}
