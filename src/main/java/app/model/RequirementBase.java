/*
 * Defines an abstract requirement element that holds stereotypes, tagged values, a quality score
 * and reason, comments, HTML and plain documentation, voices, references, transit strings, seven
 * project-management values, author and creation stamps, user ID data and text. Each field is also
 * reachable through name-keyed generic accessors, which dispatch to the typed setters and getters.
 * The public setters store the value and then call commitChange and fireChange, and most of them
 * also call registerChange; list and element setters also move referenced-by listeners from the
 * old contents to the new ones. The list getters create an empty list when none exists, so reading
 * can change state. Saving writes only fields that differ from their unset values, and loading is
 * split between loadChildren and loadExtras, which both apply values through the notifying
 * setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base for requirement elements; the constructor sets the meta value to "Requirement", and the
 * field initializers below are the unset values that buildSaveStateInner compares against.
 */
public abstract class RequirementBase extends ModelElement {

   /**
    * Property-name keys. The dispatch methods below compare against string literals equal to these
    * values rather than against the constants, so a renamed key has to be changed in those
    * literals and in the XML tag names as well.
    */
   public static final String STEREOTYPES_KEY = "stereotypes";
   public static final String TAGGED_VALUES_KEY = "taggedValues";
   public static final String QUALITY_SCORE_KEY = "qualityScore";
   public static final String QUALITY_REASON_KEY = "qualityReason";
   public static final String COMMENTS_KEY = "comments";
   public static final String DOCUMENTATION_KEY = "documentation";
   public static final String VOICES_KEY = "voices";
   public static final String REFERENCES_KEY = "references";
   public static final String TRANSIT_FROM_KEY = "transitFrom";
   public static final String TRANSIT_TO_KEY = "transitTo";
   public static final String PM_STATUS_KEY = "pmStatus";
   public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
   public static final String PM_PRIORITY_KEY = "pmPriority";
   public static final String PM_VERSION_KEY = "pmVersion";
   public static final String PM_ITERATION_KEY = "pmIteration";
   public static final String PM_PHASE_KEY = "pmPhase";
   public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
   public static final String PM_AUTHOR_KEY = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
   public static final String USER_ID_KEY = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
   public static final String TEXT_KEY = "text";
   /**
    * Null until it is set or first read through getStereotypes; the paired feature is the listener
    * registered as referrer on each contained stereotype.
    */
   private StereotypeList stereotypes = null;
   private ChangeListener2 stereotypesFeature;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesFeature;
   /**
    * -1 is the unset score: buildSaveStateInner skips it and getProperty reports -1 as the
    * descriptor value, while a score of 0 counts as set.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsFeature;
   /**
    * Factory stored by onChange and handed to the comments ElementCommand in getProperty; it stays
    * null until onChange runs for "comments".
    */
   private ElementFactory5 commentsListener;
   /**
    * documentation holds the HTML form and documentationPlain the plain form; getDocumentationText
    * prefers the HTML field whenever it is non-null.
    */
   private String documentation;
   /**
    * The empty string is the plain default that buildSaveStateInner skips, so a new element saves
    * no documentation_plain entry.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesFeature;
   private ElementFactory5 voicesListener;
   private ReferenceList references = null;
   private ChangeListener2 referencesFeature;
   private ElementFactory5 referencesListener;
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
    * Author and creation time are stamped from the DefaultsProvider singleton when the instance is
    * built, and both are written on every save.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 is treated as unset by buildSaveStateInner.
    */
   private int userIDLastNumericValue = 0;
   private String text = null;

   public RequirementBase(final ElementType elementType) {
      super(elementType);
      setMetaValue("Requirement");
   }

   public void setStereotypes(final StereotypeList newValue) {
      setStereotypesInternal(newValue, true);
   }

   /**
    * Returns a non-null list: a missing list is created empty through getStereotypesOrCreate
    * without firing a change.
    */
   public StereotypeList getStereotypes() {
      return getStereotypesOrCreate(true);
   }

   /**
    * Swaps the list and moves reference tracking: old contents lose the stereotypes feature as
    * referrer and the old list is released, then new contents gain the feature and the new list is
    * attached to this element. With notify false, as used by lazy creation, nothing is committed
    * or fired.
    */
   public void setStereotypesInternal(final StereotypeList newValue, final boolean notify) {
      // The old list is kept so its contents can be unhooked and so it can be reported as the old
      // value in fireChange.
      StereotypeList listeningOldValue = this.stereotypes;

      this.stereotypes = newValue;
      if (listeningOldValue != null) {
         // Old contents are unhooked only if a feature exists; a list that was set while empty may
         // never have caused one to be created.
         if (this.stereotypesFeature != null) {
            ModelNode2[] contents = listeningOldValue.getElements();
            int contentsLength = (contents == null) ? 0 : contents.length;

            for (int i = 0; i < contentsLength; ++i) {
               contents[i].removeReferencedBy(this.stereotypesFeature);
            }
         }
         listeningOldValue.release();
      }
      if (newValue != null) {
         ModelNode2[] contents = newValue.getElements();
         int contentsLength = (contents == null) ? 0 : contents.length;

         // The feature is fetched only when there is something to register, so an empty list
         // leaves it null. Example: setting a list of two stereotypes while the feature is null
         // makes getReferenceProperty create one StereotypeListener, which is then added to both
         // elements.
         if (contentsLength > 0 && this.stereotypesFeature == null) {
            this.stereotypesFeature = getReferenceProperty("stereotypes");
         }
         for (int i = 0; i < contentsLength; ++i) {
            contents[i].addReferencedBy(this.stereotypesFeature);
         }
         // Stereotypes are attached with false here, while the comments, voices and references
         // setters pass true.
         newValue.attach(this, "stereotypes", false);
      } else {
         // Clearing the list drops the feature, so the next non-empty list gets a freshly created
         // listener from getReferenceProperty.
         this.stereotypesFeature = null;
      }
      // Old and new values reported here are the list objects themselves, not their contents.
      if (notify) {
         commitChange();
         fireChange("stereotypes", listeningOldValue, newValue);
         registerChange();
      }
   }

   /**
    * With create false this returns the raw field, possibly null; with create true a
    * StereotypeListImpl owned by this element is installed silently first.
    */
   protected StereotypeList getStereotypesOrCreate(final boolean create) {
      if (create && this.stereotypes == null) {
         setStereotypesInternal(new StereotypeListImpl(this), false);
      }
      return this.stereotypes;
   }

   /**
    * Builds a new descriptor on every call; names not handled here fall through to the superclass.
    * The trailing values mirror the field initializers, for example -1 for qualityScore and 0 for
    * userIDLastNumericValue.
    */
   @Override
   public PropertyDescriptor getProperty(final String name) {
      if ("stereotypes".equals(name)) {
         // Building the stereotypes descriptor creates the stereotypes list when it is missing,
         // because getStereotypesOrCreate(true) is passed as the held value.
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
      }
      if ("taggedValues".equals(name)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
      }
      if ("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      }
      if ("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      }
      if ("comments".equals(name)) {
         // The comments, voices and references descriptors carry whatever factory onChange last
         // stored, which is null before onChange has been called for that name.
         return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsListener);
      }
      if ("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      }
      if ("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesListener);
      }
      if ("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesListener);
      }
      if ("transitFrom".equals(name)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      }
      if ("transitTo".equals(name)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      }
      if ("pmStatus".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
      }
      if ("pmDifficulty".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
      }
      if ("pmPriority".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
      }
      if ("pmVersion".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
      }
      if ("pmIteration".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
      }
      if ("pmPhase".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
      }
      if ("pmDiscipline".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
      }
      if ("pmAuthor".equals(name)) {
         // Author and creation defaults are fetched from DefaultsProvider each time the descriptor
         // is built, not taken from this instance's fields.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if ("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if ("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      }
      if ("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      }
      if ("userIDLastNumericValue".equals(name)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      }
      if ("text".equals(name)) {
         return new StringProperty(this, "text", "Text", true, null);
      }
      return super.getProperty(name);
   }

   @Override
   public ChangeListener2 getReferenceProperty(final String propertyName) {
      if ("stereotypes".equals(propertyName)) {
         if (this.stereotypesFeature == null) {
            this.stereotypesFeature = new StereotypeListener(this, "stereotypes");
         }
         return this.stereotypesFeature;
      }
      if ("comments".equals(propertyName)) {
         if (this.commentsFeature == null) {
            this.commentsFeature = new CollectionListener(this, "comments");
         }
         return this.commentsFeature;
      }
      if ("voices".equals(propertyName)) {
         if (this.voicesFeature == null) {
            this.voicesFeature = new CollectionListener(this, "voices");
         }
         return this.voicesFeature;
      }
      if ("references".equals(propertyName)) {
         if (this.referencesFeature == null) {
            this.referencesFeature = new CollectionListener(this, "references");
         }
         return this.referencesFeature;
      }
      return super.getReferenceProperty(propertyName);
   }

   @Override
   protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
      XmlElement e = super.buildSaveStateInner(context);

      if (this.stereotypes != null) {
         // Stereotypes are written with false as the last flag, like the project-management
         // children, while tagged values, comments, voices and references pass true.
         writeChild(e, context, "stereotypes", this.stereotypes, false);
      }
      if (this.taggedValues != null) {
         writeChild(e, context, "taggedValues", this.taggedValues, true);
      }
      // Example: a score of -1 is omitted, a score of 0 is written; userIDLastNumericValue uses 0
      // as its skip value instead.
      if (this.qualityScore != -1) {
         writeInt(e, "qualityScore", this.qualityScore);
      }
      if (this.qualityReason != null) {
         writeString(e, "qualityReason", this.qualityReason);
      }
      if (this.comments != null) {
         writeChild(e, context, "comments", this.comments, true);
      }
      if (this.documentation != null) {
         writeString(e, "documentation", this.documentation);
      }
      // The plain text is written when it is non-empty or when it is null; only the empty-string
      // default is skipped. Example: "" is omitted, "abc" is written under documentation_plain.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         writeString(e, "documentation_plain", this.documentationPlain);
      }
      if (this.voices != null) {
         writeChild(e, context, "voices", this.voices, true);
      }
      if (this.references != null) {
         writeChild(e, context, "references", this.references, true);
      }
      if (this.transitFrom != null) {
         writeString(e, "transitFrom", this.transitFrom);
      }
      if (this.transitTo != null) {
         writeString(e, "transitTo", this.transitTo);
      }
      if (this.pmStatus != null) {
         writeChild(e, context, "pmStatus", this.pmStatus, false);
      }
      if (this.pmDifficulty != null) {
         writeChild(e, context, "pmDifficulty", this.pmDifficulty, false);
      }
      if (this.pmPriority != null) {
         writeChild(e, context, "pmPriority", this.pmPriority, false);
      }
      if (this.pmVersion != null) {
         writeChild(e, context, "pmVersion", this.pmVersion, false);
      }
      if (this.pmIteration != null) {
         writeChild(e, context, "pmIteration", this.pmIteration, false);
      }
      if (this.pmPhase != null) {
         writeChild(e, context, "pmPhase", this.pmPhase, false);
      }
      if (this.pmDiscipline != null) {
         writeChild(e, context, "pmDiscipline", this.pmDiscipline, false);
      }
      // Author and creation time are written without a null check, unlike the other strings.
      writeString(e, "pmAuthor", this.pmAuthor);
      writeString(e, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         writeString(e, "pmLastModified", this.pmLastModified);
      }
      if (this.userID != null) {
         writeString(e, "userID", this.userID);
      }
      if (this.userIDLastNumericValue != 0) {
         writeInt(e, "userIDLastNumericValue", this.userIDLastNumericValue);
      }
      if (this.text != null) {
         writeString(e, "text", this.text);
      }
      return e;
   }

   @Override
   protected void loadChildren(final XmlElement element, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);
      // A null result leaves the existing tagged values in place rather than clearing them.
      TaggedValueList v = (TaggedValueList)readChild(element, context, "taggedValues", this.taggedValues, true, options);
      if (v != null) {
         setTaggedValues(v);
      }
      setQualityScore(readInt(element, "qualityScore", this.qualityScore));
      setQualityReason(readString(element, "qualityReason", this.qualityReason));
      // The comments list is rebuilt from scratch: a null result clears it, otherwise a fresh
      // CommentList is installed and each read child is added. The children are added after
      // setComments, so the content loop in setCommentsInternal sees an empty list and does not
      // hook them.
      ModelNode2[] comments_contents = readChildren(element, context, "comments", null, true, options);
      if (comments_contents == null) {
         setComments((CommentList)null);
      } else {
         int contentsLength = comments_contents.length;

         setComments(new CommentList());
         for (int i = 0; i < contentsLength; ++i) {
            this.comments.add(comments_contents[i]);
         }
      }
      setDocumentation(readString(element, "documentation", this.documentation));
      setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
      // Same rebuild as comments, for voices.
      ModelNode2[] voices_contents = readChildren(element, context, "voices", null, true, options);
      if (voices_contents == null) {
         setVoices((VoiceList)null);
      } else {
         int contentsLength = voices_contents.length;

         setVoices(new VoiceList());
         for (int i = 0; i < contentsLength; ++i) {
            this.voices.add(voices_contents[i]);
         }
      }
      // Same rebuild as comments, for references.
      ModelNode2[] references_contents = readChildren(element, context, "references", null, true, options);
      if (references_contents == null) {
         setReferences((ReferenceList)null);
      } else {
         int contentsLength = references_contents.length;

         setReferences(new ReferenceList());
         for (int i = 0; i < contentsLength; ++i) {
            this.references.add(references_contents[i]);
         }
      }
      setTransitFrom(readString(element, "transitFrom", this.transitFrom));
      setTransitTo(readString(element, "transitTo", this.transitTo));
      // Author and creation time are read with null as the fallback rather than the current field,
      // so the values stamped at construction are not what readString is given to fall back on.
      setPmAuthor(readString(element, "pmAuthor", (String)null));
      setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
      setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
      setUserID(readString(element, "userID", this.userID));
      setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
      setText(readString(element, "text", this.text));
   }

   @Override
   protected void loadExtras(final XmlElement element, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
      // Stereotypes are read with false as the fifth flag, where loadChildren passes true for the
      // other lists. A null result clears the stereotypes list; otherwise a new StereotypeListImpl
      // owned by this element is installed and then filled.
      ModelNode2[] stereotypes_contents = readChildren(element, context, "stereotypes", null, false, options);
      if (stereotypes_contents == null) {
         setStereotypes((StereotypeList)null);
      } else {
         int contentsLength = stereotypes_contents.length;

         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < contentsLength; ++i) {
            this.stereotypes.add(stereotypes_contents[i]);
         }
      }
      // Each project-management value is applied only when it is read back non-null, so an absent
      // child keeps the current value.
      PmStatus v1 = (PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);
      if (v1 != null) {
         setPmStatus(v1);
      }
      PmDifficulty v2 = (PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (v2 != null) {
         setPmDifficulty(v2);
      }
      PmPriority v3 = (PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);
      if (v3 != null) {
         setPmPriority(v3);
      }
      PmVersion v4 = (PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);
      if (v4 != null) {
         setPmVersion(v4);
      }
      PmIteration v5 = (PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);
      if (v5 != null) {
         setPmIteration(v5);
      }
      PmPhase v6 = (PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);
      if (v6 != null) {
         setPmPhase(v6);
      }
      PmDiscipline v7 = (PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (v7 != null) {
         setPmDiscipline(v7);
      }
   }

   @Override
   public boolean setCollectionProperty(final String propertyName, final ElementReference value) {
      if ("stereotypes".equals(propertyName)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      }
      if ("comments".equals(propertyName)) {
         setComments((value == null) ? null : new CommentList((ElementList3)value));
         return true;
      }
      if ("voices".equals(propertyName)) {
         setVoices((value == null) ? null : new VoiceList((ElementList3)value));
         return true;
      }
      if ("references".equals(propertyName)) {
         setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
         return true;
      }
      return super.setCollectionProperty(propertyName, value);
   }

   @Override
   public ElementReference getCollectionProperty(final String propertyName) {
      if ("stereotypes".equals(propertyName)) {
         return getStereotypes();
      }
      if ("comments".equals(propertyName)) {
         return getComments();
      }
      if ("voices".equals(propertyName)) {
         return getVoices();
      }
      if ("references".equals(propertyName)) {
         return getReferences();
      }
      return super.getCollectionProperty(propertyName);
   }

   @Override
   public boolean setElementProperty(final String propertyName, final ModelNode2 value) {
      if ("taggedValues".equals(propertyName)) {
         // Any ModelNode2 is cast straight to the field type.
         setTaggedValues((TaggedValueList)value);
         return true;
      }
      if ("pmStatus".equals(propertyName)) {
         setPmStatus((PmStatus)value);
         return true;
      }
      if ("pmDifficulty".equals(propertyName)) {
         setPmDifficulty((PmDifficulty)value);
         return true;
      }
      if ("pmPriority".equals(propertyName)) {
         setPmPriority((PmPriority)value);
         return true;
      }
      if ("pmVersion".equals(propertyName)) {
         setPmVersion((PmVersion)value);
         return true;
      }
      if ("pmIteration".equals(propertyName)) {
         setPmIteration((PmIteration)value);
         return true;
      }
      if ("pmPhase".equals(propertyName)) {
         setPmPhase((PmPhase)value);
         return true;
      }
      if ("pmDiscipline".equals(propertyName)) {
         setPmDiscipline((PmDiscipline)value);
         return true;
      }
      return super.setElementProperty(propertyName, value);
   }

   @Override
   public ModelNode2 getElementProperty(final String propertyName) {
      if ("taggedValues".equals(propertyName)) {
         return getTaggedValues();
      }
      if ("pmStatus".equals(propertyName)) {
         return getPmStatus();
      }
      if ("pmDifficulty".equals(propertyName)) {
         return getPmDifficulty();
      }
      if ("pmPriority".equals(propertyName)) {
         return getPmPriority();
      }
      if ("pmVersion".equals(propertyName)) {
         return getPmVersion();
      }
      if ("pmIteration".equals(propertyName)) {
         return getPmIteration();
      }
      if ("pmPhase".equals(propertyName)) {
         return getPmPhase();
      }
      if ("pmDiscipline".equals(propertyName)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(propertyName);
   }

   @Override
   public boolean addElementProperty(final String propertyName, final ModelNode2 elem) {
      if ("taggedValues".equals(propertyName)) {
         setTaggedValues((TaggedValueList)elem);
         return true;
      }
      return super.addElementProperty(propertyName, elem);
   }

   @Override
   public ModelNode2 getElementRef(final String propertyName) {
      if ("taggedValues".equals(propertyName)) {
         return getTaggedValues();
      }
      return super.getElementRef(propertyName);
   }

   @Override
   protected boolean isLocalOnly() {
      if (this.references != null) {
         Iterator elements = this.references.iterator();

         while (elements.hasNext()) {
            // Each entry is cast to ModelElement35, so an entry of another type makes the loop
            // throw ClassCastException.
            ModelElement35 m = (ModelElement35)elements.next();
            if (m.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (this.voices != null) {
         Iterator elements = this.voices.iterator();

         while (elements.hasNext()) {
            ModelElement35 m = (ModelElement35)elements.next();
            if (m.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (this.comments != null) {
         Iterator elements = this.comments.iterator();

         while (elements.hasNext()) {
            ModelElement35 m = (ModelElement35)elements.next();
            if (m.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (this.taggedValues != null &&
            this.taggedValues.isOwnedByDiagram()) {
         return true;
      }
      return super.isLocalOnly();
   }

   @Override
   public boolean setIntProperty(final String propertyName, final int value) {
      if ("qualityScore".equals(propertyName)) {
         setQualityScore(value);
         return true;
      }
      if ("userIDLastNumericValue".equals(propertyName)) {
         setUserIDLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(propertyName, value);
   }

   @Override
   public int getIntProperty(final String propertyName) {
      if ("qualityScore".equals(propertyName)) {
         return getQualityScore();
      }
      if ("userIDLastNumericValue".equals(propertyName)) {
         return getUserIDLastNumericValue();
      }
      return super.getIntProperty(propertyName);
   }

   @Override
   public String getPropertyValue(final String propertyName) {
      if ("qualityScore".equals(propertyName)) {
         return String.valueOf(getQualityScore());
      }
      if ("qualityReason".equals(propertyName)) {
         return getQualityReason();
      }
      if ("documentation".equals(propertyName)) {
         return getDocumentationPlain();
      }
      if ("transitFrom".equals(propertyName)) {
         return getTransitFrom();
      }
      if ("transitTo".equals(propertyName)) {
         return getTransitTo();
      }
      if ("pmAuthor".equals(propertyName)) {
         return getPmAuthor();
      }
      if ("pmCreateDateTime".equals(propertyName)) {
         return getPmCreateDateTime();
      }
      if ("pmLastModified".equals(propertyName)) {
         return getPmLastModified();
      }
      if ("userID".equals(propertyName)) {
         return getUserID();
      }
      if ("userIDLastNumericValue".equals(propertyName)) {
         return String.valueOf(getUserIDLastNumericValue());
      }
      if ("text".equals(propertyName)) {
         return getText();
      }
      return super.getPropertyValue(propertyName);
   }

   @Override
   public boolean setStringProperty(final String propertyName, final String value) {
      if ("qualityReason".equals(propertyName)) {
         setQualityReason(value);
         return true;
      }
      if ("documentation".equals(propertyName)) {
         setDocumentationPlain(value);
         return true;
      }
      if ("transitFrom".equals(propertyName)) {
         setTransitFrom(value);
         return true;
      }
      if ("transitTo".equals(propertyName)) {
         setTransitTo(value);
         return true;
      }
      if ("pmAuthor".equals(propertyName)) {
         setPmAuthor(value);
         return true;
      }
      if ("pmCreateDateTime".equals(propertyName)) {
         setPmCreateDateTime(value);
         return true;
      }
      if ("pmLastModified".equals(propertyName)) {
         setPmLastModified(value);
         return true;
      }
      if ("userID".equals(propertyName)) {
         setUserID(value);
         return true;
      }
      if ("text".equals(propertyName)) {
         setText(value);
         return true;
      }
      return super.setStringProperty(propertyName, value);
   }

   @Override
   public boolean addCollectionProperty(final String propertyName, final ElementReference elem) {
      if ("comments".equals(propertyName)) {
         setComments((elem == null) ? null : new CommentList((ElementList3)elem));
         return true;
      }
      if ("voices".equals(propertyName)) {
         setVoices((elem == null) ? null : new VoiceList((ElementList3)elem));
         return true;
      }
      if ("references".equals(propertyName)) {
         setReferences((elem == null) ? null : new ReferenceList((ElementList3)elem));
         return true;
      }
      return super.addCollectionProperty(propertyName, elem);
   }

   @Override
   public ElementReference getListProperty(final String propertyName) {
      if ("comments".equals(propertyName)) {
         return getComments();
      }
      if ("voices".equals(propertyName)) {
         return getVoices();
      }
      if ("references".equals(propertyName)) {
         return getReferences();
      }
      return super.getListProperty(propertyName);
   }

   @Override
   public void onChange(final String propertyName, final ElementFactory5 elementFactory) {
      if ("comments".equals(propertyName)) {
         this.commentsListener = elementFactory;
         return;
      }
      if ("voices".equals(propertyName)) {
         this.voicesListener = elementFactory;
         return;
      }
      if ("references".equals(propertyName)) {
         this.referencesListener = elementFactory;
         return;
      }
      super.onChange(propertyName, elementFactory);
   }

   @Override
   public boolean setStringPropertyB(final String name, final String value) {
      if ("documentation".equals(name)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(name, value);
   }

   @Override
   public String getStringPropertyFlag(final String name, final boolean defaultFirst) {
      if ("documentation".equals(name)) {
         return getDocumentationText(defaultFirst);
      }
      return super.getStringPropertyFlag(name, defaultFirst);
   }

   /**
    * Replaces the tagged value list by identity; passing the same object does nothing. Unlike the
    * list setters, the change is fired before the listener moves, and a change tracker found on
    * the new list is asked to track it and is set back on it.
    */
   public void setTaggedValues(final TaggedValueList newValue) {
      if (this.taggedValues != newValue) {
         TaggedValueList oldValue = this.taggedValues;

         this.taggedValues = newValue;
         commitChange();
         fireChange("taggedValues", oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            // The feature here is still the one registered on the old list, since it is replaced
            // only when the new value is null.
            oldValue.removeReferencedBy(this.taggedValuesFeature);
         }
         if (newValue != null) {
            if (this.taggedValuesFeature == null) {
               this.taggedValuesFeature = new TaggedValueListener(this, "taggedValues");
            }
            newValue.addReferencedBy(this.taggedValuesFeature);
            // The tracker is taken from the new list itself, re-tracked with false and then
            // reassigned to the list.
            ChangeTracker ct = newValue.getChangeTracker();

            if (ct != null) {
               ct.track(newValue, false);
               newValue.setChangeTracker(ct);
            }
         } else {
            this.taggedValuesFeature = null;
         }
      }
   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValues;
   }

   public void setQualityScore(final int newValue) {
      // Compared as ints, so fireIntChange runs only on an actual change.
      if (this.qualityScore != newValue) {
         int oldValue = this.qualityScore;

         this.qualityScore = newValue;
         commitChange();
         fireIntChange("qualityScore", oldValue, newValue);
         registerChange();
      }
   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   public void setQualityReason(final String newValue) {
      // Skips the update when both are the same reference or equal strings; the null check keeps
      // equals from being called on null. Example: null to null is stopped by the first test, "a"
      // to "a" by equals, and null to "a" goes through.
      if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
         String oldValue = this.qualityReason;

         this.qualityReason = newValue;
         commitChange();
         fireChange("qualityReason", oldValue, newValue);
         registerChange();
      }
   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   public void setComments(final CommentList newValue) {
      setCommentsInternal(newValue, true);
   }

   /**
    * Returns a non-null list, creating an empty one silently when the field is null.
    */
   public CommentList getComments() {
      return getCommentsOrCreate(true);
   }

   /**
    * Same swap as setStereotypesInternal, plus re-tracking each new comment that has its own
    * change tracker. The element's model views are captured before tracking so the finally block
    * restores them even if track or setChangeTracker throws.
    */
   public void setCommentsInternal(final CommentList newValue, final boolean notify) {
      CommentList listeningOldValue = this.comments;

      this.comments = newValue;
      if (listeningOldValue != null) {
         if (this.commentsFeature != null) {
            ModelNode2[] contents = listeningOldValue.getElements();
            int contentsLength = (contents == null) ? 0 : contents.length;

            for (int i = 0; i < contentsLength; ++i) {
               contents[i].removeReferencedBy(this.commentsFeature);
            }
         }
         listeningOldValue.release();
      }
      if (newValue != null) {
         ModelNode2[] contents = newValue.getElements();
         int contentsLength = (contents == null) ? 0 : contents.length;

         if (contentsLength > 0 && this.commentsFeature == null) {
            this.commentsFeature = getReferenceProperty("comments");
         }
         for (int i = 0; i < contentsLength; ++i) {
            contents[i].addReferencedBy(this.commentsFeature);
            // Only elements that already carry a tracker are re-tracked; the rest are just
            // registered with the feature.
            ChangeTracker ct = contents[i].getChangeTracker();

            if (ct != null) {
               Subscription[] sub = null;

               try {
                  sub = contents[i].getModelViewArray();
                  ct.track(contents[i], false);
                  contents[i].setChangeTracker(ct);
               } finally {
                  // put back the subscriptions held before re-tracking
                  if (sub != null) {
                     // Clearing before re-adding leaves the view list equal to the captured array,
                     // not the captured array plus whatever tracking added.
                     contents[i].clearViewsNoCheck();
                     for (int k = 0; k < sub.length; k++) {
                        contents[i].addModelView(sub[k]);
                     }
                  }
               }
            }
         }
         // Comments are attached with true, unlike stereotypes.
         newValue.attach(this, "comments", true);
      } else {
         this.commentsFeature = null;
      }
      if (notify) {
         commitChange();
         fireChange("comments", listeningOldValue, newValue);
         registerChange();
      }
   }

   /**
    * With create false this can return null; with create true an empty CommentList is installed
    * without notification.
    */
   protected CommentList getCommentsOrCreate(final boolean create) {
      if (create && this.comments == null) {
         setCommentsInternal(new CommentList(), false);
      }
      return this.comments;
   }

   /**
    * Sets the HTML field; besides the documentation change it fires htmlDocumentation from false
    * to true on each actual change.
    */
   public void setDocumentation(final String newValue) {
      if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
         String oldValue = this.documentation;

         this.documentation = newValue;
         commitChange();
         fireChange("documentation", oldValue, newValue);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation() {
      // Returns the HTML field, or the plain text converted by TextUtils.toHtml when the HTML
      // field is null.
      return getDocumentationText(true);
   }

   /**
    * Example: with documentation null and plain "a", defaultFirst true gives toHtml("a") and false
    * gives "a"; once documentation is set it wins in both cases.
    */
   public String getDocumentationText(final boolean defaultFirst) {
      if (this.documentation != null) {
         return this.documentation;
      }
      if (defaultFirst) {
         return TextUtils.toHtml(this.documentationPlain);
      }
      return this.documentationPlain;
   }

   /**
    * Fires under the "documentation" name, the same name setDocumentation uses, so the property
    * name alone does not tell listeners which field changed.
    */
   public void setDocumentationPlain(final String newValue) {
      if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
         String oldValue = this.documentationPlain;

         this.documentationPlain = newValue;
         commitChange();
         fireChange("documentation", oldValue, newValue);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(final VoiceList newValue) {
      setVoicesInternal(newValue, true);
   }

   /**
    * Returns a non-null list, creating an empty one silently when needed.
    */
   public VoiceList getVoices() {
      return getVoicesOrCreate(true);
   }

   /**
    * Same steps as setCommentsInternal, for the voices list and its feature, including view
    * capture and restore around re-tracking.
    */
   public void setVoicesInternal(final VoiceList newValue, final boolean notify) {
      VoiceList listeningOldValue = this.voices;

      this.voices = newValue;
      if (listeningOldValue != null) {
         if (this.voicesFeature != null) {
            ModelNode2[] contents = listeningOldValue.getElements();
            int contentsLength = (contents == null) ? 0 : contents.length;

            for (int i = 0; i < contentsLength; ++i) {
               contents[i].removeReferencedBy(this.voicesFeature);
            }
         }
         listeningOldValue.release();
      }
      if (newValue != null) {
         ModelNode2[] contents = newValue.getElements();
         int contentsLength = (contents == null) ? 0 : contents.length;

         if (contentsLength > 0 && this.voicesFeature == null) {
            this.voicesFeature = getReferenceProperty("voices");
         }
         for (int i = 0; i < contentsLength; ++i) {
            // Each voice is registered with the feature before its tracker is checked, so elements
            // without a tracker are still referenced.
            contents[i].addReferencedBy(this.voicesFeature);
            ChangeTracker ct = contents[i].getChangeTracker();

            if (ct != null) {
               Subscription[] sub = null;

               try {
                  sub = contents[i].getModelViewArray();
                  ct.track(contents[i], false);
                  contents[i].setChangeTracker(ct);
               } finally {
                  // put back the subscriptions held before re-tracking
                  if (sub != null) {
                     contents[i].clearViewsNoCheck();
                     for (int k = 0; k < sub.length; k++) {
                        contents[i].addModelView(sub[k]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, "voices", true);
      } else {
         this.voicesFeature = null;
      }
      if (notify) {
         commitChange();
         fireChange("voices", listeningOldValue, newValue);
         registerChange();
      }
   }

   /**
    * With create false this can return null; with create true an empty VoiceList is installed
    * without notification.
    */
   protected VoiceList getVoicesOrCreate(final boolean create) {
      if (create && this.voices == null) {
         setVoicesInternal(new VoiceList(), false);
      }
      return this.voices;
   }

   public void setReferences(final ReferenceList newValue) {
      setReferencesInternal(newValue, true);
   }

   /**
    * Returns a non-null list, creating an empty one silently when needed.
    */
   public ReferenceList getReferences() {
      return getReferencesOrCreate(true);
   }

   /**
    * Same steps as setCommentsInternal, for the references list and its feature.
    */
   public void setReferencesInternal(final ReferenceList newValue, final boolean notify) {
      ReferenceList listeningOldValue = this.references;

      this.references = newValue;
      if (listeningOldValue != null) {
         if (this.referencesFeature != null) {
            ModelNode2[] contents = listeningOldValue.getElements();
            int contentsLength = (contents == null) ? 0 : contents.length;

            for (int i = 0; i < contentsLength; ++i) {
               contents[i].removeReferencedBy(this.referencesFeature);
            }
         }
         listeningOldValue.release();
      }
      if (newValue != null) {
         ModelNode2[] contents = newValue.getElements();
         int contentsLength = (contents == null) ? 0 : contents.length;

         if (contentsLength > 0 && this.referencesFeature == null) {
            this.referencesFeature = getReferenceProperty("references");
         }
         for (int i = 0; i < contentsLength; ++i) {
            // Each reference is registered with the feature before its tracker is checked, so
            // elements without a tracker are still referenced.
            contents[i].addReferencedBy(this.referencesFeature);
            ChangeTracker ct = contents[i].getChangeTracker();

            if (ct != null) {
               Subscription[] sub = null;

               try {
                  sub = contents[i].getModelViewArray();
                  ct.track(contents[i], false);
                  contents[i].setChangeTracker(ct);
               } finally {
                  // put back the subscriptions held before re-tracking
                  if (sub != null) {
                     contents[i].clearViewsNoCheck();
                     for (int k = 0; k < sub.length; k++) {
                        contents[i].addModelView(sub[k]);
                     }
                  }
               }
            }
         }
         newValue.attach(this, "references", true);
      } else {
         this.referencesFeature = null;
      }
      if (notify) {
         commitChange();
         fireChange("references", listeningOldValue, newValue);
         registerChange();
      }
   }

   /**
    * With create false this can return null; with create true an empty ReferenceList is installed
    * without notification.
    */
   protected ReferenceList getReferencesOrCreate(final boolean create) {
      if (create && this.references == null) {
         setReferencesInternal(new ReferenceList(), false);
      }
      return this.references;
   }

   /**
    * Same null-safe comparison as setQualityReason.
    */
   public void setTransitFrom(final String newValue) {
      if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
         String oldValue = this.transitFrom;

         this.transitFrom = newValue;
         commitChange();
         fireChange("transitFrom", oldValue, newValue);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * Same null-safe comparison as setQualityReason.
    */
   public void setTransitTo(final String newValue) {
      if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
         String oldValue = this.transitTo;

         this.transitTo = newValue;
         commitChange();
         fireChange("transitTo", oldValue, newValue);
         registerChange();
      }
   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Replaces by identity and moves a PmListener from the old value to the new one, after firing
    * the change. Setting null drops the listener, so the next non-null value gets a new one.
    */
   public void setPmStatus(final PmStatus newValue) {
      if (this.pmStatus != newValue) {
         PmStatus oldValue = this.pmStatus;

         this.pmStatus = newValue;
         commitChange();
         fireChange("pmStatus", oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusFeature);
         }
         if (newValue != null) {
            if (this.pmStatusFeature == null) {
               this.pmStatusFeature = new PmListener(this, "pmStatus");
            }
            newValue.addReferencedBy(this.pmStatusFeature);
         } else {
            this.pmStatusFeature = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same pattern as setPmStatus, for the difficulty value and its listener.
    */
   public void setPmDifficulty(final PmDifficulty newValue) {
      if (this.pmDifficulty != newValue) {
         PmDifficulty oldValue = this.pmDifficulty;

         this.pmDifficulty = newValue;
         commitChange();
         fireChange("pmDifficulty", oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyFeature);
         }
         if (newValue != null) {
            if (this.pmDifficultyFeature == null) {
               this.pmDifficultyFeature = new PmListener(this, "pmDifficulty");
            }
            newValue.addReferencedBy(this.pmDifficultyFeature);
         } else {
            this.pmDifficultyFeature = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, for the priority value and its listener.
    */
   public void setPmPriority(final PmPriority newValue) {
      if (this.pmPriority != newValue) {
         PmPriority oldValue = this.pmPriority;

         this.pmPriority = newValue;
         commitChange();
         fireChange("pmPriority", oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityFeature);
         }
         if (newValue != null) {
            if (this.pmPriorityFeature == null) {
               this.pmPriorityFeature = new PmListener(this, "pmPriority");
            }
            newValue.addReferencedBy(this.pmPriorityFeature);
         } else {
            this.pmPriorityFeature = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same pattern as setPmStatus, for the version value and its listener.
    */
   public void setPmVersion(final PmVersion newValue) {
      if (this.pmVersion != newValue) {
         PmVersion oldValue = this.pmVersion;

         this.pmVersion = newValue;
         commitChange();
         fireChange("pmVersion", oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionFeature);
         }
         if (newValue != null) {
            if (this.pmVersionFeature == null) {
               this.pmVersionFeature = new PmListener(this, "pmVersion");
            }
            newValue.addReferencedBy(this.pmVersionFeature);
         } else {
            this.pmVersionFeature = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same pattern as setPmStatus, for the iteration value and its listener.
    */
   public void setPmIteration(final PmIteration newValue) {
      if (this.pmIteration != newValue) {
         PmIteration oldValue = this.pmIteration;

         this.pmIteration = newValue;
         commitChange();
         fireChange("pmIteration", oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationFeature);
         }
         if (newValue != null) {
            if (this.pmIterationFeature == null) {
               this.pmIterationFeature = new PmListener(this, "pmIteration");
            }
            newValue.addReferencedBy(this.pmIterationFeature);
         } else {
            this.pmIterationFeature = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same pattern as setPmStatus, for the phase value and its listener.
    */
   public void setPmPhase(final PmPhase newValue) {
      if (this.pmPhase != newValue) {
         PmPhase oldValue = this.pmPhase;

         this.pmPhase = newValue;
         commitChange();
         fireChange("pmPhase", oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseFeature);
         }
         if (newValue != null) {
            if (this.pmPhaseFeature == null) {
               this.pmPhaseFeature = new PmListener(this, "pmPhase");
            }
            newValue.addReferencedBy(this.pmPhaseFeature);
         } else {
            this.pmPhaseFeature = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same pattern as setPmStatus, for the discipline value and its listener.
    */
   public void setPmDiscipline(final PmDiscipline newValue) {
      if (this.pmDiscipline != newValue) {
         PmDiscipline oldValue = this.pmDiscipline;

         this.pmDiscipline = newValue;
         commitChange();
         fireChange("pmDiscipline", oldValue, newValue);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineFeature);
         }
         if (newValue != null) {
            if (this.pmDisciplineFeature == null) {
               this.pmDisciplineFeature = new PmListener(this, "pmDiscipline");
            }
            newValue.addReferencedBy(this.pmDisciplineFeature);
         } else {
            this.pmDisciplineFeature = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Same null-safe comparison as setQualityReason; a null author is accepted and is still written
    * on save.
    */
   public void setPmAuthor(final String newValue) {
      if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
         String oldValue = this.pmAuthor;

         this.pmAuthor = newValue;
         commitChange();
         fireChange("pmAuthor", oldValue, newValue);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same null-safe comparison as setQualityReason; a null value is accepted and is still written
    * on save.
    */
   public void setPmCreateDateTime(final String newValue) {
      if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime
            .equals(newValue))) {
         String oldValue = this.pmCreateDateTime;

         this.pmCreateDateTime = newValue;
         commitChange();
         fireChange("pmCreateDateTime", oldValue, newValue);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Same null-safe comparison as the other string setters.
    */
   public void setPmLastModified(final String newValue) {
      if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified
            .equals(newValue))) {
         String oldValue = this.pmLastModified;

         this.pmLastModified = newValue;
         commitChange();
         fireChange("pmLastModified", oldValue, newValue);
      }
   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the change is fired, the element is passed to ElementIdManager.refreshElement; this
    * happens only when the ID actually changes.
    */
   public void setUserID(final String newValue) {
      if (this.userID != newValue && (this.userID == null || !this.userID.equals(newValue))) {
         String oldValue = this.userID;

         this.userID = newValue;
         commitChange();
         fireChange("userID", oldValue, newValue);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserID() {
      return this.userID;
   }

   /**
    * Compared as ints; only an actual change fires fireIntChange, and 0 is the value
    * buildSaveStateInner skips.
    */
   public void setUserIDLastNumericValue(final int newValue) {
      if (this.userIDLastNumericValue != newValue) {
         int oldValue = this.userIDLastNumericValue;

         this.userIDLastNumericValue = newValue;
         commitChange();
         fireIntChange("userIDLastNumericValue", oldValue, newValue);
         registerChange();
      }
   }

   public int getUserIDLastNumericValue() {
      return this.userIDLastNumericValue;
   }

   /**
    * Same null-safe comparison as setQualityReason.
    */
   public void setText(final String newValue) {
      if (this.text != newValue && (this.text == null || !this.text.equals(newValue))) {
         String oldValue = this.text;

         this.text = newValue;
         commitChange();
         fireChange("text", oldValue, newValue);
         registerChange();
      }
   }

   public String getText() {
      return this.text;
   }
}
