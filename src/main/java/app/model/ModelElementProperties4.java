/*
 * Adds a large set of optional properties to a model element: stereotypes, tagged values, quality
 * score and reason, comments, documentation in rich and plain forms, voices, references, transit
 * markers, seven project-management enum values, author and timestamps, and a user id. Each
 * property has a typed getter and setter, and string-keyed accessors route to them by feature
 * name, passing unknown names to the superclass. Setters swap the field and then call
 * commitChange, fireChange with the old and new values, and registerChange; list and element
 * values also link and unlink their members through lazily created listeners. Saving writes only
 * values that differ from their defaults, and loading is split between loadChildren and
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElementProperties4 extends ModelElement35 {
   /**
    * Feature-name keys; the method bodies compare against string literals with the same text, so
    * changing a constant here does not rename the feature anywhere else in this class.
    */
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
   /**
    * Stays null until a list is assigned or getStereotypes creates an empty one; save skips it
    * while null.
    */
   private StereotypeList stereotypeSet = null;
   /**
    * Listener registered on every stereotype in stereotypeSet as a referrer; created only when a
    * non-empty list arrives and dropped when the list is set to null.
    */
   private ChangeListener2 stereotypesAdapter;
   private TaggedValueList taggedValueSet = null;
   private ChangeListener2 taggedValuesAdapter;
   /**
    * -1 marks an unset score: save skips it and the property descriptor reports -1 as its default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList commentSet = null;
   private ChangeListener2 commentsAdapter;
   /**
    * Holder passed in through onChange and handed to the comments descriptor; null until onChange
    * supplies it, and the same holds for the voices and references holders.
    */
   private ElementFactory5 commentsHolder;
   /**
    * Rich documentation; when null, getDocumentationOrDefault falls back to plainDocumentation.
    */
   private String documentation;
   /**
    * Starts as an empty string, the one value save leaves out.
    */
   private String plainDocumentation = "";
   private VoiceList voiceSet = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesHolder;
   private ReferenceList referenceSet = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesHolder;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusAdapter;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyAdapter;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityAdapter;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionAdapter;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationAdapter;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseAdapter;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineAdapter;
   /**
    * Author and creation time are taken from DefaultsProvider when the element is built and are
    * written on every save, even when unchanged.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 means unset, matching the descriptor default and the save rule that skips 0.
    */
   private int userIdLastNumericValue = 0;

   public ModelElementProperties4(ElementType type) {
      super(type);
   }

   public void setStereotypes(StereotypeList stereotypes) {
      this.setStereotypes(stereotypes, true);
   }

   /**
    * Never returns null, because ensureStereotypes(true) installs an empty list silently when none
    * exists.
    */
   public StereotypeList getStereotypes() {
      return this.ensureStereotypes(true);
   }

   /**
    * There is no unchanged-value check, so every call unlinks the old members, releases the old
    * list, links the new members and, when notify is true, fires a change even if the same list is
    * passed again.
    */
   public void setStereotypes(StereotypeList stereotypes, boolean notify) {
      StereotypeList oldStereotypes = this.stereotypeSet;
      this.stereotypeSet = stereotypes;
      // Old members are unlinked from the listener before the old list is released, so they stop
      // naming this element as a referrer.
      if (oldStereotypes != null) {
         if (this.stereotypesAdapter != null) {
            ModelNode2[] oldNodes = oldStereotypes.getItems();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for (int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.stereotypesAdapter);
            }
         }

         oldStereotypes.release();
      }

      if (stereotypes != null) {
         ModelNode2[] nodes = stereotypes.getItems();
         int count = nodes == null ? 0 : nodes.length;
         // The listener is only created when the new list has at least one member; an empty list
         // leaves the field as it was, and the loop below then does nothing.
         if (count > 0 && this.stereotypesAdapter == null) {
            this.stereotypesAdapter = this.getReferenceProperty("stereotypes");
         }

         for (int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.stereotypesAdapter);
         }

         // Marks this element as owner of the list under the stereotypes feature; comments, voices
         // and references use attach with true instead.
         stereotypes.setOwner(this, "stereotypes", false);
      } else {
         // Dropping the listener here makes the next non-empty list obtain a new one through
         // getReferenceProperty.
         this.stereotypesAdapter = null;
      }

      // notify is false only on the lazy-create path, so creating an empty list on first read
      // fires no change.
      if (notify) {
         this.commitChange();
         this.fireChange("stereotypes", oldStereotypes, stereotypes);
         this.registerChange();
      }

   }

   /**
    * With create false this is a plain read that may return null; with true it guarantees a list.
    */
   protected StereotypeList ensureStereotypes(boolean create) {
      if (create && this.stereotypeSet == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypeSet;
   }

   @Override
   public PropertyDescriptor getProperty(String feature) {
      if ("stereotypes".equals(feature)) {
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
      } else if ("taggedValues".equals(feature)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if ("qualityScore".equals(feature)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(feature)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if ("comments".equals(feature)) {
         // The holder fields may still be null here if onChange has not been called for that
         // feature.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsHolder);
      } else if ("documentation".equals(feature)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if ("voices".equals(feature)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesHolder);
      } else if ("references".equals(feature)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesHolder);
      } else if ("transitFrom".equals(feature)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      } else if ("transitTo".equals(feature)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      } else if ("pmStatus".equals(feature)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(feature)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(feature)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(feature)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(feature)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(feature)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(feature)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(feature)) {
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(feature)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(feature)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if ("userID".equals(feature)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else {
         return "userIDLastNumericValue".equals(feature) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(feature);
      }
   }

   @Override
   public ChangeListener2 getReferenceProperty(String feature) {
      if ("stereotypes".equals(feature)) {
         if (this.stereotypesAdapter == null) {
            this.stereotypesAdapter = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesAdapter;
      } else if ("comments".equals(feature)) {
         if (this.commentsAdapter == null) {
            this.commentsAdapter = new CollectionListener(this, "comments");
         }

         return this.commentsAdapter;
      } else if ("voices".equals(feature)) {
         if (this.voicesAdapter == null) {
            this.voicesAdapter = new CollectionListener(this, "voices");
         }

         return this.voicesAdapter;
      } else if ("references".equals(feature)) {
         if (this.referencesAdapter == null) {
            this.referencesAdapter = new CollectionListener(this, "references");
         }

         return this.referencesAdapter;
      } else {
         return super.getReferenceProperty(feature);
      }
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      // The superclass builds the element first and this class appends its own children and values
      // to it. The last argument is false for stereotypes and the enum children and true for the
      // owned lists, and the load methods pass the same flag when reading each feature back.
      XmlElement element = super.buildSaveStateInner(context);
      if (this.stereotypeSet != null) {
         this.writeChild(element, context, "stereotypes", this.stereotypeSet, false);
      }

      if (this.taggedValueSet != null) {
         this.writeChild(element, context, "taggedValues", this.taggedValueSet, true);
      }

      // Values equal to their defaults are not written, keeping saved output small; loading passes
      // the current value as the fallback for an absent attribute.
      if (this.qualityScore != -1) {
         this.writeInt(element, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(element, "qualityReason", this.qualityReason);
      }

      if (this.commentSet != null) {
         this.writeChild(element, context, "comments", this.commentSet, true);
      }

      if (this.documentation != null) {
         this.writeString(element, "documentation", this.documentation);
      }

      // Written when the plain text is null or non-empty. Only the exact default "" is left out;
      // for example "" is skipped, while "x" or a null value is written.
      if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
         this.writeString(element, "documentation_plain", this.plainDocumentation);
      }

      if (this.voiceSet != null) {
         this.writeChild(element, context, "voices", this.voiceSet, true);
      }

      if (this.referenceSet != null) {
         this.writeChild(element, context, "references", this.referenceSet, true);
      }

      if (this.transitFrom != null) {
         this.writeString(element, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(element, "transitTo", this.transitTo);
      }

      if (this.pmStatus != null) {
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

      // Author and creation time are written without a null check, unlike the neighbouring
      // optional values.
      this.writeString(element, "pmAuthor", this.pmAuthor);
      this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(element, "pmLastModified", this.pmLastModified);
      }

      if (this.userId != null) {
         this.writeString(element, "userID", this.userId);
      }

      if (this.userIdLastNumericValue != 0) {
         this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      return element;
   }

   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      // Superclass children are restored before this class's values, mirroring the order used by
      // buildSaveStateInner.
      super.loadChildren(element, context, options);
      // The current list is passed as the fallback. Only a non-null result replaces it, and
      // setTaggedValues ignores the call when it gets the same instance back.
      TaggedValueList taggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValueSet, true, options);
      if (taggedValues != null) {
         this.setTaggedValues(taggedValues);
      }

      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // Comments are read with a null fallback, so a missing comments child clears the list
      // through setComments(null). Otherwise a new empty CommentList is installed first and the
      // loaded nodes are then appended one by one.
      ModelNode2[] comments = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
      // count and index are shared by the comment, voice and reference loops below.
      int count;
      int index;
      if (comments == null) {
         this.setComments((CommentList)null);
      } else {
         count = comments.length;
         this.setComments(new CommentList());

         for(index = 0; index < count; ++index) {
            this.commentSet.add(comments[index]);
         }
      }

      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      // Plain documentation is restored separately from the rich text, so both forms can be
      // present after loading.
      this.setPlainDocumentation(this.readString(element, "documentation_plain", this.plainDocumentation));
      // Voices follow the same clear-or-rebuild pattern as comments.
      ModelNode2[] voices = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
      if (voices == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = voices.length;
         this.setVoices(new VoiceList());

         for(index = 0; index < count; ++index) {
            this.voiceSet.add(voices[index]);
         }
      }

      // References follow the same clear-or-rebuild pattern as comments.
      ModelNode2[] references = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
      if (references == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = references.length;
         this.setReferences(new ReferenceList());

         for(index = 0; index < count; ++index) {
            this.referenceSet.add(references[index]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // Author and creation time pass null as the fallback, not the current value, so the
      // constructor defaults are not offered when the attribute is absent.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(element, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, context, options);
      // The false flag matches the one buildSaveStateInner used when writing stereotypes.
      ModelNode2[] stereotypes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
      int count;
      int index;
      // A missing stereotypes child clears the list, which also drops the stereotype listener.
      if (stereotypes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         count = stereotypes.length;
         // The list is owned by this element from construction and is installed before being
         // filled through add.
         this.setStereotypes(new StereotypeListImpl(this));

         for(index = 0; index < count; ++index) {
            this.stereotypeSet.add(stereotypes[index]);
         }
      }

      // Each enum is only replaced when a value is found, and the setter skips the call if it
      // returns the current instance.
      PmStatus status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
      if (status != null) {
         this.setPmStatus(status);
      }

      PmDifficulty difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
      if (difficulty != null) {
         this.setPmDifficulty(difficulty);
      }

      PmPriority priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
      if (priority != null) {
         this.setPmPriority(priority);
      }

      PmVersion version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
      if (version != null) {
         this.setPmVersion(version);
      }

      PmIteration iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
      if (iteration != null) {
         this.setPmIteration(iteration);
      }

      PmPhase phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
      if (phase != null) {
         this.setPmPhase(phase);
      }

      PmDiscipline discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
      if (discipline != null) {
         this.setPmDiscipline(discipline);
      }

   }

   @Override
   public boolean setCollectionProperty(String feature, ElementReference reference) {
      if ("stereotypes".equals(feature)) {
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)reference));
         return true;
      } else if ("comments".equals(feature)) {
         this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
         return true;
      } else if ("voices".equals(feature)) {
         this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
         return true;
      } else if ("references".equals(feature)) {
         this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
         return true;
      } else {
         return super.setCollectionProperty(feature, reference);
      }
   }

   @Override
   public ElementReference getCollectionProperty(String feature) {
      if ("stereotypes".equals(feature)) {
         return this.getStereotypes();
      } else if ("comments".equals(feature)) {
         return this.getComments();
      } else if ("voices".equals(feature)) {
         return this.getVoices();
      } else {
         return "references".equals(feature) ? this.getReferences() : super.getCollectionProperty(feature);
      }
   }

   @Override
   public boolean setElementProperty(String feature, ModelNode2 value) {
      if ("taggedValues".equals(feature)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else if ("pmStatus".equals(feature)) {
         this.setPmStatus((PmStatus)value);
         return true;
      } else if ("pmDifficulty".equals(feature)) {
         this.setPmDifficulty((PmDifficulty)value);
         return true;
      } else if ("pmPriority".equals(feature)) {
         this.setPmPriority((PmPriority)value);
         return true;
      } else if ("pmVersion".equals(feature)) {
         this.setPmVersion((PmVersion)value);
         return true;
      } else if ("pmIteration".equals(feature)) {
         this.setPmIteration((PmIteration)value);
         return true;
      } else if ("pmPhase".equals(feature)) {
         this.setPmPhase((PmPhase)value);
         return true;
      } else if ("pmDiscipline".equals(feature)) {
         this.setPmDiscipline((PmDiscipline)value);
         return true;
      } else {
         return super.setElementProperty(feature, value);
      }
   }

   @Override
   public ModelNode2 getElementProperty(String feature) {
      if ("taggedValues".equals(feature)) {
         return this.getTaggedValues();
      } else if ("pmStatus".equals(feature)) {
         return this.getPmStatus();
      } else if ("pmDifficulty".equals(feature)) {
         return this.getPmDifficulty();
      } else if ("pmPriority".equals(feature)) {
         return this.getPmPriority();
      } else if ("pmVersion".equals(feature)) {
         return this.getPmVersion();
      } else if ("pmIteration".equals(feature)) {
         return this.getPmIteration();
      } else if ("pmPhase".equals(feature)) {
         return this.getPmPhase();
      } else {
         return "pmDiscipline".equals(feature) ? this.getPmDiscipline() : super.getElementProperty(feature);
      }
   }

   @Override
   public boolean addElementProperty(String feature, ModelNode2 value) {
      if ("taggedValues".equals(feature)) {
         this.setTaggedValues((TaggedValueList)value);
         return true;
      } else {
         return super.addElementProperty(feature, value);
      }
   }

   @Override
   public ModelNode2 getElementRef(String feature) {
      return "taggedValues".equals(feature) ? this.getTaggedValues() : super.getElementRef(feature);
   }

   @Override
   protected boolean isLocalOnly() {
      Iterator iterator;
      if (this.referenceSet != null) {
         iterator = this.referenceSet.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.voiceSet != null) {
         iterator = this.voiceSet.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.commentSet != null) {
         iterator = this.commentSet.iterator();

         while(iterator.hasNext()) {
            if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if (this.taggedValueSet != null && this.taggedValueSet.isOwnedByDiagram()) {
         return true;
      }

      return super.isLocalOnly();
   }

   @Override
   public boolean setIntProperty(String feature, int value) {
      if ("qualityScore".equals(feature)) {
         this.setQualityScore(value);
         return true;
      } else if ("userIDLastNumericValue".equals(feature)) {
         this.setUserIdLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(feature, value);
      }
   }

   @Override
   public int getIntProperty(String feature) {
      if ("qualityScore".equals(feature)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(feature) ? this.getUserIdLastNumericValue() : super.getIntProperty(feature);
      }
   }

   @Override
   public String getPropertyValue(String feature) {
      if ("qualityScore".equals(feature)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(feature)) {
         return this.getQualityReason();
      } else if ("documentation".equals(feature)) {
         return this.getPlainDocumentation();
      } else if ("transitFrom".equals(feature)) {
         return this.getTransitFrom();
      } else if ("transitTo".equals(feature)) {
         return this.getTransitTo();
      } else if ("pmAuthor".equals(feature)) {
         return this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(feature)) {
         return this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(feature)) {
         return this.getPmLastModified();
      } else if ("userID".equals(feature)) {
         return this.getUserId();
      } else {
         return "userIDLastNumericValue".equals(feature) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(feature);
      }
   }

   @Override
   public boolean setStringProperty(String feature, String value) {
      if ("qualityReason".equals(feature)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(feature)) {
         this.setPlainDocumentation(value);
         return true;
      } else if ("transitFrom".equals(feature)) {
         this.setTransitFrom(value);
         return true;
      } else if ("transitTo".equals(feature)) {
         this.setTransitTo(value);
         return true;
      } else if ("pmAuthor".equals(feature)) {
         this.setPmAuthor(value);
         return true;
      } else if ("pmCreateDateTime".equals(feature)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if ("pmLastModified".equals(feature)) {
         this.setPmLastModified(value);
         return true;
      } else if ("userID".equals(feature)) {
         this.setUserId(value);
         return true;
      } else {
         return super.setStringProperty(feature, value);
      }
   }

   @Override
   public boolean addCollectionProperty(String feature, ElementReference reference) {
      if ("comments".equals(feature)) {
         this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
         return true;
      } else if ("voices".equals(feature)) {
         this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
         return true;
      } else if ("references".equals(feature)) {
         this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
         return true;
      } else {
         return super.addCollectionProperty(feature, reference);
      }
   }

   @Override
   public ElementReference getListProperty(String feature) {
      if ("comments".equals(feature)) {
         return this.getComments();
      } else if ("voices".equals(feature)) {
         return this.getVoices();
      } else {
         return "references".equals(feature) ? this.getReferences() : super.getListProperty(feature);
      }
   }

   @Override
   public void onChange(String feature, ElementFactory5 holder) {
      if ("comments".equals(feature)) {
         this.commentsHolder = holder;
      } else if ("voices".equals(feature)) {
         this.voicesHolder = holder;
      } else if ("references".equals(feature)) {
         this.referencesHolder = holder;
      } else {
         super.onChange(feature, holder);
      }

   }

   @Override
   public boolean setStringPropertyB(String feature, String value) {
      if ("documentation".equals(feature)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(feature, value);
      }
   }

   @Override
   public String getStringPropertyFlag(String feature, boolean asHtml) {
      return "documentation".equals(feature) ? this.getDocumentationOrDefault(asHtml) : super.getStringPropertyFlag(feature, asHtml);
   }

   /**
    * Compares by identity, so an equal but separate list still counts as a change. Events are
    * fired before the listeners are relinked, the reverse of the order used by the comment, voice
    * and reference setters.
    */
   public void setTaggedValues(TaggedValueList taggedValues) {
      if (this.taggedValueSet != taggedValues) {
         TaggedValueList oldTaggedValues = this.taggedValueSet;
         this.taggedValueSet = taggedValues;
         this.commitChange();
         this.fireChange("taggedValues", oldTaggedValues, taggedValues);
         this.registerChange();
         if (oldTaggedValues != null) {
            // The old list is unlinked with the current listener, which the same listener then
            // serves for the new list.
            oldTaggedValues.removeReferencedBy(this.taggedValuesAdapter);
         }

         if (taggedValues != null) {
            if (this.taggedValuesAdapter == null) {
               this.taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
            }

            taggedValues.addReferencedBy(this.taggedValuesAdapter);
            // When the new list already has a change tracker, it is re-tracked and then reassigned
            // to that tracker.
            ChangeTracker tracker = taggedValues.getChangeTracker();
            if (tracker != null) {
               tracker.track(taggedValues, false);
               taggedValues.setChangeTracker(tracker);
            }
         } else {
            // Clearing the listener makes the next non-null list create a new TaggedValueListener.
            this.taggedValuesAdapter = null;
         }
      }

   }

   public TaggedValueList getTaggedValues() {
      return this.taggedValueSet;
   }

   /**
    * No range check; any int is accepted, and -1 is the value save treats as unset.
    */
   public void setQualityScore(int score) {
      if (this.qualityScore != score) {
         int oldScore = this.qualityScore;
         this.qualityScore = score;
         this.commitChange();
         this.fireChange("qualityScore", oldScore, score);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Null-safe equality: same reference or equal text means no change. For example, null to null
    * is skipped, null to "x" fires, and "x" to null fires because "x".equals(null) is false.
    */
   public void setQualityReason(String reason) {
      if (this.qualityReason != reason && (this.qualityReason == null || !this.qualityReason.equals(reason))) {
         String oldReason = this.qualityReason;
         this.qualityReason = reason;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldReason, (Object)reason);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   public void setComments(CommentList comments) {
      this.setCommentsAndNotify(comments, true);
   }

   public CommentList getComments() {
      return this.getCommentsOrCreate(true);
   }

   /**
    * Same flow as setStereotypes, but members come from getElements. Each member that has a change
    * tracker is also re-tracked, and its view subscriptions are preserved across that step. The
    * list is attached before any notification is fired.
    */
   public void setCommentsAndNotify(CommentList comments, boolean notify) {
      CommentList oldComments = this.commentSet;
      this.commentSet = comments;
      if (oldComments != null) {
         if (this.commentsAdapter != null) {
            ModelNode2[] oldNodes = oldComments.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.commentsAdapter);
            }
         }

         oldComments.release();
      }

      if (comments != null) {
         ModelNode2[] nodes = comments.getElements();
         int count = nodes == null ? 0 : nodes.length;
         // As with stereotypes, the listener is created only when there is at least one member.
         if (count > 0 && this.commentsAdapter == null) {
            this.commentsAdapter = this.getReferenceProperty("comments");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.commentsAdapter);
            // Members without a tracker are linked as referrers but are not re-tracked.
            ChangeTracker tracker = nodes[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  // The snapshot is taken inside the try. If getModelViewArray itself throws,
                  // subscriptions stays null and the finally block leaves the views alone;
                  // otherwise the views are cleared and re-added even if track or setChangeTracker
                  // fails.
                  subscriptions = nodes[index].getModelViewArray();
                  tracker.track(nodes[index], false);
                  nodes[index].setChangeTracker(tracker);
               } finally {
                  // restore the subscriptions the node had before re-registering
                  if (subscriptions != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                        nodes[index].addModelView(subscriptions[subscriptionIndex]);
                     }
                  }

               }
            }
         }

         comments.attach(this, "comments", true);
      } else {
         this.commentsAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldComments, comments);
         this.registerChange();
      }

   }

   /**
    * Lazy creation passes notify false, so reading comments for the first time fires no event.
    */
   protected CommentList getCommentsOrCreate(boolean create) {
      if (create && this.commentSet == null) {
         this.setCommentsAndNotify(new CommentList(), false);
      }

      return this.commentSet;
   }

   /**
    * Fires under "documentation", the same key the plain setter uses, and then fires
    * "htmlDocumentation" with false to true after registerChange, so listeners on either name
    * learn of the edit.
    */
   public void setDocumentation(String text) {
      if (this.documentation != text && (this.documentation == null || !this.documentation.equals(text))) {
         String oldText = this.documentation;
         this.documentation = text;
         this.commitChange();
         this.fireChange("documentation", (Object)oldText, (Object)text);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentation() {
      return this.getDocumentationOrDefault(true);
   }

   /**
    * The rich text wins whenever it is non-null. For example, with documentation null and asHtml
    * false, the default "" is returned unchanged; with asHtml true, the plain text is passed
    * through TextUtils.toHtml first.
    */
   public String getDocumentationOrDefault(boolean asHtml) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return asHtml ? TextUtils.toHtml(this.plainDocumentation) : this.plainDocumentation;
      }
   }

   /**
    * Fires the same two events as setDocumentation, so listeners cannot tell from the key which
    * form changed.
    */
   public void setPlainDocumentation(String text) {
      if (this.plainDocumentation != text && (this.plainDocumentation == null || !this.plainDocumentation.equals(text))) {
         String oldText = this.plainDocumentation;
         this.plainDocumentation = text;
         this.commitChange();
         this.fireChange("documentation", (Object)oldText, (Object)text);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getPlainDocumentation() {
      return this.plainDocumentation;
   }

   public void setVoices(VoiceList voices) {
      this.setVoicesAndNotify(voices, true);
   }

   public VoiceList getVoices() {
      return this.getVoicesOrCreate(true);
   }

   /**
    * Mirrors setCommentsAndNotify for voices: unlink and release the old list, link and re-track
    * the new members with their subscriptions preserved, attach the list, then notify if asked.
    */
   public void setVoicesAndNotify(VoiceList voices, boolean notify) {
      VoiceList oldVoices = this.voiceSet;
      this.voiceSet = voices;
      if (oldVoices != null) {
         if (this.voicesAdapter != null) {
            ModelNode2[] oldNodes = oldVoices.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.voicesAdapter);
            }
         }

         oldVoices.release();
      }

      if (voices != null) {
         ModelNode2[] nodes = voices.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.voicesAdapter == null) {
            this.voicesAdapter = this.getReferenceProperty("voices");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.voicesAdapter);
            ChangeTracker tracker = nodes[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = nodes[index].getModelViewArray();
                  tracker.track(nodes[index], false);
                  nodes[index].setChangeTracker(tracker);
               } finally {
                  // restore the subscriptions the node had before re-registering
                  if (subscriptions != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                        nodes[index].addModelView(subscriptions[subscriptionIndex]);
                     }
                  }

               }
            }
         }

         voices.attach(this, "voices", true);
      } else {
         this.voicesAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", oldVoices, voices);
         this.registerChange();
      }

   }

   /**
    * Lazy creation passes notify false, so reading voices for the first time fires no event.
    */
   protected VoiceList getVoicesOrCreate(boolean create) {
      if (create && this.voiceSet == null) {
         this.setVoicesAndNotify(new VoiceList(), false);
      }

      return this.voiceSet;
   }

   public void setReferences(ReferenceList references) {
      this.setReferencesAndNotify(references, true);
   }

   public ReferenceList getReferences() {
      return this.getReferencesOrCreate(true);
   }

   /**
    * Mirrors setCommentsAndNotify for references, using the references listener and attaching
    * under the references feature.
    */
   public void setReferencesAndNotify(ReferenceList references, boolean notify) {
      ReferenceList oldReferences = this.referenceSet;
      this.referenceSet = references;
      if (oldReferences != null) {
         if (this.referencesAdapter != null) {
            ModelNode2[] oldNodes = oldReferences.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.referencesAdapter);
            }
         }

         oldReferences.release();
      }

      if (references != null) {
         ModelNode2[] nodes = references.getElements();
         int count = nodes == null ? 0 : nodes.length;
         if (count > 0 && this.referencesAdapter == null) {
            this.referencesAdapter = this.getReferenceProperty("references");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.referencesAdapter);
            ChangeTracker tracker = nodes[index].getChangeTracker();
            if (tracker != null) {
               Subscription[] subscriptions = null;

               try {
                  subscriptions = nodes[index].getModelViewArray();
                  tracker.track(nodes[index], false);
                  nodes[index].setChangeTracker(tracker);
               } finally {
                  // restore the subscriptions the node had before re-registering
                  if (subscriptions != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                        nodes[index].addModelView(subscriptions[subscriptionIndex]);
                     }
                  }

               }
            }
         }

         references.attach(this, "references", true);
      } else {
         this.referencesAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", oldReferences, references);
         this.registerChange();
      }

   }

   /**
    * Lazy creation passes notify false, so reading references for the first time fires no event.
    */
   protected ReferenceList getReferencesOrCreate(boolean create) {
      if (create && this.referenceSet == null) {
         this.setReferencesAndNotify(new ReferenceList(), false);
      }

      return this.referenceSet;
   }

   /**
    * Uses the same null-safe equality test as setQualityReason; setTransitTo below follows the
    * same pattern.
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
    * Compared by identity. The old value is unlinked with the existing listener, and that same
    * listener is reused for the new value; setting null drops it so a later value creates a new
    * PmListener. The other six enum setters repeat this pattern for their own feature.
    */
   public void setPmStatus(PmStatus status) {
      if (this.pmStatus != status) {
         PmStatus oldStatus = this.pmStatus;
         this.pmStatus = status;
         this.commitChange();
         this.fireChange("pmStatus", oldStatus, status);
         this.registerChange();
         if (oldStatus != null) {
            oldStatus.removeReferencedBy(this.pmStatusAdapter);
         }

         if (status != null) {
            if (this.pmStatusAdapter == null) {
               this.pmStatusAdapter = new PmListener(this, "pmStatus");
            }

            status.addReferencedBy(this.pmStatusAdapter);
         } else {
            this.pmStatusAdapter = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   public void setPmDifficulty(PmDifficulty difficulty) {
      if (this.pmDifficulty != difficulty) {
         PmDifficulty oldDifficulty = this.pmDifficulty;
         this.pmDifficulty = difficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldDifficulty, difficulty);
         this.registerChange();
         if (oldDifficulty != null) {
            oldDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
         }

         if (difficulty != null) {
            if (this.pmDifficultyAdapter == null) {
               this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
            }

            difficulty.addReferencedBy(this.pmDifficultyAdapter);
         } else {
            this.pmDifficultyAdapter = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   public void setPmPriority(PmPriority priority) {
      if (this.pmPriority != priority) {
         PmPriority oldPriority = this.pmPriority;
         this.pmPriority = priority;
         this.commitChange();
         this.fireChange("pmPriority", oldPriority, priority);
         this.registerChange();
         if (oldPriority != null) {
            oldPriority.removeReferencedBy(this.pmPriorityAdapter);
         }

         if (priority != null) {
            if (this.pmPriorityAdapter == null) {
               this.pmPriorityAdapter = new PmListener(this, "pmPriority");
            }

            priority.addReferencedBy(this.pmPriorityAdapter);
         } else {
            this.pmPriorityAdapter = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   public void setPmVersion(PmVersion version) {
      if (this.pmVersion != version) {
         PmVersion oldVersion = this.pmVersion;
         this.pmVersion = version;
         this.commitChange();
         this.fireChange("pmVersion", oldVersion, version);
         this.registerChange();
         if (oldVersion != null) {
            oldVersion.removeReferencedBy(this.pmVersionAdapter);
         }

         if (version != null) {
            if (this.pmVersionAdapter == null) {
               this.pmVersionAdapter = new PmListener(this, "pmVersion");
            }

            version.addReferencedBy(this.pmVersionAdapter);
         } else {
            this.pmVersionAdapter = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   public void setPmIteration(PmIteration iteration) {
      if (this.pmIteration != iteration) {
         PmIteration oldIteration = this.pmIteration;
         this.pmIteration = iteration;
         this.commitChange();
         this.fireChange("pmIteration", oldIteration, iteration);
         this.registerChange();
         if (oldIteration != null) {
            oldIteration.removeReferencedBy(this.pmIterationAdapter);
         }

         if (iteration != null) {
            if (this.pmIterationAdapter == null) {
               this.pmIterationAdapter = new PmListener(this, "pmIteration");
            }

            iteration.addReferencedBy(this.pmIterationAdapter);
         } else {
            this.pmIterationAdapter = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   public void setPmPhase(PmPhase phase) {
      if (this.pmPhase != phase) {
         PmPhase oldPhase = this.pmPhase;
         this.pmPhase = phase;
         this.commitChange();
         this.fireChange("pmPhase", oldPhase, phase);
         this.registerChange();
         if (oldPhase != null) {
            oldPhase.removeReferencedBy(this.pmPhaseAdapter);
         }

         if (phase != null) {
            if (this.pmPhaseAdapter == null) {
               this.pmPhaseAdapter = new PmListener(this, "pmPhase");
            }

            phase.addReferencedBy(this.pmPhaseAdapter);
         } else {
            this.pmPhaseAdapter = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   public void setPmDiscipline(PmDiscipline discipline) {
      if (this.pmDiscipline != discipline) {
         PmDiscipline oldDiscipline = this.pmDiscipline;
         this.pmDiscipline = discipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldDiscipline, discipline);
         this.registerChange();
         if (oldDiscipline != null) {
            oldDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
         }

         if (discipline != null) {
            if (this.pmDisciplineAdapter == null) {
               this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
            }

            discipline.addReferencedBy(this.pmDisciplineAdapter);
         } else {
            this.pmDisciplineAdapter = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Uses the same null-safe equality test, so passing the current author again fires nothing.
    */
   public void setPmAuthor(String author) {
      if (this.pmAuthor != author && (this.pmAuthor == null || !this.pmAuthor.equals(author))) {
         String oldAuthor = this.pmAuthor;
         this.pmAuthor = author;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldAuthor, (Object)author);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   public void setPmCreateDateTime(String dateTime) {
      if (this.pmCreateDateTime != dateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(dateTime))) {
         String oldDateTime = this.pmCreateDateTime;
         this.pmCreateDateTime = dateTime;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldDateTime, (Object)dateTime);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Skips the update when the value is the same reference or equal text; otherwise it commits and
    * fires the change.
    */
   public void setPmLastModified(String lastModified) {
      if (this.pmLastModified != lastModified && (this.pmLastModified == null || !this.pmLastModified.equals(lastModified))) {
         String oldLastModified = this.pmLastModified;
         this.pmLastModified = lastModified;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldLastModified, (Object)lastModified);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the usual events, ElementIdManager is told to refresh this element so it sees the new
    * id value.
    */
   public void setUserId(String id) {
      if (this.userId != id && (this.userId == null || !this.userId.equals(id))) {
         String oldId = this.userId;
         this.userId = id;
         this.commitChange();
         this.fireChange("userID", (Object)oldId, (Object)id);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Any int is accepted; 0 is treated as unset when saving.
    */
   public void setUserIdLastNumericValue(int value) {
      if (this.userIdLastNumericValue != value) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = value;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", oldValue, value);
         this.registerChange();
      }

   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }

   public ChangeTracker getOwnerModel() { return getRepository(); }
}
