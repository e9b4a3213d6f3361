/*
 * Holds one model element's extra attributes: a quality score and reason, documentation in HTML
 * and plain-text forms, three element collections (comments, voices, references), transit strings,
 * seven project-management attribute references, author and timestamp strings, and a user ID with
 * a numeric counter. Setters compare the old and new value and on a real change call commitChange,
 * fire a change event and, in most cases, registerChange. The name-keyed accessors (getProperty,
 * setStringProperty, getCollectionProperty and the rest) route property-name strings to the typed
 * setters and getters, and pass unknown names to ModelElement35. buildSaveStateInner writes only
 * non-default values to an XmlElement, while loadChildren reads scalars and collections back and
 * loadExtras reads the project-management children. The collection setters and the pm setters
 * register a per-property listener on each held node through addReferencedBy and remove it again
 * when the value is replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem22 extends ModelElement35 {
   /**
    * Property-name keys; the same literal strings are used again inline by the accessors, the save
    * code and the change events below, so a renamed key has to be changed in every place.
    */
   public static final String keyQualityScore = "qualityScore";
   public static final String keyQualityReason = "qualityReason";
   public static final String keyComments = "comments";
   public static final String keyDocumentation = "documentation";
   public static final String keyVoices = "voices";
   public static final String keyReferences = "references";
   public static final String keyTransitFrom = "transitFrom";
   public static final String keyTransitTo = "transitTo";
   public static final String keyPmStatus = "pmStatus";
   public static final String keyPmDifficulty = "pmDifficulty";
   public static final String keyPmPriority = "pmPriority";
   public static final String keyPmVersion = "pmVersion";
   public static final String keyPmIteration = "pmIteration";
   public static final String keyPmPhase = "pmPhase";
   public static final String keyPmDiscipline = "pmDiscipline";
   public static final String keyPmAuthor = "pmAuthor";
   public static final String keyPmCreateDateTime = "pmCreateDateTime";
   public static final String keyPmLastModified = "pmLastModified";
   public static final String keyUserID = "userID";
   public static final String keyUserIdLastNumericValue = "userIDLastNumericValue";
   /**
    * -1 marks an unset score: buildSaveStateInner skips it and getProperty reports -1 as the
    * default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   /**
    * Null until a load, a setter or a getter creates it, because getComments goes through
    * ensureComments(true), which builds an empty list on first access.
    */
   private CommentList comments = null;
   /**
    * Listener added to every node in the comments list through addReferencedBy; it is created
    * lazily by getReferenceProperty and set back to null when the list is cleared.
    */
   private ChangeListener2 commentsAdapter;
   /**
    * Holder received through onChange("comments", ...) and handed to the ElementCommand descriptor
    * that getProperty builds; it stays null until onChange supplies it.
    */
   private ElementFactory5 commentsRef;
   /**
    * When non-null, this HTML text takes priority over documentationPlain in getDocumentationHtml;
    * null means fall back to the plain text.
    */
   private String documentationHtml;
   /**
    * Starts as the empty string, and buildSaveStateInner omits the documentation_plain entry while
    * the field still equals that empty value.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesRef;
   private ReferenceList references = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesRef;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * Each pm reference is paired with a PmListener adapter that is registered on whichever object
    * is currently held and dropped when the value becomes null.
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
    * Set from DefaultsProvider when the object is constructed; unlike most fields it is written on
    * every save, with no null check.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 is the unset value: it is skipped on save and reported as the default in getProperty.
    */
   private int userIdLastNumericValue = 0;

   public WorkItem22(ElementType context) {
      super(context);
   }

   /**
    * Does nothing when the value is unchanged; otherwise it runs commitChange, fires the int
    * change event and then registerChange, the same order the other setters use.
    */
   public void setQualityScore(int qualityScore) {
      if (this.qualityScore != qualityScore) {
         int oldValue = this.qualityScore;
         this.qualityScore = qualityScore;
         this.commitChange();
         this.fireIntChange("qualityScore", oldValue, qualityScore);
         this.registerChange();
      }

   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Builds a new descriptor on each call. The default values given here match the field
    * initialisers and the skip checks on save, for example -1 for qualityScore and 0 for
    * userIDLastNumericValue. A name not listed falls through to the superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String name) {
      if ("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(name)) {
         // Collection descriptors carry the holder last stored by onChange, which may still be
         // null, together with the element type name the collection accepts.
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsRef);
      } else if ("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesRef);
      } else if ("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesRef);
      } else if ("transitFrom".equals(name)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
      } else if ("transitTo".equals(name)) {
         return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
      } else if ("pmStatus".equals(name)) {
         // Each pm attribute is described as an enum-style property, keyed by a type name string,
         // rather than as a plain string.
         return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
      } else if ("pmDifficulty".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
      } else if ("pmPriority".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
      } else if ("pmVersion".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
      } else if ("pmIteration".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
      } else if ("pmPhase".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
      } else if ("pmDiscipline".equals(name)) {
         return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
      } else if ("pmAuthor".equals(name)) {
         // The author and create-time defaults are fetched from DefaultsProvider at call time, so
         // they can differ from the values that were captured into the fields when the object was
         // constructed.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else {
         return "userIDLastNumericValue".equals(name) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(name);
      }
   }

   /**
    * Returns one cached CollectionListener per collection name and creates it on first request.
    * Because the same instance comes back on every call, the removeReferencedBy calls in the
    * collection setters remove exactly the listener that was added earlier.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String name) {
      if ("comments".equals(name)) {
         if (this.commentsAdapter == null) {
            this.commentsAdapter = new CollectionListener(this, "comments");
         }

         return this.commentsAdapter;
      } else if ("voices".equals(name)) {
         if (this.voicesAdapter == null) {
            this.voicesAdapter = new CollectionListener(this, "voices");
         }

         return this.voicesAdapter;
      } else if ("references".equals(name)) {
         if (this.referencesAdapter == null) {
            this.referencesAdapter = new CollectionListener(this, "references");
         }

         return this.referencesAdapter;
      } else {
         return super.getReferenceProperty(name);
      }
   }

   /**
    * Adds this class's entries to the element the superclass has already built. Each entry is
    * written only when it differs from its default, so a freshly constructed item adds little
    * beyond pmAuthor and pmCreateDateTime.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      // The -1 sentinel keeps an unset score out of the saved output.
      if (this.qualityScore != -1) {
         this.writeInt(element, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(element, "qualityReason", this.qualityReason);
      }

      if (this.comments != null) {
         // Collections are written with the flag set to true, and the single pm children further
         // down with false; loadChildren and loadExtras pass the same flag values when reading
         // each key back.
         this.writeChild(element, context, "comments", this.comments, true);
      }

      if (this.documentationHtml != null) {
         this.writeString(element, "documentation", this.documentationHtml);
      }

      // Written whenever the plain text is null or non-empty. The only value left out is the empty
      // string the field starts with, so a null plain text is still passed to writeString.
      if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
         this.writeString(element, "documentation_plain", this.documentationPlain);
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
         // Each pm attribute is saved as a child element under its own key; loadExtras reads it
         // back.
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

      // Author and create time are written with no check, unlike every other attribute in this
      // method.
      this.writeString(element, "pmAuthor", this.pmAuthor);
      this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(element, "pmLastModified", this.pmLastModified);
      }

      if (this.userID != null) {
         this.writeString(element, "userID", this.userID);
      }

      // 0 is the default counter value and is left out.
      if (this.userIdLastNumericValue != 0) {
         this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
      }

      return element;
   }

   /**
    * Runs the superclass load first, then each attribute in a fixed order through its public
    * setter, so change events fire during loading. Most reads pass the field's current value as
    * the fallback.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, reader, options);
      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // Reads the comments key with a null fallback; a null result clears the collection, and any
      // other result rebuilds the collection from scratch.
      ModelNode2[] nodes = this.readChildren(element, reader, "comments", (ModelNode2[])null, true, options);
      if (nodes == null) {
         this.setComments((CommentList)null);
      } else {
         int count = nodes.length;
         // The empty list is installed through setComments first, which attaches it and fires the
         // change. The loop then adds each node straight into this.comments, which now refers to
         // that same list.
         this.setComments(new CommentList());

         for(int i = 0; i < count; ++i) {
            this.comments.add(nodes[i]);
         }
      }

      // The HTML form is loaded through setDocumentation and the plain form under
      // documentation_plain, the key that buildSaveStateInner writes.
      this.setDocumentation(this.readString(element, "documentation", this.documentationHtml));
      this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
      nodes = this.readChildren(element, reader, "voices", (ModelNode2[])null, true, options);
      if (nodes == null) {
         this.setVoices((VoiceList)null);
      } else {
         int count = nodes.length;
         this.setVoices(new VoiceList());

         for(int i = 0; i < count; ++i) {
            this.voices.add(nodes[i]);
         }
      }

      // References follow the same read, null-means-clear, rebuild-and-add pattern used for
      // comments and voices.
      ModelNode2[] referenceNodes = this.readChildren(element, reader, "references", (ModelNode2[])null, true, options);
      if (referenceNodes == null) {
         this.setReferences((ReferenceList)null);
      } else {
         int count = referenceNodes.length;
         this.setReferences(new ReferenceList());

         for(int i = 0; i < count; ++i) {
            this.references.add(referenceNodes[i]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // Unlike the reads around them, author and create time pass null rather than the current
      // field as the fallback, so the constructor's DefaultsProvider values are not what gets
      // passed to readString.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserID(this.readString(element, "userID", this.userID));
      this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   /**
    * Reads the seven pm children. A null result leaves the current value as it is, so a missing
    * child never clears an attribute in this method.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, reader, options);
      PmStatus status = (PmStatus)this.readChild(element, reader, "pmStatus", this.pmStatus, false, options);
      if (status != null) {
         this.setPmStatus(status);
      }

      PmDifficulty difficulty = (PmDifficulty)this.readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
      if (difficulty != null) {
         this.setPmDifficulty(difficulty);
      }

      PmPriority priority = (PmPriority)this.readChild(element, reader, "pmPriority", this.pmPriority, false, options);
      if (priority != null) {
         this.setPmPriority(priority);
      }

      PmVersion version = (PmVersion)this.readChild(element, reader, "pmVersion", this.pmVersion, false, options);
      if (version != null) {
         this.setPmVersion(version);
      }

      PmIteration iteration = (PmIteration)this.readChild(element, reader, "pmIteration", this.pmIteration, false, options);
      if (iteration != null) {
         this.setPmIteration(iteration);
      }

      PmPhase phase = (PmPhase)this.readChild(element, reader, "pmPhase", this.pmPhase, false, options);
      if (phase != null) {
         this.setPmPhase(phase);
      }

      PmDiscipline discipline = (PmDiscipline)this.readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
      if (discipline != null) {
         this.setPmDiscipline(discipline);
      }

   }

   /**
    * Returns true when the name belongs to this class, for qualityScore and
    * userIDLastNumericValue; any other name goes to the superclass, whose return value is passed
    * back.
    */
   @Override
   public boolean setIntProperty(String name, int value) {
      if ("qualityScore".equals(name)) {
         this.setQualityScore(value);
         return true;
      } else {
         if ("userIDLastNumericValue".equals(name)) {
            this.setUserIdLastNumericValue(value);
            return true;
         } else {
            return super.setIntProperty(name, value);
         }
      }
   }

   /**
    * Reads the same two int properties that setIntProperty writes; other names go to the
    * superclass.
    */
   @Override
   public int getIntProperty(String name) {
      if ("qualityScore".equals(name)) {
         return this.getQualityScore();
      } else if ("userIDLastNumericValue".equals(name)) {
         return this.getUserIdLastNumericValue();
      } else {
         return super.getIntProperty(name);
      }
   }

   /**
    * Gives a string view of each scalar: ints go through String.valueOf, so an unset score reads
    * as "-1". For "documentation" it returns the plain text, never the HTML.
    */
   @Override
   public String getPropertyValue(String name) {
      if ("qualityScore".equals(name)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(name)) {
         return this.getQualityReason();
      } else if ("documentation".equals(name)) {
         return this.getDocumentationPlain();
      } else if ("transitFrom".equals(name)) {
         return this.getTransitFrom();
      } else if ("transitTo".equals(name)) {
         return this.getTransitTo();
      } else if ("pmAuthor".equals(name)) {
         return this.getPmAuthor();
      } else if ("pmCreateDateTime".equals(name)) {
         return this.getPmCreateDateTime();
      } else if ("pmLastModified".equals(name)) {
         return this.getPmLastModified();
      } else if ("userID".equals(name)) {
         return this.getUserID();
      } else {
         return "userIDLastNumericValue".equals(name) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(name);
      }
   }

   /**
    * A "documentation" value here goes to the plain-text field. The HTML field is set through
    * setStringPropertyB instead.
    */
   @Override
   public boolean setStringProperty(String name, String value) {
      if ("qualityReason".equals(name)) {
         this.setQualityReason(value);
         return true;
      } else if ("documentation".equals(name)) {
         this.setDocumentationPlain(value);
         return true;
      } else if ("transitFrom".equals(name)) {
         this.setTransitFrom(value);
         return true;
      } else if ("transitTo".equals(name)) {
         this.setTransitTo(value);
         return true;
      } else if ("pmAuthor".equals(name)) {
         this.setPmAuthor(value);
         return true;
      } else if ("pmCreateDateTime".equals(name)) {
         this.setPmCreateDateTime(value);
         return true;
      } else if ("pmLastModified".equals(name)) {
         this.setPmLastModified(value);
         return true;
      } else if ("userID".equals(name)) {
         this.setUserID(value);
         return true;
      } else {
         return super.setStringProperty(name, value);
      }
   }

   /**
    * Wraps the value in a new typed list built from it. The value is cast to ElementList3, so any
    * other ElementReference type throws ClassCastException. A null value clears the collection.
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference value) {
      if ("comments".equals(name)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.setCollectionProperty(name, value);
      }
   }

   /**
    * Goes through the getters, which create an empty list on demand, so none of the three names
    * ever returns null here.
    */
   @Override
   public ElementReference getCollectionProperty(String name) {
      if ("comments".equals(name)) {
         return this.getComments();
      } else if ("voices".equals(name)) {
         return this.getVoices();
      } else {
         return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
      }
   }

   /**
    * Behaves exactly like setCollectionProperty: it replaces the whole list with one built from
    * the value and does not append to the existing list.
    */
   @Override
   public boolean addCollectionProperty(String name, ElementReference value) {
      if ("comments".equals(name)) {
         this.setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      } else {
         return super.addCollectionProperty(name, value);
      }
   }

   /**
    * Same lookup as getCollectionProperty, also creating an empty list when none exists.
    */
   @Override
   public ElementReference getListProperty(String name) {
      if ("comments".equals(name)) {
         return this.getComments();
      } else if ("voices".equals(name)) {
         return this.getVoices();
      } else {
         return "references".equals(name) ? this.getReferences() : super.getListProperty(name);
      }
   }

   /**
    * Saves the holder for one of the three collections so that later getProperty calls can pass it
    * to ElementCommand; other names go to the superclass.
    */
   @Override
   public void onChange(String name, ElementFactory5 holder) {
      if ("comments".equals(name)) {
         this.commentsRef = holder;
      } else if ("voices".equals(name)) {
         this.voicesRef = holder;
      } else if ("references".equals(name)) {
         this.referencesRef = holder;
      } else {
         super.onChange(name, holder);
      }

   }

   /**
    * Returns true as soon as any element in references, voices or comments, checked in that order,
    * reports isOwnedByDiagram. It reads the fields directly instead of using the getters, so a
    * null collection is skipped and is not created. Every element is cast to ModelElement35.
    */
   @Override
   protected boolean isLocalOnly() {
      if (this.references != null) {
         Iterator referenceIterator = this.references.iterator();

         while(referenceIterator.hasNext()) {
            if (((ModelElement35)referenceIterator.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }

      Iterator iterator;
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

      return super.isLocalOnly();
   }

   /**
    * This is the path that sets the documentation HTML; setStringProperty sets only the plain
    * form.
    */
   @Override
   public boolean setStringPropertyB(String name, String value) {
      if ("documentation".equals(name)) {
         this.setDocumentation(value);
         return true;
      } else {
         return super.setStringPropertyB(name, value);
      }
   }

   /**
    * The flag is passed on as convertPlain. With true, plain text is turned into HTML when no HTML
    * is stored; with false it comes back unchanged.
    */
   @Override
   public String getStringPropertyFlag(String name, boolean flag) {
      if ("documentation".equals(name)) {
         return this.getDocumentationHtml(flag);
      } else {
         return super.getStringPropertyFlag(name, flag);
      }
   }

   /**
    * Casts the node to the pm type that matches the name, so a node of the wrong type throws
    * ClassCastException before any field changes.
    */
   @Override
   public boolean setElementProperty(String name, ModelNode2 node) {
      if ("pmStatus".equals(name)) {
         this.setPmStatus((PmStatus)node);
         return true;
      } else if ("pmDifficulty".equals(name)) {
         this.setPmDifficulty((PmDifficulty)node);
         return true;
      } else if ("pmPriority".equals(name)) {
         this.setPmPriority((PmPriority)node);
         return true;
      } else if ("pmVersion".equals(name)) {
         this.setPmVersion((PmVersion)node);
         return true;
      } else if ("pmIteration".equals(name)) {
         this.setPmIteration((PmIteration)node);
         return true;
      } else if ("pmPhase".equals(name)) {
         this.setPmPhase((PmPhase)node);
         return true;
      } else if ("pmDiscipline".equals(name)) {
         this.setPmDiscipline((PmDiscipline)node);
         return true;
      } else {
         return super.setElementProperty(name, node);
      }
   }

   /**
    * Returns the pm reference held for the name, which may be null, or asks the superclass for any
    * other name.
    */
   @Override
   public ModelNode2 getElementProperty(String name) {
      if ("pmStatus".equals(name)) {
         return this.getPmStatus();
      } else if ("pmDifficulty".equals(name)) {
         return this.getPmDifficulty();
      } else if ("pmPriority".equals(name)) {
         return this.getPmPriority();
      } else if ("pmVersion".equals(name)) {
         return this.getPmVersion();
      } else if ("pmIteration".equals(name)) {
         return this.getPmIteration();
      } else if ("pmPhase".equals(name)) {
         return this.getPmPhase();
      } else {
         return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
      }
   }

   /**
    * Treats two nulls or the same instance as no change; otherwise it compares with equals. For
    * example, the current value "a" and a different String "a" are equal, so nothing fires. When
    * the current value is null and the new one is not, the change always goes through.
    */
   public void setQualityReason(String qualityReason) {
      if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
         String oldValue = this.qualityReason;
         this.qualityReason = qualityReason;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldValue, (Object)qualityReason);
         this.registerChange();
      }

   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Setting through this overload always fires the change events.
    */
   public void setComments(CommentList comments) {
      this.setComments(comments, true);
   }

   /**
    * Creates and stores an empty list on first access without firing an event, because
    * ensureComments passes notify=false.
    */
   public CommentList getComments() {
      return this.ensureComments(true);
   }

   /**
    * Swaps in the new list, then unlinks and releases the old one, links each new node back to
    * this item, attaches the list, and fires events only when notify is true. Passing the same
    * list instance again releases it and then attaches it again.
    */
   public void setComments(CommentList comments, boolean notify) {
      CommentList oldComments = this.comments;
      // The field is replaced before the old list is cleaned up, so code reached through release
      // or the listeners already sees the new list.
      this.comments = comments;
      // Old nodes are unlinked only when an adapter exists; with a null adapter there is nothing
      // registered to remove, and the old list is released either way.
      if (oldComments != null) {
         if (this.commentsAdapter != null) {
            ModelNode2[] nodes = oldComments.getElements();
            // getElements may return null, which is treated as zero nodes.
            int count = nodes == null ? 0 : nodes.length;

            for(int i = 0; i < count; ++i) {
               nodes[i].removeReferencedBy(this.commentsAdapter);
            }
         }

         oldComments.release();
      }

      if (comments != null) {
         ModelNode2[] nodes = comments.getElements();
         int count = nodes == null ? 0 : nodes.length;
         // The adapter is created only when the new list has at least one node, so an empty list
         // leaves a null adapter null, and every addReferencedBy call in the loop gets a non-null
         // adapter.
         if (count > 0 && this.commentsAdapter == null) {
            this.commentsAdapter = this.getReferenceProperty("comments");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.commentsAdapter);
            // Nodes with no direct repository just get the back-link; nodes that have one are
            // tracked again and assigned that repository.
            ChangeTracker tracker = nodes[i].getDirectRepository();
            if (tracker != null) {
               // re-register with the repository, then restore the node's views
               Subscription[] views = null;

               // The node's views are copied before tracking so they can be put back afterwards;
               // if getModelViewArray itself throws, views stays null and nothing is restored.
               try {
                  views = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setRepository(tracker);
               } finally {
                  if (views != null) {
                     // Inside finally, so the saved views are reinstated in their original order
                     // even when track or setRepository throws.
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < views.length; ++j) {
                        nodes[i].addModelView(views[j]);
                     }
                  }

               }
            }
         }

         // Attach runs after every node has been linked, so the list is bound to this item and the
         // "comments" name only once its contents are registered.
         comments.attach(this, "comments", true);
      } else {
         // Clearing the list drops the adapter, so the next non-empty list gets a new one through
         // getReferenceProperty.
         this.commentsAdapter = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("comments", oldComments, comments);
         this.registerChange();
      }

   }

   /**
    * With create set to false this only returns the field, which may be null. With true, the list
    * it creates is installed quietly, with notify set to false.
    */
   protected CommentList ensureComments(boolean create) {
      if (create && this.comments == null) {
         this.setComments(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * Uses the same null-safe comparison as the other string setters. It fires "documentation" with
    * the old and new HTML, then an extra boolean "htmlDocumentation" event that always goes from
    * false to true.
    */
   public void setDocumentation(String documentation) {
      if (this.documentationHtml != documentation && (this.documentationHtml == null || !this.documentationHtml.equals(documentation))) {
         String oldValue = this.documentationHtml;
         this.documentationHtml = documentation;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)documentation);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   /**
    * Always converts, so when no HTML is stored the caller receives the plain text turned into
    * HTML by TextUtils.toHtml.
    */
   public String getDocumentation() {
      return this.getDocumentationHtml(true);
   }

   /**
    * Stored HTML wins. Otherwise the plain text is returned, converted only when convertPlain is
    * true; for example, with no HTML, plain text "x" and false, the result is "x".
    */
   public String getDocumentationHtml(boolean convertPlain) {
      if (this.documentationHtml != null) {
         return this.documentationHtml;
      } else {
         return convertPlain ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
      }
   }

   /**
    * Fires under the same "documentation" event name as setDocumentation, followed by the same
    * "htmlDocumentation" event, so listeners cannot tell which form changed from the event name
    * alone.
    */
   public void setDocumentationPlain(String documentation) {
      if (this.documentationPlain != documentation && (this.documentationPlain == null || !this.documentationPlain.equals(documentation))) {
         String oldValue = this.documentationPlain;
         this.documentationPlain = documentation;
         this.commitChange();
         this.fireChange("documentation", (Object)oldValue, (Object)documentation);
         this.registerChange();
         this.fireBoolChange("htmlDocumentation", false, true);
      }

   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   /**
    * Voices follow the same set, ensure and back-link lifecycle as comments, with their own
    * adapter and holder.
    */
   public void setVoices(VoiceList voices) {
      this.setVoices(voices, true);
   }

   public VoiceList getVoices() {
      return this.ensureVoices(true);
   }

   /**
    * Same steps as setComments(CommentList, boolean): unlink and release the old list, link,
    * re-track and restore views for each new node, attach, then fire only when notify is true.
    */
   public void setVoices(VoiceList voices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = voices;
      if (oldVoices != null) {
         if (this.voicesAdapter != null) {
            ModelNode2[] nodes = oldVoices.getElements();
            int count = nodes == null ? 0 : nodes.length;

            for(int i = 0; i < count; ++i) {
               nodes[i].removeReferencedBy(this.voicesAdapter);
            }
         }

         oldVoices.release();
      }

      if (voices != null) {
         ModelNode2[] nodes = voices.getElements();
         int count = nodes == null ? 0 : nodes.length;
         // The adapter is created lazily, and only when the new list holds nodes.
         if (count > 0 && this.voicesAdapter == null) {
            this.voicesAdapter = this.getReferenceProperty("voices");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.voicesAdapter);
            ChangeTracker tracker = nodes[i].getDirectRepository();
            if (tracker != null) {
               // re-register with the repository, then restore the node's views
               Subscription[] views = null;

               try {
                  views = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setRepository(tracker);
               } finally {
                  if (views != null) {
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < views.length; ++j) {
                        nodes[i].addModelView(views[j]);
                     }
                  }

               }
            }
         }

         // Binds the list to this item under the "voices" name once all its nodes are linked.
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
    * Creates an empty list quietly when asked; with create set to false the result may be null.
    */
   protected VoiceList ensureVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoices(new VoiceList(), false);
      }

      return this.voices;
   }

   /**
    * References use the same lifecycle as comments and voices; isLocalOnly checks this collection
    * first.
    */
   public void setReferences(ReferenceList references) {
      this.setReferences(references, true);
   }

   public ReferenceList getReferences() {
      return this.ensureReferences(true);
   }

   /**
    * Same algorithm as the other two collection setters: cleanup of the old list comes before
    * linking the new one, and events fire only when notify is true.
    */
   public void setReferences(ReferenceList references, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = references;
      if (oldReferences != null) {
         if (this.referencesAdapter != null) {
            ModelNode2[] nodes = oldReferences.getElements();
            int count = nodes == null ? 0 : nodes.length;

            for(int i = 0; i < count; ++i) {
               nodes[i].removeReferencedBy(this.referencesAdapter);
            }
         }

         oldReferences.release();
      }

      if (references != null) {
         ModelNode2[] nodes = references.getElements();
         int count = nodes == null ? 0 : nodes.length;
         // No adapter is made for an empty or null-element list, and a list set to null also
         // clears referencesAdapter.
         if (count > 0 && this.referencesAdapter == null) {
            this.referencesAdapter = this.getReferenceProperty("references");
         }

         for(int i = 0; i < count; ++i) {
            nodes[i].addReferencedBy(this.referencesAdapter);
            ChangeTracker tracker = nodes[i].getDirectRepository();
            if (tracker != null) {
               // re-register with the repository, then restore the node's views
               Subscription[] views = null;

               try {
                  views = nodes[i].getModelViewArray();
                  tracker.track(nodes[i], false);
                  nodes[i].setRepository(tracker);
               } finally {
                  if (views != null) {
                     nodes[i].clearViewsNoCheck();

                     for(int j = 0; j < views.length; ++j) {
                        nodes[i].addModelView(views[j]);
                     }
                  }

               }
            }
         }

         // Attaches the list under "references" after its nodes have been registered.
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
    * Used by getReferences; the quiet creation means reading the collection never fires an event.
    */
   protected ReferenceList ensureReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferences(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Null-safe string comparison; on a change it commits, fires "transitFrom" and registers.
    */
   public void setTransitFrom(String transitFrom) {
      if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
         String oldValue = this.transitFrom;
         this.transitFrom = transitFrom;
         this.commitChange();
         this.fireChange("transitFrom", (Object)oldValue, (Object)transitFrom);
         this.registerChange();
      }

   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * Same null-safe compare-then-notify steps as setTransitFrom, for "transitTo".
    */
   public void setTransitTo(String transitTo) {
      if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
         String oldValue = this.transitTo;
         this.transitTo = transitTo;
         this.commitChange();
         this.fireChange("transitTo", (Object)oldValue, (Object)transitTo);
         this.registerChange();
      }

   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Compares by identity only, so a different but equal object still counts as a change. The
    * events fire before the listener moves: the adapter is removed from the old value and then
    * added to the new one. The same adapter is reused across values, created on first non-null use
    * and set to null when the status is cleared.
    */
   public void setPmStatus(PmStatus pmStatus) {
      if (this.pmStatus != pmStatus) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = pmStatus;
         this.commitChange();
         this.fireChange("pmStatus", oldValue, pmStatus);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmStatusAdapter);
         }

         if (pmStatus != null) {
            if (this.pmStatusAdapter == null) {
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
    * Same identity check and listener hand-over as setPmStatus, for difficulty.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      if (this.pmDifficulty != pmDifficulty) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldValue, pmDifficulty);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDifficultyAdapter);
         }

         if (pmDifficulty != null) {
            if (this.pmDifficultyAdapter == null) {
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
    * Same pattern as setPmStatus: fire the events, unregister from the old priority, register on
    * the new one, drop the adapter on null.
    */
   public void setPmPriority(PmPriority pmPriority) {
      if (this.pmPriority != pmPriority) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = pmPriority;
         this.commitChange();
         this.fireChange("pmPriority", oldValue, pmPriority);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPriorityAdapter);
         }

         if (pmPriority != null) {
            if (this.pmPriorityAdapter == null) {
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
    * Same identity-based change and PmListener hand-over, for the version reference.
    */
   public void setPmVersion(PmVersion pmVersion) {
      if (this.pmVersion != pmVersion) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = pmVersion;
         this.commitChange();
         this.fireChange("pmVersion", oldValue, pmVersion);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmVersionAdapter);
         }

         if (pmVersion != null) {
            if (this.pmVersionAdapter == null) {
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
    * Same pattern as setPmStatus, for the iteration reference.
    */
   public void setPmIteration(PmIteration pmIteration) {
      if (this.pmIteration != pmIteration) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = pmIteration;
         this.commitChange();
         this.fireChange("pmIteration", oldValue, pmIteration);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmIterationAdapter);
         }

         if (pmIteration != null) {
            if (this.pmIterationAdapter == null) {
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
    * Same pattern as setPmStatus, for the phase reference.
    */
   public void setPmPhase(PmPhase pmPhase) {
      if (this.pmPhase != pmPhase) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = pmPhase;
         this.commitChange();
         this.fireChange("pmPhase", oldValue, pmPhase);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmPhaseAdapter);
         }

         if (pmPhase != null) {
            if (this.pmPhaseAdapter == null) {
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
    * Same pattern as setPmStatus, for the discipline reference.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      if (this.pmDiscipline != pmDiscipline) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldValue, pmDiscipline);
         this.registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(this.pmDisciplineAdapter);
         }

         if (pmDiscipline != null) {
            if (this.pmDisciplineAdapter == null) {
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
    * Null-safe equality check; a null value is allowed and replaces the constructor default.
    */
   public void setPmAuthor(String pmAuthor) {
      if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
         String oldValue = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldValue, (Object)pmAuthor);
         this.registerChange();
      }

   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same null-safe compare-then-notify steps, for the creation time string.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {
      if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)pmCreateDateTime);
         this.registerChange();
      }

   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Null-safe comparison; on a change it commits and fires "pmLastModified".
    */
   public void setPmLastModified(String pmLastModified) {
      if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
         String oldValue = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldValue, (Object)pmLastModified);
      }

   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the usual commit, fire and register steps, it reports this item to the ElementIdManager
    * singleton through updateCurrentUserId, but only when the ID actually changed.
    */
   public void setUserID(String userID) {
      if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
         String oldValue = this.userID;
         this.userID = userID;
         this.commitChange();
         this.fireChange("userID", (Object)oldValue, (Object)userID);
         this.registerChange();
         ElementIdManager.getInstance().updateCurrentUserId(this);
      }

   }

   public String getUserID() {
      return this.userID;
   }

   /**
    * Int comparison, so writing the same number again fires nothing; 0 is the unset value used on
    * save.
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue) {
      if (this.userIdLastNumericValue != userIdLastNumericValue) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = userIdLastNumericValue;
         this.commitChange();
         this.fireIntChange("userIDLastNumericValue", oldValue, userIdLastNumericValue);
         this.registerChange();
      }

   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }
}
