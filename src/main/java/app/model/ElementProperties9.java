/*
 * Holds the stereotypes, tagged values, quality score, comments, documentation, voices,
 * references, transit strings, the seven Pm* values, author, timestamps and user id of a model
 * element, on top of ModelElement. Each setter follows one pattern: swap the field, fix up
 * referenced-by links and change trackers, then commitChange, fireChange and registerChange.
 * Generic keyed accessors such as setStringProperty route string keys to those setters.
 * buildSaveStateInner writes non-default values to XML; loadChildren and loadExtras read them back
 * through the same setters, so loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementProperties9 extends ModelElement {
   /**
    * Stays null until getStereotypes, a load or a setter supplies a list; getStereotypes creates
    * an empty list on demand.
    */
   private StereotypeList stereotypeSet = null;
   /**
    * Listener registered on every stereotype element through addReferencedBy; it is created lazily
    * and set back to null whenever the stereotype list is cleared.
    */
   private ChangeListener2 stereotypesAdapter;
   private TaggedValueList taggedValueSet = null;
   private ChangeListener2 taggedValuesAdapter;
   /**
    * -1 marks "no score": buildSaveStateInner skips it, and the quality score descriptor uses -1
    * as its default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList commentSet = null;
   private ChangeListener2 commentsAdapter;
   /**
    * Factory stored by onChange for the "comments" key and handed to the Comments descriptor in
    * getProperty; it is null until onChange runs.
    */
   private ElementFactory5 commentsSource;
   /**
    * Rich documentation; when null, getDocumentation falls back to plainDocumentation, converted
    * with TextUtils.toHtml on request.
    */
   private String documentation;
   /**
    * Starts empty, and the empty value is not written on save, so a new element adds no
    * documentation_plain attribute.
    */
   private String plainDocumentation = "";
   private VoiceList voiceSet = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesSource;
   private ReferenceList referenceSet = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesSource;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * Each Pm* child is paired with a PmListener adapter that is created on first assignment and
    * dropped when the value is set to null.
    */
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
    * Seeded from DefaultsProvider in the constructor and always written on save; a load that lacks
    * these attributes sets them to null.
    */
   private String pmAuthor;
   private String pmCreateDateTime;
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 is the default, and buildSaveStateInner omits it.
    */
   private int userIdLastNumericValue;
   /**
    * The methods below compare against identical string literals rather than these constants, so
    * changing a value here alone does not rename the property in getProperty, the keyed accessors
    * or the XML.
    */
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
    * The key is spelled "userID" with a capital D, unlike the field; the save, load and keyed
    * accessors all use this spelling.
    */
   public static final String userIdKey = "userID";
   public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

   /**
    * Fills the author and creation time from the shared DefaultsProvider and sets the meta value
    * to "Data". Every list and Pm* field starts as null.
    */
   public ElementProperties9(ElementType elementType) {
      super(elementType);
      this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
      this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
      this.userIdLastNumericValue = 0;
      this.setMetaValue("Data");
   }

   /**
    * Fires change events; see the two-argument form.
    */
   public void setStereotypes(StereotypeList stereotypes) {
      this.setStereotypes(stereotypes, true);
   }

   /**
    * Never returns null: if no list exists, one is created silently, without change events, and
    * kept.
    */
   public StereotypeList getStereotypes() {
      return this.getOrCreateStereotypes(true);
   }

   /**
    * Replaces the stereotype list. The old list's elements lose their link to the adapter and the
    * list is released. Each element of the new list then gets the adapter as a referrer, and the
    * list records this element as its owner. With fireEvents false nothing is committed or fired,
    * which lazy creation needs so that a read does not show up as an edit.
    */
   public void setStereotypes(StereotypeList stereotypes, boolean fireEvents) {
      StereotypeList old = this.stereotypeSet;
      this.stereotypeSet = stereotypes;
      // Links are removed only when an adapter exists; if the old list held no elements, no
      // adapter was ever created for it.
      if(old != null) {
         if(this.stereotypesAdapter != null) {
            ModelNode2[] oldNodes = old.getElements();
            int cnt = oldNodes == null?0:oldNodes.length;

            for(int i = 0; i < cnt; ++i) {
               oldNodes[i].removeReferencedBy(this.stereotypesAdapter);
            }
         }

         old.release();
      }

      if(stereotypes != null) {
         ModelNode2[] nodes = stereotypes.getElements();
         int cnt = nodes == null?0:nodes.length;
         // The adapter is fetched only when there is something to link. For an empty list it stays
         // as it was, possibly null, and the loop does not run.
         if(cnt > 0 && this.stereotypesAdapter == null) {
            this.stereotypesAdapter = this.getReferenceProperty("stereotypes");
         }

         for(int i = 0; i < cnt; ++i) {
            nodes[i].addReferencedBy(this.stereotypesAdapter);
         }

         // Ownership is set after the links so that the list is fully wired before its owner is
         // recorded.
         stereotypes.setOwner(this, "stereotypes", false);
      } else {
         // A null list also drops the adapter, so the next non-empty list gets a fresh
         // StereotypeListener through getReferenceProperty.
         this.stereotypesAdapter = null;
      }

      // The order is commit, fire with the old and new lists, then register; every setter here
      // follows that order.
      if(fireEvents) {
         this.commitChange();
         this.fireChange("stereotypes", old, stereotypes);
         this.registerChange();
      }

   }

   /**
    * With create false this returns the field as it is, possibly null; with create true a missing
    * list is replaced by an empty StereotypeListImpl, without change events.
    */
   protected StereotypeList getOrCreateStereotypes(boolean create) {
      if(create && this.stereotypeSet == null) {
         this.setStereotypes(new StereotypeListImpl(this), false);
      }

      return this.stereotypeSet;
   }

   /**
    * Builds a fresh descriptor on each call for the keys this class owns, with the display label,
    * a flag and a default or element-type array; unknown keys go to the superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String name) {
      if("stereotypes".equals(name)) {
         // Asking for this descriptor creates an empty stereotype list if none exists, because it
         // calls getOrCreateStereotypes(true).
         return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getOrCreateStereotypes(true));
      } else if("taggedValues".equals(name)) {
         return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      } else if("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      } else if("comments".equals(name)) {
         // The Comments, Voices and References descriptors receive the factory stored by onChange,
         // which is null if onChange has not been called for that key.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
      } else if("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      } else if("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
      } else if("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
      } else if("transitFrom".equals(name)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      } else if("transitTo".equals(name)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      } else if("pmStatus".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if("pmDifficulty".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if("pmPriority".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if("pmVersion".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if("pmIteration".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if("pmPhase".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if("pmDiscipline".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if("pmAuthor".equals(name)) {
         // The author and creation-time defaults come from DefaultsProvider at the moment of the
         // call, not from this element's fields.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      } else if("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      } else if("userIDLastNumericValue".equals(name)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else {
         return super.getProperty(name);
      }
   }

   /**
    * Returns the cached listener for the stereotypes, comments, voices or references key, creating
    * it on first request. The collection setters use this to get the adapter they register on each
    * element; other keys go to the superclass.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String propertyKey) {
      if("stereotypes".equals(propertyKey)) {
         if(this.stereotypesAdapter == null) {
            this.stereotypesAdapter = new StereotypeListener(this, "stereotypes");
         }

         return this.stereotypesAdapter;
      } else if("comments".equals(propertyKey)) {
         if(this.commentsAdapter == null) {
            this.commentsAdapter = new CollectionListener(this, "comments");
         }

         return this.commentsAdapter;
      } else if("voices".equals(propertyKey)) {
         if(this.voicesAdapter == null) {
            this.voicesAdapter = new CollectionListener(this, "voices");
         }

         return this.voicesAdapter;
      } else if("references".equals(propertyKey)) {
         if(this.referencesAdapter == null) {
            this.referencesAdapter = new CollectionListener(this, "references");
         }

         return this.referencesAdapter;
      } else {
         return super.getReferenceProperty(propertyKey);
      }
   }

   /**
    * Extends the superclass XML element with child nodes for the lists and Pm* values and
    * attributes for the scalars. Most values are skipped when they still hold their unset marker
    * (null, -1 or 0), so an untouched element produces only pmAuthor and pmCreateDateTime.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
      XmlElement elem = super.buildSaveStateInner(ctx);
      if(this.stereotypeSet != null) {
         this.writeChild(elem, ctx, "stereotypes", this.stereotypeSet, false);
      }

      if(this.taggedValueSet != null) {
         this.writeChild(elem, ctx, "taggedValues", this.taggedValueSet, true);
      }

      // -1 means unset, so a score of -1 is never stored; after a reload it reads back as -1
      // through the default.
      if(this.qualityScore != -1) {
         this.writeInt(elem, "qualityScore", this.qualityScore);
      }

      if(this.qualityReason != null) {
         this.writeString(elem, "qualityReason", this.qualityReason);
      }

      if(this.commentSet != null) {
         this.writeChild(elem, ctx, "comments", this.commentSet, true);
      }

      if(this.documentation != null) {
         this.writeString(elem, "documentation", this.documentation);
      }

      // Written when the plain text is null or non-empty; only the initial empty string is
      // omitted.
      if(this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
         this.writeString(elem, "documentation_plain", this.plainDocumentation);
      }

      if(this.voiceSet != null) {
         this.writeChild(elem, ctx, "voices", this.voiceSet, true);
      }

      if(this.referenceSet != null) {
         this.writeChild(elem, ctx, "references", this.referenceSet, true);
      }

      if(this.transitFrom != null) {
         this.writeString(elem, "transitFrom", this.transitFrom);
      }

      if(this.transitTo != null) {
         this.writeString(elem, "transitTo", this.transitTo);
      }

      if(this.pmStatus != null) {
         this.writeChild(elem, ctx, "pmStatus", this.pmStatus, false);
      }

      if(this.pmDifficulty != null) {
         this.writeChild(elem, ctx, "pmDifficulty", this.pmDifficulty, false);
      }

      if(this.pmPriority != null) {
         this.writeChild(elem, ctx, "pmPriority", this.pmPriority, false);
      }

      if(this.pmVersion != null) {
         this.writeChild(elem, ctx, "pmVersion", this.pmVersion, false);
      }

      if(this.pmIteration != null) {
         this.writeChild(elem, ctx, "pmIteration", this.pmIteration, false);
      }

      if(this.pmPhase != null) {
         this.writeChild(elem, ctx, "pmPhase", this.pmPhase, false);
      }

      if(this.pmDiscipline != null) {
         this.writeChild(elem, ctx, "pmDiscipline", this.pmDiscipline, false);
      }

      // These two are written even when null, unlike every other value here.
      this.writeString(elem, "pmAuthor", this.pmAuthor);
      this.writeString(elem, "pmCreateDateTime", this.pmCreateDateTime);
      if(this.pmLastModified != null) {
         this.writeString(elem, "pmLastModified", this.pmLastModified);
      }

      if(this.userId != null) {
         this.writeString(elem, "userID", this.userId);
      }

      // A counter of 0 is the default and is left out; loadChildren reads a missing attribute as
      // the current value.
      if(this.userIdLastNumericValue != 0) {
         this.writeInt(elem, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      return elem;
   }

   /**
    * Reads the tagged values, scalars, comments, documentation, voices, references, transit
    * strings, author, timestamps and user id. Each scalar uses the current field value as its
    * fallback, so a missing attribute leaves it unchanged. Stereotypes and Pm* values are read
    * separately in loadExtras.
    */
   @Override
   protected void loadChildren(XmlElement node, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(node, ctx, options);
      // A missing taggedValues child returns null, and the existing tagged value list is then kept
      // instead of cleared.
      TaggedValueList taggedValues = (TaggedValueList)this.readChild(node, ctx, "taggedValues", this.taggedValueSet, true, options);
      if(taggedValues != null) {
         this.setTaggedValues(taggedValues);
      }

      this.setQualityScore(this.readInt(node, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(node, "qualityReason", this.qualityReason));
      // Comments, voices and references are handled the other way: a missing child clears the
      // collection by setting it to null.
      ModelNode2[] nodes = this.readChildren(node, ctx, "comments", (ModelNode2[])null, true, options);
      int i;
      int cnt;
      if(nodes == null) {
         this.setComments((CommentList)null);
      } else {
         cnt = nodes.length;
         // The empty list is installed through the setter first, which fires events, and is then
         // filled with add on the stored field.
         this.setComments(new CommentList());

         for(i = 0; i < cnt; ++i) {
            this.commentSet.add(nodes[i]);
         }
      }

      // Rich and plain documentation are both restored; each setter fires a "documentation" and an
      // "htmlDocumentation" event if the value changed.
      this.setDocumentation(this.readString(node, "documentation", this.documentation));
      this.setPlainDocumentation(this.readString(node, "documentation_plain", this.plainDocumentation));
      nodes = this.readChildren(node, ctx, "voices", (ModelNode2[])null, true, options);
      if(nodes == null) {
         this.setVoices((VoiceList)null);
      } else {
         cnt = nodes.length;
         this.setVoices(new VoiceList());

         for(i = 0; i < cnt; ++i) {
            this.voiceSet.add(nodes[i]);
         }
      }

      nodes = this.readChildren(node, ctx, "references", (ModelNode2[])null, true, options);
      if(nodes == null) {
         this.setReferences((ReferenceList)null);
      } else {
         cnt = nodes.length;
         this.setReferences(new ReferenceList());

         for(i = 0; i < cnt; ++i) {
            this.referenceSet.add(nodes[i]);
         }
      }

      this.setTransitFrom(this.readString(node, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(node, "transitTo", this.transitTo));
      // The fallback is null rather than the field, so a file with no pmAuthor or pmCreateDateTime
      // clears the values the constructor set.
      this.setPmAuthor(this.readString(node, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(node, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(node, "pmLastModified", this.pmLastModified));
      this.setUserId(this.readString(node, "userID", this.userId));
      this.setUserIdLastNumericValue(this.readInt(node, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   /**
    * Second loading pass for stereotypes and the seven Pm* children. A missing stereotypes child
    * clears the list; a missing Pm* child leaves the current value in place.
    */
   @Override
   protected void loadExtras(XmlElement node, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(node, ctx, options);
      ModelNode2[] nodes = this.readChildren(node, ctx, "stereotypes", (ModelNode2[])null, false, options);
      int i;
      int cnt;
      if(nodes == null) {
         this.setStereotypes((StereotypeList)null);
      } else {
         cnt = nodes.length;
         // The new list is installed empty and then filled with addElement, in file order.
         this.setStereotypes(new StereotypeListImpl(this));

         for(i = 0; i < cnt; ++i) {
            this.stereotypeSet.addElement(nodes[i]);
         }
      }

      // readChild gets the current value as its fallback, and the setter is skipped on null, so an
      // absent element never clears pmStatus; the same holds for the next six blocks.
      PmStatus status = (PmStatus)this.readChild(node, ctx, "pmStatus", this.pmStatus, false, options);
      if(status != null) {
         this.setPmStatus(status);
      }

      PmDifficulty difficulty = (PmDifficulty)this.readChild(node, ctx, "pmDifficulty", this.pmDifficulty, false, options);
      if(difficulty != null) {
         this.setPmDifficulty(difficulty);
      }

      PmPriority priority = (PmPriority)this.readChild(node, ctx, "pmPriority", this.pmPriority, false, options);
      if(priority != null) {
         this.setPmPriority(priority);
      }

      PmVersion version = (PmVersion)this.readChild(node, ctx, "pmVersion", this.pmVersion, false, options);
      if(version != null) {
         this.setPmVersion(version);
      }

      PmIteration iteration = (PmIteration)this.readChild(node, ctx, "pmIteration", this.pmIteration, false, options);
      if(iteration != null) {
         this.setPmIteration(iteration);
      }

      PmPhase phase = (PmPhase)this.readChild(node, ctx, "pmPhase", this.pmPhase, false, options);
      if(phase != null) {
         this.setPmPhase(phase);
      }

      PmDiscipline discipline = (PmDiscipline)this.readChild(node, ctx, "pmDiscipline", this.pmDiscipline, false, options);
      if(discipline != null) {
         this.setPmDiscipline(discipline);
      }

   }

   /**
    * Replaces a whole collection by key, wrapping the given list in the matching list type. It
    * returns true when this class owns the key; other keys go to the superclass.
    */
   @Override
   public boolean setCollectionProperty(String key, ElementReference list) {
      if("stereotypes".equals(key)) {
         // Stereotypes are always wrapped, together with this element as owner.
         this.setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
         return true;
      } else if("comments".equals(key)) {
         // For comments, voices and references, a null list clears the property instead of
         // wrapping.
         this.setComments(list == null?null:new CommentList((ElementList3)list));
         return true;
      } else if("voices".equals(key)) {
         this.setVoices(list == null?null:new VoiceList((ElementList3)list));
         return true;
      } else if("references".equals(key)) {
         this.setReferences(list == null?null:new ReferenceList((ElementList3)list));
         return true;
      } else {
         return super.setCollectionProperty(key, list);
      }
   }

   /**
    * Returns the lists through their getters, so asking for a key this class owns creates an empty
    * list if none exists.
    */
   @Override
   public ElementReference getCollectionProperty(String key) {
      if("stereotypes".equals(key)) {
         return this.getStereotypes();
      } else if("comments".equals(key)) {
         return this.getComments();
      } else if("voices".equals(key)) {
         return this.getVoices();
      } else if("references".equals(key)) {
         return this.getReferences();
      } else {
         return super.getCollectionProperty(key);
      }
   }

   /**
    * Sets single-element properties by key, casting the node to the type the key names; a node of
    * another type fails the cast.
    */
   @Override
   public boolean setElementProperty(String key, ModelNode2 elem) {
      if("taggedValues".equals(key)) {
         this.setTaggedValues((TaggedValueList)elem);
         return true;
      } else if("pmStatus".equals(key)) {
         this.setPmStatus((PmStatus)elem);
         return true;
      } else if("pmDifficulty".equals(key)) {
         this.setPmDifficulty((PmDifficulty)elem);
         return true;
      } else if("pmPriority".equals(key)) {
         this.setPmPriority((PmPriority)elem);
         return true;
      } else if("pmVersion".equals(key)) {
         this.setPmVersion((PmVersion)elem);
         return true;
      } else if("pmIteration".equals(key)) {
         this.setPmIteration((PmIteration)elem);
         return true;
      } else if("pmPhase".equals(key)) {
         this.setPmPhase((PmPhase)elem);
         return true;
      } else if("pmDiscipline".equals(key)) {
         this.setPmDiscipline((PmDiscipline)elem);
         return true;
      } else {
         return super.setElementProperty(key, elem);
      }
   }

   /**
    * Read counterpart of setElementProperty; these getters return the stored value, possibly null,
    * and create nothing.
    */
   @Override
   public ModelNode2 getElementProperty(String key) {
      if("taggedValues".equals(key)) {
         return this.getTaggedValues();
      } else if("pmStatus".equals(key)) {
         return this.getPmStatus();
      } else if("pmDifficulty".equals(key)) {
         return this.getPmDifficulty();
      } else if("pmPriority".equals(key)) {
         return this.getPmPriority();
      } else if("pmVersion".equals(key)) {
         return this.getPmVersion();
      } else if("pmIteration".equals(key)) {
         return this.getPmIteration();
      } else if("pmPhase".equals(key)) {
         return this.getPmPhase();
      } else {
         return "pmDiscipline".equals(key)?this.getPmDiscipline():super.getElementProperty(key);
      }
   }

   /**
    * Adding tagged values replaces the current list instead of merging with it.
    */
   @Override
   public boolean addElementProperty(String propertyKey, ModelNode2 elem) {
      if("taggedValues".equals(propertyKey)) {
         this.setTaggedValues((TaggedValueList)elem);
         return true;
      } else {
         return super.addElementProperty(propertyKey, elem);
      }
   }

   /**
    * Only the tagged values key is answered here; any other key goes to the superclass.
    */
   @Override
   public ModelNode2 getElementRef(String propertyKey) {
      return "taggedValues".equals(propertyKey)?this.getTaggedValues():super.getElementRef(propertyKey);
   }

   /**
    * True when any reference, voice or comment element, or the tagged value list itself, reports
    * isOwnedByDiagram. The lists are checked in that order, and the first match returns at once;
    * if none matches, the superclass decides. Elements are cast to ModelElement35 for the check.
    */
   @Override
   protected boolean isLocalOnly() {
      Iterator it;
      if(this.referenceSet != null) {
         it = this.referenceSet.iterator();
         while(it.hasNext()) {
            if(((ModelElement35)it.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if(this.voiceSet != null) {
         it = this.voiceSet.iterator();
         while(it.hasNext()) {
            if(((ModelElement35)it.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if(this.commentSet != null) {
         it = this.commentSet.iterator();
         while(it.hasNext()) {
            if(((ModelElement35)it.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      if(this.taggedValueSet != null && this.taggedValueSet.isOwnedByDiagram()) {
         return true;
      }

      return super.isLocalOnly();
   }

   /**
    * Only the quality score and the user id counter are integer properties here; setting either
    * goes through its change-firing setter.
    */
   @Override
   public boolean setIntProperty(String key, int value) {
      if("qualityScore".equals(key)) {
         this.setQualityScore(value);
         return true;
      } else if("userIDLastNumericValue".equals(key)) {
         this.setUserIdLastNumericValue(value);
         return true;
      } else {
         return super.setIntProperty(key, value);
      }
   }

   @Override
   public int getIntProperty(String key) {
      if("qualityScore".equals(key)) {
         return this.getQualityScore();
      } else if("userIDLastNumericValue".equals(key)) {
         return this.getUserIdLastNumericValue();
      } else {
         return super.getIntProperty(key);
      }
   }

   /**
    * The quality score and the counter are turned into text with String.valueOf, so an unset score
    * reads as "-1".
    */
   @Override
   public String getPropertyValue(String key) {
      if("qualityScore".equals(key)) {
         return String.valueOf(this.getQualityScore());
      } else if("qualityReason".equals(key)) {
         return this.getQualityReason();
      } else if("documentation".equals(key)) {
         // The generic text value for documentation is the plain text, not the rich form.
         return this.getPlainDocumentation();
      } else if("transitFrom".equals(key)) {
         return this.getTransitFrom();
      } else if("transitTo".equals(key)) {
         return this.getTransitTo();
      } else if("pmAuthor".equals(key)) {
         return this.getPmAuthor();
      } else if("pmCreateDateTime".equals(key)) {
         return this.getPmCreateDateTime();
      } else if("pmLastModified".equals(key)) {
         return this.getPmLastModified();
      } else if("userID".equals(key)) {
         return this.getUserId();
      } else {
         return "userIDLastNumericValue".equals(key)?String.valueOf(this.getUserIdLastNumericValue()):super.getPropertyValue(key);
      }
   }

   /**
    * Generic string setter. It returns true for keys this class owns and false or the superclass
    * result otherwise.
    */
   @Override
   public boolean setStringProperty(String key, String value) {
      if("qualityReason".equals(key)) {
         this.setQualityReason(value);
         return true;
      } else if("documentation".equals(key)) {
         // This sets the plain documentation; the rich form is reached through setStringPropertyB.
         this.setPlainDocumentation(value);
         return true;
      } else if("transitFrom".equals(key)) {
         this.setTransitFrom(value);
         return true;
      } else if("transitTo".equals(key)) {
         this.setTransitTo(value);
         return true;
      } else if("pmAuthor".equals(key)) {
         this.setPmAuthor(value);
         return true;
      } else if("pmCreateDateTime".equals(key)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if("pmLastModified".equals(key)) {
         this.setPmLastModified(value);
         return true;
      } else if("userID".equals(key)) {
         this.setUserId(value);
         return true;
      } else {
         return super.setStringProperty(key, value);
      }
   }

   /**
    * Same mapping as setCollectionProperty for comments, voices and references: null clears, and
    * the list is replaced, not appended to. Stereotypes are not handled here.
    */
   @Override
   public boolean addCollectionProperty(String key, ElementReference list) {
      if("comments".equals(key)) {
         this.setComments(list == null?null:new CommentList((ElementList3)list));
         return true;
      } else if("voices".equals(key)) {
         this.setVoices(list == null?null:new VoiceList((ElementList3)list));
         return true;
      } else if("references".equals(key)) {
         this.setReferences(list == null?null:new ReferenceList((ElementList3)list));
         return true;
      } else {
         return super.addCollectionProperty(key, list);
      }
   }

   /**
    * Each getter here creates an empty list when none exists.
    */
   @Override
   public ElementReference getListProperty(String key) {
      if("comments".equals(key)) {
         return this.getComments();
      } else if("voices".equals(key)) {
         return this.getVoices();
      } else if("references".equals(key)) {
         return this.getReferences();
      } else {
         return super.getListProperty(key);
      }
   }

   /**
    * Stores the factory used by the comments, voices or references descriptor; it must run before
    * getProperty for those descriptors to receive a factory.
    */
   @Override
   public void onChange(String key, ElementFactory5 factory) {
      if("comments".equals(key)) {
         this.commentsSource = factory;
      } else if("voices".equals(key)) {
         this.voicesSource = factory;
      } else if("references".equals(key)) {
         this.referencesSource = factory;
      } else {
         super.onChange(key, factory);
      }
   }

   /**
    * String channel for the rich documentation field, as opposed to setStringProperty, which
    * writes the plain text.
    */
   @Override
   public boolean setStringPropertyB(String key, String value) {
      if("documentation".equals(key)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(key, value);
      }
   }

   /**
    * Passes the resolve flag to getDocumentation, so plain text is HTML-converted only when the
    * flag is true.
    */
   @Override
   public String getStringPropertyFlag(String key, boolean doResolve) {
      if("documentation".equals(key)) {
         return this.getDocumentation(doResolve);
      } else {
         return super.getStringPropertyFlag(key, doResolve);
      }
   }

   /**
    * Compares by identity, so passing the current list again does nothing. Events fire before the
    * adapter is moved from the old list to the new one. A non-null list is then re-registered with
    * its own change tracker, if it has one.
    */
   public void setTaggedValues(TaggedValueList taggedValues) {
      if(this.taggedValueSet != taggedValues) {
         TaggedValueList old = this.taggedValueSet;
         this.taggedValueSet = taggedValues;
         this.commitChange();
         this.fireChange("taggedValues", old, taggedValues);
         this.registerChange();
         if(old != null) {
            old.removeReferencedBy(this.taggedValuesAdapter);
         }

         if(taggedValues != null) {
            if(this.taggedValuesAdapter == null) {
               this.taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
            }

            taggedValues.addReferencedBy(this.taggedValuesAdapter);
            // The tracker is looked up on the list, tracked with false, and set back, which
            // re-registers the list with that same tracker.
            ChangeTracker tracker = taggedValues.getChangeTracker();
            if(tracker != null) {
               tracker.track(taggedValues, false);
               taggedValues.setChangeTracker(tracker);
            }
         } else {
            // The adapter is dropped when tagged values are cleared, so a later list gets a new
            // TaggedValueListener.
            this.taggedValuesAdapter = null;
         }
      }

   }

   /**
    * Returns null when no tagged values are set; unlike the collection getters, it creates
    * nothing.
    */
   public TaggedValueList getTaggedValues() {
      return this.taggedValueSet;
   }

   /**
    * Fires only when the value changes, for example -1 to 5; setting 5 again does nothing.
    */
   public void setQualityScore(int qualityScore) {
      if(this.qualityScore != qualityScore) {
         int old = this.qualityScore;
         this.qualityScore = qualityScore;
         this.commitChange();
         this.fireChange("qualityScore", old, qualityScore);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Null-aware string comparison shared by the string setters: same reference or both null skips
    * the update; null to "x" or "x" to null updates; "x" to another "x" instance is skipped by
    * equals.
    */
   public void setQualityReason(String qualityReason) {
      if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
         String old = this.qualityReason;
         this.qualityReason = qualityReason;
         this.commitChange();
         this.fireChange("qualityReason", (Object)old, (Object)qualityReason);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Fires change events; see the two-argument form.
    */
   public void setComments(CommentList comments) {
      this.setComments(comments, true);
   }

   public CommentList getComments() {
      return this.getOrCreateComments(true);
   }

   /**
    * Works like the stereotype setter, with two differences: each element of the new list is also
    * re-tracked by its own change tracker while its view subscriptions are kept, and the list is
    * tied to this element with attach instead of setOwner.
    */
   public void setComments(CommentList comments, boolean fireEvents) {
      CommentList old = this.commentSet;
      this.commentSet = comments;
      if(old != null) {
         if(this.commentsAdapter != null) {
            ModelNode2[] oldNodes = old.getElements();
            int cnt = oldNodes == null?0:oldNodes.length;

            for(int i = 0; i < cnt; ++i) {
               oldNodes[i].removeReferencedBy(this.commentsAdapter);
            }
         }

         old.release();
      }

      if(comments != null) {
         ModelNode2[] nodes = comments.getElements();
         int cnt = nodes == null?0:nodes.length;
         if(cnt > 0 && this.commentsAdapter == null) {
            this.commentsAdapter = this.getReferenceProperty("comments");
         }

         for(int n = 0; n < cnt; ++n) {
            nodes[n].addReferencedBy(this.commentsAdapter);
            // Elements without a tracker are only linked to the adapter and not re-tracked.
            ChangeTracker tracker = nodes[n].getChangeTracker();
            if(tracker != null) {
               Subscription[] subs = null;

               try {
                  // The subscriptions are copied before tracking, so the finally block can restore
                  // them even when track or setChangeTracker throws.
                  subs = nodes[n].getModelViewArray();
                  tracker.track(nodes[n], false);
                  nodes[n].setChangeTracker(tracker);
               } finally {
                  // re-attaching the tracker may drop subscriptions, so put the saved ones back
                  if(subs != null) {
                     nodes[n].clearViewsNoCheck();

                     for(int i = 0; i < subs.length; ++i) {
                        nodes[n].addModelView(subs[i]);
                     }
                  }

               }
            }
         }

         // attach runs after every element has been linked and re-tracked.
         comments.attach(this, "comments", true);
      } else {
         this.commentsAdapter = null;
      }

      if(fireEvents) {
         this.commitChange();
         this.fireChange("comments", old, comments);
         this.registerChange();
      }

   }

   /**
    * Creating the missing list fires no events; with create false the field is returned as it is,
    * possibly null.
    */
   protected CommentList getOrCreateComments(boolean create) {
      if(create && this.commentSet == null) {
         this.setComments(new CommentList(), false);
      }

      return this.commentSet;
   }

   /**
    * Fires "documentation" with the old and new text, then a separate "htmlDocumentation" event
    * with false to true, after registerChange.
    */
   public void setDocumentation(String documentation) {
      if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
         String old = this.documentation;
         this.documentation = documentation;
         this.commitChange();
         this.fireChange("documentation", (Object)old, (Object)documentation);
         this.registerChange();
         // Listeners on htmlDocumentation get the fixed pair false and true rather than the text.
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentation() {
      return this.getDocumentation(true);
   }

   /**
    * Prefers the rich field. For example, with documentation null and plain text "Note", true
    * returns TextUtils.toHtml("Note") and false returns "Note". A non-null rich value is returned
    * unchanged, whatever the flag.
    */
   public String getDocumentation(boolean doTagValueResolution) {
      return this.documentation != null?this.documentation:(doTagValueResolution?TextUtils.toHtml(this.plainDocumentation):this.plainDocumentation);
   }

   /**
    * Uses the same "documentation" event key as setDocumentation, so listeners cannot tell from
    * the key which field changed.
    */
   public void setPlainDocumentation(String plainDocumentation) {
      if(this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
         String old = this.plainDocumentation;
         this.plainDocumentation = plainDocumentation;
         this.commitChange();
         this.fireChange("documentation", (Object)old, (Object)plainDocumentation);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }

   }

   public String getPlainDocumentation() {
      return this.plainDocumentation;
   }

   public void setVoices(VoiceList voices) {
      this.setVoices(voices, true);
   }

   public VoiceList getVoices() {
      return this.getOrCreateVoices(true);
   }

   /**
    * Same flow as the comment setter: the old voices are unlinked and released, each new voice is
    * linked and re-tracked with its subscriptions restored, and the list is attached.
    */
   public void setVoices(VoiceList voices, boolean fireEvents) {
      VoiceList old = this.voiceSet;
      this.voiceSet = voices;
      if(old != null) {
         if(this.voicesAdapter != null) {
            ModelNode2[] oldNodes = old.getElements();
            int cnt = oldNodes == null?0:oldNodes.length;

            for(int i = 0; i < cnt; ++i) {
               oldNodes[i].removeReferencedBy(this.voicesAdapter);
            }
         }

         old.release();
      }

      if(voices != null) {
         ModelNode2[] nodes = voices.getElements();
         int cnt = nodes == null?0:nodes.length;
         if(cnt > 0 && this.voicesAdapter == null) {
            this.voicesAdapter = this.getReferenceProperty("voices");
         }

         for(int n = 0; n < cnt; ++n) {
            nodes[n].addReferencedBy(this.voicesAdapter);
            ChangeTracker tracker = nodes[n].getChangeTracker();
            if(tracker != null) {
               Subscription[] subs = null;

               try {
                  subs = nodes[n].getModelViewArray();
                  tracker.track(nodes[n], false);
                  nodes[n].setChangeTracker(tracker);
               } finally {
                  if(subs != null) {
                     nodes[n].clearViewsNoCheck();

                     for(int i = 0; i < subs.length; ++i) {
                        nodes[n].addModelView(subs[i]);
                     }
                  }

               }
            }
         }

         // Attached even when empty; only a null list drops the voices adapter.
         voices.attach(this, "voices", true);
      } else {
         this.voicesAdapter = null;
      }

      if(fireEvents) {
         this.commitChange();
         this.fireChange("voices", old, voices);
         this.registerChange();
      }

   }

   protected VoiceList getOrCreateVoices(boolean create) {
      if(create && this.voiceSet == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voiceSet;
   }

   public void setReferences(ReferenceList references) {
      this.setReferences(references, true);
   }

   public ReferenceList getReferences() {
      return this.getOrCreateReferences(true);
   }

   /**
    * Same flow as the comment and voice setters, for references; isLocalOnly later checks these
    * elements for diagram ownership.
    */
   public void setReferences(ReferenceList references, boolean fireEvents) {
      ReferenceList old = this.referenceSet;
      this.referenceSet = references;
      if(old != null) {
         if(this.referencesAdapter != null) {
            ModelNode2[] oldNodes = old.getElements();
            int cnt = oldNodes == null?0:oldNodes.length;

            for(int i = 0; i < cnt; ++i) {
               oldNodes[i].removeReferencedBy(this.referencesAdapter);
            }
         }

         old.release();
      }

      if(references != null) {
         ModelNode2[] nodes = references.getElements();
         int cnt = nodes == null?0:nodes.length;
         if(cnt > 0 && this.referencesAdapter == null) {
            this.referencesAdapter = this.getReferenceProperty("references");
         }

         for(int n = 0; n < cnt; ++n) {
            nodes[n].addReferencedBy(this.referencesAdapter);
            ChangeTracker tracker = nodes[n].getChangeTracker();
            if(tracker != null) {
               Subscription[] subs = null;

               try {
                  subs = nodes[n].getModelViewArray();
                  tracker.track(nodes[n], false);
                  nodes[n].setChangeTracker(tracker);
               } finally {
                  if(subs != null) {
                     nodes[n].clearViewsNoCheck();

                     for(int i = 0; i < subs.length; ++i) {
                        nodes[n].addModelView(subs[i]);
                     }
                  }

               }
            }
         }

         // After attach, the references are reachable through getReferences and the "references"
         // collection key.
         references.attach(this, "references", true);
      } else {
         this.referencesAdapter = null;
      }

      if(fireEvents) {
         this.commitChange();
         this.fireChange("references", old, references);
         this.registerChange();
      }

   }

   /**
    * getReferences always passes true here, so it never returns null.
    */
   protected ReferenceList getOrCreateReferences(boolean create) {
      if(create && this.referenceSet == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.referenceSet;
   }

   /**
    * Uses the null-aware compare; a real change is committed, fired and registered.
    */
   public void setTransitFrom(String transitFrom) {
      if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
         String old = this.transitFrom;
         this.transitFrom = transitFrom;
         this.commitChange();
         this.fireChange("transitFrom", (Object)old, (Object)transitFrom);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String transitTo) {
      if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
         String old = this.transitTo;
         this.transitTo = transitTo;
         this.commitChange();
         this.fireChange("transitTo", (Object)old, (Object)transitTo);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Compares by identity. Events fire first, then the PmListener moves from the old status to the
    * new one. Setting null drops the listener, so the next value gets a new one.
    */
   public void setPmStatus(PmStatus pmStatus) {
      if(this.pmStatus != pmStatus) {
         PmStatus old = this.pmStatus;
         this.pmStatus = pmStatus;
         this.commitChange();
         this.fireChange("pmStatus", old, pmStatus);
         this.registerChange();
         // The old value stops referencing this element through the listener before the new one is
         // linked.
         if(old != null) {
            old.removeReferencedBy(this.pmStatusAdapter);
         }

         if(pmStatus != null) {
            if(this.pmStatusAdapter == null) {
               this.pmStatusAdapter = new PmListener(this, "pmStatus");
            }

            pmStatus.addReferencedBy(this.pmStatusAdapter);
         } else {
            this.pmStatusAdapter = null;
         }
      }

   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same identity check, event order and listener swap as setPmStatus, for difficulty.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      if(this.pmDifficulty != pmDifficulty) {
         PmDifficulty old = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", old, pmDifficulty);
         this.registerChange();
         if(old != null) {
            old.removeReferencedBy(this.pmDifficultyAdapter);
         }

         if(pmDifficulty != null) {
            if(this.pmDifficultyAdapter == null) {
               this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
            }

            pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
         } else {
            this.pmDifficultyAdapter = null;
         }
      }

   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same pattern as setPmStatus, for priority.
    */
   public void setPmPriority(PmPriority pmPriority) {
      if(this.pmPriority != pmPriority) {
         PmPriority old = this.pmPriority;
         this.pmPriority = pmPriority;
         this.commitChange();
         this.fireChange("pmPriority", old, pmPriority);
         this.registerChange();
         if(old != null) {
            old.removeReferencedBy(this.pmPriorityAdapter);
         }

         if(pmPriority != null) {
            if(this.pmPriorityAdapter == null) {
               this.pmPriorityAdapter = new PmListener(this, "pmPriority");
            }

            pmPriority.addReferencedBy(this.pmPriorityAdapter);
         } else {
            this.pmPriorityAdapter = null;
         }
      }

   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same pattern as setPmStatus, for version.
    */
   public void setPmVersion(PmVersion pmVersion) {
      if(this.pmVersion != pmVersion) {
         PmVersion old = this.pmVersion;
         this.pmVersion = pmVersion;
         this.commitChange();
         this.fireChange("pmVersion", old, pmVersion);
         this.registerChange();
         if(old != null) {
            old.removeReferencedBy(this.pmVersionAdapter);
         }

         if(pmVersion != null) {
            if(this.pmVersionAdapter == null) {
               this.pmVersionAdapter = new PmListener(this, "pmVersion");
            }

            pmVersion.addReferencedBy(this.pmVersionAdapter);
         } else {
            this.pmVersionAdapter = null;
         }
      }

   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same pattern as setPmStatus, for iteration.
    */
   public void setPmIteration(PmIteration pmIteration) {
      if(this.pmIteration != pmIteration) {
         PmIteration old = this.pmIteration;
         this.pmIteration = pmIteration;
         this.commitChange();
         this.fireChange("pmIteration", old, pmIteration);
         this.registerChange();
         if(old != null) {
            old.removeReferencedBy(this.pmIterationAdapter);
         }

         if(pmIteration != null) {
            if(this.pmIterationAdapter == null) {
               this.pmIterationAdapter = new PmListener(this, "pmIteration");
            }

            pmIteration.addReferencedBy(this.pmIterationAdapter);
         } else {
            this.pmIterationAdapter = null;
         }
      }

   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same pattern as setPmStatus, for phase.
    */
   public void setPmPhase(PmPhase pmPhase) {
      if(this.pmPhase != pmPhase) {
         PmPhase old = this.pmPhase;
         this.pmPhase = pmPhase;
         this.commitChange();
         this.fireChange("pmPhase", old, pmPhase);
         this.registerChange();
         if(old != null) {
            old.removeReferencedBy(this.pmPhaseAdapter);
         }

         if(pmPhase != null) {
            if(this.pmPhaseAdapter == null) {
               this.pmPhaseAdapter = new PmListener(this, "pmPhase");
            }

            pmPhase.addReferencedBy(this.pmPhaseAdapter);
         } else {
            this.pmPhaseAdapter = null;
         }
      }

   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same pattern as setPmStatus, for discipline; getElementProperty reaches this value through
    * its final branch.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      if(this.pmDiscipline != pmDiscipline) {
         PmDiscipline old = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         this.commitChange();
         this.fireChange("pmDiscipline", old, pmDiscipline);
         this.registerChange();
         if(old != null) {
            old.removeReferencedBy(this.pmDisciplineAdapter);
         }

         if(pmDiscipline != null) {
            if(this.pmDisciplineAdapter == null) {
               this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
            }

            pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
         } else {
            this.pmDisciplineAdapter = null;
         }
      }

   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * A load may set this to null when the file has no pmAuthor attribute.
    */
   public void setPmAuthor(String pmAuthor) {
      if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
         String old = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)old, (Object)pmAuthor);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Stored as a plain string; nothing here parses or checks its format.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {
      if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String old = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)old, (Object)pmCreateDateTime);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Commits and fires the change, but this setter makes no registerChange call.
    */
   public void setPmLastModified(String pmLastModified) {
      if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
         String old = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)old, (Object)pmLastModified);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After a real change is registered, the singleton ElementIdManager is handed this element
    * through hasValidName.
    */
   public void setUserId(String userId) {
      if(this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
         String old = this.userId;
         this.userId = userId;
         this.commitChange();
         this.fireChange("userID", (Object)old, (Object)userId);
         this.registerChange();
         // Called only when the id actually changed; setting the same id again skips it.
         ElementIdManager.getInstance().hasValidName(this);
      }

   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Integer counter with the same commit, fire and register order; 0 is the unsaved default.
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue) {
      if(this.userIdLastNumericValue != userIdLastNumericValue) {
         int old = this.userIdLastNumericValue;
         this.userIdLastNumericValue = userIdLastNumericValue;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", old, userIdLastNumericValue);
         this.registerChange();
      }

   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }
}
