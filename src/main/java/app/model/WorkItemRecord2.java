/*
 * Defines an abstract model element that adds work-item properties on top of
 * AbstractModelElement2: a quality score and reason, documentation in a rich and a plain form,
 * three owned lists (comments, voices, references), transit strings, seven single-element pm
 * slots, author and timestamp strings, a user id with a numeric counter, and a columns list. The
 * generic string-keyed accessors such as getProperty, setStringProperty and setElementProperty
 * match a property name and forward to the typed setters and getters, and pass any other name to
 * the superclass. Most setters act only on a real change; they then call commitChange, fire a
 * change event and call registerChange. buildSaveStateInner writes each value as an XML child,
 * mostly only when it differs from its default. loadChildren reads back the scalars and the three
 * owned lists, and loadExtras reads the pm slots and columns. Each list or pm slot keeps a
 * listener object, which it registers on every element it currently holds.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class WorkItemRecord2 extends AbstractModelElement2 {
   /**
    * These constants are public names for the properties. The dispatch methods below compare
    * against their own string literals, not these constants, so a renamed constant has to be
    * matched by hand in every method.
    */
   public static final String qualityScoreName = "qualityScore";

   public static final String qualityReasonName = "qualityReason";

   public static final String commentsName = "comments";

   public static final String documentationName = "documentation";

   public static final String voicesName = "voices";

   public static final String referencesName = "references";

   public static final String transitFromName = "transitFrom";

   public static final String transitToName = "transitTo";

   public static final String pmStatusName = "pmStatus";

   public static final String pmDifficultyName = "pmDifficulty";

   public static final String pmPriorityName = "pmPriority";

   public static final String pmVersionName = "pmVersion";

   public static final String pmIterationName = "pmIteration";

   public static final String pmPhaseName = "pmPhase";

   public static final String pmDisciplineName = "pmDiscipline";

   public static final String pmAuthorName = "pmAuthor";

   public static final String pmCreateDateTimeName = "pmCreateDateTime";

   public static final String pmLastModifiedName = "pmLastModified";

   /**
    * The value is "userID", with a capital ID. The XML key and every dispatch literal use this
    * spelling, while the Java field and the accessors are named userId.
    */
   public static final String userIdName = "userID";

   public static final String userIdLastNumericValueName = "userIDLastNumericValue";

   public static final String columnsName = "columns";
   /**
    * -1 means unset. buildSaveStateInner skips the value while it is -1, and the IntProperty
    * descriptor declares -1 as its default.
    */
   private int qualityScore = -1;

   private String qualityReason = null;

   /**
    * Stays null until a list is stored or getComments creates an empty one. isLocalOnly and
    * buildSaveStateInner read the field directly, so they see null when no list exists.
    */
   private CommentList comments = null;

   /**
    * Listener registered on each member of the current comments list. It is created lazily, either
    * by storeComments or by getReferenceProperty, and storeComments resets it to null when the
    * list is set to null.
    */
   private ChangeListener2 commentsLink;

   /**
    * Set only through onChange("comments", ...) and passed into the ElementCommand that
    * getProperty builds. It stays null until onChange has been called for this name.
    */
   private ElementFactory5 commentsHolder;

   /**
    * Rich documentation text. When it is null, getDocumentationText falls back to
    * documentationPlain.
    */
   private String documentation;

   /**
    * Starts as the empty string. buildSaveStateInner treats "" as the default and leaves it out,
    * so a load without the key keeps "".
    */
   private String documentationPlain = "";

   private VoiceList voices = null;

   private ChangeListener2 voicesLink;

   private ElementFactory5 voicesHolder;

   private ReferenceList references = null;

   private ChangeListener2 referencesLink;

   private ElementFactory5 referencesHolder;

   private String transitFrom = null;

   private String transitTo = null;

   /**
    * Single referenced element. setPmStatus keeps pmStatusLink registered on whichever value is
    * current; the six slots that follow work the same way.
    */
   private PmStatus pmStatus = null;

   private ChangeListener2 pmStatusLink;

   private PmDifficulty pmDifficulty = null;

   private ChangeListener2 pmDifficultyLink;

   private PmPriority pmPriority = null;

   private ChangeListener2 pmPriorityLink;

   private PmVersion pmVersion = null;

   private ChangeListener2 pmVersionLink;

   private PmIteration pmIteration = null;

   private ChangeListener2 pmIterationLink;

   private PmPhase pmPhase = null;

   private ChangeListener2 pmPhaseLink;

   private PmDiscipline pmDiscipline = null;

   private ChangeListener2 pmDisciplineLink;

   /**
    * Filled from DefaultsProvider when the object is built. loadChildren reads this key with a
    * null default, so a file without pmAuthor sets the field to null instead of keeping this
    * value.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

   /**
    * Taken from DefaultsProvider at construction and always written on save. Like pmAuthor, a
    * missing key on load sets it to null.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

   private String pmLastModified = null;

   private String userId = null;

   /**
    * 0 is the default. buildSaveStateInner omits the value while it is 0, and the IntProperty
    * descriptor declares the same default.
    */
   private int userIdLastNumericValue = 0;

   /**
    * Handled apart from the three owned lists. It uses a StereotypeListener and is attached and
    * written with the flag false, and isLocalOnly does not check it.
    */
   private ColumnList columns = null;

   private ChangeListener2 columnsLink;

   /**
    * Passes the element type unchanged to the superclass. Every other field starts from its
    * declared initial value.
    */
   public WorkItemRecord2(ElementType type) {
      super(type);
   }

   /**
    * The order commitChange, then the change event, then registerChange is repeated by the other
    * setters. Example: going from -1 to 5 fires ("qualityScore", -1, 5), and a second call with 5
    * does nothing at all.
    */
   public void setQualityScore(int value) {
      if ( this.qualityScore != value ) {
         int oldValue = this.qualityScore;
         this.qualityScore = value;
         commitChange();
         fireIntChange("qualityScore", oldValue, value);
         registerChange();
      }
   }

   public int getQualityScore() {
      return this.qualityScore;
   }

   /**
    * Builds a new descriptor on each call. Each carries a display label and a default that matches
    * the field's initial value. The collection descriptors receive the holder last recorded by
    * onChange, which may be null. Columns is the only descriptor whose boolean argument is false.
    * Names not matched here go to the superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String propName) {
      if ( "qualityScore".equals(propName) ) {
         return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
      }
      if ( "qualityReason".equals(propName) ) {
         return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
      }
      if ( "comments".equals(propName) ) {
         return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsHolder);
      }
      if ( "documentation".equals(propName) ) {
         return new DocumentationProperty(this, "documentation", "Documentation", true, null);
      }
      if ( "voices".equals(propName) ) {
         return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesHolder);
      }
      if ( "references".equals(propName) ) {
         return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesHolder);
      }
      if ( "transitFrom".equals(propName) ) {
         return new StringProperty(this, "transitFrom", "Transit From", true, null);
      }
      if ( "transitTo".equals(propName) ) {
         return new StringProperty(this, "transitTo", "Transit To", true, null);
      }
      if ( "pmStatus".equals(propName) ) {
         return new EnumProperty(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
      }
      if ( "pmDifficulty".equals(propName) ) {
         return new EnumProperty(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
      }
      if ( "pmPriority".equals(propName) ) {
         return new EnumProperty(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
      }
      if ( "pmVersion".equals(propName) ) {
         return new EnumProperty(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
      }
      if ( "pmIteration".equals(propName) ) {
         return new EnumProperty(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
      }
      if ( "pmPhase".equals(propName) ) {
         return new EnumProperty(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
      }
      if ( "pmDiscipline".equals(propName) ) {
         return new EnumProperty(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
      }
      if ( "pmAuthor".equals(propName) ) {
         return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if ( "pmCreateDateTime".equals(propName) ) {
         return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if ( "pmLastModified".equals(propName) ) {
         return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
      }
      if ( "userID".equals(propName) ) {
         return new StringProperty(this, "userID", "User ID", true, null);
      }
      if ( "userIDLastNumericValue".equals(propName) ) {
         return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
      }
      if ( "columns".equals(propName) ) {
         return new ClassifierFeature(this, "columns", "Columns", false, new String[] { "DBColumnDomain" });
      }
      return super.getProperty(propName);
   }

   /**
    * Creates the listener for a list property on first request and caches it in its field. Later
    * calls return the same object until the matching store method clears the field. The pm slots
    * are not handled here; their setters create PmListener instances themselves.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String propName) {
      if ( "comments".equals(propName) ) {
         if ( this.commentsLink == null ) {
            this.commentsLink = new CollectionListener(this, "comments");
         }
         return this.commentsLink;
      }
      if ( "voices".equals(propName) ) {
         if ( this.voicesLink == null ) {
            this.voicesLink = new CollectionListener(this, "voices");
         }
         return this.voicesLink;
      }
      if ( "references".equals(propName) ) {
         if ( this.referencesLink == null ) {
            this.referencesLink = new CollectionListener(this, "references");
         }
         return this.referencesLink;
      }
      if ( "columns".equals(propName) ) {
         if ( this.columnsLink == null ) {
            this.columnsLink = new StereotypeListener(this, "columns");
         }
         return this.columnsLink;
      }
      return super.getReferenceProperty(propName);
   }

   /**
    * Starts from the superclass's element and adds only values that differ from their defaults.
    * For example, a qualityScore of -1 or a null transitTo produces no child. The three owned
    * lists are written with the flag true, and the pm slots and columns with false; the read calls
    * in loadChildren and loadExtras pass the same flags.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement result = super.buildSaveStateInner(context);
      if ( this.qualityScore !=  -1 ) {
         writeInt(result, "qualityScore", this.qualityScore);
      }
      if ( this.qualityReason != null ) {
         writeString(result, "qualityReason", this.qualityReason);
      }
      if ( this.comments != null ) {
         writeChild(result, context, "comments", this.comments, true);
      }
      if ( this.documentation != null ) {
         writeString(result, "documentation", this.documentation);
      }
      // Writes the plain text when it is null or non-empty. Only "" is left out, and that matches
      // the field's initial value, so a later load restores it through its default.
      if ( (this.documentationPlain == null) || (!this.documentationPlain.equals("")) ) {
         writeString(result, "documentation_plain", this.documentationPlain);
      }
      if ( this.voices != null ) {
         writeChild(result, context, "voices", this.voices, true);
      }
      if ( this.references != null ) {
         writeChild(result, context, "references", this.references, true);
      }
      if ( this.transitFrom != null ) {
         writeString(result, "transitFrom", this.transitFrom);
      }
      if ( this.transitTo != null ) {
         writeString(result, "transitTo", this.transitTo);
      }
      if ( this.pmStatus != null ) {
         writeChild(result, context, "pmStatus", this.pmStatus, false);
      }
      if ( this.pmDifficulty != null ) {
         writeChild(result, context, "pmDifficulty", this.pmDifficulty, false);
      }
      if ( this.pmPriority != null ) {
         writeChild(result, context, "pmPriority", this.pmPriority, false);
      }
      if ( this.pmVersion != null ) {
         writeChild(result, context, "pmVersion", this.pmVersion, false);
      }
      if ( this.pmIteration != null ) {
         writeChild(result, context, "pmIteration", this.pmIteration, false);
      }
      if ( this.pmPhase != null ) {
         writeChild(result, context, "pmPhase", this.pmPhase, false);
      }
      if ( this.pmDiscipline != null ) {
         writeChild(result, context, "pmDiscipline", this.pmDiscipline, false);
      }
      // pmAuthor and pmCreateDateTime are written with no check, unlike every other string field.
      writeString(result, "pmAuthor", this.pmAuthor);
      writeString(result, "pmCreateDateTime", this.pmCreateDateTime);
      if ( this.pmLastModified != null ) {
         writeString(result, "pmLastModified", this.pmLastModified);
      }
      if ( this.userId != null ) {
         writeString(result, "userID", this.userId);
      }
      if ( this.userIdLastNumericValue != 0 ) {
         writeInt(result, "userIDLastNumericValue", this.userIdLastNumericValue);
      }
      if ( this.columns != null ) {
         writeChild(result, context, "columns", this.columns, false);
      }
      return result;
   }

   /**
    * Each read uses the field's current value as its default, so a missing key hands the setter an
    * equal value and nothing changes or fires. pmAuthor and pmCreateDateTime are the exceptions,
    * since they default to null.
    */
   @Override
   protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(e, context, options);
      setQualityScore(readInt(e, "qualityScore", this.qualityScore));
      setQualityReason(readString(e, "qualityReason", this.qualityReason));
      // If readChildren returns null, the list is cleared. Otherwise a fresh empty list is stored
      // first and the members are added directly afterwards. storeComments therefore runs on an
      // empty list, its per-member linking loop does nothing here, and the members arrive only
      // through add.
      ModelNode2[] arr = readChildren(e, context, "comments", null, true, options);
      if ( arr == null ) {
         setComments((CommentList) null);
      } else {
         int length = arr.length;
         setComments(new CommentList());
         for ( int i = 0; i < length; i++ ) {
            this.comments.add(arr[i]);
         }
      }
      setDocumentation(readString(e, "documentation", this.documentation));
      // The plain documentation is restored separately from the rich form, so both can be set
      // after a load.
      setDocumentationPlain(readString(e, "documentation_plain", this.documentationPlain));
      arr = readChildren(e, context, "voices", null, true, options);
      if ( arr == null ) {
         setVoices((VoiceList) null);
      } else {
         int length = arr.length;
         setVoices(new VoiceList());
         for ( int i = 0; i < length; i++ ) {
            this.voices.add(arr[i]);
         }
      }
      arr = readChildren(e, context, "references", null, true, options);
      if ( arr == null ) {
         setReferences((ReferenceList) null);
      } else {
         int length = arr.length;
         setReferences(new ReferenceList());
         for ( int i = 0; i < length; i++ ) {
            this.references.add(arr[i]);
         }
      }
      setTransitFrom(readString(e, "transitFrom", this.transitFrom));
      setTransitTo(readString(e, "transitTo", this.transitTo));
      // Passing null as the default replaces the constructor's DefaultsProvider value whenever the
      // key is absent.
      setPmAuthor(readString(e, "pmAuthor", (String) null));
      setPmCreateDateTime(readString(e, "pmCreateDateTime", (String) null));
      setPmLastModified(readString(e, "pmLastModified", this.pmLastModified));
      setUserId(readString(e, "userID", this.userId));
      setUserIdLastNumericValue(readInt(e, "userIDLastNumericValue", this.userIdLastNumericValue));
   }

   /**
    * Restores the seven pm slots and the columns list. A pm slot is changed only when readChild
    * returns a non-null element, so an absent key keeps the current value. Columns, in contrast,
    * are set to null when no data is found.
    */
   @Override
   protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadExtras(e, context, options);
      PmStatus pmStatusVal = (PmStatus) readChild(e, context, "pmStatus", this.pmStatus, false, options);
      if ( pmStatusVal != null ) {
         setPmStatus(pmStatusVal);
      }
      PmDifficulty pmDifficultyVal = (PmDifficulty) readChild(e, context, "pmDifficulty", this.pmDifficulty, false, options);
      if ( pmDifficultyVal != null ) {
         setPmDifficulty(pmDifficultyVal);
      }
      PmPriority pmPriorityVal = (PmPriority) readChild(e, context, "pmPriority", this.pmPriority, false, options);
      if ( pmPriorityVal != null ) {
         setPmPriority(pmPriorityVal);
      }
      PmVersion pmVersionVal = (PmVersion) readChild(e, context, "pmVersion", this.pmVersion, false, options);
      if ( pmVersionVal != null ) {
         setPmVersion(pmVersionVal);
      }
      PmIteration pmIterationVal = (PmIteration) readChild(e, context, "pmIteration", this.pmIteration, false, options);
      if ( pmIterationVal != null ) {
         setPmIteration(pmIterationVal);
      }
      PmPhase pmPhaseVal = (PmPhase) readChild(e, context, "pmPhase", this.pmPhase, false, options);
      if ( pmPhaseVal != null ) {
         setPmPhase(pmPhaseVal);
      }
      PmDiscipline pmDisciplineVal = (PmDiscipline) readChild(e, context, "pmDiscipline", this.pmDiscipline, false, options);
      if ( pmDisciplineVal != null ) {
         setPmDiscipline(pmDisciplineVal);
      }
      // Read with the flag false, matching how buildSaveStateInner writes columns. The fill
      // pattern is the same as for the owned lists in loadChildren.
      ModelNode2[] arr = readChildren(e, context, "columns", null, false, options);
      if ( arr == null ) {
         setColumns((ColumnList) null);
      } else {
         int length = arr.length;
         setColumns(new ColumnList());
         for ( int i = 0; i < length; i++ ) {
            this.columns.add(arr[i]);
         }
      }
   }

   /**
    * Returns true when the name belongs to this class. For any other name it returns whatever the
    * superclass returns.
    */
   @Override
   public boolean setIntProperty(String propertyName, int value) {
      if ( "qualityScore".equals(propertyName) ) {
         setQualityScore(value);
         return true;
      }
      if ( "userIDLastNumericValue".equals(propertyName) ) {
         setUserIdLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(propertyName, value);
   }

   @Override
   public int getIntProperty(String propertyName) {
      if ( "qualityScore".equals(propertyName) ) {
         return getQualityScore();
      }
      if ( "userIDLastNumericValue".equals(propertyName) ) {
         return getUserIdLastNumericValue();
      }
      return super.getIntProperty(propertyName);
   }

   /**
    * Integer properties come back as decimal strings; for example, a qualityScore of -1 gives
    * "-1". "documentation" returns the plain form, never the rich text.
    */
   @Override
   public String getPropertyValue(String propertyName) {
      if ( "qualityScore".equals(propertyName) ) {
         return String.valueOf(getQualityScore());
      }
      if ( "qualityReason".equals(propertyName) ) {
         return getQualityReason();
      }
      if ( "documentation".equals(propertyName) ) {
         return getDocumentationPlain();
      }
      if ( "transitFrom".equals(propertyName) ) {
         return getTransitFrom();
      }
      if ( "transitTo".equals(propertyName) ) {
         return getTransitTo();
      }
      if ( "pmAuthor".equals(propertyName) ) {
         return getPmAuthor();
      }
      if ( "pmCreateDateTime".equals(propertyName) ) {
         return getPmCreateDateTime();
      }
      if ( "pmLastModified".equals(propertyName) ) {
         return getPmLastModified();
      }
      if ( "userID".equals(propertyName) ) {
         return getUserId();
      }
      if ( "userIDLastNumericValue".equals(propertyName) ) {
         return String.valueOf(getUserIdLastNumericValue());
      }
      return super.getPropertyValue(propertyName);
   }

   /**
    * "documentation" goes to the plain setter. The rich form is set only through
    * setStringPropertyB.
    */
   @Override
   public boolean setStringProperty(String propertyName, String value) {
      if ( "qualityReason".equals(propertyName) ) {
         setQualityReason(value);
         return true;
      }
      if ( "documentation".equals(propertyName) ) {
         setDocumentationPlain(value);
         return true;
      }
      if ( "transitFrom".equals(propertyName) ) {
         setTransitFrom(value);
         return true;
      }
      if ( "transitTo".equals(propertyName) ) {
         setTransitTo(value);
         return true;
      }
      if ( "pmAuthor".equals(propertyName) ) {
         setPmAuthor(value);
         return true;
      }
      if ( "pmCreateDateTime".equals(propertyName) ) {
         setPmCreateDateTime(value);
         return true;
      }
      if ( "pmLastModified".equals(propertyName) ) {
         setPmLastModified(value);
         return true;
      }
      if ( "userID".equals(propertyName) ) {
         setUserId(value);
         return true;
      }
      return super.setStringProperty(propertyName, value);
   }

   /**
    * Copies the incoming collection into a new typed list and stores that copy, which replaces the
    * old list. A null argument clears the property. A collection that is not an ElementList3 fails
    * the cast with a ClassCastException.
    */
   @Override
   public boolean setCollectionProperty(String propertyName, ElementReference collection) {
      if ( "comments".equals(propertyName) ) {
         setComments(collection == null ? null : new CommentList((ElementList3) collection));
         return true;
      }
      if ( "voices".equals(propertyName) ) {
         setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
         return true;
      }
      if ( "references".equals(propertyName) ) {
         setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
         return true;
      }
      if ( "columns".equals(propertyName) ) {
         setColumns(collection == null ? null : new ColumnList((ElementList3) collection));
         return true;
      }
      return super.setCollectionProperty(propertyName, collection);
   }

   @Override
   public ElementReference getCollectionProperty(String propertyName) {
      if ( "comments".equals(propertyName) ) {
         return getComments();
      }
      if ( "voices".equals(propertyName) ) {
         return getVoices();
      }
      if ( "references".equals(propertyName) ) {
         return getReferences();
      }
      if ( "columns".equals(propertyName) ) {
         return getColumns();
      }
      return super.getCollectionProperty(propertyName);
   }

   /**
    * For the three owned lists this replaces the whole list in the same way as
    * setCollectionProperty and does not append. Columns is not matched here and goes to the
    * superclass.
    */
   @Override
   public boolean addCollectionProperty(String propertyName, ElementReference collection) {
      if ( "comments".equals(propertyName) ) {
         setComments(collection == null ? null : new CommentList((ElementList3) collection));
         return true;
      }
      if ( "voices".equals(propertyName) ) {
         setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
         return true;
      }
      if ( "references".equals(propertyName) ) {
         setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
         return true;
      }
      return super.addCollectionProperty(propertyName, collection);
   }

   /**
    * Because the getters create an empty list when none exists, these three names never return
    * null, and the first call has the side effect of storing a new list.
    */
   @Override
   public ElementReference getListProperty(String propertyName) {
      if ( "comments".equals(propertyName) ) {
         return getComments();
      }
      if ( "voices".equals(propertyName) ) {
         return getVoices();
      }
      if ( "references".equals(propertyName) ) {
         return getReferences();
      }
      return super.getListProperty(propertyName);
   }

   /**
    * Records the holder for one of the three owned lists and returns. Other names, including
    * "columns", are passed to the superclass.
    */
   @Override
   public void onChange(String name, ElementFactory5 list) {
      if ( "comments".equals(name) ) {
         this.commentsHolder = list;
         return;
      }
      if ( "voices".equals(name) ) {
         this.voicesHolder = list;
         return;
      }
      if ( "references".equals(name) ) {
         this.referencesHolder = list;
         return;
      }
      super.onChange(name, list);
   }

   /**
    * Returns true as soon as any member of references, voices or comments reports
    * isOwnedByDiagram. For example, a single diagram-owned voice is enough even if every comment
    * is not. Only when no such member exists does the superclass decide. Each member is cast to
    * ModelElement35.
    */
   @Override
   protected boolean isLocalOnly() {
      // Reads the fields directly rather than through the getters, so checking does not create
      // empty lists as a side effect.
      if ( this.references != null ) {
         Iterator i = this.references.iterator();
         while ( i.hasNext() ) {
            ModelElement35 child = (ModelElement35) i.next();
            if ( child.isOwnedByDiagram() ) {
               return true;
            }
         }
      }
      if ( this.voices != null ) {
         Iterator i = this.voices.iterator();
         while ( i.hasNext() ) {
            ModelElement35 child = (ModelElement35) i.next();
            if ( child.isOwnedByDiagram() ) {
               return true;
            }
         }
      }
      if ( this.comments != null ) {
         Iterator i = this.comments.iterator();
         while ( i.hasNext() ) {
            ModelElement35 child = (ModelElement35) i.next();
            if ( child.isOwnedByDiagram() ) {
               return true;
            }
         }
      }
      return super.isLocalOnly();
   }

   /**
    * The B variant is how the rich documentation is set. setStringProperty routes the same name to
    * the plain form instead.
    */
   @Override
   public boolean setStringPropertyB(String propertyName, String value) {
      if ( "documentation".equals(propertyName) ) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(propertyName, value);
   }

   /**
    * Returns the rich text if it is set. Otherwise it returns the plain text, converted to HTML
    * when asHtml is true.
    */
   @Override
   public String getStringPropertyFlag(String propertyName, boolean asHtml) {
      if ( "documentation".equals(propertyName) ) {
         return getDocumentationText(asHtml);
      }
      return super.getStringPropertyFlag(propertyName, asHtml);
   }

   /**
    * Casts the element to the slot's type, so an element of the wrong type throws a
    * ClassCastException. Passing null clears the slot, and setPmStatus and the others then drop
    * their listener.
    */
   @Override
   public boolean setElementProperty(String propertyName, ModelNode2 element) {
      if ( "pmStatus".equals(propertyName) ) {
         setPmStatus((PmStatus) element);
         return true;
      }
      if ( "pmDifficulty".equals(propertyName) ) {
         setPmDifficulty((PmDifficulty) element);
         return true;
      }
      if ( "pmPriority".equals(propertyName) ) {
         setPmPriority((PmPriority) element);
         return true;
      }
      if ( "pmVersion".equals(propertyName) ) {
         setPmVersion((PmVersion) element);
         return true;
      }
      if ( "pmIteration".equals(propertyName) ) {
         setPmIteration((PmIteration) element);
         return true;
      }
      if ( "pmPhase".equals(propertyName) ) {
         setPmPhase((PmPhase) element);
         return true;
      }
      if ( "pmDiscipline".equals(propertyName) ) {
         setPmDiscipline((PmDiscipline) element);
         return true;
      }
      return super.setElementProperty(propertyName, element);
   }

   @Override
   public ModelNode2 getElementProperty(String propertyName) {
      if ( "pmStatus".equals(propertyName) ) {
         return getPmStatus();
      }
      if ( "pmDifficulty".equals(propertyName) ) {
         return getPmDifficulty();
      }
      if ( "pmPriority".equals(propertyName) ) {
         return getPmPriority();
      }
      if ( "pmVersion".equals(propertyName) ) {
         return getPmVersion();
      }
      if ( "pmIteration".equals(propertyName) ) {
         return getPmIteration();
      }
      if ( "pmPhase".equals(propertyName) ) {
         return getPmPhase();
      }
      if ( "pmDiscipline".equals(propertyName) ) {
         return getPmDiscipline();
      }
      return super.getElementProperty(propertyName);
   }

   /**
    * The identity check skips the common case where both values are the same object or both are
    * null. equals then catches equal strings held in different objects. Example: from null to "x"
    * the value changes; from "x" to null, "x".equals(null) is false, so the value changes as well.
    */
   public void setQualityReason(String value) {
      if ( this.qualityReason != value ) {
         if ( (this.qualityReason == null) || (!this.qualityReason.equals(value)) ) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) value);
            registerChange();
         }
      }
   }

   public String getQualityReason() {
      return this.qualityReason;
   }

   /**
    * Always undoable, so the replacement is committed, fired and registered.
    */
   public void setComments(CommentList values) {
      storeComments(values, true);
   }

   /**
    * On first access this creates and stores an empty list without firing any change, so a later
    * null check on the field no longer applies.
    */
   public CommentList getComments() {
      return ensureComments(true);
   }

   /**
    * Swaps the field first, then detaches the old members, then releases the old list. The new
    * members are then linked and the new list is attached. An event is fired only when isUndoable
    * is true, with the old and new list objects as its values.
    */
   public void storeComments(CommentList elements, boolean isUndoable) {
      CommentList temp = this.comments;
      this.comments = elements;
      if ( temp != null ) {
         // Removal is skipped when no link exists, because in that case no member was ever
         // registered with one.
         if ( this.commentsLink != null ) {
            ModelNode2[] list = temp.getElements();
            int listSize = list == null ? 0 : list.length;
            for ( int i = 0; i < listSize; i++ ) {
               list[i].removeReferencedBy(this.commentsLink);
            }
         }
         // The old list is released even when its members were never linked.
         temp.release();
      }
      if ( elements != null ) {
         ModelNode2[] list = elements.getElements();
         int listSize = list == null ? 0 : list.length;
         // A link is created only when at least one member exists. An empty list is still attached
         // below, even if commentsLink stays null.
         if ( (listSize > 0) && (this.commentsLink == null) ) {
            this.commentsLink = getReferenceProperty("comments");
         }
         for ( int i = 0; i < listSize; i++ ) {
            list[i].addReferencedBy(this.commentsLink);
            // re-attach the element to its change tracker, restoring its pending records afterwards
            ChangeTracker changeTracker = list[i].getChangeTracker();
            if ( changeTracker != null ) {
               Subscription[] records = null;
               try {
                  records = list[i].getModelViewArray();
                  changeTracker.track(list[i], false);
                  list[i].setChangeTracker(changeTracker);
               } finally {
                  if ( records != null ) {
                     list[i].clearViewsNoCheck();
                     for ( int j = 0; j < records.length; j++ ) {
                        list[i].addModelView(records[j]);
                     }
                  }
               }
            }
         }
         // Attached with true, as are voices and references; columns are attached with false.
         // These flags match the ones used when the lists are written and read.
         elements.attach(this, "comments", true);
      } else {
         // Clearing the list drops the cached link. The next non-empty list then gets a new one
         // from getReferenceProperty.
         this.commentsLink = null;
      }
      // ensureComments passes false, so creating the list lazily stays silent and is not recorded.
      if ( isUndoable ) {
         commitChange();
         fireChange("comments", temp, elements);
         registerChange();
      }
   }

   /**
    * When isUndoable is false it returns the current field, which may be null, and creates
    * nothing.
    */
   protected CommentList ensureComments(boolean isUndoable) {
      if ( (isUndoable) && (this.comments == null) ){
         storeComments(new CommentList(), false);
      }
      return this.comments;
   }

   /**
    * Uses the same null-safe comparison as setQualityReason. After registering the change it also
    * fires a boolean event "htmlDocumentation" from false to true.
    */
   public void setDocumentation(String documentation) {
      if ( this.documentation != documentation ) {
         if ( (this.documentation == null) || (!this.documentation.equals(documentation)) ) {
            String oldValue = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
         }
      }
   }

   public String getDocumentationHtml() {
      return getDocumentationText(true);
   }

   /**
    * The rich text wins whenever it is non-null, whatever asHtml says. Otherwise the plain text is
    * returned, passed through TextUtils.toHtml only when asHtml is true. Example: documentation
    * null, plain "a<b", asHtml false returns "a<b" unchanged.
    */
   public String getDocumentationText(boolean asHtml) {
      if ( this.documentation != null ) {
         return this.documentation;
      }
      if ( asHtml ) {
         return TextUtils.toHtml(this.documentationPlain);
      }
      return this.documentationPlain;
   }

   /**
    * Fires under the name "documentation", the same name setDocumentation uses, followed by the
    * same "htmlDocumentation" event. Listeners cannot tell the two forms apart by event name.
    */
   public void setDocumentationPlain(String documentationPlain) {
      if ( this.documentationPlain != documentationPlain ) {
         if ( (this.documentationPlain == null) || (!this.documentationPlain.equals(documentationPlain)) ) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
         }
      }
   }

   public String getDocumentationPlain() {
      return this.documentationPlain;
   }

   public void setVoices(VoiceList values) {
      storeVoices(values, true);
   }

   public VoiceList getVoices() {
      return ensureVoices(true);
   }

   /**
    * Same steps as storeComments, using voicesLink and attaching under "voices".
    */
   public void storeVoices(VoiceList elements, boolean isUndoable) {
      VoiceList temp = this.voices;
      this.voices = elements;
      if ( temp != null ) {
         if ( this.voicesLink != null ) {
            ModelNode2[] list = temp.getElements();
            int listSize = list == null ? 0 : list.length;
            for ( int i = 0; i < listSize; i++ ) {
               list[i].removeReferencedBy(this.voicesLink);
            }
         }
         temp.release();
      }
      if ( elements != null ) {
         ModelNode2[] list = elements.getElements();
         int listSize = list == null ? 0 : list.length;
         if ( (listSize > 0) && (this.voicesLink == null) ) {
            this.voicesLink = getReferenceProperty("voices");
         }
         for ( int i = 0; i < listSize; i++ ) {
            list[i].addReferencedBy(this.voicesLink);
            // Each member goes through the same change-tracker re-tracking as the comments
            // members, with its model views saved and restored in the finally block.
            ChangeTracker changeTracker = list[i].getChangeTracker();
            if ( changeTracker != null ) {
               Subscription[] records = null;
               try {
                  records = list[i].getModelViewArray();
                  changeTracker.track(list[i], false);
                  list[i].setChangeTracker(changeTracker);
               } finally {
                  if ( records != null ) {
                     list[i].clearViewsNoCheck();
                     for ( int j = 0; j < records.length; j++ ) {
                        list[i].addModelView(records[j]);
                     }
                  }
               }
            }
         }
         elements.attach(this, "voices", true);
      } else {
         this.voicesLink = null;
      }
      if ( isUndoable ) {
         commitChange();
         fireChange("voices", temp, elements);
         registerChange();
      }
   }

   /**
    * Same lazy, silent creation as ensureComments.
    */
   protected VoiceList ensureVoices(boolean isUndoable) {
      if ( (isUndoable) && (this.voices == null) ){
         storeVoices(new VoiceList(), false);
      }
      return this.voices;
   }

   public void setReferences(ReferenceList values) {
      storeReferences(values, true);
   }

   public ReferenceList getReferences() {
      return ensureReferences(true);
   }

   /**
    * Same steps as storeComments, using referencesLink and attaching under "references". Members
    * of this list are also checked by isLocalOnly.
    */
   public void storeReferences(ReferenceList elements, boolean isUndoable) {
      ReferenceList temp = this.references;
      this.references = elements;
      if ( temp != null ) {
         if ( this.referencesLink != null ) {
            ModelNode2[] list = temp.getElements();
            int listSize = list == null ? 0 : list.length;
            for ( int i = 0; i < listSize; i++ ) {
               list[i].removeReferencedBy(this.referencesLink);
            }
         }
         temp.release();
      }
      if ( elements != null ) {
         ModelNode2[] list = elements.getElements();
         int listSize = list == null ? 0 : list.length;
         if ( (listSize > 0) && (this.referencesLink == null) ) {
            this.referencesLink = getReferenceProperty("references");
         }
         for ( int i = 0; i < listSize; i++ ) {
            list[i].addReferencedBy(this.referencesLink);
            ChangeTracker changeTracker = list[i].getChangeTracker();
            if ( changeTracker != null ) {
               Subscription[] records = null;
               try {
                  records = list[i].getModelViewArray();
                  changeTracker.track(list[i], false);
                  list[i].setChangeTracker(changeTracker);
               } finally {
                  if ( records != null ) {
                     list[i].clearViewsNoCheck();
                     for ( int j = 0; j < records.length; j++ ) {
                        list[i].addModelView(records[j]);
                     }
                  }
               }
            }
         }
         elements.attach(this, "references", true);
      } else {
         this.referencesLink = null;
      }
      if ( isUndoable ) {
         commitChange();
         fireChange("references", temp, elements);
         registerChange();
      }
   }

   /**
    * Same lazy, silent creation as ensureComments.
    */
   protected ReferenceList ensureReferences(boolean isUndoable) {
      if ( (isUndoable) && (this.references == null) ){
         storeReferences(new ReferenceList(), false);
      }
      return this.references;
   }

   /**
    * Same null-safe string comparison and change sequence as setQualityReason.
    */
   public void setTransitFrom(String transitFrom) {
      if ( this.transitFrom != transitFrom ) {
         if ( (this.transitFrom == null) || (!this.transitFrom.equals(transitFrom)) ) {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) transitFrom);
            registerChange();
         }
      }
   }

   public String getTransitFrom() {
      return this.transitFrom;
   }

   /**
    * Same pattern as setTransitFrom, but under the "transitTo" event name.
    */
   public void setTransitTo(String transitTo) {
      if ( this.transitTo != transitTo ) {
         if ( (this.transitTo == null) || (!this.transitTo.equals(transitTo)) ) {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) transitTo);
            registerChange();
         }
      }
   }

   public String getTransitTo() {
      return this.transitTo;
   }

   /**
    * Compares by identity only. On a change it fires the event first and then moves the listener:
    * it is removed from the old value and registered on the new one. Example: going from A to B
    * unregisters pmStatusLink from A, creates the link if needed, and registers it on B.
    */
   public void setPmStatus(PmStatus pmStatus) {
      if ( this.pmStatus != pmStatus ) {
         PmStatus oldValue = this.pmStatus;
         this.pmStatus = pmStatus;
         commitChange();
         fireChange("pmStatus", oldValue, pmStatus);
         registerChange();
         if ( oldValue != null ) {
            // Uses the same link object that was registered on the old value, before that link is
            // reused or cleared below.
            oldValue.removeReferencedBy(this.pmStatusLink);
         }
         if ( pmStatus != null ) {
            if ( this.pmStatusLink == null ) {
               this.pmStatusLink = new PmListener(this, "pmStatus");
            }
            pmStatus.addReferencedBy(this.pmStatusLink);
         } else {
            // Dropped when the slot is cleared; the next non-null value gets a new PmListener.
            this.pmStatusLink = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return this.pmStatus;
   }

   /**
    * Same listener handoff as setPmStatus, using pmDifficultyLink.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty) {
      if ( this.pmDifficulty != pmDifficulty ) {
         PmDifficulty oldValue = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         commitChange();
         fireChange("pmDifficulty", oldValue, pmDifficulty);
         registerChange();
         if ( oldValue != null ) {
            oldValue.removeReferencedBy(this.pmDifficultyLink);
         }
         if ( pmDifficulty != null ) {
            if ( this.pmDifficultyLink == null ) {
               this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
            }
            pmDifficulty.addReferencedBy(this.pmDifficultyLink);
         } else {
            this.pmDifficultyLink = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return this.pmDifficulty;
   }

   /**
    * Same listener handoff as setPmStatus, using pmPriorityLink.
    */
   public void setPmPriority(PmPriority pmPriority) {
      if ( this.pmPriority != pmPriority ) {
         PmPriority oldValue = this.pmPriority;
         this.pmPriority = pmPriority;
         commitChange();
         fireChange("pmPriority", oldValue, pmPriority);
         registerChange();
         if ( oldValue != null ) {
            oldValue.removeReferencedBy(this.pmPriorityLink);
         }
         if ( pmPriority != null ) {
            if ( this.pmPriorityLink == null ) {
               this.pmPriorityLink = new PmListener(this, "pmPriority");
            }
            pmPriority.addReferencedBy(this.pmPriorityLink);
         } else {
            this.pmPriorityLink = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return this.pmPriority;
   }

   /**
    * Same listener handoff as setPmStatus, using pmVersionLink.
    */
   public void setPmVersion(PmVersion pmVersion) {
      if ( this.pmVersion != pmVersion ) {
         PmVersion oldValue = this.pmVersion;
         this.pmVersion = pmVersion;
         commitChange();
         fireChange("pmVersion", oldValue, pmVersion);
         registerChange();
         if ( oldValue != null ) {
            oldValue.removeReferencedBy(this.pmVersionLink);
         }
         if ( pmVersion != null ) {
            if ( this.pmVersionLink == null ) {
               this.pmVersionLink = new PmListener(this, "pmVersion");
            }
            pmVersion.addReferencedBy(this.pmVersionLink);
         } else {
            this.pmVersionLink = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return this.pmVersion;
   }

   /**
    * Same listener handoff as setPmStatus, using pmIterationLink.
    */
   public void setPmIteration(PmIteration pmIteration) {
      if ( this.pmIteration != pmIteration ) {
         PmIteration oldValue = this.pmIteration;
         this.pmIteration = pmIteration;
         commitChange();
         fireChange("pmIteration", oldValue, pmIteration);
         registerChange();
         if ( oldValue != null ) {
            oldValue.removeReferencedBy(this.pmIterationLink);
         }
         if ( pmIteration != null ) {
            if ( this.pmIterationLink == null ) {
               this.pmIterationLink = new PmListener(this, "pmIteration");
            }
            pmIteration.addReferencedBy(this.pmIterationLink);
         } else {
            this.pmIterationLink = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return this.pmIteration;
   }

   /**
    * Same listener handoff as setPmStatus, using pmPhaseLink.
    */
   public void setPmPhase(PmPhase pmPhase) {
      if ( this.pmPhase != pmPhase ) {
         PmPhase oldValue = this.pmPhase;
         this.pmPhase = pmPhase;
         commitChange();
         fireChange("pmPhase", oldValue, pmPhase);
         registerChange();
         if ( oldValue != null ) {
            oldValue.removeReferencedBy(this.pmPhaseLink);
         }
         if ( pmPhase != null ) {
            if ( this.pmPhaseLink == null ) {
               this.pmPhaseLink = new PmListener(this, "pmPhase");
            }
            pmPhase.addReferencedBy(this.pmPhaseLink);
         } else {
            this.pmPhaseLink = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return this.pmPhase;
   }

   /**
    * Same listener handoff as setPmStatus, using pmDisciplineLink.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline) {
      if ( this.pmDiscipline != pmDiscipline ) {
         PmDiscipline oldValue = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         commitChange();
         fireChange("pmDiscipline", oldValue, pmDiscipline);
         registerChange();
         if ( oldValue != null ) {
            oldValue.removeReferencedBy(this.pmDisciplineLink);
         }
         if ( pmDiscipline != null ) {
            if ( this.pmDisciplineLink == null ) {
               this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
            }
            pmDiscipline.addReferencedBy(this.pmDisciplineLink);
         } else {
            this.pmDisciplineLink = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return this.pmDiscipline;
   }

   /**
    * Null-safe comparison as in setQualityReason. Null is accepted; loadChildren passes it when
    * the key is missing.
    */
   public void setPmAuthor(String pmAuthor) {
      if ( this.pmAuthor != pmAuthor ) {
         if ( (this.pmAuthor == null) || (!this.pmAuthor.equals(pmAuthor)) ) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) pmAuthor);
            registerChange();
         }
      }
   }

   public String getPmAuthor() {
      return this.pmAuthor;
   }

   /**
    * Same comparison and change sequence as setPmAuthor.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {
      if ( this.pmCreateDateTime != pmCreateDateTime ) {
         if ( (this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(pmCreateDateTime)) ) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) pmCreateDateTime);
            registerChange();
         }
      }
   }

   public String getPmCreateDateTime() {
      return this.pmCreateDateTime;
   }

   /**
    * Null-safe comparison, then commitChange and a change event under "pmLastModified".
    */
   public void setPmLastModified(String pmLastModified) {
      if ( this.pmLastModified != pmLastModified ) {
         if ( (this.pmLastModified == null) || (!this.pmLastModified.equals(pmLastModified)) ) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) pmLastModified);
         }
      }
   }

   public String getPmLastModified() {
      return this.pmLastModified;
   }

   /**
    * After the usual change sequence it also reports this element to the Workspace singleton
    * through elementChanged, which none of the other setters do.
    */
   public void setUserId(String userId) {
      if ( this.userId != userId ) {
         if ( (this.userId == null) || (!this.userId.equals(userId)) ) {
            String oldValue = this.userId;
            this.userId = userId;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) userId);
            registerChange();
            Workspace.getInstance().elementChanged(this);
         }
      }
   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Same change sequence as setQualityScore, with the event named "userIDLastNumericValue".
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue) {
      if ( this.userIdLastNumericValue != userIdLastNumericValue ) {
         int oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = userIdLastNumericValue;
         commitChange();
         fireIntChange("userIDLastNumericValue", oldValue, userIdLastNumericValue);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue() {
      return this.userIdLastNumericValue;
   }

   public void setColumns(ColumnList values) {
      storeColumns(values, true);
   }

   public ColumnList getColumns() {
      return ensureColumns(true);
   }

   /**
    * Follows storeComments except that members are only linked to columnsLink, with no
    * change-tracker re-tracking. The list is attached with false, and the link comes from
    * getReferenceProperty as a StereotypeListener.
    */
   public void storeColumns(ColumnList elements, boolean isUndoable) {
      ColumnList temp = this.columns;
      this.columns = elements;
      if ( temp != null ) {
         if ( this.columnsLink != null ) {
            ModelNode2[] list = temp.getElements();
            int listSize = list == null ? 0 : list.length;
            for ( int i = 0; i < listSize; i++ ) {
               list[i].removeReferencedBy(this.columnsLink);
            }
         }
         temp.release();
      }
      if ( elements != null ) {
         ModelNode2[] list = elements.getElements();
         int listSize = list == null ? 0 : list.length;
         if ( (listSize > 0) && (this.columnsLink == null) ) {
            this.columnsLink = getReferenceProperty("columns");
         }
         for ( int i = 0; i < listSize; i++ ) {
            list[i].addReferencedBy(this.columnsLink);
         }
         elements.attach(this, "columns", false);
      } else {
         this.columnsLink = null;
      }
      if ( isUndoable ) {
         commitChange();
         fireChange("columns", temp, elements);
         registerChange();
      }
   }

   /**
    * Same lazy, silent creation as ensureComments. getColumns and getCollectionProperty("columns")
    * therefore never return null.
    */
   protected ColumnList ensureColumns(boolean isUndoable) {
      if ( (isUndoable) && (this.columns == null) ){
         storeColumns(new ColumnList(), false);
      }
      return this.columns;
   }
}
