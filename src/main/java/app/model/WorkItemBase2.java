/*
 * Models a work item's extra properties: quality score and reason, HTML and plain documentation,
 * three element collections (comments, voices, references), seven project-management values,
 * author and date strings, a user ID and a check constraint. Each typed setter commits the change,
 * fires a named property event and then registers it, and it does nothing when the new value
 * matches the current one. String-keyed accessors map property names onto those typed setters and
 * getters and pass unknown names to the superclass. Saving writes only values that differ from
 * their initial defaults. Loading reads plain fields and collections in loadChildren, then the
 * project-management elements in a separate loadExtras pass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class WorkItemBase2 extends ModelElement35 {
   /**
    * Property name keys; they match the literal strings used by the dispatch methods and the save
    * format below.
    */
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
   public static final String KEY_CHECK_CONSTRAINT = "checkConstraint";
   /**
    * Minus one is the unset value: getProperty reports it as the default, and saving skips the
    * score while it holds -1.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   /**
    * Null means no list yet; getComments creates an empty one on demand, while the save and
    * local-only checks read this field directly and so skip a null list.
    */
   private CommentList commentList = null;
   /**
    * Listener registered on every element of the comment list; getReferenceProperty creates it
    * lazily and setComments clears it when the list is set to null.
    */
   private ChangeListener2 commentsLink;
   /**
    * Supplied through onChange and passed into the comments descriptor by getProperty, so it is
    * null until onChange has run for "comments".
    */
   private ElementFactory5 commentsRelation;
   /**
    * Null means no HTML text is stored, in which case resolveDocumentation falls back to the plain
    * text.
    */
   private String documentationHtml;
   /**
    * Starts as the empty string, which saving treats as "nothing to write"; null is a distinct
    * value and is written.
    */
   private String documentationPlain = "";
   private VoiceList voiceList = null;
   private ChangeListener2 voicesLink;
   private ElementFactory5 voicesRelation;
   private ReferenceList referenceList = null;
   private ChangeListener2 referencesLink;
   private ElementFactory5 referencesRelation;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * Referenced element; pmStatusLink is registered on it while it is set and is dropped when it
    * is cleared.
    */
   private PmStatus pmStatusValue = null;
   private ChangeListener2 pmStatusLink;
   private PmDifficulty pmDifficultyValue = null;
   private ChangeListener2 pmDifficultyLink;
   private PmPriority pmPriorityValue = null;
   private ChangeListener2 pmPriorityLink;
   private PmVersion pmVersionValue = null;
   private ChangeListener2 pmVersionLink;
   private PmIteration pmIterationValue = null;
   private ChangeListener2 pmIterationLink;
   private PmPhase pmPhaseValue = null;
   private ChangeListener2 pmPhaseLink;
   private PmDiscipline pmDisciplineValue = null;
   private ChangeListener2 pmDisciplineLink;
   /**
    * Taken from DefaultsProvider when the object is built; loadChildren later replaces it with
    * whatever readString returns.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * Zero is the unset value, skipped on save and reported as the default by getProperty.
    */
   private int userIdLastNumericValue = 0;
   private String checkConstraint = null;

   public WorkItemBase2(ElementType type) {
      super(type);
   }

   /**
    * Unlike the string setters, the guard is a plain int comparison, so setting -1 again or any
    * unchanged score fires nothing.
    */
   public void setQualityScore(int score) {
      if (this.qualityScore != score) {
         int old = this.qualityScore;
         this.qualityScore = score;
         commitChange();
         fireIntChange("qualityScore", old, score);
         registerChange();
      }
   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Builds a new descriptor on each call; the last argument mirrors the field's initial value
    * (-1, 0, null), and the string arrays name the element type each list or enum descriptor
    * accepts.
    */
   @Override
   public PropertyDescriptor getProperty(String key) {
      if ("qualityScore".equals(key)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      }
      if ("qualityReason".equals(key)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      }
      if ("comments".equals(key)) {
         // The comments relation is read at call time, so a descriptor built before onChange has
         // supplied it carries null.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsRelation);
      }
      if ("documentation".equals(key)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      }
      if ("voices".equals(key)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesRelation);
      }
      if ("references".equals(key)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesRelation);
      }
      if ("transitFrom".equals(key)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      }
      if ("transitTo".equals(key)) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      }
      if ("pmStatus".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      }
      if ("pmDifficulty".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      }
      if ("pmPriority".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      }
      if ("pmVersion".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      }
      if ("pmIteration".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      }
      if ("pmPhase".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      }
      if ("pmDiscipline".equals(key)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      }
      if ("pmAuthor".equals(key)) {
         // The default author and creation time are queried again here, so the descriptor reflects
         // DefaultsProvider's current answer, not necessarily the value set at construction.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if ("pmCreateDateTime".equals(key)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if ("pmLastModified".equals(key)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      }
      if ("userID".equals(key)) {
         return new StringProperty(this, "userID", "User ID", true, null);
      }
      if ("userIDLastNumericValue".equals(key)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      }
      if ("checkConstraint".equals(key)) {
         // Only this descriptor passes false for the flag every other property here sets to true.
         return new StringProperty(this, "checkConstraint", "Check Constraint", false, null);
      }
      // Any key not matched above, including ones handled by the superclass, is resolved by
      // ModelElement35.
      return super.getProperty(key);
   }

   /**
    * Returns one shared CollectionListener per collection, created on first request and reused
    * afterwards, so the collection setters always add and remove the same listener object.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String property) {
      if ("comments".equals(property)) {
         if (this.commentsLink == null) {
            this.commentsLink = new CollectionListener(this, "comments");
         }
         return this.commentsLink;
      }
      if ("voices".equals(property)) {
         if (this.voicesLink == null) {
            this.voicesLink = new CollectionListener(this, "voices");
         }
         return this.voicesLink;
      }
      if ("references".equals(property)) {
         if (this.referencesLink == null) {
            this.referencesLink = new CollectionListener(this, "references");
         }
         return this.referencesLink;
      }
      return super.getReferenceProperty(property);
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement xml = super.buildSaveStateInner(context);
      // Each value is written only when it differs from its initial default, so a fresh item saves
      // none of these except author and creation time.
      if (this.qualityScore != -1) {
         writeInt(xml, "qualityScore", this.qualityScore);
      }
      if (this.qualityReason != null) {
         writeString(xml, "qualityReason", this.qualityReason);
      }
      if (this.commentList != null) {
         // Collections are written with the flag true and project-management values below with
         // false; the same flag is passed back when they are read.
         writeChild(xml, context, "comments", this.commentList, true);
      }
      if (this.documentationHtml != null) {
         writeString(xml, "documentation", this.documentationHtml);
      }
      // Written when null or non-empty: the initial "" is skipped, while null is saved so it
      // survives a reload instead of reverting to "".
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         writeString(xml, "documentation_plain", this.documentationPlain);
      }
      if (this.voiceList != null) {
         writeChild(xml, context, "voices", this.voiceList, true);
      }
      if (this.referenceList != null) {
         writeChild(xml, context, "references", this.referenceList, true);
      }
      if (this.transitFrom != null) {
         writeString(xml, "transitFrom", this.transitFrom);
      }
      if (this.transitTo != null) {
         writeString(xml, "transitTo", this.transitTo);
      }
      // The seven project-management elements are written as child nodes, and loadExtras reads
      // them back in a separate pass.
      if (this.pmStatusValue != null) {
         writeChild(xml, context, "pmStatus", this.pmStatusValue, false);
      }
      if (this.pmDifficultyValue != null) {
         writeChild(xml, context, "pmDifficulty", this.pmDifficultyValue, false);
      }
      if (this.pmPriorityValue != null) {
         writeChild(xml, context, "pmPriority", this.pmPriorityValue, false);
      }
      if (this.pmVersionValue != null) {
         writeChild(xml, context, "pmVersion", this.pmVersionValue, false);
      }
      if (this.pmIterationValue != null) {
         writeChild(xml, context, "pmIteration", this.pmIterationValue, false);
      }
      if (this.pmPhaseValue != null) {
         writeChild(xml, context, "pmPhase", this.pmPhaseValue, false);
      }
      if (this.pmDisciplineValue != null) {
         writeChild(xml, context, "pmDiscipline", this.pmDisciplineValue, false);
      }
      // Author and creation time are written unconditionally, even when null.
      writeString(xml, "pmAuthor", this.pmAuthor);
      writeString(xml, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         writeString(xml, "pmLastModified", this.pmLastModified);
      }
      if (this.userId != null) {
         writeString(xml, "userID", this.userId);
      }
      // Example: a value of 0 is skipped, so reloading it leaves the field at its initial 0.
      if (this.userIdLastNumericValue != 0) {
         writeInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue);
      }
      if (this.checkConstraint != null) {
         writeString(xml, "checkConstraint", this.checkConstraint);
      }
      return xml;
   }

   /**
    * Plain values use the current field as fallback, so a missing tag leaves the field unchanged;
    * each value goes through its setter, so loading fires the same change events as an edit.
    */
   @Override
   protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(xml, context, options);
      setQualityScore(readInt(xml, "qualityScore", this.qualityScore));
      setQualityReason(readString(xml, "qualityReason", this.qualityReason));
      // Null from readChildren clears the list; otherwise an empty list is installed first and the
      // nodes are appended through the list itself.
      ModelNode2[] commentNodes = readChildren(xml, context, "comments", (ModelNode2[]) null, true, options);
      if (commentNodes == null) {
         setComments((CommentList) null);
      } else {
         int len = commentNodes.length;
         setComments(new CommentList());
         for (int i = 0; i < len; i++) {
            // Nodes are added after setComments has run on the empty list, so they reach the list
            // through its own add rather than through the setter's per-element loop.
            this.commentList.add(commentNodes[i]);
         }
      }
      // HTML and plain documentation are stored under separate tags, and both setters fire the
      // same "documentation" event.
      setDocumentation(readString(xml, "documentation", this.documentationHtml));
      setDocumentationPlain(readString(xml, "documentation_plain", this.documentationPlain));
      ModelNode2[] voiceNodes = readChildren(xml, context, "voices", (ModelNode2[]) null, true, options);
      if (voiceNodes == null) {
         setVoices((VoiceList) null);
      } else {
         int len2 = voiceNodes.length;
         setVoices(new VoiceList());
         for (int i2 = 0; i2 < len2; i2++) {
            this.voiceList.add(voiceNodes[i2]);
         }
      }
      ModelNode2[] referenceNodes = readChildren(xml, context, "references", (ModelNode2[]) null, true, options);
      if (referenceNodes == null) {
         setReferences((ReferenceList) null);
      } else {
         int len3 = referenceNodes.length;
         setReferences(new ReferenceList());
         for (int i3 = 0; i3 < len3; i3++) {
            this.referenceList.add(referenceNodes[i3]);
         }
      }
      setTransitFrom(readString(xml, "transitFrom", this.transitFrom));
      setTransitTo(readString(xml, "transitTo", this.transitTo));
      // Author and creation time pass null as fallback instead of the current field, so the value
      // set at construction is not what readString falls back to.
      setPmAuthor(readString(xml, "pmAuthor", (String) null));
      setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String) null));
      setPmLastModified(readString(xml, "pmLastModified", this.pmLastModified));
      setUserId(readString(xml, "userID", this.userId));
      setUserIdLastNumericValue(readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
      setCheckConstraint(readString(xml, "checkConstraint", this.checkConstraint));
   }

   /**
    * The seven project-management elements are read after the superclass extras, each with the
    * current value as fallback.
    */
   @Override
   protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(xml, context, options);
      PmStatus child = (PmStatus) readChild(xml, context, "pmStatus", this.pmStatusValue, false, options);
      // A null result leaves the current value in place, so a missing child never clears a set
      // value here.
      if (child != null) {
         setPmStatus(child);
      }
      PmDifficulty child2 = (PmDifficulty) readChild(xml, context, "pmDifficulty", this.pmDifficultyValue, false, options);
      if (child2 != null) {
         setPmDifficulty(child2);
      }
      PmPriority child3 = (PmPriority) readChild(xml, context, "pmPriority", this.pmPriorityValue, false, options);
      if (child3 != null) {
         setPmPriority(child3);
      }
      PmVersion child4 = (PmVersion) readChild(xml, context, "pmVersion", this.pmVersionValue, false, options);
      if (child4 != null) {
         setPmVersion(child4);
      }
      PmIteration child5 = (PmIteration) readChild(xml, context, "pmIteration", this.pmIterationValue, false, options);
      if (child5 != null) {
         setPmIteration(child5);
      }
      PmPhase child6 = (PmPhase) readChild(xml, context, "pmPhase", this.pmPhaseValue, false, options);
      if (child6 != null) {
         setPmPhase(child6);
      }
      PmDiscipline child7 = (PmDiscipline) readChild(xml, context, "pmDiscipline", this.pmDisciplineValue, false, options);
      if (child7 != null) {
         setPmDiscipline(child7);
      }
   }

   /**
    * Returns true when the name is handled here; other names go to the superclass and return its
    * result.
    */
   @Override
   public boolean setIntProperty(String field, int i) {
      if ("qualityScore".equals(field)) {
         setQualityScore(i);
         return true;
      }
      if ("userIDLastNumericValue".equals(field)) {
         setUserIdLastNumericValue(i);
         return true;
      }
      return super.setIntProperty(field, i);
   }

   @Override
   public int getIntProperty(String field) {
      if ("qualityScore".equals(field)) {
         return getQualityScore();
      }
      if ("userIDLastNumericValue".equals(field)) {
         return getUserIdLastNumericValue();
      }
      return super.getIntProperty(field);
   }

   /**
    * Integers are returned as decimal text, e.g. a quality score of -1 yields "-1".
    */
   @Override
   public String getPropertyValue(String field) {
      if ("qualityScore".equals(field)) {
         return String.valueOf(getQualityScore());
      }
      if ("qualityReason".equals(field)) {
         return getQualityReason();
      }
      // The "documentation" key reads and writes the plain text; HTML goes through
      // setStringPropertyB and getStringPropertyFlag.
      if ("documentation".equals(field)) {
         return getDocumentationPlain();
      }
      if ("transitFrom".equals(field)) {
         return getTransitFrom();
      }
      if ("transitTo".equals(field)) {
         return getTransitTo();
      }
      if ("pmAuthor".equals(field)) {
         return getPmAuthor();
      }
      if ("pmCreateDateTime".equals(field)) {
         return getPmCreateDateTime();
      }
      if ("pmLastModified".equals(field)) {
         return getPmLastModified();
      }
      if ("userID".equals(field)) {
         return getUserId();
      }
      if ("userIDLastNumericValue".equals(field)) {
         return String.valueOf(getUserIdLastNumericValue());
      }
      if ("checkConstraint".equals(field)) {
         return getCheckConstraint();
      }
      return super.getPropertyValue(field);
   }

   @Override
   public boolean setStringProperty(String field, String value) {
      if ("qualityReason".equals(field)) {
         setQualityReason(value);
         return true;
      }
      // Routes to the plain-text setter, so the HTML field is left as it is.
      if ("documentation".equals(field)) {
         setDocumentationPlain(value);
         return true;
      }
      if ("transitFrom".equals(field)) {
         setTransitFrom(value);
         return true;
      }
      if ("transitTo".equals(field)) {
         setTransitTo(value);
         return true;
      }
      if ("pmAuthor".equals(field)) {
         setPmAuthor(value);
         return true;
      }
      if ("pmCreateDateTime".equals(field)) {
         setPmCreateDateTime(value);
         return true;
      }
      if ("pmLastModified".equals(field)) {
         setPmLastModified(value);
         return true;
      }
      if ("userID".equals(field)) {
         setUserId(value);
         return true;
      }
      if ("checkConstraint".equals(field)) {
         setCheckConstraint(value);
         return true;
      }
      return super.setStringProperty(field, value);
   }

   /**
    * Replaces the whole list with a new wrapper built from the given list, and null clears it; a
    * non-null argument that is not an ElementList3 fails the cast with ClassCastException.
    */
   @Override
   public boolean setCollectionProperty(String field, ElementReference list) {
      if ("comments".equals(field)) {
         // The one-argument setter passes register true, so the swap is committed and fires a
         // "comments" event.
         setComments(list == null ? null : new CommentList((ElementList3) list));
         return true;
      }
      if ("voices".equals(field)) {
         setVoices(list == null ? null : new VoiceList((ElementList3) list));
         return true;
      }
      if ("references".equals(field)) {
         setReferences(list == null ? null : new ReferenceList((ElementList3) list));
         return true;
      }
      return super.setCollectionProperty(field, list);
   }

   /**
    * Goes through the public getters, so asking for a collection that is still null installs an
    * empty list without firing an event.
    */
   @Override
   public ElementReference getCollectionProperty(String field) {
      if ("comments".equals(field)) {
         return getComments();
      }
      if ("voices".equals(field)) {
         return getVoices();
      }
      if ("references".equals(field)) {
         return getReferences();
      }
      return super.getCollectionProperty(field);
   }

   /**
    * Has the same effect as setCollectionProperty: the given list replaces the current one and is
    * not appended to it.
    */
   @Override
   public boolean addCollectionProperty(String field, ElementReference list) {
      if ("comments".equals(field)) {
         setComments(list == null ? null : new CommentList((ElementList3) list));
         return true;
      }
      if ("voices".equals(field)) {
         setVoices(list == null ? null : new VoiceList((ElementList3) list));
         return true;
      }
      if ("references".equals(field)) {
         setReferences(list == null ? null : new ReferenceList((ElementList3) list));
         return true;
      }
      return super.addCollectionProperty(field, list);
   }

   /**
    * Returns the same objects as getCollectionProperty, including creating an empty list when none
    * exists.
    */
   @Override
   public ElementReference getListProperty(String field) {
      if ("comments".equals(field)) {
         return getComments();
      }
      if ("voices".equals(field)) {
         return getVoices();
      }
      if ("references".equals(field)) {
         return getReferences();
      }
      return super.getListProperty(field);
   }

   /**
    * Stores the relation for one of the three collections; any other property is handed to the
    * superclass.
    */
   @Override
   public void onChange(String property, ElementFactory5 relation) {
      if ("comments".equals(property)) {
         this.commentsRelation = relation;
      } else if ("voices".equals(property)) {
         this.voicesRelation = relation;
      } else if ("references".equals(property)) {
         this.referencesRelation = relation;
      } else {
         super.onChange(property, relation);
      }
   }

   /**
    * True as soon as one element in references, voices or comments, checked in that order, reports
    * isOwnedByDiagram; otherwise the superclass decides.
    */
   @Override
   protected boolean isLocalOnly() {
      // Reads the fields directly instead of through the getters, so this check never creates
      // empty lists.
      if (this.referenceList != null) {
         Iterator i = this.referenceList.iterator();
         while (i.hasNext()) {
            ModelElement35 e = (ModelElement35) i.next();
            if (e.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (this.voiceList != null) {
         Iterator i2 = this.voiceList.iterator();
         while (i2.hasNext()) {
            ModelElement35 e2 = (ModelElement35) i2.next();
            if (e2.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      if (this.commentList != null) {
         Iterator i3 = this.commentList.iterator();
         while (i3.hasNext()) {
            ModelElement35 e3 = (ModelElement35) i3.next();
            if (e3.isOwnedByDiagram()) {
               return true;
            }
         }
      }
      return super.isLocalOnly();
   }

   /**
    * For "documentation" this sets the HTML text, unlike setStringProperty, which sets the plain
    * text.
    */
   @Override
   public boolean setStringPropertyB(String field, String text) {
      if ("documentation".equals(field)) {
         setDocumentation(text);
         return true;
      }
      return super.setStringPropertyB(field, text);
   }

   /**
    * For "documentation", resolveText chooses whether plain text is converted to HTML when no HTML
    * is stored.
    */
   @Override
   public String getStringPropertyFlag(String field, boolean resolveText) {
      if ("documentation".equals(field)) {
         return resolveDocumentation(resolveText);
      }
      return super.getStringPropertyFlag(field, resolveText);
   }

   /**
    * The value is cast to the matching type, so a node of the wrong type causes
    * ClassCastException; null clears the value.
    */
   @Override
   public boolean setElementProperty(String field, ModelNode2 newObject) {
      if ("pmStatus".equals(field)) {
         setPmStatus((PmStatus) newObject);
         return true;
      }
      if ("pmDifficulty".equals(field)) {
         setPmDifficulty((PmDifficulty) newObject);
         return true;
      }
      if ("pmPriority".equals(field)) {
         setPmPriority((PmPriority) newObject);
         return true;
      }
      if ("pmVersion".equals(field)) {
         setPmVersion((PmVersion) newObject);
         return true;
      }
      if ("pmIteration".equals(field)) {
         setPmIteration((PmIteration) newObject);
         return true;
      }
      if ("pmPhase".equals(field)) {
         setPmPhase((PmPhase) newObject);
         return true;
      }
      if ("pmDiscipline".equals(field)) {
         setPmDiscipline((PmDiscipline) newObject);
         return true;
      }
      return super.setElementProperty(field, newObject);
   }

   /**
    * Returns the stored element or null; unmatched names go to the superclass.
    */
   @Override
   public ModelNode2 getElementProperty(String field) {
      if ("pmStatus".equals(field)) {
         return getPmStatus();
      }
      if ("pmDifficulty".equals(field)) {
         return getPmDifficulty();
      }
      if ("pmPriority".equals(field)) {
         return getPmPriority();
      }
      if ("pmVersion".equals(field)) {
         return getPmVersion();
      }
      if ("pmIteration".equals(field)) {
         return getPmIteration();
      }
      if ("pmPhase".equals(field)) {
         return getPmPhase();
      }
      if ("pmDiscipline".equals(field)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(field);
   }

   public void setQualityReason(String n) {
      // The reference test catches identical objects and two nulls; if the current value is null
      // the new one must be non-null by then, otherwise equals decides, so "a" replacing an equal
      // "a" fires nothing.
      if (this.qualityReason != n && (this.qualityReason == null || !this.qualityReason.equals(n))) {
         String old = this.qualityReason;
         this.qualityReason = n;
         commitChange();
         fireChange("qualityReason", (Object) old, (Object) n);
         registerChange();
      }
   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   public void setComments(CommentList c) {
      setComments(c, true);
   }

   /**
    * Never returns null: a missing list is replaced by an empty one installed with register false,
    * so no event fires.
    */
   public CommentList getComments() {
      return fetchComments(true);
   }

   /**
    * With register false the swap still relinks elements but skips commit and events, as
    * fetchComments relies on.
    */
   public void setComments(CommentList c, boolean register) {
      // The field is assigned before the old list is unlinked, so code reached from the listener
      // calls below already sees the new list.
      CommentList old = this.commentList;
      this.commentList = c;
      // Old elements drop the shared listener only if one exists, and the old list is released in
      // either case.
      if (old != null) {
         if (this.commentsLink != null) {
            ModelNode2[] elements = old.getElements();
            int len = elements == null ? 0 : elements.length;
            for (int i = 0; i < len; i++) {
               elements[i].removeReferencedBy(this.commentsLink);
            }
         }
         old.release();
      }
      if (c != null) {
         ModelNode2[] elements2 = c.getElements();
         int len2 = elements2 == null ? 0 : elements2.length;
         // The listener is created only when the new list has elements; an empty non-null list
         // leaves a null link in place.
         if (len2 > 0 && this.commentsLink == null) {
            this.commentsLink = getReferenceProperty("comments");
         }
         // Each new element gets the shared listener, and any element that has a change tracker is
         // re-tracked.
         for (int i2 = 0; i2 < len2; i2++) {
            elements2[i2].addReferencedBy(this.commentsLink);
            ChangeTracker tracker = elements2[i2].getChangeTracker();
            if (tracker != null) {
               // re-attach the element to its tracker, keeping its subscriptions
               Subscription[] subs = null;
               try {
                  // The subscriptions are saved before track and setChangeTracker run, and the
                  // finally block restores them even if either call throws.
                  subs = elements2[i2].getModelViewArray();
                  tracker.track(elements2[i2], false);
                  elements2[i2].setChangeTracker(tracker);
               } finally {
                  // Clearing first and then re-adding leaves exactly the saved subscriptions on
                  // the element, in their saved order.
                  if (subs != null) {
                     elements2[i2].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        elements2[i2].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         // Attach runs after all elements are linked, and it runs for an empty list too.
         c.attach(this, "comments", true);
      } else {
         // Clearing the list also drops the listener, so the next non-empty list gets a fresh one
         // from getReferenceProperty.
         this.commentsLink = null;
      }
      // The field and element links change whatever the flag; only the commit and the event depend
      // on it.
      if (register) {
         commitChange();
         fireChange("comments", (Object) old, (Object) c);
         registerChange();
      }
   }

   /**
    * With create false this just returns the field, which may be null.
    */
   protected CommentList fetchComments(boolean create) {
      if (create && this.commentList == null) {
         setComments(new CommentList(), false);
      }
      return this.commentList;
   }

   /**
    * Fires "documentation" and then a boolean "htmlDocumentation" event with fixed values false
    * and true, whatever the old text was.
    */
   public void setDocumentation(String d) {
      if (this.documentationHtml != d && (this.documentationHtml == null || !this.documentationHtml.equals(d))) {
         String old = this.documentationHtml;
         this.documentationHtml = d;
         commitChange();
         fireChange("documentation", (Object) old, (Object) d);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationHtml() {
      return resolveDocumentation(true);
   }

   /**
    * HTML takes priority: if it is set, it is returned as stored whatever the flag; example: HTML
    * null, plain "a", resolve true returns TextUtils.toHtml("a"), resolve false returns "a".
    */
   public String resolveDocumentation(boolean resolve) {
      if (this.documentationHtml != null) {
         return this.documentationHtml;
      }
      if (resolve) {
         return TextUtils.toHtml(this.documentationPlain);
      }
      return this.documentationPlain;
   }

   /**
    * Fires the same two events as setDocumentation, so listeners on "documentation" cannot tell
    * which field changed from the name alone.
    */
   public void setDocumentationPlain(String d) {
      if (this.documentationPlain != d && (this.documentationPlain == null || !this.documentationPlain.equals(d))) {
         String old = this.documentationPlain;
         this.documentationPlain = d;
         commitChange();
         fireChange("documentation", (Object) old, (Object) d);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList v) {
      setVoices(v, true);
   }

   public VoiceList getVoices() {
      return fetchVoices(true);
   }

   /**
    * Same sequence as setComments: unlink and release the old list, link and re-track the new
    * list's elements, attach, then optionally commit and fire "voices".
    */
   public void setVoices(VoiceList v, boolean register) {
      VoiceList old = this.voiceList;
      this.voiceList = v;
      if (old != null) {
         if (this.voicesLink != null) {
            ModelNode2[] elements = old.getElements();
            int len = elements == null ? 0 : elements.length;
            for (int i = 0; i < len; i++) {
               elements[i].removeReferencedBy(this.voicesLink);
            }
         }
         old.release();
      }
      if (v != null) {
         ModelNode2[] elements2 = v.getElements();
         int len2 = elements2 == null ? 0 : elements2.length;
         // As with comments, an empty or null list leaves no listener to create here.
         if (len2 > 0 && this.voicesLink == null) {
            this.voicesLink = getReferenceProperty("voices");
         }
         for (int i2 = 0; i2 < len2; i2++) {
            elements2[i2].addReferencedBy(this.voicesLink);
            ChangeTracker tracker = elements2[i2].getChangeTracker();
            if (tracker != null) {
               Subscription[] subs = null;
               try {
                  subs = elements2[i2].getModelViewArray();
                  tracker.track(elements2[i2], false);
                  elements2[i2].setChangeTracker(tracker);
               } finally {
                  if (subs != null) {
                     elements2[i2].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        elements2[i2].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         v.attach(this, "voices", true);
      } else {
         this.voicesLink = null;
      }
      if (register) {
         commitChange();
         fireChange("voices", (Object) old, (Object) v);
         registerChange();
      }
   }

   /**
    * Creates and installs an empty list without firing events when create is true and no list
    * exists.
    */
   protected VoiceList fetchVoices(boolean create) {
      if (create && this.voiceList == null) {
         setVoices(new VoiceList(), false);
      }
      return this.voiceList;
   }

   public void setReferences(ReferenceList r) {
      setReferences(r, true);
   }

   public ReferenceList getReferences() {
      return fetchReferences(true);
   }

   /**
    * Same sequence as setComments for the references list, firing "references" when register is
    * true.
    */
   public void setReferences(ReferenceList r, boolean register) {
      ReferenceList old = this.referenceList;
      this.referenceList = r;
      if (old != null) {
         if (this.referencesLink != null) {
            ModelNode2[] elements = old.getElements();
            int len = elements == null ? 0 : elements.length;
            for (int i = 0; i < len; i++) {
               elements[i].removeReferencedBy(this.referencesLink);
            }
         }
         old.release();
      }
      if (r != null) {
         ModelNode2[] elements2 = r.getElements();
         int len2 = elements2 == null ? 0 : elements2.length;
         if (len2 > 0 && this.referencesLink == null) {
            this.referencesLink = getReferenceProperty("references");
         }
         for (int i2 = 0; i2 < len2; i2++) {
            elements2[i2].addReferencedBy(this.referencesLink);
            ChangeTracker tracker = elements2[i2].getChangeTracker();
            if (tracker != null) {
               Subscription[] subs = null;
               try {
                  subs = elements2[i2].getModelViewArray();
                  tracker.track(elements2[i2], false);
                  elements2[i2].setChangeTracker(tracker);
               } finally {
                  if (subs != null) {
                     elements2[i2].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; j++) {
                        elements2[i2].addModelView(subs[j]);
                     }
                  }
               }
            }
         }
         r.attach(this, "references", true);
      } else {
         this.referencesLink = null;
      }
      if (register) {
         commitChange();
         fireChange("references", (Object) old, (Object) r);
         registerChange();
      }
   }

   /**
    * With create true this always returns a non-null list and installs it silently if needed.
    */
   protected ReferenceList fetchReferences(boolean create) {
      if (create && this.referenceList == null) {
         setReferences(new ReferenceList(), false);
      }
      return this.referenceList;
   }

   /**
    * Null and equal strings are compared as in setQualityReason, so only a real change commits and
    * fires.
    */
   public void setTransitFrom(String n) {
      if (this.transitFrom != n && (this.transitFrom == null || !this.transitFrom.equals(n))) {
         String old = this.transitFrom;
         this.transitFrom = n;
         commitChange();
         fireChange("transitFrom", (Object) old, (Object) n);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String n) {
      if (this.transitTo != n && (this.transitTo == null || !this.transitTo.equals(n))) {
         String old = this.transitTo;
         this.transitTo = n;
         commitChange();
         fireChange("transitTo", (Object) old, (Object) n);
         registerChange();
      }
   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * The comparison is by identity only, so an equal but distinct object counts as a change.
    */
   public void setPmStatus(PmStatus p) {
      if (this.pmStatusValue != p) {
         PmStatus old = this.pmStatusValue;
         this.pmStatusValue = p;
         commitChange();
         // The event fires before the listener moves from the old element to the new one.
         fireChange("pmStatus", old, p);
         registerChange();
         // The old element is unlinked with the current listener, which is still the one added
         // when it was set.
         if (old != null) {
            old.removeReferencedBy(this.pmStatusLink);
         }
         if (p != null) {
            // The listener is created once and reused while a value is set; the early return keeps
            // it from being cleared below.
            if (this.pmStatusLink == null) {
               this.pmStatusLink = new PmListener(this, "pmStatus");
            }
            p.addReferencedBy(this.pmStatusLink);
            return;
         }
         // Reached only when the new value is null, so clearing drops the listener and the next
         // non-null value gets a new one.
         this.pmStatusLink = null;
      }
   }

   public PmStatus getPmStatus() {
      return this.pmStatusValue;
   }

   /**
    * Same identity check and listener handling as setPmStatus, under the "pmDifficulty" name.
    */
   public void setPmDifficulty(PmDifficulty p) {
      if (this.pmDifficultyValue != p) {
         PmDifficulty old = this.pmDifficultyValue;
         this.pmDifficultyValue = p;
         commitChange();
         fireChange("pmDifficulty", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDifficultyLink);
         }
         if (p != null) {
            if (this.pmDifficultyLink == null) {
               this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
            }
            p.addReferencedBy(this.pmDifficultyLink);
            return;
         }
         this.pmDifficultyLink = null;
      }
   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficultyValue;
   }

   /**
    * Same identity check and listener handling as setPmStatus, under the "pmPriority" name.
    */
   public void setPmPriority(PmPriority p) {
      if (this.pmPriorityValue != p) {
         PmPriority old = this.pmPriorityValue;
         this.pmPriorityValue = p;
         commitChange();
         fireChange("pmPriority", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPriorityLink);
         }
         if (p != null) {
            if (this.pmPriorityLink == null) {
               this.pmPriorityLink = new PmListener(this, "pmPriority");
            }
            p.addReferencedBy(this.pmPriorityLink);
            return;
         }
         this.pmPriorityLink = null;
      }
   }

   public PmPriority getPmPriority() {
      return this.pmPriorityValue;
   }

   /**
    * Same identity check and listener handling as setPmStatus, under the "pmVersion" name.
    */
   public void setPmVersion(PmVersion p) {
      if (this.pmVersionValue != p) {
         PmVersion old = this.pmVersionValue;
         this.pmVersionValue = p;
         commitChange();
         fireChange("pmVersion", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmVersionLink);
         }
         if (p != null) {
            if (this.pmVersionLink == null) {
               this.pmVersionLink = new PmListener(this, "pmVersion");
            }
            p.addReferencedBy(this.pmVersionLink);
            return;
         }
         this.pmVersionLink = null;
      }
   }

   public PmVersion getPmVersion() {
      return this.pmVersionValue;
   }

   /**
    * Same identity check and listener handling as setPmStatus, under the "pmIteration" name.
    */
   public void setPmIteration(PmIteration p) {
      if (this.pmIterationValue != p) {
         PmIteration old = this.pmIterationValue;
         this.pmIterationValue = p;
         commitChange();
         fireChange("pmIteration", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmIterationLink);
         }
         if (p != null) {
            if (this.pmIterationLink == null) {
               this.pmIterationLink = new PmListener(this, "pmIteration");
            }
            p.addReferencedBy(this.pmIterationLink);
            return;
         }
         this.pmIterationLink = null;
      }
   }

   public PmIteration getPmIteration() {
      return this.pmIterationValue;
   }

   /**
    * Same identity check and listener handling as setPmStatus, under the "pmPhase" name.
    */
   public void setPmPhase(PmPhase p) {
      if (this.pmPhaseValue != p) {
         PmPhase old = this.pmPhaseValue;
         this.pmPhaseValue = p;
         commitChange();
         fireChange("pmPhase", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmPhaseLink);
         }
         if (p != null) {
            if (this.pmPhaseLink == null) {
               this.pmPhaseLink = new PmListener(this, "pmPhase");
            }
            p.addReferencedBy(this.pmPhaseLink);
            return;
         }
         this.pmPhaseLink = null;
      }
   }

   public PmPhase getPmPhase() {
      return this.pmPhaseValue;
   }

   /**
    * Same identity check and listener handling as setPmStatus, under the "pmDiscipline" name.
    */
   public void setPmDiscipline(PmDiscipline p) {
      if (this.pmDisciplineValue != p) {
         PmDiscipline old = this.pmDisciplineValue;
         this.pmDisciplineValue = p;
         commitChange();
         fireChange("pmDiscipline", old, p);
         registerChange();
         if (old != null) {
            old.removeReferencedBy(this.pmDisciplineLink);
         }
         if (p != null) {
            if (this.pmDisciplineLink == null) {
               this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
            }
            p.addReferencedBy(this.pmDisciplineLink);
            return;
         }
         this.pmDisciplineLink = null;
      }
   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDisciplineValue;
   }

   /**
    * Accepts null; loadChildren may pass null here when the saved file has no author tag.
    */
   public void setPmAuthor(String p) {
      if (this.pmAuthor != p && (this.pmAuthor == null || !this.pmAuthor.equals(p))) {
         String old = this.pmAuthor;
         this.pmAuthor = p;
         commitChange();
         fireChange("pmAuthor", (Object) old, (Object) p);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Accepts null in the same way as setPmAuthor, using the same equality check.
    */
   public void setPmCreateDateTime(String p) {
      if (this.pmCreateDateTime != p && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(p))) {
         String old = this.pmCreateDateTime;
         this.pmCreateDateTime = p;
         commitChange();
         fireChange("pmCreateDateTime", (Object) old, (Object) p);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * On a real change this commits and fires "pmLastModified"; registerChange is not called here.
    */
   public void setPmLastModified(String p) {
      if (this.pmLastModified != p && (this.pmLastModified == null || !this.pmLastModified.equals(p))) {
         String old = this.pmLastModified;
         this.pmLastModified = p;
         commitChange();
         fireChange("pmLastModified", (Object) old, (Object) p);
      }
   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * The event name is "userID", matching the save tag rather than the field name.
    */
   public void setUserId(String u) {
      if (this.userId != u && (this.userId == null || !this.userId.equals(u))) {
         String old = this.userId;
         this.userId = u;
         commitChange();
         fireChange("userID", (Object) old, (Object) u);
         registerChange();
         // The ID manager is refreshed only after the change is committed and announced, and only
         // when the ID actually changed.
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Plain int comparison; zero is the default and is not saved.
    */
   public void setUserIdLastNumericValue(int n) {
      if (this.userIdLastNumericValue != n) {
         int old = this.userIdLastNumericValue;
         this.userIdLastNumericValue = n;
         commitChange();
         fireIntChange("userIDLastNumericValue", old, n);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }

   /**
    * Same null-aware equality check as the other string setters.
    */
   public void setCheckConstraint(String p) {
      if (this.checkConstraint != p && (this.checkConstraint == null || !this.checkConstraint.equals(p))) {
         String old = this.checkConstraint;
         this.checkConstraint = p;
         commitChange();
         fireChange("checkConstraint", (Object) old, (Object) p);
         registerChange();
      }
   }

   public String getCheckConstraint() {
      return this.checkConstraint;
   }
}
