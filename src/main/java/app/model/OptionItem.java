/*
 * Holds the stored state of one model element that starts with the name "Option": a quality score
 * and reason, rich and plain documentation, three owned lists (comments, voices, references),
 * seven single-node links (status, difficulty, priority, version, iteration, phase, discipline),
 * an author and timestamps, a user ID with a numeric counter, a string value and a selected flag.
 * Scalar and node setters return early when the value is unchanged. Otherwise they store it and
 * then call commitChange, fireChange and, in most cases, registerChange, in that order. The
 * generic name-keyed methods (getProperty, the int, string, boolean, element and collection
 * accessors) route property names to those setters and getters, and pass any name they do not know
 * to ModelElement35. buildSaveStateInner writes the fields to XML, and loadChildren and loadExtras
 * read them back through the same public setters, so loading goes through the same change calls as
 * editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every name-keyed override below falls back to the ModelElement35 version for names it does not
 * match. A new property must therefore be added to each name-keyed method that should handle it,
 * or those methods will silently defer to the superclass.
 */
public class OptionItem extends ModelElement35 {
   /**
    * Property-name keys. The methods below compare against matching string literals rather than
    * these constants, so changing a constant alone does not change how any method here dispatches.
    * The save key documentation_plain has no constant.
    */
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
   public static final String VALUE_KEY = "value";
   public static final String SELECTED_KEY = "selected";
   /**
    * -1 is the default. buildSaveStateInner skips writing it, and getProperty reports -1 as the
    * descriptor default, so all three must change together.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   /**
    * Listener that every node of the comments list is registered with through addReferencedBy.
    * getReferenceProperty creates it lazily, and setCommentList clears it when the list is set to
    * null.
    */
   private ChangeListener2 commentsBinding;
   /**
    * Factory stored by onChange and passed to the comments ElementCommand in getProperty. It stays
    * null until onChange is called with the name comments.
    */
   private ElementFactory5 commentsSource;
   /**
    * Rich documentation text. When it is non-null, resolveDocumentation returns it and ignores
    * plainDocumentation.
    */
   private String documentation;
   /**
    * Starts as the empty string, which buildSaveStateInner treats as the default and does not
    * write. A null value, by contrast, is written.
    */
   private String plainDocumentation = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesBinding;
   private ElementFactory5 voicesSource;
   private ReferenceList references = null;
   private ChangeListener2 referencesBinding;
   private ElementFactory5 referencesSource;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * The node link and its PmListener binding are kept in step by setPmStatus. The six other Pm
    * pairs below follow the same pattern.
    */
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusBinding;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyBinding;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityBinding;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionBinding;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationBinding;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseBinding;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineBinding;
   /**
    * Both values come from the DefaultsProvider singleton when the object is built. They are
    * written on every save, and loadChildren replaces them with whatever the XML read returns.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 is the default here, in getProperty's descriptor and in the save check.
    */
   private int userIDLastNumericValue = 0;
   private String value = null;
   private boolean selected = false;

   /**
    * Every new instance is named "Option" right after the superclass constructor runs. Callers
    * that need another name must set it afterwards.
    */
   public OptionItem(ElementType elementType) {
      super(elementType);
      this.setName("Option");
   }

   /**
    * Returns without side effects when the score is unchanged. Otherwise it stores the score and
    * then calls commitChange, fireChange with the old and new values, and registerChange. For
    * example, going from -1 to 7 fires qualityScore with -1 and 7.
    */
   public void setQualityScore(int qualityScore) {
      if (this.qualityScore != qualityScore) {
         int oldQualityScore = this.qualityScore;
         this.qualityScore = qualityScore;
         this.commitChange();
         this.fireChange("qualityScore", oldQualityScore, qualityScore);
         this.registerChange();
      }
   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Builds a new descriptor on each call. The last argument is the default the descriptor
    * reports, and it matches the field initialiser. The three list entries instead take the
    * factory that onChange stored, and the Pm entries take a one-element array naming the node
    * type.
    */
   @Override
   public PropertyDescriptor getProperty(String name) {
      if ("qualityScore".equals(name)) {
         return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
      } else if ("qualityReason".equals(name)) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
      } else if ("comments".equals(name)) {
         return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
      } else if ("documentation".equals(name)) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
      } else if ("voices".equals(name)) {
         return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
      } else if ("references".equals(name)) {
         return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
      } else if ("transitFrom".equals(name)) {
         return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
      } else if ("transitTo".equals(name)) {
         return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
      } else if ("pmStatus".equals(name)) {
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
         // The author default is fetched from DefaultsProvider on every call, not taken from the
         // pmAuthor field.
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      } else if ("pmCreateDateTime".equals(name)) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      } else if ("pmLastModified".equals(name)) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
      } else if ("userID".equals(name)) {
         return new StringProperty(this, "userID", "User ID", true, (String)null);
      } else if ("userIDLastNumericValue".equals(name)) {
         return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      } else if ("value".equals(name)) {
         return new StringProperty(this, "value", "Value", true, (String)null);
      } else {
         return "selected".equals(name) ? new BooleanPropertyDescriptor(this, "selected", "Selected", true, false) : super.getProperty(name);
      }
   }

   /**
    * Creates at most one CollectionListener per list and caches it in the matching binding field.
    * The list setters call this to get the listener they register on each node, and later
    * unregister nodes with the same cached object.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String name) {
      if ("comments".equals(name)) {
         if (this.commentsBinding == null) {
            this.commentsBinding = new CollectionListener(this, "comments");
         }

         return this.commentsBinding;
      } else if ("voices".equals(name)) {
         if (this.voicesBinding == null) {
            this.voicesBinding = new CollectionListener(this, "voices");
         }

         return this.voicesBinding;
      } else if ("references".equals(name)) {
         if (this.referencesBinding == null) {
            this.referencesBinding = new CollectionListener(this, "references");
         }

         return this.referencesBinding;
      } else {
         return super.getReferenceProperty(name);
      }
   }

   /**
    * Adds this class's fields to the element built by the superclass. Most fields are written only
    * when they differ from their initial value. pmAuthor and pmCreateDateTime are always written,
    * even when null.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement element = super.buildSaveStateInner(context);
      if (this.qualityScore != -1) {
         this.writeInt(element, "qualityScore", this.qualityScore);
      }

      if (this.qualityReason != null) {
         this.writeString(element, "qualityReason", this.qualityReason);
      }

      // Lists are written whenever the field is non-null, even if empty. Because getComments,
      // getVoices and getReferences create an empty list on first read, just reading a list makes
      // it appear in the next save.
      if (this.comments != null) {
         writeChild(element, context, "comments", this.comments, true);
      }

      if (this.documentation != null) {
         this.writeString(element, "documentation", this.documentation);
      }

      // Written when plainDocumentation is null or non-empty, so only the empty-string initial
      // value is left out.
      if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
         this.writeString(element, "documentation_plain", this.plainDocumentation);
      }

      if (this.voices != null) {
         writeChild(element, context, "voices", this.voices, true);
      }

      if (this.references != null) {
         writeChild(element, context, "references", this.references, true);
      }

      if (this.transitFrom != null) {
         this.writeString(element, "transitFrom", this.transitFrom);
      }

      if (this.transitTo != null) {
         this.writeString(element, "transitTo", this.transitTo);
      }

      // Each Pm link is written only when set, as a single child with false as the final flag,
      // whereas the lists above pass true.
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

      this.writeString(element, "pmAuthor", this.pmAuthor);
      this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
      if (this.pmLastModified != null) {
         this.writeString(element, "pmLastModified", this.pmLastModified);
      }

      if (this.userID != null) {
         this.writeString(element, "userID", this.userID);
      }

      // Skipped at 0, the same value the field starts with.
      if (this.userIDLastNumericValue != 0) {
         this.writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
      }

      if (this.value != null) {
         this.writeString(element, "value", this.value);
      }

      // Only true is written. On load the fallback is the current value, which for a fresh
      // instance is false.
      if (this.selected) {
         this.writeBoolean(element, "selected", this.selected);
      }

      return element;
   }

   /**
    * Reads each value back through its public setter. Scalars pass the current value as the
    * default argument, so an unchanged value leads to no change calls. The seven Pm links are not
    * read here but in loadExtras.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, reader, options);
      this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
      this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
      // A null result clears the list through setComments. Otherwise a new empty list is installed
      // first and then filled by adding each child to this.comments, which at that point is the
      // new list. Because the list is empty when setCommentList runs, that call creates no
      // comments binding.
      ModelNode2[] children = this.readChildren(element, reader, "comments", (ModelNode2[])null, true, options);
      int count;
      if (children == null) {
         this.setComments((CommentList)null);
      } else {
         count = children.length;
         this.setComments(new CommentList());

         for(int index = 0; index < count; ++index) {
            this.comments.add(children[index]);
         }
      }

      this.setDocumentation(this.readString(element, "documentation", this.documentation));
      this.setPlainDocumentation(this.readString(element, "documentation_plain", this.plainDocumentation));
      // Same null-or-fill sequence as for comments, using voices and a new VoiceList.
      children = this.readChildren(element, reader, "voices", (ModelNode2[])null, true, options);
      if (children == null) {
         this.setVoices((VoiceList)null);
      } else {
         count = children.length;
         this.setVoices(new VoiceList());

         for(int index = 0; index < count; ++index) {
            this.voices.add(children[index]);
         }
      }

      // Same sequence again for references.
      children = this.readChildren(element, reader, "references", (ModelNode2[])null, true, options);
      if (children == null) {
         this.setReferences((ReferenceList)null);
      } else {
         count = children.length;
         this.setReferences(new ReferenceList());

         for(int index = 0; index < count; ++index) {
            this.references.add(children[index]);
         }
      }

      this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
      this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
      // These two pass null as the default argument instead of the current value, unlike the
      // fields around them. The constructor values from DefaultsProvider are therefore not the
      // fallback here.
      this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
      this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
      this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
      this.setUserID(this.readString(element, "userID", this.userID));
      this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
      this.setValue(this.readString(element, "value", this.value));
      this.setSelected(this.readBoolean(element, "selected", this.selected));
   }

   /**
    * Reads the seven Pm links, passing the current node to readChild. The setter is called only
    * when the result is non-null, so a link missing from the XML never clears one that is already
    * set.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(element, reader, options);
      // The cast assumes readChild returns a node of the matching Pm type for this name.
      PmStatus status = (PmStatus)this.readChild(element, reader, "pmStatus", (ModelNode2)this.pmStatus, false, options);
      if (status != null) {
         this.setPmStatus(status);
      }

      PmDifficulty difficulty = (PmDifficulty)this.readChild(element, reader, "pmDifficulty", (ModelNode2)this.pmDifficulty, false, options);
      if (difficulty != null) {
         this.setPmDifficulty(difficulty);
      }

      PmPriority priority = (PmPriority)this.readChild(element, reader, "pmPriority", (ModelNode2)this.pmPriority, false, options);
      if (priority != null) {
         this.setPmPriority(priority);
      }

      PmVersion version = (PmVersion)this.readChild(element, reader, "pmVersion", (ModelNode2)this.pmVersion, false, options);
      if (version != null) {
         this.setPmVersion(version);
      }

      PmIteration iteration = (PmIteration)this.readChild(element, reader, "pmIteration", (ModelNode2)this.pmIteration, false, options);
      if (iteration != null) {
         this.setPmIteration(iteration);
      }

      PmPhase phase = (PmPhase)this.readChild(element, reader, "pmPhase", (ModelNode2)this.pmPhase, false, options);
      if (phase != null) {
         this.setPmPhase(phase);
      }

      PmDiscipline discipline = (PmDiscipline)this.readChild(element, reader, "pmDiscipline", (ModelNode2)this.pmDiscipline, false, options);
      if (discipline != null) {
         this.setPmDiscipline(discipline);
      }

   }

   /**
    * Returns true when the name is handled here. Otherwise the superclass result is returned.
    */
   @Override
   public boolean setIntProperty(String name, int newValue) {
      if ("qualityScore".equals(name)) {
         this.setQualityScore(newValue);
         return true;
      } else if ("userIDLastNumericValue".equals(name)) {
         this.setUserIDLastNumericValue(newValue);
         return true;
      } else {
         return super.setIntProperty(name, newValue);
      }
   }

   @Override
   public int getIntProperty(String name) {
      if ("qualityScore".equals(name)) {
         return this.getQualityScore();
      } else {
         return "userIDLastNumericValue".equals(name) ? this.getUserIDLastNumericValue() : super.getIntProperty(name);
      }
   }

   /**
    * Returns every value as a string: ints and the flag go through String.valueOf, so a score of
    * -1 gives "-1" and selected gives "true" or "false". Lists and Pm links are not handled here
    * and fall to the superclass.
    */
   @Override
   public String getPropertyValue(String name) {
      if ("qualityScore".equals(name)) {
         return String.valueOf(this.getQualityScore());
      } else if ("qualityReason".equals(name)) {
         return this.getQualityReason();
      } else if ("documentation".equals(name)) {
         // documentation maps to the plain text here, not the rich field, pairing with
         // setStringProperty.
         return this.getPlainDocumentation();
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
      } else if ("userIDLastNumericValue".equals(name)) {
         return String.valueOf(this.getUserIDLastNumericValue());
      } else if ("value".equals(name)) {
         return this.getValue();
      } else {
         return "selected".equals(name) ? String.valueOf(this.isSelected()) : super.getPropertyValue(name);
      }
   }

   /**
    * documentation goes to setPlainDocumentation in this method. The rich field is reached only
    * through setStringPropertyB.
    */
   @Override
   public boolean setStringProperty(String name, String newValue) {
      if ("qualityReason".equals(name)) {
         this.setQualityReason(newValue);
         return true;
      } else if ("documentation".equals(name)) {
         this.setPlainDocumentation(newValue);
         return true;
      } else if ("transitFrom".equals(name)) {
         this.setTransitFrom(newValue);
         return true;
      } else if ("transitTo".equals(name)) {
         this.setTransitTo(newValue);
         return true;
      } else if ("pmAuthor".equals(name)) {
         this.setPmAuthor(newValue);
         return true;
      } else if ("pmCreateDateTime".equals(name)) {
         this.setPmCreateDateTime(newValue);
         return true;
      } else if ("pmLastModified".equals(name)) {
         this.setPmLastModified(newValue);
         return true;
      } else if ("userID".equals(name)) {
         this.setUserID(newValue);
         return true;
      } else if ("value".equals(name)) {
         this.setValue(newValue);
         return true;
      } else {
         return super.setStringProperty(name, newValue);
      }
   }

   /**
    * Replaces the whole list with a new typed list built from the reference cast to ElementList3,
    * so a reference of another type throws ClassCastException. A null reference clears the list
    * and its binding.
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference reference) {
      if ("comments".equals(name)) {
         this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
         return true;
      } else {
         return super.setCollectionProperty(name, reference);
      }
   }

   /**
    * Goes through the public getters, which create and attach an empty list when none exists. For
    * these three names the result is therefore never null.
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
    * Behaves exactly like setCollectionProperty: the reference replaces the current list rather
    * than being appended to it.
    */
   @Override
   public boolean addCollectionProperty(String name, ElementReference reference) {
      if ("comments".equals(name)) {
         this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
         return true;
      } else if ("voices".equals(name)) {
         this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
         return true;
      } else if ("references".equals(name)) {
         this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
         return true;
      } else {
         return super.addCollectionProperty(name, reference);
      }
   }

   /**
    * Gives the same results as getCollectionProperty for the three lists, including the lazy
    * creation of an empty list.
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
    * Stores the factory that getProperty later hands to the matching ElementCommand. For these
    * three names the superclass is not called.
    */
   @Override
   public void onChange(String name, ElementFactory5 factory) {
      if ("comments".equals(name)) {
         this.commentsSource = factory;
      } else if ("voices".equals(name)) {
         this.voicesSource = factory;
      } else if ("references".equals(name)) {
         this.referencesSource = factory;
      } else {
         super.onChange(name, factory);
      }
   }

   /**
    * Returns true as soon as any element in references, voices or comments reports
    * isOwnedByDiagram, checking in that order. The superclass is asked only when none does. Each
    * element is cast to ModelElement35, so a list holding another type throws ClassCastException.
    * A null list is skipped without being created.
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

      return super.isLocalOnly();
   }

   /**
    * The B variant sets the rich documentation field, while setStringProperty sets the plain one.
    */
   @Override
   public boolean setStringPropertyB(String name, String newValue) {
      if ("documentation".equals(name)) {
         this.setDocumentation(newValue);
         return true;
      } else {
         return super.setStringPropertyB(name, newValue);
      }
   }

   /**
    * For documentation, the flag only decides whether the plain text is converted to HTML when no
    * rich text is set; see resolveDocumentation.
    */
   @Override
   public String getStringPropertyFlag(String name, boolean flag) {
      return "documentation".equals(name) ? this.resolveDocumentation(flag) : super.getStringPropertyFlag(name, flag);
   }

   /**
    * Casts the node to the Pm type tied to the name, so a node of the wrong type throws
    * ClassCastException. A null node clears the link and drops its binding.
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
    * Returns the stored node as is, which may be null. No default is created here, unlike the list
    * getters.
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
    * Returns true only for selected. Other names return whatever the superclass returns.
    */
   @Override
   public boolean setBooleanProperty(String name, boolean newValue) {
      if ("selected".equals(name)) {
         this.setSelected(newValue);
         return true;
      } else {
         return super.setBooleanProperty(name, newValue);
      }
   }

   /**
    * For selected this returns the flag itself. Other names are answered by the superclass.
    */
   @Override
   public boolean isBooleanFlag(String name) {
      return "selected".equals(name) ? this.isSelected() : super.isBooleanFlag(name);
   }

   /**
    * The reference test catches the same object and the case where both are null. equals runs only
    * when the current value is non-null, so null to "x" and "x" to null both count as changes. The
    * same test guards every string setter below.
    */
   public void setQualityReason(String qualityReason) {
      if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
         String oldQualityReason = this.qualityReason;
         this.qualityReason = qualityReason;
         this.commitChange();
         this.fireChange("qualityReason", (Object)oldQualityReason, (Object)qualityReason);
         this.registerChange();
      }
   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * The public setter always notifies. Lazy creation in ensureComments calls setCommentList with
    * notify false instead.
    */
   public void setComments(CommentList comments) {
      this.setCommentList(comments, true);
   }

   /**
    * Never returns null. A missing list is created and attached without commitChange, fireChange
    * or registerChange being called.
    */
   public CommentList getComments() {
      return this.ensureComments(true);
   }

   /**
    * The field is swapped before the old nodes are unbound, so this.comments already holds the new
    * list while the old one is unbound and released. Old nodes are unregistered only when a
    * binding exists. Each new node is registered with the binding, and any node that has a direct
    * repository is tracked again by that repository.
    */
   public void setCommentList(CommentList comments, boolean notify) {
      CommentList oldComments = this.comments;
      this.comments = comments;
      ChangeTracker repository;
      int count;
      if (oldComments != null) {
         if (this.commentsBinding != null) {
            ModelNode2[] oldNodes = oldComments.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.commentsBinding);
            }
         }

         oldComments.release();
      }

      if (comments != null) {
         ModelNode2[] nodes = comments.getElements();
         count = nodes == null ? 0 : nodes.length;
         // The binding is created only when there is at least one node to register. An empty list
         // keeps the binding it already had, which may be null.
         if (count > 0 && this.commentsBinding == null) {
            this.commentsBinding = this.getReferenceProperty("comments");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.commentsBinding);
            repository = nodes[index].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;

               // Re-attach the node to its repository, then restore its views.
               try {
                  views = nodes[index].getModelViewArray();
                  repository.track(nodes[index], false);
                  nodes[index].setRepository(repository);
               } finally {
                  // The finally block puts back the saved views even if track or setRepository
                  // throws. clearViewsNoCheck first empties the node's views and then the saved
                  // array is added again, so a node that had two views ends with exactly those
                  // two. If getModelViewArray itself throws, views stays null and nothing is
                  // restored.
                  if (views != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                        nodes[index].addModelView(views[viewIndex]);
                     }
                  }

               }
            }
         }

         // The list is attached to this owner under the name comments only after all its nodes are
         // bound.
         comments.attach(this, "comments", true);
      } else {
         // Dropping the binding means the next non-empty list gets a fresh CollectionListener from
         // getReferenceProperty.
         this.commentsBinding = null;
      }

      // Within this class, only ensureComments passes false here, so lazy creation never triggers
      // change calls.
      if (notify) {
         this.commitChange();
         this.fireChange("comments", (Object)oldComments, (Object)comments);
         this.registerChange();
      }

   }

   /**
    * With create false this just returns the field, which may be null.
    */
   protected CommentList ensureComments(boolean create) {
      if (create && this.comments == null) {
         this.setCommentList(new CommentList(), false);
      }

      return this.comments;
   }

   /**
    * After the usual change calls, it also fires htmlDocumentation with false and true as old and
    * new values, whatever the new text is.
    */
   public void setDocumentation(String documentation) {
      if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
         String oldDocumentation = this.documentation;
         this.documentation = documentation;
         this.commitChange();
         this.fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Returns the rich text if it is set. Otherwise it returns the plain text converted by
    * TextUtils.toHtml.
    */
   public String getDocumentation() {
      return this.resolveDocumentation(true);
   }

   /**
    * A non-null documentation is returned whatever formatPlain is. The flag affects only the plain
    * fallback. For example, with documentation null and plain text "a", true gives
    * TextUtils.toHtml("a") and false gives "a".
    */
   public String resolveDocumentation(boolean formatPlain) {
      if (this.documentation != null) {
         return this.documentation;
      } else {
         return formatPlain ? TextUtils.toHtml(this.plainDocumentation) : this.plainDocumentation;
      }
   }

   /**
    * Fires under the name documentation, the same name setDocumentation uses, so the event name
    * does not show which of the two fields changed. The extra htmlDocumentation event follows in
    * the same way.
    */
   public void setPlainDocumentation(String plainDocumentation) {
      if (this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
         String oldPlainDocumentation = this.plainDocumentation;
         this.plainDocumentation = plainDocumentation;
         this.commitChange();
         this.fireChange("documentation", (Object)oldPlainDocumentation, (Object)plainDocumentation);
         this.registerChange();
         this.fireChange("htmlDocumentation", false, true);
      }
   }

   public String getPlainDocumentation() {
      return this.plainDocumentation;
   }

   /**
    * Always notifies. ensureVoices is the only caller here that passes false.
    */
   public void setVoices(VoiceList voices) {
      this.setVoiceList(voices, true);
   }

   /**
    * Never returns null. It creates and attaches an empty VoiceList on first use without change
    * calls.
    */
   public VoiceList getVoices() {
      return this.ensureVoices(true);
   }

   /**
    * Follows the same steps as setCommentList, using voicesBinding and the name voices: swap the
    * field, unbind and release the old list, bind and re-track the new nodes while restoring their
    * views, attach the list, then notify if asked.
    */
   public void setVoiceList(VoiceList voices, boolean notify) {
      VoiceList oldVoices = this.voices;
      this.voices = voices;
      ChangeTracker repository;
      int count;
      if (oldVoices != null) {
         if (this.voicesBinding != null) {
            ModelNode2[] oldNodes = oldVoices.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.voicesBinding);
            }
         }

         oldVoices.release();
      }

      if (voices != null) {
         ModelNode2[] nodes = voices.getElements();
         count = nodes == null ? 0 : nodes.length;
         // As for comments, an empty list leaves the binding unchanged.
         if (count > 0 && this.voicesBinding == null) {
            this.voicesBinding = this.getReferenceProperty("voices");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.voicesBinding);
            repository = nodes[index].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;

               try {
                  views = nodes[index].getModelViewArray();
                  repository.track(nodes[index], false);
                  nodes[index].setRepository(repository);
               } finally {
                  // Restores the saved views even when re-tracking throws, as in setCommentList.
                  if (views != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                        nodes[index].addModelView(views[viewIndex]);
                     }
                  }

               }
            }
         }

         voices.attach(this, "voices", true);
      } else {
         this.voicesBinding = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("voices", (Object)oldVoices, (Object)voices);
         this.registerChange();
      }

   }

   /**
    * With create false this returns the field unchanged, possibly null.
    */
   protected VoiceList ensureVoices(boolean create) {
      if (create && this.voices == null) {
         this.setVoiceList(new VoiceList(), false);
      }

      return this.voices;
   }

   /**
    * Always notifies. ensureReferences is the only caller here that passes false.
    */
   public void setReferences(ReferenceList references) {
      this.setReferenceList(references, true);
   }

   /**
    * Never returns null. It creates an empty ReferenceList on first use without change calls.
    */
   public ReferenceList getReferences() {
      return this.ensureReferences(true);
   }

   /**
    * Same steps as setCommentList, applied to the references list with referencesBinding and the
    * name references.
    */
   public void setReferenceList(ReferenceList references, boolean notify) {
      ReferenceList oldReferences = this.references;
      this.references = references;
      ChangeTracker repository;
      int count;
      if (oldReferences != null) {
         if (this.referencesBinding != null) {
            ModelNode2[] oldNodes = oldReferences.getElements();
            int oldCount = oldNodes == null ? 0 : oldNodes.length;

            for(int index = 0; index < oldCount; ++index) {
               oldNodes[index].removeReferencedBy(this.referencesBinding);
            }
         }

         oldReferences.release();
      }

      if (references != null) {
         ModelNode2[] nodes = references.getElements();
         count = nodes == null ? 0 : nodes.length;
         // Binding creation is skipped for an empty list, as in the other two list setters.
         if (count > 0 && this.referencesBinding == null) {
            this.referencesBinding = this.getReferenceProperty("references");
         }

         for(int index = 0; index < count; ++index) {
            nodes[index].addReferencedBy(this.referencesBinding);
            repository = nodes[index].getDirectRepository();
            if (repository != null) {
               Subscription[] views = null;

               try {
                  views = nodes[index].getModelViewArray();
                  repository.track(nodes[index], false);
                  nodes[index].setRepository(repository);
               } finally {
                  // Views are restored in the finally block, so a failure in track or
                  // setRepository still leaves the node with its original views.
                  if (views != null) {
                     nodes[index].clearViewsNoCheck();

                     for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                        nodes[index].addModelView(views[viewIndex]);
                     }
                  }

               }
            }
         }

         references.attach(this, "references", true);
      } else {
         this.referencesBinding = null;
      }

      if (notify) {
         this.commitChange();
         this.fireChange("references", (Object)oldReferences, (Object)references);
         this.registerChange();
      }

   }

   /**
    * With create false this returns the field unchanged, possibly null.
    */
   protected ReferenceList ensureReferences(boolean create) {
      if (create && this.references == null) {
         this.setReferenceList(new ReferenceList(), false);
      }

      return this.references;
   }

   /**
    * Plain string setter using the same change test and call order as setQualityReason.
    */
   public void setTransitFrom(String transitFrom) {
      if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
         String oldTransitFrom = this.transitFrom;
         this.transitFrom = transitFrom;
         this.commitChange();
         this.fireChange("transitFrom", (Object)oldTransitFrom, (Object)transitFrom);
         this.registerChange();
      }
   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   public void setTransitTo(String transitTo) {
      if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
         String oldTransitTo = this.transitTo;
         this.transitTo = transitTo;
         this.commitChange();
         this.fireChange("transitTo", (Object)oldTransitTo, (Object)transitTo);
         this.registerChange();
      }
   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Compares by reference only, so a distinct node that happens to be equal still counts as a
    * change. The binding is moved after the change calls: the old node is unregistered with the
    * current PmListener, and the new node is registered with the existing listener or a newly
    * created one. Setting null drops the listener.
    */
   public void setPmStatus(PmStatus pmStatus) {
      if (this.pmStatus != pmStatus) {
         PmStatus oldPmStatus = this.pmStatus;
         this.pmStatus = pmStatus;
         this.commitChange();
         this.fireChange("pmStatus", oldPmStatus, pmStatus);
         this.registerChange();
         if (oldPmStatus != null) {
            oldPmStatus.removeReferencedBy(this.pmStatusBinding);
         }

         if (pmStatus != null) {
            if (this.pmStatusBinding == null) {
               this.pmStatusBinding = new PmListener(this, "pmStatus");
            }

            pmStatus.addReferencedBy(this.pmStatusBinding);
         } else {
            this.pmStatusBinding = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same sequence as setPmStatus, applied to pmDifficulty and its PmListener.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      if (this.pmDifficulty != pmDifficulty) {
         PmDifficulty oldPmDifficulty = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         this.commitChange();
         this.fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
         this.registerChange();
         if (oldPmDifficulty != null) {
            oldPmDifficulty.removeReferencedBy(this.pmDifficultyBinding);
         }

         if (pmDifficulty != null) {
            if (this.pmDifficultyBinding == null) {
               this.pmDifficultyBinding = new PmListener(this, "pmDifficulty");
            }

            pmDifficulty.addReferencedBy(this.pmDifficultyBinding);
         } else {
            this.pmDifficultyBinding = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same sequence as setPmStatus, applied to pmPriority.
    */
   public void setPmPriority(PmPriority pmPriority) {
      if (this.pmPriority != pmPriority) {
         PmPriority oldPmPriority = this.pmPriority;
         this.pmPriority = pmPriority;
         this.commitChange();
         this.fireChange("pmPriority", oldPmPriority, pmPriority);
         this.registerChange();
         if (oldPmPriority != null) {
            oldPmPriority.removeReferencedBy(this.pmPriorityBinding);
         }

         if (pmPriority != null) {
            if (this.pmPriorityBinding == null) {
               this.pmPriorityBinding = new PmListener(this, "pmPriority");
            }

            pmPriority.addReferencedBy(this.pmPriorityBinding);
         } else {
            this.pmPriorityBinding = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same sequence as setPmStatus, applied to pmVersion.
    */
   public void setPmVersion(PmVersion pmVersion) {
      if (this.pmVersion != pmVersion) {
         PmVersion oldPmVersion = this.pmVersion;
         this.pmVersion = pmVersion;
         this.commitChange();
         this.fireChange("pmVersion", oldPmVersion, pmVersion);
         this.registerChange();
         if (oldPmVersion != null) {
            oldPmVersion.removeReferencedBy(this.pmVersionBinding);
         }

         if (pmVersion != null) {
            if (this.pmVersionBinding == null) {
               this.pmVersionBinding = new PmListener(this, "pmVersion");
            }

            pmVersion.addReferencedBy(this.pmVersionBinding);
         } else {
            this.pmVersionBinding = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same sequence as setPmStatus, applied to pmIteration.
    */
   public void setPmIteration(PmIteration pmIteration) {
      if (this.pmIteration != pmIteration) {
         PmIteration oldPmIteration = this.pmIteration;
         this.pmIteration = pmIteration;
         this.commitChange();
         this.fireChange("pmIteration", oldPmIteration, pmIteration);
         this.registerChange();
         if (oldPmIteration != null) {
            oldPmIteration.removeReferencedBy(this.pmIterationBinding);
         }

         if (pmIteration != null) {
            if (this.pmIterationBinding == null) {
               this.pmIterationBinding = new PmListener(this, "pmIteration");
            }

            pmIteration.addReferencedBy(this.pmIterationBinding);
         } else {
            this.pmIterationBinding = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same sequence as setPmStatus, applied to pmPhase.
    */
   public void setPmPhase(PmPhase pmPhase) {
      if (this.pmPhase != pmPhase) {
         PmPhase oldPmPhase = this.pmPhase;
         this.pmPhase = pmPhase;
         this.commitChange();
         this.fireChange("pmPhase", oldPmPhase, pmPhase);
         this.registerChange();
         if (oldPmPhase != null) {
            oldPmPhase.removeReferencedBy(this.pmPhaseBinding);
         }

         if (pmPhase != null) {
            if (this.pmPhaseBinding == null) {
               this.pmPhaseBinding = new PmListener(this, "pmPhase");
            }

            pmPhase.addReferencedBy(this.pmPhaseBinding);
         } else {
            this.pmPhaseBinding = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same sequence as setPmStatus, applied to pmDiscipline.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      if (this.pmDiscipline != pmDiscipline) {
         PmDiscipline oldPmDiscipline = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         this.commitChange();
         this.fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
         this.registerChange();
         if (oldPmDiscipline != null) {
            oldPmDiscipline.removeReferencedBy(this.pmDisciplineBinding);
         }

         if (pmDiscipline != null) {
            if (this.pmDisciplineBinding == null) {
               this.pmDisciplineBinding = new PmListener(this, "pmDiscipline");
            }

            pmDiscipline.addReferencedBy(this.pmDisciplineBinding);
         } else {
            this.pmDisciplineBinding = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * loadChildren calls this with the value read from XML, so a null result replaces the
    * constructor default here.
    */
   public void setPmAuthor(String pmAuthor) {
      if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
         String oldPmAuthor = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         this.commitChange();
         this.fireChange("pmAuthor", (Object)oldPmAuthor, (Object)pmAuthor);
         this.registerChange();
      }
   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same string change test as the other setters. Like pmAuthor, this is written on every save.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {
      if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String oldPmCreateDateTime = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         this.commitChange();
         this.fireChange("pmCreateDateTime", (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
         this.registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   public void setPmLastModified(String pmLastModified) {
      if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
         String oldPmLastModified = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         this.commitChange();
         this.fireChange("pmLastModified", (Object)oldPmLastModified, (Object)pmLastModified);
      }
   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the change calls, ElementIdManager is asked to refresh this element. This happens only
    * when the ID actually changes.
    */
   public void setUserID(String userID) {
      if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
         String oldUserID = this.userID;
         this.userID = userID;
         this.commitChange();
         this.fireChange("userID", (Object)oldUserID, (Object)userID);
         this.registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserID() {
      return this.userID;
   }

   /**
    * Equal values return early. Nothing in this class derives this number from userID or updates
    * it when userID changes.
    */
   public void setUserIDLastNumericValue(int userIDLastNumericValue) {
      if (this.userIDLastNumericValue != userIDLastNumericValue) {
         int oldUserIDLastNumericValue = this.userIDLastNumericValue;
         this.userIDLastNumericValue = userIDLastNumericValue;
         this.commitChange();
         this.fireChange("userIDLastNumericValue", oldUserIDLastNumericValue, userIDLastNumericValue);
         this.registerChange();
      }
   }

   public int getUserIDLastNumericValue() {
      return this.userIDLastNumericValue;
   }

   /**
    * Plain string setter using the same change test and call order as setQualityReason.
    */
   public void setValue(String value) {
      if (this.value != value && (this.value == null || !this.value.equals(value))) {
         String oldValue = this.value;
         this.value = value;
         this.commitChange();
         this.fireChange("value", (Object)oldValue, (Object)value);
         this.registerChange();
      }
   }

   public String getValue() {
      return this.value;
   }

   /**
    * Setting true on a fresh instance fires selected with false and true. Setting false again then
    * fires with true and false.
    */
   public void setSelected(boolean selected) {
      if (this.selected != selected) {
         boolean oldSelected = this.selected;
         this.selected = selected;
         this.commitChange();
         this.fireChange("selected", oldSelected, selected);
         this.registerChange();
      }
   }

   public boolean isSelected() {
      return this.selected;
   }
}
